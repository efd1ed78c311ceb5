/*
 * Shows the second dashboard menu page, with tiles for statements, bill payment and cash-out from
 * a bank account. As soon as its view exists it requests the beneficiary list, and it keeps the
 * successful result so the withdraw tile can pass the user's own accounts to the next screen as
 * JSON. The swipe-left icon asks the host activity, through CashOutPagerListener, to change pager
 * state. onAttach requires such a host and onDetach clears it.
 */
package com.zalvotra.view.activity.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.zalvotra.databinding.MenuTwoBinding;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.BeneficiaryListModel.Data;
import com.zalvotra.request.BeneficiaryManager;
import com.zalvotra.presenter.callback.BeneficiaryListCallback;
import com.zalvotra.presenter.callback.CashOutPagerListener;
import com.zalvotra.presenter.callback.SecurityVerificationCallback;
import com.zalvotra.view.activity.AccountListActivity;
import com.zalvotra.view.activity.CashOutFromBankActivity;
import com.zalvotra.view.activity.utility.UtilitiesActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dashboard menu page with statement, bill payment and cash-out shortcuts.
 */

public final class CashOutMenuFragment extends Fragment implements BeneficiaryListCallback, SecurityVerificationCallback {
    private MenuTwoBinding binding;
    private CashOutPagerListener listener;
    private BeneficiaryManager apiClient;
    /**
     * Stays null until beneficiaryListSuccess runs. While it is null, the withdraw tile sends an
     * empty string instead of JSON.
     */
    private Data beneficiaryData;


    @Override
    public void endLoading(@NotNull String message) {

    }

    @Override
    public void startLoading(@NotNull String message) {

    }

    @Override
    public void beneficiaryListFail(int errorCode, @NotNull String message) {
    }

    /**
     * Replaces any earlier result. Every view creation issues a new request, so the latest
     * successful response wins.
     */
    @Override
    public void beneficiaryListSuccess(@NotNull Data beneficiariesData, @NotNull String message) {
        beneficiaryData = beneficiariesData;
    }

    @Override
    public void checkSecurityVerification(
            @NotNull BasicResponse response,
            @NotNull String tag,
            @NotNull String baseUrl,
            @NotNull String path,
            @NotNull String method, @NotNull Map params) {

    }

    /**
     * Throws when the host does not implement CashOutPagerListener, so the swipe icon always has a
     * target while the fragment is attached.
     */
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof CashOutPagerListener) {
            this.listener = (CashOutPagerListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = MenuTwoBinding.inflate(inflater, container, false);
        View root;
        if (binding != null) {
            root = binding.getRoot();

        } else {
            root = null;
        }

        return root;
    }

    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        //Beneficiary List
        apiClient = new BeneficiaryManager(this.requireContext());
        // This fragment is passed as both the list callback and the security-verification
        // callback. It uses "beneficiary_list" as the request tag.
        apiClient.getBeneficiaryList(false, "beneficiary_list", this, this);

        if (this.binding != null) {
            LinearLayout statementsLayout = this.binding.statementsLayout;
            if (statementsLayout != null) {
                statementsLayout.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        // The "type" extra set to "account" tells AccountListActivity which list
                        // to show for statements.
                        startActivity((new Intent(requireContext(), AccountListActivity.class)).putExtra("type", "account"));

                    }
                }));
            }
        }

        if (this.binding != null) {
            LinearLayout payBillsLayout = this.binding.payBillsLayout;
            if (payBillsLayout != null) {
                payBillsLayout.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        startActivity(new Intent(requireContext(), UtilitiesActivity.class));

                    }
                }));
            }
        }

        if (this.binding != null) {
            LinearLayout withdrawLayout = this.binding.withdrawFromBankLayout;
            if (withdrawLayout != null) {
                withdrawLayout.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        // The "bankList" extra holds the Gson JSON of the own-account list once
                        // data has loaded. Before that, or after a failed request, it is an empty
                        // string, and the receiving screen has to accept both forms.
                        startActivity((new Intent(requireContext(), CashOutFromBankActivity.class)).putExtra("type", "cashFromWallet")
                                .putExtra("bankList", beneficiaryData != null ? new Gson().toJson(beneficiaryData != null ? beneficiaryData.getOwnAccounts() : null) : ""));

                    }
                }));
            }
        }

        if (this.binding != null) {
            ImageView swipeLeftIcon = this.binding.swipeLeftIcon;
            if (swipeLeftIcon != null) {
                swipeLeftIcon.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        // Read into a local because onDetach sets the field to null. A tap after
                        // detach then calls nothing.
                        CashOutPagerListener pagerListener = listener;
                        if (pagerListener != null) {
                            pagerListener.pagerChangeStateTwo();
                        }

                    }
                }));
            }
        }

    }
}
