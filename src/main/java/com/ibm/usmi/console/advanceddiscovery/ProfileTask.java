/*
 * Launches one discovery job for every profile currently selected in the discovery collection. run
 * calls schedule, which looks up the discovery task and the scheduler task and stores the
 * launching portlet session in the console session. It then builds a property list that carries
 * the session key, a job title, the selected profile IDs and their display names. That list is
 * passed to activateTask together with both tasks. Failures are logged and never reach the caller.
 */
package com.ibm.usmi.console.advanceddiscovery;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.discovery.BasicDiscoveryBean;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class ProfileTask extends NavTaskAdapter {
    public static final String TASK_SCHEDULER = "com.ibm.usmi.console.common.TaskLaunchDialogTask";

    /**
     * Instance field, not static. It is used only as the source class name in logger calls.
     */
    String CLASSNAME = ProfileTask.class.getName();

    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");

    /**
     * The _collection argument is ignored. schedule reads the selection from the
     * DiscoveryCollection singleton instead.
     */
    public ProfileTask(String _id, DiscoveryCollection _collection) {
        super(_id);
    }

    @Override
    public void run(Map map) throws NavException {
        // The parent run completes before scheduling starts, so an exception from it stops
        // schedule from running.
        super.run(map);
        final String METHOD_NAME = "run";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, METHOD_NAME);
        }
        schedule();
        // The exit message goes to DiscoveryBaseBean's logger, not to this class's logger.
        DiscoveryBaseBean.logger.finest("ProfileTask - run() - exiting...");
    }

    /**
     * Schedule an instance of the profile.
     */
    public void schedule() {
        final String METHOD_NAME = "schedule";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, METHOD_NAME);
        }

        // A null or empty selection only logs at FINEST and returns, so no task is looked up or
        // launched.
        List<INavNode> profiles = DiscoveryCollection.getInstance().getSelectedNodes();
        if(profiles == null || profiles.size()<1){
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                      "nothing to schedule - bugging out");
        }
        }else{
            try {
                // schedule a specific task for a profile
                ITask discoveryTask = null;
                // If the discovery task lookup fails, the error is logged and rethrown to the
                // outer catch, so nothing is launched.
                try{
                    // Discovery Task
                    String taskID = "com.ibm.usmi.kernel.discovery.BasicDiscoveryTask";
                    discoveryTask = UsmiService.Task.getByTaskID(taskID);
                }catch(Exception e1){
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                              "error getting the discovery task " + e1);
                    }
                    throw e1;
                }

                //Scheduler Task
                ITask schedulerTask = UsmiService.Task.getByTaskID(TASK_SCHEDULER);

                // get the late session to retreive the context from the launching portlet
                PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
                PortletSession pSession = request.getPortletSession();
                // The key is the prefix plus the portlet session ID, for example
                // "launchingPortletSessionID_abc" for session "abc". Each portlet session
                // therefore gets its own console-session attribute.
                String sessionKey = "launchingPortletSessionID_" + pSession.getId();
                ISession cSession = ConsoleSession.getSession(request);
                cSession.setAttribute(sessionKey, pSession);
                // The property name is the bare prefix and its value is the full key. The launched
                // task can use that value to fetch the stored portlet session.
                Property sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);

                List<Property> propsList = new ArrayList<Property>();
                propsList.add(sessionProp);

                String[] ids = new String[profiles.size()];
                for(int i=0; i<profiles.size(); i++){
                    // Each selected node must be a DiscoveryNode. A ClassCastException here falls
                    // to the outer catch, and nothing is launched.
                    ids[i] = ((DiscoveryNode)profiles.get(i)).getProfileID();
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                              "Profile ID is: " + ids[i]);
                    }
                }
                // pass the selected profile IDs to the launched task
                List<Property> properties = new ArrayList<Property>();
                try {
                    // If this Property cannot be built, the profile IDs are left out but the
                    // launch still goes ahead.
                    properties.add(new Property("DiscoveryProfileId", ids));
                }
                catch (ResourceCollectionException e) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME,
                              "error adding properties " + e);
                    }
                }

                // Get the profile service
                String profileNameList = "";
                try {
                    // Any failure in this loop, such as getByID returning null, skips
                    // TranslatedNames entirely. profileNameList keeps whatever names were joined
                    // before the failure, so the title can list only some of the profiles.
                    IBasicDiscoveryProfileService profileService = MgrDiscoveryConsoleBundleActivator.getProfileHandle();
                    List<String> nameList = new ArrayList<String>();
                    for(int i=0; i<ids.length; i++){
                        BasicDiscoveryProfile profile = profileService.getByID(ids[i]);
                        String name = profile.getName();
                        if(profile.isDefault()){
                            // For a default profile, the stored name is treated as a resource key
                            // and replaced by its localized string.
                            name = DiscoveryBaseBean.getStringForKey(name);
                        }
                        nameList.add(name);

                        if(logger.isLoggable(Level.FINEST)){
                            logger.log(Level.FINEST, "Adding translated name: "+name);
                        }

                        // Names are joined with a separator only from the second one on. For
                        // profiles "A" and "B" the result is "A, B".
                        if(profileNameList.length()>0){
                            profileNameList = profileNameList.concat(", ");
                        }
                        profileNameList = profileNameList.concat(name);

                    }
                    properties.add(new Property("TranslatedNames", nameList.toArray(new String[nameList.size()])));
                }
                catch (Exception e) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "error adding properties " + e);
                    }
                }

                // name the scheduled job after the profile names
                String title = BasicDiscoveryBean.createJobTitle(DiscoveryCollection.getBasicDiscoveryStringForKey(BasicDiscoveryBean.getJobTitleKey()), profileNameList);
                // The title is built even when profileNameList is empty.
                Property jobTitleProp = new Property("Job_Title",title, 1);
                propsList.add(jobTitleProp);

                // Final order is session key, job title, then DiscoveryProfileId and
                // TranslatedNames, whichever of those two were added.
                propsList.addAll(properties);

                // Any failure in this block is logged at SEVERE. The caller gets no exception
                // and no result.
                UsmiService.Task.activateTask(schedulerTask, discoveryTask, null, propsList);
            }catch(Throwable t){
                // Catches Throwable, so Errors are logged at SEVERE and swallowed as well.
                logger.logp(Level.SEVERE, CLASSNAME, METHOD_NAME,
                      "error " + t, t);

            }

            // The exit trace is logged only on the non-empty branch. An empty selection returns
            // without it.
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, METHOD_NAME);
            }
        }
    }

    /**
     * Returns a constant that does not depend on the selection or on any state.
     */
    public int getUIWeight() {
        return 75;
    }

    public int getTaskType() {
        return 4;
    }

}
