package com.quavonex.gameproject.note.room

import java.io.Serializable

/**
 * A recording attached to a note, stored as fileName in MediaStorage.directory. It is Serializable
 * so that it can travel in an intent to PlayAudio.
 */
data class Audio(val fileName: String, val duration: Long, val timestamp: Long) : Serializable
