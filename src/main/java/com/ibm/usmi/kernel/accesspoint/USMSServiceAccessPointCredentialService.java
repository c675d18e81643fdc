package com.ibm.usmi.kernel.accesspoint;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.accesspoint.IServiceAccessPointCredentialService;
import com.ibm.usmi.services.accesspoint.IServiceAccessPointCredentialStore;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointCredential;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The USMSServiceAccessPointCredentialService class can be used to create, delete and
 * look up ServiceAccessPointCredential objects.  The ServiceAccessPointCredential objects
 * are kept in an in-memory map and saved to the IServiceAccessPointCredentialStore
 * that handles their type.
 * 
 * The USMSServiceAccessPointCredentialService is a singleton object, so it must be retrieved 
 * using the getInstance method.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class USMSServiceAccessPointCredentialService
implements IServiceAccessPointCredentialService
{
	
	// Singleton.
	private static USMSServiceAccessPointCredentialService credentialService = null;
	
	// Hash table of credentials.
	private Map<String,ServiceAccessPointCredential> credentialMap = 
		Collections.synchronizedMap(new HashMap<String,ServiceAccessPointCredential>());
	
    // Credential store registry listener.
    private static CredentialRegistryListener registryListener = null;

    private static final String CLASSNAME =  USMSServiceAccessPointCredentialService.class.getName();
    
    // logger for the usmi sysid
    static  Logger logger = Logger.getLogger("com.ibm.usmi.services.accesspoint" );

    /**
     * Private constructor.
     */
    private USMSServiceAccessPointCredentialService() 
    {
        // Getting the listener here runs its registry scan on first use, so the stores are known
        // before any credential is created or restored.
        logger.log(Level.FINEST,
                           "Constructor for USMSServiceAccessPointCredentialService");
    	// Get the credential store registry listener.
        registryListener = CredentialRegistryListener.getInstance();
	}
	
    /**
     * Returns the credential service object.  This method is used
     * instead of the "new" command used to create an object.  The first call
     * restores the credentials from the registered credential stores.
     * 
     * @return The credential service object.
     */
	public static USMSServiceAccessPointCredentialService getInstance()
	{
		synchronized (USMSServiceAccessPointCredentialService.class)
		{
			// The first call builds the service and loads the credentials from all registered
			// stores into the in-memory map. Later calls return the same service.
			if (credentialService == null) 
			{
				credentialService = new USMSServiceAccessPointCredentialService();
				// Restore the credentials.
				credentialService.restoreCredentials();
			}
		}
		return credentialService;
	}

	/**
     * Store a ServiceAccessPointCredential object under a newly assigned ID.
     * 
	 * @param credential The ServiceAccessPointCredential object to store.
	 * 
	 * @return The credential ID, or null if credential is null.
	 */
	@Override
	public String create(ServiceAccessPointCredential credential) 
	{
        // Make sure credential exists.
	    if(credential == null)
        {
            // A null credential is only logged at FINEST, and the caller gets null back instead of
            // an ID.
            logger.log(Level.FINEST, 
                       "Credential cannot be null" );
            
            return null;
        }
	    
		String id = null;
		if (credential == null)
		    logger.log(Level.WARNING, 
                               "Credential cannot be null" );
		else
		{
		    // Assign the ID to the credential.
			synchronized (credentialMap)
			{
			int next = credentialMap.size();
			while (credentialMap.containsKey(new Integer(next).toString()))
				next++;
			id = new Integer(next).toString();
			// The ID is the lowest decimal string from the map size upward that no stored credential
			// uses, e.g. "0" for an empty map. setId writes it into the caller's object.
			credential.setId(id);
	
			// Store the credential in the in-memory hashtable.
			credentialMap.put(id, credential);
			}
	        
	        // Save the credential in the store that handles its type.
		    IServiceAccessPointCredentialStore credentialStore = registryListener.getCredentialStoreByType(credential.getType());
			// The credential stays in the in-memory map even when no store handles its type; only
			// the save is skipped.
			if(credentialStore != null)
			{
                credentialStore.saveCredential(credential);
	            logger.log(Level.FINEST, 
                           "Successfully stored credential" );
			}
            else
                logger.log(Level.SEVERE, 
                           "Could not save credential" );
		}
		return id;
	}
	
   /**
     * Not supported; does nothing.
     * 
     * @param credentialID The ID of the credential.
     * @param credential The ServiceAccessPointCredential object to update.
     */
    @Override
    public void update(String credentialID, ServiceAccessPointCredential credential)
    {
    }

	/**
     * Delete a stored credential object.
     * 
     * @param credentialID The ID of the credential.
     */
    @Override
    public void delete(String credentialID) 
    {
        // Make sure credentialID is not null.
        if(credentialID == null)
        {
            logger.log(Level.FINEST, 
                       "Credential ID cannot be null" );
            
            return;
        }
        
        // Make sure credential with that ID exists.
        ServiceAccessPointCredential credential = credentialMap.get(credentialID);
        // An unknown ID is logged and nothing is removed from memory or from any store.
        if(credential == null)
        {
            logger.log(Level.WARNING, 
                       "No credential with that ID exists" );
            
            return;
        }
        
        // Delete the credential from the store that handles its type.
        IServiceAccessPointCredentialStore credentialStore = registryListener.getCredentialStoreByType(credential.getType());
        // The store delete runs first. The map entry is removed afterwards whether or not a store
        // was found for the type.
        if(credentialStore != null)
        {
           credentialStore.deleteCredential(credential);
           logger.log(Level.FINEST, 
                      "Successfully deleted credential" );
        }
        else
            logger.log(Level.SEVERE, 
                       "Could not save credential" );
        
        
        logger.log(Level.FINEST, 
                   "Deleting discovery profile from in-memory hash table" );
        credentialMap.remove(credentialID);
    }

	/**
     * Clear all stored credential objects.
     */
    @Override
    public void clear() 
    {
        Set<String> ids = credentialMap.keySet();
        // Iterate over a copy, since delete removes entries from the map.
        Iterator iterator = new ArrayList<String>(ids).iterator();

        while(iterator.hasNext())
            delete((String)iterator.next());
    }

	/**
     * Returns a Collection of all the stored ServiceAccessPointCredential objects.
     * 
     * @return A Collection of all the stored ServiceAccessPointCredential objects.
     */
    @Override
    public Collection<ServiceAccessPointCredential> getAllCredentials() 
	{
		// Live view backed by the map, not a copy.
		return credentialMap.values();
	}
	
	/**
     * Returns the IDs of all stored credentials.
     * 
     * @return A Set of all the credential IDs.
     */
    @Override
    public Set<String> getAllCredentialIDs() 
    {
        // Live key view: removing an ID through it drops the credential from memory only, without
        // any call to its store.
        return credentialMap.keySet();
    }

	/**
     * Deliver the list of all access point credential types that are supported in the catalog.
     * 
     * @return List of all supported access point types.
     */
    @Override
    public List<String> getAllCredentialTypes()
    {
        return registryListener.getCredentialStoreTypes();
    }
    
	/**
     * Returns a ServiceAccessPointCredential object based on the credential ID.
     * 
     * @return The ServiceAccessPointCredential object corresponding to the ID.
     * NULL if there is no ServiceAccessPointCredential object with the given ID.
     */
	@Override
    public ServiceAccessPointCredential getByID(String credentialID) 
	{
        // A null ID gives null instead of reaching the map.
        if(credentialID != null)
            return credentialMap.get(credentialID);
        else
            return null;
	}

	/**
	 * Returns the ServiceAccessPointCredential object corresponding the specified 
	 * access point.
	 * @param accessInfo The access point (IP address, etc.)
	 * @return The access point with the access info that matches the specified 
	 * access point.  NULL if there is no access point matching the specified 
	 * access info.
	 */
	@Override
    public ServiceAccessPointCredential getByAccessPoint(String accessInfo) 
	{
		// Only an exact, case-sensitive match counts, and credentials whose access info is null
		// never match. If several match, the first in HashMap iteration order is returned.
		if (accessInfo == null)
			throw new IllegalArgumentException(
				"accessInfo cannot be null.");

		synchronized (credentialMap)
		{
		Collection<ServiceAccessPointCredential> credentials = credentialMap.values();
        Iterator iterator = credentials.iterator();
        ServiceAccessPointCredential credential;

        while(iterator.hasNext())
        {
            credential = (ServiceAccessPointCredential)iterator.next();
            if(accessInfo.equals(credential.getAccessInfo()))
                return credential;
        }
		}
        
        return null;
    }

	/**
	 * Returns the ServiceAccessPointCredential object corresponding the specified 
	 * access point.
	 * 
	 * @param hostname The hostname of the access point.
	 * @param port The port of the access point.
	 * @param protocol The protocol to be used to access the access point.
	 * @param accessType The access type to be used to access the access point.
	 * @return The first access point with the hostname, port, protocol, and 
	 * access type that matches the specified are returned.  null if there is 
	 * no access point matching the specified parameters.
	 */
	@Override
    public ServiceAccessPointCredential getByAccessPoint(
			String hostname,
			String port,
			String protocol,
			String accessType) 
	{
        // All four parts must be non-null, and all four must equal the credential's values for a
        // match.
        if(hostname == null || port == null || protocol == null || accessType == null)
            throw new IllegalArgumentException("accessInfo cannot be null." );
        
        synchronized (credentialMap)
        {
        Collection<ServiceAccessPointCredential> credentials = credentialMap.values();
        Iterator iterator = credentials.iterator();
        ServiceAccessPointCredential credential;

        while(iterator.hasNext())
        {
            credential = (ServiceAccessPointCredential)iterator.next();
            if((hostname.equals(credential.getHostname())) && (port.equals(credential.getPort())) &&
                    (protocol.equals(credential.getProtocol())) && (accessType.equals(credential.getAccessType())))
                return credential;
        }
        }
        
        return null;
	}

	/**
	 * Returns a List of all ServiceAccessPointCredential objects that matches
	 * the given type.
	 * 
	 * @return The a List of all ServiceAccessPointCredential objects that match
	 * the given type.  An empty List if no access points were found that match the
	 * given type.
	 */
	@Override
	public List<ServiceAccessPointCredential> getByType(String credentialStoreType) 
	{
		if (credentialStoreType == null)
			throw new IllegalArgumentException("credentialStoreType cannot be null.");
		// A new list on each call, empty when no credential has the given type.
		ArrayList<ServiceAccessPointCredential> credentialsByType = new ArrayList<ServiceAccessPointCredential>();
		synchronized (credentialMap)
		{
		Collection<ServiceAccessPointCredential> credentials = credentialMap.values();
		Iterator iterator = credentials.iterator();
		ServiceAccessPointCredential credential;
		
		while(iterator.hasNext())
		{
		    credential = (ServiceAccessPointCredential)iterator.next();
			if(credentialStoreType.equals(credential.getType()))
				credentialsByType.add(credential);
		}
		}
		return credentialsByType;
	}

	
	/**
	 * Read all the credentials from all of the stores and add them
	 * to the in-memory credential map.
	 */
    private void restoreCredentials()
	{    
		Collection<IServiceAccessPointCredentialStore> credentialStores = 
			registryListener.getAllCredentialStores();
		
		if(credentialStores != null)
		{
			List<ServiceAccessPointCredential> credentials;
			IServiceAccessPointCredentialStore credentialStore;
			// Iterate over a copy, since a registry change may add or remove stores meanwhile.
			Iterator iterator = new ArrayList<IServiceAccessPointCredentialStore>(credentialStores).iterator();
			
			while(iterator.hasNext())
			{
				credentialStore = (IServiceAccessPointCredentialStore)iterator.next();
				// A store that returns null is skipped, and the remaining stores are still read.
				credentials = credentialStore.restoreCredentials();
				ServiceAccessPointCredential credential;
				if(credentials != null)
				{
					logger.log(Level.FINEST, "Restoring credentials from " + credentialStore.getType());
					Iterator credentialIterator = credentials.iterator();
					
					while(credentialIterator.hasNext())
					{
						credential = (ServiceAccessPointCredential)credentialIterator.next();
                        // Each restored credential goes through create, so it gets a newly assigned
                        // ID and is saved back to the store of its type.
                        create(credential);
					}
				}
			}
		}
	}

}
