/*
 * Holds an exclusion event filter's local settings: a name, description, key, severity array, flag
 * word, the event types it matches, the event types it excludes, and extended attributes. The
 * category, text, sender, user and time-range getters read inherited state from the superclass
 * instead. Adding an event type through addIEventType or addExcludedIEventType turns each detail
 * of that type that has enumerated values into a FilterDetail. Both paths then feed it to
 * addEventFilterDetail, so they fill one shared detail list in which equal details are merged into
 * a single entry. The flag word carries two independent bits, toggled by setCommon and
 * setExcludedCommon, while setFlags overwrites the whole word.
 */
package com.ibm.usmi.kernel.events.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.extended.DefaultExclusionEventFilter;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationBaseBean;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.ibm.usmi.services.events.extended.IExcludedEventFilter;
import com.syrerio.twg.alertmgr.FilterDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor\n\n\n")
public class BasicExclusionEventFilter extends DefaultExclusionEventFilter
		implements Cloneable, IExcludedEventFilter, IAutomationEventFilter {
	/**
	 * Every entering and exiting trace below is guarded by a FINER check, so argument boxing and
	 * string building only happen when that level is enabled.
	 */
	private static Logger mLogger = AutomationBaseBean.logger;
	private static final String mClassName = BasicExclusionEventFilter.class
			.getName();
	/**
	 * Bit 28 of flags; setCommon ORs it in and isCommon tests it, so the default 2 becomes
	 * 0x10000002.
	 */
	private static final int FLAGS_COMMON_FILTER_MASK = 0x10000000;
	/**
	 * Bit 29, used the same way by setExcludedCommon and isExcludedCommon, independent of the
	 * common bit.
	 */
	private static final int FLAGS_EXCLUDED_COMMON_FILTER_MASK = 0x20000000;
	/**
	 * Complement of the common bit, so ANDing clears only that bit: 0x10000002 & 0xefffffff gives
	 * 2.
	 */
	private static final int REMOVE_COMMON_FILTER_MASK = 0xefffffff;
	/**
	 * Complement of the excluded-common bit: 0x30000002 & 0xdfffffff gives 0x10000002, keeping the
	 * common bit.
	 */
	private static final int REMOVE_EXCLUDED_COMMON_FILTER_MASK = 0xdfffffff;

	private static final long serialVersionUID = 1L;
	/**
	 * Event types this filter matches; addIEventType appends to it, and setIEventTypes replaces
	 * the list object itself.
	 */
	private List<IEventType> eventTypes = new ArrayList<IEventType>();
	/**
	 * Event types this filter excludes; filled by addExcludedIEventType or replaced as a whole by
	 * setExcludedTypeArray.
	 */
	private List<IEventType> exEventTypes = new ArrayList<IEventType>();
	/**
	 * Detail entries built from both included and excluded types, only ever added through
	 * addEventFilterDetail.
	 */
	private List<IEventFilterDetail> eventFilterDetail = new ArrayList<IEventFilterDetail>();
	private List<IEventFilterDetail> extendedAttributeDetails = new ArrayList<IEventFilterDetail>();
	private String description;
	private String filterName;
	private long key;
	/**
	 * Starts at 2 with both mask bits clear.
	 */
	private int flags = 2;
	/**
	 * Empty rather than null until setSeverity replaces it.
	 */
	private int[] severity = new int[0];

	/**
	 * Passes the name to the superclass and also stores it in filterName, which getName reads.
	 */
	public BasicExclusionEventFilter(String name) {
		super(name);
		setName(name);
	}

	/**
	 * Constructor, simply clones IEventFilter properties
	 */
	public BasicExclusionEventFilter(IExcludedEventFilter filter) {
		// The superclass takes its own inherited state from the source; the setters below then
		// take each local property from the source's getters.
		super(filter);

		setName(filter.getName());
		setDescription(filter.getDescription());
		setSeverity(filter.getSeverity());
		setExcludedTypeArray(filter.getExcludedTypeArray());
		setIEventTypes(filter.getIEventTypes());
		setExtendedAttributes(filter.getExtendedAttributes());
		// The flag word is copied in one step, carrying both the common and excluded-common bits
		// over.
		setFlags(filter.getFlags());

	}

	/**
	 * 
	 * Custom implementation of {@link DefaultExclusionEventFilter#clone()} that
	 * builds the copy through the copy constructor.
	 * 
	 * @see DefaultExclusionEventFilter#clone()
	 */
	@Override
	public Object clone() {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "clone");
		}
		// The copy is built through the copy constructor, which shares the type lists, the
		// extended-attribute list and the severity array with this filter, so they are copied here.
		BasicExclusionEventFilter copyOfBasicFilter = new BasicExclusionEventFilter(
				this);
		// Each copy is guarded by a null check because the setters accept null; a null list or
		// array stays null in the copy, as the copy constructor set it.
		if (eventTypes != null)
			copyOfBasicFilter.eventTypes = new ArrayList<IEventType>(eventTypes);
		if (exEventTypes != null)
			copyOfBasicFilter.exEventTypes = new ArrayList<IEventType>(exEventTypes);
		if (extendedAttributeDetails != null)
			copyOfBasicFilter.extendedAttributeDetails = new ArrayList<IEventFilterDetail>(extendedAttributeDetails);
		// severity.clone gives a new int array with the same values, so later edits to either
		// array do not show in the other.
		if (severity != null)
			copyOfBasicFilter.severity = severity.clone();

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "clone");
		}
		// The merged detail list is not among the copied fields, so the copy holds the fresh empty
		// list its field initializer made.
		return copyOfBasicFilter;

	}

	/* ESM IExcludedEventFilter interface methods. */
	
	public int[] getCategory() {
		return super.getCategory();
	}

	public void setCategory(int[] category) {
		// Stores the categories through the superclass setStates rather than in a local field.
		super.setStates(category);
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Replaces the whole word, so a common or excluded-common bit set earlier is lost unless f
	 * carries it.
	 */
	public void setFlags(int f) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setFlags", Integer.valueOf(f));
		}
		this.flags = f;
	}

	public int getFlags() {
		return this.flags;
	}

	/**
	 * Returns the live list, so callers that add to it change this filter.
	 */
	public List<IEventType> getExcludedTypeArray() {
		return this.exEventTypes;
	}

	public void setExcludedTypeArray(List<IEventType> eventTypes) {
		this.exEventTypes = eventTypes;
	}

	/**
	 * Records eventType as excluded after merging a FilterDetail for each of its enumerated
	 * details into the shared detail list. Every value is added with operator 1. A null eventType
	 * throws NullPointerException, and a type with no details is still appended.
	 */
	public void addExcludedIEventType(IEventType eventType) {

		IEventTypeDetail detail = eventType.getDetails();

		if (detail != null) {
			// j indexes the type's details; the ID, data type, label and enum values are all read
			// at the same index.
			for (int j = 0; j < detail.getNumDetails(); j++) {

				Object[] value = detail.getEnumValues(j);

				// Details with a null or empty value array add no filter detail.
				if ((value != null) && (value.length > 0)) {

					String id = detail.getID(j);
					int dataType = detail.getDataType(j);
					String label = "";
					try {
						// Any exception from the localized label lookup falls back to the detail
						// ID, so one missing label does not stop the type from being added.
						label = detail.getLabel(j, Locale.getDefault());
					} catch (Exception e) {
						label = id;
					}

					FilterDetail filterDetail = new FilterDetail(id, label,
							null, dataType);

					for (int i = 0; i < value.length; i++) {
						// The data type code picks the wrapper each value is cast to and which
						// addDetailValue overload runs. Codes 1 and 11 share the char path, and
						// any unlisted code takes the String path. A value whose class does not
						// match its code throws ClassCastException, which leaves details merged
						// for earlier indexes in place and does not append the type.
						switch (dataType) {
						case 1:
						case 11: {
							filterDetail.addDetailValue(
									1,
									((Character) value[i]).charValue());
							break;
						}
						case 5: {
							filterDetail.addDetailValue(
									1,
									((Boolean) value[i]).booleanValue());
							break;
						}
						case 3: {
							filterDetail.addDetailValue(
									1,
									((Integer) value[i]).intValue());
							break;
						}
						case 9: {
							filterDetail.addDetailValue(
									1,
									(String) value[i]);
							break;
						}
						case 10: {
							filterDetail.addDetailValue(
									1,
									(Date) value[i]);
							break;
						}
						case 12: {
							filterDetail.addDetailValue(
									1,
									((Byte) value[i]).byteValue());
							break;
						}
						case 2: {
							filterDetail.addDetailValue(
									1,
									((Short) value[i]).shortValue());
							break;
						}

						case 4: {
							filterDetail.addDetailValue(
									1,
									((Long) value[i]).longValue());
							break;
						}
						case 7: {
							filterDetail.addDetailValue(
									1,
									((Double) value[i]).doubleValue());
							break;
						}
						case 6: {
							filterDetail.addDetailValue(
									1,
									((Float) value[i]).floatValue());
							break;
						}
						case 8: {
							// Cast to byte[] so that the matching overloaded
							// addDetailValue method is used.
							filterDetail.addDetailValue(
									1,
									(byte[]) value[i]);
							break;
						}

						default: {
							filterDetail.addDetailValue(
									1,
									(String) value[i]);
							break;
						}
						}
					}

					// Merging here means a detail equal to one already held, whether from an
					// included or an excluded type, extends that entry's values.
					addEventFilterDetail(filterDetail);
				}
			}
		}
		this.exEventTypes.add(eventType);
	}

	public List<IEventType> getIEventTypes() {
		return this.eventTypes;
	}

	public void setIEventTypes(List<IEventType> eventType) {
		this.eventTypes = eventType;
	}

	/**
	 * Same detail conversion as addExcludedIEventType and the same shared detail list, but the
	 * type is appended to the included list.
	 */
	public void addIEventType(IEventType eventType) {

		IEventTypeDetail detail = eventType.getDetails();

		if (detail != null) {
			for (int j = 0; j < detail.getNumDetails(); j++) {

				Object[] value = detail.getEnumValues(j);

				if ((value != null) && (value.length > 0)) {

					String id = detail.getID(j);
					int dataType = detail.getDataType(j);
					String label = "";
					try {
						label = detail.getLabel(j, Locale.getDefault());
					} catch (Exception e) {
						label = id;
					}

					FilterDetail filterDetail = new FilterDetail(id, label,
							null, dataType);

					for (int i = 0; i < value.length; i++) {
						switch (dataType) {
						case 1:
						case 11: {
							filterDetail.addDetailValue(
									1,
									((Character) value[i]).charValue());
							break;
						}
						case 5: {
							filterDetail.addDetailValue(
									1,
									((Boolean) value[i]).booleanValue());
							break;
						}
						case 3: {
							filterDetail.addDetailValue(
									1,
									((Integer) value[i]).intValue());
							break;
						}
						case 9: {
							filterDetail.addDetailValue(
									1,
									(String) value[i]);
							break;
						}
						case 10: {
							filterDetail.addDetailValue(
									1,
									(Date) value[i]);
							break;
						}
						case 12: {
							filterDetail.addDetailValue(
									1,
									((Byte) value[i]).byteValue());
							break;
						}
						case 2: {
							filterDetail.addDetailValue(
									1,
									((Short) value[i]).shortValue());
							break;
						}

						case 4: {
							filterDetail.addDetailValue(
									1,
									((Long) value[i]).longValue());
							break;
						}
						case 7: {
							filterDetail.addDetailValue(
									1,
									((Double) value[i]).doubleValue());
							break;
						}
						case 6: {
							filterDetail.addDetailValue(
									1,
									((Float) value[i]).floatValue());
							break;
						}
						case 8: {
							// Cast to byte[] so that the matching overloaded
							// addDetailValue method is used.
							filterDetail.addDetailValue(
									1,
									(byte[]) value[i]);
							break;
						}

						default: {
							filterDetail.addDetailValue(
									1,
									(String) value[i]);
							break;
						}
						}
					}

					addEventFilterDetail(filterDetail);
				}
			}
		}
		this.eventTypes.add(eventType);
	}

	/**
	 * Adds filterDetail to the list, or, when an element equals it, merges both value sets into
	 * that element and moves it to the end of the list.
	 */
	public void addEventFilterDetail(IEventFilterDetail filterDetail) {

		// A detail with no values is dropped, so it neither enters nor alters the list.
		if (filterDetail.getNumDetailValues() <= 0) {
			return;
		}

		// If the array of filters is empty (= 0), the add it straight away.
		if (this.eventFilterDetail.size() <= 0) {

			this.eventFilterDetail.add(filterDetail);
			return;
		}

		// Search through the filters to find if one is already filtering on this
		// entity type. If YES, then we won't add it as a filter, instead we
		// will collect the values for it. The result will me one filter for
		// every filtered entity type.
		int indexFound = -1;
		// Stops at the first element whose equals returns true for the new detail, so matching
		// rests entirely on that element's equals.
		for (int i = 0; i < this.eventFilterDetail.size(); i++) {
			IEventFilterDetail currentFilterDetail = this.eventFilterDetail
					.get(i);

			if (currentFilterDetail.equals(filterDetail)) {
				indexFound = i;
			}

			if (indexFound >= 0) {
				break;
			}

		}

		// If the Entity Type has not been found in the filters list add it
		// as a filter and return.
		if (indexFound == -1) {
			this.eventFilterDetail.add(filterDetail);
			return;
		}

		// If the Entity Type has already been used as a filter then add all its
		// filters.
		FilterDetail currentFilterDetail = (FilterDetail) this.eventFilterDetail
				.get(indexFound);

		// Here we will store all the cumulative values of this filter
		int newSize = currentFilterDetail.getNumDetailValues()
				+ filterDetail.getNumDetailValues();

		// The matched element must be a FilterDetail for the cast above, otherwise
		// ClassCastException is thrown. For example, an element holding 2 values merged with a new
		// detail of 3 gives newSize 5: slots 0 and 1 keep the old operators and values, and slots
		// 2 to 4 take the new ones.
		Object[] cumValues = new Object[newSize];

		// Set the operators
		int[] ops = new int[newSize];

		// Create new arrays with the values of the old attribute and add the
		// values of the new one.
		int currentPos = 0;
		// currentPos ends equal to the old count, which is where the second loop starts writing.
		for (int j = 0; j < currentFilterDetail.getNumDetailValues(); j++) {
			ops[j] = currentFilterDetail.getOperator(j);
			cumValues[j] = currentFilterDetail.getValue(j);
			currentPos++;
		}

		// Add the values of the new filter.
		for (int j = 0; j < filterDetail.getNumDetailValues(); j++) {
			ops[currentPos] = filterDetail.getOperator(j);
			cumValues[currentPos] = filterDetail.getValue(j);
			currentPos++;
		}

		// Now set the combined values on the existing filter detail.
		currentFilterDetail.setDetailValues(ops, cumValues);

		// Remove the "old filter".
		this.eventFilterDetail.remove(indexFound);

		// Add the "new filter".
		this.eventFilterDetail.add(currentFilterDetail);

	}

	public long getKey() {
		return this.key;
	}

	public void setKey(long filterkey) {
		this.key = filterkey;
	}

	public String getName() {
		return this.filterName;
	}

	public void setName(String name) {
		this.filterName = name;
	}

	/**
	 * Returns the live array, so editing it changes this filter's severities.
	 */
	public int[] getSeverity() {
		return this.severity;
	}

	public void setSeverity(int[] severity) {
		this.severity = severity;
	}

	/**
	 * Fixed to false here; nothing in this class changes it.
	 */
	public boolean isDefault() {
		return false;
	}

	public boolean isReadOnly() {
		return false;
	}

	/**
	 * Stores the list itself, so later changes made through either reference are seen by both.
	 */
	public void setExtendedAttributes(List<IEventFilterDetail> list) {
		this.extendedAttributeDetails = list;

	}

	public List<IEventFilterDetail> getExtendedAttributes() {
		return this.extendedAttributeDetails;
	}

	/*
	 * Override the get methods to call the superclass methods.
	 */
	public ResourceBundle getBundle() {
		return super.getBundle();
	}

	/**
	 * Serves the date-time ranges from the superclass console time ranges.
	 */
	public int[][] getDateTimeRanges() {
		return super.getConsoleTimeRanges();
	}

	public List getSenders() {
		return super.getSenders();
	}

	public String getServerZone() {
		return super.getServerZone();
	}

	public List<IEventFilterDetail> getSystemVariables() {
		return super.getSystemVariables();
	}

	public String getText() {
		return super.getText();
	}

	public int getTextCase() {
		return super.getTextCase();
	}

	public int getTextType() {
		return super.getTextType();
	}

	public List getUserList() {
		return super.getUserList();
	}

	public String hiddenId() {
		return super.hiddenId();
	}

	/**
	 * Sets or clears only the common bit; all other bits, including the excluded-common one, keep
	 * their values.
	 */
	public void setCommon(boolean common) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setCommon", Boolean.valueOf(common));
		}
		if (common) {
			this.flags = this.flags | FLAGS_COMMON_FILTER_MASK;
		} else {
			this.flags = this.flags & REMOVE_COMMON_FILTER_MASK;
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setCommon", "flags=" + flags);
		}

	}

	public boolean isCommon() {
		boolean b = false;
		// True only when bit 28 is set, whatever the other bits hold; with the default 2 it is
		// false.
		if ((this.flags & FLAGS_COMMON_FILTER_MASK) == FLAGS_COMMON_FILTER_MASK) {
			b = true;
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "isCommon", "flag=" + flags
					+ "boolean value=" + b);
		}
		return b;
	}

	/**
	 * Same pattern as setCommon on bit 29, so a filter can carry both bits: from 2,
	 * setCommon(true) then setExcludedCommon(true) gives 0x30000002.
	 */
	public void setExcludedCommon(boolean excommon) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setExcludedCommon", Boolean.valueOf(
					excommon));
		}
		if (excommon) {
			this.flags = this.flags | FLAGS_EXCLUDED_COMMON_FILTER_MASK;
		} else {
			this.flags = this.flags & REMOVE_EXCLUDED_COMMON_FILTER_MASK;
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setExcludedCommon", "flags=" + flags);
		}

	}

	public boolean isExcludedCommon() {
		boolean b = false;
		// Tests only bit 29, independent of isCommon.
		if ((this.flags & FLAGS_EXCLUDED_COMMON_FILTER_MASK) == FLAGS_EXCLUDED_COMMON_FILTER_MASK) {
			b = true;
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "isExcludedCommon", "flag=" + flags
					+ "boolean value=" + b);
		}
		return b;
	}

}
