package com.syrerio.twg.monlet.core;

/**
 * A handle that the monlet does not know, or one that is already in use. A monlet may set
 * the return code 100 to say that the handle is only invalid for now.
 */
public class MonletInvalidHandleException extends MonletException {

    public MonletInvalidHandleException(String message) {
        super(message);
    }
}
