package com.ibm.usmi.client.cim.sblimimpl;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import java.security.cert.X509Certificate;
import org.junit.Test;

/** The check of a CIM server's certificate against the trust state of its access point. */
public class UsmiCimClientTrustManagerTest {

    @Test
    public void trustStateWithoutValueLeavesTheHandshakeAlone() throws Exception {
        ResourceInstance sap = new ResourceInstance("", "1", "RemoteServiceAccessPoint");
        sap.setProperty(new Property("TrustState", 7));

        // an access point whose trust state holds no value has no trust state to check
        new UsmiCimClientTrustManager(sap).checkServerTrusted(new X509Certificate[1], "RSA");
    }
}
