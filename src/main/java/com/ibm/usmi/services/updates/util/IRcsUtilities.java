package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.AbstractUpdateRequirement;
import com.ibm.usmi.services.updates.common.FileLocation;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateRequirementSet;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.parser.common.UpdateFile;

import java.util.List;
import java.util.Map;

/**
 * The interface for the RCS Utilities
 * This will be functionality for working with the RCS Layer
 */
@Copyright("\n\nLicensed Materials - Property of Example Holdings\n\n(C) Copyright Example Holdings 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Holdings\n\n\n")
public interface IRcsUtilities {

	/**
	 * This routine will add a data file as a resource
	 * located in RCS. It will add the resource to RCS, create the
	 * relationship to the parent of this file and add the file to the file system.
	 * It will not copy the actual file to a particular location. The caller is
	 * responsible for this.
	 * @param updateFileContent
	 *        The data of this file in IUpdateFileContent form
	 * @param fileUri
	 *        The location of this file where it will be copied to.
	 * @param parentResourceInstance
	 *        The parent resource that points to this file
	 * @param allowDuplicate
	 *        If this resource already exists, this determines
	 *        if we add this resource anyways
	 * @return The added resource
	 * @throws ResourceCachingException Unable to add file to RCS
	 */
	public ResourceInstance addDataFile(IUpdateFileContent updateFileContent,
			String fileUri,
			ResourceInstance parentResourceInstance,
			boolean allowDuplicate)
	throws ResourceCachingException, ResourceCollectionException;

	/**
	 * This routine will add a data file as a resource
	 * located in RCS. It will add the resource to RCS, create the
	 * relationship to the parent of this file and add the file to the file system.
	 * It will not copy the actual file to a particular location. The caller is
	 * responsible for this.
	 * @param updateFileContent
	 *        The data of this file in IUpdateFileContent form
	 * @param fileUri
	 *        The location of this file where it will be copied to.
	 * @param parentResourceInstance
	 *        The parent resource that points to this file
	 * @param allowDuplicate
	 *        If this resource already exists, this determines
	 *        if we add this resource anyways
	 * @param collection The collection to add the date instance to
	 * @return The added resource
	 * @throws ResourceCachingException Unable to add file to RCS
	 */
	public ResourceInstance addDataFile(IUpdateFileContent updateFileContent,
			String fileUri,
			ResourceInstance parentResourceInstance,
			boolean allowDuplicate,
			ResourceCollection collection)
	throws ResourceCachingException, ResourceCollectionException;

	/**
	 * This API will return the application patch for
	 * the given name and file type from the RCS
	 * @param name
	 *        name of the application patch
	 * @param tmpFileType The caller can request any of the supported
	 * local repository file types. Upd, sdd, etc.
	 * @return resource instance of the needed application patch
	 * @throws ResourceCachingException
	 *         If the resource cannot be found
	 */
	public ResourceInstance getSoftwarePatch(String name, String tmpFileType) throws ResourceCachingException;

	/**
	 * This API will return the application patch for
	 * the given name and file type from the RCS
	 * @param name
	 *        name of the application patch
	 * @param tmpFileType The caller can request any of the supported
	 * local repository file types. Upd, sdd, etc.
	 * @param installPathOnly true if we want to ensure the name
	 * also matchs the installPath
	 * @return resource instance of the needed application patch
	 * @throws ResourceCachingException
	 *         If the resource cannot be found
	 */
	public ResourceInstance getSoftwarePatch(String name, String tmpFileType, boolean installPathOnly) throws ResourceCachingException;

	/**
	 * This API will return the application patch for
	 * the given name,file type from RCS
	 * @param name
	 *        name of the application patch
	 * @param tmpFileType The caller can request any of the supported
	 * local repository file types. Upd, sdd, etc.
	 * @return resource reference of the needed application patch
	 * @throws ResourceCachingException
	 *         If the resource cannot be found
	 */
	public ResourceReference getSoftwarePatchReference(String name, String tmpFileType) throws ResourceCachingException;

	/**
	 * This API will return the application patch for
	 * the given name, file type from RCS
	 * @param name
	 *        name of the application patch
	 * @param tmpFileType The caller can request any of the supported
	 * local repository file types. Upd, sdd, etc.
	 * @param installPathOnly true if we want to ensure the name
	 * also matchs the installPath
	 * @return resource reference of the needed application patch
	 * @throws ResourceCachingException
	 *         If the resource cannot be found
	 */
	public ResourceReference getSoftwarePatchReference(String name, String tmpFileType,
			boolean installPathOnly) throws ResourceCachingException;

	/**
	 * This API will return all of the patches currently loaded in to the
	 * RCS area.
	 * @return list of resource references containg all of the software patches.
	 * @throws ResourceCachingException
	 *         If the resource cannot be found
	 */
	public List<ResourceReference> getAllSoftwarePatchReferences() throws ResourceCachingException;

	/**
	 * This API will return the data files for the
	 * given resource.
	 * @param softwarInstallable
	 *        The software installable
	 * @return The data files in resource instance form
	 * @throws ResourceCachingException
	 *         Unable to get the data files
	 */
	public List<ResourceInstance> getDataFiles(ResourceReference softwarInstallable) throws ResourceCachingException;

	/**
	 * This method will return the cumulative sizes of all managed files
	 * located in the management system
	 * @return long total size of all files on the managed systems (sum of all sizes)
	 * @throws ResourceCachingException Any error computing file sizes respectively
	 */
	public long getTotalSizeOFAllFilesOnTheManagmentSystem() throws ResourceCachingException;

	/**
	 * This routine will determine if the given file represents the primary data file
	 * for the update in RCS.
	 * @param dataFile The file to check for being the primary
	 * @return true If the given file matches the primary file
	 *         false If the given file is NOT the primary file
	 */
	public boolean isPrimaryFile(ResourceInstance dataFile);

	/**
	 * This routine will get the content of the given data file
	 *
	 * If it does not exist, this will create the local file
	 * according to the path rules and set the content for you.
	 * @param dataFile The file to get the properties from
	 * @param caller a caller that needs the locations. If null
	 * an assumption will be made with the first ME parent we find
	 * @return list The locations that this file should exist in
	 * @throws ResourceCachingException unable to collect the properties
	 */
	public List<FileLocation> getLocations(IUpdateFileContent dataFile, final IManageableComponent caller)
	throws ResourceCachingException;

	/**
	 * This routine will get the update files for the given update
	 * @param update The update to get the update files from
	 * @return list of update files that are part of the update
	 * (metadata and binary)
	 * @throws ResourceCachingException unable to get list of files
	 */
	public List<IUpdateFileContent> getUpdateFiles(IManageableUpdate update)
	throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will get the binary update files for the given update
	 * @param update The update to get the update files from
	 * @return list of update files for the binary files that are part of the update
	 * @throws ResourceCachingException unable to get list of files
	 */
	public List<IUpdateFileContent> getBinaryUpdateFiles(IManageableUpdate update)
	throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will get the metadata update files for the given update
	 * @param update The update to get the update files from
	 * @return list of update files for the metadata files that are part of the update
	 * @throws ResourceCachingException unable to get list of files
	 */
	public List<IUpdateFileContent> getMetadataUpdateFiles(IManageableUpdate update)
	throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will get the binary update file for the given update file
	 * and temp file name.
	 * There will be only one binary file that matches this criteria
	 * @param update update
	 * @param binaryFileName file name
	 * @param updateFile File resource reference
	 * @return binary update file that matches the passed in definitions
	 * @throws ResourceCachingException unable to locate the binary file
	 */
	public IUpdateFileContent getBinaryUpdateFile(ResourceReference update,
			String binaryFileName, final UpdateFile updateFile)
	throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will get the metadata update file for the given update file
	 * and temp file name.
	 * There will be only one binary file that matches this criteria
	 * @param update update
	 * @param metadataFileName file name
	 * @param updateFile File resource reference
	 * @return metadata update fiel that matches the definitions passed in.
	 * @throws ResourceCachingException unable to locate the metadata file
	 */
	public IUpdateFileContent getMetadataUpdateFile(ResourceReference update,
			String metadataFileName, final UpdateFile updateFile)
	throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will get the update file for the given update file
	 * and temp file name.
	 * There will be only one file that matches this criteria
	 * @param update update
	 * @param updateFileName file name
	 * @return update file that matches the passed in definitions
	 * @throws ResourceCachingException unable to locate the metadata file
	 */
	public IUpdateFileContent getUpdateFile(IManageableUpdate update, String updateFileName)
	throws ResourceCachingException, UpdateServiceException;


	/**
	 * This routine will get the update files for the given update
	 * @param updateRef The update to get the update files from
	 * @return list of update files that are part of the update
	 * (metadata and binary)
	 * @throws ResourceCachingException unable to get list of files
	 */
	public List<ResourceInstance> getUpdateFiles(ResourceReference updateRef)
	throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will get the references to the update files for the given update
	 * @param updateRef The update to get the update file references from
	 * @return list of references to the update files that are part of the update
	 * (metadata and binary)
	 * @throws ResourceCachingException unable to get list of files
	 */
	public List<ResourceReference> getUpdateFileReferences(ResourceReference updateRef)
	throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will get the binary files for the given update
	 * @param updateRef The update to get the binary files from
	 * @return list of binary files that are part of the update
	 * @throws ResourceCachingException unable to get list of files
	 */
	public List<ResourceInstance> getBinaryFiles(ResourceReference updateRef)
	throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will get the references to the binary files for the given update
	 * @param updateRef The update to get the binary file references from
	 * @return list of references to the binary files that are part of the update
	 * @throws ResourceCachingException unable to get list of files
	 */
	public List<ResourceReference> getBinaryFileReferences(ResourceReference updateRef)
	throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will get the metadata files for the given update
	 * @param updateRef The update to get the metadata files from
	 * @return list of metadata files that are part of the update
	 * @throws ResourceCachingException unable to get list of files
	 */
	public List<ResourceInstance> getMetaDataFiles(ResourceReference updateRef)
	throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will get the references to the metadata files for the given update
	 * @param updateRef The update to get the metadata file references from
	 * @return list of references to the metadata files that are part of the update
	 * @throws ResourceCachingException unable to get list of files
	 */
	public List<ResourceReference> getMetaDataFileReferences(ResourceReference updateRef)
	throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will get the update file content for the given update
	 * and instance of the target file.
	 * @param update The update to get the update file content from
	 * @param dataFileInstance The instance representing the data file in RCS
	 * @return list of update files that are part of the update
	 * (metadata and binary)
	 * @throws ResourceCachingException unable to get list of files
	 */
	public IUpdateFileContent getUpdateFileContent(IManageableUpdate update,
			ResourceInstance dataFileInstance)
	throws ResourceCachingException;

	/**
	 * This routine will get the update file content for the given update
	 * and instance of the target file.
	 * @param updateReference The update to get the update file content from
	 * @param dataFileInstance The instance representing the data file in RCS
	 * @return list of update files that are part of the update
	 * (metadata and binary)
	 * @throws ResourceCachingException unable to get list of files
	 */
	public IUpdateFileContent getUpdateFileContent(final ResourceReference updateReference,
			final ResourceInstance dataFileInstance)
	throws ResourceCachingException;

	/**
	 * This routine will get the SI used to represent this update reference.
	 * @param updateRef The update to get the update files from
	 * @return SI reference representing the update
	 * @throws ResourceCachingException unable to get list of files
	 */
	public ResourceReference getSoftwareInstallable(ResourceReference updateRef)
	throws ResourceCachingException;

	/**
	 * This routine will get the metadata content associated with the update
	 * that represents the given SI reference
	 * @param softwareInstallableRef the SI
	 * @return metadata content reference that has this SI as a definedOn
	 * @throws ResourceCachingException invalid content, or unable to get the associated content
	 */
	public ResourceReference getMetaDataContent(ResourceReference softwareInstallableRef)
	throws ResourceCachingException;

	/**
	 * This routine will get the metadata content associated with the update
	 * that represents the given SI reference
	 * @param softwareInstallableRef the SI
	 * @return metadata content reference that has this SI as a definedOn
	 * @throws ResourceCachingException invalid content, or unable to get the associated content
	 */
	public List<ResourceReference> getMetaDataContents(ResourceReference softwareInstallableRef)
	throws ResourceCachingException;

	/**
	 * This routine will get list of si the represent the
	 * Meta Data Content.
	 * @param inMetaDataContent Meta Data Content the SI is connected to
	 * @return list of SI representing the MetaDataContent
	 * @throws ResourceCachingException Exception tring to get the SI from the RM
	 */
	public List<ResourceInstance> getSoftwareInstallables(ResourceInstance inMetaDataContent)
	throws ResourceCachingException;

	/**
	 * This routine will get list of SI for the given reference
	 * @param inMetaDataContent The metadata content reference
	 * @return list of skus
	 * @throws ResourceCachingException unable to get list of skus
	 */
	public List<ResourceReference> getSoftwareInstallables(ResourceReference inMetaDataContent)
	throws ResourceCachingException;

	/**
	 * This routine will get all the requirements for the given update reference
	 * @param update The update to get the definedOn files from
	 * @param requiredArray Array of requirement types we want to fill out
	 * @return list of packages
	 * @throws ResourceCachingException unable to get list of packages
	 */
	public Map<ResourceInstance, AbstractUpdateRequirement> getRequirements(
			IManageableUpdate update,
			String requiredArray[]) throws ResourceCachingException;

	/**
	 * This routine will get the requirements for the given
	 * software installable reference
	 * @param packageResource The package to get the requirements for
	 * @param component the MC that was given on the request
	 * @param requiredArray Array of requirement types we want to fill out
	 * @return set of requirements for the given software installable
	 * @throws ResourceCachingException unable to get requirements
	 */
	public UpdateRequirementSet getRequirementsForSoftwareInstallable(ResourceInstance packageResource,
			ResourceReference component,
			String requiredArray[]) throws ResourceCachingException, UpdateServiceException;

	/**
	 * This routine will return the component factory identified from the fqid
	 * @param strFqid The fqid
	 * @return component factory identified from the fqid passed in
	 */
	public IManageableComponentFactory getFactory(String strFqid);


	/**
	 * This API will get all the updates that are listed as
	 * place holders for this update.
	 * @param resourceReference
	 *        The resource to get the place holders for
	 * @return List of resource references containg
	 *         all of the placeholders for this update
	 *         NULL if there are no place holder updates
	 * @throws ResourceCachingException exception encountered getting the resources
	 */
	public List<ResourceReference> getPlaceholderUpdates(ResourceReference resourceReference)
	throws ResourceCachingException;


	/**
	 * This API will get all the updates that are listed as
	 * place holders for this update. We can define if we want to limit the
	 * entire scope of the place holders, or just those valid for this
	 * channel or managed system
	 * @param resourceReference The resource to get the place holders for
	 * @param checkValidForMe default to true
	 * @param checkValidForOsLevel default true
	 * @return List of resource references containg
	 *         all of the applicable placeholders for this update
	 * @throws ResourceCachingException exception encountered getting the resources
	 */
	public List<ResourceReference> getPlaceholderUpdates(ResourceReference resourceReference,
			final boolean checkValidForMe,
			final boolean checkValidForOsLevel)
	throws ResourceCachingException;

	/**
	 * This API will get all the updates that are listed as
	 * replaces/supersedes, required, federated  updates for this update.
	 * These updates will be in the order of
	 * superseded, required, and federated. If there is one
	 * in some of these groups, that is fine. We just want the groups to
	 * be in the order specified above.
	 * @param resourceReference
	 *        The resource to get the relationships related to this resource
	 * @return array of relationships that are used to supersede/federate/require this
	 * update.
	 *         If it returns NULL, no relationships were found
	 * @throws ResourceCachingException exception encountered getting the resources
	 */
	public RelationshipInstance[] getSupersededFederatedRequiredRels(ResourceReference resourceReference)
	throws ResourceCachingException;

	/**
	 * This API will get all of the relationships of the given
	 * type that are related to this resource.
	 * @param resource The resource to get the relationships from
	 * @param relationshipName The name of the relationship to retrieve
	 * @return list of relationships related to the given resource
	 * and relationship type
	 * @throws ResourceCachingException unable to get relationships
	 */
	public List<RelationshipInstance> getRelationships(ResourceInstance resource, String relationshipName)
	throws ResourceCachingException;

	/**
	 * This API will get all of the relationships of the given
	 * type that are related to this resource.
	 * @param resourceReference The resource to get the relationships from
	 * @param relationshipName The name of the relationship to retrieve
	 * @return list of relationships related to the given resource
	 * and relationship type
	 * @throws ResourceCachingException unable to get relationships
	 */
	public List<RelationshipInstance> getRelationships(ResourceReference resourceReference,
			String relationshipName)
	throws ResourceCachingException;

	/**
	 * This method will create a ResourceInstance list using
	 * the given parms as search criteria.
	 * @param name name to find
	 * @param strFqid fqid to filter on
	 * @param relName the relationship to navigate across
	 * @param direction the direction of the relationship
	 * @return CollectionInstance containing the given resources
	 * @throws UpdateServiceException unable to get the resource instances
	 */
	public List<ResourceInstance> getResourceInstanceList(
			String name,
			String strFqid,
			String relName,
			String direction) throws UpdateServiceException;

	/**
	 * This method will create a ResourceReference list using
	 * the given parms as search criteria.
	 * @param name name to find
	 * @param strFqid fqid to filter on
	 * @param relName the relationship to navigate across
	 * @param direction the direction of the relationship
	 * @return CollectionInstance containing the given resources
	 * @throws UpdateServiceException unable to get the resource references
	 */
	public List<ResourceReference> getResourceReferenceList(
			String name,
			String strFqid,
			String relName,
			String direction) throws UpdateServiceException;

	/**
	 * This method will get a resource for a given name and type
	 * @param typeName The type of resource we are look for
	 * @param name name for the resource
	 * @return reference for the passed in definitions
	 */
	public ResourceReference getResourceReferenceByTypeAndName(String typeName, String name)
		throws  ResourceCachingException;

	/**
	 * This method will return all of the relationships of the given
	 * type that are between the two given resources.
	 * @param relationshipName
	 *        The name of the relationships
	 * @param resource1ref
	 *        The first resource of the relationship
	 * @param resource2ref
	 *        The other resource of the relationship
	 * @return
	 *        All of the relationships for the given definition
	 * @throws ResourceCachingException unable to get relationships
	 */
	public RelationshipInstance[] getRelationships(String relationshipName,
			ResourceReference resource1ref,
			ResourceReference resource2ref)
	throws ResourceCachingException;

	/**
	 * This method will return all of the relationships of the given
	 * type that are between the two given elements.
	 * @param relationshipName
	 *        The name of the relationships
	 * @param meSource
	 *        The first element of the relationship
	 * @param meDestination
	 *        The other element of the relationship
	 * @return
	 *        All of the relationships for the given definition
	 * @throws ResourceCachingException unable to get relationships
	 */
	public RelationshipInstance[] getRelationships(String relationshipName,
			IManageableElement meSource,
			IManageableElement meDestination)
	throws ResourceCachingException;

	/**
	 * This method will get the relationships for a given
	 * pair of elements
	 * @param strRelationshipName the relationship we are looking for
	 * @param meSource The source of the relationship
	 * @param meDestination the destination of the relationship
	 * @return true if the relationship exists in the Rcs or false not
	 * @throws ResourceCachingException exception
	 */
	public boolean doesRelationshipExist(String strRelationshipName,
			IManageableElement meSource,
			IManageableElement meDestination)
	throws ResourceCachingException;

	/**
	 * This method will get the relationships for a given
	 * pair of elements.
	 * @param strRelationshipName the relationship we are looking for
	 * @param resourceRef1 The source of the relationship
	 * @param resourceRef2 the destination of the relationship
	 * @return true if the relationship exists in the Rcs or false not
	 * @throws ResourceCachingException exception
	 */
	public boolean doesRelationshipExist(String strRelationshipName,
			ResourceReference resourceRef1,
			ResourceReference resourceRef2)
	throws ResourceCachingException;

	/**
	 * This method will get the completion actions requirements of a completion action
	 * It is based on a set of features representing the ME.
	 * @param resourceInstance Software Installable representing the completion action
	 * @param component the ME to check for the applicability lists
	 * @return set of requirements for the completion api
	 * @throws ResourceCachingException unable to get requirements
	 * @throws UpdateServiceException unable to get requirements
	 */
	public UpdateRequirementSet getRequirementsForCompletionAction(ResourceInstance resourceInstance,
			ResourceReference component)
	throws UpdateServiceException, ResourceCachingException;

	/**
	 * This method will get a ResourceInstance for
	 * the given Manageable Element.
	 * @param mElementToLocate The resource to locate
	 * @return resource for the associated element
	 * @throws ResourceCachingException Unable to find resource
	 * for the one given
	 */
	public ResourceInstance getResource(IManageableElement mElementToLocate) throws ResourceCachingException;

	/**
	 * *This method will get a ResourceReference for
	 * the given Manageable Element.
	 * @param mElement The resource to locate
	 * @return the reference to the always present object
	 * @throws ResourceCachingException unable to get the referenced element
	 */
	public ResourceReference getResourceReference(IManageableElement mElement) throws ResourceCachingException;

	/**
	 * This routine will get the given source requirement parameter
	 * for this resource. If it is not found, NULL is returned.
	 * @param resourceInstance
	 *        The resource to get the requirement parameter for
	 * @param parameterName
	 *        Name of the parameter to get
	 * @return resource instance for the install artifact template parameter passed in
	 * @throws ResourceCachingException unable to find the resource instance
	 */
	public ResourceInstance getInstallArtifactTemplateParameter(final ResourceInstance resourceInstance,
			final String parameterName
			)
	   throws ResourceCachingException;

	/**
	 * This routine will get the given source requirement parameter
	 * for this resource. If it is not found, NULL is returned.
	 * @param resourceInstance
	 *        The resource to get the requirement parameter for
	 * @param parameterName
	 *        Name of the parameter to get
	 * @return resource instance for the update artifact template parameter
	 * @throws ResourceCachingException unable to find the resource instance
	 */
	public ResourceInstance getUpdateArtifactTemplateParameter(final ResourceInstance resourceInstance,
			final String parameterName)
	   throws ResourceCachingException;

	/**
	 * This routine will get the given source requirement parameter
	 * for this resource. If it is not found, NULL is returned.
	 * @param resourceInstance
	 *        The resource to get the requirement parameter for
	 * @param parameterName
	 *        Name of the parameter to get
	 * @return resource instance matching the passed in criteria
	 * @throws ResourceCachingException Unable to get the resource
	 */
	public ResourceInstance getUndoArtifactTemplateParameter(final ResourceInstance resourceInstance,
			final String parameterName)
	   throws ResourceCachingException;

	/**
	 * This routine will get the given source requirement parameter
	 * for this resource. If it is not found, NULL is returned.
	 * @param resourceInstance
	 *        The resource to get the requirement parameter for
	 * @param parameterName
	 *        Name of the parameter to get
	 * @return resource instance matching the passed in criteria
	 * @throws ResourceCachingException Unable to get the resource
	 */
	public ResourceInstance getUninstallArtifactTemplateParameter(final ResourceInstance resourceInstance,
			final String parameterName)
	   throws ResourceCachingException;

	/**
	 * This method will find the resource instance that matches
	 * the given resource
	 * @param resourceInstance The given resource instance
	 * @return the resource instance that matches the current one
	 * @throws ResourceCachingException Unable to get the resource
	 */
	public ResourceInstance getExistingResource(ResourceInstance resourceInstance)
		throws ResourceCachingException;

	/**
     * This method will get the software installable that provides the SDD
     * file for the given file name and version.
     * @param sddFileUNC The sdd file name
     * @param version The version of the file
     * @return the software installable providing the file
	 * @throws ResourceCachingException unable to get the resource
     */
	public ResourceInstance getSddFileForUpdate(String sddFileUNC, String version)
	    throws ResourceCachingException;

	/**
	 * This routine will get all the needed update relationships
	 * for the given IManageableComponent. It will return one level
	 * of relationships. If you want to get the next set, utilize this routine
	 * for each of the ME's dest returned.
	 * If it finds any, the destination ME and the name/className of the needed resource is returned
	 * if it does not find any, it returns an empty array
	 * @param element The MC to get the needed relationships from
	 * @return array of the needed relationships types and names
	 * @throws ResourceCachingException Unable to find the relationship
	 *
	 */
	public RelationshipInstance [] getNeededUpdateRelationships(
			IManageableElement element
	)
	throws ResourceCachingException;
}
