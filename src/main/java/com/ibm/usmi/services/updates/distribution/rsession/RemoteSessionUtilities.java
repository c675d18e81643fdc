package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSessionFactory;
import com.ibm.usmi.services.updates.distribution.rsession.common.IFilePermissionOp;
import com.ibm.usmi.services.updates.distribution.subagent.staged.GenericSessionFactory;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.util.FileUtil;
import com.ibm.usmi.services.updates.util.ILocalUtilities;
import com.ibm.usmi.services.updates.util.LocalUtils;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility class containing logic common to all distribution providers and sessions.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class RemoteSessionUtilities {
	
	private static final String CLASS = RemoteSessionUtilities.class.getName();

    /** Logger */
    private static final Logger m_logger = Logger.getLogger( RemoteSessionUtilities.class.getPackage().getName() );
    
	// Used only to get Temp directory location
    private static final ILocalUtilities m_localUtils = new LocalUtils();
    
	// Relative Path Name of DistributionSession in Temp Directory:
	//   [Temp directory of UMMS]/Updates/DistributionSession
	public static final String REL_DIR_DISTSESSION="/DistributionSession";
	

	/**
	 * Returns the full path for the DistributionSession directory inside the Updates Temp directory
	 * of the Update Manager Management Server.
	 * 
	 * @return String containing full path for the DistributionSession directory in the Updates Temp Directory
	 * @throws UpdateServiceException If there is an error getting the Updates Temp Directory
	 */
	public static String getTempDirectoryDistributionSessionPath() throws UpdateServiceException{
		// The Updates temp path with "/DistributionSession" appended, always using a forward
		// slash. For example, "/tmp/Updates" becomes "/tmp/Updates/DistributionSession".
		final String METHOD = "getTempDirectoryDistributionSessionPath";
		m_logger.entering( CLASS, METHOD );
	

		// [Temp Directory]/Updates
		String tempDirUpdatesPath = m_localUtils.getTempDirectoryUpdatesPath();
		
		//  [Temp directory of UMMS]/Updates/DistributionSession
		String tempDirDistributionSessionPath = tempDirUpdatesPath + REL_DIR_DISTSESSION;

		m_logger.exiting( CLASS, METHOD, tempDirDistributionSessionPath );
		return tempDirDistributionSessionPath;
	}
	
    
	/**
	 * Ensures that the DistributionSession Temp Directory exists on the Update Manager Management Server.
	 * Creates it on the Update Manager Management Server if it does not exist.
	 * 
	 * @throws UpdateServiceException If the directory cannot be created
	 */
	public static void ensureTempDirectoryDistributionSessionExists() throws UpdateServiceException{
		// The path is recomputed on every call. Creation is left to FileUtil.ensureFolderExists.
		String tempDirDistributionSessionPath = getTempDirectoryDistributionSessionPath();
		File tempDirDistributionSessionDir = new File( tempDirDistributionSessionPath );
		
		// If Temp Directory does not exist, create it
		FileUtil.ensureFolderExists( tempDirDistributionSessionDir );
	}
	
	
	/**
	 * Appends the appropriate path separator to the end of a directory path.
	 * If directory path already ends in path separator, directory path is not modified.
	 * 
	 * @param distributionSession the IDistributionSession object representing the endpoint
	 * @param dirPath directory path
	 * @return directory path ending in path separator
	 * @throws UpdateServiceException
	 */
    public static String appendPathSeparator( IDistributionSession distributionSession, String dirPath ) throws UpdateServiceException {
    	
		// Caller should ensure that dirPath contains a valid string
		
		// If path does not already end in a path separator, 
		//   append the path separator to end of path.
		String newPath = null;
		
		// Check if directory path already ends in path separator
		if ( (!dirPath.endsWith( "\\" )) && (!dirPath.endsWith( "/" )) ) {
							
			// Use Windows path separator if endpoint system is Windows
			//   otherwise use the Linux/Unix path separator
			String separator = null;
			// The separator follows the endpoint's style, not the local OS. Either slash already
			// counts as a terminator, so "C:\tmp/" is returned unchanged. "/var/tmp" on a
			// Unix-style endpoint becomes "/var/tmp/", and "C:\temp" otherwise becomes "C:\temp\".
			// dirPath must not be null.
			if ( distributionSession.isUnixStyle() ) {
				separator = "/";
			} else {
				separator = "\\";
			}
			
			// Append path separator to path
			newPath = dirPath + separator;
		} else {
			// Path already ends in path separator
			//   do not modify
			newPath = dirPath;
		}
		
		return newPath; 
    }
    

	/**
	 * Read a file existing on an end-system in a system independent way.
	 * 
	 * @param distributionSession the IDistributionSession object that represents the files existing on the source endpoint
	 * @param remoteFilePath Filename (including path) of the file to read
	 * 
	 * @return String containing contents of file on remote system
	 * 
	 * @throws UpdateServiceException
	 */
	public static String readFile( IDistributionSession distributionSession, String remoteFilePath ) throws UpdateServiceException {
		// Copies the remote file into the local DistributionSession temp folder under its bare
		// name, reads it as a String, then deletes the copy. Reads of same-named remote files
		// share one local path.
		final String METHOD = "readFile";

		// Ensure that Temp Directory exists before getFile is executed
		ensureTempDirectoryDistributionSessionExists();
		
		
		// Parent directory for temporary created local file
		File tempDirDistributionSessionDir = new File( getTempDirectoryDistributionSessionPath() );
		
		// If Temp Directory does not exist, create it
		FileUtil.ensureFolderExists( tempDirDistributionSessionDir );
		
		// Get local file name of temporary file to create
		//   temporary local file name is the same name (without path) as the remote file
		File remoteFile = new File(remoteFilePath);
		// File.getName splits on the local platform's separators, not the endpoint's.
		String filename = remoteFile.getName();
		
		// getFile is expected to land the copy here, because this is where the contents are read
		// from.
		File tempLocalFile = new File( tempDirDistributionSessionDir, filename );
		
		// Delete existing Temporary File (if it exists) which may have the same file name
		FileUtil.deleteFile( tempLocalFile );
		
		// The destination directory passed to getFile ends in a separator chosen by the endpoint's
		// style.
		String localParentDistributionPath = appendPathSeparator( distributionSession, 
				tempDirDistributionSessionDir.getPath() );
		
		// Get the specified file from the end-system to the Temp directory of the Management Server
		distributionSession.getFile( remoteFilePath, localParentDistributionPath);
		
		// File is now on local system; get contents of file as a String

		String contents = FileUtil.getString( tempLocalFile );
		
		// Deletion is attempted only after the contents have been read. If getFile or getString
		// throws, the local copy is left in the temp folder.
		try {
			
			tempLocalFile.delete();
			
		} catch (Exception e) {
			if ( m_logger.isLoggable( Level.WARNING ) ) {
				m_logger.logp( Level.WARNING, CLASS, METHOD, "Cannot delete temporary file: '" + tempLocalFile.getPath() + "'" );
			}
		}
			
		return contents;
	}
	
	
	/**
	 * Create a file on an end-system in a system independent way.
	 * 
	 * @param distributionSession the IDistributionSession object that represents the files to be created on the end-system
	 * @param remoteParentPath Parent directory where file will be created on remote system
	 * @param filename Filename of the file to create
	 * @param contents Contents to write to the file which will be created
	 * 
	 * @throws UpdateServiceException
	 */
	public static void createFile( IDistributionSession distributionSession, String remoteParentPath, String filename, String contents ) throws UpdateServiceException {
		// Writes contents to a local temp file named filename, pushes it to remoteParentPath, then
		// deletes the local copy. The remote file keeps the same name.
		final String METHOD = "createFile";

		
		// Ensure that Temp Directory exists before putFile is executed
		ensureTempDirectoryDistributionSessionExists();

		// Parent directory for temporary created local file
		File tempDirDistributionSessionDir = new File( getTempDirectoryDistributionSessionPath() );
		
		// Get local file name of temporary file to create
		File tempLocalFile = new File( tempDirDistributionSessionDir, filename );
		
		// Create the local temporary file with the specified contents
		FileUtil.createTextFile( tempLocalFile, contents, true );

		// Put the specified file to the end-system from the Temp directory of the Management Server
		distributionSession.putFile( tempLocalFile.getPath(), remoteParentPath );
			
		
		// The local copy is removed only after putFile returns. If putFile throws, the copy stays
		// in the temp folder.
		try {
			
			tempLocalFile.delete();
			
		} catch (Exception e) {
			if ( m_logger.isLoggable( Level.WARNING ) ) {
				m_logger.logp( Level.WARNING, CLASS, METHOD, "Cannot delete temporary file: '" + tempLocalFile.getPath() + "'" );
			}
		}

	}	
	
	/**
	 * Ensures that the path String is valid for the specified system. If not,
	 * it will setup the path string using the correct path separators for the specified system.
	 * 
	 * @param path Path String to validate
	 * @param isWindows true (Windows) or false (Linux/Unix)
	 * 
	 * @return String containing a valid path using the correct path separators for the specified system
	 */
	public static String ensureValidPath( String path, boolean isWindows ) {
		final String METHOD = "ensureValidPath";
        if ( m_logger.isLoggable( Level.FINER ) )
        {
            m_logger.entering( CLASS, METHOD, new String[] { String.valueOf( path ), String.valueOf( isWindows ) } );
        }
		
		// The class union matches '/' or '\', and the + makes each run of them one match. Every
		// run collapses into a single separator. For example, "C:/dir//sub\\f" becomes
		// "C:\dir\sub\f" for Windows, and "/a\\b//c" becomes "/a/b/c" otherwise. A leading double
		// separator also collapses to one.
		Pattern pattern = Pattern.compile( "[/[\\\\]]+" );
		// path must not be null, because Pattern.matcher rejects null.
		Matcher matcher = pattern.matcher( path );
		StringBuilder strBuider = new StringBuilder();
		
		// In a replacement string a backslash escapes the next character, so the source literal
		// "\\\\" inserts one backslash.
		if ( isWindows ) {
			//ensure valid windows path here
			strBuider.append( matcher.replaceAll( "\\\\" ) );
		} else {
			//ensure valid linux,unix,os400,zos path here
			strBuider.append( matcher.replaceAll( "/" ) );
		}
		
		String newPath = strBuider.toString();
		
		if ( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.exiting( CLASS, METHOD, new String[] { newPath } );
		}
		return newPath;
	}
	
	
    /**
     * @param computerSystem the target system on which to execute the command.
     * @param distributionSession the distribution session to the target system on which to execute the command.
     * 
     * @return the temporary directory in the endpoint's default file system
     * @throws UpdateServiceException Throws if there is an error getting Temp
     *             directory for the specified endpoint.
     * @throws UpdateServiceException Throws if there is an error getting Temp
     *             directory from the provided distributionSession endpoint.
     */
	public static String getTempDirectory( IManageableComponent computerSystem, IDistributionSession distributionSession ) throws UpdateServiceException {
		final String METHOD = "getTempDirectory";
		if ( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.entering( CLASS, METHOD, new String[] { UpdateServicesUtilities.getElementName( computerSystem ), String.valueOf( distributionSession != null ) } );
		}

		String directory = null;

		IDistributionSession session = distributionSession;
		// Only a session opened here is ended in finally. A session supplied by the caller stays
		// open.
		boolean closeSession = (session == null);
		try {
			try {
				// A default session is created with a null user when the caller supplied none.
				if( session == null ) {
					IDistributionSessionFactory sessionFactory = new GenericSessionFactory();
					session = sessionFactory.getSession( computerSystem, null );
				}
			} catch( UpdateServiceException e ) {
				final String msg = "UpdateServiceException occurred while creating default IDistributionSession.";
				m_logger.logp( Level.SEVERE, CLASS, METHOD, msg, e );
				FfdcLogger.log( e, null, 280, new Object[] { msg } );
				throw e;
			}
			
			try {
				// If the factory returned no session, a warning is logged and null is returned
				// rather than thrown.
				if ( session != null ) {
					
					directory = session.getTempDirectory( computerSystem );
					
				} else {
					if ( m_logger.isLoggable( Level.WARNING ) ) {
						m_logger.logp( Level.WARNING, CLASS, METHOD, "There is no IDistributionSession; cannot determine Temp directory." );
					}
				}
				
			} catch( UpdateServiceException e ) {
				final String msg = "UpdateServiceException occurred while retrieving Temp directory from IDistributionSession.";
				m_logger.logp( Level.SEVERE, CLASS, METHOD, msg, e);
				FfdcLogger.log( e, null, 298, new Object[] { msg } );
				throw e;
			}
			
		} catch( UpdateServiceException exception ) {
			// Exceptions rethrown by either inner catch also pass through here, so each is logged
			// at both levels before being rethrown again.
			final String msg = "UpdateServiceException occurred while retrieving Temp directory.";
			m_logger.logp( Level.SEVERE, CLASS, METHOD, msg, exception );
			FfdcLogger.log( exception, null, 298, new Object[] { msg } );
			throw exception;
		} finally {
			// A failure to end the session is logged and swallowed, so it does not replace the
			// result or the original exception.
			if( closeSession && session!=null ) {
				try {
					session.endSession();
				} catch( UpdateServiceException e ) {
					//Unable to close the session; log and ignore it
					if( m_logger.isLoggable( Level.WARNING ) ) {
						m_logger.logp( Level.WARNING, CLASS, METHOD, "Got UpdateServiceException while closing IDistributionSession. Ignoring..." );
					}
				}
			}
		}

		m_logger.exiting( CLASS, METHOD, String.valueOf( directory ) );
		
		return directory;		
	}
	
	
    /**
     * @param computerSystem
     *            the target system on which to execute the command.
     * @param distributionSession
     *            the distribution session to the target system on which to
     *            execute the command.
     * 
     * @return the temporary directory in the endpoint's default file system.
     *         Returns "/" instead of null.
     */
	public static String getDefaultTempDirectory( IManageableComponent computerSystem, IDistributionSession distributionSession ) {
		final String METHOD = "getDefaultTempDirectory";
		if ( m_logger.isLoggable( Level.FINER ) ) {
			m_logger.entering( CLASS, METHOD, new String[] { UpdateServicesUtilities.getElementName( computerSystem ), String.valueOf( distributionSession != null ) } );
		}

		String directory = null;
		
		try {
			
			// This method never throws UpdateServiceException. A failure and a null result both
			// fall back to "/", including for Windows endpoints.
			directory = getTempDirectory( computerSystem, distributionSession );
			
		} catch( UpdateServiceException e ) {
			//Ignoring this exception here, since we ll assign the temp directory value to "/"
			if( m_logger.isLoggable( Level.WARNING ) ) {

				m_logger
						.logp(
								Level.WARNING,
								CLASS,
								METHOD,
								"UpdateServiceException occurred while retrieving Temp directory from IDistributionSession.",
								e );
			}
		}

		if ( directory == null  )
		{
			if ( m_logger.isLoggable( Level.WARNING ) ) {
				m_logger.logp( Level.WARNING, CLASS, METHOD, "Temp directory is null. Will use root directory / as default Temp directory.");
			}
			directory = "/";
		}

		m_logger.exiting( CLASS, METHOD, directory );
		
		return directory;		
	}
	
	/**
	 * Sets file permissions on managed system using applyPermissions on
	 * IFilePermissionOp array.
	 * 
	 * @param distributionSession The IDistributionSession to set permissions on
	 * @param computerSystem IManageableComponent of managed system to set file
	 *            permission on
	 * @param filePermissionOps IFilePermissionOp's to set
	 * @throws UpdateServiceException Throws if there is a problem applying
	 *             permission
	 */
    public static void setFilePermissions( IDistributionSession distributionSession, IManageableComponent computerSystem, IFilePermissionOp... filePermissionOps ) throws UpdateServiceException {

        final String METHOD = "setFilePermissions";

        m_logger.entering( CLASS, METHOD );

        // Null or empty ops are treated as an error rather than a no-op, and the generic
        // UNEXPECTED_ERROR message is raised.
        if( (filePermissionOps == null) || (filePermissionOps.length == 0) ) {
            
            m_logger.logp( Level.SEVERE, CLASS, METHOD, "Found no IFilePermissionOp's to set." );
            throw new UpdateServiceException(  
                    "com.ibm.usmi.services.updates.mri.UpdateServiceResources", 
                    UpdateServiceResources.class.getClassLoader(),
                    "UNEXPECTED_ERROR" );
        }
        
        if( m_logger.isLoggable( Level.FINER ) ) {
        
            m_logger.logp( Level.FINER, CLASS, METHOD, "Applying " + filePermissionOps.length + " IFilePermissionOp's..." );
        }
        
        // Ops are applied in argument order. The first failure stops the loop: earlier ops stay
        // applied, and later ones are not attempted.
        for ( IFilePermissionOp filePermissionOp : filePermissionOps ) {
            
            if ( m_logger.isLoggable( Level.FINER ) ){
                m_logger.logp( Level.FINER, CLASS, METHOD, "Applying IFilePermissionOp: \"" + filePermissionOp + "\"." );
                
            }
            
            try {
                filePermissionOp.applyPermissions( distributionSession, computerSystem );
                
            }   catch( UpdateServiceException e){
                
                m_logger.logp( Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while setting file permissions. IFilePermissionOp: \""
                        + filePermissionOp + "\"." );
    
                FfdcLogger.log( e, null, 416, new Object[] { "ECCException occurred while Downloading Updates. IFilePermissionOp: \""
                        + filePermissionOp + "\"." } );
                
                throw e;
            }
            
        }
        
        m_logger.exiting( CLASS, METHOD ); 
    }

    
    /**
     * Check commands given to this utility.
     * Display warning if escaped newline or tab sequences ("\n", "\t") are present and continue.
     * @param command
     */
    public static void checkCommandString( String command ){
    	
        final String METHOD = "checkCommandString";
        // This looks for the two-character sequences backslash-n and backslash-t, not real newline
        // or tab characters. It only warns and never changes the command. command must not be
        // null.
        if( (command.contains( "\\n" ) || command.contains( "\\t" ) )) {
        	if(m_logger.isLoggable( Level.WARNING ))
        		m_logger.logp( Level.WARNING, CLASS, METHOD, "Comman contains \"\\n\" or \"\\t\" character(s). May get unexpected results!" );
        }
    }

}
