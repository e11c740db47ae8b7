/*
 * Binds the views of the rekyc_fragment_upload layout to typed final fields, so callers can reach
 * them without repeated id lookups. The constructor is private, so callers get an instance only
 * through the static inflate overloads or bind. Each inflate overload builds the view tree and
 * hands its root to bind. bind resolves twenty child ids in a fixed order, reuses the root itself
 * as upload, and fails with a NullPointerException naming the first id it could not find. Once
 * built, every field is final and holds a non-null view for the life of the binding.
 */
package com.evroren.mb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evroren.mb.R;

public final class RekycFragmentUploadBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root through getRoot, as the ViewBinding interface requires;
   * it is the same instance that bind also stores in upload.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnProcced;

  @NonNull
  public final AppCompatImageView imCheckPan;

  @NonNull
  public final AppCompatImageView imCheckPar;

  @NonNull
  public final ConstraintLayout layUploadImage;

  @NonNull
  public final ConstraintLayout layUploadPermanentImage;

  @NonNull
  public final RecyclerView rcvCommunication;

  @NonNull
  public final RecyclerView rcvPermanent;

  @NonNull
  public final RecyclerView rcvUploadImage;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final AppCompatTextView selCommunicationAddressProof;

  @NonNull
  public final AppCompatTextView selPermanentAddressProof;

  @NonNull
  public final AppCompatTextView tvCommAddressProof;

  @NonNull
  public final AppCompatTextView tvFileType;

  @NonNull
  public final AppCompatTextView tvPerMessage;

  @NonNull
  public final AppCompatTextView tvPermanentAddress;

  @NonNull
  public final AppCompatTextView tvPermanentAddressProof;

  @NonNull
  public final AppCompatTextView tvUpload;

  @NonNull
  public final AppCompatTextView tvUploadpan;

  /**
   * Not looked up by id: bind assigns the root view itself here, so upload and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout upload;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Private so that instances come only from bind, which has already checked that every view was
   * found; the constructor only stores the references and does no checking of its own.
   */
  private RekycFragmentUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnProcced, @NonNull AppCompatImageView imCheckPan,
      @NonNull AppCompatImageView imCheckPar, @NonNull ConstraintLayout layUploadImage,
      @NonNull ConstraintLayout layUploadPermanentImage, @NonNull RecyclerView rcvCommunication,
      @NonNull RecyclerView rcvPermanent, @NonNull RecyclerView rcvUploadImage,
      @NonNull ScrollView scroll, @NonNull AppCompatTextView selCommunicationAddressProof,
      @NonNull AppCompatTextView selPermanentAddressProof,
      @NonNull AppCompatTextView tvCommAddressProof, @NonNull AppCompatTextView tvFileType,
      @NonNull AppCompatTextView tvPerMessage, @NonNull AppCompatTextView tvPermanentAddress,
      @NonNull AppCompatTextView tvPermanentAddressProof, @NonNull AppCompatTextView tvUpload,
      @NonNull AppCompatTextView tvUploadpan, @NonNull ConstraintLayout upload, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.btnProcced = btnProcced;
    this.imCheckPan = imCheckPan;
    this.imCheckPar = imCheckPar;
    this.layUploadImage = layUploadImage;
    this.layUploadPermanentImage = layUploadPermanentImage;
    this.rcvCommunication = rcvCommunication;
    this.rcvPermanent = rcvPermanent;
    this.rcvUploadImage = rcvUploadImage;
    this.scroll = scroll;
    this.selCommunicationAddressProof = selCommunicationAddressProof;
    this.selPermanentAddressProof = selPermanentAddressProof;
    this.tvCommAddressProof = tvCommAddressProof;
    this.tvFileType = tvFileType;
    this.tvPerMessage = tvPerMessage;
    this.tvPermanentAddress = tvPermanentAddress;
    this.tvPermanentAddressProof = tvPermanentAddressProof;
    this.tvUpload = tvUpload;
    this.tvUploadpan = tvUploadpan;
    this.upload = upload;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RekycFragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the layout_ attributes on the root in XML are not turned
    // into LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RekycFragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching, so the call returns the new
    // root rather than the parent. Passing the parent still lets the root's layout_ attributes
    // produce LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.rekyc_fragment_upload, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so if a child is missing the root stays attached when the exception is
    // thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child with ViewBindings.findChildViewById, which searches the children
   * of rootView but not rootView itself; that is why upload, the root, is assigned by a cast
   * instead of a lookup.
   */
  @NonNull
  public static RekycFragmentUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id always holds
    // the last id tried, so at the exit it names the missing view. Example: if btnProcced and both
    // image views resolve but layUploadImage does not, id is R.id.layUploadImage when the break
    // runs, and the exception names that id.
    missingId: {
      id = R.id.btnProcced;
      AppCompatButton btnProcced = ViewBindings.findChildViewById(rootView, id);
      if (btnProcced == null) {
        break missingId;
      }

      id = R.id.imCheckPan;
      AppCompatImageView imCheckPan = ViewBindings.findChildViewById(rootView, id);
      if (imCheckPan == null) {
        break missingId;
      }

      id = R.id.imCheckPar;
      AppCompatImageView imCheckPar = ViewBindings.findChildViewById(rootView, id);
      if (imCheckPar == null) {
        break missingId;
      }

      id = R.id.layUploadImage;
      ConstraintLayout layUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (layUploadImage == null) {
        break missingId;
      }

      id = R.id.layUploadPermanentImage;
      ConstraintLayout layUploadPermanentImage = ViewBindings.findChildViewById(rootView, id);
      if (layUploadPermanentImage == null) {
        break missingId;
      }

      id = R.id.rcvCommunication;
      RecyclerView rcvCommunication = ViewBindings.findChildViewById(rootView, id);
      if (rcvCommunication == null) {
        break missingId;
      }

      id = R.id.rcvPermanent;
      RecyclerView rcvPermanent = ViewBindings.findChildViewById(rootView, id);
      if (rcvPermanent == null) {
        break missingId;
      }

      id = R.id.rcvUploadImage;
      RecyclerView rcvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvUploadImage == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.selCommunicationAddressProof;
      AppCompatTextView selCommunicationAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (selCommunicationAddressProof == null) {
        break missingId;
      }

      id = R.id.selPermanentAddressProof;
      AppCompatTextView selPermanentAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (selPermanentAddressProof == null) {
        break missingId;
      }

      id = R.id.tvCommAddressProof;
      AppCompatTextView tvCommAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (tvCommAddressProof == null) {
        break missingId;
      }

      id = R.id.tvFileType;
      AppCompatTextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      id = R.id.tvPerMessage;
      AppCompatTextView tvPerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMessage == null) {
        break missingId;
      }

      id = R.id.tvPermanentAddress;
      AppCompatTextView tvPermanentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentAddress == null) {
        break missingId;
      }

      id = R.id.tvPermanentAddressProof;
      AppCompatTextView tvPermanentAddressProof = ViewBindings.findChildViewById(rootView, id);
      if (tvPermanentAddressProof == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tvUploadpan;
      AppCompatTextView tvUploadpan = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadpan == null) {
        break missingId;
      }

      // The root cast happens here, in field order, not after all the lookups. If rootView is not
      // a ConstraintLayout, this throws ClassCastException rather than the NullPointerException
      // used for missing ids, and viewLine and viewLine1 are never looked up.
      ConstraintLayout upload = (ConstraintLayout) rootView;

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. The root is cast again for the
      // rootView argument, which gives the same object that is passed as upload.
      return new RekycFragmentUploadBinding((ConstraintLayout) rootView, btnProcced, imCheckPan,
          imCheckPar, layUploadImage, layUploadPermanentImage, rcvCommunication, rcvPermanent,
          rcvUploadImage, scroll, selCommunicationAddressProof, selPermanentAddressProof,
          tvCommAddressProof, tvFileType, tvPerMessage, tvPermanentAddress, tvPermanentAddressProof,
          tvUpload, tvUploadpan, upload, viewLine, viewLine1);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the layout id rather than a raw integer. The method throws instead of returning null,
    // so callers never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
