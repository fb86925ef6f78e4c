/*
 * Shows the notes of the folder named in the fragment's arguments. onViewCreated watches the DAO's
 * query for that folder, so the list and the empty text follow every database change for as long
 * as the view lives. A long press opens a menu whose entries depend on the folder; the picked
 * entry runs the matching DAO call on a coroutine. Fragments must be made through newInstance,
 * which puts the folder's name in the arguments.
 */
package com.quavonex.gameproject.note.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavonex.gameproject.R
import com.quavonex.gameproject.note.adapters.BaseNoteAdapter
import com.quavonex.gameproject.note.room.BaseNote
import com.quavonex.gameproject.note.room.Folder
import com.quavonex.gameproject.note.room.NotallyDatabase
import kotlinx.coroutines.launch

/**
 * The notes of one folder, newest first; a long press offers what can be done with a note there.
 */
class NotesFragment : Fragment(R.layout.fragment_notes) {

  /**
   * Read from the arguments on each use; the !! throws if the fragment was made without
   * newInstance.
   */
  private val folder: Folder
    get() = Folder.valueOf(requireArguments().getString(FOLDER)!!)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val adapter = BaseNoteAdapter { note -> showOptions(note) }
    val recyclerView = ViewCompat.requireViewById<RecyclerView>(view, R.id.RecyclerView)
    recyclerView.layoutManager = LinearLayoutManager(requireContext())
    recyclerView.adapter = adapter
    val emptyState = ViewCompat.requireViewById<TextView>(view, R.id.EmptyState)

    // Tied to the view's lifecycle, so the observer stops when the view goes and no update reaches
    // dead views.
    baseNoteDao().getFrom(folder).observe(viewLifecycleOwner) { notes ->
      adapter.submitList(notes)
      // The empty text shows only when the folder holds no notes.
      emptyState.isVisible = notes.isEmpty()
    }
  }

  private fun showOptions(note: BaseNote) {
    // Deleted notes can only come back or go for good; the other folders can copy, move or delete
    // to Deleted.
    val options = when (folder) {
      Folder.NOTES -> intArrayOf(R.string.make_a_copy, R.string.archive, R.string.delete)
      Folder.ARCHIVED -> intArrayOf(R.string.make_a_copy, R.string.unarchive, R.string.delete)
      Folder.DELETED -> intArrayOf(R.string.restore, R.string.delete_forever)
    }
    val labels = options.map { getString(it) }.toTypedArray<CharSequence>()
    MaterialAlertDialogBuilder(requireContext())
      .setItems(labels) { _, which -> run(options[which], longArrayOf(note.id)) }
      .show()
  }

  /**
   * The string resource id is the action key. Unarchive and restore both move to Notes, and only
   * delete forever removes rows.
   */
  private fun run(option: Int, ids: LongArray) {
    val dao = baseNoteDao()
    lifecycleScope.launch {
      when (option) {
        R.string.make_a_copy -> dao.copy(ids)
        R.string.archive -> dao.move(ids, Folder.ARCHIVED)
        R.string.unarchive, R.string.restore -> dao.move(ids, Folder.NOTES)
        R.string.delete -> dao.move(ids, Folder.DELETED)
        R.string.delete_forever -> dao.delete(ids)
      }
    }
  }

  /**
   * Called on each use, but getDatabase hands back one shared instance.
   */
  private fun baseNoteDao() = NotallyDatabase.getDatabase(requireContext()).getBaseNoteDao()

  companion object {
    private const val FOLDER = "folder"

    // The folder travels by name and the folder getter turns it back with valueOf.
    fun newInstance(folder: Folder) = NotesFragment().apply {
      arguments = bundleOf(FOLDER to folder.name)
    }
  }
}
