// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.cim): a CIM data object of the older client API; a class definition as the server gives it.
package org.sblim.wbem.cim;

public class CIMClass {
    private final javax.cim.CIMClass cls;

    public CIMClass(javax.cim.CIMClass cls) {
        this.cls = cls;
    }

    /** A new instance of this class holding the class's properties with their default values. */
    public CIMInstance newInstance() {
        CIMInstance i = new CIMInstance(cls.getName());
        for (javax.cim.CIMClassProperty<?> p : cls.getProperties()) {
            i.setProperty(p.getName(), CIMValue.of(p.getValue(), p.getDataType()));
        }
        return i;
    }
}
