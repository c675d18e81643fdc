/*
 * Exercises the SNMP classes over the loopback interface: v1 and v2c get requests, BER encoding
 * and decoding, trap reception and v3 user-based security. Each network test binds a
 * DatagramSocket to port 0, so the system picks a free port, and a thread decodes the request with
 * SnmpAsn1 and sends an encoded reply to the sender's address. Answers arrive in a Queue handed to
 * send, and the test blocks on dequeue. Both v3 tests first initialize SnmpAPI with a new
 * temporary directory. The session helper builds user admin with one password for both keys.
 */
package com.syrerio.snmp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syrerio.snmp.data.Counter64;
import com.syrerio.snmp.data.IPAddress;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.data.TimeTicks;
import com.syrerio.snmp.utils.Queue;
import com.syrerio.twg.MIBParser.OID;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.file.Files;
import org.junit.Test;

public class SnmpTest
{
  /**
   * Turns hex digits into bytes, ignoring spaces; each pair gives one byte, so "0a ff" yields {10,
   * -1}. With an odd number of digits, the last digit is dropped.
   */
  private static byte[] hex(String s)
  {
    s = s.replace(" ", "");
    byte[] b = new byte[s.length() / 2];
    for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
    return b;
  }

  /** A get request answered by a responder on 127.0.0.1; a silent port times out after the retries. */
  @Test
  public void getRequestIsAnsweredAndASilentAgentTimesOut() throws Exception
  {
    DatagramSocket agent = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    Thread responder = new Thread(() -> {
      try
      {
        // A reply larger than 1500 bytes would be cut short by receive; the requests here are far
        // smaller.
        byte[] buf = new byte[1500];
        DatagramPacket dp = new DatagramPacket(buf, buf.length);
        agent.receive(dp);
        SnmpV2PDU req = (SnmpV2PDU) SnmpAsn1.decode(buf, dp.getLength(), null);
        SnmpV2PDU rsp = new SnmpV2PDU();
        rsp.operation = 2;
        // The reply copies correlator and community from the request, and the assertions below
        // expect both back.
        rsp.correlator = req.correlator;
        rsp.communityString = req.communityString;
        rsp.addVarBind(req.varBindAt(0).get_printable_oid(), "test agent");
        byte[] out = SnmpAsn1.encode(rsp, null);
        agent.send(new DatagramPacket(out, out.length, dp.getSocketAddress()));
      }
      catch (Exception e)
      {
        // Runnable cannot throw checked exceptions. The failure stays in this thread and shows in
        // the test only as a missing or wrong answer.
        throw new RuntimeException(e);
      }
    });
    responder.start();
    SnmpSession session = SnmpSession.open("127.0.0.1", "public", "private", 1, 2000, agent.getLocalPort());
    Queue answers = new Queue(true);
    try
    {
      session.setVersion(2);
      SnmpPDU pdu = session.makePDU();
      pdu.operation = 0;
      pdu.correlator = 41;
      pdu.addVarBind("1.3.6.1.2.1.1.1.0");
      session.send(pdu, answers);
      // dequeue blocks until the session puts a result in the queue. The result is a v2 PDU
      // because the version was set before makePDU.
      SnmpV2PDU rsp = (SnmpV2PDU) answers.dequeue();
      assertEquals(41, rsp.correlator);
      assertEquals(0, rsp.errorStatus);
      assertEquals("public", rsp.communityString.toString());
      assertEquals("test agent", rsp.varBindAt(0).get_printable_value());
      assertEquals(4, rsp.varBindAt(0).get_syntax());

      // The responder answers only one datagram, so this request goes unanswered; the short
      // timeout keeps the wait brief.
      session.changeTimeout(100);
      SnmpPDU lost = session.makePDU();
      lost.correlator = 42;
      lost.addVarBind("1.3.6.1.2.1.1.3.0");
      session.send(lost, answers);
      SnmpPDU back = (SnmpPDU) answers.dequeue();
      // On timeout the session returns the request object itself, with errorStatus set to 100.
      assertTrue(back == lost);
      assertEquals(100, back.errorStatus);
    }
    finally
    {
      session.close();
      agent.close();
    }
  }

  /** The BER form of a v1 get (RFC 1157), and every value type back from a v2c message. */
  @Test
  public void berEncodingAndRoundTrip() throws Exception
  {
    // A PDU with only correlator, community and one variable set must encode to exactly these
    // bytes.
    SnmpPDU get = new SnmpPDU();
    get.correlator = 1;
    get.communityString = new OctetString("public", true);
    get.addVarBind("1.3.6.1.2.1.1.1.0");
    assertArrayEquals(hex("30 26 02 01 00 04 06 70 75 62 6c 69 63 a0 19 02 01 01 02 01 00 02 01 00"
        + " 30 0e 30 0c 06 08 2b 06 01 02 01 01 01 00 05 00"), SnmpAsn1.encode(get, null));

    // The values sit at edges: a negative correlator, a community with a non-ASCII byte, an OID
    // arc above 127, and 32- and 64-bit counters at their largest. Each of these needs multi-byte
    // or sign-aware encoding.
    SnmpV2PDU p = new SnmpV2PDU();
    p.operation = 4;
    p.correlator = -5;
    p.nonRepeaters = 1;
    p.maxRepetitions = 20;
    p.communityString = new OctetString(new byte[] {1, (byte) 0xFF});
    p.addVarBind("1.3.6.1.4.1.65535.300", Integer.valueOf(-129));
    p.addVarBind("1.3.6.1.2.1.1.3.0", new TimeTicks(4294967295L));
    p.addVarBind("1.3.6.1.2.1.4.20.1.1.1", new IPAddress("10.0.200.1"));
    // Counter64(-1) reads back as 18446744073709551615: all 64 bits taken as unsigned, 2^64 - 1.
    p.addVarBind("1.3.6.1.2.1.31.1.1.1.6.1", new Counter64(-1L));
    p.addVarBind("1.3.6.1.6.3.1.1.4.1.0", new OID("1.3.6.1.6.3.1.1.5.3"));
    // 200 bytes exceed 127, so the value's length uses the long BER form. Only this value's length
    // is checked.
    p.addVarBind("1.3.6.1.2.1.2.2.1.2.1", new OctetString(new byte[200]));
    byte[] m = SnmpAsn1.encode(p, null);
    SnmpV2PDU q = (SnmpV2PDU) SnmpAsn1.decode(m, m.length, null);
    assertEquals(4, q.operation);
    assertEquals(-5, q.correlator);
    assertEquals(1, q.nonRepeaters);
    assertEquals(20, q.maxRepetitions);
    // A community with non-printable bytes prints as colon-separated hex.
    assertEquals("01:ff", q.communityString.toString());
    assertEquals("1.3.6.1.4.1.65535.300", q.varBindAt(0).get_printable_oid());
    String[] values = {"-129", "4294967295", "10.0.200.1", "18446744073709551615", "1.3.6.1.6.3.1.1.5.3"};
    int[] syntaxes = {2, 67, 64, 70, 6, 4};
    // values has five entries for six variables, so printable values are checked for the first
    // five and syntax for all six.
    for (int i = 0; i < 6; i++)
    {
      if (i < 5) assertEquals(values[i], q.varBindAt(i).get_printable_value());
      assertEquals(syntaxes[i], q.varBindAt(i).get_syntax());
    }
    assertEquals(200, ((OctetString) q.varBindAt(5).getVar()).value.length);
  }

  /** A v1 trap sent to a TrapReceiver reaches the listener when the filter passes it. */
  @Test
  public void trapReachesTheSubscriberThatItsFilterPasses() throws Exception
  {
    // Port 0 lets the system choose; receiverPort reads the bound port afterwards.
    TrapReceiver receiver = new TrapReceiver(0, -1);
    int port = receiverPort(receiver);
    Queue got = new Queue(true);
    // The filter passes only the community "alerts". The first trap is dropped, so the first one
    // dequeued must be the second.
    receiver.subscribeGeneric(got::enqueue, pdu -> pdu.communityString.toString().equals("alerts"));
    Thread t = new Thread(receiver);
    // As a daemon, the receiver thread cannot keep the JVM running if terminate fails to stop it.
    t.setDaemon(true);
    t.start();
    SnmpTrapSession ts = SnmpTrapSession.open("127.0.0.1", port);
    try
    {
      SnmpTrap dropped = new SnmpTrap();
      dropped.communityString = new OctetString("other", true);
      dropped.enterprise = new OID("1.3.6.1.4.1.2.6.159.201");
      dropped.agentAddr = new IPAddress("127.0.0.1");
      dropped.timeStamp = new TimeTicks(1);
      ts.send(dropped);
      SnmpTrap trap = new SnmpTrap();
      trap.communityString = new OctetString("alerts", true);
      trap.enterprise = new OID("1.3.6.1.4.1.2.6.159.201.5");
      trap.agentAddr = new IPAddress("192.0.2.7");
      trap.genericTrap = 6;
      trap.specificTrap = 1;
      trap.timeStamp = new TimeTicks(123456);
      trap.addVarBind("1.3.6.1.4.1.2.6.159.202.1", "Alert.Test");
      trap.addVarBind("1.3.6.1.4.1.2.6.159.202.3.1", Long.valueOf(7));
      ts.send(trap);
      SnmpTrap in = (SnmpTrap) got.dequeue();
      assertEquals("1.3.6.1.4.1.2.6.159.201.5", in.enterprise.toString());
      assertEquals("192.0.2.7", in.agentAddr.toString());
      // senderAddr is where the datagram came from; agentAddr is the value carried inside the
      // trap, and here the two differ.
      assertEquals("127.0.0.1", in.senderAddr.getIpAddress());
      assertEquals(6, in.genericTrap);
      assertEquals(1, in.specificTrap);
      assertEquals(123456, in.timeStamp.getValue());
      assertEquals("Alert.Test", in.varBindAt(0).get_printable_value());
      assertEquals(71, in.varBindAt(1).get_syntax());
    }
    finally
    {
      ts.close();
      receiver.terminate();
    }
  }

  private static int receiverPort(TrapReceiver r) throws Exception
  {
    // The port is known only after binding, so the private socket field is read by reflection;
    // renaming that field breaks this helper.
    java.lang.reflect.Field f = TrapReceiver.class.getDeclaredField("socket");
    f.setAccessible(true);
    return ((DatagramSocket) f.get(r)).getLocalPort();
  }

  /**
   * The user-based security of RFC 3414: the localized key of its appendix A.3.1, and a message
   * with authentication and privacy (SHA/AES and MD5/DES) that the same user reads back and a
   * user with another password cannot.
   */
  @Test
  public void v3MessagesAreAuthenticatedAndEncrypted() throws Exception
  {
    // The sessions below take SnmpAPI's local timers, so it is initialized first.
    SnmpAPI.initialize(Files.createTempDirectory("snmp").toString(), null, -1);
    byte[] engine = hex("000000000000000000000002");
    // The localized key for this password and engine must equal the expected bytes.
    SnmpV3Session rfc = session("maplesyrup", 1, 1, engine);
    assertArrayEquals(hex("526f5eed9fcce26f8964c2930787d82b"), rfc.key(false, engine));
    rfc.close();
    // Runs once for each protocol value, 1 and 2, with the same value for authentication and
    // privacy.
    for (int proto = 1; proto <= 2; proto++)
    {
      SnmpV3Session sender = session("secret-pass", proto, proto, engine);
      // reader and wrong get an empty engine, so the helper gives them no local timers.
      SnmpV3Session reader = session("secret-pass", proto, proto, new byte[0]);
      SnmpV3Session wrong = session("other-pass", proto, proto, new byte[0]);
      try
      {
        SnmpV3PDU p = new SnmpV3PDU();
        p.operation = 6;
        p.correlator = 9;
        p.addVarBind("1.3.6.1.2.1.1.5.0", "host name");
        byte[] m = SnmpAsn1.encode(p, sender);
        // The variable's text must not appear anywhere in the encoded bytes, which shows the
        // payload is encrypted.
        assertEquals(-1, new String(m, "ISO-8859-1").indexOf("host name"));
        SnmpV3PDU q = (SnmpV3PDU) SnmpAsn1.decode(m, m.length, reader);
        assertEquals(3, q.securityLevel);
        assertEquals("admin", q.userName);
        assertEquals("host name", q.varBindAt(0).get_printable_value());
        assertArrayEquals(engine, q.contextEngineID.value);
        try
        {
          // Decoding with another password must throw SnmpEncodeException; reaching fail means the
          // message was read.
          SnmpAsn1.decode(m, m.length, wrong);
          fail("read with a wrong password");
        }
        catch (SnmpEncodeException expected)
        {
        }
      }
      finally
      {
        sender.close();
        reader.close();
        wrong.close();
      }
    }
  }

  /** A v3 session learns the agent's engine from its report, then gets an answer with auth and privacy. */
  @Test
  public void v3GetLearnsTheAgentEngineFirst() throws Exception
  {
    SnmpAPI.initialize(Files.createTempDirectory("snmp").toString(), null, -1);
    byte[] engine = hex("80000000050102030405060708");
    // plain has no passwords; the responder encodes its first, unauthenticated reply with it.
    SnmpV3Session plain = SnmpV3Session.open("127.0.0.1", 0, 0, 162, 1472, 1, new OctetString(engine),
        SnmpV3Session.DEFAULT_CONTEXTNAME, "admin", null, null, 0, 0, SnmpAPI.getLocalTimers(), false);
    SnmpV3Session secure = session("agent-pass", 2, 2, engine);
    DatagramSocket agent = new DatagramSocket(0, InetAddress.getLoopbackAddress());
    Thread responder = new Thread(() -> {
      try
      {
        // Two requests are handled in order. The first is decoded without a session and gets a
        // reply carrying a counter. The second is decoded and answered with secure, whose engine
        // the client must learn.
        for (SnmpV3Session s : new SnmpV3Session[] {null, secure})
        {
          byte[] buf = new byte[1500];
          DatagramPacket dp = new DatagramPacket(buf, buf.length);
          agent.receive(dp);
          SnmpV3PDU req = (SnmpV3PDU) SnmpAsn1.decode(buf, dp.getLength(), s);
          SnmpV3PDU rsp = new SnmpV3PDU();
          rsp.operation = s == null ? 7 : 2;
          rsp.correlator = req.correlator;
          rsp.addVarBind(s == null ? "1.3.6.1.6.3.15.1.1.4.0" : req.varBindAt(0).get_printable_oid(),
              s == null ? (Object) new com.syrerio.snmp.data.Counter(1) : "v3 agent");
          byte[] out = SnmpAsn1.encode(rsp, s == null ? plain : s);
          agent.send(new DatagramPacket(out, out.length, dp.getSocketAddress()));
        }
      }
      catch (Exception e)
      {
        throw new RuntimeException(e);
      }
    });
    responder.start();
    // The client starts with the default context engine ID and must learn the agent's engine
    // before its secured request can be read.
    SnmpV3Session client = SnmpV3Session.open("127.0.0.1", 1, 2000, agent.getLocalPort(), 1472, 3,
        SnmpV3Session.DEFAULT_CONTEXTENGINEID, SnmpV3Session.DEFAULT_CONTEXTNAME, "admin", "agent-pass", "agent-pass", 2, 2, false);
    try
    {
      // completeInit runs the first exchange with the responder, so it comes before send.
      client.completeInit();
      SnmpPDU pdu = client.makePDU();
      pdu.correlator = 77;
      pdu.addVarBind("1.3.6.1.2.1.1.1.0");
      Queue answers = new Queue(true);
      client.send(pdu, answers);
      SnmpV3PDU rsp = (SnmpV3PDU) answers.dequeue();
      assertEquals(0, rsp.errorStatus);
      assertEquals(3, rsp.securityLevel);
      assertEquals("v3 agent", rsp.varBindAt(0).get_printable_value());
      // The answer carries the agent's engine, which shows the client learned it.
      assertArrayEquals(engine, rsp.contextEngineID.value);
    }
    finally
    {
      client.close();
      plain.close();
      secure.close();
      agent.close();
    }
  }

  /**
   * Builds user admin on loopback with pass for both keys and the given auth and priv values.
   * Local timers are attached only when an engine is given, so an empty engine gives a session
   * without timers.
   */
  private static SnmpV3Session session(String pass, int auth, int priv, byte[] engine) throws Exception
  {
    return SnmpV3Session.open("127.0.0.1", 0, 0, 162, 1472, 3, new OctetString(engine), SnmpV3Session.DEFAULT_CONTEXTNAME,
        "admin", pass, pass, auth, priv, engine.length > 0 ? SnmpAPI.getLocalTimers() : null, false);
  }
}
