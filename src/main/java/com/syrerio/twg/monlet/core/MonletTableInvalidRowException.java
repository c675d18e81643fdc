package com.syrerio.twg.monlet.core;

/** A table provider was asked for a row that it does not have. */
public class MonletTableInvalidRowException extends MonletProviderException {

    public MonletTableInvalidRowException(String message) {
        super(message);
    }
}
