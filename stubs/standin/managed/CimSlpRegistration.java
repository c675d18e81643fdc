// Stand-in for a managed system's CIM server registering itself with the machine's SLP service agent (a host,
// not this project's code): through the project's own SLP stack it registers service:wbem and the platform agent
// service, with the attributes that the server's CIM discovery reads, with the service agent of this machine.
package standin.managed;

import com.syrerio.twg.engine.slp.ServiceLocation;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * Registers the CIM stand-in's services with the SLP service agent of this machine (the server's,
 * which must be running): <code>service:wbem</code> (its URL template, interop namespace and
 * registered profiles) and <code>service:management-software.IBM:platform-agent</code> (the
 * system's unique ID, host name, addresses and WBEM port). Settings: standin.address,
 * cim.http.port, cim.slp.uid (hex; from standin.uuid or /etc/machine-id when unset).
 */
final class CimSlpRegistration
{
   static final String WBEM = "service:wbem";
   static final String PLATFORM_AGENT = "service:management-software.IBM:platform-agent";

   private CimSlpRegistration()
   {
   }

   /** The system's unique ID as hex: the setting, else the first 15 hex digits of the machine ID (standin.uuid's). */
   static String uid(java.util.Properties settings)
   {
      String uid = ManagedStandIns.get(settings, "cim.slp.uid", null);
      if (uid == null)
      {
         uid = CasStandIn.machineId();
         if (uid.isEmpty())
         {
            uid = Long.toHexString(ThisMachine.hostName().hashCode() & 0xffffffffL);
         }
         uid = uid.substring(0, Math.min(15, uid.length()));
      }
      return uid;
   }

   /** Registers both services; the SLP stack refreshes them with the service agent until the program ends. */
   static void register(java.util.Properties settings) throws Exception
   {
      String address = ManagedStandIns.get(settings, "standin.address", "127.0.0.1");
      int port = ManagedStandIns.getInt(settings, "cim.http.port", 5988);
      String url = "http://" + address + ":" + port;
      ServiceLocation.initialize();
      ServiceLocation.addService(WBEM, address, port, names("template-url-syntax", "template-type",
         "template-version", "service-hi-name", "CommunicationMechanism", "InteropSchemaNamespace", "Namespace",
         "ProtocolVersion", "RegisteredProfilesSupported"),
         Arrays.asList(url, "wbem", "1.0", "CIM stand-in of " + ThisMachine.hostName(), "cim-xml", CimModel.INTEROP,
            new String[] { CimModel.CIMV2, CimModel.INTEROP }, "1.0",
            new String[] { "DMTF:Base Server", "DMTF:Power State Management", "DMTF:Indicator LED",
               "DMTF:Record Log", "DMTF:Profile Registration" }));
      ServiceLocation.addService(PLATFORM_AGENT, address, 0, names("uid", "hostname", "vendor", "version",
         "ip-address", "product-name", "wbem-port"),
         Arrays.asList(uid(settings), ThisMachine.hostName(), ThisMachine.osName(), ThisMachine.osVersion(),
            new String[] { address }, "CIM stand-in", Integer.valueOf(port)));
   }

   private static List<String> names(String... names)
   {
      return new Vector<>(Arrays.asList(names));
   }
}
