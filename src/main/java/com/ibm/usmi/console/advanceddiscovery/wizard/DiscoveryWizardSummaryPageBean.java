/*
 * Backs the summary page of the discovery wizard, which shows what the earlier pages collected.
 * Before the page is shown, performPreProcessing copies the profile name and description from the
 * profile-name page bean and rebuilds the list of select items from the screen set's selected
 * display names. It also shows or hides the inventory panel and the request-access panel,
 * depending on whether those screens are in the screen set. When a panel is shown, its field is
 * filled with the localized "enabled" or "disabled" text, based on the matching page bean.
 * Validation always passes, and reset and post-processing do nothing, so the page holds only what
 * the last pre-processing call wrote.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoveryWizardSummaryPageBean extends DiscoveryBaseBean implements IWizardPage 
{
	
    /**
     * getPageName returns this name to identify the page to the wizard.
     */
    public static String PAGE_NAME = "SummaryConfigPage";
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.advanceddiscovery");
    /**
     * Each item uses the same display name as both its value and its label. performPreProcessing
     * clears and refills this list in place.
     */
    List<SelectItem> items = new ArrayList<SelectItem>();
    /**
     * Held for the view through its getter and setter; nothing in this class reads it.
     */
    private String[] selectedItems;
    String profileName;
    String profileDescription;
    /**
     * Set only when the auto-unlock screen is in the screen set. Otherwise it keeps whatever value
     * it had before.
     */
    String requestAccess;
    /**
     * Set only when the inventory screen is in the screen set. Otherwise it keeps whatever value
     * it had before.
     */
    String invCollection;
    String CLASSNAME = DiscoveryWizardSummaryPageBean.class.getName();

    //
    // IWizardPage Methods
    //
    public PageStatus validate(boolean displayMessages)
    {
        // The page only displays collected data, so it reports VALID whatever displayMessages is.
        return PageStatus.VALID;
    }
    public void reset()
    {

    }
    public String getWizardTOCTitle()
    {
        return getStringForKey("summaryConfigPageTitle");       // this page's title     
    }
    public String getWizardTitle()
    {
        return getStringForKey("summaryConfigPageTitle");
    }
    public String getWizardDescription()
    {
        return getStringForKey("summaryConfigPageHeading");     // this page's description
    }
    @Override
    public String getPageName()
    {
        return PAGE_NAME;
    }
     
    /**
     * Must run during a faces request, because it reads other page beans through their getInstance
     * lookups and walks the current view tree to find the panels.
     */
    public void performPreProcessing() 
    {
    	final String METHOD_NAME = "performPreProcessing";
    	
    	if(logger.isLoggable(Level.FINEST))
    		logger.entering(CLASSNAME, METHOD_NAME);

        //Populate the Profile name and description fields from profile name screen.
        DiscoveryProfileNamePageBean bean = DiscoveryProfileNamePageBean.getInstance();
        this.setProfileName(bean.getProfileName());
        this.setProfileDescription(bean.getProfileDescription());      
        
        //Populate the summary list tree from data in screen set and the selected display names list.
        DiscoveryWizardScreenSet screenSet = DiscoveryWizardStateMachine.getInstance().getScreenSet();

        // Clearing first stops repeated visits to the page from adding the same names again. The
        // clear acts on the same list object that getItems hands out.
        this.items.clear();
        List<String> names = screenSet.getSelectedDisplayNames();
        for(int i = 0; i < names.size(); i++)
        {
            // A display name "X" becomes an item with value "X" and label "X", in the screen set's
            // order.
            SelectItem item = new SelectItem(names.get(i), names.get(i));
            this.items.add(item);
        }
        
        //Only render inventory profile if inventory screen is included.
        UIComponent root = findComponentInRoot("advDiscSummary");
        // Both branches below set this panel's render flag. The panel therefore shows exactly when
        // the screen set includes the inventory screens.
        UIComponent invPanel = findComponent(root, "invPanelBox");
        if(screenSet.isAutoInventory())
        {
        	DiscoveryInventoryConfigPageBean inventoryBean = DiscoveryInventoryConfigPageBean.getInstance();
        	
        	if(logger.isLoggable(Level.FINEST))
        		logger.log(Level.FINEST, "Inventory screens is included. Inventory bean enabled: " + inventoryBean.isEnableInventoryProfile());
        	
        	// The result depends only on the inventory bean's enableInventoryProfile flag: true
        	// gives the localized "enabled" text, false gives "disabled".
        	if(inventoryBean.isEnableInventoryProfile())
        		this.setInvCollection(getStringForKey("enabled"));
        	else
        		this.setInvCollection(getStringForKey("disabled"));
        	
        	invPanel.setRendered(true);
        }
        else
        {
        	if(logger.isLoggable(Level.FINEST))
        		logger.log(Level.FINEST, "Inventory screen is not included.");
        		
        	invPanel.setRendered(false);
        }
        
        //Only render auto-unlock profile if auto-unlock screen is included.
        UIComponent autoUnlockPanel = findComponent(root, "requestAccessPanelBox");
        if(screenSet.isAutoUnlock())
        {
        	DiscoveryAutoUnlockPageBean autoUnlockBean = DiscoveryAutoUnlockPageBean.getInstance();
        	if(logger.isLoggable(Level.FINEST))
        		logger.log(Level.FINEST, "Auto-unlock screen is included. Auto unlock radio value: " + autoUnlockBean.getRadioValue());
        		
        	// Any radio value other than "Value0", compared ignoring case, counts as enabled. For
        	// example, "value0" gives disabled and "Value1" gives enabled. A null radio value
        	// would throw here.
        	if(!autoUnlockBean.getRadioValue().equalsIgnoreCase("Value0"))
        		this.setRequestAccess(getStringForKey("enabled"));
        	else
        		this.setRequestAccess(getStringForKey("disabled"));
        		
        	autoUnlockPanel.setRendered(true);
        }
        else
        {
        	if(logger.isLoggable(Level.FINEST))
        		logger.log(Level.FINEST, "Auto-unlock screen is not included.");
        	
        	// Hidden in the same way as the inventory panel, so its stale requestAccess text is
        	// not displayed.
        	autoUnlockPanel.setRendered(false);
        }
	}
	
    public void performPostProcessing()
    {

    }	

    public boolean isSubstep()
    {
	    return false;
    }	

    /**
     * Resolves the managed bean "#{discoverySummaryScreenPageBean}" from the current FacesContext.
     * That context is null outside a faces request, so this must be called within one.
     */
    public static DiscoveryWizardSummaryPageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (DiscoveryWizardSummaryPageBean) fc.getApplication().createValueBinding("#{discoverySummaryScreenPageBean}").getValue(fc);
    }
    public boolean isHidden()
    {
        return false;
    }
    
    /**
     * Replaces the list object. Later calls to performPreProcessing clear and refill whichever
     * list was set here.
     */
    public void setItems(ArrayList<SelectItem> items){
    this.items = items;
    }
    
    /**
     * Returns the live list, not a copy, so changes made by the caller show up on the page.
     */
    public List<SelectItem> getItems(){
    return items;
    }
    
	public String[] getSelectedItems() {
		return selectedItems;
	}
	
	public void setSelectedItems(String[] _selectedItems) {
		this.selectedItems = _selectedItems;
	}
	
	public String getProfileDescription(){
		return profileDescription;
	}
	
	public void setProfileDescription(String profileDescription){
		this.profileDescription = profileDescription;
	}
	
	public String getRequestAccess(){
		return requestAccess;
	}
	
	public void setRequestAccess(String requestAccess){
		this.requestAccess = requestAccess;
	}
	
	public String getInvCollection(){
		return invCollection;
	}
	
	public void setInvCollection(String invCollection){
		this.invCollection = invCollection;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}
}
