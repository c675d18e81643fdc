/*
 * Shows a confirmation dialog with Accept and Cancel buttons and, when Accept is pressed, imports
 * the certificate chain of each selected acceptance node into the trust store. getUIComponent
 * builds the dialog with this object as its listener, so the button choice comes back through
 * buttonPressed. createAliasChain gives each chain one generated alias per certificate before the
 * chain goes to the trust-store service. A failure on one node is logged and the loop moves on,
 * and the dialog is hidden whichever button was pressed.
 */
package com.ibm.usmi.console.certificates.task;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.model.AcceptCertificateCollection;
import com.ibm.usmi.console.certificates.model.AcceptCertificateNode;
import com.ibm.usmi.console.certificates.model.Log;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavDialogTask;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultUserInterfaceTask;
import com.ibm.usmi.console.widgets.dialog.ButtonDescriptor;
import com.ibm.usmi.console.widgets.dialog.IMessageDialogListener;
import com.ibm.usmi.console.widgets.dialog.MessageDialog;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
)

public class AcceptCertificateDialogTask extends NavDialogTask implements IMessageDialogListener 
{
	
	/**
	 * Index of the Accept button, which getUIComponent adds first.
	 */
	private static final int ACCEPT_ID = 0;
	/**
	 * Value passed to the FFDC call when adding a chain fails.
	 */
	private static final int FFDC_LINE1 = 1;
	
	/**
	 *  Pointer to the collection wrapping the selected certs.
	 */
	private AcceptCertificateCollection m_collection = null;
	/**
	 * Resolved once in the constructor, so it keeps the locale that was current at creation.
	 */
	private String m_title = null;
	
	public AcceptCertificateDialogTask(String id, ClassLoader loader, String bundle, AcceptCertificateCollection collection) 
	{
		super(id, loader, bundle);
		m_collection = collection;
		m_title = CredentialStringFetcher.getString("accept", NavLocale.current());
	}


	public Object getUIComponent() 
	{
		String msg = CredentialStringFetcher.getString(
				"importCertificatesTask_confirmation",
				NavLocale.current());
		List<ButtonDescriptor> buttonNames = new ArrayList<ButtonDescriptor>();
		// Accept is added before Cancel, and buttonPressed treats id 0 as Accept, so this order
		// must stay aligned with ACCEPT_ID.
		buttonNames.add(new ButtonDescriptor(
				CredentialStringFetcher.getString("accept",NavLocale.current())));
		buttonNames.add(new ButtonDescriptor(
				CredentialStringFetcher.getString("cancel",NavLocale.current())));

		MessageDialog dialog = new MessageDialog(msg, buttonNames, this);
		return dialog.getUIComponent();
		
	}

	public boolean buttonPressed(int buttonId) 
	{
		// Let's check if the user pressed "Accept"
		if (buttonId == ACCEPT_ID)
		{
			// Each target is cast to AcceptCertificateNode, so the task expects only nodes of that
			// type to be selected.
			List<INavNode> targets = getTargets();
			AcceptCertificateNode certificateNode = null;
			X509Certificate certificate = null;
			USMiKeyCertMgmtServiceFactory certificateFactory = Activator.getKeyCertMgmtServiceFactory();
			
			String name1 = null;
			
			for (int i=0; i<targets.size(); i++)
			{
				certificateNode = (AcceptCertificateNode)targets.get(i);
				// Held so that it can be included in the FFDC data if the import fails.
				certificate = certificateNode.getRsapCertificate();
				
				try
				{
				    //Add the accepted certificate chain directly to the TrustStore cert store.
					X509Certificate[] certChain = (X509Certificate[]) certificateNode.get_certificateChain();
					
					
					String[] ids = createAliasChain(certChain);
					
					// The chain and alias arrays have equal length, with one alias per certificate
					// at the same index.
					certificateFactory.getTrustStoreService().addX509CertificateChain(certChain,ids);
					
				}
				catch (CertServiceException e)
				{
					if (Log.logger.isEnabled(Level.FINEST))
					{
						Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), "buttonPressed", "...Unexpectd error");
					}
	                // Records the node, its certificate and name1, which is still null here. The
	                // exception is not rethrown, so the remaining targets are still processed.
	                FfdcLogger.debugp(e, this, AcceptCertificateDialogTask.class.getName(), "buttonPressed",
	                                  FFDC_LINE1, new Object[] {certificateNode, certificate, name1});
	                e.printStackTrace();
					
				}
				
			} // next cert

			certificateFactory = Activator.getKeyCertMgmtServiceFactory();
		} // if (buttonId == ACCEPT_ID)
		
		// Hide the dialog.
		INavGuiService guiService = DefaultUserInterfaceTask.getGuiService();
		// Runs for Cancel as well as Accept, and true is returned in both cases.
		guiService.hideDialog();
		return true;
	}

	protected String getTitle() 
	{
		return m_title;
	}

	public String getDescription(Locale loc) 
	{
		return CredentialStringFetcher.getString(
				"importCertificatesTask_description",
				loc);
	}



	protected String createAliasName(X509Certificate cert) 
	{
        String alias = "AcceptAdd.";
        // Produces AcceptAdd.<serial>.<issuer DN>.<current date>, lowercased; for serial 1234 and
        // issuer CN=Root the alias starts acceptadd.1234.cn=root. followed by the date text.
        alias = alias + cert.getSerialNumber().toString() + "." + cert.getIssuerDN() + "." + (new Date()).toString();
        //the alias is converted to lowercase
        if((alias!=null) && (alias.length() > 0))
            alias = alias.toLowerCase();
        return alias;
    }
	
	/**
	 * One Date is taken for the whole chain, so all its aliases share the same timestamp and
	 * differ only by serial number and issuer; an empty chain gives an empty array.
	 */
	protected String[] createAliasChain(Certificate[] certChain)
	{
		//date now to apply to each alias in chain
		Date nowDate = new Date();
		String aliasPrefix = "AcceptAdd.";
		String[] aliases = new String[certChain.length];
		String theAlias;
		for(int nextC = 0; nextC < certChain.length; nextC++)
		{
			// Each element is cast to X509Certificate, so a chain holding any other certificate
			// type throws ClassCastException.
			theAlias = aliasPrefix + ((X509Certificate)certChain[nextC]).getSerialNumber().toString() + "."
					+ ((X509Certificate)certChain[nextC]).getIssuerDN() + "." + nowDate.toString();
			//convert alias to lowercase
			theAlias = theAlias.toLowerCase();
			aliases[nextC] = theAlias;
		}
		return aliases;
	}



	public int getTaskType() 
    {
        return 4;
    }

	
    /**
     *  This dialog is heavyweight.
     */
    public int getUIWeight() 
    {
        return 75;
    }




	
}
