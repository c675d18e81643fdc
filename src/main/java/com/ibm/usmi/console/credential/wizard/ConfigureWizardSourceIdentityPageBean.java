/*
 * Picks the identity that the configure wizard maps from. After the source page,
 * performPostProcessing keeps the credential chosen through the parent page bean, or else asks the
 * credential service for an identity owned by the logged-in console user. The result sits in
 * sourceCredential. The state machine's finish and the summary page read it through getInstance
 * and getSourceCredential, so this step must run before they do.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.credential.model.Log;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.List;

import javax.faces.context.FacesContext;

public class ConfigureWizardSourceIdentityPageBean extends MappingWizardSourcePageBean
	{
		public static final String COPYRIGHT = "\n" + "\nLicensed Materials - Property of Example Holdings" + "\n"
			+ "\n(C) Copyright Example Holdings 2007, 2010 All Rights Reserved." + "\n"
			+ "\nUS Government Users Restricted Rights - Use, duplication or"
			+ "\ndisclosure restricted by GSA ADP Schedule Contract with"
			+ "\nExample Holdings." + "\n\n\n";

		public static final String PAGE_NAME = "ConfigureWizardSourceIdentityPage";

		private String sourcetype;
		/**
		 * Null until performPostProcessing runs, and it keeps its earlier value when nothing is
		 * selected and no registry holds an identity for the current user.
		 */
		public IIdentity sourceCredential;
		
		private ICTS cts;
		
		private static final String CREDENTIAL_WIDGET_ID = "ConfigureCredentialCollection";
		public static final String AUTH_REG_ID_PARM = "AUTH_REG_ID";

		public ConfigureWizardSourceIdentityPageBean()
			{
				super();
				sourcetype = "currentCredential";
				sourceCredential = null;
				// The credential service handle is taken once, when the bean is built.
				cts = UsmiService.ICTS;
			}

		public String getPageName()
			{
				return PAGE_NAME;
			}

		/**
		 * Looks the bean up through the JSF value binding configureWizardSourceIdentityPageBean,
		 * so every caller gets the instance the faces configuration manages.
		 */
		public static ConfigureWizardSourceIdentityPageBean getInstance()
			{
				FacesContext fc = FacesContext.getCurrentInstance();
				ConfigureWizardSourceIdentityPageBean bean = (ConfigureWizardSourceIdentityPageBean) fc
					.getApplication().createValueBinding(
						"#{configureWizardSourceIdentityPageBean}").getValue(fc);
				return bean;
			}
		
		public void performPostProcessing()
		{
			final String methodName = "performPostProcessing"; 
			// A credential picked on the page wins, and only with none does the code fall back to
			// the current user's own identity.
			if (getSelectedSourceCredential() == null)
			{
				String user = ConsoleThreadContext.getCurrent().getUser();
				// Registries are filtered by the access point URL held in the USMiJavaConsoleSAP
				// property.
				String sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
				try
				{
				List<IAuthRegistry> authRegistries = cts.getAllAuthRegistriesByTargetService(sapURL);
				if(authRegistries != null && !authRegistries.isEmpty())
				{
					for(IAuthRegistry authRegistry : authRegistries)
					{
						List<IIdentity> authIdentities = authRegistry.getAllIdentities();
						for(IIdentity iden : authIdentities)
						{
							// Matching is by exact, case-sensitive equality of the user name with
							// the identity's principal.
							if(user.equals(iden.getUserPrincipal()))
							{
								sourceCredential = iden;
								// The break leaves only the inner loop, so a match found in a
								// later registry replaces one found in an earlier one.
								break;
							}
						}
					}	
				}	
				}
				catch(CTSException e)
				{
					// A CTS failure leaves sourceCredential unchanged. The logged message names
					// the URL, or says no value when the property was unset.
					if(sapURL != null)
					{
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to get all authorization registries by target service: "
							+ sapURL + ". Exception is:  ", e);					
					}
					else
					{
					Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to get all authorization registries by target service:  (no value). Exception is:  ", e);
					}
				}
			}
			else
			{
				sourceCredential = getSelectedSourceCredential();
			}
		}

		public IIdentity getSourceCredential()
			{				
				return sourceCredential;
			}

	}
