/*
 * Files a lost-or-stolen report for one of the user's cards, with a date chosen in a date picker.
 * viewRelatedTask fetches the card list through CardManager2 and binds the card chooser, the date
 * picker and the submit view. The chosen card and date are kept in fields and also written to the
 * layout's text views, and submitRequest reads the date back from that text view. Results arrive
 * through the CardWhereAboutListener methods, which show a dialog on success and a toast
 * otherwise.
 */
package com.zalvotra.view.activity.requests;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.RadioFormBinding;
import com.zalvotra.model.response.CardListResponse;
import com.zalvotra.request.CardManager2;
import com.zalvotra.presenter.callback.CardListCallback;
import com.zalvotra.presenter.callback.CardWhereAboutListener;
import com.zalvotra.view.activity.BaseAuthActivity;
import com.zalvotra.view.custom.dialog.CardChooserDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LostOrStolenCardRequestActivity extends BaseAuthActivity implements CardListCallback,
        CardWhereAboutListener {
    RadioFormBinding binding;
    List<CardListResponse.Bank> banks = new ArrayList<>();
    private String selectedCardNumber;

    /**
     * Hold the chosen date with a 1-based month; all three are zero until a date is chosen or the
     * picker is first opened.
     */
    private int year, month, day;

    /**
     * DatePicker months are zero-based, so picking March arrives as 2 and is stored and shown as
     * 3. The day and month go through formatDayOrMonth before being joined to the year with
     * dashes.
     */
    private void onDateSet(DatePicker view, int year, int month, int day) {
        this.year = year;
        this.month = month + 1;
        this.day = day;

        binding.subtitleText.setText(this.year + "-" + formatDayOrMonth(this.month) + "-" + formatDayOrMonth
                (this.day));
    }

    private void showDatePicker(View view) {
        // All-zero fields mean no date has been set yet, so the picker is seeded with today's
        // date, using the same 1-based month.
        if (year == 0 && month == 0 && day == 0) {
            final Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DATE);
        }

        // The stored month is turned back to zero-based for the dialog, so a stored 3 opens the
        // picker on March.
        new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, (view1, year, month, dayOfMonth) ->
                onDateSet(view1, year, month, dayOfMonth), this.year, this.month - 1, this.day).show();
    }

    private void showCardDialog(View view) {
        if (banks != null) {
            final CardChooserDialog cardDialog = new CardChooserDialog(this, banks, null);
            cardDialog.getItemListener(new CardChooserDialog.CardSelectListener() {
                @Override
                public void onCardClicked(CardListResponse.Bank bank) {
                    cardDialog.dismissDialog();
                    binding.titleText.setText(String.format("%s - %s", bank.getBankName(), bank.getCardNumber()));
                    // Only the card number is kept for the request; the label also carries the
                    // bank name.
                    selectedCardNumber = bank.getCardNumber();
                }
            });
            cardDialog.setCancelable(true);
            cardDialog.show();
        }
    }

    private void submitRequest(View view) {
        // A checked radio button sends "Lost", otherwise "Stolen". The date is whatever text the
        // date label holds, which is the picked date once one has been chosen.
        new CardManager2(this).cardWhereAboutRequest(selectedCardNumber, binding.radioButton
                .isChecked() ? "Lost" : "Stolen", binding.subtitleText
                .getText().toString(), this, this);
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
    public void cardWhereAboutSuccess(String message) {
        initDialog(message, true, null, true);
    }

    @Override
    public void cardWhereAboutFail(int errorReason, String message) {
        customToast(this, message);
    }

    @Override
    public void cardWhereAboutValidationError(String message, String title) {
        // Shows the title argument rather than the message.
        customToast(this, title);
    }

    @Override
    public void endLoading(String description) {
        // Closes the loading dialog opened by startLoading.
        hideDialog();
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout
                .activity_lost_or_stolen_card_request, null, false);
    }

    @Override
    public void startLoading(String description) {
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbarInclude, getString(R.string.lost_card_alert), true);
        // The success callback swaps in the same-bank cards used by the chooser, and a failure
        // only shows a toast.
        new CardManager2(this).retrieveCardList(true, "cards_list_request", this, this);
        binding.rightLayout.setOnClickListener(view -> showDatePicker(view));
        binding.leftLayout.setOnClickListener(view -> showCardDialog(view));
        binding.captionText.setOnClickListener(view -> submitRequest(view));
    }
}
