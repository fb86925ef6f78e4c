/*
 * View binding for the configure-widget layout: inflate builds the tree, and bind finds the
 * RecyclerView and Toolbar IDs under the RelativeLayout root, returning them as fields or throwing
 * with the name of the first missing ID.
 */
package com.quavonex.gameproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavonex.gameproject.R;

public final class ActivityConfigureWidgetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityConfigureWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RecyclerView, @NonNull MaterialToolbar Toolbar) {
    this.rootView = rootView;
    // Fields are lower-cased while the parameters keep the ID names RecyclerView and Toolbar.
    this.recyclerView = RecyclerView;
    this.toolbar = Toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigureWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigureWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the flag below decides; a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_configure_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigureWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before each lookup so the message names the view that failed.
    missingId: {
      id = R.id.RecyclerView;
      RecyclerView RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (RecyclerView == null) {
        break missingId;
      }

      id = R.id.Toolbar;
      MaterialToolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a different root type fails with ClassCastException.
      return new ActivityConfigureWidgetBinding((RelativeLayout) rootView, RecyclerView, Toolbar);
    }
    // Missing views are reported as NullPointerException carrying the resource name of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
