package com.ibm.usmi.console.security.task;

import com.ibm.logging.icl.Level;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.console.utils.LogUtils;
import com.ibm.usmi.services.security.IUser;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Edit user properties page task.
 * Launches the edit user properties page through the navigation framework.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class EditUserProperties extends DefaultISCPageTask
{
    /** Task ID. */
    public static final String ID = "USMI_EDIT_USER_TASK";

    /**
     * Static page ID of the navigation element to launch.
     */
    private static final String PAGE_UID =
        "com.ibm.usmi.console.security.editUserProperties.navigationElement";

    /** Sort weight. */
    private static final int SORT_WEIGHT = 10;

    /**
     * {@inheritDoc}
     */
    public String getTaskID()
    {
        return ID;
    }

    /**
     * {@inheritDoc}
     */
    public ITaskDisplayInfo getDisplayInfo()
    {
        // The task object itself serves as its display info, so title, description and weights
        // come from the methods below.
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public ResourceListCriteria getTargetSpec()
    {
        // The task applies to both User and UserGroup resources, but getContextMap only fills the
        // page context for a single User target.
        ResourceListCriteria criteria = new ResourceListCriteria();
        criteria.addResourceFilter(new ResourceFilter("User"));
        criteria.addResourceFilter(new ResourceFilter("UserGroup"));
        return criteria;
    }

    /**
     * {@inheritDoc}
     */
    public int isTargeted()
    {
        return 1;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isMultiTargeted()
    {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isCustomTask()
    {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public String getTitle(Locale loc)
    {
        // The locale argument is not used; the text comes from StringFetcher whatever locale is
        // passed.
        return StringFetcher.getString("EDIT_USER_TASK_TITLE");
    }

    /**
     * {@inheritDoc}
     */
    public String getDescription(Locale loc)
    {
        return StringFetcher.getString("EDIT_USER_TASK_DESC");
    }

    /**
     * {@inheritDoc}
     */
    public int getUIWeight()
    {
        return 75;
    }

    /**
     * {@inheritDoc}
     */
    public int getUISortWeight()
    {
        return SORT_WEIGHT;
    }

    /**
     * {@inheritDoc}
     */
    public String getContextChooserDescription(Locale loc)
    {
        return null;
    }

    /**
     * Helper method for <code>execute()</code>.
     * Builds the page context; for a single user target it holds the
     * user's object ID and the page's homeID attribute.
     *     
     * @param context - target context
     * 
     * @return Map <String,String>
     * 
     */
    protected Map getContextMap(IUserInterfaceActivationContext context)
    {
        HashMap<String, String> contextMap = new HashMap<String, String>();

        // With zero or several targets, or one target that is not an IUser, such as a user group,
        // the map stays empty and the page is launched with no context.
        List targets = context.getTargets(); // get the target objects of 'this' task.
        if (targets.size() == 1)
        {
            Object target = targets.get(0);
            if (target instanceof IUser)
            {
                IUser user = (IUser) target;
                // The object ID is stored as a decimal string, so object ID 4021 gives "root" =
                // "4021".
                contextMap.put("root", Long.toString(user.getObjectID()));
                contextMap.put("homeID", "RESOURCE_NAVIGATOR");
            }
        }
        return contextMap;
    }

    /**
     * Helper method for <code>execute()</code>.
     * Determines the Page UID to be launched. 
     *
     * @param context - target context
     *  
     * @return String
     * 
     */
    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return PAGE_UID;
    }

    /**
     * Helper method for <code>execute()</code>.
     * Should indicate whether the URL of the Page being launched needs to be visible in the browser.
     *
     * @param context - target context
     * 
     * @return boolean - true will display the landing page URL in the address bar.
     *                   false not shown.
     * 
     */
    protected boolean getExternalLaunch(IUserInterfaceActivationContext context)
    {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public void execute(IUserInterfaceActivationContext context)
    {
        final String methodName = "execute";

        final INavGuiService guiService = getGuiService();

        // Without the GUI service nothing is launched and nothing is stored in the session. The
        // warning is written only when WARNING level is enabled.
        if (guiService == null)
        {
            if (Log.logger.isEnabled(Level.WARNING))
            {
                LogUtils.warning(Log.logger, getClass(), methodName, 
                    "Unable to execute ISC Page task.  GUI Service retrieved is null!");
            }
            return;
        }

        // These three values come from protected helpers, so a subclass can change the page, its
        // context or the launch mode without overriding execute.
        final String pageUID = getpageUID(context);

        final Map contextMap = getContextMap(context);

        final boolean externalLaunch = getExternalLaunch(context);

        // Get the current session
        final IThreadContext threadContext = ThreadContextService.getCurrent();
        final ISession theSession = threadContext.getSession();

        // Make sure the context is set as a session attribute
        final String key =
            "UIACTIVATION_" + context.getTask().getTaskID() + "_" + context.hashCode();
        // The context is stored before launchPage is called, so it is already in the session when
        // the launch happens.
        theSession.setAttribute(key, context);

        guiService.launchPage(pageUID, contextMap, externalLaunch);
    }
    
    /**
     * {@inheritDoc}
     * 
     */
    public int getLaunchType()
    {
        return 1;
    }
    
    /**
     * {@inheritDoc}
     * 
     */
    public boolean isTaskMapEntry()
    {
        return false;
    }
        
    /**
     * {@inheritDoc}
     */
    public String getPermissionId()
    {
        return "com.ibm.usmi.console.security.task.manageusers";
    }
    
    public String getCategory()
    {
        return "SecurityPermission";
    }
}
