/*
 * Holds typed references to the RelativeLayout root of create_note and ten required descendant
 * views: two buttons, an EditText, a LinearLayout, a ScrollView, three TableRows and two
 * TextViews. RelativeLayout1 is the root itself rather than a child. Both inflate overloads hand
 * the inflated layout to bind. bind casts the root, then finds each child once in field order and
 * throws naming the first absent id, so a returned instance has every field set.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

/**
 * A view binding class for the layout resource R.layout.create_note.
 */
public final class CreateNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as RelativeLayout1.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from the root in bind, so it and getRoot always refer to one view.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * The three TableRow fields are looked up by their own ids; each view must be a TableRow or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Private, so bind is the only source of instances; its first two arguments are the same view.
   */
  private CreateNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull Button button3, @NonNull Button button4,
      @NonNull EditText editText1, @NonNull LinearLayout linearLayout2,
      @NonNull ScrollView scrollView1, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow4, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.button3 = button3;
    this.button4 = button4;
    this.editText1 = editText1;
    this.linearLayout2 = linearLayout2;
    this.scrollView1 = scrollView1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow4 = tableRow4;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and addView below attaches instead; parent only supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.create_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if every child is present.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      // Lookups run in field order; if editText1 and textView2 were both absent, the message would
      // name editText1 only.
      id = R.id.button3;
      // null means no descendant has the id; a view with the id that is not a Button fails this
      // assignment with ClassCastException.
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.tableRow4;
      TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as RelativeLayout1.
      return new CreateNoteBinding((RelativeLayout) rootView, RelativeLayout1, button3, button4,
          editText1, linearLayout2, scrollView1, tableRow1, tableRow2, tableRow4, textView1,
          textView2);
    }
    // Only reached by a break; getResourceName turns the kept id into package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
