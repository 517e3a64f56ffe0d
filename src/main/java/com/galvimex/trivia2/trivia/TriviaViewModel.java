package com.galvimex.trivia2.trivia;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvimex.trivia2.base.coreui.viewmodel.MutableLiveValue;
import com.galvimex.trivia2.shared.features.settings.domain.entity.TriviaSponsorEntity;

public final class TriviaViewModel extends ViewModel {

    /**
     * Holds the sponsor taken from the settings for observers of this view model.
     */
    public final MutableLiveData<TriviaSponsorEntity> sponsor = new MutableLiveData<>();

    /**
     * Carries refresh signals as Boolean values (true when a quiz was completed).
     */
    public final MutableLiveValue<Boolean> refreshing = new MutableLiveValue<>();

}
