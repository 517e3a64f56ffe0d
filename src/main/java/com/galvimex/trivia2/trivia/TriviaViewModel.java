package com.galvimex.trivia2.trivia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvimex.trivia2.base.coreui.viewmodel.MutableLiveValue;
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity;

public final class TriviaViewModel extends ViewModel {

    /**
     * Holds the sponsor taken from the settings for observers of this view model.
     */
    public final MutableLiveData<TriviaSponsorEntity> settingsLiveData = new MutableLiveData<>();

    /**
     * Carries progress show/hide signals as Boolean values.
     */
    public final MutableLiveValue<Boolean> progressEvent = new MutableLiveValue<>();

}
