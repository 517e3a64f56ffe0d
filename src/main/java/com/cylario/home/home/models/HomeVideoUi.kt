/*
 * Wraps a VideoUI as a home item and passes its entity up.
 */
package com.cylario.home.home.models

import com.cylario.media.video.common.VideoUI

data class HomeVideoUi(val videoUI: VideoUI): HomeUI(videoUI.entity)
