/*
 * A marker interface with no members that lets every home item type be held in
 * HomeEntity.homeItem.
 */
package com.cylario.core.repositories.home

interface HomeItemEntity
