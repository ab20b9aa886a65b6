/*
 * Holds the player's last known state and position, starting at UNKNOWN and zero seconds.
 */
package com.pelleto.englishsounds.youtube;

import androidx.lifecycle.ViewModel;

import youtubeplayer.PlayerState;

public final class YoutubePlayerViewModel extends ViewModel {
    public PlayerState playerState = PlayerState.UNKNOWN;
    public float currentSecond;
}
