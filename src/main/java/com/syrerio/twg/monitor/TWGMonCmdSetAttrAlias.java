package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This is used to set an alias for a TWGMonAttribute path, with localized
 * alias paths for a list of locales.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGMonCmdSetAttrAlias extends TWGMonCmdTargeted 
 implements Serializable, TWGByteStreamable {

	static final long serialVersionUID = 6293006898498749316L;

	private static final int CURRENT_BYTESTREAM_VERSION = 1;
	
    private int version = CURRENT_BYTESTREAM_VERSION;

	boolean tree = false;
	TWGMonAttributePath aliasPath = null;
	TWGMonAttributePath realPath  = null;
	/**
	 * These two arrays run in parallel: entry i of this one pairs with entry i of
	 * localesForAliases. Sizing and writing both loop to aliasesByLocale.length.
	 */
	TWGMonAttributePath[] aliasesByLocale = null;
	Locale[] localesForAliases = null; 

	/**
	 * tree is false with this constructor. The arrays are stored as given, not copied.
	 */
	public TWGMonCmdSetAttrAlias( TWGMonAttributePath aliasPath,
							TWGMonAttributePath []aliasesByLocale, 
							Locale [] localesForAliases,
							TWGMonAttributePath realPath)
	{
		this.aliasPath = aliasPath;
		this.aliasesByLocale = aliasesByLocale;
		this.localesForAliases = localesForAliases;
		this.realPath = realPath;
		tree = false;
	}
	
	public TWGMonCmdSetAttrAlias( TWGMonAttributePath aliasPath,
							TWGMonAttributePath []aliasesByLocale, 
							Locale [] localesForAliases,
							TWGMonAttributePath realPath, boolean tree)
	{
		this.aliasPath = aliasPath;
		this.aliasesByLocale = aliasesByLocale;
		this.localesForAliases = localesForAliases;
		this.realPath = realPath;
		this.tree = tree;
	}
	
	/**
	 * This constructor unmarshalls a TWGByteStream to create a new
	 * TWGMonCmdSetAttrAlias into the start at the offset of the passed in
	 * IntelByteBuffer.
	 * 
	 * @param iBuf
	 *            incoming stream of bytes to reconstruct as a TWGMonCmdSetAttrAlias.
	 * @throws TWGByteStreamException
	 *             if the version of the stream is not supported.
	 */
	public TWGMonCmdSetAttrAlias(IntelByteBuffer iBuf) throws TWGByteStreamException {
		// Reads the parent first, then a length marker measured from its own first byte. That
		// makes finalOffset the end of this block whatever version wrote it.
		super(iBuf);
		String tempLoc;
		
		// read in length of the stream and add current offset + length
		// to calculate the start of the next TWGBytestreamable object
		final int finalOffset = iBuf.GetOffset() + iBuf.ReadLONG();

		// read the rest of the buffer
		version = iBuf.ReadLONG();
		if (version >= 1) {
		    // tree travels as a single byte, and only the value 1 reads back as true.
		    tree = iBuf.ReadCHAR() == 1;
            aliasPath = new TWGMonAttributePath(iBuf);
			realPath =  new TWGMonAttributePath(iBuf);
	         final int count = iBuf.ReadLONG();
	         // A negative count rejects the stream rather than being read as zero entries.
	         if (count < 0) {
	        	 final String message = "TWGMonCmdSetAttrAlias: "
	        			 + "Invalid locale count = " + count;
	        	 TWGRas.error(512L, message);
	        	 throw new TWGByteStreamException(message);
	         }
	         final List<Locale> localeList = new ArrayList<Locale>();
	         final List<TWGMonAttributePath> aliasList = new ArrayList<TWGMonAttributePath>();
	         // Each entry is a locale string followed by its alias path, in the same order
	         // writeIntelByteBuffer emits them.
	         for( int i = 0; i <count; i++ )  {
	        	 tempLoc = iBuf.ReadCompUnicode();
	        	 localeList.add(TWGMonLocale.getLocaleFromString(tempLoc));
	        	 aliasList.add(new TWGMonAttributePath(iBuf));
	         }//for each Locale
	         // A count of zero gives empty arrays, not null ones.
	         localesForAliases = localeList.toArray(new Locale [localeList.size()]);
	         aliasesByLocale = aliasList.toArray(new TWGMonAttributePath [aliasList.size()]);
	         // set offset to be right after this object
	         iBuf.SetOffset(finalOffset);
		}
		else
		{
			// if the version isn't supported throw exception
			final String message = "TWGMonCmdSetAttrAlias: " + "Unsupported version = "
					+ version + " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			TWGRas.error(512L, message);
			throw new TWGByteStreamException(message);
		}
	}//ctor

	/*
	 * Compute the total byte size needed for the marshalled buffer (non-Javadoc)
	 * 
	 * @see com.syrerio.twg.libs.TWGByteStreamable#getIntelByteBufferSize()
	 */
	public int getIntelByteBufferSize() {
		// Must equal what writeIntelByteBuffer emits. That is marker 4, version 4, tree 1, both
		// paths, count 4, then a locale string and a path per entry. Summing order here is free,
		// but writing order is not.
		final int TEMP = 0;
		int offset = TEMP;
		String tempLoc;
		
		// get the super's buffer size
		offset += super.getIntelByteBufferSize();

		// length marker
		offset += 4;
		// account for the version
		offset += 4;
		
		// for tree bool
		offset += 1;
		
		offset +=  aliasPath.getIntelByteBufferSize();
		offset +=  realPath.getIntelByteBufferSize();
		offset += 4; // for count
	  	// localesForAliases needs at least aliasesByLocale.length entries, because it is indexed
	  	// in step.
	  	for(int i = 0; i<aliasesByLocale.length; i++ ) {
	  		offset += aliasesByLocale[i].getIntelByteBufferSize();
	     	tempLoc = TWGMonLocale.getStringFromLocale(localesForAliases[i] );
	     	offset += IntelByteBuffer.GetCompUnicodeLength(tempLoc);
	  	}
	  	
		return offset;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.syrerio.twg.libs.TWGByteStreamable#writeIntelByteBuffer(com.syrerio.twg.libs.TWGByteBuffer)
	 */
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer iBuf) {
		// The marker slot is filled last with finalOffset - initOffset, which includes the 4
		// marker bytes themselves.
		super.writeIntelByteBuffer(iBuf);
		String tempLoc;
		
		// save the offset to account for the length marker,
		// it will be filled in at the end of method
		final int initOffset = iBuf.GetOffset();
		// skip over the length marker
		iBuf.SetOffset(initOffset + 4);

		// write the version
		iBuf.WriteLONG(version); 

		// write out tree boolean
		iBuf.WriteCHAR(tree ? 1 : 0);
		
		// write out the alias and real paths
		aliasPath.writeIntelByteBuffer(iBuf);
		realPath.writeIntelByteBuffer(iBuf);
		// write out count and localized attribute path list
		iBuf.WriteLONG(aliasesByLocale.length);
	  	for(int i = 0; i<aliasesByLocale.length; i++ ) {
	     	tempLoc = TWGMonLocale.getStringFromLocale(localesForAliases[i] );
	     	iBuf.WriteCompUnicode(tempLoc);
	  		aliasesByLocale[i].writeIntelByteBuffer(iBuf);
	  	}

		// save the current offset to return at the end of writeIntelByteBuffer
		final int finalOffset = iBuf.GetOffset();
		// write in the length marker
		iBuf.WriteLONG((finalOffset - initOffset), initOffset);

		return iBuf;
	}
	
	public TWGMonAttributePath  getProgramaticAliasPath() {
		return aliasPath;
	}
	
	public TWGMonAttributePath []  getAliasByLocalePaths() {
		return aliasesByLocale;
	}
	
	public Locale []  getAliasPathLocales() {
		return localesForAliases;
	}
	
	public TWGMonAttributePath  getRealPath() {
		return realPath;
	}
	
	public boolean   getTree() {
		return tree;
	}

	public String toString() {
		String result = super.toString();
		result += "\nTWGMonCmdSetAttrAlias object: \n";
		result += "\n\t tree      = " + tree; 
		result += "\n\t aliasPath = " + aliasPath;
		result += "\n\t realPath  = " + realPath;
		for( int ai = 0; ai < aliasesByLocale.length; ai++ )  {
			result += "\n\t localesForAliases[" + ai + "] = " + localesForAliases[ai];
			result += " aliasesByLocale[" + ai + "] = " +  aliasesByLocale[ai];
		}
		return result;
	}

}//class TWGMonCmdSetAttrAlias
