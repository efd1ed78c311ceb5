/*
 * Collects a bank, branch, account or card name and number for a new beneficiary and submits it
 * either as a card or as a bank account. The beneficiary type arrives as an intent extra and is
 * read in viewRelatedTask. That method decides whether the bank is preset to the user's own bank,
 * taken from cached dashboard data, or picked from a list fetched from the server. It also decides
 * which branch fields show. Bank and branch lists are fetched on the first tap and shown in
 * BankChooserDialog, and picking a bank resets the branch choice. When the chosen bank is the
 * user's own bank, the branch row is hidden, and focusing the name field runs an account lookup
 * that fills in the name and the branch id. Submission results come back through the listener
 * callbacks, keyed by the "add_beneficiary" request tag.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.AbstractBankBeneficiaryBinding;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.model.response.BankWithBranchResponse;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.SbacUserLookupResponse;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.request.BankBranchLookup;
import com.zalvotra.request.BeneficiaryManager;
import com.zalvotra.request.CardManager;
import com.zalvotra.presenter.callback.AccountLookupListener;
import com.zalvotra.presenter.callback.AddBeneficiaryListener;
import com.zalvotra.presenter.callback.AddCardListener;
import com.zalvotra.presenter.callback.BankWithBranchCallback;
import com.zalvotra.view.custom.dialog.BankChooserDialog;

import java.util.ArrayList;
import java.util.List;

public class BeneficiaryAddActivity extends BaseAuthActivity implements AddBeneficiaryListener, AddCardListener, AccountLookupListener {
    private AbstractBankBeneficiaryBinding binding;
    private BankBranchLookup bankService;
    private BeneficiaryManager beneficiaryService;
    private CardManager cardService;
    /**
     * Cached bank list; showBankDialog fetches it only while it is empty, so later taps reuse it.
     */
    private List<BankWithBranchResponse.Data> bankList = new ArrayList<>();
    /**
     * Refilled on every branch fetch and cleared whenever a bank is picked, so it only holds
     * branches of the current bank.
     */
    private List<BankWithBranchResponse.Data> branchList = new ArrayList<>();
    /**
     * Account submission needs both selectedBankId and selectedBranchId; selectedBranchId comes
     * from the branch dialog or from the account lookup.
     */
    private String selectedBankId, selectedBranchId, accountBankId, beneficiaryType, accountNumber, accountName;
    /**
     * Index into bankList of the last bank picked, used by the dropdown branch fetch;
     * fetchBranchList refuses to run while the bank field still shows the select-a-bank prompt, so
     * the default 0 is not used before a pick.
     */
    private int selectedBankIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent; its root reaches the screen through
        // getRootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_add_beneficiary, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getResources().getString(R.string.beneficiaries), true);
        beneficiaryService = new BeneficiaryManager(this);
        cardService = new CardManager(this);
        bankService = new BankBranchLookup(this);

        if (getIntent().getStringExtra("INTENT_KEY_BENEFICIARY_TYPE") != null) {
            beneficiaryType = getIntent().getStringExtra("INTENT_KEY_BENEFICIARY_TYPE");
        }

        // The user's own bank id from cached dashboard data; it presets the bank for the two SBAC
        // types and is compared against picked banks in onBankSelected.
        AccountInformationResponse.Data data = StoreInformation.getInstance().getDashboardData(this);

        if (data != null) {
            if (data.getBankId() != null) {
                accountBankId = data.getBankId();
            }
        }

        // For the SBAC types the bank is fixed to the user's own bank, and the branch tap fetches
        // branches for that id. The branch listener is attached only when the id is known.
        if (beneficiaryType.equals("BENEFICIARY_TYPE_SBAC_BANK_ACCOUNT") ||
                beneficiaryType.equals("BENEFICIARY_TYPE_SBAC_BANK_CARD")) {
            selectedBankId = accountBankId;
            binding.bankName.setText("Acme Trust");
            binding.bankName.setOnClickListener(this::onBankFieldClick);

            branchList.clear();
            binding.branchName.setText(R.string.select_a_branch);

            if (selectedBankId != null) {
                binding.branchName.setOnClickListener(this::onBranchFieldClick);
            }
        } else {
            // Other types choose both bank and branch from dropdowns; the branch dropdown does
            // nothing until the bank list has been loaded.
            binding.bankLayout.setOnClickListener(this::onBankDropdownClick);
            binding.branchLayout.setOnClickListener(this::onBranchDropdownClick);
        }

        // An own-bank account hides the branch row, so its branch id can only come from the
        // account lookup.
        if (beneficiaryType.equals("BENEFICIARY_TYPE_SBAC_BANK_ACCOUNT")) {
            setBranchVisibility(false);
            setAccountLookupEnabled(true);
        }

        // Both card types hide the branch fields and relabel the inputs; card submission does not
        // use a branch.
        if (beneficiaryType.equals("BENEFICIARY_TYPE_SBAC_BANK_CARD") ||
                beneficiaryType.equals("BENEFICIARY_TYPE_OTHER_BANK_CARD")) {
            setBranchVisibility(false);
            binding.accountName.setHint("Name on card");
            binding.accountNo.setHint("Card No");
        }
    }

    /**
     * The lookup fires only when the field gains focus and the account number is non-empty; its
     * result arrives in onUserLookupSuccess or onUserLookupFail.
     */
    private void onAccountNameFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            String number = binding.accountNo.getText().toString();

            if (!number.isEmpty()) {
                bankService.accountLookup("user_account_lookup_request", number, this, this);
            }
        }
    }

    private void onBankSelected(BankChooserDialog dialog, int position, BankWithBranchResponse.Data data) {
        dialog.dismissDialog();

        selectedBankIndex = position;
        selectedBankId = String.valueOf(data.getId());
        binding.bankName.setText(data.getName());

        // Ids are compared as strings: a bank with id 12 gives "12", which matches an
        // accountBankId of "12" and takes the own-bank path with lookup on and branch hidden.
        if (data.getId().toString().equals(accountBankId)) {
            setBranchVisibility(false);
            setAccountLookupEnabled(true);
        } else {
            setBranchVisibility(true);
            setAccountLookupEnabled(false);
        }

        // Clearing the branch here stops a branch of the previously chosen bank from being
        // submitted with the new bank.
        branchList.clear();
        selectedBranchId = null;

        binding.branchName.setText(R.string.select_a_branch);
    }

    private void onBranchSelected(BankChooserDialog dialog, int position, BankWithBranchResponse.Data data) {
        dialog.dismissDialog();

        selectedBranchId = String.valueOf(data.getId());

        binding.branchName.setText(data.getName());
        // The routing field shows the routing number carried by the chosen branch record.
        binding.routing.setText(data.getRouting_no());
    }

    private void onSuccessOkClick(View view) {
        setResult(RESULT_OK, new Intent());
        onBackPressed();
    }

    private void onBankFieldClick(View view) {
        showBankDialog();
    }

    /**
     * Index -1 makes fetchBranchList use selectedBankId instead of looking up bankList.
     */
    private void onBranchFieldClick(View view) {
        fetchBranchList(-1, selectedBankId);
    }

    private void onBankDropdownClick(View view) {
        showBankDialog();
    }

    private void onBranchDropdownClick(View view) {
        // Guards the bankList.get call inside fetchBranchList.
        if (bankList.size() > 0) {
            fetchBranchList(selectedBankIndex, "-1");
        }
    }

    /**
     * With an empty list it fetches instead; the fetch's success callback fills bankList and calls
     * this method again, which then opens the dialog.
     */
    private void showBankDialog() {
        if (bankList.size() > 0) {
            BankChooserDialog dialog = new BankChooserDialog(BeneficiaryAddActivity.this, bankList);

            dialog.getItemListener((position, data) -> {
                onBankSelected(dialog, position, data);
            });
            dialog.setCancelable(true);
            dialog.show();
        } else {
            fetchBankList();
        }
    }

    private void showBranchDialog() {
        BankChooserDialog dialog = new BankChooserDialog(BeneficiaryAddActivity.this, branchList);

        dialog.getItemListener((position, data) -> {
            onBranchSelected(dialog, position, data);
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    // The lookup runs when the account name field gains focus, using the entered account number
    private void setAccountLookupEnabled(boolean enabled) {
        EditText lookupEditText = binding.accountName;
        // Passing a null listener removes a lookup listener set earlier, so switching away from
        // the own bank turns the lookup off.
        View.OnFocusChangeListener listener = null;

        if (enabled) {
            listener = this::onAccountNameFocusChanged;
        }

        lookupEditText.setOnFocusChangeListener(listener);
    }

    /**
     * Hiding also hides branchIcon; showing leaves the icon's visibility unchanged.
     */
    private void setBranchVisibility(boolean visible) {
        TextView branchView = binding.branchLabel;
        int visibility;

        if (visible) {
            visibility = View.VISIBLE;
        } else {
            ImageView branchIcon = binding.branchIcon;
            visibility = View.GONE;
            branchIcon.setVisibility(View.GONE);
        }

        branchView.setVisibility(visibility);
        binding.branchLayout.setVisibility(visibility);
        binding.routing.setVisibility(visibility);
    }

    private void fetchBankList() {
        // The same tag is matched in startLoading and endLoading, so only this request toggles the
        // wait dialog.
        bankService.bankRequest("GET_BANK_LIST_REQUEST", new BankWithBranchCallback() {
            @Override
            public void bankWithBranchRequestSuccess(List<BankWithBranchResponse.Data> bankWithBranchDataList) {
                bankList.clear();
                bankList.addAll(bankWithBranchDataList);

                showBankDialog();
            }

            @Override
            public void bankWithRequestFail(int errorCode, String errorMessage) {
                customToast(BeneficiaryAddActivity.this, errorMessage);
            }

            @Override
            public void startLoading(String requestTag) {
                if (requestTag.equals("GET_BANK_LIST_REQUEST")) {
                    initDialog(getString(R.string.please_wait), false);
                }
            }

            @Override
            public void endLoading(String requestTag) {
                if (requestTag.equals("GET_BANK_LIST_REQUEST")) {
                    hideDialog();
                }
            }
        }, this);
    }

    private void fetchBranchList(int selectedBankIndex, String SelectedBankId) {
        // Stops while the bank field still shows the select-a-bank prompt, so no branch request is
        // sent without a bank.
        if (binding.bankName.getText().equals(getString(R.string.select_a_bank))) {
            customToast(this, getString(R.string.please_select_a_bank));
            return;
        }
        // The bank id is resolved from the index when it is 0 or above: index 2 sends
        // bankList[2]'s id, while index -1 sends SelectedBankId as given.
        bankService.branchRequest("GET_BRANCH_LIST_REQUEST", String.valueOf(selectedBankIndex > -1 ? bankList.get(selectedBankIndex).getId() : SelectedBankId)
                , new BankWithBranchCallback() {
                    @Override
                    public void bankWithBranchRequestSuccess(List<BankWithBranchResponse.Data> bankWithBranchDataList) {
                        branchList.clear();
                        branchList.addAll(bankWithBranchDataList);
                        showBranchDialog();
                    }

                    @Override
                    public void bankWithRequestFail(int errorCode, String errorMessage) {
                        customToast(BeneficiaryAddActivity.this, errorMessage);
                    }

                    @Override
                    public void startLoading(String requestTag) {
                        if (requestTag.equals("GET_BRANCH_LIST_REQUEST")) {
                            initDialog(getString(R.string.please_wait), false);
                        }
                    }

                    @Override
                    public void endLoading(String requestTag) {
                        if (requestTag.equals("GET_BRANCH_LIST_REQUEST")) {
                            hideDialog();
                        }
                    }
                }, this);
    }

    /**
     * Checks run in order: bank, then name, then number, each stopping at the first failure. The
     * beneficiary type then picks the card or the account request.
     */
    public void onAddBeneficiariesClick(View view) {


        accountName = binding.accountName.getText().toString();
        accountNumber = binding.accountNo.getText().toString();
        binding.routing.getText().toString();
        if (selectedBankId == null || selectedBankId.isEmpty()) {
            customToast(this, "No bank selected!");
            return;
        }
        if (accountName.isEmpty()) {
            binding.accountName.setError("Account Name is Required!");
            customToast(this, "Account Name is Required!");
            return;
        }
        if (accountNumber.isEmpty()) {
            binding.accountNo.setError("Account No is Required!");
            customToast(this, "Account No is Required!");
            return;
        }

        if (beneficiaryType.equals("BENEFICIARY_TYPE_SBAC_BANK_CARD") ||
                beneficiaryType.equals("BENEFICIARY_TYPE_OTHER_BANK_CARD")) {
            // The card path needs no branch and passes an empty string as its fourth argument.
            cardService.addCard(selectedBankId, accountNumber, accountName, "", "add_beneficiary", this, this);
        } else {
            // The account path needs a branch id, taken from the branch dialog or from the account
            // lookup.
            if (selectedBranchId == null || selectedBranchId.isEmpty()) {
                customToast(this, "Invalid Account/Branch Information!");
            } else
            beneficiaryService.addBeneficiaryAccount("add_beneficiary", selectedBankId, selectedBranchId, accountName, accountNumber, this, this);
        }
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void onUserLookupSuccess(SbacUserLookupResponse.Data data) {
        // Locks the name field after filling it, so the name found by the lookup is the one
        // submitted.
        if (data.getAccount_name() != null && !data.getAccount_name().isEmpty()) {
            binding.accountName.setText(data.getAccount_name());
            binding.accountName.setClickable(false);
            binding.accountName.setFocusable(false);
        }

        // For own-bank accounts the branch row is hidden, so this is where selectedBranchId gets
        // its value.
        if (data.getBranch_id() != null) {
            selectedBranchId = String.valueOf(data.getBranch_id());
        }
    }

    @Override
    public void onUserLookupFail(int errorCode, String errorMessage) {
        customToast(BeneficiaryAddActivity.this, errorMessage);
    }

    @Override
    public void addBeneficiarySuccess(String message) {
        initDialog(message, true);
    }

    @Override
    public void addBeneficiaryFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void addCardSuccess(String message) {
        // Falls back to the default success text when the server message is null; the OK button
        // then returns RESULT_OK to the caller.
        initDialog(message == null ? getString(R.string.success_add_beneficiary)
                : message, true, false);

        dialogBinding.positiveButton.setOnClickListener(view -> finishWithResult(view));
    }

    @Override
    public void addCardFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    public void addCardValidationError(String validationKey, String validationMessage) {
        customToast(BeneficiaryAddActivity.this, validationMessage);
    }

    /**
     * Runs the base class handling first, then parses the raw response; for add_beneficiary it
     * shows the first server message, or the default text when the list is empty.
     */
    @Override
    public void validationComplete(String serviceIdentifier, String requestIdentifier, String response) {
        super.validationComplete(serviceIdentifier, requestIdentifier, response);

        BasicResponse basicResponse = new Gson().fromJson(response, BasicResponse.class);

        if (requestIdentifier.equals("add_beneficiary")) {
            initDialog(basicResponse.getMessages().size() > 0 ? basicResponse.getMessages().get(0) : getString(R.string.success_add_beneficiary), true, false);

            dialogBinding.positiveButton.setOnClickListener(view -> onSuccessOkClick(view));
        }
    }

    /**
     * Only the add_beneficiary request shows the wait dialog here; the lookup request tag is not
     * matched.
     */
    @Override
    public void startLoading(String requestIdentifier) {
        if (requestIdentifier.equals("add_beneficiary")) {
            initDialog(getString(R.string.please_wait), false);
        }
    }

    @Override
    public void endLoading(String requestIdentifier) {
        if (requestIdentifier.equals("add_beneficiary")) {
            hideDialog();
        }
    }

    /**
     * Sets RESULT_OK before going back so the calling screen learns a beneficiary was added.
     */
    private void finishWithResult(View view) {
        setResult(RESULT_OK, new Intent());
        onBackPressed();
    }
}
