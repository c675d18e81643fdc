package com.ibm.usmi.client.cas.remoteaccess.remoteaccessimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.orchestrator.tca.javaplugin.HTTPHeaderGenerator;
import com.ibm.tivoli.tpm.osgi.service.CopyFileLdoService;
import com.ibm.tivoli.tpm.osgi.service.FileManagementService;
import com.ibm.tivoli.tpm.osgi.service.NetworkConnectionService;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.Socket;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>RemoteSessionImpl.java: This implementation of IRemoteSessionService provides
 * remote file and network operations on managed endpoints.</p>
 */


@Copyright(value="\n\nLicensed Materials - Property of IBM\n\n" +
   "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "IBM Corp.\n\n\n")

public class RemoteSessionImpl implements IRemoteSessionService 
{
	/**
	 * Holds the interface name, not this class's name. It is used as the source class in
	 * logger.throwing records.
	 */
	static public final String CLASSNAME =
			IRemoteSessionService.class.getName();
	static Logger logger = Logger.getLogger("com.ibm.usmi.client.cas.remoteaccess.remoteaccessimpl");
	
	

	// buffer size for reading from file
	private static final int BUFFER_SIZE = 1024;
	
	/**
	 * Return codes of the int methods copyFile and deleteFile.
	 */
	static public final int SUCCESS = 0;
	static public final int FAILURE = -1;

	/**
	 * This method copies a file to or from a remote machine.
	 *  
	 * @param hostname This is OS IP address of the managed endpoint.
	 * @param port This is the OS agent port number for the managed endpoint.
	 * @param clientIsSource This can be true if the client (LDO) is the source
	 * of the copy, and false if the client (LDO) is the destination of the 
	 * remote copy operation.
	 * @param destFile This is the fully qualified path  name of the detination file.
	 * @param sourceFile This is the fully qualified path name of the source file.
	 * @param tunable This value determine the timeout value in seconds for socket reads.
	 * @param useBashOnWindows This indicates whether or not the cygwin bash shell
	 * will be used on a Windows system.
	 * @return SUCCESS or FAILURE
	 * 
	 * This method supports operations similar to the shell cp command.
	 */
	 @Override
	 public int copyFile(String hostname, int port, String clientIsSource,
			String destFile, String sourceFile, String tunable, String useBashOnWindows)
	 {
		// new Boolean(String) is true only for "true" in any case. Null, "" or "yes" give false,
		// so a bad value selects the download branch.
		boolean flag_clientIsSource = new Boolean(clientIsSource).booleanValue();
		// Parsed the same way. The parsed flag drives the remote existence checks and the GET
		// header.
		boolean flag_useBashOnWindows = new Boolean(useBashOnWindows).booleanValue();
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Agent " + hostname + ":" + port);
			logger.log(Level.FINEST, "Client is source? " + flag_clientIsSource);
			logger.log(Level.FINEST, "Timeout " + tunable);
			logger.log(Level.FINEST, "Use bash on windows? " + flag_useBashOnWindows);
		}
		// Stays 0 when tunable is null or not a number. A value of 0 means no read timeout is set
		// below, so socket reads can block without limit.
		int timeout = 0;
		try {
			// Converts seconds to milliseconds: "30" becomes 30000. Values above 2147483 seconds
			// overflow int, and a result that is not positive is skipped by the timeout > 0
			// checks.
			timeout = Integer.parseInt(tunable);
			//Convert timeout from seconds to millis
			timeout = timeout * 1000;

		} catch (Exception e) {
			logger.log(Level.WARNING, "invalid timeout {0}", tunable);
			logger.log(Level.WARNING, "invalid timeout", e);

		}
		if (flag_clientIsSource) {
			//Convert the source file path
			sourceFile = convertToDOSPath(sourceFile);
			// Check that the source file exists
			if (!checkLocalFileExists(sourceFile, -1)) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "The source file could not be found on the local system: " + sourceFile);
				}
				return RemoteSessionImpl.FAILURE;
			}
				
			Socket socket = null;
			OutputStream os = null;
			BufferedInputStream bis = null;
			// Kept so the local length can be compared with the remote file once the upload has
			// finished.
			File inputFile = new File(sourceFile);
				
			/**
			 * Send a file copy request for the local file sourceFile
			 * followed by its contents, since the Client is the source.
			 */
			try {

				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "Opening socket to " + hostname + " port : " +port);
				}
				//open socket connection to the agent
				socket = getSocket(hostname, port);
				// Returning here still runs the finally block, which finds nothing open to close.
				if (socket ==null) {
					if (logger.isLoggable(Level.FINEST)){
						logger.log(Level.FINEST, "Socket is null. Invalid connection attempted.");
					}
					return RemoteSessionImpl.FAILURE;
				}
				
				// A timeout of 0 or less leaves the socket's default read timeout in place.
				if (timeout > 0) {
				 	socket.setSoTimeout(timeout);
				}
				
				//get the output stream for writing data to the agent
				os = socket.getOutputStream();
				
				//Format HTTP POST request 
				HTTPHeaderGenerator hhg = new HTTPHeaderGenerator();
				// The POST header gets the caller's raw useBashOnWindows string. The GET header
				// below gets the parsed "true" or "false".
				String header = hhg.getPOSTRequest(destFile, sourceFile, useBashOnWindows);
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "HTTP header: " + header);
				}
				// getBytes() uses the JVM default charset, so non-ASCII paths in the header are
				// encoded according to that default.
				os.write(header.getBytes());
				
				// Send the contents of the source file after the header
				bis = new BufferedInputStream(new FileInputStream(sourceFile));
				
				byte[] buf = new byte[BUFFER_SIZE];

				int len = 0;
				// An empty source file sends only the header.
				while ((len = bis.read(buf))!=-1){
					os.write(buf,0,len);
					os.flush();
				}
				
			} catch (IOException ioe){

				// Only IOException is caught here. The finally block still closes everything, and
				// the remote size check is skipped.
				logger.throwing(CLASSNAME, "copyFile", ioe);
				return RemoteSessionImpl.FAILURE;
			} finally {
				// Closes the file first, then the output stream, then the socket. Closing a
				// socket's output stream also closes the socket, so the later socket.close has
				// nothing left to do. Each close is guarded so that one failure does not stop the
				// others.
				if (bis !=null) {
					try {
						bis.close();
					} catch (Exception ignored){
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, "Trouble closing input stream: " + ignored.toString());
						}
					}
				}
				if (os !=null) {
					try {
						os.close();
					} catch (Exception ignored){
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, "Trouble closing output stream: " + ignored.toString());
						}
					}
				}
				if (socket !=null) {
					try {
						socket.close();
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, "Closed socket for " + hostname);
						}
					} catch (Exception ignored){
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, "Trouble closing socket: " + ignored.toString());
						}
					}
				}
			}


			/**
			 * Verify that the file was actually copied to the remote
			 * host.  The file should exist and be the same size as the
			 * local file.
			 */
				
			if (checkRemoteFileExists(hostname, port,
					destFile, inputFile.length(), flag_useBashOnWindows)) {
				return RemoteSessionImpl.SUCCESS;
			}
			
			// Also reached when checkRemoteFileExists cannot reach the service, because that
			// method returns false on any exception.
			return RemoteSessionImpl.FAILURE;	
				
		} else {
			//The destination file needs to be converted to a proper format
			destFile = convertToDOSPath(destFile);
			//Get the source file from the managed endpoint

			if (!checkRemoteFileExists(hostname, port, sourceFile, -1, flag_useBashOnWindows)) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Remote file does not exist " + sourceFile);
				}
				return RemoteSessionImpl.FAILURE;
			}
			
			Socket socket = null;
			OutputStream os = null;
			InputStream is = null;
			BufferedInputStream bis = null;
			BufferedOutputStream bos = null;
			// Filled from the response header and checked against the written file after all
			// streams are closed.
			long contentLength = 0;
			try {
				
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "Opening socket to " + hostname);
				}
				//open socket connection to the agent
				socket = getSocket(hostname, port);
				if (socket ==null) {
					if (logger.isLoggable(Level.FINEST)){
						logger.log(Level.FINEST, "Socket is null. Invalid connection attempted.");
					}
					return RemoteSessionImpl.FAILURE;
				}
				
				// Applies to every read on the socket, including each one-byte header read.
				if (timeout > 0) {
				 	socket.setSoTimeout(timeout);
				}
				
				//get the output stream for writing data to the agent and 
				//get the input strean for reading the file
				os = socket.getOutputStream();
				is = socket.getInputStream();
				
				//Format HTTP GET request 
				HTTPHeaderGenerator hhg = new HTTPHeaderGenerator();
				// The bash flag is passed as the parsed boolean's text, "true" or "false".
				String header = hhg.getGETRequest(sourceFile, 
													new Boolean(flag_useBashOnWindows).toString());
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "HTTP header: " + header);
				}
				
				//Output the GET request to the output stream
				os.write(header.getBytes());

				//Read the response header and get the contentLength
				contentLength = parseResponseHeader(is);
				
				//Create any missing directories of destFile
				File file = new File(destFile);
				// Runs only after the header has been parsed, so an IOException while reading the
				// header leaves no local directories or file behind.
				File dirs = file.getAbsoluteFile().getParentFile();
				if (!dirs.exists()){
					// If mkdirs fails, FAILURE is returned and the finally block still closes the
					// socket and its streams.
					boolean madeDirs = dirs.mkdirs();
					
					if (!madeDirs){
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, "Could not create directories on the remote system");
						}
						return RemoteSessionImpl.FAILURE;
					}
				}
			    // FileOutputStream truncates an existing destination file before the body is
			    // written.
			    bos = new BufferedOutputStream(new FileOutputStream(destFile));
			    // Wrapping the socket stream only now is correct, because parseResponseHeader left
			    // every body byte unread in is.
			    bis = new BufferedInputStream(is);
			    
				byte[] buf = new byte[BUFFER_SIZE];
				int len = 0;
				// Copies until the agent closes the stream, not until contentLength bytes have
				// arrived. A short or long body is caught only by the size check after the sockets
				// close.
				while ((len = bis.read(buf))!=-1){
					bos.write(buf,0,len);
				}
				// Flushing inside the try means a failed write is reported as FAILURE through the
				// catch, rather than only being logged during close.
				bos.flush();
				
			} catch (IOException ioe){

				logger.throwing(CLASSNAME, "copyFile", ioe);
				return RemoteSessionImpl.FAILURE;
			} finally {
				// Closing bis also closes is, and closing a socket's input stream closes the
				// socket. The later closes are repeats, guarded so they cannot abort cleanup.
				if (bis !=null) {
					try {
						bis.close();
					} catch (Exception ignored){
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, ignored.toString());
						}
					}
				}
				if (bos !=null) {
					try {
						bos.close();
					} catch (Exception ignored){
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, ignored.toString());
						}
					}
				}
				if (is !=null) {
					try {
						is.close();
					} catch (Exception ignored){
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, ignored.toString());
						}
					}
				}
				if (os !=null) {
					try {
						os.close();
					} catch (Exception ignored){
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, ignored.toString());
						}
					}
				}
				if (socket !=null) {
					try {
						socket.close();
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, "Closed socket for " + hostname);
						}
					} catch (Exception ignored){
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, ignored.toString());
						}
					}
				}
			}

			// The local file must be exactly contentLength bytes. If the header gave no length,
			// contentLength is 0 and only an empty file passes.
			if(checkLocalFileExists(destFile, contentLength)) {
				return RemoteSessionImpl.SUCCESS;
			} else {
				logger.log(Level.WARNING, "copy source file {0} failed due to dest file {1} size is not equal source file size {2}", new Object[]{sourceFile, destFile, new Long(contentLength)});
				return RemoteSessionImpl.FAILURE;
			}	
			
			
		}
	}
	 
	 /**
	  * This form of the copy is not implemented and always fails.
	  *  
	  * @param accessInfoUrl The access info URL which contains the IP address
	  * and agent port for the managed endpoint.
	  * @param clientIsSource True if the client is the source of the copy.
	  * @param destFile The fully qualified path name of the destination file.
	  * @param sourceFile The fully qualified path name of the source file.
	  * @param tunable The timeout value in seconds for socket reads.
	  * @param useBashOnWindows This indicates whether or not the cygwin bash shell
	  * will be used on a Windows system.
	  * @return FAILURE
	*/
	@Override
	public int copyFile(String accessInfoUrl, String clientIsSource,
			String destFile, String sourceFile, String tunable,
			String useBashOnWindows) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST, "Not implemented yet");
		}
		
		return FAILURE;
	}

	/**
	 * This method will check if a file exists on the remote endpoint.
	 * 	
	 * @param hostname This is the OS IP address of the managed endpoint.
	 * @param port This is the OS agent port for the managed endpoint.
	 * @param filename The fully qualified path of the file.
	 * @param useBashOnWindows This indicates whether or not the cygwin bash shell
	 * will be used on a Windows system.
	 * @return true if the file exists
	 */	
	@Override
	public boolean checkFileExists(String hostname, int port, String filename,
			boolean useBashOnWindows) throws Exception
	{
		// Every remote helper below follows the same pattern: borrow a pooled proxy, make one
		// call, and give the proxy back in finally. A null proxy or any exception leaves the
		// default result (false, null or FAILURE).
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		CopyFileLdoService copyService = null;
		boolean fileExists = false;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(hostname, port, CopyFileLdoService.class, null) ;
			if (wsProxy != null) {
			copyService = (CopyFileLdoService) wsProxy.getProxy();
			
			fileExists = copyService.checkFileExists(filename, false);
			
			}
		}
		catch (Exception e)
		{
			// Every exception lands here, including failures inside the service call. The method
			// then returns false instead of throwing, so false means either absent or unreachable.
			logger.log(Level.WARNING, "checkFileExists: Failed to obtain proxy for " + hostname + ":" + port + ", interface class: " + CopyFileLdoService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			// The proxy goes back to the pool on both the success and the exception path, but only
			// if one was actually borrowed.
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return fileExists; 
			
	}
	
	/**
	 * This method will check if a file exists on the remote endpoint.
	 * 
	 * @param accessInfoUrl The access info URL which contains the IP address
	 * and agent port for the managed endpoint.
	 * @param filename The fully qualified name of the file to check for existence.
	 * @param useBashOnWindows This indicates whether or not the cygwin bash shell
	 * will be used on a Windows system.
	 * @return True if the file exists.
	 */
	
	@Override
	public boolean checkFileExists(String accessInfoUrl, String filename,
			boolean useBashOnWindows) throws Exception 
	{
		// Same as the host and port form, except the endpoint is taken from accessInfoUrl.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		CopyFileLdoService copyService = null;
		boolean fileExists = false;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			
			wsProxy = casClient.getPooledWebService(accessInfoUrl, CopyFileLdoService.class, null);
			if (wsProxy!= null) {
				copyService = (CopyFileLdoService) wsProxy.getProxy();
			
				fileExists = copyService.checkFileExists(filename, false);
			
			}
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "checkFileExists: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + CopyFileLdoService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return fileExists; 
	}
	
	/**
	 * This method will copy a file residing on a remote URL to another remote URL.
	 * 
	 * @param hostname This is the OS IP address of the managed endpoint.
	 * @param port This is the OS agent port for the managed endpoint.
	 * @param sourceFile This is a URL for the source file, since this is
	 * a file-to-file copy.
	 * @param destFile This is a URL for the destination file.
	 * @return The result of the file management service, or null on failure.
	 */
	
	@Override
	public String copyFileURL(String hostname, int port, String sourceFile,
			                String destFile)
	{
		// A null result means no proxy, an exception, or a null returned by the service itself.
		// Callers cannot tell these apart.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		String copyFile = null;
		FileManagementService copyService = null;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(hostname, port, FileManagementService.class, null) ;
			if (wsProxy != null) {
				copyService = (FileManagementService) wsProxy.getProxy();
			
				copyFile = copyService.copyFile(sourceFile, destFile);
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "copyFileURL: Failed to obtain proxy for " + hostname + ":" + port + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return copyFile; 
		
	}

	/**
	 * This method will copy a file residing on a remote URL to another remote URL.
	 * 
	 * @param accessInfoUrl The access info URL which contains the IP address
	 * and agent port for the managed endpoint.
	 * @param sourceFile This is a URL for the source file, since this is
	 * a file-to-file copy.
	 * @param destFile This is a URL for the destination file.
	 * @return The result of the file management service, or null on failure.
	 */
	
	@Override
	public String copyFileURL(String accessInfoUrl, String sourceFile,
			String destFile)
	{
		// Same contract as the host and port form: null on any failure.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		String copyFileUrl = null;
		FileManagementService copyService = null;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy= casClient.getPooledWebService(accessInfoUrl, FileManagementService.class, null) ;
			if (wsProxy!= null) {
				
				copyService = (FileManagementService) wsProxy.getProxy();
			
				copyFileUrl = copyService.copyFile(sourceFile, destFile);
			
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "copyFileURL: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return copyFileUrl; 
		
	}
	
	/**
	 * This method will copy a file residing on a remote URL to another remote URL.
	 * The target is given in a Unix and a Windows form so that platform specific 
	 * directories and file names can be accommodated.
	 *  
	 * @param hostname This is the OS IP address of the managed endpoint.
	 * @param port This is the OS agent port for the managed endpoint.
	 * @param sourceFile This is a URL for the source file, since this is
	 * a file-to-file copy.
	 * @param destinationUnixUrl This is a URL which identifies the target file
	 * on a non-Windows platform.
	 * @param destinationWindowsUrl This is a URL which identifies the target file
	 * on a Windows platform.
	 * @param isCreateDirs Whether missing directories for the target file
	 * should be created.
	 * @return The result of the file management service, or null on failure.
	 */
	
	@Override
	public String copyFileURLEnhanced(String hostname, int port,
			String sourceFile, String destinationUnixUrl,
			String destinationWindowsUrl, boolean isCreateDirs)
	{
		// Both destination forms and isCreateDirs are forwarded unchanged. Null means no proxy or
		// an exception.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		String copyFile = null;
		FileManagementService copyService = null;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(hostname, port, FileManagementService.class, null) ;
			if (wsProxy != null) {
				copyService = (FileManagementService) wsProxy.getProxy();
			
				copyFile = copyService.fileCopy(sourceFile, destinationUnixUrl, 
						destinationWindowsUrl, isCreateDirs);
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "copyFileURLEnhanced: Failed to obtain proxy for " + hostname + ":" + port + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return copyFile; 
		
	}
	/**
	 * This method will copy a file residing on a remote URL to another remote URL.
	 * The target is given in a Unix and a Windows form.
	 * 
	 * @param accessInfoUrl The access info URL which contains the IP address
	 * and agent port for the managed endpoint.
	 * @param sourceFile This is a URL for the source file, since this is
	 * a file-to-file copy.
	 * @param destinationUnixUrl This is a URL which identifies the target file
	 * on a non-Windows platform.
	 * @param destinationWindowsUrl This is a URL which identifies the target file
	 * on a Windows platform.
	 * @param isCreateDirs Whether missing directories for the target file
	 * should be created.
	 * @return The result of the file management service, or null on failure.
	 */
	@Override
	public String copyFileURLEnhanced(String accessInfoUrl,
			String sourceFile, String destinationUnixUrl,
			String destinationWindowsUrl, boolean isCreateDirs) {
		// Same contract as the host and port form of copyFileURLEnhanced.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		String copyFile = null;
		FileManagementService copyService = null;
		
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy= casClient.getPooledWebService(accessInfoUrl, FileManagementService.class, null) ;
			if (wsProxy != null) {
				
				copyService = (FileManagementService) wsProxy.getProxy();
			
				copyFile = copyService.fileCopy(sourceFile, destinationUnixUrl, 
						destinationWindowsUrl, isCreateDirs);
			
			}
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "copyFileURLEnhanced: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return copyFile; 
	}

	/**
	 * This method will copy a file residing on a remote URL to another remote URL,
	 * taking into account whether the target file already exists.
	 * 
	 * @param hostname The IP address of the managed endpoint.
	 * @param port The OS agent port for the managed endpoint.
	 * @param sourceFile This is the URL for the source file, since this is
	 * a file-to-file copy.
	 * @param destFile This is the URL for the destination file.
	 * @param flagIncludeDatePattern Passed on to the file management service.
	 * @return The result of the file management service, or null on failure.
	 */
	
	@Override
	public String copyFileIfNotExist(String hostname, int port,	String sourceFile, 
			               String destFile, boolean flagIncludeDatePattern)
	{
		// flagIncludeDatePattern is forwarded unchanged to the service.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		String copyFile = null;
		FileManagementService copyService = null;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(hostname, port, FileManagementService.class, null) ;
			if (wsProxy != null) {
				copyService = (FileManagementService) wsProxy.getProxy();
			
				copyFile = copyService.copyFileIfNotExist(sourceFile, destFile, flagIncludeDatePattern);
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "copyFileIfNotExist: Failed to obtain proxy for " + hostname + ":" + port + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return copyFile; 
		
	}
	
	/**
	 * This method will copy a file residing on a remote URL to another remote URL,
	 * taking into account whether the target file already exists.
	 * 
	 * @param accessInfoUrl The access info URL which contains the IP address
	 * and agent port for the managed endpoint.
	 * @param sourceFile This is the URL for the source file, since this is
	 * a file-to-file copy.
	 * @param destFile This is the URL for the destination file.
	 * @param flagIncludeDatePattern Passed on to the file management service.
	 * @return The result of the file management service, or null on failure.
	 */
	    
	@Override
	public String copyFileIfNotExist(String accessInfoUrl, 
			String sourceFile, String destFile, boolean flagIncludeDatePattern) {
		// Same contract as the host and port form: null on any failure.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		String copyFile = null;
		FileManagementService copyService = null;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy= casClient.getPooledWebService(accessInfoUrl, FileManagementService.class, null) ;
			if (wsProxy != null) {
				
				copyService = (FileManagementService) wsProxy.getProxy();
			
				copyFile = copyService.copyFileIfNotExist(sourceFile, destFile, flagIncludeDatePattern);
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "copyFileIfNotExist: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return copyFile; 
				
	}
	
	/**
	 * This method compresses the specified file on the managed endpoint.
	 * 
	 * @param hostname This is the IP of the managed endpoint.
	 * @param port This is the OS agent port for the managed endpoint.
	 * @param localFile The file to be compressed.
	 * @param compressionScheme The compression scheme to use.
	 * @param checksumScheme The checksum scheme to use.
	 * @return The result of the file management service, or null on failure.
	 */
	
	@Override
	public String compressFile(String hostname, int port, String localFile,
			                String compressionScheme, String checksumScheme)
	{
		// The compression happens in the remote service. Nothing is compressed locally.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		String compressFile = null;
		FileManagementService copyService = null;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(hostname, port, FileManagementService.class, null) ;
			if (wsProxy != null) {
				copyService = (FileManagementService) wsProxy.getProxy();
			
				compressFile = copyService.compressFile(localFile, compressionScheme, checksumScheme);
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "compressFile: Failed to obtain proxy for " + hostname + ":" + port + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return compressFile; 
		
	}
	
	/**
	 * This method compresses the specified file on the managed endpoint.
	 * 
	 * @param accessInfoUrl The access info URL which contains the IP address
	 * and agent port for the managed endpoint.
	 * @param localFile The file to be compressed.
	 * @param compressionScheme The compression scheme to use.
	 * @param checksumScheme The checksum scheme to use.
	 * @return The result of the file management service, or null on failure.
	 */

	@Override
	public String compressFile(String accessInfoUrl,
			String localFile, String compressionScheme, String checksumScheme) {
		// Same contract as the host and port form of compressFile.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		String compressFile = null;
		FileManagementService copyService = null;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy =casClient.getPooledWebService(accessInfoUrl, FileManagementService.class, null) ;
			if (wsProxy != null) {
				
				copyService = (FileManagementService) wsProxy.getProxy();
			
				compressFile = copyService.compressFile(localFile, compressionScheme, checksumScheme);
			
			}
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "compressFile: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return compressFile; 
	}

	/**
	 * This method generates a checksum value for the file specified
	 * by the file name.
	 * 
	 * @param hostname The IP address of the managed endpoint.
	 * @param port The OS agent port for the managed endpoint.
	 * @param fileName The name of the file to be checkummed.
	 * @param checksumAlgorithm The checksum scheme to use.
	 * 
	 * @return The file checksum value, or null on failure.
	 */
	
	@Override
	public String computeFileChecksum(String hostname, int port,
			                String fileName,
			                String checksumAlgorithm)
	{
		// Null covers both a failed call and a null checksum returned by the service.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		String computeFile = null;
		FileManagementService copyService = null;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(hostname, port, FileManagementService.class, null) ;
			if (wsProxy != null) {
				copyService = (FileManagementService) wsProxy.getProxy();
			
				computeFile = copyService.computeFileChecksum(fileName, checksumAlgorithm);
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "computeFileChecksum: Failed to obtain proxy for " + hostname + ":" + port + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return computeFile; 
			
	}

	/**
	 * This method generates a checksum value for the specified file.
	 * 
	 * @param accessInfoUrl The access info URL which contains the IP address
	 * and agent port for the managed endpoint.
	 * @param fileName The name of the file to be checkummed.
	 * @param checksumAlgorithm The checksum scheme to use.
	 * 
	 * @return The file checksum value, or null on failure.
	 */
	
	@Override
	public String computeFileChecksum(String accessInfoUrl,
			String fileName, String checksumAlgorithm) {
		// Same contract as the host and port form of computeFileChecksum.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		String computeFile = null;
		FileManagementService copyService = null;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			
			wsProxy = casClient.getPooledWebService(accessInfoUrl, FileManagementService.class, null) ;
			if (wsProxy != null) {
				
				copyService = (FileManagementService) wsProxy.getProxy();
			
				computeFile = copyService.computeFileChecksum(fileName, checksumAlgorithm);
			
			}
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "computeFileChecksum: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return computeFile; 
	
	}
	
	/**
	 * This method deletes the specified file on the remote endpoint. 
	 * 
	 * @param hostname This is the IP of the managed endpoint.
	 * @param port This is the OS agent port for the managed endpoint.
	 * @param fileName The file to delete.
	 * 
	 * @return 0 if successful otherwise -1.
	 */
	
	@Override
	public int deleteFile(String hostname, int port, String fileName)
	{
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		FileManagementService copyService = null;
		// Starts as FAILURE, so a null proxy or any exception returns -1.
		int rc = FAILURE;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy =casClient.getPooledWebService(hostname, port, FileManagementService.class, null) ;
			if (wsProxy != null) {
				copyService = (FileManagementService) wsProxy.getProxy();			
				copyService.deleteFile(fileName);
				// SUCCESS means only that the remote deleteFile call returned without throwing.
				rc = SUCCESS;
			}
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "deleteFile: Failed to obtain proxy for " + hostname + ":" + port + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return rc; 
		
	}

	/**
	 * This method deletes the specified file on the remote endpoint.
	 * 
	 * @param accessInfoUrl The access info URL which contains the IP address
	 * and agent port for the managed endpoint.
	 * @param fileName The file to delete.
	 *
	 * @return 0 if successful otherwise -1.
	 */
	
	@Override
	public int deleteFile(String accessInfoUrl, String fileName) 
	{
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		FileManagementService copyService = null;
		// Same rule as the host and port form: FAILURE unless the remote call returns normally.
		int rc = FAILURE;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(accessInfoUrl, FileManagementService.class, null);
			if (wsProxy != null) {
				
				copyService = (FileManagementService) wsProxy.getProxy();			
				copyService.deleteFile(fileName);
				rc = SUCCESS;
			}
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "deleteFile: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + FileManagementService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return rc; 
		
	}
	
	/**
	 * This method checks whether or not a connection to the specified
	 * host can be established from the endpoint managed by an agent.
	 * 
	 * @param hostname The hostname of the agent managed endpoint.
	 * @param port The port number of the agent managed endpoint.
	 * @param remoteHost The host the managed endpoint needs to reach.
	 * @param remotePort The port the managed endpoint needs to use.
	 * @param timeout The timeout for the operation.
	 * @return True if the connection can be established.
	 */
	
	@Override
	public boolean canConnect(String hostname, int port,
			                       String remoteHost, int remotePort, int timeout)
	{
		// The timeout is passed through unchanged, in whatever unit the service uses. False also
		// means the agent itself could not be reached.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		NetworkConnectionService netService = null;
		boolean canConnect = false;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(hostname, port, NetworkConnectionService.class, null) ;
			if (wsProxy != null) {
				netService = (NetworkConnectionService) wsProxy.getProxy();
			
				canConnect = netService.canConnect(remoteHost, remotePort, timeout);
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "canConnect: Failed to obtain proxy for " + hostname + ":" + port + ", interface class: " + NetworkConnectionService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return canConnect; 
		
	}
	
	/**
	 * This method checks whether or not a connection to the specified
	 * host can be established from the endpoint managed by the agent.
	 * 
	 * @param accessInfoUrl The access info URL which contains the IP address
	 * and agent port for the managed endpoint.
	 * @param remoteHost The host the managed endpoint needs to reach.
	 * @param remotePort The port the managed endpoint needs to use.
	 * @param timeout The timeout for the operation.
	 * @return True if the connection can be established.
	 */
	
	@Override
	public boolean canConnect(String accessInfoUrl, 
			String remoteHost, int remotePort, int timeout) 
	{
		// Same contract as the host and port form of canConnect.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		NetworkConnectionService netService = null;
		boolean canConnect = false;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(accessInfoUrl, NetworkConnectionService.class, null) ;
			if (wsProxy != null) {
				netService = (NetworkConnectionService) wsProxy.getProxy();
			
				canConnect = netService.canConnect(remoteHost, remotePort, timeout);
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "canConnect: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + NetworkConnectionService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return canConnect; 
		
	}

	/**
	 * This method resolves a given URL on the managed endpoint.
	 * 
	 * @param hostname The hostname of the agent managed endpoint.
	 * @param port The port number of the agent managed endpoint.
	 * @param url This is an URL to be resolved.
	 * 
	 * @return The resolved URL, or null on failure.
	 */
	
	@Override
	public URL resolveURL(String hostname, int port, URL url)
	{
		// Null means no proxy, an exception, or a null returned by the service.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		NetworkConnectionService netService = null;
		URL resolvedUrl = null;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(hostname, port, NetworkConnectionService.class, null) ;
			if (wsProxy != null) {
				netService = (NetworkConnectionService) wsProxy.getProxy();
			
				resolvedUrl = netService.resolveUrl(url);
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "resolveURL: Failed to obtain proxy for " + hostname + ":" + port + ", interface class: " + NetworkConnectionService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return resolvedUrl;
		
	}

	/**
	 * This method resolves the given URL on the managed endpoint.
	 * 
	 * @param accessInfoUrl The access info URL which contains the IP address
	 * and agent port for the managed endpoint.
	 * @param url This is an URL to be resolved.
	 * 
	 * @return The resolved URL, or null on failure.
	 */
	
	@Override
	public URL resolveURL(String accessInfoUrl, URL url) 
	{
		// Same contract as the host and port form of resolveURL.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		NetworkConnectionService netService = null;
		URL resolvedUrl = null;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(accessInfoUrl, NetworkConnectionService.class, null);
			if (wsProxy != null) {
				netService = (NetworkConnectionService) wsProxy.getProxy();
			
				resolvedUrl = netService.resolveUrl(url);
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "resolveURL: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + NetworkConnectionService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return resolvedUrl;
			
	}

	/**
	 * This method determines whether or not firewall support is enabled.
	 * 
	 * @param hostname The IP address of the managed endpoint.
	 * @param port The OS agent port for the managed endpoint.
	 * 
	 * @return True if firewall support is enabled.
	 */
	
	@Override
	public boolean isFirewallSupportEnabled(String hostname, int port)
	{
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		NetworkConnectionService netService = null;
		// False also when the agent cannot be reached, so false does not prove that firewall
		// support is disabled.
		boolean filewallEnabled = false;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(hostname, port, NetworkConnectionService.class, null) ;
			if (wsProxy != null) {
				netService = (NetworkConnectionService) wsProxy.getProxy();
			
				filewallEnabled = netService.isFirewallSupportEnabled();
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "isFirewallSupportEnabled: Failed to obtain proxy for " + hostname + ":" + port + ", interface class: " + NetworkConnectionService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return filewallEnabled;	
	}

	/**
	 * This method determines whether or not firewall support is enabled.
	 * 
	 * @param accessInfoUrl The access info URL which contains the IP address
	 * and agent port for the managed endpoint.
	 * @return True if firewall support is enabled.
	 */
	
	@Override
	public boolean isFirewallSupportEnabled(String accessInfoUrl) {
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		NetworkConnectionService netService = null;
		// Same rule as the host and port form: false on any failure.
		boolean filewallEnabled = false;
		try {
			casClient =
				RemoteSessionPlugin.getCasClient();
			
			wsProxy =casClient.getPooledWebService(accessInfoUrl, NetworkConnectionService.class, null);
			if (wsProxy != null) { 
				netService = (NetworkConnectionService) wsProxy.getProxy();
			
				filewallEnabled = netService.isFirewallSupportEnabled();
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "isFirewallSupportEnabled: Failed to obtain proxy for " + accessInfoUrl + ", interface class: " + NetworkConnectionService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return filewallEnabled;	
	}

	/**
	 * This methods sends a request to the agent to check for the existence of the 
	 * specified file
	 *  
	 * @param hostname The IP address of the endpoint managed by the agent.
	 * @param port The agent port.
	 * @param filename Fully qualified name of the file to be checked.
	 * @param filesize The length of the file.
	 * @param useBashOnWindows Internal use only.
	 * @return True if the file exists on the remote machine, otherwise false.
	 */
	
	private boolean checkRemoteFileExists(String hostname, int port, String filename, 
			long filesize, boolean useBashOnWindows) 
	{
		// Used by both copy directions. Before a download it is called with a size of -1. After an
		// upload it gets the local file's length for the size comparison.
		ICasClient casClient = null;
		PooledWSProxy wsProxy = null;
		CopyFileLdoService copyService = null;
		boolean remoteFileExists = false;
		try {
			casClient =
			RemoteSessionPlugin.getCasClient();
			
			wsProxy = casClient.getPooledWebService(hostname, port, CopyFileLdoService.class, null);
			if (wsProxy != null) {
				copyService = (CopyFileLdoService) wsProxy.getProxy();
			
				remoteFileExists = copyService.fileExists(filename, filesize, useBashOnWindows);
			}
			
		}
		catch (Exception e)
		{
			logger.log(Level.WARNING, "checkRemoteFileExists: Failed to obtain proxy for " + hostname + ":" + port + ", interface class: " + CopyFileLdoService.class.getName() );
			logger.log(Level.WARNING, "Exception message: " + e.toString());
			e.printStackTrace();
			
		}
		finally {
			
			if (casClient != null && wsProxy != null) {
				try {
					casClient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
			
		}
		return remoteFileExists; 
		
	}
	
	/**
	 * This method will check if a file exists on the local system.
	 * It also checks to see if the file size matches.
	 *  
	 * @param filename Fully qualified name of the file to check for existence.
	 * @param filesize The expected file size, or -1 to skip the size check.
	 * @return True or false indicating the existence of the file on the 
	 * local machine.
	 */
	
	private boolean checkLocalFileExists(String filename, long filesize)
	{
		// A directory with this name gives false, because only regular files count.
		File file = new File(filename);
		
		if (file.exists() && file.isFile()) {
			// With filesize 2048, a 2047-byte file gives false. With -1, any length, including 0,
			// is accepted.
			if (filesize == -1 || file.length() == filesize)
				return true;
			else
				return false;
		}
			
		return false;
		
	}

    /**
     * The file path may be in Unix syntax.  This method provides a place
     * to convert the file path to DOS syntax; currently the path is
     * returned unchanged.
     * 
     * @param cygwinPath Fully qualified name of the file
     * @return The file name
     */
	private String convertToDOSPath(String cygwinPath) {
		
		// Returns its argument unchanged. It is applied only to the local path: the source on
		// upload and the destination on download.
		return cygwinPath;
	}

	/**
	 * This method determines how long the file to be copied is.
	 * 
	 * @param is An InputStream associated with the agent connection
	 * @return Length of the file to be copied.
	 * 
	 * This method parses the response from an HTTP GET request
	 */
	private long parseResponseHeader(InputStream is)
			throws IOException {
			
			// Reads the header one byte at a time on purpose. A buffered reader would pull the
			// first file bytes out of the stream, and copyFile then copies the rest of the stream
			// into the file, so those bytes would be lost.
			StringBuffer sb = new StringBuffer();
		    boolean foundNL = false;
		    boolean foundEnd = false;
			byte[] readChar = new byte[1];
			
			
			// Read up to the blank line that ends the header
			while (!foundEnd && is.read(readChar)!=-1){
				
				// A line feed right after another line feed ends the header. Carriage returns do
				// not reset foundNL, so "\n\n" and "\r\n\r\n" both end it. For example, with
				// "...OK\r\n\r\n" the second '\n' sets foundEnd and the loop stops with the stream
				// at the first body byte.
				if((char)readChar[0]=='\n') {
					if (foundNL) {
						
						foundEnd = true;
					}
					foundNL = true;
				} else if ((char)readChar[0]!='\r') {
						foundNL = false;
					}
				sb.append((char)readChar[0]);
			}
			
			StringReader sr = new StringReader(sb.toString());
			BufferedReader inStream = new BufferedReader(sr);
			// The second header line carries the content length after whitespace
			String responseHeader;
			long contentLength = 0;
			// The first line, the status line, is read and discarded. The content length is taken
			// by position from the second line, whatever that line's name is.
			responseHeader = inStream.readLine();
			responseHeader = inStream.readLine();
			// Splits on single whitespace characters. "Content-Length: 2048" gives
			// ["Content-Length:", "2048"], so the length is 2048. With two spaces, result[1] is ""
			// and Long.parseLong throws. A line with one token leaves the length at 0.
			String[] result = responseHeader.split("\\s");
			if (result.length > 1 ) {
				contentLength = Long.parseLong(result[1]);
			}
			if (logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST,"ContentLength from reponse header is : {0}", new Object[] {contentLength});
			}
			inStream.readLine();
			
			return contentLength;
			
	 }
	 
	/**
	 * This method returns a socket connection to the host specified.
	 * 
	 * @param host The host to connect to.
	 * @param port The agent port.
	 * @return The socket connection.
	 * @throws IOException
	 */
	private Socket getSocket(String host, int port) throws IOException {
		
		// Both copy branches treat a null socket as a failed connection. The CopyFileLdoService
		// interface name is passed along with the host and port.
		ICasClient cas = RemoteSessionPlugin.getCasClient();
		return cas.getOSGiSocket(host, port, CopyFileLdoService.class.getName());
	}


}
