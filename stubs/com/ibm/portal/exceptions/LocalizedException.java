// Stand-in for LocalizedException of the portal server's programming interface (the portal is a host: it binds these services): an error whose message is localized.
package com.ibm.portal.exceptions;

public class LocalizedException extends Exception {
    public LocalizedException(String message, Throwable cause) {
        super(message, cause);
    }
}
