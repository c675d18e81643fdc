/*
 * Manages this node's Diffie-Hellman key pair and derives 16-byte session keys from peers' public
 * values. A single instance is created lazily through the nested holder class; when encryption is
 * required its constructor reads the local UID and generates a key pair over the fixed modulus and
 * base at the end of the file. addKey checks a peer's public value, runs key agreement with the
 * local private key and stores the resulting session key through the inherited three-argument
 * addKey. The local key pair is static state guarded by keyLock, and it can be regenerated,
 * removed or cleared on close.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;

public class DHKeyManager extends KeyManager {

    /**
     * Cached local UID; 0 means it has not been read yet, so getLocalUID tries again.
     */
    private static long localUID = 0;
    /**
     * Null until a pair is generated, and again after removeLocalKey, close or a failed
     * regeneration; addKey refuses agreement while it is null.
     */
    private static KeyPair localKeyInfo = null;

    /**
     * synchronize all transactions using this object
     */
    private static Object keyLock = new Object();

    /**
     * The inner class implementation of the singleton pattern.
     *
     */
    private static class Singleton {

	/**
	 * Class initialization of the holder runs only on the first getInstance call, and the JVM
	 * guarantees it runs once.
	 */
	protected static DHKeyManager thisInstance = new DHKeyManager();
    }

    /**
     * The protected constructor enforces the singleton pattern.
     *
     */
    protected DHKeyManager() {
	super();
	// When encryption is not required no keys exist, so every later addKey call logs an error and
	// returns false.
	if (TWGSecMgrServiceNode.isEncryptionRequired()) {
	    boolean exceptionTaken = false;
	    try {
		// On a service-node exception localUID stays 0, and key generation below still proceeds.
		localUID = IntelByteBuffer.ReadLong64(ServiceNode.LocalUniqueID(), 0);
	    } catch(BadServiceNodeImplException badSNImplEx) {
		TWGRas.error(64L, "DHKeyManager.constructor:  exception on service node.", badSNImplEx);
	    } catch(ServiceNodeException snEx) {
		TWGRas.error(64L, "DHKeyManager.constructor:  exception on service node.", snEx);
	    }
	    if (!generateNewKey()) {
		TWGRas.error(64L, "DHKeyManager.constructor:  error when generating new DH keys.");
	    }
	}
    }

    protected static DHKeyManager getInstance() {
	return Singleton.thisInstance;
    }

    protected boolean addKey(String address, long uid, byte[] key) {
	boolean keyAdded = false;
	try {
	    BigInteger y = null;
	    // Signum 1 reads the bytes as an unsigned magnitude, so a leading byte with its high bit
	    // set does not give a negative value.
	    y = new BigInteger(1, key);
	    // Only 1 < y < p−1 is accepted; for example y = 1 or y = p−1 returns false before any
	    // agreement.
	    if ((y.compareTo(BigInteger.ONE) <= 0) || (y.compareTo(skip1024Modulus.subtract(BigInteger.ONE)) >= 0)) {
		TWGRas.error(64L, "DHKeyManager.addKey:  remote public key out of range for uid = " + KeyManager.uidToString(uid));
		return false;
	    }
	    // Uses the same modulus and base as the local pair, which key agreement needs.
	    DHPublicKeySpec publicKeySpec = new DHPublicKeySpec(y, skip1024Modulus, skip1024Base);

	    KeyFactory keyFactory = KeyFactory.getInstance("DiffieHellman");
	    PublicKey remotePublicKey = keyFactory.generatePublic(publicKeySpec);

	    if (localKeyInfo != null) {
		KeyAgreement keyAgreement = null;
		keyAgreement = KeyAgreement.getInstance("DH");
		if (keyAgreement != null) {
		    synchronized(keyLock) {
			// Only the private-key read is locked; once init has run, a concurrent generateNewKey
			// does not change this agreement.
			keyAgreement.init(localKeyInfo.getPrivate());
		    }
		    keyAgreement.doPhase(remotePublicKey, true);
		    
		    byte [] tempKey = keyAgreement.generateSecret();
		    byte [] sessionKey = null;
		    if (tempKey != null) {
			sessionKey = new byte [16];
			// The first 16 bytes of the shared secret become the session key.
			System.arraycopy(tempKey, 0, sessionKey, 0, 16);
		    } else {
			TWGRas.error(64L, "DHKeyManager.addKey:  session key could not be resolved.");
		    }
		    keyAdded = addKey(address, uid, new KeyInformation(sessionKey));
		} else {
		    TWGRas.error(64L, "DHKeyManager.addKey:  KeyAgreement object is null for uid = " + KeyManager.uidToString(uid));
		}
	    } else {
		TWGRas.error(64L, "DHKeyManager.generateNewKey:  local DH key pair is null.  Cannot initialize key agreement.");
	    }
	} catch(InvalidKeyException invalidKeyEx) {
	    TWGRas.error(64L, "DHKeyManager.addKey:  InvalidKey exception during key agreement.", invalidKeyEx);
	} catch(InvalidKeySpecException invKeySpecEx) {
	    TWGRas.error(64L, "DHKeyManager.addKey:  InvalidKeySpec exception during key agreement.", invKeySpecEx);
	} catch(NoSuchAlgorithmException noAlgorithmEx) {
	    TWGRas.error(64L, "DHKeyManager.addKey:  no such algorithm DH.", noAlgorithmEx);
	}
	// Stays false when the value is rejected, no local pair exists, or any caught exception
	// occurs.
	return keyAdded;
    }

    private boolean addLocalKey(KeyPair keyInfoObject) {
	boolean keyAdded = false;
	if (keyInfoObject != null) {
	    synchronized(keyLock) {
		localKeyInfo = keyInfoObject;
		keyAdded = true;
	    }
	}
	return keyAdded;
    }

    protected boolean removeLocalKey() {
	boolean keyRemoved = false;
	synchronized(keyLock) {
	    localKeyInfo = null;
	    keyRemoved = true;
	}
	// Always true, even when no key was present.
	return keyRemoved;
    }

    protected KeyInformation getDHKeyInformation(long uid) {
	KeyInformation foundKeyInfoObject = null;

	// The lookup is by UID only; the debug message is logged only when a key is found.
	foundKeyInfoObject = getKeyInformation(uid);
	if ((foundKeyInfoObject != null) && (TWGRas.isDebugEnabledH(64L)))
	    TWGRas.debugH(64L, "DHKeyManager.getDHKeyInformation:  uid = " + KeyManager.uidToString(uid) + " and key information found.");
	
	return foundKeyInfoObject;
    }

    protected long getLocalUID() {
	// Retries the read only while the value is still 0, for example after the constructor failed
	// to read it.
	if (localUID == 0) {
	    try {
		localUID = IntelByteBuffer.ReadLong64(ServiceNode.LocalUniqueID(), 0);
	    } catch(BadServiceNodeImplException badSNImplEx) {
		TWGRas.error(64L, "DHKeyManager.getLocalUID:  exception on service node.", badSNImplEx);
	    } catch(ServiceNodeException snEx) {
		TWGRas.error(64L, "DHKeyManager.getLocalUID:  exception on service node.", snEx);
	    }
	}

	return localUID;
    }

    protected byte [] getLocalPublicKey() {
	byte [] publicKeyAsByteArray = null;
	synchronized(keyLock) {
	    DHPublicKey publicKey = null;
	    if (localKeyInfo != null) {
		publicKey = (DHPublicKey)localKeyInfo.getPublic();
	    }
	    if (publicKey != null) {
		// toByteArray gives big-endian two's complement and can add a leading zero byte; addKey's
		// unsigned parsing accepts that form.
		publicKeyAsByteArray = publicKey.getY().toByteArray();
	    }
	}

	return publicKeyAsByteArray;
    }

    protected KeyPair getLocalDHKeyInformation() {
	KeyPair currentLocalKeyInfo = null;

	synchronized(keyLock) {
	    currentLocalKeyInfo = localKeyInfo;
	}

	return currentLocalKeyInfo;
    }

    /**
     * Locks both the instance and keyLock, so close cannot interleave with local key updates made
     * through keyLock.
     */
    protected synchronized void close() {
	super.close();
	// release resources used in secure communication
	synchronized (keyLock) {
	    localKeyInfo = null;
	}
    }

    protected boolean generateNewKey() {
	boolean generateKeySuccessful = false;
	// clear out the old keys before generating new ones
	synchronized (keyLock) {
	    // Clearing first means a failed generation leaves no key pair instead of the old one.
	    localKeyInfo = null;
	}
	try {
	    DHParameterSpec dhSkipParamSpec = new DHParameterSpec(skip1024Modulus, skip1024Base);
	    KeyPairGenerator keyGenerator = KeyPairGenerator.getInstance("DH");
	    keyGenerator.initialize(dhSkipParamSpec, new SecureRandom());
	    generateKeySuccessful = addLocalKey(keyGenerator.generateKeyPair());
	} catch(InvalidAlgorithmParameterException invAlgorithmParmEx) {
	    TWGRas.error(64L, "DHKeyManager.generateNewKey:  invalid algorithm DH.", invAlgorithmParmEx);
	} catch(NoSuchAlgorithmException noAlgorithmEx) {
	    TWGRas.error(64L, "DHKeyManager.generateNewKey:  no such algorithm DH.", noAlgorithmEx);
	}
	return generateKeySuccessful;
    }
			      
    /**
     * Big-endian magnitude of the group modulus shared by the local and remote keys.
     */
    private static final byte skip1024ModulusBytes[] = {
	-80, -104, -98, 124, -102, 56, -84, -74,
	-27, -34, 14, 68, -76, 97, -44, 116,
	-9, -8, -110, -119, 50, -31, 97, 89,
	39, 13, 32, -50, -31, -81, -108, 86,
	3, -53, -48, -67, -2, -56, 41, -108,
	-111, 26, 22, -43, 69, 67, -69, -91,
	107, -45, 62, 126, 62, 60, -46, -57,
	54, -62, 87, 102, 5, 38, -27, 99,
	-60, 115, 84, -88, -18, -55, 101, -77,
	43, 103, 99, 30, -96, -92, 127, 45,
	-4, -123, 15, -86, 10, -48, -123, 83,
	-18, 40, -55, 107, 115, 110, -71, 76,
	8, 14, -127, -1, -26, 0, 94, -21,
	15, -25, -7, -93, 25, 111, -48, -45,
	-48, 38, 21, 85, -34, 12, -77, -79,
	-73, -18, -69, 122, 87, -98, -104, -29
    };

    /**
     * Signum 1 keeps the modulus positive even though its first byte is negative.
     */
    private static final BigInteger skip1024Modulus = new BigInteger(1, skip1024ModulusBytes);
    private static final BigInteger skip1024Base = BigInteger.valueOf(2L);

}
