/*
 * Keeps three Hashtables: uid to KeyInformation, uid to encryption version, and address to uid,
 * with uids boxed as Long. addKey with an address fills both the key and the address tables.
 * removeKey drops the key and one address that maps to the uid. Versions are added and removed on
 * their own. Lookups of unknown entries give null or 0. Each Hashtable call synchronizes by
 * itself, but sequences of calls are not atomic.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.log.TWGRas;

import java.security.Provider;
import java.security.Security;
import java.util.Enumeration;
import java.util.Hashtable;

public class KeyManager
{
	/**
	 * Initial capacity of each table; Hashtable grows past it as needed.
	 */
	private static final int INIT_HASH_TABLE_SIZE = 10;

	private Hashtable
		uidToKeys = null;
	private Hashtable
		uidToVersions = null;
	
	/**
	 * Reverse lookup from an address to a uid; removeAddress keeps it in step with uidToKeys.
	 */
	private Hashtable
    addrToUIDs = null;	
	
	
	/*
	 * initialization methods
	 */
	protected KeyManager()   
	{
		uidToKeys = new Hashtable(INIT_HASH_TABLE_SIZE);
		
		uidToVersions = new Hashtable(INIT_HASH_TABLE_SIZE);
		
		addrToUIDs = new Hashtable(INIT_HASH_TABLE_SIZE);
		
		if ( (TWGRas.isDebugEnabledH(64L)) &&
			 (uidToKeys != null) &&  (uidToVersions != null))
		{
			TWGRas.debugH(64L,
					      "KeyManager.constructor: hash table created.");
		}		

		
	}

	/**
	 * Hashtable rejects null values, so a null keyInfoObject throws NullPointerException, which is
	 * caught and turned into false. A second add for the same uid replaces the earlier
	 * KeyInformation.
	 */
	protected boolean addKey(long uid, KeyInformation keyInfoObject)
	{
		boolean keyAdded = false;
		try
		{
			uidToKeys.put(new Long(uid), keyInfoObject);  
			keyAdded = true;
		}
		catch (NullPointerException nullEx)
		{
			/*
			 * The hash table does not accept a null keyInfoObject.
			 */
			TWGRas.error(64L,
					     "KeyManager.addKey: "
			           + " could not save uid = "
			           + uidToString(uid)
			           + " in hash table."
			           + "  keyInfoObject was null.");
		}
		
		if ( (TWGRas.isDebugEnabledH(64L)) &&
			 (keyAdded == true) )
		{
			TWGRas.debugH(64L,
					      "KeyManager.addKey: added uid = "
					      + uidToString(uid) + " and its key information.");
		}
		
		return keyAdded;
	}
	
	/**
	 * The address is mapped even when addKey returned false. Reusing an address replaces its
	 * previous uid.
	 */
	protected boolean addKey(String address, long uid, KeyInformation keyInfoObject)
	{
		boolean keyAdded = addKey(uid, keyInfoObject);
		if (address != null)
		{
			addrToUIDs.put(address, new Long(uid));
		}
		return keyAdded;
	}
	
	/**
	 * Returns true only if a key entry existed. removeAddress runs either way, so a stale address
	 * mapping is removed too.
	 */
	public boolean removeKey(long uid)
	{
		boolean keyRemoved = false;
		
		KeyInformation keyInfoObject =
		(KeyInformation)uidToKeys.remove(new Long(uid));
		
		if (keyInfoObject != null)
		{
			keyRemoved = true;
		}
		else if ( (TWGRas.isDebugEnabledH(64L)) )
		{
			TWGRas.debug(64L,
					      "KeyManager.removeKey: "
					    + " could not remove uid = " 
					    + uidToString(uid)
					    + " from hash table."
					    + "  The UID either was not in the table or the operation failed.");
		}
		removeAddress(uid);
				
		
		if ( (TWGRas.isDebugEnabledH(64L)) &&
			 (keyRemoved == true) )
		{
			TWGRas.debugH(64L,
					      "KeyManager.removeKey: removed uid = "
					      + uidToString(uid) + " and its key information.");
		}

		return keyRemoved;
	}
	
	/**
	 * Scans the addresses in the table's enumeration order and removes only the first one that
	 * maps to uid. Any other addresses for the same uid remain.
	 */
	protected boolean removeAddress(long uid)
	{
		boolean addrRemoved = false;
		if (addrToUIDs != null)
		{
			Enumeration enumeration = addrToUIDs.keys();
			if (enumeration != null)
			{
				String address;
				Long uidValue;
				while (enumeration.hasMoreElements() && !addrRemoved)
				{
					address = (String) enumeration.nextElement();
					uidValue = (Long) addrToUIDs.get(address);
					if (uid == uidValue.longValue())
					{
						uidValue = (Long) addrToUIDs.remove(address);
						if (uidValue != null)
						{
							TWGRas.debugH(64L, "KeyManager.removeAddress: uid removed successfully from address table.");
						}
						else
						{
							TWGRas.debug(64L, "KeyManager.removeAddress: uid NOT removed from address table.");
						}
						addrRemoved = true;
					}
				}
			}
		}
		return addrRemoved;
	}
	
	protected void resetKeys()
	{
		uidToKeys.clear();
	}
	
	protected void resetAddresses()
	{
		addrToUIDs.clear();
	}
	
	/**
	 * Reports whether a KeyInformation is stored for uid; version and address entries are not
	 * checked.
	 */
	protected boolean contains(long uid)
	{
		
		boolean hasUID = false;
		
		hasUID = uidToKeys.containsKey(new Long(uid));
		
		if ( (hasUID == true) &&
			 (TWGRas.isDebugEnabledH(64L)) )
		{
			TWGRas.debugH(64L,
					      "KeyManager.contains:  uid = "
					     + uid
					     + " found.");
		}
		else
			TWGRas.debugH(64L,
				      "KeyManager.contains:  uid = "
				     + uid
				     + " not found.");		
				
		
		return hasUID;
	}
	
	
	protected KeyInformation getKeyInformation(long uid)
	{
		KeyInformation foundKeyInfoObject = null;
		
		foundKeyInfoObject = (KeyInformation)uidToKeys.get(new Long(uid));
		
		if ( (foundKeyInfoObject != null) &&
			 (TWGRas.isDebugEnabledH(64L)) )
		{
			TWGRas.debugH(64L,
					      "KeyManager.getKeyInformation:  uid = "
					     + uidToString(uid)
					     + " and key information found.");
		}
			
		return foundKeyInfoObject;
	}
	
	/**
	 * Stores enc_version for uid, replacing any earlier value; getVersion reads it back.
	 */
	protected boolean addVersion(long uid, int enc_version)
	{
		boolean vesrionAdded = false;
		try
		{
			uidToVersions.put(new Long(uid), new Integer(enc_version));  
			vesrionAdded = true;
		}
		catch (NullPointerException nullEx)
		{
			TWGRas.error(64L,
					     "KeyManager.addVersion: "
			           + " could not save uid = "
			           + uidToString(uid)
			           + " in hash table."
			           + "  vesrion was null.");
		}
		
		if ( (TWGRas.isDebugEnabledH(64L)) &&
			 (vesrionAdded == true) )
		{
			TWGRas.debugH(64L,
					      "KeyManager.addVersion: added uid = "
					      + uidToString(uid) + " and its vesrion " + enc_version);
		}
		
		return vesrionAdded;
	}
	
	/**
	 * Returns true only if a version was stored for uid; the key and address tables are left
	 * alone.
	 */
	protected boolean removeVersion(long uid)
	{
		boolean versionRemoved = false;
		
		Integer enc_version =
			(Integer)uidToVersions.remove(new Long(uid));
		
		if (enc_version != null)
		{
			versionRemoved = true;
		}
		else if ( (TWGRas.isDebugEnabledH(64L)) )
		{
			TWGRas.debug(64L,
					      "KeyManager.removeVersion: "
					    + " could not remove uid = " 
					    + uidToString(uid)
					    + " from hash table."
					    + "  The UID either was not in the table or the operation failed.");
		}
				
		
		if ( (TWGRas.isDebugEnabledH(64L)) &&
			 (versionRemoved == true) )
		{
			TWGRas.debugH(64L,
					      "KeyManager.removeKey: removed uid = "
					      + uidToString(uid) + " and its key information.");
		}

		return versionRemoved;
	}
	
	protected void resetVersions()
	{
		uidToVersions.clear();
	}
	
	/**
	 * Returns the stored version, or 0 when none is stored, so an unknown uid reads the same as
	 * version 0.
	 */
	protected int getVersion(long uid)
	{
		Integer foundVersionObject = null;
		int version = 0;
		
		foundVersionObject = (Integer)uidToVersions.get(new Long(uid));
		if(foundVersionObject != null)
		{
			TWGRas.debugH(64L,
				"KeyManager.getVersion: "
					+" uid = " + uidToString(uid) + " and version " + foundVersionObject + " found.");	
			version = foundVersionObject.intValue();
		}
		else
		{
			TWGRas.debugH(64L,
				"KeyManager.getVersion: "
					+"get null version for " + uidToString(uid));	
		}
		return version;
	}
	
	/**
	 * Returns 0L for an unknown address. A null address throws NullPointerException from
	 * Hashtable.get.
	 */
	protected long getUIDFromKeys(String address)
	{
		long uid = 0L;
		Long uidValue = (Long) addrToUIDs.get(address);
		if (uidValue != null)
		{
			uid = uidValue.longValue();
		}
		return uid;
	}
	
	/**
	 * Empties all three tables but keeps them, so the manager stays usable afterwards.
	 */
	protected synchronized void close() 
	{
		if (uidToKeys != null)
		{
			uidToKeys.clear();
		}
		
		if (uidToVersions != null)
		{
			uidToVersions.clear();
		}
		
		if (addrToUIDs != null)
		{
			addrToUIDs.clear();
		}
		
		return;
	}
	
	/**
	 * When debug tracing is enabled, logs the name, version, info and every property of each
	 * installed security provider.
	 */
	protected void getProviderInfo()
	{
		if ( (TWGRas.isDebugEnabledH(64L)) )
		{
			Provider[] providerList = Security.getProviders();
            
            Enumeration properties;
            String key;
            String value;
            
            for (int i=0; i<providerList.length; i++)
            {
	            TWGRas.debugH(64L,
	            		      "KeyManager.getProviderInfo: "
                              + " [" + (i + 1) + "] - Provider name: "
	            		      + providerList[i].getName());
	            TWGRas.debugH(64L,
	            		      "KeyManager.getProviderInfo: "
                              + " Provider version: "
	            		      + providerList[i].getVersion());
	            TWGRas.debugH(64L,
	            		      "KeyManager.getProviderInfo: "
                              + " Provider information: "
	            		      + providerList[i].getInfo());
                
	            properties = providerList[i].propertyNames();
	            
	            while (properties.hasMoreElements() == true)
	            {
	                key = (String)properties.nextElement();
	                
	                value = providerList[i].getProperty(key);
	                
		            TWGRas.debugH(64L,
		            		      "KeyManager.getProviderInfo: "
                                  + "Key: "
		            		      + key
		            		      + " - Value: "
		            		      + value);
	            }
            }
		}
		
		return;
	}
	
	/**
	 * Formats uid as 16 uppercase hex digits, left-padded with zeros: 0xABC gives
	 * "0000000000000ABC". Negative uids already have 16 digits, so -1 gives "FFFFFFFFFFFFFFFF".
	 */
	public static String uidToString(long uid)
	{
		String hexString = Long.toHexString(uid).toUpperCase();
		if (hexString.length() < 16)
		{
			String pad = "0000000000000000";
			hexString = pad.substring(0, 16 - hexString.length()) + hexString;
		}
		return hexString;
	}


}
