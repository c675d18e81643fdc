/*
 * Reads and changes IPC encryption settings by sending commands through the plugin's shared
 * ServiceNode. The read methods (isEncryptionEnabled, getCipherSetting, getCipherOptions) each
 * call loadCurrentData first, which asks the "SecMgr" destination for the active cipher and the
 * available ciphers and caches them. If that request fails, the values from the last successful
 * read are returned. setEncryptionSettings audits the change when auditing is enabled, sends an
 * update command and reports the outcome to the listener. resendEncryptionSettings works from the
 * cached state left by loadCurrentData or restoreDefaultData, and getString turns cipher display
 * names into localized text.
 */
package com.ibm.usmi.client.ipcsecurity;

import com.ibm.sysmgmt.utils.SecurityContext;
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

public class USMIIPCEncryptionConfigService implements IIPCEncryptionConfigService {

	private static final String CLASSNAME = USMIIPCEncryptionConfigService.class.getName();
	private static final String PLUGIN_ID = "com.ibm.usmi.client.ipcsecurity"; //$NON-NLS-1$

	private Logger logger = Logger.getLogger(PLUGIN_ID);
	/**
	 * Holds cipher display names and is refilled only on a successful loadCurrentData; callers of
	 * getCipherOptions receive this same list object.
	 */
	private List<String> availableCipherList = new ArrayList<String>();
	/**
	 * Display name of the active cipher, kept from the last successful load or restore; until one
	 * succeeds it stays "No encryption".
	 */
	private String currentCipherValue = "No encryption";
	private String selectedCipherValue = "No encryption";
	/**
	 * True only when the last successful read returned a cipher other than "No encryption" or
	 * "Unknown cipher algorithm".
	 */
	private boolean isEncrypted = false;
	private static String resourceBundleLocation = "com.ibm.usmi.client.ipcsecurity.EncryptionConfigResources";

	public boolean isEncryptionEnabled() {
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.isEncryptionEnabled()");
		// Refreshes the cache before answering; a failed refresh leaves the previous flag to be
		// returned.
		loadCurrentData();
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.isEncryptionEnabled()");
		return isEncrypted;
	}

	public String getCipherSetting() {
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherSetting()");
		loadCurrentData();
		logger.log(Level.INFO, "Returning cipher value " + currentCipherValue);
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherSetting()");
		return currentCipherValue;
	}
	
	/**
	 * Sends the new setting and then always calls the listener with 0 on success or 5 on any
	 * exception, so listener must be non-null. When enabled is true and cipherName is null, cipher
	 * stays 0 and that value is sent. When enabled is false, cipherName is ignored. The cached
	 * fields are not updated here; the next read reloads them.
	 */
	public void setEncryptionSettings(boolean enabled, String cipherName, String reqID, IActionListener listener) {
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.setEncryptionSettings()");
		int cipher = 0;
		
		// Caller identity and address are read once, before branching, so either audit path
		// records the same values.
		InetAddress localhost = SecurityContext.getAddress();
		String user = SecurityContext.getCurrent();
		
		if (enabled){
			logger.log(Level.INFO, "Turning on Encryption");
			
			if (cipherName != null){
				logger.log(Level.INFO, "New cipher setting is  " + cipherName);
				cipher = SymmetricKeyInformation.cipherAsInt(cipherName);
			}
			
		IAuditService auditService = USMIIPCEncryptionConfigServicePlugin.getAuditService();
		String hostname = null;
		// The audit record is written only when an audit service is tracked and the "Security"
		// category is enabled; an AuditException is only logged, so the update command is still
		// sent.
		if (auditService != null){
			IAuditCategory auditcategory = auditService.getAuditCategory("Security"); //$NON-NLS-1$
			logger.log(Level.FINE, "Got handle to Audit service");
			if (auditService.isAuditingEnabled(auditcategory)){
				// Without a local address, hostname stays null and is passed into the audit record
				// as null.
				if (localhost != null){
					hostname = localhost.getHostName();
				}
				logger.finest("Sending ENCRYPTION_ENABLED_RECORD to audit for "+ user + "at "+ hostname);
				try {
					auditService.audit(
							auditcategory, 
							auditService.getAuditAction("Security", "ENCRYPTION_ENABLED_RECORD"), 
							user, 
							hostname, 
							null, 
							new String[] {user, hostname, " ", " "}
							);
				} catch (AuditException e) {
					logger.log(Level.FINE, "Unable to log audit mesage" + e.getMessage());
				}
			}
		}else{
			logger.finest("audit service is null");
		}
			
		}else{
			// The disable path converts the fixed name "No encryption" with the same mapping used
			// for named ciphers.
			cipher = SymmetricKeyInformation.cipherAsInt("No encryption");
			logger.log(Level.INFO, "Turning off Encryption");
			IAuditService auditService = USMIIPCEncryptionConfigServicePlugin.getAuditService();
			String hostname = null;
			if (auditService !=null){
				IAuditCategory auditcategory = auditService.getAuditCategory("Security"); //$NON-NLS-1$
				logger.log(Level.FINE, "Audit Service is not null");
				if (auditService.isAuditingEnabled(auditcategory)){
					if (localhost != null){
						hostname = localhost.getHostName();
					}
					logger.log(Level.FINE, "Sending ENCRYPTION_DISABLED_RECORD to audit" + user + "at "+ hostname);
					try {
						auditService.audit(
								auditcategory, 
								auditService.getAuditAction("Security", "ENCRYPTION_DISABLED_RECORD"), 
								user, 
								hostname, 
								null, 
								new String[] {user, hostname, " ", " "}
								);
					} catch (AuditException e) {
						logger.log(Level.FINE, "Unable to log audit mesage" + e.getMessage());
					}
				}
			}
		}
		
		UpdateEncryptionSettingsCmd cmd;
		// Operation argument 1 is used for an update, while resendEncryptionSettings passes 3. The
		// cipher integer comes from the branch above.
		cmd = new UpdateEncryptionSettingsCmd(1,cipher);
		ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
		cmd.SetTimeOut(180000);
		try {
			// Any exception is caught, including a null node before the plugin has started, and is
			// reported to the listener as 5.
			sn.SendCommand(cmd);
			listener.actionResultNotification(reqID, 0);
		} catch (Exception c){
			logger.log(Level.SEVERE, "Unable to send update command.  Exception is:  " + c);
			listener.actionResultNotification(reqID, 5);
		}
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.setEncryptionSettings()");
		return;		
	}

	public List<String> getCipherOptions() {
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherOptions()");
		loadCurrentData();
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherOptions()");
		return availableCipherList;
	}

	/**
	 * Uses the cached isEncrypted and currentCipherValue without reloading them; if no load has
	 * succeeded yet, isEncrypted is false and cipher 0 is sent.
	 */
	public void resendEncryptionSettings(String reqID, IActionListener listener) {
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.resendEncryptionSettings()");
		int cipher = 0;
		if (isEncrypted){
			if (currentCipherValue != null){
				cipher = SymmetricKeyInformation.cipherAsInt(currentCipherValue);
			}
		}
		UpdateEncryptionSettingsCmd cmd;
		cmd = new UpdateEncryptionSettingsCmd(3, cipher);
		ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
		cmd.SetTimeOut(180000);
		try {
			sn.SendCommand(cmd);
			listener.actionResultNotification(reqID, 0);
		} catch (Exception c){
			logger.log(Level.SEVERE, "Unable to resend keys.  Exception is:  " + c);
			listener.actionResultNotification(reqID, 5);
		}
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.resendEncryptionSettings()");
		
	}

	public void resetEncryptionKeys(IManageableEndpoint mep, String reqID, IActionListener listener) {
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.resetEncryptionKeys()");
		int cipher = 0;
		if (isEncrypted){
			if (currentCipherValue != null){
				cipher = SymmetricKeyInformation.cipherAsInt(currentCipherValue);
			}
		}
		UpdateEncryptionSettingsCmd cmd;
		// The command is built only from the endpoint's object id, so mep must be non-null.
		cmd = new UpdateEncryptionSettingsCmd(mep.getObjectID());
		ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
		cmd.SetTimeOut(180000);
		try {
			sn.SendCommand(cmd);
			listener.actionResultNotification(reqID, 0);
		} catch (Exception c){
			logger.log(Level.SEVERE, "Unable to reset keys.  Exception is:  " + c);
			listener.actionResultNotification(reqID, 5);
		}
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.resetEncryptionKeys()");
		
	}

    /**
     * A null locale falls back to the JVM default. key is a cipher display name that getMRIKey
     * translates. For example, "Blowfish" looks up "IIPCEncryptionConfigService.BLOWFISH_STRING".
     * A missing bundle or entry raises MissingResourceException, which is caught below and returns
     * key unchanged.
     */
    public String getString( Locale locale, String key ) 
    {
        String returnValue;

        if ( locale == null )
        {
            locale = Locale.getDefault();
        }
        
        try
        {
            logger.log(Level.FINE, "Looking for string " + key + " with Locale " + locale);
            ResourceBundle bundle = ResourceBundle.getBundle( resourceBundleLocation, locale );

            if( bundle == null )
            {
            	logger.log(Level.SEVERE, "Missing ResourceBundle: " + resourceBundleLocation);
                return key;
            }
            
            String mriKey = getMRIKey(key);
            
            returnValue = bundle.getString( mriKey );
            logger.log(Level.FINE, "Returning string " + returnValue + " for key " + key);
            logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getString()");
            return returnValue;
        }
        catch( MissingResourceException exception )
        {
        	logger.log(Level.FINE, "Missing resource bundle string for " + key);
        	logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getString()");
        	return key;
        }
    }

    /**
     * Maps each known cipher display name to its resource key, and any other name to the UNKNOWN
     * key. cipherKey must be non-null because equals is called on it.
     */
    private String getMRIKey(String cipherKey){
    	logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.getMRIKey()");
    	String returnValue = "IIPCEncryptionConfigService.UNKNOWN";
    	
    	if (cipherKey.equals("No encryption")){
    		returnValue = "IIPCEncryptionConfigService.NONE";
    	}else if (cipherKey.equals("Data Encryption Standard")){
    		returnValue = "IIPCEncryptionConfigService.DES_STRING";
    	}else if (cipherKey.equals("Triple Data Encryption Standard")){
    		returnValue = "IIPCEncryptionConfigService.TRIPLE_DES_STRING";
    	}else	if (cipherKey.equals("Blowfish")){
    		returnValue = "IIPCEncryptionConfigService.BLOWFISH_STRING";
    	}else	if (cipherKey.equals("Advanced Encryption Standard")){
    		returnValue = "IIPCEncryptionConfigService.AES_STRING";
    	}else	if (cipherKey.equals("Unknown cipher algorithm")){
    		returnValue = "IIPCEncryptionConfigService.UNKNOWN";
    	}
    	logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getMRIKey()");
    	return returnValue;
    }
    
	/**
	 * Sends command 773 to "SecMgr". On return code 0, output parameter 0 holds the current cipher
	 * and parameters 1 to n-1 hold the available ciphers. For example, a reply with 3 output
	 * parameters yields a list of 2. On a send exception or a non-zero return code, every cached
	 * field keeps its earlier value.
	 */
	private void loadCurrentData() {
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");
		String methodName = "loadCurrentData";
		ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
		Command cmd = new Command(773L);
		cmd.SetDestinationAddress("SecMgr");

		try {
			sn.SendCommand(cmd);
		} catch(InterruptedException ie) {
						
			// Re-sets the interrupt flag so code further up the call stack can still see the
			// interruption.
			Thread.currentThread().interrupt();
			logger.log(Level.SEVERE, "Unable to load current data.  InterruptedException  " + ie);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");
			return;
			
		} catch (ServiceNodeException sne ) {
			
			logger.log(Level.SEVERE, "Unable to load current data.  InterruptedException  " + sne);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");
			return;
		}
		int rc = (int)cmd.ReturnCode();
		
		if (rc==0) {
			
			// Logged before the overwrite, so this shows the previous value.
			logger.log(Level.INFO, "CurrentCipherValue is " + currentCipherValue);
			currentCipherValue = SymmetricKeyInformation.cipherAsString(IntelByteBuffer.ReadLONG ( cmd.OutputParm(0), 0) );
			logger.log(Level.INFO, "CurrentCipherValue overwritten with " + currentCipherValue);
			// The selected value is reset to match what the node reports.
			selectedCipherValue = currentCipherValue;
			
			if (!currentCipherValue.equals("Unknown cipher algorithm") && !currentCipherValue.equals("No encryption")) {
				isEncrypted = true;
				logger.log(Level.INFO, "Encryption is ON \n");
			} else {
				isEncrypted = false;
				logger.log(Level.INFO, "Encryption is OFF \n");
			}
			
			logger.log(Level.INFO, "Current cipher setting is  " + currentCipherValue);
			// Cleared only after a successful reply, so a failed refresh keeps the old list.
			availableCipherList.clear();
			
			for (int i = 1; i < cmd.NumOutputParms(); ++i) {
				
				availableCipherList.add(SymmetricKeyInformation.cipherAsString(IntelByteBuffer.ReadLONG ( cmd.OutputParm(i),0 )));
			}
			
		}
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");
	}

  /**
   * Sends command 775 and, on return code 0, updates the current and selected cipher and the
   * encrypted flag from output parameter 0. The available cipher list is left unchanged.
   */
  public void restoreDefaultData(){
	  
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");
		String methodName = "restoreDefaultData";
		ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
		Command cmd = new Command(775L);
		cmd.SetDestinationAddress("SecMgr");

		try {
			sn.SendCommand(cmd);
		} catch(InterruptedException ie) {
			logger.log(Level.SEVERE, "Unable to restore default data.  InterruptedException  " + ie);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");
			return;
			
		} catch (ServiceNodeException sne ) {
			logger.log(Level.SEVERE, "Unable to restore default data.  InterruptedException  " + sne);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");
			return;
		}
		int rc = (int)cmd.ReturnCode();
		
		// A non-zero return code leaves all cached fields as they were.
		if (rc==0) {
			currentCipherValue = SymmetricKeyInformation.cipherAsString(IntelByteBuffer.ReadLONG ( cmd.OutputParm(0), 0) );
			selectedCipherValue = currentCipherValue;
			if (!currentCipherValue.equals("Unknown cipher algorithm") && !currentCipherValue.equals("No encryption")) {
				isEncrypted = true;
				logger.log(Level.INFO, "Encryption is ON \n");
			} else {
				isEncrypted = false;
				logger.log(Level.INFO, "Encryption is OFF \n");
			}
			
			logger.log(Level.INFO, "Current cipher setting is  " + currentCipherValue);
			
		}
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");
  }
}
