/*
 * Feeds a looping banner carousel. inflateView creates a page layout, and bindView fills that page
 * for its list position with either a Google banner ad or a Fresco-loaded image. For image
 * banners, a tap is logged and then sent either to the private-call callback or to GeneralUtils'
 * banner action screen. The isFromPrivateCall flag, set once in the constructor, selects which of
 * the two click paths every banner uses.
 */
package com.velraria.cinco.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.gms.ads.AdSize
import com.velraria.cinco.async.FrescoImageLoader
import com.velraria.cinco.databinding.ChallengesRows2Binding
import com.velraria.cinco.extensions.getGone
import com.velraria.cinco.extensions.getVisible
import com.velraria.cinco.model.BannerMetaData
import com.velraria.cinco.utils.CleverTapUtils
import com.velraria.cinco.utils.GeneralUtils
import com.velraria.cinco.utils.GoogleAdsLoadUtils

class LoopingBannerAdapter(private val mContext : Context, items:List<BannerMetaData> , isInfinite:Boolean,
                           private val isFromPrivateCall: Boolean = false,
                           val onClickPrivateCallBanner : (String) -> Unit = {}) : LoopingPagerAdapter<BannerMetaData>(items,isInfinite) {

    // Holds only the binding from the most recent inflateView call. bindView never reads it.
    private lateinit var binding : ChallengesRows2Binding

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        val binding = ChallengesRows2Binding.inflate(
            LayoutInflater.from(mContext), container, false
        )
        this.binding = binding
        return binding.root
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // Binding again from convertView makes each page update its own views rather than the last
        // inflated page.
        val binding = ChallengesRows2Binding.bind(convertView)
        // If the base class's itemList is null, nothing is bound.
        val item = itemList?.get(listPosition)

        item?.let { banner->
            if ("GOOGLEAD" == banner.ACTION_RESOURCE_TYPE) {
                binding.challengesCoverPhoto.getGone()
                binding.bannerGoogleAd.getVisible()
                GoogleAdsLoadUtils.loadBannerAd(
                    mContext, binding.bannerGoogleAd,
                    AdSize.BANNER
                )

            } else {
                binding.bannerGoogleAd.getGone()
                binding.challengesCoverPhoto.getVisible()
                val uri = Uri.parse(banner.BANNER_HEADER_IMG)
                // Only the last path segment is checked, so a query string does not interfere: for
                // ".../anim.gif?x=1" the segment is "anim.gif", which counts as a GIF.
                val isGifImage = uri.lastPathSegment?.contains(".gif") == true
                if (isGifImage) {
                    // GIFs go through FrescoImageLoader. Other images use a progressive,
                    // high-priority request with the default cache.
                    val frescoImageLoader = FrescoImageLoader(mContext)
                    frescoImageLoader.LoadImage(
                      binding.challengesCoverPhoto,
                        Uri.parse(banner.BANNER_HEADER_IMG), false
                    )
                } else {
                    binding.challengesCoverPhoto.setImageRequest(
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(banner.BANNER_HEADER_IMG))
                            .setProgressiveRenderingEnabled(true)
                            .setRequestPriority(Priority.HIGH)
                            .setCacheChoice(ImageRequest.CacheChoice.DEFAULT)
                            .build()
                    )
                }

                // Each bind replaces the page's earlier listener, so a recycled page acts for the
                // banner it currently shows.
                binding.rootChallengesLayout.setOnClickListener { view->
                    CleverTapUtils.buttonClick("All Show Tab Screen","Banner_Click")
                    // In private-call mode only ACTION_RESOURCE_URL reaches the callback, and the
                    // default callback does nothing.
                    if(isFromPrivateCall){
                        onClickPrivateCallBanner(banner.ACTION_RESOURCE_URL)
                    }else{
                        GeneralUtils.openBannerActionScreen(
                            mContext, banner.ACTION_RESOURCE_TYPE,
                            banner.ACTION_RESOURCE_ID, banner.ACTION_RESOURCE_URL,"Live Show Tab Screen")
                    }
                }
            }
        }
    }

}
