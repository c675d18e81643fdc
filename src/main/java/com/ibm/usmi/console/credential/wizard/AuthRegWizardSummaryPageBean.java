package com.ibm.usmi.console.credential.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;

import javax.faces.context.FacesContext;

/**
 * Summary page. Displayed values are read live from the state machine and type page beans rather
 * than stored here.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n") //$NON-NLS-1$
public class AuthRegWizardSummaryPageBean extends CredentialBaseBean
                                        implements IWizardPage
{
    public static final String PAGE_NAME = "AuthRegWizardSummaryPage"; //$NON-NLS-1$

    /**
     * The product name is resolved once, in the locale current when the bean is created.
     */
    private String productName = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", //$NON-NLS-1$
            NavLocale.current());

    //page attribute fields
    public String endpoint;
    /**
     * Setters store into these fields, but the matching getters always return localized labels, so
     * set values are never read back here.
     */
    public String sapType;
    public String selected_AuthReg;
    public String authReg_Selected_Type;

    /**
     * Returns the wizard description of the summary bean
     */
    public String getWizardDescription()
    {
        // The full product name is substituted into the localized summary text.
        return CredentialStringFetcher.getString("authReg_Wizard_Summary", NavLocale.current(), //$NON-NLS-1$
                productName);
    }

    /**
     * Returns the wizard TOC Title of the summary bean
     */
    public String getWizardTOCTitle()
    {
        return CredentialStringFetcher.getString("summary_Title", NavLocale.current()); //$NON-NLS-1$
    }

    /**
     * Returns the wizard Title of the summary bean
     */
    public String getWizardTitle()
    {
        return CredentialStringFetcher.getString("summary_Title", NavLocale.current()); //$NON-NLS-1$
    }

    /**Get the page name of the summary bean
     * @return page name of the bean
     */
    public String getPageName()
    {
        return AuthRegWizardSummaryPageBean.PAGE_NAME;
    }

    /**
     * Always returns false to show the page
     * return false
     */
    public boolean isHidden()
    {
        return false;
    }

    /**
     * Do nothing in this step
     */
    public void performPostProcessing()
    {
    }

    /**
     * Do nothing in this step
     */
    public void performPreProcessing()
    {
    }

    /**
     * Do nothing in this step
     */
    public void reset()
    {
    }

    /**
     * Always returns valid
     */
    public PageStatus validate(boolean displayMessages)
    {
        return PageStatus.VALID;
    }

    /**
     * Returns the bean instance of AuthReg Summary Page Bean
     */
    public static AuthRegWizardSummaryPageBean getInstance()
    {
        FacesContext fc = FacesContext.getCurrentInstance();
        return (AuthRegWizardSummaryPageBean) fc
                .getApplication()
                .createValueBinding("#{authRegWizardSummaryPageBean}").getValue(fc); //$NON-NLS-1$
    }

    /**
     * Returns the name of the endpoint
     */
    public String getEndpointName() {
        // The state machine is looked up on each call, so the value reflects its latest reset.
        return AuthRegWizardStateMachine.getInstance().getEndpointName();
    }

    /**
     * Returns the SAP type name
     */
    public String getSapTypeName() {
        return AuthRegWizardStateMachine.getInstance().getSapTypeName();
    }

    /**
     * Returns the name of the Authorization registry
     */
    public String getAuthRegName(){
        // For the local type, the local account name is shown instead of the registry name. A null
        // type name throws here.
        if (getAuthRegTypeName().equals(AuthRegWizardTypePageBean.localType)) {
            return AuthRegWizardTypePageBean.getInstance().getLocalAuthName();
        } else {
            return AuthRegWizardTypePageBean.getInstance().getAuthRegName();
        }
    }

    /**
     * Returns the name of the Authorization registry type
     */
    public String getAuthRegTypeName(){
        return AuthRegWizardTypePageBean.getInstance().getAuthRegTypeName();
    }
    /**
     * Returns the endpoint label
     */
    public String getEndpoint(){
        return CredentialStringFetcher.getString("endpoint",NavLocale.current()); //$NON-NLS-1$
    }

    /**
     * Sets the endpoint label
     */
    public void setEndpoint(String endpoint){
        this.endpoint = endpoint;
    }

    /**
     * Returns the SAP type label
     */
    public String getSapType(){
        return CredentialStringFetcher.getString("sapType",NavLocale.current()); //$NON-NLS-1$
    }

    /**
     * Sets the SAP type label
     */
    public void setSapType(String sapType){
        this.sapType = sapType;
    }

    /**
     * Returns the selected authentication registry type label
     */
    public String getAuthReg_Selected_Type(){
        return CredentialStringFetcher.getString("authReg_Selected_Type",NavLocale.current()); //$NON-NLS-1$
    }

    /**
     * Sets the selected authentication registry type label
     */
    public void setAuthReg_Selected_Type(String authReg_Selected_Type){
        this.authReg_Selected_Type = authReg_Selected_Type;
    }

    /**
     * returns the SelectedAuthentication Registry page label
     */
    public String getSelected_AuthReg(){
        return CredentialStringFetcher.getString("selected_AuthReg",NavLocale.current()); //$NON-NLS-1$
    }

    /**
     * Sets the SelectedAuthentication Registry page label
     */
    public void setSelected_AuthReg(String selected_AuthReg){
        this.selected_AuthReg = selected_AuthReg;
    }
}
