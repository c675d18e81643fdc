package com.ibm.usmi.console.updates.fragments;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavCollectionSelection;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.tasks.updates.UpdateInstallUserInterfaceTask;
import com.ibm.usmi.console.updates.tasks.updates.UpdateUninstallUserInterfaceTask;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.persistence.PersistenceUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.portlet.PortletSession;

/**
 * Group membership and element property changes only set a flag. A timer that fires every
 * REFRESH_INTERVAL rebuilds the collection when the flag is set. Subclasses must set m_task before
 * evaluateTaskUIContext is called and m_systems before a timed rebuild runs.
 */
@Copyright(
"\n" +
"\n" +
"Licensed Materials - Property of Example\n" +
"\n" +
"(C) Copyright Example Corp. 2007, 2014 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Corp.\n" +
"\n" +
"\n")
public abstract class UpdateBaseRelationshipCollection extends UsmiAbstractCollection implements IGroupMembershipListener, IManageableElementListener {
    protected static final Logger m_logger = UpdateConsolePlugin.getLogger();
    /**
     * 30*1000 = 30 000 ms, used both as the first delay and as the period of the refresh timer.
     */
    protected static final int REFRESH_INTERVAL=30*1000; // milliseconds
    protected static final int POLLING_INTERVAL=60*1000; // milliseconds

    /**
     * Read and written only through the synchronized queuedRefresh.
     */
    protected transient boolean m_refresh=false; // this flag is set when a group or system specific change occurs
    protected transient List<IManageableElement> m_systems=null;
    protected String m_task=null;

    /**
     * Listener and timer state is transient, so a deserialized collection listens to nothing until
     * startListening runs again.
     */
    protected transient IGroup m_group=null;
    protected transient Timer m_timer=null;
    protected transient Locale m_locale=null;
    protected transient PortletSession m_portletSession=null;

    /**
     * Returns a <i>new</i> <code>INavTableColumnDescriptor</code> object based
     * on the specified <code>byte[] </code>.
     * @param bytes Serialized NavTableColumnDescriptor state.
     * @return a <i>new</i> <code>INavTableColumnDescriptor</code>, built with the
     * update console resources if the default conversion fails.
     */
    @Override
    public INavTableColumnDescriptor newTableColumnDescriptor(byte[] bytes) {
        // If the base class cannot build the descriptor, it is built again with the update
        // console's class loader and resource bundle.
        INavTableColumnDescriptor descriptor = super.newTableColumnDescriptor(bytes);
        if ( descriptor == null )
            descriptor = new NavTableColumnDescriptor(bytes, MgrUpdatesConsoleBundleActivator.getDefault().getClass().getClassLoader(), "com.ibm.usmi.console.updates.mri.UpdateConsoleResources");

        return descriptor;
    }
    /**
     * Populate the collection
     *
     * @see com.ibm.usmi.console.updates.fragments.UpdateBaseRelationshipCollection#populate(List,boolean)
     */
    @Override
    public void populate(List<IManageableElement> systems) {
        // This entry point always loads rollups; timed rebuilds pass false.
        populate(systems,true);
    }

    /**
     * Populate the collection with the given systems
     *
     * @param systems The systems to populate the collection with
     * @param loadRollups Whether rollups are loaded as well
     */
    public abstract void populate(List<IManageableElement> systems,boolean loadRollups);

    /**
     * Returns the UI Context for the given task.  Install tasks on the needed,
     * available and scalable complex views and uninstall tasks on the installed
     * view get the widest context; all other tasks use the default evaluation.
     * 
     * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#evaluateTaskUIContext(ITask)
     */
    @Override
    protected int evaluateTaskUIContext(ITask task) {
        // m_task is dereferenced, so it must be non-null here.
        if ( m_task.equals("com.ibm.usmi.console.updates.showneeded") ||
        	 m_task.equals("com.ibm.usmi.console.updates.showavailable") || 
        	 m_task.equals("com.ibm.usmi.console.updates.tasks.systems.UpdateScalableComplexTask")){
        	
        	// On these views only install tasks get the widest context; any other task falls
        	// through to the default.
        	if(task instanceof UpdateInstallUserInterfaceTask){
        		return Integer.MAX_VALUE;        		
        	}
        } else if ( m_task.equals("com.ibm.usmi.console.updates.showinstalled") ) {
        	if(task instanceof UpdateUninstallUserInterfaceTask){
        		return Integer.MAX_VALUE;
        	}
        }
        return super.evaluateTaskUIContext(task);
    }

    /**
     * Begin listening to system changes that may effect this group
     *
     * @param criteria The resource collection criteria of the group to listen to
     */
    protected void startListening(ResourceCollectionCriteria criteria) {
        // Stop first, so a second start does not leave the previous group, listener or timer
        // registered.
        stopListening();

        if ( m_logger.isLoggable(Level.FINER) ) {
            m_logger.logp(Level.FINER,this.getClass().getName(),"startListening","Starting group listening in update relationship collection");
        }
        m_group = MgrUpdatesConsoleBundleActivator.getServices().getGroupService().createDynamicGroup("UpdateNeeded", getClass().getName(),
        false, true, true, false, criteria, null);
        m_group.registerChangeListener(this);
        // Element notifications use the same criteria as the group, so property changes are
        // watched for the same systems.
        MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService().registerNotificationListener(this,criteria);
        
        if ( m_timer == null ) {
            m_timer=new Timer();
        } else if ( m_logger.isLoggable(Level.WARNING)) {
            m_logger.logp(Level.WARNING,this.getClass().getName(),"startListening","Timer was not null, it may not have been terminated correctly.");
        }
        
				//Protect against a missing thread context
				if(ThreadContextService.getCurrent() == null) {
					m_logger.logp(Level.SEVERE,this.getClass().getName(),"startListening","No thread context was found.");
				} else {
	        // start the repeating refresh timer
	        m_timer.schedule(
	            new UpdateRelationshipRefreshTimer(ThreadContextService.getCurrent().getUser(), ThreadContextService.getCurrent().getLocale()),
	            REFRESH_INTERVAL,
	            REFRESH_INTERVAL);
				}
    }

    /**
     * Stop listening to group and system changes
     */
    protected void stopListening() {
        if ( m_logger.isLoggable(Level.FINER) ) {
            m_logger.logp(Level.FINER,this.getClass().getName(),"stopListening","Shutting down group listening in update relationship collection");
        }
        // Checking the services for null lets stopping run even when the services are not
        // available.
        if ((MgrUpdatesConsoleBundleActivator.getServices() != null) &&
			(MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService() != null)) {
        	MgrUpdatesConsoleBundleActivator.getServices().getManageableElementService().unregisterNotificationListener(this);
        }    

        if ( m_group != null ) {
            m_group.unregisterChangeListener(this);    
            m_group = null;
        }
        
        if ( m_timer != null ) {
            // end the repeating refresh timer
            m_timer.cancel();
            m_timer=null;
        }
        
        
    }

    /**
     * Destroys the collection and stops listening to changes
     */
    @Override
    public void destroy() throws NavException {
        if ( m_logger.isLoggable(Level.FINER) ) {
            m_logger.logp(Level.FINER,this.getClass().getName(),"destroy","Destroying update relationship collection");
        }

        super.destroy();

        stopListening();
    }

    /**
     * When a system as been added to the group set to have updates refreshed
     *
     * @see com.ibm.usmi.services.group.IGroupMembershipListener#memberAdded(com.ibm.usmi.services.group.GroupEvent)
     */
    public void memberAdded(GroupEvent event) {
        if ( m_logger.isLoggable(Level.FINER) ) {
            m_logger.logp(Level.FINER,this.getClass().getName(),"memberAdded","Member added to group: " + event.getOid());
        }
        // Only the flag is set. Any number of changes within one interval lead to a single rebuild
        // on the next tick.
        queuedRefresh(true);
    }

    /**
     * When a system as been removed from the group set to have updates refreshed
     *
     * @see com.ibm.usmi.services.group.IGroupMembershipListener#memberRemoved(com.ibm.usmi.services.group.GroupEvent)
     */
    public void memberRemoved(GroupEvent event) {
        if ( m_logger.isLoggable(Level.FINER) ) {
            m_logger.logp(Level.FINER,this.getClass().getName(),"memberRemoved","Member removed from group: " + event.getOid());
        }
        queuedRefresh(true);
    }

    /**
     * {@inheritDoc}
     */
    public void manageableElementCreated(ManageableElementEvent event) {
        // nothing to do
    }

    /**
     * {@inheritDoc}
     */
    public void manageableElementDeleted(ManageableElementEvent event) {
        // nothing to do
    }

    /**
     * If a system property changes then queue a refresh of the collection
     *
     * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementPropertiesChanged(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
     */
    public void manageableElementPropertiesChanged(ManageableElementEvent event) {
        queuedRefresh(true);
    }

    /**
     * returns the queued refresh flag and sets its value to the one specified.
     *
     * @param refresh The new flag value
     * @return the current refresh flag
     */
    protected synchronized boolean queuedRefresh(boolean refresh) {
        // Get-and-set under the instance lock. A change that arrives during a rebuild sets the
        // flag again and is picked up on the next tick, not lost.
        if ( m_logger.isLoggable(Level.FINER) ) {
            m_logger.logp(Level.FINER,this.getClass().getName(),"repopulate","Queing a refresh value: " + refresh + ".  The current refresh value is " + m_refresh);
        }
        boolean lastValue = m_refresh;
        m_refresh = refresh;
        return lastValue;
    }

    /**
     * Update the systems if a refresh has been queued
     */
    protected void repopulate() {
        // The flag is cleared before the rebuild starts, so changes that arrive during it are
        // kept.
        if ( queuedRefresh(false) ) {
            if ( m_logger.isLoggable(Level.FINER) ) {
                m_logger.logp(Level.FINER,this.getClass().getName(),"repopulate","Timer processing update relationship collection refresh");
            }
            try {
                clear();
                if ( m_logger.isLoggable(Level.FINER) ) {
                    m_logger.logp(Level.FINER,this.getClass().getName(),"repopulate","cleared");
                }
                // populate gets a copy, never the stored m_systems list itself.
                populate(new ArrayList<IManageableElement>(m_systems),false);
                if ( m_logger.isLoggable(Level.FINER) ) {
                    m_logger.logp(Level.FINER,this.getClass().getName(),"repopulate","Repopulating complete...  firing collection change event");
                }
                fireCollectionChanged();
            } catch (Throwable t) {
                if ( m_logger.isLoggable(Level.SEVERE) ) {
                    m_logger.logp(Level.SEVERE,this.getClass().getName(),"repopulate","Error repopulating update relationship collection:",t);
                }
            }
            if ( m_logger.isLoggable(Level.FINER) ) {
                m_logger.logp(Level.FINER,this.getClass().getName(),"repopulate","done repopulating panel");
            }
        }
    }

    /**
     * The refresh timer that will check if a refresh is needed every REFRESH_INTERVAL milliseconds
     */
    public class UpdateRelationshipRefreshTimer extends TimerTask {
        private String m_user=null;
        private Locale m_timerLocale=null;

        /**
         * Constructor to record the user and locale for the timer thread's context
         *
         * @param user The user name for the timer thread's context
         * @param locale The locale for the timer thread's context
         */
        public UpdateRelationshipRefreshTimer(String user, Locale locale) {
            m_user = user;

            m_timerLocale = locale;
        }

        /**
         * Call repopulate in a timer thread
         */
        @Override
        public void run() {
            final String METHOD = "run";
            try {
                // A Timer runs all its tasks on one thread, so the context is created on the first
                // run from the user and locale captured at scheduling, then reused.
                if(ThreadContextService.getCurrent() == null) ThreadContextService.setCurrent(new ThreadContext(m_user,m_timerLocale));
                if ( m_logger.isLoggable(Level.FINER) ) {
                    m_logger.entering(this.getClass().getName(),METHOD);
                }

                repopulate();

                if ( m_logger.isLoggable(Level.FINER) ) {
                    m_logger.exiting(this.getClass().getName(),METHOD);
                }
            } catch (Throwable t) {
                m_logger.logp(Level.SEVERE,this.getClass().getName(),METHOD,"Unexpected exception in timer thread: ",t);
            }
        }
    }

    /**
     * Return the set of tasks available against the passed collection selection.
     * Also adds the map of updates to systems to the install, staging and
     * update members tasks.
     *
     * @return List The set of task available.
     * @throws NavException If a problem occurs.
     * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getTasks(INavCollectionSelection)
     */
    @Override
    public List<INavTask> getTasks(INavCollectionSelection selection) throws NavException {

        final String METHOD="getTasks";

        m_logger.logp(Level.FINE,this.getClass().getName(), METHOD,
                "Adding target context systems to tasks launched from show needed updates.");

        // A null list from the base class is returned unchanged.
        List<INavTask> tasks = super.getTasks(selection);

        if (tasks != null) {
            
            for (INavTask task : tasks) {
                // Only these three tasks get the map. The constant comes first, so a null task id
                // is not a problem.
                if (("com.ibm.usmi.console.updates.install".equals(task.getId()))||
                    ("com.ibm.usmi.console.updates.installStaging".equals(task.getId()))||
                    ("com.ibm.usmi.console.updates.updatemembers".equals(task.getId()))) {
                    addUpdateToSystemMap(task, selection, m_task);
                }
            }
        }

        return tasks;
    }

    /**
     * Return the set of global tasks available against the passed collection selection.
     * Also adds the map of updates to systems to the install, staging and
     * update members tasks.
     *
     * @return List The set of task available.
     * @throws NavException If a problem occurs.
     * @see com.ibm.usmi.console.navigator.model.ext.UsmiAbstractCollection#getGlobalTasks(INavCollectionSelection)
     */
    @Override
    public List<INavTask> getGlobalTasks(INavCollectionSelection selection) throws NavException {

        final String METHOD="getGlobalTasks";

        m_logger.logp(Level.FINE,this.getClass().getName(), METHOD,
                "Adding target context systems to tasks launched from show needed updates.");

        List<INavTask> tasks = super.getGlobalTasks(selection);

        if (tasks != null) {
            
            for (INavTask task : tasks) {
                if (("com.ibm.usmi.console.updates.install".equals(task.getId()))||
                    ("com.ibm.usmi.console.updates.installStaging".equals(task.getId()))||
                    ("com.ibm.usmi.console.updates.updatemembers".equals(task.getId()))) {
                    addUpdateToSystemMap(task, selection, m_task);
                }
            }
        }

        return tasks;
    }

    /**
     * Builds a map of all the updates to systems, serializes them and adds them to the task
     *
     * @param task The task to add these data parameters
     * @param selection The collection selection that contains this map
     * @param srcTaskId The id of the source task, added to the task's data parameters when not null
     */
    public static void addUpdateToSystemMap(INavTask task, INavCollectionSelection selection, String srcTaskId) {

        final String METHOD="addUpdateToSystemMap";

        // Maps an update's object ID to the system IDs of its node. A repeated update ID keeps the
        // last node's systems, and an empty selection still attaches an empty map.
        Map<Long,List<Long>> updatesToSystemsMap = new HashMap<Long,List<Long>>();

        List<INavNode> nodes=selection.getNodeContext();
        for (INavNode node : nodes) {
            // Nodes of other types add nothing to the map.
            if ( node instanceof UpdatesRelationshipNode ) {    
                UpdatesRelationshipNode relationshipNode=(UpdatesRelationshipNode)node;
                List<Long> systems=relationshipNode.getSystems();
                updatesToSystemsMap.put(relationshipNode.getManageableComponent().getObjectID(),systems);
            }
        }
             
        // In a logger message pattern, doubled single quotes print one quote around each value.
        m_logger.logp(Level.FINE,UpdateBaseRelationshipCollection.class.getName(), METHOD,
                "Adding the following map of updates to endpoints to the ''{0}'' task: ''{1}'' ",
                new String[] { task.getId(), updatesToSystemsMap.toString() });

        Property uToSPr=null;
        Property umtPr=null;
        List<Property> parms=task.getDataParameters();
        // A task with no parameters gets a new list, which the call below attaches.
        if (parms==null) parms=new LinkedList<Property>();
        for (Property parm : parms) {
            if (parm.getName().equals("UpdatesToSystemsMap")) {
                uToSPr=parm;
            } else if (parm.getName().equals("UPDATEMEMBERSTASK")) {
                umtPr=parm;
            }
        }    

        try {
            
            // Add the source of the calling task to the data parameters of the target task
            if (srcTaskId != null) {
                if (umtPr==null) {
                    umtPr=new Property("UPDATEMEMBERSTASK",srcTaskId,1);
                    parms.add(umtPr);
                 } else {
                     umtPr.setValueObject(srcTaskId);
                 }
            }
                        
            // Add the map of updates to systems to the target task data parameters
            byte[] byteArray=PersistenceUtility.serializeObject(updatesToSystemsMap);
            // An existing map parameter is overwritten, not duplicated.
            if (uToSPr==null) {
               uToSPr=new Property("UpdatesToSystemsMap",byteArray,23);            
               parms.add(uToSPr);
            } else {
               uToSPr.setValueObject(byteArray);
            }
            // Setting the list again also attaches a list that was created above.
            task.setDataParameters(parms);

            m_logger.logp(Level.FINE,UpdateBaseRelationshipCollection.class.getName(), METHOD,
                          "An update to system map was added to the task ''{0}''.",
                          new String[] {task.getId()}
            );    

        } catch(ResourceCollectionException exception) {
            m_logger.logp(Level.SEVERE,UpdateBaseRelationshipCollection.class.getName(), METHOD,
                    "Unexpected exception creating property.",
                    exception
                    );
        } catch (IOException exception) {
            m_logger.logp(Level.SEVERE,UpdateBaseRelationshipCollection.class.getName(), METHOD,
                    "Unexpected exception serializing map.",
                    exception
                    );
        }
    }
    
    
    /** 
     * Equality is identity
     */
    @Override
    public boolean equals(Object obj) {
        // Identity equality: two collections with the same contents are never equal.
        return this == obj;
    }

    /** 
     * Identity based hash code, consistent with equals
     */ 
    @Override
    public int hashCode() 
    { 
        return super.hashCode(); 
    } 
}
