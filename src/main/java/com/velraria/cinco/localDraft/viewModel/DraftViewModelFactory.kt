/*
 * Supplies ViewModelProvider with DraftViewModel instances built on one shared DraftRepo.
 */
package com.velraria.cinco.localDraft.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velraria.cinco.localDraft.repo.DraftRepo

/**
 * Creates the [DraftViewModel] on the given repository.
 */
class DraftViewModelFactory(private val draftRepo: DraftRepo) : ViewModelProvider.Factory {
    /**
     * Each call builds a new model; a modelClass that DraftViewModel cannot be cast to makes cast
     * throw ClassCastException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(DraftViewModel(draftRepo))!!
}
