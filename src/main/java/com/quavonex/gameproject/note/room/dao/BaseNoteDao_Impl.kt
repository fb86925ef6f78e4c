package com.quavonex.gameproject.note.room.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.quavonex.gameproject.note.room.Audio
import com.quavonex.gameproject.note.room.BaseNote
import com.quavonex.gameproject.note.room.Color
import com.quavonex.gameproject.note.room.Converters
import com.quavonex.gameproject.note.room.Folder
import com.quavonex.gameproject.note.room.Image
import com.quavonex.gameproject.note.room.ListItem
import com.quavonex.gameproject.note.room.Reminder
import com.quavonex.gameproject.note.room.Type
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class BaseNoteDao_Impl(
  __db: RoomDatabase,
) : BaseNoteDao {
  public val database: RoomDatabase = __db

  private val __insertionAdapterOfBaseNote: BaseNoteInsertReplaceAdapter =
      BaseNoteInsertReplaceAdapter(__db, this)

  private val __insertionAdapterOfBaseNote_1: BaseNoteInsertAbortAdapter =
      BaseNoteInsertAbortAdapter(__db, this)

  private val __preparedStmtOfDeleteFrom: SharedSQLiteStatement = DeleteNotesByFolderStatement(__db)

  private val __preparedStmtOfDelete: SharedSQLiteStatement = DeleteNoteByIdStatement(__db)

  private val __preparedStmtOfUpdateLabels: SharedSQLiteStatement = UpdateNotesLabelsStatement(__db)

  private val __preparedStmtOfUpdateItems: SharedSQLiteStatement = UpdateNotesItemsStatement(__db)

  private val __preparedStmtOfUpdateImages: SharedSQLiteStatement = UpdateNotesImagesStatement(__db)

  private val __preparedStmtOfUpdateAudios: SharedSQLiteStatement = UpdateNotesAudiosStatement(__db)

  private val __preparedStmtOfUpdateReminder: SharedSQLiteStatement =
      UpdateNotesReminderStatement(__db)

  public override suspend fun insert(baseNote: BaseNote): Long = CoroutinesRoom.execute(database,
      true, object : Callable<Long> {
    public override fun call(): Long {
      database.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfBaseNote.insertAndReturnId(baseNote)
        database.setTransactionSuccessful()
        return _result
      } finally {
        database.endTransaction()
      }
    }
  })

  public override suspend fun insert(baseNotes: List<BaseNote>): Unit =
      CoroutinesRoom.execute(database, true, object : Callable<Unit> {
    public override fun call() {
      // One transaction for the list: a conflicting row aborts and rolls back the rows before it.
      database.beginTransaction()
      try {
        __insertionAdapterOfBaseNote_1.insert(baseNotes)
        database.setTransactionSuccessful()
      } finally {
        database.endTransaction()
      }
    }
  })

  public override suspend fun copy(ids: LongArray): Unit = CoroutinesRoom.execute(database, true,
      CopyNotesCallable(ids, this))

  public override suspend fun move(ids: LongArray, folder: Folder): Unit =
      CoroutinesRoom.execute(database, true, MoveNotesCallable(ids, this, folder))

  public override suspend fun delete(ids: LongArray): Unit = CoroutinesRoom.execute(database, true,
      DeleteNotesCallable(ids, this))

  public override suspend fun delete(id: Long): Unit = CoroutinesRoom.execute(database, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      _stmt.bindLong(1, id)
      execute(__preparedStmtOfDelete, _stmt)
    }
  })

  public override suspend fun deleteFrom(folder: Folder): Unit = CoroutinesRoom.execute(database,
      true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteFrom.acquire()
      _stmt.bindString(1, folderToString(folder))
      execute(__preparedStmtOfDeleteFrom, _stmt)
    }
  })

  public override suspend fun updateLabels(id: Long, labels: List<String>): Unit =
      update(__preparedStmtOfUpdateLabels, Converters.labelsToString(labels), id)

  public override suspend fun updateItems(id: Long, items: List<ListItem>): Unit =
      update(__preparedStmtOfUpdateItems, Converters.itemsToString(items), id)

  public override suspend fun updateImages(id: Long, images: List<Image>): Unit =
      update(__preparedStmtOfUpdateImages, Converters.imagesToString(images), id)

  public override suspend fun updateAudios(id: Long, audios: List<Audio>): Unit =
      update(__preparedStmtOfUpdateAudios, Converters.audiosToString(audios), id)

  public override suspend fun updateReminder(id: Long, reminder: Reminder?): Unit =
      update(__preparedStmtOfUpdateReminder, reminder?.let { Converters.reminderToString(it) }, id)

  public override fun getFrom(folder: Folder): LiveData<List<BaseNote>> {
    val _sql: String = "SELECT * FROM BaseNote WHERE folder = ? ORDER BY timestamp DESC, id DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, folderToString(folder))
    // The callable reruns whenever BaseNote changes, so the statement is kept until finalize.
    return database.getInvalidationTracker().createLiveData(arrayOf("BaseNote"), false, object :
        Callable<List<BaseNote>> {
      public override fun call(): List<BaseNote> {
        val _cursor: Cursor = DBUtil.query(database, _statement, false, null)
        try {
          return readBaseNotes(_cursor)
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun getListOfBaseNotesByLabel(label: String): List<BaseNote> {
    val _sql: String = "SELECT * FROM BaseNote WHERE labels LIKE '%' || ? || '%'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, label)
    val _cancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(database, false, _cancellationSignal, object :
        Callable<List<BaseNote>> {
      public override fun call(): List<BaseNote> {
        val _cursor: Cursor = DBUtil.query(database, _statement, false, null)
        try {
          // LIKE also matches labels that merely contain the value, so keep exact matches only.
          return readBaseNotes(_cursor).filter { label in it.labels }
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public fun typeToString(_value: Type): String = _value.name

  public fun folderToString(_value: Folder): String = _value.name

  public fun colorToString(_value: Color): String = _value.name

  /**
   * Binds the new column value (or NULL) at index 1 and the note id at index 2, then runs the
   * shared statement in a transaction.
   */
  private suspend fun update(statement: SharedSQLiteStatement, value: String?, id: Long): Unit =
      CoroutinesRoom.execute(database, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = statement.acquire()
      if (value == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindString(1, value)
      }
      _stmt.bindLong(2, id)
      execute(statement, _stmt)
    }
  })

  /**
   * Runs an acquired statement in a transaction and always hands it back, so later calls can
   * acquire it again.
   */
  private fun execute(statement: SharedSQLiteStatement, _stmt: SupportSQLiteStatement) {
    try {
      database.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        database.setTransactionSuccessful()
      } finally {
        database.endTransaction()
      }
    } finally {
      statement.release(_stmt)
    }
  }

  private fun readBaseNotes(_cursor: Cursor): List<BaseNote> {
    val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
    val _cursorIndexOfFolder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "folder")
    val _cursorIndexOfColor: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "color")
    val _cursorIndexOfTitle: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "title")
    val _cursorIndexOfPinned: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned")
    val _cursorIndexOfTimestamp: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp")
    val _cursorIndexOfLabels: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "labels")
    val _cursorIndexOfBody: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "body")
    val _cursorIndexOfSpans: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "spans")
    val _cursorIndexOfItems: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "items")
    val _cursorIndexOfImages: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "images")
    val _cursorIndexOfAudios: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "audios")
    val _cursorIndexOfReminder: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder")
    val _result: MutableList<BaseNote> = ArrayList<BaseNote>(_cursor.getCount())
    while (_cursor.moveToNext()) {
      val _item = BaseNote(
        _cursor.getLong(_cursorIndexOfId),
        Type.valueOf(_cursor.getString(_cursorIndexOfType)),
        Folder.valueOf(_cursor.getString(_cursorIndexOfFolder)),
        Color.valueOf(_cursor.getString(_cursorIndexOfColor)),
        _cursor.getString(_cursorIndexOfTitle),
        _cursor.getInt(_cursorIndexOfPinned) != 0,
        _cursor.getLong(_cursorIndexOfTimestamp),
        Converters.stringToLabels(_cursor.getString(_cursorIndexOfLabels)),
        _cursor.getString(_cursorIndexOfBody),
        Converters.stringToSpans(_cursor.getString(_cursorIndexOfSpans)),
        Converters.stringToItems(_cursor.getString(_cursorIndexOfItems)),
        Converters.stringToImages(_cursor.getString(_cursorIndexOfImages)),
        Converters.stringToAudios(_cursor.getString(_cursorIndexOfAudios)),
        if (_cursor.isNull(_cursorIndexOfReminder)) null
        else Converters.stringToReminder(_cursor.getString(_cursorIndexOfReminder))
      )
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
