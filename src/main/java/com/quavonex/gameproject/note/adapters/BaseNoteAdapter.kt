/*
 * Binds each note of the list that submitList gives to a row with a title and a body. A list's
 * body is its items joined one per line, and an empty title or body is hidden. A long press hands
 * the row's note to the onLongClick callback from the owner.
 */
package com.quavonex.gameproject.note.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quavonex.gameproject.R
import com.quavonex.gameproject.note.room.BaseNote
import com.quavonex.gameproject.note.room.Type

/**
 * Shows each note's title and body (a list's items, one a line).
 */
class BaseNoteAdapter(private val onLongClick: (BaseNote) -> Unit) :
  RecyclerView.Adapter<BaseNoteAdapter.ViewHolder>() {

  private var notes: List<BaseNote> = emptyList()

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val title: TextView = ViewCompat.requireViewById(view, R.id.Title)
    val body: TextView = ViewCompat.requireViewById(view, R.id.Note)
  }

  fun submitList(list: List<BaseNote>) {
    // Keeps the given list itself and redraws every row, with no diff.
    notes = list
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = notes.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_base_note, parent, false))

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val note = notes[position]
    // Items [milk, eggs] show as "milk\neggs"; whether an item is checked is not shown.
    val body = if (note.type == Type.LIST) note.items.joinToString("\n") { it.body } else note.body
    holder.title.text = note.title
    // Rows are reused, so visibility is set both ways, never only hidden.
    holder.title.isVisible = note.title.isNotEmpty()
    holder.body.text = body
    holder.body.isVisible = body.isNotEmpty()
    // Set on every bind, since a reused holder must call back with its current note.
    holder.itemView.setOnLongClickListener {
      onLongClick(note)
      true
    }
  }
}
