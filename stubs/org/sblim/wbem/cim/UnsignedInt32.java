// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.cim): a CIM data object of the older client API; an unsigned 32-bit value.
package org.sblim.wbem.cim;

public class UnsignedInt32 extends Number {
    private final long value;

    public UnsignedInt32(long value) {
        if (value < 0 || value > 0xFFFFFFFFL) {
            throw new NumberFormatException("Not an unsigned 32-bit value: " + value);
        }
        this.value = value;
    }

    public int intValue() { return (int) value; }
    public long longValue() { return value; }
    public float floatValue() { return value; }
    public double doubleValue() { return value; }
    public String toString() { return Long.toString(value); }
    public boolean equals(Object o) { return o instanceof UnsignedInt32 && ((UnsignedInt32) o).value == value; }
    public int hashCode() { return Long.hashCode(value); }
}
