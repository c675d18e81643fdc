package com.ibm.usmi.console.portlet.auiml;

import com.ibm.icu.text.Collator;
import com.ibm.ui.framework.Capabilities;
import com.ibm.ui.framework.DataBean;
import com.ibm.ui.framework.IllegalUserDataException;
import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.UserTaskManager;
import com.ibm.usmi.console.portlet.auiml.utils.IStringFetcher;

import java.util.Locale;

/**
 * Default DataBean: load, save and verification do nothing. String lookups go to the web
 * application adapter and return null when none is set.
 */
public class GenericBean 
       implements DataBean, TaskActionListener, IStringFetcher {
    //=============================================================
    // fields
    //=============================================================

    public static final String COPYRIGHT = 
            "Licensed Materials - Property of IBM\n" +
            "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. " +
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure" +
            "restricted by GSA ADP Schedule Contract with IBM Corp.";

    /** the user task manager for this bean, may be null. */
    private UserTaskManager m_utm = null;

    /**
     * Source of strings and of the collator. It stays null until setWebApplicationAdapter is
     * called.
     */
    private GenericWebApplicationAdapter m_webApplicationAdapter = null;
    
    //=============================================================
    // methods
    //=============================================================
    /**
     * @see com.ibm.ui.framework.DataBean#getCapabilities()
     */
    public Capabilities getCapabilities ()
    {
        // No capabilities are reported.
        return null;
    }

    /**
     * Verifies changes; nothing is verified by default.
     */
    public void verifyChanges()
        throws IllegalUserDataException
    {
    }


    /**
     * @see com.ibm.ui.framework.DataBean#load()
     */
    public void load() {}

    /**
     * @see com.ibm.ui.framework.DataBean#save()
     */
    public void save() {}

    /**
     * Sets the UserTaskManager to be used with this DataBean.
     *
     * @param  utm - The UserTaskManager to associate with this DataBean.
     */
    public void setUserTaskManager(UserTaskManager utm) {
      m_utm = utm;
    } 

    /**
     * Return the UserTaskManager that is associated with this DataBean.
     * @return The UserTaskManager that is used by this DataBean.
     */
    public UserTaskManager getUserTaskManager()
    {
        return m_utm;
    }


    public void setWebApplicationAdapter(GenericWebApplicationAdapter webApplicationAdapter)
    {
        m_webApplicationAdapter = webApplicationAdapter;
    }

    public GenericWebApplicationAdapter getWebApplicationAdapter()
    {
        return m_webApplicationAdapter;
    }



    //=============================================================
    // IStringFetcher implementation
    //=============================================================
    /**
     * Return the locale of the user task manager.
     * @return The locale of the user task manager, or null.
     */
    public Locale getLocale()
    {
        // With no user task manager set, the locale is null.
        if ( m_utm != null )
            return m_utm.getLocale();
        else
            return null;
    }
    
    public String getString(final String a_key)
    {
        // Null, not the key, is returned when no adapter is set, so callers must handle a missing
        // string.
        if (m_webApplicationAdapter != null)
            return m_webApplicationAdapter.getString(a_key);
        else 
            return null;
    }

    public String getString(String key, Object replaceVal)
    {
      if (m_webApplicationAdapter != null)
        return m_webApplicationAdapter.getString(key, replaceVal);
      else 
        return null;
    }


    public String getString(String key, Object[] replaceVals)
    {
      if (m_webApplicationAdapter != null)     
        return m_webApplicationAdapter.getString(key, replaceVals);
      else 
        return null;
    }

    // return formatted string (may be same thing)
    public String formatString(String key, Object[] replaceVals)
    {
      // No formatting is added here. Whatever substitution happens is done by the adapter's
      // getString with replacement values.
      return getString(key, replaceVals);
    }
    
    public Collator getCollator() {
	// Requires setWebApplicationAdapter to have been called first.
	return m_webApplicationAdapter.getCollator();
    }


    /**
     * @see com.ibm.ui.framework.TaskActionListener#actionPerformed(
     *          com.ibm.ui.framework.TaskActionEvent)
     */
    public void actionPerformed(TaskActionEvent rawGenericEvent)
    {
    }
} // end GenericBean class
