/*
 * Home top item that copies the title, date and thumbnail from MediaInfoUi once, when it is built,
 * and passes the optional entity to HomeUI.
 */
package com.cylario.home.home.models

import com.cylario.core.repositories.home.HomeItemEntity
import com.cylario.media.video.common.MediaInfoUi

data class TopHomeUi(
    val mediaInfoUi: MediaInfoUi, val homeItemEntity: HomeItemEntity?
) : HomeUI(homeItemEntity) {
    val title = mediaInfoUi.title
    val date = mediaInfoUi.date
    val thumbnail = mediaInfoUi.thumbnail
}
