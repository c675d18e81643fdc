/*
 * Reads and changes the IPC encryption setting held by the security manager, sending commands
 * through the plugin's shared ServiceNode. isEncryptionEnabled, getCipherSetting and
 * getCipherOptions each call loadCurrentData first. That call queries "SecMgr" and, on success,
 * overwrites the cached cipher name, the encrypted flag and the option list. restoreDefaultData
 * refreshes the same name and flag. The three senders each build an UpdateEncryptionSettingsCmd,
 * wait up to three minutes, and report 0 or 5 to the listener under the caller's request ID.
 * resendEncryptionSettings reads the cached fields without reloading them, so it uses whatever the
 * last successful load or restore stored.
 */
package com.ibm.usmi.client.ipcsecurity;

import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.netipc.SymmetricKeyInformation;
import com.syrerio.twg.netipc.UpdateEncryptionSettingsCmd;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Cached state starts as "No encryption" with encryption off and an empty option list, and stays
 * that way until a load or restore succeeds.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
"(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Examplesoft.\n\n\n")
public class USMIIPCEncryptionConfigService implements
  IIPCEncryptionConfigService
{
  /*
   * Class Name for Logging
   */
  private static final String CLASSNAME =
    USMIIPCEncryptionConfigService.class.getName();
  
  /**
   * The plugin ID for the managed service.
   */
  private static final String PLUGIN_ID = "com.ibm.usmi.client.ipcsecurity";
  
  /**
   * Reference to the logger.
   */
  private Logger logger = Logger.getLogger(PLUGIN_ID);
  
  /**
   * List of all cipher options available
   */
  private List<String> availableCipherList = new ArrayList<String>();
  
  /**
   * The current encryption value as reported by the security manager.
   */
  private String currentCipherValue = "No encryption";
  
  /**
   *  The cipher value last read from the security manager.
   */
  private String selectedCipherValue = "No encryption";
  
  /**
   * Identifies if encryption is enabled or disabled. This is updated
   * whenever the current data is loaded or the default data is restored.
   */
  private boolean isEncrypted = false;
  
  /**
   * Initialize the resource bundle location
   */
  private static String resourceBundleLocation =
    "com.ibm.usmi.client.ipcsecurity.EncryptionConfigResources";

  /**
   * Returns the flag as refreshed by loadCurrentData: true only when the security manager reported
   * a cipher other than None or Unknown. If the query fails or returns non-zero, the previously
   * cached flag comes back, which starts as false.
   */
  public boolean isEncryptionEnabled()
  {
    logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.isEncryptionEnabled()");
    // QueryCurrentData to pull the ciphervalue and then determine if encrypted
    // by returning true if cipher != NONE, else false
    loadCurrentData();
    logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.isEncryptionEnabled()");
    return (this.isEncrypted);
  }

  /**
   * Queries first. On failure the last loaded name comes back, which starts as "No encryption".
   */
  public String getCipherSetting()
  {
    logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherSetting()");
    // QueryCurrentData to pull the cipher value
    loadCurrentData();
    // return this cipher
    if (logger.isLoggable(Level.INFO))
      logger.log(Level.INFO, "Returning cipher value " + currentCipherValue);
    logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherSetting()");
    return this.currentCipherValue;
  }

  /* 
   *  (non-Javadoc)
   *  @see com.ibm.usmi.client.ipcsecurity.IIPCEncryptionConfigService#setEncryptionSettings(boolean, java.lang.String, java.lang.String, com.ibm.usmi.services.IActionListener)
   * 
   * activeCipher is converted to its numeric value with
   * SymmetricKeyInformation.cipherAsInt
   */
  public void setEncryptionSettings(boolean active, String activeCipher,
    String requestID, IActionListener listener)
  {
    logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.setEncryptionSettings()");
    // When active is true but activeCipher is null, newknx stays 0 and the command is sent with
    // that value instead of a cipher code.
    int newknx = 0;
    // The caller's address and identity come from SecurityContext and are used only for the audit
    // record. A null address leaves the host name null.
    InetAddress ia = SecurityContext.getAddress();
    String remoteAddrStr = SecurityContext.getCurrent();
    // The product name is localized for the calling thread's locale and goes last in the audit
    // message arguments.
    String productString =
      BrandingService.getInstance().getGlobalizedString(
        ThreadContextService.getLocale(), "FULL_PRODUCT_NAME_CLI");
    /**
     * If active is true then set newknx = activeCipher's numeric value
     * otherwise, set only newknx = No Encyrption
     */
    if (active)
    {
      if (logger.isLoggable(Level.INFO))
        logger.log(Level.INFO, "Turning on Encryption");
      // Set cipher if a value was passed
      if (activeCipher != null)
      {
        if (logger.isLoggable(Level.INFO))
          logger.log(Level.INFO, "New cipher setting is  " + activeCipher);
        newknx =
          SymmetricKeyInformation.cipherAsInt(activeCipher);
      }
      // Auditing runs only when the tracker supplies an audit service and the Security category is
      // enabled. An AuditException is logged at FINE and does not stop the command from being sent
      // below.
      IAuditService auditService =
        USMIIPCEncryptionConfigServicePlugin.getAuditService();
      String remoteHostStr = null;
      if (auditService != null)
      {
         IAuditCategory auditcategory =
             auditService.getAuditCategory("Security");
         if (logger.isLoggable(Level.FINE))
           logger.log(Level.FINE, "Got handle to Audit service");
            if ( auditService.isAuditingEnabled(auditcategory) )
               {
                 // The host name is resolved only on this path, when an audit record is about to
                 // be written.
                 if (ia != null) remoteHostStr = ia.getHostName();
                 logger.finest("Sending ENCRYPTION_ENABLED_RECORD to audit for "+remoteAddrStr + "at "+remoteHostStr);
               try {
                       // The message arguments are the caller identity and host, two single-space
                       // placeholders, then the product name.
                       auditService.audit(auditcategory,
                       auditService.getAuditAction
                       ("Security",
                         "ENCRYPTION_ENABLED_RECORD"),
                       remoteAddrStr, remoteHostStr, null,
                     new String[] { remoteAddrStr, remoteHostStr, " "," ", productString });
               }
               catch (AuditException e)
               {
                  if (logger.isLoggable(Level.FINE))
                     logger.log(Level.FINE, "Unable to log audit mesage" + e.getMessage());
               }
      }
      }
      else
           logger.finest("audit service is null");
    }
    else
    {
      // If off, then use the NONE cipher
      newknx = 
        SymmetricKeyInformation.cipherAsInt(NONE);
      if (logger.isLoggable(Level.INFO))
        logger.log(Level.INFO, "Turning off Encryption");
      // Audit disabling of Encryption
      IAuditService auditService =
        USMIIPCEncryptionConfigServicePlugin.getAuditService();
      // Uses the same audit path as the enabling branch, but with the ENCRYPTION_DISABLED_RECORD
      // action.
      String remoteHostStr = null;
      if (auditService != null)
      {
        IAuditCategory auditcategory =
              auditService.getAuditCategory("Security");
        if (logger.isLoggable(Level.FINE))
          logger.log(Level.FINE, "Audit Service is not null");
         if ( auditService.isAuditingEnabled(auditcategory) )
               {
                 if (ia != null) remoteHostStr =  ia.getHostName();
                 if (logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE, "Sending ENCRYPTION_DISABLED_RECORD to audit"+remoteAddrStr + "at "+ remoteHostStr);
                 try {
                        auditService.audit(auditcategory,
                           auditService.getAuditAction
                           ("Security",
                                  "ENCRYPTION_DISABLED_RECORD"),
                           remoteAddrStr, remoteHostStr, null,
                      new String[] { remoteAddrStr, remoteHostStr, " ", " ", productString } );
                       }
                 catch (AuditException e)
                       {
                         if (logger.isLoggable(Level.FINE))
                           logger.log(Level.FINE, "Unable to log audit mesage" + e.getMessage());
                       }
               }
      }
    }
    UpdateEncryptionSettingsCmd updateEncCmd = null;
    // reregister is fixed at true, so the first constructor argument is always 1 here;
    // resendEncryptionSettings passes 3 instead.
    boolean reregister = true;
    updateEncCmd = new UpdateEncryptionSettingsCmd(reregister ? 1 : 0, newknx);
    // The node is null if the plugin's start did not reach its creation. SendCommand then throws
    // NullPointerException inside the try below, and the catch turns that into result 5.
    ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
    // 3 * 60 * 1000 = 180000 milliseconds.
    updateEncCmd.SetTimeOut( 3 * 60 * 1000 );  // 3 minutes
    try
    {
      // Any exception while sending, interruption included, or a non-zero return code gives the
      // listener 5. The listener is told exactly once, with 0 only after the send returns 0.
      // listener must not be null.
      sn.SendCommand( updateEncCmd );
    } catch( Exception c )
    {
      logger.log(Level.WARNING,
                 "Unable to send update command.  Exception is:  "
                   + c);
      listener.actionResultNotification(requestID,
                                        5);
      logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.setEncryptionSettings()");
      return;
    }
    // The cached cipher and flag are not updated here; the next read method reloads them from the
    // security manager.
    listener.actionResultNotification(requestID,
                                      (int)updateEncCmd.ReturnCode() == 0 ? 0 : 5);
    logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.setEncryptionSettings()");
  }

  /**
   * Returns the field's own list, not a copy, so a later successful load clears and refills the
   * same list the caller holds. After a failed load the list keeps its previous entries, and it is
   * empty until the first successful one.
   */
  public List<String> getCipherOptions()
  {
    logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherOptions()");
    // QueryCurrentData to pull the cipher options
    loadCurrentData();
    logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherOptions()");
    return this.availableCipherList;
  }
  
  public void resendEncryptionSettings(String requestID,
                                       IActionListener listener)
  {
    logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.resendEncryptionSettings()");
    // Uses isEncrypted and currentCipherValue as left by the last load or restore, without
    // querying first. Before any successful query the flag is false, so newknx stays 0.
    int newknx = 0;
    /*If encrpyted is enabled and currentCipher setting already has a valid
     * cipher value then set newkx to its equivalent numeric value. Otherwise
     * keep it as 0 (which is none)
     */
    if ((this.isEncrypted == true) && (this.currentCipherValue != null))
    {
      newknx =
        SymmetricKeyInformation.cipherAsInt(this.currentCipherValue);
    }
    UpdateEncryptionSettingsCmd updateEncCmd = null;
    // The first argument is 3 here, where setEncryptionSettings passes 1.
    updateEncCmd =new UpdateEncryptionSettingsCmd(3, newknx);
    // A null node fails inside the try below and is reported as 5.
    ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
    updateEncCmd.SetTimeOut(3 * 60 * 1000);  // 3 minutes
    // Failure reporting matches setEncryptionSettings: 5 on any send exception or non-zero return
    // code, otherwise 0.
    try
    {
      sn.SendCommand(updateEncCmd);
    } catch( Exception c )
    {
      logger.log(Level.WARNING,
                 "Unable to resend keys.  Exception is:  "
                   + c);
      listener.actionResultNotification(requestID,
                                        5);
      logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.resendEncryptionSettings()");
      return;
    }
    listener.actionResultNotification(requestID,
                                      (int)updateEncCmd.ReturnCode() == 0 ? 0 : 5);
    logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.resendEncryptionSettings()");
  }
  
  public void resetEncryptionKeys(IManageableEndpoint endpoint, String requestID,
      IActionListener listener)
  {
    logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.resetEncryptionKeys()");
	int newknx = 0;
    /*If encrpyted is enabled and currentCipher setting already has a valid
	* cipher value then set newkx to its equivalent numeric value. Otherwise
	* keep it as 0 (which is none)
	*/
	if ((this.isEncrypted == true) && (this.currentCipherValue != null))
	{
	newknx =
        SymmetricKeyInformation.cipherAsInt(this.currentCipherValue);
	}
	UpdateEncryptionSettingsCmd updateEncCmd = null;
	// endpoint must not be null: getObjectID is called outside the try, so a null endpoint throws
	// before the listener is told anything.
	updateEncCmd =new UpdateEncryptionSettingsCmd(endpoint.getObjectID());
	ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
	updateEncCmd.SetTimeOut(3 * 60 * 1000);  // 3 minutes
	// Same reporting as the other senders: 5 on failure or a non-zero return code, 0 otherwise.
	try 
	{
	 // A null node or any send failure is caught here and reported as 5.
	 sn.SendCommand(updateEncCmd);
	} catch( Exception c )
	{
	  logger.log(Level.WARNING,
	             "Unable to reset keys.  Exception is:  "
	               + c);
	  listener.actionResultNotification(requestID,
	                                    5);
	  logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.resetEncryptionKeys()");
	  return;
	}
	listener.actionResultNotification(requestID,
	                                  (int)updateEncCmd.ReturnCode() == 0 ? 0 : 5);
	logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.resetEncryptionKeys()");
  }
  
  /**
   * Method returns a String associated to a particular key from the
   * EncryptionConfigResources bundle
   * 
   * @param locale locale to use, or null for the default locale
   * @param value cipher name to look up
   * @return String
   * @see com.ibm.usmi.client.ipcsecurity.IIPCEncryptionConfigService#getString(java.util.Locale,
   *      java.lang.String)
   */
  public String getString(Locale locale, String value)
  {
    // Use the default locale if none is given
    if (locale == null)
      locale = Locale.getDefault();
    // getBundle throws MissingResourceException when the bundle cannot be found, and getString
    // throws it when the key is absent. Both cases fall back to returning the raw cipher name.
    try
    {
      if (logger.isLoggable(Level.FINE))
        logger.log(Level.FINE, "Looking for string " + value + " with Locale "
          + locale);
      ResourceBundle bundle = ResourceBundle.getBundle(
        resourceBundleLocation, locale);
      if (bundle == null)
      {
        logger.log(Level.WARNING, "Missing ResourceBundle: "
          + resourceBundleLocation);
        return value;
      }
      // The bundle key comes from getMRIKey, so a name that is not one of the interface constants
      // looks up the UNKNOWN entry. For example, "Blowfish" uses key
      // IIPCEncryptionConfigService.BLOWFISH_STRING, while "RC4" uses
      // IIPCEncryptionConfigService.UNKNOWN. A null value throws NullPointerException in
      // getMRIKey, which the catch below does not handle.
      String mriKey = getMRIKey(value);
      String returnValue = bundle.getString(mriKey);
      if (logger.isLoggable(Level.FINE))
        logger.log(Level.FINE, "Returning string " + returnValue + " for key "
          + value);
      logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getString()");
      return returnValue;
    }
    catch (MissingResourceException exception)
    {
      if (logger.isLoggable(Level.FINE))
        logger.log(Level.FINE, "Missing resource bundle string for " + value);
      logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getString()");
      return value;
    }
  }
  
  /**
   * Maps a cipher name constant to the bundle key "IIPCEncryptionConfigService." plus that
   * constant's field name. Matching is exact and case-sensitive through String.equals.
   */
  private String getMRIKey(String cipherKey)
  {
    logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.getMRIKey()");
    // This is the key for any name that none of the branches below matches.
    String returnValue = "IIPCEncryptionConfigService.UNKNOWN";
    if (cipherKey.equals(IIPCEncryptionConfigService.NONE))
    {
      returnValue = "IIPCEncryptionConfigService.NONE";
    }
    else if (cipherKey.equals(IIPCEncryptionConfigService.DES_STRING))
    {
      returnValue = "IIPCEncryptionConfigService.DES_STRING";
    }
    else if (cipherKey
      .equals(IIPCEncryptionConfigService.TRIPLE_DES_STRING))// default
    {
      returnValue = "IIPCEncryptionConfigService.TRIPLE_DES_STRING"; // default
    }
    else if (cipherKey.equals(IIPCEncryptionConfigService.BLOWFISH_STRING))
    {
      returnValue = "IIPCEncryptionConfigService.BLOWFISH_STRING";
    }
    else if (cipherKey.equals(IIPCEncryptionConfigService.AES_STRING))
    {
      returnValue = "IIPCEncryptionConfigService.AES_STRING";
    }
    else if (cipherKey.equals(IIPCEncryptionConfigService.UNKNOWN))
    {
      returnValue = "IIPCEncryptionConfigService.UNKNOWN";
    }
    logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getMRIKey()");
    return returnValue;
  }
  
  /**
   * This method queries the security manager and updates the data for this instance
   */
  private void loadCurrentData()
  {
    logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");
    String methodName = "loadCurrentData";
    // Requires the plugin to have created the node. With a null node, SendCommand throws
    // NullPointerException, which neither catch handles, so it reaches the calling read method's
    // caller.
    ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
    // Command 773 is addressed to "SecMgr"; its output parameters are read below only when the
    // return code is 0.
    Command cmd = new Command( 773L );
    cmd.SetDestinationAddress("SecMgr");
    try
    {
      sn.SendCommand( cmd );
    } 
    catch (InterruptedException ie)
    {
      // Restores the interrupt status that catching the exception cleared, so code further up can
      // still see it.
      Thread.currentThread().interrupt();
      logger.log(Level.WARNING,
                 "Unable to load current data.  InterruptedException  "
                   + ie);
      logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");
      // On any caught send failure, the cached fields keep their previous values.
      return; 
    }
    catch (ServiceNodeException sne)
    {
      logger.log(Level.WARNING,
                 "Unable to load current data.  InterruptedException  "
                   + sne);
      logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");
      return; 
    }
    // A non-zero return code also leaves every cached field unchanged.
    if( (int)cmd.ReturnCode() == 0 )
    {
      // Logs the value before it is overwritten, then again after.
      if (logger.isLoggable(Level.INFO))
        logger.log(Level.INFO, "CurrentCipherValue is "
          + currentCipherValue);
      // Output parameter 0 holds the current cipher code, read with IntelByteBuffer.ReadLONG at
      // offset 0 and turned into a name by cipherAsString.
      currentCipherValue =
        SymmetricKeyInformation.cipherAsString(IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0));
      if (logger.isLoggable(Level.INFO))
        logger.log(Level.INFO, "CurrentCipherValue overwritten with "
          + currentCipherValue);
      selectedCipherValue = currentCipherValue;
      // Both UNKNOWN and NONE count as encryption off; any other name counts as on, including one
      // that is not among the interface constants.
      if( currentCipherValue.equals(IIPCEncryptionConfigService.UNKNOWN) ||
          currentCipherValue.equals(IIPCEncryptionConfigService.NONE) )
      {
        isEncrypted = false;
        if (logger.isLoggable(Level.INFO))
          logger.log(Level.INFO, "Encryption is OFF \n");
      }
      else
      {
        isEncrypted = true;
        if (logger.isLoggable(Level.INFO))
          logger.log(Level.INFO, "Encryption is ON \n");
      }
      if (logger.isLoggable(Level.INFO))
        logger.log(Level.INFO, "Current cipher setting is  "
          + currentCipherValue);
      // The list is cleared and refilled in place. With 4 output parameters, parameter 0 sets the
      // current cipher and parameters 1 to 3 give three list entries; with 1 parameter the list
      // ends up empty.
      availableCipherList.clear();
      // Output parameters after the first hold the available ciphers
      for( int i = 1; i < cmd.NumOutputParms(); i++ )
      {
        availableCipherList.add(
          SymmetricKeyInformation.cipherAsString(
            IntelByteBuffer.ReadLONG(cmd.OutputParm(i), 0)));
      }
    }
    logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");
  }

  /**
   * Restore default data triggered by user.
   */
  public void restoreDefaultData()
  {
      logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");

      String methodName = "restoreDefaultData";

      ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();

      // Command 775 goes to "SecMgr". On return code 0, its output parameter 0 becomes the new
      // cached cipher; on a caught failure or non-zero code nothing cached changes.
      Command cmd = new Command( 775L );
      cmd.SetDestinationAddress("SecMgr");
      try
      {
        sn.SendCommand( cmd );
      } 
      catch (InterruptedException ie)
      {
        logger.log(Level.WARNING,
                   "Unable to restore default data.  InterruptedException  "
                     + ie);
        logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");
        return; 
      }
      catch (ServiceNodeException sne)
      {
        logger.log(Level.WARNING,
                   "Unable to restore default data.  InterruptedException  "
                     + sne);
        logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");
        return; 
      }
      // Unlike loadCurrentData, this updates only the cipher name and flag, leaving
      // availableCipherList as it was last loaded.
      if( (int)cmd.ReturnCode() == 0 )
      {
        currentCipherValue =
          SymmetricKeyInformation.cipherAsString(IntelByteBuffer.ReadLONG(cmd.OutputParm(0), 0));
        selectedCipherValue = currentCipherValue;
        // Uses the same on/off rule as loadCurrentData: UNKNOWN or NONE means off.
        if( currentCipherValue.equals(IIPCEncryptionConfigService.UNKNOWN) ||
            currentCipherValue.equals(IIPCEncryptionConfigService.NONE) )
        {
          isEncrypted = false;
          if (logger.isLoggable(Level.INFO))
            logger.log(Level.INFO, "Encryption is OFF \n");
        }
        else
        {
          isEncrypted = true;
          if (logger.isLoggable(Level.INFO))
            logger.log(Level.INFO, "Encryption is ON \n");
        }
        if (logger.isLoggable(Level.INFO))
          logger.log(Level.INFO, "Current cipher setting is  "
            + currentCipherValue);
      }
      logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");
  }
  
}
