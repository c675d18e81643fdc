/*
 * Checks that deepCopy gives the copy its own properties, selected protocols and configurations.
 * Adding to the copy must add nothing to the original, and the original must keep the very same
 * instances it held before.
 */
package com.ibm.usmi.services.discovery;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ibm.sysmgmt.resource.collection.Property;

import org.junit.Test;

public class DiscoveryModuleAttributesTest {

    @Test
    public void deepCopyLeavesTheOriginalPropertiesAlone() throws Exception {
        BasicDiscoveryModuleAttributes original = new BasicDiscoveryModuleAttributes("module");
        Property autoUnlock = new Property(BasicDiscoveryModuleAttributes.PROPID_AUTOUNLOCK, true, 15);
        original.addProperty(autoUnlock);
        DiscoveryModuleAttributes copy = original.deepCopy();
        copy.addProperty(new Property(BasicDiscoveryModuleAttributes.PROPID_AUTONAMING, true, 15));
        // assertSame is used rather than assertEquals, because the original must still hold the
        // exact Property object that was added before copying.
        assertSame(autoUnlock, original.getProperty(BasicDiscoveryModuleAttributes.PROPID_AUTOUNLOCK));
        // A property added only to the copy must not appear in the original.
        assertNull(original.getProperty(BasicDiscoveryModuleAttributes.PROPID_AUTONAMING));
    }

    @Test
    public void deepCopyLeavesTheOriginalProtocolsAndConfigurationsAlone() throws Exception {
        BasicDiscoveryModuleAttributes basic = new BasicDiscoveryModuleAttributes("module");
        DiscoveryProtocol protocol = new DiscoveryProtocol("SNMP");
        basic.addSelectedProtocol(protocol);
        // The copy is dropped at once, since only its effect on basic is checked.
        basic.deepCopy().addSelectedProtocol(new DiscoveryProtocol("SLP"));
        // The original must still return the same protocol instance, and SLP must be absent from
        // it.
        assertSame(protocol, basic.getSelectedProtocol("SNMP"));
        assertNull(basic.getSelectedProtocol("SLP"));

        ExtendedDiscoveryModuleAttributes extended = new ExtendedDiscoveryModuleAttributes("module");
        ExtendedDiscoveryModuleConfiguration configuration = new ExtendedDiscoveryModuleConfiguration("first");
        extended.addConfiguration(configuration);
        // The same check runs for configurations on ExtendedDiscoveryModuleAttributes.
        extended.deepCopy().addConfiguration(new ExtendedDiscoveryModuleConfiguration("second"));
        assertSame(configuration, extended.getConfiguration("first"));
        assertNull(extended.getConfiguration("second"));
    }
}
