/*
 * Reads and stores credentials for a target service, identified by an access-info string, in the
 * CTS service that UsmiCimClientPlugin supplies. The setters create an auth registry for the
 * target and associate the target with it. They then add a source identity
 * "any_authenticated_user" and a target identity for the user, both holding the same credential,
 * and map source to target in the "DEFAULT" context. The getters look up that same mapping and
 * return the target identity's principal, password, certificate or the identity itself.
 * addCredential picks a setter by credential type (1 password, 5 X509), and updateCredential
 * removes every registry of the target before adding. CTS failures are caught and logged instead
 * of rethrown, so callers see null, an empty list or no change.
 */
package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.IUsmiClient;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.impl.credential.x509.X509Credential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * To obtain an instance of CIMSecurityClient class use static getInstance() method. CIMSecurityClient gathers credentials for the CIM 
 * service from CTS.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class CIMSecurityClient implements IUsmiClient
{
    /**
     * Created when the class loads; getInstance hands out this same object, and the only other
     * instance state is the logger.
     */
    public static CIMSecurityClient client = new CIMSecurityClient();
    
    /**
     * Registry password given to addAuthRegistry when setPasswordCredential creates a
     * "localOS_auth_registry"; certificate registries use the keystore password instead.
     */
    public static final char[] REGISTRY_PW = new char[] { 'p', 'w' };
    /**
     * Same value as the "DEFAULT" context literal that every mapping lookup and mapping creation
     * in this class passes to CTS.
     */
    public static final String OPERATION_CONTEXT = "DEFAULT";

    /** 
     * List of registry types supported by CTS currently
     */
    private final static String[] registryTypes = { "localOS_auth_registry", "x509_auth_registry" };
    private Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
    private static final String CLASSNAME = CIMSecurityClient.class.getName();

    /**
     * 
     * @return CIMSecurityClient object used
     */
    public static CIMSecurityClient getInstance() 
    {
        return client;
    }
    
    /**
     * @param accessInfo
     * @return the username of a CredentialMapping for an AccessInfo, or null when there is no Mapping for the 
     * AccessInfo
     */
    public String getUsername(String accessInfo) 
    {
        ICTS ctsService = UsmiCimClientPlugin.getCTSService();
        try
        {
            // Looks up mappings from the fixed source identity "any_authenticated_user" to this
            // access info, which is exactly what the setters create.
            List<IMapping> mappings = ctsService.getMapping("any_authenticated_user", accessInfo, "DEFAULT");
            if (mappings != null  &&  mappings.size() > 0) 
            {
                // Only the first mapping is used, so if a target has both password and certificate
                // mappings the principal comes from whichever CTS lists first.
                IMapping mapping = mappings.get(0);
                IIdentity targetIdentity = mapping.getTargetUserIdentity();
                return targetIdentity.getUserPrincipal();
            }
            else 
            {
                logger.log(Level.WARNING, "No credential mapping exists for " + accessInfo);
            }
        }
        catch (Exception e)
        {
            // Any exception, from CTS or from a null along the chain, is logged here and ends in a
            // null result.
            logger.log(Level.WARNING, "Could not retrieve username for " + accessInfo);
            logger.throwing(CLASSNAME, "getUsername", e);
        }
        
        return null;        
    }

    /**
     * @param accessInfo
     * @return the password of a CredentialMapping for an AccessInfo, or null when there is no Mapping for the AccessInfo
     */
    public char[] getPassword(String accessInfo) 
    {
    	ICTS ctsService = UsmiCimClientPlugin.getCTSService();
        try
        {
            List<IMapping> mappings = ctsService.getMapping("any_authenticated_user", accessInfo, "DEFAULT");
            if (mappings != null  &&  mappings.size() > 0) 
            {
                IMapping mapping = mappings.get(0);
                IIdentity targetIdentity = mapping.getTargetUserIdentity();
                ICredential credential = targetIdentity.getCredential();
                // 1 is the password credential type
                if (credential.getCredentialType() == 1)      
                {
        	        PasswordCredential passwordCredential = (PasswordCredential) credential;
        	        return passwordCredential.getPassword();
                }
            }
            else 
            {
                logger.log(Level.SEVERE, "No credential mapping exists for " + accessInfo);
            }
        }
        catch (Exception e)
        {
            logger.log(Level.SEVERE, "Could not retrieve password for " + accessInfo);
            logger.throwing(CLASSNAME, "getPassword", e);
        }

        return null;
    }

    /**
     * sets a password credential
     */
	public void setPasswordCredential(String accessInfo, String uid, String pwd) 
    {
		ICTS ctsService = UsmiCimClientPlugin.getCTSService();
        // Create the auth registry for the target service
        try
        {
	        String registryURL = accessInfo;    			        
	        logger.log(Level.FINEST, "Creating auth registry for " + registryURL);
	        // The access info itself serves as the registry URL; the returned ID ties the
	        // registry, both identities and the mapping together.
	        String registryID = ctsService.addAuthRegistry(registryURL, REGISTRY_PW, "localOS_auth_registry");
            ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
            logger.log(Level.FINEST, "Successfully created auth registry " + registryID);

            // Create source and target identities
            logger.log(Level.FINEST, "Creating credential and identity for " + uid);
            // A null pwd throws here and is caught below, but the registry created above is
            // already in place.
            PasswordCredential credential = new PasswordCredential(pwd.toCharArray());
            // Both identities share one credential object and belong to the new registry; the
            // source name is the one every getter queries by.
            String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", credential, registryID);
            String targetIdentityId = ctsService.addIdentity(uid, credential, registryID);
            logger.log(Level.FINEST, "Successfully created source identity " + sourceIdentityId 
                    + ", target identity " + targetIdentityId);

            // Define mapping(s)
            logger.log(Level.FINEST, "Creating mapping for " + uid);
            logger.log(Level.FINEST, "Source ID " + sourceIdentityId);
            logger.log(Level.FINEST, "Target ID " + targetIdentityId);            
            logger.log(Level.FINEST, "Access info " + accessInfo);
            logger.log(Level.FINEST, "context DEFAULT");
            // addMapping needs identity objects, so the IDs just returned are resolved back
            // through getIdentityById before mapping source to target.
            String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId), ctsService.getIdentityById(targetIdentityId)
                    , accessInfo, "DEFAULT");
            logger.log(Level.FINEST, "Successfully created mapping with ID: " + mappingID);
        }
        catch (Exception e)
        {
            // A failure at any step is only logged; steps already done, such as creating the
            // registry, are not undone.
            logger.log(Level.SEVERE, "Could not create credentials for " + accessInfo);
            logger.throwing(CLASSNAME, "setPasswordCredential", e);
         }
	}
	
    /**
     * @param accessInfo
     * @return the first X509 credential mapped for the AccessInfo, or null when there is none
     */
    public X509Credential getCertificateCredential(String accessInfo)
    {
    	ICTS ctsService = UsmiCimClientPlugin.getCTSService();
            try
            {
                List<IMapping> mappings = ctsService.getMapping("any_authenticated_user", accessInfo, "DEFAULT");
                if (mappings != null && mappings.size() > 0)
                {
                	logger.log(Level.FINEST, "Mapping count " + mappings.size() );
                    // Unlike getPassword, every mapping is scanned, so a certificate mapping is
                    // found even when a password mapping is listed first.
                    Iterator it = mappings.iterator();
                    while (it.hasNext()) 
                    {
                        IMapping mapping = (IMapping) it.next();
                        IIdentity targetIdentity = mapping.getTargetUserIdentity();
                        ICredential credential = targetIdentity.getCredential();
                        // 5 is the X509 credential type
                        if (credential.getCredentialType() == 5)
                        {
                            X509Credential certCredential = (X509Credential) credential;
                            logger.log(Level.FINEST, "Cert credential found");
                            logger.log(Level.FINEST, "Location: " + certCredential.getKeystoreLocation());
                        	// The first type-5 match wins; if none matches, the loop ends and null
                        	// is returned without a log message.
                        	return certCredential;
                        }
                    }
                }
                else 
                {
                    logger.log(Level.SEVERE, "No credential mapping exists for " + accessInfo);
                }
            }
            catch (Exception e)
            {
                logger.log(Level.SEVERE, "Could not retrieve certificate for " + accessInfo);
                logger.throwing(CLASSNAME, "getCertificateCredential", e);
            }
            
            return null;
    }
    
    /**
     * @param accessInfo
     * @param uid
     * @param keystoreLocation
     * @param keystorePassword
     * @param alias
     */
    public void setCertificateCredential(String accessInfo, String uid, String keystoreLocation, char[] keystorePassword
            , String alias)
    {
    	ICTS ctsService = UsmiCimClientPlugin.getCTSService();

        try 
        {
            String registryURL = accessInfo;    			
            logger.log(Level.FINEST, "Creating auth registry for " + registryURL);
            // The keystore password also becomes the registry password for this
            // "x509_auth_registry".
            String registryID = ctsService.addAuthRegistry(registryURL, keystorePassword, "x509_auth_registry");
            ctsService.associateTargetServiceToAuthRegistry(accessInfo, registryID, true);
            logger.log(Level.FINEST, "Successfully created auth registry " + registryID);
            
            // Create source and target identities
            logger.log(Level.FINEST, "Creating credential and identity for " + keystoreLocation + ", alias " + alias);
            // One credential object backs both identities, as in setPasswordCredential.
            X509Credential credential = new X509Credential(keystoreLocation, keystorePassword, alias);
            String sourceIdentityId = ctsService.addIdentity("any_authenticated_user", credential, registryID);
            String targetIdentityId = ctsService.addIdentity(uid, credential, registryID);
            logger.log(Level.FINEST, "Successfully created source identity " + sourceIdentityId 
                    + ", target identity " + targetIdentityId);

            // Define mapping(s)
            logger.log(Level.FINEST, "Creating mapping for " + uid);
            String mappingID = ctsService.addMapping(ctsService.getIdentityById(sourceIdentityId)
                    , ctsService.getIdentityById(targetIdentityId), accessInfo, "DEFAULT");
            logger.log(Level.FINEST, "Successfully created mapping with ID: " + mappingID);
        }
        catch (Exception e) 
        {
            logger.log(Level.SEVERE, "Could not create credentials for " + accessInfo);
            logger.throwing(CLASSNAME, "setCertificateCredential", e);
            // Besides the log records, the stack trace also goes to standard error.
            e.printStackTrace();
        }
    }
    
    
    
    /**
     * Get the list of registry types supported by the client
     * 
     * @return the supported registry types
     */
    public String[] getSupportedRegistryTypes()
    {
        // Returns the internal array itself, so a caller that changes an entry changes it for
        // every later caller.
        return registryTypes;
    }
    
	/**
	 * constants representing different types of access types
	 */
	private static String[] ACCESS_TYPES = { "CIM", "Secure CIM" };

	/**
	 * returns the access types under which credentials are collected by this client
	 */
	public String[] getTypes() {
		return ACCESS_TYPES;
	}
	
    /**
     * method to get credentials
     * @param accessInfo
     * @param credentialTypes
     * @return list of IIdentity objects having requested credentials
     */
	public List<IIdentity> getCredentials(String accessInfo, List<Integer> credentialTypes)
	{
		// A null type list turns on both flags; an empty list turns on neither, so no lookup runs
		// and an empty list comes back.
		boolean includePassword = false;
		boolean includeX509 = false;
		if (credentialTypes != null) 
		{
	        Iterator i = credentialTypes.iterator();
	        while (i.hasNext()) 
	        {
	        	Integer credentialType = (Integer) i.next();
	        	// Unboxes each entry: 1 selects password, 5 selects X509, and any other value only
	        	// logs a warning. For example [1, 7] yields the password lookup alone plus one
	        	// warning.
	        	switch(credentialType)
	        	{
	        	case 1:
	        		includePassword = true;
	        		break;
	        	case 5:
	        		includeX509 = true;
	        		break;
	        	default:
	        		logger.log(Level.WARNING, "Credential type is not supported");
	        		break;
	        	}
	        }
		}
		else
		{
			includePassword = true;
			includeX509 = true;
		}
		List<IIdentity> identities = new ArrayList<IIdentity>();

    	ICTS ctsService = UsmiCimClientPlugin.getCTSService();
        try
        {
    		if (includeX509)
    		{
    		    // This overload takes a credential type and returns a single mapping or null; the
    		    // X509 identity is added before the password one, so the list holds at most two
    		    // entries in that order.
    		    IMapping mapping = ctsService.getMapping("any_authenticated_user", accessInfo, 5, "DEFAULT");
    		    if (mapping != null)
    		    {
    		    	identities.add(mapping.getTargetUserIdentity());
    		    }
    		}
    		if (includePassword)
    		{
    		    IMapping mapping = ctsService.getMapping("any_authenticated_user", accessInfo, 1, "DEFAULT");
    		    if (mapping != null)
    		    {
    		    	identities.add(mapping.getTargetUserIdentity());
    		    }
    		}
        }
        catch (CTSException e) 
        {
            // Only CTSException is caught; identities found before the failure stay in the
            // returned list.
            logger.log(Level.SEVERE, "Could not retrieve auth registries for " + accessInfo);
            logger.throwing(CLASSNAME, "getCredentialTypes", e);
        }
        
        return identities;
	}

	/**
	 * this method adds a credential for the given target service and user (principal)
	 * 
	 * @param accessInfo the service for which the credential is being created
	 * @param userPrincipal the "user" portion of the credential
	 * @param credential
	 */
	public void addCredential(String accessInfo, String userPrincipal,
			ICredential credential) {
    	// Validate input
		if (userPrincipal == null || credential == null || credential.getCredential() == null)
		{
			// Nulls are rejected before any CTS call, so nothing is created for incomplete input.
			logger.log(Level.SEVERE, "Attempting to set a credential that contains null members");
			return;
		}

		// The type decides how the object from getCredential() is cast: 1 to PasswordCredential, 5
		// to X509Credential.
		int credentialType = credential.getCredentialType();
		if (credentialType == 1) {
    		PasswordCredential password = (PasswordCredential)credential.getCredential();
    		// The password is turned into a String to fit setPasswordCredential, which turns it
    		// back into a char array.
    		setPasswordCredential(accessInfo, userPrincipal, String.valueOf(password.getPassword()));
    	} else if (credentialType == 5) {
    		X509Credential certificate = (X509Credential)credential.getCredential();
    		setCertificateCredential(accessInfo, userPrincipal, certificate.getKeystoreLocation(), certificate.getKeystorePassword(), certificate.getAlias());
    	} else {
    		logger.log(Level.WARNING, "Credential type is not supported: "
					+ credentialType);
    	}
    	
	}

	/**
	 * Removes all auth registries associated with the target service.
	 * 
	 * @param accessInfo
	 */
	public void removeAllCredentials(String accessInfo) {
		// Shared name for the entering, throwing and exiting trace records.
		String methodName = "removeAllCredentials(accessInfo)";
        if(logger.isLoggable(Level.FINER)){
       		logger.entering(CLASSNAME, methodName);
        }
        logger.log(Level.FINEST, "Removing CTS credentials for " + accessInfo);
        try
        {
        	ICTS ctsService = UsmiCimClientPlugin.getCTSService();
            // Every registry linked to the target is removed whatever its type, so password and
            // certificate credentials both go.
            List<IAuthRegistry> registries = ctsService.getAllAuthRegistriesByTargetService(accessInfo);

        	if (registries != null)
        	{
        		Iterator iter = registries.iterator();
        		while (iter.hasNext())
        		{
        			IAuthRegistry aReg = (IAuthRegistry)iter.next();
        			// An exception stops the loop. Registries removed before it stay removed; the
        			// failure is logged as SEVERE, the exception itself only when FINER is enabled.
        			ctsService.removeAuthRegistry(aReg.getRegistryId());
        	        if(logger.isLoggable(Level.FINEST)){
        	        	logger.log(Level.FINEST, "Successfully removed auth registryID: " 
        	        			+ aReg.getRegistryId() + " for target service: " + accessInfo);
        	        }
        		}
        	}
        	else
        	{
        		if(logger.isLoggable(Level.FINEST)){
        			logger.log(Level.FINEST, "No authentication registry found associated with the target service " + accessInfo);
        		}
        	}

        }
        catch (Exception exception)
        {
            logger.log(Level.SEVERE, "Could not remove credentials for " + accessInfo);
            if(logger.isLoggable(Level.FINER)){
           		logger.throwing(CLASSNAME, methodName, exception);
            }
        }
        
        if(logger.isLoggable(Level.FINER)){
       		logger.exiting(CLASSNAME, methodName);
        }
	}

	/**
	 * Checks for nulls before removing anything, so bad input leaves existing credentials
	 * untouched; once removal has run, a failure while adding is only logged and the target may be
	 * left with no credentials.
	 */
	public void updateCredential(String accessInfo, String userPrincipal,
			ICredential credential) {
		// Validate input
		if (userPrincipal == null || credential == null || credential.getCredential() == null)
		{
			logger.log(Level.SEVERE, "Attempting to update a credential that contains null members");
			return;
		}
		// Delete existing credential mappings
		removeAllCredentials(accessInfo);
		
		// Add credentials
		addCredential(accessInfo, userPrincipal, credential);
		
	}
}
