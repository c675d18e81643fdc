/*
 * URL task that launches the problems view from the status and health menu. The URL is given to a
 * constructor or to setURL and returned unchanged by getURL for any activation context. The task
 * has no target spec and reports itself as not a task map entry. It uses ActiveAlertsUITask's ID
 * for permission.
 */
package com.ibm.usmi.console.activeAlerts;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultURLTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@SuppressWarnings("nls")
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LaunchProblemsURLTask
	extends DefaultURLTask
{
	public static final String ID = "com.ibm.usmi.console.activeAlerts.LaunchProblemsURLTask";
	public static final String PAGE_UID = "com.ibm.usmi.console.activeAlerts.launch.problems.url.navigationElement";
	/**
	 * getURL returns this field. The constructors that take a URL also store it here; otherwise
	 * the field stays "" until setURL is called.
	 */
	String m_URL = "";
	private static final int SORT_WEIGHT = 80;

	/**
	 * Constructor
	 */
	public LaunchProblemsURLTask() {
		super();
	}
	
	/**
	 * Constructor
	 * @param URL
	 */
	public LaunchProblemsURLTask(String URL) {
		// The URL goes to the base class and is also kept in m_URL, which getURL reads.
		super (URL);
		m_URL = URL;
	}

	/**
	 * Constructor
	 * @param URL
	 * @param windowName
	 */
	public LaunchProblemsURLTask(String URL, String windowName) {
		// As with the one-argument constructor, the URL is also kept in m_URL for getURL.
		super (URL, windowName);
		m_URL = URL;
	}
	
	public String getTaskID() {
		return ID;
	}

    
    public ResourceListCriteria getTargetSpec ()
    {
        return null;
    }

    public int isTargeted ()
    {
        return 2;
    }

    public boolean isMultiTargeted ()
    {
        return false;
    }

    
	/**
	 * Not a custom task
	 */
	public boolean isCustomTask() {
		return false;
	}
	
	/**
	 * Title and description are fixed English text, not bundle lookups, so every locale sees the
	 * same words.
	 */
	public String getTitle ( Locale loc )
	{
		return "Launch Problems View"; //$NON-NLS-1$
	}

	public String getDescription ( Locale loc )
	{
	    return "Launches into existing Director function"; //$NON-NLS-1$
	}

	public int getUIWeight()
    {
	    return 76;
	}

    public int getUISortWeight()
    {
        return SORT_WEIGHT;
    }

    public String getContextChooserDescription(Locale arg0) {
		return null;
	}

	public boolean isTaskMapEntry() {
		return false;
	}

    public String getPermissionId()
    {
        return ActiveAlertsUITask.ID;
    }

	public String getCategory() {
	      return "SystemStatusAndHealthRootMenu"; //$NON-NLS-1$
    }

	
    /**
     * The context is ignored, so every launch gets the same URL until setURL changes it.
     */
    public String getURL(IUserInterfaceActivationContext context) {
        return m_URL;
    }
    
    /**
     * Sets the URL for this task.
     * @param URL to set
     */
    public void setURL(String URL) {
        m_URL = URL;
    }

    
}
