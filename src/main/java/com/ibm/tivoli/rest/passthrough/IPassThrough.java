package com.ibm.tivoli.rest.passthrough;

import com.ibm.tivoli.rest.provider.IRestProvider;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Passes requests for a remote REST provider on to it.
 */
public interface IPassThrough {

    /** Passes the client's request on and writes the provider's answer to the response. */
    void handleRequest(IRestProvider restProvider, HttpServletRequest request, HttpServletResponse response,
            String uri, Map params);

    /** As above, with the answer's body rewritten by the formatter (none where null). */
    void handleRequest(IRestProvider restProvider, HttpServletRequest request, HttpServletResponse response,
            IPassThroughResponseFormatter responseFormatter, String uri, Map params);

    /** Sends a request of this server's own to the provider and returns the body of the answer. */
    String sendRequest(IRestProvider restProvider, String method, String uri, Map<String, String> headers,
            Map params, String contentType, String requestData, HttpServletRequest context) throws Exception;
}
