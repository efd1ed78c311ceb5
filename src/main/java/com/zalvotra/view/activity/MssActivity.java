/*
 * Lists the user's MSS entries from a single MssService request, made with the GET_MSS_REQUEST tag
 * in viewRelatedTask, and shows a please-wait dialog while that tag loads. A non-empty reply hides
 * the title and fills the recycler view. A failed reply shows its message as a toast. The add
 * button sets fromAdd before opening MssAddActivity, and onResume uses that flag to reload the
 * list once on return.
 */
package com.zalvotra.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalvotra.R;
import com.zalvotra.databinding.RecyclerFabBinding;
import com.zalvotra.model.response.MssListResponse;
import com.zalvotra.request.MssService;
import com.zalvotra.presenter.callback.MssListListener;
import com.zalvotra.view.adapter.MssListAdapter;

import java.util.List;

public class MssActivity extends BaseAuthActivity implements MssListListener {

    private RecyclerFabBinding binding;
    private MssService mssRepository;
    /**
     * Set only by onMssAddClick, so returning from elsewhere does not reload the list.
     */
    private boolean fromAdd = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_mss, null, false);
    }

    @Override
    public void viewRelatedTask() {
        setToolbar(binding.toolbar, getString(R.string.mss), true);
        mssRepository = new MssService(this);

        mssRepository.getMssList("GET_MSS_REQUEST", this, this);

    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void startLoading(String tag) {
        if(tag.equals("GET_MSS_REQUEST"))
            initDialog(getString(R.string.please_wait), false);
    }

    @Override
    public void endLoading(String tag) {
        if(tag.equals("GET_MSS_REQUEST"))
            hideDialog();
    }

    @Override
    public void mssListSuccess(List<MssListResponse.Data> mssListResponse, String msg) {
        // A null or empty list leaves the title visible and sets no adapter.
        if(mssListResponse != null && mssListResponse.size() > 0) {
            binding.title.setVisibility(View.GONE);
            MssListAdapter mssListAdapter = new MssListAdapter(this, mssListResponse);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(mssListAdapter);
        }
    }

    @Override
    public void mssListFail(int code, String errorMessage) {
        customToast(this, errorMessage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so later resumes do not request again.
        if(fromAdd) {
            fromAdd = false;
            mssRepository.getMssList("GET_MSS_REQUEST", this, this);
        }
    }

    public void onMssAddClick(View v) {
        fromAdd = true;
        startActivity(new Intent(this, MssAddActivity.class));
    }
}
