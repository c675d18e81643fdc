/*
 * Keeps thresholds in a Hashtable under keys chosen by the caller. As a ValueRefresher, refresh
 * hands the table's current value, cast to Stat, to the refresh method of each stored Threshold.
 */
package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.adapter.EnumerationAdapter;
import com.syrerio.twg.libs.container.Value;
import com.syrerio.twg.libs.container.ValueRefresher;

import java.util.Enumeration;
import java.util.Hashtable;

public class ThresholdTable
	extends Value
	implements ValueRefresher
{
    private Hashtable iThresholds = new Hashtable();

public ThresholdTable()
	{
		super();
	}

	public void put(Object key, Object value)
	{
		// A Hashtable accepts no null key or value, so a null argument throws
		// NullPointerException.
		iThresholds.put(key, value);
	}

	public Object get(Object key)
	{
		return iThresholds.get(key);
	}

	public Object remove(Object key)
	{
		return iThresholds.remove(key);
	}

	public boolean isEmpty()
	{
		return iThresholds.isEmpty();
	}

	public int size()
	{
		return iThresholds.size();
	}

	Enumeration keys()
	{
		return new EnumerationAdapter(iThresholds.keys());
	}

	public Enumeration elements()
	{
		return new EnumerationAdapter(iThresholds.elements());
	}

	public void refresh()
	{
		// Every stored element must be a Threshold, and getValue must return a Stat; otherwise the
		// casts fail with ClassCastException.
		Enumeration eEnum= elements();
		while (eEnum.hasMoreElements())
		{
			((Threshold)eEnum.nextElement()).refresh((Stat)getValue());
		}
	}

public String toString()
	{
		return GpUtil.forToString(this, " Thresholds="+ iThresholds);
	}
}
