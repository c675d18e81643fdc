package com.ibm.usmi.services.updates.util;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UserVisibleException;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.runtime.Plugin;

@Copyright(
    "\n\nLicensed Materials - Property of IBM"
    + "\n\n(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved."
    + "\n\nUS Government Users Restricted Rights - Use, duplication or"
    + "\ndisclosure restricted by GSA ADP Schedule Contract with"
    + "\nIBM Corp."
    + "\n\n\n")
public interface ILocalUtilities
{
    /**
     * This does not handle removing files from a
     * deployment collection because a deployment collection
     * should not hold onto manageable updates. So for deployment
     * collections, the real manageable updates are found from the real
     * manageable updates collection. These MUS would then need to be
     * cleaned. This does not handle removing from the deployment collections.
     *
     * @param update The update to clean.
     * @param deleteFiles A boolean to indicate if the acquisiton files should
     *            be deleted.
     * @param removeFromCollections A boolean to indicate if the update should
     *            also be removed from the collections.
     * @param context cli context
     *
     * @throws ResourceCollectionException
     * @throws ResourceCachingException
     * @throws UpdateServiceException
     */
    public void cleanManageableUpdate(
        IManageableUpdate update,
        boolean deleteFiles,
        boolean removeFromCollections,
        CLIContext context)
        throws ResourceCachingException,
        ResourceCollectionException,
        UpdateServiceException;

    /**
     * This does not handle removing files from a
     * deployment collection because a deployment collection
     * should not hold onto manageable updates. So for deployment
     * collections, the real manageable updates are found from the real
     * manageable updates collection. These MUS would then need to be
     * cleaned. This does not handle removing from the deployment collections.
     *
     * @param update The update to clean.
     * @param deleteFiles A boolean to indicate if the acquisiton files should
     *            be deleted.
     *
     * @throws ResourceCollectionException
     * @throws ResourceCachingException
     * @throws UpdateServiceException
     */
    public void cleanManageableUpdate(IManageableUpdate update, boolean deleteFiles)
        throws ResourceCachingException,
        ResourceCollectionException,
        UpdateServiceException;

    /**
     * Finds the parent directory of the base file.
     *
     * @param dirName name of the directory to find
     * @param startDir directory to start the search from
     *
     * @return File, the parent directory.
     */
    public File findParentDir(String dirName,
        File startDir);

    /**
     * Cleans up a single update descriptor.
     *
     * @param collection The collection where the update is located. This can be
     *            either the real updates or deployment collection.
     * @param uc The update to disconnect from its MUS.
     * @param deleteFiles A boolean which indicates if the files should also be
     *            deleted.
     *
     * @throws ResourceCollectionException
     * @throws ResourceCachingException
     * @throws UpdateServiceException
     */
    public void cleanUpdateFileContent(
        ResourceCollection collection,
        IUpdateFileContent uc,
        boolean deleteFiles)
        throws ResourceCachingException, ResourceCollectionException,
        UpdateServiceException;

    /**
     * Generates SDD Bundles for the specified directory.
     *
     * @param src directory the update source
     * @param override boolean indicating whether an update will be
     *            forced in the event that the bundles already exist
     *
     * @throws UpdateServiceException
     */
    public void generateSdds(File src, boolean override)
        throws UpdateServiceException,
        UserVisibleException;

    /**
     * Creates and saves an Update File Content object for the specified file.
     *
     * @param me the manageable update being edited
     * @param file the file to change to an UpdateFileContent object
     * @param persist if true, the updates will be saved out to collection
     * @param copyFile if true, the file will be copied
     * @return UpdateFileContent object created
     *
     * @throws UpdateServiceException
     * @throws ResourceCachingException
     * @throws ResourceCollectionException
     */
    public IUpdateFileContent importUpdateFile(
        IManageableUpdate me,
        File file,
        boolean persist,
        boolean copyFile)
        throws UpdateServiceException,
        ResourceCachingException,
        ResourceCollectionException;

    /**
     * Imports a ManageableUpdate from acquired files. These files could be
     * provided by either discovery, the searchPath, or subscribe if the sdd
     * does not already exist in the cache. This does not do a lookup.
     *
     * @param acquiredFiled The acquired file to import. This can be the
     *            descriptor file or a zip that may contain multiple
     *            descriptors. The extension of the file will determine
     *            which type of descriptor it is.
     * @param persist If persist is true, the CD and MID will be written to
     *            collections. Otherwise, these changes will only be in memory.
     * @param copyFile If copyFile is true, then the file will be copied to the
     *            repository. Some non sdd files were acquired from subscribed
     *            sources.
     *
     * @return The ManageableUpdate for an sdd imported or acquired from a
     *         subscribe source.
     *
     * @throws ResourceCachingException
     * @throws ResourceCollectionException
     * @throws UpdateServiceException
     * @throws IOException
     */
    public IManageableUpdate importManageableUpdate(
        File acquiredFiled,
        boolean persist,
        boolean copyFile)
        throws ResourceCachingException,
        ResourceCollectionException,
        UpdateServiceException,
        IOException;

    /**
     * Adds an update from an UpdateDescriptor.
     *
     * @param ud the UpdateDescriptor to add
     *
     * @return ManageableUpdate that was added
     *
     * @throws ResourceCollectionException if an error occurs with the
     *             data stores
     * @throws ResourceCachingException if an error occurs with the
     *             data stores
     * @throws UpdateServiceException if an error occurs with the data
     *             stores
     */
    public IManageableUpdate addDescriptorAndRefreshCollections(
        UpdateDescriptor ud)
        throws ResourceCollectionException,
        ResourceCachingException,
        UpdateServiceException;

    /**
     * Adds an update from an UpdateDescriptor.
     *
     * @param ud the UpdateDescriptor to add
     * @param refresh - if true, then refreshes the collection after adding
     *            the update descriptor.
     *
     * @return ManageableUpdate that was added
     *
     * @throws ResourceCollectionException if an error occurs with the
     *             data stores
     * @throws ResourceCachingException if an error occurs with the
     *             data stores
     * @throws UpdateServiceException if an error occurs with the data
     *             stores
     */
    public IManageableUpdate addDescriptorAndRefreshCollections(
        UpdateDescriptor ud,
        boolean refresh)
        throws ResourceCollectionException,
        ResourceCachingException,
        UpdateServiceException;

    /**
     * Adds an update from an UpdateDescriptor.
     *
     * @param ud the UpdateDescriptor to add
     * @param refresh - if true, then refreshes the collection after adding
     *            the update descriptor.
     * @param darpersist Whether to persist Deployment Assembly Records.
     * @param dssdpersist Whether to persist Deployment Software System Data.
     * @param flatten Whether to do the Flatten ands triplets up from the
     *            ActualSystemRequisite or SelectedSoftwareFeature
     * @param updateServer Whether to update the server.
     *
     * @return ManageableUpdate that was added
     *
     * @throws ResourceCollectionException if an error occurs with the
     *             data stores
     * @throws ResourceCachingException if an error occurs with the
     *             data stores
     * @throws UpdateServiceException if an error occurs with the data
     *             stores
     */
    public IManageableUpdate addDescriptorAndRefreshCollections(
        UpdateDescriptor ud, boolean refresh,
        boolean darpersist, boolean dssdpersist,
        boolean flatten,
        boolean updateServer)
        throws ResourceCollectionException,
        ResourceCachingException,
        UpdateServiceException;

    /**
     * Get the File handle to a plugin's path.
     *
     * @param me the plugin to get
     *
     * @return the File object to the plugins install directory
     *
     * @throws UpdateServiceException if the plugin is not installed properly
     */
    public File getPluginPath(Plugin me) throws UpdateServiceException;

    /**
     * Retrieves the default content library path for the tool.
     *
     * @return path to the library including ending slash
     */
    public String getDefaultLibraryPath();

    /**
     * Retrieves the current path to the content library
     *
     * @return path to the library including ending slash
     */
    public String getCurrentLibraryPath();

    /**
     * This method will return the path for the working data
     * directory for the Update Tool. This directory will be used
     * for all working files for the Update Tool.
     *
     * @return path of the data directory
     */
    public String getDataDirectory();

    /**
     * Gets the install directory.
     *
     * @return The install directory.
     */
    public File getInstallDirectory();

    /**
     * This method will gather the temporary
     * directory that has been determined for the
     * UpdateTool..
     *
     * @return File path
     */
    public String getTempDirectoryPath()
        throws UpdateServiceException;

    /**
     * This method ensures that the base temporary
     * directory has been created (the system temporary
     * directory). If the directory has not been created,
     * then it must be created first.  This is a base
     * folder that lives under the system temporary directory.
     */
    public void ensureTempDirectoryExists()
        throws UpdateServiceException;

    /**
     * This method will gather the temporary
     * directory that has been determined for the
     * UpdateTool..  This method will return the path to the
     * updates temp directory. For temporary artifacts
     * we are NOT guaranteed that they will destroyed by the
     * Update Tool, as the directory may get deleted out from under
     * us during an uninstall.  As long as we know that
     * the base directory exists, we can create sub-directories
     * under while running the Update Tool.
     *
     * @return File path to the Updates sub directory in TEMP scratch space.
     * @throws UpdateServiceException
     */
    public String getTempDirectoryUpdatesPath()
        throws UpdateServiceException;

    /**
     * This method ensures that the updates temporary
     * directory has been created. If the directory has not
     * been created, then it must be created first.
     */
    public void ensureTempDirectoryUpdatesExists()
        throws UpdateServiceException;

    /**
     * Returns a File object for the version service file.
     *
     * @return the version service file
     */
    public File getVersionSrvFile();

    /**
     * Gets the version of the server.
     *
     * @return the server version
     */
    public String getServerVersion();

    /**
     * Checks if the tool is installed as an HA master or backup.
     *
     * @return true if installed in HA mode.
     */
    public boolean isConfiguredForHA();
}
