/*
 * Wraps a Date as the "LastLoginDate" property with code 3, the only Date-valued property and code
 * here, and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Date;
import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "LastLoginDate" property of a manageable element. */
public class LastLoginDateProperty extends ComponentProperty {
    public LastLoginDateProperty(Date value, Locale loc) throws ResourceCollectionException {
        super("LastLoginDate", value, 3, loc, null);
    }
}
