package com.ibm.usmi.services.events;

/**
 * Type codes 1 to 12 must stay numerically identical to those in IEventTypeDetail, because both
 * interfaces declare the same names separately. getDataType returns one of these codes, and for
 * TYPE_BYTE the data is held as a Short.
 */
public interface IEventDetail
{
    /**
     * The char type;
     */
    static final int TYPE_CHAR = 1;
    /**
     * The short type;
     */
    static final int TYPE_SHORT = 2;
    /**
     * The int type
     */
    static final int TYPE_INT = 3;
    /**
     * The long type
     */
    static final int TYPE_LONG = 4;
    /**
     * The boolean type
     */
    static final int TYPE_BOOLEAN = 5;
    /**
     * The float type
     */
    static final int TYPE_FLOAT = 6;
    /**
     * The double type
     */
    static final int TYPE_DOUBLE = 7;
    /**
     * The octet string type
     */
    static final int TYPE_OCTET = 8;
    /**
     * The String type
     */
    static final int TYPE_STRING = 9;
    /**
     * The date/time type
     */
    static final int TYPE_DATETIME = 10;

    /**
     * Unicode char type
     */
    static final int TYPE_UNICHAR = 11;

    /**
     * Byte type, stored as Short
     */
    static final int TYPE_BYTE = 12;


    /**
     * Returns the detail Key.
     * @return The detail key.
     */
    public String getID();

    /**
     * Returns the detail Label in the Locale specified for the event.
     * @return The localized detail label for this IEvent.
     */
    public String getLabel();

    /**
     * Returns the detail's data type.
     * @return The data type for the detail's data.
     */
    public int getDataType();

    /**
     * Returns the detail data.
     * @return The detail data object.
     */
    public Object getData();
}
