/*
 * Pairs a video's id with its title; equality compares both fields.
 */
package com.pelleto.englishsounds.domine.entities.ui

data class VideoItemInList(val id: String, val title: String)
