/*
 * Holds one SNMP version 3 credential: authentication and privacy passwords and protocol codes, a
 * profile name, a context engine id, a context name and an optional credential id. Both
 * constructors and addCredential pass protocol codes through setAuthenticationprotocol and
 * setPrivacyprotocol, which accept only 0, 1 or 2 and throw CTSException for anything else. The
 * constructors turn that exception into an IllegalArgumentException unless the rejected code is
 * -1, while addCredential only logs it and keeps copying. Entry into each method except
 * getTargetname is traced at FINER through one logger set up in the static block.
 */
package com.ibm.usmi.server.security.cts.impl.credential.snmpv3;

import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.CTSMessages;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Seen by callers through ICredential: getCredential returns this same instance rather than a
 * separate object, and getCredentialType returns the fixed code 4.
 */
public class SNMPV3Credentials implements ICredential {
    
    /**
     * Static Members
     */
    
    /**
     * No Privacy or Authetication Protocol (NONE)
     */
    public static final int NONE          = 0;
    
    /**
     * Authetication Protocol (MD5)
     */
    public static final int AUTH_PROTOCOL_MD5     = 1;
    
    /**
     * Authetication Protocol (SHA)
     */
    public static final int AUTH_PROTOCOL_SHA     = 2;
    
    /**
     * Privacy Protocol (DES)
     */
    public static final int PRIV_PROTOCOL_DES     = 1;
    
    /**
     * Privacy Protocol (AES)
     */
    public static final int PRIV_PROTOCOL_AES     = 2;
    
    /**
     * SNMP V3 Credentials
     */
    
    private String authenticationPassword;
    /**
     * Written only by setAuthenticationprotocol, so it holds 0, 1 or 2, and it stays at the
     * default 0 (NONE) until a valid code is set.
     */
    private short authenticationprotocol;
    private String privacypassword;
    private String profilename;
    /**
     * Written only by setPrivacyprotocol, so it holds 0, 1 or 2; the values 1 and 2 mean DES and
     * AES here, not MD5 and SHA as in the authentication field.
     */
    private short privacyprotocol;
    private String ContextEngineId;
    private String ContextName;
    private final static int version = 3;
    /**
     * Only the first constructor sets this; the second constructor leaves it null, and
     * addCredential does not copy it.
     */
    private String credentialId;
    
    public String getCredentialId() {
	if(logger.isLoggable(Level.FINER)) {
		String methodName = "getCredentialId()"; //$NON-NLS-1$
		logger.entering(CLASS_NAME,methodName);
	}
	return credentialId;
    }
    
    /**
     * Constructor
     * @param credId -  SNMP v3 Credential ID
     * @param authenticationPassword - SNMP v3 credential authentication password
     * @param authenticationprotocol - SNMP v3 credential authentication Protocol
     * @param privacypassword - SNMP v3 credential privacy password (optional)
     * @param profilename - SNMP v3 credential user profile name
     * @param privacyprotocol - SNMP v3 credential privacy protocol (optional)
     * @param contextEngineId - SNMP v3 credential Engineid (optional)
     * @param contextName - SNMP v3 credential Context Name(optional)
     * @param version - SNMP v3 protocol version
     */
    public SNMPV3Credentials(String credId,String authenticationPassword,
	    				short authenticationprotocol,String privacypassword,
			    			String profilename, short privacyprotocol,
			    				String contextEngineId, String contextName, int version){
		
    	
		// The signature text is built even when FINER is off, because methodName is also used by
		// the throwing call in the catch block below.
		StringBuffer sb = new StringBuffer(50);
	    sb.append("SNMPV3Credentials(credId, authenticationPassword, authenticationprotocol,");
	    sb.append(" privacypassword, profilename, privacyprotocol, contextEngineId, contextName, version)");
	    String methodName = sb.toString();
	    if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName);
	    }
		
		this.credentialId = credId;
		this.authenticationPassword = authenticationPassword;
		
		// The privacy protocol is only set if the authentication protocol was accepted. A rejected
		// code is logged at FINER and rethrown as an IllegalArgumentException, so the constructor
		// does not complete. Only -1, the stored code for no protocol, is kept as NONE.
		try{
         setAuthenticationprotocol(authenticationprotocol);
         setPrivacyprotocol(privacyprotocol);
		}catch(CTSException exception){
			if (logger.isLoggable(Level.FINER)) {
				logger.throwing(CLASS_NAME, methodName,exception);
		    }
			// Picks the code whose setter threw: a rejected authentication code leaves the field
			// at 0, which differs from the argument, so that code is tested; otherwise the privacy
			// code is tested. Example: authentication 1 and privacy -1 swallows the exception, and
			// privacyprotocol stays 0. Authentication 5 throws an IllegalArgumentException that
			// wraps the CTSException.
			if ((this.authenticationprotocol != authenticationprotocol ? authenticationprotocol : privacyprotocol) != -1) {
				throw new IllegalArgumentException(exception);
			}
		}
		// These assignments are skipped only when a code other than -1 was rejected above.
		this.privacypassword = privacypassword;
		this.profilename = profilename;
		this.ContextEngineId = contextEngineId;
		this.ContextName = contextName;
	}
    
    /**
     * Constructor
     */
    public SNMPV3Credentials(String authenticationPassword,
    				short authenticationprotocol,String privacypassword,
    					String profilename, short privacyprotocol,
    						String contextEngineId,String contextName,int version){
    	// Same flow as the first constructor, but without a credential id, so getCredentialId
    	// returns null for instances built here.
    	StringBuffer sb = new StringBuffer(50);
        sb.append("SNMPV3Credentials(authenticationPassword, authenticationprotocol, ");
        sb.append("privacypassword, profilename, privacyprotocol, contextEngineId, contextName, version)");
        String methodName = sb.toString();
        if (logger.isLoggable(Level.FINER)) {
		logger.entering(CLASS_NAME,methodName);
        }
    	this.authenticationPassword = authenticationPassword;
    	
    	try{
        setAuthenticationprotocol(authenticationprotocol);
        setPrivacyprotocol(privacyprotocol);
    	}catch(CTSException exception){
    		if (logger.isLoggable(Level.FINER)) {
    			logger.throwing(CLASS_NAME, methodName,exception);
    	    }
    		// Same test as in the first constructor: only a rejected -1 is swallowed, and the
    		// field for that code keeps its value of 0.
    		if ((this.authenticationprotocol != authenticationprotocol ? authenticationprotocol : privacyprotocol) != -1) {
    			throw new IllegalArgumentException(exception);
    		}
    	}
    	this.privacypassword = privacypassword;
    	this.profilename = profilename;
    	this.ContextEngineId = contextEngineId;
    	this.ContextName = contextName;
    }
    
    
    private static final String CLASS_NAME;
	private static final String PACKAGE_NAME;
	private static Logger logger;
    static {
		// CLASS_NAME is passed to every entering and throwing call. The logger is looked up by
		// package name, so its level and handlers follow that package's logging setup.
		CLASS_NAME = SNMPV3Credentials.class.getName();
		PACKAGE_NAME =  SNMPV3Credentials.class.getPackage().getName();
		logger = Logger.getLogger(PACKAGE_NAME);
	}

    /**
     * Copies settings from another instance into this one. A null argument changes nothing, and an
     * object of any other type fails the cast with ClassCastException.
     */
    public void addCredential(Object cred) {
	String methodName = "addCredential(cred)";
	if(logger.isLoggable(Level.FINER)){
		logger.entering(CLASS_NAME,methodName);
	}
		if(cred != null)
		{
		    SNMPV3Credentials snmpv3 = (SNMPV3Credentials)cred;
		    this.setAuthenticationPassword(snmpv3.getAuthenticationPassword());
		    // If a setter throws, the exception is logged at FINER and copying goes on; a throw
		    // from the authentication setter would skip the privacy-code copy.
		    try{
			 this.setAuthenticationprotocol(snmpv3.getAuthenticationprotocol());
			this.setPrivacyprotocol(snmpv3.getPrivacyprotocol());
		    }catch(CTSException exception){
                        if(logger.isLoggable(Level.FINER)){
				logger.throwing(CLASS_NAME,methodName,exception);
			}
		}
	    this.setContextEngineId(snmpv3.getContextEngineId());
	    this.setContextName(snmpv3.getContextName());
	    this.setPrivacypassword(snmpv3.getPrivacypassword());
	    this.setProfilename(snmpv3.getProfilename());
		
		}
    }

    public String getAuthenticationPassword() {
    	if(logger.isLoggable(Level.FINER)){
    	    String methodName = "getAuthenticationPassword()"; //$NON-NLS-1$
    	    logger.entering(CLASS_NAME,methodName);
    	}
    	return authenticationPassword;
    }

    public short getAuthenticationprotocol() {
	if(logger.isLoggable(Level.FINER)){
	    String methodName = "getAuthenticationprotocol()"; //$NON-NLS-1$
	    logger.entering(CLASS_NAME,methodName);
	}
	return authenticationprotocol;
    }

    public String getContextEngineId() {
	if(logger.isLoggable(Level.FINER)){
	    String methodName = "getContextEngineId()"; //$NON-NLS-1$
	    logger.entering(CLASS_NAME,methodName);
	}
	return ContextEngineId;
    }

    public String getContextName() {
		if(logger.isLoggable(Level.FINER)){
		    String methodName = "getContextName()"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		return ContextName;
    }

    public Object getCredential() {
		if(logger.isLoggable(Level.FINER)){
			String methodName = "getCredential()"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		return this;
    }

    public int getCredentialType() {
		if(logger.isLoggable(Level.FINER)){
			String methodName = "getCredentialType()"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		// A fixed type code shared by every instance of this class, whatever its field values.
		return 4;
    }

    public String getPrivacypassword() {
		if(logger.isLoggable(Level.FINER)){
		    String methodName = "getPrivacypassword()"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		return privacypassword;
    }

    public short getPrivacyprotocol() {
		if(logger.isLoggable(Level.FINER)){
		    String methodName = "getPrivacyprotocol()"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		return privacyprotocol;
    }

    public String getProfilename() {
		if(logger.isLoggable(Level.FINER)){
		    String methodName = "getProfilename()"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		return profilename;
    }

    /**
     * Returns null every time and, unlike the other getters, logs nothing.
     */
    public String getTargetname() {
    	return null;
    }

    public int getVersion() {
		if(logger.isLoggable(Level.FINER)){
		    String methodName = "getVersion()"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
	// Returns the static constant 3, whatever version value was passed to a constructor.
	return version;
    }

    /**
     * The string setters store their argument as given, null included, with no checks.
     */
    public void setAuthenticationPassword(String authenticationPassword) {
		if(logger.isLoggable(Level.FINER)){
		    String methodName = "setAuthenticationPassword(authenticationPassword)"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		this.authenticationPassword = authenticationPassword;
    }

    public void setAuthenticationprotocol(short authenticationprotocol) throws CTSException{
		if(logger.isLoggable(Level.FINER)){
		    String methodName = "setAuthenticationprotocol(authenticationprotocol)"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		
		if(logger.isLoggable(Level.FINE)){
			logger.fine("setting authenticationprotocol : " + authenticationprotocol);
		}
		
		// Accepted codes are 0, 1 and 2; any other value, -1 included, leaves the field unchanged
		// and throws.
		if (( authenticationprotocol == SNMPV3Credentials.NONE )||( authenticationprotocol == SNMPV3Credentials.AUTH_PROTOCOL_MD5 )||( authenticationprotocol == SNMPV3Credentials.AUTH_PROTOCOL_SHA ))
	    {
				this.authenticationprotocol = authenticationprotocol;
	    }
	    else
		{
	    // The constructors log this exception and, unless the code is -1, rethrow it unchecked;
	    // addCredential catches and logs it.
	    throw new CTSException(CTSException.MSGID_INVALID_SNMPv3_AUTHENTICATION_PROTOCOL,
				   new Object[]{
				       CTSMessages.MSGID_INVALID_SNMPv3_AUTHENTICATION_PROTOCOL});
		}
    }

    public void setContextEngineId(String contextEngineId) {
		if(logger.isLoggable(Level.FINER)){
		    String methodName = "setContextEngineId(contextEngineId)"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		this.ContextEngineId = contextEngineId;
    }

    public void setContextName(String contextName) {
		if(logger.isLoggable(Level.FINER)){
		    String methodName = "setContextName(contextName)"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		this.ContextName = contextName;
    }

    public void setPrivacypassword(String privacypassword) {
		if(logger.isLoggable(Level.FINER)){
		    String methodName = "setPrivacypassword(privacypassword)"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		this.privacypassword = privacypassword;
    }

 public void setPrivacyprotocol(short priProtocol) throws CTSException{
	 
	 if(logger.isLoggable(Level.FINER)){
	        String methodName = "setPrivacyprotocol(privacyprotocol)"; //$NON-NLS-1$
	        logger.entering(CLASS_NAME,methodName);
	    }
	 
	 if(logger.isLoggable(Level.FINE)){
			logger.fine("setting privacyProtocol : " + priProtocol);
		}
     // Accepts 0, 1 and 2 like the authentication setter. On any other code, privacyprotocol keeps
     // its previous value and the CTSException carries the privacy-protocol message id.
     if ((priProtocol == SNMPV3Credentials.NONE ) || (priProtocol == SNMPV3Credentials.PRIV_PROTOCOL_DES) || (priProtocol == SNMPV3Credentials.PRIV_PROTOCOL_AES))
		{
    	 privacyprotocol = priProtocol;
		}
		else{
	    throw new CTSException(CTSException.MSGID_INVALID_SNMPv3_PRIVACRY_PROTOCOL,
				   new Object[]{
				       CTSMessages.MSGID_INVALID_SNMPv3_PRIVACRY_PROTOCOL});
		}
    }

    /**
     * Unlike the protocol setters, this accepts any value, including null or empty.
     */
    public void setProfilename(String profilename) {
		if(logger.isLoggable(Level.FINER)){
		    String methodName = "setProfilename(profilename)"; //$NON-NLS-1$
		    logger.entering(CLASS_NAME,methodName);
		}
		this.profilename = profilename;
    }

}
