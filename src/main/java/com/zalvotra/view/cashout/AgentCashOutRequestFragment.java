/*
 * Shows an agent's cash-out requests in a list, taking either the current or the processed ones
 * from the server reply, and lets the agent open, accept, rate, cancel or phone about a request.
 * The list is fetched through FloatingAgentRequester each time the fragment resumes. This fragment
 * is the callback for both the list fetch and every status update. Each status change goes through
 * requestAgentStatusUpdate with a status string chosen from the row's status and the dialog used.
 * A successful change shows the reply message and fetches the list again, and one loadingDialog
 * field serves both the spinner and that message.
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
import com.zalvotra.request.FloatingAgentRequester;
import com.zalvotra.presenter.callback.AgentCashOutCallback;
import com.zalvotra.presenter.callback.AgentCashOutListCallback;
import com.zalvotra.model.response.floatingagent.AgentCashOutListResponse;
import com.zalvotra.view.adapter.CashOutHistoryAdapter;
import com.zalvotra.view.activity.fastcashout.PendingRequestAgentActivity;
import com.zalvotra.view.activity.BaseAuthActivity;
import com.zalvotra.view.custom.dialog.CancelCashoutDialog;
import com.zalvotra.view.custom.dialog.CommonAlertDialog;
import com.zalvotra.view.custom.dialog.RateCashoutDialog;

import java.util.List;

public class AgentCashOutRequestFragment extends Fragment implements AgentCashOutListCallback, AgentCashOutCallback {


    /**
     * Inflated in onCreateView; its recyclerView gets a new adapter on every successful list
     * fetch.
     */
    private AbstractRecyclerContainerBinding binding;
    /**
     * Shared by the spinner and the result message; null until initDialog first runs, and replaced
     * only when the current one is not showing.
     */
    private Dialog loadingDialog;
    /**
     * requestType picks the current or the processed list and gates row clicks; it is compared
     * with the exact literal PENDING_REQUEST, so any other value, including a different letter
     * case, means the processed list.
     */
    private String requestType, agentId;
    private CashOutHistoryAdapter adapter;
    /**
     * Created per view in onCreateView and used both for the list fetch and for every status
     * update.
     */
    private FloatingAgentRequester presenter;

    /**
     * The clicked view is ignored; this is the click handler of the result message's button and
     * dismisses whichever dialog loadingDialog holds at that moment.
     */
    private void dismissDialog(View view) {
        loadingDialog.dismiss();
    }

    @Override
    public void agentCashOutRequestListFail(int responseCode, String message) {
        // A failed fetch only shows the server message; the adapter and the rows on screen stay as
        // they were.
        customToast(getActivity(), message);
    }

    @Override
    public void agentCashOutRequestListSuccess(AgentCashOutListResponse.Data data, String responseMessage) {

        List<AgentCashOutListResponse.DataList> dataLists;
        if (requestType.equals("PENDING_REQUEST"))
            dataLists = data.getCurrent();
        else
            dataLists = data.getProcessed();

        // A fresh adapter is built from the chosen list on every successful fetch, so after a
        // status update the rows show the server's new reply.
        adapter = new CashOutHistoryAdapter(getActivity(), dataLists, agentId);
        binding.recyclerView.setAdapter(adapter);
        // The listener is attached after the adapter is set, and every action below works on the
        // DataList passed with the event.
        adapter.setOnItemClickListener(new CashOutHistoryAdapter.CashOutActionListener() {
            @Override
            public void getItem(int position, AgentCashOutListResponse.DataList dataList) {

                // Rows open the detail screen only in the pending tab; the item travels as JSON
                // under agentCashOutObject, so the receiving activity must parse the same DataList
                // shape.
                if (requestType.equals("PENDING_REQUEST")) {
                    startActivity(new Intent(getActivity(), PendingRequestAgentActivity.class)
                            .putExtra("agentCashOutObject", new Gson().toJson(dataList)));
                }
            }

            @Override
            public void onAccept(int position, AgentCashOutListResponse.DataList dataList) {

                // Only the exact statuses Pending and On Progress lead to an action; a tap on any
                // other status does nothing.
                if (dataList.getStatus().equals("Pending")) {
                    CommonAlertDialog alertDialog = new CommonAlertDialog(getActivity(),
                            getString(R.string.accept),
                            getString(R.string.do_you_want_to_accept));

                    alertDialog.getButtonCLickListener(new CommonAlertDialog.ButtonClickListener() {
                        @Override
                        public void onCancelClicked() {
                            alertDialog.dismissDialog();
                        }

                        @Override
                        public void onContinueClicked() {
                            alertDialog.dismissDialog();
                            // Accepting a pending request sends status "1" with empty rate and
                            // remarks; the result comes back to requestStatusUpdateSuccess or
                            // requestStatusUpdateFail on this fragment. The host activity must be
                            // a BaseAuthActivity or the cast throws.
                            presenter.requestAgentStatusUpdate(dataList.getRequestId(),
                                    "1", "", "",
                                    AgentCashOutRequestFragment.this,
                                    (BaseAuthActivity) getActivity());
                        }
                    });

                    alertDialog.setCancelable(true);
                    alertDialog.show();
                } else if (dataList.getStatus().equals("On Progress")) {

                    // An in-progress request is closed by rating it; the dialog hands its rate and
                    // remarks to sendStatusUpdate unchanged.
                    RateCashoutDialog dialog = new RateCashoutDialog(getActivity());
                    dialog.getButtonClickListener((rate, remarks) ->
                            sendStatusUpdate(dialog, dataList, rate, remarks));
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }

            // Dismisses the rating dialog first, then sends status "7" with the entered rate and
            // remarks for the row's request id.
            private void sendStatusUpdate(RateCashoutDialog dialog,
                                          AgentCashOutListResponse.DataList dataList,
                                          String rate, String remarks) {
                dialog.dismissDialog();
                presenter.requestAgentStatusUpdate(dataList.getRequestId(),
                        "7", rate, remarks,
                        AgentCashOutRequestFragment.this,
                        (BaseAuthActivity) getActivity());
            }

            @Override
            public void onCancel(int position, AgentCashOutListResponse.DataList dataList) {
                // Cancelling is offered for every status; the chosen reason becomes the remarks of
                // the update and the rate is left empty.
                CancelCashoutDialog dialog = new CancelCashoutDialog(getActivity(), true);
                dialog.getButtonClickListener(reason -> cancelRequest(dialog, dataList, reason));
                dialog.setCancelable(true);
                dialog.show();

            }

            private void cancelRequest(CancelCashoutDialog dialog,
                                       AgentCashOutListResponse.DataList dataList,
                                       String reason) {

                dialog.dismissDialog();
                // The status string depends on the row: Pending sends "4", any other status sends
                // "6". Example: an On Progress row cancelled with reason "busy" sends ("6", "",
                // "busy").
                String cancel = "4";
                if (dataList.getStatus().equals("Pending")) {
                    presenter.requestAgentStatusUpdate(dataList.getRequestId(),
                            cancel, "", reason,
                            AgentCashOutRequestFragment.this,
                            (BaseAuthActivity) getActivity());
                } else {
                    cancel = "6";
                    presenter.requestAgentStatusUpdate(dataList.getRequestId(),
                            cancel, "", reason,
                            AgentCashOutRequestFragment.this,
                            (BaseAuthActivity) getActivity());
                }
            }

            @Override
            public void onCall(int position, AgentCashOutListResponse.DataList dataList) {
                callThisNumber(dataList.getRequestorMobileNumber());
            }
        });

    }

    public void callThisNumber(String requestorMobileNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed
        // without the user and no call permission is needed; a null number gives the URI tel:null.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
        phoneIntent.setData(Uri.parse("tel:" + requestorMobileNumber));
        startActivity(phoneIntent);
    }

    /**
     * Shows the message in custom_toast_layout for the long duration; context must be non-null,
     * since its layout inflater service is used directly.
     */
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

    @Override
    public void endLoading(String requestTag) {
        // Only the loading spinner is hidden; a result message on screen stays.
        if (loadingDialog.findViewById(R.id.progress).getVisibility() == View.VISIBLE) hideDialog();
    }

    /**
     * Does nothing when the activity is gone or finishing, or when no dialog is showing, so
     * calling it after the screen is left or twice in a row has no effect.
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
            WMLP.copyFrom(loadingDialog.getWindow().getAttributes());
            WMLP.width = WindowManager.LayoutParams.MATCH_PARENT;
            WMLP.height = WindowManager.LayoutParams.MATCH_PARENT;


            // isDelete false gives the spinner with the message; true gives the check image, the
            // message and a button that closes the dialog. Example: startLoading passes false,
            // requestStatusUpdateSuccess passes true.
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
     * This is not a factory. It sets fields on this instance and must be called before the
     * fragment resumes, because the list callback calls equals on requestType. The values are kept
     * in fields and in the saved instance state, not in the arguments Bundle.
     */
    public void newInstance(String requestType, String agentId) {
        this.requestType = requestType;
        this.agentId = agentId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Saved values take priority; if a key is missing, the value already in the field, as set
        // by newInstance, is kept as the default.
        if (savedInstanceState != null) {
            requestType = savedInstanceState.getString("requestType", requestType);
            agentId = savedInstanceState.getString("agentId", agentId);
        }
        // Inflated with no parent; the root is returned so the fragment manager attaches it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_cashout_req, null, false);
        presenter = new FloatingAgentRequester(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("requestType", requestType);
        outState.putString("agentId", agentId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched on every resume, which also refreshes it when the user comes back
        // from another screen such as PendingRequestAgentActivity.
        presenter.getAgentCashOutRequestList(AgentCashOutRequestFragment.this,
                (BaseAuthActivity) getActivity());
    }

    @Override
    public void requestStatusUpdateFail(int responseCode, String message) {
        // A failed update only shows the server message; the list is not fetched again.
        customToast(getActivity(), message);
    }

    @Override
    public void requestStatusUpdateSuccess(String responseMessage) {
        // On success the reply message is shown and the list is reloaded behind it. The reload's
        // startLoading does not replace the message, nor its endLoading hide it.
        initDialog(responseMessage, true);
        presenter.getAgentCashOutRequestList(AgentCashOutRequestFragment.this,
                (BaseAuthActivity) getActivity());
    }


    @Override
    public void startLoading(String requestTag) {
        // The request tag is ignored, so every request this fragment starts shows the same
        // please_wait spinner.
        initDialog(getString(R.string.please_wait), false);
    }
}
