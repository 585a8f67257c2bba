/*
 * Hosts a contact-sync, follow and invite flow in one container, starting with SyncContactFragment
 * and swapping fragments when they call the public open methods. Each swap is skipped while
 * mIsAfterSaveInstanceState is true. That covers the time before the first onPostResume and the
 * time after onSaveInstanceState, when committing a transaction would throw. Leaving by back
 * requires a second press within 2.5 seconds.
 */
package com.velraria.cinco.activity

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.velraria.cinco.R
import com.velraria.cinco.databinding.ActivityInviteAndFollowFriendsLoopBinding
import com.velraria.cinco.extensions.toast
import com.velraria.cinco.extensions.trackScreen
import com.velraria.cinco.fragments.inviteFollowLoopFragments.follow.FollowFriendsFragment
import com.velraria.cinco.fragments.inviteFollowLoopFragments.invite.InviteFriendsFragment
import com.velraria.cinco.fragments.inviteFollowLoopFragments.sync.SyncContactFragment
import com.velraria.cinco.preferences.DefaultPreferences
import com.velraria.cinco.repositories.ProfileRepository

class InviteAndFollowFriendsLoopActivity : AppCompatActivity() {

    /**
     * Starts true, so open calls arriving before onPostResume are dropped, not queued.
     */
    private var mIsAfterSaveInstanceState = true
    private lateinit var binding: ActivityInviteAndFollowFriendsLoopBinding
    private var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInviteAndFollowFriendsLoopBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the fragment manager restores the shown fragment itself; adding it again
        // would stack a second SyncContactFragment.
        if (savedInstanceState != null)
            return
        val fragmentReplace = supportFragmentManager.beginTransaction()
        fragmentReplace.setCustomAnimations(R.anim.fadein, R.anim.fadeout)
        fragmentReplace.add(binding.rootLayout.id, SyncContactFragment())
        fragmentReplace.commit()
    }

    override fun onResume() {
        super.onResume()
        InviteAndFollowFriendsLoopActivity::class.simpleName?.let {
            trackScreen(it)
        }
    }

    fun openFollowFriendsFragment() {
        if (mIsAfterSaveInstanceState)
            return
        val fragmentReplace = supportFragmentManager.beginTransaction()
        fragmentReplace.setCustomAnimations(R.anim.fadein, R.anim.fadeout)
        fragmentReplace.replace(binding.rootLayout.id, FollowFriendsFragment())
        fragmentReplace.commit()
    }

    fun openInviteFriendsFragment() {
        if (mIsAfterSaveInstanceState)
            return
        val fragmentReplace = supportFragmentManager.beginTransaction()
        fragmentReplace.setCustomAnimations(R.anim.fadein, R.anim.fadeout)
        fragmentReplace.replace(binding.rootLayout.id, InviteFriendsFragment())
        fragmentReplace.commit()
    }

    /**
     * Closes this flow with a fade; it makes no fragment transaction, so the saved-state flag does
     * not gate it.
     */
    fun openMainActivity() {
        overridePendingTransition(R.anim.stay, R.anim.fadeout)
        finish()
    }

    /**
     * Updates the invitation flag before the state check, so that update runs even when the
     * fragment swap is skipped. The replacement SyncContactFragment receives a failed argument.
     */
    fun onNoContactFoundOrError() {
        updateShowInvite()
        val f = SyncContactFragment()
        val bundle = Bundle()
        bundle.putString("failed", "sync_contact_failed")
        f.arguments = bundle
        if (mIsAfterSaveInstanceState)
            return
        val fragmentReplace = supportFragmentManager.beginTransaction()
        fragmentReplace.setCustomAnimations(R.anim.fadein, R.anim.fadeout)
        fragmentReplace.replace(binding.rootLayout.id, f)
        fragmentReplace.commit()
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            finish()
            return
        }

        this.doubleBackToExitPressedOnce = true
        toast(this, getString(R.string.tap_again_to_exit), 0)

        // Resets the flag after 2500 ms, so two presses further apart than that each show the
        // toast again.
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2500)
    }

    private fun updateShowInvite() {
        ProfileRepository.getUpdateShowInvitation(
            this,
            "updateShowInvitation"
        ) {
            // Only a non-null, successful response whose result is true stores
            // IS_SHOW_INVITATION_LOOP as 0; any other response leaves the preference untouched.
            if (it != null && it.success && it.result) {
                DefaultPreferences(this).SavePreferences("IS_SHOW_INVITATION_LOOP", "0")
            }
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        mIsAfterSaveInstanceState = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mIsAfterSaveInstanceState = true
    }
}
