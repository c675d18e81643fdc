// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): a registry request that failed.
package com.ibm.tivoli.contextmenuservice.exception;

public class CmsException extends Exception {
    public CmsException(String message) {
        super(message);
    }
}
