/*
 * Gives typed access to the views of the card service layout, including a ViewPager2 and a
 * FrameLayout. inflate creates R.layout.activity_card_service and hands the result to bind. bind
 * looks up each child by id and throws NullPointerException naming the first one that is missing,
 * so no field of a returned instance is null. mainLayAT and rootView are the same
 * ConstraintLayout.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evroren.mb.R;

public final class ActivityCardServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 cardPager;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final ConstraintLayout mainLayAT;

  @NonNull
  public final RelativeLayout relForWidth;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private ActivityCardServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 cardPager, @NonNull FrameLayout container,
      @NonNull AppCompatImageView imBack, @NonNull ConstraintLayout mainLayAT,
      @NonNull RelativeLayout relForWidth, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.cardPager = cardPager;
    this.container = container;
    this.imBack = imBack;
    this.mainLayAT = mainLayAT;
    this.relForWidth = relForWidth;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params. Attaching is done by hand just
    // below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps straight to the throw after this block, with id still holding the id that was
    // just searched for; for example, R.id.container when the FrameLayout is absent.
    missingId: {
      id = R.id.cardPager;
      ViewPager2 cardPager = ViewBindings.findChildViewById(rootView, id);
      if (cardPager == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      // This value is the root cast to ConstraintLayout, not a search result, so it cannot trigger
      // the break and does not update id.
      ConstraintLayout mainLayAT = (ConstraintLayout) rootView;

      id = R.id.relForWidth;
      RelativeLayout relForWidth = ViewBindings.findChildViewById(rootView, id);
      if (relForWidth == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The first argument and mainLayAT are the same root view, so getRoot and mainLayAT return
      // one object.
      return new ActivityCardServiceBinding((ConstraintLayout) rootView, cardPager, container,
          imBack, mainLayAT, relForWidth, tvWelcome);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
