package com.ibm.usmi.console.portlet.auiml;

import com.ibm.aui.UserContext;
import com.ibm.icu.text.Collator;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.ui.application.WebApplicationAdapter;
import com.ibm.ui.framework.StateMachine;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.auiml.utils.IStringFetcher;
import com.ibm.usmi.console.portlet.auiml.utils.LocalizedStringFetcher;

import java.io.StringReader;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import javax.portlet.Portlet;

/*
 * Base web application adapter that builds a user task manager from an
 * AUIML panel and its data beans.
 */

public abstract class GenericWebApplicationAdapter extends WebApplicationAdapter
implements IStringFetcher
{
    /**
     * Adapters built with the no-argument constructor are roots. Those built with a parent forward
     * request, response, user context, title, parameters and bundle name to it, so a whole chain
     * resolves against the root.
     */
    static final public String COPYRIGHT = "Licensed Materials - Property of IBM\n"
        + "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure"
        + "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Set at most once, by init; a second set throws IllegalStateException.
     */
    private String m_sResourceBundleName = null;
    /**
     * Created lazily with the bundle name and locale current at first use, then reused even if
     * either changes later.
     */
    private LocalizedStringFetcher m_localizedStringFetcher = null;
    private UserTaskManager m_utm;
    private GenericWebApplicationAdapter m_parentWebApplicationAdapter;
    /**
     * Cached on first use for the locale at that moment; a later locale change does not rebuild
     * it.
     */
    private Collator m_collator = null;
    
    /**
     * The AUIML Portlet application state arguments property.
     */
    static public final String AUIML_PORTLET_STATE_ARGUMENTS_PROPERTY = GenericWebApplicationAdapter.class.getName()+"AUIML_PORTLET_STATE_ARGUMENTS_PROPERTY";

    /**
     * The AUIML Portlet application state application property.
     */
    static public final String AUIML_PORTLET_STATE_APPLICATION_PROPERTY = "Application";

	/**
     * The AUIML Portlet application state log directory property.
     */
    static public final String AUIML_PORTLET_STATE_LOG_DIRECTORY = "LogDirectory";
	
	/**
     * The AUIML Portlet application state maximum number logs property.
     */
    static public final String AUIML_PORTLET_STATE_MAX_NUMBER_LOGS = "MaxNumberLogs";

    /**
     * The AUIML Portlet application state is running property.
     */
    static public final String IS_AUIML_PORTLET_STATE_PROPERTY = GenericWebApplicationAdapter.class.getName()+"IS_AUIML_PORTLET_STATE_PROPERTY";

    /**
     * The AUIML Portlet application state Portlet property.
     */
    static public final String AUIML_PORTLET_STATE_PORTLET = GenericWebApplicationAdapter.class.getName()+"AUIML_PORTLET_STATE_PORTLET";    
    
    /**
    * The Default Constructor.
    */ 
	public GenericWebApplicationAdapter() {
		super();
	}

    /**
    * The Constructor.
    * 
    * @param parentWebApplicationAdapter The parent web application adapter of this application.
    * 
    * @throws IllegalArgumentException if a null application is passed in.
    */ 
	public GenericWebApplicationAdapter(GenericWebApplicationAdapter parentWebApplicationAdapter) {
		// A child adapter must have a parent; null is rejected here rather than when delegation
		// first runs.
		super();
        if (parentWebApplicationAdapter==null) throw new IllegalArgumentException ("parentWebApplicationAdapter cannot be null!");
		m_parentWebApplicationAdapter = parentWebApplicationAdapter;
	}

	/**
	 * Init method for this class.
	 */
	public void init (Object config)
	{
	   // The base init must run first so the user context and parameters exist before the bundle
	   // name is resolved.
	   super.init(config);
       if (getResourceBundleName() != null)
       {
          // Pins whatever name resolves now (the parent's, an override, or the AUIML file name).
          // Because setResourceBundleName refuses a second set, calling init twice on one instance
          // throws IllegalStateException.
          setResourceBundleName(getResourceBundleName());
       }
	}

	/**
     * Render this AUIML file with the associated parameters.
     * 
     * @param mode The mode to render it in.
     */
    public void render(String mode) {
    	// Each call builds a new UserTaskManager and replaces the previous one; the beans are
    	// asked for again on every render.
    	String methodName = "render";
    	GenericBean[] dataBeans = getDataBeans();
		try {
            // A non-null string reader takes precedence over the AUIML file name.
            if (getAUIMLStringReader() == null)
            {
	    		// A root adapter binds the task manager to its user context, while a child binds
	    		// it to the parent's task manager. The parent should therefore have rendered
	    		// already, or it passes null.
	    		if (m_parentWebApplicationAdapter==null)
	    		   m_utm = new UserTaskManager(getAUIMLFileName(), getProperties(), getAUIMLPanelName(), dataBeans,
	    		                               getLocale(), getUserContext());
                else
                   m_utm = new UserTaskManager(getAUIMLFileName(), getProperties(), getAUIMLPanelName(), dataBeans,
                                               getLocale(), m_parentWebApplicationAdapter.getUserTaskManager());                                               
            }
            else
            {
                if (m_parentWebApplicationAdapter==null)
                   m_utm = new UserTaskManager(getAUIMLStringReader(), null, getProperties(), getAUIMLPanelName(), dataBeans,
                                               getLocale(), getUserContext());                                            
                else
                   m_utm = new UserTaskManager(getAUIMLStringReader(), null, getProperties(), getAUIMLPanelName(), dataBeans,
                                               getLocale(), m_parentWebApplicationAdapter.getUserTaskManager());                                               

            }
            // A null bean array is allowed and just skips wiring. Each bean gets the adapter and
            // task manager before load runs, so load can already use them.
            if (dataBeans != null) {
                for (int i=0; i<dataBeans.length; i++) {
                    dataBeans[i].setWebApplicationAdapter(this);
                    dataBeans[i].setUserTaskManager(m_utm);
                    m_utm.addTaskActionListener(dataBeans[i]);
                    m_utm.addCommitListener(dataBeans[i]);
                    m_utm.addCancelListener(dataBeans[i]);
                    dataBeans[i].load();
                }
            }

            // The state machine, then the customization hook, are applied before invoke, so both
            // take effect on the first display.
            StateMachine stateMachine = getStateMachine();
            if (stateMachine != null) {
                m_utm.setStateMachine(stateMachine);
            }
            customizeUserTaskManager(m_utm);       // Allow for customization
            m_utm.invoke();
    	} catch(Throwable e) {
			if(Log.logger.isEnabled(Level.ERROR)) {
    			Log.logger.trace(TraceType.CATCH, Level.ERROR, this.getClass(), methodName, "problem rendering panel", e);
            }
	    }
    }
    
    /**
     * Render in the view mode this AUIML file with the associated parameters.
     */
    public void render() {
       // The mode argument is not used by render, so this is the same as any other mode.
       render("view");
    }

    /**
     * Get the parent generic web application adapter associated with this one.
     * 
     * @return the parent generic web application adapter associated with this one or null.
     */
    public GenericWebApplicationAdapter getParentGenericWebApplicationAdapter() {
       return m_parentWebApplicationAdapter;
    }
    
    /**
	 * Clean up of this class.
	 */
	public void destroy()
	{
       // After destroy, getLocale and anything that needs the user context will fail on a root
       // adapter until a new context is set.
       setUserContext(null);
       ErrorMessageHelper.removeTaskInfoActionListener(this);
    }
    
    /**
     * Return the user task manager created by the last render.
     * 
     * @return The user task manager or null if not yet rendered.
     */
    final public UserTaskManager getUserTaskManager() {
    	// Returns the task manager of the most recent render, even if that render failed partway.
    	return m_utm;
    }

    /**
     * Return the beans that will be used to process this page.
     * 
     * @return The beans that will be used to process this page.
     */
    abstract public GenericBean[] getDataBeans();
    
    /**
     * Return the file name containing the AUIML for this page
     * 
     * @return The AUIML file name for this page.
     */
    abstract public String getAUIMLFileName();
    
    /**
     * Return the properties used to process this page.
     * 
     * @return Properties that will be used to process this page.
     */
    public Properties getProperties(){
    	// Null by default; returned values go straight to the UserTaskManager constructor.
    	return null;
    }

    /**
     * If not overridden, return null. If a string reader is returned by this method, the AUIML
     * is read from it instead of from the file named by #getAUIMLFileName.
     * 
     * @return The string reader that will be used to process this page.
     */
    public StringReader getAUIMLStringReader() {
       return null;
    }

    /**
     * Return the panel to be used as the root panel for this page.
     * 
     * @return The AUIML Panel Name for this page.
     */
    abstract public String getAUIMLPanelName();
    
    /**
     * Set the resource bundle name
     * 
     * @param bundleName The Resource Bundle Name
     * 
     * @throws IllegalStateException If the bundle name has already been set.
     * @throws IllegalArgumentException If the bundle name is null.
     */
    private void setResourceBundleName(String bundleName) {
       if (m_sResourceBundleName !=null) {
          throw(new IllegalStateException("bundle name already set"));
       }
       if (bundleName == null) {
          throw(new IllegalArgumentException("bundleName cannot be null"));
       }
       m_sResourceBundleName = bundleName;
    }
    
    /**
     * If not overridden in the derived class, then return the file name.
     * 
     * @return The AUIML file name for this page.
     */
    public String getResourceBundleName(){
       // A parent's bundle name always wins over a name set on this adapter. Without a parent and
       // without a set name, the AUIML file name doubles as the bundle name.
       if (m_parentWebApplicationAdapter!=null)
          return m_parentWebApplicationAdapter.getResourceBundleName();
       if (m_sResourceBundleName == null) {
          return getAUIMLFileName();
       } else {
          return m_sResourceBundleName;
       }
    }

    /**
     * Hook for derived classes to customize the user task manager with actions,
     * listeners, resources, etc. before it is invoked.
     * @param uTM The user task manager to customize.
     */
    public void customizeUserTaskManager(UserTaskManager uTM) {
    	
    }
    
    /**
     * Return a localized string fetcher for this application.
     * 
     * @return The localized string fetcher.
     */
    private LocalizedStringFetcher getLocalizedStringFetcher() {
       // Not synchronized; concurrent first calls may each build a fetcher, and the last
       // assignment is the one kept.
       if (m_localizedStringFetcher == null) {
          m_localizedStringFetcher = new LocalizedStringFetcher(
              getResourceBundleName(), getLocale());
       }
       return m_localizedStringFetcher;
    }
    
    /**
     * Get a localized string based upon the key values passed into it.
     * 
     * @param key The key used to select the string from the resource bundle.
     * 
     * @return The string item.
     */
    public String getString(String key) {
       return getLocalizedStringFetcher().getString(key); 
    }

    /**
     * Get a localized string based upon the key values passed into it using 
     * replaceable parameter.
     * 
     * @param key The key used to select the string from the resource bundle.
     * @param arg The replacement parameter.
     * 
     * @return The string item.
     */
    public String getString(String key, Object arg) {
       return getLocalizedStringFetcher().getString(key, arg); 
    }
    
    /**
     * Get a localized string based upon the key values passed into it using 
     * replaceable parameters.
     * 
     * @param key The key used to select the string from the resource bundle.
     * @param args The replacement parameters.
     * 
     * @return The string item.
     */
    public String getString(String key, Object[] args) {
       return getLocalizedStringFetcher().getString(key, args); 
    }

    /**
     * Format a localized string based upon the key values passed into it using 
     * replaceable parameters.
     * 
     * @param key The key used to select the string from the resource bundle.
     * @param args The replacement parameters.
     * 
     * @return The string item.
     */
    public String formatString(String key, Object[] args) {
        // Same result as getString(key, args); kept as a separate name for callers that format.
        return getString(key, args);
    }

   
   /**
    * Return the state machine used for processing this page.
    * 
    * @return The state machine.
    */
   public StateMachine getStateMachine() {
       // A null state machine means none is installed on the task manager.
       return null; 
   }

   /**
	 * Returns the locale of the current user context.
	 */
   public Locale getLocale() {
      // Throws NullPointerException if there is no user context, for example after destroy on a
      // root adapter.
      return getUserContext().getLocale();
   }
   
   /**
	 * Returns the Collator for the current locale.
	 */
   public Collator getCollator() 
   {
	   if (m_collator==null)
	   {
		   // Collator comparisons follow this locale's sorting rules rather than plain character
		   // order.
		   m_collator = Collator.getInstance(getLocale());
	   }
	   return m_collator;
   }
   
   /**
    * Returns a map of application-supplied parameters. Used internally to look up the IS_AUIML_PORTLET_STATE_PROPERTY.
    * 
    * @return A map of application-supplied parameters.
    * @see com.ibm.ui.application.WebApplicationAdapter#getApplicationParms()
    */
   public Hashtable getApplicationParms() {
      // Child adapters never use their own parameters; all state lookups below go to the root's
      // map.
      if (m_parentWebApplicationAdapter!=null)
         return m_parentWebApplicationAdapter.getApplicationParms();
      return super.getApplicationParms();
   }
    
   /**
    * Get the request.
    * 
    * @return The request.
    */
   public Object getRequest() {
      if (m_parentWebApplicationAdapter!=null)
         return m_parentWebApplicationAdapter.getRequest();
      return super.getRequest();
    }
    
   /**
    * Get the response.
    * 
    * @return The response.
    */
   public Object getResponse() {
      if (m_parentWebApplicationAdapter!=null)
         return m_parentWebApplicationAdapter.getResponse();
      return super.getResponse();
    }
   
   /**
    * Returns the application's title.
    * 
    * @return The Application Title
    */
   public String getTitle() {
      if (m_parentWebApplicationAdapter!=null)
         return m_parentWebApplicationAdapter.getTitle();
      return super.getTitle();
   }
   
   /**
    * Returns the UserContext for the current request.
    * 
    * @return The UserContext for the current request.
    */
   public UserContext getUserContext() {
      if (m_parentWebApplicationAdapter!=null)
          return m_parentWebApplicationAdapter.getUserContext();
	   return super.getUserContext();
   }
   
   /**
    * Runs the given runnable on the request thread, delegating to the parent if there is one.
    * 
    * @param runnable The runnable code to be run.
    */
   public void runOnRequestThread(Runnable runnable) 
   {
   	// Work always runs through the root adapter, whose request thread is the live one.
   	if (m_parentWebApplicationAdapter!=null)
          m_parentWebApplicationAdapter.runOnRequestThread(runnable);
       else
         super.runOnRequestThread(runnable);
   }
   
   /**
    * Returns whether the portlet is running in the AUIML Portlet State.
 	*/
	public boolean isRunningInAUIMLPortletState()
	{	
      if (m_parentWebApplicationAdapter!=null)
          return m_parentWebApplicationAdapter.isRunningInAUIMLPortletState();
		Object isAUIMLPortletState = getApplicationParms().get(IS_AUIML_PORTLET_STATE_PROPERTY);
		boolean isAUIMLPortletStateBool = false;
		// A missing entry, or any value that is not a Boolean, counts as false.
		if ((isAUIMLPortletState != null)&&(isAUIMLPortletState instanceof Boolean))
		{
			isAUIMLPortletStateBool = ((Boolean)isAUIMLPortletState).booleanValue();
		}
		return isAUIMLPortletStateBool;
	}

	/**
	 * Returns the AUIML Portlet state arguments.
	 */
   	public Object[] getAUIMLPortletStateArguments()
   	{
      if (m_parentWebApplicationAdapter!=null)
          return m_parentWebApplicationAdapter.getAUIMLPortletStateArguments();
	   // Null if the key is absent; a value that is not an Object[] throws ClassCastException.
	   return (Object[])getApplicationParms().get(AUIML_PORTLET_STATE_ARGUMENTS_PROPERTY);
   	}
   	
	/**
	 * Returns the AUIML Portlet state Portlet.
	 */
   	public Portlet getAUIMLPortletStatePortlet()
   	{
      if (m_parentWebApplicationAdapter!=null)
          return m_parentWebApplicationAdapter.getAUIMLPortletStatePortlet();
	   // Null if the key is absent; a value that is not a Portlet throws ClassCastException.
	   return (Portlet)getApplicationParms().get(AUIML_PORTLET_STATE_PORTLET);

   	}   	
}
