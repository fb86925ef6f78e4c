/*
 * Binds the activity_record_audio layout, giving typed access to the button bar, its main and stop
 * buttons, the Chronometer timer and the toolbar of the recording screen. Both inflate overloads
 * delegate to bind. bind resolves the five children in order and returns the binding only if none
 * is missing. The first absent id becomes part of a NullPointerException message.
 */
package com.quavonex.gameproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.quavonex.gameproject.R;

/**
 * Holds the RelativeLayout root and five child references that are fixed once constructed.
 */
public final class ActivityRecordAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final MaterialButton stopButton;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes the views as they are; null checks happen in bind before this runs.
   */
  public ActivityRecordAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonBar, @NonNull MaterialButton mainButton,
      @NonNull MaterialButton stopButton, @NonNull Chronometer timer,
      @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.buttonBar = buttonBar;
    this.mainButton = mainButton;
    this.stopButton = stopButton;
    this.timer = timer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root; attaching, if
    // asked, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordAudioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // ButtonBar is looked up before Main and Stop. Every lookup starts from rootView, so the
      // buttons are found whether or not they sit inside the bar.
      id = R.id.ButtonBar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.Main;
      MaterialButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.Stop;
      MaterialButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.Timer;
      // The platform Chronometer type is used here. A view of another type under this id throws
      // ClassCastException on assignment.
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.Toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityRecordAudioBinding((RelativeLayout) rootView, buttonBar, mainButton,
          stopButton, timer, toolbar);
    }
    // id here is the first id whose lookup returned null; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
