/*
 * Wraps a TWGMonAttributePath with a locale string and converts it to and from an IntelByteBuffer
 * layout: a 4-byte size, a version byte, a 6-byte locale field, a 4-byte level count, a table of
 * 4-byte string positions, then the strings. Level 0 of the path is a root that is not written,
 * since the writer starts at level 1 and the reading constructor puts a root back. The name
 * accessors and string forms read the path relative to that root.
 */
package com.syrerio.twg.monitor.BsmnSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.monitor.TWGMonAttributePath;
import com.syrerio.twg.monitor.TWGMonLocale;

import java.util.Locale;

/**
 * This class wraps a TWGMonAttributePath so that it can be transmitted over the bus
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonBsmnAttributePath
{
	/**
	 * This is the intelbytebuffer version written by this class
	 */
	public static final byte NC_PATH_VERSION_1 = 1;

	/**
	 * Only the reading constructor stores a version other than NC_PATH_VERSION_1, and the writer
	 * always writes NC_PATH_VERSION_1.
	 */
	private byte version;
	private String localeStr;

	TWGMonAttributePath sPath = null;

	/**
	 * TWGMonAttributePath constructor
	 */
	public TWGMonBsmnAttributePath(TWGMonAttributePath aPath, String pathLocale)
	{
		version  = NC_PATH_VERSION_1;
		sPath = aPath;
		this.localeStr = pathLocale;
	}

	/**
	 * TWGMonAttributePath constructor
	 */
	public TWGMonBsmnAttributePath(TWGMonAttributePath aPath, Locale pathLocale)
	{
		version  = NC_PATH_VERSION_1;
		sPath = aPath;
		this.localeStr = TWGMonLocale.getStringFromLocale(pathLocale);
	}    	
	
	/**
	 * TWGMonAttributePath constructor
	 */
	public TWGMonBsmnAttributePath(TWGMonAttributePath aPath)
	{
		version  = NC_PATH_VERSION_1;
		sPath = aPath;
		this.localeStr = "en";
	}


	/*
	 * Reads a path from an IntelByteBuffer. The root level is either the
	 * localized GUI root name or the agent root name.
	 */
	public TWGMonBsmnAttributePath(boolean guiPath,IntelByteBuffer iBuf)
	{
		int PathLevels;
		int offset, offsetsArray;

		iBuf.GetOffset();
		iBuf.ReadLONG();
		version = iBuf.ReadCHAR();
		// A version below 1 leaves sPath null and reads nothing more.
		if (version >= 1) {
			sPath = new TWGMonAttributePath();
			offset = iBuf.GetOffset();
			localeStr = iBuf.ReadCompUnicode();
			// The locale takes a fixed 6-byte field, so the position jumps 6 past its start
			// whatever ReadCompUnicode consumed.
			offset += 6;
			iBuf.SetOffset(offset);
			PathLevels = iBuf.ReadLONG();
			offsetsArray = iBuf.GetOffset();

			// A GUI path gets the Root1 text from the shared bundle, in the buffer's locale, as
			// its level 0; otherwise MY_ROOT_NAME is used.
			if (guiPath) {
				Locale neededLocale = TWGMonLocale.getLocaleFromString(localeStr);
				MultiLocaleBundle nlsResources = MultiLocaleBundle.getSharedBundle("com.syrerio.twg.monitor.BsmnSubSys.MonBsmnSubSysNLS");
				sPath.addLevelToPath(nlsResources.getString(neededLocale, "Root1"));
			}
			else {
				sPath.addLevelToPath(TWGMonBsmnConstants.MY_ROOT_NAME);
			}

			for (int i=0; i< PathLevels; i++) {
				offset = iBuf.ReadLONG(offsetsArray);
				offsetsArray += 4;
				String pathStr = iBuf.ReadCompUnicode(offset);
				sPath.addLevelToPath(pathStr);
			}
		}
	}

	public int getPathLevels() {
		return sPath.getPathLevels();
	}

	public String getPathAtLevel(int levelRequested) {
		return sPath.getPathAtLevel(levelRequested);
	}

	/**
	 * Returns level 1 only when level 0 is MY_ROOT_NAME and two or more levels exist:
	 * MY_ROOT_NAME, CPU, Usage gives CPU, while a GUI-rooted path or a lone root gives null.
	 */
	public String getExtensionRoot() 
    {    	
    	String root = null;
    	
    	if (getPathLevels() > 0) 
    	{    		
    		root = getPathAtLevel(0);

    		if (root.equals(TWGMonBsmnConstants.MY_ROOT_NAME)) 
    		{
    			if (getPathLevels() > 1) 
    			{
    				root = getPathAtLevel(1);
    			}
    			else 
    			{
    				root = null;
    			}
    		}
    		else 
    		{
    			root = null;
    		}
    	}
    	
    	return root;
    }
    
    /**
     * Returns the last level only when level 0 is MY_ROOT_NAME and there are at least three
     * levels: MY_ROOT_NAME, CPU, Usage gives Usage, while MY_ROOT_NAME, CPU gives null.
     */
    public String getNodeName() 
    {    	
    	String name = null;
    	int levels;    	
    	levels = getPathLevels();
    	
    	if (levels > 0) 
    	{    		
    		name = getPathAtLevel(0);

    		if (name.equals(TWGMonBsmnConstants.MY_ROOT_NAME)) 
    		{
    			if (levels > 2) 
    			{
    				name = getPathAtLevel(levels - 1);
    			}
    			else 
    			{
    				name = null;
    			}
    		}
    		else 
    		{
    			name = null;
    		}
    	}
    	
    	return name;
    }

	/**
	 * Counts 15 fixed bytes (size 4, version 1, locale 6, count 4), plus 4 table bytes and the
	 * string length for each non-empty level from 1 up, or 4 more bytes when there are zero or one
	 * levels. A root plus strings of a and b bytes gives 15 + 4 + a + 4 + b.
	 */
	public int getIntelByteBufferSize() {
		
		int offset = 0;

		offset += 4; // iBuf.WriteLONG(iSize);
		offset += 1; // iBuf.WriteCHAR(NC_PATH_VERSION_1);
		offset += 6; // locale string
		offset += 4; // number of levels
		
		int pathLevels = getPathLevels();
		if (pathLevels != 0 && pathLevels != 1) {
			for ( int i=1; i< pathLevels; i++) {
				
				String pathStr = getPathAtLevel(i);
				int pathLen = IntelByteBuffer.GetCompUnicodeLength(pathStr);
				if (pathLen > 0) {
					offset += 4;
					offset += pathLen;
				}
			}
		} else {
			offset += 4; // iBuf.WriteLONG(0);
		}
		
		return offset;
	
	}

	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		
		int offset=0, offsetsArray;
		
		iBuf.GetOffset();

		int iSize = getIntelByteBufferSize();
		iBuf.WriteLONG(iSize);
		iBuf.WriteCHAR(NC_PATH_VERSION_1);
		offset = iBuf.GetOffset();
		iBuf.WriteCompUnicode(localeStr);
		offset += 6;
		iBuf.SetOffset(offset);
		
		int pathLevels = getPathLevels();
		if (pathLevels != 0 && pathLevels != 1) {

			// The root is not written, so the count is one less than the path's levels.
			iBuf.WriteLONG(pathLevels - 1);
			offsetsArray = iBuf.GetOffset();
			
			// Zeroed placeholders reserve the table, since each string's position is known only
			// after the table is laid down.
			for ( int i=1; i< pathLevels; i++) {
				iBuf.WriteLONG((int) 0);		
			}
			offset = iBuf.GetOffset();
	
			for ( int i=1; i< pathLevels; i++) {
				// Back-fills this level's table entry with the position where its string is
				// written next.
				iBuf.WriteLONG(offset, offsetsArray);
				offsetsArray += 4;
				String pathStr = getPathAtLevel(i);
				iBuf.WriteCompUnicode(pathStr, offset);
				offset += IntelByteBuffer.GetCompUnicodeLength(pathStr);
			}
		} else {
			iBuf.WriteLONG(0); // Leave the buf set one past the last byte
		}
		
		return iBuf;
		
	}

	public IntelByteBuffer getIntelByteBuffer() 
	{
		int iSize = getIntelByteBufferSize();
		IntelByteBuffer iBuf = new IntelByteBuffer(iSize);
		return writeIntelByteBuffer(iBuf);
	}

	/**
	 * Get the version of the TWGMonAttributePath intelbytebuffer handler  
	 * @return byte 
	 */
	public byte getVersion() 
	{
		return version;
	}

	public TWGMonAttributePath getPath() {
		return this.sPath;
	}

	public String getLocaleString() {
		return localeStr;
	}
	
	@Override
	public String toString() 
	{	
		String output = "";

		// Level 0 is never shown, so root, CPU, Usage prints [CPU][Usage].
		if(getPathLevels() == 0) 
		{
			output = "[null]";	  
		}
		else if (getPathLevels() == 1) 
		{
			output = "[Root]";
		}
		else 
		{
			for(int index=1; index < this.getPathLevels(); index++) 
			{
				output = output.concat("[");
				output = output.concat(getPathAtLevel(index));
				output = output.concat("]");
			}
		}
		return output; 
	}
	
	
	/**
	 * Returns the path levels joined by dots, leaving out the agent root.
	 * 
	 * @return String, or null if there are no levels to join
	 */
	public String toDottedString() 
	{
		String outStr = "";
		
		int level;
		int levels = this.sPath.getPathLevels();
		if(levels > 0) 
		{
			level = 0;
			outStr = this.sPath.getPathAtLevel(level);
			// Only MY_ROOT_NAME is dropped, and a GUI root stays as the first part. MY_ROOT_NAME,
			// CPU, Usage gives CPU.Usage, and a lone MY_ROOT_NAME gives null.
			if (outStr.equals(TWGMonBsmnConstants.MY_ROOT_NAME)) 
			{
				level = 1;
			}
			if (level == levels)
			{
				outStr = null;
			}
			else
			{
				outStr = "";
			}
			while ( level < levels) {
				
				outStr = outStr + this.sPath.getPathAtLevel(level++);
				if (level < levels) 
				{
					outStr = outStr + ".";
				}
			}
		}
		else 
		{ 
			outStr = null;
		}

		return outStr;
	}
}
