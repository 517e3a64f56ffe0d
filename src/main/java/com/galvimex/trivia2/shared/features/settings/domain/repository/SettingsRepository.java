/*
 * Declares the trivia settings store: it remembers string values and checks them again, fetches
 * the settings as a suspending call that takes a Continuation, and clears them.
 */
package com.galvimex.trivia2.shared.features.settings.domain.repository;

import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSettingsEntity;

import kotlin.coroutines.Continuation;

public interface SettingsRepository {
    void saveValue(String value);

    /**
     * Reports whether this exact value was saved before with saveValue.
     */
    boolean hasValue(String value);

    Object fetchSettings(Continuation<? super TriviaSettingsEntity> completion);

    void clearSettings();
}
