/*
 * Tracks the UIDs of clients using encryption in one static Hashtable, each stored with a tag of
 * 0. The singleton is created on first getInstance and records whether the transport is a manager.
 * close clears the table only in that case. The add, remove, contains and reset methods act
 * directly on the shared table, and Hashtable synchronises each single call.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;

// This class is a singleton.  Only one instance can be constructed.

public class SymmetricKeyStatus
{
	/**
	 * Only the initial capacity; the table grows past it.
	 */
	private static final int INIT_HASH_TABLE_SIZE = 100;

	/** UIDs of the clients using encryption, each mapped to a tag. */
	private static Hashtable encryptedClients = new Hashtable(INIT_HASH_TABLE_SIZE);

	/**
	 * Static, and set only by the singleton's constructor.
	 */
	private static boolean isServer = false;

	private SymmetricKeyStatus()
	{
		isServer = TWGIPCTransport.isManager();
	}


	/**
	* Singleton.
	*/
	private static class Singleton
	{
		/**
		 * Created when getInstance first runs, through holder-class initialisation, so isManager
		 * is read at that moment.
		 */
		protected static SymmetricKeyStatus thisInstance = new SymmetricKeyStatus();
	}


	public static SymmetricKeyStatus getInstance()
	{
		return Singleton.thisInstance;
	}


	protected boolean addUID(long uid)
	{
		boolean uidAdded = false;

		// Adding a UID that is already present returns true and leaves its tag unchanged.
		if (contains(uid))
		{
			uidAdded = true;
		}
		else
		{
			try
			{
				// Every entry stores tag 0. removeUID treats a non-null removed value as proof
				// that the UID was present.
				encryptedClients.put(Long.valueOf(uid), Long.valueOf(0));
				uidAdded = true;
			}
			catch (NullPointerException nullEx)
			{
				TWGRas.error(64L, "SymmetricKeyStatus.addUID:  could not save uid = " + KeyManager.uidToString(uid) + " in hash table.  " +
						"Either tag or uid was null.");
			}

			if (TWGRas.isDebugEnabledH(64L) && uidAdded)
			{
				TWGRas.debugH(64L, "SymmetricKeyStatus.addUID: added uid = " + KeyManager.uidToString(uid));
			}         
		}

		return uidAdded;
	}


	public boolean removeUID(long uid)
	{
		boolean uidRemoved = false;

		Long uidObject = Long.valueOf(uid);
		Long tagObject = (Long)encryptedClients.remove(uidObject);

		if (tagObject != null)
		{
			uidRemoved = true;
		}

		else if (TWGRas.isDebugEnabledH(64L))
		{
			TWGRas.debugH(64L, 
					"SymmetricKeyStatus.removeUID:  could not remove uid = " + KeyManager.uidToString(uid) + " from hash table.  " +
					"The UID either was not in the table or the operation failed.");
		}

		if (TWGRas.isDebugEnabledH(64L) && uidRemoved)
		{
			TWGRas.debugH(64L, "SymmetricKeyStatus.removeUID: removed uid = " + KeyManager.uidToString(uid));
		}

		return uidRemoved;
	}


	protected boolean resetUIDs()
	{
		boolean resetSuccessful = false;
		encryptedClients.clear();

		// Returns true when the table is empty after the clear.
		if (encryptedClients.isEmpty()) resetSuccessful = true;

		return resetSuccessful;
	}


	public boolean contains(long uid)
	{
		boolean hasUID = false;

		hasUID = encryptedClients.containsKey(Long.valueOf(uid));

		if (hasUID && TWGRas.isDebugEnabledH(64L))
		{
			TWGRas.debugH(64L, "SymmetricKeyStatus.contains:  uid = " + KeyManager.uidToString(uid) + " found.");
		}
		else // report 
		{
			TWGRas.debugH(64L, "SymmetricKeyStatus.contains:  uid = " + KeyManager.uidToString(uid) + " not found.");
		}

		return hasUID;
	}


	/**
	 * Yields the Long UID keys of the shared table.
	 */
	protected Enumeration uids()
	{
		return encryptedClients.keys();
	}


	protected synchronized void close()
	{
		// On a non-manager the entries survive close.
		if (isServer && (encryptedClients != null))
		{
			encryptedClients.clear();
		}
	}

}
