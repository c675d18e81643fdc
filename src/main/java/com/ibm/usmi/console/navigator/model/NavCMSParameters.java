/*
 * Carries the six parameter sets that a collection hands the context menu service for one
 * selection, unchanged; nothing is computed here.
 */
package com.ibm.usmi.console.navigator.model;

import java.util.List;
import java.util.Map;

/**
 * The parameters a collection gives the context menu service for a selection: the launch types,
 * the excluded application ids, the context filters, the naming attributes, the substitutions and
 * the options.
 */
public class NavCMSParameters
{
    private final List<String> m_launchTypes;
    private final List<NavKeyValue> m_excludeAppIds;
    /**
     * An outer list whose entries are each a list of key and value pairs; the naming attributes
     * below have the same shape.
     */
    private final List<List<NavKeyValue>> m_contextFilters;
    private final List<List<NavKeyValue>> m_namingAttributes;
    private final List<NavKeyValue> m_substitutions;
    private final Map<String, String> m_options;

    /**
     * Each argument is kept by reference, without a copy or null check, so a null stays null and
     * later changes to a passed list or map show through the getters.
     */
    public NavCMSParameters(List<String> launchTypes, List<NavKeyValue> excludeAppIds,
                            List<List<NavKeyValue>> contextFilters, List<List<NavKeyValue>> namingAttributes,
                            List<NavKeyValue> substitutions, Map<String, String> options)
    {
        m_launchTypes = launchTypes;
        m_excludeAppIds = excludeAppIds;
        m_contextFilters = contextFilters;
        m_namingAttributes = namingAttributes;
        m_substitutions = substitutions;
        m_options = options;
    }

    public List<String> getLaunchTypes()
    {
        return m_launchTypes;
    }

    /**
     * Returns the list passed as excludeAppIds.
     */
    public List<NavKeyValue> getExcludeApplicationIds()
    {
        return m_excludeAppIds;
    }

    public List<List<NavKeyValue>> getContextFilters()
    {
        return m_contextFilters;
    }

    public List<List<NavKeyValue>> getNamingAttributes()
    {
        return m_namingAttributes;
    }

    public List<NavKeyValue> getSubstitutions()
    {
        return m_substitutions;
    }

    public Map<String, String> getOptions()
    {
        return m_options;
    }
}
