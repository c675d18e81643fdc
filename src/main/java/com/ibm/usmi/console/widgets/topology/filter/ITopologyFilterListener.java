package com.ibm.usmi.console.widgets.topology.filter;

/**
 * Listener interface for filter events. 
 */
public interface ITopologyFilterListener {

	/**
	 * Indicates that the topology filter has changed.
	 * 
	 * @param userInitiated
	 *            the topology filter was changed by an action of the user.
	 */
	public void topologyFilterChanged(boolean userInitiated);

	/**
	 * Indicates that the topology filter has been restored to his last state.
	 */
	public void topologyFilterRestored();
	
} // ITopologyFilterListener
