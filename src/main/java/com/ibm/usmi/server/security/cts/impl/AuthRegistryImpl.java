package com.ibm.usmi.server.security.cts.impl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is an implementation object that allows developers to create and manage
 * objects whose type provides information about the authority registry, such as
 * the authentication protocol the authentication registry uses, the URL of the
 * authentication registry, and the ID of the registered identities in the
 * authentication registry.
 */
@Copyright("\n\n"
		+ "Licensed Materials - Property of Northwind\n\n"
		+ "(C) Copyright Northwind Ltd. 1999, 2011 "
		+ "All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Northwind Ltd.\n\n\n")
public class AuthRegistryImpl implements IAuthRegistry {

	/**
	 * This holds a String, so its values are the REGTYPE_* strings, not the int registry type
	 * codes.
	 */
	private String type; // registry type, see CTSConstants

	private String regName = null;

	private String id = null;
	
	private String registryPort = null;
	
	private String registryHostname = null;

	private char[] password;

	private Hashtable<String, IIdentity> identities = new Hashtable<String, IIdentity>();

	private Hashtable<String, Boolean> defaultRegForService = new Hashtable<String, Boolean>();

	private Set<String> services = new HashSet<String>();
	
	static private final String CLASS_NAME = AuthRegistryImpl.class.getName();
	
	static private final String LOGGER_NAME = "com.ibm.usmi.server.security.cts"; // NON-NLS
	
	static final Logger LOGGER = Logger.getLogger(LOGGER_NAME);

	/**
	 * Constructs an IAuthRegistry object.
	 */
	public AuthRegistryImpl(){
		if(LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.log(Level.FINEST,"Default Constructor for AuthRegistryImpl"); // NON-NLS			
		}
	}


	/**
	 *  Constructs an IAuthRegistry object with the URL of the authentication
	 *  registry, {@link CTSConstants}, password, or certificate to access the 
	 *  authentication registry.
	 *  @param regName the URL of the authentication registry 	
	 *  @param password the password associated with the authentication
	 *  @param type the type of the authentication registry, see {@link CTSConstants}
	 */
	public AuthRegistryImpl(String regName, char[] password, String type){
		String methodName = "AuthRegistryImpl(regURL, password, type)"; // NON-NLS 
		LOGGER.entering(CLASS_NAME, methodName);

		this.type = type;

		// setRegistryURL and setPassword are final, so a subclass cannot override them while the
		// object is still being built. A CTSException is only logged at FINER and the object is
		// still returned. If setRegistryURL fails, password is left unset.
		try {
			setRegistryURL(regName);


			setPassword(password);
		} catch (CTSException e) {
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		LOGGER.exiting(CLASS_NAME, methodName);
	}

	/**
	 * Constructs an IAuthRegistry object.
	 * @param id the ID of the authentication registry 
	 * @param regName the URL of the authentication registry
	 * @param password the password for the authentication registry
	 * @param type the type of the authentication registry, must be part of {@link CTSConstants}
	 */
	public AuthRegistryImpl(String id, String regName, char[] password, String type){
		String methodName = "AuthRegistryImpl(id, regName, password, type)"; // NON-NLS 
		LOGGER.entering(CLASS_NAME, methodName);
		
		this.id = id;
		this.type = type;
		try {

			setRegistryURL(regName);

			setPassword(password);
		} catch (CTSException e) {
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		LOGGER.exiting(CLASS_NAME, methodName);
	}

	/**
	 * Constructs an IAuthRegistry object.
	 * @param id the ID of the authentication registry 
	 * @param regName the URL of the authentication registry
	 * @param password the password for the authentication registry
	 * @param type the type of the authentication registry, must be part of {@link CTSConstants}
	 * @param trgtServices the list of target services that use this authentication registry
	 */
	public AuthRegistryImpl(String id, String regName, char[] password, String type, List<String> trgtServices){
		String methodName = "AuthRegistryImpl(id, regName, password, type, trgtServices)"; // NON-NLS 
		LOGGER.entering(CLASS_NAME, methodName);
		
		this.id = id;
		this.type = type;
		try {

			setRegistryURL(regName);

			setPassword(password);
			if(trgtServices!= null){
				// Services added here get no entry in defaultRegForService.
				// isDefaultRegistryForTargetService returns false for them until addTargetService
				// is called for them with isDefault true.
				services.addAll(trgtServices);
			}
		} catch (CTSException e) {
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.throwing(CLASS_NAME, methodName, e);
			}
		}
		LOGGER.exiting(CLASS_NAME, methodName);
	}

	/**
	 * Adds the specified identity to this authentication registry's list of 
	 * known identities, unless an identity with the same ID is already there.
	 */
	@Override
	public void addIdentity(IIdentity identity) throws CTSException {
		String methodName = "addIdentity(identity)"; // NON-NLS 
		LOGGER.entering(CLASS_NAME, methodName);
		
		if(identity == null){
			throw new CTSException("AVESEC251E", new Object[]{"The identity object can not be null."});
		}
		else if(identity != null){
			// Both branches do the same put. When the ID is already present nothing happens: the
			// first identity stored under an ID is kept and no error is raised. Hashtable rejects
			// null keys, so an identity whose getIdentityId() is null makes this throw
			// NullPointerException.
			if (identities.isEmpty()){
				identities.put(identity.getIdentityId(), identity);
			}
			else if (identities.get(identity.getIdentityId()) == null){
				identities.put(identity.getIdentityId(), identity);
			}
		}
		LOGGER.exiting(CLASS_NAME, methodName);
	}

	/**
	 * Adds the specified target service to this authentication registry's 
	 * list of target services.  
	 */
	@Override
	public void addTargetService(String targetService, boolean isDefault)
	throws CTSException {
		String methodName = "addTargetService(targetService, isDefault)"; // NON-NLS 
		LOGGER.entering(CLASS_NAME, methodName);
		
		if(targetService == null){
			throw new CTSException("AVESEC251E", new Object[]{"The targetService value cannot be null."});
		}else{
			// Adding a service that is already present overwrites its default flag, so the last
			// call wins.
			defaultRegForService.put(targetService, isDefault);
			services.add(targetService);
		}
		LOGGER.exiting(CLASS_NAME, methodName);
	}

	/**
	 * Gets an {@link ArrayList} of the identities associated with this 
	 * authentication registry.
	 */
	@Override
	public List<IIdentity> getAllIdentities() {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "getAllIdentities()"); // NON-NLS			
		}
		// A new list is built on each call, so changes to it do not affect the registry. Its order
		// follows the Hashtable, not the order in which identities were added.
		return new ArrayList<IIdentity>(identities.values());
	}

	/**
	 * Gets an <i>List()</i> of the target services associated with this authentication registry.
	 */
	@Override
	public List<String> getAllTargetServices() {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "getAllTargetServices()"); // NON-NLS 			
		}
		// This is a copy of a HashSet: it has no duplicates and no defined order.
		return new ArrayList<String>(services);
	}

	/**
	 * Gets the identity with the specified identity ID.
	 */
	@Override
	public IIdentity getIdentity(String identityId) {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "getIdentity()"); // NON-NLS 			
		}
		// Hashtable rejects null keys, so a null identityId throws NullPointerException rather
		// than returning null.
		return identities.get(identityId);
	}

	/**
	 * Gets the password associated with the authentication registry.
	 */
	@Override
	public char[] getPassword() {		
		return password;
	}
	
	public String getRegistryHostname() {
		return this.registryHostname;
	}
	

	/**
	 * Gets the authentication registry ID.
	 */
	@Override
	public String getRegistryId() {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "getRegistryId()"); // NON-NLS 			
		}
		return id;
	}
	
	public String getRegistryPort() {
		return this.registryPort;
	}

	/**
	 * Gets the type of authentication registry, one of {@link CTSConstants}.
	 */
	@Override
	public String getRegistryType() {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "getRegistryType()"); // NON-NLS 			
		}
		return type;
	}

	/**
	 * Gets the URL of the authentication registry.
	 */
	@Override
	public String getRegistryURL() {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "getRegistryURL()"); // NON-NLS 			
		}
		return regName;
	}

	/**
	 * Returns false if one of the target services is named like the
	 * registry URL, true otherwise.
	 */
	@Override
	public boolean isShared() throws CTSException {

		boolean shared = true;
		List<String> allServices = getAllTargetServices();
		Iterator iter = allServices.iterator();
		while(iter.hasNext()){
			String service = (String)iter.next();
			// The match is exact and case-sensitive. With no target services the result is true.
			if(service.equals(regName)){
				shared = false;
				break;
			}
		}
		return shared;
	}

	/**
	 * Indicates if this authentication registry is the default authentication 
	 * registry for the specified target service.
	 */
	@Override
	public boolean isDefaultRegistryForTargetService(String targetService) {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "isDefaultRegistryForTargetService()"); // NON-NLS 			
		}

		// Hashtable.get throws NullPointerException for a null key. A service that was never
		// added, or was only added through the list constructor, gives false.
		Boolean bool = defaultRegForService.get(targetService);
		return bool != null && bool.booleanValue();
	}

	/**
	 * Indicates if the specified identity is in the authentication registry's 
	 * known identities list.
	 */
	@Override
	public boolean isIdentityInRegistry(IIdentity identity) {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "isIdenitityInRegistry()"); // NON-NLS 			
		}
		boolean contains = false;
		if(identity != null){	
			Collection<IIdentity> storedIdenties = identities.values();
			Iterator iter = storedIdenties.iterator();
			while(iter.hasNext()){
				IIdentity iden = (IIdentity) iter.next();
				// Identities are matched by ID only, so a different object with the same ID counts
				// as present. Stored IDs are never null because Hashtable keys cannot be. A null
				// ID on the argument gives false.
				if(iden.getIdentityId().equals(identity.getIdentityId())){
					contains = true;
					break;
				}
			}
		}
		LOGGER.exiting(CLASS_NAME, "isIdenitityInRegistry()"); // NON-NLS 		
		return contains;
	}

	/**
	 * Indicates if the specified target service exists in this authentication
	 * registry's target service list.
	 */
	@Override
	public boolean isTargetServiceInRegistry(String targetService) {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "isTargetServiceInRegistry()"); // NON-NLS 			
		}
		return services.contains(targetService);
	}

	/**
	 * Remove the specified identity from the authentication registry's identity
	 * list.
	 */
	@Override
	public void removeIdentity(String identityId) throws CTSException {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "removeIdentity()"); // NON-NLS 			
		}
		// A null identityId throws NullPointerException from the Hashtable. An unknown ID is
		// ignored.
		identities.remove(identityId);
	}

	/**
	 * Remove the specified target service from the authentication registry's
	 * target service list.
	 */
	@Override
	public void removeTargetService(String targetService) {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "removeTargetService()"); // NON-NLS 			
		}
		// Both collections are cleared so that a later addTargetService starts without the old
		// default flag. A null argument throws NullPointerException from the Hashtable before
		// services is touched.
		defaultRegForService.remove(targetService);
		services.remove(targetService);
	}

	/**
	 * Sets the password associated with the authentication registry.
	 */
	@Override
	public final void setPassword(char[] password) throws CTSException {		

		// The array is kept by reference, not copied, and getPassword returns that same array. A
		// caller that overwrites its array after this call also overwrites the stored password.
		this.password = password;
	}
	
	public void setRegistryHostname(String registryHostname) throws CTSException {
		this.registryHostname = registryHostname;
	}
	
	public void setRegistryPort(String registryPort) throws CTSException {
		this.registryPort = registryPort;
	}

	/**
	 * Sets the authentication registry URL.
	 */
	@Override
	public final void setRegistryURL(String registryURL) throws CTSException {
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "setRegistryURL()"); // NON-NLS 			
		}

		this.regName = registryURL;
	}
}
