/*
 * Describes a credential type offered by the wizard: an identifying string, a numeric code, a
 * localized title and description, and whether it can be created or edited. The numbered constants
 * list the available codes for getCredentialType.
 */
package com.ibm.usmi.console.credential.wizard;

import java.util.Locale;

public interface ICredentialType {
	static final String COPYRIGHT = 
			"\n\nLicensed Materials - Property of IBM\n\n" +
			"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n";
	
	public static final int PASSWORD = 1;
	public static final int RSA = 2;
	public static final int SNMP = 3;
	public static final int SNMPv3 = 4;
	public static final int X509 = 5;
	
	String getType(); 
	
	int getCredentialType();
	
	String getTitle(Locale locale);
	
	String getDescription(Locale locale);
	
	boolean isCreatable();
	
	boolean isEditable(); 
}
