package com.quavonex.gameproject.note.room

/**
 * A row of the BaseNote table. An id of 0 means not yet saved: the insert adapters turn it into a
 * new key.
 */
data class BaseNote(
  val id: Long,
  val type: Type,
  val folder: Folder,
  val color: Color,
  val title: String,
  val pinned: Boolean,
  val timestamp: Long,
  val labels: List<String>,
  val body: String,
  val spans: List<SpanRepresentation>,
  val items: List<ListItem>,
  val images: List<Image>,
  val audios: List<Audio>,
  val reminder: Reminder?
)
