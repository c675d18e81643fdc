// Stand-in for a managed system's SNMP agent (a host, not this project's code), on the project's own SNMP stack
// (com.syrerio.snmp): answers get, get-next and get-bulk (so walks) over SNMPv1, v2c (a community of the
// settings) and v3 (a user of the settings) from a MIB of this machine's values (system group, interfaces, IP
// addresses, listening TCP ports, host resources, SNMP engine), and sends the coldStart and authenticationFailure
// traps to the address of the settings.
package standin.managed;

import com.syrerio.snmp.SnmpAPI;
import com.syrerio.snmp.SnmpAsn1;
import com.syrerio.snmp.SnmpMetaPDU;
import com.syrerio.snmp.SnmpPDU;
import com.syrerio.snmp.SnmpTrap;
import com.syrerio.snmp.SnmpTrapSession;
import com.syrerio.snmp.SnmpV2PDU;
import com.syrerio.snmp.SnmpV3PDU;
import com.syrerio.snmp.SnmpV3Session;
import com.syrerio.snmp.SnmpVarBind;
import com.syrerio.snmp.data.Counter;
import com.syrerio.snmp.data.Gauge;
import com.syrerio.snmp.data.IPAddress;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.data.TimeTicks;
import com.syrerio.twg.MIBParser.OID;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZonedDateTime;
import java.util.Collections;
import java.util.HexFormat;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The SNMP agent. Settings: standin.address, snmp.port, snmp.community, snmp.v3.user,
 * snmp.v3.auth (MD5 or SHA), snmp.v3.authPassword, snmp.v3.priv (DES or AES), snmp.v3.privPassword,
 * snmp.sysContact, snmp.sysLocation, snmp.trap.host, snmp.trap.port, snmp.trap.version (1, 2 or 3),
 * snmp.trap.community, standin.data (where the engine ID and boots count are kept).
 */
final class SnmpStandIn implements Runnable
{
   static final String SYS_OBJECT_ID = "1.3.6.1.4.1.8072.3.2.10";
   private static final String USM_STATS = "1.3.6.1.6.3.15.1.1.";
   private static final int UNSUPPORTED_SEC_LEVELS = 1, UNKNOWN_USER_NAMES = 3, UNKNOWN_ENGINE_IDS = 4;

   private final Properties settings;
   private final String address;
   private final int port;
   private final String community;
   private final String v3User;
   private final int v3Level;
   private final long started = System.currentTimeMillis();
   private final long[] usmStats = new long[7];
   private byte[] engineId;
   /** The v3 user's session at its level, and one without authentication for reports. */
   private SnmpV3Session userSession;
   private SnmpV3Session reportSession;
   private DatagramSocket socket;
   private TreeMap<OID, Object> mib;
   private long mibTime;

   SnmpStandIn(Properties settings)
   {
      this.settings = settings;
      address = ManagedStandIns.get(settings, "standin.address", "127.0.0.1");
      port = ManagedStandIns.getInt(settings, "snmp.port", 1161);
      community = ManagedStandIns.require(settings, "snmp.community");
      v3User = ManagedStandIns.get(settings, "snmp.v3.user", null);
      v3Level = v3User == null ? 0 : ManagedStandIns.get(settings, "snmp.v3.privPassword", null) != null ? 3
         : ManagedStandIns.get(settings, "snmp.v3.authPassword", null) != null ? 2 : 1;
   }

   void start() throws IOException
   {
      Path data = Path.of(ManagedStandIns.get(settings, "standin.data",
         Path.of(System.getProperty("java.io.tmpdir"), "standins").toString()));
      Path idFile = data.resolve("SnmpEngineID");
      byte[] stored = Files.exists(idFile) ? HexFormat.of().parseHex(Files.readString(idFile).trim()) : null;
      SnmpAPI.initialize(data.toString(), stored, port);
      engineId = SnmpAPI.getLocalEngineId();
      Files.writeString(idFile, HexFormat.of().formatHex(engineId));
      OctetString engine = new OctetString(engineId);
      reportSession = SnmpV3Session.open("127.0.0.1", 0, 1000, port, 1472, 1, engine,
         SnmpV3Session.DEFAULT_CONTEXTNAME, "", null, null, 0, 0, SnmpAPI.getLocalTimers(), false);
      if (v3User != null)
      {
         userSession = v3Session(address, port);
      }
      socket = new DatagramSocket(new InetSocketAddress(address, port));
      Thread t = new Thread(this, "SNMP stand-in " + getAddress());
      t.setDaemon(true);
      t.start();
      trap(0, "1.3.6.1.6.3.1.1.5.1");
   }

   /** A session of the v3 user on the local (authoritative) engine. */
   private SnmpV3Session v3Session(String host, int toPort) throws IOException
   {
      int auth = "MD5".equalsIgnoreCase(ManagedStandIns.get(settings, "snmp.v3.auth", "SHA")) ? 1 : 2;
      int priv = "DES".equalsIgnoreCase(ManagedStandIns.get(settings, "snmp.v3.priv", "AES")) ? 1 : 2;
      return SnmpV3Session.open(host, 0, 1000, toPort, 1472, v3Level, new OctetString(engineId),
         SnmpV3Session.DEFAULT_CONTEXTNAME, v3User, ManagedStandIns.get(settings, "snmp.v3.authPassword", null),
         ManagedStandIns.get(settings, "snmp.v3.privPassword", null), auth, priv, SnmpAPI.getLocalTimers(), false);
   }

   String getAddress()
   {
      return socket.getLocalAddress().getHostAddress() + ":" + socket.getLocalPort();
   }

   void stop()
   {
      socket.close();
   }

   @Override
   public void run()
   {
      byte[] buf = new byte[65535];
      while (!socket.isClosed())
      {
         try
         {
            DatagramPacket dp = new DatagramPacket(buf, buf.length);
            socket.receive(dp);
            byte[] answer;
            try
            {
               answer = answer(SnmpAsn1.decode(buf, dp.getLength(), userSession));
            }
            catch (Exception e)
            {
               // A message that cannot be decoded gets no reply and is counted nowhere, whereas a
               // standard SNMP agent counts it in snmpInASNParseErrs.
               answer = null; // a message that cannot be read, or a v3 one with a wrong user or digest
            }
            if (answer != null)
            {
               socket.send(new DatagramPacket(answer, answer.length, dp.getSocketAddress()));
            }
         }
         catch (IOException e)
         {
            // closed, or a reply that could not be sent
         }
      }
   }

   /** The encoded answer to a request, or null where none is given. */
   byte[] answer(SnmpMetaPDU msg) throws Exception
   {
      if (!(msg instanceof SnmpPDU))
      {
         return null;
      }
      SnmpPDU req = (SnmpPDU) msg;
      if (req instanceof SnmpV3PDU)
      {
         return answerV3((SnmpV3PDU) req);
      }
      if (req.communityString == null || !community.equals(req.communityString.toDisplayString()))
      {
         trap(4, "1.3.6.1.6.3.1.1.5.5");
         return null;
      }
      SnmpPDU rsp = req.version == 0 ? new SnmpPDU() : new SnmpV2PDU();
      rsp.communityString = req.communityString;
      respond(req, rsp);
      return SnmpAsn1.encode(rsp, null);
   }

   private byte[] answerV3(SnmpV3PDU req) throws Exception
   {
      int stat = req.contextEngineID == null || !java.util.Arrays.equals(engineId, req.contextEngineID.value) ? UNKNOWN_ENGINE_IDS
         : userSession == null || !v3User.equals(req.userName) ? UNKNOWN_USER_NAMES
         : req.securityLevel != v3Level ? UNSUPPORTED_SEC_LEVELS : 0;
      SnmpV3PDU rsp = new SnmpV3PDU();
      rsp.correlator = req.correlator;
      rsp.contextEngineID = new OctetString(engineId);
      rsp.contextName = req.contextName;
      if (stat != 0)
      {
         usmStats[stat]++;
         rsp.operation = 7;
         rsp.addVarBind(USM_STATS + stat + ".0", new Counter(usmStats[stat]));
         return SnmpAsn1.encode(rsp, reportSession);
      }
      respond(req, rsp);
      return SnmpAsn1.encode(rsp, userSession);
   }

   /** Fills the response to get, get-next and get-bulk; a set is refused. */
   private void respond(SnmpPDU req, SnmpPDU rsp)
   {
      rsp.operation = 2;
      rsp.correlator = req.correlator;
      boolean v1 = req.version == 0;
      TreeMap<OID, Object> view = mib();
      int n = req.varBindListSize();
      // Every set is refused here, even for sysContact and sysLocation, which SNMPv2-MIB defines
      // as read-write; a real agent can accept writes to those objects.
      if (req.operation == 3 || req.operation > 4 || (v1 && req.operation == 4))
      {
         rsp.errorStatus = req.operation == 3 ? (v1 ? 2 : 17) : 5;
         rsp.errorIndex = req.operation == 3 ? 1 : 0;
         rsp.varBindList().addAll(req.varBindList());
         return;
      }
      int nonRepeaters = req.operation == 4 ? Math.max(0, ((SnmpV2PDU) req).nonRepeaters) : n;
      int repetitions = req.operation == 4 ? Math.max(0, ((SnmpV2PDU) req).maxRepetitions) : 1;
      for (int i = 0; i < n; i++)
      {
         OID oid = req.varBindAt(i).getOID();
         int times = i < nonRepeaters ? 1 : Math.min(repetitions, 100);
         for (int r = 0; r < times; r++)
         {
            Map.Entry<OID, Object> e = req.operation == 0 ? null : view.higherEntry(oid);
            if (req.operation == 0 && view.containsKey(oid))
            {
               rsp.addVarBind(oid.toString(), view.get(oid));
            }
            else if (req.operation != 0 && e != null)
            {
               rsp.addVarBind(e.getKey().toString(), e.getValue());
               oid = e.getKey();
               continue;
            }
            else if (v1)
            {
               rsp.errorStatus = 2;
               rsp.errorIndex = i + 1;
               rsp.varBindList().clear();
               rsp.varBindList().addAll(req.varBindList());
               return;
            }
            else
            {
               int tag = req.operation != 0 ? 0x82 : objectExists(view, oid) ? 0x81 : 0x80;
               rsp.varBindList().add(new SnmpVarBind(oid, null, tag));
            }
            break;
         }
      }
   }

   /** Whether the OID names an instance of an object the MIB has (so noSuchInstance, not noSuchObject). */
   private static boolean objectExists(TreeMap<OID, Object> view, OID oid)
   {
      OID parent = new OID(java.util.Arrays.copyOf(oid.value, Math.max(0, oid.value.length - 1)));
      for (OID k : view.tailMap(parent, false).keySet())
      {
         if (!k.startsWith(parent))
         {
            return false;
         }
         if (k.value.length == oid.value.length)
         {
            return true;
         }
      }
      return false;
   }

   /** The MIB of this machine, read again when older than two seconds. */
   private synchronized TreeMap<OID, Object> mib()
   {
      if (mib != null && System.currentTimeMillis() - mibTime < 2000)
      {
         return mib;
      }
      TreeMap<OID, Object> m = new TreeMap<>(OID::compareTo);
      String host = ThisMachine.hostName();
      long ticks = (System.currentTimeMillis() - started) / 10;
      // sysDescr always begins with Linux, whatever system ThisMachine describes; a real agent
      // describes the system it actually runs on.
      put(m, "1.3.6.1.2.1.1.1.0", new OctetString("Linux " + host + " " + ThisMachine.osVersion() + " "
         + ThisMachine.architecture() + " (" + ThisMachine.osName() + ")"));
      put(m, "1.3.6.1.2.1.1.2.0", new OID(SYS_OBJECT_ID));
      put(m, "1.3.6.1.2.1.1.3.0", new TimeTicks(ticks));
      put(m, "1.3.6.1.2.1.1.4.0", new OctetString(ManagedStandIns.get(settings, "snmp.sysContact", "")));
      put(m, "1.3.6.1.2.1.1.5.0", new OctetString(host));
      put(m, "1.3.6.1.2.1.1.6.0", new OctetString(ManagedStandIns.get(settings, "snmp.sysLocation", "")));
      put(m, "1.3.6.1.2.1.1.7.0", 72);
      int interfaces = 0;
      try
      {
         for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
         {
            interfaces++;
            int ix = ni.getIndex();
            byte[] mac = ni.getHardwareAddress();
            put(m, "1.3.6.1.2.1.2.2.1.1." + ix, ix);
            put(m, "1.3.6.1.2.1.2.2.1.2." + ix, new OctetString(ni.getName()));
            // Every interface that is not a loopback gets the same ifType, whatever kind it really
            // is, unlike a real agent, which reports each interface's own type.
            put(m, "1.3.6.1.2.1.2.2.1.3." + ix, ni.isLoopback() ? 24 : 6);
            put(m, "1.3.6.1.2.1.2.2.1.4." + ix, ni.getMTU());
            put(m, "1.3.6.1.2.1.2.2.1.6." + ix, new OctetString(mac == null ? new byte[0] : mac));
            put(m, "1.3.6.1.2.1.2.2.1.8." + ix, ni.isUp() ? 1 : 2);
            for (InterfaceAddress a : ni.getInterfaceAddresses())
            {
               if (a.getAddress() instanceof Inet4Address)
               {
                  String ip = a.getAddress().getHostAddress();
                  int mask = a.getNetworkPrefixLength() == 0 ? 0 : -1 << (32 - a.getNetworkPrefixLength());
                  put(m, "1.3.6.1.2.1.4.20.1.1." + ip, new IPAddress(ip));
                  put(m, "1.3.6.1.2.1.4.20.1.2." + ip, ix);
                  put(m, "1.3.6.1.2.1.4.20.1.3." + ip, new IPAddress(ByteBuffer.allocate(4).putInt(mask).array()));
               }
            }
         }
      }
      catch (IOException e)
      {
         // no interfaces to show
      }
      put(m, "1.3.6.1.2.1.2.1.0", interfaces);
      // Only listening ports enter the TCP connection table, each with a zero remote address and
      // port; a real agent's table also lists established connections.
      for (int[] l : ThisMachine.listeningPorts())
      {
         String local = l[0] + "." + l[1] + "." + l[2] + "." + l[3];
         String ix = local + "." + l[4] + ".0.0.0.0.0";
         put(m, "1.3.6.1.2.1.6.13.1.1." + ix, 2);
         put(m, "1.3.6.1.2.1.6.13.1.2." + ix, new IPAddress(local));
         put(m, "1.3.6.1.2.1.6.13.1.3." + ix, l[4]);
         put(m, "1.3.6.1.2.1.6.13.1.4." + ix, new IPAddress("0.0.0.0"));
         put(m, "1.3.6.1.2.1.6.13.1.5." + ix, 0);
      }
      put(m, "1.3.6.1.2.1.25.1.1.0", new TimeTicks(ThisMachine.uptimeSeconds() * 100));
      put(m, "1.3.6.1.2.1.25.1.2.0", new OctetString(dateAndTime(ZonedDateTime.now())));
      put(m, "1.3.6.1.2.1.25.2.2.0", (int) ThisMachine.memInfo("MemTotal"));
      ProcessHandle.allProcesses().forEach(p ->
      {
         long pid = p.pid();
         if (pid > Integer.MAX_VALUE)
         {
            return;
         }
         String cmd = p.info().command().orElseGet(() -> ThisMachine.processName(pid));
         put(m, "1.3.6.1.2.1.25.4.2.1.1." + pid, (int) pid);
         put(m, "1.3.6.1.2.1.25.4.2.1.2." + pid, new OctetString(cmd.substring(cmd.lastIndexOf('/') + 1)));
         put(m, "1.3.6.1.2.1.25.4.2.1.4." + pid, new OctetString(cmd));
         put(m, "1.3.6.1.2.1.25.4.2.1.5." + pid, new OctetString(String.join(" ", p.info().arguments().orElse(new String[0]))));
         // Every process gets the same fixed run type and status, whatever it actually is or is
         // doing, where a real host resources agent reports each process's own.
         put(m, "1.3.6.1.2.1.25.4.2.1.6." + pid, 4);
         put(m, "1.3.6.1.2.1.25.4.2.1.7." + pid, 1);
      });
      put(m, "1.3.6.1.6.3.10.2.1.1.0", new OctetString(engineId));
      put(m, "1.3.6.1.6.3.10.2.1.2.0", bootsCount());
      put(m, "1.3.6.1.6.3.10.2.1.3.0", (int) ((System.currentTimeMillis() - started) / 1000));
      put(m, "1.3.6.1.6.3.10.2.1.4.0", 1472);
      for (int i = 1; i <= 6; i++)
      {
         put(m, USM_STATS + i + ".0", new Counter(usmStats[i]));
      }
      mib = m;
      mibTime = System.currentTimeMillis();
      return m;
   }

   private int bootsCount()
   {
      try
      {
         Path data = Path.of(ManagedStandIns.get(settings, "standin.data",
            Path.of(System.getProperty("java.io.tmpdir"), "standins").toString()));
         return Integer.parseInt(Files.readString(data.resolve("SnmpEngineBoots")).trim());
      }
      catch (IOException | NumberFormatException e)
      {
         return 1;
      }
   }

   private static void put(TreeMap<OID, Object> m, String oid, Object value)
   {
      m.put(new OID(oid), value);
   }

   /** The SNMPv2 DateAndTime octets of a time. */
   private static byte[] dateAndTime(ZonedDateTime t)
   {
      int offset = t.getOffset().getTotalSeconds() / 60;
      return new byte[] {(byte) (t.getYear() >> 8), (byte) t.getYear(), (byte) t.getMonthValue(),
         (byte) t.getDayOfMonth(), (byte) t.getHour(), (byte) t.getMinute(), (byte) t.getSecond(), 0,
         (byte) (offset < 0 ? '-' : '+'), (byte) (Math.abs(offset) / 60), (byte) (Math.abs(offset) % 60)};
   }

   /** Sends a generic trap (v1 number, v2 snmpTrapOID) to the trap address of the settings. */
   void trap(int generic, String trapOid)
   {
      String host = ManagedStandIns.get(settings, "snmp.trap.host", "127.0.0.1");
      int toPort = ManagedStandIns.getInt(settings, "snmp.trap.port", 1162);
      String version = ManagedStandIns.get(settings, "snmp.trap.version", "2");
      OctetString comm = new OctetString(ManagedStandIns.get(settings, "snmp.trap.community", community));
      TimeTicks now = new TimeTicks((System.currentTimeMillis() - started) / 10);
      try
      {
         if (version.equals("3") && v3User != null)
         {
            SnmpV3Session s = v3Session(host, toPort);
            SnmpV3PDU p = new SnmpV3PDU();
            p.operation = 6;
            p.correlator = (int) (System.nanoTime() & 0x7FFFFFFF);
            p.addVarBind("1.3.6.1.2.1.1.3.0", now);
            p.addVarBind("1.3.6.1.6.3.1.1.4.1.0", new OID(trapOid));
            s.send(p);
            s.close();
            return;
         }
         SnmpTrapSession s = SnmpTrapSession.open(host, toPort);
         if (version.equals("1"))
         {
            SnmpTrap t = new SnmpTrap();
            t.communityString = comm;
            t.enterprise = new OID(SYS_OBJECT_ID);
            t.agentAddr = new IPAddress(address);
            t.genericTrap = generic;
            t.timeStamp = now;
            s.send(t);
         }
         else
         {
            SnmpV2PDU p = new SnmpV2PDU();
            p.communityString = comm;
            p.operation = 6;
            p.correlator = (int) (System.nanoTime() & 0x7FFFFFFF);
            p.addVarBind("1.3.6.1.2.1.1.3.0", now);
            p.addVarBind("1.3.6.1.6.3.1.1.4.1.0", new OID(trapOid));
            s.sendTrapOrInform(p);
         }
         s.close();
      }
      catch (Exception e)
      {
         System.err.println("SNMP stand-in: trap not sent to " + host + ":" + toPort + ": " + e);
      }
   }
}
