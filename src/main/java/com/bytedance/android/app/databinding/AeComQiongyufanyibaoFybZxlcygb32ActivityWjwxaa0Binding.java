/*
 * Wraps one inflated layout whose root is a LinearLayout holding a single required TextView, and
 * gives typed access to both. Callers get an instance from inflate, which inflates and then
 * delegates to bind, or they call bind directly on a view already inflated from the same layout.
 */
package com.bytedance.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qiongyufanyibao.fyb.R;

public final class AeComQiongyufanyibaoFybZxlcygb32ActivityWjwxaa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNpfehd;

  private AeComQiongyufanyibaoFybZxlcygb32ActivityWjwxaa0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNpfehd) {
    this.rootView = rootView;
    this.tvTextNpfehd = tvTextNpfehd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AeComQiongyufanyibaoFybZxlcygb32ActivityWjwxaa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AeComQiongyufanyibaoFybZxlcygb32ActivityWjwxaa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from the
    // parent without adding the view. attachToParent then adds it by hand, so parent must be
    // non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.ae_com_qiongyufanyibao_fyb_zxlcygb32_activity_wjwxaa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AeComQiongyufanyibaoFybZxlcygb32ActivityWjwxaa0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_npfehd;
      TextView tvTextNpfehd = rootView.findViewById(id);
      // A null result leaves id set to this lookup, so the message below names the missing view.
      if (tvTextNpfehd == null) {
        break missingId;
      }

      return new AeComQiongyufanyibaoFybZxlcygb32ActivityWjwxaa0Binding((LinearLayout) rootView,
          tvTextNpfehd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
