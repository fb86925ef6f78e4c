package com.quavonex.gameproject.note

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.quavonex.gameproject.note.room.BaseNote
import com.quavonex.gameproject.note.room.Color
import com.quavonex.gameproject.note.room.Folder
import com.quavonex.gameproject.note.room.NotallyDatabase
import com.quavonex.gameproject.note.room.Type
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Shared by the note tests: Room works on its own threads, so checks wait for them while the main
 * looper runs.
 */
object NoteTests {

  fun waitUntil(check: () -> Boolean) {
    repeat(300) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
      if (check()) return
      Thread.sleep(10)
    }
    fail("timed out")
  }

  fun <T> value(liveData: LiveData<T>): T {
    var value: T? = null
    val observer = Observer<T> { value = it }
    liveData.observeForever(observer)
    waitUntil { value != null }
    liveData.removeObserver(observer)
    return value!!
  }

  /**
   * Closes the app's database and forgets it, so the next test opens a fresh one.
   */
  fun closeDatabase() {
    val field = NotallyDatabase::class.java.getDeclaredField("instance")
    field.isAccessible = true
    (field.get(null) as NotallyDatabase?)?.close()
    field.set(null, null)
  }

  fun note(title: String, timestamp: Long = 1, id: Long = 0, labels: List<String> = emptyList(),
      folder: Folder = Folder.NOTES) = BaseNote(id, Type.NOTE, folder, Color.DEFAULT, title, false,
      timestamp, labels, "", emptyList(), emptyList(), emptyList(), emptyList(), null)
}
