/*
 * Binds the activity_protocol layout, a ConstraintLayout root with a single WebView looked up by
 * the id protocol and exposed as protocolView. The two inflate overloads inflate the layout and
 * pass the root to bind. bind either returns the binding or throws NullPointerException carrying
 * the resource name of the missing id.
 */
package com.quavonex.gameproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.gameproject.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final WebView protocolView;

  public ActivityProtocolBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView protocolView) {
    this.root = rootView;
    this.protocolView = protocolView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root comes back; parent only shapes its
    // layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.protocol;
      // The same id is bound by the privacy screen, but each lookup searches only under its own
      // rootView, so the two layouts do not interfere.
      WebView protocolView = ViewBindings.findChildViewById(rootView, id);
      if (protocolView == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new ActivityProtocolBinding((ConstraintLayout) rootView, protocolView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
