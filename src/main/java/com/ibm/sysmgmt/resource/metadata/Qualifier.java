/*
 * An immutable name and value pair; definitions keep their qualifiers keyed by this name, one per
 * name.
 */
package com.ibm.sysmgmt.resource.metadata;

import java.io.Serializable;

/** A named remark on a definition, such as Hidden=true or ColumnWidth=20. */
public class Qualifier implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final String value;

    public Qualifier(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Written as name=value, so a null value reads as name=null.
        return name + "=" + value;
    }
}
