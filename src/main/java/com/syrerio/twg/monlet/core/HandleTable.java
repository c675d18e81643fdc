package com.syrerio.twg.monlet.core;

/**
 * Provides adapter access to the Monitor subagent
 *
 */

public class HandleTable
	extends HandleTableForward
{
	IMonletAdapter iSource;

	public HandleTable (IMonletAdapter aSource, StatsTable aSt)
	{
		super (aSt);
		iSource = aSource;
	}

	public boolean connect (String handle)
    {
		return iSource.connect (handle);
	}

	public boolean tryHandle (String handle)
	{
		// Checks only the handle format, path ID range and type; nothing is connected.
		return Handle.isValid (handle);
	}

	public Object getType (String handle)
	{
		// A handle string that does not parse makes getPathId throw.
		return iSource.getType (Handle.getPathId (handle));
	}

	public boolean tryPath (String handle)
	{
		return iSource.isLeaf (Handle.getPathId (handle));
	}
}
