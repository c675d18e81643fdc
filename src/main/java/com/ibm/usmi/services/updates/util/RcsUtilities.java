/*
 * Exposes static methods that each pass their arguments unchanged to one shared IRcsUtilities
 * instance and return its result, so callers can run resource, relationship, update-file and
 * requirement lookups without holding an instance. The instance is built once in the static
 * initializer and is shared by every call from every thread. Nothing here adds state, caching,
 * argument checks or exception handling, so null handling, empty results and the checked
 * exceptions each method declares come entirely from the implementation. The class is marked
 * deprecated and cannot be instantiated.
 */
package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.parser.common.UpdateFile;

import java.util.List;
import java.util.Map;

/**
 * Utilities for accessing RCS resources and relationships.
 * Provides a static facade to the IRcsUtilities implementation.
 */
@Deprecated
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft.\n\n\n")
public final class RcsUtilities
{
    /**
     * The delegate behind every static method below is final and assigned only in the static
     * block, so it cannot be swapped at runtime. Changing the behaviour means changing the class
     * created there.
     */
    private static final IRcsUtilities m_rcsUtils;

    /**
     * Private, so the class is reached only through its static methods and no instance of it ever
     * exists.
     */
    private RcsUtilities()
    {
    }

    static
    {
        // Runs once during class initialization, before any static method can execute. If the
        // RcsUtils constructor throws, initialization fails and every later use of this class
        // fails too.
        m_rcsUtils = new RcsUtils();
    }

    public static ResourceInstance addDataFile(IUpdateFileContent fileContent, String path, ResourceInstance computerSystem,
            boolean primary) throws ResourceCachingException, ResourceCollectionException
    {
        // Calls the implementation's own four-argument addDataFile rather than the five-argument
        // overload below, so which collection the data file ends up in is decided there.
        return m_rcsUtils.addDataFile(fileContent, path, computerSystem, primary);
    }

    public static ResourceInstance addDataFile(IUpdateFileContent fileContent, String path, ResourceInstance computerSystem,
            boolean primary, ResourceCollection collection) throws ResourceCachingException, ResourceCollectionException
    {
        // Passes the caller-supplied collection through together with the other arguments; what
        // happens to it is up to the implementation.
        return m_rcsUtils.addDataFile(fileContent, path, computerSystem, primary, collection);
    }

    public static ResourceInstance getSoftwarePatch(String updateId, String providerType) throws ResourceCachingException
    {
        // This two-argument form calls the implementation's two-argument method instead of
        // supplying a filterPlaceholders value here, so any default for that flag lives in the
        // implementation.
        return m_rcsUtils.getSoftwarePatch(updateId, providerType);
    }

    public static ResourceInstance getSoftwarePatch(String updateId, String providerType, boolean filterPlaceholders)
            throws ResourceCachingException
    {
        return m_rcsUtils.getSoftwarePatch(updateId, providerType, filterPlaceholders);
    }

    public static ResourceReference getSoftwarePatchReference(String updateId, String providerType) throws ResourceCachingException
    {
        // Returns a ResourceReference instead of a ResourceInstance for the same parameters as
        // getSoftwarePatch. The two-argument form again leaves the filterPlaceholders default to
        // the implementation.
        return m_rcsUtils.getSoftwarePatchReference(updateId, providerType);
    }

    public static ResourceReference getSoftwarePatchReference(String updateId, String providerType, boolean filterPlaceholders)
            throws ResourceCachingException
    {
        return m_rcsUtils.getSoftwarePatchReference(updateId, providerType, filterPlaceholders);
    }

    public static List<ResourceReference> getAllSoftwarePatchReferences() throws ResourceCachingException
    {
        return m_rcsUtils.getAllSoftwarePatchReferences();
    }

    public static List<ResourceInstance> getDataFiles(ResourceReference computerSystem) throws ResourceCachingException
    {
        return m_rcsUtils.getDataFiles(computerSystem);
    }

    public static long getTotalSizeOFAllFilesOnTheManagmentSystem() throws ResourceCachingException
    {
        return m_rcsUtils.getTotalSizeOFAllFilesOnTheManagmentSystem();
    }

    /**
     * Overloaded with getUpdateFiles(ResourceReference) further down, which returns
     * ResourceInstance entries instead of IUpdateFileContent. Java picks the overload by the
     * static type of the argument, so a variable typed as ResourceReference reaches the other one.
     */
    public static List<IUpdateFileContent> getUpdateFiles(IManageableUpdate update) throws ResourceCachingException,
            UpdateServiceException
    {
        return m_rcsUtils.getUpdateFiles(update);
    }

    public static List<IUpdateFileContent> getBinaryUpdateFiles(IManageableUpdate update) throws ResourceCachingException,
            UpdateServiceException
    {
        return m_rcsUtils.getBinaryUpdateFiles(update);
    }

    /**
     * Shares its exact parameter list with getMetadataUpdateFile below; the two differ only in
     * which implementation method receives the call, so mixing them up still compiles.
     */
    public static IUpdateFileContent getBinaryUpdateFile(ResourceReference update, String filename, UpdateFile updateFile)
            throws ResourceCachingException, UpdateServiceException
    {
        return m_rcsUtils.getBinaryUpdateFile(update, filename, updateFile);
    }

    public static IUpdateFileContent getMetadataUpdateFile(ResourceReference update, String filename, UpdateFile updateFile)
            throws ResourceCachingException, UpdateServiceException
    {
        return m_rcsUtils.getMetadataUpdateFile(update, filename, updateFile);
    }

    public static IUpdateFileContent getUpdateFile(IManageableUpdate update, String filename) throws ResourceCachingException, UpdateServiceException
    {
        return m_rcsUtils.getUpdateFile(update, filename);
    }
    
    /**
     * Update files, binary files and metadata files each come as a pair: one returning
     * ResourceInstance objects and one returning ResourceReference objects. Each member forwards
     * to the implementation method of the same name.
     */
    public static List<ResourceInstance> getUpdateFiles(ResourceReference swPatch) throws ResourceCachingException, UpdateServiceException
    {
        return m_rcsUtils.getUpdateFiles(swPatch);
    }
    
    public static List<ResourceReference> getUpdateFileReferences(ResourceReference swPatch) throws ResourceCachingException, UpdateServiceException
    {
        return m_rcsUtils.getUpdateFileReferences(swPatch);
    }
    
    public static List<ResourceInstance> getBinaryFiles(ResourceReference update) throws ResourceCachingException, UpdateServiceException
    {
        return m_rcsUtils.getBinaryFiles(update);
    }
    
    public static List<ResourceReference> getBinaryFileReferences(ResourceReference update) throws ResourceCachingException, UpdateServiceException
    {
        return m_rcsUtils.getBinaryFileReferences(update);
    }

    public static List<ResourceInstance> getMetaDataFiles(ResourceReference update) throws ResourceCachingException, UpdateServiceException
    {
        return m_rcsUtils.getMetaDataFiles(update);
    }
    
    public static List<ResourceReference> getMetaDataFileReferences(ResourceReference update) throws ResourceCachingException, UpdateServiceException
    {
        return m_rcsUtils.getMetaDataFileReferences(update);
    }
    
    /**
     * The dataFile instance and the update are passed through together. Any check that the file
     * belongs to that update is left to the implementation.
     */
    public static IUpdateFileContent getUpdateFileContent(IManageableUpdate update, ResourceInstance dataFile) throws ResourceCachingException
    {
        return m_rcsUtils.getUpdateFileContent(update, dataFile);
    }

    public static List<ResourceReference> getMetaDataContents(ResourceReference update) throws ResourceCachingException
    {
        return m_rcsUtils.getMetaDataContents(update);
    }

    /**
     * The return type follows the argument type: an instance in gives instances out, a reference
     * in gives references out. Overload resolution uses the static type of the argument.
     */
    public static List<ResourceInstance> getSoftwareInstallables(ResourceInstance update) throws ResourceCachingException
    {
        return m_rcsUtils.getSoftwareInstallables(update);
    }
    
    public static List<ResourceReference> getSoftwareInstallables(ResourceReference update) throws ResourceCachingException
    {
        return m_rcsUtils.getSoftwareInstallables(update);
    }

    public static Map<ResourceInstance, AbstractUpdateRequirement> getRequirements(IManageableUpdate update, String[] operations)
            throws ResourceCachingException
    {
        // The caller's operations array is handed over as the same array reference, with no copy
        // and no null check, so the implementation sees later changes the caller makes to it.
        return m_rcsUtils.getRequirements(update, operations);
    }

    public static UpdateRequirementSet getRequirementsForSoftwareInstallable(ResourceInstance swPatch, ResourceReference swInstallable,
            String[] operations) throws ResourceCachingException, UpdateServiceException
    {
        return m_rcsUtils.getRequirementsForSoftwareInstallable(swPatch, swInstallable, operations);
    }

    /**
     * The only method in this class that declares no checked exception. Whatever the
     * implementation returns for an unknown resourceType is returned unchanged.
     */
    public static IManageableComponentFactory getFactory(String resourceType)
    {
        return m_rcsUtils.getFactory(resourceType);
    }

    public static List<ResourceReference> getPlaceholderUpdates(ResourceReference update) throws ResourceCachingException
    {
        // The one-argument form calls the implementation's one-argument method, so the values used
        // for filterSharedPlaceholders and onlyReturnTargets are decided there.
        return m_rcsUtils.getPlaceholderUpdates(update);
    }

    public static List<ResourceReference> getPlaceholderUpdates(ResourceReference update, boolean filterSharedPlaceholders,
            boolean onlyReturnTargets) throws ResourceCachingException
    {
        return m_rcsUtils.getPlaceholderUpdates(update, filterSharedPlaceholders, onlyReturnTargets);
    }

    public static RelationshipInstance[] getSupersededFederatedRequiredRels(ResourceReference update) throws ResourceCachingException
    {
        return m_rcsUtils.getSupersededFederatedRequiredRels(update);
    }

    /**
     * getRelationships has four overloads. The two taking a single resource and relType return a
     * List; the two taking relationship, source and target return an array.
     */
    public static List<RelationshipInstance> getRelationships(ResourceInstance resource, String relType) throws ResourceCachingException
    {
        return m_rcsUtils.getRelationships(resource, relType);
    }

    public static List<RelationshipInstance> getRelationships(ResourceReference resource, String relType) throws ResourceCachingException
    {
        return m_rcsUtils.getRelationships(resource, relType);
    }

    /**
     * This method and getResourceReferenceList declare only UpdateServiceException, unlike most
     * lookups here, which declare ResourceCachingException. Callers catching one type will not
     * catch the other.
     */
    public static List<ResourceInstance> getResourceInstanceList(String resourceId, String sourceResourceType, String relationshipType,
            String resourceType) throws UpdateServiceException
    {
        return m_rcsUtils.getResourceInstanceList(resourceId, sourceResourceType, relationshipType, resourceType);
    }

    public static List<ResourceReference> getResourceReferenceList(String resourceId, String sourceResourceType,
            String relationshipType, String resourceType) throws UpdateServiceException
    {
        return m_rcsUtils.getResourceReferenceList(resourceId, sourceResourceType, relationshipType, resourceType);
    }

    public static ResourceReference getResourceReferenceByTypeAndName(String type, String name)
            throws ResourceCachingException
    {
        return m_rcsUtils.getResourceReferenceByTypeAndName(type, name);
    }

    public static RelationshipInstance[] getRelationships(String relationship, IManageableElement source, IManageableElement target)
            throws ResourceCachingException
    {
        return m_rcsUtils.getRelationships(relationship, source, target);
    }

    public static RelationshipInstance[] getRelationships(String relationship, ResourceReference source, ResourceReference target)
            throws ResourceCachingException
    {
        return m_rcsUtils.getRelationships(relationship, source, target);
    }

    /**
     * Takes the same parameter sets as the three-argument getRelationships overloads, but returns
     * a boolean instead of the relationship array.
     */
    public static boolean doesRelationshipExist(String relationship, IManageableElement source, IManageableElement target)
            throws ResourceCachingException
    {
        return m_rcsUtils.doesRelationshipExist(relationship, source, target);
    }

    public static boolean doesRelationshipExist(String relationship, ResourceReference source, ResourceReference target)
            throws ResourceCachingException
    {
        return m_rcsUtils.doesRelationshipExist(relationship, source, target);
    }

    public static UpdateRequirementSet getRequirementsForCompletionAction(ResourceInstance swPatch, ResourceReference completionAction)
            throws UpdateServiceException, ResourceCachingException
    {
        return m_rcsUtils.getRequirementsForCompletionAction(swPatch, completionAction);
    }

    /**
     * Maps a manageable element either to a full resource instance (here) or to a reference (next
     * method). Both forward straight to the implementation.
     */
    public static ResourceInstance getResource(IManageableElement element) throws ResourceCachingException
    {
        return m_rcsUtils.getResource(element);
    }

    public static ResourceReference getResourceReference(IManageableElement element) throws ResourceCachingException
    {
        return m_rcsUtils.getResourceReference(element);
    }

    /**
     * The four artifact template parameter methods share one signature and differ only in the
     * implementation method they call. When editing one, check that it still targets its own
     * counterpart.
     */
    public static ResourceInstance getInstallArtifactTemplateParameter(ResourceInstance softwareInstallable, String tpName)
            throws ResourceCachingException
    {
        return m_rcsUtils.getInstallArtifactTemplateParameter(softwareInstallable, tpName);
    }

    public static ResourceInstance getUpdateArtifactTemplateParameter(ResourceInstance softwareInstallable, String tpName)
            throws ResourceCachingException
    {
        return m_rcsUtils.getUpdateArtifactTemplateParameter(softwareInstallable, tpName);
    }

    public static ResourceInstance getUndoArtifactTemplateParameter(ResourceInstance softwareInstallable, String tpName)
            throws ResourceCachingException
    {
        return m_rcsUtils.getUndoArtifactTemplateParameter(softwareInstallable, tpName);
    }

    public static ResourceInstance getUninstallArtifactTemplateParameter(ResourceInstance softwareInstallable, String tpName)
            throws ResourceCachingException
    {
        return m_rcsUtils.getUninstallArtifactTemplateParameter(softwareInstallable, tpName);
    }

    public static ResourceInstance getExistingResource(ResourceInstance ri) throws ResourceCachingException
    {
        return m_rcsUtils.getExistingResource(ri);
    }

    public static ResourceInstance getSddFileForUpdate(String providerType, String updateId) throws ResourceCachingException
    {
        // The argument order here is providerType then updateId, the reverse of
        // getSoftwarePatch(updateId, providerType). Both are String, so swapped arguments compile
        // without warning.
        return m_rcsUtils.getSddFileForUpdate(providerType, updateId);
    }
}
