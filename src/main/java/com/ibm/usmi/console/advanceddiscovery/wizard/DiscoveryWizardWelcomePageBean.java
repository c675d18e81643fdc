/*
 * Welcome page of the discovery wizard. It passes "ADVANCED_DISCOVERY" to its base class as the
 * persistence key for the stored show-welcome flag. It supplies localized titles and a heading,
 * and reports itself as a visible top-level page.
 */
package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardPage;

import javax.faces.context.FacesContext;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoveryWizardWelcomePageBean extends WizardWelcomePageBean 
{
   
    public static final String PAGE_NAME = "DiscoveryWizardWelcomePage";
    /**
     * The base constructor reads the stored flag under this key right away.
     */
    private static final String ADVANCEDDISCOVERY = "ADVANCED_DISCOVERY";
    
    public DiscoveryWizardWelcomePageBean ()
    {
        super(ADVANCEDDISCOVERY);     
    }
    
    public String getWizardTOCTitle()
    {
        return getStringForKey("welcomePageTitle");       // this page's title     
    }

    public String getWizardTitle()
    {
        return getStringForKey("welcomePageTitle");       // this page's title  
    }

    public String getWizardDescription()
    {
       return getStringForKey("welcomePageHeading");     // this page's description        
    }

    public String getPageName()                                                                                                              
    {                                       
	    return PAGE_NAME;
    }    		

	public boolean isSubstep()
	{
		return false;
	}
	
	public boolean isHidden()
    {
        return false;
    }

    /**
     * Resolves "#{discoveryWizardWelcomeBean}" in the current faces request and returns it as an
     * IWizardPage.
     */
    public static IWizardPage getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();	
		return (IWizardPage) fc.getApplication().createValueBinding("#{discoveryWizardWelcomeBean}").getValue(fc);
	}		
   					
}
