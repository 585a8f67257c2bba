/*
 * Fragment factory built with a context and post URL; instantiate hands every class name to the
 * default FragmentFactory behaviour.
 */
package com.velraria.cinco.fragments

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

class CustomFragmentFactory(
    private val context: Context,
    private val postUrl: String
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return super.instantiate(classLoader, className)
    }

}
