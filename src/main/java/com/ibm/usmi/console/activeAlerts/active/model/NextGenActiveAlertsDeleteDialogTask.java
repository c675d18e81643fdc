/*
 * Defines the delete task offered by the alerts collection. The constructor builds launch
 * parameters: JSON that asks the browser to open a confirmation dialog with a localized title and
 * question. run clears the status of each target node and then tells the owning collection that it
 * has changed, so the table refreshes.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.activeAlerts.ActiveAlertsBean;
import com.ibm.usmi.console.activeAlerts.Log;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class NextGenActiveAlertsDeleteDialogTask extends NavTaskAdapter
{
    // ok button id
    private static final int OK_ID = 0;

    private String m_title = null;

    private static final String classname = "NextGenActiveAlertsDeleteDialogTask";

    private NextGenActiveAlertsCollection m_collection = null;

    private Locale m_locale = null;

    private String m_label = null;

    /**
     * The task id doubles as the bundle key for the label. The locale is captured once, at
     * construction.
     */
    public NextGenActiveAlertsDeleteDialogTask(String id, NextGenActiveAlertsCollection collection)
    {
        super(id);

        m_collection = collection;

        m_locale = getLocale();

        m_label = getString(getId(), getLocale());

        m_title = ActiveAlertsBean.getString("ConfirmDelete");

        String msg = ActiveAlertsBean.getString("DeleteQuestion");

        // *****************************java script generation

        StringBuilder js = new StringBuilder();

        // The JSON is built by hand. The message and the title are escaped with
        // JSONMarshaller.escapeString so that quotes in translated text cannot break the object.
        js.append("{");

        js.append("\"topic\":\"DefaultDialogLaunch\",");

        js.append("\"dijit\":\"DefaultConfirmationDialogTask\",");

        js.append("\"modulePath\": \"ibm.usmi.tasks\",");

        js.append("\"confirmationText\":\"" + JSONMarshaller.escapeString(msg) + "\",");

        js.append("\"dialogTitle\":\"" + JSONMarshaller.escapeString(m_title) + "\"");

        js.append("}");

        Map<String, String> js2BRun = new HashMap<String, String>();

        js2BRun.put("javascript", js.toString());

        // The whole JSON object is passed under the single key javascript.
        setLaunchParameters(js2BRun);

    }

    public static Locale getLocale()
    {
        if (ThreadContextService.getCurrent() != null)
            return ThreadContextService.getCurrent().getLocale();

        return Locale.getDefault();
    }

    public static String getString(String key, Locale locale)
    {
        ResourceBundle bundle = null;
        bundle = ResourceBundle.getBundle("com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource", locale);

        if (bundle != null)
        {
            try
            {
                return bundle.getString(key);
            }
            catch (MissingResourceException mre)
            {
                if (Log.logger.isLoggable(Level.FINE))
                {
                    Log.logger.fine(mre.toString());
                }
            }
            return key;
        }
        return null;
    }

    protected String getTitle()
    {
        return m_title;
    }

    public int getUIWeight()
    {
        return 75;
    }

    public int getTaskType()
    {

        return 13;
    }

    /**
     * Each target must be an ActiveAlertsNode, or the cast throws ClassCastException. Null targets
     * are skipped, and the rest have their status cleared one by one.
     */
    @Override
    public void run(Map inputMap) throws NavException
    {
        List<INavNode> targets = getTargets();

        boolean error = false;

        if (targets != null)
        {
            if (Log.logger.isLoggable(Level.FINER))
            {
                Log.logger.finer("NextGenActiveAlertsDeleteDialogTask: deleteNodes(), target size: " + targets.size());
            }

            for (int i = 0; i < targets.size(); i++)
            {

                ActiveAlertsNode node = (ActiveAlertsNode) targets.get(i);

                if (node == null)
                {
                    error = true;
                    if (Log.logger.isLoggable(Level.FINER))
                    {
                        Log.logger.finer("NextGenActiveAlertsDeleteDialogTask: deleteNodes(), getting node failed");
                    }
                    continue;
                }

                node.clearStatus();

                if (Log.logger.isLoggable(Level.FINER))
                {
                    Log.logger.finer("NextGenActiveAlertsDeleteDialogTask: deleteNodes(), adding target");
                }
            }
        }
        else
        {
            error = true;
        }

        // The change event fires even when there were no targets, so the collection refreshes in
        // every case.
        m_collection.fireCollectionChanged();

    }

}
