/*
 * Turns each list column of BaseNote into JSON array text and back, plus the reminder as a
 * one-field object. Each list pair uses the shared toJSON and fromJSON helpers with a per-field
 * writer and reader, so the key names in a writer must match its reader.
 */
package com.quavonex.gameproject.note.room

import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the list and reminder columns of BaseNote into JSON text and back.
 */
object Converters {

  @JvmStatic
  fun labelsToString(labels: List<String>): String = JSONArray(labels).toString()

  @JvmStatic
  fun stringToLabels(string: String): List<String> = JSONArray(string).let { array ->
    List(array.length()) { array.getString(it) }
  }

  @JvmStatic
  fun spansToString(spans: List<SpanRepresentation>): String = toJSON(spans) {
    JSONObject()
      .put("start", it.start)
      .put("end", it.end)
      .put("bold", it.bold)
      .put("italic", it.italic)
      .put("monospace", it.monospace)
      .put("strikethrough", it.strikethrough)
      .put("link", it.link)
  }

  @JvmStatic
  fun stringToSpans(string: String): List<SpanRepresentation> = fromJSON(string) {
    SpanRepresentation(
      it.getInt("start"),
      it.getInt("end"),
      it.getBoolean("bold"),
      it.getBoolean("italic"),
      it.getBoolean("monospace"),
      it.getBoolean("strikethrough"),
      it.getBoolean("link")
    )
  }

  @JvmStatic
  fun itemsToString(items: List<ListItem>): String = toJSON(items) {
    JSONObject().put("body", it.body).put("checked", it.checked)
  }

  @JvmStatic
  fun stringToItems(string: String): List<ListItem> = fromJSON(string) {
    ListItem(it.getString("body"), it.getBoolean("checked"))
  }

  @JvmStatic
  fun imagesToString(images: List<Image>): String = toJSON(images) {
    JSONObject().put("name", it.name).put("mimeType", it.mimeType)
  }

  @JvmStatic
  fun stringToImages(string: String): List<Image> = fromJSON(string) {
    Image(it.getString("name"), it.getString("mimeType"))
  }

  @JvmStatic
  fun audiosToString(audios: List<Audio>): String = toJSON(audios) {
    JSONObject()
      .put("fileName", it.fileName)
      .put("duration", it.duration)
      .put("timestamp", it.timestamp)
  }

  @JvmStatic
  fun stringToAudios(string: String): List<Audio> = fromJSON(string) {
    Audio(it.getString("fileName"), it.getLong("duration"), it.getLong("timestamp"))
  }

  @JvmStatic
  fun reminderToString(reminder: Reminder): String =
    JSONObject().put("timestamp", reminder.timestamp).toString()

  @JvmStatic
  fun stringToReminder(string: String): Reminder =
    Reminder(JSONObject(string).getLong("timestamp"))

  private fun <T> toJSON(list: List<T>, write: (T) -> JSONObject): String {
    // Elements keep their list order, so the list read back matches the one written.
    val array = JSONArray()
    list.forEach { array.put(write(it)) }
    return array.toString()
  }

  private fun <T> fromJSON(string: String, read: (JSONObject) -> T): List<T> {
    // Text that is not a JSON array throws; "[]" gives an empty list.
    val array = JSONArray(string)
    return List(array.length()) { read(array.getJSONObject(it)) }
  }
}
