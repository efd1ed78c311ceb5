/*
 * Lists saved bank beneficiaries, filtered by the beneficiary_type argument, and lets the user
 * start a transfer to one of them or delete one. The list is requested through BeneficiaryManager
 * when the view is created. The success callback stores the whole reply in beneficiaryData,
 * refills the shared bankList and builds a new BeneficiaryAdapter over it. Row actions read
 * bankList by position, and a successful delete runs the same load again. The list and delete
 * callbacks show and hide one loadingDialog, each reacting only to its own request tag.
 */
package com.zalvotra.view.cashout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.BaseMessageBinding;
import com.zalvotra.databinding.BaseTextListBinding;
import com.zalvotra.request.BeneficiaryManager;
import com.zalvotra.presenter.callback.BeneficiaryDeleteCallback;
import com.zalvotra.presenter.callback.BeneficiaryListCallback;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.model.basic.AutoSelectTransferMoneyValue;
import com.zalvotra.model.response.Bank;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.BeneficiaryListModel;
import com.zalvotra.view.adapter.BeneficiaryAdapter;
import com.zalvotra.view.activity.BeneficiariesActivity;
import com.zalvotra.view.activity.TransferMoneyActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BeneficiaryListFragment extends Fragment implements SecurityVerificationCallback {

    /**
     * One dialog for both the list spinner and the delete spinner; initDialog keeps a showing one
     * and builds a new one otherwise.
     */
    private Dialog loadingDialog;
    private BaseTextListBinding binding;
    private BeneficiaryAdapter adapter;
    private BeneficiaryManager presenter;
    /**
     * Handed to every adapter built in setupRecyclerView and refilled in place, so adapter
     * positions index this list; it is cleared, never replaced.
     */
    private List<Bank> bankList = new ArrayList<>();
    /**
     * Last successful reply, null before the first one; its three lists all go to the transfer
     * screen whatever the filter.
     */
    private BeneficiaryListModel.Data beneficiaryData;

    /**
     * The clicked view is ignored; this closes whatever loadingDialog currently holds.
     */
    private void dismissDialog(View view) {
        loadingDialog.dismiss();
    }

    @Override
    public void checkSecurityVerification(BasicResponse response, String tag, String baseUrl,
                                          String path, String method, Map params) {

        // Not Implemented
    }

    public void customToast(Context context, String message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.custom_toast_layout, null);
        TextView text = (TextView) view.findViewById(R.id.toastText);
        text.setText(message);
        toast.setView(view);
        toast.show();
    }

    /**
     * Does nothing when the activity is gone or finishing, or when no dialog is showing, so extra
     * calls have no effect.
     */
    public void hideDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public void initDialog(String message, boolean isDelete) {
        //begin loading
        if (loadingDialog == null || (loadingDialog != null && !loadingDialog.isShowing())) {
            loadingDialog = new Dialog(getActivity());
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            BaseMessageBinding baseMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.custom_dialog, null, false);
            loadingDialog.setContentView(baseMessageBinding.getRoot());

            // set the custom dialog components - image, text
            WindowManager.LayoutParams WMLP = new WindowManager.LayoutParams();
            // Only width and height are changed, both to MATCH_PARENT, and they are applied after
            // show so the transparent-backed dialog fills the screen.
            WMLP.copyFrom(loadingDialog.getWindow().getAttributes());
            WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
            WMLP.height = WindowManager.LayoutParams.MATCH_PARENT;


            // Every call in this file passes false, so this fragment's dialog shows the spinner
            // with the message.
            if (!isDelete) {
                baseMessageBinding.progressBar.setVisibility(View.VISIBLE);
                baseMessageBinding.checkedImage.setVisibility(View.GONE);
                baseMessageBinding.messageText.setText(message);
            } else {
                baseMessageBinding.messageText.setText(message);
                baseMessageBinding.progressBar.setVisibility(View.GONE);
                baseMessageBinding.checkedImage.setVisibility(View.VISIBLE);
                baseMessageBinding.deleteButton.setVisibility(View.VISIBLE);
            }

            if (baseMessageBinding.deleteButton.getVisibility() == View.VISIBLE) {
                baseMessageBinding.deleteButton.setOnClickListener(v -> {
                    dismissDialog(v);
                });
            }
            loadingDialog.show();
            loadingDialog.getWindow().setAttributes(WMLP);
        }
    }

    /**
     * Returns a new, separate fragment and leaves this instance unchanged; both values live in the
     * arguments Bundle, and the caller must add the returned fragment, not this one.
     */
    public Fragment newInstance(String beneficiaryType, String myAccount) {
        Fragment fragment = new BeneficiaryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("beneficiary_type", beneficiaryType);
        bundle.putString("primary_account_list", myAccount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_recycler, null, false);
        presenter = new BeneficiaryManager(getActivity());
        // Loading starts here, so it runs again each time the view is recreated, not on every
        // resume.
        loadBeneficiaryList();
        return binding.getRoot();
    }

    private void loadBeneficiaryList() {
        // The tag beneficiary_list is what startLoading and endLoading below match; this fragment
        // is passed as the security verification callback, whose handler above does nothing.
        presenter.getBeneficiaryList(true, "beneficiary_list", new BeneficiaryListCallback() {
            @Override
            public void beneficiaryListFail(int responseCode, String message) {
                customToast(getActivity(), message);
            }

            @Override
            public void beneficiaryListSuccess(BeneficiaryListModel.Data data, String responseMessage) {

                beneficiaryData = data;
                String entry = "";
                // Without arguments or without the key, entry stays empty or null and the reply is
                // only stored; bankList, the adapter and the view visibility are left unchanged.
                if (getArguments() != null)
                    entry = getArguments().getString("beneficiary_type");

                if (beneficiaryData != null) {
                    // When both lists are empty, bankList is cleared and the list view is hidden.
                    if (beneficiaryData.getSameBank().size() > 0 || beneficiaryData.getOtherBank().size() > 0) {
                        if (entry != null && !entry.isEmpty()) {
                            bankList.clear();
                            // sbac_bank keeps same-bank rows, others_bank keeps other-bank rows,
                            // and any other non-empty value keeps both, same-bank first. Example:
                            // 2 same-bank and 3 other-bank rows give 2, 3 or 5 rows.
                            if (entry.equals("sbac_bank")) {
                                bankList.addAll(beneficiaryData.getSameBank());
                            } else if (entry.equals("others_bank")) {
                                bankList.addAll(beneficiaryData.getOtherBank());
                            } else {
                                bankList.addAll(beneficiaryData.getSameBank());
                                bankList.addAll(beneficiaryData.getOtherBank());
                            }

                            // The list is shown only when the chosen rows exist, and an unlisted
                            // entry leaves visibility untouched. Example: sbac_bank with 0
                            // same-bank and 3 other-bank rows leaves bankList empty and the views
                            // as they were, while an empty adapter is still set.
                            if (entry.equals("sbac_bank")) {
                                if (beneficiaryData.getSameBank().size() > 0) {
                                    binding.titleText.setVisibility(View.GONE);
                                    binding.listView.setVisibility(View.VISIBLE);
                                }
                            } else if (entry.equals("others_bank")) {
                                if (beneficiaryData.getOtherBank().size() > 0) {
                                    binding.titleText.setVisibility(View.GONE);
                                    binding.listView.setVisibility(View.VISIBLE);
                                }
                            } else if (entry.equals("all_banks")) {
                                if (bankList.size() > 0) {
                                    binding.titleText.setVisibility(View.GONE);
                                    binding.listView.setVisibility(View.VISIBLE);
                                }
                            }

                            setupRecyclerView(entry);
                        }
                    } else {
                        bankList.clear();
                        // The old adapter, if one exists, is notified because it was built over
                        // this same bankList.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        binding.titleText.setVisibility(View.VISIBLE);
                        binding.listView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void endLoading(String requestTag) {
                // Only the list request's tag toggles the dialog here; the delete request has its
                // own start and end handlers.
                if (requestTag.equals("beneficiary_list")) {
                    hideDialog();
                }
            }

            @Override
            public void startLoading(String requestTag) {
                if (requestTag.equals("beneficiary_list")) {
                    initDialog(getString(R.string.please_wait), false);
                }
            }
        }, this);
    }

    public void setupRecyclerView(String entryUI) {
        // A new adapter and layout manager are set on each successful load, replacing the previous
        // adapter and its listener.
        adapter = new BeneficiaryAdapter(getActivity(), entryUI, bankList);
        binding.listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.listView.setAdapter(adapter);
        adapter.getBeneficiarySelectedListener(new BeneficiaryAdapter.BeneficiaryActionListener() {
            @Override
            public void onSelected(int position) {

            }

            @Override
            public void onTransferMoneySelected(int position) {

                // The own-account value passed in through the arguments is forwarded unchanged as
                // primaryAccounts.
                String ownAccounts = getArguments().getString("primary_account_list");
                String entry = "";
                if (getArguments() != null)
                    entry = getArguments().getString("beneficiary_type");

                // position must index bankList, which holds the filtered rows the adapter shows;
                // the chosen row's name, account number, routing number and bank id are pre-filled
                // for the transfer.
                AutoSelectTransferMoneyValue autoSelectTransferMoneyValue
                        = new AutoSelectTransferMoneyValue(bankList.get(position).getAccountName(),
                        bankList.get(position).getAccountNumber(),
                        bankList.get(position).getRoutingNo(),
                        bankList.get(position).getBankId());

                // The transfer screen opens in other_account mode and receives beneficiaryData's
                // same-bank, own-account and other-bank lists as JSON, not the filtered bankList.
                startActivity(new Intent(getActivity(), TransferMoneyActivity.class)
                        .putExtra("transferMode", "other_account")
                        .putExtra("primaryAccounts", ownAccounts)
                        .putExtra("sameBank", new Gson().toJson(beneficiaryData.getSameBank()))
                        .putExtra("ownAccount", new Gson().toJson(beneficiaryData.getOwnAccounts()))
                        .putExtra("otherBank", new Gson().toJson(beneficiaryData.getOtherBank()))
                        .putExtra("autoSelectedValue", new Gson().toJson(autoSelectTransferMoneyValue)));
            }

            @Override
            public void onDeleted(int position, String beneficiaryId) {

                // The tag delete_beneficiary_request keeps this request's spinner apart from the
                // list's; the host activity must be a BeneficiariesActivity or the cast throws.
                presenter.deleteBeneficiary("delete_beneficiary_request", beneficiaryId, new BeneficiaryDeleteCallback() {
                    @Override
                    public void beneficiaryDeleteFail(int responseCode, String message) {
                        // A failed delete only shows the server message; the rows stay as they
                        // were.
                        customToast(getActivity(), message);
                    }

                    @Override
                    public void beneficiaryDeleteSuccess(String responseMessage) {
                        // A successful delete fetches the whole list again instead of removing the
                        // row locally; the reload runs its own beneficiary_list spinner and
                        // rebuilds the adapter.
                        loadBeneficiaryList();
                    }

                    @Override
                    public void endLoading(String requestTag) {
                        if (requestTag.equals("delete_beneficiary_request")) {
                            hideDialog();
                        }
                    }

                    @Override
                    public void startLoading(String requestTag) {
                        if (requestTag.equals("delete_beneficiary_request")) {
                            initDialog(getString(R.string.please_wait), false);
                        }
                    }
                }, (BeneficiariesActivity) getActivity());
            }
        });
    }

}
