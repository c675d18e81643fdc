/*
 * Builds an alert-manager event from a USMI event descriptor: the constructor hands the
 * descriptor's family and qualifiers, severity, meid, template and substitution values to the
 * superclass, then attaches the detail list and the descriptor itself.
 */
package com.ibm.usmi.kernel.events;

import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventDetail;
import com.syrerio.twg.alertmgr.TWGEvent;

import java.util.List;
import java.util.Locale;

public class USMSEvent extends TWGEvent
{
	public USMSEvent(IEventDescriptor ieventdesc, short severity, int category, int flags, long groupid, long meid, String texttemplate, List textsubvars, List details)
	{
		// A null substitution list is passed on as null rather than an empty array; the message
		// uses the JVM's default locale.
		super(ieventdesc.getFamily(), ieventdesc.getQualifiers(), severity, meid, null, texttemplate, Locale.getDefault(), textsubvars == null? null : textsubvars.toArray(), null, flags);
		setDetailsList(details);
		setEventDescriptor(ieventdesc);
	}

	/**
	 * Delegates unchanged to the superclass.
	 */
	@Override
	public boolean addDetailList(List list)
	{
		return super.addDetailList(list);
	}

	@Override
	public boolean addDetail(IEventDetail ieventdetail)
	{
		return super.addDetail(ieventdetail);
	}
}
