/*
 * Writes one BaseNote into a fourteen-column INSERT OR ABORT, so a row that breaks a table
 * constraint aborts the statement and leaves existing data unchanged. The base adapter takes its
 * SQL from createQuery and calls bind once for each entity. The type, folder and color fields go
 * through the dao's converters, and list-like fields go through Converters.
 */
package com.quavonex.gameproject.note.room.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.quavonex.gameproject.note.room.BaseNote
import com.quavonex.gameproject.note.room.Converters

class BaseNoteInsertAbortAdapter(
  database: RoomDatabase,
  private val dao: BaseNoteDao_Impl
) : EntityInsertionAdapter<BaseNote>(database) {
  /**
   * nullif(?, 0) binds NULL in place of 0, so a note with id 0 is stored without that id, while id
   * 42 is bound as 42.
   */
  override fun createQuery(): String =
      "INSERT OR ABORT INTO `BaseNote` (`id`,`type`,`folder`,`color`,`title`,`pinned`,`timestamp`,`labels`,`body`,`spans`,`items`,`images`,`audios`,`reminder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: BaseNote) {
    statement.bindLong(1, entity.id)
    statement.bindString(2, dao.typeToString(entity.type))
    statement.bindString(3, dao.folderToString(entity.folder))
    statement.bindString(4, dao.colorToString(entity.color))
    statement.bindString(5, entity.title)
    // pinned is stored as the integer 1 for true and 0 for false.
    statement.bindLong(6, if (entity.pinned) 1L else 0L)
    statement.bindLong(7, entity.timestamp)
    statement.bindString(8, Converters.labelsToString(entity.labels))
    statement.bindString(9, entity.body)
    statement.bindString(10, Converters.spansToString(entity.spans))
    statement.bindString(11, Converters.itemsToString(entity.items))
    statement.bindString(12, Converters.imagesToString(entity.images))
    statement.bindString(13, Converters.audiosToString(entity.audios))
    // reminder is the only value here that may be SQL NULL: a null reminder binds NULL instead of
    // a converted string.
    val _tmpReminder: String? = entity.reminder?.let{ Converters.reminderToString(it) }
    if (_tmpReminder == null) {
      statement.bindNull(14)
    } else {
      statement.bindString(14, _tmpReminder)
    }
  }
}
