/*
 * Checks two AgentInstallUtil helpers. One reads the IP address from a RemoteServiceAccessPoint
 * whose AccessInfo is a bare address. The other moves a response file option into a temp folder.
 */
package com.ibm.usmi.services.workflows.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

public class AgentInstallUtilTest {

    @Test
    public void aPlainAddressAsAccessInfoIsTheIPAddress() throws Exception {
        ResourceInstance sap = new ResourceInstance("", null, "RemoteServiceAccessPoint");
        sap.setProperty(new Property("AccessInfo", "203.0.113.10", 1));
        assertEquals("203.0.113.10", AgentInstallUtil.getIPAddress(sap));
    }

    @Test
    public void theResponseFileMovesIntoTheTempFolderWithOneSeparator() {
        // c:\dir\agent.rsp becomes d:\temp\agent.rsp. The file name is kept, the folder is
        // replaced with one backslash between, and the whole option is quoted.
        assertEquals("\"-f d:\\temp\\agent.rsp\"",
                AgentInstallUtil.adjustResFileOption("d:\\temp", "-f c:\\dir\\agent.rsp"));
    }
}
