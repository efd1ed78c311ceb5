/*
 * Abstract base binding that exposes four text views and declares a setter for one
 * MssListResponse.Data object. The views arrive through the constructor, and the data fields are
 * left for subclasses to fill.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvotra.model.response.MssListResponse;
import com.zalvotra.view.custom.CustomTextView;

public abstract class MssDetailBinding extends ViewDataBinding {


    // bound views
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView valueText;
    public final CustomTextView footerText;

    // variables
    protected MssListResponse.Data mssData;
    protected MssListResponse.Data mMss;

    protected MssDetailBinding(
            Object bindingComponent, View root, int localFieldCount
            , CustomTextView titleText
            , CustomTextView subtitleText
            , CustomTextView valueText
            , CustomTextView footerText
    ) {
        // The views are kept in public final fields, so they are fixed once this constructor
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }

    /**
     * Left abstract, so each concrete binding decides how the given Data object is stored and
     * shown in its text views.
     */
    public abstract void setMss(MssListResponse.Data mssData);

}
