package com.ibm.usmi.console.navigator.model;

import java.util.Map;

/**
 * Identifies a provider, datasource, dataset or item to the REST interface: id, type, label,
 * description and further attributes.
 */
public interface INavIdentifier
{
    public String getId();

    public String getType();

    public String getLabel();

    public String getDescription();

    public Object getAttribute(String key);

    public Map<String, Object> getAttributes();
}
