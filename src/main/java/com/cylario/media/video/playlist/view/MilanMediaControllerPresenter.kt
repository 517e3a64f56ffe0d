/*
 * Extends the simple controller presenter with a remaining-time text stream and a fullscreen click
 * stream that flips screenMode between NORMAL and FULLSCREEN.
 */
package com.cylario.media.video.playlist.view

import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.dioptra.simplecontroller.SeekBarPresenter
import com.galvimex.dioptra.simplecontroller.SimpleMediaControllerPresenter

import io.reactivex.subjects.PublishSubject

class MilanMediaControllerPresenter(view: MilanControllerView) : SimpleMediaControllerPresenter<SeekBarPresenter, MilanControllerView>(view) {
	val timeLeftText: PublishSubject<String> = PublishSubject.create()

	val fullScreenClicked: PublishSubject<Unit> = PublishSubject.create()

	init {
		progress.map {
			// For example, duration 600 and progress 150 give timeToString(450).
			timeToString(it.duration - it.progress)
		}.subscribe(timeLeftText)

		fullScreenClicked
				.map {
					// Any current mode other than FULLSCREEN switches to FULLSCREEN.
					if (screenMode.value == ScreenMode.FULLSCREEN) {
						ScreenMode.NORMAL
					} else {
						ScreenMode.FULLSCREEN
					}
				}
				.subscribe(screenMode)
	}
}
