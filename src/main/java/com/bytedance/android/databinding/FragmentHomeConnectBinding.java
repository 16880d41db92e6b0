/*
 * Binds the fragment_home_connect layout to one object whose final fields hold its seven child
 * views, so each view is looked up by id only once. Callers either use inflate, which builds the
 * layout and hands its root to bind, or call bind on a root they already have. bind either returns
 * an instance with every field filled or throws NullPointerException naming the first id it could
 * not find, so no field is ever null.
 */
package com.bytedance.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.android.R;

public final class FragmentHomeConnectBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView doTranslation;

  @NonNull
  public final ConstraintLayout myTitle;

  @NonNull
  public final TextView notData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText translationText;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance, and every view passed in has already
   * been checked for null.
   */
  private FragmentHomeConnectBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView doTranslation, @NonNull ConstraintLayout myTitle, @NonNull TextView notData,
      @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull EditText translationText, @NonNull View view) {
    this.rootView = rootView;
    this.doTranslation = doTranslation;
    this.myTitle = myTitle;
    this.notData = notData;
    this.recyclerView = recyclerView;
    this.title = title;
    this.translationText = translationText;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view below instead, because
    // LayoutInflater returns the parent rather than the inflated root when asked to attach, and
    // bind needs the root. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_home_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its null check, so breaking out leaves id at the first missing
    // view; with my_title and title both absent, only my_title is reported.
    missingId: {
      id = R.id.do_translation;
      TextView doTranslation = rootView.findViewById(id);
      if (doTranslation == null) {
        break missingId;
      }

      id = R.id.my_title;
      ConstraintLayout myTitle = rootView.findViewById(id);
      if (myTitle == null) {
        break missingId;
      }

      id = R.id.notData;
      TextView notData = rootView.findViewById(id);
      if (notData == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.translationText;
      EditText translationText = rootView.findViewById(id);
      if (translationText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // with ClassCastException.
      return new FragmentHomeConnectBinding((NestedScrollView) rootView, doTranslation, myTitle,
          notData, recyclerView, title, translationText, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
