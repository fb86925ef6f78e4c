package com.quavonex.gameproject.note.room

/**
 * One line of a list.
 */
data class ListItem(val body: String, val checked: Boolean)
