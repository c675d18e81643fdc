package com.ibm.usmi.services.events;

import java.util.Locale;

/**
 * Details are described by index, and every indexed getter accepts only 0 to getNumDetails() - 1,
 * so loop with i < getNumDetails(). When there are zero details, no index is valid. The type codes
 * repeat those in IEventDetail and must keep the same numbers, so that a code means the same type
 * in both. getEnumValues returns null, not an empty array, for a detail that is not enumerated.
 */
public interface IEventTypeDetail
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
     * Returns the detail Key for the index.
     * @param index The index in the detail array for which
     * the detail key is requested; between 0 and (getNumDetails  - 1)
     * @return The detail key.
     */
    public String getID(int index);

    /**
     * Returns the detail Label in the locale specified
     * for the index.
     * @param index The index in the detail array for which the localized
     * detail label  is wanted; between 0 and (getNumDetails  - 1)
     * @param locale  The desired locale
     * @return The localized detail label for this IEvent.
     */
    public String getLabel(int index, Locale locale);

    /**
     * Returns the detail's data type for the specified
     * index.
     * @param index The index in the detail array for which the
     * data type is wanted; between 0 and (getNumDetails  - 1)
     * @return The data type for the detail's data.
     */
    public int getDataType(int index);

    /**
     * Returns the enumerated value at the specified
     * index or null if this is not an enumerated
     * type.
     * @param index The index in the detail array for which the
     * enumeration values are wanted; between 0 and (getNumDetails  - 1)
     * @return The enumeration values array.
     */
    public Object[] getEnumValues(int index);

    /**
     * Returns the number of details.
     * @return The number of details
     */
    public int getNumDetails();

}
