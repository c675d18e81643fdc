package com.ibm.usmi.console.inventory.wizard;

import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.inventory.InvBundleActivator;

import javax.faces.context.FacesContext;

/**
 *	Welcome page of the Inventory wizard.
 */
public class DiscoveryWizardWelcomePageBean extends WizardWelcomePageBean {

	/** The constant PAGE_NAME */
	public static final String PAGE_NAME = "WIZARDWELCOMEPAGE";
	/** The constant WIZTITLE */
	public static final String WIZTITLE = "INVWIZARDTITLE";
	/**
	 * Resource key handed to the superclass constructor.
	 */
	private static final String INVENTORYDISCOVERY = "INVENTORY_DISCOVERY";

	/**
	 * Constructor
	 */
	public DiscoveryWizardWelcomePageBean() {
		super(INVENTORYDISCOVERY);
	}

	/**
	 * Returns the wizard TOC (Table Of Content) title as a String.
	 * @return wizard TOC title
	 */
	@Override
	public String getWizardTOCTitle() 
	{
		// The TOC entry uses WELCOMEPAGETITLE, while the page heading uses WIZTITLE.
		return InvBundleActivator.getString("WELCOMEPAGETITLE");
	}
	
	/**
	 * Returns the wizard title as a String.
	 * @return wizard title
	 */
	@Override
	public String getWizardTitle() 
	{
		return InvBundleActivator.getString(WIZTITLE);
	}
	
	/**
	 * Returns  the wizard description as a String.
	 * @return wizard description
	 */
	@Override
	public String getWizardDescription() 
	{
		return InvBundleActivator.getString("INVENTORY_DESCRIPTION");
	}
	
	/**
	 *  Returns the page name as a String.
	 * @return page name
	 */
	@Override
	public String getPageName() 
	{
		return PAGE_NAME;
	}

	/** Override that the welcome page is not a substep 
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isSubstep()
	 */
	public boolean isSubstep() {
		// The welcome page is always shown as a top-level step, never as a substep or hidden page.
		return false;
	}

	/** Override that the welcome page is visible
	 * (non-Javadoc)
	 * @see com.ibm.usmi.console.faces.model.IWizardPage#isHidden()
	 */
	public boolean isHidden() {
		return false;
	}
	
	/**
	 * Returns the DiscoveryWizardWelcomePageBean instance for the current session.
	 * @return DiscoveryWizardWelcomePageBean instance
	 */
	public static IWizardPage getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		// Returns the interface type, so the EL name may be bound to any IWizardPage. The cast
		// fails only for other types.
		return (IWizardPage) fc.getApplication().createValueBinding("#{discoveryWizardWelcomeBean}").getValue(fc);
	}

}
