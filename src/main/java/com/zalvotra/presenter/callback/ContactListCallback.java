/*
 * Single-method hook that asks the implementer to open a contact list, and it carries no loading
 * hooks.
 */
package com.zalvotra.presenter.callback;

public interface ContactListCallback {
    public void openContactList();
}
