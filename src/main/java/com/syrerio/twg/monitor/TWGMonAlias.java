package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByteStreamException;
import com.syrerio.twg.libs.TWGByteStreamable;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;
import java.util.Locale;

/**
 * This class stores information about an alias to a given attribute
 * or group.  It records the specific locale set as well as the list of
 * systems served by this alias path.
 */
@Copyright("""


		Licensed Materials - Property of Example Systems

		(C) Copyright Example Systems 1999, 2011 All Rights Reserved.

		US Government Users Restricted Rights - Use, duplication or
		disclosure restricted by GSA ADP Schedule Contract with
		Example Systems.


		""")

public class TWGMonAlias
	implements TWGByteStreamable
{

	////////////////////////////////////////////
	//
	// Constants
	/**
	 * The current byte stream version
	 */
	private static final int				CURRENT_BYTESTREAM_VERSION = 1;


	////////////////////////////////////////////
	//
	// Member variables
	/**
	 * This is the path by which the user or agent will request this attribute
	 */
	private TWGMonAttributePath				aliasProgramaticPath;

	/**
	 * This is the list of locales of the alias paths
	 */
	private Locale[]						aliasLocaleList;


	/**
	 * This is the group of paths for which this attribute is named
	 */
	private TWGMonAttributePath[]			aliasPathsForLocale;

	/**
	 * This is a hashtable of alias paths by locale
	 */
	private Hashtable<Locale, TWGMonAttributePath> 		aliasPathByLocale;

	/**
	 * The real long path for this attribute.
	 */
	private TWGMonAttributePath				realPath;

	/**
	 * This is a set of systems for which this attribute is valid by the
	 * real path in the {@link #realPath} member variable.
	 */
	private LongValueSet					systemList;

	/**
	 * This is the set of systems that were once asociated with this alias
	 * but have now been deleted from the system.
	 */
	private LongValueSet					deletedSystemList;

	/**
	 * This flag sets if this alias is long group formatted (<code>true</code>)
	 * or a simple long attribute path.
	 */
	private boolean							tree = false;

	////////////////////////////////////////////
	//
	// Constructors

	/**
	 * This is the constructor that is used to create a new alias object
	 * 
	 * @param aliasProgramaticPath The alternative programatic path to this attribute
	 * @param aliasPathsForLocale The per-locale set of aliases names for this attribute
	 * @param aliasLocaleList The Locale list for the alias paths
	 * @param realPath The real path of this attribute
	 * @param sysList The system list for this representation of this alias
	 * @param deletedSystemList The alias systems that have now been deleted
	 */
	public TWGMonAlias(TWGMonAttributePath aliasProgramaticPath,
							TWGMonAttributePath[] aliasPathsForLocale,
							Locale[] aliasLocaleList,
							TWGMonAttributePath realPath,
							long[] sysList,
							long[] deletedSystemList)
		{
			this.aliasProgramaticPath = aliasProgramaticPath;
			
			this.aliasPathsForLocale = aliasPathsForLocale;
			this.aliasLocaleList = aliasLocaleList;
			// The two arrays are paired by index. The loop follows the path array, so a shorter
			// locale array throws. A null locale or path also throws, because Hashtable rejects
			// nulls.
			this.aliasPathByLocale = new Hashtable<Locale, TWGMonAttributePath>(aliasLocaleList.length);
			for (int x = 0; x<aliasPathsForLocale.length; x++)
				{
					this.aliasPathByLocale.put(aliasLocaleList[x], aliasPathsForLocale[x]);
				}
			
			this.realPath = realPath;
			// sysList must not be null. deletedSystemList may be null, and then the deleted set
			// starts empty.
			this.systemList = new LongValueSet(sysList, 0, sysList.length);
			if (deletedSystemList != null)
				this.deletedSystemList = new LongValueSet(deletedSystemList, 0, deletedSystemList.length);
			else
				this.deletedSystemList = new LongValueSet();
		}


	/**
	 * This is the constructor that is used to create a new group alias object
	 * 
	 * @param aliasProgramaticPath The alternative programatic path to this attribute
	 * @param aliasPathsForLocale The per-locale set of aliases names for this attribute
	 * @param aliasLocaleList The Locale list for the alias paths
	 * @param realPath The real path of this attribute
	 * @param sysList The system list for this representation of this alias
	 * @param deletedSystemList The alias systems that have now been deleted
	 * @param tree Indicates that this is a simple tree compatability group rendering
	 */
	public TWGMonAlias(TWGMonAttributePath aliasProgramaticPath,
							TWGMonAttributePath[] aliasPathsForLocale,
							Locale[] aliasLocaleList,
							TWGMonAttributePath realPath,
							long[] sysList,
							long[] deletedSystemList,
							boolean tree)
		{
			// Call the more typical constructor
			this(aliasProgramaticPath, aliasPathsForLocale, aliasLocaleList, realPath, sysList, deletedSystemList);
			// Set after delegating because the this(...) call must come first; the delegated
			// constructor leaves tree false.
			this.tree = tree;
		}


	/**
	 * This is the constructor that is used to create a new alias object
	 * without deleted systems
	 * 
	 * @param aliasProgramaticPath The alternative programatic path to this attribute
	 * @param aliasPathsForLocale The per-locale set of aliases names for this attribute
	 * @param aliasLocaleList The Locale list for the alias paths
	 * @param realPath The real path of this attribute
	 * @param sysList The system list for this representation of this alias
	 * @param tree Indicates that this is a simple tree compatability group rendering
	 */
	public TWGMonAlias(TWGMonAttributePath aliasProgramaticPath,
							TWGMonAttributePath[] aliasPathsForLocale,
							Locale[] aliasLocaleList,
							TWGMonAttributePath realPath,
							long[] sysList,
							boolean tree)
		{
			//
			// Call the more primative constructor and then set tree indicator
			//
			this(aliasProgramaticPath, aliasPathsForLocale, aliasLocaleList, realPath, sysList, (long[])null);
			this.tree = tree;
		}


	/**
	 * This is the constructor that is used to recreate a TWGMonAlias from
	 * an IntelByteBuffer
	 * 
	 * @param in The buffer from which to read this obejct
	 * 
	 * @exception TWGByteStreamException
	 */
	public TWGMonAlias(IntelByteBuffer in)
		throws TWGByteStreamException
	{
		//
		// Get the total length and original file offset so that
		// Erorr recovery skip work correctly
		int finalOffset = in.GetOffset();
		// The stored length covers the whole record including its own four bytes, so this is the
		// absolute end offset used to skip to the next record after parsing.
		finalOffset += in.ReadLONG();
		
		//
		// Get the version and parse accordingly
		int  version = in.ReadLONG();
		// Any version of 1 or higher is parsed with the version 1 layout. The jump to finalOffset
		// below skips whatever extra bytes a later layout appends.
		if (version >= 1)
		{
			
			//
			// Get the tree boolean
			this.tree = (in.ReadCHAR() == 1);
			
			//
			// Read the program and real paths frm the byte bufer
			this.aliasProgramaticPath = new TWGMonAttributePath(in);
			// Field order here must match writeIntelByteBuffer exactly: tree flag, programmatic
			// path, real path, system set, deleted set, count, then path and locale pairs.
			this.realPath = new TWGMonAttributePath(in);
			
			//
			// Get the system lists
			this.systemList = in.ReadLongValueSet();
			this.deletedSystemList = in.ReadLongValueSet();
			
			//
			// Read the arrays and build
			int arrayLength = in.ReadLONG();
			// The count comes from the stream, and a negative value throws when the arrays are
			// allocated.
			this.aliasPathsForLocale = new TWGMonAttributePath[arrayLength];
			this.aliasLocaleList = new Locale[arrayLength];
			this.aliasPathByLocale = new Hashtable<Locale, TWGMonAttributePath>(arrayLength);
			
			for (int x = 0; x < arrayLength; x++)
			{
				this.aliasPathsForLocale[x] = new TWGMonAttributePath(in);
				String tempLocale = in.ReadCompUnicode();
				this.aliasLocaleList[x] = TWGMonLocale.getLocaleFromString(tempLocale);
				// A locale string that does not map to a Locale leaves a null in the locale array
				// and gets no lookup entry, since Hashtable rejects null keys.
				if (this.aliasLocaleList[x] != null)
					this.aliasPathByLocale.put(this.aliasLocaleList[x], this.aliasPathsForLocale[x]);
			}

			//
			// Fix the offset before leaving and return to main
			in.SetOffset(finalOffset);
		} else {
			//
			// Unsupported version so log an error and throw
			String message = "TWGMonAlias: Unsupported version = " + version
									+ " Expecting version = " + CURRENT_BYTESTREAM_VERSION;
			// When this throws, the buffer offset is left just past the version field, not at the
			// record end.
			TWGRas.error(512L, message);
			throw new TWGByteStreamException(message);

		}
	}
	
	
	////////////////////////////////////////////
	//
	// TWGByteStreamable interface methods
	
	/**
	 * Returns the exact size of the IntelByteBuffer
	 * the TWGMonAlias will require when written
	 * to the IntelByteBuffer by writeIntelByteBuffer
	 *
	 * This method is required by the TWGByteStreamable interface {@link com.syrerio.twg.libs.TWGByteStreamable}
	 * 
	 * @return  The total length requried to serialize this object
	 */
	public int getIntelByteBufferSize()
	{
		// The total must equal the bytes written by writeIntelByteBuffer: 4 for the length, 4 for
		// the version, 1 for the tree flag, both paths, both system sets, 4 for the count, then
		// each path with its locale string.
		int offset = 0;
		
		// reserve space for the length at the beginning of the structure
		offset += 4;

		// Set and increment past the version
		offset += 4;

		// Save tree flag
		offset += 1;
		
		//
		// Size of the primary paths
		//
		offset += this.aliasProgramaticPath.getIntelByteBufferSize();
		offset += this.realPath.getIntelByteBufferSize();
		
		//
		// Size of the system lists
		offset += IntelByteBuffer.GetLongValueSetLength(this.systemList);
		offset += IntelByteBuffer.GetLongValueSetLength(this.deletedSystemList);
		
		//
		// Size of the arrays
		offset += 4; //< must write the array length
		for (int x = 0; x < this.aliasPathsForLocale.length; x++)
		{
			//
			// Path and locale for each alias
			offset += this.aliasPathsForLocale[x].getIntelByteBufferSize();
			// The locale is converted the same way as when writing, so the computed length matches
			// the string actually written.
			String tempLocale = TWGMonLocale.getStringFromLocale(this.aliasLocaleList[x]);
			offset += IntelByteBuffer.GetCompUnicodeLength(tempLocale);
		}
		
		return (offset);
	}


	/**
	 * Marshalls this object to the provided IntelByteBuffer.
	 *
	 * This method is required by the TWGByteStreamable interface {@link com.syrerio.twg.libs.TWGByteStreamable}
	 * 
	 * @param   in The IntelByteBuffer to which this object should marshall itself
	 * @return  Instance of the IntelByteBuffer that was passed in
	 */
	public IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer in)
	{
		// Save initial offset
		int initOffset = in.GetOffset();
		// Leaves four bytes for the length, which is known only after the body is written.
		in.SetOffset(initOffset + 4);

		// Write version number
		in.WriteLONG(CURRENT_BYTESTREAM_VERSION);

		// Write out the tree indicator
		in.WriteCHAR((this.tree?1:0));
		
		//
		// Write the primary paths
		//
		this.aliasProgramaticPath.writeIntelByteBuffer(in);
		this.realPath.writeIntelByteBuffer(in);
				
		//
		// Write the system lists
		//
		in.WriteLongValueSet(this.systemList);
		in.WriteLongValueSet(this.deletedSystemList);

		//
		// Write the arrays
		//
		in.WriteLONG(this.aliasPathsForLocale.length);
		for (int x = 0; x < this.aliasPathsForLocale.length; x++)
		{
			//
			// Write out the locale for the path (attribute)
			this.aliasPathsForLocale[x].writeIntelByteBuffer(in);
			String tempLocale = TWGMonLocale.getStringFromLocale(this.aliasLocaleList[x]);
			in.WriteCompUnicode(tempLocale);
		}
		
		// Write final length and correct offset
		int finalOffset = in.GetOffset();
		// The length includes its own four bytes. A record whose body after the length field is 40
		// bytes stores 44.
		in.WriteLONG(finalOffset - initOffset, initOffset);

		return (in);
	}
	
	
	////////////////////////////////////////////
	//
	// Data retrieval methods

	/**
	 * This returns the real path for this attribute
	 * 
	 * @return The real path object
	 */
	public TWGMonAttributePath getRealPath()
			{
				return (this.realPath);
			}

	/**
	 * This returns the alias path for this attribute
	 * 
	 * @return The alias path object
	 */
	public TWGMonAttributePath getProgramaticAliasPath()
			{
				return (this.aliasProgramaticPath);
			}

	/**
	 * This returns the number of locale specific aliases currently in 
	 * the alias set
	 * 
	 * @return Number of locale aliases
	 */
	public int getAliasPathsForLocaleCount()
			{
				return (this.aliasPathsForLocale.length);
			}
			
	/**
	 * This returns the alias path for this attribute
	 * 
	 * @param index The index in the alias path list
	 * @return The alias path object
	 */
	public TWGMonAttributePath getAliasPathForLocaleAt(int index)
			{
				// index is not checked here; a value out of range throws
				// ArrayIndexOutOfBoundsException.
				return (this.aliasPathsForLocale[index]);
			}
	
	/**
	 * This returns the set of alias paths for the set of locales
	 * 
	 * @return TWGMonAttributePath[] of locale specific paths
	 */
	public TWGMonAttributePath[] getAliasPathsForLocales()
		{
			// Returns the internal array, so writing into it leaves the locale lookup table out of
			// step. mergeRefreshedInformation replaces the array, so callers holding the old one
			// keep stale data.
			return (this.aliasPathsForLocale);
		}

	/**
	 * This returns the set of locales
	 * 
	 * @return Locale[] of locales
	 */
	public Locale[] getLocalesForAliasPaths()
		{
			return (this.aliasLocaleList);
		}

	/**
	 * This methods returns the locale for a given index
	 * 
	 * @param index The index for which to fetch the locale for a specific
	 * 				alias path
	 * 
	 * @return Locale of the specified index
	 */
	public Locale getLocaleForAliasPathAt(int index)
		{
			return (this.aliasLocaleList[index]);
		}

	/**
	 * This returns the alias path for this specific alias.
	 * The method looks up the alias path based on the locale.
	 * It returns the first alias if the specific alias path
	 * cannot be found for the given locale.
	 * It returns the alias path if the specific alias can be found.
	 * 
	 * @param neededLocale The Locale for which we need alias path info
	 * 
	 * @return TWGMonAttributePath for the specific locale
	 */
	public TWGMonAttributePath getAliasPathForLocale(Locale neededLocale)
		{
			//
			// Get the appropriate alias
			TWGMonAttributePath returnPath = this.aliasPathByLocale.get(neededLocale);
			
			//
			// If null then return alternative
			if (returnPath == null)
			{
				//
				// Use the first alias path
				returnPath = this.aliasPathsForLocale[0];
			}

			// return		
			return (returnPath);
		}

	/**
	 * This method checks to see if a give system is in the groups set of systems
	 * 
	 * @param testSystem The system to attempt to locate in the group
	 * 
	 * @return <code>true</code> if the system is in the group
	 */
	public boolean isForSystem(long testSystem)
		{
			// Find returns -1 when the value is absent.
			return (this.systemList.Find(testSystem) != -1);
		}


	/**
	 * This method checks to see if a give system is in the deleted systems
	 * set of systems
	 * 
	 * @param testSystem The system to attempt to locate in the group
	 * 
	 * @return <code>true</code> if the system is in the group
	 */
	public boolean isForDeletedSystem(long testSystem)
		{
			return (this.deletedSystemList.Find(testSystem) != -1);
		}


	////////////////////////////////////////////
	//
	// Data modification methods

	/**
	 * This adds a system to this group
	 * 
	 * @param addSystem The system to add
	 * 
	 * @return <code>true</code> if the system is added
	 */
	public boolean addSystems(long addSystem)
		{
			//
			// Remove from the deleted set and add to the group set
			this.deletedSystemList.RemoveValue(addSystem);
			// Any deleted entry is cleared even when the system is already listed. The result
			// reflects only the insert into the active set.
			boolean firstAdd = this.systemList.InsertValue(addSystem);
			return (firstAdd);
		}


	/**
	 * This adds a set of systems to this group
	 * 
	 * @param addSystemList The systems to add
	 * 
	 * @return the result of inserting the systems into the system set
	 */
	public boolean addSystems(long[] addSystemList)
		{
			//
			// Remove from the deleted set and add to the group set
			//
			this.deletedSystemList.RemoveArray(addSystemList, 0, addSystemList.length);
			// Same rule for each element; the array itself must not be null.
			boolean firstAdd = this.systemList.InsertArray(addSystemList, 0, addSystemList.length);
			return (firstAdd);
		}


	/** 
	 * This method is to allow the dynamic merging of path information from
	 * a refresh metadata operation.  This method will replace or add the paths
	 * supplied by locale to the alias paths by locale
	 * 
	 * @param aliasesByLocale The new set of aliases
	 * @param localesForAliases The locales of the new aliases
	 * @param newTree The new tree setting from the group or attribute being merged
	 */
	public void mergeRefreshedInformation(TWGMonAttributePath[] aliasesByLocale,  
						  					  Locale[] localesForAliases,
						  					  boolean newTree)
		{
		
		
			// The debug check avoids building the toString text when tracing is off.
			if (TWGRas.isDebugEnabled(512L))
			{
				TWGRas.entry(512L, "Entering TWGMonAlias.mergeRefreshedInformation with alias = " + this);
			}

			
			//
			// First replace any alias information for locales already in this object
			// Then add only new locale information at the end of the alias locale
			// listings.  Note that there will arise the need to copy the arrays
			// as the size stored in these arrays is only that required to record
			// the initial set of locales.  Once a new alias arrives, the initially
			// sized arrays are not long enough to indicate the changed number of
			// locales and alias paths.
			//
			int worstCaseSize = this.aliasPathsForLocale.length;
			//
			// Capture the worst case size, if there is a locale that is not an
			// exact match
			for (int x = 0; x < localesForAliases.length; x++)
			{
				// Each incoming locale absent from the current list needs one more slot, and a
				// locale repeated in the incoming list is counted each time. Incoming locales must
				// not be null.
				Locale testLocale = localesForAliases[x];
				boolean aliasLocaleFound = false;
				for (int y = 0; y < this.aliasLocaleList.length; y++)
				{
					
					if (testLocale.equals(this.aliasLocaleList[y]))
					{
						aliasLocaleFound = true;
						break;
					}
				}
				if (!aliasLocaleFound)
					worstCaseSize++;
			}
			
			//
			// Create the temporary arrays to process data
			TWGMonAttributePath[] tempPaths = new TWGMonAttributePath[worstCaseSize];
			// Existing entries keep their positions, and new ones are appended after them.
			Locale[] tempLocales = new Locale[worstCaseSize];
			System.arraycopy(this.aliasLocaleList, 0, tempLocales, 0, this.aliasLocaleList.length);
			System.arraycopy(this.aliasPathsForLocale, 0, tempPaths, 0, this.aliasPathsForLocale.length);
			
			//
			// Set the new position to begin adding values after the source end
			int addPoint = this.aliasLocaleList.length;
			
			//
			// Now walk the new list and process the copy
			for (int x = 0; x < localesForAliases.length; x++)
			{
				
				//
				// Flag whether we have added or replaced the path for this locale
				boolean replaced = false;
				
				//
				// Now walk the old list to see if we find a needed replacement
				for (int y = 0; y < this.aliasLocaleList.length; y++)
				{
					// Matching is against the existing list only, and a null entry there never
					// matches. The first equal entry is replaced and keeps its own Locale object.
					if (localesForAliases[x].equals(this.aliasLocaleList[y]))
					{
						//
						// Replace path information and break the loop
						replaced = true;
						tempPaths[y] = aliasesByLocale[x];
						if (TWGRas.isDebugEnabled(512L))
						{
							TWGRas.debug(512L,"TWGMonAlias.mergeRefreshedInformation: " +
														"replaced path info for locale " +
														this.aliasLocaleList[y] + " = " +
														tempPaths[y]);
						}
					
						break;
					}
				}
				
				// Unmatched locales are appended in incoming order. A new locale given twice is
				// appended twice, and the later one wins in the lookup table.
				if (!replaced)
				{
					//
					// Add the alias path info to arrays and increment add point
					tempPaths[addPoint] = aliasesByLocale[x];
					tempLocales[addPoint] = localesForAliases[x];
					if (TWGRas.isDebugEnabled(512L))
					{
						TWGRas.debug(512L,"TWGMonAlias.mergeRefreshedInformation: " +
													"added path info for locale " +
													localesForAliases[x] + " = " +
													tempPaths[addPoint]);
					}

					addPoint++;
				}
				
			}
			
			//
			// OK.  Now we need to fixup the list to actual size and keep going!
			this.aliasLocaleList = new Locale[addPoint];
			this.aliasPathsForLocale = new TWGMonAttributePath[addPoint];
			// addPoint always equals worstCaseSize, since both grow on the same unmatched
			// condition. For example, 2 existing locales and 3 incoming with one match give 4.
			System.arraycopy(tempLocales, 0, this.aliasLocaleList, 0, addPoint);
			System.arraycopy(tempPaths, 0, this.aliasPathsForLocale, 0, addPoint);
			
			//
			// Keep the locale lookup table in step with the arrays
			this.aliasPathByLocale = new Hashtable<Locale, TWGMonAttributePath>(addPoint);
			// The table is rebuilt from the merged arrays. Entries with a null locale or path are
			// left out because Hashtable rejects nulls.
			for (int x = 0; x < addPoint; x++)
			{
				if (this.aliasLocaleList[x] != null && this.aliasPathsForLocale[x] != null)
					this.aliasPathByLocale.put(this.aliasLocaleList[x], this.aliasPathsForLocale[x]);
			}
			
			//
			// This methods DOES NOT HANDLE CHANGES IN THE CONTENTS OF GROUPS VIA
			// REFRESH METADATA CALLS AT THIS TIME!
			if (this.tree != newTree)
			{
				// Only the tree flag and locale paths change here; the real path, programmatic
				// path and system sets stay as they were.
				this.tree = newTree;
				if (TWGRas.isDebugEnabled(512L))
				{
					TWGRas.debug(512L, "TWGMonAlias.mergeRefreshedInformation: " +
									"changed tree type to " + this.tree);
				}
			}
				
			if (TWGRas.isDebugEnabled(512L))
			{
				TWGRas.exit(512L, "Exiting TWGMonAlias.mergeRefreshedInformation: " +
											"updated alias =" + this);
			}

		}
			

	/**
	 * This method removes a system from this group
	 * 
	 * @param removeSystem The system to remove
	 * 
	 * @return <code>true</code> if the system is removed
	 */
	public boolean removeSystems(long removeSystem)
		{
			boolean brc = this.systemList.RemoveValue(removeSystem);
			// The &= always evaluates the insert, so the system is recorded as deleted even if it
			// was not in the active set. The result is true only if both steps report true.
			brc &= this.deletedSystemList.InsertValue(removeSystem);
			
			return (brc);
		}


	/**
	 * This method removes a systems from this group
	 * 
	 * @param removeSystemList The systems to remove
	 * 
	 * @return the combined result of removing and recording the systems
	 */
	public boolean removeSystems(long[] removeSystemList)
		{
			boolean brc = this.systemList.RemoveArray(removeSystemList, 0, removeSystemList.length);
			// Same rule for arrays: every element goes into the deleted set whatever the removal
			// returned.
			brc &= this.deletedSystemList.InsertArray(removeSystemList, 0, removeSystemList.length);
			return (brc);
		}


	
	////////////////////////////////////////////
	//
	// Accessors
	
	/**
	 * This method returns the tree flag for this alias or group
	 * 
	 * @return <code>true</code> if this is a tree rendered group
	 */
	public boolean getTree()
		{
			return (this.tree);
		}

	/**
	 * This method returns the number of systems in the group
	 * 
	 * @return The number of systems that have this value
	 */
	public int getSystemCount()
		{
			return (this.systemList.Length());
		}


	/**
	 * This method returns the number of systems in the deleted systems
	 * set
	 * 
	 * @return The number of systems that have this value
	 */
	public int getDeletedSystemCount()
		{
			return (this.deletedSystemList.Length());
		}


	/**
	 * This method returns the system list for this alias/group
	 * 
	 * @return The systems in which this alias/group is collected
	 */
	public long[] getSystems()
		{
			return (this.systemList.GetValues());
		}


	/**
	 * This method returns the deleted system list for this alias/group
	 * 
	 * @return The deleted systems in which this alias/group was collected
	 */
	public long[] getDeletedSystems()
		{
			return (this.deletedSystemList.GetValues());
		}


	////////////////////////////////////////////
	//
	// Overloaded Object methods
	
	/**
	 * This method simple converts this object to a well formatted string.
	 */
	public String toString()
			{
				StringBuffer output = new StringBuffer("TWGMonAlias Object { ");
				
				output.append("\n\t\tAlias Programtic Path: " + this.aliasProgramaticPath);
				output.append("\n\t\tReal Path:             " + this.realPath);
				output.append("\n\t\tTree Flag:             " + this.tree);
				output.append("\n\t\tSystem List:           " + this.systemList);
				output.append("\n\t\tDeleted System List:   " + this.deletedSystemList);
				
				
				// Per-locale lines are added only when the higher detail debug level is enabled.
				if (TWGRas.isDebugEnabledH(512L))
				{
					//
					//  Output all of the locale data
					for (int x = 0; x < this.aliasLocaleList.length; x++)
					{
						output.append("\n\t\tNLS Path for locale " + this.aliasLocaleList[x] +
										" = " + this.aliasPathsForLocale[x]);
					}
					
				}
				
				//
				// Close the object output
				output = output.append("\n}");
				
				return (output.toString());
			}


}
