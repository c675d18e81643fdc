package com.ibm.usmi.services.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;

/**
 * The defined codes run from 100 to 105. The int field starts at 0, so an exception built without
 * a code reports 0 from getErrorCode, a value no constant uses.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class RoleException extends MessageException {

	/**
	 * Keep this value fixed so that serialized instances stay readable by other builds.
	 */
	private static final long serialVersionUID = 6645981341347514028L;

	/**
	 * Identifies an exceptional condition in which a duplicate Role is being
	 * attempted in the system.
	 */
	public static final int DUPLICATE_ROLE = 100;

	/**
	 * Identifies an exceptional condition in which a cycle was detected in the
	 * definition of USMI roles (either direct or indirect).
	 */
	public static final int CIRCULAR_DEPENDENCY = 101;

	/**
	 * Identifies an exceptional condition in which role specified in an
	 * operation could not be found in the system.
	 */
	public static final int ROLE_DOES_NOT_EXIST = 102;

	/**
	 * Identifies an exceptional condition in which a user specified in an
	 * operation could not be found in the system.
	 */
	public static final int USER_DOES_NOT_EXIST = 103;

	/**
	 * Identifies an exceptional condition in which a invalid role OR Group on a
	 * role is specified.
	 */

	public static final int INVALID_ROLE_DEFINITION = 104;

	/**
	 * Identifies an exceptional condition in which permission id is not
	 * registered on USMI database
	 */
	public static final int PERMISSION_NOT_REGISTERED = 105;

	// actual error code associated with this exception
	private int errorCode;

	/**
	 * Constructs a RoleException with an empty error detail message.
	 */
	public RoleException() {
		// No code is set here, so getErrorCode returns 0 until setErrorCode is called.
		super("");
	}

	/**
	 * Constructs a RoleException with the specified cause and error code.
	 */
	public RoleException(Throwable t, int code) {
		super(t);
		errorCode = code;
	}

	/**
	 * Constructs a RoleException with the specified text and error code.
	 */
	public RoleException(String text, int code) {
		super(text);
		errorCode = code;
	}

	public RoleException(String text, Throwable cause, int code) {
		super(text, "", cause);
		errorCode = code;
	}

	public RoleException(String messageKey, String bundleName, int code) {
		super(messageKey, bundleName);
		errorCode = code;
	}

	public RoleException(String messageKey, String bundleName, Throwable t,
			int code) {
		super(messageKey, bundleName, t);
		errorCode = code;
	}

	/**
	 * Constructs a role exception with an empty error detail message. <br>
	 * This is for consumers who may not care about internationalized messages
	 * but only want to handle resultant errors that relate to the Exception.
	 * 
	 * @param code
	 *            the id for the detailed error that resulted in the exception
	 */
	public RoleException(int code) {
		// Only the code is set, with an empty message, for callers that branch on getErrorCode
		// alone.
		super("");
		errorCode = code;
	}

	/**
	 * Returns the error code associated with this exception.
	 */
	public  int getErrorCode() {
		return errorCode;
	}

	/**
	 * This is for consumers who may not care about internationalized messages
	 * but only want to handle resultant errors that relate to the Exception.
	 * 
	 * @param error
	 */

	public void setErrorCode(int error) {
		// The code can still change after construction, so read it where the exception is caught.
		errorCode = error;
	}

}
