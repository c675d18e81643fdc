/*
 * Holds a set of 64-bit relationship ids decoded from a record whose 8-byte header gives the
 * list's offset and its count. Each update reads cnt values starting at rec_off plus that offset
 * and replaces the set's contents.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

@Copyright( "\n\n" + 
			"Licensed Materials - Property of IBM\n\n" + 
			"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" + 
			"US Government Users Restricted Rights - Use, duplication or\n" + 
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n" )
public class TWGConRelationshipSet extends TWGConObject
	{
	private static final int	ROS_SHAD_OFFLIST_OFF = 0 ;
	private static final int	ROS_SHAD_LENLIST_OFF = 4 ;

	private static final int	ROS_SHAD_HDRLEN = 8 ;

	private LongValueSet	values = new LongValueSet () ;

	public TWGConRelationshipSet (long obj_id) throws DuplicateObjectIDException
		{
		super (obj_id) ;
		}

	public void UpdateUsingShadowRecord (byte[] buf, int rec_off, int rec_len)
		{
		int		off, cnt ;
		off = IntelByteBuffer.ReadLONG (buf, rec_off + ROS_SHAD_OFFLIST_OFF) ;
		cnt = IntelByteBuffer.ReadLONG (buf, rec_off + ROS_SHAD_LENLIST_OFF) ;
		long[]	setval = IntelByteBuffer.ReadLong64Array (buf, rec_off + off, cnt) ;
		// Reset before the insert, so ids from an earlier record do not remain. The same
		// LongValueSet object is kept, so a reference got from getRelationships sees the new
		// contents.
		values.reset () ;
		values.InsertArray (setval, 0, cnt) ;
		}

	public String toString ()
		{
		StringBuffer	s = new StringBuffer (super.toString ()) ;
		s.append (", set={") ;
		long[]		ids = values.AccessValues () ;
		int			len = values.Length () ;
		// The loop is bounded by Length rather than by the array's length.
		for (int i = 0 ; i < len ; i++)
			{
			if (i > 0)
				s.append (", ") ;
			s.append (ids[i]) ;
			}
		s.append ("}") ;
		return (s.toString ()) ;
		}

	/**
	 * Returns the live set, not a copy.
	 */
	public LongValueSet getRelationships () { return (values) ; }
	}
