package com.quavonex.gameproject.note.room.dao

import androidx.lifecycle.LiveData
import com.quavonex.gameproject.note.room.Label

interface LabelDao {

  /**
   * Aborts when the label already exists.
   */
  suspend fun insert(label: Label)

  /**
   * Skips labels that already exist.
   */
  suspend fun insert(labels: List<Label>)

  suspend fun update(oldValue: String, newValue: String)

  suspend fun delete(value: String)

  suspend fun getArrayOfAll(): Array<String>

  fun getAll(): LiveData<List<String>>
}
