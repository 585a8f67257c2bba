/*
 * Provides viewBinding helpers that build a ViewBinding from a caller-supplied factory for
 * activities, fragments, dialog fragments and view groups. The activity and dialog variants
 * inflate once, on first access, with no thread synchronization, so they should be read from one
 * thread only. The fragment variant binds the fragment's existing view through requireView and
 * ties its cache to the view lifecycle. The ViewGroup variant is not a delegate and inflates at
 * the moment it is called.
 */
package com.velraria.cinco.viewBindingDelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    crossinline factory: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    factory.invoke(layoutInflater)
}

inline fun <T : ViewBinding> Fragment.viewBinding(
    crossinline factory: (View) -> T
): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        // Cached binding: null until the first read that passes the lifecycle check, and null
        // again after the view is destroyed.
        private var viewBinding: T? = null

        // The binding is cached only once it can be cleared again when the view is destroyed
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            viewBinding
                ?: factory.invoke(requireView())
                    .also {
                        // Only a DESTROYED view lifecycle fails this check; the binding is then
                        // returned without being cached, so the next read builds a fresh one.
                        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                            viewLifecycleOwner.lifecycle.addObserver(this)
                            viewBinding = it
                        }
                    }

        // Clears the cache when the view lifecycle ends, so the fragment keeps no reference to old
        // views and the next view gets a new binding.
        override fun onDestroy(owner: LifecycleOwner) {
            viewBinding = null
        }
    }

inline fun <T : ViewBinding> DialogFragment.viewBinding(
    crossinline factory: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    factory.invoke(layoutInflater)
}

/**
 * The binding is created at once and not attached to this group, so the caller adds its root.
 */
inline fun <T : ViewBinding> ViewGroup.viewBinding(
    crossinline factory: (LayoutInflater, ViewGroup, Boolean) -> T
) = factory.invoke(LayoutInflater.from(context), this, false)
