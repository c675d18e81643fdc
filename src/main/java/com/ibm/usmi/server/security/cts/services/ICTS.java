package com.ibm.usmi.server.security.cts.services;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;

/**
 * The CTS Interface supports the classes that implement the
 * Credential Transaction Service. The CTS Service allows the
 * user to store and handle identities, mappings between them and
 * the authentication registries they belong to.
 */

@Copyright("\n"+
        "\n"+
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" +
        "\n\n")
public interface ICTS
{
	/**
	 * Registers a listener together with the criteria it was added with. removeListener takes only
	 * the listener, so removal is not keyed on criteria.
	 */
	public void addListener(ICTSListener listener, CTSListenerCriteria c);
	public void removeListener(ICTSListener listener);

	/**
     * adds a back end registry that can be used to store passwords
     *
     * @param registryName   the name of the registry where data
     *                       will be stored.
     * @param secKey         the secret key used to encrypt data stored
     *                       in the registry.
     * @param type           the type of back end registry this is (which
     *                       AuthRegistryService does it use?)
     * 	@return			the AuthRegistryID of the registry created
     * @exception CTSException passes up name verification exceptions.
     */
    public String addAuthRegistry(String registryName, char[] secKey, String type)
        throws CTSException;

    /**
     * Stores a mapping built by the caller. Source, target, operational context and target
     * services all come from the IMapping itself. Like the four-argument overload, it returns the
     * new mapping id as a String.
     */
    public String addMapping(IMapping aMapping)
        throws CTSException;

    /**
     * This method is called when a direct mapping is given between a source
     * identity and a target identity. It is used for 1-1 mappings.
     *
     * @param sourceIdentity the source identity of the mapping
     * @param targetIdentity the target identity of the mapping
     * @param targetServiceName = the name of the target service for which the password is stored.
     * @param operationalContextName string which represents some container for identities.
     * @return mappingId - id for this mapping
     * @throws CTSException
     */
    public String addMapping(IIdentity sourceIdentity,
                             IIdentity targetIdentity,
                             String targetServiceName,
                             String operationalContextName)
        throws CTSException;

    /**
     * addIdentity.
     *
     * @param targetServiceName  target service name
     * @param credential         some object that represents the credential
     * @param userPrincipal      the user principal assigned to this credential/target ID/username
     * @return credentialId  - id that can be used to refer to the
     *        credential. This is needed for writing mapping.
     * @throws CTSException
     */
    public String addIdentity(String targetServiceName,
                              ICredential credential,
                              String userPrincipal)
        throws CTSException;

    /**
     * getMapping - retrieves a list of mappings for this identity
     *
     * @param sourceUserPrincipal - user principal that uniquely identifies the user in the source or originating domain.
     * @param targetServiceName - the name of the target service for which the password is stored.
     * @param operationalContextName - string which represents some container for identities.
     * @return mapping - a list of mappings whose source matches the sourceUserPrincipal
     * passed in the parameter.
     * @throws CTSException
     */
    public List<IMapping> getMapping(String sourceUserPrincipal,
                                 String targetServiceName,
                                 String operationalContextName)
        throws CTSException;

    /**
     * getMapping - retrieves a specific mapping
     *
     * @param sourceUserPrincipal - name identifying the user in his/her origin domain.
     * @param targetServiceName - the name of the target service for which the password is stored.
     * @param identityType - the Type of the target identity.
     * @param operationalContextName - string which represents some container for identities.
     * @return mapping - the mapping whose source matches the sourceUserPrincipal
     * passed in the parameter.
     * @throws CTSException
     */
    public IMapping getMapping(String sourceUserPrincipal,
                               String targetServiceName,
                               int identityType,
                               String operationalContextName)
        throws CTSException;

    /**
     * getAllMappingsByIdentity.
     *
     * @param identity of interest
     * @return List of IMapping
     */
    public List<IMapping> getAllMappingsByIdentity(IIdentity identity)
        throws CTSException;

    /**
     * getAllMappingsBySourceUserPrincipal
     *
     * @param sourceUserPrincipal of interest
     * @return List of IMapping
     */
    public List<IMapping> getAllMappingsBySourceUserPrincipal(String sourceUserPrincipal)
        throws CTSException;

    /**
     * Returns All Mappings supported by this Authorization Registry
     * @param authRegistry - Authorization registry of interest
     * @return List of IMapping
     * @throws CTSException
     */
    public List<IMapping> getAllMappingsByAuthRegistry(IAuthRegistry authRegistry)
    	throws CTSException;

    /**
     * getAllMappingsByTargetService - returns a list of mappings for a target service name.
     *
     * @param targetServiceName of interest
     * @return List of IMapping
     */
    public List<IMapping> getAllMappingsByTargetService(String targetServiceName)
        throws CTSException;

    /**
     * getMyMappings.
     *
     * @return The list of all my mapping objects
     */
    public List<IMapping> getMyMappings()
        throws CTSException;

    /**
     * getMappingById
     *
     * @param mappingId of interest
     * @return IMapping of interest
     * @throws CTSException
     */
    public IMapping getMappingById(String mappingId)
        throws CTSException;

    /**
     * getMyMappedCredentials Returns a list of IIdentity objects that can be used for
     * credential retrieval at a later time.
     *
     * @param sourceUserPrincipal - user principal that uniquely identifies the
     *        user in the source or originating domain.
     * @param operationalContext  - string which defines the context of this
     *       transaction.
     * @return A list of IIdentity objects that are associated with this user principal
     * @throws com.ibm.usmi.server.security.cts.services.CTSException
     */
    public List<IIdentity> getMyMappedCredentials(String sourceUserPrincipal,
                                                String operationalContext)
        throws CTSException;

    /**
     * getMyMappedCredential
     *
     * @param targetServiceName - the name of the target service for which the password is stored.
     * @param identityType - the Type of the target identity.
     * @param operationalContextName - string which represents some container for identities.
     * @return the mapped target IIdentity
     * @throws CTSException
     */
    public IIdentity getMyMappedCredential(String targetServiceName,
                                   int identityType,
                                   String operationalContextName)
        throws CTSException;

    /**
     * getAllMappingTargetIdentities.
     *
     * @return list of IIdentity objects (which are targets in existing mapping objects).
     */
    public List<IIdentity> getAllMappingTargetIdentities();

    /**
     * getAllMappingSourceIdentities.
     *
     * @return list of IIdentity objects (which are sources in existing mapping objects).
     */
    public List<IIdentity> getAllMappingSourceIdentities();

    /**
     * getAllTargetServicesByAuthRegistry
     *
     *  @param authRegistryId of interest
     *  @return A list of target service names
     * 	@throws CTSException
     */
    public List<String> getAllTargetServicesByAuthRegistry(String authRegistryId)
	throws CTSException;

    /**
     * getAllMappings.
     *
     * @return List of mappings.
     */
    public List<IMapping> getAllMappings();

    /**
     * getCredentialTypes.
     *
     * @return list of credential types, not class objects.
     * @throws CTSException
     */
    public List getCredentialTypes()
        throws CTSException;


    /**
     * getIdentityById
     *
     * @param identityId of interest
     * @exception CTSException
     * @return the IIdentity.
     */
    public IIdentity getIdentityById(String identityId)
        throws CTSException;

    /**
     * getAllIdentities - returns a list of all defined ID objects.
     *
     * @exception CTSException
     * @return list of IIdentity.
     */
    public List<IIdentity> getAllIdentities()
        throws CTSException;

    /**
     * getIdentitiesByCredentialType. returns a list of ID objects which have the passed in type.
     *
     * @param identityType credential type of interest
     * @exception CTSException
     * @return list of IIdentity.
     */
    public List<IIdentity> getIdentitiesByCredentialType(long identityType)
        throws CTSException;

    /**
     *
     * @param authRegistryId  of interest
     * @param targetServiceName of interest
     * @param allowUpdate
     * @throws CTSException
     */
    public void associateTargetServiceToAuthRegistry(String authRegistryId,
                                                     String targetServiceName,
                                                     boolean allowUpdate)
        throws CTSException;

    /**
     * @param authRegistryId name of interest
     * @param targetServiceName of interest
     * @throws CTSException
     */
	public void disAssociateTargetServiceFromAuthRegistry(
			String authRegistryId, String targetServiceName)
			throws CTSException;

    /**
     * @return all auth registries
     */
    public List<IAuthRegistry> getAllAuthRegistries();

    /**
     * @param authRegistryId of interest
     * @param regType registry type of interest
     * @throws CTSException
     */
    public IAuthRegistry getAuthRegistry(String authRegistryId,String regType)
        throws CTSException;

    /**
     * @param authRegistryType of interest
     * @return auth registries of the given type
     * @throws CTSException
     */
    public List<IAuthRegistry> getAllAuthRegistriesByType(String authRegistryType)
        throws CTSException;

    /**
     * @param identityId of interest
     * @return auth registry of the given identity
     * @throws CTSException
     */
    public IAuthRegistry getAuthRegistryByIdentityId(String identityId)
			throws CTSException;

    /**
     * Registry types come back as plain Strings. The predefined ones in RegistryType have the form
     * 'oid-nameFormat', which RegistryType(String) can parse.
     */
    public List<String> getAllAuthRegistryTypes()
        throws CTSException;

    /**
     * @param authRegistryId of interest
     * @return auth registry with the given id
     * @throws CTSException
     */
    public IAuthRegistry getAuthRegistryById(String authRegistryId)
			throws CTSException;

    /**
     * @param targetServiceName of interest
     * @return auth registries associated with the target service
     * @throws CTSException
     */
    public List<IAuthRegistry> getAllAuthRegistriesByTargetService(String targetServiceName)
        throws CTSException;

    /**
     * @param authRegistryId name of interest
     * @param newAuthRegistry of interest
     * @throws CTSException
     */
    public void updateAuthRegistry(String authRegistryId,IAuthRegistry newAuthRegistry)
        throws CTSException;


    /**
     * updateMapping
     * @param mappingId of interest
     * @param mapping of interest
     */
    public void updateMapping(String mappingId,IMapping mapping)
        throws CTSException;

    /**
     * updateIdentity
     * @param identityId of interest
     * @param newIdentity of interest
     */
    public void updateIdentity(String identityId,IIdentity newIdentity)
        throws CTSException;

    /**
     * removeIdentity.
     *
     * @param identityId of interest
     * @throws CTSException
     */
    public void removeIdentity(String identityId)
        throws CTSException;

    /**
     * removeAuthRegistry.
     *
     * @param authRegistryId name of interest
     * @throws CTSException
     */
    public void removeAuthRegistry(String authRegistryId)
        throws CTSException;

    /**
     * removeMapping.
     *
     * @param mappingId name of interest
     * @throws CTSException
     */
    public void removeMapping(String mappingId) throws CTSException;

    /**
     * @param authRegType registry type of interest
     * @return shared auth registries of the given type
     * @throws CTSException
     */
    public List<IAuthRegistry> getAllSharedAuthRegistriesByType(String authRegType) throws CTSException;

    /**
     * @return all shared identities
     * @throws CTSException
     */
    public List<IIdentity> getAllSharedIdentities()throws CTSException;
}
