package com.quavonex.gameproject.note.room

/**
 * The id and labels columns of one BaseNote row, for rewriting its labels alone.
 */
data class IdLabels(val id: Long, val labels: List<String>)
