/*
 * Wraps any Number as the "CurrentTimeZone" property, type code 6, with no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "CurrentTimeZone" property of a manageable element. */
public class AgentTimeZoneOffsetProperty extends ComponentProperty {
    public AgentTimeZoneOffsetProperty(Number value, Locale loc) throws ResourceCollectionException {
        // The label key comes from the class name:
        // "Prop.AgentTimeZoneOffsetProperty.DisplayName.Key".
        super("CurrentTimeZone", value, 6, loc, null);
    }
}
