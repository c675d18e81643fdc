package com.ibm.usmi.services.security.cts;

import com.ibm.rcp.accounts.Account;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * Each registry object instance in IMR database represents different directory
 * keys or persons (like AD forest/domain, LDAP base DN etc.) that mappings
 * might be related to. This class represents such objects. Client applications
 * can use {@link IMRManagerService#createUsmiTargetRegistry(String, RegistryType)}
 * method to get an instance of this class that can later be added to IMR
 * database using
 * {@link IMRManagerService#addTargetRegistry(ITargetRegistry)} method. These
 * objects are used by client applications to create new mappings for source
 * users.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ITargetRegistry {
	/**
	 * getName documents the form "Name.RegistryUID". For example, name "reg1" with registry UID
	 * "U42" gives "reg1.U42". A name that contains its own '.' makes it ambiguous where the UID
	 * starts, so read the UID through getRegistryUID rather than by splitting. The UID is
	 * documented as derived from the registry type and host name given at creation, so two
	 * registries with the same type and host share it. The port is a String with no numeric check
	 * at the type level. getAccount returns the account stored for the registry itself, separate
	 * from IMapping.getAccount.
	 */
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

	/**
	 * Returns the name of the target registry
	 * 
	 * The format of the name will be "Name.RegistryUID". The reason for storing
	 * these two components as one there will be no confusion with a 'local'
	 * registry with same name as one of the user defined names. RegistryUID is
	 * formulated based on the registry type and registry host name that was
	 * passed when creating it using
	 * {@link IMRManagerService#createUsmiTargetRegistry(String, String, RegistryType)}
	 * method
	 * 
	 * @return returns the name of the registry as name.registryUID
	 * @throws ImrException
	 *             throws an exception if an ImrException occurs while getting
	 *             registry name
	 */
	public String getName() throws ImrException;

	/**
	 * Returns the name of the the host on which the registry resides. This
	 * information is used for for looking up subject name and password
	 * information for that registry from IMR
	 * 
	 * @return the name of the host on which the registry resides
	 * @throws ImrException
	 *             throws an exception if an ImrException occurs while getting
	 *             host name
	 */
	public String getHostName() throws ImrException;

	/**
	 * Returns the registry access port number for accessing the registry
	 * connector
	 * 
	 * @return port number to access the registry connector
	 * @throws ImrException
	 *             throws an exception if an ImrException occurs while getting
	 *             port number
	 */
	public String getPort() throws ImrException;

	/**
	 * Returns a constant indicating the type of registry that this registry
	 * object represents. Refer to
	 * {@link IMRManagerService#createUsmiTargetRegistry(String, String, RegistryType)}
	 * method for creation of registries based on the type.
	 * 
	 * @return the type of the registry represented by this object
	 * @throws ImrException
	 *             if an exception occurs during retrieving the Registry type
	 */
	public RegistryType getRegistryType() throws ImrException;

	/**
	 * Returns the unique identifier used by CTS to identify a registry.
	 * 
	 * @return the unique identifier of the registry represented by this object
	 * @throws ImrException
	 */
	public String getRegistryUID() throws ImrException;

	/**
	 * Returns the user/service account information associated with this
	 * registry
	 * 
	 * @return the account represented by this registry
	 * @throws ImrException
	 */
	public Account getAccount() throws ImrException;
}
