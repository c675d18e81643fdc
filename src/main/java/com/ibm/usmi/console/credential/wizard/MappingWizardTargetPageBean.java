/*
 * Supplies the target-identity page of a credential mapping wizard as a JSF bean, holding the
 * chosen identity's id, user principal, registry URL and a localized credential-type title for
 * display. In create mode the constructor reads the activation context from the session and takes
 * the value of a NON_ME_TARGET_CONTEXT property as an identity id. It then fetches that identity
 * from the CTS service and hands it to setIdentity. setIdentity fills this bean's fields and also
 * pushes the credential, a registry display name and the registry type into the summary page bean,
 * so the summary reflects whatever identity was set last. The page lifecycle hooks do nothing, and
 * validation always passes.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;

import javax.faces.context.FacesContext;

public class MappingWizardTargetPageBean extends CredentialBaseBean implements
		IWizardPage {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n"; //$NON-NLS-1$

	public static final String PAGE_NAME = "CreateMappingWizardTargetPage";

	/**
	 * Holds the localized title of the credential type, not its numeric code, and stays empty
	 * until setTargetType gets a code it recognizes.
	 */
	private String targetType = "";

	private String targetCredential = "";

	private String targetRegistry = "";

	private String identityId = "";

	/**
	 * The identity last passed to setIdentity with a non-null value; null until then.
	 */
	private IIdentity targetIdentity = null;

	public MappingWizardTargetPageBean() {
		// In create mode the target identity is taken from the activation context
		String methodName = "MappingWizardTargetPageBean";
		// Only create mode looks up an identity; in any other mode the fields keep their empty
		// defaults until setIdentity is called.
		if (getWizardMode() == CredentialConsoleConstants.CREATE_MODE) {
			IUserInterfaceActivationContext activContext = (IUserInterfaceActivationContext) UIFacesUtils
					.getSessionAttribute(FacesContext.getCurrentInstance(),
							"ACTIVATION_CONTEXT_KEY");
			// If the context carries no data list, no lookup is made and the bean stays empty.
			List<Property> props = activContext.getData();
			String target = null;
			if (props != null) {
				String name;

				// The loop does not stop at a match, so if several properties are named
				// NON_ME_TARGET_CONTEXT (case ignored) the last one's value is used.
				for (Property prop : props) {
					name = prop.getName();
					if (name
							.equalsIgnoreCase("NON_ME_TARGET_CONTEXT")) {
						target = prop.getValue();
					}

				}
				ICTS cts = UsmiService.ICTS;

				try {
					// target can still be null here when no property matched; a CTSException from
					// the lookup is only logged below, leaving the bean empty instead of failing
					// construction.
					IIdentity identity = cts.getIdentityById(target);

					setIdentity(identity);

				} catch (CTSException e) {
					// Log this exception here.  A problem occurred 
					// retrieving the previously created identity.
					if (com.ibm.usmi.console.credential.model.Log.logger.isEnabled(Level.ERROR)) {
						if (target != null) {
							com.ibm.usmi.console.credential.model.Log.logger.trace(TraceType.NOTE, Level.ERROR, this
									.getClass(), methodName,
									"Unexpected exception trying to retrieve identity by Id: " //$NON-NLS-1$
											+ target + ".  Exception is:  ", e);
						} else {
							com.ibm.usmi.console.credential.model.Log
									.logger
									.trace(
											TraceType.NOTE,
											Level.ERROR,
											this.getClass(),
											methodName,
											"Unexpected exception trying to retrieve identity by Id: (no value set).  Exception is:  ", e); //$NON-NLS-1$
						}
					}
				}
			}
		}
	}

	public void setIdentity(IIdentity identity)
	{

		// A null identity is ignored, so both this bean and the summary page keep their previous
		// values.
		if (identity != null) {

			targetIdentity = identity;
			setIdentityId(identity.getIdentityId());
			setTargetCredential(identity.getUserPrincipal());
			setTargetRegistry(identity.getAuthRegistry().getRegistryURL());
			int type = identity.getType();
			// setTargetType turns the numeric type into a localized title, while the summary page
			// receives the raw registry type string further down.
			setTargetType(type);

			// Setting Target parameter values in summary Page
			MappingWizardSummaryPageBean summaryPage = MappingWizardSummaryPageBean
					.getInstance();

			summaryPage.setTargetCredential(identity.getUserPrincipal());

			String name = identity.getAuthRegistry().getRegistryURL();

			// For a local OS registry, the registry URL is used as a GUID to find the managed
			// endpoint, and the summary shows that endpoint's display name; any other registry
			// type shows the URL itself.
			if ((identity.getAuthRegistry().getRegistryType())
					.equals("localOS_auth_registry")) {

				String Guid = identity.getAuthRegistry().getRegistryURL();
				List<IManageableElement> endpoints = UsmiService.ManageableElement
						.getByGUID(Guid);

				// When several elements share the GUID, the first one's DisplayName is used; if
				// none is found, the localized AUTH_REG_DELETED text is shown instead.
				if (endpoints != null && !endpoints.isEmpty()) {
					name = endpoints.get(0).getProperty(
							"DisplayName",
							NavLocale.current()).getDisplayValue();
				} else {
					name = CredentialStringFetcher.getString(
							"AUTH_REG_DELETED", NavLocale.current());
				}

			}

			summaryPage.setTargetRegistry(name);
			summaryPage.setTargetType(identity.getAuthRegistry()
					.getRegistryType());
		}
	}

	public String getWizardTOCTitle() {
		return CredentialStringFetcher.getString("target_Identity",
				NavLocale.current());
	}

	public String getWizardTitle() {
		return CredentialStringFetcher.getString("target_Identity",
				NavLocale.current());
	}

	public String getWizardDescription() {
		return CredentialStringFetcher.getString("target_Identity_Desc",
				NavLocale.current());
	}

	public String getPageName() {
		return PAGE_NAME;
	}

	public void reset() {
	}

	public void performPreProcessing() {
	}

	public void performPostProcessing() {
		// nothing to process
	}

	/**
	 * No check is made; the page always reports VALID.
	 */
	public PageStatus validate(boolean displayMessages) {
		return PageStatus.VALID;
	}

	public boolean isHidden() {
		return false;
	}

	/**
	 * @return Returns the targetCredential.
	 */
	public String getTargetCredential() {
		return targetCredential;
	}

	/**
	 * @param targetCredential
	 *            The targetCredential to set.
	 */
	public void setTargetCredential(String targetCredential) {
		this.targetCredential = targetCredential;
	}

	/**
	 * @return Returns the targetRegistry.
	 */
	public String getTargetRegistry() {
		return targetRegistry;
	}

	/**
	 * @param targetRegistry
	 *            The targetRegistry to set.
	 */
	public void setTargetRegistry(String targetRegistry) {
		this.targetRegistry = targetRegistry;
	}

	/**
	 * @return Returns the targetType.
	 */
	public String getTargetType() {
		return targetType;
	}

	/**
	 * Sets the target type to the display title of the given credential type.
	 * 
	 * @param type
	 *            the credential type code
	 */
	public void setTargetType(int type) {
		// Codes 1 to 5 select the user_pass, rsa, snmp, snmpv3 and x509 title keys in that order;
		// for example, 3 gives the snmp_Credential_Type_Title string in the current locale. Any
		// other code leaves targetType as it was, which is empty for a fresh bean.
		switch (type) {
		case 1:
			targetType = CredentialStringFetcher.getString(
					"user_pass_Credential_Type_Title", NavLocale.current());
			break;
		case 2:
			targetType = CredentialStringFetcher.getString(
					"rsa_Credential_Type_Title", NavLocale.current());
			break;
		case 3:
			targetType = CredentialStringFetcher.getString(
					"snmp_Credential_Type_Title", NavLocale.current());
			break;
		case 4:
			targetType = CredentialStringFetcher.getString(
					"snmpv3_Credential_Type_Title", NavLocale.current());
			break;
		case 5:
			targetType = CredentialStringFetcher.getString(
					"x509_Credential_Type_Title", NavLocale.current());
			break;
		default:
			break;
		}
	}

	/**
	 * Resolves the mappingWizardTargetPageBean managed bean through a JSF value binding on the
	 * current context, so callers share the instance held in that bean's scope instead of building
	 * a new one.
	 */
	public static MappingWizardTargetPageBean getInstance() {
		FacesContext fc = FacesContext.getCurrentInstance();
		return (MappingWizardTargetPageBean) fc.getApplication()
				.createValueBinding("#{mappingWizardTargetPageBean}").getValue( //$NON-NLS-1$
						fc);
	}

	/**
	 * @return the identityId
	 */
	public String getIdentityId() {
		return identityId;
	}

	/**
	 * @param identityId
	 *            the identityId to set
	 */
	public void setIdentityId(String identityId) {
		this.identityId = identityId;
	}

	/**
	 * @return the targetIdentity
	 */
	public IIdentity getTargetIdentity() {
		return targetIdentity;
	}

}
