package com.ibm.usmi.console.inventory.wizard;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.Resource;
import com.ibm.usmi.console.inventory.collect.ExDiscoveryWizardBean;
import com.ibm.usmi.console.inventory.pagecode.DiscoveryBaseBean;

import java.util.List;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * This class implements the backing bean for the inventory wizard's select discovery method.
 */
public class InventoryWizardSelectPageBean extends DiscoveryBaseBean implements IWizardPage {

	/** Name of the page */
	public static String PAGE_NAME = "INVSELECTPAGE";
	
	/** currently selected values for the list */
	private String[] selectedItems;
	/** available discovery methods */
	private SelectItem[] moduleItems;
	
	/**
	 * Static and always an empty array. It is shared by every instance and has no setter.
	 */
	private static Integer[] events = new Integer[0];
	private String m_name = "";
	private String m_description = "";
	/**
	 * Static, so one value is shared by every instance in the class loader. It is set through the
	 * static setter and read through the instance getter.
	 */
	private static Resource currentRowData;
	
    public static Logger logger = Logger.getLogger("com.ibm.usmi.console.inventory");
    /** Whether text fields should be readonly. */
    private boolean readonly = false;
    
	/**
	 * Returns true if the text fields on this page should be readonly
	 * (not editable).
	 * @return true if the text fields are read only.
	 */
    public boolean isReadonly() {
        return readonly;
    }

    /**
     * Determines whether text fields on this page should be read only. The
     * default is false.
     * @param readonly Set it to true to make the fields read only
     */
    public void setReadonly( final boolean readonly ) {
        this.readonly = readonly;
    }
	public String getName() {
		return m_name;
	}
	
	public void setName(String name) {
		m_name = name;
	}
	
	public String getDescription() {
		return m_description;
	}
	
	public void setDescription(String description) {
		m_description = description;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages) {
		// Always valid, so the wizard continues even with no method selected.
		return PageStatus.VALID;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset() {
		return;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
	 */
	public String getWizardTOCTitle() 
	{
		return getStringForKey( "DISCOVERYMETHODSTITLE" );
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
	 */
	public String getWizardTitle() 
	{
		return getStringForKey( "DISCOVERYMETHODSHEADING" );
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
	 */
	public String getWizardDescription() 
	{
		return getStringForKey( "INVSELECTION" );
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
	 */
	public String getPageName() 
	{
		return PAGE_NAME;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
	 */
	public void performPreProcessing() {
		// see if we have any items available
		if ( null != moduleItems ) {
			if ( moduleItems.length < 1 ) {
				 displayMessage("ID_MESSAGE_015");
			}
		}

		
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
	 */
	public void performPostProcessing() {
		/* 
		 * set the screens to be shown for the selected discovery methods.
		 */
		ExDiscoveryWizardBean DWSM = ExDiscoveryWizardBean.getInstance();
		// Passes the selection on as is. It is null if nothing was ever selected or set.
		DWSM.setScreens( selectedItems );

	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isSubstep()
	 */
	public boolean isSubstep() 
	{
		return false;
	}
	
	/**
	 * Get the InventoryWizardSelectPageBean instance for the current session.
	 * @return InventoryWizardSelectPageBean instance
	 */
	public static InventoryWizardSelectPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (InventoryWizardSelectPageBean) fc.getApplication().createValueBinding("#{inventorywizardselectPageBean}").getValue(fc);
	}

	/**
	 * Gets the moduleItems attribute of the InventoryWizardSelectPageBean object.
	 * @return moduleItems The moduleItems value
	 */
	public SelectItem[] getModuleItems() {
		if ( null == moduleItems ) {
			// Substitutes an empty array, so callers of the getter never see null. This also
			// changes what performPreProcessing sees afterwards.
			moduleItems = new SelectItem[0];
		}
		return moduleItems;
	}
	
	/**
	 * Sets the moduleItems attribute of the InventoryWizardSelectPageBean object.
	 * @param modules The new moduleItems value
	 */
	public void setModuleItems(SelectItem[] modules) {
		this.moduleItems = modules;
	}
	
	/**
	 * Gets the events attribute of the InventoryWizardSelectPageBean object.
	 * @return events The events value
	 */
	public Integer[] getEvents() {
		return events;
	}
	
	/**
	 * Gets the currentRowData attribute of the InventoryWizardSelectPageBean object.
	 * @return currentRowData The currentRowData value
	 */
	public Resource getCurrentRowData() {
		return currentRowData;
	}
	
	/**
	 * Sets the currentRowData attribute of the InventoryWizardSelectPageBean object.
	 * @param _currentRowData The new currentRowData value
	 */
	public static void setCurrentRowData(Resource _currentRowData) {
		currentRowData = _currentRowData;
	}

	/**
	 * Determines whether this page is hidden
	 * @return false if this page is shown
	 */
	public boolean isHidden() {
		return false;
	}
	
	/**
	 * Gets the selected items.
	 * @return array of selected module IDs
	 */
	public String[] getSelectedItems() {
		return selectedItems;
	}

	/**
	 * Sets the selected items.
	 * @param selectedItems IDs of selected modules
	 */
	public void setSelectedItems(String[] selectedItems) {
		this.selectedItems = selectedItems;
	}

	/**
	 * Convenience method taking the selected module IDs as a list.
	 * @param moduleIDs
	 */
	public void setSelectedItems(List<String> moduleIDs ) {
		// A null list leaves the previous selection unchanged instead of clearing it.
		if ( null == moduleIDs ) {
			return;
		}
		// Copies into a new array. For example, the list ["a","b"] gives a length-2 array, and
		// later changes to the list do not affect it.
		selectedItems = new String[moduleIDs.size()];
		for ( int i = 0; i < moduleIDs.size(); i++ ) {
			selectedItems[i] = moduleIDs.get(i);
		}
	}
}
