/*
 * Supplies zh_TW strings for the process monitor agent: getContents hands the fixed key/value
 * table to ListResourceBundle, which looks up each value by its key.
 */
package com.syrerio.twg.procman.agent;

import java.util.ListResourceBundle;

public class MonletProcMonNLS_zh_TW extends ListResourceBundle
{
    /**
     * Each row is a key followed by its value; ListResourceBundle rejects a null key or value when
     * it loads the table.
     */
    private static final Object[][] contents =
    {
        { "NODE_PREV_NEW_EXECS", "" },
        { "NODE_TIMES_STOPPED", "" },
        { "agentext.vendor", "Sampleworks" },
        { "NODE_TOTAL_EXEC_TIME", "" },
        { "NODE_NEW_EXECS", "" },
        { "monlet.node.ProcMonSystemRoot", "" },
        { "NODE_ACTIVE_COUNT", "" },
        { "NODE_TIMES_STARTED", "" },
        { "NODE_TIMES_FAILED_TO_START", "" },
        { "NODE_PREV_MAX_CONCURRENT", "" },
        { "NODE_MAX_CONCURRENT", "" },
        { "NODE_PREV_TOTAL_EXEC_TIME", "" }
    };

    @Override
    public Object[][] getContents() {
		return contents;
    }
}
