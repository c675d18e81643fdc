/*
 * Passes handle set and removal calls on to a StatsTable, but only for objects that implement
 * ValueRefresher; any other object is ignored.
 */
package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.container.ValueRefresher;

/**
 *
 * <br><br>Forwards set and removal of handles to the stats table
 *
 */

public abstract class HandleTableForward extends AbstractHandleTable
{

	StatsTable iSt;

	public HandleTableForward (StatsTable aSt)
	{
		iSt = aSt;
	}

	public void forwardSet (String handle, Object anObj, boolean isNumber)
	{
		if (canRefresh (anObj))
		{

			iSt.put (handle, (ValueRefresher) anObj, isNumber);
		}
	}

	public void forwardRemove (String handle, Object anObj)
	{
		if (canRefresh (anObj))
		{

			iSt.remove (handle, (ValueRefresher) anObj);
		}
	}

	/**
	 * isInstance returns false for null, so null is never forwarded.
	 */
	private boolean canRefresh (Object anObj)
	{
		return ValueRefresher.class.isInstance (anObj);
	}
}
