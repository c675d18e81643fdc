/*
 * List resource bundle that maps scheduler column keys to strings read from the
 * SchedulerPortletResource bundle for the current JSF view locale, plus three fixed English
 * entries. The static table is filled when the class is initialized, through getConsoleResources,
 * so a FacesContext with a view root must exist at that point. The constructor also requires one
 * and reloads the shared bundle for the view locale current at that time.
 */
package com.ibm.usmi.console.scheduler.model;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

public class JobResourceBundle extends ListResourceBundle
{
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n";


	public static final String CLASS_NAME = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";

	/**
	 * A ResourceBundle needed to access the NLS strings defined for this app.
	 */
	private static ResourceBundle viewResources = null;
	private Locale currentLocale;

	@Override
	public Object[][] getContents()
	{
		return CONTENTS;
	}

	public JobResourceBundle()
    {
       super();

        // Each instance overwrites the static viewResources. CONTENTS was already built at class
        // initialization, so this reload does not change the strings getContents returns.
        FacesContext facesContext = FacesContext.getCurrentInstance();
        currentLocale = facesContext.getViewRoot().getLocale();
        viewResources = ResourceBundle
                .getBundle(getConsoleResourcesBundleName(), currentLocale);

    }	

	public static final String NAME = "NAME"; //$NON-NLS-1$		
	public static final String STATUS         =  "STATUS"; //$NON-NLS-1$
	public static final String DESCRIPTION    =  "DESCRIPTION"; //$NON-NLS-1$
	public static final String PROGRESS  =  "PROGRESS"; //$NON-NLS-1$
	public static final String LAST_RUN_STATUS =  "LAST_RUN_STATUS"; //$NON-NLS-1$
	public static final String NEXT_RUN    =  "NEXT_RUN"; //$NON-NLS-1$
	public static final String LAST_RUN  =  "LAST_RUN"; //$NON-NLS-1$
	public static final String TASK  =  "TASK"; //$NON-NLS-1$	
	public static final String CREATED_BY  =  "CREATED_BY"; //$NON-NLS-1$
	
	public static final String JOB_TYPE_LABEL = "JOB_TYPE_LABEL";
	public static final String JOB_TYPE_DESC = "JOB_TYPE_DESC";
	public static final String JOB_TASK = "JOB_TASK";
	

	/**
	 * Resolved once, at class initialization, in the locale current at that moment. It relies on
	 * viewResources being declared above it, because a static null initializer placed after this
	 * table would reset the loaded bundle.
	 */
	private static final Object[][] CONTENTS = {
	    {NAME, getConsoleResources().getString("name")},
        {STATUS, getConsoleResources().getString("status")},
        {DESCRIPTION, getConsoleResources().getString("description")},
        {PROGRESS, getConsoleResources().getString("progress")},
        {LAST_RUN_STATUS, getConsoleResources().getString("last_run_status")},
        {NEXT_RUN, getConsoleResources().getString("next_run")},
        {LAST_RUN, getConsoleResources().getString("last_run")},        
        {TASK, getConsoleResources().getString("task")},  
        {CREATED_BY, getConsoleResources().getString("created_by")},
        {DESCRIPTION, getConsoleResources().getString("description")},
		{JOB_TYPE_LABEL, "Jobs"},
		{JOB_TYPE_DESC, "Description of what a 'Demo' is ..."},
		{JOB_TASK, "Demo Task"},
		};
	
	
    private String getConsoleResourcesBundleName()
    {
        return CLASS_NAME;
    }
    
    /**
     * Loads the bundle lazily on first use and caches it in the shared static field.
     */
    private static ResourceBundle getConsoleResources()
    {
        if (viewResources == null)
        {
            viewResources = ResourceBundle.getBundle(CLASS_NAME,
                    FacesContext.getCurrentInstance().getViewRoot().getLocale());
        }
        return viewResources;
    }

	
}
