/*
 * Describes one table column of a collection: its id and label, value type, sort order and
 * priority, filter and search flags, and width. Descriptors are Comparable, so a column list can
 * be sorted, and a collection exposes them through getTableColumnDescriptors,
 * getAvailableTableColumnDescriptors and getDefaultTableColumnDescriptors. setCollection binds a
 * descriptor to the collection whose applySort and applyFilter use its settings. toByteArray
 * serializes a descriptor, and INavTableColumnConstructor.newTableColumnDescriptor builds one back
 * from those bytes.
 */
package com.ibm.usmi.console.navigator.model;

/**
 * 
 * <p>
 * Description <br><br>
 * Table column 의 정보 및 sort, filter, search 설정을 기술하는 인터페이스를 제공한다.<br>
 * <p>
 */

public interface INavTableColumnDescriptor extends Comparable<INavTableColumnDescriptor>
{
    /**
     * Negative sentinel for getWidth and setWidth that stands apart from any real pixel width.
     */
    public static final int DEFAULT_WIDTH = -1;
    /**
     * Negative sentinel for getSortPriority and setSortPriority, distinct from any non-negative
     * priority value.
     */
    public static final int NO_SORT_PRIORITY = -1;
    /**
     * Value-type codes returned by getValueType; the numbers match those in INavProperty and
     * INavFilterDescriptor, so a property's type can be compared with a column's type directly.
     */
    public static final int STRING = 0;
    public static final int BYTE = 1;
    public static final int SHORT = 2;
    public static final int INTEGER = 3;
    public static final int LONG = 4;
    public static final int FLOAT = 5;
    public static final int DOUBLE = 6;
    public static final int UBYTE = 7;
    public static final int USHORT = 8;
    public static final int UINTEGER = 9;
    public static final int ULONG = 10;
    public static final int ENUM = 11;
    public static final int BOOLEAN = 12;
    public static final int DATE = 13;
    public static final int DATE_TIME = 14;
    public static final int TIME = 15;
    public static final int STRING_ARRAY = 16;
    /**
     * Declared out of numeric order; BOOLEAN_ARRAY is 27 here, as in INavProperty and
     * INavFilterDescriptor.
     */
    public static final int BOOLEAN_ARRAY = 27;
    public static final int BYTE_ARRAY = 17;
    public static final int SHORT_ARRAY = 18;
    public static final int INT_ARRAY = 19;
    public static final int LONG_ARRAY = 20;
    public static final int FLOAT_ARRAY = 25;
    public static final int DOUBLE_ARRAY = 26;
    public static final int UBYTE_ARRAY = 21;
    public static final int USHORT_ARRAY = 22;
    public static final int UINT_ARRAY = 23;
    public static final int ULONG_ARRAY = 24;
    /**
     * The date, date-time and time array codes 28 to 30 are shared with INavProperty, while
     * INavFilterDescriptor declares no codes 28 to 30.
     */
    public static final int DATE_ARRAY = 28;
    public static final int DATE_TIME_ARRAY = 29;
    public static final int TIME_ARRAY = 30;
    /**
     * Codes 31 to 34 mark column kinds such as node name, node type, percentage and status, and
     * they keep the same numbers in all three interfaces.
     */
    public static final int NODE_NAME = 31;
    public static final int NODE_TYPE = 32;
    public static final int PERCENTAGE = 33;
    public static final int STATUS = 34;
    
    //---------------------------------------------------------------
    // Column Information
    //---------------------------------------------------------------

    
    public String getId();

    
    public String getLabel();

    
    /**
     * Returns one of the value-type codes declared above.
     */
    public int getValueType();

    
    public boolean isDisplayValueRequired();

    //---------------------------------------------------------------
    // Sort Settings
    //---------------------------------------------------------------

    
    public boolean isSortable();

    
    public boolean isSortAscending();

    
    public void setSortAscending( boolean sortAscending );

    
    /**
     * Either a priority or NO_SORT_PRIORITY; it is settable alongside the ascending flag, so
     * several columns can each hold their own place in a sort.
     */
    public int getSortPriority();

    
    public void setSortPriority( int priority );

    //---------------------------------------------------------------
    // Sort Weights
    //---------------------------------------------------------------

    
    public int getSortWeight();
    //---------------------------------------------------------------
    // Filter and Search Settings
    //---------------------------------------------------------------

    
    public boolean isFilterable();

    
    public void setFilterable( boolean filterable );

    
    public boolean isFiltered();

    
    public void setFiltered( boolean filtered );

    
    /**
     * The returned filter descriptor carries the filter expression for this column and uses the
     * same value-type numbering.
     */
    public INavFilterDescriptor getFilterDescriptor();

    
    public boolean isSearchable();

    
    public void setSearchable( boolean searchable );

    //---------------------------------------------------------------
    // Column Width

    
    public int getWidth();

    
    public void setWidth( int width );

    
    /**
     * Binds the descriptor to the collection that owns the table it describes.
     */
    public void setCollection( INavCollection navCollection );

    
    /**
     * The bytes produced here are the input that
     * INavTableColumnConstructor.newTableColumnDescriptor takes.
     */
    public byte[] toByteArray();
}
