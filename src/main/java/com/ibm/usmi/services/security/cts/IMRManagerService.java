package com.ibm.usmi.services.security.cts;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;
import java.util.List;

import javax.security.auth.Subject;

/**
 * IMRManagerService Interface defines all methods required to securely store
 * and retrieve data to and from USMI Identity Map Registry service
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IMRManagerService {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

	/**
	 * This methods accepts a list of IMapping objects. To choose mapping
	 * priority, objects in this list need to ordered in the preferred order of
	 * use
	 * 
	 * @param mappings
	 *            representing list of subject mappings
	 * @throws ImrException
	 *             if an exception occurs while adding mappings to IMR
	 */
	public void addMappings(Collection mappings) throws ImrException;

	/**
	 * This methods retrieves a mapping for specified registry and service
	 * endpoint
	 * 
	 * @param sourceUserID
	 *            The user's unique userID.
	 * @param endPointName
	 *            Name of endpoint service.
	 * @param regName
	 *            Name of registry
	 * 
	 * @return IMapping object that can provide access to stored user mapping
	 */
	public IMapping getMapping(String sourceUserID, String endPointName, String regName) throws ImrException;

	/**
	 * This methods retrieves a mapping for defaut registry and service endpoint
	 * 
	 * @param sourceUserID
	 *            The user's unique userID.
	 * @param endPointName
	 *            Name of endpoint service.
	 * 
	 * @return IMapping object that represents a user mapping
	 */

	public IMapping getMapping(String sourceUserID, String endPointName) throws ImrException;

	/**
	 * This methods retrieves all the mappings stored in IMR corresponding to
	 * current source user
	 * 
	 * @return List that contains all mappings
	 * @throws ImrException
	 *             if an exception occurs while listing all mappings
	 */
	public List listAllMappings() throws ImrException;

	/**
	 * This method list only the mappings created by current user. mappings
	 * created by current user's group will be excluded
	 * 
	 * @return List that contains all the mappings
	 */
	public List listMyMappings() throws ImrException;

	/**
	 * This methods updates the specified user mapping
	 * 
	 * @param oldMapping
	 *            old mapping that was retrieved from
	 *            {@link #getMapping(String,String,String)} method. The user
	 *            also needs to make sure that specified old mapping is one of
	 *            the object returned from {@link #listAllMappings()} method.
	 * @param newMapping
	 *            must represent the same mapping as old mapping with exception
	 *            of updated mapped account information
	 * @throws ImrException
	 *             if an exception occurs while updating mappings to IMR
	 */
	public void updateMappings(IMapping oldMapping, IMapping newMapping) throws ImrException;

	/**
	 * This methods removes the specified user mapping from IMR
	 * 
	 * @param mapping
	 *            Mapping object that was retrieved from
	 *            {@link #getMapping(String,String,String)} method. The user
	 *            also needs to make sure that specified mapping is one of the
	 *            object returned from {@link #listAllMappings()} method.
	 * @throws ImrException
	 *             if the given mapping is not valid, can not be found in IMR
	 *             database or IMR exception occurs while retrieving the mapping
	 *             from database
	 */
	public void removeMapping(IMapping mapping) throws ImrException;

	/**
	 * This methods removes all mappings created by current cts client. Will
	 * remove across whole IMR database.
	 * 
	 * @throws ImrException
	 *             if an IMR exception occurs while removing all mappings
	 */
	public void removeAllMappings() throws ImrException;

	/**
	 * This method adds a registry object into IMR. This will be stored as one
	 * of the available registries within IMR database.
	 * 
	 * @param targetReg
	 *            registry object to be added into IMR
	 * @throws ImrException
	 *             if an IMR exception occurs while adding registry into database
	 */
	public void addTargetRegistry(ITargetRegistry targetReg) throws ImrException;

	/**
	 * This method gets registry object from IMR. This will be retrieved based on
	 * the target registry name given.
	 * 
	 * @param regName
	 *            name used to get the registry. This registry will be one of
	 *            the registries in IMR database created using
	 *            {@link #createUsmiTargetRegistry(String,String,RegistryType)}
	 *            method
	 * @throws ImrException
	 *             if an IMR exception occurs while retrieving registry from
	 *             database
	 */
	public ITargetRegistry getTargetRegistry(String regName) throws ImrException;

	/**
	 * This method lists all all registry objects in IMR. This will be stored as
	 * one of the available registries within IMR database.
	 * 
	 * @return a list of {@link ITargetRegistry}
	 * @throws ImrException
	 *             if an IMR exception occurs during the listing of target
	 *             registries
	 * 
	 */
	public List listAllTargetRegistries() throws ImrException;

	/**
	 * This method would be used to update a registry object into IMR. This will
	 * be stored as one of the available registries within IMR database.
	 * 
	 * @param oldReg
	 *            old registry object from IMR that is to be replaced. the
	 *            thumbprint of this object is used to find the old object from
	 *            database
	 * @param newReg
	 *            new registry object from IMR that is to be in IMR in place of
	 *            old reg
	 * 
	 * @throws ImrException
	 *             if an IMR exception occurs while updating registry into
	 *             database
	 */
	public void updateTargetRegistry(ITargetRegistry oldReg, ITargetRegistry newReg) throws ImrException;

	/**
	 * This method removes a registry object from IMR. This will be removed from
	 * one of the available registries within IMR database.
	 * 
	 * @param targetReg
	 *            registry object to be removed from IMR
	 * @throws ImrException
	 *             if an IMR exception occurs while removing registry from
	 *             database
	 */
	public void removeTargetRegistry(ITargetRegistry targetReg) throws ImrException;

	/**
	 * This method removes a service endpoint object from IMR. This will be
	 * removed from one of available endpoints within IMR database.
	 * 
	 * @param serEndPoint
	 *            endpoint object to be removed
	 * 
	 * @throws ImrException
	 *             if an IMR exception occurs while removing endpoint from
	 *             database
	 */
	public void removeServiceEndpoint(IServiceEndpoint serEndPoint) throws ImrException;

	/**
	 * This method will remove all endpoints from IMR.
	 * 
	 * @throws ImrException
	 *             if an IMR exception occurs while removing all endpoints from
	 *             database
	 */
	public void removeAllServiceEndpoints() throws ImrException;

	/**
	 * This method will remove all registries from IMR.
	 * 
	 * @throws ImrException
	 *             if an IMR exception occurs while removing all registries from
	 *             database
	 */
	public void removeAllTargetRegistries() throws ImrException;

	/**
	 * Create a {@link Subject} representing USMI user. USMI Identity Mapping
	 * Registry only accepts user subjects that have USMI userID.
	 * 
	 * @param userID
	 *            USMI userID for which a subject needs to be created.
	 * @param password
	 *            User's password, can be null if no password available
	 * 
	 * @return A Subject representing specified USMI user id
	 */
	public Subject createUsmiSubject(String userID, char[] password) throws ImrException;

	/**
	 * Create a {@link IServiceEndpoint} object for USMI CTS to register with
	 * USMI IMR. Connector generally use this method to create endpoints for
	 * USMI service and attempt to register endpoints with IMR using
	 * {@link #addServiceEndpoint(String, ITargetRegistry)} method. You need to
	 * create endpoint object using this method before attempting to getMapping
	 * or addMappings.
	 * 
	 * @param serviceName
	 *            IMR service name for which a end point object is to be created
	 *            for registration with IMR
	 * @return an initialized IServiceEndpoint object that can be used for
	 *         client-use
	 */
	public IServiceEndpoint createUsmiServiceEndPoint(String serviceName) throws ImrException;

	/**
	 * Create a {@link IServiceEndpoint} object for USMI CTS to register with
	 * USMI IMR. Connector generally use this method to create endpoints for
	 * USMI service and attempt to register endpoints with IMR using
	 * {@link #addServiceEndpoint(String, ITargetRegistry)} method. You need to
	 * create endpoint object using this method before attempting to getMapping
	 * or addMappings.
	 * 
	 * @param protocol
	 *            protocol
	 * @param host
	 *            host
	 * @param port
	 *            port
	 * @param serviceName
	 *            IMR service name for which a end point object is to be created
	 *            for registration with IMR
	 * @return an initialized IServiceEndpoint object that can be used for
	 *         client-use
	 */
	public IServiceEndpoint createUsmiServiceEndPoint(String protocol, String host, String port, String serviceName) throws ImrException;

	/**
	 * Create a {@link ITargetRegistry} object for client applications to store
	 * credentials of target registry. This registry needs to be added to USMI
	 * IMR for use by USMI CTS. Refer to
	 * {@link #addTargetRegistry(ITargetRegistry)} method for more information
	 * on how to add registry to IMR database.
	 * 
	 * @param regName
	 *            Name of target host
	 * @param hostName
	 *            Host name, NDS tree name, Domain name or cell name
	 * @param type
	 *            Type of registry. Creation of the Identity Mapping Registry
	 *            depends on the type of the registry. IMR creates a unique
	 *            identifier for each type of registry
	 * 
	 * @return a implementation of ITargetRegistry initialized with specified
	 *         credentials that can be added to USMI IMR
	 */
	public ITargetRegistry createUsmiTargetRegistry(String regName, String hostName, RegistryType type) throws ImrException;

	/**
	 * Create a {@link ITargetRegistry} object for client applications to store
	 * credentials of target registry. This registry needs to be added to USMI
	 * IMR for use by USMI CTS. Refer to
	 * {@link #addTargetRegistry(ITargetRegistry)} method for more information
	 * on how to add registry to IMR database. This method can be used to create
	 * object for the local machine. Name of the local machine is looked up
	 * using environment variable localhost and used to store it in the registry
	 * object
	 * 
	 * @param regName
	 *            Name of target host
	 * @param type
	 *            Type of registry
	 * 
	 * @return a implementation of ITargetRegistry initialized with specified
	 *         credentials that can be added to USMI IMR
	 */

	public ITargetRegistry createUsmiTargetRegistry(String regName, RegistryType type) throws ImrException;

	/**
	 * Create a {@link IMapping} object to store USMI user mapping from source
	 * user to target user using Identity Mapping Registry. This call creates a
	 * new mapping object, but does not add it to Identity Mapping Registry.
	 * User can use {@link #addMappings(Collection mappings)} methods to add
	 * mapping one or more mappings to Identity Mapping Registry.
	 * 
	 * @param source
	 *            USMI source user subject
	 * @param target
	 *            USMI target user subject
	 * @param endPoint
	 *            Service endpoint to be used for username/password lookup
	 * @param regInfo
	 *            {@link ITargetRegistry} object that represents the registry to
	 *            be used for subject name generation and password synchronizing
	 * @return a {@link IMapping} object that represents the mapping between
	 *         source and target users
	 */
	public IMapping createUsmiMapping(Subject source, Subject target, IServiceEndpoint endPoint, ITargetRegistry regInfo) throws ImrException;

	/**
	 * Gets a {@link SecurityTokenService} that can be used by Connector to
	 * generate a security token and validate a security token used for
	 * authenticating a service call
	 * 
	 * @return an implmentation of {@link SecurityTokenService}
	 * @throws ImrException
	 *             thrown if exception occurs during security token service
	 *             creation
	 */
	public SecurityTokenService createUsmiSecurityTokenService() throws ImrException;

	/**
	 * Get the service endpoint data for the specified service name
	 * 
	 * @param serviceName
	 *            IMR service name
	 * 
	 * @return the previously stored service end point object for specified
	 *         service
	 */
	public IServiceEndpoint getServiceEndpoint(String serviceName) throws ImrException;

	/**
	 * Saves the service endpoint data for the specified service name. Endpoints
	 * need to be added to Identity Mapping Registry in order to use them along
	 * with associated user mappings
	 * 
	 * @param serviceName
	 *            IMR service name
	 * @param regName
	 *            registry across which endopoint is to be added
	 * 
	 * @throws ImrException
	 *             if an IMR exception occurs during the addition of service
	 *             endpoints
	 */
	public void addServiceEndpoint(String serviceName, ITargetRegistry regName) throws ImrException;

	/**
	 * This method lists all the end points currently in imr
	 * 
	 * @throws ImrException
	 *             if an exception occurs while listing all end points
	 */
	public List listAllServiceEndpoints() throws ImrException;

}
