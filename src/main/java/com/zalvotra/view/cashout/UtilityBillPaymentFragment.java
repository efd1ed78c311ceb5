/*
 * Builds a utility bill payment flow at runtime from the request-parameter lists in a
 * UtilityBillListInfoModel. onCreateView turns the bill-info parameters into labelled text and
 * select fields, with a submit button below them. Hidden parameters are filled into infoMap
 * without showing a field. Submitting sends infoMap for a bill summary, and the
 * successfullyGetSummery callback shows the summary in a dialog holding a second form built from
 * the bill-payment parameters. Confirming that dialog passes paymentMap and the summary's
 * total_amount to ConfirmPaymentActivity, so setData must be called before the view is created.
 */
package com.zalvotra.view.cashout;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.api.UtilityBillApi;
import com.zalvotra.api.callback.BillSummaryCallback;
import com.zalvotra.databinding.ActivityUtilityBillFormLayoutBinding;
import com.zalvotra.databinding.BillInfoLayoutBinding;
import com.zalvotra.model.response.utility.RequestParameterModel;
import com.zalvotra.model.response.utility.UtilityBillListInfoModel;
import com.zalvotra.model.response.utility.UtilityInfoResponseModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.view.activity.ConfirmPaymentActivity;
import com.zalvotra.view.custom.CustomProgressDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class UtilityBillPaymentFragment extends Fragment implements BillSummaryCallback {
    private ActivityUtilityBillFormLayoutBinding layoutBinding;
    private BillInfoLayoutBinding infoBinding;
    private CustomProgressDialog progressDialog;
    private UtilityBillApi billApi;
    /**
     * Values for the bill-summary request, keyed by parameter name; typed fields write into it on
     * every text change, and hidden parameters are filled while the form is built.
     */
    private HashMap<String, String> infoMap;
    /**
     * Values for the payment request; replaced by a new map on each buildPaymentForm call, and
     * seeded from infoMap for shared hidden parameters so both requests carry the same values.
     */
    private HashMap<String, String> paymentMap;
    private UtilityBillListInfoModel billListInfo;
    private Dialog confirmDialog;
    /**
     * Set only by successfullyGetSummery; submitPayment reads its er_id and data, which is
     * reachable only through the dialog's confirm button, shown after this is set.
     */
    private UtilityInfoResponseModel summaryResponse;
    /**
     * Position in the parameter list being built; it serves both as each view's id and as the
     * index the field factories use to look the parameter up again.
     */
    private int paramIndex = 0;
    /**
     * Used only as the title extra for ConfirmPaymentActivity; getBillType reads the model's own
     * bill type instead.
     */
    private String billType;

    /**
     * Rebuilds the dialog's payment fields from scratch for each summary, so a repeated submit
     * does not stack duplicate fields or keep stale values.
     */
    private void buildPaymentForm() {
        paramIndex = 0;
        paymentMap = new HashMap<>();
        // Earlier fields must go before paramIndex restarts at 0, or new views would reuse ids
        // that still look up into the parameter list.
        infoBinding.paymentFieldsContainer.removeAllViews();
        for (RequestParameterModel param : this.billListInfo.getBillPayment().getRequestParameter()) {
            if (param.getType().equals("text")) {
                this.infoBinding.paymentFieldsContainer.addView(createLabel(this.getActivity(), this.paramIndex, this.billListInfo.getBillPayment().getRequestParameter()));
                this.infoBinding.paymentFieldsContainer.addView(createSpacer(this.getActivity(), layoutBinding.formContainer.getWidth(), getDpToPx(5)));
                this.infoBinding.paymentFieldsContainer.addView(createTextField(this.getActivity(), this.paramIndex, this.billListInfo.getBillPayment().getRequestParameter(), paymentMap));
                this.infoBinding.paymentFieldsContainer.addView(createSpacer(this.getActivity(), this.layoutBinding.formContainer.getWidth(), getDpToPx(15)));
            } else if (param.getType().equals("select")) {
                this.infoBinding.paymentFieldsContainer.addView(createLabel(this.getActivity(), this.paramIndex, this.billListInfo.getBillPayment().getRequestParameter()));
                this.infoBinding.paymentFieldsContainer.addView(createSpacer(this.getActivity(), layoutBinding.formContainer.getWidth(), getDpToPx(5)));
                this.infoBinding.paymentFieldsContainer.addView(createSelectField(this.getActivity(), this.paramIndex, this.billListInfo.getBillPayment().getRequestParameter(), paymentMap));
                this.infoBinding.paymentFieldsContainer.addView(createSpacer(this.getActivity(), this.layoutBinding.formContainer.getWidth(), getDpToPx(15)));
            } else if (param.getType().equals("hidden")) {

                // For a hidden transaction_id the value from infoMap is reused, so the payment
                // carries the id sent with the summary request; if infoMap lacks the key,
                // HashMap.get yields null.
                if (param.getName().equals("transaction_id")) {
                    paymentMap.put("transaction_id", infoMap.get("transaction_id"));
                } else if (param.getName().equals("remarks")) {

                    // Each of these hidden parameters prefers the value already sent with the
                    // summary and falls back to computing it only when infoMap has no entry.
                    paymentMap.put("remarks", (infoMap.containsKey("remarks") ? infoMap.get("remarks") : buildRemarks()));
                } else if (param.getName().equals("branch_code")) {
                    paymentMap.put("branch_code", (infoMap.containsKey("branch_code") ? infoMap.get("branch_code") : getBranchCode()));
                } else if (param.getName().equals("channel_id")) {
                    paymentMap.put("channel_id", (infoMap.containsKey("channel_id") ? infoMap.get("channel_id") : getChannelId()));
                } else if (param.getName().equals("branchRoutingNo")) {
                    paymentMap.put("branchRoutingNo", (infoMap.containsKey("branchRoutingNo") ? infoMap.get("branchRoutingNo") : getBranchRoutingNo()));
                } else if (param.getName().equals("bill_type")) {
                    paymentMap.put("bill_type", (infoMap.containsKey("bill_type") ? infoMap.get("bill_type") : getBillType()));
                } else if (param.getName().equals("branch")) {
                    paymentMap.put("branch", (infoMap.containsKey("branch") ? infoMap.get("branch") : getBranchName()));
                } else if (param.getName().equals("payment_type")) {
                    // payment_type is never taken from infoMap; it is always the constant from
                    // getPaymentType, stored as the string "3".
                    paymentMap.put("payment_type", String.valueOf(getPaymentType()));
                } else {
                    // Any other hidden parameter gets a freshly generated transaction id as its
                    // value, looked up by the same paramIndex position as the loop variable.
                    paymentMap.put(this.billListInfo.getBillPayment().getRequestParameter().get(paramIndex).getName(), generateTransactionId());
                }
            }
            // Incremented for every parameter, hidden ones included, so the counter always equals
            // the list position the factories index with.
            paramIndex++;
        }

        // Listeners are set again on each rebuild; the dialog is not cancelable, so these two
        // buttons are its only way out.
        this.infoBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        this.infoBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });

    }

    /**
     * Reads the model's bill type, which can differ from the billType field passed through
     * setUtilityBillType.
     */
    private String getBillType() {
        return billListInfo.getUtilityBillType().toString();
    }

    private String getBranchName() {
        return "Head Office";
    }

    private String getBranchCode() {
        return "100";
    }

    private String getBranchRoutingNo() {
        return "10";
    }

    /**
     * Converts using the system display density, truncating the fraction; for example, 5 dp at
     * density 2.75 gives 13.75, returned as 13 px.
     */
    public static int getDpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    private String getChannelId() {
        return "6";
    }

    public int getPaymentType() {
        return 3;
    }

    /**
     * Adds the credentials and the summary's er_id to the fields the user filled, then opens the
     * confirmation screen with the amount taken from the summary data.
     */
    private void submitPayment() {
        paymentMap.put("utility_auth_key", billListInfo.getUtilityAuthKey());
        paymentMap.put("utility_secret_key", billListInfo.getUtilitySecretKey());
        // er_id comes from the summary response, tying the payment to that particular summary.
        paymentMap.put("er_id", summaryResponse.getErId());

        try {


            // The data object is turned back into JSON so a field can be read by name without a
            // typed model; a missing total_amount throws JSONException.
            JSONObject dataObject = new JSONObject(new Gson().toJson(this.summaryResponse.getData()));
            String amount = dataObject.getString("total_amount");

            // Extras: the payment map (a serializable HashMap), the endpoint path, the title from
            // setUtilityBillType and the amount string.
            startActivity(new Intent(getActivity(), ConfirmPaymentActivity.class).putExtra("map", paymentMap).putExtra("url", "common-api/bill-payment").putExtra("title", billType).putExtra("amount", amount));
        } catch (JSONException e) {
            ShareInfo.getInstance().showToast(this.getActivity(), "Unable to read the payment amount");
        }

        // Runs whether or not the activity was started, so a failed amount read also closes the
        // dialog after its toast.
        confirmDialog.dismiss();
    }


    /**
     * Progress is shown both here and by requestBillSummary; showing an already visible dialog
     * again has no extra effect.
     */
    @Override
    public void startLoading(String message) {
        this.progressDialog.show();
    }

    @Override
    public void endLoading(String message) {
        this.progressDialog.dismiss();
    }

    /**
     * Handles a successful summary: it parses the response, lists every data field in the dialog,
     * rebuilds the payment form and then shows the dialog.
     */
    @Override
    public void successfullyGetSummery(String data) {
        try {
            // Any failure from here on, including a null data object or malformed JSON, is caught
            // below, shows a toast and leaves the dialog hidden.
            this.summaryResponse = new Gson().fromJson(data, UtilityInfoResponseModel.class);

            this.infoBinding.titleText.setText("Confirm transaction");

            String message = new String();

            // Serialising getData back to JSON lets the summary list whatever keys the server sent
            // without a fixed model.
            JSONObject dataObject = new JSONObject(new Gson().toJson(this.summaryResponse.getData()));

            Iterator<String> dataKeys = dataObject.keys();
            while (dataKeys.hasNext()) {
                String key = dataKeys.next();
                // Each entry becomes one "key : value" line; for example, {"total_amount": 120}
                // produces the line "total_amount : 120".
                message = message + key + " : " + dataObject.getString(key) + "\n";
            }

            this.infoBinding.summaryText.setText(message);
            // The payment form is built after the summary, so hidden values copied from infoMap
            // include the transaction id regenerated on the latest submit.
            buildPaymentForm();
            confirmDialog.show();
        } catch (Exception e) {
            ShareInfo.getInstance().showToast(this.getActivity(), "Unable to show the transaction summary");
        }
    }

    /**
     * Only the server's message is shown; no form state changes, so the user can submit again.
     */
    @Override
    public void errorToGetSummery(int statusCode, String message) {
        ShareInfo.getInstance().showToast(this.getActivity(), message);
    }


    /**
     * Creates the non-cancelable confirmation dialog and the progress dialog, then builds the
     * bill-info form from the model set by setData.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            this.billApi = new UtilityBillApi(this.getContext());
            // The dialog content comes from infoBinding, and buildPaymentForm later fills its
            // paymentFieldsContainer.
            this.confirmDialog = new Dialog(this.getActivity());
            this.infoBinding = (BillInfoLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getActivity()), R.layout.bill_info_layout, null, false);

            this.confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.confirmDialog.setContentView(this.infoBinding.getRoot());
            // With both cancel paths disabled, back presses and outside touches cannot close the
            // dialog; only the cancel and confirm buttons do.
            this.confirmDialog.setCancelable(false);
            this.confirmDialog.setCanceledOnTouchOutside(false);
            // The current window attributes are copied first, so only width, height and gravity
            // change and the other settings are kept.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(this.confirmDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            confirmDialog.getWindow().setAttributes(layoutParams);
            this.progressDialog = new CustomProgressDialog(this.getActivity());
            this.progressDialog.setMessage(getString(R.string.loading));
            this.progressDialog.setCancelable(true);
            this.layoutBinding = (ActivityUtilityBillFormLayoutBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getActivity()), R.layout.activity_utility_bill_form_layout, null, false);
            this.infoMap = new HashMap<>();
            this.paramIndex = 0;
            // Same sequence as buildPaymentForm, but it writes into infoMap and always generates
            // hidden values rather than copying them.
            for (RequestParameterModel param : this.billListInfo.getBillInfo().getRequestParameter()) {
                if (param.getType().equals("text")) {
                    this.layoutBinding.formContainer.addView(createLabel(this.getActivity(), this.paramIndex, this.billListInfo.getBillInfo().getRequestParameter()));
                    this.layoutBinding.formContainer.addView(createSpacer(this.getActivity(), this.layoutBinding.formContainer.getWidth(), getDpToPx(5)));
                    this.layoutBinding.formContainer.addView(createTextField(this.getActivity(), this.paramIndex, this.billListInfo.getBillInfo().getRequestParameter(), infoMap));
                    this.layoutBinding.formContainer.addView(createSpacer(this.getActivity(), this.layoutBinding.formContainer.getWidth(), getDpToPx(15)));
                } else if (param.getType().equals("select")) {
                    this.layoutBinding.formContainer.addView(createLabel(this.getActivity(), this.paramIndex, this.billListInfo.getBillInfo().getRequestParameter()));
                    this.layoutBinding.formContainer.addView(createSpacer(this.getActivity(), this.layoutBinding.formContainer.getWidth(), getDpToPx(5)));
                    this.layoutBinding.formContainer.addView(createSelectField(this.getActivity(), this.paramIndex, this.billListInfo.getBillInfo().getRequestParameter(), infoMap));
                    this.layoutBinding.formContainer.addView(createSpacer(this.getActivity(), this.layoutBinding.formContainer.getWidth(), getDpToPx(15)));
                } else if (param.getType().equals("hidden")) {

                    if (param.getName().equals("transaction_id")) {
                        // The transaction id generated here is replaced on every submit by
                        // onSubmitClicked.
                        infoMap.put(this.billListInfo.getBillInfo().getRequestParameter().get(paramIndex).getName(), generateTransactionId());
                    } else if (param.getName().equals("remarks")) {
                        infoMap.put(this.billListInfo.getBillInfo().getRequestParameter().get(paramIndex).getName(), buildRemarks());
                    } else if (param.getName().equals("branch_code")) {
                        infoMap.put(this.billListInfo.getBillInfo().getRequestParameter().get(paramIndex).getName(), getBranchCode());
                    } else if (param.getName().equals("channel_id")) {
                        infoMap.put(this.billListInfo.getBillInfo().getRequestParameter().get(paramIndex).getName(), getChannelId());
                    } else if (param.getName().equals("branchRoutingNo")) {
                        infoMap.put(this.billListInfo.getBillInfo().getRequestParameter().get(paramIndex).getName(), getBranchRoutingNo());
                    } else if (param.getName().equals("bill_type")) {
                        infoMap.put(this.billListInfo.getBillInfo().getRequestParameter().get(paramIndex).getName(), getBillType());
                    } else if (param.getName().equals("branch")) {
                        infoMap.put(this.billListInfo.getBillInfo().getRequestParameter().get(paramIndex).getName(), getBranchName());
                    } else if (param.getName().equals("payment_type")) {
                        // payment_type is stored under a literal key, while the other branches
                        // take the name from the parameter at paramIndex, which is the same
                        // parameter.
                        infoMap.put("payment_type", String.valueOf(getPaymentType()));
                    } else {
                        infoMap.put(this.billListInfo.getBillInfo().getRequestParameter().get(paramIndex).getName(), generateTransactionId());
                    }
                }
                // Keeps paramIndex equal to the list position, including for hidden parameters,
                // which add no views.
                paramIndex++;
            }

            // The submit button is added last, below all generated fields in formContainer.
            Button submitButton = new Button(this.getActivity());
            submitButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            submitButton.setTextColor(getResources().getColor(R.color.colorWhite));
            submitButton.setText("SUBMIT");
            submitButton.setOnClickListener(view -> {
                onSubmitClicked(view);
            });
            this.layoutBinding.formContainer.addView(submitButton);
        } catch (Exception e) {

        }


        return this.layoutBinding.getRoot();
    }

    /**
     * Builds a single-line field whose input type follows the parameter's data_type; every text
     * change copies the full text into map under the parameter's name.
     */
    private EditText createTextField(Context context, int id, ArrayList<RequestParameterModel> params, HashMap<String, String> map) {
        EditText editText = new EditText(context);
        // The id is the parameter's list position; the text watcher reads it back to find which
        // parameter the field belongs to.
        editText.setId(id);
        editText.setMaxLines(1);
        editText.setLines(1);
        editText.setSingleLine();
        editText.setBackgroundResource(R.drawable.field_background);
        String type = params.get(id).getData_type();
        // An unknown or unlisted data_type falls through to plain text input.
        if (type.equals("number")) {
            editText.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type.equals("decimal")) {
            editText.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (type.equals("alhap_numeric")) {
            // alhap_numeric is given the phone keyboard class.
            editText.setRawInputType(InputType.TYPE_CLASS_PHONE);
        } else if (type.equals("email")) {
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (type.equals("date")) {
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
            editText.setActivated(false);
            // Removing the key listener stops keyboard entry, so the picker opened on click is the
            // only way to fill the field.
            editText.setKeyListener(null);
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                            // The month from the picker starts at 0, hence the +1 and the zero
                            // padding, so month index 2 becomes "03"; the day is not padded, so
                            // day 7 stays "7".
                            editText.setText(i + "/" + (i1 + 1 < 10 ? "0" + (i1 + 1) : i1 + 1) + "/" + i2);
                        }
                    }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                }
            });
        } else if (type.equals("date_time")) {
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
            editText.setActivated(false);
            editText.setKeyListener(null);
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The time dialog is created first but shown only from the date callback, so
                    // time is always picked after a date.
                    TimePickerDialog dialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int i, int i1) {
                            // The time is appended to the date text without padding; for example,
                            // hour 9 and minute 5 add " 9:5:00", with the hour in 0 to 23 form.
                            editText.setText(editText.getText() + " " + i + ":" + i1 + ":" + "00");
                        }
                    }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), false);
                    dialog.setCancelable(false);

                    // This date format uses "-" and no padding, unlike the plain date field, and
                    // each pick replaces the whole text before the time is added.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                            editText.setText("");
                            editText.setText(i + "-" + (i1 + 1) + "-" + i2);
                            dialog.show();
                        }
                    }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.show();
                }
            });
        } else {
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        }

        editText.setPadding(getDpToPx(10), getDpToPx(10), getDpToPx(10), getDpToPx(10));

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The field's current text replaces the map entry on each change; a field the user
                // never touches leaves its key absent, while clearing it stores an empty string.
                map.put(params.get(editText.getId()).getName(), charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return editText;
    }

    /**
     * Only the height separates fields; the width comes from formContainer, which reads 0 until
     * that container has been laid out.
     */
    private LinearLayout createSpacer(Context context, int width, int height) {
        LinearLayout sperator = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        sperator.setLayoutParams(layoutParams);
        return sperator;
    }

    /**
     * Builds a drop-down from the parameter's options, keeping option names and values in two
     * lists in the same order, so one position indexes both.
     */
    private Spinner createSelectField(Context context, int i, ArrayList<RequestParameterModel> params, HashMap<String, String> map) {
        Spinner spinner = new Spinner(context);
        spinner.setId(i);
        spinner.setBackgroundResource(R.drawable.field_background);
        ArrayList<String> name = new ArrayList<>();
        ArrayList<String> value = new ArrayList<>();
        for (RequestParameterModel.Options options : params.get(i).getOptions()) {
            name.add(options.getName());
            value.add(options.getValue());
        }
        // The list shows the option values, while the listener below stores the option name at the
        // same position.
        spinner.setAdapter(new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, value));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The map passed in is compared by reference to pick which parameter list to read
                // the name from; a map that is neither of the two stores nothing.
                if (map == infoMap) {
                    infoMap.put(billListInfo.getBillInfo().getRequestParameter().get(spinner.getId()).getName(), name.get(spinner.getSelectedItemPosition()));
                } else if (map == paymentMap) {
                    paymentMap.put(billListInfo.getBillPayment().getRequestParameter().get(spinner.getId()).getName(), name.get(spinner.getSelectedItemPosition()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        return spinner;
    }

    /**
     * Creates the caption for a field; its text is the parameter's getLevel value, looked up by
     * the list position given as id.
     */
    private TextView createLabel(Context context, int id, ArrayList<RequestParameterModel> params) {
        TextView textView = new TextView(context);
        textView.setId(id);
        textView.setText(params.get(textView.getId()).getLevel());
        return textView;
    }

    /**
     * Gives each submit a new transaction id when the form has one, then requests the summary with
     * the current infoMap.
     */
    private void onSubmitClicked(View view) {
        // Only parameter lists with a hidden transaction_id get one, so the key is replaced only
        // when it already exists.
        if (infoMap.containsKey("transaction_id")) {
            infoMap.remove("transaction_id");
            infoMap.put("transaction_id", generateTransactionId());
        }
        requestBillSummary();
    }

    /**
     * Joins the model's bill type, auth key and secret key with hyphens, in that order.
     */
    private String buildRemarks() {
        return billListInfo.getUtilityBillType() + "-" + billListInfo.getUtilityAuthKey() + "-" + billListInfo.getUtilitySecretKey();
    }

    /**
     * The credentials are added to infoMap itself, so they stay in the map for later submits and
     * for the copies made by buildPaymentForm.
     */
    private void requestBillSummary() {
        this.progressDialog.show();
        infoMap.put("utility_auth_key", this.billListInfo.getUtilityAuthKey());
        infoMap.put("utility_secret_key", this.billListInfo.getUtilitySecretKey());
        this.billApi.getBillSummery(infoMap, this);
    }

    /**
     * Joins the current millisecond timestamp, a random number from 0 to 999999 and the utility
     * auth key with hyphens.
     */
    private String generateTransactionId() {
        String transactionId = new String();
        Random random = new Random();
        int randomNumber = random.nextInt(1000000);
        transactionId = String.valueOf(System.currentTimeMillis()) + "-" + String.valueOf(randomNumber) + "-" + this.billListInfo.getUtilityAuthKey();
        return transactionId;
    }

    /**
     * Must be called before the view is created, because onCreateView builds the form from this
     * model.
     */
    public void setData(UtilityBillListInfoModel data) {
        billListInfo = data;
    }

    /**
     * Stores the title passed on to ConfirmPaymentActivity.
     */
    public void setUtilityBillType(String type) {
        this.billType = type;
    }
}
