// Stand-in for the common agent on a managed system (a host program, not this project's code): it advertises the
// agent with the machine's SLP service agent through the project's SLP stack (service:management-software.IBM:usma,
// with the attributes that the server's CAS discovery reads), listens on the agent's port and answers the core agent
// service (ICoreAgent) that the server's CAS client and access point call, from this machine's own values. The calls
// come plainly (see com.ibm.tivoli.cas.client.agent.AgentClient) in place of SOAP over TLS.
package standin.managed;

import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.syrerio.twg.engine.slp.ServiceLocation;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;
import javax.net.SocketFactory;

/**
 * The common agent stand-in. Settings: standin.address (where it listens and the address it
 * advertises), cas.port (9510), cas.vendor, cas.version (the agent software's), cim.slp.uid (the
 * system's unique ID in hex, shared with the CIM stand-in; from /etc/machine-id when unset).
 */
final class CasStandIn implements ICoreAgent
{
   static final String USMA = "service:management-software.IBM:usma";

   private final String address;
   private final int port;
   private final String uid;
   private final String vendor;
   private final String version;
   private final List<String> servers = Collections.synchronizedList(new ArrayList<String>());
   // the users mapped to a role (role, then user), as the agent's role map keeps what the server adds
   private final List<String> roles = Collections.synchronizedList(new ArrayList<String>());
   private ServerSocket listener;

   CasStandIn(Properties settings)
   {
      address = ManagedStandIns.get(settings, "standin.address", "127.0.0.1");
      port = ManagedStandIns.getInt(settings, "cas.port", 9510);
      uid = CimSlpRegistration.uid(settings);
      vendor = ManagedStandIns.get(settings, "cas.vendor", "common agent stand-in");
      version = ManagedStandIns.get(settings, "cas.version", "6.3.0");
   }

   /** Listens on the agent's port and advertises the agent. */
   void start() throws Exception
   {
      listener = new ServerSocket();
      listener.bind(new InetSocketAddress(address, port));
      serve(listener, ICoreAgent.class, this);
      advertise();
   }

   String getAddress()
   {
      return listener.getLocalSocketAddress().toString();
   }

   /**
    * Answers on the listener the plain calls of the service (see
    * com.ibm.tivoli.cas.client.agent.AgentClient), each connection on a thread of its own.
    */
   static void serve(ServerSocket listener, Class<?> service, Object implementation)
   {
      Thread t = new Thread(() ->
      {
         while (!listener.isClosed())
         {
            try
            {
               Socket s = listener.accept();
               Thread c = new Thread(() -> answer(s, service, implementation), service.getSimpleName() + " call");
               c.setDaemon(true);
               c.start();
            }
            catch (IOException e)
            {
               return;
            }
         }
      }, service.getSimpleName() + " stand-in");
      t.setDaemon(true);
      t.start();
   }

   private static void answer(Socket s, Class<?> service, Object implementation)
   {
      try (Socket c = s)
      {
         answer(c.getInputStream(), c.getOutputStream(), service, implementation);
      }
      catch (IOException e)
      {
         // a reachability check, or a caller that went away
      }
   }

   /**
    * One call: the service's name, then a call of one of its methods (name, parameter types,
    * arguments); the answer is whether it returned, then its result or what it threw. A connection
    * that closes at once is a reachability check.
    */
   static void answer(InputStream input, OutputStream output, Class<?> service, Object implementation)
      throws IOException
   {
      String asked = new DataInputStream(input).readUTF();
      ObjectInputStream in = new ObjectInputStream(input);
      boolean returned = true;
      Object result;
      try
      {
         String name = in.readUTF();
         Class<?>[] types = (Class<?>[]) in.readObject();
         Object[] args = (Object[]) in.readObject();
         if (!service.getName().equals(asked))
         {
            throw new UnsupportedOperationException("No " + asked + " is served here");
         }
         result = service.getMethod(name, types).invoke(implementation, args);
      }
      catch (InvocationTargetException e)
      {
         returned = false;
         result = e.getCause();
      }
      catch (ReflectiveOperationException | RuntimeException e)
      {
         returned = false;
         result = e;
      }
      ObjectOutputStream out = new ObjectOutputStream(output);
      out.writeBoolean(returned);
      out.writeObject(result);
      out.flush();
   }

   /** Registers the agent's service with this machine's SLP service agent. */
   private void advertise() throws Exception
   {
      if (ServiceLocation.getServiceAgent() == null)
      {
         ServiceLocation.initialize();
      }
      // "manager": the agent manager that the agent is registered with; none registers this one
      List<String> names = new Vector<>(Arrays.asList("ip-address", "uid", "timezone-offset", "vendor", "version",
         "port", "manager", "tivguid", "System-Name"));
      List<Object> values = new ArrayList<Object>(Arrays.asList(new String[] { address }, uid, timeZoneOffset(),
         vendor, version, Integer.valueOf(port), "unmanaged", machineId().toUpperCase(), ThisMachine.hostName()));
      if (systemBoardUuid() != null)
      {
         names.add("uuid");
         values.add(systemBoardUuid());
      }
      if (macAddresses().length > 0)
      {
         names.add("mac-address");
         values.add(macAddresses());
      }
      ServiceLocation.addService(USMA, address, port, names, values);
   }

   // ICoreAgent

   @Override
   public String getName()
   {
      return vendor + " on " + ThisMachine.hostName();
   }

   /** Fills the asked properties that this machine tells; the others keep what the caller gave. */
   @Override
   public PropertyHintList query(PropertyHintList list)
   {
      String os = System.getProperty("os.name");
      for (String key : list.getAttributeIdSet())
      {
         Object value = switch (key)
         {
            case "IPv4Address" -> addresses();
            case "MACAddress" -> macAddresses();
            case "HostName", "ComputerName", "System-Name" -> "HostName".equals(key)
               ? new String[] { ThisMachine.hostName() } : ThisMachine.hostName();
            case "OSType" -> os.toLowerCase().contains("linux") ? Integer.valueOf(36) : null;
            case "OSTypeString" -> ThisMachine.osName();
            case "OSVersion" -> ThisMachine.osVersion();
            case "Architecture" -> ThisMachine.architecture();
            case "UniqueID" -> uid;
            case "SystemBoardUUID" -> systemBoardUuid();
            case "Manufacturer" -> dmi("sys_vendor");
            case "Model", "MachineType" -> dmi("product_name");
            case "SerialNumber" -> dmi("product_serial");
            case "CurrentTimeZone" -> timeZoneOffset();
            case "MgmtSoftwareName" -> vendor;
            case "MgmtSoftwareVendor" -> vendor;
            case "MgmtSoftwareVersion" -> version;
            case "MultiNode" -> Boolean.FALSE;
            case "Virtual" -> Boolean.valueOf(virtual());
            default -> list.getAttributeValue(key);
         };
         list.setAttributeValue(key, value);
      }
      return list;
   }

   @Override
   public void addManagementServer(String[] serverURL)
   {
      for (String url : serverURL)
      {
         if (!servers.contains(url))
         {
            servers.add(url);
         }
      }
   }

   @Override
   public void removeManagementServer(String serverURL)
   {
      servers.remove(serverURL);
   }

   @Override
   public List<String> getManagementServers()
   {
      return new ArrayList<String>(servers);
   }

   @Override
   public void readvertiseSLP()
   {
      try
      {
         advertise();
      }
      catch (Exception e)
      {
         throw new IllegalStateException("The agent could not be advertised again", e);
      }
   }

   @Override
   public String getIPAddressForUID(String u)
   {
      return uid.equalsIgnoreCase(u) ? address : null;
   }

   @Override
   public String getInstallDirectory()
   {
      throw new UnsupportedOperationException("getInstallDirectory");
   }

   @Override
   public String getSystemProperty(String propertyName)
   {
      throw new UnsupportedOperationException("getSystemProperty");
   }

   @Override
   public long getFreespace(String path)
   {
      throw new UnsupportedOperationException("getFreespace");
   }

   @Override
   public boolean addRole(String role, String user)
   {
      if (!roles.contains(role + "\n" + user))
      {
         roles.add(role + "\n" + user);
      }
      return true;
   }

   @Override
   public void migrate(String newAM, String agentregpassword)
   {
      throw new UnsupportedOperationException("migrate");
   }

   @Override
   public SocketFactory getSSLSocketFactory()
   {
      throw new UnsupportedOperationException("getSSLSocketFactory");
   }

   @Override
   public void refreshAgentCache()
   {
      // nothing is cached: each query reads this machine again
   }

   // This machine

   /** The advertised address first, then the machine's other addresses that are not loopback or link-local. */
   private String[] addresses()
   {
      List<String> found = new ArrayList<String>();
      found.add(address);
      try
      {
         for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces()))
         {
            for (InetAddress ia : Collections.list(nif.getInetAddresses()))
            {
               String a = ia.getHostAddress();
               a = a.indexOf('%') < 0 ? a : a.substring(0, a.indexOf('%'));
               if (!ia.isLoopbackAddress() && !ia.isLinkLocalAddress() && !found.contains(a))
               {
                  found.add(a);
               }
            }
         }
      }
      catch (IOException e)
      {
         // the advertised address alone
      }
      return found.toArray(new String[0]);
   }

   /** The hardware addresses of the machine's interfaces, twelve hex digits each. */
   private static String[] macAddresses()
   {
      List<String> macs = new ArrayList<String>();
      try
      {
         for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces()))
         {
            byte[] mac = nif.getHardwareAddress();
            if (mac != null && mac.length == 6)
            {
               StringBuilder b = new StringBuilder();
               for (byte x : mac)
               {
                  b.append(String.format("%02X", x));
               }
               if (!"000000000000".equals(b.toString()) && !macs.contains(b.toString()))
               {
                  macs.add(b.toString());
               }
            }
         }
      }
      catch (IOException e)
      {
         // none known
      }
      return macs.toArray(new String[0]);
   }

   /** Minutes east of UTC now. */
   static Integer timeZoneOffset()
   {
      return Integer.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
   }

   /** The system UUID that standin.uuid gives (also the machine ID), null: this machine's. */
   static String boardUuid;

   /** The firmware's system UUID where the machine shows it, else the machine ID in the UUID form. */
   static String systemBoardUuid()
   {
      String uuid = boardUuid != null ? boardUuid : dmi("product_uuid");
      if (uuid != null)
      {
         return uuid.toUpperCase();
      }
      String id = machineId();
      return id.length() < 32 ? null : (id.substring(0, 8) + "-" + id.substring(8, 12) + "-" + id.substring(12, 16)
         + "-" + id.substring(16, 20) + "-" + id.substring(20, 32)).toUpperCase();
   }

   static String machineId()
   {
      if (boardUuid != null)
      {
         return boardUuid.replace("-", "").toLowerCase();
      }
      try
      {
         return Files.readString(Path.of("/etc/machine-id")).trim();
      }
      catch (IOException e)
      {
         return "";
      }
   }

   /** A value of the firmware's system table (/sys/class/dmi/id), null where the machine does not show it. */
   private static String dmi(String name)
   {
      try
      {
         String v = Files.readString(Path.of("/sys/class/dmi/id", name)).trim();
         return v.isEmpty() ? null : v;
      }
      catch (IOException e)
      {
         return null;
      }
   }

   /** Whether the processor says it runs under a hypervisor. */
   static boolean virtual()
   {
      try
      {
         return Files.readAllLines(Path.of("/proc/cpuinfo")).stream()
            .anyMatch(l -> l.startsWith("flags") && l.contains(" hypervisor"));
      }
      catch (IOException e)
      {
         return false;
      }
   }
}
