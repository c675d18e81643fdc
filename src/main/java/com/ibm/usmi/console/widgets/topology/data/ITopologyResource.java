package com.ibm.usmi.console.widgets.topology.data;

/**
 * A resource of a topology graph (a node or a link): its id, and whether a filter that it does
 * not match shows it transparent.
 */
public interface ITopologyResource
{
	public String getResourceId();

	public boolean isTransparent();

	public void setTransparent(boolean transparent);
}
