/*
 * Holds one event filter's settings, either read from an IEventFilter or filled in through
 * setters, and decides whether two such holders describe the same filter. The filter-reading
 * constructor copies name, text rules, senders, categories, severities, system variables, time
 * ranges and extended attributes, then sets the filter type and threshold fields from the filter's
 * subtype. equals compares field by field, stopping at the first difference, and hands each
 * collection to a private helper. The helpers share one rule: null and empty count as equal. Most
 * of them also ignore element order. Every method writes FINER trace output through the logger
 * given at construction.
 */
package com.ibm.usmi.kernel.events.xml.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.automation.filters.BasicEventFilterDetail;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationXMLConstants;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.extended.IDuplicateEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilter;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.ibm.usmi.services.events.extended.IExcludedEventFilter;
import com.ibm.usmi.services.events.extended.IThresholdEventFilter;
import com.syrerio.twg.alertmgr.FilterDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import static java.util.logging.Level.FINER;

/**
 * <p>Description: This class is used to hold the value of Filter properties, such as filter type,filter name,
 * filter description,etc, which are in Filter definition.</p>
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n" +
        "(C) Copyright Acme Ltd. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Acme Ltd." +
        "\n\n\n")
public class FilterDataBean {
	/**
	 * These three flags change only through their setters and are not read by equals or hashCode,
	 * so two beans that differ only here compare equal.
	 */
	private boolean common = false;
	private boolean excludedCommon = false;
	private boolean preDefined = false;
    private String filterName = null;  //filter name
    private String filterType = null;  //filter type
    private String description = "";  //filter description
    /**
     * Compared by sameEventTypeList, which matches entries regardless of their order in the list.
     */
    private List<IEventType> eventTypes = null;  //event type list
    /**
     * Filled only for exclusion filters, and compared in equals only when filterType is the
     * exclusion key.
     */
    private List<IEventType> excludedEvtTypes = null; //excluded event types
	private String text = null;  //filter text
	/**
	 * textType and textCase stay 0 unless read from a filter or set; equals compares them as exact
	 * ints.
	 */
	private int textType = 0;
	private int textCase = 0;
	private String[] senders = null;  //senders' array
	private int[] category = null;
	private int[] severities = null;
	/**
	 * Each row is one int[] range; sameTimeRanges matches whole rows with Arrays.equals, ignoring
	 * the order of rows.
	 */
	private int[][] timeRanges = (int[][]) null;
	private List<IEventFilterDetail> extendedAttributes = null;
	/**
	 * count, unit and frequency are read only from threshold or duplicate filters and otherwise
	 * keep their defaults of 0.
	 */
	private int count = 0;
	private int unit = 0;
	private int frequency;
	/**
	 * Dereferenced at the start of equals and of every helper, so a bean built with a null logger
	 * throws NullPointerException on comparison.
	 */
	private Logger mLogger = null;
    private String mClassName = getClass().getName();
    
    /**
     * Holds the filter's system variables as a concrete array; compared by sameFilterDetailArrays,
     * where null and empty count as equal.
     */
    private FilterDetail[] sysVars = null;
    
    /**
     * Leaves every property at its default: filterType and filterName null, description empty,
     * arrays and lists null. Callers fill them through the setters.
     */
    public FilterDataBean( Logger mLogger ) {
        this.mLogger = mLogger;
    }
    
    /**
     * Fills the bean at once from the given filter; ief must be non-null, since getFilterData
     * calls its getters directly.
     */
    public FilterDataBean( Logger mLogger, IEventFilter ief ) {
        this.mLogger = mLogger;
        getFilterData( ief );
    }
    
    /**
     * Stores the lists and arrays the filter returns without copying them, so later changes
     * through the filter's own references show up in this bean.
     */
    private void getFilterData( IEventFilter ief ) {
        filterName = ief.getName();
        description = ief.getDescription();
        eventTypes = ief.getIEventTypes();

    	text = ief.getText();
    	textType = ief.getTextType();
    	textCase = ief.getTextCase();
    		
    	// senders stays null when the filter returns no list; an empty list becomes an empty
    	// array. equals treats both the same way.
    	List<String> senderList = ief.getSenders();

		if ( senderList != null ) {
			senders = senderList.toArray(new String[0]);
		}

		category = ief.getCategory();
        
		severities = ief.getSeverity();
		
		// toArray into a FilterDetail[] requires every element to be a FilterDetail; any other
		// IEventFilterDetail implementation makes it throw ArrayStoreException.
		List<IEventFilterDetail> varList = ief.getSystemVariables();
		if ( varList != null ) {
			sysVars = varList.toArray(new FilterDetail[0]);
		}
		
        timeRanges = ief.getDateTimeRanges();
        extendedAttributes = ief.getExtendedAttributes();
        
        // The subtype checks run in order, and each later match overwrites filterType. A filter
        // that implements both the threshold and the duplicate interface therefore ends up with
        // the duplication key and the duplicate interface's unit, count and frequency.
        filterType = AutomationXMLConstants.SIMPLE_FILTER_KEY;
        if ( ief instanceof IExcludedEventFilter ){
            excludedEvtTypes = ((IExcludedEventFilter) ief).getExcludedTypeArray();
            filterType = AutomationXMLConstants.EXCLUSION_FILTER_KEY;
        }
        
        // unit, count and frequency are read through the threshold interface here and may be
        // overwritten by the duplicate branch below.
        if ( ief instanceof IThresholdEventFilter ){
        	unit = ((IThresholdEventFilter) ief).getUnit();
        	count = ((IThresholdEventFilter) ief).getCount();
        	frequency = ((IThresholdEventFilter) ief).getFrequency();
        	filterType = AutomationXMLConstants.THRESHOLD_FILTER_KEY;
        }
        
        if ( ief instanceof IDuplicateEventFilter ){
        	unit = ((IDuplicateEventFilter) ief).getUnit();
        	count = ((IDuplicateEventFilter) ief).getCount();
        	frequency = ((IDuplicateEventFilter) ief).getFrequency();
        	filterType = AutomationXMLConstants.DUPLICATION_FILTER_KEY;
        }
    }
    
    public boolean isCommon() {
		return common;
	}

	public void setCommon(boolean value) {
		this.common = value;
	}
	
	public boolean isExcludedCommon() {
		return excludedCommon;
	}

	public void setExcludedCommon(boolean value) {
		this.excludedCommon = value;
	}

	public boolean isPreDefined() {
		return preDefined;
	}

	public void setPreDefined(boolean value) {
		this.preDefined = value;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getUnit() {
		return unit;
	}

	public void setUnit(int unit) {
		this.unit = unit;
	}

	public List<IEventFilterDetail> getExtendedAttributes() {
        return extendedAttributes;
    }
    
    public void setExtendedAttributes(List<IEventFilterDetail> extendedAttributes) {
        this.extendedAttributes = extendedAttributes;
    }

    public int[][] getTimeRanges() {
        return timeRanges;
    }
    
    public void setTimeRanges(int[][] timeRanges) {
        this.timeRanges = timeRanges;
    }

    public int[] getCategory() {
        return category;
    }
    
    public void setCategory(int[] category) {
        this.category = category;
    }

    public int[] getSeverities() {
        return severities;
    }
    
    public void setSeverities(int[] severities) {
        this.severities = severities;
    }
    
    public String[] getSenders() {
        return senders;
    }
    
    public void setSenders(String[] senders) {
        this.senders = senders;
    }
    
    public List<IEventType> getEventTypes() {
        return eventTypes;
    }
    
    public void setEventTypes(List<IEventType> eventTypes) {
        this.eventTypes = eventTypes;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public String getFilterName() {
        return filterName;
    }
    
    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }
    
    public String getFilterType() {
        return filterType;
    }
    
    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }
    
    public List<IEventType> getExcludedEvtTypes() {
        return excludedEvtTypes;
    }
    
    public void setExcludedEvtTypes(List<IEventType> excludedEvtTypes) {
        this.excludedEvtTypes = excludedEvtTypes;
    }
  
    public String getText() {
    	return text;
    }

    public void setText(String text) {
    	this.text = text;
    }

    public int getTextCase() {
    	return textCase;
    }
    
    public void setTextCase(int textCase) {
    	this.textCase = textCase;
    }
    
    public int getTextType() {
    	return textType;
    }

    public void setTextType(int textType) {
    	this.textType = textType;
    }
    
    public FilterDetail[] getSysVars() {
		return sysVars;
	}

	public void setSysVars(FilterDetail[] sysVars) {
		this.sysVars = sysVars;
	}

	/**
	 * Compares in a fixed order: name, type, event types, excluded types (exclusion filters only),
	 * text, text type, text case, senders, category, severities, time ranges, extended attributes,
	 * system variables, count, unit, frequency. It returns false at the first mismatch and true
	 * only when every check passes.
	 */
	@Override
    public boolean equals(Object obj) {
        String mMethod = "equals";
        if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod);
        }
        // A null argument fails instanceof, so it returns false here.
        if (!(obj instanceof FilterDataBean)){
        	if ( mLogger.isLoggable( FINER ) ) {
                mLogger.finest("Not instance of FilterDataBean return false");
            }
            return false;
        }  
        FilterDataBean fdb = (FilterDataBean) obj;
        if ( mLogger.isLoggable( FINER ) ) {
            mLogger.finest("this filter name is " + this.getFilterName() + " and the filter data bean name is " + fdb.getFilterName());
        }
        // result stays true; every failing branch returns false directly, so reaching the end
        // means every field matched.
        boolean result = true;
        if (fdb == null){
        	if ( mLogger.isLoggable( FINER ) ) {
                mLogger.finest("fdb is null");
            }
        	return false;
        } else {
        	// A bean with a null name is unequal to every bean, itself included. This keeps equals
        	// consistent with hashCode, which returns 0 for a null name.
        	if (this.filterName == null){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("filter name is null");
                }
        		return false;
        	}
        	else  if (!this.filterName.equals(fdb.getFilterName())){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter name " + this.filterName + " is not equal to the filter data bean filter name " + fdb.getFilterName());
                }
        		return false;
        	}
        	else if (!sameString(this.filterType,fdb.getFilterType())){   
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter type" + this.filterType + " is different from the fdb filter type" + fdb.getFilterType() );
                }
        		return false;
        	}
        	else if (!sameEventTypeList(eventTypes, fdb.getEventTypes())){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this event types are different from the fdb event types");
                }
        		return false;
        	}
        	else if (AutomationXMLConstants.EXCLUSION_FILTER_KEY.equals(this.filterType)
        			&& !sameEventTypeList(excludedEvtTypes, fdb.getExcludedEvtTypes())){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this excluded event types are different from the fdb excluded event types");
                }
        		return false;
        	}
        	else if (!sameString(text,fdb.getText())){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter text " +this.text + "  is different from the fdb filter text"+ fdb.getText());
                }
        		return false;
        	}
        	else if (this.textType != fdb.textType){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter text type " + this.textType + " is different from the fdb filter text type " +fdb.getTextType());
                }
        		return false;
        	} 
        	else if (this.textCase != fdb.textCase){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter text case " + this.textCase + " is different from the fdb filter text case" + fdb.getTextCase());
                }
        		return false;
        	}   
        	else if (!sameArray(this.senders, fdb.getSenders(), true)){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter senders " + this.senders + " are different from the fdb filter senders" + fdb.getSenders());
                }
        		return false;
        	}
        	else if (!sameIntArray(this.category,fdb.getCategory())){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter category " + this.category + " is different from the fdb filter category "+ fdb.getCategory());
                }
        		return false;
        	}
        	else if (!sameIntArray(this.severities, fdb.getSeverities())){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter severities " + this.severities + " is different from the fdb filter severities "+ fdb.getSeverities());
                }
        		return false;
        	}
        	else if (!sameTimeRanges(this.timeRanges, fdb.getTimeRanges())){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter timerange " + this.timeRanges + " is different from the fdb filter time ranges " + fdb.getTimeRanges());
                }
        		return false;
        	}
        	else if (!sameFilterDetails(this.extendedAttributes,fdb.getExtendedAttributes())){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter extended attributes " + this.extendedAttributes + " is different from the fdb filter extended attributes " + fdb.getExtendedAttributes());
                }
        		return false;
        	}
        	else if (!sameFilterDetailArrays(sysVars, fdb.getSysVars())){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter sys vars " + this.sysVars + " are different from the fdb filter sys vars " + fdb.getSysVars());
                }
        		return false;
        	} 
        	else if (this.count != fdb.getCount()){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter count " + this.count + " is different from the fdb filter count " + fdb.getCount());
                }
        		return false;
        	}
        	else if (this.unit != fdb.getUnit()){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter unit " + this.unit + " is different from the fdb filter unit " + fdb.getUnit());
                }
        		return false;
        	}
        	else if (this.frequency != fdb.getFrequency()){
        		if ( mLogger.isLoggable( FINER ) ) {
                    mLogger.finest("this filter frequency " + this.frequency + " is different from the fdb filter frequency " + fdb.getFrequency());
                }
        		return false;
        	}

        }
        if ( mLogger.isLoggable( FINER ) ) {
            mLogger.exiting(mClassName, mMethod, "equal result is " + result);
        }
        return result;
    }
	
    /**
     * Uses only filterName, which equals requires to be non-null and equal, so equal beans always
     * share a hash code.
     */
    @Override
    public int hashCode(){
    	return (filterName == null) ? 0 : filterName.hashCode();
    }
	
	
	/**
	 * Wraps both arrays into lists and delegates to sameFilterDetails, so system variables follow
	 * the same rules as extended attributes. The null/empty cases are decided here first, with the
	 * same outcomes.
	 */
	private boolean sameFilterDetailArrays(FilterDetail[] a1, FilterDetail[] a2){
		boolean result = false;
		
		String mMethod = "sameFilterDetailArrays";
        if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod,"l1=" + a1 + " a12=" + a2);
        }
        int statusCase = 0;
        // The first five branches cover every case where at least one side is null: null vs null,
        // null vs empty and empty vs null give true; null vs non-empty gives false.
        if ((a1 == null) && (a2 == null)){
        	statusCase=1;
        	result = true;
        	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameFilterDetailArrays campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
        else if (((a1 != null) && a1.length == 0) && (a2 == null)){
        	statusCase=2;
        	result = true;
        	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameFilterDetailArrays campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
        else if ((a1 == null) && ((a2 != null) && a2.length == 0)){
        	statusCase=3;
        	result = true;
        	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameFilterDetailArrays campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
        else if ((a1==null) && ((a2 != null) && a2.length > 0)){
        	statusCase=4;
        	result= false;
        	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameFilterDetailArrays campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
        else if ((( a1 != null) && a1.length > 0) && (a2 == null)){
        	statusCase=5;
        	result= false;
        	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameFilterDetailArrays  campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
        else {
        	// Both arrays are non-null here, since every null combination returned above.
        	int l1Size = a1.length;
        	int l2Size = a2.length;
        	if (l1Size != l2Size){
        		statusCase=6;
            	result= false;
            	if (mLogger.isLoggable(FINER)) {
                    mLogger.finest("sameFilterDetailArrays campare status:" + result + " and statusCase is "+ statusCase);
                }
                return result;
        	}
        	else {
        		// Copies element by element so that the FilterDetail arrays can be passed as
        		// List<IEventFilterDetail>; order is kept but does not matter to
        		// sameFilterDetails.
        		List<IEventFilterDetail> l11 = new ArrayList<IEventFilterDetail>();
        		List<IEventFilterDetail> l12 = new ArrayList<IEventFilterDetail>();
        		for (int i = 0; i < l1Size; i++){
        			IEventFilterDetail det1 = a1[i];
        			l11.add(det1);
        			IEventFilterDetail det2 = a2[i];
        			l12.add(det2);
        		}
        		result = sameFilterDetails(l11, l12);
        	}
        }
		return result;
	}
	

	
	/**
	 * Returns true when the lists have equal size and each element of l1 equals some element of
	 * l2. Elements are compared through BasicEventFilterDetail copies, so equality follows that
	 * class's equals rather than the original objects'.
	 */
	private boolean sameFilterDetails(List<IEventFilterDetail> l1, List<IEventFilterDetail> l2){
		boolean result = false;
		
		String mMethod = "sameFilterDetails";
        if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod,"l1=" + l1 + " a12=" + l2);
        }
        int statusCase = 0;
        // The null/empty handling matches sameFilterDetailArrays: an absent list and an empty one
        // are the same filter setting.
        if ((l1 == null) && (l2 == null)){
        	statusCase=1;
        	result = true;
        	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameFilterDetails campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
        else if (((l1 != null) && l1.size() == 0) && (l2 == null)){
        	statusCase=2;
        	result = true;
        	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameFilterDetails campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
        else if ((l1 == null) && ((l2 != null) && l2.size() == 0)){
        	statusCase=3;
        	result = true;
        	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameFilterDetails campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
        else if ((l1==null) && ((l2 != null) && l2.size() > 0)){
        	statusCase=4;
        	result= false;
        	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameFilterDetails campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
        else if ((( l1 != null) &&l1.size() > 0) && (l2 == null)){
        	statusCase=5;
        	result= false;
        	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameFilterDetails campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
        else {
        	int l1Size = l1.size();
        	int l2Size = l2.size();
        	if (l1Size != l2Size){
        		statusCase=6;
            	result= false;
            	if (mLogger.isLoggable(FINER)) {
                    mLogger.finest("sameFilterDetails campare status:" + result + " and statusCase is "+ statusCase);
                }
                return result;
        	}
        	else {
        		// Every element is wrapped in a new BasicEventFilterDetail before comparing; this
        		// is why equality here follows BasicEventFilterDetail.equals.
        		List<BasicEventFilterDetail> l11 = new ArrayList<BasicEventFilterDetail>();
        		List<BasicEventFilterDetail> l12 = new ArrayList<BasicEventFilterDetail>();
        		for (int i = 0; i < l1Size; i++){
        			l11.add( new BasicEventFilterDetail(l1.get(i)));
        			l12.add(new BasicEventFilterDetail(l2.get(i)));
        		}      
        		// i is declared outside the loop so that its final value shows whether the loop
        		// ran to the end or stopped at an unmatched element.
        		int i=0;
        		for (i=0; i < l1Size; i++){
        			boolean foundOne = false;
        			for (int j = 0; j < l2Size; j++){

        				if (l11.get(i).equals(l12.get(j))){
        					foundOne = true;
        					break;
        				}	
        			}
        			if (!foundOne){
        				break;
        			}
        		}
        		// i equals l1Size only when no break happened. Example: l1 = [A,B], l2 = [B,A]; A
        		// finds B at j=1 and B finds it at j=0, so i ends at 2 and the result is true.
        		if (i == l1Size) {
        			result = true;
        		}
        		else {
        			result = false;
        		}
        		
        		if (mLogger.isLoggable(FINER)) {
                    mLogger.exiting(mClassName, mMethod, Boolean.valueOf(result));
                }
                return result;
        	}
        }
	}
	
	
	/**
	 * Compares two arrays of ranges as unordered collections of rows; a row matches only when
	 * Arrays.equals finds the same length and the same ints in the same positions.
	 */
	private boolean sameTimeRanges(int[][] a11, int[][] a22){
		String mMethod = "sameTimeRanges";
        if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod,"a11=" + a11 + " a12=" + a22);
        }
		boolean result = false;
		int[][] a1 = a11;
		int[][] a2 = a22;
		int statusCase = 0;
		
		
		
		// Null and zero-length arrays are equivalent; a null or empty side against a non-empty
		// side is unequal.
		if ((a1 == null) && (a2 == null)){
			statusCase = 1;
			result = true;
			
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameTimeRange campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
		else if ((a1==null) && (a2 != null && a2.length == 0)){
			statusCase = 2;
			result= true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameTimeRange campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
		else if ((a1==null) && (a2 != null && a2.length > 0)){
			statusCase = 3;
			result= false;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameTimeRange campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	    else if ((a1 != null && a1.length == 0) && (a2 == null)){
	    	statusCase = 4;
	    	result= true;
	    	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameTimeRange campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	    else if ((a1 != null && a1.length > 0) && (a2 == null)){
	    	statusCase = 5;
	    	result= false;
	    	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameTimeRange campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	    else {
	    	int a1Size = a1.length;
	    	int a2Size = a2.length;
	    	if (a1Size != a2Size){
	    		statusCase = 6;
	        	result= false;
	        	if (mLogger.isLoggable(FINER)) {
	                mLogger.finest("sameTimeRange campare status:" + result + " and statusCase is "+ statusCase);
	            }
	            return result;
	    	}
	    	// For each row of a1, j scans a2. When the inner loop ends without a break, j equals
	    	// a2Size and the outer loop stops at that row.
	    	int i=0;
	    	for (i = 0; i < a1Size; i++){
	    		int[] range1 = a1[i];
	    		int j = 0;
	    		for (j = 0; j < a2Size; j++){
	    			if (Arrays.equals(range1, a2[j])){
	    				break;
	    			}
	    		}
	    		// Example: a1 = {{1,2},{3,4}}, a2 = {{3,4},{1,2}}; {1,2} breaks at j=1 and {3,4}
	    		// at j=0, so i reaches 2 and statusCase 7 returns true.
	    		if (j == a2Size){    // did not find range1
	    			break;
	    		}
	    	}
	    	
	    	// Reaching a1Size means every row of a1 found an equal row in a2.
	    	if (i == a1Size){
	    		statusCase = 7;
	        	result= true;
	        	if (mLogger.isLoggable(FINER)) {
	                mLogger.finest("sameTimeRange campare status:" + result + " and statusCase is "+ statusCase);
	            }
	            return result;
	    	}
	    	statusCase = 8;
        	result= false;
        	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameTimeRange campare status:" + result + " and statusCase is "+ statusCase);
            }
            if ( mLogger.isLoggable( FINER ) ) {
                mLogger.exiting(mClassName, mMethod, Boolean.valueOf(result));
            }
            if ( mLogger.isLoggable( FINER ) ) {
                mLogger.exiting(mClassName, mMethod, "sameTimeRange result is "+result);
            }
            return result;
 	    }
	}
	
	/**
	 * Compares two object arrays with null and empty treated as equal. When sort is true, both
	 * arrays are sorted first so that order is ignored; this needs mutually Comparable elements,
	 * or Arrays.sort throws ClassCastException.
	 */
	private boolean sameArray(Object[] a1, Object[] a2, boolean sort){
		
		String mMethod = "sameArray";
        if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod,"a11=" + a1 + "a12=" + a2);
        }
		Object[] arr1 =a1;
		Object[] arr2 = a2;
		int statusCase = 0;
		boolean result = false;
		// The five null/empty branches give the same outcomes as the other helpers: true for
		// null/null and null/empty, false for null against non-empty.
		if ((arr1 == null) && (arr2 == null)){
			statusCase = 1;
			result = true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameArray campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
		else if ((arr1==null) && (arr2 != null && arr2.length == 0)){
			statusCase = 2;
			result= true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameArray campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
		else if ((arr1==null) && (arr2 != null && arr2.length > 0)){
			statusCase = 3;
			result= false;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameArray campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	    else if ((arr1 != null && arr1.length == 0) && (arr2 == null)){
	    	statusCase = 4;
	    	result= true;
	    	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameArray campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	    else if ((arr1 != null && arr1.length > 0) && (arr2 == null)){
	    	statusCase = 5;
	    	result= false;
	    	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameArray campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	   else {
		   // sort=false keeps positional comparison; sameEventTypeList uses it so that component
		   // categories must match in order.
		   if (sort){
			   Arrays.sort( arr1 );
			   Arrays.sort( arr2 ); 
		   }
		   // Arrays.equals also returns false on a length difference, so no separate size check is
		   // needed.
		   result = Arrays.equals(arr1, arr2);
		   statusCase = 6;
		   if (mLogger.isLoggable(FINER)) {
               mLogger.finest("sameArray campare status:" + result + " and statusCase is "+ statusCase);
           }
           
		   if ( mLogger.isLoggable( FINER ) ) {
               mLogger.exiting(mClassName, mMethod, Boolean.valueOf(result));
           }
		   return result;
	   }
	}
	
	/**
	 * Order-insensitive int array comparison used for categories and severities; with a null or
	 * empty side it follows the same null/empty rules as sameArray.
	 */
	private boolean sameIntArray(int[] a1, int[] a2){
		
		String mMethod = "sameIntArray";
        if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod,"a11=" + a1 + "a12=" + a2);
        }
		boolean result = false;
		int[] arr1 =a1;
		int[] arr2 = a2;
		int statusCase = 0;
		
		
		
		if ((arr1 == null) && (arr2 == null)){
			statusCase = 1;
			result = true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameIntArray campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
		else if ((arr1==null) && (arr2 != null && arr2.length == 0)){
			statusCase = 2;
			result= true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameIntArray campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
		else if ((arr1==null) && (arr2 != null && arr2.length > 0)){
			statusCase = 3;
			result= false;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameIntArray campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	    else if ((arr1 != null && arr1.length == 0) && (arr2 == null)){
	    	statusCase = 4;
	    	result= true;
	    	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameIntArray campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	    else if ((arr1 != null && arr1.length > 0) && (arr2 == null)){
	    	statusCase = 5;
	    	result= false;
	    	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameIntArray campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	   else {
		   // Sorting both arrays lets Arrays.equals compare them as multisets: equal lengths and
		   // the same count of each value.
		   Arrays.sort( arr1 );
		   Arrays.sort( arr2 );
		   result = Arrays.equals(arr1, arr2);
		   statusCase = 6;
		   if (mLogger.isLoggable(FINER)) {
               mLogger.finest("sameIntArray campare status:" + result + " and statusCase is "+ statusCase);
           }
           
		   if ( mLogger.isLoggable( FINER ) ) {
               mLogger.exiting(mClassName, mMethod, "sameIntArray result is " + result );
           }
           return result;
	   }
	}
	
	/**
	 * Compares two raw lists as unordered collections by copying them to arrays, sorting and
	 * comparing. Elements must be mutually Comparable for Arrays.sort to succeed.
	 */
	private boolean sameList(List l1, List l2){

		String mMethod = "sameList";
        if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod,"l11=" + l1 + "a12=" + l2);
        }
		List list1 = l1;
		List list2 = l2;
		boolean result = false;
		int statusCase = 0;

		if ((list1 == null) && (list2 == null)){
			statusCase = 1;
			result = true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameIntList campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
		else if ((list1 != null && list1.size() == 0) && (list2 == null)){
			statusCase = 2;
			result= true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameIntList campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
		else if ((list1 == null) && (list2 != null && list2.size() == 0)){
			statusCase = 3;
			result = true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameIntList campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
		else if ((list1==null) && (list2 != null && list2.size() > 0)){
			statusCase = 4;
			result= 	false;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameIntList campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	    else if ((list1 != null && list1.size() > 0) && (list2 == null)){
	    	statusCase = 5;
	    	result= false;
	    	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameIntList campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	   else {
		   // toArray gives fresh arrays, so sorting them leaves the lists' own order unchanged.
		   Object[] a1 =list1.toArray();
		   Object[] a2 = list2.toArray();
		   Arrays.sort( a1 );
		   Arrays.sort( a2 );
		   result = Arrays.equals(a1, a2);
		   statusCase = 6;
		   if (mLogger.isLoggable(FINER)) {
               mLogger.finest("sameIntList campare status:" + result + " and statusCase is "+ statusCase);
           }
           
		   if ( mLogger.isLoggable( FINER ) ) {
               mLogger.exiting(mClassName, mMethod, "sameList result is " + result );
           }
           return result;
	   }
		
	
	}
	
	
	/**
	 * Returns true when both lists have the same size and each event type in list1 matches one in
	 * list2. A match requires the same component category array in order, the same component type
	 * and instance strings, and equivalent condition types.
	 */
	private boolean sameEventTypeList(List<IEventType> l1, List<IEventType> l2){

		String mMethod = "sameEventTypeList";
        if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod,"l11=" + l1 + "a12=" + l2);
        }
		List<IEventType> list1 = l1;
		List<IEventType> list2 = l2;
		boolean result = false;
		int statusCase = 0;

		if ((list1 == null) && (list2 == null)){
			statusCase = 1;
			result = true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameEventTypeList campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
		else if ((list1 != null && list1.size() == 0) && (list2 == null)){
			statusCase = 2;
			result= true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameEventTypeList campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
		else if ((list1 == null) && (list2 != null && list2.size() == 0)){
			statusCase = 3;
			result = true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameEventTypeList campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
		else if ((list1==null) && (list2 != null && list2.size() > 0)){
			statusCase = 4;
			result= 	false;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameEventTypeList campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	    else if ((list1 != null && list1.size() > 0) && (list2 == null)){
	    	statusCase = 5;
	    	result= false;
	    	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameEventTypeList campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	   else {
		   // The size check lets both loops below run to the same bound, size.
		   if (list1.size() != list2.size()){
			   statusCase = 6;
				result= false;
				if (mLogger.isLoggable(FINER)) {
	                mLogger.finest("l1.size=" + list1.size() + " l2.size=" + list2.size() + " sameEventTypeList campare status:" + result + " and statusCase is "+ statusCase);
	            }
	            return result;
		   }
		   
		   // every event type in list1 must have a matching event type in list2
		   int size = list1.size();
		   int i=0;
		   for (i = 0; i < size; i++){
			   String[] a1Cat = list1.get(i).getComponentCategory();
			   String 	a1CmpType = list1.get(i).getComponentType();
			   String 	a1CmpInst = list1.get(i).getComponentInstance();
			   List<IEventConditionType> a1CndTypes = list1.get(i).getConditionTypes();
			   
			   int j = 0;
			   // Each continue skips to the next candidate in list2 as soon as one attribute
			   // differs; only a candidate that passes all four checks reaches the break.
			   for (j = 0; j < size; j++){
				   String[] a2Cat = list2.get(j).getComponentCategory();
				   String 	a2CmpType = list2.get(j).getComponentType();
				   String 	a2CmpInst = list2.get(j).getComponentInstance();
				   List<IEventConditionType> a2CndTypes = list2.get(j).getConditionTypes();
				   
				   // Categories are compared without sorting, so ["a","b"] and ["b","a"] do not
				   // match.
				   if (sameArray(a1Cat,a2Cat, false)){
					   if ( mLogger.isLoggable( FINER ) ) {
			               mLogger.finest("component category is the same " + a1Cat );
			           }
				   }
				   else {
					   continue;
				   }
				   if (sameString(a1CmpType,a2CmpType)){
					   if ( mLogger.isLoggable( FINER ) ) {
			               mLogger.finest("component type is the same " + a1CmpType );
			           }
				   }
				   else {
					   continue;
				   }
				   if (sameString(a1CmpInst, a2CmpInst)){
					   if ( mLogger.isLoggable( FINER ) ) {
			               mLogger.finest("component instance is the same " + a1CmpInst );
			           }
				   }
				   else {
					   continue;
				   }
				   
				   // Condition types are compared through maps from type name to value set, so
				   // neither their order nor the order of their values matters.
				   if (sameCndTypes(a1CndTypes, a2CndTypes)){
					   if ( mLogger.isLoggable( FINER ) ) {
			               mLogger.finest("component instance is the same " + a1CmpInst );
			           }
				   }
				   else {
					   continue;
				   }
				   // Reached only when all four attributes matched, leaving j below size to mark a
				   // match.
				   break;
			   }
			   // j equals size when no element of list2 matched element i, so the outer loop stops
			   // with i below size and the result is false.
			   if (j == size){
				   break;
			   }
		   }
		   // Example: list1 = [E1,E2], list2 = [E2,E1]; E1 matches at j=1 and E2 at j=0, so i
		   // reaches 2 and the result is true.
		   if (i == size){
			   result = true;
		   }
		   else {
			   result = false;
		   }
		   statusCase = 7;
		   if (mLogger.isLoggable(FINER)) {
               mLogger.finest("sameIntList campare status:" + result + " and statusCase is "+ statusCase +" and the unequal element is "+ i);
           }
		   
		   if ( mLogger.isLoggable( FINER ) ) {
               mLogger.exiting(mClassName, mMethod, "sameList result is " + result );
           }
           return result;
	   }
		
	
	}
	
	/**
	 * Compares two condition-type lists: null and empty are equal, unequal sizes fail, and
	 * otherwise both lists become type-to-values maps that sameCndTypeMaps compares.
	 */
	private boolean sameCndTypes(List<IEventConditionType> cndTyps1, List<IEventConditionType> cndTyps2){
		boolean result = false;
		String mMethod = "samecndTypes";
		if (mLogger.isLoggable( FINER )) {
			mLogger.entering(mClassName, mMethod,"cndTypes=" + cndTyps1 +"  a12=" + cndTyps2);
		}
		int statusCase = 0;
		// The four null/empty branches are symmetric: null or empty on both sides is true; null
		// against a non-empty list is false.
		if ((cndTyps1 == null) && (cndTyps2 == null)){
			statusCase = 1;
			result = true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameCndTypes campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
        }
		else if ((cndTyps1 != null && cndTyps1.size() == 0) && (cndTyps2 == null)){
			statusCase = 2;
			result= true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameCndTypes campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
		else if ((cndTyps2 != null && cndTyps2.size() == 0) && (cndTyps1 == null)){
			statusCase = 3;
			result = true;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameCndTypes campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
		else if ((cndTyps1 != null && cndTyps1.size() > 0) && (cndTyps2 == null)){
			statusCase = 4;
			result= 	false;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameCndTypes campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	    else if ((cndTyps2 != null && cndTyps2.size() > 0) && (cndTyps1 == null)){
	    	statusCase = 5;
	    	result= false;
	    	if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameCndTypes campare status:" + result + " and statusCase is "+ statusCase);
            }
            return result;
		}
	   else {
		   int size1 = cndTyps1.size();
		   int size2 = cndTyps2.size();
		   // Sizes are compared on the raw lists, before building maps, so entries dropped by
		   // getCndTypeValueMap still count toward this size.
		   if (size1 != size2){
			   statusCase = 6;
			   result= false;
			   if (mLogger.isLoggable(FINER)) {
	                mLogger.finest("sameCndTypes campare status:" + result + " and statusCase is "+ statusCase);
	            }
	            return result;
		   }
		   
		   // Both lists are non-null here, which getCndTypeValueMap needs because it calls size()
		   // directly.
		   HashMap<String, Set<String>> cndMap1 = getCndTypeValueMap(cndTyps1);
		   HashMap<String, Set<String>> cndMap2 = getCndTypeValueMap(cndTyps2);
		   
		   if ((result = sameCndTypeMaps(cndMap1, cndMap2))){
			   result = true;
		   }
		   else {
			   result = false;
		   }
		   statusCase = 7;
		   if (mLogger.isLoggable(FINER)) {
               mLogger.finest("sameCndTypes campare status:" + result + " and statusCase is "+ statusCase +" result="+ result);
           }
            return result;
	   }
		
	}
	
	/**
	 * Returns true when both maps have the same number of keys and every key of map1 maps to the
	 * same set of strings in map2. Only map1's keys are walked; equal sizes plus every key being
	 * found make the key sets identical.
	 */
	private boolean sameCndTypeMaps(HashMap<String, Set<String>> map1, HashMap<String, Set<String>> map2){
		
		//compare the sizes, then the values of each key
		String mMethod = "samecndTypeMaps";
		if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod, "map1=" + map1 + "  map2=" + map2);
        }
		
		int size1 = map1.size();
		int size2 = map2.size();
		int statusCase =0;
		boolean result = true;
		// A size difference fails at once, without looking at any values.
		if (size1 != size2){
			statusCase = 1;
			result = false;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameCndTypeMaps campare status:" + result + " and statusCase is "+ statusCase);
            }
			return result;
		}
		Set<String> map1Keys = map1.keySet();
		Iterator<String> irt = map1Keys.iterator();
		while(irt.hasNext()){
			String key  = irt.next();
			Set<String> set1 = map1.get(key); 
			Set<String> set2 = map2.get(key);
			// A key missing from map2 stops the loop with result false.
			if (set2 == null){
				statusCase = 2;
				result = false;
				if (mLogger.isLoggable(FINER)) {
	                mLogger.finest("sameCndTypeMaps campare status:" + result + " and statusCase is "+ statusCase + " key=" + key);
	            }
				break;
			}
			// Sets are turned into sorted arrays so that the LinkedHashSet insertion order does
			// not affect the comparison. Example: {"b","a"} and {"a","b"} both become ["a","b"].
			String[] values1 = set1.toArray(new String[0]);
			String[] values2 = set2.toArray(new String[0]);
			Arrays.sort(values1);
			Arrays.sort(values2);
			if (Arrays.equals(values1, values2)){
				continue;
			}
			statusCase = 1;
			result = false;
			if (mLogger.isLoggable(FINER)) {
                mLogger.finest("sameCndTypeMaps campare status:" + result + " and statusCase is "+ statusCase + " key" + key );
            }
			break;
		}
		
		if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod, "result=" + result);
        }
		return result;
	}
	
	/**
	 * Builds a map from each condition type's name to the set of its non-null value strings,
	 * keeping first-seen order through LinkedHashSet.
	 */
	private HashMap<String, Set<String>> getCndTypeValueMap(List<IEventConditionType> cndTypes){
		String mMethod = "getCndTypeValueMap";
		if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod, "cndTypes=" + cndTypes);
        }
		int size = cndTypes.size();
		
		HashMap<String, Set<String>> cndMap = new HashMap<String, Set<String>>();
		for (int i = 0; i< size; i++){
			String type = cndTypes.get(i).getConditionType();
			// Entries with a null type name are left out of the map.
			if (type != null){
				List<IEventConditionValue> values = cndTypes.get(i).getValues();
				// A type with a null values list, or only null values, still gets an entry with an
				// empty set.
				Set<String> valueStrs = new LinkedHashSet<String>();
				if (values != null){
					for (IEventConditionValue value : values){
						if (value != null){
							String cndValue = value.getConditionValue();
							if (cndValue != null){
								valueStrs.add(cndValue);
							}
						}
					}
				}
				// A type name that appears twice keeps only its last set of values, because put
				// replaces the earlier entry. Two lists of equal size can then yield maps of
				// different sizes.
				cndMap.put(type, valueStrs);
			}
		}
		if ( mLogger.isLoggable( FINER ) ) {
            mLogger.exiting(mClassName, mMethod, cndMap);
        }
		return cndMap;
	}
	
	/**
	 * Null-safe string equality: two nulls are equal, a null and a non-null are not, and otherwise
	 * String.equals decides.
	 */
	private boolean sameString(String a, String b){
		
		String mMethod = "sameString";
        if ( mLogger.isLoggable( FINER ) ) {
            mLogger.entering(mClassName, mMethod,"a=" + a + "b=" + b);
        }
		boolean result = false;
		// The two ifs cover the cases that can be true; when a is null and b is not, neither
		// applies and result stays false.
		if ((a==null) && (b==null)){
			result= true;
		}
		if ((a != null) && a.equals(b)){
			result = true;
		}
		if ( mLogger.isLoggable( FINER ) ) {
            mLogger.exiting(mClassName, mMethod, "sameString result is "+result);
        }
		return result;
	}
}
