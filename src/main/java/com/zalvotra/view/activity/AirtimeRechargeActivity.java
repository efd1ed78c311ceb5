/*
 * Collects a mobile number, an amount, an operator and a connection type for a top-up and hands
 * them to the payment confirmation screen. The number can be typed, picked from a contact, or
 * filled from one of the latest transactions requested at setup. The amount can be typed or copied
 * from the checked radio button, and its words are shown as it changes. Operator choice arrives
 * through the OperatorAdapter callback and is kept in selectedOperator. onAirtimeRechargeClick
 * checks the operator together with the number and amount before building the request map.
 */
package com.zalvotra.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.RadioListBinding;
import com.zalvotra.presenter.callback.LatestTransactionListener;
import com.zalvotra.request.TransactionListApi;
import com.zalvotra.model.basic.OperatorSelectionModel;
import com.zalvotra.model.response.latestTransaction.DataItem;
import com.zalvotra.model.util.EnglishNumberToWords;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.Verification;
import com.zalvotra.view.adapter.LatestTransactionAdapter;
import com.zalvotra.view.adapter.OperatorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AirtimeRechargeActivity extends BaseAuthActivity implements OperatorAdapter.OperatorSelectionListener, LatestTransactionListener, LatestTransactionAdapter.TransactionClickListener {


    private RadioListBinding binding;

    /**
     * Five fixed entries added in viewRelatedTask and shown by the adapter in a horizontal list.
     */
    private List<OperatorSelectionModel> operators = new ArrayList<>();
    private Context context;
    private OperatorAdapter operatorAdapter;

    /**
     * Stays null until an operator row is tapped, and while null it blocks submission.
     */
    private String selectedOperator = null;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * Every collected button is first reset to the unselected style, then the checked one is
     * highlighted and its text copied into the amount field, which in turn fires the amount
     * watcher. The checked button is found through the group rather than through checkedId.
     */
    private void updateOperatorSelection(ArrayList<RadioButton> ll, RadioGroup group, int checkedId) {

        for (RadioButton l : ll) {
            l.setBackground(getResources().getDrawable(R.drawable.button_style_yellow_inverted));
            l.setTextColor(getResources().getColor(R.color.text_color));
        }

        RadioButton radioButton = (RadioButton) findViewById(group.getCheckedRadioButtonId());

        radioButton.setBackground(getResources().getDrawable(R.drawable.button_style_yellow));
        radioButton.setTextColor(getResources().getColor(R.color.colorWhite));

        binding.secondInput.setText(radioButton.getText());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_airtime_recharge, null, false);

        // Kept so that adapters and toasts inside listeners can reach the activity, where this
        // would mean the listener.
        context = this;
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbarInclude, getResources().getString(R.string.airtime_recharge), true);


        // The single-letter names are what selectedOperator receives and what is later sent as
        // "operator".
        operators.add(new OperatorSelectionModel(R.drawable.airtel, "A"));
        operators.add(new OperatorSelectionModel(R.drawable.banglalink, "B"));
        operators.add(new OperatorSelectionModel(R.drawable.grameenphone, "G"));
        operators.add(new OperatorSelectionModel(R.drawable.robi, "R"));
        operators.add(new OperatorSelectionModel(R.drawable.teletalk, "T"));


        binding.itemsList.setHasFixedSize(true);

        operatorAdapter = new OperatorAdapter(context, operators);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.itemsList.setAdapter(operatorAdapter);

        operatorAdapter.setClickListener(this);


        // The prefix is only displayed; the field's text excludes it, which is why "+88" is added
        // again when the request is built.
        binding.firstInput.setPrefix("+88 ");

        binding.pickContactButton.setOnClickListener(this::pickContact);

        // Children of the group that are not RadioButtons are skipped so only buttons get the
        // styling.
        final int childCount = binding.radioGroup.getChildCount();

        final ArrayList<RadioButton> ll = new ArrayList<>();

        for (int i = 0; i < childCount; i++) {
            View v = binding.radioGroup.getChildAt(i);
            if (v instanceof RadioButton) {
                ll.add(((RadioButton) v));
            }
        }


        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> updateOperatorSelection(ll, group, checkedId));


        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty field clears the words instead of trying to parse.
                if (binding.secondInput.length() == 0) {
                    binding.titleText.setText("");
                } else {
                    try {
                        // Text that is not a whole number within long range, such as "12.5" or a
                        // 20-digit value, throws and shows the exception text as a toast; "150"
                        // parses to 150 and is passed to the converter.
                        Long parsed = Long.parseLong(binding.secondInput.getText().toString());
                        String formatted = EnglishNumberToWords.convert(parsed);

                        binding.titleText.setText(formatted);
                    } catch (NumberFormatException pe) {
                        customToast(context, pe.toString());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        TransactionListApi presenter = new TransactionListApi(AirtimeRechargeActivity.this);
        // Results arrive in latestTransactionSuccess or latestTransactionFail, and both hide the
        // progress bar.
        presenter.getLatestTransactionList("7", "SM_LATEST_TRAN", this, this);

    }

    private void pickContact(View view) {
       Intent intent = new Intent(Intent.ACTION_PICK);
          intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        // Request code 315 is the only one onActivityResult handles.
        startActivityForResult(intent, 315);
    }

    public void onAirtimeRechargeClick(View view) {

        String amount = binding.secondInput.getText().toString();
        String mobile = binding.firstInput.getText().toString();


        // Checks are reported in the order amount, operator, number, so with several problems only
        // the first is shown; an invalid number alone sets an error on its field.
        if (!Verification.isValidMobile(mobile) || TextUtils.isEmpty(amount) || TextUtils.isEmpty(selectedOperator)) {
            if (TextUtils.isEmpty(amount)) {
                customToast(this, getString(R.string.hint_check_mobile_recharge_amount));
            } else if (TextUtils.isEmpty(selectedOperator)) {
                customToast(this, "Please select operator");
            } else {
                binding.firstInput.setError(getString(R.string.invalid_mobile));
                binding.firstInput.requestFocus();
            }

        } else {
            binding.firstInput.setError(null);
            HashMap<String, String> map = new HashMap<>();
            // The stored local digits get the country prefix back, so "01234567890" is sent as
            // "+8801234567890".
            map.put("mobile_number", "+88"+mobile);
            map.put("amount", amount);
            map.put("operator", selectedOperator);
            // A checked second radio button means prepaid; anything else, including no selection,
            // means postpaid.
            map.put("connection_type", binding.radioButtonSecond.isChecked() ? "prepaid" : "postpaid");

            // The map travels as a serializable extra, together with the endpoint path and the
            // titles for the confirmation screen.
            startActivity(new Intent(this, ConfirmPaymentActivity.class)
                    .putExtra("map", map)
                    .putExtra("url", "payment/top-up")
                    .putExtra("title", "Airtime Recharge")
                    .putExtra("subTitle", "Recharge you mobile balance")
                    .putExtra("amount", amount));
        }
    }

    @Override
    public void itemClicked(View view, int position, String title, List<OperatorSelectionModel> list) {
        // The operator name is read from the list the adapter passes back, at the tapped position.
        selectedOperator = list.get(position).getOperatorName();
        Log.e("TAG", "itemClicked: " + selectedOperator);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the contact-pick result is handled, and only when the pick was not cancelled.
        if (requestCode == 315) {
            if (resultCode == RESULT_OK) {
                Uri contactData = data.getData();
                // Only the phone number column is read from the picked contact.
                Cursor cursor = getContentResolver().query(contactData, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                if (null != cursor) {


                    // An empty cursor leaves the number field unchanged.
                    if (cursor.moveToFirst()) {
                        String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        String firsstt = "";

                        if (number.length() > 0) {
                            // The first two, three and four characters decide which prefix form
                            // the number uses; Math.min keeps numbers shorter than that from
                            // throwing.
                            firsstt = number.substring(0, Math.min(3, number.length()));

                            String firstDigitTwos = number.substring(0, Math.min(2, number.length()));
                            String first4Digits = number.substring(0, Math.min(4, number.length()));


                            // Strip the country code prefix so only the local number remains
                            if (firsstt.equals("+88")) {
                                // Removing every non-alphanumeric character also drops the '+', so
                                // "+88 0123 4567890" becomes "8801234567890", 13 characters, and
                                // characters 2 to 12 give the 11-digit local number "01234567890".
                                String trimedNumber= number.replaceAll("[^a-zA-Z0-9]", "").trim();
                                Log.e("TAG", "onActivityResult first: "+trimedNumber.length());
                                if (trimedNumber.length() != 13) {
                                    binding.firstInput.setText("");
                                    customToast(this, "Not a valid number");
                                } else {


                                    String formated = trimedNumber.substring(2, 13);
                                    if (Verification.isValidMobile(formated)) {
                                        binding.firstInput.setText(formated);
                                    } else {
                                        binding.firstInput.setText("");
                                        customToast(this, "Invalid mobile number");
                                    }
                                }
                            } else if (firstDigitTwos.equals("88")) {
                                // Handled like the "+88" case, for numbers written without the
                                // plus sign.
                                String trimedNumber= number.replaceAll("[^a-zA-Z0-9]", "").trim();
                                Log.e("TAG", "onActivityResult second: "+trimedNumber.length());
                                if (trimedNumber.length() != 13) {
                                    binding.firstInput.setText("");
                                    customToast(this, "Not a valid number");
                                } else {


                                    String formated = trimedNumber.substring(2, 13);
                                    if (Verification.isValidMobile(formated)) {
                                        binding.firstInput.setText(formated);
                                    } else {
                                        binding.firstInput.setText("");
                                        customToast(this, "Invalid mobile number");
                                    }
                                }
                            } else {
                                // With a leading "0088" the stripped form must be 15 characters,
                                // and the four prefix characters are dropped to leave 11.
                                if (first4Digits.equals("0088")) {
                                    String trimedNumber= number.replaceAll("[^a-zA-Z0-9]", "").trim();
                                    Log.e("TAG", "onActivityResult third: "+trimedNumber.length());
                                    if (trimedNumber.length() != 15) {
                                        binding.firstInput.setText("");
                                        customToast(this, "Not a valid number");
                                    } else {


                                        String formated = trimedNumber.substring(4, 15);
                                        if (Verification.isValidMobile(formated)) {
                                            binding.firstInput.setText(formated);
                                        } else {
                                            binding.firstInput.setText("");
                                            customToast(this, "Invalid mobile number");
                                        }
                                    }

                                } else {
                                    // Numbers with no country prefix are stripped and checked as
                                    // they are; unlike the prefixed forms, an invalid one leaves
                                    // the field's earlier text in place.
                                    String trimedNumber= number.replaceAll("[^a-zA-Z0-9]", "").trim();
                                    if (Verification.isValidMobile(trimedNumber)) {
                                        binding.firstInput.setText(trimedNumber);
                                    } else {
                                        customToast(this, "Invalid mobile number");
                                    }

                                }
                            }
                        }
                    }
                }

                // The cursor is closed after every path through the block above.
                if (cursor != null)
                    cursor.close();
            }
        }
    }


    @Override
    public void latestTransactionSuccess(List<DataItem> list) {
        binding.progressBar.setVisibility(View.GONE);
        // An empty list hides the list and its subtitle; the helper text is hidden only when there
        // are items.
        if (list.size() > 0) {
            binding.subtitleText.setText("Last " + list.size() + " Transactions");
            binding.optionsList.setVisibility(View.VISIBLE);
            binding.helperText.setVisibility(View.GONE);
            binding.optionsList.setHasFixedSize(true);
            LatestTransactionAdapter accountAdapter = new LatestTransactionAdapter(context, list, "airtime");
            binding.optionsList.setLayoutManager(new LinearLayoutManager(context));
            binding.optionsList.setAdapter(accountAdapter);
            accountAdapter.setClickListener(this);
            // Nested scrolling is switched off for the list so it does not scroll separately
            // inside the surrounding layout.
            ViewCompat.setNestedScrollingEnabled(binding.optionsList, false);
        } else {
            binding.optionsList.setVisibility(View.GONE);
            binding.subtitleText.setVisibility(View.GONE);
        }
    }

    @Override
    public void latestTransactionFail(int responseCode, String errorMsg) {
        // On failure the whole content layout is hidden, not just the list.
        binding.progressBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        ShareInfo.getInstance().showToast(this, errorMsg);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void latestTransactionItemClicked(View view, int position, String title, List<DataItem> list) {
        // The stored number carries "+88", which is removed because the field already shows that
        // prefix: "+8801234567890" becomes "01234567890". Setting the amount also fires the words
        // watcher. The operator is selected in the adapter by its id, while selectedOperator
        // changes only when itemClicked is called.
        binding.firstInput.setText(list.get(position).getReceiverMobileNo().replace("+88",""));
        binding.secondInput.setText(String.valueOf(list.get(position).getAmount()));
        operatorAdapter.updateOperator( list.get(position).getOperatorId());
    }
}
