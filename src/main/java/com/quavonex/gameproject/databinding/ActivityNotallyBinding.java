/*
 * Wraps the views of the activity_notally layout in one object whose final fields give typed
 * access to the note screen's toolbar, title and body editors, label chips, lists, reminder text
 * and scroll container. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up twelve child views by id in a fixed order and builds the binding only when all are found.
 * Otherwise it throws, so a returned binding never holds a null view.
 */
package com.quavonex.gameproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.quavonex.gameproject.R;
import com.quavonex.gameproject.note.OverflowEditText;
import com.quavonex.gameproject.note.image.AspectRatioRecyclerView;

/**
 * Holds the root plus one final reference per required child, and getRoot returns the same
 * RelativeLayout that was passed to the constructor.
 */
public final class ActivityNotallyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final TextView audioHeader;

  @NonNull
  public final RecyclerView audioRecyclerView;

  @NonNull
  public final TextView dateCreated;

  @NonNull
  public final OverflowEditText enterBody;

  @NonNull
  public final EditText enterTitle;

  @NonNull
  public final AspectRatioRecyclerView imagePreview;

  @NonNull
  public final ChipGroup labelGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the references as given without checking them; bind is the path that checks each view
   * exists before calling this.
   */
  public ActivityNotallyBinding(@NonNull RelativeLayout rootView, @NonNull TextView addItem,
      @NonNull TextView audioHeader, @NonNull RecyclerView audioRecyclerView,
      @NonNull TextView dateCreated, @NonNull OverflowEditText enterBody,
      @NonNull EditText enterTitle, @NonNull AspectRatioRecyclerView imagePreview,
      @NonNull ChipGroup labelGroup, @NonNull RecyclerView recyclerView,
      @NonNull TextView reminder, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.addItem = addItem;
    this.audioHeader = audioHeader;
    this.audioRecyclerView = audioRecyclerView;
    this.dateCreated = dateCreated;
    this.enterBody = enterBody;
    this.enterTitle = enterTitle;
    this.imagePreview = imagePreview;
    this.labelGroup = labelGroup;
    this.recyclerView = recyclerView;
    this.reminder = reminder;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNotallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent only
    // supplies layout parameters, and attaching is done separately below, so bind always receives
    // the layout's own root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_notally, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotallyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only a
    // complete set of views reaches the return inside.
    missingId: {
      id = R.id.AddItem;
      // findChildViewById is generic, so if the view with this id is not a TextView the assignment
      // fails with a ClassCastException instead of yielding null.
      TextView addItem = ViewBindings.findChildViewById(rootView, id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.AudioHeader;
      TextView audioHeader = ViewBindings.findChildViewById(rootView, id);
      if (audioHeader == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If AddItem and AudioHeader are found but
      // AudioRecyclerView is not, id still holds R.id.AudioRecyclerView at the break, so the error
      // names that view and the remaining nine are never looked up.
      id = R.id.AudioRecyclerView;
      RecyclerView audioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (audioRecyclerView == null) {
        break missingId;
      }

      id = R.id.DateCreated;
      TextView dateCreated = ViewBindings.findChildViewById(rootView, id);
      if (dateCreated == null) {
        break missingId;
      }

      id = R.id.EnterBody;
      OverflowEditText enterBody = ViewBindings.findChildViewById(rootView, id);
      if (enterBody == null) {
        break missingId;
      }

      id = R.id.EnterTitle;
      EditText enterTitle = ViewBindings.findChildViewById(rootView, id);
      if (enterTitle == null) {
        break missingId;
      }

      id = R.id.ImagePreview;
      AspectRatioRecyclerView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.LabelGroup;
      ChipGroup labelGroup = ViewBindings.findChildViewById(rootView, id);
      if (labelGroup == null) {
        break missingId;
      }

      id = R.id.RecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.Reminder;
      TextView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.ScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.Toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type fails here with a
      // ClassCastException even when every child was found.
      return new ActivityNotallyBinding((RelativeLayout) rootView, addItem, audioHeader,
          audioRecyclerView, dateCreated, enterBody, enterTitle, imagePreview, labelGroup,
          recyclerView, reminder, scrollView, toolbar);
    }
    // Reached only through a break, when id names the first missing view; getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
