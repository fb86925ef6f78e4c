/*
 * Binds the activity_settings layout: a LinearLayout root with a back ImageView, three
 * RelativeLayout rows and a version TextView. Both inflate overloads pass the inflated root to
 * bind. bind looks up the five children in order and returns the binding only when all exist,
 * otherwise it throws with the resource name of the first missing id.
 */
package com.quavonex.gameproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.gameproject.R;

/**
 * getRoot returns the LinearLayout root; the five other fields are its required children.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Stores each view as passed; bind is what guarantees none is null.
   */
  public ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout privacyLayout, @NonNull RelativeLayout userLayout,
      @NonNull RelativeLayout versionLayout, @NonNull TextView versionText) {
    this.root = rootView;
    this.backButton = backButton;
    this.privacyLayout = privacyLayout;
    this.userLayout = userLayout;
    this.versionLayout = versionLayout;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the view is attached below only when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Field names differ from the ids: ivBack fills backButton, rlPrivate privacyLayout, rlUser
      // userLayout, rlVersion versionLayout and tvVersion versionText. The error message uses the
      // id's resource name, not the field name.
      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rlPrivate;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The version row and its text are separate lookups. A layout with the row but no tvVersion
      // still throws, naming tvVersion.
      id = R.id.rlVersion;
      RelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new ActivitySettingsBinding((LinearLayout) rootView, backButton, privacyLayout,
          userLayout, versionLayout, versionText);
    }
    // Reached only by a break, with id set to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
