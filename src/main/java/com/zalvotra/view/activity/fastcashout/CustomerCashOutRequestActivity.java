/*
 * Lets a customer ask for cash out from a nearby agent by amount and search radius.
 * viewRelatedTask fills the distance spinner, wires the submit view, starts a location lookup that
 * stores currentLocation, and spells the typed amount out in words. A click on hintText sends
 * amount, radius and coordinates through FloatingAgentRequester. While loading, a wait dialog
 * shows; success shows the server message and failure a toast.
 */
package com.zalvotra.view.activity.fastcashout;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.SpinnerFormBinding2;
import com.zalvotra.presenter.callback.CashOutNearestCallback;
import com.zalvotra.request.FloatingAgentRequester;
import com.zalvotra.model.util.EnglishNumberToWords;

public class CustomerCashOutRequestActivity extends LocationTrackerActivity implements CashOutNearestCallback {

    SpinnerFormBinding2 binding;
    private Context context;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * Miles, derived from the spinner position at click time and sent as a string.
     */
    private long distance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_customer_cash_out_request, null, false);
        context = this;
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbarInclude, getString(R.string.cash_out_request), true);
        // Labels only. onCashOutClicked uses the selected position, not the text, so reordering
        // these changes the radius sent.
        String distances[] = new String[]{"Between 1 mile", "Between 2 miles", "Between 3 miles"};
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(this, R.layout.custom_spinner_bg, distances);
        spinnerAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown);
        binding.spinner.setAdapter(spinnerAdapter);
        FloatingAgentRequester agentPresenter = new FloatingAgentRequester(this);
        // The requester is captured by the click lambda rather than kept in a field.
        binding.hintText.setOnClickListener((view) -> onCashOutClicked(agentPresenter, view));
        getCurrentLocation(new OnCurrentLocationListener() {
            @Override
            public void getCurrentLocation(Location location) {
                // The click handler reads this value, so a click before the first location arrives
                // has no coordinates to send.
                currentLocation = location;
            }
        });

        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty input clears the words label. Otherwise the text is parsed as a long and
                // spelled out; a value outside long range, such as 9999999999999999999, raises
                // NumberFormatException, shown as a toast.
                if (binding.inputEdit.length() == 0) {
                    binding.labelText.setText("");
                } else {
                    try {
                        binding.labelText.setText(EnglishNumberToWords.convert(Long.parseLong(binding.inputEdit.getText().toString())));
                    } catch (NumberFormatException e) {
                        customToast(context, e.toString());
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void onCashOutClicked(FloatingAgentRequester requester, View view) {
        // spinner positions 0..2 map to a distance of 1..3 miles
        distance = binding.spinner.getSelectedItemPosition() + 1;
        // Amount is the raw field text. Selecting the second item sends distance "2" with the
        // latitude and longitude of currentLocation.
        requester.cashoutFromNearestAgent(binding.inputEdit.getText().toString(),
                String.valueOf(distance),
                String.valueOf(currentLocation.getLatitude()),
                String.valueOf(currentLocation.getLongitude()),
                this, this);
    }


    @Override
    public void startLoading(String tag) {
        // super runs first and the wait dialog opens after it; endLoading keeps the same order
        // before hiding the dialog.
        super.startLoading(tag);
        initDialog(getString(R.string.please_wait), false);
    }

    @Override
    public void endLoading(String tag) {
        super.endLoading(tag);
        hideDialog();
    }

    @Override
    public void cashOutFromNearestSuccess(String message) {
        // Success shows the server's message in a dialog, while failure uses a toast.
        initDialog(message, true);
    }

    @Override
    public void cashOutFromNearesttFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }
}
