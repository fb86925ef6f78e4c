/*
 * Binds the activity_play_audio layout, exposing the audio control view, the chronometer, error
 * and length texts, the play button, the progress slider and the toolbar as typed final fields.
 * Both inflate overloads end in bind. bind looks up the seven children in a fixed order and
 * returns a binding only when every one is present, throwing with the first missing id otherwise.
 */
package com.quavonex.gameproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.quavonex.gameproject.R;
import com.quavonex.gameproject.note.audio.AudioControlView;

/**
 * getRoot returns the RelativeLayout given to the constructor; the seven other fields are children
 * found under it.
 */
public final class ActivityPlayAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AudioControlView audioControlView;

  @NonNull
  public final TextView chronometerText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView lengthText;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final Slider progressSlider;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns the references without checks, relying on bind to have rejected any missing view
   * first.
   */
  public ActivityPlayAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioControlView audioControlView, @NonNull TextView chronometerText,
      @NonNull TextView errorText, @NonNull TextView lengthText, @NonNull MaterialButton playButton,
      @NonNull Slider progressSlider, @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.audioControlView = audioControlView;
    this.chronometerText = chronometerText;
    this.errorText = errorText;
    this.lengthText = lengthText;
    this.playButton = playButton;
    this.progressSlider = progressSlider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater returns the layout root
    // itself, with layout parameters taken from parent when one is given.
    View root = inflater.inflate(R.layout.activity_play_audio, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayAudioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.AudioControlView;
      AudioControlView audioControlView = ViewBindings.findChildViewById(rootView, id);
      if (audioControlView == null) {
        break missingId;
      }

      // The view with id Chronometer is read as a TextView. If the layout puts a view there that
      // is not a TextView, the assignment throws ClassCastException.
      id = R.id.Chronometer;
      TextView chronometerText = ViewBindings.findChildViewById(rootView, id);
      if (chronometerText == null) {
        break missingId;
      }

      id = R.id.Error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.Length;
      TextView lengthText = ViewBindings.findChildViewById(rootView, id);
      if (lengthText == null) {
        break missingId;
      }

      id = R.id.Play;
      MaterialButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // If Progress is missing, id equals R.id.Progress at the break, so the message names it and
      // Toolbar is never looked up.
      id = R.id.Progress;
      Slider progressSlider = ViewBindings.findChildViewById(rootView, id);
      if (progressSlider == null) {
        break missingId;
      }

      id = R.id.Toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a RelativeLayout root, even when all seven
      // children exist.
      return new ActivityPlayAudioBinding((RelativeLayout) rootView, audioControlView,
          chronometerText, errorText, lengthText, playButton, progressSlider, toolbar);
    }
    // The message carries the resource name of the one id that failed, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
