// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.cim): a CIM data object of the older client API; the old type numbers map onto the JSR 48 types that the client (javax.cim) sends.
package org.sblim.wbem.cim;

public class CIMDataType {
    public static final int UINT8 = 0, SINT8 = 1, UINT16 = 2, SINT16 = 3, UINT32 = 4, SINT32 = 5, UINT64 = 6, SINT64 = 7,
            STRING = 8, BOOLEAN = 9, REAL32 = 10, REAL64 = 11, DATETIME = 12, CHAR16 = 13, REFERENCE = 14;
    private static final javax.cim.CIMDataType[] JSR48 = { javax.cim.CIMDataType.UINT8_T, javax.cim.CIMDataType.SINT8_T,
            javax.cim.CIMDataType.UINT16_T, javax.cim.CIMDataType.SINT16_T, javax.cim.CIMDataType.UINT32_T,
            javax.cim.CIMDataType.SINT32_T, javax.cim.CIMDataType.UINT64_T, javax.cim.CIMDataType.SINT64_T,
            javax.cim.CIMDataType.STRING_T, javax.cim.CIMDataType.BOOLEAN_T, javax.cim.CIMDataType.REAL32_T,
            javax.cim.CIMDataType.REAL64_T, javax.cim.CIMDataType.DATETIME_T, javax.cim.CIMDataType.CHAR16_T };

    private final int type;
    private final String refClassName;

    /**
     * This stub stores any type number unchecked.
     */
    public CIMDataType(int type) {
        this.type = type;
        this.refClassName = null;
    }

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

    public javax.cim.CIMDataType toJsr48() {
        if (type == REFERENCE) {
            return new javax.cim.CIMDataType(refClassName == null ? "" : refClassName);
        }
        // In this stub a type number outside the table, such as 15 or -1, gives the JSR 48 string
        // type rather than an error.
        return type >= 0 && type < JSR48.length ? JSR48[type] : javax.cim.CIMDataType.STRING_T;
    }

    public static CIMDataType of(javax.cim.CIMDataType t) {
        if (t == null) {
            return null;
        }
        if (t.getType() == javax.cim.CIMDataType.REFERENCE) {
            return new CIMDataType(t.getRefClassName());
        }
        for (int i = 0; i < JSR48.length; i++) {
            if (JSR48[i].getType() == t.getType()) {
                return new CIMDataType(i);
            }
        }
        return new CIMDataType(STRING);
    }
}
