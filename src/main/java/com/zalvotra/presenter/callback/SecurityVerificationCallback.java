/*
 * Single hook that passes a BasicResponse with a tag, a base URL, a path, a method and a raw
 * params Map, and it has no loading hooks.
 */
package com.zalvotra.presenter.callback;

import com.zalvotra.model.response.BasicResponse;

import java.util.Map;

public interface SecurityVerificationCallback {
    public void checkSecurityVerification(BasicResponse response, String tag, String baseUrl, String path, String method, Map params);
}
