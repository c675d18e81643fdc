/*
 * Builds a private Eclipse extension registry from the test's plugin.xml and makes it the default,
 * then obtains USMSBasicDiscoveryProfileService. A profile with one module and one selected
 * protocol is deflated and inflated straight back. The protocol type must survive that round trip.
 */
package com.ibm.usmi.kernel.discovery.profile;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.Test;

import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;

public class USMSBasicDiscoveryProfileServiceTest {

	/** A stored profile read back keeps the protocol type of each selected protocol. */
	@Test
	public void restoredProtocolKeepsItsType() throws Exception {
		// The same token is given to createRegistry and addContribution, so the registry accepts
		// the contribution.
		Object token = new Object();
		final IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.xml")) {
			registry.addContribution(in, ContributorFactorySimple.createContributor("server"), false, "plugin.xml", null, token);
		}
		// This comes before getInstance, so code that asks RegistryFactory for the registry gets
		// the one holding the plugin.xml contributions.
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
		USMSBasicDiscoveryProfileService service = USMSBasicDiscoveryProfileService.getInstance();

		BasicDiscoveryModuleAttributes attr = new BasicDiscoveryModuleAttributes("module");
		// "snmp" is the protocol's name and "SNMPv1" its type, and the type is what the assertion
		// reads back.
		attr.addSelectedProtocol(new DiscoveryProtocol("snmp", "SNMPv1"));
		BasicDiscoveryProfile profile = new BasicDiscoveryProfile("name", "description");
		profile.setID("1");
		profile.setBasicDiscoveryModuleAttributes(new BasicDiscoveryModuleAttributes[] { attr });

		// The output of deflateProfile goes straight into inflateProfile and is never written
		// anywhere.
		BasicDiscoveryProfile restored = service.inflateProfile(service.deflateProfile(profile, null));
		// Index 0 on both arrays works because exactly one module and one protocol were set.
		assertEquals("SNMPv1", restored.getBasicDiscoveryModuleAttributes()[0].getSelectedProtocols()[0].getProtocolType());
	}
}
