/*
 * Implements LabelDao over a Room database, where each label is a single `value` string column in
 * the Label table. The constructor prepares two insert adapters and two reusable shared
 * statements. The suspend writes run through CoroutinesRoom, each inside a transaction, and the
 * reads turn cursor rows into strings sorted by value. getAll instead returns LiveData that the
 * invalidation tracker refreshes after changes to Label.
 */
package com.quavonex.gameproject.note.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.quavonex.gameproject.note.room.Label
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class LabelDao_Impl(
  __db: RoomDatabase,
) : LabelDao {
  private val __db: RoomDatabase

  /**
   * Used by the single-label insert: if the row breaks a constraint on Label, OR ABORT makes the
   * insert throw, so the surrounding transaction is not marked successful.
   */
  private val __insertionAdapterOfLabel: EntityInsertionAdapter<Label>

  /**
   * Used by the list insert: OR IGNORE skips any row that breaks a constraint, so the remaining
   * labels are still inserted.
   */
  private val __insertionAdapterOfLabel_1: EntityInsertionAdapter<Label>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfUpdate: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfLabel = object : EntityInsertionAdapter<Label>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Label` (`value`) VALUES (?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Label) {
        statement.bindString(1, entity.value)
      }
    }
    this.__insertionAdapterOfLabel_1 = object : EntityInsertionAdapter<Label>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Label` (`value`) VALUES (?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Label) {
        statement.bindString(1, entity.value)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Label WHERE value = ?"
    }
    this.__preparedStmtOfUpdate = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE Label SET value = ? WHERE value = ?"
    }
  }

  /**
   * endTransaction runs in finally, so if insert throws before setTransactionSuccessful, the
   * transaction is rolled back.
   */
  public override suspend fun insert(label: Label): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfLabel.insert(label)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun insert(labels: List<Label>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfLabel_1.insert(labels)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(oldValue: String, newValue: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is bound before the try, but it is always released in the outer
      // finally, so later calls can reuse it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdate.acquire()
      var _argIndex: Int = 1
      // Bind order follows the SQL placeholders: the first is SET and the second is WHERE. For
      // example, update("a", "b") runs SET value = 'b' WHERE value = 'a'.
      _stmt.bindString(_argIndex, newValue)
      _argIndex = 2
      _stmt.bindString(_argIndex, oldValue)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdate.release(_stmt)
      }
    }
  })

  /**
   * Removes every row whose value equals the argument. If no row matches, zero rows are affected
   * and no error is raised.
   */
  public override suspend fun delete(value: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, value)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  public override suspend fun getArrayOfAll(): Array<String> {
    val _sql: String = "SELECT value FROM Label ORDER BY value"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // The false flag means the query runs without a transaction. The cancellation signal lets a
    // cancelled coroutine cancel the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Array<String>> {
      public override fun call(): Array<String> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // The array is sized from the cursor's row count and filled in order, so every ""
          // placeholder is overwritten. Three rows give indices 0 to 2.
          val _tmpResult: Array<String> = Array(_cursor.getCount()) { "" } 
          var _index: Int = 0
          while(_cursor.moveToNext()) {
            val _item: String
            _item = _cursor.getString(0)
            _tmpResult[_index] = _item
            _index++
          }
          return _tmpResult
        } finally {
          _cursor.close()
          // The query object is released after this one run, so each call acquires its own.
          _statement.release()
        }
      }
    })
  }

  public override fun getAll(): LiveData<List<String>> {
    val _sql: String = "SELECT value FROM Label ORDER BY value"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The callable runs again whenever Label is invalidated, so it reuses the same query object.
    // That object is released only in finalize, not after each run.
    return __db.getInvalidationTracker().createLiveData(arrayOf("Label"), false, object :
        Callable<List<String>> {
      public override fun call(): List<String> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          // The row count only sets the initial capacity, and the list grows as rows are added.
          val _result: MutableList<String> = ArrayList<String>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: String
            _item = _cursor.getString(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list because this DAO needs no type converters.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
