/*
 * View binding for the deng_mi layout: inflate builds the view tree, and bind looks up seven child
 * views in a fixed order, wrapping them with the ConstraintLayout root or throwing with the
 * resource name of the first ID it cannot find. Fields use descriptive names rather than the
 * layout IDs.
 */
package com.quavonex.gameproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.gameproject.R;

public final class ActivityDengMiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText answerInput;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView checkButton;

  @NonNull
  public final ImageView tiBackground;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tipButton;

  /**
   * Maps edtAns to answerInput, flBanner to bannerContainer, ivCheckAns to checkButton, ivTiBg to
   * tiBackground, tvContent to contentText, tvTip1 to tipText and tvTipBtn to tipButton.
   */
  public ActivityDengMiBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtAns,
      @NonNull FrameLayout flBanner, @NonNull ImageView ivCheckAns, @NonNull ImageView ivTiBg,
      @NonNull TextView tvContent, @NonNull TextView tvTip1, @NonNull TextView tvTipBtn) {
    this.rootView = rootView;
    this.answerInput = edtAns;
    this.bannerContainer = flBanner;
    this.checkButton = ivCheckAns;
    this.tiBackground = ivTiBg;
    this.contentText = tvContent;
    this.tipText = tvTip1;
    this.tipButton = tvTipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDengMiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDengMiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root its layout parameters without
    // adding it; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_deng_mi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDengMiBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any null lookup breaks out with id still holding the ID
    // just tried.
    missingId: {
      id = R.id.edtAns;
      // findChildViewById searches the root's descendants, so the views need not be direct
      // children.
      EditText edtAns = ViewBindings.findChildViewById(rootView, id);
      if (edtAns == null) {
        break missingId;
      }

      id = R.id.flBanner;
      FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ivCheckAns;
      ImageView ivCheckAns = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAns == null) {
        break missingId;
      }

      id = R.id.ivTiBg;
      ImageView ivTiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTiBg == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tvTipBtn;
      TextView tvTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityDengMiBinding((ConstraintLayout) rootView, edtAns, flBanner, ivCheckAns,
          ivTiBg, tvContent, tvTip1, tvTipBtn);
    }
    // Example: if tvTip1 is absent, id still holds it and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
