/*
 * Collects a card activation request: a card number, an expiry month and year from two spinners, a
 * date from a picker dialog, and a second text field. All of these go to BankRequestManager, with
 * this activity as the callback. onCreate inflates the binding, and getRootView and
 * viewRelatedTask both read it. viewRelatedTask fills the spinners, creates the request manager
 * and wires the click handlers. The spinner listeners and the date dialog save the choices in
 * fields that submitRequest reads when the submit label is tapped, and the CardActivationCallback
 * methods answer with a loading dialog, a result dialog or a toast.
 */
package com.zalvotra.view.activity.requests;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.TransferFormBinding;
import com.zalvotra.presenter.callback.CardActivationCallback;
import com.zalvotra.request.BankRequestManager;
import com.zalvotra.view.activity.BaseAuthActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CardActivationRequestActivity extends BaseAuthActivity implements CardActivationCallback {
    TransferFormBinding binding;

    /**
     * Created in viewRelatedTask, so a submit tap before that method has run would have no manager
     * to call.
     */
    private BankRequestManager request;

    /**
     * The picked date, stored with a 1-based month. All three at zero means no date has been
     * picked or seeded yet.
     */
    private int pickedYear, pickedMonth, pickedDay;

    /**
     * Set only by the spinner listeners. submitRequest joins them with string concatenation, so a
     * value that was never set becomes the text "null" in the expiry.
     */
    String selectedYear, selectedMonth;

    /**
     * Backing lists for the spinner adapters. The populate methods append to them, so calling
     * either method a second time would list every entry twice.
     */
    private List<String> months = new ArrayList<>();
    private List<String> years = new ArrayList<>();
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. getRootView hands back this binding's root, so the binding has
        // to exist before that view is asked for.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_card_activation, null, false);

        context = this;


    }

    private void populateMonthSpinner() {

        months.add("01");
        months.add("02");
        months.add("03");
        months.add("04");
        months.add("05");
        months.add("06");
        months.add("07");
        months.add("08");
        months.add("09");
        months.add("10");
        months.add("11");
        months.add("12");

        // The adapter reads straight from months, so the listener below can turn a position back
        // into its text with months.get(i).
        ArrayAdapter<String> fromAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_bg, months);
        fromAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);
        binding.firstSpinner.setAdapter(fromAdapter);


        binding.firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedMonth = months.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void populateYearSpinner() {

        // Expiry years: the current year and the next 25
        for (int i = Calendar.getInstance().get(Calendar.YEAR); i <= Calendar.getInstance().get(Calendar.YEAR) + 25; i++) {

            // Each year is stored as its decimal string. If the current year is Y, the list runs
            // Y, Y+1 … Y+25, which is 26 entries. The loop bound is read from Calendar again on
            // every pass.
            years.add(String.valueOf(i));

        }

        ArrayAdapter<String> fromAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_bg, years);
        fromAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);
        binding.secondSpinner.setAdapter(fromAdapter);


        binding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes years only because the adapter was built on this same list.
                selectedYear = years.get(i);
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

        setToolbar(binding.toolbarBinding, getString(R.string.card_active_request), true);

        // Both spinners are filled here, after the binding exists, because each populate method
        // sets adapters on binding views.
        populateMonthSpinner();

        populateYearSpinner();

        binding.firstEdit.isInputTypeCard(true);
        request = new BankRequestManager(this);

        // Tapping the date row opens the picker. Tapping secondLabel submits whatever values are
        // stored at that moment.
        binding.firstLayout.setOnClickListener(view -> showDatePicker(view));

        binding.secondLabel.setOnClickListener(view -> submitRequest(view));

    }

    /**
     * Turns the dialog's 0-based month into a 1-based one before storing it: a March pick arrives
     * as 2 and is kept as 3. It then shows year-month-day, with month and day passed through
     * formatDayOrMonth.
     */
    private void setPickedDate(DatePicker view, int year, int month, int day) {
        pickedYear = year;
        pickedMonth = month + 1;
        pickedDay = day;

        String pickedDate = pickedYear + "-" + formatDayOrMonth(pickedMonth) + "-" + formatDayOrMonth(pickedDay);

        binding.firstLabel.setText(pickedDate);
    }

    private void showDatePicker(View view) {

        // On the first opening the dialog starts at today. Later openings start at the last picked
        // date, because setPickedDate has filled the fields.
        if (pickedYear == 0 && pickedMonth == 0 && pickedDay == 0) {
            Calendar calendar = Calendar.getInstance();

            pickedYear = calendar.get(Calendar.YEAR);
            pickedMonth = calendar.get(Calendar.MONTH) + 1;
            pickedDay = calendar.get(Calendar.DATE);
        }

        // The dialog takes a 0-based month, hence pickedMonth - 1: a stored 3 opens on March.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, (view1, year, month, dayOfMonth) -> {

            setPickedDate(view1, year, month, dayOfMonth);

        }, pickedYear, pickedMonth - 1, pickedDay);


        datePickerDialog.show();

    }

    @Override
    public void startLoading(String message) {
        // The message argument is ignored. The localized loading string is always shown.
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void endLoading(String message) {
        hideDialog();
    }

    @Override
    public void cardActivationRequestSuccess(String msg) {
        initDialog(msg, true, null, true);
    }

    @Override
    public void cardActivationRequestFail(int code, String msg) {
        // Only msg is shown. The error code here and the field name in the validation callback
        // below are not used.
        customToast(context, msg);
    }

    @Override
    public void cardActivationRequestValidationError(String field, String msg) {
        customToast(context, msg);
    }

    private void submitRequest(View view) {

        // Removes every whitespace run from the typed number, so "1234 5678" is sent as
        // "12345678".
        String cardNumber = binding.firstEdit.getText().toString().replaceAll("\\s+", "");

        // The expiry is sent as month, slash, year, for example "03/" followed by the chosen year.
        // The next two arguments are the picked-date label text and the second edit field's text.
        request.cardActivationRequest(cardNumber,
                selectedMonth + "/" + selectedYear,
                binding.firstLabel.getText().toString(),
                binding.secondEdit.getText().toString(),
                "CARD_ACTIVATION_REQUEST", this, this);
    }
}
