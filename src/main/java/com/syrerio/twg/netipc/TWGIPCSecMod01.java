package com.syrerio.twg.netipc;

import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.SuffixFilenameFilter;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.DSAParameterSpec;

/**
 * This is the module that provides authentication services
 * to the Communications Services plug-in, based on DSA
 * key pairs stored in key files in the data directory.
 */
public class TWGIPCSecMod01 implements TWGIPCSecurityModule
{

  private final static int SIZEOF_LONG = 4;
  
  private final static String KEY_PATH = 
  		TWGEnvironment.getDataDirectory();
  private final static String MODEL_KEY_FILENAME = "keypair.mdl";
  private final static int RAND_BLOCK_INTERVAL = 5 * 60 * 1000; // 5 minutes
  static final int RAND_BLOCK_LEN = 16;
  private final static int KEY_NAME_LEN = 64;
  private final static int PUB_KEY_BIT_LEN = 1024;
  private final static int PUB_KEY_LEN = PUB_KEY_BIT_LEN / 8;
  private final static int PRIV_KEY_LEN = 160 / 8;
  private final static int FILE_SIG_LEN = 4;
  private final static byte[] PUB_KEY_FILE_SIG = 
                      {'D','S','A','p'};
  private final static byte[] PRIV_KEY_FILE_SIG = 
                      {'D','S','A','P'};
  private final static int KEY_HASH_LEN = 4;
  private final static int CHAL_BLOCK_LEN = 
  		KEY_HASH_LEN + RAND_BLOCK_LEN + 1;
  private final static byte FLAGS_FIXED_SHA = 0x01;
  private final static byte FLAGS_BAD_SHA = 0x00;
  private final static int SIG_LEN = PRIV_KEY_LEN * 2;
  private final static int RESP_BLOCK_LEN = 
  		KEY_HASH_LEN + SIG_LEN + 1;
  private final static int PUB_KEY_FILE_LEN = 
  		FILE_SIG_LEN + KEY_NAME_LEN + PUB_KEY_LEN;
  private final static int PRIV_KEY_FILE_LEN = 
  		PUB_KEY_FILE_LEN + PRIV_KEY_LEN;

  private Signature dsa;

  private RandomBlock rand_block;

  private final static String fullPrivSet[] = {"*", "SecMgr"};

  private static SecureRandom sr = null ;

  TWGIPCSecMod01()
  {
  }

  public void Initialize(boolean is_server) 
      throws TWGIPCSecurityModuleException
  {
  	sr = new SecureRandom() ;
    PrivKeyFile.loadAll(is_server);
    PubKeyFile.loadAll();
    rand_block = new RandomBlock(RAND_BLOCK_INTERVAL);
    try {
      dsa = Signature.getInstance("DSA");
    }
    catch (NoSuchAlgorithmException e) {
      throw new TWGIPCSecurityModuleException(e.toString(), e);
    }
  }

  /**
   * Disables the Security Module so that when this method
   * returns the Security Module is ready to shutdown.
   */
  public void Terminate() 
      throws TWGIPCSecurityModuleException
  {
    dsa = null;
    rand_block = null;
  }

  /**
   * Return a bid for the service specified in the arguments.
   * The bid consists of one byte holding the number of
   * private keys, followed by the 4 byte hash code of
   * each private key.
   * 
   * @param sn_name The name of the service being bid.
   * @param sn_id The service ID assigned to the service.
   * @param sn_uid A byte array representing the service UID.
   * @param net The network name.
   * @param addr The address on the network.
   * @returns A byte array that contains the bid, or a byte
   *          array of 0 length when there is no bid.
   */
  public byte[] GetBid(String sn_name, int sn_id, byte[] sn_uid, String net, String addr) 
  {
    /* Gather a list of the hashcodes from the keys
     * in the PrivKeyFile hash table and put them
     * in an array of length 1 byte plus the array
     * of the keys... */
  	int[] hashcodes = PrivKeyFile.table.GetAllKeys();
  	if (hashcodes.length == 0)
    {
	    if (TWGRas.isTraceNETIPC)
	      TWGRas.entryExitH(64L,
  	                    "SecMod01 GetBid - no bid");
  		return new byte[0];
    }

  	int maxbidlen = 1 + hashcodes.length * KEY_HASH_LEN ;
  	IntelByteBuffer buf = new IntelByteBuffer(maxbidlen);

    buf.WriteUCHAR(hashcodes.length);
    for (int i = 0; i < hashcodes.length; i++)
    	buf.WriteLONG(hashcodes[i]);

    return  buf.GetBuffer();
  }
    
  /**
   * Test the validity of the specified bid.  If a public key
   * matching one of the key hash codes in the bid is found,
   * a challenge block is placed in chalblk.  If none is found,
   * the public key files are reloaded and the search is
   * repeated once.
   * 
   * @param net The name of the network from which the bid
   *            is being tested.
   * @param addr The name of the peer IPC Core UUID from
   *             which the bid is being tested.
   * @param bidblk The bid block received from the peer.
   * @param chalblk An IntelByteBuffer in which this method places
   *          a challenge block.  The first 4 bytes are the
   *          hash code of the key, followed by the random
   *          block to be signed and a flags byte.
   * @param privSet The set of privileges (not used here).
   * @returns 1 if the chalblk has been set, 3 if no matching
   *          key was found.
   */
  public int TestBid(String net, String addr, byte[] bidblk, IntelByteBuffer chalblk, StringValueSet privSet)
  {
  	if (TWGRas.isTraceNETIPC)
  		TWGRas.entryH(64L, "SecMod01 TestBid from " + net + "::" + addr);
  	
    if (getChallengeBlock(bidblk, chalblk))
    	return 1 ;

    if (TWGRas.isTraceNETIPC)
      TWGRas.debugH(64L, 
  					 "SecMod01 TestBid - no key found for bid - reloading public key files");

    /* If a challenge was not found, then perhaps a new key
     * has been added, so attempt a reload of the key set
     * and search again. */
  	try
  	{ PubKeyFile.loadAll(); }
  	catch (TWGIPCSecurityModuleException e)
  	{ TWGRas.error(64L, "Error reloading public key files: " + e); }
    
    if (getChallengeBlock(bidblk, chalblk))
    	return 1 ;

  	if (TWGRas.isTraceNETIPC)
  		TWGRas.debugH(64L, "SecMod01 TestBid - no challenge");
    return 3;
  }

  private boolean getChallengeBlock(byte[] bidblk, IntelByteBuffer chalblk)
  {
    IntelByteBuffer bidbuf = new IntelByteBuffer(bidblk) ;

  	int cnt = bidblk.length > 0 ? bidbuf.ReadUCHAR() : 0 ;
    if (cnt * KEY_HASH_LEN > bidblk.length - 1)
    	cnt = (bidblk.length - 1) / KEY_HASH_LEN ;
  	for (int i = 0; i < cnt; i++)
    {
    	int hash = bidbuf.ReadLONG();
      PubKeyFile key = PubKeyFile.findByHash(hash);
      if (key != null)
      {
      	/* Found the key for this bid - fill the ChallengeBlock
          * in the IntelByteBuffer and return.  The random block
          * is refreshed once it is older than
          * its interval. */
      	byte[] chal = new byte[CHAL_BLOCK_LEN] ;
      	IntelByteBuffer.WriteLONG(chal, hash, 0);
      	synchronized (dsa) {
      	  rand_block.update();
      	  System.arraycopy(rand_block.getBytes(), 0, 
      			chal, KEY_HASH_LEN, RAND_BLOCK_LEN);
      	}
        chal[CHAL_BLOCK_LEN - 1] = FLAGS_FIXED_SHA ;
        chalblk.SetBuffer(chal) ;
      	return true ;
      }
    }
    return false ;
  }

  /**
   * Return a response to a challenge, which was originally returned
   * by the TestBid call of this module.  The random block in the
   * challenge is signed with the private key whose hash code
   * leads the challenge block.
   * 
   * @param sn_name The name of the service being bid.
   * @param sn_id The service ID assigned to the service.
   * @param sn_uid A byte array representing the service UID.
   * @param net The name of the network from which the bid
   *            is being tested.
   * @param addr The name of the peer IPC Core UUID from
   *             which the bid is being tested.
   * @param chalblk A byte array containing the challenge block.
   * @returns The response block (key hash code, r, s and a flags
   *          byte), or an array with a length of 0 when the
   *          challenge can not be answered.
   */
  public byte[] ProcessChallenge(String sn_name, int sn_id, byte[] sn_uid, String net, String addr,
      byte[] chalblk)
  {
  	if (TWGRas.isTraceNETIPC)
  		TWGRas.entryH(64L, 
  					  "SecMod01 ProcessChallenge from " + net + "::" + addr);

  	if (chalblk.length < CHAL_BLOCK_LEN)
    {
    	TWGRas.debug(64L, 
  			"SecMod01 ProcessChallenge - invalid challenge block length=" + chalblk.length);
    	return new byte[0] ;
    }
  	int hash = IntelByteBuffer.ReadLONG(chalblk, 0);
  	PrivKeyFile privkeyfile = PrivKeyFile.findByHash(hash);
  	if (privkeyfile == null)
    {
    	TWGRas.debug(64L, 
  			"SecMod01 ProcessChallenge - invalid key hash (cancel bid)");
    	return new byte[0] ;
    }

    /* Sign the challenge using the appropriate private key.
     * The shared Signature is synchronized between threads. */ 
    byte[] r = new byte[PRIV_KEY_LEN];
    byte[] s = new byte[PRIV_KEY_LEN];
    synchronized (dsa) {
      Exception err = null;
      try {
        dsa.initSign(privkeyfile);
        dsa.update(chalblk, KEY_HASH_LEN, RAND_BLOCK_LEN);
        byte[] sig = dsa.sign();
        convertX509ToRS(sig, r, s);
      }
      catch (InvalidKeyException e) {
        err = e;
      }
      catch (SignatureException e) {
        err = e;
      }
      if (err != null) {
        TWGRas.error(64L, "DSA error attempting to sign data");
        return new byte[0];
      }
    }
    byte[] rsp = new byte[RESP_BLOCK_LEN];
    IntelByteBuffer.WriteLONG(rsp, hash, 0); 
    System.arraycopy(r, 0, rsp, KEY_HASH_LEN, PRIV_KEY_LEN);
    System.arraycopy(s, 0, rsp, KEY_HASH_LEN + PRIV_KEY_LEN, PRIV_KEY_LEN);
    rsp[RESP_BLOCK_LEN-1] = FLAGS_FIXED_SHA;
    if (TWGRas.isTraceNETIPC)
    	TWGRas.debugH(64L, 
  			"SecMod01 ProcessChallenge - returned signed response block");
    return rsp;
  }

  /**
   * Test the validity of a challenge response.  The signature in
   * the response is verified against the current random block
   * using the public key whose hash code leads the response.
   * If the signature verifies, the full set of privileges is
   * added to privSet.
   * 
   * @param net The name of the network from which the bid
   *            is being tested.
   * @param addr The name of the peer IPC Core UUID from
   *             which the bid is being tested.
   * @param rspblk A byte array containing the response block.
   * @param chalblk The challenge block data that was provided with
   *                the bid.
   * @param privSet The set of privileges assigned to this
   *                network/address pair.
   * @returns 0 if the signature is verified and the privileges
   *          granted, 2 otherwise.
   */
  public int TestResponse(String net, String addr, byte[] rspblk, IntelByteBuffer chalblk, StringValueSet privSet)
  {
    if (TWGRas.isTraceNETIPC)
      TWGRas.entryH(64L, "SecMod01 TestResponse from " + net + "::" + addr);

  	if (rspblk.length < RESP_BLOCK_LEN)
  	{
  		TWGRas.debug(64L, "SecMod01 TestResponse rejected - invalid length="
                                            + rspblk.length);
  		return 2;
  	}
  	
  	/* Figure out who the authenticator claims they are
  	 * from the public key hash in the message. */
  	int hash = IntelByteBuffer.ReadLONG(rspblk, 0);
  	PubKeyFile pubkeyfile = PubKeyFile.findByHash(hash);
  	if (pubkeyfile == null)
  	{
  		TWGRas.debug(64L, "SecMod01 TestResponse - rejected (invalid key hash)");
  		return 2;
  	}

  	/* Verify the signature passed in the message against the
     * random block, or the one it replaced for challenges sent before.
     * The shared Signature is synchronized between threads. */ 
    byte[] r = new byte[PRIV_KEY_LEN];
    System.arraycopy(rspblk, KEY_HASH_LEN, r, 0, PRIV_KEY_LEN);
    byte[] s = new byte[PRIV_KEY_LEN];
    System.arraycopy(rspblk, KEY_HASH_LEN + PRIV_KEY_LEN, s, 0, PRIV_KEY_LEN);
    boolean verified = false;
    synchronized (dsa) {
      Exception err = null;
      try {
        byte[] sig = convertRSToX509(r, s);
        dsa.initVerify(pubkeyfile);
        dsa.update(rand_block.getBytes());
        verified = dsa.verify(sig);
        byte[] prev = rand_block.getPreviousBytes();
        if (!verified && prev != null) {
          dsa.update(prev);
          verified = dsa.verify(sig);
        }
      }
      catch (InvalidKeyException e) {
        err = e;
      }
      catch (SignatureException e) {
        err = e;
      }
      if (err != null) {
        TWGRas.error(64L, "DSA error attempting to verify signature");
      }
    }   
  	if (verified)
    {
      privSet.InsertArray(fullPrivSet, 0, fullPrivSet.length);
  		if (TWGRas.isTraceNETIPC)
  			TWGRas.debugH(64L, 
  						   "SecMod01 TestResponse - granted full access privileges");
      return 0;
    }
    else
    {
      TWGRas.debug(64L, 
  			"SecMod01 TestResponse - rejected (signature not verified)");
      return 2;
    }
  }

  /**
   * Handle a command request group command.
   * 
   * This module supports the following command codes:
   * 1 - GET_PUB_KEYS
   *   The output buffer contains the number of public keys,
   *   followed for each public key by its 4 byte entry length
   *   and the public key file contents ('DSAp' signature,
   *   64 byte key name and 128 byte Y value).
   * 2 - INSERT_KEYS
   *   The input buffer contains the number of public keys,
   *   followed for each key by a 4 byte length and the public
   *   key file contents.  Keys that duplicate an existing key
   *   are skipped.  Returns 2 if any key could not be inserted.
   * 3 - DELETE_KEYS
   *   The input buffer has the same layout as for INSERT_KEYS.
   *   Returns 3 if any key could not be found or is malformed.
   * 4 - INSERT_PUB_KEYS
   *   As INSERT_KEYS, but each entry also contains a null
   *   terminated filename, placed after the length.
   * 5 - GET_PUB_KEYS_FROM_PRIV
   *   The output buffer contains the number of private keys,
   *   followed for each key by the 4 byte entry length, the
   *   null terminated public key filename and the public key
   *   file contents.
   * 
   * @param cmdcode The cmdcode to operate on.
   * @param input The data buffer, which contains the data
   *              to be used in the command execution.
   * @param output The buffer receiving data returned by
   *               the command execution.
   * 
   * @return Command specific; 1 means that the command code
   *         is not supported by this module.
   */
  public long CommandRequest(long cmdcode, byte[] input, IntelByteBuffer output)
  {
    TWGRas.entryH(64L, "SecMod01 CommandRequest");
    switch ((int)cmdcode) {
    case 1: {
      TWGRas.entry(64L, "SecMod01 GET_PUB_KEYS");
      Object[] pubkeys = PubKeyFile.getAll();
      int cnt = pubkeys.length;
      byte[] buf = new byte[4 + cnt * (SIZEOF_LONG + PUB_KEY_FILE_LEN)];
      output.SetBuffer(buf);
      output.WriteLONG(cnt);
      for (int i = 0; i < cnt; i++) {
        output.WriteLONG(PUB_KEY_FILE_LEN);
        ((PubKeyFile)pubkeys[i]).WriteToBuffer(output);
      }
      TWGRas.exit(64L, 
                  "SecMod01 GET_PUB_KEYS returned count=" + cnt);
      return 0;
    }
    case 2: {
      TWGRas.debug(64L, "SecMod01 INSERT_KEYS");
      IntelByteBuffer buf = new IntelByteBuffer(input);
      int cnt = buf.ReadLONG();
      int rc = 0;
      for (int i = 0; i < cnt; i++) {
        int len = buf.ReadLONG();
        byte[] pubkeybuf = buf.ReadCHARArray(len);
        try {
          new PubKeyFile(pubkeybuf, null, true);
        }
        catch (DuplicateKeyFileException e) {
          // do nothing - Not an error
        }
        catch (InvalidKeyFileException e) {
          rc = 2;
        }
        catch (IOException e) {
          rc = 2;
        }
      }
      return rc;
    }
    case 3: {
      TWGRas.debug(64L, "SecMod01 DELETE_KEYS");
      IntelByteBuffer buf = new IntelByteBuffer(input);
      int cnt = buf.ReadLONG();
      int rc = 0;
      for (int i = 0; i < cnt; i++) {
        int len = buf.ReadLONG();
        byte[] pubkeybuf = buf.ReadCHARArray(len);
        try {
          if (!PubKeyFile.delete(pubkeybuf))
            rc = 3;
        }
        catch (InvalidKeyFileException e) {
          rc = 3;
        }
      }
      return rc;
    }
    case 4: {
      TWGRas.debug(64L, "SecMod01 INSERT_PUB_KEYS");
      IntelByteBuffer buf = new IntelByteBuffer(input);
      int cnt = buf.ReadLONG();
      int rc = 0;
      for (int i = 0; i < cnt; i++) {
        int len = buf.ReadLONG();
        String filename = buf.ReadASCIIZ();
        byte[] pubkeybuf = buf.ReadCHARArray(len);
        if (!filename.equals(new File(filename).getName())) {
          rc = 2;
          continue;
        }
        try {
          new PubKeyFile(pubkeybuf, filename, true);
        }
        catch (DuplicateKeyFileException e) {
          // do nothing - Not an error
        }
        catch (InvalidKeyFileException e) {
          rc = 2;
        }
        catch (IOException e) {
          rc = 2;
        }
      }
      return rc;
    }
    case 5: { 
      TWGRas.entry(64L, "SecMod01 GET_PUB_KEYS_FROM_PRIV");
      Object[] privkeys = PrivKeyFile.getAll();
      int cnt = privkeys.length;
      int len = 4 + cnt * (SIZEOF_LONG + PUB_KEY_FILE_LEN);
      for (int i = 0; i < cnt; i++)
        len += ((PrivKeyFile)privkeys[i]).pubkeyfile.filename.length() + 1;
      byte[] buf = new byte[len];
      output.SetBuffer(buf);
      output.WriteLONG(cnt);
      for (int i = 0; i < cnt; i++) {
        PrivKeyFile privkey = (PrivKeyFile)privkeys[i];
        output.WriteLONG(PUB_KEY_FILE_LEN);
        output.WriteASCIIZ(privkey.pubkeyfile.filename);
        privkey.pubkeyfile.WriteToBuffer(output);
      }
      return 0;
    }
    }
    TWGRas.entryExit(64L, "SecMod01 CommandRequest - invalid command code");
    return 1;
  }

  private static File createKeyFile(String suffix)
  {
    String filename = null;
    File file;
    do {
      filename = Long.toString(System.currentTimeMillis());
      filename = "DSA" + filename.substring(filename.length()-5) + suffix;
      file = new File(KEY_PATH, filename);
    } while (file.exists());
    return file;
  }

  /* XOR the key bytes into a 4 byte mask.
   * Return the resulting 32-bit hash code. */
  static int keyHashCode(byte[] key)
  {
    byte[] hash = new byte[KEY_HASH_LEN];
    for(int i=0;i<key.length;i++)
      hash[i%KEY_HASH_LEN] ^= key[i];
    return IntelByteBuffer.ReadLONG(hash, 0);
  }

  static class KeyFileParams extends DSAParameterSpec
  {
  // DSA domain parameters shared by all key files,
  // stored least significant byte first.

    private final static byte[] P_VALUE =
    {
      (byte)0x19, (byte)0x95, (byte)0xf8, (byte)0x00,
      (byte)0x2c, (byte)0x7f, (byte)0x7a, (byte)0x37,
      (byte)0x8c, (byte)0x18, (byte)0x15, (byte)0xea,
      (byte)0x32, (byte)0x22, (byte)0x36, (byte)0xc4,
      (byte)0x02, (byte)0x02, (byte)0xb2, (byte)0xe4,
      (byte)0x73, (byte)0xe2, (byte)0xa4, (byte)0xac,
      (byte)0x8d, (byte)0x96, (byte)0x92, (byte)0x63,
      (byte)0x70, (byte)0xac, (byte)0x24, (byte)0xcb,
      (byte)0xeb, (byte)0x6e, (byte)0x42, (byte)0x75,
      (byte)0xed, (byte)0x95, (byte)0xa9, (byte)0x21,
      (byte)0x29, (byte)0x4e, (byte)0xee, (byte)0xdd,
      (byte)0x44, (byte)0xc9, (byte)0x47, (byte)0x1f,
      (byte)0xe3, (byte)0xc7, (byte)0xdd, (byte)0xb7,
      (byte)0x8f, (byte)0xde, (byte)0xba, (byte)0x18,
      (byte)0xa4, (byte)0xfc, (byte)0x29, (byte)0xec,
      (byte)0xd2, (byte)0x58, (byte)0xe7, (byte)0xa0,
      (byte)0x09, (byte)0xe4, (byte)0x08, (byte)0x42,
      (byte)0x6c, (byte)0x0a, (byte)0xbc, (byte)0x97,
      (byte)0x62, (byte)0x85, (byte)0xb1, (byte)0xff,
      (byte)0x8f, (byte)0xe2, (byte)0x45, (byte)0x07,
      (byte)0x45, (byte)0x95, (byte)0x7c, (byte)0xc3,
      (byte)0xcf, (byte)0xa4, (byte)0x01, (byte)0xc8,
      (byte)0x8c, (byte)0x54, (byte)0x62, (byte)0xad,
      (byte)0xa6, (byte)0xb3, (byte)0xdf, (byte)0xf3,
      (byte)0x84, (byte)0x10, (byte)0xf0, (byte)0x2e,
      (byte)0xce, (byte)0xd2, (byte)0xec, (byte)0x62,
      (byte)0x45, (byte)0x88, (byte)0xb2, (byte)0xd1,
      (byte)0x1b, (byte)0x1f, (byte)0xee, (byte)0x1c,
      (byte)0xd5, (byte)0x76, (byte)0x71, (byte)0xca,
      (byte)0xb5, (byte)0xc9, (byte)0xa5, (byte)0xdd,
      (byte)0xd9, (byte)0xfc, (byte)0x7b, (byte)0xa8,
      (byte)0xe1, (byte)0xa0, (byte)0xbe, (byte)0x9d,
    };
   
    private final static byte[] Q_VALUE =
    {
      (byte)0xf1, (byte)0xcd, (byte)0xcf, (byte)0x7c,
      (byte)0x5a, (byte)0xf8, (byte)0x19, (byte)0x2d,
      (byte)0x88, (byte)0x8a, (byte)0x21, (byte)0x1f,
      (byte)0xe2, (byte)0x79, (byte)0x2e, (byte)0xeb,
      (byte)0x23, (byte)0x0a, (byte)0xbb, (byte)0xb5,
    };
   
    private final static byte[] G_VALUE =
    {
      (byte)0xef, (byte)0x38, (byte)0x69, (byte)0xf6,
      (byte)0x37, (byte)0xa2, (byte)0x50, (byte)0xb2,
      (byte)0xf1, (byte)0x83, (byte)0xed, (byte)0x56,
      (byte)0xa0, (byte)0xe7, (byte)0xb8, (byte)0x41,
      (byte)0xe7, (byte)0xab, (byte)0xa3, (byte)0x24,
      (byte)0x43, (byte)0x6e, (byte)0xb1, (byte)0x92,
      (byte)0x16, (byte)0x25, (byte)0x95, (byte)0x97,
      (byte)0x99, (byte)0x68, (byte)0xff, (byte)0xa9,
      (byte)0x0c, (byte)0x95, (byte)0x6c, (byte)0xdd,
      (byte)0x7e, (byte)0xee, (byte)0x36, (byte)0xa0,
      (byte)0x06, (byte)0xb6, (byte)0x27, (byte)0x57,
      (byte)0xc4, (byte)0xef, (byte)0x63, (byte)0x47,
      (byte)0xda, (byte)0x55, (byte)0xae, (byte)0xff,
      (byte)0x65, (byte)0x97, (byte)0xdc, (byte)0x8d,
      (byte)0x0d, (byte)0x81, (byte)0xd2, (byte)0xb9,
      (byte)0x98, (byte)0x82, (byte)0xfd, (byte)0x47,
      (byte)0x97, (byte)0x33, (byte)0x1a, (byte)0x90,
      (byte)0xee, (byte)0xd2, (byte)0x39, (byte)0x07,
      (byte)0x33, (byte)0xf6, (byte)0x39, (byte)0x20,
      (byte)0x2a, (byte)0xfc, (byte)0x11, (byte)0x87,
      (byte)0xdb, (byte)0xdc, (byte)0xcd, (byte)0x93,
      (byte)0x01, (byte)0x05, (byte)0x03, (byte)0xe3,
      (byte)0x76, (byte)0xe3, (byte)0x20, (byte)0x51,
      (byte)0xc2, (byte)0x4c, (byte)0x49, (byte)0x05,
      (byte)0x53, (byte)0xc2, (byte)0x75, (byte)0x94,
      (byte)0xf2, (byte)0x82, (byte)0x86, (byte)0xcb,
      (byte)0xa4, (byte)0x5b, (byte)0xc5, (byte)0x24,
      (byte)0xef, (byte)0xeb, (byte)0x12, (byte)0x35,
      (byte)0x94, (byte)0xec, (byte)0xa1, (byte)0x3d,
      (byte)0x17, (byte)0x09, (byte)0x41, (byte)0xe2,
      (byte)0xab, (byte)0x37, (byte)0x75, (byte)0xf2,
      (byte)0x12, (byte)0x7b, (byte)0xae, (byte)0x91,
    };
   
    static KeyFileParams params = 
      new KeyFileParams(ByteArrayToBigInteger(P_VALUE),
                        ByteArrayToBigInteger(Q_VALUE),
                        ByteArrayToBigInteger(G_VALUE));
    static KeyFileParams getParams() { return params; }

    KeyFileParams(BigInteger p, BigInteger q, BigInteger g) { super(p, q, g); }

  }

  /**
   * Convert a byte array to a BigInteger.
   *
   * @param bytes The unsigned integer value, least significant
   *              byte first.
   *
   * @returns The BigInteger equivalent of the byte array.
   */
  public static BigInteger ByteArrayToBigInteger(byte[] bytes) {
    byte[] v = new byte[bytes.length+1];
    for(int i=0;i<bytes.length;i++)
      v[i+1] = bytes[bytes.length-i-1];
    return new BigInteger(v);
  }

  /**
   * Convert a BigInteger to a byte array of the specified length,
   * least significant byte first.
   *
   * @param n The BigInteger that must be converted to a byte array
   * @param reqlen The returned byte array length
   *
   * @returns The byte array equivalent of the BigInteger
   */
  public static byte[] BigIntegerToByteArray(BigInteger n, int reqlen) {
    byte[] b = n.toByteArray();
    byte[] v = new byte[reqlen];
    for(int i=0;i<reqlen;i++) {
      if (b.length - i - 1 < 0)
        v[i] = 0;
      else
        v[i] = b[b.length-i-1];
    }
    return v;
  }

  public static void convertX509ToRS(byte[] sig, byte[] r, byte[] s) 
      throws SignatureException {
    if (sig[0] == 0x30 && sig[1] == (byte)(sig.length - 2) &&
        sig[2] == 0x02 && sig[4 + sig[3]] == 0x02 &&
        r.length == PRIV_KEY_LEN && s.length == PRIV_KEY_LEN)
    {
      int off = 4;
      int len = sig[3];
      int i;
      for (i = 0; i < PRIV_KEY_LEN; i++) {
        if (i < len)
          r[i] = sig[off + len - 1 - i];
        else
          r[i] = 0;
      }
      off = 4 + sig[3] + 2;
      len = sig[4 + sig[3] + 1];
      for (i = 0; i < PRIV_KEY_LEN; i++) {
        if (i < len)
          s[i] = sig[off + len - 1 - i];
        else
          s[i] = 0;
      }
    }
    else
      throw new SignatureException("Badly formed signature");
  }

  public static byte[] convertRSToX509(byte[] r, byte[] s) 
      throws SignatureException 
  {
    if (r.length < PRIV_KEY_LEN || s.length < PRIV_KEY_LEN)
      throw new SignatureException("Bad output buffer lengths");
    int rlen = PRIV_KEY_LEN;
    for(; rlen > 0; rlen--)
      if(r[rlen-1] != 0)
        break;
    int slen = PRIV_KEY_LEN;
    for(; slen > 0; slen--)
      if(s[slen-1] != 0)
        break;
    if (rlen == 0 || slen == 0)
      throw new SignatureException("Badly formed signature");
    boolean rlen_extra = r[rlen-1] < 0;
    boolean slen_extra = s[slen-1] < 0;
    int len = 6 + rlen + slen;
    if (rlen_extra) len++;
    if (slen_extra) len++;
    byte[] buf = new byte[len];

    int off = 0;

    buf[off++] = 0x30;
    buf[off++] = (byte)(len - 2);

    buf[off++] = 0x02;
    if(rlen_extra) {
      buf[off++] = (byte)(rlen+1);
      buf[off++] = (byte)0x00;
    }
    else
      buf[off++] = (byte)rlen;
    for(int i = 0; i < rlen; i++)
      buf[off++] = r[rlen-1-i];

    buf[off++] = 0x02;
    if(slen_extra) {
      buf[off++] = (byte)(slen+1);
      buf[off++] = (byte)0x00;
    }
    else
      buf[off++] = (byte)slen;
    for(int i = 0; i < slen; i++)
      buf[off++] = s[slen-1-i];

    return buf;
  }

  static class PubKeyFile implements DSAPublicKey {
  	
    static IntKeyTable table = new IntKeyTable();

    static Object[] getAll() {
      return table.GetAllObjects();
    }

  	byte[] name;
  	BigInteger yval;
    byte[] ybytes;
  	boolean create_file = true;
  	String filename;

    public BigInteger getY() {
      return yval;
    }

    public DSAParams getParams() {
      return KeyFileParams.getParams();
    }

    public String getAlgorithm() {
      return "DSA";
    }

    public byte[] getEncoded() {
      return null;
    }

    public String getFormat() {
      return null;
    }

    PubKeyFile(byte[] buf, String fn, boolean create_file) 
        throws DuplicateKeyFileException, InvalidKeyFileException, IOException
    {
      name = new byte[KEY_NAME_LEN];
      if (buf[0] != PUB_KEY_FILE_SIG[0] ||
          buf[1] != PUB_KEY_FILE_SIG[1] ||
          buf[2] != PUB_KEY_FILE_SIG[2] ||
          (buf[3] != PUB_KEY_FILE_SIG[3] &&
           buf[3] != PRIV_KEY_FILE_SIG[3]))
      {
        TWGRas.error(64L, "Invalid key file signature");
        throw new InvalidKeyFileException("Invalid key file signature");
      }
      this.create_file = create_file;
      filename = fn;
      if (filename != null) {
        int dot = filename.indexOf(".");
        if (dot > 0)
          filename = filename.substring(0,dot) + ".PUB";
      }
      TWGRas.debug(64L, "PubKeyFile() filename=" + filename);
      name = IntelByteBuffer.ReadCHARArray(buf, FILE_SIG_LEN, KEY_NAME_LEN);
      ybytes = IntelByteBuffer.ReadCHARArray(buf, FILE_SIG_LEN + KEY_NAME_LEN, PUB_KEY_LEN);
      yval = ByteArrayToBigInteger(ybytes);
      TWGRas.debug(64L, 
                   "PubKeyFile() name=" + IntelByteBuffer.ReadASCIIZ(name, 0));
      insertKey();
    }

    PubKeyFile(PublicKey pubkey) 
        throws DuplicateKeyFileException, IOException
    {
      name = new byte[KEY_NAME_LEN];
      byte[] localHostName = InetAddress.getLocalHost().getHostName().getBytes();
      System.arraycopy(localHostName, 0, name, 0, localHostName.length);
      TWGRas.debug(64L, 
                   "PubKeyFile() name=" + IntelByteBuffer.ReadASCIIZ(name, 0));
      yval = ((DSAPublicKey)pubkey).getY();
      ybytes = BigIntegerToByteArray(yval, PUB_KEY_LEN);
      insertKey();
    }

    private void insertKey() throws DuplicateKeyFileException, IOException {
      if (findByHash(hashCode()) != null) {
        TWGRas.debug(64L, 
                     "Public key duplicates an existing one - not inserted");
        throw new DuplicateKeyFileException("Public key not inserted");
      }
      else {
        table.InsertObject(hashCode(), this);
        if (create_file) {
          File file = null;
          if (filename == null) {
            file = createKeyFile(".PUB");
            filename = file.getName();
          }
          else {
            file = new File(KEY_PATH, filename);
          }
          FileOutputStream out = null;
          try {
            out = new FileOutputStream(file);
            out.write(PUB_KEY_FILE_SIG);
            out.write(name);
            out.write(ybytes);
          }
          catch (IOException e) {
            table.RemoveObject(hashCode());
            throw e;
          }
          finally {
            if (out != null)
              out.close();
          }
          TWGRas.debug(64L, "Created public key file: " + filename);
        }
      }
    }

    /* Hash code of the Y value of the key. */
    @Override
    public int hashCode() 
    {
      return keyHashCode(ybytes);
    }

    void WriteToBuffer(IntelByteBuffer buf) {
      buf.WriteCHARArray(PUB_KEY_FILE_SIG);
      buf.WriteCHARArray(name);
      buf.WriteCHARArray(ybytes);
    }

    static PubKeyFile findByHash(int hash) {
      return (PubKeyFile)table.FindObject(hash);
    }

    static void loadAll() 
        throws TWGIPCSecurityModuleException
    {
      String[] filenames = SuffixFilenameFilter.findFilenamesWithSuffix(KEY_PATH, ".PUB");
      byte[] buf = new byte[PUB_KEY_FILE_LEN];
      Exception err = null;
      if (filenames != null) {
        for (int i = 0; i < filenames.length; i++) {
          try {
            BufferedInputStream in = new BufferedInputStream(
                new FileInputStream(KEY_PATH + File.separator + filenames[i]),
                PUB_KEY_FILE_LEN);
            try {
              if (in.available() >= PUB_KEY_FILE_LEN) {
                in.read(buf, 0, PUB_KEY_FILE_LEN);
                new PubKeyFile(buf, filenames[i], false);
              }
            }
            finally {
              in.close();
            }
          }
          catch (IOException e) {
            err = e;
          }
          catch (DuplicateKeyFileException e) {
            // Do nothing - Not an error
          }
          catch (InvalidKeyFileException e) {
            err = e;
          }
          if (err != null) {
            throw new TWGIPCSecurityModuleException(
              "Error loading key file " + filenames[i] + ": " + err.toString(), err);
          }
        }
      }
      TWGRas.entryExit(64L, 
          "SecMod01 LoadPublicKeyFiles count = " + table.Count());
    }

    static boolean delete(byte[] buf) 
        throws InvalidKeyFileException 
    {
      if (buf[0] != PUB_KEY_FILE_SIG[0] ||
          buf[1] != PUB_KEY_FILE_SIG[1] ||
          buf[2] != PUB_KEY_FILE_SIG[2] ||
          (buf[3] != PUB_KEY_FILE_SIG[3] &&
           buf[3] != PRIV_KEY_FILE_SIG[3]))
        throw new InvalidKeyFileException("Invalid key file signature");
      byte[] yfind = 
        IntelByteBuffer.ReadCHARArray(buf, FILE_SIG_LEN + KEY_NAME_LEN, PUB_KEY_LEN);
      int hash = keyHashCode(yfind);
      PubKeyFile pubkeyfile = (PubKeyFile)table.RemoveObject(hash);
      if (pubkeyfile == null)
        return false;
      else {
        File file = new File(KEY_PATH, pubkeyfile.filename);
        file.delete();
        return true;
      }
    }
    
  }

  static class PrivKeyFile implements DSAPrivateKey {
  	
    static IntKeyTable table = new IntKeyTable();

    static Object[] getAll() {
      return table.GetAllObjects();
    }

    byte[] xbytes;
  	BigInteger xval;
  	boolean create_file = true;
  	String filename;
    PubKeyFile pubkeyfile;

    public BigInteger getX() {
      return xval;
    }

    public DSAParams getParams() {
      return KeyFileParams.getParams();
    }

    public String getAlgorithm() {
      return "DSA";
    }

    public byte[] getEncoded() {
      return null;
    }

    public String getFormat() {
      return null;
    }

    PrivKeyFile(byte[] buf, String filename, boolean create_file) 
        throws DuplicateKeyFileException, InvalidKeyFileException, IOException
    {
      pubkeyfile = new PubKeyFile(buf, filename, create_file);
      this.create_file = create_file;
      this.filename = filename;
      if (buf[0] != PRIV_KEY_FILE_SIG[0] ||
          buf[1] != PRIV_KEY_FILE_SIG[1] ||
          buf[2] != PRIV_KEY_FILE_SIG[2] ||
          (buf[3] != PRIV_KEY_FILE_SIG[3]))
        throw new InvalidKeyFileException("Invalid private key file signature");
      xbytes = 
        IntelByteBuffer.ReadCHARArray(buf, PUB_KEY_FILE_LEN, PRIV_KEY_LEN);
      xval = ByteArrayToBigInteger(xbytes);
      insertKey();
    }

    PrivKeyFile(KeyPair keypair) 
        throws DuplicateKeyFileException, IOException
    {
      pubkeyfile = new PubKeyFile(keypair.getPublic());
      filename = pubkeyfile.filename.substring(0,8) + ".PVT";
      xval = ((DSAPrivateKey)keypair.getPrivate()).getX();
      xbytes = BigIntegerToByteArray(xval, PRIV_KEY_LEN);
      insertKey();
    }

    private void insertKey()
        throws DuplicateKeyFileException, IOException
    {
      if (create_file) {
        File file = new File(KEY_PATH, filename);
        FileOutputStream out = new FileOutputStream(file);
        try {
          out.write(PRIV_KEY_FILE_SIG);
          out.write(pubkeyfile.name);
          out.write(pubkeyfile.ybytes);
          out.write(xbytes);
        }
        finally {
          out.close();
        }
      }
      if (findByHash(hashCode()) != null) {
        throw new DuplicateKeyFileException("Private key not inserted");
      }
      table.InsertObject(hashCode(), this);
    }

    /* Same hash code as the matching public key. */
    @Override
    public int hashCode() 
    {
      return pubkeyfile.hashCode();
    }

    static PrivKeyFile findByHash(int hash) {
      return (PrivKeyFile)table.FindObject(hash);
    }

    static void loadAll(boolean is_server) 
        throws TWGIPCSecurityModuleException
    {
      String[] filenames = SuffixFilenameFilter.findFilenamesWithSuffix(KEY_PATH, ".PVT");
      byte[] buf = new byte[PRIV_KEY_FILE_LEN];
      Exception err = null;
      if (filenames != null) {
        for (int i = 0; i < filenames.length; i++) {
          try {
            BufferedInputStream in = new BufferedInputStream(
                new FileInputStream(KEY_PATH + File.separator + filenames[i]),
                PRIV_KEY_FILE_LEN);
            try {
              if (in.available() >= PRIV_KEY_FILE_LEN) {
                in.read(buf, 0, PRIV_KEY_FILE_LEN);
                new PrivKeyFile(buf, filenames[i], false);
              }
            }
            finally {
              in.close();
            }
          }
          catch (IOException e) {
            err = e;
          }
          catch (DuplicateKeyFileException e) {
            err = e;
          }
          catch (InvalidKeyFileException e) {
            err = e;
          }
          if (err != null) {
            throw new TWGIPCSecurityModuleException(
              "Error loading key file " + filenames[i] + ": " + err.toString(), err);
          }
        }
      }
      if (is_server && table.Count() == 0) {
        KeyPair keypair = GenerateKeyPair();
        TWGRas.debug(64L, 
                     "Creating initial server private+public key files");
        err = null;
        try {
          new PrivKeyFile(keypair);
        }
        catch (IOException e) {
          err = e;
        }
        catch (DuplicateKeyFileException e) {
          err = e;
        }
        if (err != null) {
          throw new TWGIPCSecurityModuleException(
            "Error generating initial key pair: " + err.toString(), err);
        }
        TWGRas.debug(64L,
                     "Securing system with generated key");
        TWGSecMgrServiceNode.disableOpenPublic() ;
      }
      TWGRas.entryExit(64L, 
          "SecMod01 LoadPrivateKeyFiles count = " + table.Count());
    }

    private static KeyPair GenerateKeyPair()
        throws TWGIPCSecurityModuleException 
    {
      TWGRas.debug(64L, "SecMod01 GenerateKeyPair");
      KeyPair keypair = null;
      try {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("DSA");
        gen.initialize(KeyFileParams.getParams(), new SecureRandom());
        keypair = gen.generateKeyPair();
      }
      catch (NoSuchAlgorithmException e) {
        throw new TWGIPCSecurityModuleException(e.toString(), e);
      }
      catch (InvalidAlgorithmParameterException e) {
        throw new TWGIPCSecurityModuleException(e.toString(), e);
      }
      catch (InvalidParameterException e) {
        throw new TWGIPCSecurityModuleException(e.toString(), e);
      }
      return keypair;
    }
    
  }

  static class RandomBlock {

    private byte[] bytes;
    private byte[] previous;
    int interval;
    private SecureRandom random;
    private long timestamp;
    private long prevtime;
    
    RandomBlock(int interval) {
      this.interval = interval;
      this.random = new SecureRandom();
      bytes = new byte[RAND_BLOCK_LEN];
    }
    
    /* Refresh the block when it is older than
     * the interval, keeping the replaced one
     * while it is younger than two intervals;
     * the first 8 bytes hold the time. */
    void update() {
      long curtime = System.currentTimeMillis();
      if (curtime - timestamp > interval) {
        previous = timestamp == 0 ? null : bytes.clone();
        prevtime = timestamp;
    	random.nextBytes(bytes);
        IntelByteBuffer.WriteLong64(bytes, curtime, 0);
        timestamp = curtime;
      }
    }

    byte[] getBytes() { return bytes; }

    byte[] getPreviousBytes() {
      return System.currentTimeMillis() - prevtime > 2L * interval ? null : previous;
    }

  }

}
