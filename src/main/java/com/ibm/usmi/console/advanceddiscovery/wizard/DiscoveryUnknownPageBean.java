package com.ibm.usmi.console.advanceddiscovery.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;

import javax.faces.context.FacesContext;

/**
 * This backing bean is used for a blank jsp page.  It is used when an advanced discovery
 * module provides neither screen names nor screen IDs.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DiscoveryUnknownPageBean extends DiscoveryBaseBean
        implements IWizardPage {

    public static String PAGE_NAME = "UnknownConfigPage";
    
    private String m_name = "";
    
    private String m_description = "";
        
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean#getName()
     */
    public String getName() {
        return m_name;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean#setName(java.lang.String)
     */
    public void setName(String name) {
        m_name = name;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean#getDescription()
     */
    public String getDescription() {
        return m_description;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.advanceddiscovery.DiscoveryBaseBean#setDescription(java.lang.String)
     */
    public void setDescription(String description) {
        m_description = description;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#validate(boolean)
     */
    public PageStatus validate(boolean displayMessages) {
        // Always VALID: the page has no inputs, so it never blocks moving forward in the wizard.
        return PageStatus.VALID;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#reset()
     */
    public void reset() {

    }    
        
    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTOCTitle()
     */
    public String getWizardTOCTitle() {
        // The table of contents and the page title share one resource key, so changing that text
        // changes both.
        return getStringForKey("unknownConfigPageTitle");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardTitle()
     */
    public String getWizardTitle() {
        return getStringForKey("unknownConfigPageTitle");  
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getWizardDescription()
     */
    public String getWizardDescription() {
        return getStringForKey("unknownConfigPageHeading");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#getPageName()
     */
    @Override
    public String getPageName() {
        // Returns the class constant, not m_name, so setName never changes the name the wizard
        // uses for this page.
        return PAGE_NAME;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#performPreProcessing()
     */
    public void performPreProcessing() {
        
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.faces.model.IWizardPage#performPostProcessing()
     */
    public void performPostProcessing() {
        
    }
    
    /**
     * never a sub step
     * @return false
     */
    public boolean isSubstep() {
        return false;
    }
    
    public void getFullComponentId() {
        String id = "gridSLPProxy"; 
        getClientID(id);
    }    
    
    /**
     * returns an instance of the backing bean from the FacesContext
     * @return Backing bean instance
     */
    public static DiscoveryUnknownPageBean getInstance() {
        FacesContext fc = FacesContext.getCurrentInstance();
        // Looks the bean up through the EL name discoveryUnknownScreenPageBean, which differs from
        // PAGE_NAME; the result is cast, so a bean of another type under that name throws
        // ClassCastException.
        return (DiscoveryUnknownPageBean) fc.getApplication()
                .createValueBinding("#{" + "discoveryUnknownScreenPageBean}")
                .getValue(fc);
    }
    
    /**
     * so this isnt just a blank decorating page
     * @return false so this page is rendered
     */
    public boolean isHidden()
    {
        // Returning false keeps this blank page in the sequence, unlike the dynamic pages loaded
        // without a module selection, which are set hidden.
        return false;
    }
}
