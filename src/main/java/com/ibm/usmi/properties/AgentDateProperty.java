/*
 * Wraps a Date as the "AgentDate" property, type code 3, with no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Date;
import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "AgentDate" property of a manageable element. */
public class AgentDateProperty extends ComponentProperty {
    public AgentDateProperty(Date value, Locale loc) throws ResourceCollectionException {
        // Qualifiers are always null here, so none are set.
        super("AgentDate", value, 3, loc, null);
    }
}
