/*
 * Callbacks a scratch card reports: start, progress as a percentage scratched, and completion.
 */
package com.velraria.cinco.listeners

import com.velraria.cinco.ui.ScratchCardLayout

interface ScratchListener {
    fun onScratchComplete()

    fun onScratchProgress(scratchCardLayout: ScratchCardLayout?, atLeastScratchedPercent: Int)

    fun onScratchStarted()
}
