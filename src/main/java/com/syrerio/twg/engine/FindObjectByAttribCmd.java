package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Locale;

/**
 * The FindObjectByAttribCmd class implements a custom command that will use search parameters to find and return one or more object identifiers that meet the search criteria.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class FindObjectByAttribCmd extends Command {
   /**
    * Sends the JVM default locale's language and country with the search.
    */
   public FindObjectByAttribCmd(String class_name, String[] attrib_list, DataValue[] value_list) {
      this(class_name, attrib_list, value_list, Locale.getDefault());
   }

    /**
     * Argument Constructor
     *
     * @param  class_name
     *           The class name of the objects to search
     * @param  attrib_list
     *           A list of strings which are the attribute names to specify database search parameters
     * @param  value_list
     *           A list of data values which are the attribute values to specify database search parameters
     * @param  loc
     *           The locale language and country to be sent with the Find command
     * 
     */
   public FindObjectByAttribCmd(String class_name, String[] attrib_list, DataValue[] value_list, Locale loc) {
	super(8215);
	SetDestinationAddress("TWGServer");

	// construct the command's parameters
	String lang = loc.getLanguage();
	String country = loc.getCountry();

        // Parameter #1 string
        byte[] buf = new byte[IntelByteBuffer.GetCompUnicodeLength(lang) + IntelByteBuffer.GetCompUnicodeLength(country) + IntelByteBuffer.GetCompUnicodeLength(class_name)];
        // Parameter 1 packs language, country and class name in that order. Each write returns the
        // next offset, and the buffer length is the sum of the three encoded lengths.
        int offset = IntelByteBuffer.WriteCompUnicode(buf, lang, 0);
	offset = IntelByteBuffer.WriteCompUnicode(buf, country, offset);
	offset = IntelByteBuffer.WriteCompUnicode(buf, class_name, offset);
        AttachInputParm(buf);

	// Parameter #2 to N (name, value type, value)
	for (int i = 0; i < attrib_list.length; i++) {
		// The 1 counts the type tag written by WriteCHAR between the attribute name and its value.
		int lengthCrs = IntelByteBuffer.GetCompUnicodeLength(attrib_list[i]) + 1 + value_list[i].writeDataValueLength();
		buf = new byte[lengthCrs];
        	offset = IntelByteBuffer.WriteCompUnicode(buf, attrib_list[i], 0);
        	offset = IntelByteBuffer.WriteCHAR(buf, (char)value_list[i].getDataValueType(), offset);
        	offset = value_list[i].writeDataValue(buf, offset);
        	AttachInputParm(buf);
	} 
    }

    /**
     * Returns command information
     *
     * @return
     *   A list of object identifiers matching the search parameters or null if nothing matches
     * 
     */
    public LongValueSet getMatchingIDs() {
	// A zero-length reply returns null, not an empty set, so callers must check for null.
	if (OutputParmLength(0) > 0) {
	    return IntelByteBuffer.ReadLongValueSet(OutputParm(0),0);
	} else {
            return null;
	}
    }
}
