/*
 * Holds a task category whose label is supplied through setLabel and returned unchanged for every
 * locale. The other properties of the category come from DefaultTaskCategory.
 */
package com.ibm.usmi.kernel.distmgmt.rds.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultTaskCategory;

import java.util.Locale;

/**
 * RemoteTaskCategory.java This Class defines a TaskCategory for RemoteTasks.
 */

@Copyright( "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n" 
)

public class RemoteTaskCategory extends DefaultTaskCategory
{

    /** Category label */
    private String label = null;

    /**
     * Remote Task Category
     */
    public RemoteTaskCategory()
    {
        
    }

    @Override
    public String getLabel(Locale locale)
    {
        // Returns null until setLabel has been called. The locale argument is never read, so
        // callers may pass null, as the registration logging does.
        return this.label;
    }

    /**
     * set label
     */
    public void setLabel(String catLabel)
    {
        this.label = catLabel;
    }

}
