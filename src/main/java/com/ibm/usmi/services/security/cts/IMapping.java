package com.ibm.usmi.services.security.cts;

import com.ibm.rcp.accounts.Account;
import com.ibm.sysmgmt.utils.Copyright;

import javax.security.auth.Subject;

/**
 * A IMapping object is used to store one RCP user's mapping on to another
 * system's user subject. Client programs can create mapping objects using
 * {@link IMRManagerService#createUsmiMapping(Subject, Subject, IServiceEndpoint, ITargetRegistry)}
 * method. Once mapping is created, client applications can use the same to add
 * a mapping into Identity Mapping Registry using
 * {@link IMRManagerService#addMappings(java.util.Collection)} method.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IMapping {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

	/**
	 * setMappingType is documented to accept only USER_MAPPING (1) or ANY_MAPPING (2). The
	 * compiler does not enforce this, since the parameter is a plain int.
	 */
	public static final int USER_MAPPING = 1;

	/**
	 * ANY_MAPPING applies to any client that logs on with the source user ID, not just the one
	 * user.
	 */
	public static final int ANY_MAPPING = 2;

	/**
	 * This method gets the type of mapping, indicating if the mapping is
	 * specific to the user or applies any client that logs on using the source
	 * user ID
	 * 
	 * @return the type of mapping. Possible return values are
	 *         {@link #USER_MAPPING} or {@link #ANY_MAPPING}
	 * @throws ImrException
	 *             throws an exception if an error occurs in
	 *             retrieving mapping type
	 */
	public int getMappingType() throws ImrException;

	/**
	 * This method gets the subject of the client user who created this mapping
	 * 
	 * @return the subject of the user who created the mapping
	 * @throws ImrException
	 *             throws an exception if an error occurs in
	 *             retrieving mapping creator
	 */
	public Subject getMappingCreator() throws ImrException;

	/**
	 * This method allows client application to set the subject of the user who
	 * is creating this mapping. Client applications need to set the subject
	 * using the same user credentials that is being used to create this
	 * mapping. If callee of getMapping(integratedRegistry) call has different
	 * subject, the current caller subject will be reset back to source user so
	 * that current flow of events is not broken
	 * 
	 * @param creator
	 *            subject of user who is creating this mapping. This subject
	 *            needs to be the subject of an actual user and not one of the
	 *            mapped systems on IMR.
	 * @throws ImrException
	 *             thromws an exception occurs if an ImrException occurs while
	 *             setting mapping creator
	 */
	public void setMappingCreator(Subject creator) throws ImrException;

	/**
	 * This method sets the type of mapping, indicating if the mapping is
	 * specific to the user or applies to any client that logs using the source
	 * user ID
	 * 
	 * @param type
	 *            the type of mapping. Possible values are
	 *            {@link #USER_MAPPING} or {@link #ANY_MAPPING}
	 * @throws ImrException
	 *             throws an exception if an error occurs in setting mapping
	 *             type
	 */
	public void setMappingType(int type) throws ImrException;

	/**
	 * This method retrieves the Subject object that corresponds to the user for
	 * which the user mapping exists in IMR.
	 * 
	 * @return the subject object to which this mapping corresponds
	 * @throws ImrException
	 *             throws an exception if an error occurs in retrieving source
	 *             user
	 */
	public Subject getSourceUser() throws ImrException;

	/**
	 * This method sets the Subject object that corresponds to the user for
	 * which the user mapping exists in IMR. Client applications need to set the
	 * subject using the same user credentials that is being used to create this
	 * mapping. If callee of getMapping(integratedRegistry) call has different
	 * subject, the current caller subject will be reset back to source user so
	 * that current flow of events is not broken
	 * 
	 * @param source
	 *            the subject object to which this mapping corresponds. This
	 *            subject needs to be the subject of an actual user and not one
	 *            of the mapped systems on IMR.
	 * @throws ImrException
	 *             throw an exception if an exception occurs in setting source
	 *             user
	 */
	public void setSourceUser(Subject source) throws ImrException;

	/**
	 * This method retrieves the Subject object that corresponds to the
	 * principal for the system on to which this user is mapped. If no mapping
	 * exists, the target user is automatically created and subject is returned.
	 * Client application could use the same information to supply security
	 * credentials to the target application interface to gain access to that
	 * system.
	 * 
	 * For PLMT and Mutual aid implementation: The source userID needs to be
	 * retrieved from current Subject using
	 * {@link #getMappingCreator()}; all the tokens on that
	 * subject will be checked and current userID will get a new security token
	 * 
	 * @return the subject object to which this mapping corresponds
	 * @throws ImrException
	 *             throws an exception if an ImrException occurs in retrieving
	 *             target user
	 */
	public Subject getTargetUser() throws ImrException;

	/**
	 * This method sets the Subject object corresponding to principal for the
	 * mapped system that is allowed perform actions on behalf of the source
	 * user.
	 * 
	 * For PLMT and Mutual aid implementation: The source userID needs to be
	 * retrieved from current Subject using
	 * {@link #getMappingCreator()}; all the tokens on that
	 * subject will be checked and current userID will get a new security token
	 * 
	 * @param target
	 *            the subject object to which this mapping corresponds
	 * @throws ImrException
	 *             throws an exception if an exception occurs in setting target
	 *             user
	 */
	public void setTargetUser(Subject target) throws ImrException;

	/**
	 * This method updates the Subject object corresponding to principal for
	 * mapped system that is allowed perform actions on behalf of the source
	 * user. This method will only accept Subject objects that contain
	 * javax.security.auth.kerberos.KerberosTicket and
	 * javax.security.auth.kerberos.KerberosKey credentials.
	 * 
	 * 
	 * @param target
	 *            the subject object to which this mapping corresponds
	 * @param oldPwd
	 *            the old password for the kerberos subject to which the mapping
	 *            corresponds
	 * @param newPwd
	 *            the new password to be sent to KDC
	 * @throws ImrException
	 *             thrown if an exception occurs in a login to KDC
	 */
	public void updateTargetUser(Subject target, String oldPwd, char[] newPwd) throws ImrException;

	/**
	 * This method retrieves ITargetRegistry interface that represents a target
	 * directory or domain.
	 * 
	 * @return is a handle to one of the IMR registries in the IMR database.
	 *         These registries are created by using the
	 *         {@link IMRManagerService#createUsmiTargetRegistry(String,RegistryType)}
	 *         method and added to the IMR database using the
	 *         {@link IMRManagerService#addTargetRegistry(ITargetRegistry)}
	 *         method.
	 * @throws ImrException
	 *             throws an exception if an exception occurs in getting
	 *             integrated Registry
	 */
	public ITargetRegistry getTargetRegistry() throws ImrException;

	/**
	 * This method sets ITargetRegistry interface that represents a target
	 * directory or domain.
	 * 
	 * @param reg
	 *            is a handle to one of the IMR registries in the IMR database.
	 *            These registries are created by using the
	 *            {@link IMRManagerService#createUsmiTargetRegistry(String, RegistryType)}
	 *            method and added to the IMR database using the
	 *            {@link IMRManagerService#addTargetRegistry(ITargetRegistry)}
	 *            method.
	 * @throws ImrException
	 *             throws an exception if an exception occurs in setting
	 *             integrated Registry
	 */

	public void setTargetRegistry(ITargetRegistry reg) throws ImrException;

	/**
	 * Returns the {@link IServiceEndpoint} information for the mapping that was
	 * specified when creating the mapping instance. This information contains
	 * details like address, port and service name for the endpoint. This
	 * information is used by IMR perform operations like target password
	 * lookup, validation of tokens and generation of security tokens
	 * 
	 * @return the endpoint information that was used while looking up specified
	 *         mapping
	 * @throws ImrException
	 */
	public IServiceEndpoint getServiceEndPoint() throws ImrException;

	/**
	 * Sets the {@link IServiceEndpoint} information for this mapping. This
	 * information contains details like address, port and service name for the
	 * endpoint. This information is used by IMR perform operations like target
	 * password lookup, validation of tokens and generation of security tokens
	 * 
	 * @param endPoint
	 *            service endpoint information to be stored for this mapping
	 * @throws ImrException
	 *             throws an exception when an ImrException occurs in setting
	 *             service endpoint
	 */
	public void setServiceEndPoint(IServiceEndpoint endPoint) throws ImrException;

	/**
	 * This method returns the IMR mapping key that was used to create this
	 * mapping. This key will be one of the keys used in Identity Mapping
	 * Registry for storing of mappings. Typical fumula for creating a mapping
	 * key from subject is
	 * "ImrProvider="+<source user userid>+":"+<target registry uid>+
	 * ":"+<endpoint uid>.
	 * 
	 * @return the key used in a name value pair in IMR
	 */
	public String getMappingKey() throws ImrException;

	/**
	 * This method returns the IMR mapping unique identifier. This field will be
	 * one of the key attributes in the Identity Mapping Registry. This field
	 * along with 7 different values formulates one of the mapping entry in
	 * Identity Mapping Registry
	 * 
	 * @return unique identifier for this mapping
	 */
	public String getMappingUID() throws ImrException;

	/**
	 * This method retrieves an Account object corresponding to this mapping.
	 * This account always represents a user accounts of any of the sub classes
	 * of Account
	 * 
	 * @return handle to an account corresponding to this mapping
	 * @throws ImrException
	 */
	public Account getAccount() throws ImrException;

	/**
	 * This method stores an Account object for this mapping. This account
	 * represents a user accounts of any of the sub classes of Account
	 * 
	 * @param account
	 *            account object to be associated with the mapping
	 * @throws ImrException
	 */
	public void setAccount(Account account) throws ImrException;
}
