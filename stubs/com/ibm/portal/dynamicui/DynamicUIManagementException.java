// Stand-in for DynamicUIManagementException of the portal server's programming interface (the portal is a host: it binds these services): a failed change of the dynamic pages.
package com.ibm.portal.dynamicui;

public class DynamicUIManagementException extends Exception {
    public DynamicUIManagementException(String message, Throwable cause) {
        super(message, cause);
    }
}
