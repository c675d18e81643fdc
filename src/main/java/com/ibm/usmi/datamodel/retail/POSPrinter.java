/*
 * Maps a POS printer's 29 nullable Long attributes onto rows of a single-table hierarchy, where
 * rows are told apart by an integer DTYPE discriminator, and exposes them to the OpenJPA runtime.
 * Public getters and setters, and the string-keyed getProperty and setProperty, all go through
 * static pcGet and pcSet helpers. Those helpers involve the attached StateManager when there is
 * one and touch the field directly when there is not. The state manager in turn reads and writes
 * fields by absolute index through pcProvideField, pcReplaceField and pcCopyField. Indices below
 * pcInheritedFieldCount belong to POSLogicalDevice, and the next 29 map to this class in
 * pcFieldNames order. Static blocks build the property-name list and register the field metadata
 * with PCRegistry when the class loads.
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
 * This class represents the tangible presence of a POS printer
 * defined as a sub-class of the POS logical device. 
 *
 * @since   3.0
 * @level	Experimental
 * 
 * @category Retail
 */

@Copyright(value= "\n\nLicensed Materials - Property of Example\n\n"
	+ "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n"
	+ "US Government Users Restricted Rights - Use, duplication or\n"
	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
	+ "Example Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity(name = "POSPrinter")
@Since("3.0")
@Experimental
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("292")
@AbstractWithTable(value = "false")
@Category("Retail")
public class POSPrinter extends POSLogicalDevice implements PersistenceCapable {
	
	public static final String OBJECT_TYPE = "POSPrinter";
	/**
	 * Stored in the Classname property by the constructor. It is a string literal rather than
	 * POSPrinter.class.getName(), so moving or renaming the class requires editing it by hand.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSPrinter";
	
	// Attribute names
	
	public static final String ATTRNAME_BARCODE_PRINTED_COUNT = "BarcodePrintedCount";
	/**
	 * These keys are matched case-insensitively by getProperty and setProperty, so no two of them
	 * may differ only in letter case. Each one also labels one line of toString output.
	 */
	public static final String ATTRNAME_FORM_INSERTION_COUNT = "FormInsertionCount";
	public static final String ATTRNAME_HOME_ERROR_COUNT = "HomeErrorCount";
	public static final String ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT = "JournalCharacterPrintedCount";
	public static final String ATTRNAME_JOURNAL_LINE_PRINTED_COUNT = "JournalLinePrintedCount";
	public static final String ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT = "MaximumTempReachedCount";
	/**
	 * The constant name runs NVRAM and WRITE together, but the key keeps the spelling
	 * NVRAMWriteCount, which is also the field and column name.
	 */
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
	public static final String ATTRNAME_RECEIPT_PAPER_REMAINING_COUNT = "ReceiptPaperRemainingCount";
	public static final String ATTRNAME_UNEXPECTED_SLIP_COVER_OPEN_COUNT = "UnexpectedSlipCoverOpenCount";
	public static final String ATTRNAME_SLIP_FEED_ERROR_COUNT = "SlipFeedErrorCount";
	public static final String ATTRNAME_RECEIPT_PAPER_JAM_COUNT = "ReceiptPaperJamCount";
	public static final String ATTRNAME_FLASH_WRITE_FAILED_COUNT = "FlashWriteFailedCount";
	public static final String ATTRNAME_UNEXPECTED_REC_COVER_OPEN_COUNT = "UnexpectedRecCoverOpenCount";
	public static final String ATTRNAME_IMPACT_HEAD_FAILED_COUNT = "ImpactHeadFailedCount";
	/**
	 * This is the only key without a Count suffix; its field is still a Long handled exactly like
	 * the others.
	 */
	public static final String ATTRNAME_THERMAL_PRINT_HEAD_FAILURE = "ThermalPrintHeadFailure";
	
	/**
	 * Holds the parent's property names followed by this class's 29 keys in declaration order. It
	 * is wrapped unmodifiable, so the shared instance handed out by getStaticPropertyNames cannot
	 * be altered by whoever extends it.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	
    static {
		// Builds into a local list and wraps it only at the end, so the final field is assigned
		// exactly once, with its complete contents.
		final List<String> propNames = new ArrayList<String>();
		// Parent names come first, so getPropertyNames lists inherited keys before printer keys.
		// This works because the JVM initializes POSLogicalDevice before this class.
		propNames.addAll(POSLogicalDevice.getStaticPropertyNames());
		propNames.add(ATTRNAME_BARCODE_PRINTED_COUNT);
		propNames.add(ATTRNAME_FORM_INSERTION_COUNT);
		propNames.add(ATTRNAME_HOME_ERROR_COUNT);
		propNames.add(ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT);
		propNames.add(ATTRNAME_JOURNAL_LINE_PRINTED_COUNT);
		propNames.add(ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT);
		propNames.add(ATTRNAME_NVRAMWRITE_COUNT);
		propNames.add(ATTRNAME_PAPER_CUT_COUNT);
		propNames.add(ATTRNAME_FAILED_PAPER_CUT_COUNT);
		propNames.add(ATTRNAME_PRINTER_FAULT_COUNT);
		propNames.add(ATTRNAME_PRINT_SIDE_CHANGE_COUNT);
		propNames.add(ATTRNAME_FAILED_PRINT_SIDE_CHANGE_COUNT);
		propNames.add(ATTRNAME_RECEIPT_CHARACTER_PRINTED_COUNT);
		propNames.add(ATTRNAME_RECEIPT_COVER_OPEN_COUNT);
		propNames.add(ATTRNAME_RECEIPT_LINE_FEED_COUNT);
		propNames.add(ATTRNAME_RECEIPT_LINE_PRINTED_COUNT);
		propNames.add(ATTRNAME_SLIP_CHARACTER_PRINTED_COUNT);
		propNames.add(ATTRNAME_SLIP_COVER_OPEN_COUNT);
		propNames.add(ATTRNAME_SLIP_LINE_FEED_COUNT);
		propNames.add(ATTRNAME_SLIP_LINE_PRINTED_COUNT);
		propNames.add(ATTRNAME_STAMP_FIRED_COUNT);
		propNames.add(ATTRNAME_RECEIPT_PAPER_REMAINING_COUNT);
		propNames.add(ATTRNAME_UNEXPECTED_SLIP_COVER_OPEN_COUNT);
		propNames.add(ATTRNAME_SLIP_FEED_ERROR_COUNT);
		propNames.add(ATTRNAME_RECEIPT_PAPER_JAM_COUNT);
		propNames.add(ATTRNAME_FLASH_WRITE_FAILED_COUNT);
		propNames.add(ATTRNAME_UNEXPECTED_REC_COVER_OPEN_COUNT);
		propNames.add(ATTRNAME_IMPACT_HEAD_FAILED_COUNT);
		propNames.add(ATTRNAME_THERMAL_PRINT_HEAD_FAILURE);
		// For example, if the parent supplies 40 names, the finished list has 69 entries and ends
		// with ThermalPrintHeadFailure.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
	
    /**
     * Stamps the type-identity properties on every new instance, including the prototype created
     * during registration and each instance made by pcNewInstance.
     */
    public POSPrinter() {
    	super();
    	// Calls the parent's setProperty directly. Neither ObjectType nor Classname matches any
    	// printer key, so going through the override would only add 29 failed comparisons before
    	// delegating.
    	super.setProperty("ObjectType", OBJECT_TYPE);
    	super.setProperty("Classname", CLASSNAME);		
	}
	
	/**
	 * Clears parent-managed state first, then sets all 29 printer fields to null. pcNewInstance
	 * calls this when asked for a cleared instance, so a newly added field must also be nulled
	 * here or it would keep its value.
	 */
	@Override
	protected void pcClearFields() {
		super.pcClearFields();
		BarcodePrintedCount = null;
		FormInsertionCount = null;
		HomeErrorCount = null;
		JournalCharacterPrintedCount = null;
		JournalLinePrintedCount = null;
		MaximumTempReachedCount = null;
		NVRAMWriteCount = null;
		PaperCutCount = null;
		FailedPaperCutCount = null;
		PrinterFaultCount = null;
		PrintSideChangeCount = null;
		FailedPrintSideChangeCount = null;
		ReceiptCharacterPrintedCount = null;
		ReceiptCoverOpenCount = null;
		ReceiptLineFeedCount = null;
		ReceiptLinePrintedCount = null;
		SlipCharacterPrintedCount = null;
		SlipCoverOpenCount = null;
		SlipLineFeedCount = null;
		SlipLinePrintedCount = null;
		StampFiredCount = null;
		ReceiptPaperRemainingCount = null;
		UnexpectedSlipCoverOpenCount = null;
		SlipFeedErrorCount = null;
		ReceiptPaperJamCount = null;
		FlashWriteFailedCount = null;
		UnexpectedRecCoverOpenCount = null;
		ImpactHeadFailedCount = null;
		ThermalPrintHeadFailure = null;
	}

	/**
	 * Creates a fresh instance bound to sm and fills its key fields from oid. The current object
	 * is used only as a factory, and its own state is untouched.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		final POSPrinter pc = new POSPrinter();
		// Clearing runs before sm is attached, so the null writes reach the fields directly and
		// are not reported to sm.
		if (clear) {
			pc.pcClearFields();
		}
		// The manager is attached only after construction and clearing, so neither the
		// constructor's property writes nor the clearing can reach sm.
		pc.pcStateManager = sm;
		// Identity values come from oid through the inherited pcCopyKeyFieldsFromObjectId; none of
		// the 29 fields declared here is a key field.
		pc.pcCopyKeyFieldsFromObjectId(oid);
		return pc;
	}
	
	/**
	 * Same as the oid variant but without copying key fields, so identity fields keep whatever the
	 * constructor and the optional clearing left.
	 */
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		final POSPrinter pc = new POSPrinter();
		if (clear) {
			pc.pcClearFields();
		}
		pc.pcStateManager = sm;
		return pc;
	}
	
	/**
	 * Total managed fields from the root down to this class: the 29 printer fields plus the
	 * parent's count. The literal 29 must track the length of pcFieldNames and the number of
	 * switch cases, or index arithmetic below this class shifts.
	 */
	protected static int pcGetManagedFieldCount() {
		return 29 + com.ibm.usmi.datamodel.retail.POSLogicalDevice.pcGetManagedFieldCount();
	}
    
	/**
	 * Stores the value the state manager supplies for one field, which is addressed by absolute
	 * index across the whole class chain.
	 */
	@Override
    public void pcReplaceField(int index) {
        // Converts the absolute index to a printer-relative one. For example, with 40 inherited
        // fields, index 45 gives 5 (HomeErrorCount), while index 12 gives -28 and goes to the
        // parent.
        final int pcHandleSuperFields = index - pcInheritedFieldCount;
        if (pcHandleSuperFields < 0) {
            super.pcReplaceField(index);
            return;
        }
        // Cases follow pcFieldNames order, not ATTRNAME declaration order. Case 12 is
        // PrintSideChangeCount and case 13 is PrinterFaultCount because the names are sorted by
        // String.compareTo, where 'S' precedes 'e'.
        switch (pcHandleSuperFields) {
            case 0:
                // The supplied value is cast to Long, matching the Long.class entries in
                // pcFieldTypes. A value of any other type would fail here with ClassCastException.
                BarcodePrintedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 1:
                FailedPaperCutCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 2:
                FailedPrintSideChangeCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 3:
                FlashWriteFailedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 4:
                FormInsertionCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 5:
                HomeErrorCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 6:
                ImpactHeadFailedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 7:
                JournalCharacterPrintedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 8:
                JournalLinePrintedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 9:
                MaximumTempReachedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 10:
                NVRAMWriteCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 11:
                PaperCutCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 12:
                PrintSideChangeCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 13:
                PrinterFaultCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 14:
                ReceiptCharacterPrintedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 15:
                ReceiptCoverOpenCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 16:
                ReceiptLineFeedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 17:
                ReceiptLinePrintedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 18:
                ReceiptPaperJamCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 19:
                ReceiptPaperRemainingCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 20:
                SlipCharacterPrintedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 21:
                SlipCoverOpenCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 22:
                SlipFeedErrorCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 23:
                SlipLineFeedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 24:
                SlipLinePrintedCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 25:
                StampFiredCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 26:
                ThermalPrintHeadFailure = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 27:
                UnexpectedRecCoverOpenCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            case 28:
                UnexpectedSlipCoverOpenCount = (Long) this.pcStateManager.replaceObjectField(this, index);
                return;
            default:
                // Relative indices of 29 or more name no field at this level, so they are rejected
                // instead of being ignored.
                throw new IllegalArgumentException();
        }
    }
    
	/**
	 * Applies pcReplaceField to each index in array order. An invalid index throws partway
	 * through, leaving the earlier fields already replaced, and an empty array does nothing.
	 */
	@Override
    public void pcReplaceFields(int indices[]) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }
    
	/**
	 * The reverse of pcReplaceField: hands a field's raw current value to the state manager under
	 * the same absolute index. It bypasses the pcGet helpers, so no accessingField callback fires.
	 */
	@Override
    public void pcProvideField(int index) {
        // Uses the same offset arithmetic as pcReplaceField. Both switches must pair every case
        // number with the same field, or reads and writes would land on different attributes.
        final int propertyHandlingIndex = index - pcInheritedFieldCount;
        if (propertyHandlingIndex < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (propertyHandlingIndex) {
            case 0:
                // Passes the field reference as is, which is null when the value was never set or
                // was cleared by pcClearFields.
                this.pcStateManager.providedObjectField(this, index, this.BarcodePrintedCount);
                return;
            case 1:
                this.pcStateManager.providedObjectField(this, index, this.FailedPaperCutCount);
                return;
            case 2:
                this.pcStateManager.providedObjectField(this, index, this.FailedPrintSideChangeCount);
                return;
            case 3:
                this.pcStateManager.providedObjectField(this, index, this.FlashWriteFailedCount);
                return;
            case 4:
                this.pcStateManager.providedObjectField(this, index, this.FormInsertionCount);
                return;
            case 5:
                this.pcStateManager.providedObjectField(this, index, this.HomeErrorCount);
                return;
            case 6:
                this.pcStateManager.providedObjectField(this, index, this.ImpactHeadFailedCount);
                return;
            case 7:
                this.pcStateManager.providedObjectField(this, index, this.JournalCharacterPrintedCount);
                return;
            case 8:
                this.pcStateManager.providedObjectField(this, index, this.JournalLinePrintedCount);
                return;
            case 9:
                this.pcStateManager.providedObjectField(this, index, this.MaximumTempReachedCount);
                return;
            case 10:
                this.pcStateManager.providedObjectField(this, index, this.NVRAMWriteCount);
                return;
            case 11:
                this.pcStateManager.providedObjectField(this, index, this.PaperCutCount);
                return;
            case 12:
                this.pcStateManager.providedObjectField(this, index, this.PrintSideChangeCount);
                return;
            case 13:
                this.pcStateManager.providedObjectField(this, index, this.PrinterFaultCount);
                return;
            case 14:
                this.pcStateManager.providedObjectField(this, index, this.ReceiptCharacterPrintedCount);
                return;
            case 15:
                this.pcStateManager.providedObjectField(this, index, this.ReceiptCoverOpenCount);
                return;
            case 16:
                this.pcStateManager.providedObjectField(this, index, this.ReceiptLineFeedCount);
                return;
            case 17:
                this.pcStateManager.providedObjectField(this, index, this.ReceiptLinePrintedCount);
                return;
            case 18:
                this.pcStateManager.providedObjectField(this, index, this.ReceiptPaperJamCount);
                return;
            case 19:
                this.pcStateManager.providedObjectField(this, index, this.ReceiptPaperRemainingCount);
                return;
            case 20:
                this.pcStateManager.providedObjectField(this, index, this.SlipCharacterPrintedCount);
                return;
            case 21:
                this.pcStateManager.providedObjectField(this, index, this.SlipCoverOpenCount);
                return;
            case 22:
                this.pcStateManager.providedObjectField(this, index, this.SlipFeedErrorCount);
                return;
            case 23:
                this.pcStateManager.providedObjectField(this, index, this.SlipLineFeedCount);
                return;
            case 24:
                this.pcStateManager.providedObjectField(this, index, this.SlipLinePrintedCount);
                return;
            case 25:
                this.pcStateManager.providedObjectField(this, index, this.StampFiredCount);
                return;
            case 26:
                this.pcStateManager.providedObjectField(this, index, this.ThermalPrintHeadFailure);
                return;
            case 27:
                this.pcStateManager.providedObjectField(this, index, this.UnexpectedRecCoverOpenCount);
                return;
            case 28:
                this.pcStateManager.providedObjectField(this, index, this.UnexpectedSlipCoverOpenCount);
                return;
            default:
                // Out-of-range relative indices, 29 and above, are rejected exactly as in
                // pcReplaceField.
                throw new IllegalArgumentException();
        }
    }
    
	/**
	 * Provides each listed field in array order and, like pcReplaceFields, stops at the first
	 * invalid index with the earlier fields already provided.
	 */
	@Override
    public void pcProvideFields(int indices[]) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }
    
    /**
     * Copies one field from another printer into this one by plain assignment, without any state
     * manager callback. Within this class it is reached through pcCopyFields, after that method
     * has checked both objects.
     */
    protected void pcCopyField(POSPrinter pc, int index) {
        final int propertyHandlingIndex = index - pcInheritedFieldCount;
        // Parent-owned indices go to the parent's pcCopyField, which receives this same POSPrinter
        // as its source.
        if (propertyHandlingIndex < 0) {
            super.pcCopyField(pc, index);
            return;
        }
        switch (propertyHandlingIndex) {
            case 0:
                // The Long reference is shared rather than cloned. Because Long is immutable, a
                // later change to either object swaps its own reference and leaves the other
                // untouched.
                this.BarcodePrintedCount = pc.BarcodePrintedCount;
                return;
            case 1:
                this.FailedPaperCutCount = pc.FailedPaperCutCount;
                return;
            case 2:
                this.FailedPrintSideChangeCount = pc.FailedPrintSideChangeCount;
                return;
            case 3:
                this.FlashWriteFailedCount = pc.FlashWriteFailedCount;
                return;
            case 4:
                this.FormInsertionCount = pc.FormInsertionCount;
                return;
            case 5:
                this.HomeErrorCount = pc.HomeErrorCount;
                return;
            case 6:
                this.ImpactHeadFailedCount = pc.ImpactHeadFailedCount;
                return;
            case 7:
                this.JournalCharacterPrintedCount = pc.JournalCharacterPrintedCount;
                return;
            case 8:
                this.JournalLinePrintedCount = pc.JournalLinePrintedCount;
                return;
            case 9:
                this.MaximumTempReachedCount = pc.MaximumTempReachedCount;
                return;
            case 10:
                this.NVRAMWriteCount = pc.NVRAMWriteCount;
                return;
            case 11:
                this.PaperCutCount = pc.PaperCutCount;
                return;
            case 12:
                this.PrintSideChangeCount = pc.PrintSideChangeCount;
                return;
            case 13:
                this.PrinterFaultCount = pc.PrinterFaultCount;
                return;
            case 14:
                this.ReceiptCharacterPrintedCount = pc.ReceiptCharacterPrintedCount;
                return;
            case 15:
                this.ReceiptCoverOpenCount = pc.ReceiptCoverOpenCount;
                return;
            case 16:
                this.ReceiptLineFeedCount = pc.ReceiptLineFeedCount;
                return;
            case 17:
                this.ReceiptLinePrintedCount = pc.ReceiptLinePrintedCount;
                return;
            case 18:
                this.ReceiptPaperJamCount = pc.ReceiptPaperJamCount;
                return;
            case 19:
                this.ReceiptPaperRemainingCount = pc.ReceiptPaperRemainingCount;
                return;
            case 20:
                this.SlipCharacterPrintedCount = pc.SlipCharacterPrintedCount;
                return;
            case 21:
                this.SlipCoverOpenCount = pc.SlipCoverOpenCount;
                return;
            case 22:
                this.SlipFeedErrorCount = pc.SlipFeedErrorCount;
                return;
            case 23:
                this.SlipLineFeedCount = pc.SlipLineFeedCount;
                return;
            case 24:
                this.SlipLinePrintedCount = pc.SlipLinePrintedCount;
                return;
            case 25:
                this.StampFiredCount = pc.StampFiredCount;
                return;
            case 26:
                this.ThermalPrintHeadFailure = pc.ThermalPrintHeadFailure;
                return;
            case 27:
                this.UnexpectedRecCoverOpenCount = pc.UnexpectedRecCoverOpenCount;
                return;
            case 28:
                this.UnexpectedSlipCoverOpenCount = pc.UnexpectedSlipCoverOpenCount;
                return;
            default:
                // The same out-of-range rejection as the other index switches: relative index 29
                // or above throws.
                throw new IllegalArgumentException();
        }
    }
    
	/**
	 * Copies the listed fields from another printer managed by the same state manager. The checks
	 * below must pass before any field is touched.
	 */
	@Override
    public void pcCopyFields(Object pc, int indices[]) {
        // A source that is not a POSPrinter fails this cast with ClassCastException before any
        // check runs.
        final POSPrinter other = (POSPrinter) pc;
        // The two managers are compared by reference. Objects bound to different managers, or with
        // only one of them managed, are refused with IllegalArgumentException.
        if (other.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        // This is reached only when the managers match, so null here means both objects are
        // unmanaged, and that case is refused with IllegalStateException.
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        // Copies in the order given. An invalid index throws after the earlier fields have already
        // been copied.
        for (int i = 0; i < indices.length; i++) {
            pcCopyField((POSPrinter) pc, indices[i]);
        }
    }
    
	/**
	 * Appends each printer attribute to the parent's text as newline, tab, key, colon and space,
	 * and then the value rendered by getPropertyString. Keys appear in declaration order rather
	 * than pcFieldNames order.
	 */
	@Override
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n");
        // The quoted literal is a single tab character, which indents each attribute under the
        // parent's output.
        sb.append("	");
        sb.append(ATTRNAME_BARCODE_PRINTED_COUNT);
        sb.append(": ");
        // Goes through getPropertyString, which this class leaves entirely to the parent, so the
        // rendering of null and numeric values is decided there.
        sb.append(this.getPropertyString(ATTRNAME_BARCODE_PRINTED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_FORM_INSERTION_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_FORM_INSERTION_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_HOME_ERROR_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_HOME_ERROR_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_JOURNAL_LINE_PRINTED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_JOURNAL_LINE_PRINTED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_NVRAMWRITE_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_NVRAMWRITE_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_PAPER_CUT_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_PAPER_CUT_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_FAILED_PAPER_CUT_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_FAILED_PAPER_CUT_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_PRINTER_FAULT_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_PRINTER_FAULT_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_PRINT_SIDE_CHANGE_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_PRINT_SIDE_CHANGE_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_FAILED_PRINT_SIDE_CHANGE_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_FAILED_PRINT_SIDE_CHANGE_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_RECEIPT_CHARACTER_PRINTED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_RECEIPT_CHARACTER_PRINTED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_RECEIPT_COVER_OPEN_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_RECEIPT_COVER_OPEN_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_RECEIPT_LINE_FEED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_RECEIPT_LINE_FEED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_RECEIPT_LINE_PRINTED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_RECEIPT_LINE_PRINTED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_SLIP_CHARACTER_PRINTED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_SLIP_CHARACTER_PRINTED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_SLIP_COVER_OPEN_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_SLIP_COVER_OPEN_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_SLIP_LINE_FEED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_SLIP_LINE_FEED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_SLIP_LINE_PRINTED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_SLIP_LINE_PRINTED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_STAMP_FIRED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_STAMP_FIRED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_RECEIPT_PAPER_REMAINING_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_RECEIPT_PAPER_REMAINING_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_UNEXPECTED_SLIP_COVER_OPEN_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_UNEXPECTED_SLIP_COVER_OPEN_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_SLIP_FEED_ERROR_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_SLIP_FEED_ERROR_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_RECEIPT_PAPER_JAM_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_RECEIPT_PAPER_JAM_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_FLASH_WRITE_FAILED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_FLASH_WRITE_FAILED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_UNEXPECTED_REC_COVER_OPEN_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_UNEXPECTED_REC_COVER_OPEN_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_IMPACT_HEAD_FAILED_COUNT);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_IMPACT_HEAD_FAILED_COUNT));
        sb.append("\n");
        sb.append("	");
        sb.append(ATTRNAME_THERMAL_PRINT_HEAD_FAILURE);
        sb.append(": ");
        sb.append(this.getPropertyString(ATTRNAME_THERMAL_PRINT_HEAD_FAILURE));
        // Every entry is preceded by a newline but none is followed by one, so the result ends
        // directly after the ThermalPrintHeadFailure value.
        return sb.toString();
    }
    
	/**
	 * Reports to the OpenJPA runtime the contract version this class's pc methods follow, as a
	 * fixed constant.
	 */
	@Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
	
	/**
	 * Maps to a column of the same name in the shared single-table row and carries the uint64
	 * annotations while Java holds a signed Long. It is null until set or loaded, and it is
	 * relative managed index 0, the first name in pcFieldNames.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "BarcodePrintedCount")
	private Long BarcodePrintedCount;
	
	/**
	 * Returns the same value getProperty gives for BarcodePrintedCount in any letter case, without
	 * the string matching.
	 */
	public Long getBarcodePrintedCount() {
		return pcGetBarcodePrintedCount(this);
	}
	
	/**
	 * Typed form of setProperty with key BarcodePrintedCount; passing null clears the value.
	 */
	public void setBarcodePrintedCount(Long BarcodePrintedCount) {
		pcSetBarcodePrintedCount(this, BarcodePrintedCount);
	}
	
	/**
	 * Relative index 4, so with 40 inherited fields its absolute index is 44. It is declared
	 * second among the printer fields but sorts fifth.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "FormInsertionCount")
	private Long FormInsertionCount;
	
	/**
	 * Equivalent to getProperty("FormInsertionCount") but resolved at compile time.
	 */
	public Long getFormInsertionCount() {
		return pcGetFormInsertionCount(this);
	}
	
	/**
	 * Typed path to the same helper setProperty uses for FormInsertionCount, so no
	 * ClassCastException can arise here.
	 */
	public void setFormInsertionCount(Long FormInsertionCount) {
		pcSetFormInsertionCount(this, FormInsertionCount);
	}
	
	/**
	 * Relative index 5; it is the HomeErrorCount case reached in the worked example in
	 * pcReplaceField.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "HomeErrorCount")
	private Long HomeErrorCount;
	
	/**
	 * Same result as getProperty with key HomeErrorCount.
	 */
	public Long getHomeErrorCount() {
		return pcGetHomeErrorCount(this);
	}
	
	/**
	 * Direct counterpart of setProperty("HomeErrorCount", value), which also accepts null.
	 */
	public void setHomeErrorCount(Long HomeErrorCount) {
		pcSetHomeErrorCount(this, HomeErrorCount);
	}
	
	/**
	 * Relative index 7, sorting just before JournalLinePrintedCount because 'C' precedes 'L'.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "JournalCharacterPrintedCount")
	private Long JournalCharacterPrintedCount;
	
	/**
	 * Reads via the helper shared with getProperty for JournalCharacterPrintedCount.
	 */
	public Long getJournalCharacterPrintedCount() {
		return pcGetJournalCharacterPrintedCount(this);
	}
	
	/**
	 * Writes via the helper shared with setProperty for JournalCharacterPrintedCount.
	 */
	public void setJournalCharacterPrintedCount(Long JournalCharacterPrintedCount) {
		pcSetJournalCharacterPrintedCount(this, JournalCharacterPrintedCount);
	}
	
	/**
	 * Relative index 8 in pcFieldNames and in the three switch statements.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "JournalLinePrintedCount")
	private Long JournalLinePrintedCount;
	
	/**
	 * Same value getProperty returns for JournalLinePrintedCount.
	 */
	public Long getJournalLinePrintedCount() {
		return pcGetJournalLinePrintedCount(this);
	}
	
	/**
	 * Typed equivalent of setProperty for JournalLinePrintedCount.
	 */
	public void setJournalLinePrintedCount(Long JournalLinePrintedCount) {
		pcSetJournalLinePrintedCount(this, JournalLinePrintedCount);
	}
	
	/**
	 * Relative index 9; with 40 inherited fields its absolute index would be 49.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "MaximumTempReachedCount")
	private Long MaximumTempReachedCount;
	
	/**
	 * Shares its read path with getProperty for MaximumTempReachedCount.
	 */
	public Long getMaximumTempReachedCount() {
		return pcGetMaximumTempReachedCount(this);
	}
	
	/**
	 * Shares its write path with setProperty for MaximumTempReachedCount.
	 */
	public void setMaximumTempReachedCount(Long MaximumTempReachedCount) {
		pcSetMaximumTempReachedCount(this, MaximumTempReachedCount);
	}
	
	/**
	 * Relative index 10; the field and column name are NVRAMWriteCount, matching the key string
	 * rather than the constant's spelling.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "NVRAMWriteCount")
	private Long NVRAMWriteCount;
	
	/**
	 * Same as getProperty with key NVRAMWriteCount, matched there ignoring case.
	 */
	public Long getNVRAMWriteCount() {
		return pcGetNVRAMWriteCount(this);
	}
	
	/**
	 * Typed counterpart of setProperty for NVRAMWriteCount.
	 */
	public void setNVRAMWriteCount(Long NVRAMWriteCount) {
		pcSetNVRAMWriteCount(this, NVRAMWriteCount);
	}
	
	/**
	 * Relative index 11, sorting before PrintSideChangeCount because 'a' precedes 'r'.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "PaperCutCount")
	private Long PaperCutCount;
	
	/**
	 * Returns what getProperty returns for PaperCutCount.
	 */
	public Long getPaperCutCount() {
		return pcGetPaperCutCount(this);
	}
	
	/**
	 * Same store path as setProperty for PaperCutCount; null is allowed.
	 */
	public void setPaperCutCount(Long PaperCutCount) {
		pcSetPaperCutCount(this, PaperCutCount);
	}
	
	/**
	 * Relative index 1: declared ninth, but it sorts right after BarcodePrintedCount.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "FailedPaperCutCount")
	private Long FailedPaperCutCount;
	
	/**
	 * Equivalent to getProperty for FailedPaperCutCount.
	 */
	public Long getFailedPaperCutCount() {
		return pcGetFailedPaperCutCount(this);
	}
	
	/**
	 * Equivalent to setProperty for FailedPaperCutCount without the Long cast.
	 */
	public void setFailedPaperCutCount(Long FailedPaperCutCount) {
		pcSetFailedPaperCutCount(this, FailedPaperCutCount);
	}
	
	/**
	 * Relative index 13, one after PrintSideChangeCount even though it is declared first of the
	 * two.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "PrinterFaultCount")
	private Long PrinterFaultCount;
	
	/**
	 * Reads what getProperty returns for PrinterFaultCount.
	 */
	public Long getPrinterFaultCount() {
		return pcGetPrinterFaultCount(this);
	}
	
	/**
	 * Typed counterpart of setProperty for PrinterFaultCount.
	 */
	public void setPrinterFaultCount(Long PrinterFaultCount) {
		pcSetPrinterFaultCount(this, PrinterFaultCount);
	}
	
	/**
	 * Relative index 12; the uppercase 'S' sorts it ahead of PrinterFaultCount.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "PrintSideChangeCount")
	private Long PrintSideChangeCount;
	
	/**
	 * Same path as getProperty for PrintSideChangeCount.
	 */
	public Long getPrintSideChangeCount() {
		return pcGetPrintSideChangeCount(this);
	}
	
	/**
	 * Same path as setProperty for PrintSideChangeCount.
	 */
	public void setPrintSideChangeCount(Long PrintSideChangeCount) {
		pcSetPrintSideChangeCount(this, PrintSideChangeCount);
	}
	
	/**
	 * Relative index 2, just after FailedPaperCutCount since 'a' precedes 'r'.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "FailedPrintSideChangeCount")
	private Long FailedPrintSideChangeCount;
	
	/**
	 * Same value getProperty yields for FailedPrintSideChangeCount.
	 */
	public Long getFailedPrintSideChangeCount() {
		return pcGetFailedPrintSideChangeCount(this);
	}
	
	/**
	 * Typed counterpart of setProperty for FailedPrintSideChangeCount.
	 */
	public void setFailedPrintSideChangeCount(Long FailedPrintSideChangeCount) {
		pcSetFailedPrintSideChangeCount(this, FailedPrintSideChangeCount);
	}
	
	/**
	 * Relative index 14, the first of the Receipt fields in sorted order.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "ReceiptCharacterPrintedCount")
	private Long ReceiptCharacterPrintedCount;
	
	/**
	 * Equivalent to getProperty for ReceiptCharacterPrintedCount.
	 */
	public Long getReceiptCharacterPrintedCount() {
		return pcGetReceiptCharacterPrintedCount(this);
	}
	
	/**
	 * Equivalent to setProperty for ReceiptCharacterPrintedCount.
	 */
	public void setReceiptCharacterPrintedCount(Long ReceiptCharacterPrintedCount) {
		pcSetReceiptCharacterPrintedCount(this, ReceiptCharacterPrintedCount);
	}
	
	/**
	 * Relative index 15.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "ReceiptCoverOpenCount")
	private Long ReceiptCoverOpenCount;
	
	/**
	 * Same read path as getProperty for ReceiptCoverOpenCount.
	 */
	public Long getReceiptCoverOpenCount() {
		return pcGetReceiptCoverOpenCount(this);
	}
	
	/**
	 * Same write path as setProperty for ReceiptCoverOpenCount.
	 */
	public void setReceiptCoverOpenCount(Long ReceiptCoverOpenCount) {
		pcSetReceiptCoverOpenCount(this, ReceiptCoverOpenCount);
	}
	
	/**
	 * Relative index 16, before ReceiptLinePrintedCount because 'F' precedes 'P'.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "ReceiptLineFeedCount")
	private Long ReceiptLineFeedCount;
	
	/**
	 * Returns what getProperty gives for ReceiptLineFeedCount.
	 */
	public Long getReceiptLineFeedCount() {
		return pcGetReceiptLineFeedCount(this);
	}
	
	/**
	 * Typed form of setProperty for ReceiptLineFeedCount.
	 */
	public void setReceiptLineFeedCount(Long ReceiptLineFeedCount) {
		pcSetReceiptLineFeedCount(this, ReceiptLineFeedCount);
	}
	
	/**
	 * Relative index 17.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "ReceiptLinePrintedCount")
	private Long ReceiptLinePrintedCount;
	
	/**
	 * Same as getProperty for ReceiptLinePrintedCount.
	 */
	public Long getReceiptLinePrintedCount() {
		return pcGetReceiptLinePrintedCount(this);
	}
	
	/**
	 * Same as setProperty for ReceiptLinePrintedCount, but without the cast.
	 */
	public void setReceiptLinePrintedCount(Long ReceiptLinePrintedCount) {
		pcSetReceiptLinePrintedCount(this, ReceiptLinePrintedCount);
	}
	
	/**
	 * Relative index 20, the first Slip field in sorted order.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "SlipCharacterPrintedCount")
	private Long SlipCharacterPrintedCount;
	
	/**
	 * Equivalent to getProperty for SlipCharacterPrintedCount.
	 */
	public Long getSlipCharacterPrintedCount() {
		return pcGetSlipCharacterPrintedCount(this);
	}
	
	/**
	 * Equivalent to setProperty for SlipCharacterPrintedCount.
	 */
	public void setSlipCharacterPrintedCount(Long SlipCharacterPrintedCount) {
		pcSetSlipCharacterPrintedCount(this, SlipCharacterPrintedCount);
	}
	
	/**
	 * Relative index 21.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "SlipCoverOpenCount")
	private Long SlipCoverOpenCount;
	
	/**
	 * Same read path as getProperty for SlipCoverOpenCount.
	 */
	public Long getSlipCoverOpenCount() {
		return pcGetSlipCoverOpenCount(this);
	}
	
	/**
	 * Same write path as setProperty for SlipCoverOpenCount.
	 */
	public void setSlipCoverOpenCount(Long SlipCoverOpenCount) {
		pcSetSlipCoverOpenCount(this, SlipCoverOpenCount);
	}
	
	/**
	 * Relative index 23: declared before SlipFeedErrorCount but sorted after it.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "SlipLineFeedCount")
	private Long SlipLineFeedCount;
	
	/**
	 * Returns what getProperty yields for SlipLineFeedCount.
	 */
	public Long getSlipLineFeedCount() {
		return pcGetSlipLineFeedCount(this);
	}
	
	/**
	 * Typed counterpart of setProperty for SlipLineFeedCount.
	 */
	public void setSlipLineFeedCount(Long SlipLineFeedCount) {
		pcSetSlipLineFeedCount(this, SlipLineFeedCount);
	}
	
	/**
	 * Relative index 24.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "SlipLinePrintedCount")
	private Long SlipLinePrintedCount;
	
	/**
	 * Same value getProperty returns for SlipLinePrintedCount.
	 */
	public Long getSlipLinePrintedCount() {
		return pcGetSlipLinePrintedCount(this);
	}
	
	/**
	 * Same store path as setProperty for SlipLinePrintedCount.
	 */
	public void setSlipLinePrintedCount(Long SlipLinePrintedCount) {
		pcSetSlipLinePrintedCount(this, SlipLinePrintedCount);
	}
	
	/**
	 * Relative index 25, the last S name in sorted order.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "StampFiredCount")
	private Long StampFiredCount;
	
	/**
	 * Equivalent to getProperty for StampFiredCount.
	 */
	public Long getStampFiredCount() {
		return pcGetStampFiredCount(this);
	}
	
	/**
	 * Equivalent to setProperty for StampFiredCount.
	 */
	public void setStampFiredCount(Long StampFiredCount) {
		pcSetStampFiredCount(this, StampFiredCount);
	}
	
	/**
	 * Relative index 19; it follows ReceiptPaperJamCount because 'J' precedes 'R'.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "ReceiptPaperRemainingCount")
	private Long ReceiptPaperRemainingCount;
	
	/**
	 * Same as getProperty for ReceiptPaperRemainingCount.
	 */
	public Long getReceiptPaperRemainingCount() {
		return pcGetReceiptPaperRemainingCount(this);
	}
	
	/**
	 * Same as setProperty for ReceiptPaperRemainingCount.
	 */
	public void setReceiptPaperRemainingCount(Long ReceiptPaperRemainingCount) {
		pcSetReceiptPaperRemainingCount(this, ReceiptPaperRemainingCount);
	}
	
	/**
	 * Relative index 28, the last printer field, so the highest valid absolute index is
	 * pcInheritedFieldCount + 28.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "UnexpectedSlipCoverOpenCount")
	private Long UnexpectedSlipCoverOpenCount;
	
	/**
	 * Returns what getProperty gives for UnexpectedSlipCoverOpenCount.
	 */
	public Long getUnexpectedSlipCoverOpenCount() {
		return pcGetUnexpectedSlipCoverOpenCount(this);
	}
	
	/**
	 * Typed form of setProperty for UnexpectedSlipCoverOpenCount.
	 */
	public void setUnexpectedSlipCoverOpenCount(Long UnexpectedSlipCoverOpenCount) {
		pcSetUnexpectedSlipCoverOpenCount(this, UnexpectedSlipCoverOpenCount);
	}
	
	/**
	 * Relative index 22.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "SlipFeedErrorCount")
	private Long SlipFeedErrorCount;
	
	/**
	 * Same read path as getProperty for SlipFeedErrorCount.
	 */
	public Long getSlipFeedErrorCount() {
		return pcGetSlipFeedErrorCount(this);
	}
	
	/**
	 * Same write path as setProperty for SlipFeedErrorCount.
	 */
	public void setSlipFeedErrorCount(Long SlipFeedErrorCount) {
		pcSetSlipFeedErrorCount(this, SlipFeedErrorCount);
	}
	
	/**
	 * Relative index 18.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "ReceiptPaperJamCount")
	private Long ReceiptPaperJamCount;
	
	/**
	 * Equivalent to getProperty for ReceiptPaperJamCount.
	 */
	public Long getReceiptPaperJamCount() {
		return pcGetReceiptPaperJamCount(this);
	}
	
	/**
	 * Equivalent to setProperty for ReceiptPaperJamCount.
	 */
	public void setReceiptPaperJamCount(Long ReceiptPaperJamCount) {
		pcSetReceiptPaperJamCount(this, ReceiptPaperJamCount);
	}

	/**
	 * Relative index 3, sorting between FailedPrintSideChangeCount and FormInsertionCount.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "FlashWriteFailedCount")
	private Long FlashWriteFailedCount;
	
	/**
	 * Same value getProperty returns for FlashWriteFailedCount.
	 */
	public Long getFlashWriteFailedCount() {
		return pcGetFlashWriteFailedCount(this);
	}
	
	/**
	 * Typed counterpart of setProperty for FlashWriteFailedCount.
	 */
	public void setFlashWriteFailedCount(Long FlashWriteFailedCount) {
		pcSetFlashWriteFailedCount(this, FlashWriteFailedCount);
	}

	/**
	 * Relative index 27, before UnexpectedSlipCoverOpenCount because 'R' precedes 'S'.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "UnexpectedRecCoverOpenCount")
	private Long UnexpectedRecCoverOpenCount;
	
	/**
	 * Same as getProperty for UnexpectedRecCoverOpenCount.
	 */
	public Long getUnexpectedRecCoverOpenCount() {
		return pcGetUnexpectedRecCoverOpenCount(this);
	}
	
	/**
	 * Same as setProperty for UnexpectedRecCoverOpenCount.
	 */
	public void setUnexpectedRecCoverOpenCount(Long UnexpectedRecCoverOpenCount) {
		pcSetUnexpectedRecCoverOpenCount(this, UnexpectedRecCoverOpenCount);
	}
	
	/**
	 * Relative index 6.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "ImpactHeadFailedCount")
	private Long ImpactHeadFailedCount;
	
	/**
	 * Returns what getProperty yields for ImpactHeadFailedCount.
	 */
	public Long getImpactHeadFailedCount() {
		return pcGetImpactHeadFailedCount(this);
	}
	
	/**
	 * Typed form of setProperty for ImpactHeadFailedCount.
	 */
	public void setImpactHeadFailedCount(Long ImpactHeadFailedCount) {
		pcSetImpactHeadFailedCount(this, ImpactHeadFailedCount);
	}
	
	/**
	 * Relative index 26. It is the only field whose name lacks the Count suffix, yet it is stored
	 * and annotated like the rest.
	 */
	@Basic
	@OriginalType("uint64")
	@Unsigned
	@Column(name = "ThermalPrintHeadFailure")
	private Long ThermalPrintHeadFailure;
	
	/**
	 * Equivalent to getProperty for ThermalPrintHeadFailure.
	 */
	public Long getThermalPrintHeadFailure() {
		return pcGetThermalPrintHeadFailure(this);
	}
	
	/**
	 * Equivalent to setProperty for ThermalPrintHeadFailure.
	 */
	public void setThermalPrintHeadFailure(Long ThermalPrintHeadFailure) {
		pcSetThermalPrintHeadFailure(this, ThermalPrintHeadFailure);
	}

	/**
	 * Names at position i belong to relative index i in every switch and pcGet or pcSet helper, in
	 * ascending String.compareTo order. A new field must be inserted at its sorted position, and
	 * every later index must shift with it. The trailing comma is legal Java.
	 */
	private static String[] pcFieldNames = new String[] { 
		"BarcodePrintedCount",
		"FailedPaperCutCount",
		"FailedPrintSideChangeCount",
		"FlashWriteFailedCount",
		"FormInsertionCount",
		"HomeErrorCount",
		"ImpactHeadFailedCount",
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
		"ReceiptPaperJamCount",
		"ReceiptPaperRemainingCount",
		"SlipCharacterPrintedCount",
		"SlipCoverOpenCount",
		"SlipFeedErrorCount",
		"SlipLineFeedCount",
		"SlipLinePrintedCount",
		"StampFiredCount",
		"ThermalPrintHeadFailure",
		"UnexpectedRecCoverOpenCount",
		"UnexpectedSlipCoverOpenCount",
	};

	/**
	 * One type per field at the same positions as pcFieldNames. Every entry is Long.class,
	 * matching the Long casts in pcReplaceField and setProperty.
	 */
	private static Class[] pcFieldTypes = new Class[] {
		    Long.class, /* pc.BarcodePrintedCount */ 
			Long.class, /* pc.FailedPaperCutCount */
			Long.class, /* pc.FailedPrintSideChangeCount */
			Long.class, /* pc.FlashWriteFailedCount */
			Long.class, /* pc.FormInsertionCount */
			Long.class, /* pc.HomeErrorCount */
			Long.class, /* pc.ImpactHeadFailedCount */
			Long.class, /* pc.JournalCharacterPrintedCount */
			Long.class, /* pc.JournalLinePrintedCount */
			Long.class, /* pc.MaximumTempReachedCount */
			Long.class, /* pc.NVRAMWriteCount */
			Long.class, /* pc.PaperCutCount */
			Long.class, /* pc.PrintSideChangeCount */
			Long.class, /* pc.PrinterFaultCount */
			Long.class, /* pc.ReceiptCharacterPrintedCount */
			Long.class, /* pc.ReceiptCoverOpenCount */
			Long.class, /* pc.ReceiptLineFeedCount */
			Long.class, /* pc.ReceiptLinePrintedCount */
			Long.class, /* pc.ReceiptPaperJamCount */
			Long.class, /* pc.ReceiptPaperRemainingCount */
			Long.class, /* pc.SlipCharacterPrintedCount */
			Long.class, /* pc.SlipCoverOpenCount */
			Long.class, /* pc.SlipFeedErrorCount */
			Long.class, /* pc.SlipLineFeedCount */
			Long.class, /* pc.SlipLinePrintedCount */
			Long.class, /* pc.StampFiredCount */
			Long.class, /* pc.ThermalPrintHeadFailure */
			Long.class, /* pc.UnexpectedRecCoverOpenCount */
			Long.class, /* pc.UnexpectedSlipCoverOpenCount */
	};

	/**
	 * One flag byte per field at positions matching pcFieldNames, passed unchanged to PCRegistry.
	 * All 29 entries hold the same value.
	 */
	private static byte[] pcFieldFlags = new byte[] { 
		26, /* pc.BarcodePrintedCount */ 
		26, /* pc.FailedPaperCutCount */
		26, /* pc.FailedPrintSideChangeCount */
		26, /* pc.FlashWriteFailedCount */
		26, /* pc.FormInsertionCount */
		26, /* pc.HomeErrorCount */
		26, /* pc.ImpactHeadFailedCount */
		26, /* pc.JournalCharacterPrintedCount */
		26, /* pc.JournalLinePrintedCount */
		26, /* pc.MaximumTempReachedCount */
		26, /* pc.NVRAMWriteCount */
		26, /* pc.PaperCutCount */
		26, /* pc.PrintSideChangeCount */
		26, /* pc.PrinterFaultCount */
		26, /* pc.ReceiptCharacterPrintedCount */
		26, /* pc.ReceiptCoverOpenCount */
		26, /* pc.ReceiptLineFeedCount */
		26, /* pc.ReceiptLinePrintedCount */
		26, /* pc.ReceiptPaperJamCount */
		26, /* pc.ReceiptPaperRemainingCount */
		26, /* pc.SlipCharacterPrintedCount */
		26, /* pc.SlipCoverOpenCount */
		26, /* pc.SlipFeedErrorCount */
		26, /* pc.SlipLineFeedCount */
		26, /* pc.SlipLinePrintedCount */
		26, /* pc.StampFiredCount */
		26, /* pc.ThermalPrintHeadFailure */
		26, /* pc.UnexpectedRecCoverOpenCount */
		26, /* pc.UnexpectedSlipCoverOpenCount */
	};

	/**
	 * Fixed once at class initialization from the parent's count, which the JVM has already
	 * initialized. Every index calculation in this class offsets from it.
	 */
	private static int pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
	/**
	 * Superclass reported to PCRegistry so that OpenJPA links this class's field metadata under
	 * POSLogicalDevice.
	 */
	private static Class pcPCSuperclass = com.ibm.usmi.datamodel.retail.POSLogicalDevice.class;

	static {
		// Static initializers run in text order, so this call sees the arrays and
		// pcInheritedFieldCount already set; placed earlier, it would pass nulls. The new
		// POSPrinter serves as the registry's prototype instance, so the constructor runs once
		// during class loading.
		PCRegistry.register(POSPrinter.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				OBJECT_TYPE, new POSPrinter());
	}

	/**
	 * Relative index 0. The helpers are static and take the instance explicitly, so the public
	 * getter and getProperty share one access path.
	 */
	private static final Long pcGetBarcodePrintedCount(POSPrinter printer) {
		// Without a state manager the object is unmanaged, and the field is read as is, with no
		// loading.
		if (printer.pcStateManager == null) {
			return printer.BarcodePrintedCount;
		}
		// Absolute index; for example, with 40 inherited fields this is 40, the number
		// pcReplaceField and pcProvideField map to BarcodePrintedCount.
		int fieldIndex = pcInheritedFieldCount + 0;
		// Reporting the access before reading lets the state manager load the field if needed, per
		// the OpenJPA StateManager contract.
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.BarcodePrintedCount;
	}

	/**
	 * Relative index 0 setter used by setBarcodePrintedCount and by setProperty.
	 */
	private static final void pcSetBarcodePrintedCount(POSPrinter printer, Long value) {
		// Unmanaged objects take the value directly; null is accepted and stored.
		if (printer.pcStateManager == null) {
			printer.BarcodePrintedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 0;
			// The current field value goes to the manager as the old value, and value as the new
			// one.
			Long changedValue = printer.BarcodePrintedCount;
			// Every setter in this class passes 0 as this mode argument.
			int setting = 0;
			// On this path the method never assigns the field itself. Because the field is
			// private, the manager can change it only through this class's methods, such as
			// pcReplaceField.
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 1. Unmanaged reads return FailedPaperCutCount directly; managed reads first
	 * report pcInheritedFieldCount + 1 through accessingField.
	 */
	private static final Long pcGetFailedPaperCutCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.FailedPaperCutCount;
		}
		int fieldIndex = pcInheritedFieldCount + 1;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.FailedPaperCutCount;
	}

	/**
	 * Unmanaged: stores the value in FailedPaperCutCount. Managed: sends index
	 * pcInheritedFieldCount + 1 with the old and new values to settingObjectField and leaves the
	 * assignment to the manager.
	 */
	private static final void pcSetFailedPaperCutCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.FailedPaperCutCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 1;
			Long changedValue = printer.FailedPaperCutCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 2; a managed read reports pcInheritedFieldCount + 2, which is 42 with 40
	 * inherited fields, before returning the field.
	 */
	private static final Long pcGetFailedPrintSideChangeCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.FailedPrintSideChangeCount;
		}
		int fieldIndex = pcInheritedFieldCount + 2;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.FailedPrintSideChangeCount;
	}

	/**
	 * Relative index 2 setter. With a manager attached, the write is delegated through
	 * settingObjectField rather than assigned here.
	 */
	private static final void pcSetFailedPrintSideChangeCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.FailedPrintSideChangeCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 2;
			Long changedValue = printer.FailedPrintSideChangeCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 3 getter for FlashWriteFailedCount; it calls accessingField only when a state
	 * manager is attached.
	 */
	private static final Long pcGetFlashWriteFailedCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.FlashWriteFailedCount;
		}
		int fieldIndex = pcInheritedFieldCount + 3;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.FlashWriteFailedCount;
	}

	/**
	 * Relative index 3 setter; the direct assignment happens only when no state manager is
	 * attached.
	 */
	private static final void pcSetFlashWriteFailedCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.FlashWriteFailedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 3;
			Long changedValue = printer.FlashWriteFailedCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 4, so it reports absolute index 44 when 40 fields are inherited; unmanaged
	 * reads skip the callback.
	 */
	private static final Long pcGetFormInsertionCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.FormInsertionCount;
		}
		int fieldIndex = pcInheritedFieldCount + 4;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.FormInsertionCount;
	}

	/**
	 * Relative index 4 setter for FormInsertionCount, used by both setFormInsertionCount and
	 * setProperty.
	 */
	private static final void pcSetFormInsertionCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.FormInsertionCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 4;
			Long changedValue = printer.FormInsertionCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 5 getter, the same index that pcProvideField case 5 supplies to the manager.
	 */
	private static final Long pcGetHomeErrorCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.HomeErrorCount;
		}
		int fieldIndex = pcInheritedFieldCount + 5;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.HomeErrorCount;
	}

	/**
	 * Relative index 5 setter. A managed write passes the current HomeErrorCount as the old value.
	 */
	private static final void pcSetHomeErrorCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.HomeErrorCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 5;
			Long changedValue = printer.HomeErrorCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 6 getter for ImpactHeadFailedCount; it reads the raw field directly when no
	 * state manager is attached.
	 */
	private static final Long pcGetImpactHeadFailedCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.ImpactHeadFailedCount;
		}
		int fieldIndex = pcInheritedFieldCount + 6;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.ImpactHeadFailedCount;
	}

	/**
	 * Relative index 6 setter; it must use the same offset as case 6 in pcReplaceField so the
	 * manager's write-back hits this field.
	 */
	private static final void pcSetImpactHeadFailedCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.ImpactHeadFailedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 6;
			Long changedValue = printer.ImpactHeadFailedCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 7 getter for JournalCharacterPrintedCount.
	 */
	private static final Long pcGetJournalCharacterPrintedCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.JournalCharacterPrintedCount;
		}
		int fieldIndex = pcInheritedFieldCount + 7;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.JournalCharacterPrintedCount;
	}

	/**
	 * Relative index 7 setter. Unmanaged objects are assigned directly; managed ones go through
	 * settingObjectField.
	 */
	private static final void pcSetJournalCharacterPrintedCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.JournalCharacterPrintedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 7;
			Long changedValue = printer.JournalCharacterPrintedCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 8 getter; the accessingField callback uses pcInheritedFieldCount + 8.
	 */
	private static final Long pcGetJournalLinePrintedCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.JournalLinePrintedCount;
		}
		int fieldIndex = pcInheritedFieldCount + 8;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.JournalLinePrintedCount;
	}

	/**
	 * Relative index 8 setter for JournalLinePrintedCount.
	 */
	private static final void pcSetJournalLinePrintedCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.JournalLinePrintedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 8;
			Long changedValue = printer.JournalLinePrintedCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 9 getter for MaximumTempReachedCount.
	 */
	private static final Long pcGetMaximumTempReachedCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.MaximumTempReachedCount;
		}
		int fieldIndex = pcInheritedFieldCount + 9;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.MaximumTempReachedCount;
	}

	/**
	 * Relative index 9 setter. With 40 inherited fields, it reports absolute index 49 to the
	 * manager.
	 */
	private static final void pcSetMaximumTempReachedCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.MaximumTempReachedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 9;
			Long changedValue = printer.MaximumTempReachedCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 10 getter for NVRAMWriteCount.
	 */
	private static final Long pcGetNVRAMWriteCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.NVRAMWriteCount;
		}
		int fieldIndex = pcInheritedFieldCount + 10;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.NVRAMWriteCount;
	}

	/**
	 * Relative index 10 setter; null is stored directly when unmanaged, or passed on as the new
	 * value when managed.
	 */
	private static final void pcSetNVRAMWriteCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.NVRAMWriteCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 10;
			Long changedValue = printer.NVRAMWriteCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 11 getter for PaperCutCount.
	 */
	private static final Long pcGetPaperCutCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.PaperCutCount;
		}
		int fieldIndex = pcInheritedFieldCount + 11;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.PaperCutCount;
	}

	/**
	 * Relative index 11 setter for PaperCutCount.
	 */
	private static final void pcSetPaperCutCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.PaperCutCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 11;
			Long changedValue = printer.PaperCutCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 12 getter, although PrintSideChangeCount is declared after PrinterFaultCount.
	 */
	private static final Long pcGetPrintSideChangeCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.PrintSideChangeCount;
		}
		int fieldIndex = pcInheritedFieldCount + 12;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.PrintSideChangeCount;
	}

	/**
	 * Relative index 12 setter; it must stay paired with switch case 12, not with declaration
	 * order.
	 */
	private static final void pcSetPrintSideChangeCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.PrintSideChangeCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 12;
			Long changedValue = printer.PrintSideChangeCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 13 getter for PrinterFaultCount.
	 */
	private static final Long pcGetPrinterFaultCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.PrinterFaultCount;
		}
		int fieldIndex = pcInheritedFieldCount + 13;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.PrinterFaultCount;
	}

	/**
	 * Relative index 13 setter for PrinterFaultCount.
	 */
	private static final void pcSetPrinterFaultCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.PrinterFaultCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 13;
			Long changedValue = printer.PrinterFaultCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 14 getter for ReceiptCharacterPrintedCount.
	 */
	private static final Long pcGetReceiptCharacterPrintedCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.ReceiptCharacterPrintedCount;
		}
		int fieldIndex = pcInheritedFieldCount + 14;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.ReceiptCharacterPrintedCount;
	}

	/**
	 * Relative index 14 setter for ReceiptCharacterPrintedCount.
	 */
	private static final void pcSetReceiptCharacterPrintedCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.ReceiptCharacterPrintedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 14;
			Long changedValue = printer.ReceiptCharacterPrintedCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 15 getter for ReceiptCoverOpenCount.
	 */
	private static final Long pcGetReceiptCoverOpenCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.ReceiptCoverOpenCount;
		}
		int fieldIndex = pcInheritedFieldCount + 15;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.ReceiptCoverOpenCount;
	}

	/**
	 * Relative index 15 setter for ReceiptCoverOpenCount.
	 */
	private static final void pcSetReceiptCoverOpenCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.ReceiptCoverOpenCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 15;
			Long changedValue = printer.ReceiptCoverOpenCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 16 getter for ReceiptLineFeedCount.
	 */
	private static final Long pcGetReceiptLineFeedCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.ReceiptLineFeedCount;
		}
		int fieldIndex = pcInheritedFieldCount + 16;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.ReceiptLineFeedCount;
	}

	/**
	 * Relative index 16 setter for ReceiptLineFeedCount.
	 */
	private static final void pcSetReceiptLineFeedCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.ReceiptLineFeedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 16;
			Long changedValue = printer.ReceiptLineFeedCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 17 getter for ReceiptLinePrintedCount.
	 */
	private static final Long pcGetReceiptLinePrintedCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.ReceiptLinePrintedCount;
		}
		int fieldIndex = pcInheritedFieldCount + 17;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.ReceiptLinePrintedCount;
	}

	/**
	 * Relative index 17 setter for ReceiptLinePrintedCount.
	 */
	private static final void pcSetReceiptLinePrintedCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.ReceiptLinePrintedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 17;
			Long changedValue = printer.ReceiptLinePrintedCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 18 getter; it sits before ReceiptPaperRemainingCount in every index-ordered
	 * structure.
	 */
	private static final Long pcGetReceiptPaperJamCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.ReceiptPaperJamCount;
		}
		int fieldIndex = pcInheritedFieldCount + 18;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.ReceiptPaperJamCount;
	}

	/**
	 * Relative index 18 setter for ReceiptPaperJamCount.
	 */
	private static final void pcSetReceiptPaperJamCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.ReceiptPaperJamCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 18;
			Long changedValue = printer.ReceiptPaperJamCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 19 getter for ReceiptPaperRemainingCount.
	 */
	private static final Long pcGetReceiptPaperRemainingCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.ReceiptPaperRemainingCount;
		}
		int fieldIndex = pcInheritedFieldCount + 19;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.ReceiptPaperRemainingCount;
	}

	/**
	 * Relative index 19 setter for ReceiptPaperRemainingCount.
	 */
	private static final void pcSetReceiptPaperRemainingCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.ReceiptPaperRemainingCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 19;
			Long changedValue = printer.ReceiptPaperRemainingCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 20 getter for SlipCharacterPrintedCount.
	 */
	private static final Long pcGetSlipCharacterPrintedCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.SlipCharacterPrintedCount;
		}
		int fieldIndex = pcInheritedFieldCount + 20;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.SlipCharacterPrintedCount;
	}

	/**
	 * Relative index 20 setter for SlipCharacterPrintedCount.
	 */
	private static final void pcSetSlipCharacterPrintedCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.SlipCharacterPrintedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 20;
			Long changedValue = printer.SlipCharacterPrintedCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 21 getter for SlipCoverOpenCount.
	 */
	private static final Long pcGetSlipCoverOpenCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.SlipCoverOpenCount;
		}
		int fieldIndex = pcInheritedFieldCount + 21;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.SlipCoverOpenCount;
	}

	/**
	 * Relative index 21 setter for SlipCoverOpenCount.
	 */
	private static final void pcSetSlipCoverOpenCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.SlipCoverOpenCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 21;
			Long changedValue = printer.SlipCoverOpenCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 22 getter for SlipFeedErrorCount.
	 */
	private static final Long pcGetSlipFeedErrorCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.SlipFeedErrorCount;
		}
		int fieldIndex = pcInheritedFieldCount + 22;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.SlipFeedErrorCount;
	}

	/**
	 * Relative index 22 setter for SlipFeedErrorCount.
	 */
	private static final void pcSetSlipFeedErrorCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.SlipFeedErrorCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 22;
			Long changedValue = printer.SlipFeedErrorCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 23 getter for SlipLineFeedCount.
	 */
	private static final Long pcGetSlipLineFeedCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.SlipLineFeedCount;
		}
		int fieldIndex = pcInheritedFieldCount + 23;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.SlipLineFeedCount;
	}

	/**
	 * Relative index 23 setter for SlipLineFeedCount.
	 */
	private static final void pcSetSlipLineFeedCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.SlipLineFeedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 23;
			Long changedValue = printer.SlipLineFeedCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 24 getter for SlipLinePrintedCount.
	 */
	private static final Long pcGetSlipLinePrintedCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.SlipLinePrintedCount;
		}
		int fieldIndex = pcInheritedFieldCount + 24;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.SlipLinePrintedCount;
	}

	/**
	 * Relative index 24 setter for SlipLinePrintedCount.
	 */
	private static final void pcSetSlipLinePrintedCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.SlipLinePrintedCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 24;
			Long changedValue = printer.SlipLinePrintedCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 25 getter for StampFiredCount.
	 */
	private static final Long pcGetStampFiredCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.StampFiredCount;
		}
		int fieldIndex = pcInheritedFieldCount + 25;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.StampFiredCount;
	}

	/**
	 * Relative index 25 setter for StampFiredCount.
	 */
	private static final void pcSetStampFiredCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.StampFiredCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 25;
			Long changedValue = printer.StampFiredCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 26 getter for ThermalPrintHeadFailure.
	 */
	private static final Long pcGetThermalPrintHeadFailure(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.ThermalPrintHeadFailure;
		}
		int fieldIndex = pcInheritedFieldCount + 26;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.ThermalPrintHeadFailure;
	}

	/**
	 * Relative index 26 setter for ThermalPrintHeadFailure.
	 */
	private static final void pcSetThermalPrintHeadFailure(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.ThermalPrintHeadFailure = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 26;
			Long changedValue = printer.ThermalPrintHeadFailure;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 27 getter for UnexpectedRecCoverOpenCount.
	 */
	private static final Long pcGetUnexpectedRecCoverOpenCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.UnexpectedRecCoverOpenCount;
		}
		int fieldIndex = pcInheritedFieldCount + 27;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.UnexpectedRecCoverOpenCount;
	}

	/**
	 * Relative index 27 setter for UnexpectedRecCoverOpenCount.
	 */
	private static final void pcSetUnexpectedRecCoverOpenCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.UnexpectedRecCoverOpenCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 27;
			Long changedValue = printer.UnexpectedRecCoverOpenCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Relative index 28 getter, the highest printer index; with 40 inherited fields it reports 68.
	 */
	private static final Long pcGetUnexpectedSlipCoverOpenCount(POSPrinter printer) {
		if (printer.pcStateManager == null) {
			return printer.UnexpectedSlipCoverOpenCount;
		}
		int fieldIndex = pcInheritedFieldCount + 28;
		printer.pcStateManager.accessingField(fieldIndex);
		return printer.UnexpectedSlipCoverOpenCount;
	}

	/**
	 * Relative index 28 setter, the last printer field; any index above it is rejected by the
	 * switch statements.
	 */
	private static final void pcSetUnexpectedSlipCoverOpenCount(POSPrinter printer, Long value) {
		if (printer.pcStateManager == null) {
			printer.UnexpectedSlipCoverOpenCount = value;
		}
		else {
			StateManager stateManager = printer.pcStateManager;
			POSPrinter pcSuperInstance = printer;
			int fieldIndex = pcInheritedFieldCount + 28;
			Long changedValue = printer.UnexpectedSlipCoverOpenCount;
			int setting = 0;
			stateManager.settingObjectField(pcSuperInstance, fieldIndex, changedValue, value, setting);
		}
	}

	/**
	 * Resolves a key case-insensitively against the 29 printer names and reads the match through
	 * its pcGet helper, so managed instances still report the access. Any other key goes to
	 * POSLogicalDevice, and a null key throws NullPointerException at the first comparison.
	 */
	@Override
	public Object getProperty(String propertyKey) {
		// For example, "barcodeprintedcount" matches here under equalsIgnoreCase. The order of
		// this chain does not change results, because no two printer names are equal ignoring
		// case.
		if (propertyKey.equalsIgnoreCase(ATTRNAME_BARCODE_PRINTED_COUNT)) {
			return pcGetBarcodePrintedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_FORM_INSERTION_COUNT)) {
			return pcGetFormInsertionCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_HOME_ERROR_COUNT)) {
			return pcGetHomeErrorCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT)) {
			return pcGetJournalCharacterPrintedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_JOURNAL_LINE_PRINTED_COUNT)) {
			return pcGetJournalLinePrintedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT)) {
			return pcGetMaximumTempReachedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_NVRAMWRITE_COUNT)) {
			return pcGetNVRAMWriteCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_PAPER_CUT_COUNT)) {
			return pcGetPaperCutCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_FAILED_PAPER_CUT_COUNT)) {
			return pcGetFailedPaperCutCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_PRINTER_FAULT_COUNT)) {
			return pcGetPrinterFaultCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_PRINT_SIDE_CHANGE_COUNT)) {
			return pcGetPrintSideChangeCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_FAILED_PRINT_SIDE_CHANGE_COUNT)) {
			return pcGetFailedPrintSideChangeCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_CHARACTER_PRINTED_COUNT)) {
			return pcGetReceiptCharacterPrintedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_COVER_OPEN_COUNT)) {
			return pcGetReceiptCoverOpenCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_LINE_FEED_COUNT)) {
			return pcGetReceiptLineFeedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_LINE_PRINTED_COUNT)) {
			return pcGetReceiptLinePrintedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_SLIP_CHARACTER_PRINTED_COUNT)) {
			return pcGetSlipCharacterPrintedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_SLIP_COVER_OPEN_COUNT)) {
			return pcGetSlipCoverOpenCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_SLIP_LINE_FEED_COUNT)) {
			return pcGetSlipLineFeedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_SLIP_LINE_PRINTED_COUNT)) {
			return pcGetSlipLinePrintedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_STAMP_FIRED_COUNT)) {
			return pcGetStampFiredCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_PAPER_REMAINING_COUNT)) {
			return pcGetReceiptPaperRemainingCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_UNEXPECTED_SLIP_COVER_OPEN_COUNT)) {
			return pcGetUnexpectedSlipCoverOpenCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_SLIP_FEED_ERROR_COUNT)) {
			return pcGetSlipFeedErrorCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_PAPER_JAM_COUNT)) {
			return pcGetReceiptPaperJamCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_FLASH_WRITE_FAILED_COUNT)) {
			return pcGetFlashWriteFailedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_UNEXPECTED_REC_COVER_OPEN_COUNT)) {
			return pcGetUnexpectedRecCoverOpenCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_IMPACT_HEAD_FAILED_COUNT)) {
			return pcGetImpactHeadFailedCount(this);
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_THERMAL_PRINT_HEAD_FAILURE)) {
			return pcGetThermalPrintHeadFailure(this);
		}
		// Reached for inherited keys such as ObjectType and for unknown keys; how the latter are
		// treated is up to the parent.
		return super.getProperty(propertyKey);
	}
		
	/**
	 * Adds nothing: every key, including the printer keys, is rendered by the parent's
	 * implementation, which toString relies on.
	 */
	@Override
	public String getPropertyString( String propertyKey ) {
		return super.getPropertyString(propertyKey);
	}
	
	/**
	 * Mirrors getProperty: it matches the key ignoring case, casts the value to Long and stores it
	 * through the pcSet helper. Unmatched keys go to the parent, and a null key throws
	 * NullPointerException.
	 */
	@Override
	public void setProperty(String propertyKey, Object propertyValue) {
		if (propertyKey.equalsIgnoreCase(ATTRNAME_BARCODE_PRINTED_COUNT)) {
			// The cast accepts null and any Long, but any other type throws ClassCastException.
			// For example, setProperty("BarcodePrintedCount", 5) autoboxes to Integer and fails,
			// while 5L succeeds.
			pcSetBarcodePrintedCount(this, (Long) propertyValue);
			// Returning here keeps a printer key from also reaching super.setProperty.
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_FORM_INSERTION_COUNT)) {
			pcSetFormInsertionCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_HOME_ERROR_COUNT)) {
			pcSetHomeErrorCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_JOURNAL_CHARACTER_PRINTED_COUNT)) {
			pcSetJournalCharacterPrintedCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_JOURNAL_LINE_PRINTED_COUNT)) {
			pcSetJournalLinePrintedCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_MAXIMUM_TEMP_REACHED_COUNT)) {
			pcSetMaximumTempReachedCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_NVRAMWRITE_COUNT)) {
			pcSetNVRAMWriteCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_PAPER_CUT_COUNT)) {
			pcSetPaperCutCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_FAILED_PAPER_CUT_COUNT)) {
			pcSetFailedPaperCutCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_PRINTER_FAULT_COUNT)) {
			pcSetPrinterFaultCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_PRINT_SIDE_CHANGE_COUNT)) {
			pcSetPrintSideChangeCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_FAILED_PRINT_SIDE_CHANGE_COUNT)) {
			pcSetFailedPrintSideChangeCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_CHARACTER_PRINTED_COUNT)) {
			pcSetReceiptCharacterPrintedCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_COVER_OPEN_COUNT)) {
			pcSetReceiptCoverOpenCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_LINE_FEED_COUNT)) {
			pcSetReceiptLineFeedCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_LINE_PRINTED_COUNT)) {
			pcSetReceiptLinePrintedCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_SLIP_CHARACTER_PRINTED_COUNT)) {
			pcSetSlipCharacterPrintedCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_SLIP_COVER_OPEN_COUNT)) {
			pcSetSlipCoverOpenCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_SLIP_LINE_FEED_COUNT)) {
			pcSetSlipLineFeedCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_SLIP_LINE_PRINTED_COUNT)) {
			pcSetSlipLinePrintedCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_STAMP_FIRED_COUNT)) {
			pcSetStampFiredCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_PAPER_REMAINING_COUNT)) {
			pcSetReceiptPaperRemainingCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_UNEXPECTED_SLIP_COVER_OPEN_COUNT)) {
			pcSetUnexpectedSlipCoverOpenCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_SLIP_FEED_ERROR_COUNT)) {
			pcSetSlipFeedErrorCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_RECEIPT_PAPER_JAM_COUNT)) {
			pcSetReceiptPaperJamCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_FLASH_WRITE_FAILED_COUNT)) {
			pcSetFlashWriteFailedCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_UNEXPECTED_REC_COVER_OPEN_COUNT)) {
			pcSetUnexpectedRecCoverOpenCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_IMPACT_HEAD_FAILED_COUNT)) {
			pcSetImpactHeadFailedCount(this, (Long) propertyValue);
			return;
		}
		else if (propertyKey.equalsIgnoreCase(ATTRNAME_THERMAL_PRINT_HEAD_FAILURE)) {
			pcSetThermalPrintHeadFailure(this, (Long) propertyValue);
			return;
		}
		// Handles every key not matched above, including ObjectType and Classname if they are set
		// through this override.
		super.setProperty(propertyKey, propertyValue);
	}
	
	/**
	 * No printer attribute is collection-valued, so collection additions are left entirely to the
	 * parent, whatever the key.
	 */
	@Override
	public void addCollection(String propertyKey, Collection toAdd) {
		super.addCollection(propertyKey, toAdd);
	}
	
	/**
	 * Delegates for the same reason as addCollection; a printer key passed here is handled, or
	 * refused, by the parent.
	 */
	@Override
	public void removeCollection(String propertyKey, Collection toRemove) {
		super.removeCollection(propertyKey, toRemove);
	}
	
	/**
	 * Returns a fresh mutable copy of PROPERTY_NAME_LIST on each call, so callers may modify their
	 * list without affecting other callers or the shared list.
	 */
	@Override
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * Returns the shared unmodifiable list itself; it is protected and static so a subclass can
	 * extend it the way this class extends POSLogicalDevice's list.
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
}
