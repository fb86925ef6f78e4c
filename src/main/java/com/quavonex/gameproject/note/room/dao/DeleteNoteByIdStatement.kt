/*
 * Reusable DELETE that removes the single row whose id is bound at index 1.
 */
package com.quavonex.gameproject.note.room.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteNoteByIdStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  override fun createQuery(): String = "DELETE FROM BaseNote WHERE id = ?"
}
