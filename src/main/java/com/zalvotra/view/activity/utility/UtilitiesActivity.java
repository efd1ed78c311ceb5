/*
 * Shows utility categories as a two-column image grid and opens the bill list for a tapped
 * category. viewRelatedTask shows the progress container and asks UtilityServiceRequester for the
 * service list. On success the categories are wrapped in a UtilityResponseModel and turned into
 * grid items, and the grid replaces the progress view. A tap looks up the category at the same
 * position in response, so the grid order must match the category order. A failed fetch shows the
 * message and closes the activity.
 */
package com.zalvotra.view.activity.utility;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.RecyclerContainerBinding;
import com.zalvotra.model.response.utility.CategoryModel;
import com.zalvotra.model.response.utility.ImageDataModel;
import com.zalvotra.model.response.utility.UtilityResponseModel;
import com.zalvotra.request.UtilityServiceRequester;
import com.zalvotra.presenter.callback.ServiceListCallback;
import com.zalvotra.view.activity.BaseAuthActivity;
import com.zalvotra.view.adapter.ImageCardAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class UtilitiesActivity extends BaseAuthActivity implements ServiceListCallback {
    RecyclerContainerBinding binding;
    ImageCardAdapter adapter;
    private UtilityServiceRequester presenter;
    /**
     * Set only when the service list arrives. onCategoryClicked reads it, and the grid it serves
     * is built only after it is set.
     */
    private UtilityResponseModel response;
    private ArrayList<ImageDataModel> imageDataList = new ArrayList<>();

    private void setupGrid() {

        // Adds one grid item per category, labelled with its name and image, in the same order as
        // the categories, so grid position equals category index.
        for (CategoryModel model : response.getCategoryModel()) {
            imageDataList.add(new ImageDataModel(model.getCatagoryName(), model.getCatagoryImage()));
        }

        adapter = new ImageCardAdapter(this, imageDataList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> onCategoryClicked(position));
    }

    private void showProgress() {
        binding.container.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    private void onCategoryClicked(int position) {
        // A category with no utility list, or an empty one, gets a toast naming it instead of
        // navigation.
        if (response.getCategoryModel().get(position).getUtilityListModel() != null && response.getCategoryModel
                ().get(position).getUtilityListModel().size() > 0) {
            final Intent intent = new Intent(this, UtilityBillListActivity.class);
            // The category is passed as a Serializable under "data", the key
            // UtilityBillListActivity reads back, so CategoryModel must implement Serializable or
            // this cast throws.
            intent.putExtra("data", (Serializable) response.getCategoryModel().get(position));
            intent.putExtra("title", response.getCategoryModel().get(position).getCatagoryName());
            startActivity(intent);
        } else {
            customToast(this, "No data found for " + response.getCategoryModel().get(position).getCatagoryName());
        }
    }

    @Override
    public void endLoading(String description) {
        // Only the service-list request toggles the views; any other description is ignored.
        if (description.equals("get_utility_service_list")) {
            binding.container.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failToGetServiceList(int errorReason, String message) {
        binding.container.setVisibility(View.GONE);
        customToast(this, message);
        // Closes the screen after showing the message.
        finish();
    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout
                .activity_utility_main_layout, null, false);
    }

    @Override
    public void startLoading(String description) {
        if (description.equals("get_utility_service_list")) {
            binding.container.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void successfullyGetServiceList(ArrayList<CategoryModel> categoryModels) {

        // setupGrid and onCategoryClicked both read the categories from this model, so it must be
        // set before setupGrid runs.
        response = new UtilityResponseModel();
        response.setStatus("success");
        response.setCategoryModel(categoryModels);

        setupGrid();

        binding.container.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbarInclude, getString(R.string.pay_bills), true);
        showProgress();
        presenter = new UtilityServiceRequester(this);
        presenter.getServiceList(this);
    }
}
