/*
 * A navigator task that, when run, asks the GUI service stored in the current thread's context to
 * open a console page with the launch parameters given to it, and takes its label from a resource
 * bundle in the current locale. When no page id was given, the task's own id serves as the page
 * id.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.ThreadContextService;

import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class NavIscPageTask 
    extends NavTaskAdapter
{
    private String m_pageId;
    private Map m_parms;
    private boolean m_external;
    private ClassLoader m_loader;
    private String m_bundle;
    
    public NavIscPageTask(String id, String pageId, Map launchParms, boolean externalLaunch, ClassLoader loader, String bundle)
    {
        super(id);
        m_pageId = pageId;
        m_parms = launchParms;
        m_external = externalLaunch;
        m_loader = loader;
        m_bundle = bundle;
    }
    
    /**
     * With this constructor the page id and launch parameters stay null and the external flag
     * stays false, so getPageId falls back to the task id.
     */
    public NavIscPageTask(String id, ClassLoader loader, String bundle)
    {
        super(id);
        m_loader = loader;
        m_bundle = bundle;
    }
    
    @Override
    public int getTaskType()
    {
        return 1;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.console.navigator.model.INavTask#run(java.util.Map)
     */
    @Override
    public void run(Map context) 
    {
        // The GUI service is found in the thread context under the interface's class name.
        INavGuiService gui =
            (INavGuiService) ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
        gui.launchPage(getPageId(), getLaunchParms(), isExternalLaunch());
    }

    @Override
    public String getLabel()
    {
        String label;
        try
        {
            ResourceBundle bundle = ResourceBundle.getBundle(m_bundle, NavLocale.current(), m_loader);
            label = bundle.getString(getId());
        }
        catch (MissingResourceException e)
        {
            // A missing bundle or key leaves the task id as the label.
            label = getId();
        }
        return label;
    }

    protected String getPageId()
    {
        // For example, a task built with id "myPage" and no page id launches page "myPage".
        return (m_pageId != null) ? m_pageId : getId();
    }

    protected Map getLaunchParms() 
    {
        return m_parms;
    }

    protected boolean isExternalLaunch()
    {
        return m_external;
    }


}
