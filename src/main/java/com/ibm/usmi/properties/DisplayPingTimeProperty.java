package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/**
 * The "DisplayPingTime" property: how often the server pings an endpoint, as the place of the
 * interval in the list of intervals that a person picks from. The list is the enum values, and
 * the default value is the place of the factories' own default of six hours. An endpoint's list
 * begins with "use the default"; a factory's (withDefault false) does not.
 */
public class DisplayPingTimeProperty extends ComponentProperty {
    private static final long serialVersionUID = 1L;

    public DisplayPingTimeProperty(Long interval, Locale loc) throws ResourceCollectionException {
        this(interval, loc, true);
    }

    public DisplayPingTimeProperty(Long interval, Locale loc, boolean withDefault) throws ResourceCollectionException {
        super("DisplayPingTime", interval == null ? null : Integer.valueOf(IntervalChoices.toChoice(interval.longValue(), withDefault)), 7, loc, null);
        setEnum(true);
        setEnumValues(IntervalChoices.texts(withDefault, loc));
        setDefaultValue(Integer.valueOf(IntervalChoices.toChoice(6 * 60 * 60 * 1000L, withDefault)));
        if (interval != null) {
            setDisplayValue(getEnumValues()[(Integer) getValueObject()]);
        }
    }

    /** The interval in milliseconds at a place of an endpoint's list; -1 for the default. */
    public static long displayPingTimeToPingTime(int displayPingTime) {
        return displayPingTimeToPingTime(displayPingTime, true);
    }

    /** The interval in milliseconds at a place of the list; -1 for the default or off the list. */
    public static long displayPingTimeToPingTime(int displayPingTime, boolean withDefault) {
        return IntervalChoices.toInterval(displayPingTime, withDefault);
    }
}
