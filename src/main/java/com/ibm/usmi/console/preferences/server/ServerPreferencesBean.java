package com.ibm.usmi.console.preferences.server;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.Utilities;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointFactory;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

/**
 * This class is used to manage the Server Preference page. It is a page bean
 * for facelet version.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class ServerPreferencesBean {

	private static final String COMPONENT = "ServerPreferencesBean"; //$NON-NLS-1$

	private static final Logger LOGGER = Logger
			.getLogger("com.ibm.usmi.kernel.manageableendpoint"); //$NON-NLS-1$

	/**
	 * Global Preferences
	 */
	private ArrayList<MepFactoryOptions> m_mepFactoryOptionList = new ArrayList<MepFactoryOptions>();

	private TimeOption m_statusOption;

	private static final String MINUTES = "minutes";
	
	private int m_eventLogSize;
	
	private boolean m_enableHMS;
	
	private boolean restoringDefaults = false;
	
	private static final int EVENT__LOG_SIZE_DEFAULT = 10000;
	
	private boolean m_visibleHMS = true;

	/**
	 * Constructor
	 */
	public ServerPreferencesBean() {
		// All fields are filled here, before any action method runs. That is why the
		// restore-defaults button is detected from the posted parameter names and not from its
		// action method. Names are matched by suffix, so any prefix before the button id is
		// accepted.
		PortletRequest request = (PortletRequest) FacesContext
				.getCurrentInstance().getExternalContext().getRequest();
		restoringDefaults = false;
		@SuppressWarnings("unchecked")
		Enumeration<String> parmNamesEnum = request
				.getParameterNames();

		String parmName = null;
		while (parmNamesEnum.hasMoreElements()) {
			parmName = parmNamesEnum.nextElement();
			if (parmName.endsWith("restoreDefaultsButton")) {
				restoringDefaults = true;
				break;
			}
		}

		// initializeStatusFields reads the restoringDefaults field directly, so the flag must be
		// set before these calls.
		initializeStatusFields();
		initializeMepFactoryFields(restoringDefaults);
		initializeEventLogFields(restoringDefaults);
		initializeHMSFields();
	}

	// Event method for OK button
	/**
	 * Handles the OK button.
	 * 
	 * @return
	 */
	public String doOkButtonAction() {
		// The page closes only when every factory option was saved. Otherwise it stays open
		// showing the error messages.
		boolean success = writeFactoryOptions();

		if (success) {
			// Got to close the current page.
			closePage();
		}
		return "";
	}

	// Event method for APPLY button
	/**
	 * Handles the APPLY button.
	 * 
	 * @return
	 */
	public String doApplyButtonAction() {
		// Saves the options and keeps the page open whatever the result.
		writeFactoryOptions();

		return "";
	}

	/**
	 * Returns an empty outcome. The defaults were already loaded by the constructor when this
	 * button's parameter was present.
	 */
	public String doRestoreDefaultsButtonAction() {
		return "";
	}

	// Event method for CANCEL button
	/**
	 * Handles Cancel button.
	 * 
	 * @return
	 */
	public String doCancelButtonAction() {
		closePage();
		return "";
	}

	/**
	 * Return the status prefernece object.
	 * 
	 * @return
	 */
	public TimeOption getStatusOption() {
		return m_statusOption;
	}

	/**
	 * Set the status preference object.
	 * 
	 * @param statusOption
	 */
	public void setStatusOption(TimeOption statusOption) {
		m_statusOption = statusOption;
	}

	/**
	 * Gets the m_mepFactoryOptionList field. It contains the options for
	 * each of the registered MEP factories.
	 * 
	 * @return value of m_mepFactoryOptionList
	 */
	public ArrayList<MepFactoryOptions> getMepFactoryOptionList() {
		return m_mepFactoryOptionList;
	}

	/**
	 * Sets the m_mepFactoryOptionList field
	 * 
	 * @param mepFactoryOptionList
	 */
	public void setMepFactoryOptionList(
			ArrayList<MepFactoryOptions> mepFactoryOptionList) {
		m_mepFactoryOptionList = mepFactoryOptionList;
	}

	// Response methods

	/**
	 * Initializes all status field.
	 */
	private void initializeStatusFields() {
		IGroupService groupService = UsmiService.Group;
		// The restored default is 2 minutes. Otherwise the poll time, which writeFactoryOptions
		// stores in seconds, is multiplied by 1000 before it is passed in. For example, 120
		// becomes 120000.
		if ( restoringDefaults)
			m_statusOption = new TimeOption(2L,MINUTES);
		else
			m_statusOption = new TimeOption(groupService.getListenerPollTime() * 1000);
	}

	/**
	 * Initializes all Manageable Endpoint Factory options.
	 * @param lastDet true to use the default values instead of the current ones
	 */
	private void initializeMepFactoryFields(boolean lastDet) {

		String METHOD_NAME = "initializeMepFactoryFields"; //$NON-NLS-1$
		Locale locale = NavLocale.current();
		boolean isAbstract = false;
		boolean shouldSkip = false;
		Property p = null;
		String theType = null;
		
		IManageableEndpointService mepService = UsmiService.ManageableEndpoint;
		List<IManageableEndpointFactory> mepFactories = mepService.getManageableEndpointFactories();

		// only proceed if there are any MEP factories
		if (mepFactories.size() > 0) {
			// Log the registered factories
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(Level.FINE, COMPONENT, METHOD_NAME,
						"\nIManageableEndpointService.getManageableEndpointFactories returned: \n"); //$NON-NLS-1$
			}

			for (IManageableEndpointFactory mepFactory : mepFactories) {
				if (LOGGER.isLoggable(Level.FINE)) {
					// This string is built only when FINE is enabled, which saves the property
					// lookups otherwise.
					StringBuilder dataString = new StringBuilder("FactoryName:  ")
							.append(Utilities.correctSize(mepFactory.getClass().getName(), 80))
							.append("  Name from Property:  ");
					p = mepFactory.getProperty("DisplayName",Locale.getDefault());
					dataString.append(Utilities.correctSize((p != null ? p.getDisplayValue() : "null"), 28))
							  .append("  Resource Type:  ");
					p = mepFactory.getProperty("ObjectType",Locale.getDefault());
					dataString.append(Utilities.correctSize((p != null ? p.getValue() : "null"), 28))
							  .append("  Is Abstract:  ");
					p = mepFactory.getProperty("isAbstract",Locale.getDefault());
					dataString.append((p != null ? p.getDisplayValue() : "null"));
					LOGGER.logp(Level.FINE, COMPONENT, METHOD_NAME,
							dataString.toString());
				}

				isAbstract = false;
				shouldSkip = false;
				// A factory is listed only when neither isAbstract nor ExcludeServerPreferences is
				// true. A missing property or a null value counts as false. Both values must be
				// Booleans.
				p = mepFactory.getProperty("isAbstract", locale);
				if ( p != null && p.getValueObject() != null)
					isAbstract = ((Boolean)p.getValueObject()).booleanValue();
				p = mepFactory.getProperty("ExcludeServerPreferences", locale);
				if ( p != null && p.getValueObject() != null)
					shouldSkip = ((Boolean)p.getValueObject()).booleanValue();
				if ( !isAbstract && !shouldSkip ) {
					/*
					 * this check has been added to Skip the MEP Factories that
					 * represent abstract MEP objects.
					 */
					MepFactoryOptions mepFactoryOptions = new MepFactoryOptions();
					// DisplayName is read without a null check, so every listed factory must
					// define it.
					mepFactoryOptions.setFactoryName(mepFactory
							.getProperty("DisplayName", locale).getDisplayValue());
					mepFactoryOptions.setMepFactory(mepFactory);
	
					Object valObj = null;
					String[] enumValues = null;
	
					//
					// Set up for the OperationalStatus Time.
					//
					p = mepFactory.getProperty("DisplayOperationalStatusTime", locale);
					if ( p != null ) {
						enumValues = p.getEnumValues();
						// lastDet selects the property's default value instead of its current one.
						// A null result becomes 0.
						if ( !lastDet)
							valObj = p.getValueObject();
						else
							valObj = p.getDefaultValue();
						if (valObj == null) {
							valObj = 0;
						}
					}
					else {
						valObj = MepFactoryOptions.DEFAULT_OPSTATUS_TIME;
					}
					
					// The value is cast to Integer, so the property must hold an Integer.
					mepFactoryOptions.setOpStatusValue((Integer)valObj);
					mepFactoryOptions.setOpStatusChoices(enumValues);
					// Cleared so the op status values do not carry into the ping step.
					valObj = null;
					enumValues = null;
					//
					// Setup for the Ping Time
					//
					p = mepFactory.getProperty("DisplayPingTime", locale);
					if ( p != null) {
						enumValues = p.getEnumValues();
						if ( !lastDet)
							valObj = p.getValueObject();
						else
							valObj= p.getDefaultValue(); 
						if (valObj == null) {
							valObj = 0;
						}
					}
					else {
						valObj = MepFactoryOptions.DEFAULT_PING_TIME;
					}
					mepFactoryOptions.setPingValue((Integer)valObj);
					mepFactoryOptions.setPingChoices(enumValues);
					valObj = null;
					//
					// Setup for the Auto Add option
					//
					p = mepFactory.getProperty("AutoAdd", locale);
					if ( p != null ) {
						if ( ! lastDet)
							valObj = p.getValueObject();
						else
							valObj = p.getDefaultValue();
					}
					if (valObj == null) {
						valObj = false;
					}
					// The AutoAdd value must be a Boolean.
					mepFactoryOptions.setAutoAddOption(((Boolean)valObj).booleanValue());
					m_mepFactoryOptionList.add(mepFactoryOptions);
				}
			}
		}

	}

	/**
	 * Writes the status poll time, the event log size, the hierarchical
	 * management setting and the options of every MEP factory.
	 * 
	 * @return true if all factory options were saved
	 */
	private boolean writeFactoryOptions() {
		// The poll time, event log size and hierarchical management are written before the factory
		// loop and independently of it, so they are saved even when a factory write fails. Each
		// factory writes three properties separately. A failure in one clears overallSuccess and
		// shows a message, but the other writes still run.
		boolean overallSuccess = true;
		Locale locale = NavLocale.current();
		Property property = null;
		Integer timeValue = null;
		int propType = 7;
		
		IGroupService groupService = UsmiService.Group;
		
		groupService.setListenerPollTime(m_statusOption.toSeconds());

		UsmiService.EventLog.setMaxCount(m_eventLogSize);
		// Hierarchical management is only switched on here, never off. Clearing the checkbox
		// leaves the current setting unchanged.
		if ( m_enableHMS ) {
			ILocalSystemService lssvc = UsmiService.LocalSystem;
			if ( lssvc != null)	{
				if ( !lssvc.isHierarchicalManagementEnabled())
					lssvc.enableHierarchicalManagement();
			}
		}
		
		for (MepFactoryOptions mepFactoryOptions : m_mepFactoryOptionList) {
			boolean success = false;
	  		IManageableEndpointFactory mepFactory = mepFactoryOptions.getMepFactory();
	 
	  		timeValue = mepFactoryOptions.getOpStatusValue();
			try {
				property = mepFactory.getProperty("DisplayOperationalStatusTime",
					locale);
				// A factory without this property has nothing to write.
				success = (property == null);
				if (property != null) {
					property.setValueObject(timeValue, propType);
				    success = mepFactory.setProperty(property);
				}
			} catch (ResourceCollectionException e) {
				Log.logger.warning(e.getMessage());
			}
			// success stays false when setProperty returns false or an exception is caught.
			if ( !success ) {
				overallSuccess = false;
				ErrorMessageHelper.displayMessage(
						UsmcUIUtils.getPortletSession(),ServerPreferencesUIStringFetcher
						.getString("error_setting_opstatus", locale,
						mepFactoryOptions.getFactoryName()));
			}
			// Setup the Ping time for the Group object
	  		success = false;
			timeValue = mepFactoryOptions.getPingValue();
			try {
				property = mepFactory
						.getProperty("DisplayPingTime",locale);
				success = (property == null);
				if (property != null) {
					property.setValueObject(timeValue, propType);
					success = mepFactory.setProperty(property);
				}
			} catch (ResourceCollectionException e) {
				Log.logger.warning(e.getMessage());
			}
			if ( !success ) {
				overallSuccess = false;
				ErrorMessageHelper.displayMessage(
						UsmcUIUtils.getPortletSession(),ServerPreferencesUIStringFetcher
						.getString("error_setting_pingtime", locale,
						mepFactoryOptions.getFactoryName()));			
			}
            
            // Setup the AutoAdd value
            boolean autoAddObj = mepFactoryOptions.getAutoAddOption();
	  		// Reset so the ping result is not carried into the AutoAdd check.
	  		success = false;
            try {
  				property = mepFactory.getProperty("AutoAdd",locale);
  				success = (property == null);
  				if (property != null) {
  	  				property.setValueObject(new Boolean(autoAddObj), 15);
  					success = mepFactory.setProperty(property);
  				}
  			} catch (ResourceCollectionException e) {
  				Log.logger.warning(e.getMessage());
  			}
			if ( !success ) {
				overallSuccess = false;
				ErrorMessageHelper.displayMessage(
						UsmcUIUtils.getPortletSession(),ServerPreferencesUIStringFetcher
						.getString("error_setting_autoadd", locale,
						mepFactoryOptions.getFactoryName()));
			}
		}
		return overallSuccess;
	}

	/**
	 * Have to close the Server Preferences page.
	 */
	private void closePage() {
		// Closes the page only when both a thread context and a navigation GUI service are
		// available. Otherwise nothing happens.
		IThreadContext threadCtxt = ThreadContextService.getCurrent();
		INavGuiService gui = null;
		if (threadCtxt != null) {
			gui = (INavGuiService) threadCtxt
					.getAttribute(INavGuiService.class.getName());
			if (gui != null) {
				gui.closePage();
			}
		}
	}

	/**
	 * @return the m_eventLogSize
	 */
	public int getEventLogSize() {
		return m_eventLogSize;
	}

	/**
	 * @param value the m_eventLogSize to set
	 */
	public void setEventLogSize(int value) {
		m_eventLogSize = value;
	}
	
	/**
	 * @return Returns the m_enableHMS.
	 * 
	 */
	public boolean getEnableHMS() {
		return m_enableHMS;
	}

	/**
	 * @param value the m_enableHMS to set
	 */
	public void setEnableHMS(boolean value) {
		m_enableHMS = value;
	}
	
	/**
	 * @return always false.
	 * 
	 */
	public boolean getVisibleHMS() {
		return false;
	}

	/**
	 * @param value the m_visibleHMS to set
	 */
	public void setVisibleHMS(boolean value) {
		m_visibleHMS = value;
	}
	
	public boolean isFSM() {
		String methodName = "isFSM";
		IManageableEndpoint localmep = null;
		ILocalSystemService localSystemService = UsmiService.LocalSystem;
		localmep = localSystemService.getEndpoint();

		if (localmep != null) {
			Property docProp = localmep.getProperty(
					"OSTypeString", Locale.getDefault());
			// True only when the local endpoint's OSTypeString equals FSM, ignoring case.
			if (docProp != null && docProp.getValue().equalsIgnoreCase("FSM")) {
				return true;
			}
		} else {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(
						Level.WARNING,
						COMPONENT,
						methodName,
						"localmep passed is null. Cannot get property for : "
								+ "OSTypeString");
			}
		}

		return false;

	}

	/**
	 * When restoring, uses EVENT__LOG_SIZE_DEFAULT (10000). Otherwise uses the event log's current
	 * maximum count.
	 */
	private void initializeEventLogFields(boolean restoringDefaults) {
		if ( restoringDefaults)
			m_eventLogSize = EVENT__LOG_SIZE_DEFAULT;
		else
			m_eventLogSize = UsmiService.EventLog.getMaxCount();
		
	}

	private void initializeHMSFields() {
		// Always read from the local system service, even when restoring defaults.
		m_enableHMS = UsmiService.LocalSystem.isHierarchicalManagementEnabled();
	}
	
	/**
	 * Returns the correct value for label when accompanied by the server checkbox.
	 * 
	 * @return String
	 */
	public String getHmsLabel()
	{
		// Inserts the branded short product name into the hms_label message.
		BrandingService bs  = BrandingService.getInstance();
		String productName = bs.getGlobalizedString(NavLocale.current(), "SHORT_PRODUCT_NAME");
		return ServerPreferencesUIStringFetcher.getString("hms_label",NavLocale.current(),
				productName);
	}
}
