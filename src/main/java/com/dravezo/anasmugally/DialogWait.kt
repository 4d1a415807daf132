package com.dravezo.anasmugally

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dravezo.anasmugally.MyInterface.OnTimeWaitEndListener

class DialogWait() : DialogFragment() {
    // The arguments live in the fragment's arguments so a recreated dialog keeps them; the
    // listener cannot be saved and is gone after a recreation.
    private constructor(
        textWait: String,
        cancelable: Boolean,
        timeWait: Long,
        onTimeEnd: OnTimeWaitEndListener?,
        from: Int?
    ) : this() {
        arguments = Bundle().apply {
            putString("textWait", textWait)
            putBoolean("cancelable", cancelable)
            putLong("timeWait", timeWait)
            if (from != null) putInt("from", from)
        }
        this.onTimeEnd = onTimeEnd
    }

    private val textWait get() = requireArguments().getString("textWait")
    private val cancelable get() = requireArguments().getBoolean("cancelable")
    private val timeWait get() = requireArguments().getLong("timeWait")
    private var onTimeEnd: OnTimeWaitEndListener? = null

    private var handler: Handler? = null
    private lateinit var timeEndRunnable: Runnable

    companion object {

        /**
         * timeWait is in milliseconds, so the default 40000 closes the dialog after 40 seconds.
         */
        fun getDialog(
            textWait: String = "please wait",
            isCancelable: Boolean = false,
            onTimeEnd: OnTimeWaitEndListener? = null,
            timeWait: Long = 40000,//40 sec
            from: Int? = 0
        ): DialogWait {
            return DialogWait(textWait, isCancelable, timeWait, onTimeEnd, from)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_wait_sign_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window's default background is made transparent so only the inflated layout is
        // visible.
        dialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        view.findViewById<TextView>(R.id.text_wait).text = textWait
        isCancelable = cancelable
        handler = Handler()
        // Close the dialog and notify the listener once the wait time has passed
        timeEndRunnable = Runnable {
            // Dismissing first also removes this runnable from the handler before the listener is
            // notified.
            dismiss()
            onTimeEnd?.onTimeWaitEnd()
        }
        handler!!.postDelayed(timeEndRunnable, timeWait)

    }

    override fun dismiss() {
        // handler is only set in onViewCreated, so a dismiss before the view exists skips removing
        // the callback and never touches the uninitialized timeEndRunnable.
        if (handler != null) handler!!.removeCallbacks(timeEndRunnable)
        try {
            // The timed runnable can fire after the host has saved its state, where a plain
            // dismiss would throw.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {

        }
    }


}
