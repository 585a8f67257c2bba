/*
 * Each call to create builds a new FreemiumViewModel on the shared repository, whatever class is
 * requested; cast throws ClassCastException when the requested class is not compatible with
 * FreemiumViewModel.
 */
package com.velraria.cinco.freemium.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velraria.cinco.freemium.FreemiumRepo

/**
 * Creates the [FreemiumViewModel] on the given repository.
 */
class FreemiumModelFactory(private val freemiumRepo: FreemiumRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(FreemiumViewModel(freemiumRepo))!!
}
