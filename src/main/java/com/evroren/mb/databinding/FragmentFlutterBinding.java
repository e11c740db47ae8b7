/*
 * Holds typed references to the fragment_flutter layout's views. inflate builds the layout and
 * hands its root to bind, which finds the one required child, flutterContainer, and casts the root
 * to get mainLayAT. A missing flutterContainer ends binding with a NullPointerException naming its
 * id, and a root that is not a ConstraintLayout fails the cast.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

import io.flutter.embedding.android.FlutterView;

public final class FragmentFlutterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlutterView flutterContainer;

  @NonNull
  public final ConstraintLayout mainLayAT;

  private FragmentFlutterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlutterView flutterContainer, @NonNull ConstraintLayout mainLayAT) {
    this.rootView = rootView;
    this.flutterContainer = flutterContainer;
    this.mainLayAT = mainLayAT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; parent, when given, only
    // shapes its layout params until the addView below.
    View root = inflater.inflate(R.layout.fragment_flutter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlutterBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.flutterContainer;
      FlutterView flutterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flutterContainer == null) {
        break missingId;
      }

      // mainLayAT and getRoot refer to the same view, because the root is used for both rather
      // than found by id.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      return new FragmentFlutterBinding((ConstraintLayout) rootView, flutterContainer, mainLayAT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
