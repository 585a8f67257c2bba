/*
 * Loads Google Mobile Ads into views the caller supplies, and reads each ad unit id from
 * DefaultPreferences under a fixed key. The banner path builds an AdManagerAdView of the given
 * size, attaches it to the layout and requests an ad. The native path keeps the TemplateView
 * hidden until an ad arrives, then styles and fills it, and hides it again if loading fails.
 */
package com.velraria.cinco.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.NativeAd
import com.velraria.cinco.R
import com.velraria.cinco.extensions.gone
import com.velraria.cinco.extensions.visible
import com.velraria.cinco.preferences.DefaultPreferences

object GoogleAdsLoadUtils {

    private const val TAG = "Ads"

    @JvmStatic
    fun loadBannerAd(context: Context, adViewRoot: LinearLayout, adSize: AdSize) {

        val defaultPreferences by lazy { DefaultPreferences(context) }
        // An empty or wrong id here goes straight to the ad view, so a key mismatch surfaces only
        // as a failed ad load.
        val adaptiveAdUnitID = defaultPreferences.getValueString("bannerAdUnitId")

        val adView = AdManagerAdView(context).apply {
            setAdSizes(adSize)
            adUnitId = adaptiveAdUnitID
        }
        // The view is attached before the request, and each call adds one more banner to
        // adViewRoot, so calling this twice on the same root shows two banners.
        adViewRoot.addView(adView)
        val adRequest = AdManagerAdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    @JvmStatic
    fun loadTemplateAd(context: Context, templateView: TemplateView) {
        // The template is hidden until the native-ad callback applies visible, so a load that
        // never succeeds leaves no empty template on screen.
        templateView.gone
        val defaultPreferences by lazy { DefaultPreferences(context) }
        val adaptiveAdUnitID = defaultPreferences.getValueString("adUnitId")
        val adLoader = AdLoader.Builder(context, adaptiveAdUnitID)
            .forNativeAd { ad: NativeAd ->
                templateView.visible
                // A new style with a white main background is built for each ad received, using
                // the context's color resource.
                val styles =
                    NativeTemplateStyle.Builder().withMainBackgroundColor(ColorDrawable(context.getColor(R.color.white))).build()
                templateView.setStyles(styles)
                templateView.setNativeAd(ad)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    templateView.gone
                    super.onAdFailedToLoad(loadAdError)
                }
            })
            .build()
        // The request is sent only after both the ad callback and the failure listener are
        // attached to the loader.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    @JvmStatic
    fun loadInterstitialAd(context: Context, adView: AdManagerAdView) {
        val defaultPreferences by lazy { DefaultPreferences(context) }
        defaultPreferences.getValueString("InterstitialAdUnitId")
    }
}
