/*
 * Backs a JSF page that lists update relationships (needed, available or installed) for a set of
 * systems. The constructor reads the launch parameters once, expanding groups and copying systems
 * into m_launchSystems, and picks the page's localized texts from the task id. getSelectedSystems
 * then serves either those launch systems or, if there were none, the current navigator selection
 * from SelectSystemsBean. onRefresh repopulates the navigator widget's collection and sets the
 * m_refreshed flag that getHasContext needs when there was no launch context. destroy empties the
 * shared launch list and nulls the texts before handing off to the base class.
 */
package com.ibm.usmi.console.updates.fragments;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.updates.UpdateListBaseBean;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.UpdateTaskParameters;
import com.ibm.usmi.console.updates.tasks.systems.IMultinodeUtilities;
import com.ibm.usmi.console.updates.tasks.systems.MultinodeUtilities;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class UpdatesRelationshipBean extends UpdateListBaseBean {
    /**
     * Task id from the launch parameters; every text choice and the complex-endpoint mapping in
     * getSelectedSystems branch on its value.
     */
    private String              m_taskId               = null;
    private static Logger       logger                 = UpdateConsolePlugin.getLogger ();
    private String              m_description          = null;
    private String              m_alternateDescription = null;
    private String              m_viewLabel            = null;
    /**
     * Replaced only for the needed and scalable-complex task ids; for other ids this initial value
     * is what getShowAvailableLink returns.
     */
    private String              m_availableLink        = "MRI NEEDED";
    /**
     * Set by onRefresh once a navigator selection exists; getHasContext needs it when the bean was
     * launched with no systems.
     */
    private boolean             m_refreshed            = false;
    /**
     * Filled once by the constructor and returned as the same list object by getSelectedSystems
     * for most tasks, so clearing it in destroy also empties any list handed out earlier.
     */
    private final List<IManageableElement>
                                 m_launchSystems        = new ArrayList<IManageableElement> ();

    public UpdatesRelationshipBean ()
    {
        UpdateTaskParameters parameters = getLaunchParameters ();
        m_taskId = parameters.getTaskId ();

        // Collect the groups and systems that we were bound late
        try {
            // Both lists are read inside the try so that a failure here only logs; the bean then
            // keeps whatever was added so far, and an empty list makes getHasTaskContext false.
            List<IGroup> groups = parameters.getSystemGroups ();
            List<IManageableComponent> systems = parameters.getSystems ();
            m_logger.logp (Level.FINE, getClass ().getName (), "ctor",
                           "DEBUG: UpdateRelationshipBean launched with {0} groups and {1} systems.",
                           new String []{String.valueOf (groups.size ()), String.valueOf (systems.size ())});

            if ( !groups.isEmpty ()) {
                for ( IGroup group : groups ) {
                    // Each group is passed to addAuthorizedMembers with the task id and
                    // m_launchSystems as the list that receives its members.
                    addAuthorizedMembers (m_taskId, group, m_launchSystems);
                }
            }
            if ( !systems.isEmpty ()) {
                Iterator i = systems.iterator ();
                while (i.hasNext ()) {
                    // Each entry is cast to IManageableComponent; a ClassCastException here lands
                    // in the Throwable catch, so later systems are skipped but earlier ones stay.
                    IManageableElement system = (IManageableComponent)i.next ();
                    m_launchSystems.add (system);
                }
            }
        }
        catch ( Throwable t) {
            if (m_logger.isLoggable (Level.SEVERE)) {
                m_logger.logp (Level.SEVERE, getClass ().getName (), "<init>",
                               "Unable to load context from task", t);
            }
        }

        // An id matching none of the three branches leaves the description, alternate description
        // and view label null.
        if (m_taskId.equals ("com.ibm.usmi.console.updates.showneeded") ||
            m_taskId.equals ("com.ibm.usmi.console.updates.tasks.systems.UpdateScalableComplexTask")) {
            m_description = UpdateStringFetcher.getString ("UPDATESNEEDED_DESCRIPTION",
                                                           getLocale ());
            m_alternateDescription = UpdateStringFetcher.getString ("UPDATESNEEDED_DESCRIPTION2",
                                                           getLocale ());
            m_viewLabel   = UpdateStringFetcher.getString ("UPDATESNEEDED_VIEWLABEL", getLocale ());
            // Only the needed and scalable-complex tasks get the show-available link text,
            // matching the ids isAvailableLinkShown accepts.
            m_availableLink = UpdateStringFetcher.getString ("UPDATESNEEDED_SHOWAVAILABLE", getLocale ());
        } else if (m_taskId.equals ("com.ibm.usmi.console.updates.showavailable")) {
            m_description = UpdateStringFetcher.getString ("UPDATESAVAILABLE_DESCRIPTION",
                                                           getLocale ());
            m_alternateDescription = UpdateStringFetcher.getString ("UPDATESAVAILABLE_DESCRIPTION2",
                                                           getLocale ());
            m_viewLabel   = UpdateStringFetcher.getString ("UPDATESAVAILABLE_VIEWLABEL", getLocale ());
        } else if (m_taskId.equals ("com.ibm.usmi.console.updates.showinstalled")) {
            m_description = UpdateStringFetcher.getString ("UPDATESINSTALLED_DESCRIPTION",
                                                           getLocale ());
            m_alternateDescription = UpdateStringFetcher.getString ("UPDATESINSTALLED_DESCRIPTION2",
                                                           getLocale ());
            m_viewLabel   = UpdateStringFetcher.getString ("UPDATESINSTALLED_VIEWLABEL", getLocale ());
        }
    }

    public String getTaskId ()
    {
        return m_taskId;
    }

    public String getDescription ()
    {
        return m_description;
    }

    public void setDescription (String description)
    {
        m_description = description;
    }

    public String getAlternateDescription ()
    {
        return m_alternateDescription;
    }

    public void setAlternateDescription (String alternateDescription)
    {
        m_alternateDescription = alternateDescription;
    }

    public String getViewLabel ()
    {
        return m_viewLabel;
    }

    public void setViewLabel (String label)
    {
        m_viewLabel = label;
    }

    public boolean getHasContext ()
    {
        if (getHasTaskContext ()) {
            return true;
        }
        // OK - now for the fallback
        List<INavNode> selection = SelectSystemsBean.getInstance ().getSelection ();
        // Both conditions are needed: a selection must exist and onRefresh must have run while it
        // existed, because m_refreshed is set only then.
        return ((selection != null) && m_refreshed);
    }

    public boolean getHasTaskContext ()
    {
        // Was there a failure to resolve this when the bean was activated?
        return ( !m_launchSystems.isEmpty ());
    }

    public List<IManageableElement> getSelectedSystems ()
    {

        // First lets figure out our 'known' sets of task-id's that we need to alter the selection list for

        if (getHasTaskContext ()) {
            // Only this task id is remapped; for example, a partition and its own complex both map
            // to that complex, so the HashSet below ends up with one entry if the two resolve to
            // equal elements.
            if( m_taskId.equals ("com.ibm.usmi.console.updates.tasks.systems.UpdateScalableComplexTask")) {
                // for multinode tasks, ALWAYS ensure we collect the complex endpoints and not the OS/Partition endpoints since we should only be
                // showing/acting on the complex even if they select the OS/Partition

                Set<IManageableElement> scalableTargetList = new HashSet<IManageableElement>();
                IMultinodeUtilities util = new MultinodeUtilities();
                for (IManageableElement target : m_launchSystems) {
                    if( logger.isLoggable( Level.FINEST ) ){
                        logger.logp( Level.FINEST, "UpdatesRelationshipBean", "getSelectedSystems", "Parsing multinode MEP : " + UpdateServicesUtilities.getDisplayName( target ) );
                    }

                    //Determine which of the 3 types of multinode EP we got 
                    if( target instanceof IManageableComponent) {
                  	// A complex endpoint is kept as is; partitions, and OS endpoints that are also
                  	// multinode, are replaced by their complex.
                  	if( util.isComplexEndpoint((IManageableComponent)target)){
                  	    scalableTargetList.add(target);
                  	}
                  	else if( util.isPartitionEndpoint((IManageableComponent)target)
                  	        || ( util.isMultinodeEndpoint((IManageableComponent)target) && util.isOSEndpoint((IManageableComponent)target) )){
                  	    IManageableElement comp = util.getComplexEndpoint((IManageableComponent)target);
                  	    scalableTargetList.add(comp);
                  	}
                  	else{
                  	    // Targets matching none of the three kinds are logged and dropped rather
                  	    // than failing the call.
                  	    logger.logp( Level.WARNING, "UpdatesRelationshipBean", "getSelectedSystems",
                        	    "Unsupported multinode passed in: " + UpdateServicesUtilities.getDisplayName( target ) );
                  	}
                    }
                    else {
                	logger.logp( Level.WARNING, "UpdatesRelationshipBean", "getSelectedSystems",
                		"The target is not a MC: " + UpdateServicesUtilities.getDisplayName( target ));
                    }
                }

                // An empty result is still returned, only with a warning, so callers must handle
                // an empty list.
                if( scalableTargetList.isEmpty() ) {
                    logger.logp( Level.WARNING, "UpdatesRelationshipBean", "UpdatesRelationshipBean",
            		    "No complex/partition/os passed in." );
                }

                // The set is copied into a new list, so element order does not follow
                // m_launchSystems.
                return new ArrayList<IManageableElement>( scalableTargetList );

            }else {
                // for all other tasks, just return what was passed into this relationshipBean that was saved when the task launched
                return m_launchSystems;
            }
        }

        // Fallback path: the list is rebuilt on every call from the navigator selection.
        ArrayList<IManageableElement> systems = new ArrayList<IManageableElement> ();

        // We didn't get a task relationship... fallback on the selected navigator.
        List<INavNode> selection = SelectSystemsBean.getInstance ().getSelection ();
        if (selection != null) {
            for (INavNode node : selection) {
                // Every selected node is cast to UsmiMeNode; groups are expanded into their
                // members, and single elements are added only if not already present, so a system
                // selected twice appears once.
                IManageableElement element = ((UsmiMeNode)node).getManageableElement ();
                if (element instanceof IGroup) {
                    addAuthorizedMembers (m_taskId, (IGroup)element, systems);
                } else if ( !systems.contains (element)) {
                    systems.add (element);
                }
            }
        }

        return systems;
    }

    /**
    *
    * @return instance of UpdatesRelationshipBean bean
    */
    public static UpdatesRelationshipBean getInstance ()
    {
        // Resolves the managed bean through the EL expression, so JSF returns the bean in its
        // scope or creates it, running the constructor above.
        FacesContext fc = FacesContext.getCurrentInstance ();

        // Find the back-end bean
        return (UpdatesRelationshipBean)fc.getApplication ().createValueBinding
                        ("#{updatesRelationshipBean}").getValue (fc);
    }

    /**
     *
     * @param event is the command event of the clicked button
     */
    public void onClose (ActionEvent event)
    {
        // Delegates entirely to the base class cancel handling.
        super.doCancel ();
    }

    /**
     *
     * @param event is the command event of the clicked command button
     */
    public void onRefresh (ActionEvent event)
    {
        // The controller is looked up by the widget's client id; when it is absent nothing is
        // repopulated but the refresh flag below is still evaluated.
        INavController controller = UINavigator.getNavController (getClientID
                        ("updatesRelationship_navwidget"));
        if (controller != null) {
            // The navigator collection is assumed to be an UpdatesRelationshipCollection; populate
            // reloads its rows.
            UpdatesRelationshipCollection collection = (UpdatesRelationshipCollection)
                            controller.getNavCollection ();
            collection.populate ();
        }
        List<INavNode> selection = SelectSystemsBean.getInstance ().getSelection ();
        if (selection != null) {
            // Once true it stays true for the bean's lifetime; destroy below does not reset it.
            m_refreshed = true;
        }
    }

    /**
     *
     * @param event is the command event of the clicked command button
     */
    public void onShowAvailableLink (ActionEvent event)
    {
        // Uses the same target resolution as the page, so complex tasks pass complex endpoints and
        // the fallback passes the navigator selection.
        List<IManageableElement> targets = getSelectedSystems ();

        ITaskService taskService = MgrUpdatesConsoleBundleActivator.getServices ().getTaskService ();

        ITask task = taskService.getByTaskID ("com.ibm.usmi.console.updates.showavailable");
        try {
            // Launches the available-updates task on the targets; a MessageException is logged and
            // shown to the user instead of propagating.
            taskService.activateTask (task, null, targets);
        } catch (MessageException e) {
            UpdateConsolePlugin.getLogger ().logp (Level.SEVERE, getClass ().getName (),
                                                   "onInstallUpdate",
                                                   "task activation failed: " + e, e);
            UpdateBaseBean.displayMessage (e);
        }
    }

    public boolean isAvailableLinkShown ()
    {
        // The link needs both a context (launch systems, or a refreshed selection) and one of the
        // two task ids that set m_availableLink.
        return (getHasContext () && (m_taskId.equals ("com.ibm.usmi.console.updates.showneeded")
                || m_taskId.equals ("com.ibm.usmi.console.updates.tasks.systems.UpdateScalableComplexTask")));
    }

    public String getShowAvailableLink ()
    {
        return m_availableLink;
    }

    @Override
    public void destroy ()
    {
        // Cleared in place rather than replaced because the field is final; lists already returned
        // for non-complex tasks are the same object and become empty too.
        if (m_launchSystems != null) {
            m_launchSystems.clear ();
        }

        // Make sure we clear everything that is not safe
        m_taskId = null;
        m_description = null;
        m_alternateDescription = null;
        m_viewLabel = null;
        super.destroy ();
    }

}
