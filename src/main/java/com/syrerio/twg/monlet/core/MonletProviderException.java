package com.syrerio.twg.monlet.core;

/** A data provider of a monlet failed. */
public class MonletProviderException extends MonletException {

    public MonletProviderException(String message) {
        super(message);
    }

    public MonletProviderException(Throwable cause) {
        super(cause);
    }
}
