/*
 * Publishes the interactor's video lists as a StateFlow. Each list is rebuilt item by item on a
 * background dispatcher, then written into a private MutableStateFlow that starts empty.
 */
package com.pelleto.englishsounds.screen.fragments.video.listoflists

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelleto.englishsounds.domine.entities.ui.AdvancedExercisesVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.ContrastingSoundVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.MostCommonWordsVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.SoundVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.SoundsListItem
import interactor.VideoInteractor
import kotlinx.coroutines.Dispatchers
import logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ListOfVideoListsViewModel(videoInteractor: VideoInteractor) : ViewModel() {

    /**
     * Lives as long as the view model; nothing in this class reads or writes it.
     */
    val scrollPositions = mutableMapOf<Int, Pair<Int, Int>>()
    private val mutableItems = MutableStateFlow<List<SoundsListItem>>(listOf())
    /**
     * Read-only view of mutableItems, so only the collector in init can change it.
     */
    val items: StateFlow<List<SoundsListItem>> = mutableItems

    private val itemsFlow: Flow<List<SoundsListItem>> = videoInteractor
        .getVideos()
        .map {
        it.map {
            // The when is the lambda's value, so every item subtype needs a branch here. Each
            // branch builds a new item of the same subtype from the same fields.
            when(it) {
                is ContrastingSoundVideoListItem ->
                    ContrastingSoundVideoListItem(it.list)
                is MostCommonWordsVideoListItem ->
                    MostCommonWordsVideoListItem(it.list)
                is AdvancedExercisesVideoListItem ->
                    AdvancedExercisesVideoListItem(it.list)
                is SoundVideoListItem ->
                    SoundVideoListItem(it.soundType, it.list)
            }
        }
    }
        .flowOn(Dispatchers.Default)

    init {
        viewModelScope.launch {
            // On an upstream error, catch logs it and ends the flow, so items keeps its last list
            // (empty if nothing arrived) and gets no further updates.
            itemsFlow.catch { Logger.error(it) }
                .collect { mutableItems.value = it }
        }
    }
}
