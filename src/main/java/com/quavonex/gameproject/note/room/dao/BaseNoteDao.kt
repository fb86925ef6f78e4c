package com.quavonex.gameproject.note.room.dao

import androidx.lifecycle.LiveData
import com.quavonex.gameproject.note.room.Audio
import com.quavonex.gameproject.note.room.BaseNote
import com.quavonex.gameproject.note.room.Folder
import com.quavonex.gameproject.note.room.Image
import com.quavonex.gameproject.note.room.ListItem
import com.quavonex.gameproject.note.room.Reminder

interface BaseNoteDao {

  /**
   * Replaces a note with the same id; an id of 0 makes a new note. Returns the row id.
   */
  suspend fun insert(baseNote: BaseNote): Long

  /**
   * Aborts on an id that is already taken, and then inserts none of the list.
   */
  suspend fun insert(baseNotes: List<BaseNote>)

  suspend fun copy(ids: LongArray)

  suspend fun move(ids: LongArray, folder: Folder)

  suspend fun delete(ids: LongArray)

  suspend fun delete(id: Long)

  suspend fun deleteFrom(folder: Folder)

  suspend fun updateLabels(id: Long, labels: List<String>)

  suspend fun updateItems(id: Long, items: List<ListItem>)

  suspend fun updateImages(id: Long, images: List<Image>)

  suspend fun updateAudios(id: Long, audios: List<Audio>)

  suspend fun updateReminder(id: Long, reminder: Reminder?)

  /**
   * The notes of one folder, newest first, kept up to date.
   */
  fun getFrom(folder: Folder): LiveData<List<BaseNote>>

  /**
   * The notes whose labels hold this exact label.
   */
  suspend fun getListOfBaseNotesByLabel(label: String): List<BaseNote>
}
