package com.ibm.usmi.systems.discovery.cim;

import static org.junit.Assert.*;

import org.junit.Test;

import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement;
import com.ibm.usmi.services.slp.data.Attribute;

public class CIMDiscoveryProtocolTest
{
   /**
    * The platform agent's SLP attributes, named by the protocol's hints, fill the values that the
    * CIM discovery module reads: the unique ID from hex, the addresses and the WBEM port.
    */
   @Test
   public void platformAgentAttributesGiveTheModulesValues()
   {
      PropertyHintList hints = new PropertyHintList(new CIMDiscoveryProtocol().getServiceAttributes());
      SLPDiscoveryQueueElement.getPropertyHintListForServiceAttributes(new Attribute[] {
         new Attribute("uid", "1a2b3c"), new Attribute("ip-address", "192.0.2.10"),
         new Attribute("wbem-port", Integer.valueOf(5988)), new Attribute("vendor", "Linux") }, hints);
      assertEquals(Long.valueOf(0x1a2b3cL), hints.getAttributeValue(CIMDiscoveryProtocol.PROPID_SYSTEM_UID));
      assertArrayEquals(new String[] { "192.0.2.10" }, (String[])hints.getAttributeValue("IPv4Address"));
      assertEquals(Integer.valueOf(5988), hints.getAttributeValue(CIMDiscoveryProtocol.PROPID_WBEM_HTTPS_PORT));
      assertEquals("Linux", hints.getAttributeValue(CIMDiscoveryProtocol.PROPID_VENDOR));
   }
}
