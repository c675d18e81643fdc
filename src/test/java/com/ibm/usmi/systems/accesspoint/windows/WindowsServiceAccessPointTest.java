package com.ibm.usmi.systems.accesspoint.windows;

import static org.junit.Assert.assertArrayEquals;

import com.ibm.sysmgmt.utils.PropertyHintList;
import java.lang.reflect.Method;
import org.junit.Test;

/** The Windows access point's reading of the network lines that its lite query script prints. */
public class WindowsServiceAccessPointTest
{
   private static PropertyHintList parse(String output) throws Exception
   {
      Method parse = WindowsServiceAccessPoint.class.getDeclaredMethod("parseScriptOutput", String.class, PropertyHintList.class);
      parse.setAccessible(true);
      PropertyHintList properties = new PropertyHintList();
      parse.invoke(null, output, properties);
      return properties;
   }

   @Test
   public void anAdapterWithoutAManageableAddressGivesNoHostName() throws Exception
   {
      // two adapters, each: address count, addresses, host name flag and name, MAC flag and MAC
      PropertyHintList properties = parse("2\n1\n192.0.2.10\n1\nfirst.example.com\n0\n1\n0.0.0.0\n1\nsecond.example.com\n0\n");
      assertArrayEquals(new String[] { "first.example.com" }, (String[]) properties.getAttributeValue("HostName"));
   }

   @Test
   public void anIPv6AddressWithAnAllZeroGroupIsKept() throws Exception
   {
      PropertyHintList properties = parse("0\nipv6\n2001:0db8:0000:0000:0000:0000:0000:0001\n");
      assertArrayEquals(new String[] { "2001:db8:0:0:0:0:0:1" }, (String[]) properties.getAttributeValue("IPv4Address"));
   }
}
