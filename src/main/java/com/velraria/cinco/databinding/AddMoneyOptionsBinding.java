/*
 * Holds direct references to the views of the add_money_options layout, so callers can reach each
 * view without doing their own lookups. A caller either inflates the layout with one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree straight to bind.
 * bind resolves every required ID under the root, wraps the view at R.id.needHelp in its own
 * NeedHelpLayoutBinding, and hands everything to the private constructor, which only stores the
 * values in final fields. An instance exists only after a complete lookup, so every public field
 * is non-null. A missing view ends in a NullPointerException instead of a partly filled binding.
 */
package com.velraria.cinco.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.cinco.R;
import com.velraria.cinco.widget.CustomTextView;

/**
 * The class is final and its constructor is private, so instances come only from bind or the
 * inflate methods. Its fields are final, so if a view is later removed or replaced in the tree,
 * the binding still points at the view found when bind ran.
 */
public final class AddMoneyOptionsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is private and reached through getRoot,
   * while the public root field holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addMoneyBtn;

  @NonNull
  public final View addMoneyDivider;

  /**
   * Holds the view with ID R.id.add_money_layout. The next field, addMoneyLayout1, holds the
   * separate ID R.id.addMoneyLayout, so the two similar names point at different views.
   */
  @NonNull
  public final ConstraintLayout addMoneyLayout;

  @NonNull
  public final ConstraintLayout addMoneyLayout1;

  /**
   * Only looked up here. This class sets no adapter or layout manager on it, so the list shows no
   * items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView addMoneyOptionsList;

  @NonNull
  public final AppCompatTextView addMoneyText;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final View appliedCouponDivider;

  @NonNull
  public final AppCompatTextView applyPromoTxt;

  @NonNull
  public final AppCompatTextView availableBal;

  @NonNull
  public final AppCompatTextView availableBalAmount;

  @NonNull
  public final AppCompatTextView availableBalance;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final AppCompatTextView cashbackAmount;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility and elevation to the
   * views it references in the layout. Setting visibility on the group keeps all members in step;
   * setting it on one member can be overridden by the group.
   */
  @NonNull
  public final Group cashbackGroup;

  @NonNull
  public final AppCompatTextView cashbackText;

  @NonNull
  public final AppCompatTextView chooseAmount;

  @NonNull
  public final CustomTextView confirmPurchase;

  @NonNull
  public final AppCompatTextView discountAmount;

  @NonNull
  public final AppCompatTextView discountApplied;

  @NonNull
  public final View discountDivider;

  @NonNull
  public final AppCompatTextView eventPriceAmount;

  @NonNull
  public final AppCompatTextView eventSubsNm;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatTextView liveShowText;

  @NonNull
  public final AppCompatTextView lowBalance;

  /**
   * This field is not a raw view but a nested binding. NeedHelpLayoutBinding.bind builds it over
   * the view found at R.id.needHelp, so the children of that view are reached through the nested
   * object's fields.
   */
  @NonNull
  public final NeedHelpLayoutBinding needHelp;

  @NonNull
  public final AppCompatTextView velrariaWallet;

  @NonNull
  public final AppCompatTextView velrariaWalletText;

  @NonNull
  public final ProgressBar offerProgressBar;

  @NonNull
  public final AppCompatTextView oneClickPayment;

  @NonNull
  public final AppCompatTextView payAmount;

  @NonNull
  public final ConstraintLayout payAmountLayout;

  @NonNull
  public final AppCompatTextView payableAmountTxt;

  /**
   * Another ConstraintLayout Group, so the note on cashbackGroup about shared visibility applies
   * to its members too.
   */
  @NonNull
  public final Group payableGroup;

  @NonNull
  public final AppCompatImageView promoClose;

  @NonNull
  public final AppCompatTextView promoCode;

  @NonNull
  public final LinearLayout promoCodeApplied;

  @NonNull
  public final AppCompatTextView promoPayableAmount;

  /**
   * The same object as rootView and the value of getRoot(). Both come from the single argument
   * passed to bind, so a change made through one is seen through the other.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView secureText;

  @NonNull
  public final AppCompatTextView selectOptionToPayText;

  @NonNull
  public final AppCompatTextView selectToPay;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * A ConstraintLayout Barrier takes its position from the outermost edge of the views it
   * references. It is never drawn and only serves as an anchor for the constraints of other views.
   */
  @NonNull
  public final Barrier topBarBarrier;

  @NonNull
  public final View toperDivider;

  @NonNull
  public final AppCompatTextView totalBillAmount;

  @NonNull
  public final AppCompatTextView totalBillText;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ConstraintLayout userNameLayout;

  /**
   * A third Group; the same visibility rule as cashbackGroup holds.
   */
  @NonNull
  public final Group walletAmountGroup;

  @NonNull
  public final ConstraintLayout walletDetailLayout;

  /**
   * Typed as a checkbox, not an image view, so it has a checked state that callers can read and
   * set.
   */
  @NonNull
  public final AppCompatCheckBox walletIcon;

  @NonNull
  public final AppCompatTextView walletPrice;

  @NonNull
  public final View watlletDivider;

  /**
   * Looked up like the other views. No settings, client or URL are applied in this class, so any
   * setup of the page is left to the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * Only stores its arguments. The argument list at the end of bind must follow this parameter
   * order exactly: many parameters share the type AppCompatTextView, so a swapped pair would still
   * compile but would put the wrong view in a field.
   */
  private AddMoneyOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addMoneyBtn, @NonNull View addMoneyDivider,
      @NonNull ConstraintLayout addMoneyLayout, @NonNull ConstraintLayout addMoneyLayout1,
      @NonNull RecyclerView addMoneyOptionsList, @NonNull AppCompatTextView addMoneyText,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull View appliedCouponDivider,
      @NonNull AppCompatTextView applyPromoTxt, @NonNull AppCompatTextView availableBal,
      @NonNull AppCompatTextView availableBalAmount, @NonNull AppCompatTextView availableBalance,
      @NonNull ImageButton backBtn, @NonNull AppCompatTextView cashbackAmount,
      @NonNull Group cashbackGroup, @NonNull AppCompatTextView cashbackText,
      @NonNull AppCompatTextView chooseAmount, @NonNull CustomTextView confirmPurchase,
      @NonNull AppCompatTextView discountAmount, @NonNull AppCompatTextView discountApplied,
      @NonNull View discountDivider, @NonNull AppCompatTextView eventPriceAmount,
      @NonNull AppCompatTextView eventSubsNm, @NonNull FrameLayout frame,
      @NonNull AppCompatTextView liveShowText, @NonNull AppCompatTextView lowBalance,
      @NonNull NeedHelpLayoutBinding needHelp, @NonNull AppCompatTextView velrariaWallet,
      @NonNull AppCompatTextView velrariaWalletText, @NonNull ProgressBar offerProgressBar,
      @NonNull AppCompatTextView oneClickPayment, @NonNull AppCompatTextView payAmount,
      @NonNull ConstraintLayout payAmountLayout, @NonNull AppCompatTextView payableAmountTxt,
      @NonNull Group payableGroup, @NonNull AppCompatImageView promoClose,
      @NonNull AppCompatTextView promoCode, @NonNull LinearLayout promoCodeApplied,
      @NonNull AppCompatTextView promoPayableAmount, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView secureText, @NonNull AppCompatTextView selectOptionToPayText,
      @NonNull AppCompatTextView selectToPay, @NonNull ConstraintLayout topBar,
      @NonNull Barrier topBarBarrier, @NonNull View toperDivider,
      @NonNull AppCompatTextView totalBillAmount, @NonNull AppCompatTextView totalBillText,
      @NonNull AppCompatTextView userName, @NonNull ConstraintLayout userNameLayout,
      @NonNull Group walletAmountGroup, @NonNull ConstraintLayout walletDetailLayout,
      @NonNull AppCompatCheckBox walletIcon, @NonNull AppCompatTextView walletPrice,
      @NonNull View watlletDivider, @NonNull WebView webView) {
    this.rootView = rootView;
    this.addMoneyBtn = addMoneyBtn;
    this.addMoneyDivider = addMoneyDivider;
    this.addMoneyLayout = addMoneyLayout;
    this.addMoneyLayout1 = addMoneyLayout1;
    this.addMoneyOptionsList = addMoneyOptionsList;
    this.addMoneyText = addMoneyText;
    this.appCompatImageView10 = appCompatImageView10;
    this.appliedCouponDivider = appliedCouponDivider;
    this.applyPromoTxt = applyPromoTxt;
    this.availableBal = availableBal;
    this.availableBalAmount = availableBalAmount;
    this.availableBalance = availableBalance;
    this.backBtn = backBtn;
    this.cashbackAmount = cashbackAmount;
    this.cashbackGroup = cashbackGroup;
    this.cashbackText = cashbackText;
    this.chooseAmount = chooseAmount;
    this.confirmPurchase = confirmPurchase;
    this.discountAmount = discountAmount;
    this.discountApplied = discountApplied;
    this.discountDivider = discountDivider;
    this.eventPriceAmount = eventPriceAmount;
    this.eventSubsNm = eventSubsNm;
    this.frame = frame;
    this.liveShowText = liveShowText;
    this.lowBalance = lowBalance;
    // Receives the nested binding built in bind, not the raw view found at R.id.needHelp.
    this.needHelp = needHelp;
    this.velrariaWallet = velrariaWallet;
    this.velrariaWalletText = velrariaWalletText;
    this.offerProgressBar = offerProgressBar;
    this.oneClickPayment = oneClickPayment;
    this.payAmount = payAmount;
    this.payAmountLayout = payAmountLayout;
    this.payableAmountTxt = payableAmountTxt;
    this.payableGroup = payableGroup;
    this.promoClose = promoClose;
    this.promoCode = promoCode;
    this.promoCodeApplied = promoCodeApplied;
    this.promoPayableAmount = promoPayableAmount;
    this.root = root;
    this.secureText = secureText;
    this.selectOptionToPayText = selectOptionToPayText;
    this.selectToPay = selectToPay;
    this.topBar = topBar;
    this.topBarBarrier = topBarBarrier;
    this.toperDivider = toperDivider;
    this.totalBillAmount = totalBillAmount;
    this.totalBillText = totalBillText;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
    this.walletAmountGroup = walletAmountGroup;
    this.walletDetailLayout = walletDetailLayout;
    this.walletIcon = walletIcon;
    this.walletPrice = walletPrice;
    this.watlletDivider = watlletDivider;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received. For a binding made by inflate, that is the top view of
    // the inflated add_money_options layout.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is attached
   * nowhere. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static AddMoneyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch in the three-argument method is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true. parent.addView is
   * called directly, so a null parent would throw a NullPointerException.
   */
  @NonNull
  public static AddMoneyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true. The parent, when given,
    // only supplies LayoutParams for the root. With true, LayoutInflater would return the parent
    // instead of the inflated view, and bind would then search and cast the wrong view, which is
    // why attaching is done separately below.
    View root = inflater.inflate(R.layout.add_money_options, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. If bind then throws for a missing view, the
      // inflated tree is still left inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every ID looked up below. findChildViewById
   * is generic, so the type written on each local variable becomes a cast on assignment. A view
   * whose class differs from that type fails with a ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public static AddMoneyOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: each break jumps past the return to the code after the block, and id still
    // holds the ID of the lookup that failed. The return inside the block is the only way out on
    // success. Example: if R.id.promo_code and R.id.web_view are both absent, the break happens at
    // promo_code, so that ID is reported and web_view is never searched.
    missingId: {
      id = R.id.addMoneyBtn;
      // findChildViewById searches the views under rootView for this ID and returns null when none
      // matches. That null is what triggers the break.
      AppCompatTextView addMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyBtn == null) {
        break missingId;
      }

      id = R.id.addMoneyDivider;
      View addMoneyDivider = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyDivider == null) {
        break missingId;
      }

      id = R.id.add_money_layout;
      ConstraintLayout addMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyLayout == null) {
        break missingId;
      }

      // This lookup, with the camel-case ID, fills addMoneyLayout1. Swapping it with the one above
      // would not change the binding, but it would change which ID is reported when both views are
      // missing.
      id = R.id.addMoneyLayout;
      ConstraintLayout addMoneyLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyLayout1 == null) {
        break missingId;
      }

      id = R.id.add_money_options_list;
      RecyclerView addMoneyOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyOptionsList == null) {
        break missingId;
      }

      id = R.id.addMoneyText;
      AppCompatTextView addMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyText == null) {
        break missingId;
      }

      id = R.id.appCompatImageView10;
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.appliedCouponDivider;
      View appliedCouponDivider = ViewBindings.findChildViewById(rootView, id);
      if (appliedCouponDivider == null) {
        break missingId;
      }

      id = R.id.apply_promo_txt;
      AppCompatTextView applyPromoTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyPromoTxt == null) {
        break missingId;
      }

      id = R.id.available_bal;
      AppCompatTextView availableBal = ViewBindings.findChildViewById(rootView, id);
      if (availableBal == null) {
        break missingId;
      }

      id = R.id.available_bal_amount;
      AppCompatTextView availableBalAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableBalAmount == null) {
        break missingId;
      }

      id = R.id.availableBalance;
      AppCompatTextView availableBalance = ViewBindings.findChildViewById(rootView, id);
      if (availableBalance == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cashbackAmount;
      AppCompatTextView cashbackAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashbackAmount == null) {
        break missingId;
      }

      id = R.id.cashbackGroup;
      Group cashbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (cashbackGroup == null) {
        break missingId;
      }

      id = R.id.cashbackText;
      AppCompatTextView cashbackText = ViewBindings.findChildViewById(rootView, id);
      if (cashbackText == null) {
        break missingId;
      }

      id = R.id.chooseAmount;
      AppCompatTextView chooseAmount = ViewBindings.findChildViewById(rootView, id);
      if (chooseAmount == null) {
        break missingId;
      }

      id = R.id.confirm_purchase;
      CustomTextView confirmPurchase = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchase == null) {
        break missingId;
      }

      id = R.id.discount_amount;
      AppCompatTextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discountApplied;
      AppCompatTextView discountApplied = ViewBindings.findChildViewById(rootView, id);
      if (discountApplied == null) {
        break missingId;
      }

      id = R.id.discountDivider;
      View discountDivider = ViewBindings.findChildViewById(rootView, id);
      if (discountDivider == null) {
        break missingId;
      }

      id = R.id.event_price_amount;
      AppCompatTextView eventPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (eventPriceAmount == null) {
        break missingId;
      }

      id = R.id.event_subs_nm;
      AppCompatTextView eventSubsNm = ViewBindings.findChildViewById(rootView, id);
      if (eventSubsNm == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.liveShowText;
      AppCompatTextView liveShowText = ViewBindings.findChildViewById(rootView, id);
      if (liveShowText == null) {
        break missingId;
      }

      id = R.id.low_balance;
      AppCompatTextView lowBalance = ViewBindings.findChildViewById(rootView, id);
      if (lowBalance == null) {
        break missingId;
      }

      id = R.id.needHelp;
      // Fetched as a plain View because it is passed on to NeedHelpLayoutBinding.bind instead of
      // being stored directly.
      View needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }
      // The nested binding is built at this point in the sequence. It is created only if every
      // earlier lookup succeeded, and it is thrown away if any later lookup breaks out.
      NeedHelpLayoutBinding binding_needHelp = NeedHelpLayoutBinding.bind(needHelp);

      id = R.id.velraria_wallet;
      AppCompatTextView velrariaWallet = ViewBindings.findChildViewById(rootView, id);
      if (velrariaWallet == null) {
        break missingId;
      }

      id = R.id.velrariaWalletText;
      AppCompatTextView velrariaWalletText = ViewBindings.findChildViewById(rootView, id);
      if (velrariaWalletText == null) {
        break missingId;
      }

      id = R.id.offerProgressBar;
      ProgressBar offerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (offerProgressBar == null) {
        break missingId;
      }

      id = R.id.oneClickPayment;
      AppCompatTextView oneClickPayment = ViewBindings.findChildViewById(rootView, id);
      if (oneClickPayment == null) {
        break missingId;
      }

      id = R.id.payAmount;
      AppCompatTextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.payAmountLayout;
      ConstraintLayout payAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (payAmountLayout == null) {
        break missingId;
      }

      id = R.id.payable_amount_txt;
      AppCompatTextView payableAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (payableAmountTxt == null) {
        break missingId;
      }

      id = R.id.payableGroup;
      Group payableGroup = ViewBindings.findChildViewById(rootView, id);
      if (payableGroup == null) {
        break missingId;
      }

      id = R.id.promo_close;
      AppCompatImageView promoClose = ViewBindings.findChildViewById(rootView, id);
      if (promoClose == null) {
        break missingId;
      }

      id = R.id.promo_code;
      AppCompatTextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promo_code_applied;
      LinearLayout promoCodeApplied = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeApplied == null) {
        break missingId;
      }

      id = R.id.promo_payable_amount;
      AppCompatTextView promoPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (promoPayableAmount == null) {
        break missingId;
      }

      // Root needs no lookup because it is rootView itself. It is cast without an ID check, so id
      // is not updated here, and a failed cast throws a ClassCastException instead of reaching the
      // missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.secureText;
      AppCompatTextView secureText = ViewBindings.findChildViewById(rootView, id);
      if (secureText == null) {
        break missingId;
      }

      id = R.id.selectOptionToPayText;
      AppCompatTextView selectOptionToPayText = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionToPayText == null) {
        break missingId;
      }

      id = R.id.selectToPay;
      AppCompatTextView selectToPay = ViewBindings.findChildViewById(rootView, id);
      if (selectToPay == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Barriers and Groups are found by ID like ordinary views, so each must also be present in
      // the layout, or bind fails at this point.
      id = R.id.topBarBarrier;
      Barrier topBarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarBarrier == null) {
        break missingId;
      }

      id = R.id.toperDivider;
      View toperDivider = ViewBindings.findChildViewById(rootView, id);
      if (toperDivider == null) {
        break missingId;
      }

      id = R.id.totalBillAmount;
      AppCompatTextView totalBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalBillAmount == null) {
        break missingId;
      }

      id = R.id.totalBillText;
      AppCompatTextView totalBillText = ViewBindings.findChildViewById(rootView, id);
      if (totalBillText == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      ConstraintLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.walletAmountGroup;
      Group walletAmountGroup = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountGroup == null) {
        break missingId;
      }

      id = R.id.wallet_detail_layout;
      ConstraintLayout walletDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailLayout == null) {
        break missingId;
      }

      id = R.id.wallet_icon;
      AppCompatCheckBox walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.walletPrice;
      AppCompatTextView walletPrice = ViewBindings.findChildViewById(rootView, id);
      if (walletPrice == null) {
        break missingId;
      }

      id = R.id.watlletDivider;
      View watlletDivider = ViewBindings.findChildViewById(rootView, id);
      if (watlletDivider == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, no break is left, and the block can only end in
      // the return below.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast again here for the private rootView field and is also passed as root from
      // the earlier cast, so both fields end up as the same object. The argument order must match
      // the constructor's parameter order one for one.
      return new AddMoneyOptionsBinding((ConstraintLayout) rootView, addMoneyBtn, addMoneyDivider,
          addMoneyLayout, addMoneyLayout1, addMoneyOptionsList, addMoneyText, appCompatImageView10,
          appliedCouponDivider, applyPromoTxt, availableBal, availableBalAmount, availableBalance,
          backBtn, cashbackAmount, cashbackGroup, cashbackText, chooseAmount, confirmPurchase,
          discountAmount, discountApplied, discountDivider, eventPriceAmount, eventSubsNm, frame,
          liveShowText, lowBalance, binding_needHelp, velrariaWallet, velrariaWalletText,
          offerProgressBar, oneClickPayment, payAmount, payAmountLayout, payableAmountTxt,
          payableGroup, promoClose, promoCode, promoCodeApplied, promoPayableAmount, root,
          secureText, selectOptionToPayText, selectToPay, topBar, topBarBarrier, toperDivider,
          totalBillAmount, totalBillText, userName, userNameLayout, walletAmountGroup,
          walletDetailLayout, walletIcon, walletPrice, watlletDivider, webView);
    }
    // Reached only after a break. The resource name is a readable form of the ID, for example
    // "com.velraria.cinco:id/web_view" when the last lookup was R.id.web_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate methods, so a layout that lacks any one of the
    // IDs above can never produce a binding. concat appends the resource name to the fixed message
    // text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
