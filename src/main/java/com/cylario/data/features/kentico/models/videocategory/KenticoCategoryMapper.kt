package com.cylario.data.features.kentico.models.videocategory

import com.google.gson.Gson

/**
 * Handed to the content repository for category payloads; the repository maps none yet, so it has
 * no members of its own.
 */
class KenticoCategoryMapper(private val gson: Gson)
