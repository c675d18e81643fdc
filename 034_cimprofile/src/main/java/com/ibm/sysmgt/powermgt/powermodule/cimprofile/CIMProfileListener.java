/*
 * Receives CIM profile notifications from the profile service; Activator registers it for the
 * Power State Management profile only. When profiles are created for a managed object, the
 * object's ID is queued to a single worker thread, which asks the CIMProfilePowerSubSystem
 * singleton to recompute that object's power tasks. Change and removal notifications are only
 * logged. The worker runs outside the service's callback thread.
 */
package com.ibm.sysmgt.powermgt.powermodule.cimprofile;

import com.ibm.usmi.services.cimprofile.CimProfile;
import com.ibm.usmi.services.cimprofile.ICimProfileListener;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CIMProfileListener implements ICimProfileListener {

	private final Logger logger = Logger.getLogger(Activator.getPLUGIN_ID());
	private static final String CLASSNAME = CIMProfileListener.class.getName();
	
	private ThreadPoolExecutor threadPool;
	
	/**
	 * Core and maximum size are both 1, so jobs run one at a time in submission order, and the
	 * worker is never retired by the 5-second keep-alive. The queue is unbounded, so submit never
	 * rejects a job for lack of room.
	 */
	public CIMProfileListener() {
		 threadPool = new ThreadPoolExecutor(1,1, 5, TimeUnit.SECONDS,
					new LinkedBlockingQueue<Runnable>(), new DefaultThreadFactory());
	}
	
	@Override
	public void profilesCreated(long moid, CimProfile[] profiles) {
		String methodName = "profilesCreated";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASSNAME, methodName,
							new Object[] { moid, Arrays.toString(profiles)});
		}
		// Only the ID is queued; the profiles array is not used beyond logging.
		threadPool.submit(new Executer(moid));
	}
	
	@Override
	public void profilesChanged(long moid, CimProfile[] newProfiles,
			CimProfile[] oldProfile) {
		String methodName = "profileChanged";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASSNAME, methodName,
							new Object[] { moid, Arrays.toString(newProfiles), Arrays.toString(oldProfile)});
		}
	}
	
	@Override
	public void profilesRemoved(long moid, CimProfile[] profiles) {
		String methodName = "profileRemoved";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(CLASSNAME, methodName,
							new Object[] {moid, Arrays.toString(profiles)});
		}
		
	}
	
	
	/**
	 * One queued update for a single managed object ID.
	 */
	static class Executer implements Runnable {

		long moid;
		
		public Executer(long moid) {
			this.moid = moid;
		}
		@Override
		public void run() {
			// getInstance is null until a CIMProfilePowerSubSystem has been constructed; an update
			// that runs before then is dropped without a log entry.
			CIMProfilePowerSubSystem powerSubsystem = (CIMProfilePowerSubSystem) CIMProfilePowerSubSystem
									.getInstance();
			if (powerSubsystem != null) {
				try {
					// The cast keeps only the low 32 bits of the long ID.
					powerSubsystem.updatePowerTasks(TWGManagedObject
											.getManagedObjectByID((int) moid));
				} catch (Exception e) {
					// The Future from submit is discarded, so this log entry is the only trace of
					// a failed update.
					Logger.getLogger(Activator.getPLUGIN_ID()).logp(Level.SEVERE, CLASSNAME, "run",
							"Updating power tasks failed for moid " + moid, e);
				}
			}
		}
		
	}
	
	/**
	 * Creates non-daemon, normal priority threads for the listener pool
	 */
	private static class DefaultThreadFactory implements ThreadFactory {
		static final AtomicInteger poolNumber = new AtomicInteger(1);

		final ThreadGroup group;

		final AtomicInteger threadNumber = new AtomicInteger(1);

		final String namePrefix;

		DefaultThreadFactory() {
			SecurityManager securitymanager = System.getSecurityManager();
			// The thread group is fixed when the factory is built, that is, on the thread that
			// constructs the listener.
			group = (securitymanager == null) ? Thread.currentThread()
					.getThreadGroup() : securitymanager.getThreadGroup();
			namePrefix = "Power state ProfileListener-thread-"; 
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see java.util.concurrent.ThreadFactory#newThread(java.lang.Runnable)
		 */
		public Thread newThread(Runnable runnable) {
			// Threads are named with the prefix plus a counter that starts at 1, for example
			// "Power state ProfileListener-thread-1". A stack size of 0 leaves the default in
			// place.
			Thread thread = new Thread(group, runnable, namePrefix
					+ threadNumber.getAndIncrement(), 0);
			// A new thread inherits daemon status and priority from the thread that creates it, so
			// both are reset here.
			if (thread.isDaemon()) {
				thread.setDaemon(false);
			}
			if (thread.getPriority() != Thread.NORM_PRIORITY) {
				thread.setPriority(Thread.NORM_PRIORITY);
			}
			return thread;
		}
	}

}
