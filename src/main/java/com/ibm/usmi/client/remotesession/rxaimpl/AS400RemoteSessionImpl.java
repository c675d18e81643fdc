/*
 * Adapts an AS400Protocol connection to the IAS400RemoteSession contract. The package-private
 * constructor builds the protocol object, stores it in both as400Session and the inherited
 * rSession field so they share one connection, and tags the session with the AS400 name. Each
 * transfer method logs entry, forwards to as400Session, logs and rethrows any checked failure, and
 * logs exit only when the call returns normally. Text transfers first build a decoder and encoder
 * pair from the session's remote charset and a local charset.
 */
package com.ibm.usmi.client.remotesession.rxaimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.AS400Protocol;
import com.ibm.usmi.client.remotesession.IAS400RemoteSession;
import com.ibm.usmi.client.remotesession.IRemoteSessionConst;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.util.logging.Logger;

@Copyright(
	"\n\n"
	+ "Licensed Materials - Property of IBM\n\n"
	+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "IBM Corp.\n\n\n")
public class AS400RemoteSessionImpl extends RemoteSessionImpl implements IAS400RemoteSession, IRemoteSessionConst
{
	private static final String CLASSNAME = AS400RemoteSessionImpl.class.getName();
	private static Logger logger = Logger.getLogger("com.ibm.usmi.client.remotesession.rxaimpl");
	
	/**
	 * Set once by the constructor; every method here dereferences it without a null check.
	 */
	protected AS400Protocol as400Session = null;
    
    /**
     * The password becomes bytes through the platform default charset, so non-ASCII passwords
     * depend on the JVM's default encoding; a null password throws NullPointerException before any
     * field is assigned.
     */
    AS400RemoteSessionImpl(String strUsername, String strPassword, String strHostname)	{
    	logger.entering(CLASSNAME, "AS400RemoteSessionImpl constructor");
			as400Session = new AS400Protocol(strUsername, strPassword.getBytes(), strHostname);
			// Both references now point at the same connection object.
			rSession = as400Session;
			strSessionProtocol = AS400;
    	logger.exiting(CLASSNAME, "AS400RemoteSessionImpl constructor");
	}

	public void setForceSecure(boolean b)
	{
		logger.entering(CLASSNAME, "setForceSecure(arg0)");		
		as400Session.setForceSecure(b);
		logger.exiting(CLASSNAME, "setForceSecure(arg0)");
	}
	
	public boolean isForceSecure()
	{
        boolean bForceSecure = false;
        logger.entering(CLASSNAME, "isForceSecure()");
		bForceSecure = as400Session.isForceSecure();
		logger.exiting(CLASSNAME, "isForceSecure()");
		return bForceSecure;
	}

	public void getTextFile(String remoteFile, String localPath, String localCharsetName) throws ConnectException, FileNotFoundException, IOException, UnsupportedEncodingException
	{
	    logger.entering(CLASSNAME, "getTextFile(arg0, arg1, arg2)");
        try {
	        // The decoder comes from the charset the session reports for the remote side and the
	        // encoder from the local charset, and both are built before the transfer starts.
	        CharsetDecoder remoteDecoder = as400Session.getRemoteCharset().newDecoder();
	        Charset localCharset = Charset.forName(System.getProperty(localCharsetName));
	        CharsetEncoder localEncoder = localCharset.newEncoder();
	        
	        as400Session.getTextFile(remoteFile, localPath, remoteDecoder, localEncoder, false);
        }
	    catch ( ConnectException e )
        {
	        logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2)", e);
	        throw e;
        }
	    catch ( IOException e )
        {
	        logger.throwing(CLASSNAME, "getTextFile(arg0, arg1, arg2)", e);
	        throw e;
        }
		// Reached only when the transfer returns normally; failed calls log a throwing entry
		// instead.
		logger.exiting(CLASSNAME, "getTextFile(arg0, arg1, arg2)");
	}
    
    /**
     * Same log-and-rethrow pattern as the other transfers; each branch rethrows the original
     * exception unchanged, so callers see exactly what AS400Protocol threw.
     */
    public void putFile(String localFilename, String remotePath) throws ConnectException, FileNotFoundException, IOException
    {
	    logger.entering(CLASSNAME, "putFile(arg0, arg1)");
        try {
        	as400Session.putFile(localFilename, remotePath);
    	}
        catch ( ConnectException e )
        {
	        logger.throwing(CLASSNAME, "putFile(arg0, arg1)", e);
	        throw e;
        }
        catch ( FileNotFoundException e )
        {
	        logger.throwing(CLASSNAME, "putFile(arg0, arg1)", e);
	        throw e;
        }
        catch ( IOException e )
        {
	        logger.throwing(CLASSNAME, "putFile(arg0, arg1)", e);
	        throw e;
        }
        logger.exiting(CLASSNAME, "putFile(arg0, arg1)");
    }
    
    public void putFile(String localFilename, String remotePath, boolean append) throws ConnectException, FileNotFoundException, IOException
    {
	    logger.entering(CLASSNAME, "putFile(arg0, arg1, arg2)");
        try {
        	as400Session.putFile(localFilename, remotePath, append);
    	}
        catch ( ConnectException e )
        {
	        logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2)", e);
	        throw e;
        }
        catch ( FileNotFoundException e )
        {
	        logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2)", e);
	        throw e;
        }
        catch ( IOException e )
        {
	        logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2)", e);
	        throw e;
        }
        logger.exiting(CLASSNAME, "putFile(arg0, arg1, arg2)");
    }
    
    /**
     * The CCSID is passed through untouched; no range check happens here.
     */
    public void putFile(String localFilename, String remotePath, boolean append, int CCSID) throws ConnectException, FileNotFoundException, IOException
    {
	    logger.entering(CLASSNAME, "putFile(arg0, arg1, arg2, arg3)");
        try {
        	as400Session.putFile(localFilename, remotePath, append, CCSID);
    	}
        catch ( ConnectException e )
        {
	        logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2, arg3)", e);
	        throw e;
        }
        catch ( FileNotFoundException e )
        {
	        logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2, arg3)", e);
	        throw e;
        }
        catch ( IOException e )
        {
	        logger.throwing(CLASSNAME, "putFile(arg0, arg1, arg2, arg3)", e);
	        throw e;
        }
        logger.exiting(CLASSNAME, "putFile(arg0, arg1, arg2, arg3)");
    }
    
    public void putTextFile(String localFilename, String remotePath, boolean append, String inputFileCharsetName, int ccsid) throws ConnectException, FileNotFoundException, IOException, UnsupportedEncodingException
    {
	    logger.entering(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4)");
        try {
	        // This is the reverse of getTextFile: the local charset decodes the input file and the
	        // remote charset encodes for the AS/400, and ccsid travels alongside as a separate
	        // value.
	        Charset localCharset = Charset.forName(System.getProperty(inputFileCharsetName));
	        CharsetDecoder localDecoder = localCharset.newDecoder();
	        CharsetEncoder remoteEncoder = as400Session.getRemoteCharset().newEncoder();
        	as400Session.putTextFile(localFilename, remotePath, localDecoder, remoteEncoder, append, ccsid);
    	}
        catch ( ConnectException e )
        {
	        logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4)", e);
	        throw e;
        }
        catch ( FileNotFoundException e )
        {
	        logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4)", e);
	        throw e;
        }
        catch ( IOException e )
        {
	        logger.throwing(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4)", e);
	        throw e;
        }
        logger.exiting(CLASSNAME, "putTextFile(arg0, arg1, arg2, arg3, arg4)");
    }

	public int getFreePhysicalMemory() throws ConnectException {
		// no implementation
		return 0;
	}

	public int getFreeVirtualMemory() throws ConnectException {
		// no implementation
		return 0;
	}

	public long getTimestamp(String path) throws FileNotFoundException,
			ConnectException {
		// no implementation
		return 0;
	}

	public int getVirtualMemory() throws ConnectException {
		// no implementation
		return 0;
	}
    
    
}
