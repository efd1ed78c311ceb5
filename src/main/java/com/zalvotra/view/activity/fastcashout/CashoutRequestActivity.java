/*
 * Shows an agent's cash-out requests in pending and processed tabs, each an
 * AgentCashOutRequestFragment given the request type from the intent. It builds a Location from
 * the lat and long intent extras rather than from a live lookup. It then sets up the tab titles
 * and the pager, in that order.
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
import com.zalvotra.databinding.AbstractTabbedBinding;
import com.zalvotra.view.activity.BaseAuthActivity;
import com.zalvotra.view.cashout.AgentCashOutRequestFragment;
import com.zalvotra.view.tabs.TabFragmentAdapter;

public class CashoutRequestActivity extends BaseAuthActivity {
    private AbstractTabbedBinding binding;
    private String requestType;
    @Override
    public View getRootView() {
        return binding.getRoot();
    }


    AgentCashOutRequestFragment pendingFragment;
    AgentCashOutRequestFragment processedFragment;

    Location location;
    private TabFragmentAdapter pagerAdapter;
    private String[] tabTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_cash_out_req, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.viewModel, getString(R.string.cash_out_request),true);
        requestType = getIntent().getStringExtra("type");
        // The provider name is only a label. Both extras must be present decimal strings, because
        // Double.parseDouble throws NullPointerException on a missing extra and
        // NumberFormatException on text such as 23,7.
        location = new Location("location");
        location.setLatitude(Double.parseDouble(getIntent().getStringExtra("lat")));
        location.setLongitude(Double.parseDouble(getIntent().getStringExtra("long")));
        pendingFragment = new AgentCashOutRequestFragment();
        processedFragment = new AgentCashOutRequestFragment();
        // initTabTitles runs first because setupViewPager reads tabTitles by index.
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
        pendingFragment.newInstance("PENDING_REQUEST", requestType);
        processedFragment.newInstance("PROCESSED_REQUEST",requestType);
        // Insertion order decides the tabs: index 0 is pending and index 1 is processed, matching
        // tabTitles.
        pagerAdapter.addFragment(pendingFragment, tabTitles[0]);
        pagerAdapter.addFragment(processedFragment, tabTitles[1]);

        // Both pages stay created, since a limit of 1 covers the single neighbouring page.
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

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabTextColors(Color.parseColor("#B3ffffff"), Color.parseColor("#ffffff"));
    }
}
