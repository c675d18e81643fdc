package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.director.mgr.discovery.console.activator.MgrDiscoveryConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryCollection;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryNode;
import com.ibm.usmi.console.advanceddiscovery.IDefinePage;
import com.ibm.usmi.console.advanceddiscovery.IDefinePageSet;
import com.ibm.usmi.console.advanceddiscovery.wizard.model.AgentManagerCollection;
import com.ibm.usmi.console.advanceddiscovery.wizard.model.IPCRelayDataCollection;
import com.ibm.usmi.console.discovery.BasicDiscoveryBean;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.IPage;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.wizard.UsmcAbstractWizardStateMachine;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.profile.BasicDiscoveryProfile;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.syrerio.twg.engine.IPCConfigurationData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.portlet.PortletRequest;

import org.eclipse.core.runtime.IConfigurationElement;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoveryWizardStateMachine extends UsmcAbstractWizardStateMachine {

	// the service interface to use for discovery
	private IDiscoveryService idService = null;

	// The page set used in this wizard
	private AbstractWizardPageSet screenSteps;

	public String NLS = "com.ibm.usmi.console.advanceddiscovery.mri.AdvancedDiscoveryPortletResource";
	private String m_taskId = null;

	private static final String DISCOVERY_WIZARD_TITLE = "discoveryEditorWizardTitle";
	private static final String CLASSNAME = DiscoveryWizardStateMachine.class.getName();
	public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
	private DiscoveryNode m_node = null;
	private boolean doingEdit = false;
	private boolean doingCopy = false;
	private boolean originSystemDiscovery = false;
	private String profileID;
	private BasicDiscoveryProfile profileBeingEdited;
	private static IBasicDiscoveryProfileService profileService;

	//	 constants used for snmp v3
	public static final String SNMPV1_V2_RESOURCE_TYPE = "SNMPCredentials";
	public static final String SNMPV3_RESOURCE_TYPE = "SNMPv3Credentials";
	public static final String SNMPV3_AUTH_PWD_PROPID = "AuthenticationPassword";
	public static final String SNMPV3_PRIV_PWD_PROPID = "PrivacyPassword";

	// authentication protocol
	public static final short MD5_AUTH_PROTOCOL = 1;
	public static final short SHA_AUTH_PROTOCOL = 2;

	// privacy protocol
	public static final short DES_PRIV_PROTOCOL = 1;
	public static final short AES_PRIV_PROTOCOL = 2;

	// Used in several places
	public static final String UNICAST_IP_PROP = "UnicastIPAddress";

	// Directory agent hostname and IP properties for SLP
	public static final String DIR_AGENT_HOST_PROP = "DirAgentHostname";

	public static final String DIR_AGENT_IP_PROP = "DirAgentIP";

	DiscoveryModuleDefinition[] dmd = null;
	String MEPType = null;
	List<BasicDiscoveryModuleAttributes> arraylistDMA = new ArrayList<BasicDiscoveryModuleAttributes>();
	Property[] autoUnlockProperties = null;
	Property[] extendedInventoryProperties = null;
	// Single-element arrays holding the selected profile type and subtype
	String[] profileTypes = new String[1];
	String[] profileSubTypes = new String[1];

	/**
	 * Both maps are synchronized because dynamic beans and cached page sets are looked up and
	 * added through public methods.
	 */
	private Map<String, Object> aliasToBeanMap = Collections.synchronizedMap(new HashMap<String, Object>());
	private Map<String, IDefinePage[]> screenIDToPagesMap = Collections.synchronizedMap(new HashMap<String, IDefinePage[]>());
	private IUserInterfaceActivationContext activeContext;

	private static final String VALID_HEX_CHARACTERS = "0123456789abcdefABCDEF";

	public DiscoveryWizardStateMachine() {
		String METHOD_NAME = "DiscoveryWizardStateMachine";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}
		// resetWizard runs before the static profileService is assigned here. Every new instance
		// reassigns that shared field.
		resetWizard();

		profileService = MgrDiscoveryConsoleBundleActivator.getProfileHandle();

	}

	/*
	 * Reset all of the wizard state
	 */
	@Override
	public void resetWizard() {
		// Reset the super class
		super.resetWizard();

		// Get the current welcome page state
		WizardWelcomePageBean welcomeBean = (WizardWelcomePageBean) DiscoveryWizardWelcomePageBean.getInstance();

		// Are they supressing the initial welcome page?
		if (!welcomeBean.isShowWelcome()) {
			// They have, so go directly to the next page
			nextAction();
		}
	}

	public void reset() {
		String METHOD_NAME = "reset";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}
		setDoingEdit(false);
		setDoingCopy(false);
		setOriginSystemDiscovery(false);

		activeContext = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");

		m_stepsModel.reset();

		screenSteps = new DiscoveryWizardScreenSet(null, this);

		m_stepsModel.addSteps(screenSteps);
		// With no activation context, the mode flags stay cleared and the wizard acts as a plain
		// create.
		if (activeContext != null) {
			m_taskId = activeContext.getTask().getTaskID();
			// Any task other than "Create" goes through setParms, which recognizes only "Edit" and
			// "Copy". For any other task both flags stay false, but the selected profile is still
			// loaded.
			if (!m_taskId.equalsIgnoreCase("Create")) {
				setParms(m_taskId);
			} else if (m_taskId.equalsIgnoreCase("Create")) {
				// First we have to check if the origin tag was set
				List<Property> data = activeContext.getData();
				// Only the first "Origin" property with the value "SystemDiscovery" marks the
				// launch origin. Non-string values would fail the cast.
				for (int i = 0; i < data.size(); i++) {
					Property p = data.get(i);
					if (p.getName().equals("Origin") && p.getValueObject() != null) {
						String value = (String) p.getValueObject();
						if (value.equals("SystemDiscovery")) {
							setOriginSystemDiscovery(true);
							break;
						}
					}
				}

			}
		}
	}

	/*
	 * Public routine that allows the addition of selected screens AFTER the
	 * welcom page
	 */
	public void setScreens(String[] selectedModuleNames) {
		String METHOD_NAME = "setScreens";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}
		// first reset the models
		m_stepsModel.reset();

		// now add the newly selected selectedModuleNames
		logger.finest("DiscoveryWizardStateMachine - setScreens() - About to call DiscoveryWizardScreenSet");

		screenSteps = new DiscoveryWizardScreenSet(selectedModuleNames, this);
		logger.finest("DiscoveryWizardStateMachine - setScreens() - Back from DiscoveryWizardScreenSet");

		m_stepsModel.addSteps(screenSteps);

		// Reset it so that the next screen appear at the correct time
		setSubstepsHome(null);

	}

	/**
	 * Get the instance of this state machine.
	 * 
	 * @return the state machine instance
	 */
	public static DiscoveryWizardStateMachine getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// The instance is resolved through the faces value binding, so its scope follows the
		// managed-bean definition. This needs an active FacesContext.
		return (DiscoveryWizardStateMachine) fc.getApplication().createValueBinding("#{discoveryWizardStateMachine}").getValue(fc);
	}

	public String getTitleInput() {
		return null;

	}

	public void setTitleInput(String input) {
	}

	/*
	 * isWelcomeSelected
	 * 
	 * Routine that will return a flag as to whether or not we are currently at
	 * the "Welcome" wizard step,
	 * 
	 * INPUT: None.
	 * 
	 * OUTPUT: Boolean flag -> True = Currently at the "Welcome" step. False =
	 * Not at the "Welcom" step.
	 */
	public boolean isWelcomeStepSelected() {
		return ((m_currentStep.equals("DiscoveryWizardWelcomePage")) ? (true) : (false));
	}

	public boolean isProfileNameStepSelected() {
		return ((m_currentStep.equals(DiscoveryProfileNamePageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isSelectMessageStepSelected() {
		return ((m_currentStep.equals(DiscoveryWizardSelectMessagePageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isSshStepSelected() {
		return ((m_currentStep.equals(DiscoverySSHConfigPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isDcomStepSelected() {
		return ((m_currentStep.equals(DiscoveryDCOMConfigPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isSnmpStepSelected() {
		return ((m_currentStep.equals(DiscoverySNMPConfigPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isSnmpV1StepSelected() {
		return ((m_currentStep.equals(DiscoverySNMPV1ConfigPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isSnmpV3StepSelected() {
		// the SNMP v3 page name is hard-coded here
		return ((m_currentStep.equals("SNMPV3ConfigPage")) ? (true) : (false));
	}

	public boolean isCimStepSelected() {
		return ((m_currentStep.equals(DiscoveryCIMConfigPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isCasStepSelected() {
		return ((m_currentStep.equals(DiscoveryCASConfigPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isSlpStepSelected() {
		return ((m_currentStep.equals(DiscoverySLPConfigPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isAgentmgrStepSelected() {
		return ((m_currentStep.equals(DiscoveryAgentMgrPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isIpcStepSelected() {
		return ((m_currentStep.equals(DiscoveryIPCConfigPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isSummaryStepSelected() {
		return ((m_currentStep.equals(DiscoveryWizardSummaryPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isUnlockStepSelected() {
		return ((m_currentStep.equals(DiscoveryAutoUnlockPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isUnknownStepSelected() {
		return ((m_currentStep.equals(DiscoveryUnknownPageBean.PAGE_NAME)) ? (true) : (false));
	}

	public boolean isInventoryStepSelected() {
		return ((m_currentStep.equals(DiscoveryInventoryConfigPageBean.PAGE_NAME)) ? (true) : (false));
	}

	private void setParms(String arg) {
		String METHOD_NAME = "setParms";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME, "starting: " + arg);
		}
		setDoingEdit(false);
		if (arg.equalsIgnoreCase("Edit")) {
			setDoingEdit(true);
		}
		setDoingCopy(false);
		if (arg.equalsIgnoreCase("Copy")) {
			setDoingCopy(true);
		}
		DiscoveryCollection dc = DiscoveryCollection.getInstance();
		List<INavNode> selected = dc.getSelectedNodes();
		// At least one navigator node must be selected, and only the first is used.
		m_node = (DiscoveryNode) selected.get(0);
		setProfileID(m_node.getProfileID());
		BasicDiscoveryProfile profile = MgrDiscoveryConsoleBundleActivator.profileHandler.getByID(profileID);
		setProfileBeingEdited(profile);
		// Get the profile name bean
		DiscoveryProfileNamePageBean dpn = DiscoveryProfileNamePageBean.getInstance();
		if ((profile != null) && (arg.equalsIgnoreCase("Edit") || arg.equalsIgnoreCase("Copy"))) {
			String profileName = profile.getName();
			String profileDescription = profile.getDescription();
			// If it's a default profile, set keys
			if (profile.isDefault()) {
				dpn.setProfileKeyName(profileName);
				dpn.setProfileKeyDescription(profileDescription);
				// Localize it
				profileName = DiscoveryBaseBean.getStringForKey(profileName);
				profileDescription = DiscoveryBaseBean.getStringForKey(profileDescription);
			}
			// Do we need to put "Copy of" on the name?
			if (arg.equalsIgnoreCase("Edit")) {
				dpn.setProfileName(profileName);
			} else {
				// A copy's name is the localized "copy_of" text, one space, and the original name.
				dpn.setProfileName(DiscoveryBaseBean.getStringForKey("copy_of") + " " + profileName);
			}
			dpn.setProfileDescription(profileDescription);

		}
	}

	protected boolean finish() {
		// Log it
		String METHOD_NAME = "finish";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}
		WizardWelcomePageBean welcomeBean = (WizardWelcomePageBean) DiscoveryWizardWelcomePageBean.getInstance();
		// A failed welcome write is only logged, and the profile save continues.
		if (!welcomeBean.write()) {
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
						"failed to write welcome values");
			}
		}
		// A default profile being edited is not saved
		if (isDoingEdit()) {

			String profileID = this.getProfileID();
			BasicDiscoveryProfile profile = profileService.getByID(profileID);

			if (profile != null && profile.isDefault()) {
				if (logger.isLoggable(Level.INFO)) {
					logger.log(Level.INFO, "Editing default profile " + profile.getID() + ", not saving it.");
				}
				closeWizard(null);
				return true;
			}
		}

		DiscoveryProfileNamePageBean dpnpb = DiscoveryProfileNamePageBean.getInstance();
		String profileName = dpnpb.getProfileName();

		String profileType = dpnpb.getSystemMEPStringForRow(dpnpb.getSelectedType());
		String profileSubType = dpnpb.getSystemSubTypeStringForRow(dpnpb.getSelectedSubType());
		// A subtype starting with "all" is stored as an empty string. The screen processors then
		// test profileSubTypes[0] against "" and search modules by resource type alone. Any other
		// subtype has its underscores turned into dots.
		if (profileSubType.startsWith("all")) {
			profileSubType = "";
		} else {
			profileSubType = removeAndReplace(profileSubType, "_");
		}
		String profileDescription = dpnpb.getProfileDescription();
		if (profileDescription == null) {
			profileDescription = new String("");
		}
		// The process*Screen methods read these single-element arrays instead of taking
		// parameters, so they must be filled before the selected-items loop below.
		profileTypes[0] = profileType;
		profileSubTypes[0] = profileSubType;

		DiscoveryWizardSelectMessagePageBean dwsmpb = DiscoveryWizardSelectMessagePageBean.getInstance();
		String[] selectedItems = dwsmpb.getSelectedItems();

		// To get at beans
		MgrDiscoveryConsoleBundleActivator client = MgrDiscoveryConsoleBundleActivator.getInstance();
		DiscoveryAutoUnlockPageBean autoUnlockBean = DiscoveryAutoUnlockPageBean.getInstance();
		boolean autoUnlock = false;
		String unlockUID = null;
		String unlockPW = null;

		// idService and MEPType are fields that every screen processor dereferences. Both must be
		// assigned before the loop runs.
		idService = MgrDiscoveryConsoleBundleActivator.handler;
		dmd = idService.getDiscoveryModuleDefinitions();

		// Old CTS identities are read from the stored profile, which still holds the previous
		// AutoUnlock and SNMPv3 ids. The profile is only overwritten by update() further down, so
		// this cleanup must run before that.
		if (isDoingEdit()) {
			String profileID = getProfileID();
			// If we are editing we have to remove CTS identities from a possibly previous existing profile
			cleanupIdentityFromProfile(profileID);
		}

		// auto unlock
		if (autoUnlockBean != null) {
			// "Value0" turns auto-unlock off, and "Value1" keeps the saved user ID and password.
			// Any other value takes the newly entered credentials.
			if (autoUnlockBean.getRadioValue().equalsIgnoreCase("Value0")) {
				autoUnlock = false;
			} else if (autoUnlockBean.getRadioValue().equalsIgnoreCase("Value1")) {
				autoUnlock = true;
				// They didn't change the password
				unlockUID = autoUnlockBean.getSavedUserID();
				unlockPW = autoUnlockBean.getSavedPassword();
			} else {
				autoUnlock = true;
				// Set the new password
				unlockUID = autoUnlockBean.getUserID();
				unlockPW = autoUnlockBean.getPassword();
			}
			// Sanity check
			if (autoUnlock && logger.isLoggable(Level.WARNING)) {
				if (unlockUID == null || unlockUID.length() == 0 || unlockPW == null || unlockPW.length() == 0) {
					logger.log(Level.WARNING,
							"Will not execute auto-unlock: user ID is "
									+ ((unlockUID == null || unlockUID.length() == 0) ? "NOT " : "")
									+ "specified, password is "
									+ ((unlockPW == null || unlockPW.length() == 0) ? "NOT " : "")
									+ "specified ");
				}
			}
			// A CTS identity is created only when both user ID and password are non-empty. The
			// missing-value warning above is logged only when WARNING is enabled.
			if (autoUnlock && unlockUID != null && unlockUID.length() > 0 && unlockPW != null && unlockPW.length() > 0) {
				// Create the saved auth identity
				try {
					// The profile name is used as the registry URL. createCtsIdentity removes any
					// registry already registered under that name before adding a new one.
					String targetIdentityId = DiscoveryWizardStateMachine.createCtsIdentity(profileName, unlockUID, unlockPW);

					autoUnlockProperties = new Property[1];
					// Save data for later
					try {
						// The identity id is stored under "AutoUnlock", the name that
						// cleanupIdentityFromProfile later reads back.
						autoUnlockProperties[0] = new Property("AutoUnlock", targetIdentityId, 1);
					} catch (ResourceCollectionException e) {
						if (logger.isLoggable(Level.WARNING)) {
							logger.log(Level.WARNING, "Creating/Setting auto unlock property FAILED", e);
						}
					}

				} catch (CTSException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, "Failed to add the auto unlock userid and password to profile " + profileName, e);
					}
				}
			}
		} else {
			// We don't do auto unlock
			autoUnlockProperties = null;
		}

		// inventory
		DiscoveryInventoryConfigPageBean inventoryBean = DiscoveryInventoryConfigPageBean.getInstance();
		if (inventoryBean != null) {

			if (inventoryBean.isEnableInventoryProfile()) {
				// Inventory is attached as a one-element string array under "AutoInventory".
				String[] inventoryProfileData = { "default.All" };
				try {
					extendedInventoryProperties = new Property[1];
					extendedInventoryProperties[0] = new Property("AutoInventory", inventoryProfileData, 20);
				} catch (ResourceCollectionException e) {
					if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
						DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
								"creating extended inventory properties failed " + e);
					}
				}
			}
		} else {
			extendedInventoryProperties = null;
		}

		// first grab the MEP type
		MEPType = DiscoveryWizardSelectMessagePageBean.getInstance().getSystemMEPTypeKey();

		// for each one selected properly save the attributes
		for (int i = 0; i < selectedItems.length; i++) {
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
						"Processing screen: " + i + " = " + selectedItems[i]);
			}

			String beanName = client.getBeanName(selectedItems[i]);
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME, "bean name is " + beanName);
			}

			if (beanName.equalsIgnoreCase("DiscoverySNMPConfigPageBean")) {
				processSNMPScreens(selectedItems[i]);

			} else if (beanName.equalsIgnoreCase("DiscoverySSHConfigPageBean")) {

				processCommonUnicastScreen(selectedItems[i], DiscoverySSHConfigPageBean.getInstance());

			} else if (beanName.equalsIgnoreCase("DiscoveryDCOMConfigPageBean")) {
				processCommonUnicastScreen(selectedItems[i], DiscoveryDCOMConfigPageBean.getInstance());
			} else if (beanName.equalsIgnoreCase("DiscoveryAgentMgrPageBean")) {
				processAgentManagerScreen(selectedItems[i]);
			} else if (beanName.equalsIgnoreCase("DiscoveryIPCConfigPageBean")) {
				processIPCScreen(selectedItems[i]);
			} else if (beanName.equalsIgnoreCase("DiscoveryCASConfigPageBean")) {
				processCommonSLPScreen(selectedItems[i], DiscoveryCASConfigPageBean.getInstance());
			} else if (beanName.equalsIgnoreCase("DiscoveryCIMConfigPageBean")) {
				// add both the CIM legacy protocol and the selected CIM SLP protocol
				processCommonSLPScreen("com.ibm.usmi.systems.discovery.cimlegacy.CIMLegacyDiscoveryProtocol",
						DiscoveryCIMConfigPageBean.getInstance());
				processCommonSLPScreen(selectedItems[i], DiscoveryCIMConfigPageBean.getInstance());
			} else if (beanName.equalsIgnoreCase("DiscoverySLPConfigPageBean")) {
				processCommonSLPScreen(selectedItems[i], DiscoverySLPConfigPageBean.getInstance());
			} else {
				// need to handle dynamic screens here
				DiscoveryWizardScreenSet theScreenSet = (DiscoveryWizardScreenSet) screenSteps;
				List<IDefinePage> allDynamicScreens = theScreenSet.getAllDynamicScreens();
				Iterator<IDefinePage> iterator = allDynamicScreens.iterator();
				String backingBeanName = "";

				// loop until we find the match
				while (iterator.hasNext()) {
					IDefinePage page = iterator.next();

					// now get the backing bean name
					backingBeanName = page.getBackingBeanName();
					if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
						DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
								"Backing bean name is: " + page.getBackingBeanName() + ", bean name is: " + beanName);
					}
					if (backingBeanName.equalsIgnoreCase(beanName)) {

						BasicDiscoveryModuleAttributes theData = page.getData();
						if (theData != null) {
							if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
								DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
										"processing dynamic screens - have data for: " + page.getBackingBeanName());
							}

							// add the autounlock and extended inventory
							// properties to the BDMA
							Property[] props = attachAutoProperties();
							// The auto-unlock and inventory properties are set only when at least
							// one exists. Otherwise the page's own properties are left as they
							// are.
							if (props != null && props.length > 0) {
								theData.setProperties(props);
							}
							arraylistDMA.add(theData);
						} else {
							if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
								DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
										"no data for: " + page.getBackingBeanName());
							}
						}

					} // check matches - end
				} // process all dynamic screens - end
			}
		}

		// Apply the selected subtypes to every module attribute
		BasicDiscoveryModuleAttributes[] DMA = new BasicDiscoveryModuleAttributes[arraylistDMA.size()];
		arraylistDMA.toArray(DMA);
		for (BasicDiscoveryModuleAttributes attr : DMA) {
			attr.setSelectedManageableComponentTypes(profileSubTypes);
		}

		// save it up
		BasicDiscoveryProfile bdProfile;
		// The assignment inside the condition fetches the stored profile. If an edit finds no
		// profile with that id, a new profile is created instead.
		if (isDoingEdit() && (bdProfile = profileService.getByID(getProfileID())) != null) {
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.log(Level.FINEST, "Updating existing profile: " + bdProfile.getName());
			}
			bdProfile.setBasicDiscoveryModuleAttributes(DMA);
			bdProfile.setDescription(profileDescription);
			bdProfile.setName(profileName);
			bdProfile.setResourceTypes(profileTypes);
			profileService.update(profileID, bdProfile);
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.log(Level.FINEST, "Done updating existing profile: " + bdProfile.getName());
			}

		} else {
			bdProfile = new BasicDiscoveryProfile(profileName, profileDescription, null, DMA);
			bdProfile.setResourceTypes(profileTypes);
			profileService.create(bdProfile);
			// Saved this public/global variable
			profileID = bdProfile.getID();

			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.log(Level.FINEST, "Done adding new profile: " + bdProfile.getName());
			}
		}

		// Both branches close the wizard. Only a launch from outside system discovery also selects
		// the saved profile's node in the navigator.
		if (!isOriginSystemDiscovery()) {
			// Select the node of the saved profile in the navigator
			DiscoveryCollection coll = DiscoveryCollection.getInstance();
			DiscoveryNode node = coll.getNodeForProfileId(profileID);
			if (node != null) {
				coll.setSelectedNode(node);
			} else {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "Discovery node for profile Id \"" + profileID + "\" does not exist, it will not be selected");
				}
			}
			closeWizard(bdProfile.getName());
		} else {
			closeWizard(bdProfile.getName());
		}
		// The completion message differs for edits, system-discovery launches and plain creates.
		// Only the system-discovery case names the discover-now button.
		if (isDoingEdit()) {
			LocalizedMessage msg = new LocalizedMessage(DiscoveryBaseBean.getStringForKey("EDIT_PROFILE_MANAGE_PROFILES", profileName,
					DiscoveryBaseBean.getStringForKey("btn_Run")));
			displayMsgOnLaunchingPortlet(msg);
		} else if (isOriginSystemDiscovery()) {

			// coming from system discovery needs a different message

			LocalizedMessage msg = new LocalizedMessage(DiscoveryBaseBean.getStringForKey("CREATE_PROFILE_COMPLETE", profileName,
					DiscoveryCollection.getBasicDiscoveryStringForKey(BasicDiscoveryBean.getDiscoveryNowButtonKey())));
			displayMsgOnLaunchingPortlet(msg);
		} else {
			LocalizedMessage msg = new LocalizedMessage(DiscoveryBaseBean.getStringForKey("CREATE_PROFILE_COMPLETE", profileName,
					DiscoveryBaseBean.getStringForKey("btn_Run")));
			displayMsgOnLaunchingPortlet(msg);
		}
		return true;
	}

	/**
	 * This method invoked to create the CTS identity and the parent's
	 * IAuthRegistry object.
	 * 
	 * @param registryURL
	 *            URL that is used to create the parent IAuthRegistry object
	 * @param uid
	 *            The user name of the identity
	 * @param password
	 *            The password of the identity
	 */
	public static String createCtsIdentity(String registryURL, String uid, String password) throws CTSException {
		ICTS ctsService = MgrDiscoveryConsoleBundleActivator.getClientServiceICTS();
		// Check the URL and remove the registry if it exists
		IAuthRegistry existingRegistry;
		// The lookup and the add pass the same registry type string. If one is changed without the
		// other, the existing-registry check no longer finds what was added.
		if ((existingRegistry = ctsService.getAuthRegistry(registryURL, "1.3.18.0.2.33.9-caseIgnore")) != null) {
			if (logger.isLoggable(Level.INFO)) {
				logger.log(Level.INFO, "IAuthRegistry existed with URL " + registryURL + ", removing before profile is created");
			}
			ctsService.removeAuthRegistry(existingRegistry.getRegistryId());
		}
		// The password is given both to the new registry and to the identity credential. Each call
		// gets its own char array from toCharArray.
		String registryID = ctsService.addAuthRegistry(registryURL, password.toCharArray(), "1.3.18.0.2.33.9-caseIgnore");
		// create the basic password credential
		PasswordCredential credential = new PasswordCredential(password.toCharArray());
		// associate it with the above registry
		return ctsService.addIdentity(uid, credential, registryID);
	}

	/**
	 * Utility method for displaying a message (either info, warning or error)
	 * on the launching portlet's message box at the top of the portlet.
	 * 
	 * 
	 * @param lMessage
	 *            The message.
	 * 
	 */
	private void displayMsgOnLaunchingPortlet(LocalizedMessage lMessage) {
		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE, lMessage.toString());
		}

		PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
		IUserInterfaceActivationContext activationContext = activeContext;
		// This requires the activeContext that reset() read from the session to be non-null.
		ErrorMessageHelper.displayMessageOnPortlet(request, activationContext.getData(), lMessage);
	}

	public String cancelAction() {
		closeWizard(null);
		return "";
	}

	private void closeWizard(String profileName) {
		// When the wizard was launched from the System Discovery page (and it
		// is not an edit), get the BasicDiscoveryBean using the session key
		// stored in the IUserInterfaceActivationContext data and update its
		// view with the profile, then close the page on the nav gui service
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Entering closeWizard, profileName: " + profileName);
		}
		// The launching page is updated only for a new profile started from system discovery. The
		// loop stops at the first session-id property that has a value, whether or not a bean is
		// found for it.
		if (!isDoingEdit() && isOriginSystemDiscovery()) {
			List<Property> propList = activeContext.getData();
			for (int i = 0; i < propList.size(); i++) {
				Property p = propList.get(i);

				// if we matched the prop and it has a value, go a head and
				// process else just move on
				if (p.getName().equals("launchingPortletSessionID_") && p.getValueObject() != null) {
					String sessionKey = (String) p.getValueObject();
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Retrived session key from context: " + sessionKey);
					}
					BasicDiscoveryBean basicDiscoveryBean = BasicDiscoveryBean.getInstanceForSessionKey(sessionKey);
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Retrived BasicDiscoveryBean: " + basicDiscoveryBean);
					}
					if (basicDiscoveryBean != null) {
						basicDiscoveryBean.updateViewProfile(profileName);
						// The bean is removed from the session map after its view is updated, so
						// it is updated at most once.
						BasicDiscoveryBean.cleanupBeanMap(sessionKey); // cleanup
						break;
					} else {
						if (logger.isLoggable(Level.SEVERE)) {
							logger.log(Level.SEVERE, "Error, basicDiscoveryBean should not be null");
						}
						break;
					}
				}
			}
		}
		// Close the wizard page
		IThreadContext threadCtxt = ThreadContextService.getCurrent();
		// The page is closed only when a thread context and a navigation service are both
		// available. Otherwise the call returns without closing anything.
		if (threadCtxt != null) {
			INavGuiService gui = (INavGuiService) threadCtxt.getAttribute(INavGuiService.class.getName());
			if (gui != null) {
				gui.closePage();
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "closeWizard");
		}
	}

	/*
	 * yesAction Routine that will be called when the user has hit "yes" in a
	 * confirmation dialog.
	 * 
	 * INPUT: None.
	 * 
	 * OUTPUT: None.
	 */
	protected String yesAction() {
		// Close the page
		DiscoveryBaseBean.closePage();
		return null;
	}

	/**
	 * called before processing on the wizard expected to be overridden.
	 * 
	 * @param stepName
	 *            The name of the step
	 */
	protected void performPreProcessing(String stepName) {
	}

	/*
	 * getWizardTitle Routine that will return the title of the wizard
	 * 
	 * INPUT: None.
	 * 
	 * OUTPUT: The wizard title.
	 */
	public String getWizardTitle() {
		// Return the title
		return getString(DiscoveryWizardStateMachine.DISCOVERY_WIZARD_TITLE);
	}

	@Override
	public boolean isNextDisabled() {
		boolean rc;
		rc = super.isNextDisabled();
		return rc;
	}

	/*
	 * getString Routine that will return a string matching the given key for
	 * this wizard.
	 * 
	 * INPUT: key - The key of the string to be returned.
	 * 
	 * OUTPUT: The string matching the passed key.
	 */
	private String getString(String key) {
		ResourceBundle bundle = null;

		// Load the localization string from the correct resource bundle
		bundle = ResourceBundle.getBundle(NLS);

		// Ensure we found the bundle
		if (bundle != null) {
			// Load and return the correct localized string
			return bundle.getString(key);
		}

		// ResourceBundle is null
		DiscoveryWizardStateMachine.logger.warning(DiscoveryWizardStateMachine.CLASSNAME + ".getString() null ResourceBundle");
		return(null);
	}

	protected void performPostProcessing(String stepName) {
		// Nothing to do
	}

	/**
	 * @return If we are doing a discovery profile edit.
	 */
	public boolean isDoingEdit() {
		return doingEdit;
	}

	/**
	 * @param doingEdit
	 */
	public void setDoingEdit(boolean doingEdit) {
		this.doingEdit = doingEdit;
	}

	/**
	 * @return the originSystemDiscovery
	 */
	private boolean isOriginSystemDiscovery() {
		return originSystemDiscovery;
	}

	/**
	 * @param originSystemDiscovery
	 *            the originSystemDiscovery to set
	 */
	private void setOriginSystemDiscovery(boolean originSystemDiscovery) {
		this.originSystemDiscovery = originSystemDiscovery;
	}

	public String getProfileID() {
		return profileID;
	}

	public void setProfileID(String profileID) {
		this.profileID = profileID;
	}

	/**
	 * This returns null until at least one instance has been constructed.
	 */
	public static IBasicDiscoveryProfileService getProfileService() {
		return profileService;
	}

	/**
	 * @return the doingCopy
	 */
	public boolean isDoingCopy() {
		return doingCopy;
	}

	/**
	 * @param doingCopy
	 *            the doingCopy to set
	 */
	public void setDoingCopy(boolean doingCopy) {
		this.doingCopy = doingCopy;
	}

	/**
	 * @return the profileBeingEdited
	 */
	public BasicDiscoveryProfile getProfileBeingEdited() {
		return profileBeingEdited;
	}

	/**
	 * @param profileBeingEdited
	 *            the profileBeingEdited to set
	 */
	public void setProfileBeingEdited(BasicDiscoveryProfile profileBeingEdited) {
		this.profileBeingEdited = profileBeingEdited;
	}

	public void processCommonUnicastScreen(String unicastProtocolName, AdvancedDiscUnicastBasePageBean theBean) {
		String METHOD_NAME = "processCommonUnicastScreen";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}

		String discoveryModuleName = null;

		// search for modules that can discover the selected resource types
		DiscoveryModuleDefinition[] appropriateDiscoveryModules;

		// without a subtype, search by resource types only
		if (profileSubTypes[0].equalsIgnoreCase("")) {
			appropriateDiscoveryModules = idService.getDiscoveryModuleDefinitions(profileTypes);

		} else {
			appropriateDiscoveryModules = idService.getDiscoveryModuleDefinitions(profileTypes, profileSubTypes);

		}
		// If no module matches, nothing is added and this selection contributes nothing to the
		// profile.
		if (appropriateDiscoveryModules == null || appropriateDiscoveryModules.length < 1) {
			return;
		}

		// One attribute entry is added for each module, each matching resource type and each
		// protocol whose name matches. A module that lists MEPType twice therefore contributes
		// twice.
		for (int p = 0; p < appropriateDiscoveryModules.length; p++) {
			discoveryModuleName = appropriateDiscoveryModules[p].getModuleIdentifier();
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
						"discoveryModuleName = " + discoveryModuleName);
			}

			String[] resourceTypes = appropriateDiscoveryModules[p].getDiscoverableResourceTypes();
			for (int j = 0; j < resourceTypes.length; j++) {
				if (resourceTypes[j].equalsIgnoreCase(MEPType)) {
					DiscoveryProtocol[] supportedProtocols = appropriateDiscoveryModules[p].getSupportedProtocols();
					for (int h = 0; h < supportedProtocols.length; h++) {
						String protocolName = supportedProtocols[h].getProtocolName();
						if (protocolName.equalsIgnoreCase(unicastProtocolName)) {
							DiscoveryProtocol discoveryProtocol = new DiscoveryProtocol(protocolName);

							// got a match... save it up
							List<Property> unicastPropList = theBean.createUnicastProperties();
							if (unicastPropList != null && unicastPropList.size() > 0) {
								discoveryProtocol.setProperties(unicastPropList.toArray(new Property[unicastPropList.size()]));

							}

							// add the autounlock and extended inventory
							// properties to the BDMA
							Property[] props = attachAutoProperties();

							String[] componentTypes = null;

							DiscoveryProtocol[] protocols = new DiscoveryProtocol[1];
							protocols[0] = discoveryProtocol;

							BasicDiscoveryModuleAttributes dmAttribute = new BasicDiscoveryModuleAttributes(discoveryModuleName, profileTypes,
									componentTypes, protocols);
							if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
								DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
										"creating BasicDiscoveryModuleAttributes for protocol: " + unicastProtocolName);
							}

							if (props != null && props.length > 0) {
								dmAttribute.setProperties(props);
							}

							arraylistDMA.add(dmAttribute);
						}
					}
				}
			}
		}
	}

	public void processAgentManagerScreen(String item) {
		String METHOD_NAME = "processAgentManagerScreen";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}

		// Search for any module/protocol that has this exact item
		// so we can add that property
		DiscoveryAgentMgrPageBean theBean = DiscoveryAgentMgrPageBean.getInstance();
		String discoveryModuleName = null;

		// search for modules that can discover the selected resource types
		DiscoveryModuleDefinition[] appropriateDiscoveryModules;

		// without a subtype, search by resource types only
		if (profileSubTypes[0].equalsIgnoreCase("")) {
			appropriateDiscoveryModules = idService.getDiscoveryModuleDefinitions(profileTypes);

		} else {
			appropriateDiscoveryModules = idService.getDiscoveryModuleDefinitions(profileTypes, profileSubTypes);

		}
		if (appropriateDiscoveryModules == null || appropriateDiscoveryModules.length < 1) {
			return;
		}

		for (int p = 0; p < appropriateDiscoveryModules.length; p++) {
			discoveryModuleName = appropriateDiscoveryModules[p].getModuleIdentifier();
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
						"discoveryModuleName = " + discoveryModuleName);
			}

			String[] resourceTypes = appropriateDiscoveryModules[p].getDiscoverableResourceTypes();
			for (int j = 0; j < resourceTypes.length; j++) {
				if (resourceTypes[j].equalsIgnoreCase(MEPType)) {
					DiscoveryProtocol[] supportedProtocols = appropriateDiscoveryModules[p].getSupportedProtocols();
					for (int h = 0; h < supportedProtocols.length; h++) {
						String protocolName = supportedProtocols[h].getProtocolName();
						DiscoveryProtocol discoveryProtocol = null;
						if (protocolName.equalsIgnoreCase(item)) {
							// got a match... save it up
							discoveryProtocol = new DiscoveryProtocol(protocolName);
							List<Property> propsList = new ArrayList<Property>();

							List<INavNode> selectedNodes = theBean.getSelectedNodes();
							String[] agentMgrData = new String[selectedNodes.size()];

							if (selectedNodes.size() > 0) {
								int count = 0;
								for (INavNode node : selectedNodes) {
									// Every selected node must be an AgentManagerNode, or the cast
									// fails.
									AgentManagerCollection.AgentManagerNode amNode = (AgentManagerCollection.AgentManagerNode) node;
									if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
										DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME,
												METHOD_NAME,
												"Adding Agent Manager: " + amNode.getIpAddress() + ", " + amNode.getHostname());
									}

									String ip = amNode.getIpAddress();
									agentMgrData[count] = ip;
									count++;
								}
							}
							try {
								boolean useAllAvailableManagers = theBean.isUseAllAgentManagers();
								// "Use all agent managers" takes precedence. The explicit IP list
								// is added only when that option is off and at least one node is
								// selected.
								if (useAllAvailableManagers) {
									propsList.add(new Property("UseAllAgentManagers", "true", 1));
								} else if (agentMgrData != null && agentMgrData.length > 0) {
									propsList.add(new Property("IPv4Address", agentMgrData, 20));
								}
							} catch (ResourceCollectionException e) {
								if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
									DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME,
											METHOD_NAME, "creating agent manager property failed " + e);
								}
							}

							// With no properties the protocol is left without any. The auto-unlock
							// and inventory properties go onto the module attributes instead.
							Property[] props = propsList.toArray(new Property[propsList.size()]);
							// add all the propeties to this discoveryProtocol
							if (props != null && props.length > 0) {
								discoveryProtocol.setProperties(props);
							}

							// add the autounlock and extended inventory
							// properties to the BDMA
							props = attachAutoProperties();

							String[] componentTypes = null;

							DiscoveryProtocol[] protocols = new DiscoveryProtocol[1];
							protocols[0] = discoveryProtocol;

							BasicDiscoveryModuleAttributes dmAttribute = new BasicDiscoveryModuleAttributes(discoveryModuleName, profileTypes,
									componentTypes, protocols);
							if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
								DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
										"Creating BasicDiscoveryModuleAttributes for Agent Manager");
							}

							if (props != null && props.length > 0) {
								dmAttribute.setProperties(props);
							}

							arraylistDMA.add(dmAttribute);
						}
					}
				}
			}
		}
	}

	public void processCommonSLPScreen(String slpProtocolName, AdvancedDiscSLPBasePageBean theBean) {
		String METHOD_NAME = "processCommonSLPScreen";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}

		String discoveryModuleName = null;

		// search for modules that can discover the selected resource types
		DiscoveryModuleDefinition[] appropriateDiscoveryModules;

		// without a subtype, search by resource types only
		if (profileSubTypes[0].equalsIgnoreCase("")) {
			appropriateDiscoveryModules = idService.getDiscoveryModuleDefinitions(profileTypes);

		} else {
			appropriateDiscoveryModules = idService.getDiscoveryModuleDefinitions(profileTypes, profileSubTypes);

		}
		if (appropriateDiscoveryModules == null || appropriateDiscoveryModules.length < 1) {
			return;
		}

		for (int p = 0; p < appropriateDiscoveryModules.length; p++) {
			discoveryModuleName = appropriateDiscoveryModules[p].getModuleIdentifier();
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
						"discoveryModuleName = " + discoveryModuleName);
			}

			String[] resourceTypes = appropriateDiscoveryModules[p].getDiscoverableResourceTypes();
			for (int j = 0; j < resourceTypes.length; j++) {
				if (resourceTypes[j].equalsIgnoreCase(MEPType)) {
					DiscoveryProtocol[] supportedProtocols = appropriateDiscoveryModules[p].getSupportedProtocols();
					for (int h = 0; h < supportedProtocols.length; h++) {
						String protocolName = supportedProtocols[h].getProtocolName();

						if (protocolName.equalsIgnoreCase(slpProtocolName)) {
							// got a match... save it up

							// check to ensure we have an SLPDiscovery protocol
							// before continue
							if (!((Object) supportedProtocols[h] instanceof SLPDiscoveryProtocol)) {
								if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINE)) {
									DiscoveryWizardStateMachine.logger.log(Level.FINE, "Not an SLP protocol type, not processing module "
											+ discoveryModuleName + " for protocol " + protocolName);
								}
								continue;
							}

							DiscoveryProtocol discoveryProtocol = new DiscoveryProtocol(protocolName);

							// Separate directory agent hostnames from IP addresses
							List<SelectItem> dirAgentList = theBean.getDirectoryAgents();
							List<String> dirAgentHostList = new ArrayList<String>();
							List<String> dirAgentIPList = new ArrayList<String>();

							for (int i = 0; i < dirAgentList.size(); i++) {
								SelectItem data = dirAgentList.get(i);
								// Only entries whose description is exactly "HOSTNAME" are treated
								// as hostnames. Every other entry goes into the IP list.
								if (data.getDescription().equals("HOSTNAME")) {
									dirAgentHostList.add((String) data.getValue());
								} else {
									dirAgentIPList.add((String) data.getValue());
								}
							}

							Property slpDirAgentHostProp = null;
							Property slpDirAgentIPProp = null;
							if (dirAgentHostList.size() > 0) {
								try {
									String[] data = dirAgentHostList.toArray(new String[dirAgentHostList.size()]);
									slpDirAgentHostProp = new Property(DIR_AGENT_HOST_PROP, data, 20);
								} catch (ResourceCollectionException e) {
									if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
										DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME,
												METHOD_NAME, "creating Dir Agent host property failed " + e);
									}
								}
							}
							if (dirAgentIPList.size() > 0) {
								try {
									String[] data = dirAgentIPList.toArray(new String[dirAgentIPList.size()]);
									slpDirAgentIPProp = new Property(DIR_AGENT_IP_PROP, data, 20);
								} catch (ResourceCollectionException e) {
									if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
										DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME,
												METHOD_NAME, "creating Dir Agent IP property failed " + e);
									}
								}
							}

							List<Property> propsList = theBean.createUnicastProperties(UNICAST_IP_PROP);
							if (slpDirAgentHostProp != null) {
								propsList.add(slpDirAgentHostProp);
							}
							if (slpDirAgentIPProp != null) {
								propsList.add(slpDirAgentIPProp);
							}

							try {
								SLPConfigurationData config = new SLPConfigurationData();
								String str_timeToLive;

								// Use the scopes retrieved from the directory agents
								List<SelectItem> scopeList = theBean.getDirectoryAgentScopes();
								List<String> scopeData;

								scopeData = new ArrayList<String>();
								for (int i = 0; i < scopeList.size(); i++) {
									// Each scope value must be a String.
									scopeData.add((String) scopeList.get(i).getValue());
								}

								if (scopeData != null) {
									config.setScopes(scopeData);
								}

								str_timeToLive = theBean.getTimeToLive();
								// The time to live must be a decimal number. Null or non-numeric
								// text throws NumberFormatException, which this catch does not
								// handle, so it propagates out of finish.
								Long time = new Long(str_timeToLive);
								config.setMaxWait(time);

								boolean enableGenBroadcast = theBean.isEnableGeneralBroadcast();
								config.setUseBroadcast(enableGenBroadcast);
								boolean enableMulti = theBean.isEnableMulticast();
								config.setUseMulticast(enableMulti);
								SLPDiscoveryProtocol slpDP = (SLPDiscoveryProtocol) (Object) supportedProtocols[h];
								String servType = slpDP.getServiceType();
								// The service type and service attributes come from the module's
								// own protocol definition, not from the page.
								config.setServiceTypes(new String[] { servType });
								PropertyHintList servAttrib = slpDP.getServiceAttributes();
								config.setServiceAttributes(new PropertyHintList[] { servAttrib });

								// The whole SLP configuration is serialized and stored as one
								// "SLPConfiguration" property.
								String xmlData = SLPConfigurationData.serializeProfileData(config);
								propsList.add(new Property("SLPConfiguration", xmlData, 1));
							} catch (ResourceCollectionException e) {
								if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
									DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME,
											METHOD_NAME, "creating slp property failed");
								}
							}

							Property[] props = propsList.toArray(new Property[propsList.size()]);

							if (props != null && props.length > 0) {
								discoveryProtocol.setProperties(props);
							}

							// add the autounlock and extended inventory
							// properties to the BDMA
							props = attachAutoProperties();

							String[] componentTypes = null;

							DiscoveryProtocol[] protocols = new DiscoveryProtocol[1];
							protocols[0] = discoveryProtocol;

							BasicDiscoveryModuleAttributes dmAttribute = new BasicDiscoveryModuleAttributes(discoveryModuleName, profileTypes,
									componentTypes, protocols);
							if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
								DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
										"creating BasicDiscoveryModuleAttributes for SLP");
							}

							if (props != null && props.length > 0) {
								dmAttribute.setProperties(props);
							}

							arraylistDMA.add(dmAttribute);
						} // SLP protocol check
					}
				}
			}
		}
	}

	public void processSNMPScreens(String item) {
		String METHOD_NAME = "processSNMPScreens";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}

		// SNMP has three pages; grab all three property groups and move them
		// into a single bucket
		DiscoverySNMPConfigPageBean theFirstBean = DiscoverySNMPConfigPageBean.getInstance();
		DiscoverySNMPV1ConfigPageBean theSecondBean = DiscoverySNMPV1ConfigPageBean.getInstance();
		DiscoverySNMPV3ConfigPageBean theThirdBean = DiscoverySNMPV3ConfigPageBean.getInstance();

		String discoveryModuleName = null;

		// search for modules that can discover the selected resource types
		DiscoveryModuleDefinition[] appropriateDiscoveryModules;

		// without a subtype, search by resource types only
		if (profileSubTypes[0].equalsIgnoreCase("")) {
			appropriateDiscoveryModules = idService.getDiscoveryModuleDefinitions(profileTypes);

		} else {
			appropriateDiscoveryModules = idService.getDiscoveryModuleDefinitions(profileTypes, profileSubTypes);

		}
		if (appropriateDiscoveryModules == null || appropriateDiscoveryModules.length < 1) {
			return;
		}

		for (int p = 0; p < appropriateDiscoveryModules.length; p++) {
			discoveryModuleName = appropriateDiscoveryModules[p].getModuleIdentifier();
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
						"discoveryModuleName = " + discoveryModuleName);
			}

			String[] resourceTypes = appropriateDiscoveryModules[p].getDiscoverableResourceTypes();
			for (int j = 0; j < resourceTypes.length; j++) {
				if (resourceTypes[j].equalsIgnoreCase(MEPType)) {
					DiscoveryProtocol[] supportedProtocols = appropriateDiscoveryModules[p].getSupportedProtocols();
					for (int h = 0; h < supportedProtocols.length; h++) {
						String protocolName = supportedProtocols[h].getProtocolName();
						if (protocolName.equalsIgnoreCase(item)) {
							// got a match... each page bean builds its own property
							DiscoveryProtocol discoveryProtocol = new DiscoveryProtocol(protocolName);
							// The SNMP entry combines the first page's unicast properties with the
							// v1/v2 and v3 properties. Each of the latter two is added only when
							// its page bean returns one.
							List<Property> propsList = theFirstBean.createUnicastProperties();
							

							// we can get two properties, so if the bean returns
							// null, don't add it
							Property v1v2Prop = theSecondBean.createSNMPV1V2Property();
							if (v1v2Prop != null) {
								propsList.add(v1v2Prop);
							}
							Property v3Prop = theThirdBean.createSNMPV3Property();
							if (v3Prop != null) {
								propsList.add(v3Prop);
							}
							
							Property[] props = propsList.toArray(new Property[propsList.size()]);
							// add all the properties to this discoveryProtocol
							if (props != null && props.length > 0) {
								discoveryProtocol.setProperties(props);
							}

							// add the autounlock and extended inventory
							// properties to the BDMA
							props = attachAutoProperties();

							String[] componentTypes = null;

							DiscoveryProtocol[] protocols = new DiscoveryProtocol[1];
							protocols[0] = discoveryProtocol;

							BasicDiscoveryModuleAttributes dmAttribute = new BasicDiscoveryModuleAttributes(discoveryModuleName, profileTypes,
									componentTypes, protocols);
							if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
								DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
										"creating BasicDiscoveryModuleAttributes for SNMP");
							}

							if (props != null && props.length > 0) {
								dmAttribute.setProperties(props);
							}

							arraylistDMA.add(dmAttribute);
						}
					}
				}
			}
		}
	}

	public void processIPCScreen(String item) {
		String METHOD_NAME = "processIPCScreen";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}

		// IPC
		DiscoveryIPCConfigPageBean theBean = DiscoveryIPCConfigPageBean.getInstance();
		String discoveryModuleName = null;

		// search for modules that can discover the selected resource types
		DiscoveryModuleDefinition[] appropriateDiscoveryModules;

		// without a subtype, search by resource types only
		if (profileSubTypes[0].equalsIgnoreCase("")) {
			appropriateDiscoveryModules = idService.getDiscoveryModuleDefinitions(profileTypes);

		} else {
			appropriateDiscoveryModules = idService.getDiscoveryModuleDefinitions(profileTypes, profileSubTypes);

		}
		if (appropriateDiscoveryModules == null || appropriateDiscoveryModules.length < 1) {
			return;
		}

		for (int p = 0; p < appropriateDiscoveryModules.length; p++) {
			discoveryModuleName = appropriateDiscoveryModules[p].getModuleIdentifier();
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
						"discoveryModuleName = " + discoveryModuleName);
			}

			String[] resourceTypes = appropriateDiscoveryModules[p].getDiscoverableResourceTypes();
			for (int j = 0; j < resourceTypes.length; j++) {
				if (resourceTypes[j].equalsIgnoreCase(MEPType)) {
					DiscoveryProtocol[] supportedProtocols = appropriateDiscoveryModules[p].getSupportedProtocols();
					for (int h = 0; h < supportedProtocols.length; h++) {
						String protocolName = supportedProtocols[h].getProtocolName();
						if (protocolName.equalsIgnoreCase(item)) {
							// The saved protocol name is always the IPC discovery protocol
							protocolName = "com.syrerio.twg.engine.IPCDiscoveryProtocol";
							DiscoveryProtocol discoveryProtocol = new DiscoveryProtocol(protocolName);

							// got a match... save it up
							boolean enableMulti = theBean.isEnableMulticast();
							boolean enableGenBroadcast = theBean.isEnableGeneralBroadcast();
							boolean enableDirectedBroadcast = theBean.isEnableDirectedBroadcast();
							// multicast IP address
							String multiIPAddress = theBean.getMultiCastIPAddress().trim();
							// time to live
							String str_timeToLive = theBean.getTimeToLive();
							// relay address broadcast
							List<INavNode> broadcastNodeList = theBean.getBroadcastTypes();
							String[] relayData = new String[broadcastNodeList.size()];
							// relay addresses with their subnet masks
							String relaySubNet[] = new String[broadcastNodeList.size()];
							String[] directedData = null;
							if (broadcastNodeList.size() > 0) {
								int counterRelay = 0;
								for (INavNode node : broadcastNodeList) {
									IPCRelayDataCollection.IPCRelayDataNode dataNode = (IPCRelayDataCollection.IPCRelayDataNode) node;
									String relayIP = dataNode.getIpAddress();
									String relaySub = dataNode.getSubnetMask();
									// needs a space between IP and subnet
									relayData[counterRelay] = new String(relayIP);
									relaySubNet[counterRelay] = new String(relayIP + " " + relaySub);
									counterRelay++;

								}

							}

							IPCConfigurationData config = new IPCConfigurationData();

							List<Property> propsList = theBean.createUnicastProperties(UNICAST_IP_PROP);

							try {
								// The multicast address is set only when multicast is enabled. The
								// TTL is set only when non-empty, and relay addresses only when at
								// least one relay node exists.
								if (enableMulti) {
									String[] multiIPAddressArray = new String[1];
									multiIPAddressArray[0] = multiIPAddress;
									config.setMulticastAddresses(Arrays.asList(multiIPAddressArray));
								}
								config.setUseBroadcast(enableGenBroadcast);
								config.setDirectedBroadcast(enableDirectedBroadcast);
								if (enableDirectedBroadcast) {
									String ip = theBean.getIpAddressOneDirected().trim();
									String subNet = theBean.getipAddressSubnetDirected().trim();
									directedData = new String[1];
									directedData[0] = ip + " " + subNet;

								}

								if (str_timeToLive != null && str_timeToLive.length() > 0) {
									config.setMulticast_TTL(str_timeToLive);
								}

								if (relayData != null && relayData.length > 0) {
									config.setRelayAddresses(Arrays.asList(relayData));
								}

								// The broadcast list has the directed address (if any) first,
								// followed by one "ip mask" entry per relay node.
								List<String> relayDirectedList = new ArrayList<String>();

								if (directedData != null) {
									relayDirectedList.add(directedData[0]);
								}
								if (relaySubNet != null && relaySubNet.length > 0) {
									for (int i = 0; i < relaySubNet.length; i++) {
										relayDirectedList.add(relaySubNet[i]);
									}
								}
								config.setBroadcastAddresses(relayDirectedList);

								String xmlData = IPCConfigurationData.serializeProfileData(config);
								propsList.add(new Property("IPCConfiguration", xmlData, 1));

							} catch (ResourceCollectionException e) {
								if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
									DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME,
											METHOD_NAME, "creating ipc xmldata property failed " + e);
								}
							}

							// Unlike the other screens, all properties go onto the module
							// attributes: unicast, IPC configuration, auto-unlock and inventory.
							// The DiscoveryProtocol itself gets none.
							if (autoUnlockProperties != null && autoUnlockProperties.length > 0) {
								for (int i = 0; i < autoUnlockProperties.length; i++) {
									propsList.add(autoUnlockProperties[i]);
								}
							}

							if (extendedInventoryProperties != null && extendedInventoryProperties.length > 0) {
								for (int i = 0; i < extendedInventoryProperties.length; i++) {
									propsList.add(extendedInventoryProperties[i]);
								}
							}

							Property[] props = propsList.toArray(new Property[propsList.size()]);

							// add the protocols to the BDMA
							String[] componentTypes = null;

							DiscoveryProtocol[] protocols = new DiscoveryProtocol[1];
							protocols[0] = discoveryProtocol;

							BasicDiscoveryModuleAttributes dmAttribute = new BasicDiscoveryModuleAttributes(discoveryModuleName, profileTypes,
									componentTypes, protocols);
							if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
								DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
										"creating BasicDiscoveryModuleAttributes for IPC");
							}

							if (props != null && props.length > 0) {
								dmAttribute.setProperties(props);
							}

							arraylistDMA.add(dmAttribute);
						}
					}
				}
			}
		}
	}

	/**
	 * a utility to get the dynamic pages as needed.
	 * 
	 * @return The list of pages that are dynamic (I.e. implement
	 *         IWizardDynamicPage)
	 */
	public List<IWizardDynamicPage> getDynamicPages() {
		String METHOD_NAME = "getDynamicPages";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}

		// Build the empty result and get the wizard pages
		List<IWizardDynamicPage> dynPages = new ArrayList<IWizardDynamicPage>();
		// Only pages that implement IWizardDynamicPage are returned, in page order. This requires
		// that screenSteps was built by reset or setScreens.
		for (IPage page : screenSteps.getPages()) {

			// Add any "dynamic" pages
			if (page instanceof IWizardDynamicPage) {
				if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
					DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
							"page is an instance of IWizardDynamicPage" + page.getPageName());
				}

				dynPages.add((IWizardDynamicPage) page);
			} else {
				if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
					DiscoveryWizardStateMachine.logger.logp(Level.FINEST, DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME,
							"page is NOT an instance of IWizardDynamicPage" + page.getPageName());
				}
			}
		}

		// Return the result
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.exiting(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}
		return dynPages;
	}

	/**
	 * routine used to attach any necessary autolock and inventory properties
	 * to the screens before processing
	 * 
	 */
	public Property[] attachAutoProperties() {
		String METHOD_NAME = "attachAutoProperties";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.entering(DiscoveryWizardStateMachine.CLASSNAME, METHOD_NAME);
		}

		List<Property> propsList = new ArrayList<Property>();

		// auto unlock
		if (autoUnlockProperties != null && autoUnlockProperties.length > 0) {
			for (int i = 0; i < autoUnlockProperties.length; i++) {
				propsList.add(autoUnlockProperties[i]);
			}
		}

		// extended inventory
		if (extendedInventoryProperties != null && extendedInventoryProperties.length > 0) {
			for (int i = 0; i < extendedInventoryProperties.length; i++) {
				propsList.add(extendedInventoryProperties[i]);
			}
		}

		// convert back to array
		return propsList.toArray(new Property[propsList.size()]);
	}

	public String removeAndReplace(String data, String replaceThis) {
		String temp = null;
		StringBuffer out = new StringBuffer();
		temp = data;
		// StringTokenizer treats each character of replaceThis as its own delimiter and collapses
		// runs of them. So "a__b" becomes "a.b", and leading or trailing delimiters vanish.
		StringTokenizer st = new StringTokenizer(temp, replaceThis);
		while (st.hasMoreTokens()) {
			String element = (String) st.nextElement();
			out.append(element + ".");
		}
		// Every token gets a trailing dot, and this drops the last one. For example, "a_b_c" with
		// "_" gives "a.b.c". If the input has no tokens, for instance an empty string or only
		// delimiters, the buffer is empty and substring(0, -1) throws
		// StringIndexOutOfBoundsException. Callers must pass at least one character that is not a
		// delimiter.
		return out.substring(0, out.length() - 1);
	}

	public DiscoveryWizardScreenSet getScreenSet() {
		return ((DiscoveryWizardScreenSet) screenSteps);
	}

	public IDefinePage[] getPages(String uniqueid) {
		String METHOD_NAME = "getPages";
		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			DiscoveryWizardStateMachine.logger.logp(Level.FINEST, "DiscoveryWizardStateMachine", METHOD_NAME, "uniqueid is: " + uniqueid);
		}

		// first check the cached page map
		IDefinePage[] pages = screenIDToPagesMap.get(uniqueid);
		if (pages != null) {
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.logp(Level.FINEST, "DiscoveryWizardStateMachine", METHOD_NAME,
						"have dynamic screen for id: " + uniqueid);
			}

			return pages;
		}

		// now try and retrieve it from the extension registry
		IConfigurationElement element = MgrDiscoveryConsoleBundleActivator.getConfigElementForConfigID(uniqueid);

		// if it's not null on the extension registry check it out
		if (element != null) {
			if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
				DiscoveryWizardStateMachine.logger.logp(Level.FINEST, "DiscoveryWizardStateMachine", METHOD_NAME, "element is not null");
			}

			// create the extension so we can created the IDefinePage instance
			try {
				Object ext = element.createExecutableExtension("class");
				if (ext instanceof IDefinePage) {
					IDefinePage page = (IDefinePage) ext;
					pages = new IDefinePage[] { page };

				} else if (ext instanceof IDefinePageSet) {

					// get the page set
					IDefinePageSet pageSet = (IDefinePageSet) ext;
					pages = pageSet.getPageSet();
					if (pages != null) {
						screenIDToPagesMap.put(uniqueid, pages);
					} else {
						if (logger.isLoggable(Level.INFO)) {
							logger.log(Level.INFO, "Set of IDefinePages is null");
						}
					}

					// get the non page beans if any and cache them
					Map<String, Object> nonPageBeanMap = pageSet.getNonPageBeanMap();
					if (nonPageBeanMap != null && nonPageBeanMap.size() > 0) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "We have a non page beans of length: " + nonPageBeanMap.size());
						}
						Iterator<String> it = nonPageBeanMap.keySet().iterator();
						while (it.hasNext()) {
							String alais = it.next();
							Object bean = nonPageBeanMap.get(alais);
							// Non-page beans are registered under their alias and replace any bean
							// already under that alias.
							putDynamicBean(alais, bean);
						}
					}
				}
			} catch (Exception e) {
				// something bad happened
				if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
					DiscoveryWizardStateMachine.logger.log(Level.FINEST,
							"Exception caught trying to get advanced discovery dynamic wizard page with ID: " + uniqueid, e);
				}
			}
		}

		if (DiscoveryWizardStateMachine.logger.isLoggable(Level.FINEST)) {
			if (pages != null) {
				for (int i = 0; i < pages.length; i++) {
					DiscoveryWizardStateMachine.logger.logp(Level.FINEST, "DiscoveryWizardStateMachine", METHOD_NAME,
							" returning page: " + pages[i].getPageName());
				}
			}
		}
		// return the pages found
		return pages;
	}

	/**
	 * cleanup any CTS identities for this profile
	 * 
	 * @param profileID
	 *            The profile ID to retrieve and remove any CTS identities
	 *            associated with it
	 */
	public static void cleanupIdentityFromProfile(String profileID) {
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Entering cleanupIdentityFromProfile for profile ID: " + profileID);
		}
		// Get the profile in question
		BasicDiscoveryProfile profile = MgrDiscoveryConsoleBundleActivator.getProfileHandle().getByID(profileID);
		if (profile == null) {
			return;
		}
		BasicDiscoveryModuleAttributes[] moduleAttrs = profile.getBasicDiscoveryModuleAttributes();
		if (moduleAttrs == null) {
			return;
		}
		List<String> identityIdList = new ArrayList<String>();

		// Go through the attributes looking for the AutoUnlock property
		for (int i = 0; i < moduleAttrs.length; i++) {
			Property prop = moduleAttrs[i].getProperty("AutoUnlock");
			if (prop != null && prop.getValueObject() != null) {
				identityIdList.add((String) prop.getValueObject());
				// Only the first AutoUnlock value is collected. finish attaches the same
				// autoUnlockProperties array to every module attribute, so one id covers them all.
				break;
			}
		}

		// Go through the attributes looking for the SNMPV3 property
		for (BasicDiscoveryModuleAttributes attr : moduleAttrs) {
			for (DiscoveryProtocol protocol : attr.getSelectedProtocols()) {
				Property snmpv3 = protocol.getProperty(DiscoveryWizardStateMachine.SNMPV3_RESOURCE_TYPE);
				if (snmpv3 == null || snmpv3.getValueObject() == null) {
					// Protocol has no SNMPV3 property, move on to the next one
					continue;
				}
				// We found an SNMPV3 property, get the passwords of the string
				// array
				String[] snmpv3Data = (String[]) snmpv3.getValueObject();

				// Go through this array of passwords and get the identity ID's
				// for each
				if (snmpv3Data != null) {
					for (String data : snmpv3Data) {
						try {
							if (data.length() == 0) {
								// This one is no good, move on
								continue;
							}
							// This is the XML that contains the resource,
							// parse it
							ResourceInstance snmpv3Resource = ResourceCollectionParser.parseResourceInstance(data.getBytes());
							// Try and get the authentication password
							Property authProp = snmpv3Resource.getProperty(SNMPV3_AUTH_PWD_PROPID);
							if (authProp != null && authProp.getValueObject() != null) {
								String authGuid = (String) authProp.getValueObject();
								// Only 32-character hex strings are treated as identity ids. Any
								// other stored value is left out of the removal list.
								if (isGuidValid(authGuid)) {
									identityIdList.add(authGuid);
								}
							}
							// Try again for a privacy password
							Property privProp = snmpv3Resource.getProperty(SNMPV3_PRIV_PWD_PROPID);
							if (privProp != null && privProp.getValueObject() != null) {
								String privGuid = (String) privProp.getValueObject();
								if (isGuidValid(privGuid)) {
									identityIdList.add(privGuid);
								}
							}
						} catch (ResourceCollectionException e) {
							if (logger.isLoggable(Level.WARNING)) {
								logger.log(Level.WARNING, "Exception caught while retrieving the SNMP resource for profile: " + profileID, e);
							}
						}
					}
				}
			}
		}

		// Iterate over identityIDList and clear
		for (String identityID : identityIdList) {
			try {
				if (identityID == null || identityID.length() <= 0) {
					continue;
				}
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Removing Identity ID from CTS \"" + identityID + "\" for profile " + profileID);
				}
				// Each identity is removed on its own. A CTSException is logged and the remaining
				// ids are still processed.
				MgrDiscoveryConsoleBundleActivator.getClientServiceICTS().removeIdentity(identityID);
			} catch (CTSException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "Exception caught while removing the identity for profile: " + profileID, e);
				}
			}

		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "cleanupIdentityFromProfile");
		}
	}

	/**
	 * @param guid
	 * @return a boolean indicating whether or not the given GUID contains only
	 *         valid characters
	 */
	public static boolean isGuidValid(String guid) {
		// An id is valid only if it has exactly 32 characters, each from 0-9, a-f or A-F. For
		// example, "0123456789abcdef0123456789ABCDEF" passes, and a 31-character string or one
		// containing "g" fails.
		if (guid == null || guid.length() != 32) {
			return false;
		}
		for (int i = 0; i < guid.length(); i++) {
			if (DiscoveryWizardStateMachine.VALID_HEX_CHARACTERS.indexOf(guid.charAt(i)) == -1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * checks if a bean exists in the dynamic aliasToBeanMap (Don't confuse this
	 * with the struts bean concept (ManagedBean))
	 * 
	 * @param backingBeanAlais
	 * @return true if it exists otherwise false
	 */
	public boolean doesBeanExist(String backingBeanAlais) {
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Entering doesBeanExist for backingBeanAlais: " + backingBeanAlais);
		}
		// A null alias is reported as absent without querying the map.
		if (backingBeanAlais == null)
			return false;
		return aliasToBeanMap.containsKey(backingBeanAlais);
	}

	/**
	 * looks up a bean from the dynamic aliasToBeanMap (Don't confuse this with
	 * the struts bean concept (ManagedBean))
	 * 
	 * @param backingBeanAlais
	 * @return the bean instance
	 */
	public Object getDynamicBean(String backingBeanAlais) {
		if (logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "Entering getDynamicBean for backingBeanAlais: " + backingBeanAlais);
		}
		return aliasToBeanMap.get(backingBeanAlais);
	}

	/**
	 * adds a bean to the dynamic aliasToBeanMap (Don't confuse this with the
	 * struts bean concept (ManagedBean))
	 * 
	 * @param backingBeanAlais
	 * @param instance
	 */
	public void putDynamicBean(String backingBeanAlais, Object instance) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINER, "Entering putDynamicBean for backingBeanAlais \"" + backingBeanAlais + "\", and instance \"" + instance
					+ "\"");
		}
		aliasToBeanMap.put(backingBeanAlais, instance);
	}

}
