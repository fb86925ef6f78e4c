/*
 * Builds the note database's open helper. On first creation it makes the BaseNote and Label tables
 * and records the identity hash that Room checks on every later open. It also lists those two
 * tables for change tracking, clears them on request, and hands out one lazily made instance of
 * each DAO. Room calls createOpenHelper and createInvalidationTracker while building, and onOpen
 * stores the database before the invalidation tracker starts.
 */
package com.quavonex.gameproject.note.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.quavonex.gameproject.note.room.dao.BaseNoteDao
import com.quavonex.gameproject.note.room.dao.BaseNoteDao_Impl
import com.quavonex.gameproject.note.room.dao.CommonDao
import com.quavonex.gameproject.note.room.dao.CommonDao_Impl
import com.quavonex.gameproject.note.room.dao.LabelDao
import com.quavonex.gameproject.note.room.dao.LabelDao_Impl

/**
 * Written by hand in the form Room generates, since no annotation processor runs. The tables
 * hold the columns that the DAO statements read and write.
 */
@Suppress("UNCHECKED_CAST")
public class NotallyDatabase_Impl : NotallyDatabase() {
  /**
   * Each DAO is made on first request under the instance lock; volatile lets later calls read it
   * without locking.
   */
  @Volatile
  private var _labelDao: LabelDao? = null

  @Volatile
  private var _commonDao: CommonDao? = null

  @Volatile
  private var _baseNoteDao: BaseNoteDao? = null

  protected override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 1 here must match the version that Room is given for this database.
    val _openCallback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(_db: SupportSQLiteDatabase) {
        // The list columns hold Converters' JSON text, and reminder is the only column that may be
        // null. AUTOINCREMENT keeps ids of deleted rows from being handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BaseNote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `folder` TEXT NOT NULL, `color` TEXT NOT NULL, `title` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `labels` TEXT NOT NULL, `body` TEXT NOT NULL, `spans` TEXT NOT NULL, `items` TEXT NOT NULL, `images` TEXT NOT NULL, `audios` TEXT NOT NULL, `reminder` TEXT)")
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Label` (`value` TEXT NOT NULL, PRIMARY KEY(`value`))")
        _db.execSQL(RoomMasterTable.CREATE_QUERY)
        // Stores the hash in Room's master table; on later opens Room compares it with
        // IDENTITY_HASH.
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH))
      }

      public override fun dropAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("DROP TABLE IF EXISTS `BaseNote`")
        _db.execSQL("DROP TABLE IF EXISTS `Label`")
        // Callbacks hear of the drop only after both tables are gone.
        this@NotallyDatabase_Impl.mCallbacks?.forEach { it.onDestructiveMigration(_db) }
      }

      protected override fun onCreate(_db: SupportSQLiteDatabase) {
        this@NotallyDatabase_Impl.mCallbacks?.forEach { it.onCreate(_db) }
      }

      public override fun onOpen(_db: SupportSQLiteDatabase) {
        // Stored first, since the invalidation tracker and the callbacks work on this database.
        this@NotallyDatabase_Impl.mDatabase = _db
        this@NotallyDatabase_Impl.internalInitInvalidationTracker(_db)
        this@NotallyDatabase_Impl.mCallbacks?.forEach { it.onOpen(_db) }
      }

      public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(_db)
      }

      public override fun onPostMigrate(_db: SupportSQLiteDatabase) {
      }
      // There is only version 1 and no migration, so the schema is checked by its identity hash
      // alone (the inherited onValidateSchema accepts it).
    }, IDENTITY_HASH, IDENTITY_HASH)
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build()
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    // Writes to these two tables notify the queries that read them, which keeps observed lists up
    // to date.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BaseNote", "Label")
  }

  public override fun clearAllTables() {
    // Throws on the main thread, as Room does unless main-thread queries are allowed.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.getOpenHelper().getWritableDatabase()
    try {
      // Both deletes share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `BaseNote`")
      _db.execSQL("DELETE FROM `Label`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs after the transaction ends. VACUUM is skipped while an outer transaction is still
      // open, since SQLite forbids it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    // Each DAO class maps to the converters its implementation needs.
    _typeConvertersMap.put(LabelDao::class.java, LabelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommonDao::class.java, CommonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BaseNoteDao::class.java, BaseNoteDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getLabelDao(): LabelDao = _labelDao ?: synchronized(this) {
    _labelDao ?: LabelDao_Impl(this).also { _labelDao = it }
  }

  public override fun getCommonDao(): CommonDao = _commonDao ?: synchronized(this) {
    _commonDao ?: CommonDao_Impl(this).also { _commonDao = it }
  }

  /**
   * Same lazy pattern as the other two DAOs, so every caller shares one BaseNoteDao_Impl.
   */
  public override fun getBaseNoteDao(): BaseNoteDao = _baseNoteDao ?: synchronized(this) {
    _baseNoteDao ?: BaseNoteDao_Impl(this).also { _baseNoteDao = it }
  }

  private companion object {
    /**
     * MD5 of the two CREATE TABLE statements; a stored hash that differs means another schema.
     */
    const val IDENTITY_HASH: String = "ac9e418e06e7d6d49fa57e9bd3493e63"
  }
}
