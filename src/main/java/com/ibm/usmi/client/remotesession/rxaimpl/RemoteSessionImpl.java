package com.ibm.usmi.client.remotesession.rxaimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.CharsetType;
import com.ibm.tivoli.remoteaccess.ConvertingReader;
import com.ibm.tivoli.remoteaccess.ConvertingWriter;
import com.ibm.tivoli.remoteaccess.FileInfo;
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
import com.ibm.tivoli.remoteaccess.RemoteTimeZone;
import com.ibm.usmi.client.remotesession.IRemoteSession;
import com.ibm.usmi.client.remotesession.IRemoteSessionConst;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.DataFormatException;
import java.util.zip.ZipException;

/**
 * Specifies the protocol that IBM Tivoli Remote Access is using and provides
 * access to the methods defined in the RemoteAccess class.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public abstract class RemoteSessionImpl implements IRemoteSession, IRemoteSessionConst, Cloneable {

    /**
     * Specify the protocol that is being used.
     */
    protected String strSessionProtocol = null;

    /**
     * Null until a subclass assigns it, and every method here dereferences it without a check. Any
     * call made before the subclass sets it throws NullPointerException.
     */
    protected RemoteAccess rSession = null;

    /**
     * Default connection timeout value.
     */
    public static final int DEFAULT_TIMEOUT = 120000; // 120 seconds.
    /**
     * Must stay declared above the static block. Static initializers run in textual order, so if
     * this field's "= DEFAULT_TIMEOUT" ran after the block, it would overwrite any value taken
     * from the system property and put it back to 120000.
     */
    private static int defaultRXAConnectionTimout = DEFAULT_TIMEOUT;

    public static final String CONNECTION_TIMEOUT = "com.ibm.usmi.client.remotesession.rxaimpl.connection_timeout";

    private static final String CLASSNAME = RemoteSessionImpl.class.getName();

    /**
     * Must also stay above the static block. That block logs while it runs, and a logger declared
     * below it would still be null at that point, failing class initialization with a
     * NullPointerException.
     */
    private static Logger logger = Logger.getLogger("com.ibm.usmi.client.remotesession.rxaimpl");
    
    /**
     * Connection timeout applied to the remote access object when a session is started.
     */
    private int connectionTimeout = RemoteSessionImpl.defaultRXAConnectionTimout;

    static {
    	// Allow the default connection timeout to be overridden globally through a system property.
        String rxaConnectionTimeoutString = System.getProperty(CONNECTION_TIMEOUT);
        // The property is read once, when the class is loaded. Setting it later with
        // System.setProperty does not change the default. If the property is absent, the default
        // stays at 120000 ms.
        if (rxaConnectionTimeoutString != null) {
            try {
                // Integer.valueOf rejects anything that is not a plain decimal int. For example,
                // "30s", " 30000" with surrounding spaces, and "3000000000" (beyond int range) all
                // throw NumberFormatException, which is caught below. The default is kept in those
                // cases.
                int rxaConnectionTimeoutInt = Integer.valueOf(rxaConnectionTimeoutString);
                // Zero and negative values are dropped without any log entry, so the default stays
                // 120000. The property therefore cannot select "wait forever", although
                // setTimeout(0) can.
                if (rxaConnectionTimeoutInt > 0) {
                    if (logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO, "RemoteSessionImpl timeout vaule is {0}", rxaConnectionTimeoutInt);
                    }
                    // Example: a property value of "30000" gives a 30 second connect timeout.
                    // Every instance created after class load starts with it, because the instance
                    // field copies this value at construction.
                    defaultRXAConnectionTimout = rxaConnectionTimeoutInt;
                }
            } catch (NumberFormatException ex) {
                logger.log(Level.WARNING, "Exception while trying to set thread timeout vaule {0}", rxaConnectionTimeoutString);
                logger.log(Level.WARNING, "Exception: ", ex);
            }
        }
    }

    @Override
    public String getSessionProtocol() {
        // Returns null until a subclass assigns strSessionProtocol.
        return strSessionProtocol;
    }

    /**
     * Creates a copy of the underlying remote access object.
     * 
     * Returns the clone of the underlying remote access object.
     * @throws CloneNotSupportedException 
     */
    @Override
    public Object clone() throws CloneNotSupportedException{
    	Object obj = null;
    	logger.entering(CLASSNAME, "clone()");
    	try {
        // The result is the wrapped object's own copy, not a RemoteSessionImpl. This wrapper's
        // protocol name and connectionTimeout are not carried with it.
        obj = rSession.clone();
    	} catch (CloneNotSupportedException e) {
        	logger.throwing(CLASSNAME, "clone()", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "clone()");
    	return obj;
    }

    /**
     * Creates a new session with the host machine. If no hostname is set, the
     * default will be localhost, and the username and password will be the ones
     * used to authenticate the current thread.<br>
     * <b>Note:</b> On Windows systems by default only administrators are able
     * to use this method, a user can change this behavior. For more information
     * see endSession().
     * 
     * @throws ConnectException
     *             if the session cannot be started
     * @throws RemoteAccessAuthException
     * @see #endSession()
     */
    @Override
    public void beginSession() throws ConnectException, RemoteAccessAuthException {
    	logger.entering(CLASSNAME, "beginSession()");
    	// connectionTimeout is pushed to the wrapped object on every begin. A timeout set on the
    	// wrapped object by any route other than setTimeout here is replaced at connect time.
    	try {
    		// Apply this session's connection timeout before connecting.
   	    	rSession.setTimeout(connectionTimeout);
   	    	if(logger.isLoggable(Level.FINEST)){
   	 			logger.log(Level.FINEST, "RemoteSessionImpl timeout vaule is {0}", connectionTimeout);
   	 		}
    		rSession.beginSession();
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "beginSession", e);
        	throw e;
		} catch (RemoteAccessAuthException e) {
        	logger.throwing(CLASSNAME, "beginSession", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "beginSession");
    }

    /**
     * Starts a development session to the given host name. If no hostname is
     * set, the default will be localhost, and the username and password will be
     * the ones used to authenticate the current thread.
     * <p>
     * Note that if a successful beginSession() call was made before with this
     * object the args() will be simply ignored, returning success. To be able
     * to connect to another node another instance of the object needs to be
     * created.
     * <p>
     * If already in session, does nothing.<br>
     * If host is null/empty then uses localhost/null/null.<br>
     * If host is not empty and user is null/empty and used to be in session,
     * then error; else reuses user/password.<br>
     * 
     * @param hostname
     *            the hostname to connect to
     * @throws ConnectException
     *             if the session cannot be started
     * @throws RemoteAccessAuthException
     * @see #endSession()
     */
    @Override
    public void beginSession(String hostname) throws ConnectException, RemoteAccessAuthException {
    	logger.entering(CLASSNAME, "beginSession(arg0)");
    		// Same timeout rule as the no-argument beginSession: the stored connectionTimeout is
    		// applied before connecting and replaces whatever the wrapped object held.
    		try {
        		// Apply this session's connection timeout before connecting.
       	    	rSession.setTimeout(connectionTimeout);
       	    	if(logger.isLoggable(Level.FINEST)){
       	 			logger.log(Level.FINEST, "RemoteSessionImpl timeout vaule is {0}", connectionTimeout);
       	 		}

    			rSession.beginSession(hostname);
    		} catch (ConnectException e) {
            	logger.throwing(CLASSNAME, "beginSession(arg0)", e);
            	throw e;
    		} catch (RemoteAccessAuthException e) {
            	logger.throwing(CLASSNAME, "beginSession(arg0)", e);
            	throw e;
    		}
    	logger.exiting(CLASSNAME, "beginSession(arg0)");
    }

    /**
     * Calls close on the connection and clovers. For OsAgent, this call sends
     * an "ABORT" command for Windows machines, or simply closes the connection
     * for other machines. Most of the time, "ABORT" should be the last call
     * made so no more connections are made afterwards. <br>
     * For secsh, this call sends a "bye" to the server, and kill the connection
     * to the server, bringing the server session to an end.
     * 
     * @see #beginSession()
     */
    @Override
    public void endSession() {
    	logger.entering(CLASSNAME, "endSession()");
    	rSession.endSession();
    	logger.exiting(CLASSNAME, "beginSession");
    }

    /**
     * Checks to see if we are currently in session, may be useful when creating
     * sessions from another RXA session to check weather endSession() should be
     * called.
     * 
     * @return If a session is currently active or not.
     * 
     */
    @Override
    public boolean inSession() {
        boolean bInSession = false;
    	logger.entering(CLASSNAME, "inSession()");
    	bInSession = rSession.inSession();
    	logger.exiting(CLASSNAME, "inSession");
    	return bInSession;
    }

    /**
     * Returns the connection timeout value (<i> 0 means wait forever. </i>).
     * 
     * @return The connection timeout value.
     */
    @Override
    public int getTimeout() {
        int iTimeout = 0;
    	logger.entering(CLASSNAME, "getTimeout()");
    	// Read from the wrapped object, not from connectionTimeout. It normally matches, because
    	// setTimeout and beginSession keep the two in step.
    	iTimeout = rSession.getTimeout();
    	logger.exiting(CLASSNAME, "getTimeout()");
    	return iTimeout;
    }

    /**
     * Sets the connection timeout <b>in milliseconds</b> (0 means wait
     * forever).
     * 
     * @param time
     *            timeout of the connection <b>in milliseconds</b>.
     */
    @Override
    public void setTimeout(int time) {
    	logger.entering(CLASSNAME, "setTimeout(arg0)");
    	// Stored here as well, so the next beginSession applies this value instead of the class
    	// default. There is no range check, unlike the system-property path: 0 and negative values
    	// are passed through as given.
    	connectionTimeout = time;
    	rSession.setTimeout(time);
    	logger.exiting(CLASSNAME, "setTimeout(arg0)");
    }

    /**
     * Retrieves a structure with system information, such as OS flavor, version
     * level, patch level, and server level.
     * 
     * @return It can be New_Win, New_Linux, New_AIX, New_S390,
     *         New_OS2,New_Solaris, New_HPUX, etc.
     * @throws ConnectException
     *             if the session cannot be started
     */
    @Override
    public OSInfo getOS() throws ConnectException {
        OSInfo osInfo = null;
    	logger.entering(CLASSNAME, "getOS()");
    	try {
    		osInfo = rSession.getOS();
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getOS()", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getOS()");
    	return osInfo;
    }

    /**
     * Most of the time remote calls returns pretty fast, but
     * some take a little longer, in particular when commands are launched using
     * run(). All timeouts of such calls are based on this value
     * and not on timeout set on connection level.
     * 
     * @see #setInternalRunTimeout(int)
     */
    @Override
    public int getInternalRunTimeout() {
        int iTimeout = 0;
    	logger.entering(CLASSNAME, "getInternalRunTimeout()");
    	iTimeout = rSession.getInternalRunTimeout();
    	logger.exiting(CLASSNAME, "getInternalRunTimeout()");
    	return iTimeout;
    }

    @Override
    public void setInternalRunTimeout(int timeout) {
    	logger.entering(CLASSNAME, "setInternalRunTimeout()");
    	// Unlike setTimeout, this value is not kept in this class. It lives only on the wrapped
    	// object and is not reapplied by beginSession.
    	rSession.setInternalRunTimeout(timeout);
    	logger.exiting(CLASSNAME, "setInternalRunTimeout()");
    }

    /**
     * Returns the amount of physical memory in bytes of the node. <b>Note:</b>
     * For which physical memory is not available, the API will return success
     * and set physical memory to 0.
     * 
     * @throws ConnectException
     *             if the session cannot be started
     */
    @Override
    public int getPhysicalMemory() throws ConnectException {
        int iPhysicalMem = 0;
    	logger.entering(CLASSNAME, "getPhysicalMemory()");
    	try {
    		iPhysicalMem = rSession.getPhysicalMemory();
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getPhysicalMemory()", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getPhysicalMemory()");
    	return iPhysicalMem;
    }

    /**
     * Returns the processor subtypes of the destination node, if any.
     */
    @Override
    public Processor[] getProcessor() throws ConnectException {
    	logger.entering(CLASSNAME, "getProcessor");
    	Processor[] processors;
    	try {
    		processors = rSession.getProcessor();
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getProcessor()", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getProcessor()");
    	return processors;
    }

    /**
     * Returns the processor family type and its corresponding OSTYPE. The
     * returned OSTYPE can only be used to open the following files tivGPPDB.db
     * and tivTJDB.db.
     * 
     * @throws ConnectException
     *             if the session cannot be started
     */
    @Override
    public ProcessorArchEnum getProcessorFamily() throws ConnectException {
        ProcessorArchEnum processorArchEnum = null;
    	logger.entering(CLASSNAME, "getProcessorFamily()");
    	try {
    		processorArchEnum = rSession.getProcessorFamily();
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getProcessorFamily", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getProcessorFamily()");
    	return processorArchEnum;
    }

    /**
     * Sends a file or directory to the host machine. If the file or directory
     * with the same name already exists on the destination computer it will be
     * overwritten.
     * 
     * @param localFile
     *            The existing file on the local machine to be send over.
     * @param remotePath
     *            Path on the remote machine in which the file will be stored,
     *            if empty or does not exist the file would be put in the default
     *            directory on the remote machine.
     * @throws ConnectException
     *             if the session cannot be started
     * @throws IOException
     * @throws FileNotFoundException
     */
    @Override
    public void putFile(String localFile, String remotePath) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "putFile(arg0, arg1)");
    	// ConnectException and FileNotFoundException are both subclasses of IOException. Their
    	// clauses must come before the IOException clause, or the compiler rejects them as
    	// unreachable. Every clause rethrows the same object, so callers still see the original
    	// type. The same pattern is used in the methods below.
    	try {
    		rSession.putFile(localFile, remotePath);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putFile(arg0, arg1)");
    }

    /**
     * Sends a file or directory to the host machine. If the file or directory
     * with the same name already exists on the destination computer it will be
     * overwritten.
     * 
     * @param localFile
     *            The existing file on the local machine to be send over.
     * @param remotePath
     *            Path on the remote machine in which the file will be stored,
     *            if empty or does not exist the file would be put in the default
     *            directory on the remote machine.
     * @throws ConnectException
     *             if the session cannot be started
     * @throws IOException
     * @throws FileNotFoundException
     */
    @Override
    public void putFile(File localFile, String remotePath) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "putFile(arg0, arg1)");
    	try {
    		rSession.putFile(localFile, remotePath);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putFile(arg0, arg1)");
    }

    /**
     * Sends a file to the host machine. If the file with the same name already
     * exists on the destination computer it will be overwritten.
     * 
     * @param localFile
     *            The existing file on the local machine to be send over.
     * @param remotePath
     *            The path on the remote machine in which the file will be
     *            stored, if empty or does not exist the file would be put in
     *            the default directory on the remote machine.
     * @param timeout
     *            The timeout value <b>in milliseconds</b> of the connection.
     */
    @Override
    public void putFile(String localFile, String remotePath, int timeout) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "putFile(arg0, arg1, arg2)");
    	try {
    		rSession.putFile(localFile, remotePath, timeout);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putFile(arg0, arg1, arg2)");
    }

    /**
     * Sends a file to the host machine. If the file with the same name already
     * exists on the destination computer it will be overwritten.
     * 
     * @param localFile
     *            The existing file on the local machine to be send over.
     * @param remotePath
     *            The path on the remote machine in which the file will be
     *            stored, if empty or does not exist the file would be put in
     *            the default directory on the remote machine.
     * @param timeout
     *            The timeout value <b>in milliseconds</b> of the connection.
     */
    @Override
    public void putFile(File localFile, String remotePath, int timeout) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "putFile(arg0, arg1, arg2)");
        try{
        	rSession.putFile(localFile, remotePath, timeout);
        } catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putFile(arg0, arg1, arg2)");
    }

    /**
     * Retrieves a file or a directory from the host machine. If the file or
     * directory with the same name already exists on the local computer it will
     * be overwritten.
     * 
     * @param remoteFile
     *            The name of the file to be retrieved.
     * @param localPath
     *            The path in which the file will be stored on the local
     *            machine, if empty or does not exist the file would be put in
     *            the default directory on the local machine.
     */
    @Override
    public void getFile(String remoteFile, String localPath) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "getFile(arg0, arg1)");
    	try {
    		rSession.getFile(remoteFile, localPath);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getFile(arg0, arg1)");
    }

    /**
     * Retrieves a file or a directory from the host machine. If the file or
     * directory with the same name already exists on the local computer it will
     * be overwritten.
     * 
     * @param remoteFile
     *            The name of the file to be retrieved.
     * @param localPath
     *            The path in which the file will be stored on the local
     *            machine, if empty or does not exist the file would be put in
     *            the default directory on the local machine.
     */
    @Override
    public void getFile(String remoteFile, File localPath) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "getFile(arg0, arg1)");
    	try {
    		rSession.getFile(remoteFile, localPath);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getFile(arg0, arg1)");
    }

    /**
     * Retrieves a file or a directory from the host machine. If the file or
     * directory with the same name already exists on the local computer it will
     * be overwritten.
     * 
     * @param remoteFile
     *            The name of the file to be retrieved.
     * @param localPath
     *            The path in which the file will be stored on the local
     *            machine, if empty or does not exist the file would be put in
     *            the default directory on the local machine.
     * @param timeout
     *            The timeout value <b>in milliseconds</b> of the connection.
     */
    @Override
    public void getFile(String remoteFile, File localPath, int timeout) throws ConnectException, FileNotFoundException, IOException {
		  
    	logger.entering(CLASSNAME, "getFile(arg0, arg1, arg2)");
    	try {
    		rSession.getFile(remoteFile, localPath, timeout);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1, arg2)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1, arg2)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getFile(arg0, arg1, arg2)");
    }

    /**
     * Retrieves a file or a directory from the host machine. If the file or
     * directory with the same name already exists on the local computer it will
     * be overwritten.
     * 
     * @param remoteFile
     *            The name of the file to be retrieved.
     * @param localPath
     *            The path in which the file will be stored on the local
     *            machine, if empty or does not exist the file would be put in
     *            the default directory on the local machine.
     * @param timeout
     *            The timeout value <b>in milliseconds</b> of the connection.
     */
    @Override
    public void getFile(String remoteFile, String localPath, int timeout) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "getFile(arg0, arg1, arg2)");
    	try {
    		rSession.getFile(remoteFile, localPath, timeout);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1, arg2)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1, arg2)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getFile(arg0, arg1, arg2)");
    }

    /**
     * put a ZIP file to the host machine. Extract the files in the ZIP file in
     * the destination directory of the host machine.
     * 
     * @param localFile
     *            Zip file to be put.
     * @param remoteDirectory
     *            Path to store the zip file.
     * @throws IOException
     * @throws ZipException
     * @throws FileNotFoundException
     * @throws ConnectException
     * @throws DataFormatException
     */
    @Override
    public void putZIPFile(String localFile, String remoteDirectory) throws IOException, ConnectException, FileNotFoundException, ZipException, DataFormatException {
    	logger.entering(CLASSNAME, "putZIPFile(arg0, arg1)");
    	try {
    		// ZipException is an IOException, so it is handled by the IOException clause.
    		// DataFormatException is not an IOException and needs its own clause.
    		rSession.putZIPFile(localFile, remoteDirectory);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "putZipFile(arg0, arg1)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "putZipFile(arg0, arg1)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putZipFile(arg0, arg1)", e);
        	throw e;
		} catch (DataFormatException e) {
        	logger.throwing(CLASSNAME, "putZipFile(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putZipFile(arg0, arg1)");
    }

    /**
     * Get a remote output stream.
     * 
     * @param remoteFile 
     * 			  The path of the new file to write.
     * @param append
     * 			  Whether or not to append (true) or overwrite (false) the file if it exists.
     * @return
     * 			  RemoteOutputStream
     */
    @Override
    public RemoteOutputStream getRemoteOutputStream(String remoteFile, boolean append) throws ConnectException, IOException {
        RemoteOutputStream remoteOutputStream = null;
    	logger.entering(CLASSNAME, "getRemoteOutputStream(arg0, arg1)");
    	try {
    		remoteOutputStream = rSession.getRemoteOutputStream(remoteFile, append);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getRemoteOutputStream(arg0, arg1)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getRemoteOutputStream(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getRemoteOutputStream(arg0, arg1)");
    	return remoteOutputStream;
    }

    /**
     * Get a remote input stream.
     * 
     * @param remoteFile
     * 			  The path of the file to read.
     * @return
     * 			  RemoteInputStream
     */
    @Override
    public RemoteInputStream getRemoteInputStream(String remoteFile) throws ConnectException, IOException, FileNotFoundException {
        RemoteInputStream remoteInputStream = null;
    	logger.entering(CLASSNAME, "getRemoteInputStream(arg0)");
    	try {
    		remoteInputStream = rSession.getRemoteInputStream(remoteFile);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getRemoteInputStream(arg0)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getRemoteInputStream(arg0)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getRemoteInputStream(arg0)");
    	return remoteInputStream;
    }

    /**
     * Runs the command specified on the command line and prints back the output
     * after the execution is complete. The destination directory will be set
     * automatically.
     * <p>
     * Note about Windows 2000 or 2K3: if the calling CIMOM is started by a user
     * with 'interact with desktop' enabled, the launched program will also be
     * granted 'interact with desktop'. This might cause some programs to hang,
     * like the temporarily popup of Windows 2k3 screensaver.
     * 
     * @param commandLine
     *            The command to be executed.
     * @return stdout and stderr 
     * @throws FileNotFoundException
     * @throws ConnectException
     * 
     * @see #run(String, int)
     */
    @Override
    public ProgramOutput run(String commandLine) throws ConnectException, FileNotFoundException {
        ProgramOutput programOutput = null;
    	logger.entering(CLASSNAME, "run(arg0)");
    	try {
    		programOutput = rSession.run(commandLine);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "run(arg0)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "run(arg0)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "run(arg0)");
    	return programOutput;
    }

    /**
     * Runs the command specified on the command line and prints back the output
     * after the execution is complete. The destination directory will be set
     * automatically.
     * 
     * @param commandLine
     *            The command to be executed.
     * @param timeout
     *            The timeout value <b>in milliseconds</b>. 0 means wait
     *            forever. Note: -1 means use internal timeout.
     * 
     * @see #run( String )
     */
    @Override
    public ProgramOutput run(String commandLine, int timeout) throws ConnectException, FileNotFoundException {
        ProgramOutput programOutput = null;
    	logger.entering(CLASSNAME, "run(arg0, arg1)");
    	try {
    		programOutput = rSession.run(commandLine, timeout);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "run(arg0, arg1)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "run(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "run(arg0, arg1)");
    	return programOutput;
    }

    /**
     * Gives a list of the directories or files in a path on the host machine.
     * The path needs to be specified in the conventions of the OS system.
     * 
     * @param remotePath
     *            Path of the directory.
     * @throws ConnectException
     * @throws FileNotFoundException
     */
    @Override
    public FileInfo[] listFiles(String remotePath) throws ConnectException, FileNotFoundException {
    	logger.entering(CLASSNAME, "listFiles(arg0)");
    	FileInfo[] fileInfo;
    	try {
    		fileInfo = rSession.listFiles(remotePath);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "listFiles(arg0)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "listFiles(arg0)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "listFiles(arg0)");
    	return fileInfo;
    }

    /**
     * Tests to see if the path of a directory or file given exists on the host
     * machine, if the path is rooted it will use that path, otherwise it will
     * use the current temp directory. The path needs to be specified in the
     * convention of the OS system.
     * 
     * @param remotePath
     *            Path of the directory or file.
     * 
     * @return boolean
     * 
     * @throws ConnectException
     *             if the session cannot be started
     */
    @Override
    public boolean exists(String remotePath) throws ConnectException {
        boolean bExists = false;
    	logger.entering(CLASSNAME, "exists(arg0)");
    	try {
    		bExists = rSession.exists(remotePath);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "exists(arg0)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "exists(arg0)");
    	return bExists;
    }

    /**
     * Deletes the file or directory given on the host machine. The path needs
     * to be specified in the conventions of the OS system.
     * 
     * @param remotePath
     *            Path of the directory or file.
     * @throws ConnectException
     * @throws FileNotFoundException
     * @throws IOException
     */
    @Override
    public void rm(String remotePath, boolean recursive, boolean force) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "rm(arg0, arg1, arg2)");
    	try {
    		rSession.rm(remotePath, recursive, force);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "rm(arg0, arg1, arg3)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "rm(arg0, arg1, arg3)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "rm(arg0, arg1, arg3)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "rm(arg0, arg1, arg3)");
    }

    /**
     * Retrieves the current directory on the host machine. The path needs to be
     * specified in the conventions of the OS system.
     * 
     * @return The path of the current directory.
     * @throws ConnectException
     *             if the session cannot be started
     */
    @Override
    public String getCurrentDirectory() throws ConnectException {
        String strCurrentDir = null;
    	logger.entering(CLASSNAME, "getCurrentDirectory()");
    	try {
    		strCurrentDir = rSession.getCurrentDirectory();
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getCurrentDirectory()", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getCurrentDirectory()");
    	return strCurrentDir;
    }

    /**
     * Sets the current directory on the host machine. The path needs to be
     * specified in the conventions of the OS system. On the windows platform
     * there is no way to set the current directory for the whole process, if
     * using multithread all operations must use full path and not relative
     * path.
     * 
     * @param remoteDirectory
     *            The path of the new current directory.
     * @return String The path of the old current directory
     * @throws ConnectException
     *             if the session cannot be started
     * @throws FileNotFoundException
     */
    @Override
    public String setCurrentDirectory(String remoteDirectory) throws ConnectException, FileNotFoundException {
        String strCurrentDir = null;
    	logger.entering(CLASSNAME, "setCurrentDirectory(arg0)");
    	try {
    		strCurrentDir = rSession.setCurrentDirectory(remoteDirectory);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "setCurrentDirectory(arg0)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "setCurrentDirectory(arg0)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "setCurrentDirectory(arg0)");
    	return strCurrentDir;
    }

    /**
     * Allows the user to retrieve the current directory the program use to
     * write temp files during connections.
     * 
     * @return String The path of the temp directory.
     * @throws ConnectException
     *             if the session cannot be started
     */
    @Override
    public String getTempDir() throws ConnectException {
        String strTempDir = null;
    	logger.entering(CLASSNAME, "getTempDir()");
    	try {
    		strTempDir = rSession.getTempDir();
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getTempDir()", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTempDir()");
    	return strTempDir;
    }

    /**
     * Creates a directory on path given, it does not create any parent
     * directory.
     * 
     * @param remoteDirectory
     *            The path of the new directory.
     * @throws ConnectException
     * @throws FileNotFoundException
     * @throws IOException
     */
    @Override
    public void mkDir(String remoteDirectory) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "mkDir(arg0)");
    	try {
    		rSession.mkDir(remoteDirectory);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "mkDir(arg0)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "mkDir(arg0)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "mkDir(arg0)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "mkDir(arg0)");
    }

    /**
     * Creates a directory on path given, if the directory already exists,
     * success is returned, it is also possible to create nested parents with
     * this call.
     * 
     * @param remoteDirectory
     *            The path of the new directory.
     * @throws ConnectException
     * @throws FileNotFoundException
     * @throws IOException
     */
    @Override
    public void mkDirs(String remoteDirectory) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "mkDirs(arg0)");
    	try {
    		rSession.mkDirs(remoteDirectory);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "mkDirs(arg0)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "mkDirs(arg0)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "mkDirs(arg0)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "mkDirs(arg0)");
    }

    /**
     * Copy recursively the directory and its files from the local directory to
     * the remote directory.
     * 
     * @param localDir
     *            Existing local source directory.
     * @param remoteDir
     *            Nonexistent remote directory.
     */
    @Override
    public void putDir(String localDir, String remoteDir) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "putDir(arg0, arg1)");
    	try {
    		rSession.putDir(localDir, remoteDir);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "putDir(arg0, arg1)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "putDir(arg0, arg1)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putDir(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putDir(arg0, arg1)");
    }

    /**
     * Creates a unique directory on path given.
     * 
     * @param remoteDirectory
     *            The path of the new directory.
     * @return String The name of the new directory
     * @throws ConnectException
     * @throws FileNotFoundException
     * @throws IOException
     */
    @Override
    public String mkRandomDirectory(String remoteDirectory) throws ConnectException, FileNotFoundException, IOException {
        String strRandomDir = null;
    	logger.entering(CLASSNAME, "mkRandomDirectory(arg0)");
    	try {
    		strRandomDir = rSession.mkRandomDirectory(remoteDirectory);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "mkRandomDirectory(arg0)", e);
        	throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "mkRandomDirectory(arg0)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "mkRandomDirectory(arg0)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "mkRandomDirectory(arg0)");
    	return strRandomDir;
    }

    /**
     * Retrieves how much free space is available on the specified directory on
     * the host machine. The path needs to be specified in the conventions of
     * the OS system.
     * 
     * @param remoteDirectory
     *            Path of the directory.
     * 
     * @return Free space available on the directory, or -1 if it could not be retrieved
     */
    @Override
    public long getFreeSpace(String remoteDirectory) throws ConnectException, FileNotFoundException {
        // Starts at -1 as the sentinel. Connect and not-found failures below are logged and not
        // rethrown, despite the throws clause, so callers must test for -1. Unchecked exceptions
        // still propagate.
        long lFreeSpace = -1;
    	logger.entering(CLASSNAME, "getFreeSpace(arg0)");
    	try {
    		lFreeSpace = rSession.getFreeSpace(remoteDirectory);
    	} catch (ConnectException e) {
        	// The exception is swallowed here; control falls through and -1 is returned.
        	logger.throwing(CLASSNAME, "getFreeSpace(arg0)", e);
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "getFreeSpace(arg0)", e);
		}
    	logger.exiting(CLASSNAME, "getFreeSpace(arg0)");
    	return lFreeSpace;
    }

    /**
     * Retrieves the hostname of the remote system.
     * 
     * @return hostname
     */
    @Override
    public String getHostname() {
        String strHost = null;
    	logger.entering(CLASSNAME, "getHostname()");
    	strHost = rSession.getHostname();
    	logger.exiting(CLASSNAME, "getHostname()");
    	return strHost;
    }

    /**
     * Sets the hostname of the remote system, useful to prevent name resolving.
     * 
     * @param hostname
     *            "localhost", a valid IP (xxx.xxx.xxx.xxx format) or hostname
     */
    @Override
    public void setHostname(String hostname) {
    	logger.entering(CLASSNAME, "setHostname(arg0)");
    	rSession.setHostname(hostname);
    	logger.exiting(CLASSNAME, "setHostname(arg0)");
    }

    /**
     * Retrieves the username of the remote system.
     * 
     * @return username
     */
    @Override
    public String getUsername() {
        String strUsername = null;
    	logger.entering(CLASSNAME, "getUsername()");
    	strUsername = rSession.getUsername();
    	logger.exiting(CLASSNAME, "getUsername()");
    	return strUsername;
    }

    /**
     * Sets the username of the remote system.
     * 
     * @param username
     *            the user to log in as
     */
    @Override
    public void setUsername(String username) {
    	logger.entering(CLASSNAME, "setUsername(arg0)");
    	rSession.setUsername(username);
    	logger.exiting(CLASSNAME, "setUsername(arg0)");
    }

    /**
     * Returns the password of the remote system.
     * 
     * @return password
     */
    @Override
    public byte[] getPassword() {
        byte[] bytePassword = null;
    	logger.entering(CLASSNAME, "getPassword()");
    	bytePassword = rSession.getPassword();
    	logger.exiting(CLASSNAME, "getPassword()");
    	return bytePassword;
    }

    /**
     * Sets the password of the remote system.
     * 
     * @param password
     *            the password of the user
     */
    @Override
    public void setPassword(byte[] password) {
    	logger.entering(CLASSNAME, "setPassword(arg0)");
    	rSession.setPassword(password);
    	logger.exiting(CLASSNAME, "setPassword(arg0)");
    }

    /**
     * Execute the command "chmod" of the given remote file. The command "chmod"
     * modifies the permissions of a file or directory on the remote system.
     * 
     * @param remotePath
     *            The remote file on which to execute the command "chmod".
     * @param mode
     *            A string which contains the mode of the chmod command.
     *            Information on the Chmod supported modes can be found in OS
     *            documentation.<br>
     *            Examples:<br>
     *            UNIX: "775", "u+w", "+s"
     *            <p>
     *            Windows: Access Control Lists
     * @throws ConnectException
     * @throws FileNotFoundException
     * @throws IOException
     */
    @Override
    public void chmod(String remotePath, String mode) throws ConnectException, FileNotFoundException, IOException {
    	logger.entering(CLASSNAME, "chmod(arg0, arg1)");
    	try {
    		rSession.chmod(remotePath, mode);
    	} catch (ConnectException e) {
    		logger.throwing(CLASSNAME, "chmod(arg0, arg1)", e);
    		throw e;
		} catch (FileNotFoundException e) {
        	logger.throwing(CLASSNAME, "chmod(arg0, arg1)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "chmod(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "chmod(arg0, arg1)");
    }

    /**
     * Check if the user provided as a parameter has been granted (even
     * indirectly) the privilege to login to the destination machine.
     * 
     * @param login
     *            The name of the user who is asking for the login privilege.
     * @throws ConnectException
     */
    @Override
    public boolean isPrivilegedLogin(String login) throws ConnectException {
        boolean bHasLoginPriviledge = false;
    	logger.entering(CLASSNAME, "isPrivilegedLogin(arg0)");
    	try {
    		bHasLoginPriviledge = rSession.isPrivilegedLogin(login);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "isPrivilegedLogin(arg0)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "isPrivilegedLogin(arg0)");
    	return bHasLoginPriviledge;
    }

    /**
     * Shutdown or reboot host machine. <br> The
     * caller of this API will need "Log on locally" privilege on that computer;
     * otherwise an exception will be thrown and the API will return with error.
     * <blockquote> <b>RXA on Windows Operating Systems:</b><br>
     * In order to run properly, RxA needs specific/adjusted rights & privileges
     * on the underlying Windows Operating System. Consequently a user who
     * attempts to run our functions (thru an account) should have the following
     * rights:
     * <ul>
     * <li><i>Logon as a service</i> (SeServiceLogonRight);
     * <li><i>Force shutdown from a remote system</i>, (SeRemoteShutdownPrivilege);
     * <li><i>Shut down the system</i> (SeShutdownPrivilege);
     * <li><i>Load and unload device drivers</i> (SeLoadDriverPrivilege);
     * <li><i>Create a pagefile</i> (SeCreatePagefilePrivilege);
     * <li><i>Bypass traverse checking</i> (SeChangeNotifyPrivilege).
     * <li><i>Change the system time</i> (SeSystemtimePrivilege) (<b>not
     * mandatory</b>);
     * </ul>
     * Rights and privileges (but for the first one) are assigned to a user
     * account from <b>Local Security Settings -> User Rights Assignment</b>
     * window
     * </blockquote>
     * 
     * @param reboot
     *            When this flag is set to "true" the machine is rebooted.
     * @param message
     *            This message could be broadcast to all consoles currently
     *            online.
     * @param delaySeconds
     *            Indicates the number of seconds the system will delay before
     *            the shutdown or reboot.
     * 
     * @throws ConnectException
     *             if the session cannot be started
     * @throws IOException
     */
    @Override
    public void shutdown(boolean reboot, String message, int delaySeconds) throws ConnectException, RemoteAccessAuthException, IOException {
    	logger.entering(CLASSNAME, "shutdown(arg0, arg1, arg2)");
    	try {
    		rSession.shutdown(reboot, message, delaySeconds);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "shutdown(arg0, arg1, arg2)", e);
        	throw e;
		} catch (RemoteAccessAuthException e) {
        	logger.throwing(CLASSNAME, "shutdown(arg0, arg1, arg2)", e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "shutdown(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "shutdown(arg0, arg1, arg2)");
    }

    /**
     * Retrieve running process list on host machine.
     * 
     * @throws ConnectException
     * @throws IOException
     */
    @Override
    public ProcessInfo[] getProcessInfo() throws ConnectException, IOException {
        ProcessInfo[] processInfo;
    	logger.entering(CLASSNAME, "getProcessInfo()");
    	try {
    		processInfo = rSession.getProcessInfo();
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getProcessInfo()",e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getProcessInfo())",e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getProcessInfo()");
    	return processInfo;
    }

    /**
     * Retrieves process information for the input process ID.
     * 
     * @param processID
     *            The process id of interest
     * @throws IOException
     * @throws ConnectException
     */
    @Override
    public ProcessInfo[] getProcessInfo(int processID) throws ConnectException, IOException {
        ProcessInfo[] processInfo;
    	logger.entering(CLASSNAME, "getProcessInfo(arg0)");
    	try {
    		processInfo = rSession.getProcessInfo(processID);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getProcessInfo(arg0)",e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getProcessInfo(arg0))",e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getProcessInfo(arg0)");
    	return processInfo;
    }

    /**
     * Obtain TCP port information
     * 
     * @param port
     *            the port to search for.
     * 
     * @return Array containing PortInfo Class, address, port and state
     * 
     * @throws ConnectException
     * @throws IOException
     */
    @Override
    public PortInfo[] getTCPPortInfo(int port) throws ConnectException, IOException {
    	PortInfo[] portInfo;
    	logger.entering(CLASSNAME, "getTCPPortInfo(arg0)");
    	try {
    		portInfo = rSession.getTCPPortInfo(port);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getTCPPortInfo(arg0)",e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTCPPortInfo(arg0))",e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTCPPortInfo(arg0)");
    	return portInfo;
    }

    /**
     * Obtain TCP port information for all ports.
     * 
     * @return Array containing PortInfo Class, address, port and state
     * 
     * @throws ConnectException
     * @throws IOException
     */
    @Override
    public PortInfo[] getTCPPortInfo() throws ConnectException, IOException {
    	PortInfo[] portInfo;
    	logger.entering(CLASSNAME, "getProcessInfo()");
    	try {
    		portInfo = rSession.getTCPPortInfo();
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getProcessInfo()",e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getProcessInfo())",e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getProcessInfo()");
    	return portInfo;
    }

    /**
     * Get environment variable value.
     * 
     * @param varname
     *            the name of the environment variable get
     * @return value of the environment variable
     * 
     * @throws ConnectException
     * @throws IOException
     */
    @Override
    public String getEnvValue(String varname) throws ConnectException, IOException {
    	String strEnv;
    	logger.entering(CLASSNAME, "getEnvValue(arg0)");
    	try {
    		strEnv = rSession.getEnvValue(varname);
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getEnvValue(arg0)",e);
        	throw e;
		} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getEnvValue(arg0)",e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getEnvValue(arg0)");
    	return strEnv;
    }

    /**
     * Retrieves the display name of the charset used on the remote system.
     * 
     * @see #setCharset(String)
     * @return the name of the remote charset, or null if it could not be
     *         retrieved.
     */
    public String getCharset() {
		  
        String strCharset = null;
    	logger.entering(CLASSNAME, "getCharset()");
        try{
        	Charset charset = rSession.getRemoteCharset();
        	// If the remote object returns a null charset, displayName throws
        	// NullPointerException. The catch below absorbs it, along with any other failure, and
        	// the method returns null.
        	strCharset = charset.displayName();
        } catch(Exception e){
        	logger.throwing(CLASSNAME, "getCharset()", e);
        }
    	// On the failure path this is still reached, because the exception is not rethrown; the
    	// method returns null.
    	logger.exiting(CLASSNAME, "getCharset()");
    	return strCharset;
    }

    /**
     * Retrieves the CONVERSION charset set for the current session.
     * <p>
     * It affects all the conversion operations. In fact all the text files are
     * converted before being actually sent. Every text read/write occurs
     * according to the interfaces specified in the charset encoding.
     * 
     * @see #setConversionCharset(Charset)
     * @return the charset to be used for the conversion protocol.
     */
    @Override
    public Charset getConversionCharset() {
    	Charset charset = null;
    	logger.entering(CLASSNAME, "getConversionCharset()");
    	charset = rSession.getConversionCharset();
    	logger.exiting(CLASSNAME, "getConversionCharset()");
    	return charset;
    }

    /**
     * Allows to change the charset used by conversion protocol.
     * <p>
     * It affects all the conversion operations. In fact all the text files are
     * converted before being actually sent. Every text read/write occurs
     * according to the interfaces specified in the charset encoding. Some
     * charset does not use ASCII as base for the standard characters. For such
     * cases, special care need to be put when managing remote files.
     * <p>
     * You need to set the new charset in every active connection before being
     * able to read from/send to them properly. All future connection object
     * will need to execute the same command as well to use the same charset.
     * 
     * @param charsetName
     *            the name of charset to use for this session.
     * */
    public void setCharset(String charsetName) throws Exception {
    	logger.entering(CLASSNAME, "setCharset(arg0)");
    	try {
    		// For a null name, Charset.forName throws IllegalArgumentException; for a bad or
    		// unknown name it throws IllegalCharsetNameException or UnsupportedCharsetException.
    		// All are unchecked and are logged and rethrown unchanged. The conversion charset is
    		// then left as it was, because the next line is never reached.
    		Charset CHARSET = Charset.forName(charsetName);
    		rSession.setConversionCharset(CHARSET);
    	} catch (Exception e) {
        	logger.throwing(CLASSNAME, "setCharset(arg0)",e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "setCharset(arg0)");
    }

    /**
     * Retrieves the LINE separator to be used for the current session.
     * 
     * @return String the LINE separator set for the current session.
     */
    @Override
    public String getLineSeparator() {
        String strLineSeparator = null;
    	logger.entering(CLASSNAME, "getLineSeparator()");
    	strLineSeparator = rSession.getLineSeparator();
    	logger.exiting(CLASSNAME, "getLineSeparator()");
    	return strLineSeparator;
    }

    /**
     * Allows to change LINE separator.
     * 
     * @param separator
     */
    @Override
    public void setLineSeparator(String separator) {
    	logger.entering(CLASSNAME, "setLineSeparator(arg0)");
    	rSession.setLineSeparator(separator);
    	logger.exiting(CLASSNAME, "setLineSeparator(arg0)");
    }

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset. <br>
     * <i>This function is similar to getFile() but applies a charset
     * conversion</i>. The conversion charset can affect the size of the file.
     * Switching charset to a charset with different number of characters per
     * byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localPath
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, String localPath) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1)");
    	try {
    		rSession.getTextFile(remoteFile, localPath);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTextFile(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1)");
    }

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset. <br>
     * <i>This function is similar to getFile() but applies a charset
     * conversion</i>. The conversion charset can affect the size of the file.
     * Switching charset to a charset with different number of characters per
     * byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localPath
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, File localPath) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1)");
    	try{
    		rSession.getTextFile(remoteFile, localPath);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTextFile(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1)");
    }

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset.
     * <p>
     * <b>Note:</b> <i>This function is similar to getFile() but applies a
     * charset conversion</i>. The conversion charset can affect the size of the
     * file. Switching charset to a charset with different number of characters
     * per byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localPath
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @param append
     *            false if a new file is to be created.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, String localPath, boolean append) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1, arg2)");
    	try {
    		rSession.getTextFile(remoteFile, localPath, append);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1, arg2)");
    }

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset.
     * <p>
     * <b>Note:</b> <i>This function is similar to getFile() but applies a
     * charset conversion</i>. The conversion charset can affect the size of the
     * file. Switching charset to a charset with different number of characters
     * per byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localPath
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @param append
     *            false if a new file is to be created.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, File localPath, boolean append) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1, arg2)");
    	try {
    		rSession.getTextFile(remoteFile, localPath, append);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1, arg2)");
    }

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset.
     * <p>
     * <b>Note:</b> <i>This function is similar to getFile() but applies a
     * charset conversion</i>. The conversion charset can affect the size of the
     * file. Switching charset to a charset with different number of characters
     * per byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localPath
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @param append
     *            false if a new file is to be created.
     * @param timeout
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, File localPath, boolean append, int timeout) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3)");
    	try {
    		rSession.getTextFile(remoteFile, localPath, append, timeout);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3)");
    }

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset.
     * <p>
     * <b>Note:</b> <i>This function is similar to getFile() but applies a
     * charset conversion</i>. The conversion charset can affect the size of the
     * file. Switching charset to a charset with different number of characters
     * per byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localPath
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @param append
     *            false if a new file is to be created.
     * @param timeout
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, String localPath, boolean append, int timeout) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3)");
    	try {
    		rSession.getTextFile(remoteFile, localPath, append, timeout);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3)");
	  }

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset.
     * <p>
     * <b>Note:</b> <i>This function is similar to getFile() but applies a
     * charset conversion</i>. The conversion charset can affect the size of the
     * file. Switching charset to a charset with different number of characters
     * per byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localPath
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @param timeout
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, String localPath, int timeout) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1, arg2)");
    	try {
    		rSession.getTextFile(remoteFile, localPath, timeout);
    	} catch (IOException e) {
    		logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1, arg23)");
	  }

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset.
     * <p>
     * <b>Note:</b> <i>This function is similar to getFile() but applies a
     * charset conversion</i>. The conversion charset can affect the size of the
     * file. Switching charset to a charset with different number of characters
     * per byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localPath
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @param timeout
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, File localPath, int timeout) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1, arg2)");
    	try{
    		rSession.getTextFile(remoteFile, localPath, timeout);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1, arg2)");
    }

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset. <br>
     * <i>This function is similar to getFile() but applies a charset
     * conversion</i>. The conversion charset can affect the size of the file.
     * Switching charset to a charset with different number of characters per
     * byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localPath
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @param remoteDecoder
     *            charset decoder to be used on the remote file.
     * @param localEncoder
     *            charset encoder to be used on the local file.
     * @param append
     *            false if a new file is to be created.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, String localPath, CharsetDecoder remoteDecoder, CharsetEncoder localEncoder, boolean append) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4)");
    	try{
    		rSession.getTextFile(remoteFile, localPath, remoteDecoder, localEncoder, append);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4)");
    }

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset.
     * <p>
     * <b>Note:</b> <i>This function is similar to getFile() but applies a
     * charset conversion</i>. The conversion charset can affect the size of the
     * file. Switching charset to a charset with different number of characters
     * per byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localFile
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @param remoteDecoder
     *            charset decoder to be used on the remote file.
     * @param localEncoder
     *            charset encoder to be used on the local file.
     * @param append
     *            false if a new file is to be created.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, File localFile, CharsetDecoder remoteDecoder, CharsetEncoder localEncoder, boolean append) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4)");
    	try{
    		rSession.getTextFile(remoteFile, localFile, remoteDecoder, localEncoder, append);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4)");
    } 

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset.
     * <p>
     * <b>Note:</b> <i>This function is similar to getFile() but applies a
     * charset conversion</i>. The conversion charset can affect the size of the
     * file. Switching charset to a charset with different number of characters
     * per byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localFile
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @param remoteDecoder
     *            charset decoder to be used on the remote file.
     * @param localEncoder
     *            charset encoder to be used on the local file.
     * @param append
     *            false if a new file is to be created.
     * @param timeout
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, String localFile, CharsetDecoder remoteDecoder, CharsetEncoder localEncoder, boolean append, int timeout) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4, arg5)");
    	try{
    		rSession.getTextFile(remoteFile, localFile, remoteDecoder, localEncoder, append, timeout);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4, arg5)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4, arg5)");
    }

    /**
     * Transfers text file from specified charset to provided charset.
     * <p>
     * The text file is restored on host machine and converted from original
     * charset to provided charset.
     * <p>
     * <b>Note:</b> <i>This function is similar to getFile() but applies a
     * charset conversion</i>. The conversion charset can affect the size of the
     * file. Switching charset to a charset with different number of characters
     * per byte will result in a file with different size.
     * 
     * @param remoteFile
     *            the name of the file to retrieve.
     * @param localFile
     *            the path in which the file will be stored on the local machine.
     *            If empty or does not exist the file would be put in the default
     *            directory on the local machine.
     * @param remoteDecoder
     *            charset decoder to be used on the remote file.
     * @param localEncoder
     *            charset encoder to be used on the local file.
     * @param append
     *            false if a new file is to be created.
     * @param timeout
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void getTextFile(String remoteFile, File localFile, CharsetDecoder remoteDecoder, CharsetEncoder localEncoder, boolean append, int timeout) throws IOException {
    	logger.entering(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4, arg5)");
    	try{
    		rSession.getTextFile(remoteFile, localFile, remoteDecoder, localEncoder, append, timeout);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4, arg5)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getTextFile(arg0, arg1, arg2, arg3, arg4, arg5)");
    }

    /**
     * Transfers text files from provided charset using default one.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. The conversion
     * charset can affect the size of the file. Switching charset to a charset
     * with different number of characters per byte will result in a file with
     * different size.
     * 
     * @param localFile
     *            the name of the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(String localFile, String remotePath) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1)");
    	try{
    		rSession.putTextFile(localFile, remotePath);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putTextFile(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1)");
    }

    /**
     * Transfers text files from provided charset using default one.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. The conversion
     * charset can affect the size of the file. Switching charset to a charset
     * with different number of characters per byte will result in a file with
     * different size.
     * 
     * @param localFile
     *            the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(File localFile, String remotePath) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1)");
    	try{
    		rSession.putTextFile(localFile, remotePath);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putTextFile(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1)");
    }

    /**
     * Transfers text files from provided charset using default one.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. The conversion
     * charset can affect the size of the file. Switching charset to a charset
     * with different number of characters per byte will result in a file with
     * different size.
     * 
     * @param localFile
     *            the name of the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @param timeout
     *            the connection timeout.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(String localFile, String remotePath, int timeout) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1, arg2)");
    	try{
    		rSession.putTextFile(localFile, remotePath, timeout);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1, arg2)");
    }

    /**
     * Transfers text files from provided charset using default one.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. The conversion
     * charset can affect the size of the file. Switching charset to a charset
     * with different number of characters per byte will result in a file with
     * different size.
     * 
     * @param localFile
     *            the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @param timeout
     *            the connection timeout.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(File localFile, String remotePath, int timeout) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1, arg2)");
    	try{
    		rSession.putTextFile(localFile, remotePath, timeout);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1, arg2)");
    }

    /**
     * Transfers text files from provided charset.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. In appended mode the file size is the sum of
     * file pointed by "localFile" and file in append. The conversion charset can
     * affect the size of the file. Switching charset to a charset with different
     * number of characters per byte will result in a file with different size.
     * 
     * @param localFile
     *            the name of the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @param append
     *            false if a new file is to be created.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(String localFile, String remotePath, boolean append) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1, arg2)");
    	try{
    		rSession.putTextFile(localFile, remotePath, append);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1, arg2)");
    }

    /**
     * Transfers text files from provided charset.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. In appended mode the file size is the sum of
     * file pointed by "localFile" and file in append. The conversion charset can
     * affect the size of the file. Switching charset to a charset with different
     * number of characters per byte will result in a file with different size.
     * 
     * @param localFile
     *            the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @param append
     *            false if a new file is to be created.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(File localFile, String remotePath, boolean append) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1, arg2)");
    	try{
    		rSession.putTextFile(localFile, remotePath, append);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1, arg2)");
    }

    /**
     * Transfers text files from provided charset.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. In appended mode the file size is the sum of
     * file pointed by "localFile" and file in append. The conversion charset can
     * affect the size of the file. Switching charset to a charset with different
     * number of characters per byte will result in a file with different size.
     * 
     * @param localFile
     *            the name of the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @param append
     *            false if a new file is to be created.
     * @param timeout
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(String localFile, String remotePath, boolean append, int timeout) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3)");
    	try{
    		rSession.putTextFile(localFile, remotePath, append, timeout);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3)");
    }

    /**
     * Transfers text files from provided charset.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. In appended mode the file size is the sum of
     * file pointed by "localFile" and file in append. The conversion charset can
     * affect the size of the file. Switching charset to a charset with different
     * number of characters per byte will result in a file with different size.
     * 
     * @param localFile
     *            the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @param append
     *            false if a new file is to be created.
     * @param timeout
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(File localFile, String remotePath, boolean append, int timeout) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3)");
    	try{
    		rSession.putTextFile(localFile, remotePath, append, timeout);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3)");
    }

    /**
     * Transfers text files from provided charset using new codec.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. In appended mode the file size is the sum of
     * file pointed by "localFile" and file in append. The conversion charset can
     * affect the size of the file. Switching charset to a charset with different
     * number of characters per byte will result in a file with different size.
     * 
     * @param localFile
     *            the name of the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @param localDecoder
     *            the decoder to be used during conversion.
     * @param remoteEncoder
     *            the encoder to be used during conversion.
     * @param append
     *            false if a new file is to be created.
     * @param timout
     *            Connection timeout.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(String localFile, String remotePath, CharsetDecoder localDecoder, CharsetEncoder remoteEncoder, boolean append, int timout) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4, arg5, arg6)");
    	try{
    		rSession.putTextFile(localFile, remotePath, localDecoder, remoteEncoder, append, timout);
    	} catch (IOException e) { 
    		logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4, , arg5, arg6)", e);
    		throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4, , arg5, arg6)");
    }

    /**
     * Transfers text files from provided charset using new codec.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. In appended mode the file size is the sum of
     * file pointed by "localFile" and file in append. The conversion charset can
     * affect the size of the file. Switching charset to a charset with different
     * number of characters per byte will result in a file with different size.
     * 
     * @param localFile
     *            the name of the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @param localDecoder
     *            the decoder to be used during conversion.
     * @param remoteEncoder
     *            the encoder to be used during conversion.
     * @param append
     *            false if a new file is to be created.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(String localFile, String remotePath, CharsetDecoder localDecoder, CharsetEncoder remoteEncoder, boolean append) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4)");
    	try{
    		rSession.putTextFile(localFile, remotePath, localDecoder, remoteEncoder, append);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4)");
    }

    /**
     * Transfers text files from provided charset using new codec.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. In appended mode the file size is the sum of
     * file pointed by "localFile" and file in append. The conversion charset can
     * affect the size of the file. Switching charset to a charset with different
     * number of characters per byte will result in a file with different size.
     * 
     * @param localFile
     *            the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @param localDecoder
     *            the decoder to be used during conversion.
     * @param remoteEncoder
     *            the encoder to be used during conversion.
     * @param append
     *            false if a new file is to be created.
     * @param timout
     *            Connection timeout.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(File localFile, String remotePath, CharsetDecoder localDecoder, CharsetEncoder remoteEncoder, boolean append, int timout) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4, arg5, arg6)");
    	try{
    		rSession.putTextFile(localFile, remotePath, localDecoder, remoteEncoder, append, timout);
    	} catch (IOException e) { 
    		logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4, , arg5, arg6)", e);
    		throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4, , arg5, arg6)");
    }

    /**
     * Transfers text files from provided charset using new codec.
     * <p>
     * The text file is restored on host machine and converted from provided
     * charset to original charset. In appended mode the file size is the sum of
     * file pointed by "localFile" and file in append. The conversion charset can
     * affect the size of the file. Switching charset to a charset with different
     * number of characters per byte will result in a file with different size.
     * 
     * @param localFile
     *            the local file to send.
     * @param remotePath
     *            the path of the file on the remote machine. If empty or does not
     *            exist the file would be put in the default directory on the
     *            remote machine.
     * @param localDecoder
     *            the decoder to be used during conversion.
     * @param remoteEncoder
     *            the encoder to be used during conversion.
     * @param append
     *            false if a new file is to be created.
     * @see #setConversionCharset(Charset)
     * @see #getConversionCharset()
     * @see #setCharset(String)
     * @see #getCharset()
     **/
    @Override
    public void putTextFile(File localFile, String remotePath, CharsetDecoder localDecoder, CharsetEncoder remoteEncoder, boolean append) throws IOException {
    	logger.entering(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4, arg5)");
    	try{
    		rSession.putTextFile(localFile, remotePath, localDecoder, remoteEncoder, append);
    	} catch (IOException e) { 
    		logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4, , arg5)", e);
    		throw e;
		}
    	logger.exiting(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4, , arg5)");
    }

    /**
     * Allows to change the charset used by conversion protocol.
     * <p>
     * It affects every call to a function that uses conversion charset.
     * 
     * @param charset
     *            the charset to use for this session.
     * */
    @Override
    public void setConversionCharset(Charset charset) {
    	logger.entering(CLASSNAME, "setConversionCharset(arg0)");
    	rSession.setConversionCharset(charset);
    	logger.exiting(CLASSNAME, "setConversionCharset(arg0)");
    }

    /**
     * Retrieves the charset used on the remote system.
     * 
     * @return the remote charset.
     * @throws UnsupportedEncodingException 
     * @throws FileNotFoundException 
     * @throws ConnectException 
     */
    @Override
    public Charset getRemoteCharset() throws ConnectException, FileNotFoundException, UnsupportedEncodingException{
    	Charset charset = null;
    	logger.entering(CLASSNAME, "geRemoteCharset()");
    	try {
    		charset = rSession.getRemoteCharset();
    	} catch (ConnectException e) { 
    		// UnsupportedEncodingException and FileNotFoundException are both IOException
    		// subclasses. Any order among these three clauses compiles because none is a supertype
    		// of another.
    		logger.throwing(CLASSNAME, "getRemoteCharset()", e);
    		throw e;
		} catch (FileNotFoundException e) { 
			logger.throwing(CLASSNAME, "getRemoteCharset()", e);
    		throw e;
		} catch (UnsupportedEncodingException e) { 
			logger.throwing(CLASSNAME, "getRemoteCharset()", e);
    		throw e;
		}
    	logger.exiting(CLASSNAME, "getRemoteCharset()");
    	return charset;
    }

    /**
     * Retrieves the charset of the given type used on the remote system.
     * 
     * @param type
     *            the kind of charset to retrieve.
     * @return the remote charset of the given type.
     * @throws UnsupportedEncodingException 
     * @throws FileNotFoundException 
     * @throws ConnectException 
     */
    @Override
    public Charset getRemoteCharset(CharsetType type) throws ConnectException, FileNotFoundException, UnsupportedEncodingException {
    	Charset charset = null;
    	logger.entering(CLASSNAME, "geRemoteCharset(arg0)");
    	try {
    		charset = rSession.getRemoteCharset(type);
    	} catch (ConnectException e) { 
    		logger.throwing(CLASSNAME, "getRemoteCharset(arg0)", e);
    		throw e;
		} catch (FileNotFoundException e) { 
			logger.throwing(CLASSNAME, "getRemoteCharset(arg0)", e);
    		throw e;
		} catch (UnsupportedEncodingException e) { 
			logger.throwing(CLASSNAME, "getRemoteCharset(arg0)", e);
    		throw e;
		}
    	logger.exiting(CLASSNAME, "getRemoteCharset(arg0)");
    	return charset;
    }

    /**
     * Retrieves host/DNS canonical name for the user-specified hostname from
     * setHostname().
     * <p>
     * If the machine has a FQDN this will be used as the localhost name in
     * accordance with CIM DMTF standards.
     * 
     * @throws UnknownHostException
     */
    @Override
    public String getCanonicalHostname() throws UnknownHostException {
        String strCanonicalHost = null;
    	logger.entering(CLASSNAME, "getCanonicalHostname()");
    	try {
    		strCanonicalHost = rSession.getCanonicalHostname();
    	} catch (UnknownHostException e) {
        	logger.throwing(CLASSNAME, "getCanonicalHostname()", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getCanonicalHostname()");
    	return strCanonicalHost;
    }

    /**
     * Obtain a ConvertingReader object that can then be used to read characters
     * from a file on the host machine. You must call the close() method when
     * finished with the reader to clean up the connection.
     * 
     * @param filename
     * @return ConvertingReader
     * @throws IOException
     */
    @Override
    public ConvertingReader getFileReader(String filename) throws IOException {
    	ConvertingReader convertingReader = null;
    	logger.entering(CLASSNAME, "getFileReader(arg0)");
    	try {
    		convertingReader = rSession.getFileReader(filename);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getFileReader(arg0)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getFileReader(arg0)");
    	return convertingReader;
    }

    /**
     * Obtain a ConvertingWriter object that can then be used to write characters
     * to a file on the host machine. You must call the close() method when
     * finished with the writer to clean up the connection.
     * 
     * @param filename
     * @param append Whether or not to append (true) or overwrite (false) the file
     *            if it exists.
     * @return ConvertingWriter
     * @throws IOException
     */
    @Override
    public ConvertingWriter getFileWriter(String filename, boolean append) throws IOException {
    	ConvertingWriter convertingWriter = null;
    	logger.entering(CLASSNAME, "getFileWriter(arg0, arg1)");
    	try {
    		convertingWriter = rSession.getFileWriter(filename, append);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getFileWriter(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getFileWriter(arg0, arg1)");
    	return convertingWriter;
    }

    /**
     * Obtain a ConvertingReader object that can then be used to read characters
     * from a file on the host machine. You must call the close() method when
     * finished with the reader to clean up the connection.
     * 
     * @param filename
     *            The file to use in text mode
     * @param decoder
     *            The character set to use while reading the file
     * @param lineSeparator
     *            The newline presentation to use while reading the file.
     * 
     * @return ConvertingReader
     * @throws IOException
     * 
     */
    @Override
    public ConvertingReader getFileReader(String filename, CharsetDecoder decoder, String lineSeparator) throws IOException {
        ConvertingReader convertingReader = null;
    	logger.entering(CLASSNAME, "getFileReader(arg0, arg1, arg2)");
    	try {
    		convertingReader = rSession.getFileReader(filename, decoder, lineSeparator);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getFileReader(arg0, arg1, arg2)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getFileReader(arg0, arg1, arg2)");
    	return convertingReader;
    }

    /**
     * Obtain a ConvertingWriter object that can then be used to write characters
     * to a file on the host machine. You must call the close() method when
     * finished with the writer to clean up the connection.
     * 
     * @param filename
     *            The file to use in text mode
     * @param encoder
     *            The character set to use while writing the file
     * @param lineSeparator
     *            The newline presentation to use while writing the file.
     * @param append Whether or not to append (true) or overwrite (false) the file
     *            if it exists.
     * 
     * @return ConvertingWriter
     * @throws IOException
     * 
     */
    @Override
    public ConvertingWriter getFileWriter(String filename, CharsetEncoder encoder, String lineSeparator, boolean append) throws IOException {
        ConvertingWriter convertingWriter = null;
    	logger.entering(CLASSNAME, "getFileWriter(arg0, arg1, arg2, arg3)");
    	try {
    		convertingWriter = rSession.getFileWriter(filename, encoder, lineSeparator, append);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "getFileWriter(arg0, arg1, arg2, arg3)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "getFileWriter(arg0, arg1, arg2, arg3)");
    	return convertingWriter;
    }

    /**
     * Renames a file from a source path to a target path
     * 
     * @param sourcePath
     * @param destinationPath
     * @throws ConnectException
     * @throws FileNotFoundException
     * @throws IOException
     */
    @Override
    public void rename(String sourcePath, String destinationPath) throws ConnectException, FileNotFoundException, IOException {
    	try {
    		// This single IOException clause also covers ConnectException and
    		// FileNotFoundException, since both are IOException subclasses, so every declared
    		// checked exception is logged and rethrown.
    		rSession.rename(sourcePath, destinationPath);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "rename(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "rename(arg0, arg1)");
    }

    /**
     * Kills a process on the host machine based on several parameters in order
     * to uniquely identify it
     * 
     * @param info
     *            Process object to kill
     * @param graceful
     *            Whether the process should be killed using the default signal
     *            for graceful termination, setting this to true means that force
     *            = false
     * @throws ConnectException
     * @throws IOException
     *             Note: Only the specified process will be killed and not its
     *             child processes
     */
    @Override
    public void killProcess(ProcessInfo info, boolean graceful) throws ConnectException, IOException {
    	try {
    		// This IOException clause also covers ConnectException, an IOException subclass.
    		rSession.killProcess(info, graceful);
    	} catch (IOException e) {
        	logger.throwing(CLASSNAME, "graceful(arg0, arg1)", e);
        	throw e;
		}
    	logger.exiting(CLASSNAME, "graceful(arg0, arg1)");
    }

    /**
     * 
     * @return whether the protocol of the underlying remote access object is available
     */
    @Override
    public boolean isProtocolAvailable() {
        // Delegated without entry or exit tracing.
        return rSession.isProtocolAvailable();
    }

    /**
     * Retrieves the time zone information from the remote node.
     * 
     * @return
     * @throws ConnectException
     * @throws IOException
     */
    @Override
    public RemoteTimeZone getTimeZone() throws ConnectException, IOException {
        RemoteTimeZone remoteTimeZone = null;
    	// No entering or exiting trace here. Only failures are logged, and they are rethrown
    	// unchanged.
    	try {
    		remoteTimeZone = rSession.getTimeZone();
    	} catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getTimeZone()", e);
        	throw e;
        } catch (IOException e) {
            logger.throwing(CLASSNAME, "getTimeZone()", e);
            throw e;
        } 
        return remoteTimeZone;
    }

    @Override
    public long getEpochTime() throws ConnectException, IOException {
        // No entering or exiting trace here either. Only failures are logged, and they are
        // rethrown with their original type.
        try {
            return rSession.getEpochTime();
        } catch (ConnectException e) {
        	logger.throwing(CLASSNAME, "getEpochTime()", e);
        	throw e;
        } catch (IOException e) {
            logger.throwing(CLASSNAME, "getEpochTime()", e);
            throw e;
        } 
    }
}
