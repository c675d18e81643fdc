// Stand-in for IllegalUserDataException of the outside user-interface framework for console portlets: a value that a user entered and a bean refuses (unchecked, as its callers use it).
package com.ibm.ui.framework;

public class IllegalUserDataException extends RuntimeException {
    public IllegalUserDataException(String message) {
        super(message);
    }
}
