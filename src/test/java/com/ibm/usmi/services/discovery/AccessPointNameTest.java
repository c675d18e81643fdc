package com.ibm.usmi.services.discovery;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;

public class AccessPointNameTest
{
   /** The CAS discovery module takes the agent's access info from the "name" that configureRSAPProperties sets. */
   @Test
   public void theCasAccessInfoIsTheAccessPointsName() throws Exception
   {
      ResourceInstance sap = new ResourceInstance("", null, "RemoteServiceAccessPoint");
      DiscoveryModuleUtilities.configureRSAPProperties("https", "192.0.2.10", 9510, sap);
      assertEquals("https://192.0.2.10:9510/", sap.getProperty("name").getValue());
   }
}
