package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.Refresher;

public class IntervalStat
	extends CalculatedStat
{
	private long iPreviousValue;
	private boolean iFirstTime = true;

	IntervalStat (Long aValue)
	{
		super (aValue);
		// The first setValue makes previous equal to the value, so the first interval is 0; for
		// example, 100 gives 0, then setValue(150) gives 50.
		setValue (aValue);
	}

	/**
	 * No setValue runs here, so the first later setValue is the one that seeds the previous value.
	 */
	IntervalStat (Refresher aRefresher)
	{
		super (aRefresher);
	}

	IntervalStat (long value)
	{
		super (value);
		setValue (value);
	}

	/**
	 * Assumes that the prior value is set
	 *
	 * @param value long
	 */
	public final synchronized void setValue (long value)
	{
		// Set previous value before calculating
		if (!iFirstTime)
		{
			// On later calls the current value becomes the previous value before it is
			// overwritten.
			setPrevious();
		}
		super.setValue (value);

		// Set internal value afterwards to avoid 0 delta
		if (iFirstTime)
		{
			setPrevious();
		}
		iFirstTime = false;
	}

	private void setPrevious()
	{
		iPreviousValue = ( (Long) super.getValue()).longValue();
	}

	/**
	 * Returns calculated statistic, some function of
	 * prior and current value.
	 *
	 * @return Object -- long
	 */
	public synchronized Object getValue()
	{
		// A drop in value is clamped to 0; for example, going from 150 to 120 gives 0, not -30.
		return new Long (Math.max (0, ( ( (Long) super.getValue()).longValue() -
								 iPreviousValue)));
	}

	/**
	 * Copies the state of another interval statistic
	 *
	 * @param aStat Stat
	 */
	public synchronized void sync (Stat aStat)
	{
		if (aStat == null)
		{
			return;
		}
		// Locking the source while copying keeps its value, previous value and first-time flag
		// consistent with each other.
		synchronized (aStat)
		{
			super.sync (aStat);
			// aStat must be an IntervalStat; any other Stat throws ClassCastException.
			iPreviousValue = ( (IntervalStat) aStat).getPrevious();
			iFirstTime = ( (IntervalStat) aStat).isFirstTime();
		}
	}

	public long getPrevious()
	{
		return iPreviousValue;
	}

	public boolean isFirstTime()
	{
		return iFirstTime;
	}

	public synchronized void reset()
	{
		// After a reset the next setValue is again a first call, giving an interval of 0.
		iPreviousValue = 0;
		iFirstTime = true;
		super.reset();
	}

	/**
	 * String representation
	 *
	 * @return String
	 */
	public String toString()
	{
		return GpUtil.forToString (this,
								   super.toString() + ", Interval=" + getValue());
	}
}
