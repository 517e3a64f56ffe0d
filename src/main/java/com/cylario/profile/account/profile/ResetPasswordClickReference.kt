/*
 * Wraps a ProfileViewModel as a zero-argument callable that calls its onResetPasswordClick when
 * invoked and returns that result.
 */
package com.cylario.profile.account.profile

import kotlin.jvm.internal.FunctionReferenceImpl

private class ResetPasswordClickReference(receiver: ProfileViewModel)
    : FunctionReferenceImpl(0, receiver, ProfileViewModel::class.java, "onResetPasswordClick", "onResetPasswordClick()V", 0), Function0<Any?> {
    override fun invoke(): Any? {
        return (receiver as ProfileViewModel).onResetPasswordClick()
    }
}
