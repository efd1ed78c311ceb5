/*
 * Shows the user's saved beneficiaries from BkashBeneficiaryManager in a RecyclerView. The user
 * can add one through AddBkashBeneficiaryDialog, delete one after confirming, or tap one to open
 * TransperToBkashActivity. After a delete, and after an add through either addSuccess or
 * validationComplete, the list is loaded again from the server. For the add dialog,
 * openContactList asks for the contacts permission and opens a phone picker. onActivityResult then
 * normalises the picked number and sends it as a local broadcast. Responses that pass the base
 * class's checks reach validationComplete, which routes them by request tag.
 */
package com.zalvotra.view.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.FabRecyclerBinding;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.BkashBeneficiariesResponse;
import com.zalvotra.model.util.Verification;
import com.zalvotra.request.AccountInfoRequester;
import com.zalvotra.request.BkashBeneficiaryManager;
import com.zalvotra.request.CardManager;
import com.zalvotra.presenter.callback.BkashAddListener;
import com.zalvotra.presenter.callback.BkashBeneficiariesCallback;
import com.zalvotra.presenter.callback.CardDeleteListener;
import com.zalvotra.presenter.callback.ContactListCallback;
import com.zalvotra.presenter.callback.PermissionCallback;
import com.zalvotra.view.adapter.BkashBeneficiaryAdapter;
import com.zalvotra.view.custom.dialog.AddBkashBeneficiaryDialog;
import com.zalvotra.view.custom.dialog.CommonAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class BkashAccountsActivity extends BaseAuthActivity implements BkashBeneficiaryAdapter.BkashBeneficiaryClickListener, BkashAddListener,
        CardDeleteListener, ContactListCallback {
    BkashBeneficiaryAdapter bkashAdapter;
    FabRecyclerBinding binding;
    BkashBeneficiaryManager bkashService;
    private Context context;
    /**
     * Given to the adapter at construction; loadBeneficiaries later points this field at the
     * server's list and passes that list to setData.
     */
    List<BkashBeneficiariesResponse.Data> beneficiaries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_bkash_accounts, null, false);
        context = this;

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        bkashAdapter = new BkashBeneficiaryAdapter(this, beneficiaries);
        binding.recyclerView.setAdapter(bkashAdapter);
        // Item actions reach this activity through setClickListener below, which routes them to
        // itemClicked.
        bkashAdapter.getCardClickListener((view, position) -> {
        });
        bkashAdapter.setClickListener(this);

        bkashService = new BkashBeneficiaryManager(this);
        new AccountInfoRequester(this);

        new CardManager(this);
        // The first load runs as soon as the screen is built.
        loadBeneficiaries();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getResources().getString(R.string.bkash_beneficiary), true);
    }

    public void onAddCardClick(View view) {
        showAddBkashDialog();
    }

    private void showAddBkashDialog() {
        AddBkashBeneficiaryDialog dialog = new AddBkashBeneficiaryDialog(this, this);
        dialog.setCancelable(true);

        // The dialog reports the entered name and number here; onAddBkashConfirmed closes it and
        // sends the add request.
        dialog.getbuttonclicklistener((name, number) -> {
            onAddBkashConfirmed(dialog, name, number);
        });

        dialog.show();
    }

    private void loadBeneficiaries() {
        // Fills the list from the server; an empty result shows the no-beneficiary text instead of
        // an empty list.
        bkashService.retrieveBkashBeneficiarieyList(true, "bkash_beneficiary_list_request", new BkashBeneficiariesCallback() {
            @Override
            public void bkashBeneficiariesRetrieveFail(int errorCode, String errorMessage) {
                customToast(BkashAccountsActivity.this, errorMessage);
            }

            @Override
            public void bkashBeneficiariesRetrieveSuccess(List<BkashBeneficiariesResponse.Data> data, String message) {
                beneficiaries.clear();
                beneficiaries = data;
                bkashAdapter.setData(data);

                // Checks the new list, since beneficiaries was just reassigned to the server's
                // list.
                if (beneficiaries.size() == 0) {
                    binding.textView.setVisibility(View.VISIBLE);
                    binding.textView.setText(getString(R.string.bkash_no_beneficiery_text));
                } else
                    binding.textView.setVisibility(View.GONE);
            }

            @Override
            public void endLoading(String requestIdentifier) {
                // The wait dialog is shown and hidden on every start and end callback of this
                // request, whatever the tag.
                requestIdentifier.equals("cards_list_request");
                hideDialog();
            }

            @Override
            public void startLoading(String requestIdentifier) {
                requestIdentifier.equals("cards_list_request");
                initDialog(getString(R.string.wait_text), false);
            }
        }, this);
    }

    private void onAddBkashConfirmed(AddBkashBeneficiaryDialog dialog, String name, String number) {
        dialog.dismissDialog();
        // The tag "ADD_BKASH_BENEFICIARY" is what validationComplete matches for this request.
        bkashService.addBkashBeneficiary(name, number, "ADD_BKASH_BENEFICIARY", this, this);
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    /**
     * Shows the server message in a dialog and reloads so the new entry appears.
     */
    @Override
    public void addSuccess(String message) {
        initDialog(message, true, null);
        loadBeneficiaries();
    }

    @Override
    public void addFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    /**
     * Also reached from validationComplete for both add and delete, so each of those ends in a
     * toast and a reload.
     */
    @Override
    public void cardDeleteSuccess(String message) {
        customToast(context, message);
        loadBeneficiaries();
    }

    @Override
    public void cardDeleteFail(int errorCode, String errorMessage) {
        customToast(context, errorMessage);
    }

    /**
     * Activity-level hooks for the add and delete requests show and hide the loading dialog
     * without checking the tag.
     */
    @Override
    public void endLoading(String requestIdentifier) {
        hideDialog();
    }

    /**
     * The adapter sends the tag "delete" for removal and "click" for selection. Selection passes
     * the item as JSON, plus a payee name that is beneficiaryName unless it is empty, then
     * nick_name.
     */
    @Override
    public void itemClicked(View view, int position, String tag, List<BkashBeneficiariesResponse.Data> data) {
        if (tag.equals("delete")) {
            showAlertDialog(position, data);
        } else if (tag.equals("click")) {
            Intent nextActivity = new Intent(context, TransperToBkashActivity.class);
            nextActivity.putExtra("json_data", new Gson().toJson(data.get(position)));
            nextActivity.putExtra("payee_name", !TextUtils.isEmpty(data.get(position).getBeneficiaryName()) ? data.get(position).getBeneficiaryName()
                    : data.get(position).getNick_name());
            startActivity(nextActivity);
        }
    }

    public void showAlertDialog(int position, List<BkashBeneficiariesResponse.Data> data) {
        // The dialog cannot be cancelled from outside, so the user must choose one of its two
        // buttons.
        CommonAlertDialog alertDialog = new CommonAlertDialog(this, "Beneficiary Delete", "Do you want to delete your beneficiary bkash account?");

        alertDialog.getButtonCLickListener(new CommonAlertDialog.ButtonClickListener() {
            @Override
            public void onCancelClicked() {
                alertDialog.dismissDialog();
            }

            @Override
            public void onContinueClicked() {
                alertDialog.dismissDialog();
                // The id is turned into a string before sending; the "bkash_beneficiary_delete"
                // tag routes the reply in validationComplete.
                bkashService.deleteBkashBeneficiary("bkash_beneficiary_delete", "" + data.get(position).getId(),
                        BkashAccountsActivity.this, BkashAccountsActivity.this);
            }
        });
        alertDialog.setCancelable(false);

        alertDialog.show();


    }

    @Override
    public void startLoading(String requestIdentifier) {
        initDialog(getString(R.string.loading), false);
    }


    /**
     * Both the delete and the add tag go through cardDeleteSuccess with the first server message,
     * so both toast and reload.
     */
    @Override
    public void validationComplete(String screen, String api, String response) {
        super.validationComplete(screen, api, response);
        BasicResponse res = new Gson().fromJson(response, BasicResponse.class);

        if (api.equals("bkash_beneficiary_delete")) {
            cardDeleteSuccess(res.getMessages().get(0));
        }

        if (api.equals("ADD_BKASH_BENEFICIARY")) {
            cardDeleteSuccess(res.getMessages().get(0));
        }
    }

    @Override
    public void openContactList() {

        // Only after permission is granted does it launch a phone-number picker; request code 1644
        // is the value onActivityResult checks.
        checkPermission(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallback() {
            @Override
            public void permissionDenied(int statusCode) {
                customToast(BkashAccountsActivity.this, getString(R.string.please_accept_permission));
            }

            @Override
            public void permissionGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 1644);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only the contact-picker request and only when a contact was actually chosen.
        if (requestCode == 1644 && resultCode == RESULT_OK) {

            Uri uri = data.getData();

            // Only the phone number column is requested from the picked contact.
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

            ContentResolver contentResolver = getContentResolver();
            Cursor cursor = contentResolver.query(uri, projection, null, null, null);

            if (cursor != null && cursor.moveToFirst()) {
                int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String number = cursor.getString(numberIndex);
                // Prefixes are checked on the raw number in this order: "+88", then "88", then
                // "0088", and only the first match runs. A raw "0088..." gives str "008" and
                // second "00", so it falls through to the "0088" branch.
                if (number.length() > 0) {
                    String str = number.length() >= 3 ? number.substring(0, 3) : number;
                    String second = number.length() >= 2 ? number.substring(0, 2) : number;
                    String four_code = number.length() >= 4 ? number.substring(0, 4) : number;
                    if (str.equals("+88")) {
                        // Removes everything but letters and digits. For example, "+8801234567890"
                        // becomes "8801234567890", which has 13 characters, and substring(2, 13)
                        // keeps "01234567890".
                        number = number.replaceAll("[^a-zA-Z0-9]", "");
                        number = number.trim();
                        Log.e("TAG", "onActivityResult first: " + number.length());
                        if (number.length() != 13) {
                            // An empty broadcast marks the picked number as rejected.
                            broadcastMessage("");
                            customToast(this, "Not a valid number");
                        } else {
                            number = number.substring(2, 13);
                            if (Verification.isValidMobile(number)) {
                                broadcastMessage(number);

                            } else {
                                broadcastMessage("");
                                customToast(this, "Invalid mobile number");
                            }
                        }
                    } else if (second.equals("88")) {
                        // Same as the "+88" branch, with no "+" to drop: 13 characters after
                        // stripping, of which the last 11 are kept.
                        number = number.replaceAll("[^a-zA-Z0-9]", "");
                        number = number.trim();
                        Log.e("TAG", "onActivityResult second: " + number.length());
                        if (number.length() != 13) {
                            broadcastMessage("");
                            customToast(this, "Not a valid number");
                        } else {
                            number = number.substring(2, 13);
                            if (Verification.isValidMobile(number)) {
                                broadcastMessage(number);

                            } else {
                                broadcastMessage("");
                                customToast(this, "Invalid mobile number");
                            }
                        }
                    } else if (four_code.equals("0088")) {
                        // "0088" and 11 more digits make 15 characters; substring(4, 15) keeps the
                        // last 11.
                        number = number.replaceAll("[^a-zA-Z0-9]", "");
                        number = number.trim();
                        Log.e("TAG", "onActivityResult third: " + number.length());
                        if (number.length() != 15) {
                            broadcastMessage("");
                            customToast(this, "Not a valid number");
                        } else {
                            number = number.substring(4, 15);
                            if (Verification.isValidMobile(number)) {
                                broadcastMessage(number);

                            } else {
                                broadcastMessage("");
                                customToast(this, "Invalid mobile number");
                            }
                        }
                    } else {
                        // With no known prefix the stripped number is checked as it is; on failure
                        // this branch shows a toast but broadcasts nothing, unlike the other
                        // branches.
                        number = number.replaceAll("[^a-zA-Z0-9]", "");
                        number = number.trim();
                        if (Verification.isValidMobile(number)) {
                            broadcastMessage(number);

                        } else {
                            customToast(this, "Invalid mobile number");
                        }
                    }
                }
            }
            // The cursor is closed whether or not a row was read.
            if (cursor != null) {
                cursor.close();
            }

        }
    }

    /**
     * Sends a local broadcast with the action "custom-event-name" and the number in the "message"
     * extra.
     */
    private void broadcastMessage(String number) {
        Intent intent = new Intent("custom-event-name");
        intent.putExtra("message", number);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
