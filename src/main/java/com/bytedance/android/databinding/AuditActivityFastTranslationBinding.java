/*
 * Binds the quick translation screen layout: a LinearLayout root holding a title bar with a back
 * image and title, an EditText for source text with a clear image, source and target language
 * labels, a text view named btn_translate and a plain View. inflate produces the tree and passes
 * it to bind. bind resolves the nine children in a fixed order and either builds the binding or
 * throws, naming the first missing id.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class AuditActivityFastTranslationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final EditText edtSource;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSourceLang;

  @NonNull
  public final TextView tvTargetLang;

  /**
   * Declared as a plain View, so its concrete widget type is not exposed here.
   */
  @NonNull
  public final View view;

  private AuditActivityFastTranslationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView btnTranslate, @NonNull EditText edtSource,
      @NonNull ImageView ivClear, @NonNull ConstraintLayout myTitle, @NonNull TextView title,
      @NonNull TextView tvSourceLang, @NonNull TextView tvTargetLang, @NonNull View view) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnTranslate = btnTranslate;
    this.edtSource = edtSource;
    this.ivClear = ivClear;
    this.myTitle = myTitle;
    this.title = title;
    this.tvSourceLang = tvSourceLang;
    this.tvTargetLang = tvTargetLang;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditActivityFastTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditActivityFastTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind. When attachToParent
    // is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.audit_activity_fast_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditActivityFastTranslationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break on a null result carries the failing id out
    // of the block. For example, if edt_source is missing, back_img and btn_translate were found,
    // iv_clear and later ids are never checked, and the message names edt_source.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_translate;
      TextView btnTranslate = rootView.findViewById(id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.edt_source;
      EditText edtSource = rootView.findViewById(id);
      if (edtSource == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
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

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException instead of
      // the missing-view error.
      return new AuditActivityFastTranslationBinding((LinearLayout) rootView, backImg, btnTranslate,
          edtSource, ivClear, myTitle, title, tvSourceLang, tvTargetLang, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
