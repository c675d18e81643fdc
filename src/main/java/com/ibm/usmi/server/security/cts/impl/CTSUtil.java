package com.ibm.usmi.server.security.cts.impl;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Utility class for CTS operations
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CTSUtil {
	
	private static final String CLASS_NAME    = CTSUtil.class.getName();
	private static final String PACKAGE_NAME  = CTSUtil.class.getPackage().getName();
	/**
	 * The logger is named after the package, so its level is shared with every class logging under
	 * that name.
	 */
	private static final Logger LOGGER        = Logger.getLogger(PACKAGE_NAME);
	
	public CTSUtil() {
	}
	
	/**
	 * Returns a resource instance from the resource manager which has the
	 * credential id with the passed as the primary key
	 * 
	 * @param identityId
	 * @param cachingService
	 * @return
	 * @throws ResourceCachingException
	 */
	public ResourceInstance getIdentityResourceInstance( String identityId, ResourceCachingService cachingService ) throws ResourceCachingException {
    	
		String methodName = "getIdentityResourceInstance(identity, cachingService)";
    	
    	if( LOGGER.isLoggable(Level.FINER) ){
    		LOGGER.entering(CLASS_NAME, methodName);
    	}
    		
    	/*
		 * Get the credential from the SA
		 */
    	ResourceReference[] identityResrcRefs = new ResourceReference[]{
    		new ResourceReference( "PasswordCredential", identityId, "PasswordCredentials" ),
    		new ResourceReference( "RsaCredential", identityId, "RsaCredentials" ),
    		new ResourceReference( "SNMPCredential", identityId, "SNMPCredentials" ),
    		new ResourceReference( "SNMPv3Credential", identityId, "SNMPv3Credentials" ),
    		new ResourceReference( "X509CertificateCredential", identityId, "X509CertificateCredentials" )
    	};
	
    	// Looks the id up under all five credential kinds at once and returns the first instance
    	// found, or null when none of them matches.
    	ResourceInstance[] identityInstance = cachingService.getResources(identityResrcRefs);
		
    	if( LOGGER.isLoggable(Level.FINER) ){
    		LOGGER.exiting(CLASS_NAME, methodName);
    	}
    	
    	ResourceInstance found = null;
    	for( ResourceInstance instance : identityInstance ){
    		if( instance != null ){
    			found = instance;
    			break;
    		}
    	}
    	return found;
    	
	}
	
	/**
	 * Returns a resource instance from the resource manager which has the
	 * credential id with the passed as the primary key
	 * 
	 * @param identity
	 * @param cachingService
	 * @return ResourceInstance
	 * @throws ResourceCachingException
	 */
	public ResourceInstance getIdentityResourceInstance( IIdentity identity, ResourceCachingService cachingService ) throws ResourceCachingException {
    	
		String methodName = "getIdentityResourceInstance(identity, cachingService)";
    	
    	if( LOGGER.isLoggable(Level.FINER) ){
    		LOGGER.entering(CLASS_NAME, methodName);
    	}
		
		// Stays null when the identity is null or its type is not 1 to 5; in those cases the cache
		// is not queried at all.
		ResourceInstance identityInstance = null;
		
		if( identity != null ){
			
			int identityType = identity.getType();
			String identityId = identity.getIdentityId();
			
			ResourceReference identityResrcRef = null;
			
			/*
			 * Get the credential from the SA
			 */
			switch( identityType ){
				// Type codes 1 to 5 select the password, RSA, SNMP, SNMPv3 and X509 certificate
				// credential references. Each reference pairs its class name with the identity id
				// and the plural name.
				case 1:
					identityResrcRef = new ResourceReference( "PasswordCredential", identityId, "PasswordCredentials" );
					identityInstance = cachingService.getResource(identityResrcRef);
					break;
				
				case 2:
					identityResrcRef = new ResourceReference( "RsaCredential", identityId, "RsaCredentials" );
					identityInstance = cachingService.getResource(identityResrcRef);
					break;
					
				case 3:
					identityResrcRef = new ResourceReference( "SNMPCredential", identityId, "SNMPCredentials" );
					identityInstance = cachingService.getResource(identityResrcRef);					
					break;
					
				case 4:
					identityResrcRef = new ResourceReference( "SNMPv3Credential", identityId, "SNMPv3Credentials" );
					identityInstance = cachingService.getResource(identityResrcRef);					
					break;
					
				case 5:
					identityResrcRef = new ResourceReference( "X509CertificateCredential", identityId, "X509CertificateCredentials" );
					identityInstance = cachingService.getResource(identityResrcRef);					
					break;
					
				// Unknown types end with a null result rather than an exception.
				default:
					break;
					
			}
			
		}
		
		if( LOGGER.isLoggable(Level.FINER) ){
    		LOGGER.exiting(CLASS_NAME, methodName);
    	}
		
		return identityInstance;
		
	}
	
				
}
