/*
 * Holds an automation event filter built on a threshold filter, adding its own name, description,
 * key, severity array, event types, filter details, extended attributes and a flags word.
 * addIEventType turns each event-type detail that has enumerated values into a FilterDetail and
 * passes it to addEventFilterDetail, which either appends it or merges it into an equal detail
 * already held. Bits 28 and 29 of the flags word record the common and excluded-common states.
 * Those bits are changed bit by bit through setCommon and setExcludedCommon, and setFlags
 * overwrites all of them at once. Most remaining getters pass straight through to the superclass.
 */
package com.ibm.usmi.kernel.events.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.extended.DefaultThresholdEventFilter;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationBaseBean;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;
import com.ibm.usmi.services.events.extended.IThresholdEventFilter;
import com.syrerio.twg.alertmgr.FilterDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Northwind\n\n(C) Copyright Northwind Ltd. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Ltd.\n\n\n")
public class BasicThresholdEventFilter extends DefaultThresholdEventFilter
    implements Cloneable, IThresholdEventFilter, IAutomationEventFilter
{
    /**
     * Shares the automation bean logger; entering and exiting traces are only built when FINER is
     * enabled, so no trace strings are made otherwise.
     */
    private static Logger mLogger = AutomationBaseBean.logger;
    private static final String mClassName = BasicThresholdEventFilter.class.getName();

    /**
     * Bit 28 marks the filter as common; it is tested with an exact mask match in isCommon.
     */
    private static final int FLAGS_COMMON_FILTER_MASK           = 0x10000000;
    /**
     * Bit 29 marks the filter as excluded from common filters, independent of bit 28.
     */
    private static final int FLAGS_EXCLUDED_COMMON_FILTER_MASK  = 0x20000000;

    /**
     * Complement of the common mask: ANDing with it clears bit 28 and leaves every other bit, e.g.
     * 0x10000002 becomes 0x00000002.
     */
    private static final int REMOVE_COMMON_FILTER_MASK          = 0xEFFFFFFF;
    /**
     * Complement of the excluded-common mask, clearing only bit 29.
     */
    private static final int REMOVE_EXCLUDED_COMMON_FILTER_MASK = 0xDFFFFFFF;

    private static final long serialVersionUID = 1L;
    private List<IEventType> eventTypes = new ArrayList<IEventType>();
    private List<IEventFilterDetail> eventFilterDetail = new ArrayList<IEventFilterDetail>();
    private List<IEventFilterDetail> extendedAttributeDetails = new ArrayList<IEventFilterDetail>();
    private String description;
    private String filterName;
    private long key;
    /**
     * Starts at 2, which has bits 28 and 29 clear, so a new filter is neither common nor
     * excluded-common.
     */
    private int flags = 2;
    /**
     * An empty array rather than null, so a new filter returns a non-null severity until
     * setSeverity is given null.
     */
    private int[] severity = new int[0];
    
    /**
     * The name goes both to the superclass and to the local field; getName reads only the local
     * field.
     */
    public BasicThresholdEventFilter(String name) {
        super(name);
        setName(name);
    }
    /**
     * The setters store the references they are given, so lists and the severity array returned by
     * fltr are held rather than copied. The key and eventFilterDetail are not taken from fltr, so
     * the key stays 0 and the detail list starts empty. Copying the flags carries the common and
     * excluded-common bits across.
     */
    public BasicThresholdEventFilter(IThresholdEventFilter fltr)
    {
        super(fltr);
        setName( fltr.getName() );
        setDescription( fltr.getDescription() );
        setSeverity( fltr.getSeverity() );
        setIEventTypes( fltr.getIEventTypes() );
        setExtendedAttributes( fltr.getExtendedAttributes() );
        setFlags( fltr.getFlags() );
    }
    
    public Object clone()
    {
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.entering(mClassName, "clone");
        }
        // super.clone gives a shallow copy; the lists and severity array are then replaced so
        // adding to the copy leaves the original's containers unchanged, though both still share
        // the same element objects.
        BasicThresholdEventFilter copyOfBasicFilter = (BasicThresholdEventFilter)super.clone();
        // Null checks are needed because the setters accept null, and a null field stays null in
        // the copy.
        if (eventTypes != null)
            copyOfBasicFilter.eventTypes = new ArrayList<IEventType>(eventTypes);
        if (eventFilterDetail != null)
            copyOfBasicFilter.eventFilterDetail = new ArrayList<IEventFilterDetail>(eventFilterDetail);
        if (extendedAttributeDetails != null)
            copyOfBasicFilter.extendedAttributeDetails = new ArrayList<IEventFilterDetail>(extendedAttributeDetails);
        if (severity != null)
            copyOfBasicFilter.severity = severity.clone();

        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.exiting(mClassName, "clone");
        }
        return copyOfBasicFilter;
    }

    public int[] getCategory() {
        return super.getCategory();
    }
   
    public void setCategory(int[] category) {
        super.setStates(category);
    }
    
    public String getDescription() {
        return description;
    }
    public void setDescription(String description)
    {
    	this.description = description;
    }

    /**
     * Replaces the whole word, including bits 28 and 29; e.g. setFlags(2) after setCommon(true)
     * leaves the filter no longer common.
     */
    public void setFlags(int f) {
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.entering(mClassName, "setFlags", f);
        }
        
        flags = f;
    }
    public int getFlags() {
       return flags;
    }

    public List<IEventType> getIEventTypes() {
        return eventTypes;
    }
    public void setIEventTypes(List<IEventType> eventType)
    {
        eventTypes = eventType;
    }
    /**
     * The event type is appended even when it has no details or none of its details has enumerated
     * values. A null eventType throws at getDetails before anything is added.
     */
    public void addIEventType(IEventType eventType) 
    {
    	IEventTypeDetail detail = eventType.getDetails();
    	
    	if(detail != null)
		  {
            char charValue;
            short shortValue;
            int intValue;
            long longValue;
            boolean boolValue;
            float floatValue;
            double doubleValue;
            String stringValue;
            byte[] bytesValue;
            Date dateValue;
            byte byteValue;

               for(int j=0;j<detail.getNumDetails();j++)
               {
               	Object[] value = detail.getEnumValues(j);
               	// Details with no enumerated values are skipped, because a FilterDetail with no
               	// values would be dropped by addEventFilterDetail anyway.
               	if(value != null && value.length>0)
               	{
               			String id = detail.getID(j);
               			int dataType = detail.getDataType(j);
               			String label = "";
               			try
               			{
               			// If the localized label cannot be read for any reason, the detail id
               			// serves as the label.
               			label = detail.getLabel(j, Locale.getDefault());
               			}
               			catch(Exception e)
               			{
               					label = id;
               			}
               			
	               		FilterDetail filterDetail = new FilterDetail(id, label, null, dataType);
	               		
	              
			            for ( int i = 0; i < value.length; i++ )
			            {
			                // Each value is cast to the boxed type that matches the data type code
			                // and added with operator 1. A value of the wrong type throws
			                // ClassCastException, and the method ends there: details already
			                // merged stay, but the event type is not appended.
			                switch ( dataType )
			                {
			
				                case 2:
				                    shortValue = ((java.lang.Short)value[i]).shortValue();
				                    filterDetail.addDetailValue(1, shortValue);
				                    break;
				
				                case 9:
				                    stringValue = (String)value[i];
				                    filterDetail.addDetailValue(1, stringValue);
				                    break;
				
				                case 5:
				                    boolValue = ((java.lang.Boolean)value[i]).booleanValue();
				                    filterDetail.addDetailValue(1, boolValue);
				                    break;
				
				                case 12:
				                    byteValue = ((java.lang.Byte)value[i]).byteValue();
				                    filterDetail.addDetailValue(1, byteValue);
				                    break;
				
				                case 8:
				                    // The byte array is passed on as is, not copied
				                    bytesValue = (byte[])value[i];
				                    filterDetail.addDetailValue(1, bytesValue);
				                    break;
				
				                // Codes 1 and 11 share one branch and are both read as a
				                // Character.
				                case 1:
				                case 11:
				                	// Access the data as a char
				                	charValue = (((Character)value[i])).charValue();
				                	filterDetail.addDetailValue(1, charValue);
				                	break;
				                case 3:
				                    intValue = ((Integer)value[i]).intValue();
				                    filterDetail.addDetailValue(1, intValue);
				                    break;
				
				                case 4:
				                    longValue = ((Long)value[i]).longValue();
				                    filterDetail.addDetailValue(1, longValue);
				                    break;
				
				                case 6:
				                    floatValue = ((Float)value[i]).floatValue();
				                    filterDetail.addDetailValue(1, floatValue);
				                    break;
				
				                case 7:
				                    doubleValue = ((Double)value[i]).doubleValue();
				                    filterDetail.addDetailValue(1, doubleValue);
				                    break;
				
				                case 10:
				                    dateValue = ((Date)value[i]);
				                    filterDetail.addDetailValue(1, dateValue);
				                    break;
				
			                   // Any code not listed is read as a String, so a non-String value
			                   // here also throws ClassCastException.
			                   default:
				                    // Access the data as a string         
				                    stringValue = (String)value[i];
				                    filterDetail.addDetailValue(1, stringValue);
				                    break;

							}
						}
				
						// Reached only after at least one value was added, so this detail is never
						// discarded as empty.
						addEventFilterDetail(filterDetail);
                    }
                }
            }
        eventTypes.add(eventType);
    }
    /**
     * Rules: details with no values are ignored, a detail not equal to any held one is appended,
     * and an equal one has its values merged into the held entry.
     */
    public void addEventFilterDetail( IEventFilterDetail filterDetail )
    {
    	//Check to make sure the detail actually has a value
    	if ( filterDetail.getNumDetailValues() <= 0 )
    	{
    		return;
    	}

    	//Check to see if there are any values in the list 
    	if ( eventFilterDetail.size() <= 0 )
    	{
    		//First value just add it
    		eventFilterDetail.add( filterDetail );
    		return;
    	}
    	
    	int indexFound = -1;

    	//Check whether the detail already exists in the list
    	for ( int i=0; i< eventFilterDetail.size(); i++ )
    	{
    		IEventFilterDetail currentFilterDetail = eventFilterDetail.get( i );
    		// Matching relies on the detail's equals; the loop stops at the first match, so only
    		// one held entry is merged into.
    		if ( currentFilterDetail.equals( filterDetail ) )
    		{
    			indexFound = i;
    		}
    		
    		if ( indexFound >= 0 )
    		{
    			break;
    		}
    	}
    	
    	//If no index has been found, the details do not match.  Add it and return
    	if ( indexFound == -1 )
    	{
    		eventFilterDetail.add( filterDetail );
    		return;
    	}
    	else
    	{
    		//A match has been found, so merge the values
        	FilterDetail currentFilterDetail = (FilterDetail) eventFilterDetail.get( indexFound );
    		// Example: a held entry with 2 values and an incoming one with 3 give arrays of 5. The
    		// held values fill slots 0 and 1 and the new ones fill 2 to 4, each keeping its own
    		// operator.
    		int newSize = currentFilterDetail.getNumDetailValues()+
    						filterDetail.getNumDetailValues();
    		
			Object[] cumValues = new Object[newSize];
			// Duplicate values are not removed, so adding the same detail twice doubles its value
			// list.
			int[] ops = new int[newSize];
			int currentPos = 0;
			
			for( int j=0; j < currentFilterDetail.getNumDetailValues(); j++ )
			{
				ops[j] = currentFilterDetail.getOperator(j);
				cumValues[j] = currentFilterDetail.getValue(j);
				currentPos++;
			}
			
			for( int j=0; j < filterDetail.getNumDetailValues(); j++ )
			{
				ops[currentPos] = filterDetail.getOperator(j);
				cumValues[currentPos] = filterDetail.getValue(j);
				currentPos++;
			}
			
			// The incoming filterDetail object is not stored; only its operators and values are
			// kept, inside the held entry.
			currentFilterDetail.setDetailValues(ops, cumValues);
			
			//Remove the current one and add back in the new one.
			eventFilterDetail.remove( indexFound );
			eventFilterDetail.add( currentFilterDetail );
    	}
	
    }	
    public long getKey() {
        return key;
    }
    public void setKey(long filterkey)
    {
    	key = filterkey;
    }
    public String getName()
    {
    	return filterName;
    }
    public void setName(String name)
    {
    	filterName = name;
    }
    public int[] getSeverity()
    {
    	// Returns the stored array itself, so a caller that changes it changes this filter's
    	// severity.
    	return severity;
    }
    public void setSeverity(int[] severity)
    {
    	this.severity = severity;
    }

    /**
     * Both flags are fixed: these filters are never reported as default or read-only.
     */
    public boolean isDefault() 
    {
        return false;
    }
    public boolean isReadOnly()
    {
        return false;
    }
    public void setExtendedAttributes(
        List<IEventFilterDetail> list) 
    {
    	extendedAttributeDetails = list;
    }
       
    public List<IEventFilterDetail> getExtendedAttributes() 
    {
        return extendedAttributeDetails;
    }

    /**
     * These getters pass straight through to the superclass, which keeps the threshold filter's
     * state behind the automation interface.
     */
    public ResourceBundle getBundle()
    {
        return super.getBundle();
    }
    public int[][] getDateTimeRanges()
    {
        // The date-time ranges are the superclass's console time ranges under another name.
        return super.getConsoleTimeRanges();
    }
    public List getSenders() {
        return super.getSenders();
    }
    public String getServerZone()
    {
        return super.getServerZone();
    }
    public List<IEventFilterDetail> getSystemVariables()
    {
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
    public String hiddenId()
    {
        return super.hiddenId();
    }
    
    public int getFrequency() {
        return super.getFrequency();
    }
    
    public int getCount() {
        return super.getCount();
    }
    
    public int getUnit() {
        return super.getUnit();
    }
	/**
	 * @see com.ibm.usmi.kernel.events.automation.filters.IAutomationEventFilter#setCommon(boolean)
	 */
	public void setCommon(boolean common) 
	{
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.entering(mClassName, "setCommon", common);
        }
        // Only bit 28 changes; e.g. flags 2 becomes 0x10000002 on true and returns to 2 on false,
        // leaving bit 29 as it was.
        if (common)
            flags |= FLAGS_COMMON_FILTER_MASK;
        else
            flags &= REMOVE_COMMON_FILTER_MASK;            
        
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.exiting(mClassName, "setCommon", "flags="+flags);
        }
	}
	/**
	 * @see com.ibm.usmi.kernel.events.automation.filters.IAutomationEventFilter#isCommon()
	 */
	public boolean isCommon() 
	{
		boolean b = false;
        // True only when bit 28 is set; other bits, including the excluded-common bit, do not
        // affect the result.
        if ((flags & FLAGS_COMMON_FILTER_MASK) == FLAGS_COMMON_FILTER_MASK)
            b = true;
        
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.exiting(mClassName, "isCommon", "flag=" + flags + "boolean value=" +  b);
        }
        
		return b;
	}
	/**
	 * @see com.ibm.usmi.kernel.events.automation.filters.IAutomationEventFilter#setExcludedCommon(boolean)
	 */
	public void setExcludedCommon(boolean excommon) 
	{
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.entering(mClassName, "setExcludedCommon", excommon);
        }
        // Bits 28 and 29 are independent, so a filter can be both common and excluded-common, e.g.
        // flags 0x30000002.
        if (excommon)
            flags |= FLAGS_EXCLUDED_COMMON_FILTER_MASK;
        else
            flags &= REMOVE_EXCLUDED_COMMON_FILTER_MASK;            
        
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.exiting(mClassName, "setExcludedCommon", "flags="+flags);
        }
	}
	/**
	 * @see com.ibm.usmi.kernel.events.automation.filters.IAutomationEventFilter#isExcludedCommon()
	 */
	public boolean isExcludedCommon() 
	{
		boolean b = false;    
        // True only when bit 29 is set, whatever the state of the common bit.
        if ((flags & FLAGS_EXCLUDED_COMMON_FILTER_MASK) == FLAGS_EXCLUDED_COMMON_FILTER_MASK)
            b = true;
        
        if (mLogger.isLoggable(Level.FINER))
        {
            mLogger.exiting(mClassName, "isExcludedCommon", "flag=" + flags + "boolean value=" +  b);
        }
        
		return b;
	}
}
