/*
 * Models the threshold state of a metric as a small integer status, from none through critical.
 * Each value maps to a localized label, a 16-pixel image path and an SVG image path. Ordering
 * compares the integer first and then the collated label, while equality needs an equal integer
 * and, when both labels exist, equal labels; hashCode uses the integer only, consistent with both.
 * A static, lazily built list holds the statuses offered for filtering, and each instance can
 * carry an optional task and a map of named attributes.
 */
package com.ibm.usmi.console.widgets.livedata.model;

import com.ibm.icu.text.Collator;
import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavImage;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.widgets.livedata.LiveDataStringFetcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * The status of a threshold.
 * 
 */
public class MetricThresholdStatus implements INavStatus
{
    public static final String COPYRIGHT =
                                           "\n\n" + //$NON-NLS-1$
                                               "Licensed Materials - Property of Acme\n\n" + //$NON-NLS-1$
                                               "(C) Copyright Acme Ltd. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
                                               "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
                                               "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
                                               "Acme Ltd.\n\n\n"; //$NON-NLS-1$

    /**
     * Numbered in rising severity; compareTo sorts by these numbers, so critical sorts after
     * warning and warning after enabled.
     */
    public static final int THRESHOLD_STATUS_NONE = 0;
    public static final int THRESHOLD_STATUS_DISABLED = 1;
    public static final int THRESHOLD_STATUS_ENABLED = 2;
    public static final int THRESHOLD_STATUS_WARNING = 3;
    public static final int THRESHOLD_STATUS_CRITICAL = 4;

    /**
     * Built on the first call of getAllFilterableValues and then shared by all callers.
     */
    private static List<INavStatus> s_allFilterableValues = null;
    
    /**
     * The constructors and setValue accept values outside 0 to 4; such values get an empty label
     * and null icons.
     */
    private int m_value = THRESHOLD_STATUS_NONE;
    private INavTask m_task = null;

    /**
     * Constructor.
     */
    public MetricThresholdStatus()
    {
        this(THRESHOLD_STATUS_NONE);
    }

    /**
     * Constructor.
     *
     * @param value the threshold status value
     */
    public MetricThresholdStatus(int value)
    {
        m_value = value;
    }

    /**
     * {@inheritDoc}
     */
    public String getLabel()
    {
        // Labels are fetched from the string bundle in the current navigator locale on each call,
        // so they follow a locale change.
        switch (getValue())
        {
            // NONE has no label
            case THRESHOLD_STATUS_DISABLED:
                return LiveDataStringFetcher.getString("ThresholdStatusDisabled", NavLocale.current());
            case THRESHOLD_STATUS_ENABLED:
                return LiveDataStringFetcher.getString("ThresholdStatusEnabled", NavLocale.current());
            case THRESHOLD_STATUS_WARNING:
                return LiveDataStringFetcher.getString("ThresholdStatusWarning", NavLocale.current());
            case THRESHOLD_STATUS_CRITICAL:
                return LiveDataStringFetcher.getString("ThresholdStatusCritical", NavLocale.current());
        }

        // Reached for NONE and for any unknown value, which therefore show no text.
        return "";
    }

    /**
     * {@inheritDoc}
     */
    public String getTooltip()
    {
        return getLabel();
    }

    /**
     * {@inheritDoc}
     */
    public String getMessage()
    {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public String getId()
    {
        // The id is the number as text, e.g. "4" for critical.
        return String.valueOf(m_value);
    }

    /**
     * {@inheritDoc}
     */
    public int getValue()
    {
        return m_value;
    }

    /**
     * Sets the value.
     * 
     * @param value
     *            the value
     */
    public void setValue(int value)
    {
        m_value = value;
    }

    /**
     * {@inheritDoc}
     */
    public String getIcon()
    {
        String icon = null;

        // NONE and unknown values match no case and leave the icon null.
        switch (m_value)
        {
            // NONE has no image
            case THRESHOLD_STATUS_DISABLED:
                icon = NavImage.getConsoleImagePath("statusStopped_obj16.gif");
                break;

            case THRESHOLD_STATUS_ENABLED:
                icon = NavImage.getConsoleImagePath("statusNormal_obj16.gif");
                break;

            case THRESHOLD_STATUS_WARNING:
                icon = NavImage.getConsoleImagePath("statusWarning_obj16.gif");
                break;

            case THRESHOLD_STATUS_CRITICAL:
                icon = NavImage.getConsoleImagePath("statusCritical_obj16.gif");
                break;
        }

        return icon;
    }

    /**
     * {@inheritDoc}
     */
    public String getSVGIcon()
    {
        String icon = null;

        switch (m_value)
        {
            // Unlike getIcon, NONE has an SVG image, the same stopped image as DISABLED; only
            // unknown values give null.
            case THRESHOLD_STATUS_NONE:
                icon = NavImage.getConsoleImagePath("statusStopped.svg");
                break;

            case THRESHOLD_STATUS_DISABLED:
                icon = NavImage.getConsoleImagePath("statusStopped.svg");
                break;

            case THRESHOLD_STATUS_ENABLED:
                icon = NavImage.getConsoleImagePath("statusNormal.svg");
                break;

            case THRESHOLD_STATUS_WARNING:
                icon = NavImage.getConsoleImagePath("statusWarning.svg");
                break;

            case THRESHOLD_STATUS_CRITICAL:
                icon = NavImage.getConsoleImagePath("statusCritical.svg");
                break;
        }

        return icon;
    }

    /**
     * {@inheritDoc}
     */
    public INavTask getTask()
    {
        return m_task;
    }

    /**
     * Sets the task to be invoked from the associated icon. A last one wins
     * strategy is used if more than one task has been assigned
     * 
     * @param task
     *            the task to set
     */
    public void setTask(INavTask task)
    {
        m_task = task;
    }

    /** The further display attributes of the status, by name. */
    private final java.util.Map<String, Object> m_attributes = new java.util.HashMap<String, Object>();

    /**
     * Returns the live map, so entries a caller puts into it are seen by getAttribute.
     */
    public java.util.Map<String, Object> getAttributes()
    {
        return m_attributes;
    }

    public Object getAttribute(String name)
    {
        return m_attributes.get(name);
    }

    public void setAttribute(String name, Object value)
    {
        m_attributes.put(name, value);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isVisibleInTopology()
    {
        return (getValue() != 6);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return getLabel();
    }

    /**
     * Builds an expression from the raw number, e.g. value 3 gives "ThresholdStatus == 3".
     */
    public String getExpression()
    {
        StringBuilder buffer = new StringBuilder();

        buffer.append("ThresholdStatus");
        buffer.append(" == ");
        buffer.append(m_value);

        return buffer.toString();
    }

    /**
     * {@inheritDoc}
     */
    public int compareTo(INavStatus status)
    {
        int ourValue = m_value;
        // The other status may be any INavStatus implementation; only its value and label are
        // used.
        int theirValue = status.getValue();

        if (ourValue < theirValue)
            return -1;

        if (ourValue > theirValue)
            return 1;

        // Labels are compared only when values tie; for two instances of this class, equal values
        // give the same label, so the result is 0.
        String ourLabel = getLabel();
        String theirLabel = status.getLabel();

        if ((ourLabel != null) && (theirLabel != null))
        {
            // A Collator for the current locale gives a locale-aware text order instead of a raw
            // code-point comparison.
            return Collator.getInstance(NavLocale.current()).compare(ourLabel, theirLabel);
        }

        // With a null label on either side, equal values count as equal.
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof INavStatus)
        {
            INavStatus status = (INavStatus) obj;

            // Mirrors compareTo: values must match, and labels are checked only when both are
            // non-null.
            if (m_value == status.getValue())
            {
                String ourLabel = getLabel();
                String theirLabel = status.getLabel();

                if ((ourLabel != null) && (theirLabel != null))
                {
                    return ourLabel.equals(theirLabel);
                }

                return true;
            }
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // Equal statuses always share a value, so using the value alone keeps hashCode consistent
        // with equals.
        return m_value;
    }

    /**
     * Gets the statuses that can be used for filtering.
     * 
     * @return the disabled, warning and critical statuses
     */
    public static List<INavStatus> getAllFilterableValues()
    {
        // NONE and ENABLED are left out, and the list itself is returned, so a caller that changes
        // it changes it for every later caller.
        if (s_allFilterableValues == null)
        {
            s_allFilterableValues = new ArrayList<INavStatus>();

            s_allFilterableValues.add(new MetricThresholdStatus(THRESHOLD_STATUS_DISABLED));
            s_allFilterableValues.add(new MetricThresholdStatus(THRESHOLD_STATUS_WARNING));
            s_allFilterableValues.add(new MetricThresholdStatus(THRESHOLD_STATUS_CRITICAL));
        }

        return s_allFilterableValues;
    }
}
