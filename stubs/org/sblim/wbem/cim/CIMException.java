// Stand-in for the CIM client 1.x class of this name (org.sblim.wbem.cim): a CIM data object of the older client API; a failed CIM operation; its ID is the CIM status name (CIM_ERR_...).
package org.sblim.wbem.cim;

public class CIMException extends Exception {
    private static final String[] NAMES = { null, "CIM_ERR_FAILED", "CIM_ERR_ACCESS_DENIED", "CIM_ERR_INVALID_NAMESPACE",
            "CIM_ERR_INVALID_PARAMETER", "CIM_ERR_INVALID_CLASS", "CIM_ERR_NOT_FOUND", "CIM_ERR_NOT_SUPPORTED",
            "CIM_ERR_CLASS_HAS_CHILDREN", "CIM_ERR_CLASS_HAS_INSTANCES", "CIM_ERR_INVALID_SUPERCLASS",
            "CIM_ERR_ALREADY_EXISTS", "CIM_ERR_NO_SUCH_PROPERTY", "CIM_ERR_TYPE_MISMATCH",
            "CIM_ERR_QUERY_LANGUAGE_NOT_SUPPORTED", "CIM_ERR_INVALID_QUERY", "CIM_ERR_METHOD_NOT_AVAILABLE",
            "CIM_ERR_METHOD_NOT_FOUND" };
    private final String id;

    public CIMException(String id, Throwable cause) {
        super(id + (cause == null ? "" : ": " + cause.getMessage()), cause);
        this.id = id;
    }

    public String getID() {
        return id;
    }

    /** The same failure as the JSR 48 client reports it. */
    public static CIMException of(javax.wbem.WBEMException e) {
        int i = e.getID();
        return new CIMException(i > 0 && i < NAMES.length ? NAMES[i] : "CIM_ERR_FAILED", e);
    }
}
