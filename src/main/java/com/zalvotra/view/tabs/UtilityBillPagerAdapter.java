/*
 * Builds one UtilityBillPaymentFragment per bill account when constructed, giving each its own
 * bill model and the shared bill type, and pages through them in list order. Page titles come from
 * each bill's own getUtilityBillType, not from the billType argument. An empty list yields no
 * pages, and bills added to the passed list afterwards get no fragment because getCount counts
 * fragments only.
 */
package com.zalvotra.view.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvotra.model.response.utility.UtilityBillListInfoModel;
import com.zalvotra.view.cashout.UtilityBillPaymentFragment;

import java.util.ArrayList;

public class UtilityBillPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<UtilityBillListInfoModel> bills;
    private ArrayList<Fragment> billFragments;

    public UtilityBillPagerAdapter(FragmentManager fragmentManager, ArrayList<UtilityBillListInfoModel> billAccounts, String billType) {
        super(fragmentManager);

        this.bills = billAccounts;
        billFragments = new ArrayList<>();

        UtilityBillPaymentFragment fragment;

        for (UtilityBillListInfoModel model : bills) {
            fragment = new UtilityBillPaymentFragment();
            fragment.setData(model);
            fragment.setUtilityBillType(billType);
            billFragments.add(fragment);
        }
    }

    @Override
    public int getCount() {
        return billFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return billFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return bills.get(position).getUtilityBillType();
    }
}
