package com.syrerio.twg.monlet.core;

/** A data provider was asked for an attribute that it does not have. */
public class MonletProviderInvalidAttributeException extends MonletProviderException {

    public MonletProviderInvalidAttributeException(String message) {
        super(message);
    }
}
