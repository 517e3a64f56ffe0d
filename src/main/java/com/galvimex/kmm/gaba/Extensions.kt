package com.galvimex.kmm.gaba

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Objects are never frozen on this platform.
internal inline fun Any.isFrozenObject(): Boolean = false

// Nothing to do here, as objects are never frozen on this platform.
internal inline fun Any.ensureNeverFrozenObject() {
}

/**
 * SupervisorJob keeps one failed command coroutine from cancelling the whole store scope and its
 * sibling commands.
 */
fun createStoreScope() = CoroutineScope(Dispatchers.Default + SupervisorJob())
