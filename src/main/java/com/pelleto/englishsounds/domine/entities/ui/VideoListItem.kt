/*
 * Defines a sealed family of video list groups, each carrying video entries. Only the sound group
 * also records its sound category.
 */
package com.pelleto.englishsounds.domine.entities.ui

import com.pelleto.englishsounds.domine.entities.data.SoundType

/**
 * Because the class is sealed, a when over its four subclasses needs no else branch.
 */
sealed class VideoListItem : SoundsListItem {
    abstract val list: List<VideoItemInList>
}

data class ContrastingSoundVideoListItem(override val list: List<VideoItemInList>) : VideoListItem()

data class MostCommonWordsVideoListItem(override val list: List<VideoItemInList>) : VideoListItem()

data class AdvancedExercisesVideoListItem(override val list: List<VideoItemInList>) : VideoListItem()

data class SoundVideoListItem(
    val soundType: SoundType,
    override val list: List<VideoItemInList>
) : VideoListItem()
