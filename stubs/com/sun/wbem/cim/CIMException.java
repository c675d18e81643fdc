// Stand-in for the Sun WBEM SDK class of this name (com.sun.wbem.cim): a CIM value type that the legacy CIM client code passes around.
package com.sun.wbem.cim;

public class CIMException extends Exception {
    private final String id;
    private final Object[] params;

    public CIMException() {
        this("CIM_ERR_FAILED");
    }

    /** id is the CIM status name, such as CIM_ERR_NOT_FOUND. */
    public CIMException(String id, Object... params) {
        super(id);
        this.id = id;
        this.params = params;
    }

    public String getID() {
        return id;
    }

    public Object[] getParams() {
        return params;
    }
}
