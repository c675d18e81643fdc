package com.syrerio.twg.monitor;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.monitor.IDirectorMonitorService;
import com.ibm.usmi.services.monitor.IMonitorService;
import com.ibm.usmi.services.monitor.helper.DirectorMonitorService;
import com.ibm.usmi.services.monitor.impl.USMSMonitorService;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * This class is the main extension entry point for the standard framework.
 */
@Copyright(
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class TWGMonTaskExtension extends TWGExtension implements TWGMonConstants {

	
	/* OSGi support */
	private ServiceRegistration monSrvReg;
	/**
	 * Both registrations stay null until their registering step runs. TermBegin needs both of them
	 * set.
	 */
	private ServiceRegistration dirMonSrvReg;
	
	
	/**
	 * Constructor.  Default constructor.
	 */
	public TWGMonTaskExtension() {
		if(TWGRas.isDebugEnabled(512L)) {
			TWGRas.entryExit(512L, "TWGMonTaskExtension()");
		}
	}
	
	/**
	 * Class registration step of the extension initialization; nothing is registered here.
	 *
	 * @exception TWGExtensionInitException if a failure occurs as this method is called.
	 */
	public void InitClassRegistration() throws TWGExtensionInitException {
		if(TWGRas.isDebugEnabled(512L)) {
			TWGRas.entryExit(512L, "TWGMonTaskExtension.InitClassRegistration()");
		}
	}
	
	/**
	 * InitClassInstances.  Registers the monitor tasks and updates tasks that still use the old
	 * monitor server class name.
	 * @exception TWGExtensionInitException if a task could not be created.
	 */
	public void InitClassInstances() throws TWGExtensionInitException {
		// Register the monitor tasks
		if(TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonTaskExtension.InitClassInstances");
		}
		
		// Failures are collected here so that both task-creation steps are attempted before a
		// single exception is thrown.
		boolean err = false;
		
		/*
		 * Create the main Monitor task if it doesn't exist yet.
		 */
		if (!TWGTask.isTaskID("Tivoli|TWGMonitors")) {
			try {
				if(TWGRas.isDebugEnabled(512L)) {
					TWGRas.debug(512L, "TWGMonTaskExtension.InitClassInstances: Registering Main Monitor Task");
				}
				new TWGDefaultTask("com/syrerio/twg/monitor/TWGMonTask.properties");
			} catch( TWGTaskCreationException e ) {
				TWGRas.error(512L, "TWGMonTaskExtension.InitClassInstances: Error - Main task creation exception", e);
				err = true;
			}
		}
		
		// The existence check runs again instead of reusing the earlier result. The child task is
		// added only if the main task exists now, whether it was created above or earlier.
		if (TWGTask.isTaskID("Tivoli|TWGMonitors")) {
			// Register the Monitor child tasks under the main Monitor Task.
			if(TWGRas.isDebugEnabled(512L)) {
				TWGRas.debug(512L, "TWGMonTaskExtension.InitClassInstances: Registering Monitor Child Tasks");
			}
			
			// The child task is created at most once. An existing task with this ID is left
			// untouched.
			if (!TWGTask.isTaskID("Tivoli|TWGMonThreshold")) {
				try {
					if(TWGRas.isDebugEnabled(512L)) {
						TWGRas.debug(512L,
							"TWGMonTaskExtension.InitClassInstances: Registering All Thresholds Monitor Child Task");
					}
					new TWGDefaultTask("com/syrerio/twg/monitor/TWGMonThresholdTask.properties");
				} catch (TWGTaskCreationException e) {
					TWGRas.error(512L, "TWGMonTaskExtension.InitClassInstances: Error - Threshold task creation exception", e);
					err = true;
				}
			}
		}
		
		// This throws before the rename pass, so a creation failure leaves tasks with the old
		// server name unchanged.
		if( err ) {
			throw new TWGExtensionInitException("error creating TWGDefaultTask(s)");
		}
		
		// Update tasks still using the old monitor server class name to the new one.
		if(TWGRas.isDebugEnabledH(512L)) {
			TWGRas.debugH(512L, "TWGMonTaskExtension.InitClassInstances: Loop through tasks looking to change monitor server name to new value");
		}
		// Persisted tasks that name the old monitor server class are switched to the new one.
		// Tasks with any other name are left alone.
		String oldClassName = "com.syrerio.twg.monitor.TWGMonMain";
		String newClassName = "com.syrerio.twg.monitor.TWGMonServer";
		Enumeration<?> e = TWGObject.AllObjects(TWGTask.class);
		while(e.hasMoreElements()) {
			TWGTask tempObj = (TWGTask)e.nextElement();
			String servName = tempObj.getServerName();
			// Tasks with no server name are skipped without logging.
			if (servName != null) {
				if( servName.equals(oldClassName)) {
					tempObj.setServerName(newClassName);
					try {
						// A failed save is only logged. The task in memory keeps the new name, and
						// the loop moves on.
						tempObj.save();
					} catch( TWGPersistentObjectSaveException pose ) {
						TWGRas.error(512L,
							"TWGMonTaskExtension.InitClassInstances: exception caught ", pose);
					}
					if(TWGRas.isDebugEnabledH(512L)) {
						TWGRas.debugH(512L,
							"TWGMonTaskExtension.InitClassInstances: changing monitor server class name");
					}
				} else {
					if(TWGRas.isDebugEnabledH(512L)) {
						TWGRas.debugH(512L,
							"TWGMonTaskExtension.InitClassInstances: skiping task with server name " + servName);
					}
				}
			}
		}
		
		if (TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonTaskExtension.InitClassInstances");
		}
		
	}
	
	/**
	 * Registers the Director monitor service once startup has completed.
	 */
	public void StartupCompletion() {
		if(TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "Entering TWGMonTaskExtension.StartupCompletion");
		}
		
		/* register a Director monitor service */
		BundleContext bc = CoreKernelBundleActivator.getBundleContext();
		DirectorMonitorService instance = DirectorMonitorService.getInstance( null );
		// The service is registered with no properties. The registration is kept so TermBegin can
		// unregister it.
		dirMonSrvReg = bc.registerService(IDirectorMonitorService.class.getName(), instance, null);
		if(TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "Exiting TWGMonTaskExtension.StartupCompletion");
		}
	}
	
	
	/**
	 * Initialize the completion; registers the OSGi monitor service.
	 * @exception TWGExtensionInitException if the completion fails.
	 */
	public void InitCompletion( ) throws TWGExtensionInitException {
		if(TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L,"entering TWGMonTaskExtension.InitCompletion()");
		}
		boolean err = false;
		
		/*
		 * register an OSGi monitor service
		 */
		BundleContext bc = CoreKernelBundleActivator.getBundleContext();
		try {
			IMonitorService monSvc = USMSMonitorService.getInstance();
			// If getInstance throws TWGMonException, the error is logged, monSrvReg stays null,
			// and initialization fails.
			monSrvReg = bc.registerService(IMonitorService.class.getName(), monSvc, null);
		} catch (com.syrerio.twg.monitor.api.TWGMonException e) {
			TWGRas.error(512L,"TWGMonTaskExtension.InitCompletion failed", e);
			err = true;
		}
		
		if( err ) {
			throw new TWGExtensionInitException();
		}
		
		if(TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "exiting TWGMonTaskExtension.InitCompletion()");
		}
	}
	
	/**
	 * Term Begin routine called at the start of engine termination.  
	 */
	public void TermBegin() throws TWGExtensionTermException 
	{
		if(TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "TWGMonTaskExtension.TermBegin()");
		}
		
		// Both services must be registered. If either one is null, the other one is
		// unregistered all the same, and termination then fails.
		boolean err = monSrvReg == null || dirMonSrvReg == null;
		
		// OSGi throws IllegalStateException if a registration is unregistered twice, so each one
		// must be unregistered only once.
		if (monSrvReg != null)
			monSrvReg.unregister();
		if (dirMonSrvReg != null)
			dirMonSrvReg.unregister();
		
		if (err==true)
			throw new TWGExtensionTermException();
		
		if(TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "TWGMonTaskExtension.TermBegin()");
		}
	}

	/**
	 * Term Complete routine called at the end of engine termination.  
	 */
	public void TermComplete() throws TWGExtensionTermException 
	{
		if(TWGRas.isDebugEnabled(512L)) {
			TWGRas.entry(512L, "TWGMonTaskExtension.TermComplete()");
		}
		
		boolean err = false;
		if (err==true)
			throw new TWGExtensionTermException();
		
		if(TWGRas.isDebugEnabled(512L)) {
			TWGRas.exit(512L, "TWGMonTaskExtension.TermComplete()");
		}
	}

}
