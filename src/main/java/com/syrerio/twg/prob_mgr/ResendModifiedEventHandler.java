package com.syrerio.twg.prob_mgr;

import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import com.ibm.usmi.services.events.IEventDetail;
import com.syrerio.twg.alertmgr.TWGActionEndInfo;
import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionLogManager;
import com.syrerio.twg.alertmgr.TWGActionParm;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEvent;
import com.syrerio.twg.alertmgr.TWGEventCommand;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGEventHandler;
import com.syrerio.twg.alertmgr.TWGEventServer;
import com.syrerio.twg.alertmgr.TWGMessage;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * ResendModifiedEventHandler
 * This action is an event handler that allows an event to be
 * modified and resent.  Some of the fields of the event can be
 * modified.  An arbitrary number of slot values can be
 * updated with this action.
 */
public class ResendModifiedEventHandler 
    extends TimedAlarmBase
    implements TWGEventHandler
{
    public static final String COPYRIGHT =
	"\n\nLicensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n" +
	"\n" ;
    
    /**
     * Subclass used to reach the text setters of TWGBaseEvent. The handler edits this wrapper of
     * the incoming event and resends the wrapper.
     */
    private static class MyBaseEvent
	extends TWGBaseEvent
    {
	MyBaseEvent(TWGBaseEvent be)
	{
	    super(be);
	}
	
	void replaceText(String new_txt)
	{
	    // Keyword and bundle name are cleared so the new literal template alone describes the
	    // text.
	    setTextTemplate(new_txt);
	    setTextKeyword(null);
	    setTextBundleName(null);
	}
	
    } /* MyBaseEvent */

    /**
     * Parameter indexes. They must match the indexes used in GetInfo, ProcessEvent and
     * ValidateParm.
     */
    public static final int TEXT             = 0;
    public static final int SEVERITY         = 1;
    public static final int SLOT_SETTINGS    = 2;

    /**
     * Positions in the sevChoices dropdown. The order must match that array exactly.
     */
    private static final int SEV_OPT_USE_EVENT = 0;
    private static final int SEV_OPT_FATAL     = 1;
    private static final int SEV_OPT_CRITICAL  = 2;
    private static final int SEV_OPT_MINOR     = 3;
    private static final int SEV_OPT_WARNING   = 4;
    private static final int SEV_OPT_HARMLESS  = 5;
    private static final int SEV_OPT_UNKNOWN   = 6;

    /** The bundle name of where to find resources. */
    private static final String BUNDLE_NAME =
	"com.syrerio.twg.prob_mgr.ProbMgrNLS";
    
    /* (non-Javadoc)
     * @see com.syrerio.twg.alertmgr.TWGEventHandler#GetInfo(com.syrerio.twg.alertmgr.TWGActionInfo)
     */
    @Override
    public boolean GetInfo(TWGActionInfo info)
    {
	// Declares the three parameters in index order: event text with default "&text", the severity
	// dropdown, and an optional slot-settings box.
	info.setTitle("ResendModifiedEventTitle", BUNDLE_NAME);
	
	// Create the event text field of the dialog
	info.addParm(
	    new TWGActionParmTextBox(
		TEXT, 
		"EventTextLabel", BUNDLE_NAME, 
		"EventTextSubLabel", BUNDLE_NAME, 
		"&text"));
	
	// Create the severity dropdown
	String sevChoices[] =
	{
	    "ProblemSevUseEventSev",
	    "ProblemSevFatal",
	    "ProblemSevCritical",
	    "ProblemSevMinor",
	    "ProblemSevWarning",
	    "ProblemSevHarmless",
	    "ProblemSevUnknown"
	};
	
	// Default selection 0 is SEV_OPT_USE_EVENT, so severity is kept unless the user picks another
	// option.
	info.addParm(
	    new TWGActionParmDropDown(
		SEVERITY,
		"EventSeverityFieldLabel", BUNDLE_NAME,
		"EventSeverityFieldSubLabel", BUNDLE_NAME,
		sevChoices,
		BUNDLE_NAME,
		0));
	
	// Create the slot settings field
	info.addParm(
	    new TWGActionParmTextBox(
		SLOT_SETTINGS, 
		"SlotSettingsLabel", BUNDLE_NAME, 
		"SlotSettingsSubLabel", BUNDLE_NAME, 
		null));
	
	info.setPersistent();
	    
	return true;
    }
    
    /**
     * Applies the configured text, severity and slot changes to a wrapper and resends it only if
     * something changed. Returns true after a resend, and also when nothing changed and a log key
     * is set. Otherwise returns false, including on a send failure.
     */
    @Override
    public boolean ProcessEvent(TWGEvent event, TWGActionInfo info)
    {
	boolean result = false;
	boolean is_modified = false;
	
	MyBaseEvent evt = new MyBaseEvent(event);
	
	
	if (evt.isResent())
	{
	   // If this is a resent event, then we do not want to resend it again
	   // else we could end up in a loop (prevents this event handler running
	   // on the event more than once). 
	   TWGActionLogManager.actionComplete(
	                        new TWGActionEndInfo(info.getLogKey(),
	                                             -3L));
	   return true;
	}
	
	// get locale
	info.getTargetLocale();
	TimeZone timeZone = info.getTargetTimeZone();

	// get the event text field
	TWGActionParmTextBox parmTB = 
	    (TWGActionParmTextBox) info.getParm(TEXT);
	String old_txt = event.getText();
	// The configured text is expanded against the event in the target time zone. It replaces the
	// text only if non-null and different.
	String new_txt = event.expandString(parmTB.getValue(), timeZone);
	if (new_txt != null && !new_txt.equals(old_txt))
	{
	    evt.replaceText(new_txt);
	    is_modified = true;
	}
	
	// get the severity field
	TWGActionParmDropDown parmDD = 
	    (TWGActionParmDropDown) info.getParm(SEVERITY);
	// Dropdown option maps to severity: fatal 0 through harmless 4. Unknown and any unexpected
	// index give 5.
	short newsev = 5;
	int sevopt = parmDD.getSelected();
	switch(sevopt)
	{
	    case SEV_OPT_USE_EVENT:
		newsev = event.getSeverity();
		break;
		
	    case SEV_OPT_FATAL:
		newsev = 0;
		break;
		
	    case SEV_OPT_CRITICAL:
		newsev = 1;
		break;
		
	    case SEV_OPT_MINOR:
		newsev = 2;
		break;
		
	    case SEV_OPT_WARNING:
		newsev = 3;
		break;
		
	    case SEV_OPT_HARMLESS:
		newsev = 4;
		break;
		
	    case SEV_OPT_UNKNOWN:
	    default:
		newsev = 5;
		break;
	}
	// Compared with the wrapper, so picking the event's own severity never marks the event
	// modified.
	if (newsev != evt.getSeverity())
	{
	    evt.setSeverity(newsev);
	    is_modified = true;
	}
	
	// get the slot settings field
	parmTB = 
	    (TWGActionParmTextBox) info.getParm(SLOT_SETTINGS);
	// Expected form: whitespace-separated name=value pairs, for example a=1 b="two words"
	// c=(int)7. A quoted value may hold spaces, and an unterminated quote takes the rest of the
	// string.
	String slot_set = event.expandString(parmTB.getValue(), timeZone);
	if (slot_set != null && slot_set.length() > 0)
	{
	    // Parse the slot settings.  This should be a list of slotname=value
	    // pairs.
	    Vect ids = new Vect();
	    Vect vals = new Vect();
	    int off = 0;
	    while (off < slot_set.length())
	    {
		char c = slot_set.charAt(off);
		if (Character.isWhitespace(c))
		{
		    off += 1;
		    continue;
		}
		
		// With no '=' left, the remaining text is ignored and parsing stops.
		int eqoff = slot_set.indexOf('=', off);
		if (eqoff < 0)
		{
		    off = slot_set.length();
		    continue;
		}
		
		// The name runs from the first non-space character up to '=', so "a =1" yields the name "a
		// " with its trailing space.
		String attr = slot_set.substring(off, eqoff);
		// A trailing '=' or a lone opening quote at the end leaves this empty value.
		String val = "";
		
		off = eqoff + 1;
		if (off < slot_set.length())
		{
		    c = slot_set.charAt(off);
		    if (c == '\"')
		    {
			// quoted value
			off += 1;
			if (off < slot_set.length())
			{
			    int endoff = slot_set.indexOf('\"', off);
			    if (endoff >= 0)
			    {
				val = slot_set.substring(off, endoff);
				off = endoff+1;
			    }
			    else
			    {
				val = slot_set.substring(off);
				off = slot_set.length();
			    }
			}
		    }
		    else
		    {
			// unquoted string. 
			int endoff = off;
			while (endoff < slot_set.length()
			    && !Character.isWhitespace(slot_set.charAt(endoff)))
			{
			    endoff += 1;
			}
			if (endoff < slot_set.length())
			{
			    // White space found before end
			    val = slot_set.substring(off, endoff);
			    off = endoff;
			}
			else
			{
			    // No white space found, take rest as value
			    val = slot_set.substring(off);
			    off = slot_set.length();
			}
		    }
		}
		
		// Duplicate names are kept and applied in order below, so the last one wins.
		ids.addElement(attr);
		vals.addElement(val);
		
		System.out.println(attr + "='" + val + "'");
	    }
	    
	    // At this point we have a list of slot and value for each.
	    // We should try to match these up to ones in the event.
	    for (int i=0; i<ids.size(); ++i)
	    {
		String slot_id = (String) ids.elementAt(i);
		String slot_val = (String) vals.elementAt(i);
		Object v = slot_val;
		// 9 is the plain-string type code. The prefixes below switch it to 6, 7, 3, 4 or 2.
		int vType = 9;

		// For string find out if it is really a number.
		try
		{
		    // If the number after a prefix fails to parse, v falls back to the full text, prefix
		    // included. vType stays 9 because its assignment comes after the parse.
		    if (slot_val.startsWith("(float)"))
		    {
			v = Float.valueOf(slot_val.substring(7).trim());
			vType = 6;
		    }
		    else if (slot_val.startsWith("(double)"))
		    {
			v = Double.valueOf(slot_val.substring(8).trim());
			vType = 7;
		    }
		    else if (slot_val.startsWith("(int)"))
		    {
			v = Integer.valueOf(slot_val.substring(5).trim());
			vType = 3;
		    }
		    else if (slot_val.startsWith("(long)"))
		    {
			v = Long.valueOf(slot_val.substring(6).trim());
			vType = 4;
		    }
		    else if (slot_val.startsWith("(short)"))
		    {
			v = Short.valueOf(slot_val.substring(7).trim());
			vType = 2;
		    }
		}
		catch (NumberFormatException nfx)
		{
		    v = slot_val;
		}
		
		// Try to find this slot and update it's value

		List<IEventDetail> det = evt.getDetails();
		
		
		IEventDetail det_slot = null;
		if (det != null)
		{
		    // Stops at the first detail with a matching ID. det_slot is reset to null on a
		    // mismatch, so null afterwards means no match.
		    for (int j=0; det_slot == null && j<det.size(); ++j)
		    {
			det_slot = det.get(j);
			
			if (TWGRas.isTraceALERTS)
                            TWGRas.debug(128L,
					    "ProcessEvent: det_slot=" + det_slot
					+ " det_slot.getID()=" + det_slot.getID()
					+ " class=" + det_slot.getClass());
			
			if (det_slot.getID().equals(slot_id))
{
			    if (TWGRas.isTraceALERTS)
                                TWGRas.debug(128L,
					    "ProcessEvent: match update slot id="
					    + slot_id + " v=" + v);
			}
else
			    det_slot = null;
		    } // for j
		} // if
		
		if (det_slot == null)
		{
		    if (TWGRas.isTraceALERTS)
                        TWGRas.debug(128L,
					"ProcessEvent: no match create new slot id=" 
					+ slot_id + " v=" + v);
		    // An unknown name adds a new detail built from the slot name. Adding it alone marks
		    // the event modified.
		    det_slot = new TWGEventDetail(slot_id, slot_id, 
			Locale.getDefault(), slot_id, "");
		    evt.addEventDetail((TWGEventDetail)det_slot);
		    is_modified = true;
		}
		
		Object oldval = det_slot.getData();
		// A null old value is never replaced. An equal value is left alone and does not mark the
		// event modified.
		if (oldval != null && !oldval.equals(v))
		{
		    // The setter overload follows the parsed type, so a slot given a prefix gets a numeric
		    // value rather than text.
		    if (det_slot instanceof USMSEventDetail)
		    {
			if (v instanceof Float)
			    ((USMSEventDetail) det_slot).setData(((Float)v).floatValue());
			else if (v instanceof Double)
			    ((USMSEventDetail) det_slot).setData(((Double)v).doubleValue());
			else if (v instanceof Integer)
			    ((USMSEventDetail) det_slot).setData(((Integer)v).intValue());
			else if (v instanceof Long)
			    ((USMSEventDetail) det_slot).setData(((Long)v).longValue());
			else if (v instanceof Short)
			    ((USMSEventDetail) det_slot).setData(((Short)v).shortValue());
			else
			    ((USMSEventDetail) det_slot).setData(v.toString());
		    }
		    else if (det_slot instanceof TWGEventDetail)
		    {
			if (v instanceof Float)
			    ((TWGEventDetail) det_slot).setData(((Float)v).floatValue());
			else if (v instanceof Double)
			    ((TWGEventDetail) det_slot).setData(((Double)v).doubleValue());
			else if (v instanceof Integer)
			    ((TWGEventDetail) det_slot).setData(((Integer)v).intValue());
			else if (v instanceof Long)
			    ((TWGEventDetail) det_slot).setData(((Long)v).longValue());
			else if (v instanceof Short)
			    ((TWGEventDetail) det_slot).setData(((Short)v).shortValue());
			else
			    ((TWGEventDetail) det_slot).setData(v.toString());
		    }
		    else
		    {
			// Other detail types are replaced, not updated. The new default detail keeps the old
			// label when one is available.
			String label = slot_id;
			if (det_slot instanceof DefaultEventDetail)
			    label = ((DefaultEventDetail)det_slot).getLabel(
				Locale.getDefault());

			det_slot = DefaultEventDetail.createDefaultEventDetail(
			    slot_id, label, vType, v);
			
			// Every detail with this ID is swapped for the new one in place, keeping list order.
			// With no detail list the new list is empty.
			List<IEventDetail> olddet = evt.getDetails();
			List<IEventDetail> newlist = new ArrayList<IEventDetail>();
			if (olddet != null)
			{
			    for(IEventDetail ed: olddet)
			    {
				if (slot_id.equals(ed.getID()))
				    newlist.add(det_slot);
				else
				    newlist.add(ed);
			    }
			}
			evt.setDetailsList(newlist);
		    }
		    is_modified = true;
		}
	    } // for i
	} // if slot_set
	
	// Trace the slots of the event
	if (TWGRas.isTraceALERTS)
	{
	    List<IEventDetail> etList = evt.getEventDetails();
	    if (etList != null)
	    {
		for(IEventDetail et: etList)
                    TWGRas.debug(128L,
				"ProcessEvent: slot id=" + et.getID() 
				 + " v=" + et.getData());
	    }
	    else
                TWGRas.debug(128L,
		    "ProcessEvent: etList = null");
	}

	// If the event data has changed, re-send the event.
	if (is_modified)
	{
	    try
	    {
		// Marked before sending, so when the resent event reaches this handler the isResent check
		// skips it.
		evt.setResent();
		TWGEventCommand eventCommand = new TWGEventCommand(evt);
		TWGEventServer.getServiceNode().SendAsynchCommand(eventCommand);
		result = true;
	    }
	    catch (ServiceNodeException snx)
	    {
		// Log an error and then continue.
                TWGRas.error(128L,
		    "Error sending event in ResendModifiedEvent - " + snx);
	    }
	    catch (InterruptedException ix)
	    {
		// Log an error and then continue.
                TWGRas.error(128L,
		    "Error sending event in ResendModifiedEvent - " + ix);
	    }
	}
	else
	{
	    result =false;
	}
	
	// A log key of 0 means nothing is logged. Otherwise -1 is logged after a successful resend and
	// -3 in every other case.
	if (info.getLogKey() != 0)
	{
	    // Log in the event action log the necessary messages
	    if (result)
	    {
		TWGActionLogManager.actionComplete(
					new TWGActionEndInfo(
						info.getLogKey(),
						-1L));
	    }
	    else
	    {
		TWGActionLogManager.actionComplete(
					new TWGActionEndInfo(
						info.getLogKey(),
						-3L));
		// If we are no going to resend the event, we consider this
		// to be successful.
		if (!is_modified)
		    result = true;
	    }
	}
	
	return result;
    }
    
    /* (non-Javadoc)
     * @see com.syrerio.twg.alertmgr.TWGEventHandler#Init()
     */
    @Override
    public boolean Init()
    {
	return true;
    }
    /* (non-Javadoc)
     * @see com.syrerio.twg.alertmgr.TWGEventHandler#Term()
     */
    @Override
    public boolean Term()
    {
	return true;
    }
    
    /* (non-Javadoc)
     * @see com.syrerio.twg.alertmgr.TWGEventHandler#ValidateParm(com.syrerio.twg.alertmgr.TWGActionParm)
     */
    @Override
    public TWGMessage ValidateParm(TWGActionParm ap)
    {
	// Only the event text must be non-empty. Severity and slot settings always pass with a null
	// message.
	int index = ap.getIndex();
	TWGMessage msg = null;
	switch (index)
	{
	    case TEXT:
		TWGActionParmTextBox parmTB = 
		    (TWGActionParmTextBox) ap;
		String value = parmTB.getValue();
		if (value == null || value.length() == 0)
		    msg = new TWGMessage("InputRequired", BUNDLE_NAME);
		break;
	    default:
		break;
	}
	return msg;
    }
    
}
