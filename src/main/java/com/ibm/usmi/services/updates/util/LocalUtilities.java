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

/**
 * Static facade over the local update utilities.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Deprecated
public final class LocalUtilities
{

	/**
	 * One shared instance, created when the class is initialized. Every facade method except
	 * getInstallDirectory and getManagementServerLwiLogsDirPath delegates to it, so any state it
	 * keeps is shared by all callers.
	 */
	private static final ILocalUtilities m_localUtils = new LocalUtils();

	public static final String INSTALL_DIRECTORY = "InstallDirectory";

	/**
	 * Private constructor to prevent instantiation of an instance of this utility class.
	 */
	private LocalUtilities()
	{		
	}

	/**
	 * Removes all traces of a Manageable Update from the collection. Note that if the Manageable Update
	 * is comprised of files that are in use by other Manageable Updates,
	 * they will not be removed with this method - instead they will be
	 * unlinked from the Manageable Update. Note that if
	 * the Manageable Update is not in the repository, this call will not
	 * throw an exception.
	 *
	 * @param sdd the Manageable Update to clean
	 * @param deleteSdd delete SDD if true
	 * @throws ResourceCachingException
	 */
	public static void cleanManageableUpdate(IManageableUpdate sdd, boolean deleteSdd)
	throws ResourceCachingException, ResourceCollectionException, UpdateServiceException
	{
		m_localUtils.cleanManageableUpdate(sdd, deleteSdd);
	}

	public static void cleanManageableUpdate(IManageableUpdate sdd, boolean deleteSdd
			, boolean isPartOfDeleteAll, CLIContext context)
	throws ResourceCachingException, ResourceCollectionException, UpdateServiceException
	{
		// Same cleanup as the two-argument form. The delete-all flag and CLI context are passed
		// through unchanged to the shared instance.
		m_localUtils.cleanManageableUpdate(sdd, deleteSdd, isPartOfDeleteAll, context);
	}

	/**
	 * Walks up the passed-in directory in search of a directory with a given name.
	 * Stops at the root.
	 *
	 * @param targetDirToFind  The name of a directory to find in a parent directory.
	 * @param currentDirToExamine  The name of the directory to start the search in.
	 * @return A File if found; null if not found.
	 */
	public static File findParentDir( String targetDirToFind, File currentDirToExamine )
	{
		return m_localUtils.findParentDir(targetDirToFind, currentDirToExamine);
	}

	/**
	 * Removes all traces of a file from the collection and optionally
	 * from the repository. Note that if the UpdateFileContent is in use by other UpdateFileContent,
	 * it will not be removed with this method - instead it will be
	 * unlinked from the file in use.
	 *
	 * @param rc ResourceCollection the file belongs to.
	 * @param ufc UpdateFileContent to remove.
	 * @param deleteFromRepository boolean whether or not the file should be deleted from the repository.
	 */
	public static void cleanUpdateFileContent(ResourceCollection rc, IUpdateFileContent ufc, boolean deleteFromRepository)
	throws ResourceCachingException, ResourceCollectionException, UpdateServiceException
	{
		m_localUtils.cleanUpdateFileContent(rc, ufc, deleteFromRepository);
	}

	/**
	 * The only method here that declares UserVisibleException as well as UpdateServiceException,
	 * so callers need both catch paths.
	 */
	public static void generateSdds(File sddGenArea, boolean isRecursiveScan)
	throws UpdateServiceException, UserVisibleException
	{
		m_localUtils.generateSdds(sddGenArea, isRecursiveScan);
	}

	public static IUpdateFileContent importUpdateFile(IManageableUpdate update, File file, boolean isOverwrite,
			boolean deleteOriginals)
	throws UpdateServiceException, ResourceCachingException, ResourceCollectionException
	{
		return m_localUtils.importUpdateFile(update, file, isOverwrite, deleteOriginals);
	}

	/**
	 * The only import here that also declares IOException, on top of the caching, collection and
	 * service exceptions.
	 */
	public static IManageableUpdate importManageableUpdate(File sddFile, boolean overwrite, boolean deleteOriginals)
	throws ResourceCachingException, ResourceCollectionException, UpdateServiceException, IOException
	{
		return m_localUtils.importManageableUpdate(sddFile, overwrite, deleteOriginals);
	}

	public static IManageableUpdate addDescriptorAndRefreshCollections(UpdateDescriptor pd)
	throws ResourceCollectionException, ResourceCachingException, UpdateServiceException
	{
		return m_localUtils.addDescriptorAndRefreshCollections(pd);
	}

	public static IManageableUpdate addDescriptorAndRefreshCollections(UpdateDescriptor pd, boolean refreshFromMember)
	throws ResourceCollectionException, ResourceCachingException, UpdateServiceException
	{
		return m_localUtils.addDescriptorAndRefreshCollections(pd, refreshFromMember);
	}

	/**
	 * Each overload forwards to the matching overload on the shared instance, so defaults for
	 * omitted flags are chosen there, not in this facade.
	 */
	public static IManageableUpdate addDescriptorAndRefreshCollections(UpdateDescriptor pd, boolean deleteOriginals
			, boolean overwrite, boolean copyFiles, boolean resetPersistenceData, boolean refreshFromMember)
	throws ResourceCollectionException, ResourceCachingException, UpdateServiceException
	{
		// Five booleans in a row: swapping any two still compiles, so argument order must be kept
		// exactly as declared.
		return m_localUtils.addDescriptorAndRefreshCollections(pd, deleteOriginals, overwrite, copyFiles
				, resetPersistenceData, refreshFromMember);
	}

	/**
	 * Gets the path of the given plugin.
	 *
	 * @param plugin the plugin to get the path for.
	 * @return File Root of the plugin.
	 */
	public static File getPluginPath(Plugin plugin)
	throws UpdateServiceException
	{
		return m_localUtils.getPluginPath(plugin);
	}

	/**
	 * Default and current library paths are separate calls; the current path need not equal the
	 * default.
	 */
	public static String getDefaultLibraryPath()
	{
		return m_localUtils.getDefaultLibraryPath();
	}

	public static String getCurrentLibraryPath()
	{
		return m_localUtils.getCurrentLibraryPath();
	}

	public static String getDataDirectory()
	{
		return m_localUtils.getDataDirectory();
	}

	/**
	 * Gets the root install directory for the application.
	 * @return File directory root to lookup and install plugin artifacts.
	 */
	public static File getInstallDirectory()
	{
		// Goes to UpdateServicesUtilities, not to m_localUtils, so changing LocalUtils does not
		// change this result.
		return UpdateServicesUtilities.getInstallDirectory();
	}

	/**
	 * Gets the logs directory of the Lightweight Installation service.
	 * @return String path of the Lightweight Installation logs directory.
	 * @see UpdateServicesUtilities#getManagementServerLwiLogsDirPath()
	 */
	@Deprecated
	public static String getManagementServerLwiLogsDirPath()
	{
		// Also routed to UpdateServicesUtilities rather than the shared instance.
		return UpdateServicesUtilities.getManagementServerLwiLogsDirPath();
	}

	/**
	 * Unlike the other directory getters here, the temp paths declare UpdateServiceException.
	 */
	public static String getTempDirectoryPath()
	throws UpdateServiceException
	{
		return m_localUtils.getTempDirectoryPath();
	}

	public static void ensureTempDirectoryExists()
	throws UpdateServiceException
	{
		m_localUtils.ensureTempDirectoryExists();
	}

	public static String getTempDirectoryUpdatesPath()
	throws UpdateServiceException
	{
		return m_localUtils.getTempDirectoryUpdatesPath();
	}

	public static void ensureTempDirectoryUpdatesExists()
	throws UpdateServiceException
	{
		m_localUtils.ensureTempDirectoryUpdatesExists();
	}

	public static File getVersionSrvFile()
	{
		return m_localUtils.getVersionSrvFile();
	}

	/**
	 * Gets the current server version.
	 * @return String version of the server.
	 */
	public static String getServerVersion()
	{
		return m_localUtils.getServerVersion();
	}

	public static boolean isConfiguredForHA()
	{
		return m_localUtils.isConfiguredForHA();
	}

}
