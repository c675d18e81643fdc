package com.ibm.usmi.client.cim.listener.system;

import com.ibm.usmi.client.cim.listener.CimListener;
import com.ibm.usmi.services.discovery.IDiscoveryService;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMProperty;

/**
 * Discovers the system that an endpoint registration indication comes from: the sender address
 * that the CIM client adds to each indication it receives goes to the discovery service, which
 * discovers the operating system at that address.
 */
public class CimEndpointAutoDiscovery
{
   static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");

   private static final String[] RESOURCE_TYPES = { "OperatingSystem" };

   /** Starts the discovery of the indication's sender; an indication without a sender starts none. */
   public void invokeDiscovery(CIMInstance indication)
   {
      CIMProperty<?> sender = indication.getProperty(CimListener.SENDER_IP_ADDRESS);
      IDiscoveryService service = CimListenerSystemPlugin.getDiscoveryService();
      if (sender == null || sender.getValue() == null || service == null)
      {
         logger.log(Level.FINE, "No discovery for the registration: sender " + sender + ", discovery service " + service);
         return;
      }
      String address = sender.getValue().toString();
      String id = service.discover(new String[] { address }, RESOURCE_TYPES, null);
      logger.log(Level.FINE, "Discovery " + id + " started for the registration from " + address);
   }
}
