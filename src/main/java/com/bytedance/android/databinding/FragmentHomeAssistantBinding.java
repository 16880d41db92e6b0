/*
 * Binds the fragment_home_assistant layout: a NestedScrollView root that must contain a TextView
 * under go_camera_translate, LinearLayouts under go_pic_translate and go_text_translation, and a
 * TextView under tv_title. Both inflate overloads create the tree and pass it to bind. bind
 * resolves the four IDs in that order and wraps them in public final fields, or throws a
 * NullPointerException naming the first one it could not find.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class FragmentHomeAssistantBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView goCameraTranslate;

  /**
   * A LinearLayout rather than a TextView, so the lookup in bind throws ClassCastException if the
   * layout puts another view type under this ID.
   */
  @NonNull
  public final LinearLayout goPicTranslate;

  @NonNull
  public final LinearLayout goTextTranslation;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeAssistantBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView goCameraTranslate, @NonNull LinearLayout goPicTranslate,
      @NonNull LinearLayout goTextTranslation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.goCameraTranslate = goCameraTranslate;
    this.goPicTranslate = goPicTranslate;
    this.goTextTranslation = goTextTranslation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent supplies only layout params. Attaching
    // happens below through addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAssistantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID of the lookup in progress. For example, if go_pic_translate and tv_title
    // were both missing, the message would name go_pic_translate, because it is checked second.
    missingId: {
      id = R.id.go_camera_translate;
      TextView goCameraTranslate = rootView.findViewById(id);
      if (goCameraTranslate == null) {
        break missingId;
      }

      id = R.id.go_pic_translate;
      LinearLayout goPicTranslate = rootView.findViewById(id);
      if (goPicTranslate == null) {
        break missingId;
      }

      id = R.id.go_text_translation;
      LinearLayout goTextTranslation = rootView.findViewById(id);
      if (goTextTranslation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views resolve. The cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new FragmentHomeAssistantBinding((NestedScrollView) rootView, goCameraTranslate,
          goPicTranslate, goTextTranslation, tvTitle);
    }
    // getResourceName converts the failed numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
