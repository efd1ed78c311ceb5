/*
 * Shows the bill info entries of one utility as tabbed pages in a ViewPager, titled with the
 * utility code received from UtilityBillListActivity. viewRelatedTask reads the extras and builds
 * a UtilityBillPagerAdapter from the fragment manager, the list and the title. It then links the
 * tab layout to the pager.
 */
package com.zalvotra.view.activity.utility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalvotra.R;
import com.zalvotra.databinding.TabsBinding;
import com.zalvotra.model.response.utility.UtilityBillListInfoModel;
import com.zalvotra.view.activity.BaseAuthActivity;
import com.zalvotra.view.tabs.UtilityBillPagerAdapter;

import java.util.ArrayList;

public class UtilityFormActivity extends BaseAuthActivity {
    private TabsBinding binding;
    private String title;
    private ArrayList<UtilityBillListInfoModel> billInfoList;
    private UtilityBillPagerAdapter pagerAdapter;

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden after the base back handling has run.
        super.onBackPressed();
        hideKeyboard();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout
                .activity_utility_form_layout, null, false);
    }

    @Override
    public void viewRelatedTask() {
        try {
            final Bundle data = getIntent().getExtras();
            this.title = data.getString("title");
            this.billInfoList = (ArrayList<UtilityBillListInfoModel>) data.getSerializable("data");
            setToolbar(binding.toolbar, title, true);
            pagerAdapter = new UtilityBillPagerAdapter(getSupportFragmentManager(), billInfoList, title);
            binding.viewPager.setAdapter(pagerAdapter);
            // ViewPager keeps this many pages on each side of the current one, so with three bills
            // all three stay loaded while switching tabs.
            binding.viewPager.setOffscreenPageLimit(billInfoList.size());
            binding.tabLayout.setupWithViewPager(binding.viewPager);

            // A single bill page needs no tabs
            if (billInfoList.size() <= 1) {
                binding.tabLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

}
