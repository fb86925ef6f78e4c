/*
 * Runs the inherited label and backup operations of CommonDao inside database transactions, and
 * applies bulk label updates through a prepared UPDATE statement. The statement adapter is built
 * once in init from the given database. Every update call reuses it, binding each entry and
 * committing the whole list in one transaction.
 */
package com.quavonex.gameproject.note.room.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

import com.quavonex.gameproject.note.room.BaseNote
import com.quavonex.gameproject.note.room.Converters
import com.quavonex.gameproject.note.room.IdLabels
import com.quavonex.gameproject.note.room.Label
import com.quavonex.gameproject.note.room.NotallyDatabase

@Suppress("UNCHECKED_CAST")
public class CommonDao_Impl(
  __db: NotallyDatabase,
) : CommonDao(__db) {
  private val __db: RoomDatabase

  private val __updateAdapterOfIdLabelsAsBaseNote: EntityDeletionOrUpdateAdapter<IdLabels>
  init {
    this.__db = __db
    this.__updateAdapterOfIdLabelsAsBaseNote = object : EntityDeletionOrUpdateAdapter<IdLabels>(__db) {
      // The id fills both the SET and the WHERE slots, so each row keeps its id and only its
      // labels change.
      public override fun createQuery(): String = "UPDATE OR ABORT `BaseNote` SET `id` = ?,`labels` = ? WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: IdLabels) {
        statement.bindLong(1, entity.id)
        statement.bindString(2, Converters.labelsToString(entity.labels))
        statement.bindLong(3, entity.id)
      }
    }
  }

  /**
   * withTransaction makes every write done by the inherited method commit or roll back together.
   */
  public override suspend fun deleteLabel(value: String): Unit = __db.withTransaction {
    super@CommonDao_Impl.deleteLabel(value)
  }

  public override suspend fun importBackup(baseNotes: List<BaseNote>, labels: List<Label>): Unit = __db.withTransaction {
    super@CommonDao_Impl.importBackup(baseNotes, labels)
  }

  public override suspend fun updateLabel(oldValue: String, newValue: String): Unit = __db.withTransaction {
    super@CommonDao_Impl.updateLabel(oldValue, newValue)
  }

  /**
   * handleMultiple runs the statement once per entry. If any run throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back the whole list.
   */
  public override suspend fun update(list: List<IdLabels>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfIdLabelsAsBaseNote.handleMultiple(list)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
