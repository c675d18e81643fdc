package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.agent.TWGAgent;
import com.syrerio.twg.cli.CLIMODiscoveryService;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
 * <p>The TWGNativeExtension class is a registerable class to support the
 * startup of classes specific to native agent support (TWGNativeManagedObject,
 * TWGNativeManagedObjectFactory).
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGNativeExtension extends TWGExtension {

          /**
           * Created in InitClassRegistration and closed and cleared in TermComplete; it is static,
           * so every instance of this extension shares the one service node.
           */
          private static TWGNetMgrServiceNode netmgr;

          /**
          * <p>Initialize the class registration for the TWGNativeManagedObject and
          * TWGNativeManagedObjectFactory classes.
          */
          public void InitClassRegistration() throws TWGExtensionInitException {
          try {
              // The service node starts before the agent and before any class is registered. If it
              // fails, the throw below ends this method, so neither of those steps runs.
              netmgr = new TWGNetMgrServiceNode();
              TWGRas.debug(4L, "NetMgr service node started");
          } catch (ServiceNodeException e) {
              String exString = ("Exception starting NetMgr service node: " + e);
              TWGRas.error(4L, exString);
              throw new TWGExtensionInitException(exString, e);
          }

          // start the Native IPC agent
          TWGAgent.startAgent();

          // Holds the name of the class currently being registered, so the ClassNotFoundException
          // message names the one that failed.
          String c = "";
          try {
          c = "com.syrerio.twg.engine.TWGNativeManagedObject";
          RegisterClass(c);
          c = "com.syrerio.twg.engine.TWGNativeManagedObjectFactory";
          RegisterClass(c);

          // The table class is registered and tied to the managed object class only when the
          // database is enabled. Otherwise only the object and factory classes exist.
          if (TWGDatabase.isEnabled()) {
          c = "com.syrerio.twg.engine.TWGNativeManagedObjectTable";
          RegisterClass(c);
          TWGManagedObjectFactory.associateDatabaseTable(
          "com.syrerio.twg.engine.TWGNativeManagedObject",
          "com.syrerio.twg.engine.TWGNativeManagedObjectTable");
          }
          } catch(ClassNotFoundException cnfx) {
          throw new TWGExtensionInitException("Class '" + c + "' not found", cnfx);
          }
          }

          /**
          * <p>Instantiate and initialize any instances of objects which are needed for
          * operation of the TWGNativeManagedObject class, including creation of default
          * query objects in the database for TWGNativeManagedObjectTable.
          */

          public void InitClassInstances() throws TWGExtensionInitException {
		  boolean 				  err = false;
              // create a default database query object
             if (TWGDatabase.isActive())
             {
                 String tableClass = null;
                 try {
					 tableClass = "com.syrerio.twg.engine.TWGNativeManagedObjectTable";
				     TWGDatabaseTable table = TWGDatabaseTable.findTableByClassName(tableClass);

					 // ReturnDefaultQuery reuses a query that already has the same id string, so
					 // running this again does not add a second default query. Its result is
					 // ignored here, so a null result does not fail startup.
					 TWGNativeExtension.ReturnDefaultQuery(table, true);
				 } catch(TWGDbException e) {
					 String errmsg = "TWGNativeExtension.InitClassInstances: Error creating default query for " + tableClass;
					 throw new TWGExtensionInitException(errmsg, e);
				 }
			 }


		     // delete the old Native config panel
	        TWGConfigPanelBeans cpb = TWGConfigPanelBeans.getConfigPanelBeans("Native_Config");
	        // A failure to destroy the old panel is only logged, and startup goes on to create or
	        // update Native_Director.
	        if (cpb != null)
	        {
    		   try
	           {
    		     cpb.Destroy();
	           }
    		  catch (TWGObjectDestroyException ode)
	          {
	           TWGRas.debug(4L,
	                   "Exception destroying native config bean");
    		  }
    	   }

	        // create and save the config panel bean objects

	        String tab_ids2[] = { "nativemof.name" };
	        String bean_cls2[] = { "com.syrerio.twg.netipc.TWGNativeDiscoveryPanel" };

	            // Create the bean when absent, otherwise update the existing one in place. In both
	            // cases a save failure is only logged.
	            cpb = TWGConfigPanelBeans.getConfigPanelBeans("Native_Director");
	            if (cpb == null) {
	            try {
	            new TWGConfigPanelBeans("Native_Director", 50, BaseOEMProductInfo
	            .getProductBundleName(), tab_ids2, bean_cls2, true);
	            } catch (TWGPersistentObjectSaveException ose) {
	            TWGRas.debug(4L,
	            "Error creating and saving config panel bean TWGNativeConfigPanel");
	            }

	        }
	        else
	        {
	           // Update the existing config panel bean.
	  	       cpb.setNLSBundle(BaseOEMProductInfo.getProductBundleName());
	           cpb.setTabsAndBeans(tab_ids2, bean_cls2);
	  	       cpb.setDiscoveryPanelPreferred(true);

	  	       try {
	  	         cpb.save();
	  	       }
	               catch (TWGPersistentObjectSaveException ose) {
	  	         TWGRas.debug(4L,
	  	    	             "Error creating and saving config panel bean TWGNativeConfigPanel");
	  	       }
	        }




		if (err) throw new TWGExtensionInitException();
                //register the provider that is responsible for the
        //discovery of the native managed objects
        CLIMODiscoveryService.registerProvider(TWGNativeManagedObjectConstants.CLASSNAME,
                                               new CLISystemsMODiscoveryProvider());
	        }

          /**
          * <p>Perform any additional start-up tasks after the main server startup processing
          * has completed.
          */

          public void InitCompletion() throws TWGExtensionInitException {

              // add the table to the inventory factory and synchronize the database table
              // with the managed object list

              try {
                  if (TWGDatabase.isEnabled()) {
                      // If the inventory factory is not found, the table is not added, but the
                      // synchronization below still runs.
                      TWGFilterFactory factory = TWGFilterFactory.findByIdString("com.syrerio.twg.inventory");
                      if (factory != null) {
                         factory.addTable("com.syrerio.twg.engine.TWGNativeManagedObjectTable");
                         factory.save();
                      }

                      TWGNativeManagedObject.synchronizedObjectWithDatabase();
                  }
                  } catch (TWGDbException dbx) {
                      String errmsg = "TWGBaseExtension: exception adding tables to inventory factory";
                      throw new TWGExtensionInitException(errmsg, dbx);
                  } catch (TWGPersistentObjectSaveException posx) {
                      String errmsg = "TWGBaseExtension: exception adding tables to inventory factory";
                      throw new TWGExtensionInitException(errmsg, posx);
                  }
          }

          /**
          * <p><b>Unimplemented</b>
          */

          public void StartupCompletion() {

          }

          /**
          * <p>Perform any extension-specific termination processing required for
          * TWGNativeManagedObject or TWGNativeManagedObjectFactory at the beginning of termination.
          */

          public void TermBegin() throws TWGExtensionTermException {
	   boolean 				  err = false;
          if (err) throw new TWGExtensionTermException();
          }

          /**
          * <p>Perform any extension-specific termination processing required for
          * TWGNativeManagedObject or TWGNativeManagedObjectFactory near completion.
          */

      public void TermComplete() throws TWGExtensionTermException
    {
        boolean err = false;
        //stop the Native IPC agent
        TWGAgent.terminate();

        try
        {
            // A second call, or a service node that never started, leaves nothing to close.
            if (netmgr != null)
            {
                // A ServiceNodeException from Close is ignored so termination still finishes. In
                // that case the static reference is not cleared.
                netmgr.Close();
                netmgr = null;
            }
        }
        catch (ServiceNodeException e)
        {
        }

        if (err)
            throw new TWGExtensionTermException();
    }

          /**
        * <p>Generate a default query for the supplied database table, possibily including the
        * objects label.
        */

          public static TWGDatabaseQuery ReturnDefaultQuery(TWGDatabaseTable Table, boolean insertMoName)
          {
          // The query id is the simple class name of the table's runtime class. For example,
          // "com.syrerio.twg.engine.TWGNativeManagedObjectTable" becomes
          // "TWGNativeManagedObjectTable". A name with no dot is used whole (-1 + 1 = 0).
          String temp = Table.getClass().getName();
          temp = temp.substring(temp.lastIndexOf('.') + 1);
          // An existing query with this id is returned as is, so its fields and settings are not
          // rebuilt.
          TWGDatabaseQuery Query = TWGDatabaseQuery.findQueryByIdString(temp);

          if(Query != null)
          {
          return Query;
          }

          // When requested, the managed object LABEL column comes first, followed by every column
          // of the table.
          Vector selectFields = new Vector();
          if(insertMoName)
          {
          selectFields.addElement(new TWGDbQueryField("TWG_MANAGED_OBJECT", "LABEL"));
          }
          selectFields.addElement(new TWGDbQueryField(Table.getTokenName(), "*"));

          String db = Table.getDatabase().getDatabaseName();
          try
          {
          TWGDbQueryParms qParms = new TWGDbQueryParms(selectFields, db);
          qParms.setResourceBundleName("com.syrerio.twg.engine.NativeEngineNLS");
          qParms.setResourceBundleKey("nativemof.name");
          qParms.setIdString(temp);
          qParms.setGraphic("/com/syrerio/twg/engine/images/invbrw16.gif");
          qParms.setRowDistinct(false);
          qParms.setDefault(true);
          Query = new TWGDatabaseQuery(qParms);
          }
          catch(TWGDbException dbx)
          {
          // On failure Query stays null, and both branches below return it, so callers must handle
          // null.
          TWGRas.error(4L,
          "TWGBaseExtension.ReturnDefaultQuery: error building query parms or database query");
          }

          if(Query != null)
          {
          return Query;
          }
          else
          {
          TWGRas.debug(4L,
          "TWGBaseExtension.ReturnDefaultQuery: Query Construction failed");
          return Query;
          }
          }
}
