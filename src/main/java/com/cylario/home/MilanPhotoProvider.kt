/*
 * A FileProvider subclass that adds no behavior of its own.
 */
package com.cylario.home

import androidx.core.content.FileProvider

class MilanPhotoProvider : FileProvider()
