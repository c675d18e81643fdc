package com.ibm.director.updates.legacy.relationship.legacyagentrelationship;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.util.IUpdatePropData;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * This class contains the various static utility methods
 * that are used when checking and comparing values
 * to identify the relationship between an Update and a
 * particular endpoint 
 * @deprecated Use an ILegacyAgentRelationshipUtils implementation instead
 */
@Deprecated
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")

public class LegacyAgentRelationshipUtils {
	
	/**
	 * All static methods below forward to this single instance, which is created once when the
	 * class loads and shared by every caller and thread. No exception is caught or translated
	 * here, so each declared exception comes straight from the implementation.
	 */
	private static final ILegacyAgentRelationshipUtils m_legacyAgentRelationshipUtils = new DefaultLegacyAgentRelationshipUtils();

	/**
	 * Returns the property object of the associated property name provided
	 *
	 * @param resourceInstance - Resource Instance from which the Property is retrieved.
	 * @param propertyName     - The Property object is retrieved based on this property name.
	 * @return propertyObject  - The Property object of the associated property name provided is returned.
	 * @throws LegacyAgentRelationshipException - Throws a Legacy Agent Relationship Exception if the Property
	 * object is null.
	 */
	public static Property checkForProperty(ResourceInstance resourceInstance, String propertyName)
			throws LegacyAgentRelationshipException  {
		// The two- and three-argument forms call separate methods of the implementation. Neither
		// form is routed through the other, so null handling for each is whatever its own
		// implementation method defines.
		return m_legacyAgentRelationshipUtils.checkForProperty(resourceInstance, propertyName);
	}

	/**
	 * Returns the property object of the associated property name provided
	 *
	 * @param resourceInstance      - Resource Instance from which the Property is retrieved.
	 * @param propertyName          - The Property object is retrieved based on this property name.
	 * @param assertPropertyNotNull - Whether a null property object is to be treated as an error.
	 * @return propertyObject       - The Property object of the associated property name provided is returned.
	 * @throws LegacyAgentRelationshipException - Throws a Legacy Agent Relationship Exception if the Property
	 * object is null.
	 */
	public static Property checkForProperty(ResourceInstance resourceInstance, String propertyName,
			boolean assertPropertyNotNull) throws LegacyAgentRelationshipException 
	{		
		return m_legacyAgentRelationshipUtils.checkForProperty(resourceInstance, propertyName, assertPropertyNotNull);
	}

	/*
	 * START OF PROPERTY RETRIEVAL METHODS
	 */

	/**
	 * Returns the property value of the associated property name provided
	 *
	 * @param resourceInstance  - Resource Instance from which the the property value is retrieved.
	 * @param propertyName      - The property value is retrieved based on this property name.
	 * @return propertyObject   - The property value of the associated property name provided is returned.
	 * @throws LegacyAgentRelationshipException - Throws a Legacy Agent Relationship Exception if the property symbolic value
	 * is null.
	 */
	public static String checkForPropertyValue(ResourceInstance resourceInstance, String propertyName)
			throws LegacyAgentRelationshipException  {
		// Like checkForProperty, the two overloads map to separate implementation methods. This
		// wrapper adds no default for assertValueNotNull.
		return m_legacyAgentRelationshipUtils.checkForPropertyValue(resourceInstance, propertyName);
	}

	/**
	 * Returns the property value of the associated property name provided
	 *
	 * @param resourceInstance   - Resource Instance from which the the property value is retrieved.
	 * @param propertyName       - The property value is retrieved based on this property name.
	 * @param assertValueNotNull - Whether a null property value is to be treated as an error.
	 * @return propertyObject    - The property value of the associated property name provided is returned.
	 * @throws LegacyAgentRelationshipException - Throws a Legacy Agent Relationship Exception if the property value
	 * is null.
	 */
	public static String checkForPropertyValue(ResourceInstance resourceInstance, String propertyName,
			boolean assertValueNotNull) throws LegacyAgentRelationshipException 
	{
		return m_legacyAgentRelationshipUtils.checkForPropertyValue(resourceInstance, propertyName, assertValueNotNull);
	}

	/**
	 * Checks if the provided SoftwarePatch ResourceInstance is a placeholder
	 * 
	 * @param softwarePatch The SoftwarePatch which could be a placeholder
	 *
	 * @return indicator whether it is a place holder
	 */
	public static boolean isPlaceholder(ResourceInstance softwarePatch) {
		// The ResourceInstance is passed through unchecked; a null argument reaches the
		// implementation as is.
		return m_legacyAgentRelationshipUtils.isPlaceholder(softwarePatch);
	}

	/**
	 * Sorts a List of SoftwarePatch ResourceInstances from newest (3.5.0) to
	 * oldest (1.0.0) based on the respective Version Property value
	 * 
	 * @param riList The List of SoftwarePatch ResourceInstances to be sorted
	 */
	static void sortResourceInstancesByVersion(List<ResourceInstance> riList) {
		// Package-private, unlike most methods here. The return type is void, so any sorting shows
		// up in the list passed in, not in a new one.
		m_legacyAgentRelationshipUtils.sortResourceInstancesByVersion(riList);
	}

	/** 
	 * Sorts a List of UpdateData object from newest (3.5.0) to oldest (1.0.0)
	 * based on the respective xml version
	 * 
	 * @param updateDataList The list of UpdateData objects to be sorted
	 */
	static void sortUpdateDataListByVersion(List<UpdateData> updateDataList) {
		// Package-private, and it reorders the caller's list, since nothing is returned.
		m_legacyAgentRelationshipUtils.sortUpdateDataListByVersion(updateDataList);
	}

	/**
	 * Removes any non - QuasaVioMutual endpoint - SoftwarePatch relationships
	 * and any QuasaVioMutual endpoint - SoftwarePatch relationships, with the provided
	 * UpdateId, which have a higher xml version then the provided UpdateId
	 * 
	 * @param computerSystemRi The ComputerSystem ResourceInstance
	 * @param softwarePatchRi  The SoftwarePatch ResourceInstance
	 * @param endpointName     The endpoint name
	 * @param updateId         The Id of the Update which this SoftwarePatch is representing
	 * @throws LegacyAgentRelationshipException 
	 */
	public static void clearComplianceRelationships(ResourceInstance computerSystemRi,
			ResourceInstance softwarePatchRi, String endpointName, String updateId) throws LegacyAgentRelationshipException
	{
		 // Nothing is returned. The only signal of failure is a LegacyAgentRelationshipException
		 // raised by the implementation.
		 m_legacyAgentRelationshipUtils.clearComplianceRelationships(computerSystemRi, softwarePatchRi, endpointName, updateId);
	}

	/**
	 * Compares the provided version against the provided set of versions
	 * 
	 * @param version  The version to compare
	 * @param versions The versions to compare against
	 * @return The comparison result
	 */
	public static int compareVersions(String version, Set<String> versions) {
		// Overloaded with compareVersions(String, String). A call whose second argument is a bare
		// null literal matches both overloads and will not compile without a cast.
		return m_legacyAgentRelationshipUtils.compareVersions(version, versions);
	}

	/**
	 * Forwards the set and flag unchanged. Which entry is returned, and what happens on an empty
	 * set, are decided by the implementation.
	 */
	public static String getVersion(Set<String> versions, boolean getHighestVersion) {
		return m_legacyAgentRelationshipUtils.getVersion(versions, getHighestVersion);
	}

	/**
	 * See the Set overload: a bare null second argument is ambiguous between the two, so callers
	 * must cast to String or Set<String>.
	 */
	public static int compareVersions(String dbVersion, String xmlVersion) {
		return m_legacyAgentRelationshipUtils.compareVersions(dbVersion, xmlVersion);
	}

	/**
	 * The split rules live in the implementation. This wrapper neither trims nor checks the input.
	 */
	public static List<String> splitVersionString(String version) {
		return m_legacyAgentRelationshipUtils.splitVersionString(version);
	}

	/**
	 * Single-character test forwarded as is.
	 */
	public static boolean isNumeric(char character) {
		return m_legacyAgentRelationshipUtils.isNumeric(character);
	}

	/**
	 * Single-character test forwarded as is.
	 */
	public static boolean isLetter(char character) {
		return m_legacyAgentRelationshipUtils.isLetter(character);
	}

	/**
	 * Returns an array of ResourceInstances of SoftwarePatches for the Update's agent.  It will query for SoftwarePatch RI's 
	 * across everything, the method takes the Update's agent results and removes the RI corresponding to the Update.
	 * @param update - the IManageableUpdate to get the SoftwarePatch ResourceInstances for
	 * @param updateRi - the SoftwarePatch ResourceInstance that represents the update
	 * @throws ResourceCachingException - For any failures getting the SoftwarePatch ResourceInstances
	 * 
	 * @return - An array of SoftwarePatch ResourceInstances that have the same agent as the input Update
	 */
	public static ResourceInstance[] getSimilarSoftwarePatches(IManageableUpdate update,
			ResourceInstance updateRi) throws ResourceCachingException {
		// updateRi is passed alongside update so the implementation can drop it from the results.
		// Caching failures surface as ResourceCachingException.
		return m_legacyAgentRelationshipUtils.getSimilarSoftwarePatches(update, updateRi);
	}

	/**
	 * Returns the CoreServices SoftwarePatch ResourceInstances
	 * 
	 * @return - A List of the CoreServices SoftwarePatch ResourceInstances
	 * @throws ResourceCachingException - For any failures getting the SoftwarePatch ResourceInstances
	 */
	public static List<ResourceInstance> getCoreServicesSoftwarePatches() throws ResourceCachingException {
		// Each of these three fixed-type lookups is a separate implementation call. Results are
		// not cached by this class, so every call queries again.
		return m_legacyAgentRelationshipUtils.getCoreServicesSoftwarePatches();
	}

	/**
	 * Returns the PlatformAgent SoftwarePatch ResourceInstances
	 * 
	 * @return - A List of the PlatformAgent SoftwarePatch ResourceInstances
	 * @throws ResourceCachingException - For any failures getting the SoftwarePatch ResourceInstances
	 */
	public static List<ResourceInstance> getPlatformAgentSoftwarePatches() throws ResourceCachingException {
		return m_legacyAgentRelationshipUtils.getPlatformAgentSoftwarePatches();
	}

	/**
	 * Returns the LegacyAgent SoftwarePatch ResourceInstances
	 * 
	 * @return - A List of the LegacyAgent SoftwarePatch ResourceInstances
	 * @throws ResourceCachingException - For any failures getting the SoftwarePatch ResourceInstances
	 */
	public static List<ResourceInstance> getLegacyAgentSoftwarePatches() throws ResourceCachingException {
		return m_legacyAgentRelationshipUtils.getLegacyAgentSoftwarePatches();
	}

	/**
	 * General form of the fixed-type lookups above, taking display name, provider type and
	 * provider subtype as given. Any of them may be null as far as this wrapper is concerned.
	 */
	public static List<ResourceInstance> getSoftwarePatches(String displayName, String providerType,
			String providerSubtype) throws ResourceCachingException {
		return m_legacyAgentRelationshipUtils.getSoftwarePatches(displayName, providerType, providerSubtype);
	}

	/**
	 * Returns the most recent versions of the provided agent types
	 * that exist for the provided SoftwareInstallation ResourceInstances
	 *    
	 * @param softwareInstallationInstances - The array of SoftwareInstallation ResourceInstances to query for
	 * @param agentTypes - The agent types to get the versions for
	 * @return The most recent versions of the requested agents that exist on the endpoint
	 * 
	 * @throws LegacyAgentRelationshipException If the provided agentTypes strings are incorrectly formated
	 */
	public static Set<String> getAgentVersions(ResourceInstance[] softwareInstallationInstances, String... agentTypes)
			throws LegacyAgentRelationshipException {
		// Called with no agent types, the varargs parameter arrives as an empty array. An explicit
		// null argument arrives as a null array.
		return m_legacyAgentRelationshipUtils.getAgentVersions(softwareInstallationInstances, agentTypes);
	}

	public static String getUpdateType(IManageableUpdate update) {
		// Forwards the update unchanged. The returned name can be tested with the is*UpdateType
		// methods below.
		return m_legacyAgentRelationshipUtils.getUpdateType(update);
	}

	/**
	 * Check if the IManageableUpdate target type is Platform Agent
	 * 
	 * @param update The IManageableUpdate to check the update target for
	 * @return indicator whether the update is for Platform Agent
	 */
	public static boolean isPlatformAgentUpdate(IManageableUpdate update) {
		return m_legacyAgentRelationshipUtils.isPlatformAgentUpdate(update);
	}

	/**
	 * Checks if the provided String is "IBM Director Agent"
	 * 
	 * @param updateType  The update type name
	 * @return indicator whether this is a LegacyAgent (IBM Director Agent)
	 */
	public static boolean isLegacyAgentUpdateType(String updateType) {
		return m_legacyAgentRelationshipUtils.isLegacyAgentUpdateType(updateType);
	}

	/**
	 * Checks if the provided String is "IBM Director Core Services"  
	 * 
	 * @param updateType  The update type name
	 * 
	 * @return indicator whether this is a CoreServices (IBM Director Core Services)
	 */
	public static boolean isCoreServicesUpdateType(String updateType) {
		return m_legacyAgentRelationshipUtils.isCoreServicesUpdateType(updateType);
	}

	/**
	 * Checks if the provided String is "IBM Systems Director Platform Agent"  
	 * 
	 * @param updateType  The update type name
	 * 
	 * @return indicator whether this is a PlatformAgent (IBM Systems Director Platform Agent)
	 */
	public static boolean isPlatformAgentUpdateType(String updateType) {
		return m_legacyAgentRelationshipUtils.isPlatformAgentUpdateType(updateType);
	}

	/**
	 * Checks for the existence of the CoreServices hint in the associated endpoint to make sure it is an Director Core Services agent endpoint.
	 * 
	 * @param endpoint - The associated endpoint.
	 * 
	 * @return indicator whether this is a CoreServices endpoint.
	 * @throws ResourceCachingException
	 */
	public static boolean isCoreServicesAgent(IManageableComponent endpoint) throws ResourceCachingException {
		return m_legacyAgentRelationshipUtils.isCoreServicesAgent(endpoint);
	}

	/**
	 * Checks to see if the associated endpoint is required to resolve the 5.x Core Services SoftwarePatch
	 * 
	 * @param endpoint The associated endpoint
	 * @return indicator whether it should attempt to resolve the 5.x Core Services SoftwarePatch
	 * @throws ResourceCachingException
	 * @throws LegacyAgentRelationshipException 
	 */
	public static boolean isCoreServicesAgent5x(IManageableComponent endpoint)
			throws ResourceCachingException, LegacyAgentRelationshipException {
		// Unlike isCoreServicesAgent, this variant also declares LegacyAgentRelationshipException,
		// so callers must handle both exception types.
		return m_legacyAgentRelationshipUtils.isCoreServicesAgent5x(endpoint);
	}


	/**
	 * Public method for all code to get any existing SoftwareInstallations Ri array if necessary. 
	 * It will use in Compliance Relationship task
	 * @param endpoint The endpoint
	 * @param updateType The update type
	 * @return An array of SoftwareInstallation ResourceInstances
	 * @throws ResourceCachingException 
	 */
	public static ResourceInstance[] getRelaventSoftwareInstallations(IManageableComponent endpoint, String updateType)
			throws ResourceCachingException {
		// Three related SoftwareInstallation lookups follow. Each forwards to its own
		// implementation method, so no shared validation of updateType or filterString happens
		// here.
		return m_legacyAgentRelationshipUtils.getRelaventSoftwareInstallations(endpoint, updateType);
	}

	/**
	 * Returns an array of SoftwareInstallation Ri based on the agent version
	 * This checks updateType string to see which type of SIs to query for
	 * It will use in Compliance Relationship task
	 * @param endpoint The endpoint
	 * @param updateType The update type
	 * @return An array of SoftwareInstallation ResourceInstances
	 * @throws ResourceCachingException 
	 */
	public static ResourceInstance[] getSoftwareInstallationsByUpdateType(IManageableComponent endpoint,
			String updateType) throws ResourceCachingException {
		return m_legacyAgentRelationshipUtils.getSoftwareInstallationsByUpdateType(endpoint, updateType);
	}

	/**
	 * Returns an array of SoftwareInstallation Ri based on the specify's filter string
	 * This can query for RI with a required where clause
	 * It will use in Compliance Relationship task
	 * @param endpoint The endpoint
	 * @param filterString WhereClause to initialize the RI query
	 * @return An array of SoftwareInstallation ResourceInstances
	 * @throws ResourceCachingException 
	 */
	public static ResourceInstance[] getSoftwareInstallationsByFilterString(IManageableComponent endpoint,
			String filterString) throws ResourceCachingException {
		// The filter string goes to the implementation unmodified as a where clause, so its syntax
		// must match what the query expects.
		return m_legacyAgentRelationshipUtils.getSoftwareInstallationsByFilterString(endpoint, filterString);
	}

	/**
	 * Returns an array of SoftwareInstallations Ri associated to the provided endpoint
	 * for a specified name, using the designated queryOp operand.
	 * 
	 * @param endpoint      The endpoint for which we want the SoftwareInstallation(s)
	 * @param siName        Name of the SoftwareInstallations we wish to retrieve
	 * @param queryOp       The queryOp operand.
	 * @return The SoftwareInstallations ResourceInstances array
	 * @throws ResourceCachingException 
	 */
	public static ResourceInstance[] queryForSoftwareInstallationsByName(IManageableComponent endpoint,
			String siName, String queryOp) throws ResourceCachingException {
		// queryOp is forwarded unchecked, so the operand string must already be in the form the
		// query accepts.
		return m_legacyAgentRelationshipUtils.queryForSoftwareInstallationsByName(endpoint, siName, queryOp);
	}
	
	/**
	 * Returns an array of capability ResourceInstances of the provided endpoint operating system
	 * that match the provided filter string
	 * @param endpointOs The endpoint operating system to query for.
	 * @param filterString The filter string to query with.
	 * @return The matching capability ResourceInstances.
	 * @throws ResourceCachingException
	 */
	public static ResourceInstance[] queryForCapabilitysByFilterString(IManageableComponent endpointOs,
			String filterString) throws ResourceCachingException {
		// The filter string is forwarded unmodified, as in getSoftwareInstallationsByFilterString.
		return m_legacyAgentRelationshipUtils.queryForCapabilitysByFilterString(endpointOs, filterString);
	}

	/**
	 * Returns whether this is actually a made up Update for the Accipiter scenario.
	 *  
	 * @param updatePropData
	 * @return boolean of whether this is an Accipiter Scenario Update
	 */
	public static boolean isAccipiterServer(IUpdatePropData updatePropData) {
		return m_legacyAgentRelationshipUtils.isAccipiterServer(updatePropData);
	}

	/**
	 * Returns whether this is an autocompiance request or not.
	 *  
	 * @param updatePropData
	 * @return boolean of whether this is an autocompliance request
	 */
	public static boolean isAutocompliance(IUpdatePropData updatePropData) {
		return m_legacyAgentRelationshipUtils.isAutocompliance(updatePropData);
	}

	/**
	 * Gets the property named by the provided key from the endpoint
	 *    
	 * @param endpoint  Endpoint
	 * @param propertyToCheck The name of the property 
	 * @return The property value
	 */
	public static String getEndpointPropertyValue(IManageableComponent endpoint, String propertyToCheck) {
		return m_legacyAgentRelationshipUtils.getEndpointPropertyValue(endpoint, propertyToCheck);
	}

	/**
	 * Return whether this is an Agentless Target or not
	 * To find out Agentless target need to query for DirectorPlatformAgent SI
	 * Return true if not found that RI, otherwise retrur false
	 * @param updatePropData The update property data
	 * @param endpointData The endpoint data
	 * @return boolean whether if agentless target
	 * @throws ResourceCachingException
	 */
	public static boolean isAgentlessEndpoint(IUpdatePropData updatePropData, EndpointData endpointData)
			throws ResourceCachingException {
		// The four isAgentlessEndpoint overloads are told apart only by parameter types, and each
		// maps to a distinct implementation method. They share no code in this class.
		return m_legacyAgentRelationshipUtils.isAgentlessEndpoint(updatePropData, endpointData);
	}

	/**
	 * Return whether this is an Agentless Target or not
	 * To find out Agentless target need to query for DirectorPlatformAgent SI
	 * Return true if not found that RI, otherwise retrur false
	 * @param endpointData The endpoint data
	 * @param queryForDirectorSIs Whether it should query for DirectorPlatformAgent SIs to check
	 * @return boolean whether if agentless target
	 * @throws ResourceCachingException
	 */
	public static boolean isAgentlessEndpoint(EndpointData endpointData, boolean queryForDirectorSIs)
			throws ResourceCachingException {
		// The flag chooses whether the implementation queries for SoftwareInstallations at all,
		// per the parameter description.
		return m_legacyAgentRelationshipUtils.isAgentlessEndpoint(endpointData, queryForDirectorSIs);
	}

	/**
	 * Return whether this is an Agentless Target or not
	 * To find out Agentless target need to query for DirectorPlatformAgent SI
	 * Return true if not found that RI, otherwise retrur false
	 * @param endpoint The endpoint
	 * @return boolean whether if agentless target
	 * @throws ResourceCachingException
	 */
	public static boolean isAgentlessEndpoint(IManageableComponent endpoint) throws ResourceCachingException {
		return m_legacyAgentRelationshipUtils.isAgentlessEndpoint(endpoint);
	}

	/**
	 * Return whether this is an Agentless Target or not
	 * To find out Agentless target need to query for DirectorPlatformAgent SI
	 * Return true if not found that RI, otherwise retrur false
	 * @param endpointData The endpoint data
	 * @param endpoint The endpoint
	 * @param queryForDirectorSIs Whether it should query for DirectorPlatformAgent SIs to check
	 * @return boolean whether if agentless target
	 * @throws ResourceCachingException
	 */
	public static boolean isAgentlessEndpoint(EndpointData endpointData, IManageableComponent endpoint,
			boolean queryForDirectorSIs) throws ResourceCachingException {
		// The only overload taking both EndpointData and the endpoint. A null for either is passed
		// through unchanged.
		return m_legacyAgentRelationshipUtils.isAgentlessEndpoint(endpointData, endpoint, queryForDirectorSIs);
	}

	/**
	 * @param updateIdsColl A collection of update ids
	 * @return String with the contents of the update ids
	 */
	public static String getUpdateIdsStr(Collection<String> updateIdsColl) {
		// The collection is handed over as is. The layout of the returned text is defined by the
		// implementation.
		return m_legacyAgentRelationshipUtils.getUpdateIdsStr(updateIdsColl);
	}

}
