/*
 * Reusable DELETE that removes every row whose folder equals the bound string.
 */
package com.quavonex.gameproject.note.room.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteNotesByFolderStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  override fun createQuery(): String = "DELETE FROM BaseNote WHERE folder = ?"
}
