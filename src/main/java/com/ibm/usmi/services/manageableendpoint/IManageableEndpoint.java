package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * Model or interface used for managing an endpoint.
 */
public interface IManageableEndpoint extends IManageableComponent {

	/**
	 * Element type for IManageableEndpoint
	 */
	public static final String MEP_ELEMENT_TYPE = "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint";

	/**
	 * property ids
	 */
	public static final String PROPID_PRIMARY_OWNER_NAME = "PrimaryOwnerName";
	/**
	 * Each PROPTYPE_ pairs with the PROPID_ just above it. IManageableEndpointConstants defines
	 * the same pairs with the same strings and codes, so a change here must be made there as well.
	 */
	public static final int PROPTYPE_PRIMARY_OWNER_NAME = 1;
	public static final String PROPID_PRIMARY_OWNER_CONTACT = "PrimaryOwnerContact";
	public static final int PROPTYPE_PRIMARY_OWNER_CONTACT = 1;
	public static final String PROPID_COMMUNICATION_STATE = "CommunicationState";
	public static final int PROPTYPE_COMMUNICATION_STATE = 10;
	public static final String PROPID_OPERATING_STATE = "OperatingState";
	public static final int PROPTYPE_OPERATING_STATE = 10;
	public static final String PROPID_OPERATIONAL_STATUS = "OperationalStatus";
	public static final int PROPTYPE_OPERATIONAL_STATUS = 7;
	public static final String PROPID_AGENT_TIMEZONE_OFF = "CurrentTimeZone";
	public static final int PROPTYPE_AGENT_TIMEZONE_OFF = 6;
	public static final String PROPID_IP_ADDRS = "IPv4Address";
	public static final int PROPTYPE_IP_ADDRS = 20;
	public static final String PROPID_IP_HOSTS = "HostName";
	public static final int PROPTYPE_IP_HOSTS = 20;
	public static final String PROPID_OS_TYPE = "OSType";
	public static final int PROPTYPE_OS_TYPE = 10;
	public static final String PROPID_KERNEL_TYPE = "KernelType";
	public static final int PROPTYPE_KERNEL_TYPE = 10;
	public static final String PROPID_OS_TYPESTRING = "OSTypeString";
	public static final int PROPTYPE_OS_TYPESTRING = 1;
	public static final String PROPID_OS_VERSION = "OSVersion";
	public static final int PROPTYPE_OS_VERSION = 1;
	public static final String PROPID_OS_ARCH_TYPE = "Family";
	public static final int PROPTYPE_OS_ARCH_TYPE = 7;
	public static final String PROPID_UUID = "SystemBoardUUID";
	public static final int PROPTYPE_UUID = 1;
	public static final String PROPID_ARCH_TYPE = "Architecture";
	public static final int PROPTYPE_ARCH_TYPE = 1;
	public static final String PROPID_MAC_ADDR_LIST = "MACAddress";
	public static final int PROPTYPE_MAC_ADDR_LIST = 20;
	public static final String PROPID_MANUFACTURER = "Manufacturer";
	public static final int PROPTYPE_MANUFACTURER = 1;
	/**
	 * The id is the same string as PROPID_MACHINE_TYPE just below, so the two keys cannot be told
	 * apart by id.
	 */
	public static final String PROPID_MACHINE_TYPE_MODEL = "MachineType";
	public static final int PROPTYPE_MACHINE_TYPE_MODEL = 1;
	public static final String PROPID_MACHINE_TYPE = "MachineType";
	public static final int PROPTYPE_MACHINE_TYPE = 1;
	public static final String PROPID_MACHINE_MODEL = "Model";
	public static final int PROPTYPE_MACHINE_MODEL = 1;
	public static final String PROPID_SERIAL_NUMBER = "SerialNumber";
	public static final int PROPTYPE_SERIAL_NUMBER = 1;
	public static final String PROPID_LPARID = "VMID";
	public static final int PROPTYPE_LPARID = 1;
	/**
	 * MultiNode and Virtual do not appear in the first part of IManageableEndpointConstants; they
	 * are defined further down there with the same values.
	 */
	public static final String PROPID_MULTINODE = "MultiNode";
	public static final int PROPTYPE_MULTINODE = 15;
	public static final String PROPID_VIRTUAL = "Virtual";
	public static final int PROPTYPE_VIRTUAL = 15;
	public static final String PROPID_IS_LOCKED = "Locked";
	public static final int PROPTYPE_IS_LOCKED = 15;
	public static final String PROPID_IS_QUERYABLE = "IsQueryable";
	public static final int PROPTYPE_IS_QUERYABLE = 15;
	public static final String PROPID_IS_PINGABLE = "IsPingable";
	public static final int PROPTYPE_IS_PINGABLE = 15;
	public static final String PROPID_AUTOUNLOCK = "AutoUnlock";
	public static final int PROPTYPE_AUTOUNLOCK = 15;
	public static final String PROPID_AUTOINVENTORY = "AutoInventory";
	public static final int PROPTYPE_AUTOINVENTORY = 15;
	public static final String PROPID_AUTONAMING = "AutoNaming";
	public static final int PROPTYPE_AUTONAMING = 15;
	public static final String PROPID_ACCESS_STATE = "AccessState";
	public static final int PROPTYPE_ACCESS_STATE = 1;
	/**
	 * This id string must match the one in IManageableEndpointConstants character for character,
	 * because the two interfaces name the same property.
	 */
	public static final String PROPID_IS_ACCESS_SUPPORTED = "IsAccessSuppoorted";
	public static final int PROPTYPE_IS_ACCESS_SUPPORTED = 7;
	public static final String PROPID_IS_REVOKEACCESS_SUPPORTED = "IsRevokeAccessSupported";
	public static final int PROPTYPE_IS_REVOKEACCESS_SUPPORTED = 7;
	public static final String PROPID_APPLICATIONOBJECT_STATE_CHANGE = "ApplicationObjectStateChange";
	public static final int PROPTYPE_APPLICATIONOBJECT_STATE_CHANGE = 7;
	
	/**
	 * for MEP.query() methods
	 */
	public static final int QUERY_OPERATIONAL_STATUS = 1;
	/**
	 * 1 << 1 gives 2, so each of the first two query types is a single bit.
	 */
	public static final int QUERY_LITE               = QUERY_OPERATIONAL_STATUS << 1;
	/**
	 * 3 equals QUERY_OPERATIONAL_STATUS | QUERY_LITE (1 | 2), so a bit test for either flag is
	 * true for QUERY_DEEP as well. A new type should not reuse the value 3.
	 */
	public static final int QUERY_DEEP               = 3;

	/**
		* Asynchronously query a ManageableEndpoint using the given collection criteria.
		* @param dcc criteria for the resources to collect.
		* @param ticket user defined ticket.
		* @param listener Discover listener handler for notification of discovery result.
	 */
		public void query(ResourceCollectionCriteria dcc,
		                      String ticket, IExtendedDiscoveryStatusListener listener) ;

	/**
		* Asynchronously query a ManageableEndpoint and its children.
		* @param queryType see static QUERY_ attribute above.
		* @param ticket user defined ticket.
		* @param listener Discover listener handler for notification of discovery result.
	 */
	
			public void query(int queryType,
		                      String ticket, IExtendedDiscoveryStatusListener listener) ;

	/**
		* <p>Asynchronously request access to the endpoint. Status is
		* returned through the given listener.
		*
		* @param uid user id used for the access request.
		*
		* @param password password used for the access request.
		*
		* @param type type of the credentials.
		*
		* @param listener notified of the request access results.
		**/
		public void requestAccess(String uid, String password, String type, IActionListener listener) ;
	 

		/**
		 * Revoke access. Return a status through the given listener.
		 *
		 * @param type      java class type of the credentials.  ( Provide MEP.PROPID_ACCESS_STATE from MEP) 
		 * @param listener  notified of the revoke access results.
		 *
		 */
		public void revokeAccess(String type,  IActionListener listener);

	
		
}
