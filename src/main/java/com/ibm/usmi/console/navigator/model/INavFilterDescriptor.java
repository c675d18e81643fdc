/*
 * Holds the filter condition of one table column, reached through
 * INavTableColumnDescriptor.getFilterDescriptor. It gives the column id and value type, an active
 * flag, the filter expression, and a search expression built from a search string passed in. No
 * setter for either expression is declared, so the active flag is the only state this interface
 * can change.
 */
package com.ibm.usmi.console.navigator.model;

/**
 *  필터 컬럼에 대한 조건을 기록한다.
 */

public interface INavFilterDescriptor
{
    /**
     * Value-type codes with the same numbers as INavTableColumnDescriptor and INavProperty; this
     * set declares no codes 21 to 24 or 28 to 30.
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
    public static final int BYTE_ARRAY = 17;
    public static final int SHORT_ARRAY = 18;
    public static final int INT_ARRAY = 19;
    public static final int LONG_ARRAY = 20;
    public static final int FLOAT_ARRAY = 25;
    public static final int DOUBLE_ARRAY = 26;
    /**
     * BOOLEAN_ARRAY is 27, the same number used by the column and property interfaces.
     */
    public static final int BOOLEAN_ARRAY = 27;
    public static final int NODE_NAME = 31;
    public static final int NODE_TYPE = 32;
    public static final int PERCENTAGE = 33;
    public static final int STATUS = 34;
    
    //---------------------------------------------------------------
    // Filter Column
    //---------------------------------------------------------------
    
    public String getId();
    
    public int getValueType();

    //---------------------------------------------------------------
    // Filter Activation
    //---------------------------------------------------------------
    
    public boolean isActive();
    
    /**
     * Switching a filter on or off leaves its expression as it was, since no setter for the
     * expression exists here.
     */
    public void setActive(boolean active);

    //---------------------------------------------------------------
    // Filter Expression
    //---------------------------------------------------------------
    
    public String getFilterExpression();

    //---------------------------------------------------------------
    // Search Expression
    //---------------------------------------------------------------
    
    public String getSearchExpression(String searchString);
}
