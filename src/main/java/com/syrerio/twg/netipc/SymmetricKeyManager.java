package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

// This class is a singleton.  Only one instance can be constructed.

public class SymmetricKeyManager
extends KeyManager
{

	/** Local UID and the local keys, stored by UID. */
	private static long localUID = 0;
	private static Map localKeysByUID;

	static 
	{
		localKeysByUID = Collections.synchronizedMap(new HashMap());
	}


	// Initializes local variables only if running on a manager that requires encryption.

	protected SymmetricKeyManager()
	{
		super();

		if (TWGIPCTransport.isManager() && TWGSecMgrServiceNode.isEncryptionRequired())
		{
			int desiredCipher = -1;

			try
			{
				localUID = IntelByteBuffer.ReadLong64(ServiceNode.LocalUniqueID(), 0);
				desiredCipher = TWGSecMgrServiceNode.getCipher();
			}
			catch (BadServiceNodeImplException badSNImplEx)
			{
				TWGRas.error(64L, "SymmetricKeyManager.constructor:  exception on service node.", badSNImplEx);
			}
			catch (ServiceNodeException snEx)
			{
				TWGRas.error(64L, "SymmetricKeyManager.constructor:  exception on service node.", snEx);
			}
		}
	}


	/**
	* Singleton.
	*/
	private static class Singleton
	{
		protected static SymmetricKeyManager thisInstance = new SymmetricKeyManager();
	}


	public static SymmetricKeyManager getInstance()
	{
		return Singleton.thisInstance;
	}


	protected boolean addKey(long uid, int cipher, byte[] key)
	{
		SymmetricKeyInformation keyInfoObject = new SymmetricKeyInformation(cipher, key);
		return addKey(uid, keyInfoObject);
	}

	/**
	 * Used to add key info for a particular uid and its associated address.
	 * @param address - The address associated with the uid.
	 * @param uid - The UID associated with some agent. 
	 * @param cipher - The cipher that is used by the agent.
	 * @param key - The key for the agent.
	 */
	protected boolean addKey(String address, long uid, int cipher, byte[] key)
	{
		SymmetricKeyInformation keyInfoObject = new SymmetricKeyInformation(cipher, key);
		return addKey(address, uid, keyInfoObject);
	}


	protected boolean addLocalKey(long uid, int cipher, byte[] key)
	{
		SymmetricKeyInformation keyInfoObject = new SymmetricKeyInformation(cipher, key);
		return addLocalKey(uid, keyInfoObject);
	}


	private boolean addLocalKey(long uid, SymmetricKeyInformation keyInfoObject)
	{
		if ((uid == 0) || (keyInfoObject == null))
		{
			TWGRas.error(64L, 
					"SymmetricKeyManager.addLocalKey requires non-zero uid and non-null key.");
		}
		// Replace whatever was in there before.
		SymmetricKeyInformation ski = 
			(SymmetricKeyInformation)localKeysByUID.put(Long.valueOf(uid), keyInfoObject); // Yes, can be null.
		if (TWGRas.isDebugEnabled(64L))
		{
			if (ski != null)
				TWGRas.debug(64L, 
					"SymmetricKeyManager.addLocalKey Replaced existing key for uid: " +  
					 uidToString(uid));
			else
				TWGRas.debug(64L, 
					"SymmetricKeyManager.addLocalKey Added new key for uid: " +  
					 uidToString(uid));
		}
		return true;
	}


	public boolean removeLocalKey(long uid)
	{
		boolean keyRemoved = false;

		SymmetricKeyInformation keyInfoObject =
			(SymmetricKeyInformation)localKeysByUID.remove(Long.valueOf(uid));

		if (keyInfoObject != null)
		{
			keyRemoved = true;
		}
		else // report an error, but only if debug level is also enabled
		{
			if (TWGRas.isDebugEnabledH(64L))
			{
				TWGRas.error(64L, "SymmetricKeyManager.removeLocalKey:  could not remove uid = " + KeyManager.uidToString(uid) + " from hash table.  " +
						"The UID either was not in the table or the operation failed.");
			}
		}

		return keyRemoved;
	}


	protected SymmetricKeyInformation getSymmetricKeyInformation(long uid)
	{
		SymmetricKeyInformation foundKeyInfoObject = (SymmetricKeyInformation)getKeyInformation(uid);

		if ((foundKeyInfoObject != null) && TWGRas.isDebugEnabledH(64L))
		{
			TWGRas.debugH(64L, "SymmetricKeyManager.getKeyInformation:  uid = " + KeyManager.uidToString(uid) + " and key information found.");
		}

		return foundKeyInfoObject;
	}


	protected long getLocalUID()
	{
		if (localUID == 0)
		{
			try
			{
				localUID = IntelByteBuffer.ReadLong64(ServiceNode.LocalUniqueID(), 0);
			}
			catch (BadServiceNodeImplException badSNImplEx)
			{
				TWGRas.error(64L, "SymmetricKeyManager.getLocalUID:  exception on service node.", badSNImplEx);
			}
			catch (ServiceNodeException snEx)
			{
				TWGRas.error(64L, "SymmetricKeyManager.getLocalUID:  exception on service node.", snEx);
			}
		}
		return localUID;
	}


	protected SymmetricKeyInformation getLocalSymmetricKeyInformation(long uid)
	{
		SymmetricKeyInformation currentLocalKeyInfo = (SymmetricKeyInformation)localKeysByUID.get(Long.valueOf(uid));

		if ((currentLocalKeyInfo != null) && TWGRas.isDebugEnabledH(64L))
		{
			TWGRas.debugH(64L, 
					"SymmetricKeyManager.getLocalSymmetricKeyInformation:  uid = " + 
					KeyManager.uidToString(uid) + " and key information found.");
		}

		return currentLocalKeyInfo;
	}


	protected boolean containsAgentKey(long uid)
	{
		boolean hasUID = false;

		hasUID = localKeysByUID.containsKey(Long.valueOf(uid));

		if (hasUID && TWGRas.isDebugEnabledH(64L))
		{
			TWGRas.debugH(64L, "SymmetricKeyManager.containsAgentKey:  uid = " + KeyManager.uidToString(uid) + " found.");
		}
		else // report 
		{
			TWGRas.debugH(64L, "SymmetricKeyManager.containsAgentKey:  uid = " + KeyManager.uidToString(uid) + " not found.");
		}

		return hasUID;
	}


	protected void resetLocalKeyTable()
	{
		localKeysByUID.clear();
	}


	protected synchronized void close()
	{
		super.close();
		localKeysByUID.clear();
	}



	/**
	 * Generate a new key for an agent with the given uid, using the security manager's cipher.
	 * The key is added to the local key store.  
	 * @param uid - The UID of the agent that needs a key.
	 * @return true if a key was added to the key store.
	 */
	protected boolean generateNewKey(long uid)
	{
		int cipher = TWGSecMgrServiceNode.getCipher();
		return generateNewKey(uid, cipher);
	}


	public static byte[] generateNewKey(int cipher)
			throws KeyGenerationException
	{
		byte[] newKey = null;

		if (SymmetricKeyInformation.isValidCipher(cipher))
		{
			try
			{
				KeyGenerator KG = null;

				switch (cipher)
				{
					case 1:
					{
						KG = KeyGenerator.getInstance("DES");
						break;
					}
					case 3:
					{
						KG = KeyGenerator.getInstance("Blowfish");
						KG.init(128);
						break;
					}
					case 4:
					{
						KG = KeyGenerator.getInstance("AES");
						break;
					}
					default: // 3DES
					{
						cipher = 2; // default cipher
						KG = KeyGenerator.getInstance("DESede");
						break;
					}
				}

				SecretKey secretKey = KG.generateKey();
				newKey = secretKey.getEncoded();
			}
			catch (NoSuchAlgorithmException noAlgorithmEx)
			{
				TWGRas.error(64L, "SymmetricKeyManager.generateNewKey:  no such algorithm (" + SymmetricKeyInformation.cipherAsString(cipher) + ").");
				KeyGenerationException kgx = new KeyGenerationException("SymmetricKeyManager.generateNewKey:  no such algorithm (" + SymmetricKeyInformation.cipherAsString(cipher) + ").");
				kgx.initCause(noAlgorithmEx);
				throw kgx;
			}
		}

		return newKey;
	}


	/**
	 * Generate a new key for the given agent, using the given cipher.  Any existing local key
	 * for the agent is removed first.  The new key is added to the local key store.
	 *
	 * @param uid - The UID of the agent that needs a key.
	 * @param cipher - The cipher that specifies the algorithm that will be used to encrypt and decrypt data
	 * passed to and from this agent.
	 * @return true if a key was added to the key store.
	 */
	protected boolean generateNewKey(long uid, int cipher)
	{
		if (TWGRas.isDebugEnabled(64L))
		{
			TWGRas.debugH(64L, "SymmetricKeyManager.generateNewKey for " + uidToString(uid) + "." +  "Cipher=" + cipher);
		}

		boolean generateKeySuccessful = false;

		// If the UID is already present, remove the previous entry.  
		// It will be replaced with the new one shortly.
		if (localKeysByUID.containsKey(Long.valueOf(uid))) 
		{
			removeLocalKey(uid);
		}

		if (SymmetricKeyInformation.isValidCipher(cipher))
		{
			try
			{
				byte[] key = null;

				key = generateNewKey(cipher);

				if (key != null)
				{
					generateKeySuccessful = addLocalKey(uid, cipher, key);
				}
				else
				{
					TWGRas.error(64L, "SymmetricKeyManager.generateNewKey:  could not add generated key.");
				}
			}
			catch (KeyGenerationException kgeEx)
			{
				TWGRas.error(64L, "SymmetricKeyManager.generateNewKey:  exception when generating a new key.", kgeEx);
			}
		}
		else // invalid cipher
		{
			TWGRas.error(64L, "SymmetricKeyManager.generateNewKey:  could not open or read encryption file.  SecMgr service node is not available.");
		}

		return generateKeySuccessful;
	}

}
