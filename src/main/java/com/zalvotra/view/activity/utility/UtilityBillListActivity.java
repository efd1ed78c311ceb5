/*
 * Shows the utilities of one category as a two-column image grid and opens the bill form for a
 * tapped utility. viewRelatedTask reads the category and title from the intent extras that
 * UtilitiesActivity writes, sets the toolbar and builds the grid. A tap indexes into the
 * category's utility list at the same position and forwards that utility's bill info list and code
 * to UtilityFormActivity.
 */
package com.zalvotra.view.activity.utility;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.RecyclerListBinding;
import com.zalvotra.model.response.utility.CategoryModel;
import com.zalvotra.model.response.utility.ImageDataModel;
import com.zalvotra.model.response.utility.UtilityListModel;
import com.zalvotra.view.activity.BaseAuthActivity;
import com.zalvotra.view.adapter.ImageCardAdapter;

import java.util.ArrayList;

public class UtilityBillListActivity extends BaseAuthActivity {
    private RecyclerListBinding binding;
    private ImageCardAdapter adapter;
    private CategoryModel category;
    private String title;

    private ArrayList<ImageDataModel> imageDataList = new ArrayList<>();

    private void setupGrid() {

        // Each item is labelled with the utility code, which also becomes the next screen's title
        // when tapped.
        for (UtilityListModel model : category.getUtilityListModel()) {
            imageDataList.add(new ImageDataModel(model.getUtilityCode(), model.getUtilityImage()));
        }

        adapter = new ImageCardAdapter(this, imageDataList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> onUtilityClicked(position));
    }

    private void onUtilityClicked(int position) {
        // Navigates only when the tapped entry exists and has at least one bill info item;
        // otherwise a toast names the utility code.
        if (category.getUtilityListModel().get(position) != null && category.getUtilityListModel().get(position)
                .getUtilityBillInfo().size() > 0) {
            final Intent intent = new Intent(this, UtilityFormActivity.class);
            intent.putExtra("title", category.getUtilityListModel().get(position).getUtilityCode());
            // Passed under "data", the key UtilityFormActivity reads back and casts to an
            // ArrayList of UtilityBillListInfoModel.
            intent.putExtra("data", category.getUtilityListModel().get(position).getUtilityBillInfo());
            startActivity(intent);
        } else {
            customToast(this, "No data found for " + category.getUtilityListModel().get(position)
                    .getUtilityCode());
        }
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout
                .activity_utility_bill_list_layout, null, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the keyboard each time the screen comes back into view, such as on returning from
        // the form.
        hideKeyboard();
    }

    @Override
    public void viewRelatedTask() {
        try {
            final Bundle data = getIntent().getExtras();
            // "data" and "title" match the keys set in UtilitiesActivity.onCategoryClicked.
            this.category = (CategoryModel) data.getSerializable("data");
            this.title = data.getString("title");
            setToolbar(binding.toolbar, title, true);
            setupGrid();
        } catch (Exception e) {

        }
    }

}
