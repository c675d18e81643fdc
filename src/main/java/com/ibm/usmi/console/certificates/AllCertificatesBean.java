package com.ibm.usmi.console.certificates;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.security.Activator;
import com.ibm.director.security.cert.impl.USMiCustomerCRLUtil;
import com.ibm.director.security.cert.services.CertServiceException;
import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.credential.model.Log;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UIUsmcForm;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.portlet.PortletRequest;

/**
 * Managed bean for the certificate management page.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public class AllCertificatesBean extends NavSessionScopedManagedBean
{
    /**
     * Distinguish the three task-launch failure sites in FFDC records: change password, remove CRL
     * and import CRL.
     */
    private static final int FFDC_LINE1 = 1;
    private static final int FFDC_LINE2 = 2;
    private static final int FFDC_LINE3 = 3;

    /**
     * selectionPolicy used in datatable
     */
    private String selectionPolicy= "multiple";

    /**
     * Store name (keystore/truststore) of the selected certificates
     */
    private String m_storeName = null;

    /**
     * User entered password of truststore/keystore
     */
    private String m_storePassword = null;

    /**
     * Original password of truststore/keystore
     */
    private String m_storeOriginalPassword = null;

    /**
     * The CRL information to display to the table
     */
    private String m_crlDisplayInfo = CredentialStringFetcher.getString("none", NavLocale.current());

    public static final String CONTEXT_KEY = "USMI_CERTIFICATES_TASK";
    private static final String REVOKE_LIST_FILE_NAME = System.getProperty("twg.directory.root") + File.separator + "data" + File.separator + "security" + File.separator + "customerCRL.crl";

    /**
     * Help Plugin ID for this help context.
     */
    final public String helpPluginId = "com.ibm.director.security.helps.doc";

    /**
     * Help Topic ID for this help context.
     */
    final public String MANAGING_CERTIFICATES_LEARN_MORE_HELP_TOPIC_ID = "fqm0_c_certificate_management";

    /**
     * Client IDs of the panels to refresh, resolved in the constructor.
     */
    String m_comboPanelBox = "";
    String m_crlInformationPanelBox = "";


    /** Event listener */
    private CertEventListener m_listener = null;

    /** The event router service */
    IEventRouterService m_eventRouterSvc = null;


    /**
     * The client IDs are resolved when the bean is built. If a component is not in the current
     * view, the plain id is kept instead.
     */
    public AllCertificatesBean ()
    {
        m_comboPanelBox = this.getClientID("instructionsPanelBox");
        m_crlInformationPanelBox = this.getClientID("crlInformationPanelGridSection");

        /*
         * Initialize the event router service library.
         * Listen for CRL related security events.
         */
        m_listener = new CertEventListener();
        // Get the event router service.
        m_eventRouterSvc = Activator.getEventRouterService();
        // The listener is registered only when a router service is available. destroy() must
        // remove it: the inner listener holds a reference to this bean, so the router would
        // otherwise keep the bean alive and deliver events to it.
        if (m_eventRouterSvc != null) {
            // Register as a listener for events of interest.
            m_eventRouterSvc.addListener(m_listener);
        }
    }


    // Getter/Setters
    // store Name
    public String get_storeName()
    {
        return m_storeName;
    }

    public void set_storeName(String storeName)
    {
        // Only "TrustStore" and "KeyStore" are matched. Any other value, including null, is still
        // stored and the panel is still refreshed.
        this.m_storeName = storeName;

        // update panel
        if(m_storeName != null && m_storeName.equals("TrustStore")){
            getTrustStoreInstructionText();
        } else if(m_storeName != null && m_storeName.equals("KeyStore")){
            getKeyStoreInstructionText();
        }

        // Refresh the panel box with the instruction field
        UsmcUIUtils.dynamicRefreshContainer(this.getPortletSession(), this.m_comboPanelBox);
    }

    public String getTrustStoreInstructionText(){
        return CredentialStringFetcher.getString("certificatesInstructionTextTrustStore", NavLocale.current());
    }

    public String getKeyStoreInstructionText(){
        return CredentialStringFetcher.getString("certificatesInstructionTextKeyStore", NavLocale.current());
    }

    public void setInstructionText(String instructionText){

    }

    public String getStoreName()
    {
        return m_storeName;
    }

    /**
     * Every read resets the policy to "multiple", so a value passed to the setter never survives
     * the next read.
     */
    public String getSelectionPolicy()
    {
        setSelectionPolicy("multiple");
        return selectionPolicy;
    }

    public void setSelectionPolicy(String selectionPolicy)
    {
        this.selectionPolicy=selectionPolicy;
    }

    public String getChangePasswordButtonText(){
        return CredentialStringFetcher.getString("changePasswordButtonText", NavLocale.current());
    }

    /**
     * Get the current CRL display information
     * @return The text shown for the current customer CRL.
     */
    public String getCurrentCRLValue()
    {
        return this.m_crlDisplayInfo;
    }

    /**
     * Set the text of the field for showing the current CRL information
     */
    public void setCurrentCRLValue()
    {
        final String methodName = "setCurrentCRLValue";
        // Null here means "not decided yet". The exception path below sets it to the error text,
        // so the parsing block that follows is skipped. If no CRL is imported, crlInfo stays null
        // and the field ends up with the "none" text.
        m_crlDisplayInfo = null;
        String[] crlInfo = null;
        // Only a non-empty CRL file leads to a read. Otherwise crlInfo stays null and the "none"
        // text is chosen below.
        if (iscrlImported() == true) {
            // First load the current CRL display info.
            try {
                crlInfo = USMiCustomerCRLUtil.getInstance().retrieveCustomerCRLInformation();

            }
            catch (CertServiceException CSE) {
                // Something went wrong trying to load the current customer's CRL info.
                if (Log.logger.isEnabled(Level.ERROR)) {
                    Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Exception was received trying to retrieve the current CRL information.");
                }
                // Check for "could not read CRL"
                String exceptionReason = CSE.getMessageID();
                if (exceptionReason.equals("ERROR_READING_CRL")) {
                    m_crlDisplayInfo = CredentialStringFetcher.getString("currentCRLCouldNotBeRetrievedValue", NavLocale.current());
                }
                else {
                    m_crlDisplayInfo = CredentialStringFetcher.getString("currentCRLCouldNotBeRetrievedValue", NavLocale.current());
                }
                // Display message with CRL load error..
                // Get the request
                PortletRequest request = (PortletRequest)(FacesContext.getCurrentInstance().getExternalContext().getRequest());
                // Clear out all the previous error messages and then display the CRL error.
                ErrorMessageHelper.removeAllMessages(request);
                ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("RETRIEVE_CRL_INFO_ERROR",NavLocale.current()));
            }
        }
        if (m_crlDisplayInfo == null) {
            // Display text depending on whether we were unable to retrieve information, we got some info, or there was no info..
            if ((crlInfo != null) && (crlInfo.length > 0)) {
                // We got some output. See if it contains enough information.
                if (crlInfo.length >= 3) {
                    String issuerInfo = crlInfo[2];
                    String lastCRLUpdate = crlInfo[1];

                    // Parse this issuer info to get the common name
                    int commonNamePos = issuerInfo.indexOf("CN=");
                    if (commonNamePos > -1) {
                        int endNamePos = issuerInfo.indexOf(",", commonNamePos);
                        if (endNamePos > -1) {
                            m_crlDisplayInfo = issuerInfo.substring(commonNamePos, endNamePos) + ": " + lastCRLUpdate;
                        }
                        else {
                            m_crlDisplayInfo = issuerInfo.substring(commonNamePos) + ": " + lastCRLUpdate;
                        }
                    }
                    else {
                        // We were not able to parse out the common name.
                        m_crlDisplayInfo = issuerInfo + ": " + lastCRLUpdate;
                    }
                }
                else if (crlInfo.length == 2) {
                    // Just show what info we got.
                    m_crlDisplayInfo = crlInfo[1];
                }
                else {
                    // Invalid CRL info..show that no CRL info could be retrieved..
                    m_crlDisplayInfo = CredentialStringFetcher.getString("currentCRLCouldNotBeRetrievedValue", NavLocale.current());
                    // Trace this for debugging..
                    if (Log.logger.isEnabled(Level.ERROR)) {
                        Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "The call to retrieveCustomerCRLInformation did not return any usable information.");
                    }
                    // Display the CRL error message..
                    // Get the request
                    PortletRequest request = (PortletRequest)(FacesContext.getCurrentInstance().getExternalContext().getRequest());
                    // Clear out all the previous error messages and then display the CRL error.
                    ErrorMessageHelper.removeAllMessages(request);
                    ErrorMessageHelper.displayMessage(request, CredentialStringFetcher.getString("RETRIEVE_CRL_INFO_ERROR",NavLocale.current()));
                }
            }
            else {
                // There was no custom CRL present.
                m_crlDisplayInfo = CredentialStringFetcher.getString("currentCRLNoneValue", NavLocale.current());
            }
        }

        // Refresh the panel box based on the updates we made...
        UsmcUIUtils.dynamicRefreshContainer(this.getPortletSession(), this.m_crlInformationPanelBox);
    }

    /*
     * check whether , CRL is imported or not
     *
     * @return boolean
     *          whether CRL file present or not
     */
    public boolean iscrlImported()
    {
        // File.length() returns 0 for a missing file as well as an empty one, so both mean "not
        // imported". The path is built once, when the class loads.
        File inputFile = new File(REVOKE_LIST_FILE_NAME);

        if ((inputFile.length() > 0)) {
            return true;
        }

        return false;
    }

    /**
     * Execute the change password task
     * @param e - The JSFacesEvent
     */
    public void executeChangePasswordTask(ActionEvent e)
    {
        // Messages are cleared through the portlet session here, while the success and CRL error
        // paths clear them through the request.
        final String methodName = "executeChangePasswordTask";
        // Make sure we don't leave around any errors or messages from before..
        ErrorMessageHelper.removeAllMessages(this.getPortletSession());
        // Launch the change password task
        Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Launch the change password task.....");
        ITask task = null;
        String CHANGE_STORE_PASSWORD_TASK_ID = "com.ibm.usmi.console.certificates.task.ChangeStorePasswordTask";
        task = UsmiService.Task.getByTaskID(CHANGE_STORE_PASSWORD_TASK_ID);
        // The change password task is started with an empty target list. The CRL tasks pass null
        // targets.
        List<IManageableElement> targets = new ArrayList<IManageableElement>();

        // A launch failure is only traced and recorded through FFDC. No message is shown to the
        // user.
        try {
            UsmiService.Task.activateTask(task, null, targets);
        } catch (MessageException ME1) {
            if ( Log.logger.isEnabled(Level.ERROR) ) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to activate Change Store Password task: ", ME1);
            }
            FfdcLogger.debugp(ME1, this, AllCertificatesBean.class.getName(), "executeChangePasswordTask", FFDC_LINE1, new Object[] { task, targets });
        }
    }

    /**
     * Notify the user the password change was successful
     */
    public void showPwdChgSuccessMsg()
    {
        // Needs an active faces request. Earlier messages are removed, so only the success message
        // is displayed.
        PortletRequest request = (PortletRequest)(FacesContext.getCurrentInstance().getExternalContext().getRequest());
        ErrorMessageHelper.removeAllMessages(request);
        ErrorMessageHelper.displayMessage(request,
                CredentialStringFetcher.getString("STORE_PASSWORD_CHANGE_SUCCESSFUL",
                        NavLocale.current()));

    }

    /**
     * User entered password of truststore/keystore
     */
    public String get_storePassword()
    {
        return m_storePassword;
    }

    /**
     * Once a value is held, a call with a different value clears it to null, and a call with the
     * same value keeps it. After it is cleared, the next call stores its argument again. So two
     * successive different values never stay stored.
     */
    public void set_storePassword(String storePassword)
    {
        if(this.m_storePassword != null){
            // A different password than the one already set clears it
            if(!storePassword.equals(this.m_storePassword)){
                this.m_storePassword = null;
            }

        } else {
            //first time setting storePassword
            this.m_storePassword = storePassword;
        }
    }

    /**
     * Original password of truststore/keystore
     */
    public String get_storeOriginalPassword()
    {
        return m_storeOriginalPassword;
    }

    public void set_storeOriginalPassword(String storeOriginalPassword)
    {
        this.m_storeOriginalPassword = storeOriginalPassword;
    }


    /**
     * Execute the remove CRL task
     * @param e - The JSFacesEvent
     */
    public void executeCRLRemoveTask(ActionEvent e)
    {
        final String methodName = "executeCRLRemoveTask";
        // Make sure we don't leave around any errors or messages from before..
        ErrorMessageHelper.removeAllMessages(this.getPortletSession());
        // Launch the remove CRL task
        Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Launch the remove CRL task.....");
        ITask task = null;
        task = UsmiService.Task.getByTaskID("com.ibm.usmi.console.certificates.task.CRLRemoveTask");

        try {
            UsmiService.Task.activateTask(task, null, null);
        } catch (MessageException ME1) {
            if ( Log.logger.isEnabled(Level.ERROR) ) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to activate Remove CRL task: ", ME1);
            }
            FfdcLogger.debugp(ME1, this, AllCertificatesBean.class.getName(), methodName, FFDC_LINE2, new Object[] { task });
        }
    }

    /**
     * Execute the import CRL task
     * @param e - The JSFacesEvent
     */
    public void executeCRLImportTask(ActionEvent e)
    {
        final String methodName = "executeCRLImportTask";
        // Make sure we don't leave around any errors or messages from before..
        ErrorMessageHelper.removeAllMessages(this.getPortletSession());
        // Launch the import CRL task
        Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Launch the import CRL task.....");
        ITask task = null;
        task = UsmiService.Task.getByTaskID("com.ibm.usmi.console.certificates.task.CRLImportTask");

        try {
            UsmiService.Task.activateTask(task, null, null);
        } catch (MessageException ME1) {
            if ( Log.logger.isEnabled(Level.ERROR) ) {
                Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), methodName, "Unexpected exception trying to activate Import CRL task: ", ME1);
            }
            FfdcLogger.debugp(ME1, this, AllCertificatesBean.class.getName(), methodName, FFDC_LINE3, new Object[] { task });
        }
    }


    /**
     * Return the client ID of the component with the given id.
     *
     * @param sContainerId  -  the component id
     * @return the client ID, or the given id if no such component is found
     */
    public static String getClientID(
            String sContainerId)
    {
        UIComponent component = null;

        component = findComponentInRoot(sContainerId);

        // Falls back to the raw id, so callers always get a non-null string when given one.
        if (component == null) {
            // If we didn't find the component, return the same string back and let the caller deal with it.
            return sContainerId;
        }
        else {
            // Return the client ID of the referenced component.
            return component.getClientId(FacesContext.getCurrentInstance());
        }
    }

    /**
     * Search for and return the named UIComponent tree.
     *
     * @return UIComponent - the UIComponent tree
     *
     * @param sComponentName   The id attribute of the component to find
     */
    public static UIComponent findComponentInRoot(String sComponentName)
    {
        return PageCodeBase.findComponentInRoot(sComponentName);
    }


    /**
     * Accessor for this managed bean through the faces context.
     *
     * @return AllCertificatesBean - the managed bean instance
     */
    public static AllCertificatesBean getInstance()
    {
        // Resolves the bean through the expression "#{allCertificatesBean}". This needs a current
        // faces context and returns the instance bound to that name.
        FacesContext fc = FacesContext.getCurrentInstance();
        return (AllCertificatesBean)fc.getApplication().createValueBinding("#{allCertificatesBean}").getValue(fc);
    }


    // ---- Begin: AJAX support methods -----

    /**
     * Get default AJAX Refresh onStart event handler.
     */
    public String getDefaultAjaxRefreshSubmitOnStart() {
        // Use the same default event handler as the UIFacesUtils component handler defaults would use.
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnStart();
    }

    /**
     * Get default AJAX Refresh onComplete event handler.
     */
    public String getDefaultAjaxRefreshSubmitOnComplete() {
        // Use the same default event handler as the UIFacesUtils component handler defaults would use.
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnComplete();
    }

    /**
     * Get default AJAX Refresh onError event handler.
     */
    public String getDefaultAjaxRefreshSubmitOnError() {
        // Use the same default event handler as the UIFacesUtils component handler defaults would use.
        return UIFacesUtils.getDefaultAjaxRefreshSubmitOnError();
    }
    /**
     * Returns the client ID of the JavaScript container used as the help link target.
     *
     * @return The client ID of the JavaScript container
     */
    public String getHelpLinkTargetAction()
    {
        return UIUsmcForm.getJavaScriptContainerClientId();
    }

    /**
     * The action method for the Learn more link on the page.
     *
     * @param e - The JSFacesEvent
     *
     * @throws AbortProcessingException
     */
    public void learnMoreLinkHandler(ActionEvent e) throws AbortProcessingException
    {
        final String methodName = "learnMoreLinkHandler";

        if (Log.logger.isEnabled(Level.FINER))
        {
            Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Entering: ", "learnMoreLinkHandler");
        }

        INavHelpId helpId = new NavHelpId(helpPluginId, MANAGING_CERTIFICATES_LEARN_MORE_HELP_TOPIC_ID);
        // The GUI service must already be set as an attribute on the current thread context. The
        // help topic is opened through it.
        INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        guiService.launchHelp(helpId);

        if (Log.logger.isEnabled(Level.FINER))
        {
            Log.logger.trace(TraceType.NOTE, Level.FINER, this.getClass(), methodName, "Exiting: ", "learnMoreLinkHandler");
        }
    }

    /**
     * Order matters. The listener is unregistered from the router before it is destroyed, so no
     * event reaches it afterwards. The superclass cleanup runs last.
     */
    @Override
    public void destroy()
    {
        // Remove us as a listener, then get rid of the manager completely.
        if ( m_eventRouterSvc != null ) {
            // Make sure we unregister from receiving events from the event router service.
            m_eventRouterSvc.removeListener(m_listener);
            // Make sure we get rid of the manager.
            m_eventRouterSvc = null;
        }
        // Destroy the listener now..
        if (m_listener != null) {
            m_listener.destroy();
            m_listener = null;
        }

        super.destroy();
    }

    /**
     * Class used for receiving CRL related events from the Event Router Service library.
     *
     */
    class CertEventListener implements IEventListener
    {
        /**
         * Constructor
         */
        public CertEventListener()
        {

        }

        /**
         * Handle CRL events.  When CRL events are received, update the CRL Information field appropriately.
         * @param event - The event received.
         */
        public void receiveEvent(IEvent event)
        {
            final String methodName = "receiveEvent";

            final String compType = event.getComponentType();
            final String[] compCat = event.getComponentCategory();
            final String condType = event.getConditionType();
            final String condValue = event.getConditionValue();

            // All four event fields must be present, and the category needs at least two entries.
            // Anything else is only traced and ignored.
            if ((compType != null) && (compCat != null) && (compCat.length >= 2) && (condType != null) && (condValue != null))
            {
                // Only security audit events about certificates are considered. Of those, only CRL
                // deletion or import triggers a reload.
                if (compType.equals("Security") && compCat[0].equals("IBMSystemsDirectorProgram") && compCat[1].equals("Audit") && condType.equals("Certificate"))
                {
                    if ((null != condValue) && (condValue.equals("CRLDeleted") || condValue.equals("CRLImported")))
                    {
                        // We are interested in this condition.
                        if (Log.logger.isEnabled(Level.FINEST))
                        {
                            Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Processing event with compType {0}, compCat {1}, condType {2}, condValue {3}", new Object[] {compType, Arrays.toString(compCat), condType, condValue});
                        }

                        // Load the currently imported CRL information.
                        setCurrentCRLValue();

                        if (Log.logger.isEnabled(Level.FINEST))
                        {
                            Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Updated CRL Information based on event received.  CRL control being updated:  "+m_crlInformationPanelBox+" with the value: "+m_crlDisplayInfo+" in method: "+methodName);
                        }
                        // Refresh container to show the new CRL information
                        UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_crlInformationPanelBox);
                    }
                    else
                    {
                        // Not a CRL event, so it is ignored.
                        if (Log.logger.isEnabled(Level.FINEST))
                        {
                            Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Ignoring a certificate-related event that is not applicable to CRL.  The event has compType {0}, compCat {1}, condType {2}, condValue {3}", new Object[] {compType, Arrays.toString(compCat), condType, condValue});
                        }
                    }
                }
                else
                {
                    if (Log.logger.isEnabled(Level.FINEST))
                    {
                        Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Ignoring non-certificate related event that has: compType {0}, compCat {1}, condType {2}, condValue {3}", new Object[] {compType, Arrays.toString(compCat), condType, condValue});
                    }
                }
            }
            else
            {
                if (Log.logger.isEnabled(Level.FINEST))
                {
                    Log.logger.trace(TraceType.NOTE, Level.FINEST, this.getClass(), methodName, "Ignoring event that does not contain information we require.  This event has:  compType {0}, compCat {1}, condType {2}, condValue {3}", new Object[] {compType, compCat, condType, condValue});
                }
            }
        }

        /** {@inheritDoc} */
        public void receivePublishEventType(IEventType eventType)
        {
            // Do nothing
        }

        /** {@inheritDoc} */
        public void receivePublishList(Vector publishList)
        {
            // Do nothing
        }

        /** {@inheritDoc} */
        public void receiveUnpublishEventType(IEventType eventType)
        {
            // Do nothing
        }

        /**
         * Remove any resources held by this instance so that is can be destroyed.
         */
        public void destroy() {

        }
    }
}
