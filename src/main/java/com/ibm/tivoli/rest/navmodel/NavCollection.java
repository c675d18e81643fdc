/*
 * Wraps one navigator model collection for REST requests and keeps one wrapper per key in a static
 * cache, alongside a static table of per-key locks. The static getCollection, putCollection and
 * deleteCollection methods build a key from the session, provider, datasource, dataset and
 * pass-through parameters, take the key lock, and then reuse, rebuild or drop the cached wrapper.
 * getCollection and putCollection return the wrapper with its key lock still held, and
 * getCollection also locks the wrapped collection, so callers release through unlock. Each
 * instance forwards reads and edits to the wrapped INavCollection while keeping lazily built
 * filters, property caches and style, status and column maps for nodes, links and relationships.
 * Change events from the collection invalidate those caches and, when initialize acquired an event
 * router, are serialized and sent on; destroy tears all of this down and removes the cache entry.
 */
package com.ibm.tivoli.rest.navmodel;

import com.ibm.icu.util.StringTokenizer;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.ISessionListener;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.rest.RestProvidersURI;
import com.ibm.tivoli.rest.RestStringFetcher;
import com.ibm.tivoli.rest.RestURI;
import com.ibm.tivoli.rest.encryption.EncryptionFactory;
import com.ibm.tivoli.rest.encryption.EncryptionIfc;
import com.ibm.tivoli.rest.event.EventRouterException;
import com.ibm.tivoli.rest.event.EventRouterFactory;
import com.ibm.tivoli.rest.event.IEventRouter;
import com.ibm.tivoli.rest.wrapper.NavCollectionEventWrapper;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionAttributes;
import com.ibm.usmi.console.navigator.model.INavCollectionEventListener;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavCollectionSelectionRange;
import com.ibm.usmi.console.navigator.model.INavIdentifier;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavLinkStyle;
import com.ibm.usmi.console.navigator.model.INavModel;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCMSParameters;
import com.ibm.usmi.console.navigator.model.NavCollectionEvent;
import com.ibm.usmi.console.navigator.model.NavCollectionSelection;
import com.ibm.usmi.console.navigator.model.NavCollectionSelectionRange;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavModelRegistry;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.console.navigator.model.NavRelationship;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.UriInfo;

/**
 * Caching adapter between the REST layer and an INavCollection. It listens to the collection's
 * change events and to session notifications, and is registered in the shared cache under m_key.
 * Instances are only created through the private constructors, which are reached from
 * getCollection, putCollection and navigate. Nearly every instance method dereferences
 * m_collection without a check, so a wrapper must not be used after destroy has nulled it.
 */
@Copyright("\n" +
           "\n" +
           "Licensed Materials - Property of IBM\n" +
           "\n" +
           "(C) Copyright IBM Corp. 2009, 2014 All Rights Reserved.\n" +
           "\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n" +
           "\n" +
           "\n")
public class NavCollection implements INavCollectionCache, INavCollectionEventListener, ISessionListener
{
    protected static final String C = "(c) Copyright International Business Machines Corporation 2007, 2009";

    /**
     * Keys of the "key=value" pass-through parameters, each compared with the trimmed text before
     * the first '='. navigate carries only PAGE_ID and TIMEZONE over to the new collection, and
     * getKey leaves DEPTH and EXCLUDE_PARMS out of the cache key.
     */
    public static final String PAGE_ID = "pageId";
    public static final String TIMEZONE = "tz";
    public static final String DEPTH = "depth";
    /**
     * The constructor removes this entry from the parameters handed to the model and applies its
     * value to m_eventsEnabled and to the collection attribute of the same name instead.
     */
    public static final String EVENTS_ENABLED = "eventsEnabled";
    /**
     * Column selection words understood by getColumns and setTemporaryColumns. CURRENT maps to
     * column mode 0 and DEFAULT to mode 2, while the literal "all" maps to mode 1.
     */
    public static final String CURRENT = "current";
    public static final String DEFAULT = "default";
    public static final String EXCLUDE_PARMS = "excludeParams";

    /**
     * Shared wrapper cache keyed by getKey output. Only wrappers whose collection has caching
     * enabled are put here, in initialize. destroy removes the entry for its own key, whichever
     * object that entry currently holds. The synchronized wrapper only guards single calls;
     * compound updates rely on the per-key locks.
     */
    private static Map<String, NavCollection> s_cache = Collections.synchronizedMap(new HashMap<String, NavCollection>());
    /**
     * One NavCollectionLock per cache key. lockKey creates entries on demand inside a synchronized
     * block on this map. Entries are removed by unlockKey with removeLock true, by destroy(true),
     * or on the error paths of getCollection and putCollection.
     */
    private static Map<String, NavCollectionLock> s_locks = Collections.synchronizedMap(new HashMap<String, NavCollectionLock>());

    /**
     * User taken from the thread context when the wrapper is built. It is used for authorization,
     * event router acquisition and log text.
     */
    private final String m_user;
    /**
     * Not final because getCollection compares it with the current request locale and overwrites
     * it when the two differ.
     */
    private Locale m_locale;
    /**
     * Cache key this wrapper was built for. It serves as the s_cache and s_locks key, and
     * initialize also stores it on the wrapped collection through setKey.
     */
    private final String m_key;
    private final String m_sessionId;
    private final String m_providerId;
    /**
     * Optional responseProviderId query parameter. When it is absent, getResponseProviderId falls
     * back to m_providerId for messages and logs.
     */
    private final String m_responseProviderId;
    private final String m_datasourceId;
    private final String m_datasetId;
    /**
     * Identifier reported by the wrapped collection, set in initialize. It can differ from
     * m_datasetId, which comes from the request in the first and third constructors.
     */
    private String m_collectionId;
    /**
     * Event id given by the caller, or m_collectionId when none is given. getCollection hands it
     * to the replacement wrapper when it rebuilds a cached collection.
     */
    private String m_eventId;
    /**
     * Pass-through "key=value" entries with any eventsEnabled entry removed. navigate reads pageId
     * and tz from them.
     */
    private String[] m_parms;

    /**
     * Formatting flags and API version read from the request. collectionChanged passes them to the
     * event wrapper that serializes outgoing events, and the child wrappers made by navigate
     * inherit them.
     */
    private final boolean m_pretty;
    private final boolean m_optimize;
    private final double m_version;
    /**
     * Column selection that setTemporaryColumns last applied. It starts as "current" and lets
     * repeated calls with the same selection skip all column work.
     */
    private String m_properties;
    private final HttpHeaders m_httpHeaders;
    /**
     * Set at the start of destroy so that a second call, or a re-entrant one, does nothing.
     */
    private boolean m_destroyed;
    /**
     * True when the request carried a remoteSessionId. Only the first constructor sets it; the
     * other two leave it false.
     */
    private boolean m_remote;
    /**
     * Created on first need in a constructor to decrypt the var1 and var2 query values.
     */
    private EncryptionIfc encryption;
    /**
     * Defaults to true and is only changed by an eventsEnabled entry in the parameters. When it is
     * false, initialize acquires no event router and adds no listener, and getNodeFilter marks the
     * filter stale on every call.
     */
    private boolean m_eventsEnabled=true;

    /**
     * Wrapped collection, assigned in initialize and set to null by destroy or by a failed
     * initialize.
     */
    private INavCollection m_collection;
    /**
     * Tasks and navigation hints keyed as prefix_id, where the prefix is "menu", "toolbar" or
     * "breadcrumb". The getters fill it, and getTaskOrNavigationHint reads it. Sub-items are
     * stored flat under the same prefix.
     */
    private final Map<String, Object> m_taskCache;
    /**
     * Router that outgoing events are sent through. It stays null when events are off, when
     * caching is disabled or when no EventRouterFactory exists, and destroy releases it.
     */
    private IEventRouter m_eventRouter;

    /**
     * Node-side caches. The filter is built lazily, and the property cache is created on the first
     * getNodeProperty call. Styles are keyed by node type, status values by "id_value", and
     * columns by column id. Event handlers mark these stale or clear them.
     */
    private NavNodeFilter m_nodeFilter;
    private NavNodePropertyCache m_nodePropCache;
    private Map<String, INavNodeStyle> m_nodeStyles;
    private Map<String, INavStatus> m_nodeStatus;
    private Map<String, INavTableColumnDescriptor> m_nodeCols;

    /**
     * Link-side caches, laid out like the node ones. Link add, remove and change events also
     * invalidate the relationship side.
     */
    private NavLinkFilter m_linkFilter;
    private NavLinkPropertyCache m_linkPropCache;
    private Map<String, INavLinkStyle> m_linkStyles;
    private Map<String, INavStatus> m_linkStatus;
    private Map<String, INavTableColumnDescriptor> m_linkCols;
    

    /**
     * Relationship-side caches. Relationship styles are INavLinkStyle objects keyed by their link
     * type.
     */
    private NavRelationshipFilter m_relationshipFilter;
    private NavRelationshipPropertyCache m_relationshipPropCache;
    private Map<String, INavLinkStyle> m_relationshipStyles;
    private Map<String, INavStatus> m_relationshipStatus;
    private Map<String, INavTableColumnDescriptor> m_relationshipCols;

    /**
     * Set from the collection's disableCache attribute in checkCacheDisabled. When it is true, no
     * event router or listener is set up, the wrapper is not put into s_cache, and all three
     * property caches are bypassed.
     */
    public boolean m_disableCache;
    /**
     * Per-kind switches read from the disableNodeCache, disableLinkCache and
     * disableRelationshipCache attributes. Each only bypasses the matching property cache.
     */
    private boolean m_disableNodeCache;
    private boolean m_disableLinkCache;
    private boolean m_disableRelationshipCache;

    /**
     * Builds a wrapper for a fresh request. It reads formatting and event settings from the query,
     * checks the provider, datasource and authorization, removes eventsEnabled from the
     * parameters, asks the model for the collection, and then runs initialize. Any failed check
     * throws a NavException carrying a localized message, before any cache state is touched.
     */
    private NavCollection(HttpHeaders httpHeaders,
                          UriInfo uriInfo,
                          String providerId,
                          String datasourceId,
                          String datasetId,
                          String eventId,
                          String key,
                          boolean remote,
                          String[] parms,
                          String sessionId,
                          double version) throws NavException
    {
        final String methodName = "NavCollection";
        m_user = ThreadContextService.getCurrent().getUser();
        m_locale = ThreadContextService.getLocale();
        m_key = key;
        m_remote=remote;
        m_parms = parms;
        m_sessionId = sessionId;
        m_providerId = providerId;
        // getParm joins repeated query values with commas. For example,
        // responseProviderId=a&responseProviderId=b yields "a,b".
        m_responseProviderId = getParm("responseProviderId", uriInfo);
        m_datasourceId = datasourceId;
        m_datasetId = datasetId;
        m_version = version;
        m_taskCache = new HashMap<String, Object>();
        m_properties = "current";
        m_httpHeaders = httpHeaders;
        final String prettyValue = getParm("pretty", uriInfo);
        final String optimizeValue = getParm("optimize", uriInfo);
        // Only a single value equal to "true", ignoring case, enables a flag. A repeated parameter
        // such as pretty=true&pretty=true joins to "true,true" and counts as false.
        m_pretty = prettyValue != null && prettyValue.equalsIgnoreCase("true");
        m_optimize = optimizeValue != null && optimizeValue.equalsIgnoreCase("true");
        String eventAutoDetect = getParm("autoDetect", uriInfo);
        String eventBroker = getParm("eventBroker", uriInfo);
        
        
        
        if (eventAutoDetect != null && eventAutoDetect.equals("true"))
        {
        	final Object restURL = ThreadContextService.getCurrent().getAttribute("REST_URL");
        	if (restURL != null) {
        		try {
        			URL url = new URL(restURL.toString());
        			String host = url.getHost();
        			
        			EventRouterFactory eventRouterFactory = EventRouterFactory.getInstance();
        			if (eventRouterFactory != null)
        			{
        				String[] strArr = eventBroker.split(":");
        				int port = Integer.parseInt(strArr[strArr.length-1]);
        				eventBroker = eventRouterFactory.getBrokerURI(host, port);
        			}
        			

        		}
        		catch (Exception e) {
        			// keep the broker given in the request
        		}
        	}
        	
        }

        // var1 and var2 carry the event user and password in encrypted form. They are decrypted
        // only when both are present. A decryption failure is logged, and the values are then used
        // as they were given.
        String eventUser = getParm("var1", uriInfo);
        String eventPassword = getParm("var2", uriInfo);
        String eventDestination = getParm("eventDestination", uriInfo);

        if (eventUser != null && eventPassword != null) {
            try
            {
                if (encryption == null) {
                	encryption = EncryptionFactory.getInstance(IEventRouter.class.getName());
                }
                eventUser = encryption.decrypt(eventUser);
                eventPassword = encryption.decrypt(eventPassword);
            }
            catch (Exception e)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    Log.logger.logp(Level.SEVERE, NavCollection.class.getName(), methodName, "unexpected exception:", e);
                }
            }
        }

        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE,
                            getClass().getName(),
                            "NavCollection",
                            "***** requesting providerId="+m_providerId +
                                " datasourceId="+m_datasourceId +
                                               " datasetId="+m_datasetId +
                                               " responseProviderId="+getResponseProviderId() +
                                           " user="+m_user);
        }

        // The provider id must name a registered model; otherwise PROVIDER_ID_ERROR is thrown,
        // quoting the response provider id.
        final INavModel navModel = NavModelRegistry.getInstance().getNavModel(m_providerId);
        if (navModel == null)
        {
            final Object[] args = {getResponseProviderId()};
            final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PROVIDER_ID_ERROR", args);
            throw new NavException(msg);
        }

        // A datasource id is checked only when one is given. It must equal the id of one of the
        // model's datasource identifiers, so a null or empty identifier list rejects every
        // datasource id.
        if (m_datasourceId != null )
        {
            boolean valid = false;
            final List<INavIdentifier> datasourceIds = navModel.getDatasourceIdentifiers();
            if (datasourceIds != null && datasourceIds.isEmpty() == false)
            {
                for (INavIdentifier ds : datasourceIds)
                {
                    if (ds.getId().equals(m_datasourceId))
                    {
                        valid = true;
                        break;
                    }
                }
            }
            if (valid == false)
            {
                final Object[] args = {getResponseProviderId(), m_datasourceId};
                final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("DATASOURCE_ID_ERROR", args);
                throw new NavException(msg);
            }
        }

        // The authorization check runs even when the datasource id is null, and it passes the
        // values exactly as received.
        if (navModel.isAuthorized(m_user, m_datasourceId, m_datasetId) == false)
        {
            final Object[] args = {m_user, getResponseProviderId(), m_datasourceId, m_datasetId};
            final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("DATASET_UNAUTHORIZED_ERROR", args);
            throw new NavException(msg);
        }

        // The start time is recorded only at FINEST, and it feeds the elapsed-seconds log line.
        // The same pattern runs through most methods below.
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }
        
        // Splits off eventsEnabled. For example, ["pageId=3", "eventsEnabled=false"] leaves
        // m_parms as ["pageId=3"] and eventsEnabledS as "false". m_parms is replaced only when an
        // entry was removed, so otherwise the caller's array is kept. Every entry must contain
        // '=', because substring(0, -1) throws.
        List<String> tempParmsList = new ArrayList<String>();
        String eventsEnabledS = null;
        if(parms != null && parms.length > 0){
        
	        for (String parm : parms ){
	        	int eq = parm.indexOf("=");
	        	String parmKey = parm.substring(0, eq).trim();
	        	
	        	if(! parmKey.equals(EVENTS_ENABLED))
	        		tempParmsList.add(parm);
	        	
	        	else if (parmKey.equals(EVENTS_ENABLED))
	        		eventsEnabledS = parm.substring(eq + 1).trim();
	        }
	        
	        if(tempParmsList.toArray().length < parms.length)
	        {
	        	m_parms = new String[tempParmsList.toArray().length];
	        	System.arraycopy(tempParmsList.toArray(), 0, m_parms, 0, tempParmsList.toArray().length);
	        }
        
	        tempParmsList = null;
        }
        // eventsEnabled is taken out of the parms handed to the model and applied to the collection afterwards
        if(eventsEnabledS != null)
        	m_eventsEnabled = Boolean.parseBoolean(eventsEnabledS);
        
        // The model receives the parameters without eventsEnabled. The cache key, however, was
        // built by the caller from the full array.
        final INavCollection collection = navModel.getCollection(m_datasourceId, m_datasetId,  m_parms);
        
        // Copies the requested flag onto the collection before initialize runs, so the
        // collection's own view of events matches the request.
        if(collection != null && m_parms != null && m_parms.length > 0 && eventsEnabledS != null)
        	collection.setAttribute(EVENTS_ENABLED,Boolean.parseBoolean(eventsEnabledS));
        if (collection != null)
        {
            if (Log.logger.isLoggable(Level.FINEST))
            {
                final long millis = System.currentTimeMillis() - before;
                Log.logger.logp(Level.FINEST,
                                getClass().getName(),
                                methodName,
                                "##### constructor for collection="+collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
            }

            // initialize sets m_disableCache, so the check that forces the attribute to false can
            // only follow it. Both disabled caching and an explicit eventsEnabled=false end with
            // the attribute false.
            initialize(collection, eventId, eventBroker, eventUser, eventPassword, eventDestination);
            if(m_disableCache==true || m_eventsEnabled==false)
            {
            	collection.setAttribute(EVENTS_ENABLED,false);
            }
            
        }
        else
        {
            // A model that returns no collection for the dataset yields DATASET_ID_ERROR.
            final Object[] args = {getResponseProviderId(), datasourceId, datasetId};
            final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("DATASET_ID_ERROR", args);
            throw new NavException(msg);
        }
    }

    /**
     * Builds the wrapper for a collection reached through navigate. The session, provider,
     * datasource, formatting flags and headers come from the parent, and the dataset id is the new
     * collection's id. The event id is that same collection id. The parent's broker and
     * destination are reused without credentials, so when the parent has no router the null broker
     * sends initialize down the local-router path. m_remote stays false and m_eventsEnabled stays
     * true.
     */
    private NavCollection(NavCollection parent,
                          INavCollection collection,
                          String key,
                          String[] parms,
                          double version) throws NavException
    {
        m_user = ThreadContextService.getCurrent().getUser();
        m_locale = ThreadContextService.getLocale();
        m_key = key;
        m_parms = parms;
        m_sessionId = parent.getSessionId();
        m_providerId = parent.getProviderId();
        m_responseProviderId = parent.getResponseProviderId();
        m_datasourceId = parent.getDatasourceId();
        m_datasetId = collection.getCollectionId();
        m_pretty = parent.m_pretty;
        m_optimize = parent.m_optimize;
        m_version = version;
        m_taskCache = new HashMap<String, Object>();
        m_properties = "current";
        m_httpHeaders = parent.m_httpHeaders;

        initialize(collection,
                   collection.getCollectionId(),
                   parent.getEventBroker(),
                   null,
                   null,
                   parent.getEventDestination());
    }
    
    
    
    /**
     * Builds the wrapper for a caller-supplied collection, on behalf of putCollection. Unlike the
     * first constructor, it does no provider, datasource or authorization check and no broker
     * auto-detection. It passes a null event id, so initialize uses the collection id as the event
     * id.
     */
    private NavCollection(HttpHeaders httpHeaders,
                          UriInfo uriInfo,
                          INavCollection collection,
                          String providerId,
                          String datasourceId,
                          String datasetId,
                          String key,
                          String[] parms,
                          String sessionId,
                          double version) throws NavException
    {
        final String methodName = "NavCollection";
        m_user = ThreadContextService.getCurrent().getUser();
        m_locale = ThreadContextService.getLocale();
        m_key = key;
        m_parms = parms;
        m_sessionId = sessionId;
        m_providerId = providerId;
        m_responseProviderId = getParm("responseProviderId", uriInfo);
        m_datasourceId = datasourceId;
        m_datasetId = datasetId;
        m_version = version;
        m_taskCache = new HashMap<String, Object>();
        m_properties = "current";
        m_httpHeaders = httpHeaders;
        final String prettyValue = getParm("pretty", uriInfo);
        final String optimizeValue = getParm("optimize", uriInfo);
        m_pretty = prettyValue != null && prettyValue.equalsIgnoreCase("true");
        m_optimize = optimizeValue != null && optimizeValue.equalsIgnoreCase("true");
        String eventBroker = getParm("eventBroker", uriInfo);
       
        String eventUser = getParm("var1", uriInfo);
        String eventPassword = getParm("var2", uriInfo);
        String eventDestination = getParm("eventDestination", uriInfo);

        if (eventUser != null && eventPassword != null) {
            try
            {
            	if (encryption == null) {
                	encryption = EncryptionFactory.getInstance(IEventRouter.class.getName());
                }
                eventUser = encryption.decrypt(eventUser);
                eventPassword = encryption.decrypt(eventPassword);
            }
            catch (Exception e)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    Log.logger.logp(Level.SEVERE, NavCollection.class.getName(), methodName, "unexpected exception:", e);
                }
            }
        }
        
        initialize(collection,
                   null,
                   eventBroker,
                   eventUser,
                   eventPassword,
                   eventDestination);
    }


    public String getSessionId()
    {
        return m_sessionId;
    }

    @Override
    public String getProviderId()
    {
        return m_providerId;
    }

    /**
     * Provider id used in error messages and logs: the responseProviderId query value when it was
     * given, otherwise the real provider id.
     */
    @Override
    public String getResponseProviderId()
    {
        return m_responseProviderId != null ? m_responseProviderId : m_providerId;
    }

    @Override
    public String getDatasourceId()
    {
        return m_datasourceId;
    }

    @Override
    public String getDatasetId()
    {
        return m_datasetId;
    }

    public String[] getParms()
    {
        return m_parms;
    }

    public String getUser()
    {
        return m_user;
    }

    @Override
    public boolean collectionEventsEnabled() {
        return m_collection.collectionEventsEnabled();
    }

    public boolean isStale() {
        return m_collection.isStale();
    }

    @Override
    public String getEventId()
    {
        return m_eventId;
    }

    /**
     * Null whenever no router was acquired. navigate hands this value to the child wrapper.
     */
    public String getEventBroker()
    {
        return m_eventRouter != null ? m_eventRouter.getBroker() : null;
    }

    @Override
    public String getEventDestination()
    {
        return m_eventRouter != null ? m_eventRouter.getDestination() : null;
    }

    /**
     * Tears the wrapper down once. It removes the cache entry (and the key lock when removeLock is
     * true), drops the session listener, detaches from and destroys the wrapped collection, clears
     * the filters and caches, and releases the event router. Because the s_cache removal is by
     * key, any caller replacing an entry must destroy the old wrapper before the new one registers
     * under the same key. getCollection, putCollection and deleteCollection pass false because
     * they manage the lock themselves.
     */
    public void destroy(boolean removeLock) throws NavException
    {
        final String methodName = "destroy";
        if (m_destroyed == false)
        {
        	
            long before = 0;
            if (Log.logger.isLoggable(Level.FINEST))
            {
                before = System.currentTimeMillis();
            }

            // Setting the flag before any teardown step makes a re-entrant call, for example
            // through a session notification, return at once.
            m_destroyed = true;
            
            final String label = (m_collection != null) ? m_collection.getLabel() : "";
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                methodName,
                                "***** destroying collection="+label+
                                               " for user="+m_user +
                                               " cache size="+s_cache.size());
            }

            s_cache.remove(m_key);
            if(removeLock)
            	s_locks.remove(m_key);
            // Session listener removal happens only when a thread context exists, so destroy still
            // runs its other steps without one.
            final IThreadContext ctxt = ThreadContextService.getCurrent();
            if (ctxt != null)
            {
                ctxt.getSession().removeSessionListener(this);
            }

            if (m_collection != null)
            {
                // The listener is detached before the collection is destroyed, so no change event
                // reaches a half-cleared wrapper.
                m_collection.removeCollectionListener(this);
                m_collection.destroy();
                m_collection = null;
            }

            // Filters are dropped and the maps are cleared before being nulled. Later lazy getters
            // therefore rebuild them from scratch, although nearly every getter still needs
            // m_collection, which is now null.
            m_nodeFilter = null;
            if (m_nodePropCache != null)
            {
                m_nodePropCache.clear();
                m_nodePropCache = null;
            }
            if (m_nodeStyles != null)
            {
                m_nodeStyles.clear();
                m_nodeStyles = null;
            }
            if (m_nodeStatus != null)
            {
                m_nodeStatus.clear();
                m_nodeStatus = null;
            }

            m_linkFilter = null;
            if (m_linkPropCache != null)
            {
                m_linkPropCache.clear();
                m_linkPropCache = null;
            }
            if (m_linkStyles != null)
            {
                m_linkStyles.clear();
                m_linkStyles = null;
            }
            if (m_linkStatus != null)
            {
                m_linkStatus.clear();
                m_linkStatus = null;
            }

            m_relationshipFilter = null;
            if (m_relationshipPropCache != null)
            {
                m_relationshipPropCache.clear();
                m_relationshipPropCache = null;
            }
            if (m_relationshipStyles != null)
            {
                m_relationshipStyles.clear();
                m_relationshipStyles = null;
            }
            if (m_relationshipStatus != null)
            {
                m_relationshipStatus.clear();
                m_relationshipStatus = null;
            }

            
            
            // The router goes back to the factory, which handed it out in initialize, and is only
            // released when a factory instance exists.
            if (m_eventRouter != null)
            {
                final EventRouterFactory eventRouterFactory = EventRouterFactory.getInstance();
                if (eventRouterFactory != null)
                {
                    eventRouterFactory.releaseEventRouter(m_eventRouter);
                }
                m_eventRouter = null;
            }

            if (Log.logger.isLoggable(Level.FINEST))
            {
                final long millis = System.currentTimeMillis() - before;
                Log.logger.logp(Level.FINEST,
                                getClass().getName(),
                                methodName,
                                "##### "+methodName+"  collection="+label +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000) +
                                                            " cache size="+s_cache.size());
            }
        }
    }

    /**
     * Takes the static key lock first and the collection lock second; unlock releases them in the
     * reverse order. getCollection returns with both already held, so a caller holding such a
     * wrapper only needs unlock.
     */
    public void lock()
    {
    	lockKey(m_key);
        m_collection.lock();
    }

    /**
     * unlockKey with false keeps the lock object in s_locks, so later lockKey calls for the same
     * key reuse it.
     */
    public void unlock()
    {
        m_collection.unlock();
        unlockKey(m_key, false);
    }

    /**
     * Opens the collection that a navigation hint leads to and wraps it in a new NavCollection.
     * The origin nodes are the selection's node context for "menu:navigation", the breadcrumb
     * nodes for "breadcrumb:navigation", and null for any other category. The new wrapper is built
     * without taking a key lock, and its constructor registers it in s_cache when caching is
     * enabled.
     */
    public NavCollection navigate(INavCollectionSelection selection,
                                  INavigationHint hint,
                                  String hintCategory) throws NavException
    {
        final String methodName = "navigate";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        List<INavNode> originNodes = null;
        if (hintCategory.equals("menu:navigation"))
        {
            originNodes = selection.getNodeContext();
        }
        else if (hintCategory.equals("breadcrumb:navigation"))
        {
            originNodes = m_collection.getBreadCrumbNodes();
        }
        
    
        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE,
                            getClass().getName(),
                            "NavCollection",
                            "***** navigating to providerId="+m_providerId +
                                               " datasetId="+m_datasetId +
                                               " hintId="+hint.getId() +
                                               " hintCategory="+hintCategory +
                                               " responseProviderId="+getResponseProviderId() +
                                               " user="+m_user);
        }

        // save the pageId parm and tz parm from the original collection if it is set
        List<String> parmsList = new ArrayList<String>();
        String[] parms = null;
        // Only pageId and tz survive into the new collection. For example, ["pageId=3", "tz=UTC",
        // "depth=2"] becomes ["pageId=3", "tz=UTC"], while a list with neither yields null
        // parameters.
        if (m_parms != null && m_parms.length > 0)
        {
            for (String parm : m_parms)
            {
                final String key = parm.substring(0, parm.indexOf("=")).trim();
                if (key.equals(PAGE_ID))
                {
                    parmsList.add(parm);
                }
                else
                if (key.equals(TIMEZONE))
                {
                    parmsList.add(parm);
                }
            }

            if (parmsList.isEmpty() == false)
            {
                parms = parmsList.toArray(new String[parmsList.size()]);
            }
        }
        
     

        final INavCollection collection = m_collection.getCollection(originNodes, hint);
        // The key uses the new collection's id in the dataset position and only the carried
        // parameters, so it matches what getCollection would build for that dataset with the same
        // pageId and tz.
        final String key = getKey(m_sessionId, m_providerId, m_datasourceId, collection.getCollectionId(), parms);
        final NavCollection newCollection = new NavCollection(this, collection, key, parms, m_version);

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+" to collection="+newCollection.getLabel() +
                                                                 " for user="+m_user +
                                                                 " took sec="+(((float)millis) / 1000));
        }

        return newCollection;
    }

    /**
     * Builds the node filter on first use. With events off, initialize registered no listener, so
     * no handler would ever mark the filter stale. Marking it stale on each access makes it
     * rebuild from the current collection instead.
     */
    private NavNodeFilter getNodeFilter() throws NavException
    {
        if (m_nodeFilter == null)
        {
            m_nodeFilter = new NavNodeFilter(this);
        }
        if(!m_eventsEnabled)
        	m_nodeFilter.setStale(true);
        return m_nodeFilter;
    }

    /**
     * Built on first use and reused; only the link event handlers mark it stale.
     */
    private NavLinkFilter getLinkFilter()
    {
        if (m_linkFilter == null)
        {
            m_linkFilter = new NavLinkFilter(this);
        }
        return m_linkFilter;
    }

    /**
     * Built on first use and reused; link events and relationship property events mark it stale.
     */
    private NavRelationshipFilter getRelationshipFilter()
    {
        if (m_relationshipFilter == null)
        {
            m_relationshipFilter = new NavRelationshipFilter(this);
        }
        return m_relationshipFilter;
    }

    @Override
    public INavCollection getCollection()
    {
        return m_collection;
    }

    @Override
    public String getCollectionId()
    {
        return m_collectionId;
    }

    @Override
    public String getType()
    {
        return m_collection.getType();
    }

    @Override
    public int getCollectionType()
    {
        return m_collection.getCollectionType();
    }

    @Override
    public String getViewType()
    {
        return m_collection.getViewType();
    }

    @Override
    public String getLabel()
    {
        return m_collection.getLabel();
    }

    @Override
    public INavigationHint getNavigationHint()
    {
        return m_collection.getNavigationHint();
    }

    @Override
    public INavCollectionAttributes getAttributes()
    {
        return m_collection.getAttributes();
    }

    @Override
    public List<INavStatus> getStatusValues() throws NavException
    {
        return m_collection.getStatusValues();
    }

    /**
     * Fetches status values for "item" (or a null type), "link" or "relationship", and returns
     * null for any other type. The matching map is created on first use with the result size as
     * capacity, but it is refilled only when allPossible is true. Its keys are status id, an
     * underscore and the value.
     */
    @Override
    public List<INavStatus> getStatusValues(String type, boolean allPossible)
    {
        final String methodName = "getStatusValues";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        List<INavStatus> statusValues = null;

        Map<String, INavStatus> statusMap = null;
        if (type == null || type.equals("item"))
        {
            statusValues = m_collection.getAllNodeStatusValues(allPossible);
            if (m_nodeStatus == null)
            {
                m_nodeStatus = new HashMap<String, INavStatus>(statusValues != null ? statusValues.size() : 0);
            }
            statusMap = m_nodeStatus;
        }
        else
        if (type.equals("link"))
        {
            statusValues = m_collection.getAllLinkStatusValues(allPossible);
            if (m_linkStatus == null)
            {
                m_linkStatus = new HashMap<String, INavStatus>(statusValues != null ? statusValues.size() : 0);
            }
            statusMap = m_linkStatus;
        }
        else
        if (type.equals("relationship"))
        {
            statusValues = m_collection.getAllRelationshipStatusValues(allPossible);
            if (m_relationshipStatus == null)
            {
                m_relationshipStatus = new HashMap<String, INavStatus>(statusValues != null ? statusValues.size() : 0);
            }
            statusMap = m_relationshipStatus;
        }

        // Refilling the map clears it first, so values no longer returned disappear. Duplicate id
        // and value pairs keep the last status.
        if (allPossible)
        {
            if (statusMap != null)
            {
                statusMap.clear();
                if (statusValues != null && statusValues.isEmpty() == false)
                {
                    for (INavStatus status : statusValues)
                    {
                        statusMap.put(status.getId()+"_"+status.getValue(), status);
                    }
                }
            }
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return statusValues;
    }

    /**
     * Resolves one status through the maps filled by getStatusValues, loading a map only when it
     * was never created. For example, id "sev" with value 3 looks up "sev_3". The type must be
     * non-null, and an unknown type returns null.
     */
    @Override
    public INavStatus getStatusValue(String type, String id, int value)
    {
        INavStatus status = null;
        
        if (type.equals("item"))
        {
            if (m_nodeStatus == null)
            {
                getStatusValues(type, true);
            }
            status = m_nodeStatus.get(id+"_"+value);
        }
        else
        if (type.equals("link"))
        {
            if (m_linkStatus == null)
            {
                getStatusValues(type, true);
            }
            status = m_linkStatus.get(id+"_"+value);
        }
        else
        if (type.equals("relationship"))
        {
            if (m_relationshipStatus == null)
            {
                getStatusValues(type, true);
            }
            status = m_relationshipStatus.get(id+"_"+value);
        }

        return status;
    }

    /**
     * Delegates to the wrapped collection; hasTargetRelationships uses the same check to answer
     * false for origin nodes.
     */
    @Override
    public boolean isOriginNode(INavNode node)
    {
        return m_collection.isOriginNode(node);
    }

    @Override
    public int getNodeCount()
    {
        return m_collection.getNodeCount();
    }

    @Override
    public int getFilteredNodeCount()
    {
        return m_collection.getFilteredNodeCount();
    }

    /**
     * Returns -1 unless the collection type code is 1 and the collection reports itself
     * incomplete. Only then is the size of getAllNodes returned, which getNodes reports as the
     * available count.
     */
    @Override
    public int getAvailableNodeCount()
    {
        int count = -1;
        if (m_collection.getCollectionType() == 1 &&
            m_collection.isComplete() == false)
        {
            count = m_collection.getAllNodes().size();
        }
        return count;
    }

    public boolean hasNode(String nodeId)
    {
        return m_collection.hasNode(nodeId);
    }

    /**
     * Returns the node or throws ITEM_ID_ERROR; it never returns null. Callers such as
     * getSelection and getRelatedNodes therefore fail on the first unknown id.
     */
    @Override
    public INavNode getNode(String nodeId) throws NavException
    {
        final String methodName = "getNode";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        final INavNode node = m_collection.getNode(nodeId);
        if (node == null)
        {
            final Object[] args = {getResponseProviderId(), m_datasourceId, m_datasetId, nodeId};
            final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("ITEM_ID_ERROR", args);
            throw new NavException(msg);
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  nodeId="+nodeId+
                                                " collection="+m_collection.getLabel() +
                                                                              " for user="+m_user +
                                                                              " took sec="+(((float)millis) / 1000));
        }

        return node;
    }

    /**
     * Returns one page of filtered and sorted nodes, or the nodes named by nodeIds, and records
     * the filtered, total and available counts on filterAndSort. filterAndSort must be non-null,
     * because every branch writes to it. The sort and filter are applied to the shared node filter
     * before the mode is chosen.
     */
    public List<INavNode> getNodes(int start,
                                   int count,
                                   String nodeIds,
                                   NavFilterAndSort filterAndSort) throws NavException
    {
        final String methodName = "getNodes";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        List<INavNode> nodes = null;

        final NavNodeFilter nodeFilter = getNodeFilter();
        nodeFilter.applyFilterAndSort(filterAndSort, nodes);
        // The node property cache is cleared when the collection's clearCacheOnFilterOrSort
        // attribute is Boolean true, or when events are off and the collection type code is not 0.
        // A non-Boolean attribute value would fail the cast.
        final Object cacheAttr = m_collection.getAttribute("clearCacheOnFilterOrSort");
        if (((cacheAttr != null && ((Boolean) cacheAttr)) ||
             (collectionEventsEnabled() == false && getCollectionType() != 0)) &&
            m_nodePropCache != null)
        {
            m_nodePropCache.clear();
        }

        // Explicit ids are comma separated and trimmed, and ids the filter cannot return are
        // skipped. For example, "n1, n2,zz" with zz unknown yields two nodes and a filtered count
        // of 2.
        if (nodeIds != null)
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                methodName,
                                "***** nodeIds="+nodeIds);
            }

            nodes = new ArrayList<INavNode>();
            for (String nodeId : nodeIds.split(","))
            {
                nodeId = nodeId.trim();
                final INavNode node = nodeFilter.getNode(nodeId);
                if (node != null)
                {
                    nodes.add(node);
                }
            }
            filterAndSort.setResultsFilteredCount(nodes.size());
            filterAndSort.setResultsTotalCount(getNodeCount());
            filterAndSort.setResultsAvailableCount(getAvailableNodeCount());

        }
        else if (start >= 0 && count> 0)
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                methodName,
                                "***** start="+start+" count="+count);
            }

            nodes = nodeFilter.getNodes(start, count);
            filterAndSort.setResultsFilteredCount(nodeFilter.getNodeCount());
            filterAndSort.setResultsTotalCount(getNodeCount());
            filterAndSort.setResultsAvailableCount(getAvailableNodeCount());
        }
        else
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                methodName,
                                "***** returning all nodes");
            }

            nodes = nodeFilter.getNodes();
            filterAndSort.setResultsFilteredCount(nodeFilter.getNodeCount());
            filterAndSort.setResultsTotalCount(getNodeCount());
            filterAndSort.setResultsAvailableCount(getAvailableNodeCount());
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return nodes;
    }

    @Override
    public List<INavNode> getAllNodes()
    {
        return m_collection.getAllNodes();
    }

    public List<INavNode> queryNodes(int start, int count, String query) throws NavException
    {
        final String methodName = "queryNodes";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        final List<INavNode> nodes = m_collection.queryNodes(start, count, query);

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return nodes;
    }

    /**
     * Errors use ITEM_ID_ERROR with the word "template" in place of an item id when the collection
     * offers no template for the type.
     */
    public INavNode createNodeTemplate(String nodeType) throws NavException
    {
        final INavNode template = m_collection.createNodeTemplate(nodeType);
        if (template == null)
        {
            final Object[] args = {getResponseProviderId(), m_datasourceId, m_datasetId, "template"};
            final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("ITEM_ID_ERROR", args);
            throw new NavException(msg);
        }

        return template;
    }

    /**
     * Node writes go straight to the wrapped collection. Local caches are not touched here; the
     * change events the collection raises, if any, are what update them.
     */
    public List<INavNode> createNodes(List<String> nodeIds,
                                      List<String> nodeTypes,
                                      List<List<NavProperty>> properties) throws NavException
    {
        return m_collection.createNodes(nodeIds, nodeTypes, properties);
    }

    public List<INavNode> replaceNodes(List<String> nodeIds,
                                       List<List<NavProperty>> properties) throws NavException
    {
        return m_collection.replaceNodes(nodeIds, properties);
    }

    public boolean deleteNodes(List<INavNode> nodes, boolean permanent) throws NavException
    {
        return m_collection.deleteNodes(nodes, permanent);
    }

    public boolean deleteNodes(String query, boolean permanent) throws NavException
    {
        return m_collection.deleteNodes(query, permanent);
    }

    /**
     * Returns the collection's origin nodes, filtered and sorted when filterAndSort asks for it.
     * The total count is read before filtering and the filtered count is read from the same list
     * afterwards. Null or empty origin lists are returned as they are, with no counts set.
     */
    public List<INavNode> getOriginNodes(NavFilterAndSort filterAndSort) throws NavException
    {
        final String methodName = "getOriginNodes";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        final List<INavNode> originNodes = m_collection.getOriginNodes();
        if (originNodes != null && originNodes.isEmpty() == false && filterAndSort != null)
        {
            filterAndSort.setResultsTotalCount(originNodes.size());
            if (filterAndSort.isFilterActive() ||
                filterAndSort.isSortActive())
            {
                final NavNodeFilter filter = new NavNodeFilter(this, originNodes);
                filter.applyFilterAndSort(filterAndSort, originNodes);
            }
            filterAndSort.setResultsFilteredCount(originNodes.size());
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return originNodes;
    }

    /**
     * Collects the nodes related to one node and appends the links that join them to the caller's
     * links list. The result nodes are deduplicated by unique id and the links by link id. Unknown
     * node ids throw through getNode.
     */
    public List<INavNode> getRelatedNodes(String nodeId,
                                          String relationships,
                                          NavFilterAndSort filterAndSort,
                                          List<INavLink> links) throws NavException
    {
        final String methodName = "getRelatedNodes";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        final INavNode node = getNode(nodeId);
        // A lazily loaded node is filled first for the requested relationships, so the
        // relationship lists read below include its related data.
        if (node.isLazyLoad())
        {
            m_collection.lazyLoadNode(node, relationships);
        }

        final List<INavNode> nodes = new ArrayList<INavNode>();
        final Set<String> nodeSet = new HashSet<String>();
        final Set<String> relationshipSet = new HashSet<String>();
        final Map<String, INavLink> linkMap = new HashMap<String, INavLink>();

        // A null relationships value or "all" takes every relationship, and "child" and "parent"
        // pick a direction. Any other text is a comma list of relationship names; for example,
        // "contains, uses" gives the set {contains, uses}.
        final boolean all = relationships == null || relationships.equals("all");
        final boolean child = relationships != null && relationships.equals("child");
        final boolean parent = relationships != null && relationships.equals("parent");
        if (all == false && child == false && parent == false && relationships != null)
        {
            for (String relationship : relationships.split(","))
            {
                relationship = relationship.trim();
                relationshipSet.add(relationship);
            }
        }
        // For a subgraph node, the result is the subgraph's members that are subgraph origins, or
        // every member when none is an origin. Links are not gathered in this case.
        if (node.isSubgraph())
        {
            final List<INavNode> childNodes = m_collection.getSubgraphNodes(node.getNodeId().getUniqueId());
            if (childNodes != null && childNodes.isEmpty() == false)
            {
                for (INavNode childNode : childNodes)
                {
                    if (childNode.isSubgraphOrigin())
                    {
                        nodes.add(childNode);
                    }
                }
                if (nodes.isEmpty())
                {
                    nodes.addAll(childNodes);
                }
            }
        }
        else
        if (all == false && relationshipSet.isEmpty())
        {
            if (child)
            {
                final List<INavRelationship> relationshipList = m_collection.getSourceRelationships(node);
                for (INavRelationship relationship : relationshipList)
                {
                    final INavNode targetNode = relationship.getTargetNode();
                    if (targetNode != null &&
                        nodeSet.contains(targetNode.getNodeId().getUniqueId()) == false)
                    {
                        nodes.add(targetNode);
                        nodeSet.add(targetNode.getNodeId().getUniqueId());
                    }
                    final INavLink link = relationship.getLink();
                    if (linkMap.containsKey(link.getLinkId()) == false)
                    {
                        linkMap.put(link.getLinkId(), link);
                    }
                }
            }
            else
            if (parent)
            {
                final List<INavRelationship> relationshipList = m_collection.getTargetRelationships(node);
                for (INavRelationship relationship : relationshipList)
                {
                    final INavNode sourceNode = relationship.getSourceNode();
                    if (sourceNode != null &&
                        nodeSet.contains(sourceNode.getNodeId().getUniqueId()) == false)
                    {
                        nodes.add(sourceNode);
                        nodeSet.add(sourceNode.getNodeId().getUniqueId());
                    }
                    final INavLink link = relationship.getLink();
                    if (linkMap.containsKey(link.getLinkId()) == false)
                    {
                        linkMap.put(link.getLinkId(), link);
                    }
                }
            }
        }
        else
        {
            // For "all" or a name list, each relationship is checked against the name set unless
            // all is true. The other end is the target unless the target is this very node
            // (compared by identity), in which case it is the source.
            final List<INavRelationship> relationshipList = m_collection.getAllRelationships(node);
            for (INavRelationship relationship : relationshipList)
            {
                if (all == false &&
                    relationshipSet.contains(relationship.getRelationship()) == false)
                {
                    continue;
                }
                INavNode otherNode = relationship.getTargetNode();
                if (otherNode == node)
                {
                    otherNode = relationship.getSourceNode();
                }
                if (otherNode != null &&
                    nodeSet.contains(otherNode.getNodeId().getUniqueId()) == false)
                {
                    nodes.add(otherNode);
                    nodeSet.add(otherNode.getNodeId().getUniqueId());
                }
                final INavLink link = relationship.getLink();
                if (linkMap.containsKey(link.getLinkId()) == false)
                {
                    linkMap.put(link.getLinkId(), link);
                }
            }
        }

        // Links are appended, so a caller passing a non-empty list keeps its earlier entries.
        if (links != null && linkMap.isEmpty() == false)
        {
            links.addAll(linkMap.values());
        }

        // The total count is the number of related nodes before filtering. Filtering runs when
        // there are nodes and a filter is active, or whenever sorting is active.
        if (filterAndSort != null)
        {
            filterAndSort.setResultsTotalCount(nodes.size());
            if ((nodes.isEmpty() == false && filterAndSort.isFilterActive()) ||
                filterAndSort.isSortActive())
            {
                final NavNodeFilter filter = new NavNodeFilter(this, nodes);
                filter.applyFilterAndSort(filterAndSort, nodes);

                // Drops links that touch none of the remaining nodes, but keeps any link missing
                // an end. Iterating from the end keeps the indexes of unvisited links stable
                // during removal. For example, with remaining nodes [A], link A-B stays and C-D is
                // removed. If no nodes remain, every link is removed.
                if (links != null)
                {
                    for (int i=links.size()-1; i>=0; --i)
                    {
                        boolean keep = false;
                        for (INavNode theNode : nodes)
                        {
                            final INavLink link = links.get(i);
                            if (link.nodeIsInLink(theNode) ||
                                link.getNode1() == null || link.getNode2() == null)
                            {
                                keep = true;
                                break;
                            }
                        }
                        if (keep == false)
                        {
                            links.remove(i);
                        }
                    }
                }
            }

            filterAndSort.setResultsFilteredCount(nodes.size());
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  nodeId="+nodeId+
                                                " relationships="+relationships+
                                                " collection="+m_collection.getLabel() +
                                                                              " for user="+m_user +
                                                                              " took sec="+(((float)millis) / 1000));
        }

        return nodes;
    }

    /**
     * Reloads all node styles on each call and indexes them by node type; a later style with the
     * same type replaces an earlier one. The list from the collection is returned unchanged.
     */
    @Override
    public List<INavNodeStyle> getNodeStyles()
    {
        final String methodName = "getNodeStyles";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        if (m_nodeStyles == null)
        {
            m_nodeStyles = Collections.synchronizedMap(new HashMap<String, INavNodeStyle>());
        }
        else
        {
            m_nodeStyles.clear();
        }

        final List<INavNodeStyle> nodeStyles = m_collection.getAllNodeStyles();
        if (nodeStyles != null && nodeStyles.isEmpty() == false)
        {
            for (INavNodeStyle nodeStyle : nodeStyles)
            {
                m_nodeStyles.put(nodeStyle.getNodeType(), nodeStyle);
            }
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return nodeStyles;
    }

    /**
     * Loads the style map only when it is missing or empty and the collection has nodes. An empty
     * collection therefore returns null without asking for styles.
     */
    @Override
    public INavNodeStyle getNodeStyle(String nodeType)
    {
        if ((m_nodeStyles == null || m_nodeStyles.isEmpty()) &&
            m_collection.getNodeCount() > 0)
        {
            getNodeStyles();
        }

        return m_nodeStyles != null ? m_nodeStyles.get(nodeType) : null;
    }

    @Override
    public boolean hasSourceRelationships(INavNode source)
    {
        return m_collection.hasSourceRelationships(source);
    }

    /**
     * Origin nodes always report no target relationships, whatever the collection holds.
     */
    @Override
    public boolean hasTargetRelationships(INavNode target)
    {
        if (m_collection.isOriginNode(target))
        {
            return false;
        }

        return m_collection.hasTargetRelationships(target);
    }

    @Override
    public int getLinkCount()
    {
        return m_collection.getLinkCount();
    }

    public boolean hasLink(String linkId)
    {
        return m_collection.hasLink(linkId);
    }

    /**
     * Returns the link or throws LINK_ID_ERROR; it never returns null.
     */
    @Override
    public INavLink getLink(String linkId) throws NavException
    {
        final String methodName = "getLink";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        final INavLink link = m_collection.getLink(linkId);
        if (link == null)
        {
            final Object[] args = {getResponseProviderId(), m_datasourceId, m_datasetId, linkId};
            final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("LINK_ID_ERROR", args);
            throw new NavException(msg);
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  linkId="+linkId+
                                                " collection="+m_collection.getLabel() +
                                                                              " for user="+m_user +
                                                                              " took sec="+(((float)millis) / 1000));
        }

        return link;
    }

    /**
     * Link counterpart of getNodes, using the shared link filter. The total count is taken before
     * the filter is applied, and no available count is set. filterAndSort must be non-null.
     */
    public List<INavLink> getLinks(int start,
                                   int count,
                                   String linkIds,
                                   NavFilterAndSort filterAndSort) throws NavException
    {
        final String methodName = "getLinks";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        List<INavLink> links = null;

        final int totalLinkCount = getLinkCount();
        final NavLinkFilter linkFilter = getLinkFilter();
        linkFilter.applyFilterAndSort(filterAndSort, links);

        if (linkIds != null)
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                methodName,
                                "***** linkIds="+linkIds);
            }

            links = new ArrayList<INavLink>();
            // Ids are trimmed, and ids the filter does not return are skipped. The filtered count
            // is the number found.
            for (String linkId : linkIds.split(","))
            {
                linkId = linkId.trim();
                final INavLink link = linkFilter.getLink(linkId);
                if (link != null)
                {
                    links.add(link);
                }
            }
            filterAndSort.setResultsFilteredCount(links.size());
            filterAndSort.setResultsTotalCount(totalLinkCount);

        }
        else if (start >= 0 && count > 0)
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                methodName,
                                "***** start="+start+" count="+count);
            }

            links = linkFilter.getLinks(start, count);
            filterAndSort.setResultsFilteredCount(linkFilter.getLinkCount());
            filterAndSort.setResultsTotalCount(totalLinkCount);
        }
        else
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                methodName,
                                "***** returning all links");
            }

            links = linkFilter.getLinks();
            filterAndSort.setResultsFilteredCount(linkFilter.getLinkCount());
            filterAndSort.setResultsTotalCount(totalLinkCount);
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return links;
    }

    @Override
    public List<INavLink> getAllLinks()
    {
        return m_collection.getAllLinks();
    }

    /**
     * A missing template raises LINK_ID_ERROR with "template" in place of a link id.
     */
    public INavLink createLinkTemplate(String linkType) throws NavException
    {
        final INavLink template = m_collection.createLinkTemplate(linkType);
        if (template == null)
        {
            final Object[] args = {getResponseProviderId(), m_datasourceId, m_datasetId, "template"};
            final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("LINK_ID_ERROR", args);
            throw new NavException(msg);
        }
        return template;
    }

    public List<INavLink> createLinks(List<String> linkIds,
                                      List<String> linkTypes,
                                      List<List<NavRelationship>> relationships,
                                      List<List<NavProperty>> properties) throws NavException
    {
        return m_collection.createLinks(linkIds, linkTypes, relationships, properties);
    }

    public List<INavLink> replaceLinks(List<String> linkIds,
                                       List<List<NavRelationship>> relationships,
                                       List<List<NavProperty>> properties) throws NavException
    {
        return m_collection.replaceLinks(linkIds, relationships, properties);
    }

    public boolean deleteLinks(List<INavLink> links, boolean permanent) throws NavException
    {
        return m_collection.deleteLinks(links, permanent);
    }

    public boolean deleteLinks(String query, boolean permanent) throws NavException
    {
        return m_collection.deleteLinks(query, permanent);
    }

    /**
     * Rebuilds the link style map on every call, keyed by link type, and returns the collection's
     * list.
     */
    @Override
    public List<INavLinkStyle> getLinkStyles()
    {
        final String methodName = "getLinkStyles";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        if (m_linkStyles == null)
        {
            m_linkStyles = Collections.synchronizedMap(new HashMap<String, INavLinkStyle>());
        }
        else
        {
            m_linkStyles.clear();
        }

        final List<INavLinkStyle> linkStyles = m_collection.getAllLinkStyles();
        if (linkStyles != null && linkStyles.isEmpty() == false)
        {
            for (INavLinkStyle linkStyle : linkStyles)
            {
                m_linkStyles.put(linkStyle.getLinkType(), linkStyle);
            }
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return linkStyles;
    }

    /**
     * Loads styles only when the map is missing or empty and the collection has links.
     */
    @Override
    public INavLinkStyle getLinkStyle(String linkType)
    {
        if ((m_linkStyles == null || m_linkStyles.isEmpty()) &&
            m_collection.getLinkCount() > 0)
        {
            getLinkStyles();
        }
        return m_linkStyles != null ? m_linkStyles.get(linkType) : null;
    }
    
    
    @Override
    public int getRelationshipCount()
    {
        return m_collection.getRelationshipCount();
    }

    public boolean hasRelationship(String relationshipId)
    {
        return m_collection.hasRelationship(relationshipId);
    }

    /**
     * Returns the relationship or throws RELATIONSHIP_ID_ERROR; it never returns null.
     */
    @Override
    public INavRelationship getRelationship(String relationshipId) throws NavException
    {
        final String methodName = "getRelationship";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        final INavRelationship relationship = m_collection.getRelationship(relationshipId);
        if (relationship == null)
        {
            final Object[] args = {getResponseProviderId(), m_datasourceId, m_datasetId, relationshipId};
            final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("RELATIONSHIP_ID_ERROR", args);
            throw new NavException(msg);
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  relationshipId="+relationshipId+
                                                " collection="+m_collection.getLabel() +
                                                                              " for user="+m_user +
                                                                              " took sec="+(((float)millis) / 1000));
        }

        return relationship;
    }

    /**
     * Relationship counterpart of getLinks. It uses the shared relationship filter, takes the
     * total before filtering, and needs a non-null filterAndSort.
     */
    public List<INavRelationship> getRelationships(int start,
                                                   int count,
                                                   String relationshipIds,
                                                   NavFilterAndSort filterAndSort) throws NavException
    {
        final String methodName = "getRelationships";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        List<INavRelationship> relationships = null;

        final int totalRelationshipCount = getRelationshipCount();
        final NavRelationshipFilter relationshipFilter = getRelationshipFilter();
        relationshipFilter.applyFilterAndSort(filterAndSort, relationships);

        if (relationshipIds != null)
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                methodName,
                                "***** relationshipIds="+relationshipIds);
            }

            relationships = new ArrayList<INavRelationship>();
            for (String relationshipId : relationshipIds.split(","))
            {
                relationshipId = relationshipId.trim();
                final INavRelationship relationship = relationshipFilter.getRelationship(relationshipId);
                if (relationship != null)
                {
                    relationships.add(relationship);
                }
            }
            filterAndSort.setResultsFilteredCount(relationships.size());
            filterAndSort.setResultsTotalCount(totalRelationshipCount);

        }
        else if (start >= 0 && count > 0)
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                methodName,
                                "***** start="+start+" count="+count);
            }

            relationships = relationshipFilter.getRelationships(start, count);
            filterAndSort.setResultsFilteredCount(relationshipFilter.getRelationshipCount());
            filterAndSort.setResultsTotalCount(totalRelationshipCount);
        }
        else
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                methodName,
                                "***** returning all relationships");
            }

            relationships = relationshipFilter.getRelationships();
            filterAndSort.setResultsFilteredCount(relationshipFilter.getRelationshipCount());
            filterAndSort.setResultsTotalCount(totalRelationshipCount);
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return relationships;
    }

    @Override
    public List<INavRelationship> getAllRelationships()
    {
        return m_collection.getAllRelationships();
    }

    /**
     * A missing template raises RELATIONSHIP_ID_ERROR with "template" in place of an id.
     */
    public INavRelationship createRelationshipTemplate(String relationshipType) throws NavException
    {
        final INavRelationship template = m_collection.createRelationshipTemplate(relationshipType);
        if (template == null)
        {
            final Object[] args = {getResponseProviderId(), m_datasourceId, m_datasetId, "template"};
            final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("RELATIONSHIP_ID_ERROR", args);
            throw new NavException(msg);
        }
        return template;
    }

    public List<INavRelationship> createRelationships(List<String> relationshipIds,
                                                      List<String> relationships,
                                                      List<INavNode> sourceNodes,
                                                      List<INavNode> targetNodes,
                                                      List<List<NavProperty>> properties) throws NavException
    {
        return m_collection.createRelationships(relationshipIds, relationships, sourceNodes, targetNodes, properties);
    }

    public List<INavRelationship> replaceRelationships(List<String> relationshipIds,
                                                       List<List<NavProperty>> properties) throws NavException
    {
        return m_collection.replaceRelationships(relationshipIds, properties);
    }

    public boolean deleteRelationships(List<INavRelationship> relationships, boolean permanent) throws NavException
    {
        return m_collection.deleteRelationships(relationships, permanent);
    }

    public boolean deleteRelationships(String query, boolean permanent) throws NavException
    {
        return m_collection.deleteRelationships(query, permanent);
    }

    /**
     * Relationship styles are INavLinkStyle objects, so the map is keyed by getLinkType and
     * rebuilt on each call.
     */
    @Override
    public List<INavLinkStyle> getRelationshipStyles()
    {
        final String methodName = "getRelationshipStyles";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        if (m_relationshipStyles == null)
        {
            m_relationshipStyles = Collections.synchronizedMap(new HashMap<String, INavLinkStyle>());
        }
        else
        {
            m_relationshipStyles.clear();
        }

        final List<INavLinkStyle> relationshipStyles = m_collection.getAllRelationshipStyles();
        if (relationshipStyles != null && relationshipStyles.isEmpty() == false)
        {
            for (INavLinkStyle relationshipStyle : relationshipStyles)
            {
                m_relationshipStyles.put(relationshipStyle.getLinkType(), relationshipStyle);
            }
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return relationshipStyles;
    }

    /**
     * Loads styles only when the map is missing or empty and the collection has relationships.
     */
    @Override
    public INavLinkStyle getRelationshipStyle(String relationshipType)
    {
        if ((m_relationshipStyles == null || m_relationshipStyles.isEmpty()) &&
            m_collection.getRelationshipCount() > 0)
        {
            getRelationshipStyles();
        }
        return m_relationshipStyles != null ? m_relationshipStyles.get(relationshipType) : null;
    }

    /**
     * Reads a node property through the node property cache, creating the cache on first use. With
     * disableCache or disableNodeCache set, every call asks the node directly and nothing is
     * cached.
     */
    @Override
    public INavProperty getNodeProperty(INavNode node, String propertyId) throws NavException
    {
        if (m_disableCache == true || m_disableNodeCache == true)
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                "getNodeProperty",
                                "NodeCache disabled");
            }
            return node.getProperty(propertyId);
        }
        if (m_nodePropCache == null)
        {
            m_nodePropCache = new NavNodePropertyCache();
        }
        return m_nodePropCache.getProperty(node, propertyId);
    }

    /**
     * Same scheme for links: the link cache is bypassed when disableCache or disableLinkCache is
     * set.
     */
    @Override
    public INavProperty getLinkProperty(INavLink link, String propertyId) throws NavException
    {
        if (m_disableCache == true || m_disableLinkCache == true)
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                "getLinkProperty",
                                "LinkCache disabled");
            }
            return link.getProperty(propertyId);
        }
        if (m_linkPropCache == null)
        {
            m_linkPropCache = new NavLinkPropertyCache();
        }
        return m_linkPropCache.getProperty(link, propertyId);
    }

    /**
     * Same scheme for relationships: the relationship cache is bypassed when disableCache or
     * disableRelationshipCache is set.
     */
    @Override
    public INavProperty getRelationshipProperty(INavRelationship relationship, String propertyId) throws NavException
    {
        if (m_disableCache == true || m_disableRelationshipCache == true)
        {
            if (Log.logger.isLoggable(Level.FINE))
            {
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                "getRelationshipProperty",
                                "RelationshipCache disabled");
            }
            return relationship.getProperty(propertyId);
        }
        if (m_relationshipPropCache == null)
        {
            m_relationshipPropCache = new NavRelationshipPropertyCache();
        }
        return m_relationshipPropCache.getProperty(relationship, propertyId);
    }

    /**
     * Edits go to the wrapped collection. The local property caches are updated only by property
     * change events.
     */
    public void editProperties(INavNode node, List<INavProperty> properties) throws NavException
    {
        m_collection.editProperties(node, properties);
    }

    public void editProperties(INavLink link, List<INavProperty> properties) throws NavException
    {
        m_collection.editProperties(link, properties);
    }

    public void editProperties(INavRelationship relationship, List<INavProperty> properties) throws NavException
    {
        m_collection.editProperties(relationship, properties);
    }

    /**
     * Builds a selection from comma-separated ids or from index ranges. Collections with type code
     * 2 get a range selection from getLargeTableSelection instead. Ids take precedence, and index
     * ranges are used only when no ids were passed.
     */
    public INavCollectionSelection getSelection(String nodeIds,
                                                String linkIds,
                                                String relationshipIds,
                                                String nodeIndexes) throws NavException
    {
        final String methodName = "getSelection";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        if (m_collection.getCollectionType() == 2)
        {
            return getLargeTableSelection(nodeIds, nodeIndexes);
        }

        final List<INavNode> nodes = new ArrayList<INavNode>();
        final List<INavLink> links = new ArrayList<INavLink>();
        final List<INavRelationship> relationships = new ArrayList<INavRelationship>();

        if (nodeIds != null || linkIds != null || relationshipIds != null)
        {
            if (nodeIds != null)
            {
                for (String nodeId : nodeIds.split(","))
                {
                    nodeId = nodeId.trim();
                    final INavNode node = getNode(nodeId);
                    if (node != null)
                    {
                        nodes.add(node);
                    }
                }
                if (linkIds != null)
                {
                    for (String linkId : linkIds.split(","))
                    {
                        linkId = linkId.trim();
                        final INavLink link = getLink(linkId);
                        if (link != null)
                        {
                            links.add(link);
                        }
                    }
                }
                if (relationshipIds != null)
                {
                    for (String relationshipId : relationshipIds.split(","))
                    {
                        relationshipId = relationshipId.trim();
                        final INavRelationship relationship = getRelationship(relationshipId);
                        if (relationship != null)
                        {
                            relationships.add(relationship);
                        }
                    }
                }
            }
        }
        else
        if (nodeIndexes != null)
        {
            // Each range is inclusive and is resolved against the current filtered and sorted view
            // from getNodeFilter. For example, "2-5,9" fetches nodes 2 to 5 with getNodes(2, 4)
            // and node 9 with getNodes(9, 1). A leading '-' does not count as a separator, so "-3"
            // parses as the single index -3. Non-numeric text throws PARAMETER_ERROR naming
            // itemIndexes.
            for (String range : nodeIndexes.split(","))
            {
                range = range.trim();
                try
                {
                    int low = 0;
                    int high = 0;
                    final int dash = range.indexOf('-');
                    if (dash > 0)
                    {
                        final String lowStr = range.substring(0, dash);
                        final String highStr = range.substring(dash+1);
                        low = Integer.parseInt(lowStr);
                        high = Integer.parseInt(highStr);
                    }
                    else
                    {
                        low = high = Integer.parseInt(range);
                    }
                    final List<INavNode> rangeNodes = getNodeFilter().getNodes(low, high-low+1);
                    nodes.addAll(rangeNodes);
                }
                catch (NumberFormatException nfe)
                {
                    final Object[] args = {"itemIndexes", nodeIndexes};
                    final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PARAMETER_ERROR", args);
                    throw new NavException(msg, nfe);
                }
            }
        }

        final INavCollectionSelection selection = new NavCollectionSelection(nodes, links, relationships);

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return selection;
    }

    /**
     * Keeps the index ranges as numbers instead of resolving nodes, and ignores nodeIds.
     * "0-99,150" becomes ranges (0,99) and (150,150); an empty or null nodeIndexes gives a
     * selection with no ranges.
     */
    private INavCollectionSelection getLargeTableSelection(String nodeIds,
                                                           String nodeIndexes) throws NavException
    {
        final String methodName = "getLargeTableSelection";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        final List<INavCollectionSelectionRange> largeTableRanges = new ArrayList<INavCollectionSelectionRange>();
        if (nodeIndexes != null)
        {
            for (String range : nodeIndexes.split(","))
            {
                range = range.trim();
                try
                {
                    int low;
                    int high;
                    final int dash = range.indexOf('-');
                    if (dash > 0)
                    {
                        final String lowStr = range.substring(0, dash);
                        final String highStr = range.substring(dash+1);
                        low = Integer.parseInt(lowStr);
                        high = Integer.parseInt(highStr);
                    }
                    else
                    {
                        low = high = Integer.parseInt(range);
                    }
                    largeTableRanges.add(new NavCollectionSelectionRange(low, high));
                }
                catch (NumberFormatException nfe)
                {
                    final Object[] args = {"itemIndexes", nodeIndexes};
                    final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("PARAMETER_ERROR", args);
                    throw new NavException(msg, nfe);
                }
            }
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return new NavCollectionSelection(largeTableRanges);
    }

    /**
     * Sets the column descriptors of the mapped column type on the collection; a type that
     * RestProvidersURI cannot map (-1) is silently ignored.
     */
    public void setColumns(String type, List<INavTableColumnDescriptor> columns) throws NavException
    {
        final String methodName = "setColumns";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        final int colType = RestProvidersURI.mapColumnType(type);
        if (colType != -1)
        {
            m_collection.setTableColumnDescriptors(colType, columns, false);
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }
    }

    /**
     * Switches the collection's temporary columns to a selection such as "current", "default",
     * "all" or an id list, with null meaning "current". Work happens only when the selection
     * differs from m_properties. For example, a first call with null matches the initial "current"
     * and does nothing, while "all" resolves the full column list and applies it if it differs
     * from the current one. A repeated "all" is then skipped.
     */
    public void setTemporaryColumns(String type, String properties) throws NavException
    {
        final String methodName = "setTemporaryColumns";
        String props = properties;

        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        if (props == null)
        {
            props = CURRENT;
        }
        if (props.equals(m_properties) == false)
        {
            // m_properties is updated before the type check, so an unmappable type still records
            // the selection.
            m_properties = props;
            final int colType = RestProvidersURI.mapColumnType(type);
            if (colType != -1)
            {
                final List<INavTableColumnDescriptor> current = m_collection.getColumns(colType, 0);
                final List<INavTableColumnDescriptor> columns = getColumns(type, m_properties);
                if (columns != null)
                {
                    if ((columns.equals(current)) == false)
                    {
                        m_collection.setTemporaryTableColumnDescriptors(colType, columns, false);
                    }
                }
            }
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }
    }

    /**
     * Looks up one column descriptor by type code (0 item, 1 link, 2 relationship) and id. The
     * local maps are checked first, then the collection. Only on a miss there is the map built
     * from the full column list (mode 1, which getColumns calls "all") and consulted. Any other
     * type code returns the collection's answer.
     */
    @Override
    public INavTableColumnDescriptor getColumn(int colType, String colId)
    {
        final String methodName = "getColumn";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        INavTableColumnDescriptor col = null;
        switch (colType)
        {
            case 0:
                if (m_nodeCols != null)
                {
                    col = m_nodeCols.get(colId);
                }
                break;

            case 1:
                if (m_linkCols != null)
                {
                    col = m_linkCols.get(colId);
                }
                break;
                
            case 2:
                if (m_relationshipCols != null)
                {
                    col = m_relationshipCols.get(colId);
                }
                break;
        }
        if (col != null)
        {
            return col;
        }

        col = m_collection.getColumn(colType, colId);
        if (col == null)
        {
            switch (colType)
            {
                case 0:
                    if (m_nodeCols == null)
                    {
                        final List<INavTableColumnDescriptor> all = m_collection.getColumns(colType, 1);
                        m_nodeCols = new HashMap<String, INavTableColumnDescriptor>(all.size());
                        for (INavTableColumnDescriptor c : all)
                        {
                            m_nodeCols.put(c.getId(), c);
                        }
                    }
                    col = m_nodeCols.get(colId);
                    break;

                case 1:
                    if (m_linkCols == null)
                    {
                        final List<INavTableColumnDescriptor> all = m_collection.getColumns(colType, 1);
                        m_linkCols = new HashMap<String, INavTableColumnDescriptor>(all.size());
                        for (INavTableColumnDescriptor c : all)
                        {
                            m_linkCols.put(c.getId(), c);
                        }
                    }
                    col = m_linkCols.get(colId);
                    break;

                case 2:
                    if (m_relationshipCols == null)
                    {
                        final List<INavTableColumnDescriptor> all = m_collection.getColumns(colType, 1);
                        m_relationshipCols = new HashMap<String, INavTableColumnDescriptor>(all.size());
                        for (INavTableColumnDescriptor c : all)
                        {
                            m_relationshipCols.put(c.getId(), c);
                        }
                    }
                    col = m_relationshipCols.get(colId);
                    break;
            }
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  colId="+colId +
                                                " collection="+m_collection.getLabel() +
                                                              " for user="+m_user +
                                                              " took sec="+(((float)millis) / 1000));
        }

        return col;
    }

    /**
     * Maps a selection word to a column mode: null, empty or "current" gives 0, "default" gives 2,
     * "all" gives 1. Anything else is a comma list of column ids resolved one by one through
     * getColumn; for example, "name, status,bogus" returns two columns when bogus is unknown. An
     * unmappable type returns null.
     */
    public List<INavTableColumnDescriptor> getColumns(String type, String properties)
    {
        final String methodName = "getColumns";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        List<INavTableColumnDescriptor> columns = null;
        final int colType = RestProvidersURI.mapColumnType(type);
        if (colType != -1)
        {
            if (properties == null || properties.length() == 0 || properties.equals(CURRENT))
            {
                columns = m_collection.getColumns(colType, 0);
            }
            else if (properties.equals(DEFAULT))
            {
                columns = m_collection.getColumns(colType, 2);
            }
            else if (properties.equals("all"))
            {
                columns = m_collection.getColumns(colType, 1);
            }
            else
            {
                columns = new ArrayList<INavTableColumnDescriptor>();
                for (String propertyId : properties.split(","))
                {
                    propertyId = propertyId.trim();
                    final INavTableColumnDescriptor col = getColumn(colType, propertyId);
                    if (col != null)
                    {
                        columns.add(col);
                    }
                }
            }
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  type="+type+
                                                " properties="+properties+
                                                " collection="+m_collection.getLabel() +
                                                              " for user="+m_user +
                                                              " took sec="+(((float)millis) / 1000));
        }

        return columns;
    }

    public void clearTaskCache()
    {
        m_taskCache.clear();
    }

    /**
     * Resolves a task or navigation hint id according to the UI category that triggered it. The
     * task cache is tried first, then the matching getter is called, which both searches and
     * refills the cache. Categories of the form "default:type:id" and "property:...:type:id"
     * instead read the task from the named object or property. Anything unresolved throws
     * TASK_ID_ERROR.
     */
    public Object getTaskOrNavigationHint(INavCollectionSelection selection,
                                          String id,
                                          String category) throws NavException
    {
        final String methodName = "getTaskOrNavigationHint";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        Object task = null;
        // "menu" looks in the menu tasks for the selection before falling back to the navigation
        // hints. "menu:navigation" only looks at the hints, though both share the "menu" cache
        // prefix.
        if (category.equals("menu"))
        {
            task = m_taskCache.get("menu"+"_"+id);
            if (task == null)
            {
                task = locateTask(getTasks(selection), id);
            }
            if (task == null)
            {
                task = locateHint(getNavigationHints(selection), id);
            }
        }
        else
        if (category.equals("menu:navigation"))
        {
            task = m_taskCache.get("menu"+"_"+id);
            if (task == null)
            {
                task = locateHint(getNavigationHints(selection), id);
            }
        }
        else
        if (category.equals("toolbar") ||
            category.equals("toolbar:button") ||
            category.equals("toolbar:menu"))
        {
            task = m_taskCache.get("toolbar"+"_"+id);
            if (task == null)
            {
                task = locateTask(getGlobalTasks(selection), id);
            }
        }
        else
        if (category.equals("breadcrumb"))
        {
            task = m_taskCache.get("breadcrumb"+"_"+id);
            if (task == null)
            {
                task = locateTask(getBreadcrumbTasks(), id);
            }
            if (task == null)
            {
                task = locateHint(getBreadcrumbNavigationHints(), id);
            }
        }
        else
        if (category.equals("breadcrumb:navigation"))
        {
            task = m_taskCache.get("breadcrumb"+"_"+id);
            if (task == null)
            {
                task = locateHint(getBreadcrumbNavigationHints(), id);
            }
        }
        else
        if (category.startsWith("default" + ":"))
        {
            final StringTokenizer tokenizer = new StringTokenizer(category, ":");
            final String prefix = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
            final String objType = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
            final String objId = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
            if (prefix != null && objType != null && objId != null)
            {
                if (objType.equals("item"))
                {
                    final INavNode node = getNode(objId);
                    task = node.getDefaultTask();
                }
                else
                if (objType.equals("link"))
                {
                    final INavLink link = getLink(objId);
                    task = link.getDefaultTask();
                }
                else
                if (objType.equals("relationship"))
                {
                    final INavRelationship relationship = getRelationship(objId);
                    task = relationship.getDefaultTask();
                }
            }
        }
        else
        if (category.startsWith("property" + ":"))
        {
            final StringTokenizer tokenizer = new StringTokenizer(category, ":");
            final String prefix = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
            String propertyId = null;
            String token = null;
            while (tokenizer.hasMoreTokens())
            {
                token = tokenizer.nextToken();
                if (token.equals("item") ||
                    token.equals("link") ||
                    token.equals("relationship"))
                {
                    break;
                }
                else
                {
                    if (propertyId == null)
                    {
                        propertyId = "";
                    }
                    else if (propertyId.length() > 0)
                    {
                        propertyId += ":";
                    }
                    propertyId += token;
                }
            }
            final String objType = token;
            String objId = null;
            if (tokenizer.hasMoreTokens())
            {
                objId = "";
                while (tokenizer.hasMoreTokens())
                {
                    if (objId.equals("") == false)
                    {
                        objId += ":";
                    }
                    objId += tokenizer.nextToken();
                }
            }
            if (prefix != null && propertyId != null && objType != null && objId != null)
            {
                if (objType.equals("item"))
                {
                    final INavNode node = getNode(objId);
                    final INavProperty prop = getNodeProperty(node, propertyId);
                    if (prop == null)
                    {
                        final Object[] args = {getResponseProviderId(), m_datasourceId, m_datasetId, objId, propertyId};
                        final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("ITEM_PROPERTY_ID_ERROR", args);
                        throw new NavException(msg);
                    }
                    task = prop.getTask();
                }
                else
                if (objType.equals("link"))
                {
                    final INavLink link = getLink(objId);
                    final INavProperty prop = getLinkProperty(link, propertyId);
                    if (prop == null)
                    {
                        final Object[] args = {getResponseProviderId(), m_datasourceId, m_datasetId, objId, propertyId};
                        final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("LINK_PROPERTY_ID_ERROR", args);
                        throw new NavException(msg);
                    }
                    task = prop.getTask();
                }
                else
                if (objType.equals("relationship"))
                {
                    final INavRelationship relationship = getRelationship(objId);
                    final INavProperty prop = getRelationshipProperty(relationship, propertyId);
                    if (prop == null)
                    {
                        final Object[] args = {getResponseProviderId(), m_datasourceId, m_datasetId, objId, propertyId};
                        final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("LINK_PROPERTY_ID_ERROR", args);
                        throw new NavException(msg);
                    }
                    task = prop.getTask();
                }
            }
        }

        if (task == null)
        {
            final Object[] args = {getResponseProviderId(), m_datasourceId, m_datasetId, id, category};
            final LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("TASK_ID_ERROR", args);
            throw new NavException(msg);
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return task;
    }

    /**
     * Fetches the toolbar tasks and caches them under "toolbar". A null selection is replaced by
     * an empty one before the collection is asked.
     */
    @Override
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException
    {
        final String methodName = "getGlobalTasks";
        INavCollectionSelection taskSelection = selection;
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        if (taskSelection == null)
        {
            taskSelection = new NavCollectionSelection(null, null);
        }

        final List<INavTask> tasks = m_collection.getGlobalTasks(taskSelection);
        cacheTasks(tasks, "toolbar");

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return tasks;
    }

    /**
     * Hints are fetched only when the selection has node context and no links; otherwise null is
     * returned and nothing is cached. The selection must be non-null.
     */
    public List<INavigationHint> getNavigationHints(INavCollectionSelection selection) throws NavException
    {
        final String methodName = "getNavigationHints";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        List<INavigationHint> hints = null;
        final List<INavNode> originNodes = selection.getNodeContext();
        if (originNodes != null && originNodes.isEmpty() == false &&
            selection.getLinkCount() == 0)
        {
            hints = m_collection.getNavigationHints(originNodes);
            cacheHints(hints, "menu");
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return hints;
    }

    /**
     * Fetches the context menu tasks for the selection and caches them, including subtasks, under
     * "menu".
     */
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException
    {
        final String methodName = "getTasks";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        final List<INavTask> tasks = m_collection.getTasks(selection);
        cacheTasks(tasks, "menu");

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return tasks;
    }

    /**
     * Uses the breadcrumb nodes as the origin for hints. With no breadcrumb nodes it returns null
     * and leaves the cache unchanged.
     */
    public List<INavigationHint> getBreadcrumbNavigationHints() throws NavException
    {
        final String methodName = "getBreadcrumbNavigationHints";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        List<INavigationHint> hints = null;
        final List<INavNode> breadcrumbNodes = m_collection.getBreadCrumbNodes();
        if (breadcrumbNodes != null && breadcrumbNodes.isEmpty() == false)
        {
            hints = m_collection.getNavigationHints(breadcrumbNodes);
            cacheHints(hints, "breadcrumb");
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return hints;
    }

    /**
     * Asks for tasks with a selection made of the breadcrumb nodes alone. With no breadcrumb nodes
     * it returns null.
     */
    public List<INavTask> getBreadcrumbTasks() throws NavException
    {
        final String methodName = "getBreadcrumbTasks";
        long before = 0;
        if (Log.logger.isLoggable(Level.FINEST))
        {
            before = System.currentTimeMillis();
        }

        List<INavTask> tasks = null;
        final List<INavNode> breadcrumbNodes = m_collection.getBreadCrumbNodes();
        if (breadcrumbNodes != null && breadcrumbNodes.isEmpty() == false)
        {
            final NavCollectionSelection nodeContext = new NavCollectionSelection(breadcrumbNodes, null);
            tasks = m_collection.getTasks(nodeContext);
            cacheTasks(tasks, "breadcrumb");
        }

        if (Log.logger.isLoggable(Level.FINEST))
        {
            final long millis = System.currentTimeMillis() - before;
            Log.logger.logp(Level.FINEST,
                            getClass().getName(),
                            methodName,
                            "##### "+methodName+"  collection="+m_collection.getLabel() +
                                                                " for user="+m_user +
                                                                " took sec="+(((float)millis) / 1000));
        }

        return tasks;
    }
    public NavCMSParameters getContextMenuServiceParameters(INavCollectionSelection selection) throws NavException
    {
    	return m_collection.getContextMenuServiceParameters(selection);
    }
    
    /**
     * Binds the wrapper to its collection. It reads the cache-disable attributes, sets up the
     * event router and the listener when events are allowed, registers for session notifications,
     * puts the wrapper into s_cache when caching is on, and stores the key on the collection. An
     * EventRouterException destroys the collection and is rethrown as a NavException.
     */
    private void initialize(INavCollection collection,
                            String eventId,
                            String eventBroker,
                            String eventUser,
                            String eventPassword,
                            String eventDestination) throws NavException
    {
        String eBroker = eventBroker;
        String eDest = eventDestination;
        
    	try
        {
            m_collection = collection;
            m_collectionId = m_collection.getCollectionId();
            m_eventId = eventId != null ? eventId : m_collectionId;
            
            // checkCacheDisabled must run before the event decision below, because m_disableCache
            // gates both the router and the cache registration.
            checkCacheDisabled(m_collection);
            if (m_disableCache==false)
            {
                // Events need caching enabled, the collection's own events switch and
                // m_eventsEnabled all at once. If any of them is off, no listener is added, which
                // is why getNodeFilter forces staleness.
                if (m_collection.collectionEventsEnabled() && m_eventsEnabled)
                {
                    final EventRouterFactory eventRouterFactory = EventRouterFactory.getInstance();
                    if (eventRouterFactory != null)
                    {
                    	
                    	Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                "initialize",
                                "***** eBroker="+eBroker);
                    	// With no broker, a local router is acquired, and the destination comes
                    	// from the factory instead of the request value. Otherwise a remote router
                    	// is acquired with the decrypted credentials.
                    	if (eBroker == null) {
                    		eDest = eventRouterFactory.getEventDestination(ThreadContextService.getCurrent());
                    		m_eventRouter = eventRouterFactory.acquireLocalEventRouter(m_user, eDest);
                    	}
                    	else {
                    		
                    		String[] ports = eBroker.split(",");
                    		if(ports.length > 1){
                    			for(String port :ports){
                    				port = port.trim();
                    				if(port.startsWith("tcp://") || port.startsWith("nio://"))
                    					eBroker = port;
                    			}
                    		}
                    		m_eventRouter = eventRouterFactory.acquireRemoteEventRouter(m_user, eBroker, eventUser, eventPassword, eDest);
                    	}
                    	
                    }
                    // The listener and locking are enabled even when no EventRouterFactory exists,
                    // so cache invalidation still works without outgoing events.
                    m_collection.addCollectionListener(this);
                    m_collection.setLocking(true);
                }
            }
            else 
            {
                if (Log.logger.isLoggable(Level.INFO))
                {
                    Log.logger.logp(Level.INFO,
                                    getClass().getName(),
                                    "initialize",
                                    "***** When the collection attribute disableCache is true, dynamic updates are disabled.");
                }
            }
            
            final IThreadContext ctxt = ThreadContextService.getCurrent();
            // destroy removes this registration again. The current thread context must exist here,
            // because a null context would throw.
            ctxt.getSession().addSessionListener(this);
            // Wrappers with caching disabled are never shared, so each getCollection for such a
            // key builds a new one.
            if(m_disableCache==false)
            	s_cache.put(m_key, this);
            else{
            	if (Log.logger.isLoggable(Level.INFO))
                {
                    Log.logger.logp(Level.INFO,
                                    getClass().getName(),
                                    "initialize",
                                    "CollectionCache disabled");
                }
            }
            // Storing the key on the collection lets deleteCollection(INavCollection) find the
            // cache entry from the collection alone. The getColumns(0,0) call asks for the current
            // item columns and discards the result.
            m_collection.setKey(m_key);
            m_collection.getColumns(0,0);
        }
        catch (EventRouterException e)
        {
            // The failure came from the router calls, so the wrapper was not yet registered in the
            // cache or as a session listener when the collection is destroyed here.
            m_collection.destroy();
            m_collection = null;
            throw new NavException(e);
        }
    }

  
    /**
     * Reads the four cache switches from the collection's attribute map. Each value goes through
     * toString and Boolean.parseBoolean, so only "true", ignoring case, turns a switch on. A
     * missing attribute leaves the field as it was. The attributes object and its map must be
     * non-null. The parameter shadows the field of the same name.
     */
    private void checkCacheDisabled(INavCollection m_collection) 
    {

    	
    	final INavCollectionAttributes collectAttribs=m_collection.getAttributes();
    	final Map<String, Object> mapCollectAttribs=collectAttribs.getAttributes();
    	
    	if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE,
                            getClass().getName(),
                            "checkCacheDisabled",
                            "***** mapCollectAttribs="+mapCollectAttribs);
        }
    	
    	Object objDisableCache=mapCollectAttribs.get("disableCache");
    	Object objDisableNodeCache=mapCollectAttribs.get("disableNodeCache");
    	Object objDisableLinkCache=mapCollectAttribs.get("disableLinkCache");
    	Object objDisableRelationshipCache=mapCollectAttribs.get("disableRelationshipCache");
    	
    	if(objDisableCache!=null)
    	{
    		m_disableCache=Boolean.parseBoolean(objDisableCache.toString());
    	}
    	if(objDisableNodeCache!=null)
    	{
    		m_disableNodeCache=Boolean.parseBoolean(objDisableNodeCache.toString());
    	}
    	if(objDisableLinkCache!=null)
    	{
    		m_disableLinkCache=Boolean.parseBoolean(objDisableLinkCache.toString());
    	}
    	if(objDisableRelationshipCache!=null)
    	{
    		m_disableRelationshipCache=Boolean.parseBoolean(objDisableRelationshipCache.toString());
    	}
    	
    	
    	if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE,
                            getClass().getName(),
                            "checkCacheDisabled",
                            "***** m_disableCache="+m_disableCache+", m_disableNodeCache="+m_disableNodeCache+
                            		   ", m_disableLinkCache="+m_disableLinkCache+
                                       ", m_disableRelationshipCache="+m_disableRelationshipCache);
        }
    	
	}

    /**
     * Flattens a hint tree into m_taskCache under one prefix, so sub-hints are found by id alone.
     * A later entry with the same id replaces an earlier one.
     */
    private void cacheHints(List<INavigationHint> hints, String prefix)
    {
        if (hints != null && hints.isEmpty() == false)
        {
            for (INavigationHint hint : hints)
            {
                m_taskCache.put(prefix+"_"+hint.getId(), hint);
                final List<INavigationHint> subHints = hint.getSubhints();
                if (subHints != null && subHints.isEmpty() == false)
                {
                    cacheHints(subHints, prefix);
                }
            }
        }
    }

    /**
     * Depth-first search returning the first hint whose id matches, checking each hint before its
     * sub-hints. It returns null for a null or empty list.
     */
    private INavigationHint locateHint(List<INavigationHint> hints, String hintId)
    {
        if (hints != null && hints.isEmpty() == false)
        {
            for (INavigationHint hint : hints)
            {
                if (hint.getId().equals(hintId))
                {
                    return hint;
                }
                else
                {
                    final List<INavigationHint> subHints = hint.getSubhints();
                    if (subHints != null && subHints.isEmpty() == false)
                    {
                        final INavigationHint subHint = locateHint(subHints, hintId);
                        if (subHint != null)
                        {
                            return subHint;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Flattens a task tree into m_taskCache under one prefix, in the same way as cacheHints.
     */
    private void cacheTasks(List<INavTask> tasks, String prefix)
    {
        if (tasks != null && tasks.isEmpty() == false)
        {
            for (INavTask task : tasks)
            {
                m_taskCache.put(prefix+"_"+task.getId(), task);
                final List<INavTask> subTasks = task.getSubtasks();
                if (subTasks != null && subTasks.isEmpty() == false)
                {
                    cacheTasks(subTasks, prefix);
                }
            }
        }
    }

    /**
     * Depth-first search for a task id; the first match wins, and a null or empty list gives null.
     */
    private INavTask locateTask(List<INavTask> tasks, String taskId)
    {
        if (tasks != null && tasks.isEmpty() == false)
        {
            for (INavTask task : tasks)
            {
                if (task.getId().equals(taskId))
                {
                    return task;
                }
                else
                {
                    final List<INavTask> subTasks = task.getSubtasks();
                    if (subTasks != null && subTasks.isEmpty() == false)
                    {
                        final INavTask subTask = locateTask(subTasks, taskId);
                        if (subTask != null)
                        {
                            return subTask;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Applies a requested depth to a reused GRAPH-view collection. getKey leaves depth out of the
     * cache key, so requests that differ only in depth share one wrapper. Only the first "depth="
     * entry counts; for example, "depth=3" with a current depth of 1 sets 3 and pushes the
     * attributes back. No depth, or an equal depth, does nothing, and a parse error is only
     * logged.
     */
    private void validateCollectionAttributes(String[] parms)
    {
        final String methodName = "validateCollectionAttributes";
        final String viewType = m_collection.getViewType();
        if (parms != null && parms.length > 0 &&
            viewType.equals("GRAPH"))
        {
            try
            {
                int depth = -1;
                for (String parm : parms)
                {
                    final int eq = parm.indexOf("=");
                    if (eq > 0)
                    {
                        final String key = parm.substring(0, eq).trim();
                        if (key.equals(DEPTH))
                        {
                            final String value = parm.substring(eq+1).trim();
                            depth = Integer.parseInt(value);
                            break;
                        }
                    }
                }
                if (depth == -1)
                {
                    return;
                }

                final INavCollectionAttributes attr = m_collection.getAttributes();
                if (attr != null && depth != attr.getDepth())
                {
                    attr.setDepth(depth);
                    m_collection.setAttributes(attr);
                }
            }
            catch (Exception e)
            {
                if (Log.logger.isLoggable(Level.SEVERE))
                {
                    Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
                }
            }
        }
    }

    /**
     * Listener callback for collection changes. It dispatches on the event type code to the
     * matching handler, which invalidates local caches. Every event, including types with no case
     * here, is then serialized with this wrapper's formatting flags and sent through the router
     * when one exists.
     */
    public void collectionChanged(NavCollectionEvent event)
    {
        final String methodName = "collectionChanged";
        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE,
                            getClass().getName(),
                            methodName,
                            "***** received event="+event.getType() +
                                             " collection="+getLabel() +
                                              " user="+m_user);
        }

        switch (event.getType())
        {
            case 0:
                handleCollectionChanged(event);
                break;

            case 1:
                handleColumnsChanged(event);
                break;

            case 2:
                handleNodesAdded(event);
                break;

            case 3:
                handleNodesRemoved(event);
                break;

            case 4:
                handleNodeStatusChanged(event);
                break;

            case 18:
                handleNodeStyleChanged(event);
                break;

            case 5:
                handleNodePropertiesChanged(event);
                break;

            case 6:
                handleLinksAdded(event);
                break;

            case 7:
                handleLinksRemoved(event);
                break;

            case 10:
                handleLinkChanged(event);
                break;

            case 8:
                handleLinkStatusChanged(event);
                break;

            case 9:
                handleLinkPropertiesChanged(event);
                break;

            case 15:
                handleRelationshipStatusChanged(event);
                break;

            case 16:
                handleRelationshipPropertiesChanged(event);
                break;

            case 11:
                handleLabelChanged(event);
                break;

            case 14:
                handleStatusChanged(event);
                break;

            case 17:
                handleException(event);
                break;
            
            case 19:
                handleDeleteCollection(event);
                break;
        }
        // The event is sent after the handlers run. The property handlers may have attached
        // fetched values to the event, and those values travel with it. Serialization failures are
        // logged, not thrown.
        try
        {
            if (m_eventRouter != null)
            {
                final NavCollectionEventWrapper wrapper = new NavCollectionEventWrapper(this, event, m_optimize, m_version);
                final String eventString = wrapper.getResponseData(m_httpHeaders, m_pretty);
                m_eventRouter.sendEvent(eventString);
            }
        }
        catch (NavException ne)
        {
            if (Log.logger.isLoggable(Level.SEVERE))
            {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", ne);
            }
        }
    }

    /**
     * Removes the cache entry recorded on the event's collection key, which can destroy this very
     * wrapper while it is handling the event. Errors are logged.
     */
    private void handleDeleteCollection(NavCollectionEvent event) {
    	final String methodName = "handleDeleteCollection";
    	try
    	{
    		deleteCollection(event.getCollection());
    	}
    	catch (NavException ne)
    	{
    		if (Log.logger.isLoggable(Level.SEVERE))
    		{
    			Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", ne);
    		}
    	}

		
	}

	/**
	 * A general change marks every filter stale and clears the property caches and style maps for
	 * all three kinds. Status and column maps are left as they are.
	 */
	private void handleCollectionChanged(NavCollectionEvent event)
    {
        if (m_nodeFilter != null)
        {
            m_nodeFilter.setStale(true);
        }
        if (m_nodePropCache != null)
        {
            m_nodePropCache.clear();
        }
        if (m_nodeStyles != null)
        {
            m_nodeStyles.clear();
        }

        if (m_linkFilter != null)
        {
            m_linkFilter.setStale(true);
        }
        if (m_linkPropCache != null)
        {
            m_linkPropCache.clear();
        }
        if (m_linkStyles != null)
        {
            m_linkStyles.clear();
        }

        if (m_relationshipFilter != null)
        {
            m_relationshipFilter.setStale(true);
        }
        if (m_relationshipPropCache != null)
        {
            m_relationshipPropCache.clear();
        }
        if (m_relationshipStyles != null)
        {
            m_relationshipStyles.clear();
        }
    }

    private void handleColumnsChanged(NavCollectionEvent event)
    {
    }
    
   
    /**
     * New nodes invalidate the node filter and the style map. Cached properties of existing nodes
     * stay valid, so the property cache is kept.
     */
    private void handleNodesAdded(NavCollectionEvent event)
    {
        final String methodName = "handleNodesAdded";
        if (Log.logger.isLoggable(Level.FINE))
        {
            final List<INavNode> nodes = event.getNodes();
            if (nodes != null)
            {
                for (INavNode node : nodes)
                {
                    Log.logger.logp(Level.FINE,
                                    getClass().getName(),
                                    methodName,
                                    "*****    nodeId="+node.getNodeId().getUniqueId() +
                                                 " nodeType="+node.getNodeType() +
                                                 " label="+node.getLabel());
                }
            }
        }

        if (m_nodeFilter != null)
        {
            m_nodeFilter.setStale(true);
        }

        if (m_nodeStyles != null)
        {
            m_nodeStyles.clear();
        }
    }

    /**
     * Drops only the removed nodes from the property cache, alongside marking the filter stale and
     * clearing the styles.
     */
    private void handleNodesRemoved(NavCollectionEvent event)
    {
        final String methodName = "handleNodesRemoved";
        if (Log.logger.isLoggable(Level.FINE))
        {
            final List<INavNode> nodes = event.getNodes();
            if (nodes != null)
            {
                for (INavNode node : nodes)
                {
                    Log.logger.logp(Level.FINE,
                                    getClass().getName(),
                                    methodName,
                                    "*****    nodeId="+node.getNodeId().getUniqueId() +
                                                 " nodeType="+node.getNodeType() +
                                                 " label="+node.getLabel());
                }
            }
        }

        if (m_nodeFilter != null)
        {
            m_nodeFilter.setStale(true);
        }

        if (m_nodePropCache != null)
        {
            m_nodePropCache.clear(event.getNodes());
        }

        if (m_nodeStyles != null)
        {
            m_nodeStyles.clear();
        }
    }

    /**
     * Only logs, pairing each node with the status list at the same index. No local state depends
     * on node status.
     */
    private void handleNodeStatusChanged(NavCollectionEvent event)
    {
        final String methodName = "handleNodeStatusChanged";
        if (Log.logger.isLoggable(Level.FINE))
        {
            List<INavNode> nodes = event.getNodes();
            if (nodes != null)
            {
                for (int i=0; i<nodes.size(); ++i)
                {
                    final INavNode node = nodes.get(i);
                    final List<List<INavStatus>> statusList = event.getStatusValues();
                    if (statusList != null)
                    {
                        final List<INavStatus> statuses = statusList.get(i);
                        if (statuses != null)
                        {
                            for (INavStatus status : statuses)
                            {
                                Log.logger.logp(Level.FINE,
                                                getClass().getName(),
                                                methodName,
                                                "*****    nodeId="+node.getNodeId().getUniqueId() +
                                                             " label="+node.getLabel() +
                                                             " statusId="+status.getId() +
                                                             "label="+status.getLabel() + 
                                                             " value="+status.getValue());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only logs, pairing every node with every style in the event; the style map is not touched.
     */
    private void handleNodeStyleChanged(NavCollectionEvent event)
    {
        final String methodName = "handleNodeStyleChanged";
        if (Log.logger.isLoggable(Level.FINE))
        {
            final List<INavNode> nodes = event.getNodes();
            if (nodes != null)
            {
                for (int i=0; i<nodes.size(); ++i)
                {
                    final INavNode node = nodes.get(i);
                    final List<INavNodeStyle> styleList = event.getNodeStyles();
                    if (styleList != null)
                    {
                        for (INavNodeStyle style : styleList)
                        {
                            Log.logger.logp(Level.FINE,
                                            getClass().getName(),
                                            methodName,
                                            "*****    nodeId="+node.getNodeId().getUniqueId() +
                                                         " node label="+node.getLabel() +
                                                         " style label="+style.getLabel());
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes sure the event carries the changed property values, updates the node property cache,
     * and marks the node filter stale when a changed property takes part in the active filter or
     * sort. The node and property-id lists are parallel by index.
     */
    private void handleNodePropertiesChanged(NavCollectionEvent event)
    {
        final String methodName = "handleNodePropertieschanged";

        final List<INavNode> nodes = event.getNodes();
        final List<List<String>> propIds = event.getPropertyIds();
        List<List<INavProperty>> properties = event.getProperties();
        if (nodes != null && propIds != null &&
            properties == null)
        {
            // The new list is attached to the event before it is filled, but it is the same
            // object, so the values added below are visible to the event wrapper. Properties that
            // fail to load are logged and left out.
            properties = new ArrayList<List<INavProperty>>(propIds.size());
            event.setProperties(properties);
            for (int nodeIndex=0; nodeIndex<nodes.size(); ++nodeIndex)
            {
                final INavNode node = nodes.get(nodeIndex);
                final List<String> propertyIds = propIds.get(nodeIndex);
                final List<INavProperty> props = new ArrayList<INavProperty>(propertyIds.size());
                properties.add(props);
                for (String propertyId : propertyIds)
                {
                    try
                    {
                        final INavProperty prop = node.getProperty(propertyId);
                        if (prop != null)
                        {
                            if (Log.logger.isLoggable(Level.FINE))
                            {
                                Log.logger.logp(Level.FINE,
                                                getClass().getName(),
                                                methodName,
                                                "*****    nodeId="+node.getNodeId().getUniqueId() +
                                                             " label="+node.getLabel() +
                                                             " propId="+propertyId +
                                                             " value="+prop.getDisplayValue());
                            }
                            props.add(prop);
                        }
                    }
                    catch (NavException ne)
                    {
                        if (Log.logger.isLoggable(Level.SEVERE))
                        {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", ne);
                        }
                    }
                }
            }
        }

        if (m_nodePropCache != null)
        {
            m_nodePropCache.updateCache(nodes, properties);
        }

        // Staleness matters only when a filter or sort is active; a change to a property neither
        // uses leaves the current order valid.
        if (m_nodeFilter != null && nodes != null && propIds != null &&
            (m_nodeFilter.isFilterActive() ||
             m_nodeFilter.isSortActive()))
        {
            boolean stale = false;
            for (int nodeIndex=0; !stale && nodeIndex<nodes.size(); ++nodeIndex)
            {
                final List<String> propertyIds = propIds.get(nodeIndex);
                for (String propertyId : propertyIds)
                {
                    if (m_nodeFilter.isInvolvedInFilter(propertyId) ||
                        m_nodeFilter.isInvolvedInSort(propertyId))
                    {
                        m_nodeFilter.setStale(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * New links change what both the link and relationship filters cover, so both are marked stale
     * and both style maps are cleared.
     */
    private void handleLinksAdded(NavCollectionEvent event)
    {
        final String methodName = "handleLinksAdded";
        if (Log.logger.isLoggable(Level.FINE))
        {
            final List<INavLink> links = event.getLinks();
            if (links != null)
            {
                for (INavLink link : links)
                {
                    Log.logger.logp(Level.FINE,
                                    getClass().getName(),
                                    methodName,
                                    "*****    linkId="+link.getLinkId() +
                                                 " linkType="+link.getType() +
                                                 " label="+link.getLabel());
                }
            }
        }

        if (m_linkFilter != null)
        {
            m_linkFilter.setStale(true);
        }

        if (m_relationshipFilter != null)
        {
            m_relationshipFilter.setStale(true);
        }

        if (m_linkStyles != null)
        {
            m_linkStyles.clear();
        }
        if (m_relationshipStyles != null)
        {
            m_relationshipStyles.clear();
        }
    }

    /**
     * Removed links are dropped from the link property cache. The relationship property cache is
     * cleared entirely, and both filters and both style maps are invalidated.
     */
    private void handleLinksRemoved(NavCollectionEvent event)
    {
        final String methodName = "handleLinksRemoved";
        if (Log.logger.isLoggable(Level.FINE))
        {
            final List<INavLink> links = event.getLinks();
            if (links != null)
            {
                for (INavLink link : links)
                {
                    Log.logger.logp(Level.FINE,
                                    getClass().getName(),
                                    methodName,
                                    "*****    linkId="+link.getLinkId() +
                                                 " linkType="+link.getType() +
                                                 " label="+link.getLabel());
                }
            }
        }

        if (m_linkFilter != null)
        {
            m_linkFilter.setStale(true);
        }

        if (m_linkPropCache != null)
        {
            m_linkPropCache.clear(event.getLinks());
        }

        if (m_relationshipFilter != null)
        {
            m_relationshipFilter.setStale(true);
        }

        if (m_relationshipPropCache != null)
        {
            m_relationshipPropCache.clear();
        }
        if (m_linkStyles != null)
        {
            m_linkStyles.clear();
        }
        if (m_relationshipStyles != null)
        {
            m_relationshipStyles.clear();
        }
    }

    /**
     * A changed link gets the same invalidation as a removal. Only the first link of the event is
     * logged, together with the event's reason.
     */
    private void handleLinkChanged(NavCollectionEvent event)
    {
        final String methodName = "handleLinkChanged";
        if (Log.logger.isLoggable(Level.FINE))
        {
            final List<INavLink> links = event.getLinks();
            if (links != null && links.isEmpty() == false)
            {
                final INavLink link = links.get(0);
                Log.logger.logp(Level.FINE,
                                getClass().getName(),
                                methodName,
                                "*****    linkId="+link.getLinkId() +
                                             " label="+link.getLabel() +
                                             " reason=" +event.getReason());
            }
        }

        if (m_linkFilter != null)
        {
            m_linkFilter.setStale(true);
        }
        if (m_linkPropCache != null)
        {
            m_linkPropCache.clear(event.getLinks());
        }

        if (m_relationshipFilter != null)
        {
            m_relationshipFilter.setStale(true);
        }
        if (m_relationshipPropCache != null)
        {
            m_relationshipPropCache.clear();
        }
        if (m_linkStyles != null)
        {
            m_linkStyles.clear();
        }
        if (m_relationshipStyles != null)
        {
            m_relationshipStyles.clear();
        }
    }

    /**
     * Only logs, pairing each link with the status list at the same index.
     */
    private void handleLinkStatusChanged(NavCollectionEvent event)
    {
        final String methodName = "handleLinkStatusChanged";
        if (Log.logger.isLoggable(Level.FINE))
        {
            final List<INavLink> links = event.getLinks();
            if (links != null)
            {
                for (int i=0; i<links.size(); ++i)
                {
                    final INavLink link = links.get(i);
                    final List<List<INavStatus>> statusList = event.getStatusValues();
                    if (statusList != null)
                    {
                        final List<INavStatus> statuses = statusList.get(i);
                        if (statuses != null)
                        {
                            for (INavStatus status : statuses)
                            {
                                Log.logger.logp(Level.FINE,
                                                getClass().getName(),
                                                methodName,
                                                "*****    linkId="+link.getLinkId() +
                                                             " label="+link.getLabel() +
                                                             " statusId="+status.getId() +
                                                             "label="+status.getLabel() +
                                                             " value="+status.getValue());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Link counterpart of handleNodePropertiesChanged: it attaches fetched values to the event,
     * updates the link property cache and marks the link filter stale when filter or sort
     * properties changed.
     */
    private void handleLinkPropertiesChanged(NavCollectionEvent event)
    {
        final String methodName = "handleLinkPropertieschanged";

        final List<INavLink> links = event.getLinks();
        final List<List<String>> propIds = event.getPropertyIds();
        List<List<INavProperty>> properties = event.getProperties();
        if (links != null && propIds != null &&
            properties == null)
        {
            properties = new ArrayList<List<INavProperty>>(propIds.size());
            event.setProperties(properties);
            for (int linkIndex=0; linkIndex<links.size(); ++linkIndex)
            {
                final INavLink link = links.get(linkIndex);
                final List<String> propertyIds = propIds.get(linkIndex);
                final List<INavProperty> props = new ArrayList<INavProperty>(propertyIds.size());
                properties.add(props);
                for (String propertyId : propertyIds)
                {
                    try
                    {
                        final INavProperty prop = link.getProperty(propertyId);
                        if (prop != null)
                        {
                            if (Log.logger.isLoggable(Level.FINE))
                            {
                                Log.logger.logp(Level.FINE,
                                                getClass().getName(),
                                                methodName,
                                                "*****    linkId="+link.getLinkId() +
                                                             " label="+link.getLabel() +
                                                             " propId="+propertyId +
                                                             " value="+prop.getDisplayValue());
                            }
                            props.add(prop);
                        }
                    }
                    catch (NavException ne)
                    {
                        if (Log.logger.isLoggable(Level.SEVERE))
                        {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", ne);
                        }
                    }
                }
            }
        }

        if (m_linkPropCache != null)
        {
            m_linkPropCache.updateCache(links, properties);
        }

        if (m_linkFilter != null && links != null && propIds != null &&
            (m_linkFilter.isFilterActive() ||
             m_linkFilter.isSortActive()))
        {
            boolean stale = false;
            for (int linkIndex=0; !stale && linkIndex<links.size(); ++linkIndex)
            {
                final List<String> propertyIds = propIds.get(linkIndex);
                for (String propertyId : propertyIds)
                {
                    if (m_linkFilter.isInvolvedInFilter(propertyId) ||
                        m_linkFilter.isInvolvedInSort(propertyId))
                    {
                        m_linkFilter.setStale(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Only logs, pairing each relationship with the status list at the same index.
     */
    private void handleRelationshipStatusChanged(NavCollectionEvent event)
    {
        final String methodName = "handleRelationshipStatusChanged";
        if (Log.logger.isLoggable(Level.FINE))
        {
            final List<INavRelationship> relationships = event.getRelationships();
            if (relationships != null)
            {
                for (int i=0; i<relationships.size(); ++i)
                {
                    final INavRelationship relationship = relationships.get(i);
                    final List<List<INavStatus>> statusList = event.getStatusValues();
                    if (statusList != null)
                    {
                        final List<INavStatus> statuses = statusList.get(i);
                        if (statuses != null)
                        {
                            for (INavStatus status : statuses)
                            {
                                Log.logger.logp(Level.FINE,
                                                getClass().getName(),
                                                methodName,
                                                "*****    relationshipId="+relationship.getRelationshipId() +
                                                             " label="+relationship.getLabel() +
                                                             " statusId="+status.getId() +
                                                             "label="+status.getLabel() +
                                                             " value="+status.getValue());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Relationship counterpart of handleNodePropertiesChanged, working on the relationship
     * property cache and filter.
     */
    private void handleRelationshipPropertiesChanged(NavCollectionEvent event)
    {
        final String methodName = "handleRelationshipPropertieschanged";

        final List<INavRelationship> relationships = event.getRelationships();
        final List<List<String>> propIds = event.getPropertyIds();
        List<List<INavProperty>> properties = event.getProperties();
        if (relationships != null && propIds != null &&
            properties == null)
        {
            properties = new ArrayList<List<INavProperty>>(propIds.size());
            event.setProperties(properties);
            for (int relationshipIndex=0; relationshipIndex<relationships.size(); ++relationshipIndex)
            {
                final INavRelationship relationship = relationships.get(relationshipIndex);
                final List<String> propertyIds = propIds.get(relationshipIndex);
                final List<INavProperty> props = new ArrayList<INavProperty>(propertyIds.size());
                properties.add(props);
                for (String propertyId : propertyIds)
                {
                    try
                    {
                        final INavProperty prop = relationship.getProperty(propertyId);
                        if (prop != null)
                        {
                            if (Log.logger.isLoggable(Level.FINE))
                            {
                                Log.logger.logp(Level.FINE,
                                                getClass().getName(),
                                                methodName,
                                                "*****    relationshipId="+relationship.getLinkId() +
                                                             " label="+relationship.getLabel() +
                                                             " propId="+propertyId +
                                                             " value="+prop.getDisplayValue());
                            }
                            props.add(prop);
                        }
                    }
                    catch (NavException ne)
                    {
                        if (Log.logger.isLoggable(Level.SEVERE))
                        {
                            Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", ne);
                        }
                    }
                }
            }
        }

        if (m_relationshipPropCache != null)
        {
            m_relationshipPropCache.updateCache(relationships, properties);
        }

        if (m_relationshipFilter != null && relationships != null && propIds != null &&
            (m_relationshipFilter.isFilterActive() ||
             m_relationshipFilter.isSortActive()))
        {
            boolean stale = false;
            for (int relationshipIndex=0; !stale && relationshipIndex<relationships.size(); ++relationshipIndex)
            {
                final List<String> propertyIds = propIds.get(relationshipIndex);
                for (String propertyId : propertyIds)
                {
                    if (m_relationshipFilter.isInvolvedInFilter(propertyId) ||
                        m_relationshipFilter.isInvolvedInSort(propertyId))
                    {
                        m_relationshipFilter.setStale(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Only logs the new label of the event's collection.
     */
    private void handleLabelChanged(NavCollectionEvent event)
    {
        final String methodName = "handleLabelChanged";
        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE,
                            getClass().getName(),
                            methodName,
                            "***** "+methodName +
                                  "  label="+event.getCollection().getLabel());
        }
    }

    private void handleStatusChanged(NavCollectionEvent event)
    {
    }

    private void handleException(NavCollectionEvent event)
    {
    }

    /**
     * Full teardown that also drops the key lock, with errors only logged.
     */
    public void cleanUp()
    {
        final String methodName = "cleanUp";
        try
        {
            destroy(true);
        }
        catch (NavException ne)
        {
            if (Log.logger.isLoggable(Level.SEVERE))
            {
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", ne);
            }
        }
    }

    /**
     * Builds the cache key: session, provider, datasource (the text "null" when absent) and
     * dataset joined by '_', then each parameter except depth, excludeParams and the keys that
     * excludeParams lists. For example, with session s1, provider p, no datasource, dataset d and
     * ["tz=UTC", "depth=2", "a=1", "excludeParams=a"], the key is "s1_p_null_d_tz=UTC". Parameters
     * keep their given order, so the same set in another order gives a different key.
     */
    private static String getKey(String sessionId,
                                 String providerId,
                                 String datasourceId,
                                 String datasetId,
                                 String[] parms)
    {
        final String methodName = "getKey";
        final StringBuilder builder = new StringBuilder();
        builder.append(sessionId);
        builder.append("_");
        builder.append(providerId);
        builder.append("_");
        builder.append(datasourceId != null ? datasourceId : "null");
        builder.append("_");
        builder.append(datasetId);

        List<String> excludeParms = null;
        if (parms != null)
        {
        	for (String parm : parms)
        	{
        		String value = null;
        		// Only the first entry starting with excludeParams is read, and its comma list is
        		// trimmed. An empty value leaves nothing excluded.
        		if (parm.startsWith(EXCLUDE_PARMS))
        		{
        			final int eq = parm.indexOf("=");
        			if (eq > 0)
        			{
        				value = parm.substring(eq + 1);
        				if (value.length() > 0)
        				{
        					final String[] excludeParmS = value.split(",");
        					excludeParms = new ArrayList<String>();
        					for (String excludeParm : excludeParmS)
        					{
        						excludeParms.add(excludeParm.trim());
        					}
        				}
        			}
        			break;
        		}
        	}
            for (String parm : parms)
            {
                String key = parm;
                final int eq = parm.indexOf("=");
                if (eq > 0)
                {
                    key = parm.substring(0, eq).trim();
                }
                if (key.equals(DEPTH) == false && key.equals(EXCLUDE_PARMS) == false &&
                    (excludeParms == null || excludeParms.contains(key) == false))
                {
                    builder.append("_");
                    builder.append(parm);
                }
            }
        }

        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE,
                            NavCollection.class.getName(),
                            methodName,
                            "***** key for collection="+builder.toString());
        }
        return builder.toString();
    }

    /**
     * Returns a query parameter with repeated values joined by commas, or null when it is absent
     * or has no values. For example, a=1&a=2 gives "1,2".
     */
    private static String getParm(String key, UriInfo uriInfo)
    {
        final MultivaluedMap<String,String> parmMap = uriInfo.getQueryParameters();
        final List<String> values = parmMap.get(key);
        if (values != null && values.isEmpty() == false)
        {
            final StringBuilder builder = new StringBuilder();
            for (String value : values)
            {
                if (builder.length() > 0)
                {
                    builder.append(",");
                }
                builder.append(value);
            }
            return builder.toString();
        }
        return null;
    }
    
    /**
     * Finds or creates the lock for a key, then acquires it. It first tries without waiting and
     * then waits up to 300000 ms (five minutes). The lookup-or-create step runs while holding the
     * s_locks monitor, so two threads cannot create different locks for one key. Exceptions such
     * as interruption are logged.
     */
    private static void lockKey(String key)
    {
    	final String methodName = "lockKey";
    	NavCollectionLock lock = null;
    	// Look up or create the lock for this key atomically.
        synchronized (s_locks)
        {
            lock = s_locks.get(key);
            if (lock == null)
            {
                lock = new NavCollectionLock();
                s_locks.put(key, lock);
            }
        }
        
        boolean lockAcquired = false;
        try
        {
            lockAcquired = lock.tryLock();  // Take a free chance
            if (lockAcquired == false)
            {
                // Try to get the lock, but wait for the lock to free up.
                lockAcquired = lock.tryLock(300000, TimeUnit.MILLISECONDS);
            }
            if (lockAcquired == true)
            {
                // Putting the lock back restores the entry in case another thread removed it from
                // s_locks while this one was waiting.
                s_locks.put(key, lock);
            }
        }
        catch (Exception e)
        {
            if (Log.logger.isLoggable(Level.SEVERE))
            {
                Log.logger.logp(Level.SEVERE, NavCollection.class.getName(), methodName, "unexpected exception:", e);
            }
        }
    }

    /**
     * Releases the key lock, removing it from s_locks first when asked. A key with no lock entry
     * is ignored.
     */
    private static void unlockKey(String key, boolean removeLock)
    {
        final NavCollectionLock lock = removeLock ? s_locks.remove(key) : s_locks.get(key);
        if (lock != null)
        {
            lock.unlock();
        }
    }

    /**
     * Returns the cached wrapper for the request, rebuilding it when clearCache=true is passed,
     * when the locale changed, or when the wrapped collection reports itself stale. On success,
     * the caller holds both the key lock and the collection lock and must call unlock. Any
     * exception releases and removes the key lock before it is rethrown.
     */
    public static NavCollection getCollection(String providerId,
                                              String datasourceId,
                                              String datasetId,
                                              HttpHeaders httpHeaders,
                                              UriInfo uriInfo,
                                              double version) throws NavException, Exception
    {
        final String methodName = "getCollection";
        final String[] parms = RestURI.getPassThruParms(uriInfo);
        String sessionId = getParm("remoteSessionId", uriInfo);
        boolean remote=false;
        // A remote session id is scoped to the current user. For example, remoteSessionId "abc"
        // for user "u1" gives session "abc_u1" and marks the wrapper remote. Otherwise the
        // container's session id is used.
        if (sessionId != null && sessionId.length() > 0)
        {
        	sessionId += "_" + ThreadContextService.getCurrent().getUser();
        	remote=true;
        }
        else
        {
        	sessionId = ThreadContextService.getCurrent().getSessionId();
        }
        final String key = getKey(sessionId, providerId, datasourceId, datasetId, parms);
        lockKey(key);

        NavCollection collection = s_cache.get(key);
        try
        {
            String eventId = null;
            if (collection != null)
            {
                final String clearCacheParm = getParm("clearCache", uriInfo);
                boolean clearCache = clearCacheParm != null && clearCacheParm.equals("true");

                // A locale change forces a rebuild, so labels are produced again in the new
                // language.
                final Locale locale = ThreadContextService.getLocale();
                if (collection.m_locale.equals(locale) == false)
                {
                    if (Log.logger.isLoggable(Level.FINE))
                    {
                        Log.logger.logp(Level.FINE,
                                        NavCollection.class.getName(),
                                        methodName,
                                        "***** locale has changed for collection="+collection.getLabel());
                    }
                    clearCache = true;
                    collection.m_locale = locale;
                }

                if (clearCache == false && collection.isStale())
                {
                    if (Log.logger.isLoggable(Level.FINE))
                    {
                        Log.logger.logp(Level.FINE,
                                        NavCollection.class.getName(),
                                        methodName,
                                        "***** collection="+collection.getLabel()+" isStale() is true");
                    }
                    clearCache = true;
                }

                if (clearCache)
                {
                    if (Log.logger.isLoggable(Level.FINE))
                    {
                        Log.logger.logp(Level.FINE,
                                        NavCollection.class.getName(),
                                        methodName,
                                        "***** clearing cache for collection="+collection.getLabel());
                    }

                    // need to create new collection -- invalidate old one and ignore error
                    try
                    {
                        // The old event id is kept for the replacement wrapper. destroy(false)
                        // leaves the key lock in place because this thread still holds it.
                        eventId = collection.getEventId();
                        collection.destroy(false);
                    }
                    catch (NavException ne)
                    {
                        if (Log.logger.isLoggable(Level.SEVERE))
                        {
                            Log.logger.logp(Level.SEVERE, NavCollection.class.getName(), methodName, "unexpected exception:", ne);
                        }
                    }

                    collection = null;
                }
            }

            if (collection == null)
            {
                collection = new NavCollection(httpHeaders,
                                               uriInfo,
                                               providerId,
                                               datasourceId,
                                               datasetId,
                                               eventId,
                                               key,
                                               remote, 
                                               parms,
                                               sessionId,
                                               version);
            }
            else
            {
                // A reused wrapper may still need the requested depth, since depth is not part of
                // the key.
                collection.validateCollectionAttributes(parms);
            }

            collection.m_collection.lock();
        }
        catch (Exception e)
        {
        	unlockKey(key, true);
        	throw e;
        }

        return collection;
    }
    
    /**
     * Replaces any cached wrapper for the collection's id with a new wrapper around the supplied
     * collection. It returns with the key lock held but without locking the wrapped collection.
     * Failures release and remove the key lock before rethrowing.
     */
    public static NavCollection putCollection(INavCollection collection,
    										  String providerId,
                                              String datasourceId,
                                              HttpHeaders httpHeaders,
                                              UriInfo uriInfo,
                                              double version) throws NavException, Exception
    {
    	NavCollection col = null;
    	
        final String[] parms = RestURI.getPassThruParms(uriInfo);
        String sessionId = getParm("remoteSessionId", uriInfo);
        if (sessionId != null && sessionId.length() > 0)
        {
        	sessionId += "_" + ThreadContextService.getCurrent().getUser();
        }
        else
        {
        	sessionId = ThreadContextService.getCurrent().getSessionId();
        }
        final String key = getKey(sessionId, providerId, datasourceId, collection.getCollectionId(), parms);
        lockKey(key);
        try
        {
	        // The old entry is removed before it is destroyed and before the new wrapper
	        // registers, so its destroy cannot remove the new entry under the same key.
	        NavCollection existingCol = s_cache.remove(key);
	        if (existingCol != null)
	        {
	        	existingCol.destroy(false);
	        }
            col = new NavCollection(httpHeaders,
                                    uriInfo,
                                    collection,
                                    providerId,
                                    datasourceId,
                                    collection.getCollectionId(),
                                    key,
                                    parms,
                                    sessionId,
                                    version);
        }
        catch (Exception e)
        {
        	unlockKey(key, true);
        	throw e;
        }
        
        return col;
    }
    
    /**
     * Derives the key exactly as getCollection does, from the same query and pass-through
     * parameters, and deletes that entry.
     */
    public static void deleteCollection(String providerId,
            String datasourceId,
            String datasetId,
            UriInfo uriInfo) throws NavException
	{
		String sessionId = getParm("remoteSessionId", uriInfo);
		if (sessionId != null && sessionId.length() > 0)
		{
			sessionId += "_" + ThreadContextService.getCurrent().getUser();
		}
		else
		{
			sessionId = ThreadContextService.getCurrent().getSessionId();
		}
		final String key = getKey(sessionId, providerId, datasourceId, datasetId, RestURI.getPassThruParms(uriInfo));
		deleteCollection(key);
	}
    
    /**
     * Uses the key that initialize stored on the collection. A collection without a key is
     * ignored.
     */
    public static void deleteCollection(INavCollection collection) throws NavException {
		System.out.println("Deleteing INavCollection");
    	String key = collection.getKey();
    	if (key != null) {
    		deleteCollection(key);
    	}
    }
    
    /**
     * Removes the entry and its lock while holding the key lock, and then destroys the wrapper
     * after releasing the lock. A missing entry only releases the lock.
     */
    private static void deleteCollection(String key) throws NavException {
    	System.out.println("Before Delete");
    	printCacheSize();
    	lockKey(key);
    	NavCollection collection = s_cache.remove(key);
    	unlockKey(key, true);
        if (collection != null)
        {
        	collection.destroy(false);
        }	 
    	printCacheSize();
    }
    
    /**
     * Writes the current number of cached wrappers to standard output.
     */
    public static void printCacheSize() {
    	System.out.println("Cache size: " + s_cache.size());
    }

	/**
	 * True only for wrappers built from a request that carried a remoteSessionId.
	 */
	@Override
	public boolean isRemote()
	{
		return m_remote;
	}

}
