/*
 * Repository contract that clears the stored account through one suspending call.
 */
package com.galvimex.trivia2.shared.features.account.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AccountRepository {
    Object clearAccount(Continuation<? super Unit> completion);
}
