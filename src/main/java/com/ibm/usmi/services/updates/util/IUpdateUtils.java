package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.IUpdateRequisiteGraph;
import com.ibm.usmi.services.updates.common.ManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Map;

/**
 * Interface UpdateUtils defines a set of utility methods specific to Updates.
 * These utility methods rely on the other util packages for their make up.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2010, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public interface IUpdateUtils {

	/**
	 * Finds an SDD in Update Lib for a given update name and version.
	 *
	 * @param name the name to get the SDD for.
	 * @param version the version to get the SDD for.
	 * @throws UpdateServiceException if there is an error obtaining the Software Patch SDD.
	 * @return the Software Patch ResourceInstance.
	 */
	public ResourceInstance getSoftwarePatch(String name, String version) throws UpdateServiceException;

	/**
	 * Checks if an SDD for a given update name is Manageable Update
	 *
	 * @param name the name of update to be checked.
	 * @param version the version of update to be checked.
	 * @return true if the update with the name and version provided is in Update Repository.
	 * @throws UpdateServiceException if there is an error when trying to check if the SDD is in RCS
	 */
	public boolean isUpdateSddLoadedInRcs(String name, String version) throws UpdateServiceException;

	/**
	 * Checks if all given Updates are in Update Repository
	 *
	 * @param updateNames List<String> The names of the updates to be checked to make sure
	 * they are all in Update Repository.
	 * @param version String
	 * @return boolean True if all of the Updates are in Update Repository, False otherwise
	 * @throws UpdateServiceException if there is an error when trying to check if the SDD is in RCS
	 */
	public boolean isUpdateSddsLoadedInRcs(List<String> updateNames, String version) throws UpdateServiceException;

	/**
	 * Gets all updates in an Update Group.
	 * @param ug Update Group to get updates from.
	 * @param recursive boolean True to include updates of nested Update Groups
	 * @param load boolean when set to true the IManageableUpdate object will have all the member objects already loaded.
	 * @param availOnly boolean If true only returns updates that can be
	 * installed directly (e.g. not information-only updates, or updates that have
	 * already been installed).
	 * @return List<IManageableUpdate> The updates
	 * @throws UpdateServiceException if there is an error during the Get process
	 */
	public List<IManageableUpdate> getUpdatesInUpdateGroup(IGroup ug, boolean recursive, boolean load, boolean availOnly)
	throws UpdateServiceException;

	/**
	 * Gets all updates for a List of Managable Elements.
	 * @param mes List<IManageableElement> list of managable elements to search.
	 * @param recursive boolean to True to include updates of nested Update Groups
	 * @param load boolean when set to true the IManageableUpdate object will have all the member objects already loaded.
	 * @param availOnly boolean If true only returns updates that can be
	 * installed directly (e.g. not information-only updates, or updates that have
	 * already been installed).
	 * @return List of IManageableUpdates for managable elements found in input List. If no
	 * updates are found or the managable Element is null the List will be empty.
	 * @throws UpdateServiceException if there is an error during the Get process
	 */
	public List<IManageableUpdate> getUpdatesInMeList(List<IManageableElement> mes, boolean recursive, boolean load, boolean availOnly)
	throws UpdateServiceException;

	/**
	 * Creates an IManageableUpdate that represents a real update with an SDD Member. Call Load()
	 * to force a Load member and other basic properties of an Update.
	 * @param updateName String
	 * @return IManageableUpdate Representing SDD on the appliance.
	 * @throws UpdateServiceException if there is an error during the GET call.
	 */
	public IManageableUpdate getIManageableUpdate(String updateName)
	throws UpdateServiceException;

	/**
	 * Gets an IManageableUpdate from a ResourceInstance that represents a UPM SDD.
	 * @param ri ResourceInstance Instance to create the Update from.
	 * @param checkLoaded boolean set at true to perform a check on the SDD member and
	 * force load it if it was already interned in RCS.
	 * @return IManageableUpdate the Update created from the ResourceInstance.
	 */
	public IManageableUpdate getIManageableUpdate(ResourceInstance ri, boolean checkLoaded);

	/**
	 * Gets the location of an update for the given component.
	 * @param component IManageableComponent
	 * @param manUpdate IManageableUpdate
	 * @return String the location of the update.
	 * @throws UpdateServiceException if the location could not be determined.
	 */
	public String getUpdateLocation(IManageableComponent component, IManageableUpdate manUpdate)
	throws UpdateServiceException;

	/**
	 * Combines two severity codes into one int. Because the result has the same type as the
	 * inputs, calls can be chained over many updates, e.g.
	 * getHighestSeverity(getHighestSeverity(a, b), c).
	 */
	public int getHighestSeverity(int severity1, int severity2);

	/**
	 * Shortest name-and-version lookup. The overloads below add waitForUpdate and createNewObject
	 * flags, so this form leaves both choices to the implementation.
	 */
	public IManageableUpdate getManageableUpdate(String name, String version) throws UpdateServiceException;

	/**
	 * Attempt to pre-instantiate an Update from the factory even though no one asked for it yet.
	 * If no match is found for the parameters to search for, returns null.
	 *
	 * Assumes any uncertainty of sdd name should be taken care of by the caller.
	 *
	 * @param name String
	 * @param version String
	 * @param waitForUpdate boolean
	 * @throws UpdateServiceException if there is an error during the get process.
	 * @return IManageableUpdate Newly added Update or null if does not match the parameters.
	 */
	public IManageableUpdate getManageableUpdate(String name, String version, boolean waitForUpdate)
	throws UpdateServiceException;

	/**
	 * Gets a list of IManageableUpdates from a collection of SDDs given the name of the SDD
	 * to search for.
	 * @param name String Name of the SDD to search for.
	 * @return List of IManageableUpdates that matched the criteria or empty List.
	 */
	public List<IManageableUpdate> getManageableUpdates(String name);

	/**
	 * Gets a list of IManageableUpdates from a collection of SDDs given the name of the SDD
	 * to search for.
	 * @param name String Name of the SDD to search for.
	 * @return List of IManageableUpdates that matched the criteria or empty List.
	 */
	public List<IManageableUpdate> getManageableUpdates(String name, boolean loadReqs);


	/**
	 * Widest getManageableUpdate overload. createNewObject and waitForUpdate are independent
	 * flags, so a caller can wait without asking for a new object, or the reverse.
	 */
	public IManageableUpdate getManageableUpdate(String name, String version, boolean createNewObject, boolean waitForUpdate)
	throws UpdateServiceException;

	/**
	 * Gets a trace string for an Update Reference. Useful for logging.
	 * @param ur UpdateReference
	 * @return String containing the following Name, Version and OIDs of the Update Reference.
	 * Null if none of the fields were set.
	 */
	public String getUpdateTraceString(UpdateReference ur);

	/**
	 * Gets parent collections from the factory. Call for a manageable update from the factory
	 * after its loaded and requires caching.
	 *
	 * @param child MangeableUpdate
	 * @return List of IManageableUpdateCollection Parents. The List List can be
	 * empty if the update does not have any parents.
	 * @throws ResourceCachingException
	 */
	public List<IManageableUpdateCollection> getParentUpdatesFromFactory(IManageableUpdate child)
	throws ResourceCachingException;

	/**
	 * Creates an Update Graph for the IManageableUpdates passed in.
	 *
	 * @param updates The list of updates to create the graph for
	 * @param name Name to give the newly created Requisite Graph
	 * @param load True to load the updates
	 * @param availOnly Whether to include only updates that are available
	 * @return IUpdateRequisiteGraph The newly created Requisite Graph
	 * @throws UpdateServiceException if there is an error during the call to create the
	 *         Requisite Graph
	 */
	public IUpdateRequisiteGraph getUpdateGraph(List<IManageableUpdate> updates, String name, boolean load, boolean availOnly)
	throws UpdateServiceException;

	/**
	 * Creates a Requisite Graph for the IManageableUpdates passed in (in Group).
	 *
	 * @param updates The list of updates to create the graph for
	 * @param name Name to give the newly created Requisite Graph
	 * @param load True to load the updates
	 * @param availOnly Whether to include only updates that are available
	 * @return IUpdateRequisiteGraph The newly created Requisite Graph
	 * @throws UpdateServiceException if there is an error during the call to create the
	 *         Requisite Graph
	 */
	public IUpdateRequisiteGraph getRequisiteGraph(List<IManageableUpdate> updates
			, String name, boolean load, boolean availOnly)
	throws UpdateServiceException;

	/**
	 * Creates an Update Graph for all the IManageableUpdates passed in.  The IManageableUpdates will be
	 * wrapped into a group if needed.
	 *
	 * @param updates The list of updates to create the graph for
	 * @param name Name to give the newly created graph
	 * @param recursive True to create the graph for nested Update collections
	 * @param availOnly Whether to include only updates that are available
	 * @return IUpdateRequisiteGraph The newly created graph
	 * @throws UpdateServiceException if there is an error during the call to create the graph
	 */
	public IUpdateRequisiteGraph getRequisiteGraph(List<IManageableUpdate> updates
			, String name, boolean recursive, boolean availOnly, IActivationContext context
			, CLIContext cliContext)
	throws UpdateServiceException;

	/**
	 * Gets the member IManageableUpdates for a particular collection. Does not descend to
	 * child collections.
	 * @param collection IManageableUpdateCollection which we are asking for the members.
	 * @return List of IManageableUpdate members of the collection passed in or empty List.
	 */
	public List<IManageableUpdate> getMemberUpdates(IManageableUpdateCollection collection);

	/**
	 * Gets the member IManageableUpdates for a particular collection. Optionally recurses all
	 * child collections for their members as well.
	 * @param collection IManageableUpdateCollection which we are asking for the members.
	 * @param recurse boolean True to recurse all child collections searching for updates.
	 * @return List of IManageableUpdate members of the collection passed in or empty List.
	 */
	public List<IManageableUpdate> getMemberUpdates(IManageableUpdateCollection collection, boolean recurse);

	/**
	 * Adds an availOnly flag to the recursive member lookup. Unlike getMemberUpdatesFromFactory,
	 * it declares no checked exception, so callers cannot tell a caching failure from an empty
	 * result.
	 */
	public List<IManageableUpdate> getMemberUpdates(IManageableUpdateCollection collection, boolean recurse, boolean availOnly);

	/**
	 * Gets the member IManageableUpadates for a particular collection.
	 * Descends to child collections if recurse is set to true.
	 * @param collection IManageableUpdateCollection to retrieve members from.
	 * @param recurse boolean True if members of child collections should be added to the
	 * returned list.
	 * @return List<IManageableUpdate> the members
	 */
	public List<IManageableUpdate> getMemberUpdatesFromFactory(IManageableUpdateCollection collection, boolean recurse)
	throws ResourceCachingException;

	/**
	 * Adds a file to the specified Update; forces overwriting if the file
	 * already exists under the Update.
	 *
	 * @param update
	 * @param pathAndFileName
	 * @param target
	 * @param makeTemplateName
	 * @throws UpdateServiceException
	 * @throws FileNotFoundException
	 */
	public ResourceInstance addInstallableFile(IManageableUpdate update, String pathAndFileName, IManageableElement target, String makeTemplateName)
	throws FileNotFoundException, UpdateServiceException;

	/**
	 * Adds a file to the specified Update; depending on the value
	 * of the overwrite parameter, if the file already exists under the update,
	 * it will either be overwritten or skipped under the Update but it will
	 * be added to the Update for the target element if no other update has
	 * that file associated with it.
	 *
	 * @param update
	 * @param pathAndFileName
	 * @param target
	 * @param makeTemplateName
	 * @throws UpdateServiceException
	 * @throws FileNotFoundException
	 */
	public ResourceInstance addInstallableFile(IManageableUpdate update, String pathAndFileName, IManageableElement target
			, String makeTemplateName, boolean overwrite)
	throws FileNotFoundException, UpdateServiceException;

	/**
	 * Gets Updates that match the OID within their SDD only. To find an update in general this should be
	 * used only for diagnostics.
	 * @param oid long
	 * @return the Updates with the same OID.
	 */
	public List<IManageableUpdate> getUpdatesByOID(long oid);

	/**
	 * Takes the concrete ManageableUpdate class rather than IManageableUpdate, so a caller holding
	 * only the interface must cast or obtain the concrete object first.
	 */
	public boolean needsManualDownload(ManageableUpdate update);

	/**
	 * Declares no checked exception, while the overload with the direct flag declares
	 * ResourceCachingException. Switching between the two changes what callers must catch.
	 */
	public List<IManageableUpdateCollection> getParentCollections(IManageableUpdate child);

	/**
	 * Overload with a direct flag. Like getParentUpdatesFromFactory, it can throw
	 * ResourceCachingException.
	 */
	public List<IManageableUpdateCollection> getParentCollections(IManageableUpdate child, boolean direct)
	throws ResourceCachingException;

	/**
	 * Boolean check on a single update. getUpdatesInUpdateGroup documents information-only updates
	 * as left out when availOnly is true.
	 */
	public boolean isInformationOnly(IManageableUpdate update);

	/**
	 * Works on a raw ResourceInstance before it is wrapped as an IManageableUpdate, for example
	 * one returned by getSoftwarePatch.
	 */
	public boolean isCollection(ResourceInstance ri);

	/**
	 * Name-and-version lookup for an imported update. It declares UpdateServiceException, like the
	 * getManageableUpdate lookups.
	 */
	public IManageableUpdate getNewlyImportedUpdate(String updateName, String updateVersion)
	throws UpdateServiceException;

	/**
	 * Each key is an update and each value is a list of collections. The fromFactory flag mirrors
	 * the *FromFactory methods, yet this method declares no ResourceCachingException.
	 */
	public Map<IManageableUpdate, List<IManageableUpdateCollection>>
	mapMembersToParents(List<IManageableUpdate> collections, boolean recurse, boolean fromFactory);

	/**
	 * Returns a long, so a sum over many updates has room past Integer.MAX_VALUE (2,147,483,647)
	 * without wrapping.
	 */
	public long getTotalSize(List<IManageableUpdate> updates);

	/**
	 * Per-update size kept separate from getTotalSize(IManageableUpdate), so callers must pick the
	 * measure they mean.
	 */
	public long getActualSize(IManageableUpdate update);

	/**
	 * Single-update overload of getTotalSize(List).
	 */
	public long getTotalSize(IManageableUpdate update);

	/**
	 * The child is a ResourceReference rather than an update, so references produced by
	 * getReferenceList can be passed directly.
	 */
	public boolean contains(IManageableUpdate parent, ResourceReference child);

	/**
	 * Same parameter types as contains, but a separate check; the two should not be swapped for
	 * one another.
	 */
	public boolean requires(IManageableUpdate parent, ResourceReference child);

	/**
	 * Checks an update object; the overload below checks by name and version.
	 */
	public boolean isDirectorApplianceUpdate(IManageableUpdate update);

	/**
	 * By-name overload. Unlike most name-and-version lookups here, it declares no
	 * UpdateServiceException.
	 */
	public boolean isDirectorApplianceUpdate(String updateName, String updateVersion);

	/**
	 * Takes a given file name and locates the computed "lib" dir that corresponds
	 * to the given (Hardware) Update.
	 *
	 * @param updateName
	 * @param updateVersion
	 * @param subDirectoryNameInLibDir
	 * @return Pathname to desired subdir of the calculated "lib" directory; or null.
	 */
	public File findLibDirForUpdateFile(String updateName
			, String updateVersion, String subDirectoryNameInLibDir);

	/**
	 * Gets the total remote size (e.g., from a target) of the passed-in list of updates.
	 * @param updates The updates for which you want to sum the sizes of their underlying files.
	 * @param target The target component.
	 * @return Total remote size of all the underlying files. (Non-remote files will be skipped.)
	 */
	public long getRemoteSize(List<IManageableUpdate> updates, IManageableComponent target);

	/**
	 * Converts a list of IManageableUpdates to a list of references.
	 *
	 * @param updates  List<IManageableUpdate>  The Updates to convert
	 * @return A list of ResourceReferences.
	 */
	public List<ResourceReference> getReferenceList(List<IManageableUpdate> updates);

	/**
	 * Returns the member UpdateReferences of an UpdateReference.
	 *
	 * @param updateRef UpdateReference
	 * @throws ResourceCachingException
	 * @return List<UpdateReference> The member UpdateReferences.
	 */
	public List<UpdateReference> getMemberUpdates(UpdateReference updateRef)
	throws ResourceCachingException;
	/**
	 * Converts a list of UpdateReferences to their corresponding Updates.
	 * The reason this call is useful is because it returns the load()ed Updates.
	 *
	 * @param updateRefs  List<UpdateReferences>  The UpdateReferences to convert
	 * @return A list of IManageableUpdates where each Update was load()ed.
	 */
	public List<IManageableUpdate> getUpdatesFromReferences(List<UpdateReference> updateRefs);

	/**
	 * Removes a file from an update. This method only handles files which have
	 * full path names; relative names cannot be associated with any Update in
	 * the repository.
	 *
	 * @param update        The update to remove the file from.
	 * @param fullFileName  The full pathname to the file being removed from
	 *                      the Update.
	 * @param deleteFile    Whether to delete the file from the repository.  If
	 *                      false, the file will be unlinked to the update
	 *                      specified, but left in the repository.
	 */
	public void removeInstallableFile(IManageableUpdate update, String fullFileName, boolean deleteFile);

	public List<IManageableUpdate> expandManageableUpdates(List<IManageableElement> elements);

	/**
	 * Gets a String list of the Update names. Use sparingly as this will iterate through the
	 * update list and add them all to a string separated by an appropriate delimiter.
	 * @param updates List<IManageableUpdate>
	 * @return String List of the updates delimited by the appropriate delimiter.
	 */
	@Deprecated
	public String getUpdateIdsString(List<? extends IManageableUpdate> updates);

	/**
	 * Returns whether or not the update is a "placeholder" update (i.e., there are no underlying
	 * files).
	 *
	 * @param update
	 * @return true if it is a placeholder update, false if not
	 * @see #expandManageableUpdates(List)
	 */
	@Deprecated
	public boolean isPlaceholderUpdate(IManageableUpdate update);

	/**
	 * Whether the binary files for this update have been downloaded to local disk.
	 *
	 * @param update
	 * @return true if the files have been downloaded, false if not (or the update is a placeholder update)
	 */
	public boolean isBinaryFilesDownloaded(IManageableUpdate update);
}
