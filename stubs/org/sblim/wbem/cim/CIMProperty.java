// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.cim): a CIM data object of the older client API; a named value of an instance or a key of a path.
package org.sblim.wbem.cim;

public class CIMProperty {
    private final String name;
    private CIMValue value;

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

    void setValue(CIMValue value) {
        this.value = value;
    }

    public javax.cim.CIMProperty<Object> toJsr48(boolean key) {
        javax.cim.CIMDataType t = value == null || value.getType() == null ? javax.cim.CIMDataType.STRING_T : value.getType().toJsr48();
        return new javax.cim.CIMProperty<Object>(name, t, value == null ? null : value.toJsr48(), key, false, null);
    }

    public static CIMProperty of(javax.cim.CIMProperty<?> p) {
        return new CIMProperty(p.getName(), CIMValue.of(p.getValue(), p.getDataType()));
    }
}
