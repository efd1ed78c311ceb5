/*
 * Shows cash-out requests in two tabs, pending and processed, each a CashOutRequestFragment tied
 * to the request type passed in the intent. viewRelatedTask reads the type, starts a location
 * lookup that fills the location field, and builds the tab titles and then the pager. Completed
 * send_money validations are parsed and forwarded to the pending tab.
 */
package com.zalvotra.view.activity.fastcashout;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.zalvotra.R;
import com.zalvotra.databinding.TabPagerBinding;
import com.zalvotra.model.response.BasicResponse;
import com.zalvotra.view.cashout.CashOutRequestFragment;
import com.zalvotra.view.tabs.TabFragmentAdapter;

public class CashOutHistoryActivity extends LocationTrackerActivity {

    TabPagerBinding binding;
    private TabFragmentAdapter pagerAdapter;

    CashOutRequestFragment pendingRequestsFragment;
    CashOutRequestFragment processedRequestsFragment;
    private String requestType;
    private String[] tabTitles;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_cash_out_history, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.cash_out_history), true);
        // Read before setupViewPager, which passes it to both fragments.
        requestType = getIntent().getStringExtra("type");
        getCurrentLocation(new OnCurrentLocationListener() {
            @Override
            public void getCurrentLocation(Location currentLocation) {
                location = currentLocation;
            }
        });
        pendingRequestsFragment = new CashOutRequestFragment();
        processedRequestsFragment = new CashOutRequestFragment();
        // Titles must exist before setupViewPager reads tabTitles[0] and tabTitles[1].
        initTabTitles();
        setupViewPager();

    }

    private void initTabTitles() {
        tabTitles = new String[]{
                getResources().getString(R.string.tab_title_pending_request),
                getResources().getString(R.string.tab_title_processed_request)};
    }

    private void setupViewPager() {
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager());
        pendingRequestsFragment.newInstance("PENDING_REQUEST", requestType);
        processedRequestsFragment.newInstance("PROCESSED_REQUEST", requestType);
        // Adapter order fixes tab order: pending is page 0 and processed is page 1.
        pagerAdapter.addFragment(pendingRequestsFragment, tabTitles[0]);
        pagerAdapter.addFragment(processedRequestsFragment, tabTitles[1]);
        // With two pages, an offscreen limit of 1 keeps both fragments alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });


        // The tab strip builds its tabs from the pager's adapter. Text colours are given as
        // unselected, then selected.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabTextColors(Color.parseColor("#B3ffffff"), Color.parseColor("#ffffff"));
    }

    @Override
    public void validationComplete(String tag, String action, String jsonMessage) {
        super.validationComplete(tag, action, jsonMessage);
        // Only the send_money action is parsed and passed on, and it always goes to the pending
        // tab's fragment.
        if (action.equals("send_money")) {
            BasicResponse response = new com.google.gson.Gson().fromJson(jsonMessage, BasicResponse.class);
            pendingRequestsFragment.sendMoneySuccess(response);
        }
    }
}
