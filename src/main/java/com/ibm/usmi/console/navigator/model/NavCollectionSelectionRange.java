package com.ibm.usmi.console.navigator.model;

/**
 * A range of row indexes selected in a large table collection, inclusive at both ends.
 */
public class NavCollectionSelectionRange implements INavCollectionSelectionRange
{
    private final int m_low;
    private final int m_high;

    public NavCollectionSelectionRange(int low, int high)
    {
        m_low = low;
        m_high = high;
    }

    public int getLowIndex()
    {
        return m_low;
    }

    public int getHighIndex()
    {
        return m_high;
    }
}
