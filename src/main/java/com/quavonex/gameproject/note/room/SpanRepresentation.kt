package com.quavonex.gameproject.note.room

/**
 * A formatted range [start, end) of a note's body.
 */
data class SpanRepresentation(
  val start: Int,
  val end: Int,
  val bold: Boolean,
  val italic: Boolean,
  val monospace: Boolean,
  val strikethrough: Boolean,
  val link: Boolean
)
