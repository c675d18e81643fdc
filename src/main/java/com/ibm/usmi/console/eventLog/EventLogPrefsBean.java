package com.ibm.usmi.console.eventLog;

import com.ibm.icu.text.NumberFormat;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.eventLog.model.EventLogPreferences;
import com.ibm.usmi.console.eventLog.pagecode.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company\n\n\n")

/**
 * Holds the data for the Preferences panel. The page is closed when
 * finished.
 *
 */
public class EventLogPrefsBean {
    /** For setting and getting the user's event log preferences */
    private EventLogPreferences m_prefs = null;
    /** The current portlet session. Used for displaying error messages. */
    private PortletSession m_session = null;

    /**
     * Holds the integer time-unit code as a string, e.g. 2 is held as "2". applyData and saveData
     * parse it back.
     */
    private String m_timeUnits = "";
    private int m_numEntries;
    private int m_timeRange;
    /**
     * No-arg constructor. The session is retrieved and saved so that the
     * user will be able to see resulting error messages when necessary.
     */
    public EventLogPrefsBean() {
        // m_prefs must exist before populateFields reads it.
        m_prefs = new EventLogPreferences();
        m_session = ((PortletRequest) FacesContext.getCurrentInstance().
                getExternalContext().getRequest()).getPortletSession();
        // just so the user knows
        if (getServiceAvailable() == false) {
            ErrorMessageHelper.displayMessage(m_session, EventLogBean.getString("NoEventServices"));
        }
        populateFields();
    }

    /**
     * Set up the fields in the preferences panel.
     */
    private void populateFields() {
        // Loads the stored values into the form fields; nothing is written back until apply or
        // save.
        setTimeRange(m_prefs.getTimeRange());
        setTimeUnits(Integer.toString(m_prefs.getTimeUnits()));
        setNumEntries(m_prefs.getNumEntries());


    }

    public int getTimeRange() {
        return m_timeRange;
    }

    public void setTimeRange(int timeRange) {
        m_timeRange = timeRange;
    }

    public String getTimeUnits() {
        return m_timeUnits;
    }

    public void setTimeUnits(String timeUnits) {
        m_timeUnits = timeUnits;
    }

    public int getNumEntries() {
        return m_numEntries;
    }

    public void setNumEntries(int numEntries) {
        m_numEntries = numEntries;
    }

    public String getServerNumEntries() {
        UsmiService.EventLog.getMaxCount();
       return String.valueOf(UsmiService.EventLog.getMaxCount());
    }
    /**
     * Return the Maximum possible server event log entries message with possible locale-dependent grouping characters like '.' or ','
     * @return String The 'Maximum possible server event log entries' prefs message
     */
    public String      getMaximumServerSizeMessage ()
    {
        // Grouping follows the console locale, so 50000 shows as "50,000" in English and "50.000"
        // in German.
        NumberFormat numberFormat = NumberFormat.getInstance(NavLocale.current());
        numberFormat.setGroupingUsed(true);
        // getServerNumEntries returns a plain decimal string, which Integer.valueOf can parse.
        Object[] parms = {numberFormat.format(Integer.valueOf(getServerNumEntries()))};

        return EventLogBean.getString("MaximumServerEntries", parms, NavLocale.current());
    }

    /**
     * Save the data and apply it, but do not close the panel.
     * @return
     */
    public String applyData() {
        // Preferences are written only after validation. Every outcome returns "NoNav", so the
        // page stays put.
        if (isValidData()) {
            m_prefs.setNumEntries(m_numEntries);
            // m_timeUnits must hold an integer string here, or parseInt throws.
            m_prefs.setTimeUnits(Integer.parseInt(m_timeUnits));
            m_prefs.setTimeRange(m_timeRange);
            // Put a message up to tell user that prefs were saved and applied.
            ErrorMessageHelper.displayMessage(m_session, EventLogBean.getString("PREFS_SAVE_SUCCESSFUL"));
        }
        return "NoNav";
    }

    /**
     * Validating data that we can
     * @return true if we think all is ok
     */
    private boolean isValidData() {
             // Accepts 1 through the server maximum inclusive. With a maximum of 1000, 1000 passes
             // while 0 and 1001 are rejected. The time range is not checked.
             if (getServiceAvailable() == false) {
                 ErrorMessageHelper.displayMessage(m_session, EventLogBean.getString("NoEventServices"));
                 return false;
             }
             int numEnt = getNumEntries();
             int maxcount=UsmiService.EventLog.getMaxCount();
             if (numEnt > maxcount) {

                 ErrorMessageHelper.displayMessage(m_session, EventLogBean.getString("Number_of_entries_to_retrieve") +" "+ getServerNumEntries());

                 return false;
             }
             if (numEnt <= 0) {
                 ErrorMessageHelper.displayMessage(m_session, EventLogBean.getString("Number_of_entries_to_retrieve_min"));

                 return false;
             }
          return true;
    }

    /**
     * Save the data without applying. Close the preferences panel.
     * @return
     */
    public String saveData() {
        // Same writes as applyData, but without the success message. The page closes only when the
        // data is valid.
        if (isValidData()) {
            m_prefs.setNumEntries(m_numEntries);
            m_prefs.setTimeUnits(Integer.parseInt(m_timeUnits));
            m_prefs.setTimeRange(m_timeRange);
            closePage();
        }
        return "NoNav";
    }

    /**
     * Set the values to the default in the panel. Save will still need
     * to be clicked to save and apply.
     * @return
     */
    public String restoreData() {
        // Resets only the form fields; stored preferences change on a later save or apply.
        setNumEntries(m_prefs.getDefaultNumEntries());
        setTimeUnits(Integer.toString(m_prefs.getDefaultTimeUnits()));
        setTimeRange(m_prefs.getDefaultTimeRange());
         // Clears pending submitted input so JSF shows these defaults instead of the user's last
         // entries.
         UIFacesUtils.clearSubmittedValues(PageCodeBase.findComponentInRoot("mainGrid"));
        return "NoNav";
    }

    /**
     * Close the panel.
     * @return
     */
    public String cancel() {
        closePage();
        return "NoNav";
    }
    /**
     * Returns whether or not the backing service is available.
     * @return
     */
    public boolean getServiceAvailable() {
        return (UsmiService.EventLog == null) ? false : true;
    }

    /**
     * Closes the page
     */
    private void closePage()
    {
        // Does nothing when there is no thread context or no GUI service.
        IThreadContext threadCtxt = ThreadContextService.getCurrent();

        if (threadCtxt != null)
        {
            INavGuiService guiService = (INavGuiService)threadCtxt.getAttribute(INavGuiService.class.getName());
            if (guiService != null)
            {
                guiService.closePage();
            }
        }
    }

}
