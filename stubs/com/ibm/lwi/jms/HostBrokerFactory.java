// Stands in for the host runtime's broker factory behind the "lwi:" and "amq:" broker URIs
// (JMSBrokerInitializer's "lwi:directorbroker", the REST event router's "amq:ActiveMQBroker"):
// the host made the broker that the URI names from the system properties <name>.brokerName,
// <name>.persistent, <name>.useJmx and <name>.transportConnectorURIs. This plain stand-in does
// that: the broker answers in the VM under its name (DirectorBroker when none is set).
package com.ibm.lwi.jms;

import java.net.URI;

import org.apache.activemq.broker.BrokerFactoryHandler;
import org.apache.activemq.broker.BrokerService;

public class HostBrokerFactory implements BrokerFactoryHandler
{
   public BrokerService createBroker(URI uri) throws Exception
   {
      String name = uri.getSchemeSpecificPart();
      BrokerService broker = new BrokerService();
      broker.setBrokerName(System.getProperty(name + ".brokerName", "DirectorBroker"));
      broker.setUseJmx(Boolean.parseBoolean(System.getProperty(name + ".useJmx", "false")));
      if (System.getProperty(name + ".persistent") != null)
         broker.setPersistent(Boolean.parseBoolean(System.getProperty(name + ".persistent")));
      String connectors = System.getProperty(name + ".transportConnectorURIs");
      broker.setTransportConnectorURIs(connectors == null ? new String[0] : connectors.split(","));
      return broker;
   }
}
