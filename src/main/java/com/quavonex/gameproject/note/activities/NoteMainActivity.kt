/*
 * Keeps one current folder in the folder field and shows it through a NotesFragment placed in the
 * NavHostFragment container. showFolder swaps that fragment and calls showToolbar, which sets the
 * title, the checked drawer item and the toolbar menu. The folder survives recreation through the
 * saved-state bundle. New notes are written to the database on a coroutine and shown by moving to
 * Notes. Delete all in Deleted asks first and then empties that folder.
 */
package com.quavonex.gameproject.note.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavonex.gameproject.GameActivity
import com.quavonex.gameproject.R
import com.quavonex.gameproject.SettingsActivity
import com.quavonex.gameproject.databinding.ActivityMainBinding
import com.quavonex.gameproject.note.fragments.NotesFragment
import com.quavonex.gameproject.note.room.BaseNote
import com.quavonex.gameproject.note.room.Color
import com.quavonex.gameproject.note.room.Folder
import com.quavonex.gameproject.note.room.ListItem
import com.quavonex.gameproject.note.room.NotallyDatabase
import com.quavonex.gameproject.note.room.Type
import kotlinx.coroutines.launch

/**
 * The note home: the notes of one folder, a drawer to switch folders or leave for the settings
 * and the riddle game, and buttons that add a note or a list.
 */
class NoteMainActivity : AppCompatActivity() {

  private lateinit var binding: ActivityMainBinding
  /**
   * The folder on screen; showToolbar reads it, so set it before calling showToolbar.
   */
  private var folder = Folder.NOTES

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMainBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.mainToolbar.setNavigationOnClickListener {
      binding.drawerLayout.openDrawer(GravityCompat.START)
    }
    // Delete is the only item showToolbar ever adds, and only in Deleted. Returning true marks
    // every click as handled.
    binding.mainToolbar.setOnMenuItemClickListener { item ->
      if (item.itemId == R.id.Delete) {
        confirmDeleteAll()
      }
      true
    }
    // The drawer closes before acting, so it is already shut when another activity opens.
    binding.navigationView.setNavigationItemSelectedListener { item ->
      binding.drawerLayout.closeDrawer(GravityCompat.START)
      when (item.itemId) {
        R.id.Notes -> showFolder(Folder.NOTES)
        R.id.Archived -> showFolder(Folder.ARCHIVED)
        R.id.Deleted -> showFolder(Folder.DELETED)
        R.id.Settings -> startActivity(Intent(this, SettingsActivity::class.java))
        // The one other item is the riddle game.
        else -> startActivity(Intent(this, GameActivity::class.java))
      }
      // Only the folders stay checked.
      item.itemId in arrayOf(R.id.Notes, R.id.Archived, R.id.Deleted)
    }
    binding.takeNoteButton.setOnClickListener { askForNote(Type.NOTE) }
    binding.makeListButton.setOnClickListener { askForNote(Type.LIST) }

    // On a first start nothing is restored, so the Notes fragment must be placed; on recreation
    // placing it again would stack a second fragment over the restored one.
    if (savedInstanceState == null) {
      showFolder(Folder.NOTES)
    } else {
      // The fragment manager brings back the folder's fragment by itself.
      folder = Folder.valueOf(savedInstanceState.getString(FOLDER, Folder.NOTES.name))
      // The menu and the checked item are not restored, so they are rebuilt for the restored
      // folder.
      showToolbar()
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putString(FOLDER, folder.name)
  }

  /**
   * replace drops whichever folder's fragment is showing, so only one is ever attached.
   */
  private fun showFolder(folder: Folder) {
    this.folder = folder
    supportFragmentManager.beginTransaction()
      .replace(R.id.NavHostFragment, NotesFragment.newInstance(folder))
      .commit()
    showToolbar()
  }

  /**
   * Names the folder in the toolbar and offers delete all in Deleted alone.
   */
  private fun showToolbar() {
    val (title, id) = when (folder) {
      Folder.NOTES -> R.string.notes to R.id.Notes
      Folder.ARCHIVED -> R.string.archived to R.id.Archived
      Folder.DELETED -> R.string.deleted to R.id.Deleted
    }
    binding.mainToolbar.setTitle(title)
    binding.navigationView.setCheckedItem(id)
    val menu = binding.mainToolbar.menu
    // showToolbar runs on every folder switch, so without clear each visit to Deleted would add
    // another Delete all item.
    menu.clear()
    if (folder == Folder.DELETED) {
      menu.add(0, R.id.Delete, 0, R.string.delete_all)
        .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
    }
  }

  /**
   * A note keeps the text as its body; a list takes one item per non-blank line.
   */
  private fun askForNote(type: Type) {
    val view = layoutInflater.inflate(R.layout.dialog_input, null)
    MaterialAlertDialogBuilder(this)
      .setTitle(if (type == Type.NOTE) R.string.take_note else R.string.make_list)
      .setView(view)
      .setPositiveButton(R.string.save) { _, _ ->
        val title = ViewCompat.requireViewById<EditText>(view, R.id.EnterTitle).text.toString().trim()
        val text = ViewCompat.requireViewById<EditText>(view, R.id.EditText).text.toString()
        addNote(type, title, text)
      }
      .setNegativeButton(R.string.cancel, null)
      .show()
  }

  private fun addNote(type: Type, title: String, text: String) {
    // Worked out for both types, since a note with only blank text must be dropped too. For
    // example, "milk\n\n  eggs " gives the items "milk" and "eggs".
    val items = text.lines().filter { it.isNotBlank() }.map { ListItem(it.trim(), false) }
    // Nothing is saved when the title is empty and every line is blank, whichever type was chosen.
    if (title.isEmpty() && items.isEmpty()) {
      return
    }
    // A list keeps its text only as items, so its body stays empty.
    val body = if (type == Type.NOTE) text.trim() else ""
    val note = BaseNote(0, type, Folder.NOTES, Color.DEFAULT, title, false,
        System.currentTimeMillis(), emptyList(), body, emptyList(),
        if (type == Type.LIST) items else emptyList(), emptyList(), emptyList(), null)
    // The insert runs on a coroutine and the folder switch below does not wait for it; the shown
    // list picks up the new row once the write lands.
    lifecycleScope.launch {
      NotallyDatabase.getDatabase(application).getBaseNoteDao().insert(note)
    }
    // New notes go to Notes, so show them there.
    if (folder != Folder.NOTES) {
      showFolder(Folder.NOTES)
    }
  }

  private fun confirmDeleteAll() {
    MaterialAlertDialogBuilder(this)
      .setMessage(R.string.delete_all_notes)
      .setPositiveButton(R.string.delete_all) { _, _ ->
        lifecycleScope.launch {
          // Only rows in Deleted are removed; notes in the other folders stay.
          NotallyDatabase.getDatabase(application).getBaseNoteDao().deleteFrom(Folder.DELETED)
        }
      }
      .setNegativeButton(R.string.cancel, null)
      .show()
  }

  private companion object {
    /**
     * Key of the current folder's name in the saved-state bundle.
     */
    const val FOLDER = "folder"
  }
}
