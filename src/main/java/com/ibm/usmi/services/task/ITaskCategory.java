package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * The ITaskCategory interface defines the classes that make up a task
 * category. Task categories provide metadata information for top level
 * and sub-menu items in either normal menus or in the Context Chooser.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface ITaskCategory
{
    /**
     * Values for getCategoryType() and setCategoryType(). TaskCategoryConstants groups its IDs the
     * same way, into menu and permission categories.
     */
    public static final int CATEGORY_TYPE_MENU       = 0;
    public static final int CATEGORY_TYPE_PERMISSION = 1;

    /**
     * Get the ID of this category.
     * @return
     * String
     */
    public String getID();

    /**
    * Set the ID of this category.
    * @param newID
    */
    public void setID(String newID);

    /**
     * Get the type of this category.
     * @return
     * int
     */
    public int getCategoryType();

    /**
    * Set the type of this category.
    * @param newType
    */
    public void setCategoryType(int newType);

    /**
     * Get the label corresponding to the category.
     *
     * @param locale
     * the locale of the text to fetch.
     * @return
     * The string translated for the label of this category.
     */
    public String getLabel(Locale locale);

    /**
     * Returns the parent's category ID as a String, in the same form passed to setParent, not an
     * ITaskCategory object.
     */
    public String getParent();

    /**
    * Set the parent category of this category.
    * @param newID
    */
    public void setParent(String newID);

    /**
     * Get the sort weighting for the category.
     *
     * @return int The sort weight.
     */
   public int getUISortWeight();

   /**
    * Set the sort weighting for the category.
    *
    * @param val The sort weight.
    */
   public void setUISortWeight(int val);


}
