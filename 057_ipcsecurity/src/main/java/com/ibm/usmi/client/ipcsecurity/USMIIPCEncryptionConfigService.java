/*
 * Reads and changes the IPC encryption setting by sending commands through the shared ServiceNode
 * that USMIIPCEncryptionConfigServicePlugin creates in its start method. Each getter first calls
 * loadCurrentData, which queries "SecMgr" and overwrites the cached cipher name, encryption flag
 * and cipher list, so every call makes a round trip. setEncryptionSettings,
 * resendEncryptionSettings and resetEncryptionKeys send an UpdateEncryptionSettingsCmd and report
 * 0 or 5 to the caller's listener under the given request ID. resendEncryptionSettings reads the
 * cached fields without reloading them, so it only sees the live setting after a getter or
 * restoreDefaultData has succeeded.
 */
package com.ibm.usmi.client.ipcsecurity;

import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.netipc.SymmetricKeyInformation;
import com.syrerio.twg.netipc.UpdateEncryptionSettingsCmd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

public class USMIIPCEncryptionConfigService implements IIPCEncryptionConfigService

{
	/** the class name for logging */
	private static final String CLASSNAME = USMIIPCEncryptionConfigService.class.getName();
	/**
	 * The same string is the plugin's bundle name, so this class logs to the same logger as the
	 * plugin.
	 */
	private static final String PLUGIN_ID = "com.ibm.usmi.client.ipcsecurity";

	private Logger logger = Logger.getLogger(PLUGIN_ID);

	/**
	 * getCipherOptions returns this object itself, so a caller's list is cleared and refilled by
	 * every later successful load.
	 */
	private List<String> availableCipherList = new ArrayList<String>();
	/**
	 * Keeps "No encryption" until loadCurrentData or restoreDefaultData gets a zero return code,
	 * and only those two methods replace it.
	 */
	private String currentCipherValue = "No encryption";
	private String selectedCipherValue = "No encryption";
	
	/**
	 * Derived from the cipher name on each successful load or restore: false for "Unknown cipher
	 * algorithm" or "No encryption", true for any other name.
	 */
	private boolean isEncrypted = false;

	private static String resourceBundleLocation = "com.ibm.usmi.client.ipcsecurity.EncryptionConfigResources";

	/**
	 * If the query throws or returns a non-zero code, this returns the value cached by the last
	 * successful load, or false if none has succeeded.
	 */
	public boolean isEncryptionEnabled()
	{
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.isEncryptionEnabled()");
		loadCurrentData();
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.isEncryptionEnabled()");
		return isEncrypted;
	}

	public String getCipherSetting()
	{
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherSetting()");
		loadCurrentData();
		logger.log(Level.INFO, "Returning cipher value " + currentCipherValue);
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherSetting()");
		return currentCipherValue;
	}

	public void setEncryptionSettings(boolean enabled, String cipherName, String reqID, IActionListener listener)
	{
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.setEncryptionSettings()");
		// Stays 0 when encryption is enabled but cipherName is null, so that case sends cipher 0
		// rather than a looked-up value.
		int cipher = 0;
		if(enabled)
		{
			logger.log(Level.INFO, "Turning on Encryption");
			if(cipherName != null) 
			{
				logger.log(Level.INFO, "New cipher setting is  " + cipherName);
				cipher = SymmetricKeyInformation.cipherAsInt(cipherName);
			}
		}
		else
		{
		    cipher = SymmetricKeyInformation.cipherAsInt("No encryption");
			logger.log(Level.INFO,"Turning off Encryption");
		}
		
		// then send the update
    	UpdateEncryptionSettingsCmd cmd = new UpdateEncryptionSettingsCmd(1, cipher);
    	// getServiceNode returns null until the plugin has started, and the send then throws
    	// inside the try below, so the listener gets 5.
    	ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
    	cmd.SetTimeOut(180000);
		try
		{
			sn.SendCommand(cmd);
		}
		catch(Exception c)
		{
			logger.log(Level.SEVERE,"Unable to send update command.  Exception is:  " +  c);
			// The listener must be non-null. It gets 5 if the send throws or the command's
			// return code is non-zero, and 0 otherwise.
			listener.actionResultNotification(reqID, 5);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.setEncryptionSettings()");
			return;
		}

		listener.actionResultNotification(reqID, (int)cmd.ReturnCode() == 0 ? 0 : 5);
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.setEncryptionSettings()");
	}

	public List<String> getCipherOptions()
	{
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherOptions()");

		loadCurrentData();
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getCipherOptions()");
		return availableCipherList;
	}

	/**
	 * Uses the cached isEncrypted and currentCipherValue; with no earlier successful load,
	 * isEncrypted is false and cipher 0 is sent.
	 */
	public void resendEncryptionSettings(String reqID, IActionListener listener)
	{
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.resendEncryptionSettings()");
		int cipher = 0;
		// A null cached name would make the lookup meaningless, so this guard falls back to cipher
		// 0 just as the disabled case does.
		if(isEncrypted && currentCipherValue != null)
			cipher = SymmetricKeyInformation.cipherAsInt(currentCipherValue);
	
		UpdateEncryptionSettingsCmd cmd = new UpdateEncryptionSettingsCmd(3, cipher);
		ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
    	cmd.SetTimeOut(180000);
		try
		{
			sn.SendCommand(cmd);
		}
		catch(Exception c)
		{
			logger.log(Level.SEVERE,"Unable to resend keys.  Exception is:  " +  c);
			listener.actionResultNotification(reqID, 5);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.resendEncryptionSettings()");
			return;
		}

		listener.actionResultNotification(reqID, (int)cmd.ReturnCode() == 0 ? 0 : 5);
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.resendEncryptionSettings()");
	}

	/**
	 * mep must be non-null, because getObjectID is called before the try and a
	 * NullPointerException there reaches the caller without notifying the listener.
	 */
	public void resetEncryptionKeys(IManageableEndpoint mep, String reqID, IActionListener listener)
	{
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.resetEncryptionKeys()");

		int cipher = 0;
		if(isEncrypted && currentCipherValue != null)
			cipher = SymmetricKeyInformation.cipherAsInt(currentCipherValue);

		// This constructor takes only the endpoint's object ID, with no cipher value.
		UpdateEncryptionSettingsCmd cmd = new UpdateEncryptionSettingsCmd(mep.getObjectID());

		ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
    	cmd.SetTimeOut(180000);
		try
		{
			sn.SendCommand(cmd);
		}
		catch(Exception c)
		{
			logger.log(Level.SEVERE,"Unable to reset keys.  Exception is:  " +  c);
			listener.actionResultNotification(reqID, 5);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.resetEncryptionKeys()");
			return;
		}

		listener.actionResultNotification(reqID, (int)cmd.ReturnCode() == 0 ? 0 : 5);
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.resetEncryptionKeys()");
	}  

	/**
	 * The key is first mapped by getMRIKey, e.g. "Blowfish" is looked up as
	 * "IIPCEncryptionConfigService.BLOWFISH_STRING"; if that entry is missing the original key
	 * comes back unchanged.
	 */
	public String getString(Locale locale, String key)
	{
		// A null locale falls back to the JVM default instead of being passed to
		// ResourceBundle.getBundle.
		if(locale == null) 
			locale = Locale.getDefault();

		try 
		{
			logger.log(Level.FINE, "Looking for string " + key + " with Locale " + locale);
			ResourceBundle bundle = ResourceBundle.getBundle(resourceBundleLocation, locale);

			if(bundle == null)
			{
				logger.log(Level.SEVERE, "Missing ResourceBundle: " + resourceBundleLocation);
				return key;
			}
			// key must be non-null: getMRIKey calls equals on it, and only
			// MissingResourceException is caught here.
			String mriKey = getMRIKey(key);
			String returnValue = bundle.getString(mriKey);
			logger.log(Level.FINE, "Returning string " + returnValue + " for key " + key);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getString()");
			return returnValue;
		} 
		catch (MissingResourceException exception) 
		{
			logger.log(Level.FINE, "Missing resource bundle string for " + key);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getString()");
			return key;
		}		
	}

	/**
	 * Any name that matches none of the known cipher strings, e.g. "Foo", maps to the same UNKNOWN
	 * key as "Unknown cipher algorithm".
	 */
	private String getMRIKey(String cipherKey)
	{
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.getMRIKey()");

		String returnValue = "IIPCEncryptionConfigService.UNKNOWN";

		if(cipherKey.equals("No encryption"))
			returnValue = "IIPCEncryptionConfigService.NONE";
		else if(cipherKey.equals("Data Encryption Standard"))
			returnValue = "IIPCEncryptionConfigService.DES_STRING";
		else if(cipherKey.equals("Triple Data Encryption Standard"))
			returnValue = "IIPCEncryptionConfigService.TRIPLE_DES_STRING";
		else if(cipherKey.equals("Blowfish"))
			returnValue = "IIPCEncryptionConfigService.BLOWFISH_STRING";
		else if(cipherKey.equals("Advanced Encryption Standard"))
			returnValue = "IIPCEncryptionConfigService.AES_STRING";
		else if(cipherKey.equals("Unknown cipher algorithm"))
			returnValue = "IIPCEncryptionConfigService.UNKNOWN";

		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.getMRIKey()");
		return returnValue;
	}
	
	/**
	 * On an interrupt, a ServiceNodeException or a non-zero return code, this returns without
	 * touching any cached field, so callers see the previous values.
	 */
	private void loadCurrentData()
	{
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");
		
		String methodName = "loadCurrentData";		
		
		ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
		Command cmd = new Command(773L);
		cmd.SetDestinationAddress("SecMgr");
		try
		{
			
			sn.SendCommand(cmd);
		}
		catch(InterruptedException ie)
		{
			// Resets the thread's interrupt flag, which catching InterruptedException cleared, so
			// code further up can still see it.
			Thread.currentThread().interrupt();
			logger.log(Level.SEVERE,"Unable to load current data.  InterruptedException  " +  ie);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");
			return;
		}
		catch(ServiceNodeException sne)
		{
			logger.log(Level.SEVERE,"Unable to load current data.  InterruptedException  " +  sne);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");				
			return;
		}
		
		// Only a zero return code refreshes the cache; output parameter 0 is the current cipher,
		// and parameters 1 onward are the ciphers offered.
		if((int)cmd.ReturnCode() == 0)
		{
			logger.log(Level.INFO, "CurrentCipherValue is " + currentCipherValue);
			// The first LONG in the output buffer, read at offset 0, is turned into the cipher
			// name that getMRIKey and the isEncrypted test compare against.
			currentCipherValue = SymmetricKeyInformation.cipherAsString(IntelByteBuffer.ReadLONG(cmd.OutputParm(0),0));
			logger.log(Level.INFO, "CurrentCipherValue overwritten with " + currentCipherValue);
			
			selectedCipherValue = currentCipherValue;
			
			if(currentCipherValue.equals("Unknown cipher algorithm") ||
		       currentCipherValue.equals("No encryption")) 
			{
		    	isEncrypted = false;
		    	logger.log(Level.INFO,"Encryption is OFF \n");
		    } else 
		    {
		    	isEncrypted = true;
		    	logger.log(Level.INFO,"Encryption is ON \n");
		    }
			
			logger.log(Level.INFO, "Current cipher setting is  " + currentCipherValue);
			// Cleared before refilling so repeated loads do not pile up duplicates; if the reply
			// has only parameter 0, the list ends up empty.
			availableCipherList.clear();
		    
            // loop through remaining output parms (the rest are ciphers)
            for (int i=1; i<cmd.NumOutputParms(); i++)
            	availableCipherList.add(SymmetricKeyInformation.cipherAsString(IntelByteBuffer.ReadLONG(cmd.OutputParm(i),0)));
		}	
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.loadCurrentData()");
	}
	
	/**
	 * Sends a different command to "SecMgr" and refreshes the current cipher and isEncrypted from
	 * output parameter 0 as loadCurrentData does, but leaves availableCipherList untouched.
	 */
	public void restoreDefaultData()
	{
		logger.entering(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");
		String methodName = "restoreDefaultData";
		
		ServiceNode sn = USMIIPCEncryptionConfigServicePlugin.getServiceNode();
		Command cmd = new Command(775L);
		cmd.SetDestinationAddress("SecMgr");
		try
		{
			sn.SendCommand(cmd);
		}
		catch(InterruptedException ie)
		{
			logger.log(Level.SEVERE,"Unable to restore default data.  InterruptedException  " +  ie);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");
			return;
		}
		catch(ServiceNodeException sne)
		{
			logger.log(Level.SEVERE,"Unable to restore default data.  InterruptedException  " +  sne);
			logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");				
			return;
		}
		
		// On failure or a non-zero code the cached cipher, selection and flag keep their earlier
		// values.
		if((int)cmd.ReturnCode() == 0)
		{
		    currentCipherValue = SymmetricKeyInformation.cipherAsString(IntelByteBuffer.ReadLONG(cmd.OutputParm(0),0));
		    selectedCipherValue = currentCipherValue;
		    if(currentCipherValue.equals("Unknown cipher algorithm") ||
		       currentCipherValue.equals("No encryption")) 
		    { 
		    	isEncrypted = false;
		    	logger.log(Level.INFO,"Encryption is OFF \n");
		    } else 
		    {
		    	isEncrypted = true;
		    	logger.log(Level.INFO,"Encryption is ON \n");
		    }
		    logger.log(Level.INFO, "Current cipher setting is  " + currentCipherValue);
		}
		logger.exiting(CLASSNAME, "USMIIPCEncryptionConfigService.restoreDefaultData()");	
	}    
}
