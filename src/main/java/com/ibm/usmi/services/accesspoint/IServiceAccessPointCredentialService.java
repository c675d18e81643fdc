package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Service for creating and finding access point credentials. create returns the new credential's
 * id, and update and delete take that id. update replaces the whole stored credential with the one
 * passed. A credential can be looked up by id, by type, by one access point string, or by
 * hostname, port, protocol and access type. The port is passed as a String, and the access type is
 * query or activate.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public interface IServiceAccessPointCredentialService {
    /**
     * Creates a new set of credentials
     * @param saps The credential
     * @return id A unique ID for the new credential
     */
    public String create(ServiceAccessPointCredential saps);
    
    /**
     * Replaces the credential with the specified id with the new one
     * @param id ID for the credential to replace
     * @param saps The credential
     */
    public void update(String id, ServiceAccessPointCredential saps);
    
    /**
     * Deletes the credential with the specified ID
     * @param id The credential ID
     */
    public void delete(String id);
    
    /**
     * Deletes all Service Access Point Credentials
     */
    public void clear();
    
    /**
     * Returns all credentials
     * @return All credentials
     */
    public Collection<ServiceAccessPointCredential> getAllCredentials();
    
    /**
     * Returns a set of all credential IDs
     * @return set of credential IDs
     */
    public Set<String> getAllCredentialIDs();
    
    /**
     * Returns a list of all credential types
     * @return a list of credential types
     */
    public List<String> getAllCredentialTypes();
    
    /**
     * Returns all credentials of the specified type
     * @param type The credential type
     * @return a list with all matching credentials
     */
    public List<ServiceAccessPointCredential> getByType(String type);
    
    /**
     * Retrives the credential with the specified ID
     * @param id The ID
     * @return The Credential
     */
    public ServiceAccessPointCredential getByID(String id);

    /**
     * Retrieves the credential for this access point
     * @param accessPoint the access point to get the credentials for
     * @return the credentials
     */
    public ServiceAccessPointCredential getByAccessPoint(String accessPoint);
    
    /**
     * Returns the credential for the hostname (or ip address), port, protocol and access type specified 
     * @param hostname The hostname (or ip address)
     * @param port The port
     * @param protocol The protocol (ssh://)
     * @param accessType Access type (query or activate)
     * @return The matching credential
     */
    public ServiceAccessPointCredential getByAccessPoint(String hostname, String port, String protocol, String accessType);
}
