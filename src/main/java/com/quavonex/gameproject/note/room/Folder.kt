/*
 * Where a note lives; the note home shows one folder at a time.
 */
package com.quavonex.gameproject.note.room

enum class Folder {
  NOTES,
  DELETED,
  ARCHIVED
}
