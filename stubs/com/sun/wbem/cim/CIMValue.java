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

    /** As the callers read it: a string in double quotes, an array's elements joined by commas, anything else plain. */
    public String toString() {
        return text(value);
    }

    private static String text(Object v) {
        if (v instanceof String) {
            return '"' + (String) v + '"';
        }
        if (v instanceof Object[]) {
            StringBuilder b = new StringBuilder();
            for (Object e : (Object[]) v) {
                b.append(b.length() == 0 ? "" : ",").append(text(e));
            }
            return b.toString();
        }
        return String.valueOf(v);
    }
}
