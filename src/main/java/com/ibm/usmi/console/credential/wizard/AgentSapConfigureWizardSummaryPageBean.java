/*
 * Supplies the summary page of a configure wizard as a Faces managed bean. Each call reads state
 * from the wizard state machine and the credential type page bean, fetched fresh through their
 * getInstance methods. Titles and messages are localized strings for the current NavLocale.
 * Validation checks the chosen credential type against the wanted types and posts an error on the
 * portlet request if it is missing. The credential name and type label come from looking up the
 * selected type in CredentialTypeRegistry.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;

public class AgentSapConfigureWizardSummaryPageBean extends CredentialBaseBean
		implements IWizardPage {
	public static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	public static final String AGENT_SAP_PAGE_NAME = "AgentSapConfigureWizardSummaryPage";

	public String getWizardDescription() {
		String prodName = ProductInfoGlobalizationService.getString(
				"SHORT_PRODUCT_NAME", NavLocale.current());
		// The product's short name is passed as an argument into the localized heading string.
		return CredentialStringFetcher.getString("agent_summary_Heading",	NavLocale.current(), prodName);
	}

	public String getWizardTOCTitle() {
		return CredentialStringFetcher.getString("summary_Title",
				NavLocale.current());
	}

	public String getWizardTitle() {
		return CredentialStringFetcher.getString("summary_Title",
				NavLocale.current());
	}

	public String getPageName() {
		return AGENT_SAP_PAGE_NAME;
	}

	/**
	 * The summary page is always shown in the wizard.
	 */
	public boolean isHidden() {
		return false;
	}

	public void performPostProcessing() {
		// No post processing
	}

	public void performPreProcessing() {
		// No pre processing
	}

	public void reset() {
		// Nothing to reset
	}

	public PageStatus validate(boolean displayMessages) {
		// The selected credential type must be one of the wanted types; otherwise display an error.

		PortletRequest request = (PortletRequest) FacesContext
				.getCurrentInstance().getExternalContext().getRequest();
		Integer type = AgentSapConfigureWizardStateMachine.getInstance().getCredType().getCredentialType();		
		String wantedTypes = AgentSapConfigureWizardCredentialTypePageBean.getInstance().getWantedTypes();

		// This is a substring test on the text of wantedTypes. With type 3 and wantedTypes "3,5"
		// it returns VALID. Type 1 also passes against "12".
		if( wantedTypes.contains(type.toString()) ) {
			return PageStatus.VALID;
		}
		else {
			// The message is attached to the current portlet request, and the page then reports
			// ERROR.
			ErrorMessageHelper.displayMessage(request, CredentialStringFetcher
					.getString("credentialTypeExists", NavLocale.current()));
			return PageStatus.ERROR;
		}
	}

	/**
	 * Resolves the bean through an EL value binding, so it needs an active FacesContext.
	 */
	public static AgentSapConfigureWizardSummaryPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (AgentSapConfigureWizardSummaryPageBean) fc
				.getApplication()
				.createValueBinding(
						"#{agentSapConfigureWizardSummaryPageBean}").getValue(fc);
	}

	public String getEndpointName(){
		return AgentSapConfigureWizardStateMachine.getInstance().getEndpointName();

	}
	public String getSapType(){
		return AgentSapConfigureWizardStateMachine.getInstance().getSapType();
	}
	/**
	 * Compares case-sensitively. It returns false only when the SAP type is exactly "SNMP"; any
	 * other value gives true.
	 */
	public boolean isSnmp(){
		String endPoint = AgentSapConfigureWizardStateMachine.getInstance().getSapType();
		if(endPoint.equals("SNMP")){
		return false;
		}
		else return true;
	}

	/**
	 * Reads the principal from the page instance that getPage resolves for the selected credential
	 * type.
	 */
	public String getCredentialName() {
		return this.getPage().getUserPrincipal();
	}

	public String getCredentialTypeLabel() {
		String credentialType = AgentSapConfigureWizardCredentialTypePageBean
				.getInstance().getCredentialType();
		ICredentialType type = CredentialTypeRegistry.getInstance().getType(
				credentialType);
		return type.getTitle(NavLocale.current());
	}

	/**
	 * Maps the selected type name to a registry entry. That entry's getCredentialType value is the
	 * key into the state machine's page map. The found page's getInstance supplies the live bean.
	 */
	private ICredentialTypePage getPage() {
		Map credentialTypePage = AgentSapConfigureWizardStateMachine
				.getInstance().getAvailableTypePages();

		String credentialType = AgentSapConfigureWizardCredentialTypePageBean
				.getInstance().getCredentialType();
		ICredentialType type = CredentialTypeRegistry.getInstance().getType(
				credentialType);

		ICredentialTypePage page = (ICredentialTypePage) credentialTypePage
				.get(type.getCredentialType());
		return page.getInstance();
	}

}
