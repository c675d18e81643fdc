package com.ibm.usmi.console.navigator.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.List;
import java.util.Map;

/**
 * Descriptors are Comparable with one another, so a list of them can be sorted directly. Each
 * implementation defines the order.
 */
@Copyright(
    "\n\n" +
    "Licensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n")
public interface INavTableColumnDescriptor 
    extends Comparable<INavTableColumnDescriptor> {
    
    /**
     * Fields declared in an interface are implicitly public, static and final, so every
     * implementing class inherits C and all the constants below.
     */
    final String C = 
        "(c) Copyright International Business Machines Corporation 2007, 2009";
    
    /** Default value for unset column width */
    final int DEFAULT_WIDTH = -1;
    
    /** Not sorted */
    final int NO_SORT_PRIORITY = -1;
    
    /** Value type constants */
    final int STRING       =  0;
    final int BYTE         =  1;
    final int SHORT        =  2;
    final int INTEGER      =  3;
    final int LONG         =  4;
    final int FLOAT        =  5;
    final int DOUBLE       =  6;
    final int UBYTE        =  7;
    final int USHORT       =  8;
    final int UINTEGER     =  9;
    final int ULONG        = 10;
    final int ENUM         = 11;
    final int BOOLEAN      = 12;
    final int DATE         = 13;
    final int DATE_TIME    = 14;
    final int TIME         = 15;
    final int STRING_ARRAY = 16;
    /**
     * The array codes are not numbered in declaration order. BOOLEAN_ARRAY is 27 while its
     * neighbours run from 16 to 24, and FLOAT_ARRAY and DOUBLE_ARRAY are 25 and 26. Code that maps
     * types must go by value, not by position.
     */
    final int BOOLEAN_ARRAY = 27;
    final int BYTE_ARRAY   = 17;
    final int SHORT_ARRAY  = 18;
    final int INT_ARRAY    = 19;
    final int LONG_ARRAY   = 20;
    final int FLOAT_ARRAY  = 25;
    final int DOUBLE_ARRAY = 26;
    final int UBYTE_ARRAY  = 21;
    final int USHORT_ARRAY = 22;
    final int UINT_ARRAY   = 23;
    final int ULONG_ARRAY  = 24;
    /**
     * The date and time array codes continue after 27, so every non-ISO array code lies in 16 to
     * 30 and the ISO array codes lie in 44 to 46.
     */
    final int DATE_ARRAY = 28;
    final int DATE_TIME_ARRAY = 29;
    final int TIME_ARRAY = 30;
    final int NODE_NAME = 31;
    final int NODE_TYPE = 32;
    final int PERCENTAGE=33;
    final int STATUS=34;
    final int LINK_NAME=35;
    final int LINK_TYPE=36;
    final int RELATIONSHIP_NAME=37;
    final int RELATIONSHIP_TYPE=38;
    final int MAP=39;
    final int JSON=40;
    final int ISO_DATE=41;
    final int ISO_DATE_TIME=42;
    final int ISO_TIME=43;
    final int ISO_DATE_ARRAY=44;
    final int ISO_DATE_TIME_ARRAY=45;
    final int ISO_TIME_ARRAY=46;
    final int ISO_INTERVAL=47;
    /**
     * ISO_DURATION is the highest value type code. Each value from 0 to 48 is used exactly once,
     * so a new type needs a value above 48 to stay distinguishable through getValueType.
     */
    final int ISO_DURATION=48;
    
    /** Column type constants */
    final int NODE_COL_TYPE = 0;
    /**
     * These are returned by getColumnType and accepted by setColumnType. They reuse the numbers 0
     * to 2 of STRING, BYTE and SHORT, so a column type must never be mixed up with a value type.
     */
    final int LINK_COL_TYPE = 1;
    final int RELATIONSHIP_COL_TYPE = 2;
    
    /** Filter Operators */
    final String CONTAINS_OPERATOR = "contains";
    /**
     * Each negated operator is its positive form prefixed with "!", except NOT_EQ_OPERATOR, which
     * is "!=". These strings match the operator names listed for getUnsupportedFilterOperators.
     */
    final String NOT_CONTAINS_OPERATOR = "!contains";
    final String STARTS_OPERATOR = "starts";
    final String NOT_STARTS_OPERATOR = "!starts";
    final String ENDS_OPERATOR = "ends";
    final String NOT_ENDS_OPERATOR = "!ends";
    final String IS_NULL_OPERATOR = "isnull";
    final String NOT_IS_NULL_OPERATOR = "!isnull";
    final String EQ_OPERATOR = "=";
    final String NOT_EQ_OPERATOR = "!=";
    final String LT_OPERATOR = "<";
    final String LTEQ_OPERATOR = "<=";
    final String GT_OPERATOR = ">";
    final String GTEQ_OPERATOR = ">=";
    
    /** Column Attributes */
    final String PRIMARY_KEY_ATTR = "primaryKey";
    /**
     * Keys for getAttribute and setAttribute. This interface does not fix the type of the stored
     * value.
     */
    final String NOT_INDEXABLE_ATTR = "notIndexable";
    
   /**
    * Gets the column type.
    * 
    * @return
    *       Returns the column type can be NODE_COL_TYPE, LINK_COL_TYPE
    *       or RELATIONSHIP_COL_TYPE
    */
    public int getColumnType();
    
   /**
    * Sets the column type.
    * 
    * @param colType    The column type can be NODE_COL_TYPE, LINK_COL_TYPE
    *                   or RELATIONSHIP_COL_TYPE
    */
    public void setColumnType(int colType);
    
   /**
    * Gets the column identifier.
    * 
    * @return
    *       Returns the column identifier
    */
    public String getId();
    
   /**
    * Gets the column label for display purposes.
    * 
    * @return
    *       Returns the column label
    */
    public String getLabel();
    
   /**
    * Gets the column description.
    * 
    * @return
    *       Returns the column description
    */
    public String getDescription();
    
   /**
    * Gets the column value type, one of the value type constants
    * declared in this interface.
    * 
    * @return Value type 
    */
    public int getValueType();
    
   /**
    * Returns if the column requires a display value. If the column 
    * has possible values and requires a display string translated 
    * from the possible value, this will return true.
    * 
    * @return Whether the display value is required.
    */
    public boolean isDisplayValueRequired();
    
   /**
    * Gets column header icon.
    * 
    * @return Table column header icon
    */
    public String getIcon();
    
    /**
     * Returns whether filtering is required on this column.
     * (e.g. a unique id column is required)
     * @return boolean
     */
    public boolean isFilterable();
    
    /**
     * Sets whether filering is required on this column (e.g. a unique id
     * column is required).
     * @param filterable
     */
    public void setFilterable(boolean filterable);
    
    /**
     * Returns whether the column is filtered.
     * @return boolean
     */
    public boolean isFiltered();
    
   /**
    * Sets whether the column is filtered.
    * 
    * @param filtered    true if the column is filtered
    */
    public void setFiltered(boolean filtered);
    
   /**
    * Gets the column filter descriptor.
    * 
    * @return Filter descriptor
    */
    public INavFilterDescriptor getFilterDescriptor();
    
   /**
    * Gets the filter operators not supported by this column.
    * Table displays filter field with choices appropriate for the 
    * type of data. Valid operators are:
    * 
    * STRING (contains, !contains, starts, !starts, ends, !ends, 
    *               isnull, !isnull, =, !=)
    * NUMBER (=, !=, <, <=, >, >=, isnull, !isnull)
    * DATE (=, !=, <, <=, >, >=, isnull, !isnull)
    * BOOLEAN (isnull, !isnull)
    * 
    * @return
    *       Returns a list of filter operators that are not supported.
    */
    public List<String> getUnsupportedFilterOperators();
    
   /**
    * Returns whether this column has possible values that can be 
    * requested via a service.
    * 
    * @return Whether possible values can be retrieved
    */
    public boolean possibleValuesUrlAddressable();
    
   /**
    * Returns whether the column supports searching.
    * 
    * @return Whether search is supported. 
    */
    public boolean isSearchable();
    
    /**
     * Sets whether the column is searchable.
     * 
     * @param searchable
     */
    public void setSearchable(boolean searchable);
    
   /**
    * Whether the column is initially sorted when it becomes visible. 
    * 
    * @return
    *       Returns true if the column is initially sorted
    */
    public boolean isSortable();
    
    /**
     * Sets whether the nodes should be sorted by this column when
     * it becomes visible.
     * 
     * @param sortable
     */
    public void setSortable(boolean sortable);
    
   /**
    * Returns the column sort direction.
    * 
    * @return Whether sort direction is ascending 
    */
    public boolean isSortAscending();
    
   /**
    * Sets the column sort direction.
    * 
    * @param ascending Whether sort direction is ascending
    */
    public void setSortAscending(boolean ascending);
    
    /**
     * Returns the sort priority of the column, or NO_SORT_PRIORITY
     * if the column is not sorted.
     * 
     * @return
     *		Sort priority
     */
    public int getSortPriority();
    
    /**
     * Sets the sort priority of the column.
     * 
     * @param priority
     */
    public void setSortPriority(int priority);
    
    /**
     * Returns the sort weight of the column.
     * 
     * @return
     *		Weight
     */
    public int getSortWeight();
    
    /**
     * Sets the sort weight of the column.
     * 
     * @param weight
     */
    public void setSortWeight(int weight);
    
    /**
     * Returns whether the column is hidden.
     * 
     * @return
     *		Returns true if the column is hidden.
     */
    public boolean isHidden();
    
    /**
     * Sets whether the column is hidden.
     * 
     * @param hidden
     */
    public void setHidden(boolean hidden);
    
    /**
     * Returns whether the column is locked. A locked column cannot
     * be moved and will be pinned at its location.
     * 
     * @return
     *		Returns true if column is locked.
     */
    public boolean isLocked();
    
    /**
     * Sets whether the column is locked.
     * 
     * @param locked
     */
    public void setLocked(boolean locked);
    
    /**
     * Returns whether the user is allowed to resize 
     * the column.
     * 
     * @return
     *		Returns true if resizable.
     */
    public boolean isResizeable();
    
    /**
     * Sets whether the user is allowed to resize the column.
     * 
     * @param resizeable
     */
    public void setResizeable(boolean resizeable);
    
    /**
     * Returns whether word wrap is allowed in the
     * cell for the column.
     * 
     * @return
     *		Returns true if word wrap is allowed.
     */
    public boolean isLineWrap();
    
    /**
     * Sets whether word wrap is allowed in the 
     * cell for the column.
     * 
     * @param lineWrap
     */
    public void setLineWrap(boolean lineWrap);
    
    /**
     * Gets the width value.
     * 
     * @return
     *		Returns the width value.
     */
    public String getWidthValue();

    /**
     * Sets the width value.
     * 
     * @param widthValue
     */
    public void setWidthValue(String widthValue);
    
    /**
     * Gets the column width in pixels. A value of -1 represents
     * an unset width value
     * 
     * @return
     *		Returns the column width
     */
    public int getWidth();
    
    /**
     * Sets the column width in pixels. A value of -1 represents
     * an unset width value
     * 
     * @param width
     */
    public void setWidth(int width);
    
    /**
    * Gets an attribute for this table column descriptor.
     * 
     * @param name The Attribute Name.
     * 
     * @return Attribute The Attribute Object.
    */
    public Object getAttribute(String name);
    
    /**
    * Sets an attribute for this table column descriptor.
     * 
     * @param name The Attribute Name.
     * @param attr The Attribute Object.
    */
    public void setAttribute(String name, Object attr);
    
    /**
     * Clears an attribute for this table column descriptor.
     * 
     * @param name The Attribute Name.
    */
    public void clearAttribute(String name);
    
    /**
     * Gets the map of attributes.  
     * 
     * @return Map<String, Object> The attributes.
     */
    public Map<String, Object> getAttributes();
    
    /**
     * Associates this descriptor with a collection. This interface declares no matching getter.
     */
    public void setCollection(INavCollection collection);
 
   /**
    * Marshals a table column descriptor into a byte array
    * 
    * @return
    * 		Returns the byte array representation of this 
    * 		object
    */
    public byte[] toByteArray();
}
