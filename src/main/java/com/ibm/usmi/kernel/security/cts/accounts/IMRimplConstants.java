/*
 * Holds shared string constants: keys for properties stored on Account objects and fully qualified
 * names of implementation classes. Other classes read and write account properties with these
 * keys, so a key's value must stay the same as the one already stored.
 */
package com.ibm.usmi.kernel.security.cts.accounts;

import com.ibm.sysmgmt.utils.Copyright;

/**
 *
 * Constants used by the IMR implementation class
 *
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")

public class IMRimplConstants {
	
	 /**
	  * ServiceEndpointImpl's constructor reads the service and registry keys from its account.
	  * MappingImpl.updateTargetUser writes the target user name and password keys, storing the
	  * text "null" as the password when none is given.
	  */
	 public static final String PROPID_ACCT_TYPE = "USMI_PROPID_ACCT_TYPE";
	  public static final String PROPID_SRC_USER_NAME = "USMI_PROPID_SRC_USER_NAME";
	  public static final String PROPID_TGT_USER_NAME = "USMI_PROPID_TGT_USER_NAME";
	  public static final String PROPID_TGT_USER_PASSWORD = "USMI_PROPID_TGT_USER_PASSWORD";
	  public static final String PROPID_REG_OID = "USMI_PROPID_REG_OID";
	  public static final String PROPID_REG_NAME_FMT = "USMI_PROPID_REG_NAME_FORMAT";
	  public static final String PROPID_REG_NAME = "USMI_PROPID_REG_NAME";
	  public static final String PROPID_REG_HOST = "USMI_PROPID_REG_HOST";
	  public static final String PROPID_REG_PORT = "USMI_PROPID_REG_PORT";
	  public static final String PROPID_SERVICE_GUID = "USMI_PROPID_GUID";
	  public static final String PROPID_SERVICE_PROTOCOL = "USMI_PROPID_PROTOCOL";
	  public static final String PROPID_SERVICE_HOST = "USMI_PROPID_HOST";
	  public static final String PROPID_SERVICE_PORT = "USMI_PROPID_PORT";
	  /**
	   * ServiceEndpointImpl stores the value read under this key as its service name, and that
	   * name is the last path part of the URL built by setServiceURL.
	   */
	  public static final String PROPID_SERVICE_NAME = "USMI_PROPID_APP_NAME";
	  public static final String PROPID_SERVICE_URL = "USMI_PROPID_SERVICE_URL";

	  public static final String SERVICE_ENDPOINT = "USMI_SERVICE_ENDPOINT";
	  public static final String REGISTRY = "USMI_REGISTRY";
	  public static final String SOURCE_USER = "USMI_SOURCE_USER";
	  public static final String MAPPING = "USMI_MAPPINGS";

	  public static final String HTTP = "HTTP";
	  
	  
	 
// Class names of implementation classes
  public static final String IMR_MANAGERSERVICE_IMPL_CLASSNAME = "com.ibm.usmi.kernel.security.cts.accounts.IMRManagerServiceImpl";
  /**
   * CTSFactoryImpl initializes its class-name fields from these strings. They are resolved by name
   * rather than checked by the compiler, so renaming or moving a class requires updating the
   * string here.
   */
  public static final String TARGETREGISTRY_IMPL_CLASSNAME = "com.ibm.usmi.kernel.security.cts.accounts.TargetRegistryImpl";
  public static final String MAPPING_IMPL_CLASSNAME = "com.ibm.usmi.kernel.security.cts.accounts.MappingImpl";
  public static final String SERVICEENDPOINT_IMPL_CLASSNAME = "com.ibm.usmi.kernel.security.cts.accounts.ServiceEndpointImpl";
  public static final String SECURITYTOKENSERVICE_IMPL_CLASSNAME = "com.ibm.usmi.kernel.security.cts.accounts.SecurityTokenServiceImpl";
  public static final String REGISTRYMANAGERSERVICE_IMPL_CLASSNAME = "com.ibm.usmi.kernel.security.cts.accounts.RegistryManagerServiceImpl";
  
}
