package com.ibm.tivoli.rest.reader;

/**
 * The body of a REST request, handed to a resource method as its entity parameter.
 */
public class RequestBody {

    private final String m_requestData;

    public RequestBody(String requestData) {
        m_requestData = requestData;
    }

    /** The request body text as the client sent it, or null where there was none. */
    public String getRequestData() {
        return m_requestData;
    }
}
