/*
 * Builds the discovery entries for the welcome page. getReadinessComponent first waits for the
 * primary services and finds the discovery task by SystemsDiscoveryTask.TASK_ID. It then computes
 * a readiness state from the endpoint factories and passes the title, message, state and a
 * one-task array to createComp. The result is kept in m_wc and returned. getTutorialComponent
 * builds a separate URL-launched tutorial entry. Text for both comes from the same resource bundle
 * as the task, resolved in the thread context's locale.
 */
package com.ibm.usmi.console.discovery;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.welcome.IWelcomeComponentExtension;
import com.ibm.usmi.console.welcome.WelcomeReadinessComponent;
import com.ibm.usmi.console.welcome.WelcomeTutorialComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.task.ITask;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Used to power the Systems Discovery Welcome Page Component state display.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SystemsDiscoveryWelcome implements IWelcomeComponentExtension {

    /**
     * Replaced on every getReadinessComponent call, so it holds the component from the most recent
     * call.
     */
    private WelcomeReadinessComponent m_wc = new WelcomeReadinessComponent();
    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.discovery");
    public ResourceBundle resBundle = null;
    public String NLS = "com.ibm.usmi.console.discovery.mri.DiscoveryPortletResource";
    String CLASS_NAME = "SystemsDiscoveryWelcome";
    
    /**
     * @return a Readiness Component, which is what brings this all together.
     */
    public WelcomeReadinessComponent getReadinessComponent() {
        if (logger.isLoggable(Level.FINEST)) logger.entering(CLASS_NAME,"getReadinessComponent");

        // This bundle is loaded in the default locale and kept in the field; getStringForKey loads
        // its own locale-specific bundle and does not read this field.
        resBundle = ResourceBundle.getBundle(NLS);
        
        // need to get task for next link
        try {
            // A NavException is only logged at FINEST and the task lookup below proceeds anyway.
            UsmiService.waitForPrimaryServices();
        } catch (NavException e) {
            if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME,"getReadinessComponent","waitForPrimaryServices failed " + e);
        }
        
        ITask myITask = null;
        myITask = UsmiService.Task.getByTaskID(SystemsDiscoveryTask.TASK_ID);
        if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME,"getReadinessComponent","Discovery task id is " + myITask.getTaskID());
        
        String title = getStringForKey("welcomePageTitle");
        boolean display = true;
        String url = "http://www.google.com";
        
        int order = 10;
        String msg = getStringForKey("welcomePageMsg");
        // Either 1 or 0, depending on whether any endpoint factory currently has no instances.
        int state = getState();
        if (logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME,"getReadinessComponent","State is: " + state);
        // The single task in this array is the link the readiness component offers.
        ITask[] tasks = new ITask[1];
        tasks[0] = myITask;
        // A new component is built on each call rather than updating the previous one.
        m_wc = createComp(title, display, url, order, msg, state, tasks);
        logger.finest("SystemsDiscoveryWelcome getReadinessComponent() - Discovery welcome state is: " + m_wc.getReadinessState());	
        logger.finest("SystemsDiscoveryWelcome getReadinessComponent() - ending. Title is: " + m_wc.getComponentTitle());	
        if (logger.isLoggable(Level.FINEST)) {
          logger.logp(Level.FINEST, CLASS_NAME,"getReadinessComponent","Discovery welcome state is: " + m_wc.getReadinessState());
          logger.logp(Level.FINEST, CLASS_NAME,"getReadinessComponent","Title is: " + m_wc.getComponentTitle());
          logger.exiting(CLASS_NAME,"getReadinessComponent");
        }
        return m_wc;
    }
    
    /**
     * Only the title, displayed flag, message, state and tasks are set on the component; url and
     * order appear only in the FINEST log line.
     */
    private WelcomeReadinessComponent createComp(String title, boolean display, String url, int order, String msg, int state, ITask[] tasks)
    {
        if(logger.isLoggable(Level.FINEST)) logger.logp(Level.FINEST, CLASS_NAME,"creatComp",title+" "+display+" "+url+" "+order+" "+msg+" "+state);
        WelcomeReadinessComponent wc = new WelcomeReadinessComponent();
        wc.setComponentTitle(title);
        wc.setDisplayed(display);
        wc.setReadinessMessage(msg);
        wc.setReadinessState(state);
        wc.setTasks(tasks);
        
        return wc;
    }

    /**
     * Returns 1 if any manageable endpoint factory has no associated instances, otherwise 0.
     */
    public int getState() {
        // The loop stops at the first factory with no instances. For factories holding 3, 0 and 5
        // instances, it returns 1 at the second factory. An empty factory list, or one where every
        // factory has instances, gives 0.
        List<IManageableEndpointFactory> theFactories = UsmiService.ManageableEndpoint.getManageableEndpointFactories();
        Iterator iter = theFactories.iterator();
        while (iter.hasNext()) {
            IManageableEndpointFactory element = (IManageableEndpointFactory)iter.next();
            boolean emptyList = element.getAllAssociatedInstances().isEmpty();
            if (emptyList) {
                return 1;
            }
        }
        return 0;
    }
   
    
    
    /**
     * Built fresh on each call and not stored. It launches by URL with no task and empty icons;
     * only the title is localized.
     */
    public WelcomeTutorialComponent getTutorialComponent() {
    	WelcomeTutorialComponent wc = new WelcomeTutorialComponent();
        wc.setComponentIcon("");
        wc.setComponentTitle(getStringForKey("welcomePageTitle"));
        wc.setDisplayed(true);
        wc.setHoverIcon("");
        wc.setHoverText("this is discovery hover text");
        wc.setLaunchType(WelcomeTutorialComponent.LAUNCH_TYPE_URL);
        wc.setTask(null);
        wc.setURL("http://www.google.com");
    	return wc;
    }

    /**
     * Same thread-context-then-default locale rule as SystemsDiscoveryTask.getLocale.
     */
    public static Locale getLocale() {
        if (ThreadContextService.getCurrent() != null) {
            return ThreadContextService.getCurrent().getLocale();
        }
        return Locale.getDefault();
    }
    
    /**
     * Like the task's lookup, a missing key returns the key itself, e.g. "welcomePageMsg", so the
     * page shows the raw key instead of failing.
     */
    public String getStringForKey(String key)
    {
        ResourceBundle resBundle = null;
        resBundle = ResourceBundle.getBundle(NLS, SystemsDiscoveryWelcome.getLocale());
        
        if (resBundle != null) {
            try {
                return(resBundle.getString(key));
            } catch (MissingResourceException mre) {
                logger.warning("SystemsDiscoveryWelcome.getStringForKey() - MissingResourceException: " +  mre);
                return key;
            }
        } else {
            logger.warning("SystemsDiscoveryWelcome.getStringForKey() - getStringForKey()- null ResourceBundle - returning unknown key");
            return "Unknown key: " + key;
        } 
    }
}
