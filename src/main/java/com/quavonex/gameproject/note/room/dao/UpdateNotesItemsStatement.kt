/*
 * Reusable UPDATE that sets items, with the value at index 1 and the id at index 2.
 */
package com.quavonex.gameproject.note.room.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateNotesItemsStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  override fun createQuery(): String = "UPDATE BaseNote SET items = ? WHERE id = ?"
}
