package com.ibm.usmi.client.ipcsecurity;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
  "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with\n" +
  "Examplesoft.\n\n\n")
public interface IIPCEncryptionConfigService
{
  /**
   *  Names of the cipher algorithms known to the configuration service.
   */

  public static final String NONE = "No encryption";
  /**
   * getMRIKey matches these exact texts to pick a resource key. Changing a text sends its lookup
   * to the UNKNOWN key instead.
   */
  public static final String DES_STRING = "Data Encryption Standard";
  public static final String TRIPLE_DES_STRING = "Triple Data Encryption Standard";
  public static final String BLOWFISH_STRING = "Blowfish";
  public static final String AES_STRING = "Advanced Encryption Standard";
  /**
   * Load and restore compare cipherAsString results with NONE and UNKNOWN, so both texts must
   * match what that method returns.
   */
  public static final String UNKNOWN = "Unknown cipher algorithm";
  /**
   * Same string as TRIPLE_DES_STRING, not a separate value.
   */
  public static final String DEFAULT_ENCRYPTION_SETTING = TRIPLE_DES_STRING;
  
  public boolean isEncryptionEnabled();
  public String getCipherSetting();
  /**
   * In the implementation, cipherValue is ignored when encryption is false.
   */
  public void setEncryptionSettings(boolean encryption, String cipherValue, 
    String reqID, IActionListener listener);
    
  /**
   *  Returns the list of cipher algorithms that can be managed
   */
  public List<String> getCipherOptions();

  /**
   * Resend encryption settings to the security manager
   */
  public void resendEncryptionSettings(String requestID, IActionListener listener);
  
  /**
   * Reset the encryption keys of the selected endpoint  
   */
  public void resetEncryptionKeys(IManageableEndpoint endpoint, String reqID, IActionListener listener);
  
  /**
   * Returns a String from the appropriate resource bundle
   * based on the provided locale
   * 
   * @param locale locale to use, or null for the default locale
   * @param value cipher name to look up
   * @return String
   */
  public String getString(Locale locale, String value);
  
  public void restoreDefaultData();
}
