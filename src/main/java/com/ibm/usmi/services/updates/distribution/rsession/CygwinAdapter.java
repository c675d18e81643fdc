/*
 * Wraps another IDistributionSession and forwards almost every call to it, rewriting each remote
 * path argument into a /cygdrive/<drive letter> form before it is passed on. Local paths, such as
 * the source in putFile and the destination in getFile, are passed through unchanged. readFile and
 * createFile hand this adapter, not the wrapped session, to RemoteSessionUtilities, so any session
 * calls made there are translated too. A few operations are not delegated: getUserHomeDir and
 * executeCommand return null, setFilePermissions only logs, and getTempDirectory returns "/" for
 * every system.
 */
package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.impl.MultiPlatformPath;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.rsession.common.IFilePermissionOp;
import com.ibm.usmi.services.updates.distribution.rsession.common.LocalDistributionSession;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class CygwinAdapter implements IDistributionSession
{
    // The constants for logging
    private static final String CLASS = LocalDistributionSession.class.getName();

    private static final Logger m_logger = Logger.getLogger(CygwinAdapter.class.getPackage().getName());

    /** The prefix for cygwin paths which have a device identifier */
    private static final String CYGWIN_PREFIX = "/cygdrive/";

    /**
     * The wrapped session that receives every delegated call; it is set once in the constructor,
     * and a null value would fail on the first delegated call.
     */
    private IDistributionSession m_session = null;

    /**
     * Wraps the given session, translating paths to Cygwin paths.
     * @param session
     */
    public CygwinAdapter(IDistributionSession session)
    {
        m_session = session;
        m_logger.logp(Level.FINE, CLASS, "CygwinAdapter", "Created CygwinAdapter.");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#endSession()
     */
    @Override
    public void endSession() throws UpdateServiceException
    {
        // The adapter holds no resources of its own, so ending the session only ends the wrapped
        // one.
        m_session.endSession();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#exists(java.lang.String)
     */
    @Override
    public boolean exists(String path) throws UpdateServiceException
    {
        // The path is translated before the check, so the wrapped session is asked about the
        // Cygwin form of the path, never the Windows form.
        return m_session.exists(getCygwinPath(path));
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#getFile(java.lang.String, java.lang.String)
     */
    @Override
    public void getFile(String remoteFilePath, String localParentPath) throws UpdateServiceException
    {
        // Only the remote file path is translated; the local parent path refers to this machine
        // and is used as given.
        m_session.getFile(getCygwinPath(remoteFilePath), localParentPath);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#isUnixStyle()
     */
    @Override
    public boolean isUnixStyle() throws UpdateServiceException
    {
        // Reported straight from the wrapped session; the path translation here does not change
        // the answer.
        return m_session.isUnixStyle();
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#mkDirs(java.lang.String)
     */
    @Override
    public void mkDirs(String path) throws UpdateServiceException
    {
        m_session.mkDirs(getCygwinPath(path));
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#putFile(java.lang.String, java.lang.String)
     */
    @Override
    public void putFile(String localPath, String remoteParentPath) throws UpdateServiceException
    {
        // The reverse of getFile: the local source path is left alone and only the remote parent
        // directory is translated.
        m_session.putFile(localPath, getCygwinPath(remoteParentPath));
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#removeFile(java.lang.String)
     */
    @Override
    public void removeFile(String path) throws UpdateServiceException
    {
        m_session.removeFile(getCygwinPath(path));
    }

    /**
     * Returns a Cygwin style path normalized to use forward slash (/) on Windows systems.
     * @param windowsPath original Windows path.
     * @return Cygwin path.
     */
    private String getCygwinPath(String windowsPath)
    {
            // A missing device, or one whose first character is not a letter, falls back to drive
            // C.
            MultiPlatformPath normalPath = new MultiPlatformPath(windowsPath);
            String device = normalPath.getDevice();
            if (device == null || !Character.isLetter(device.charAt(0)))
            {
                device = "C:";
            }

            // The drive letter is lower-cased. For example, a device of D: with a platform string
            // of /temp/x yields /cygdrive/d/temp/x.
            char driveLetter = (Character.toLowerCase(device.charAt(0)));
            // The letter is appended directly after the prefix, so the slash that follows it must
            // come from the path string.
            String result = CYGWIN_PREFIX + driveLetter + normalPath.toPlatformString(true);
            
            return result;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#getFileSize(java.lang.String)
     */
    @Override
    public long getFileSize(String path) throws UpdateServiceException
    {
        // Like the other path-based queries, the size is read through the translated path.
        return m_session.getFileSize(getCygwinPath(path));
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#getFreeSpace(java.lang.String)
     */
    @Override
    public long getFreeSpace(String path) throws UpdateServiceException
    {
        return m_session.getFreeSpace(getCygwinPath(path));
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#readFile(java.lang.String)
     */
    @Override
    public String readFile(String remoteFilePath) throws UpdateServiceException
    {
        // Passing this adapter, not m_session, lets the helper's session calls go through the same
        // path translation.
        return RemoteSessionUtilities.readFile(this, remoteFilePath);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#createFile(java.lang.String, java.lang.String)
     */
    @Override
    public void createFile(String remoteParentPath, String filename,
            String contents) throws UpdateServiceException
    {
        // As in readFile, the helper works through this adapter, so the remote parent path is
        // translated when the helper uses it.
        RemoteSessionUtilities.createFile(this, remoteParentPath, filename, contents);
    }

    /**
     * {@inheritDoc}
     * 
     * Not supported by this adapter; always returns null.
     */
    @Override
    public String getUserHomeDir() throws UpdateServiceException
    {
        // Nothing is asked of the wrapped session, so callers get null whatever the target system
        // is.
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#getTempDirectory(com.ibm.usmi.services.manageablecomponent.IManageableComponent)
     */
    @Override
    public String getTempDirectory(IManageableComponent computerSystem) throws UpdateServiceException
    {
        String METHOD = "getTempDirectory";
        // The system name is used only in the log messages; it does not affect the directory that
        // is returned.
        String systemName = UpdateServicesUtilities.getElementName(computerSystem);
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(CLASS, METHOD, String.valueOf(systemName));
        }
        
        // The directory is a fixed root and is not passed through getCygwinPath, whatever system
        // is given.
        String directory = "/";
        
        if (m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, 
    				"CygwinAdapter resolved Temp directory: " + directory);
        }

        m_logger.exiting(CLASS, METHOD, directory);
    	return directory;
    }
    
	/**
	 * {@inheritDoc}
	 * 
	 * Not implemented by this adapter; always returns null.
	 */
	@Override
    public ICommandOutput executeCommand(IManageableComponent computerSystem, 
			String command, 
			String workingDirectory,
			long timeoutMs ) throws UpdateServiceException
    {
		String METHOD = "executeCommand";
        m_logger.entering(CLASS, METHOD);
        
        // The command string is still checked before the null return, so checkCommandString runs
        // on every call even though nothing is executed.
        RemoteSessionUtilities.checkCommandString(command);        
        
        m_logger.logp(Level.FINE, CLASS, METHOD, 
        		"CygwinAdapter executeCommand() not yet implemented.");
        
        m_logger.exiting(CLASS, METHOD);

    	// Callers such as RemoteCommandUtil must handle a null ICommandOutput from this adapter.
    	return null;
    }
	
	/* (non-Javadoc)
	     * @see com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession#setFilePermissions(com.ibm.usmi.services.manageablecomponent.IManageableComponent, com.ibm.usmi.services.updates.distribution.rsession.common.IFilePermissionOp[])
	     */
	    @Override
	public void setFilePermissions(IManageableComponent computerSystem, IFilePermissionOp... filePermissionOps)
	            throws UpdateServiceException
	    {
	        String METHOD = "setFilePermissions";
	        m_logger.entering(CLASS, METHOD);
	
	        // The permission operations are neither applied nor forwarded to the wrapped session;
	        // the call returns normally after logging.
	        m_logger.logp(Level.FINE, CLASS, METHOD, 
	                "CygwinAdapter setFilePermissions() not yet implemented.");
	
	        m_logger.exiting(CLASS, METHOD);
	}
}
