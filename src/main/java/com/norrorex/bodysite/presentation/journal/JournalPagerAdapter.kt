/*
 * Supplies the journal ViewPager with three fixed tabs in order: posts, photos and documents. The
 * fragment instances are created once and reused for every position lookup. Each tab's title is
 * read from the fragment itself and resolved against the context passed in.
 */
package com.norrorex.bodysite.presentation.journal

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.norrorex.bodysite.presentation.journal.documents.DocumentsFragment
import com.norrorex.bodysite.presentation.journal.photos.PhotosFragment
import com.norrorex.bodysite.presentation.journal.posts.PostsFragment
import com.norrorex.bodysite.utils.Titled
import com.norrorex.bodysite.utils.extensions.cast
import com.norrorex.bodysite.utils.extensions.using

class JournalPagerAdapter(val context: Context, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    /**
     * The list is built on first access and kept, so getItem returns the same object for a
     * position each time it is asked.
     */
    private val fragments by lazy {
        listOf<Fragment>(
                PostsFragment(),
                PhotosFragment(),
                DocumentsFragment()
        )
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    /**
     * getPageTitle goes through getItem, so the title comes from the same lazily built fragment
     * instance that the pager shows.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        val page: Titled? = getItem(position).cast()
        return page.using { title.string(context) }
    }
}
