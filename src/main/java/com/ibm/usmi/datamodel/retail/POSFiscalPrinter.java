/*
 * Defines a persistent fiscal-printer entity that adds 21 nullable Long counters to the properties
 * inherited from POSLogicalDevice, with all types stored in one single-inheritance table. Callers
 * reach the counters either through typed getters and setters or through getProperty/setProperty,
 * which match attribute names case-insensitively and pass any other name to the parent. Every
 * typed accessor goes through a static pc helper: it reads or writes the field directly when no
 * StateManager is attached, and otherwise reports to the StateManager using the field's absolute
 * index, which is the inherited field count plus a local slot from 0 to 20. The static block at
 * the end registers names, types and flags with PCRegistry in that same slot order, so the switch
 * cases, helper offsets and arrays must stay aligned with each other.
 */
package com.ibm.usmi.datamodel.retail;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Single-table inheritance means rows of this type share the hierarchy's table and are told apart
 * by the value 283 in the integer DTYPE column. If that value changed, rows already stored with
 * 283 would no longer map to this class.
 */
@Experimental
@Entity(name = "POSFiscalPrinter")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue("283")
@AbstractWithTable(value = "false")
@Category("Retail")
@Since("3.0")
@Copyright(value="\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class POSFiscalPrinter extends POSLogicalDevice implements PersistenceCapable {
	 
	/**
	 * The constructor writes this value into the inherited "ObjectType" property of every new
	 * instance.
	 */
	public static final String OBJECT_TYPE = "POSFiscalPrinter";
	/**
	 * Stored as the inherited "Classname" property by the constructor. The PCRegistry block
	 * further down loads the class from its own literal string, not from this constant.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSFiscalPrinter";
	
	/**
	 * These names have three uses: case-insensitive keys for getProperty and setProperty, entries
	 * in PROPERTY_NAME_LIST, and labels in toString. Each one matches the column name of its
	 * field. The order of these constants differs from the managed-field slot order used by the pc
	 * methods.
	 */
	public static final String ATTRNAME_BARCODE_PRINTED_COUNT = "BarcodePrintedCount";
	public static final String ATTRNAME_FORM_INSERTION_COUNT = "FormInsertionCount";
	public static final String ATTRNAME_HOME_ERROR_COUNT = "HomeErrorCount";
	public static final String ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT = "JournalCharacterPrintedCount";
	public static final String ATTRNAME_JOURNAL_LINE_PRINTED_COUNT = "JournalLinePrintedCount";
	public static final String ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT = "MaximumTempReachedCount";
	public static final String ATTRNAME_NVRAMWRITE_COUNT = "NVRAMWriteCount";
	public static final String ATTRNAME_PAPER_CUT_COUNT = "PaperCutCount";
	public static final String ATTRNAME_FAILED_PAPER_CUT_COUNT = "FailedPaperCutCount";
	public static final String ATTRNAME_PRINTER_FAULT_COUNT = "PrinterFaultCount";
	public static final String ATTRNAME_PRINT_SIDE_CHANGE_COUNT = "PrintSideChangeCount";
	public static final String ATTRNAME_FAILED_PRINT_SIDE_CHANGE_COUNT = "FailedPrintSideChangeCount";
	public static final String ATTRNAME_RECEIPT_CHARACTER_PRINTED_COUNT = "ReceiptCharacterPrintedCount";
	public static final String ATTRNAME_RECEIPT_COVER_OPEN_COUNT = "ReceiptCoverOpenCount";
	public static final String ATTRNAME_RECEIPT_LINE_FEED_COUNT = "ReceiptLineFeedCount";
	public static final String ATTRNAME_RECEIPT_LINE_PRINTED_COUNT = "ReceiptLinePrintedCount";
	public static final String ATTRNAME_SLIP_CHARACTER_PRINTED_COUNT = "SlipCharacterPrintedCount";
	public static final String ATTRNAME_SLIP_COVER_OPEN_COUNT = "SlipCoverOpenCount";
	public static final String ATTRNAME_SLIP_LINE_FEED_COUNT = "SlipLineFeedCount";
	public static final String ATTRNAME_SLIP_LINE_PRINTED_COUNT = "SlipLinePrintedCount";
	public static final String ATTRNAME_STAMP_FIRED_COUNT = "StampFiredCount";
			
	/**
	 * Unmodifiable list holding the parent's property names first, then the 21 local names in
	 * declaration order. It is built once by the static initializer below.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	
	/**
	 * The static block at the end of the class also runs this constructor once, during class
	 * initialization, to build the instance it registers with PCRegistry.
	 */
	public POSFiscalPrinter() {
		super();
		// The call goes straight to super.setProperty, so it skips this class's 21 name
		// comparisons. Neither "ObjectType" nor "Classname" would match them anyway.
		super.setProperty("ObjectType", POSFiscalPrinter.OBJECT_TYPE);
		super.setProperty("Classname", POSFiscalPrinter.CLASSNAME);
	}

	/**
	 * Tests each local attribute name in turn with equalsIgnoreCase. For example, "papercutcount"
	 * returns getPaperCutCount(). A null propertyName throws NullPointerException at the first
	 * comparison. The result may be null when a counter was never set. Because the value comes
	 * through the typed getter, a managed instance first notifies its StateManager.
	 */
	public Object getProperty(String propertyName) {
		if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_BARCODE_PRINTED_COUNT)) {
			return getBarcodePrintedCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_FORM_INSERTION_COUNT)) {
			return getFormInsertionCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_HOME_ERROR_COUNT)) {
			return getHomeErrorCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT)) {
			return getJournalCharacterPrintedCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_JOURNAL_LINE_PRINTED_COUNT)) {
			return getJournalLinePrintedCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT)) {
			return getMaximumTempReachedCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_NVRAMWRITE_COUNT)) {
			return getNVRAMWriteCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_PAPER_CUT_COUNT)) {
			return getPaperCutCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_FAILED_PAPER_CUT_COUNT)) {
			return getFailedPaperCutCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_PRINTER_FAULT_COUNT)) {
			return getPrinterFaultCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_PRINT_SIDE_CHANGE_COUNT)) {
			return getPrintSideChangeCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_FAILED_PRINT_SIDE_CHANGE_COUNT)) {
			return getFailedPrintSideChangeCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_RECEIPT_CHARACTER_PRINTED_COUNT)) {
			return getReceiptCharacterPrintedCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_RECEIPT_COVER_OPEN_COUNT)) {
			return getReceiptCoverOpenCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_RECEIPT_LINE_FEED_COUNT)) {
			return getReceiptLineFeedCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_RECEIPT_LINE_PRINTED_COUNT)) {
			return getReceiptLinePrintedCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_SLIP_CHARACTER_PRINTED_COUNT)) {
			return getSlipCharacterPrintedCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_SLIP_COVER_OPEN_COUNT)) {
			return getSlipCoverOpenCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_SLIP_LINE_FEED_COUNT)) {
			return getSlipLineFeedCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_SLIP_LINE_PRINTED_COUNT)) {
			return getSlipLinePrintedCount();
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_STAMP_FIRED_COUNT)) {
			return getStampFiredCount();
		} else {
			// Any name that is not one of the 21 counters, including ObjectType and Classname, is
			// resolved by POSLogicalDevice.
			return super.getProperty(propertyName);
		}
	}
	
	/**
	 * Only delegates. Any string conversion of these counters happens in the parent, and toString
	 * depends on it for every line it adds.
	 */
	public String getPropertyString(String propertyName) 
	{
		return super.getPropertyString(propertyName);
	}
	
	/**
	 * The value is cast to Long before the typed setter is called. An Integer, String or other
	 * type therefore throws ClassCastException, while null passes the cast and clears the counter.
	 * No range check is made. As in getProperty, names are matched case-insensitively and a null
	 * name throws NullPointerException.
	 */
	public void setProperty(String propertyName, Object propertyData)
	{
		if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_BARCODE_PRINTED_COUNT)) {
			setBarcodePrintedCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_FORM_INSERTION_COUNT)) {
			setFormInsertionCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_HOME_ERROR_COUNT)) {
			setHomeErrorCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT)) {
			setJournalCharacterPrintedCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_JOURNAL_LINE_PRINTED_COUNT)) {
			setJournalLinePrintedCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT)) {
			setMaximumTempReachedCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_NVRAMWRITE_COUNT)) {
			setNVRAMWriteCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_PAPER_CUT_COUNT)) {
			setPaperCutCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_FAILED_PAPER_CUT_COUNT)) {
			setFailedPaperCutCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_PRINTER_FAULT_COUNT)) {
			setPrinterFaultCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_PRINT_SIDE_CHANGE_COUNT)) {
			setPrintSideChangeCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_FAILED_PRINT_SIDE_CHANGE_COUNT)) {
			setFailedPrintSideChangeCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_RECEIPT_CHARACTER_PRINTED_COUNT)) {
			setReceiptCharacterPrintedCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_RECEIPT_COVER_OPEN_COUNT)) {
			setReceiptCoverOpenCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_RECEIPT_LINE_FEED_COUNT)) {
			setReceiptLineFeedCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_RECEIPT_LINE_PRINTED_COUNT)) {
			setReceiptLinePrintedCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_SLIP_CHARACTER_PRINTED_COUNT)) {
			setSlipCharacterPrintedCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_SLIP_COVER_OPEN_COUNT)) {
			setSlipCoverOpenCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_SLIP_LINE_FEED_COUNT)) {
			setSlipLineFeedCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_SLIP_LINE_PRINTED_COUNT)) {
			setSlipLinePrintedCount((Long) propertyData);
		} else if (propertyName.equalsIgnoreCase(POSFiscalPrinter.ATTRNAME_STAMP_FIRED_COUNT)) {
			setStampFiredCount((Long) propertyData);
		} else {
			// Names outside the local set go to the parent, which decides what happens to unknown
			// names.
			super.setProperty(propertyName, propertyData);
		}
	}
	
	/**
	 * This class declares no collection-valued attributes, so collection handling is left entirely
	 * to the parent.
	 */
	public void addCollection(String collectionName, Collection objects) {
		super.addCollection(collectionName, objects);
	}
	
	/**
	 * Pure delegation, for the same reason as addCollection.
	 */
	public void removeCollection(String collectionName, Collection objects) {
		super.removeCollection(collectionName, objects);
	}
	
	/**
	 * Initialize, just fills the static list of property names 
	 */
	static {
		// The superclass is initialized before this class, so its static name list is already
		// built. Adding it first keeps the combined order as parent names followed by local names.
		List<String> attributeNameList = new ArrayList<String>();
		attributeNameList.addAll(POSLogicalDevice.getStaticPropertyNames());
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_BARCODE_PRINTED_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_FORM_INSERTION_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_HOME_ERROR_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_JOURNAL_LINE_PRINTED_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_NVRAMWRITE_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_PAPER_CUT_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_FAILED_PAPER_CUT_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_PRINTER_FAULT_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_PRINT_SIDE_CHANGE_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_FAILED_PRINT_SIDE_CHANGE_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_RECEIPT_CHARACTER_PRINTED_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_RECEIPT_COVER_OPEN_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_RECEIPT_LINE_FEED_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_RECEIPT_LINE_PRINTED_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_SLIP_CHARACTER_PRINTED_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_SLIP_COVER_OPEN_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_SLIP_LINE_FEED_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_SLIP_LINE_PRINTED_COUNT);
		attributeNameList.add(POSFiscalPrinter.ATTRNAME_STAMP_FIRED_COUNT);
		// The list is wrapped as unmodifiable so getStaticPropertyNames can return the shared list
		// directly without risk of callers changing it.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(attributeNameList);
	}
	
	public List<String> getPropertyNames() {
		// Returns a fresh copy on each call. Callers may change the returned list freely without
		// affecting PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * Returns the list of property names of this DataObject 
	 * @return a list of property names
	 */
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself, not a copy. A subclass can add these names
		// to its own list, just as the static initializer here adds the parent's list.
		return POSFiscalPrinter.PROPERTY_NAME_LIST;
	}
	
	/**
	 * Each counter is null until set. The annotations mark it as uint64 and unsigned, but it is
	 * held in a Long. Code inside the class should use the accessor rather than the raw field; a
	 * direct field access skips the StateManager notification.
	 */
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned
	@Column(name = "BarcodePrintedCount") private Long BarcodePrintedCount;
	/**
	 * Managed slot 0. The getter and setter are one-line forwards to the static pc helpers, which
	 * decide whether a StateManager is involved.
	 */
	public Long getBarcodePrintedCount() { return pcGetBarcodePrintedCount(this); }
	public void setBarcodePrintedCount(Long value) { pcSetBarcodePrintedCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "FormInsertionCount") private Long FormInsertionCount;
	/**
	 * Second in attribute order but managed slot 3, because slots follow the sorted pcFieldNames
	 * array rather than declaration order.
	 */
	public Long getFormInsertionCount() 
	{ return pcGetFormInsertionCount(this); }
	public void setFormInsertionCount(Long value) 
	{ pcSetFormInsertionCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "HomeErrorCount") private Long HomeErrorCount;
	/**
	 * Managed slot 4. It is read and written through pcGetHomeErrorCount and pcSetHomeErrorCount.
	 */
	public Long getHomeErrorCount() 
	{ return pcGetHomeErrorCount(this); }
	public void setHomeErrorCount(Long value) 
	{ pcSetHomeErrorCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "JournalCharacterPrintedCount") private Long JournalCharacterPrintedCount;
	/**
	 * Managed slot 5, the first of the two journal counters.
	 */
	public Long getJournalCharacterPrintedCount() 
	{ return pcGetJournalCharacterPrintedCount(this); }
	public void setJournalCharacterPrintedCount(Long value) 
	{ pcSetJournalCharacterPrintedCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "JournalLinePrintedCount") private Long JournalLinePrintedCount;
	/**
	 * Managed slot 6. Within the sorted slot order it comes directly after
	 * JournalCharacterPrintedCount.
	 */
	public Long getJournalLinePrintedCount() 
	{ return pcGetJournalLinePrintedCount(this); }
	public void setJournalLinePrintedCount(Long value) 
	{ pcSetJournalLinePrintedCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "MaximumTempReachedCount") private Long MaximumTempReachedCount;
	/**
	 * Managed slot 7.
	 */
	public Long getMaximumTempReachedCount() 
	{ return pcGetMaximumTempReachedCount(this); }
	public void setMaximumTempReachedCount(Long value) 
	{ pcSetMaximumTempReachedCount(this, value); }

	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "NVRAMWriteCount") private Long NVRAMWriteCount;
	/**
	 * Managed slot 8. The attribute key is "NVRAMWriteCount", and getProperty matches it
	 * regardless of case.
	 */
	public Long getNVRAMWriteCount() 
	{ return pcGetNVRAMWriteCount(this); }
	public void setNVRAMWriteCount(Long value) 
	{ pcSetNVRAMWriteCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "PaperCutCount") private Long PaperCutCount;
	/**
	 * Managed slot 9. FailedPaperCutCount follows it in the attribute list but sits at slot 1.
	 */
	public Long getPaperCutCount() 
	{ return pcGetPaperCutCount(this); }
	public void setPaperCutCount(Long value) 
	{ pcSetPaperCutCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "FailedPaperCutCount") private Long FailedPaperCutCount;
	/**
	 * Managed slot 1, because "FailedPaperCutCount" sorts ahead of most other names.
	 */
	public Long getFailedPaperCutCount() 
	{ return pcGetFailedPaperCutCount(this); }
	public void setFailedPaperCutCount(Long value) 
	{ pcSetFailedPaperCutCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "PrinterFaultCount") private Long PrinterFaultCount;
	/**
	 * Managed slot 11, one place after PrintSideChangeCount: uppercase 'S' sorts before lowercase
	 * 'e'.
	 */
	public Long getPrinterFaultCount() 
	{ return pcGetPrinterFaultCount(this); }
	public void setPrinterFaultCount(Long value) 
	{ pcSetPrinterFaultCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "PrintSideChangeCount") private Long PrintSideChangeCount;
	/**
	 * Managed slot 10. It is listed before PrinterFaultCount in pcFieldNames because "PrintS"
	 * sorts before "Printe".
	 */
	public Long getPrintSideChangeCount() 
	{ return pcGetPrintSideChangeCount(this); }
	public void setPrintSideChangeCount(Long value) 
	{ pcSetPrintSideChangeCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "FailedPrintSideChangeCount") private Long FailedPrintSideChangeCount;
	/**
	 * Managed slot 2.
	 */
	public Long getFailedPrintSideChangeCount() 
	{ return pcGetFailedPrintSideChangeCount(this); }
	public void setFailedPrintSideChangeCount(Long value) 
	{ pcSetFailedPrintSideChangeCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "ReceiptCharacterPrintedCount") private Long ReceiptCharacterPrintedCount;
	/**
	 * Managed slot 12, the first of four receipt counters occupying slots 12 to 15.
	 */
	public Long getReceiptCharacterPrintedCount() 
	{ return pcGetReceiptCharacterPrintedCount(this); }
	public void setReceiptCharacterPrintedCount(Long value) 
	{ pcSetReceiptCharacterPrintedCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "ReceiptCoverOpenCount") private Long ReceiptCoverOpenCount;
	/**
	 * Managed slot 13.
	 */
	public Long getReceiptCoverOpenCount() 
	{ return pcGetReceiptCoverOpenCount(this); }
	public void setReceiptCoverOpenCount(Long value) 
	{ pcSetReceiptCoverOpenCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "ReceiptLineFeedCount") private Long ReceiptLineFeedCount;
	/**
	 * Managed slot 14. "ReceiptLineFeedCount" sorts before "ReceiptLinePrintedCount" because 'F'
	 * comes before 'P'.
	 */
	public Long getReceiptLineFeedCount() 
	{ return pcGetReceiptLineFeedCount(this); }
	public void setReceiptLineFeedCount(Long value) 
	{ pcSetReceiptLineFeedCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "ReceiptLinePrintedCount") private Long ReceiptLinePrintedCount;
	/**
	 * Managed slot 15, the last of the receipt group.
	 */
	public Long getReceiptLinePrintedCount() 
	{ return pcGetReceiptLinePrintedCount(this); }
	public void setReceiptLinePrintedCount(Long value) 
	{ pcSetReceiptLinePrintedCount(this, value); }
	
	@Basic
	@OriginalType(value = "uint64")
	@Unsigned
	@Column(name = "SlipCharacterPrintedCount") private Long SlipCharacterPrintedCount;
	/**
	 * Managed slot 16, the first of four slip counters occupying slots 16 to 19.
	 */
	public Long getSlipCharacterPrintedCount()
	{ return pcGetSlipCharacterPrintedCount(this); }
	public void setSlipCharacterPrintedCount(Long value)
	{ pcSetSlipCharacterPrintedCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "SlipCoverOpenCount") private Long SlipCoverOpenCount;
	/**
	 * Managed slot 17.
	 */
	public Long getSlipCoverOpenCount() 
	{ return pcGetSlipCoverOpenCount(this); }
	public void setSlipCoverOpenCount(Long value) 
	{ pcSetSlipCoverOpenCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "SlipLineFeedCount") private Long SlipLineFeedCount;
	/**
	 * Managed slot 18.
	 */
	public Long getSlipLineFeedCount() 
	{ return pcGetSlipLineFeedCount(this); }
	public void setSlipLineFeedCount(Long value) 
	{ pcSetSlipLineFeedCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "SlipLinePrintedCount") private Long SlipLinePrintedCount;
	/**
	 * Managed slot 19.
	 */
	public Long getSlipLinePrintedCount() 
	{ return pcGetSlipLinePrintedCount(this); }
	public void setSlipLinePrintedCount(Long value) 
	{ pcSetSlipLinePrintedCount(this, value); }
	
	@Basic 
	@OriginalType(value = "uint64") 
	@Unsigned 
	@Column(name = "StampFiredCount") private Long StampFiredCount;
	/**
	 * Managed slot 20, the highest local slot. An index above it is rejected by the switch
	 * statements.
	 */
	public Long getStampFiredCount() 
	{ return pcGetStampFiredCount(this); }
	public void setStampFiredCount(Long value) 
	{ pcSetStampFiredCount(this, value); }
	
	@Override
	public String toString() {
		// Starts from the parent's text, then adds one line per counter in attribute-constant
		// order. Each line is a newline, a tab, the name, ": " and the string from
		// getPropertyString. For example, the paper-cut line reads "\n\tPaperCutCount: " followed
		// by whatever the parent's getPropertyString returns for that name.
		StringBuffer resultBuffer = new StringBuffer();
		resultBuffer.append(super.toString());
		resultBuffer.append("\n\t").append(ATTRNAME_BARCODE_PRINTED_COUNT).append(": ").append(getPropertyString(ATTRNAME_BARCODE_PRINTED_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_FORM_INSERTION_COUNT).append(": ").append(getPropertyString(ATTRNAME_FORM_INSERTION_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_HOME_ERROR_COUNT).append(": ").append(getPropertyString(ATTRNAME_HOME_ERROR_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT).append(": ").append(getPropertyString(ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_JOURNAL_LINE_PRINTED_COUNT).append(": ").append(getPropertyString(ATTRNAME_JOURNAL_LINE_PRINTED_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT).append(": ").append(getPropertyString(ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_NVRAMWRITE_COUNT).append(": ").append(getPropertyString(ATTRNAME_NVRAMWRITE_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_PAPER_CUT_COUNT).append(": ").append(getPropertyString(ATTRNAME_PAPER_CUT_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_FAILED_PAPER_CUT_COUNT).append(": ").append(getPropertyString(ATTRNAME_FAILED_PAPER_CUT_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_PRINTER_FAULT_COUNT).append(": ").append(getPropertyString(ATTRNAME_PRINTER_FAULT_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_PRINT_SIDE_CHANGE_COUNT).append(": ").append(getPropertyString(ATTRNAME_PRINT_SIDE_CHANGE_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_FAILED_PRINT_SIDE_CHANGE_COUNT).append(": ").append(getPropertyString(ATTRNAME_FAILED_PRINT_SIDE_CHANGE_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_RECEIPT_CHARACTER_PRINTED_COUNT).append(": ").append(getPropertyString(ATTRNAME_RECEIPT_CHARACTER_PRINTED_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_RECEIPT_COVER_OPEN_COUNT).append(": ").append(getPropertyString(ATTRNAME_RECEIPT_COVER_OPEN_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_RECEIPT_LINE_FEED_COUNT).append(": ").append(getPropertyString(ATTRNAME_RECEIPT_LINE_FEED_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_RECEIPT_LINE_PRINTED_COUNT).append(": ").append(getPropertyString(ATTRNAME_RECEIPT_LINE_PRINTED_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_SLIP_CHARACTER_PRINTED_COUNT).append(": ").append(getPropertyString(ATTRNAME_SLIP_CHARACTER_PRINTED_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_SLIP_COVER_OPEN_COUNT).append(": ").append(getPropertyString(ATTRNAME_SLIP_COVER_OPEN_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_SLIP_LINE_FEED_COUNT).append(": ").append(getPropertyString(ATTRNAME_SLIP_LINE_FEED_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_SLIP_LINE_PRINTED_COUNT).append(": ").append(getPropertyString(ATTRNAME_SLIP_LINE_PRINTED_COUNT));
		resultBuffer.append("\n\t").append(ATTRNAME_STAMP_FIRED_COUNT).append(": ").append(getPropertyString(ATTRNAME_STAMP_FIRED_COUNT));
		return resultBuffer.toString();
	}

public int pcGetEnhancementContractVersion() {
    // A fixed value reported to the persistence runtime on request. It is returned unchanged.
    return 2;
}

/**
 * Cached Class references. They are null until the first loadClass call stores a value, and the
 * conditional expressions in the static initializers reuse a non-null cache instead of loading the
 * class again.
 */
static Class posLogicalDeviceClass;
static Class longClass;
static Class posFiscalPrinterClass;

/**
 * Resolves a class by name with Class.forName. ClassNotFoundException is rethrown as
 * NoClassDefFoundError with the same message; being an Error, it needs no handling in the static
 * initializers and makes class initialization fail if it occurs.
 */
static Class loadClass(String className) {
    try {
        return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
}

protected void pcClearFields() {
    // Clears the parent's managed fields first, then sets all 21 local counters to null.
    // pcNewInstance calls this when its clear flag is true.
    super.pcClearFields();
     BarcodePrintedCount = null;
     FailedPaperCutCount = null;
     FailedPrintSideChangeCount = null;
     FormInsertionCount = null;
     HomeErrorCount = null;
     JournalCharacterPrintedCount = null;
     JournalLinePrintedCount = null;
     MaximumTempReachedCount = null;
     NVRAMWriteCount = null;
     PaperCutCount = null;
     PrintSideChangeCount = null;
     PrinterFaultCount = null;
     ReceiptCharacterPrintedCount = null;
     ReceiptCoverOpenCount = null;
     ReceiptLineFeedCount = null;
     ReceiptLinePrintedCount = null;
     SlipCharacterPrintedCount = null;
     SlipCoverOpenCount = null;
     SlipLineFeedCount = null;
     SlipLinePrintedCount = null;
     StampFiredCount = null;
}

public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
    // Builds the instance with the public constructor, so ObjectType and Classname are set before
    // any clearing. It then optionally nulls the fields, attaches the given StateManager, and
    // copies key fields from oid. This class declares no key fields, so that copy is handled by
    // inherited code.
    POSFiscalPrinter result = new POSFiscalPrinter();
    if (clear)
        result.pcClearFields();
    result.pcStateManager = sm;
    result.pcCopyKeyFieldsFromObjectId(oid);
    return result;
}

public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
    // Same as the variant above, except that no object id is applied. The new instance gets the
    // StateManager and nothing else.
    POSFiscalPrinter result = new POSFiscalPrinter();
    if (clear)
        result.pcClearFields();
    result.pcStateManager = sm;
    return result;
}

/**
 * Holds 0 only during early class initialization. The final static block sets it to the parent's
 * managed field count, and every slot calculation below subtracts or adds this value.
 */
private static int pcInheritedFieldCount = 0;

protected static int pcGetManagedFieldCount() {
    // The 21 local counters plus everything the parent manages. For example, if the parent manages
    // 40 fields, this returns 61 and the local absolute indices run from 40 to 60. Adding a
    // counter means changing 21, every switch, every helper offset and all three registry arrays
    // together.
    return 21 + POSLogicalDevice.pcGetManagedFieldCount();
}

public void pcReplaceField(int index) {
    // Converts the absolute index the StateManager uses into a local slot.
    int i = index - pcInheritedFieldCount;
    // A negative slot belongs to an inherited field, so the parent handles it and returns.
    if (i < 0) {
        super.pcReplaceField(index);
        return;
    }
    // The StateManager pushes a value into the raw field. For example, with 40 inherited fields,
    // index 49 gives slot 9 and PaperCutCount is replaced. The Long cast throws ClassCastException
    // if the StateManager supplies another type.
    switch (i) {
        case 0:  this.BarcodePrintedCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 1:  this.FailedPaperCutCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 2:  this.FailedPrintSideChangeCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 3:  this.FormInsertionCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 4:  this.HomeErrorCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 5:  this.JournalCharacterPrintedCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 6:  this.JournalLinePrintedCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 7:  this.MaximumTempReachedCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 8:  this.NVRAMWriteCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 9:  this.PaperCutCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 10:  this.PrintSideChangeCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 11:  this.PrinterFaultCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 12:  this.ReceiptCharacterPrintedCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 13:  this.ReceiptCoverOpenCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 14:  this.ReceiptLineFeedCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 15:  this.ReceiptLinePrintedCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 16:  this.SlipCharacterPrintedCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 17:  this.SlipCoverOpenCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 18:  this.SlipLineFeedCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 19:  this.SlipLinePrintedCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        case 20:  this.StampFiredCount = (java.lang.Long)pcStateManager.replaceObjectField(this, index);
            return;
        // A slot above 20 means an index beyond this class's managed fields.
        default: throw new IllegalArgumentException();
    }
}

public void pcReplaceFields(int[] indices) {
    // Applies the indices in array order. If an index is out of range, the exception leaves the
    // earlier replacements already done.
    for (int i = 0; i < indices.length; i++)
        pcReplaceField(indices[i]);
}

public void pcProvideField(int index) {
    // Uses the same slot mapping as pcReplaceField, but in the opposite direction: the raw field
    // value is handed to the StateManager.
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
        super.pcProvideField(index);
        return;
    }
    // Reads the raw field rather than using the getter, so providing a value never triggers
    // another accessingField call.
    switch (i) {
        case 0:  pcStateManager.providedObjectField(this, index, this.BarcodePrintedCount);
            return;
        case 1:  pcStateManager.providedObjectField(this, index, this.FailedPaperCutCount);
            return;
        case 2:  pcStateManager.providedObjectField(this, index, this.FailedPrintSideChangeCount);
            return;
        case 3:  pcStateManager.providedObjectField(this, index, this.FormInsertionCount);
            return;
        case 4:  pcStateManager.providedObjectField(this, index, this.HomeErrorCount);
            return;
        case 5:  pcStateManager.providedObjectField(this, index, this.JournalCharacterPrintedCount);
            return;
        case 6:  pcStateManager.providedObjectField(this, index, this.JournalLinePrintedCount);
            return;
        case 7:  pcStateManager.providedObjectField(this, index, this.MaximumTempReachedCount);
            return;
        case 8:  pcStateManager.providedObjectField(this, index, this.NVRAMWriteCount);
            return;
        case 9:  pcStateManager.providedObjectField(this, index, this.PaperCutCount);
            return;
        case 10:  pcStateManager.providedObjectField(this, index, this.PrintSideChangeCount);
            return;
        case 11:  pcStateManager.providedObjectField(this, index, this.PrinterFaultCount);
            return;
        case 12:  pcStateManager.providedObjectField(this, index, this.ReceiptCharacterPrintedCount);
            return;
        case 13:  pcStateManager.providedObjectField(this, index, this.ReceiptCoverOpenCount);
            return;
        case 14:  pcStateManager.providedObjectField(this, index, this.ReceiptLineFeedCount);
            return;
        case 15:  pcStateManager.providedObjectField(this, index, this.ReceiptLinePrintedCount);
            return;
        case 16:  pcStateManager.providedObjectField(this, index, this.SlipCharacterPrintedCount);
            return;
        case 17:  pcStateManager.providedObjectField(this, index, this.SlipCoverOpenCount);
            return;
        case 18:  pcStateManager.providedObjectField(this, index, this.SlipLineFeedCount);
            return;
        case 19:  pcStateManager.providedObjectField(this, index, this.SlipLinePrintedCount);
            return;
        case 20:  pcStateManager.providedObjectField(this, index, this.StampFiredCount);
            return;
        default: throw new IllegalArgumentException();
    }
}

public void pcProvideFields(int[] indices) {
    // Provides each index in order. An invalid index throws after the earlier ones have been
    // provided.
    for (int i = 0; i < indices.length; i++)
        pcProvideField(indices[i]);
}

protected void pcCopyField(POSFiscalPrinter o, int index) {
    // Copies raw field values from another instance of this class, using the same slot mapping.
    // The caller, pcCopyFields, checks that both instances share the StateManager before calling
    // this.
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
        super.pcCopyField(o, index);
        return;
    }
    switch (i) {
        // This is a plain reference copy of the Long, with no notification to any StateManager.
        case 0:  this.BarcodePrintedCount = o.BarcodePrintedCount;
            return;
        case 1:  this.FailedPaperCutCount = o.FailedPaperCutCount;
            return;
        case 2:  this.FailedPrintSideChangeCount = o.FailedPrintSideChangeCount;
            return;
        case 3:  this.FormInsertionCount = o.FormInsertionCount;
            return;
        case 4:  this.HomeErrorCount = o.HomeErrorCount;
            return;
        case 5:  this.JournalCharacterPrintedCount = o.JournalCharacterPrintedCount;
            return;
        case 6:  this.JournalLinePrintedCount = o.JournalLinePrintedCount;
            return;
        case 7:  this.MaximumTempReachedCount = o.MaximumTempReachedCount;
            return;
        case 8:  this.NVRAMWriteCount = o.NVRAMWriteCount;
            return;
        case 9:  this.PaperCutCount = o.PaperCutCount;
            return;
        case 10:  this.PrintSideChangeCount = o.PrintSideChangeCount;
            return;
        case 11:  this.PrinterFaultCount = o.PrinterFaultCount;
            return;
        case 12:  this.ReceiptCharacterPrintedCount = o.ReceiptCharacterPrintedCount;
            return;
        case 13:  this.ReceiptCoverOpenCount = o.ReceiptCoverOpenCount;
            return;
        case 14:  this.ReceiptLineFeedCount = o.ReceiptLineFeedCount;
            return;
        case 15:  this.ReceiptLinePrintedCount = o.ReceiptLinePrintedCount;
            return;
        case 16:  this.SlipCharacterPrintedCount = o.SlipCharacterPrintedCount;
            return;
        case 17:  this.SlipCoverOpenCount = o.SlipCoverOpenCount;
            return;
        case 18:  this.SlipLineFeedCount = o.SlipLineFeedCount;
            return;
        case 19:  this.SlipLinePrintedCount = o.SlipLinePrintedCount;
            return;
        case 20:  this.StampFiredCount = o.StampFiredCount;
            return;
        default: throw new IllegalArgumentException();
    }
}

public void pcCopyFields(Object fromObject, int[] indices) {
    POSFiscalPrinter o = (POSFiscalPrinter)fromObject;
    // Both objects must share the same state manager. If both have none, this check passes and the
    // next one throws IllegalStateException. A fromObject of another class fails the cast above with
    // ClassCastException.
    if (o.pcStateManager != pcStateManager)
        throw new IllegalArgumentException();
    if (pcStateManager == null)
        throw new IllegalStateException();
    // Copying happens only after both checks pass, and runs in array order. An index beyond slot
    // 20 throws after the earlier fields have been copied.
    for (int i = 0; i < indices.length; i++) {
        pcCopyField(o, indices[i]);
    }
}

/**
 * Without a StateManager this is a plain field read. With one, accessingField is called with the
 * absolute index before the read, so the manager can act on the field before its value is
 * returned.
 */
private static final java.lang.Long pcGetBarcodePrintedCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.BarcodePrintedCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return instance.BarcodePrintedCount;
}

/**
 * Without a StateManager the field is written directly. With one, the field is not assigned here.
 * The manager receives the absolute index, the current value and the new value, and any change to
 * the field comes back through pcReplaceField.
 */
private static final void pcSetBarcodePrintedCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.BarcodePrintedCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.BarcodePrintedCount, val, 0);
}

/**
 * Slot 1, matching pcFieldNames[1] and case 1 of every switch.
 */
private static final java.lang.Long pcGetFailedPaperCutCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.FailedPaperCutCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return instance.FailedPaperCutCount;
}

/**
 * Writes slot 1. This helper and its getter must use the same offset, or the StateManager would
 * track the wrong field.
 */
private static final void pcSetFailedPaperCutCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.FailedPaperCutCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.FailedPaperCutCount, val, 0);
}

/**
 * Slot 2, the failed print-side counter.
 */
private static final java.lang.Long pcGetFailedPrintSideChangeCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.FailedPrintSideChangeCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
    return instance.FailedPrintSideChangeCount;
}

/**
 * Writes slot 2, passing the old and new values to an attached StateManager.
 */
private static final void pcSetFailedPrintSideChangeCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.FailedPrintSideChangeCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.FailedPrintSideChangeCount, val, 0);
}

/**
 * Slot 3, even though this counter is declared second among the fields.
 */
private static final java.lang.Long pcGetFormInsertionCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.FormInsertionCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
    return instance.FormInsertionCount;
}

/**
 * Writes slot 3.
 */
private static final void pcSetFormInsertionCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.FormInsertionCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 3, instance.FormInsertionCount, val, 0);
}

/**
 * Slot 4.
 */
private static final java.lang.Long pcGetHomeErrorCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.HomeErrorCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 4);
    return instance.HomeErrorCount;
}

/**
 * Writes slot 4.
 */
private static final void pcSetHomeErrorCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.HomeErrorCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.HomeErrorCount, val, 0);
}

/**
 * Slot 5.
 */
private static final java.lang.Long pcGetJournalCharacterPrintedCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.JournalCharacterPrintedCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 5);
    return instance.JournalCharacterPrintedCount;
}

/**
 * Writes slot 5.
 */
private static final void pcSetJournalCharacterPrintedCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.JournalCharacterPrintedCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.JournalCharacterPrintedCount, val, 0);
}

/**
 * Slot 6.
 */
private static final java.lang.Long pcGetJournalLinePrintedCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.JournalLinePrintedCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 6);
    return instance.JournalLinePrintedCount;
}

/**
 * Writes slot 6.
 */
private static final void pcSetJournalLinePrintedCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.JournalLinePrintedCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 6, instance.JournalLinePrintedCount, val, 0);
}

/**
 * Slot 7.
 */
private static final java.lang.Long pcGetMaximumTempReachedCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.MaximumTempReachedCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 7);
    return instance.MaximumTempReachedCount;
}

/**
 * Writes slot 7.
 */
private static final void pcSetMaximumTempReachedCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.MaximumTempReachedCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.MaximumTempReachedCount, val, 0);
}

/**
 * Slot 8.
 */
private static final java.lang.Long pcGetNVRAMWriteCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.NVRAMWriteCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 8);
    return instance.NVRAMWriteCount;
}

/**
 * Writes slot 8.
 */
private static final void pcSetNVRAMWriteCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.NVRAMWriteCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 8, instance.NVRAMWriteCount, val, 0);
}

/**
 * Slot 9.
 */
private static final java.lang.Long pcGetPaperCutCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.PaperCutCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 9);
    return instance.PaperCutCount;
}

/**
 * Writes slot 9.
 */
private static final void pcSetPaperCutCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.PaperCutCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9, instance.PaperCutCount, val, 0);
}

/**
 * Slot 10. It sorts before PrinterFaultCount, so the offset is 10, not 11.
 */
private static final java.lang.Long pcGetPrintSideChangeCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.PrintSideChangeCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 10);
    return instance.PrintSideChangeCount;
}

/**
 * Writes slot 10.
 */
private static final void pcSetPrintSideChangeCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.PrintSideChangeCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 10, instance.PrintSideChangeCount, val, 0);
}

/**
 * Slot 11.
 */
private static final java.lang.Long pcGetPrinterFaultCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.PrinterFaultCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 11);
    return instance.PrinterFaultCount;
}

/**
 * Writes slot 11.
 */
private static final void pcSetPrinterFaultCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.PrinterFaultCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 11, instance.PrinterFaultCount, val, 0);
}

/**
 * Slot 12.
 */
private static final java.lang.Long pcGetReceiptCharacterPrintedCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.ReceiptCharacterPrintedCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 12);
    return instance.ReceiptCharacterPrintedCount;
}

/**
 * Writes slot 12.
 */
private static final void pcSetReceiptCharacterPrintedCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.ReceiptCharacterPrintedCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 12, instance.ReceiptCharacterPrintedCount, val, 0);
}

/**
 * Slot 13.
 */
private static final java.lang.Long pcGetReceiptCoverOpenCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.ReceiptCoverOpenCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 13);
    return instance.ReceiptCoverOpenCount;
}

/**
 * Writes slot 13.
 */
private static final void pcSetReceiptCoverOpenCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.ReceiptCoverOpenCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 13, instance.ReceiptCoverOpenCount, val, 0);
}

/**
 * Slot 14.
 */
private static final java.lang.Long pcGetReceiptLineFeedCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.ReceiptLineFeedCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 14);
    return instance.ReceiptLineFeedCount;
}

/**
 * Writes slot 14.
 */
private static final void pcSetReceiptLineFeedCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.ReceiptLineFeedCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 14, instance.ReceiptLineFeedCount, val, 0);
}

/**
 * Slot 15.
 */
private static final java.lang.Long pcGetReceiptLinePrintedCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.ReceiptLinePrintedCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 15);
    return instance.ReceiptLinePrintedCount;
}

/**
 * Writes slot 15.
 */
private static final void pcSetReceiptLinePrintedCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.ReceiptLinePrintedCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 15, instance.ReceiptLinePrintedCount, val, 0);
}

/**
 * Slot 16.
 */
private static final java.lang.Long pcGetSlipCharacterPrintedCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.SlipCharacterPrintedCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 16);
    return instance.SlipCharacterPrintedCount;
}

/**
 * Writes slot 16.
 */
private static final void pcSetSlipCharacterPrintedCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.SlipCharacterPrintedCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 16, instance.SlipCharacterPrintedCount, val, 0);
}

/**
 * Slot 17.
 */
private static final java.lang.Long pcGetSlipCoverOpenCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.SlipCoverOpenCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 17);
    return instance.SlipCoverOpenCount;
}

/**
 * Writes slot 17.
 */
private static final void pcSetSlipCoverOpenCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.SlipCoverOpenCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 17, instance.SlipCoverOpenCount, val, 0);
}

/**
 * Slot 18.
 */
private static final java.lang.Long pcGetSlipLineFeedCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.SlipLineFeedCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 18);
    return instance.SlipLineFeedCount;
}

/**
 * Writes slot 18.
 */
private static final void pcSetSlipLineFeedCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.SlipLineFeedCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 18, instance.SlipLineFeedCount, val, 0);
}

/**
 * Slot 19.
 */
private static final java.lang.Long pcGetSlipLinePrintedCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.SlipLinePrintedCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 19);
    return instance.SlipLinePrintedCount;
}

/**
 * Writes slot 19.
 */
private static final void pcSetSlipLinePrintedCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.SlipLinePrintedCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 19, instance.SlipLinePrintedCount, val, 0);
}

/**
 * Slot 20, the last local slot.
 */
private static final java.lang.Long pcGetStampFiredCount(POSFiscalPrinter instance) {
    if (instance.pcStateManager == null)
        return instance.StampFiredCount;
    instance.pcStateManager.accessingField(pcInheritedFieldCount + 20);
    return instance.StampFiredCount;
}

/**
 * Writes slot 20.
 */
private static final void pcSetStampFiredCount(POSFiscalPrinter instance, java.lang.Long val) {
    if (instance.pcStateManager == null) {
        instance.StampFiredCount = val;
        return;
    }
    instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 20, instance.StampFiredCount, val, 0);
}

/**
 * The array index is the local slot, and the names are sorted by character code. Each position
 * must match the switch case and helper offset for the same field. For example, entry 9,
 * "PaperCutCount", pairs with case 9 and the offset + 9.
 */
private static String[] pcFieldNames = new String[] { 
	"BarcodePrintedCount",
	"FailedPaperCutCount",
	"FailedPrintSideChangeCount",
	"FormInsertionCount",
	"HomeErrorCount",
	"JournalCharacterPrintedCount",
	"JournalLinePrintedCount",
	"MaximumTempReachedCount",
	"NVRAMWriteCount",
	"PaperCutCount",
	"PrintSideChangeCount",
	"PrinterFaultCount",
	"ReceiptCharacterPrintedCount",
	"ReceiptCoverOpenCount",
	"ReceiptLineFeedCount",
	"ReceiptLinePrintedCount",
	"SlipCharacterPrintedCount",
	"SlipCoverOpenCount",
	"SlipLineFeedCount",
	"SlipLinePrintedCount",
	"StampFiredCount"
};

/**
 * One entry per slot, all java.lang.Long. The first expression loads the class and stores it in
 * longClass, and the remaining 20 reuse that cached value.
 */
private static Class[] pcFieldTypes = new Class[] { 
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
	 (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long"))
};

/**
 * One byte per slot, all with the same value, passed unchanged to PCRegistry. Its length must stay
 * equal to the name and type arrays.
 */
private static byte[] pcFieldFlags = new byte[] {
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26, 
	26
};

/**
 * Set to null here and then assigned in the static block that follows. Static initializers run in
 * textual order, so the block's assignment is the one that remains.
 */
private static Class pcPCSuperclass = null;

static {
    // By the time this runs, the names, types and flags arrays above are already initialized.
    // Reading the parent's managed count here fixes the offset used by every absolute-index
    // calculation in this class.
    pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
    // Resolves POSLogicalDevice through the cached reference. A load failure surfaces as
    // NoClassDefFoundError from loadClass.
    pcPCSuperclass = (posLogicalDeviceClass != null) ? posLogicalDeviceClass :  (posLogicalDeviceClass = loadClass("com.ibm.usmi.datamodel.retail.POSLogicalDevice"));
    // Registers this class with its slot-ordered metadata, the parent class, the entity name and a
    // newly constructed instance. The constructor therefore runs once here, and the arrays must
    // already match the 21 slots.
    PCRegistry.register(
    	(posFiscalPrinterClass != null) ? posFiscalPrinterClass :  (posFiscalPrinterClass = loadClass("com.ibm.usmi.datamodel.retail.POSFiscalPrinter")),
    	pcFieldNames,
    	pcFieldTypes,
    	pcFieldFlags,
    	pcPCSuperclass,
    	"POSFiscalPrinter",
    	new POSFiscalPrinter());
}
}
