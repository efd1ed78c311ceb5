package com.zalvotra.model.response;

/**
 * Answer of the app version check; it carries only the common code, middleware and messages.
 */
public class ForceUpdateModel extends BasicResponse {
}
