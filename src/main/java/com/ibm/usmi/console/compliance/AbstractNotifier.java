/*
 * Base class for caching-service listeners that watch resources, relationships or both, chosen by
 * which criteria are non-null. The expected order is init, which runs one query per criteria and
 * passes the results to the subclass's handleInitQuery, then run to register for change events,
 * then stop to deregister. The ResourceCachingListener callbacks here only trace entry and exit,
 * and subclasses supply the reaction. Separately, health listeners registered by id receive
 * statusChanged when a subclass calls it. The caching service is taken once, at construction, from
 * the activator's services.
 */
package com.ibm.usmi.console.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.plugin.ComplianceActivator;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
    "\n" +
    "\n" +
    "Licensed Materials - Property of Example Vendor Inc.\n" +
    "\n" +
    "(C) Copyright Example Vendor Inc. 2007, 2011 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Vendor Inc.\n" +
    "\n" +
    "\n"
    )
public abstract class AbstractNotifier implements ResourceCachingListener
{
    static final String copyright = "(C) Copyright Example Vendor Inc. 2007, 2011.";

    /**
     * The logger comes from ComplianceActivator, not from the activator package's Log class.
     */
    static final Logger m_logger = ComplianceActivator.getLogger();

    /**
     * Keyed by caller-chosen id: a repeated id replaces the earlier listener, and HashMap leaves
     * notification order unspecified.
     */
    private Map<String, ISystemHealthListener>  listeners            = new HashMap<String, ISystemHealthListener>();
    /**
     * Read once during construction, so the caching service must already be tracked when a
     * notifier is created; a later replacement is not picked up.
     */
    private ResourceCachingService              m_rcs                           = MgrUpdatesConsoleBundleActivator.getServices().getCachingService();
    private ResourceListCriteria                m_resourceCriteria              = null;
    private RelationshipListCriteria            m_relationshipCriteria          = null;
    /**
     * A listen type is passed to the caching service only with its non-null criteria, so the
     * default 5 that pairs with a null criteria is never sent.
     */
    private int                                 m_resListenType                 = 5;
    private int                                 m_relListenType                 = 5;
    /**
     * Becomes true once any registration in run succeeds; stop deregisters only while it is true.
     */
    private boolean                             registered                      = false;

    /**
     * Either criteria may be null; each non-null one is queried in init and registered in run with
     * its own listen type.
     */
    public AbstractNotifier( ResourceListCriteria resCriteria, int resListenType, RelationshipListCriteria relCriteria, int relListenType )
    {
        m_resourceCriteria     = resCriteria;
        m_relationshipCriteria = relCriteria;
        m_resListenType        = resListenType;
        m_relListenType        = relListenType;

        if( m_logger.isLoggable( Level.FINER ) )
        {
            m_logger.logp( Level.FINER, this.getClass().getName(), "<init>", "Registering resource criteria: " + m_resourceCriteria );
            m_logger.logp( Level.FINER, this.getClass().getName(), "<init>", "Registering relationship criteria: " + m_relationshipCriteria );
        }
    }

    public AbstractNotifier( ResourceListCriteria criteria, int listenType )
    {
        // Watches resources only: the relationship criteria is null, so run never registers for
        // relationships.
        this( criteria, listenType, null, 5 );
    }

    public AbstractNotifier( RelationshipListCriteria criteria, int listenType )
    {
        // Watches relationships only, the mirror of the resource-only constructor.
        this( null, 5, criteria, listenType );
    }

    public void init()
    {
        final String METHOD_NAME = "init";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "init");
        }

        try
        {
            // The resource query runs before the relationship query, and each result array goes to
            // the handleInitQuery overload for its type.
            if( m_resourceCriteria != null )
            {
                ResourceInstance[] results = m_rcs.getResources( m_resourceCriteria );
                handleInitQuery( results );
            }

            if( m_relationshipCriteria != null )
            {
                RelationshipInstance[] results = m_rcs.getRelationships( m_relationshipCriteria );
                handleInitQuery( results );
            }
        }
        catch( ResourceCachingException e )
        {
            // Both queries share one try block, so if the resource query throws, the relationship
            // query is skipped as well.
            m_logger.logp( Level.SEVERE, this.getClass().getName(), METHOD_NAME, "Could not run initial query for this notifier: ", e );
        }
        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "init");
        }
    }

    public synchronized void run()
    {
        final String METHOD_NAME = "run";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "run");
        }

        try
        {
            if( m_resourceCriteria != null )
            {
                // If this registration throws, the relationship registration below is not
                // attempted and registered stays false.
                m_rcs.registerListener( this, m_resourceCriteria, m_resListenType );
                registered = true;
            }

            if( m_relationshipCriteria != null )
            {
                m_rcs.registerListener( this, m_relationshipCriteria, m_relListenType );
                // Example: the resource registration succeeds and this one throws, so registered
                // is already true and stop will still deregister.
                registered = true;
            }
        }
        catch( ResourceCachingException e )
        {
            m_logger.logp( Level.SEVERE, this.getClass().getName(), METHOD_NAME, "Could not register this listener with the ResourceCachingService: ", e );
        }

        // Also reached when both criteria are null, since nothing was attempted.
        if( !registered )
        {
            m_logger.logp( Level.WARNING, this.getClass().getName(), METHOD_NAME, "The notifier did failed to register itself as a listener." );
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "run");
        }
    }

    public synchronized void stop()
    {
        final String METHOD_NAME = "stop";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "stop");
        }

        try
        {
            if( registered )
            {
                // A single deregisterListener call is made for this listener, even if run
                // registered it for both criteria.
                m_rcs.deregisterListener( this );
                registered = false;
            }
            else
            {
                m_logger.logp( Level.WARNING, this.getClass().getName(), METHOD_NAME, "The notifier is not registered as a listener with RCS." );
            }
        }
        catch( ResourceCachingException e )
        {
            // On failure registered stays true, so a later stop call tries again.
            m_logger.logp( Level.SEVERE, this.getClass().getName(), METHOD_NAME, "Could not deregister this listener from the ResourceCachingService: ", e );
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "stop");
        }
    }


    protected synchronized void statusChanged()
    {
        final String METHOD_NAME = "statusChanged";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "statusChanged");
        }

        // run, stop, register, deregister and this method all lock on the notifier, so the map
        // cannot be changed by those methods from another thread during this loop.
        for (ISystemHealthListener listener : listeners.values())
        {
            listener.statusChanged();
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "statusChanged");
        }
    }

    public synchronized void register(String id, ISystemHealthListener listener)
    {
        final String METHOD_NAME = "register";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "register", id);
        }

        // HashMap accepts a null id or listener; a null listener would make statusChanged throw
        // NullPointerException.
        listeners.put(id, listener);

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "register");
        }
    }

    public synchronized void deregister(String id)
    {
        final String METHOD_NAME = "unregister";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "unregister", id);
        }

        // Removing an id that was never registered leaves the map unchanged; entry and exit are
        // logged under the name unregister.
        listeners.remove(id);

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "unregister");
        }
    }

    //
    // ResourceCachingListener methods
    //
    public void relationshipsAdded(RelationshipInstance[] instances)
    {
        // This callback and the five after it only log; a subclass overrides the ones it needs in
        // order to react to cache changes.
        final String METHOD_NAME = "relationshipsAdded";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "relationshipsAdded", instances);
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "relationshipsAdded");
        }
    }

    public void relationshipsChanged(RelationshipInstance[] oldInstances, RelationshipInstance[] newInstances)
    {
        final String METHOD_NAME = "relationshipsChanged";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "relationshipsChanged", new Object[] { oldInstances, newInstances });
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "relationshipsChanged");
        }
    }

    public void relationshipsRemoved(RelationshipInstance[] instances)
    {
        final String METHOD_NAME = "relationshipsRemoved";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "relationshipsRemoved", instances);
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "relationshipsRemoved");
        }
    }

    public void resourcesAdded(ResourceInstance[] instances)
    {
        final String METHOD_NAME = "resourcesAdded";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "resourcesAdded", instances);
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "resourcesAdded");
        }
    }

    public void resourcesChanged(ResourceInstance[] oldInstances, ResourceInstance[] newInstances)
    {
        final String METHOD_NAME = "resourcesChanged";

        if (m_logger.isLoggable(Level.FINER))
        {
            // Only the old instances are passed to the entry trace; the new instances are not
            // logged.
            m_logger.entering(this.getClass().getName(), "resourcesChanged", oldInstances);
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "resourcesChanged");
        }
    }

    public void resourcesRemoved(ResourceInstance[] instances)
    {
        final String METHOD_NAME = "resourcesRemoved";

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.entering(this.getClass().getName(), "resourcesRemoved", instances);
        }

        if (m_logger.isLoggable(Level.FINER))
        {
            m_logger.exiting(this.getClass().getName(), "resourcesRemoved");
        }
    }

    //
    // Abstract methods
    //
    /**
     * This method is called after an initial query.
     *
     * @param instances The results of the resource query.
     */
    protected abstract void handleInitQuery(ResourceInstance[] instances);

    /**
     * This method is called after an initial query.
     *
     * @param instances The results of the relationship query.
     */
    protected abstract void handleInitQuery(RelationshipInstance[] instances);

}
