package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.DefaultEventDetail;
import com.ibm.usmi.kernel.events.DefaultEventType;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEvent2;
import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.syrerio.twg.engine.TWGManagedObjectFingerprint;
import com.syrerio.twg.engine.TWGNativeManagedObjectFingerprint;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Top level event class.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2002, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGBaseEvent extends TWGPartialEvent implements Serializable, IEvent2 {
	
	/**
	 * Must stay fixed for Java serialization of stored or sent events to remain compatible.
	 */
	static final long serialVersionUID =  3389815428723796011L;

	/**
	 * These values are the version short stored in the serialized header.
	 */
	private static final short BASE_EVENT_VERSION_TWO = 2;
	private static final short BASE_EVENT_VERSION_THREE = 3;
	private static final short BASE_EVENT_VERSION_FOUR = 4;

    private static final String BASE_MESSAGE_QUEUE_EVENT_CATEGORY[] = {"OS/400", "msgq"};
    private static final String BASE_MESSAGE_QUEUE_EVENT_TYPE = "i5MessageQueue";
    private static List<IEventType>types = null;
    /**
     * One lock shared by every instance. It guards replacing the details list and adds and size
     * reads on it, but not iteration over it.
     */
    private static Object mutex = new Object();

	static {
		// The known event types are fetched once at class load from the router singleton and
		// shared by all events; setTypes replaces them for everyone.
		USMSEventRouterService router = USMSEventRouterService.getInstance();
		types = router.getEventTypes();
	}

	public static void setTypes(List<IEventType> intypes) {
		types = intypes;
	}
	public static List<IEventType> getTypes() {
		return types;
	}

    /**
     * Finds the published type for a descriptor. When the descriptor yields no component key, the
     * router's publish table is used with the plain descriptor key instead.
     */
    public static IEventType getTypeFromDescriptor(IEventDescriptor descriptor)
    {
    	IEventType desc = null;
    	String type = USMSEventRouterService.makeCompDescriptorKey(descriptor);

    	if(type == null){
    		return USMSEventRouterService.getInstance().getPublishHash().get(USMSEventRouterService.makeDescriptorKey(descriptor));
    	}
    	List<IEventType> types = TWGBaseEvent.getTypes() ;
    	List<IEventType> types2 = new ArrayList<IEventType>();

    	// Builds "cat1.cat2.type" for each known type and returns the first whose key contains the
    	// descriptor's key as a substring. List order therefore decides between several matches,
    	// and the result is null when none matches.
    	for(IEventType tmptype: types) {
    		String[] tmpcompcats  = tmptype.getComponentCategory();
    		String tmpcomptype = tmptype.getComponentType();
    		String key = new String();

    		if(tmpcompcats != null) {
    			for(int i = 0; i < tmpcompcats.length; i++) {
    				key += tmpcompcats[i] + ".";
    			}
    		}
    		if(tmpcomptype != null) {
    			key += tmpcomptype;
    		}
    		if(key.contains(type)){
    			return tmptype;
    		}
    	}

    	return desc;
    }

	/**
	 * This is the constructor with a long value for the meid.
	 *
	 * @param family the event family.
	 * @param qualifiers the event family qualifiers.
	 * @param severity the event severity.
	 * @param managedObjectId unique id of the managed resource generating this event.
	 * @param senderUniqueId unique id of the sender of this event.
	 * @param textTemplate The internal text translation identifier.
	 * @param textLocale The locale to use for this event.
	 * @param subVars  An array containing substitution variables that correspond to the defined text.
	 * @param correlator An event assigned identifier used for correlating different events together.
	 * @param flags  Event filtering flags.
	 *
	 * @see IAlertManager
	 */
	public TWGBaseEvent(String family,
							String [] qualifiers,
							short severity,
							long  managedObjectId,
							byte [] senderUniqueId,
							String textTemplate,
							Locale textLocale,
							String [] subVars,
							TWGEventCorrelator correlator,
							int flags) {
		// Delegates with group id 0 and no unique id byte array.
		this(family, qualifiers, severity, 0, managedObjectId, null,
	    				senderUniqueId, textTemplate, textLocale, subVars, correlator, flags);
	}

    /**
	 * This is the constructor with a long value for the meid.
	 *
	 * @param family the event family.
	 * @param qualifiers the event family qualifiers.
	 * @param severity the event severity.
	 * @param managedObjectId unique id of the managed resource generating this event.
	 * @param senderUniqueId unique id of the sender of this event.
	 * @param textTemplate The internal text translation identifier.
	 * @param textLocale The locale to use for this event.
	 * @param subVars  An array containing substitution variables that correspond to the defined text.
	 * @param correlator An event assigned identifier used for correlating different events together.
	 * @param flags  Event filtering flags.
	 *
	 * @see IAlertManager
	 */
	public TWGBaseEvent(String family,
							String [] qualifiers,
							short severity,
							long  managedObjectId,
							byte [] senderUniqueId,
							String textTemplate,
							Locale textLocale,
							Object [] subVars,
							TWGEventCorrelator correlator,
							int flags) {
		this(family, qualifiers, severity, 0, managedObjectId, null,
	    				senderUniqueId, textTemplate, textLocale, subVars, correlator, flags);
	}

	/**
	 * This is the constructor with long values for groupId and meid.
	 *
	 * @param family the event family.
	 * @param qualifiers the event family qualifiers.
	 * @param severity the event severity.
	 * @param groupId a second id that can be used to group events, the meid could be used here instead if there is no alternate id to use.
	 * @param managedObjectId unique id of the managed resource generating this event.
	 * @param senderUniqueId unique id of the sender of this event.
	 * @param textTemplate The internal text translation identifier.
	 * @param textLocale The locale to use for this event.
	 * @param subVars  An array containing substitution variables that correspond to the defined text.
	 * @param correlator An event assigned identifier used for correlating different events together.
	 * @param flags  Event filtering flags.
	 *
	 * @see IAlertManager
	 */
	public TWGBaseEvent(String family,
							String [] qualifiers,
							short severity,
							long groupId,
							long  managedObjectId,
							byte [] senderUniqueId,
							String textTemplate,
							Locale textLocale,
							String [] subVars,
							TWGEventCorrelator correlator,
							int flags) {
	    this(family, qualifiers, severity, groupId, managedObjectId, null,
	    				senderUniqueId, textTemplate, textLocale, subVars, correlator, flags);
    }

	/**
	 * This is the constructor with long values for groupId and meid.
	 *
	 * @param family the event family.
	 * @param qualifiers the event family qualifiers.
	 * @param severity the event severity.
	 * @param groupId a second id that can be used to group events, the meid could be used here instead if there is no alternate id to use.
	 * @param managedObjectId unique id of the managed resource generating this event.
	 * @param senderUniqueId unique id of the sender of this event.
	 * @param textTemplate The internal text translation identifier.
	 * @param textLocale The locale to use for this event.
	 * @param subVars  An array containing substitution variables that correspond to the defined text.
	 * @param correlator An event assigned identifier used for correlating different events together.
	 * @param flags  Event filtering flags.
	 *
	 * @see IAlertManager
	 */
	public TWGBaseEvent(String family,
							String [] qualifiers,
							short severity,
							long groupId,
							long  managedObjectId,
							byte [] senderUniqueId,
							String textTemplate,
							Locale textLocale,
							Object [] subVars,
							TWGEventCorrelator correlator,
							int flags) {
	    this(family, qualifiers, severity, groupId, managedObjectId, null,
	    				senderUniqueId, textTemplate, textLocale, subVars, correlator, flags);
    }

	/**
	 * This is the constructor with a managed object unique id byte array.
	 *
	 * @param family the event family.
	 * @param qualifiers the event family qualifiers.
	 * @param severity the event severity.
	 * @param managedObjectUniqueId unique id of the managed resource generating this event.
	 * @param senderUniqueId unique id of the sender of this event.
	 * @param textTemplate The internal text translation identifier.
	 * @param textLocale The locale to use for this event.
	 * @param subVars  An array containing substitution variables that correspond to the defined text.
	 * @param correlator An event assigned identifier used for correlating different events together.
	 * @param flags  Event filtering flags.
	 *
	 * @see IAlertManager
	 */
	public TWGBaseEvent(String family,
							String [] qualifiers,
							short severity,
							byte [] managedObjectUniqueId,
							byte [] senderUniqueId,
							String textTemplate,
							Locale textLocale,
							String [] subVars,
							TWGEventCorrelator correlator,
							int flags) {
	    // Both numeric ids are 0 when the managed object is given by unique id bytes.
	    this(family, qualifiers, severity, 0, 0, managedObjectUniqueId,
	    				 senderUniqueId, textTemplate, textLocale, subVars, correlator, flags);
    }

	/**
	 * This is the constructor with a managed object unique id byte array.
	 *
	 * @param family the event family.
	 * @param qualifiers the event family qualifiers.
	 * @param severity the event severity.
	 * @param managedObjectUniqueId unique id of the managed resource generating this event.
	 * @param senderUniqueId unique id of the sender of this event.
	 * @param textTemplate The internal text translation identifier.
	 * @param textLocale The locale to use for this event.
	 * @param subVars  An array containing substitution variables that correspond to the defined text.
	 * @param correlator An event assigned identifier used for correlating different events together.
	 * @param flags  Event filtering flags.
	 *
	 * @see IAlertManager
	 */
	public TWGBaseEvent(String family,
							String [] qualifiers,
							short severity,
							byte [] managedObjectUniqueId,
							byte [] senderUniqueId,
							String textTemplate,
							Locale textLocale,
							Object [] subVars,
							TWGEventCorrelator correlator,
							int flags) {
	    this(family, qualifiers, severity, 0, 0, managedObjectUniqueId,
	    				 senderUniqueId, textTemplate, textLocale, subVars, correlator, flags);
    }

	/**
	 * This is the base constructor all other field based constructors delegate to.
	 *
	 * @param family the event family.
	 * @param qualifiers the event family qualifiers.
	 * @param severity the event severity.
	 * @param groupId a second id that can be used to group events, the meid could be used here instead if there is no alternate id to use.
	 * @param managedObjectId unique id of the managed resource generating this event.
	 * @param managedObjectUniqueId unique id of the managed resource generating this event.
	 * @param senderUniqueId unique id of the sender of this event.
	 * @param textTemplate The internal text translation identifier.
	 * @param textLocale The locale to use for this event.
	 * @param subVars  An array containing substitution variables that correspond to the defined text.
	 * @param correlator An event assigned identifier used for correlating different events together.
	 * @param flags  Event filtering flags.
	 *
	 * @see IAlertManager
	 */
	private TWGBaseEvent(String family,
							String [] qualifiers,
							short severity,
							long  groupId,
							long  managedObjectId,
							byte [] managedObjectUniqueId,
							byte [] senderUniqueId,
							String textTemplate,
							Locale textLocale,
							Object [] subVars,
							TWGEventCorrelator correlator,
							int flags) {

		// super must set family and qualifiers before initializeComponentData, which derives
		// component data from them.
		super(family, qualifiers, severity, groupId, managedObjectId, textTemplate, textLocale, subVars, flags);

		// A null id, or one that is not exactly 8 bytes, leaves the fingerprint unset.
		setManagedObjectUniqueId(managedObjectUniqueId);
		setSenderUniqueId(senderUniqueId);
		setCorrelator(correlator);

		initializeComponentData();
	}

	public TWGBaseEvent(IEvent ievent) {

		// Starts from the interface fields with group id 0 and the default locale; richer data is
		// copied below depending on the source's class.
		super(ievent.getFamily(), ievent.getQualifiers(),
				ievent.getSeverity(),	0, ievent.getMEID(),
				ievent.getTextTemplate(), Locale.getDefault(),
				(String[])null, ievent.getFlags());

		long meid = ievent.getMEID();

		// The group id defaults to the MEID and is replaced below when the source is a
		// TWGPartialEvent.
		setGroupID(meid);
		setManagedObjectId(meid);

		List<String> subvarslist = ievent.getTextSubstitutionVariables();
		// Substitution variables are set only from a non-empty list; otherwise whatever super set
		// stays.
		if(subvarslist != null && subvarslist.size() > 0) {
			String [] subvars = new String[subvarslist.size()];
			subvarslist.toArray(subvars);
			setSubVars(subvars);
		}

		if(ievent instanceof DefaultEvent) {
			DefaultEvent de = (DefaultEvent)ievent;
			setTextBundleName(de.getTextBundleName());
			setTextKeyword(de.getTextTemplate());
		}

		// Runs after the DefaultEvent branch, so for a source that is both, these text values win.
		if(ievent instanceof TWGPartialEvent) {
			TWGPartialEvent partEvent = (TWGPartialEvent)ievent;

			setGroupId(partEvent.getGroupId());
			setTextBundleName(partEvent.getTextBundleName());
			setTextKeyword(partEvent.getTextKeyword());
			setKey(partEvent.getKey());
		}

		if(ievent instanceof TWGBaseEvent) {
			TWGBaseEvent baseEvent = (TWGBaseEvent)ievent;

			TWGManagedObjectFingerprint fingerprint = baseEvent.getManagedObjectFingerprint();

			// A fingerprint is copied when present, because the unique id exists only for native
			// fingerprints; the id is the fallback.
			if(fingerprint != null) {
				setManagedObjectFingerprint(fingerprint);
			} else {
				setManagedObjectUniqueId(baseEvent.getManagedObjectUniqueId());
			}

			fingerprint = baseEvent.getSenderFingerprint();

			if(fingerprint != null) {
				setSenderFingerprint(fingerprint);
			} else {
				setSenderUniqueId(baseEvent.getSenderUniqueId());
			}

			// The correlator and raw data are copied, not shared.
			setEventCorrelator(baseEvent.getEventCorrelator());
			setSenderPath(baseEvent.getSenderPath());
			setRawData(baseEvent.getRawData());
		}

		// Details come from the source's getDetails, which may already relabel them on that
		// source.
		addDetailList(ievent.getDetails());

		setSender(ievent.getSender());

		setReceivedDate(ievent.getReceivedDate());
		setGeneratedDate(ievent.getGeneratedDate());
		setComponentType(ievent.getComponentType());
		setComponentCategory(ievent.getComponentCategory());
		setConditionType(ievent.getConditionType());
		setConditionValue(ievent.getConditionValue());
		setComponentInstance(ievent.getComponentInstance());

		// Runs last, so component data derived from family and qualifiers fills in only what the
		// source did not supply.
		initializeComponentData();
	}

	/**
	 * Methods to set the unique id associated with a managed object.
	 *
	 * @param id the unique id of the managed object for this event.
	 */
	public void setManagedObjectUniqueId(byte[] id ) {
		// Only an 8-byte id is turned into a native fingerprint. Null or any other length leaves
		// the current fingerprint unchanged rather than clearing it.
		if (id != null) {
			int len = id.length;
			if (len == 8) {
				long uniqueId = IntelByteBuffer.ReadLong64(id, 0);
				managedObjectFingerprint = new TWGNativeManagedObjectFingerprint(uniqueId);
			}
		}
	}

	/**
	 * Methods to set the unique id associated with the sender.
	 *
	 * @param id the unique id of the sender for this event.
	 */
	public void setSenderUniqueId(byte[] id) {
		if (id != null) {
			int len = id.length;
			if (len == 8) {
				long uniqueId = IntelByteBuffer.ReadLong64(id, 0);
				senderFingerprint = new TWGNativeManagedObjectFingerprint(uniqueId);
			}
		}
	}

	/**
	 *
	 * This method will add a TWGEventDetail object to this event.
	 *
	 * @param detail an event detail.
	 *
	 * @see TWGEventDetail
	 */
	public void addEventDetail(TWGEventDetail detail) {
		addDetail(detail);
	}

	/**
	 *
	 * This method will remove the first TWGEventDetail object with the given identifier
	 * @param id The identifier of the detail to remove.
	 *
	 * @return true if an element was removed false if one wasn't
	 */
	public boolean removeEventDetail(String id) {
		// Only TWGEventDetail entries with a non-null matching id count. Returning right after the
		// remove means iteration does not continue over the changed list.
		for (IEventDetail eventDetail : getDetails()) {
			if (eventDetail instanceof TWGEventDetail) {
				TWGEventDetail twgEventDetail = (TWGEventDetail)eventDetail;
				String detailid = twgEventDetail.getId();
				if (detailid != null && detailid.equals(id)) {
					detailslist.remove(twgEventDetail);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Get the event detail given an index
	 * @param index position of the detail
	 * @return the event detail, or null if the index is past the end
	 */
	public TWGEventDetail getEventDetail(int index) {
		// A negative index is not checked here and fails in List.get.
		if(index < getDetails().size()) {
			IEventDetail detail = getDetails().get(index);
			if(detail instanceof TWGEventDetail) {
				return (TWGEventDetail)detail;
			} else {
				// Other detail types are wrapped in a new TWGEventDetail; the stored entry is not
				// replaced.
				return new TWGEventDetail(detail);
			}
		}

		return null;
	}

	/**
	 * Get the event detail given an id
	 * @param id detail id to get
	 * @return the event detail
	 */
	public TWGEventDetail getEventDetail(String id) {
		for (IEventDetail eventDetail : getDetails()) {
			if (eventDetail instanceof TWGEventDetail) {
				TWGEventDetail twgEventDetail = (TWGEventDetail)eventDetail;
				String detailid = twgEventDetail.getId();
				if (detailid != null && detailid.equals(id)) {
					return twgEventDetail;
				}
			}
		}
		return null;
	}

	/**
	 *
	 * This method will return the number of details that are part of this alert.
	 *
	 * Note : There can be multiple details with identifier so be careful of how many details there really are if there is a limit.
	 *
	 * @return The number of details that are part of this alert.
	 *
	 * @see TWGEventDetail
	 */
	public int getNumDetails() {
		synchronized(mutex) {
			// Reads the stored list directly, so unlike getDetails it never triggers relabelling.
			return detailslist.size();
		}
	}

	/**
	 * Method to return List of TWGEventDetail objects.
	 * @return the List of TWGEventDetail objects
	 * @see TWGEventDetail
	 */
	@Override
	public List<IEventDetail> getDetails() {
		return getDetailsList();
	}

	/**
	 * Method to return List of TWGEventDetail objects.
	 * This List is localized by the passed in Locale object.
	 * @param locale Locale object to use when getting localized IEventDetails
	 * @return the List of localized TWGEventDetail objects
	 * @see TWGEventDetail
	 */
	public List<IEventDetail> getDetails(Locale locale) {
		return getDetailsList(locale);
	}

	/**
	 * Method to return List of TWGEventDetail objects.
	 * @return the List of TWGEventDetail objects
	 * @see TWGEventDetail
	 */
	public List<IEventDetail> getEventDetails() {
		return getDetails();
	}

	/**
	 *
	 * Optional field describing the location where the sender resides.
	 *
	 * @return the sender path
	 */
	public String getSenderPath() {
		return senderPath;
	}

	/**
	 *
	 * Optional field describing the location where the sender resides.
	 *
	 * @param s string to set
	 */
	public void setSenderPath(String s) {
		senderPath = s;
	}

	/**
	 * Returns the length in bytes
	 *
	 * @return 0 if no data, size of the data otherwise
	 */
	public int sizeOfRawData() {
		if(rawData != null) {
			return rawData.length;
		}
		return 0;
	}

	/**
	 * Get the raw data.
	 *
	 * @return The raw byte data.
	 */
	public byte[] getRawData() {
		return rawData;
	}

	/**
	 * Set the raw byte data; a copy of the array is stored.
	 *
	 * @param data The raw byte data.
	 */
	public void setRawData(byte[] data) {
		// Null clears the data; otherwise the copy keeps later changes to the caller's array out
		// of this event.
		if(data != null) {
			rawData = new byte[data.length];
			System.arraycopy(data, 0, rawData, 0, data.length);
		}
		else {
			rawData = null;
		}
	}

	/**
	 * Method to get the unique id of the managed object associated with the event.
	 *
	 * @return managed object unique id
	 * @see IManagedObject
	 */
	public byte[] getManagedObjectUniqueId() {
		// Returns a fresh 8-byte array on each call, and null for non-native fingerprints, so a
		// round trip through setManagedObjectUniqueId gives back the same value.
		if(managedObjectFingerprint != null && managedObjectFingerprint instanceof TWGNativeManagedObjectFingerprint) {
			TWGNativeManagedObjectFingerprint fingerprint = (TWGNativeManagedObjectFingerprint)managedObjectFingerprint;

			long uniqueIdentifier = fingerprint.getUniqueIdentifier();

			byte[] buffer = new byte[8];

			IntelByteBuffer.WriteLong64(buffer, uniqueIdentifier, 0);

			return buffer;
		}
		return null;
	}

	/**
	 * Methods to get the fingerprint associated with a managed object.
	 *
	 * @return the fingerprint for this event.
	 */
	public TWGManagedObjectFingerprint getManagedObjectFingerprint() {
		return managedObjectFingerprint;
	}

	/**
	 * Method to set the fingerprint of the managed object associated with the event.
	 *
	 * @param fingerprint managed object fingerprint
	 * @see IManagedObject
	 */
	public void setManagedObjectFingerprint(TWGManagedObjectFingerprint fingerprint) {
		managedObjectFingerprint = fingerprint;
	}

	/**
	 * Method to get the unique id of the sender of the event.
	 * Null will be returned if a unique id wasn't set.
	 *
	 * @return sender unique id
	 */
	public byte[] getSenderUniqueId() {
		if(senderFingerprint != null && senderFingerprint instanceof TWGNativeManagedObjectFingerprint) {
			TWGNativeManagedObjectFingerprint fingerprint = (TWGNativeManagedObjectFingerprint)senderFingerprint;

			long uniqueIdentifier = fingerprint.getUniqueIdentifier();

			byte[] buffer = new byte[8];

			IntelByteBuffer.WriteLong64(buffer, uniqueIdentifier, 0);

			return buffer;
		}
		return null;
	}


	/**
	 * Methods to get the fingerprint associated with the event sender.
	 *
	 * @return the sender's fingerprint for this event.
	 */
	public TWGManagedObjectFingerprint getSenderFingerprint() {
		return senderFingerprint;
	}

	/**
	 * Method to set the fingerprint of the sender associated with the event.
	 *
	 * @param fingerprint managed object fingerprint
	 * @see IManagedObject
	 */
	public void setSenderFingerprint(TWGManagedObjectFingerprint fingerprint) {
		senderFingerprint = fingerprint;
	}

	/**
	 * Method to get the event correlator.
	 *
	 * @return TWGEventCorrelator An event assigned identifier used for correlating related events together.
	 * @see TWGEventCorrelator
	 */
	public TWGEventCorrelator getCorrelator() {
		return correlator;
	}

	/**
	 * Method to get the event correlator.
	 *
	 * @return TWGEventCorrelator An event assigned identifier used for correlating related events together.
	 * @see TWGEventCorrelator
	 */
	public TWGEventCorrelator getEventCorrelator() {
		return correlator;
	}

	/**
	 * Method to set the event correlator.
	 *  The correlator parameter is used to assign an event assigned identifier used for correlating different events together.
	 * @param correlator the correlator to copy
	 *
	 * @see TWGEventCorrelator
	 */
	public void setCorrelator(TWGEventCorrelator correlator) {
		// A copy is stored; null leaves the current correlator in place.
		if(correlator != null) {
			this.correlator = new TWGEventCorrelator(correlator);
		}
	}

	/**
	 * Method to set the event correlator.
	 *  The correlator parameter is used to assign an event assigned identifier used for correlating different events together.
	 * @param correlator the correlator to copy
	 *
	 * @see TWGEventCorrelator
	 */
	public void setEventCorrelator(TWGEventCorrelator correlator) {
		if(correlator != null) {
			this.correlator = new TWGEventCorrelator(correlator);
		}
	}

	/**
         * The internal method is used to marshall the object's internal persistent data representation into a buffer,
         *
         * @return IntelByteBuffer
	 */
	@Override
	public IntelByteBuffer toIntelByteBuffer() {
		int overallLen = this.sizeOf();
		// Reserves twice the computed size as headroom; the write then resizes the buffer to the
		// exact length.
		IntelByteBuffer buf = new IntelByteBuffer(overallLen*2);
		this.writeIntelByteBuffer(buf);
		return buf;
	}

	/**
         * The internal method to marshall the object's internal persistent data representation into a buffer, starting from the buffer's current offset.
         *
         * @param buf IntelByteBuffer
         * @return the buffers updated buffer offset
	 */
	@Override
	public int writeIntelByteBuffer(IntelByteBuffer buf) {
		// Writes at the current offset and leaves the offset just past the written event.
		int newOff = this.writeIntelByteBuffer(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		return newOff;
	}

	/**
         * The internal method to marshall the object's internal persistent data representation into a buffer, starting from the buffer's offset.
         *
         * @param buf IntelByteBuffer
         * @param off offset
         * @return the updated buffer offset
	 */
	@Override
	public int writeIntelByteBuffer(IntelByteBuffer buf, int off) {
		// Writes the partial event first, then this class's block. Inside the block every offset
		// is relative to the block's own start, so the saved start and offset are restored before
		// returning and the caller sees only the written bytes.
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		int offset = off;

		// write super class (TWGPartialEvent)
		offset = super.writeIntelByteBuffer(buf, offset);

		// Rebases the buffer on the block start. Header fields then go out one after another from
		// 0, while variable data is placed by explicit offset starting right after the fixed
		// header.
		buf.SetStart(savedStart + offset);
		buf.SetOffset(0);

		// write header
		int overallLen = sizeOfTWGBaseEvent();
		// The first appended item lands at offset 82, the header size, so an offset field of 0 can
		// never point at real data and means absent throughout.
		int appendOff = sizeOfHdr();
		buf.WriteLONG(overallLen);
		buf.WriteLONG(appendOff);
		// Header fields must keep exactly this order, since readTWGBaseEvent reads them back by
		// position and uses this version to decide which later fields exist.
		buf.WriteSHORT(BASE_EVENT_VERSION_FOUR);
		// write correlator if not null
		if(correlator != null) {
			buf.WriteLONG(appendOff);
			appendOff = correlator.writeIntelByteBuffer(buf, appendOff);
		}
		else {
			buf.WriteLONG(0);
		}

		// write managed object unique id if not null
		if(getManagedObjectUniqueId() != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCHARArray(getManagedObjectUniqueId(), appendOff);
		}
		else {
			buf.WriteLONG(0);
		}

		// write sender unique id if not null
		if(getSenderUniqueId() != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCHARArray(getSenderUniqueId(), appendOff);
		}
		else {
			buf.WriteLONG(0);
		}

		// write sender path if not null
		if(senderPath != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(getSenderPath(), appendOff);
		}
		else {
			buf.WriteLONG(0);
		}

		// write raw data if not null
		int lenRawData = sizeOfRawData();
		// The length is always written, even 0; the reader uses this length, not the offset, to
		// decide whether raw data is present.
		buf.WriteLONG(lenRawData);
		if(rawData != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCHARArray(getRawData(), appendOff);
		}
		else {
			buf.WriteLONG(0);
		}

		// write details
		List<IEventDetail> eventDetails = getDetails();
		int numDetails = 0;
		// Details are packed back to back from here. The header records only their count and first
		// offset, and the reader steps from one to the next by each detail's stored size.
		int startOfAppend = appendOff;
		if (eventDetails != null) {
			for (IEventDetail ieventDetail : eventDetails) {
				if (ieventDetail instanceof TWGEventDetail) {
					numDetails++;
					TWGEventDetail detail = (TWGEventDetail)ieventDetail;
					appendOff = detail.writeIntelByteBuffer(buf, appendOff);
				} else {
					numDetails++;
					// A detail of another type is converted on the fly so every written detail has
					// the same layout; the stored list is not changed.
					TWGEventDetail newdetail = new TWGEventDetail(ieventDetail);
					appendOff = newdetail.writeIntelByteBuffer(buf, appendOff);
				}
			}
		}

		buf.WriteLONG(numDetails);
		if (numDetails > 0) {
			buf.WriteLONG(startOfAppend);
		} else {
			buf.WriteLONG(0);
		}

		// The fingerprint is written in addition to the 8-byte unique id. On read it is restored
		// after the unique id, so it replaces the fingerprint built from that id.
		if (managedObjectFingerprint != null) {
			buf.WriteLONG(appendOff);
			byte[] bytes = managedObjectFingerprint.toByteArray();
			appendOff = buf.WriteCHARArray(bytes,appendOff);
		} else {
			buf.WriteLONG(0);
		}

		if (senderFingerprint != null) {
			buf.WriteLONG(appendOff);
			byte[] bytes = senderFingerprint.toByteArray();
			appendOff = buf.WriteCHARArray(bytes,appendOff);
		} else {
			buf.WriteLONG(0);
		}

		// version three items: compinst, conditionType and conditionValue

		if(compinst != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(compinst,appendOff);
		}else {
			buf.WriteLONG(0);
		}

		if(conditionType != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(conditionType,appendOff);
		}else {
			buf.WriteLONG(0);
		}

		if(conditionValue != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteASCIIZ(conditionValue,appendOff);
		}else {
			buf.WriteLONG(0);
		}

		// version four items:

		if(comptype != null) {
			buf.WriteLONG(appendOff);
			appendOff = buf.WriteCompUnicode(comptype, appendOff);
		}else {
			buf.WriteLONG(0);
		}

		if(rawcategories != null) {
			int numCats = rawcategories.length;
			buf.WriteLONG(numCats);
			// Categories are stored contiguously and the reader advances by the encoded length of
			// each string, so count and order must match what is written here.
			buf.WriteLONG(numCats > 0 ? appendOff : 0);
			for(String cat: rawcategories) {
				appendOff = buf.WriteCompUnicode(cat, appendOff);
			}
		}else {
			buf.WriteLONG(0);
			buf.WriteLONG(0);
		}
                if (receivedDate != null) {
                    // Stored as milliseconds since the epoch; the reader treats 0 or less as no
                    // date.
                    buf.WriteLong64(receivedDate.getTime());
                } else {
                    buf.WriteLONG(0);
                }


		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		// The returned offset is the end of the whole event. For example, off 0 with a 120-byte
		// partial event and a 300-byte block gives 420, and the buffer is resized to exactly that.
		int totalLen = off + sizeOfTWGPartialEvent() + overallLen;
		buf.ResizeBuffer(totalLen);
		return totalLen;
	}

	/**
         * The TWGBaseEvent constructor method that restores it from the specified IntelByteBuffer.
         *
         * @param buf IntelByteBuffer
	 */
	public TWGBaseEvent(IntelByteBuffer buf) {
		// Reads the base block at the buffer's current offset and then moves the offset past it.
		super(buf);
		int newOff = this.readTWGBaseEvent(buf, buf.GetOffset());
		buf.SetOffset(newOff);
		initializeComponentData();

	}

	/**
         * The TWGBaseEvent constructor method that restores it from the specified IntelByteBuffer and offset.
         *
         * @param buf IntelByteBuffer
         * @param off int
	 */
	public TWGBaseEvent(IntelByteBuffer buf, int off) {
		super(buf, off);
		// The first 4-byte value at off is the partial event's size, and the base block starts
		// right after it. Unlike the other buffer constructor, this one leaves the buffer offset
		// where it was.
		int sizeOfSuper = IntelByteBuffer.ReadLONG(buf.GetBuffer(),off);
		int newOff = off + sizeOfSuper;
		newOff = this.readTWGBaseEvent(buf, newOff);
		initializeComponentData();
	}

    /**
     * Compute the comp category and comp type, if they haven't been set
     */
	private void initializeComponentData() {
        // Runs only when the type or the category is missing, and then derives both from family
        // and qualifiers. Family "F" with qualifiers {"A","B","C"} gives categories {"F","A","B"}
        // and type "C", overwriting a type already set. Without qualifiers the category is just
        // {"F"} and the type is left as it was.
        if (getComponentType() != null && getComponentCategory()!=null) {
            return;
        }

        ArrayList<String> cats = new ArrayList<String>();
        String[] qualifiers = getQualifiers();
        String family = getFamily();
        if (qualifiers != null && qualifiers.length>0) {
            cats.add(family);
            for (int i=0; i<qualifiers.length-1;++i) {
                cats.add(qualifiers[i]);
            }
            setComponentType(qualifiers[qualifiers.length-1]);
            String catarray[] = new String[cats.size()];
            setComponentCategory(cats.toArray(catarray));
        } else {
            String catfam[] = new String[1];
            catfam[0] = family;
            setComponentCategory(catfam);
        }
    }
	/**
         * The internal method to restore the object's internal persistent data representation from a buffer
         *
         * @param buf IntelByteBuffer
         * @param off int
         * @return the updated buffer offset
	 */
	public int readTWGBaseEvent(IntelByteBuffer buf, int off)  {
		// Mirrors writeIntelByteBuffer: it rebases on the block at off, reads the header in
		// sequence and follows offsets relative to the block start.
		int savedStart = buf.GetStart();
		int savedOffset = buf.GetOffset();
		buf.SetStart(savedStart + off);
		buf.SetOffset(0);
		int overallLen = 0;
		try {
			// read header
			overallLen = buf.ReadLONG();
			buf.ReadLONG(); // header size, not needed
			int version = buf.ReadSHORT();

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
            int off_conditiontype = 0;
            int off_conditionvalue = 0;
            int off_comptype = 0;
            int num_compcat = 0;
            int off_compcat = 0;
            long recDate = 0;

			// read newer header items if available for the stored version

			if(version >= BASE_EVENT_VERSION_TWO) {
				off_moFingerprint = buf.ReadLONG();
				off_senderFingerprint = buf.ReadLONG();
			}
			if(version >= BASE_EVENT_VERSION_THREE) {
				off_compinst = buf.ReadLONG();
				off_conditiontype = buf.ReadLONG();
				off_conditionvalue = buf.ReadLONG();
			}
			if(version >= BASE_EVENT_VERSION_FOUR) {
				off_comptype = buf.ReadLONG();
				num_compcat = buf.ReadLONG();
				off_compcat = buf.ReadLONG();
                recDate = buf.ReadLong64();
			}
            if (recDate>0) {
                setReceivedDate(new Date(recDate));
            }

			// read correlator if available
			if(off_correlator > 0) {
				correlator = new TWGEventCorrelator(buf, off_correlator);
			}

			// read managed object unique id if available
			if(off_moUniqueId > 0) {
				// The unique id is always read as exactly 8 bytes; setManagedObjectUniqueId
				// ignores any other length.
				byte[] id = new byte[8];
				id = buf.ReadCHARArray(off_moUniqueId, id.length);
				setManagedObjectUniqueId(id);
			}

			// read sender unique id if available
			if(off_senderUniqueId> 0) {
				byte[] id = new byte[8];
				id = buf.ReadCHARArray(off_senderUniqueId, id.length);
				setSenderUniqueId(id);
			}

			// read sender path if available
			if(off_senderPath > 0) {
				senderPath = buf.ReadASCIIZ(off_senderPath);
			}

			if(len_rawData > 0) {
				byte[] data = new byte[len_rawData];
				data = buf.ReadCHARArray(off_rawData, len_rawData);
				setRawData(data);
			}

			if(num_Details > 0) {
				for(int i = 0; i < num_Details; i++) {
					TWGEventDetail detail = new TWGEventDetail(buf, off_Details);

					addEventDetail(detail);

					// The static ReadLONG works on the raw array and ignores the rebased start, so
					// the absolute position is rebuilt. For example, start 0, off 100 and a detail
					// at 82 give position 182.
					int sizeOfDetail = IntelByteBuffer.ReadLONG(buf.GetBuffer(), savedStart + off + off_Details);

					off_Details += sizeOfDetail;
				}
			}
			// read managed object fingerprint if available
			if(off_moFingerprint > 0) {
				// Restored after the unique id so a stored fingerprint, including a non-native
				// one, wins over the one built from the id.
				managedObjectFingerprint = TWGManagedObjectFingerprint.restore(buf, off_moFingerprint);
			}

			// read sender fingerprint if available
			if(off_senderFingerprint > 0) {
				senderFingerprint = TWGManagedObjectFingerprint.restore(buf, off_senderFingerprint);
			}

            if (off_compinst>0) {
                compinst = buf.ReadASCIIZ(off_compinst);
            }

            if (off_conditiontype>0) {
                conditionType = buf.ReadASCIIZ(off_conditiontype);
            }

            if (off_conditionvalue>0) {
                conditionValue = buf.ReadASCIIZ(off_conditionvalue);
            }

            // version four items:

            if (off_comptype>0) {
                comptype = buf.ReadCompUnicode(off_comptype);
            }

            if (num_compcat>0) {
                String cats[] = new String[num_compcat];
                for(int i = 0; i < num_compcat; i++) {
                    cats[i] = buf.ReadCompUnicode(off_compcat);
                    off_compcat += IntelByteBuffer.GetCompUnicodeLength(cats[i]);
                }
                setComponentCategory(cats);
            }
		} catch (Exception e) {
                        // Any read failure is logged and swallowed. Fields read before it stay
                        // set, and the method still returns off plus the stored length, or just
                        // off if the length itself could not be read.
                        TWGRas.debug(128L, "Exception while reading Event, ignore it and continue!", e);
		}

		// Restores the caller's start and offset whatever happened above.
		buf.SetStart(savedStart);
		buf.SetOffset(savedOffset);

		return off+overallLen;
	}

	/**
	 * Returns the length of this object in bytes
	 *
	 * @return int
	 */
	@Override
	public int sizeOf() {
		int cnt = super.sizeOf();

		cnt += sizeOfTWGBaseEvent();

		return cnt;
	}

	/**
	 * Fixed header size of the base-event block, which is also where appended data begins: two
	 * 4-byte lengths, the 2-byte version, sixteen 4-byte fields and the 8-byte date give 10 + 64 +
	 * 8 = 82. Adding a header field means changing this sum, the write order and the read order
	 * together.
	 */
	public static int sizeOfHdr() {
		// lengths, version, sixteen 4 byte fields and the 8 byte received date
		return 4 + 4 + 2 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 8;
	}

	/**
	 * Returns the length of this object in bytes
	 *
	 * @return int
	 */
	public int sizeOfTWGBaseEvent()  {
		// Must add exactly what writeIntelByteBuffer appends after the header; a mismatch makes
		// the length stored in the header disagree with the data.
		int size = sizeOfHdr();
		if(correlator != null) {
			size += correlator.sizeOfTWGEventCorrelator();
		}

		// Unique ids count only when the fingerprint is native, matching when the writer emits
		// them, 8 bytes each.
		byte[] managedObjectUniqueId = getManagedObjectUniqueId();
		if(managedObjectUniqueId != null) {
			size += managedObjectUniqueId.length;
		}

		byte[] senderUniqueId = getSenderUniqueId();
		if(senderUniqueId != null) {
			size += senderUniqueId.length;
		}

		if(senderPath != null) {
			size += IntelByteBuffer.GetASCIIZLength(senderPath);
		}

		size += sizeOfRawData();

		List<IEventDetail> details = getDetails();
		if (details != null) {
			for (IEventDetail ieventDetail : details) {
				if (ieventDetail instanceof TWGEventDetail) {
					size += ((TWGEventDetail)ieventDetail).sizeOfTWGEventDetail();
				} else {
					TWGEventDetail tmp = new TWGEventDetail(ieventDetail);
					size += tmp.sizeOfTWGEventDetail();
				}
			}
		}

		if(managedObjectFingerprint != null) {
			size += managedObjectFingerprint.sizeOf();
		}

		if(senderFingerprint != null) {
			size += senderFingerprint.sizeOf();
		}
        if(compinst != null){
            size += IntelByteBuffer.GetASCIIZLength(compinst);
        }

        if(conditionType != null){
            size += IntelByteBuffer.GetASCIIZLength(conditionType);
        }

        if(conditionValue != null){
            size += IntelByteBuffer.GetASCIIZLength(conditionValue);
        }

        // version four items:

        if(comptype != null) {
            size += IntelByteBuffer.GetCompUnicodeLength(comptype);
        }

        if(rawcategories != null) {
            for(String category: rawcategories) {
               size += IntelByteBuffer.GetCompUnicodeLength(category);
            }
        }

		return size;
	}

	/**
	 * print/dump of the attributes and values
	 */
	@Override
	public void print() {
		System.out.print(toString());
	}

	void printNoDebug() {
		System.out.print(toStringNoDebug());
	}

	/**
	 * print/dump of the attributes and values
	 */
	@Override
	public String toString() {
		return toString(true);
	}

	String toStringNoDebug() {
		return toString(false);
	}

	String toString(boolean debug) {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\tComponent Type        : " + comptype	+ "\n");
		sb.append("\tComponent Instance    : " + compinst	+ "\n");
		sb.append("\tCondition Value       : " + conditionValue	+ "\n");
		sb.append("\tCondition Type        : " + conditionType	+ "\n");
		sb.append("\tGenerated Date        : " + getGeneratedDate()	+ "\n");
		sb.append("\tReceived Date         : " + getReceivedDate()	+ "\n");
		sb.append("\tEvent Log Key         : " + getEventLogKey()	+ "\n");
		byte[] managedObjectUniqueId = getManagedObjectUniqueId();
		if(managedObjectUniqueId != null) {
			sb.append("\tMO unique id        : " + byteToHexString(managedObjectUniqueId).toUpperCase() + "\n");
		} else {
			sb.append("\tMO unique id        : " + "null" + "\n");
		}
		// Fingerprints appear only in debug output; toStringNoDebug leaves them out.
		if(debug) {
			if(managedObjectFingerprint != null) {
				sb.append("\tMO fingerprint      : " + managedObjectFingerprint.toString() + "\n");
			} else {
				sb.append("\tMO fingerprint      : " + "null" + "\n");
			}
		}
		if(getCorrelator() != null) {
			sb.append(getCorrelator().toString());
		}
		sb.append("\tSender path         : " + getSenderPath() + "\n");
		byte[] senderUniqueId = getSenderUniqueId();
		if(senderUniqueId != null) {
			sb.append("\tSender unique id    : " + byteToHexString(senderUniqueId).toUpperCase() + "\n");
		} else {
			sb.append("\tSender unique id    : " + "null" + "\n");
		}
		if(debug) {
			if(senderFingerprint != null) {
				sb.append("\tSender fingerprint  : " + senderFingerprint.toString() + "\n");
			} else {
				sb.append("\tSender fingerprint  : " + "null" + "\n");
			}
		}
		if (getDetails() != null) {
			for (IEventDetail ieventDetail: getDetails()) {
				sb.append(ieventDetail);
			}
		}
		return sb.toString();
	}

	public static long byteToLong(byte []buf, int begin, int len) {
		// Big-endian over at most the first 8 bytes: {0x01, 0x02} gives 0x0102, which is 258.
		int l = begin + (len > 8 ? 8 : len);
		long v = 0;
		for (int i = begin; i < l; i++) {
			v += (long)(0xff & buf[i]) << ((l - i - 1) * 8);
		}
		return v;
	}

	public static long byteToLong(byte []buf) {
		return byteToLong(buf, 0, buf.length);
	}

	private static String byteToHexString(byte []buf, int begin, int len) {
		int l = begin + len;
		String s = "";
		String b = "";
		for (int i = begin; i < l; i++) {
			b = Integer.toHexString(0xff & buf[i]);
			// Pads single digits so every byte takes two characters, e.g. 0x0A becomes "0a".
			if (b.length() < 2) b = "0" + b;
			s += b;
		}
		return s;
	}

	private static String byteToHexString(byte []buf) {
		return byteToHexString(buf, 0, buf.length);
	}

	String senderPath = null;
	TWGManagedObjectFingerprint managedObjectFingerprint = null;
	TWGManagedObjectFingerprint senderFingerprint = null;

	TWGEventCorrelator correlator = null;
	byte[] rawData = null;

	IEventDescriptor ieventdescriptor = null;
	List<IEventDetail> detailslist = new ArrayList<IEventDetail>();

	Date receivedDate = null;

    String comptype = null;
    String rawcategories[] = null;
    String compinst = null;
    String conditionValue = null;
    String conditionType = null;

	// IEvent implementations

	/**
	 * Get the sender of the event. The interpretation of the sender is specific
	 * to the product that generates the event.
	 *
	 * @return string identifying the sender of the event
	 */
	@Override
	public String getSender() {
		return getSenderName();
	}

	/**
	 * Set the sender
	 * @param sender the sender name
	 */
	public void setSender(String sender) {
		setSenderName(sender);
	}

	/**
	 * Returns the date and time that the event was received.
	 *
	 * @return instance of java.util.Date
	 */
	@Override
	public Date getReceivedDate() {
		return receivedDate;
	}

	/**
	 * Set the received date
	 * @param recdate the received date
	 */
	public void setReceivedDate(Date recdate) {
		receivedDate = recdate;
	}

	/**
	 * Returns the date and time that the event was created.
	 *
	 * @return instance of java.util.Date
	 */
	@Override
	public Date getGeneratedDate() {
		return getDate();
	}

	/**
	 * Set the generated date
	 * @param gendate the generated date
	 */
	public void setGeneratedDate(Date gendate) {
		setDate(gendate);
	}

	/**
	 * Returns an ordered List of <code>java.lang.String</code> values used to
	 * substitute variable in the message text or details displayed to the user.
	 *
	 * @return List of <code>java.lang.String</code>
	 */
	@Override
	public List<String> getTextSubstitutionVariables() {
		ArrayList<String> newlist = new ArrayList<String>();
		Object[] subvars = getSubVars();
		if(subvars != null) {
			for(int i = 0; i < subvars.length; i++) {
				// Each variable is cast to String, so a non-String element, which the Object[]
				// constructors allow, throws ClassCastException. Returns a new list, empty when
				// there are no variables.
				newlist.add((String)subvars[i]);
			}
		}
		return newlist;
	}

	/**
	 * Returns the managed object id of this event.
	 *
	 * @return long
	 */
	@Override
	public long getMEID() {
		return managedObjectId;
	}

	/**
	 * Set the MEID
	 * @param meid the managed object id
	 * @return the new managed object id
	 */
	public long setMEID(long meid) {
		managedObjectId = meid;
		return managedObjectId;
	}

	/**
	 * Returns the group id of this event.
	 *
	 * @return long
	 */
	public long getGroupID() {
		return getGroupId();
	}

	/**
	 * Set the group ID
	 * @param grpid the group id
	 */
	public void setGroupID(long grpid) {
		setGroupId(grpid);
	}

	/**
	 * Returns the severity of this event.
	 *
	 * @return int
	 */
	public int getEventSeverity() {
		return getSeverity();
	}

	/**
	 * The <code>IEventDescriptor</code> instance identifies the type of this
	 * event; this event is its own descriptor.
	 *
	 * @return IEventDescriptor
	 */
	@Override
	public IEventDescriptor getEventDescriptor() {
		return this;
	}
	public void setEventDescriptor(IEventDescriptor eventdescriptor) {
		ieventdescriptor = eventdescriptor;
	}

	/**
	 * Returns the details, localized with the source locale.
	 * @return list of details.
	 * @see List
	 */
	public List<IEventDetail> getDetailsList() {
		// Uses the event's source locale.
		return getDetailsList(getSourceLocale());
	}

	/**
	 * Returns the live stored list, not a copy, so callers that add to it change this event.
	 */
	public List<IEventDetail> getDetailsList(Locale locale) {
		if(detailslist == null) {
			setDetailsList(new ArrayList<IEventDetail>());
		}
		boolean server = false;
		// Publish labelling runs only when this system property is set at all; its value is not
		// used.
		String kernelproperty = System.getProperty("Kernel.Startup.Service.TO");
		if(kernelproperty == null) {
			server = false;
		}
		else {
			server = true;
		}
		if(server) {
			IEventType iet = null;
			// Message-queue events are looked up by the fixed category and type instead of their
			// own descriptor.
			if (isMessageQueueEvent()) { 
				String compCats[] = BASE_MESSAGE_QUEUE_EVENT_CATEGORY;
				String compType = BASE_MESSAGE_QUEUE_EVENT_TYPE;
				DefaultEventType det = new DefaultEventType(compCats, compType);
				iet = getTypeFromDescriptor(det);
			}
			else {
				iet = getTypeFromDescriptor(this);
			}
			if(iet != null) {
				IEventTypeDetail pubdets = iet.getDetails();
				if(pubdets != null) {
					ArrayList<IEventDetail> publisheddetails = new ArrayList<IEventDetail>();
					int numpubdets = pubdets.getNumDetails();
					// Each stored detail whose ID matches a published detail is replaced by a new
					// detail carrying the published label for the given locale. Unmatched details
					// are kept as they are, in the same order.
					for(IEventDetail ied: detailslist) {
						boolean found = false;
						for(int i = 0; i < numpubdets; i++) {
							if(ied.getID() != null && ied.getID().equals(pubdets.getID(i))) {
								publisheddetails.add(new TWGEventDetail(DefaultEventDetail.createDefaultEventDetail(pubdets.getID(i),pubdets.getLabel(i, locale),
																												ied.getDataType(),ied.getData())));
								found = true;
								break;
							}
						}
						if(!found) {
							publisheddetails.add(ied);
						}
					}
					synchronized(mutex) {
						// The rebuilt list replaces the stored one, so later calls start from the
						// already relabelled entries.
						detailslist = publisheddetails;
					}
				}
			}
		}
		return detailslist;
	}

	public void setDetailsList(List<IEventDetail> detlist) {
		synchronized(mutex) {
			detailslist = detlist;
		}
	}

	public boolean addDetailList(List<IEventDetail> detlist) {
		if(detlist != null) {
			List<IEventDetail> dets = getDetailsList();
			synchronized(mutex) {
				return dets.addAll(detlist);
			}
		}
		return false;
	}
	public boolean addDetail(IEventDetail detail) {
		if(detail != null) {
			synchronized(mutex) {
				return detailslist.add(detail);
			}
		}
		return false;
	}
	/**
	 * Returns the event log key of this event.
	 *
	 * @return long
	 */
	@Override
	public long getEventLogKey() {
		return getKey();
	}
	/**
	 * Use with <code>getComponentType</code> to get the component
	 * identifier broken into two sections.
	 * @return the component categories of this event
	 */
	@Override
	public String [] getComponentCategory() {
		return rawcategories;
	}

	public void setComponentCategory(String [] rawnames) {
		if(rawnames != null) {
			int numCategories = rawnames.length;
			if(numCategories > 0) {
				rawcategories = new String[numCategories];
				for(int i = 0; i < numCategories; i++) {
					// Dots become underscores, so "a.b" is stored as "a_b" and the only dots in
					// keys built by getTypeFromDescriptor are the separators. A null or empty
					// array is stored as given; otherwise a new array is kept.
					rawcategories[i] = rawnames[i].replace('.', '_');
				}
				return;
			}
		}
		rawcategories = rawnames;
	}

	/**
	 * Always returns 1.
	 *
	 * @return int
	 */
	@Override
	public int getRepeatCount() {
		return 1;
	}
	/**
	 * Returns the category of this event.
	 *
	 * @return int
	 */
	@Override
	public int getMode() {
		return getCategory();
	}

	/** Sets the category: EVENT_CATEGORY_RESOLUTION (1) makes the event a resolution, any other an alert. */
	public void setMode(int mode) {
		setFlags(mode == EVENT_CATEGORY_RESOLUTION ? getFlags() | EVENT_FLAGS_RESOLUTION : getFlags() & ~EVENT_FLAGS_RESOLUTION);
	}

	/**
	 * Returns the component instance of this event.
	 *
	 * @return String
	 */
	@Override
	public String getComponentInstance() {
		return compinst;
	}
	/* Set the component instance
	 *
	 * @param inst
	 */
	public void setComponentInstance(String inst) {
		compinst = inst;
	}

	/**
	 * Returns a localized name for the type of this event.
	 *
	 * @param locale
	 * @return localized string describing the event type
	 */
	@Override
	public String getComponentType(Locale locale) {
		// Message-queue events keep their raw type and skip the router lookup.
		if (isMessageQueueEvent()) {
			return getComponentType();
		}
		USMSEventRouterService router = USMSEventRouterService.getInstance();
		IEventType iet = router.getEventType(this);
		if(iet != null) {
           return iet.getComponentType(locale);
		}
		return getComponentType();
	}

	/**
	 * Returns the localized component categories of this event, or the
	 * raw categories if no published event type is found.
	 *
	 * @param locale
	 * @return localized component categories
	 *
	 */
	@Override
	public String [] getComponentCategory(Locale locale) {
		USMSEventRouterService router = USMSEventRouterService.getInstance();
		IEventType iet = null;
		String[] oldCategory = getComponentCategory();
		// If the fixed message-queue type is not found, the general lookup by this event below is
		// used.
		if (isMessageQueueEvent()) {
		    String compCat[] = BASE_MESSAGE_QUEUE_EVENT_CATEGORY;
		    String compType = BASE_MESSAGE_QUEUE_EVENT_TYPE;
		    DefaultEventType det = new DefaultEventType(compCat, compType);
		    iet = router.getEventType(det);
		    if (iet != null) {
		        int catLen = 0;
		        if (oldCategory != null)
		            catLen = oldCategory.length;
		        int len = 0;
		        String [] retCats = null;
		        compCat = iet.getComponentCategory(locale);
		        if (compCat != null)
		            len = compCat.length;
		        // This event's own categories beyond the first two are appended to the localized
		        // ones. Own {"A","B","C","D"} with localized {"X","Y"} gives {"X","Y","C","D"};
		        // with two or fewer own categories only the localized ones are returned.
		        int leftCatLen = catLen - 2;
		        if (leftCatLen > 0)
		            retCats = new String[len + leftCatLen];
		        else
		            retCats = new String[len];
		        if (compCat != null) {
		            for (int i = 0; i < compCat.length; i++)									
		                retCats[i] = compCat[i];
		        }
		        if (leftCatLen > 0) {
		            for (int i = 0; i < leftCatLen; i++)
		                retCats[len+i] = oldCategory[i+2];
		        }
		        return retCats;
		    }   
		}
		iet = router.getEventType(this);
		if(iet != null) {
           return iet.getComponentCategory(locale);
		}
		return getComponentCategory();
	}
	
	private boolean isMessageQueueEvent() {
		String f = getTypeFamily();
		// Both the family and the first type qualifier must match the fixed message-queue category
		// pair.
		if ( f==null || !f.equals(BASE_MESSAGE_QUEUE_EVENT_CATEGORY[0]) )
			return false;
		String q[] = getTypeQualifiers();
		if ( q!=null && q.length>=1 && q[0].equals(BASE_MESSAGE_QUEUE_EVENT_CATEGORY[1]) ) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the component instance of this event; the locale is not used.
	 *
	 * @param locale
	 * @return String
	 */
	@Override
	public String getComponentInstance(Locale locale) {
		return getComponentInstance();
	}

	/**
	 * Access to the <code>conditionType</code> attribute value. Contains the
	 *  id of the condition that fired this event.
	 *
	 * @return the condition type
	 */
	@Override
	public String getConditionType() {
		return conditionType;
	}

	/**
	 * The <code>getComponentType</code> method returns an identifier indication for the
	 * type of event that this object represents. Use with <code>getComponentCategory</code> to get the component
	 * identifier broken into two sections.
	 *
	 * @return componentType
	 */
	@Override
	public String getComponentType() {
		return comptype;
	}
	public void setComponentType(String comptype) {
		this.comptype = comptype;
	}

	/**
	 * Returns the condition value of this event.
	 *
	 * @return String
	 */
	@Override
	public String getConditionValue() {
		return conditionValue;
	}

	/**
	 * Use with <code>getFamily</code> to get the component
	 * identifier broken into two sections; the locale is not used.
	 * @param locale
	 * @return An array of family qualifiers
	 */
	@Override
	public String [] getQualifiers(Locale locale) {
		return getQualifiers();
	}

	/**
	 * Get the Family qualifiers.
	 *
	 * @return An array of family qualifiers
	 * @see IEventType
	 * @see IEventTypeDetail
	 */
	@Override
	public String [] getQualifiers() {
		return typeQualifiers;
	}

	/**
	 * Returns the family of this event type.
	 *
	 * @return family of this event.
	 *
	 */
	@Override
	public String getFamily() {
		return getTypeFamily();
	}

	/**
	 * Returns the family of this event type; the locale is not used.
	 *
	 * @param locale
	 * @return family of this event.
	 *
	 */
	@Override
	public String getFamily(Locale locale) {
		return getTypeFamily();
	}

	/**
	 * Set the condition type. Contains
	 * id of the condition that fired this event.
	 *
	 * @param conditionType condition type id
	 */
	public void setConditionType(String conditionType) {
		this.conditionType = conditionType;
	}

	/**
	 * Set the condition value.
	 *
	 * @param conditionValue condition value
	 */
	public void setConditionValue(String conditionValue) {
		this.conditionValue = conditionValue;
	}
}
