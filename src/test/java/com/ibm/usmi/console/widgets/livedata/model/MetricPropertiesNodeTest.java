package com.ibm.usmi.console.widgets.livedata.model;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

import org.junit.Test;

public class MetricPropertiesNodeTest
{
	/** The metric's properties view is headed by the name that a person reads, as its style shows it. */
	@Test
	public void thePropertiesViewIsHeadedByTheDisplayedName() throws Exception
	{
		ResourceInstance definition = new ResourceInstance("CPU", "cpu", "MetricDefinition");
		Property name = new Property("DisplayName", "cpu.util", 1);
		name.setDisplayValue("CPU Utilization");
		definition.setProperty(name);
		MetricPropertiesNode node = new MetricPropertiesNode(definition);
		assertEquals("CPU Utilization", node.getLabel());
		assertEquals(node.getNodeStyle().getLabel(), node.getLabel());
	}
}
