/*
 * Task category whose label is one stored string set by the caller, overriding the label lookup of
 * the parent category.
 */
package com.ibm.usmi.kernel.hms.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.task.DefaultTaskCategory;

import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class RemoteTaskCategory extends DefaultTaskCategory {
    
    /**
     * Starts as null, so getLabel returns null until setLabel is called.
     */
    private String label = null;

    @Override
    public String getLabel(Locale locale) {
        // The locale argument is ignored, so every locale gets the same label.
        return label;
    }
    
    public void setLabel(String catLabel) {
        // No check is made, so a null or empty label is stored as given.
        this.label = catLabel;   
    }
    
}
