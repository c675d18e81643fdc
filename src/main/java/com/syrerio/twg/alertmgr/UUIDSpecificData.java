/*
 * Keeps a list of (sequence number, trap OID, time) entries and checks new arrivals against it.
 * isDuplicate reports a match only for an entry with the same number and OID whose stored time is
 * less than a minute before the incoming one. cleanup drops entries more than five minutes older
 * than the given time. add, isDuplicate and cleanup all work on the shared seqVector.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Vector;

@Copyright("\n\nLicensed Materials - Property of Acme Holdings\n\n(C) Copyright Acme Holdings 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Holdings.\n\n\n")

class UUIDSpecificData
{
	Vector seqVector = null;
	
	public UUIDSpecificData()
	{
		seqVector = new Vector();
	}
	
	public void add(int inseqnumber, String intrapoid,long intimeinmilliseconds)
	{
		SeqSpecificData ssd = new SeqSpecificData(inseqnumber,intrapoid,intimeinmilliseconds);
		seqVector.add(ssd);
	}
	
	public boolean isDuplicate(int inseqnumber,String intrapoid,long intimeinmilliseconds)
	{
		TWGRas.debug(128L, "DUPLICATECHECK 3 "+inseqnumber+" "+intrapoid+" "+intimeinmilliseconds);
		SeqSpecificData ssd = null;
		for(Enumeration e = seqVector.elements();e.hasMoreElements();)
		{
			ssd = (SeqSpecificData)e.nextElement();
			// The difference is signed, so a stored entry newer than the incoming time also
			// passes. For example, incoming 100000 against stored 50000 gives 50000 and is
			// compared, while stored 30000 gives 70000 and is skipped.
			if((intimeinmilliseconds - ssd.getTimeinmilliseconds())<60000)		//Sequence Numbers for a UUID will be compared within 1 min 
			{
				// intrapoid must be non-null, since equals is called on it.
				if((inseqnumber == ssd.getSequenceNumber()) && (intrapoid.equals(ssd.getTrapOID())))
				{
					TWGPETTrapDuplicateManager.writeDebug("Duplicate found... "+ ssd.toString() );
					return true;
				}
			}
		}
		TWGPETTrapDuplicateManager.writeDebug("Duplicate not found...");
		return false;
	}
	
	public void cleanup(long currenttimeinmillis)
	{
		//Removes the stale entries
		SeqSpecificData ssd = null;
		// i advances only when nothing is removed, because removeElementAt shifts the next entry
		// into slot i.
		for(int i = 0; i < seqVector.size();)
		{
			ssd = (SeqSpecificData)seqVector.elementAt(i);
			// Stale means strictly over 300000 ms; an entry exactly 300000 ms old stays.
			if((currenttimeinmillis - ssd.getTimeinmilliseconds())>300000)		//erase entries which are older than 5 minutes
			{
				seqVector.removeElementAt(i);
				TWGPETTrapDuplicateManager.writeDebug(ssd.toString());
			}
			else
			{
				i++;
			}
		}
	}

	
	class SeqSpecificData
	{
		int seqNumber = 0;
		String trapOID = null;
		long timeinmilliseconds = 0;
		
		public SeqSpecificData(int inseqNumber, String intrapOID,long intimeinmilliseconds)
		{
			trapOID = intrapOID;
			seqNumber = inseqNumber;
			timeinmilliseconds = intimeinmilliseconds;
		}
		
		public String getTrapOID()
		{
			return trapOID;
		}
		
		public int getSequenceNumber()
		{
			return seqNumber;
		}
		
		public long getTimeinmilliseconds()
		{
			return timeinmilliseconds;
		}
		
		public String toString()
		{
			return "Sequence Number : "+seqNumber+" TrapOID : "+trapOID+" TrapDateTime : "+timeinmilliseconds;
		}
	}
}
