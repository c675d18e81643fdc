package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.dynamicproperty.DynamicProperty;

/**
 * Wraps a DynamicProperty as a UsmiProperty.
 */
public class UsmiDynamicProperty extends UsmiProperty {

    /**
     * Constructor.   Create a UsmiProperty to represent the specified metadata.
     */
    public  UsmiDynamicProperty(DynamicProperty prop) {
        // Even states outside 0 to 3 still yield a UsmiProperty, with value state 0.
        super(prop.getProperty(), getValueState(prop));
    }
    

    /**
     * Map the state of the dynamic property to a value state; unknown states map to 0.
     */
    public static int getValueState(DynamicProperty prop) {

        int valueState = 0;
        // States 0 to 3 pass through unchanged. Any other value, negatives included, falls into
        // default and maps to 0.
        switch(prop.getPropertyState()) {
        default:
        case 0:
            valueState = 0;
            break;
        case 1:
            valueState = 1;
            break;
        case 2:
            valueState = 2;
            break;
        case 3:
            valueState = 3;
            break;
        }
        
        return valueState;
    }

    /**
     * A property named "cpu" gets the id "DYNAMIC_PROP:cpu".
     */
    public String getId() {
        return("DYNAMIC_PROP:"+m_prop.getName());
    }

    protected Property getMetaData() {
        return(m_prop);
    }

}
