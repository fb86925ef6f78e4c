package com.quavonex.gameproject.note.room.dao

import com.quavonex.gameproject.note.room.BaseNote
import com.quavonex.gameproject.note.room.IdLabels
import com.quavonex.gameproject.note.room.Label
import com.quavonex.gameproject.note.room.NotallyDatabase

/**
 * Calls that touch both tables. CommonDao_Impl runs each body in one transaction.
 */
abstract class CommonDao(private val database: NotallyDatabase) {

  /**
   * Removes the label from every note carrying it, then from the Label table.
   */
  open suspend fun deleteLabel(value: String) {
    val notes = database.getBaseNoteDao().getListOfBaseNotesByLabel(value)
    update(notes.map { note -> IdLabels(note.id, note.labels.filter { it != value }) })
    database.getLabelDao().delete(value)
  }

  /**
   * Renames the label on every note carrying it, then in the Label table.
   */
  open suspend fun updateLabel(oldValue: String, newValue: String) {
    val notes = database.getBaseNoteDao().getListOfBaseNotesByLabel(oldValue)
    update(notes.map { note ->
      IdLabels(note.id, note.labels.map { if (it == oldValue) newValue else it })
    })
    database.getLabelDao().update(oldValue, newValue)
  }

  /**
   * The notes go in with ABORT, so a note whose id is taken fails the whole import.
   */
  open suspend fun importBackup(baseNotes: List<BaseNote>, labels: List<Label>) {
    database.getBaseNoteDao().insert(baseNotes)
    database.getLabelDao().insert(labels)
  }

  abstract suspend fun update(list: List<IdLabels>)
}
