package com.zalvotra.model.response;

/**
 * ATM locations: the same places list as BranchLocatorResponse, parsed from the whole response.
 */
public class ATMLocatorResponse extends BranchLocatorResponse {
}
