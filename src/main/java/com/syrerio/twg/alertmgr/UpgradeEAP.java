/*
 * Adds replacement event types to stored event filters. It opens the filter datastore in the data
 * directory, reads its file version, loads mapping rules from UpgradeFilters.properties, and then
 * enumerates every record so the nested enumerator can rewrite each filter's type list in place.
 * The static file, version and properties fields are shared state: upgrade sets them before
 * enumeration starts, and the enumerator callbacks read them, so that order must hold. Missing
 * files end the run quietly, and exceptions are logged rather than thrown to the caller.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")
public class UpgradeEAP
{
    // DataStore keys up to this value are reserved and not filters.
    private static final int NUM_RESERVED_SLOTS = 15;

    // Signature of the event filter datastore file.
    private static final int EVENT_FILTER_FILE_SIGNATURE = 923425323;

    /** Event Filter datastore file. */
    private static DataStore file = null;

    private static int obj = 0;

    /**
     * Read once from the open datastore before enumeration. The value 1 selects the early-filter
     * path in element; any other value takes the current filter path.
     */
    private static int filterFileVersion = 0;

	/**
	 * Mapping rules keyed upgrade.N.oldeventtype and upgrade.N.neweventtype. They must be loaded
	 * before enumeration because getNewTypes reads them for every record.
	 */
	private static Properties properties = null;

	/**
	 * Passed to the DataStore constructor and also used to clear each filter's delete flag before
	 * it is rewritten.
	 */
	private static final boolean NOT_DELETE = false;

    public static void main(String[] args) {
		upgrade();
	}

	public static void upgrade() 
	{
        String dataDirectory = TWGEnvironment.getDataDirectory();
        if (dataDirectory == null || dataDirectory.length() == 0) {
            // Fall back to a relative data directory.
            dataDirectory = ".." + File.separator + "data";
        }

        try
        {
            String filename = "TWGFilter.ini";
            String dataPath = dataDirectory+File.separator;
            filename = dataPath + filename;
			File tmpFile = new File(filename);
			// With no filter datastore there is nothing to upgrade, so the method returns without
			// logging anything.
			if (!tmpFile.exists())
			{
				return;
			}
            file = new DataStore(filename, EVENT_FILTER_FILE_SIGNATURE, true, NOT_DELETE);
            filterFileVersion = TWGEventFilterManager.readFileVersion(file);

			File upgradeFile = new File(dataDirectory + File.separator+ "UpgradeFilters.properties");
			// Returning here leaves the datastore open; the finally block closes it.
			if (!upgradeFile.exists())
			{
				TWGRas.debug(128L, "UpgradeFilters.properties file missing in data directory");
				return;
			}
	        FileInputStream fis = new FileInputStream(upgradeFile);
	        properties = new Properties();
	        try {
	            properties.load(fis);
	        } finally {
	            fis.close();
	        }
            EnumerateDataStore enumerator = new EnumerateDataStore();
            // Each record is handed to element, which may call file.update on this same store
            // while the enumeration runs, so the store can only be closed after enumerate returns.
            file.enumerate(enumerator);
            file.close();
            // Nulling the field after a clean close keeps the finally block from closing the store
            // a second time.
            file = null;

        }
        catch (Exception e)
        {
            // Any failure, including an unreadable properties file, is logged and swallowed, and
            // the finally block still closes the store if it is open.
            TWGRas.error(128L,e);
        }
        finally
        {
            if (file != null)
            {
                try
                {
                    file.close();
                }
                catch (Exception ce)
                {
                    TWGRas.error(128L,ce);
                }
                file = null;
            }
        }
    }

    /**
     * Callback that receives each datastore record. The four typed fields hold the last filter
     * seen of each kind and are reused across records.
     */
    private static class EnumerateDataStore implements DataStoreEnumeration 
    {
		TWGSimpleEventFilter simpleFilter = null;
		TWGDuplicationEventFilter duplicationFilter = null;
		TWGExclusionEventFilter exclusionFilter = null;
		TWGThresholdEventFilter thresholdFilter = null;

        public void element(long key, byte[] data, int length) 
        {
            // Only records with key 16 or above are treated as filters; keys 0 through 15 fall
            // through untouched.
            if (key > NUM_RESERVED_SLOTS) // Don't do the reserved slots!
            {
                TWGRas.debug(128L, "**************************************************");
                TWGRas.debug(128L, "DataStore key = " + key);
                if (filterFileVersion == 1) 
                {
                    // Handle version with early filters available.
                    TWGRas.debug(128L, "Version ONE : No Upgrade supported.");
                    // Version 1 records are only parsed here, and nothing is written back for
                    // them.
                    new TWGEarlyEventFilter(new IntelByteBuffer(data));
                }
                else 
                { // default is now version 2
                    TWGRas.debug(128L, "Version TWO");
                    TWGEventFilter filter = TWGEventFilter.newEventFilter(new IntelByteBuffer(data));
					processFilter(filter,key);
                }
            }
        }

		/**
		 * Appends upgrade types to one filter and writes the re-serialised filter back under the
		 * same key. The instanceof checks pick the subtype, both to read the current types and to
		 * set the combined list. The record is rewritten only when getNewTypes yields at least one
		 * type.
		 */
		private void processFilter(TWGEventFilter filter, long key)
		{
			String oldtypes[] = null, newtypes[] = null;
			byte dataNew[] = null;
			filter.print();
            // Clear the delete flag.
            filter.setDeleteFlag(NOT_DELETE);
			if (filter instanceof TWGSimpleEventFilter)
			{
				simpleFilter = (TWGSimpleEventFilter) filter;
				oldtypes=simpleFilter.getTypes();
			}
			if (filter instanceof TWGDuplicationEventFilter)
			{
				duplicationFilter = (TWGDuplicationEventFilter) filter;
				oldtypes=duplicationFilter.getTypes();
			}

			if (filter instanceof TWGExclusionEventFilter)
			{
				exclusionFilter = (TWGExclusionEventFilter) filter;
				oldtypes=exclusionFilter.getTypes();
			}
			if (filter instanceof TWGThresholdEventFilter)
			{
				thresholdFilter = (TWGThresholdEventFilter) filter;
				oldtypes= ((TWGThresholdEventFilter) filter).getTypes();
			}
			// A filter with no types gets nothing added, because rules only fire on types the
			// filter already has.
			if (oldtypes.length > 0)
			{
				newtypes = getNewTypes (oldtypes);
				if (newtypes.length > 0)
				{
					// combine them into one
					int totallength = newtypes.length+oldtypes.length;
					String alltypes[] = new String[totallength];
					System.arraycopy(oldtypes,0,alltypes,0,oldtypes.length);
					System.arraycopy(newtypes,0,alltypes,oldtypes.length, newtypes.length);

					if (filter instanceof TWGSimpleEventFilter)
					{
						simpleFilter.setTypes(alltypes);
						printTypes(alltypes);
						dataNew = simpleFilter.toIntelByteBuffer().GetBuffer();
					}
					if (filter instanceof TWGDuplicationEventFilter)
					{
						duplicationFilter.setTypes(alltypes);
						printTypes(alltypes);
						dataNew = duplicationFilter.toIntelByteBuffer().GetBuffer();
					}

					if (filter instanceof TWGExclusionEventFilter)
					{
						exclusionFilter.setTypes(alltypes);
						printTypes(alltypes);
						dataNew = exclusionFilter.toIntelByteBuffer().GetBuffer();
					}
					if (filter instanceof TWGThresholdEventFilter)
					{
						thresholdFilter.setTypes(alltypes);
						printTypes(alltypes);
						dataNew = thresholdFilter.toIntelByteBuffer().GetBuffer();
					}
					// A failed update is logged, and the enumeration moves on to the next record.
					try
					{
						// update the datastore
						if (key !=0 ) { // only update if key not 0
							file.update(key, dataNew, dataNew.length);
						}
					}catch(Exception e)
					{
            			TWGRas.error(128L,e);
					}
				}
			}
		}

		private void printTypes(String[] types)
		{
			TWGRas.debug(128L, "All types are : ");
			for (int i = 0; i < types.length; i++)
			{
				TWGRas.debug(128L,types[i]);
			}

		}

		/**
		 * Collects replacement types for the given filter types. It walks rule indexes 0, 1, 2 and
		 * onward, and stops at the first index with no oldeventtype, so the rules must be numbered
		 * without gaps. Example: upgrade.0.oldeventtype=A and upgrade.0.neweventtype=B,C with
		 * oldTypes [A, C] give [B], since C is already present.
		 */
		private String[] getNewTypes(String oldTypes[] )
		{
			int index = 0;
			String type = null;
			Vector returnVector = new Vector();
			while (true) // until we find no more old event types
			{
				String oldtype = (String)properties.get("upgrade." + index + ".oldeventtype");
				if (oldtype == null) 
				{
					// Then we have already converted whole list of oldtypes to new names.
					String returnQualifiers[] = new String[returnVector.size()];
					returnVector.copyInto((Object[])returnQualifiers);
					// copy all new string into this array 
					return returnQualifiers;
				}
				// Only the whole value is trimmed; in a list such as "B, C" the space after the
				// comma stays part of the second token.
				oldtype=oldtype.trim();
				for (int i = 0; i < oldTypes.length; i++)
				{
					if (oldTypes[i].equals(oldtype))
					{
						String newtype = (String)properties.get("upgrade." + index + ".neweventtype");
						if (newtype != null)
						{
							newtype=newtype.trim();
							// tokenize here.
							StringTokenizer st = new StringTokenizer(newtype, ",");
							while (st.hasMoreElements())
							{
								String element = (String) st.nextElement();
								TWGRas.debug(128L, "Adding new type ... "+ element);
								boolean typeFound = findType(element,oldTypes);
								if (typeFound)
								{
									TWGRas.debug(128L, "This type already in filter. Not adding it again.");
									continue;
								}
								returnVector.add(element);
							}
						}
					}
				}
				index++;
			}
		}

		/**
		 * Exact, case-sensitive match of one candidate type against the filter's current types.
		 */
		private boolean findType(String newtype, String [] oldtypes)
		{
			for (int i = 0; i < oldtypes.length; i++)
			{
				if (oldtypes[i].equals(newtype))
					return true;
			}
			return false;
		}
    }
}
