/*
 * A marker type with no members, implemented by VideoListItem.
 */
package com.pelleto.englishsounds.domine.entities.ui

interface SoundsListItem
