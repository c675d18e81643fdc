/*
 * Wraps a Boolean as the "IsDomainServer" property with code 15, the code of the other Boolean
 * properties here, and no qualifiers.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "IsDomainServer" property of a manageable element. */
public class DomainServerProperty extends ComponentProperty {
    public DomainServerProperty(Boolean value, Locale loc) throws ResourceCollectionException {
        super("IsDomainServer", value, 15, loc, null);
    }
}
