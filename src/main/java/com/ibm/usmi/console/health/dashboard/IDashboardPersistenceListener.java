/*
 * Callback interface for added, updated and removed gauges; updates and removals are identified by
 * index.
 */
package com.ibm.usmi.console.health.dashboard;

public interface IDashboardPersistenceListener
{
	public static final String COPYRIGHT = "(C)Copyright Sample Vendor 2004, 2005, 2006, 2007";
	public void gaugeAdded(ChartDefinition chartDef);
	public void gaugeUpdated(int index, ChartDefinition chartDef);
	public void gaugeRemoved(int index);
}
