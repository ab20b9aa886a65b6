/*
 * Three sound categories, used to label a sound video list.
 */
package com.pelleto.englishsounds.domine.entities.data

enum class SoundType {
    VOWEL_SOUNDS,
    R_CONTROLLED_VOWELS,
    CONSONANT_SOUND
}
