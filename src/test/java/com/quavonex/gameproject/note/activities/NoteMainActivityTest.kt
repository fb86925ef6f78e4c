/*
 * Drives NoteMainActivity the way a user would and checks the notes listed in its RecyclerView.
 * Helpers click a control and fill in or pick from the newest dialog. expect then polls with
 * waitUntil until the rows on screen match, since database writes and reloads finish on other
 * threads. The database instance is shared across tests, so tearDown closes and clears it after
 * each one.
 */
package com.quavonex.gameproject.note.activities

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationView
import com.quavonex.gameproject.R
import com.quavonex.gameproject.note.NoteTests.closeDatabase
import com.quavonex.gameproject.note.NoteTests.note
import com.quavonex.gameproject.note.NoteTests.waitUntil
import com.quavonex.gameproject.note.room.NotallyDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NoteMainActivityTest {

  @After
  fun tearDown() = closeDatabase()

  /**
   * setup runs create, start, postCreate and resume and makes the activity visible, so the
   * RecyclerView has laid-out rows to read.
   */
  private fun launch() = Robolectric.buildActivity(NoteMainActivity::class.java).setup()

  /** Title and body of each note on screen, top first. */
  private fun shown(activity: Activity): List<String> =
    activity.findViewById<RecyclerView>(R.id.RecyclerView).children.map {
      // Only rows currently attached to the RecyclerView are read; a row reads as its title, plus
      // | and the body when the body view is visible, e.g. Shop|milk\neggs, or just A.
      val body = it.findViewById<TextView>(R.id.Note)
      it.findViewById<TextView>(R.id.Title).text.toString() + if (body.isVisible) "|${body.text}" else ""
    }.toList()

  /**
   * Matches the whole list in order, so expect(activity) with no notes waits for an empty list;
   * waitUntil fails the test after its 300 tries.
   */
  private fun expect(activity: Activity, vararg notes: String) =
    waitUntil { shown(activity) == notes.toList() }

  private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

  private fun add(activity: Activity, button: Int, title: String, text: String) {
    activity.findViewById<View>(button).performClick()
    dialog().findViewById<EditText>(R.id.EnterTitle)!!.setText(title)
    dialog().findViewById<EditText>(R.id.EditText)!!.setText(text)
    dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
  }

  /**
   * A long click on a row opens a list of options; the one whose text equals the given string
   * resource is clicked, and first throws NoSuchElementException if none matches.
   */
  private fun choose(activity: Activity, row: Int, option: Int) {
    activity.findViewById<RecyclerView>(R.id.RecyclerView).getChildAt(row).performLongClick()
    val list = dialog().listView
    val index = (0 until list.adapter.count).first {
      list.adapter.getItem(it).toString() == activity.getString(option)
    }
    list.performItemClick(null, index, 0)
  }

  private fun open(activity: Activity, folder: Int) {
    activity.findViewById<NavigationView>(R.id.NavigationView).menu.performIdentifierAction(folder, 0)
  }

  @Test
  fun addsANoteAndAList() {
    val activity = launch().get()
    // Waiting for the empty state makes sure the first load has arrived before a note is added.
    waitUntil { activity.findViewById<TextView>(R.id.EmptyState).isVisible }
    add(activity, R.id.TakeNote, "Shop", "milk\neggs")
    expect(activity, "Shop|milk\neggs")
    // The expected body has the blank line dropped and the spaces around write trimmed, and the
    // newer note is listed above the older one.
    add(activity, R.id.MakeList, "Todo", "call\n\n  write ")
    expect(activity, "Todo|call\nwrite", "Shop|milk\neggs")
    assertEquals(false, activity.findViewById<TextView>(R.id.EmptyState).isVisible)
  }

  @Test
  fun movesNotesBetweenFoldersAndDeletesThem() {
    val dao = NotallyDatabase.getDatabase(ApplicationProvider.getApplicationContext()).getBaseNoteDao()
    runBlocking {
      dao.insert(note("A", timestamp = 2))
      dao.insert(note("B", timestamp = 1))
    }
    val activity = launch().get()
    val toolbar = activity.findViewById<MaterialToolbar>(R.id.Toolbar)
    expect(activity, "A", "B")
    choose(activity, 0, R.string.make_a_copy)
    expect(activity, "A", "A", "B")
    choose(activity, 0, R.string.archive)
    expect(activity, "A", "B")

    open(activity, R.id.Archived)
    assertEquals(activity.getString(R.string.archived), toolbar.title)
    expect(activity, "A")
    choose(activity, 0, R.string.unarchive)
    expect(activity)

    open(activity, R.id.Notes)
    expect(activity, "A", "A", "B")
    choose(activity, 0, R.string.delete)
    expect(activity, "A", "B")
    choose(activity, 0, R.string.delete)
    expect(activity, "B")

    open(activity, R.id.Deleted)
    expect(activity, "A", "A")
    // Restore sends one A back to Notes; delete forever removes the other for good, so Notes then
    // shows A and B.
    choose(activity, 0, R.string.restore)
    expect(activity, "A")
    choose(activity, 0, R.string.delete_forever)
    expect(activity)

    open(activity, R.id.Notes)
    expect(activity, "A", "B")
    choose(activity, 0, R.string.delete)
    expect(activity, "B")
    choose(activity, 0, R.string.delete)
    expect(activity)
    open(activity, R.id.Deleted)
    expect(activity, "A", "B")
    // The toolbar's Delete action in Deleted asks for confirmation, and the positive button
    // empties the folder.
    toolbar.menu.performIdentifierAction(R.id.Delete, 0)
    dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    expect(activity)
  }

  @Test
  fun notesOutliveTheActivity() {
    val controller = launch()
    add(controller.get(), R.id.TakeNote, "Kept", "")
    expect(controller.get(), "Kept")
    // The first activity is torn down before a second launch, so the note can only come back from
    // the database.
    controller.pause().stop().destroy()
    expect(launch().get(), "Kept")
  }
}
