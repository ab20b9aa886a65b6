/*
 * Constant names double as videos.json keys, and declaration order sets the list order.
 */
package video

enum class VideoType {
    ContrastingSounds,
    MostCommonWords,
    AdvancedExercises,
    VowelSounds,
    RControlledVowels,
    ConsonantSounds
}
