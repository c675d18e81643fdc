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
 * IS_ACCIPITER_ITME_SERVER and IS_AUTO_COMPLIANCE are interface fields, and so implicitly public
 * static final compile-time constants. Java inlines them into every class that reads them, so
 * changing one requires recompiling those callers, and no implementation can override it.
 * compareVersions is overloaded on (String, Set<String>) and (String, String). A literal null
 * second argument matches both overloads and fails to compile, so a typed variable or a cast is
 * needed to choose one.
 */
@Copyright(
        "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 " +
        "All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/*************************************************************************************************
 * A collection of utility methods used by the legacy agent relationship framework.
 *************************************************************************************************/
public interface ILegacyAgentRelationshipUtils
{
    // A configuration option for Accipiter servers.
    boolean IS_ACCIPITER_ITME_SERVER = false;

    // A configuration option for checking the auto-installed patches.
    boolean IS_AUTO_COMPLIANCE = false;


    /**
     * Check for the presence of the given resource instance property. If the property is absent,
     * then throw the exception and log a debug message.
     * @param ri The resource instance to check.
     * @param propertyNameToCheckFor The name of the property to check for.
     * @return The property if found, otherwise an exception is thrown.
     * @throws LegacyAgentRelationshipException if the instance is null or if the property is missing.
     */
    Property checkForProperty(ResourceInstance ri, String propertyNameToCheckFor)
                              throws LegacyAgentRelationshipException;


    /**
     * Check for the presence of the given resource instance property. If the property is absent,
     * then throw the exception and log a debug message.
     * @param ri The resource instance to check.
     * @param propertyNameToCheckFor The name of the property to check for.
     * @param checkPropertyValue If true then check to see if the name is null or if the value
     *                           of the property is null. If true, then an exception is thrown.
     * @return The property if found, otherwise an exception is thrown.
     * @throws LegacyAgentRelationshipException if the instance is null or if the property is
     *                                          missing.
     */
    Property checkForProperty(ResourceInstance ri, String propertyNameToCheckFor,
                              boolean checkPropertyValue)
        throws LegacyAgentRelationshipException;


    /**
     * Check for the presence of the given resource instance property. If the property is absent,
     * then throw the exception and log a debug message.
     * @param ri The resource instance to check.
     * @param propertyNameToCheckFor The name of the property to check for.
     * @return The property value if found, otherwise an exception is thrown.
     * @throws LegacyAgentRelationshipException if the instance is null or if the property is missing.
     */
    String checkForPropertyValue(ResourceInstance ri, String propertyNameToCheckFor)
                                 throws LegacyAgentRelationshipException;


    /**
     * Check for the presence of the given resource instance property. If the property is absent,
     * then throw the exception and log a debug message.
     * @param ri The resource instance to check.
     * @param propertyNameToCheckFor The name of the property to check for.
     * @param checkPropertyValue If true then check to see if the name is null or if the value
     *                           of the property is null. If either is true, then an exception is thrown.
     * @return The property value if found, otherwise an exception is thrown.
     * @throws LegacyAgentRelationshipException if the instance is null or if the property is
     *                                          missing.
     */
    String checkForPropertyValue(ResourceInstance ri, String propertyNameToCheckFor,
            boolean checkPropertyValue)
        throws LegacyAgentRelationshipException;


    /**
     * Check if the resource instance passed is considered a placeholder instance.
     * @param ri A resource instance, may be null.
     * @return true if the instance is a placeholder.
     */
    boolean isPlaceholder(ResourceInstance ri);


    /**
     * Using the standard sort mechanism, sort the resource instances by version
     * from latest to oldest.
     * @param resourceInstances A list of software installation instances. May be null.
     */
    void sortResourceInstancesByVersion(List<ResourceInstance> resourceInstances);


    /**
     * Using the standard sort mechanism, sort the items by version from latest to oldest.
     * @param updateDataList A list of UpdateData instances. May be null.
     */
    void sortUpdateDataListByVersion(List<UpdateData> updateDataList);


    /**
     * Delete compliance relationships that are based on LegacyAgent.
     * Either the server side or client side may be null.
     * @param serverSwInstallation The server side instance.
     * @param clientSwInstallation The client side instance. May be null.
     * @param relationshipName The name of the compliance relationship.
     * @param relationshipType The type of compliance relationship.
     * @throws LegacyAgentRelationshipException if checking the relationship type fails.
     */
    void clearComplianceRelationships(ResourceInstance serverSwInstallation,
                                      ResourceInstance clientSwInstallation,
                                      String relationshipName, String relationshipType)
        throws LegacyAgentRelationshipException;


    /**
     * Compare a software version against a set of versions. The format of the version is
     * "x.x.x.x...".
     *
     * @param serverVersion The version.
     * @param clientVersions A set of versions.
     * @return index If -1, then an error occurred, otherwise it is the position in
     *               the list where the match was found.
     */
    int compareVersions(String serverVersion, Set<String> clientVersions);


    /**
     * Get the max or min version from the set.
     * @param clientVersions The set of versions.
     * @param getMax If true, then return the one with the highest values for each
     *               value position. If false then get the one with the smallest values
     *               for each position.
     * @return The min or max string from this set.
     */
    String getVersion(Set<String> clientVersions, boolean getMax);


    /**
     * Compare two software versions. The format of the version is "x.x.x.x...".
     *
     * @param serverVersion The version.
     * @param clientVersion The version to compare with.
     * @return (-1, 0, 1) less than zero -> server is older, 0 -> equal, greater than zero -> newer.
     */
    int compareVersions(String serverVersion, String clientVersion);


    /**
     * Split a version string into its segments.
     * For example 8.6.0.0.20080112_2305 would be split into 8,6,0,0,20080112,2305
     * @param version The version to split.
     * @return A list of the version segments.
     */
    List<String> splitVersionString(String version);


    /**
     * Check if the character is numeric.
     * @param c The character to check.
     * @return true if this is a digit.
     */
    boolean isNumeric(char c);


    /**
     * Check if the character is a letter.
     * @param c The character to check.
     * @return true if this is a letter.
     */
    boolean isLetter(char c);


    /**
     * Get the software patches that are related to an installed software installation.
     *
     * @param update The software patch update.
     * @param hardwareInstallation The resource instance to check.
     * @return The related patches.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    ResourceInstance[] getSimilarSoftwarePatches(IManageableUpdate update,
                                                 ResourceInstance hardwareInstallation)
        throws ResourceCachingException;


    /**
     * Get all SoftwarePatch objects that represent Core Services updates for this Director.
     * @return List of all patches.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    List<ResourceInstance> getCoreServicesSoftwarePatches() throws ResourceCachingException;


    /**
     * Get all SoftwarePatch objects that represent Platform Agent updates for this Director.
     * @return List of all patches.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    List<ResourceInstance> getPlatformAgentSoftwarePatches() throws ResourceCachingException;


    /**
     * Get all SoftwarePatch objects that represent Legacy Agent updates for this Director.
     * @return List of all patches.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    List<ResourceInstance> getLegacyAgentSoftwarePatches() throws ResourceCachingException;


    /**
     * Get any Software Patch objects that match this name and have the same version.
     * @param name The name to match on.
     * @param version The version. May be null.
     * @param installable (optional) The Category property value to match on.
     * @return List of all patches.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    List<ResourceInstance> getSoftwarePatches(String name, String version, String installable)
        throws ResourceCachingException;


    /**
     * Get all agent versions as a set to filter out duplicates.
     * @param records The resource instances array of instances of a single resource instance type.
     * @param clientProperties The client properties on the client side of the
     *                         relationship we are evaluating.
     * @return The versions found on the client side.
     * @throws LegacyAgentRelationshipException if there were no agent versions found.
     */
    Set<String> getAgentVersions(ResourceInstance[] records, String... clientProperties)
        throws LegacyAgentRelationshipException;


    /**
     * Get the update type, such as COREAGENT, PLATFORMAGENT or LEGACYAGENT.
     * @param update The update to check.
     * @return The type or null if not found.
     */
    String getUpdateType(IManageableUpdate update);


    /**
     * Check if the given update is a PlatformAgent update.
     * @param update The update to check
     * @return true if it is a PlatformAgent update.
     */
    boolean isPlatformAgentUpdate(IManageableUpdate update);


    /**
     * Check if the given update type is the legacy agent type.
     * @param updateType The update type.
     * @return True if the type is equal to LEGACYAGENT, otherwise false.
     */
    boolean isLegacyAgentUpdateType(String updateType);


    /**
     * Check if the given update type is the platform agent type.
     * @param updateType The update type.
     * @return True if the type is equal to PLATFORMAGENT, otherwise false.
     */
    boolean isPlatformAgentUpdateType(String updateType);


    /**
     * Check if the given update type is the core services type.
     * @param updateType The update type.
     * @return True if the type is equal to COREAGENT, otherwise false.
     */
    boolean isCoreServicesUpdateType(String updateType);


    /**
     * Check if the given endpoint represents a Core Services agent.
     * @param endpoint The endpoint to check, may be null.
     * @return true if this is a Core Services agent.
     */
    boolean isCoreServicesAgent(IManageableComponent endpoint) throws ResourceCachingException;


    /**
     * Check if the given endpoint represents a Core Services 5.x agent.
     * @param endpoint The endpoint to check, may be null.
     * @return true if this is a Core Services 5.x agent.
     */
    boolean isCoreServicesAgent5x(IManageableComponent endpoint)
        throws ResourceCachingException, LegacyAgentRelationshipException;


    /**
     * Get the software installations related to this endpoint.
     * @param endpoint A managed endpoint.
     * @param softwarePackageType The software package type.
     * @return An array of installation instances.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    ResourceInstance[] getRelaventSoftwareInstallations(IManageableComponent endpoint,
            String softwarePackageType) throws ResourceCachingException;


    /**
     * Get a list of all software installations of the given update type on the
     * given endpoint's system.
     * @param endpoint The endpoint.
     * @param updateType The update type.
     * @return An array of installation instances.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    ResourceInstance[] getSoftwareInstallationsByUpdateType(IManageableComponent endpoint,
            String updateType) throws ResourceCachingException;


    /**
     * Get a list of all software installations that matches filter string for the given
     * endpoint.
     * @param endpoint The endpoint (eg, CS or OS meps).
     * @param filterString The RCS filter string for the SoftwarePackage name.
     * @return An array of installation instances. If none, then an empty array is returned.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    ResourceInstance[] getSoftwareInstallationsByFilterString(IManageableComponent endpoint,
            String filterString) throws ResourceCachingException;


    /**
     * Query to get an array of installations matching this name and version.
     * @param endpoint A managed node to scope the query to, May not be null.
     * @param name The name of the software package.
     * @param version (optional) The version of the software package. If null, then no version is
     * expected.
     * @return An array of installations based on the name and version. If none, then an empty array is returned.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    ResourceInstance[] queryForSoftwareInstallationsByName(IManageableComponent endpoint,
            String name, String version) throws ResourceCachingException;


    /**
     * Run the given query and validate the result before returning it.
     * @param endpoint The endpoint to use in matching the capability with the server.
     * @param filterString The Capability filter string.
     * @return An array of Capabilities.
     * @throws ResourceCachingException if any calls into RCS fail.
     */
    ResourceInstance[] queryForCapabilitysByFilterString(IManageableComponent endpoint, String filterString)
        throws ResourceCachingException;


    /**
     * Check for an Accipiter server.
     * @param propData The property file helper.
     * @return true If this is an Accipiter server.
     */
    boolean isAccipiterServer(IUpdatePropData propData);


    /**
     * Check if we should use MakeCompliant for implicit requirements.
     * @param propData The property file helper.
     * @return true If we should.
     */
    boolean isAutocompliance(IUpdatePropData propData);


    /**
     * Get the value of a property on the given endpoint.
     * If the property is found but the value is null, this method returns "null".
     * If the property is not found, "(NONE)" is returned.
     * @param endpoint The endpoint.
     * @param propertyName The property to getValue from.
     * @return The value ("null", "(NONE)", or actual value).
     */
    public String getEndpointPropertyValue(IManageableComponent endpoint, String propertyName);


    /**
     * Check if the given endpoint is agentless.
     * @param propData The property helper.
     * @param endpointData The endpoint host to get data about the endpoint.
     * @return true if the endpoint is agentless, otherwise false.
     * @throws ResourceCachingException when any queries fail.
     */
    boolean isAgentlessEndpoint(IUpdatePropData propData, EndpointData endpointData)
        throws ResourceCachingException;


    /**
     * Check if the given endpoint is agentless.
     * @param endpointData The endpoint host to get data about the endpoint.
     * @param checkOptionalProperty See {@link #isAgentlessEndpoint(EndpointData, IManageableComponent, boolean)}.
     * @return true if the endpoint is agentless, otherwise false.
     * @throws ResourceCachingException when any queries fail.
     */
    boolean isAgentlessEndpoint(EndpointData endpointData, boolean checkOptionalProperty)
        throws ResourceCachingException;


    /**
     * Check if the given endpoint is agentless.
     * @param endpoint The mce to query and check.
     * @return true if the endpoint is agentless, otherwise false.
     * @throws ResourceCachingException when any queries fail.
     */
    boolean isAgentlessEndpoint(IManageableComponent endpoint)
        throws ResourceCachingException;


    /**
     * Check if the given endpoint is agentless.
     *
     * @param endpointData The endpoint host to get data about the endpoint.
     * @param endpoint The mce to query and check.
     * @param checkOptionalProperty Whether to also check the optional agent-related property.
     * @return true if the endpoint is agentless, otherwise false.
     * @throws ResourceCachingException when any queries fail.
     */
    boolean isAgentlessEndpoint(EndpointData endpointData, IManageableComponent endpoint, 
            boolean checkOptionalProperty)
        throws ResourceCachingException;


    /**
     * Build a comma-separated list of update IDs.
     * @param updateIds The update IDs. May be null.
     * @return The comma-separated list of update IDs.
     */
    public abstract String getUpdateIdsStr(Collection<String> updateIds);
}
