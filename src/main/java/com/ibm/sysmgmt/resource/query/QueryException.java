package com.ibm.sysmgmt.resource.query;

/** A query string that cannot be read, or an expression that cannot be evaluated. */
public class QueryException extends Exception {
    private static final long serialVersionUID = 1L;

    public QueryException(String message) {
        super(message);
    }
}
