package com.ibm.usmi.client.cim.listener.system;

import com.ibm.usmi.client.cim.listener.CimListener;
import com.ibm.usmi.services.discovery.IDiscoveryService;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.cim.CIMProperty;

/**
 * Discovers the system that announced itself with an endpoint registration indication: a basic
 * discovery of the address the indication was sent from, for every resource type that the
 * discovery service can discover.
 */
public class CimEndpointAutoDiscovery
{
   static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");

   private static final String CLASSNAME = CimEndpointAutoDiscovery.class.getName();

   /**
    * Starts the discovery of the indication's sender. Without a sender address or a discovery
    * service nothing is discovered.
    * @param indication the registration indication
    */
   public void invokeDiscovery(CIMInstance indication)
   {
      CIMProperty<?> sender = indication.getProperty(CimListener.SENDER_IP_ADDRESS);
      IDiscoveryService discovery = CimListenerSystemPlugin.getDiscoveryService();
      if (sender == null || sender.getValue() == null || discovery == null)
      {
         logger.logp(Level.INFO, CLASSNAME, "invokeDiscovery", "No sender address or discovery service for " + indication.getClassName());
         return;
      }
      String address = sender.getValue().toString();
      String id = discovery.discover(new String[] { address }, discovery.getDiscoverableResourceTypes(), null);
      logger.logp(Level.INFO, CLASSNAME, "invokeDiscovery", "Discovery " + id + " of the registering endpoint " + address);
   }
}
