/*
 * Launches MainActivity under Robolectric and checks what it builds against the assets, which the
 * Bundled helpers read on their own. Loading that happens off the main thread is awaited with
 * awaitUntil, which pumps the main looper. View models are fetched from the activity's own store
 * through a factory that refuses to create one, so each fetch proves the activity made that model.
 * The touch tests feed synthetic MotionEvents into OrientationAwareRecyclerView's intercept logic.
 */
package com.pelleto.englishsounds

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelleto.englishsounds.domine.entities.data.SoundType
import com.pelleto.englishsounds.domine.entities.ui.AdvancedExercisesVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.ContrastingSoundVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.MostCommonWordsVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.SoundVideoListItem
import com.pelleto.englishsounds.screen.fragments.settings.all.SettingsViewModel
import com.pelleto.englishsounds.screen.fragments.video.list.VideoListViewModel
import com.pelleto.englishsounds.screen.fragments.video.listoflists.ListOfVideoListsViewModel
import com.pelleto.englishsounds.screen.view.OrientationAwareRecyclerView
import com.pelleto.englishsounds.youtube.YoutubePlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import video.VideoType
import youtubeplayer.PlayerState

/** Each feature as a user starts it: MainActivity launched as Android launches it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * setup() runs create, start, resume and visible, so the views and view models already exist
     * when it returns.
     */
    private fun launch(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /** The view model that the activity itself created; fails when it created none. */
    private fun <T : ViewModel> MainActivity.created(type: Class<T>): T =
        ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            // Reached only when the store holds no instance of the class, because the store
            // returns an existing instance without calling the factory.
            override fun <V : ViewModel> create(modelClass: Class<V>): V = throw AssertionError("${modelClass.simpleName} not created")
        })[type]

    /**
     * Finds the list view in the activity's layout.
     */
    private fun MainActivity.list() = findViewById<OrientationAwareRecyclerView>(R.id.list)

    /**
     * Down time and event time are both the current time, and the trailing 0 is the meta state.
     */
    private fun motion(action: Int, x: Float, y: Float): MotionEvent =
        SystemClock.uptimeMillis().let { MotionEvent.obtain(it, it, action, x, y, 0) }

    @Test
    fun listShowsEveryBundledWordOnce() {
        val list = launch().get().list()
        awaitUntil { list.adapter!!.itemCount > 0 }
        // Exact 500 by 5000 pixel specs give the list room to lay out many rows, because it only
        // creates children that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 500, 5000)
        val shown = List(list.childCount) { (list.getChildAt(it) as TextView).text.toString() }
        // Both lists are sorted, so order is ignored but each word must appear as often as in
        // words.json. Every word must therefore fit within the 5000 pixels.
        assertEquals(bundledWords().sorted(), shown.sorted())
    }

    @Test
    fun listOfVideoListsHoldsOneGroupPerVideoType() {
        val items = launch().get().created(ListOfVideoListsViewModel::class.java).items
        // The expected list assumes videos.json has a non-empty array for all six types, in
        // VideoType order.
        awaitUntil { items.value.isNotEmpty() }
        assertEquals(listOf(
            ContrastingSoundVideoListItem(bundledVideos(VideoType.ContrastingSounds)),
            MostCommonWordsVideoListItem(bundledVideos(VideoType.MostCommonWords)),
            AdvancedExercisesVideoListItem(bundledVideos(VideoType.AdvancedExercises)),
            SoundVideoListItem(SoundType.VOWEL_SOUNDS, bundledVideos(VideoType.VowelSounds)),
            SoundVideoListItem(SoundType.R_CONTROLLED_VOWELS, bundledVideos(VideoType.RControlledVowels)),
            SoundVideoListItem(SoundType.CONSONANT_SOUND, bundledVideos(VideoType.ConsonantSounds)),
        ), items.value)
    }

    @Test
    fun typeExtraShowsThatTypesVideos() {
        // The extra carries the enum constant's name as a string.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("TYPE_EXTRA", VideoType.RControlledVowels.name)
        val videos = launch(intent).get().created(VideoListViewModel::class.java).videos
        awaitUntil { videos.value.isNotEmpty() }
        assertEquals(bundledVideos(VideoType.RControlledVowels), videos.value)
    }

    @Test
    fun playerStateSurvivesRecreation() {
        val controller = launch()
        val player = controller.get().created(YoutubePlayerViewModel::class.java)
        assertEquals(PlayerState.UNKNOWN, player.playerState)
        assertEquals(0f, player.currentSecond)
        player.currentSecond = 42.5f
        val again = controller.recreate().get().created(YoutubePlayerViewModel::class.java)
        // recreate() keeps the view model store, so the same instance returns with 42.5 still set.
        assertSame(player, again)
        assertEquals(PlayerState.UNKNOWN, again.playerState)
        assertEquals(42.5f, again.currentSecond)
    }

    @Test
    fun startCreatesSettingsViewModel() {
        // Passes only if the activity created SettingsViewModel, since created throws otherwise.
        launch().get().created(SettingsViewModel::class.java)
    }

    @Test
    fun verticalListInterceptsOnlyVerticalMoves() {
        val list = launch().get().list()
        list.onInterceptTouchEvent(motion(MotionEvent.ACTION_DOWN, 100f, 100f))
        // A move of 200 in x and 20 in y is mostly horizontal, so the list must not take it.
        assertFalse(list.onInterceptTouchEvent(motion(MotionEvent.ACTION_MOVE, 300f, 120f)))
        // A fresh down resets the start point before the vertical move of 20 in x and 200 in y.
        list.onInterceptTouchEvent(motion(MotionEvent.ACTION_DOWN, 100f, 100f))
        assertTrue(list.onInterceptTouchEvent(motion(MotionEvent.ACTION_MOVE, 120f, 300f)))
    }

    @Test
    fun newTouchStopsLeftoverScroll() {
        val list = launch().get().list()
        // The content must be taller than the list so that scrolling down is possible.
        awaitUntil { list.childCount > 0 && list.canScrollVertically(1) }
        // An earlier tap leaves its touch point behind; the new touch must not be measured from it.
        list.onInterceptTouchEvent(motion(MotionEvent.ACTION_DOWN, 100f, 300f))
        list.onTouchEvent(motion(MotionEvent.ACTION_UP, 100f, 300f))
        // A 40-pixel smooth scroll over 1000 ms, still running when the next touch arrives.
        list.smoothScrollBy(0, 40, null, 1000)
        assertTrue(list.isScrolling)
        // Neither the down nor a 3-pixel move after it may be intercepted while that scroll runs.
        assertFalse(list.onInterceptTouchEvent(motion(MotionEvent.ACTION_DOWN, 100f, 100f)))
        assertFalse(list.onInterceptTouchEvent(motion(MotionEvent.ACTION_MOVE, 100f, 103f)))
        // Two idle seconds outlast the 1000 ms scroll. An offset of 0 shows the new touch stopped
        // it before the list moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, list.computeVerticalScrollOffset())
        assertFalse(list.isScrolling)
    }
}
