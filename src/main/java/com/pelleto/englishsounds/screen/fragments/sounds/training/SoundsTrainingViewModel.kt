/*
 * Loads the practice words once, when the view model is created, shuffles each emitted list and
 * publishes it through a state flow that starts empty; if the source fails, the error is logged
 * and collection stops.
 */
package com.pelleto.englishsounds.screen.fragments.sounds.training

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelleto.englishsounds.domine.entities.data.PracticeWordDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.Logger
import repository.PracticeRepository

class SoundsTrainingViewModel(
    private val repository: PracticeRepository
) : ViewModel() {

    private val mutableWords = MutableStateFlow<List<PracticeWordDto>>(listOf())
    val words: StateFlow<List<PracticeWordDto>> = mutableWords

    init {
        viewModelScope.launch {
            repository.getWords(false)
                .map { it.toMutableList().apply { shuffle() } }
                .catch { Logger.error(it) }
                .collect { mutableWords.value = it }
        }
    }
}
