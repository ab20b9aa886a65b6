/*
 * Reads videos.json from the assets each time the flow is collected and turns each VideoType's
 * array into id and title pairs. Each non-empty group is then wrapped in the list item kind picked
 * for its type. A type whose key is missing, or whose array is empty, is left out of the emitted
 * list.
 */
package interactor

import android.content.res.AssetManager
import com.pelleto.englishsounds.domine.entities.data.SoundType
import com.pelleto.englishsounds.domine.entities.ui.AdvancedExercisesVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.ContrastingSoundVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.MostCommonWordsVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.SoundVideoListItem
import com.pelleto.englishsounds.domine.entities.ui.VideoItemInList
import com.pelleto.englishsounds.domine.entities.ui.VideoListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject
import video.VideoType

/** The bundled videos from assets/videos.json, grouped by VideoType name. */
open class VideoInteractor(private val assets: AssetManager) {

    /** Emits one item per VideoType that has videos, in VideoType order. */
    open fun getVideos(): Flow<List<VideoListItem>> = flow {
        // The file is read again on every collection, with no cache, on the collector's
        // dispatcher. A missing asset or bad JSON throws into the collector.
        val json = JSONObject(assets.open("videos.json").bufferedReader().use { it.readText() })
        // Keys must match the enum constant names exactly, such as "VowelSounds". optJSONArray
        // gives null when the key is absent or its value is not an array, so that type is skipped.
        emit(VideoType.values().mapNotNull { type ->
            json.optJSONArray(type.name)?.let(::videos)?.takeIf { it.isNotEmpty() }?.let { toItem(type, it) }
        })
    }

    /**
     * getString throws when an entry lacks "id" or "title", and that fails the whole emission.
     */
    private fun videos(json: JSONArray) = List(json.length()) {
        val video = json.getJSONObject(it)
        VideoItemInList(video.getString("id"), video.getString("title"))
    }

    /**
     * The when covers every VideoType, so a new constant will not compile until it gets a case
     * here.
     */
    private fun toItem(type: VideoType, list: List<VideoItemInList>) = when (type) {
        VideoType.ContrastingSounds -> ContrastingSoundVideoListItem(list)
        VideoType.MostCommonWords -> MostCommonWordsVideoListItem(list)
        VideoType.AdvancedExercises -> AdvancedExercisesVideoListItem(list)
        VideoType.VowelSounds -> SoundVideoListItem(SoundType.VOWEL_SOUNDS, list)
        VideoType.RControlledVowels -> SoundVideoListItem(SoundType.R_CONTROLLED_VOWELS, list)
        VideoType.ConsonantSounds -> SoundVideoListItem(SoundType.CONSONANT_SOUND, list)
    }
}
