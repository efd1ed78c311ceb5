package com.zalvotra.presenter.callback;

/**
 * The primary account list callback under the name some screens implement.
 */
public interface PrimaryAccountListCallback extends PrimaryAccountListCallback2 {
}
