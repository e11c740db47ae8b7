/*
 * Binds the views of the dialog_fragment_form layout to typed final fields, so callers can reach
 * each view without calling findViewById themselves. The constructor is private, so an instance
 * comes only from bind. Callers reach bind either directly, with a root they inflated themselves,
 * or through inflate, which inflates the layout and then calls bind. bind looks up each required
 * child by its R.id in a fixed order and, if one is absent, throws a NullPointerException naming
 * the first one missing, so a returned binding never holds a null field. The root must be a
 * ConstraintLayout, and that same object is exposed both by getRoot and by cLay.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;
import com.evroren.mb.customview.CustomButtonFull;

public final class DialogFragmentFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same ConstraintLayout
   * instance here and in cLay.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButtonFull btnProceed;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by an id lookup, so any
   * change made through cLay is a change to the root view.
   */
  @NonNull
  public final ConstraintLayout cLay;

  @NonNull
  public final AppCompatCheckBox cbIagree;

  @NonNull
  public final AppCompatEditText editAggregateAmt;

  @NonNull
  public final AppCompatEditText editEnter;

  @NonNull
  public final AppCompatEditText editEstimateIncome;

  @NonNull
  public final AppCompatEditText editEstimateTotalIncome;

  @NonNull
  public final AppCompatImageView imBack;

  @NonNull
  public final AppCompatImageView imInfo;

  @NonNull
  public final AppCompatImageView imLastYear;

  @NonNull
  public final LinearLayoutCompat lAdvance;

  @NonNull
  public final LinearLayoutCompat lLay;

  @NonNull
  public final LinearLayoutCompat lLayAssesYear;

  @NonNull
  public final LinearLayoutCompat llAggregateAmt;

  @NonNull
  public final LinearLayoutCompat llLay;

  /**
   * Typed as LinearLayoutCompat, not RadioGroup; the RadioGroup of this layout is the separate
   * field radioGroup.
   */
  @NonNull
  public final LinearLayoutCompat rGroup;

  @NonNull
  public final RelativeLayout rLay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rcvAdvance;

  @NonNull
  public final RadioButton rdtNone;

  @NonNull
  public final RadioButton rdtOne;

  @NonNull
  public final RadioButton rdtThree;

  @NonNull
  public final RadioButton rdtTwo;

  @NonNull
  public final RadioButton rdtno;

  @NonNull
  public final RadioButton rdtyes;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tvAggregateAmt;

  @NonNull
  public final AppCompatTextView tvAssesYear;

  @NonNull
  public final AppCompatTextView tvAssesYearChange;

  @NonNull
  public final AppCompatTextView tvErrMsgAggregateAmt;

  @NonNull
  public final AppCompatTextView tvErrMsgEstimateIncome;

  @NonNull
  public final AppCompatTextView tvErrMsgEstimateTotalIncome;

  @NonNull
  public final AppCompatTextView tvEstimateIncome;

  @NonNull
  public final AppCompatTextView tvEstimateTotalIncome;

  @NonNull
  public final AppCompatTextView tvFormNoOther;

  @NonNull
  public final AppCompatTextView tvIagree;

  @NonNull
  public final AppCompatTextView tvLastYear;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvTaxAct;

  @NonNull
  public final AppCompatTextView tvWelcome;

  /**
   * Only bind calls this, after it has checked every looked-up view for null; the constructor
   * itself does no checks and only assigns fields.
   */
  private DialogFragmentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButtonFull btnProceed, @NonNull ConstraintLayout cLay,
      @NonNull AppCompatCheckBox cbIagree, @NonNull AppCompatEditText editAggregateAmt,
      @NonNull AppCompatEditText editEnter, @NonNull AppCompatEditText editEstimateIncome,
      @NonNull AppCompatEditText editEstimateTotalIncome, @NonNull AppCompatImageView imBack,
      @NonNull AppCompatImageView imInfo, @NonNull AppCompatImageView imLastYear,
      @NonNull LinearLayoutCompat lAdvance, @NonNull LinearLayoutCompat lLay,
      @NonNull LinearLayoutCompat lLayAssesYear, @NonNull LinearLayoutCompat llAggregateAmt,
      @NonNull LinearLayoutCompat llLay, @NonNull LinearLayoutCompat rGroup,
      @NonNull RelativeLayout rLay, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView rcvAdvance, @NonNull RadioButton rdtNone, @NonNull RadioButton rdtOne,
      @NonNull RadioButton rdtThree, @NonNull RadioButton rdtTwo, @NonNull RadioButton rdtno,
      @NonNull RadioButton rdtyes, @NonNull NestedScrollView scroll,
      @NonNull AppCompatTextView tvAggregateAmt, @NonNull AppCompatTextView tvAssesYear,
      @NonNull AppCompatTextView tvAssesYearChange,
      @NonNull AppCompatTextView tvErrMsgAggregateAmt,
      @NonNull AppCompatTextView tvErrMsgEstimateIncome,
      @NonNull AppCompatTextView tvErrMsgEstimateTotalIncome,
      @NonNull AppCompatTextView tvEstimateIncome,
      @NonNull AppCompatTextView tvEstimateTotalIncome, @NonNull AppCompatTextView tvFormNoOther,
      @NonNull AppCompatTextView tvIagree, @NonNull AppCompatTextView tvLastYear,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvTaxAct,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.cLay = cLay;
    this.cbIagree = cbIagree;
    this.editAggregateAmt = editAggregateAmt;
    this.editEnter = editEnter;
    this.editEstimateIncome = editEstimateIncome;
    this.editEstimateTotalIncome = editEstimateTotalIncome;
    this.imBack = imBack;
    this.imInfo = imInfo;
    this.imLastYear = imLastYear;
    this.lAdvance = lAdvance;
    this.lLay = lLay;
    this.lLayAssesYear = lLayAssesYear;
    this.llAggregateAmt = llAggregateAmt;
    this.llLay = llLay;
    this.rGroup = rGroup;
    this.rLay = rLay;
    this.radioGroup = radioGroup;
    this.rcvAdvance = rcvAdvance;
    this.rdtNone = rdtNone;
    this.rdtOne = rdtOne;
    this.rdtThree = rdtThree;
    this.rdtTwo = rdtTwo;
    this.rdtno = rdtno;
    this.rdtyes = rdtyes;
    this.scroll = scroll;
    this.tvAggregateAmt = tvAggregateAmt;
    this.tvAssesYear = tvAssesYear;
    this.tvAssesYearChange = tvAssesYearChange;
    this.tvErrMsgAggregateAmt = tvErrMsgAggregateAmt;
    this.tvErrMsgEstimateIncome = tvErrMsgEstimateIncome;
    this.tvErrMsgEstimateTotalIncome = tvErrMsgEstimateTotalIncome;
    this.tvEstimateIncome = tvEstimateIncome;
    this.tvEstimateTotalIncome = tvEstimateTotalIncome;
    this.tvFormNoOther = tvFormNoOther;
    this.tvIagree = tvIagree;
    this.tvLastYear = tvLastYear;
    this.tvMsg = tvMsg;
    this.tvTaxAct = tvTaxAct;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Returns the view held since bind, the same instance as cLay, so this is the view to attach or
   * show for the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not turned into LayoutParams; the caller attaches getRoot() itself.
   */
  @NonNull
  public static DialogFragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies the root's LayoutParams, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_fragment_form, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of dialog_fragment_form, not a child or a wrapper,
   * because the lookups search the views below it and the root itself is cast to ConstraintLayout.
   */
  @NonNull
  public static DialogFragmentFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // Labeled block: any break jumps past the return to the code after the block, with id still
    // holding the ID of the view that was not found. Reaching the end of the block without a break
    // means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup, so that when a break happens it names the current
      // candidate and not an earlier, successful one.
      id = R.id.btnProceed;
      CustomButtonFull btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // The root itself serves as cLay, so cLay can never be reported missing. If rootView is not
      // a ConstraintLayout, this cast throws ClassCastException, but only after btnProceed has
      // been found.
      ConstraintLayout cLay = (ConstraintLayout) rootView;

      id = R.id.cbIagree;
      AppCompatCheckBox cbIagree = ViewBindings.findChildViewById(rootView, id);
      if (cbIagree == null) {
        break missingId;
      }

      id = R.id.editAggregateAmt;
      AppCompatEditText editAggregateAmt = ViewBindings.findChildViewById(rootView, id);
      if (editAggregateAmt == null) {
        break missingId;
      }

      id = R.id.editEnter;
      AppCompatEditText editEnter = ViewBindings.findChildViewById(rootView, id);
      if (editEnter == null) {
        break missingId;
      }

      id = R.id.editEstimateIncome;
      AppCompatEditText editEstimateIncome = ViewBindings.findChildViewById(rootView, id);
      if (editEstimateIncome == null) {
        break missingId;
      }

      id = R.id.editEstimateTotalIncome;
      AppCompatEditText editEstimateTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (editEstimateTotalIncome == null) {
        break missingId;
      }

      id = R.id.imBack;
      AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.imInfo;
      AppCompatImageView imInfo = ViewBindings.findChildViewById(rootView, id);
      if (imInfo == null) {
        break missingId;
      }

      id = R.id.imLastYear;
      AppCompatImageView imLastYear = ViewBindings.findChildViewById(rootView, id);
      if (imLastYear == null) {
        break missingId;
      }

      id = R.id.lAdvance;
      LinearLayoutCompat lAdvance = ViewBindings.findChildViewById(rootView, id);
      if (lAdvance == null) {
        break missingId;
      }

      id = R.id.lLay;
      LinearLayoutCompat lLay = ViewBindings.findChildViewById(rootView, id);
      if (lLay == null) {
        break missingId;
      }

      id = R.id.lLayAssesYear;
      LinearLayoutCompat lLayAssesYear = ViewBindings.findChildViewById(rootView, id);
      if (lLayAssesYear == null) {
        break missingId;
      }

      id = R.id.llAggregateAmt;
      LinearLayoutCompat llAggregateAmt = ViewBindings.findChildViewById(rootView, id);
      if (llAggregateAmt == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayoutCompat llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      // The result is typed by the variable it is assigned to, so this lookup yields a
      // LinearLayoutCompat for rGroup, while radioGroup below yields a RadioGroup.
      id = R.id.rGroup;
      LinearLayoutCompat rGroup = ViewBindings.findChildViewById(rootView, id);
      if (rGroup == null) {
        break missingId;
      }

      id = R.id.rLay;
      RelativeLayout rLay = ViewBindings.findChildViewById(rootView, id);
      if (rLay == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rcvAdvance;
      RecyclerView rcvAdvance = ViewBindings.findChildViewById(rootView, id);
      if (rcvAdvance == null) {
        break missingId;
      }

      id = R.id.rdtNone;
      RadioButton rdtNone = ViewBindings.findChildViewById(rootView, id);
      if (rdtNone == null) {
        break missingId;
      }

      id = R.id.rdtOne;
      RadioButton rdtOne = ViewBindings.findChildViewById(rootView, id);
      if (rdtOne == null) {
        break missingId;
      }

      id = R.id.rdtThree;
      RadioButton rdtThree = ViewBindings.findChildViewById(rootView, id);
      if (rdtThree == null) {
        break missingId;
      }

      id = R.id.rdtTwo;
      RadioButton rdtTwo = ViewBindings.findChildViewById(rootView, id);
      if (rdtTwo == null) {
        break missingId;
      }

      id = R.id.rdtno;
      RadioButton rdtno = ViewBindings.findChildViewById(rootView, id);
      if (rdtno == null) {
        break missingId;
      }

      id = R.id.rdtyes;
      RadioButton rdtyes = ViewBindings.findChildViewById(rootView, id);
      if (rdtyes == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvAggregateAmt;
      AppCompatTextView tvAggregateAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAggregateAmt == null) {
        break missingId;
      }

      id = R.id.tvAssesYear;
      AppCompatTextView tvAssesYear = ViewBindings.findChildViewById(rootView, id);
      if (tvAssesYear == null) {
        break missingId;
      }

      id = R.id.tvAssesYearChange;
      AppCompatTextView tvAssesYearChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAssesYearChange == null) {
        break missingId;
      }

      id = R.id.tvErrMsgAggregateAmt;
      AppCompatTextView tvErrMsgAggregateAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgAggregateAmt == null) {
        break missingId;
      }

      id = R.id.tvErrMsgEstimateIncome;
      AppCompatTextView tvErrMsgEstimateIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgEstimateIncome == null) {
        break missingId;
      }

      id = R.id.tvErrMsgEstimateTotalIncome;
      AppCompatTextView tvErrMsgEstimateTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvErrMsgEstimateTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvEstimateIncome;
      AppCompatTextView tvEstimateIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateIncome == null) {
        break missingId;
      }

      id = R.id.tvEstimateTotalIncome;
      AppCompatTextView tvEstimateTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTotalIncome == null) {
        break missingId;
      }

      id = R.id.tvFormNoOther;
      AppCompatTextView tvFormNoOther = ViewBindings.findChildViewById(rootView, id);
      if (tvFormNoOther == null) {
        break missingId;
      }

      id = R.id.tvIagree;
      AppCompatTextView tvIagree = ViewBindings.findChildViewById(rootView, id);
      if (tvIagree == null) {
        break missingId;
      }

      id = R.id.tvLastYear;
      AppCompatTextView tvLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYear == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTaxAct;
      AppCompatTextView tvTaxAct = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxAct == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view was found, and control
      // reaches the return instead of the throw.
      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast again rather than reusing cLay, and both refer to the same object.
      // Arguments must follow the constructor's parameter order, because many neighbours share a
      // type and a swap would still compile while binding the wrong views.
      return new DialogFragmentFormBinding((ConstraintLayout) rootView, btnProceed, cLay, cbIagree,
          editAggregateAmt, editEnter, editEstimateIncome, editEstimateTotalIncome, imBack, imInfo,
          imLastYear, lAdvance, lLay, lLayAssesYear, llAggregateAmt, llLay, rGroup, rLay,
          radioGroup, rcvAdvance, rdtNone, rdtOne, rdtThree, rdtTwo, rdtno, rdtyes, scroll,
          tvAggregateAmt, tvAssesYear, tvAssesYearChange, tvErrMsgAggregateAmt,
          tvErrMsgEstimateIncome, tvErrMsgEstimateTotalIncome, tvEstimateIncome,
          tvEstimateTotalIncome, tvFormNoOther, tvIagree, tvLastYear, tvMsg, tvTaxAct, tvWelcome);
    }
    // getResourceName returns the full package:type/entry form, e.g. "com.evroren.mb:id/tvMsg"
    // when tvMsg is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate get either a complete
    // binding or an exception; when several views are missing, only the first in lookup order is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
