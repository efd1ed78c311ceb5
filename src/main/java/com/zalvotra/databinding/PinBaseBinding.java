/*
 * Exposes the views of a PIN entry screen as final fields: the six entry fields pin1 to pin6, the
 * clear and continue texts, and the close icon. A subclass maps the layout's views and passes them
 * in a fixed parameter order. This constructor initializes ViewDataBinding first and then copies
 * the references, so the order of arguments in the subclass call decides which view lands in which
 * field.
 */
package com.zalvotra.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PinBaseBinding extends ViewDataBinding {

    public final com.zalvotra.view.custom.CustomTextView clearBtn;

    public final com.zalvotra.view.custom.CustomTextView continueBtn;

    public final android.widget.ImageView crossBtn;

    public final com.zalvotra.view.custom.CustomEdittext pin1;

    public final com.zalvotra.view.custom.CustomEdittext pin2;

    public final com.zalvotra.view.custom.CustomEdittext pin3;

    public final com.zalvotra.view.custom.CustomEdittext pin4;

    public final com.zalvotra.view.custom.CustomEdittext pin5;

    public final com.zalvotra.view.custom.CustomEdittext pin6;

    protected PinBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalvotra.view.custom.CustomTextView clearBtn
        , com.zalvotra.view.custom.CustomTextView continueBtn
        , android.widget.ImageView crossBtn
        , com.zalvotra.view.custom.CustomTextView firstText
        , android.widget.LinearLayout mainLayout
        , com.zalvotra.view.custom.CustomEdittext pin1
        , com.zalvotra.view.custom.CustomEdittext pin2
        , com.zalvotra.view.custom.CustomEdittext pin3
        , com.zalvotra.view.custom.CustomEdittext pin4
        , com.zalvotra.view.custom.CustomEdittext pin5
        , com.zalvotra.view.custom.CustomEdittext pin6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearBtn = clearBtn;
        this.continueBtn = continueBtn;
        this.crossBtn = crossBtn;
        // Fields are filled in the order pin1 to pin6. All six share one type, so swapping two
        // arguments in a subclass would swap the fields with no compile error.
        this.pin1 = pin1;
        this.pin2 = pin2;
        this.pin3 = pin3;
        this.pin4 = pin4;
        this.pin5 = pin5;
        this.pin6 = pin6;
    }
}
