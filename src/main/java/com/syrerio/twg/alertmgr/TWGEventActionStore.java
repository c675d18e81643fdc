package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterResponse;
import com.ibm.usmi.services.events.extended.IEventResponse;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.List;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"+
"(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"IBM Corp.\n\n\n")

public class TWGEventActionStore 
{
	/**
	 * Holds one filter key and the keys of its actions, converted to and from the record layout
	 * written by writeIntelByteBuffer.
	 */
	private long filterKey;
	private long actionKeys[];

	/******************************************************************
	 *
	 *		Constructors
	 *
	 ******************************************************************/

	/**
	* Create a TWGEventActionStore object from a TWGEventAction object.
	*
	* @param   eventAction the event action to copy the keys from
	*/
	public TWGEventActionStore( TWGEventAction eventAction ) {
		Vector actionHandles;
		filterKey = eventAction.getFilterHandle().getKey();
		actionHandles = eventAction.getActionHandles();
		actionKeys = new long[actionHandles.size()];
		for (int i = 0; i < actionKeys.length; i++) {
			actionKeys[i] = ((TWGActionHandle)actionHandles.elementAt(i)).getKey();
		}
	}

	/**
	 * A missing filter leaves filterKey at 0, a null response list leaves actionKeys null, and a
	 * null entry leaves 0 in its slot.
	 */
	public TWGEventActionStore( IEventFilterResponse filterResponse  ) {
		IEventFilter ifilt;
		
		ifilt = filterResponse.getFilter();
		if( ifilt != null ) {
			filterKey = ifilt.getKey();
		}

		List<IEventResponse> responses = filterResponse.getResponses();
		if (responses != null) {
		    actionKeys = new long[responses.size()];
		    for (int i = 0; i < responses.size(); i++) {
			if( responses.get(i) != null ) {
				actionKeys[i] = (responses.get(i)).getKey();
			}
		    }
		}
	}
	/**
	* Create a TWGEventActionStore object from another TWGEventActionStore object.
	*
	* @param   eventAction the event action store to copy
	*/
	public TWGEventActionStore( TWGEventActionStore eventAction ) {
		long[] keys;
		filterKey = eventAction.getFilterKey();
		keys = eventAction.getActionKeys();
		// A source with null keys yields null keys here, not an empty array.
		if( keys != null ) {
			actionKeys = new long[keys.length];
			for (int i = 0; i < actionKeys.length; i++) {
				actionKeys[i] = keys[i];
			}
		}
	}

	/**
	* Create a TWGEventActionStore object from an IntelByteBuffer object.
	*
	* @param   buf the buffer to read from, at its current offset
	*/
	public TWGEventActionStore( IntelByteBuffer buf ) {
		int newOff;
		// Moves the buffer offset past this record so the next record can be read in turn.
		newOff = readEventAction( buf, buf.GetOffset() );
		buf.SetOffset( newOff );
	}

	/**
	* Create a TWGEventActionStore object from an IntelByteBuffer object.
	*
	* @param   buf the buffer to read from
	* @param   off the offset of the event action in the buffer
	*/
	public TWGEventActionStore( IntelByteBuffer buf, int off ) {
		readEventAction( buf, off );
	}


	/**
	 * Offsets inside the record are relative to its start, so the buffer start is shifted to off
	 * and restored afterwards. Returns off plus the stored overall length.
	 */
	public int readEventAction( IntelByteBuffer buf, int off ) {
		int savedStart,savedOffset,overallLen,numActKeys,offActKeys;
		savedStart = buf.GetStart();
		savedOffset = buf.GetOffset();
		buf.SetStart( savedStart + off );
		buf.SetOffset( 0 );

		overallLen = buf.ReadLONG();
		// Keys are found only through their own offset field, so the header length is not needed
		// here.
		buf.ReadLONG(); // header length, unused
		filterKey = buf.ReadLong64();
		numActKeys = buf.ReadLONG();
		offActKeys = buf.ReadLONG();

		actionKeys = new long[numActKeys];

		buf.SetOffset( offActKeys );
		for( int a=0; a<numActKeys; a++ ) {
			actionKeys[ a ] = buf.ReadLong64();
		}

		buf.SetStart( savedStart );
		buf.SetOffset( savedOffset );
		return off+overallLen;
	}

	/**
	 * 4 + 4 + 8 + 4 + 4 = 24 bytes.
	 */
	public static int sizeOfHeader() {
		int cnt=0;
		cnt = 0;
		cnt = cnt + ( 4+ //overall len;
					  4+ //hdr len;
					  8+ //filt key;
					  4+ //num act keys;
					  4); //off act keys;
		return cnt;
	}

	public int sizeOfEventAction() 
	{
		int cnt = 0;
		cnt = sizeOfHeader();
		// For example, 3 keys give 24 + 3*8 = 48 bytes; null keys give 24.
		if( actionKeys != null ) cnt += (actionKeys.length*8);
		return cnt;
	}

	public IntelByteBuffer toIntelByteBuffer() 
	{
		IntelByteBuffer buf = new IntelByteBuffer( sizeOfEventAction() );
		writeIntelByteBuffer( buf );
		return buf;
	}
	public int writeIntelByteBuffer( IntelByteBuffer buf ) 
	{
		int newOff;
		newOff = writeIntelByteBuffer( buf, buf.GetOffset() );
		buf.SetOffset( newOff );
		return newOff;
	}

	public int writeIntelByteBuffer( IntelByteBuffer buf, int off ) 
	{
		int overallLen,headerLen,savedStart,savedOffset,appendOff;
		savedStart = buf.GetStart();
		savedOffset = buf.GetOffset();
		buf.SetStart( savedStart+off );
		buf.SetOffset( 0 );
		overallLen = sizeOfEventAction();
		headerLen = sizeOfHeader();
		appendOff = headerLen; //first component after header
		buf.WriteLONG( overallLen );	//update
		buf.WriteLONG( headerLen );
		buf.WriteLong64( filterKey );
		// Null or empty keys are written as count 0 and offset 0, which reads back as an empty
		// array, not null.
		if( actionKeys != null && actionKeys.length > 0 ) {
			buf.WriteLONG( actionKeys.length );
			buf.WriteLONG( appendOff );
			for( int a=0; a<actionKeys.length; a++ ) {
				// Keys are placed by explicit offset from the end of the header, independent of
				// the buffer's running offset.
				appendOff = buf.WriteLong64( actionKeys[a], appendOff );
			}
		}
		else {
			buf.WriteLONG( 0 );
			buf.WriteLONG( 0 );
		}

		buf.SetStart( savedStart );
		buf.SetOffset( savedOffset );
		return off+overallLen;
	}

	/**
	* Get the filter key of the TWGEventActionStore class.
	*
	* @return  the filter key
	*/
	public long getFilterKey() {return filterKey;}

	public long[] getActionKeys() {return actionKeys;}

	/**
	* Set the filter key of the TWGEventActionStore class.
	*
	* @param   key the new filter key
	*/
	public void setFilterKey( long key ) {filterKey = key;}

	public void setActionKeys( long keys[] ) {actionKeys = keys;}

//
// This method prints the TWGEventActionStore class.
//
	public void print()
	{
		TWGRas.debug( 128L, "\tFilter key  = " + filterKey );
		if( actionKeys != null ) {
			for( int i=0; i<actionKeys.length; i++ ) {
				TWGRas.debug( 128L, "\tAction key  = " + actionKeys[i] );
			}
		}
	}

}
