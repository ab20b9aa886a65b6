/*
 * Holds one practice word; two instances with the same text are equal.
 */
package com.pelleto.englishsounds.domine.entities.data

data class PracticeWordDto(val word: String)
