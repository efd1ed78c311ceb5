package com.zalvotra.presenter.callback;

/**
 * The grant method takes no request code, so grants for different requests look identical.
 */
public interface PermissionCallback {
    /**
     * Callback when a permission is granted
     */
    public void permissionGranted();

    /**
     * Callback when permission is denied
     *
     * @param requestCode the permission request code
     */
    public void permissionDenied(int requestCode);
}
