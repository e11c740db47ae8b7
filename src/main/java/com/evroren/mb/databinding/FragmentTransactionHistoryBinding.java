/*
 * Binds the fragment_transaction_history layout to typed fields. The inflate methods build the
 * view tree and pass its root to bind, which finds the four required children by id in a fixed
 * order and only then constructs the instance. A missing child ends bind with a
 * NullPointerException naming its id.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  /**
   * The root has no public field here; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView TransRecy;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final RelativeLayout rrLay;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private FragmentTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView TransRecy, @NonNull AppCompatImageView imBack,
      @NonNull RelativeLayout rrLay, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.TransRecy = TransRecy;
    this.imBack = imBack;
    this.rrLay = rrLay;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked for, happens below so the
    // returned view stays this layout's own root. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that finds nothing ends the checks; later ids are never looked up.
   */
  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below.
    int id;
    // id names the lookup in progress, so the message below reports the first missing view, e.g.
    // "com.evroren.mb:id/TransRecy".
    missingId: {
      id = R.id.TransRecy;
      RecyclerView TransRecy = ViewBindings.findChildViewById(rootView, id);
      if (TransRecy == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.rrLay;
      RelativeLayout rrLay = ViewBindings.findChildViewById(rootView, id);
      if (rrLay == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException even when every child was found.
      return new FragmentTransactionHistoryBinding((ConstraintLayout) rootView, TransRecy, imBack,
          rrLay, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
