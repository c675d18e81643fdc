package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavProperty;
import com.ibm.usmi.console.navigator.model.NavProperty;
import com.ibm.usmi.services.updates.util.UpdateVersion;

/**
 * An update version property value for use in advanced queries needing version Compare
 * operations. The NavProperty compare won't work on string value properties so this class will
 * override these methods for use with advanced queries.
 */
@Copyright("\n\n"
				+ "Licensed Materials - Property of IBM\n\n"
				+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "IBM Corp.\n\n\n")
public class UpdateVersionNavProperty extends NavProperty
{
    /**
     * Construct a simple name value nav property
     * 
     * @param aName
     *            - name
     * @param aValue
     *            - value
     * @param valueType
     *            - value type
     * @param loader
     *            - class loader to use
     * @param resourceBundle
     *            - resource bundle to use
     */
    public UpdateVersionNavProperty(final String aName, final Object aValue,
                                    final int valueType, final ClassLoader loader,
                                    final String resourceBundle)
    {
        super(aName, aValue, valueType, loader, resourceBundle);
    }

    /**
     * Construct a simple name value nav property
     * 
     * @param aName
     *            - name
     * @param aValue
     *            - value
     * @param valueType
     *            - value type
     * @param isEdittable
     *            - editable flag
     * @param isRequired
     *            - required flag
     * @param minLength
     *            - min
     * @param maxLength
     *            - max
     * @param loader
     *            - class loader to use
     * @param resourceBundle
     *            - resource bundle to use
     */
    public UpdateVersionNavProperty(final String aName, final Object aValue,
                                    final int valueType, final boolean isEdittable,
                                    final boolean isRequired, final Number minLength,
                                    final Number maxLength, final ClassLoader loader,
                                    final String resourceBundle)
    {
        super(aName, aValue, valueType, isEdittable, isRequired, minLength,
            maxLength, loader, resourceBundle);
    }

    /**
     * Construct a name value nav property where the values provided are a
     * fixed sized collection value type assumed to be a read only list
     * of values for a drop down list.
     * 
     * @param aName
     *            - name
     * @param aValue
     *            - value
     * @param enumVals
     *            - enum values
     * @param loader
     *            - class loader to use
     * @param resourceBundle
     *            - resource bundle to use
     */
    public UpdateVersionNavProperty(final String aName, final Object aValue,
                                    final String[] enumVals, final ClassLoader loader,
                                    final String resourceBundle)
    {
        super(aName, aValue, enumVals, loader, resourceBundle);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.navigator.model.INavProperty#compareTo(com.ibm.usmi.console.navigator.model.
     * INavProperty)
     */
    @Override
    public int compareTo(INavProperty aProperty) 
    {
        // Returns -1 when the value types differ and also when this value is not a String. In
        // those cases this property is always ordered first, whichever side it is on.
        int comp = -1;
        int ourValueType = this.getValueType();

        if (aProperty.getValueType() != ourValueType) 
        {
            return comp;
        }
        Object ourPropValue = this.getValue();
        if(ourPropValue instanceof String)
        {
            // String values are compared as update versions, because a plain string compare does
            // not order versions.
            UpdateVersion uv1 = new UpdateVersion((String)ourPropValue);
            // A matching value type is taken to mean the other value is also a String, since it is
            // cast without a check.
            UpdateVersion uv2 = new UpdateVersion((String)aProperty.getValue());
            comp = uv1.compareTo(uv2);
        }
        return comp;
    }
}
