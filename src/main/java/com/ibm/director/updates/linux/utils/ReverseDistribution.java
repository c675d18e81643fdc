package com.ibm.director.updates.linux.utils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.impl.MultiPlatformPath;
import com.ibm.usmi.services.updates.distribution.rsession.ISudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.SudoUtil;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.subagent.staged.GenericSessionFactory;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.core.runtime.IPath;

/**
 * Class Facilitates copying files from Linux system to managing systems.
 */
@Copyright("\n\n" + "Licensed Materials - Property of Example Corp.\n\n"
        + "(C) Copyright Example Corp. 2006, 2012 " + "All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Example Corp.\n\n" + "\n")
public class ReverseDistribution
{
    private final static String CLASS = ReverseDistribution.class.getName();
    private final static Logger m_logger = Logger.getLogger(ReverseDistribution.class
            .getPackage().getName());
    private static final ISudoUtil m_sudoUtil = new SudoUtil();
    /**
     * Size in bytes of the copy buffer used for each read of a zip entry.
     */
    private static final int BUF_SIZE = 1024;

    /**
     * Reverse distribute a file from remote Linux system to managing computer.
     * 
     * @param remoteEndpoint
     *            Linux system
     * @param remoteFilePath
     *            absolute path to the source file on Linux system
     * @param localParentPath
     *            absolute path to the target parent directory on managing
     *            computer
     * @throws UpdateServiceException
     *             Unexpected error occurs
     */
    public static void reverseDistribute(IManageableEndpoint remoteEndpoint,
            String remoteFilePath, String localParentPath)
            throws UpdateServiceException
    {
        final String METHOD = "reverseDistribute";
        String endpointName = UpdateServicesUtilities
                .getDisplayName(remoteEndpoint);

        // The level check avoids building the argument array when FINER logging is off.
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, new String[]
            { endpointName, remoteFilePath, localParentPath });
        }

        // Generate the absolute file name for the target file
        String localFilePath = getFullPath(localParentPath, remoteFilePath);

        if (m_logger.isLoggable(Level.FINE))
            m_logger.logp(Level.FINE, CLASS, METHOD, "localFilePath: '"
                    + localFilePath + "'.");

        // It starts as null so the finally block can tell whether a session was opened.
        IDistributionSession distributionSession = null;

        try
        {
            // 1. Open remote command session
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Attempting to open Linux RemoteCommand session...");

            GenericSessionFactory sessionFactory = new GenericSessionFactory(
                    true);

            distributionSession = sessionFactory.getSession(remoteEndpoint,
                    null);

            // 2. Create the target directory
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Creating local parent folder: '" + localParentPath
                                + "'.");
            // The parent folder must exist before getFile can write into it.
            FileUtil.ensureFolderExists(new File(localParentPath));

            // 3. Copy the file
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, METHOD,
                        "Copying the remote file to local system. "
                                + "remoteFilePath: '" + remoteFilePath
                                + "'. localParentPath: '" + localParentPath
                                + "'.");

            // Success is judged only by whether the expected local file exists afterwards.
            distributionSession.getFile(remoteFilePath, localParentPath);

            // 4. If the file doesn't exist, throw an exception
            if (!new File(localFilePath).exists())
            {
                m_logger
                        .logp(
                                Level.SEVERE,
                                CLASS,
                                METHOD,
                                "Local file doesn't exist after reverse-distribution. localFilePath: '"
                                        + localFilePath + "'.");

                throw new UpdateServiceException(
                        "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                        UpdateServiceResources.class.getClassLoader(),
                        "UNEXPECTED_ERROR");
            }

            m_logger
                    .logp(Level.FINE, CLASS, METHOD,
                            "Successfully copied file from remote to local system.");
        }
        catch (UpdateServiceException use)
        {
            m_logger
                    .logp(
                            Level.SEVERE,
                            CLASS,
                            METHOD,
                            "An UpdateServiceException occurred while copying file from remote to local system.",
                            use);
            // Only UpdateServiceException is logged here. Other exceptions pass through unlogged,
            // but the finally block still ends the session.
            throw use;
        }
        finally
        {
            // distributionSession is null only when getSession was never reached or threw, and
            // then there is nothing to end.
            if (distributionSession != null)
            {
                // End session
                try
                {
                    distributionSession.endSession();
                }
                catch (UpdateServiceException e)
                {
                    // A failure to end the session is logged at FINE and swallowed. This keeps it
                    // from replacing the normal result or the exception thrown from the try block.
                    if (m_logger.isLoggable(Level.FINE))
                        m_logger
                                .logp(
                                        Level.FINE,
                                        CLASS,
                                        METHOD,
                                        "Got Exception while trying to close the Linux RemoteCommand session.",
                                        e);
                }
            }
        }
    }

    /**
     * Get the fully qualified path for the file to be downloaded from remote
     * linux system.
     * 
     * <p>
     * This is to get the full path for the file transferred using
     * <code><b>reverseDistribute</b></code> API.
     * 
     * @param parent
     *            parent folder on windows
     * @param fullPath
     *            full path on linux
     * @return fully qualified path sample on windows: "/parent/echo1.sh"
     */
    private static String getFullPath(String parent, String fullPath)
    {
        IPath path = new MultiPlatformPath(fullPath);
        IPath p_path = new MultiPlatformPath(parent);

        String tempParent = parent;
        // A separator is added only when it is missing, so "/parent/" does not become "/parent//".
        // A parent that already ends in a separator is used exactly as given.
        if (!p_path.hasTrailingSeparator())
        {
            p_path = p_path.addTrailingSeparator();
            tempParent = p_path.toOSString();
        }

        // Only the last segment of the remote path is kept, because the file is expected to land
        // directly under the parent. For example, parent "/parent" and remote
        // "/tmp/um_linux/updateinfo.xml" give "/parent/updateinfo.xml", with separators in local
        // OS form.
        return tempParent + path.lastSegment();
    }// end getFullPath

    /**
     * Download updateinfo.xml.gz from remote linux system.
     * 
     * Then extract the content from the package. The extracted file has the
     * same file name.
     * 
     * @param remoteEndpoint
     *            IManageableEndpoint for endpoint being managed here
     * @param absoluteFileName
     *            absolute file path and name for updateinfo.xml.gz on remote
     *            linux machine in the form:
     *            /var/cache/yum/poky-cake-9.0-88.x86_64
     *            /f3300364efcf281d064db0dc2a23d4ba-updateinfo
     *            .xml.gz
     * @param toLocation
     *            destination directory on local machine for processed
     *            updateinfo.xml.gz or additionally zipped content.
     * 
     * @return <code>booolean true</code> if successful. <code>boolean false</code>
     *         if fetch of remote file fails or writing to local machine fails.
     * @throws UpdateServiceException
     *             if reverseDistribute throws an UpdateServiceException.
     */
    public static boolean getUpdateInfoXml(IManageableEndpoint remoteEndpoint,
            String absoluteFileName, File toLocation, boolean sudoAvailable)
            throws UpdateServiceException
    {

        final String METHOD = "getUpdateInfoXml";
        String endpointName = UpdateServicesUtilities
                .getDisplayName(remoteEndpoint);

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, new String[]
            { "endpointName: " + endpointName,
                    ". absoluteFileName: " + absoluteFileName,
                    ". toLocation: " + toLocation });
        }

        // trim is used only for this check; the untrimmed value is what gets quoted and copied.
        if (absoluteFileName == null || absoluteFileName.trim().equals(""))
        {
            m_logger
                    .logp(
                            Level.SEVERE,
                            CLASS,
                            METHOD,
                            "Invalid value for 'absoluteFileName' (path to updateinfo.xml.gz).");

            return false;
        }

        if (toLocation == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "toLocation is null.");

            return false;
        }

        // TODO: make the Linux polling path below a unique location and
        // file name, based on the endpoint name and initial parent directory
        // used for reverse distribute.
        ICommandOutput transferFile;
        String sudoCmdStr;

        // Before doing anything, clean up the temporary polling directory
        // on the remote Linux system.
        if (m_logger.isLoggable(Level.INFO))
            m_logger.logp(Level.INFO, CLASS, METHOD,
                    "Checking to see if /tmp/um_linux exists");

        // test -d returns 0 only when the directory exists. Any other code skips the removal step.
        sudoCmdStr = m_sudoUtil.addSudoPrefix("test -d /tmp/um_linux", false, sudoAvailable);

        transferFile = RemoteCommand.runRemoteCommand(remoteEndpoint,
                sudoCmdStr, "~/");
        if (transferFile.getReturnCode() == 0)
        {
            if (m_logger.isLoggable(Level.INFO))
                m_logger.logp(Level.INFO, CLASS, METHOD,
                        "/tmp/um_linux exists - removing it...");

            sudoCmdStr = m_sudoUtil
                    .addSudoPrefix("rm -rf /tmp/um_linux", false, sudoAvailable);

            transferFile = RemoteCommand.runRemoteCommand(remoteEndpoint,
                    sudoCmdStr, "~/");
            // A failed removal is only logged; mkdir -p below still succeeds on an existing
            // directory.
            if (transferFile.getReturnCode() != 0)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Error removing " + "/tmp/um_linux");
            }
        }

        sudoCmdStr = m_sudoUtil
                .addSudoPrefix("mkdir -p /tmp/um_linux", false, sudoAvailable);

        transferFile = RemoteCommand.runRemoteCommand(remoteEndpoint,
                sudoCmdStr, "~/");
        if (transferFile.getReturnCode() != 0)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Failure during the transfer of updateinfo.xml.gz to local system: "
                            + transferFile.getCmdStderrString());
            return false;
        }

        // copy the updateinfo.xml.gz to /tmp/um_linux...
        sudoCmdStr = m_sudoUtil.addSudoPrefix("cp " + shellQuote(absoluteFileName)
                + " /tmp/um_linux/updateinfo.xml.gz", false, sudoAvailable);
        // The copy always gets the fixed name updateinfo.xml.gz, whatever the source name was.
        // gunzip then yields /tmp/um_linux/updateinfo.xml, which is the path fetched further down.
        transferFile = RemoteCommand.runRemoteCommand(remoteEndpoint,
                sudoCmdStr, "~/");
        if (transferFile.getReturnCode() != 0)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Failure during the transfer of updateinfo.xml.gz to local system: "
                            + transferFile.getCmdStderrString()
                            + ". Cleaning up local folder...");
            sudoCmdStr = m_sudoUtil.addSudoPrefix("rm -rf /tmp/um_linux", false,
                    sudoAvailable);
            RemoteCommand.runRemoteCommand(remoteEndpoint, sudoCmdStr, "~/");
            return false;
        }

        // unzip the file in the /tmp/um_linux folder...
        sudoCmdStr = m_sudoUtil.addSudoPrefix(
                "gunzip /tmp/um_linux/updateinfo.xml.gz", false, sudoAvailable);
        transferFile = RemoteCommand.runRemoteCommand(remoteEndpoint,
                sudoCmdStr, "~/");
        if (transferFile.getReturnCode() != 0)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Failure during the transfer of updateinfo.xml.gz to local system: "
                            + transferFile.getCmdStderrString()
                            + ". Cleaning up local folder...");
            sudoCmdStr = m_sudoUtil.addSudoPrefix("rm -rf /tmp/um_linux", false,
                    sudoAvailable);
            RemoteCommand.runRemoteCommand(remoteEndpoint, sudoCmdStr, "~/");

            return false;
        }

        // The result is toLocation/updateinfo.xml. A failure here throws instead of returning
        // false. The remote /tmp/um_linux stays in place after success and is removed at the start
        // of the next call.
        reverseDistribute(remoteEndpoint, "/tmp/um_linux/updateinfo.xml",
                toLocation.toString());

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, METHOD, Boolean.TRUE);

        return true;
    }// end getUpdateInfoXml

    /**
     * Get the patch Xml files (patch-sles*.xml) found under the given root
     * search folder.
     * 
     * @param remoteEndpoint
     *            IManageableEndpoint for endpoint being managed here
     * @param rootSearchFolder
     *            absolute path to search location. E.g
     *            /var/cache/yum/poky-cake-9.0-88.x86_64
     * 
     * @param toLocation
     *            destination directory on local machine for the result of
     *            search on the rootSearchFolder 
     * 
     * @return Boolean flag to indicate success. True for successfully locating 
     *         the remote files and copying them to local machine. False if an
     *         argument is invalid or a remote command was unsuccessful.
     * 
     * @throws UpdateServiceException
     *             if reverseDistribute or the unzipping throws an
     *             UpdateServiceException.
     */
    public static boolean getPatchXmls(IManageableEndpoint remoteEndpoint,
            String rootSearchFolder, File toLocation, boolean sudoAvailable)
            throws UpdateServiceException
    {
        final String METHOD = "getPatchXmls";
        String endpointName = 
                UpdateServicesUtilities.getDisplayName(remoteEndpoint);

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, new String[]
            { "endpointName: " + endpointName,
                    ". rootSearchFolder: " + rootSearchFolder,
                    ". toLocation: " + toLocation });
        }
        
        // validate rootSearchFolder
        if (rootSearchFolder == null || rootSearchFolder.trim().equals(""))
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                     "InvalidrootSearchFolder.");
            return false;
        }
        // validate toLocation
        if (toLocation == null)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "toLocation is null.");
             return false;
        }
        
        // The suffix is a random UUID, so the name cannot be predicted. The same name is
        // reused for the local copy and for the removal at the end.
        String fileSuffix = UUID.randomUUID().toString();
        String zipFileName = "um_linux" + fileSuffix + ".zip";
        String zipFilePath = "/tmp/" + zipFileName;
        
        if (m_logger.isLoggable(Level.FINER))
            m_logger
                    .logp(
                            Level.FINER,
                            CLASS,
                            METHOD,
                            "zipFilePath: '"
                                    + zipFilePath
                                    + "'.");
        
        //Start constructing a command to scan remote directory then pump it into a zip file
        String pattern = "patch-sles*.xml";
        
        // find runs zip once for each match, and every run adds to the same archive. The pattern
        // stays in double quotes so the remote shell does not expand it and find matches it
        // itself. Both output streams go to /dev/null, so the stderr text logged on failure is
        // normally empty.
        String findAndZipCmd =
                "/usr/bin/find "
                        + shellQuote(rootSearchFolder)
                        + " -name "
                        + "\""
                        + pattern
                        + "\""
                        + " -exec /usr/bin/zip "
                        + zipFilePath
                        + " {} \\; 1>/dev/null 2>&1";
        
        String sudoCmdStr = m_sudoUtil.addSudoPrefix(findAndZipCmd, 
                false, sudoAvailable);
        
        // Removing newlines and turning tabs into spaces keeps the command on one line. This
        // applies to a newline inside rootSearchFolder too, even though it sits within quotes.
        sudoCmdStr = sudoCmdStr.replaceAll("\\n", "");
        sudoCmdStr = sudoCmdStr.replaceAll("\\t", " ");

        if (m_logger.isLoggable(Level.FINER))
            m_logger
                    .logp(
                            Level.FINER,
                            CLASS,
                            METHOD,
                            "STATUS_REMOTE_COMMAND_EXECUTION"
                                    + sudoCmdStr);

        // Output and errors of the find/zip command are redirected to /dev/null
        ICommandOutput rcResult = RemoteCommand.runRemoteCommand(
                remoteEndpoint, sudoCmdStr, "~/");
        
        if (rcResult.getReturnCode() != 0)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Remote Command " + sudoCmdStr
                            + " FAILED. " + rcResult.getCmdStderrString());
            return false;
        }

        if (m_logger.isLoggable(Level.FINER))
            m_logger.logp(Level.FINER, CLASS, METHOD,
                    "Remote Command " + sudoCmdStr
                            + " SUCCESS");
        
        //Get the folder name where the zip file is located
        String findTmpZip = 
                "find /tmp/ -name \"" + zipFileName + "\" "
                        + "-exec dirname {} \\;"
                        + " 2>/dev/null "
                        + "| head -1";

        // The actual directory name is never used. Only whether any output came back matters: if
        // nothing matched, zip never ran and the archive does not exist.
        sudoCmdStr = m_sudoUtil.addSudoPrefix(findTmpZip, 
                false, sudoAvailable);

        rcResult = RemoteCommand.runRemoteCommand(
                remoteEndpoint, sudoCmdStr, "~/");
        
        if (rcResult.getReturnCode() != 0)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Remote Command " + sudoCmdStr
                            + " FAILED. " + rcResult.getCmdStderrString());
            return false;
        }

        if (m_logger.isLoggable(Level.FINER))
            m_logger.logp(Level.FINER, CLASS, METHOD,
                    "Remote Command " + sudoCmdStr
                            + " SUCCESS");

        //Check the output. If nothing found...we will zip up an empty folder
        //so that the zip file exists (so that verification code does
        //not have to deal with exception cases).
        String result = rcResult.getCmdStdoutString();
        // When no patch file was found, an archive holding just an empty folder is built instead.
        // That way the fetch and unzip below always have a file to work on.
        if ("".equals(result))
        {
            //create the folder
            String outFolder = "/tmp/empty23";
            // /tmp/empty23 is a fixed name, and mkdir -p also succeeds when it already exists.
            sudoCmdStr = m_sudoUtil.addSudoPrefix(
                    "mkdir -p " 
                    + outFolder + " 2>/dev/null", 
                    false, sudoAvailable);
            rcResult = RemoteCommand.runRemoteCommand(
                    remoteEndpoint, sudoCmdStr, "~/");
            if (rcResult.getReturnCode() != 0)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Remote Command " + sudoCmdStr
                                + " FAILED. " + rcResult.getCmdStderrString());
                return false;
            }
            //now create an empty zip file
            String mkEmptyZipCmd =
                    "/usr/bin/zip /tmp/" 
                                + zipFileName + "  " 
                                + outFolder + " 2>/dev/null";
            sudoCmdStr =
                    m_sudoUtil.addSudoPrefix(mkEmptyZipCmd, 
                            false, sudoAvailable);
            // The return code of this zip is not checked. If the archive is missing,
            // reverseDistribute throws when the local copy does not appear.
            rcResult = RemoteCommand.runRemoteCommand(
                    remoteEndpoint, sudoCmdStr, "~/");
        }
      
        // ..File is there, no issues so far..go ahead 
        // to reverse dist and unzip!!
        String remoteFile = "/tmp/" + zipFileName;
        // reverseDistribute saves the file as toLocation/<zipFileName>, which is the path
        // unzipThisFile opens. If either call throws, the remote zip removal below does not run.
        reverseDistribute(remoteEndpoint, remoteFile, toLocation.getPath());
        unzipThisFile(toLocation,  zipFileName);
        
        // Remove the temporary zip file produced...
        // Command to delete the file.
        String rmEmptyZipCmd =
                "/bin/rm -f " 
                            + remoteFile
                            +  " 2>/dev/null";
        sudoCmdStr =
                m_sudoUtil.addSudoPrefix(rmEmptyZipCmd, 
                        false, sudoAvailable);

        if (m_logger.isLoggable(Level.FINER))
            m_logger
                    .logp(
                            Level.FINER,
                            CLASS,
                            METHOD,
                            "STATUS_REMOTE_COMMAND_EXECUTION"
                                    + sudoCmdStr);

        rcResult = RemoteCommand.runRemoteCommand(
                remoteEndpoint, sudoCmdStr, "~/");

        // Local extraction is already done at this point, so false here reflects only a failed
        // removal of the remote zip.
        if (rcResult.getReturnCode() != 0)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Remote Command " + sudoCmdStr
                            + " FAILED. " + rcResult.getCmdStderrString());
            return false;
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.logp(Level.FINER, CLASS, METHOD,
                       "Remote Command " + sudoCmdStr
                               + " SUCCESS");
            m_logger.exiting(CLASS, METHOD, Boolean.TRUE);
        }

        return true;
    }// end getPatchXmls
    
    /**
     * Unzip the the zipped file at the specified locaiotn
     * 
     * @param zipTOLocation
     *            path for the zip file
     * @param zipFileName
     *            name of the zip file
     * 
     * @throws UpdateServiceException
     *             for exceptions like IO 
     */
    private static void unzipThisFile(File zipTOLocation, String zipFileName)
            throws UpdateServiceException
    {
        // Log records from this method appear under the name unzipMetadataFile.
        final String METHOD = "unzipMetadataFile";

        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD);

        // Destination dir is the dir where the file is to be created after
        // unzipping
        String destinationDir = zipTOLocation.getPath();
        IPath p_path = new MultiPlatformPath(destinationDir);
  
        if (!p_path.hasTrailingSeparator())
        {
            p_path = p_path.addTrailingSeparator();
            destinationDir = p_path.toOSString();
        }

        // zipFileName must match the last segment of the remote path, because that is the name
        // reverseDistribute gave the local copy.
        String zipFile = destinationDir + zipFileName;
        if (m_logger.isLoggable(Level.FINER))
            m_logger.logp(Level.FINER, CLASS, METHOD,
                    "Extracting metadata in " + zipFile);

        // The buffer size is set by BUF_SIZE at the beginning of the class.
        byte[] buf = new byte[BUF_SIZE];
        ZipInputStream zipIS = null;
        FileOutputStream fileOS = null;

        try
        {
            // Produce Zip Input Stream from the existing zip file
            zipIS = 
                    new ZipInputStream(new FileInputStream(zipFile));

            ZipEntry zipentry = zipIS.getNextEntry();
            while (zipentry != null)
            {
                // ... Get the file name for extracted file
                String patchFileName = getZippedFileName(zipentry.getName());

                // Entries are reduced to their last segment, so files with the same name from
                // different folders overwrite each other in destinationDir. Directory entries are
                // skipped and reading moves on to the next entry.
                if (zipentry.isDirectory())
                {
                    zipIS.closeEntry();
                    zipentry = zipIS.getNextEntry();
                    continue;
                }

                // Produce a file output stream for the extracted file using
                //  the name extracted
                fileOS =
                        new FileOutputStream(destinationDir + patchFileName);
                int n = 0;
                // read returns -1 at the end of the current entry, not the end of the archive, so
                // each output file receives only its own entry's bytes.
                while ((n = zipIS.read(buf, 0, BUF_SIZE)) > -1)
                {
                    fileOS.write(buf, 0, n);
                }
                
                // perform cleanup and move on to the next entry in the zip stream..
                fileOS.close();
                // closeEntry must come before getNextEntry so the stream moves past any unread
                // data of this entry.
                zipIS.closeEntry();
                zipentry = zipIS.getNextEntry();
            }

            zipIS.close();
            File metaDataZipFile = new File(zipFile);
            // The local zip is deleted only after every entry has been extracted, and the delete
            // result is ignored. Any exception leaves the zip in place and is wrapped as
            // UNEXPECTED_ERROR.
            metaDataZipFile.delete();
        //...Catch exceptions that can be thrown and log then via wrappers.   
        } catch (Exception e)
        {
            m_logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Got an Exception while unzipping file '" + zipFile
                            + "'. " + "Exception: " + e.getMessage(), e);
            throw new UpdateServiceException(
                    "com.ibm.usmi.services.updates.mri.UpdateServiceResources",
                    UpdateServiceResources.class.getClassLoader(),
                    "UNEXPECTED_ERROR", e);            
        }// catch
        finally
        {
            closeQuietly(fileOS);
            closeQuietly(zipIS);
        }

        if (m_logger.isLoggable(Level.FINER))
            m_logger.exiting(CLASS, METHOD);
    }// end unzipThisFile
    
    /**
     * Get the file name from a given path name (fully qualified)
     * <p>
     * Code is similar to getFullPath.
     * 
     * @param fullPath
     *            absolute file path and name with extension
     * @return file name sample on windows: 
     *            "/parent/foo.xml" "foo.xml" is returned.
     */
    private static String getZippedFileName(String fullPath)
    {
        IPath path = new MultiPlatformPath(fullPath);
        return path.lastSegment();
    }

    /**
     * Close a stream if it is not null, logging any error at FINE.
     */
    private static void closeQuietly(Closeable stream)
    {
        if (stream == null)
            return;
        try
        {
            stream.close();
        }
        catch (IOException e)
        {
            if (m_logger.isLoggable(Level.FINE))
                m_logger.logp(Level.FINE, CLASS, "closeQuietly",
                        "Got Exception while closing a stream.", e);
        }
    }

    /**
     * Quote a value so that the remote shell passes it as a single literal
     * argument.
     * 
     * @param value
     *            the argument value
     * @return the value enclosed in single quotes
     */
    private static String shellQuote(String value)
    {
        // Each embedded single quote becomes '\'' (close the quote, an escaped quote, reopen the
        // quote), so it's becomes 'it'\''s'. A null value throws NullPointerException, so callers
        // reject null before quoting.
        return "'" + value.replace("'", "'\\''") + "'";
    }
    
    
}// end ReverseDistribution
