/*
 * Builds and runs the account-settings page of a create-user wizard. initialize reads user
 * property metadata from the user management service and keeps the attributes in the
 * LINUX_ACCOUNT_SETTINGS display group, keyed by display order. It then rebuilds the grid found
 * under ACCOUNT_SETTINGS_ID_PREFIX as alternating label and input boxes. When the wizard leaves
 * the page, performPostProcessing copies each input's value into propertiesMap by component id; on
 * entry, performPreProcessing writes those values back and re-applies disabled and rendered flags.
 * validate rejects a password expiration date before today, and two nested validators check
 * whole-number fields against simple and policy limits.
 */
package com.ibm.usmi.console.security.wizard;

import com.ibm.director.core.console.tasks.activator.CoreConsoleTasksBundleActivator;
import com.ibm.director.security.config.services.IPasswordPolicyService;
import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.director.security.usermgmt.services.utils.PropertyMetaData;
import com.ibm.faces.component.html.HtmlInputHelperDatePicker;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;
import com.ibm.usmi.console.widgets.converters.UsmiIntegerConverter;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;
import com.ibm.usmi.console.widgets.validators.UsmiValidator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeSet;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.component.UIInput;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.convert.DateTimeConverter;
import javax.faces.validator.ValidatorException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class CreateUserWizardAccountSettingsPageBean extends SecurityBaseBean implements IWizardPage {
	
	public static final String PAGE_NAME = "CreateUserWizardAccountSettingsPage";	
	/**
	 * Display group name; only attributes whose group equals this exact string appear on the page.
	 */
	public static final String LINUX_ACCOUNT_SETTINGS = "LinuxAccountSettings";
	/**
	 * Id of the grid component that initialize looks up in the view root and fills.
	 */
	private static final String ACCOUNT_SETTINGS_ID_PREFIX 	= "accountSettingsInputText";
	
	private HtmlInputSecret password;
	private HtmlInputText inputTextBox;
	private HtmlInputText inputDateBox;
	private HtmlInputText inputDateTextBox;
	private HtmlPanelGrid panelGrid = null;
	private UIUsmcOutputLabel passwordLabel;
	private UIUsmcOutputLabel inputTextLabel;
	private UIUsmcOutputLabel inputDateLabel;
	private HtmlInputSecret confirmPassword;
	private UIUsmcOutputLabel confirmPasswordLabel;
	/**
	 * Maps a component id (the property name) to the last value read from that input.
	 * populatePropertiesMap fills it and populateFields reads it back, so entered values survive
	 * leaving and re-entering the page.
	 */
	private HashMap<String, Object> propertiesMap =  new HashMap<String, Object>(); 
	/**
	 * Account-settings attributes keyed by display order; filled by initialize and searched by
	 * getPropertyMetaData.
	 */
	HashMap<Integer, UserAndUserGroupAttributes> propList = new HashMap<Integer, UserAndUserGroupAttributes>();
	/**
	 * Set through setPassChangedDateTobeRendered; when true, populateFields shows the
	 * passwordLastChanged field and its label, which initialize hides.
	 */
	private boolean isPassChangedRenedred = false;
	private Boolean m_hidden=false;
	
	
	
	public String getWizardTOCTitle() {
		return StringFetcher.getString("CREATE_USER_ACCSETTINGS_PANEL_TITLE");
	}
	
	public String getWizardTitle() {
		return StringFetcher.getString("CREATE_USER_ACCSETTINGS_PANEL_TITLE");
	}
	
	public String getWizardDescription() {
		return StringFetcher.getString("CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION");
	}
	
	public String getPageName() {
		return PAGE_NAME;
	}
	
	public void reset() {
		
	}
	
	/**
	 * Restores earlier values into the grid. On a first visit propertiesMap is empty, so nothing
	 * changes.
	 */
	public void performPreProcessing() {  
		populateFields();
	}
	
	public void performPostProcessing(){ //final call here just before going to next page
		// Values are captured before messages are cleared, and the captured map is exposed through
		// getPropertiesMap.
		populatePropertiesMap();
	    clearDisplayMessages();
	}
	
	/**
	 * Checks only the passwordExpirationDate field. A missing field or an empty date gives VALID.
	 */
	public PageStatus validate(boolean displayMessages) {
		String methodName = "validate";
		HtmlInputText passInputText	= getPassExpDateInputText();
		
		if( passInputText != null){
			// The cast assumes the field's converter has already produced a Date.
			Date selectedDate = (Date)passInputText.getValue();
			
			if( selectedDate != null)
			{
				boolean isFutureDate = isFutureDate(selectedDate);
				
				// The date is formatted as day/month/year so that it can be compared with the
				// literal string below.
				SimpleDateFormat formatter	=	new SimpleDateFormat("dd/MM/yyyy");
				String selectedValue = formatter.format(selectedDate);	
				
				// ERROR only when the date falls before today and does not format to exactly
				// "31/12/1969". A date equal to today counts as future in isFutureDate, so it
				// passes.
				if( !isFutureDate && !selectedValue.equals("31/12/1969") )
				{
					displayMessage(displayMessages, "ID_MESSAGE_024");
				    return PageStatus.ERROR;
				}
			}
		}
		return PageStatus.VALID;
	}
	

	public boolean isHidden() {
		return m_hidden;
	}
		
	/**
	 * Resolves the bean through the faces expression, so callers get the instance the faces
	 * application holds under that name.
	 */
	public static CreateUserWizardAccountSettingsPageBean getInstance() {
		final FacesContext fc = FacesContext.getCurrentInstance();
		return (CreateUserWizardAccountSettingsPageBean) fc.getApplication()
		.createValueBinding("#{createUserWizardAccountSettingsPageBean}")
		.getValue(fc); }
	
	/**
	 * Fills propList from the service metadata, then rebuilds the grid. If the grid is not in the
	 * view, propList is still filled but no components are made. Every method that walks panelGrid
	 * needs this to have run and found the grid.
	 */
	public void initialize()
	{
		try
		{
			final UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
			final IUserManagementService service = registry.getUserManagementService();
			
			final Map<String, UserAndUserGroupAttributes> propertiesMap = service.getUserPropertiesMetaData();
			
			Iterator entries = propertiesMap.entrySet().iterator();
			while (entries.hasNext()) 
			{
				final Map.Entry entry = (Map.Entry) entries.next();
				final String key = (String)entry.getKey();
				// key each account settings attribute by its display order
				UserAndUserGroupAttributes attr = ( UserAndUserGroupAttributes ) entry.getValue();
				if(attr.getDisplayMetaData().getDisplayGroupName().equals(LINUX_ACCOUNT_SETTINGS))
				{
					int location = attr.getDisplayMetaData().getOrder();
					propList.put(location, attr);
				}
			}
			if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINEST))
				com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "initialize()", "propList size:::" + propList.size());
			
			final UIComponent panelGridComponent	= PageCodeBase.findComponentInRoot(ACCOUNT_SETTINGS_ID_PREFIX);
						
			if (panelGridComponent!=null)
			{
				panelGrid= (HtmlPanelGrid) panelGridComponent;
				// One column, so each label box and its input box sit on separate rows, with the
				// label above the field.
				panelGrid.setColumns(1);
				
				if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINEST))
					com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "getPropertiesForDisplay", "Creating panel grid now:::");
	
				// Clearing first stops a repeated call from appending a second copy of every
				// field.
				panelGrid.getChildren().clear();
								
				// Attributes are read in ascending display order. Two attributes with the same
				// order keep only the last one put into the map.
				for( int i : new TreeSet<Integer>(propList.keySet()))
				{
					final UserAndUserGroupAttributes property = propList.get(i);
					// Each property adds two children to the grid, a label box then an input box,
					// so the grid's children alternate label and input. Later loops cast every
					// grid child to HtmlPanelBox and rely on this layout.
					final HtmlPanelBox panelBoxLabel = new HtmlPanelBox();
					
						if(property != null)
						{
							 // The inputDateLabel field is reused for each property. Its id is the
							 // property name plus "Label", and its for targets the input, whose id
							 // is the property name.
							 inputDateLabel = new UIUsmcOutputLabel();
	
							inputDateLabel.setId(property.getPropName().concat("Label"));
							
							inputDateLabel.setValue(displayLabel(property.getDisplayMetaData().getBundleKey()));
							inputDateLabel.setStyleClass("outputLabel");
							inputDateLabel.setFor(property.getPropName());
							
							// Pls use masterMetaData.getType() to decide the output element.
					        if(property.getMetaData().getType() == 2)
							{
								// Fields of metadata type 2 get a DateTimeConverter set to the
								// current thread's locale and the default time zone. They also get
								// a date picker when enabled.
								inputDateTextBox = new HtmlInputText();
								final HtmlPanelBox panelBoxText = new HtmlPanelBox();
		
								// Set input text ID
								inputDateTextBox.setId(property.getPropName());
								DateTimeConverter conv = new DateTimeConverter();
								conv.setLocale(ThreadContextService.getCurrent()
										.getLocale());
								conv.setTimeZone(TimeZone.getDefault());
								inputDateTextBox.setConverter(conv);
								inputDateTextBox.setSubmittedValue(inputDateTextBox.getValue());
								
								if(property.getDisplayMetaData().isMandatory()){
			    					  inputDateTextBox.setRequired(true);
								}
								
								if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINE))
								{
									com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "inputDateBox.getId()" , "inputDateBox.getId():"+inputDateTextBox.getId());
									com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(),"property.getDisplayMetaData().isEnable()", "property.getDisplayMetaData().isEnable()"+property.getDisplayMetaData().isEnable());
								}
								
								// passwordLastChanged starts hidden together with its label.
								// populateFields shows both again only when isPassChangedRenedred
								// is true.
								if(inputDateTextBox.getId().equals("passwordLastChanged")){
			    					  inputDateTextBox.setRendered(false);
			    					  inputDateLabel.setRendered(false);
								}
								
								if( !property.getDisplayMetaData().isEnable()) 
								{
			    					  inputDateTextBox.setDisabled(true);
								} 
								else 
								{
									// Only enabled date fields get a picker; a disabled one shows
									// its value with no picker.
									HtmlInputHelperDatePicker inputDateHelper = new HtmlInputHelperDatePicker();
	
									// Set ID for input text help
									inputDateHelper.setId("editPropsDateTimeHelper" + inputDateTextBox.getId());
									inputDateHelper.setPositional(true);
		
									inputDateTextBox.getChildren().add(inputDateHelper);
								}
		
								// Set size and max length
								inputDateTextBox.setSize(property.getDisplayMetaData().getTextLength());
								// Display width comes from the display metadata while the
								// character limit comes from the property metadata, so the two can
								// differ.
								inputDateTextBox.setMaxlength(property.getMetaData().getTextLength());
												
								// Add label into box
								panelBoxLabel.getChildren().add(inputDateLabel);
		
								// Add text into box
								panelBoxText.getChildren().add(inputDateTextBox);
		
								if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINEST))
									com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "getPropertiesForDisplay", "fetching properties key from res bundle::" + property.getDisplayMetaData().getBundleKey());
								panelGrid.getChildren().add(panelBoxLabel);
								panelGrid.getChildren().add(panelBoxText);
							} 
							else 
							{
								// Other types use a plain input whose title is the translated
								// label. NaturalNumberValidator puts that title into its error
								// message.
								inputDateBox = new HtmlInputText();
								final HtmlPanelBox panelBoxText = new HtmlPanelBox();
	
								inputDateBox.setId(property.getPropName());
								inputDateBox.setStyleClass("inputText");
								inputDateBox.setSubmittedValue(inputDateBox.getValue());
	 							
								inputDateBox.setTitle(displayLabel(property.getDisplayMetaData().getBundleKey()));
								
		    					if(property.getDisplayMetaData().isMandatory()){
		    						inputDateBox.setRequired(true);
		    					}
	    						
								if(inputDateBox.getId().equals("passwordLastChanged")){
			    					  inputDateBox.setRendered(false);
			    					  inputDateLabel.setRendered(false);
								}
								
								if( !property.getDisplayMetaData().isEnable())
								{
			    					  inputDateBox.setDisabled(true);
								} 
		
								// Type 7 fields convert their text to an integer and must parse as
								// zero or more. daysMustChangePasswordAfter must also fall inside
								// the enterprise policy range.
								if(property.getMetaData().getType() == 7)
								{
									inputDateBox.setConverter(new UsmiIntegerConverter(NavUtil.getLabelMinusColon(
											displayLabel(property.getDisplayMetaData().getBundleKey()))));
									inputDateBox.addValidator(new NaturalNumberValidator());
									
									if(inputDateBox.getId().equals("daysMustChangePasswordAfter") )
									{
									inputDateBox.addValidator(new MustChangePasswordValidator());
									}
							    }

								// Set size and max length
								inputDateBox.setSize(property.getDisplayMetaData().getTextLength());
								inputDateBox.setMaxlength(property.getMetaData().getTextLength());
								
								panelBoxLabel.getChildren().add(inputDateLabel);
								panelBoxText.getChildren().add(inputDateBox);
	
								if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINEST))
									com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "getPropertiesForDisplay", "fetching properties key from res bundle::" + property.getDisplayMetaData().getBundleKey());
								panelGrid.getChildren().add(panelBoxLabel);
								panelGrid.getChildren().add(panelBoxText);
							}
	
						}
				}	
			}		
		} catch (UserManagementServiceException ex) {
			// The failure is only printed; the page keeps whatever grid it had been given.
			ex.printStackTrace();
		}	
		
	}
		
	/**
	 * Reads every HtmlInputText in the grid into propertiesMap under its component id. Label boxes
	 * add nothing because they hold only labels. An existing entry with the same id is
	 * overwritten, and a null value is stored as null.
	 */
	private void populatePropertiesMap() 
	{
		String methodName = "populatePropertiesMap";
		
		for(int i=0;i<panelGrid.getChildren().size();i++)
		{
			if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINEST))
				com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "panelGrid.getChildren().size()" + panelGrid.getChildren().size());
			
			// The cast relies on every grid child being a panel box, as initialize builds them.
			HtmlPanelBox panelBox	= (HtmlPanelBox) panelGrid.getChildren().get(i);
			
			for(int j=0; j<panelBox.getChildren().size();j++)
			{
				if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINE))
					com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(),methodName , "panelBox.getChildren().size()" + panelBox.getChildren().size());
				
				if( panelBox.getChildren().get(j) instanceof HtmlInputText)
				{
					final HtmlInputText inputText	= (HtmlInputText) panelBox.getChildren().get(j);
					if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINEST))
					{
						com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Inputted Text Id:::" + inputText.getId());
						com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Inputted value:::" + inputText.getValue());
					}
					propertiesMap.put(inputText.getId(), inputText.getValue());
				}
			} 
		}
	}
	public HashMap<String, Object> getPropertiesMap ()
	{
		return propertiesMap;
	}

	public void setPropertiesMap (HashMap<String, Object> propertiesMap ) 
	{
		this.propertiesMap = propertiesMap;
	}
	
	public void setPassChangedDateTobeRendered (boolean isRender) 
	{
		isPassChangedRenedred = isRender;
	}

	/**
	 * Writes stored values back into the rebuilt inputs and re-applies immutability and the
	 * passwordLastChanged visibility.
	 */
	private void populateFields() 
	{
		String methodName = "populateFields";
		
		Date date	= null;
		
		// An empty map means nothing was captured yet, so no values are restored and no flags are
		// re-applied.
		if(propertiesMap.size() > 0)
		{			
			for( int i = 0; i < panelGrid.getChildren().size();i++)
			{
				if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINE))
					com.ibm.usmi.console.widgets.converters.Log.logger.trace( TraceType.NOTE, Level.FINEST, this.getClass(),"populateFields","populateFields panelGrid.getChildren().size()" + panelGrid.getChildren().size() );
				
				final HtmlPanelBox panelBox	= (HtmlPanelBox) panelGrid.getChildren().get(i);
				
				for( int j=0; j < panelBox.getChildren().size();j++)
				{
					if( panelBox.getChildren().get(j) instanceof HtmlInputText)
					{
						final HtmlInputText inputText	= (HtmlInputText) panelBox.getChildren().get(j);
						Object value	= propertiesMap.get(inputText.getId());
						// Metadata is found by component id, which initialize set to the property
						// name. It is null when no account-settings property has that name, and
						// then only the value is restored.
						PropertyMetaData masterMetaData	= getPropertyMetaData(inputText.getId());
						
						// Immutable properties are locked on each visit, on top of the isEnable
						// check made when the field was built.
						if(masterMetaData!= null && !masterMetaData.isMutable()) 
							inputText.setDisabled(true);
						
						// For type 2 fields with the flag set, a Date value is cut to the day.
						// Formatting then parsing as dd/MM/yyyy turns a value at 14:30 into
						// midnight of the same day in the default time zone. If parsing fails,
						// value stays the formatted string and the error is logged.
						if(masterMetaData != null && masterMetaData.getType() == 2 && isPassChangedRenedred)
						{
							inputText.setRendered(true);
							if( value instanceof Date)
							{
								try 
								{
									date	=	(Date)value;
									SimpleDateFormat formatter	=	new SimpleDateFormat("dd/MM/yyyy");
									value	=	formatter.format(date);
									value	= formatter.parse(value.toString());
									
								} catch (ParseException e) {
									if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.ERROR))
										com.ibm.usmi.console.widgets.converters.Log.logger.log(Level.ERROR, this.getClass(), "populateFields", "Error while parsing Date:::", e.getLocalizedMessage());
								}
									
							}	
						}
						
						if( masterMetaData != null && inputText.getId().equals("passwordLastChanged") &&
								isPassChangedRenedred)
						{
							inputText.setRendered(true);
						}
						
						// A null stored value leaves the field's current value unchanged.
						if( value != null)
							inputText.setValue(value);
					}
					else if( panelBox.getChildren().get(j) instanceof HtmlInputSecret)
					{
						// Secret inputs get the same value restore and immutability lock, without
						// the date handling.
						final HtmlInputSecret inputText	= (HtmlInputSecret) panelBox.getChildren().get(j);
						
						PropertyMetaData masterMetaData	= getPropertyMetaData(inputText.getId());
						Object value	= propertiesMap.get(inputText.getId());
						if( value != null)
							inputText.setValue(value);
						if(masterMetaData!= null && !masterMetaData.isMutable()) 
							inputText.setDisabled(true);
					}
					// A separate check rather than else-if. A label id is the property name plus
					// "Label", so the contains test matches the passwordLastChanged label, which
					// becomes visible only when the flag is set.
					if( panelBox.getChildren().get(j) instanceof UIUsmcOutputLabel)
					{
						UIUsmcOutputLabel inputLabel	= (UIUsmcOutputLabel)panelBox.getChildren().get(j);
						if( isPassChangedRenedred 
								&& inputLabel.getId().contains("passwordLastChanged") )
						{
							inputLabel.setRendered(true);
						}
					}
				} 
			}
		}
		
	}
	
	/**
	 * Linear search of propList by property name. Returns the matching property's metadata, or
	 * null when no name matches.
	 */
	public PropertyMetaData getPropertyMetaData(String id)
	{
		PropertyMetaData properyMetadata	= null;
		Iterator<Integer>  itrPropList = propList.keySet().iterator();
		while(itrPropList.hasNext())
		{
			Integer key	= itrPropList.next();
			UserAndUserGroupAttributes property = propList.get(key);
			if( property.getPropName().equals(id))
			{
				properyMetadata = property.getMetaData();
				break;
			}	
		}
		
		return properyMetadata;
	}
	
	
	/**
	 * Returns the input whose id is passwordExpirationDate, or null when the grid has no such
	 * field.
	 */
	private HtmlInputText getPassExpDateInputText()
	{
		String methodName = "getPassExpDateInputText";
		
		HtmlInputText passwordInputText	= null;		
		
		for( int i = 0; i < panelGrid.getChildren().size(); i++)
		{
			HtmlPanelBox panelBox	= (HtmlPanelBox) panelGrid.getChildren().get(i);
			
			for( int j = 0; j < panelBox.getChildren().size(); j++)
			{
				if( panelBox.getChildren().get(j) instanceof HtmlInputText)
				{
					final HtmlInputText inputText	= (HtmlInputText) panelBox.getChildren().get(j);
					if (inputText.getId().equals("passwordExpirationDate"))
					{
						passwordInputText	= inputText;
						break;
					}			
				}
			}
		}	
		
		return passwordInputText;
	}
	
	/**
	 * Compares by calendar day only. Both dates are formatted as dd/MM/yyyy and parsed back,
	 * dropping the time, so times earlier and later today both count as today and return true. A
	 * ParseException returns true, so validate then lets the date pass.
	 */
	private boolean isFutureDate(Date selectedDate)
	{
			try {
		        Date currentDate = new Date();
		        
				SimpleDateFormat formatter	=	new SimpleDateFormat("dd/MM/yyyy");
				
				
				String value	= formatter.format(currentDate);	
				
				currentDate	= formatter.parse(value);
				
				String selectedValue = formatter.format(selectedDate);	
				selectedDate	= formatter.parse(selectedValue);
				
				if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINE))
					com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "Dates", "Current Date:::" + value + "selectedValue::::" + selectedValue);
				// True for today or any later day; an earlier day returns false.
				if(!selectedDate.before(currentDate) || value.trim().equals(selectedValue.trim()))
				{
					return true;
				}
				else
				{
					if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINE))
						com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "Dates", "currentDate:::" + currentDate + "selectedDate::::" + selectedDate);
					return false;
				}
			} catch (ParseException e) {
				e.printStackTrace();
				return true;
			}
	}
	
	public void setHidden(boolean hidden)
	{
		m_hidden = hidden;
	}
	
	
	/**
	 * validator for must change password after days.
	 * 
	 * Validates days entered in must change password after days against set enterprise password policy.
	 */
	public static class MustChangePasswordValidator extends UsmiValidator
	{
		/**
		 * The policy service is fetched once for each validator instance, when the field
		 * initializer runs.
		 */
		IPasswordPolicyService policyService = CoreConsoleTasksBundleActivator.getPasswordPolicyService();

		public MustChangePasswordValidator()
		{
		}

		/**
		 * Checks the entered number in days against expiration days set by enterprise policy.
		 */
		public void validate(FacesContext context, UIComponent comp, Object value) throws ValidatorException
		{

			// The message is built on every call, with the policy's expiration days as its
			// argument.
			String password_policy_not_met = StringFetcher.getString("ID_MESSAGE_305",
					new String[] {String.valueOf(policyService.getEnterprisePasswordRule().getExipirationDays())});

			if (null != comp && comp instanceof UIInput)
			{
				Object submittedValue = ((UIInput) comp).getSubmittedValue();

				// When the enterprise rule is disabled, no range check is made.
				if (policyService.getEnterprisePasswordRule().isEnabled())
				{
					int exp_daysfrm_policy = policyService.getEnterprisePasswordRule().getExipirationDays();

					if (submittedValue != null && !submittedValue.equals(""))
					{
						// Non-digit characters are dropped before parsing, so "1,200" is read as
						// 1200. With a policy of 90 days, 91 and 0 fail while 1 to 90 pass.
						String numericValue = CreateUserWizardAccountSettingsPageBean.getOnlyNumerics(submittedValue.toString());
						int mustChangePasswordAfterValue = new Integer(numericValue);

						if (mustChangePasswordAfterValue > exp_daysfrm_policy || mustChangePasswordAfterValue < 1)
						{
							FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, password_policy_not_met, password_policy_not_met);

							throw new ValidatorException(facesMsg);
						}
					}
				}
			}
		}

		@Override
		public void restoreState(FacesContext context, Object state)
		{
			// State is an Object array whose slot 0 holds the superclass state, matching saveState
			// below; the two must change together.
			Object[] values  = (Object[]) state;
			int      i       = 0;
			super.restoreState(context, values[i++]);
		}

		@Override
		public Object saveState(FacesContext context)
		{
			// Only the superclass state is saved. A rebuilt validator gets its policy service
			// again from its field initializer.
			ArrayList<Object> list  = new ArrayList<Object>();
			list .add(super.saveState(context));
			return list.toArray();
		}
	}
	
	/**
	 * This method will remove all non-digit characters and return only the digits.
	 * 
	 * @param str
	 * @return converted numeric value
	 */
	private static String getOnlyNumerics(String str) 
	{
		// Keeps digits in their original order, so "a1b2" becomes "12".
		StringBuffer strBuff = new StringBuffer();
		
		for(int i = 0; i < str.length(); i++) 
		{
			char c	= str.charAt(i);
			
			if (Character.isDigit(c)) 
			{
				strBuff.append(c);
			}
		}
		
		return strBuff.toString();
	}
	
	/**
	 * This method will remove every ',' character.
	 * 
	 * @param str
	 * @return converted numeric value
	 */
	private static String getTrimmedString(String str) 
	{
		// Only commas are removed, so "1,000" becomes "1000" while spaces, signs and other
		// characters stay for Integer parsing to accept or reject.
		StringBuffer strBuff = new StringBuffer();
		
		for(int i = 0; i < str.length(); i++) 
		{
			char c	= str.charAt(i);
			
			if ( !Character.valueOf(c).equals(',') ) 
			{
				strBuff.append(c);
			}
		}
		
		return strBuff.toString();
	}
	/**
	 * Validator to validate <code>Natural</code> number
	 */
	public static class NaturalNumberValidator extends UsmiValidator
	{	
		public NaturalNumberValidator()
		{
		}
		
		/**
		 * Checks the submitted value as a natural number
		 */
		public void validate(FacesContext context, UIComponent comp, Object value) throws ValidatorException
		{
			// The message names the field by its title, which initialize sets to the field's
			// translated label.
			String unsupported_value = StringFetcher.getString("NON_DECIMAL_CONVERT_ERROR", new String[] { String.valueOf(((HtmlInputText)comp).getTitle()) });
			
			if(null != comp && comp instanceof UIInput) 
			{
				Object submittedValue = ((UIInput) comp).getSubmittedValue();
				
				// Empty or missing submissions pass here; a required field is enforced through
				// setRequired in initialize.
				if( submittedValue != null && !submittedValue.equals("") )
				{
					try
					{
						String submittedString	= submittedValue.toString();
						String numericValue = CreateUserWizardAccountSettingsPageBean.getTrimmedString(submittedString);
						
						if( com.ibm.usmi.console.widgets.converters.Log.logger.isEnabled(Level.FINE))
						{
							com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "numberValidator", "String submitted value::" + submittedString);
							com.ibm.usmi.console.widgets.converters.Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "numberValidator", "numeric value:::" + numericValue);
						}
						
						// "0" passes, while "-3" parses and is rejected as negative. "abc" or a
						// number beyond the int range throws NumberFormatException and gets the
						// same message.
						Integer inputtedNumber	= new Integer(numericValue);
						
						if( inputtedNumber.intValue() < 0)
						{
							FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, unsupported_value, unsupported_value);
							throw new ValidatorException(facesMsg);
						}
					}catch( NumberFormatException nfe){
						FacesMessage facesMsg = new FacesMessage(FacesMessage.SEVERITY_ERROR, unsupported_value, unsupported_value);
						throw new ValidatorException(facesMsg);
					}
				}
			}	
		}
	
		@Override
		public void restoreState(FacesContext context, Object state)
		{
			Object[] values  = (Object[]) state;
			int      i       = 0;
			super.restoreState(context, values[i++]);
		}
	
		@Override
		public Object saveState(FacesContext context)
		{
			// Same state layout as restoreState above: the superclass state alone, in slot 0.
			ArrayList<Object> list  = new ArrayList<Object>();
			list .add(super.saveState(context));
			return list.toArray();
		}
	}
	
}
