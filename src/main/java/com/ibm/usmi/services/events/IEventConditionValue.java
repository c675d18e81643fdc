package com.ibm.usmi.services.events;

import java.util.Locale;

/**
* The IEventConditionValue object is used to interact with a particular event condition value.
*
*/
public interface IEventConditionValue
{
    /**
    * Returns the manageable element state condition value.
    * @return String
    */
    public String getConditionValue();

    /**
    * Returns a locale specific condition label.
    * @param locale
    * @return String
    */
    public String getLabel(Locale locale);

    /**
    * Returns the value associated with this condition value in the event message descriptor.
    * @return int
    */
    public int getSeverity();

    /**
    * Returns an int representing a bitmask of management operations to be performed.
    * @return int
    */
    public int getMode();
}
