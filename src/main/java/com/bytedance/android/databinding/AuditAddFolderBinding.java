/*
 * Binds the audit_add_folder layout, whose root must be a LinearLayout and which must contain a
 * TextView under tv_f_name. inflate builds the view tree and passes it to bind, which either
 * returns a binding holding that TextView or throws a NullPointerException naming the missing ID.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditAddFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFName;

  private AuditAddFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFName) {
    this.rootView = rootView;
    this.tvFName = tvFName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditAddFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and addView is called below, so parent only supplies layout params. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.audit_add_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditAddFolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_f_name;
      // With a single required child, a failure here always reports tv_f_name.
      TextView tvFName = rootView.findViewById(id);
      if (tvFName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AuditAddFolderBinding((LinearLayout) rootView, tvFName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
