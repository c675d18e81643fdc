package com.ibm.usmi.services.events;

import java.util.List;
import java.util.Locale;

/**
* The IEventConditionType object is used to interact with a particular event condition type.
*
*/
public interface IEventConditionType
{
    /**
    * Returns the manageable element state condition type.
    * @return String
    */
    public String getConditionType();

    /**
    * Returns a locale specific condition label.
    * @param locale
    * @return String
    */
    public String getLabel(Locale locale);

    /**
    * Returns the values associated with this condition type.
    * @return List
    */
    public List<IEventConditionValue> getValues();
}
