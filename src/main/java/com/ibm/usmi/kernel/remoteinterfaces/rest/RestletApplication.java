/*
 * Gathers JAX-RS Application configurations into one Restlet JaxRsApplication. Configurations
 * registered through the static addAppConfig before the application exists are queued in a static
 * list. The constructor adds them once it has registered itself as the instance, and later
 * registrations go straight to that instance. Both paths hold the lock on the queue list, so no
 * configuration falls between the instance check and the draining of the queue.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.extensions.RESTExtensionPointListener;
import com.noelios.restlet.Engine;
import com.noelios.restlet.http.HttpRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Application;

import org.restlet.data.Parameter;
import org.restlet.data.Request;
import org.restlet.data.Response;
import org.restlet.ext.jaxrs.JaxRsApplication;
import org.restlet.util.Series;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n"
	+ "(C) Copyright Examplesoft Ltd. 2009, 2011 All Rights Reserved." + "\n\n"
	+ "US Government Users" + " Restricted Rights - Use, duplication or\n"
   + "disclosure restricted by GSA ADP Schedule" + " Contract with\n"
   + "Examplesoft Ltd." + "\n\n\n")
public class RestletApplication extends JaxRsApplication {
   /**
    * Set only by the constructor; null until the first RestletApplication is created.
    */
   private static RestletApplication instance = null;
   private static List<Application> apps = new ArrayList<Application>();

   
   private static final Logger logger = Logger.getLogger(RestletApplication.class.getPackage().getName());
   private static final String CLASSNAME = RestletApplication.class.getSimpleName();
   

   private static RestletApplication getInstance() {
      return instance;
   }

   public static void addAppConfig(Application appConfig) {
      synchronized (apps) {
         RestletApplication restletApp = getInstance();
         
         
         if (restletApp != null) {
        	
        	 if (logger.isLoggable(Level.FINEST)) {
        	    	logger.logp(Level.FINEST, CLASSNAME, "addAppConfig", "adding application " + appConfig);
        	 } 
        	 
            restletApp.add(appConfig);
         }
         else {
        	
        	 if (logger.isLoggable(Level.FINEST)) {
        	    	logger.logp(Level.FINEST, CLASSNAME, "addAppConfig", "queueing application " + appConfig);
        	 } 
        	 
            apps.add(appConfig);
         }
      }
   }

   public RestletApplication() {
      synchronized (apps) {
         // The instance is published before the queue is drained, and while the lock is still
         // held. A concurrent addAppConfig therefore either queues before this loop runs, or waits
         // and then adds to the instance directly.
         setInstance(this);

         for (Application appConfig : apps)
            add(appConfig);

         RESTExtensionPointListener.init();
         Engine.setUserClassLoader(getClass().getClassLoader());
      }
   }

   // Cuts request header values off at a ",null" suffix before handling
   @Override
   public void handle(Request request, Response response) {
    	
    	if ( request instanceof HttpRequest ) {
    		Series<Parameter> requestHeaders = ((HttpRequest)request).getHttpCall().getRequestHeaders();
    		
    		Set <String> headerNames =  requestHeaders.getNames();
    		Iterator <String> headerNamesIterator = headerNames.iterator();
    		
    		while (headerNamesIterator.hasNext()) {
    			String headerName = headerNamesIterator.next();
    			// The header's values as one string, searched below for ",null".
    			String authHeaderValue = requestHeaders.getValues(headerName);
    			
    			// Everything from the first ",null" on is dropped, not only a trailing one. For
    			// example, "Basic abc,null" becomes "Basic abc", and "a,null,b" becomes "a".
    			int index = authHeaderValue.indexOf(",null");
    			// The check index > 0 leaves a value that begins with ",null" untouched. Calling
    			// set with ignoreCase true replaces the entry for that name regardless of its
    			// case.
    			if (index > 0) {
    				requestHeaders.set(headerName, authHeaderValue.subSequence(0, index).toString(), true);
    			}
    		}
    		
    	}
    	
    	 super.handle(request, response);
    	
    }

   private static void setInstance(RestletApplication instance) {
      RestletApplication.instance = instance;
   }
}
