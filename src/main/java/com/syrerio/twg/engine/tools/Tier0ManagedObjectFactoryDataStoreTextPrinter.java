/*
 * Renders a version 1 record that holds a counted list of address range strings, read in sequence
 * from a byte stream. The version is printed first, whatever its value. Any other version adds
 * only a message. Null data yields an empty buffer.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;

import java.io.UTFDataFormatException;

@Copyright ("\n\n"+
"Licensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")
public class Tier0ManagedObjectFactoryDataStoreTextPrinter 
        implements DataStoreTextPrinterInterface {

    @Override
    public StringBuffer dataToText(byte[] data) {
    	
    	StringBuffer strbuf = new StringBuffer();
    	
    	// Version 1 is the only layout this class decodes.
    	final int CLASS_VERSION = 1;
    	
        if (data != null) {

            TWGByteArrayInputStream buffer = 
                new TWGByteArrayInputStream(data);
            // The version is read and printed before the switch, so even an unrecognised version
            // appears in the output.
            int versionTest = buffer.readInt();
          
            strbuf.append("\n Version Test: "+ versionTest);

            switch(versionTest) {

                case CLASS_VERSION: {
                    try {

                        int addressCount = buffer.readInt();
                        strbuf.append("\n Address Count: "+ addressCount);

                        for (int i = 0; i < addressCount; i++) {

                            String addressrange = buffer.readUTF();
                            strbuf.append("\n Address Range: "+ addressrange);

                        }
                    } 
                    catch (UTFDataFormatException exception) {
                    	// A bad string ends the list and nothing is appended for it, so the output
                    	// stops at the last good range.
                    	exception.printStackTrace(); 
                    }
                    break;
                }
                default: {
                	strbuf.append("\n Tier MOF does not recognize bytes.");
                }
            }
        }
        return strbuf;
    }
}
