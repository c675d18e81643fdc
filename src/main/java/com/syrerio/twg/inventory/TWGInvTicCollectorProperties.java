/*
 * Loads a properties file describing one inventory table and parses it into lookup structures that
 * the getters read. load() opens the file under the product data directory's inventory/twginv
 * folder and hands the stream to load(InputStream), which reads the properties and then splits the
 * TableID*, TableDef and TablePrefs values into hashtables and vectors. GetTableID and
 * GetTableIDVer use hashtables that stay null until a load has run, so calling them earlier throws
 * NullPointerException. The memoized methods cache the results of the preference-line parsers in
 * vectors indexed by line and entry, which grow as needed.
 */
package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

@Copyright(
"\n\n" +
"Licensed Materials - Property of IBM\n\n" +
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n\n\n")

public class TWGInvTicCollectorProperties extends Properties
{
	/**
	 * RequiresSpecialHandling and GetHandlerName look for this text anywhere inside the TablePrefs
	 * value.
	 */
	public static final String HANDLER_PROP = "Handler";



	public static final String TABLE_PREFS_PROP = "TablePrefs";

	/**
	 * Used as a prefix, so any property name starting with it (for example TableID1 or TableID2)
	 * counts as a table id entry.
	 */
	public static final String TABLE_ID_PROP = "TableID";

	public static final String TABLE_DEF_PROP = "TableDef";

	public static final String TABLE_NAME_PROP = "TableName";

	/**
	 * Returned by load() on success; FILE_LOAD_FAILURE is returned when no filename was given or
	 * the file could not be read.
	 */
	private final int OK = 0;	//hardcoded return codes

	public static final int FILE_LOAD_FAILURE = 1;

	private String filename = null;

	private String tableName = null;

	/**
	 * Both tables are keyed by the full TableID* property name: table_ids holds the parsed numeric
	 * id and table_id_vers holds the text after the colon.
	 */
	private Hashtable table_ids = null;
	private Hashtable table_id_vers = null;

	private int num_table_ids = 0;
	private int num_table_defs = 0;
	private Vector def_type = new Vector(10);
	private	Vector def_name = new Vector(10);
	/**
	 * Keyed by the Integer position of a definition; only definitions with a third colon field get
	 * an entry.
	 */
	private Hashtable def_lookup = new Hashtable(10);

	private int num_table_prefs = 0;
	private Vector pref_lines = new Vector(10);

	/**
	 * Each cache is a vector of lines whose elements are vectors of entries; memopref_vec is
	 * indexed by line only.
	 */
	Vector memo_vec = new Vector(10);
	Vector memopos_vec = new Vector(10);
	Vector memotable_vec = new Vector(10);
	Vector memopref_vec = new Vector(10);

	// default constructor
	public TWGInvTicCollectorProperties( )
	{
		// Passing null means there are no default properties, so getProperty returns null for any
		// key the file lacks.
		super(null);
	}

	// constructor with filename only
	public TWGInvTicCollectorProperties(String fname)
	{
		super(null);
		filename = fname;
	}

	// loads a file using TWG data directory
	public synchronized int load( )
	{
		if(filename != null)
		{
			// make sure the configuration properties are initialized
			TWGConfigProperties.initialize();
			// For example, filename "x.properties" resolves to <data
			// dir>/inventory/twginv/x.properties.
			String dataDir = TWGEnvironment.getProdDataDirectory() +java.io.File.separator+"inventory" +java.io.File.separator+"twginv"+java.io.File.separator;
			FileInputStream invfile = null;
			try
			{
				invfile = new java.io.FileInputStream(dataDir + filename);
				// Calls the overriding load(InputStream) below, so all table parsing happens here.
				load(invfile);
			}
			catch (IOException iox)
			{
				TWGRas.error(16L,
					"TWGInvTicCollectorProperties.load() ",
					iox);
				// The finally block still closes the stream before this return completes.
				return FILE_LOAD_FAILURE;
			}
			finally {
				if (invfile != null) {
					try {
						invfile.close();
					} catch (IOException iox) {
						//ignore
					}
					invfile = null;
				}
			}

			return OK;
		}
		else
			return FILE_LOAD_FAILURE;
	}

	// overrides the normal, loads properties from input stream, also retrieves the table info
	@Override
	public synchronized void load(java.io.InputStream instr) throws IOException
	{
		// The raw properties must be loaded first, because every step below reads them through
		// getProperty.
		super.load(instr);

		// retrieve table name
		tableName = getProperty(TABLE_NAME_PROP);

		// retrieve table ids /table id versions
		table_ids = new Hashtable( 5 );
		table_id_vers = new Hashtable( 5 );
		Enumeration pnames = propertyNames( );
		while( pnames.hasMoreElements( ) )
		{

			String prop = (String)(pnames.nextElement( ));
			if( prop.startsWith( TABLE_ID_PROP ) )
			{
				// traverse property names looking ids, fill the id & id version hashtables
				num_table_ids++;
				String temp_id_ver = getProperty( prop);
				// Values have the form id:version, so "0x1A:2" gives id "0x1A" and version "2"; a
				// value with no colon makes substring throw, and the exception leaves load.
				int colon_loc = temp_id_ver.indexOf(":");
				String temp_id = temp_id_ver.substring(0, colon_loc);
				String temp_ver = temp_id_ver.substring(colon_loc+1);
				try
				{
					// A "0x" prefix selects hex parsing, so "0x1A" becomes 26; otherwise "26" is
					// parsed as decimal 26. If parsing fails, no id is stored.
					if(temp_id.startsWith( "0x"))
						table_ids.put(prop, Long.valueOf( temp_id.substring(2), 16));
					else
						table_ids.put(prop, Long.valueOf(temp_id));
				}
				catch(NumberFormatException nfe)
				{
					TWGRas.error(16L, "Number Format Exception on id: "+prop+" in file "+filename+".");
				}
				catch(NullPointerException nfe)
				{
					TWGRas.error(16L, "Null Pointer Exception on id: "+prop+" in file "+filename+".");
				}
				// The version is stored even when the id failed to parse, so GetTableIDVer can
				// return a value while GetTableID returns null.
				table_id_vers.put(prop,temp_ver);
			}
		}

		// retrieve table deffinitins, requires splitting the property into smaller parts
		// split on semicolon, then on colon.
		String table_defs = getProperty( TABLE_DEF_PROP );
		if( table_defs != null )
		{
			table_defs = table_defs.trim();
			// For example, "Int:Size; String:Name:Lookup1" gives definition 0 with type Int and
			// name Size and no lookup, and definition 1 with type String, name Name and lookup
			// Lookup1.
			StringTokenizer table_def_toks = new StringTokenizer( table_defs, ";" );
			num_table_defs = 0;
			while( table_def_toks.hasMoreElements( ) )
			{
				// get out the info. 3 entries separated by colons
				String table_def_temp = (String)(table_def_toks.nextElement( ));
				table_def_temp = table_def_temp.trim();
				StringTokenizer table_def_entry_tok = new StringTokenizer( table_def_temp , ":" );
				if( table_def_entry_tok.hasMoreElements( ) )
				{
					String table_def_line_tok = (String)(table_def_entry_tok.nextElement( ));
					def_type.addElement(table_def_line_tok.trim());
					if( table_def_entry_tok.hasMoreElements( ) )
					{
						table_def_line_tok = (String)(table_def_entry_tok.nextElement( ));
						def_name.addElement(table_def_line_tok.trim());
						if( table_def_entry_tok.hasMoreElements( ) )
						{
							table_def_line_tok = (String)(table_def_entry_tok.nextElement( ));
							// Keying the lookup by definition index lets GetTableDefLookupTable(i)
							// line up with GetTableDefType(i) and GetTableDefName(i).
							def_lookup.put(new Integer(num_table_defs),table_def_line_tok.trim());
						}
					}
				}
				num_table_defs++;
			}
		}


		// retrieve table prefs, requires splitting the entry into smaller parts
		// first split on semicolon, then on commas
		String table_prefs = getProperty( TABLE_PREFS_PROP );
		if( table_prefs != null )
		{
			StringTokenizer table_pref_line_toks = new StringTokenizer( table_prefs, ";" );
			while( table_pref_line_toks.hasMoreElements( ) )
			{
				// Lines are stored untrimmed; the accessors later split each line into entries on
				// commas.
				pref_lines.addElement(table_pref_line_toks.nextElement());
			}
		}


	}

	/**
	 * Returns the TableID* property names, not their values; these names are the keys that
	 * GetTableID and GetTableIDVer expect.
	 */
	public Enumeration GetTableElements()
	{
		Vector ids = new Vector( 5 );
		Enumeration pnames = propertyNames( );
		while( pnames.hasMoreElements( ) )
		{
			String prop = (String)(pnames.nextElement( ));
			if( prop.startsWith( TABLE_ID_PROP ) )
			{
				// collect the table id property names
				ids.addElement(prop);
			}
		}

		return ids.elements();
	}

	public int GetFirstSplitIndex(String valuetype) throws ArrayIndexOutOfBoundsException, NumberFormatException {
		int retval=0;
		// "Split|3-7" yields 3 here and 7 from GetSecondSplitIndex; a value without the prefix
		// yields 0, and a missing hyphen makes substring throw.
		if(valuetype.startsWith("Split|")) {
			int hyphenloc=valuetype.indexOf("-");
			String numstr=valuetype.substring("Split|".length(),hyphenloc);

			retval=Integer.parseInt(numstr);
		}
		return retval;
	}
	public int GetSecondSplitIndex(String valuetype) throws ArrayIndexOutOfBoundsException, NumberFormatException {
		int retval=0;
		if(valuetype.startsWith("Split|")) {
			int hyphenloc=valuetype.indexOf("-");
			String numstr=valuetype.substring(hyphenloc+1);

			retval=Integer.parseInt(numstr);
		}
		return retval;

	}

	public String GetTableName()
	{
		return tableName;
	}

	public  String GetTableIDVer(String key)
	{
		return (String)(table_id_vers.get(key));
	}

	public Long GetTableID(String key)
	{
		return (Long)(table_ids.get( key ));
	}

	public int GetNumberTableDefs()
	{
		return num_table_defs;
	}

	public String GetTableDefType(int index)
	{
		return (String)(def_type.elementAt(index));
	}

	public String GetTableDefName(int index)
	{
		return (String)(def_name.elementAt(index));
	}

	public String GetTableDefLookupTable(int index)
	{
		// Returns null when that definition had fewer than three colon fields.
		Object lookup = def_lookup.get(new Integer(index));
		if(lookup==null) return null;
		return (String)(lookup);
	}

	public boolean RequiresSpecialHandling( )
	{
		String handle = getProperty( TABLE_PREFS_PROP );
		if( handle != null && handle.indexOf( HANDLER_PROP ) >= 0 )
		{
			return true;
		}
		return false;
	}

	public String GetHandlerName()
	{
		String handle = getProperty( TABLE_PREFS_PROP );
		if( handle != null && handle.indexOf( HANDLER_PROP ) >= 0 )
		{
			// Drops the first eight characters plus one separator, so "Handler:Foo" returns "Foo";
			// the cut is made from the start of the value wherever the match was found.
			return handle.substring( HANDLER_PROP.length()+1 );
		}
		return null;
	}

	public int GetNumberTablePrefs()
	{
		return pref_lines.size();
	}

	public int GetNumberofEntriesinPrefLine(int index)
	{
		int cnt = 0;
		String tmp_pref_line = (String)(pref_lines.elementAt(index));
		tmp_pref_line=tmp_pref_line.trim();
		if(tmp_pref_line!=null)
		{
			// Counts the comma-separated entries, so " 1.2:TabA, 3.4:TabB" gives 2.
			StringTokenizer temp_line_tok = new StringTokenizer(tmp_pref_line, ",;");
			while(temp_line_tok.hasMoreElements())
			{
				cnt++;
				temp_line_tok.nextElement();
			}
		}
		return cnt;
	}


	/*
	 * Returns the position part (the text before the first colon) of the given
	 * entry in a preference line, or null if the entry starts with a colon.
	 */
	public String GetPreferedDataTableEntryPosition(int line, int index)
	{
		String pref_line = (String)(pref_lines.elementAt(line));
		// The entry index counts tokens within the line, so index 1 of "1.2:TabA,3.4:TabB" is
		// "3.4:TabB", whose position is "3.4". Entries keep their leading spaces here, and the Row
		// and Col methods trim them.
		StringTokenizer pref_line_tok = new StringTokenizer(pref_line, ",;");
		Vector temp_pref_vec = new Vector(3);
		while(pref_line_tok.hasMoreElements())
		{
			// stuff a temp vector's element with the row, column, table info
			temp_pref_vec.addElement(pref_line_tok.nextElement());
		}
		String index_line_value = (String)(temp_pref_vec.elementAt(index));
		// An entry with no colon gives -1 here, which makes substring throw.
		int firstcolon = index_line_value.indexOf(":");
		if (firstcolon != 0) {
			return index_line_value.substring(0, firstcolon);
		}

		return null;
	}
        public int GetPreferedDataTableEntryPositionRow(int line, int index) {
            String location = GetPreferedDataTableEntryPosition(line,index);
            // A position of "3.4" gives row 3, and the Col method gives 4; text that is not an
            // integer is logged and reported as -1.
            int periodindex = location.indexOf(".");
            String rowstr = location.substring(0, periodindex);
	    rowstr = rowstr.trim();
            try {
                Integer tempint = new Integer(rowstr);
                return tempint.intValue();
            }
            catch (NumberFormatException e) {
                TWGRas.error(16L, "The Property file " + filename +
                             " has a bad row index: " + location);
                return -1;
            }
        }
        public int GetPreferedDataTableEntryPositionCol(int line, int index) {
            String location = GetPreferedDataTableEntryPosition(line,index);
            int periodindex = location.indexOf(".");
            String colstr = location.substring(periodindex + 1);
	    colstr=colstr.trim();
            try {
                Integer tempint = new Integer(colstr);
                return tempint.intValue();
            }
            catch (NumberFormatException e) {
                TWGRas.error(16L, "The Property file " + filename +
                             " has a bad row index: " + location);
                return -1;
            }
        }
	public String GetPreferedDataTable(int line, int index)
	{
		String pref_line = (String)(pref_lines.elementAt(line));
		pref_line=pref_line.trim();
		StringTokenizer pref_line_tok = new StringTokenizer(pref_line, ",;");
		Vector temp_pref_vec = new Vector(3);
		while(pref_line_tok.hasMoreElements())
		{
			temp_pref_vec.addElement(pref_line_tok.nextElement());
		}
		String index_line_value = (String)(temp_pref_vec.elementAt(index));
		int firstcolon = index_line_value.indexOf(":");
		if (firstcolon != 0) {
			// "3.4:TabB" gives "TabB"; an entry with no colon has firstcolon -1, so the whole
			// entry is returned.
			return index_line_value.substring(firstcolon+1);
		}
		else
			return null;
	}

	public boolean HasWildcards()
	{
		String table_prefs = getProperty( TABLE_PREFS_PROP );
		// True if an asterisk appears anywhere in the TablePrefs value.
		if(table_prefs != null && table_prefs.indexOf("*")>=0)
		{
			return true;
		}
		return false;
	}

	public String GetUpdateVersionbyPlatform(String platform)
	{
		// Returns null for every platform.
		return null;
	}

	public int memoizedGetPreferedDataTableEntryPositionCol(int line,int index) {
		// The cache is keyed by (line, index); a -1 result is cached as an Integer, so a bad
		// column is logged only once.
		Vector memo_row=memoRow(memo_vec,line,index);
		if(memo_row.elementAt(index)!=null) {
			return ((Integer)memo_row.elementAt(index)).intValue();
		}
		int result=GetPreferedDataTableEntryPositionCol(line,index);
		memo_row.setElementAt(new Integer(result),index);
		return result;
	}
	public String memoizedGetPreferedDataTableEntryPosition(int line,int index) {
		Vector memo_row=memoRow(memopos_vec,line,index);
		if(memo_row.elementAt(index)!=null) {
			return (String) memo_row.elementAt(index);
		}
		String result=GetPreferedDataTableEntryPosition(line,index);
		// A null position is stored as null, so it is computed again on the next call for that
		// entry.
		memo_row.setElementAt(result,index);
		return result;
	}
       	public String memoizedGetPreferedDataTable(int line,int index) {
		Vector memo_row=memoRow(memotable_vec,line,index);
		// A null result (an entry starting with a colon) leaves the slot empty, so it is computed
		// again on every call.
		if(memo_row.elementAt(index)!=null) {
			return (String) memo_row.elementAt(index);
		}
		String result=GetPreferedDataTable(line,index);
		memo_row.setElementAt(result,index);
		return result;
	}
	/**
	 * Grows the outer vector to line+1 and the row to index+1, filling new slots with null and
	 * creating the row on demand, so elementAt(line) and elementAt(index) never go out of range. A
	 * null slot means the value has not been computed yet.
	 */
	private Vector memoRow(Vector memo,int line,int index) {
		if(memo.size()<=line) {
			memo.setSize(line+1);
		}
		Vector row=(Vector)memo.elementAt(line);
		if(row==null) {
			row=new Vector(3);
			memo.setElementAt(row,line);
		}
		if(row.size()<=index) {
			row.setSize(index+1);
		}
		return row;
	}
	public int memoizedGetNumberofEntriesinPrefLine(int index) {
		// Grows the cache so elementAt(index) is in range; a count of 0 is cached too, because it
		// is stored as an Integer.
		if(memopref_vec.size()<=index) {
			memopref_vec.setSize(index+1);
		}
		if(memopref_vec.elementAt(index)!=null) {
			return ((Integer) memopref_vec.elementAt(index)).intValue();
		}
		int result=GetNumberofEntriesinPrefLine(index);

		memopref_vec.setElementAt(new Integer(result),index);
		return result;
	}


}
