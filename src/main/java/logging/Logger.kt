/*
 * Sends errors to Android's error log under one fixed tag.
 */
package logging

import android.util.Log

object Logger {
    private const val TAG = "EnglishSounds"

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
