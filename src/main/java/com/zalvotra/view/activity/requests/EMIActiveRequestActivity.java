/*
 * Lets the user pick one of their cards and an instalment period in months, then submits an EMI
 * activation request with the account, note and amount fields. viewRelatedTask wires everything
 * up. It asks CardManager2 for the card list, whose success callback fills banks for the card
 * chooser dialog, and it installs click handlers for the chooser and the submit view. The chosen
 * card number and month are kept in fields until submission. BankRequestManager reports back
 * through the EmiActiveRequestCallback methods, which show a result dialog or a toast.
 */
package com.zalvotra.view.activity.requests;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.FormBinding2;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.request.CardManager2;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.presenter.callback.EmiActiveRequestCallback;
import com.zalvotra.view.activity.BaseAuthActivity;
import com.zalvotra.view.custom.dialog.CardChooserDialog;

import java.util.ArrayList;
import java.util.List;

public class EMIActiveRequestActivity extends BaseAuthActivity implements CardListCallback, EmiActiveRequestCallback {
    /**
     * Starts empty and is replaced by the same-bank list once the card list arrives, so opening
     * the chooser before then passes it an empty list.
     */
    List<CardListResponse.Bank> banks = new ArrayList<>();
    /**
     * Both stay null until the user picks a card in the dialog or the spinner reports a selection,
     * and submitActiveRequest sends them as they are.
     */
    private String selectedCardNumber, selectedMonth;
    FormBinding2 binding;
    private List<String> months = new ArrayList<>();

    /**
     * The spinner entries are the exact strings sent as the month value, so selecting the second
     * entry stores "06" in selectedMonth; viewRelatedTask calls this once.
     */
    private void setupMonthSpinner() {
        this.months.add("03");
        this.months.add("06");
        this.months.add("09");
        this.months.add("12");

        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_bg, months);
        adapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);
        binding.typeSpinner.setAdapter(adapter);
        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedMonth = months.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void showCardDialog(View view) {
        if (banks != null) {
            final CardChooserDialog cardDialog = new CardChooserDialog(this, banks, null);
            cardDialog.getItemListener(new CardChooserDialog.CardSelectListener() {
                @Override
                public void onCardClicked(CardListResponse.Bank bank) {
                    cardDialog.dismissDialog();
                    // The label shows the bank name and card number joined by " - ", while only
                    // the number is kept for submission.
                    binding.titleLabel.setText(String.format("%s - %s", bank.getBankName(), bank.getCardNumber()));
                    selectedCardNumber = bank.getCardNumber();
                }
            });
            cardDialog.setCancelable(true);
            cardDialog.show();
        }
    }

    private void submitActiveRequest(View view) {
        // Reads the three text fields at the moment of the click and passes this activity for both
        // trailing arguments.
        new BankRequestManager(this).activeEmiRequest(selectedCardNumber, binding.accountField.getText()
                .toString(), binding.noteField.getText().toString(), binding.amountField.getText().toString
                (), selectedMonth, this, this);
    }

    @Override
    public void cardListRetrieveFail(int errorReason, String message) {
        customToast(this, message);
    }

    @Override
    public void cardListRetrieveSuccess(CardListResponse.Data data, String message) {
        banks = data.getSameBank();
    }

    @Override
    public void emiActiveRequestFail(int errorReason, String message) {
        customToast(this, message);
    }

    @Override
    public void emiActiveRequestSuccess(String message) {
        initDialog(message, true, null, true);
    }

    @Override
    public void emiActiveRequestValidationError(String message, String title) {
        // Shows only the title argument, not the message.
        customToast(this, title);
    }

    @Override
    public void endLoading(String description) {
        // Runs the base loading handling before dismissing the loading dialog that startLoading
        // opened.
        super.endLoading(description);
        hideDialog();
    }

    @Override
    public View getRootView() {
        // Relies on binding, which is set only in onCreate, so it must not be called before
        // onCreate has inflated the layout.
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates without a parent view; the other methods then reach the layout through this
        // binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_emiactive, null, false);
    }

    @Override
    public void startLoading(String description) {
        super.startLoading(description);
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.buttonInclude, getString(R.string.emi_active_request), true);

        // The success callback replaces banks with the list's same-bank entries, and a failure
        // only shows a toast.
        new CardManager2(this).retrieveCardList(true, "cards_list_request", this, this);

        binding.detailsLayout.setOnClickListener(view -> showCardDialog(view));
        setupMonthSpinner();
        binding.errorLabel.setOnClickListener(view -> submitActiveRequest(view));
    }
}
