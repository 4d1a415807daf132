/*
 * Serves pager pages from a list of tabs filled through addFragment, so page n is the fragment of
 * the nth tab added. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is moved
 * up to resumed.
 */
package stickers.maker.Adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import stickers.maker.Model.TabDetailsModel

class CustomViewPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val tabList = ArrayList<TabDetailsModel>()

    fun addFragment(tabDetailsModel: TabDetailsModel) {
        tabList.add(tabDetailsModel)
    }

    override fun getItem(position: Int): Fragment = tabList[position].fragment

    override fun getCount(): Int = tabList.size
}
