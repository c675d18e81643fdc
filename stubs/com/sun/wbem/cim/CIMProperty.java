// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.cim): a CIM value type that the legacy CIM client code passes around.
package com.sun.wbem.cim;

public class CIMProperty {
    private String name;
    private CIMValue value;

    public CIMProperty(String name) {
        this(name, null);
    }

    public CIMProperty(String name, CIMValue value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public CIMValue getValue() {
        return value;
    }

    public void setValue(CIMValue value) {
        this.value = value;
    }
}
