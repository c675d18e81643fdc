package com.ibm.usmi.services.updates.acquisition.impl;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateFileInfo;
import com.ibm.usmi.services.updates.acquisition.extensions.UpdateInfo;
import com.ibm.usmi.services.updates.acquisition.mri.AcquisitionServiceResources;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.ManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptor;
import com.ibm.usmi.services.updates.parser.common.UpdateDescriptorParser;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.IRcsUtilities;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.RcsUtils;
import com.ibm.usmi.services.updates.util.UMBoolean;
import com.ibm.usmi.services.updates.util.UnitTestUtility;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.xml.sax.SAXParseException;

/**
 * Acquisition service for updates.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
public final class UpdateAcquisitionService implements IAcquisitionService
{

    /** The name of this class. */
    private static final String CLASS = UpdateAcquisitionService.class.getName();

    /** The server's end of line character. */
    private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

    /** The logger instance for this class. */
    private static final Logger m_logger = Logger.getLogger(UpdateAcquisitionService.class.getPackage().getName());

    /** The instance of the "Management Server" resource (if it exists). */
    private static ResourceInstance m_mgtServerInstance = null;

    /** The utilities class for reading/writing data to RCS. */
    private final IRcsUtilities m_rcsUtils = new RcsUtils();

    /** The local utilities, built on the RCS, endpoint and update utilities. */
    private final ILocalUtilities m_localUtils = new LocalUtils(m_rcsUtils, m_endpointUtilities, m_updateUtils);

    /**
     * Parses the SDD files in the specified update download directory, and returns the corresponding
     * UpdateDescriptor objects for the SDD files found in that directory.
     *
     * @param updateDownloadDir
     *            The directory from which to parse the SDD file(s).
     * @return The list of UpdateDescriptor objects corresponding to the SDD file(s) found in the
     *         specified update download directory.
     */
    public static List<UpdateDescriptor> parseSddFiles(File updateDownloadDir)
    {
        // Define the method name for logging purposes.
        final String METHOD = "parseSDDFiles";

        // Trace entry into method.
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.entering(CLASS, "parseSDDFiles");
        }

        // Performance markers are logged at SEVERE so they are still emitted when the logger
        // filters out FINE tracing.
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            // Log message for performance testing.
            m_logger.logp(Level.SEVERE, CLASS, "parseSDDFiles", "P: enter parseSddFiles()");
        }

        // Callers always get a list. It is empty when the directory is missing or holds no SDD
        // files.
        List<UpdateDescriptor> updateDescriptorsList = new ArrayList<UpdateDescriptor>();

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Parsing SDD files in updateDownloadDir '" + updateDownloadDir
                            + "'...");
        }

        // Get the list of SDD files in the updateDownloadDir.
        List<File> updateFiles = listSDDFiles(updateDownloadDir);
        // This counts files found, not files parsed. A file that fails to parse is left out, so
        // the result can be shorter than this count.
        int nbrSDDFiles = updateFiles.size();

        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "nbrSDDFiles = '" + nbrSDDFiles + "'.");
        }

        // Parse each SDD file found in the updateDownloadDir.
        for (int i = 0; i < nbrSDDFiles; i++)
        {
            File updateFile = updateFiles.get(i);
            UpdateDescriptor descriptor = null;

            try
            {
                // Parse the SDD file into memory.
                if (UnitTestUtility.PERFORMANCE_TEST)
                {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, "P: parsing .sdd file \"" + updateFile.getPath()
                                    + "\"...");
                }

                // A fresh parser is used for each file, so isValidationError and the exception
                // list describe only the current file.
                UpdateDescriptorParser parser = new UpdateDescriptorParser();
                descriptor = parser.parse(updateFile.getPath());

                // If there were any validation errors, record them in the log.
                if (parser.isValidationError())
                {
                    m_logger
                                    .logp(Level.SEVERE, CLASS, METHOD,
                                                    "Parser validation error(s) occurred while parsing SDD file: "
                                                                    + updateFile.getPath());
                    logValidationError(parser);
                }
                // The descriptor is kept even when validation errors were reported. Only an
                // IOException keeps a file out of the result.
                updateDescriptorsList.add(descriptor);
            }
            catch (IOException e)
            {
                // An IOException skips this file only, and parsing continues with the next one.
                // Exceptions of any other type are not caught here and end the whole scan.
                m_logger.logp(Level.SEVERE, CLASS, "parseSDDFiles",
                                "IOException occurred while parsing SDD file: " + updateFile.getPath(), e);
            }
        }

        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            // Log message for performance testing.
            m_logger.logp(Level.SEVERE, CLASS, "parseSDDFiles", "P: exit parseSddFiles()");
        }

        return updateDescriptorsList;
    }

    /**
     * Finds all SDD files within the specified parent folder.
     *
     * @param parentFolder
     *            the folder to search for SDD files within
     * @return the list of SDD files in the specified folder.
     */
    public static List<File> listSDDFiles(File parentFolder)
    {
        // Only direct children whose names end in ".pd.sdd" are returned, matched
        // case-insensitively; subfolders are not searched. A missing folder gives an empty list
        // rather than an error.
        List<File> output = new LinkedList<File>();

        if (!parentFolder.exists())
        {
            // Return an empty list because the parent folder doesn't exist.
            return output;
        }

        // listFiles returns null when the path is not a directory or cannot be read, hence the
        // null check below. The order of the entries is whatever the file system reports.
        File[] files = parentFolder.listFiles();
        if (files != null)
        {
            for (int i = 0; i < files.length; i++)
            {
                String filename = files[i].getName();
                // Both sides are upper-cased, so "A.PD.SDD" and "a.Pd.sdd" match, while "a.sdd"
                // and "a.pd.sdd.bak" do not.
                if (filename.toUpperCase().endsWith(".pd.sdd".toUpperCase()))
                {
                    output.add(files[i]);
                }
            }
        }
        return output;
    }

    /**
     * Refreshes the specified Update by updating any Update/IUpdateFileContent data models that
     * have changed.
     *
     * @param updatesLib
     *            The updates library to refresh the update file properties from.
     * @param updateInfo
     *            The UpdateInfo for the given IManageableUpdate
     * @param update
     *            IManageableUpdate to refresh data models for.
     * @param refreshParentColl
     *            Indicates whether the parent collection should be refreshed after the Update is
     *            updated/refreshed.
     * @param forceRefresh
     *            Indicates whether the Update should be refreshed regardless of whether it changed
     *            or not.
     * @param updateChanged
     *            UMBoolean that upon return from this call will either be true or false. If true,
     *            then the update's file properties were refreshed because a file changed, no
     *            UpdateInfo was given, or a refresh was forced. If <code>null</code> no value is
     *            returned.
     * @param isAcquireInstallFiles
     *            Whether or not existing files should be processed even if they did not change.
     * @return Whether processing was successful; if false was returned, then the update's
     *         descriptor needs to be reloaded.
     */
    protected boolean refreshUpdate(File updatesLib, UpdateInfo updateInfo, IManageableUpdate update,
                                    boolean refreshParentColl, boolean forceRefresh, UMBoolean updateChanged,
                                    boolean isAcquireInstallFiles)
    {
        // Define the method name for logging purposes.
        final String METHOD = "refreshUpdate";

        // Clear the out parameter indicating whether the update was changed.
        if (updateChanged != null)
        {
            // The flag is cleared first, so every early false return before the refresh step
            // leaves it false.
            updateChanged.setValue(false);
        }

        String updateProviderType = update.getProviderType();
        String updateId = update.getUpdateId();
        String updateUid = UpdateServicesUtilities.getUpdateUid(updateProviderType, updateId);
        File providerDownloadDir = getProviderDownloadDir(updatesLib, updateProviderType);
        File updateDownloadDir = getUpdateDownloadDir(providerDownloadDir, updateId);

        if (m_logger.isLoggable(Level.FINEST))
        {
            m_logger.logp(Level.FINEST, CLASS, METHOD,
                            "Processing IUpdateFileContent's for Update: " + "updateUid = " + updateUid
                                            + ". updateDownloadDir = " + "'" + updateDownloadDir.getPath() + "'."
                                            + " isAcquireInstallFiles = " + isAcquireInstallFiles);
        }

        // anyFileChanged decides whether the file-property refresh below runs. dataFileAdded and
        // filesRefreshed are only reported in the final trace.
        boolean anyFileChanged = false;
        boolean dataFileAdded = false;
        boolean filesRefreshed = false;

        // Next refresh all IUpdateFileContent's (if UpdateInfo was loaded).
        if (updateInfo != null)
        {
            List<IUpdateFileContent> updateFileContents = update.getUpdateFiles();

            for (IUpdateFileContent updateFileContent : updateFileContents)
            {
                try
                {
                    // Get the paths for the IUpdateFileContent.
                    String contentPath = updateFileContent.getPath();

                    if (m_logger.isLoggable(Level.FINEST))
                    {
                        m_logger.logp(Level.FINEST, CLASS, METHOD, "Found IUpdateFileContent. " + "contentPath = "
                                        + contentPath);
                    }

                    // A content entry with no path cannot be located. The whole refresh is
                    // abandoned, the remaining entries are not processed, and false tells the
                    // caller to reload the descriptor.
                    if (contentPath == null)
                    {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                        "contentPath == null. Forcing SDD to be reloaded. " + "updateUid = " + updateUid);

                        // Return false so that the SDD gets reloaded.
                        return false;
                    }

                    // The default is "changed". A file with no UpdateFileInfo is refreshed, and
                    // only a matching UpdateFileInfo that does not flag a change clears this.
                    boolean fileChanged = true;
                    File file = new File(contentPath);

                    // If the file isn't at the content path, look for it where its UpdateFileInfo
                    // says it is, or else in the library path.
                    if (!file.exists())
                    {
                        // check the UpdateFileInfo for the file.
                        UpdateFileInfo updateFileInfo = updateInfo.getUpdateFileInfoByFilename(file.getName());
                        // The file is looked for in this order: the content path, then the file
                        // recorded in UpdateFileInfo if it existed after download, then the same
                        // name under updateDownloadDir. Example: if "/old/a.bin" is missing and
                        // has no usable info, updateDownloadDir/a.bin is tried.
                        if (updateFileInfo != null
                                        && (updateFileInfo.isFileExistsAfterDownload()))
                        {
                            // use the file known to the UpdateFileInfo
                            file = updateFileInfo.getFile();
                        }
                        else
                        {
                            // use the library dir
                            file = new File(updateDownloadDir, file.getName());

                            if (m_logger.isLoggable(Level.FINER))
                            {
                                m_logger
                                                .logp(Level.FINER, CLASS, METHOD,
                                                                "UpdateFileInfo doesn't exist for file. Checking for file in current library path. "
                                                                                + "file exists: "
                                                                                + file.isFile() + ". ");
                            }
                        }
                    }

                    String filename = file.getName();
                    String filePath = file.getPath();
                    // isFile is false for a directory as well as for a missing path, so a
                    // directory at the resolved path is handled like a missing file.
                    boolean fileExists = file.isFile();

                    if (m_logger.isLoggable(Level.FINEST))
                    {
                        m_logger.logp(Level.FINEST, CLASS, METHOD, "IUpdateFileContent properties: " + "filename = "
                                        + filename + ". " + "filePath = " + "'" + filePath + "'. " //
                                        + "fileExists = " + fileExists + ". ");
                    }

                    // If a file exists, determine whether the file changed by checking the
                    // corresponding UpdateFileInfo (for "file changed" attribute), and then be sure
                    // there is a DataFile for it.
                    if (filename != null && fileExists)
                    {
                        // The lookup is done again by the resolved name. The fallback paths above
                        // keep the same file name, so this finds the same UpdateFileInfo as
                        // before.
                        UpdateFileInfo updateFileInfo = updateInfo.getUpdateFileInfoByFilename(filename);

                        if (updateFileInfo != null)
                        {
                            if (m_logger.isLoggable(Level.FINEST))
                            {
                                m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                "Found UpdateFileInfo for IUpdateFileContent.");
                            }

                            // If the file exists, check to see if the UpdateFileInfo flags that
                            // it changed.
                            boolean updateInfoFileChanged = updateFileInfo.isFileChanged();

                            // Check if the file is the SDD file.
                            boolean isSddFile = updateFileInfo.isSddFile();

                            if (m_logger.isLoggable(Level.FINEST))
                            {
                                m_logger.logp(Level.FINEST, CLASS, METHOD, "updateInfoFileChanged = "
                                                + updateInfoFileChanged + ". " + "isSddFile = " + isSddFile + ". ");
                            }

                            // A changed SDD file means the descriptor itself is out of date. The
                            // refresh is abandoned with false so the caller reloads it instead of
                            // refreshing stale content.
                            if (updateInfoFileChanged && isSddFile)
                            {
                                m_logger.logp(
                                                Level.SEVERE,
                                                CLASS,
                                                METHOD,
                                                "Internal Error: "
                                                                + "This method shouldn't be called "
                                                                + "if an SDD file changed."
                                                                + " Forcing SDD to be reloaded."
                                                                + " filename = " + "'" + filename + "'");

                                return false;
                            }

                            // The file counts as changed only if the UpdateFileInfo flags it.
                            if (!updateInfoFileChanged)
                            {
                                fileChanged = false;
                            }
                        }
                        else
                        {
                            if (m_logger.isLoggable(Level.WARNING))
                            {
                                m_logger.logp(Level.WARNING, CLASS, METHOD,
                                                "Cannot find UpdateFileInfo for IUpdateFileContent "
                                                                + "(but file exists). "
                                                                + "Forcing File to be refreshed. " + "filename = " + "'"
                                                                + filename + "'");
                            }
                        }

                        if (m_logger.isLoggable(Level.FINEST))
                        {
                            m_logger.logp(Level.FINEST, CLASS, METHOD, "fileChanged = " + fileChanged + ". "
                                            + "filename = " + filename);
                        }

                        // Either the file changed, or we are "acquiring" install/data files as
                        // well, so refresh the properties for this file.
                        if (fileChanged || isAcquireInstallFiles)
                        {
                            // This is also set when only isAcquireInstallFiles is true. So with
                            // that option, any existing file triggers the property refresh below.
                            anyFileChanged = true;

                            if (m_logger.isLoggable(Level.FINEST))
                            {
                                m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                "Checking IUpdateFileContent.isDownloaded()." + " filename = " + "'"
                                                                + filename + "'");
                            }

                            // A DataFile is added only while the content is not yet marked as
                            // downloaded. This keeps repeated refreshes from adding a second
                            // DataFile for the same content.
                            boolean ufcIsDownloaded = updateFileContent.isDownloaded();

                            if (m_logger.isLoggable(Level.FINEST))
                            {
                                m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                "ufcIsDownloaded = " + ufcIsDownloaded + ". " + "filename = " + "'"
                                                                + filename + "'");
                            }

                            // If the content isn't marked as downloaded yet, add a DataFile for
                            // the existing file.
                            if (!ufcIsDownloaded)
                            {
                                if (m_logger.isLoggable(Level.FINEST))
                                {
                                    m_logger.logp(Level.FINEST, CLASS, METHOD, "Adding DataFile for UpdateFileInfo. "
                                                    + "filename = " + "'" + filename + "'");
                                }

                                // The resolved file path is registered, which can be the
                                // UpdateFileInfo location or the download directory rather than
                                // the original content path.
                                m_rcsUtils.addDataFile(updateFileContent, file.getPath(), m_mgtServerInstance, true);

                                if (m_logger.isLoggable(Level.FINEST))
                                {
                                    m_logger.logp(Level.FINEST, CLASS, METHOD,
                                                    "Finished adding DataFile for UpdateFileInfo. " + "filename = "
                                                                    + "'" + filename + "'");
                                }

                                // A DataFile has now been added for this Update.
                                dataFileAdded = true;
                            }

                        } // end if (fileChanged || isAcquireInstallFiles)

                    } // if (filename != null && fileExists)
                    else
                    {
                        // We get here when the IUpdateFileContent exists but the file doesn't exist
                        // (e.g. an install/data file that is not yet downloaded), so we skip
                        // processing this file for now.
                        if (m_logger.isLoggable(Level.FINE))
                        {
                            m_logger.logp(
                                            Level.FINE,
                                            CLASS,
                                            METHOD,
                                            "Skipping refresh because file doesn't exist. "
                                                            + "This is expected for install/data files that are not "
                                                            + "yet downloaded. filename = " + "'" + filename + "'");
                        }
                    }
                }
                catch (ResourceCachingException e)
                {
                    // Any exception from one content entry stops the loop. Later entries are left
                    // unprocessed, and false asks the caller to reload the descriptor. The two RCS
                    // exception types are caught before the general Exception so each is recorded
                    // with its own FFDC id.
                    FfdcLogger.log(e, this, 0x00000b05,
                                    new Object[] {"Got ResourceCachingException while processing file for UpdateFileInfo",
                                                  updateInfo, update});
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "Got ResourceCachingException while processing file for UpdateFileInfo. "
                                                    + "updateUid = " + "'" + updateUid + "'. "
                                                    + "Will force SDD to be reloaded. " + "ResourceCachingException: "
                                                    + e.getMessage(), e);

                    return false;
                }
                catch (ResourceCollectionException e)
                {
                    FfdcLogger.log(e, this, 0x00000b0b,
                                    new Object[] {"Got ResourceCollectionException while processing file for UpdateFileInfo",
                                                  updateInfo, update});
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "Got ResourceCollectionException while processing file for UpdateFileInfo. "
                                                    + "updateUid = " + "'" + updateUid + "'. "
                                                    + "Will force SDD to be reloaded. "
                                                    + "ResourceCollectionException: " + e.getMessage(), e);
                    return false;
                }
                catch (Exception e)
                {
                    FfdcLogger
                                    .log(e, this, 0x00000b11,
                                                    new Object[] {"Got Exception while processing file for UpdateFileInfo",
                                                                  updateInfo, update});
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                    "Got Exception while processing file for UpdateFileInfo. " + "updateUid = " + "'"
                                                    + updateUid + "'. " + "Will force SDD to be reloaded. "
                                                    + "Exception: " + e.getMessage(), e);

                    return false;
                }

            } // end for (IUpdateFileContent: updateFileContents)

            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Finished processing UpdateFileInfos. " + "updateUid = "
                                + "'" + updateUid + "'. " + "anyFileChanged = " + anyFileChanged + ". ");
            }

        } // end if (updateInfo != null)

        // Refresh the update's file properties if any file changed, no UpdateInfo was loaded, or
        // a refresh is forced.
        if (anyFileChanged || updateInfo == null || forceRefresh)
        {
            // Indicate to the caller that the update changed.
            if (updateChanged != null)
            {
                // The flag is set before the refresh is attempted, so it stays true even if the
                // refresh below fails and false is returned.
                updateChanged.setValue(true);
            }

            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD, "Refreshing update file properties: updateUid = '"
                                + updateUid + "'. ");
            }

            try
            {
                ((ManageableUpdate) update).refreshFileProperties(refreshParentColl);
                filesRefreshed = true;
            }
            catch (Exception e)
            {
                FfdcLogger.log(e, this, 0x00000b2b,
                                new Object[] {"Got Exception while refreshing file properties for Update", updateInfo,
                                              update});
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                                "Got Exception while refreshing file properties for Update. " + "updateUid = " + "'"
                                                + updateUid + "'. " + "Will force SDD to be reloaded. "
                                                + "Exception: " + e.getMessage(), e);

                // At this point the caller sees updateChanged as true together with a false
                // return.
                return false;
            }

            if (m_logger.isLoggable(Level.FINEST))
            {
                m_logger.logp(Level.FINEST, CLASS, METHOD,
                                "Finished refreshing update file properties: updateUid = '" + updateUid + "'. ");
            }

        } // if (anyFileChanged || updateInfo == null || forceRefresh)

        if (m_logger.isLoggable(Level.FINEST))
        {
            m_logger.logp(Level.FINEST, CLASS, METHOD, "refreshUpdate Results:" + LN //
                            + "\t - updateChanged = " + (updateChanged != null ? updateChanged.booleanValue() : "null")
                            + ". " + LN //
                            + "\t - anyFileChanged = " + anyFileChanged + ". " + LN //
                            + "\t - dataFileAdded = " + dataFileAdded + ". " + LN //
                            + "\t - filesRefreshed = " + filesRefreshed + ". ");
        }

        // True covers both a performed refresh and a pass with nothing to do; updateChanged tells
        // them apart.
        return true;
    }

    /**
     * Logs all parsing validation errors.
     *
     * @param parser
     *            the UpdateDescriptorParser instance which just parsed and contains parsing
     *            validation errors.
     */
    protected static void logValidationError(UpdateDescriptorParser parser)
    {
        // Loop through all validation errors.
        for (int j = 0; j < parser.getExceptionList().size(); j++)
        {
            // Every entry in the exception list is expected to be a SAXParseException; any other
            // type fails this cast. The index j in the message starts at 0.
            SAXParseException saxParseException = (SAXParseException) parser.getExceptionList().get(j);

            if (m_logger.isLoggable(Level.WARNING))
            {
                m_logger.logp(Level.WARNING, CLASS, "logValidationError", j + // index of error
                                " ValidationError: " + saxParseException + UpdateServicesConstants.SERVER_NEWLINE
                                + "System ID: " + saxParseException.getSystemId() + UpdateServicesConstants.SERVER_NEWLINE
                                + "Line: " + saxParseException.getLineNumber() + ", " + "Column: "
                                + saxParseException.getColumnNumber() + UpdateServicesConstants.SERVER_NEWLINE
                                + UpdateServicesConstants.SERVER_NEWLINE);
            }
        } // End Loop through all validation errors.
    }

    /**
     * Loads the specified UpdateDescriptor.
     *
     * @param acqRequest
     *            the acquisition request
     * @param descriptor
     *            the descriptor to load
     * @param refreshParentColl
     *            whether the parent collections should be refreshed
     * @return The Update that represents the loaded descriptor
     * @throws UpdateServiceException
     *             if an error occurs while loading the update descriptor.
     */
    protected IManageableUpdate loadUpdateDescriptor(AcquisitionRequest acqRequest, UpdateDescriptor descriptor,
                                                     boolean refreshParentColl) throws UpdateServiceException
    {
        final String METHOD = "loadUpdateDescriptor";

        // Trace entry to method.
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.entering(CLASS, METHOD);
        }

        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            // Log message for performance testing.
            m_logger.logp(Level.SEVERE, CLASS, "loadUpdateDescriptor", "P: enter loadUpdateDescriptor()");
        }

        // A null descriptor fails before any RCS work, with the generic unexpected-error key.
        if (descriptor == null)
        {
            UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(),
                            AcquisitionServiceResources.class.getClassLoader(), "ACQ_UNEXPECTED_ERROR");
            m_logger.logp(Level.SEVERE, CLASS, "loadUpdateDescriptor", "No descriptor to load. 'descriptor' is null.",
                            toss);
            throw toss;
        }

        IManageableUpdate update = null;

        // Exceptions caught while loading, wrapped and thrown after the try block.
        Exception rcsException = null;
        Exception exception = null;

        // These are declared outside the try so the catch blocks can log them. They stay null if a
        // getter throws before they are assigned.
        String updateId = null;
        String providerType = null;
        String providerSubtype = null;

        try
        {
            // Extract properties from UpdateDescriptor
            updateId = descriptor.getUpdateId();
            providerType = descriptor.getProviderType();
            providerSubtype = descriptor.getProviderSubtype();

            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Loading UpdateDescriptor: " + LN + "\t - updateId = "
                                + updateId + LN + "\t - providerType = " + providerType + LN
                                + "\t - providerSubtype = " + providerSubtype);
            }

            // Add the UpdateDescriptor and refresh the collections.
            update = m_localUtils.addDescriptorAndRefreshCollections(descriptor, refreshParentColl);

            if (m_logger.isLoggable(Level.FINE))
            {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully loaded UpdateDescriptor: " + LN + "\t - updateId = "
                                + updateId + LN + "\t - providerType = " + providerType + LN + "\t - providerSubtype = "
                                + providerSubtype);
            }
        }
        catch (ResourceCachingException e)
        {
            // RCS exceptions are remembered rather than thrown here. After the try they are
            // wrapped once with the ERROR_ADD_UPDATE_TO_RCS key.
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "DescriptorUtilities.addDescriptorToCachingService threw a ResourceCachingException "
                                            + "while processing update: " + updateId, e);
            rcsException = e;
        }
        catch (ResourceCollectionException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "DescriptorUtilities.addDescriptorToCachingService threw a ResourceCollectionException "
                                            + "while processing update: " + updateId, e);
            rcsException = e;
        }
        catch (UpdateServiceException e)
        {
            // Log and rethrow as is.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got an UpdateServiceException while processing update: "
                            + updateId, e);

            // This exception is already the service's own type, so it is rethrown unwrapped. This
            // catch must come before the general Exception catch, or it would never be reached.
            throw e;
        }
        catch (Exception e)
        {
            // Unknown cause, so log the error and remember it.
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got an Exception while processing update: " + updateId, e);
            // Any other exception becomes ACQ_UNEXPECTED_ERROR below. Only one catch block runs,
            // so at most one of rcsException and exception is ever set.
            exception = e;
        }

        // Handle caught exceptions if any were thrown
        if (rcsException != null)
        {
            // Wrap the RCS exception in an UpdateServiceException and throw...
            UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(),
                            AcquisitionServiceResources.class.getClassLoader(),
                            "ERROR_ADD_UPDATE_TO_RCS", rcsException,
                            descriptor.getUpdateId());
            // The update id is read from the descriptor again as the message argument, so it is
            // present even if the earlier local assignment never happened.
            throw toss;
        }

        if (exception != null)
        {
            UpdateServiceException toss = new UpdateServiceException(AcquisitionServiceResources.class.getName(),
                            AcquisitionServiceResources.class.getClassLoader(), "ACQ_UNEXPECTED_ERROR",
                            exception);
            throw toss;
        }

        // The exit markers are reached only on success, because every failure path above throws
        // first.
        if (UnitTestUtility.PERFORMANCE_TEST)
        {
            // Log message for performance testing.
            m_logger.logp(Level.SEVERE, CLASS, "loadUpdateDescriptor", "P: exit loadUpdateDescriptor()");
        }

        // Trace exit from method.
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.exiting(CLASS, METHOD);
        }

        return update;
    }
}
