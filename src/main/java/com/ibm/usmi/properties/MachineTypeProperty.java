/*
 * Wraps a String as the "MachineType" property with code 1 and no qualifiers, as
 * MachineTypeModelProperty also does.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "MachineType" property of a manageable element. */
public class MachineTypeProperty extends ComponentProperty {
    public MachineTypeProperty(String value, Locale loc) throws ResourceCollectionException {
        super("MachineType", value, 1, loc, null);
    }
}
