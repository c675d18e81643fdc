package com.ibm.usmi.kernel.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.alertmgr.TWGEventDetail;

import java.util.Date;
import java.util.Locale;

/**
 * This class represents a TWGEventDetail event detail.
 *
 */

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Inc.\n\n\n")
public class USMSEventDetail extends TWGEventDetail
{
	/**
	 * Constructor which creates event detail with supplied event data.
	 * 
	 * @param id name of the event detail.
	 * @param data value of the event detail.
	 */
	public USMSEventDetail(String id, byte data)
	{
		// Adds only constructors. The two-argument forms leave label, label locale and reference
		// null; use the five-argument forms to set them.
		super(id, null, null, null, data);
	}

	/**
	 * Constructor which creates event detail with supplied event data.
	 * 
	 * @param id name of the event detail.
	 * @param data value of the event detail.
	 */
	public USMSEventDetail(String id, char data)
	{
		// Java picks the overload from the argument's static type. 'a' selects this char form, 5
		// the int form, 5L long, and (byte)5 byte.
		super(id, null, null, null, data);
	}

	/**
	 * Constructor which creates event detail with supplied event data.
	 * 
	 * @param id name of the event detail.
	 * @param data value of the event detail.
	 */
	public USMSEventDetail(String id, short data)
	{
		// A short argument has to be cast or typed as short, since a plain literal such as 5
		// selects the int form.
		super(id, null, null, null, data);
	}

	/**
	 * Constructor which creates event detail with supplied event data.
	 * 
	 * @param id name of the event detail.
	 * @param data value of the event detail.
	 */
	public USMSEventDetail(String id, int data)
	{
		super(id, null, null, null, data);
	}

	/**
	 * Constructor which creates event detail with supplied event data.
	 * 
	 * @param id name of the event detail.
	 * @param data value of the event detail.
	 */
	public USMSEventDetail(String id, long data)
	{
		super(id, null, null, null, data);
	}

	/**
	 * Constructor which creates event detail with supplied event data.
	 * 
	 * @param id name of the event detail.
	 * @param data value of the event detail.
	 */
	public USMSEventDetail(String id, boolean data)
	{
		super(id, null, null, null, data);
	}

	/**
	 * Constructor which creates event detail with supplied event data.
	 * 
	 * @param id name of the event detail.
	 * @param data value of the event detail.
	 */
	public USMSEventDetail(String id, float data)
	{
		super(id, null, null, null, data);
	}

	/**
	 * Constructor which creates event detail with supplied event data.
	 * 
	 * @param id name of the event detail.
	 * @param data value of the event detail.
	 */
	public USMSEventDetail(String id, double data)
	{
		super(id, null, null, null, data);
	}

	/**
	 * Constructor which creates event detail with supplied event data.
	 * 
	 * @param id name of the event detail.
	 * @param data value of the event detail.
	 */
	public USMSEventDetail(String id, byte[] data)
	{
		// Passing a bare null for data will not compile. It matches the byte[], String and Date
		// forms equally, so cast it to the intended type.
		super(id, null, null, null, data);
	}

	/**
	 * Constructor which creates event detail with supplied event data.
	 * 
	 * @param id name of the event detail.
	 * @param data value of the event detail.
	 */
	public USMSEventDetail(String id, String data)
	{
		// Choose String for text values. A numeric string passed here stays a String, not a
		// number.
		super(id, null, null, null, data);
	}

	/**
	 * Constructor which creates event detail with supplied event data.
	 * 
	 * @param id name of the event detail.
	 * @param data value of the event detail.
	 */
	public USMSEventDetail(String id, Date data)
	{
		super(id, null, null, null, data);
	}

	/**
	 * Constructs an event detail from the data supplied.
	 *
	 * @param id the name of this detail
	 * @param data the data value of this detail
	 *
	 */
	public USMSEventDetail(String id, String label, Locale labelLocale,
	                             String reference, byte data)
	{
		// The label, locale and reference are passed to TWGEventDetail unchanged, in the same
		// order. Every five-argument form below follows this pattern.
		super(id, label, labelLocale, reference, data );
	}

	/**
	 * Constructs an event detail from the data supplied.
	 *
	 * @param id the name of this detail
	 * @param data the data value of this detail
	 *
	 */
	public USMSEventDetail(String id, String label, Locale labelLocale,
	                             String reference, char data)
	{
		super(id, label, labelLocale, reference, data );
	}

	/**
	 * Constructs an event detail from the data supplied.
	 *
	 * @param id the name of this detail
	 * @param data the data value of this detail
	 *
	 */
	 public USMSEventDetail(String id, String label, Locale labelLocale,
	                             String reference, short data)
	{
		super(id, label, labelLocale, reference, data );
	}

	/**
	 * Constructs an event detail from the data supplied.
	 *
	 * @param id the name of this detail
	 * @param data the data value of this detail
	 *
	 */
	public USMSEventDetail(String id, String label, Locale labelLocale,
	                             String reference, int data)
	{
		super(id, label, labelLocale, reference, data );
	}

	/**
	 * Constructs an event detail from the data supplied.
	 *
	 * @param id the name of this detail
	 * @param data the data value of this detail
	 *
	 */
	public USMSEventDetail(String id, String label, Locale labelLocale,
	                             String reference, long data)
	{
		super(id, label, labelLocale, reference, data );
	}

	/**
	 * Constructs an event detail from the data supplied.
	 *
	 * @param id the name of this detail
	 * @param data the data value of this detail
	 *
	 */
	public USMSEventDetail(String id, String label, Locale labelLocale,
	                             String reference, boolean data)
	{
		super(id, label, labelLocale, reference, data );
	}

	/**
	 * Constructs an event detail from the data supplied.
	 *
	 * @param id the name of this detail
	 * @param data the data value of this detail
	 *
	 */
	public USMSEventDetail(String id, String label, Locale labelLocale,
	                             String reference, float data)
	{
		super(id, label, labelLocale, reference, data );
	}

	/**
	 * Constructs an event detail from the data supplied.
	 *
	 * @param id the name of this detail
	 * @param data the data value of this detail
	 *
	 */
	public USMSEventDetail(String id, String label, Locale labelLocale,
	                             String reference, double data)
	{
		super(id, label, labelLocale, reference, data );
	}

	/**
	 * Constructs an event detail from the data supplied.
	 *
	 * @param id the name of this detail
	 * @param data the data value of this detail
	 *
	 */
	public USMSEventDetail(String id, String label, Locale labelLocale,
	                             String reference, byte[] data)
	{
		// As with the short forms, a bare null for data is ambiguous between byte[], String and
		// Date and needs a cast.
		super(id, label, labelLocale, reference, data );
	}

	/**
	 * Constructs an event detail from the data supplied.
	 *
	 * @param id the name of this detail
	 * @param data the data value of this detail
	 *
	 */
	public USMSEventDetail(String id, String label, Locale labelLocale,
	                             String reference, String data)
	{
		super(id, label, labelLocale, reference, data );
	}

	/**
	 * Constructs an event detail from the data supplied.
	 *
	 * @param id the name of this detail
	 * @param data the data value of this detail
	 *
	 */
	public USMSEventDetail(String id, String label, Locale labelLocale,
	                             String reference, Date data)
	{
		super(id, label, labelLocale, reference, data );
	}

}
