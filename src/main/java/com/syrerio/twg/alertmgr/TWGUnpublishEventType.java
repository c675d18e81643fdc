/*
 * Specialises the unpublish record only by reporting type id 1 instead of 0. Every constructor and
 * the clone delegate to TWGUnpublish, so input normalisation, byte layout, sizing and copying
 * behave the same as in the parent.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.events.IEventType;

/**
 * TWGUnpublishEventType is an object used to unpublish a previously published
 * event type.
 */

@Copyright("\n\n" +
		   "Licensed Materials - Property of ExampleCo\n\n" +
		   "(C) Copyright ExampleCo 2002, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "ExampleCo.\n\n\n")
public class TWGUnpublishEventType extends TWGUnpublish implements Cloneable 
{
	private static final int TYPE_ID = 1;

	public TWGUnpublishEventType( String family, String[] qualifiers, int version) {
		super( family, qualifiers, version);
	}
	
	public TWGUnpublishEventType( IEventType eventtype) {
		super( eventtype);
	}

	public TWGUnpublishEventType( String family, String[] qualifiers) {
		super( family, qualifiers, VERSION_ONE);
	}
	
	public TWGUnpublishEventType(TWGUnpublishEventType unpub) {
		super(unpub);
	}

	@Override
	public Object clone() {
		// The cast cannot fail: super.clone reaches Object.clone, which keeps the runtime class,
		// so the copy is a TWGUnpublishEventType with its own qualifier array.
		return (TWGUnpublishEventType)super.clone();
	}

	public TWGUnpublishEventType(com.syrerio.twg.libs.IntelByteBuffer buf) {
		super(buf);
	}

	public TWGUnpublishEventType(com.syrerio.twg.libs.IntelByteBuffer buf,int off) {
		super(buf,off);
	}

	@Override
	public int getTypeId() {
		return TYPE_ID;
	}

}
