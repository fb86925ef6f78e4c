/*
 * View binding for the main layout, whose root is a DrawerLayout: bind checks eight child IDs in
 * turn, takes the drawer from the root itself, and returns all of them as fields, or throws with
 * the first missing ID's resource name. inflate creates the tree from the layout and feeds it to
 * bind, adding it to the parent only when asked.
 */
package com.quavonex.gameproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.quavonex.gameproject.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final MaterialToolbar actionModeToolbar;

  /**
   * Holds the same object as rootView, since bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FloatingActionButton makeListButton;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FloatingActionButton takeNoteButton;

  @NonNull
  public final MaterialToolbar mainToolbar;

  /**
   * Maps ActionMode to actionModeToolbar, EnterSearchKeyword to searchInput, MakeList to
   * makeListButton, NavHostFragment to navHostFragment, NavigationView to navigationView,
   * RelativeLayout to contentLayout, TakeNote to takeNoteButton and Toolbar to mainToolbar.
   */
  public ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialToolbar ActionMode, @NonNull DrawerLayout DrawerLayout,
      @NonNull EditText EnterSearchKeyword, @NonNull FloatingActionButton MakeList,
      @NonNull FragmentContainerView NavHostFragment, @NonNull NavigationView NavigationView,
      @NonNull RelativeLayout RelativeLayout, @NonNull FloatingActionButton TakeNote,
      @NonNull MaterialToolbar Toolbar) {
    this.rootView = rootView;
    this.actionModeToolbar = ActionMode;
    this.drawerLayout = DrawerLayout;
    this.searchInput = EnterSearchKeyword;
    this.makeListButton = MakeList;
    this.navHostFragment = NavHostFragment;
    this.navigationView = NavigationView;
    this.contentLayout = RelativeLayout;
    this.takeNoteButton = TakeNote;
    this.mainToolbar = Toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the flag below decides; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the ID that failed for the message after the
    // block.
    missingId: {
      id = R.id.ActionMode;
      MaterialToolbar ActionMode = ViewBindings.findChildViewById(rootView, id);
      if (ActionMode == null) {
        break missingId;
      }

      // No lookup here: the drawer is the root view, and the cast throws ClassCastException if the
      // layout's root is anything else.
      DrawerLayout DrawerLayout = (DrawerLayout) rootView;

      id = R.id.EnterSearchKeyword;
      EditText EnterSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (EnterSearchKeyword == null) {
        break missingId;
      }

      id = R.id.MakeList;
      FloatingActionButton MakeList = ViewBindings.findChildViewById(rootView, id);
      if (MakeList == null) {
        break missingId;
      }

      id = R.id.NavHostFragment;
      FragmentContainerView NavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (NavHostFragment == null) {
        break missingId;
      }

      id = R.id.NavigationView;
      NavigationView NavigationView = ViewBindings.findChildViewById(rootView, id);
      if (NavigationView == null) {
        break missingId;
      }

      id = R.id.RelativeLayout;
      // The local named RelativeLayout is the content container found by that ID, not the root.
      RelativeLayout RelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout == null) {
        break missingId;
      }

      id = R.id.TakeNote;
      FloatingActionButton TakeNote = ViewBindings.findChildViewById(rootView, id);
      if (TakeNote == null) {
        break missingId;
      }

      id = R.id.Toolbar;
      MaterialToolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ActivityMainBinding((DrawerLayout) rootView, ActionMode, DrawerLayout,
          EnterSearchKeyword, MakeList, NavHostFragment, NavigationView, RelativeLayout, TakeNote,
          Toolbar);
    }
    // Example: if the TakeNote button is missing, the lookups before it pass and the exception
    // names TakeNote's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
