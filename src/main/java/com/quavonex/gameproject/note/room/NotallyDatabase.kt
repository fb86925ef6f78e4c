package com.quavonex.gameproject.note.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quavonex.gameproject.note.room.dao.BaseNoteDao
import com.quavonex.gameproject.note.room.dao.CommonDao
import com.quavonex.gameproject.note.room.dao.LabelDao

/**
 * The note database over BaseNote and Label. Room.databaseBuilder loads the hand-written
 * NotallyDatabase_Impl beside this class.
 */
abstract class NotallyDatabase : RoomDatabase() {

  abstract fun getLabelDao(): LabelDao

  abstract fun getCommonDao(): CommonDao

  abstract fun getBaseNoteDao(): BaseNoteDao

  companion object {

    const val DatabaseName = "NotallyDatabase"

    @Volatile
    private var instance: NotallyDatabase? = null

    /**
     * The one database of the app, opened on first use.
     */
    fun getDatabase(context: Context): NotallyDatabase = instance ?: synchronized(this) {
      instance ?: Room.databaseBuilder(context.applicationContext, NotallyDatabase::class.java,
          DatabaseName).build().also { instance = it }
    }
  }
}
