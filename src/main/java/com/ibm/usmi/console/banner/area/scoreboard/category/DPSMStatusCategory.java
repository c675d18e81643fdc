package com.ibm.usmi.console.banner.area.scoreboard.category;

import com.ibm.usmi.console.banner.area.scoreboard.DPSMConstants;
import com.ibm.usmi.console.banner.area.scoreboard.DPSMHelperMethods;
import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.kernel.status.DefaultStatusSet;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The status category of the platform manager's (DPSM) events, which the banner's event listener
 * hands on: one status set per severity (fatal, critical, warning, unknown); a system is in the set
 * of the severity of its last DPSM event and in no other.
 */
public class DPSMStatusCategory extends DefaultStatusCategory {

    private static final long serialVersionUID = 1L;

    private static final String BUNDLE = DPSMStatusCategory.class.getPackage().getName() + ".DPSMStatusCategoryResources";

    private static final String[] SETS = {DPSMConstants.FATAL_STATUS_SET, DPSMConstants.CRITICAL_STATUS_SET,
        DPSMConstants.WARNING_STATUS_SET, DPSMConstants.UNKNOWN_STATUS_SET};

    @Override
    protected List<IStatusSet> createStatusSets() {
        List<IStatusSet> sets = new ArrayList<IStatusSet>(SETS.length);
        for (String id : SETS) {
            sets.add(new DefaultStatusSet(DPSMHelperMethods.getSeverity(id), getSortWeight(), id, getCategoryID(), null,
                "DPSM_" + id.toUpperCase() + "_DESCRIPTION", "DPSM_" + id.toUpperCase() + "_NAME", null, null));
        }
        return sets;
    }

    @Override
    protected ResourceBundle getBundle(Locale locale) {
        return ResourceBundle.getBundle(BUNDLE, locale == null ? Locale.getDefault() : locale,
            DPSMStatusCategory.class.getClassLoader());
    }

    @Override
    public String getCategoryID() {
        return DPSMConstants.DPSM_STATUS_CATEGORY;
    }

    @Override
    public int getSortWeight() {
        return DPSMConstants.SORT_WEIGHT;
    }

    /** Puts the event's system into the set of the event's severity, out of the others. */
    public void setStatus(IEvent event) {
        String severity = DPSMHelperMethods.getSeverityString(event.getSeverity());
        for (String id : SETS) {
            IStatusSet set = getStatusSet(id);
            if (set == null) {
                continue;
            }
            DPSMHelperMethods.removeEntryFromSet(set, event);
            if (id.equals(severity) && set instanceof DefaultStatusSet) {
                ((DefaultStatusSet) set).setStatus(event.getMEID(), true, false, null, event);
            }
        }
    }
}
