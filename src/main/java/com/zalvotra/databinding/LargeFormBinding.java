/*
 * Base binding for a large form layout. Its protected constructor takes the layout's logos,
 * guidelines, labels, status texts and plain views in a fixed order. It forwards only the
 * component, the root and the observable field count to ViewDataBinding.
 */
package com.zalvotra.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvotra.view.custom.CustomTextView;

public abstract class LargeFormBinding extends ViewDataBinding {

    /**
     * Takes 36 views after the three base arguments. Because many of them share the CustomTextView
     * or View type, a caller that swaps two of them still compiles.
     */
    protected LargeFormBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView largeBankLogo
        , CustomTextView largeProductName
        , Guideline bankInputBegin
        , Guideline bankInputEnd
        , ImageView bkashIcon
        , CustomTextView bkashInputAccount
        , CustomTextView bkashLinkedAccount
        , CustomTextView bkashNote
        , CustomTextView bkashStatus
        , CustomTextView bkashStatusHeader
        , CustomTextView bkashStatusTime
        , CustomTextView bkashStatusTx
        , CustomTextView hint1
        , CustomTextView hint2
        , CustomTextView infoMobileNumber
        , CustomTextView infoName
        , CustomTextView label1
        , CustomTextView label2
        , CustomTextView label3
        , CustomTextView label4
        , CustomTextView reqDestination
        , CustomTextView reqSource
        , CustomTextView reqType
        , CustomTextView starInputBegin
        , CustomTextView starInputEnd
        , View textView
        , View textView6
        , View textView6b
        , View textView7
        , View textView10
        , View textView12
        , View textView13
        , View textView14
        , View textView16
        , View textView18
        , View view32
        ) {
        // localFieldCount sets how many observable fields a subclass can register with the base
        // binding.
        super(bindingComponent, root, localFieldCount);
    }

}
