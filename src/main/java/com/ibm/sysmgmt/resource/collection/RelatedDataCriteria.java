package com.ibm.sysmgmt.resource.collection;

import java.io.Serializable;

/** Asks for the related data of one type, whose properties satisfy the query, with each resource. */
public class RelatedDataCriteria implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String relatedDataType;
    private final String queryType;
    private final String queryString;

    public RelatedDataCriteria(String relatedDataType, String queryType, String queryString) {
        this.relatedDataType = relatedDataType;
        this.queryType = queryType;
        this.queryString = queryString;
    }

    public String getRelatedDataType() {
        return relatedDataType;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getQueryString() {
        return queryString;
    }
}
