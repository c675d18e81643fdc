package com.ibm.usmi.console.tasks;

import com.ibm.director.security.Activator;
import com.ibm.director.security.config.EnumCertificateTrustPolicyTypes;
import com.ibm.director.security.config.services.ICertMgmtPolicyService;
import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.BrandingService;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.credential.OpenAcceptCertificateActionListener;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavCollectionListener;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.INavHelpId;
import com.ibm.usmi.console.navigator.model.INavLink;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTableColumnDescriptor;
import com.ibm.usmi.console.navigator.model.NavHelpId;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiAccessState;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiMeptNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.messagebox.ActionMessage;
import com.ibm.usmi.console.widgets.messagebox.ActionMessageResponse;
import com.ibm.usmi.console.widgets.navigator.INavController;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

/**
 * Session-scoped backing bean for the basic request-access page. It checks that the selected
 * targets agree on a required user ID and sends requestAccess to every target that lacks full
 * access. It collects the asynchronous results through actionResultNotification and mirrors
 * trust-state events and navigator node removals in the page.
 */
public class BasicRequestAccessBean extends NavSessionScopedManagedBean implements IActionListener, INavCollectionListener
{
    /**
     * The COPYRIGHT declaration
     */
     public final static String COPYRIGHT = "\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n"; //$NON-NLS-1$

    private static final String NAV_ID = "braNavWidget";
    private static final String CONTAINER_ID = "basicRequestAccess";
    private static final String BOX_ID = "smallBox";
    private static final String USER_ID = "userIn";

    /**
     * Resolves the bean through the "#{raJSPBean}" value binding, so callers get the instance the
     * faces container holds under that name. A current FacesContext is required.
     */
    public static BasicRequestAccessBean getInstance()
    {
        FacesContext theFacesContext = FacesContext.getCurrentInstance();
        return (BasicRequestAccessBean) theFacesContext.getApplication()
                .createValueBinding("#{raJSPBean}")
                .getValue(theFacesContext);
   }

    // member variables
    private List<IManageableElement> m_meList;
    //   -- keep track of the map of MEP's we're still waiting for results from....
    private Map<String, IManageableEndpoint> m_requesting;
    private UsmiCommonTaskCollection m_collection;
    private HtmlPanelGrid m_basicRequestAccessContainer;
    private String m_ajaxSubmitClientId;
    private String m_userId;
    private String m_requestAccessInstructions;
    private String m_requestManagementAccessInstructions;
    private String m_password;
    private boolean m_failed;
    private boolean m_disable;  // disable the portion of the panel where user enters user id and password
    private boolean m_disableUserId; // disable the user id text field in the panel
    private boolean m_requiredUserIdPresent;
    private boolean m_windowClosed;      // keep track of the fact that the window has technically already been closed.
    private String m_defaultUserId = null;  // indicates the default ID for the page (if at least one ME has specified a value AND
                                              // if all other selected MEs have specified the same value OR if they have not specified a value).
    private CertEventListener m_listener = null;
    IEventRouterService m_eventRouterSvc = null;
    private boolean m_trustIssueExists = false;
    private static final List<String> m_supportedLocales = Arrays.asList("de", "en", "es", "fr", "it", "ja", "ko", "pt_BR", "zh_CN", "zh_TW");
    private BrandingService m_branding = null;

    private static final String RA_TBS_INFO_CENTER_URL_KEY = "REQ_ACCESS_TBS_INFO_CENTER_URL";   // branding property key for the info center link

    /**
     * Sentinel that replaces a missing, empty or unreadable RequiredUserId, so the comparisons
     * below never see null. An element whose property literally holds this text is treated the
     * same as one with no required ID.
     */
    private final static String NO_REQUIRED_USER_ID_SPECIFIED = "NO VALUE SPECIFIED";

    /**
     * The session must hold an activation context under "ACTIVATION_CONTEXT_KEY"; it is
     * dereferenced without a check. Later clear() and remove() calls on m_meList act on the list
     * returned by getTargets.
     */
    public BasicRequestAccessBean()
    {
        final String methodName = "constructor";
        IUserInterfaceActivationContext activationContext = (IUserInterfaceActivationContext)UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(),
                                                                                                                              "ACTIVATION_CONTEXT_KEY");
        m_meList = activationContext.getTargets();
        // Make sure all of our MEs are selected correctly before we allow the user to continue through this task.  This include checking for a required UserID incompatibility...
        boolean requiredUserMismatch = false;
        boolean expiredPasswordExists = false;
        if (m_meList != null)
        {
            // let's check first to see if all of the selected resources have no required user ID specified
            //  or if they all have a required user id specified AND if all required user ids are the same value
            for (int i=0; i<m_meList.size(); i++)
            {
                IManageableElement element = m_meList.get(i);
                // Every target is cast to IManageableEndpoint, so a target of another type throws
                // here. hasExpiredPassword runs before the OR so it is evaluated for each element,
                // but only up to the first mismatch, because the loop breaks there.
                expiredPasswordExists = hasExpiredPassword((IManageableEndpoint) element) || expiredPasswordExists;
                String requiredUserId = null;
                // A null Property makes getDisplayValue throw, and the catch turns that into the
                // sentinel. An unsupported property and a failed lookup therefore end in the same
                // place.
                try
                {
                    // getProperty may return null when the property is not supported
                    requiredUserId = element.getProperty("RequiredUserId", NavLocale.current()).getDisplayValue();
                }
                catch(Exception e)
                {
                    // if the lookup fails, we should ignore the exception and use NO_REQUIRED_USER_ID_SPECIFIED
                    requiredUserId = NO_REQUIRED_USER_ID_SPECIFIED;
                    if (Log.logger.isLoggable(Level.FINEST))
                        Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "For element number: " + i + " in the list of MEs selected, the Required UserID property does not exist for ME with GUID: " + m_meList.get(i).getGUID() + " (the getProperty call returned null) -- thus the required user ID is set to (" + NO_REQUIRED_USER_ID_SPECIFIED + ") for this resource....");
                }
                // Null, empty and the sentinel text all normalise to the sentinel, so the checks
                // below only compare against it.
                if ((requiredUserId == null) || (requiredUserId.length() == 0) || (requiredUserId.compareTo(NO_REQUIRED_USER_ID_SPECIFIED) == 0))
                {
                    requiredUserId = NO_REQUIRED_USER_ID_SPECIFIED;
                    if (Log.logger.isLoggable(Level.FINEST))
                        Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "For element number: " + i + " in the list of MEs selected, the Required UserID property is set to (" + NO_REQUIRED_USER_ID_SPECIFIED + ") for the ME with GUID: " + m_meList.get(i).getGUID() + ".  Now we'll verify the value does not confict with any other ME in the list of selected MEs");
                }
                else
                {
                    if (Log.logger.isLoggable(Level.FINEST))
                        Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "For element number: " + i + " in the list of MEs selected, the Required UserID property is set to: " + requiredUserId + " for the ME with GUID: " + m_meList.get(i).getGUID() + ".  Now we'll verify the value does not confict with any other ME in the list of selected MEs");
                }

                // m_defaultUserId stays null while every element so far has had no required ID.
                // Examples: [none, "admin"] is a mismatch at i=1; ["admin", none] is a mismatch at
                // i=1; ["admin", "ADMIN"] has no mismatch and keeps "admin"; [none, none] leaves
                // the default null.
                if (m_defaultUserId == null)  // if this is the first time through the loop, or if id values  are 'OK' up to this point
                {
                    if (requiredUserId.compareTo(NO_REQUIRED_USER_ID_SPECIFIED) != 0)  // if no value, then just continue onwards - the user will need to enter the UserID and password
                    {
                        // Only element 0 may set the default. If a later element is the first with
                        // a required ID, every earlier one had none, which is a mismatch.
                        if (i ==0)  // the first entry defines the required user id for the page
                            m_defaultUserId = requiredUserId;
                        else      // this is not the first time through, so we know all of the others have NOT had a required user id defined
                        {
                            requiredUserMismatch = true;  // since we're here, we know that at least one has a required userid and at least one resource has not
                            if (Log.logger.isLoggable(Level.FINEST))
                                Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName,"Up to now, all selected MEs have had NO required user ID specified...but now element number: " + i + " with GUID: " + m_meList.get(i).getGUID() + " HAS specified a required User ID: " + requiredUserId + ".  We'll need to display the mismatch error.");
                            break;
                        }

                        if (Log.logger.isLoggable(Level.FINEST))
                           Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Setting the overall Required User Id value for the page (m_defaultUserId) to: " + requiredUserId + ".  All MEs must have a required user ID set to this value, or we'll display the mismatch error.");
                    }
                    else
                        if (Log.logger.isLoggable(Level.FINEST))
                            Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "As of element number: " + i + " in the list of MEs selected, none have had the required user ID property specified.");
                }
                else
                {
                    // if this is NOT the 1st time through, then we need to verify that all user ids match (and fail if they do not)
                    if (requiredUserId.compareTo(NO_REQUIRED_USER_ID_SPECIFIED) == 0) // we know that these are not all the same since we're here and this element does not have a required user id defined
                    {
                        requiredUserMismatch = true;
                        if (Log.logger.isLoggable(Level.FINEST))
                           Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Element number: " + i + " in the list of MEs has no required user ID property specified, while m_defaultUserId is set to: " + m_defaultUserId + ".  We'll need to display the mismatch error.");
                        break;
                    }
                    else if (m_defaultUserId.compareToIgnoreCase(requiredUserId) != 0)  // everything is equal up to this point, and this element is supposed to match the previous values....if it does not, display mismatch message....
                    {
                        requiredUserMismatch = true;
                        if (Log.logger.isLoggable(Level.FINEST))
                            Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Element number: " + i + " in the list of MEs was set to: " + requiredUserId + ", while m_defaultUserId is set to: " + m_defaultUserId + ".  We'll need to display the mismatch error.");
                        break;
                    }
                    else    // everything is equal up to this point AND this resource does have a required userID equal to what is in the list so far...
                        if (Log.logger.isLoggable(Level.FINEST))
                           Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "Element number: " + i + " in the list of MEs was set to: " + requiredUserId + ", which is the same value set in m_defaultUserId.  No mismatch error has yet been detected.");
                }
            }
        }
        else
        {
            if (Log.logger.isLoggable(Level.WARNING))
                Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "The list of MEs is null....");
        }

        // An expired password outranks a mismatch, and only one message is shown. In the expired
        // case m_defaultUserId is left as computed and setUserID is not called.
        if (expiredPasswordExists)
        {
            String msg = CommonTasksUIStringFetcher.getString("REQUEST_ACCESS_PASSWORD_EXPIRED", NavLocale.current());
            ErrorMessageHelper.displayMessage(getPortletSession(), msg);
        }
        else if (requiredUserMismatch)
        {
            String msg = CommonTasksUIStringFetcher.getString("REQUIRED_USER_MISMATCH_ERROR_MSG", NavLocale.current());
            ErrorMessageHelper.displayMessage(getPortletSession(), msg);
            // With the default cleared, isDisableUserId and isRequiredUserIdPresent depend only on
            // m_disable from here on.
            m_defaultUserId = null;   // we're done with the determination of whether or not we have a single (default) user id for the page
            m_password = null;
            m_userId = " ";
            // This disables the credential area and the user-ID field together. Nothing in the
            // constructor enables them again.
            setDisable(true);   // disable all facesMessages & text fields since we're already broken....
        }
        else if (m_defaultUserId != null)   // no mismatch conflicts found, but at least one resource has defined a required user id...
        {
            // Every target requires the same user ID, so it is prefilled and locked.
            setUserID(m_defaultUserId);  // default to this value in the page
            setDisableUserId(true);  // make sure we can't change it
            if (Log.logger.isLoggable(Level.FINE))
               Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "The User ID field for the page is being defaulted to:  " + m_defaultUserId + ".  No other value will be allowed for the User ID field.");
        }
        else  // m_defaultUserId == null
             if (Log.logger.isLoggable(Level.FINE))
               Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "There was no required User ID specified for any of the selected MEs.  The User ID field will not be defaulted to any value.");


        // Collections.synchronizedMap makes each single put, get and remove atomic.
        m_requesting = Collections.synchronizedMap(new HashMap<String, IManageableEndpoint>());

        // The listener is registered for the bean's lifetime and destroy() removes it. If the
        // router service is unavailable, no trust-state events arrive, and the trust message only
        // changes through actionResultNotification.
        m_listener = new CertEventListener();
        m_eventRouterSvc = Activator.getEventRouterService();
        if (m_eventRouterSvc != null)
            m_eventRouterSvc.addListener(m_listener);
    }

    /**
     * Guarded by isDestroyed, so repeated calls only reach super.destroy. The window is marked
     * closed first so that later callbacks and getNavCollection skip their work instead of
     * touching the fields nulled below.
     */
    public void destroy()
    {
        if (!isDestroyed())
        {          // we're turning off all 'notification listeners for results, etc' after a certain point, so we'll need to make a note that the window has been closed by this bean
            setWindowClosed();
            if (m_meList != null)
            {
                m_meList.clear();
                m_meList = null;
            }
            if (m_requesting != null)
            {
                m_requesting.clear();
                m_requesting = null;
            }

            if (m_eventRouterSvc != null)
            {
                // The listener is removed from the router before it is destroyed and nulled, so no
                // event reaches it during teardown.
                m_eventRouterSvc.removeListener(m_listener);
                m_eventRouterSvc = null;
            }
            if (m_listener != null)
            {
                m_listener.destroy();
                m_listener = null;
            }

            // After this, getNavCollection returns null instead of looking the collection up
            // again, because the window is marked closed.
            if (m_collection != null)
            {
                m_collection.removeCollectionListener(this);
            }
            m_collection = null;
            m_basicRequestAccessContainer = null;
            m_userId = null;
            m_password = null;
            m_requestAccessInstructions = null;
            m_requestManagementAccessInstructions = null;
        }

        super.destroy();
    }

    /** getters/setters */
    public boolean isWindowClosed()    { return m_windowClosed; }

    public void setWindowClosed()
    {
        m_windowClosed = true;
    }

    /**
     * True while at least one endpoint's result is outstanding. It is false after destroy, because
     * the map is then null.
     */
    public boolean isRequesting()
    {
        return ((m_requesting != null) && (m_requesting.size() > 0));
    }

    public boolean isDisable()  // UI component uses this to keep the textfields and buttons from being active during 'request'
    {
        return m_disable;
    }

    /**
     * This toggles the flag rather than reading it, and returns the new value. Both callers flip
     * only when the computed trust state differs from the one shown. Setting it to true disables
     * the fields and queues the certificate message; setting it to false clears all messages and
     * enables the fields.
     */
    public boolean flipTrustIssueExists()  // UI components use this to show the facesMessage for trust issue
    {
        final String methodName = "flipTrustIssueExists";
        m_trustIssueExists = !m_trustIssueExists;
        if (m_trustIssueExists)
        {
            // Set the fields to disabled and display the trust issue message....
            setDisable(true);
            ActionMessage trustIssueExists = null;
            ICertMgmtPolicyService certmgmtpolicy = Activator.getCertMgmtPolicyService();
            // thePolicy is compared with equals, so a null policy string throws here.
            String thePolicy = certmgmtpolicy.getTrustPolicy();
            String msg = "";
            if (thePolicy.equals(EnumCertificateTrustPolicyTypes.IMPLICIT.toString()))
            {
                msg = CommonTasksUIStringFetcher.getString("RA_TRUST_STATE_ISSUE_IMPLICIT_CASE", NavLocale.current());
                trustIssueExists = ActionMessage.createActionMessage(msg);
                ActionMessageResponse openAcceptCertificate_Response = new ActionMessageResponse("OPEN_ACCEPT_CERTIFICATE", CommonTasksUIStringFetcher.getString("viewCertificatesTask_title", NavLocale.current()));
                openAcceptCertificate_Response.setListener(new OpenAcceptCertificateActionListener(m_meList));
                trustIssueExists.addMessageResponse(openAcceptCertificate_Response);
            }
            else if (thePolicy.equals(EnumCertificateTrustPolicyTypes.EXPLICIT.toString()))
            {
                msg = CommonTasksUIStringFetcher.getString("RA_TRUST_STATE_ISSUE_IMPLICIT_CASE", NavLocale.current());
                trustIssueExists = ActionMessage.createActionMessage(msg);
                ActionMessageResponse openAcceptCertificate_Response = new ActionMessageResponse("OPEN_ACCEPT_CERTIFICATE", CommonTasksUIStringFetcher.getString("viewCertificatesTask_title", NavLocale.current()));
                openAcceptCertificate_Response.setListener(new OpenAcceptCertificateActionListener(m_meList));
                trustIssueExists.addMessageResponse(openAcceptCertificate_Response);
            }
            LocalizedMessage lm = new LocalizedMessage("ATKCMT017E", 5, msg);
            ErrorMessageHelper.setHelpInformation(lm, trustIssueExists);
            ErrorMessageHelper.displayMessage(getPortletSession(), trustIssueExists);
        }
        else
        {
            // there's no trust issue, so let's remove any certificate messages (in case they're there) and enable the fields
            ErrorMessageHelper.removeAllMessages(getPortletSession());
            // This also clears m_disableUserId, but isDisableUserId still returns true while a
            // required default user ID exists.
            setDisable(false);
        }
        // need to refresh the collection to show the trust issue state
        UsmiCommonTaskCollection collection = getNavCollection();
        // getNavCollection returns null once the window is closed, so this call needs the window
        // to be open.
        collection.fireCollectionChanged();
        return m_trustIssueExists;
    }

    /**
     * Drives the credential area and the user-ID flag together; setDisableUserId can set the
     * second one on its own.
     */
    public void setDisable(boolean disable)
    {
        m_disable = disable;
        m_disableUserId = disable;
    }

    /**
     * The user-ID field is locked when the whole panel is disabled, or when all targets require
     * the same user ID.
     */
    public boolean isDisableUserId()  // UI component uses this to keep the userId textfield from being active (editable)
    {
        if (isDisable() || (m_defaultUserId != null))
            return true;
        else
            return false;
    }

    public void setDisableUserId(boolean userId)
    {
        m_disableUserId = userId;
    }

    /**
     * Derived from m_defaultUserId, so it turns false after a mismatch clears the default.
     */
    public boolean isRequiredUserIdPresent()  // UI component uses this flag to determine if we should be displaying the 'Required User Id' facesMessage
    {
        if (m_defaultUserId != null)
            return true;
        else
            return false;
    }

    public void setRequiredUserIdPresent(boolean userIdPresent)
    {
        m_requiredUserIdPresent = userIdPresent;
    }

    /**
     * The label switches to the retry text once any result in the last round was neither 0 nor 7.
     */
    public String getRequestAccessButton()
    {
        if (m_failed)
        {
            return CommonTasksUIStringFetcher.getString("REQUEST_ACCESS_RETRY_ON_FAILED", NavLocale.current());
        }
        else
        {
            return CommonTasksUIStringFetcher.getString("BASIC_REQUEST_ACCESS_TASK_TITLE", NavLocale.current());
        }
    }

    public String getUserID()
    {
        return m_userId;
    }

    public void setUserID(String userID)
    {
        m_userId = userID;
    }

    /**
     * Uses the required-user variant whenever all targets demand the same user ID. The short
     * product name fills the message parameter.
     */
    public String getRequestAccessInstructions()
    {
        return CommonTasksUIStringFetcher.getString((m_defaultUserId != null) ? "BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER" : "BASIC_REQUEST_ACCESS_INSTRUCTIONS", 
                                                    NavLocale.current(), 
                                                    ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current()));
    }

    public String getRequestManagementAccessInstructions()
    {
        return CommonTasksUIStringFetcher.getString("REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT", 
                                                    NavLocale.current(),
                                                    ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current()));
    }

    public void setRequestAccessInstructions(String accessInstructions)
    {
        m_requestAccessInstructions = accessInstructions;
    }

    public void setRequestManagementAccessInstructions(String accessInstructions)
    {
        m_requestManagementAccessInstructions = accessInstructions;
    }

    public String getPassword()
    {
        return m_password;
    }

    public void setPassword(String password)
    {
        m_password = password;
    }


    /**
     * The window is marked closed before the page closes, so callbacks arriving afterwards stop
     * updating it. An INavGuiService must be in the current thread context; it is dereferenced
     * without a check.
     */
    public void doneButtonPressed(ActionEvent e)
    {
        setWindowClosed();
        IThreadContext ctxt = ThreadContextService.getCurrent();
        INavGuiService guiService = (INavGuiService) ctxt.getAttribute(INavGuiService.class.getName());
        guiService.closePage();
    }

    /**
     * Works in two passes: first every endpoint that needs access is recorded and its state set to
     * -6, and only then are the requests sent. Filling the map before any request means
     * isRequesting counts them all from the start, so the wrap-up in actionResultNotification runs
     * only after the last one reports.
     */
    public void requestButtonPressed(ActionEvent e)
    {
        final String methodName = "requestButtonPressed";
        ErrorMessageHelper.removeAllMessages(getPortletSession());
        // The fields stay disabled until actionResultNotification sees a failed round end, or
        // collectionNodesRemoved finds nothing outstanding.
        setDisable(true);

        // Clears the previous round. Late results for endpoints not requested this round are only
        // logged.
        m_requesting.clear();
        m_failed = false;

        UsmiCommonTaskCollection collection = getNavCollection();

        if (m_meList != null)
        {
            // loop through all MEs from the select page &
            //    create all of the access requests for each
            //    -- ONLY do this if the current accessState is no_access or partial_access...
            Iterator <IManageableElement> iter = m_meList.iterator();
            while (iter.hasNext())
            {
                IManageableElement me = iter.next();
                IManageableEndpoint mep = (IManageableEndpoint) me;
                UsmiAccessState accessState = new UsmiAccessState(mep);
                // Only no-access and partial-access endpoints are requested. If none qualify,
                // nothing is sent, isRequesting stays false and the fields stay disabled.
                if (accessState.isNoAccess() || accessState.isPartialAccess())
                {
                    // Keyed by GUID, so targets sharing a GUID produce one request.
                    m_requesting.put(mep.getGUID(), mep);
                    // must immediately change the state of something...
                    collection.updateAccessState(mep, -6);
                }
                else
                    if (Log.logger.isLoggable(Level.FINE))
                        Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "Skipping requestAccess for guid=" + mep.getGUID() + " because its access state is NOT 'no access' or 'partial access'");
            }
        }
        else
        {
            // The m_meList collection is null... no request access available
            if (Log.logger.isLoggable(Level.WARNING))
                Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "The list of MEs is null... no request access available");
        }

        // request access in a separate loop

        // NOTE: at this point, the m_requesting object will have been added to based on the <if test>'s above

        Iterator<IManageableEndpoint> theManageableEndpoints = m_requesting.values().iterator();
        while (theManageableEndpoints.hasNext())
        {
            IManageableEndpoint mep = theManageableEndpoints.next();
            if (Log.logger.isLoggable(Level.FINE))
                Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "Invoking requestAccess for guid=" + mep.getGUID(), " for user: " + m_userId);
            // The GUID passed as the request ID comes back as reqId in actionResultNotification,
            // which uses it to find the map entry.
            mep.requestAccess(m_userId, m_password, mep.getGUID(), this);
        }
	}

	/**
	 * Opens a fixed help topic. Does nothing if the thread context holds no INavGuiService.
	 */
	public void infoLinkClicked(ActionEvent event)
    {
        IThreadContext ctxt = ThreadContextService.getCurrent();
        INavGuiService guiService = (INavGuiService) ctxt.getAttribute(INavGuiService.class.getName());
        if (guiService != null)
        {
            String pluginId = "com.ibm.director.security.helps.doc";
            String topicId = "fqm0_c_learn_more_about_targets_that_define_specific_user_IDs";
			INavHelpId helpId = new NavHelpId(pluginId, topicId);
            guiService.launchHelp(helpId);
        }
    }


    /**
     * Action Listener for access requests.
     * The IManageableEndpoint will call this method to notify that processing
     * has been completed
     */
    public void actionResultNotification(Object reqId, int result)
    {
        final String methodName = "actionResultNotification";
        // Results are dropped once the window is closed or nothing is outstanding. This covers
        // callbacks after destroy, because isRequesting is false when the map is null.
        if (!isWindowClosed() && isRequesting()) {
            // m_failed stays true until the next requestButtonPressed. Example: results 0, 4, 7 in
            // that order leave it true from the 4 onward.
            if ( !m_failed )
                m_failed = (result != 0) && (result != 7);   // results 0 and 7 are not treated as failures
    
            // reqId must be the String GUID handed to requestAccess.
            String guid = (String) reqId;
        
            IManageableEndpoint mep = null;
            // isRequesting above already returned false for a null map, so this branch is reached
            // only if the map becomes null after that check.
            if (m_requesting == null)
                if (isWindowClosed())
                {
                    if (Log.logger.isLoggable(Level.WARNING))
                        Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "The list of requesting MEs that we're still waiting for results from is null, but we're trying to GET the me from the list.  This should only happen if the window is closed/closing.  It turns out isWindowClosing IS true.");
                }
                else
                    if (Log.logger.isLoggable(Level.WARNING))
                        Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "The list of requesting MEs that we're still waiting for results from is null, but we're trying to GET the me from the list.  This should only happen if the window is closed/closing, but isWindowClosing is false.  This should never happen.");
    
            if (m_requesting == null)
            {
                if (Log.logger.isLoggable(Level.WARNING))
                    Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "We will not process this result notification.");
                return;
            }
    
            mep = m_requesting.get(guid);
    
            if (mep != null)
            {
                String name = null;
                // DisplayName is read with the JVM default locale, while the other lookups use
                // NavLocale.current(). If the property is missing, name stays null and goes into
                // messages and logs as null.
                Property nameProp = mep.getProperty("DisplayName", Locale.getDefault());
                if (nameProp != null)
                {
                    name = nameProp.getDisplayValue();
                    if (name == null)   // if we have a None value for some reason, just specify something for the name...
                        name = "resource name not retrieved";
                }
    
                // for domain endpoints, report success (0) or unsupported (1) to the user directly
                IManageableElementService meService = UsmiService.ManageableElement;
                // Domain endpoints get a page message only for results 0 and 1. Other results on
                // them only reach the log below.
                if (meService.isDomainMep(mep))
                {
                    if (Log.logger.isLoggable(Level.FINEST))
                            Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "result: " + result);
                    if (result == 0)
                    {
                        String msg = CommonTasksUIStringFetcher.getString("DOMAIN_SERVER_RA_SUCCESSFUL", 
                                                                          NavLocale.current(),
                                                                          name);
                        ErrorMessageHelper.displayMessage(getPortletSession(), msg);
                    }
                    if (result == 1)
                    {
                        String msg = CommonTasksUIStringFetcher.getString("DOMAIN_SERVER_RA_UNSUPPORTED", 
                                                                          NavLocale.current(),
                                                                          name);
                        ErrorMessageHelper.displayMessage(getPortletSession(), msg);
                    }
                }
     
                // Same failure rule as m_failed: anything other than 0 or 7.
                if ((result != 0) && (result != 7))
                {
                    if ( Log.logger.isLoggable(Level.WARNING))
                        Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "Request Access for resource with name: " + name + " was not " + "successful.  The result returned was:  " + result);
                    if ( Log.logger.isLoggable(Level.WARNING))
                        Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "Use configure access for " + name + " to gain access.");
                }
    
                if (m_requesting == null)
                    if (isWindowClosed())
                    {
                        if (Log.logger.isLoggable(Level.WARNING))
                            Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "The list of requesting MEs that we're still waiting for results from is null, but we're trying to REMOVE an me from the list.  This should only happen if the window is closed/closing.  It turns out isWindowClosing IS true.");
                    }
                    else
                        if (Log.logger.isLoggable(Level.WARNING))
                            Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "The list of requesting MEs that we're still waiting for results from is null, but we're trying to REMOVE an me from the list.  This should only happen if the window is closed/closing, but isWindowClosing is false.  This should never happen.");
                if (m_requesting == null)
                {
                    if (Log.logger.isLoggable(Level.WARNING))
                        Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "We will not process this result notification.");
                    return;
                }
    
                // Removed before the collection lookup, so the endpoint stops counting as
                // outstanding even if the collection cannot be found.
                m_requesting.remove(guid);
                
                // The state written below is 108 when result 5 comes with an expired password on
                // an accessedVia service access point; otherwise it is
                // translateAccessState(result). For example, result 5 without an expired password
                // becomes -1.
                UsmiCommonTaskCollection theCollection = getNavCollection();
                if (theCollection == null)
                    if (isWindowClosed())
                    {
                        if (Log.logger.isLoggable(Level.WARNING))
                            Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "We are not able to retrieve the collection to update.  This should only happen if the window is closed/closing.  It turns out isWindowClosing IS true.");
                    }
                    else
                        if (Log.logger.isLoggable(Level.WARNING))
                            Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "We are not able to retrieve the collection to update.  This should only happen if the window is closed/closing, but isWindowClosing is false.  This should never happen.");
                if (theCollection == null)
                {
                    if (Log.logger.isLoggable(Level.WARNING))
                        Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "We will not process this result notification.");
                    return;
                }
    
                // we need to check and see if this is due to the fact that the password has expired or not (need to use the component level property to check...)
                if ((result == 5) && hasExpiredPassword(mep))
                        theCollection.updateAccessState(mep, 108);
                else
                    theCollection.updateAccessState(mep, translateAccessState(result));
    
                // Only the last outstanding result runs the wrap-up; earlier results update just
                // their own node.
                if (!isRequesting())
                {
                    if (Log.logger.isLoggable(Level.FINE))
                        Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "All MEP's have reported results");
    
                    // Only a round with at least one failure re-checks trust, enables the fields
                    // and refreshes. An all-success round leaves the page disabled, as
                    // requestButtonPressed set it.
                    if (m_failed)
                    {
                        boolean hasTrustIssue = false ;
                        if (m_meList == null)
                        {
                            if (isWindowClosed())
                            {
                                if (Log.logger.isLoggable(Level.WARNING))
                                    Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "The list of available MEs that were selected is null, but we're still trying to process results.  This should only happen if the window is closed/closing.  It turns out isWindowClosing IS true.");
                            }
                            else
                                if (Log.logger.isLoggable(Level.WARNING))
                                    Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "The list of available MEs that were selected is null, but we're still trying to process results.  This should only happen if the window is closed/closing, but isWindowClosing is false.  This should never happen.");
                            if (Log.logger.isLoggable(Level.WARNING))
                                Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "We will not process this result notification.");
                            return;
                        }
                        int i = 0;
                        // Scans every target, not only the ones requested. Each is cast to
                        // IManageableEndpoint. A missing CommunicationState counts as 0, and a
                        // non-numeric value makes Integer.parseInt throw.
                        while (m_meList != null && i < m_meList.size())
                        {
                            IManageableEndpoint element = null;
                            if (m_meList != null)
                            {
                                element = (IManageableEndpoint) m_meList.get(i);
                                Property communicationStateProperty = element.getProperty("CommunicationState", NavLocale.current());
                                int communicationState = (communicationStateProperty != null) ? Integer.parseInt(communicationStateProperty.getValue()) : 0;
                                if (communicationState == 5)   // communication state 5 indicates a trust issue
                                    hasTrustIssue = true;
                            }
                            else
                            {
                                if (isWindowClosed())
                                {
                                    if (Log.logger.isLoggable(Level.WARNING))
                                        Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "The list of available MEs that were selected is null, but we're still trying to process results.  This should only happen if the window is closed/closing.  It turns out isWindowClosing IS true.");
                                }
                                else
                                    if (Log.logger.isLoggable(Level.WARNING))
                                        Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "The list of available MEs that were selected is null, but we're still trying to process results.  This should only happen if the window is closed/closing, but isWindowClosing is false.  This should never happen.");
                                if (Log.logger.isLoggable(Level.WARNING))
                                    Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "We will not process this result notification.");
                                return;
                           }
    
                            i++;
                        }
    
                        if (hasTrustIssue)
                        {
                            if (Log.logger.isLoggable(Level.FINER))
                                Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "A trust issue has been identified for at least one resource.");
                            // Flip only when the shown state differs, because flipTrustIssueExists
                            // toggles. The early return below skips the enable and refresh at the
                            // end, so the fields stay as they are.
                            if (!m_trustIssueExists)
                            {
                                if (Log.logger.isLoggable(Level.FINER))
                                    Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "....and we're not already showing that trust issue exists....so we should flip the trust issue exists value (which will update the UI accordingly.");
                                // After flipping to true, execution continues to the enable step
                                // below.
                                flipTrustIssueExists();
                                UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);    // since the method does not auto refresh itself...
                            }
                            else
                            {
                                if (Log.logger.isLoggable(Level.FINER))
                                    Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "....but we're already showing that trust issue exists....so there is nothing we need to do with this...");
                                // just return
                                return;
                            }
                        }
                        else
                        {
                            if (Log.logger.isLoggable(Level.FINER))
                                Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "NO trust issue has been identified.");
                            if (m_trustIssueExists)
                            {
                                if (Log.logger.isLoggable(Level.FINER))
                                    Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "....but we're currently showing that trust issue exists....so we should flip the trust issue exists value (which will update the UI accordingly.");
                                flipTrustIssueExists();
                                UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);    // since the method does not auto refresh itself...
                            }
                            else
                            {
                                if (Log.logger.isLoggable(Level.FINER))
                                    Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "....and we're already indicating that no trust issue exists...so there is nothing (related to trust) we need to do -- proceed with enable/disable.......");
                            }
    
                            // no trust issue: point the user at the product documentation when branding provides a link
                            m_branding = BrandingService.getInstance();
                            if (m_branding != null)
                            {
                                String infoCenterURL = m_branding.getProperty(RA_TBS_INFO_CENTER_URL_KEY);
                                // A missing or empty info-center URL suppresses the documentation
                                // message.
                                if ((infoCenterURL != null) && (infoCenterURL.length() > 0))
                                {
                                    String msg = CommonTasksUIStringFetcher.getString("RA_TBS_WARNING_TEXT_WITH_DETAILS", NavLocale.current());
                                    String infoCenterLinkText = CommonTasksUIStringFetcher.getString("PROD_DOC_TEXT", NavLocale.current());

                                    ActionMessage launchHelpURLMsg = null;
                                    launchHelpURLMsg = ActionMessage.createActionMessage(msg);
                                    ActionMessageResponse launchHelpURL_Response = new ActionMessageResponse("RA_launchURLButton", infoCenterLinkText);
                                    ActionListener myListener = new LaunchHelpURLListener(infoCenterURL);
                                    launchHelpURL_Response.setListener(myListener);
                                    launchHelpURLMsg.addMessageResponse(launchHelpURL_Response);
                                    ErrorMessageHelper.displayMessage(getPortletSession(), launchHelpURLMsg);
    
                                }  // end of if () FOR APPROPRIATE INFO CENTER URL SETTING
                            }  // end of if (not null) FOR GETTING THE BRANDING SERVICE
                            else
                                if (Log.logger.isLoggable(Level.WARNING))
                                    Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "***** BrandingService.getInstance returned null.");
                        }
    
                        // Inside the failure branch m_failed is true, so this always enables both
                        // fields for a retry.
                        setDisable(!m_failed);   // will set both to same value...
                        if (!isWindowClosed())
                            // do NOT try to repaint once the window has been closed
                            UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);
                        else
                            if (Log.logger.isLoggable(Level.WARNING))
                                 Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "We are trying to refresh the container, but the window is closed.  Just need to return.");
                        }
                }
            }
            else
            {
                // GUIDs not in the map, such as results from an earlier round or a removed node,
                // are only logged.
                if ((Log.logger.isLoggable(Level.WARNING)) && ((result != 0) && (result != 7)))
                    Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "Request Access result for resource with guid: " + guid + " was not " + "successful.  Use configure access on this resource to gain access.");
                if ( Log.logger.isLoggable(Level.FINE))
                    Log.logger.logp(Level.FINE, this.getClass().getName(), methodName, "guid=" + guid + "  result=" + result);
            }
        }
	}


	public String getResultMessage(Locale loc)
    {
        return null;
    }

    public HtmlPanelGrid getBasicRequestAccessContainer()
    {
        return m_basicRequestAccessContainer;
    }

    /**
     * The UIBasicRequestAccess child and the "basicRA" id are applied only while no container has
     * been stored yet. Any container passed in is stored.
     */
    public void setBasicRequestAccessContainer(HtmlPanelGrid basicRequestAccessContainer)
    {
        if (m_basicRequestAccessContainer == null)
        {
            basicRequestAccessContainer.setId("basicRA");
            basicRequestAccessContainer.setWidth("100%");
            UIBasicRequestAccess basicRequestAccess = new UIBasicRequestAccess();
            basicRequestAccess.setId(CONTAINER_ID);
            basicRequestAccess.setWidth("100%");
            basicRequestAccessContainer.getChildren().add(basicRequestAccess);
        }
        m_basicRequestAccessContainer = basicRequestAccessContainer;
    }


    /**
     * Helper method to retrieve the nav collection for this tree
     *
     * @return nav collection
     */
    public UsmiCommonTaskCollection getNavCollection()
    {
        final String methodName = "getNavCollection";
        if (m_collection == null)
        {
            if (isWindowClosed())
            {
                if ( Log.logger.isLoggable(Level.WARNING))
                    Log.logger.logp(Level.WARNING, this.getClass().getName(), methodName, "We were asked to retrieve the collection, but isWindowClosed is true....just return null");
                return null;
            }
            // This is the only place m_ajaxSubmitClientId is assigned, so every
            // dynamicRefreshContainer call depends on getNavCollection having run first. The
            // refresh draws the whole panel: the user ID and password fields follow disable.
            m_ajaxSubmitClientId = PageCodeBase.findComponentInRoot(CONTAINER_ID).getClientId(FacesContext.getCurrentInstance());
            UINavigator navigator = (UINavigator) PageCodeBase.findComponentInRoot(NAV_ID);
            INavController ctrl = navigator.getNavController();
            m_collection = (UsmiCommonTaskCollection) ctrl.getNavCollection();
            if (m_collection != null)
            {
                m_collection.addCollectionListener(this);
            }
        }

        return m_collection;
    }

    /** inner class to listen for cert events */
    class CertEventListener implements IEventListener
    {
        public CertEventListener()
        {
        }

        /**
         * Handles TrustState events on RemoteServiceAccessPoint components. Events whose MEID
         * detail matches none of the targets are ignored. Otherwise every node is re-evaluated,
         * and the page's trust flag flips only if the overall result differs from what is shown.
         */
        public void receiveEvent(IEvent event)
        {
            final String methodName = "receiveEvent";
            String compType = event.getComponentType();
            String condType = event.getConditionType();
            String condValue = event.getConditionValue();

            List<IEventDetail> eventDetails = event.getDetails();

            // getComponentType and getConditionType must not return null; they are dereferenced
            // here.
            if (compType.equalsIgnoreCase("RemoteServiceAccessPoint") && condType.equalsIgnoreCase("TrustState"))
            {
                boolean eventApplies = false;
                Iterator <IEventDetail> theEventDetails = eventDetails.iterator();
                long eventMEID = 0;
                while (theEventDetails.hasNext())
                {
                    IEventDetail eventDetail = theEventDetails.next();
                    // Only an MEID detail of data type 4 is read, and the Long cast relies on
                    // that. An event whose MEID is 0 is logged as if it carried no MEID.
                    if (("MEID".equalsIgnoreCase(eventDetail.getID())) && (eventDetail.getDataType() == 4))   // data type 4 carries a long
                    {
                        eventMEID = (Long) eventDetail.getData();
                        // loop through all m_MEList & determine if our collection contains a trustState event for it...
                        Iterator<IManageableElement> meIterator = m_meList.iterator();
                        while (meIterator.hasNext())
                        {
                            IManageableElement ME = meIterator.next();
                            if (ME.getObjectID() == eventMEID)
                            {
                                eventApplies = true;
                                break;
                            }
                        }  // end of while() loop
                        if (eventApplies)
                            break;
                    }
                }  // end of while() loop

                if (!eventApplies)
                {
                    if (Log.logger.isLoggable(Level.FINEST))
                        if (eventMEID == 0)
                            Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "ignore event with compType {0}, condType {1} because the event details DO NOT include the MEID the event is for.", new Object[] { compType, condType });
                        else
                            Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "ignore event with compType {0}, condType {1}, MEID {2} because the MEID is not for a resource in our collection.", new Object[] { compType, condType, condValue });
                    return;
                }

                // Now, loop through all nodes and see if ANY still reflect a trust issue.
                boolean overallTrustIssue = false;
                // getNavCollection returns null once the window is closed.
                List<INavNode> nodes = getNavCollection().getAllNodes();
                Iterator<INavNode> iter = nodes.iterator();
                while (iter.hasNext())
                {
                    INavNode node = iter.next();
                    // Every node's trust state is updated before its overall value is read. The
                    // loop does not stop at the first issue, so all nodes are updated. Each node
                    // must be both a UsmiMeptNode and a UsmiCommonTaskNavNode, or a cast throws.
                    getNavCollection().updateTrustState(((UsmiMeptNode) node).getManageableEndpoint(), 0);
                    int nodeTrustValue = ((UsmiCommonTaskNavNode) node).getOverallTrustValue();
                    if (nodeTrustValue == 4)   // overall trust value 4 indicates a trust issue
                    {
                        overallTrustIssue = true;
                    }
                }   // end of while() loop

                // Same flip-on-difference rule as in actionResultNotification.
                if (overallTrustIssue)
                {
                    if (Log.logger.isLoggable(Level.FINER))
                        Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "At least one ME in the list is indicating a trust issue.");
                    if (!m_trustIssueExists)
                    {
                        if (Log.logger.isLoggable(Level.FINER))
                            Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "....and we're not already showing that trust issue exists....so we should flip the trust issue exists value (which will update the UI accordingly.");
                        flipTrustIssueExists();
                        UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);    // since the method does not auto refresh itself...
                    }
                    else
                    {
                        if (Log.logger.isLoggable(Level.FINER))
                            Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "....but we're already showing that trust issue exists....so we can skip this event.");
                        // just return
                        return;
                    }
                }
                else
                {
                    if (Log.logger.isLoggable(Level.FINER))
                        Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "NO trust issue has been identified.");
                    if (m_trustIssueExists)
                    {
                        if (Log.logger.isLoggable(Level.FINER))
                            Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "....but we're currently showing that trust issue exists....so we should flip the trust issue exists value (which will update the UI accordingly.");
                        flipTrustIssueExists();
                        UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);    // since the method does not auto refresh itself...
                    }  // else we're already indicating that a trust issue does not exist, so just return
                    else
                    {
                        if (Log.logger.isLoggable(Level.FINER))
                            Log.logger.logp(Level.FINER, this.getClass().getName(), methodName, "....and we're already indicating that no trust issue exists...so skip this event.");
                        // just return
                        return;
                    }
                }
            }
            else
            {
                if (Log.logger.isLoggable(Level.FINEST))
                    Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "ignore such event with compType {0}, condType {1}", new Object[] { compType, condType });
            }
        }

        public void receivePublishEventType(IEventType type)
        {
        }

        public void receivePublishList(Vector theTypes)
        {
        }

        public void receiveUnpublishEventType(IEventType type)
        {
        }

        public void destroy()
        {
        }
    }

    /*
     * Map the many states back to a more manageable range
     */
    private int translateAccessState(int state)
    {
        // Mapping: 0 and 6 give 0, 1 gives -3, 2 and 3 give -2, 4 gives -4, 5 gives -1, and 7
        // gives 104. Any other result falls through to the initial 0, the same as success. The
        // caller overrides result 5 when the password has expired.
        int accessState = 0;

        switch (state)
        {
            case 0:
            case 6:
                accessState = 0;
                break;

            case 1:
                accessState = -3;
                break;

            case 2:
                accessState = -2;
                break;

            case 3:
                accessState = -2;
                break;

            case 4:
                accessState = -4;
                break;

            case 5:
                accessState = -1;
                break;

            case 7:
                accessState = 104;
                break;
        }

        return accessState;
    }

    /**
     * hasExpiredPassword Checks the accessState of the me (resource level); if it indicates no access, then check the access state of the
     *  related remote service access points to see if it signals an expired password.
     * @param me IManageableEndpoint
     * @return boolean true if due to expired password, else false
     */
    public boolean hasExpiredPassword(IManageableEndpoint me)
    {
        // Looks further only when the endpoint's own access value is 100, 101, 102 or 103; any
        // other value returns false without a lookup. It then follows "accessedVia" relationships
        // to "RemoteServiceAccessPoint" components and returns true at the first one reporting
        // 108. A null related list returns false.
        List<String> relationshipTypes = new ArrayList<String>(1);
        List<String> resourceTypes = new ArrayList<String>(1);
        resourceTypes.add("RemoteServiceAccessPoint");
        relationshipTypes.add("accessedVia");
        UsmiAccessState theMEAccessState = new UsmiAccessState(me);
        if (theMEAccessState.getValue() == 101 || theMEAccessState.getValue() == 100 ||
                theMEAccessState.getValue() == 103 ||
                theMEAccessState.getValue() == 102)
        {
            List<IManageableComponent> saps = me.getRelatedComponents(relationshipTypes, resourceTypes);
            if (saps != null)
            {
                for (IManageableComponent sap : saps)
                {
                    int accessStateValue = (new UsmiAccessState(sap, null, true)).getValue();
                    boolean expiredPasswordIssue = (accessStateValue == 108) ? true : false;   // 108 marks expired credentials
                    if (expiredPasswordIssue)
                        return true;
                }
            }
        }
        return false;
    }


    /**
     * Public interface implementations
     */
    public void collectionChanged(INavCollection collection)
    {
    }

    public void collectionColumnsChanged(INavCollection collection, List<INavTableColumnDescriptor> columnDescriptors)
    {
    }

    public void collectionNodesAdded(INavCollection collection, List<INavNode> nodes)
    {
    }

	public void collectionNodesRemoved(INavCollection collection, List<INavNode> nodes)
    {
        // IF NO MORE NODES exist in the collection, hide the page contents and show the removal message
        if ((collection.getNodeCount() == 0) && (m_meList != null))
        {
            // When the last node goes, the page content is hidden and replaced by one removal
            // message named after the first removed node, so nodes must not be empty. Clearing
            // m_requesting makes isRequesting false, so later results are dropped.
            m_meList.clear();   // remove all of the MEs so we know what we're to ultimately be showing when all of the messages have been rendered.
            m_requesting.clear();
            // If BOX_ID is not found, messages are still cleared and a refresh is issued, but no
            // text is added.
            HtmlPanelBox panelBox = (HtmlPanelBox) PageCodeBase.findComponent(m_basicRequestAccessContainer, BOX_ID);
            if (panelBox != null)
            {
                Iterator iter = panelBox.getChildren().iterator();
                while (iter.hasNext())
                {
                    Object child = iter.next();
                    // Children are hidden, not removed, so they stay in the component tree.
                    if (child instanceof UIComponent)
                    {
                        UIComponent component = (UIComponent) child;
                        component.setRendered(false);
                    }
                }
                // add a message saying the selected resource was removed
                String nodeName = nodes.get(0).getLabel();
                String product = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current());
                String msg = CommonTasksUIStringFetcher.getString("REMOVE_ONE_MSG", 
                                                                   NavLocale.current(),
                                                                   nodeName, 
                                                                   product);
                HtmlOutputText msgText = new HtmlOutputText();
                msgText.setId("resourceRemovedMsg");
                msgText.setStyleClass("outputText");
                msgText.setValue(msg);
                panelBox.getChildren().add(msgText);
            }
            // Queued messages are cleared so only the in-panel removal text remains after the
            // refresh.
            ErrorMessageHelper.removeAllMessages(getPortletSession());
            UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);
        }
        else 
        {
            // For a partial removal, each removed ME node is dropped from the targets and from the
            // outstanding map, and one message is shown per node. Nodes of other types still get
            // the message.
            Iterator<INavNode> i = nodes.iterator();
            while (i.hasNext())
            {
                INavNode node = i.next();

                // update list, if we're still in a collecting more information state, then they removed a node in that case.   Otherwise, it was removed
                //   as we were in the middle of a RA (which in that case, is covered in the actionResultNotification method.
                if ((node instanceof UsmiMeNode) && (m_meList != null))
                {
                    UsmiMeNode meNode = (UsmiMeNode) node;
                    m_meList.remove(meNode.getManageableElement());
                    // Removing the GUID here can make isRequesting false before the last result
                    // arrives. actionResultNotification then drops the remaining results and its
                    // wrap-up never runs; the enable step below covers that case.
                    m_requesting.remove(meNode.getManageableElement().getGUID());         // put this here as a precaution, but we should have removed it as the result came it for 'no access status' in the callback
                }

                // show a message that the resource was removed
                String nodeName = node.getLabel();
                String product = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME", NavLocale.current());
                String msg = CommonTasksUIStringFetcher.getString("REMOVE_ONE_MSG", 
                                                                   NavLocale.current(),
                                                                   nodeName, 
                                                                   product);
                ErrorMessageHelper.displayMessage(getPortletSession(), msg);
                // Runs only when targets remain and nothing is outstanding. setDisable(!m_failed)
                // keeps the fields disabled if the last round had no failure: m_failed false gives
                // setDisable(true).
                if (isDisable())   // Re-enable the disabled fields once no requests are outstanding
                {
                    if ((m_meList != null) && (m_meList.size() > 0) && (m_requesting.size() == 0))
                    {
                        setDisable(!m_failed);   // will set both to same value...
                        UsmcUIUtils.dynamicRefreshContainer(getPortletSession(), m_ajaxSubmitClientId);
                    }
                }
            }
        }
	}

    public void collectionNodeStatusChanged(INavCollection collection, INavNode node, INavStatus status)
    {
    }

    public void collectionNodePropertiesChanged(INavCollection collection, List<INavNode> nodes, List<List<INavProperty>> properties)
    {
    }

    public void collectionLinksAdded(INavCollection collection, List<INavLink> links)
    {
    }

    public void collectionLinksRemoved(INavCollection collection, List<INavLink> links)
    {
    }

    public void collectionLinkChanged(int reason, INavCollection collection, INavLink link, List<INavRelationship> relationships)
    {
    }

    public void collectionLabelChanged(INavCollection collection)
    {
    }

    public void collectionNodeStyleChanged(INavCollection collection, INavNode node, INavNodeStyle style)
    {
    }

}
