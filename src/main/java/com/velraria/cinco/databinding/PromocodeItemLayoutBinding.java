/*
 * Holds typed references to the children of the promocode_item_layout layout, whose root is a
 * ConstraintLayout holding text views, a drawee icon, a radio button and nested layouts. bind
 * finds eight children by id, reuses the root view itself for the root field, then finds view1,
 * and only after all that builds the binding. A missing id ends in a NullPointerException naming
 * it. The inflate overloads only build the view tree and hand its root to bind.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;

/**
 * A view binding class for the layout {@code promocode_item_layout.xml}.
 *
 * <p>
 * The binding class provides convenient access to all views from the layout.
 */
public final class PromocodeItemLayoutBinding implements ViewBinding {
	/**
	 * The root view of the layout {@code promocode_item_layout.xml}.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final LinearLayout couponCodeLayout;

	/**
	 * A Fresco SimpleDraweeView from com.facebook.drawee, bound to R.id.couponIcon.
	 */
	@NonNull
	public final SimpleDraweeView couponIcon;

	@NonNull
	public final AppCompatTextView expiryDate;

	@NonNull
	public final AppCompatTextView offerType;

	@NonNull
	public final ConstraintLayout option1Layout;

	@NonNull
	public final AppCompatTextView planNm;

	@NonNull
	public final AppCompatTextView promoCode;

	@NonNull
	public final RadioButton radioButton;

	/**
	 * Refers to the same object as rootView and getRoot(), not to a separate child. Changes made
	 * through either reference affect the one ConstraintLayout.
	 */
	@NonNull
	public final ConstraintLayout root;

	/**
	 * Typed as plain View, so any view carrying R.id.view1 satisfies the lookup.
	 */
	@NonNull
	public final View view1;

	/**
	 * A private constructor for the binding class. Therefore it is not supposed to be used by an
	 * external client.
	 */
	private PromocodeItemLayoutBinding(@NonNull ConstraintLayout rootView,
			@NonNull LinearLayout couponCodeLayout, @NonNull SimpleDraweeView couponIcon,
			@NonNull AppCompatTextView expiryDate, @NonNull AppCompatTextView offerType,
			@NonNull ConstraintLayout option1Layout, @NonNull AppCompatTextView planNm,
			@NonNull AppCompatTextView promoCode, @NonNull RadioButton radioButton,
			@NonNull ConstraintLayout root, @NonNull View view1) {
		// No argument is checked here; bind guarantees each one is non-null before calling.
		this.rootView = rootView;
		this.couponCodeLayout = couponCodeLayout;
		this.couponIcon = couponIcon;
		this.expiryDate = expiryDate;
		this.offerType = offerType;
		this.option1Layout = option1Layout;
		this.planNm = planNm;
		this.promoCode = promoCode;
		this.radioButton = radioButton;
		this.root = root;
		this.view1 = view1;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NonNull
	public static PromocodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// The cast only gives the null a type; the call reaches the same three-argument overload.
		return inflate(inflater, (ViewGroup) null, false);
	}

	@NonNull
	public static PromocodeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {

		// parent is used only to build the root's LayoutParams. When attachToParent is true, it
		// must be non-null because addView is called on it.
		View root = inflater.inflate(R.layout.promocode_item_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PromocodeItemLayoutBinding bind(@NonNull View rootView) {
		// Each lookup records its id so that a missing view can be named in the exception.
		int id;
		missingId : {
			// The lookups run in declaration order, so with several views absent the message names
			// the earliest one, starting with couponCodeLayout.
			id = R.id.couponCodeLayout;
			LinearLayout couponCodeLayout = ViewBindings.findChildViewById(rootView, id);
			if (couponCodeLayout == null) {
				break missingId;
			}

			id = R.id.couponIcon;
			SimpleDraweeView couponIcon = ViewBindings.findChildViewById(rootView, id);
			if (couponIcon == null) {
				break missingId;
			}

			id = R.id.expiry_date;
			AppCompatTextView expiryDate = ViewBindings.findChildViewById(rootView, id);
			if (expiryDate == null) {
				break missingId;
			}

			id = R.id.offer_type;
			AppCompatTextView offerType = ViewBindings.findChildViewById(rootView, id);
			if (offerType == null) {
				break missingId;
			}

			id = R.id.option1_layout;
			ConstraintLayout option1Layout = ViewBindings.findChildViewById(rootView, id);
			if (option1Layout == null) {
				break missingId;
			}

			id = R.id.plan_nm;
			AppCompatTextView planNm = ViewBindings.findChildViewById(rootView, id);
			if (planNm == null) {
				break missingId;
			}

			id = R.id.promo_code;
			AppCompatTextView promoCode = ViewBindings.findChildViewById(rootView, id);
			if (promoCode == null) {
				break missingId;
			}

			id = R.id.radioButton;
			RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
			if (radioButton == null) {
				break missingId;
			}

			// The root field comes from casting rootView, not from an id lookup, so it can never
			// trigger the missing-view path. A root of another type throws ClassCastException
			// here, before view1 is checked.
			ConstraintLayout root = (ConstraintLayout) rootView;

			// view1 is resolved after the cast, so its absence is reported only when the root is a
			// ConstraintLayout.
			id = R.id.view1;
			View view1 = ViewBindings.findChildViewById(rootView, id);
			if (view1 == null) {
				break missingId;
			}

			// The same ConstraintLayout is passed twice, once as rootView and once as root.
			return new PromocodeItemLayoutBinding((ConstraintLayout) rootView, couponCodeLayout,
					couponIcon, expiryDate, offerType, option1Layout, planNm, promoCode,
					radioButton, root, view1);
		}
		// id holds whichever lookup broke out of the block, and getResourceName turns it into the
		// "package:type/entry" string used in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
