package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.file.Files;
import com.syrerio.twg.libs.string.Strings;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.util.DataStoreEnumeration;
import com.syrerio.twg.util.DataStoreException;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>
 * The MIB repository manages all the MIBs used by the TWGSNMP subsystem.
 * </p>
 */
public class TWGMIBRepository {

	public static final String MIB_DIRECTORY_NAME = TWGEnvironment.getProdDataDirectory() + File.separator + "snmp" + File.separator;
	public static final String MIB_DATA_DIRECTORY_NAME = TWGEnvironment.getDataDirectory() + File.separator + "snmp" + File.separator;
	public static final String MIB_EXT = ".mib";
	public static final String MIB_DATA_EXT = ".mibdata";
	public static final String ARCHIVE_EXT = ".old";

	/**
	 * Passed as the signature to every mib data DataStore opened through MakeDataStore.
	 */
	public static final int FILE_SIGNATURE = 0x4D494200;

	public static final int MIB_ITEM = 0x01;

	/**
	 * HEADER and MIB_ITEM are record type bytes written at the start of each record. HEADER_KEY is
	 * the datastore key of the header record. It equals MIB_ITEM in value only; the roles differ.
	 */
	public static final int HEADER = 0x00;
        public static final int HEADER_KEY = 0x01;

    /**
     * Maps are synchronized, and every compound operation also runs under the class lock. The
     * capacities are initial sizes only.
     */
    private static Map objects = Collections.synchronizedMap( new HashMap(15511) );
    private static Map forwardRefs = Collections.synchronizedMap( new HashMap(2003) );
    private static Map types = Collections.synchronizedMap( new HashMap(1499) );
    private static Map traps = Collections.synchronizedMap( new HashMap(853) );
    private static Map headers = Collections.synchronizedMap( new HashMap() );

	/**
	 * Set only by the enumerator when a header record is read, and used for every item that
	 * follows it. It is shared state, so enumerations must not overlap; the synchronized callers
	 * ensure this.
	 */
	private static String currentMib;

		public static synchronized Set getLoadedMibNames() throws DataStoreException {

		Set result;

		// ask the loaded mib files datastore for the list
		result = new LoadedMibs().getNames();

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.debugH(
				4096L,
				"TWGMIBRepository.getLoadedMibNames result=" + result
				);
		}

		return( result );
	}

	public static synchronized Set getLoadedMibsInfo() {

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.entry(
				4096L,
				"TWGMIBRepository.getLoadedMibsInfo entry"
				);
		}

		Set result = new HashSet();

		Iterator it = headers.entrySet().iterator();

		while ( it.hasNext() ) {
			Map.Entry entry = (Map.Entry)it.next();

			result.add( entry.getValue() );
		}

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.debugH(
				4096L,
				"TWGMIBRepository.getLoadedMibsInfo result=" + result
				);

			TWGRas.exit(
				4096L,
				"TWGMIBRepository.getLoadedMibsInfo exit"
				);
		}

		return( result );
	}

	public static synchronized void makeLoadedMibsPersistent() throws DataStoreException {

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.entry(
				4096L,
				"TWGMIBRepository.makeLoadedMibsPersistent"
				);
		}

		// delete the old list
		new File( LoadedMibs.FILENAME ).delete();

		// create the new list
		LoadedMibs m = new LoadedMibs();

		// step through list of loaded mibs, adding them to the new list
		Iterator it = headers.entrySet().iterator();

		while ( it.hasNext() ) {
			Map.Entry entry = (Map.Entry)it.next();

			m.add( (String)entry.getKey() );
		}

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.debugH(
				4096L,
				"TWGMIBRepository.makeLoadedMibsPersistent loaded=" + m
				);

			TWGRas.exit(
				4096L,
				"TWGMIBRepository.makeLoadedMibsPersistent exit"
				);
		}
	}

	/**
	 * Names are returned without the .mibdata extension, the form fullMibDataName expects.
	 */
	public static synchronized Set getAvailableMibDataNames() {
		return (
			new HashSet(
				Files.removeExtension(
					Files.getFileNames(
						MIB_DATA_DIRECTORY_NAME,
						MIB_DATA_EXT
						)
					)
				)
			);
	}

	public static synchronized Set getAvailableMibNames() {
		return (
			new HashSet(
				Files.removeExtension(
					Files.getFileNames(
						MIB_DIRECTORY_NAME,
						MIB_EXT
						)
					)
				)
			);
	}

	public static synchronized Set getAvailableMibsInfo() {
		if ( TWGRas.isTraceSNMP ) {
			TWGRas.entry(
				4096L,
				"TWGMIBRepository.getAvailableMibsInfo entry"
				);
		}

		Set result = new HashSet();

		Set names = getAvailableMibDataNames();

		// Files that fail to read are logged and left out, so the result can be smaller than the
		// set of names.
		Iterator it = names.iterator();

		while ( it.hasNext() ) {
			String filename = (String)it.next();

			try {
				MibDataHeader header = getHeaderFromDataStore( filename );

				result.add( header );
			} catch ( DataStoreException exception ) {
				TWGRas.error(
					4096L,
					"TWGMIBRepository.getAvailableMibsInfo: error loading mibdata datastore file: " + filename
					);
			} catch ( TWGSNMPException exception ) {
				TWGRas.error(
					4096L,
					"TWGMIBRepository.getAvailableMibsInfo: error loading mib data from datastore file: " + filename
					);
			}
		}

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.debugH(
				4096L,
				"TWGMIBRepository.getAvailableMibsInfo result=" + result
				);

			TWGRas.exit(
				4096L,
				"TWGMIBRepository.getAvailableMibsInfo exit"
				);
		}

		return( result );
	}

	private static synchronized MibDataHeader getHeaderFromDataStore( String filename ) throws DataStoreException, TWGSNMPException {

		DataStore ds = MakeDataStore( filename );

		// The header is always stored under HEADER_KEY.
		long keys[] = { HEADER_KEY };

		byte data[];

		try {
			data = ds.read( keys )[0];
		} finally {
			close( ds );
		}

		TWGByteArrayInputStream buffer = new TWGByteArrayInputStream( data );

		// discard the entry type byte
		buffer.read();

		return(
			new MibDataHeader( buffer )
			);
	}

	public static synchronized void load() throws DataStoreException, TWGSNMPException, MibDataHeader.UnknownMibException {
		// An existing archive is never overwritten, so the .old file keeps the first copy taken.
		copyToArchive( LoadedMibs.FILENAME );

		Set names;

		// if an old compiled mibs datastore exists...
		if ( new File( TWGSNMPCompiledMibs.MIBDATA_FILENAME ).exists() ) {
			TWGRas.debug(
				4096L,
				"TWGMIBRepository.load - found " + TWGSNMPCompiledMibs.MIBDATA_FILENAME
				);

			// upgrade the names
			names =
				intersect(
					upgradeMibNames(),
					getAvailableMibDataNames()
					);
		} else {
			// otherwise load the mibs recorded as loaded
			names = new LoadedMibs().getNames();
		}

		load( names );
	}

	private static void copyToArchive( String filename ) {
		// check if archive file exists
		if ( new File( filename + ARCHIVE_EXT ).exists() ) {
			return;
		}

		try {
			Files.copy( filename, filename + ARCHIVE_EXT );
		} catch ( IOException e ) {
			TWGRas.error(
				4096L,
				"TWGMIBRepository.copyToArchive: unable to create archive",
				e
				);
		}
	}

	public static synchronized Set upgradeMibNames() throws DataStoreException {
		TWGRas.entry(
			4096L,
			"TWGMIBRepository.upgradeMibNames"
			);

		TWGSNMPCompiledMibs ds = new TWGSNMPCompiledMibs();

		ds.restore();

		// get the old data store names
		Set result = ds.getFileNames().keySet();

		ds.close();

		// rename the mib data store
		Files.rename( TWGSNMPCompiledMibs.MIBDATA_FILENAME, TWGSNMPCompiledMibs.MIBDATA_FILENAME + ARCHIVE_EXT );

		TWGRas.exit(
			4096L,
			"TWGMIBRepository.upgradeMibNames"
			);

		return( result );
	}

	private static Set intersect( Set upgrade, Set avail ) {
		Set result = new HashSet();

		Set remain = new HashSet( upgrade );

		Iterator it = avail.iterator();

		while( it.hasNext() ) {
			String sa = it.next().toString();
			// Upgrade names are lower case with the .mib extension. For example, available
			// "RFC1213-MIB" is matched as "rfc1213-mib.mib", and the result keeps the available
			// name's own case.
			String su = sa.toLowerCase() + MIB_EXT;

			// if found in the upgrade list
			if ( upgrade.contains( su ) ) {
				result.add( sa );
			}

			remain.remove( su );
		}

		// Lists upgrade names with no matching mibdata file; those mibs are dropped.
		TWGRas.debug(
			4096L,
			"TWGMIBRepository.intersect - no match found for: " + remain
			);

		return( result );
	}

	/**
	* This method is called to load mibs from their datastores into memory
	*
	* If one of the mibs being reloaded is already loaded, then that mib is
	* reloaded
	*
	* @param     mibNames       the MIB names
	*/
	public static synchronized Set load( Set mibNames ) throws DataStoreException, TWGSNMPException, MibDataHeader.UnknownMibException {

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.entry(
				4096L,
				"TWGMIBRepository.load entry"
				);
			TWGRas.debugH(
				4096L,
				"TWGMIBRepository.load requested for: " + mibNames
				);
		}

		// The requested names are resolved against the headers of every available mibdata file.
		// The returned list may differ from mibNames, and it is what gets loaded and recorded.
		List n =
			MibDataHeader.resolveImports(
				mibNames,
				getAvailableMibsInfo()
				);

		// delete the old list
		new File( LoadedMibs.FILENAME ).delete();

		// create the new list of loaded mibs
		LoadedMibs m = new LoadedMibs();

		Set result = new HashSet();

		// Loading always replaces the whole in-memory repository, not just the requested mibs.
		clear();

		Iterator it = n.iterator();

		while( it.hasNext() ) {
			String filename =
				Strings.trimFrom(
					(String)it.next(),
					MIB_DATA_EXT
					);

			// add the name to the result
			result.add( filename );

			// add the name to the list that denotes what is loaded
			m.add( filename );
		}

		it = result.iterator();

		while( it.hasNext() ) {
			String filename = (String)it.next();

			if ( TWGRas.isTraceSNMP ) {
				TWGRas.debugH(
					4096L,
					"TWGMIBRepository.load: " + filename
					);
			}

			try {
				// Opening the datastore enumerates every record into the maps; the handle is not
				// needed afterwards.
				DataStore ds = getDataStore( filename );

				// always close a datastore
				close( ds );
			} catch (DataStoreException exception) {
				TWGRas.error(
					4096L,
					"TWGMIBRepository.load: error loading mib data from datastore file " + filename,
					exception
					);
				// A failing mib stops the load. Mibs enumerated before it stay in memory.
				throw( exception );
			}
		}

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.debugH(
				4096L,
				"TWGMIBRepository.load result=" + result +
				" loaded=" + m +
				" headers=" + headers
				);

			TWGRas.exit(
				4096L,
				"TWGMIBRepository.load exit"
				);
		}

		return( result );
	}

	/**
	* This method is called to add to the list of mibs that are loaded
	*
	* This method calls the load method once the full set of mib names
	* has been determined
	*
	* @param     mibNames       the MIB names
	*/
	public static synchronized Set add( Set mibNames ) throws DataStoreException, TWGSNMPException, MibDataHeader.UnknownMibException {

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.entry(
				4096L,
				"TWGMIBRepository.add entry"
				);
		}

		// get the list of mibs already loaded
		Set names = getLoadedMibNames();

		// add the names of the mibs passed to those already loaded
		names.addAll( mibNames );

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.exit(
				4096L,
				"TWGMIBRepository.add exit"
				);
		}

		// let load resolve the list
		return( load( names ) );
	}

	private static void clear() {
		objects.clear();
		forwardRefs.clear();
		types.clear();
		traps.clear();
		headers.clear();
	}

	private static void close( DataStore ds ) {
		try {
			ds.close();
		} catch ( DataStoreException exception ) {
			TWGRas.error(
				4096L,
				"TWGMIBRepository.close: failure closing DataStore ",
				exception
				);
		}
	}

	/**
	* Provide the full path name to a mibfile
	*
	* @param     filename    base mibfile file name (no extension)
	* @return    full name of mibfile
	*/
	public static String fullMibName( String filename ) {
		return( MIB_DIRECTORY_NAME + filename + MIB_EXT );
	}

	/**
	* Provide the full path name to a mib data file
	*
	* @param     filename    base mibfile file name (no extension)
	* @return    full name of mibfile data
	*/
	public static String fullMibDataName( String filename ) {
		return( MIB_DATA_DIRECTORY_NAME + filename + MIB_DATA_EXT );
	}

	/**
	* This method is used internally to build a DataStore instance to access mib data
	*
	* @param     filename     the MIB name
	* @return    DataStore        the DataStore accessing the MIB data
	* @exception DataStoreException
	*/
	private static DataStore MakeDataStore( String filename ) throws DataStoreException {

		return(
			new DataStore(
				fullMibDataName( filename ),
				FILE_SIGNATURE,
				true,
				false
				)
			);
	}

	/**
	* This method is called to load a single mib file into memory
	*
	* @param     filename    MIB name
	* @return    DataStore        the DataStore accessing the MIB data
	* @exception DataStoreException
	*/
	private static DataStore getDataStore( String filename ) throws DataStoreException {
		DataStore ds = null;
		try {
			ds = MakeDataStore( filename );

			ds.enumerate(
				new MIBDataStoreEnumerator()
				);

			return( ds );
		}
		catch ( DataStoreException exception ) {
			TWGRas.error(
				4096L,
				"TWGMIBRepository.getDataStore: error loading mib data from datastore file " + filename,
				exception
				);
			if ( ds != null ) {
				close( ds );
			}
			throw( exception );
		}
	}

	/**
	* Updates the cached header of a mib with the given item and writes
	* it to the mib datastore
	*
	* @param     ds           a the MIB DataStore
	* @param     header        a MIB data header
	* @param     item          the mib item, or null
	* @exception DataStoreException
	*/
	private static void updateHeader( DataStore ds, MibDataHeader header, TWGMIBItem2 item ) throws DataStoreException {

		try {
			MibDataHeader cached = (MibDataHeader)headers.get( header.name );

			if ( cached == null ) {
				// The cached header is preferred so that updates from successive items build on
				// each other rather than on a stale copy passed in by the caller.
				cached = header;
			}

			// if this call is from a mib item and the header did not change
			if ( ( item != null ) && !cached.update( item ) ) {
				if ( TWGRas.isTraceSNMP ) {
					TWGRas.debugH(
						4096L,
						"TWGMIBRepository.updateHeader not updated for: " + header
						);
				}
				return;
			}

			TWGByteArrayOutputStream buffer = new TWGByteArrayOutputStream();

			// The type byte comes first so the enumerator and getHeaderFromDataStore can tell
			// header records from item records.
			buffer.write( HEADER );

			cached.sendToStream( buffer );

			byte[] data = buffer.toByteArray();

			headers.put( header.name, cached );

			// The header always lives under HEADER_KEY, which getHeaderFromDataStore reads back.
			ds.addUpdate( HEADER_KEY, data, data.length );

			if ( TWGRas.isTraceSNMP ) {
				TWGRas.debugH(
					4096L,
					"TWGMIBRepository.updateHeader for: " + header.name +
					" to: " +  cached
					);
			}
		}
		catch ( DataStoreException exception ) {
			TWGRas.error(
				4096L,
				"TWGMIBRepository.updateHeader: error getting header from datastore file for " + header.name,
				exception
				);
			throw( exception );
		}
	}

	/**
	* This class is used when enumerating all mib items
	*/
	private static class MIBDataStoreEnumerator implements DataStoreEnumeration {

		/**
		* This constructor is used to build a MIB item enumerator
		*/
		public MIBDataStoreEnumerator( ) {
			super();
		}

		/**
		* This method is used by DataStore enumeration to process a TWGMIBItem
		*/
		public void element( long key, byte data[], int length ) {


			try {
				TWGByteArrayInputStream buffer = new TWGByteArrayInputStream( data );

				switch ( buffer.read() ) {
					case HEADER: {
						MibDataHeader header = new MibDataHeader( buffer );

						currentMib = header.name;

						if ( TWGRas.isTraceSNMP ) {
							TWGRas.debugH(
								4096L,
								"TWGMIBRepository.MIBDataStoreEnumerator.element: restoring header for header=" + header
								);
						}

						headers.put( header.name, header );

						break;
					}
					case MIB_ITEM: {
						// Items are read back with the same format argument, 4, that
						// addToDataStore and updateDataStore pass to BuildBuffer. Change one side
						// and every stored record no longer parses.
						TWGMIBItem2 mibItem = new TWGMIBItem2( buffer, 4);

					    // The datastore key becomes the item's tag, so a later updateDataStore
					    // rewrites this same record instead of adding a second one.
					    mibItem.tag = key;
			            // Items take the name of the last HEADER record enumerated. The header
			            // record must come before its items, or they are attributed to whatever
			            // mib set currentMib before (possibly null).
			            mibItem.definitionName = currentMib;

	            		if ( mibItem.isType() ) {

			            	if ( TWGRas.isTraceSNMP ) {
								TWGRas.debugH(
									4096L,
									"TWGMIBRepository.MIBDataStoreEnumerator.element: restoring type  = " + mibItem.name
									);
							}

	            			types.put( mibItem.name, mibItem );

						} else {

			            	if ( TWGRas.isTraceSNMP ) {
								TWGRas.debugH(
									4096L,
									"TWGMIBRepository.MIBDataStoreEnumerator.element: restoring OID   = " + mibItem.name + " (" + mibItem.OID + ")"
									);
							}

	            			if ( mibItem.isTrap() ) {
								if ( TWGRas.isTraceSNMP ) {
									TWGRas.debugH(
										4096L,
										"TWGMIBRepository.elements traps for oid=" + mibItem.OID
									);
								}

								// if trap is already published ( from a previous load )
								if ( mibItem.IsPublished() ) {

				            		// store the trap for future use
									traps.put( mibItem.OID, mibItem );

	            				} else {

									// else it has not been published

			            			if ( TWGRas.isTraceSNMP ) {
										TWGRas.debugH(
											4096L,
											"TWGMIBRepository.MIBDataStoreEnumerator.element: publishing trap = " + mibItem.name
											);
									}

									String enterpriseOID = mibItem.OID.substring(0,mibItem.OID.lastIndexOf("."));
									// Only an initial capacity for the vector; the real size comes
									// from the tokenizer.
									int vectorsize = (enterpriseOID.length()/2) + 1;

									//Parse the vector and build the event

									Vector vector = new Vector(vectorsize);
									StringTokenizer parser =  new StringTokenizer(mibItem.OID,".");

									try
									{
										while( parser.hasMoreElements() )
										{
											vector.addElement(parser.nextElement());
										}
									}
									catch( NoSuchElementException exception )
									{
			            				// the exception can be ignored
									}

									String[] qualifiers = new String[vector.size()];
									vector.copyInto ((Object[]) qualifiers);

									Vector repVector = new Vector(vector.size());
									String tempstr = "";

									for ( int i=0; i < vector.size(); i++)
									{
										TWGMIBItem2 OIDVal;

										tempstr = tempstr.concat((String)vector.elementAt(i));

										if ( i == vector.size() - 1 ) {
											// This trap is put into traps only after publishing,
											// so on its first load the last qualifier usually
											// comes from mibItem.name.
											OIDVal = (TWGMIBItem2)traps.get(tempstr);
										} else {
											// Only objects enumerated so far can name a prefix, so
											// parent objects must be loaded earlier in this file
											// or from an earlier mib.
											OIDVal = (TWGMIBItem2)objects.get(tempstr);
										}

										if ( OIDVal != null ) {
											repVector.addElement(OIDVal.getName());
										} else {
											if ( tempstr.equals(mibItem.OID) ) {
												repVector.addElement(mibItem.name);
											} else {
												repVector.addElement(vector.elementAt(i));
												}
											}
										tempstr = tempstr.concat(".");

									}

									// remove the last '.' character.
									tempstr = tempstr.substring ( 0, tempstr.length() - 1 );

									String[] replaceQualifiers = new String[repVector.size()];
									repVector.copyInto ((Object[]) replaceQualifiers);

									try
									{
										// Raw OID components and their readable replacements are
										// passed side by side, so both arrays have one entry per
										// OID component.
										TWGPublishEventType publishEvent =
											new TWGPublishEventType( "SNMP", qualifiers, 1, Locale.US, replaceQualifiers );
										TWGEventRouter.enqueuePublish( publishEvent );
									}
									catch ( TWGPublishException exception )
									{
										TWGRas.error(
											4096L,
											"TWGMIBRepository.MIBDataStoreEnumerator.element: TWGPublishException",
											exception
											);
									}

				            		// store the trap for future use
									traps.put( mibItem.OID, mibItem );
								}
			            	} else {
			            		objects.put( mibItem.OID, mibItem );

								// Only the first object seen with a given name and type 0 is kept
								// as a forward reference; later ones do not replace it.
								if ( ( mibItem.getType() == 0 ) && !forwardRefs.containsKey( mibItem.name ) ) {
									forwardRefs.put( mibItem.name, mibItem );
								}
			            	}
						}

			            break;
			        }
			    }
			} catch ( TWGSNMPException exception ) {
				TWGRas.debug(
					4096L,
					"TWGMIBRepository.MIBDataStoreEnumerator.element: exception = " + exception,
					exception
					);
			}

		}

	}

	public static synchronized TWGMIBItem2 find( String oid )
	{
		if ( TWGRas.isTraceSNMP ) {
			TWGRas.debugH(
				4096L,
				"TWGMIBRepository.find for oid=" + oid
				);
		}

		// Null lookups are rejected explicitly rather than returning null, so null always means
		// not found.
		if (oid == null) throw new NullPointerException("OID is null");
		return (TWGMIBItem2) objects.get(oid);
	}

	public static synchronized boolean deleteFile( String definitionName )
	{
		if ( TWGRas.isTraceSNMP ) {
			TWGRas.entry(
				4096L,
				"TWGMIBRepository.deleteFile: " + definitionName
				);
		}

		// In-memory entries are removed even when the file delete fails; the return value reports
		// only the file delete.
		boolean result = new File( fullMibDataName( definitionName ) ).delete();

		headers.remove( definitionName );

		removeItems(  definitionName );

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.exit(
				4096L,
				"TWGMIBRepository.deleteFile: " + result
				);
		}

		return( result );
	}

	private static void removeItems( String definitionName ) {
		if ( TWGRas.isTraceSNMP ) {
			TWGRas.entry(
				4096L,
				"TWGMIBRepository.removeItems: " + definitionName
				);
		}

		removeItems( objects, definitionName );
		removeItems( forwardRefs, definitionName );
		removeItems( types, definitionName );
		removeItems( traps, definitionName );

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.exit(
				4096L,
				"TWGMIBRepository.removeItems"
				);
		}
	}

	private static void removeItems( Map map, String definitionName )
	{
		// have to collect keys in a separate step to avoid loop problems
		Vector v = new Vector();

		Iterator it = map.entrySet().iterator();

		while( it.hasNext() ) {
			Map.Entry entry = (Map.Entry)it.next();

			if (    definitionName.equals(
				( (TWGMIBItem2) entry.getValue() ).definitionName) ) {
				v.addElement( entry.getKey() );
			}
		}

		Iterator keyIt = v.iterator();

		while( keyIt.hasNext() ) {
			map.remove( keyIt.next() );
		}
	}

	public static boolean isKnown( String definitionName )
	{
		// Not synchronized itself; it relies on the synchronized map for a single lookup.
		boolean result = headers.containsKey( definitionName );

		if ( TWGRas.isTraceSNMP && !result ) {
			TWGRas.debugH(
				4096L,
				"TWGMIBRepository.isKnown definition name not known: " + definitionName
				);
		}

		return( result );
	}

	public static synchronized TWGMIBItem2 findForwardRef( String name )
	{
		if (name == null) throw new NullPointerException("name is null");
		return (TWGMIBItem2) forwardRefs.get(name);
	}

	public static synchronized TWGMIBItem2 findType( String typeName )
	{
		if (typeName == null) throw new NullPointerException("type name is null");
		return (TWGMIBItem2) types.get(typeName);
	}

	public static synchronized TWGMIBItem2 findTrap( String oid )
	{
		if (oid == null) throw new NullPointerException("OID is null");
		return (TWGMIBItem2) traps.get(oid);
	}

	public static synchronized void add( TWGMIBItem2 mibItem, MibDataHeader header ) throws TWGSNMPException
	{
		if ( mibItem == null ) {
			throw new NullPointerException( "mibItem is null" );
		}

		if ( TWGRas.isTraceSNMP ) {
			TWGRas.entry(
				4096L,
				"TWGMIBRepository.add: header=" + header
				);
		}

	    mibItem.definitionName = header.name;

		if (!mibItem.isType()) {

			if (mibItem.OID == null) {
				throw new NullPointerException("OID is null");
			}

			// Non-type items need a non-empty OID starting with a digit, since they are keyed by
			// OID. Types are keyed by name instead.
			if (mibItem.OID.length() == 0)
				throw new TWGSNMPException("OID is empty");
			if (!Character.isDigit(mibItem.OID.charAt(0)))
				throw new TWGSNMPException("invalid OID: " + mibItem.OID);

			if ( TWGRas.isTraceSNMP ) {
				TWGRas.debugH(
					4096L,
					"TWGMIBRepository.add: OID = " + mibItem.OID
					);
			}

		} else {

			if (mibItem.name == null) {
				throw new NullPointerException("type name is null");
			}

			if (mibItem.name.length() == 0)
				throw new TWGSNMPException("type name is empty");

			if ( TWGRas.isTraceSNMP ) {
				TWGRas.debugH(
					4096L,
					"TWGMIBRepository.add: type name = " + mibItem.name
				);
			}
		}

		if ( mibItem.isType() ) {
			// logic aim is simply to extend the type definition.
			// if the type is not already defined in the definition file, then add it
			// if the type name is already defined in the same definition file, then replace it

			if ( types.containsKey( mibItem.name ) ) {
				if ( mibItem.definitionName.equals( ( (TWGMIBItem2) types.get( mibItem.name ) ).definitionName ) ) {
 				// If the new mib item is already loaded and declared in the same MIB file
 				// then we will update the existing mib item and update the datastore.
 					if ( TWGRas.isTraceSNMP ) {
						TWGRas.debug(
							4096L,
							"TWGMIBRepository.add: Updating type " + mibItem.name
							);
					}

 					// the old tag needs to be copied
            		mibItem.tag = ((TWGMIBItem2)types.get(mibItem.name)).tag;

 					updateDataStore( mibItem, header );
 					// update hashtable
 					types.put( mibItem.name, mibItem );
 				} else {
					// A type of the same name from another mib gets a new record in this mib's
					// file; only the in-memory entry is replaced.
					addToDataStore( mibItem, header );
					types.put( mibItem.name, mibItem );
				}
			} else {
				addToDataStore( mibItem, header );
				types.put( mibItem.name, mibItem );
			}
          } else


          if ( mibItem.isTrap() ) {
			if ( traps.containsKey( mibItem.OID ) ) {
				if ( mibItem.definitionName.equals( ( (TWGMIBItem2) traps.get( mibItem.OID ) ).definitionName ) ) {
					if ( TWGRas.isTraceSNMP ) {
						TWGRas.debug(
							4096L,
							"TWGMIBRepository.add: Updating trap OID " + mibItem.OID
							);
					}

					// the old tag needs to be copied
            		mibItem.tag = ((TWGMIBItem2)traps.get(mibItem.OID)).tag;

					updateDataStore( mibItem, header );
					traps.put( mibItem.OID, mibItem );
				} else {
					addToDataStore( mibItem, header );
					traps.put( mibItem.OID, mibItem );
				}
			} else {
				addToDataStore( mibItem, header );
				traps.put( mibItem.OID, mibItem );
			}
          } else

          if ( objects.containsKey( mibItem.OID ) ) {
            if ( mibItem.definitionName.equals( ( (TWGMIBItem2) objects.get( mibItem.OID ) ).definitionName ) ) {

 		    //  If it is a placeholder that already exists then we can ignore it and not replace it
 		    //  in the hashtables or datastore because the new item is only a placeholder ( forward reference ).

            if ( (mibItem.getType() == 0) && (mibItem.getStatus() == 0) && (mibItem.getAccess() == 0) && (mibItem.getLastUpdated().equals("")) ) {
     				if ( TWGRas.isTraceSNMP ) {
						TWGRas.debug(
							4096L,
							"TWGMIBRepository.add: Ignoring duplicate OID (probably forward reference) " + mibItem.OID
							);
					}
     			} else {
     			// If the new mib item is already loaded and declared in the same MIB file
     			// then we will update the existing mib item and update the datastore.

     				TWGMIBItem2 repMibItem = (TWGMIBItem2) objects.get( mibItem.OID );
     				if ( TWGRas.isTraceSNMP ) {
						TWGRas.debug(
							4096L,
							"TWGMIBRepository.add: Updating OID " + mibItem.OID
							);
					}

					// the old tag needs to be copied
            		mibItem.tag = ( (TWGMIBItem2) objects.get( mibItem.OID ) ).tag;

					updateDataStore( mibItem, header );
					objects.put( mibItem.OID, mibItem );

     			}
            } else {
            addToDataStore( mibItem, header );
			objects.put( mibItem.OID, mibItem );

			if( ( mibItem.getType() == 0 ) && !forwardRefs.containsKey( mibItem.name ) )
			{
				forwardRefs.put( mibItem.name, mibItem );
			}
            }
          } else {
            addToDataStore( mibItem, header );
			objects.put( mibItem.OID, mibItem );

			if( ( mibItem.getType() == 0 ) && !forwardRefs.containsKey( mibItem.name ) )
			{
				forwardRefs.put( mibItem.name, mibItem );
			}
         }
      }

	private static void addToDataStore( TWGMIBItem2 mibItem, MibDataHeader header ) throws TWGSNMPException
	{
		long key = -1;
		DataStore ds = null;

		try {
			TWGByteArrayOutputStream buffer = new TWGByteArrayOutputStream();

			buffer.write( MIB_ITEM );

			mibItem.BuildBuffer( buffer, 4);

			byte[] data = buffer.toByteArray();

			// instantiate a datastore
			ds = getDataStore( header.name );

			// the header must be updated before the new item is added
			updateHeader( ds, header, mibItem );

			key = ds.add( data, data.length );

			if ( TWGRas.isTraceSNMP ) {
				TWGRas.debug(
					4096L,
					"TWGMIBRepository.addToDataStore: filename=" + header.name + " oid=" + mibItem.OID + " key=" + Long.toHexString(key)
					);
				}

				// always close a datastore
				close( ds );

        	// A key of -1 means the add did not happen. The datastore is already closed, and the
        	// tag stays unchanged.
        	if ( key == -1 ) {
				throw new TWGSNMPException( "error adding OID " + mibItem.OID );
			}

		} catch ( DataStoreException exception ) {
			TWGRas.error(
				4096L,
				"TWGMIBRepository.addToDataStore: exception = " + exception,
				exception
				);

			// always close a datastore
			close( ds );

            throw new TWGSNMPException( "I/O error adding OID " + mibItem.OID );
        }

        // now that the item is added, set the tag to its new key
        mibItem.tag = key;
    }

    private static void updateDataStore( TWGMIBItem2 mibItem, MibDataHeader header ) throws TWGSNMPException {
		DataStore ds = null;

		try {
			TWGByteArrayOutputStream buffer = new TWGByteArrayOutputStream();

			buffer.write( MIB_ITEM );

			mibItem.BuildBuffer( buffer, 4);

			byte[] data = buffer.toByteArray();

			// instantiate a datastore
			ds = getDataStore( header.name );

			// the header must be updated before the new item is updated
			updateHeader( ds, header, mibItem );

			// Rewrites the record at the item's tag, so the tag must already be the existing
			// record's key.
			ds.update( mibItem.tag, data, data.length );

			if ( TWGRas.isTraceSNMP ) {
				TWGRas.debug(
					4096L,
					"TWGMIBRepository.updateDataStore: filename=" + header.name + " oid=" + mibItem.OID + " key=" + Long.toHexString(mibItem.tag)
					);
			}

			// always close a datastore
			close( ds );

	    } catch ( DataStoreException exception ) {
			TWGRas.error(
				4096L,
				"TWGMIBRepository.updateDataStore: exception = " + exception,
				exception
				);

			// always close a datastore
			close( ds );

            throw new TWGSNMPException( "I/O error updating OID " + mibItem.OID );
        }
    }
}
