/*
 * Checks under Robolectric how the sound-training, video-list and list-of-lists view models behave
 * over the repository and interactor reading the app's assets. Each test builds fresh view models
 * and waits on their state flows before asserting. One test subclasses the repository and
 * interactor to emit one list and then throw, and it expects each view model to log the error and
 * keep the list.
 */
package com.pelleto.englishsounds

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelleto.englishsounds.domine.entities.data.PracticeWordDto
import com.pelleto.englishsounds.domine.entities.data.SoundType
import com.pelleto.englishsounds.domine.entities.ui.SoundVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.VideoItemInList
import com.pelleto.englishsounds.domine.entities.ui.VideoListItem
import com.pelleto.englishsounds.screen.fragments.sounds.training.SoundsTrainingViewModel
import com.pelleto.englishsounds.screen.fragments.video.list.VideoListViewModel
import com.pelleto.englishsounds.screen.fragments.video.listoflists.ListOfVideoListsViewModel
import interactor.VideoInteractor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import repository.PracticeRepository
import video.VideoType
import java.io.IOException

/** The rules the view models rest on, over the real repository, interactor and bundled data. */
@RunWith(RobolectricTestRunner::class)
class ViewModelRulesTest {

    /**
     * Every repository and interactor here reads from these application assets.
     */
    private val assets = RuntimeEnvironment.getApplication().assets

    /**
     * A null type leaves the saved state empty, so the view model sees no "TYPE_EXTRA" key at all
     * rather than an unknown value.
     */
    private fun videoList(interactor: VideoInteractor, type: String?) =
        VideoListViewModel(interactor, SavedStateHandle(if (type == null) mapOf() else mapOf("TYPE_EXTRA" to type)))

    @Test
    fun videoListKeepsExactlyItsTypesVideosInOrder() {
        // A new interactor per type keeps one type's loaded data from carrying over to the next.
        for (type in VideoType.values()) {
            val videos = videoList(VideoInteractor(assets), type.name).videos
            awaitUntil { videos.value.isNotEmpty() }
            assertEquals(type.name, bundledVideos(type), videos.value)
        }
    }

    @Test
    fun videoListNeedsAKnownType() {
        // The two failures are told apart: a missing key is expected to throw IllegalAccessError,
        // and a name outside VideoType throws IllegalArgumentException.
        assertThrows(IllegalAccessError::class.java) { videoList(VideoInteractor(assets), null) }
        assertThrows(IllegalArgumentException::class.java) { videoList(VideoInteractor(assets), "Phonics") }
    }

    @Test
    fun trainingShufflesACopyOfTheRepositorysWords() {
        val repository = PracticeRepository(assets)
        val words = SoundsTrainingViewModel(repository).words
        awaitUntil { words.value.isNotEmpty() }
        // Reading the repository after the view model has shuffled its words shows that the
        // repository's own list stays in bundled order.
        val kept = runBlocking { repository.getWords(false).first() }
        assertEquals(bundledWords(), kept.map { it.word })
        // Sorting both sides compares the words regardless of order, so only the shuffle's order
        // may differ.
        assertEquals(bundledWords().sorted(), words.value.map { it.word }.sorted())
    }

    @Test
    fun repositoryKeepsItsListUntilRefreshed() = runBlocking {
        val repository = PracticeRepository(assets)
        val first = repository.getWords(false).first()
        // Without a refresh the same list instance comes back, while a refresh yields a new
        // instance with equal content.
        assertSame(first, repository.getWords(false).first())
        val refreshed = repository.getWords(true).first()
        assertNotSame(first, refreshed)
        assertEquals(first, refreshed)
    }

    @Test
    fun failingFlowsAreLoggedAndKeepTheLastList() {
        val words = listOf(PracticeWordDto("ship"), PracticeWordDto("sheep"))
        val vowels = listOf(VideoItemInList("vs01", "The short i"))
        val items: List<VideoListItem> = listOf(SoundVideoListItem(SoundType.VOWEL_SOUNDS, vowels))
        val failure = CompletableDeferred<Unit>()
        // The flow emits once, then suspends until the deferred completes and throws, so the
        // failure can only come after the first list has reached the view models.
        val repository = object : PracticeRepository(assets) {
            override fun getWords(refresh: Boolean): Flow<List<PracticeWordDto>> =
                flow { emit(words); failure.await(); throw IOException("words gone") }
        }
        val interactor = object : VideoInteractor(assets) {
            override fun getVideos(): Flow<List<VideoListItem>> = flow { emit(items); failure.await(); throw IOException("videos gone") }
        }
        val training = SoundsTrainingViewModel(repository)
        val lists = ListOfVideoListsViewModel(interactor)
        val videos = videoList(interactor, VideoType.VowelSounds.name)
        awaitUntil { training.words.value.isNotEmpty() && lists.items.value.isNotEmpty() && videos.videos.value.isNotEmpty() }
        // Completing the deferred releases all three suspended flows together.
        failure.complete(Unit)
        // Three log entries are expected: one from the training flow and one each from the two
        // view models collecting getVideos.
        awaitUntil { ShadowLog.getLogsForTag("EnglishSounds").size == 3 }

        assertEquals(words.toSet(), training.words.value.toSet())
        assertEquals(items, lists.items.value)
        assertEquals(vowels, videos.videos.value)
        // Descending sort puts "words gone" before both "videos gone", since 'w' follows 'v'.
        assertEquals(listOf("words gone", "videos gone", "videos gone"),
            ShadowLog.getLogsForTag("EnglishSounds").map { it.throwable.message.toString() }.sortedDescending())
        // An active scope shows the caught failure did not cancel any view model.
        listOf(training, lists, videos).forEach { assertTrue(it.viewModelScope.isActive) }
    }
}
