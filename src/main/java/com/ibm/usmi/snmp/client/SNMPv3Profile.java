/*
 * Holds one SNMPv3 user profile as a serializable bean: profile and user name, authentication and
 * privacy protocols with their passwords, context name and engine ID, and a hidden flag. Protocols
 * are stored in client numbering (NONE 0, MD5 1, SHA 2; DES 1, AES 2), while the management model
 * numbers them from 0, and four static methods translate between the two. toResourceInstance uses
 * those translations to export the profile as an "SNMPv3Credentials" resource with version 3 and
 * credential type 4. Passwords are kept as char arrays; deprecated byte-array accessors convert
 * through UTF-8.
 */
package com.ibm.usmi.snmp.client;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

@Copyright("\n\nLicensed Materials - Property of Northwind Software\n\n(C) Copyright Northwind Software 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Software\n\n\n")
public class SNMPv3Profile implements Serializable {

    private static final long serialVersionUID = -8446922254117466464L;

    // Authentication Protocol.
    public static final int NONE = 0;
    /**
     * NONE (0) is also what mapAuthenticationProtocol returns for any unknown model value.
     */
    public static final int MD5_AUTH_PROTOCOL = 1;
    public static final int SHA_AUTH_PROTOCOL = 2;

    // Privacy Protocol.
    public static final int DES_PRIV_PROTOCOL = 1;
    /**
     * Privacy values start at 1; mapPrivacyProtocol returns 0 for unknown model values.
     */
    public static final int AES_PRIV_PROTOCOL = 2;

    // Privacy Protocol used by the management information model.
    protected static final int DES_PRIV_PROTOCOL_MODEL_VAL = 0;
    /**
     * Model numbering is one lower than client numbering: model 0 is client DES (1) and model 1 is
     * client AES (2).
     */
    protected static final int AES_PRIV_PROTOCOL_MODEL_VAL = 1;

    // Authentication Protocol used by the management information model.
    protected static final int MD5_AUTH_PROTOCOL_MODEL_VAL = 0;
    /**
     * Same shift as privacy: model 0 is client MD5 (1) and model 1 is client SHA (2).
     */
    protected static final int SHA_AUTH_PROTOCOL_MODEL_VAL = 1;

    private String profileName;

    private String userName;

    private int authProtocol;

    /**
     * The char[] setters and getters pass this array reference without copying, so a caller
     * holding it sees later changes and can change the stored password.
     */
    private char[] authPassword;

    private int privProtocol;

    private char[] privPassword;
    
    private String contextName;
    
    private String contextEngineID;
    
    // Indicates whether or not this profile should be hidden
    private boolean isHidden;

    @Deprecated
    static public byte[] encrypt(byte[] buf) {
        // Deprecated pass-through that returns the same array object it was given.
        return buf;
    }

    @Deprecated
    static public byte[] decrypt(byte[] buf) {
        // Deprecated pass-through that returns the same array object it was given.
        return buf;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthProtocol(int authProtocol) {

        this.authProtocol = authProtocol;
    }

    public int getAuthProtocol() {
        return this.authProtocol;
    }

    @Deprecated
    public void setAuthPassword(byte[] authPassword) {
        try {
            // Decodes the bytes as UTF-8; the platform default charset is used only if UTF-8 is
            // reported as unsupported.
            this.authPassword = new String(authPassword, "UTF-8").toCharArray();
        } catch (UnsupportedEncodingException exception) {
            this.authPassword = new String(authPassword).toCharArray();
        }
    }
    
    public void setAuthenticationPassword(char[] authPassword) {
        this.authPassword = authPassword;
    }
    
    @Deprecated
    public byte[] getAuthPassword() {
        try {
            // A null password throws NullPointerException here, because String.valueOf on a null
            // char array dereferences it.
            return String.valueOf(authPassword).getBytes("UTF-8");
        } catch (UnsupportedEncodingException exception) {
            return String.valueOf(authPassword).getBytes();
        }
    }
    
    public char[] getAuthenticationPassword() {
        return this.authPassword;
    }

    public void setPrivProtocol(int privProtocol) {

        this.privProtocol = privProtocol;
    }

    public int getPrivProtocol() {
        return privProtocol;
    }

    @Deprecated
    public void setPrivPassword(byte[] privPassword) {
        try {
            // Same UTF-8 decoding and fallback as setAuthPassword.
            this.privPassword = new String(privPassword, "UTF-8").toCharArray();
        } catch (UnsupportedEncodingException exception) {
            this.privPassword = new String(privPassword).toCharArray();
        }
    }
    
    public void setPrivacyPassword(char[] privPassword) {
        this.privPassword = privPassword;
    }

    @Deprecated
    public byte[] getPrivPassword() {
        try {
            return String.valueOf(privPassword).getBytes("UTF-8");
        } catch (UnsupportedEncodingException exception) {
            return String.valueOf(privPassword).getBytes();
        }
    }
    
    public char[] getPrivacyPassword() {
        return this.privPassword;
    }
    
    public void setContextName(String contextName) {
        this.contextName = contextName;
    }
    
    public String getContextName() {
        return this.contextName;
    }
    
    public void setContextEngineID(String contextEngineID) {
        this.contextEngineID = contextEngineID;
    }
    
    public String getContextEngineID() {
        return this.contextEngineID;
    }
    
    public void setHidden(boolean isHidden) {
        this.isHidden = isHidden;
    }
    
    public boolean isHidden() {
        return isHidden;
    }
    
    /**
     * Map the model's authentication protocol to the client protocol value.
     * 
     * @param modelValue of the authentication protocol.
     */
    public static int mapAuthenticationProtocol(int modelValue) {

        int authProtocol;

        // Example: model 1 gives SHA (2); any other model value, such as 5, gives NONE (0).
        switch (modelValue) {

        case MD5_AUTH_PROTOCOL_MODEL_VAL:
            authProtocol = MD5_AUTH_PROTOCOL;
            break;

        case SHA_AUTH_PROTOCOL_MODEL_VAL:
            authProtocol = SHA_AUTH_PROTOCOL;
            break;

        default:
            authProtocol = NONE;
        }

        return authProtocol;
    }

    /**
     * Map client authentication protocol to the model protocol value.
     * 
     * @param protocolValue of the authentication protocol.
     */
    public static int mapAuthProtocolToModel(int protocolValue) {

        int authProtocol;

        // Inverse of mapAuthenticationProtocol for MD5 and SHA only; NONE (0) or any other value
        // gives -1, outside the model values 0 and 1 defined above.
        switch (protocolValue) {

        case MD5_AUTH_PROTOCOL:
            authProtocol = MD5_AUTH_PROTOCOL_MODEL_VAL;
            break;

        case SHA_AUTH_PROTOCOL:
            authProtocol = SHA_AUTH_PROTOCOL_MODEL_VAL;
            break;

        default:
            authProtocol = -1;
        }

        return authProtocol;
    }

    /**
     * Map the model's privacy protocol to the client protocol value.
     * 
     * @param modelValue of the privacy protocol.
     */
    public static int mapPrivacyProtocol(int modelValue) {

        int privProtocol;

        // Model 0 gives DES (1) and model 1 gives AES (2); other values give 0, the same number as
        // NONE.
        switch (modelValue) {

        case DES_PRIV_PROTOCOL_MODEL_VAL:
            privProtocol = DES_PRIV_PROTOCOL;
            break;

        case AES_PRIV_PROTOCOL_MODEL_VAL:
            privProtocol = AES_PRIV_PROTOCOL;
            break;

        default:
            privProtocol = 0;
        }

        return privProtocol;
    }

    /**
     * Map client privacy protocol to the model protocol value.
     * 
     * @param protocolValue of the privacy protocol.
     */
    public static int mapPrivProtocolToModel(int protocolValue) {

        int authProtocol;

        // Example: AES (2) gives 1, DES (1) gives 0; 0 or any unknown value gives -1.
        switch (protocolValue) {

        case DES_PRIV_PROTOCOL:
            authProtocol = DES_PRIV_PROTOCOL_MODEL_VAL;
            break;

        case AES_PRIV_PROTOCOL:
            authProtocol = AES_PRIV_PROTOCOL_MODEL_VAL;
            break;

        default:
            authProtocol = -1;
        }

        return authProtocol;
    }

    public String toString() {
        // Prints only the profile and user names, with no protocols or passwords.
        return new String("\nProfile Name: " + getProfileName() + "\nUsername: " + getUserName());
    }

    public ResourceInstance toResourceInstance() throws ResourceCollectionException {
        ResourceInstance ri = null;

        // The profile name is the instance name and is repeated below as both ProfileName and
        // SearchKey.
        ri = new ResourceInstance(getProfileName(), "", "SNMPv3Credentials");
        // Protocols are converted to model numbering first, so a profile with SHA and no privacy
        // (0) exports AuthenticationProtocol 1 and PrivacyProtocol -1. Both passwords must be set,
        // since String.valueOf on a null char array throws NullPointerException.
        ri.setProperties(new Property[] {
                                         
                // Profile Name
                new Property("ProfileName", getProfileName(), 1),

                // User Name
                new Property("UserPrincipal", getUserName(), 1),

                // Auth Protocol
                new Property("AuthenticationProtocol", Integer.valueOf(mapAuthProtocolToModel(getAuthProtocol())),
                             7),

                // Auth Password
                new Property("AuthenticationPassword", String.valueOf(getAuthenticationPassword()), 1),

                // Priv protocol
                new Property("PrivacyProtocol", Integer.valueOf(mapPrivProtocolToModel(getPrivProtocol())),
                             7),

                // Priv password
                new Property("PrivacyPassword", String.valueOf(getPrivacyPassword()), 1),

                // Version
                new Property("Version", Integer.valueOf(3), 7),

                // Credential type
                new Property("CredentialType", Integer.valueOf(4), 7),

                new Property("SearchKey", getProfileName(), 1) });

        return ri;
    }
}
