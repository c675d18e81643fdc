/*
 * Backs the notification tab of the task launch dialog. It holds which job events (begin, success,
 * failure) should trigger an email, the error threshold a failure is measured against, and the
 * address, server and port to send to. resetNew clears the state for a new launch and resetEdit
 * copies it from an existing job; both then call initializePanelDisplay, which derives the
 * disabled, required and display flags from the selected events. When not editing, the email
 * getters read per-user preferences and the setters write them back. processValueChange reacts to
 * the event checkboxes by updating those flags on the bound bean, and validatePanelFields checks
 * the email format only when at least one event is selected.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.faces.renderkit.html_extended.Utils;
import com.ibm.usmi.console.faces.model.PageStatus;
import com.ibm.usmi.console.utils.ConsoleThreadContext;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.scheduler.IJob;

import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ValueChangeEvent;
import javax.faces.event.ValueChangeListener;
import javax.faces.model.SelectItem;
import javax.portlet.ActionRequest;

/**
 * Serves as both the page model and the value-change listener for the event selection; the
 * listener path works on the instance looked up through getInstance, not necessarily on this
 * object.
 */
public class NotificationPageBean extends TaskLaunchBasePageBean implements ValueChangeListener
{
    public static final String COPYRIGHT =

        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";
    private final static String
        CLASS = NotificationPageBean.class.getName(),
        PKG = NotificationPageBean.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    /**
     * Keys passed in pairs to the UsmcUIUtils preference calls: each email getter and its setter
     * use the plain key together with its matching _pref key, so a value written by a setter is
     * read back by its getter under the same pair.
     */
    private static final String
        // Prefx Keys for Preference Retrieval
        EMAIL="email",
        EMAIL_PREF="email_pref",
        EMAIL_SERVER="email_server",
        EMAIL_SERVER_PREF="email_server_pref",
        EMAIL_PORT="email_port",
        EMAIL_PORT_PREF="email_port_pref";

    /**
     * User name taken from the console thread context at construction; it stays null when no
     * context is current and is passed as is to every preference read and write.
     */
    private String m_user = null;

    // Panel #1
    //

    /**
     * { m_events }
     * - Array of events for the registration of notifacations on
     * - ... [Job Starts] [Job Completes] [On failure]
     */
    private Integer[] m_events = new Integer[0];

    /**
     * { m_eventItems }
     * - The notification options available for selection
     */
    private SelectItem[] m_eventItems = null;

    /**
     * { m_errorTarget }
     * - Selected attribute and those available for selection
     * - ... Default value is 'Any errors occur'
     */
    private Integer m_errorTarget = new Integer(0); // any no. of errors

    /**
     * { m_errorItems }
     * - The options available for error target
     */
    private SelectItem[] m_errorItems = null;

//    HTML controls disabled/renderd according to selection
    /**
     * { m_percentageInput }
     * - The percentage of targets
     */
    private int m_percentageInput = 0;

    /**
     * { m_numberTargInput }
     * - Number of Targets
     */
    private long m_numberTargInput = 0;

    /**
     * { m_email }
     * - Email address
     */
    private String m_email = null;

    /**
     * { m_emailServer }
     * - Email server
     */
    private String m_emailServer = null;

    /**
     * { m_emailServerPort }
     * - Email server port
    */
    private int m_emailServerPort = 0;

    /** Flag used for inline validation */
    private int m_eventsFlag = 0;

    /** Control for failure fields */
    private Boolean m_failureFieldsDisabled=Boolean.FALSE;

    /** Controls fields for email */
    private Boolean m_emailFieldsDisabled=Boolean.FALSE;

    /** Controls if email fields are required */
    private Boolean m_emailFieldsRequired = Boolean.FALSE;

    /** Controls if email server field is required */
    private Boolean m_emailServerRequired = Boolean.FALSE;

    /**Controls if email port field is required */
    private Boolean m_emailPortRequired = Boolean.FALSE;

    /** CSS display value for page */
    private static final String PANEL_DISPLAY = "";
    private static final String PANEL_DISPLAY_NONE = "display:none";
    /**
     * Starts hidden; initializePanelDisplay and processValueChange switch it between PANEL_DISPLAY
     * and PANEL_DISPLAY_NONE as events are selected or all cleared.
     */
    private String m_emailPanelDisplay = PANEL_DISPLAY_NONE;

    /** Field to know object is created for editing task or executing one */
    private boolean editing = false;

    //
    // Methods
    //
    /**
     * { NotificationPageBean }
     * - constructor
     * - fill select items
     */
    public NotificationPageBean()
    {
        // The item values are the job flag bits that resetEdit tests and that
        // getSelectedEventsFlags ORs together, so they must stay distinct powers of two.
        m_eventItems = new SelectItem[3];
        // 1024 = job begins, 2048 = job completes successfully, 4096 = job fails
        m_eventItems[0] = new SelectItem(new Integer(1024),getString("when_job_begins"));
        m_eventItems[1] = new SelectItem(new Integer(2048),getString("when_job_completes_successfully"));
        m_eventItems[2] = new SelectItem(new Integer(4096),getString("when_job_fails"));
        m_errorItems = new SelectItem[3];
        // Values 0, 1 and 2 are the codes stored in m_errorTarget; resetEdit derives them from the
        // job's error percentage and count.
        m_errorItems[0] = new SelectItem(new Integer(0),getString("any_errors"));
        m_errorItems[1] = new SelectItem(new Integer(1),getString("targets_with_errors")+": ");
        m_errorItems[2] = new SelectItem(new Integer(2),getString("number_targets_errors")+":  ");
        ConsoleThreadContext threadContext = ConsoleThreadContext.getCurrent();
        if ( threadContext != null ) {
            m_user = threadContext.getUser();                
        }
    }

    /**
     * { resetEdit }
     * - init values and the data is loaded through binding
     * @param jobToEdit The job whose values need to be loaded in the dialog
     */
    public void resetEdit(IJob jobToEdit) {
        final String METHOD = "resetEdit";
        if  (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASS, METHOD,
                    "Job to edit " + jobToEdit.getDisplayInfo().getTitle());
        }

        // Switching to edit mode stops the email getters from replacing the job's address, server
        // and port with the user's stored preferences.
        editing = true;

        //Load the events
        Vector<Integer> eventsVec = new Vector<Integer>();
        Integer[] eventsArray=null;

        // Each event bit is tested on its own and added in ascending order; for flags 1024|4096 =
        // 5120 the result is [1024, 4096], and bits outside these three are ignored.
        int flags = jobToEdit.getFlags();

        if ((flags & 1024) ==
            1024)
        {
            eventsVec.add(new Integer (1024));
        }
        if ( ( flags & 2048 ) ==
                2048)
        {
            eventsVec.add(new Integer (2048));
        }
        if ( ( flags & 4096 ) ==
                4096)
        {
            eventsVec.add(new Integer (4096));
        }

        // Copies the vector into the Integer[] form that the checkbox binding and getEvents use.
        eventsArray = new Integer[eventsVec.size()];


        for(int i=0;i< eventsVec.size();i++)
        {
            eventsArray[i] = eventsVec.get(i);
        }

        m_events = eventsArray;

        jobToEdit.getNumberOfErrorTargets();
        // Maps the job's thresholds to an option code: both values -1 gives 0 (any error); a
        // percentage of 0 gives 2 (target count); any other percentage, such as 25, gives 1
        // (percentage).
        if ( jobToEdit.getPercentageOfErrorTargets() == -1 &&
                jobToEdit.getNumberOfErrorTargets() == -1L)
        {
            m_errorTarget = new Integer(0);
        }
        else if ( jobToEdit.getPercentageOfErrorTargets() == 0 )
        {
            m_errorTarget = new Integer(2);
        }
        else
        {
            m_errorTarget = new Integer(1);
        }

        // Error Target percentage
        if(jobToEdit.getPercentageOfErrorTargets()!=-1)
        {
            // Both inputs are loaded together whenever a percentage is set; with a percentage of
            // -1 they keep their current values.
            m_percentageInput = jobToEdit.getPercentageOfErrorTargets();
            m_numberTargInput = jobToEdit.getNumberOfErrorTargets();
        }

        // Loaded straight into the fields; because editing is now true, the getters return these
        // values instead of the stored preferences.
        m_email = jobToEdit.getCreatorEmailAddress();
        m_emailServer = jobToEdit.getNotificationServer();
        m_emailServerPort = jobToEdit.getNotificationServerPort();

        // Must run after m_events is assigned, since every panel flag is derived from it.
        initializePanelDisplay();

        if  (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, METHOD);
        }
    }
    
    /**
     * Derives the enablement, required and display flags from m_events. Any selection shows the
     * email panel and makes address, server and port required. An empty or null array hides the
     * panel and disables everything. Called after both resets so the flags match the loaded
     * events.
     */
    protected void initializePanelDisplay()
    {

        // Disabling the panels depending on the value of m_events
        if(m_events!=null && m_events.length!=0)
        {
            // Email and failure inputs are enabled first; the loop below then sets the failure
            // fields.
            m_failureFieldsDisabled=Boolean.FALSE;
            m_emailFieldsDisabled=Boolean.FALSE;

            // to render email widget
            m_emailPanelDisplay = PANEL_DISPLAY;
            // Any selected event makes address, server and port required, which matches what
            // getEmailFieldsRequired and getEmailServerRequired compute.
            m_emailFieldsRequired = Boolean.TRUE;
            m_emailServerRequired = Boolean.TRUE;
            m_emailPortRequired = Boolean.TRUE;

            // Enable after failure level information
            for(Integer event: m_events)
            {
                if(event.intValue()==4096)
                {
                    m_failureFieldsDisabled=Boolean.FALSE;
                } else
                {
                    m_failureFieldsDisabled=Boolean.TRUE;
                }
            }
        }
        else
        {
            // With no events selected, the failure threshold and email inputs are disabled and
            // none of them is required.
            m_failureFieldsDisabled=Boolean.TRUE;
            m_emailFieldsDisabled=Boolean.TRUE;

            // to remove email widget
            m_emailPanelDisplay = PANEL_DISPLAY_NONE;
            m_emailFieldsRequired = Boolean.FALSE;
            m_emailServerRequired = Boolean.FALSE;
            m_emailPortRequired = Boolean.FALSE;
        }
    }

    /**
     * { resetNew }
     * - Initialize default data
     */
    public void resetNew() {
        final String METHOD = "resetNew";
        if  (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASS, METHOD);
        }
        // Leaving edit mode lets the email getters fall back to the user's stored preferences
        // again.
        editing = false;
        // An empty array rather than null, so getSelectedEventsFlags and getEventsFlag can read
        // its length.
        m_events = new Integer[0];

        // These defaults match the field initializers, so a reused bean starts like a freshly
        // constructed one.
        m_errorTarget = new Integer(0); // any no. of errors
        m_percentageInput = 0;
        m_numberTargInput = 0;

        m_email = null;
        m_emailServer = null;
        m_emailServerPort = 0;
        m_eventsFlag = 0;

        initializePanelDisplay();
        if  (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, METHOD);
        }
    }

    //
    // Accessors
    //
    /**
     * { getSelectedEventsFlags }
     * - get the selected events
     * - @return int - combined event flags
     */
    public int getSelectedEventsFlags()
    {
        // ORs the selected values into one mask, so duplicates add nothing: [1024, 4096] yields
        // 5120 and an empty selection yields 0. Requires m_events to be non-null.
        int retFlag = 0;
        Integer[] selectedEvents = m_events;
        for(int f = 0; f<selectedEvents.length; f++)
        {
            retFlag |= selectedEvents[f].intValue();
        }
        return retFlag;
    }

    public Integer[] getEvents()
    {
        final String methodName = "getEvents";
        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, CLASS, methodName,
                "NotificationPageBean");
        }
        return m_events;
    }
    public void setEvents(Integer[] events) {m_events = events;}

    public SelectItem[] getEventItems() {return m_eventItems;}
    public void setEventItems(SelectItem[] sItems) {m_eventItems = sItems;}

    public int getEventsFlag()
    {
        // Recomputes the flag as the number of selected events on every read, so a value given to
        // setEventsFlag is replaced at the next get; zero means nothing is selected.
        m_eventsFlag = getEvents().length;
        return m_eventsFlag;
    }
    public void setEventsFlag(int eFlag){m_eventsFlag = eFlag;}

//    HTML controls disabled/renderd according to selection
    public Integer getErrorTarget() {return m_errorTarget;}
    public void setErrorTarget(Integer errTarget) {
        m_errorTarget = errTarget;
    }

    public SelectItem[] getErrorItems() {return m_errorItems;}
    public void setErrorItems(SelectItem[] items) {m_errorItems = items;}

    public int getPercentageInput() {return m_percentageInput;}
    public void setPercentageInput(int percent) {
        m_percentageInput = percent;
    }

    public long getNumberTargInput() {return m_numberTargInput;}
    public void setNumberTargInput(long targets) {
        m_numberTargInput = targets;
    }

    public String getEmail()
    {
        // When not editing, each read replaces m_email with the stored preference for m_user, or
        // with an empty string if none is stored.
        if ( !editing ) {
            // Get user preference
            m_email = UsmcUIUtils.retrievePreference(EMAIL, m_user, 
                            EMAIL_PREF, "");
        }
        return m_email;
    }
    public void setEmail(String email)
    {
        m_email = email;
        // Each assignment is also passed to setPreference under the same key pair that getEmail
        // reads.
        UsmcUIUtils.setPreference(EMAIL, m_user, EMAIL_PREF, m_email);
    }

    public String getEmailServer()
    {
        // Follows the same preference pattern as getEmail, using the server key pair.
        if ( !editing ) {
            // Get user preference
            m_emailServer = UsmcUIUtils.retrievePreference(EMAIL_SERVER, 
                    m_user, EMAIL_SERVER_PREF, "");
        }
        return m_emailServer;
    }
    public void setEmailServer(String server)
    {
        m_emailServer = server;
        UsmcUIUtils.setPreference(EMAIL_SERVER, m_user, EMAIL_SERVER_PREF, 
                m_emailServer);
    }

    public int getEmailServerPort()
    {
        // Follows the same pattern with the integer preference, which defaults to 0 when nothing
        // is stored.
        if ( !editing ) {
            // Get user preference
            m_emailServerPort = 
                UsmcUIUtils.retrieveIntegerPreference(EMAIL_PORT, 
                        m_user, EMAIL_PORT_PREF, 0);
        }
        return m_emailServerPort;
    }
    public void setEmailServerPort(int nPort)
    {
        m_emailServerPort = nPort;
        // Stores the port under the port key pair that getEmailServerPort reads.
        UsmcUIUtils.setIntegerPreference(EMAIL_PORT, m_user, 
                EMAIL_PORT_PREF, m_emailServerPort);
    }

    /**
     * Get the status Failure fields (disabled/enabled)
     */
    public Boolean getFailureFieldsDisabled()
    {
        return m_failureFieldsDisabled;
    }

    /**
     * Set the status failure fields
     */
    public void setFailureFieldsDisabled(Boolean fieldsDisabled)
    {
        m_failureFieldsDisabled=fieldsDisabled;
    }

    /**
     * Get if the email fields are disabled or not
     */
    public Boolean getEmailFieldsDisabled()
    {
        return m_emailFieldsDisabled;
    }

    /**
     * Set the disable status for the email fields field
     */
    public void setEmailFieldsDisabled(Boolean fieldsDisabled)
    {
        m_emailFieldsDisabled=fieldsDisabled;
    }

    /**
     * Get the display for the email panel
     */
    public String getEmailPanelDisplay() {
        return m_emailPanelDisplay;
    }

    /**
     * Get the email fields required status
     */
    public Boolean getEmailFieldsRequired()
    {
        // A null array is treated as no selection and returns without touching the stored flag;
        // otherwise the flag is refreshed to true exactly when at least one event is selected.
        if ( m_events == null ) {
            return Boolean.FALSE;
        }

        if ( m_events.length == 0 ){
            m_emailFieldsRequired = Boolean.FALSE;
        } else {
            m_emailFieldsRequired = Boolean.TRUE;
        }
        return m_emailFieldsRequired;
    }

    /**
     * Set the email fields required status
     */
    public void setEmailFieldsRequired(Boolean fieldsRequired)
    {
        m_emailFieldsRequired = fieldsRequired;
    }

    /**
     * Get the email server required status
     */
    public Boolean getEmailServerRequired()
    {
        // Uses the same rule as getEmailFieldsRequired; validatePanelFields relies on this to tell
        // whether any event is selected.
        if ( m_events == null ) {
            return Boolean.FALSE;
        }

        if ( m_events.length == 0 ){
            m_emailServerRequired = Boolean.FALSE;
        } else {
            m_emailServerRequired = Boolean.TRUE;
        }
        return m_emailServerRequired;
    }

    /**
     * Set the email server required status
     */
    public void setEmailServerRequired(Boolean serverRequired)
    {
        m_emailServerRequired = serverRequired;
    }

    /**
     * Get the email port required status
     */
    public Boolean getEmailPortRequired()
    {
        // Copies whatever m_emailFieldsRequired last held, which only getEmailFieldsRequired,
        // initializePanelDisplay or setEmailFieldsRequired update, so the result can lag behind
        // the current event selection.
        m_emailPortRequired = m_emailFieldsRequired;
        return m_emailPortRequired;

    }

    /**
     * Set the email port required status
     */
    public void setEmailPortRequired(Boolean portRequired)
    {
        m_emailPortRequired = portRequired;
    }

    private boolean isValidEmailAddress(String email)
    {
        Pattern p = Pattern.compile(".+@.+\\.[a-zA-Z]+");
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * Returns ERROR and shows email_field_format_error when an event is selected and the trimmed
     * address is non-null but malformed; otherwise returns VALID. A null address and the no-event
     * case are both accepted.
     */
    public PageStatus validatePanelFields(boolean displayMessages) {
        final String methodName = "validatePanelFields";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASS, methodName);
        }
        PageStatus status = PageStatus.VALID;
        // Clears messages from any earlier pass before checking.
        clearDisplayMessages();

        // nothing to validate if no event is selected
        if ( getEmailServerRequired() ) {
            if ( m_email != null) {
                // The trimmed value is stored back into the bean, so surrounding spaces are gone
                // for every later read.
                m_email = m_email.trim();
                if ( !isValidEmailAddress(m_email) ) {
                    status = PageStatus.ERROR;
                    displayMessage("email_field_format_error");
                    return status;
                }
            }
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, methodName, PageStatus.VALID);
        }
        return PageStatus.VALID;
    }

    /**
     * Resolves the bean registered as taskLaunchNotificationBean in the current FacesContext, so
     * the listener can reach the instance the page is bound to.
     */
    public static NotificationPageBean getInstance()
    {
        NotificationPageBean noteBean;
        FacesContext fc = FacesContext.getCurrentInstance();
        noteBean = (NotificationPageBean)
            fc.getApplication().createValueBinding("#{taskLaunchNotificationBean}").getValue(fc);
        return noteBean;
    }

    /**
     * Handles a change to the event checkboxes. newVal is the submitted Integer[]. The method
     * updates the disabled and display flags on the bound bean, stores the new events there, and
     * ends the request's lifecycle.
     */
    public void processValueChange(ValueChangeEvent changeEvent) throws
    AbortProcessingException
    {
        final String METHOD = "processValueChange";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASS, "processValueChange",
                    "New value is: " + changeEvent);
        }

        // The cast assumes the component submits an Integer[] of event values.
        Integer[] newVal = (Integer[])changeEvent.getNewValue();
        NotificationPageBean noteBean = NotificationPageBean.getInstance();

        FacesContext fc = FacesContext.getCurrentInstance();

        // enable fields if one or more than one events are selected
        if(newVal.length>0)
        {
            // With at least one event, the email inputs are enabled and the panel is shown; the
            // required flags are not touched here and are recomputed by their getters.
            noteBean.m_emailFieldsDisabled=Boolean.FALSE;
            noteBean.m_emailPanelDisplay = PANEL_DISPLAY;
            for(Integer event : newVal)
            {
                if(event.intValue()==4096)
                {
                    noteBean.m_failureFieldsDisabled=Boolean.FALSE;
                }
                else
                {
                    noteBean.m_failureFieldsDisabled=Boolean.TRUE;
                }
            }
        }
        else if(newVal.length==0)
        {
            // Clearing all events hides and disables the panel, then requests a refresh of the
            // emailInfoPanel container through the portlet session, using its client id.
            noteBean.m_emailFieldsDisabled=Boolean.TRUE;
            noteBean.m_emailPanelDisplay = PANEL_DISPLAY_NONE;
            noteBean.m_failureFieldsDisabled=Boolean.TRUE;

            if ( fc != null ) {
                // Refresh the email panel container
                UIComponent comp =
                    Utils.findComponent(
                            fc.getViewRoot(), "emailInfoPanel");
                // The external request is cast to a portlet ActionRequest, so this branch expects
                // to run during a portlet action.
                ActionRequest request =
                    ((ActionRequest)fc.getExternalContext().getRequest());
                UsmcUIUtils.dynamicRefreshContainer(request.getPortletSession(), comp.getClientId(fc));
            } else {
                logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Null FacesContext instance");
            }
        }
        // Events are set directly on the bean because the lifecycle is ended below, before the
        // model would otherwise be updated from the submission.
        noteBean.setEvents(newVal);

        // responseComplete stops the remaining JSF phases for this request; without a context,
        // only an error is logged.
        if ( fc != null ) {
            // All done, take us to render phase
            fc.responseComplete();
        } else {
            logger.logp(Level.SEVERE, CLASS, METHOD,
                    "Could not comlete response due to null FacesContext");
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASS, "processValueChange");
        }
    }
}
