/*
 * Decodes one serialized query record and renders each field it reads as a labelled line, in the
 * order the record stores them. The int version gates the body: versions 1 and up carry flags,
 * names, three colon-separated lists and a column filter count, and only version 2 adds a trailing
 * group name. Any exception stops decoding, prints its stack trace and returns the text built so
 * far.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;

import java.util.StringTokenizer;

@Copyright("\n\n"
        + "Licensed Materials - Property of Sample Vendor\n\n"
        + "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Sample Vendor.\n\n\n")

public class TWGDatabaseQueryDataStoreTextPrinter implements DataStoreTextPrinterInterface {
    @Override
    public StringBuffer
	dataToText(byte[] data)  
    {

	StringBuffer strbuf = new StringBuffer();
	TWGByteArrayInputStream
	    buffer = null;

	int	
	version = 0;

	try {
	    buffer = new TWGByteArrayInputStream(data, 0, data.length);

	    version = buffer.readInt();
	    // A version of 0 or below skips the whole body, so such a record prints only the
	    // defaulting group line.
	    if ( version >= 1 )
	    {
		int queryFormat = buffer.readInt();  
		strbuf.append("\n queryFormat: " + queryFormat );

		// Five booleans follow in this fixed order; reading them in any other order would shift
		// every later field.
		boolean isDefaultQuery = buffer.readBoolean();
	        strbuf.append("\nisDefaultQuery: " + isDefaultQuery );

		boolean savedQuery = buffer.readBoolean();
		strbuf.append("\nsavedQuery: " + savedQuery);

		boolean translateValues = buffer.readBoolean();  
		strbuf.append("\ntranslateValues: " + translateValues );

		boolean distinctRows = buffer.readBoolean();
		strbuf.append("\ndistinctRows: " + distinctRows );
           
		boolean cloneQuery = buffer.readBoolean();
		strbuf.append("\ncloneQuery: " + cloneQuery );

		String databaseName = buffer.readUTF();
		strbuf.append("\n databaseName: " + databaseName );

		String queryDisplayName = buffer.readUTF();
		strbuf.append("\n queryDisplayName: " + queryDisplayName );

		String id_string = buffer.readUTF();
		strbuf.append("\n id_string: " + id_string );

		String queryResourceBundleKey = buffer.readUTF();
		strbuf.append("\n queryResourceBundleKey: " + queryResourceBundleKey );

		String queryResourceBundleName = buffer.readUTF();
		strbuf.append("\n queryResourceBundleName: " + queryResourceBundleName );

		String twgUser = buffer.readUTF();
		strbuf.append("\n twgUser: " + twgUser );
        
		String queryGraphic = buffer.readUTF();
		strbuf.append("\n queryGraphic: " + queryGraphic );

                String fieldString = "";
		// Fields are stored as one UTF string of table.column items joined by colons, e.g.
		// "t.a:u.b" gives table t with column a, then table u with column b.
		java.util.StringTokenizer tokens = new java.util.StringTokenizer( buffer.readUTF(), ":" );
		while (tokens.hasMoreTokens())
		{
		    fieldString = tokens.nextToken();
		    strbuf.append("\n fieldString: " + fieldString );
		    // A field without a dot gives -1 here and makes substring throw, so the catch below
		    // ends output at that field.
		    int pos = fieldString.indexOf( "." );
		    String tableTokenName = fieldString.substring( 0, pos ).trim();
		    strbuf.append("\n tableTokenName: " + tableTokenName );
		    String columnTokenName = fieldString.substring( pos + 1 ).trim();
		    strbuf.append("\n columnTokenName: " + columnTokenName );
		} /* end while */

		// A second list of the same table.column form; its lines use the same labels, so only
		// their position tells them from the first list.
		tokens = new java.util.StringTokenizer( buffer.readUTF(), ":" );
		while (tokens.hasMoreTokens())
		{
		    fieldString = tokens.nextToken();
		    strbuf.append("\n fieldString: " + fieldString );
		    int pos = fieldString.indexOf( "." );
		    String tableTokenName = fieldString.substring( 0, pos ).trim();
		    strbuf.append("\n tableTokenName: " + tableTokenName );
		    String columnTokenName = fieldString.substring( pos + 1 ).trim();
		    strbuf.append("\n columnTokenName: " + columnTokenName );
                }

                String userString = "";
		// User identifiers form a colon-separated list, printed one per line.
		StringTokenizer userIds = new StringTokenizer( buffer.readUTF(), ":" );
		while (userIds.hasMoreTokens()) {
		    userString = userIds.nextToken();
		    strbuf.append("\n userIds: " + userString );

		}
		int numColFilters = buffer.readInt();
		strbuf.append("\n numColFilter: " + numColFilters );

		// Only a count of exactly one reads a filter; any other count reads nothing more here.
		switch ( numColFilters ) {

			/*
			 * A single column filter:
			 *       tableName           - UTF String
			 *       columnName          - UTF String
			 *       colFilterOp         - UTF String
			 *       numValues   - int
			 *       valueType   - int
			 */ 
		    case 1:

			String tableName = buffer.readUTF();
                        strbuf.append("\n tableName: " + tableName );

                        String columnName = buffer.readUTF();
                        strbuf.append("\n columnName: " + columnName );

                        String colFilterOp = buffer.readUTF();
                        strbuf.append("\n colFilterOp: " + colFilterOp  );

                        // The count is printed but no values are read after it.
                        int numValues = buffer.readInt();
                        strbuf.append("\n numValues: " + numValues );

                        int valueType = buffer.readInt();
                        strbuf.append("\n valueType: " + valueType );

			// Only the six codes below get a type name; any other code adds no line.
			switch (valueType)
			{
			case 1:
			    strbuf.append("\n STRING_ARRAY_TYPE Column");
			    break;
                  
			case 7:
			    strbuf.append("\n SHORT_ARRAY_TYPE Column");
			    break;
                  
			case 5:
			    strbuf.append("\n INTEGER_ARRAY_TYPE Column" );
			    break;

                        case 3:
                            strbuf.append("\n LONG_ARRAY_TYPE Column");
                            break;
                                                                                                               
			case 14:
			    strbuf.append("\n DOUBLE_ARRAY_TYPE Column");
			    break;
                                                                                                               
			case 16:
			    strbuf.append("\n FLOAT_ARRAY_TYPE Column");
			    break;
			}              

			break;
		    default: break;
		} /* end switch */
	    } /* end if version */
	    // Only version 2 reads the group name after the filter; versions 1, 3 and up, and those
	    // below 1, print the default line instead.
	    if (version == 2) {
		String group_name = buffer.readUTF();
                strbuf.append("\n Version 2 Group Name" + group_name);
	    }
	    else {
                strbuf.append("\n group_name defaulting to INVENTORY");
	    }
	} /* end try */
	catch ( Exception restoreException ) {
	    // Catches every exception, including the substring failure above, so callers see a failure
	    // only as a stack trace and shortened text.
	    restoreException.printStackTrace();
	}

	return strbuf;

   }

}
