/*
 * Runs the screen used to send money, pay an incoming money request, or request money, depending
 * on the "from" intent extra. viewRelatedTask picks the mode, pre-fills fields and starts loading
 * the latest transactions. The send or request call goes to WalletRequester, and its results come
 * back through the callback methods and validationComplete, which show a dialog or toast. A
 * recipient can be typed in, taken from a contact through onActivityResult, read from a QR code,
 * or copied from a tapped recent transaction. Every path puts the number into noteInput without
 * the "+88" prefix, and onClick adds the prefix back when submitting.
 */
package com.zalvotra.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.TransferFormBinding2;
import com.zalvotra.request.WalletRequester;
import com.zalvotra.presenter.callback.LatestTransactionListener;
import com.zalvotra.presenter.callback.RequestMoneyCallback;
import com.zalvotra.presenter.callback.SendMoneyCallback;
import com.zalvotra.presenter.callback.PermissionCallback;
import com.zalvotra.request.TransactionListApi;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.latestTransaction.DataItem;
import com.zalvotra.model.util.EnglishNumberToWords;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.Verification;
import com.zalvotra.view.adapter.LatestTransactionAdapter;

import java.util.List;

/**
 * Implements the send, request, QR-read and latest-transaction callbacks itself, so one instance
 * is passed to each requester and adapter as the listener.
 */
public class SendOrRequestMoneyActivity extends BaseAuthActivity implements View.OnClickListener, SendMoneyCallback, RequestMoneyCallback, QRCodeReaderView.OnQRCodeReadListener, LatestTransactionListener, LatestTransactionAdapter.TransactionClickListener {

    WalletRequester presenter;

    /**
     * True only between a granted camera start and the first valid QR read or a manual close, so
     * later frames from the scanner are ignored.
     */
    private boolean cameraActive = false;

    /**
     * Stays null until the view stub is inflated by initQrScanner, which runs about 100 ms after
     * viewRelatedTask; onPause checks for null for that reason.
     */
    private QRCodeReaderView qrCodeReader;

    TransferFormBinding2 binding;

    private LatestTransactionAdapter latestTransactionAdapter;

    /**
     * Holds the mode from the "from" extra and, in "send_money_via_request" mode, the amount,
     * mobile and uuid of the request being paid.
     */
    String fromType = "", amount = "", mobile = "", uuid = "";

    /**
     * Tags the contact-picker launch so onActivityResult handles only that result.
     */
    private static final int REQUEST_CODE = 315;

    private Context context;

    @Override
    public void viewRelatedTask() {
        // The caller must supply the "from" extra, because equals is called on it directly; any
        // value other than the two checked below selects request-money mode.
        fromType = getIntent().getStringExtra("from");

        if (fromType.equals("send_money")) {
            setToolbar(binding.toolbar, getString(R.string.send_money), true);
        } else if (fromType.equals("send_money_via_request")) {
            setToolbar(binding.toolbar, getString(R.string.send_money), true);

            amount = getIntent().getStringExtra("amount");
            mobile = getIntent().getStringExtra("mobile");
            uuid = getIntent().getStringExtra("uuid");

            //Set data
            binding.amountInput.setText(amount);
            // In this mode noteInput shows the requester's mobile and is locked, and the contact
            // and QR buttons are hidden, so the recipient cannot be changed.
            binding.noteInput.setText(mobile);
            binding.noteInput.setEnabled(false);

            //Hide views
            binding.imageLeft.setVisibility(View.GONE);
            binding.imageBottom.setVisibility(View.GONE);

        } else {
            setToolbar(binding.toolbar, getString(R.string.request_money), true);
            binding.emptyText.setText(getString(R.string.request_money));
            // Only request-money mode shows secondInput, whose text is sent as the extra field of
            // requestMoney.
            binding.secondInput.setVisibility(View.VISIBLE);
        }

        presenter = new WalletRequester(this);

        binding.imageLeft.setOnClickListener(SendOrRequestMoneyActivity.this);
        binding.emptyText.setOnClickListener(SendOrRequestMoneyActivity.this);
        binding.noteInput.setPrefix("+88 ");
        binding.imageBottom.setOnClickListener(SendOrRequestMoneyActivity.this);
        binding.imageRight.setOnClickListener(SendOrRequestMoneyActivity.this);

        //Init qr scanner
        new Handler().postDelayed(this::initQrScanner, 100);

        binding.subtitleText.setText(getString(R.string.available_balance) + ": "+accountInfo.getWalletInformation().getBalance());

        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Rewrites titleText with the amount in words on every edit, and clears it when
                // the field is empty.
                if (binding.amountInput.length() == 0) {
                    binding.titleText.setText("");
                } else {
                    try {
                        // Long.parseLong throws for anything that is not a whole number within
                        // long range, such as "12.5", and that case shows the exception text as a
                        // toast instead of words.
                        binding.titleText.setText(EnglishNumberToWords.convert(Long.parseLong(binding.amountInput.getText().toString())));
                    } catch (NumberFormatException e) {
                        customToast(context, e.toString());
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //Get latest transactions
        new TransactionListApi(this).getLatestTransactionList("1", "SM_LATEST_TRAN", this, this);


    }

    @Override
    public void sendMoneySuccess(BasicResponse basicResponse) {
        // Shows the first server message in a dialog; the messages list must hold at least one
        // entry.
        initDialog(basicResponse.getMessages().get(0), true, true);
    }

    @Override
    public void sendMoneyFail(int code, String s) {
        customToast(this, s);
    }

    @Override
    public void requestMoneySuccess(BasicResponse basicResponse) {
        initDialog(basicResponse.getMessages().get(0), true, true);
    }

    @Override
    public void requestMoneyFail(int code, String s) {
        customToast(this, s);
    }

    @Override
    public void requestMoneyValidationError(String fieldName, String error) {
        customToast(this, error);
    }

    @Override
    public void startLoading(String requestCode) {
        // Only the send and request calls open the blocking loading dialog, so other requests that
        // report through this activity do not.
        if (requestCode.equals("send_money") || requestCode.equals("request_money")) {
            initDialog(getString(R.string.loading), false);
        }
    }

    @Override
    public void endLoading(String requestCode) {
        if (requestCode.equals("send_money") || requestCode.equals("request_money")) {
            hideDialog();
        }
    }

    @Override
    public void validationComplete(String response, String requestCode, String extra) {
        // The base class runs its own handling first, then this override turns the raw JSON into
        // the matching success callback.
        super.validationComplete(response, requestCode, extra);

        // "send_money" goes to the send success path and "request_money" to the money request
        // path. extra holds the JSON body, parsed as BasicResponse.
        if (requestCode.equals("send_money")) {
            BasicResponse basicResponse = new Gson().fromJson(extra, BasicResponse.class);
            sendMoneySuccess(basicResponse);
        } else if (requestCode.equals("request_money")) {
            BasicResponse basicResponse = new Gson().fromJson(extra, BasicResponse.class);
            requestMoneySuccess(basicResponse);
        }

    }

    @Override
    public void latestTransactionSuccess(List<DataItem> dataList) {

        // Hidden on both the empty and non-empty paths, since the load has finished either way.
        binding.progressBar.setVisibility(View.GONE);

        if (dataList.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);

            binding.actionText.setVisibility(View.GONE);

            binding.recyclerView.setHasFixedSize(true);
            // A new adapter is built on each success, with "sendMoney" passed as its mode string.
            latestTransactionAdapter = new LatestTransactionAdapter(context, dataList, "sendMoney");
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(latestTransactionAdapter);
            latestTransactionAdapter.setClickListener(this);
        } else {
            // On an empty list actionText keeps whatever visibility the layout gives it; only
            // recyclerView and statusText are hidden.
            binding.recyclerView.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
        }

    }

    @Override
    public void latestTransactionFail(int code, String message) {
        binding.progressBar.setVisibility(View.GONE);
        // A failed load hides the whole recent-transactions area, not only the spinner.
        binding.topLayout.setVisibility(View.GONE);
        ShareInfo.getInstance().showToast(this, message);
    }

    @Override
    public void latestTransactionItemClicked(View view, int position, String tag, List<DataItem> dataList) {
        // The receiver number loses "+88" because noteInput already displays the "+88 " prefix,
        // and onClick adds it back when sending.
        binding.noteInput.setText(dataList.get(position).getReceiverMobileNo().replace("+88", ""));
        binding.amountInput.setText(String.valueOf(dataList.get(position).getAmount()));
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    private void initQrScanner() {

        // The listener is registered before inflate() so that onQrCodeViewInflated runs for this
        // inflation.
        binding.includedLayout.qrViewStub.setOnInflateListener((viewStub1, view1) -> onQrCodeViewInflated(viewStub1, view1));

        //Inflate view stub
        binding.includedLayout.qrViewStub.getViewStub().inflate();


    }

    private void onQrCodeViewInflated(ViewStub viewStub, View view) {
        qrCodeReader = (QRCodeReaderView) view;
        qrCodeReader.setOnQRCodeReadListener(SendOrRequestMoneyActivity.this);
        qrCodeReader.setBackCamera();
        // Sets the reader to the back camera with autofocus every 1500 ms; the camera itself
        // starts only when imageBottom is granted camera permission.
        qrCodeReader.setAutofocusInterval(1500L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; BaseAuthActivity gets the view through getRootView().
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_send_money_layout, null, false);
        context = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Null while the delayed stub inflation has not yet run.
        if (qrCodeReader != null) {
            qrCodeReader.stopCamera();
        }
    }

    @Override
    public void onQRCodeRead(String s, PointF[] points) {

        // Codes that are not an 11-digit number after removing "+88" are ignored, and the scanner
        // keeps running.
        if (isValidMobileNumber(s)) {
            if (cameraActive) {
                cameraActive = false;
                //Stop camera
                qrCodeReader.stopCamera();
                //Hide camera
                hideView(binding.contentLayout);
                //Set text
                binding.noteInput.setText(s.replace("+88", ""));
            }
        }

    }

    private boolean isValidMobileNumber(String number) {
        // Removes every "+88" occurrence and then trims; for example "+8801234567890" becomes
        // "01234567890", which is all digits and 11 long, so it passes. An empty string passes
        // isDigitsOnly but fails the length check.
        number = number.replace("+88", "").trim();
        if (!TextUtils.isDigitsOnly(number)) {
            return false;
        } else if (number.length() != 11) {
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {

        if (view == binding.imageLeft) {
            //Check contact permission granted or not
            checkPermission(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
                @Override
                public void permissionGranted() {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                    startActivityForResult(intent, REQUEST_CODE);
                }

                @Override
                public void permissionDenied(int i) {
                    customToast(SendOrRequestMoneyActivity.this, getString(R.string.please_accept_permission));
                }
            });
        } else if (view == binding.emptyText) {
            // This local mobile is the typed number; the via-request branch below validates it but
            // sends the mobile field filled from the intent.
            String mobile = binding.noteInput.getText().toString();
            if (Verification.isValidMobile(mobile)) {
                binding.noteInput.setError(null);

                // Each branch prefixes "+88" to the number, so noteInput must hold it without the
                // prefix.
                if (fromType.equals("send_money")) {
                    //Send money
                    presenter.sendMoney(binding.amountInput.getText().toString(), "+88" + mobile, SendOrRequestMoneyActivity.this, SendOrRequestMoneyActivity.this);
                } else if (fromType.equals("send_money_via_request")) {
                    //Send money via request
                    presenter.sendMoney("RM", uuid, binding.amountInput.getText().toString(), "+88" + this.mobile, SendOrRequestMoneyActivity.this, SendOrRequestMoneyActivity.this);
                } else {
                    //Request money
                    presenter.requestMoney(binding.amountInput.getText().toString(), "+88" + mobile, binding.secondInput.getText().toString(), SendOrRequestMoneyActivity.this, SendOrRequestMoneyActivity.this);
                }

            } else {
                binding.noteInput.setError(getString(R.string.invalid_mobile));
            }
        } else if (view == binding.imageBottom) {

            //Open camera
            hideKeyboard();

            checkPermission(new String[]{Manifest.permission.CAMERA}, new PermissionCallback() {
                @Override
                public void permissionGranted() {
                    // Relies on qrCodeReader having been set by the delayed stub inflation.
                    qrCodeReader.startCamera();
                    cameraActive = true;
                    showView(binding.contentLayout);
                }

                @Override
                public void permissionDenied(int i) {
                    customToast(SendOrRequestMoneyActivity.this, "Permission denied");
                }
            });

        } else if (view == binding.imageRight) {
            //Stop camera
            qrCodeReader.stopCamera();
            cameraActive = false;
            //Hide camera
            hideView(binding.contentLayout);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled picks and other request codes are ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
            // Reads only the NUMBER column of the picked phone row.
            Cursor cursor = getContentResolver().query(contactData, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                String num = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                if (num.length() > 0) {
                    String rsltMob, firstPre, secondPre, thirdPre;
                    // Takes the first 3, 2 and 4 characters, with Math.min guarding numbers
                    // shorter than that; "+88" is tested first, then "88", then "0088", and
                    // anything else falls to the last branch.
                    firstPre = num.substring(0, Math.min(3, num.length()));
                    secondPre = num.substring(0, Math.min(2, num.length()));
                    thirdPre = num.substring(0, Math.min(4, num.length()));

                    if (firstPre.equals("+88")) {
                        // Strips every non-alphanumeric character; for example "+88 012-3456-7890"
                        // becomes "8801234567890", 13 long, and substring(2, 13) gives
                        // "01234567890".
                        num = num.replaceAll("[^a-zA-Z0-9]", "");
                        num.trim();

                        Log.e("TAG", "onActivityResult first: " + num.length());

                        if (num.length() != 13) {
                            binding.noteInput.setText("");
                            customToast(SendOrRequestMoneyActivity.this, "Not a valid number");
                        } else {
                            rsltMob = num.substring(2, 13);
                            if (Verification.isValidMobile(rsltMob)) {
                                binding.noteInput.setText(rsltMob);
                            } else {
                                binding.noteInput.setText("");
                                customToast(SendOrRequestMoneyActivity.this, "Invalid mobile number");
                            }
                        }
                    } else if (secondPre.equals("88")) {
                        // Same handling as the "+88" case: "88012 345 67890" becomes 13 characters
                        // and the last 11 are kept.
                        num = num.replaceAll("[^a-zA-Z0-9]", "");
                        num.trim();

                        Log.e("TAG", "onActivityResult second: " + num.length());

                        if (num.length() != 13) {
                            binding.noteInput.setText("");
                            customToast(SendOrRequestMoneyActivity.this, "Not a valid number");
                        } else {
                            rsltMob = num.substring(2, 13);
                            if (Verification.isValidMobile(rsltMob)) {
                                binding.noteInput.setText(rsltMob);
                            } else {
                                binding.noteInput.setText("");
                                customToast(SendOrRequestMoneyActivity.this, "Invalid mobile number");
                            }
                        }
                    } else if (thirdPre.equals("0088")) {
                        // With the four-character "0088" prefix the cleaned number must be 15
                        // long, and substring(4, 15) keeps the 11 digits after it.
                        num = num.replaceAll("[^a-zA-Z0-9]", "");
                        num.trim();
                        Log.e("TAG", "onActivityResult third: " + num.length());
                        if (num.length() != 15) {
                            binding.noteInput.setText("");
                            customToast(SendOrRequestMoneyActivity.this, "Not a valid number");
                        } else {
                            rsltMob = num.substring(4, 15);
                            if (Verification.isValidMobile(rsltMob)) {
                                binding.noteInput.setText(rsltMob);
                            } else {
                                binding.noteInput.setText("");
                                customToast(SendOrRequestMoneyActivity.this, "Invalid mobile number");
                            }
                        }
                    } else {
                        // Numbers with no known prefix are only cleaned and validated; when
                        // invalid, noteInput keeps its previous text, unlike the prefixed
                        // branches, which clear it.
                        rsltMob = num.replaceAll("[^a-zA-Z0-9]", "");
                        rsltMob.trim();

                        if (Verification.isValidMobile(rsltMob)) {
                            binding.noteInput.setText(rsltMob);
                        } else {
                            customToast(SendOrRequestMoneyActivity.this, "Invalid mobile number");
                        }
                    }

                }
            }

            cursor.close();

        }

    }

}
