// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.cim): a CIM value type that the legacy CIM client code passes around.
package com.sun.wbem.cim;

public class CIMDataType {
    public static final int UINT8 = 0, SINT8 = 1, UINT16 = 2, SINT16 = 3, UINT32 = 4, SINT32 = 5, UINT64 = 6, SINT64 = 7,
            STRING = 8, BOOLEAN = 9, REAL32 = 10, REAL64 = 11, DATETIME = 12, CHAR16 = 13, REFERENCE = 14;

    private final int type;
    private final String refClassName;

    public CIMDataType(int type) {
        this.type = type;
        this.refClassName = null;
    }

    /** A reference to an instance of the named class. */
    public CIMDataType(String refClassName) {
        this.type = REFERENCE;
        this.refClassName = refClassName;
    }

    public static CIMDataType getPredefinedType(int type) {
        return new CIMDataType(type);
    }

    public int getType() {
        return type;
    }

    public String getRefClassName() {
        return refClassName;
    }

    public boolean equals(Object o) {
        return o instanceof CIMDataType && ((CIMDataType) o).type == type;
    }

    public int hashCode() {
        return type;
    }
}
