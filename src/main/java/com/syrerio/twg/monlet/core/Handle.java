package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.ProgramErrorException;
import com.syrerio.twg.libs.string.Strings;

import java.util.Enumeration;
import java.util.Vector;

/**
 *
 * <strong>Handle</strong><p>
 *
 * Wraps an integer representing the associated path or string.<br>
 * Queried handles and type values uniquely identify an attribute<br>
 * within a MWLM. This uniqueness allows eliminating redundant<br>
 * queries. This class provides the persistent identifier necessary<br>
 * to make the association between the attribute and the status of the<br>
 * query periodically transmitted to the MWLM.<p>
 *
 */

public class Handle
	implements CommonConstants
{

	/**
	 * Counter - allocates unique handles and path IDs
	 */
	private static int cHandle = 0;

	/**
	 * The table which stores paths for all agents and managed objects
	 */
	private static AnyKeyTable cPaths = new AnyKeyTable();

	/**
	 * Standard delimiter
	 */
	private static final String DELIMITER = "|";

	//
	// ----------------------------------------------------------------------------
	// Variables with accessor methods
	//

	private long iSysId;
	private int iPathId;
	private byte iType;
	private int iBaseId;
	private byte iMode;

	// Markers the moid path
	//
	private static final String MARKER = "Extended Handle";
	/**
	 * In a moid path, level 0 holds MARKER, level 1 holds the moid, and the real path follows.
	 */
	private static final int MARKER_INDEX = 0;
	private static final int MOID_INDEX = MARKER_INDEX + 1;

	public Handle (TWGMonPath aPath)
	{
		// The next counter value becomes the path ID; pathValid later accepts only IDs below the
		// counter.
		this (cHandle++);

		// Set mode
		iMode = PathNames.getMode (aPath.getLastLevel());
		// The delegated constructor worked out base ID and mode before this path was in cPaths, so
		// mode is set first and base ID again after the put.
		cPaths.put (iPathId, aPath);
		iBaseId = getBaseId (iPathId);
	}

	public Handle (int pathId)
	{
		// Defaults to type 23, one of the four types typeValid accepts.
		this (pathId, (byte) 23);
	}

	private Handle (int pathId, byte type)
	{
		// Handles built from a path ID alone carry system ID 0.
		this (0, pathId, type);
	}

	/**
	 * Create a database handle
	 * @param sysId the unique agent identifier
	 * @param pathId the unique path identifier
	 * @param type the TWG Monitor object type
	 */
	public Handle (long sysId, int pathId, byte type)
	{
		this (sysId, pathId, type, getBaseId (pathId), getMode (pathId));
	}

	/**
	 * Constructor
	 * @param a BSM handle
	 */
	public Handle (MonletHandle aBHandle, byte type)
	{
		this (aBHandle.getHandleAsInt(), type);
	}

	private Handle (long sysId, int pathId, byte type, int baseId, byte mode)
	{
		iSysId = sysId;
		iPathId = pathId;
		iType = type;
		iBaseId = baseId;
		iMode = mode;
	}

	/**
	 * Constructor
	 * @param handle the handle we set up from
	 */
	public Handle (String handle)
	{

		// Parse the supplied handle and set up
		Handle aHandle = parse (parse (handle));
		// If the string does not parse or is invalid, aHandle is null and this throws
		// NullPointerException; non-numeric fields throw NumberFormatException inside parse.
		setSysId (aHandle.getSysId());
		setPathId (aHandle.getPathId());
		setType (aHandle.getType());
		setBaseId (aHandle.getBaseId());
		setMode (aHandle.getMode());

	}

	/**
	 * Sets the type of the aHandle to type
	 * @param handle String
	 * @param type int
	 * @throws ProgramErrorException
	 * @return String
	 */
	public static String setType (String handle, int type)
		throws ProgramErrorException
	{
		Vector v = parse (handle);
		// Field 2 is the type in sysId|pathId|type|baseId|mode; for example, "5|7|20|7|3" with
		// type 21 becomes "5|7|21|7|3".
		v.setElementAt ("" + new Integer (type), 2);
		return Strings.getVector (v, DELIMITER);
	}

	/**
	 * Query for validity of handle Format parsable
	 * <sysId>|<pathId>|<type>|<baseId>|<mode>
	 * @param handle <code>String</code> the handle, usually from the BSMN
	 * @return true if pathId >= 0 and pathId < cHandle and the type is valid
	 */
	public static boolean isValid (String handle)
	{
		// Non-numeric fields throw NumberFormatException here instead of returning false.
		return isValid (parse (handle));
	}

	private static boolean isValid (Vector aVhandle)
	{
		return null != parse (aVhandle);
	}

	private static Vector parse (String handle)
	{
		return Strings.toVector (handle, DELIMITER);
	}

	private static Handle parse (Vector aVhandle)
	{
		// Fewer than five fields are logged and give null; fields beyond the fifth are ignored.
		if (aVhandle == null || aVhandle.size() < 5)
		{
			RasAdapter.errorAlone ("", "Handle.parse",
								   "Error. Cannot parse: " + aVhandle +
								   Strings.getStackTrace());
			return null;
		}
		long sys = Long.parseLong ( (String) aVhandle.elementAt (0));
		int path = Integer.parseInt ( (String) aVhandle.elementAt (1));
		byte type = Byte.parseByte ( (String) aVhandle.elementAt (2));
		int base = Integer.parseInt ( (String) aVhandle.elementAt (3));
		byte mode = Byte.parseByte ( (String) aVhandle.elementAt (4));
		return (pathValid (path) && typeValid (type)) ?
			new Handle (sys, path, type, base, mode) : null;

	}

	private static boolean pathValid (int pathId)
	{
		// Valid IDs are those from 0 up to, but not including, the number of path handles
		// allocated so far.
		return pathId >= 0 && pathId < cHandle;
	}

	private static int getBaseId (int pathId)
	{
		// For this path, get it from the table
		TWGMonPath aPath = getPath (pathId);
		if (aPath == null)
		{
			// A path ID with no stored path is its own base.
			return pathId;
		}
		Long aPathId = find (getBasePath (aPath));
		// If the base path is not registered, the path is its own base; the long key is narrowed
		// to int.
		return (aPathId == null) ? pathId : (int) aPathId.longValue();
	}

	public static TWGMonPath getBasePath (TWGMonPath aPath)
	{
		// Replace the last level by its base path, or drop it
		// if it has none
		//
		TWGMonPath aBase = (TWGMonPath) aPath.clone();
		// Working on a clone keeps the path held in cPaths unchanged.
		String path = aBase.getLastLevel();
		String last = PathNames.getPath (path);

		return (last.length() == 0) ? aBase.removeLastLevel() : aBase.setLastLevel (last) ;
	}

	private static boolean typeValid (byte type)
	{
		// Only types 20 to 23 are accepted.
		return type == 20 ||
			type == 21 ||
			type == 22 ||
			type == 23;
	}

	//
	// Public methods
	//
	/**
	 * Sets the unique agent identifier
	 *
	 * @param sysId the agent identifier
	 */
	public void setSysId (long sysId)
	{
		iSysId = sysId;
	}

	/**
	 * Sets the unique path identifier
	 *
	 * @param pathId
	 */
	public void setPathId (int pathId)
	{
		iPathId = pathId;
	}

	/**
	 * Sets the TWG Monitor type of this path
	 *
	 * @param type the TWG Monitor type
	 */
	public void setType (byte type)
	{
		iType = type;
	}

	/**
	 * Sets the Base ID of this path
	 *
	 * @param baseId the base ID of this path
	 */
	public void setBaseId (int baseId)
	{
		iBaseId = baseId;
	}

	public void setMode (byte mode)
	{
		iMode = mode;
	}

	/**
	 * Retrives the unique agent identifier
	 *
	 * @return <code>long</code> the unique agent identifier
	 */
	public long getSysId()
	{
		return iSysId;
	}

	/**
	 * Retrives the path ID.
	 *
	 * @return <code>int</code> the ID of this path
	 */
	public int getPathId()
	{
		return iPathId;
	}

	/**
	 * Retrives the TWG Monitor type of this path
	 *
	 * @return <code>byte</code> the TWG Monitor type of this path
	 */
	public byte getType()
	{
		return iType;
	}

	/**
	 * Retrives the base ID of this path
	 *
	 * @return <code>int</code> the base ID of this path
	 */
	public int getBaseId()
	{
		// For a leaf, return the leaf id, for all others,
		// return the parent. This handles the attribute/instance case.
		return iBaseId;
	}

	/**
	 * Returns the mode at the leaf end of this path.
	 * @return byte
	 */
	public byte getMode()
	{
		return iMode;
	}

	/**
	 * Returns the path corresponding to the parameter or null
	 * Operates on "real" paths. If moid paths are encountered, the
	 * "extended" paths created in AbstractTable will need to be ignored.
	 *
	 * @param handle the path handle
	 * @return TWGMonPath the corresponding path
	 */
	public static TWGMonPath getPath (String handle)
	{
		return getPath (getPathId (handle));
	}

	/**
	 * Returns the base path corresponding to the parameter's base path or null
	 * Operates on "real" paths. If moid paths are encountered, the
	 * "extended" paths created in AbstractTable will need to be ignored.
	 *
	 * @param handle the path handle
	 * @return TWGMonPath the corresponding base path
	 */
	public static TWGMonPath getBasePath (String handle)
	{
		return getPath (getBaseId (handle));
	}

	/**
	 * Returns the path ID corresponding to the argument.
	 * If the path is not initialized, its ID will be returned anyway.
	 *
	 * @param handle the Handle to parse
	 * @return the pathID, an Integer >= 0
	 */
	public static int getPathId (String handle)
	{
		// Throws NullPointerException for a handle string that parse rejects.
		return new Handle (handle).getPathId();
	}

	/**
	 * Returns the base path ID corresponding to the argument.
	 * If the path is not initialized, its ID will be returned anyway.
	 *
	 * @param handle the Handle to parse
	 * @return the base pathID, an Integer >= 0
	 */
	private static int getBaseId (String handle)
	{
		return new Handle (handle).getBaseId();
	}

	/**
	 * Gets the mode of this handle
	 *
	 * @param handle a User+NDS path
	 * @return a code which describes the method of access
	 */
	public static byte getMode (String handle)
	{
		return new Handle (handle).getMode();
	}

	/**
	 * Return the mode of the path indicated by the ID
	 * @param pathId the ID of the path
	 * @return byte the mode
	 */
	private static byte getMode (int pathId)
	{
		return getMode ( (TWGMonPath) cPaths.get (pathId));
	}

	/**
	 *
	 * @param aPath TWGMonPath - null is treated as an empty last level
	 * @return byte
	 */
	public static byte getMode (TWGMonPath aPath)
	{
		return PathNames.getMode ( (aPath == null) ? "" : aPath.getLastLevel());
	}

	public static boolean hasMode (TWGMonPath aPath)
	{
		// 3 is the mode of a path without a mode
		return 3 != getMode (aPath);
	}

	/**
	 * Removes the TWGMonPath stored in <code>cPaths</code> under the ID.
	 *
	 * @param aPathId the path ID
	 * @return <code>Object</code> the removed path or null if the ID
	 * was not found
	 */
	public static Object remove (int aPathId)
	{
		Object anObj = cPaths.remove (aPathId);

		return anObj;
	}

	/**
	 * Removes the TWGMonPath stored in <code>cPaths</code> under the key.
	 *
	 * @param aKey the key whose associated path is to be removed
	 * @return <code>Object</code> the removed path or null if the key
	 * was not found
	 */
	public static Object remove (Object aKey)
	{

		return cPaths.remove (aKey);
	}

	/**
	 * Returns the path ID corresponding to the parameter if it is in the table
	 * null otherwise.
	 *
	 * @param anElement TWGMonPath the path
	 * @return Long the ID
	 */
	public static Long find (TWGMonPath anElement)
	{
		return find ("" + anElement);
	}

	/**
	 * Returns the path ID corresponding to the parameter if it is in the table
	 * null otherwise.
	 *
	 * @param anElement String the path stored as a string
	 * @return Long the ID
	 */
	public static Long find (String anElement)
	{
		// A linear scan over all stored paths compares string forms, returns the first key that
		// matches, and expects Long keys.
		Enumeration kE = cPaths.keys();

		while (kE.hasMoreElements())
		{
			Object aKey = kE.nextElement();
			if (("" + cPaths.get (aKey)).equals (anElement))
			{
				return (Long) aKey;
			}
		}
		return null;
	}

	/**
	 * Returns the string representation of this
	 * @return String
	 */
	public String toString()
	{
		// The field order must match the order parse reads them.
		return "" + iSysId + DELIMITER + iPathId + DELIMITER + iType +
			DELIMITER + iBaseId + DELIMITER + iMode;
	}

	/**
	 *
	 * @return AnyKeyTable
	 */
	public static AnyKeyTable getPaths()
	{
		return cPaths;
	}

	//
	// Operations on the "moid path" now controlled by this class
	//

	public Handle (long moid, TWGMonPath aPath)
	{
		// The moid-wrapped path is registered under a new ID; getPath(int) strips the wrapper
		// again.
		this (addMoid (moid, aPath));
	}

	/**
	 * Returns the path stored in <code>cPaths</code> without the moid wrapper
	 * or null if the specified ID is not found in this table.
	 *
	 * @param aPathId the ID whose associated path is to be returned
	 * @return <code>TWGMonPath</code> the path corresponding to the ID or null
	 */
	public static TWGMonPath getPath (int aPathId)
	{
		return removeMoid ( (TWGMonPath) cPaths.get (aPathId));
	}

	/**
	 * Returns the moid or min long if not set
	 *
	 * @param aPathId int
	 * @return long
	 */
	public static long getMoid (int aPathId)
	{
		TWGMonPath aPath = (TWGMonPath) cPaths.get (aPathId);
		try
		{
			// A missing path or a non-numeric level 1 ends in the catch and yields Long.MIN_VALUE.
			return Long.parseLong (aPath.getLevel (MOID_INDEX));
		}
		catch (Throwable e)
		{
			return Long.MIN_VALUE;
		}
	}

	private static boolean hasMoid (TWGMonPath path)
	{
		// More than one level guarantees both the marker and the moid levels exist.
		return path != null && path.getLevels() > 1 &&
			MARKER.equals (path.getLevel (MARKER_INDEX));
	}

	private static TWGMonPath addMoid (long moid, TWGMonPath aPath)
	{
		// Clone so the caller's path is untouched; for example, [a, b] with moid 42 becomes
		// [Extended Handle, 42, a, b].
		Vector v = (Vector) aPath.getPathVector().clone();
		v.insertElementAt (MARKER, MARKER_INDEX);
		v.insertElementAt ("" + moid, MOID_INDEX);
		return new TWGMonPath (v);
	}

	private static TWGMonPath removeMoid (TWGMonPath aPath)
	{
		if (!hasMoid (aPath))
		{
			return aPath;
		}

		Vector v = (Vector) aPath.getPathVector().clone();
		// Remove index 1 before index 0 so the second removal is not shifted.
		v.removeElementAt (MOID_INDEX);
		v.removeElementAt (MARKER_INDEX);

		return new TWGMonPath (v);
	}

	/**
	 * Returns null if not found
	 * @param moid long
	 * @param anElement TWGMonPath
	 * @return Long
	 */
	public static Long find (long moid, TWGMonPath anElement)
	{
		return find ("" + addMoid (moid, anElement));
	}

	/**
	 *
	 * @param moid long
	 * @param anElement String
	 * @return Long
	 */
	public static Long find (long moid, String anElement)
	{
		TWGMonPath head = new TWGMonPath();
		head.addLevel (MARKER);
		head.addLevel ("" + moid);
		// Matches only when the head's string form followed directly by anElement equals a stored
		// path's string form.
		return find ("" + head + anElement);
	}

}
