/*
 * Keeps a lazily created singleton whose start call builds the CAS client command-line extension.
 * Static lookups forward to the USMSServiceTracker singleton for the CAS client and remote session
 * services.
 */
package com.ibm.usmi.client.cas.test;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class TestCasClientPlugin {	

	 private static CasClientCLIExt cliExt = null;
	 
	private static final String CLASS = TestCasClientPlugin.class.getName ( );
	private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger ( );
	private static TestCasClientPlugin instance = null;
	
	//Get the singleton instance
    public static TestCasClientPlugin getInstance() {
    	  // Locking on the class object makes concurrent first calls create just one instance.
    	  synchronized (TestCasClientPlugin.class) {
              if (instance == null) {
            	  instance = new TestCasClientPlugin();
              }
          }
          return instance;
    }
	
    //Create the CLI extension
    public void start( ) {
        final 	String METHOD = "start";
        activatorLogger.entering(CLASS, METHOD);
        
        // The field is static, so each start call, on any instance, replaces the extension built
        // before.
        cliExt = new CasClientCLIExt();

		
        activatorLogger.exiting(CLASS, METHOD);
    }
    
   
	public static ICasClient getCasClient () {
		// Looks the service up through the tracker on every call; nothing is cached here.
		return USMSServiceTracker.getInstance().getCasClientService();
	}
	
	public static IRemoteSessionService getRemoteService () {
		return USMSServiceTracker.getInstance().getCasRemoteSessionService();
		
	}
    
}
