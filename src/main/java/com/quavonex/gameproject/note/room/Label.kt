package com.quavonex.gameproject.note.room

/**
 * A row of the Label table; the value is its primary key.
 */
data class Label(val value: String)
