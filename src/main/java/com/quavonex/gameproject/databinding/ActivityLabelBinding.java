/*
 * View binding for the label layout: bind finds the EmptyState text, RecyclerView and Toolbar
 * under a RelativeLayout root and returns them as one object, while inflate creates the tree first
 * and hands it to bind. A missing view throws with its resource name.
 */
package com.quavonex.gameproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavonex.gameproject.R;

public final class ActivityLabelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters keep the ID names; fields are the lower-camel forms emptyState, recyclerView and
   * toolbar.
   */
  public ActivityLabelBinding(@NonNull RelativeLayout rootView, @NonNull TextView EmptyState,
      @NonNull RecyclerView RecyclerView, @NonNull MaterialToolbar Toolbar) {
    this.rootView = rootView;
    this.emptyState = EmptyState;
    this.recyclerView = RecyclerView;
    this.toolbar = Toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the flag below adds the root, which needs a non-null parent when
    // true.
    View root = inflater.inflate(R.layout.activity_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLabelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order EmptyState, RecyclerView, Toolbar, so only the first missing one is
    // reported even if several are absent.
    missingId: {
      id = R.id.EmptyState;
      TextView EmptyState = ViewBindings.findChildViewById(rootView, id);
      if (EmptyState == null) {
        break missingId;
      }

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

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ActivityLabelBinding((RelativeLayout) rootView, EmptyState, RecyclerView,
          Toolbar);
    }
    // Converts the last tried ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
