/*
 * Matchbox feed entry with no fields beyond those of HomeItem.
 */
package com.cylario.data.features.home.models

class HomeMatchboxItem : HomeItem()
