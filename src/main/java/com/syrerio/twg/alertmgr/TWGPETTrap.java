/*
 * Turns an incoming trap event whose type starts with the PET prefix into one or more base events
 * that go to the event router. generateEvent reads the numeric trap ID from the end of the type,
 * takes text, qualifiers and family from the mapper rule, then calls parseVarBindAndGenerateEvent.
 * That method drops duplicates through the shared duplicate manager and cuts the first event
 * detail into fixed-offset fields. It then looks up the sending managed object by UUID or by name
 * and enqueues one event per matching ID. Each generateEvent call overwrites the instance fields.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.FindObjectByAttribCmd;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.GUID;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.libs.TWGByteArrayInputStr;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGPETTrap {

	String OID = null;
	/**
	 * Numeric last component of the trap type; the helpers read the sensor type from bits 16-23,
	 * the event type from bits 8-15 and the offset from bits 0-7, and bit 0x80 marks a recovery.
	 */
	int trapID = 0;
	int TrapType = 0;
	byte[] varbindData;
	String dot = ".";
	String bundle = null;
	int category=0;
	public static final String PETTRAPOID = "1.3.6.1.4.1.3183.1";
	/**
	 * Result codes of generateEvent: the trap was handled, the trap was a duplicate and dropped,
	 * or the caller should also handle it as an ordinary trap.
	 */
	public static final int NON_DUPLICATE_PET_TRAP = 0;
	public static final int DUPLICATE_PET_TRAP = 1;
	public static final int REGULAR_TRAP = 2;
	
	/**
	 * Defaults kept until a call overwrites them; severity is overwritten only for the trap
	 * severity codes listed in getSeverity.
	 */
	String PETFamily = "ASF";
	String[] qualifiers = { "Unknown" };
	short severity = 5;
	long moid = 0;


	TWGBaseEvent ev;
	TWGEventDetail detail = null;
	TWGPublishEventType publishEvent = null;
	TWGDetail pdetail = null;
	TWGBaseEvent pdu = null;
	String textTemplate = null;
	TWGNLSString actualText = null;
	TWGManagedObject managedObject = null;

	/**
	 * Shared duplicate table supplied by the caller; its state lives in a static map, so every
	 * instance sees the same history.
	 */
	TWGPETTrapDuplicateManager dupManager= null;
	String wholeTrapId =null;

	public TWGPETTrap( TWGPETTrapDuplicateManager indupmanager )
	{
		dupManager = indupmanager;
	}

	/**
	 * The three returns map to REGULAR_TRAP (not a PET type, or the rule's proceed flag is set),
	 * DUPLICATE_PET_TRAP, and NON_DUPLICATE_PET_TRAP otherwise. The last also covers a first
	 * detail that is not a Byte array, where no event is built.
	 */
	public int generateEvent( TWGBaseEvent incomingTrap, TWGSnmpMapperRule mapperRule )
	{
		pdu = incomingTrap;
		bundle = mapperRule.bundleName;
		// A non-PET type or a non-numeric last component stops here, before any rule data is read.
		if( !parseTrapID() ) return REGULAR_TRAP;
		qualifiers = mapperRule.getQualifiers();
		textTemplate = mapperRule.getDescription();

		actualText = new TWGNLSString(textTemplate, bundle);

		PETFamily  = mapperRule.getFamily();
		
		
		int parseReturnValue = parseVarBindAndGenerateEvent( mapperRule.getEventVariables() );
		if( parseReturnValue == DUPLICATE_PET_TRAP )
		{	
			return DUPLICATE_PET_TRAP;
		}
		boolean proceedflag = mapperRule.getProceedFlag();
		if( proceedflag == true ) return REGULAR_TRAP;
		else return NON_DUPLICATE_PET_TRAP;
	}

	/**
	 * Plain prefix test on the full OID, with no stripping of leading characters as parseTrapID
	 * does.
	 */
	public static boolean isPETTrap( String trapoid )
	{
		if( (trapoid.startsWith( PETTRAPOID ))) return true;
		return false;
	}

	/**
	 * Returns false when the type does not start with the PET prefix or its last dot-separated
	 * part is not an integer. On success trapID holds that part and wholeTrapId keeps the stripped
	 * type for the duplicate check.
	 */
	boolean parseTrapID()
	{
		// extract the trapID at the end of the entire oid
		int lastDot = 0;
		String trapIdStr = null;
		try {
			// The first five characters of the event type are dropped before the prefix is
			// matched.
			wholeTrapId = pdu.getType().substring(5);
			if( !wholeTrapId.startsWith(PETTRAPOID )) return false;
			TWGRas.debug( 128L, "Wholetrapid : " + wholeTrapId );
			lastDot = wholeTrapId.lastIndexOf( dot );
			trapIdStr = wholeTrapId.substring( lastDot+1 );
			TWGRas.debug( 128L, "Substring : " + trapIdStr );
			// Example: a type ending in ".487175" gives trapID 487175, which is 0x076F07: sensor
			// type 07, event type 6f, offset 07.
			trapID = new Integer( trapIdStr ).intValue();
		} catch( NumberFormatException nfe )
		{
			TWGRas.debug( 128L, "Number format exception..." + wholeTrapId + "--"+lastDot + "--"+trapIdStr);
			return false;
		}
		return true;
	}

	/**
	 * Expected layout of the detail bytes: UUID at 0-15, sequence at 16-17, local time stamp at
	 * 18-21, UTC offset at 22-23, single bytes at 24-30, event data at 31-38, language at 39,
	 * manufacturer ID at 40-43, system ID at 44-45, and OEM data from 46.
	 */
	int parseVarBindAndGenerateEvent( String[] eventVars )
	{
		String eventtype = null;
		String offset = null;
		String sensortype = null;

		byte [] guidbytearray1 = new byte[16];
		byte [] sequencebytearray1 = new byte[4];
		byte [] timestampbytearray = new byte[8];
		byte [] utcoffsetbytearray = new byte[4];
		byte [] trapsourcetypearray = new byte[1];
		byte [] eventsourcetypearray = new byte[1];
		byte [] eventseverityarray = new byte[1];
		byte [] sensordevicearray = new byte[1];
		byte [] sensornumberarray = new byte[1];
		byte [] entitybytearray = new byte[1];
		byte [] entityinstancearray = new byte[1];
		byte [] eventdatabytearray = new byte[8];
		byte [] languagecodearray = new byte[1];
		byte [] manufacturerid = new byte[8];
		byte [] systemid = new byte[4];
		byte [] oemcustom = new byte[64];

		TWGEventDetail ted = pdu.getEventDetail(0);
		Object v = ted.getData();
		// Only a boxed Byte array is accepted; it is unboxed into varbindData, which every later
		// step and getSeverity read.
		if (v instanceof Byte[])
		{
			Byte[] Ba = (Byte[])v;
			varbindData = new byte[Ba.length];
			for (int j = 0; j < varbindData.length; j++) {
				varbindData[j] = Ba[j].byteValue();
			}
		}
		else
		{
			TWGRas.debug(128L, "TWGPETTrap.parseVarBindAndGenerateEvent: Invalid varindData" );
			return NON_DUPLICATE_PET_TRAP;
		}

		TWGRas.debug(128L, "TWGPETTrap.parseVarBindAndGenerateEvent: varbindData = " + varbindData );

		try
		{
			// Before anything else, check whether this trap is a duplicate
			// If it is a dup stop processing right here.
			// Check the UID and Sequence Number.
			byte[] guidbytearray = new byte[16];
			System.arraycopy(varbindData, 0, guidbytearray, 0, 16);
			GUID guid = new GUID(guidbytearray);
			byte[] sequencebytearray = new byte[4];
			// The two sequence bytes go into the last two places of a zeroed four-byte array, so
			// readInt sees leading zero bytes.
			System.arraycopy(varbindData, 16, sequencebytearray, 2, 2);
			TWGByteArrayInputStr tais = new TWGByteArrayInputStr(sequencebytearray);
			int seqnumber = tais.readInt();
			
			// The duplicate manager records this UUID and sequence as a side effect when it
			// reports no duplicate.
			if(dupManager.isDuplicate( guid, seqnumber, wholeTrapId, System.currentTimeMillis()))
			{
				return DUPLICATE_PET_TRAP;
			}
		}catch (Exception e)
		{
			// Any failure here, such as data shorter than 18 bytes, is only logged, and the trap
			// goes on as a non-duplicate.
			TWGRas.debug(128L, "Unknown error getting uuid and sequence number");
		}
		
		/**
		 * lookup managed object with newly received UUID 
		 */
		
		String findObjectType = null;
	    String findMOType = null;
	    DataValue srcAddr = null;	
	    String srcName = null;
	    findMOType = "com.syrerio.twg.engine.TWGManagedObject";
    	// If copying or wrapping the UUID throws one of the caught exceptions, srcAddr stays null
    	// and the lookup falls back to the sender's name.
    	try {
    		// First try to find the managed object by the UUID carried in the varbind data
    		findObjectType = "MO.UUID";
    		byte[] guidbytearray = new byte[16];
    		
    		System.arraycopy(varbindData, 0, guidbytearray, 0, 16);
    		GUID guid = new GUID(guidbytearray);
    		srcAddr = new TWGByteArray(guid.getByteArray());
    	} catch (MissingResourceException e) {
    		TWGRas.debug(128L, "Missing Resource Exception" + e.toString());
    	} catch (NullPointerException ne) {
    		TWGRas.debug(128L, "Null pointer exception" + ne.toString());
    	} catch (ArrayIndexOutOfBoundsException aioobe) {
    		TWGRas.debug(128L, "aioobe " + aioobe.toString());
    	}
    	//If no UUID present, get srcAddr through IP
    	if (srcAddr == null)
    	{
    		TWGRas.debug(128L, "Could not get through UUID. Using through IP");
    		findObjectType = "MO.IPaddrs";
    		srcName = pdu.getManagedObjectName();
    		srcAddr = new TWGString(srcName);
    	}
    	TWGRas.debug(128L, "Find " + findMOType + " with " + findObjectType + " equal " + srcAddr);
	    String[] attrArr = new String[1];
	    DataValue[] dataArr = new DataValue[1];
	    LongValueSet lvs = null;
	    moid = 0;
	    attrArr[0] = findObjectType;
	    dataArr[0] = srcAddr;
	    // At most two lookups. A search that finds nothing replaces lvs with a set holding only 0,
	    // so a trap with no match still yields one event with MOID 0.
	    int retries=2;
		boolean isFound = false;
		while(!isFound && retries > 0)
		{
			if(retries == 1)
			{
				TWGRas.debug(128L, "Retrying, searching for any TWGManagedObject");
				findMOType = "com.syrerio.twg.engine.TWGManagedObject";
			}
			retries--;
		    FindObjectByAttribCmd fobac = new FindObjectByAttribCmd(findMOType, attrArr, dataArr);
		    try {
		    	TWGServerServiceNode.GetServiceNode().SendCommand(fobac);
		    	lvs = fobac.getMatchingIDs();
		    	if (lvs != null && lvs.Length() > 0)
		    	{	    	  
		    		isFound = true;
		    	}
		    	else
		    	{
		    		lvs = new LongValueSet();
		    		lvs.InsertValue(0);
		    		TWGRas.debug(128L, "Failed to find MOID for address: " + srcAddr);
		    	}
		    	
		    } catch (BadServiceNodeImplException badSer1) {
		    	TWGRas.debug(128L, "BadServiceNodeImplException Sending Alert", badSer1);
		    } catch (ServiceNodeException servic1) {
		    	TWGRas.debug(128L, "ServiceNodeException Sending Alert", servic1);
		    } catch (InterruptedException e) {
		    	TWGRas.debug(128L, "InterruptedException Sending Alert", e);
		    	// Restores the interrupt flag that catching InterruptedException cleared.
		    	Thread.currentThread().interrupt();
		    } 
	    }		

		/**
		 * Process the incoming Event
		 */
			try {
			
				// Each field is copied in order, so if the data is too short the catch below stops
				// partway, and any field not yet reached stays all zeros.
				sensortype = getSensorType();
				eventtype = getEventType();
				offset = getOffset();

				// First get the GUID
				System.arraycopy(varbindData, 0, guidbytearray1, 0, 16);

				// Get the sequence number
				System.arraycopy(varbindData, 16, sequencebytearray1, 2, 2);

				// Get the local time stamp
				System.arraycopy(varbindData, 18, timestampbytearray, 4, 4);
					
				// Get the UTC Offset Field
				System.arraycopy(varbindData, 22, utcoffsetbytearray, 2, 2);

				// Get the Trap Source Type
				System.arraycopy(varbindData, 24, trapsourcetypearray, 0, 1);

				// Get the Event Source Type
				System.arraycopy(varbindData, 25, eventsourcetypearray, 0, 1);

				// Get the Event Severity
				System.arraycopy(varbindData, 26, eventseverityarray, 0, 1);

				// Get the Sensor Device
				System.arraycopy(varbindData, 27, sensordevicearray, 0, 1);

				// Get the Sensor Number
				System.arraycopy(varbindData, 28, sensornumberarray, 0, 1);

				// Get the Entity ID
				System.arraycopy(varbindData, 29, entitybytearray, 0, 1);

				// Get the Entity Instance
				System.arraycopy(varbindData, 30, entityinstancearray, 0, 1);

				// Get the Event Data Bytes
				System.arraycopy(varbindData, 31, eventdatabytearray, 0, 8);

				// Get the Language Code
				System.arraycopy(varbindData, 39, languagecodearray, 0, 1);

				// Now get the MANUFACTURERID
				System.arraycopy(varbindData, 40, manufacturerid, 4, 4);

				// Now, get the SYSTEMID
				System.arraycopy(varbindData, 44, systemid, 2, 2);

				//Now get the OEMCUSTOM
				int lengthofvarbind = varbindData.length;
				// The OEM field takes whatever follows byte 46. Example: 100 bytes of data give
				// missingbytes 10, so 54 bytes are copied and the last 10 of oemcustom stay zero.
				int missingbytes = 110 - lengthofvarbind;
				System.arraycopy(varbindData, 46, oemcustom, 0, 64 - missingbytes);
			
			} catch (StringIndexOutOfBoundsException sioobe) {
				TWGRas.debug(128L, "sioobe " + sioobe.toString() );
			} catch (ArrayIndexOutOfBoundsException aioobe) {
				TWGRas.debug(128L, "aioobe " + aioobe.toString() );
			}
			
			/**
			 * derive the event category from the event severity and the trap id
			 * (1 = cancellation, 0 = alert)
			 */
			
			byte eventseverity = eventseverityarray[0];
			// This category is overwritten by getSeverity when that method completes; it remains
			// only if getSeverity throws one of its caught exceptions.
			if( ( eventseverity == 0x04 ) || ((trapID & 0x80) == 0x80) )
				category = 1;
			else category = 0;

			// Now figure out the severity
			getSeverity( manufacturerid );
			
			// now populate the table of pet var bind fields (to be substituted
			// in event text)
			Hashtable detailsVec = new Hashtable();

			// A null helper result makes new String throw here. The remaining keys are then
			// skipped, and their event variables become empty strings below.
			try {
				
				detailsVec.put( "ALLVARBIND", byteArrayToString( varbindData ) );
				detailsVec.put( "SENSORTYPE", new String( sensortype ) );
				detailsVec.put( "EVENTTYPE", new String( eventtype ) );
				detailsVec.put( "OFFSET", new String( offset ) );

				// First get the GUID
				detailsVec.put( "GUID", byteArrayToString(guidbytearray1) );

				// Get the sequence number
				TWGByteArrayInputStr tais = new TWGByteArrayInputStr(sequencebytearray1);
				detailsVec.put( "SEQUENCEID", new Integer( tais.readInt()).toString() );

				// Get the local time stamp
				tais = new TWGByteArrayInputStr(timestampbytearray);
				detailsVec.put("LOCALTIMESTAMP", new Long( tais.readLong()).toString() );
			
				// Get the UTC Offset Field
				tais = new TWGByteArrayInputStr(utcoffsetbytearray);
				detailsVec.put("UTCOFFSET", new Integer( tais.readInt()).toString() );

				// Get the Trap Source Type
				detailsVec.put( "TRAPSOURCETYPE", byteArrayToString( trapsourcetypearray ) );

				// Get the Event Source Type
				detailsVec.put( "EVENTSOURCETYPE", byteArrayToString( eventsourcetypearray ) );

				//Get the Event Severity
				detailsVec.put( "EVENTSEVERITY", byteArrayToString( eventseverityarray ) );

				// Get the Sensor Device
				detailsVec.put( "SENSORDEVICE", byteArrayToString( sensordevicearray ) );

				// Get the Sensor Number
				detailsVec.put( "SENSORNUMBER", byteArrayToString( sensornumberarray ) );

				// Get the Entity ID
				detailsVec.put( "ENTITY", byteArrayToString( entitybytearray ) );

				// Get the Entity Instance
				if( entityinstancearray[0] == 0 )
					detailsVec.put( "ENTITYINSTANCE", "-" );
				else 
					detailsVec.put( "ENTITYINSTANCE", byteArrayToString( entityinstancearray ) );

				// Get the Event Data Bytes
				detailsVec.put( "EVENTDATA", byteArrayToString( eventdatabytearray ) );

				// Get the Language Code
				detailsVec.put( "LANGUAGECODE", byteArrayToString ( languagecodearray ) );

				// Now get the MANUFACTURERID
				 tais = new TWGByteArrayInputStr(manufacturerid);
				detailsVec.put("MANUFACTURERID", new Long(tais.readLong()).toString() );

				// Now, get the SYSTEMID
				tais = new TWGByteArrayInputStr(systemid);
				detailsVec.put( "SYSTEMID", new Integer(tais.readInt()).toString() );

				//Now get the OEMCUSTOM
				detailsVec.put( "OEMCUSTOMFIELD", byteArrayToString( oemcustom ) );
			} catch( NullPointerException npe )
			{
			}

			
			// Event variables from the rule are resolved by name against the table above; unknown
			// names give "", so the array always matches the rule's length.
			String finalEventVars[] = new String[ eventVars.length ];
			for( int i=0; i<eventVars.length; i++ )
			{
				String szValue = (String)detailsVec.get( eventVars[i]);
				TWGRas.debug(128L, "event var " +  eventVars[i] + " <--> " + szValue );
				if( szValue != null ) 
					finalEventVars[ i ]  = szValue;
				else 
					finalEventVars[i]  = "";
			}

			/**
			 * finally generate the EVENT
			 */
			
			if (lvs == null)
			{
				// Covers the case where both lookups threw before lvs was assigned, so one event
				// with MOID 0 is still sent.
				lvs = new LongValueSet();
				lvs.InsertValue(0);
			}
			for(int i=0; i<lvs.Length();i++){
				// generate an event for each MOID found (zero when none was found)
				moid = lvs.GetValue(i);					
				if (moid != 0)
				{
					TWGRas.debug(128L, "MOID found: " + moid + " for address: " + srcAddr);
				}
				else
				{
					TWGRas.debug(128L, "MOID set to zero for address: " + srcAddr);
				}		
			
				// Every event shares the same text, variables, severity and category; only the
				// MOID and the matching managed object differ.
				ev = new TWGBaseEvent( PETFamily, qualifiers, severity, 
										moid, null, actualText.toString(),
										Locale.getDefault(), finalEventVars, null, category );
				ev.setTextKeywordAndBundleName( this.textTemplate, bundle );
				ev.setSenderName(pdu.getSenderName());
			
				// Finally make all the ALL- fields!
				detail = new TWGEventDetail( "ALLVARBIND", varbindData );
				ev.addEventDetail(detail);

				detail = new TWGEventDetail( "SENSORTYPE", sensortype );
				ev.addEventDetail(detail);

				detail = new TWGEventDetail( "EVENTTYPE", eventtype );
				ev.addEventDetail(detail);

				detail = new TWGEventDetail( "OFFSET", offset );
				ev.addEventDetail(detail);
					
				// First get the GUID	 
				detail = new TWGEventDetail( "GUID", guidbytearray1 );
				ev.addEventDetail(detail);

				// Get the sequence number
				TWGByteArrayInputStr tais = new TWGByteArrayInputStr(sequencebytearray1);
				detail = new TWGEventDetail( "SEQUENCEID", tais.readInt() );
				ev.addEventDetail(detail);

				// Get the local time stamp
				tais = new TWGByteArrayInputStr(timestampbytearray);
				detail = new TWGEventDetail( "LOCALTIMESTAMP", tais.readLong() );
				ev.addEventDetail(detail);
			
				// Get the UTC Offset Field
				tais = new TWGByteArrayInputStr(utcoffsetbytearray);
				detail = new TWGEventDetail( "UTCOFFSET", tais.readInt() );
				ev.addEventDetail(detail);

				// Get the Trap Source Type
				detail = new TWGEventDetail("TRAPSOURCETYPE", trapsourcetypearray);
				ev.addEventDetail(detail);

				// Get the Event Source Type
				detail = new TWGEventDetail("EVENTSOURCETYPE", eventsourcetypearray);
				ev.addEventDetail(detail);

				//Get the Event Severity
				detail = new TWGEventDetail( "EVENTSEVERITY", eventseverityarray );
				ev.addEventDetail(detail);

				// Get the Sensor Device
				detail = new TWGEventDetail("SENSORDEVICE", sensordevicearray);
				ev.addEventDetail(detail);

				// Get the Sensor Number
				detail = new TWGEventDetail("SENSORNUMBER", sensornumberarray);
				ev.addEventDetail(detail);

				// Get the Entity ID
				detail = new TWGEventDetail("ENTITY", entitybytearray);
				ev.addEventDetail(detail);

				// Get the Entity Instance
				detail = new TWGEventDetail("ENTITYINSTANCE", entityinstancearray);
				ev.addEventDetail(detail);

				// Get the Event Data Bytes
				detail = new TWGEventDetail("EVENTDATA", eventdatabytearray);
				ev.addEventDetail(detail);

				// Get the Language Code
				detail = new TWGEventDetail("LANGUAGECODE", languagecodearray);
				ev.addEventDetail(detail);

				// Now get the MANUFACTURERID
				tais = new TWGByteArrayInputStr(manufacturerid);
				detail = new TWGEventDetail( "MANUFACTURERID", tais.readLong() );
				ev.addEventDetail(detail);

				// Now, get the SYSTEMID
				tais = new TWGByteArrayInputStr(systemid);
				detail = new TWGEventDetail("SYSTEMID", tais.readInt() );
				ev.addEventDetail(detail);

				//Now get the OEMCUSTOM
				detail = new TWGEventDetail("OEMCUSTOMFIELD", oemcustom);
				ev.addEventDetail(detail);
				// Only a nonzero MOID is resolved to a managed object; MOID 0 is enqueued with a
				// null object.
				if(moid != 0)
				{
					managedObject = TWGManagedObject.getManagedObjectByID((int)moid);
					TWGRas.debug(128L, "Getting managed object by id");
				}
				else
					managedObject = null;
				TWGEventRouter.enqueueEvent(managedObject, ev);
			
			}
			// Returned even when the lookup or field parsing failed, since those errors are only
			// logged.
			return NON_DUPLICATE_PET_TRAP;
	}

	/**
	 * internal helper routines: hex strings of the bytes packed in the trap id
	 */
	String getOffset()
	{
		// Low byte of trapID as two hex digits, e.g. 0x076F07 gives "07".
		int sensoroffset = trapID & 0x000000ff;
		byte sensoroffsetbyte = (new Integer(sensoroffset)).byteValue();
		return byteArrayToString( new byte [] {sensoroffsetbyte} );
	}
 
	String getEventType()
	{
		// Bits 8-15 of trapID, e.g. 0x076F07 gives "6f".
		int eventtype = trapID & 0x0000ff00;
		eventtype = eventtype >> 8;
		byte eventtypebyte = (new Integer(eventtype)).byteValue();
		return byteArrayToString( new byte [] {eventtypebyte} );
	}

	String getSensorType()
	{
		// Bits 16-23 of trapID, e.g. 0x076F07 gives "07".
		int eventtype = trapID & 0x00ff0000;
		eventtype = eventtype >> 16;
		byte eventtypebyte = (new Integer(eventtype)).byteValue();
		return byteArrayToString( new byte [] {eventtypebyte} );
	}

	
	/**
	 * Sets severity and category from trapID, the manufacturer ID and byte 26 of varbindData. A
	 * recovery gets severity 4 and category 1; otherwise byte 26 picks the severity and category
	 * is 0.
	 */
	void getSeverity( byte [] manufacturerarr )
	{
	 boolean bIBMmfg = false;
	 long manufacturer;
	 try
	 {
		/**
		 * ASF recovery logic
		 */
		int sensorType = trapID & 0x00ff0000;
		sensorType = sensorType >> 16;
		int eventType = trapID & 0x0000ff00;
		eventType = eventType >> 8;
		// Unlike getOffset, only the low four bits are used here, so the 0x80 recovery bit does
		// not affect the offset tests.
		int offset = trapID & 0x0000000f;
		TWGByteArrayInputStr tais = new TWGByteArrayInputStr(manufacturerarr);
	    manufacturer = new Long(tais.readLong()).longValue();
		// The manufacturer ID read here feeds only the 0xC1 sensor case below.
		if(manufacturer == 2 || manufacturer == 20301)
		  bIBMmfg = true;
		boolean bRecovery = false;
		// The recovery bit starts the result; the switch below can invert it for specific event
		// type and offset pairs.
		if((trapID & 0x80) == 0x80)
		  bRecovery = true;
		// Example: trapID 0x076F07 has event type 0x6F, sensor type 0x07 and offset 7. That
		// matches the first test, so bRecovery flips from false to true, and severity becomes 4
		// with category 1.
		switch(eventType)
		{
		  case 4:    //Vc-present row
		  case 5: 	//Vc-present row
		  case 6:   //Vc-present row
			if(offset == 0)bRecovery = !bRecovery;
			break;
		  case 8:    //Physical security row
		  case 9:    //Physical security row
			if(offset == 1)bRecovery = !bRecovery;
			break;
		  case 0x6F:
			if( ((sensorType & 0x0000000ff) == 0x07) && (offset == 7) || 
			  ((sensorType & 0x0000000ff) == 0x07) && (offset == 9) || 
			  ((sensorType & 0x0000000ff) == 0x08) && (offset == 0) || 
			  ((sensorType & 0x0000000ff) == 0x29) && (offset == 2) ||
			  ((sensorType & 0x0000000ff) == 0x0D) && (offset == 0) ||					
			  ((sensorType & 0x0000000ff) == 0xC1) && (offset == 0) && bIBMmfg)
				{
				  bRecovery = !bRecovery;
				}
			break;
		  default:
		}
		
		if (bRecovery)
		{
		  severity = 4;
		}
		else
		{
		 // Byte 26 is read straight from varbindData, not from the parameter; codes outside the
		 // seven listed leave severity unchanged.
		 byte eventseverity = varbindData[26];

		 if( eventseverity == 0 ) severity = 5;
		 if( eventseverity == 1 ) severity = 4;
		 if( eventseverity == 2 ) severity = 4;
		 if( eventseverity == 4 ) severity = 4;
		 if( eventseverity == 8 ) severity = 3;
		 if( eventseverity == 16 ) severity = 1;
		 if( eventseverity == 32 ) severity = 0;
		}
		category = bRecovery ? 1 : 0;
	} catch (StringIndexOutOfBoundsException sioobe) {
	  TWGRas.debug(128L, "sioobe " + sioobe.toString() );
	} catch (NullPointerException npe) {
	  TWGRas.debug(128L, "sioobe " + npe.toString() );
	} catch (ArrayIndexOutOfBoundsException aioobe) {
	  TWGRas.debug(128L, "aioobe " + aioobe.toString() );
	} catch (NumberFormatException nfe) 
	 {
	 }
	}
	/**
	 * Two lowercase hex digits per byte with no separators, e.g. {0x07, (byte)0xC1} gives "07c1";
	 * an empty array gives "".
	 */
	private String byteArrayToString(byte buf[]) {
		String s = "";
		int len = buf.length;
		for (int i = 0; i < len; i++) {
			// Masking with 0xFF stops sign extension, so byte 0xC1 gives "c1" and not "ffffffc1".
			String b = Integer.toHexString(0xFF & buf[i]);
			if (b.length() < 2)  {
				b = "0" + b;
			}
			s += b;
		}
		return s;
	}
}
