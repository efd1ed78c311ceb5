/*
 * Lists the user's beneficiaries in a one-tab pager and offers ways to add SBAC or other-bank
 * beneficiaries. viewRelatedTask calls loadBeneficiaries, which requests the primary account list
 * and wires the tip-banner buttons. The success callback keeps the list and builds the pager,
 * whose BeneficiaryListFragment gets the list as JSON. Each add path opens BeneficiaryAddActivity
 * with request code 305 and a type extra, and a RESULT_OK return resets the stored beneficiaries
 * and reloads. A validated "delete_beneficiary_request" shows a toast and rebuilds the pager from
 * the list held in memory.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.zalvotra.R;
import com.zalvotra.databinding.ActivityBeneficiariesBinding;
import com.zalvotra.presenter.callback.PrimaryAccountListCallback2;
import com.zalvotra.request.PrimaryAccountManager;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.model.response.PrimaryAccountListModel;
import com.zalvotra.model.util.ShareInfo;
import com.zalvotra.model.util.StoreInformation;
import com.zalvotra.view.cashout.BeneficiaryListFragment;
import com.zalvotra.view.tabs.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class BeneficiariesActivity extends BaseAuthActivity implements PrimaryAccountListCallback2 {
    public ActivityBeneficiariesBinding viewBinding;
    /**
     * Replaced whole by each successful list response, and reused when the pager is rebuilt after
     * a delete.
     */
    List<PrimaryAccountListModel.Datum> beneficiaries = new ArrayList<>();

    private TabFragmentAdapter pagerAdapter;
    private String[] tabTitles;

    PrimaryAccountManager primaryAccountManager;

    @Override
    public View getRootView() {
        return viewBinding.getRoot();
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(viewBinding.toolbar, getResources().getString(R.string.beneficiaries), true);

        loadBeneficiaries();
    }


    private void loadBeneficiaries() {
        // There is only one title. setupPager reads tabTitles[0], so this must run before any
        // success callback builds the pager.
        tabTitles = new String[]{getResources().getString(R.string.tab_title_all_beneficiaries)};

        primaryAccountManager = new PrimaryAccountManager(this);

        // Sends the list request under the tag "primary_account_list", with this activity as the
        // callback and the context.
        primaryAccountManager.getPrimaryAccountList(true, "primary_account_list", this, this);

        // Runs again on every reload. setOnClickListener keeps one listener per view, so the
        // earlier listeners are replaced, not added to.
        viewBinding.tipBanner.addSbacButton.setOnClickListener(view -> this.openAddSbacBeneficiary(view));
        viewBinding.tipBanner.addOtherBankButton.setOnClickListener(view -> this.openAddOtherBankBeneficiary(view));
        viewBinding.tipBanner.closeButton.setOnClickListener(view -> this.hideTipBanner(view));
    }

    private void openAddSbacBeneficiary(View view) {
        // The type extra tells BeneficiaryAddActivity which kind of account to add. Request code
        // 305 is checked in onActivityResult.
        Intent intent = new Intent(BeneficiariesActivity.this, BeneficiaryAddActivity.class)
                .putExtra("INTENT_KEY_BENEFICIARY_TYPE", "BENEFICIARY_TYPE_SBAC_BANK_ACCOUNT");
        ShareInfo.getInstance();
        startActivityForResult(intent, 305);
    }

    private void openAddOtherBankBeneficiary(View view) {
        Intent intent = new Intent(BeneficiariesActivity.this, BeneficiaryAddActivity.class)
                .putExtra("INTENT_KEY_BENEFICIARY_TYPE", "BENEFICIARY_TYPE_OTHER_BANK_ACCOUNT");
        ShareInfo.getInstance();
        startActivityForResult(intent, 305);
    }

    private void hideTipBanner(View view) {
        // Makes the banner content invisible first, then passes the banner root to hideView.
        viewBinding.tipBanner.bannerContent.setVisibility(View.INVISIBLE);
        hideView(viewBinding.tipBanner.getRoot());
    }


    private void setupPager(List<PrimaryAccountListModel.Datum> beneficiaryList) {

        // A new adapter is made on each call, so every reload or delete rebuilds the pager from
        // scratch.
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        // The list crosses to the fragment as a Gson JSON string together with the key
        // "all_banks".
        BeneficiaryListFragment bankListForBeneficiary = (BeneficiaryListFragment) new BeneficiaryListFragment().newInstance("all_banks", new Gson().toJson(beneficiaryList));

        pagerAdapter.addFragment(bankListForBeneficiary, tabTitles[0]);
        // Keeps one page on each side of the current page alive.
        viewBinding.viewPager.setOffscreenPageLimit(1);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //bind it to the tablayout
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
        // Unselected tab text is white at about 70% alpha (B3 in ARGB), and the selected tab is
        // opaque white.
        viewBinding.tabLayout.setTabTextColors(Color.parseColor("#B3ffffff"), Color.parseColor("#ffffff"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_beneficiaries, null, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void primaryAccountListSuccess(List<PrimaryAccountListModel.Datum> response, String message) {
        beneficiaries = response;
        setupPager(beneficiaries);

    }

    @Override
    public void validationComplete(String code, String tag, String json) {
        super.validationComplete(code, tag, json);
        BasicResponse response = new Gson().fromJson(json, BasicResponse.class);
        // Only a validated delete is handled: it shows the first server message when there is
        // one; otherwise it shows the delete-success string.
        if (tag.equals("delete_beneficiary_request")) {
            // Resets the stored beneficiaries and rebuilds the pager from beneficiaries as last
            // fetched, without a new request.
            customToast(this, response.getMessages().size() > 0 ? response.getMessages().get(0) : getString(R.string.success_delete_beneficiary));

            StoreInformation.getInstance().saveBeneficiaries(this, "");
            setupPager(beneficiaries);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Leaving the screen hides the tip banner whenever it is still showing.
        if(viewBinding.tipBanner.getRoot().getVisibility()== View.VISIBLE) {
            hideView(viewBinding.tipBanner.getRoot());
        }
    }

    @Override
    public void primaryAccountListFail(int errorCode, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ShareInfo.getInstance();
        // 305 is the request code used when opening BeneficiaryAddActivity
        if(requestCode == 305 && resultCode == RESULT_OK) {
            // Resets the stored beneficiaries before fetching again, so the new entry appears
            // after the list is rebuilt.
            StoreInformation.getInstance().saveBeneficiaries(this, null);
            loadBeneficiaries();
        }
    }

    /**
     * Takes a View for use as a click handler. It follows the same SBAC path as
     * openAddSbacBeneficiary, with the same extra and request code.
     */
    public void onAddBeneficiaryClick(View view) {
        Intent intent = new Intent(BeneficiariesActivity.this, BeneficiaryAddActivity.class)
                .putExtra("INTENT_KEY_BENEFICIARY_TYPE", "BENEFICIARY_TYPE_SBAC_BANK_ACCOUNT");
        ShareInfo.getInstance();
        startActivityForResult(intent, 305);
    }
}
