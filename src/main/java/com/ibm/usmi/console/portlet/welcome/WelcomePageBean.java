/*
 * Drives a console welcome page: it reads its settings from the portlet's application parameters,
 * builds a page-specific IWelcomePage object by reflection, and renders that object's items into
 * numbered readiness and resource groups through the UserTaskManager. load must run first, because
 * it fills the adapter, task manager, request and welcome-page fields that the refresh and action
 * paths use. Each rendered link is recorded under its control name, so actionPerformed can later
 * map a clicked link back to its item. The item then opens either a portal page, added through
 * portal services looked up over JNDI and held in static fields, or an external URL.
 */
package com.ibm.usmi.console.portlet.welcome;

import com.ibm.icu.text.DateFormat;
import com.ibm.isc.portlet.service.WelcomePageService;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.portal.ObjectID;
import com.ibm.portal.dynamicui.DynamicUICtrl;
import com.ibm.portal.dynamicui.DynamicUIManagementException;
import com.ibm.portal.jndi.Constants;
import com.ibm.portal.portlet.service.DynamicUIManagerFactoryService;
import com.ibm.portal.portlet.service.PortletServiceHome;
import com.ibm.portal.portlet.service.PortletServiceUnavailableException;
import com.ibm.portal.portlet.service.URLGeneratorFactoryService;
import com.ibm.portal.propertybroker.service.PropertyBrokerService;
import com.ibm.portal.propertybroker.service.PropertyFactory;
import com.ibm.portal.state.EngineURL;
import com.ibm.portal.state.RedirectURLGenerator;
import com.ibm.portal.state.exceptions.StateException;
import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskDefinitionException;
import com.ibm.ui.framework.TaskInformation;
import com.ibm.ui.framework.URLLauncher;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.usmi.console.portlet.LogICL;
import com.ibm.usmi.console.portlet.auiml.GenericBean;
import com.ibm.usmi.console.portlet.auiml.GenericPortletAdapter;
import com.ibm.usmi.console.portlet.auiml.utils.AuimlHelpers;
import com.ibm.usmi.console.utils.IWelcomePage;
import com.ibm.usmi.console.utils.Log;
import com.ibm.usmi.console.utils.WelcomePageItem;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.PortletRequest;
import javax.portlet.PortletResponse;
import javax.portlet.PortletSession;
import javax.portlet.UnavailableException;

/**
 * Bean for the welcome page
 *
 */

public class WelcomePageBean extends GenericBean {

	/**
	 * Supplies the items shown on the page; built reflectively in load and left null when
	 * construction fails, which makes load stop before any refresh.
	 */
	private IWelcomePage m_welcomePage = null;
	private GenericPortletAdapter m_webApp = null;
	private UserTaskManager m_utm = null;
	/**
	 * Maps a link control name such as "ReadinessLink2" to the WelcomePageItem rendered there; put
	 * replaces the entry for a reused control name on each refresh.
	 */
	private Hashtable m_hyperlinkHash = new Hashtable();
	
	private String m_titleBundle = "";
	private String m_titleKey = "";
	private String m_className = "" ;
	/**
	 * Application parameters from the adapter; load reads the title bundle, title key and
	 * welcome-page class name from it.
	 */
	private Hashtable m_parms = new Hashtable();
	private ResourceBundle m_resourceBundle = null;
	private PortletRequest m_request = null;

	/**
	 * Static, so the service obtained in one bean's About-console handling is shared by every
	 * instance.
	 */
	private static WelcomePageService welcomePageService = null;
    /**
     * URL from the last successful About-console lookup; it is kept between actions and is only
     * redirected to when non-null.
     */
    String m_ISCWelcomeUrl = null;
    
	/**
	 * These services are static and set only by initForPageLaunch; launchPage reads them, so they
	 * stay null until some instance has completed that lookup.
	 */
	private static DynamicUIManagerFactoryService m_dynamicUIManagerFactoryService = null;
	private static URLGeneratorFactoryService m_urlGeneratorFactoryService = null;
	private static PropertyFactory m_propertyFactoryService = null;
	/**
	 * Extension point passed to getDynamicUICtrl when launchPage adds a page.
	 */
	private static String extPoint = "isc.tasklaunch";
	
	/**
     * Sets the last refresh date value for the UI
     */
    public void setLastRefreshDateTime(String s)throws IllegalUserDataException
    {
    	m_sLastRefreshDateTime = s;
    }
    
    /**
     * Gets the last refresh date value for the UI
     */
    public String getLastRefreshDateTime()
    {
        return m_sLastRefreshDateTime;
    }
    
    /**
     * Cleared to an empty string by load, then set by refreshWelcomePage to the locale-formatted
     * time of the last refresh.
     */
    private String m_sLastRefreshDateTime;
	
	/**
	 * Last group index used for each item kind; both are zeroed at the start of each refresh and
	 * incremented before use, so the first item of a kind lands in group 1.
	 */
	private int m_readinessItemNum = 0;
	private int m_resourceItemNum = 0;

	/**
	 * Portlet-scope session attribute keys written by storePageToLaunchURL.
	 */
	public static final String NEW_PAGE_URL = "welcomepage_url";
	public static final String TARGET_WIN_NAME = "welcomepage_win_name";
	public static final String TARGET_WIN_FEATURES = "welcomepage_win_features";
	public static final String ISC_CONSOLE_PAGE="com.ibm.isclite.welcomeportlet.layoutElement.A";

	// UI Source Image names
	private static final String OK_ICON = "images/ready.gif";
	/**
	 * Status images chosen by readiness state 0, 1 and 2 in refreshReadinessItem.
	 */
	private static final String ERROR_ICON = "images/errorconnect.gif";
	private static final String WARNING_ICON = "images/setuprequired.gif";

	// UI element names
	private static final String ABOUT_CONSOLE_LINK = "AboutConsoleLink";
	/**
	 * Base control names; the group, image, link and message names get a 1-based index appended,
	 * and REFRESH_BUTTON and ABOUT_CONSOLE_LINK are matched against the action command.
	 */
	private static final String REFRESH_BUTTON = "RefreshButton";
	private static final String READINESS_GROUP = "ReadinessGroup";
	private static final String READINESS_STATUS_IMAGE = "ReadinessStatusImage";
	private static final String READINESS_LINK = "ReadinessLink";
	private static final String READINESS_MESSAGE = "ReadinessMessage";
	private static final String RESOURCE_GROUP = "ResourceGroup";
	private static final String RESOURCE_LINK = "ResourceLink";
	private static final String RESOURCE_MESSAGE = "ResourceMessage";

	// Number of UI groups.
	private static final int NUMBER_OF_READINESS_GROUPS = 10; 
	/**
	 * Bounds of the hide loops in resetWelcomePage: groups 1 to 10 of each kind are hidden before
	 * every refresh.
	 */
	private static final int NUMBER_OF_RESOURCE_GROUPS = 10; 
	
	/**
	 * Construct the bean that drives the welcome page.
	 *
	 */
	public WelcomePageBean () {
		super();
	}

	/**
	 * Returns null, so the bean reports no capabilities.
	 */
	public Capabilities getCapabilities() {

		return null;
	}

	/**
	 * load the UI
	 */
	public void load () {

		final String methodName = "load";
		
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "entering...");
		}
		
		// Empty until refreshWelcomePage succeeds, so an early return below leaves no stale
		// timestamp.
		m_sLastRefreshDateTime = "";

		m_webApp = (GenericPortletAdapter) getWebApplicationAdapter();
		m_utm = getUserTaskManager();
		m_request = (PortletRequest) m_webApp.getRequest();
        // The bundle, key and class names read next come from this table; a missing class name
        // ends load with an error shown as task information.
        m_parms = m_webApp.getApplicationParms();
        
		// these parms are passed to portlet from portlet.xml
		m_titleBundle = (String) m_parms.get("WelcomePageTitleBundle");
		m_titleKey = (String) m_parms.get("WelcomePageTitleKey");
		m_className = (String) m_parms.get("WelcomePageClass");

		// Without a class name no welcome-page object can be built, so the user gets a localized
		// error message and nothing else is rendered.
		if (m_className == null) {
			String msg = getString("IDP_UNEXPECTED_ERROR_ON_WELCOME_PAGE");

			TaskInformation ti = AuimlHelpers.getTMSBasedTaskInformation(msg,
					m_webApp.getUserContext().getLocale());

			m_utm.addTaskInformation(ti);

			Log
					.logger
					.trace(TraceType.CATCH, Level.ERROR, this.getClass(),
							methodName,
							"******* EXCEPTION: WelcomePageClass was null - missing parms in portle.xml - should not occur*******");
			return;
		}

		// Captions are formatted before the items are rendered, and this needs m_request and
		// m_utm, which are set just above.
		setTitlesOnPanel();

		// Null here means reflection failed; getWelcomePageObject has already logged the cause.
		m_welcomePage = getWelcomePageObject();

		if (m_welcomePage == null) {
			String msg = getString("IDP_UNEXPECTED_ERROR_ON_WELCOME_PAGE");

			TaskInformation ti = AuimlHelpers.getTMSBasedTaskInformation(msg,
					m_webApp.getUserContext().getLocale());

			m_utm.addTaskInformation(ti);

			Log
					.logger
					.trace(TraceType.CATCH, Level.ERROR, this.getClass(),
							methodName,
							"******* EXCEPTION: IWelcomePage object was null - should not occur*******");
			return;
		}

		// Runs before the service lookup, so the page renders even if the portal services later
		// turn out to be unavailable.
		refreshWelcomePage();

 		// Any failure is only logged; launchPage then runs with whatever static services an
 		// earlier call managed to set.
 		try {
            initForPageLaunch(m_webApp.getPortletConfig());
 		} catch (Throwable t) {
 			if (LogICL.logger.isEnabled(Level.ERROR)) {
 				LogICL.logger.trace(TraceType.CATCH, Level.ERROR, WelcomePageBean.class,
 						methodName, "EXCEPTION: ", t);
 			}
 		}
 		
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.EXIT, Level.FINEST, this.getClass(),
					methodName, "exiting...");
		}
	}

	private void setTitlesOnPanel() {

		final String methodName = "setTitlesOnPanel";

		// Both values come from the portlet parameters; if either is missing, the panel and group
		// captions keep their unformatted patterns.
		if (m_titleBundle == null || m_titleKey == null) {

			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger
						.trace(
								TraceType.NOTE,
								Level.ERROR,
								this.getClass(),
								methodName,
								"The resource bundle and key cannot be null.  Resource bundle = "
										+ m_titleBundle + " and key = "
										+ m_titleKey);
			}

			return;
		}

		try {
			// The bundle is resolved for the request's locale; a missing bundle becomes null and
			// is logged in the else branch.
			m_resourceBundle = ResourceBundle.getBundle(m_titleBundle, m_request
					.getLocale());
		} catch (MissingResourceException e) {
			m_resourceBundle = null;
		}

		if (m_resourceBundle != null) {

			try
			{

			// A missing key throws MissingResourceException, which the catch below logs, leaving
			// all three captions unchanged.
			String title = m_resourceBundle.getString(m_titleKey);

			if (title != null) {
				// Set panel title by substituting the title into its pattern
				String titleText = MessageFormat.format(m_utm
						.getValue("WelcomePanelTitle"), title);
				m_utm.setValue("WelcomePanelTitle", titleText);

				// Set readiness group title
				String pattern = m_utm
						.getCaptionText(READINESS_GROUP);
				String groupCaption = MessageFormat.format(pattern, title);
				m_utm.setCaptionText(READINESS_GROUP, groupCaption);

				// Set resource group title
				pattern = m_utm.getCaptionText(RESOURCE_GROUP);
				groupCaption = MessageFormat.format(pattern, title);
				m_utm.setCaptionText(RESOURCE_GROUP, groupCaption);
			}
			
			}
			catch (MissingResourceException e)
			{

				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger
							.trace(TraceType.CATCH, Level.ERROR, this
									.getClass(), methodName, "EXCEPTION: ", e);
				}
			}

		} else {

			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger
						.trace(
								TraceType.NOTE,
								Level.ERROR,
								this.getClass(),
								methodName,
								"Failed to get resource bundle: "
										+ m_titleBundle);
			}
		}

	}

	/**
	 * Loads m_className and invokes its public constructor that takes a PortletRequest, passing
	 * the current request; each reflection failure is logged and leads to a null return instead of
	 * an exception.
	 */
	private IWelcomePage getWelcomePageObject() {

		final String methodName = "getWelcomePageObject";

		IWelcomePage welcomePage = null;

		try {
			// Load the class
			Class c = Class.forName(m_className);

			// Get the constructor that takes the portlet request
			java.lang.reflect.Constructor constructor = c
					.getConstructor(new Class[] { PortletRequest.class });

			// Call it
			Object[] initArgs = new Object[1];

			initArgs[0] = m_request;

			// The cast requires the class to implement IWelcomePage; a ClassCastException is not
			// among the caught exceptions and propagates to load.
			welcomePage = (IWelcomePage) constructor.newInstance(initArgs);

		} catch (ClassNotFoundException classNotFoundEx) {

			if (LogICL.logger.isEnabled(Level.ERROR)) {
				LogICL.logger.trace(TraceType.CATCH, Level.ERROR, WelcomePageBean.class,
						methodName,
						"cannot find IWelcomePage class: " + m_className, classNotFoundEx);
			}
		} catch (InstantiationException instantiationEx) {

			if (LogICL.logger.isEnabled(Level.ERROR)) {
				LogICL.logger.trace(TraceType.CATCH, Level.ERROR, WelcomePageBean.class,
						methodName,
						"cannot instantiate IWelcomePage class: " + m_className, instantiationEx);
			}
		} catch (IllegalAccessException illegalAccessEx) {

			if (LogICL.logger.isEnabled(Level.ERROR)) {
				LogICL.logger.trace(TraceType.CATCH, Level.ERROR, WelcomePageBean.class,
						methodName,
						"cannot access IWelcomePage class: " + m_className, illegalAccessEx);
			}
		} catch (InvocationTargetException invTargetEx) {

			if (LogICL.logger.isEnabled(Level.ERROR)) {
				LogICL.logger.trace(TraceType.CATCH, Level.ERROR, WelcomePageBean.class,
						methodName,
						"exception on IWelcomePage constructor class: " + 
						m_className + 
						"  Exception is: " + invTargetEx.getCause().toString(), invTargetEx);
			}
		} 
		catch (NoSuchMethodException noSuchMethodEx) {

			if (LogICL.logger.isEnabled(Level.ERROR)) {
				LogICL.logger.trace(TraceType.CATCH, Level.ERROR, WelcomePageBean.class,
						methodName,
						"cannot access IWelcomePage constructor method for class: " + m_className, noSuchMethodEx);
			}
		} 


		return welcomePage;
	}

	/**
	 * Called to save the UI attributes. Not used. There are no changeable
	 * attributes on the page.
	 *
	 */
	public void save() {

		// Intentionally empty: the page has no editable fields to persist.
		;
	}

	/**
	 * There are no changeable attributes and hence no need for verification.
	 * 
	 * @exception IllegalUserDataException
	 *                cannot occur.
	 */
	public void verifyChanges() throws IllegalUserDataException {

		return;
	}

	/**
	 * Replaced in load by whatever getUserTaskManager returns, which is this same field.
	 */
	public void setUserTaskManager(UserTaskManager utm) {

		m_utm = utm;
	}

	public UserTaskManager getUserTaskManager() {

		return m_utm;
	}

	// looks up the portal services needed to launch pages
	public void initForPageLaunch(PortletConfig portletConfig)
	throws PortletException, UnavailableException {
		// Resolves three portal services from the default JNDI context under "portletservice/"
		// plus the service interface name. A missing home is only traced, and any naming or
		// service failure aborts the remaining lookups and is logged.
		final String methodName= "initForPageLaunch";
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "entering...");
		}
		try {

			// Default InitialContext, unlike launchPage, which builds its context from
			// Constants.ENV for the "portal:" namespace.
			Context env = 
				new InitialContext();


			PortletServiceHome propFactoryHome =
				(PortletServiceHome)env.lookup(
					"portletservice/"
						+ "com.ibm.portal.propertybroker.service.PropertyBrokerService");

			if(propFactoryHome == null){
				Log.logger.trace(TraceType.NOTE, Level.FINEST,
						this.getClass(), methodName, "No propertyBrokerService Home");
			}
			else {
				// Obtained as PropertyBrokerService and cast to PropertyFactory; nothing else in
				// this class reads the field.
				m_propertyFactoryService = (PropertyFactory)propFactoryHome
						.getPortletService(PropertyBrokerService.class);
			}
			
			Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
				methodName, "propertyBrokerService=" + m_propertyFactoryService);


			PortletServiceHome dmFactoryHome =
				(PortletServiceHome)env.lookup(
					"portletservice/"
						+ "com.ibm.portal.portlet.service.DynamicUIManagerFactoryService");
	
			if(dmFactoryHome == null){
				Log.logger.trace(TraceType.NOTE, Level.FINEST,
						this.getClass(), methodName, "No dynamicUIManagerFactoryService Home");
			}
			else {
				// launchPage uses this service to add a page instance dynamically.
				m_dynamicUIManagerFactoryService = dmFactoryHome
						.getPortletService(DynamicUIManagerFactoryService.class);
			}
			
			Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
				methodName, "dynamicUIManagerFactoryService=" + m_dynamicUIManagerFactoryService);


			PortletServiceHome urlGenFactoryHome =
				(PortletServiceHome)env.lookup(
					"portletservice/"
						+ "com.ibm.portal.portlet.service.URLGeneratorFactoryService");
	
			if(urlGenFactoryHome == null){
				Log.logger.trace(TraceType.NOTE, Level.FINEST,
						this.getClass(), methodName, "No urlGeneratorFactoryService Home");
			}
			else {
				// launchPage uses this service to build the redirect URL for the added page.
				m_urlGeneratorFactoryService = urlGenFactoryHome
						.getPortletService(URLGeneratorFactoryService.class);
			}
			
			Log.logger.trace(TraceType.NOTE, 
					Level.FINEST, 
					this.getClass(), 
					methodName, 
					"urlGeneratorFactoryService=" + m_urlGeneratorFactoryService);


	} catch (NamingException e) {
		if (Log.logger.isEnabled(Level.ERROR)) {
			Log.logger.trace(TraceType.CATCH, Level.ERROR, this.getClass(),
				methodName, "EXCEPTION: ", e);
		}
	} catch (PortletServiceUnavailableException e){

		if (Log.logger.isEnabled(Level.ERROR)) {
			Log.logger.trace(TraceType.CATCH, Level.ERROR, this.getClass(),
					methodName, "EXCEPTION: ", e);
		}
	} finally {

			if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.EXIT, Level.FINEST, this.getClass(),
				methodName, "exiting...");
		}
	}
	}


	/**
	 * Refresh the welcome page data.
	 *
	 */
	private void refreshWelcomePage () {

		final String methodName = "refreshWelcomePage";

		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "entering...");
		}

		// Items come in display order; each kind fills its next free group slot.
		WelcomePageItem[] items = m_welcomePage.getWelcomePageItems();
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "after getWelcomePageItems()..");

		}
		// Hide all of the groups
		resetWelcomePage();

		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "after resetWelcomePage()..");

		}
		// Counters restart at zero so numbering on every refresh begins with group 1 and reuses
		// the same controls.
		m_readinessItemNum = 0;
		m_resourceItemNum = 0;

		// Hidden groups are shown again one by one as items are rendered, so groups without an
		// item stay hidden.
		for (int i = 0; i < items.length; i++) {

			refreshItem(items[i]);
			if (Log.logger.isEnabled(Level.FINEST)) {
				Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
						methodName, "after refreshItem()..");

			}
		}

		// Refresh the UI
		m_utm.refreshAllElements();
		
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "after refreshAllElements()..");

		}
		// ICU formatter with LONG date and FULL time style in the adapter's locale, taken after
		// the UI refresh.
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.FULL, getWebApplicationAdapter().getLocale());
		setLastRefreshDateTime(df.format(new Date()));

		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.EXIT, Level.FINEST, this.getClass(),
					methodName, "exiting...");
		}
	}

	/**
	 * Hides every numbered group of both kinds, so items removed since the last refresh disappear.
	 */
	private void resetWelcomePage () {

		final String methodName = "resetWelcomePage";
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "entering...");
		}

		for (int i = 1; i <= NUMBER_OF_READINESS_GROUPS; i++) {

			// For i = 3 the control is "ReadinessGroup3".
			String groupCtl = READINESS_GROUP + i;
			m_utm.setShown(groupCtl, false);
		}

		for (int i = 1; i <= NUMBER_OF_RESOURCE_GROUPS; i++) {

			String groupCtl = RESOURCE_GROUP + i;
			m_utm.setShown(groupCtl, false);
		}

		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.EXIT, Level.FINEST, this.getClass(),
					methodName, "exiting...");
		}
		
	}
	/**
	 * Reset the UI with Welcome Page Items data
	 *
	 */
	private void refreshItem (WelcomePageItem wpi) {

		final String methodName = "refreshItem";
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "entering...");
		}

		// Items with hidden links take no slot; type 0 goes to the readiness groups, type 1 to the
		// resource groups, and any other type is skipped.
		if (wpi.isLinkDisplayed()) {
			
			// 0 = readiness item, 1 = resource item
			switch (wpi.getWelcomePageItemType()) {
			
				case 0:
					refreshReadinessItem(wpi);
				
					break;
				case 1:
					refreshResourceItem(wpi);
				
					break;
			}
		}



		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.EXIT, Level.FINEST, this.getClass(),
					methodName, "exiting...");
		}
		
	}

	/**
	 * Fills the next readiness slot: shows its group, sets the status image, the link caption and
	 * enabled state, and the message, then records the link for click handling.
	 */
	private void refreshReadinessItem (WelcomePageItem wpi) {

		final String methodName = "refreshReadinessItem";
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "entering...");
		}
		// Incremented first, so the second readiness item uses "ReadinessGroup2",
		// "ReadinessStatusImage2", "ReadinessLink2" and "ReadinessMessage2".
		m_readinessItemNum++;

		String groupCtl = READINESS_GROUP + m_readinessItemNum;
		String statusImageCtl = READINESS_STATUS_IMAGE + m_readinessItemNum;
		String linkCtl = READINESS_LINK + m_readinessItemNum;
		String messageCtl = READINESS_MESSAGE + m_readinessItemNum;
		
		// Show the previously hidden readiness group
		m_utm.setShown(groupCtl, true);

		// 0 = ok, 1 = error, 2 = setup required; attribute 2 is the image source
		switch (wpi.getReadinessState()) {
		
			// A state outside 0 to 2 sets no image, so the image control keeps its previous
			// source.
			case 0:
				m_utm.setAttribute(statusImageCtl, 2,
						OK_ICON);
				
				break;
			case 1:
				m_utm.setAttribute(statusImageCtl, 2,
						ERROR_ICON);
				
				break;
			case 2:
				m_utm.setAttribute(statusImageCtl, 2,
						WARNING_ICON);
				
				break;
		}

		// The same item drives the caption, the enabled flag and the message text of its link.
		m_utm.setCaptionText(linkCtl, wpi.getLinkLabel());
		m_utm.setEnabled(linkCtl, wpi.isLinkEnabled());
		m_utm.setValue(messageCtl, getMessage(wpi));
		
		// You need to use the UI control name as the key so the Hyperlink Handler will work
		m_hyperlinkHash.put(linkCtl, wpi);

		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.EXIT, Level.FINEST, this.getClass(),
					methodName, "exiting...");
		}
		
	}

	/**
	 * Same as the readiness case, but without a status image: resource items use only a group, a
	 * link and a message.
	 */
	private void refreshResourceItem (WelcomePageItem wpi) {

		final String methodName = "refreshResourceItem";
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "entering...");
		}
		
		m_resourceItemNum++;

		String groupCtl = RESOURCE_GROUP + m_resourceItemNum;
		String linkCtl = RESOURCE_LINK + m_resourceItemNum;
		String messageCtl = RESOURCE_MESSAGE + m_resourceItemNum;

		// Show the previously hidden resource group
		m_utm.setShown(groupCtl, true);

		m_utm.setCaptionText(linkCtl, wpi.getLinkLabel());
		m_utm.setEnabled(linkCtl, wpi.isLinkEnabled());
		m_utm.setValue(messageCtl, getMessage(wpi));
		
		// You need to use the UI control name as the key so the Hyperlink Handler will work
		m_hyperlinkHash.put(linkCtl, wpi);

		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.EXIT, Level.FINEST, this.getClass(),
					methodName, "exiting...");
		}
		
	}

	/**
	 * Joins the item's message lines; a single line is returned trimmed, while several lines
	 * become HTML with <br> breaks. The array is expected to hold at least one element, because
	 * element 0 is always read.
	 */
	private String getMessage (final WelcomePageItem wpi) {
		
		String theMessage = "";
		String[] msgArray = wpi.getLinkMessage();
		
		// Check for multiple lines.
		if (msgArray.length > 1) {
			
			// Only the first line is trimmed; later lines are kept as they are, including leading
			// spaces.
			String tempMsg = msgArray[0].trim();
			theMessage = "<html>" + tempMsg;
			
			for (int i = 1; i < msgArray.length; i++) {
				tempMsg = msgArray[i];
				
				// Empty lines are dropped: {" A ", "", "B"} yields "<html>A<br>B</html>".
				if (tempMsg.length() > 0) {
					theMessage += "<br>" + tempMsg;
				}
			}
			
			theMessage += "</html>";

			return theMessage;
		}
				
		// A single line becomes plain text, with no HTML wrapper.
		theMessage = msgArray[0].trim();

		return theMessage;
	}
	
	/**
	 * Dispatches on the action command: the refresh button, "CANCEL", the About-console link, or
	 * otherwise a link control name recorded in m_hyperlinkHash.
	 */
	public void actionPerformed (final TaskActionEvent e) {

		final String methodName = "actionPerformed";
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "entering...");
		}

		String actionCommand = e.getActionCommand();

		// Refresh is skipped when load could not build the welcome-page object.
		if (actionCommand.equals(REFRESH_BUTTON)) {

			if (m_welcomePage != null) refreshWelcomePage();
		}
		
		else if (actionCommand.equals("CANCEL"))
		{
			// Cancel button should close the portlet
			this.getWebApplicationAdapter().destroy();
		}
		else if(actionCommand.equals(ABOUT_CONSOLE_LINK)){
		    // The About-console link resolves the console welcome URL through WelcomePageService
		    // and redirects the action response to it.
		    final PortletResponse response = (PortletResponse)m_webApp.getResponse();
			final PortletRequest request = (PortletRequest)m_webApp.getRequest();
	        try {
                final Context env = new InitialContext();
                final PortletServiceHome serviceHome = (PortletServiceHome)env.lookup("portletservice/com.ibm.isc.portlet.service.WelcomePageService");

                if (serviceHome == null) {
                   Log.logger.log(Level.ERROR, this.getClass(), methodName, ">>no WelcomePageService Home.","");
                }
                else {
                    try {
                       // The service is stored in the static field, so it is shared by all
                       // instances.
                       welcomePageService = serviceHome.getPortletService(WelcomePageService.class);
               		   m_ISCWelcomeUrl = welcomePageService.getISCWelcomePageURL(request,response);
               		   if (Log.logger.isEnabled(Level.FINEST)) {
               			   Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),
               				    methodName, "Redirecting to :" + m_ISCWelcomeUrl);
                       }
               		 
                    } catch (PortletServiceUnavailableException psue ) {
                        Log.logger.log(Level.ERROR, this.getClass(), methodName,
                   "Error getting WelcomePageService:"+ psue,"");          
                     }                 
                }
 	        } catch (NamingException ne){
	            Log.logger.log(Level.ERROR, this.getClass(), methodName,
                		   "Error getting WelcomePageService Home:"+ ne,"");         
	        }
	        try {
	        	// The redirect needs the action response; if this lookup failed, a URL kept from
	        	// an earlier successful click is still used.
	        	if (m_ISCWelcomeUrl != null) ((ActionResponse)response).sendRedirect(m_ISCWelcomeUrl);
	        } catch (IOException e1) {
	            	Log.logger.log(Level.ERROR, this.getClass(), methodName,
	                		   "Error on SendRedirect:"+ e1,"");         
	         }
			

		}

		else {

			// You need to use the hyperlink name as the key so the Hyperlink
			// Handler will work
			WelcomePageItem wpi = (WelcomePageItem)m_hyperlinkHash.get(actionCommand);
			
			// 0 = console page, 1 = external URL
			if (wpi.getLinkType() == 0) {
				// Link type 0 treats the address as a portal unique page name; type 1 treats it as
				// an absolute URL opened in a new window.
				launchPage(wpi.getLinkAddress());	
			}
			else if (wpi.getLinkType() == 1) {
				launchURL(wpi.getLinkAddress());
			}
			else {
				
				if (Log.logger.isEnabled(Level.ERROR)) {
					Log.logger
							.trace(
									TraceType.NOTE,
									Level.ERROR,
									this.getClass(),
									methodName,
									"Welcome page link type is not valid");
				}
			}
		}

		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.EXIT, Level.FINEST, this.getClass(),
					methodName, "exiting...");
		}
	}
	

	
	/**
	 * Resolves the unique name to a page definition, adds a dynamic page instance from it under
	 * extPoint, and redirects to the new page's URL. It depends on the static services that
	 * initForPageLaunch set.
	 */
	private void launchPage(String pageID) {

		final String methodName = "launchPage";

		final String className = "WelcomePageBean";


	if (Log.logger.isEnabled(Level.FINEST)) {
		Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
				methodName, "entering...");
	}

	PortletConfig config = m_webApp.getPortletConfig();
	config.getPortletContext();

	ActionRequest request = (ActionRequest)m_webApp.getRequest();
	ActionResponse response = (ActionResponse)m_webApp.getResponse();

	// get the Page Definition from naming context
	ObjectID pageDefinitionID = null;
	try
	{
		// Constants.ENV supplies the environment under which the "portal:uniquename/" names
		// resolve.
		Context ctx = new InitialContext(Constants.ENV);

		// A name that does not resolve throws NamingException, and the method returns without
		// redirecting.
		pageDefinitionID = (ObjectID) ctx
			.lookup("portal:uniquename/" + pageID);
	}
	catch (NamingException ne)
	{
		if (Log.logger.isEnabled(Level.ERROR)) {
			Log.logger.trace(TraceType.CATCH, Level.ERROR, this.getClass(),
					methodName, "EXCEPTION1: ", ne.toString());
		}
		
		return;
	}
	try {
		DynamicUICtrl dmanagerCtrl = m_dynamicUIManagerFactoryService.getDynamicUICtrl(request, response, extPoint);
		
		// The two null arguments are passed through unchanged to addPage.
		ObjectID newPageID = dmanagerCtrl.addPage(pageDefinitionID, null, null);
		RedirectURLGenerator urlGenerator = m_urlGeneratorFactoryService.getURLGenerator(request,response);
		EngineURL redirectURL = urlGenerator.createPageURL(newPageID);

		// The redirect must come after addPage, because the URL targets the newly created page ID.
		response.sendRedirect(redirectURL.toString());
	}
	catch (DynamicUIManagementException e)
	{
		if (Log.logger.isEnabled(Level.ERROR)) {
			Log.logger.trace(TraceType.CATCH, Level.ERROR, this.getClass(),
					methodName, "EXCEPTION2: ", e.toString());
		}
	}
	catch (StateException e)
	{
		if (Log.logger.isEnabled(Level.ERROR)) {
			Log.logger.trace(TraceType.CATCH, Level.ERROR, this.getClass(),
					methodName, "EXCEPTION3: ", e.toString());
		}
	}
	catch (Exception e) 
	{  
		// Every other exception, including failures from services that were never set, is logged
		// here, and no redirect takes place.
		if (Log.logger.isEnabled(Level.ERROR)) {
			Log.logger.trace(TraceType.CATCH, Level.ERROR, this.getClass(),
					methodName, "EXCEPTION: ", e.toString());
		}
		
	}
	finally
	{
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.EXIT, Level.FINEST, this.getClass(),
					methodName, "exiting...");
		}

	}

	}
	
	/**
	 * Writes the page URL, window name and window features into portlet-scope session attributes
	 * under the keys declared above.
	 */
	private static void storePageToLaunchURL ( PortletRequest request,
            String pageURL,
            String NewWindowName,
            String NewWindowFeatures)
    {
        // false means no session is created, so a session must already exist for the setAttribute
        // calls.
        PortletSession psession = request.getPortletSession(false);
  
        psession.setAttribute(NEW_PAGE_URL, pageURL, PortletSession.PORTLET_SCOPE);
        psession.setAttribute(TARGET_WIN_NAME, NewWindowName, PortletSession.PORTLET_SCOPE);
        psession.setAttribute(TARGET_WIN_FEATURES, NewWindowFeatures, PortletSession.PORTLET_SCOPE);
    }
	/**
	 * Opens an absolute URL in a separate browser window through the UI framework's URLLauncher;
	 * parse and launch failures are only logged.
	 */
	private void launchURL(String URLtoLaunch) {

		final String methodName = "launchURL";

		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.ENTER, Level.FINEST, this.getClass(),
					methodName, "entering...");
		}
		
		
		// Use the URLLauncher obj and just pass the URL to it. It launches it 
		//       in a new page.
		
		URLLauncher urlLauncher = new URLLauncher();
		
		try {
		// Relative or malformed addresses throw MalformedURLException and are only logged.
		URL url = new URL(URLtoLaunch);
		
		   // The named window "WelcomePageUrl" is reused by later launches, sized 800 by 600 and
		   // resizable, with a toolbar but no menu, location or status bar.
		   urlLauncher.launchURL(getUserTaskManager(),  
			         url, "WelcomePageUrl", "scrollbars=no,menubar=no,height=600,width=800,resizable=yes,toolbar=yes,location=no,status=no");
		}
		catch (TaskDefinitionException ex) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.CATCH, Level.ERROR, this.getClass(),
						methodName, "EXCEPTION: ", ex);
			}

			
		}
		catch (MalformedURLException ex) {
			
			if (Log.logger.isEnabled(Level.ERROR)) {
				Log.logger.trace(TraceType.CATCH, Level.ERROR, this.getClass(),
						methodName, "EXCEPTION: ", ex);
			}
		}
		if (Log.logger.isEnabled(Level.FINEST)) {
			Log.logger.trace(TraceType.EXIT, Level.FINEST, this.getClass(),
					methodName, "exiting...");
		}
	}

}
