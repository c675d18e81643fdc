package com.ibm.usmi.console.certificates.mb;

import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiKeyCertMgmtServiceFactory;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.director.security.cert.services.IKeyStoreService;
import com.ibm.director.security.cert.services.ITrustStoreService;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.certificates.AllCertificatesBean;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.el.EvaluationException;
import javax.faces.el.MethodBinding;
import javax.faces.el.MethodNotFoundException;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Change Store Password MethodBinding. MethodBindings extend javax.faces.el.MethodBinding and provide support for arbitrary methods.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ChangeStorePasswordMethodBinding
      extends
         MethodBinding
      implements
         StateHolder
{
   
   /**
    * Transient flag required by StateHolder. It is saved and restored as the first element of the
    * state array.
    */
   private boolean               m_transient                       = false;

   /**
    * Supplies the new and original passwords and the store name, and receives the success message.
    * It is saved with the component state.
    */
   AllCertificatesBean   m_allCertificatesBean   = null;
   
   /**
    * JSF restores a StateHolder by creating it with a public no-argument constructor and then
    * calling restoreState, which sets the bean.
    */
   public ChangeStorePasswordMethodBinding()
   {

   }

   public ChangeStorePasswordMethodBinding(AllCertificatesBean bean)
   {
      m_allCertificatesBean = bean;

   }

   /**
    * Return the type of the method we point at.
    * 
    * @param context FacesContext for the request we are processing
    * @return always null
    * @exception MethodNotFoundException if the method we point at cannot be found
    */
   public Class getType(FacesContext context)
         throws MethodNotFoundException
   {
      // There is no meaningful return type because invoke always returns null.
      return null;
   }

   /**
    * <p>
    * Invoke the method we point at, with the specified parameters, and return the result.
    * 
    * @param context FacesContext for the request we are processing
    * @param parms Parameter values for this method invocation (if any)
    * 
    * @exception EvaluationException if an exception is thrown while evaluating the method
    * @exception MethodNotFoundException if the method we point at cannot be found
    */
   public Object invoke(FacesContext context, Object[] parms)
         throws EvaluationException, MethodNotFoundException
   {
      final String methodName = "invoke";

      String compID = "";
      // Precondition: parms[0] is the ActionEvent of the pressed button. The component ID decides
      // the action.
      ActionEvent ae = (ActionEvent) parms[0];
      compID = ae.getComponent().getId();

      if (Log.logger.isEnabled(Level.FINE))
      {
         Log.logger.trace(TraceType.NOTE, Level.FINE, this.getClass(), methodName, "Button pressed was:" + compID);
      }

      // Only these two button IDs are acted on. Any other ID leaves the dialog as it is and
      // returns null.
      if (compID.equals("CHANGE_STORE_PASSWORD_OK_BUTTON"))
      {
         PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
         // Need to clear the messages from ErrorHandling so they don't get displayed again.
         ErrorMessageHelper.removeAllMessages(request);
         //Verify there is a new password to set.
         if (m_allCertificatesBean.get_storePassword() == null)
         {
            // A null new password is reported with the mismatch message and the dialog stays open.
            // An empty string is not null, so it goes on to the store service.
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("mismatchPasswords",
                  NavLocale.current()));

         } else
         //change the store password
         {
            // The dialog is closed, the page refreshed and success shown only when the store
            // accepted the new password. On failure the error message is already on the request.
            if (changeStorePassword())
            {
               closeDialog();
               PortletSession portletSession = request.getPortletSession();
               UsmcUIUtils.dynamicRefreshFullPageSubmit(portletSession, AllCertificatesBean
                     .getClientID("usmi_certificates_form"));
               m_allCertificatesBean.showPwdChgSuccessMsg();
            }
            //else do nothing. Keep the failed dialog box
         }
      } else if (compID.equals("CHANGE_STORE_PASSWORD_CANCEL_BUTTON"))
      {
         //cancel the dialog. We want no action
         closeDialog();
      }
      //return nothing
      return null;
   }

   /**
    * Changes the password of the certificate trust store or key store if the old password given is correct and the new password meets the password policy. Dialog will remain opened up if password change fails; it will be closed if new password has been accepted.
    * 
    * @return - true if the new password was saved, false if the old password is incorrect, the password is invalid, or a problem occurred with the password saving.
    */
   public boolean changeStorePassword()
   {
      final String methodName = "changeStorePasswordTask";
      boolean methodSuccessful = false;// default is method has failed

      // The new password was checked for null in invoke. The original password is taken as
      // entered.
      char[] newPassword = m_allCertificatesBean.get_storePassword().toCharArray();
      char[] oldPassword = m_allCertificatesBean.get_storeOriginalPassword().toCharArray();

      //Get the service for the certificate stores
      Activator m_activator = new Activator();
      // The same factory serves both stores. Which service is used depends only on storeName
      // below.
      USMiKeyCertMgmtServiceFactory m_certificateFactory = Activator.getKeyCertMgmtServiceFactory();

      String storeName = m_allCertificatesBean.getStoreName();

      try
      {

         // The store name must match "TrustStore" or "KeyStore" exactly, including case. Anything
         // else returns false without touching any store.
         if (storeName.equals("TrustStore"))
         {

            ITrustStoreService m_trustService = m_certificateFactory.getTrustStoreService();
            // Argument order is new password first, then the old one. Swapping them would check
            // the wrong password.
            m_trustService.configureCertStore(null, newPassword, oldPassword);
         } else if (storeName.equals("KeyStore"))
         {
            IKeyStoreService m_keyService = m_certificateFactory.getKeyStoreService();
            m_keyService.configureCertStore(null, newPassword, oldPassword);
         } else
         {
            if (Log.logger.isEnabled(Level.ERROR))
            {
               Log.logger
                     .trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                           "The certificate store name received to change the password for was not for Certificate Trust Store or Certificate Key Store.  The value received was: "
                                 + storeName);
               Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                     "Changing the password for this store cannot continue.");
            }
            PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
            // Need to clear the messages from ErrorHandling so they don't get displayed again.
            ErrorMessageHelper.removeAllMessages(request);
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("CHANGE_PWD_OTHER_CHANGE_PWD_ERROR", NavLocale
                  .current()));
            // This branch returns before the new password is cleared, unlike the exception and
            // success paths.
            return false;
         }
      } catch (CertServiceException CSE)
      {
         if (Log.logger.isEnabled(Level.ERROR))
         {
            Log.logger
                  .trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName,
                        "Exception was received trying to change the password of store:", storeName);
            Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The exception was: "
                  + CSE.getLocalizedMessage());
         }
         PortletRequest request = (PortletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
         // Need to clear the messages from ErrorHandling so they don't get displayed again.
         ErrorMessageHelper.removeAllMessages(request);

         // The user message is chosen from the service's message ID. The exception text goes only
         // to the trace.
         String exceptionReason = CSE.getMessageID();

         // Only this test and the ERROR_LOADING_STORE test match on contains(). The rest need an
         // exact ID. Because this test comes first, any ID containing ERROR_PASSWORD_MISMATCH is
         // shown as a wrong original password.
         if (exceptionReason.contains("ERROR_PASSWORD_MISMATCH"))
         {
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString(
                  "CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT", NavLocale.current()));

         } else if (exceptionReason.equals("ERROR_PASSWORD_EMPTY"))
         {
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("CHANGE_PWD_OTHER_CHANGE_PWD_ERROR",
                  NavLocale.current()));

         } else if (exceptionReason.equals("ERROR_CHANGE_STOREPASS"))
         {
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("CHANGE_PWD_OTHER_CHANGE_PWD_ERROR",
                  NavLocale.current()));

         } else if (exceptionReason.equals("ERROR_PASSWORD_TOOSMALL")
               || exceptionReason.equals("ERROR_CHANGE_PASSWRD_POLICY"))
         {
            // A too-short password and a policy failure during the change share one message.
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("CHANGE_PWD_FAILED_NEW_PWD_SMALL",
                  NavLocale.current()));

         } else if (exceptionReason.equals("ERROR_PASSWD_NOT_PER_POLICY"))
         {
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("CHANGE_PWD_FAILED_PWD_POLICY_ERROR",
                  NavLocale.current()));

         } else if (exceptionReason.equals("ERROR_CHANGE_STORECONFIG"))
         {
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("CHANGE_PWD_OTHER_CHANGE_PWD_ERROR",
                  NavLocale.current()));

         } else if (exceptionReason.contains("ERROR_LOADING_STORE"))
         {
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("CHANGE_PWD_OTHER_CHANGE_PWD_ERROR",
                  NavLocale.current()));

         } else
         { //any other reason
            ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("CHANGE_PWD_OTHER_CHANGE_PWD_ERROR",
                  NavLocale.current()));

         }
         
         // The entered new password is cleared on every service failure, so the field is empty
         // when the dialog is shown again.
         m_allCertificatesBean.set_storePassword("");
         return false;
      }
      //Get here means we were able to change the password of the store.
      m_allCertificatesBean.set_storePassword("");
      return true;
   }

   /**
    * Closes the dialog.
    */
   private void closeDialog()
   {
      // The navigator service is read from the current thread's context under its interface name.
      // It has to be set there for the current thread.
      INavGuiService _usmiExpNav = (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
      _usmiExpNav.hideDialog();
   }

   /**
    * {@inheritDoc}
    */
   public void restoreState(FacesContext context, Object state)
   {
      // The order must mirror saveState: transient flag first, then the bean.
      Object values[] = (Object[]) state;
      int i = 0;
      m_transient = (Boolean) values[i++];
      m_allCertificatesBean = (AllCertificatesBean) values[i++];
   }

   /**
    * {@inheritDoc}
    */
   public Object saveState(FacesContext context)
   {
      List<Object> list = new ArrayList<Object>();

      list.add(m_transient ? Boolean.TRUE : Boolean.FALSE);
      list.add(m_allCertificatesBean);

      // Two-element array: [Boolean transient, AllCertificatesBean].
      return list.toArray();
   }

   /**
    * {@inheritDoc}
    */
   public boolean isTransient()
   {
      return m_transient;
   }

   /**
    * {@inheritDoc}
    */
   public void setTransient(boolean tran)
   {
      m_transient = tran;
   }

}
