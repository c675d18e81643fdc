package com.ibm.usmi.client.ipcsecurity;

import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.List;
import java.util.Locale;

/**
 * 
 *   
 * This interface defines the methods used to manipulate client and DRA encryption
 * settings.
 */
public interface IIPCEncryptionConfigService {

    /**
     * Interface fields are implicitly public, static and final. Each constant's text equals the
     * English display string in the base bundle, not the bundle key.
     */
    static String NONE = "No encryption";
    static String DES_STRING = "Data Encryption Standard";
    static String TRIPLE_DES_STRING = "Triple Data Encryption Standard";
    /**
     * The matching bundle key ends in BLOWFISH, without the _STRING suffix used by this constant.
     */
    static String BLOWFISH_STRING = "Blowfish";
    static String AES_STRING = "Advanced Encryption Standard";
    static String UNKNOWN = "Unknown cipher algorithm";
    
    /**
     * The default is the Triple DES display name, "Triple Data Encryption Standard", not a bundle
     * key.
     */
    public static final String DEFAULT_ENCRYPTION_SETTING = TRIPLE_DES_STRING;
    
    /**
     * Returns true if encryption is enabled; false otherwise
     */
    public boolean isEncryptionEnabled();

    /**
     * Returns the cipher setting that is being used when encryption is enabled
     */
    public String getCipherSetting();

    /**
     * This method provides a convenient way to change encryption settings for 
     * both the DRA and the clients connected through the DRA.
     * 
     * @param enabled - true if the encryption is to be enabled, false otherwise
     * @param cipher - String name of the cipher algorithm to use
     */
    public void setEncryptionSettings(boolean enabled, String cipher, String keyPassword, IActionListener listener);
    
    /**
     * 
     * Returns a list of the encryption options for which there are message bundles defined.
     * 
     * @return a list of encryption options to display to the user
     */
    public List<String> getCipherOptions();
    
    /**
     * Recreates the encryption settings file and transmits it to the clients.
     */
    public void resendEncryptionSettings(String keyPassword, IActionListener listener);
    
    /**
     * This method resets and regenerates new secret keys and signature keys for 
     * the currently used cipher algorithm.
     * 
     * @param en - the endpoint used to transmit the regenerated key files
     * @param cryptoKeysPassword - password for the regenerated key ring files
     */
    public void resetEncryptionKeys(IManageableEndpoint en, String cryptoKeysPassword, IActionListener listener);
    
    /**
     * Gets translation strings for different encryption options
     * 
     * @param key -- the key that is an encryption option constant defined in the
     *               specific implementation of this service
     */
    public String getString(Locale locale, String key);
    
    public void restoreDefaultData();



}
