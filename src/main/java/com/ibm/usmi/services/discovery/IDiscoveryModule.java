package com.ibm.usmi.services.discovery;

/**
 * The interface representing a library that provides the capability to discover systems.<p/>
 * 
 * <b>This class has been deprecated, please use IExtendedDiscoveryModule.</b>
 * 
 * @see IExtendedDiscoveryModule
 */
@Deprecated
public interface IDiscoveryModule
{

    /**
     * This is a compile-time constant, so its text is copied into referencing classes when they
     * are compiled. Changing it has no effect on them until they are rebuilt. Implementors of this
     * deprecated interface inherit it.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

	/**
     * Returns a Discovery Module Definition object that contains a list of the systems that this module can discover.
     *
	 * @return DiscoveryModuleDefinition
	 */
	public DiscoveryModuleDefinition getModuleDefinition();
	
	
	/**
     * Discovers one or more systems.
     * 
     * @param host Specifies the addresses of the assets to be discovered.
     * @param attrs Attributes with which to scope a particular scan. 
     * @param listener A listener used to receive status reports of the discovery. 
     * 
     * @return A UUID identifying discovery task. This value is passed to cancel().
	 */
	public String discover(String host[], BasicDiscoveryModuleAttributes attrs, IDiscoveryStatusListener listener);
	
    /**
     * Cancels an in-progress discovery task.
     * 
     * @param discoveryID Discovery ID of task.
     */
	public void cancel(String discoveryID);
}
