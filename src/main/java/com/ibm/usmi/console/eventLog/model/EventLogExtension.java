/*
 * Registers the three event log collections with the navigator model, builds the collection object
 * for each id, checks the user's permission and gives the event log collection a filter selection
 * parameter. getCollection returns null when the event log service is absent or the id is unknown.
 * For EVENT_LOG it picks the REST-based NextGenEventLogCollection or EventLogCollection, and
 * passes the request parameters on only when one of them names a target, source token or filter.
 * All three ids share one permission.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavParameter;
import com.ibm.usmi.console.navigator.model.INavValue;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter;
import com.ibm.usmi.console.navigator.model.NavParameter;
import com.ibm.usmi.console.navigator.model.NavValue;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.UsmcUtils;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.security.IPermission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * This class provides all the collections of Event Log.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class EventLogExtension extends NavModelExtensionAdapter {

    /**
     * These are the same ids that getCollection handles and isAuthorized accepts. Adding an id
     * here needs a matching branch in both methods.
     */
    private static final String[] COLLECTION_IDS = {
        EventLogConstants.EVENT_LOG,
        EventLogConstants.EVENT_LOG_FILTERS,
        EventLogConstants.EVENT_LOG_PROPERTIES
    };

    /**
     * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollectionIds()
     */
    public String[] getCollectionIds() {
        return COLLECTION_IDS;
    }

    /**
     * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#getCollection(java.lang.String,
     *      java.lang.String[])
     */
    public INavCollection getCollection(String collectionId, String[] parms) throws NavException {
        // If the event log does not exist, return null.
        if (UsmiService.EventLog == null) {
            // This check runs before the id is examined, so a missing event log service yields
            // null for all three collections, including the filter and preferences ones.
            Log.logger.severe("Event Log service is null; cannot retrieve the events!!");
            return null;
        }

        // Decides which implementation backs EVENT_LOG. The filter and preferences collections do
        // not depend on it.
        boolean isRest = UsmcUtils.isRest();
        if (collectionId.equals(EventLogConstants.EVENT_LOG)) {
            boolean filter_parm = false;
            // parms must not be null, since a null array throws NullPointerException here. For
            // example, {"sort=a", "sourceToken=t"} sets filter_parm, so the parameters are passed
            // on, while {"sort=a"} alone leads to the no-argument constructor and the parameters
            // are dropped.
            for (String parm: parms) {
                // "FILTER_ID" has no '=', so any parameter starting with that text counts,
                // including "FILTER_IDX".
                if (parm.startsWith(EventLogConstants.PROPTARGET) || parm.startsWith("sourceToken=") ||
                    parm.startsWith("FILTER_ID")) {
                    filter_parm = true;
                    break;
                }
            }
            if (filter_parm) {
                return isRest?new NextGenEventLogCollection(parms):
                              new EventLogCollection(parms);
            } else {
                return isRest?new NextGenEventLogCollection():
                              new EventLogCollection();
            }
            
        } else if (collectionId.equals(EventLogConstants.EVENT_LOG_FILTERS)) {
            // The filter and preferences collections are built without the request parameters.
            return new EventLogFilterCollection();
            
        } else if (collectionId.equals(EventLogConstants.EVENT_LOG_PROPERTIES)) {
            return new EventLogPreferencesCollection();
        }
        
        // Unknown ids fall through to null rather than an exception.
        return null;
    }
    
    /**
     * Determines whether the specified user is allowed access to
     * the specified collection.
     *
     * @param userid ID of the user that may need access.
     * @param collectionId collection being requested.
     *
     * @see com.ibm.usmi.console.navigator.model.NavModelExtensionAdapter#isAuthorized(String, String)
     */
    public boolean isAuthorized(String userid, String collectionId) {
        // Any other id is refused without consulting the authorization service.
        if (collectionId.equals(EventLogConstants.EVENT_LOG)
                || collectionId.equals(EventLogConstants.EVENT_LOG_FILTERS)
                || collectionId.equals(EventLogConstants.EVENT_LOG_PROPERTIES)) {
            IPermission taskPermission = UsmiService.Authorization.getPermission(EventLogConstants.EVENT_LOG_PERMISSION_ID);
            return UsmiService.Authorization.checkPermission(userid, taskPermission);
        }
        return false;
    }
    
    //	 add the filter drop down menu to the collection parm area  
    public List<INavParameter> getCollectionParameters(String datasourceId,
            String collectionId) {
    	// The result is never null. Collections other than EVENT_LOG get an empty list.
    	List<INavParameter> myparms = new ArrayList<INavParameter>(1);
    	if (collectionId.equals(EventLogConstants.EVENT_LOG)) {
			List<IEventFilter> filterList = UsmiService.EventFilter.getFilters();
			// Holds one value per filter, pairing the filter's name with its numeric key converted
			// to a string.
			List<INavValue> realfilterparms = new ArrayList<INavValue>(filterList.size());
			Iterator<IEventFilter> icount = filterList.iterator();
			while (icount.hasNext()) {
				IEventFilter filter = icount.next();
				realfilterparms.add(new NavValue(filter.getName(),
						String.valueOf(filter.getKey())));
			}
			// Named FILTER_ID, the same prefix getCollection looks for among its parameters.
			INavParameter filterparm = new NavParameter("FILTER_ID",
					realfilterparms, true, getClass().getClassLoader(),
					EventLogConstants.RESOURCE_BUNDLE, "labelId", "descriptionId");
			myparms.add(filterparm);
			
			// The level check avoids building the list's string form when FINE logging is off.
			if (Log.logger.isLoggable(Level.FINE)) {
			    Log.logger.fine("Event Log filters gathered from collectoin parameters: " + realfilterparms);
			}
		}
    	return myparms;
    }

}
