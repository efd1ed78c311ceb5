package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Stand-in for the data-binding runtime's ViewStubProxy: when the stub inflates, binds its content
 * (null for a layout that is not a binding layout) and passes the event on to the app's listener.
 */
public class ViewStubProxy {

    private final ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private View mRoot;
    private ViewStub.OnInflateListener mOnInflateListener;
    private ViewDataBinding mContainingBinding;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                mRoot = inflated;
                Object component = mContainingBinding == null ? null : mContainingBinding.mBindingComponent;
                mViewDataBinding = DataBindingUtil.bind((DataBindingComponent) component, inflated,
                        stub.getLayoutResource());
                if (mOnInflateListener != null) {
                    mOnInflateListener.onInflate(stub, inflated);
                }
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    public ViewStub getViewStub() {
        return mViewStub;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        mOnInflateListener = listener;
    }
}
