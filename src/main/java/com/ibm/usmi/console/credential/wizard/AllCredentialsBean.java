/*
 * Session-scoped bean that supplies a credential wizard page with its localized instruction text
 * and a row selection policy. The instruction text is rebuilt on every call from the localized
 * short product name. The selection policy starts as "multiple" and is switched to "none" when the
 * local system has no endpoint, the console SAP property is unset, or the registry lookup fails.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.PropertiesHandler;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.Log;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.List;

public class AllCredentialsBean extends NavSessionScopedManagedBean {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n";

	private String instructionText;
	/**
	 * Credential service handle whose registry lookup decides the selection policy.
	 */
	private ICTS cts = UsmiService.ICTS;

	public String getInstructionText() {

		// Both lookups use the current navigator locale, and the product name fills the
		// placeholder in the instructionText template.
		String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current() );
		return (CredentialStringFetcher.getString("instructionText", NavLocale.current(), prodName));

	}

	public void setInstructionText(String instruction) {
		this.instructionText = instruction;
	}
	/**
	 * getSelectionPolicy only ever lowers this to "none" and never restores it, so it stays "none"
	 * for the session unless setSelectionPolicy is called.
	 */
	private String selectionPolicy = "multiple";
	
	public String getSelectionPolicy(){		
		
		final String methodName = "getSelectionPolicy"; 
		ILocalSystemService lss = UsmiService.LocalSystem;
		IManageableEndpoint lssMep = lss.getEndpoint();
		
		// Null when the property is missing, and it is still passed to the lookup.
		String sapURL = PropertiesHandler.getProperty("USMiJavaConsoleSAP");
		List<IAuthRegistry> authRegistries = null;
		try {
			authRegistries = cts.getAllAuthRegistriesByTargetService(sapURL);
		} catch (CTSException e) {
			if (Log.logger.isEnabled(Level.ERROR)) {
				if (sapURL != null){
					Log.logger.trace(TraceType.NOTE, Level.ERROR,
							getClass(), methodName,
							"Unexpected exception trying to get all authorization registries by target service: " +sapURL + ".  Exception is: ",  e);
				} else {
					Log.logger.trace(TraceType.NOTE, Level.ERROR,
							getClass(), methodName,
							"Unexpected exception trying to get all authorization registries by target service:  (no value).  Exception is: ",  e);
				}
			}
		}
		// An empty, non-null registry list keeps the current policy, for example "multiple".
		if (lssMep == null){
			setSelectionPolicy("none");
		} else if(lssMep!=null && (sapURL ==null || authRegistries ==null)){
			setSelectionPolicy("none");				
		}
		return this.selectionPolicy;		
	}

	public void setSelectionPolicy(String policy){
		this.selectionPolicy = policy;	
	}
}
