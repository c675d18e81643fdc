/*
 * Carries one user's v3 settings and the authoritative engine's state; encode passes this session
 * to the codec, and security() lets the receive thread read answers with it. key, mac, salt and
 * crypt take the engine ID as an argument, so one session can handle messages of different
 * engines. Localized keys are derived once per engine and privacy flag, then cached. Engine state
 * is read and written under the session's lock, because completeInit and the receive thread can
 * run at the same time.
 */
package com.syrerio.snmp;

import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.utils.Queue;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * An SNMPv3 session of one user (RFC 3414): authentication 1 HMAC-MD5-96 or 2 HMAC-SHA-96,
 * privacy 1 DES-CBC or 2 AES-128-CFB. Given timers the local engine is authoritative (traps,
 * informs and their answers); else completeInit() learns the agent's engine ID and time.
 */
public class SnmpV3Session extends SnmpSession
{
  public static final OctetString DEFAULT_CONTEXTENGINEID = new OctetString(new byte[0]);
  public static final OctetString DEFAULT_CONTEXTNAME = new OctetString(new byte[0]);

  final int securityLevel;
  final String userName;
  private final OctetString contextEngineID;
  private final OctetString contextName;
  private final String authPassword;
  private final String privPassword;
  private final int authProtocol;
  private final int privProtocol;
  private final SnmpV3Timers timers;
  private byte[] engineID = new byte[0];
  private int engineBoots;
  private long engineTimeBase;
  /**
   * Cached localized keys: each derivation hashes a megabyte, so it is done once per flag and
   * engine.
   */
  private final Map<String, byte[]> keys = new HashMap<>();
  /**
   * Shared by all sessions and seeded at random; it supplies both probe request ids and privacy
   * salts, so each call gives a new value.
   */
  private static final AtomicLong SALT = new AtomicLong(new java.security.SecureRandom().nextLong());

  private SnmpV3Session(String host, int retries, int timeout, int port, int maxSize, int securityLevel,
      OctetString contextEngineID, OctetString contextName, String user, String authPassword, String privPassword,
      int authProtocol, int privProtocol, SnmpV3Timers timers) throws SnmpUnknownHostException, SnmpSocketException
  {
    // The communities stay empty because v3 messages name the user instead.
    super(host, "", "", retries, timeout, port);
    setVersion(3);
    this.maxSize = maxSize;
    this.securityLevel = securityLevel;
    this.contextEngineID = contextEngineID;
    this.contextName = contextName;
    this.userName = user;
    this.authPassword = authPassword;
    this.privPassword = privPassword;
    this.authProtocol = authProtocol;
    this.privProtocol = privProtocol;
    this.timers = timers;
    // With timers the local engine is authoritative, so its ID is the given context engine ID.
    if (timers != null) engineID = contextEngineID.value;
  }

  /** A session whose engine is the local one where timers are given. */
  public static SnmpV3Session open(String host, int retries, int timeout, int port, int maxSize, int securityLevel,
      OctetString contextEngineID, OctetString contextName, String user, String authPassword, String privPassword,
      int authProtocol, int privProtocol, SnmpV3Timers timers, boolean discover)
      throws SnmpUnknownHostException, SnmpSocketException
  {
    SnmpV3Session s = new SnmpV3Session(host, retries, timeout, port, maxSize, securityLevel, contextEngineID,
        contextName, user, authPassword, privPassword, authProtocol, privProtocol, timers);
    // discover runs engine discovery at once, which sends a probe to the agent.
    if (discover) s.completeInit();
    return s;
  }

  /**
   * Without timers, so the remote engine is authoritative and must be discovered.
   */
  public static SnmpV3Session open(String host, int retries, int timeout, int port, int maxSize, int securityLevel,
      OctetString contextEngineID, OctetString contextName, String user, String authPassword, String privPassword,
      int authProtocol, int privProtocol, boolean discover) throws SnmpUnknownHostException, SnmpSocketException
  {
    return open(host, retries, timeout, port, maxSize, securityLevel, contextEngineID, contextName, user,
        authPassword, privPassword, authProtocol, privProtocol, null, discover);
  }

  /** Learns the agent's engine ID, boots and time from its report to an empty request (RFC 3414 4). */
  @Override
  public void completeInit()
  {
    // A local authoritative engine has nothing to learn.
    if (timers != null) return;
    SnmpV3PDU probe = new SnmpV3PDU();
    // The mask keeps the request id non-negative.
    probe.correlator = (int) (SALT.incrementAndGet() & 0x7FFFFFFF);
    Queue q = new Queue(true);
    try
    {
      send(probe, q);
      // This is the agent's report, or the probe itself with status 100 once every retry is spent.
      Object r = q.dequeue();
      if (r instanceof SnmpV3PDU && ((SnmpV3PDU) r).engineID != null && ((SnmpV3PDU) r).errorStatus != 100)
        synchronized (this)
        {
          engineID = ((SnmpV3PDU) r).engineID;
          engineBoots = ((SnmpV3PDU) r).engineBoots;
          // Keeps the local time at which the engine's time was zero; e.g. time 500 received at
          // 1,000,000 ms gives a base of 500,000, which engineTime() counts from.
          engineTimeBase = System.currentTimeMillis() - ((SnmpV3PDU) r).engineTime * 1000L;
        }
    }
    catch (Exception e)
    {
      // the requests go out with an empty engine ID and draw reports
    }
  }

  @Override
  protected byte[] encode(SnmpPDU pdu) throws SnmpEncodeException
  {
    // The cast requires a v3 PDU, as makePDU gives for version 3.
    SnmpV3PDU p = (SnmpV3PDU) pdu;
    // Unset context fields are filled from the session, and this changes the caller's PDU.
    if (p.contextName == null) p.contextName = contextName;
    if (p.contextEngineID == null) p.contextEngineID = contextEngineID;
    // A probe with no bindings and no known engine is encoded without this session, so it goes out
    // unauthenticated and draws the agent's report.
    return SnmpAsn1.encode(p, p.varBindListSize() == 0 && engineID.length == 0 ? null : this);
  }

  @Override
  protected SnmpV3Session security() { return this; }

  synchronized byte[] engineID() { return engineID; }

  synchronized int engineBoots() { return timers != null ? timers.getBoots() : engineBoots; }

  synchronized int engineTime()
  {
    // 0 until discovery has set a base; after that, whole seconds since the base.
    return timers != null ? timers.getTime() : engineTimeBase == 0 ? 0 : (int) ((System.currentTimeMillis() - engineTimeBase) / 1000);
  }

  /**
   * authProtocol 2 picks SHA-1; any other value picks MD5.
   */
  private String hash() { return authProtocol == 2 ? "SHA-1" : "MD5"; }

  /** The user's key for the engine: the password hashed to a key, localized (RFC 3414 A.2). */
  synchronized byte[] key(boolean priv, byte[] engine) throws GeneralSecurityException
  {
    // The cache key is the flag joined to the engine's octets, e.g. "true[1, 2]".
    String id = priv + Arrays.toString(engine);
    byte[] k = keys.get(id);
    if (k != null) return k;
    MessageDigest md = MessageDigest.getInstance(hash());
    byte[] pw = (priv ? privPassword : authPassword).getBytes(StandardCharsets.UTF_8);
    byte[] block = new byte[64];
    // Password to key: 1,048,576 octets of the repeated password, hashed 64 at a time.
    for (int i = 0; i < 1048576; i += 64)
    {
      // The index wraps around the password, so "abc" fills the block with "abcabc…".
      for (int j = 0; j < 64; j++) block[j] = pw[(i + j) % pw.length];
      md.update(block);
    }
    byte[] ku = md.digest();
    // Localizes the key as the digest of Ku, the engine ID and then Ku again (digest(ku) appends
    // the final Ku).
    md.update(ku);
    md.update(engine);
    k = md.digest(ku);
    keys.put(id, k);
    return k;
  }

  /** The 12 octets of HMAC-MD5-96 or HMAC-SHA-96 over the message. */
  byte[] mac(byte[] msg, byte[] engine) throws GeneralSecurityException
  {
    String alg = authProtocol == 2 ? "HmacSHA1" : "HmacMD5";
    Mac mac = Mac.getInstance(alg);
    mac.init(new SecretKeySpec(key(false, engine), alg));
    // Keeps the first 12 octets of the full HMAC, which is 16 octets for MD5 and 20 for SHA-1.
    return Arrays.copyOf(mac.doFinal(msg), 12);
  }

  /** The privacy parameters of a new message: the salt. */
  byte[] salt(int boots)
  {
    long n = SALT.incrementAndGet();
    // Both salts are 8 octets: for AES the 64-bit counter, for DES the boots followed by the
    // counter's low 32 bits.
    return privProtocol == 2 ? ByteBuffer.allocate(8).putLong(n).array() : ByteBuffer.allocate(8).putInt(boots).putInt((int) n).array();
  }

  /** Encrypts or decrypts a scoped PDU (RFC 3414 8.1.1, RFC 3826 3.1). */
  byte[] crypt(boolean encrypt, byte[] data, byte[] engine, int boots, int time, byte[] salt) throws GeneralSecurityException
  {
    byte[] k = key(true, engine);
    int mode = encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
    Cipher c;
    if (privProtocol == 2)
    {
      c = Cipher.getInstance("AES/CFB/NoPadding");
      // 4 octets of boots, 4 of time and 8 of salt make the 16-octet IV.
      byte[] iv = ByteBuffer.allocate(16).putInt(boots).putInt(time).put(salt).array();
      // AES-128 uses the first 16 octets of the localized key.
      c.init(mode, new SecretKeySpec(k, 0, 16, "AES"), new IvParameterSpec(iv));
    }
    else
    {
      c = Cipher.getInstance("DES/CBC/NoPadding");
      byte[] iv = new byte[8];
      // The IV is the salt XORed with key octets 8 to 15.
      for (int i = 0; i < 8; i++) iv[i] = (byte) (k[8 + i] ^ salt[i]);
      // DES uses the first 8 octets of the key.
      c.init(mode, new SecretKeySpec(k, 0, 8, "DES"), new IvParameterSpec(iv));
      // NoPadding needs whole blocks, so the plaintext is zero-extended, e.g. 13 octets to 16;
      // ciphertext is decrypted at its received length.
      if (encrypt) data = Arrays.copyOf(data, (data.length + 7) / 8 * 8);
    }
    return c.doFinal(data);
  }
}
