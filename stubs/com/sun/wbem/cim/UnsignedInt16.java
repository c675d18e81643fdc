// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.cim): a CIM value type that the legacy CIM client code passes around.
package com.sun.wbem.cim;

public class UnsignedInt16 extends Number {
    private final int value;

    public UnsignedInt16(int value) {
        if (value < 0 || value > 0xFFFF) {
            throw new NumberFormatException("Not an unsigned 16-bit value: " + value);
        }
        this.value = value;
    }

    public int intValue() { return value; }
    public long longValue() { return value; }
    public float floatValue() { return value; }
    public double doubleValue() { return value; }
    public String toString() { return Integer.toString(value); }
    public boolean equals(Object o) { return o instanceof UnsignedInt16 && ((UnsignedInt16) o).value == value; }
    public int hashCode() { return value; }
}
