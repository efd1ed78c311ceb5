/*
 * Lets the user submit a request to stop a cheque book, either for an account or for a typed card
 * number, depending on the "request_type" extra. viewRelatedTask branches on that extra: for
 * "account" it fetches the primary account list, and primaryAccountListSuccess fills requestType
 * and selectedNumber from the first account; for "card" it shows a number input instead. It also
 * loads the cheque book configuration, which decides whether the form container or an empty-state
 * text is shown and fills the name and number lists. onRequestButtonClick checks the inputs and
 * sends the stop request using the requestType and selectedNumber prepared by those earlier steps.
 */
package com.zalvotra.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.FormBaseBinding2;
import com.zalvotra.presenter.callback.ChequeBookCallback;
import com.zalvotra.presenter.callback.ChequeBookConfigListener;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.model.response.ChequeBookRequestModel;
import com.zalvotra.model.response.PrimaryAccountListModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StopChequeBookActivity extends BaseAuthActivity implements PrimaryAccountListCallback2 {
    private FormBaseBinding2 binding;
    /**
     * Starts as the raw intent extra ("account" or "card") and is overwritten with "Account" or
     * "Card" before it is sent as the request type.
     */
    private String requestType;
    /**
     * Number sent with the stop request: taken from the first primary account, or from the card
     * input at submit time.
     */
    private String selectedNumber;
    private BankRequestManager chequeBookPresenter;
    private PrimaryAccountManager accountListPresenter;

    /**
     * Number lists line up with the name lists shifted by one, because each name list starts with
     * a prompt entry; name index i matches number index i - 1.
     */
    private List<String> accountNumbers = new ArrayList<>();
    private List<String> accountNames = new ArrayList<>();
    private List<String> cardNumbers = new ArrayList<>();
    private List<String> cardNames = new ArrayList<>();
    /**
     * Holds the most recent primary account list, replaced wholesale on each successful fetch.
     */
    private List<PrimaryAccountListModel.Datum> primaryAccounts = new ArrayList<>();;

    /**
     * Appends the configuration's accounts and cards to the name and number lists. With two
     * accounts A and B, accountNames becomes [prompt, A, B] and accountNumbers becomes [a, b]. A
     * list that receives no entries ends up as a single "not available" name and an empty number
     * list.
     */
    private void loadAccountsAndCards(ChequeBookRequestModel.Data list) {
        // The first entry of each name list is a selection prompt
        this.accountNames.add(getString(R.string.select_your_account));
        Iterator accountIterator = list.getAccounts().iterator();
        while (accountIterator.hasNext()) {
            ChequeBookRequestModel.PrimaryAccount account = (ChequeBookRequestModel.PrimaryAccount) accountIterator.next();
            this.accountNumbers.add(account.getAccountNumber());
            this.accountNames.add(account.getAccountName());
        }
        // A size of at most one means only the prompt was added, so the prompt is replaced by the
        // "not available" entry.
        if (this.accountNames.size() <= 1) {
            this.accountNumbers.clear();
            this.accountNames.clear();
            this.accountNames.add(getString(R.string.not_available));
        }
        this.cardNames.add(getString(R.string.select_you_card));
        Iterator cardIterator = list.getCards().iterator();
        while (cardIterator.hasNext()) {
            ChequeBookRequestModel.Card card = (ChequeBookRequestModel.Card) cardIterator.next();
            this.cardNumbers.add(card.getCardNumber());
            this.cardNames.add(card.getCardName());
        }
        if (this.cardNames.size() <= 1) {
            this.cardNumbers.clear();
            this.cardNames.clear();
            this.cardNames.add(getString(R.string.not_available));
        }
    }

    @Override
    public View getRootView() {
        return this.binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated here because getRootView and viewRelatedTask both read from it.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_stop_chequebook, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(this.binding.toolbar, getResources().getString(R.string.stop_chequebook), true);
        requestType = getIntent().getStringExtra("request_type");
        // The "account" branch depends on the primary account callback to set selectedNumber. The
        // "card" branch leaves it to be read from accountInput when the button is pressed.
        if (requestType.equals("account")) {
            binding.titleText.setVisibility(View.VISIBLE);
            accountListPresenter = new PrimaryAccountManager(this);
            accountListPresenter.getPrimaryAccountList(true, "primary_account_list", this, this);
        } else if(requestType.equals("card")) {
                binding.accountInput.setVisibility(View.VISIBLE);
        }
        this.chequeBookPresenter = new BankRequestManager(this);
        this.chequeBookPresenter.chequebookConfig("CHEQUE_BOOK_CONFIG", new ChequeBookConfigListener() {
            @Override
            public void chequeBookRequestFail(int number, String msg) {
                customToast(StopChequeBookActivity.this, msg);
            }

            @Override
            public void chequeBookRequestSuccess(ChequeBookRequestModel.Data model, String code) {
                // The empty state is shown when no model arrives or when it has neither accounts
                // nor cards. Otherwise the form is shown and the lists are filled.
                if (model == null || (model.getAccounts().size() <= 0 &&
                        model.getCards().size() <= 0)) {
                    binding.container.setVisibility(View.GONE);
                    binding.actionText.setVisibility(View.VISIBLE);
                } else {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.actionText.setVisibility(View.GONE);
                    loadAccountsAndCards(model);
                }
            }

            @Override
            public void endLoading(String code) {
                // The shared loading dialog is shown and hidden only for this request's code, so
                // other requests' loading events do not affect it.
                if (code.equals("CHEQUE_BOOK_CONFIG")) {
                    hideDialog();
                }
            }

            @Override
            public void startLoading(String code) {
                if (code.equals("CHEQUE_BOOK_CONFIG")) {
                    initDialog(getResources().getString(R.string.loading), false);
                }
            }
        }, this);
    }

    public void onRequestButtonClick(View view) {
        this.binding.typeSpinner.getSelectedItemPosition();
        // The comparison is lowercased because a previous submit may already have rewritten
        // requestType to "Card", and repeat taps must still require the card number.
        if (requestType.toLowerCase().equals("card") && TextUtils.isEmpty(binding.accountInput.getText().toString())) {
            EditText editText = this.binding.accountInput;
            editText.setError(getString(R.string.common_empty_field_error));
            this.binding.accountInput.requestFocus();
        } else if (!TextUtils.isEmpty(this.binding.nameInput.getText().toString())) {
            if(requestType.toLowerCase().equals("card")) {
                requestType = "Card";
                selectedNumber = this.binding.accountInput.getText().toString();
            }
            // The arguments are number, name, request type, amount and the request code used to
            // filter loading events.
            this.chequeBookPresenter.chequeBookStopRequest(selectedNumber, this.binding.nameInput.getText().toString(), requestType, this.binding.amountInput.getText().toString(), "CHEQUE_BOOK_DELETE_REQUEST", new ChequeBookCallback() {
                @Override
                public void chequeBookRequestFail(int number, String msg) {
                    customToast(StopChequeBookActivity.this, msg);
                }

                @Override
                public void chequeBookRequestSuccess(String msg) {
                    // Success reports the server message in a dialog rather than a toast.
                    StopChequeBookActivity.this.initDialog(msg, true, null, true);
                }

                @Override
                public void chequeBookRequestValidationError(String t, String msg) {
                    customToast(StopChequeBookActivity.this, msg);
                }

                @Override
                public void endLoading(String code) {
                    if (code.equals("CHEQUE_BOOK_DELETE_REQUEST")) {
                        hideDialog();
                    }
                }

                @Override
                public void startLoading(String code) {
                    if (code.equals("CHEQUE_BOOK_DELETE_REQUEST")) {
                        initDialog(getResources().getString(R.string.loading), false);
                    }
                }
            }, this);
        } else {
            binding.nameInput.setError(getString(R.string.common_empty_field_error));
            this.binding.nameInput.requestFocus();
        }
    }

    @Override
    public void primaryAccountListFail(int number, String msg) {
        customToast(this, msg);
    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> accounts, String code) {
        primaryAccounts.clear();
        primaryAccounts.addAll(accounts);
        // With an empty list, requestType keeps its raw value and selectedNumber is not set here.
        if(primaryAccounts.size() > 0) {
            requestType = "Account";
            selectedNumber = primaryAccounts.get(0).getAccountNumber();
            // The title shows the first account as "number - name", for example "1234 - Savings".
            binding.titleText.setText(String.format("%s - %s", primaryAccounts.get(0).getAccountNumber(), primaryAccounts.get(0).getAccountName()));
        }
    }
}
