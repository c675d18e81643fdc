/*
 * Wraps a dynamic property as a UsmiProperty and copies the property's state into the value state.
 * When that state is nonzero and the property supplies state text, it also attaches a status whose
 * label and tooltip are that text. Its id uses the same "DYNAMIC_PROP:" prefix as the matching
 * column descriptor.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavAbstractStatus;
import com.ibm.usmi.services.dynamicproperty.DynamicProperty;

public class UsmiDynamicProperty extends UsmiProperty {
    public UsmiDynamicProperty(DynamicProperty property) {
        // getValueState is static so it can run inside the super(...) call, before the instance
        // exists.
        super(property.getProperty(),getValueState(property));
                
        int valueState = getValueState();
        // State 0, or a missing state text, leaves the value status null.
        if (valueState != 0) {
            String valueStateText = property.getPropertyStateText();
            if (valueStateText != null) {
                // States 1 and 2 both map to status value 3, and state 3 maps to status value 0.
                // Any other state sets no status.
                switch( valueState ) {
                case 1:
                case 2:
                    setValueStatus(new ValueStatus(3,valueStateText));
                    break;
                case 3:
                    setValueStatus(new ValueStatus(0,valueStateText));
                    break;
                }
            }
        }
    }
    
    /**
     * Passes states 0 through 3 through unchanged; any other state becomes 0.
     */
    public static int getValueState(DynamicProperty property) {
    	int valueState = 0;
    	switch(property.getPropertyState()) {
    	case 0: valueState = 0; break;
    	case 1: valueState = 1; break;
    	case 2: valueState = 2; break;
    	case 3: valueState = 3; break;
    	}
    	return valueState;
    }
    
    @Override
    public String getId() {
        return "DYNAMIC_PROP:"+m_prop.getName();
    }

    protected INavStatus m_valueStatus;

    @Override
    public INavStatus getValueStatus() {
        return m_valueStatus;
    }

    @Override
    public void setValueStatus(INavStatus status) {
        m_valueStatus = status;
    }

    private class ValueStatus extends NavAbstractStatus {
        public ValueStatus(int value, String valueText) {
            super(value);
            m_valueText = valueText;
        }
        
        String m_valueText;
        
        @Override
        public String getLabel() {
            return m_valueText;
        }

        @Override
        public String getTooltip() {
            return m_valueText;
        }

        @Override
        public String getMessage() { return null; }
    }

    @Override
    protected Property getMetaData() {
        return m_prop;
    }
}
