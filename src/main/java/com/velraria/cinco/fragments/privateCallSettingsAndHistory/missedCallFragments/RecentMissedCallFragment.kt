/*
 * Shows a fixed layout for recent missed calls and holds no state or data of its own.
 */
package com.velraria.cinco.fragments.privateCallSettingsAndHistory.missedCallFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velraria.cinco.R

class RecentMissedCallFragment : Fragment() {

  companion object {
    @JvmStatic
    fun newInstance() = RecentMissedCallFragment().apply {}
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Inflates without attaching, since the fragment manager adds the view to container.
    return inflater.inflate(R.layout.fragment_recent_missed_call, container, false);
  }

}
