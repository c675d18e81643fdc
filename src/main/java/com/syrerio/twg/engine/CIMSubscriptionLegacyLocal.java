/*
 * Sets up a CIM indication subscription on a CIMOM by creating three instances: a filter holding a
 * WQL query, a handler whose destination points at a listener on the local host, and a
 * subscription that references both. create drives the sequence. It checks that the three classes
 * exist, then waits for any earlier filter and handler with the same names to disappear. It
 * creates the filter and handler, looks them up by Name when the CIMOM reports they already exist,
 * and then creates the subscription from their object paths. Class names, listener port, consumer
 * path and default query are read from inherited constants.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.cim.cimfac.CIMOMHandle;
import com.sun.wbem.cim.CIMDataType;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMValue;
import com.syrerio.twg.log.TWGRas;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

@Copyright ("\n\nLicensed Materials - Property of IBM\n\n" +
                 "(C) Copyright IBM Corp. 2005, 2011 All Rights Reserved.\n\n" +
                 "US Government Users Restricted Rights - Use, duplication or\n" +
                 "disclosure restricted by GSA ADP Schedule Contract with\n" +
                 "IBM Corp.\n\n\n")
public class CIMSubscriptionLegacyLocal extends CIMSubscriptionLegacy
{


    // Adds no state of its own; every setting goes straight to the superclass constructor.
    protected CIMSubscriptionLegacyLocal(String filterClassName,
                                         String handlerClassName,
                                         String subscriptionClassName,
                                         int    cimListenerPort,
                                         String directorEndConsumer,
      							         String defaultIBMFilterQuery,
      							         String defaultIBMFilterName)
    {
        // The final superclass argument is passed as null; the other seven arguments are forwarded
        // unchanged in the order received.
        super(filterClassName, handlerClassName, subscriptionClassName, cimListenerPort,
              directorEndConsumer, defaultIBMFilterQuery, defaultIBMFilterName, null);       

      TWGRas.debug(4, "CIMSubscriptionLegacyLocal");
      
    }


    // Returns true when a subscription was created, when it already existed, or when a required
    // class is missing. Returns false when subscription creation failed for any other reason.
    // Filter and handler failures are only logged, so the result depends solely on the
    // subscription step.
    public boolean create(CIMOMHandle client)
    {
        // Check that the subscription classes are known to the CIMOM. If one
        // of them is not found there is nothing to subscribe to, so report
        // success and exit. Other errors are logged and creation continues.
        try {
            // The boolean argument is passed as true on all three lookups; only the thrown
            // exception matters here, and the returned class is discarded.
            client.getClass(new CIMObjectPath(FILTER_CLASSNAME), true);
            client.getClass(new CIMObjectPath(HANDLER_CLASSNAME), true);
            client.getClass(new CIMObjectPath(SUBSCRIPTION_CLASSNAME), true);
        }
        catch (CIMException cime) {
            // A missing class means no subscription can be created here
             if (cime.getID().equals("CIM_ERR_NOT_FOUND")) {
                // Returning here skips the wait loops and all instance creation.
                return true;
             }
             else {
                 TWGRas.debug(4,"CIMSubscription:Subscription Unknown error : " + cime);
                 cime.printStackTrace();
            }
        }

        // filter and handler start null so the creation steps below always run on this path.
        CIMObjectPath filter        = null;
        CIMObjectPath handler       = null;
        CIMObjectPath subscription  = null;
        CIMInstance iFilter = null;
        boolean filterExists  = false;
        boolean handlerExists = false;
        
      	// The same names are used both to wait for older instances and to create and look up the
      	// new ones, so the wait and the creation refer to the same objects.
      	String filterName = getUniqueFilterName();
    	String handlerName = getUniqueHandlerName();

        boolean filterDeletionDone = false;
        boolean handlerDeletionDone = false;
        
        // Each wait loop sleeps 5000 ms per retry, so with 12 retries a loop waits at most about
        // 60 seconds, or roughly two minutes for both loops together.
        int maxRetryCount = 12;
        int retryCount = 0;
        
        TWGRas.debug(4, "CIMSubscription:Waiting for Tier1 subscription operations to complete before starting Tier2 subscription opreations.");



        
         //Let us wait and check for the Tier1 filter to be deleted (to avoid filter name clash)
        while ((filterDeletionDone != true ) && (retryCount < maxRetryCount )){
	        try
	        {
		        CIMObjectPath oldFilter  = null;
				// getFilterReference returns null both when no match exists and when enumeration
				// throws, so a failing CIMOM also ends this wait.
				oldFilter = getFilterReference(client, filterName);
				if(oldFilter ==null) {
				        filterDeletionDone = true;
					TWGRas.debug(4,"CIMSubscription:Tier1 filter deletion done. ");
				}
				else{
					// The counter is bumped before sleeping, so the twelfth match still sleeps
					// once more before the loop test stops it.
					retryCount++;
					Thread.sleep(5000);	
					TWGRas.debug(4,"CIMSubscription:Waiting for Tier1 filter deletion... ");
				}
	        }
	        catch (Exception e) {
				// Any exception, including an interrupted sleep, ends the wait as if deletion had
				// finished.
				filterDeletionDone = true;
	        }
			
        }
        
        // The handler wait gets its own full retry budget, independent of how many retries the
        // filter wait used.
        retryCount = 0;
        
        //Let us wait and check for the Tier1 handler to be deleted (to avoid handler name clash)
        while (handlerDeletionDone != true && retryCount < maxRetryCount ){
	        try
	        {
		        CIMObjectPath oldHandler  = null;
				// As with the filter, a null here can mean either that no handler has this name or
				// that the lookup failed.
				oldHandler = getHandlerReference(client, handlerName);
				if(oldHandler ==null) {
					handlerDeletionDone = true;
					TWGRas.debug(4,"CIMSubscription:Tier1 handler deletion done. ");
				}
				else{
					retryCount++;
					Thread.sleep(5000);	
					TWGRas.debug(4,"CIMSubscription:Waiting for Tier1 handler deletion... ");
				}
	        }
	        catch (Exception e) {
				// Any exception ends the handler wait the same way as a successful check.
				handlerDeletionDone = true;
	        }						
        }
      


        // Create the filter and handler. If either already exists, remember
        // that so its existing object path can be looked up below.
        try {
            // On an error other than ALREADY_EXISTS, filter stays null and creation continues to
            // the handler and subscription steps.
            if ( filter == null )
               filter = createFilter(client, filterName, DEFAULT_IBM_FILTER_QUERY);

            TWGRas.debug(4,"CIMSubscription: CIM_IndicationFilter="  + filter);
        }
        catch (CIMException cime) {
             // An existing filter is not recreated; its path is fetched by name further down.
             if (cime.getID().equals("CIM_ERR_ALREADY_EXISTS")) {
                filterExists = true;
                TWGRas.debug(4,"CIMSubscription:Filter already exist... ");

             }
             else {
                 TWGRas.debug(4,"CIMSubscription:Filter Unknown error : " + cime);
                 cime.printStackTrace();
            }
        }

        try {
            // Besides CIMException, creating the handler can throw UnknownHostException while
            // resolving the local address; both are handled without stopping create.
            if ( handler == null )
               handler = createHandler(client, handlerName);

            TWGRas.debug(4,"CIMSubscription: CIM_IndicationHandler=" + handler);
        }
        catch (CIMException cime) {
             if (cime.getID().equals("CIM_ERR_ALREADY_EXISTS")) {
                handlerExists = true;
                TWGRas.debug(4,"CIMSubscription:Handler already exist... ");
             }
             else {
                 TWGRas.debug(4,"CIMSubscription:Handler Unknown error : " + cime);
                 cime.printStackTrace();
            }
        }
        catch (UnknownHostException uhe) {
            // Only an unresolvable local host reaches this branch; handler stays null and
            // handlerExists stays false.
            uhe.printStackTrace();
            if (TWGRas.isTraceENGINE)
               TWGRas.debug(4, "CIMSubscriptionLegacyLocal.create Unknown Host (handlerName): "
                                   + handlerName,uhe);

        }
        catch (Exception e) { e.printStackTrace();}


        // Get the filter and handler ObjectPaths if they exist.
        if (filterExists) {
            // The lookup can still return null if the instance vanished or enumeration failed, and
            // that null is passed on to createSubscription.
            filter = getFilterReference(client, filterName);
        }
        if (handlerExists) {
            handler = getHandlerReference(client, handlerName);
        }

        try {
            // Uses whatever paths were obtained above, even null ones; any rejection is decided by
            // the CIMOM.
            subscription = createSubscription(client, filter, handler);
            TWGRas.debug(4,"CIMSubscription: CIM_IndicationSubscription="  + subscription);
        }
        catch (CIMException cime) {
            if (cime.getID().equals("CIM_ERR_ALREADY_EXISTS")) {
                TWGRas.debug(4,"CIMSubscription:Subscription already exist... ");
                // An existing subscription counts as success even though subscription is still
                // null at this point.
                return true;
            }
            else {
                TWGRas.debug(4,"CIMSubscription:Subscription Unknown error : " + cime);
                cime.printStackTrace();
            }
        }
        catch (Exception e) {
            TWGRas.debug(4,"CIMSubscription create() failed." + e);
        }

        // A non-null path from createSubscription is the only route to true on this path.
        return  (subscription == null) ? false : true; 
    }


    // Builds the handler with four string properties: Name, Destination, CreationClassName and a
    // fixed SystemCreationClassName. It returns the path assigned by the CIMOM and throws whatever
    // createInstance or the local address lookup throws.
    protected CIMObjectPath createHandler(CIMOMHandle client, String name)
         throws CIMException,
                UnknownHostException
    {
        CIMObjectPath cimObjectPath;
        // The host part of the URL is always the literal localhost, not the resolved machine
        // address.
        String addr = "localhost";

        String destination = "http://" + addr      +  ":" +
                                         CIMLISTENER_PORT              +
                                         DIRECTOR_END_CONSUMER + "/" +
                             InetAddress.getLocalHost().
                                              getHostAddress();

        CIMInstance cimInstance = new CIMInstance();
        cimInstance.setClassName(HANDLER_CLASSNAME);

        CIMProperty property1 = new CIMProperty("Name",
            new CIMValue(name, CIMDataType.getPredefinedType(CIMDataType.STRING)));

        CIMProperty property2 = new CIMProperty("Destination",
            new CIMValue(destination, CIMDataType.getPredefinedType(CIMDataType.STRING)));

        CIMProperty property3 = new CIMProperty("CreationClassName",
            new CIMValue(HANDLER_CLASSNAME, CIMDataType.getPredefinedType(CIMDataType.STRING)));

        // Scoping properties are filled in by the client here instead of being left to the CIMOM.
        CIMProperty property4 = new CIMProperty("SystemCreationClassName",
            new CIMValue("CIM_ComputerSystem", CIMDataType.getPredefinedType(CIMDataType.STRING)));

        Vector cimProperties = new Vector();
        cimProperties.addElement(property1);
        cimProperties.addElement(property2);
        cimProperties.addElement(property3);
        cimProperties.addElement(property4);

        cimInstance.setProperties(cimProperties);

        CIMObjectPath cop = new CIMObjectPath(HANDLER_CLASSNAME);
        // The returned path is printed to standard output as well as returned.
        cimObjectPath = client.createInstance(cop, cimInstance);
        System.out.println("CreateHandler Output: ");
        System.out.println(cimObjectPath.toString());

        return cimObjectPath;
    }


    // Builds the filter with five string properties, with the query language fixed to WQL. It
    // throws the CIMException from createInstance, for example CIM_ERR_ALREADY_EXISTS, which
    // create catches.
    protected CIMObjectPath createFilter(CIMOMHandle client, String name, String query)
        throws CIMException
    {
        CIMObjectPath cimObjectPath;

        CIMInstance cimInstance = new CIMInstance();
        cimInstance.setClassName(FILTER_CLASSNAME);

        CIMProperty property1 = new CIMProperty("Name",
            new CIMValue(name, CIMDataType.getPredefinedType(CIMDataType.STRING)));

        CIMProperty property2 = new CIMProperty("Query",
            new CIMValue(new String(query), CIMDataType.getPredefinedType(CIMDataType.STRING)));

        CIMProperty property3 = new CIMProperty("QueryLanguage",
            new CIMValue(new String("WQL"), CIMDataType.getPredefinedType(CIMDataType.STRING)));

        CIMProperty property4 = new CIMProperty("CreationClassName",
            new CIMValue(FILTER_CLASSNAME, CIMDataType.getPredefinedType(CIMDataType.STRING)));

        CIMProperty property5 = new CIMProperty("SystemCreationClassName",
            new CIMValue("CIM_ComputerSystem", CIMDataType.getPredefinedType(CIMDataType.STRING)));

        Vector cimProperties = new Vector();
        cimProperties.addElement(property1);
        cimProperties.addElement(property2);
        cimProperties.addElement(property3);
        cimProperties.addElement(property4);
        cimProperties.addElement(property5);

        cimInstance.setProperties(cimProperties);

        CIMObjectPath cop = new CIMObjectPath(FILTER_CLASSNAME);
        // The CIMOM assigns the returned path; this method does not check it.
        cimObjectPath = client.createInstance(cop, cimInstance);
        System.out.println("CreateFilter Output: ");
        System.out.println(cimObjectPath.toString());

        return cimObjectPath;
    }


    // Builds an instance whose Filter and Handler properties are references typed by the
    // configured filter and handler classes. Throws the CIMException if the CIMOM rejects it.
    protected CIMObjectPath createSubscription(CIMOMHandle client,
                                               CIMObjectPath filter,
                                               CIMObjectPath handler)
        throws CIMException
    {
        CIMObjectPath cimObjectPath;

        CIMInstance cimInstance = new CIMInstance();
        cimInstance.setClassName(SUBSCRIPTION_CLASSNAME);

        // Filter and Handler are reference-typed values whose CIMDataType names the referenced
        // class, rather than the predefined string type used elsewhere.
        CIMProperty property1 = new CIMProperty("Filter", new CIMValue(filter,
            new CIMDataType(FILTER_CLASSNAME)));

        CIMProperty property2 = new CIMProperty("Handler", new CIMValue(handler,
            new CIMDataType(HANDLER_CLASSNAME)));

        Vector cimProperties = new Vector();
        cimProperties.addElement(property1);
        cimProperties.addElement(property2);

        cimInstance.setProperties(cimProperties);

        CIMObjectPath cop = new CIMObjectPath(SUBSCRIPTION_CLASSNAME);
        cimObjectPath = client.createInstance(cop, cimInstance);
        System.out.println("CreateSubscription Output: ");
        System.out.println(cimObjectPath.toString());

        return cimObjectPath;
    }



    // Helper functions to look up existing filters and handlers by name.

    protected CIMObjectPath getFilterReference(CIMOMHandle client, String filterName)
    {
        // Get a list of all instances of the Subscription Filter.
        //
        try {
            TWGRas.debug(4,"CIMSubscription:Before enumerateInstanceNames filter... ");
            // Enumerates every filter instance name and returns the first one whose Name key
            // equals filterName. Returns null when there is no match or on any exception.
            Enumeration e = client.enumerateInstanceNames(new CIMObjectPath(FILTER_CLASSNAME));

            while (e.hasMoreElements()) {
                CIMObjectPath cimObjectPath = (CIMObjectPath) e.nextElement();
                // Only key properties are inspected, so the match relies on Name being part of the
                // filter's key.
                Vector keys = cimObjectPath.getKeys();
                for (int i = 0; i < keys.size(); i++) {
                    CIMProperty property = (CIMProperty) keys.elementAt(i);
                      if (property.getName().equals("Name")) {
                        String value = (String) property.getValue().getValue();
                        // Calling equals on filterName means a null name throws, which is caught
                        // below and yields null.
                        if (filterName.equals(value)) {
                            return cimObjectPath;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // The error is logged only; callers cannot tell a failed lookup from a missing
            // instance.
            TWGRas.debug(4,"CIMSubscription: Unable to find Director filter" + e);
        }

        return null;
    }


    // Same scan as getFilterReference, over handler instances: the first instance whose Name key
    // equals handlerName wins, and null covers both no match and any exception.
    protected CIMObjectPath getHandlerReference(CIMOMHandle client, String handlerName)
   {
        // Get a list of all instances of the Subscription Handler.
        //
        try {
            TWGRas.debug(4,"CIMSubscription:Before enumerateInstanceNames handler... ");
            Enumeration e = client.enumerateInstanceNames(new CIMObjectPath(HANDLER_CLASSNAME));

            while (e.hasMoreElements()) {
                CIMObjectPath cimObjectPath = (CIMObjectPath) e.nextElement();
                Vector keys = cimObjectPath.getKeys();
                for (int i = 0; i < keys.size(); i++) {
                    CIMProperty property = (CIMProperty) keys.elementAt(i);
                    if (property.getName().equals("Name")) {
                        String value = (String) property.getValue().getValue();
                        // A non-string Name value would fail the cast and be caught below, giving
                        // null.
                        if (handlerName.equals(value)) {
                            return cimObjectPath;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            TWGRas.debug(4,"CIMSubscription: Unable to find Director handler" + e);
        }

        // Reached after a full scan without a match or after a caught error.
        return null;
    }



}
