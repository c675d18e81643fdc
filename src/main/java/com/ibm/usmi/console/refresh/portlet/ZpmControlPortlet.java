/*
 * Renders and drives a portlet that controls how its view refreshes, and keeps all of its state in
 * the portlet session. View and edit renders first call login, then bracket their own JSP between
 * beginPage and endPage. beginPage works out the refresh mode and interval, keeps them in a
 * session RefresherBean and includes the begin JSP. handleLogin loads the configure, edit and view
 * tree hashtables from preferences and stores one ZpmControlHandler per session. The WCL buttons,
 * radio group, text entry and message boxes are built lazily and bound to that handler, so it has
 * to be stored before any of them is first built. processAction caches the request per thread for
 * getCachedRequest, then passes it to the WCL facade or to handleAction.
 */
package com.ibm.usmi.console.refresh.portlet;

import com.ibm.portal.help.EclipseHelp;
import com.ibm.psw.wcl.components.message.MessageInfo;
import com.ibm.psw.wcl.components.message.WMessageBox;
import com.ibm.psw.wcl.components.tree.WTree;
import com.ibm.psw.wcl.core.ICommandListener;
import com.ibm.psw.wcl.core.TriggerContext;
import com.ibm.psw.wcl.core.form.DefaultExtendedListModel;
import com.ibm.psw.wcl.core.form.WButton;
import com.ibm.psw.wcl.core.form.WRadioButtonGroup;
import com.ibm.psw.wcl.core.form.WTextEntry;
import com.ibm.psw.wcl.core.page.PageException;
import com.ibm.psw.wcl.core.trigger.RequestNotHandledException;
import com.ibm.psw.wcl.core.trigger.TriggerException;
import com.ibm.psw.wcl.portlet.WclPortletFacade;
import com.ibm.usmi.console.portlet.MSCPortlet;
import com.ibm.usmi.console.refresh.util.BrowserSupport;
import com.ibm.usmi.console.refresh.util.Log;
import com.ibm.usmi.console.refresh.util.RefreshController;
import com.ibm.usmi.console.refresh.util.ZpmPreferences;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletMode;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

/**
 * The Refresh for DBSS Control portlet.
 */
public class ZpmControlPortlet extends MSCPortlet implements ZpmControlConstants {

	public static final String COPYRIGHT = 
	"Licensed Materials - Property of IBM - 5724-I01 - (C) Copyright IBM Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Shared by every instance; every trace and message in this class goes through this one log,
	 * named "control".
	 */
	protected static Log log  = new Log("control",ZpmControlPortlet.class.getClassLoader() );

	private boolean   resetRefreshWidgets = true;
	
	public static final String bundleClassName = "nls.zpmPortletTree";
	public static final String WCL_RESOURCES = "resources";

	/**
	 * Static and keyed by Thread, so it is shared by all instances and sessions. processAction
	 * puts the ActionRequest in on entry and removes it at the end; getCachedRequest reads it back
	 * in between.
	 */
	private static Hashtable m_requestCache = new Hashtable();
	private static Hashtable refreshApplicationPrefs = null;
	
	/**
	 * Prefixing the fully qualified class name keeps this key apart from keys used by other
	 * classes.
	 */
	public static final String CONTROL_ACTION_TASK_ENGINE_OBJECT = ZpmControlPortlet.class.getName() + ".CONTROL_ACTION_TASK_ENGINE_OBJECT";

	/**
	 * Session key whose value becomes ALREADY_LOGGED_IN as the last step of handleLogin.
	 */
	public static final String LOGIN_FLAG = "LOGIN_FLAG";
	public static final String ALREADY_LOGGED_IN = "ALREADY_LOGGED_IN";
	 
	
	/* --------------------  Login related code ------------------------------ */

/**
 *  Recover the portlet state from the preferences into the session and 
 *  mark the portlet as logged in.   
 */
	protected void handleLogin(PortletRequest req) throws PortletException {
		String methodName = "handleLogin";

		log.traceEntry("DEBUG_MIN", this, methodName, req);

		PortletSession session = req.getPortletSession();

		WclPortletFacade wclPF = getWclPortletFacade(req);

		// Read only so the DEBUG_MAX trace below can show the JVM properties at login; nothing
		// else uses the snapshot.
		Properties propsBefore = System.getProperties();  // DEBUG

		log.traceText("DEBUG_MAX", this, methodName, "Properties before We start: " + propsBefore);

		//********* Recover state from Preferences *****************************
		String minimizedAtStartup = req.getPreferences().getValue("minimizedAtStartup", null);
		// Only the exact, case-sensitive value "true" counts. Setting contentHidden here makes
		// handleView start with the content collapsed.
		if ((minimizedAtStartup != null) && minimizedAtStartup.equals("true")) {
			session.setAttribute("contentHidden", "true");
		}

		// Runs before the widgets are built, because getMessageBox and the store methods read this
		// handler from the session when they create a widget.
		storeCommandHandlers(session);

		// Browser support is found once per login. beginPage reads this flag and switches smart
		// refresh to timed when the flag is false.
		Boolean smartRefreshSupported = new Boolean(new BrowserSupport(req).isXmlHttpSupported());

		session.setAttribute(ZpmControlConstants.SSID_SMART_REFRESH_SUPPORTED, smartRefreshSupported);

		Hashtable configureTreeHashtable = (Hashtable)session.getAttribute(ZpmControlConstants.DBSS_CONFIGURE_TREE_HASHTABLE);
		// The configure tree is taken from application-wide preferences only when the session
		// lacks it, so a repeated login in the same session keeps the copy already there.
		if (configureTreeHashtable == null) {
			configureTreeHashtable = (Hashtable)ZpmPreferences.getApplicationPreferences(ZpmControlConstants.DBSS_CONFIGURE_TREE_HASHTABLE);
			session.setAttribute(ZpmControlConstants.DBSS_CONFIGURE_TREE_HASHTABLE, configureTreeHashtable);
		}

		Hashtable editTreeHashtable = (Hashtable)session.getAttribute(ZpmControlConstants.DBSS_EDIT_TREE_HASHTABLE);
		if (editTreeHashtable == null) {
			editTreeHashtable = (Hashtable)ZpmPreferences.getApplicationPreferences(ZpmControlConstants.DBSS_EDIT_TREE_HASHTABLE);
			// Hashtable.clone is shallow, so a fallback edit tree shares its value objects with
			// the configure tree and only the key-to-value mapping is separate.
			if (editTreeHashtable == null && configureTreeHashtable != null) editTreeHashtable = (Hashtable)configureTreeHashtable.clone();
			session.setAttribute(ZpmControlConstants.DBSS_EDIT_TREE_HASHTABLE, editTreeHashtable);
		}

		// Unlike the two trees above, the view tree comes from per-user preferences on every login
		// and replaces whatever the session held. It falls back to a shallow clone of the
		// configure tree.
		Hashtable viewTreeHashtable = (Hashtable)ZpmPreferences.getUserApplicationPreferences(ZpmControlConstants.DBSS_VIEW_TREE_HASHTABLE, req);
		if (viewTreeHashtable == null && configureTreeHashtable != null) {
			viewTreeHashtable = (Hashtable)configureTreeHashtable.clone();
		}
		session.setAttribute(ZpmControlConstants.DBSS_VIEW_TREE_HASHTABLE, viewTreeHashtable);

		//********* go ahead and mark this portlet as logged in *****************************
		session.setAttribute(ZpmControlPortlet.LOGIN_FLAG, ZpmControlPortlet.ALREADY_LOGGED_IN);
		log.traceExit("DEBUG_MIN", this, methodName);
	}

	public void beginPage(RenderRequest req, RenderResponse res) throws PortletException, IOException {

		String methodName = "beginPage";

		log.traceEntry("DEBUG_MIN", this, methodName);

		// Does work only in VIEW mode. In other modes no RefresherBean is created or updated and
		// the begin JSP is not included, which is why handleEdit checks for a null bean.
		if (req.getPortletMode().equals(PortletMode.VIEW)) {

			// Refresh settings are stored per remote user.
			Hashtable refreshParmsHashtable = (Hashtable)ZpmPreferences.getUserApplicationPreferences(ZpmControlConstants.DBSS_REFRESH_HASHTABLE, req.getRemoteUser());

			// Save the tree state and get a trigger context
			PortletConfig pConfig = this.getPortletConfig();
			PortletContext pContext = pConfig.getPortletContext();
			PortletSession reqSession = null;
			WclPortletFacade wclPF = getWclPortletFacade(req);
			TriggerContext triggerContext = wclPF.createTriggerContext(req, pContext); 		//* Just a Render.  But must create new's for this portlet
			String refreshMode = "";
			String refreshTime = "";

			reqSession = req.getPortletSession();

			// When the RefreshController marks this session as no-refresh, the mode is forced to
			// NONE with interval "0" whatever the preferences hold. The preference hashtable,
			// possibly null, is still stored in the session below.
			if (RefreshController.isRefreshModeNone(reqSession.getId())) {
				refreshMode = "REFRESH_MODE_NONE";
				refreshTime = (new Integer(0)).toString();
			}
			else {
				if (refreshParmsHashtable != null) {
					refreshMode = (String)refreshParmsHashtable.get(ZpmControlConstants.HTID_REFRESH_MODE);
					refreshTime = (String)refreshParmsHashtable.get(ZpmControlConstants.HTID_REFRESH_INTERVAL);
				}
				else {     // set initial DEFAULT values
					// Defaults when the user has no saved settings: smart refresh every "60". A
					// new hashtable is built so the session always holds one that the edit page
					// can read.
					refreshMode = "REFRESH_MODE_SMART";
					refreshTime = (new Integer(60)).toString();
					refreshParmsHashtable = new Hashtable();
					refreshParmsHashtable.put(ZpmControlConstants.HTID_REFRESH_MODE, refreshMode);
					refreshParmsHashtable.put(ZpmControlConstants.HTID_REFRESH_INTERVAL, refreshTime);
				}
			}

			// Put this value into the session object
			reqSession.setAttribute(ZpmControlConstants.DBSS_REFRESH_HASHTABLE, refreshParmsHashtable);

			// Smart refresh needs XMLHTTP in the browser, and this block checks that before the
			// mode is used.
			if (refreshMode.equals("REFRESH_MODE_SMART")) {
		
				Boolean smartRefreshSupported = (Boolean)reqSession.getAttribute(ZpmControlConstants.SSID_SMART_REFRESH_SUPPORTED);

				// Only an explicit false flag causes the switch. A null flag, from a session that
				// never reached handleLogin, keeps smart mode.
				if ((smartRefreshSupported != null) && (smartRefreshSupported.booleanValue() == false)) {
					// If smart refresh in not supported, switch to auto refresh
					refreshMode = "REFRESH_MODE_TIMED";
					// Also written into the session hashtable, so the edit page's radio buttons
					// will show timed mode.
					refreshParmsHashtable.put(ZpmControlConstants.HTID_REFRESH_MODE, refreshMode);
			
					log.message("ERROR", this, methodName, "AZPCTP009E");
		
					log.traceText("DEBUG_MIN", this, methodName, "The browser type [ {0} ] does not support XMLHTTP objects", new BrowserSupport(req));

					// show a message on the view page
					reqSession.setAttribute("contentShowing", "true");
					reqSession.removeAttribute("contentHidden");


					// removeAllMessages keeps repeated renders from stacking copies of the same
					// error.
					WMessageBox messageBox = getMessageBox(reqSession, ZpmControlConstants.SMART_REFRESH_MESSAGE_BOX, true);
					messageBox.removeAllMessages();
					MessageInfo messageInfo = new MessageInfo(req.getLocale(), "AZPCTP009E", "com.ibm.azp.control.nls.zpmControlPortlet", 0, null, false);
	
					messageBox.addMessage(messageInfo);

				} else {

					// Use a one second counter when the refresh controller asks for a fast counter (smart refresh only)
					if (RefreshController.requiresFastCounter(req.getPortletSession().getId())) {
						refreshTime = (new Integer(1)).toString();
					}
				}
			}
			
			RefresherBean refresher = null;
			// One bean per session. Later view renders only push the new interval and mode into
			// it.
			if (reqSession.getAttribute("RefresherBean") == null) {
				refresher = new RefresherBean(req, refreshMode, refreshTime);
				reqSession.setAttribute("RefresherBean", refresher);
			}
			else {
				refresher = (RefresherBean)reqSession.getAttribute("RefresherBean");
				refresher.setRefreshInterval(refreshTime);
				refresher.setRefreshMode(refreshMode);
			}

			// Include the page
			pContext.getRequestDispatcher("/jsp/zpmControl_Begin.jsp").include(req, res);

			try {
				wclPF.saveAllPages(triggerContext) ; // Save the changes made to the aggPage.
			}
			catch (PageException pe) {
				pe.printStackTrace();
			}
	
		 }

		log.traceExit("DEBUG_MIN", this, methodName);

	}

	public void endPage(RenderRequest req, RenderResponse res) throws PortletException, IOException {

		String methodName = "endPage";

		log.traceEntry("DEBUG_MIN", this, methodName);

		// Same VIEW-only guard as beginPage, so in edit mode this method includes nothing.
		if (req.getPortletMode().equals(PortletMode.VIEW)) {

			// Save the tree state and get a trigger context
			PortletConfig pConfig = this.getPortletConfig();
			PortletContext pContext = pConfig.getPortletContext();
			PortletSession reqSession = null;
			WclPortletFacade wclPF = getWclPortletFacade(req);
			TriggerContext triggerContext = wclPF.createTriggerContext(req, pContext); 		//* Just a Render.  But must create new's for this portlet

			reqSession = req.getPortletSession();

			pContext.getRequestDispatcher("/jsp/zpmControl_End.jsp").include(req, res);

			try {
				wclPF.saveAllPages(triggerContext) ; // Save the changes made to the aggPage.
			}
			catch (PageException pe) {
				pe.printStackTrace();
			}
	
		}

		log.traceExit("DEBUG_MIN", this, methodName);

	}

	public void handleView(RenderRequest req, RenderResponse res) throws PortletException, IOException {

		String methodName = "handleView";

		log.traceEntry("DEBUG_MIN", this, methodName);

		// Perform a login...
		login(req);

		beginPage(req, res);

		// Tells the next edit render to reload the radio buttons and interval field from the
		// session hashtable. handleEdit sets this back to "false" after it syncs them.
		req.getPortletSession().setAttribute("resetRefreshWidgets", "true");

		// Save the tree state and get a trigger context
		PortletConfig pConfig = this.getPortletConfig();
		PortletContext pContext = pConfig.getPortletContext();
		PortletSession reqSession = null;
		WclPortletFacade wclPF = getWclPortletFacade(req);
		TriggerContext triggerContext = wclPF.createTriggerContext(req, pContext); 		//* Just a Render.  But must create new's for this portlet

		boolean showContent = true;  // by default
		reqSession = req.getPortletSession();

		//-------------------------------------------------------------------
		// on View, always leave edit mode
		reqSession.setAttribute(ZpmControlConstants.SSID_EDIT_MODE, "false");
		//-------------------------------------------------------------------

		RefresherBean refresher = (RefresherBean)reqSession.getAttribute("RefresherBean");
		// beginPage has just run in VIEW mode, which always leaves a RefresherBean in the session.
		res.setTitle(refresher.getPortletTitle());
	
		//********* Recover state from Preferences *****************************
		String minimizedAtStartup = req.getPreferences().getValue("minimizedAtStartup", null);
		// Decides visibility. If the preference is not "true", the content shows. Otherwise
		// contentHidden hides it, contentShowing shows it, and with neither set it stays hidden.
		// For example, after a showContentAction, contentShowing is set and contentHidden removed,
		// so the content shows.
		if ((minimizedAtStartup != null) && minimizedAtStartup.equals("true")) {
			if (reqSession.getAttribute("contentHidden") != null) {
				showContent = false;
			}
			else {
				if (reqSession.getAttribute("contentShowing") != null) {
					showContent = true;
				}
				else {
					showContent = false;
				}
			}
		}

		if (showContent) {

			// Request attribute through which the included JSP can reach this portlet instance.
			req.setAttribute(ZpmControlConstants.RATTR_PORTLET_INSTANCE, this);

			Locale locale = req.getLocale();

			// on View, always remove the Edit Tree
			reqSession.removeAttribute(ZpmControlConstants.SSID_EDIT_TREE);

			pContext.getRequestDispatcher("/jsp/zpmLauncher_View.jsp").include(req, res);


			try {
				wclPF.saveAllPages(triggerContext) ; // Save the changes made to the aggPage.
			}
			catch (PageException pe) {
				pe.printStackTrace();
			}

		}

		// Runs even when the content is hidden, so the begin and end JSPs are always included as a
		// pair.
		endPage(req, res);

		log.traceExit("DEBUG_MIN", this, methodName);

	}

 	public void handleEdit(RenderRequest req, RenderResponse res) throws PortletException, IOException {
 
 		String methodName = "handleEdit";
 
 		log.traceEntry("DEBUG_MIN", this, methodName);
 
		// Perform a login...
 		login(req);
 
		beginPage(req, res);

		// Save the tree state and get a trigger context
		PortletConfig pConfig = this.getPortletConfig();
		PortletContext pContext = pConfig.getPortletContext();
		PortletSession reqSession = null;
		WclPortletFacade wclPF = getWclPortletFacade(req);
		TriggerContext triggerContext = wclPF.createTriggerContext(req, pContext); 		//* Just a Render.  But must create new's for this portlet

		
		reqSession = req.getPortletSession();

		//-------------------------------------------------------------------
		// on Edit, always do an Edit
		reqSession.setAttribute(ZpmControlConstants.SSID_EDIT_MODE, "true");
		//-------------------------------------------------------------------

		req.setAttribute(ZpmControlConstants.RATTR_PORTLET_INSTANCE, this);

		Locale locale = req.getLocale();

		// Add fixed buttons and commandhandler (if they do not exist in session)
		storeOkButton(req, ZpmControlConstants.SSID_OK_BUTTON);
		storeRestoreButton(req, ZpmControlConstants.SSID_RESTORE_BUTTON);
		storeCancelButton(req, ZpmControlConstants.SSID_CANCEL_BUTTON);

		RefresherBean refresher = (RefresherBean)reqSession.getAttribute("RefresherBean");
		// beginPage does nothing outside VIEW mode. The RefresherBean is absent if this session
		// has not yet had a view render.
		if (refresher != null) {
			res.setTitle(refresher.getPortletTitle());
		}
		else {
			// Falls back to the bundle title when no view render has yet stored a RefresherBean in
			// this session.
			res.setTitle(ResourceBundleWrapper.getString("portletTitle", req.getLocale(), null));
		}

		// Syncs the widgets only when the flag is not "false", which includes a null flag. Later
		// edit renders before the next view render leave the widgets as the user left them.
		if (!"false".equals(reqSession.getAttribute("resetRefreshWidgets"))) {
			// Get the selected index from session and select it
			int selectedIndex = 2;
			String refreshInterval = "";
			Hashtable refreshParmsHashtable = null;
	
			refreshParmsHashtable = (Hashtable)reqSession.getAttribute(ZpmControlConstants.DBSS_REFRESH_HASHTABLE);
			if (refreshParmsHashtable != null) {
				refreshInterval = (String)refreshParmsHashtable.get(ZpmControlConstants.HTID_REFRESH_INTERVAL);
				String refreshMode = (String)refreshParmsHashtable.get(ZpmControlConstants.HTID_REFRESH_MODE);
				// Matching compares mode strings, so it depends on beginPage and the handler
				// storing the exact values held in REFRESH_MODES.
				for (int i = 0; i < ZpmControlConstants.REFRESH_MODES.length; i++) {
					if (ZpmControlConstants.REFRESH_MODES[i].equals(refreshMode)) selectedIndex = i;
				}
			}
			else {
				// With no session hashtable, one is created with an empty interval and the mode at
				// index 2, then stored, so later code finds both keys.
				refreshParmsHashtable = new Hashtable();
				refreshParmsHashtable.put(ZpmControlConstants.HTID_REFRESH_INTERVAL, refreshInterval);
				refreshParmsHashtable.put(ZpmControlConstants.HTID_REFRESH_MODE, ZpmControlConstants.REFRESH_MODES[selectedIndex]);
				reqSession.setAttribute(ZpmControlConstants.DBSS_REFRESH_HASHTABLE, refreshParmsHashtable);
			}
			storeRadioButtons(req, selectedIndex);
			// The field shows the stored interval, or an empty string when there is no hashtable.
			WTextEntry refreshTextEntry = getRefreshEntry(req, refreshInterval);

			// With no refresh there is no interval to enter, so the field is disabled.
			if (ZpmControlConstants.REFRESH_MODES[selectedIndex].equals("REFRESH_MODE_NONE")) {
				refreshTextEntry.setEnabled(false);
			}
			reqSession.setAttribute("resetRefreshWidgets", "false");
		}


		// Removing the view tree from the session here means a view render after this edit render
		// cannot reuse it.
		reqSession.removeAttribute(ZpmControlConstants.SSID_VIEW_TREE);

		// Include the page
		pContext.getRequestDispatcher("/jsp/zpmLauncher_Edit.jsp").include(req, res);


		try {
			wclPF.saveAllPages(triggerContext) ; // Save the changes made to the aggPage.
		}
		catch (PageException pe) {
			pe.printStackTrace();
		}

		// In EDIT mode endPage skips its JSP include, so only the edit JSP is rendered here.
		endPage(req, res);

		log.traceExit("DEBUG_MIN", this, methodName);

	}

   
	/**
	 * Creates the box once per session attribute name and attaches the session handler as its
	 * close-link listener at that moment only. Visibility is reset on every call, so the last
	 * caller decides: clearMessages passes false and hides the link.
	 */
	public static WMessageBox getMessageBox(PortletSession session, String sessionName, boolean closeLinkVisible) {

		WMessageBox messageBox = (WMessageBox)session.getAttribute(sessionName);
			
		if (messageBox == null) {
			messageBox = new WMessageBox();
			// Attach MessageBox to the CloseLink listener
			messageBox.setCloseLinkListener((ICommandListener)session.getAttribute(ZpmControlConstants.SSID_ZPM_CONTROL_HANDLER));
			session.setAttribute(sessionName, messageBox);
		}

		messageBox.setCloseLinkVisible(closeLinkVisible);

		return messageBox;

	}

	/**
	 * Created only if the session lacks it. The button's name is the session key passed in, and
	 * its command listener is the session's ZpmControlHandler.
	 */
	private void storeOkButton(PortletRequest request, String sessionAttributeName) {

		PortletSession session = request.getPortletSession();
	
		if (session.getAttribute(sessionAttributeName) == null) {
			WButton button = new WButton();
			button.setName(sessionAttributeName);
			button.setText(ResourceBundleWrapper.getString("ok", request.getLocale(), null));
			button.addCommandListener((ICommandListener)session.getAttribute(ZpmControlConstants.SSID_ZPM_CONTROL_HANDLER));
			session.setAttribute(sessionAttributeName, button);
		}
 
	}

	/**
	 * Same lazy pattern as storeOkButton, with the "cancel" label.
	 */
	private void storeCancelButton(PortletRequest request, String sessionAttributeName) {

		PortletSession session = request.getPortletSession();

		if (session.getAttribute(sessionAttributeName) == null) {
			WButton button = new WButton();
			button.setName(sessionAttributeName);
			button.setText(ResourceBundleWrapper.getString("cancel", request.getLocale(), null));
			button.addCommandListener((ICommandListener)session.getAttribute(ZpmControlConstants.SSID_ZPM_CONTROL_HANDLER));
			session.setAttribute(sessionAttributeName, button);
		}
 
	}
 
	/**
	 * Same lazy pattern as storeOkButton, with the "restore" label.
	 */
	private void storeRestoreButton(PortletRequest request, String sessionAttributeName) {

		PortletSession session = request.getPortletSession();

		if (session.getAttribute(sessionAttributeName) == null) {
			WButton button = new WButton();
			button.setName(sessionAttributeName);
			button.setText(ResourceBundleWrapper.getString("restore", request.getLocale(), null));
			button.addCommandListener((ICommandListener)session.getAttribute(ZpmControlConstants.SSID_ZPM_CONTROL_HANDLER));
			session.setAttribute(sessionAttributeName, button);
		}
 
	}

	/**
	 * One ZpmControlHandler per session, bound to the portlet instance that first handled the
	 * login. Later logins in the session keep it.
	 */
	private void storeCommandHandlers(PortletSession session) {

		String methodName = "storeCommandHandlers";

		log.traceEntry("DEBUG_MIN", this, methodName, session);

		if (session.getAttribute(ZpmControlConstants.SSID_ZPM_CONTROL_HANDLER) == null) {
			session.setAttribute(ZpmControlConstants.SSID_ZPM_CONTROL_HANDLER, new ZpmControlHandler(this));
		}

		log.traceExit("DEBUG_MIN", this, methodName);

	}

	/**
	 * The group is built once per session, with labels in order none, timed, smart. The selected
	 * index is applied on every call, so the caller's index always wins over a selection left from
	 * earlier.
	 */
	private WRadioButtonGroup storeRadioButtons(PortletRequest request, int selectedIndex) {

		String methodName = "storeRadioButtons";

		log.traceEntry("DEBUG_MIN", this, methodName);

		PortletSession session = request.getPortletSession();
		Locale locale = request.getLocale();

		WRadioButtonGroup radioButtons = (WRadioButtonGroup)session.getAttribute(ZpmControlConstants.REFRESHER_EDIT_RADIO_BUTTONS);
		if (radioButtons == null) {
			String[] refreshModes = new String[3];
			refreshModes[0] = ResourceBundleWrapper.getString("refreshModeNone", locale, null);
			refreshModes[1] = ResourceBundleWrapper.getString("refreshModeTimed", locale, null);
			refreshModes[2] = ResourceBundleWrapper.getString("refreshModeSmart", locale, null);

			DefaultExtendedListModel refreshModeModel = new DefaultExtendedListModel();
			int i;
			for (i = 0; i < refreshModes.length; i++) {
				refreshModeModel.addElement(refreshModes[i]);
			}
			radioButtons = new WRadioButtonGroup("refresherRadioButtons", refreshModeModel);
			// Selection mode 0 is set on the model after the group is built from it.
			refreshModeModel.setSelectionMode(0);
			radioButtons.addCommandListener((ICommandListener)session.getAttribute(ZpmControlConstants.SSID_ZPM_CONTROL_HANDLER));
			session.setAttribute(ZpmControlConstants.REFRESHER_EDIT_RADIO_BUTTONS, radioButtons);
		}

		radioButtons.setSelectedIndex(selectedIndex);
		log.traceExit("DEBUG_MIN", this, methodName, radioButtons);

		return radioButtons;

	}

	/**
	 * Built once per session with "60" as its initial text, but setText below always replaces that
	 * with the caller's interval. Size and max length 3 allow up to three characters, for example
	 * "999".
	 */
	private WTextEntry getRefreshEntry(PortletRequest request, String refreshInterval) {

		PortletSession session = request.getPortletSession();

		WTextEntry refreshTextEntry = (WTextEntry)session.getAttribute(ZpmControlConstants.REFRESHER_EDIT_TEXT_ENTRY);
		if (refreshTextEntry == null) {
			refreshTextEntry = new WTextEntry("refreshInterval", (new Integer(60)).toString(), ResourceBundleWrapper.getString("refreshIntervalTitle", request.getLocale(), null));
			refreshTextEntry.setSize(3);
			refreshTextEntry.setMaxLength(3);
			session.setAttribute(ZpmControlConstants.REFRESHER_EDIT_TEXT_ENTRY, refreshTextEntry);
		}
		refreshTextEntry.setText(refreshInterval);

		return refreshTextEntry;

	}

	/**
	 * Acts only when the session has no view tree. It fills VIEW_MESSAGE_BOX to explain why no
	 * tree can be shown, or walks the view tree keys when data exists.
	 */
	private void storeViewTree(PortletRequest request) {

		String methodName = "storeViewTree";

		log.traceEntry("DEBUG_MIN", this, methodName);

		PortletSession session = request.getPortletSession();
		WTree vtree = (WTree)session.getAttribute(ZpmControlConstants.SSID_VIEW_TREE);

		if (vtree == null) {

			// Messages are cleared first so each call reflects only the current state of the three
			// tree hashtables.
			WMessageBox messageBox = getMessageBox(session, ZpmControlConstants.VIEW_MESSAGE_BOX, true);
			// defensive coding - somehow we're missing the close link
			if (!messageBox.isCloseLinkVisible()) {
				messageBox.setCloseLinkVisible(true);
			}
			messageBox.removeAllMessages();


			Hashtable configureTreeHashtable = (Hashtable)session.getAttribute(ZpmControlConstants.DBSS_CONFIGURE_TREE_HASHTABLE);
			// With no configured tree it reports AZPCTP003E, keeps the close link visible and
			// returns early.
			if (configureTreeHashtable == null || configureTreeHashtable.isEmpty()) {
				// there is no valid configured tree
				MessageInfo messageInfo = new MessageInfo(request.getLocale(), "AZPCTP003E", "com.ibm.azp.control.nls.zpmControlPortlet", 0, null, false);
				messageBox.addMessage(messageInfo);

				log.message("INFO", this, methodName, "AZPCTP003E");

				return;
			}
			Hashtable viewTreeHashtable = (Hashtable)session.getAttribute(ZpmControlPortlet.DBSS_VIEW_TREE_HASHTABLE);

			if ((viewTreeHashtable == null || viewTreeHashtable.isEmpty()) && (vtree == null)) {

				// The view tree is missing or empty, and the edit tree decides the message. With
				// no edit tree the result is AZPCTP010E; with an edit tree it is AZPCTP002I. Both
				// hide the close link.
				Hashtable editTreeHashtable = (Hashtable)session.getAttribute(ZpmControlConstants.DBSS_EDIT_TREE_HASHTABLE);

				if (editTreeHashtable == null || editTreeHashtable.isEmpty()) {

					// there is no valid edit nor view tree
					MessageInfo messageInfo = new MessageInfo(request.getLocale(), "AZPCTP010E", "com.ibm.azp.control.nls.zpmControlPortlet", 0, null, false);
					messageBox.addMessage(messageInfo);
					messageBox.setCloseLinkVisible(false);

					log.message("INFO", this, methodName, "AZPCTP010E");

				}
				else {

					// there is no valid view tree
					MessageInfo messageInfo = new MessageInfo(request.getLocale(), "AZPCTP002I", "com.ibm.azp.control.nls.zpmControlPortlet", 0, null, false);
					messageBox.addMessage(messageInfo);
					messageBox.setCloseLinkVisible(false);

					log.message("INFO", this, methodName, "AZPCTP002I");

					log.traceText("DEBUG_MIN", this, methodName, "early return, no data available");

				}
	
				return;
			}

			// The stored view root node is cleared before the view tree keys are read.
			session.removeAttribute(ZpmControlConstants.SSID_VIEW_ROOT_NODE);

			// Treats a missing view tree as empty so the key walk below needs no null check.
			if (viewTreeHashtable == null) viewTreeHashtable = new Hashtable();

			Enumeration keys = viewTreeHashtable.keys();

			while (keys.hasMoreElements()) {
				String key = (String)keys.nextElement();
			}

		} // if (vtree == null)

		log.traceExit("DEBUG_MIN", this, methodName, vtree);

	}

	private void clearMessages(PortletSession session, String sessionName) {

    	// Passing false hides the box's close link as a side effect of clearing its messages.
    	WMessageBox messageBox = getMessageBox(session, sessionName, false);
    	if (messageBox != null) messageBox.removeAllMessages();

	}

 /**
  * Hands the action request to the WCL facade, or to handleAction 
  * when the facade cannot handle it.
  */
	public void processAction(ActionRequest actReq, ActionResponse actRes) 
			throws PortletException, IOException {

		// Traces from this method appear under the name actionPerformed.
		String methodName = "actionPerformed";

		log.traceEntry("DEBUG_MIN", this, methodName);

		PortletConfig pConfig = this.getPortletConfig();
		PortletContext pContext = pConfig.getPortletContext();

		actReq.setAttribute(ZpmControlConstants.RATTR_PORTLET_INSTANCE, this);

		// Clears the view message box at the start of every action and also hides its close link.
		// storeViewTree turns that link back on when it reports a problem.
		clearMessages(actReq.getPortletSession(), ZpmControlConstants.VIEW_MESSAGE_BOX);

		Thread thisThread = Thread.currentThread();
		// Cached before the facade runs, so listeners called during handleRequest can reach this
		// request through getCachedRequest.
		m_requestCache.put(thisThread, actReq);

		WclPortletFacade wclPF = getWclPortletFacade(actReq);
		if (wclPF.canHandleRequest(actReq, pContext)) {
			try {
				wclPF.handleRequest(actReq, pContext);
				// Pages are saved right after handling, so the changes made by the listeners
				// survive to the next render.
				wclPF.saveAllPages(actReq,pContext);

				// A session attribute may ask us to change the portlet
				// mode on the response
                PortletSession session = actReq.getPortletSession();
				// A Boolean TRUE under this key switches the response to VIEW mode once. The
				// attribute is cleared right after, so later actions are not affected.
				Boolean value = (Boolean)session.getAttribute("changeToViewMode");
				if ((value != null) && (value.equals(Boolean.TRUE))) {
					// Change portlet mode to VIEW
					actRes.setPortletMode(PortletMode.VIEW);
					session.setAttribute("changeToViewMode", null);
				}

			} catch(TriggerException te) {
				// WCL failures are traced only. The action then completes normally and still
				// reaches the cache removal below.
				log.traceException("DEBUG_MIN", this, methodName, te);
			} catch(RequestNotHandledException rnhe) {
				log.traceException("DEBUG_MIN", this, methodName, rnhe);
			} catch(PageException pe) {
				log.traceException("DEBUG_MIN", this, methodName, pe);
			}

		} else {
			// if it is not a WCL page based action, then check if it is a 
			// 'simple' action
			handleAction(actReq, actRes);
		}

		// The entry is keyed by thread. Removing it means a later request served by the same
		// thread cannot read this request.
		m_requestCache.remove(thisThread);

		log.traceExit("DEBUG_MIN", this, methodName);

	}





 /**
  *  Sets the portlet title from the resource bundle.
  */
	public void handleTitle (RenderRequest req, RenderResponse res) throws PortletException, IOException {

		String methodName = "handleTitle";

		log.traceEntry("DEBUG_MIN", this, methodName);

		// Set the Portal Title to the value in the resource bundle
		res.setTitle(ResourceBundleWrapper.getString("portletTitle", req.getLocale(), null));

		log.traceExit("DEBUG_MIN", this, methodName);

	}




 /**
  * There are times when an object that does not have access to
  * the request requires access to the PortletRequest object.
  * <p>
  * If at the time the request object is needed it is not directly
  * available, the PortletRequest instance stored away in the
  * request cache hashtable should still be available.
  */
  public static PortletRequest getCachedRequest() {

	// Works only between the put and the remove in processAction on the same thread. Any other
	// call, such as one during a render, throws IllegalStateException.
	PortletRequest cachedRequest = (PortletRequest)m_requestCache.get(Thread.currentThread());
	if (cachedRequest == null) {
		throw new IllegalStateException("Failed attempt to access the cached request outside of the action phase");
	}
	return cachedRequest;

  }



  protected void handleAction(ActionRequest request, ActionResponse response) {

	// Only the hide and show content actions are handled here
	String methodName = "handleAction";

	log.traceEntry("DEBUG_MIN", this, methodName, request);

	// Reads the "action" parameter. A null or unrecognized value leaves the session untouched.
	String simpleActionString = request.getParameter("action");

	if (simpleActionString != null) {

		PortletSession session = request.getPortletSession();

		// contentHidden and contentShowing are kept mutually exclusive, and handleView reads them
		// to decide visibility when the portlet is minimized at startup.
		if (simpleActionString.equals("hideContentAction")) {
			session.setAttribute("contentHidden", "true");  // hide content
			session.removeAttribute("contentShowing");
		}
		else if (simpleActionString.equals("showContentAction")) {
			session.setAttribute("contentShowing", "true");  // show content
			session.removeAttribute("contentHidden"); 
		}

	}

	log.traceExit("DEBUG_MIN", this, methodName);

  }

  /**
   * Calls EclipseHelp to show the help topic for the current mode
	*/
	public void doHelp(RenderRequest req, RenderResponse res) throws PortletException, IOException {
   
		// The topic depends on the edit-mode session flag that the last view or edit render set.
		String helpFileName = getHelpFileName(req);
	
		EclipseHelp.portletHelp(req, res, helpFileName);
	}


	/* Determine which html help topic needs to be opened based on the mode of the page.
	*/
	public String getHelpFileName(RenderRequest req) {
	
		PortletSession session = req.getPortletSession();

		// Any value other than "false" selects the edit topic, while a null value selects the view
		// topic. A non-String value would fail the cast.
		Object editMode = session.getAttribute(ZpmControlPortlet.SSID_EDIT_MODE);

		if ((editMode != null) && (!((String)editMode).equals("false"))) {
			return "com.ibm.eserver.vsm.vsm_web_ui.help.doc/refresh_control_edit.html";
		}
		else {
			return "com.ibm.eserver.vsm.vsm_web_ui.help.doc/refresh_control.html";
		}
	}
	 }
