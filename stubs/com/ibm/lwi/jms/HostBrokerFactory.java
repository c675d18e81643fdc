// Stands in for the host runtime's broker factory behind the "lwi:" broker URIs
// (JMSBrokerInitializer's "lwi:directorbroker"): the host made the broker that the URI names and
// gave it the transport connectors of the system property <name>.transportConnectorURIs.
// This plain stand-in does that: the broker answers in the VM as DirectorBroker.
package com.ibm.lwi.jms;

import java.net.URI;

import org.apache.activemq.broker.BrokerFactoryHandler;
import org.apache.activemq.broker.BrokerService;

public class HostBrokerFactory implements BrokerFactoryHandler
{
   public BrokerService createBroker(URI uri) throws Exception
   {
      BrokerService broker = new BrokerService();
      broker.setBrokerName("DirectorBroker");
      broker.setUseJmx(false);
      String connectors = System.getProperty(uri.getSchemeSpecificPart() + ".transportConnectorURIs");
      broker.setTransportConnectorURIs(connectors == null ? new String[0] : connectors.split(","));
      return broker;
   }
}
