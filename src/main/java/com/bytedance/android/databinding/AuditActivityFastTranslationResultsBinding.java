/*
 * Gives typed access to the views of the audit_activity_fast_translation_results layout, whose
 * root must be a LinearLayout and which must contain eight child views: three ImageViews, a
 * ConstraintLayout, three TextViews and a plain View. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by ID in a fixed order and builds an
 * instance only when all eight are found; otherwise it throws, naming the first ID it could not
 * find. Callers reach the root through getRoot and the children through public final fields that
 * never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditActivityFastTranslationResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView ivBookMark;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AuditActivityFastTranslationResultsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView ivBookMark, @NonNull ImageView ivCopy,
      @NonNull ConstraintLayout myTitle, @NonNull TextView targetText, @NonNull TextView title,
      @NonNull TextView tvSource, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ivBookMark = ivBookMark;
    this.ivCopy = ivCopy;
    this.myTitle = myTitle;
    this.targetText = targetText;
    this.title = title;
    this.tvSource = tvSource;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityFastTranslationResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityFastTranslationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies the root's layout params.
    // Attaching, when asked for, happens through addView below, which means a true attachToParent
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.audit_activity_fast_translation_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityFastTranslationResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when the block is left it still holds the ID that failed.
    // For example, if both iv_copy and title were absent, the message would name iv_copy, because
    // that lookup comes first.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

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

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.targetText;
      TextView targetText = rootView.findViewById(id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new AuditActivityFastTranslationResultsBinding((LinearLayout) rootView, backImg,
          ivBookMark, ivCopy, myTitle, targetText, title, tvSource, view);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
