/*
 * View binding for the accept layout: inflate builds the view tree and hands it to bind, which
 * looks up four child views by ID and wraps them with the root in one object, or throws naming the
 * first ID it cannot find.
 */
package com.quavonex.gameproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavonex.gameproject.R;

public final class AcceptLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView accBgImage;

  @NonNull
  public final ImageView acceptButton;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final TextView goldCountText;

  /**
   * Maps IDs to fields: ivAccBg to accBgImage, ivAcceptBtn to acceptButton, ivJinBi to goldIcon,
   * tvGoldCount to goldCountText.
   */
  public AcceptLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAccBg,
      @NonNull ImageView ivAcceptBtn, @NonNull ImageView ivJinBi, @NonNull TextView tvGoldCount) {
    this.rootView = rootView;
    this.accBgImage = ivAccBg;
    this.acceptButton = ivAcceptBtn;
    this.goldIcon = ivJinBi;
    this.goldCountText = tvGoldCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout parameters apply while attaching is
    // left to the flag below; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.accept_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the ID that failed for the message below.
    missingId: {
      id = R.id.ivAccBg;
      ImageView ivAccBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAccBg == null) {
        break missingId;
      }

      id = R.id.ivAcceptBtn;
      ImageView ivAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptBtn == null) {
        break missingId;
      }

      id = R.id.ivJinBi;
      ImageView ivJinBi = ViewBindings.findChildViewById(rootView, id);
      if (ivJinBi == null) {
        break missingId;
      }

      id = R.id.tvGoldCount;
      TextView tvGoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new AcceptLayoutBinding((ConstraintLayout) rootView, ivAccBg, ivAcceptBtn, ivJinBi,
          tvGoldCount);
    }
    // getResourceName turns the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
