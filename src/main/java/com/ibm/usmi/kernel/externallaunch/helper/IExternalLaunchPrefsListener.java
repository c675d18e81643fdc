package com.ibm.usmi.kernel.externallaunch.helper;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Listener that registers or unregisters the external launch preferences.
 *
 */

@Copyright("")
public interface IExternalLaunchPrefsListener {
	
	/**
	 * registers the preferences.
	 */
	void register();
	
	/**
	 * removes/unregisters the preferences.
	 *
	 */
	void unregister();
	
	
}
