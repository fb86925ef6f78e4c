package com.quavonex.gameproject.note.room

/**
 * A note holds free text, a list holds checkable items.
 */
enum class Type {
  NOTE,
  LIST
}
