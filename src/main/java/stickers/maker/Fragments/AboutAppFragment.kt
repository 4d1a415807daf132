/*
 * Builds an about screen of six rows, each an included layout with a text and an icon, and sends
 * every row's click to one handler. onCreateView only inflates the layout. onViewCreated then
 * creates the lazy binding and fills the rows. The binding calls requireView(), so it must not be
 * read before a view exists. The more apps, privacy policy and telegram rows keep their link in
 * the row's tag, while rate, share and email are matched by view id in onClick. Links open through
 * an ACTION_VIEW intent, and a toast shows when that fails.
 */
package stickers.maker.Fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import stickers.maker.R
import stickers.maker.databinding.FragmentAboutBinding

class AboutAppFragment : Fragment(), View.OnClickListener {
    /**
     * Binds to the view that onCreateView already inflated rather than inflating a new one; the
     * first read caches the result for the life of this fragment instance.
     */
    val binding: FragmentAboutBinding by lazy { DataBindingUtil.bind(requireView())!! }
    val URI_PRIVACY_POLICY =
        "https://sampledev.example/privacy-policy"
    val URI_MY_APPLICATIONS =
        "https://play.google.com/store/apps/developer?id=Sample+Developer"
    val URI_MY_APPLICATION =
        "https://play.google.com/store/apps/details?id=" +
                "stickercreater.stickers.whatsappstickers." +
                "wasticker.stickermaker.stickermakerforwhatsapp"


    private fun getSharedPreferences(): SharedPreferences =
        this.requireContext().getSharedPreferences(
            "SHARED_NAME",
            Context.MODE_PRIVATE
        )

    /**
     * Each read builds a new editor, so a change and its apply or commit must go through the same
     * returned instance.
     */
    private val sharedPreferencesEditor: SharedPreferences.Editor
        get() = getSharedPreferences().edit()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces the lazy binding to be created
        binding
        changeViewDetails()


    }

    /**
     * Any row not matched by id in onClick must get a tag here, because the else branch reads
     * v.tag; an untagged row would pass the text "null" as a link and end in the error toast.
     */
    private fun changeViewDetails() {
        binding.layRateApp.apply {
            text.setText(R.string.labal_rate_app)
            icon.setImageResource(R.drawable.ic_round_star_border_24)
            root.setOnClickListener(this@AboutAppFragment)
        }
        binding.layShareApp.apply {
            text.setText(R.string.labal_share_app)
            icon.setImageResource(R.drawable.ic_outline_share_24)
            root.setOnClickListener(this@AboutAppFragment)
        }
        binding.layMoreApp.apply {
            text.setText(R.string.more_apps)
            root.tag = URI_MY_APPLICATIONS
            icon.setImageResource(R.drawable.ic_round_apps_24)
            root.setOnClickListener(this@AboutAppFragment)
        }
        binding.layPrivacyPolicy.apply {
            text.setText(R.string.privacy_policy)
            icon.setImageResource(R.drawable.ic_outline_privacy_tip_24)
            root.tag = URI_PRIVACY_POLICY
            root.setOnClickListener(this@AboutAppFragment)
        }
        binding.layEmail.apply {
            icon.setImageResource(R.drawable.ic_gmail_normal)
            text.setText(R.string.send_email)
            root.setOnClickListener(this@AboutAppFragment)
        }
        binding.layTelegram.apply {
            icon.setImageResource(R.drawable.ic_telegram_normal)
            text.setText(R.string.telegram)
            root.tag = "https://t.me/SampleDev"
            root.setOnClickListener(this@AboutAppFragment)
        }
    }

    override fun onClick(v: View?) {
        // The listener is set on each row's root, so the id matched here is the id the layout
        // gives that row.
        when (v!!.id) {
            R.id.lay_rate_app -> {
                myStartActivity(this.requireContext(), URI_MY_APPLICATION)
            }
            R.id.lay_share_app -> {
                shareApp(this.requireContext())
            }
            R.id.lay_email -> {
                sendEmail()
            }
            else -> {
                // Other entries carry their link in the view tag; no app for it shows a toast.
                myStartActivity(this.requireContext(), v.tag.toString())

            }
        }
    }

    fun shareApp(context: Context) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        // The shared text is the app description, a blank line, the download prompt and the store
        // link, each on its own line.
        share.putExtra(
            Intent.EXTRA_TEXT,
            context.getString(R.string.app_dec) +
                    "\n" +
                    "\n" + context.getString(R.string.download_now) +
                    "\n" + URI_MY_APPLICATION
        )
        // Lets startActivity start the share from a context that is not an activity.
        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(share)
    }

    fun myStartActivity(context: Context, link: String): Unit {
        // Any exception is caught, not only ActivityNotFoundException, so a link that cannot be
        // opened also shows the toast instead of crashing.
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(link)
                )
            )
        } catch (e: Exception) {
            Toast.makeText(
                context,
                context.getString(R.string.error_open_app),
                Toast.LENGTH_SHORT
            ).show()

        }
    }

    private fun sendEmail() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("dev@sampledev.example"))
        // The mail subject is the app's name, and the address list holds a single recipient.
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))

        // The chooser asks the user to pick the app that sends the message; only
        // ActivityNotFoundException is caught here.
        try {
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.send_email)
                )
            )
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context,
                R.string.error_open_app,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}
