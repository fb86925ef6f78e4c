/*
 * Deletes all rows whose ids are in the given array, using one statement with an IN list that is
 * built to match the array's length. Binding happens before the transaction starts, and the delete
 * commits only if it returns normally.
 */
package com.quavonex.gameproject.note.room.dao

import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

class DeleteNotesCallable(
  private val ids: LongArray,
  private val dao: BaseNoteDao_Impl
) : Callable<Unit> {
  override fun call() {
    val _stringBuilder = StringUtil.newStringBuilder()
    _stringBuilder.append("DELETE FROM BaseNote WHERE id IN (")
    val _inputSize: Int = ids.size
    // The number of placeholders equals ids.size. Bound indexes start at 1, so five ids take
    // indexes 1 to 5.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SupportSQLiteStatement = dao.database.compileStatement(_sql)
    var _argIndex: Int = 1
    for (_item: Long in ids) {
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and endTransaction in
    // finally rolls the delete back.
    dao.database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }
}
