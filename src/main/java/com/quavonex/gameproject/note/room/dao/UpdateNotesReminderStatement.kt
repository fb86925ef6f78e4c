/*
 * Reusable UPDATE that sets reminder, with the new value at index 1 and the row id at index 2.
 */
package com.quavonex.gameproject.note.room.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateNotesReminderStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  override fun createQuery(): String = "UPDATE BaseNote SET reminder = ? WHERE id = ?"
}
