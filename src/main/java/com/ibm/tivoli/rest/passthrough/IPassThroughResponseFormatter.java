package com.ibm.tivoli.rest.passthrough;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Rewrites the body that a remote provider answered before it goes back to the client.
 */
public interface IPassThroughResponseFormatter {

    String format(HttpServletRequest request, String requestData, HttpServletResponse response, String responseData)
            throws Exception;
}
