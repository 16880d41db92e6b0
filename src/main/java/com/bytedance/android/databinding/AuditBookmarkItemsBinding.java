/*
 * Binds the audit_bookmark_items layout: a LinearLayout root that must contain three ImageViews
 * (iv_book_mark, iv_copy, iv_share) and two TextViews (targetText, translationText). Both inflate
 * overloads build the tree and hand its root to bind. bind checks the five IDs in a fixed order
 * and returns a binding only if every one resolves; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing ID.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditBookmarkItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookMark;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView translationText;

  /**
   * Private, so the only way to get an instance is through bind or inflate, which guarantee that
   * every argument is non-null.
   */
  private AuditBookmarkItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBookMark,
      @NonNull ImageView ivCopy, @NonNull ImageView ivShare, @NonNull TextView targetText,
      @NonNull TextView translationText) {
    this.rootView = rootView;
    this.ivBookMark = ivBookMark;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.targetText = targetText;
    this.translationText = translationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditBookmarkItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditBookmarkItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflated root only takes layout params from parent.
    // Any attaching is done by addView just below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.audit_bookmark_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditBookmarkItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order they appear below, and id is overwritten before each one. For
    // example, with iv_share and targetText both absent, the thrown message names iv_share.
    missingId: {
      id = R.id.iv_book_mark;
      ImageView ivBookMark = rootView.findViewById(id);
      if (ivBookMark == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.targetText;
      TextView targetText = rootView.findViewById(id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.translationText;
      TextView translationText = rootView.findViewById(id);
      if (translationText == null) {
        break missingId;
      }

      // Runs only once all five views are found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new AuditBookmarkItemsBinding((LinearLayout) rootView, ivBookMark, ivCopy, ivShare,
          targetText, translationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
