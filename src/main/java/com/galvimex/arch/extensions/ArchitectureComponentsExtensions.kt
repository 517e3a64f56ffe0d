/*
 * Extension helpers for observing LiveData while skipping null values and for getting ViewModels
 * from an activity, a fragment, its parent fragment or its host activity. Each getter builds a
 * ViewModelProvider for the chosen owner, with a lambda-backed factory only when a factoryBlock is
 * given. It then looks the model up by class, or by an explicit key when one is passed. The
 * provider keeps one instance per key for each owner, so a factoryBlock only runs when nothing is
 * stored yet; later calls return the stored model.
 */
package com.galvimex.arch.extensions

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (t: T) -> Unit) {
    observe(owner, nonNullObserver(observer))
}

/**
 * The wrapped observer drops null emissions entirely, so the callback never sees null and is not
 * told when the value is cleared to null.
 */
fun <T> nonNullObserver(observer: (t: T) -> Unit): Observer<T> {
    return Observer { it?.let(observer) }
}

/**
 * A non-null key lets several models of the same class live side by side under one activity.
 */
inline fun <reified VM : ViewModel> FragmentActivity.getViewModel(
    key: String? = null,
    noinline factoryBlock: (Application.() -> ViewModel)? = null
): VM {
    val viewModelProvider = getViewModelProvider(factoryBlock =  factoryBlock)
    return if (key == null) {
        viewModelProvider.get(VM::class.java)
    } else {
        viewModelProvider.get(key, VM::class.java)
    }
}

inline fun <reified VM : ViewModel> Fragment.getViewModel(
    key: String? = null,
    noinline factoryBlock: (Application.() -> ViewModel)? = null
): VM {
    val viewModelProvider = getViewModelProvider(factoryBlock =  factoryBlock)
    return if (key == null) {
        viewModelProvider.get(VM::class.java)
    } else {
        viewModelProvider.get(key, VM::class.java)
    }
}

/**
 * Scopes the model to the parent fragment so sibling children share it; requireParentFragment
 * throws if this fragment has no parent fragment.
 */
inline fun <reified VM : ViewModel> Fragment.getParentFragmentModel(
    key: String? = null,
    noinline factoryBlock: (Application.() -> ViewModel)? = null
): VM {
    val viewModelProvider = requireParentFragment().getViewModelProvider(factoryBlock)
    return if (key == null) {
        viewModelProvider.get(VM::class.java)
    } else {
        viewModelProvider.get(key, VM::class.java)
    }
}

/**
 * Scopes the model to the host activity, which lets fragments of that activity share one instance;
 * requireActivity throws when the fragment is not attached.
 */
inline fun <reified VM : ViewModel> Fragment.getActivityViewModel(
    key: String? = null,
    noinline factoryBlock: (Application.() -> ViewModel)? = null
): VM {
    val viewModelProvider = requireActivity().getViewModelProvider(factoryBlock)
    return if (key == null) {
        viewModelProvider.get(VM::class.java)
    } else {
        viewModelProvider.get(key, VM::class.java)
    }
}

/**
 * The Application comes from the host activity, so the fragment must be attached when this runs.
 */
fun Fragment.getViewModelProvider(factoryBlock: (Application.() -> ViewModel)?): ViewModelProvider =
    if (factoryBlock == null) {
        ViewModelProvider(this)
    } else {
        ViewModelProvider(this, getFactory(this.requireActivity().application, factoryBlock))
    }

fun FragmentActivity.getViewModelProvider(factoryBlock: (Application.() -> ViewModel)?): ViewModelProvider =
    if (factoryBlock == null) {
        ViewModelProvider(this)
    } else {
        ViewModelProvider(this, getFactory(this.application, factoryBlock))
    }

/**
 * Same key-or-class lookup as the getters above, for a provider built elsewhere.
 */
inline fun <reified VM : ViewModel> ViewModelProvider.getVM(key: String? = null):VM =
    if (key == null){
        this.get(VM::class.java)
    } else {
        this.get(key, VM::class.java)
    }

/**
 * Because create ignores modelClass, the block must return an instance of the type the caller asks
 * for, or the cast fails where the result is used.
 */
fun getFactory(app: Application, factoryBlock: (Application) -> ViewModel): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        // The block builds the model regardless of the requested class
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = factoryBlock(app) as T
    }
