/*
 * Submits a currency conversion request from one of two currencies to the other, with an amount.
 * The two spinners hold the same two-item list, and each spinner's listener moves the other to the
 * opposite currency, so the pair always ends up different. A text watcher on the amount field
 * writes the amount in words into a label as the user types. The submit tap sends both currencies
 * and the raw amount text through BankRequestManager, and the callback methods show a loading
 * dialog, a result dialog or a toast.
 */
package com.zalvotra.view.activity.requests;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.SpinnerFormBinding;
import com.zalvotra.presenter.callback.CurrencyConversionCallback;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.model.util.EnglishNumberToWords;
import com.zalvotra.view.activity.BaseAuthActivity;

import java.util.ArrayList;
import java.util.List;

public class CurrencyConversionActivity extends BaseAuthActivity implements CurrencyConversionCallback {

    private Context context;
    private SpinnerFormBinding binding;
    private BankRequestManager request;
    /**
     * Set only by the spinner listeners and sent as is by submitConversion.
     */
    private String fromCurrency, toCurrency;
    private List<String> fromCurrencies = new ArrayList<>();
    private List<String> toCurrencies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_currency_conversion, null, false);

        context = this;


    }

    private void populateToCurrencySpinner() {

        // Both lists are BDT at 0 and USD at 1. The setSelection(0) and setSelection(1) calls in
        // the listeners depend on this order.
        toCurrencies.add("BDT");
        toCurrencies.add("USD");

        ArrayAdapter<String> fromAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_bg, toCurrencies);
        fromAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);
        binding.secondSpinner.setAdapter(fromAdapter);


        binding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps back through the same list the adapter shows.
                toCurrency = toCurrencies.get(i);

                // Keep the other spinner on the opposite currency
                if (toCurrency.equals("BDT")) {
                    // Example: choosing USD here moves firstSpinner to BDT. That spinner's
                    // listener then asks for USD on this spinner, which is already selected, so no
                    // further change is reported and the pair settles.
                    binding.firstSpinner.setSelection(1);
                } else if (toCurrency.equals("USD")) {
                    binding.firstSpinner.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {

        setToolbar(binding.toolbarBinding, getString(R.string.currency_conversion), true);

        // The from spinner is filled first, but both listeners refer to both spinners, so each one
        // works only once both adapters are set.
        populateFromCurrencySpinner();

        populateToCurrencySpinner();

        request = new BankRequestManager(this);

        // amountLabel acts as the submit button here.
        binding.amountLabel.setOnClickListener(view -> submitConversion(view));

        binding.nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // An empty field clears the words label instead of trying to parse "".
                if (binding.nameEdit.length() == 0) {
                    binding.nameLabel.setText("");
                } else {
                    try {
                        // Example: "1500" is parsed to 1500L and converted. Text that is not a
                        // plain long, such as "12.5" or a value past Long.MAX_VALUE, throws
                        // NumberFormatException, and the exception text is shown as a toast.
                        binding.nameLabel.setText(EnglishNumberToWords.convert(Long.parseLong(binding.nameEdit.getText().toString())));
                    } catch (NumberFormatException exx) {
                        customToast(context, exx.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    private void populateFromCurrencySpinner() {


        fromCurrencies.add("BDT");
        fromCurrencies.add("USD");

        ArrayAdapter<String> fromAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_bg, fromCurrencies);
        fromAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);
        binding.firstSpinner.setAdapter(fromAdapter);


        binding.firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                fromCurrency = fromCurrencies.get(i);

                // Keep the other spinner on the opposite currency
                if (fromCurrency.equals("BDT")) {
                    // Mirrors the listener on the other spinner: BDT here forces USD there, and
                    // USD forces BDT.
                    binding.secondSpinner.setSelection(1);
                } else if (fromCurrency.equals("USD")) {
                    binding.secondSpinner.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    @Override
    public void startLoading(String message) {
        // Uses the four-argument initDialog, unlike the success dialog's flags. The message
        // parameter is ignored.
        initDialog(getString(R.string.loading), false, null, true);
    }

    @Override
    public void endLoading(String message) {
        hideDialog();
    }

    @Override
    public void currencyConversionRequestSuccess(String msg) {
        initDialog(msg, true, null, true);
    }

    @Override
    public void currencyConversionRequestFail(int code, String msg) {
        // Shows the server's message. The code and the field name are not used.
        customToast(context, msg);
    }

    @Override
    public void currencyConversionRequestValidationError(String field, String msg) {
        customToast(context, msg);
    }

    private void submitConversion(View view){

        // The amount goes as the field's raw text, not the parsed long, so the request manager
        // receives whatever was typed.
        request.currencyConverisonRequest(fromCurrency,
                toCurrency,
                binding.nameEdit.getText().toString(),
                "CURRENCY_CONVERSION", this, this);

    }
}
