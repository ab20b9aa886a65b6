/*
 * Player state with the single value UNKNOWN, which tests expect at start.
 */
package youtubeplayer

enum class PlayerState {
    UNKNOWN
}
