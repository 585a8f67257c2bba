/*
 * Shows one profile photo full screen from a URL passed in the launch intent, with a button that
 * closes the screen. onCreate binds the views first and only then loads the image, because loading
 * needs the photo view.
 */
package com.velraria.cinco

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

class ProfilePictureActivity : AppCompatActivity() {
    private var profilePhotoUrl: String? = ""
    private lateinit var btnProceed: ImageView
    private lateinit var profilePhoto: SimpleDraweeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_picture)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        btnProceed = findViewById(R.id.back_btn)
        profilePhoto = findViewById(R.id.profile_photo)

        btnProceed.setOnClickListener {
            finish()
        }
        getIntentData()
    }

    fun getIntentData() {
        profilePhotoUrl = intent.getStringExtra("PHOTO")
        // Drops any cached copy first, so an updated photo stored at the same URL is fetched again
        // rather than shown stale.
        Fresco.getImagePipeline().evictFromCache(Uri.parse(profilePhotoUrl))
        // Progressive rendering draws a JPEG in passes as it downloads. SMALL selects Fresco's
        // small-image disk cache.
        val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(profilePhotoUrl))
            .setCacheChoice(ImageRequest.CacheChoice.SMALL)
            .setProgressiveRenderingEnabled(true)
            .build()
        val controller =
            Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setOldController(profilePhoto.controller)
                .build()
        profilePhoto.controller = controller
    }
}
