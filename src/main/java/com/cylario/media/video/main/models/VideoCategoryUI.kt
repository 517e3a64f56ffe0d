/*
 * Serializable holder for a category. As a plain class it compares by identity, not by its fields.
 */
package com.cylario.media.video.main.models

import com.cylario.core.repositories.kentico.KenticoCategoryEntity
import java.io.Serializable

class VideoCategoryUI(val name: String, val api: String, val entity: KenticoCategoryEntity) :
    Serializable
