/*
 * Subclasses FileProvider so the app has its own provider class to register.
 */
package com.galvimex.trivia2.features.questions.ui.share

import androidx.core.content.FileProvider

class TriviaShareProvider : FileProvider()
