/*
 * Turns an asynchronous service lookup into a blocking one: servicesLocated stores the found list
 * under a shared lock and wakes every thread waiting in getServices, which then returns it.
 */
package com.ibm.usmi.client.cas.setup;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.slp.LocateServicesListener;
import com.syrerio.twg.engine.slp.Service;

import java.util.ArrayList;
import java.util.List;

/**
 * Services listener whose {@link #getServices()} blocks until the services have been located.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class BlockingServicesListener implements LocateServicesListener {

	private List<Service> mServices = null;
	private Object lock = new Object();

	public BlockingServicesListener() {
		super();
	}

	public void servicesLocated(List services) {
		synchronized (lock) {
			if (services == null) {
				this.mServices = new ArrayList<Service>(0);
			} else {
				this.mServices = services;
			}
			lock.notifyAll();
		}
	}

	/**
	 * Interrupts are swallowed and the wait resumes, so a caller stays blocked until
	 * servicesLocated has run; after that, calls return the stored list without waiting.
	 */
	public List<Service> getServices() {
		synchronized (lock) {
			//	BLOCK
			while (mServices == null) {
				try {
					lock.wait();
				} catch (InterruptedException ie) {
					// Ignored
				}
			}
		}
		return mServices;
	}
}
