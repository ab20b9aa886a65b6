package repository

import android.content.res.AssetManager
import com.pelleto.englishsounds.domine.entities.data.PracticeWordDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray

/** The bundled practice words from assets/words.json, read once and kept. */
open class PracticeRepository(private val assets: AssetManager) {

    @Volatile
    private var words: List<PracticeWordDto>? = null

    /** Emits the kept list; [refresh] reads the file again first. The list is never reordered. */
    open fun getWords(refresh: Boolean): Flow<List<PracticeWordDto>> = flow {
        val kept = words
        emit(if (kept == null || refresh) readWords().also { words = it } else kept)
    }.flowOn(Dispatchers.IO)

    private fun readWords(): List<PracticeWordDto> {
        val json = JSONArray(assets.open("words.json").bufferedReader().use { it.readText() })
        return List(json.length()) { PracticeWordDto(json.getString(it)) }
    }
}
