/*
 * Runs a listener on the loopback address that accepts command-line client connections one at a
 * time on a single background thread, does a small binary handshake, and hands each valid request
 * to TWGCLIService as a queued element. initialize must be called first: it seeds the 8-byte key,
 * binds the server socket and starts the processor thread. terminate clears the executing flag and
 * closes the socket so that loop ends. Per connection, the thread reads a command code and
 * protocol version, sends back the incremented key, reads a length-prefixed body and builds a
 * CLISocketNewCmdPackage from body and key. Rejected requests get a completion code and the loop
 * closes their socket; accepted ones keep it open inside the queue element.
 */
package com.syrerio.twg.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.syrerio.twg.engine.TWGGatewayInitException;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.SecureRandom;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright
("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")

final class CLISocketDaemon
{
	private static final Package  PACKAGE_NAME = CLISocketDaemon.class.getPackage();
	private static final String CLASS_NAME = CLISocketDaemon.class.getName();
	private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());
	
	// The client must send this as its second byte; any other value makes readRequestPackage
	// return null.
	public static final byte VERSION      = 2;

	// One-byte message codes; only CMD_NEW is read here, while CMD_STDOUT and CMD_STDERR tag the
	// writers built in processConnection.
	static final byte CMD_NEW           = 1;
	static final byte CMD_STDOUT        = 10;
	static final byte CMD_STDERR        = 11;	
	static final byte CMD_STDIN_REQ     = 12;
	static final byte CMD_STDIN_REQ_NE  = 13;
	static final byte CMD_STDIN_RESP    = 14;
	static final byte CMD_COMPLETE      = 20;
	static final byte CMD_GETENV_REQ    = 30;
	static final byte CMD_GETENV_RESP   = 31;
	static final byte CMD_GETENV_ALL_REQ  = 32;
	static final byte CMD_GETENV_ALL_RESP = 33;
	static final byte CMD_GETCWD_REQ    = 35;
	static final byte CMD_GETCWD_RESP   = 36;
	static final byte CMD_GETFILE_REQ   = 40;
	static final byte CMD_GETFILE_RESP  = 41;

	// Evaluates to 4044, bound only on the loopback address.
	public static final int CLI_SOCKET_PORT = 4000+44;	
	// arg : max number of pending connections, additional are rejected
	private static final int CLISOCKET_BACKLOG = 20; 


	/** The local address - used for loopback security */
	private static InetAddress loopbackAddr = null;
	// Created by initialize, used as the lock in accept, and closed by terminate, which also ends
	// a blocked accept.
	private static ServerSocket serverSocket = null;
	
	private static CLISocketProcessor sProcessor = null;
	// volatile so the processor thread sees the write made by terminate and leaves its loop.
	private static volatile boolean executing = false;


    /*
     * The key will be incremented each time a user connects to the SocketDaemon.
     * Initially a random 8 byte array will be generated and will be 
     * incremented for every call to readRequestPackage
     * This 8 byte key will also be use to send to the client to let the client know what the 
     * key to be used while sending the command package. This variable is access only by 
     * the thread CLISocketProcessor who is the only user of readRequestPackage. 
     * Hence not need for any kind of synchronization.
     */
    private static byte [] buf_key = null ;




    private CLISocketDaemon() {
    }  

	/**
	 * Initialize the CLI socket daemon.
	 *
	 */

	public static void initialize() throws IOException, TWGGatewayInitException {

		String METHOD_NAME = "initialize"; 		
		if (logger.isLoggable(Level.FINER))
			   logger.entering(CLASS_NAME, METHOD_NAME);	
		     
		// SecureRandom makes the starting key value unpredictable, so later keys cannot be guessed
		// from the counter alone.
		Random random = new SecureRandom(); 
        
        buf_key = new byte[8];
        
        random.nextBytes(buf_key); 

		// Key control must succeed before anything is opened; on failure no socket or thread
		// exists yet.
		if ( ! SocketDaemonKeyControl.init())
			throw new TWGGatewayInitException("CLISocketDaemon Gateway could not be started due to key control failure");

		// get the address mapped with the local host name
		loopbackAddr = InetAddress.getByName ( null);

		if ( ! loopbackAddr.isLoopbackAddress())
			throw new TWGGatewayInitException ("CLISocketDaemon Gateway could not be started due loopback failure");

		serverSocket = new ServerSocket(CLI_SOCKET_PORT, CLISOCKET_BACKLOG, loopbackAddr);

		// Set before the thread starts so its first loop check passes.
		executing = true;

		sProcessor = new CLISocketProcessor();
		sProcessor.setName("CLISocketDaemon-Processor");
		// A daemon thread does not keep the JVM running on its own.
		sProcessor.setDaemon(true);
		sProcessor.start();
	
		if (logger.isLoggable(Level.FINER))
		   logger.exiting(CLASS_NAME, METHOD_NAME, "return success");	
		     
		
	}

	public static void terminate() {


		String METHOD_NAME = "terminate"; 
		if (logger.isLoggable(Level.FINER))
			   logger.entering(CLASS_NAME, METHOD_NAME);
			


		// The flag is cleared before the close, so when the blocked accept fails because of the
		// close, the loop sees false and stops instead of accepting again.
		executing = false;
		if (serverSocket != null)
			try {
				serverSocket.close();
			} catch (IOException e) {
				logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Error occured while closing CLI socket", e);
				// Takes a line number from the caller frame for the diagnostic record, using a
				// fixed value when the frame reports none.
				int lineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
				if(lineNumber <=0)
					lineNumber = 300;
				FfdcLogger.log(e, CLASS_NAME, lineNumber, new Object[0]);
			}
			
		
		
		if (logger.isLoggable(Level.FINER))
			   logger.exiting(CLASS_NAME, METHOD_NAME, "return success");
			

	}

	/**
	 * Implement a synchronized socket accept.
	 *
	 */

	private static Socket accept()
	{
			String METHOD_NAME = "accept"; 
			if (logger.isLoggable(Level.FINER))
				 logger.entering(CLASS_NAME, METHOD_NAME);
				

		// Holding the server socket's monitor serializes any callers for the whole blocking
		// accept.
		synchronized(serverSocket)
		{
			try {
				// Any failure, including the one caused by terminate closing the socket, is logged
				// and turned into null, which the run loop skips.
				return serverSocket.accept();
			} catch (Exception e)   
			{
				logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception occured while accepting socket connection", e);
				int lineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
				if(lineNumber <=0)
					lineNumber = 400;
				FfdcLogger.log(e, CLASS_NAME, lineNumber, new Object[0]);
				
				if (logger.isLoggable(Level.FINER))
					 logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 fail");
					
			}
		}
		
		return null;
	}

	/**
	 * Perform initial connection processing and pass
	 * on the connection to the TWGCLIService queue.
	 *
	 */
	private static boolean processConnection(final Socket s) throws IOException{

		String METHOD_NAME = "processConnection"; 	
		
		if (logger.isLoggable(Level.FINER))
			  logger.entering(CLASS_NAME, METHOD_NAME);
			  	  
		   
		final InputStream in = s.getInputStream();
		final OutputStream out = s.getOutputStream();
		// null means the header, length or body was unusable; the caller then closes the socket.
		CLISocketNewCmdPackage newCmdPkg = readRequestPackage(in, out);
		String clocalhost = "localhost";
		if (newCmdPkg == null)
		{
			if (logger.isLoggable(Level.FINER))
				 logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 false");
				
			return false;
		}
		
		else if(!newCmdPkg.parsePackage())
		{
			if (logger.isLoggable(Level.FINEST))
				   logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Invalid package "+newCmdPkg);
			
			// A body that does not parse is answered with completion code 101 and no stderr text.
			CLISocketQueueElement.executionComplete(101, out);
			if (logger.isLoggable(Level.FINER))
				 logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 false");
				
			return false;
		}

		// The stderr writer is made before command resolution so an unknown command can be
		// reported to the client.
		final Writer stderr = new SocketDaemonWriter(out,newCmdPkg.getCharset(),
                                                CMD_STDERR);

		if (!newCmdPkg.resolveCommand())
		{

			String msg = TWGCLIService.getString(newCmdPkg.getLocale(),"exec.err.InvalidCmd");
			if (logger.isLoggable(Level.FINEST))
				   logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "CLISocketDaemon.processConnection() Invalid cmd "+msg);
			
			stderr.write(msg);
			stderr.flush();
			if (logger.isLoggable(Level.FINEST))
				   logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Getting the handle to audit service");
			
	    	// Auditing of the refused command is best effort: skipped when the service is absent
	    	// or Task auditing is disabled, and audit errors are only logged.
	    	IAuditService auditService = CoreKernelBundleActivator.getService(IAuditService.class);
	    	if(auditService!=null){
	    		if (logger.isLoggable(Level.FINEST))
				   	logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "audit service is not null");
	    			
	    		IAuditCategory auditcategory;
	        	IAuditAction auditaction;
	        	auditcategory = auditService.getAuditCategory("Task");
	        	auditaction = auditService.getAuditAction("Task", "CLI_COMMAND_NOT_EXECUTED_RECORD");
	        	if(auditService.isAuditingEnabled(auditcategory)){
		    		try{
		    			if (logger.isLoggable(Level.FINEST))
		    				logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Sending message  to audit service");
		    			auditService.audit(auditcategory, auditaction,
		    					newCmdPkg.getUsername(),clocalhost, null, new String[] {newCmdPkg.getUsername(),clocalhost,newCmdPkg.getCommandName(), newCmdPkg.strArgs(), " "});
		    		}/*try ends*/
		    		catch(AuditException e){
		    			logger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "Unable to log the audit mesage", e);
		    			int lineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
		    			if(lineNumber <=0)
		    				lineNumber = 600;
		    			FfdcLogger.debug(e, CLASS_NAME, lineNumber, new Object[]{("value of newCommandPackage = "+newCmdPkg)});
		    		}
		    	}/*if ends*/
	    	}/*if ends*/
			
			
			// Completion code 2 ends the session after the error text has been flushed.
			CLISocketQueueElement.executionComplete(2, out);
			if (logger.isLoggable(Level.FINER))
				 logger.exiting(CLASS_NAME, METHOD_NAME, "return #4 false");
				
			return false;
		}
		
		if (logger.isLoggable(Level.FINER))
			   logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "CLISocketDaemon.processConnection() NewCmd:\n" + newCmdPkg);

		final Writer stdout = new SocketDaemonWriter(out,newCmdPkg.getCharset(),
                                                CMD_STDOUT);

		Reader stdin = new SocketDaemonReader(out,in,newCmdPkg.getCharset());

		// The socket and its streams now belong to the queue element; returning true tells the run
		// loop not to close them.
		TWGCLIQueueElement e = new CLISocketQueueElement(s,in,out,newCmdPkg,new String[0],stdout,stderr,stdin);

		TWGCLIService.enqueue(e);

		if (logger.isLoggable(Level.FINEST))
		   logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Successfully created CLISocketQueueElement object and enqueued it in TWGCLIService");
		
		if (logger.isLoggable(Level.FINER))
			   logger.exiting(CLASS_NAME, METHOD_NAME, "return #5 success");
			
		
		return true;
	}

	/**
	 * Reads the command package from the input stream.
	 *
	 * @param in InputStream of the socket 
    */
	private static CLISocketNewCmdPackage readRequestPackage(InputStream in, OutputStream out)
	throws IOException
	{
		String METHOD_NAME = "readRequestPackage"; 		
		if (logger.isLoggable(Level.FINER))
			   logger.entering(CLASS_NAME, METHOD_NAME);
			  

		
		// read returns -1 at end of stream, which also fails this check.
		int cmdCode = in.read();

		if (cmdCode != CMD_NEW) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,"Wrong command code recieved : "+cmdCode);
			if (logger.isLoggable(Level.FINER))
				 logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 null");
				
			return null;
		}
		int version = in.read();

		if (version != VERSION) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Failed ClientMismatch "+version);
			if (logger.isLoggable(Level.FINER))
				 logger.exiting(CLASS_NAME, METHOD_NAME, "return #2 null");
				
			return null;
		}


		// Adds one to the key as a big-endian 64-bit counter: a last byte of 0xFF wraps to 0x00
		// and carries into byte 6, and the loop stops at the first byte that did not wrap to zero.
		// Each connection with a valid header thus gets a new key.
		for(int i = 7; i >= 0; i--){
            buf_key[i]++;
            if(buf_key[i] != 0)
                break;
        }

        // The key is sent only after a valid header and before the length is read.
        out.write(buf_key);

		// The 4-byte length prefix follows the key exchange and is decoded by ReadULONG from
		// offset 0.
		byte[] buf_len = new byte[4];
		for(int i = 0; i < 4; i++)
			buf_len[i] = (byte)in.read();
           long len = IntelByteBuffer.ReadULONG(buf_len,0);
		// Lengths above Integer.MAX_VALUE are refused because the body is gathered into one byte
		// array.
		if (len < 0 || len > Integer.MAX_VALUE) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Invalid package length recieved : "+len);
			if (logger.isLoggable(Level.FINER))
				 logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 null");
			return null;
		}
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] chunk = new byte[8192];
		long idx = 0;
		if (logger.isLoggable(Level.FINEST))
			   logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "CLISocketDaemon.readRequestPackage() len = "+len);
			  
		// Reads at most 8192 bytes per call and never past len; for len 20000 that is at least
		// reads of 8192, 8192 and 3616. Short reads just loop, end of stream before len bytes
		// returns null, and len 0 yields an empty body.
		while (idx < len) {
			int l = in.read(chunk, 0, (int)Math.min(chunk.length, len-idx));
			if (l == -1) {
				if (logger.isLoggable(Level.FINEST))
					   logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Failed at data index: "+idx);
				if (logger.isLoggable(Level.FINER))
					 logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 null");
					
				return null;
			}
			data.write(chunk, 0, l);
			idx += l;
		}
		byte[] buf = data.toByteArray();

		// The package receives the static key array itself, whose contents change again when the
		// next connection is handled.
		CLISocketNewCmdPackage p = new CLISocketNewCmdPackage(buf, buf_key);
		if (logger.isLoggable(Level.FINEST))
			   logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "CLISocketNewCmdPackage recieved: "+p.toString());
			  
		if (logger.isLoggable(Level.FINER))
			   logger.exiting(CLASS_NAME, METHOD_NAME, "return #4 success");
			
		return p;
	}

	private static class CLISocketProcessor extends Thread
	{
		public void run()
		{
			String METHOD_NAME = "CLISocketProcessor.run()"; 	
			
			if (logger.isLoggable(Level.FINER))
				   logger.entering(CLASS_NAME, METHOD_NAME);
				   
			// processing becomes true only when processConnection enqueued the connection; the
			// cleanup below closes the socket in every other case, exceptions included.
			boolean processing = false;
			Socket s = null;

			while(executing) {
				try {
					processing = false;
					s = accept( );
					if(s == null)
					{
						if (logger.isLoggable(Level.FINEST))
							   logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "socket is null ");
							
						continue;
					}
					if (logger.isLoggable(Level.FINEST))
						   logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Received socket connection "+ s);
					
					processing = processConnection(s);

					// The output stream is closed before the socket itself.
					if (!processing &&
						s != null && !s.isClosed())
					{
							s.getOutputStream().close();
							s.close();
					}						

				} catch (Exception e) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					pw.println(e);
					e.printStackTrace(pw);
					pw.flush();
					
					logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception occured while processing socket connection: " + sw.toString(), e);
					int lineNumber   = Thread.currentThread().getStackTrace()[2].getLineNumber();
					if(lineNumber <=0)
						lineNumber = 100;
					FfdcLogger.log(e, this, lineNumber, new Object[] {("socket connection object is : "+s.toString())});
				}

				// Runs after an exception as well; the isClosed check stops it from closing again
				// a socket already closed above.
				try {
					if (!processing &&
						s != null && !s.isClosed())
					{
							s.getOutputStream().close();
							s.close();
					}						

				} catch (Exception e) {
					logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Exception occured while processing socket connection: ", e);
					int lineNumber   = Thread.currentThread().getStackTrace()[2].getLineNumber();
					if(lineNumber <=0)
						lineNumber = 200;
					FfdcLogger.log(e, this, lineNumber, new Object[] {("socket connection object is : "+s.toString())});
				}

				s = null;
			}
		}
	}

    // Standalone entry point that runs until one byte or end of input arrives on standard input,
    // then exits.
    public static final void main(String args[]) throws Exception {

    	// The CLI service is started first because every accepted connection is enqueued there.
    	TWGCLIService.initialize();
    	initialize();

    	System.in.read();
    	System.exit(0);

    }
}
