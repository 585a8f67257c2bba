/*
 * Shows the saved bank accounts a user can withdraw an amount to, lets them pick, add or delete
 * one, and forwards the pick to ConfirmWithdrawalActivity. onCreate reads the amount from the
 * intent, wires the back and proceed buttons, and calls fetchMethodsAvailable. That call clears
 * the drawn rows, loads the account list, keeps only BANK_ACCOUNT entries and redraws them through
 * drawBankList. The fields bankList, nestedbindingListBank and selectedAccountObj are shared by
 * every row listener, and the first two are kept index-aligned. Adding or deleting an account ends
 * in another fetch, and a confirmed withdrawal closes this screen with RESULT_OK.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.velraria.cinco.R;
import com.velraria.cinco.databinding.NestedItemForWithdrawBankUpiBinding;
import com.velraria.cinco.databinding.WithdrawMoneyMethodsBinding;
import com.velraria.cinco.dialog.CustomDialogPopUp;
import com.velraria.cinco.dialog.GetBankOrUpiDetails;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.interfaces.BankOrUpiAccountAdded;
import com.velraria.cinco.model.AccountListResponse;
import com.velraria.cinco.repositories.MyEarningsRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.ArrayList;
import java.util.List;

public class WithdrawMoneyMethods extends AppCompatActivity {
    private WithdrawMoneyMethodsBinding binding;
    /**
     * Text of the amount as passed in the "Amount" extra; it is shown as-is and forwarded
     * unchanged to the confirmation screen.
     */
    String amountToWithdraw = "";
    /*bank account list*/
    List<AccountListResponse.BankOrUpiDetailModel> bankList;
    /*bindings of the drawn bank account items*/
    List<NestedItemForWithdrawBankUpiBinding> nestedbindingListBank;
    /*list to hold both response for upi or banks*/
    AccountListResponse accountListResponse;
    /**
     * Callback handed to the add-account dialog; it is rebuilt by initAccountAddedCallback each
     * time before a dialog is shown.
     */
    BankOrUpiAccountAdded accAdded;
    /*just to hold on account id added for selection*/
    private String addedAccountId = null;
    /*object to return back on selection*/
    AccountListResponse.BankOrUpiDetailModel selectedAccountObj;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WithdrawMoneyMethodsBinding.inflate(LayoutInflater.from(WithdrawMoneyMethods.this));
        setContentView(binding.getRoot());
        /*Get amount to withdraw*/
        amountToWithdraw = getIntent().getExtras().get("Amount").toString();

        binding.amountToWithdrawText.setText(amountToWithdraw);
        setListeners();
        // Listeners are set before the fetch, so Proceed already answers with a prompt while the
        // list is still loading.
        fetchMethodsAvailable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen view is reported on every resume, not only on first creation.
        CommonExtensionsKt.trackScreen("Withdraw Money Payment Screen");
    }

    public void setListeners() {

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        binding.proceed.setOnClickListener(view -> {

            // With no selection, the toast depends on fetch state: a loaded but empty bankList
            // asks the user to add an account, while a still-null list (fetch pending) or a
            // non-empty list asks them to select one.
            if (selectedAccountObj == null) {
                if (bankList != null && bankList.size() == 0)
                    GeneralUtils.toastMsg(WithdrawMoneyMethods.this, getResources().getString(R.string.please_add_an_account));
                else
                    GeneralUtils.toastMsg(WithdrawMoneyMethods.this, getResources().getString(R.string.please_select_an_account));
            } else {
                Intent intent = new Intent(WithdrawMoneyMethods.this, ConfirmWithdrawalActivity.class);
                intent.putExtra("Amount", amountToWithdraw);
                intent.putExtra("SELECTED_ACCOUNT", selectedAccountObj);
                // Request code 7001 is matched in onActivityResult so that a successful
                // confirmation closes this screen as well.
                startActivityForResult(intent, 7001);
                // Analytics are sent after launching: a bank account reports holder name, number,
                // IFSC code and bank name, while any other type reports only its ID.
                if (selectedAccountObj.getACCOUNT_TYPE().equals("BANK_ACCOUNT")){
                    CleverTapUtils.proceedFromWMPS("Withdraw Money Payment Screen", "Proceed", "Bank",selectedAccountObj.getNAME_IN_BANK(),selectedAccountObj.getACC_NUM_OR_ID(),selectedAccountObj.getBANK_IFSC_CODE(),selectedAccountObj.getBANK_NAME());
                }else CleverTapUtils.proceedFromWMPS("Withdraw Money Payment Screen", "Proceed", "Upi", null,selectedAccountObj.getACC_NUM_OR_ID(),null,null);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the confirmation screen is passed on; backing out there leaves this
        // screen open with its current selection.
        if (requestCode == 7001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }

    }

    /*fetches the saved accounts and draws the bank account list*/
    public void fetchMethodsAvailable() {
        // The rows must be cleared first because drawBankList only appends views; without this,
        // each refetch after an add or delete would duplicate every row.
        resetList();
        binding.progressBar.setVisibility(View.VISIBLE);
        /*common call for upi or bank accounts retrieved*/
        MyEarningsRepository.getAccountListToWithdrawMoney(WithdrawMoneyMethods.this, accountListResponse -> {
            binding.progressBar.setVisibility(View.GONE);
            this.accountListResponse = accountListResponse;
            /*keep only bank accounts from the response*/
            bankList = getListOfType(accountListResponse.getResult(), "BANK_ACCOUNT");
            /*set selected boolean to true if nothing is selected*/
            if ((selectedAccountObj == null) && (bankList != null) && (bankList.size() > 0)) {
                bankList.get(0).setSelected(true);
                selectedAccountObj = bankList.get(0);

            }
            //draw bank list
            drawBankList();

            // A non-empty list switches Proceed to the red button with white text.
            if (bankList.size() > 0) {
                binding.proceed.setBackground(getResources().getDrawable(R.drawable.red_button));
                binding.proceed.setTextColor(getResources().getColor(R.color.white));
            } else if (bankList.size() > 0) {
                binding.proceed.setBackground(getResources().getDrawable(R.drawable.gray_light_button_stroke));
                binding.proceed.setTextColor(getResources().getColor(R.color.dull_black));
            }

            // Returns null to satisfy the Kotlin function type that the repository callback
            // expects.
            return null;
        });
    }

    private void checkListsSizes() {
        // Called right after a delete shrinks the local list; only the add-account callback makes
        // Proceed visible again.
        if (bankList.size() == 0) {
            /*no bank account left, clear selection and hide proceed*/
            selectedAccountObj = null;
            binding.proceed.setVisibility(View.GONE);
        }
    }

    private void drawBankList() {
        // With an empty list, the standalone add-first-account control replaces the small add
        // button.
        if (bankList.size() == 0) {
            //show full layout opening add acc
            binding.bankLayout.addAcc.setVisibility(View.GONE);
            binding.bankLayout.addFirstAcc.setVisibility(View.VISIBLE);
            binding.bankLayout.accountType.setText("Bank Account");

            binding.bankLayout.addFirstAcc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getBankAccountDetails();

                }
            });
        } else {
            //make add acc button visible
            binding.bankLayout.addAcc.setVisibility(View.VISIBLE);
            binding.bankLayout.addFirstAcc.setVisibility(View.GONE);
            binding.bankLayout.accountType.setText("Bank Account");
            //main  adapter list
            nestedbindingListBank = new ArrayList<>();

            // Each row is inflated fresh and its binding is stored at the same index as its
            // account, so index i in bankList and in nestedbindingListBank refers to the same row.
            for (int i = 0; i < bankList.size(); i++) {
                //create new view for nested adapter
                NestedItemForWithdrawBankUpiBinding binding = NestedItemForWithdrawBankUpiBinding.inflate(
                        LayoutInflater.from(WithdrawMoneyMethods.this), null, false);
                //add nested layout in layout
                this.binding.bankLayout.nestedLayout.addView(binding.getRoot());
                //give tag
                binding.getRoot().setTag(i);
                // Without a just-added account, row 0 is pre-checked. After an add, the row whose
                // ACCOUNT_ID equals addedAccountId is checked and becomes selectedAccountObj.
                // addedAccountId is set after an add and cleared again after a delete.
                if ((i == 0) && (addedAccountId == null)) {
                    //set selected field true for first one
                    bankList.get(i).setSelected(true);
                } else if (bankList.get(i).getACCOUNT_ID().equals(addedAccountId)) {
                    //set selected field for that account id selected
                    bankList.get(i).setSelected(true);
                    selectedAccountObj = bankList.get(i);
                }
                //add in a list for further work
                nestedbindingListBank.add(binding);
                //set name of account holder
                nestedbindingListBank.get(i).userNameUpi.setText(bankList.get(i).getNAME_IN_BANK());
                nestedbindingListBank.get(i).accountNumber.setVisibility(View.VISIBLE);
                /*set account number*/
                nestedbindingListBank.get(i).accountNumber.setText(TextUtils.concat("A/c Number : ", bankList.get(i).getACC_NUM_OR_ID()));
                // The index is copied into a final local so the listeners below keep this row's
                // position.
                final int finalI = i;
                nestedbindingListBank.get(i).getRoot().setOnClickListener(view -> {
                    CleverTapUtils.buttonClicked("Withdraw Money Payment Screen","Select","type","Bank");
                    // Tapping anywhere on the row selects it the same way as tapping its radio
                    // button.
                    manageAllBankList(nestedbindingListBank.get(finalI), finalI);
                });

                /*Delete dialog*/
                nestedbindingListBank.get(i).delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new CustomDialogPopUp(WithdrawMoneyMethods.this).showCustomDialog()
                                .setNegativeButton("Cancel", R.drawable.round_corner_white_button_stroke)
                                .setPositiveButton("OK", R.drawable.red_button)
                                .setDialogTitle(getResources().getString(R.string.are_you_sure_you_want_to_delete_this_account))
                                .setOnClickCustomDialog(new CustomDialogPopUp.onClickCustomDialog() {
                                    @Override
                                    public void onClickPositiveButton(CustomDialogPopUp customDialogPopUp) {
                                        customDialogPopUp.dismiss();
                                        // The list may have shrunk since this row was drawn, so
                                        // the captured index is checked before its account ID is
                                        // read.
                                        if (bankList.size() > finalI) {
                                            WithdrawMoneyMethods.this.binding.progressBar.setVisibility(View.VISIBLE);
                                            MyEarningsRepository.deleteAccount(WithdrawMoneyMethods.this, bankList.get(finalI).getACCOUNT_ID(), response -> {
                                                WithdrawMoneyMethods.this.binding.progressBar.setVisibility(View.GONE);
                                                // On success, both the selection and the remembered
                                                // added ID are cleared, so the following fetch falls
                                                // back to pre-selecting the first account.
                                                if (response.getSuccess()) {
                                                    /*make selection null*/
                                                    selectedAccountObj = null;
                                                    addedAccountId = null;
                                                    // Deleting the last remaining account empties both
                                                    // lists outright; otherwise the row is removed at
                                                    // the same index from both lists to keep them
                                                    // aligned.
                                                    if (bankList.size() == 1) {
                                                        bankList = new ArrayList<>();
                                                        nestedbindingListBank = new ArrayList<>();
                                                    } else {
                                                        bankList.remove(finalI);
                                                        nestedbindingListBank.remove(finalI);
                                                    }
                                                    checkListsSizes();
                                                    // The refetch rebuilds every row from the server's
                                                    // list, replacing the locally trimmed one.
                                                    fetchMethodsAvailable();
                                                }
                                                // The server message is shown whether the delete
                                                // succeeded or failed.
                                                GeneralUtils.toastMsg(WithdrawMoneyMethods.this, response.getMessage());
                                                return null;
                                            });
                                        }
                                    }

                                    @Override
                                    public void onClickNegativeButton(CustomDialogPopUp customDialogPopUp) {
                                        customDialogPopUp.dismiss();
                                    }

                                    @Override
                                    public void onClickNeutralButton(CustomDialogPopUp customDialogPopUp) {

                                    }
                                });
                    }
                });

                //by default set checked, choose current one selected
                nestedbindingListBank.get(i).radioBtn.setChecked(bankList.get(i).getSelected());

                //view selection with radio button
                nestedbindingListBank.get(i).radioBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        manageAllBankList(nestedbindingListBank.get(finalI), finalI);
                    }
                });
            }
            //on click listener
            binding.bankLayout.addAcc.setOnClickListener(view -> {
                CleverTapUtils.buttonClick("Withdraw Money Payment Screen","AddBank");
                getBankAccountDetails();
            });
        }
    }

    private void drawUpiList() {
    }


    /*on complete selection reset other type*/
    private void manageAllBankList(NestedItemForWithdrawBankUpiBinding nestedbinding, int finalI) {
        // Marks the tapped row checked, shows its delete button and makes its account the one
        // Proceed sends; resetOthers then clears every other row.
        nestedbindingListBank.get(finalI).radioBtn.setChecked(true);
        nestedbindingListBank.get(finalI).delete.setVisibility(View.VISIBLE);
        bankList.get(finalI).setSelected(true);
        selectedAccountObj = bankList.get(finalI);
        resetOthers("BANK_ACCOUNT", finalI);
    }

    private void manageAllUpiList(NestedItemForWithdrawBankUpiBinding nestedbinding, int finalI) {
    }


    /**
     * s picks which rows to reset: "UPI" clears every bank row, while any other value clears all
     * rows except posi, or all rows when posi is -1. In the non-UPI branches a row's delete button
     * is hidden only if its radio was checked. Example: posi 2 in a four-row list unchecks rows 0,
     * 1 and 3 and leaves row 2 as it is.
     */
    private void resetOthers(String s, int posi) {
        //type is upi reset all bank
        if (s.equals("UPI")) {
            for (int i = 0; i < bankList.size(); i++) {
                bankList.get(i).setSelected(false);
                nestedbindingListBank.get(i).radioBtn.setChecked(false);
                nestedbindingListBank.get(i).delete.setVisibility(View.GONE);
            }
        } else {
            if (posi == -1) {
                for (int i = 0; i < bankList.size(); i++) {
                    bankList.get(i).setSelected(false);
                    if (nestedbindingListBank.get(i).radioBtn.isChecked()) {
                        nestedbindingListBank.get(i).radioBtn.setChecked(false);
                        nestedbindingListBank.get(i).delete.setVisibility(View.GONE);
                    }
                }
            } else {
                for (int i = 0; i < bankList.size(); i++) {
                    if (posi != i) {
                        bankList.get(i).setSelected(false);
                        if (nestedbindingListBank.get(i).radioBtn.isChecked()) {
                            nestedbindingListBank.get(i).radioBtn.setChecked(false);
                            nestedbindingListBank.get(i).delete.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    private void resetList() {
        binding.bankLayout.nestedLayout.removeAllViews();
        // The bindings list is emptied along with the views, so indices restart at zero for the
        // next draw.
        nestedbindingListBank = new ArrayList<>();
    }

    private List<AccountListResponse.BankOrUpiDetailModel> getListOfType
            (List<AccountListResponse.BankOrUpiDetailModel> result, String type) {
        // Filters by exact ACCOUNT_TYPE match and keeps server order; a null result gives an empty
        // list rather than null. Example: types [BANK_ACCOUNT, UPI, BANK_ACCOUNT] with type
        // BANK_ACCOUNT yield the first and third entries.
        List<AccountListResponse.BankOrUpiDetailModel> listSingle = new ArrayList<>();
        if (result != null)
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getACCOUNT_TYPE().equals(type))
                    listSingle.add(result.get(i));
            }
        return listSingle;
    }

    private void getUpiDetails() {
        initAccountAddedCallback();
        new GetBankOrUpiDetails(this, "UPI", accAdded).show();
    }

    private void getBankAccountDetails() {
        // The callback is created before the dialog so that accAdded is non-null when it is passed
        // in.
        initAccountAddedCallback();
        new GetBankOrUpiDetails(this, "BANK_ACCOUNT", accAdded).show();
    }

    public void initAccountAddedCallback() {
        accAdded = new BankOrUpiAccountAdded() {
            @Override
            public void onBankOrUpiAccountAdded(boolean additionSuccess, String msg, String accountId) {

                // On success, Proceed is shown again if a delete had hidden it, and the new
                // account's ID is remembered so the redraw selects that row instead of the first.
                if (additionSuccess) {
                    if (binding.proceed.getVisibility() == View.GONE)
                        binding.proceed.setVisibility(View.VISIBLE);

                    addedAccountId = accountId;
                    GeneralUtils.toastMsg(WithdrawMoneyMethods.this, msg);
                    fetchMethodsAvailable();

                } else {
                    // A failure only shows the message; the list is not reloaded.
                    GeneralUtils.toastMsg(WithdrawMoneyMethods.this, msg);
                }
            }

        };
    }


}
