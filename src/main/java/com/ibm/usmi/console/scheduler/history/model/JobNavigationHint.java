/*
 * Supplies the label for a job history navigation hint, picking it from the hint id. The id
 * "sched_hint" gets the localized "target_status" string, "sched_hint_log" gets the localized
 * "Show_logs" string, and any other id gets a fixed fallback label. Only the (hintId, Locale)
 * constructor stores the id and locale here; the other constructors pass their arguments to the
 * superclass alone, so m_hintId stays null and getLabel returns the fallback text. isDefault
 * always returns true.
 */
package com.ibm.usmi.console.scheduler.history.model;

import com.ibm.usmi.console.navigator.model.NavAbstractNavigationHint;
import com.ibm.usmi.console.scheduler.SchedulerUIStringFetcher;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Navigation hint for the alternate job views.
 */
public class JobNavigationHint extends NavAbstractNavigationHint {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n";

    /**
     * Kept apart from the superclass copy because getLabel reads it; it stays null unless the
     * (hintId, Locale) constructor set it.
     */
    private String  m_hintId = null;
    /**
     * Passed to every string lookup in getLabel; it is set by one constructor only.
     */
    Locale locale;

    private static final String CLASS = JobNavigationHint.class.getName();
    private static final String PKG = JobNavigationHint.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    public JobNavigationHint (String hintId, Locale loc) {
        super(hintId);
        m_hintId = hintId;
        locale = loc;
    }

    public JobNavigationHint (String ruleId, String hintId) {
        super(ruleId, hintId);
    }

    public JobNavigationHint (String ruleId, String hintId, Object criteria) {
        super(ruleId, hintId, criteria);
    }

    public JobNavigationHint (String ruleId, String hintId, Object criteria,  int expandDepth, int maxResults) {
        super(ruleId, hintId, criteria, expandDepth, maxResults);
    }

    public String getLabel() {
        final String METHOD = "getLabel";
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASS, METHOD);
        }
        // Calling equals on the literal means a null m_hintId gives false instead of throwing, so
        // it falls through to the fallback branch.
        if ("sched_hint".equals(m_hintId)) {
            if (logger.isLoggable(Level.FINEST)) {
                // Under FINEST the label is looked up once for the log entry and again for the
                // return value.
                logger.exiting(CLASS, METHOD, SchedulerUIStringFetcher.getString("target_status", locale));
            }
            return SchedulerUIStringFetcher.getString("target_status", locale);
        }
        else if ("sched_hint_log".equals(m_hintId)) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASS, METHOD, SchedulerUIStringFetcher.getString("Show_logs", locale));
            }
            return SchedulerUIStringFetcher.getString("Show_logs", locale);
        }
        else {
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASS, METHOD, "JobNavigationHint-corrupted label");
            }
            // Returned for any id other than the two above, including null, so it is never a
            // localized string.
            return "JobNavigationHint-corrupted label";
        }
    }

    public boolean isDefault() {
        return true;
    }
}
