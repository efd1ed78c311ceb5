package com.zalvotra.model.response.floatingagent;

import com.zalvotra.model.response.BasicResponse;

/**
 * Answer of the floating-agent posts; only the common messages are read.
 */
public class FloatingAgentCommonPostResponse extends BasicResponse {
}
