package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Vector;

/**
 * TWGMonAttributePath represents a unique position in the metric hierarchy as 
 * an array of strings.  This object contains all the names of the Composite attribute 
 * and decomposition types down to and including the atomic attribute name.
 * TWGMonMetricValues contain this object  for which they represent.
 * The functions within this class provide support for forming and testing 
 * attribute field paths.
 */

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n" +
"(C) Copyright Example Systems Inc. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Systems Inc.\n\n\n")
public class TWGMonAttributePath implements Cloneable, Serializable
{

	/**
	 * Written first in writeIntelByteBuffer; the stream constructor builds levels only when this
	 * is 1.
	 */
	static final long serialVersionUID = 1923955311535865206L;
	
	public static final int CURRENT_PATH_VERSION = 1;
	public static final String PATH_SEPERATOR = ".";
	
	private int version = CURRENT_PATH_VERSION;

	private Vector	path	= null;
	
	/**
	 * Constructor with no path.
	 */
	public TWGMonAttributePath()
	{
		path = new Vector();
	}
	
	/**
	 * Constructor with an array of field names that create a Path.
	 * @param pathInfo Ordered array of String path names.
	 */
	public TWGMonAttributePath(String[] pathInfo)
	{
		// Elements are added in array order, so index 0 becomes the root level.
		path = new Vector();
		for (int index = 0; index < pathInfo.length; index++)
		{
			addLevelToPath(pathInfo[index]);
		}
	}
	
	/**
	 * Constructor using an IntelByteBuffer.
	 * @param  iBuf source IntelByteBuffer containing the path definition.
	 */
	public TWGMonAttributePath(IntelByteBuffer iBuf)
	{
		iBuf.GetOffset();
		path = new Vector();
		// Stream layout is a 4-byte version, a 4-byte count, then that many compressed-Unicode
		// strings. Any other version is only logged and not thrown, which leaves an empty path.
		version = iBuf.ReadLONG();
		if (version == 1)
		{
			int iMembers;
			// get the number of strings
			iMembers = iBuf.ReadLONG();
			for (int i = 0; i < iMembers; i++)
			{
				addLevelToPath(iBuf.ReadCompUnicode());
			}
			if (TWGRas.isDebugEnabledH(512L))
			{
				TWGRas.debugH(512L,
					"TWGMonAttributePath.TWGMonAttributePath: " +
					"Path created from IntelByteBufer = " + toString());
			}
		} 
		else {
			TWGRas.error(512L,
				"TWGMonAttributePath:  " +
				"Version read = " + version +
				" Expected version = " + CURRENT_PATH_VERSION);
		}
	}

	/**
	 * Return the number of bytes required to store this object on an
	 * IntelByteBuffer
	 * @return the required buffer size
	 */
	public int getIntelByteBufferSize()
	{
		// Must mirror writeIntelByteBuffer: 8 fixed bytes plus each string's encoded length. An
		// empty path needs exactly 8 bytes.
		int offset = 0;

		offset += 4; // version
		offset += 4; // int number of string array entries
		int max = getPathLevels();
		for (int i = 0; i < max; i++)
		{
			String pathStr = getPathAtLevel(i);
			offset += IntelByteBuffer.GetCompUnicodeLength(pathStr);
		}
		return offset;
	}

	/**
	 * Write this object onto an IntelByteBuffer
	 * @param iBuf IntelByteBuffer to receive the serialized object
	 * @return IntelByteBuffer containing this
	 */
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf)
	{
		// Field order must match the IntelByteBuffer constructor.
		iBuf.WriteLONG(version);
		int pathLevels = getPathLevels();
		iBuf.WriteLONG(pathLevels);
		for (int i = 0; i < pathLevels; i++)
		{
			String pathStr = getPathAtLevel(i);
			iBuf.WriteCompUnicode(pathStr);
		}
		return iBuf;
	}
    
	/**
	 * Specifies the next level of connection to add to the path.
	 * @param pathPoint String representation of the next level to be added.
	 * @return Reference to the new TWGMonAttributePath with next level added.
	 */
	   
	public TWGMonAttributePath addLevelToPath(String pathPoint)
	{
		// Returns this so calls can be chained. Null or repeated names are not checked.
		path.addElement(pathPoint);
		return this;
	}

	/**
	 * Returns the number of points the monitor path represents.
	 * @return Number of points or levels in the monitor path.
	 */
	   
	public int getPathLevels()
	{
		return path.size();
	}

	/**
	 * Returns the name stored at the given level of the path.
	 * @param levelRequested zero based level of the path
	 * @return the name at that level
	 */
	public String getPathAtLevel(int levelRequested)
	{
		return (String) path.elementAt(levelRequested);
	}

	/**
	 * Compares this TWGMonAttributePath to another TWGMonAttributePath
	 * @param oThat the other TWGMonAttributePath
	 * @return boolean indicating equality
	 */
	public boolean equals(Object oThat)
	{
		// Paths are equal only when lengths match and every level matches by String.equals. Any
		// other argument, including null, gives false.
		boolean match = true;

		if (oThat instanceof TWGMonAttributePath)
		{
			TWGMonAttributePath that = (TWGMonAttributePath) oThat;

			if (path.size() != that.path.size())
			{
				match = false; // Not the same length
			}
			else
			{
				for (int index = 0; index < path.size(); index++)
				{
					if (!path.elementAt(index).equals(
						that.path.elementAt(index)))
					{
						match = false;
						break;
					}
				}
			}
		}
		else
		{
			match = false;
		}
		return match;
	}

	/**
	 * Specifies if the path represents an attribute below the path specified.
	 * @param testRoot TWGMonAttributePath to test for sybset.
	 * @return boolean true if this TMAPath is a super set of testRoot.
	 */
	public boolean hasRootPath(TWGMonAttributePath testRoot)
	{
		boolean match = true;

		// Requires a strictly longer path, so a path equal to testRoot gives false. An empty
		// testRoot matches every non-empty path.
		if (path.size() > testRoot.path.size())
		{
			for (int index = 0; index < testRoot.path.size(); index++)
			{
				if (!path.elementAt(index).equals(
					testRoot.path.elementAt(index)))
				{
					match = false;
					break;
				}
			}
		}
		else
		{
			match = false;
		}
		return match;
	}

	/**
	 * Determines whether a path contains all of the contents of another path.
	 * That is, the paths are the same up through the end of the path being tested for.
	 * @param testRoot The path to test for.
	 * @return true or false
	 */
	public boolean containsPath(TWGMonAttributePath testRoot)
	{	
		boolean match = true;
		
		// Unlike hasRootPath, equal lengths match here. An empty testRoot matches every path,
		// including an empty one.
		if(path.size() >= testRoot.path.size())
		{
			for(int index = 0; index < testRoot.path.size(); index++)
			{
				if(!path.elementAt(index).equals(testRoot.path.elementAt(index)))
				{
					match = false;
					break;
				}
			}
		}
		else
		{
			match = false;
		}
		return match;
	}

	/**
	 * Implementation of Object.toString
	 * @return String of this
	 */
	public String toString()
	{
		return toString(Integer.MAX_VALUE);
	}

	/**
	 * Creates a String representation of the path.
	 * @param levels Number of levels to display relative to root.
	 * A value of zero displays no levels.
	 * A positive value displays the first n levels.
	 * A negative value displays the last n levels.
	 * @return String representation of the path.
	 */
	public String toString(int levels)
	{
		int max = path.size();
		
		// An empty path with nonzero levels gives "[Root]". Levels of zero always gives "",
		// because the loop bound becomes zero.
		if(levels == 0 || max != 0)
		{
			String s = "";
			
			int i = 0;
			if(levels < 0) 
			{	// for negative vals display last n levels	
				// For path a.b.c, -2 starts at level 1 and gives "[b][c]". -5 is clamped to 0 and
				// shows all three.
				i = Math.max(max + levels, 0); 
			}
			else
			{	// for positive vals display first n levels	
				// For path a.b.c, 2 gives "[a][b]". The Integer.MAX_VALUE passed by toString()
				// shows every level.
				max = Math.min(max, levels);	
			}
			while (i < max)
			{
				s = s + "[" + getPathAtLevel(i++) + "]";
			}
			return s;
		}
		else
		{
			return "[Root]";
		}
	}

	/**
	 * Return a copy of this Attribute Path
	 * @return and exact copy of this Object
	 */
	public TWGMonAttributePath replicate()
	{
		TWGMonAttributePath newPath = new TWGMonAttributePath();
		newPath.version = this.version;
		// Vector.clone is shallow, but the levels are Strings, so the copy can grow without
		// touching this path.
		newPath.path = (Vector) this.path.clone();
		return newPath;
	}

	/**
	 * Clone of the TWGMonAttributePath
	 * @return Clone of this.
	 */
	public Object clone()
	{
		try
		{
			// super.clone shares the vector reference, so it is replaced to keep the clone's
			// levels separate.
			TWGMonAttributePath newPath = (TWGMonAttributePath) super.clone();
			newPath.version = this.version;
			newPath.path = (Vector) this.path.clone();
			return newPath;
		}
		catch (CloneNotSupportedException cloneEx)
		{
			TWGRas.error(512L,
				"TWGMonAttributePath: " +
				"An error occurred while cloning the monitor attribute path. " +
				"Exception: " + cloneEx);
			return null;
		}
	}

	/**
	 * Retrieves the metric path as an array of strings.
	 * @return String array containing the monitor path.
	 */
	   
	public String[] getPathText()
	{
		String[] pathText = new String[path.size()];
		
		for(int i = 0; i < path.size(); i++)
		{
			pathText[i] = (String) path.elementAt(i);
		}
		
		return pathText;
	}
	
	/**
	 * Characters that are not allowed in filenames are replaced with substitute characters.
	 * @return String with legal filename characters.
	 */
	public String toFileName()
	{
		// Levels "Disk C:" and "Free Space" become "Disk_CK.Free_Space".
		return replaceChars(toDottedString());
	}

	/**
	 * Generates a dot separated string representation of the path.
	 * @return The dot separated path.
	 */
	public String toDottedString()
	{
		String outStr = "";
		int size = path.size();
		int i = 0; 

		// No separator follows the last level, and an empty path gives "".
		while (i < size)
		{
			outStr += (String)path.elementAt(i++);
			if (i < size)
			{
				outStr += PATH_SEPERATOR;
			}
		}

		return outStr;
	}

	/**
	 * Replace troublesome characters so that a string may be used as a file name
	 * Replaces \ ' / ~ < > { } [ ] ( ) ? " = : ; | ? <space> , ^ ` $ & % * +
	 * @param outStr input String
	 * @return String No longer containing special characters.
	 */
	public static String replaceChars(String outStr)
	{
        // The mapping is many-to-one: space, '=' and '+' all become '_' and the substitutes are
        // ordinary letters. Different paths can therefore yield the same name, and it cannot be
        // reversed. No substitute is itself replaced, so the order of these calls does not matter.
        outStr = outStr.replace('\\', 'A');
        outStr = outStr.replace('\'', 'B');
        outStr = outStr.replace('/', 'C');
        outStr = outStr.replace('~', 'D');
        outStr = outStr.replace('<', 'E');
        outStr = outStr.replace('>', 'F');
        outStr = outStr.replace('{', 'G');
        outStr = outStr.replace('}', 'H');
        outStr = outStr.replace('[', 'I');
        outStr = outStr.replace(']', 'J');
        outStr = outStr.replace(':', 'K');
        outStr = outStr.replace(';', 'L');
        outStr = outStr.replace('|', 'M');
        outStr = outStr.replace('?', 'N');
        outStr = outStr.replace(',', 'O');
        outStr = outStr.replace('^', 'P');
        outStr = outStr.replace('`', 'Q');
        outStr = outStr.replace('$', 'R');
        outStr = outStr.replace('&', 'S');
        outStr = outStr.replace('%', 'T');
        outStr = outStr.replace('*', 'U');
        outStr = outStr.replace('(', 'V');
        outStr = outStr.replace(')', 'W');
        outStr = outStr.replace('"', 'X');
        outStr = outStr.replace(' ', '_');
		outStr = outStr.replace('=', '_');
		outStr = outStr.replace('+', '_');

		return outStr;
	}
}
