package com.ibm.usmi.console.utils;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * Base for tasks that the browser opens as a Dojo widget (dijit) in the details area of a
 * resource, such as its properties, members, event log or active alerts. The launch description
 * names the topic "DefaultDojoDetailsTask", the dijit and its module path; the resource details
 * menu offers every such task for its resource.
 */
public abstract class DefaultDojoDetailsTask extends DefaultUserInterfaceTask
    implements ITaskDisplayInfo, IJavaScriptLaunchableTask
{
    public int getLaunchType()
    {
        return 2;
    }

    public int isTargeted()
    {
        return 1;
    }

    public boolean isMultiTargeted()
    {
        return false;
    }

    public boolean isCustomTask()
    {
        return false;
    }

    public ITaskDisplayInfo getDisplayInfo()
    {
        return this;
    }

    public String getContextChooserDescription(Locale locale)
    {
        return getDescription(locale);
    }

    public String getLaunchJavaScript(IUserInterfaceActivationContext context)
    {
        StringBuilder js = new StringBuilder(256);
        js.append("\"topic\":\"DefaultDojoDetailsTask\",");
        js.append("\"launchType\":\"DojoDetails\",");
        js.append("\"path\":\"").append(getModulePath(context)).append("\",");
        js.append("\"pathKey\":\"").append(getModulePathKey(context)).append("\",");
        js.append("\"dijit\":\"").append(getDijit(context)).append("\"");
        return js.toString();
    }

    public String getLaunchErrorMessage(IUserInterfaceActivationContext context)
    {
        return null;
    }

    /**
     * @return the module name of the Dojo widget that shows the details, as ibm/usmi/widgets/X
     */
    public abstract String getDijit(IUserInterfaceActivationContext context);

    /**
     * @return the key of the module path that the widget's module is loaded under, or ""
     */
    public abstract String getModulePathKey(IUserInterfaceActivationContext context);

    /**
     * @return the path that the widget's module is loaded from, or "" for the console's own
     */
    public abstract String getModulePath(IUserInterfaceActivationContext context);

    public abstract ResourceListCriteria getTargetSpec();

    public abstract String getTitle(Locale locale);

    public abstract String getDescription(Locale locale);

    public abstract String getTaskID();
}
