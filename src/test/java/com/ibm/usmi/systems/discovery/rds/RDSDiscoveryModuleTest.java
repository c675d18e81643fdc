/*
 * Tests how an RDS SLP queue element writes the address it queried into the hint lists it found.
 * Both lists come from one helper: one holds an address of this host, the other a remote address.
 * After includeQueryAddressInHintLists, the local list is unchanged. The remote list's first
 * IPv4Address becomes the queried address, then "@", then its own address.
 */
package com.ibm.usmi.systems.discovery.rds;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;

public class RDSDiscoveryModuleTest
{
   private static PropertyHintList hintList(String address, String uid)
   {
      PropertyHintList list = new PropertyHintList();
      list.setAttributeValue("IPv4Address", new String[] { address });
      list.setAttributeValue("uid", uid);
      list.setAttributeValue("port", Integer.valueOf(8422));
      return list;
   }

   /** The queried address goes to the first list of another system, not to the list of this system. */
   @Test
   public void theQueriedAddressSkipsTheListOfThisSystem() throws Exception
   {
      // The local list needs a real address of this host for the skip to apply. If the host name
      // does not resolve, getAllByName throws UnknownHostException and the test errors.
      String localAddress = InetAddress.getAllByName(InetAddress.getLocalHost().getHostName())[0].getHostAddress();
      PropertyHintList local = hintList(localAddress, "local");
      PropertyHintList remote = hintList("192.0.2.20", "remote");
      List<PropertyHintList> lists = Arrays.asList(local, remote);

      // SLPQueueElement is an inner class, so it is created through a module instance.
      RDSDiscoveryModule.SLPQueueElement element =
            new RDSDiscoveryModule().new SLPQueueElement("192.0.2.5", new SLPConfigurationData(), null);
      element.includeQueryAddressInHintLists(lists, "192.0.2.5");

      assertEquals(localAddress, ((String[]) local.getAttributeValue("IPv4Address"))[0]);
      assertEquals("192.0.2.5@192.0.2.20", ((String[]) remote.getAttributeValue("IPv4Address"))[0]);
   }
}
