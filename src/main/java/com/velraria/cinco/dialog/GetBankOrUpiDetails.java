/*
 * Shows a bottom-anchored form that collects either a UPI id or bank account details, chosen by
 * the detailsOf string ("UPI" or "BANK_ACCOUNT"), and saves them through MyEarningsRepository.
 * onCreate shows the fields for the chosen mode and wires the buttons. On submit, checkIfEmpty
 * validates the input, then the matching repository call runs with a callback. The callback
 * reports the outcome to the BankOrUpiAccountAdded listener, logs the server message and
 * dismisses. Any other detailsOf value leaves both sections as the layout defines them and makes
 * submit do nothing.
 */
package com.velraria.cinco.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.velraria.cinco.R;
import com.velraria.cinco.databinding.GetBankUpiDetailsBinding;
import com.velraria.cinco.interfaces.BankOrUpiAccountAdded;
import com.velraria.cinco.model.BankDetailSavedResponseModel;
import com.velraria.cinco.repositories.MyEarningsRepository;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GetBankOrUpiDetails extends Dialog {
    Context mContext;
    GetBankUpiDetailsBinding binding;
    /**
     * The mode switch, compared with equals in onCreate, in submit and in checkIfEmpty. It must
     * not be null, or onCreate throws NullPointerException.
     */
    String detailsOf;
    /**
     * Receives the save outcome. It is called from the repository callback once for each completed
     * save.
     */
    BankOrUpiAccountAdded bankOrUpiAccountAdded;

    public GetBankOrUpiDetails(Context context, String detailsOf, BankOrUpiAccountAdded bankOrUpiAccountAdded) {
        // Applies MyDialogTheme; onStart then overrides the window's size, position and
        // background.
        super(context,R.style.MyDialogTheme);
        this.detailsOf=detailsOf;
        mContext=context;
        this.bankOrUpiAccountAdded=bankOrUpiAccountAdded;
    }


    @Override
    protected void onStart() {
        super.onStart();

        // set the width of the dialog
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        // onStart runs on every show, so the full width, wrapped height and bottom gravity are
        // reapplied each time the dialog appears.
        getWindow().setGravity(Gravity.BOTTOM);
        // A transparent window background leaves the inflated layout's own background as the only
        // visible surface.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; setContentView then attaches the root to the dialog window.
        binding=GetBankUpiDetailsBinding.inflate(getLayoutInflater(),null,false);
        setContentView(binding.getRoot());

        // Only one input section is shown per mode, and the title and hint text follow the same
        // choice.
        if (detailsOf.equals("UPI")){
            binding.upiId.setVisibility(View.VISIBLE);
            binding.bankDetailsLayout.setVisibility(View.GONE);
            binding.title.setText(mContext.getResources().getString(R.string.add_upi_id));
            binding.helpTip.setText(mContext.getResources().getString(R.string.enter_upi_id_will_be_saves_verified_for_future));
        }else if (detailsOf.equals("BANK_ACCOUNT")){
            binding.upiId.setVisibility(View.GONE);
            binding.bankDetailsLayout.setVisibility(View.VISIBLE);
            binding.title.setText(mContext.getResources().getString(R.string.add_your_bank_details));
            binding.helpTip.setText(mContext.getResources().getString(R.string.enter_bank_details_will_be_saves_verified_for_future));
        }

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit stops here when a required field is empty or the account numbers differ.
                // checkIfEmpty has already shown a toast and, in most cases, focused the field.
                if (checkIfEmpty()){
                    return;
                }
                if (detailsOf.equals("UPI")){
                    MyEarningsRepository.saveUpiDetails(mContext, binding.upiId.getText().toString(), new Function1<BankDetailSavedResponseModel, Unit>() {
                        @Override
                        public Unit invoke(BankDetailSavedResponseModel bankDetailSavedResponseModel) {
                            // A null result or an empty ACCOUNT_ID counts as failure and is
                            // reported with the server message and a null id. Otherwise the
                            // callback reports success and passes the returned id.
                            if (bankDetailSavedResponseModel.getResult()!=null){
                                if (bankDetailSavedResponseModel.getResult().getACCOUNT_ID().isEmpty()){
                                    bankOrUpiAccountAdded.onBankOrUpiAccountAdded(false,bankDetailSavedResponseModel.getMessage(),null);
                                }else {
                                    bankOrUpiAccountAdded.onBankOrUpiAccountAdded(true,bankDetailSavedResponseModel.getMessage(), Objects.requireNonNull(bankDetailSavedResponseModel.getResult().getACCOUNT_ID()));
                                }
                            }else {
                                bankOrUpiAccountAdded.onBankOrUpiAccountAdded(false,bankDetailSavedResponseModel.getMessage(),null);
                            }
                            // The message is logged and the dialog is closed for both outcomes.
                            // The dialog therefore stays open until the save call answers.
                            CleverTapUtils.buttonClicked("Withdraw Money Payment Screen", "UPIS_Submit", "message", bankDetailSavedResponseModel.getMessage());
                            dismiss();
                            return null;
                        }
                    });
                }else if (detailsOf.equals("BANK_ACCOUNT")){
                    // Arguments are sent in the order holder name, account number, IFSC code, bank
                    // name. The re-entered account number is used only in validation and is not
                    // sent.
                    MyEarningsRepository.saveBankDetails(mContext, binding.nameInBank.getText().toString(),
                            binding.accountNumber.getText().toString(), binding.ifscCode.getText().toString(),
                            binding.bankName.getText().toString(), "0", new Function1<BankDetailSavedResponseModel, Unit>() {
                                @Override
                                public Unit invoke(BankDetailSavedResponseModel bankDetailSavedResponseModel) {
                                    // Handles the outcome the same way as the UPI path: a null
                                    // result or empty ACCOUNT_ID reports failure with a null id.
                                    if (bankDetailSavedResponseModel.getResult()!=null){
                                        if (bankDetailSavedResponseModel.getResult().getACCOUNT_ID().isEmpty()){
                                            bankOrUpiAccountAdded.onBankOrUpiAccountAdded(false,bankDetailSavedResponseModel.getMessage(),null);
                                        }else {
                                            bankOrUpiAccountAdded.onBankOrUpiAccountAdded(true,bankDetailSavedResponseModel.getMessage(), Objects.requireNonNull(bankDetailSavedResponseModel.getResult().getACCOUNT_ID()));
                                        }
                                    }else {
                                        bankOrUpiAccountAdded.onBankOrUpiAccountAdded(false,bankDetailSavedResponseModel.getMessage(),null);
                                    }
                                    // Logged under a different event name from the UPI path, then
                                    // dismissed whatever the outcome.
                                    CleverTapUtils.buttonClicked("Withdraw Money Payment Screen", "BDS_Submit", "message", bankDetailSavedResponseModel.getMessage());
                                    dismiss();
                                    return null;
                                }
                            });
                }
            }
        });
    }

    /**
     * Returns true at the first failing check, after showing a toast and (except for a mismatch)
     * focusing that field. It returns false when every check passes or when detailsOf matches
     * neither mode. The checks use isEmpty, so a value made only of spaces passes.
     */
    private boolean checkIfEmpty() {
        if (detailsOf.equals("UPI")){
            if (binding.upiId.getText().toString().isEmpty()){
                binding.upiId.requestFocus();
                GeneralUtils.toastMsg(mContext,mContext.getResources().getString(R.string.please_enter_upi_id));
                return true;
            }
        }else if (detailsOf.equals("BANK_ACCOUNT")){
            if (binding.nameInBank.getText().toString().isEmpty()){
                binding.nameInBank.requestFocus();
                GeneralUtils.toastMsg(mContext,mContext.getResources().getString(R.string.please_enter_name_per_your_bank_account));
                return true;
            }else if (binding.accountNumber.getText().toString().isEmpty()){
                binding.accountNumber.requestFocus();
                GeneralUtils.toastMsg(mContext,mContext.getResources().getString(R.string.please_enter_your_account_number));
                return true;
            }
            else if (binding.reenterAccountNumber.getText().toString().isEmpty()){
                binding.reenterAccountNumber.requestFocus();
                GeneralUtils.toastMsg(mContext,mContext.getResources().getString(R.string.please_reenter_your_account_number));
                return true;
            }
            else if (!binding.accountNumber.getText().toString().equals(binding.reenterAccountNumber.getText().toString())){
                GeneralUtils.toastMsg(mContext,mContext.getResources().getString(R.string.please_check_your_account_numbers_dont_match));
                return true;
            }
            else if (binding.ifscCode.getText().toString().isEmpty()){
                binding.ifscCode.requestFocus();
                GeneralUtils.toastMsg(mContext,mContext.getResources().getString(R.string.please_enter_ifsc_code));
                return true;
            }
            else if (binding.bankName.getText().toString().isEmpty()){
                binding.bankName.requestFocus();
                GeneralUtils.toastMsg(mContext,mContext.getResources().getString(R.string.please_enter_bank_name));
                return true;
            }
        }


        return false;
    }
}
