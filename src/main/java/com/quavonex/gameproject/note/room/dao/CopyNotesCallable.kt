/*
 * Duplicates the notes whose ids are given by using a single INSERT … SELECT, with one bound
 * placeholder for each id. The statement is compiled and bound first, then run inside a
 * transaction that is committed only if the insert returns normally.
 */
package com.quavonex.gameproject.note.room.dao

import androidx.room.util.StringUtil
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

class CopyNotesCallable(
  private val ids: LongArray,
  private val dao: BaseNoteDao_Impl
) : Callable<Unit> {
  override fun call() {
    val _stringBuilder = StringUtil.newStringBuilder()
    // id and reminder are left out of both column lists, so a copy takes neither the source id nor
    // the source reminder.
    _stringBuilder.append("INSERT INTO BaseNote (type, folder, color, title, pinned, timestamp, labels, body, spans, items, images, audios)")
    _stringBuilder.append("\n")
    _stringBuilder.append("SELECT type, folder, color, title, pinned, timestamp, labels, body, spans, items, images, audios")
    _stringBuilder.append("\n")
    _stringBuilder.append("FROM BaseNote WHERE id IN (")
    val _inputSize: Int = ids.size
    // One placeholder is added for each id, so three ids give "?,?,?". An empty array gives an
    // empty IN list, and then no row matches.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SupportSQLiteStatement = dao.database.compileStatement(_sql)
    var _argIndex: Int = 1
    for (_item: Long in ids) {
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    // endTransaction in finally closes the transaction even if the insert throws, and it commits
    // only when setTransactionSuccessful was reached.
    dao.database.beginTransaction()
    try {
      _stmt.executeInsert()
      dao.database.setTransactionSuccessful()
    } finally {
      dao.database.endTransaction()
    }
  }
}
