package com.quavonex.gameproject.note.room

/**
 * When a note reminds its owner, in milliseconds since the epoch.
 */
data class Reminder(val timestamp: Long)
