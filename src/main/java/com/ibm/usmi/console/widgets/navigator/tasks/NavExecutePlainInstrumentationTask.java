package com.ibm.usmi.console.widgets.navigator.tasks;

import com.ibm.logging.icl.Level;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.portlet.ErrorMessageHelper;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;
import com.ibm.usmi.console.widgets.navigator.utils.NavBaseUIComponentBean;

import java.util.Map;

/**
 * Wraps a model task and, unlike the plain wrapper, shows a failed run to the user instead of
 * passing it on.
 */
public class NavExecutePlainInstrumentationTask extends NavTaskWrapper
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    NavSnapshot m_snapshot = null;

    public NavExecutePlainInstrumentationTask(NavSnapshot snapshot, INavTask tm)
    {
        super(snapshot.getNavBaseUIComponentBean(), tm);
        // The snapshot is kept only for the error path in run, which needs its session and locale.
        m_snapshot = snapshot;
    }

    /**
     * Override this method if you would like tasks to be able to handle their own exceptions
     */
    public void run(Map parameters) throws NavException
    {
        String methodName = "run";

        try
        {
            // A NavException is shown in the portlet session in the user's locale, logged, then
            // swallowed, so callers never get it from here. Other exception types still propagate.
            super.run(parameters);
        }
        catch (NavException ex)
        {
            NavBaseUIComponentBean baseBean = m_snapshot.getNavBaseUIComponentBean();
            ErrorMessageHelper.displayMessage(baseBean.getPortletSession(), baseBean.getLocale(), ex);

            if (Log.logger.isEnabled(Level.ERROR))
                LogUtils.exception(Log.logger, this.getClass(), methodName, "problem running task", ex);

            /* In the case of the main API exceptions bubble up -- but for the tasks -- let's try to recover */
        }
    }

}
