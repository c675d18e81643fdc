/*
 * Holds one lazily created, process-wide ManagedThreadPoolExecutor with a core size of 20.
 * getInstance builds it on first use, and shutDown shuts it down and clears the reference so a
 * later getInstance creates a new pool; both methods synchronize on the class.
 */
package com.ibm.usmi.kernel.scheduler;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class SchedulerThreadPool {
	
	private static ManagedThreadPoolExecutor mtpe = null;
	
	private static final int CORE_POOL_SIZE = 20;
	
	public static synchronized ManagedThreadPoolExecutor getInstance() {
		
		if (mtpe == null) {
			
			mtpe = new ManagedThreadPoolExecutor(CORE_POOL_SIZE);
			
		}

		return mtpe;
		
	}

	public static synchronized void shutDown() {
		
		if (mtpe != null) {
			
			mtpe.shutdown();
			
			mtpe = null;
			
		}

	}	
	
}
