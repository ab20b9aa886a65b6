package com.pelleto.englishsounds

import android.os.Looper
import com.pelleto.englishsounds.domine.entities.ui.VideoItemInList
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import video.VideoType

/** Runs the main looper until [condition] holds, while the flows off the main thread finish. */
fun awaitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

private fun asset(name: String) =
    RuntimeEnvironment.getApplication().assets.open(name).bufferedReader().use { it.readText() }

/** The words of words.json, in the file's order. */
fun bundledWords(): List<String> = JSONArray(asset("words.json")).let { json -> List(json.length()) { json.getString(it) } }

/** The videos of one type in videos.json, in the file's order. */
fun bundledVideos(type: VideoType): List<VideoItemInList> =
    JSONObject(asset("videos.json")).getJSONArray(type.name).let { json ->
        List(json.length()) { VideoItemInList(json.getJSONObject(it).getString("id"), json.getJSONObject(it).getString("title")) }
    }
