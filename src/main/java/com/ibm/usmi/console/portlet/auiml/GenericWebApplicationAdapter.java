package com.ibm.usmi.console.portlet.auiml;

import com.ibm.aui.UserContext;
import com.ibm.icu.text.Collator;
import com.ibm.logging.icl.Level;
import com.ibm.ui.application.WebApplicationAdapter;
import com.ibm.ui.framework.StateMachine;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.portlet.auiml.utils.IStringFetcher;
import com.ibm.usmi.console.portlet.auiml.utils.LocalizedStringFetcher;
import com.ibm.usmi.console.utils.LogUtils;

import java.io.StringReader;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import javax.portlet.Portlet;

/**
 *  
 * The GenericWebApplicationAdapter supports a hierarchy of adapters 
 * for rendering an aUIML panel. It contains a set of GenericBeans 
 * specific to the aUIML panel defined by <em>getAUIMLFileName</em>
 * 
 * 
 */
 
public abstract class GenericWebApplicationAdapter extends WebApplicationAdapter implements IStringFetcher {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n";
	
	private String m_sResourceBundleName = null;

	private UserTaskManager m_utm;
	private GenericWebApplicationAdapter m_parentWebApplicationAdapter; 
	
	private LocalizedStringFetcher m_localizedStringFetcher =null;
	
	private Collator m_collator =null;
	
    /**
     * The key is prefixed with the class name, which keeps it apart from the plain keys such as
     * "Application" that share the same application parms table.
     */
    static public final String AUIML_PORTLET_STATE_ARGUMENTS_PROPERTY = GenericWebApplicationAdapter.class.getName()+"AUIML_PORTLET_STATE_ARGUMENTS_PROPERTY";
    static public final String AUIML_PORTLET_STATE_APPLICATION_PROPERTY = "Application";
    static public final String AUIML_PORTLET_STATE_LOG_DIRECTORY = "LogDirectory";
    static public final String AUIML_PORTLET_STATE_MAX_NUMBER_LOGS = "MaxNumberLogs";
    static public final String IS_AUIML_PORTLET_STATE_PROPERTY = GenericWebApplicationAdapter.class.getName()+"IS_AUIML_PORTLET_STATE_PROPERTY";
    static public final String AUIML_PORTLET_STATE_PORTLET = GenericWebApplicationAdapter.class.getName()+"AUIML_PORTLET_STATE_PORTLET";
    
    
	/**
	 * Constructs a GenericWebApplicationAdapter with
	 * no parent. 
	 */
	public GenericWebApplicationAdapter() {
		super();
	}
		
	/**
	 * Constructs a GenericWebApplicationAdapter
	 * with the specified parent. 
	 */
	public GenericWebApplicationAdapter(GenericWebApplicationAdapter parentWebApplicationAdapter) {
		// A child must have a parent. The no-argument constructor is the only way to build a root,
		// so every delegation chain ends at a root adapter.
		super();
		
		if( parentWebApplicationAdapter == null )
			throw new IllegalArgumentException( "parentWebApplicationAdapter cannot be null!" );
		
		// Once the parent is set, the request, response, title, user context, application parms,
		// request-thread runner, bundle name and portlet-state lookups are all taken from the
		// root. This adapter's own values for these are never consulted.
		m_parentWebApplicationAdapter = parentWebApplicationAdapter;
	}

	/**
	 * Initializes the adapter and sets the resource bundle name
	 * if one is available.
	 * @param config the configuration object 
	 */
	public void init (Object config) {
		// The superclass is initialized before the bundle name is read, because the name can
		// depend on the parent or the AUIML file name.
		super.init(config);
		// This stores the name once. A second call to init finds the name already set and throws
		// IllegalStateException, so init must run at most once per adapter.
		if(  getResourceBundleName() != null)
		{
			// this will set the bundle name if not already set
			setResourceBundleName(getResourceBundleName());
		}
	}
	
	/**
	 * Renders the user interface in the specified mode by instantiating
	 * the generic beans
	 * 
	 * @param sGoToState The mode; currently this parameter is ignored.
	 */
	public void render(String sGoToState) {

		final String methodName = "render";

		// Declarations

		GenericBean[] arrayDataBeans = getDataBeans();

		try {

			// A non-null string reader takes precedence over the file name. An override is called
			// once for this test and again for the constructor, so it must return a usable reader
			// each time.
			if (getAUIMLStringReader() == null) {
				// A root passes its user context, and a child passes its parent's task manager.
				// That manager is only non-null after the parent has rendered or had
				// setUserTaskManager called, so the parent must be ready first.
				if (m_parentWebApplicationAdapter == null)
					m_utm = new UserTaskManager(getAUIMLFileName(), 
												getProperties(), 
												getAUIMLPanelName(),
												arrayDataBeans, 
												getLocale(), 
												getUserContext());
				else
					m_utm = new UserTaskManager(getAUIMLFileName(), 
												getProperties(), 
												getAUIMLPanelName(),
												arrayDataBeans, 
												getLocale(), 
												m_parentWebApplicationAdapter.getUserTaskManager());
			} else {
				if (m_parentWebApplicationAdapter == null)
					m_utm = new UserTaskManager(getAUIMLStringReader(),
												null, 
												getProperties(), 
												getAUIMLPanelName(),
												arrayDataBeans, 
												getLocale(), 
												getUserContext());
				else
					m_utm = new UserTaskManager(getAUIMLStringReader(),
												null, 
												getProperties(), 
												getAUIMLPanelName(),
												arrayDataBeans, 
												getLocale(), 
												m_parentWebApplicationAdapter.getUserTaskManager());
				
			}

			// Populate the GenericBeans from the data source
			// and register the bean as a task action, commit and cancel
			// listener.  Then load the bean.
			// Note that this doesn't do any checking for run away recursion. That
			// is, if a bean implements the task action, commit and cancel
			// listeners methods to load other beans, which of can load other
			// beans which can load other beans and... you get my point. This class
			// assumes that the beans are well behaved.
			if (arrayDataBeans != null) {
				// Each bean gets its adapter and task manager, and is registered as a listener,
				// before load() runs. Its load therefore already has both references available.
				for (int i = 0; i < arrayDataBeans.length; i++) {
					arrayDataBeans[i].setWebApplicationAdapter(this);
					arrayDataBeans[i].setUserTaskManager(m_utm);
					m_utm.addTaskActionListener(arrayDataBeans[i]);
					m_utm.addCommitListener(arrayDataBeans[i]);
					m_utm.addCancelListener(arrayDataBeans[i]);
					arrayDataBeans[i].load();
				}
			}

			// The state machine and the customization hook are applied after the beans are loaded
			// and before invoke, so they see a fully wired manager.
			StateMachine smStateMachine = getStateMachine();
			if( smStateMachine != null )
				m_utm.setStateMachine(smStateMachine);
			
			customizeUserTaskManager(m_utm);

			m_utm.invoke();

		} catch (Throwable t) {
			// Every Throwable, Errors included, is logged and swallowed, so render never throws.
			// m_utm may then hold a manager that was only partly wired, and the log is the only
			// sign of the failure.
			if (Log.logger.isEnabled(Level.ERROR))
				LogUtils.exception(Log.logger, getClass(), methodName,
						"problem rendering panel", t);
		}
	}
	/**
	 * Renders the user interface in the proper state by instantiating the
	 * generic beans
	 */
	public void render()
	{
		render("view");
	}
	/**
	 * 
	 * @return the parent GenericWebApplicationAdapter, or null if 
	 * there is none.
	 */
	public GenericWebApplicationAdapter getParentGenericWebApplicationAdapter() {
		return m_parentWebApplicationAdapter;
	}

	public void destroy() {
		setUserContext( null );
		
		// Remove the panel as a listener of task action events
		ErrorMessageHelper.removeTaskInfoActionListener(this);

	}
	
	/**
	 * getUserTaskManagerTask
	 */
	public final UserTaskManager getUserTaskManager() {
		return m_utm;
	}

	/**
	 * setUserTaskManagerTask
	 */
	public final void setUserTaskManager(UserTaskManager userTaskManager) {
		// This lets a task manager be supplied without rendering. Children rendered against this
		// adapter use whatever is set here as their parent manager.
		m_utm = userTaskManager;
	}
	
	/**
	 * Returns the complete set of com.ibm.usmi.console.portlet.auiml generic beans
	 * that are used by this panel. This abstract method must
	 * be defined by each derived panel class
	 * @return com.ibm.usmi.console.portlet.auiml.GenericBeans[]
	 */
	public abstract GenericBean[] getDataBeans();


	/**
	 * getAUIMLFileName
	 * Abstract method for class to implement.
	 * Return the fully qualified file name of the aUIML ML file
	 * used to draw this panel
	 * @return java.lang.String
	 */
	public abstract String getAUIMLFileName();


	/**
	 * getAUIMLPanelName
	 * Abstract method for class to implement.
	 * Return the name of the panel being used in the Abstract UIML file
	 * used to draw this panel. If null, the first panel will be used
	 */
	public abstract String getAUIMLPanelName();
	
	
	/**
	 * getProperties
	 * Method for class to implement.
	 * Return a java.util.Properties object if properties need to be associated with this panel
	 * If null the default properties for the UserTaskManager are used. 
	 * @return java.util.Properties
	 */
	public Properties getProperties()
	{
		return null;
	}
	
	/**
	 * getAUIMLStringReader
	 * Method for class to implement.
	 * Return an implementation of a java.io.StringReader 
	 * containing AUIML for this panel. If non-null, this
	 * will be used to render the panel. Otherwise, 
	 * getAUIMLFileName and getAUIMLPanelName will 
	 * be used  
	 * @return java.io.StringReader
	 */	
	public StringReader getAUIMLStringReader()
	{
		return null;
	}
	
	/**
	 * The name can be set only once, and null is rejected. It is only called from init.
	 */
	private void setResourceBundleName(String bundleName) {
		if( m_sResourceBundleName != null )
			throw new IllegalStateException( "bundle name already set" );

		if( bundleName == null)
			throw new IllegalArgumentException( "bundleName cannot be null" );
		m_sResourceBundleName = bundleName;
	}
	
	/**
	 * Override this method to return another bundle name.
	 * @return the bundle name that should be used to localize
	 * this panel. The default returned by this method is
	 * the AUIML file name. This method returns the name of the bundle that this panel
	 * (and its children) should access for localized strings.
	 */
	public String getResourceBundleName() {
		// The parent's name always wins. A child therefore uses the root's bundle even when a name
		// was stored on the child itself.
		if( m_parentWebApplicationAdapter != null )
			return m_parentWebApplicationAdapter.getResourceBundleName();
		
		// Before init, or when nothing is stored, the AUIML file name serves as the bundle name.
		if( m_sResourceBundleName == null)
			return getAUIMLFileName();
		
		return m_sResourceBundleName;
	}

	/**
	 * Override this method to customize the
	 * UserTaskManager
	 * @param utm the UserTaskManager to customize
	 */
	public void customizeUserTaskManager(UserTaskManager utm)
	{
		// Do nothing by default
	}
	
	/**
	 * Gets the LocalizedStringFetcher use to 
	 * fetch strings from this bundle.
	 * @return the LocalizedStringFetcher use to 
	 * fetch strings from this bundle.
	 */
	private LocalizedStringFetcher getLocalizedStringFetcher() {
		// The fetcher is created on the first lookup and cached with the bundle name and locale in
		// effect at that moment. Later changes to either do not reach it.
		if( m_localizedStringFetcher == null)
			m_localizedStringFetcher = new LocalizedStringFetcher( getResourceBundleName(), getLocale());
		
		return m_localizedStringFetcher;
	}
	
	/**
	 * getString
	 * Get the string associated with the given key, using the
	 * bundle name and locale of this panel.
	 * 
	 * @param key where key is a ResourceBundle string key.
	 * @return a string for a key in a resource bundle.
	 */	
	public String getString(String key) {
		return getLocalizedStringFetcher().getString( key );
	}

	/**
	 * Derivative of method getString( String ) in which arguments can be
	 * included in the name/value pairs.
	 * 
	 * @param key where key is a ResourceBundle string key.
	 * @param arguments
	 * @return the value part of the name/value pair.
	 * @see com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter#getString( String )
	 */
	public String getString( String key, Object...arguments){
		return getLocalizedStringFetcher().getString( key, arguments );
	}
	
	/**
	 * Use the given ResourceBundle key to lookup resources content in the given ClassLoader. 
	 * 
	 * @param key where key is a ResourceBundle string key.
	 * @param param, where param is a ClassLoader
	 * @return the value part of the name/value pair.
	 * @see com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter#getString( String )
	 */	
	public String getString(String key, ClassLoader param){
		return getLocalizedStringFetcher().getString( key, param );
	}
	
	/**
	 * Derivative of method getString( String,ClassLoader ) in which arguments can be 
	 * included in the name/value pairs.
	 * 
	 * @param key where key is a ResourceBundle string key.
	 * @param param, where param is a ClassLoader
	 * @param arguments
	 * @return the value part of the name/value pair.
	 * @see com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter#getString( String )
	 */	
	public String getString(String key, ClassLoader param, Object... arguments){
		return getLocalizedStringFetcher().getString( key, param , arguments );
	}
	
	/**
	 * Derivative of method getString( String, Object...) but where key passed in is a message where each parameter
	 * corresponds to an index in the argument passed in representing an object.  
	 * Thus, object[0] will always represent parameter {0} and so on.  For i = 0, 1, 2,...,n; object[i]
	 * represents parameter {i}.
	 * 
	 * @param key ResourceBundle key of message
	 * @param args the message arguments.
	 * @return the value of ResourceBundle key.
	 * @see com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter#getString( String )
	 */	
	public String formatString (String key, Object args[])
	{
		// The array is passed as the varargs array itself, not wrapped in another array. For
		// example, args {3, 5} fill {0} with 3 and {1} with 5.
		return getString( key, args );
	}
	
	/**
	 * Gets the state machine for this panel. Returns null
	 * unless overridden. Can be overridden to return
	 * a state machine to enable event-dependent 
	 * state transforms in a panel.
	 * @return the state machine for this panel.
	 */
	public StateMachine getStateMachine() {
		return null;
	}

	/**
	 * @return the locale for this panel
	 */
	public Locale getLocale() {
		// Use the locale from the user context associated with this panel.
		return getUserContext().getLocale();
	}
	
	/**
	 * @return the collator for this panel
	 */
	public Collator getCollator()
	{
		// The collator is cached with the locale of the first call, in the same way as the string
		// fetcher.
		if( m_collator == null )
		{
			m_collator = Collator.getInstance( getLocale() );
		}
		return m_collator;
	}
	
	public Hashtable getApplicationParms() {
		if ( m_parentWebApplicationAdapter != null ) {
			return m_parentWebApplicationAdapter.getApplicationParms();
		}
		
		return super.getApplicationParms();
	}

	/**
	 * This adapter redirects the getRequest call to the top level parent.
	 * If there is no parent, super.getRequest() is called.
	 * @see WebApplicationAdapter#getRequest()
	 */	
	public Object getRequest() {
		if ( m_parentWebApplicationAdapter != null ) {
			return m_parentWebApplicationAdapter.getRequest();
		}
		
		return super.getRequest();
	}

	/**
	 * This adapter redirects the getResponse call to the top level parent.
	 * If there is no parent, super.getResponse() is called.
	 * @return
	 * @see com.ibm.ui.application.WebApplicationAdapter#getResponse()
	 */
	public Object getResponse() {
		if ( m_parentWebApplicationAdapter != null ) {
			return m_parentWebApplicationAdapter.getResponse();
		}
		
		return super.getResponse();
	}
	
	/**
	 * This adapter redirects the getTitle call to the top level parent.
	 * If there is no parent, super.getTitle() is called.
	 * @return
	 * @see com.ibm.ui.application.WebApplicationAdapter#getTitle()
	 */
	public String getTitle() {
		if ( m_parentWebApplicationAdapter != null ) {
			return m_parentWebApplicationAdapter.getTitle();
		}
		
		return super.getTitle();
	}
	
	/**
	 * This adapter redirects the getUserContext call to the top level parent.
	 * If there is no parent, super.getUserContext() is called.
	 * @return
	 * @see com.ibm.ui.application.WebApplicationAdapter#getUserContext()
	 */	
	public UserContext getUserContext() {
		if ( m_parentWebApplicationAdapter != null ) {
			return m_parentWebApplicationAdapter.getUserContext();
		}

		return super.getUserContext();
	}	
	
	/**
	 * This adapter redirects the runOnRequestThread call to the top level parent.
	 * If there is no parent, super.runOnRequestThread() is called.
	 * @see com.ibm.ui.application.WebApplicationAdapter#runOnRequestThread(Runnable)
	 */
	public void runOnRequestThread(Runnable runnable) {
		if ( m_parentWebApplicationAdapter != null ) {
			m_parentWebApplicationAdapter.runOnRequestThread(runnable);
		} else {
			super.runOnRequestThread(runnable);
		}
	}
	/**
	 * @return whether this panel is running as an AUIML portlet state
	 */
    public boolean isRunningInAUIMLPortletState()
    {
		if ( m_parentWebApplicationAdapter != null ) {
			return m_parentWebApplicationAdapter.isRunningInAUIMLPortletState();
		}

    	// Only a Boolean value counts. A missing value or a value of any other type yields false.
    	Object object = getApplicationParms().get(IS_AUIML_PORTLET_STATE_PROPERTY);
    	if( object != null && object instanceof Boolean )
    		return ((Boolean)object).booleanValue();
    	
    	return false;
    }
    
	/**
	 * @return the arguments of the AUIML portlet state
	 */
    public Object[] getAUIMLPortletStateArguments()
    {
		if ( m_parentWebApplicationAdapter != null ) {
			return m_parentWebApplicationAdapter.getAUIMLPortletStateArguments();
		}

    	// An absent entry yields null. A stored value that is not an Object[] throws
    	// ClassCastException.
    	return (Object[])getApplicationParms().get(AUIML_PORTLET_STATE_ARGUMENTS_PROPERTY);
    }
    
	/**
	 * @return the portlet of the AUIML portlet state
	 */
    public Portlet getAUIMLPortletStatePortlet()
    {
		if ( m_parentWebApplicationAdapter != null ) {
			return m_parentWebApplicationAdapter.getAUIMLPortletStatePortlet();
		}

		// An absent entry yields null. A stored value that is not a Portlet throws
		// ClassCastException.
		return (Portlet)getApplicationParms().get(AUIML_PORTLET_STATE_PORTLET);
    }
    
}
