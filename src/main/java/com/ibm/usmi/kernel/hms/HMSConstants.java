/*
 * Declares static constants and no behavior: an integer query size limit, string keys for
 * property, instance and type names, the https scheme name, and one fixed message text.
 */
package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
		value={"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"}
)
public class HMSConstants {

	public static final int MAX_SYSTEMS_IN_QUERY =100;

	public static final String SYSTEM_ID = "SystemId";
	public static final String REMOTE_SERVER = "RemoteServer";
	public static final String REMOTE_OID = "RemoteOID";
	public static final String SYSTEM_TYPE = "System";
	public static final String NOTIFIABLE = "Notifiable";
	public static final String OWNING_NODE = "OwningDomainServer";
	public static final String HTTPS = "https";
	public static final String GUID_PROPERTY = "Guid";
	public static final String ACCESS_STATE_PROPERTY = "AccessState";
	public static final String COMMUNICATION_STATE_PROPERTY = "CommunicationState";
	public static final String ELEMENT_TYPE_PROPERTY = "ElementType";	
	// Holds the fully qualified name of the IManageableEndpoint interface, so it must change if
	// that interface is moved or renamed.
	public static final String MEP_ELEMENT_TYPE = "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint";
	// Fixed English text that is not read from a resource bundle, so unlike the HMSCommands
	// messages it is never localized.
	public static final String DS_IP_UNAVAILABLE = "Domain Server Management IP Address is currently unavailable. Thus cannot proceed with RemoteServer instance create";

}
