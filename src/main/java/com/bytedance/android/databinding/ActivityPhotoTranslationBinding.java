/*
 * Binds the photo translation screen layout, a RelativeLayout with a back button, a photo image, a
 * title bar, source and target language labels, a title text and two text views named
 * btn_take_again and do_translation. inflate creates the tree and delegates to bind. bind resolves
 * each of the eight children in turn and either wraps them or throws for the first one missing.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class ActivityPhotoTranslationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnTakeAgain;

  @NonNull
  public final TextView doTranslation;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvSourceLang;

  @NonNull
  public final TextView tvTargetLang;

  @NonNull
  public final TextView tvTitle;

  private ActivityPhotoTranslationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView btnTakeAgain, @NonNull TextView doTranslation,
      @NonNull ImageView photoImage, @NonNull FrameLayout title, @NonNull TextView tvSourceLang,
      @NonNull TextView tvTargetLang, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnTakeAgain = btnTakeAgain;
    this.doTranslation = doTranslation;
    this.photoImage = photoImage;
    this.title = title;
    this.tvSourceLang = tvSourceLang;
    this.tvTargetLang = tvTargetLang;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. Attaching happens separately and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_photo_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoTranslationBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share id, which is set before each findViewById, so when a lookup returns null
    // the break carries that id to the message. If btn_take_again is missing, for instance, the
    // thrown text names btn_take_again and do_translation is never searched.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_take_again;
      TextView btnTakeAgain = rootView.findViewById(id);
      if (btnTakeAgain == null) {
        break missingId;
      }

      id = R.id.do_translation;
      TextView doTranslation = rootView.findViewById(id);
      if (doTranslation == null) {
        break missingId;
      }

      id = R.id.photoImage;
      ImageView photoImage = rootView.findViewById(id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_source_lang;
      TextView tvSourceLang = rootView.findViewById(id);
      if (tvSourceLang == null) {
        break missingId;
      }

      id = R.id.tv_target_lang;
      TextView tvTargetLang = rootView.findViewById(id);
      if (tvTargetLang == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityPhotoTranslationBinding((RelativeLayout) rootView, backBtn, btnTakeAgain,
          doTranslation, photoImage, title, tvSourceLang, tvTargetLang, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
