package com.ibm.usmi.console.security.wizard;

import com.ibm.director.security.usermgmt.services.IUserManagementService;
import com.ibm.director.security.usermgmt.services.UserAndUserGroupAttributes;
import com.ibm.director.security.usermgmt.services.UserManagementServiceException;
import com.ibm.director.security.usermgmt.services.UserManagementServiceRegistry;
import com.ibm.director.security.usermgmt.services.utils.PropertyMetaData;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.security.SecurityBaseBean;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.widgets.UIUsmcOutputLabel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlInputSecret;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 *  User Defined OS configuration page of the Create User wizard.
 *  <p>
 *  The input fields of this page are built at runtime from the user property
 *  metadata that belongs to the Linux OS settings display group.
 */
@Copyright ( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CreateUserWizardOSSettingsPageBean extends SecurityBaseBean implements IWizardPage
{
	/**
     * The name of this page (i.e, PAGE bean). This value is used to help link
     * pages together.
     */
    public static final String PAGE_NAME = "CreateUserWizardOSSettingsPage";
    
    // Display group name that a property's display metadata must equal exactly for the property to
    // appear on this page.
    public static final String LINUX_OS_SETTINGS = "LinuxOSSettings";
    // Used as the complete id of the panel grid looked up in initialize.
    private static final String LINUX_OS_SETTINGS_ID_PREFIX = "linuxOSSettingsInputText";
    
    private HtmlInputSecret password;
    private HtmlInputText inputTextBox;
    private HtmlPanelGrid panelGrid = null;
    private UIUsmcOutputLabel passwordLabel;
    private UIUsmcOutputLabel inputTextLabel;
    private HtmlInputSecret confirmPassword;
    private UIUsmcOutputLabel confirmPasswordLabel;
    private UIUsmcOutputLabel profileLabel;
    
    // Keyed by property name, which is also the input field id. Values are whatever the fields
    // held at the last post-processing.
    private HashMap<String, Object> propertiesMap = new HashMap<String, Object>();
    // Keyed by display order, so each order holds at most one attribute.
    HashMap<Integer, UserAndUserGroupAttributes> propList = new HashMap<Integer, UserAndUserGroupAttributes>();
    private Boolean m_hidden = false;
    
    /**
     * Return the title to use for the TOC item.
     * 
     * @return the title to use for this particular item
     */
    public String getWizardTOCTitle() {
        return StringFetcher.getString("CREATE_USER_OS_SETTINGS_PANEL_TITLE");
    }

    /**
     * Return the title to use for the wizard (of which this is a part)
     * 
     * @return the title to use for the wizard (of which this is a part)
     */
    public String getWizardTitle() {
    	return StringFetcher.getString("CREATE_USER_OS_SETTINGS_WIZARD_TITLE");
    }

    /**
     * Return a short description for the wizard (of which this is a part)
     * 
     * @return a short description
     */
    public String getWizardDescription() {
        return StringFetcher.getString("CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION");
    }

    /**
     * This is the name of this page, grabbed from the PAGE_NAME variable.
     * 
     * @return the name of this page
     */
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
     * Actions to take before being removed from the request scope. Nothing
     * is done here.
     * 
     */
    public void reset() {
    }

    /**
     * Actions to take before the VIEW portion of this page is shown to the
     * user. This pushes the stored property values back into the input fields.
     * 
     */
    public void performPreProcessing() {
    	
    	populateFields();
    }

    /**
     * Actions to take before the VIEW portion of this page is removed from the
     * user's view. This pulls the entered values into the properties map.
     * 
     */
    public void performPostProcessing() {
    	populatePropertiesMap();
        clearDisplayMessages();
    }

    /**
     * This is invoked by the faces framework and allows this bean to return
     * a page status by inspection.
     * 
     * @param displayMessages
     *            causes messages to be added to the faces context if possible
     * @return the page status for this PAGE
     */
    public PageStatus validate( boolean displayMessages )
    {
    	final String methodName = "validate";
    	PageStatus status = PageStatus.VALID;
        
    	return status;
    	
    }

    /**
     * Checks whether this page should be excluded from the wizard.
     * 
     * @return the value set through setHidden
     */
    public boolean isHidden() {
        return m_hidden;
    }
    
    // Resolves the managed bean through the faces expression, so callers share the instance held
    // in its scope. Requires a current FacesContext on the calling thread.
    public static CreateUserWizardOSSettingsPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (CreateUserWizardOSSettingsPageBean)fc.getApplication().createValueBinding("#{createUserWizardOSSettingsPageBean}").getValue(fc);
    }

    public void initialize()
    {
    	
		try {
			UserManagementServiceRegistry registry = UserManagementServiceRegistry.getInstance();
			IUserManagementService service = registry.getUserManagementService();
			// This local map shadows the field of the same name. The field is not touched here.
			Map<String, UserAndUserGroupAttributes> propertiesMap = service.getUserPropertiesMetaData();
			Iterator it = propertiesMap.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				String key = (String) entry.getKey();
				UserAndUserGroupAttributes attr = (UserAndUserGroupAttributes) entry.getValue();
				if (attr.getDisplayMetaData().getDisplayGroupName().equals(LINUX_OS_SETTINGS)) {
					int location = attr.getDisplayMetaData().getOrder();
					// When two attributes share an order, the one iterated last wins. Entries stay
					// across calls to initialize.
					propList.put(location, attr);
				}
				if (Log.logger.isEnabled(Level.FINEST)) {
					Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "getPropertiesForDisplay", "propList size:::"+propList.size());
				}
			}
			// When no component has this id, nothing is built and panelGrid keeps whatever it held
			// before.
			UIComponent panelGridComponent = PageCodeBase.findComponentInRoot(LINUX_OS_SETTINGS_ID_PREFIX);
			if(panelGridComponent != null){
				panelGrid = (HtmlPanelGrid)panelGridComponent;
				panelGrid.setColumns(1);
				if (Log.logger.isEnabled(Level.FINEST)) {
					Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "getPropertiesForDisplay", "Creating panel grid now:::");
				}
				// Cleared first so that running initialize again does not duplicate the fields.
				panelGrid.getChildren().clear();
				// properties are laid out by their display order, starting at 1
				for (Integer i : new TreeSet<Integer>(propList.keySet())) {
					// Every stored order is shown in ascending order, so gaps in the orders are
					// simply passed over.
					UserAndUserGroupAttributes property = propList.get(i);
					if(property != null)	{
						HtmlPanelBox panelBoxLabel = new HtmlPanelBox();
						inputTextBox = new HtmlInputText();
						inputTextLabel = new UIUsmcOutputLabel();

						if(property.getPropName().equals("ScriptPath")){
							profileLabel = new UIUsmcOutputLabel();
							profileLabel.setId("Profile_Label");
							profileLabel.setStyleClass("taskInfo");
						}else if(property.getPropName().equals("HomeDir")){
							profileLabel = new UIUsmcOutputLabel();
							profileLabel.setId("Homedir_Label");
							profileLabel.setStyleClass("taskInfo");
						}
						
						
						inputTextLabel.setId(property.getPropName().concat("Label"));
						inputTextLabel.setValue(displayLabel(property.getDisplayMetaData().getBundleKey()));
						inputTextLabel.setStyleClass("outputLabel");
						inputTextLabel.setFor(property.getPropName());
						panelBoxLabel.getChildren().add(inputTextLabel);
						HtmlPanelBox panelBoxText = new HtmlPanelBox();
						// The property name is the field id. The label's "for" target, the
						// properties map key and getPropertyMetaData's lookup all rely on this
						// match.
						inputTextBox.setId(property.getPropName());
						inputTextBox.setStyleClass("inputText");
						inputTextBox.setSubmittedValue(inputTextBox.getValue());
						// The visible width comes from the display metadata, while the maximum
						// length comes from the master metadata.
						inputTextBox.setSize(property.getDisplayMetaData().getTextLength());
						inputTextBox.setMaxlength(property.getMetaData().getTextLength());
						inputTextBox.setTitle(displayLabel(property.getDisplayMetaData().getBundleKey()));
						
						if(property.getDisplayMetaData().isMandatory()){
							inputTextBox.setRequired(true);
						}
						
						if(!property.getDisplayMetaData().isEnable()){
							inputTextBox.setDisabled(true);
						}
						
						panelBoxText.getChildren().add(inputTextBox);
						if(Log.logger.isEnabled(Level.FINEST)) {
							Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), "getPropertiesForDisplay", "fetching properties key from res bundle::"+property.getDisplayMetaData().getBundleKey());
						}
						// Each property adds two boxes, label then field. With one column the
						// label sits above its field. The populate methods cast every grid child
						// to HtmlPanelBox.
						panelGrid.getChildren().add(panelBoxLabel);
						panelGrid.getChildren().add(panelBoxText);
					}
				}
				
			}
			
		} catch (UserManagementServiceException ex) {
			// On failure the grid is not rebuilt, and the page is still usable with whatever it
			// already held.
			ex.printStackTrace();
		}
		
	}
	
		private void populatePropertiesMap(){
    	final String methodName = "populatePropertiesMap";
    	// Requires initialize to have found the grid, since panelGrid is dereferenced here without
    	// a check.
    	for(int i=0;i<panelGrid.getChildren().size();i++){
    		Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "panelGrid.getChildren().size()"+panelGrid.getChildren().size());
    		HtmlPanelBox panelBox = (HtmlPanelBox)panelGrid.getChildren().get(i);
			for(int j=0;j<panelBox.getChildren().size();j++)
			{
				// HtmlInputSecret does not extend HtmlInputText, so secret fields are not
				// collected here. Label boxes hold no inputs and contribute nothing.
				if(panelBox.getChildren().get(j) instanceof HtmlInputText){
					HtmlInputText inputText = (HtmlInputText)panelBox.getChildren().get(j);
					if(Log.logger.isEnabled(Level.FINEST)) {
						Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Inputted Text Id:::"+inputText.getId());
						Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Inputted value:::"+inputText.getValue());
					}
					// Replaces any earlier value for this id. An empty field can store null.
					propertiesMap.put(inputText.getId(), inputText.getValue());

				}
			}
    	}
    }

	public HashMap<String, Object> getPropertiesMap()
	{
		return propertiesMap;
	}

	public void setPropertiesMap(HashMap<String, Object> propertiesMap)
	{
		this.propertiesMap = propertiesMap;
	}


	private void populateFields(){
		final String methodName = "populateFields";
    	// An empty map means no post-processing has run yet, so fields keep their built state and
    	// no mutability check is applied.
    	if(propertiesMap.size() >0){
    		for(int i=0;i<panelGrid.getChildren().size();i++){
        		if(Log.logger.isEnabled(Level.FINEST)) {
            		Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "populateFields", "populateFields panelGrid.getChildren().size()"+panelGrid.getChildren().size());
            	}			
        		HtmlPanelBox panelBox = (HtmlPanelBox)panelGrid.getChildren().get(i);
    			for(int j=0;j < panelBox.getChildren().size();j++)
    			{
    				if(panelBox.getChildren().get(j) instanceof HtmlInputText){
    					HtmlInputText inputText = (HtmlInputText)panelBox.getChildren().get(j);
    					String value = (String)propertiesMap.get(inputText.getId());
    					// A missing or null stored value leaves the field's current value in
    					// place.
    					if(value!=null){
    						inputText.setValue(value);
    					}
    					PropertyMetaData masterMetaData = getPropertyMetaData(inputText.getId());
						// Adds to the isEnable check made in initialize. A field disabled here is
						// never re-enabled by this bean.
						if(masterMetaData!=null && !masterMetaData.isMutable()){
							inputText.setDisabled(true);
						}
    				}else if(panelBox.getChildren().get(j) instanceof HtmlInputSecret){
    					HtmlInputSecret inputText = (HtmlInputSecret)panelBox.getChildren().get(j);
    					PropertyMetaData masterMetaData = getPropertyMetaData(inputText.getId());
						String value = (String)propertiesMap.get(inputText.getId());
    					if(value!=null){
    						inputText.setValue(value);
    					}
						if(masterMetaData!=null && !masterMetaData.isMutable()){
							inputText.setDisabled(true);
						}
    				}
    			}
        	}
    	}
		
	}
	
	// Linear scan over propList. Returns null when no property name equals the id.
	private PropertyMetaData getPropertyMetaData(String id){
		PropertyMetaData properyMetadata = null;
		Iterator<Integer> itrPropList = propList.keySet().iterator();
		while(itrPropList.hasNext()){
			Integer key = itrPropList.next();
			UserAndUserGroupAttributes property = propList.get(key);
			if(property.getPropName().equals(id)){
				properyMetadata = property.getMetaData();
				break;
			}
			
		}
		return properyMetadata;
	}
    
    
    public void setHidden(boolean hidden) {
        m_hidden = hidden;
    }
    
}
