/*
 * Defines an event filter that passes an event only when the inherited simple-filter test accepts
 * it and it does not fall under any of a list of excluded event types, optionally narrowed by
 * condition type and value pairs. The excluded list lives in one array that every setter,
 * constructor and reader replaces wholesale and that matching, serialization, XML output and
 * conversion to platform event types all read. In binary form the inherited filter data comes
 * first, followed by a local block made of a 16-byte header (total length, header length, entry
 * count, entry offset) and then the serialized entries.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.kernel.events.DefaultEventTypeDetail;
import com.ibm.usmi.kernel.events.extended.DefaultConditionType;
import com.ibm.usmi.kernel.events.extended.DefaultConditionValue;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IExcludedEventFilter;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@com.ibm.sysmgmt.utils.Copyright("\n\n" + 
                                   "Licensed Materials - Property of IBM\n\n" + 
                                   "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" + 
                                   "US Government Users Restricted Rights - Use, duplication or\n" + 
                                   "disclosure restricted by GSA ADP Schedule Contract with\n" + 
                                   "IBM Corp.\n\n\n")
public class TWGExclusionEventFilter extends
		TWGSimpleEventFilter
		implements 
		Cloneable,
		TWGXMLInterface,
		IExcludedEventFilter {

	public static final java.lang.String CLASS_NAME = "com.syrerio.twg.alertmgr.TWGExclusionEventFilter";
	private static final java.lang.String DEFAULT_FILTER_ADAPTER_CLASS = "com.syrerio.twg.alertmgr.TWGExclusionEventFilterAdapter";
	/**
	 * Never null after construction or any setter shown here: null inputs are turned into an empty
	 * array, so loops can rely on length alone.
	 */
	private FilterEventType [] excludedTypes=new FilterEventType[0];

	/**
	 * The clone receives the same array reference as the original, so entries changed through one
	 * filter are seen through the other.
	 */
	public Object clone() {
		TWGExclusionEventFilter exclusionEventFilter = (TWGExclusionEventFilter) super
				.clone();
		exclusionEventFilter.setExcludedEventTypes(getExcludedEventTypes());
		return exclusionEventFilter;
	}

	public TWGExclusionEventFilter(String name) {
		super(name);
	}

	/**
	 * Constructor to convert an IExcludedEventFilter to a TWG filter
	 */
	public TWGExclusionEventFilter(IExcludedEventFilter filter) {
		super(filter);
	
		// A null or empty list leaves the field as the empty array from its initializer; otherwise
		// each platform event type is wrapped in a FilterEventType, keeping list order.
		List<IEventType> ietlist = filter.getExcludedTypeArray();		
		if (ietlist != null && ietlist.size() > 0)
		{
				FilterEventType[] fetarry = new FilterEventType[ietlist.size()];
				int i=0;
				for (IEventType iet:ietlist)
				{
					FilterEventType tmpfilttype = new FilterEventType(iet);
					fetarry[i++]=tmpfilttype;
				}
				setExcludedEventTypes(fetarry);
		}
	}

	/**
	 * Like clone, this shares the source filter's array rather than copying its entries.
	 */
	public TWGExclusionEventFilter(TWGExclusionEventFilter filter) {
		super(filter);
		setExcludedEventTypes(filter.getExcludedEventTypes());
	}

	/**
	 * The inherited constructor leaves the buffer offset at the start of the local block; reading
	 * it and storing the returned end offset lets the caller continue reading past this filter.
	 */
	public TWGExclusionEventFilter(
			com.syrerio.twg.libs.IntelByteBuffer buf) {
		super(buf);
		int newOff = readLocalData(buf, buf.GetOffset());
		buf.SetOffset(newOff);
	}

	public TWGExclusionEventFilter(
			com.syrerio.twg.libs.IntelByteBuffer buf, int off) {
		super(buf, off);
		int newOff = off;

		// Each of the three blocks is taken to begin with a LONG holding its own length, so the
		// sizes are chained: the next length is read where the previous block ends, and the local
		// data is read after all three.
		int allfiltersize = com.syrerio.twg.libs.IntelByteBuffer
				.ReadLONG(buf.GetBuffer(), newOff);
		newOff += allfiltersize;
		int simplefiltersize = com.syrerio.twg.libs.IntelByteBuffer
				.ReadLONG(buf.GetBuffer(), newOff);
		newOff += simplefiltersize;
		int localdatasize = com.syrerio.twg.libs.IntelByteBuffer.ReadLONG(buf
				.GetBuffer(), newOff);
		newOff += localdatasize;
		readLocalData(buf, newOff);
	}

	/**
	 * Rebases the buffer so offsets inside the local block are relative to its first byte, reads
	 * the header and entries, then restores the caller's start and offset so the only effect
	 * visible to the caller is the returned end position, off plus the stored total length.
	 */
	private int readLocalData(
			com.syrerio.twg.libs.IntelByteBuffer buf,
			int off) {
		
		
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();

		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		int overallLen = buf.ReadLONG();
		int headerLen = buf.ReadLONG();
		int numTypes = buf.ReadLONG();
		int offTypes = buf.ReadLONG();
		excludedTypes=new FilterEventType[numTypes];
		// Entries start at the offset stored in the header rather than directly after the four
		// header values, so a header longer than 16 bytes would still be read correctly.
		buf.SetOffset(offTypes);
		for (int i = 0; i < numTypes; i++) {
			excludedTypes[i] = new FilterEventType(buf);
		}
		// Without this restore, the caller's later relative reads would land inside this block.
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return (off + overallLen);
	}

	/**
	 * Four LONG values: total length, header length, entry count and entry offset.
	 */
	public static int sizeOfHeader() {
		return 16;
	}

	// the size of a local data
	private int sizeOfLocalData() {
		// For example, two entries of 40 and 24 bytes give 16 + 40 + 24 = 80, which is the total
		// length written into the header.
		int cnt = sizeOfHeader();
		for (int i=0;i<excludedTypes.length;i++){
			cnt += excludedTypes[i].sizeOfFilterEventType();
		}

		return cnt;
	}

	// the size of the whole filter, including the simple filter and local data
	public int sizeOfExclusionEventFilter() {
		return sizeOfSimpleEventFilter() + sizeOfLocalData();
	}

	public int size() {
		return sizeOfExclusionEventFilter();
	}

	/**
	 * The buffer is sized exactly to the serialized length, so the write must not go past
	 * sizeOfExclusionEventFilter bytes.
	 */
	public com.syrerio.twg.libs.IntelByteBuffer toIntelByteBuffer() {
		com.syrerio.twg.libs.IntelByteBuffer buf = 
			new IntelByteBuffer(sizeOfExclusionEventFilter());
		writeIntelByteBuffer(buf);
		return buf;
	}

	/**
	 * Writes at the buffer's current offset and then advances that offset past this filter, unlike
	 * the two-argument form, which leaves the offset alone.
	 */
	public int writeIntelByteBuffer(
			com.syrerio.twg.libs.IntelByteBuffer buf) {
		int newOff = writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;
	}

	public int writeIntelByteBuffer(
			com.syrerio.twg.libs.IntelByteBuffer buf, int off) {
		// The inherited data is written first and its end offset becomes the start of the local
		// block, matching the order the reading constructors expect.
		int newOff = super.writeIntelByteBuffer(buf, off);
		return writeLocalData(buf, newOff);
	}

	/**
	 * Uses the same rebasing as readLocalData, so appendOff and the header fields are offsets
	 * relative to the start of the local block.
	 */
	private int writeLocalData(
			com.syrerio.twg.libs.IntelByteBuffer buf,
			int off) {

		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();

		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		int overallLen = sizeOfLocalData();
		int headerLen = sizeOfHeader();
		int appendOff = headerLen;

		buf.WriteLONG(overallLen);
		buf.WriteLONG(headerLen);

		if (excludedTypes.length>0){
			buf.WriteLONG(excludedTypes.length);
			// The first entry is placed immediately after the 16-byte header; each entry's write
			// returns where the next one begins.
			buf.WriteLONG(appendOff);
			for (int i=0;i<excludedTypes.length;i++){
				appendOff = excludedTypes[i].writeIntelByteBuffer(buf,appendOff);
			}
		}
		else{
			// An empty list is written as count 0 and entry offset 0, and the reader then loops
			// zero times.
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}

		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);
		return (off + overallLen);
	}
	public String getDefaultFilterAdapter()
	{
		return this.DEFAULT_FILTER_ADAPTER_CLASS;
	}
	/**
	 * Returns false when the inherited test fails. When it passes but the list is empty, or the
	 * event is not an IEvent, the inherited result is returned unchanged. Otherwise the event is
	 * rejected if an excluded type prefix-matches it and the condition checks then clear match.
	 * For example, an event with condition Status and value Critical against an entry holding
	 * {Status Critical} gives valuematch true, so match becomes false and the event is excluded;
	 * with value Warning, match stays true.
	 */
	public boolean matchEvent(TWGPartialEvent event) {
		boolean match = true;
		if (!super.matchEvent(event))
			match = false;
				
		if (match && excludedTypes.length>0) {
			// This is the same array as excludedTypes.
			FilterEventType[] fltExcEvtTypelist = this.getExcludedEventTypes();

			if (event instanceof IEvent)
			{
				IEvent tmpevent = (IEvent)event;
	
				String evntcondtype = tmpevent.getConditionType();
				String evntcondval = tmpevent.getConditionValue();		
										
				for (int i=0;i<excludedTypes.length;i++) {
						// indexOf equal to 0 means the event's simple type string starts with the
						// excluded type string, so an excluded type acts as a prefix.
						if (this.getSimpleType(tmpevent.getComponentCategory(),tmpevent.getComponentType()).indexOf(excludedTypes[i].getType())==0){
	
							if (fltExcEvtTypelist == null) {
								if (com.syrerio.twg.log.TWGRas.isTraceALERTS)
								{
									com.syrerio.twg.log.TWGRas.debug(128L, " Filter has no condition types, so considered a match. ");
								}
								// we have a match
								match=false;
								return match;
							}
							else
							{			
								FilterEventType[] fetlist= fltExcEvtTypelist;
	
								// This scan walks the whole excluded array, not only entry i. Any
								// entry with a null or empty condition list sets match to false
								// straight away.
								for (FilterEventType fet:fetlist)
								{
										List<IEventConditionType> filtcondtypelist = fet.getConditionTypes();
										if (filtcondtypelist == null) {
											if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
												com.syrerio.twg.log.TWGRas.debug(128L, " Filter has no condition types, so considered a match. ");
											}
											// we have a match
											match=false;
											break;
										}
										if (filtcondtypelist.size()==0){
											com.syrerio.twg.log.TWGRas.debug(128L, " Filter has no condition types, so considered a match. ");
											// we have a match
											match=false;
											break;
	
										} else {
											// at least one condition
											for (IEventConditionType filtcondt : filtcondtypelist)
											{
												// Once match is false it is never set back to true,
												// so the remaining condition types are skipped.
												if (!match) break;
												String fcondtype = filtcondt.getConditionType();
												if ((fcondtype != null) && (fcondtype.equals(evntcondtype))) {
													if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
														com.syrerio.twg.log.TWGRas.debug(128L, 
																"Condition type match " + evntcondtype + " == " + fcondtype);
													}
													// Condition type matches look at the values
													List<IEventConditionValue> fcondvals = filtcondt.getValues();
													// A condition type with a null value list leaves
													// match unchanged; only a matching type with a
													// matching value excludes the event.
													if (fcondvals != null) {
														boolean	valuematch = false;
														for (IEventConditionValue iecv:fcondvals)
														{
															if ((evntcondval != null)
																&& (evntcondval.equals(iecv.getConditionValue()))) {
																if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
																	com.syrerio.twg.log.TWGRas.debug(128L, 
																					" Condition values match " + evntcondval + " == "
																					+ iecv.getConditionValue());
																}
																valuematch = true;
																break;
															}
															if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
																com.syrerio.twg.log.TWGRas.debug(128L, 
																				" Condition values mismatch " + evntcondval + " != "
																				+ iecv.getConditionValue());
															}
														}
														if (!valuematch && com.syrerio.twg.log.TWGRas.isTraceALERTS) {
															// no match on condition values
															com.syrerio.twg.log.TWGRas.debug(128L, 
																			" No Condition values Matched.");
														}
														// Excluded when some value equals the event's value;
														// a mismatch keeps the event.
														match = !(valuematch);
	
													}
												} else {
													if (com.syrerio.twg.log.TWGRas.isTraceALERTS) {
														com.syrerio.twg.log.TWGRas.debug(128L, 
																" Condition type mismatch " + fcondtype + " != " + evntcondtype
																+ " trying next condition type.");
													}
												}
								
											}
	
										}
								}//for each excluded filter event type
								// A true match here means the prefix-matched type's conditions did
								// not exclude the event, so it is accepted without checking later
								// entries.
								if (match) return match;
	
							}
						} //if the event type starts with the excluded type
	
	
				} //for each excluded Event type
				}// if the event is an IEvent
		}
		// Reached with false once an exclusion was found, or with the inherited result when no
		// exclusion checks ran.
		return match;
	}

	/**
	 * Returns only each entry's type string, dropping any condition types and details.
	 */
	public String[] getExcludedTypes() {
		String [] strTypes = new String[excludedTypes.length];
		for (int i=0; i<excludedTypes.length; i++)
			strTypes[i] = excludedTypes[i].getType();
		return strTypes;
	}
	
	public FilterEventType[] getExcludedEventTypes() {
		return excludedTypes;
	}
	
	/**
	 * Each string is split by TWGEventType.tokenizeEventType into type parts; condition pairs are
	 * not parsed here, unlike setExcludedTypesCond.
	 */
	public void setExcludedTypes(String[] types) {
		if (types != null){
			excludedTypes = new FilterEventType[types.length];
			for (int i=0; i<types.length; i++){
				excludedTypes[i] = new FilterEventType((TWGEventType.tokenizeEventType(types[i])));
			}
		}
		else excludedTypes = new FilterEventType[0];
	}

		/**
		 * Unlike setExcludedTypes, a null argument leaves the current list unchanged.
		 */
		public void setExcludedTypesCond(String[] types) {
			if (types != null){
				excludedTypes = new FilterEventType[types.length];
				for (int i=0; i<types.length; i++){
					
					String[] typeList = TWGEventType.tokenizeEventType(types[i]);
					List<IEventConditionType> eventConditionTypes = new Vector<IEventConditionType>();
					
					// tokens in braces are condition type/value pairs, the others are event type parts
					ArrayList items = new ArrayList();
					for (int j=0; j<typeList.length; j++) {
						String type = typeList[j];
						// For example, the token "{Status Critical}" gives condition name "Status"
						// and value "Critical". The token must contain a blank: without one,
						// indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
						if (type.startsWith("{")) { // "{conditionType conditionValue}"
							int blank = type.indexOf(" ");
							String condName = type.substring(1 /* '{' */, blank);
							condName = condName.trim();
							// The value runs to the last closing brace, so it may itself contain
							// blanks.
							String condValue = type.substring(blank+1 /* tokenizer space delimeter */, type.lastIndexOf("}"));
							condValue = condValue.trim();
							DefaultConditionType conditionType = new DefaultConditionType();
							conditionType.setConditionType(condName);
							List<IEventConditionValue> conditionValues = new Vector<IEventConditionValue>();
							DefaultConditionValue conditionValue = new DefaultConditionValue();
							conditionValue.setConditionValue(condValue);
							conditionValues.add(conditionValue);
							conditionType.setValues(conditionValues);
							eventConditionTypes.add(conditionType);
						}
						else { // event type part
							items.add(type);
						}
					}
					// Only the non-brace tokens form the event type, in their original order; all
					// condition pairs from one string attach to that single entry.
					String[] typesfinal = new String[items.size()];
					for (int j=0; j<items.size(); j++)
						typesfinal[j] = (String)items.get(j);
					excludedTypes[i] = new FilterEventType(typesfinal);
					excludedTypes[i].setConditionTypes(eventConditionTypes);
				}
				
			}
			
		}
	
	/**
	 * Stores the given array itself, not a copy.
	 */
	public void setExcludedEventTypes(FilterEventType [] types) {
		if (types != null){
			excludedTypes = types;
		}
		else excludedTypes = new FilterEventType[0];
	}
	
	
	/**
	 * Builds the inherited XML and appends one TWGExcludedEvent child whose localized title comes
	 * from the console resource bundle; each excluded type's XML becomes a child of it.
	 */
	public Element writeXML(Element element, Locale locale) {

		Element filterElement = super.writeXML(element, locale);
		
		Document doc = element.getOwnerDocument();
		
		ResourceBundle bundle = ResourceBundle.getBundle(
				"com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle", locale);

		Element excludedElement = doc.createElement("TWGExcludedEvent");
		excludedElement.setAttribute("Title", bundle
				.getString("EventmgrExcludedEventType"));
		for (int i = 0; i < excludedTypes.length; i++) {
			// Writes a debug trace of each entry while it is being serialized.
			excludedTypes[i].print();
			Element eventType = excludedTypes[i].writeXML(element, locale);
			excludedElement.appendChild(eventType);
		}

		filterElement.appendChild(excludedElement);
		return filterElement;
	}
	
	public void print() {
		super.print();
		for (int i = 0 ; i < excludedTypes.length ; i++) {
			TWGRas.debug(128L, "\tExcluded event type [" + i + "]");
			excludedTypes[i].print();
		}
	}

	/**
	 * Builds a fresh DefaultEventType for each entry, copying category, instance, condition types,
	 * component type and every detail's id, data type and values, so callers get the list in the
	 * platform's event-type form.
	 */
	public List<IEventType> getExcludedTypeArray() {
			
			List<IEventType> excludedlist = new ArrayList<IEventType>();		

			DefaultEventType det;
			for (int i = 0 ; i < excludedTypes.length ; i++) {
				det = new DefaultEventType();
				det.setComponentCategory(excludedTypes[i].getComponentCategory());
				det.setComponentInstance(excludedTypes[i].getComponentInstance());
				det.setConditionTypes(excludedTypes[i].getConditionTypes());
				det.setComponentType(excludedTypes[i].getComponentType());
				DefaultEventTypeDetail detail = new DefaultEventTypeDetail(); 
				Vector<FilterDetail> excludeddetails = excludedTypes[i].getDetails();
				// getDetails must not return null here, or the enhanced for loop throws
				// NullPointerException.
				for (FilterDetail filtdet:excludeddetails) {
					detail.addEventTypeDetail(filtdet.getId(), filtdet.getDataType(), filtdet.getValues());					
				}
				det.setDetails(detail);
				excludedlist.add(det);
				
			}
		return excludedlist;
		}
}
