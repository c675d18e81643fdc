package com.ibm.usmi.console.navigator.model;

import java.util.List;
import java.util.Locale;

/**
 * A filter descriptor over a list of possible values: the filter matches the property to one of
 * the chosen values (setValues), a search to the values whose label holds the criteria.
 */
abstract class NavFilterValuesDescriptor extends NavAbstractFilterDescriptor
{
    private List<INavValue> m_values;

    NavFilterValuesDescriptor(String id, int valueType)
    {
        super(id, valueType);
    }

    /** The values to choose from. */
    public abstract List<INavValue> getPossibleValuesObjects();

    public void setValues(List<INavValue> values)
    {
        m_values = values;
    }

    public String getFilterExpression()
    {
        return isActive() && m_values != null ? join(m_values, null) : "";
    }

    public String getSearchExpression(String searchCriteria)
    {
        String expression = join(getPossibleValuesObjects(), searchCriteria.toUpperCase(NavLocale.current()));
        return expression.length() > 0 ? expression : null;
    }

    private String join(List<INavValue> values, String criteriaUpper)
    {
        StringBuilder buffer = new StringBuilder();
        int matches = 0;
        Locale locale = NavLocale.current();
        if (values != null) {
            for (INavValue value : values) {
                if (criteriaUpper == null || String.valueOf(value.getLabel()).toUpperCase(locale).contains(criteriaUpper)) {
                    buffer.append(matches++ > 0 ? " || " : "").append(formatPropertyId(getId(), null))
                          .append(" == '").append(value.getValue()).append("'");
                }
            }
        }
        return matches > 1 ? "(" + buffer + ")" : buffer.toString();
    }
}
