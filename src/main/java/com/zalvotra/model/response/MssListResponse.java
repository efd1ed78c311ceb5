package com.zalvotra.model.response;

/**
 * Monthly savings scheme requests. Their entries have the same shape as fixed deposits, so Data
 * here is FdrListResponse.Data.
 */
public class MssListResponse extends FdrListResponse {
}
