package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;

import java.io.UTFDataFormatException;

@Copyright("\n\n"
        + "Licensed Materials - Property of Sample Vendor\n\n"
        + "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Sample Vendor.\n\n\n")

public class TWGDatabaseTableDataStoreTextPrinter implements DataStoreTextPrinterInterface {

    public TWGDatabaseTableDataStoreTextPrinter() {
	super();
    }

    /**
     * Dumps a table definition in the layout described below. Every field must be read in order,
     * since each read starts where the last one ended.
     */
    @Override
    public StringBuffer
	dataToText(byte[] classData)
    {
	String
	    metaType = null,
	    tableName = null;
        StringBuffer strbuf = new StringBuffer();
	
	try
	    {
		/*
		 * Retrieve class Data
		 */
		strbuf.append("----------------------------------------------------");
		TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(classData, 0, classData.length);
		/*
		 * Data Format for DatabaseTable:
		 *  Version: Int
		 *	(unused string): String
		 *	Real Table Name: String
		 *	Token Table Name: String
		 *	Database Name: String
		 *	Key Unique: Boolean
		 *	Keys: String
		 *	Indices/tokens: String
		 *	NumColumns: Int
		 *	for( num columns )
		 *	     ----
		 *	{
		 * 		Column Name: String
		 * 		Column Token Name: String
		 * 		Column Type: Int
		 * 		Column Length: Int
		 * 		Column Keynum: Int
		 * 		Column ID: Int
		 * 		Num Distinct Values: Int
		 * 		     ---
		 * 		<if version >= 3>	 
		 * 		Meta Type
		 * 		     ---
		 *	}
		 */
		int version = buffer.readInt();
                strbuf.append("\nTable version: " + version);
                strbuf.append("\n");
	
		/* leading string, skipped */
		buffer.readUTF();
		// tableName is reused for each string in turn; only the printed label tells them apart.
		tableName = buffer.readUTF();
                strbuf.append("\nReal Table Name: " + tableName);
		tableName = buffer.readUTF();
                strbuf.append("\ntoken Table Name: " + tableName);
		tableName = buffer.readUTF();
                strbuf.append("\ndatabaseName: " + tableName);
		boolean key_unique = buffer.readBoolean();
                strbuf.append("\nkey unique: " + key_unique);
		tableName = buffer.readUTF();
                strbuf.append("\nkeys: " + tableName);
		tableName = buffer.readUTF();
                strbuf.append("\ntokens (index, iname, iFields): " + tableName);
		int num_columns = buffer.readInt();
                strbuf.append("\nNum Columns: " + num_columns);
	
		for( int i = 0; i < num_columns; i++ )
		    {
			strbuf.append("\n--- Column: " + i + " ----------");
    			/*  Column Name: String */
			tableName = buffer.readUTF();
                        strbuf.append("\n   Name: " + tableName);
	        	/*  Column Token Name: String */
			tableName = buffer.readUTF();
                        strbuf.append("\n   Token Name: " + tableName);
		        /*  Column Type: Int */
			int col_type = buffer.readInt();
                        strbuf.append("\n   Column Type: " + col_type);
        		/*  Column Length: Int */
			int col_length = buffer.readInt();
                        strbuf.append("\n   Column Length: " + col_length);
			/*  Column Keynum: Int */
			int col_keyNum = buffer.readInt();
                        strbuf.append("\n   Column keynum: " + col_keyNum);
		        /*  Column ID: Int */
			int col_id = buffer.readInt();
                        strbuf.append("\n   Column ID: " + col_id);
			/*  Num Distinct Values: Int */
			int num_distinct_values = buffer.readInt();
                        strbuf.append("\n   Num Distinct values: " + num_distinct_values);
			// Only version 3 and later store a meta type per column. Reading it from an older
			// record would consume the next column's name.
			if( version >= 3 )
			    {
				/*  Meta Type */
				metaType = buffer.readUTF();
				if (metaType != null)
				{

                                    strbuf.append("\n   Meta Type is \"" + metaType + "\"");

				}

		    	}
		} // end for	
		strbuf.append("\n");
	    } // end try
	catch( UTFDataFormatException udfe )
	    {
		// Malformed UTF ends the dump. The text so far is kept, and the error is appended.
		strbuf.append("Bad UTF Data " + udfe.toString());
	    }
	return strbuf;
    }

}
