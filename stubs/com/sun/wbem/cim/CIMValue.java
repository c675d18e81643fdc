// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.cim): a CIM value type that the legacy CIM client code passes around.
package com.sun.wbem.cim;

public class CIMValue {
    private final Object value;
    private final CIMDataType type;

    public CIMValue(Object value) {
        this(value, null);
    }

    public CIMValue(Object value, CIMDataType type) {
        this.value = value;
        this.type = type;
    }

    public Object getValue() {
        return value;
    }

    public CIMDataType getType() {
        return type;
    }

    public String toString() {
        return String.valueOf(value);
    }
}
