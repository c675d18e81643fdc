package com.ibm.usmi.client.cas.usmiimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

/**
 * Callback handler to provide user credential information upon request by 
 * Callback object handler requests either the username or password based on
 * active thread.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 " +
		"All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure " +
		"restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CasWSCallbackHandler implements CallbackHandler {
	//hash map storing the key(thread id) and the value(context string)
	private static Map<Long, String> threadMap = Collections.synchronizedMap(new HashMap<Long, String>());
	//logger for all information in this object
	private static Logger logger = Logger.getLogger("com.ibm.usmi.client.cas.usmiimpl");
	//singleton object for this handler
	private static CasWSCallbackHandler handler = null;
	

    /**
     *  Retrieve the instance of this WS Callback handler.
     * 
     * @return 
     * 		WSCallback handler instance
     */
	public static synchronized CasWSCallbackHandler getInstance() {
		// The handler is created on the first call. The method is synchronized so concurrent first
		// callers share one instance.
		if (handler == null)
			handler = new CasWSCallbackHandler();
		return handler;
	}

	/**
	 * Accessor for thread context, given threadID uses hashmap to lookup
	 * the id of the thread 
	 * @param threadID
	 * 		the id of the thread to be looked up
	 * @return
	 * 		String containing thread context data.
	 */
	public String getThreadContext(long threadID){
		// null is returned both for an unregistered thread and for one registered with a null url.
		Long thread = new Long(threadID);
		//if item already exists, simply return it, note keys are long and values are string
		if (threadMap.containsKey(thread)) 
			return threadMap.get(thread);
		
		//otherwise, return null
			return null;
	}

	/**
     * The setThreadContext method is used to specify context for
     * the callback implementation to use, in the form of a String.
     * 
     * @param threadID 
     * 		the thread ID
     * @param url 
     * 		String as wsdl URL
     */
    public void setThreadContext(long threadID, String url) {
    	//note that once inserted, thread id and associated context is never cleared.
    	
    	threadMap.put(new Long(threadID), url);
    	
    	// A later call for the same ID overwrites the entry. Thread IDs can be reused after a
    	// thread ends, so a new thread may find an old thread's context.
    	if (logger.isLoggable(Level.FINEST)){
    		logger.log(Level.FINEST, "Added to thread pool map: " + threadID +":"+url);
    	}//if
    }
    
    /**
     * Retrieves user name (to be used as WS-Security) of the given access point
     * @param accessInfo
     * 		the access point to retrieve the username of
     * @return
     * 		the WS-security associated with the access point
     */
    private String getUsername (String accessInfo){
    	//NOTE, the provided implementation uses the first username available
    	//in the list of credentials for the accessinfo distributed by CAS
    	List<IIdentity> identities = 
    		CasSecurityClient.getInstance().getCredentials(accessInfo,  Arrays.asList(new Integer[] { 
    				1 }));
    	// The first identity in getCredentials order supplies the username. null is returned when
    	// none exists.
    	if (identities != null && identities.size()>0){
    		IIdentity identity  = identities.get(0);
    		if (logger.isLoggable(Level.FINEST)){
    			logger.log(Level.FINEST,"WS-security username is " + identity.getUserPrincipal());
    		}//if

    		return identity.getUserPrincipal();
    	}
    	else{
    		if (logger.isLoggable(Level.INFO)){
    			logger.log(Level.INFO,"No password credential is associated with access point " 
    				+ accessInfo);
    		}
    	}
    	
    	return null;
    }
    
    /**
     * Retrieves password associated with the access point
     * @param accessInfo
     * 		given access point
     * @return
     * 		character array containing the plain text password
     */
    private char[] getPassword(String accessInfo){
    	//NOTE: the provided implementation uses the first password available
    	//on the list of credentials for the accessinfo
    	char[] passwd = null;
    	// This is a separate lookup from getUsername. Name and password match only if both calls
    	// return the same first identity.
    	List<IIdentity> identities = CasSecurityClient.getInstance().getCredentials
    		(accessInfo, Arrays.asList(new Integer[] {1}));
    	if (identities != null && identities.size() >0){
    		IIdentity identity  = (IIdentity) identities.get(0);
    		identity.getUserPrincipal();
    		// Every type 1 credential must be a PasswordCredential, or this cast throws
    		// ClassCastException.
    		PasswordCredential credential = (PasswordCredential) identity.getCredential();
    		return credential.getPassword();
    	}
    	else{
    		if (logger.isLoggable(Level.INFO)){
    			logger.log(Level.INFO,"No password credential is associated with access point " 
    				+ accessInfo);
    		}
    	}
    	
    	return passwd;
    }
   
    /**
     * Retrieves the name and password information from Callback array and
     * store them in the corresponding Callback object for use in WS Security
     * 
     * @param callbacks[] 
     * 		Callback array containing corresponding Callback object.
     * @exception 
     * 		IOException, UnsupportedCallbackException
     */
    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
    	
    	String user;
    	String password;
    	// The context is looked up by this ID, so setThreadContext must have been called on the
    	// same thread that runs handle.
    	long tid = Thread.currentThread().getId();
		
		if (logger.isLoggable(Level.FINEST)){
    		logger.log(Level.FINEST,"Entering callback for " + tid);
    	}
		
		//if there are no callbacks on the callback array then no information can be gathered.
		if (callbacks == null || callbacks.length == 0)
			throw new UnsupportedCallbackException
				(null, "No callbacks were received");
		
		 int lc = callbacks.length;
		
		NameCallback namecb = null;
		PasswordCallback pwdcb = null;
		// After the loop, c is the last array element. The exception below reports that element,
		// whatever its type.
		Callback c = null;
		
		/*Look at each callback in the array and see if the type is valid. Put the value in the appropriate object*/
		for( int i = 0; i < lc; i++ ) {
			c = callbacks[i];
			if( c instanceof NameCallback ) {
					namecb = (NameCallback) c;
			}//if type is name callback. Obtain it and store it in namecb
			else if( c instanceof PasswordCallback ) {
				pwdcb = (PasswordCallback) c;
			}//if type is passcallback, obtain it and store it in pswdcb.
		}
		
		//If both objects are not populated, throw an exception.
		if (namecb == null || pwdcb == null)
				throw new UnsupportedCallbackException
					(c, "Invalid callback class");
		
		//retrieve the wsdl URL from the thread map, based on current thread ID
		String accessinfo = getThreadContext(tid);
		String credentialAccess = null;
		try {
			//reduce the wsdl URL to scheme://host:port/ which is the access point
			//the credentials are stored under
			URI uri = new URI(accessinfo);
			credentialAccess = uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort() + "/";
		}
		catch(URISyntaxException urise){
			IOException ioe = new IOException("Malformed wsdl URL for thread " + tid + ": " + accessinfo);
			ioe.initCause(urise);
			throw ioe;
			
		}
		
		//retrieve username (for WS-security) and password of the access point
		user = getUsername(credentialAccess);
		char[] passwd = getPassword(credentialAccess);
		if (passwd == null)
			throw new UnsupportedCallbackException(pwdcb, "No password credential is associated with access point " + credentialAccess);
		password = new String(passwd);
		
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST, "Callback for wsdl: " + accessinfo);
			logger.log(Level.FINEST, "TAKE THIS OUT AFTER DEBUG!  username: " + user);
		}
		// The values go into the callback objects the caller passed in, which is how they reach
		// WS-Security.
		namecb.setName(user);
		pwdcb.setPassword(password.toCharArray());
		
		if (logger.isLoggable(Level.FINEST)){
    		logger.log(Level.FINEST,"Exiting callback for " + tid);
    	}
    	return;
	}
	
}
