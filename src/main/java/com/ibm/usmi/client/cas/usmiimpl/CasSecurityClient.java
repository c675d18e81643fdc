package com.ibm.usmi.client.cas.usmiimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.IUsmiClient;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 " +
		"All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure " +
		"restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CasSecurityClient implements IUsmiClient {
	
	
	//static verrsion of the object to uphold singleton pattern
	public static CasSecurityClient client = null;
	
	//operation context used when creating identity mappings
	public static final String OPERATION_CONTEXT = "DEFAULT";	
	//predefined array of characters to be used as the CTS registry password
	public static final char[] REGISTRY_PW = new char[] {'p','w'};
	
	/**
	 * getTypes hands out this array itself, not a copy, so an element a caller overwrites is seen
	 * by every later caller.
	 */
	private static String[] ACCESS_TYPES = new String[] {"CAS"};
	
	//registry types that can be handled by this client. Currently only local OS
	//is supported
	private static final String[] REGISTRY_TYPES = new String[] {"localOS_auth_registry"};
	
	private Logger logger = Logger.getLogger("com.ibm.usmi.client.cas.usmiimpl");
	private static final String CLASSNAME = CasSecurityClient.class.getName();
	/**
	 * Accessor for the singleton instance of the CTS client.
	 * @return 
	 * 		The singleton instance of the client object
	 */
	public static synchronized CasSecurityClient getInstance(){
		// The instance is created on the first call. The method is synchronized so callers racing
		// on that first call all get the same object.
		if (client == null)
			client = new CasSecurityClient();
		return client;
	}
	
	/**
	 * Returns the string array  of the type of access
	 * @return 
	 * 		Access type in a string array
	 */
	public String[] getTypes(){
		return ACCESS_TYPES;
	}
	
	/**
	 * Returns the string array of the supported registry types
	 * @return 
	 * 		Supported registry types in a string array
	 */
	public String[] getSupportedRegistryTypes() {
		// This is returned as the array itself. addCredential always registers under element 0.
		return REGISTRY_TYPES;
	}
	
	/**
     * Returns the credentials as a List object that are 
     * used to authenticate access to a specified access point. 
     * @param accessInfo 
     * 		access point
     * @param lCredentialTypes 
     * 		List of credential types that are to be returned
     * @return
     * 		Credentials as a List object
     */
    public List<IIdentity> getCredentials(String accessInfo, List<Integer> lCredentialTypes){
    	//At this point only password credentials of type 1 are 
    	//supported by this client.
    	
    	boolean includePassword = false;
    	
    	/*go through list of credential types and extract only 
    	 * those that are supported.*/
    	
    	if (lCredentialTypes != null){
    		// A null list selects password credentials. So does any list containing 1, and
    		// duplicates of 1 change nothing. An empty list, or one without 1, leaves
    		// includePassword false, so the result is always empty. Elements must be non-null,
    		// because intValue is called outside the try.
    		Iterator i = lCredentialTypes.iterator();
    		while (i.hasNext()){
    			Integer credentialType = (Integer) i.next();
    			switch (credentialType.intValue()){
    			case 1:
    				includePassword = true;
    				break;
    			default:			//unsupported types get ignored.
    				logger.log(Level.WARNING,"Credential type is not supported");
    			}//switch
    		}//while
    	}//if
    	
    	else
    		 includePassword = true;
    	
    	/*After credential type have been extracted, get the 
    	 * Identities associated with this registry and add 
    	 * them to the list. */
    	List<IIdentity> identities = new ArrayList<IIdentity>();
    	//identity information to be retieved from the CTS service
    	int type;
		ICTS ctsService = CasClientPlugin.getCTSService();
		
		// Only CTSException is caught. Other exceptions from the registry calls below reach the
		// caller.
		try {
			//obtain the list of authregistries associated with this access point
			List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);
			//iterate through list of registries and add their relevant credentials
			if (registries!= null){
				Iterator i = registries.iterator();
				while (i.hasNext()){
					IAuthRegistry registry = (IAuthRegistry) i.next();
					//get the identity list from the registry
					List<IIdentity> allIdentities = registry.getAllIdentities();
					if (allIdentities != null){
						Iterator j = allIdentities.iterator();
						while (j.hasNext()){
							IIdentity identity = (IIdentity) j.next();
							//get the credential value from the identity
							if (identity.hasCredential()){
								ICredential credential = identity.getCredential();
								type = credential.getCredentialType();
								// An identity is kept only when includePassword is set and its
								// credential type is 1. The result keeps registry order, then
								// identity order, and callers that read index 0 depend on that
								// order.
								if (!includePassword || type != 1){
									//does not match selected criteria? Continue!
									continue;
								}//if matches selected criteria	
								//add this identity to the list as it matches caller's criteria.
								identities.add(identity);
							}//if identity has credential set in it?
						}//while there are identities in list			
					}//if list of identities is not null
				}//while there are Auth registries in list 			
			}//if list of registries is not null
		} catch (CTSException e) {
			// Identities gathered before the failure stay in the list, so the caller may get a
			// partial result rather than an empty one.
			logger.log(Level.WARNING, "Could not retrieve auth registries for " + accessInfo);
			logger.throwing(CLASSNAME, "getCredentials", e);
		}
		//whether exception occurs or not, simply return the current value of the list.
    	return identities;
    }
    
    /**
     * Adds a credential to the CTS registry. This is done
     * by first creating a credential and associating that with an identity.
     * A Mapping is then created between the identity and the access point.
     * @param accessInfo 
     * 		access point
     * @param userPrincipal 
     * 		User information
     * @param credential 
     * 		Credential object
     */
    public void addCredential(String accessInfo, String userPrincipal, ICredential credential){
    	//verify that all input parameters are not null
    	if (userPrincipal == null || credential == null || 
    			credential.getCredential() == null){
    		// accessInfo is not checked here. It goes on as the registry URL and the target
    		// service name.
    		logger.log(Level.WARNING, "Attempting to set a credential that contains null members");
    		return;
    	}
    	
		String registryID = null;
		//id and credential agnostic identifier used as the mapping source
		String sourceUserPrincipal = "any_authenticated_user"; 
    	
    	int credentialType = credential.getCredentialType();
    	// Only type 1 is stored. Any other type only logs a warning, and nothing is written to
    	// CTS.
    	if (credentialType == 1){
    		try {
				ICTS ctsService = CasClientPlugin.getCTSService();
				/*first create the authentication registry*/
				//the access info is used as the registry URL
				String registryURL = accessInfo;
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Creating auth registry for " + registryURL);
				// CTS hands back the registry that an earlier call made for this URL and type, and
				// would keep its identities. That registry is removed first, so the new credential
				// replaces the old one instead of joining it.
				List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);
				if (registries != null) {
					for (IAuthRegistry aReg : registries) {
						if (registryURL.equals(aReg.getRegistryURL())
								&& REGISTRY_TYPES[0].equalsIgnoreCase(aReg.getRegistryType())) {
							ctsService.removeAuthRegistry(aReg.getRegistryId());
						}
					}
				}
				registryID = ctsService.addAuthRegistry(registryURL, REGISTRY_PW, REGISTRY_TYPES[0]);
				//create an association between access information and authentication registry
				ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
								
				/*create the two identities - the target user identity is
				 * mapped to the source user identity. */
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST,
							"Successfully created auth registry " + registryID);
					logger.log(Level.FINEST,
							"Creating credential and identity for " + userPrincipal);
				}//if loggable
				
				// Both identities carry the same credential in the same registry. Both therefore
				// pass getCredentials' type 1 filter.
				String sourceIdentityId = ctsService.addIdentity(sourceUserPrincipal,  credential, registryID);
				String targetIdentityId = ctsService.addIdentity(userPrincipal,  credential, registryID);
				
				// The mapping needs both identity IDs, so it can only be created after both
				// addIdentity calls have returned.
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST,
							"Successfully created source identity " + sourceIdentityId
							+ ", target identity " + targetIdentityId);
					logger.log(Level.FINEST,
							"Creating mapping for " + userPrincipal);
				}//if loggable
								
				//lastly, create the mapping between the source and target identities
				String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId), 
						ctsService.getIdentityById(targetIdentityId), accessInfo,OPERATION_CONTEXT);
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST,
							"Successfully created mapping with ID: " + mappingID);

			}	catch (Exception e) {
				// A failure stops the sequence at that step. It is logged, and a registry already
				// added is removed together with its identities. The caller is not told.
				logger.log(Level.SEVERE, "Could not add credential for " + accessInfo, e);
				if (registryID != null) {
					try {
						CasClientPlugin.getCTSService().removeAuthRegistry(registryID);
					} catch (Exception cleanup) {
						logger.log(Level.SEVERE, "Could not remove auth registry " + registryID, cleanup);
					}
				}
			}	
    	}
    	else
    		logger.log(Level.WARNING, "Credential type is not supported: " + credentialType);
    }
           
    /**
     * Removes all credentials associated with the specified access point.
     * @param accessInfo 
     * 		access point
     */
    public void removeAllCredentials(String accessInfo){
	        String methodName = "removeAllCredentials(accessInfo)";
	        if (logger.isLoggable(Level.FINER)) {
	            logger.entering(CLASSNAME, methodName);
	        }
	        
	        if (logger.isLoggable(Level.FINEST)){
	        	logger.log(Level.FINEST, "Removing CTS credentials for " + accessInfo);
	        }//if loggable
	      
	        //no need to get identity and credential, removing the registry will get rid of it
	        try{
	        	//retrieve all authentication registries associated with this access info
	        	ICTS ctsService = CasClientPlugin.getCTSService();
	        	// Deleting a registry deletes its identities and credentials, so no per-identity
	        	// removal is needed.
	        	List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);
	        	if(registries!= null){
	        		Iterator iter = registries.iterator();
	        		while (iter.hasNext()){
	        			IAuthRegistry aReg = (IAuthRegistry)iter.next();
	        			//can finally remove the auth regs matching the access point info;
	        			//a failure is logged and the remaining registries are still removed
	        			try {
		        			ctsService.removeAuthRegistry(aReg.getRegistryId());
	        			} catch (Exception regException) {
	        				logger.log(Level.SEVERE, "Could not remove auth registryID: " + aReg.getRegistryId() +
	        						" for target service: " + accessInfo, regException);
	        				continue;
	        			}
		        		if (logger.isLoggable(Level.FINEST)){
		        			logger.log(Level.FINEST,
		        					"Successfully removed auth registryID: " + aReg.getRegistryId() + 
		        					" for target service: " + accessInfo);
		        		}
	        		}
	        		
	        	}
				else if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST,
							"No authentication registry found associated with the target service "
							+ accessInfo);
				}//if loggable					        
	    	}
			catch (Exception exception) {
				// A failure to look up the registries is logged and not rethrown.
				logger.log(Level.SEVERE, "Could not remove CTS credentials for " + accessInfo, exception);
				if (logger.isLoggable(Level.FINER)) {
					logger.throwing(CLASSNAME, methodName, exception);
				}
			}
			// Exit is logged whether or not removal failed.
			if (logger.isLoggable(Level.FINER)){
				logger.exiting(CLASSNAME, methodName);
			}
	   
	  }

    /**
     * Updates credential in the CTS registry.
     * @param accessInfo 
     * 		access point
     * @param userPrincipal 
     * 		User information
     * @param credential 
     * 		Credential object
     */
	public void updateCredential(String accessInfo, String userPrincipal, ICredential credential) {
		//intentionally does nothing.
	}

}
