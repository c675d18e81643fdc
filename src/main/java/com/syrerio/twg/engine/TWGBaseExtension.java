package com.syrerio.twg.engine;

import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpointPromotionListener;
import com.syrerio.twg.log.TWGRas;

/**
 * Base extension for the tws engine itself.
 */
public class TWGBaseExtension extends TWGExtension {


	 /** NLS strings **/
 	private static final String NLS_BUNDLE = "com.syrerio.twg.engine.SchedulerResources";
 	private static final String EVENT_HANDLER = "com.syrerio.twg.engine.SchedulerContentInfoEventHandler";
 	private static final String ACTIVATIONS_BEANS_ID = "tivoli.scheduler.activations";
 	private static final String ACTIVATIONS_MENU_LABEL = "SchedActivations";
 	private static final String ACTIVATIONS_OBJECT_HANDLER = "com.syrerio.twg.engine.SchedulerActsContentInfoObjectHandler";

	/**
	 * Initialize this engine base extension.
	 */
	public void InitClassRegistration()
			throws TWGExtensionInitException {
		// Register persistent classes associated with base content
	
		String c = "";
		// c holds the class being registered, so the init exception names the one that failed.
		try {
			c = "com.syrerio.twg.engine.TWGDomainAssociation";
			RegisterClass(c);
			c = "com.syrerio.twg.engine.TWGDNSRouterAssociation";
			RegisterClass(c);
			c = "com.syrerio.twg.engine.TWGStatusAssociation";
			RegisterClass(c);
			c = "com.syrerio.twg.engine.NetIPCBase";
			RegisterClass(c);
			
			// The managed-object table class is registered and tied to TWGManagedObject only when
			// the database is enabled.
			if (TWGDatabase.isEnabled()) {
				c = "com.syrerio.twg.engine.TWGManagedObjectTable";
				RegisterClass(c);
				TWGManagedObjectFactory.associateDatabaseTable("com.syrerio.twg.engine.TWGManagedObject",
					                                           "com.syrerio.twg.engine.TWGManagedObjectTable"
					);
			}

		} catch (ClassNotFoundException cnfx) {
			throw new TWGExtensionInitException("Class '" + c + "' not found", cnfx);
		}

	}
	
	/**
	 * Initialize class instances when registring them with their associations.
	 */
	public void InitClassInstances()
			throws TWGExtensionInitException {
		// Failures to save a default association are logged and remembered rather than thrown at
		// once, so the remaining associations and panels are still set up. The exception is raised
		// at the end.
		boolean err = false;

		// AssociationList
		if (TWGDatabase.isActive()) {
			try {
				TWGDomainAssociation.initializeDefault();
			} catch (TWGPersistentObjectSaveException posx) {
				TWGRas.error(4L,"Error creating and saving TWGDomainAssociation");
				err = true;
			}
			try {
				TWGDNSRouterAssociation.initializeDefault();
			} catch (TWGPersistentObjectSaveException posx) {
				TWGRas.error(4L,"Error creating and saving TWGDNSRouterAssociation");
				err = true;
			}
			try {
				TWGStatusAssociation.initializeDefault();
			} catch (TWGPersistentObjectSaveException posx) {
				TWGRas.error(4L,"Error creating and saving TWGStatusAssociation");
				err = true;
			}
		}
		// This runs whether or not the database is active.
		NetIPCBase.initializeDefault();

		// PREFERENCES PANELS //////////////////////////////////////////
		// Remove the network driver config beans
		TWGConfigPanelBeans cpb = TWGConfigPanelBeans.getConfigPanelBeans("tivoli.netipc.props");
		// The network driver config beans are removed when present; a failure to destroy them is
		// only logged.
		if (cpb != null) {
			try {
				cpb.Destroy();
			} catch(TWGObjectDestroyException ode) {
				TWGRas.debug(4L,"Exception destroying network driver config beans");
			}
		}

		// Database Settings Panel
		String [] tab_ids3 = { "DatabasePreferencesTitle" };
		String [] bean_cls3 = { "com.syrerio.twg.engine.TWGDatabaseConfigPanel" };
		
		// Existing panel beans are updated in place with the current bundle, tabs and bean classes
		// and saved again; missing ones are created. Save failures here are only logged and do not
		// fail initialization.
		cpb = TWGConfigPanelBeans.getConfigPanelBeans("Database_Config");
		if( cpb == null ){
			TWGRas.debug(4L,"Not Found...Creating TWGDatabaseConfigPanel");
			try{
			 	new TWGConfigPanelBeans("Database_Config",280,"com.syrerio.twg.engine.dbConfigNLS",tab_ids3,bean_cls3,false);
			}catch(TWGPersistentObjectSaveException ose){
				TWGRas.debug(4L,"Error creating and saving config panel bean TWGDatabaseConfigPanel");
			}
		}else{
			TWGRas.debug(4L,"Found -- TWGDatabaseConfigPanel init");
			cpb.setNLSBundle("com.syrerio.twg.engine.dbConfigNLS");
			cpb.setTabsAndBeans(tab_ids3,bean_cls3);
			cpb.setDiscoveryPanelPreferred(false);
			try{
				cpb.save();
			}catch(TWGPersistentObjectSaveException ose){
				TWGRas.debug(4L,"Error creating and saving config panel bean TWGDatabaseConfigPanel");
			}	
		}
		
		// Engine interconnectivity (engine links) configuration panel.
		String [] tab_ids4 = { "servlinkprefs.title.panel" };
		String [] tab_tips4 = { "servlinkprefs.label.tabtooltip" };
		String [] bean_cls4 = { "com.syrerio.twg.engine.ServerLinkConfigPanel" };
		
		// Same create-or-update steps as the database panel.
		cpb = TWGConfigPanelBeans.getConfigPanelBeans("ServerLinkConfig");
		if( cpb == null ){
			TWGRas.debug(4L,"TWGBaseExtension.InitClassInstances Creating new ServerLinkConfigPanel");
			try{
				new TWGConfigPanelBeans("ServerLinkConfig", 300, "com.syrerio.twg.engine.EngineConsoleNLS", tab_ids4, bean_cls4, false);
			}catch(TWGPersistentObjectSaveException ose){
				TWGRas.debug(4L,"TWGBaseExtension.InitClassInstances Error creating and saving config panel bean TWGDatabaseConfigPanel");
			}
		}else{
			TWGRas.debug(4L,"TWGBaseExtension.InitClassInstances Found -- ServerLinkConfigPanel init");
			cpb.setNLSBundle("com.syrerio.twg.engine.EngineConsoleNLS");
			cpb.setTabsAndBeans(tab_ids4,bean_cls4);
			cpb.setDiscoveryPanelPreferred(false);
			try{
				cpb.save();
			}catch(TWGPersistentObjectSaveException ose){
				TWGRas.debug(4L,"TWGBaseExtension.InitClassInstances Error creating and saving config panel bean ServerLinkConfigPanel");
			}	
		}
		
		/* 
		 restore activations tab
		 */
		TWGContentInfoBeans beans = TWGContentInfoBeans.getContentInfoBeans(ACTIVATIONS_BEANS_ID);
		
		// The activations bean is only created when missing, never updated. Unlike the panels, a
		// save failure here aborts at once, before any remembered association errors are reported.
		if (beans == null) {
			try {
				new TWGContentInfoBeans(ACTIVATIONS_BEANS_ID, 
						52, 
						NLS_BUNDLE, 
						ACTIVATIONS_MENU_LABEL, 
						ACTIVATIONS_OBJECT_HANDLER,
						EVENT_HANDLER);
			} catch (TWGPersistentObjectSaveException exception) {
				TWGRas.debug(2048L, "TWGBaseExtension.InitClassInstances: error creating activations content info bean", exception);
				throw new TWGExtensionInitException("error creating activations content info bean", exception);
			}

		}

		// Raised only after every step has run; the log holds which association failed.
		if (err == true) throw new TWGExtensionInitException();
	}
	
	/**
	 * Complete initialization afer other extensions have had their chance at InitClassINstances.
	 */
	public void InitCompletion()
			throws TWGExtensionInitException {
		// this is left intentionally blank
	}
	
	/**
	 * Startup completion; nothing to do for the base extension.
	 */
	public void StartupCompletion(){
		// this method is also intentionally left blank.
	}

	/**
	 * Begin Termination for the tws base extension.
	 * As with initialize, if TWS.Base has its own termination then it should do it here.
	 */
	public void TermBegin()
			throws TWGExtensionTermException {
		
		boolean err = false;
		//shut down the thread pools used by the SDK
 		try{ 			
 			// Both pools are stopped in one try block, so if the first call throws, the second is
 			// not attempted.
 			SystemsManageableEndpoint.terminateThreadPool();
 			SystemsManageableEndpointPromotionListener.terminateThreadPool();
		}
 		catch(Exception exception) {
 			err = true;
 			TWGRas.error(4L, "TWGBaseExtension.TermBegin: SystemsManageableEndpoint error shutting down thread pools.", exception);
		}

		if (err) throw new TWGExtensionTermException();
	}
	
	/**
	 * Complete Termination for the tws base extension. As with initialize,
	 * if TWS.Base has its own termination then it should do it here.
	 */
	public void TermComplete()
			throws TWGExtensionTermException {
		// err is never set, so this never throws.
		boolean err = false;
		if (err) throw new TWGExtensionTermException();
	}
}
