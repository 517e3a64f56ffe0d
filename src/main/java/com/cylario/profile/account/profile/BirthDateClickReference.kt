/*
 * Wraps a ProfileViewModel as a zero-argument callable that calls its onBirthDateClick when
 * invoked and returns that result.
 */
package com.cylario.profile.account.profile

import kotlin.jvm.internal.FunctionReferenceImpl

private class BirthDateClickReference(receiver: ProfileViewModel)
    : FunctionReferenceImpl(0, receiver, ProfileViewModel::class.java, "onBirthDateClick", "onBirthDateClick()V", 0), Function0<Any?> {
    override fun invoke(): Any? {
        return (receiver as ProfileViewModel).onBirthDateClick()
    }
}
