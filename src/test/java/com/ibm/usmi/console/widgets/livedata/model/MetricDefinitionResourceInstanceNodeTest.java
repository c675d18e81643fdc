/*
 * Checks that a metric definition node shows the definition's DisplayName and Description
 * properties in the table's name and description columns.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

import org.junit.Test;

public class MetricDefinitionResourceInstanceNodeTest
{
	/** The metric definition table's name and description columns show the definition's own values. */
	@Test
	public void theTableColumnsShowTheDefinitionsNameAndDescription() throws Exception
	{
		ResourceInstance definition = new ResourceInstance("CPU", "cpu", "MetricDefinition");
		definition.setProperty(new Property("DisplayName", "CPU Utilization", 1));
		definition.setProperty(new Property("Description", "Processor use", 1));
		// This property is not asserted on; it shows that the columns read only their own named
		// properties among several.
		definition.setProperty(new Property("Program Path", "cpu/util", 1));
		MetricDefinitionResourceInstanceNode node = new MetricDefinitionResourceInstanceNode(definition);
		// The name column reads DisplayName, not the resource's own "CPU" or "cpu" arguments.
		assertEquals("CPU Utilization", node.getProperty(MetricDefinitionCollection.NAME_COLUMN_ID).getValue());
		assertEquals("Processor use", node.getProperty(MetricDefinitionCollection.DESCRIPTION_COLUMN_ID).getValue());
	}
}
