package com.ibm.usmi.kernel.events.automation.filters;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.xml.automation.util.AutomationBaseBean;
import com.ibm.usmi.services.events.extended.IEventFilterDetail;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the IEventFilterDetail OM interface
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class BasicEventFilterDetail implements IEventFilterDetail {
    private static Logger mLogger = AutomationBaseBean.logger;
    
    private static final String mClassName = BasicEventFilterDetail.class
            .getName();
    
    /**
     * Type code 9 is the same code that addIEventType handles as String values.
     */
    protected int mDataType = 9;
    
    protected String mID = "?";
    
    /**
     * Operators and values are parallel lists: index i in one pairs with index i in the other, and
     * every add or remove must touch both.
     */
    protected ArrayList<Integer> mOpList = new ArrayList<Integer>();
    
    protected ArrayList<Object> mValueList = new ArrayList<Object>();
    
    /**
     * Null until a label is given; getLabel then falls back to the ID.
     */
    protected String mLabel = null;
    
    /**
     * Constructor.
     * 
     * @param id
     *            ID.
     * @param dataType
     *            data type as defined in <code>DataType</code>.
     * @param label
     *            label to be displayed for the event attribute.
     */
    public BasicEventFilterDetail(String id, int dataType, String label) {
        mID = id;
        mDataType = dataType;
        mLabel = label;
    }
    
    /**
     * Constructor.
     * 
     * @param id
     *            ID.
     * @param dataType
     *            Data type as defined in <code>DataType</code>.
     */
    public BasicEventFilterDetail(String id, int dataType) {
        // No label is set here, so getLabel returns the ID.
        mID = id;
        mDataType = dataType;
    }
    
    /**
     * Constructor.
     * 
     * @param detail
     *            The <code>IEventFilterDetail</code> to copy.
     */
    public BasicEventFilterDetail(IEventFilterDetail detail) {
        // The label is not copied, so the copy's getLabel returns the ID. Pairs go through
        // addDetailValue, so duplicates in the source are dropped.
        mID = detail.getID();
        mDataType = detail.getDataType();
        int size = detail.getNumDetailValues();
        for (int i = 0; i < size; i++) {
            int operator = detail.getOperator(i);
            Object value = detail.getValue(i);
            addDetailValue(operator, value);
        }
    }
    
    /**
     * Constructor.
     * 
     * @param detail
     *            The <code>IEventFilterDetail</code> to copy.
     * @param locale
     *            A locale; not used.
     */
    public BasicEventFilterDetail(IEventFilterDetail detail, Locale locale) {
        // The locale is ignored; this behaves exactly like the one-argument copy constructor.
        mID = detail.getID();
        mDataType = detail.getDataType();
        int size = detail.getNumDetailValues();
        for (int i = 0; i < size; i++) {
            int operator = detail.getOperator(i);
            Object value = detail.getValue(i);
            addDetailValue(operator, value);
        }
    }
    
    /**
     * Gets the data Type for this <code>IEventFilterDetail</code>.
     * 
     * @return Data type.
     */
    @Override
    public int getDataType() {
        return mDataType;
    }
    
    /**
     * Returns the ID of this <code>IEventFilterDetail</code>.
     * 
     * @see #getLabel(Locale)
     */
    @Override
    public String getID() {
        return mID;
    }
    
    /**
     * Sets the label.
     * <p>
     * The label is displayed to the user in place of the detail object ID.
     * <p>
     * Labels must be translated, and unique to each filter detail object.
     * 
     * @param label
     *            The detail label obtained with the specified locale.
     * @see #getLabel(Locale)
     */
    public void setLabel(String label) {
        mLabel = label;
    }
    
    /**
     * Returns the label of this object.
     * <p>
     * The label should be translated and unique to the event detail object. If
     * the label is not available, the ID will be returned.
     * 
     * @param loc
     *            The locale to use to obtain the label.
     * @return The specified detail label.
     */
    @Override
    public String getLabel(Locale loc) {
        String val = mLabel;
        // An empty label counts as missing, the same as null.
        if ((val == null) || val.equals("")) {
            val = getID();
        }
        return val;
    }
    
    /**
     * Returns the number of detail value/operator pairs.
     * 
     * @return Number of detail value/operator pairs.
     * @see #getValue(int)
     * @see #getOperator(int)
     */
    @Override
    public int getNumDetailValues() {
        return mOpList.size();
    }
    
    /**
     * Adds an value/operator pair to the <code>IEventFilterDetail</code> object
     * list.
     * <p>
     * The information that is added represents a selection on this filter
     * detail object. If all the selected values in the event detail match the
     * event detail object, the event will be sent to the event response.
     * 
     * @param op
     *            Operator that will be used to compare this detail object value
     *            to the event detail object value.
     * @param value
     *            Value in the detail value that will be compared to the value
     *            of the event detail object.
     * 
     * @return Returns true upon success, false if the detail value is a
     *         duplicate.
     */
    public boolean addDetailValue(int op, Object value) {
        String mMethod = "addDetailValue";
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod, "addDetailValue op=" + op +
                    " v=" + value + "before size=" + getNumDetailValues());
        }
        
        // Linear scan over every stored pair, so adding n pairs one by one costs on the order of
        // n² comparisons.
        int size = getNumDetailValues();
        for (int i = 0; i < size; i++) {
            // Duplicates are found by operator plus the toString text of the value, so Integer 5
            // and String "5" under the same operator count as the same pair. A null value throws
            // NullPointerException here.
            if ((mOpList.get(i).intValue() == op) &&
                    mValueList.get(i).toString().equals(value.toString())) {
                if (mLogger.isLoggable(Level.FINER)) {
                    mLogger.finer("Dup entry, not added!");
                }
                return false;
            }
        }
        
        // Both lists grow together so each index keeps its operator and value paired.
        mOpList.add(Integer.valueOf(op));
        mValueList.add(value);
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, "addDetailValue op=" + op +
                    " v=" + value + "after size=" + getNumDetailValues());
        }
        
        return true;
    }
    
    /**
     * Removes an value/operator pair from the IEventFilterDetail object list.
     * 
     * @param idx
     *            Index of detail value/operator pair to remove.
     */
    public void removeDetailValue(int idx) {
        String mMethod = "removeDetailValue";
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod, " idx=" + idx +
                    "before size=" + getNumDetailValues());
        }
        
        // The index must be in range, or ArrayList throws IndexOutOfBoundsException. A failure on
        // the second list would leave the two lists out of step.
        mOpList.remove(idx);
        mValueList.remove(idx);
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, " idx=" + idx + "after size=" +
                    getNumDetailValues());
        }
    }
    
    /**
     * Returns the operator of the value/operator pair at the given index.
     * 
     * @param index
     *            index of the detail.
     * @return Operator of the detail, or 0 if the index is out of range.
     * 
     */
    @Override
    public int getOperator(int index) {
        // Too large an index gives 0, but a negative index still reaches ArrayList.get and throws.
        if (index < mOpList.size()) {
            return mOpList.get(index).intValue();
        }
        return 0;
    }
    
    /**
     * Returns the value of the value/operator pair at the given index.
     * <p>
     * This value will be matched against the event object detail value.
     * 
     * @return Value of the detail, or null if the index is out of range.
     * 
     */
    @Override
    public Object getValue(int index) {
        // Too large an index gives null, while a negative one throws from ArrayList.get.
        if (index < mValueList.size()) {
            return mValueList.get(index);
        }
        return null;
    }
    
    /**
     * Overrides Object.hashCode().
     * 
     * 
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = (prime * result) + mDataType;
        result = (prime * result) + ((mID == null) ? 0 : mID.hashCode());
        // The label is left out, as equals does not compare it.
        result = (prime * result) + ((mOpList == null) ? 0 : mOpList.hashCode());
        result = (prime * result) + ((mValueList == null) ? 0 : mValueList
                .hashCode());
        return result;
    }
    
    /**
     * Overrides Object.equals()
     * 
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        String mMethod = "equals";
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, mMethod);
        }
        
        // Only BasicEventFilterDetail instances can be equal; the label is not compared.
        if (!(obj instanceof BasicEventFilterDetail)) {
            if (mLogger.isLoggable(Level.FINER)) {
                mLogger.finest("Not instance of BasicEventFilterDetail return false");
            }
            return false;
        }
        
        BasicEventFilterDetail befd = (BasicEventFilterDetail) obj;
        
        boolean result = true;
        int statusCase = 0; 
        
        int i = 0;
        
        if (befd == null) {
        		statusCase = 1;
            result = false;
            if (mLogger.isLoggable(Level.FINER)) {
                mLogger.finest("equals BasicEventFilterDetail campare" +
                		" status:"+result+
                		" and statusCase is " + statusCase);
            }
            return result;
        }
        
        String b2ID = befd.getID();
        int b2Type = befd.getDataType();
        int b2Num = befd.getNumDetailValues();
        
        // Assumes this object's ID is not null; a null ID throws NullPointerException.
        if (getID().equals(b2ID) == false) {
        		statusCase = 2;
            result = false;
            if (mLogger.isLoggable(Level.FINER)) {
                mLogger.finest("equals BasicEventFilterDetail campare" +
                		" status:"+result+
                		" and statusCase is " + statusCase);
            }
            return result;
        }
        if (b2Type != getDataType()) {
        		statusCase = 3;
            result = false;
            if (mLogger.isLoggable(Level.FINER)) {
                mLogger.finest("equals BasicEventFilterDetail campare" +
                		" status:"+result+
                		" and statusCase is " + statusCase);
            }
            return result;
        }
        
        // Equal pair counts are required before any pair is compared. Two details with no pairs
        // and the same ID and type are equal.
        if (b2Num != getNumDetailValues()) {
        		statusCase = 4;
            result = false;
            if (mLogger.isLoggable(Level.FINER)) {
                mLogger.finest("equals BasicEventFilterDetail campare" +
                		" status:"+result+
                		" and statusCase is " + statusCase);
            }
            return result;
        }
        
        // pairs are compared position by position; any mismatch stops the loop early
        for (i = 0; i < b2Num; i++) {
            if (befd.getOperator(i) == getOperator(i)) {
                // The type is taken from the other object's value, and this object's value at the
                // same index is cast to that type. A different type, or a null on one side only,
                // ends the loop first, so the casts below are safe.
                Object other = befd.getValue(i);
                Object mine = getValue(i);
                if ((other == null) ? (mine != null) : ((mine == null) || (other.getClass() != mine.getClass()))) {
                    break;
                }
                if (befd.getValue(i) instanceof Integer) {
                    Integer value1 = ((Integer) befd.getValue(i));
                    Integer value2 = ((Integer) getValue(i));
                    if (value1.intValue() != value2.intValue()) {
                        if (mLogger.isLoggable(Level.FINER))
                            mLogger.finest("detail[" + i + "]=" +
                                    value1.intValue() + " is different from this " +
                                    value2.intValue());
                        break;
                    }
                }
                
                if (befd.getValue(i) instanceof Double) {
                    Double value1 = ((Double) befd.getValue(i));
                    Double value2 = ((Double) getValue(i));
                    if (value1.doubleValue() != value2.doubleValue()) {
                        if (mLogger.isLoggable(Level.FINER))
                            mLogger.finest("detail[" + i + "]=" +
                                    value1.doubleValue() +
                                    " is different from this " +
                                    value2.doubleValue());
                        break;
                    }
                }
                
                if (befd.getValue(i) instanceof Float) {
                    Float value1 = ((Float) befd.getValue(i));
                    Float value2 = ((Float) getValue(i));
                    if (value1.floatValue() != value2.floatValue()) {
                        if (mLogger.isLoggable(Level.FINER))
                            mLogger.finest("detail[" + i + "]=" +
                                    value1.floatValue() +
                                    " is different from this " +
                                    value2.floatValue());
                        break;
                    }
                }
                
                if (befd.getValue(i) instanceof Long) {
                    Long value1 = ((Long) befd.getValue(i));
                    Long value2 = ((Long) getValue(i));
                    if (value1.longValue() != value2.longValue()) {
                        if (mLogger.isLoggable(Level.FINER))
                            mLogger.finest("detail[" + i + "]=" +
                                    value1.longValue() +
                                    " is different from this " +
                                    value2.longValue());
                        break;
                    }
                }
                
                if (befd.getValue(i) instanceof Short) {
                    Short value1 = ((Short) befd.getValue(i));
                    Short value2 = ((Short) getValue(i));
                    if (value1.shortValue() != value2.shortValue()) {
                        if (mLogger.isLoggable(Level.FINER))
                            mLogger.finest("detail[" + i + "]=" +
                                    value1.shortValue() +
                                    " is different from this " +
                                    value2.shortValue());
                        break;
                    }
                }
                
                if (befd.getValue(i) instanceof String) {
                    String value1 = ((String) befd.getValue(i));
                    String value2 = ((String) getValue(i));
                    
                    if (value1.equals(value2) == false) {
                        if (mLogger.isLoggable(Level.FINER))
                            mLogger.finest("detail[" + i + "]=" + value1 +
                                    " is different from this " + value2);
                        break;
                    }
                }
                
                if (befd.getValue(i) instanceof Date) {
                    Date value1 = ((Date) befd.getValue(i));
                    Date value2 = ((Date) getValue(i));
                    
                    if (value1.equals(value2) == false) {
                        if (mLogger.isLoggable(Level.FINER))
                            mLogger.finest("detail[" + i + "]=" + value1 +
                                    " is different from this " + value2);
                        break;
                    }
                }
                
                if ((other != null) && !(other instanceof Integer) && !(other instanceof Double) &&
                        !(other instanceof Float) && !(other instanceof Long) &&
                        !(other instanceof Short) && !(other instanceof String) &&
                        !(other instanceof Date) && !(other instanceof Boolean) &&
                        !other.equals(mine)) {
                    break;
                }
                
                if (befd.getValue(i) instanceof Boolean) {
                    Boolean value1 = ((Boolean) befd.getValue(i));
                    Boolean value2 = ((Boolean) getValue(i));
                    
                    if (value1.booleanValue() != value2.booleanValue()) {
                        if (mLogger.isLoggable(Level.FINER))
                            mLogger.finest("detail[" + i + "]=" + value1 +
                                    " is different from this " + value2);
                        break;
                    }
                }
                
            } else {
            	statusCase = 5;
                result = false;
                if (mLogger.isLoggable(Level.FINER)) {
                    mLogger.finest("not equals BasicEventFilterDetail campare" +
                    		" status:"+result+
                    		" and statusCase is " + statusCase);
                    mLogger.finest("this.operator(" + i + ")" +
                    		getOperator(i)+ " this value="+getValue(i));
                    mLogger.finest("befd.operator(" + i + ")" +
                    		befd.getOperator(i)+ " befd value="+befd.getValue(i));
                }
                break;
            }
        }
        
        // Equal only if the loop reached the end without a break. Order matters, so the same pairs
        // in a different order compare unequal.
        if (i == b2Num) {
            result = true;
        } else {
            result = false;
        }
        
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, mMethod, Boolean.valueOf(result));
        }
        
        return result;
    }
}
