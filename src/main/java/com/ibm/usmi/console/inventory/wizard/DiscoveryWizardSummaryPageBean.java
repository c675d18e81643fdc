package com.ibm.usmi.console.inventory.wizard;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.inventory.InvBundleActivator;
import com.ibm.usmi.console.inventory.pagecode.DiscoveryBaseBean;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.html.HtmlOutputText;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;

/**
 * Summary page of the Inventory wizard. It also holds a SelectItem list that setMode adds to or
 * removes from.
 */
public class DiscoveryWizardSummaryPageBean extends DiscoveryBaseBean implements IWizardPage {

	public static String PAGE_NAME = "SUMMARYPAGETITLE";
	private static final String SUMMARY_TITLE = "INVSUMMARYTITLE";
	private static final String DESC = "INVSUMMARYDESC";
	private static final String DESCRO = "INVSUMMARYRODESC";
	private static final String SUMMARY_TOC = "INVSUMMARYTOC";
	private boolean readonly = false;	
	private String m_name = "";
	private String m_description = "";
	private String[] selectedItems;
	private String mode;
	
	private HtmlOutputText selItemsOutput;
	private List items = new ArrayList();
	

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

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
	 */
	public PageStatus validate(boolean displayMessages) {
		return PageStatus.VALID;
	}

	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
	 */
	public void reset() {
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
	 */
	public String getWizardTOCTitle() 
	{
		return getStringForKey( SUMMARY_TOC );
	}
	
	public String getWizardTitle() 
	{
		return InvBundleActivator.getString( SUMMARY_TITLE );
	}
	
	public String getWizardDescription() 
	{
		final String desc;
		// In readonly mode the description comes from the read-only key INVSUMMARYRODESC instead
		// of INVSUMMARYDESC.
		if ( readonly ) {
		    desc = InvBundleActivator.getString( DESCRO );
		} else {
		    desc = InvBundleActivator.getString( DESC );
		}
		return desc;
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
	}

	public void performPostProcessing() {
		//nothing to do for this page
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isSubstep()
	 */
	public boolean isSubstep() 
	{
		return false;
	}
	
	/**
	 * Get the DiscoveryWizardSummaryPageBean instance for the current session.
	 * @return DiscoveryWizardSummaryPageBean instance
	 */
	public static DiscoveryWizardSummaryPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// The EL name discoverySummaryScreenPageBean must match the managed bean name. The cast
		// fails if it is bound to another type.
		return (DiscoveryWizardSummaryPageBean) fc.getApplication().createValueBinding("#{discoverySummaryScreenPageBean}").getValue(fc);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
	 */
	public boolean isHidden() {
		return false;
	}
	
	/**
	 * Get the mode. 
	 * @return mode string
	 */
	public String getMode() {
		return mode;
	}
	/**
	 * Sets the mode.
	 */
	public void setMode(String mode) {
		this.mode = mode;
		// Every mode except "Add", compared ignoring case, runs the delete branch. The mode is
		// stored before this check.
		if (mode.equalsIgnoreCase("Add")){
			logger.info("Adding...");
			SelectItem item = new SelectItem("1", "Test");
			items.add(item);
		}
		else {
			logger.info("Deleting...");
			// selectedItems may be unset before a delete. If it is null, nothing is removed.
			int length = (selectedItems == null) ? 0 : selectedItems.length;
			for (int i = 0; i < length; i++){
				removeItem(selectedItems[i]);
			}
		}
	}
	
	/**
	 * Removes item
	 */
	private void removeItem(String value){
		
		// Removes only the first item whose value equals the given string. Later duplicates stay.
		int size = items.size();
		for (int i = 0; i < size; i++){
			SelectItem item = (SelectItem) items.get(i);
			if (value.equals(item.getValue())){
				items.remove(i);
				// The break is required. size was captured before the loop, so continuing after
				// remove would index past the shortened list.
				break;
			}
		}
	}

	/**
	 * Sets the selected items.
	 */
	public void setSelectedItems(String[] items) {
		this.selectedItems = items;
	}
	
	/**
	 * Gets the selected items.
	 */
	public String[] getSelectedItems(){
		return selectedItems;
	}
	
	/**
	 * Sets the items.
	 */
	public void setItems(List items) {
		// Stores the given list itself, not a copy, so later adds and removes also change the
		// caller's list.
		this.items = items;
	}
	
	/*
	 * Gets the items.
	 */
	public List getItems(){
		return items;
	}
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
	
}
