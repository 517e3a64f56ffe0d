/*
 * Joins the stateful view model contract with screen lifecycle callbacks and a refresh hook.
 */
package com.galvimex.trivia2.shared.features.base.gaba.vm;

import com.galvimex.trivia2.shared.features.base.gaba.vm.base.StatefulViewModel;

public interface BaseViewModel3<STATE, OUTPUT_EVENT, INPUT> extends StatefulViewModel<STATE, OUTPUT_EVENT>,
        ScreenActions, RefreshListener {}
