/*
 * Action listener that runs one navigation task for a UI component bean whenever an action reaches
 * it. The constructor requires both the task and the bean. processActionImpl passes both to
 * NavUtil.runNavTask. If that throws a NavException, the error is shown through the bean's portlet
 * session and locale, and it is logged when ERROR logging is enabled. setTask can swap in a
 * different task for later actions.
 */
package com.ibm.usmi.console.widgets.navigator.jsf;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;
import com.ibm.usmi.console.widgets.navigator.utils.NavUtil;

import javax.faces.event.ActionEvent;

/**
 * ActionListener that adds support for launching navigation.
 *
 */
public class NavTaskListener extends NavActionListener
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    private NavBaseUIComponentBean m_uiComponentBean;
    private INavTask m_task;
    
    /* *********************************************************************************
     * 
     *  Construction 
     * 
     **********************************************************************************/
    public NavTaskListener(    
            NavBaseUIComponentBean uiComponentBean,
            INavTask   task )
    {
        // Both arguments are checked here even though the message names only the task, so
        // processActionImpl can use the bean without its own null check.
        if ( task == null || uiComponentBean == null )
            throw new IllegalArgumentException( "NavTaskListener -- task cannot be null");
        m_uiComponentBean = uiComponentBean;
        m_task       = task;
    }

    /* *********************************************************************************
     * 
     *  implementation of NavActionListener 
     * 
     **********************************************************************************/
    public void processActionImpl( ActionEvent event )
    {
        final String methodName = "processActionImpl";
                    
        try 
        {
            NavUtil.runNavTask( m_task, m_uiComponentBean );
        }
        catch ( NavException e )
        {
            // The error is shown to the user instead of being rethrown, so the action event
            // completes normally after a failed task.
            ErrorMessageHelper.displayMessage(
                    m_uiComponentBean.getPortletSession(),
                    m_uiComponentBean.getLocale(), 
                    e ); 
            
            // Log here is this package's logger; the level check skips building the log entry when
            // ERROR is disabled.
            if ( Log.logger.isEnabled(Level.ERROR) )
            {
                LogUtils.exception( 
                        Log.logger,
                        this.getClass(), 
                        methodName, 
                        "problem executing task",
                        e );
            }
        }
    }  
    
    /* ****************************************************************************
     * 
     * Accessors 
     * 
     ******************************************************************************/
    public INavTask getTask()
    {
        return m_task;
    }
    
    /**
     * Replaces the task run by later actions; unlike the constructor, this setter does not check
     * for null.
     */
    public void setTask(INavTask task)
    {
        m_task = task;
    }
    
}
