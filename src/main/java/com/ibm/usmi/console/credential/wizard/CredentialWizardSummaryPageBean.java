/*
 * Backs the summary page of a credential wizard, supplying localized title and heading text, a
 * page name picked by the wizard mode, and read-only values taken from the shared wizard state
 * machine. Its lifecycle hooks do nothing and validation returns VALID unconditionally. Callers
 * obtain the managed instance through the JSF expression credentialWizardSummaryPageBean.
 */
package com.ibm.usmi.console.credential.wizard;

import com.ibm.usmi.console.credential.CredentialBaseBean;
import com.ibm.usmi.console.credential.CredentialConsoleConstants;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.faces.model.IWizardPage;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.navigator.model.NavLocale;

import java.util.Map;

import javax.faces.context.FacesContext;

public class CredentialWizardSummaryPageBean extends CredentialBaseBean implements IWizardPage
{
   public static final String COPYRIGHT = "\n\n"
      + "Licensed Materials - Property of Northwind Systems\n\n"
      + "(C) Copyright Northwind Systems 2007, 2010 All Rights Reserved."
      + "\n\nUS Government Users Restricted Rights - Use, duplication or\n"
      + "disclosure restricted by GSA ADP Schedule Contract with\n"
      + "Northwind Systems.\n\n\n";
   
   /**
    * Returned by getPageName; the edit name is used only when the wizard is in edit mode.
    */
   public static final String CREATE_PAGE_NAME = "CreateCredentialWizardSummaryPage"; //$NON-NLS-1$
   public static final String EDIT_PAGE_NAME = "EditCredentialWizardSummaryPage";//$NON-NLS-1$
   
   @Override
   public String getWizardTOCTitle()
   {
      // The table-of-contents entry and the wizard title share one resource key, resolved for the
      // current navigator locale.
      return CredentialStringFetcher.getString("summary_Title", NavLocale.current()); //$NON-NLS-1$     
   }


   public String getWizardTitle()
   {
      return CredentialStringFetcher.getString("summary_Title", NavLocale.current()); //$NON-NLS-1$            
   }
   
   public String getWizardDescription()
   {
      return CredentialStringFetcher.getString("summary_Heading", NavLocale.current());   //$NON-NLS-1$         
   }
   
   public String getPageName()
   {
       // Any mode other than EDIT_MODE, compared with ==, falls through to the create page name.
       if(this.getWizardMode() == CredentialConsoleConstants.EDIT_MODE)  {
           return EDIT_PAGE_NAME;
       }
       return CREATE_PAGE_NAME;      
   }

   public void reset()
   {
      //
      // No-op
      //
   }

   public void performPreProcessing()
   {
	   //
	   // Nothing to do.
	   //
   }

   public void performPostProcessing()
   {
      //
      // Nothing to do.
      //
   }

   public PageStatus validate(boolean displayMessages)
   {
      // The summary only shows values entered earlier, so displayMessages is ignored and no
      // message is produced.
      return PageStatus.VALID;
   }

   public boolean isHidden() {
       return false;
   }

   public static CredentialWizardSummaryPageBean getInstance()
   {
      // Needs an active Faces request, since getCurrentInstance returns null outside one and the
      // next call would then throw.
      FacesContext fc = FacesContext.getCurrentInstance();
      return (CredentialWizardSummaryPageBean) fc.getApplication().
         createValueBinding("#{credentialWizardSummaryPageBean}").getValue(fc); //$NON-NLS-1$      
   } 
   
   /**
    * These getters read the state machine, not fields of this bean, so they reflect whatever
    * earlier pages stored there.
    */
   public String getRegistryName() {
       return CredentialWizardStateMachine.getInstance().getAuthRegName();
   }
  
   public String getCredentialName() {
       return CredentialWizardStateMachine.getInstance().getCredentialName();
   }
   
   public String getCredentialTypeLabel() {
       return CredentialWizardStateMachine.getInstance().getCredentialType();
   } 
   
   /**
    * Looks up the type selected on the type page in the registry, then uses that type's key to
    * fetch its page from the state machine's map; a missing type or page makes the dereference
    * throw.
    */
   private ICredentialTypePage getPage() {       
       Map credentialTypePage = CredentialWizardStateMachine.getInstance().getAvailableTypePages();
       String credentialType = CredentialWizardCredentialTypePageBean.getInstance().getCredentialType();
       ICredentialType type = CredentialTypeRegistry.getInstance().getType(credentialType);  
       ICredentialTypePage page = (ICredentialTypePage) credentialTypePage.get(type.getCredentialType());
       return page.getInstance();       
   }
   
}
