/*
 * Provides an SSH-based remote session that runs shell commands on a server and moves single files
 * over the same connection using the scp source and sink protocol. The outer class is a thin
 * RemoteSessionImpl. Its constructors create one inner RSSHProtocol, store it as rSession, and
 * forward key installation, cp and server queries to it. beginSession must succeed first: it
 * connects or retries authentication, then probes the remote shell to set osType. The free-space,
 * mkdirs, cp, rm and key-installation operations read osType to choose between a plain command and
 * one wrapped in an ioscli oem_setup_env here-document. Shell commands go through _run, which
 * collects trimmed stdout, stderr and the exit status into a ProgramOutput and can close the
 * process when a run timeout elapses.
 */
package com.ibm.usmi.client.remotesession.rxaimpl;

import com.ibm.net.ssh.AuthKeyInteractive;
import com.ibm.net.ssh.AuthMethod;
import com.ibm.net.ssh.AuthPublicKey;
import com.ibm.net.ssh.PublicKeyFile;
import com.ibm.net.ssh.SecureProcess;
import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.CharsetType;
import com.ibm.tivoli.remoteaccess.ConvertingReader;
import com.ibm.tivoli.remoteaccess.ConvertingWriter;
import com.ibm.tivoli.remoteaccess.FileInfo;
import com.ibm.tivoli.remoteaccess.HostKey;
import com.ibm.tivoli.remoteaccess.OSInfo;
import com.ibm.tivoli.remoteaccess.PortInfo;
import com.ibm.tivoli.remoteaccess.ProcessInfo;
import com.ibm.tivoli.remoteaccess.Processor;
import com.ibm.tivoli.remoteaccess.ProcessorArchEnum;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.tivoli.remoteaccess.RemoteAccess;
import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.tivoli.remoteaccess.RemoteInputStream;
import com.ibm.tivoli.remoteaccess.RemoteOutputStream;
import com.ibm.tivoli.remoteaccess.RemoteProcess;
import com.ibm.tivoli.remoteaccess.RemoteTimeZone;
import com.ibm.usmi.client.remotesession.ISSHRemoteSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.security.KeyPair;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;
import java.util.zip.ZipException;

/**
 * RSSHRemoteSessionImpl represents a RSSH remote session.
 * an RSSH remote session may be established between two servers. 
 */

@Copyright ("\n\nLicensed Materials - Property of IBM\n\n" +
             "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
             "US Government Users Restricted Rights - Use, duplication or\n" +
             "disclosure restricted by GSA ADP Schedule Contract with\n" +
             "IBM Corp.\n\n\n")

 public class RSSHRemoteSessionImpl 
     extends RemoteSessionImpl 
     implements ISSHRemoteSession,Cloneable
 {
     private static final String CLASSNAME = RSSHRemoteSessionImpl.class.getName();
     // Shared by the outer class and RSSHProtocol; the inner class logs under the source class
     // name "RSSHProtocol", and the outer class logs under CLASSNAME.
     private static Logger logger = Logger.getLogger("com.ibm.usmi.client.remotesession.rxaimpl");


     // Values for osType: it stays OTHER until initSettings identifies the remote shell. Because
     // HMC is 0, initSettings also uses it as the success exit status when comparing return codes.
     private static final int OTHER = -1;
     private static final int HMC = 0;
     private static final int VIOS = 1;
     // ISO-8859-1 maps each byte to exactly one char, so _run can decode each 8192-byte chunk on
     // its own without splitting a multibyte sequence at a chunk boundary.
     private static final Charset CHARSET = Charset.forName("ISO-8859-1");
     // Written by RSSHProtocol.initSettings after each successful beginSession; read by the inner
     // file operations and returned by getOSType. The constructors start it at OTHER.
     private int osType;

     // The single protocol object, also stored in the inherited rSession; cp relies on this when
     // it casts rSession back to RSSHProtocol.
     private RSSHProtocol rsshProtocol;

     // -------------------------------------------------------------------------
     private class FileInfoRSSH extends FileInfo {
    	 FileInfoRSSH(String filename,
                int fileType,
                long fileSize){
    		 super(filename,fileType,fileSize);
    	 }
     }

     // Re-declaring the protected setters in a class of this package makes them callable from
     // RSSHProtocol and its timer task; each override only delegates. The output text is decoded
     // with CHARSET.
     private class ProgramOutputRSSH extends ProgramOutput{
    	 ProgramOutputRSSH(){
    		 super(CHARSET);
    	 }
    	 

    	 @Override
    	 protected void setReturnCode(int rc) {
    		 super.setReturnCode(rc);
    	 } // setReturnCode()
    	 

    	 @Override
    	 protected void setStderr(byte[] bytes) {
    		 super.setStderr(bytes);
    	 } // setStderr()
    	 

    	 @Override
    	 protected void setStdout(byte[] bytes) {
    		 super.setStdout(bytes);
    	 } // setStdout()
    	 

    	 @Override
    	 protected void setTimeoutExpired(boolean timeoutExpired) {
    		 super.setTimeoutExpired(timeoutExpired);
    	 } // setTimeoutExpired() 

     }
     // Holds all connection state and implements RemoteAccess. The operations that act on the
     // remote host first check inSession() and throw ConnectException("Not in session!") when no
     // connected session exists.
     private class RSSHProtocol
         implements RemoteAccess
     {
         // ------------------------------------------------------------------------
         private static final String  PUTFILE_COMMAND    = "scp -t ";
         private static final String  GETFILE_COMMAND    = "scp -f ";
         /**
          * These paths are used unquoted in installOpenSSHKey's test script, cat command and
          * putFile target, so the remote shell expands ~ to the login user's home; shellQuote
          * keeps a ~/ prefix outside quotes for the same reason.
          */
         private static final String AUTHORIZED_KEYS_DIR = "~/.ssh";
         private static final String AUTHORIZED_KEYS1 = "~/.ssh/authorized_keys";
         private static final String AUTHORIZED_KEYS2 = "~/.ssh/authorized_keys2";

         /**
          * Connection timeout in milliseconds passed to SecureSession.connect; the default is 30
          * seconds.
          */
         private int                  timeout_conn = 30000;
         /**
          * Run timeout in milliseconds used by _run. A value of 0 or less schedules no timer, so
          * the command runs until it ends on its own.
          */
         private int                  timeout_run  = 0;
         
         /**
          * Kept after endSession and after a failed authentication. _connect reuses it and calls
          * retryAuth only when its status is 5 and the user and host match the previous attempt.
          */
         private SecureSession sshSession;
         private AuthMethod authMethod;
         private KeyPair keyPair;
         private String hostname;
         private String username;
         private String password;
         /**
          * Target of the previous _connect attempt; _connect compares against these to decide
          * whether it may retry authentication on the existing session instead of reconnecting.
          */
         private String lastUsername;
         private String lastHostname;
         // ------------------------------------------------------------------
         public RSSHProtocol(String strUsername, String strPassword, String strHostname){
        	 this.username = strUsername;
        	 this.password = strPassword;
        	 this.hostname = strHostname;
         }
     
         /**
          * Key constructor: password stays null, so beginSession uses public key authentication
          * with this key pair.
          */
         public RSSHProtocol(KeyPair keypair, String strUsername, String strHostname){
        	 this.keyPair = keypair;
        	 this.username = strUsername;
        	 this.hostname = strHostname;
         }
     

         /**
          * The copy shares username, password, hostname and timeouts but gets no session, auth
          * method or key pair. It must call beginSession itself, which will then take the password
          * branch.
          */
         public Object clone()
         throws CloneNotSupportedException {
             Object copy = super.clone();
             ((RSSHProtocol)copy).sshSession = null; 
             ((RSSHProtocol)copy).authMethod = null;
             ((RSSHProtocol)copy).keyPair = null;             
             return copy;
         }
        
         /**
          * Builds the auth method, connects or retries through _connect, and accepts only status
          * 1. Example: with a wrong password, _connect returns a session with status 5, so rc is 5
          * and ConnectException("AUTHENTICATION_FAILED") is thrown. sshSession keeps that session,
          * so the next call for the same user and host uses retryAuth instead of reconnecting. For
          * an unknown host, _connect returns null, rc stays 4, and the message is
          * "CONNECTION_FAILED".
          */
         public void beginSession() throws ConnectException, RemoteAccessAuthException {
        	 logger.entering("RSSHProtocol","beginSession()");
        	 
        	 if(null != keyPair){
        		 authMethod = new AuthPublicKey(username,keyPair);
        	 }
        	 else{
        		 authMethod = new AuthKeyInteractive(username,new String(password).toCharArray());
        	 }
        	 // 4: connection failed
        	 int rc = 4;
        	 // sshSession is replaced by whatever _connect returns, including null when the host
        	 // name cannot be resolved.
        	 sshSession = _connect(sshSession, authMethod);
        	 if(null != sshSession){
	        	 rc = sshSession.getConnectionStatus();
        	 }
        	 // 1: connection success
        	 if(null == sshSession || rc != 1){
        		throw new ConnectException(_mapConnectCode(rc));
        	 }
        	 else{
        		 // initSettings needs an open session for its probe commands, so it runs only
        		 // after status 1 is confirmed. It must finish before any operation that branches
        		 // on osType.
        		 initSettings();
        		 logger.exiting("RSSHProtocol","beginSession()");
        		 return;
        	 }     	 
         } // beginSession()
         
        
         /**
          * Queries the os type information of the remote OS connected to 
          * and set the osType member field.
          */
         private void initSettings() {
				ProgramOutput po = null;
				// An lshmc exit status of 0 marks HMC; otherwise an ioscli ioslevel exit status of
				// 0 marks VIOS. If neither succeeds, osType keeps its previous value, which is
				// OTHER for a new instance.
				po = _run("lshmc");
				if(HMC == po.getReturnCode()){
					osType = HMC;
				}
				else{
					po = _run("ioscli ioslevel");
					// HMC is 0, so this test means the ioslevel command exited with status zero.
					if(HMC == po.getReturnCode())
						osType = VIOS;
				}
			}

		public void beginSession(String hostname) throws ConnectException, RemoteAccessAuthException {
		}

		/**
		 * Synchronized on this protocol object, so concurrent callers connect one at a time.
		 * Returns the session with status 1 or 5 and returns null for an unknown host. Any other
		 * status disconnects the session and throws ConnectException.
		 */
		private synchronized SecureSession _connect(SecureSession session, AuthMethod auth) throws ConnectException {
			int rc = 0;
			// Open a new connection unless only the authentication failed (status 5)
			// for the same user and host; then the authentication is retried on the session.
			if ((null == session)
					|| (session.getConnectionStatus() != 5)
					|| (auth.getUserName().equals(lastUsername) == false)
					|| (hostname.equals(lastHostname) == false)) {         
		         // A session that is being replaced is disconnected first, so its connection is
		         // not left open beside the new one.
		         if (session != null)
		             session.disconnect();
		         session = new SecureSession();
		         
		         try {
		             // A name-resolution failure returns null instead of throwing; beginSession
		             // then reports CONNECTION_FAILED.
		             InetAddress inetAddress = InetAddress.getByName(hostname);
		             // The port comes from a system property read with Integer.getInteger when it
		             // is set, otherwise SecureSession.DEFAULT_PORT.
		             rc = session.connect(new InetSocketAddress(inetAddress, Integer.getInteger("com.ibm.usmi.systems.discovery.ssh.port", SecureSession.DEFAULT_PORT)),
		                                timeout_conn, auth, null);
		         } catch (UnknownHostException e) {
		        	 return null;
		         }
			} else {
				// Reuses the open connection whose previous authentication returned 5 and
				// authenticates again with the new auth method.
				rc = session.retryAuth(auth);
			}
            // Recorded even when the attempt fails, so the next call compares against this
            // attempt. The username field is the same name beginSession passed into the
            // AuthMethod.
            lastUsername = username;
            lastHostname = hostname;

			// Failed to get the connection (1: success, 5: authentication failed)
			if (rc != 1
					&& rc != 5) {
				// Reached for status 0, 2, 3, 4 or an unknown code. Example: status 2 disconnects
				// and throws ConnectException("NO_SSH_SERVER").
				if (session != null) {
					session.disconnect();
				}
				throw new ConnectException(_mapConnectCode(rc));
			}
			// Connected
			return session;
		}

		 /**
		  * Maps SecureSession connection status codes to the message text of ConnectException; any
		  * code outside 0 to 5 becomes UNKNOWN_FAILURE.
		  */
		 private String _mapConnectCode(int rc) {
			 switch(rc){
			 case 0: return "NO_CONNECTION";
			 case 1: return "CONNECTION_SUCCESS";
			 case 2: return "NO_SSH_SERVER";
			 case 3: return "UNSUPPORTED_VERSION";
			 case 4: return "CONNECTION_FAILED";
			 case 5: return "AUTHENTICATION_FAILED";
			 default:
				 return "UNKNOWN_FAILURE";
			 }
		}

		/**
		 * Disconnects but keeps the reference, so inSession afterwards depends on
		 * getConnectionStatus no longer reporting 1.
		 */
		public void endSession() {
			if(null != sshSession){
				sshSession.disconnect();
			}        	
         } // endSession()



		 /**
		  * The script prints 0 when the path is a block device, character device, directory or
		  * regular file, and 1 otherwise. The method returns true only when the script exits 0 and
		  * the trimmed stdout is exactly "0". FIFOs, sockets and dangling symbolic links therefore
		  * report false.
		  */
		 public boolean exists(String remotePath) throws ConnectException {
			 logger.entering("RSSHProtocol","exists");
			 if(!inSession())
				 throw new ConnectException("Not in session!");
			 
			 boolean exist = false;
			 String command =
			 "if [ -b ARG -o -c ARG -o -d ARG -o -f ARG ] \n" +
			 "then                                        \n"+
			 "    echo 0                                  \n"+
			 "else                                        \n"+ 
			 "    echo 1                                  \n"+
			 "fi                                          \n";
			 
			 // Every ARG gets the quoted path. Example: it's becomes 'it'\''s' in all four tests.
			 command = command.replace("ARG", shellQuote(remotePath));
			 
			 ProgramOutput po = null;
			 po = _run(command);
			 if(0 == po.getReturnCode()){
				 String rc = po.getStdout();
				 if(rc.equals("0")){
					 exist = true;
				 }
			 }
			 logger.exiting("RSSHProtocol","exists");
			 return exist;
		 }

        /**
         * Runs ls -l on the path and reads the fifth whitespace-separated token as the size.
         * Example: for "-rw-r--r-- 1 root staff 1263 ... name", the tokens are mode, link count,
         * owner, group and then 1263, giving a single-entry array. A nonzero exit throws
         * FileNotFoundException carrying stderr, or stdout when stderr is empty.
         */
        @Override
		public FileInfo[] listFiles(String path) throws ConnectException,
				FileNotFoundException {
			logger.entering("RSSHProtocol","listFiles");
			if(!inSession()){
				throw new ConnectException("Not in session!");
			}
			ArrayList<FileInfo> dlist = new ArrayList<FileInfo>();
			String command = "ls -l " + shellQuote(path);
			ProgramOutput po = _run(command);


			if (po.getReturnCode() == 0) {
				String output = po.getStdout();
				logger.logp(Level.FINEST, "RSSHProtocol","listFiles","ls: {0}", output);

				StringTokenizer st = new StringTokenizer(output);
				// Assumes the single-line listing of one file. Output with fewer than five tokens
				// makes nextToken throw NoSuchElementException.
				st.nextToken();
				st.nextToken();
				st.nextToken();
				st.nextToken();
				String size = st.nextToken();
				logger.logp(Level.FINEST, "RSSHProtocol",
						"listFiles","size: {0}",size);
				FileInfo fileinfo = new FileInfoRSSH(path,1,Long.parseLong(size));
				dlist.add(fileinfo);
			} else {
				throw new FileNotFoundException(po.getStderr().length() != 0 ? po.getStderr() : po.getStdout());
			}
			return dlist.toArray(new FileInfo[0]);
		}

		/**
		 * Returns -1 when osType is OTHER or the command exits nonzero. The path argument is used
		 * only for VIOS; the HMC branch always reads the root filesystem entry.
		 */
		public long getFreeSpace(String path) throws ConnectException,
				FileNotFoundException {		logger.entering("RSSHProtocol","getFreeSpace");
				if(!inSession())
					throw new ConnectException("Not in session!");
				String command = null;
				long val = -1;
				if (HMC == osType) {
					command = "lshmcfs -F filesystem:filesystem_avail|grep '/:'";

					 ProgramOutput po = _run(command);
					 if (po.getReturnCode() == 0) {
					 String output = po.getStdout();
					     logger.logp(Level.FINEST, "RSSHProtocol","getFreeSpace","lshmcfs: {0}",output);
					     // Keeps everything after the first colon. Example: "/:20480" gives
					     // "20480", which is multiplied by 1024 to 20971520.
					     String space = output.substring(output.indexOf(":")+1);
					     logger.logp(Level.FINEST, "RSSHProtocol","getFreeSpace","available space: {0}",space);
					     val = Long.parseLong(space) * 1024L;
					 }else{
						 logger.logp(Level.FINEST, "RSSHProtocol","getFreeSpace","po.getReturnCode()",po.getReturnCode());
					 }
				} else if (VIOS == osType) {
					 // The quoted 'EOF' delimiter passes the df line to the shell opened by ioscli
					 // oem_setup_env without expansion by the login shell.
					 command = "ioscli oem_setup_env<<'EOF' \n" + "df -P -k "
					 + shellQuote(path) + " \n" + "EOF";
					 
					 ProgramOutput po = _run(command);
					 if (po.getReturnCode() == 0) {
					 String output = po.getStdout();
					 logger.logp(Level.FINEST, "RSSHProtocol","getFreeSpace","df: {0}",output);
					 // Drops the df header line. Example: for the data line "/dev/hd4 524288
					 // 300000 224288 58% /", the fourth token, 224288 (the Available column in
					 // 1024-byte blocks under -k), is returned unscaled.
					 String output_without_header = output.substring(output.indexOf("\n") + 1);
					 					 logger.logp(Level.FINEST, "RSSHProtocol","getFreeSpace","df without header: {0}",output_without_header);
					 StringTokenizer tokenizer = new StringTokenizer(output_without_header);
					 tokenizer.nextToken();
					 tokenizer.nextToken();
					 tokenizer.nextToken();
					 String space = tokenizer.nextToken();
					 logger.logp(Level.FINEST, "RSSHProtocol","getFreeSpace","available space: {0}",space);
					 val = Long.parseLong(space);
					 }else{
						 logger.logp(Level.FINEST, "RSSHProtocol","getFreeSpace","po.getReturnCode()",po.getReturnCode());
					 }
				}
		logger.exiting("RSSHProtocol","getFreeSpace");
		return val;
	}

		
		@Override
		public String getCurrentDirectory() throws ConnectException {
			logger.entering("RSSHProtocol","getCurrentDirectory");
			if(!inSession())
				throw new ConnectException("Not in session!");
			 // _run has already trimmed the trailing newline from pwd. The exit status is not
			 // consulted, so a failing pwd yields an empty string.
			 ProgramOutput po = _run("pwd");
			 String pwd = po.getStdout();
			 logger.exiting("RSSHProtocol","getCurrentDirectory");
			 return pwd;
		}

		 /**
		  * Checks that the remote file exists and the local target is writable, then starts "scp
		  * -f" and hands the streams to _getFile. An existing local directory receives the file
		  * under the remote base name, created empty first. An existing file is overwritten. A
		  * missing path requires a writable parent directory.
		  */
		 @Override
		public void getFile(String remoteFile, String localPath)
				 throws ConnectException, FileNotFoundException, IOException {
			 logger.entering("RSSHProtocol","getFile");
			 if(!inSession()){
				 throw new ConnectException("Not in session!");
			 }

			 // A null or empty name throws before any command runs. A non-empty name costs one
			 // extra remote command for the exists check.
			 if(null == remoteFile || 0 == remoteFile.length()
				|| !exists(remoteFile)){
				throw new FileNotFoundException(remoteFile);
			 }			

	         String localFile = localPath;
		     File localFileInst = new File(localPath);
	         if(localFileInst.exists()){
	        	 // Check if we have the permission to write to the local file.
	        	 if(!localFileInst.canWrite()){
	        		 logger.logp(Level.WARNING,"RSSHProtocol","getFile",localPath+" can not write!");
	        		 throw new IOException(localPath + "can not write!");
	        	 }

	        	 // Create a new file under the local path with the same name of the file from remote server.
	        	 if(localFileInst.isDirectory()){
	        		 // Example: localPath "/tmp/dl" is a directory and remoteFile is "/etc/hosts",
	        		 // so the target becomes "/tmp/dl/hosts".
	        		 String newPath = localPath 
	        		                  + File.separator 
	        		                  + new File(remoteFile).getName(); 
	        		 File newFile = new File(newPath);
	        		 		
	        		 if(newFile.isDirectory()){
	        			 logger.logp(Level.WARNING,"RSSHProtocol","getFile",newPath+" is a directory!");
	        			 throw new FileNotFoundException(newFile.getAbsolutePath());
	        		 }
	        		 
	        		 if(newFile.exists() && !newFile.canWrite()){
	        			 logger.logp(Level.WARNING,"RSSHProtocol","getFile",newPath+" can not write!");
	        			 throw new IOException(newFile.getAbsolutePath() + "can not write!");
	        		 }
	        	     
	        		 try{
	        			 // Creates the file only if it is absent; an existing file is truncated
	        			 // later by the FileOutputStream in _getFile.
	        			 newFile.createNewFile();
	        		 }catch(IOException e){
	        			 logger.logp(Level.WARNING,"RSSHProtocol","getFile",e.toString());	        			 
	        			 throw e;
	        		 }
	        		 localFile = newPath;
	        	 } 	         
	         }
	         else{
	        	 // Check if we have the permission to create the file
	        	 int i = localPath.lastIndexOf(File.separator);
	        	 // A path with no separator (index -1) or a single leading one (index 0, a file
	        	 // directly under the root) skips the parent-directory check.
	        	 if (i >0){
	        		 String pd = localPath.substring(0,i);
	        		 File pdFile = new File(pd);
	        		 if(!pdFile.canWrite()){
	        		 logger.logp(Level.WARNING,"RSSHProtocol","getFile",pd+"not found!");
	        		 throw new FileNotFoundException(pd);
	        		 }
	        	 }
	         }

	         String command = GETFILE_COMMAND + shellQuote(remoteFile) + "\n";
	         SecureProcess process = sshSession.executeCommand(command, false);
	         if(process != null){
	        	 OutputStream out = process.getOutputStream();
	        	 InputStream  in  = process.getInputStream();
	        	 // This single zero byte tells the scp source to start sending; it answers with
	        	 // the "C" header line that _getFile parses.
	        	 out.write(0);
	        	 out.flush();
	        	 try{
	        		 logger.logp(Level.INFO,"RSSHProtocol","getFile","transfer "+remoteFile);
	        		 _getFile(out,in,localFile);
	        		 logger.logp(Level.INFO,"RSSHProtocol","getFile","done");
	        	 }catch (FileNotFoundException e) {
	   			  logger.logp(Level.WARNING,"RSSHProtocol","getFile",e.toString());
			      throw e;
	   		  }
	           catch(IOException e){
	        	logger.logp(Level.WARNING,"RSSHProtocol","getFile",e.toString());
               throw e;
	        	} finally{
	        		// The streams and the process are closed whether or not the transfer failed.
	        		// Exceptions are logged and rethrown unchanged.
	        		if(out != null) out.close();
	        		if(in  != null) in.close();
	        		process.close();
	        	}
	         }
	         
	         logger.exiting("RSSHProtocol","getFile");
		}

		/**
		 * Parses one scp header, copies exactly the announced number of bytes to localFile and
		 * exchanges the final acknowledgements. Example: for the header "C0644 1263 report.txt\n",
		 * the first six bytes "C0644 " form the mode field and the digits up to the next space
		 * give 1263. The bytes up to the line feed give "report.txt", which is only logged, since
		 * getFile already chose the local name.
		 */
		private void _getFile(OutputStream out,InputStream in, String localFile) throws FileNotFoundException,IOException{
			logger.entering("RSSHProtocol","_getFile");
			byte[] buffer= new byte[8192]; 
			byte[] perms = new byte[6];

			// read protocol message
			if(in.read(perms,0,6) < 1 
			   || perms[0] != 'C'){
				// A first byte other than 'C', such as a 1 or 2 error record from the remote scp,
				// becomes an IOException whose message is those six bytes as text.
				throw new IOException(new String(perms,0,6));
			}
			// e.g. Protocol message :C0644

			logger.logp(Level.INFO,"RSSHProtocol","_getFile","Protocol message:"+new String(perms,0,6));
			// read file size
			long filesize = 0; 
			while(true){
				if(in.read(buffer, 0, 1) < 1){
					throw new FileNotFoundException("Missing file size!");
				}
				if(buffer[0] == ' '){
					break;
				}
				if(buffer[0] < '0' || buffer[0] > '9'){
					throw new IOException("Not digit(0-9)!");
				}
				// Decimal accumulation one digit at a time. Example: "1263" gives 1, 12, 126 and
				// then 1263.
				filesize = filesize*10 + ((buffer[0]) - '0');
			}
			{
				// e.g. Protocol message :1263		
				logger.logp(Level.INFO,"RSSHProtocol","_getFile","Protocol message:"+filesize);
			}
			
			String fname = null;
			int i = 0;
			while(true){
				// Reads the file name one byte at a time up to the line feed.
				if(in.read(buffer,i,1) < 1){
					throw new FileNotFoundException("Missing file name!");
				}
				if(buffer[i] == 0x0a){
	               fname = new String(buffer,0,i);
	               break;
				}
				i++;				
			}

			// e.g. Protocol message : libgvfsipc-1.0.so.0.100.0		
			logger.logp(Level.INFO,"RSSHProtocol","_getFile","Protocol message:"+fname);

			// send '\0'
			out.write(0);
			out.flush();
			
			// read a content of file
			FileOutputStream fos = new FileOutputStream(localFile);
			// Each read asks for at most min(8192, remaining bytes), so bytes after the data are
			// never written into the file. Example: 20000 bytes arrive as reads of 8192, 8192 and
			// 3616. For a 0-byte file the first read requests 0 bytes and the loop stops at once.
			// End of stream stops the loop early.
			int count = 0;
			while(true){
				if(buffer.length < filesize){
					count = buffer.length;
				}
				else{
					count = (int)filesize;
				}
				count = in.read(buffer,0,count);
				if(count < 0) 
					break;

				fos.write(buffer,0,count);

				filesize -= count;
				if(filesize == 0L) break;
				
			}
			fos.close();

			// send '\0'
			out.write(0);
			// Writes this side's zero byte after the data, then reads the source's status byte. A
			// 1 or 2 record becomes a ConnectException carrying its message.
			out.flush();
			
			// read ACK
	 		String ackReturn = null;
	 		ackReturn = checkAck(in);
	 		if (ackReturn!= null){
	 			throw new ConnectException(ackReturn);
	 		}
			logger.exiting("RSSHProtocol","_getFile");

		}

		 @Override
		 public String getHostname() {
			 return hostname;
		 }

		 @Override
		 public OSInfo getOS() throws ConnectException {
				 return new OSInfo();
		 }

		 @Override
		 public byte[] getPassword() {
			 return password.getBytes();
		 }

		 @Override
		 public int getInternalRunTimeout() {
			    return timeout_run;
		 }

		 @Override
		 public int getTimeout() {
			    return timeout_conn;
		 }

		 @Override
		 public String getUsername() {
			    return username;
		 }

		 @Override
		 public boolean inSession() {
			    // 1: connection success
			    return sshSession != null 
			    && (sshSession.getConnectionStatus() == 1)
			    ;
		 }

		 /**
		  * On HMC, feeds scp in sink mode with generated directory records. Example: "/opt/a b"
		  * splits into "", "opt" and "a b", which produce echo 'D0755 0 opt'; echo 'D0755 0 a b';
		  * echo E; } | scp -rt /. Each D record makes scp enter or create a mode-0755 directory
		  * under the previous one. VIOS uses mkdir -p. For OTHER no command runs and the method
		  * returns without error.
		  */
		 @Override
		public void mkDirs(String remotePath) throws ConnectException, FileNotFoundException,
				IOException {
			logger.entering("RSSHProtocol","rm");
			if(!inSession())
				throw new ConnectException("Not in session!");
			
			String command = null;
			if(HMC == osType){
				String[] pathSegs = remotePath.split("/");
				StringBuffer buffer = new StringBuffer("{ ");
				// An absolute path leaves an empty first element after split, hence the loop
				// starts at 1. A relative path starts at 0 and targets the quoted current
				// directory from getCurrentDirectory.
				if(remotePath.matches("^/.*")){
					for(int i=1;i < pathSegs.length;i++){
						buffer.append("echo ").append(shellQuote("D0755 0 " + pathSegs[i])).append(";");
					}
					buffer.append("echo E; } ").append("| scp -rt ").append("/");
				}else{
					for(int i=0;i < pathSegs.length;i++){
						buffer.append("echo ").append(shellQuote("D0755 0 " + pathSegs[i])).append(";");
					}
					buffer.append("echo E; } ").append("| scp -rt ").append(shellQuote(getCurrentDirectory()));
				}
				
				command = buffer.toString();
			}else if(VIOS == osType)
			{
				command = "ioscli oem_setup_env <<'EOF' \n" +
				                    "mkdir -p " +
				                    shellQuote(remotePath)    +
				                    " \n" +
				                    "EOF";
			}
			ProgramOutput po;
			if(null != command){
				po = _run(command);
		        // The error message is stderr, or stdout when stderr is empty.
		        if(0 != po.getReturnCode()){
		        		throw new IOException(po.getStderr().length() !=0? po.getStderr():po.getStdout());		        	
		        }
			}
			logger.exiting("RSSHProtocol","mkDirs");			
		}

		/**
		 * Copies on the remote host with cp, adding -r when recursive is set; VIOS runs it inside
		 * oem_setup_env. For OTHER no command runs and the method returns without error.
		 */
		public void cp(String srcPath, String desPath, boolean recursive)
				throws IOException {
			logger.entering("RSSHProtocol","cp");
			if(!inSession())
				throw new ConnectException("Not in session!");
			
			String command = null;
			if(HMC == osType){
				command = "cp " + (true == recursive? "-r ":"")
				                + shellQuote(srcPath) + " " + shellQuote(desPath);
			}else if(VIOS == osType)
			{
				command = "ioscli oem_setup_env <<'EOF' \n" +
				                    "cp " +
				                    (true == recursive? "-r " : "") +
				                    shellQuote(srcPath) + " " + shellQuote(desPath) +
				                    " \n" +
				                    "EOF";
			}
			ProgramOutput po;
			if(null != command){
				po = _run(command);
		        if(0 != po.getReturnCode()){
		        		throw new IOException(po.getStderr().length() !=0? po.getStderr():po.getStdout());
		        }
			}
			logger.exiting("RSSHProtocol","cp");
		}


		/**
		 * Unless force is set, a path that exists reports as missing throws FileNotFoundException
		 * before any removal. For OTHER, the call is only logged and nothing is removed. A failing
		 * rm throws IOException carrying stderr.
		 */
		@Override
		public void rm(String remotePath, boolean recursive, boolean force)
				throws ConnectException, FileNotFoundException, IOException {
			logger.entering("RSSHProtocol","rm");
			if(!inSession())
				throw new ConnectException("Not in session!");
			
			// Check if the parameter remotePath is valid.
			if((false == force)
			&& (false == exists(remotePath))){
				throw new FileNotFoundException(remotePath);
			}
			
			String command = null;
			if(HMC == osType){
				// Check that rm can be run before removing anything.
				ProgramOutput po = _run("rm -f");
				if(0 != po.getReturnCode()){
					String error = po.getStderr();
					logger.logp(Level.FINEST,"RSSHProtocol","rm",error);
					throw new IOException(error);		        	
		        }
				command = "rm " + (true == recursive? "-r ":"")
				                + (true == force? "-f ":"")
				                + shellQuote(remotePath);				
			}else if(VIOS == osType)
			{
				command = "ioscli oem_setup_env <<'EOF' \n" +
				                    "rm " +
				                    (true == recursive? "-r " : "") +
				                    (true == force? "-f " : "") +
				                    shellQuote(remotePath)    +
				                    " \n" +
				                    "EOF";				
			}else
			{
				logger.logp(Level.FINEST,"RSSHProtocol","rm","OSType is not HMC or IVM");	
			}
			
			ProgramOutput po;
			if(null != command){
				po = _run(command);
		        if(0 != po.getReturnCode()){
		        		throw new IOException(po.getStderr());		        	
		        }
			}
			
			logger.exiting("RSSHProtocol","rm");
		}

		@Override
		public String setCurrentDirectory(String path) throws ConnectException,
				FileNotFoundException {
			return null;
		}

		
		@Override
		public void getFile(String remoteFile, File localFile)
				throws ConnectException, FileNotFoundException, IOException {
		}
        
        @Override
		public void getFile(String remoteFile, String localFile, int timeout)
        	throws ConnectException, FileNotFoundException, IOException {
		}
        
		@Override
		public void getFile(String remoteFile, File localFile, int timeout)
				throws ConnectException, FileNotFoundException, IOException {
		}

		

		@Override
		public void getTextFile(String remoteFile, String localPath)
				throws IOException {
		}

		@Override
		public void getTextFile(String remoteFile, String localPath,
				boolean convert) throws IOException {
		}

		@Override
		public void getTextFile(String remoteFile, String localPath,
				CharsetDecoder decoder, CharsetEncoder encoder, boolean convert)
				throws IOException {
		}

		

		@Override
		public void getTextFile(String remoteFile, File localFile)
				throws IOException {
		}

		@Override
		public void getTextFile(String remoteFile, String localFile, int timeout)
				throws IOException {
		}

		@Override
		public void getTextFile(String remoteFile, File localFile, int timeout)
				throws IOException {
		}

		@Override
		public void getTextFile(String remoteFile, File localFile,
				boolean convert) throws IOException {
		}

		@Override
		public void getTextFile(String remoteFile, String localPath,
				boolean convert, int timeout) throws IOException {
		}

		@Override
		public void getTextFile(String remoteFile, File localFile,
				boolean convert, int timeout) throws IOException {
		}

		@Override
		public void getTextFile(String remoteFile, File localFile,
				CharsetDecoder decoder, CharsetEncoder encoder, boolean convert)
				throws IOException {
		}

		@Override
		public void getTextFile(String remoteFile, String localPath,
				CharsetDecoder decoder, CharsetEncoder encoder,
				boolean convert, int bufferSize) throws IOException {
		}

		@Override
		public void getTextFile(String remoteFile, File localFile,
				CharsetDecoder decoder, CharsetEncoder encoder,
				boolean convert, int bufferSize) throws IOException {
	}

		@Override
		public RemoteInputStream getRemoteInputStream(String remotePath)
				throws ConnectException, IOException, FileNotFoundException {
			return null;
		}

		@Override
		public RemoteOutputStream getRemoteOutputStream(String remotePath,
				boolean append) throws ConnectException, IOException {
			return null;
		}

		@Override
		public String getTempDir() throws ConnectException {
			return null;
		}

		@Override
		public boolean isPrivilegedLogin(String user) throws ConnectException {
			return false;
		}

		
		@Override
		public void putTextFile(String localFile, String remotePath)
				throws IOException {
		}

		@Override
		public void putTextFile(String localFile, String remotePath,
				boolean convert) throws IOException {
		}

		@Override
		public void putTextFile(String localFile, String remotePath,
				CharsetDecoder decoder, CharsetEncoder encoder, boolean convert)
				throws IOException {
		}

		

		@Override
		public void putTextFile(File localFile, String remotePath)
				throws IOException {
		}

		@Override
		public void putTextFile(String localFile, String remotePath, int timeout)
				throws IOException {
		}

		@Override
		public void putTextFile(File localFile, String remotePath, int timeout)
				throws IOException {
		}

		@Override
		public void putTextFile(File localFile, String remotePath,
				boolean convert) throws IOException {
		}

		@Override
		public void putTextFile(String localFile, String remotePath,
				boolean convert, int timeout) throws IOException {
		}

		@Override
		public void putTextFile(File localFile, String remotePath,
				boolean convert, int timeout) throws IOException {
		}

		@Override
		public void putTextFile(File localFile, String remotePath,
				CharsetDecoder decoder, CharsetEncoder encoder, boolean convert)
				throws IOException {
		}

		@Override
		public void putTextFile(String localFile, String remotePath,
				CharsetDecoder decoder, CharsetEncoder encoder,
				boolean convert, int bufferSize) throws IOException {
		}

		@Override
		public void putTextFile(File localFile, String remotePath,
				CharsetDecoder decoder, CharsetEncoder encoder,
				boolean convert, int bufferSize) throws IOException {
		}

		@Override
		public void putZIPFile(String localZip, String remotePath)
				throws IOException, ConnectException, FileNotFoundException,
						ZipException, DataFormatException {
		}

		 /**
		  * Converts the key to its single-line OpenSSH form through PublicKeyFile and installs it
		  * with installOpenSSHKey.
		  */
		 public void installKey(PublicKey publicKey)throws ConnectException, IOException {
			 logger.entering("RSSHProtocol","installKey");
			 if(!inSession())
				 throw new ConnectException("Not in session!");
			 
			 PublicKeyFile pubKeyFile = new PublicKeyFile(publicKey);
			 String publicKeyString = pubKeyFile.getOpenSSHPublicKeyString();
			 
			 installOpenSSHKey(publicKeyString);

			logger.exiting("RSSHProtocol","installKey");
		}

		 public void installKey(File publicKeyFile)throws FileNotFoundException,ConnectException, IOException {
			 logger.entering("RSSHProtocol","installKey");
			 if(!inSession())
				 throw new ConnectException("Not in session!");

			 // An unreadable key file is reported as FileNotFoundException before PublicKeyFile
			 // parses it.
			 if(false == publicKeyFile.canRead()){
				throw new FileNotFoundException(publicKeyFile.getPath()); 
			 }
			 
			 PublicKeyFile pubKeyFile = new PublicKeyFile(publicKeyFile.getPath());
			 String publicKeyString = pubKeyFile.getOpenSSHPublicKeyString();
			 
			 installOpenSSHKey(publicKeyString);

			logger.exiting("RSSHProtocol","installKey");
		 }

		/**
		 * The probe prints 1 when ~/.ssh/authorized_keys exists (as a file, device or symbolic
		 * link), 2 when only authorized_keys2 exists, and 0 when neither does. If the probe exits
		 * nonzero, nothing is installed. HMC rewrites the whole file through a local copy and
		 * putFile; every other osType appends the key remotely.
		 */
		private void installOpenSSHKey(String publicKeyString)throws ConnectException, IOException {
			 logger.entering("RSSHProtocol","installOpenSSHKey");

			 ProgramOutput po = null;
			 
			 // Check if the AUTHORIZED_KEYS1 and AUTHORIZED_KEYS2 existed or not.
			 
			 String script =
			 "if [ -f ARG1 -o -b ARG1 -o -c ARG1 -o -h ARG1 ]  \n"+
			 "then                                                     \n"+
			 " echo 1                                                  \n"+
			 "elif [ -f ARG2 -o -b ARG2 -o -c ARG2 -o -h ARG2 ]        \n"+
			 "then                                                     \n"+
			 " echo 2                                                  \n"+
			 "else                                                     \n"+
			 " echo 0                                                  \n"+
			 "fi                                                       \n";
			 
			 // The replacement paths contain no $ or backslash, so replaceAll inserts them
			 // literally.
			 script = script.replaceAll("ARG1", RSSHProtocol.AUTHORIZED_KEYS1);
			 script = script.replaceAll("ARG2", RSSHProtocol.AUTHORIZED_KEYS2);
			 po = _run(script);
			 if(0 == po.getReturnCode()){
				 String output = po.getStdout();
				 if(HMC == osType){
					 logger.logp(Level.FINEST,"RSSHProtocol","installOpenSSHKey","Install key in HMC.");
					 StringBuffer command = new StringBuffer("cat ");
					 String localKeyFile = null;
					 String oldKeyString = null;
					 
					 // Neither AUTHORIZED_KEYS1 nor AUTHORIZED_KEYS2 exists.
					 if("0".equals(output)){
						 // With no existing file, the uploaded file holds only the new key and is
						 // named authorized_keys2.
						 localKeyFile = "authorized_keys2";
					 }
					 else{
						// AUTHORIZED_KEYS1 or AUTHORIZED_KEYS2 exists.
						 if("1".equals(output)){
							 command.append(RSSHRemoteSessionImpl.RSSHProtocol.AUTHORIZED_KEYS1);
							 localKeyFile = "authorized_keys";
						 }
						 else{
							 command.append(RSSHRemoteSessionImpl.RSSHProtocol.AUTHORIZED_KEYS2);
							 localKeyFile = "authorized_keys2";
						 }
						 
						 // If cat fails, oldKeyString stays null. The uploaded file then holds
						 // only the new key and replaces the remote file.
						 po = _run(command.toString());
						 if(0 == po.getReturnCode()){
							 oldKeyString = po.getStdout();
						 }
					 }

					 // Delete the old public key on local host.
					 File keyFile = new File(localKeyFile); 
					 // localKeyFile is a relative name, so the copy lives in the JVM's working
					 // directory, and any file of that name already there is deleted.
					 if(keyFile.exists()){
						 keyFile.delete();
					 }
					 
					 // Append the new public key:publicKeyString to the old one and put the result key string to the local host.
					 PrintWriter writer = new PrintWriter(keyFile);
					 // _run trimmed the old contents, dropping their final newline, so one is
					 // written back before the new key is appended.
					 if(oldKeyString != null
					  &&(false == oldKeyString.equals(""))){
						 writer.print(oldKeyString);
						 writer.print('\n');
					 }
					 writer.print(publicKeyString);
					 writer.print('\n');
					 writer.close();					 
					 // putFile runs scp -t ~/.ssh, and _putFile sends the local base name, so the
					 // remote file of the same name in that directory is overwritten. The local
					 // copy is deleted afterwards.
					 putFile(localKeyFile,RSSHRemoteSessionImpl.RSSHProtocol.AUTHORIZED_KEYS_DIR);
					 keyFile.delete();
					 
				 }else{
					 logger.logp(Level.FINEST,"RSSHProtocol","installOpenSSHKey","Install key in IVM.");
					 String remoteKeyFile = null;
					 // Output "0" or "2" both select authorized_keys2 here.
					 if(output.equals("1")){
						 remoteKeyFile = RSSHRemoteSessionImpl.RSSHProtocol.AUTHORIZED_KEYS1;
					 }else{
						 remoteKeyFile = RSSHRemoteSessionImpl.RSSHProtocol.AUTHORIZED_KEYS2;
					 }
					 
					 // shellQuote keeps the key one argument to echo. The target path is unquoted,
					 // so ~ expands in the shell opened by oem_setup_env.
					 script = "ioscli oem_setup_env <<'EOF' \n" +
					                    "echo " +
					                    shellQuote(publicKeyString)    +
					                    " >> " +
					                    remoteKeyFile +
					                    "\n" +
					                    "EOF";
					 _run(script);
					 
				 }
			 }

			logger.exiting("RSSHProtocol","installOpenSSHKey");

		}

		/**
		 * Null until beginSession has created a session.
		 */
		public SecureSession getSecureSession() {
			return sshSession;
		}

        /**
         * Reads from sshSession, so beginSession must have created a session first.
         */
        public String getServerVersion(){
        	return sshSession.getServerVersion();
        }
        
		@Override
		public String getEnvValue(String name) throws ConnectException,
				IOException {
			return null;
		}

		@Override
		public int getPhysicalMemory() throws ConnectException {
			return 0;
		}

		public int getFreePhysicalMemory() throws ConnectException {
			return 0;
		}

		public int getVirtualMemory() throws ConnectException {
			return 0;
		}

		public int getFreeVirtualMemory() throws ConnectException {
			return 0;
		}

		@Override
		public ProcessInfo[] getProcessInfo() throws ConnectException,
				IOException {
			return null;
		}

		@Override
		public ProcessorArchEnum getProcessorFamily() throws ConnectException {
			return null;
		}

		@Override
		public Processor[] getProcessor() throws ConnectException {
			return null;
		}

		@Override
		public PortInfo[] getTCPPortInfo() throws ConnectException,
				IOException {
			return null;
		}

		@Override
		public long getEpochTime() throws ConnectException, IOException {
			return 0;
		}

		@Override
		public RemoteTimeZone getTimeZone() throws ConnectException,
				IOException {
			return null;
		}

		@Override
		public Charset getRemoteCharset() throws ConnectException,
				FileNotFoundException, UnsupportedEncodingException {
			return null;
		}

		@Override
		public Charset getRemoteCharset(CharsetType charsetType)
				throws ConnectException, FileNotFoundException,
				UnsupportedEncodingException {
			return null;
		}

		public String getCharset() {
			return null;
		}

		@Override
		public String getLineSeparator() {
			return null;
		}

		@Override
		public String getCanonicalHostname() throws UnknownHostException {
			return null;
		}

		public void setCharset(String charset) throws UnsupportedEncodingException {
		}

		@Override
		public void setConversionCharset(Charset charset) {
		}

		@Override
		public ConvertingReader getFileReader(String remotePath) throws IOException {
			return null;
		}

		@Override
		public ConvertingReader getFileReader(String remotePath, CharsetDecoder decoder,
				String lineSeparator) throws IOException {
			return null;
		}

		@Override
		public ConvertingWriter getFileWriter(String remotePath, boolean append) throws IOException {
			return null;
		}

		@Override
		public ConvertingWriter getFileWriter(String remotePath, CharsetEncoder encoder,
				String lineSeparator, boolean append) throws IOException {
			return null;
		}

		@Override
		public void chmod(String remotePath, String mode) throws ConnectException,
				FileNotFoundException, IOException {
		}

		@Override
		public void setLineSeparator(String separator) {
		}

		@Override
		public void setHostname(String hostname) {
		}

		@Override
		public void setPassword(byte[] password) {		}

		/**
		 * The new value is used by later _run calls.
		 */
		@Override
		public void setInternalRunTimeout(int timeoutms) {
			    timeout_run = timeoutms;
		}

		@Override
		public void setTimeout(int timeoutms) {
			    timeout_conn = timeoutms;
		}

		@Override
		public void setUsername(String username) {
			this.username = username;
		}

		/**
		 * An empty or whitespace-only command returns null without running anything; the session
		 * check comes first in either case.
		 */
		@Override
		public ProgramOutput run(String command)
	         throws ConnectException, FileNotFoundException {
			logger.entering("RSSHProtocol","run");
			ProgramOutput po = null;
			if(!inSession()){
				throw new ConnectException("Not in session!");
			}
			if(null != command && 0 != command.trim().length()){
				po = _run(command);
			}
			 logger.exiting("RSSHProtocol","run");
			 return po;
		}
		/**
		 * A timeout of 0 or more replaces timeout_run for this call only and is restored
		 * afterwards; a negative timeout keeps the current value. Example: with timeout_run at 0,
		 * run(cmd, 5000) makes _run schedule a 5-second timer, then timeout_run goes back to 0.
		 * Passing 0 runs this call with no timer.
		 */
		@Override
        public ProgramOutput run(String command, int timeout) 
            throws ConnectException, FileNotFoundException {
            logger.entering("RSSHProtocol","run", new String[]{command, Integer.toString(timeout) });
			logger.entering("RSSHProtocol","run");
			ProgramOutput po = null;
			if(!inSession()){
				throw new ConnectException("Not in session!");
			}
			if((null != command) && (0 != command.trim().length())){
	            int save_timeout = timeout_run;
	            if(0 <= timeout){
	                timeout_run  = timeout;
	            }
				 po = _run(command);
	            if(0 <= timeout){
	                timeout_run  = save_timeout;
	            }
			}

			 logger.exiting("RSSHProtocol","run");
			 return po;
		}
		/**
		 * Starts the command, optionally schedules a one-shot timer, reads all of stdout and then
		 * all of stderr, waits for the process and stores the trimmed text and the exit status in
		 * a new ProgramOutputRSSH. A read error is logged, and the text read so far is kept.
		 */
		private ProgramOutput _run(String command) {
			logger.entering("RSSHProtocol","_run",command);
			logger.entering("RSSHProtocol","_run");
			ProgramOutputRSSH po = new ProgramOutputRSSH();
			final int FILE_BUFFER = 8192;
			byte[] line = new byte[FILE_BUFFER];
			
			SecureProcess process = sshSession.executeCommand(command,false);
			InputStream  rso = process.getInputStream();
			InputStream  rse = process.getErrorStream();
			
			StringBuffer final_stdout = new StringBuffer("");
			StringBuffer final_stderr = new StringBuffer("");
			int readBytes;
			if(process != null){
				if(timeout_run>0){
		            // Fires once after timeout_run milliseconds. If getExitStatus throws
		            // IllegalThreadStateException, the process counts as still running, so po is
		            // marked timed out and the process is closed. The timer is cancelled either
		            // way, so its thread ends after this single run.
		            Timer timer = new Timer();
		            // Close the process if it has not finished when the run timeout expires.
		            timer.schedule(new TimerTask(){    	
		                   public void run(){
		                	   try{
		                		   process.getExitStatus();
		                	   }catch(IllegalThreadStateException e){
		                		   logger.logp(Level.INFO, "RSSHProtocol", "_run","The process is time out!");
		                		   po.setTimeoutExpired(true);
		                		   try {
		                			   process.close();
		                		   } catch (IOException e1) {
		                		   }
		                	   }finally{
		                		   timer.cancel();
		                	   }
		                   }
		                }, timeout_run);		
		                }
				try {
		            // Stops when read returns 0 or -1; each chunk is decoded with ISO-8859-1 on
		            // its own.
		            while((readBytes = rso.read(line,0,FILE_BUFFER)) > 0){
						String fline = new String(line,0,readBytes,CHARSET.name()); 
						logger.logp(Level.INFO,"RSSHProtocol","_run:rso",fline);
						final_stdout.append(fline);
					}
				} catch (IOException e) {
					logger.logp(Level.WARNING,"RSSHProtocol","_run:rso",e.toString());
				}

				try {
	               while((readBytes = rse.read(line,0,FILE_BUFFER)) > 0){
						String fline = new String(line,0,readBytes,CHARSET.name()); 
						logger.logp(Level.INFO,"RSSHProtocol","_run:rse",fline);
						final_stderr.append(fline);
					} 
				} catch (IOException e) {
					logger.logp(Level.WARNING,"RSSHProtocol","_run:rse",e.toString());
				}   
	              
	               try{
		             // An interrupt while waiting is ignored, and the exit status is read right
		             // after.
		             process.waitFor();   
	               }catch(InterruptedException ie){
	               }
	             
				// trim removes leading and trailing whitespace, including the final newline, which
				// is why callers compare stdout with plain strings such as "0" or "1".
				po.setStdout(final_stdout.toString().trim().getBytes());
				po.setStderr(final_stderr.toString().trim().getBytes());
				po.setReturnCode(process.getExitStatus());
				
				try {
					// Closes only if still open, since the timer task may already have closed the
					// process.
					if(process.isOpen())
						process.close();
				} catch (IOException e) { 
				}
			}
			
			logger.exiting("RSSHProtocol","_run");
			return po;
		}


		@Override
		public void putDir(String localDir, String remotePath)
				throws ConnectException, FileNotFoundException, IOException {
		}

		/**
		 * The local file must be readable. Starts "scp -t" on the quoted remote path and hands the
		 * streams to _putFile; the streams and the process are closed whether or not the transfer
		 * failed.
		 */
		@Override
		public void putFile(String localFile, String remotePath)
				throws ConnectException, FileNotFoundException, IOException {
			logger.entering("RSSHProtocol","putFile");
			if(!inSession()){
				throw new ConnectException("Not in session!");
			}
	         File file = new File(localFile);
	         if(!file.canRead()){
	        	 FileNotFoundException e = new FileNotFoundException(file.getPath());
	        	 throw e;
	         }
	         
	         String command = PUTFILE_COMMAND + shellQuote(remotePath) + "\n";
	         SecureProcess process = sshSession.executeCommand(command, false);

	         if(process != null){
	        	 OutputStream out = process.getOutputStream();
	        	 InputStream  in  = process.getInputStream();
	        	 try{
	        		 logger.logp(Level.INFO,"RSSHProtocol","putFile","transfer "+localFile);
	        		 _putFile(out,in,localFile);
	        		 logger.logp(Level.INFO,"RSSHProtocol","putFile","done");
	        	 }
	        	 catch (FileNotFoundException e) {
		   			  logger.logp(Level.WARNING,"RSSHProtocol","putFile",e.toString());
				      throw e;
		   		  }
		           catch(IOException e){
		        	logger.logp(Level.WARNING,"RSSHProtocol","putFile",e.toString());
	               throw e;
		        	} finally{
		        		if(out != null) out.close();
		        		if(in  != null) in.close();
		        		process.close();
		        	}
	         }
			logger.exiting("RSSHProtocol","putFile");

		}

		@Override
		public void putFile(File localFile, String remotePath)
				throws ConnectException, FileNotFoundException, IOException {
		}

		@Override
		public void putFile(String localFile, String remotePath, int timeout)
				throws ConnectException, FileNotFoundException, IOException {

			// Runs the two-argument putFile on a worker thread and waits at most timeout
			// milliseconds for it. Per Object.wait, a timeout of 0 waits without limit.
			if (logger.isLoggable(Level.FINEST)) {
                final Object[] params = { localFile, remotePath, timeout };
                logger.entering("RSSHProtocol", "putFile", params);
            }

			// Local worker class: it records any failure in throwable and clears active when
			// putFile returns or throws.
			class Worker extends Thread{
				private Object monitor = new Object();
				private boolean active = true;
			    private String localPath;
			    private String remoteParentPath;
			    private Throwable throwable;

				public Worker(String localPath, String remoteParentPath){
					super();
					this.localPath = localPath;
				    this.remoteParentPath = remoteParentPath;
				}
				public void run(){
					try{
						putFile(localPath,remoteParentPath);
					}catch(Throwable t){
						throwable = t;
					}finally{
						// active is cleared before notifyAll, so the caller sees the finished
						// state once it reacquires the monitor.
						active = false;
						synchronized(monitor){
							monitor.notifyAll();
						}
					}
				}
			}
			Worker worker = new Worker(localFile,remotePath);
			// A daemon thread, so a transfer abandoned after a timeout does not keep the JVM
			// alive.
			worker.setDaemon(true);
			// The caller holds the monitor before starting the worker. The worker's notifyAll
			// needs that monitor, so it cannot run until the caller is already waiting, and the
			// wake-up cannot be missed.
			synchronized(worker.monitor){
				worker.start();
				try{
					worker.monitor.wait(timeout);
				}catch(InterruptedException e){
					throw new IOException("Operation interrupt!");
				}
			}
			// Still active after the wait means the time ran out, so the worker is interrupted and
			// the call fails with an IOException.
			if(worker.active){
				worker.interrupt();
				throw new IOException("CTGRI0049E: Operation timeout!");
			}
			
			// Rethrows the worker's ConnectException, FileNotFoundException or IOException with
			// its original type.
			if(null != worker.throwable){
				if(worker.throwable instanceof ConnectException){
					throw (ConnectException)worker.throwable;
				} else if(worker.throwable instanceof FileNotFoundException){
					throw (FileNotFoundException)worker.throwable;
				} else if(worker.throwable instanceof IOException){
					throw (IOException)worker.throwable;
				}	
			}	
			logger.exiting("RSSHProtocol","putFile");
		}
		    
		/**
		 * Performs the scp sink exchange: a "C0644 <size> <name>\n" header, an ack, exactly size
		 * bytes, a zero byte, an ack, then "E\n" and a final ack. Example: a 20000-byte report.txt
		 * sends "C0644 20000 report.txt\n", then chunks of 8192, 8192 and 3616 bytes. The mode is
		 * always 0644, whatever the local permissions. A non-null ack becomes a ConnectException.
		 */
		private void _putFile(OutputStream out,InputStream in, String localFile) throws FileNotFoundException,IOException{
			logger.entering("RSSHProtocol","_putFile");
			File file = new File(localFile);
	        long filesize = file.length();

	        // Send C0644 command with file size and file name
	        String command = "C0644 "+filesize+" "+ file.getName() + "\n";
			logger.logp(Level.FINEST,"RSSHProtocol","_putFile","SCP command :"+command.trim());
	        out.write(command.getBytes()); out.flush();
	        String ackReturn = checkAck(in);
	 		if (ackReturn!= null){
	 			throw new ConnectException("Connection Exception: "+ackReturn);
	 		}
	        // Send a content of file
	        FileInputStream fis = new FileInputStream(localFile);
	        byte[] buffer= new byte[8192];
	        int  len;
	 		while(filesize > 0){
	 			// Each read is capped by the bytes remaining, so exactly the announced length is
	 			// sent.
	 			len = fis.read(buffer,0,((filesize<=buffer.length)?(int)filesize:buffer.length));
	 			if(len > 0){
	 				out.write(buffer,0,len); out.flush();
	 				filesize -= len;
	 			}
	 		}
	 		fis.close();

	 		// Send '\0'
	 		out.write(0); out.flush();

	 		ackReturn = checkAck(in);
	 		if (ackReturn!= null){
	 			throw new ConnectException("Connection Exception: "+ackReturn);
	 		}

	        // Send 'E'
	 		out.write("E\n".getBytes()); out.flush();

	 		ackReturn = checkAck(in);
	 		if (ackReturn!= null){
	 			throw new ConnectException("Connection Exception: "+ackReturn);
	 		}
	 		logger.exiting("RSSHProtocol","_putFile");
		
		}

		
		/**
		 * Reads one status byte. A 0 or end of stream returns null for success. A 1 or 2 is
		 * followed by a message, returned up to and including its line feed. Any other byte value
		 * also returns null. An IOException returns its localized message.
		 */
		private String checkAck(InputStream in){
			String rc = null;
			try {
				int b = in.read();
				if(b == 0 || b == -1) rc = null;
				if(b == 1 || b == 2){
                	StringBuffer sb = new StringBuffer();
                	int c;
                	do {
                		c = in.read();
                		sb.append((char) c);
                	} while (c != '\n');
                	  
                	rc = sb.toString();
				}
			} catch (IOException e) {
				rc = e.getLocalizedMessage();
			} 
			return rc;
		}

		/**
		 * Quotes an argument for the remote shell, keeping a leading "~/" home prefix.
		 */
		private String shellQuote(String arg) {
			// Examples: "~" stays ~. "~/my dir" becomes ~/'my dir', so the home prefix still
			// expands. "it's" becomes 'it'\''s', which closes the quote, adds an escaped quote and
			// reopens. A newline is closed out of the single quotes and placed inside double
			// quotes.
			if ("~".equals(arg)) {
				return arg;
			}
			if (arg.startsWith("~/")) {
				return "~/" + shellQuote(arg.substring(2));
			}
			return "'" + arg.replace("'", "'\\''").replace("\n", "'\"\n\"'") + "'";
		}

		/* (non-Javadoc)
		 * @see com.ibm.tivoli.remoteaccess.RemoteAccess#putFile(java.io.File, java.lang.String, int)
		 */
		@Override
		public void putFile(File localFile, String remotePath, int timeout)
				throws ConnectException, FileNotFoundException, IOException {
		}

		public long getTimestamp(String remotePath)
				throws FileNotFoundException, ConnectException {
			return 0L;
		}

		/* (non-Javadoc)
		 * @see com.ibm.tivoli.remoteaccess.RemoteAccess#isProtocolAvailable()
		 */
		@Override
		public boolean isProtocolAvailable() {
			return false;
		}

		/* (non-Javadoc)
		 * @see com.ibm.tivoli.remoteaccess.RemoteAccess#mkDir(java.lang.String)
		 */
		@Override
		public void mkDir(String remotePath) throws ConnectException,
				FileNotFoundException, IOException {
		}


		/* (non-Javadoc)
		 * @see com.ibm.tivoli.remoteaccess.RemoteAccess#killProcess(com.ibm.tivoli.remoteaccess.ProcessInfo, boolean)
		 */
		@Override
		public void killProcess(ProcessInfo process, boolean force)
				throws ConnectException, IOException {
		}

		/* (non-Javadoc)
		 * @see com.ibm.tivoli.remoteaccess.RemoteAccess#getConversionCharset()
		 */
		@Override
		public Charset getConversionCharset() {
			return null;
		}

		/* (non-Javadoc)
		 * @see com.ibm.tivoli.remoteaccess.RemoteAccess#rename(java.lang.String, java.lang.String)
		 */
		@Override
		public void rename(String oldPath, String newPath)
				throws ConnectException, FileNotFoundException, IOException {
		}

		/* (non-Javadoc)
		 * @see com.ibm.tivoli.remoteaccess.RemoteAccess#getProcessInfo(int)
		 */
		@Override
		public ProcessInfo[] getProcessInfo(int filter)
				throws ConnectException, IOException {
			return null;
		}

		/* (non-Javadoc)
		 * @see com.ibm.tivoli.remoteaccess.RemoteAccess#getTCPPortInfo(int)
		 */
		@Override
		public PortInfo[] getTCPPortInfo(int filter) throws ConnectException,
				IOException {
			return null;
		}

		/* (non-Javadoc)
		 * @see com.ibm.tivoli.remoteaccess.RemoteAccess#mkRandomDirectory(java.lang.String)
		 */
		@Override
		public String mkRandomDirectory(String parentPath)
				throws ConnectException, FileNotFoundException, IOException {
			return null;
		}

		/* (non-Javadoc)
		 * @see com.ibm.tivoli.remoteaccess.RemoteAccess#shutdown(boolean, java.lang.String, int)
		 */
		@Override
		public void shutdown(boolean reboot, String message, int time)
				throws ConnectException, RemoteAccessAuthException, IOException {
		}
	}

		

	// Only builds the protocol object and stores it as rSession, marks the protocol as "SSH" and
	// resets osType to OTHER; no connection is made until beginSession.
	RSSHRemoteSessionImpl(String strUsername, String strPassword, String strHostname) {
		logger.entering(CLASSNAME,"RSSHRemoteSessionImpl");
		rsshProtocol = new RSSHProtocol(strUsername,strPassword,strHostname);
		this.rSession = rsshProtocol;
		this.strSessionProtocol = "SSH";
		osType = OTHER;
		logger.exiting(CLASSNAME,"RSSHRemoteSessionImpl");
	}
	

	// Same as the password constructor, but the protocol authenticates with the given key pair.
	RSSHRemoteSessionImpl(KeyPair keypair, String strUsername, String strHostname) {
		logger.entering(CLASSNAME,"RSSHRemoteSessionImpl");
		rsshProtocol = new RSSHProtocol(keypair, strUsername, strHostname);
		this.rSession = rsshProtocol;
		this.strSessionProtocol = "SSH";
		osType = OTHER;
		logger.exiting(CLASSNAME,"RSSHRemoteSessionImpl");
	}
	
	@Override
	public SecureSession getSecureSession(){
		// Returns null until beginSession has created a session.
		return rsshProtocol.getSecureSession();
	}
	

	@Override
	public String getServerVersion() throws ConnectException {
		return rsshProtocol.getServerVersion();
	}
	

	@Override
	public RemoteProcess exec(String command) throws ConnectException,
			RemoteAccessAuthException {
		return null;
	}


	@Override
	public HostKey getHostKey() throws ConnectException {
		return null;
	}
	

	@Override
	public void chgrp(String remotePath, String group) throws ConnectException,
			IOException {
	}
	

	@Override
	public void chown(String remotePath, String owner) throws ConnectException,
			IOException {
	}

	@Override
	public String[] getEnv() {
		return null;
	}

	@Override
	public void setEnv(String strVar, String value) throws ConnectException {
	}
	

	

	@Override
	public void installKey(PublicKey publicKey)
			throws ConnectException, IOException {
		logger.entering(CLASSNAME,"installKey");
		rsshProtocol.installKey(publicKey);
		logger.exiting(CLASSNAME,"installKey");
	}

	@Override
	public void installKey(File publicKeyFile)	throws FileNotFoundException,
			ConnectException, IOException {
		logger.entering(CLASSNAME,"installKey");
        rsshProtocol.installKey(publicKeyFile);
		logger.exiting(CLASSNAME,"installKey File");
	}
	
	public int getOSType(){
		logger.entering(CLASSNAME,"getOSType");
		 // When no session is open, this opens one only to run the osType probe and then ends it.
		 // Connect and authentication errors are logged and swallowed, leaving osType unchanged
		 // (OTHER if never probed). When a session is already open, the value set by its
		 // beginSession is returned with no new probe.
		 if(!this.rSession.inSession()){
			 try {
				this.rSession.beginSession();
			} catch (ConnectException e) {
				logger.logp(Level.WARNING,CLASSNAME,"getOSType","exception : "+e);
			} catch (RemoteAccessAuthException e) {
				logger.logp(Level.WARNING,CLASSNAME,"getOSType","exception : "+e);
			} catch(Exception e){
				logger.logp(Level.WARNING,CLASSNAME,"getOSType","exception : "+e);
			}finally{
				if(this.rSession != null)
				    this.rSession.endSession();
			}
		 }
		 logger.exiting(CLASSNAME,"getOSType");
		 return osType;
	}
	
	public void cp(String srcPath, String desPath, boolean recursive)
			throws IOException {
		logger.entering(CLASSNAME,"cp");
		((RSSHProtocol)rSession).cp(srcPath,desPath,recursive);
		logger.exiting(CLASSNAME,"cp");
	}

	public int getFreePhysicalMemory() throws ConnectException {
			return 0;
		}

	public int getFreeVirtualMemory() throws ConnectException {
			return 0;
	    }

	public long getTimestamp(String remotePath) throws FileNotFoundException,
			ConnectException {
			return 0L;
	    }

	public int getVirtualMemory() throws ConnectException {
			return 0;
		}
    }
