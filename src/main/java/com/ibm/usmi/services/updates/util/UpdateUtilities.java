package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdate;
import com.ibm.usmi.services.updates.common.ManageableUpdateCollection;
import com.ibm.usmi.services.updates.common.UpdateReference;
import com.ibm.usmi.services.updates.common.UpdateServiceException;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * Every method forwards to one shared UpdateUtils instance or to UpdateServicesUtilities and adds
 * no checks. Null handling, results and exceptions are those of the target.
 */
@Deprecated
public final class UpdateUtilities {

    /**
     * One static instance serves all callers on all threads, so any state it holds is shared.
     */
    private static final IUpdateUtils m_updateUtils = new UpdateUtils();

    private UpdateUtilities() {
	// do nothing
    }

    public static ResourceInstance getSoftwarePatch
        ( String updateId, String providerType )
	throws UpdateServiceException
    {
	return m_updateUtils.getSoftwarePatch(updateId, providerType);
    }

    public static boolean isUpdateSddLoadedInRcs
        ( String updateId, String providerType )
	throws UpdateServiceException
    {
	return m_updateUtils.isUpdateSddLoadedInRcs(updateId, providerType);
    }

    public static boolean isUpdateSddsLoadedInRcs
        ( List<String> updateIds, String providerType )
	throws UpdateServiceException
    {
	return m_updateUtils.isUpdateSddsLoadedInRcs(updateIds, providerType);
    }

    public static List<IManageableUpdate> getUpdatesInUpdateGroup
        ( IGroup updateGroup, boolean includeUpdatesFromStaticUpdateGroups,
          boolean includeUpdatesFromDynamicUpdateGroups,
          boolean recurseIntoStaticUpdateGroups )
	throws UpdateServiceException
    {
	return m_updateUtils.getUpdatesInUpdateGroup(updateGroup,
		includeUpdatesFromStaticUpdateGroups,
		includeUpdatesFromDynamicUpdateGroups,
		recurseIntoStaticUpdateGroups);
    }

    public static List<IManageableUpdate> getUpdatesInMeList
        ( List<IManageableElement> meList,
          boolean includeUpdatesFromStaticUpdateGroups,
          boolean includeUpdatesFromDynamicUpdateGroups,
          boolean recurseIntoStaticUpdateGroups )
	throws UpdateServiceException
    {
	return m_updateUtils.getUpdatesInMeList(meList,
		includeUpdatesFromStaticUpdateGroups,
		includeUpdatesFromDynamicUpdateGroups,
		recurseIntoStaticUpdateGroups);
    }

    public static IManageableUpdate getIManageableUpdate(String resourceId)
        throws UpdateServiceException
    {
	return m_updateUtils.getIManageableUpdate(resourceId);
    }

    public static IManageableUpdate getIManageableUpdate
        ( ResourceInstance softwarePatch, boolean useFactoryIfNull )
    {
	return m_updateUtils.getIManageableUpdate(softwarePatch, useFactoryIfNull);
    }

    public static String getUpdateLocation
        ( IManageableComponent endpoint, IManageableUpdate update )
	throws UpdateServiceException
    {
	return m_updateUtils.getUpdateLocation(endpoint, update);
    }

    public static int getHighestSeverity(int severity1, int severity2)
    {
	// The severity ordering is decided entirely by UpdateUtils. Nothing here defines which value
	// counts as higher.
	return m_updateUtils.getHighestSeverity(severity1, severity2);
    }


    public static IManageableUpdate getManageableUpdate(String updateId,
                                                        String providerType)
        throws UpdateServiceException
    {
        // This shorter overload passes no placeholder choice. Whatever default applies is set by
        // UpdateUtils.
        return m_updateUtils.getManageableUpdate(updateId, providerType);
    }

    public static IManageableUpdate getManageableUpdate(String updateId,
                                                        String providerType,
                                                        boolean filterPlaceholders)
        throws UpdateServiceException
{
        return m_updateUtils.getManageableUpdate(updateId, providerType, filterPlaceholders);
    }

    /**
     * Returns a list of IManageableUpdates for the specified update id.
     * 
     * @param updateId the updateID to find updates for
     * 
     * @return a list of the updates found for the update id
     */
    public static List<IManageableUpdate> getManageableUpdates(String updateId)
    {
        return m_updateUtils.getManageableUpdates (updateId);
    }

    // user string for messages and logs
    public static String getUpdateTraceString(UpdateReference update)
    {
	return m_updateUtils.getUpdateTraceString(update);
    }

    // Delegate to UpdateServicesUtilities

    /**
     * Returns the string representation of the specified list's elements, using
     * the "UpdateId" property value on the specified {@link IManageableUpdate}s.
     * 
     * @param updates the updates whose update ID's should be returned
     * 
     * @return an empty string if <code>updates</code> is <code>null</code>,
     *         otherwise a comma-separated string containing the update IDs of
     *         updates in the list
     */
    public static String getUpdateIdsString( List<? extends IManageableUpdate> updates )
    {
        // The result matches UpdateServicesUtilities.getUpdateIdsString, including "null" for
        // blank IDs and "" for a null list.
        return UpdateServicesUtilities.getUpdateIdsString( updates );
    }

    /**
     * Returns a {@link List} of the member updates of the specified
     * {@link ManageableUpdateCollection}.
     * 
     * @param update the collection whose member updates should be returned
     * 
     * @return A {@link List} of the member updates of the specified collection
     */
    public static List<IManageableUpdate> getMemberUpdates(ManageableUpdateCollection update)
    {
        // The shorter overloads pass no filtering or blocking choice. The defaults are decided by
        // UpdateUtils.
        return m_updateUtils.getMemberUpdates( update );
    }

    public static List<IManageableUpdate> getMemberUpdates(ManageableUpdateCollection update,
                                                           boolean filterPlaceholders)
    {
        return m_updateUtils.getMemberUpdates( update, filterPlaceholders );
    }

    public static List<IManageableUpdate> getMemberUpdates(ManageableUpdateCollection update,
                                                           boolean filterPlaceholders,
                                                           boolean blockUntilRegistered)
    {
        return m_updateUtils.getMemberUpdates( update, filterPlaceholders, blockUntilRegistered );
    }
    
    public static List<IManageableUpdate> getMemberUpdatesFromFactory(
                                               ManageableUpdateCollection coll,
                                               boolean filterPlaceHolder)
                                               throws ResourceCachingException
                                
    {
        return m_updateUtils.getMemberUpdatesFromFactory( coll, filterPlaceHolder );
    }


    public static boolean isPlaceholderUpdate(IManageableUpdate update)
    {
        // A null update throws NullPointerException, because the delegate reads its resource
        // instance.
        return UpdateServicesUtilities.isPlaceholderUpdate(update);
    }

    public static boolean isPlaceholderUpdate(ResourceInstance softwarePatch)
    {
        // A missing Description, or any value other than "placeholder", gives false.
        return UpdateServicesUtilities.isPlaceholderUpdate(softwarePatch);
    }
    
    /**
     * Adds the given file to the specified update instance.
     * 
     * @param update The update to which the file will be added.
     * @param path The file name.
     * @param softwareInstallable The element to which the file applies
     * @param vendor The vendor of the file to add 
     * @throws FileNotFoundException
     * @throws UpdateServiceException 
     */
    public static ResourceInstance addInstallableFile(IManageableUpdate update,
                                                             String path,
                                                             IManageableElement softwareInstallable,
                                                             String vendor)
                                                             throws FileNotFoundException, UpdateServiceException
    {
        return m_updateUtils.addInstallableFile(update, path, softwareInstallable, vendor);
    }

    /**
     * Add the possibly fully-qualified file path to the specified update.
     * 
     * @param update The update to which the file will be added.
     * @param path The file name (or full path to original file) 
     * @param softwareInstallable The element to which the file applies
     * @param vendor The vendor of the file to add 
     * @param copyToUpdatesLib If <code>true</code>, then the file will be copied to the updates library, else it will just be recorded as an installable file.
     * @throws FileNotFoundException
     * @throws UpdateServiceException 
     */
    public static ResourceInstance addInstallableFile(IManageableUpdate update,
                                                             String path,
                                                             IManageableElement softwareInstallable,
                                                             String vendor,
                                                             boolean copyToUpdatesLib)
                                                             throws FileNotFoundException, UpdateServiceException
    {
        return m_updateUtils.addInstallableFile( update, path, softwareInstallable, vendor, copyToUpdatesLib );
    }
    
    public static List<IManageableUpdate> getUpdatesByOID(long oid)
    {
        return m_updateUtils.getUpdatesByOID(oid);
    }
    
    public static boolean needsManualDownload(ManageableUpdate update)
    {
        return m_updateUtils.needsManualDownload( update );
    }
    
    /**
     * @param update represents a Software Patch
     * @return true if the given update represents an informational update.  
     */
    public static boolean isInformationOnly(IManageableUpdate update)
    {
        return m_updateUtils.isInformationOnly( update );
    }
    
    public static boolean isCollection(ResourceInstance softwarePatch)
    {
        return m_updateUtils.isCollection( softwarePatch );
    }

    /**
     * Retrieves a newly imported update based on the update ID and provider type specified.
     * 
     * @param updateId the update ID of the update needed
     * @param providerType the provider type of the update needed
     * 
     */
    public static IManageableUpdate getNewlyImportedUpdate(String updateId, String providerType)
        throws UpdateServiceException
    {
        return m_updateUtils.getNewlyImportedUpdate(updateId, providerType);
    }
    
    /**
     * Gets the total size of all the downloads 
     * required to install the current list of updates.
     *
     * @param  updates List of updates,
     * @return Total size of the downloads.
     */
    
    public static long getTotalSize(List<IManageableUpdate> updates)
    {
        return m_updateUtils.getTotalSize( updates );
    }

    public static long getActualSize(IManageableUpdate update)
    {
        return m_updateUtils.getActualSize( update );
    }

    public static long getTotalSize(IManageableUpdate update)
    {
        return m_updateUtils.getTotalSize( update );
    }

    public static boolean contains(IManageableUpdate source,
                                   ResourceReference target)
    {
        return m_updateUtils.contains( source, target );
    }

    public static boolean requires(IManageableUpdate source,
                                   ResourceReference target)
    {
        return m_updateUtils.requires( source, target );
    }
    
    public static boolean isDirectorApplianceUpdate(IManageableUpdate update)
    {
       return m_updateUtils.isDirectorApplianceUpdate( update );
    }
    
    public static boolean isDirectorApplianceUpdate(String providerType,String providerSubtype)
    {
        return m_updateUtils.isDirectorApplianceUpdate( providerType, providerSubtype );        
    } 
    
    /**
     * Using the provider type and update ID, finds the lib subdirectory
     * containing the specified file.
     * @param providerType the provider type of the update
     * @param updateID the update ID
     * @param filename the name of the file to search for
     * @return the File for the filename specified, or null
     */
    public static File findLibDirForUpdateFile(String providerType , String updateID , String filename)
    {
        return m_updateUtils.findLibDirForUpdateFile( providerType, updateID, filename );
    }

    /**
     * Returns a {@link List} of the updates which belong to the specified {@link UpdateReference}
     * as a member collection.
     * 
     * @param collection the collection whose member collection should be returned
     * 
     * @return A {@link List} of all updates which are members of the specified collection 
     */
    public static List<UpdateReference> getMemberUpdates
        ( UpdateReference collection )
	throws ResourceCachingException
    {
	return m_updateUtils.getMemberUpdates(collection);
    }

    public static List<IManageableUpdate> getUpdatesFromReferences(List<UpdateReference> references)
    {
        return m_updateUtils.getUpdatesFromReferences( references );
    }

    /**
     * Removes the specified filename from the given {@link IManageableUpdate} and optionally
     * deletes the file.
     * 
     * @param update The IManageableUpdate to remove the file from
     * @param filename The filename to remove
     * @param deleteFromLib IF true delete the file otherwise just remove it
     * from the IManageableUpdate instance
     */
    public static void removeInstallableFile(IManageableUpdate update,
                                             String filename,
                                             boolean deleteFromLib)
    {
      m_updateUtils.removeInstallableFile( update, filename, deleteFromLib);  
    }

    public static List<IManageableUpdate> expandManageableUpdates
        ( List<IManageableElement> updates )
    {
	return m_updateUtils.expandManageableUpdates(updates);
    }

}
