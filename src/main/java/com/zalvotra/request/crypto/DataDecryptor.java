package com.zalvotra.request.crypto;

import app.payment.crypto.CipherHelper;

import com.zalvotra.model.util.ShareInfo;

/**
 * Opens the encrypted "data" of the bank's answers (and the lists cached from them) with the key
 * that native-lib gives ShareInfo. Returns null when the text does not open with that key.
 */
public class DataDecryptor {

    private static final DataDecryptor ourInstance = new DataDecryptor();

    public static DataDecryptor getInstance() {
        return ourInstance;
    }

    private DataDecryptor() {
    }

    public String decryptData(String data) {
        return CipherHelper.getInstance().decryptData(ShareInfo.getInstance().getEncKey(), data);
    }
}
