/*
 * Shows the videos of one category, read from saved state on creation: each list the interactor
 * emits is filtered to that category's groups and flattened into one list, published through a
 * state flow that starts empty. Filtering runs on the Default dispatcher; errors are logged and
 * end collection.
 */
package com.pelleto.englishsounds.screen.fragments.video.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelleto.englishsounds.domine.entities.data.SoundType
import com.pelleto.englishsounds.domine.entities.ui.AdvancedExercisesVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.ContrastingSoundVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.MostCommonWordsVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.SoundVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.VideoItemInList
import com.pelleto.englishsounds.domine.entities.ui.VideoListItem
import interactor.VideoInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.Logger
import video.VideoType

class VideoListViewModel(
    private val videoInteractor: VideoInteractor,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableVideos = MutableStateFlow<List<VideoItemInList>>(listOf())
    val videos: StateFlow<List<VideoItemInList>> = mutableVideos
    /**
     * The filter reads this on each emission, so a new value applies only to lists emitted
     * afterwards.
     */
    var type: VideoType
    /**
     * The three sound categories share SoundVideoListItem and are told apart only by soundType.
     */
    private fun isOfType(item: VideoListItem, videoType: VideoType) = when (videoType) {
        VideoType.ContrastingSounds -> item is ContrastingSoundVideoListItem
        VideoType.MostCommonWords -> item is MostCommonWordsVideoListItem
        VideoType.AdvancedExercises -> item is AdvancedExercisesVideoListItem
        VideoType.VowelSounds -> item is SoundVideoListItem && item.soundType == SoundType.VOWEL_SOUNDS
        VideoType.RControlledVowels -> item is SoundVideoListItem && item.soundType == SoundType.R_CONTROLLED_VOWELS
        VideoType.ConsonantSounds -> item is SoundVideoListItem && item.soundType == SoundType.CONSONANT_SOUND
    }

    init {
        // A missing TYPE_EXTRA throws IllegalAccessError; a name matching no VideoType constant
        // makes valueOf throw IllegalArgumentException.
        type = savedStateHandle.get<String>("TYPE_EXTRA")
            ?.let { VideoType.valueOf(it) }
            ?: throw IllegalAccessError("need put type")
        viewModelScope.launch {
            videoInteractor.getVideos()
                .map { items -> items.filter { isOfType(it, type) } }
                .map { items -> items.flatMap { it.list } }
                .flowOn(Dispatchers.Default)
                .catch { Logger.error(it) }
                .collect { mutableVideos.value = it }
        }
    }
}
