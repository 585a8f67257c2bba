/*
 * Wraps the fragment_personal_k_y_c_details layout, whose root is a ScrollView, and holds
 * references to its 38 named child views: text labels, dividers, two EditText inputs, two
 * spinners, a button, a progress bar, a CustomTextView and two nested ConstraintLayouts. bind
 * builds an instance from an already inflated root, and the inflate overloads inflate the layout
 * and hand its root to bind. bind looks up every ID in a fixed order and constructs the binding
 * only when all of them are present; the first absent one ends the search and raises an exception
 * naming it. Every reference is therefore set once and is non-null for the life of the object.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

public final class FragmentPersonalKYCDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; being a ScrollView, it fixes both the return type of getRoot and the cast
   * applied in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView addDOB;

  /**
   * Declared as plain View, so bind accepts any view class at this ID and only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View addDOBDivider;

  @NonNull
  public final AppCompatTextView addPhoto;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView clearPhoto;

  @NonNull
  public final View dobDivier;

  @NonNull
  public final AppCompatTextView dobSubtitle;

  @NonNull
  public final AppCompatTextView dobTitle;

  @NonNull
  public final View documentNameDivider;

  @NonNull
  public final View documentNumberDivider;

  @NonNull
  public final AppCompatTextView documentNumberSubtitle;

  @NonNull
  public final AppCompatTextView documentNumberTitle;

  /**
   * Declared as the project's CustomTextView, so the layout must use that class at this ID or the
   * assignment in bind fails.
   */
  @NonNull
  public final CustomTextView documentNumberVerifiedIcon;

  @NonNull
  public final AppCompatSpinner documentTypeSpinner;

  @NonNull
  public final View enterNumberDivider;

  @NonNull
  public final ConstraintLayout enterPersonalDetailsLayout;

  @NonNull
  public final EditText nameAsPerDocument;

  @NonNull
  public final AppCompatTextView nameAsPerDocumentSubtitle;

  @NonNull
  public final AppCompatTextView nameAsPerDocumentTitle;

  @NonNull
  public final View nameAsPerDocumetDivier;

  @NonNull
  public final EditText panCardNumber;

  @NonNull
  public final AppCompatTextView personalStatusMessage;

  @NonNull
  public final View photoDivider;

  /**
   * A separate ID from photoDivider; both must be present for bind to succeed.
   */
  @NonNull
  public final View photoDivider2;

  /**
   * Its ID is resolved from com.razorpay.R rather than the app's R; see the matching lookup in
   * bind.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView securityMessage;

  @NonNull
  public final View spinnerDivider;

  @NonNull
  public final View stateDivider;

  /**
   * stateDivider and stateDivier are two distinct IDs, each looked up and required on its own;
   * renaming either one in the layout makes bind fail on that name.
   */
  @NonNull
  public final View stateDivier;

  @NonNull
  public final AppCompatSpinner stateSpinner;

  @NonNull
  public final AppCompatTextView stateSubtitle;

  @NonNull
  public final AppCompatTextView stateTitle;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatTextView upload;

  @NonNull
  public final ConstraintLayout verifiedPersonalDetailsLayout;

  @NonNull
  public final AppCompatTextView viewImage;

  @NonNull
  public final AppCompatTextView yourPhotoSubtitle;

  @NonNull
  public final AppCompatTextView yourPhotoTitle;

  /**
   * Private and called only from bind after all 38 lookups have succeeded. Many parameters share a
   * type, so a swapped argument in bind's call would still compile and silently bind the wrong
   * view; the order there must match this list.
   */
  private FragmentPersonalKYCDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView addDOB, @NonNull View addDOBDivider,
      @NonNull AppCompatTextView addPhoto, @NonNull AppCompatTextView appCompatTextView10,
      @NonNull AppCompatTextView clearPhoto, @NonNull View dobDivier,
      @NonNull AppCompatTextView dobSubtitle, @NonNull AppCompatTextView dobTitle,
      @NonNull View documentNameDivider, @NonNull View documentNumberDivider,
      @NonNull AppCompatTextView documentNumberSubtitle,
      @NonNull AppCompatTextView documentNumberTitle,
      @NonNull CustomTextView documentNumberVerifiedIcon,
      @NonNull AppCompatSpinner documentTypeSpinner, @NonNull View enterNumberDivider,
      @NonNull ConstraintLayout enterPersonalDetailsLayout,
      @NonNull EditText nameAsPerDocument, @NonNull AppCompatTextView nameAsPerDocumentSubtitle,
      @NonNull AppCompatTextView nameAsPerDocumentTitle, @NonNull View nameAsPerDocumetDivier,
      @NonNull EditText panCardNumber, @NonNull AppCompatTextView personalStatusMessage,
      @NonNull View photoDivider, @NonNull View photoDivider2, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView securityMessage, @NonNull View spinnerDivider,
      @NonNull View stateDivider, @NonNull View stateDivier, @NonNull AppCompatSpinner stateSpinner,
      @NonNull AppCompatTextView stateSubtitle, @NonNull AppCompatTextView stateTitle,
      @NonNull AppCompatButton submit, @NonNull AppCompatTextView upload,
      @NonNull ConstraintLayout verifiedPersonalDetailsLayout,
      @NonNull AppCompatTextView viewImage, @NonNull AppCompatTextView yourPhotoSubtitle,
      @NonNull AppCompatTextView yourPhotoTitle) {
    this.rootView = rootView;
    this.addDOB = addDOB;
    this.addDOBDivider = addDOBDivider;
    this.addPhoto = addPhoto;
    this.appCompatTextView10 = appCompatTextView10;
    this.clearPhoto = clearPhoto;
    this.dobDivier = dobDivier;
    this.dobSubtitle = dobSubtitle;
    this.dobTitle = dobTitle;
    this.documentNameDivider = documentNameDivider;
    this.documentNumberDivider = documentNumberDivider;
    this.documentNumberSubtitle = documentNumberSubtitle;
    this.documentNumberTitle = documentNumberTitle;
    this.documentNumberVerifiedIcon = documentNumberVerifiedIcon;
    this.documentTypeSpinner = documentTypeSpinner;
    this.enterNumberDivider = enterNumberDivider;
    this.enterPersonalDetailsLayout = enterPersonalDetailsLayout;
    this.nameAsPerDocument = nameAsPerDocument;
    this.nameAsPerDocumentSubtitle = nameAsPerDocumentSubtitle;
    this.nameAsPerDocumentTitle = nameAsPerDocumentTitle;
    this.nameAsPerDocumetDivier = nameAsPerDocumetDivier;
    this.panCardNumber = panCardNumber;
    this.personalStatusMessage = personalStatusMessage;
    this.photoDivider = photoDivider;
    this.photoDivider2 = photoDivider2;
    this.progressBar = progressBar;
    this.securityMessage = securityMessage;
    this.spinnerDivider = spinnerDivider;
    this.stateDivider = stateDivider;
    this.stateDivier = stateDivier;
    this.stateSpinner = stateSpinner;
    this.stateSubtitle = stateSubtitle;
    this.stateTitle = stateTitle;
    this.submit = submit;
    this.upload = upload;
    this.verifiedPersonalDetailsLayout = verifiedPersonalDetailsLayout;
    this.viewImage = viewImage;
    this.yourPhotoSubtitle = yourPhotoSubtitle;
    this.yourPhotoTitle = yourPhotoTitle;
  }

  /**
   * Returns the ScrollView given to bind, which the caller uses as the fragment's content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and remains detached for
   * the caller to place.
   */
  @NonNull
  public static FragmentPersonalKYCDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentPersonalKYCDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps LayoutInflater from returning parent, so bind receives the layout's
    // own ScrollView; a non-null parent still supplies layout params, and attaching happens by
    // hand on the next step.
    View root = inflater.inflate(R.layout.fragment_personal_k_y_c_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout; it must be a ScrollView whose descendants
   * carry every required ID, and nothing is changed on the view itself.
   */
  @NonNull
  public static FragmentPersonalKYCDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still holds the ID that was
    // not found.
    int id;
    missingId: {
      // Lookups search the children of rootView and return null when the ID is absent; the first
      // null breaks out and skips every later lookup, so the checking order decides which ID is
      // reported when several are missing.
      id = R.id.addDOB;
      AppCompatTextView addDOB = ViewBindings.findChildViewById(rootView, id);
      if (addDOB == null) {
        break missingId;
      }

      id = R.id.addDOBDivider;
      View addDOBDivider = ViewBindings.findChildViewById(rootView, id);
      if (addDOBDivider == null) {
        break missingId;
      }

      id = R.id.addPhoto;
      AppCompatTextView addPhoto = ViewBindings.findChildViewById(rootView, id);
      if (addPhoto == null) {
        break missingId;
      }

      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.clearPhoto;
      AppCompatTextView clearPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoto == null) {
        break missingId;
      }

      id = R.id.dobDivier;
      View dobDivier = ViewBindings.findChildViewById(rootView, id);
      if (dobDivier == null) {
        break missingId;
      }

      id = R.id.dobSubtitle;
      AppCompatTextView dobSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dobSubtitle == null) {
        break missingId;
      }

      id = R.id.dobTitle;
      AppCompatTextView dobTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobTitle == null) {
        break missingId;
      }

      id = R.id.documentNameDivider;
      View documentNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (documentNameDivider == null) {
        break missingId;
      }

      id = R.id.documentNumberDivider;
      View documentNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberDivider == null) {
        break missingId;
      }

      id = R.id.documentNumberSubtitle;
      AppCompatTextView documentNumberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberSubtitle == null) {
        break missingId;
      }

      id = R.id.documentNumberTitle;
      AppCompatTextView documentNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberTitle == null) {
        break missingId;
      }

      // The generic result of findChildViewById is cast to the local's declared type on
      // assignment, so a view of another class at this ID throws ClassCastException instead of
      // breaking out.
      id = R.id.documentNumberVerifiedIcon;
      CustomTextView documentNumberVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentNumberVerifiedIcon == null) {
        break missingId;
      }

      id = R.id.documentTypeSpinner;
      AppCompatSpinner documentTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeSpinner == null) {
        break missingId;
      }

      id = R.id.enterNumberDivider;
      View enterNumberDivider = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberDivider == null) {
        break missingId;
      }

      id = R.id.enterPersonalDetailsLayout;
      ConstraintLayout enterPersonalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterPersonalDetailsLayout == null) {
        break missingId;
      }

      id = R.id.nameAsPerDocument;
      // One of two EditText fields; like the other lookups, this one fails the same way if the
      // layout puts a different class at this ID.
      EditText nameAsPerDocument = ViewBindings.findChildViewById(rootView, id);
      if (nameAsPerDocument == null) {
        break missingId;
      }

      id = R.id.nameAsPerDocumentSubtitle;
      AppCompatTextView nameAsPerDocumentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nameAsPerDocumentSubtitle == null) {
        break missingId;
      }

      id = R.id.nameAsPerDocumentTitle;
      AppCompatTextView nameAsPerDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameAsPerDocumentTitle == null) {
        break missingId;
      }

      id = R.id.nameAsPerDocumetDivier;
      View nameAsPerDocumetDivier = ViewBindings.findChildViewById(rootView, id);
      if (nameAsPerDocumetDivier == null) {
        break missingId;
      }

      id = R.id.panCardNumber;
      EditText panCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (panCardNumber == null) {
        break missingId;
      }

      id = R.id.personalStatusMessage;
      AppCompatTextView personalStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (personalStatusMessage == null) {
        break missingId;
      }

      id = R.id.photoDivider;
      View photoDivider = ViewBindings.findChildViewById(rootView, id);
      if (photoDivider == null) {
        break missingId;
      }

      id = R.id.photoDivider2;
      View photoDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (photoDivider2 == null) {
        break missingId;
      }

      // Uses the ID constant from com.razorpay.R, so the lookup succeeds only if the progress bar
      // in this layout carries that same resource ID.
      id = com.razorpay.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.securityMessage;
      AppCompatTextView securityMessage = ViewBindings.findChildViewById(rootView, id);
      if (securityMessage == null) {
        break missingId;
      }

      id = R.id.spinnerDivider;
      View spinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDivider == null) {
        break missingId;
      }

      id = R.id.stateDivider;
      View stateDivider = ViewBindings.findChildViewById(rootView, id);
      if (stateDivider == null) {
        break missingId;
      }

      // Checked after stateDivider; if both are absent, only stateDivider is reported, since the
      // first null ends the search.
      id = R.id.stateDivier;
      View stateDivier = ViewBindings.findChildViewById(rootView, id);
      if (stateDivier == null) {
        break missingId;
      }

      id = R.id.stateSpinner;
      AppCompatSpinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.stateSubtitle;
      AppCompatTextView stateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (stateSubtitle == null) {
        break missingId;
      }

      id = R.id.stateTitle;
      AppCompatTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.upload;
      AppCompatTextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      id = R.id.verifiedPersonalDetailsLayout;
      ConstraintLayout verifiedPersonalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifiedPersonalDetailsLayout == null) {
        break missingId;
      }

      id = R.id.viewImage;
      AppCompatTextView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.yourPhotoSubtitle;
      AppCompatTextView yourPhotoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (yourPhotoSubtitle == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 38 children were found.
      id = R.id.yourPhotoTitle;
      AppCompatTextView yourPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourPhotoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, even when every child
      // lookup has succeeded.
      return new FragmentPersonalKYCDetailsBinding((ScrollView) rootView, addDOB, addDOBDivider,
          addPhoto, appCompatTextView10, clearPhoto, dobDivier, dobSubtitle, dobTitle,
          documentNameDivider, documentNumberDivider, documentNumberSubtitle, documentNumberTitle,
          documentNumberVerifiedIcon, documentTypeSpinner, enterNumberDivider,
          enterPersonalDetailsLayout, nameAsPerDocument, nameAsPerDocumentSubtitle,
          nameAsPerDocumentTitle, nameAsPerDocumetDivier, panCardNumber, personalStatusMessage,
          photoDivider, photoDivider2, progressBar, securityMessage, spinnerDivider, stateDivider,
          stateDivier, stateSpinner, stateSubtitle, stateTitle, submit, upload,
          verifiedPersonalDetailsLayout, viewImage, yourPhotoSubtitle, yourPhotoTitle);
    }
    // getResourceName renders the saved ID as package:type/name; for example, if only
    // yourPhotoTitle is absent, the message ends in :id/yourPhotoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
