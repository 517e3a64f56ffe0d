/*
 * The full home screen payload: the list of home entries plus an optional pop-up, which is null
 * when there is none.
 */
package com.cylario.core.repositories.home

class HomeData(val list: List<HomeEntity>, val popUpEntity: HomePopUpEntity?)
