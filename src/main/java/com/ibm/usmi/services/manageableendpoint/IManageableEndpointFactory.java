package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;

import java.util.List;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * Manageable Endpoint Factory.
 * 
 */
public interface IManageableEndpointFactory extends IManageableComponentFactory {
	
	/**
	 * Element type for IManageableEndpointFactory
	 */ 
	public static final String MEPF_ELEMENT_TYPE = "com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory";

	/**
	 * property ids
	 */
	
	public static final String PROPID_AUTOADD = "AutoAdd"; // autoadd discovered systems to the population
	/**
	 * These ids and codes repeat the ones in IManageableEndpointConstants for AutoAdd, AutoUnlock,
	 * AutoInventory and AutoNaming. Change both places together or the factory and endpoint
	 * settings will use different keys.
	 */
	public static final int PROPTYPE_AUTOADD = 15;
	public static final String PROPID_AUTOUNLOCK = "AutoUnlock"; // should we automatically unlock newly discovered systems 
	public static final int PROPTYPE_AUTOUNLOCK = 15;
	public static final String PROPID_AUTOINVENTORY = "AutoInventory"; // should we automatically inventory newly discovered systems 
	public static final int PROPTYPE_AUTOINVENTORY = 15;
	/**
	 * AutoQueryAfterAccess and AutoNamingAfterDiscovery are defined only in this factory, not in
	 * the endpoint constants.
	 */
	public static final String PROPID_AUTOQUERYAFTER_ACCESS = "AutoQueryAfterAccess"; //should we auto-query a system after accessing during discovery
	public static final int PROPTYPE_AUTOQUERYAFTER_ACCESS = 15;
	public static final String PROPID_AUTONAMING = "AutoNaming"; // should we automatically auto-name discovered systems 
	public static final int PROPTYPE_AUTONAMING = 15;
	public static final String PROPID_AUTONAMEAFTER_DISCOVERY = "AutoNamingAfterDiscovery"; // should we auto-name systems after discovery
	public static final int PROPTYPE_AUTONAMEAFTER_DISCOVERY = 15;
	/**
	 * Both template ids use code 1, unlike the flag properties above, which use 15.
	 */
	public static final String PROPID_AUTONAMING_DEFAULT_TEMPLATE = "AutoNamingDefaultTemplate";
	public static final int PROPTYPE_AUTONAMING_DEFAULT_TEMPLATE = 1;
	public static final String PROPID_AUTONAMING_CUSTOM_TEMPLATE = "AutoNamingCustomTemplate";
	public static final int PROPTYPE_AUTONAMING_CUSTOM_TEMPLATE = 1;

	/**
	 * @return the discovery modules which feed this factory
	 **/
	@Deprecated
	public List<IDiscoveryModule> getAllAssociatedDiscoveryModules();
}
