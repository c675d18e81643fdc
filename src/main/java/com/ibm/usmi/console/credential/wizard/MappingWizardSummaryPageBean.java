/*
 * Backs the summary step of the mapping wizard with localized titles, a description and read-only
 * values for display. The target type and the source values are read live from the target and
 * source page beans when requested, not stored here. The page always validates and is never
 * hidden, and its lifecycle hooks do nothing.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.List;

import javax.faces.context.FacesContext;

@Copyright(
	value = "\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Ltd. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Ltd.\n\n\n"
)
public class MappingWizardSummaryPageBean extends CredentialBaseBean implements
		IWizardPage
{
	
	/**
	 * Also used by the state machine's isSummaryStepSelected to recognise this step.
	 */
	public static final String PAGE_NAME = "CreateMappingWizardSummaryPage";
	
	/**
	 * Written by setTargetType, but getTargetType reads the target page bean instead of this
	 * field.
	 */
	private String targetType = "";

	private String targetCredential = "";

	private String targetRegistry = "";

	public String getWizardTOCTitle()
	{
		return CredentialStringFetcher.getString("summary_Title",
				NavLocale.current());
	}

	public String getWizardTitle()
	{
		return CredentialStringFetcher.getString("summary_Title",
				NavLocale.current());
	}

	/**
	 * Inserts the product's short name into the localized summary text.
	 */
	public String getWizardDescription()
	{
		String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current());
		return CredentialStringFetcher.getString("mapping_create_Summary_Text", NavLocale.current(), prodName);

	}
	
	public String getPageName() {
		return PAGE_NAME;
	}

	public void reset()
	{
		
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

	/**
	 * Resolves the managed bean through EL, so its JSF scope decides which instance is returned.
	 */
	public static MappingWizardSummaryPageBean getInstance()
	{
		FacesContext fc = FacesContext.getCurrentInstance();
		return (MappingWizardSummaryPageBean) fc.getApplication()
				.createValueBinding("#{mappingWizardSummaryPageBean}")
				.getValue(fc);
	}

	public String getTargetCredential()
	{
		return targetCredential;
	}

	public void setTargetCredential(String targetCredential)
	{
		this.targetCredential = targetCredential;
	}

	public String getTargetRegistry()
	{
		return targetRegistry;
	}

	public void setTargetRegistry(String targetRegistry)
	{
		this.targetRegistry = targetRegistry;
	}

	public String getTargetType()
	{
		return MappingWizardTargetPageBean.getInstance().getTargetType();
	}
	
	public void setTargetType(String targetType)
	{
		this.targetType = targetType;
	}
	
	/**
	 * Always returns the localized user/password type title, whatever source was chosen.
	 */
	public String getSourceType()
	{
		return CredentialStringFetcher.getString("user_pass_Credential_Type_Title",
				NavLocale.current());
	}
	
	/**
	 * Returns null without a source credential. For a "localOS_auth_registry" registry, the
	 * registry URL is used as a GUID: the DisplayName of the first matching manageable element is
	 * returned, or "" if none match. For any other registry type, the URL itself is returned.
	 */
	public String getSourceRegistry()
	{
		if(MappingWizardSourcePageBean.getInstance().getSourceCredential() != null)
		{
		 String Guid = MappingWizardSourcePageBean.getInstance().getSourceCredential().getAuthRegistry().getRegistryURL();
		 if (MappingWizardSourcePageBean.getInstance().getSourceCredential().getAuthRegistry().getRegistryType().equals("localOS_auth_registry"))
		 {	 
		 List<IManageableElement> endpoints = UsmiService.ManageableElement.getByGUID(Guid);
		 if(endpoints != null && !endpoints.isEmpty())
		 	return endpoints.get(0).getProperty("DisplayName", NavLocale.current()).getDisplayValue();
		 else
			return ""; 
		 }
		 else
		 {
			return Guid; 
		 }
		}	
		return null;
	}
	
	/**
	 * Returns the source credential's user principal, or null when no credential is selected.
	 */
	public String getSourceCredential()
	{
		if(MappingWizardSourcePageBean.getInstance().getSourceCredential() != null)
	     return MappingWizardSourcePageBean.getInstance().getSourceCredential().getUserPrincipal();
		else
		 return null;
	}
	
	
}
