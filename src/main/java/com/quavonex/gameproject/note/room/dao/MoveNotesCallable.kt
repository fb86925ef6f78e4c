/*
 * Moves the given notes into one folder by running a single UPDATE. The folder is converted to a
 * string by the dao and bound first, and the ids fill the IN list after it. The UPDATE runs in a
 * transaction that commits only if it returns normally.
 */
package com.quavonex.gameproject.note.room.dao

import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement

import com.quavonex.gameproject.note.room.Folder

import java.util.concurrent.Callable

class MoveNotesCallable(
  private val ids: LongArray,
  private val dao: BaseNoteDao_Impl,
  private val folder: Folder
) : Callable<Unit> {
  override fun call() {
    val _stringBuilder = StringUtil.newStringBuilder()
    _stringBuilder.append("UPDATE BaseNote SET folder = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" WHERE id IN (")
    val _inputSize: Int = ids.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SupportSQLiteStatement = dao.database.compileStatement(_sql)
    var _argIndex: Int = 1
    // Parameter 1 is the folder, and the ids start at index 2: with ids [7, 8, 9], those ids are
    // bound to indexes 2, 3 and 4.
    _stmt.bindString(_argIndex, dao.folderToString(folder))
    _argIndex = 2
    for (_item: Long in ids) {
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    dao.database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }
}
