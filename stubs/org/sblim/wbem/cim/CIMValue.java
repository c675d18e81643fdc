// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.cim): a CIM data object of the older client API; a typed value.
package org.sblim.wbem.cim;

import javax.cim.UnsignedInteger16;
import javax.cim.UnsignedInteger32;

public class CIMValue {
    private final Object value;
    private final CIMDataType type;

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

    /** The value as the JSR 48 client takes it. */
    public Object toJsr48() {
        if (value instanceof CIMObjectPath) {
            return ((CIMObjectPath) value).toJsr48(null);
        }
        if (value instanceof UnsignedInt16) {
            return new UnsignedInteger16(((UnsignedInt16) value).intValue());
        }
        if (value instanceof UnsignedInt32) {
            return new UnsignedInteger32(((UnsignedInt32) value).longValue());
        }
        return value;
    }

    public static CIMValue of(Object v, javax.cim.CIMDataType t) {
        if (v instanceof javax.cim.CIMObjectPath) {
            v = CIMObjectPath.of((javax.cim.CIMObjectPath) v);
        } else if (v instanceof UnsignedInteger16) {
            v = new UnsignedInt16(((UnsignedInteger16) v).intValue());
        } else if (v instanceof UnsignedInteger32) {
            v = new UnsignedInt32(((UnsignedInteger32) v).longValue());
        }
        return new CIMValue(v, CIMDataType.of(t));
    }
}
