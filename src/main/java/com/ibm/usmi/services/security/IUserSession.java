package com.ibm.usmi.services.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.element.IElement;

import java.net.InetAddress;
import java.util.Date;

/**
 * This extends IElement, not IManageableElement as IUser does.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IUserSession extends IElement {

	public static final String IUSER_SESSION_ELEMENT_TYPE = "com.ibm.usmi.services.security.IUserSession";

	// Web or CLI access type
	public static final int CLI = 0;
	/**
	 * getType returns CLI (0) or WEB (1). Compare against these constants rather than raw numbers.
	 */
	public static final int WEB = 1;

	// Property IDs for List properties (client & server props)
	public static final String PROPID_USER_SESSION_ID = "UserSessionId";
	/**
	 * This is the type code paired with PROPID_USER_SESSION_ID, the property just above.
	 */
	public static final int PROPTYPE_IS_LOCKED = 1;

	/**
	 * The value "LoginDate" differs from IUser's "LastLoginDate" although both constants share
	 * this name.
	 */
	public static final String PROPID_LAST_LOGIN_DATE = "LoginDate";
	public static final int PROPTYPE_LAST_LOGIN_DATE = 3;

	public static final String PROPID_LAST_LOGIN_ADDRESS = "LoginAddress";
	public static final int PROPTYPE_LAST_LOGIN_ADDRESS = 1;

	/**
	 * @return String the session ID of this session
	 */
	public String getId();

	/**
	 * @return The type of session (CLI or Web)
	 */
	public int getType();

	/**
	 * @return String A brief Description of this session
	 */
	public String getDescription();

	/**
	 * @return Date The date and time the session was started
	 */
	public Date getLoginDate();

	/**
	 * The IP address of the machine from which the session was started
	 * 
	 * @return InetAdress
	 */
	public InetAddress getLoginAddress();

	/**
	 * To terminate a finished session
	 */
	public void endSession();
}
