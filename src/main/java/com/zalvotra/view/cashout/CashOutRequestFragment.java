/*
 * Shows the customer's cash-out requests and lets the user act on each one. The list shows either
 * the current requests or the processed ones, depending on requestStatus. Each onResume asks
 * FloatingAgentRequester for the list, and the success callback builds a new CashOutListAdapter
 * whose item actions open details, dial the agent, send money through WalletRequester or post a
 * status update. Every successful update or transfer shows a toast and reloads the list.
 * startLoading and endLoading drive one shared full-screen dialog held in the dialog field.
 * requestStatus and userRole come from newInstance or from saved state, and must be set before the
 * list callback runs, since the callback compares requestStatus.
 */
package com.zalvotra.view.cashout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import com.zalvotra.databinding.AbstractRecyclerContainerBinding;
import com.zalvotra.databinding.BaseMessageBinding;
import com.zalvotra.presenter.callback.CashOutStatusView;
import com.zalvotra.presenter.callback.CustomerCashOutRequestListCallback;
import com.zalvotra.presenter.callback.SendMoneyCallback;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.floatingagent.CustomerCashOutListResponse.Data;
import com.zalvotra.model.response.floatingagent.CustomerCashOutListResponse.DataList;
import com.zalvotra.request.FloatingAgentRequester;
import com.zalvotra.request.WalletRequester;
import com.zalvotra.view.adapter.CashOutListAdapter;
import com.zalvotra.view.activity.fastcashout.PendingRequestCustomerActivity;
import com.zalvotra.view.activity.BaseAuthActivity;
import com.zalvotra.view.custom.dialog.CancelCashoutDialog;
import com.zalvotra.view.custom.dialog.RateCashoutDialog;

import java.util.List;

public class CashOutRequestFragment extends Fragment implements CustomerCashOutRequestListCallback, CashOutStatusView, SendMoneyCallback {


    /**
     * Holds the inflated fragment_cashout_req layout; onCreateView replaces it each time the view
     * is created, and the list callback fills its recyclerView.
     */
    private AbstractRecyclerContainerBinding binding;

    CashOutListAdapter adapter;
    /**
     * "PENDING_REQUEST" selects the current list and enables tapping an item to open its details;
     * any other value shows the processed list.
     */
    private String requestStatus;
    private String userRole;
    /**
     * Single dialog shared by initDialog, hideDialog and dismissDialog; initDialog replaces it
     * only when it is not showing.
     */
    private Dialog dialog;
    FloatingAgentRequester cashOutPresenter;
    WalletRequester sendMoneyPresenter;

    /**
     * Used as the delete button's click handler; it dismisses whatever dialog the field holds at
     * the time of the click.
     */
    private void dismissDialog(View view) {
        dialog.dismiss();
    }

    public void callThisNumber(String number) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in and lets the user place the call,
        // so the app needs no call permission.
        callIntent.setData(Uri.parse("tel:" + number));
        startActivity(callIntent);
    }

    public void customToast(Context context, String message) {
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The custom layout becomes the whole toast view, with the message written into its
        // toastText view.
        View view = inflater.inflate(R.layout.custom_toast_layout, null);
        TextView toastText = (TextView) view.findViewById(R.id.toastText);

        toastText.setText(message);
        toast.setView(view);
        toast.show();
    }

    @Override
    public void customerCashOutRequestListFail(int statusCode, String message) {
        // On failure the current adapter and rows stay as they were; only the message is shown.
        customToast(getActivity(), message);

    }

    @Override
    public void customerCashOutRequestListSuccess(Data data, String message) {
        List<DataList> cashOutList = null;
        if (requestStatus.equals("PENDING_REQUEST")) {
            cashOutList = data.getCurrent();
        } else {
            cashOutList = data.getProcessed();
        }

        // Each successful load builds a fresh adapter from the new list, so the rows always match
        // the latest response.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CashOutListAdapter(getActivity(), cashOutList, userRole);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new CashOutListAdapter.CashOutActionListener() {
            @Override
            public void getItem(int position, DataList dataList) {

                // Only pending items open PendingRequestCustomerActivity, which receives the whole
                // item serialized to JSON with Gson under "customerCashOutObject".
                if (requestStatus.equals("PENDING_REQUEST"))
                    startActivity(new Intent(getActivity(), PendingRequestCustomerActivity.class)
                            .putExtra("customerCashOutObject", new Gson().toJson(dataList)));
            }

            @Override
            public void onSendMoney(int position, DataList dataList) {
                // The amount string is parsed as a double and truncated to an int, so "150.75" is
                // sent as "150".
                int amount = (int) Double.parseDouble(dataList.getCashOutAmount());

                // The transfer goes to the agent's mobile number with type "FC"; the result comes
                // back to sendMoneySuccess or sendMoneyFail on this fragment.
                sendMoneyPresenter.sendMoney("FC", dataList.getId(), String.valueOf(amount),
                        dataList.getAgent().getMobileNumber(), CashOutRequestFragment.this, (BaseAuthActivity) getActivity());
            }

            @Override
            public void onCancel(int position, DataList dataList) {
                // Cancelling asks for a reason, then sends status "2" with an empty service
                // rating.
                CancelCashoutDialog rateCashoutDialog = new CancelCashoutDialog(getActivity(), false);
                rateCashoutDialog.getButtonClickListener(reason -> {
                    // The reason dialog closes before the request starts, so the loading dialog is
                    // not shown on top of it.
                    rateCashoutDialog.dismissDialog();

                    cashOutPresenter.requestCustomerStatusUpdate(dataList.getId(),
                            "2",
                            "",
                            reason,
                            CashOutRequestFragment.this, (BaseAuthActivity) getActivity());

                });
                rateCashoutDialog.setCancelable(true);
                rateCashoutDialog.show();

            }

            @Override
            public void onAccept(int position, DataList dataList) {

                // Accept acts only when the item's status is exactly "On Progress"; for any other
                // status the tap does nothing.
                if (dataList.getStatus().equals("On Progress")) {
                    RateCashoutDialog rateCashoutDialog = new RateCashoutDialog(getActivity());
                    // The rating and reason from the dialog are sent with status "1".
                    rateCashoutDialog.getButtonClickListener((qualityOfService, reason) -> {
                        rateCashoutDialog.dismissDialog();

                        cashOutPresenter.requestCustomerStatusUpdate(dataList.getId(),
                                "1",
                                qualityOfService,
                                reason,
                                CashOutRequestFragment.this, (BaseAuthActivity) getActivity());

                    });
                    rateCashoutDialog.setCancelable(true);
                    rateCashoutDialog.show();
                }


            }

            @Override
            public void onComplete(int position, DataList dataList) {
                // Complete asks for a rating without checking the status and sends the same status
                // "1" that accept uses.
                RateCashoutDialog rateCashoutDialog = new RateCashoutDialog(getActivity());
                rateCashoutDialog.getButtonClickListener((qualityOfService, reason) -> {
                    rateCashoutDialog.dismissDialog();

                    cashOutPresenter.requestCustomerStatusUpdate(dataList.getId(),
                            "1",
                            qualityOfService,
                            reason,
                            CashOutRequestFragment.this, (BaseAuthActivity) getActivity());

                });
                rateCashoutDialog.setCancelable(true);
                rateCashoutDialog.show();
            }

            @Override
            public void onCall(int position, DataList dataList) {
                // Dials the agent's number for this request.
                callThisNumber(dataList.getAgent().getMobileNumber());
            }

        });


    }

    @Override
    public void endLoading(String s) {
        hideDialog();
    }

    public void hideDialog() {
        // getActivity() is null once the fragment is detached, and a finishing activity should not
        // touch its windows, so in both cases dismissal is skipped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        }
    }

    public void initDialog(String message, boolean isAction) {
        // If a dialog is already showing, the call does nothing, so its message is not replaced.
        if (dialog == null || (dialog != null && !dialog.isShowing())) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            BaseMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.custom_dialog, null, false);
            dialog.setContentView(binding.getRoot());
            // The width and height are applied after show() so the shown window fills the screen.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            // With isAction false the dialog shows a spinner; with isAction true it shows the
            // check image and a delete button that closes it.
            if (!isAction) {
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.checkedImage.setVisibility(View.GONE);
                binding.messageText.setText(message);
            } else {
                binding.messageText.setText(message);
                binding.progressBar.setVisibility(View.GONE);
                binding.checkedImage.setVisibility(View.VISIBLE);
                binding.deleteButton.setVisibility(View.VISIBLE);
            }
            // The click handler is attached only when the delete button is visible, which happens
            // only in action mode.
            if (binding.deleteButton.getVisibility() == View.VISIBLE) {
                binding.deleteButton.setOnClickListener(view -> {
                    dismissDialog(view);
                });
            }
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Sets the mode and role on this existing instance. These values are not stored in fragment
     * arguments, so they survive recreation only through onSaveInstanceState.
     */
    public void newInstance(String requestStatus, String role) {
        this.requestStatus = requestStatus;
        this.userRole = role;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // If a key is missing, the current field value is kept as the default.
            requestStatus = savedInstanceState.getString("requestStatus", requestStatus);
            userRole = savedInstanceState.getString("userRole", userRole);
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_cashout_req, null, false);

        // Both requesters are recreated with the hosting activity each time the view is created.
        cashOutPresenter = new FloatingAgentRequester(getActivity());
        sendMoneyPresenter = new WalletRequester(getActivity());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return binding.getRoot();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("requestStatus", requestStatus);
        outState.putString("userRole", userRole);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list after returning from the details screen or
        // the dialer.
        cashOutPresenter.getCustomerCashOutRequestList(this, (BaseAuthActivity) getActivity());
    }

    @Override
    public void requestStatusUpdateFail(int statusCode, String message) {
        customToast(getActivity(), message);
    }

    @Override
    public void requestStatusUpdateSuccessSuccess(String message) {
        customToast(getActivity(), message);
        // Reloads so the changed status moves the item between the current and processed lists.
        cashOutPresenter.getCustomerCashOutRequestList(this, (BaseAuthActivity) getActivity());
    }

    @Override
    public void sendMoneyFail(int statusCode, String message) {
        customToast(getActivity(), message);
    }

    @Override
    public void sendMoneySuccess(BasicResponse basicResponse) {
        // Only the first server message is shown, and then the list is reloaded.
        customToast(getActivity(), basicResponse.getMessages().get(0));
        cashOutPresenter.getCustomerCashOutRequestList(this, (BaseAuthActivity) getActivity());
    }

    @Override
    public void startLoading(String s) {
        // The spinner always shows the please_wait string, whatever text the requester passes in.
        initDialog(getString(R.string.please_wait), false);
    }
}
