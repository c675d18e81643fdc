package com.ibm.usmi.console.navigator.model;

/**
 * 
 * <p>
 * Description <br><br>
 *  Node 에 대한 기본적인  Property를 지정하기위한 방법 정의.  
 * <p>
 */

public interface INavProperty extends Comparable<INavProperty>
{
    /**
     * Value type codes for getValueType, numbered 0 to 34 with no gaps. INavFilterDescriptor and
     * INavTableColumnDescriptor use the same numbers.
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
    public static final int UBYTE_ARRAY = 21;
    public static final int USHORT_ARRAY = 22;
    public static final int UINT_ARRAY = 23;
    public static final int ULONG_ARRAY = 24;
    public static final int FLOAT_ARRAY = 25;
    public static final int DOUBLE_ARRAY = 26;
    public static final int BOOLEAN_ARRAY = 27;
    public static final int DATE_ARRAY = 28;
    public static final int DATE_TIME_ARRAY = 29;
    public static final int TIME_ARRAY = 30;
    public static final int NODE_NAME = 31;
    public static final int NODE_TYPE = 32;
    public static final int PERCENTAGE = 33;
    public static final int STATUS = 34;
    /**
     * Value state codes for getValueState. They reuse 0 to 3, the same numbers as STRING, BYTE,
     * SHORT and INTEGER. A bare int does not tell a state from a type, so keep track of which
     * getter it came from.
     */
    public static final int OK = 0;
    public static final int NO_VALUE = 1;
    public static final int PENDING = 2;
    public static final int ERROR = 3;
    // Description : Property에 대한 Unique ID
    
    public String getId();
    
    //---------------------------------------------------------------
    // Property Appearance
    //---------------------------------------------------------------
    // Description : Property Name
    
    public String getLabel();
    // Description : Optional Property Description
    
    public String getTooltip();
    // Description : Property value (opaque)
    
    public Object getValue();
    
    /**
     * The value is typed Object. Read it according to getValueType.
     */
    public void setValue( Object valueObj );
    // Description : Display value가 있는 경우.
    
    public boolean hasDisplayValue();
    // Description : Display value가 필요한지 여부
    
    public boolean isDisplayValueRequired();
    // Description : Display value 
    
    public String getDisplayValue();
    
    /**
     * Unlike setValue, setting the display value can throw NavException.
     */
    public void setDisplayValue( String displayValueObj )
        throws NavException;
    // Description : Value의 기본 유형
    
    public int getValueType();
    // Description : Value 단위
    
    public String getValueUnits();
    
    //---------------------------------------------------------------
    // Property Value
   
    // Value state (OK, NO_VALUE, PENDING, ERROR)
    
    public int getValueState();
    
    /**
     * Use the state codes OK through ERROR (0 to 3) here, not the type codes.
     */
    public void setValueState( int valueState );
    // Description : Property value Status
    
    public INavStatus getValueStatus();
    
    public void setValueStatus( INavStatus navPropStatus );
    // Description : Default property value (opaque).
    
    public Object getDefaultValue();
    // Description : Property에 대한 Task
    
    public INavTask getTask();

    
    public boolean isEditable();

    
    public boolean isRequired();

    
    public boolean isSensitive();

    
    /**
     * Min and max are typed Object, like getValue, so read them according to getValueType.
     */
    public Object getValueMin();

    
    public Object getValueMax();

    
    public String[] getEnumValues();

    // 수정 여부 반환
    
    public boolean getModified();
    
    public int getSortWeight();

    
    /**
     * Redeclaring equals does not force an override, because Object already provides one.
     */
    public boolean equals( Object antherObject );
}
