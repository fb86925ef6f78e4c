/*
 * Exercises the Room DAOs directly, checking five behaviours. Every BaseNote field round-trips,
 * and single and batch inserts handle id clashes differently. Backup import is all or nothing,
 * label renames and deletes reach the notes, and one-column updates touch only their note. Reads
 * go through value, which observes a folder's LiveData until it first emits.
 */
package com.quavonex.gameproject.note.room

import android.database.sqlite.SQLiteConstraintException
import androidx.test.core.app.ApplicationProvider
import com.quavonex.gameproject.note.NoteTests.closeDatabase
import com.quavonex.gameproject.note.NoteTests.note
import com.quavonex.gameproject.note.NoteTests.value
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotallyDatabaseTest {

  private val database = NotallyDatabase.getDatabase(ApplicationProvider.getApplicationContext())
  private val baseNoteDao = database.getBaseNoteDao()
  private val labelDao = database.getLabelDao()

  @After
  fun tearDown() = closeDatabase()

  /**
   * Rows come back highest timestamp first, which the ordered asserts below rely on.
   */
  private fun notes(folder: Folder = Folder.NOTES) = value(baseNoteDao.getFrom(folder))

  /**
   * Label names come back sorted, as in x, xy, z.
   */
  private fun labels() = runBlocking { labelDao.getArrayOfAll() }

  @Test
  fun everyColumnComesBackAsWritten() = runBlocking {
    // Every field holds a non-default value, and one label holds quotes and a space, so a column
    // read back wrong or swapped would break equality.
    val full = BaseNote(0, Type.LIST, Folder.ARCHIVED, Color.MINT, "Trip", true, 42,
        listOf("a \"b\"", "c"), "body", listOf(SpanRepresentation(0, 4, true, false, true, false, true)),
        listOf(ListItem("tent", true), ListItem("map", false)), listOf(Image("i.jpg", "image/jpeg")),
        listOf(Audio("r.m4a", 1500, 7)), Reminder(99))
    val id = baseNoteDao.insert(full)
    // insert returns the new row id; the read-back note must equal the original with only its id
    // filled in.
    assertEquals(listOf(full.copy(id = id)), notes(Folder.ARCHIVED))
  }

  @Test
  fun oneNoteReplacesButAListAbortsWhole() = runBlocking {
    baseNoteDao.insert(note("old", id = 5))
    baseNoteDao.insert(note("new", id = 5))
    assertEquals(listOf("new"), notes().map { it.title })

    // The clash on id 5 throws, and note 6 is missing afterwards too, so the batch insert is
    // undone as a whole.
    assertThrows(SQLiteConstraintException::class.java) {
      runBlocking { baseNoteDao.insert(listOf(note("six", id = 6), note("clash", id = 5))) }
    }
    assertEquals(listOf("new"), notes().map { it.title })
  }

  @Test
  fun importBackupKeepsNothingOfABadBackup() = runBlocking {
    val commonDao = database.getCommonDao()
    commonDao.importBackup(listOf(note("kept", id = 5)), listOf(Label("a")))
    assertThrows(SQLiteConstraintException::class.java) {
      runBlocking {
        // The clash also rolls back note 7 and label b, leaving just the first import.
        commonDao.importBackup(listOf(note("seven", id = 7), note("clash", id = 5)), listOf(Label("b")))
      }
    }
    assertEquals(listOf("kept"), notes().map { it.title })
    assertArrayEquals(arrayOf("a"), labels())
  }

  @Test
  fun labelUpdateAndDeleteChangeTheNotesCarryingThem() = runBlocking {
    val commonDao = database.getCommonDao()
    // Label xy shows that changes to x do not touch a label that merely contains it.
    labelDao.insert(listOf(Label("x"), Label("y"), Label("xy")))
    baseNoteDao.insert(note("1", timestamp = 3, labels = listOf("x", "y")))
    baseNoteDao.insert(note("2", timestamp = 2, labels = listOf("y")))
    baseNoteDao.insert(note("3", timestamp = 1, labels = listOf("xy")))

    // Renaming y to z rewrites it in place in each note's list, so note 1 keeps x before z.
    commonDao.updateLabel("y", "z")
    assertEquals(listOf(listOf("x", "z"), listOf("z"), listOf("xy")), notes().map { it.labels })
    assertArrayEquals(arrayOf("x", "xy", "z"), labels())

    commonDao.deleteLabel("x")
    assertEquals(listOf(listOf("z"), listOf("z"), listOf("xy")), notes().map { it.labels })
    assertArrayEquals(arrayOf("xy", "z"), labels())
  }

  @Test
  fun updatesChangeOneColumnOfOneNote() = runBlocking {
    val id = baseNoteDao.insert(note("a", timestamp = 2))
    val other = baseNoteDao.insert(note("b", timestamp = 1))
    baseNoteDao.updateLabels(id, listOf("l"))
    baseNoteDao.updateItems(id, listOf(ListItem("i", true)))
    baseNoteDao.updateImages(id, listOf(Image("p.png", "image/png")))
    baseNoteDao.updateAudios(id, listOf(Audio("r.m4a", 10, 20)))
    baseNoteDao.updateReminder(id, Reminder(30))
    val updated = note("a", timestamp = 2, id = id, labels = listOf("l")).copy(
        items = listOf(ListItem("i", true)), images = listOf(Image("p.png", "image/png")),
        audios = listOf(Audio("r.m4a", 10, 20)), reminder = Reminder(30))
    assertEquals(listOf(updated, note("b", id = other)), notes())

    // A null reminder clears the column, and delete removes the other note by its id.
    baseNoteDao.updateReminder(id, null)
    baseNoteDao.delete(other)
    assertEquals(listOf(updated.copy(reminder = null)), notes())
  }
}
