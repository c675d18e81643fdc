package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;

import org.sblim.wbem.cim.CIMClass;
import org.sblim.wbem.cim.CIMDataType;
import org.sblim.wbem.cim.CIMException;
import org.sblim.wbem.cim.CIMInstance;
import org.sblim.wbem.cim.CIMObjectPath;
import org.sblim.wbem.cim.CIMProperty;
import org.sblim.wbem.cim.CIMValue;
import org.sblim.wbem.client.CIMClient;

/**
 * Base class for creating CIM indication subscriptions.
 */
@Copyright(
     "\n\n" +
     "Licensed Materials - Property of IBM\n\n" +
     "(C) Copyright IBM Corp. 2005, 2011 All Rights Reserved.\n\n" +
     "US Government Users Restricted Rights - Use, duplication or\n" +
     "disclosure restricted by GSA ADP Schedule Contract with\n" +
     "IBM Corp.\n\n\n")
public class CIMSubscription
{
    /** Indication filter class name */
    public String FILTER_CLASSNAME;

    /** Indication handler class name */
    public String HANDLER_CLASSNAME;

    /** Subscription class name */
    public String SUBSCRIPTION_CLASSNAME;

    /** Port of the CIM listener */
    public int CIMLISTENER_PORT;

    /** Path where the CIM indications are consumed */
    public String DIRECTOR_END_CONSUMER;

    /** Default filter query */
    public String DEFAULT_IBM_FILTER_QUERY;

    /** Name of the default filter - valid within a namespace */
    public String DEFAULT_IBM_FILTER_NAME;

    /**
     * Construct base class holding the class names and properties.
     *
     * @param filterClassName - indication filter class name
     * @param handlerClassName - indication handler class name
     * @param subscriptionClassName - subscription class name
     * @param cimListenerPort - port of the CIM listener
     * @param directorEndConsumer - path where CIM indications are consumed
     * @param defaultIbmFilterQuery - the default IBM filter query
     * @param defaultIbmFilterName - name of the default IBM filter
     */
    protected CIMSubscription(String filterClassName,
                              String handlerClassName,
                              String subscriptionClassName,
                              int cimListenerPort,
                              String directorEndConsumer,
                              String defaultIbmFilterQuery,
                              String defaultIbmFilterName)
    {
        // These fields are public and not final, so callers can change them after construction.
        // Every lookup and create reads them at call time.
        this.FILTER_CLASSNAME       = filterClassName;
        this.HANDLER_CLASSNAME      = handlerClassName;
        this.SUBSCRIPTION_CLASSNAME = subscriptionClassName;
        this.CIMLISTENER_PORT       = cimListenerPort;
        this.DIRECTOR_END_CONSUMER  = directorEndConsumer;
        this.DEFAULT_IBM_FILTER_QUERY = defaultIbmFilterQuery;
        this.DEFAULT_IBM_FILTER_NAME  = defaultIbmFilterName;
    }

    /**
     * Create a subscription on the respective endpoint (namespace), unless
     * it already exists.
     * <br> 
     * The subscription will reference: <br>
     * <ul> 
     * <li> Filter  CIM_IndicationFilter   Name = <filterName>
     * <li> Handler CIM_IndicationHandler  Name = <handlerName>
     *</ul> 
     * @param client  CIMClient to the endpoint in which the subscription
     *                should exist.
     * @return True the subscription exists. 
     *         False the subscription does NOT exist.  
     */
    public boolean create(CIMClient client)
    {
        // This returns early only when the filter, handler and subscription all exist. Any partial
        // set falls through to delete so that the steps below start from a known state.
        if (exists(client))
        {
            // The subscription already exists.
            return true;
        }

        // Clean up the subscription instance before proceeding
        delete(client);

        // After delete, the filter may still exist when another subscription references it. That
        // is why step 1 looks it up before creating it.
        CIMObjectPath filter =  null;
        CIMObjectPath handler =  null;
        CIMObjectPath subscription =  null;

        try
        {
            String filterName = DEFAULT_IBM_FILTER_NAME;
            // The filter name is shared, but the handler name is the current server ID in hex, so
            // each server gets its own handler. For example, ID 255 gives "ff".
            String handlerName = getUniqueHandlerName();

            // 1. Find out if the CIM_IndicationFilter instance does exist.
            filter = findFilter(client, filterName);

            // The filter is reused when found. The handler in step 2 is created without a lookup,
            // because delete has just removed any unreferenced handler with this name.
            if (filter == null)
            {
                // Create the CIM_IndicationFilter instance:
                filter = createFilter(client, filterName, 
                                      DEFAULT_IBM_FILTER_QUERY);
            }
            TWGRas.debug(4L, "CIMSubscription: CIM_IndicationFilter=" + filter);

            // 2. Create the CIM_IndicationHandler instance for the Listener:
            handler = createHandler(client,  handlerName);
            TWGRas.debug(4L, "CIMSubscription: CIM_IndicationHandler=" + 
                         handler);

            // 3. Create the instance of CIM_IndicationSubscription:
            subscription = createSubscription(client, filter, handler);
            TWGRas.debug(4L, "CIMSubscription: CIM_IndicationSubscription=" + 
                         subscription);
        }
        catch (Exception e)
        {
            // A failure at any step rolls back through delete. That removes the subscription and
            // any handler or filter that no remaining subscription references.
            TWGRas.debug(4L, "CIMSubscription create() failed.", e);
            delete(client);
        }

        // The result is true only when step 3 returned a path. A failure in any earlier step
        // leaves subscription null.
        return (subscription != null);
    }

    /**
     * Delete the subscription (for this endpoint).
     *
     * @param client connection to the endpoint
     */
    public void delete(CIMClient client)
    {
        // Try to clean up as much as possible...
        //    even when the only best effort is possible
        try
        {
            String filterName = DEFAULT_IBM_FILTER_NAME;
            String handlerName = getUniqueHandlerName();

            // All paths are looked up before anything is deleted, and the subscription is deleted
            // first. While it exists, canDeleteHandler and canDeleteFilter find it and return
            // false.
            CIMObjectPath subscription = findSubscription(client, filterName, 
                                                          handlerName);
            CIMObjectPath handler = findHandler(client, handlerName);
            CIMObjectPath filter = findFilter(client, filterName);

            deleteInstance(client, subscription);

            // The handler and filter are removed only when no subscription still names them, so a
            // subscription from another server keeps the shared filter.
            if (canDeleteHandler(client, handlerName)) 
                deleteInstance(client, handler);

            if (canDeleteFilter(client, filterName)) 
                deleteInstance(client, filter);
        }
        catch (Exception e)
        {
            // An exception here abandons the remaining deletions. deleteInstance handles
            // CIMException itself, so this catches only other exceptions.
            TWGRas.error(4L, "CIMSubscription: Failed to delete subscription.", 
                         e);
        }
    }

    /**
     * Check whether or not the subscription exists for this endpoint.
     *
     * @param client connection to the endpoint
     * @return true if the subscription exists, otherwise false
     */
    public boolean exists(CIMClient client)
    {
        CIMObjectPath filter = null;
        CIMObjectPath handler = null;
        CIMObjectPath subscription = null;

        try
        {
            String filterName = DEFAULT_IBM_FILTER_NAME;
            String handlerName = getUniqueHandlerName();

            filter = findFilter(client, filterName);
            handler = findHandler(client, handlerName);
            subscription = findSubscription(client, filterName, handlerName);
        }
        catch (Exception e)
        {
            TWGRas.error(4L, 
                         "CIMSubscription: Failed to find (exist) " +
                         "subscription.", e);
        }

        // The find methods return null on a failed query instead of throwing. A query error
        // therefore counts as "does not exist", and create rebuilds everything.
        return (subscription != null && handler != null && filter != null);
    }

    /**
     * Create a handler name from the current server ID.
     *
     * @return unique handler name based on the ID
     */
    protected String getUniqueHandlerName()
    {
        return Long.toHexString(GlobalUniqueID.getCurrentServerID());
    }

    /**
     * Find the CIM_IndicationFilter instance based on the name.
     *
     * @param client connection with endpoint
     * @param filterName name of the filter
     * @return CIMObjectPath pointing to the instance of the filter with
     *         the given name. Return null otherwise.
     */
    protected CIMObjectPath findFilter(CIMClient client, String filterName)
    {
        try
        {
            CIMObjectPath filter = new CIMObjectPath(FILTER_CLASSNAME);
            Enumeration e = client.enumerateInstances(filter);
            while (e.hasMoreElements())
            {
                CIMInstance inst = (CIMInstance) e.nextElement();
                // Instances match on the Name property alone, and the first match wins. An
                // instance with no Name property throws, which ends the whole search with null.
                CIMProperty propName = inst.getProperty("Name");
                String propValue = (String) propName.getValue().getValue();
                if (filterName.equals(propValue))
                {
                    // We have the same filter
                    return inst.getObjectPath();
                }
            }
        }
        catch (Exception e)
        {
            // There is something wrong with the query
            TWGRas.error(4L, "CIMSubscription: Unable to find filter", e);
        }

        return null;
    }

    /**
     * Find the CIM_IndicationHandler instance based on the name.
     *
     * @param client connection with endpoint
     * @param handlerName name of the handler
     * @return CIMObjectPath pointing to the instance of the handler with
     *         the given name. Return null otherwise.
     */
    protected CIMObjectPath findHandler(CIMClient client, String handlerName)
    {
        try
        {
            CIMObjectPath handler = new CIMObjectPath(HANDLER_CLASSNAME);
            Enumeration e = client.enumerateInstances(handler);
            while (e.hasMoreElements())
            {
                CIMInstance inst = (CIMInstance) e.nextElement();
                CIMProperty propName = inst.getProperty("Name");

                String propValue = (String) propName.getValue().getValue();
                if (handlerName.equals(propValue))
                {
                    // We have the same handler
                    return inst.getObjectPath();
                }
            }
        }
        catch (Exception e)
        {
            // There is something wrong with the query
            TWGRas.error(4L, "CIMSubscription: Unable to find handler", e);
        }

        return null;
    }

    /**
     * Find the CIM_IndicationSubscription instance based on the filter name
     * and handler name.
     *
     * @param client connection with endpoint
     * @param filterName name of the filter
     * @param handlerName name of the handler
     * @return CIMObjectPath pointing to the instance of the subscription with
     *         the given filter and handler name. Return null otherwise.
     */
    protected CIMObjectPath findSubscription(CIMClient client, 
                                             String filterName,
                                             String handlerName)
    {
        try
        {
            CIMObjectPath subscription = 
                new CIMObjectPath(SUBSCRIPTION_CLASSNAME);

            Enumeration e = client.enumerateInstances(subscription);
            while (e.hasMoreElements())
            {
                CIMInstance inst = (CIMInstance) e.nextElement();

                // Compare the Filter and the Handler associations:
                CIMObjectPath filterPath = 
                    (CIMObjectPath) 
                    inst.getProperty("Filter").getValue().getValue();

                CIMObjectPath handlerPath = 
                    (CIMObjectPath) 
                    inst.getProperty("Handler").getValue().getValue();

                // Only the Name keys of the referenced filter and handler paths are compared, not
                // the full paths.
                String filter = 
                    (String) filterPath.getKey("Name").getValue().getValue();
                String handler =  
                    (String) handlerPath.getKey("Name").getValue().getValue();

                if (  filterName.equals(filter) &&
                      handlerName.equals(handler) )
                {
                    // We found the same subscription
                    return inst.getObjectPath();
                }
            }
        }
        catch (Exception e)
        {
            // There is something wrong with the query
            TWGRas.error(4L, "CIMSubscription: Unable to find subscription", e);
        }

        return null;
    }

    /**
     * See if it is safe to delete the given filter. This can only be done
     * if there are no subscription's that reference it.
     *
     * @param client connection with endpoint
     * @param filterName name of the filter
     * @return true if the filter can be deleted, otherwise false
     */ 
    protected boolean canDeleteFilter(CIMClient client, String filterName)
    {
        try
        {
            CIMObjectPath subscription = 
                new CIMObjectPath(SUBSCRIPTION_CLASSNAME);

            // Every subscription of this class is checked, whatever handler it uses, so the filter
            // stays while any subscription refers to it. A failed query returns true.
            Enumeration e = client.enumerateInstances(subscription);
            while (e.hasMoreElements())
            {
                CIMInstance inst = (CIMInstance) e.nextElement();

                CIMObjectPath filterPath = 
                    (CIMObjectPath)
                    inst.getProperty("Filter").getValue().getValue();

                String filter = 
                    (String) filterPath.getKey("Name").getValue().getValue();

                if (filterName.equals(filter))
                {
                    // We found a reference to the same filter
                    return false;
                }
            }
        }
        catch (Exception e)
        {
            // There is something wrong with the query
            //   Is safe to delete.
        }

        return true;
    }

    /**
     * See if it is safe to delete the given handler. This can only be done
     * if there are no subscription's that reference it.
     *
     * @param client connection with endpoint
     * @param handlerName name of the handler
     * @return true if the handler can be deleted, otherwise false
     */ 
    protected boolean canDeleteHandler(CIMClient client, String handlerName)
    {
        try
        {
            CIMObjectPath subscription = 
                new CIMObjectPath(SUBSCRIPTION_CLASSNAME);

            // A subscription that pairs this handler with a different filter also blocks deletion.
            Enumeration e = client.enumerateInstances(subscription);
            while (e.hasMoreElements())
            {
                CIMInstance inst = (CIMInstance) e.nextElement();
                CIMObjectPath handlerPath = 
                    (CIMObjectPath) 
                    inst.getProperty("Handler").getValue().getValue();

                String handler = 
                    (String) handlerPath.getKey("Name").getValue().getValue();

                if (handlerName.equals(handler))
                {
                    // We have the same handler as the one to be deleted
                    return false;
                }
            }
        }
        catch (Exception e)
        {
            // There is something wrong with the query
            //   Is safe to delete.
        }

        return true;
    }

    /**
     * Create a new filter(query language WQL) with the given filter from within
     * the given particular namespace of the client.
     *
     * @param client connection with endpoint
     * @param name name of the filter
     * @param query WQL query description
     * @return CIMObjectPath the new instance created
     * @throws CIMException if unable to create the instance from CIM
     */
    protected CIMObjectPath createFilter(CIMClient client, 
                                         String name, 
                                         String query) throws CIMException
    {
        CIMClass cimfilter = 
           client.getClass(new CIMObjectPath(FILTER_CLASSNAME));

        CIMInstance ci = cimfilter.newInstance();
        CIMDataType stringType = CIMDataType.getPredefinedType(8);

        // QueryLanguage is always "WQL", so the query passed in must be written in WQL.
        ci.setProperty("Name", 
                       new CIMValue(name, stringType));
        ci.setProperty("Query", 
                       new CIMValue(query, stringType));
        ci.setProperty("QueryLanguage", 
                       new CIMValue("WQL", stringType));

        return client.createInstance(new CIMObjectPath(), ci);
    }

    /**
     * Create a handler whose destination is the CIM listener on the local
     * host.
     *
     * @param client connection with endpoint
     * @param name name of the handler
     * @return CIMObjectPath the new instance created
     * @throws CIMException if unable to create the instance from CIM
     * @throws UnknownHostException if the local host address cannot be
     *         resolved
     */
    protected CIMObjectPath createHandler(CIMClient client, 
                                          String name) 
                throws CIMException, UnknownHostException
    {
        CIMClass cimhandler = 
            client.getClass(new CIMObjectPath(HANDLER_CLASSNAME));

        CIMInstance ci = cimhandler.newInstance();

        String addr = InetAddress.getLocalHost().getHostAddress();
        String destination =  
            "http://" + addr + ":" +
            CIMLISTENER_PORT + 
            DIRECTOR_END_CONSUMER;

        CIMDataType stringType = CIMDataType.getPredefinedType(8);

        // Populate the instance's properties:
        ci.setProperty("Name", 
                       new CIMValue(name, stringType));
        ci.setProperty("Destination", 
                       new CIMValue(destination, stringType));

        return client.createInstance(new CIMObjectPath(), ci);
    }

    /**
     * Create a new subscription for the recently created filter and handler.
     *
     * @param client connection with endpoint
     * @param filter path to the filter that is to be used
     * @param handler path to the handler that is to be used
     * @return CIMObjectPath the new instance created
     * @throws CIMException if unable to create the instance from CIM
     */
    protected CIMObjectPath createSubscription(CIMClient client, 
                       CIMObjectPath filter, 
                       CIMObjectPath handler) throws CIMException
    {
       CIMClass filterdelivery = 
           client.getClass(new CIMObjectPath(SUBSCRIPTION_CLASSNAME));

       CIMInstance subscription = filterdelivery.newInstance();
       CIMDataType refType = CIMDataType.getPredefinedType(14);

       // findSubscription, canDeleteFilter and canDeleteHandler later read the Name key from these
       // two references.
       subscription.setProperty("Filter", 
                                new CIMValue(filter, refType));
       subscription.setProperty("Handler", 
                                new CIMValue(handler, refType));

       return client.createInstance(new CIMObjectPath(), subscription);
    }

    /**
     * Delete the instance specified by the path input parameter.
     *
     * @param client connection with endpoint
     * @param path path to the instance that is to be deleted
     */
    protected void deleteInstance(CIMClient client, CIMObjectPath path)
    {
        try
        {
            // A null path means the lookup found nothing. It is skipped, so delete can pass lookup
            // results through unchecked.
            if (path != null)
            {
                client.deleteInstance(path);
            }
        }
        catch (CIMException e)
        {
            TWGRas.error(4L, "CIMSubscription: failed to delete: " + 
                         path, e);
        }
    }
}
