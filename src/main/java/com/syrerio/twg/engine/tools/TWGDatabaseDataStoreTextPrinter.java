/*
 * Decodes one serialized database record and renders its fields as text, one per line. The record
 * starts with an int version that decides which fields follow: versions 1 and 2 carry connection
 * settings, 3 drops them, and 4 keeps only the name and restored product name. Every field is
 * printed whatever the version, so ones absent from the record show their starting values.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;

import java.io.UTFDataFormatException;
import java.util.Date;

@Copyright("\n\n"
        + "Licensed Materials - Property of Sample Vendor\n\n"
        + "(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "Sample Vendor.\n\n\n")

public class TWGDatabaseDataStoreTextPrinter implements DataStoreTextPrinterInterface {
    /**
     * Layout handled by the first case; the later layouts use the literal numbers 2 to 4.
     */
    private static final int VERSION_ONE = 1;
    
    @Override
    public StringBuffer
	dataToText(byte[] data) {
	StringBuffer strbuf = new StringBuffer();
	// Defaults printed for fields a version does not carry, e.g. a version 3 record shows empty
	// URL, driver, user and password lines.
	String
	    db_url = new String( "" ),
	    db_name = new String( "" ),
	    db_driver_class = new String( "" ),
	    admin_user = new String( "" ),
	    admin_pwd = new String( "" ),
	    restored_product_name = new String( "" );
	long
	    rows_changed_since_compress = 0;
	// Starts as the current time, so a version 4 record prints the moment of decoding as its last
	// compress date.
	Date
	    date_last_compressed = new Date();
	
	TWGByteArrayInputStream buffer =
	    new TWGByteArrayInputStream( data, 0, data.length );
	    
	try
	{
	    // The version is appended before it is checked, so an unknown version yields this line
	    // followed by Bad Database Version.
	    int classVersion = buffer.readInt();
            strbuf.append("\n ClassVersion: " + classVersion);
	    switch( classVersion ) {
	    case VERSION_ONE:
		db_name = buffer.readUTF();
		db_url = buffer.readUTF();
		db_driver_class = buffer.readUTF();
		admin_user = buffer.readUTF();
		admin_pwd = buffer.readUTF();
		rows_changed_since_compress = buffer.readLong();
		// Stored as milliseconds and turned into a Date.
		date_last_compressed = new Date( buffer.readLong() );
		break;
	    case 2:
		db_name = buffer.readUTF();
		db_url = buffer.readUTF();
		db_driver_class = buffer.readUTF();
		admin_user = buffer.readUTF();
		admin_pwd = buffer.readUTF();
		rows_changed_since_compress = buffer.readLong();
		date_last_compressed = new Date( buffer.readLong() );
		// Version 2 is the version 1 layout plus a trailing product name.
		restored_product_name = buffer.readUTF();
		break;
	    case 3:
		db_name = buffer.readUTF();
		rows_changed_since_compress = buffer.readLong();
		date_last_compressed = new Date( buffer.readLong() );
		restored_product_name = buffer.readUTF();
		break;
	    case 4:
		db_name = buffer.readUTF();
		restored_product_name = buffer.readUTF();
		break;
	    default:
		strbuf.append("Bad Database Version.");
		return strbuf;
		
	    } /* end switch */
	}
	    catch( UTFDataFormatException utfdfe ) {
		// Malformed UTF ends decoding; only text appended before it, the version line, is
		// returned.
		utfdfe.printStackTrace();
		strbuf.append("\n Bad Database Record.");
		return strbuf;
	    }
	    
	strbuf.append("\n DB Name: " + db_name);
	strbuf.append( "\n DB URL: " + db_url );
	strbuf.append( "\n DB Driver Class: " + db_driver_class );
	strbuf.append( "\n Admin User: " + admin_user );
	strbuf.append( "\n Admin Password: " + admin_pwd );
	strbuf.append( "\n Restored Product Name: " + restored_product_name );
	strbuf.append( "\n Rows Changed Since Compress: " + rows_changed_since_compress );
	strbuf.append( "\n Date Last Compressed: " + date_last_compressed.toString() );

	return strbuf;
   }

}
