/*
 * Reusable UPDATE that sets audios. The new value is bound at index 1 and the row id at index 2.
 */
package com.quavonex.gameproject.note.room.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class UpdateNotesAudiosStatement(__db: RoomDatabase) : SharedSQLiteStatement(__db) {
  override fun createQuery(): String = "UPDATE BaseNote SET audios = ? WHERE id = ?"
}
