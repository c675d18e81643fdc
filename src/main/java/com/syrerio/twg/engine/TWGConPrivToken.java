/*
 * Decodes privilege-token records into token objects and keeps a shared index of all tokens, keyed
 * by token id, plus a set of those ids. Both indexes live in one StaticFields holder, which
 * getStaticFields takes from StaticFieldHandler when isWeb is true and otherwise keeps in a single
 * static field. UpdateUsingShadowRecord moves this token's entries from its old id to the new one
 * and Delete drops them. The static methods getTokenIDs, getTokens and findToken read the same
 * indexes.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.HashTbl;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StaticFieldHandler;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.Vect;

import java.util.Enumeration;

@Copyright( "\n\n" + 
			"Licensed Materials - Property of IBM\n\n" + 
			"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + 
			"US Government Users Restricted Rights - Use, duplication or\n" + 
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n" )
public class TWGConPrivToken extends TWGConObject
	{
	/**
	 * Groups the two indexes so that they can be stored and fetched as one object per context.
	 */
	private static class StaticFields
		{
		private	HashTbl			all_tokens ;
		private	StringValueSet	all_tok_ids ;

		private StaticFields ()
			{
			all_tokens = new HashTbl () ;
			all_tok_ids = new StringValueSet () ;
			}
		}

	static private StaticFields		staticFields = null ;

	private static StaticFields getStaticFields()
		{
		// In web mode the holder is kept under the key "TWGConPrivToken" and is created on the
		// first lookup that finds none; otherwise one lazily created static instance is shared.
		if (StaticFieldHandler.isWeb())
			{
			StaticFields	sf = (StaticFields) StaticFieldHandler.getStaticFields ("TWGConPrivToken") ;
			if (sf == null)
				{
				sf = new StaticFields () ;
				StaticFieldHandler.putStaticFields ("TWGConPrivToken", sf) ;
				}
			return (sf) ;
			}
		else
			{
			if (staticFields == null)
				staticFields = new StaticFields () ;
			return (staticFields) ;
			}
		}

	private String	token_id = "" ;
	private String	name = "" ;
	private int		flags = 0 ;

	public TWGConPrivToken (long obj_id) throws DuplicateObjectIDException
		{
		super (obj_id) ;
		}

	/**
	 * Drops this token from the lookup table and the id set under its current id before the base deletion.
	 */
	public void Delete ()
		{
		StaticFields	sf = getStaticFields () ;
		sf.all_tokens.remove (token_id) ;
		sf.all_tok_ids.RemoveValue (token_id) ;
		super.Delete () ;
		}

	public void UpdateUsingShadowRecord (byte[] buf, int rec_off, int rec_len)
		{
		StaticFields	sf = getStaticFields () ;
		// The old id's entries are removed first, so a record that changes the id leaves no stale
		// key pointing at this object.
		sf.all_tokens.remove (token_id) ;
		sf.all_tok_ids.RemoveValue (token_id) ;
		// record layout: token id offset at 4, name offset at 8, flags at 12
		int	off = IntelByteBuffer.ReadLONG (buf, rec_off + 4) ;
		token_id = IntelByteBuffer.ReadCompUnicode (buf, rec_off + off) ;
		// The token is indexed as soon as its id is read, before the name and flags are decoded.
		sf.all_tokens.put (token_id, this) ;
		sf.all_tok_ids.InsertValue (token_id) ;
		off = IntelByteBuffer.ReadLONG (buf, rec_off + 8) ;
		name = IntelByteBuffer.ReadCompUnicode (buf, rec_off + off) ;
		flags = IntelByteBuffer.ReadLONG (buf, rec_off + 12) ;
		}

	public String toString ()
		{
		StringBuffer	s = new StringBuffer (super.toString ()) ;

		s.append (", name='") ;
		s.append (name) ;
		s.append ("', token=") ;
		s.append (token_id) ;
		s.append (", flags=0x") ;
		s.append (Integer.toHexString (flags)) ;
		return (s.toString ()) ;
		}

	public String getName () { return (name) ; }
	public String getID () { return (token_id) ; }
	/**
	 * Bit 0 of the flags word read at offset 12.
	 */
	public boolean isDefaultEnabled () { return ((flags & 0x1) != 0) ; }

	public static StringValueSet getTokenIDs ()
		{
		StaticFields	sf = getStaticFields () ;
		// Hands back the shared set itself, so callers see later inserts and removals.
		return (sf.all_tok_ids) ;
		}

	public static TWGConPrivToken[] getTokens ()
		{
		StaticFields	sf = getStaticFields () ;
		// Copies the table's values into an array through a Vect, in whatever order the table's
		// enumeration yields them.
		Enumeration					enumeration = sf.all_tokens.elements () ;
		Vect					v = new Vect () ;

		while (enumeration.hasMoreElements ())
			v.addElement (enumeration.nextElement ()) ;

		TWGConPrivToken[]	ret = new TWGConPrivToken [v.size ()] ;
		for (int i = 0 ; i < v.size () ; i++)
			ret[i] = (TWGConPrivToken) v.elementAt (i) ;
		return (ret) ;
		}

	public static TWGConPrivToken findToken (String id)
		{
		StaticFields	sf = getStaticFields () ;
		// Looks up the shared table by the id that each token last read from its record.
		return ((TWGConPrivToken) sf.all_tokens.get (id)) ;
		}
	}
