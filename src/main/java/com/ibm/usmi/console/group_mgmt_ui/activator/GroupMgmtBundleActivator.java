package com.ibm.usmi.console.group_mgmt_ui.activator;

import com.ibm.sysmgmt.utils.SessionService;
import com.ibm.usmi.console.group_mgmt_ui.utils.GroupMgmtGroupTranslator;
import com.ibm.usmi.console.group_mgmt_ui.utils.PersonalGroupUtilsSessionServiceListener;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;

import java.util.List;
import java.util.ResourceBundle;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Activator for the group_mgmt_ui application.<br/><br/>
 * 
 * The activator tracks the IGroupService and, once it is available, sets the translators
 * for the personal health summary and favorites groups.
 *
 */
public class GroupMgmtBundleActivator extends WebApplicationActivator implements ServiceTrackerCustomizer {

    private BundleContext m_context;
    private ServiceTracker m_groupTracker;
    private volatile PersonalGroupUtilsSessionServiceListener m_personalGroupListener;

    /**
     * {@inheritDoc}
     */
    public void start(BundleContext context) throws Exception {
        // This must be assigned before open(). open() calls addingService for services that are
        // already registered, and that callback reads m_context.
        m_context = context;
            
        // Create a service tracker for the IGroupService.  When the service is found then we are ready to
        // translate groups via the GroupMgmtGroupTranslator.
        m_groupTracker = new ServiceTracker(context, IGroupService.class.getName(), this);
        m_groupTracker.open();
    }

    /**
     * {@inheritDoc}
     */
    public void stop(BundleContext context) throws Exception {
        // Closing the tracker calls removedService for each tracked service, which ungets it.
        // Translator threads that have already started are not stopped.
        m_groupTracker.close();
        if (m_personalGroupListener != null) {
            SessionService.removeSessionListener(m_personalGroupListener);
            m_personalGroupListener = null;
        }
    }

    /**
     * Not supported; always returns null.
     */
    public static String getResourceString(String msgID) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public ResourceBundle getResourceBundle() {
        return null;
    }

    // Customizer methods for the ServiceTracker
    public Object addingService(ServiceReference servRef) {
        Object service = null;
        // The returned object becomes the tracked object. If getService returns null, the
        // instanceof check fails and null is returned, so the tracker ignores that reference.
        service = m_context.getService(servRef);

        // The interface provider can only provide these groups, health/favorites,
        // after the IGroupService is available.  This is validated by checking if
        // the service we just got is of type IGroupService.
        if (service instanceof IGroupService) {
            IGroupService groupService = (IGroupService) service;
            // Translation runs on its own thread, so the tracker callback returns without waiting
            // for the group lookups. Each added IGroupService starts a new thread, which repeats
            // the work and replaces the session listener.
            GroupMgmtTranslatorThread thread = new GroupMgmtTranslatorThread(groupService);
            thread.start();
        }
        return service;
    }

    public void modifiedService(ServiceReference servRef, Object service) {
    }

    public void removedService(ServiceReference servRef, Object service) {
        // This balances the getService call made in addingService.
        m_context.ungetService(servRef);
    }

    /**
     * Thread class for doing the group translation.  The IGroupService is passed into the thread and used to
     * get the health summary and favorites groups of all users.
     *
     */
    private class GroupMgmtTranslatorThread extends Thread {

        IGroupService m_groupService;
        /**
         * Constructor.
         * 
         * @param groupService
         */
        public GroupMgmtTranslatorThread(IGroupService groupService) {
            super("GroupMgmtTranslatorThread");
            m_groupService = groupService;
        }

        /**
         * {@inheritDoc}
         */
        public void run() {

            // Get all the Health Summary Groups
            List<IGroup> healthSummaryGroups = m_groupService
                    .getByGroupType("healthSummary");
            // Loop through the health summary groups and set the translator
            if (healthSummaryGroups != null) {
                for (IGroup group : healthSummaryGroups) {
                    String groupId = group.getGroupID();
                    
                    if (groupId != null) {
                        String userId;
                        // Ids take the form <userId>_healthSummary. For example,
                        // "u1_healthSummary" gives pos 2 and userId "u1". pos > 0 skips ids
                        // without the suffix (-1) and ids that start with it, which would give an
                        // empty user id.
                        int pos = groupId.indexOf("_healthSummary");
                        if (pos > 0) {
                            userId = groupId.substring(0, pos);
                            // Create a translator object and pass the user's id to follow the convention
                            // for how personal group ids are created
                            GroupMgmtGroupTranslator translator = new GroupMgmtGroupTranslator(userId,
                                    "healthSummaryName", "healthSummaryDescription");
                            group.setGroupTranslator(translator);
                        }
                    }
                }
            }
            
            // Get all the Favorites Groups
            List<IGroup> favoriteGroups = m_groupService
                    .getByGroupType("favorites");
            // Loop through the favorites groups and set the translator
            if (favoriteGroups != null) {
                for (IGroup group : favoriteGroups) {
                    String groupId = group.getGroupID();
                    
                    if (groupId != null) {
                        String userId;
                        // Same convention as above: "u1_favorites" gives pos 2 and userId "u1".
                        // indexOf matches the first occurrence of the suffix.
                        int pos = groupId.indexOf("_favorites");
                        if (pos > 0) {
                            userId = groupId.substring(0, pos);
                            // Create a translator object and pass the user's id to follow the convention
                            // for how personal group ids are created
                            GroupMgmtGroupTranslator translator = new GroupMgmtGroupTranslator(userId,
                                    "favoritesName", "favoritesDescription");
                            group.setGroupTranslator(translator);
                        }
                    }
                }
            }
            
            // This is registered only after both group types have their translators set, once per
            // thread run, in place of the earlier one.
            if (m_personalGroupListener != null) {
                SessionService.removeSessionListener(m_personalGroupListener);
            }
            m_personalGroupListener = new PersonalGroupUtilsSessionServiceListener();
            SessionService.addSessionListener(m_personalGroupListener);
            
        }
    }
}
