/*
 * Builds a one-node navigator collection describing the current user's event log preferences. The
 * constructor creates an EventLogPreferences object and then calls populate. populate reads the
 * stored number of entries, time range and time units through that object and records them as
 * properties of a single EventLogPreferencesNode.
 */
package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.eventLog.Log;
import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EventLogPreferencesCollection extends NavCollectionAdapter
{
    private EventLogPreferences m_preferences = null;

    private static final String classname = "EventLogPreferencesCollection";

    /**
     * Constructor.  Creates a default preferences object.
     */
    public EventLogPreferencesCollection()
    {
        Log.logger.entering(classname, "constructor");
        m_preferences = new EventLogPreferences();

        populate();
        Log.logger.exiting(classname, "constructor");

    }

    private void populate()
    {
        Log.logger.entering(classname, "populate");

        // Clears any earlier nodes so the collection holds only the node built below.
        removeAllNodes();
        NavNodeId nodeId = new NavNodeId("EventLogPreferencesNode", "EVENT_LOG_PREFERENCES");
        EventLogPreferencesNode pNode = new EventLogPreferencesNode(nodeId);
        // Hours come from getTimeInHours: a range of 3 in days gives 72, and the division below
        // turns that back into 3. With unrecognised units, the default of 24 is kept without any
        // division.
        int hours = getHours();
        // convert the hours back into the configured time units (1 = days, 2 = weeks)
        if(m_preferences.getTimeUnits() == 1)
        {
            hours = hours/24;
        }
        else if(m_preferences.getTimeUnits() == 2)
        {
            hours = hours/(24 * 7);
        }
        pNode.addProperty("HOURS", hours, 3);
        pNode.addProperty("NUMBER_EVENTS", getNumEvents(), 3);
        pNode.addProperty("TIME_UNIT", m_preferences.getTimeUnitsString(), 0);
        addNode(pNode);

        Log.logger.exiting(classname, "populate");
    }

    public int getNumEvents()
    {
        // Reads the stored preference again on each call rather than using the value cached in the
        // preferences object.
        return m_preferences.getNumEntries();
    }

    public int getHours()
    {
        return m_preferences.getTimeInHours();
    }
}
