/*
 * Binds the audit_folder_items layout: a LinearLayout root that must contain an ImageView under
 * iv_delete and TextViews under tv_bookmark_count, tv_date and tv_f_name. Both inflate overloads
 * create the root and pass it to bind. bind resolves the four children in that order and returns a
 * binding, or throws on the first ID it cannot find.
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

public final class AuditFolderItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBookmarkCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFName;

  /**
   * Private, so every instance comes from bind, after all four children have been found non-null.
   */
  private AuditFolderItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvBookmarkCount, @NonNull TextView tvDate, @NonNull TextView tvFName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvBookmarkCount = tvBookmarkCount;
    this.tvDate = tvDate;
    this.tvFName = tvFName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditFolderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditFolderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent supplies only layout params. When
    // attachToParent is true, the root is added by addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.audit_folder_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditFolderItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup, so on break it holds the failing ID. For example, with
    // tv_date and tv_f_name both missing, the message names tv_date, since it is checked third and
    // tv_f_name fourth.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_bookmark_count;
      TextView tvBookmarkCount = rootView.findViewById(id);
      if (tvBookmarkCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_f_name;
      TextView tvFName = rootView.findViewById(id);
      if (tvFName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new AuditFolderItemsBinding((LinearLayout) rootView, ivDelete, tvBookmarkCount, tvDate,
          tvFName);
    }
    // getResourceName gives the readable package:type/entry form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
