/*
 * Walks the user through adding a card. The user first picks one of two account types, then enters
 * a card number and name, and for the second type also picks a bank from a list fetched remotely.
 * show() inflates the layout and wires the type buttons, the card-type radio group and the add and
 * cancel buttons. Choosing a type sets accountType and calls updateVisibility, which reveals the
 * matching section and the input fields. For the second type, the select-bank button fetches banks
 * through BankBranchLookup and opens a BankChooserDialog, whose choice fills selectedBankId. The
 * add button then sends the collected values to one of the two AddCardListener methods.
 */
package com.zalvotra.view.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.AddCardBase;
import com.zalvotra.request.BankBranchLookup;
import com.zalvotra.presenter.callback.BankWithBranchCallback;
import com.zalvotra.model.response.BankWithBranchResponse;

import java.util.List;

public class AddCardDialog extends Dialog {
    private Dialog dialog;
    private Context context;
    private AddCardBase binding;
    private AddCardListener listener;
    /**
     * Null until a bank is picked in the chooser. onAddClicked refuses the second account type
     * while this is null or empty.
     */
    private String selectedBankId;

    /**
     * Set to 1 or 2 by the type buttons. onAddClicked sends 1 through onAddSbacSelected and any
     * other value through onAddOtherSelected.
     */
    private int accountType = 1;
    /**
     * Stays -1 until a radio button in cardTypeGroup is checked. If the user adds without
     * choosing, -1 is passed on as it is.
     */
    private int cardType = -1;
    private boolean cancelable = false;


    public AddCardDialog(Context context) {
        super(context);
        this.context = context;
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    private void updateVisibility() {
        // Once a type is chosen, the dialog stays up whatever the caller passed to setCancelable.
        // From then on it closes only through dismissDialog, which the cancel button calls.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Hide the account type chooser once a type is picked
        binding.accountTypeLayout.setVisibility(View.GONE);
        // If account type is other, show "other" layout
        if (accountType == 2) {
            binding.otherBankLayout.setVisibility(View.VISIBLE);
            binding.selectBankButton.setVisibility(View.VISIBLE);
            // The listener is attached only here, so the select-bank button has no handler until
            // the second type is chosen.
            binding.selectBankButton.setOnClickListener(this::onSelectBankClicked);

        }
        // If account type is SBAC, show "SBAC" layout
        else if (accountType == 1) {
            binding.sbacLayout.setVisibility(View.VISIBLE);
        }
        // After account type is selected, input layout will show
        binding.inputLayout.setVisibility(View.VISIBLE);
    }

    private void loadBankList() {
        // A new lookup runs on every button press. Nothing is shown while loading or on failure,
        // because startLoading, endLoading and bankWithRequestFail are empty and the last callback
        // ignores its arguments.
        new BankBranchLookup(context).bankRequest("GET_BANK_LIST_REQUEST",
                                new BankWithBranchCallback() {
                                    @Override
                                    public void startLoading(String message) {

                                    }

                                    @Override
                                    public void bankWithBranchRequestSuccess(List<BankWithBranchResponse.Data> bankWithBranches) {
                                        // Show dialog
                                        BankChooserDialog selectorDialog = new BankChooserDialog(context, bankWithBranches);
                                        selectorDialog.getItemListener((position, bank) -> onBankSelected(selectorDialog, position, bank));
                                        selectorDialog.setCancelable(true);
                                        selectorDialog.show();
                                    }

                                    @Override
                                    public void bankWithRequestFail(int code,
                                                                    String message) {
                                    }

                                    private void onBankSelected(BankChooserDialog dialog,
                                                                int position,
                                                                BankWithBranchResponse.Data bank) {
                                        // The parameter named dialog hides this class's field and
                                        // refers to the chooser, which is closed before the fields
                                        // are updated.
                                        dialog.dismissDialog();
                                        binding.bankNameText.setText(bank.getName());
                                        // Set selected bank id
                                        selectedBankId = String.valueOf(bank.getId());
                                    }

                                    @Override
                                    public void endLoading(String message) {
                                    }
                                },
                                (response, first, second, third, fourth, params) -> {
                                });
    }

    private void onSelectBankClicked(View view) {
        loadBankList();
    }

    private void onSbacTypeSelected(View view) {
        accountType = 1;
        updateVisibility();
    }

    private void onOtherTypeSelected(View view) {
        accountType = 2;
        updateVisibility();
    }

    // Button onClick
    private void onAddClicked(View view) {
        // All whitespace is removed, not only spaces, so "1234 5678\t9012" becomes "123456789012".
        // The name is passed untrimmed, and neither value is validated here.
        String cardNo = binding.cardNumberInput.getText().toString().replaceAll("\\s+", "");
        String cardName = binding.cardNameInput.getText().toString();
        if (accountType == 1) {
            // Only this path sends cardType; the second type's callback has no card type. Both
            // callbacks get the same fixed category string.
            listener.onAddSbacSelected(accountType, cardNo, cardName, cardType, "cr");
        } else {
            if (selectedBankId != null && !selectedBankId.isEmpty()) {
                listener.onAddOtherSelected(accountType, selectedBankId, cardNo, cardName, "cr");
            } else {
                Toast.makeText(context, "Select a bank!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Cancel clicked
    private void onCancelClicked(View view) {
        dismissDialog();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public void getbuttonclicklistener(AddCardListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        dialog.setOnCancelListener(onCancelListener);
    }

    @Override
    public void show() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                R.layout.dialog_add_card,
                                null,
                                false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(binding.getRoot());

        // The binding is new on every show(), but accountType, cardType and selectedBankId are
        // fields, so their values from an earlier showing carry over.
        binding.cardNumberInput.isInputTypeCard(true);
        binding.sbacTypeButton.setOnClickListener(this::onSbacTypeSelected);
        binding.otherTypeButton.setOnClickListener(this::onOtherTypeSelected);
        binding.cardTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The state is read from the two buttons rather than from checkedId. If neither is
                // checked, cardType keeps its last value.
                if (binding.typeOneRadio.isChecked()) {
                    cardType = 1;
                } else if (binding.typeZeroRadio.isChecked()) {
                    cardType = 0;
                }
            }
        });
        binding.addButton.setOnClickListener(this::onAddClicked);
        binding.cancelButton.setOnClickListener(this::onCancelClicked);

        // These flags hold only until a type is picked; after that, updateVisibility forces both
        // to false.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        try {
            dialog.show();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public interface AddCardListener {
        void onAddSbacSelected(int accountType,
                               String cardNo,
                               String cardName,
                               int cardType,
                               String cardCategory);
        void onAddOtherSelected(int accountType,
                                String bankId,
                                String cardNo,
                                String cardName,
                                String cardCategory);

    }

}
