// Stand-in for the managed systems that the server discovers and manages (a host, not this project's code):
// starts on this machine the SSH server, the SNMP agent, the CIM server, the agent manager and the common agent that stand in for a managed system,
// with the addresses, ports and accounts that the settings give.
package standin.managed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Starts the managed-system stand-ins. Usage: <code>ManagedStandIns SETTINGS-FILE</code>; a system
 * property of the same name overrides a setting. Each stand-in whose "enabled" setting is not
 * false is started; the program runs until it is stopped.
 */
public final class ManagedStandIns
{
   private final Properties settings;

   public ManagedStandIns(Properties settings)
   {
      this.settings = settings;
      ThisMachine.name = get(settings, "standin.hostname", null);
      CasStandIn.boardUuid = get(settings, "standin.uuid", null);
   }

   /** The settings read from the file, under the system properties of the same names. */
   public static Properties load(String file) throws IOException
   {
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(file))
      {
         p.load(in);
      }
      for (String name : System.getProperties().stringPropertyNames())
      {
         if (p.containsKey(name))
         {
            p.setProperty(name, System.getProperty(name));
         }
      }
      return p;
   }

   /** A setting; an empty value counts as unset. */
   static String get(Properties p, String name, String otherwise)
   {
      String v = p.getProperty(name);
      return v == null || v.trim().isEmpty() ? otherwise : v.trim();
   }

   static int getInt(Properties p, String name, int otherwise)
   {
      return Integer.parseInt(get(p, name, Integer.toString(otherwise)));
   }

   /** A setting that must be given: accounts and passwords have no built-in value. */
   static String require(Properties p, String name)
   {
      String v = get(p, name, null);
      if (v == null)
      {
         throw new IllegalArgumentException("The setting " + name + " is not set");
      }
      return v;
   }

   static boolean enabled(Properties p, String prefix)
   {
      return !"false".equalsIgnoreCase(get(p, prefix + ".enabled", "true"));
   }

   /** Starts the enabled stand-ins and says where each listens. */
   public void start() throws Exception
   {
      if (enabled(settings, "ssh"))
      {
         SshStandIn ssh = new SshStandIn(settings);
         ssh.start();
         System.out.println("SSH stand-in listening on " + ssh.getAddress());
      }
      if (enabled(settings, "snmp"))
      {
         SnmpStandIn snmp = new SnmpStandIn(settings);
         snmp.start();
         System.out.println("SNMP stand-in listening on " + snmp.getAddress());
      }
      if (enabled(settings, "cim"))
      {
         CimStandIn cim = new CimStandIn(settings);
         cim.start();
         System.out.println("CIM stand-in listening on " + cim.getAddress());
         if (enabled(settings, "cim.slp"))
         {
            CimSlpRegistration.register(settings);
            System.out.println("CIM stand-in registered " + CimSlpRegistration.WBEM + " and "
               + CimSlpRegistration.PLATFORM_AGENT + " with the SLP service agent");
         }
      }
      if (enabled(settings, "am"))
      {
         AgentManagerStandIn am = new AgentManagerStandIn(settings);
         am.start();
         System.out.println("Agent manager stand-in listening on " + am.getAddress());
      }
      if (enabled(settings, "cas"))
      {
         CasStandIn cas = new CasStandIn(settings);
         cas.start();
         System.out.println("Common agent stand-in listening on " + cas.getAddress() + ", registered "
            + CasStandIn.USMA + " with the SLP service agent");
      }
   }

   public static void main(String[] args) throws Exception
   {
      if (args.length != 1)
      {
         System.err.println("Usage: ManagedStandIns SETTINGS-FILE");
         System.exit(2);
      }
      new ManagedStandIns(load(args[0])).start();
      Thread.currentThread().join();
   }
}
