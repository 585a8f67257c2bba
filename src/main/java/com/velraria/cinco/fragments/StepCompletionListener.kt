/*
 * Forwards step completion to the fragment and advances its step only when isLastStep is true.
 * False is ignored.
 */
package com.velraria.cinco.fragments

class StepCompletionListener(
    private val fragment: ProfileCompleteListFragment
) : (Boolean) -> Unit{

    override fun invoke(isLastStep: Boolean) {
        if (isLastStep){
            fragment.updateStepAndCheckForLastStep()
        }
    }
}
