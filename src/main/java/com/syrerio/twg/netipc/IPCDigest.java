/*
 * Signs outgoing message buffers and checks the signatures embedded in incoming ones. The first
 * byte of a message selects the scheme. Six type values use SHA1withDSA when the static
 * initializer managed to load both DSA key pairs from the PKCS12 keystore. Every other type, and
 * every type when the keys are missing, uses an MD5 digest over the message plus a per-uid session
 * key (looked up through DHKeyManager) or the standardValue bytes. The constructor copies one of
 * the two static key pairs into the instance. The verify methods expect the signature to sit right
 * after the type byte.
 */
package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

public class IPCDigest
{
    /**
     * Byte length of an MD5 digest. verifyMD5Digest expects this many signature bytes after the
     * type byte, and getSessionKey accepts a session key only when it has exactly this length.
     */
    protected static int SIZEOF_MD5_SIGNATURE = 16;

    /**
     * Keystore path under the data directory; the static initializer deletes this file, if it
     * exists, before it reads cacertsFile.
     */
    private static String
    	old_certsFile = TWGEnvironment.getDataDirectory() + File.separator + "director.p12";

    /**
     * PKCS12 keystore read once by the static initializer to get both DSA key pairs.
     */
    private static String
        cacertsFile = TWGEnvironment.getProdDataDirectory() + File.separator + "security" + File.separator + "director.p12";

    /**
     * Instance key pair that the constructor copies from one of the static pairs; the DSA branches
     * of getSignature and verifySignature use it.
     */
    private PrivateKey
    	privateKey = null;
    
    private PublicKey
    	publicKey = null;

    /**
     * Pair loaded under keyAlias and certAlias; instances built with a version below 1 use it.
     */
    private static PrivateKey
		privateKey1 = null;
    
    private static PublicKey
    	publicKey1 = null;

    /**
     * Pair loaded under keyAlias2 and certAlias2; instances built with version 1 or above use it.
     */
    private static PrivateKey
		privateKey2 = null;
    
    private static PublicKey
    	publicKey2 = null;
    
    /**
     * Set to true by the static initializer only after all four static keys are non-null. While it
     * is false, even the DSA message types get MD5 digests.
     */
    private static boolean haveDSAKeys = false;
    
    private static final String
    	keyAlias = "director";
    
    private static final String
    	certAlias = keyAlias + "_cert";

    private static final String
		keyAlias2 = "director2";
    
    private static final String
    	certAlias2 = keyAlias2 + "_cert";

    
    /**
     * A version below 1 (0 or -1, say) selects pair 1, and 1, 2 and so on select pair 2. The
     * fields are copied at construction, so a pair that failed to load leaves this instance with
     * null keys.
     */
    protected IPCDigest(int version)
    {
    	if(version < 1)
    	{
    		privateKey = privateKey1;
        	publicKey = publicKey1;
    	}
    	else
    	{
    		privateKey = privateKey2;
        	publicKey = publicKey2;
    	}
    	
    }
	
    /**
     * Signs the whole array. text must not be null, because text.length is read before the null
     * check in the four-argument form.
     */
    protected byte[] getSignature(long uid, byte[] text)
    {
    	return getSignature(uid, text, 0, text.length);
    }
    
    /**
     * Returns a DSA signature or an MD5 digest of text[offset, offset+length), chosen by the type
     * byte at text[offset]. Returns null for null text or when a DSA exception is logged; a DSA
     * failure does not fall back to MD5.
     */
    protected byte[] getSignature(long uid, byte[] text, int offset, int length)
    {
    	byte[] signature = null;

    	if(text != null)
    	{
            // Java bytes are signed, so the negative case labels match type bytes of 0x80 and
            // above.
            byte type = text[offset];
            switch (type) 
            {
            case -95:
            case -93:
            case -91:
            case 26:
            case 58: 
            case 90:
            	try
            	{
		            // Without all four keys, the DSA types are digested with MD5 here as well, so
		            // both ends must agree on whether keys are loaded or verification fails.
		            if(haveDSAKeys)
		            {
	            		// The DER-encoded signature this produces is what verifySignature parses
	            		// to find the embedded signature length.
	            		Signature dsa = Signature.getInstance("SHA1withDSA");
		            	dsa.initSign(privateKey);
		            	dsa.update(text, offset, length);
		            	signature = dsa.sign();            	
		            }
		            else
		            {
		            	signature = getMD5Digest(uid, text, offset, length);
		            }
            	} 
            	catch (NoSuchAlgorithmException noSuchAlgorithmEx)
            	{
    	            TWGRas.error(64L,
    	                		 "IPCDigest.getSignature: NoSuchAlgorithException on Signature",
    	                		 noSuchAlgorithmEx);            		 
            	}
            	catch (InvalidKeyException invKeyEx)
            	{
    	            TWGRas.error(64L,
    	                		 "IPCDigest.getSignature: InvalidKeyException for Signature",
    	                		 invKeyEx);            		 
            	}
		        catch(SignatureException signEx)
		        {
		            TWGRas.error(64L, 
		                		 "IPCDigest.getSignature: SignatureException for Signature",
		                		 signEx);
		        }	            	
            	break;
            
            default:
                signature = getMD5Digest(uid, text, offset, length);
                break;
            }    		
    	}

    	return signature;
    }

    /**
     * Verifies over the whole array; a null text throws here, before the null check in the
     * four-argument form is reached.
     */
    protected byte[] verifySignature(long uid, byte[] text)
    {
        return verifySignature(uid, text, 0, text.length);
    }
    
    /**
     * Expects the layout [type][signature][payload] within text[offset, offset+length). Returns
     * the embedded DSA signature or the recomputed MD5 digest on a match, and null on mismatch,
     * malformed input or a logged exception.
     */
    protected byte[] verifySignature(long uid, byte[] text, int offset, int length)
    {
    	byte[] signature = null;
    	
    	if(text != null)
    	{
            byte type = text[offset];
            switch (type) 
            {
            case -95:
            case -93:
            case -91:
            case 26:
            case 58: 
            case 90:
            	try
            	{
            		int sigLength = 0;
		            if(haveDSAKeys)
		            {
		            	// Looks for a DER SEQUENCE tag at offset+1 and an INTEGER tag at offset+3.
		            	// The whole signature is the content length byte at offset+2 plus the two
		            	// header bytes; for example, a length byte of 44 gives sigLength 46,
		            	// covering text[offset+1] through text[offset+46].
		            	if (((text[offset + 1] == (byte)0x30) && (text[offset + 3] == 0x02))) 
		        		{
		        			// The length byte is signed, so a value above 127 gives a sigLength of
		        			// zero or less and fails the sigLength > 0 test below.
		        			sigLength = text[offset + 2] + 2 ;
		        		}
		            	
		            	// The signature must be shorter than the message and the range must fit
		            	// the array; otherwise null is returned without any log.
		            	if( (length > sigLength ) && (length <= text.length - offset) && (sigLength > 0))
		            	{
			            	byte[] dsaSignature = new byte[sigLength];
			            	System.arraycopy(text, offset + 1, dsaSignature, 0, sigLength);
			            	
		            		Signature dsa = Signature.getInstance("SHA1withDSA");
			            	dsa.initVerify(publicKey);
			            	// The verified data is the type byte followed by the bytes after the
			            	// signature, so the signer must have signed exactly those pieces,
			            	// concatenated.
			            	dsa.update(text, offset, 1);
			            	dsa.update(text, offset + sigLength+1, length - sigLength-1);
			            	if(dsa.verify(dsaSignature))
			            	{
			            		signature = dsaSignature;
			            	}	
		            	}
		            }
		            else
		            {
		            	signature = verifyMD5Digest(uid, text, offset, length);
		            }
            	} 
            	catch (NoSuchAlgorithmException noSuchAlgorithmEx)
            	{
    	            TWGRas.error(64L,
    	                		 "IPCDigest.verifySignature: NoSuchAlgorithException on Signature",
    	                		 noSuchAlgorithmEx);            		 
            	}
            	catch (InvalidKeyException invKeyEx)
            	{
    	            TWGRas.error(64L,
    	                		 "IPCDigest.verifySignature: InvalidKeyException for Signature",
    	                		 invKeyEx);            		 
            	}
		        catch(SignatureException signEx)
		        {
		            TWGRas.error(64L, 
		                		 "IPCDigest.verifySignature: SignatureException for Signature",
		                		 signEx);
		        }	            	
            	break;
            
            default:
                signature = verifyMD5Digest(uid, text, offset, length);
                break;
            }    		
    	}

    	return signature;
    }
    
    protected byte[] getMD5Digest(long uid, byte[] text)
    {
        return getMD5Digest(uid, text, 0, text.length);
    }

    /**
     * Computes MD5 over text[offset, offset+length) followed by the uid's session key, or by
     * standardValue when there is none, giving 16 bytes. Returns null for null text or a missing
     * MD5 provider. offset and length are not range-checked here.
     */
    protected byte[] getMD5Digest(long uid, byte[] text, int offset, int length)
    {
    	byte[] digest = null;
        MessageDigest md;
        
        if(text != null)
        {
        	byte[] sessionKey = getSessionKey(uid);

        try 
            {
                md = MessageDigest.getInstance("MD5");

                md.update(text, offset, length);

                if (sessionKey == null)
                {
                    // The key bytes are hashed after the text; the verifier must use the same uid
                    // to reach the same key, or the digests differ.
                    md.update(standardValue);
                } 
                else 
                {
                    md.update(sessionKey);
                }
                
                digest = md.digest();
            } 
            catch (NoSuchAlgorithmException noSuchAlgorithmEx) 
            {
                TWGRas.error(64L,
                		     "IPCDigest.getMD5Digest: NoSuchAlgorithmException for MD5",
                		     noSuchAlgorithmEx);
            }
        }
        
        return digest;
    }

   /**
    * Verifies over the whole array; text must not be null, because text.length is read first.
    */
   protected byte[] verifyMD5Digest(long uid, byte[] text)
   {
       return verifyMD5Digest(uid, text, 0, text.length); 
   }
   
    /**
     * Expects [type byte][16-byte digest][rest]. The digest is recomputed over the type byte, the
     * rest and the key, then compared with the embedded bytes. For example, with length 20 it
     * hashes 1 byte at offset and 3 bytes starting at offset+17.
     */
    protected byte[] verifyMD5Digest(long uid, byte[] text, int offset, int length)
    {
        byte[] digest = null;

        byte[] returnedDigest = null;
        int i;

        // length must exceed 16 so the digest fits after the type byte (at 17 the rest is empty),
        // and the range must stay within the array.
        if ((text != null) && (length > SIZEOF_MD5_SIGNATURE) && (length <= text.length - offset))
        {
        	byte[] sessionKey = getSessionKey(uid);

        	MessageDigest md;
            try 
            {
                md = MessageDigest.getInstance("MD5");

                /*
                 * Digest the first byte followed by the message text after
                 * the embedded digest (rest of the message).
                 */
                md.update(text, offset, 1);
                md.update(text, offset + SIZEOF_MD5_SIGNATURE + 1, length - SIZEOF_MD5_SIGNATURE - 1);
                
                if (sessionKey == null) 
                {
                    md.update(standardValue);
                }
                else 
                {
                    md.update(sessionKey);
                }

                digest = md.digest();

                if (digest != null) 
                {
                    boolean verifyFailed = false;
                    int sigOffset = offset + 1;
                    
                    // The loop stops at the first byte that differs.
                    for (i = 0; i < IPCDigest.SIZEOF_MD5_SIGNATURE && !verifyFailed; i++)
                    {
                        if (digest[i] != text[sigOffset + i]) 
                        {
                            verifyFailed = true;
                        }
                    }

                    if (!verifyFailed) 
                    {
                        // On a match the recomputed digest is returned, and it equals the embedded
                        // bytes.
                        returnedDigest = digest;
                    }
                }
            } 
            catch (NoSuchAlgorithmException noSuchAlgorithmEx) 
            {
                TWGRas.error(64L,
                		     "IPCDigest.verifyMD5Digest: NoSuchAlgorithException on MD5",
                		     noSuchAlgorithmEx);
            }
        }
        
        return returnedDigest;
    }

    /**
     * Returns the uid's session key only when it is exactly 16 bytes long. A uid of 0, no entry, a
     * null key or any other length gives null, and the callers then use standardValue.
     */
    private static byte[] getSessionKey(long uid)
    {
    	byte[] encodedSessionKey = null;
        KeyInformation sessionKey = null;
        
        /*
         * Look up the session key for the uid; only keys of digest size are used.
         */
        if (uid != 0L)
        {
        	sessionKey = DHKeyManager.getInstance().getKeyInformation(uid);
        }
        
        if (sessionKey != null)
        {
        	byte[] tempKey = sessionKey.getKey();
        	if((tempKey != null) && (tempKey.length == SIZEOF_MD5_SIGNATURE))
        	{
        		encodedSessionKey = tempKey;
        	}
        }
        
        return encodedSessionKey;
    }
    
    
    //  load the private and public keys in a static code block
    static
    {
    	// Runs once, at class load, and uses one password for both the store and the keys.
    	// IOException, KeyStoreException and NoSuchAlgorithmException leave any keys already read
    	// in place but skip the haveDSAKeys assignment. The other two handlers clear all four
    	// keys.
    	try
    	{
			File file = new java.io.File(old_certsFile);
			if(file.exists())
			{
				file.delete();			
			}
			
    		KeyStore keyStore = null;
    		char[] keypass = generatePW();

	        char[] storepass = keypass ;

	        keyStore = KeyStore.getInstance("PKCS12") ;
    		// A missing keystore throws FileNotFoundException, an IOException, so it is only
    		// logged and DSA stays disabled.
    		FileInputStream fis = new FileInputStream(cacertsFile);
    		try
    		{
            keyStore.load(fis,
            		      storepass);
            
            privateKey1 = (PrivateKey) keyStore.getKey(keyAlias, keypass) ;
            if(privateKey1 == null)
            {
	            TWGRas.error(64L,
	            		     "IPCDigest.initializer:privateKey1 is null!");		          	
            }
            
            Certificate cert1 = keyStore.getCertificate(certAlias);
            if(cert1 != null)
            {
        	    publicKey1 = cert1.getPublicKey();
            }
            else
            {
	            TWGRas.error(64L,
	            		     "IPCDigest.initializer:certificate1 is null!");
            }

            privateKey2 = (PrivateKey) keyStore.getKey(keyAlias2, keypass) ;
            if(privateKey2 == null)
            {
	            TWGRas.error(64L,
	            		     "IPCDigest.initializer:privateKey2 is null!");		          	
            }
            
            Certificate cert2 = keyStore.getCertificate(certAlias2);
            if(cert2 != null)
            {
        	    publicKey2 = cert2.getPublicKey();
            }
            else
            {
	            TWGRas.error(64L,
	            		     "IPCDigest.initializer:certificate2 is null!");
            }
            
            if(privateKey1 == null || privateKey2 == null || publicKey1 == null || publicKey2 == null)
            {
	            TWGRas.error(64L,
	            		     "IPCDigest.keys are null!");
            }
            else
            {
	            TWGRas.debug(64L,
            		         "IPCDigest.keys are not null");
            }
    		}
    		finally
    		{
            // Closes the stream in a finally block, so it is closed even when load or getKey
            // throws.
            fis.close();
    		}
            
            if(publicKey1 != null && privateKey1 != null && publicKey2 != null && privateKey2 != null)
            {
            	haveDSAKeys = true;
            }
            
    	}
        catch (IOException ioEx) 
        {
            TWGRas.error(64L,
                		 "IPCDigest.initializer: IOException on MD5",
                		 ioEx);
        }
        catch (KeyStoreException ksEx) 
        {
            TWGRas.error(64L,
                		 "IPCDigest.initializer: KeyStoreException on MD5",
                		 ksEx);
        }        
        catch (NoSuchAlgorithmException noSuchAlgorithmEx) 
        {
            TWGRas.error(64L,
	                	 "IPCDigest.initializer: noSuchAlgorithmEx on MD5",
	                	 noSuchAlgorithmEx);
        }
        catch (UnrecoverableKeyException unRecKeyEx)
        {
            TWGRas.error(64L,
	                	 "IPCDigest.initializer: UnrecoverableKeyException on MD5",
	                	 unRecKeyEx);
            // Clears every pair so that no instance is built from partly loaded keys.
            privateKey1 = null;
            publicKey1 = null;
    		privateKey2 = null;
            publicKey2 = null;    
        }
        catch (CertificateException certEx)
        {
            TWGRas.error(64L,
	    	             "IPCDigest.initializer: CertificateException on MD5",
	    	    		 certEx);
            privateKey1 = null;
            publicKey1 = null;
    		privateKey2 = null;
            publicKey2 = null;    
        }
    }
    
    // default digest key used when no session key is known (placeholder value)
    private static final byte[] standardValue;
    
    static 
    {
        // Fallback bytes that the MD5 methods hash when getSessionKey returns null; their length
        // matches SIZEOF_MD5_SIGNATURE, as session keys do.
        standardValue = new byte[] 
        {
            0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0
        };
    }
    
	/**
	 * Returns the keystore password as a new char array copied out of the buffer; the buffer's
	 * initial capacity of 8 grows to hold longer text.
	 */
	private static char[] generatePW()
    {
		StringBuffer strBuf = new StringBuffer(8);
		
		// keystore password (placeholder)
		strBuf.append("KEYSTORE_PASSWORD_PLACEHOLDER");
		
		char[] password = new char[strBuf.length()];
		strBuf.getChars(0, strBuf.length(), password, 0);
		
		return password;
	}
}
