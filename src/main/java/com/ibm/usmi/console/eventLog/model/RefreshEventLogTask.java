package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.eventLog.EventLogBean;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

import java.util.Map;

/**
 * Class: RefreshEventLogTask
 *
 * Description: Refreshes the Event log list.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class RefreshEventLogTask extends NavTaskAdapter {
    /** The collection */
    private EventLogCollection m_collect = null;
    /** Task label (title) */
    private String m_title = null;

    /**
     * Constructor
     * 
     * @param id Task ID
     * @param collect the collection this task is for
     */
    public RefreshEventLogTask(String id, EventLogCollection collect) {
        super(id);

        // The label is resolved once, in EventLogBean's locale, rather than on each call.
        m_title = EventLogBean.getString("Refresh");
        m_collect = collect;
    }

    /**
     * Handler for Refresh task -- just refreshes the event log collection.
     */
    @Override
    public void run(Map params) throws NavException {
        // Runs on the collection given at construction, which must not be null.
        m_collect.refreshCollection();
    }

    /**
     * Get the task label (title).
     */
    public String getLabel() {
        return m_title;
    }

    @Override
    public int getUIWeight() {
        // Same weight as the delete task.
        return 75;
    }
}
