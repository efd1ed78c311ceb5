/*
 * Shows a scanned QR payment for confirmation and submits it with a slide gesture. viewRelatedTask
 * reads the raw payload and the parsed EMV entries from the intent, fills the merchant and bill
 * views through populateEmvFields, and starts the account lookup. That lookup's answer arrives in
 * accountInfoSuccess, which loads the account list and checks the bank option. Dragging the handle
 * runs onSlideTouch, which validates the inputs and hands the chosen account to
 * submitBanglaQrPayment. The payment callbacks then show the server message in a dialog or a
 * toast. The merchant and bill fields captured while parsing are read again at submission time.
 */
package com.zalvotra.view.activity.banglaQR;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.ActivityPaymentBanglaQrBinding;
import com.zalvotra.presenter.callback.AccountInfoListener;
import com.zalvotra.presenter.callback.PaymentCallback;
import com.zalvotra.request.AccountInfoRequester;
import com.zalvotra.request.QrPaymentService;
import com.zalvotra.model.response.AccountInformationResponse;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.view.adapter.AccountAdapter;
import com.zalvotra.view.activity.BaseAuthActivity;
import com.torriren.banglaqrsdk.model.emvParser.EMVParserModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BanglaQRConfirmationPaymentActivity extends BaseAuthActivity implements AccountInfoListener, CompoundButton.OnCheckedChangeListener, PaymentCallback {

    private ActivityPaymentBanglaQrBinding binding;

    private AccountInfoRequester accountInfoPresenter;

    /**
     * Null until accountInfoSuccess runs. The slide handler checks for null and shows the
     * please-select-account toast instead of submitting, which is also what happens after
     * accountInfoFail leaves it unset.
     */
    private AccountInformationResponse.Data accountInfo;
    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached, with a null parent and attachToParent false; its root is handed out
        // only through getRootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_payment_bangla_qr_layout, null, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void viewRelatedTask() {

        setToolbar(binding.toolbar,getString(R.string.payment),true);

        // The raw QR text is sent unchanged as qr_data. The parsed list drives populateEmvFields,
        // which iterates it directly, so that loop needs the emv_models extra to be present.
        qrPayload = getIntent().getStringExtra("payload");
        emvModels = (ArrayList<EMVParserModel>) getIntent().getSerializableExtra("emv_models");

        // The amount row is made visible here, so the amount check in the slide handler and the
        // amount key in submitBanglaQrPayment both apply.
        binding.cllAmount.setVisibility(View.VISIBLE);
        populateEmvFields(emvModels);

        paymentPresenter = new QrPaymentService(this);
        accountInfoPresenter = new AccountInfoRequester(this);
        // The requester reports back through this activity's AccountInfoListener methods, and its
        // loading tag GET_ACCOUNT_INFORMATION drives startLoading and endLoading.
        accountInfoPresenter.getAccountInformation(this,this);

        accountAdapter = new AccountAdapter(this);

        binding.rclAccount.setLayoutManager(new GridLayoutManager(this,1));
        binding.rclAccount.setAdapter(accountAdapter);

        // Both radios share onCheckedChanged, which reads their current state rather than the
        // button passed in. The wallet radio is hidden next, and nothing in this class shows it
        // again.
        binding.rdbBankAccount.setOnCheckedChangeListener(this);
        binding.rdbWallet.setOnCheckedChangeListener(this);

        binding.rdbWallet.setVisibility(View.GONE);

        // onSlideTouch returns true for every event, which keeps the gesture's MOVE and UP events
        // coming to this listener after DOWN.
        binding.ivSwipe.setOnTouchListener((View v, MotionEvent event) -> onSlideTouch(v, event));

    }

    /**
     * Walks the top-level entries once: tag 52 fills mcc, 59 the merchant name and its label, 60
     * the city and its label, and 62 is searched through its children for bill data. The values
     * kept here are read again by submitBanglaQrPayment.
     */
    private void populateEmvFields(ArrayList<EMVParserModel> list) {
        for (EMVParserModel model: list) {
            if (model.getTag().equals("28")) {
                model.getValue();
            } else if(model.getTag().equals("52")) {
                mcc = model.getValue();
            } else if (model.getTag().equals("59")) {
                merchantName = model.getValue();
                binding.tvMerchantName.setText(model.getValue());
            } else if (model.getTag().equals("60")) {
                merchantCity = model.getValue();
                binding.tvMerchantCity.setText(model.getValue());
            } else if (model.getTag().equals("62")){
                for (int i = 0; i<model.getChildEMVParserModel().size(); i++) {
                    if(model.getChildEMVParserModel().get(i).getTag().equals("01")){
                        // An empty string rather than null marks that the user must type the bill
                        // number; onSlideTouch later overwrites it with the typed text. Because it
                        // is no longer null, a later 03 or 07 value goes to secondaryBillData
                        // instead. For children 01 then 03, billNumber is "" and secondaryBillData
                        // is the 03 value. If 01 comes after a 03, it replaces the 03 value with
                        // "".
                        billNumber = "";
                        binding.cllBillNumber.setVisibility(View.VISIBLE);
                        binding.viewBillNumber.setVisibility(View.VISIBLE);
                    }else if(model.getChildEMVParserModel().get(i).getTag().equals("03")){
                        binding.cllBranchName.setVisibility(View.VISIBLE);
                        binding.viewBranchName.setVisibility(View.VISIBLE);
                        // Whichever of sub-tags 03 or 07 comes first fills billNumber, and the
                        // next fills secondaryBillData. For children 03 then 07, billNumber is the
                        // 03 value and secondaryBillData the 07 value. A third value is dropped.
                        if(billNumber == null){
                            billNumber = model.getChildEMVParserModel().get(i).getValue();
                            binding.tvBranchName.setText(billNumber);
                        }else if(secondaryBillData == null){
                            secondaryBillData = model.getChildEMVParserModel().get(i).getValue();
                            binding.tvBranchName.setText(secondaryBillData);
                        }
                    }else if(model.getChildEMVParserModel().get(i).getTag().equals("07")){
                        binding.cllMobileNumber.setVisibility(View.VISIBLE);
                        binding.viewMobileNumber.setVisibility(View.VISIBLE);
                        if(billNumber == null){
                            billNumber = model.getChildEMVParserModel().get(i).getValue();
                            binding.tvMobileNumber.setText(billNumber);
                        }else if(secondaryBillData == null){
                            secondaryBillData = model.getChildEMVParserModel().get(i).getValue();
                            binding.tvMobileNumber.setText(secondaryBillData);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void startLoading(String tag) {
        // GET_ACCOUNT_INFORMATION shows layoutRoot for the length of the account lookup, and
        // endLoading hides it again. payment_confirmation opens the loading dialog instead, and
        // any other tag does nothing.
        if(tag.equals("GET_ACCOUNT_INFORMATION")){
            binding.layoutRoot.setVisibility(View.VISIBLE);
        }else if(tag.equals("payment_confirmation")){
            initDialog(getString(R.string.loading),false);
        }


    }

    @Override
    public void endLoading(String tag) {
        if(tag.equals("GET_ACCOUNT_INFORMATION")){
            binding.layoutRoot.setVisibility(View.GONE);
        }else if(tag.equals("payment_confirmation")){
            hideDialog();
        }

    }

    @Override
    public void failToValidation(int errorCode, String message) {
        customToast(this, message);
    }

    @Override
    public void validationComplete(String tag, String action, String jsonMessage) {
        super.validationComplete(tag,action,jsonMessage);
        // The body is parsed before the action is checked. Only payment_confirmation reaches
        // paymentSuccess, which reads the first message from it.
        BasicResponse successResponse = new com.google.gson.Gson().fromJson(jsonMessage, BasicResponse.class);
        if (action.equals("payment_confirmation")) {
            paymentSuccess(successResponse);
        }
    }

    @Override
    public void accountInfoSuccess(AccountInformationResponse.Data data, String tag) {

        accountInfo = data;
        // Only primary accounts go into the list. Their adapter positions are what
        // submitBanglaQrPayment uses to index getPrimaryAccounts.
        accountAdapter.setData(data.getPrimaryAccounts());
        binding.tvWalletName.setText(data.getWalletInformation().getName());
        binding.tvWalletNumber.setText(data.getWalletInformation().getMobileNumber());
        binding.tVWalletBalance.setText(getString(R.string.balance)+": "+ data.getWalletInformation().getBalance());

        // Checking the bank radio fires onCheckedChanged when the state changes. That shows the
        // account list and hides the wallet card, so the bank path is the default selection.
        binding.rdbBankAccount.setChecked(true);

    }

    @Override
    public void accountInfoFail(int errorCode, String message) {

    }

    AccountAdapter accountAdapter;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Reads both radios instead of the isChecked argument, so whichever button fired, the view
        // follows the one currently checked. With neither checked, nothing changes.
        if(binding.rdbBankAccount.isChecked()){

            binding.cllWallet.setVisibility(View.GONE);
            binding.rclAccount.setVisibility(View.VISIBLE);


        }else if(binding.rdbWallet.isChecked()){


            binding.cllWallet.setVisibility(View.VISIBLE);
            binding.rclAccount.setVisibility(View.GONE);

        }

    }

    @Override
    public void paymentSuccess(BasicResponse successResponce) {
        // Needs at least one message in the response, because the first entry becomes the dialog
        // text.
        initDialog(successResponce.getMessages().get(0),true,false);
    }

    @Override
    public void paymentFail(int errorCode, String message) {
        customToast(this, message);
    }

    /**
     * Both are filled from tag 62 children by populateEmvFields. billNumber is "" when the user
     * must type it. Either can stay null when the QR carries no such data, and that null is what
     * goes into the request.
     */
    private String billNumber = null;
    private String secondaryBillData = null;
    private String mcc;
    private String merchantName;
    private String merchantCity;
    private String paymentId;
    private ArrayList<EMVParserModel> emvModels = null;
    private String qrPayload = null;
    /**
     * Fills paymentParams and sends it to bangla-qr/transfer. With isDefault the first primary
     * account pays; otherwise the account at position pays, so selectedPosition 2 makes the third
     * entry of getPrimaryAccounts the from_account_number. onSlideTouch passes isDefault only
     * after checking that the list is not empty.
     */
    private void submitBanglaQrPayment(boolean isDefault, int position) {

        paymentParams.put("narration", merchantName);

        paymentParams.put("from_account_number",
                isDefault ? accountInfo.getPrimaryAccounts().get(0).getAccountNumber() : accountInfo.getPrimaryAccounts().get(position).getAccountNumber());

        paymentParams.put("tag_62_first_data", billNumber);
        paymentParams.put("mcc", mcc);
        paymentParams.put("merchant_name", merchantName);
        paymentParams.put("tag_62_second_data", secondaryBillData);
        paymentParams.put("qr_data", qrPayload);
        paymentParams.put("merchant_city",  merchantCity);

        // Amount is sent only while its row is visible, so a hidden amount row leaves the amount
        // key out.
        if(binding.cllAmount.getVisibility() == View.VISIBLE){
            paymentParams.put("amount", binding.etAmount.getText().toString());
        }

        Log.e("ConfirmPaymentActivity", "viewRelatedTask: "+ new com.google.gson.Gson().toJson(paymentParams));
        paymentPresenter.banglaQRConfirmPayment("bangla-qr/transfer",paymentParams,this,this);

    }

    /**
     * Set on the first move past the threshold so a single drag submits at most once.
     * It is cleared when the next touch starts.
     */
    boolean swipeCompleted = false;

    /**
     * Animates the handle's translation back to zero, undoing the jump onSlideTouch made when the
     * slide completed. It runs from scheduleSlideReset half a second later.
     */
    private void resetSlider() {
        binding.ivSwipe.animate().translationX(0).start();
        Log.d("code_executed", "animation_start_on_pause");
    }



    /**
     * One map reused by every submission from this screen, written by both the bank and the wallet
     * paths. Each put replaces the earlier value for that key.
     */
    private Map paymentParams = new HashMap();
    private QrPaymentService paymentPresenter;

    // Slide-to-confirm: once the handle is dragged near the end of the track the payment is submitted
    private boolean onSlideTouch(View v, MotionEvent event) {

        // cllBillNumber is only made visible by sub-tag 01, which also sets billNumber to "", so
        // billNumber is non-null here. The copy happens on every event, so later edits are read.
        if(binding.cllBillNumber.getVisibility() == View.VISIBLE){
            billNumber = binding.etBillNumber.getText().toString();
        }

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            swipeCompleted = false;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The slide counts as complete once the handle's x passes the track's x minus 50
            // pixels. With the track at x = 600, the handle must be past 550.
            if (v.getX() > (binding.llSbctmSwipeview.getX() - 50)) {
                if (!swipeCompleted) {
                    swipeCompleted = true;
                    // Moves the handle by a translation equal to the track's x, so it sits at the
                    // end while the request runs.
                    v.setTranslationX(binding.llSbctmSwipeview.getX());
                    // Validation runs only after the slide completes. A failed check still reaches
                    // scheduleSlideReset, so the handle returns and a new touch can slide again.
                    if (binding.cllBillNumber.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.etBillNumber.getText())) {
                        Log.e("TAG", "entered 1");
                        customToast(this, "Please enter bill number");
                    }else if(binding.cllAmount.getVisibility() == View.VISIBLE && TextUtils.isEmpty(binding.etAmount.getText())){
                        Log.e("TAG", "entered 1");
                        customToast(this, "Please enter amount");
                    } else {
                        Log.e("TAG", "entered 12");
                        if (accountInfo == null) {
                            customToast(this, getString(R.string.please_select_account_number));
                        } else if(binding.rdbBankAccount.isChecked()){
                            // selectedPosition -1 means no row has been chosen in the adapter. In
                            // that case the first primary account pays if there is one; otherwise
                            // the user is asked to pick an account.
                            if (accountAdapter.selectedPosition != -1) {
                                submitBanglaQrPayment(false, accountAdapter.selectedPosition);
                            } else {
                                if (accountInfo.getPrimaryAccounts().size() > 0) {
                                    submitBanglaQrPayment(true, 0);
                                } else {
                                    String msg = getString(R.string.please_select_account_number);
                                    customToast(this, msg);
                                }
                            }
                        }else if(binding.rdbWallet.isChecked()){
                            // The wallet path adds via and the wallet's mobile number to the same
                            // map. It calls confirmPayment with paymentId instead of the bangla-qr
                            // transfer.
                            paymentParams.put("via", "W");
                            paymentParams.put("account_number", accountInfo.getWalletInformation().getMobileNumber());
                            if(binding.cllAmount.getVisibility() == View.VISIBLE){
                                paymentParams.put("amount", binding.etAmount.getText().toString());
                            }
                            paymentPresenter.confirmPayment(paymentId,paymentParams,this,this);
                        }

                    }

                    scheduleSlideReset();
                }
            } else {
                // Until the threshold is reached, the handle follows the finger: its x is the raw
                // screen x minus its width divided by 1.7. With a 170 px handle and the finger at
                // 400, it is placed at 300.
                v.setX(event.getRawX() - v.getWidth() / 1.7f);
            }

        }

        // Letting go before completion returns the handle to its layout position by clearing the
        // translation. After completion, resetSlider does that on its own delay.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!swipeCompleted) {
                binding.ivSwipe.setTranslationX(0);
            }
        }


        return true;
    }

    private void scheduleSlideReset() {
        // A Handler made with no arguments posts to the looper of the thread that runs the touch
        // callback, so resetSlider runs on the UI thread 500 ms later.
        Handler handler = new Handler();
        handler.postDelayed(this::resetSlider, 500);
    }


}
