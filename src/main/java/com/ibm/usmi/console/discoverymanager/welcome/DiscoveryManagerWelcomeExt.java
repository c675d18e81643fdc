package com.ibm.usmi.console.discoverymanager.welcome;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.discoverymanager.task.LockedResources;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.UsmcFacesPortlet;
import com.ibm.usmi.console.welcome.IWelcomeComponentChangeListener;
import com.ibm.usmi.console.welcome.IWelcomeComponentExtensionDR;
import com.ibm.usmi.console.welcome.WelcomeReadinessComponent;
import com.ibm.usmi.console.welcome.WelcomeTutorialComponent;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.utils.UsmcTimer;
import com.ibm.usmi.console.widgets.utils.UsmcTimerLogUtils;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.faces.context.FacesContext;

/**
 * <p>This class implements the IWelcomeComponentExtensionDR 
 * extension point class for the Discovery Manager welcome components.</p>
 * 
 * The class will create and populate the summary data welcome component 
 * with the discovery status.
 */
@Copyright(
    "\n\n"
    +"Licensed Materials - Property of IBM\n"
    +"\n"
    +"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n"
    +"\n"
    +"US Government Users Restricted Rights - Use, duplication or\n"
    +"disclosure restricted by GSA ADP Schedule Contract with\n"
    +"IBM Corp.\n"
    +"\n\n")
public class DiscoveryManagerWelcomeExt implements IWelcomeComponentExtensionDR {
   
    /** Instance of the welcome readiness summary component */
    private WelcomeReadinessComponent m_wrc = new WelcomeReadinessComponent();
    
    /** This listener will be used to notify others of changes */
    private IWelcomeComponentChangeListener m_changeListener = null;
    
    /** A separate thread can be used to create the component */
    private Thread m_createComponentThread = null;
    
    /** Need cached thread? */
    private boolean m_isThreadNeeded = false;
    
    /** Is cached thread active? */
    private boolean m_isThreadActive = false;
    
    /** Stop cached thread? */
    private boolean m_isStopThread = false;
    
    /** Data for readiness summary component */
    private IGroup m_allSystems = null;
    
    /** What locale will we want messages in? */
    private Locale m_locale = null;

    /** Hold the resource bundle for the locale being viewed */
    static public ResourceBundle resBundle = null;
    
    /** The managing feature will be discovery manager */
    public static final String DISCOVERY_MGR_FEATURE ="com.ibm.director.core.manager";
    
    /**
     * Get a component that will indicate discovery manager readiness.
     * 
     * This method will return a summary component that contains the 
     * Discovery Manager tasks along with various status details.
     * The details are filled in by a background thread.
     * 
     * @return A newly created WelcomeComponent instance
     */
    public WelcomeReadinessComponent getReadinessComponent(){
        
        String      methodName = "getReadinessComponent";
        if(Log.logger.isLoggable( Level.FINER )) Log.logger.entering(CLASSNAME, methodName ); 
        
        // From the current faces context, get the locale 
        m_locale = FacesContext.getCurrentInstance().getExternalContext().getRequestLocale();                
        
        // Load the resource bundle with the locale set
        resBundle = ResourceBundle.getBundle( "com.ibm.usmi.console.discoverymanager.DiscoveryManagerResources", m_locale );
        
        // Wait for primary services (incl. Group) to be available.
        try{UsmiService.waitForPrimaryServices();}catch (NavException ne) { }
        
        // Get summary component title
        String title = getStringForKey("WELCOME_DISCOVERY_MANAGER_TITLE"); 
        boolean display = true;
        
        String msg = null;
        int state = -1;
        
        // Create a timer to collect execution time information.
        // Note that the timer is set only if the debug level is set to at least 
        // FINER.
        UsmcTimer timer = null;
        if(Log.logger.isLoggable( Level.FINER )) timer = UsmcTimerLogUtils.startLogTimer( Log.logger, Level.FINER );
        
        // The first component is a placeholder with state 3, an empty message and no tasks. The
        // background thread later replaces it with a state of 0 or 1 from getState.
        state = 3;
        if(msg == null) msg = "";
        // This is always true here, so every call starts a thread unless one is already active.
        m_isThreadNeeded = true;
           
        // Get task and create the component.  It will need to be updated 
        // once the group checking is complete
        ITaskService taskService = UsmiService.Task;
        ITask titleTask = taskService.getByTaskID( "com.ibm.usmi.console.welcome.discoverymanager.summary" );

        // Create the component using the information just created..
        m_wrc = createComponent(title, titleTask, display, msg, state, null);
            
        // Check if we need a thread to update details and, if we need one, do we already have one running?
        if(m_isThreadNeeded && !(m_isThreadActive)){
            // Yep, need to start one to fill in the details
            CreateComponentOnThread crtComp =  new CreateComponentOnThread(title, titleTask, display, msg );
            m_createComponentThread = new Thread(crtComp,DISCOVERY_MGR_WELCOME_THREAD);
            // The flag is set before start() so that a second call during the run does not start
            // another thread. The finally block in run() clears it.
            m_isThreadActive = true;
            m_isThreadNeeded = false; // Assume after this pass we won't need again...
            m_createComponentThread.start();
        }

        if(Log.logger.isLoggable( Level.FINER )) UsmcTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASSNAME, methodName + "-" + UsmcFacesPortlet.class.getSimpleName(), timer );
        if(Log.logger.isLoggable( Level.FINER )) Log.logger.exiting(CLASSNAME, methodName ); 
        return m_wrc;
    }
    
    /**
     * Create a list of tasks for the welcome summary component.
     * @param lockedSystemCount number of locked systems; the locked resources task is added if positive
     * @return the available tasks
     */
    public ITask[] getTasks(int lockedSystemCount){
        // Order: discovery, locked resources, resource navigator, inventory. Any task the service
        // does not return is left out, so the array may be empty.
        ArrayList<ITask> tasks = new ArrayList<ITask>();
        ITaskService taskService = UsmiService.Task;
        ITask discoveryTask = taskService.getByTaskID( "com.ibm.usmi.console.discovery.SystemsDiscoveryTask" );
        if(discoveryTask != null){
            tasks.add( discoveryTask );
        }
        // The locked-resources task is offered only when at least one system is locked.
        if(lockedSystemCount > 0){
            LockedResources lockedResources  = (LockedResources) taskService.getByTaskID( "com.ibm.usmi.console.discoverymanager.task.lockedresources"); 
            if (lockedResources != null) {
                // The title key is set on the task instance before it is added to the list.
                lockedResources.setWelcomePageTitleKey("WELCOME_VIEW_SYSTEMS_NEEDING_ACCESS");
                tasks.add( lockedResources );
            }
        }
        ITask navigateResources = taskService.getByTaskID( "com.ibm.usmi.console.resnav" );
        if(navigateResources != null){
            tasks.add( navigateResources );
        }
        ITask inventoryTask = taskService.getByTaskID( "com.ibm.usmi.console.inventory.view.ViewInventoryTask" );
        if(inventoryTask != null){
            tasks.add( inventoryTask );
        }
        
        ITask[] t = new ITask[tasks.size()];
        tasks.toArray(t);
        return t;
    }
    
    /**
     * A count of 0 or less gives "". A count of 1 uses the singular key. A count of 3 uses the
     * plural key with {0} set to 3, formatted in m_locale.
     */
    public String getNoInventoryMessage(int count){
        String msg = "";
        if (count > 0) {
            if (count == 1) {
                msg = getStringForKey("SUMMARY_ONE_NO_INVENTORY_COLLECTED_TEXT", new Object[] { count }, m_locale); 
            } else {
                msg = getStringForKey("SUMMARY_NO_INVENTORY_COLLECTED_TEXT", new Object[] { count }, m_locale);
            }
        }
        return msg;
    }
    
    /**
     * This class implements a 'run' method that will check for systems without
     * inventory information and if there are systems that are locked.  The
     * summary state, details, list of tasks and the summary welcome component
     * will be set and then the component is updated in the portal UI
     */
    class CreateComponentOnThread implements Runnable{
        
        String ccTitle = null;
    	ITask ccTitleTask = null;
    	boolean ccDisplay = true;
    	String ccMsg = null;
        ITask [] ccTasks = null;
        int ccDiscSysCount = 0;
        int ccLockedSysCount = 0;
        int ccNoInventoryCount = 0;
	    	       
    	CreateComponentOnThread(String title, ITask titleTask, boolean display, String msg ){
    		   ccTitle  = title;
    		   ccTitleTask = titleTask;
    		   ccDisplay = display;
    		   ccMsg = msg;
    	}
                
        /**
         * This method completes the task of running through checking which systems still
         * have no inventory collected and are locked.  The information is then used to
         * set the new message, readiness state and the set of tasks that will be displayed.
         * Once updated, the component is updated in the UI 
         */
        public void run(){
 
            String      methodName = "CreateComponentOnThread.run";
            if(Log.logger.isLoggable( Level.FINER )) Log.logger.entering(CLASSNAME, methodName ); 
            
            try{
                ccNoInventoryCount = 0;
                
                // Create a timer to collect execution time information.
                // Note that the timer is set only if the debug level is set to at least 
                // FINER.
                UsmcTimer timer = null;
                if(Log.logger.isLoggable( Level.FINER )) timer = UsmcTimerLogUtils.startLogTimer( Log.logger, Level.FINER );
                
                // If the group is null, ccDiscSysCount stays 0 and the no-systems message is
                // shown.
                m_allSystems = getDiscoveredSystems(); 
                if(Log.logger.isLoggable( Level.FINER )) UsmcTimerLogUtils.splitLogTimer( Log.logger, Level.FINER, CLASSNAME, methodName, timer, "###getDiscoveredSystems()" );
                if(m_allSystems != null){
                    ccDiscSysCount = m_allSystems.getMemberCount();
                    if(Log.logger.isLoggable( Level.FINER )) UsmcTimerLogUtils.splitLogTimer( Log.logger, Level.FINER, CLASSNAME, methodName, timer, "###m_allSystems.getMemberCount()" );
                }
		        if( ccDiscSysCount == 0 ){
		            ccMsg = getStringForKey("WELCOME_NO_SYSTEMS_DISCOVERED");
		        }
		        else {
		            // The group argument is not used by isLockedSystems, which queries all locked
		            // endpoints directly.
		            ccLockedSysCount = isLockedSystems( m_allSystems );
	                if(Log.logger.isLoggable( Level.FINER )) UsmcTimerLogUtils.splitLogTimer( Log.logger, Level.FINER, CLASSNAME, methodName, timer, "###isLockedSystems(m_allSystems)" );
		            if (ccLockedSysCount > 0) {
		                if (ccLockedSysCount == 1) {
		                    // The trailing space separates this text from the no-inventory text
		                    // appended below.
		                    ccMsg = getStringForKey("WELCOME_ONE_SYSTEM_LOCKED_INFORMATION_TEXT", new Object[]{ ccLockedSysCount }, m_locale)+" ";
		                }        
		                else {
		                    ccMsg = getStringForKey("WELCOME_SYSTEMS_LOCKED_INFORMATION_TEXT", new Object[]{ ccLockedSysCount }, m_locale)+" ";
		                }
		            }
		        }
                // Get the tasks now
                ccTasks = getTasks(ccLockedSysCount);
                if(Log.logger.isLoggable( Level.FINER )) UsmcTimerLogUtils.splitLogTimer( Log.logger, Level.FINER, CLASSNAME, methodName, timer, "###getTasks(ccLockedSysCount)" );
                
                // This may take a comparatively 'long' time to complete.  It will run
                // as a background task and should not cost too much time on summary page
                // activation.
                int ccNoInventoryCount = systemsWithNoInventoryCollected(m_allSystems);
   
                if(Log.logger.isLoggable( Level.FINER )) UsmcTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASSNAME, methodName + "-" + UsmcFacesPortlet.class.getSimpleName(), timer );
		        // A stop request skips the refresh. The finally block still clears
		        // m_isThreadActive.
		        if(m_isStopThread) {
		            m_isStopThread = false;
		            return; 
		        }
                
                // ccMsg starts as the empty msg passed in. It is replaced only by the no-systems
                // text or the locked text.
                ccMsg += getNoInventoryMessage(ccNoInventoryCount) ;
                // The ready text is used only when there is no locked text, no no-systems text and
                // no inventory text.
                if (ccMsg == null || ccMsg.length() == 0) {
                    ccMsg = getStringForKey("SUMMARY_READY_TEXT");
                } 
                int ccState = getState(ccDiscSysCount, ccNoInventoryCount, ccLockedSysCount) ;
		        
	            WelcomeReadinessComponent wrc = createComponent(ccTitle, ccTitleTask, ccDisplay, ccMsg, ccState, ccTasks );
	            // The refresh is delayed by at least three seconds after the component is built.
	            // An interrupt here ends up in the catch and skips the refresh.
	            Thread.sleep(3*1000); 

                // Inform the portlet to update the component in the UI.
                if( m_changeListener != null ){
                    m_changeListener.triggerRefresh(wrc, DISCOVERY_MGT_EXTENSION_CLASS_NAME);
                }

            }catch(Throwable e){
	            // Throwable is caught so any failure only logs a warning. In that case the
	            // placeholder stays in the UI.
	            if(Log.logger.isLoggable( Level.WARNING )) Log.logger.logp(Level.WARNING, CLASSNAME, methodName, "Exception caught in run thread: ", e);
	        }finally{
                // This runs on every exit, including the early return and exceptions, so a later
                // getReadinessComponent can start a fresh thread.
                m_isThreadActive = false;  
            }
            if(Log.logger.isLoggable( Level.FINER )) Log.logger.exiting(CLASSNAME, methodName ); 
  
        }
    }
    
    /**
     * Methods that will be called by the welcome portlet to communicate
     * the welcome component's listener
     */
    public void addChangeListener( IWelcomeComponentChangeListener listener ){
           // Only the first listener is kept. Later calls are ignored until removeChangeListener
           // clears it.
           if(m_changeListener == null) m_changeListener = listener;
    }
    
    public void removeChangeListener(){
           m_changeListener = null;
        // The thread checks this flag in systemsWithNoInventoryCollected and after its counts, and
        // resets it when it stops. If no thread is running, the flag stays set and stops the next
        // background run at its first check.
        m_isStopThread = true; // Just in case thread running
    }
    
    /**
     * Get a component that will indicate 'where/how' to 'learn more' about the 
     * manager tutorial.
     * 
     * @return A newly created WelcomeTutorialComponent instance, null if no tutorial URL is branded
     */
    public WelcomeTutorialComponent getTutorialComponent(){

        // If no tutorial specified, return null
        String urlValue = BrandingService.getInstance().getProperty("DISCOVERY_MGR_TUTORIAL_URL");
        // A null or empty branded URL means no tutorial component is shown.
        if( urlValue == null || urlValue.isEmpty() ){
            return null;
           }
        
        FacesContext context            = FacesContext.getCurrentInstance();
        String contextRoot              = "com.ibm.director.mgr.discovery.console";
        WelcomeTutorialComponent wtc    = new WelcomeTutorialComponent();
        String compImageUrl;
        
        // Component icon
        compImageUrl    = NavUtil.getURLPrefix( context ) + contextRoot + "/images/managingSystemAccess_obj.gif";
        wtc.setComponentIcon( compImageUrl );
        // This reads resBundle directly, so it depends on getReadinessComponent having loaded the
        // bundle first.
        wtc.setComponentTitle( resBundle.getString("WELCOME_DISCOVERY_MANAGER_TUTORIAL_TITLE") );
 
        // Hover image and text
        compImageUrl  = NavUtil.getURLPrefix( context ) + contextRoot + "/images/managingSystemAccess_hdr.gif";
        wtc.setHoverIcon( compImageUrl );
        wtc.setHoverText( resBundle.getString("WELCOME_DISCOVERY_MANAGER_TUTORIAL_HOVER_TEXT") );
        
        // Launch type and URL
        wtc.setLaunchType( WelcomeTutorialComponent.LAUNCH_TYPE_URL );
        wtc.setDisplayed( true );
        wtc.setURL( urlValue );
        
        return wtc;
    }
    
    /**
     * Create, populate and return a readiness summary component.
     * 
     * @param title
     * @param task
     * @param display - whether the component is displayed
     * @param msg
     * @param state
     * @param tasks
     * @return component
     */
    private WelcomeReadinessComponent createComponent(String title, ITask task,
            boolean display, String msg, int state, ITask[] tasks) {
        
        WelcomeReadinessComponent wc = new WelcomeReadinessComponent();
        
        wc.setComponentTitle( title );
        wc.setComponentTitleTask( task );
        wc.setManagingFeatureId( DISCOVERY_MGR_FEATURE );        
        wc.setDisplayed(display);
        wc.setReadinessMessage( msg );
        wc.setReadinessState( state );
        wc.setTasks(tasks);

        return wc;
    }
    
    /**
     * Check various status values and return the current summary status
     * 
     * The 'needs attention' state (1) is returned for each of the following:
     *  1) no systems discovered, 
     *  2) one or more systems locked, 
     *  3) one or more systems with no inventory collected
     * Otherwise, the 'ready' state (0) is returned.
     *  
     * @param discoveredSystems count
     * @param noInventoryCount count
     * @param lockedSystemCount count
     * @return state
     */
    public int getState(int discoveredSystems, int noInventoryCount,
            int lockedSystemCount) {    
        int state = 1;
        
        // If there are systems to manage and there are no systems that are locked or which do
        // not have inventory, then the state is ready.  Otherwise it is not ready.
        if (discoveredSystems != 0 && lockedSystemCount <= 0 && noInventoryCount <= 0) {
            state = 0;
        }
        return state;
    }
    
    /**
     * Simple wrapper to get strings from the currently loaded resource bundle
     * @param key
     * @return the text, the key if the text is empty
     */
    public static String getStringForKey(String key){
        // Make sure we got the bundle loaded ...
        if(resBundle != null ){
            // Loaded - get the nls text 
            String theString = resBundle.getString(key);
            // Oops - no text...
            if( (theString == null) || (theString.length() < 1) ){
                // Send the key back!
                return key;
            }
            else
            {
                // Send back the nls text
                return theString;
            }
        }else{// No bundle!  Send diagnostic text back.
            // Without a loaded bundle, the key is returned with a prefix so missing setup shows up
            // in the UI.
            return "Unknown key: "+key;
        }
    }
    
    /**
     * Simple wrapper to get strings from the currently loaded resource bundle,
     * formatted with the locale of the current thread context
     * @param key
     * @param parms object array for formatting the string.
     * @return the text, the key if the text is empty
     */
    public static String getStringForKey(String key, Object parms[]){
        // Make sure we got the bundle loaded ...
        if(resBundle != null ){
            // Loaded - get the nls text 
            String theString = resBundle.getString(key);
            // Oops - no text...
            if( (theString == null) || (theString.length() < 1) ){
                // Send the key back!
                return key;
            }
            else
            {
                // Process parameter string if passed...
                if( parms == null){
                    return theString;
                }
                else{
                    // This formats with the thread context locale, not m_locale. Numbers follow
                    // that locale; for example, 1200 prints as "1,200" for US English.
                    return new MessageFormat(theString, getLocale() ).format( parms, new StringBuffer(), null).toString();
                }
            }
        }else{// No bundle!  Send diagnostic text back.
            return "Unknown key: "+key;
        }
    }
    
    /**
     * Simple wrapper to get strings from the currently loaded resource bundle,
     * formatted with the given locale
     * @param key
     * @param parms object array for formatting the string.
     * @param locale
     * @return the text, the key if the text is empty
     */
    public static String getStringForKey(String key, Object parms[], Locale locale){
        // Make sure we got the bundle loaded ...
        if(resBundle != null ){
            // Loaded - get the nls text 
            String theString = resBundle.getString(key);
            // Oops - no text...
            if( (theString == null) || (theString.length() < 1) ){
                // Send the key back!
                return key;
            }
            else
            {
                // Process parameter string if passed...
                if( parms == null){
                    return theString;
                }
                else{
                    // The caller picks the locale. The background thread passes m_locale because
                    // it runs without the request's thread context.
                    return new MessageFormat( theString, locale ).format( parms, new StringBuffer(), null).toString();
                }
            }
        }else{// No bundle!  Send diagnostic text back.
            return "Unknown key: "+key;
        }
    }
        
    /**
     * This method counts the managed endpoints that are in a locked state
     * 
     * @param grp not used; all systems are queried
     * @return count of locked systems
     */
    private int isLockedSystems( IGroup grp){
        String methodName = "isLockedSystems";
        int lockedCount = 0;
        
        ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
        // Only manageable endpoints whose AccessState is Locked are counted.
        String queryString = "ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' && AccessState == 'Locked'";
        ResourceListCriteria listCriteria = new ResourceListCriteria("System", null, queryString );
        criteria.addResourceListCriteria(listCriteria);
        
        try {
             List<IManageableElement> list = UsmiService.ManageableElement.getByCriteria(criteria);
             // The count is the list size. A MessageException is logged and leaves the count at 0,
             // so failures read as no locked systems.
             lockedCount = list.size();
        } catch (MessageException e) {
            if(Log.logger.isLoggable( Level.WARNING ))
                Log.logger.logp(Level.WARNING, CLASSNAME, methodName,
                                "Exception caught retrieving locked systems", e);
        }
        return lockedCount;
    }
    
    /**
     * Get the systems that have been discovered.  Note that the overall group (ALL_ENDPOINTS)
     * is still used.  All discovered systems will be listed in that group. 
     * @return The discovered systems group
     */
    private IGroup getDiscoveredSystems(){
        IGroupService grpService = UsmiService.Group;
        // All discovered systems are members of ALL_ENDPOINTS.
        return grpService.getByGroupID( "ALL_ENDPOINTS" );
    }
        
    /**
     * This method counts the systems without inventory collected
     * 
     * @param grp not used; the NO_INV_SYSTEMS group is read
     * @return count of systems with no inventory collected
     */
    private int systemsWithNoInventoryCollected( IGroup grp){
        String methodName = "systemsWithNoInventoryCollected";
        
        // Create a timer to collect execution time information.
        // Note that the timer is set only if the debug level is set to at least 
        // FINER.
        UsmcTimer timer = null;
        if(Log.logger.isLoggable( Level.FINER )){
            Log.logger.entering(CLASSNAME, methodName ); 
            timer = UsmcTimerLogUtils.startLogTimer( Log.logger, Level.FINER );
        }
        
        IGroupService grpService = UsmiService.Group;
        IGroup grpMembers = grpService.getByGroupID(
                                "NO_INV_SYSTEMS");
        
        List<IManageableElement> meList = grpMembers.getTargets();
        
        if(Log.logger.isLoggable( Level.FINER )) UsmcTimerLogUtils.splitLogTimer( Log.logger, Level.FINER, CLASSNAME, methodName, timer, "###grp.getByGroupID()" );
        int noInvColTotal = 0; 
        // On a stop request this returns 0 before counting, and run() then exits before
        // refreshing.
        if(m_isStopThread) return noInvColTotal;
        // A null target list counts as 0 and logs a warning.
        if(null != meList) {
            noInvColTotal =  meList.size();
            if(Log.logger.isLoggable( Level.FINER )) UsmcTimerLogUtils.splitLogTimer( Log.logger, Level.FINER, CLASSNAME, methodName, timer, "###getMemberCount()" );
        } else {
            if(Log.logger.isLoggable( Level.WARNING )) Log.logger.logp(Level.WARNING, CLASSNAME, methodName, "********** UsmiService.Group.getByGroupID returned null for NO_INV_SYSTEMS group ID.");
        }
                
        if(Log.logger.isLoggable( Level.FINER )){
            UsmcTimerLogUtils.stopLogTimer( Log.logger, Level.FINER, CLASSNAME, methodName, timer );
            Log.logger.exiting(CLASSNAME, methodName ); 
        }
        return noInvColTotal;
    }
    
    /** Class name for tracing */
    private static final String CLASSNAME = DiscoveryManagerWelcomeExt.class.getName();
    // Key for using the task for threaded tracing.
    private final String DISCOVERY_MGT_EXTENSION_CLASS_NAME = this.getClass().getName() ;
    private final String SYSTEM_LIMIT_KEY = DISCOVERY_MGT_EXTENSION_CLASS_NAME + ".SystemLimit";
    private final Long SYSTEM_LIMIT_DEFAULT = new Long(20);

    /** Name of the background thread that fills in the component details */
    private static final String DISCOVERY_MGR_WELCOME_THREAD  = "DiscoveryManagerWelcomeExtThread";

    /**
     * Returns the locale of the thread's initiator. If it's a background process,
     * the system's default locale is returned.
     */
    public static Locale getLocale() {
        IThreadContext ctxt = ThreadContextService.getCurrent();
        // Background threads without a context fall back to the JVM default locale.
        return (ctxt != null) ? ctxt.getLocale() : Locale.getDefault();
    }

}
