/*
 * Pairs a MetricThresholdStatus with a property id through the base status property, and adds an
 * integer value state that is stored and returned unchanged.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.usmi.console.navigator.model.ext.UsmiStatusProperty;

public class MetricThresholdStatusProperty extends UsmiStatusProperty
{
    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$
                                           "Licensed Materials - Property of Acme\n\n" +  //$NON-NLS-1$
                                           "(C) Copyright Acme Ltd. 2000, 2010 All Rights Reserved.\n\n" +  //$NON-NLS-1$
                                           "US Government Users Restricted Rights - Use, duplication or\n" +  //$NON-NLS-1$
                                           "disclosure restricted by GSA ADP Schedule Contract with\n" +  //$NON-NLS-1$
                                           "Acme Ltd.\n\n\n";  //$NON-NLS-1$

    private int m_valueState;

    public MetricThresholdStatusProperty(String id, MetricThresholdStatus status, int valueState)
    {
        super(id, status);
        // The value state is kept apart from the status, and setValueState can replace it later
        // without touching the status.
        m_valueState = valueState;
    }

    /**
     * {@inheritDoc}
     */
    public int getValueState()
    {
        // Returns whatever the constructor or the latest setValueState stored; no range is checked
        // here.
        return m_valueState;
    }

    /**
     * {@inheritDoc}
     */
    public void setValueState(int valueState)
    {
        m_valueState = valueState;
    }

}
