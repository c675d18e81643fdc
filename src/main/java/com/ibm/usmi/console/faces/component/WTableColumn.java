package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Comparator;

/**
 * Column contract for a table that sorts and filters. isFilterable and isSortable return a boxed
 * Boolean and so may return null, which callers must check before unboxing. isSortedAscending and
 * isOfType return primitives. The comparator is a raw Comparator, so the types of the values it
 * compares are not checked at compile time.
 */
@Copyright("\n\n" +
        "Licensed Materials - Property of Example Vendor\n\n" +
        "(C) Copyright Example Vendor 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Example Vendor.\n\n\n")
public interface WTableColumn
{
    /**
     * Get the comparator for this column.
     * 
     * @return The comparator for this column.
     */
    Comparator getComparator();

    /**
     * Get the table filter.
     * 
     * @return The table filter.
     */
    UITableFilter getFilter();

    /**
     * Returns the table quickfilter.
     * 
     * @return quickFilter
     */
    ITableQuickFilter getQuickFilter();

    /**
     * Returns the model index.
     * 
     * @return model index.
     */
    int getModelIndex();

    /**
     * Returns if this column is filterable.
     * 
     * @return isFilterable
     */
    Boolean isFilterable();

    /**
     * Returns if this column is of the given type.
     * 
     * @return isOfType
     */
    boolean isOfType(int type);

    /**
     * Returns if this column is sortable.
     * 
     * @return isSortable
     */
    Boolean isSortable();

    /**
     * Returns if this column is sorted in ascending order.
     * @return isSortedAscending
     */
    boolean isSortedAscending();

    /**
     * Sets the comparator attribute.
     * 
     * @param comparator
     */
    void setComparator(Comparator comparator);

    /**
     * Sets the column filter.
     * 
     * @param filter
     *            The column filter.
     */
    void setFilter(UITableFilter filter);

    /**
     * Sets the filterable attribute.
     * 
     * @param filterable
     */
    void setFilterable(Boolean filterable);

    /**
     * Sets the model index.
     * 
     * @param modelIndex
     */
    void setModelIndex(int modelIndex);

    /**
     * Sets the sortable attribute.
     * 
     * @param sortable
     */
    void setSortable(Boolean sortable);

    /**
     * Sets this column to be sorted in ascending order.
     * 
     * @param sortedAscending
     */
    void setSortedAscending(boolean sortedAscending);

}
