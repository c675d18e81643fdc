/*
 * Adds an integer error code to MessageException. Each constructor first hands its message, bundle
 * name and cause to a superclass constructor and then stores the code. The code can still be
 * changed later through setErrorCode.
 */
package com.ibm.usmi.services.auditing;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AuditException extends MessageException {

    /**
     * Error codes to identify different exceptions
     */
    public static final int INVALID_CATEGORY_DEFINITION = 114;
    public static final int INVALID_ACTION_DEFINITION = 115;
    public static final int INVALID_RB_DEFINITION = 116;

    public static final int INVALID_CATEGORY = 117;
    
    public static final int AUDIT_DISABLED = 118;
    public static final int AUDIT_DISABLED_CATEGORY = 119;
    
    /**
     * the error code for the corresponding message
     */
    private int errorCode;

    /**
     * No code is set here, so errorCode keeps the int default 0, which matches none of the
     * constants above.
     */
    public AuditException()    { super(""); }
    
    public AuditException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }

    public AuditException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }
    
    /**
     * The empty string fills the superclass's middle String slot. This is the same three-argument
     * form used with a bundle name below.
     */
    public AuditException(String message, Throwable cause, int errorCode) {
        super(message, "", cause);
        this.errorCode = errorCode;
    }
    
    /**
     * This takes a message key and bundle name rather than plain text.
     */
    public AuditException(String messageKey, String rbName,  int errorCode) {
        super(messageKey, rbName);
        this.errorCode = errorCode;
    }

    public AuditException(String messageKey, String rbName,  Throwable cause, int errorCode) {
        super(messageKey, rbName,  cause);
        this.errorCode = errorCode;
    }


    /**
     * Like the no-argument constructor, this passes an empty message.
     */
    public AuditException(int errorCode)    { 
    	super("");
    	this.errorCode = errorCode; 
    	}    
    
    /**
     * Get the error code for this exception.
     * @return int the error code
     */
    public int getErrorCode() { return errorCode; }
    
    /**
     * Set the error code for this exception.
     * @param error the error code
     */
    public void setErrorCode(int error) { errorCode = error; }
    
}
