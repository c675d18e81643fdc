package com.ibm.usmi.client.cim.sblimimpl.helpers;

import static org.junit.Assert.assertSame;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import org.junit.Test;

/** The choice of the CIM access point of a system that has several. */
public class UsmiCimClientHelperTest {

    @Test
    public void accessPointWithoutCommunicationStateValueIsPassedOver() throws Exception {
        ResourceInstance noState = sap("3");
        noState.setProperty(new Property("CommunicationState", 7));
        ResourceInstance ok = sap("5");
        ok.setProperty(new Property("CommunicationState", Integer.valueOf(2)));

        assertSame(ok, UsmiCimClientHelper.getProperCIMRsap(new ResourceInstance[] { noState, ok }, true));
    }

    private static ResourceInstance sap(String oid) throws Exception {
        ResourceInstance sap = new ResourceInstance("", oid, "RemoteServiceAccessPoint");
        sap.setProperty(new Property("AccessType", "CIM"));
        sap.setProperty(new Property("AccessState", "Unlocked"));
        sap.setProperty(new Property("OID", oid));
        return sap;
    }
}
