// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.cim): a CIM data object of the older client API; an unsigned 16-bit value.
package org.sblim.wbem.cim;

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
