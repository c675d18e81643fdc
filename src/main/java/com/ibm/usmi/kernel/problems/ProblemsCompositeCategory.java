/*
 * Defines the status category for problems: init sets a property naming the UI task that opens it,
 * getBundle loads localized text from one fixed bundle, and getSortWeight reports a weight of
 * zero.
 */
package com.ibm.usmi.kernel.problems;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.status.DefaultCompositeStatusCategory;

import java.util.Locale;
import java.util.ResourceBundle;

/**
*
* The ProblemsCompositeCategory.java class is the <code>Aggregation</code> 
* class for Problems Category.
*
*/
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n"
        +"(C) Copyright Acme Systems 2007, 2011 All Rights Reserved.\n\n"
        +"US Government Users Restricted Rights - Use, duplication or\n"
        +"disclosure restricted by GSA ADP Schedule Contract with\n"
        +"Acme Systems.\n\n\n")
public class ProblemsCompositeCategory extends DefaultCompositeStatusCategory {


    /**
     * Serial Version ID.
     */
    private static final long serialVersionUID = 1L;
    
    public static final String BUNDLE = "com.ibm.usmi.kernel.problems.ProblemsCategory";

    /**
     * Returned by getSortWeight.
     */
    public static final int SORT_WEIGHT = 0;

    /**
    *
    * Initialize the ProblemsCompositeCategory.  Sets the TaskID that
    * launches the UI for this category.
    *
    * @see com.ibm.usmi.kernel.status.DefaultCompositeStatusCategory#init()
    */
    @Override
    public void init() {
         // The base initialization runs before this category's property is set.
         super.init();
        try {
            // If setting the property throws, the exception is swallowed and init returns normally
            // without it.
            setProperty(new Property("StatusCatTaskID", "com.ibm.usmi.console.activeAlerts.ProblemsUITask", 1));    //$NON-NLS-2$
        } catch (ResourceCollectionException rce) {}
    }

    /**
     * Get the Resource bundle
     * @param locale
     * @return ResourceBundle
     */
    @Override
    public ResourceBundle getBundle(Locale locale) {
        ResourceBundle bundle = null;

        // A null locale falls back to the English bundle instead of being passed to
        // ResourceBundle.
        if(locale != null){
            bundle = ResourceBundle.getBundle(BUNDLE, locale);
        }else{
            bundle = ResourceBundle.getBundle(BUNDLE, Locale.ENGLISH);
        }
        return bundle;
    }

    @Override
    public int getSortWeight() {
        return SORT_WEIGHT;
    }
}
