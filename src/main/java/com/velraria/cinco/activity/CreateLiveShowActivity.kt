/*
 * A screen whose toolbar up arrow acts as back, with a help button that opens WebViewActivity on
 * the create-live-show link, passing a screen name and a title.
 */
package com.velraria.cinco.activity

import android.content.Intent
import android.os.Bundle
import com.velraria.cinco.WebViewActivity
import com.velraria.cinco.config.Config
import com.velraria.cinco.databinding.ActivityCreateLiveShowBinding

class CreateLiveShowActivity : VelrariaBaseActivity() {

    lateinit var binding: ActivityCreateLiveShowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateLiveShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.help.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("URL",
                Config.CREATE_LIVE_SHOW_LINK
            )
            intent.putExtra("SCREENNAME", "Create Live Show Screen")
            intent.putExtra("title", "Live Shows")
            startActivity(intent)
        }

    }

    /**
     * Routes the toolbar up arrow through back handling instead of parent navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Closes with RESULT_OK and a FINISH=true extra; plain back navigation sets no such result.
     */
    fun finishAfter() {
        val intent = Intent()
        intent.putExtra("FINISH", true)
        setResult(RESULT_OK, intent)
        finish()
    }
}
