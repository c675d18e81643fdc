package com.ibm.usmi.kernel.events.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.extended.DefaultDuplicateEventFilter;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationBaseBean;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.events.extended.IDuplicateEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.syrerio.twg.alertmgr.FilterDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class BasicDuplicationEventFilter extends DefaultDuplicateEventFilter
        implements Cloneable, IDuplicateEventFilter, IAutomationEventFilter {
    private static Logger mLogger = AutomationBaseBean.getLogger();
    
    private static final String mClassName = BasicDuplicationEventFilter.class
            .getName();
    
    /**
     * The common and excluded-common markers live in bits 28 and 29 of flags, next to the ordinary
     * flag bits. 1 << 28 is 0x10000000.
     */
    private static final int FLAGS_COMMON_FILTER_MASK = 1 << 28;
    
    private static final int FLAGS_EXCLUDED_COMMON_FILTER_MASK = 1 << 29;
    
    /**
     * All bits but bit 28, which is 0xEFFFFFFF; ANDing with it clears only the common marker.
     */
    private static final int REMOVE_COMMON_FILTER_MASK = ~FLAGS_COMMON_FILTER_MASK;
    
    private static final int REMOVE_EXCLUDED_COMMON_FILTER_MASK = ~FLAGS_EXCLUDED_COMMON_FILTER_MASK;
    
    private static final long serialVersionUID = 1L;
    
    private List<IEventType> eventTypes = new ArrayList<IEventType>();
    
    private List<IEventFilterDetail> eventFilterDetail = new ArrayList<IEventFilterDetail>();
    
    private List<IEventFilterDetail> extendedAttributeDetails = new ArrayList<IEventFilterDetail>();
    
    private String description;
    
    private String filterName;
    
    private long key;
    
    /**
     * Starting flag value, which setFlags replaces in full.
     */
    private int flags = 0x02;
    
    private int[] severity = new int[0];
    
    public BasicDuplicationEventFilter(String name) {
        super(name);
        setName(name);
    }
    
    /**
     * The copy keeps the source's event type list, extended attribute list and severity array as
     * the same objects, because the setters store the references they are given. Changing one
     * filter's lists changes the other's.
     */
    public BasicDuplicationEventFilter(final IDuplicateEventFilter fltr) {
        super(fltr);
        setName(fltr.getName());
        setDescription(fltr.getDescription());
        setSeverity(fltr.getSeverity());
        setIEventTypes(fltr.getIEventTypes());
        setExtendedAttributes(fltr.getExtendedAttributes());
        setFlags(fltr.getFlags());
    }
    
    /**
     * Clone an Object
     * 
     */
    @Override
    public Object clone() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "clone");
        }
        
        // The lists and the severity array are copied, so the clone does not share them with
        // this filter.
        BasicDuplicationEventFilter copyOfBasicFilter = (BasicDuplicationEventFilter) super
                .clone();
        if (eventTypes != null)
            copyOfBasicFilter.eventTypes = new ArrayList<IEventType>(eventTypes);
        if (eventFilterDetail != null)
            copyOfBasicFilter.eventFilterDetail = new ArrayList<IEventFilterDetail>(eventFilterDetail);
        if (extendedAttributeDetails != null)
            copyOfBasicFilter.extendedAttributeDetails = new ArrayList<IEventFilterDetail>(extendedAttributeDetails);
        if (severity != null)
            copyOfBasicFilter.severity = severity.clone();
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "clone");
        }
        
        return copyOfBasicFilter;
    }
    
    /**
     * Gets <code>IDuplicateEventFilter</code> category property
     * 
     * @return int[] which is an array of category of DefaultEventFilter
     */
    @Override
    public int[] getCategory() {
        return super.getCategory();
    }
    
    /**
     * Sets <code>IDuplicateEventFilter</code> category property
     * 
     * @param category
     */
    @Override
    public void setCategory(final int[] category) {
        super.setStates(category);
    }
    
    /**
     * Gets filter Description
     * 
     * @return description of this filter
     */
    @Override
    public String getDescription() {
        return description;
    }
    
    /**
     * Sets filter description
     * 
     * @param description
     */
    @Override
    public void setDescription(final String description) {
        this.description = description;
    }
    
    /**
     * Sets <code>DefaultEventFilter</code> flags.</br> Possible value
     * <ul>
     * <li>FILTER_ALLOW_ACKNOWLEDGED</li>
     * <li>FILTER_ALLOW_RETRIGGERING</li>
     * </ul>
     * 
     * @param f
     */
    @Override
    public void setFlags(final int f) {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "setFlags", Integer.valueOf(f));
        }
        // The whole int is replaced, which also sets or clears the common bits 28 and 29. Call
        // setCommon or setExcludedCommon after this, not before, or their markers are lost.
        flags = f;
    }
    
    /**
     * Gets <code>DefaultEventFilter</code> flags.</br> Possible value
     * <ul>
     * <li>FILTER_ALLOW_ACKNOWLEDGED</li>
     * <li>FILTER_ALLOW_RETRIGGERING</li>
     * </ul>
     * 
     * @return the flags
     */
    @Override
    public int getFlags() {
        return flags;
    }
    
    /**
     * Gets event type detail to filter
     * 
     * @return filter detail
     */
    @Override
    public List<IEventType> getIEventTypes() {
        return eventTypes;
    }
    
    /**
     * Sets event type detail to filter
     * 
     * @param eventType
     */
    @Override
    public void setIEventTypes(final List<IEventType> eventType) {
        // The caller's list is kept, not copied, and addIEventType later adds to that same list.
        eventTypes = eventType;
    }
    
    /**
     * Add <code>IEventType</code> object to the filter
     * 
     * @param eventType
     */
    @Override
    public void addIEventType(final IEventType eventType) {
        // Turns the enumerated values of each detail in the event type into a filter detail, with
        // operator code 1 for each value. Details with no enum values add nothing. The event type
        // itself is always appended, even when it has no details.
        int j;
        IEventTypeDetail detail = eventType.getDetails();
        if (detail != null) {
            for (j = 0; j < detail.getNumDetails(); j++) {
                Object[] value = detail.getEnumValues(j);
                
                if ((value != null) && value.length > 0) {
                    String id = detail.getID(j);
                    int dataType = detail.getDataType(j);
                    String label = "";
                    // If the localized label cannot be read, the detail ID becomes its label so
                    // building the filter can go on.
                    try {
                        label = detail.getLabel(j, Locale.getDefault());
                    } catch (Exception e) {
                        label = id;
                    }
                    FilterDetail filterDetail = new FilterDetail(id, label,
                            null, dataType);
                    /* directly convert detail values into filter values */
                    for (int i = 0; i < value.length; i++) {
                        // Each value must be the wrapper type its data type code expects. A
                        // mismatch throws ClassCastException and stops the method before the event
                        // type is added, while details already added stay.
                        switch (dataType) {
                        // Codes 1 and 11 both carry Character values.
                        case 1:
                        case 11:
                            filterDetail.addDetailValue(1,
                                    ((Character) value[i]).charValue());
                            break;
                        case 2:
                            filterDetail.addDetailValue(1,
                                    ((Short) value[i]).shortValue());
                            break;
                        case 3:
                            filterDetail.addDetailValue(1,
                                    ((Integer) value[i]).intValue());
                            break;
                        case 4:
                            filterDetail.addDetailValue(1,
                                    ((Long) value[i]).longValue());
                            break;
                        case 5:
                            filterDetail.addDetailValue(1,
                                    ((Boolean) value[i]).booleanValue());
                            break;
                        case 6:
                            filterDetail.addDetailValue(1,
                                    ((Float) value[i]).floatValue());
                            break;
                        case 7:
                            filterDetail.addDetailValue(1,
                                    ((Double) value[i]).doubleValue());
                            break;
                        case 8:
                            filterDetail.addDetailValue(1,
                                    (byte[]) value[i]);
                            break;
                        case 9:
                            filterDetail.addDetailValue(1,
                                    (String) value[i]);
                            break;
                        case 10:
                            filterDetail.addDetailValue(1,
                                    (Date) value[i]);
                            break;
                        case 12:
                            filterDetail.addDetailValue(1,
                                    ((Byte) value[i]).byteValue());
                            break;
                        // Any code not listed above is read as a String.
                        default:
                            filterDetail.addDetailValue(1,
                                    (String) value[i]);
                        break;
                        }
                    }
                    // Details equal to one already held are merged into it, not listed twice.
                    addEventFilterDetail(filterDetail);
                }
            }
        }
        // Added last, so a failure in the detail loop leaves the event type out.
        eventTypes.add(eventType);
    }
    
    /**
     * Adds an <code>IEventFilterDetail</code> object to this filter.
     * 
     * @param filterDetail
     */
    @Override
    public void addEventFilterDetail(final IEventFilterDetail filterDetail) {
        // A detail with no value/operator pairs is ignored.
        if (filterDetail.getNumDetailValues() <= 0) {
            return;
        }
        if (eventFilterDetail.size() <= 0) {
            eventFilterDetail.add(filterDetail);
            return;
        }
        
        // Linear search for the first held detail equal to the new one.
        int indexFound = -1;
        for (int i = 0; i < eventFilterDetail.size(); i++) {
            IEventFilterDetail currentFilterDetail = eventFilterDetail.get(i);
            if (currentFilterDetail.equals(filterDetail)) {
                indexFound = i;
            }
            
            if (indexFound >= 0) {
                break;
            }
        }
        
        // no dup is found
        if (indexFound == -1) {
            eventFilterDetail.add(filterDetail);
            return;
        }
        
        // Merging assumes the matching entry is a FilterDetail; any other stored type throws
        // ClassCastException here.
        FilterDetail currentFilterDetail = (FilterDetail) eventFilterDetail
                .get(indexFound);
        // Old pairs come first, then the new ones. For example, 2 held plus 3 new gives 5 pairs,
        // at positions 0–1 and 2–4.
        int newSize = currentFilterDetail.getNumDetailValues() +
                filterDetail.getNumDetailValues();
        Object[] cumValues = new Object[newSize];
        int[] ops = new int[newSize];
        int currentPos = 0;
        // save current values
        for (int j = 0; j < currentFilterDetail.getNumDetailValues(); j++) {
            ops[j] = currentFilterDetail.getOperator(j);
            cumValues[j] = currentFilterDetail.getValue(j);
            currentPos++;
        }
        
        // add new values
        for (int j = 0; j < filterDetail.getNumDetailValues(); j++) {
            ops[currentPos] = filterDetail.getOperator(j);
            cumValues[currentPos] = filterDetail.getValue(j);
            currentPos++;
        }
        currentFilterDetail.setDetailValues(ops, cumValues);
        // The merged detail is taken out and added back, so it moves to the end of the list.
        eventFilterDetail.remove(indexFound);
        eventFilterDetail.add(currentFilterDetail);
    }
    
    /**
     * Gets the key of this <code>IDuplicateEventFilter</code> that uniquely
     * identifies it in the console.
     * 
     * @return filter key
     */
    @Override
    public long getKey() {
        return key;
    }
    
    /**
     * Sets the detail key property
     * 
     * @param filterkey
     */
    @Override
    public void setKey(final long filterkey) {
        key = filterkey;
    }
    
    /**
     * Gets name of this filter.
     * 
     * @return name of filter
     */
    @Override
    public String getName() {
        return filterName;
    }
    
    /**
     * Sets name of this filter.
     * 
     * @param name
     *            of filter
     */
    @Override
    public void setName(final String name) {
        this.filterName = name;
    }
    
    /**
     * Gets the severity level of this filter.
     * <p>
     * Possible values are:
     * <ul>
     * <li>
     * {@value com.ibm.usmi.services.events.IEvent#SEVERITY_CRITICAL} Indicates
     * a critical event.</li>
     * <li>
     * {@value com.ibm.usmi.services.events.IEvent#SEVERITY_UNRECOVERABLE}
     * Indicates an unrecoverable event.</li>
     * <li>
     * {@value com.ibm.usmi.services.events.IEvent#SEVERITY_UNKNOWN} Indicates
     * an unknown severity status.</li>
     * <li>
     * {@value com.ibm.usmi.services.events.IEvent#SEVERITY_MINOR} Indicates a
     * minor status.</li>
     * <li>
     * {@value com.ibm.usmi.services.events.IEvent#SEVERITY_IMPORTANT} Indicates
     * important status.</li>
     * <li>
     * {@value com.ibm.usmi.services.events.IEvent#SEVERITY_INFO} Indicates an
     * informational severity status.</li>
     * <li>
     * {@value com.ibm.usmi.services.events.IEvent#SEVERITY_WARNING} Indicates a
     * warning severity status.</li>
     * </ul>
     * 
     * @return level of severity
     */
    @Override
    public int[] getSeverity() {
        return severity;
    }
    
    /**
     * Sets the severity level of this filter.
     * 
     * @param severity
     */
    @Override
    public void setSeverity(final int[] severity) {
        // The array is stored as given, with no copy.
        this.severity = severity;
    }
    
    /**
     * Specifies whether this filter is the default for this console session.
     * 
     * @return result
     */
    @Override
    public boolean isDefault() {
        return false;
    }
    
    /**
     * Specifies whether this filter is readable only.
     * 
     * @return result
     */
    @Override
    public boolean isReadOnly() {
        return false;
    }
    
    /**
     * Sets <code>IExtendedAttributes</code> object in the
     * <code>IDuplicateEventFilter</code>
     * 
     * @param list
     */
    @Override
    public void setExtendedAttributes(final List<IEventFilterDetail> list) {
        this.extendedAttributeDetails = list;
    }
    
    /**
     * Extended attributes
     * 
     * @return <code>List<IEventFilterDetail></code> object extendedAttributes
     */
    @Override
    public List<IEventFilterDetail> getExtendedAttributes() {
        return extendedAttributeDetails;
    }
    
    /**
     * Gets the resource bundle
     * 
     */
    
    @Override
    public ResourceBundle getBundle() {
        return super.getBundle();
    }
    
    /**
     * Gets the console time ranges
     * 
     * @return The console time ranges
     */
    
    @Override
    public int[][] getDateTimeRanges() {
        return super.getConsoleTimeRanges();
    }
    
    /**
     * Get the senders
     * 
     * @return value List
     */
    @Override
    @SuppressWarnings("rawtypes")
	public List getSenders() {
        return super.getSenders();
    }
    
    /**
     * Gets the server zone
     * 
     * @return server time zone ID
     */
    @Override
    public String getServerZone() {
        return super.getServerZone();
    }
    
    /**
     * Gets console time system variables text
     * 
     * @return System Variables
     */
    @Override
    public List<IEventFilterDetail> getSystemVariables() {
        return super.getSystemVariables();
    }
    
    /**
     * Get the text
     * 
     * @return The event text.
     */
    @Override
    public String getText() {
        return super.getText();
    }
    
    /**
     * Get the text case
     * 
     * @return The text case
     */
    @Override
    public int getTextCase() {
        return super.getTextCase();
    }
    
    /**
     * Get the text type
     * 
     * @return The text type
     */
    @Override
    public int getTextType() {
        return super.getTextType();
    }
    
    /**
     * Get the users
     * 
     * @return value List
     */
    @Override
	@SuppressWarnings("rawtypes")
    public List getUserList() {
        return super.getUserList();
    }
    
    /**
     * Gets a unique identifier in the console
     * 
     * @return general ID
     */
    @Override
    public String hiddenId() {
        return super.hiddenId();
    }
    
    /**
     * Gets the frequency for this filter.
     * 
     * @return frequency
     */
    @Override
    public int getFrequency() {
        return super.getFrequency();
    }
    
    /**
     * Gets the count for this filter.
     * <p>
     * The Event Automation Server collects athe event that matches this filter
     * criteria and will respond if the count value is exceeded.
     * 
     * @return count
     */
    @Override
    public int getCount() {
        return super.getCount();
    }
    
    /**
     * Gets the time unit to be used if the filter is Unit Scheduled.
     * 
     * @return The unit of time in effect for this filter.
     */
    @Override
    public int getUnit() {
        return super.getUnit();
    }
    
    /**
     * Set the common flag as needed for the nested filter in the connective
     * filter.
     * 
     */
    @Override
    public void setCommon(final boolean common) {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "setCommon", Boolean.valueOf(common));
        }
        // Only bit 28 changes; every other flag bit keeps its value. For example, 0x02 becomes
        // 0x10000002.
        if (common) {
            flags |= FLAGS_COMMON_FILTER_MASK;
        } else {
            flags &= (REMOVE_COMMON_FILTER_MASK);
        }
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "setCommon", "flags=" + flags);
        }
    }
    
    /**
     * Check the common flag value in the nested filter.
     * 
     * @return boolean value if the flag is set to true or false.
     */
    @Override
    public boolean isCommon() {
        boolean b = false;
        // True only while bit 28 is set, however the other bits are set.
        if ((flags & FLAGS_COMMON_FILTER_MASK) == FLAGS_COMMON_FILTER_MASK) {
            b = true;
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "isCommon", "flag=" + flags +
                    "boolean value=" + b);
        }
        return b;
    }
    
    /**
     * Set the Excluded common flag value with user selected boolean value.
     * 
     * @param excommon
     *            Boolean value.
     */
    @Override
    public void setExcludedCommon(final boolean excommon) {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "setExcludedCommon",
                    Boolean.valueOf(excommon));
        }
        if (excommon) {
            // Only bit 29 changes. It is independent of the common bit, so both can be set at
            // once.
            flags |= FLAGS_EXCLUDED_COMMON_FILTER_MASK;
        } else {
            flags &= (REMOVE_EXCLUDED_COMMON_FILTER_MASK);
        }
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "setExcludedCommon", "flags=" + flags);
        }
    }
    
    /**
     * Check the Excluded common flag value in the nested filter.
     * 
     * @return boolean value if the flag is set to true or false.
     */
    @Override
    public boolean isExcludedCommon() {
        boolean b = false;
        if ((flags & FLAGS_EXCLUDED_COMMON_FILTER_MASK) == FLAGS_EXCLUDED_COMMON_FILTER_MASK) {
            b = true;
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "isExcludedCommon", "flag=" + flags +
                    "boolean value=" + b);
        }
        return b;
    }
}
