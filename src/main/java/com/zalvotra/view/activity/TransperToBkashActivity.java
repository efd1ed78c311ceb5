/*
 * Shows a send-money form for one beneficiary passed in as JSON, and submits the transfer either
 * by sliding the header layout or through onSendMoneyClick. onCreate parses the "json_data" and
 * "payee_name" extras, builds both requesters and starts the account request. A successful account
 * reply reveals the content layout with the first primary account and caches the data through
 * StoreInformation. The transfer reports back to this activity as its SendMoneyListener: the
 * loading callbacks show and hide a dialog, a failure shows a toast, and validationComplete with
 * the "SEND_MONEY_BKASH" tag opens a success dialog whose OK button finishes the activity. Both
 * send paths read beneficiary's id, and beneficiary is set only when the intent carries
 * "json_data".
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.PaymentFormBinding;
import com.zalvotra.presenter.callback.AccountInfoListener;
import com.zalvotra.presenter.callback.SendMoneyListener;
import com.zalvotra.request.AccountInfoRequester;
import com.zalvotra.request.BkashBeneficiaryManager;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.BkashBeneficiariesResponse;
import com.zalvotra.model.util.StoreInformation;

public class TransperToBkashActivity extends BaseAuthActivity implements SendMoneyListener {

    PaymentFormBinding binding;
    /**
     * Latches once the handle crosses the threshold, so the stream of ACTION_MOVE events sends one
     * request per slide. It is cleared only when a new touch starts.
     */
    boolean slideCompleted = false;
    BkashBeneficiariesResponse.Data beneficiary;
    BkashBeneficiaryManager sendMoneyService;
    AccountInfoRequester accountService;
    private String payeeName;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the base activity reaches this tree through getRootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_transper_to_bkash, null, false);
        getIntent().getExtras();
        if (getIntent().hasExtra("json_data")) {
            // Gson maps the JSON extra onto the beneficiary model, and its number is shown in
            // statusText.
            beneficiary = new Gson().fromJson(getIntent().getStringExtra("json_data"), BkashBeneficiariesResponse.Data.class);
            binding.statusText.setText(beneficiary.getBeneficiaryNumber());

        }
        payeeName = getIntent().getStringExtra("payee_name");
        binding.totalText.setText(payeeName);
        context = this;
        // Hidden until the account reply has at least one primary account, so it stays hidden on
        // an empty list or a failed request.
        binding.contentLayout.setVisibility(View.GONE);
        sendMoneyService = new BkashBeneficiaryManager(this);
        accountService = new AccountInfoRequester(this);
        loadAccountInformation();
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getResources().getString(R.string.send_money), true);
        // Slide-to-send: dragging the handle past the divider starts the transfer
        binding.headerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Every new touch re-arms the latch, so each gesture can send at most once.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    slideCompleted = false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // The threshold is 50 px short of the divider's x: with the divider at 600, a
                    // move with the handle's x above 550 completes the slide.
                    if (view.getX() > binding.divider.getX() - 50) {
                        if (!slideCompleted) {
                            slideCompleted = true;
                            // Snaps the handle onto the divider so it reads as completed while the
                            // request runs.
                            view.setTranslationX(binding.divider.getX());
                            String amount = binding.noteInput.getText().toString();
                            String note = binding.amountInput.getText().toString();
                            // An empty field shows a toast and sends nothing; no other check is
                            // made on the text before it is sent.
                            if (amount == null || amount.isEmpty()) {
                                Toast.makeText(TransperToBkashActivity.this, "Please provide valid amount", Toast.LENGTH_SHORT).show();
                            } else {
                                // The id is turned into a string, and this activity serves as both
                                // the context and the SendMoneyListener for the reply.
                                sendMoneyService.sendMoney("" + beneficiary.getId(), amount, note, "SEND_MONEY_BKASH", TransperToBkashActivity.this, TransperToBkashActivity.this);
                            }
                            // Runs whether or not a request was sent, so the handle always returns
                            // after 500 ms and can be slid again with a new touch.
                            scheduleSlideReset();
                        }
                    } else {
                        // Keeps the finger about 59% of the way across the handle: with a width of
                        // 170 and rawX of 400, x becomes 400 - 100 = 300.
                        view.setX(motionEvent.getRawX() - (view.getWidth() / 1.7f));
                    }
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Releasing before the threshold snaps back at once; after a completed slide,
                    // the delayed reset brings the handle back instead.
                    if (!slideCompleted)
                        binding.headerLayout.setTranslationX(0);
                }
                // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this listener
                // after ACTION_DOWN.
                return true;
            }
        });
    }

    private void resetSlider() {
        // Animates back to 0; the latch is re-armed by the next touch. It is called from the
        // delayed reset, not only on pause.
        binding.headerLayout.animate().translationX(0).start();
        Log.d("code_executed", "animation_start_on_pause");
    }

    private void scheduleSlideReset() {
        // The no-argument Handler binds to the calling thread's looper, which here is the main
        // thread that runs the touch callback.
        new Handler().postDelayed(() -> {
            resetSlider();
        }, 500);
    }

    @Override
    public void startLoading(String tag) {
        // The tag is ignored, so any request that reports to this listener shows the same loading
        // dialog.
        initDialog(getString(R.string.loading), false);
    }

    @Override
    public void endLoading(String tag) {
        hideDialog();
    }

    @Override
    public void sendMoneySuccess(String message) {
        // Themed from the stored activity context.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.CustomProgress));
        dialogBuilder.setTitle(getString(R.string.success));
        // Not cancelable, so the only way out is OK, which also closes this screen.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        dialogBuilder.show();

    }

    @Override
    public void sendMonryFail(int errorCode, String errorMessage) {
        // The error code is ignored; only the message is shown.
        customToast(this, errorMessage);
    }

    @Override
    public void validationComplete(String type, String actionTag, String jsonData) {
        super.validationComplete(type, actionTag, jsonData);
        // The reply is parsed before the tag is checked, and only the first message is used, so a
        // success reply needs at least one message.
        BasicResponse response = new Gson().fromJson(jsonData, BasicResponse.class);
        if (actionTag.equals("SEND_MONEY_BKASH")) {
            sendMoneySuccess(response.getMessages().get(0));
        }
    }

    /**
     * Button route with the same empty-amount check and the same request as the slide.
     */
    public void onSendMoneyClick(View view) {
        String amount = binding.noteInput.getText().toString();
        String note = binding.amountInput.getText().toString();
        if (amount == null || amount.isEmpty()) {
            Toast.makeText(this, "Please provide valid amount", Toast.LENGTH_SHORT).show();
        } else {
            sendMoneyService.sendMoney("" + beneficiary.getId(), amount, note, "SEND_MONEY_BKASH", this, this);
        }
    }

    private void loadAccountInformation() {
        // The loading callbacks are empty, so this request shows no dialog, and a failure leaves
        // the content hidden without any notice.
        accountService.getAccountInformation(new AccountInfoListener() {
            @Override
            public void startLoading(String tag) {

            }

            @Override
            public void endLoading(String tag) {

            }

            @Override
            public void accountInfoSuccess(AccountInformationResponse.Data data, String message) {
                if (data != null) {
                    if (data.getPrimaryAccounts() != null && data.getPrimaryAccounts().size() > 0) {
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.dateText.setText(data.getPrimaryAccounts().get(0).getAccountNumber());
                        binding.amountText.setText(data.getPrimaryAccounts().get(0).getAccountName());
                        binding.labelText.setText("Available Balance: " + "\u09f3" + data.getPrimaryAccounts().get(0).getBalance());
                    }
                }
                // Runs whether or not data is null, and the cached copy is read straight back for
                // the inherited dashboardData and primaryAccount fields.
                StoreInformation.getInstance().saveDashBoardData(TransperToBkashActivity.this, new Gson().toJson(data));
                dashboardData = StoreInformation.getInstance().getDashboardData(TransperToBkashActivity.this);
                // Any exception while reading the cached copy, such as a null list, leaves
                // primaryAccount null rather than failing the callback.
                try {
                    if (dashboardData.getPrimaryAccounts().size() > 0) {
                        primaryAccount = dashboardData.getPrimaryAccounts().get(0);
                    }
                } catch (Exception e) {
                    primaryAccount = null;
                }
            }

            @Override
            public void accountInfoFail(int errorCode, String errorMessage) {

            }
        }, this);
    }


}
