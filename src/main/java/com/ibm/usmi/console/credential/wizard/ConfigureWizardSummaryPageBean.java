/*
 * Backs the read-only last page of the configure wizard. It always validates and is never hidden.
 * Its getters pull what the user chose from the state machine and the source identity page bean
 * through their getInstance lookups. Nothing is cached here, so each getter reflects the other
 * beans' current state and needs their reset and post processing to have run.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;

import javax.faces.context.FacesContext;

	public class ConfigureWizardSummaryPageBean extends CredentialBaseBean 
	implements IWizardPage
	{
		public final String jsfBeanPrefix = "configureWizard" ;
	    public static final String PAGE_NAME = "ConfigureWizardSummaryPage"; 
		
		public ConfigureWizardSummaryPageBean() 
		{
			super();
		}

		public String getWizardTOCTitle()
		{
		return CredentialStringFetcher.getString("summary_Title", NavLocale.current());
		}
		
		public String getWizardTitle()
		{
			return CredentialStringFetcher.getString("summary_Title", NavLocale.current());
		}
		
		public String getWizardDescription()
		{
		    /* Get short product name in the required locale */
		    String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current());
		    // The short product name, in the current locale, is passed as the argument of the
		    // console_summary_Heading message.
		    return CredentialStringFetcher.getString("console_summary_Heading", NavLocale.current(), prodName);		
		    }
		
		public String getPageName()
		{
			return PAGE_NAME;
		}

		public void reset()
		{
			// No need to reset anything at this time in the summary page.
			
		}
		
		public void performPreProcessing()
		{

		}
		
		public void performPostProcessing()
		{

		}

		public PageStatus validate(boolean displayMessages)
		{
			return PageStatus.VALID;
		}

		public boolean isHidden()
		{
			return false;
		}

	public static ConfigureWizardSummaryPageBean getInstance()
		{
			FacesContext fc = FacesContext.getCurrentInstance();
			// Resolves the JSF managed bean configureWizardSummaryPageBean.
			return (ConfigureWizardSummaryPageBean) fc.getApplication().createValueBinding("#{configureWizardSummaryPageBean}").getValue(fc);
		}
	
	public String getTargetType()
	{
		ICredentialTypePage page = ConfigureWizardStateMachine.getInstance().getPageByTargetCredentialType();
		// The message key is the page name plus _Title, so UserPwCredentialPage gives the key
		// UserPwCredentialPage_Title.
		String name = page.getPageName() + "_Title";		
		
		return CredentialStringFetcher.getString(name, NavLocale.current());
	}
    public String getTargetRegistry()
    {
    	ICredentialTypePage page = ConfigureWizardStateMachine.getInstance().getPageByTargetCredentialType();
    	// The registry name and the principal come from the same loaded target page that supplies
    	// the type title.
    	return page.getAuthRegistryName();
    }
    public String getTargetCredential()
    {
    	ICredentialTypePage page = ConfigureWizardStateMachine.getInstance().getPageByTargetCredentialType();
    	return page.getUserPrincipal();
    }
	
	public String getSourceType()
	{
		ICredentialTypePage page = ConfigureWizardStateMachine.getInstance().getPageByTargetCredentialType();
		// Built the same way as getTargetType, from the page the state machine returns for the
		// target credential type.
		String name = page.getPageName() + "_Title";		
		
		return CredentialStringFetcher.getString(name, NavLocale.current());		
	}
	
	public String getSourceRegistry()
	{	
		// The chain needs the source page to have set a credential, and that credential to have an
		// auth registry.
		return ConfigureWizardSourceIdentityPageBean.getInstance().getSourceCredential().getAuthRegistry().getRegistryURL();
	}
	
	public String getSourceCredential()
	{
		return ConfigureWizardSourceIdentityPageBean.getInstance().getSourceCredential().getUserPrincipal();
	}
	
	public String getEndpointName()
	{
		// Endpoint name and access point type are the values reset stored on the state machine,
		// placeholder text included when no data properties were found.
		return ConfigureWizardStateMachine.getInstance().getEndpointName();
	}
	
	public String getSapType()
	{
		return ConfigureWizardStateMachine.getInstance().getSapType();
	}
}
