package com.ibm.usmi.console.eventLog.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.eventLog.EventLogBean;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;

import java.util.Hashtable;
import java.util.Map;

/**
 * Navigation task that opens the Resource Navigator properties page of a
 * managed entity.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EventLogResNavTask extends NavTaskAdapter
{
    private long m_MEID;

    /**
     * Constructor.
     * @param id this task's id.
     * @param MEID the id of the managed entity to show.
     */
    public EventLogResNavTask(String id, long MEID)
    {
        super(id);
        m_MEID = MEID;
    }

    /**
     * Forwards the user to the Resource Navigator page of the managed entity.
     * @param map not used.
     * @throws NavException if something goes wrong.
     */
    @Override
    public void run(Map map)
        throws NavException
    {
        Hashtable<String, String> params = new Hashtable<String, String>();
        // The managed entity id is passed as a decimal string. The hint asks the Resource
        // Navigator to open its properties page.
        params.put("root", String.valueOf(m_MEID));
        params.put("hint", "PROPERTIES");
        // The GUI service comes from the current thread's context. If it is absent, run does
        // nothing and throws nothing.
        INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        
        if (guiService != null)
            guiService.launchPage("com.ibm.usmi.console.resnav.navigationElement", params);
    }

    /**
     * @return the label to be displayed on the view page
     */
    public String getLabel() 
    {
        // The task id doubles as the resource key for the label, so every id used needs a matching
        // string.
        return EventLogBean.getString(getId());
    }

    /**
     * @return the task type.
     */
    public int getTaskType()
    {
        return 1;
    }
}
