/*
 * Wraps a ProfileViewModel as a zero-argument callable that calls its no-argument onGenderSelect
 * when invoked and returns that result.
 */
package com.cylario.profile.account.profile

import kotlin.jvm.internal.FunctionReferenceImpl

private class GenderSelectReference(receiver: ProfileViewModel)
    : FunctionReferenceImpl(0, receiver, ProfileViewModel::class.java, "onGenderSelect", "onGenderSelect()V", 0), Function0<Any?> {
    override fun invoke(): Any? {
        return (receiver as ProfileViewModel).onGenderSelect()
    }
}
