/*
 * Turns PDU objects into BER-encoded SNMP messages and back. encode builds the PDU body (pduBody
 * or trapBody, both built with tlv and value) and wraps it in a community header or, through
 * encodeV3, in a v3 header whose encryption and digest come from the session. decode walks the
 * bytes with a Reader, checks and decrypts v3 messages with the session, and hands the PDU itself
 * to readPdu. Failures inside either method, including failed casts and reads past the buffer,
 * leave as SnmpEncodeException.
 */
package com.syrerio.snmp;

import com.syrerio.snmp.data.Counter;
import com.syrerio.snmp.data.Counter64;
import com.syrerio.snmp.data.Gauge;
import com.syrerio.snmp.data.IPAddress;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.data.TimeTicks;
import com.syrerio.twg.MIBParser.OID;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * BER encoding and decoding of SNMP messages: v1 and v2c (community) and v3 (user-based
 * security, RFC 3414: HMAC-MD5-96 or HMAC-SHA-96 authentication, DES or AES-128 privacy).
 */
public final class SnmpAsn1
{
  /**
   * Universal BER tags; 0xA4 is the v1 Trap-PDU tag, which is why TAGS skips it.
   */
  private static final int SEQ = 0x30, INT = 0x02, OCTETS = 0x04, NULL = 0x05, OBJID = 0x06, V1TRAP = 0xA4;
  /** The BER tag of each operation number 0..7 of SnmpPDU. */
  private static final int[] TAGS = {0xA0, 0xA1, 0xA2, 0xA3, 0xA5, 0xA6, 0xA7, 0xA8};

  private SnmpAsn1() { }

  /**
   * The message that carries the PDU. A v3 PDU takes its engine, user and keys from the
   * session; without one it goes out without authentication or privacy.
   */
  public static byte[] encode(SnmpMetaPDU pdu, SnmpV3Session session) throws SnmpEncodeException
  {
    try
    {
      byte[] body = pdu instanceof SnmpTrap ? trapBody((SnmpTrap) pdu) : pduBody((SnmpPDU) pdu);
      // Any version but 3 is framed as version, community and PDU; a missing community is sent as
      // an empty octet string.
      if (pdu.version != 3)
        return tlv(SEQ, integer(pdu.version), octets(pdu.communityString == null ? new byte[0] : pdu.communityString.value), body);
      // A version-3 PDU that is not an SnmpV3PDU fails this cast, and the catch below reports it
      // as SnmpEncodeException.
      return encodeV3((SnmpV3PDU) pdu, session, body);
    }
    catch (RuntimeException | java.security.GeneralSecurityException e)
    {
      throw new SnmpEncodeException("Cannot encode SNMP message: " + e);
    }
  }

  private static byte[] pduBody(SnmpPDU p)
  {
    // Operation 4 is GetBulk (tag 0xA5): its two counts take the slots that other PDUs use for
    // error status and error index.
    boolean bulk = p.operation == 4;
    SnmpV2PDU v2 = bulk ? (SnmpV2PDU) p : null;
    return tlv(TAGS[p.operation], integer(p.correlator), integer(bulk ? v2.nonRepeaters : p.errorStatus),
        integer(bulk ? v2.maxRepetitions : p.errorIndex), varBinds(p));
  }

  private static byte[] trapBody(SnmpTrap t)
  {
    // A null enterprise, address or time stamp is sent as its tag with zero length, through value.
    return tlv(V1TRAP, value(t.enterprise, OBJID), value(t.agentAddr, 0x40), integer(t.genericTrap),
        integer(t.specificTrap), value(t.timeStamp, 0x43), varBinds(t));
  }

  private static byte[] varBinds(SnmpMetaPDU p)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (SnmpVarBind vb : p.varBindList())
      out.writeBytes(tlv(SEQ, value(vb.getOID(), OBJID), value(vb.getVar(), vb.tag())));
    return tlv(SEQ, out.toByteArray());
  }

  private static byte[] value(Object v, int tag)
  {
    // Null becomes the given tag with length 0, e.g. 05 00 for NULL.
    if (v == null) return new byte[] {(byte) tag, 0};
    // An Integer is always written with the INTEGER tag, whatever tag was passed.
    if (v instanceof Integer) return integer((Integer) v);
    if (v instanceof OctetString) return tlv(tag, ((OctetString) v).value);
    if (v instanceof IPAddress) return tlv(tag, ((IPAddress) v).value);
    if (v instanceof OID) return tlv(tag, oid(((OID) v).value));
    long n = v instanceof Counter ? ((Counter) v).value : v instanceof Gauge ? ((Gauge) v).value
        : v instanceof TimeTicks ? ((TimeTicks) v).value : v instanceof Counter64 ? ((Counter64) v).value : (Long) v;
    // Unsigned types are written unsigned: 200 gives 00 C8, the leading zero keeping the top bit
    // off, and a Counter64 above Long.MAX_VALUE still comes out positive, in nine bytes.
    return tlv(tag, new BigInteger(Long.toUnsignedString(n)).toByteArray());
  }

  private static byte[] oid(int[] arcs)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // The first two arcs are joined into one subidentifier, so the loop starts at index 1; with
    // fewer than two arcs each arc is encoded alone.
    for (int i = arcs.length < 2 ? 0 : 1; i < arcs.length; i++)
    {
      // Example: 1.3 gives 1*40+3 = 43 = 0x2B; later arcs are read as unsigned 32-bit values.
      long a = i == 1 ? arcs[0] * 40L + arcs[1] : arcs[i] & 0xFFFFFFFFL;
      // Base 128, high group first, with the continuation bit 0x80 on all but the last byte and
      // leading empty groups skipped: 300 gives 82 2C.
      for (int shift = 28; shift > 0; shift -= 7)
        if (a >= 1L << shift) out.write((int) (0x80 | (a >> shift) & 0x7F));
      out.write((int) (a & 0x7F));
    }
    return out.toByteArray();
  }

  /**
   * Minimal two's complement: 127 gives 02 01 7F, 128 gives 02 02 00 80, -1 gives 02 01 FF.
   */
  static byte[] integer(long v) { return tlv(INT, BigInteger.valueOf(v).toByteArray()); }

  static byte[] octets(byte[] v) { return tlv(OCTETS, v); }

  static byte[] tlv(int tag, byte[]... parts)
  {
    int n = 0;
    for (byte[] p : parts) n += p.length;
    ByteArrayOutputStream out = new ByteArrayOutputStream(n + 6);
    out.write(tag);
    // Short form below 128; otherwise 0x80 plus the count of big-endian length bytes, e.g. 300
    // gives 82 01 2C.
    if (n < 0x80) out.write(n);
    else
    {
      int bytes = n < 0x100 ? 1 : n < 0x10000 ? 2 : 3;
      out.write(0x80 | bytes);
      for (int i = bytes - 1; i >= 0; i--) out.write(n >> (8 * i));
    }
    for (byte[] p : parts) out.writeBytes(p);
    return out.toByteArray();
  }

  private static byte[] encodeV3(SnmpV3PDU p, SnmpV3Session s, byte[] body) throws java.security.GeneralSecurityException
  {
    // Without a session the message goes out at level 1 with an empty engine ID and zero boots and
    // time; level 2 adds authentication and 3 adds privacy, as the flag bits below show.
    int level = s == null ? 1 : s.securityLevel;
    byte[] engine = s == null ? new byte[0] : s.engineID();
    int boots = s == null ? 0 : s.engineBoots();
    int time = s == null ? 0 : s.engineTime();
    // An empty or missing context engine ID falls back to the engine ID from the session.
    byte[] ctxEngine = p.contextEngineID != null && p.contextEngineID.value.length > 0 ? p.contextEngineID.value : engine;
    byte[] scoped = tlv(SEQ, octets(ctxEngine), octets(p.contextName == null ? new byte[0] : p.contextName.value), body);
    byte[] privParams = new byte[0];
    byte[] data = scoped;
    // Privacy encrypts the whole scoped PDU; the salt from the session is sent as the privacy
    // parameters the receiver needs to decrypt it.
    if (level == 3)
    {
      privParams = s.salt(boots);
      data = octets(s.crypt(true, scoped, engine, boots, time, privParams));
    }
    // Response, SNMPv2-Trap and Report (operations 2, 6, 7) are not reportable; every other
    // operation sets flag bit 4.
    boolean reportable = p.operation != 2 && p.operation != 6 && p.operation != 7;
    byte[] flags = {(byte) ((level >= 2 ? 1 : 0) | (level == 3 ? 2 : 0) | (reportable ? 4 : 0))};
    String user = s == null ? p.userName : s.userName;
    // The 12-byte authentication field is written as zeros; the digest is computed over the whole
    // message in that state and patched in afterwards.
    byte[] authHead = {OCTETS, (byte) (level >= 2 ? 12 : 0)};
    byte[] usmHead = concat(octets(engine), integer(boots), integer(time),
        octets(user == null ? new byte[0] : user.getBytes(java.nio.charset.StandardCharsets.UTF_8)), authHead);
    byte[] usm = tlv(SEQ, usmHead, new byte[level >= 2 ? 12 : 0], octets(privParams));
    // p.correlator is the message ID here and the request ID in the PDU body; without a session
    // the maximum size sent is 1472.
    byte[] head = concat(integer(3), tlv(SEQ, integer(p.correlator), integer(s == null ? 1472 : s.maxSize), octets(flags), integer(3)));
    byte[] msg = tlv(SEQ, head, octets(usm), data);
    if (level >= 2)
    {
      // The authentication parameters end the usm parameters but for the privacy parameters.
      int at = msg.length - data.length - octets(privParams).length - 12;
      // The offset counts back from the end: past the data, then the privacy parameters with their
      // 2-byte header (10 bytes for an 8-byte salt), then the 12 digest bytes.
      System.arraycopy(s.mac(msg, engine), 0, msg, at, 12);
    }
    return msg;
  }

  private static byte[] concat(byte[]... parts)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    for (byte[] p : parts) out.writeBytes(p);
    return out.toByteArray();
  }

  /**
   * The PDU that a message carries: SnmpTrap (v1 trap), SnmpPDU (v1), SnmpV2Trap (v2c trap or
   * inform), SnmpV2PDU (v2c) or SnmpV3PDU. A v3 message is checked and decrypted with the keys of
   * the session's user.
   */
  public static SnmpMetaPDU decode(byte[] buf, int len, SnmpV3Session session) throws SnmpEncodeException
  {
    try
    {
      Reader r = new Reader(buf, 0);
      r.open(SEQ);
      int version = (int) r.integer();
      if (version != 3)
      {
        OctetString community = new OctetString(r.bytes(OCTETS));
        SnmpMetaPDU p = readPdu(r, version, null);
        p.communityString = community;
        return p;
      }
      r.open(SEQ);
      int msgID = (int) r.integer();
      // The sender's maximum message size is read and not used.
      r.integer();
      int flags = r.bytes(OCTETS)[0];
      // The security model is read and not checked.
      r.integer();
      // The security parameters are an OCTET STRING holding the USM SEQUENCE; open steps into both
      // rather than skipping them.
      r.open(OCTETS);
      r.open(SEQ);
      byte[] engine = r.bytes(OCTETS);
      int boots = (int) r.integer();
      int time = (int) r.integer();
      String user = new String(r.bytes(OCTETS), java.nio.charset.StandardCharsets.UTF_8);
      // The digest value starts after its tag and one-byte length, since 12 bytes fit the short
      // form.
      int authAt = r.pos + 2;
      byte[] auth = r.bytes(OCTETS);
      byte[] privParams = r.bytes(OCTETS);
      if ((flags & 1) != 0)
      {
        if (session == null || !user.equals(session.userName) || auth.length != 12)
          throw new SnmpEncodeException("Unknown SNMPv3 user " + user);
        // The digest is recomputed on a copy of the first len bytes with the digest field zeroed,
        // the state in which encodeV3 computed it.
        byte[] copy = Arrays.copyOf(buf, len);
        Arrays.fill(copy, authAt, authAt + 12, (byte) 0);
        if (!java.security.MessageDigest.isEqual(auth, session.mac(copy, engine)))
          throw new SnmpEncodeException("Wrong SNMPv3 digest from user " + user);
      }
      if ((flags & 2) != 0)
        r = new Reader(session.crypt(false, r.bytes(OCTETS), engine, boots, time, privParams), 0);
      r.open(SEQ);
      OctetString ctxEngine = new OctetString(r.bytes(OCTETS));
      OctetString ctxName = new OctetString(r.bytes(OCTETS));
      SnmpV3PDU p = (SnmpV3PDU) readPdu(r, 3, new SnmpV3PDU());
      if (p.operation == 7) p.correlator = msgID; // a report answers the message
      p.contextEngineID = ctxEngine;
      p.contextName = ctxName;
      p.userName = user;
      // Privacy gives level 3, authentication alone 2, neither 1, matching the levels encodeV3
      // writes.
      p.securityLevel = (flags & 2) != 0 ? 3 : (flags & 1) != 0 ? 2 : 1;
      p.engineID = engine;
      p.engineBoots = boots;
      p.engineTime = time;
      return p;
    }
    catch (RuntimeException | java.security.GeneralSecurityException e)
    {
      throw new SnmpEncodeException("Cannot decode SNMP message: " + e);
    }
  }

  private static SnmpMetaPDU readPdu(Reader r, int version, SnmpV3PDU v3) throws SnmpEncodeException
  {
    // The PDU tag is read unchecked, since it selects the PDU class.
    int tag = r.open(-1);
    SnmpMetaPDU meta;
    if (tag == V1TRAP)
    {
      SnmpTrap t = new SnmpTrap();
      t.enterprise = (OID) r.value();
      t.agentAddr = (IPAddress) r.value();
      t.genericTrap = (int) r.integer();
      t.specificTrap = (int) r.integer();
      t.timeStamp = (TimeTicks) r.value();
      meta = t;
    }
    else
    {
      // The tag's index in TAGS is the operation number, e.g. 0xA5 gives 4 (GetBulk).
      int op = Arrays.stream(TAGS).boxed().toList().indexOf(tag);
      if (op < 0) throw new SnmpEncodeException("Unknown PDU type " + Integer.toHexString(tag));
      // A v3 decode fills the SnmpV3PDU passed in; otherwise version 0 gives SnmpPDU, and for
      // later versions operations 5 and 6 give SnmpV2Trap and the rest SnmpV2PDU.
      SnmpPDU p = v3 != null ? v3 : version == 0 ? new SnmpPDU() : op == 5 || op == 6 ? new SnmpV2Trap() : new SnmpV2PDU();
      p.operation = op;
      p.correlator = (int) r.integer();
      int a = (int) r.integer(), b = (int) r.integer();
      if (op == 4) { ((SnmpV2PDU) p).nonRepeaters = a; ((SnmpV2PDU) p).maxRepetitions = b; }
      else { p.errorStatus = a; p.errorIndex = b; }
      meta = p;
    }
    r.open(SEQ);
    // The binding list ends where its SEQUENCE length says, taken before its items are read.
    int end = r.pos + r.len;
    while (r.pos < end)
    {
      r.open(SEQ);
      OID oid = (OID) r.value();
      // The value's tag is peeked before value() consumes it, so the binding keeps the wire tag
      // for re-encoding.
      int vtag = r.buf[r.pos] & 0xFF;
      meta.addVarBind(new SnmpVarBind(oid, r.value(), vtag));
    }
    return meta;
  }

  /** Reads BER items in order; open() steps into a constructed item. */
  private static final class Reader
  {
    final byte[] buf;
    int pos;
    int len;

    Reader(byte[] buf, int pos) { this.buf = buf; this.pos = pos; }

    /** Reads a tag (checked unless -1) and a length; returns the tag. */
    int open(int expect)
    {
      int tag = buf[pos++] & 0xFF;
      if (expect >= 0 && tag != expect)
        throw new IllegalArgumentException("tag " + Integer.toHexString(tag) + " where " + Integer.toHexString(expect) + " belongs");
      int n = buf[pos++] & 0xFF;
      // Long form: the low seven bits count the length bytes that follow, read big-endian, so 82
      // 01 2C gives 300.
      if (n >= 0x80)
      {
        int bytes = n & 0x7F;
        n = 0;
        for (int i = 0; i < bytes; i++) n = n << 8 | buf[pos++] & 0xFF;
      }
      len = n;
      return tag;
    }

    byte[] bytes(int tag)
    {
      open(tag);
      // pos moves past the value and the copy is taken from behind it.
      pos += len;
      return Arrays.copyOfRange(buf, pos - len, pos);
    }

    long integer() { return new BigInteger(bytes(INT)).longValue(); }

    Object value()
    {
      int tag = open(-1);
      byte[] v = Arrays.copyOfRange(buf, pos, pos += len);
      switch (tag)
      {
        case INT: return (int) new BigInteger(v).longValue();
        case OBJID: return new OID(arcs(v));
        case 0x40: return new IPAddress(v);
        // Application types are read unsigned, so FF FF FF FF gives 4294967295, not -1.
        case 0x41: return new Counter(new BigInteger(1, v).longValue());
        case 0x42: return new Gauge(new BigInteger(1, v).longValue());
        case 0x43: return new TimeTicks(new BigInteger(1, v).longValue());
        case 0x46: return new Counter64(new BigInteger(1, v).longValue());
        case 0x47: return new BigInteger(1, v).longValue();
        // NULL and the SNMPv2 exceptions noSuchObject, noSuchInstance and endOfMibView decode to
        // null.
        case NULL: case 0x80: case 0x81: case 0x82: return null;
        default: return new OctetString(v);
      }
    }

    private static int[] arcs(byte[] v)
    {
      // The first subidentifier yields two arcs and each other byte at most one, so v.length + 1
      // slots suffice.
      int[] out = new int[v.length + 1];
      int n = 0;
      long a = 0;
      for (byte b : v)
      {
        a = a << 7 | b & 0x7F;
        if ((b & 0x80) != 0) continue;
        // The first subidentifier is split with the first arc capped at 2: 43 gives 1.3, 120 gives
        // 2.40.
        if (n == 0) { out[n++] = (int) Math.min(a / 40, 2); out[n++] = (int) (a - out[0] * 40L); }
        else out[n++] = (int) a;
        a = 0;
      }
      return Arrays.copyOf(out, n);
    }
  }
}
