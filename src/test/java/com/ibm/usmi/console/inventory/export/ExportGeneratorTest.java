/*
 * Checks how a CSV export generator turns an integer array property into text through the enum
 * names in the resource's metadata. The generator reads view metadata from the Eclipse extension
 * registry, so the test first installs a registry built from the build's plugin.xml as the default
 * before creating the generator.
 */
package com.ibm.usmi.console.inventory.export;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.metadata.PropertyDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.usmi.console.inventory.view.InventoryTreeNode;
import com.ibm.usmi.console.inventory.view.ViewInventoryMetaData;

public class ExportGeneratorTest {

	/** The view metadata that a generator reads comes from the build's plugin.xml. */
	private static void useBuildRegistry() throws Exception {
		Object token = new Object();
		// The same token is given to addContribution below, so the contribution is made under this
		// registry's own token.
		final IExtensionRegistry registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
		try (InputStream in = ExportGeneratorTest.class.getClassLoader().getResourceAsStream("plugin.xml")) {
			registry.addContribution(in, ContributorFactorySimple.createContributor("server"), false, "plugin.xml", null, token);
		}
		// From here on, RegistryFactory hands out this registry as the default.
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
	}

	/** An enum index list whose first index is out of range joins the valid names without a leading comma. */
	@Test
	public void enumIndexListSkipsAnOutOfRangeFirstIndex() throws Exception {
		useBuildRegistry();
		ExportGenerator generator = new ExportGeneratorCSV(new InventoryTreeNode(InventoryTreeNode.ROOT_NODE));
		PropertyDefinition state = new PropertyDefinition("State", "uint16[]");
		state.setEnumValues(new String[] { "Off", "On" });
		ResourceDefinition disk = new ResourceDefinition("Disk");
		disk.setProperty(state);
		generator.rscMetaData.put("Disk", disk);
		ViewInventoryMetaData.ResourceItem item = new ViewInventoryMetaData.ResourceItem();
		item.name = "Disk";
		ResourceInstance inst = new ResourceInstance("disk0", "1", "Disk");
		// Index 7 is outside the two enum names, while 0 and 1 map to Off and On; the expected
		// text joins those two with a comma and space and puts nothing before Off.
		inst.setProperty(new Property("State", new int[] { 7, 0, 1 }));
		assertEquals("Off, On", generator.getPropertyValue(item, inst, "State"));
	}
}
