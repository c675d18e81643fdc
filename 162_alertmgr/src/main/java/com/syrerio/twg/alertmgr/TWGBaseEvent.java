/*
 * Event record for the alert manager that extends the partial event with managed-object and sender
 * identities, a correlator, raw bytes, a list of details, and component and condition data, and
 * exposes them through IEvent. An event can be built from constructor arguments, copied from any
 * IEvent, or rebuilt from an IntelByteBuffer, and every constructor ends in
 * initializeComponentData, which derives the component type and categories from the family and
 * qualifiers when they were not supplied. Serialization writes the superclass section first, then
 * a self-relative section made of a fixed 82-byte header of counts and offsets followed by the
 * appended variable data. sizeOfTWGBaseEvent, writeIntelByteBuffer and readTWGBaseEvent must agree
 * field for field. Detail access goes through getDetailsList, which consults the event router on
 * each call and may replace the stored list with one relabelled from the published event type.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.syrerio.twg.engine.TWGManagedObjectFingerprint;
import com.syrerio.twg.engine.TWGNativeManagedObjectFingerprint;
import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TWGBaseEvent extends TWGPartialEvent implements Serializable, IEvent
{
	static final long serialVersionUID = 3389815428723796011L;
	
	// Versions of the serialized layout. See readTWGBaseEvent.
	private static final short BASE_EVENT_VERSION_TWO = 2;
	private static final short BASE_EVENT_VERSION_THREE = 3;
	/**
	 * The writer always emits this newest layout; lower versions are only ever read.
	 */
	private static final short BASE_EVENT_VERSION_FOUR = 4;
	
	/**
	 * The managed object's identity is held only as a fingerprint: getManagedObjectUniqueId
	 * derives the 8-byte id from it on demand, and only when it is a native fingerprint.
	 */
	TWGManagedObjectFingerprint managedObjectFingerprint = null;
	TWGManagedObjectFingerprint senderFingerprint = null;
	String senderPath = null;
	/**
	 * Set by setCorrelator or setEventCorrelator, which store a new object built from the
	 * argument, or by readTWGBaseEvent.
	 */
	TWGEventCorrelator correlator = null;
	/**
	 * setRawData fills this with its own copy; when it is null it is serialized as length 0 with
	 * offset 0.
	 */
	byte[] rawData = null;
	IEventDescriptor ieventdescriptor = null;
	/**
	 * Starts empty, but getDetailsList may swap it for a relabelled list, so a reference taken
	 * from it can stop being the stored list.
	 */
	List<IEventDetail> detailslist = new ArrayList<IEventDetail>();	
	/**
	 * Serialized as milliseconds inside the header; null is written as 0, and a stored 0 reads
	 * back as null.
	 */
	Date receivedDate = null;
	
	/** The type of component that this event is reporting. */
	String comptype = null;
	
	/** The category path of this component type, starting with the type family. */
	String [] rawcategories=null;

	/** The instance of the component that is reporting this event. */
	String compinst=null;

	/** The value of the condition being reported. */
	String conditionValue=null;

	/** The type of the condition being reported. */
	String conditionType=null;
	
	/**
	 * The public constructors fill whichever of group id, numeric managed object id or 8-byte
	 * unique id the caller does not supply with 0 or null, then delegate to the private
	 * constructor.
	 */
	public TWGBaseEvent(String family, String [] qualifiers, short severity, long managedObjectId, byte[] senderUniqueId, String textTemplate, Locale textLocale, String[] subVars, TWGEventCorrelator correlator, int flags)
	{
		this(family,qualifiers,severity,0,managedObjectId,null,senderUniqueId,textTemplate,textLocale,subVars,correlator,flags);
	}

	public TWGBaseEvent(String family, String [] qualifiers, short severity, long managedObjectId, byte[] senderUniqueId, String textTemplate, Locale textLocale, Object[] subVars, TWGEventCorrelator correlator, int flags)
	{
		this(family,qualifiers,severity,0,managedObjectId,null,senderUniqueId,textTemplate,textLocale,subVars,correlator,flags);
	}

	public TWGBaseEvent(String family, String [] qualifiers, short severity, long groupId, long managedObjectId, byte[] senderUniqueId, String textTemplate, Locale textLocale, String[] subVars, TWGEventCorrelator correlator, int flags)
	{
		this(family,qualifiers,severity,groupId,managedObjectId,null,senderUniqueId,textTemplate,textLocale,subVars,correlator,flags);
	}

	public TWGBaseEvent(String family, String [] qualifiers, short severity, long groupId, long managedObjectId, byte[] senderUniqueId, String textTemplate, Locale textLocale, Object[] subVars, TWGEventCorrelator correlator, int flags)
	{
		this(family,qualifiers,severity,groupId,managedObjectId,null,senderUniqueId,textTemplate,textLocale,subVars,correlator,flags);
	}

	public TWGBaseEvent(String family, String [] qualifiers, short severity, byte[] managedObjectUniqueId, byte[] senderUniqueId, String textTemplate, Locale textLocale, String[] subVars, TWGEventCorrelator correlator, int flags)
	{
		this(family,qualifiers,severity,0,0,managedObjectUniqueId,senderUniqueId,textTemplate,textLocale,subVars,correlator,flags);
	}

	public TWGBaseEvent(String family, String [] qualifiers, short severity, byte[] managedObjectUniqueId, byte[] senderUniqueId, String textTemplate, Locale textLocale, Object[] subVars, TWGEventCorrelator correlator, int flags)
	{
		this(family,qualifiers,severity,0,0,managedObjectUniqueId, senderUniqueId,textTemplate,textLocale,subVars,correlator,flags);
	}

	/**
	 * This is the common path: the partial event is built first, the ids become native
	 * fingerprints (ids that are not 8 bytes long are ignored), the correlator is copied, and the
	 * component data is derived.
	 */
	private TWGBaseEvent(String family, String [] qualifiers, short severity, long groupId, long managedObjectId, byte[] managedObjectUniqueId, byte[] senderUniqueId, String textTemplate, Locale textLocale, Object[] subVars, TWGEventCorrelator correlator, int flags)
	{
		super(family,qualifiers,severity,groupId,managedObjectId,textTemplate,textLocale,subVars,flags);
		setManagedObjectUniqueId(managedObjectUniqueId);
		setSenderUniqueId(senderUniqueId);
		setCorrelator(correlator);
		initializeComponentData();
	}

	// Copy constructor
	public TWGBaseEvent(IEvent ievent)
	{
		// The superclass gets group id 0, the default locale and no substitution variables; the
		// steps below overwrite each of these from the source where they can.
		super(ievent.getFamily(),ievent.getQualifiers(),ievent.getSeverity(),0,ievent.getMEID(),ievent.getTextTemplate(),Locale.getDefault(),null,ievent.getFlags());
		
		// Fill in the base class attributes that are in IEvent and the derived classes.
		long meid = ievent.getMEID();
		// The group id starts as the MEID and is replaced by the real group id only when the
		// source is a TWGPartialEvent.
		setGroupID(meid);
		setManagedObjectId(meid);
		List<String> subvarslist = ievent.getTextSubstitutionVariables();
		// A null or empty list leaves the variables unset instead of setting an empty array.
		if(subvarslist != null && subvarslist.size() > 0)
		{
			String[] subvars = new String[subvarslist.size()];
			subvarslist.toArray(subvars);
			setSubVars(subvars);
		}

		if(ievent instanceof TWGPartialEvent)
		{
			TWGPartialEvent partEvent = (TWGPartialEvent) ievent;
			setGroupId(partEvent.getGroupId());
			setTextBundleName(partEvent.getTextBundleName());
			setTextKeyword(partEvent.getTextKeyword());
			setKey(partEvent.getKey());
		}
		

		// fill in the additional attributes that are in any of the TWGBaseEvent types of events
		if(ievent instanceof TWGBaseEvent)
		{
			TWGBaseEvent baseEvent = (TWGBaseEvent) ievent;
			TWGManagedObjectFingerprint fingerprint = baseEvent.getManagedObjectFingerprint();

			// A fingerprint is copied as it is, so a non-native fingerprint keeps its own type
			// instead of going through the 8-byte id.
			if(fingerprint != null)
			{
				setManagedObjectFingerprint(fingerprint);
			}
			else
			{
				setManagedObjectUniqueId(baseEvent.getManagedObjectUniqueId());				
			}
			
			fingerprint = baseEvent.getSenderFingerprint();
			if(fingerprint != null)
			{
				setSenderFingerprint(fingerprint);
			}
			else
			{
				setSenderUniqueId(baseEvent.getSenderUniqueId());				
			}
			
			// The setters store new correlator and raw-data objects rather than the source's own
			// objects.
			setEventCorrelator(baseEvent.getEventCorrelator());	
			setSenderPath(baseEvent.getSenderPath());
			setRawData(baseEvent.getRawData());
		}

		// Now add the details.
		addDetailList(ievent.getDetails());
		setSender(ievent.getSender());
		setReceivedDate(ievent.getReceivedDate());
		setGeneratedDate(ievent.getGeneratedDate());
		// initializeComponentData returns early only when both type and category arrived non-null
		// here; if either is null, both are derived again from family and qualifiers.
		setComponentType(ievent.getComponentType());    
		setComponentCategory(ievent.getComponentCategory());    
		setConditionType(ievent.getConditionType());
		setConditionValue(ievent.getConditionValue());
		setComponentInstance(ievent.getComponentInstance());
		initializeComponentData();
	}
	
	/**
	 * Only an 8-byte id replaces the fingerprint; null or any other length leaves the current
	 * fingerprint untouched. The bytes are read as one 64-bit value with
	 * IntelByteBuffer.ReadLong64 and wrapped in a native fingerprint.
	 */
	public void setManagedObjectUniqueId(byte[] id)
	{
		if(id != null)
		{
			int len = id.length;

			if (len == 8)
			{
				long uniqueId = IntelByteBuffer.ReadLong64(id,0);
				managedObjectFingerprint = new TWGNativeManagedObjectFingerprint(uniqueId);
			}

		}
	}

	/**
	 * Same rule as setManagedObjectUniqueId, applied to the sender fingerprint.
	 */
	public void setSenderUniqueId(byte[] id)
	{
		if(id != null)
		{
			int len = id.length;
			if (len == 8)
			{
				long uniqueId = IntelByteBuffer.ReadLong64(id,0);
				senderFingerprint = new TWGNativeManagedObjectFingerprint(uniqueId);
			}

		}
	}

	public void addEventDetail(TWGEventDetail detail)
	{
		addDetail(detail);
	}

	public boolean removeEventDetail(String id)
	{
		// Matching uses TWGEventDetail ids only; plain IEventDetail entries and null ids never
		// match, and only the first match is removed. Returning right after the removal keeps the
		// for-each iterator from being used on the changed list.
		for(IEventDetail eventDetail : getDetails())
		{
			if(eventDetail instanceof TWGEventDetail)
			{
				TWGEventDetail twgEventDetail = (TWGEventDetail) eventDetail;
				String detailid = twgEventDetail.getId();
				if(detailid != null)
				{
					if(detailid.equals(id))
					{
						detailslist.remove(twgEventDetail);
						return true;
					}
				}
			}
		}
			
		return false;
	}

	public TWGEventDetail getEventDetail(int index)
	{
		// An entry that is not a TWGEventDetail comes back as a new TWGEventDetail wrapper, which
		// is not the object held in the list.
		if(index < getDetails().size())
		{
			IEventDetail detail = getDetails().get(index);
			if(detail instanceof TWGEventDetail)
			{
				return (TWGEventDetail) detail;
			}
			else
			{
				return new TWGEventDetail(detail);
			}
		}
		else
		{
			return null;
		}
	}

	public TWGEventDetail getEventDetail(String id)
	{
		// This is a linear search for the first TWGEventDetail whose id equals the argument; it
		// returns null when there is none, which includes every call with a null id.
		for(IEventDetail eventDetail : getDetails())
		{
			if(eventDetail instanceof TWGEventDetail)
			{
				TWGEventDetail twgEventDetail = (TWGEventDetail) eventDetail;
				String detailid = twgEventDetail.getId();
				if(detailid != null)
				{
					if(detailid.equals(id))
					{
						return twgEventDetail;
					}
				}
			}
		}
		return null;
	}


	public int getNumDetails()
	{
		return getDetails().size();
	}


	// IEvent methods
	public List<IEventDetail> getDetails()
	{
		// Every detail accessor goes through here, so each call asks the event router for this
		// event's type and may rebuild the list.
		return getDetailsList();
	}
	
	public List<IEventDetail> getEventDetails()
	{
		return getDetails();
	}

	
	public String getSenderPath()
	{
		return senderPath;
	}
	
	public void setSenderPath(String path)
	{
		senderPath = path;
	}
	
	public int sizeOfRawData()
	{
		if(rawData != null)
		{
			return rawData.length;
		}
		else
		{
			return 0;
		}
	}

	public byte[] getRawData()
	{
		return rawData;
	}
	
	/**
	 * The event keeps a private copy, so later changes to the caller's array do not alter it;
	 * getRawData, however, hands out the stored array itself.
	 */
	public void setRawData(byte[] data)
	{
		if(data != null){
			rawData = new byte[data.length];
			System.arraycopy(data, 0, rawData, 0, data.length);
		} else {
			rawData = null;
		}
	}

	
	/**
	 * The 8-byte id is rebuilt from a native fingerprint on each call by writing its 64-bit
	 * identifier with IntelByteBuffer.WriteLong64. Any other fingerprint type yields null, so such
	 * events are serialized with their fingerprint but no unique id.
	 */
	public byte[] getManagedObjectUniqueId()
	{
		if(managedObjectFingerprint != null && managedObjectFingerprint instanceof TWGNativeManagedObjectFingerprint)
		{
			TWGNativeManagedObjectFingerprint fingerprint = (TWGNativeManagedObjectFingerprint) managedObjectFingerprint;
			long uniqueIdentifier = fingerprint.getUniqueIdentifier();
			byte[] buffer = new byte[8];
			IntelByteBuffer.WriteLong64(buffer,uniqueIdentifier,0);
			return buffer;
		}
		else
		{
			return null;
		}
	}
	
	public TWGManagedObjectFingerprint getManagedObjectFingerprint()
	{
		return managedObjectFingerprint;
	}
	
	public void setManagedObjectFingerprint(TWGManagedObjectFingerprint fingerprint)
	{
		managedObjectFingerprint = fingerprint;
	}


	/**
	 * Mirror of getManagedObjectUniqueId for the sender fingerprint.
	 */
	public byte[] getSenderUniqueId()
	{
		if(senderFingerprint != null && senderFingerprint instanceof TWGNativeManagedObjectFingerprint)
		{
			TWGNativeManagedObjectFingerprint fingerprint = (TWGNativeManagedObjectFingerprint) senderFingerprint;
			long uniqueIdentifier = fingerprint.getUniqueIdentifier();

			byte[] buffer = new byte[8];
			IntelByteBuffer.WriteLong64(buffer,uniqueIdentifier,0);
			return buffer;
		}
		else
		{
			return null;
		}
	}
	
	public TWGManagedObjectFingerprint getSenderFingerprint()
	{
		return senderFingerprint;
	}

	public void setSenderFingerprint(TWGManagedObjectFingerprint fingerprint)
	{
		senderFingerprint = fingerprint;
	}


	public TWGEventCorrelator getCorrelator()
	{
		return correlator;
	}

	
	public TWGEventCorrelator getEventCorrelator()
	{
		return correlator;
	}
	
	/**
	 * A null argument is ignored, so neither this method nor setEventCorrelator can clear an
	 * existing correlator; otherwise a new TWGEventCorrelator built from the argument is stored.
	 */
	public void setCorrelator(TWGEventCorrelator correlator)
	{
		if(correlator != null)
		{
			this.correlator = new TWGEventCorrelator(correlator);
		}
	}

	public void setEventCorrelator(TWGEventCorrelator correlator)
	{
		if(correlator != null)
		{
			this.correlator = new TWGEventCorrelator(correlator);
		}
	}
	
	public IntelByteBuffer toIntelByteBuffer()
	{
		// The buffer is allocated at exactly sizeOf bytes, so sizeOf must match what
		// writeIntelByteBuffer emits.
		int overallLen = sizeOf();
		IntelByteBuffer buf = new IntelByteBuffer(overallLen);
		
		writeIntelByteBuffer(buf);
		
		return buf;
	}
	
	public int writeIntelByteBuffer(IntelByteBuffer buf)
 	{
 		// Writes at the buffer's current offset and then moves that offset to the end of the
 		// written event.
 		int newOff = writeIntelByteBuffer(buf,buf.GetOffset());
 		buf.SetOffset(newOff);
 		return newOff;
 	}
 	
 	/**
 	 * Writes the superclass section, then this section: a header of counts and self-relative
 	 * offsets followed by the appended variable data. The header cursor advances through
 	 * WriteLONG, while variable data goes to appendOff, which starts just past the 82-byte header.
 	 * An offset of 0 marks an absent field, and the buffer's start and offset are restored before
 	 * returning.
 	 */
 	public int writeIntelByteBuffer(IntelByteBuffer buf, int off)
 	{
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();

		int offset = off;
		offset = super.writeIntelByteBuffer(buf,offset);

		// Moving the start makes every offset stored below relative to the beginning of this
		// section, which is how readTWGBaseEvent resolves them.
		buf.SetStart(savedStart + offset); 
		buf.SetOffset(0);
		
		// overallLen comes from sizeOfTWGBaseEvent, so any field added here must also be added
		// there and in readTWGBaseEvent, in the same order.
		int overallLen = sizeOfTWGBaseEvent();
		int appendOff = sizeOfHdr();
		
		buf.WriteLONG(overallLen);
		buf.WriteLONG(appendOff);
		buf.WriteSHORT(BASE_EVENT_VERSION_FOUR);
		
		if(correlator != null)
		{
			buf.WriteLONG(appendOff);					
			appendOff = correlator.writeIntelByteBuffer(buf,appendOff);
		}
		else
		{
			buf.WriteLONG(0);		 										
		}

		if(getManagedObjectUniqueId() != null)
		{
			buf.WriteLONG(appendOff);					
			// Appends 8 bytes; when the fingerprint is not native, no unique id exists and the
			// slot holds 0.
			appendOff = buf.WriteCHARArray(getManagedObjectUniqueId(),appendOff); 
		}
		else
		{
			buf.WriteLONG(0);		
		}

		if(getSenderUniqueId() != null)
		{
			buf.WriteLONG(appendOff);					
			appendOff = buf.WriteCHARArray(getSenderUniqueId(),appendOff); 
		}
		else
		{
			buf.WriteLONG(0);		
		}

		if(senderPath != null)
		{
			buf.WriteLONG(appendOff);					
			appendOff = buf.WriteASCIIZ(getSenderPath(),appendOff); 
		}
		else
		{
			buf.WriteLONG(0);		
		}

		// length followed by offset of the raw data
		int lenRawData = sizeOfRawData();
		// Raw data stores a length before its offset, unlike the single-offset fields above.
		buf.WriteLONG(lenRawData);		
		if(rawData != null)
		{
			buf.WriteLONG(appendOff);		
			appendOff = buf.WriteCHARArray(getRawData(),appendOff);			
		}
		else
		{
			buf.WriteLONG(0);		
		}

		// count followed by offset of the details
		List<IEventDetail> eventDetails = getDetails();
		int numDetails = 0;
		// This is saved before the loop so the header points at the first detail. Details are
		// packed back to back, and the reader walks them using each detail's leading size.
		int startOfAppend = appendOff; 

		if(eventDetails != null)
		{
			for(IEventDetail ieventDetail : eventDetails)
			{
				if(ieventDetail instanceof TWGEventDetail)
				{
					numDetails += 1;
					TWGEventDetail detail = (TWGEventDetail) ieventDetail;
					appendOff = detail.writeIntelByteBuffer(buf,appendOff);
				}
				else
				{
					// Plain IEventDetail entries are converted to TWGEventDetail so every packed
					// detail has the same form; sizeOfTWGEventDetail sizing applies the same
					// conversion.
					numDetails += 1;
					TWGEventDetail newdetail = new TWGEventDetail(ieventDetail);
					appendOff = newdetail.writeIntelByteBuffer(buf,appendOff);				
				}
			}
		}
		// The count and offset are written after the details, but because the header cursor is
		// separate from appendOff they still land in their fixed header slots.
		buf.WriteLONG(numDetails);
		if(numDetails > 0)
			buf.WriteLONG(startOfAppend); 
		else 
			buf.WriteLONG(0);

		if(managedObjectFingerprint != null)
		{
			buf.WriteLONG(appendOff);					
			// For a native fingerprint, both the unique id above and this fingerprint are written.
			// On read, the fingerprint is restored last and replaces the one rebuilt from the id.
			byte[] bytes = managedObjectFingerprint.toByteArray();
			appendOff = buf.WriteCHARArray(bytes,appendOff); 
		}
		else
		{
			buf.WriteLONG(0);		
		}

		if(senderFingerprint != null)
		{
			buf.WriteLONG(appendOff);					
			byte[] bytes = senderFingerprint.toByteArray();
			appendOff = buf.WriteCHARArray(bytes,appendOff); 
		}
		else
		{
			buf.WriteLONG(0);		
		}

		// The version 3 fields are null-terminated strings written with WriteASCIIZ.
		if(compinst != null)			//Start of V3 stuff
		{
			buf.WriteLONG(appendOff);					
			appendOff = buf.WriteASCIIZ(compinst,appendOff); 
		}
		else
		{
			buf.WriteLONG(0);		
		}

		if(conditionType != null)				
		{
			buf.WriteLONG(appendOff);					
			appendOff = buf.WriteASCIIZ(conditionType,appendOff); 
		}
		else
		{
			buf.WriteLONG(0);		
		}

		if(conditionValue != null)				
		{
			buf.WriteLONG(appendOff);					
			appendOff = buf.WriteASCIIZ(conditionValue,appendOff); 
		}
		else
		{
			buf.WriteLONG(0);		
		}

		// The version 4 strings use WriteCompUnicode; sizing and reading measure them with
		// GetCompUnicodeLength.
		if(comptype != null)						//Start of V4 stuff
		{
			buf.WriteLONG(appendOff);					
			appendOff = buf.WriteCompUnicode(comptype,appendOff); 
		}
		else
		{
			buf.WriteLONG(0);		
		}

		if(rawcategories != null)
		{
			int numCats = rawcategories.length;
			buf.WriteLONG(numCats);					
			// Categories are packed one after another from a single offset; an empty array writes
			// a count of 0 and an offset of 0.
			buf.WriteLONG(numCats > 0 ? appendOff : 0);					

			for(String cat : rawcategories)
			{
				appendOff = buf.WriteCompUnicode(cat,appendOff); 
			}
		}
		else
		{
			buf.WriteLONG(0);		
			buf.WriteLONG(0);		
		}

		if(receivedDate != null)
		{			
			// The date sits in the header itself, as its last 8 bytes, not in the appended area.
			buf.WriteLong64(receivedDate.getTime());		
		}
		else
		{
			buf.WriteLong64(0L);		
		}
		
		// restore old state
		buf.SetStart(savedStart); 
		buf.SetOffset(savedOffset);
		
 		// The result assumes the superclass section is exactly sizeOfTWGPartialEvent bytes long.
 		return off + sizeOfTWGPartialEvent() + overallLen;
 	}
	
	public TWGBaseEvent(IntelByteBuffer buf)
	{
		super(buf);
		// This section is read from the buffer offset left after the superclass constructor
		// returns, and the offset is then moved past it.
		int newOff = readTWGBaseEvent(buf,buf.GetOffset());
 		buf.SetOffset(newOff);
		
 		initializeComponentData();
	}
	
	public TWGBaseEvent(IntelByteBuffer buf, int off)
	{
		super(buf,off);
		
		// The length of the superclass section is taken from its first LONG, read from the raw
		// array at off; this section begins right after it. This constructor does not set the
		// buffer offset itself.
		int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(),off);
		
		int newOff = off + sizeOfSuper;
		
		newOff = readTWGBaseEvent(buf,newOff);
		
		initializeComponentData();
	}
	
	private void initializeComponentData()
	{
		// Returns at once only when both type and categories are already set; otherwise it
		// overwrites the categories, and also the type when qualifiers exist. With family F and
		// qualifiers {A, B, C}, the loop adds A and B, giving categories {F, A, B} and type C.
		// With no qualifiers, the categories become {F} and the type is left as it was.
		if(getComponentType() != null && getComponentCategory() != null)
			return;	//Then these values have already been set.
		
		ArrayList<String> cats = new ArrayList<String>();
		String [] qualifiers = getQualifiers();
		String family = getFamily();
		
		// The family and all but the last qualifier form the categories; the last qualifier is the type.
		if(qualifiers != null && qualifiers.length > 0)
		{
			cats.add(family);
			for(int i=0; i<qualifiers.length -1; i++)
			{
				cats.add(qualifiers[i]);
			}
			setComponentType(qualifiers[qualifiers.length -1]);
			String [] catarray = new String[cats.size()];
			setComponentCategory(cats.toArray(catarray));
		}
		else
		{
			String [] catfam = new String[1];
			catfam [0] = family;

			setComponentCategory(catfam);
		}
	}


	/**
	 * Inverse of writeIntelByteBuffer(buf, off). The start is moved to this section so that header
	 * offsets resolve relative to it. Fields absent from older versions keep 0 and are skipped.
	 * The start and offset are restored before the method returns off plus the section's stored
	 * length.
	 */
	public int readTWGBaseEvent(IntelByteBuffer buf, int off)
	{
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();

		buf.SetStart(savedStart + off); 
		buf.SetOffset(0);
		
		// read header 
		int overallLen = buf.ReadLONG();
		// The stored header size is read and discarded; the slots read below follow the layout
		// fixed by the version.
		buf.ReadLONG();
		
		int version = buf.ReadSHORT();
		
		// offsets
		int off_correlator = buf.ReadLONG();
		int off_moUniqueId = buf.ReadLONG();
		int off_senderUniqueId = buf.ReadLONG();
		int off_senderPath = buf.ReadLONG();
		int len_rawData = buf.ReadLONG();
		int off_rawData = buf.ReadLONG();
		int num_Details = buf.ReadLONG();
		int off_Details = buf.ReadLONG();
		
		int off_moFingerprint = 0;
		int off_senderFingerprint = 0;
		int off_compinst = 0;
		int off_conditiontype=0;
		int off_conditionvalue=0;
		int off_comptype=0;
		int num_compcat=0;
		int off_compcat=0;  
		long recDate=0;
		
		// Each version adds header slots in order, so a version 2 header stops after the
		// fingerprint offsets and its V3 and V4 slots are never read.
		if(version >= BASE_EVENT_VERSION_TWO)
		{
			off_moFingerprint = buf.ReadLONG();
			off_senderFingerprint = buf.ReadLONG();
		}
		if(version >= BASE_EVENT_VERSION_THREE){
			off_compinst = buf.ReadLONG();				//start of V3 data
			off_conditiontype = buf.ReadLONG();
			off_conditionvalue = buf.ReadLONG();
		}
		if(version >= BASE_EVENT_VERSION_FOUR){
			off_comptype = buf.ReadLONG();				//start of V4 data
			num_compcat = buf.ReadLONG();
			off_compcat = buf.ReadLONG();
			recDate = buf.ReadLong64();
		}
		
		// counts and lengths cannot exceed the bytes remaining in the buffer
		int available = buf.GetBuffer().length - buf.GetStart();
		if(len_rawData > available || num_Details > available || num_compcat > available)
		{
			buf.SetStart(savedStart); 
			buf.SetOffset(savedOffset);
			throw new IndexOutOfBoundsException("Event data exceeds buffer length");
		}
		
		// correlator
		if(off_correlator > 0)
		{
			correlator = new TWGEventCorrelator(buf,off_correlator);
		}
		
		// managedObjectUniqueId
		if(off_moUniqueId > 0)
		{
			byte[] id = new byte[8];
			// Reads exactly 8 bytes, matching what the writer appends.
			id = buf.ReadCHARArray(off_moUniqueId,id.length);
			setManagedObjectUniqueId(id);
		}

		// senderUniqueId
		if(off_senderUniqueId > 0)
		{
			byte[] id = new byte[8];
			id = buf.ReadCHARArray(off_senderUniqueId,id.length);
			setSenderUniqueId(id);
		}
		
		// senderPath
		if(off_senderPath > 0)
		{
			senderPath = buf.ReadASCIIZ(off_senderPath);
		}

		// rawData
		if(len_rawData > 0)
		{
			byte[] data = buf.ReadCHARArray(off_rawData,len_rawData);
			setRawData(data);
		}
		
		// Details
		if(num_Details > 0)
		{
			for(int i=0; i < num_Details; i++)
			{
				TWGEventDetail detail = new TWGEventDetail(buf,off_Details);
				addEventDetail(detail);
				
				// get size of packed object
				int sizeOfDetail = IntelByteBuffer.ReadLONG(buf.GetBuffer(),savedStart + off + off_Details);
				off_Details += sizeOfDetail;
			}
		}
		
		// offset managed object fingerprint
		if(off_moFingerprint > 0)
		{
			// This runs after the unique ids are read, so a stored fingerprint overrides the
			// native one rebuilt from the id.
			managedObjectFingerprint = TWGManagedObjectFingerprint.restore(buf,off_moFingerprint);
		}

		// offset sender fingerprint
		if(off_senderFingerprint > 0)
		{
			senderFingerprint = TWGManagedObjectFingerprint.restore(buf,off_senderFingerprint);
		}
		
		
		if(off_compinst > 0)						//The start of version v3 data.
			compinst = buf.ReadASCIIZ(off_compinst);
		if(off_conditiontype > 0)
			conditionType = buf.ReadASCIIZ(off_conditiontype);
		if(off_conditionvalue > 0)
			conditionValue = buf.ReadASCIIZ(off_conditionvalue);
		
		if(off_comptype > 0)						//The start of version v4 data.
			comptype = buf.ReadCompUnicode(off_comptype);
		if(num_compcat > 0){
			String[] cats = new String[num_compcat];
			for(int i=0; i<num_compcat; i++)
			{
				cats[i] = buf.ReadCompUnicode(off_compcat);
				// The strings were packed end to end, so each one's encoded length moves the read
				// position to the next.
				off_compcat += IntelByteBuffer.GetCompUnicodeLength(cats[i]);
			}
			setComponentCategory(cats);
		}
		// A stored 0 means no date, so receivedDate stays null.
		if(recDate > 0)
			setReceivedDate(new Date(recDate));
		
		// restore old state
		buf.SetStart(savedStart); 
		buf.SetOffset(savedOffset);

		// return the offset to this portion of the event in the buffer, 
		// off was the objects offset when handed to this method
		return off + overallLen;
	}

	public int sizeOf()
	{
		int cnt = super.sizeOf();
		cnt += sizeOfTWGBaseEvent();
		return cnt;
	}
	
	/**
	 * The header is 18 four-byte slots, the 2-byte version and the 8-byte date: 72 + 2 + 8 = 82.
	 * This is also where writeIntelByteBuffer starts appending, so it must change whenever a
	 * header slot is added.
	 */
	public static int sizeOfHdr()
	{
		// 18 longs, the version short and the 64-bit received date
		return 82;
	}

	public int sizeOfTWGBaseEvent()
	{
		// Mirrors writeIntelByteBuffer field by field: the header plus every appended item that is
		// present. The received date is already counted inside the header.
		int size = sizeOfHdr();
		
		if(correlator != null)
		{
			size += correlator.sizeOfTWGEventCorrelator();
		}		

		byte[] managedObjectUniqueId = getManagedObjectUniqueId();
		if(managedObjectUniqueId != null)
		{
			size += managedObjectUniqueId.length;
		}

		byte[] senderUniqueId = getSenderUniqueId();
		if(senderUniqueId != null)
		{
			size += senderUniqueId.length;
		}

		if(senderPath != null) 
		{
			size += IntelByteBuffer.GetASCIIZLength(senderPath);
		}
		
		size += sizeOfRawData();
		
		List<IEventDetail> details = getDetails();
		if(details != null)
		{
			for(IEventDetail ieventDetail : details)
			{
				if(ieventDetail instanceof TWGEventDetail)
				{
					size += ((TWGEventDetail) ieventDetail).sizeOfTWGEventDetail();
				}
				else
				{
					// Converted the same way the writer converts plain details, so the computed
					// size and the written bytes agree.
					TWGEventDetail tmp = new TWGEventDetail(ieventDetail);
					size += tmp.sizeOfTWGEventDetail();
				}
			}
		}
		if(managedObjectFingerprint != null)
		{
			size += managedObjectFingerprint.sizeOf();
		}
		if(senderFingerprint != null)
		{
			size += senderFingerprint.sizeOf();
		}
		if(compinst != null)
		{
			size += IntelByteBuffer.GetASCIIZLength(compinst);
		}
		if(conditionType != null)
		{
			size += IntelByteBuffer.GetASCIIZLength(conditionType);
		}
		if(conditionValue != null)
		{
			size += IntelByteBuffer.GetASCIIZLength(conditionValue);
		}
		if(comptype != null)
		{
			size += IntelByteBuffer.GetCompUnicodeLength(comptype);
		}
		if(rawcategories != null){
			for(String category : rawcategories)
				size += IntelByteBuffer.GetCompUnicodeLength(category);
		}
		return size;
	}
	
	public void print()
	{
		System.out.print(toString());
	}
	void printNoDebug()
	{
		System.out.print(toStringNoDebug());
	}
	
	public String toString()
	{
		return toString(true);
	}
	
	String toStringNoDebug()
	{
		return toString(false);
	}
	
	String toString(boolean debug)
 	{
		// Debug output adds the fingerprints themselves. Both forms print the unique ids in
		// uppercase hex, or null when the fingerprint is missing or not native.
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\tComponent Type        : "+comptype+"\n");
		sb.append("\tComponent Instance    : "+compinst+"\n");
		sb.append("\tCondition Value       : "+conditionValue+"\n");
		sb.append("\tCondition Type        : "+conditionType+"\n");
		sb.append("\tGenerated Date        : "+getGeneratedDate()+"\n");
		sb.append("\tReceived Date         : "+getReceivedDate()+"\n");
		sb.append("\tEvent Log Key         : "+getEventLogKey()+"\n");
		
		byte[] managedObjectUniqueId = getManagedObjectUniqueId();
		if(managedObjectUniqueId != null)
		{
			sb.append("\tMO unique id        : "+byteToHexString(managedObjectUniqueId).toUpperCase()+"\n");
		}
		else
		{
			sb.append("\tMO unique id        : null\n");
	
		}
		
		if(debug)
		{
			if(managedObjectFingerprint != null)
			{
				sb.append("\tMO fingerprint      : "+managedObjectFingerprint.toString()+"\n");
			}
			else
			{
				sb.append("\tMO fingerprint      : null\n");
			}
		}

		if(getCorrelator() != null)
		{
			sb.append(getCorrelator().toString());
		}	

		sb.append("\tSender path         : "+getSenderPath()+"\n");
		byte[] senderUniqueId = getSenderUniqueId();
		if(senderUniqueId != null)
		{
			sb.append("\tSender unique id    : "+byteToHexString(senderUniqueId).toUpperCase()+"\n");
		}
		else
		{
			sb.append("\tSender unique id    : null\n");
	
		}
		
		if(debug)
		{
			if(senderFingerprint != null)
			{
				sb.append("\tSender fingerprint  : "+senderFingerprint.toString()+"\n");
			}
			else
			{
				sb.append("\tSender fingerprint  : null\n");
			}
		}	

		if(getDetails() != null)
		{
			for (IEventDetail ieventDetail : getDetails())
			{
				sb.append(ieventDetail);
			}
		}

		return sb.toString();
 	}

	public static long byteToLong(byte[] buf, int begin, int len) {
		// Big-endian: the first byte is the most significant, and at most 8 bytes are used. For
		// {0x01, 0x02}, l is 2; byte 0 is shifted by 8 to give 256 and byte 1 adds 2, so the
		// result is 258. Shifted bytes never overlap, so the additions act as bitwise ORs.
		int l = begin + (len > 8 ? 8 : len);
		long v = 0;
		for (int i = begin; i < l; i++) {
			v += (0xFFL & buf[i]) << (l - i - 1)*8;
		}
		return v;
	}
	
	public static long byteToLong(byte[] buf) {
		return byteToLong(buf, 0, buf.length);
	}
	
	private static String byteToHexString(byte[] buf, int begin, int len) {
		// Produces two lowercase hex digits per byte, zero-padded, so {0x0A, 0xFF} gives 0aff;
		// callers uppercase the result.
		int l = begin + len;
		String s = "";
		for (int i = begin; i < l; i++) {
			String b = Integer.toHexString(0xFF & buf[i]);
			if (b.length() < 2)
				b = "0" + b;
			s += b;
		}
		return s;
	}
	
	private static String byteToHexString(byte[] buf) {
		return byteToHexString(buf, 0, buf.length);
	}

	/**
	 * Returns the Sender (sender name) of the Event.
	 */
	public String getSender()
	{
		return getSenderName();
	}
	
	/**
	 * Sets the sender (sender name) of the Event.
	 * 
	 * @param sender   The sender to set.
	 */
	public void setSender(String sender)
	{
		setSenderName(sender);
	}

	public Date getReceivedDate()
	{
		return receivedDate;
	}
	
	/**
	 * Sets the Received Date.
	 * 
	 * @param recdate
	 */
	public void setReceivedDate(Date recdate)
	{
		receivedDate = recdate;
	}
	
	/**
	 * Returns the date that is generated when the event was created.
	 */
	public Date getGeneratedDate()
	{
		return getDate();
	}
	
	/**
	 * Sets the generated date.
	 * @param gendate
	 */
	public void setGeneratedDate(Date gendate)
	{
		setDate(gendate);
	}
	
	public List<String> getTextSubstitutionVariables()
	{
		// Builds a fresh list on each call, empty rather than null when there are no variables;
		// each entry is cast to String.
		ArrayList<String> newlist = new ArrayList<String>();
		Object[] subvars = getSubVars();
		if(subvars != null)
		{
			for(int i = 0; i<subvars.length; i++)
			{
				newlist.add((String)subvars[i]);
			}
		}
		return newlist;
	}
	
	/**
	 * Gets the Managed Entity ID (ME ID)
	 * @return ME ID
	 */
	public long getMEID()
	{
		return managedObjectId;
	}
	
	/**
	 * Sets the Managed entity ID (ME ID)
	 */
	public long setMEID(long meid)
	{
		managedObjectId = meid;
		return managedObjectId;
	}
	
	/**
	 * Gets the Group ID. 
	 * @return long int Group ID.
	 */
	public long getGroupID()
	{
		return getGroupId();
	}
	
	/**
	 * Sets the Group ID.
	 * @param grpid
	 */
	public void setGroupID(long grpid)
	{
		setGroupId(grpid);
	}
	
	/**
	 * Gets the severity of the event. 
	 */
	public int getEventSeverity()
	{
		return getSeverity();
	}
	
	public IEventDescriptor getEventDescriptor()
	{
		// The event serves as its own descriptor.
		return this;		
	}
	
	public void setEventDescriptor(IEventDescriptor eventdescriptor)
	{
		ieventdescriptor = eventdescriptor;
	}
	
	/**
	 * Obtains the list of IEventDetails, with labels taken from the published event type where available.
	 */
	public List<IEventDetail> getDetailsList()
	{
		// When the router knows this event's type and that type publishes details, the list is
		// rebuilt on every call. A detail whose ID matches a published ID is replaced by a new
		// TWGEventDetail carrying the published label in the source locale and the original data
		// type and data; other details are kept. The field then points at the new list, so lists
		// returned by earlier calls are no longer the stored one.
		if(detailslist == null)
		{
			setDetailsList(new ArrayList<IEventDetail>());
		}
		
		USMSEventRouterService router = USMSEventRouterService.getInstance();
		IEventType iet = router.getEventType(this);

		if(iet != null)
		{
			IEventTypeDetail pubdets = iet.getDetails();
			if(pubdets != null)
			{
				ArrayList<IEventDetail> publisheddetails = new ArrayList<IEventDetail>();
				int numpubdets = pubdets.getNumDetails();
				for (IEventDetail ied : detailslist)
				{
					boolean found = false;
					for(int i=0;i<numpubdets;i++){
						if(ied.getID() != null && ied.getID().equals(pubdets.getID(i))){
							publisheddetails.add(new TWGEventDetail(
									DefaultEventDetail.createDefaultEventDetail(pubdets.getID(i),
											pubdets.getLabel(i,getSourceLocale()), 
											ied.getDataType(), ied.getData())));
							found = true;
							break;
						}
					}
					if(!found){
						publisheddetails.add(ied);
					}
				}
				detailslist = publisheddetails;
			}
		}
		return detailslist; 
	}
	
	public void setDetailsList(List<IEventDetail> detlist)
	{
		detailslist = detlist;
	}
	
	public boolean addDetailList(List<IEventDetail> detlist)
	{
		// Goes through getDetailsList, which creates the list when it is null, before appending.
		if(detlist != null)
			return getDetailsList().addAll(detlist);
		else
			return false;		
	}

	public boolean addDetail(IEventDetail detail)
	{
		// Appends straight to the field without consulting the router; relabelling happens on the
		// next getDetails call.
		if(detail != null)
			return detailslist.add(detail);
		else
			return false;
	}

	/**
	 * Gets the Event Log key.
	 */
	public long getEventLogKey()
	{
		return getKey();
	}

	/**
	 * Gets the raw component categories being reported on.
	 * @return An array of the raw Component Categories.
	 */
	public String[] getComponentCategory() 
	{
		return rawcategories;
	}
	
	
	/**
	 * Sets the raw component categories.
	 * @param rawnames
	 */
	public void setComponentCategory( String[] rawnames) 
	{
		rawcategories = rawnames;
	}
	
	/**
	 * Gets the mode (category) of the component.
	 */
	public int getMode() 
	{
		return getCategory();
	}
	
	/**
	 * Gets the name of a specific component that is being reported on. 
	 * @return The name of the component instance.
	 */
	public String getComponentInstance()
	{
		return compinst;
	}
	
	public void setComponentInstance(String inst)
	{
		compinst=inst;
	}
	
	public String getComponentType(Locale locale)
	{
		// Prefers the published event type's localized value and falls back to the raw stored type
		// when the router has no type for this event.
		USMSEventRouterService router = USMSEventRouterService.getInstance();
		IEventType iet = router.getEventType(this);

		if(iet != null)
		{
			return iet.getComponentType(locale);
		}
		else
		{
			return getComponentType();
		}
	}
	
	public int getRepeatCount()
	{
		return 1;
	}
	
	public String [] getComponentCategory(Locale locale)
	{
		// Same fallback rule as getComponentType(Locale), applied to the categories.
		USMSEventRouterService router = USMSEventRouterService.getInstance();
		IEventType iet = router.getEventType(this);

		if(iet != null)
		{
			return iet.getComponentCategory(locale);
		}
		else
		{
			return getComponentCategory();
		}
	}
	
	public String getComponentInstance(Locale locale)
	{
		// Same fallback rule as getComponentType(Locale), applied to the component instance.
		USMSEventRouterService router = USMSEventRouterService.getInstance();
		IEventType iet = router.getEventType(this);

		if(iet != null)
		{
			return iet.getComponentInstance(locale);
		}
		else
		{
			return getComponentInstance();
		}
	}
	
	
	public String getConditionType()
	{
		return conditionType;
	}

	public String getComponentType()
	{
		return comptype;
	}
	
	public void setComponentType(String comptype)
	{
		this.comptype=comptype;
	}

	public String getConditionValue()
	{
		return conditionValue;
	}

	//Locale unaware methods; the locale is ignored.
	public String[] getQualifiers(Locale locale){
		return getQualifiers();
	}
	public String[] getQualifiers(){
		// Returns the inherited array itself, not a copy.
		return typeQualifiers;
	}
	
	public String getFamily(){
		return getTypeFamily();
	}
	
	public String getFamily(Locale locale){
		return getTypeFamily();
	}
	
	public void setConditionType(String conditionType)
	{
		this.conditionType = conditionType;
	}

	public void setConditionValue(String conditionValue)
	{
		this.conditionValue = conditionValue;
	}

}
