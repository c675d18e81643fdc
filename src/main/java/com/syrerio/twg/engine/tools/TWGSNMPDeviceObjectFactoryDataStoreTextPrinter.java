/*
 * Renders an SNMP device record, read from a byte stream, as labelled text. The record starts with
 * an int version, which must be 1 or 2. Three counted lists of strings follow: addresses, read
 * community names and discovery subnet filters. Version 2 then adds two SNMP version numbers and a
 * counted list of profiles. Every read advances the one stream, so the appends must follow the
 * order in which the record was written. A malformed string stops decoding and returns the text
 * built so far.
 */
package com.syrerio.twg.engine.tools;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.UTFDataFormatException;

/**
  * printing logic for TWGSNMPDeviceObjectFactory
  */
@Copyright ("\n\n"+
"Licensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")
public class TWGSNMPDeviceObjectFactoryDataStoreTextPrinter implements DataStoreTextPrinterInterface {
   
@Override
public StringBuffer dataToText(byte[] data){
	 
		StringBuffer strbuf = new StringBuffer();
		
	    // These are the two layouts this method knows; version 2 appends the SNMP version and
	    // profile section after the three lists.
	    final int CLASS_VERSION = 2;
	    final int OLD_VERSION = 1;
	   
	    TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(data);
	    
	    // The first int chooses the layout; for any other value only a message is appended and
	    // nothing more is read.
	    int verTest = buffer.readInt();
	    if ((verTest == CLASS_VERSION) || ( verTest == OLD_VERSION)) {
	    	try {
		    	// Count is reused for each list, and each list is an int count followed by that
		    	// many strings; a count of zero or less prints the count and reads no strings.
		    	int Count = buffer.readInt();
		    	strbuf.append("\nAddress Count: " + Count); 
	            for (int i = 0; i < Count; i++) {
	            	 // DI_SNMP_ADDRESSES	            	
	            	strbuf.append("\n Address[" + i + "]:" + buffer.readUTF());
	            }
	            
			    Count = buffer.readInt();
			    strbuf.append("\n Comm Name Count: "+ Count);
	            for (int i = 0; i < Count; i++) {
	            	 // DI_READ_COMMUNITY_NAMES
	            	strbuf.append("\n Comm Name[" + i + "]:" + buffer.readUTF());
	            }

			    Count = buffer.readInt();
			    strbuf.append("\n Subnet Filter Count: "+ Count);
	            for (int i = 0; i < Count; i++) {
	            	 // DI_SNMP_DISCOVERY_SUBNET_FILTERS
	            	strbuf.append("\n Filter[" + i + "]:" + buffer.readUTF());
	            }
	            // The literal 2 here is CLASS_VERSION, so version 1 records stop after the filter
	            // list.
	            if (verTest == 2){ 
			         // Each version is stored as a full int but narrowed to short, so only the low
			         // 16 bits print; for example 65539 prints as 3.
			         short defaultSNMPVersion  = (short)buffer.readInt();
			         strbuf.append("\n default SNMP Version: "+ defaultSNMPVersion);  
			         short discoverySNMPVersion  = (short)buffer.readInt();
			         strbuf.append("\n discovery SNMP Version: "+ discoverySNMPVersion);
			         int numProfiles = buffer.readInt();
			         strbuf.append("\n num Profiles: "+ numProfiles);
			         for (int i=0; i < numProfiles; i++) {
			        strbuf.append("\n Profile Name" + buffer.readUTF());
			        strbuf.append("\n User Name" + buffer.readUTF());
			        // Each password is a length-prefixed block of raw bytes, shown through
			        // BytesToString rather than as a string.
			        int length = buffer.readInt();
			        strbuf.append("\n auth len" +  length);
			        byte[] authPassword = new byte[length];
			        buffer.read(authPassword, 0, authPassword.length);
			        strbuf.append("\n password bytes: " + IntelByteBuffer.BytesToString(authPassword) );
			        length = buffer.readInt();
			        byte[] privPassword = new byte[length];
			        buffer.read(privPassword, 0, privPassword.length);
			        strbuf.append("\n privacy password bytes: " + IntelByteBuffer.BytesToString(privPassword) );
			        // Both protocols are printed as their stored int codes.
			        int authProtocol = buffer.readInt();
			        strbuf.append("\n Auth Protocol: "+ authProtocol);
			        int privProtocol = buffer.readInt();
			        strbuf.append("\n priv Protocol: "+ privProtocol); 
			        String contextName = buffer.readUTF();
			        strbuf.append("\n contextName: "+ contextName);
			        String contextEngineID = buffer.readUTF();
			        strbuf.append("\n contextEngineID: "+ contextEngineID); 
	            }
	          }
	    	  
	    	}
	    	catch (UTFDataFormatException exception) {
		    	// Any fields after the bad string are not shown, because the partial text is
		    	// returned here.
		    	exception.printStackTrace();
		    	return strbuf;
		    }

	    }
	    else {
	    	strbuf.append("Do not understand version.");
	    }

	
	return strbuf;
	    }
}
