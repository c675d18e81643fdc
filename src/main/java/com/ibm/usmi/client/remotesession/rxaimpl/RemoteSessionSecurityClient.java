/*
 * Stores, looks up and removes remote-session credentials for service access points through the
 * CTS service supplied by RemoteSessionImplPlugin. To store a credential, the code finds or
 * creates an auth registry tied to the access info, adds source and target identities to it, and
 * maps source to target under the DEFAULT operation context. Lookups read those mappings back by
 * source principal and access info, then pick target identities by credential type, where 1 is a
 * password and 2 is an RSA keypair. Removal deletes a keystore file whose path passes a name
 * check, then removes every registry tied to the access info. Most failures are only logged, so
 * callers get empty lists, null or no effect instead of exceptions.
 */
package com.ibm.usmi.client.remotesession.rxaimpl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.client.services.IUsmiClient;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.rsa.RSACredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RemoteSessionSecurityClient implements IUsmiClient {
	/**
	 * Access types returned by getTypes; the same array object is handed to every caller.
	 */
	private static String[] ACCESS_TYPES = {"SSH", "DCOM"};
	/**
	 * Registry password given to addAuthRegistry when a password-type registry is created; keypair
	 * registries use the keystore password instead.
	 */
	private static final char[] REGISTRY_PW = {'p', 'w'};
	/**
	 * Operation context used for every mapping this class creates or looks up, so lookups here
	 * only see mappings made under the same context.
	 */
	private static final String OPERATION_CONTEXT = "DEFAULT";
	/**
	 * The first type is used when setPasswordCredential creates a registry, the second when
	 * setKeypairCredential does.
	 */
	private static final String[] REGISTRY_TYPES = {
		"localOS_auth_registry",
		"rsa_auth_registry"
	};

	private static final String CLASSNAME = RemoteSessionSecurityClient.class.getName();
	private static Logger logger = Logger.getLogger("com.ibm.usmi.client.remotesession.rxaimpl");

	/**
	 * The public constructor overwrites this too, so getInstance returns the most recently
	 * constructed object, not necessarily the one it created.
	 */
	private static RemoteSessionSecurityClient self; //singleton
	
	/**
	 * Property key read through PropertiesHandler to get the local console's access info, whose
	 * registries are searched for a named source principal.
	 */
	public static final String CONSOLE_SERVICE_URL = "USMiJavaConsoleSAP";

	public RemoteSessionSecurityClient() {
	   self = this;
	}
	
	/**
	 * Creation is done under the class lock, so concurrent first calls through this method build
	 * at most one instance.
	 */
	public static RemoteSessionSecurityClient getInstance() {
		synchronized (RemoteSessionSecurityClient.class) {
			if (self == null) {
				self = new RemoteSessionSecurityClient();
			}
		}
	   
	   return self;
	}
	
	@Override
	public String[] getTypes() {
		return ACCESS_TYPES;
	}
	
	@Override
	public String[] getSupportedRegistryTypes() {
		return REGISTRY_TYPES;
	}
	
	/**
	 * Uses "any_authenticated_user" as the source, the same default the three-argument store
	 * methods map from.
	 */
	@Override
	public List<IIdentity> getCredentials(String accessInfo, List<Integer> credentialTypes) {
		return getCredentials("any_authenticated_user", accessInfo, credentialTypes);
	}
	
	/**
	 * Returns the target identities mapped from srcUserPrincipal for accessInfo. With a null or
	 * empty credentialTypes every target is returned; otherwise a target is kept only if its type
	 * equals some entry. For example, types [2] keep only keypair targets. The break adds a target
	 * at most once per mapping, even if the list repeats a type. Any exception stops the scan, and
	 * the identities collected so far are returned.
	 */
	public List<IIdentity> getCredentials(String srcUserPrincipal, String accessInfo, List<Integer> credentialTypes) {
		ArrayList<IIdentity> identitiesList = new ArrayList<IIdentity>();
		ICTS ctsService = RemoteSessionImplPlugin.getCTSService();
		try {
			List<IMapping> mappings = ctsService.getMapping(srcUserPrincipal,
					accessInfo, OPERATION_CONTEXT);
			// No mappings yields an empty list, never null.
			if (mappings == null || mappings.isEmpty()) return identitiesList;

			Iterator<IMapping> iterator = mappings.iterator();
			int type;
			while (iterator.hasNext()) {
				IMapping mapping = iterator.next();

				if (credentialTypes != null && !credentialTypes.isEmpty()) {
					// return a subset of credentialTypes
					type = mapping.getTargetUserIdentity().getType();
					Iterator<Integer> typeIt = credentialTypes.iterator();
					while (typeIt.hasNext()) {
						if (type == typeIt.next().intValue()) {
							// type matched
							identitiesList.add(mapping.getTargetUserIdentity());
							break;
						}
					}
				} else {
					// return all credentials
					identitiesList.add(mapping.getTargetUserIdentity());
				}
			}
		} catch (Exception ex) {
		   // throwing logs at FINER, so under default logging this failure leaves no visible
		   // trace.
		   logger.throwing(CLASSNAME,"getCredentials",ex);
		}

		return identitiesList;
	}
	
	/**
	 * Rejects a null principal, credential or inner credential with a warning. Existing
	 * credentials are not removed; when any exist only a warning is logged, and the new mapping is
	 * added beside them. Type 1 stores a password. Type 2 stores a keypair only when the access
	 * point's type is SSH. Any other type is silently ignored.
	 */
	@Override
	public void addCredential(String accessInfo, String userPrincipal,
			ICredential credential) {
		if (userPrincipal == null || credential == null ||
				credential.getCredential() == null) {
			logger.warning("Attempting to set a credential that contains null members");
			return;
		}

		// The existence check always looks under the default source principal.
		List<IIdentity> identities = getCredentials(accessInfo, null);
		if (identities != null && identities.size() > 0) {
			logger.warning("Only a single credential is supported by TPM workflows");
		}
		
		int credentialType = credential.getCredentialType();
		if (credentialType == 1) { //password
			// The cast relies on type 1 carrying a PasswordCredential; any other object throws
			// ClassCastException out of this method.
			PasswordCredential password = (PasswordCredential)credential.getCredential();
			setPasswordCredential(accessInfo, userPrincipal, String.valueOf(password.getPassword()));
		} else if (credentialType == 2) { //RSA/Keypair
			String accessType = getAccessType(accessInfo);
			// getAccessType gives null when no access point matches or the lookup fails, which
			// also rejects the keypair here. The comparison ignores case.
			if (accessType == null || !accessType.equalsIgnoreCase("SSH")) {
				logger.warning("Access type does not support public key credentials: " + accessType);
				return; // do nothing
			}
			RSACredential keypair = (RSACredential)credential.getCredential();
			setKeypairCredential(accessInfo, userPrincipal, keypair);
		}
	}
	
	/**
	 * Same checks and type dispatch as the three-argument form, but maps from an explicit source
	 * principal to an explicit target principal.
	 */
	public void addCredential(String accessInfo, String srcUserPrincipal, String trgtUserPrincipal,
			ICredential credential) {
		if (srcUserPrincipal == null || trgtUserPrincipal == null || credential == null ||
				credential.getCredential() == null) {
			logger.warning("Attempting to set a credential that contains null members");
			return;
		}

		List<IIdentity> identities = getCredentials(accessInfo, null);
		if (identities != null && identities.size() > 0) {
			logger.warning("Only a single credential is supported by TPM workflows");
		}
		
		int credentialType = credential.getCredentialType();
		if (credentialType == 1) { //password
			PasswordCredential password = (PasswordCredential)credential.getCredential();
			setPasswordCredential(accessInfo, srcUserPrincipal, trgtUserPrincipal, String.valueOf(password.getPassword()));
		} else if (credentialType == 2) { //RSA/Keypair
			String accessType = getAccessType(accessInfo);
			if (accessType == null || !accessType.equalsIgnoreCase("SSH")) {
				logger.warning("Access type does not support public key credentials: " + accessType);
				return; // do nothing
			}
			RSACredential keypair = (RSACredential)credential.getCredential();
			setKeypairCredential(accessInfo, srcUserPrincipal, trgtUserPrincipal, keypair);
		}
	}
	
	/**
	 * Maps from the default source "any_authenticated_user" to uid.
	 */
	public void setPasswordCredential(String accessInfo, String uid, String pwd) {
		setPasswordCredential(accessInfo, "any_authenticated_user", uid, pwd);
	} //setPasswordCredential(String, String, String)
	
	/**
	 * Reuses the registry found for accessInfo or creates a password-type one, resolves the source
	 * identity, adds the target identity and then maps source to target. Nothing is rolled back: a
	 * registry created before a later failure stays in place. Exceptions are logged as a warning
	 * and the method returns normally.
	 */
	public void setPasswordCredential(String accessInfo, String srcUserPrincipal, String trgtUserPrincipal, String pwd) {
		ICTS ctsService = RemoteSessionImplPlugin.getCTSService();
		try 
		{
			 IIdentity sourceIdentity = null;
			 
			 // Stays empty for the default source and is then only used in log output.
			 String serverURL = "";
			 
			 String remoteRegistryURL = accessInfo;
			 //create/update authentication registry for that SAP
		 	 if(logger.isLoggable(Level.FINEST)) logger.finest("Creating auth registry for " + remoteRegistryURL);
			 // A failed lookup also returns null here, which leads to creating a new registry.
			 String remoteRegistryID = getRegistryID(accessInfo);
			 if (remoteRegistryID == null) {
				 remoteRegistryID = ctsService.addAuthRegistry(remoteRegistryURL,
					REGISTRY_PW,
					"localOS_auth_registry");
			 
				 // The association is what lets getRegistryID and removeAllCredentials find this
				 // registry later by accessInfo.
				 ctsService.associateTargetServiceToAuthRegistry(accessInfo, remoteRegistryID, true);
				 if (logger.isLoggable(Level.FINEST)) logger.finest("Successfully created auth registry " + remoteRegistryID); 
			 }			 

			 String sourceIdentityId = "";
			 //first create the credential
			 PasswordCredential credential = new PasswordCredential(pwd.toCharArray());
			 // A named source must already exist among the console's registries. Only the default
			 // source is created fresh in the remote registry.
			 if (!srcUserPrincipal.equals("any_authenticated_user")) {
				 serverURL = PropertiesHandler.getProperty(RemoteSessionSecurityClient.CONSOLE_SERVICE_URL);
				 if (logger.isLoggable(Level.FINEST)) logger.finest("Get local access info " + serverURL);
				 
				 List<IAuthRegistry> authRegistries = ctsService.getAllAuthRegistriesByTargetService(serverURL);
				 if (authRegistries != null && !authRegistries.isEmpty()) {
					 Iterator<IAuthRegistry> regIt = authRegistries.iterator(); 
					 while(regIt.hasNext()) {
						 IAuthRegistry authRegistry = regIt.next();
						 List<IIdentity> authIdentities = authRegistry.getAllIdentities();
						 // The break leaves only the identity loop, so the outer loop goes on, and
						 // a match in a later registry replaces an earlier one.
						 Iterator<IIdentity> iden_iter = authIdentities.iterator();
						 while (iden_iter.hasNext()) {
							 IIdentity iden = iden_iter.next();
							 if (srcUserPrincipal.equals(iden.getUserPrincipal())) {
								 sourceIdentity = iden;
								 break;
							 }
						 }
					 }
				 }
				 // No match means no target identity or mapping is created for this call.
				 if (sourceIdentity == null) {
					 logger.warning("Get null source Identity for the user " + srcUserPrincipal);
					 return;
				 }				 
			 } else { //source is any authenticated user: create its identity in the remote registry
				 sourceIdentityId = ctsService.addIdentity(srcUserPrincipal, credential, remoteRegistryID); //source ID
				 sourceIdentity = ctsService.getIdentityById(sourceIdentityId);
			 }
			 
			 //create the identities from the credential
			 if (logger.isLoggable(Level.FINEST)) logger.finest("Creating credential and identity for srcUser: " + srcUserPrincipal +
						" trgtUser: " + trgtUserPrincipal);
			 String targetIdentityId = ctsService.addIdentity(trgtUserPrincipal, credential, remoteRegistryID);
			 if (logger.isLoggable(Level.FINEST)) {
				 logger.finest("Successfully created source identity " + sourceIdentity +
						 ", target identity " + targetIdentityId);
			 
				 //create mapping
				 logger.finest("Creating mapping for " + trgtUserPrincipal);
				 logger.finest("Source ID " + sourceIdentity.toString());
				 logger.finest("Target ID " + targetIdentityId);
				 logger.finest("Remote Access info "+ accessInfo);
				 logger.finest("Local Access info "+ serverURL);
				 logger.finest("context " + OPERATION_CONTEXT);
			 }
			 
			 String mappingID = "";
			 // The target identity is fetched back by its id before mapping; if it cannot be
			 // found, only a warning is logged.
			 if (sourceIdentity != null && ctsService.getIdentityById(targetIdentityId) != null) {
				 mappingID = ctsService.addMapping(
						sourceIdentity,
						ctsService.getIdentityById(targetIdentityId),
						accessInfo,
						OPERATION_CONTEXT );
			     if (logger.isLoggable(Level.FINEST)) logger.finest(  "Successfully created mapping with ID: " + mappingID );
			 } else {
				 logger.warning("Source or target identity is null!!!");
			 }
		}
		catch (Exception ex)
		{
			logger.warning("Could not create credentials for " + accessInfo + ".Error=" + ex.getMessage());
			logger.throwing(CLASSNAME,"setPasswordCredential",ex); 
		}
	}
	
	/**
	 * Maps from the default source "any_authenticated_user" to uid using the keypair.
	 */
	public void setKeypairCredential(String accessInfo, String uid, RSACredential credential) {
		setKeypairCredential(accessInfo, "any_authenticated_user", uid, credential);
	} //setKeypairCredential(String, String, RSACredential)
	
	/**
	 * Like the password path, but a new registry uses the keystore password and the RSA registry
	 * type. The source identity is always newly added from the same keypair, even when
	 * srcUserPrincipal is not the default. Identities are fetched back by id for addMapping
	 * without a null check.
	 */
	public void setKeypairCredential(String accessInfo, String srcUserPrincipal, String uid, RSACredential credential) {
		ICTS ctsService = RemoteSessionImplPlugin.getCTSService();
		try {
			String registryURL = accessInfo;
			 //create/update authentication registry for that SAP
			if (logger.isLoggable(Level.FINEST)) logger.finest("Creating auth registry for " + registryURL);
		 
			String registryID = getRegistryID(accessInfo);
			if (registryID == null) {
				registryID = ctsService.addAuthRegistry(registryURL,
					credential.getKeystorePassword(),
					"rsa_auth_registry");
				ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
				if (logger.isLoggable(Level.FINEST)) logger.finest("Successfully created auth registry " + registryID);
			}
			
			//create the identities from the credential
			if (logger.isLoggable(Level.FINEST)) logger.finest("Creating credential and identity for " + credential.getKeystoreLocation());
			String sourceIdentityId = ctsService.addIdentity(srcUserPrincipal, credential, registryID); //source ID
			String targetIdentityId = ctsService.addIdentity(uid, credential, registryID);
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("Successfully created source identity " + sourceIdentityId +
						", target identity " + targetIdentityId); //target ID
				
				//create mapping
				logger.finest("Creating mapping for " + uid);
			}
			
		 	String mappingID = ctsService.addMapping(
					ctsService.getIdentityById(sourceIdentityId),
					ctsService.getIdentityById(targetIdentityId),
					accessInfo,
					OPERATION_CONTEXT );
			if (logger.isLoggable(Level.FINEST)) 
		    	logger.finest(  "Successfully created mapping with ID: " + mappingID );
		}
	catch (Exception ex) {
			// The failure message is logged as a warning. The exception goes to logger.throwing,
			// which logs at FINER.
			if (logger.isLoggable(Level.FINEST)) logger.finest("Could not create credentials for " + accessInfo);		
			logger.warning("Could not create credentials for " + accessInfo + ".Error=" + ex.getMessage());
			logger.throwing(CLASSNAME,"setKeypairCredential",ex);
		}
	}

	/**
	 * Removes each identity by its id. A CTSException for one identity is logged and the loop goes
	 * on with the rest. A null collection throws NullPointerException.
	 */
	public void removeIdentities(Collection<IIdentity> identities) {
		ICTS ctsService = RemoteSessionImplPlugin.getCTSService();

		for (IIdentity id : identities) {
			try {
				ctsService.removeIdentity(id.getIdentityId());
			} catch (CTSException e) {
				// {0} is filled with id through MessageFormat-style parameter substitution.
				logger.log(Level.WARNING, "Exception while trying to remove identity {0}:", id);
				if (logger.isLoggable(Level.FINE)) logger.fine("Exception: " + e);
			}
		}
	}
	
	/**
	 * First deletes the keystore file of the stored credential, then removes every auth registry
	 * tied to accessInfo. Errors are logged only when FINEST is enabled.
	 */
	@Override
	public void removeAllCredentials(String accessInfo) {
        final String methodName = "removeAllCredentials(accessInfo)";

		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, methodName);
		ICTS ctsService = RemoteSessionImplPlugin.getCTSService();
		try
		{
			//first fetch the credential for the 'accessInfo'
			ICredential credential = RemoteSessionService.instance().retrieveCredential(accessInfo);
			//remove the keystore file
			if (credential != null) {
				// Assumes the stored credential wraps an RSACredential. Otherwise the
				// ClassCastException is caught below, and the registry removal that follows does
				// not run.
				RSACredential rsaCredential = (RSACredential) credential.getCredential();
				String keyStoreLocation = rsaCredential.getKeystoreLocation();
				// The path must start with DATA_DIRECTORY plus separator plus "MEP-", contain
				// "-SAP-" and end in ".txt". For example, DATA_DIRECTORY/MEP-4-SAP-7.txt is
				// deleted, while a file anywhere else is left alone.
				if (keyStoreLocation != null
						&& keyStoreLocation.startsWith(RemoteSessionService.DATA_DIRECTORY
								+ File.separator + "MEP-")
						&& keyStoreLocation.contains("-SAP-")
						&& keyStoreLocation.endsWith(".txt")) {
					// Must do some radical security checking
					//delete the file only if it starts with MEP-** SAP**.txt. This should make sure that we don't
					// remove item which are not keystore files.
					File file = new File(keyStoreLocation);
					if (file.exists()) {
						// A failed delete is not an error; it is only noted at FINEST, and
						// registry removal still proceeds.
						boolean success = file.delete();
						if (!success && logger.isLoggable(Level.FINEST))
							logger.finest("Could not remove  = "
								+ keyStoreLocation);
					}
				}
			}	
			// Removing the registries takes with them the identities and mappings stored under
			// this access info.
			List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);
			if (registries != null) {
				Iterator iter = registries.iterator();
				while(iter.hasNext()) {
					IAuthRegistry aReg = (IAuthRegistry)iter.next();
					//remove the registry  which has been associated with this targetService
					ctsService.removeAuthRegistry(aReg.getRegistryId());
					if (logger.isLoggable(Level.FINEST)) logger.finest("Successfully removed auth registryID: " + aReg.getRegistryId() +
							" for target service: " + accessInfo);
				}
			} else {
				if (logger.isLoggable(Level.FINEST)) logger.finest("No authentication registry found associated with the target service " + accessInfo);
			}		
		}
		catch(Exception ex) {
			// Both the message and the stack trace are dropped unless FINEST is enabled.
			if (logger.isLoggable(Level.FINEST)) {
				logger.finest("Could not preform removeAllcredentials for accessInfo: " + 
					accessInfo);				
				logger.throwing(CLASSNAME,methodName,ex);
			}
		}
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, methodName);

	}
	
	/**
	 * Builds the filter AccessInfo = '<value>', so "host1:22" gives AccessInfo = 'host1:22'. It
	 * queries cached RemoteServiceAccessPoint resources and reads AccessType from the first match.
	 * It returns null when nothing matches or on ResourceCachingException.
	 */
	public String getAccessType(String strAccessInfo) {
		String accessType = null;
		try {
			StringBuffer buffer = new StringBuffer();
			buffer.append("AccessInfo");
			buffer.append(" = '");
			buffer.append(strAccessInfo);
			buffer.append("'");
			if(logger.isLoggable(Level.FINEST)) {
                logger.finest("Looking up AccessType for " + buffer.toString());
            }
			// Get all AccessPoints for that specific accessinfo
			ResourceInstance[] resources = RemoteSessionImplPlugin.getResourceCachingService().getResources(
					new ResourceListCriteria(
							"RemoteServiceAccessPoint", null, buffer.toString()));
			if(resources == null || resources.length <= 0) {
				logger.warning("No SAPs for that AccessInfo were found " +  strAccessInfo);
			} else {
				// Only the first match is used when several access points share the access info.
				ResourceInstance resource = resources[0];
				Property property = resource.getProperty("AccessType");
				accessType = (String) property.getValueObject();
				return accessType;
			}
		} catch (ResourceCachingException e){
			logger.warning("No AccessType field for SAP " + strAccessInfo);
		}
		return accessType;	
	}


	/**
	 * Password username under the default source principal.
	 */
	public static String getUsername(String accessInfo) {
		return getTargetPrincipalUsername("any_authenticated_user", accessInfo);
	} //getUsername(String)

	/**
	 * Returns the principal of the first mapped target whose credential type is 1. It returns null
	 * when there are no mappings, no password target or any exception, for example a target
	 * without a credential.
	 */
	public static String getTargetPrincipalUsername(String srcUserPrincipal, String accessInfo) {
	   ICTS ctsService = RemoteSessionImplPlugin.getCTSService();

	    try {
	        List<IMapping> mappings = ctsService.getMapping(srcUserPrincipal, accessInfo, OPERATION_CONTEXT);

	        if (mappings != null && mappings.size() > 0) {
	            Iterator<IMapping> it = mappings.iterator();
	            while (it.hasNext()) {
	                IMapping mapping = it.next();
	                if (logger.isLoggable(Level.FINEST)) logger.finest("Getting username for " + mapping.getMappingId());
	                IIdentity targetIdentity = mapping.getTargetUserIdentity();

	                ICredential credential = targetIdentity.getCredential();
	                if(credential.getCredentialType() == 1) //password
	                {
	                    return targetIdentity.getUserPrincipal();
	                }
	            }
	            if (logger.isLoggable(Level.FINEST)) logger.finest("No username was found");
	        } else {
	            logger.warning("No credential mapping exists for " + accessInfo);
	        }
	    } catch (Exception ex) {
	        logger.warning("Could not retrieve username for " + accessInfo);
	        logger.throwing(CLASSNAME,"getTargetPrincipalUsername",ex);
	    }
	    return null;
	} //getTargetPrincipalUsername(String, String)

	/**
	 * Keypair username under the default source principal.
	 */
	public static String getUsernameForRSA(String accessInfo) {
	   return getTargetPrincipalUsernameForRSA("any_authenticated_user", accessInfo);
	} //getUsernameForRSA(String)

	/**
	 * Same scan as getTargetPrincipalUsername, but it returns the first target with credential
	 * type 2.
	 */
	public static String getTargetPrincipalUsernameForRSA(String srcUserPrincipal, String accessInfo) {
		ICTS ctsService = RemoteSessionImplPlugin.getCTSService();

		try {
			List<IMapping> mappings = ctsService.getMapping(srcUserPrincipal,
					accessInfo, OPERATION_CONTEXT);

			if (mappings!=null && mappings.size()> 0) {
				Iterator<IMapping> it = mappings.iterator();
				while (it.hasNext() ) {
					IMapping mapping = it.next();
					if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST,  "Getting username for " + mapping.getMappingId());
					IIdentity targetIdentity = mapping.getTargetUserIdentity();

					ICredential credential = targetIdentity.getCredential();
					if(credential.getCredentialType() == 2) { //RSA/Keypair
						return targetIdentity.getUserPrincipal();
					}
				}
				if (logger.isLoggable(Level.FINEST)) logger.finest("No username was found");
			} else {
				logger.warning("No credential mapping exists for " + accessInfo);
			}
		} catch (Exception ex) {
			logger.warning("Could not retrieve username for " + accessInfo);
			logger.throwing(CLASSNAME,"getTargetPrincipalUsernameForRSA",ex);
		}

		return null;
	}

	/**
	 * Password lookup under the default source principal.
	 */
	public static char[] getPassword(String accessInfo) {
		if (logger.isLoggable(Level.FINEST)) logger.finest("Get password");
		
		return getTargetPrincipalPassword("any_authenticated_user", accessInfo);
	} //getPassword(String)

	/**
	 * Returns the password chars of the first mapped target whose credential type is 1. Here the
	 * ICredential itself is cast to PasswordCredential; a ClassCastException is caught and null is
	 * returned. It also returns null when nothing matches.
	 */
	public static char[] getTargetPrincipalPassword(String srcUserPrincipal, String accessInfo) {
		if (logger.isLoggable(Level.FINEST)) logger.finest("Get password");

		ICTS ctsService = RemoteSessionImplPlugin.getCTSService();
		try {
			if (logger.isLoggable(Level.FINEST)) logger.finest("Getting mappings");
			
			List<IMapping> mappings = ctsService.getMapping(srcUserPrincipal,
					accessInfo, OPERATION_CONTEXT);

			if (mappings != null && mappings.size() > 0) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.finest("Got mappings");
				}
				
				Iterator<IMapping> it = mappings.iterator();
				while (it.hasNext()) {
					IMapping mapping = it.next();
					if (logger.isLoggable(Level.FINEST)) logger.finest("Getting password for " + mapping.getMappingId());

					IIdentity targetIdentity = mapping.getTargetUserIdentity();

					ICredential credential = targetIdentity.getCredential();
					if (credential.getCredentialType() == 1) { //password
						PasswordCredential passwordCredential = (PasswordCredential) credential;
						return passwordCredential.getPassword();
					}
				}
				if (logger.isLoggable(Level.FINEST)) logger.finest("No password was found");
			} else {
				logger.warning("No credential mapping exists for " + accessInfo);
			}
		} catch (Exception ex) {
			logger.warning("Could not retrieve password for " + accessInfo);
			logger.throwing(CLASSNAME,"getTargetPrincipalPassword",ex);
		}
		return null;
	} //getTargetPrincipalPassword(String, String)
	
	/**
	 * Returns the id of the registry tied to accessInfo, or null when there is none. Any lookup
	 * exception is swallowed and also yields null, so callers cannot tell failure from absence.
	 */
	private String getRegistryID(String accessInfo)
		throws Exception {
		
		String id = null;
		ICTS ctsService = RemoteSessionImplPlugin.getCTSService();

		try {
			List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);
			if (registries != null) {
				// the last registry associated with the target service wins
				Iterator i = registries.iterator();
				while (i.hasNext()) {
					IAuthRegistry registry = (IAuthRegistry)i.next();
					id = registry.getRegistryId();
				}
			}
			return id;
		}
		catch (Exception ex) {
			return null;
		}
	} //getRegistryID(String)

	/**
	 * Validates first, so bad input leaves existing credentials intact. It then removes everything
	 * for accessInfo before adding, so a failed add leaves no credential stored.
	 */
	@Override
	public void updateCredential(String accessInfo, String userPrincipal,
			ICredential credential) {
		if (userPrincipal == null || credential == null ||
			credential.getCredential() == null) {
			logger.warning("Attempting to update a credential that contains null members");
			return;
		}

		removeAllCredentials(accessInfo);
		addCredential(accessInfo, userPrincipal, credential);
	}
} //RemoteSessionSecurityClient
