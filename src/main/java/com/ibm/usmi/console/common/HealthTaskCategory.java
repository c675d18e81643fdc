package com.ibm.usmi.console.common;

import com.ibm.usmi.console.widgets.navigator.NavUIStringFetcher;
import com.ibm.usmi.kernel.task.DefaultTaskCategory;

import java.util.Locale;

/**
 * Task category with ID CAT_ID whose label is the HEALTH_TASK_CAT string fetched for the requested
 * locale.
 */
public class HealthTaskCategory extends DefaultTaskCategory {
    
    // This value is for tracking the task category ID.
    public static final String CAT_ID = "HealthMenu";
    
    /**
     *  Returns the localized label of this task category.
     */
    public String getLabel(Locale locale) {
    	return NavUIStringFetcher.getString("HEALTH_TASK_CAT", locale);
    }
}
