/*
 * Extension functions that fetch ViewModels from the store of an activity, the fragment itself or
 * a parent fragment, plus LiveData helpers that skip null values. Most variants take an optional
 * string key and a lambda. getFactory wraps the lambda in a ViewModelProvider.Factory. The
 * provider calls the lambda only when its store holds no model under the key yet, so later calls
 * return the same instance.
 */
package com.galvimex.coreui.utils.extensions

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

/**
 * The model lives in the host activity's store, so every fragment of that activity asking with the
 * same class and key gets one shared instance. requireActivity throws when the fragment is not
 * attached.
 */
inline fun <reified VM : ViewModel> Fragment.getActivityViewModel(key: String? = null, noinline factoryBlock: () -> ViewModel): VM =
    if (key == null) ViewModelProviders.of(
        requireActivity(),
        getFactory(factoryBlock)
    ).get(VM::class.java)
    else ViewModelProviders.of(requireActivity(), getFactory(factoryBlock)).get(key, VM::class.java)

/**
 * With no factory, the provider's default factory must be able to construct VM.
 */
inline fun <reified VM : ViewModel> Fragment.getActivityViewModel(): VM =
    ViewModelProviders.of(requireActivity()).get(VM::class.java)

/**
 * requireParentFragment throws when this fragment is not nested in another fragment.
 */
inline fun <reified VM : ViewModel> Fragment.getParentFragmentModel(key: String? = null, noinline factoryBlock: () -> ViewModel): VM =
    if (key == null) ViewModelProviders.of(requireParentFragment(), getFactory(factoryBlock)).get(VM::class.java)
    else ViewModelProviders.of(requireParentFragment(), getFactory(factoryBlock)).get(key, VM::class.java)

inline fun <reified VM : ViewModel> Fragment.getViewModel(key: String? = null, noinline factoryBlock: () -> ViewModel): VM =
    if (key == null) ViewModelProviders.of(this, getFactory(factoryBlock)).get(VM::class.java)
    else ViewModelProviders.of(this, getFactory(factoryBlock)).get(key, VM::class.java)

/**
 * A null key uses the provider's class-derived default key. Distinct keys let several instances of
 * one class coexist in the same store.
 */
inline fun <reified VM : ViewModel> ViewModelProvider.getVM(key: String? = null): VM =
    if (key == null) get(VM::class.java)
    else get(key, VM::class.java)

inline fun <reified VM : ViewModel> AppCompatActivity.getViewModel(key: String? = null): VM =
    if (key == null) ViewModelProviders.of(this).get(VM::class.java)
    else ViewModelProviders.of(this).get(key, VM::class.java)

/**
 * create ignores modelClass and casts whatever the lambda builds, so the lambda must return the
 * type the caller requests.
 */
fun getFactory(factoryBlock: () -> ViewModel): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factoryBlock() as T
}

inline fun <reified R : ViewModel> Fragment.getFragmentViewModel(factory: ViewModelProvider.Factory): R =
    ViewModelProviders.of(this, factory).get(R::class.java)

inline fun <reified R : ViewModel> Fragment.getFragmentViewModel(): R = ViewModelProviders.of(this).get(R::class.java)

inline fun <reified R : ViewModel> Fragment.getParentFragmentViewModel(): R =
    ViewModelProviders.of(requireParentFragment()).get(R::class.java)

inline fun <reified R : ViewModel> Fragment.getParentFragmentViewModel(key: String? = null, noinline factoryBlock: () -> ViewModel): R =
    ViewModelProviders.of(requireParentFragment(), getFactory(factoryBlock)).get(R::class.java)

// A NavHostFragment parent is skipped in favour of its own parent.
inline fun <reified VM : ViewModel> Fragment.getParentNotNavHostFragmentModel(key: String? = null, noinline factoryBlock: () -> ViewModel): VM =
    (if (parentFragment is NavHostFragment) parentFragment?.parentFragment else parentFragment)!!.run {
        // Here this is the chosen ancestor. For fragment A shown in a NavHostFragment inside
        // fragment X, the model sits in X's store, so destinations of that graph share it. The !!
        // throws when no such ancestor exists.
        if (key == null) ViewModelProviders.of(this, getFactory(factoryBlock)).get(VM::class.java)
        else ViewModelProviders.of(this, getFactory(factoryBlock)).get(key, VM::class.java)
    }


inline fun <reified VM : ViewModel> Fragment.getParentNotNavHostFragmentModel(key: String? = null): VM =
    (if (parentFragment is NavHostFragment) parentFragment?.parentFragment else parentFragment)!!.run {
        // Same ancestor choice, but using the default factory.
        if (key == null) ViewModelProviders.of(this).get(VM::class.java)
        else ViewModelProviders.of(this).get(key, VM::class.java)
    }


/**
 * The lambda receives the host activity's Application, for models whose constructor needs it.
 */
inline fun <reified VM : ViewModel> Fragment.getFragmentViewModel(key: String? = null, noinline factoryBlock: (app: Application) -> ViewModel): VM {
    val app = requireActivity().application
    return if (key == null) ViewModelProviders.of(this, getFactory(app, factoryBlock)).get(VM::class.java)
    else ViewModelProviders.of(this, getFactory(app, factoryBlock)).get(key, VM::class.java)
}

/**
 * app is captured once when the factory is built and passed to every create call.
 */
fun getFactory(app: Application, factoryBlock: (app: Application) -> ViewModel): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            factoryBlock(app) as T
    }
}

/**
 * Bound to the view lifecycle, so observation stops at onDestroyView. Call this only while the
 * view exists, because viewLifecycleOwner throws otherwise. Null values never reach observer.
 */
fun <T> LiveData<T>.nonNullObserve(fragment: Fragment, observer: (t: T) -> Unit) =
    observe(fragment.viewLifecycleOwner, Observer { it?.let { t -> observer(t) } })

/**
 * Bound to the activity lifecycle. Null values are dropped as above.
 */
fun <T> LiveData<T>.nonNullObserve(activity: AppCompatActivity, observer: (t: T) -> Unit) =
    observe(activity, Observer { it?.let { t -> observer(t) } })

/**
 * A LiveData that was never set has a null value, which yields an empty list here.
 */
fun <T> LiveData<List<T>>.getValueOrEmpty(): List<T> = value ?: emptyList()
