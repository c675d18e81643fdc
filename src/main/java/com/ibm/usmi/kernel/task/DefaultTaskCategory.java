package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.ITaskCategory;

import java.util.Locale;

/**
 * Default implementation for {@link ITaskCategory}. Simple implementation of a 
 * Task Category.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +

"(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n" +

"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Sample Vendor.\n\n\n")
public abstract class DefaultTaskCategory implements ITaskCategory 
{
    // category id
    private String m_id;
    // parent id.
    private String m_parentId;
    // category type (primary or secondary).
    private int    m_type;
    // sort weight of the category.
    private int    m_sortWeight;

    /**
     * Default Constructor for the Java Bean.
     */
    public DefaultTaskCategory() 
    {
        // Empty ID and type 0. The parent stays null and the sort weight 0 until set.
        this("", 0);
    }

    /**
     * Constructor for the Java Bean.
     * 
     * The category type by default is 0.
     * 
     * @param id
     *        a  String representing the category id.
     */
    public DefaultTaskCategory(String id) 
    {
        // The type defaults to 0.
        this(id, 0);
    }

    /**
     * Constructor for the Java Bean.
     * 
     * @param id
     *        a  String representing the category id.
     * @param type
     *        an  int representing the category type.
     */
    public DefaultTaskCategory(String id, int type) 
    {
        // Set required category properties.
        m_id = id;
        // The parent and sort weight are not set here. They stay null and 0 until their setters
        // are called.
        m_type = type;
    }
    
    /**
     * Gets the display label for the task category.
     * 
     * @param loc
     *       The Locale object of requested locale
     *
     * @return a String representing the categoty label.
     * 
     */
    public abstract String getLabel(Locale loc);

    /**
     * Gets the category identifier.
     * 
     * @return a  String representing the category id.
     * 
     */
    public String getID() 
    {
        return m_id;
    }

    /**
     * Sets the category identifier.
     * 
     * @param categoryId
     *        The category identifier
     * 
     */
    public void setID(String categoryId) 
    {
        // No check is made here. Null or duplicate IDs are stored as given.
        m_id = categoryId;
    }

    /**
     * Gets the category type.
     * 
     * @return an  int representing the category type.
     */
    public int getCategoryType() 
    {
        return m_type;
    }

    /**
     * Sets the category type (primary or secondary) of the category.
     * 
     * @param categoryType
     *        an  int representing the type (primary, secondary).
     */
    public void setCategoryType(int categoryType) 
    {
        m_type = categoryType;
    }

    /**
     * Gets the parent id of this category.
     * 
     * @return the parent category id
     */
    public String getParent() {
    	  // Null until setParent is called.
    	  return m_parentId;
    }

    /**
     * Sets the parent of this category.
     * @param parentCategoryId
     */
    public void setParent(String parentCategoryId) {
    	  m_parentId = parentCategoryId;
    }

    /**
     * Retrieve the UI sorting weight.
     * 
     * @return the sortWeight  an int representing weight.
     */
    public int getUISortWeight() {
        // Defaults to 0 when setUISortWeight has not been called.
        return m_sortWeight;
    }

    /**
     * Set the UI sorting weight.
     * 
     * @param sortWeight an int representing weight.
     */
    public void setUISortWeight(int sortWeight) {
        m_sortWeight = sortWeight;
    }
}
