/*
 * Supplies pages for a looping view pager from a list of intro items. inflateView creates a fresh
 * page from the intro layout, and bindView fills that page's two images and two texts from the
 * item at the list position. LoopingPagerAdapter gets the list and the infinite flag and decides
 * when each callback runs.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.velraria.cinco.databinding.WelcomeScreenIntroBinding
import com.velraria.cinco.model.WelcomeIntroMetaData

class WelcomeScreenIntroAdapter(
    val context: Context,
    val list: List<WelcomeIntroMetaData>,
    isInfinite: Boolean
) :
    LoopingPagerAdapter<WelcomeIntroMetaData>(list, isInfinite) {
    private lateinit var binding: WelcomeScreenIntroBinding

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        binding = WelcomeScreenIntroBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // The page is bound again from convertView because the binding field only refers to the
        // last inflated page.
        val binding = WelcomeScreenIntroBinding.bind(convertView)
        // When the base class holds no list, item is null and the page stays as inflated.
        val item = if (itemList != null) itemList!![listPosition] else null
        if (item != null) {
            binding.apply {
                velrariaIcon.setBackgroundResource(item.smallIcon)
                tellStoriesText.text = item.textTitle
                tellStoriesSubText.text = item.textSummery
                tellStoryImage.setBackgroundResource(item.bigIcon)
            }
        }
    }
}
