package com.quavonex.gameproject.note.room

/**
 * An image attached to a note, stored under name in the app's image folder.
 */
data class Image(val name: String, val mimeType: String)
