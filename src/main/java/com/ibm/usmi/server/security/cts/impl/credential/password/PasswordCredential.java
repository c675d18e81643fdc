package com.ibm.usmi.server.security.cts.impl.credential.password;

import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICredential;

import java.util.logging.Logger;

/**
 * A username and password credential.
 */
public class PasswordCredential implements ICredential {

    /**
     * For logging messages.
     */
    private static final String CLASS_NAME = PasswordCredential.class
            .getName();

    /**
     * For the package name.
     */
    private static final String PACKAGE_NAME = PasswordCredential.class
            .getPackage().getName();

    /**
     * For logging messages.
     */
    private static Logger logger = Logger.getLogger(PACKAGE_NAME);


    /**
     * Identifier for the credential
     */
    private String credentialId;

	/**
     * Username to be used as credential.
     */
    private String username;

    /**
     * Password to be used as credential.
     */
    private char[] password;

    /**
     * KeyFingerPrint.
     */
    private String keyfingerprint;

    /**
     * EnablePassword.
     */
    private String enablepassword;
    
    /**
     * Target name.
     */
    @SuppressWarnings("unused")
	private String targetname;
    

	
    /**
     * Initializer.
     * 
     * @param pwd
     *            The password with which we will identify a user.
     *            No length restrictions.
     */
    public PasswordCredential(char[] pwd) {
        String methodName = "PasswordCredential(pwd)";
        logger.entering(CLASS_NAME, methodName);
        String[] params = { "pwd" };
        logger.entering(CLASS_NAME, "PasswordCredential", params);
        try {
            this.setPassword(pwd);
        } catch (CTSException e) {
            // This constructor cannot throw CTSException, do nothing.
            logger.throwing(CLASS_NAME, methodName, e);
        }
    }
    
    /**
     * Initializer.
     * 
     * @param username
     *            The username with which we will identify a user.
     * @param password
     *            The pwd with which we will identify a user.
     *            No length restrictions.
     */
    public PasswordCredential(String username, char[] password, String keyfingerprint,
            String enablepassword) {
        String methodName = "PasswordCredential(username, password, keyfingerprint, enablepassword)";
        logger.entering(CLASS_NAME, methodName);
        String[] params = { "username", "password", "keyfingerprint", "enablepassword" };
        logger.entering(CLASS_NAME, "PasswordCredential", params);
        this.username = username;
        try {
            this.setPassword(password);
        } catch (CTSException e) {
            // This constructor cannot throw CTSException, do nothing.
            logger.throwing(CLASS_NAME, methodName, e);
        } // end try/catch block
        
        this.keyfingerprint = keyfingerprint;
        this.enablepassword = enablepassword;
    }
    
    /**
     * Initializer.
     * 
     * @param username
     *            The username with which we will identify a user.
     * @param password
     *            The pwd with which we will identify a user.
     *            No length restrictions.
     */
    public PasswordCredential(String username, char[] password,
    		String keyfingerprint, String enablepassword,
            String id) {
        String methodName = "PasswordCredential(username, password, keyfingerprint, enablepassword, id)";
        logger.entering(CLASS_NAME, methodName);
        String[] params = { "username", "password", "keyfingerprint", "enablepassword" };
        logger.entering(CLASS_NAME, "PasswordCredential", params);
        try {
            this.setPassword(password);

            this.username = username;
            this.keyfingerprint = keyfingerprint;
            this.enablepassword = enablepassword;
            this.credentialId = id;
        } catch (CTSException e) {
            // This constructor cannot throw CTSException, do nothing.
            logger.throwing(CLASS_NAME, methodName, e);
        } // end try/catch block
        logger.exiting(CLASS_NAME, methodName);
    } 

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.server.security.cts.services.ICredential#addCredential(java.lang.Object)
     */
    public void addCredential(Object cred) {
        String methodName = "addCredential(cred)";
        logger.entering(CLASS_NAME, methodName);
        if (cred != null) {
            PasswordCredential pwdCred = (PasswordCredential) cred;
            try {
                this.setPassword(pwdCred.getPassword());
            } catch (CTSException e) {
                logger.throwing(CLASS_NAME, methodName, e);
            }
        }
        logger.exiting(CLASS_NAME, methodName);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.server.security.cts.services.ICredential#getCredential()
     */
    public Object getCredential() {
        return this;
    }

    /**
     * Return the type of credential.
     * 
     * @return The type of credential.
     */
    public int getCredentialType() {
        return 1;
    }

    /**
     * Return enablepassword.
     */
    String getEnablePassword() {
        return enablepassword;
    }
    /**
     * Return KeyFingerPrint.
     */
    String getKeyFingerprint() {
        return keyfingerprint;
    }

    /**
     * Return password.
     * 
     * @return The password.
     */
    public char[] getPassword() {
        return password;
    }

    /**
     * Return the username.
     * 
     * @return The username.
     */
    public String getUserName() {
        return username;
    }

    /**
     * Set enablepassword.
     */
    void setEnablePassword(String enablepassword) {
        this.enablepassword = enablepassword;
    }
    /**
     * Set keyfingerprint.
     */
    void setKeyFingerprint(String keyfingerprint) {
        this.keyfingerprint = keyfingerprint;
    }
    


    /**
     * Set the password.
     * 
     * @param password
     *            The password.
     * @throws CTSException
     *             unable to set password.
     */
    void setPassword(char[] password) throws CTSException {
        String methodName = "setPassword(password)";
        logger.entering(CLASS_NAME, methodName);
        this.password = password;
        logger.exiting(CLASS_NAME, methodName);
    }



    /**
     * Set the username.
     * 
     * @param username
     *            The username.
     */
    public void setUserName(String username) {
        this.username = username;
    }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.server.security.cts.services.ICredential#getCredentialId()
	 */
	public String getCredentialId() {
		
		return credentialId;
	}
}
