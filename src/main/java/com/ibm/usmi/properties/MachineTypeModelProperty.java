/*
 * Stores the String under "MachineType" with code 1, the same name and code as
 * MachineTypeProperty, so the two build alike properties.
 */
package com.ibm.usmi.properties;

import java.util.Locale;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;

/** The "MachineType" property of a manageable element. */
public class MachineTypeModelProperty extends ComponentProperty {
    public MachineTypeModelProperty(String value, Locale loc) throws ResourceCollectionException {
        super("MachineType", value, 1, loc, null);
    }
}
