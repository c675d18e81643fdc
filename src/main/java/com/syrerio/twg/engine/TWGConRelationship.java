/*
 * Decodes a relationship record: a name, an is-a object id, sets of down and up links, a primary
 * up link and, in longer headers, an image-set object id and attribute flags. The header-length
 * field decides whether those last two are present. Images are resolved lazily: getImage finds the
 * image-set object by id on first use and caches it in our_image_set, and each record that carries
 * an image-set id clears that cache.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;

import javax.swing.ImageIcon;

@Copyright( "\n\n" + 
			"Licensed Materials - Property of IBM\n\n" + 
			"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" + 
			"US Government Users Restricted Rights - Use, duplication or\n" + 
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n" )
public class TWGConRelationship extends TWGConObject
	{
	/**
	 * Byte offsets from rec_off; the name and link-set fields hold offsets, also relative to
	 * rec_off, to where that data sits.
	 */
	private static final int	REL_SHAD_HDRLEN_OFF = 0 ;
	private static final int	REL_SHAD_OFFNAME_OFF = 4 ;
	private static final int	REL_SHAD_ISAOID_OFF = 8 ;
	private static final int	REL_SHAD_OFFDOWN_OFF = 12 ;
	private static final int	REL_SHAD_OFFUP_OFF = 16 ;
	/**
	 * The primary up link is 64 bits wide and fills bytes 20 to 27, so the image-set field starts
	 * at 28.
	 */
	private static final int	REL_SHAD_PRIMEUP_OFF = 20 ;
	private static final int	REL_SHAD_IMAGESET_OFF = 28 ;
	private static final int	REL_SHAD_ATTRIBS_OFF = 32 ;

	/**
	 * A first-version header ends where the image-set field would begin, at 28 bytes; a full
	 * header is 36 bytes, with the attribs ending at 32 + 4.
	 */
	private static final int	REL_SHAD_HDRLEN_V1 = REL_SHAD_IMAGESET_OFF ;
	private static final int	REL_SHAD_HDRLEN = REL_SHAD_ATTRIBS_OFF + 4 ;

	private String		name ;
	private	long		is_a_object_id ;
	private	LongValueSet	down_links ;
	private	LongValueSet	up_links ;
	private	long		primary_up_link ;
	private	int			image_set = 0 ;
	private TWGConImageSet	our_image_set = null ;
	private	int			attrib_flags ;

	public TWGConRelationship (long obj_id) throws DuplicateObjectIDException
		{
		super (obj_id) ;
		}

	public void UpdateUsingShadowRecord (byte[] buf, int rec_off, int rec_len)
		{
		int		hdrlen, off ;
		hdrlen = IntelByteBuffer.ReadLONG (buf, rec_off + REL_SHAD_HDRLEN_OFF) ;
		off = IntelByteBuffer.ReadLONG (buf, rec_off + REL_SHAD_OFFNAME_OFF) ;
		name = IntelByteBuffer.ReadCompUnicode (buf, rec_off + off) ;
		is_a_object_id = IntelByteBuffer.ReadULONG (buf, rec_off + REL_SHAD_ISAOID_OFF) ;
		// The id is read unsigned, so all ones comes back as 4294967295; it is mapped to -1 here.
		if (is_a_object_id == 0xffffffffL)
			is_a_object_id = -1L ;
		off = IntelByteBuffer.ReadLONG (buf, rec_off + REL_SHAD_OFFDOWN_OFF) ;
		down_links = IntelByteBuffer.ReadLongValueSet (buf, rec_off + off) ;
		off = IntelByteBuffer.ReadLONG (buf, rec_off + REL_SHAD_OFFUP_OFF) ;
		up_links = IntelByteBuffer.ReadLongValueSet (buf, rec_off + off) ;
		primary_up_link = IntelByteBuffer.ReadLong64 (buf, rec_off + REL_SHAD_PRIMEUP_OFF) ;
		// When hdrlen is 28 or less this block is skipped and image_set, our_image_set and
		// attrib_flags keep their earlier values, which are 0, null and 0 on a new object.
		if (hdrlen > REL_SHAD_HDRLEN_V1)
			{
			image_set = IntelByteBuffer.ReadLONG (buf, rec_off + REL_SHAD_IMAGESET_OFF) ;
			// Clears the cache so that the next getImage call looks up the image-set id just read.
			our_image_set = null ;
			attrib_flags = IntelByteBuffer.ReadLONG (buf, rec_off + REL_SHAD_ATTRIBS_OFF) ;
			}
		}

	public String toString ()
		{
		StringBuffer	sb = new StringBuffer () ;
		sb.append (super.toString ()) ;
		sb.append (", name=") ;
		sb.append (name) ;
		sb.append (", is-a-MO=") ;
		sb.append (is_a_object_id) ;
		sb.append (", downlinks=") ;
		sb.append (down_links) ;
		sb.append (", uplinks=") ;
		sb.append (up_links) ;
		sb.append (", primaryup=") ;
		sb.append (primary_up_link) ;
		sb.append (", imageset=") ;
		sb.append (image_set) ;
		sb.append (", attribs=0x") ;
		sb.append (Integer.toHexString (attrib_flags)) ;
		return (sb.toString ()) ;
		}

	public String getName () { return (name) ; }
	public long getIsAObjectID () { return (is_a_object_id) ; }
	public LongValueSet getUpwardLinks () { return (up_links) ; }
	public LongValueSet getDownwardLinks () { return (down_links) ; }
	public long getPrimaryUpwardLink () { return (primary_up_link) ; }
	/**
	 * Indices 0 to 3 select small open, small closed, large open and large closed, and are passed
	 * straight to the image set.
	 */
	public ImageIcon getSmallOpenImage () { return (getImage (0)) ; }
	public ImageIcon getSmallClosedImage () { return (getImage (1)) ; }
	public ImageIcon getLargeOpenImage () { return (getImage (2)) ; }
	public ImageIcon getLargeClosedImage () { return (getImage (3)) ; }

	private ImageIcon getImage (int index)
		{
		ImageIcon	ico = null ;
		// An image_set id of 0 means there is no image, so the method returns null.
		if (image_set != 0)
			{
			if (our_image_set == null)
				{
				TWGConObject	o = TWGConObject.FindObject (image_set) ;
				// The cache is filled only when the found object is an image set; otherwise the
				// lookup repeats on every call.
				if (o != null && o instanceof TWGConImageSet)
					our_image_set = (TWGConImageSet) o ;
				}
			if (our_image_set != null)
				ico = our_image_set.getImage (index) ;
			}
		return (ico) ;
		}

	/**
	 * Bit 0 of the attribs word, which stays 0 when the header is a first-version one.
	 */
	public boolean isRelationshipConsoleInfo () { return ((attrib_flags & 0x1) != 0) ; }
	}
