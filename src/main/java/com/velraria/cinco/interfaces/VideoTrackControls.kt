package com.velraria.cinco.interfaces

/**
 * One toggle callback covers both the play and the pause state.
 */
interface VideoTrackControls {

    /**
     * Video Track played/paused CallBack
     */
    fun onTrackPlayPause()
}
