/*
 * Backs a wizard page that sets up SMIS discovery in one of three modes, chosen by
 * smisRadioSelection: a direct connection to one address and port ("ValueDC"), SLP multicast or
 * broadcast ("ValueMB"), or SLP through listed directory agent hosts and scopes ("ValueProxy").
 * Existing module attributes arrive through setData, and the first performPreProcessing copies
 * their properties into the bean's fields and picks the visible panel, while getters and setters
 * expose fields, style strings and list items to the page. validate checks the fields of the
 * chosen mode and posts messages, and performPostProcessing turns the same fields into new
 * BasicDiscoveryModuleAttributes that getData returns. The proxy IP and scope lists change through
 * mode setters that receive "Add"/"Delete" or "AddScope"/"DeleteScope", and the list getters also
 * act on a pending delete. Panel visibility is held in CSS style strings that
 * initializePanelSetting always rewrites together.
 */
package com.ibm.usmi.console.advanceddiscovery.smis;

import com.ibm.director.services.discovery.smis.SmisSlpDiscoveryModule;
import com.ibm.director.services.discovery.smis.SmisSlpDiscoveryProtocol;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.advanceddiscovery.IDefineDynamicPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpIdService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchPanel;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.PropertyNotFoundException;
import javax.faces.el.ReferenceSyntaxException;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

@Copyright( "\n\nLicensed Materials - Property of Example Corp\n\n"
	+ "(C) Copyright Example Corp. 2012 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Example Corp.\n\n\n")
public class DynamicPage extends NavSessionScopedManagedBean implements IDefineDynamicPage {
	/**
	 * Attributes built by processSMISScreen during performPostProcessing and handed back through
	 * getData; stays null until then and is set back to null by destroy.
	 */
	public BasicDiscoveryModuleAttributes dmAttribute = null;

	/**
	 * Existing discovery module attributes passed in by setData and kept by reference. Only
	 * entries whose module identifier contains the SMIS SLP module class name are read, by
	 * initializeEditSettings for edit values and by querySMISDMAAttr for the protocol count.
	 */
	private BasicDiscoveryModuleAttributes dmaArray[] = null;

	/**
	 * Page name reported by getPageName. It is static and not final, so changing it affects every
	 * instance at once.
	 */
	public static String PAGE_NAME = "SMISConfigPage";
	/**
	 * Resource key resolved through getString for both getWizardTitle and getWizardTOCTitle; if
	 * the key is absent from the bundle, the key text itself is shown.
	 */
	public static final String NAMEPAGE_TITLE = "smisConfigPageTitle";
	// This will be displayed in the wizard content area.
	public static final String NAMEPAGE_HEADING = "smisConfigPageHeading";
	private static final String CLASSNAME = DynamicPage.class.getName(); 
	/**
	 * Base name of the resource bundle that getString loads with the locale of the current view
	 * root.
	 */
	private static final String NLS = "com.ibm.usmi.console.advanceddiscovery.smis.mri.AdvancedDiscoverySMISPortletResource";
	
	/**
	 * Profile types given to every BasicDiscoveryModuleAttributes built by processSMISScreen.
	 */
	public static final String PROFILE_TYPES[] = { "OperatingSystem" };
	/**
	 * Count of constructed beans, shared by all instances through the static field and used only
	 * in the constructor's log line.
	 */
	private static int instanceid = 0;
	int loadCount = 0;
	
	/**
	 * Set by the first performPreProcessing so stored settings are copied from dmaArray only once;
	 * later calls keep whatever the user has entered since.
	 */
	boolean alreadyLoaded = false;

	public static Logger logger = Logger
			.getLogger("com.ibm.usmi.console.advanceddiscovery.smis");
	private String profileName = null;
	private String userID = null;
	
	/**
	 * Mode of the page: "ValueDC", "ValueMB" or "ValueProxy". It decides which panel
	 * initializePanelSetting shows, which checks validate runs and which properties
	 * processSMISScreen writes; any other value shows the multicast panel but makes
	 * processSMISScreen write no properties.
	 */
	private String smisRadioSelection = "ValueDC";
	
	// Direct Connection
	private static SelectItem directHardwareTypes[] = null;
	/**
	 * This and directHardwareTypes are built on first use by their getters and cached in static
	 * fields, so every instance shares them and the hardware type labels carry the locale of the
	 * request that first built them.
	 */
	private static SelectItem directProtocols[] = null;
	/**
	 * Label texts for the address and port fields, built on the first call of their getters and
	 * then reused for the life of this bean.
	 */
	private String directIPAddressText = null;
	private String directPortText = null;
	/**
	 * Inline CSS for the direct connection panel: an empty string shows it and "display:none"
	 * hides it. The other style fields work the same way and are set together by
	 * initializePanelSetting.
	 */
	private String directStyle = null;
	private String directSelectedProtocol = "https";
	/**
	 * Hardware type in the page's own values; getDirectHardwareTypePropertyValue maps it to the
	 * value stored in the PCLHardwareType property, for example "DS4K" to "DS3K4K".
	 */
	private String directSelectedHardwareType = "DS4K";
	private String directIPAddress = null;
	/**
	 * Port text as entered; validate requires it and checks it with getValidPort. The starting
	 * value equals directHttpsPortDefault, matching the https protocol default.
	 */
	private String directPort = "5989";
	/**
	 * Per-protocol default ports exposed through getters and setters; nothing in this bean copies
	 * them into directPort by itself.
	 */
	private String directHttpPortDefault = "5988";
	private String directHttpsPortDefault = "5989";
	
	// Multicast
	private String multicastStyle = null;
	/**
	 * Multicast panel choices, copied into SLPConfigurationData by processSMISScreen and read back
	 * from it by initializeEditSettings.
	 */
	private boolean enableMulticast = false;
	private boolean enableGeneralBroadcast = false;
	/**
	 * Wait value kept as text. processSMISScreen parses it as a long for setMaxWait and uses 5
	 * when it does not parse; initializeEditSettings fills it from getMaxWait.
	 */
	private String timeToLive = null;

	// Proxy
	private String proxyStyle = null;
	/**
	 * Text typed for a new directory agent host; addProxyIPItem trims it into the list and clears
	 * it after a successful add.
	 */
	private String newProxyIPAddress = null;
	/**
	 * Command for the IP list. setProxyIPMode acts on "Add" or "Delete" in any letter case, and
	 * getProxyIPItems repeats a delete while the value is still "Delete". It must not be null,
	 * since both call equalsIgnoreCase on it.
	 */
	private String proxyIPMode = null;
	/**
	 * Values of the selected IP list entries. The page sets them, deleteSelected removes the
	 * matching entries, and validate replaces them with the entries that failed to resolve.
	 */
	private String selectedProxyIPItems[] = null;
	/**
	 * Directory agent hosts as SelectItem objects whose value and label are the same host text.
	 */
	private ArrayList proxyIPItems = null;
	private String newProxyScope = null;
	/**
	 * Set to FALSE whenever an IP entry is added or a non-empty list is set, and back to TRUE when
	 * setProxyIPItems gets an empty or null list or a removal empties the list. Exposed through
	 * getProxyDisableAddIP.
	 */
	private Boolean proxyDisableAddIP = Boolean.TRUE;
	/**
	 * Scope counterpart of proxyDisableAddIP, except that setProxyScopeItems leaves it FALSE for a
	 * null list and removeProxyScopeItem only ever sets it to TRUE.
	 */
	private Boolean proxyDisableAddScope = Boolean.TRUE;
	/**
	 * Command for the scope list; setProxyScopeMode acts on "AddScope" and "DeleteScope", and
	 * getProxyScopeItems repeats a delete while it holds "DeleteScope". It must be non-null for
	 * the same reason as proxyIPMode.
	 */
	private String proxyScopeMode = null;
	private String selectedProxyScopeItems[] = null;
	private ArrayList proxyScopeItems = null;

	// EUA
	private static final String EUA_MULTICAST_BCAST_TASK_ID = "com.ibm.director.console.advanceddiscovery.eua.mb";
	private static final String EUA_DIR_AGENT_TASK_ID       = "com.ibm.director.console.advanceddiscovery.eua.directoryagents";	
	private String euaMBcastStyle = null;
	private String euaProxyStyle = null;
	/**
	 * Public flag reached through isHidden and setHidden; nothing else in this bean reads it.
	 */
	public boolean hidden = false;
	
    /**
     * Alias used both in the value expression that getInstance evaluates and as the result of
     * getBackingBeanAlias.
     */
    private static final String DYNAMICPAGE_ALAIS_NAME = "smisDynamicPageBean";

	/**
	 * Logs the running instance count and then applies the starting values through
	 * initBackingBeanDefaults.
	 */
	public DynamicPage() {
		final String methodName = "ctor";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "ctor"); 
		instanceid++;
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, CLASSNAME, methodName,"enter instanceid: " + instanceid);
		// Needed before any getter runs: the field initializers leave proxyIPMode, proxyScopeMode
		// and the selection arrays null, and getProxyIPItems and getProxyScopeItems call
		// equalsIgnoreCase on those modes.
		initBackingBeanDefaults();
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, CLASSNAME, methodName,"exit");
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "ctor"); // entering and exiting should be at the same indentation so inner methods are indented.
	}


	/**
	 * Puts the page in its starting state: direct connection selected with only its panel visible,
	 * https on the default port, the wait value at 5, and both proxy lists empty with no selection
	 * and no pending command. The style values here are the same ones
	 * initializePanelSetting("ValueDC") would set.
	 */
	private void initBackingBeanDefaults() {
		final String methodName = "initBackingBeanDefaults";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "initBackingBeanDefaults");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");

		// Radio selection and Direct Connection
		smisRadioSelection = "ValueDC";
		directStyle = "";
		directSelectedProtocol = "https";
		directSelectedHardwareType = "DS4K";
		directIPAddress = "";
		directPort = "5989";

		// Multicast Panel
		multicastStyle = "display:none";
		enableMulticast = false;
		enableGeneralBroadcast = false;
		// Same value that processSMISScreen falls back to when the text does not parse.
		timeToLive = "5";
		
		// EUA
		euaMBcastStyle = "display:none";

		// Proxy
		proxyStyle = "display:none";
		newProxyIPAddress = "";
		// Empty rather than null so the equalsIgnoreCase calls in the list getters and mode
		// setters can run.
		proxyIPMode = "";
		// Empty arrays let deleteSelected and deleteSelectedScope run with nothing to remove.
		selectedProxyIPItems = new String[0];
		proxyIPItems = new ArrayList();
		proxyDisableAddIP = Boolean.TRUE;
		newProxyScope = "";
		proxyScopeMode = "";
		selectedProxyScopeItems = new String[0];
		proxyScopeItems = new ArrayList();
		proxyDisableAddScope = Boolean.TRUE;

		// EUA
		euaProxyStyle = "display:none";

		// Direct Connection Panel
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, CLASSNAME, methodName,"init direct");

		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, CLASSNAME, methodName,"exit");
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "initBackingBeanDefaults");
	}

	/**
	 * Update the title of the page. The DefineWizardPage interface will query
	 * the page with a getter and teh update the WizardSetting.
	 */
	public String getWizardDescription() {
		final String methodName = "getWizardDescription";
		// Resolved from the heading key; getString returns the key itself when the bundle or the
		// key cannot be found.
		String desc = getString(NAMEPAGE_HEADING);
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + desc);
		return desc;
	}

	
	public String getWizardTOCTitle() {
		final String methodName = "getWizardTOCTitle";
		// Uses the same key as getWizardTitle, so the table of contents entry and the page title
		// show the same text.
		String toctitle = getString(NAMEPAGE_TITLE);
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + toctitle);
		return toctitle;
	}

	
	/**
	 * Update the title of the page. The DefineWizardPage interface will query
	 * the page with a getter and teh update the WizardSetting.
	 */
	public String getWizardTitle() {
		final String methodName = "getWizardTitle";
		String title = getString(NAMEPAGE_TITLE);
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + title);
		return title;
	}

	
	// This will be considered the page name 
	public String getPageName() {
		final String methodName = "getPageName";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + PAGE_NAME);
		// Returns the static PAGE_NAME, so all instances report the same name.
		return DynamicPage.PAGE_NAME;
	}
	
	
	/**
	 * Called when displaying the page
	 */
	public void reset() {
		// Only writes a trace entry; no field is reset, so values held in this bean survive a
		// redisplay.
		final String methodName = "reset";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
	}

	
	/**
	 * @return PageStatus
	 */
	public PageStatus validate(boolean displayMessages) {
		// Checks only the fields of the current mode: every proxy IP entry must resolve, and in
		// direct mode the address and port must be present, the address must resolve and the port
		// must pass getValidPort. The multicast mode and any unrecognised mode have no checks and
		// give VALID. On failure the page messages are replaced by one message and ERROR is
		// returned.
		final String methodName = "validate";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "validate");
		// sb holds the final message text; msb collects the names of missing required fields for
		// the MISSING_REQUIRED_FIELDS pattern.
		StringBuffer sb = new StringBuffer("");
		StringBuffer msb = new StringBuffer("");

		boolean haveErrors = false;
		boolean haveWarnings = false;
		boolean haveErrorsAllowNavigation = false;
		boolean haveWarningsAllowNavigation = false;
		PageStatus status = PageStatus.VALID;
		
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, CLASSNAME, methodName,"enter");
		// Reapplying the panel styles keeps the chosen panel visible when the page is shown again
		// with errors. The selection must not be null, since initializePanelSetting trims it.
		String radioSelection = getSmisRadioSelection();
		
		initializePanelSetting(radioSelection);

		// Only IP entries are checked here, not scopes. An empty list passes, and each entry goes
		// through InetAddress.getByName, which can wait on name lookups.
		if (radioSelection.equals("ValueProxy")) {
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, CLASSNAME, methodName,"validate Proxy Panel");

			// Calling the getter while proxyIPMode is "Delete" first removes the selected entries,
			// so the loop sees the list after that deletion.
			ArrayList items = getProxyIPItems();
			ArrayList erroritems = new ArrayList();
			int size = items.size();
			if (size>0) {
				String ipHostData = null;
				boolean errorsFound = false;
				for (int i=0; i<size; i++) {
					SelectItem item = (SelectItem)items.get(i);
					ipHostData = (String)item.getValue();
					if (logger.isLoggable(Level.FINER))
						logger.logp(Level.FINER, CLASSNAME, methodName,"validate ipAddress " + ipHostData);
					if (!getValidIPAddress(ipHostData)) {
						erroritems.add(ipHostData);
					}
				}
				if (erroritems.size()>0) {
					String selectedIPItems[] = new String[erroritems.size()];
					for (int i=0; i<erroritems.size(); i++ ) {
						selectedIPItems[i] = (String)erroritems.get(i);
					}
					// After a failed check, the entries that did not resolve are selected in the
					// proxy list. Entries that resolved stay in the list. For example, with
					// [a, b, c] where only b fails, b becomes the selection.
					setSelectedProxyIPItems(selectedIPItems);
					errorsFound = true;
				}
				if (errorsFound) {
					sb.append(getString("PROXY_LIST_CONTAINS_INVALID_IP_HOSTNAME"));
					haveErrors = true;
				}
				
			}
		} else if (radioSelection.equals("ValueDC")) {
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, CLASSNAME, methodName,"validate Direct Panel");
			// Presence is checked for both fields before anything else so one message can name
			// every missing field. With both empty, msb becomes " A, B", where A and B are the two
			// resolved field texts, and that string fills the pattern's single argument.
			if (getDirectIPAddress() == null || getDirectIPAddress().length() == 0) {
				if (logger.isLoggable(Level.FINER))
					logger.logp(Level.FINER, CLASSNAME, methodName,"missing IP");

				if (msb.length() > 0) {
					msb.append(",");
				}
				msb.append(" ");
				msb.append(getString("smisDirectMissingIPOrHostname"));
				haveErrors = true;
			}
			if (getDirectPort() == null || getDirectPort().length() == 0) {
				if (logger.isLoggable(Level.FINER))
					logger.logp(Level.FINER, CLASSNAME, methodName,"missing Port");

				if (msb.length() > 0) {
					msb.append(",");
				}
				msb.append(" ");
				msb.append(getString("smisDirectMissingPort"));
				haveErrors = true;
			}

			if (haveErrors) {
				sb.append(MessageFormat.format(getString("MISSING_REQUIRED_FIELDS"), msb.toString()));
			}

			// Validity is tested only when both fields are present, and the address before the
			// port, so at most one of the two invalid messages appears; a bad port is reported
			// only once the address resolves.
			if (!haveErrors) {
				if (! getValidIPAddress(getDirectIPAddress())) {
					if (logger.isLoggable(Level.FINER))
						logger.logp(Level.FINER, CLASSNAME, methodName,"invalid IP");
					sb.append(getString("DIRECT_IP_ADDRESS_INVALID"));
					haveErrors = true;
				} else if (! getValidPort(getDirectPort())) {
					if (logger.isLoggable(Level.FINER))
						logger.logp(Level.FINER, CLASSNAME, methodName,"invalid Port");
					sb.append(getString("DIRECT_PORT_NUMBER_INVALID"));
					haveErrors = true;
				}
			}
		}
		// The first true flag in the order error, warning, error allowing page change, warning
		// allowing page change picks the status, and in each case older page messages are cleared
		// before sb is shown. With no flag set the status stays VALID and page messages are left
		// alone.
		if (haveErrors) {
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, CLASSNAME, methodName,"display errors");
			status = PageStatus.ERROR;
			clearDisplayMessages();
			displayMessage(sb.toString());
		} else if (haveWarnings) {
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, CLASSNAME, methodName,"display warnings");
			status = PageStatus.WARNING_PROHIBIT_PAGE_CHANGE;
			clearDisplayMessages();
			displayMessage(sb.toString());
		} else if (haveErrorsAllowNavigation) {
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, CLASSNAME, methodName,"display errors that allow next");
			status = PageStatus.ERROR_ALLOW_PAGE_CHANGE;
			clearDisplayMessages();
			displayMessage(sb.toString());
		} else if (haveWarningsAllowNavigation) {
			status = PageStatus.WARNING;
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, CLASSNAME, methodName,"display warnings that allow next");
			clearDisplayMessages();
			displayMessage(sb.toString());
		}
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, CLASSNAME, methodName,"returning "
					+ getPageStatusAsString(status));
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "validate", status);
		return status;
	}
	
	/**
	 * Returns a fixed name that differs from the alias used by getInstance and
	 * getBackingBeanAlias.
	 */
	public String getBackingBeanName() {
		return "DynamicPage";
	}
	/**
	 * Null until performPostProcessing has run, and null again after destroy.
	 */
	public BasicDiscoveryModuleAttributes getData() {
		return dmAttribute;
	}
	/**
	 * Stores the array itself. initializeEditSettings reads it on the first performPreProcessing,
	 * so it has to be set before that call for stored values to appear.
	 */
	public void setData(BasicDiscoveryModuleAttributes[] dmaArray) {
		String methodName = "setData"; 
		if (logger.isLoggable(Level.FINER)) {
			if (dmaArray!=null) {
				logger.logp(Level.FINER, CLASSNAME, methodName,"dmaArray has been set");
			} else {
				logger.logp(Level.FINER, CLASSNAME, methodName,"dmaArray is null");
			}
		}
		this.dmaArray = dmaArray;
	}
	
	/** 
	 * Initialize panel settings with existing information.
	 *
	 */
	protected void initializeEditSettings() {
		// Copies stored settings into the page fields. For each SMIS module entry it reads the
		// properties of the first selected protocol: an SLPConfiguration property fills the
		// multicast and proxy fields, and PCLHardwareType, PCLProtocol, PCLIPAddress and PCLPort
		// fill the direct fields. Every match calls initializePanelSetting, so the last matching
		// property in the array decides the visible panel; stored PCLIPAddress followed by PCLPort
		// leaves "ValueDC" selected.
		final String methodName = "initializeEditSettings";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "initializeEditSettings");
		if (dmaArray!=null) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,"dmaArray.length " + dmaArray.length);
			for (int i=0; i<dmaArray.length; i++) {
				String moduleID = dmaArray[i].getModuleIdentifier();
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, methodName,"moduleID " + moduleID);
				// Matches on a substring of the module identifier and does not stop at the first
				// hit, so several such entries are applied in array order.
				if (moduleID.contains("com.ibm.director.services.discovery.smis.SmisSlpDiscoveryModule")) {
					// Only the first selected protocol is read, so each matching entry needs at
					// least one.
					DiscoveryProtocol dp[] = dmaArray[i].getSelectedProtocols();
					Property props[] = dp[0].getProperties();
					if (props!=null) {
						if (logger.isLoggable(Level.FINEST))
							logger
									.logp(Level.FINEST, CLASSNAME, methodName,
											"props.length " + props.length);
						for (int j=0; j<props.length; j++ ){
							String name = props[j].getName();
							if (logger.isLoggable(Level.FINEST))
								logger.logp(Level.FINEST, CLASSNAME, methodName,
										"props[" + j + "].getName() " + name);
							// This name is compared ignoring case, while the PCL names below must
							// match exactly.
							if (name.equalsIgnoreCase("SLPConfiguration")) {
								if (logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME, methodName,
										"initialize the SLP settings");
								// Parses the serialized form that processSMISScreen writes; a null
								// result leaves every field as it was.
								SLPConfigurationData configData = SLPConfigurationData.parseProfileData((String)props[j].getValueObject());
								if (logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME, methodName,
												"configData " + configData);
								if (configData!=null) {
									// Multicast is the starting choice, and the host and scope
									// checks below switch to the proxy panel when either list has
									// entries. A configuration with one directory agent host
									// therefore ends with "ValueProxy" selected.
									initializePanelSetting("ValueMB");
									setEnableMulticast(configData.isUseMulticast());
									if (logger.isLoggable(Level.FINEST))
										logger.logp(Level.FINEST, CLASSNAME, methodName,
												"enableMulticast: " + getEnableMulticast());
									setEnableGeneralBroadcast(configData.isUseBroadcast());
									if (logger.isLoggable(Level.FINEST))
										logger.logp(Level.FINEST, CLASSNAME, methodName,
												"enableGeneralBroadcast: " + getEnableGeneralBroadcast());
									String strTime = Long.toString(configData.getMaxWait());
									setTimeToLive(strTime);
									if (logger.isLoggable(Level.FINEST))
										logger.logp(Level.FINEST, CLASSNAME, methodName,
												"timeToLive: " + getTimeToLive());
									// The hosts replace the whole IP list, through
									// setProxyIPItemsFromInetAddressArray.
									if (configData.getDirectoryAgentHosts()!=null && configData.getDirectoryAgentHosts().length>0) {
										setProxyIPItemsFromInetAddressArray(configData.getDirectoryAgentHosts());
										initializePanelSetting("ValueProxy");
									}
									if (configData.getScopes()!=null && configData.getScopes().size()>0) {
										setProxyScopeItemsFromStringList(configData.getScopes());
										initializePanelSetting("ValueProxy");
									}
								}
							}
							// Reverse of getDirectHardwareTypePropertyValue, so a stored "iDEB"
							// shows as "RSSM". Any value not listed, such as an empty string,
							// shows as the starting "DS4K".
							if (name.equals("PCLHardwareType")) {
								String directhwtype =  (String)props[j].getValueObject();
								if (logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME, methodName,
										"found DIRECT_HWTYPE |" + directhwtype +"|");
								// Translate hardware type from MR to GUI
								String guiDirectHwType = "DS4K";
								if (directhwtype.equals("DS3K4K")) {
									guiDirectHwType = "DS4K";
								} else if (directhwtype.equals("DS6K")) {
									guiDirectHwType = "DS6K";
								} else if (directhwtype.equals("iDEB")) {
									guiDirectHwType = "RSSM";
								} else if (directhwtype.equals("BrocadeSwitch")) {
									guiDirectHwType = "Brocade";
								} else if (directhwtype.equals("NSeries")) {
									guiDirectHwType = "NSeries";
								}
								if (logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME, methodName,
										"set guiDirectHwType " + guiDirectHwType);
								setDirectSelectedHardwareType(guiDirectHwType);
								initializePanelSetting("ValueDC");
							}
							if (name.equals("PCLProtocol")) {
								String directProtocol =  (String)props[j].getValueObject();
								if (logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME, methodName,
										"set DIRECT_PROTOCOL " + directProtocol);
								// Stored as is, with no check against the choices from
								// getDirectProtocols.
								setDirectSelectedProtocol(directProtocol);
								initializePanelSetting("ValueDC");
							}
							if (name.equals("PCLIPAddress")) {
								String directip =  (String)props[j].getValueObject();
								if (logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME, methodName,
										"set DIRECT_IPADDRESS " + directip);
								setDirectIPAddress(directip);
								initializePanelSetting("ValueDC");
							}
							if (name.equals("PCLPort")) {
								String directport =  (String)props[j].getValueObject();
								if (logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME, methodName,
										"set DIRECT_PORT " + directport);
								setDirectPort(directport);
								initializePanelSetting("ValueDC");
							}
						}
					}
				}
			}
		} else {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,"dmaArray is not set");
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "initializeEditSettings");

	}
	
	/** 
	 * If navigating back to panel - what panel is to be initialized?
	 */
	public void performPreProcessing() {
		// Runs before the page is shown. The first call copies stored settings once; later calls,
		// such as on returning to this page, only reapply the panel styles for the current
		// selection so entered values are kept.
		final String methodName = "performPreProcessing";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "performPreProcessing");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		if (!alreadyLoaded) {
			alreadyLoaded = true;
			initializeEditSettings();
		} else {
			initializePanelSetting(getSmisRadioSelection());
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "performPreProcessing");
	}

	/**
	 * Runs when leaving the page: clears page messages and rebuilds dmAttribute from the current
	 * fields, replacing any earlier result.
	 */
	public void performPostProcessing() {
		final String methodName = "performPostProcessing";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "performPostProcessing");
		clearDisplayMessages();
		dmAttribute = processSMISScreen();
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "performPostProcessing");
	}

	/**
	 * Looks up key in the NLS bundle for the locale of the current view root, loading the bundle
	 * on every call. A missing bundle or a missing key is logged as a warning and the key itself
	 * is returned, so callers get a non-null string for a non-null key. A current FacesContext
	 * with a view root is needed, and only MissingResourceException is caught.
	 */
	public static String getString(String key) {
		final String methodName = "getString";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "getString"); 
		
		String str = key;
		ResourceBundle bundle = null;
		if (bundle == null) {
			try {
				FacesContext fc = FacesContext.getCurrentInstance();
				bundle = ResourceBundle.getBundle(NLS, fc.getViewRoot()
						.getLocale());
			} catch (MissingResourceException mrx) {
				logger.logp(Level.WARNING, CLASSNAME, methodName,"MissingResourceException for key: " + key);
				bundle = null;
				str = key;
			}
		}
		if (bundle != null) {
			try {
				str = bundle.getString(key);
			} catch (MissingResourceException mrx) {
				str = key;
				logger.logp(Level.WARNING, CLASSNAME, methodName,"MissingResourceException for key: " + key);
			}
		} else {
			logger.logp(Level.WARNING, CLASSNAME, methodName,"null ResourceBundle");
			str = key;
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "getString", str);
		return str;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
	public String getUserID() {
		return userID;
	}
	public void setUserID(String userID) {
		this.userID = userID;
	}
	/**
	 * Returns a new two-element array with the profile name first and the user ID second, the same
	 * pair setTestData sets.
	 */
	public String[] getTestData() {
		String result[] = new String[2];
		result[0] = this.getProfileName();
		result[1] = this.getUserID();
		return result;
	}
	public void setTestData(String name, String uid) {
		this.setProfileName(name);
		this.setUserID(uid);
	}
	
	/** 
	 * initializePanelSetting
	 *
	 */
	private void initializePanelSetting(String panelSetting) {
		final String methodName = "initializePanelSetting";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "initializePanelSetting");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter - panelSetting: " + panelSetting);
		panelSetting = panelSetting.trim();
		// Storing the trimmed value keeps later equals checks in validate and processSMISScreen
		// matching; for example " ValueDC" is stored as "ValueDC".
		setSmisRadioSelection(panelSetting); //sync 'hidden' value w/ swapped in panel
		if (panelSetting.equals("ValueProxy")) {
			setMulticastStyle("display:none");
			setProxyStyle("");
			setEuaMBcastStyle("display:none");
			setEuaProxyStyle("");
			setDirectStyle("display:none");
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,"display proxy panel set");
		} else if (panelSetting.equals("ValueDC")) {
			setMulticastStyle("display:none");
			setProxyStyle("display:none");
			setEuaMBcastStyle("display:none");
			setEuaProxyStyle("display:none");
			setDirectStyle("");
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,"display direct panel set");
		} else { //default
			setMulticastStyle("");
			setProxyStyle("display:none");
			setEuaMBcastStyle("");
			setEuaProxyStyle("display:none");
			setDirectStyle("display:none");
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,"display multicast panel set");
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"exit");
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "initializePanelSetting");

	}
	
	/** Get selection - create discovery setting and return to wizard. 
	 * 
	 */
	public BasicDiscoveryModuleAttributes processSMISScreen() {
		final String methodName = "processSMISScreen";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "processSMISScreen");
		
		// Local result that shadows the field of the same name; performPostProcessing assigns it
		// to the field.
		BasicDiscoveryModuleAttributes dmAttribute = null;
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, CLASSNAME, methodName,"enter");

		// A new module instance is created only to read its module identifier for the result.
		SmisSlpDiscoveryModule slpModule = new SmisSlpDiscoveryModule();
		String discoveryModuleName = slpModule.getModuleIdentifier();
		ArrayList propsList = new ArrayList();

		// Never null: either the matching stored entry or a new one with a single protocol. Only
		// the number of its selected protocols is used below.
		BasicDiscoveryModuleAttributes smisDMAAttr = querySMISDMAAttr();

		DiscoveryProtocol[] discoveryProtocols = smisDMAAttr.getSelectedProtocols();
		SmisSlpDiscoveryProtocol discoveryProtocol = null;

		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, CLASSNAME, methodName,"discoveryProtocols.length: " + discoveryProtocols.length);
		if (discoveryProtocols != null) {
	
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, CLASSNAME, methodName,"discoveryProtocols.length " + discoveryProtocols.length);

			// dmAttribute is reassigned on every pass, so the returned value comes from the last
			// pass; with the new entry from querySMISDMAAttr there is exactly one pass.
			for (int p = 0; p < discoveryProtocols.length; p++) {
				discoveryProtocol = new SmisSlpDiscoveryProtocol();
				if (logger.isLoggable(Level.FINER))
					logger.logp(Level.FINER, CLASSNAME, methodName,"discoveryProtocol.getProtocolName(): " + discoveryProtocol.getProtocolName());

				try {
					// Multicast and proxy both produce an SLPConfigurationData; a selection other
					// than these and "ValueDC" adds no property.
					if (getSmisRadioSelection().equals("ValueMB") || getSmisRadioSelection().equals("ValueProxy")) {
						SLPConfigurationData config = new SLPConfigurationData();
						if (getSmisRadioSelection().equals("ValueMB")) {
							if (logger.isLoggable(Level.FINER))
								logger.logp(Level.FINER, CLASSNAME, methodName,"set Multicast Panel information");
							config.setUseBroadcast(getEnableGeneralBroadcast());
							config.setUseMulticast(getEnableMulticast());
							Long time = null;
							try {
								// Non-numeric, empty or null text throws NumberFormatException and
								// falls back to 5; for example "abc" gives 5 while "30" gives 30.
								time = new Long(getTimeToLive());
							} catch (NumberFormatException nfx) {
								logger.logp(Level.WARNING, CLASSNAME, "processSMISScreen()", nfx.getMessage());
								time = new Long("5");
							}
							config.setMaxWait(time);
						} else { // Proxy Panel - must pick up the information from that panel
							if (logger.isLoggable(Level.FINER))
								logger.logp(Level.FINER, CLASSNAME, methodName,"set Proxy Panel information");
							// Entries that do not resolve are left out, and when none resolve no
							// hosts are set at all.
							InetAddress inetData[] = this.getProxyItemsAsInetAddressArray();
							if (inetData!=null) {
								config.setDirectoryAgentHosts(inetData);									
							}
							// Get Scopes
							ArrayList scopeData = this.getProxyScopeItemsAsStringList();
							if (scopeData!=null) {
								config.setScopes(scopeData);
							}
						}
						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,
									"discoveryProtocol.getServiceAttributes()");
						// The service attributes and type come from the new protocol object, not
						// from the stored entry.
						PropertyHintList servAttrib = discoveryProtocol
								.getServiceAttributes();
						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,
								"servAttrib " + servAttrib);

						String[] servTypesArray = new String[1];
						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,
								"set servTypesArray[0]");
						servTypesArray[0] = discoveryProtocol.getServiceType();
						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,"servTypesArray[0]: " + servTypesArray[0]);
						config.setServiceTypes(servTypesArray);

						PropertyHintList[] phlArray = new PropertyHintList[1];
						phlArray[0] = servAttrib;

						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,"phlArray[0]: " + phlArray[0]);
						config.setServiceAttributes(phlArray);
						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,"get xmlData");
						// Serialized text that initializeEditSettings parses back with
						// parseProfileData when the page is edited again.
						String xmlData = SLPConfigurationData.serializeProfileData(config);
						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,"xmlData: " + xmlData);

						propsList.add(new Property("SLPConfiguration", xmlData, 1));
						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,"set SLP proxy information complete");
					} else if (getSmisRadioSelection().equals("ValueDC")) {
						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,"set Direct Connection Panel information");
						// Hardware Type
						String directSelectedHardwareType = this.getDirectHardwareTypePropertyValue();
						if (logger.isLoggable(Level.FINEST))
							logger.logp(Level.FINEST, CLASSNAME, methodName,"directSelectedHardwareType " + directSelectedHardwareType);
						propsList.add(new Property("PCLHardwareType",
								(String) directSelectedHardwareType,
								1));

						// Protocol
						String directSelectedProtocol = this.getDirectSelectedProtocol();
						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,"directSelectedProtocol " + directSelectedProtocol);
						// A null protocol is stored as "https".
						if (directSelectedProtocol == null) directSelectedProtocol = "https";
						propsList.add(new Property("PCLProtocol",
								(String) directSelectedProtocol,
								1));

						// IP Address
						String directIPAddress =  this.getDirectIPAddress();
						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,"directIPAddress " + directIPAddress);
						// A null address is stored as an empty string, and that same text goes
						// into IPv4Address.
						if (directIPAddress == null) directIPAddress = "";
						propsList.add(new Property("PCLIPAddress",
								directIPAddress, 1));

						// IPv4Address property
						String inetAddresses[] = new String[1];
						inetAddresses[0] = directIPAddress;
						propsList.add(new Property("IPv4Address", 
										inetAddresses, 20 ));
						
						// Port
						String directPort =  this.getDirectPort();
						if (logger.isLoggable(Level.FINER))
							logger.logp(Level.FINER, CLASSNAME, methodName,"directPort " + directPort);
						// A null port is stored as "5988", the http default, while the field
						// starts at the https default "5989".
						if (directPort == null) directPort = "5988";
						propsList.add(new Property("PCLPort",
								(String) directPort, 1));
					}  // END-IF
					if (logger.isLoggable(Level.FINER))
						logger.logp(Level.FINER, CLASSNAME, methodName,"propsList " + propsList);
				} catch (ResourceCollectionException e) {
					logger.logp(Level.SEVERE, CLASSNAME, "processSMISScreen()", e.getMessage());
				}
				Property propsArray[] = new Property[propsList.size()];
				for (int j = 0; j < propsList.size(); j++) {
					propsArray[j] = (Property) propsList.get(j);
				}

				// The single component type equals the one profile type in PROFILE_TYPES.
				String componentTypes[] = new String[1];
				componentTypes[0] = "OperatingSystem";
				discoveryProtocol.setProperties(propsArray);
				DiscoveryProtocol protocols[] = new DiscoveryProtocol[1];
				protocols[0] = discoveryProtocol;
				dmAttribute = new BasicDiscoveryModuleAttributes(
						discoveryModuleName, PROFILE_TYPES, componentTypes,
						protocols);
			}
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "processSMISScreen", dmAttribute);
		return dmAttribute;

	}
	/**
	 * Returns the first stored entry whose module identifier contains the SMIS SLP module class
	 * name. When dmaArray is null or holds no such entry, it returns a new entry for that module
	 * with one new SmisSlpDiscoveryProtocol selected. A stored entry is returned as is.
	 */
	private BasicDiscoveryModuleAttributes querySMISDMAAttr() {
		final String methodName = "querySMISDMAAttr";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "querySMISDMAAttr");

		BasicDiscoveryModuleAttributes smisDMAAttr = null;
		// Retrieve passed in module attribute - should only be one
		if (dmaArray != null) {
			for (int i = 0; i < dmaArray.length; i++) {
				String moduleID = dmaArray[i].getModuleIdentifier();
				if (logger.isLoggable(Level.FINER))
					logger.logp(Level.FINER, CLASSNAME, methodName,"moduleID " + moduleID);
				if (moduleID.contains("com.ibm.director.services.discovery.smis.SmisSlpDiscoveryModule")) {
					smisDMAAttr = dmaArray[i];
					break;
				}
			}
		}

		if (smisDMAAttr == null) {
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, CLASSNAME, methodName,
					"dmaArray has not been assigned a value - create new");
			smisDMAAttr = new BasicDiscoveryModuleAttributes(
					"com.ibm.director.services.discovery.smis.SmisSlpDiscoveryModule");
			DiscoveryProtocol[] tmpprotocols = new DiscoveryProtocol[1];
			tmpprotocols[0] = new SmisSlpDiscoveryProtocol();
			smisDMAAttr.setSelectedProtocols(tmpprotocols);
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "querySMISDMAAttr", smisDMAAttr);
		return smisDMAAttr;
	}
	
	/** Support methods................... */

	/**
	 * Checks whether the IP address or host name can be resolved.
	 * 
	 */
	public boolean getValidIPAddress(String ipAddress) {
		final String methodName = "isValidIPAddress";
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, CLASSNAME, methodName,"enter " + ipAddress);
		
		boolean brc = true;
		try {
			InetAddress.getByName(ipAddress);
		} catch (UnknownHostException e) {
			if (logger.isLoggable(Level.FINER))
				logger.logp(Level.FINER, CLASSNAME, methodName,"Convert to InetAddress failed - unknown host exception for: " + ipAddress);
			brc = false;
		}
		if (logger.isLoggable(Level.FINER))
			logger.logp(Level.FINER, CLASSNAME, methodName,"exit returning " + brc);
		return brc;
	}

	/**
	 * Check for a valid port number.
	 * 
	 */
	public boolean getValidPort(String port) {
		final String methodName = "getValidPort";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "getValidPort", port);
		boolean brc = true;
		// The pattern accepts digits with no leading zero and nothing else. "5989" passes, while
		// "0", "05989", "+80", " 80" and "80 " fail. Values above 65535, such as "70000", also
		// fail. port must be non-null, because Pattern.matcher throws on null; validate checks
		// for empty or null before calling.
		Pattern pattern = Pattern.compile("[1-9]\\d*");
		Matcher matcher = pattern.matcher(port);
		// The length test runs before parseInt so overly long digit strings never reach it:
		// "99999999999" matches the pattern but has 11 characters and fails there, where parseInt
		// would throw. "65535" passes and "65536" fails the range test.
		if (matcher.matches() && port.length() <= 5 && Integer.parseInt(port) <= 65535) {
			brc = true;
		} else {
			brc = false;
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "getValidPort", Boolean.valueOf(brc));
		return brc;
	}
	
	/** utility methods to support development and debug 
	 */
	public static String getPageStatusAsString(PageStatus ps) {
		String str = "VALID";
		if (ps==PageStatus.WARNING) { str = "WARNING"; }
		else if (ps==PageStatus.WARNING_PROHIBIT_PAGE_CHANGE) { str = "WARNING_PROHIBIT_PAGE_CHANGE"; }
		else if (ps==PageStatus.ERROR_ALLOW_COMPLETION) { str = "ERROR_ALLOW_COMPLETION"; }
		else if (ps==PageStatus.ERROR_ALLOW_PAGE_CHANGE) { str = "ERROR_ALLOW_PAGE_CHANGE"; }
		else if (ps==PageStatus.ERROR) { str = "ERROR"; } 
		return str;
			
	}
	/**
	 * clear the display messages
	 * 
	 */
	public static void clearDisplayMessages() {
		final String methodName = "clearDisplayMessages";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "clearDisplayMessages");
	    FacesContext fc = FacesContext.getCurrentInstance();
	    ErrorMessageHelper.removeAllMessages( (PortletRequest)fc.getExternalContext().getRequest());
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "clearDisplayMessages");
	}

	/**
	 * Displays the error message text for the wizard fields
	 * 
	 * @param text
	 */
	public static void displayMessage(String text) {
		final String methodName = "displayMessage";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, "displayMessage");
		if (logger.isLoggable(Level.FINER)) logger.logp(Level.FINER, CLASSNAME, methodName,"text: |" + text + "|");
	    FacesContext fc = FacesContext.getCurrentInstance();
	    ErrorMessageHelper.displayMessage( (PortletRequest)fc.getExternalContext().getRequest(),text);
		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, "displayMessage");
	}

	/**
	 * Utility to log the stack trace
	 * 
	 * @param starray
	 *            array of stack trace elements from an exception
	 * @return string representation of the stack trace
	 */
	public static String dumpStackTrace(StackTraceElement starray[]) {
		final String methodName = "dumpStackTrace";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "dumpStackTrace");
		StringBuffer sb = new StringBuffer("");
		if (starray != null && starray.length > 0) {
			for (int i = 0; i < starray.length; i++) {
				sb.append("\n     " + starray[i]);
			}
			sb.append("\n");
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "dumpStackTrace", sb);
		return sb.toString();
	}

	/**
	 * get InetAddress from name
	 * 
	 */
	private InetAddress getInetAddr(String name) {
		final String methodName = "getInetAddr";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "getInetAddr");

		InetAddress addr = null;
		// Convert string to address
		try {
			addr = InetAddress.getByName(name);
		} catch (UnknownHostException uhx) {
			addr = null;
			logger.logp(Level.WARNING, CLASSNAME, methodName,uhx.getMessage());
		}
		
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "getInetAddr", addr);
		return addr;
	}

	/**
	 * check if items exist in the list
	 * @param list the list to search for the item
	 * @param address the item to locate
	 * 
	 */
	private boolean containsListItem(ArrayList list, String address) {
		final String methodName = "containsListItem";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "containsListItem");
		
		boolean brc = false;
		SelectItem item = null;
		
		if (list!=null) {
			for (int i=0; i<list.size(); i++ ) {
				item = (SelectItem)list.get(i);
				if (address.equals((String)item.getValue())) {
					brc = true;
				}
			}
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "containsListItem", Boolean.valueOf(brc));
		return brc;
	}
	
	/**
	 * Get the instance to the backing bean.  This instance method defers initialization
	 * of the backing bean for as long as possible. 
	 */
	public static DynamicPage getInstance() {
		final String methodName = "getInstance";
		try {
			FacesContext fc = FacesContext.getCurrentInstance();
			return (DynamicPage)fc.getApplication().createValueBinding("#{advdisckey." + DYNAMICPAGE_ALAIS_NAME + ".advdiscinstancekey}").getValue(fc);
			
		} catch (PropertyNotFoundException ex) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "PropertyNotFoundException: " + ex.getMessage());
			logger.logp(Level.SEVERE, CLASSNAME,methodName, dumpStackTrace(ex.getStackTrace()));
		} catch (ReferenceSyntaxException ex) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "ReferenceSyntaxException: " + ex.getMessage());
			logger.logp(Level.SEVERE, CLASSNAME, methodName, dumpStackTrace(ex.getStackTrace()));
		} catch (EvaluationException ex) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "EvaluationException: " + ex.getMessage());
			logger.logp(Level.SEVERE, CLASSNAME,methodName, dumpStackTrace(ex.getStackTrace()));
		}
		return null;
	}
	
	/**
	 * Gets the SMIS radio setting.  This will toggle the UI.   
	 * 
	 */
	public String getSmisRadioSelection() {
		final String methodName = "getSmisRadioSelection";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + smisRadioSelection);
		return smisRadioSelection;
	}

	/**
	 * Stores the value as given, without trimming or touching styles; only initializePanelSetting
	 * keeps the styles in step with the selection.
	 */
	public void setSmisRadioSelection(String smisRadioSelection) {
		final String methodName = "setSmisRadioSelection";
		this.smisRadioSelection = smisRadioSelection;
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"smisRadioSelection set to: " + this.smisRadioSelection);
	}

	/**
	 * Style settings for Multicast panel
	 * 
	 */
	public String getMulticastStyle() {
		final String methodName = "getMulticastStyle";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + multicastStyle);
		return multicastStyle;
	}
	public void setMulticastStyle(String multicastStyle) {
		final String methodName = "setMulticastStyle";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"multicastStyle: " + multicastStyle);
		this.multicastStyle = multicastStyle;
	}
	
	/**
	 * EUA style settings
	 * 
	 */
	public String getEuaMBcastStyle() {
		final String methodName = "getEuaMBcastStyle";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + euaMBcastStyle);
		return euaMBcastStyle;
	}
	public void setEuaMBcastStyle(String euaMBcastStyle) {
		final String methodName = "setEuaMBcastStyle";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"euaMBcastStyle: " + euaMBcastStyle);
		this.euaMBcastStyle = euaMBcastStyle;
	}
	/**
	 * Get/set Multicast Panel.
	 */
	public boolean getEnableMulticast() {
		return enableMulticast;
	}
	public void setEnableMulticast(boolean enableMulticast) {
		this.enableMulticast = enableMulticast;
	}
	public boolean getEnableGeneralBroadcast() {
		return enableGeneralBroadcast;
	}
	public void setEnableGeneralBroadcast(boolean enableGeneralBroadcast) {
		this.enableGeneralBroadcast = enableGeneralBroadcast;
	}
	/**
	 * Time to live for multicast
	 * 
	 */
	public String getTimeToLive() {
		return timeToLive;
	}

	public void setTimeToLive(String timeToLive) {
		this.timeToLive = timeToLive;
	}
	/**
	 * Style settings for Proxy
	 * 
	 */
	public String getProxyStyle() {
		final String methodName = "getProxyStyle";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + proxyStyle);
		return proxyStyle;
	}
	public void setProxyStyle(String proxyStyle) {
		final String methodName = "setProxyStyle";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"proxyStyle: " + proxyStyle);
		this.proxyStyle = proxyStyle;
	}

	/**
	 * EUA style settings
	 * 
	 */
	public String getEuaProxyStyle() {
		final String methodName = "getEuaProxyStyle";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + euaProxyStyle);
		return euaProxyStyle;
	}
	public void setEuaProxyStyle(String euaProxyStyle) {
		final String methodName = "setEuaProxyStyle";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"euaProxyStyle: " + euaProxyStyle);
		this.euaProxyStyle = euaProxyStyle;
	}


	/**
	 * IP list for Proxy
	 * 
	 */
	public String getProxyIPMode() {
		final String methodName = "getProxyIPMode";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + proxyIPMode);
		return proxyIPMode;
	}

	/**
	 * Acts on the command as soon as it is set: "Add" appends newProxyIPAddress when it is not
	 * blank, and "Delete" removes the selected entries. It uses whatever newProxyIPAddress and
	 * selectedProxyIPItems hold at that moment, and the value must not be null.
	 */
	public void setProxyIPMode(String proxyIPMode) {
		final String methodName = "setProxyIPMode";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		this.proxyIPMode = proxyIPMode;
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"proxyIPMode: " + proxyIPMode);
		//Add item or delete item?
		if (proxyIPMode.equalsIgnoreCase("Add")) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,"newProxyIPAddress: " + newProxyIPAddress);
			if (newProxyIPAddress!=null && newProxyIPAddress.trim().length()>0) {
				addProxyIPItem();
			}
		} else if (proxyIPMode.equalsIgnoreCase("Delete")) {
			deleteSelected();
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"exit");
	}
	/**
	 * The selected items in any of the list components.
	 * 
	 */
	public void setSelectedProxyIPItems(String[] selectedProxyIPItems) {
		final String methodName = "setSelectedProxyIPItems";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		if (selectedProxyIPItems!=null && logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,
					"selectedProxyIPItems.length: " + selectedProxyIPItems.length);
		this.selectedProxyIPItems = selectedProxyIPItems;
	}
	
	public String[] getSelectedProxyIPItems() {
		final String methodName = "getSelectedProxyIPItems";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		if (selectedProxyIPItems!=null && logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning " + selectedProxyIPItems.length);
		return selectedProxyIPItems;
	}

	/**
	 * Replaces the list with the given one, kept by reference, and sets proxyDisableAddIP to FALSE
	 * only for a non-empty list.
	 */
	public void setProxyIPItems(ArrayList proxyIPItems) {
		final String methodName = "enter";
		proxyDisableAddIP = Boolean.TRUE;
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"setting proxyIPItems");
		if (proxyIPItems!=null && proxyIPItems.size()>0) {
			proxyDisableAddIP = Boolean.FALSE;			
		}
		this.proxyIPItems = proxyIPItems;
	}

	/**
	 * While proxyIPMode is "Delete", each call first runs deleteSelected. That method resets the
	 * mode when something is selected, so only the first call after a delete command removes
	 * entries.
	 */
	public ArrayList getProxyIPItems() {
		final String methodName = "getProxyIPItems";
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
			logger.logp(Level.FINEST, CLASSNAME, methodName,"proxyIPItems.size() " + proxyIPItems.size() + " proxyIPMode " + proxyIPMode);
		}
		if (proxyIPMode.equalsIgnoreCase("Delete")) {
			deleteSelected();
		}
		return proxyIPItems;
	}

	public String getNewProxyIPAddress() {
		final String methodName = "getNewProxyIPAddress";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning " + newProxyIPAddress);
		return newProxyIPAddress;
	}

	public void setNewProxyIPAddress(String newProxyIPAddress) {
		this.newProxyIPAddress = newProxyIPAddress;
	}


	/**
	 * Adds the trimmed text as a new entry unless an entry with that exact value exists, then
	 * clears the input. A duplicate leaves both list and input unchanged; adding " host1 " when
	 * "host1" is listed changes nothing.
	 */
	public void addProxyIPItem() {
		final String methodName = "addProxyIPItem";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "addProxyIPItem");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"newProxyIPAddress: " + newProxyIPAddress);
		//add to list
		if (newProxyIPAddress!=null && newProxyIPAddress.trim().length()>0) {
			SelectItem item = new SelectItem(getNewProxyIPAddress().trim(),
					newProxyIPAddress.trim());
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, methodName,"created selectItem");
				logger.logp(Level.FINEST, CLASSNAME, methodName,"proxyIPItems.indexOf( item ) " + proxyIPItems.indexOf(item));
			}
			if (!containsListItem(proxyIPItems, newProxyIPAddress.trim())) {
				proxyIPItems.add(item);
				proxyDisableAddIP = Boolean.FALSE;
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, methodName,"added IP item" + item.getValue());
					logger.logp(Level.FINEST, CLASSNAME, methodName,"proxyIPItems.size() is now " + proxyIPItems.size());
				}
				newProxyIPAddress = "";
			}
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"exit");
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "addProxyIPItem");
	}


	/**
	 * Removes one entry for each selected value. The mode is reset first because removeProxyIPItem
	 * reads the list through getProxyIPItems, and with the mode still "Delete" that getter would
	 * call back into this method. With an empty selection the mode stays as it was and nothing is
	 * removed.
	 */
	public synchronized void deleteSelected() {
		final String methodName = "deleteSelected";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "deleteSelected");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");

		if (selectedProxyIPItems != null) {
			int length = selectedProxyIPItems.length;
			if (length>0) {
				setProxyIPMode(""); // clear mode... and start over
			}
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"selectedProxyIPItems.length " + selectedProxyIPItems.length);
			for (int i = 0 ; i< length; i++) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, methodName,"removing " + selectedProxyIPItems[i]);
				removeProxyIPItem( selectedProxyIPItems[i] );
			}
		}		
		
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "deleteSelected");

	}

	/**
	 * Scans from the end and removes only the last entry whose value equals value, so one call
	 * removes at most one entry. The flag is then recomputed from the remaining list size.
	 */
	private void removeProxyIPItem(String value) {
		final String methodName = "removeProxyIPItem";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "removeProxyIPItem");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter value: " + value);
		
		// Need to use for loop for removal of items
		ArrayList proxyIPItems = getProxyIPItems();		
		int size = proxyIPItems.size();
		// Work from back to front
		for (int i=(size-1); i>=0; i--) {
			SelectItem item = (SelectItem)proxyIPItems.get(i);
						
			if (value.equals( item.getValue() )) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, methodName,"removing: " + value);
				proxyIPItems.remove(i);
				break;
			}
		}
		proxyDisableAddIP = Boolean.TRUE;
		if (proxyIPItems.size()>0) {
			proxyDisableAddIP = Boolean.FALSE;						
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"exit");
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "removeProxyIPItem");

	}
    
	/**
	 * Used for displaying in the JSF
	 * 
	 */
	public void setProxyIPItemsFromStringArray(String[] proxyIPItemsArray) {
		final String methodName = "setProxyIPItems(String[])";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "setProxyIPItems(String[])");
		ArrayList proxyIPItems = new ArrayList();
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");

		SelectItem newItem = null;
		if (proxyIPItemsArray != null) {
			for (int i = 0; i < proxyIPItemsArray.length; i++) {
				newItem = new SelectItem(proxyIPItemsArray[i],
						proxyIPItemsArray[i]);
				proxyIPItems.add(newItem);
			}
			setProxyIPItems(proxyIPItems);
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "setProxyIPItems(String[])");
	}
	
	/**
	 * Replaces the list with one entry per address, using getHostName for both value and label;
	 * getHostName can perform a reverse lookup when an address carries no name. A null or empty
	 * array leaves the list as it was.
	 */
	public void setProxyIPItemsFromInetAddressArray(InetAddress ia[]) {
		final String methodName = "setProxyIPItemsFromInetAddressArray";
		ArrayList proxyIPItems = new ArrayList();
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");

		if (ia!=null && ia.length>0) {
			for (int k=0; k<ia.length; k++) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, methodName,"adding IP or hostName: " + ia[k].getHostName());
				SelectItem item = new SelectItem(ia[k].getHostName(), ia[k].getHostName());
				proxyIPItems.add(item);
			}
			setProxyIPItems(proxyIPItems);
			proxyDisableAddIP = Boolean.FALSE;
		} else {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,"There are no InetAddresses in array to set: ia " + ia);						
		}
		
	}
	
	/**
	 * Resolves every entry, drops those that fail and returns the rest in list order, or null when
	 * none resolve. Three entries of which the second is unknown give a two-element array. Reading
	 * the list through getProxyIPItems also runs a pending delete.
	 */
	public InetAddress[] getProxyItemsAsInetAddressArray() {
		final String methodName = "getProxyItemsAsInetStringArray";

		ArrayList listINetAddresses = new ArrayList();
		SelectItem selItem = null;
		InetAddress inetData[] = null;

		ArrayList proxyIPItems = getProxyIPItems();
		for (int i=0; i<proxyIPItems.size(); i++) {
			selItem = (SelectItem)proxyIPItems.get(i);
			String data = (String)selItem.getValue();
			
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,"Converting to InetAddress: " + data);
			InetAddress address = getInetAddr(data);
			if (address!=null) {
				listINetAddresses.add(address);
			} else {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, methodName,"Convert to InetAddress failed - unknown host exception for: " + data);						
			}
		}
		
		
		if (listINetAddresses.size()>0) {
			inetData = new InetAddress[listINetAddresses.size()];
			// Convert the array list to the array
			Iterator iterate = listINetAddresses.iterator(); 
			int inetCount = 0;
			while (iterate.hasNext()) {
				InetAddress element = (InetAddress) iterate.next();
				inetData[inetCount] = element;
				inetCount++;
			}
		}
		
		
		return inetData;
	}
	
	/**
	 * TRUE only when the selected hardware type is exactly "RSSM"; the field must not be null.
	 */
	public Boolean getSmisDCProtocolsComboBoxDisabled() {
		if (directSelectedHardwareType.equals( "RSSM" )) {
			return Boolean.TRUE;
		} else {
			return Boolean.FALSE;
		}
	}

	/**
	 * Disable the button for adding IPs
	 * 
	 */
	public Boolean getProxyDisableAddIP() {
		final String methodName = "getDisableAddIP";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + proxyDisableAddIP);
		return proxyDisableAddIP;
	}
	public void setProxyDisableAddIP(Boolean proxyDisableAddIP) {
		final String methodName = "setDisableAddIP";
		this.proxyDisableAddIP = proxyDisableAddIP;
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"proxyDisableAddIP  set to: " + this.proxyDisableAddIP);
	}
	/**
	 * Disable the button for adding scope
	 * 
	 */
	public Boolean getProxyDisableAddScope() {
		final String methodName = "getDisableAddScope";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + proxyDisableAddScope);
		return proxyDisableAddScope;
	}
	public void setProxyDisableAddScope(Boolean proxyDisableAddScope) {
		final String methodName = "setDisableAddScope";
		this.proxyDisableAddScope = proxyDisableAddScope;
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"proxyDisableAddScope  set to: " + this.proxyDisableAddScope);
	}
	
	public String getNewProxyScope() {
		final String methodName = "getNewProxyScope";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + newProxyScope);
		return newProxyScope;
	}

	public void setNewProxyScope(String newProxyScope) {
		final String methodName = "setNewProxyScope";
		this.newProxyScope = newProxyScope;
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"newProxyScope set to: " + this.newProxyScope);
	}

	/**
	 * Removes one scope entry per selected value, resetting proxyScopeMode first when anything is
	 * selected so later getProxyScopeItems calls do not delete again.
	 */
	public void deleteSelectedScope() {
		final String methodName = "deleteSelectedScope";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "deleteSelectedScope");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");

		if (selectedProxyScopeItems != null) {
			int length = selectedProxyScopeItems.length;
			if (length>0) {
				setProxyScopeMode(""); // clear mode... and start over
			}
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, methodName,
						"selectedProxyScopeItems.length: " + selectedProxyScopeItems.length);
			for (int i = 0 ; i< length; i++) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, methodName,"removing: " + selectedProxyScopeItems[i]);
				removeProxyScopeItem( selectedProxyScopeItems[i] );
			}
		}		
		
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "deleteSelectedScope");

	}
	/**
	 * Removes at most one entry, the last whose value equals value. The flag is set to TRUE when
	 * the list becomes empty and is otherwise left as it was.
	 */
	private void removeProxyScopeItem(String value) {
		final String methodName = "removeProxyScopeItem";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "removeProxyScopeItem");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		
		// Need to use for loop for removal of items
		int size = proxyScopeItems.size();
		// Work from back to front
		for (int i=(size-1); i>=0; i--) {
			SelectItem item = (SelectItem)proxyScopeItems.get(i);
			if (value.equals(item.getValue())) {
				proxyScopeItems.remove(i);
				break;
			}
		}
		if (proxyScopeItems.size()==0) {
			proxyDisableAddScope = Boolean.TRUE;
		}
		
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "removeProxyScopeItem");

	}
	
	/**
	 * Replaces the list by reference. The flag ends FALSE for a null or non-empty list and TRUE
	 * only for an empty one.
	 */
	public void setProxyScopeItems(ArrayList items) {
		final String methodName = "setProxyScopeItems";
		proxyDisableAddScope = Boolean.TRUE;
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		
		if (items==null || items.size()>0) {
			proxyDisableAddScope = Boolean.FALSE;
		}
		proxyScopeItems = items;
	}
	/**
	 * While proxyScopeMode is "DeleteScope", each call first runs deleteSelectedScope, which
	 * resets the mode when something is selected.
	 */
	public ArrayList getProxyScopeItems() {
		final String methodName = "getProxyScopeItems";
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
			logger.logp(Level.FINEST, CLASSNAME, methodName,"proxyScopeItems.size() " + proxyScopeItems.size());
		}
		if (proxyScopeMode.equalsIgnoreCase("DeleteScope")) {
			deleteSelectedScope();
		}
		return proxyScopeItems;
	}	

	/**
	 * Builds one SelectItem per non-null scope, in order, and always replaces the list, so a null
	 * or empty input leaves an empty list with the flag TRUE.
	 */
	public void setProxyScopeItemsFromStringList(List<String> stringList) {
		final String methodName = "getProxyScopeItemsFromStringList";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		ArrayList scopeItems = new ArrayList();		
		if (stringList!=null && stringList.size()>0) {
			for (int i=0; i<stringList.size(); i++) {
				String scope = (String)stringList.get(i);
				if (scope!=null) {
					SelectItem item = new SelectItem(scope, scope);
					scopeItems.add(item);	
				}
			}
		}
		setProxyScopeItems(scopeItems); // The set will work of off the size of the array
	}
	
	/**
	 * Returns the scope values in list order as a new list, or null when there are none;
	 * processSMISScreen sets scopes only for a non-null result. It reads the field directly, so no
	 * pending delete runs.
	 */
	public ArrayList getProxyScopeItemsAsStringList() {
		final String methodName = "getProxyScopeItemsAsStringList";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");

		ArrayList proxyScopeList = null;
		
		if (proxyScopeItems!=null && proxyScopeItems.size()>0) {
			proxyScopeList = new ArrayList();
			for (int i=0; i<proxyScopeItems.size(); i++) {
				proxyScopeList.add( new String((String)((SelectItem)proxyScopeItems.get(i)).getValue()) );
			}
		}
		
		return proxyScopeList;
	}
	
	public void setSelectedProxyScopeItems(String[] selectedProxyScopeItems) {
		final String methodName = "setSelectedProxyScopeItems";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		if (selectedProxyScopeItems!=null && logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,
					"selectedProxyScopeItems.length: " + selectedProxyScopeItems.length);
		this.selectedProxyScopeItems = selectedProxyScopeItems;
	}
	public String[] getSelectedProxyScopeItems() {
		final String methodName = "getSelectedProxyScopeItems";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		if (selectedProxyScopeItems!=null && logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"selectedProxyScopeItems.length: " + selectedProxyScopeItems.length);
		return selectedProxyScopeItems;
	}
	
	/**
	 * Adds the trimmed scope unless the same value is already listed. Unlike addProxyIPItem the
	 * input text is kept after the add, and blank text is only filtered by setProxyScopeMode; a
	 * direct call with empty text adds an empty entry once.
	 */
	public void addProxyScopeItem() {
		final String methodName = "addProxyScopeItem";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "addProxyScopeItem");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		
		//add to list
		if (newProxyScope!=null) {
			SelectItem item = new SelectItem(newProxyScope.trim(),
					newProxyScope.trim());
			
			// Duplicate scopes are rejected the same way as IP entries: trimmed, exact and
			// case-sensitive. Adding a scope sets proxyDisableAddScope to FALSE.
			if (!containsListItem(proxyScopeItems, newProxyScope.trim())) {
				if (logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, methodName,"add item: " + item.getValue());
				proxyScopeItems.add(item);
				proxyDisableAddScope = Boolean.FALSE;
			}
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "addProxyScopeItem");

	}

	public String getProxyScopeMode() {
		final String methodName = "getProxyScopeMode";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning " + proxyScopeMode);
		return proxyScopeMode;
	}

	/**
	 * Acts on the command as soon as it is set, using the current newProxyScope and
	 * selectedProxyScopeItems; the value, and for "AddScope" also newProxyScope, must not be null.
	 */
	public void setProxyScopeMode(String proxyScopeMode) {
		final String methodName = "setProxyScopeMode";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		this.proxyScopeMode = proxyScopeMode;
		
		// Add item or delete item?
		if (proxyScopeMode.equalsIgnoreCase("AddScope")) {
			// The length test is on the trimmed text, the same as the stored item.
			if (getNewProxyScope().trim().length() > 0) {
				addProxyScopeItem();
			}
		} else if (proxyScopeMode.equalsIgnoreCase("DeleteScope")) {
			deleteSelectedScope();
		}
	}
	
	/**
	 * Builds the five hardware choices with labels from the bundle; their values are exactly the
	 * ones getDirectHardwareTypePropertyValue maps. The array is also stored in the static field.
	 */
	private SelectItem[] initDirectHardwareTypes() {
		final String methodName = "initDirectHardwareTypes";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "initDirectHardwareTypes");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		directHardwareTypes = new SelectItem[5];
			directHardwareTypes[0] = new SelectItem(
					"DS4K", getString("smisDS3KDS4KDisplayName"));
			directHardwareTypes[1] = new SelectItem(
					"DS6K", getString("smisDS6KDisplayName"));
			directHardwareTypes[2] = new SelectItem(
					"Brocade", getString("smisBrocadeDisplayName"));
			directHardwareTypes[3] = new SelectItem(
					"RSSM", getString("smisRSSMDisplayName"));
			directHardwareTypes[4] = new SelectItem(
					"NSeries", getString("smisNSeriesDisplayName"));
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "initDirectHardwareTypes", directHardwareTypes);

		return directHardwareTypes; 
	}

	/**
	 * Two choices with https first; value and label are the same text.
	 */
	private SelectItem[] initDirectProtocols() {
		final String methodName = "initDirectProtocols";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "initDirectProtocols");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		directProtocols = new SelectItem[2];
		// HTTPS by default
		directProtocols[0] = new SelectItem("https",
				"https");
		directProtocols[1] = new SelectItem("http",
				"http");

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "initDirectProtocols", directProtocols);
		return directProtocols; 
	}
	public String getHttpProtocolValue() {
		return "http";
	}
	public String getDirectStyle() {
		final String methodName = "getDirectStyle";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + directStyle);
		return directStyle;
	}
	public void setDirectStyle(String directStyle) {
		final String methodName = "setDirectStyle";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"directStyle: " + directStyle);
		this.directStyle = directStyle;
	}
	
	/**
	 * Builds the shared array on first use; later calls from any instance return that same array.
	 */
	public SelectItem[] getDirectHardwareTypes() {
		if (directHardwareTypes == null) directHardwareTypes = initDirectHardwareTypes();
		return directHardwareTypes;
	}

	public SelectItem[] getDirectProtocols() {
		if (directProtocols == null) directProtocols = initDirectProtocols();
		return directProtocols;
	}

	public String getDirectSelectedHardwareType() {
		final String methodName = "getDirectSelectedHardwareType";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + directSelectedHardwareType);
		return directSelectedHardwareType;
	}
	public void setDirectSelectedHardwareType(String directSelectedHardwareType) {
		final String methodName = "setDirectSelectedHardwareType";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter set to " + directSelectedHardwareType);
		this.directSelectedHardwareType = directSelectedHardwareType;
	}

	/**
	 * Maps the page's hardware type to the stored property value, for example "DS4K" to "DS3K4K";
	 * an unlisted value gives null. initializeEditSettings holds the reverse mapping, so the two
	 * must change together.
	 */
	public String getDirectHardwareTypePropertyValue() {
		final String methodName = "getDirectHardwareTypePropertyValue";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		String propValue = null;
		if (directSelectedHardwareType.equals("DS4K")) {
			propValue = "DS3K4K";
		} else if (directSelectedHardwareType.equals("DS6K")) {
			propValue = "DS6K";
		} else if (directSelectedHardwareType.equals("RSSM")) {
			propValue = "iDEB";
		} else if (directSelectedHardwareType.equals("Brocade")) {
			propValue = "BrocadeSwitch";
		} else if (directSelectedHardwareType.equals("NSeries")) {
			propValue = "NSeries";
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"exit - returning propValue: " + propValue);
		return propValue;
	}
	public String getDirectSelectedProtocol() {
		final String methodName = "getDirectSelectedProtocols";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning " + directSelectedProtocol);
		return directSelectedProtocol;
	}
	public void setDirectSelectedProtocol(String directSelectedProtocol) {
		final String methodName = "setDirectSelectedProtocol";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter " + directSelectedProtocol);
		this.directSelectedProtocol = directSelectedProtocol;
	}

	
	/**
	 * Label built once as "*" plus the bundle text and then reused, so a later locale change does
	 * not affect it.
	 */
	public String getDirectIPAddressText() {
		final String methodName = "getDirectIPAddressText";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		if (directIPAddressText==null) {
			directIPAddressText = "*" + getString("smisDirectIPAddressText");
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning " + directIPAddressText);
		return directIPAddressText;
	}
	public String getDirectIPAddress() {
		final String methodName = "getDirectIPAddress";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning " + directIPAddress);
		return directIPAddress;
	}
	public void setDirectIPAddress(String directIPAddress) {
		final String methodName = "setDirectIPAddress";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter " + directIPAddress);
		this.directIPAddress = directIPAddress;
	}
	public String getDirectPortText() {
		final String methodName = "getDirectPortText";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		if (directPortText==null) {
			directPortText = "*" + getString("smisDirectPortText");
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning " + directPortText);
		return directPortText;
	}
	public String getDirectPort() {
		final String methodName = "getDirectPort";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning " + directPort);
		return directPort;
	}
	public void setDirectPort(String directPort) {
		final String methodName = "setDirectPort";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter set to " + directPort);
		this.directPort = directPort;
	}
	
	public String getDirectHttpPortDefault() {
		final String methodName = "getDirectHttpPortDefault";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning " + directHttpPortDefault);
		return directHttpPortDefault;
	}
	public void setDirectHttpPortDefault(String directHttpPortDefault) {
		final String methodName = "getDirectHttpPortDefault";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter set to " + directHttpPortDefault);
		this.directHttpPortDefault = directHttpPortDefault;
	}	
	public String getDirectHttpsPortDefault() {
		final String methodName = "getDirectHttpsPortDefault";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning " + directHttpsPortDefault);
		return directHttpsPortDefault;
	}
	public void setDirectHttpsPortDefault(String directHttpsPortDefault) {
		final String methodName = "getDirectHttpsPortDefault";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter set to " + directHttpsPortDefault);
		this.directHttpsPortDefault = directHttpsPortDefault;
	}	
	
	/** Component Client ID's
	 */
	
	public static UIComponent findComponent(UIComponent base, String id) {
	    // Is this the component we are looking for?
	    if (id.equals(base.getId())) return base;

	    // Search through our facets and children
	    UIComponent kid = null;
	    UIComponent result = null;
	    
	    // Depth first over facets and children: each child is compared, then searched before its
	    // next sibling, so the first match in that order is returned, or null when none matches.
	    // Matching uses the local component id, not the client id.
	    Iterator kids = base.getFacetsAndChildren();
	    while (kids.hasNext() && (result == null)) {
	        kid = (UIComponent) kids.next();
	        if (id.equals(kid.getId())) {
	            result = kid;
	            break;
	        }
	        result = findComponent(kid, id);
	        if (result != null) break;
	    }
	    return result;
	}

	/**
	 * Searches the whole view from the root; null without a current FacesContext or when no
	 * component has the id.
	 */
	public static UIComponent findComponentInRoot(String id) {
	    UIComponent ret = null;
	    FacesContext context = FacesContext.getCurrentInstance();
	    if (context != null) {
	        UIComponent root = context.getViewRoot();
	        ret = findComponent(root, id);
	    }
	    return ret;
	}
	
	/**
	 * Turns a local component id into the client id rendered for the current view; an id that
	 * cannot be found is logged and returned unchanged.
	 */
	public static String getClientID(String id) {
		final String methodName = "getClientID";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"looking for: " + id);
		UIComponent component = findComponentInRoot(id);
		if (component == null) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(Level.WARNING, CLASSNAME, methodName,"unable to find id in root: " + id);
		    return id;
		}
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"FOUND IT: " + component.getClientId(FacesContext.getCurrentInstance()));

		return component.getClientId(FacesContext.getCurrentInstance());
	}
	
	/**
	 * This and the getters that follow each return getClientID for one fixed local id, so every
	 * call walks the view tree again.
	 */
	public String getFullComponentIdSMISProxyGrid() {
		final String methodName = "getFullComponentIdSMISProxyGrid";
		String result = getClientID("smisProxyGrid");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISDirectGrid() {
		final String methodName = "getFullComponentIdSMISDirectGrid";
		String result = getClientID("smisDirectGrid");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdHiddenRadioSMIS() {
		final String methodName = "getFullComponentIdHiddenRadioSMIS";
		String result = getClientID("hiddenRadioSMIS");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdHiddenSelectOneMenuProtocolsComboBox() {
		final String methodName = "getFullComponentIdHiddenSelectOneMenuProtocolsComboBox";
		String result = getClientID("hiddenSelectOneMenuProtocolsComboBox");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}

	public String getFullComponentIdSMISMBGrid() {
		final String methodName = "getFullComponentIdSMISMBGrid";
		String result = getClientID("smisMBGrid");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISPXIPInputText() {
		final String methodName = "getFullComponentIdSMISPXIPInputText";
		String result = getClientID("smisPXIPInputText");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdHiddenProxyScopeMode() {
		final String methodName = "getFullComponentIdHiddenProxyScopeMode";
		String result = getClientID("hiddenProxyScopeMode");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdHiddenProxyIPMode() {
		final String methodName = "getFullComponentIdHiddenProxyIPMode";
		String result = getClientID("hiddenProxyIPMode");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISPXScopeInputText() {
		final String methodName = "getFullComponentIdSMISPXScopeInputText";
		String result = getClientID("smisPXScopeInputText");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISInfoTextMBBox() {
		final String methodName = "getFullComponentIdSMISInfoTextMBBox";
		String result = getClientID("smisInfoTextMBBox");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISEUAMBcastPanelBox() {
		final String methodName = "getFullComponentIdSMISEUAMBcastPanelBox";
		String result = getClientID("euaMBcastPanelBox");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISInfoTextProxyBox() {
		final String methodName = "getFullComponentIdSMISInfoTextProxyBox";
		String result = getClientID("smisInfoTextProxyBox");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISEUAProxyPanelBox() {
		final String methodName = "getFullComponentIdSMISEUAProxyPanelBox";
		String result = getClientID("euaProxyPanelBox");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISInfoTextDCBox() {
		final String methodName = "getFullComponentIdSMISInfoTextDCBox";
		String result = getClientID("smisInfoTextDCBox");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISDCPortInputText() {
		final String methodName = "getFullComponentIdSMISDCPortInputText";
		String result = getClientID("smisDCPortInputText");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISPXIPList() {
		final String methodName = "getFullComponentIdSMISPXIPList";
		String result = getClientID("smisPXIPList");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISPXScopeList() {
		final String methodName = "getFullComponentIdSMISPXScopeList";
		String result = getClientID("smisPXScopeList");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISDCProtocolsComboBox() {
		final String methodName = "getFullComponentIdSMISDCProtocolsComboBox";
		String result = getClientID("smisDCProtocolsComboBox");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISPXAddIPButton() {
		final String methodName = "getFullComponentIdSMISPXAddIPButton";
		String result = getClientID("smisPXAddIPButton");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISPXDeleteIPButton() {
		final String methodName = "getFullComponentIdSMISPXDeleteIPButton";
		String result = getClientID("smisPXDeleteIPButton");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISPXAddScopeButton() {
		final String methodName = "getFullComponentIdSMISPXAddScopeButton";
		String result = getClientID("smisPXAddScopeButton");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	public String getFullComponentIdSMISPXDeleteScopeButton() {
		final String methodName = "getFullComponentIdSMISPXDeleteScopeButton";
		String result = getClientID("smisPXDeleteScopeButton");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + result);
		return result;	
	}
	
	public String getFullComponentIdSmisOptionsRadioGroup() {
		final String methodName = "getFullComponentIdSmisOptionsRadioGroup";
		String result = getClientID("smisOptionsRadioGroup");
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"smisOptionsRadioGroup returning: " + result);
		return result;	
	}

	/**
	 * Returns an id for the javascript function that should be called as the target
	 * action when one of the help links is clicked.
	 */
	public String getHelpLinkTargetAction() {
		return UIUsmcForm.getJavaScriptContainerClientId(); 
	}

	/**
	 * This method can be used by any "learn more" link to call out to a help topic
	 * based on the help id passed by the UI component calling this.
	 * 
	 * @param helpID - The help id of the topic to launch
	 * @throws AbortProcessingException
	 */
	public void learnMoreLinkHandler(String helpID) throws AbortProcessingException {
		INavHelpId helpId = NavHelpIdService.getInstance().getTaskHelpId(helpID);
		final INavGuiService guiService = (INavGuiService) ThreadContextService.getCurrent()
			.getAttribute(INavGuiService.class.getName());
		guiService.launchHelp(helpId);
	}
	/**
	 * This method calls out to the EUA Multicast/Broadcast learn more page.
	 * @throws AbortProcessingException
	 */
	public void learnMoreMulticastBroadcast(ActionEvent e) throws AbortProcessingException {
		this.learnMoreLinkHandler(EUA_MULTICAST_BCAST_TASK_ID);
	}

	public void learnMoreProxy(ActionEvent e) throws AbortProcessingException {
		this.learnMoreLinkHandler(EUA_DIR_AGENT_TASK_ID);
	}
	
	/**
	 * Drops references to the stored and built attributes and to both selections, and clears both
	 * lists in place, so any holder of those list objects sees them empty. The parent's destroy
	 * runs last.
	 */
	@Override
	public void destroy() {
		final String methodName = "destroy";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "destroy");
	    
	    if (dmaArray !=null) {
	    	dmaArray = null;
	    }
	    if (dmAttribute!=null) {
	    	dmAttribute = null;
	    }
	    if (proxyIPItems!=null) {
	    	proxyIPItems.clear();
	    }
	    if (proxyScopeItems!=null) {
	    	proxyScopeItems.clear();
	    }
	    if (selectedProxyIPItems!=null) {
	    	selectedProxyIPItems = null;
	    }
	    if (selectedProxyScopeItems!=null) {
	    	selectedProxyScopeItems = null;
	    }
	    super.destroy();
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "destroy");	    
	}
	
    /**
     * Access the backing bean using the known alais name.
     */
    public String getBackingBeanAlias()
    {
        return DYNAMICPAGE_ALAIS_NAME;
    }


	public void setHidden(boolean hidden){
	    this.hidden = hidden;        
	}

    
	/**
	 * Returns a new TaskLaunchPanel for the page's JSP on each call.
	 */
	public UIComponent getPage() {
		final String methodName = "getPage";
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"enter");
		String path = "/com/ibm/usmi/console/dynamic/smis/SMISDynamicPage.jsp";
		UIComponent jspPanel = new TaskLaunchPanel(path);
		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName,"returning: " + jspPanel);
        return jspPanel;
    }

	public boolean isHidden()  {
		return hidden;
    }
}
