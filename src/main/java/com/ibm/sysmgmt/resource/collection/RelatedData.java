package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/** A block of data of one type that travels with a resource instance. */
public class RelatedData implements Serializable, Cloneable {
    private static final long serialVersionUID = 1L;

    private final String relatedDataType;

    public RelatedData(String relatedDataType) {
        this.relatedDataType = relatedDataType;
    }

    public String getRelatedDataType() {
        return relatedDataType;
    }
}
