/*
 * Keeps five nullable 64-bit check-scanner counters and quality readings as a JPA entity that
 * shares one table with its POSLogicalDevice parent. Callers reach the values through typed
 * getters and setters, or through getProperty and setProperty, which match the five attribute
 * names case-insensitively and pass any other name to the parent. Both routes use static pc
 * accessors. These read or write the field directly when no OpenJPA StateManager is attached, and
 * otherwise involve the manager. The manager addresses the fields by absolute index, the parent's
 * managed count plus a local offset of 0 to 4, through the pcReplaceField, pcProvideField and
 * pcCopyField switches, and the final static block registers this metadata with PCRegistry.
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
 * Rows of this type live in the parent's single table and are told apart by the integer DTYPE
 * column, which holds 280 for this class.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
@AbstractWithTable("false")
@Entity(name="POSCheckScanner")
@Category("Retail")
@Since("3.0")
@Experimental
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER,
                     name="DTYPE")
@DiscriminatorValue("280")
public class POSCheckScanner
        extends POSLogicalDevice implements PersistenceCapable {
    
    /*
     ***********************************************************************
     * Constants defined
     ***********************************************************************
     */
    public static final String OBJECT_TYPE =
            "POSCheckScanner";                                      //$NON-NLS-1$
    /**
     * Stored under the "Classname" property by the constructor, next to OBJECT_TYPE under
     * "ObjectType".
     */
    public static final String CLASSNAME = 
            "com.ibm.usmi.datamodel.retail.POSCheckScanner";        //$NON-NLS-1$
    
    /**
     * The five ATTRNAME constants are the names that getProperty, setProperty and toString match.
     * Matching ignores case, so "checkscannedcount" selects the same field.
     */
    public static final String ATTRNAME_CHECK_SCANNED_COUNT = 
            "CheckScannedCount";                                    //$NON-NLS-1$
    public static final String ATTRNAME_CHECKS_FAILED_QUALITY_COUNT = 
            "ChecksFailedQualityCount";                             //$NON-NLS-1$
    public static final String ATTRNAME_CHECK_SCANNER_BRIGHTNESS_QUALITY = 
            "CheckScannerBrightnessQuality";                        //$NON-NLS-1$
    public static final String ATTRNAME_CHECK_SCANNER_CONTRAST_QUALITY = 
            "CheckScannerContrastQuality";                          //$NON-NLS-1$
    public static final String ATTRNAME_CHECK_SCANNER_FOCUS_QUALITY = 
            "CheckScannerFocusQuality";                             //$NON-NLS-1$
    
    
    /**
     * Holds the parent's names followed by the five local names in this order, and cannot be
     * changed after the static block below runs.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> lst = new ArrayList<String>();
        // The parent's names come first, so a caller walking the list sees inherited properties
        // before scanner-specific ones.
        lst.addAll(POSLogicalDevice.getStaticPropertyNames());
        lst.add(ATTRNAME_CHECK_SCANNED_COUNT);
        lst.add(ATTRNAME_CHECKS_FAILED_QUALITY_COUNT);
        lst.add(ATTRNAME_CHECK_SCANNER_BRIGHTNESS_QUALITY);
        lst.add(ATTRNAME_CHECK_SCANNER_CONTRAST_QUALITY);
        lst.add(ATTRNAME_CHECK_SCANNER_FOCUS_QUALITY);
        // Wrapping in an unmodifiable view lets getStaticPropertyNames hand out the shared list
        // without callers altering it.
        PROPERTY_NAME_LIST =  Collections.unmodifiableList(lst);
    }

    /*
     ***********************************************************************
     * Constructor
     ***********************************************************************
     */
   
    public POSCheckScanner() {
        // The parent constructor runs before the two identity properties below are set.
        super();
        // This calls the parent's setProperty directly and skips this class's five name checks,
        // which would never match "ObjectType" or "Classname" anyway.
        super.setProperty("ObjectType", 
                OBJECT_TYPE);
        super.setProperty("Classname",
                CLASSNAME);
    }

    /*
     ***********************************************************************
     * Public methods
     ***********************************************************************
     */
    /**
     * This method returns the AttributeState with the specified name.
     * @param nameIn    Name of the property.
     * @return          Value for the property.
     */
    @Override
    public Object getProperty(String nameIn) {
        // The first case-insensitive match among the five names wins. A null nameIn throws
        // NullPointerException from equalsIgnoreCase before any branch is chosen.
        Object ret = null;
        // Each local branch goes through the pc getter, so a managed instance gets the state
        // manager's accessingField call before the read.
        if (nameIn.equalsIgnoreCase(ATTRNAME_CHECK_SCANNED_COUNT)){
            ret = pcGetCheckScannedCount(this);
        } else if (nameIn.equalsIgnoreCase(ATTRNAME_CHECKS_FAILED_QUALITY_COUNT)){
            ret = pcGetChecksFailedQualityCount(this);
        } else if (nameIn.equalsIgnoreCase(ATTRNAME_CHECK_SCANNER_BRIGHTNESS_QUALITY)){
            ret = pcGetCheckScannerBrightnessQuality(this);
        } else if (nameIn.equalsIgnoreCase(ATTRNAME_CHECK_SCANNER_CONTRAST_QUALITY)){
            ret = pcGetCheckScannerContrastQuality(this);
        } else if (nameIn.equalsIgnoreCase(ATTRNAME_CHECK_SCANNER_FOCUS_QUALITY)){
            ret = pcGetCheckScannerFocusQuality(this);
        } else {
            // Names not handled here, including "ObjectType" and "Classname", resolve in the
            // parent. What it returns for an unknown name is up to the parent.
            ret = super.getProperty(nameIn);
        }
        return ret;
    }
    
    /**
     * This method obtains the property value in string format. 
     * @param name Name of the property whose value is obtained.
     * @return Value of the property.
     */
    @Override
    public String getPropertyString(String name) {
        // The five local attributes are not special-cased here, so toString's output for them
        // depends on how the parent formats them.
        return super.getPropertyString(name);
    }

    /**
     * Sets the specified value for the specified property.
     * @param nameIn    Name of the property to set.
     * @param valueIn   Value for the property.
     */
    @Override
    public void setProperty(String nameIn, Object valueIn) {
        // Each value is cast to Long, so passing an Integer such as 5 for CheckScannedCount throws
        // ClassCastException, while null passes the cast and clears the field.
        if (nameIn.equalsIgnoreCase(ATTRNAME_CHECK_SCANNED_COUNT)){
            // Routing the write through the pc setter lets a managed instance's state manager see
            // the old and new values.
            pcSetCheckScannedCount(this,(Long) valueIn);
        } else if (nameIn.equalsIgnoreCase(ATTRNAME_CHECKS_FAILED_QUALITY_COUNT)){
            pcSetChecksFailedQualityCount(this,(Long) valueIn);
        } else if (nameIn.equalsIgnoreCase(ATTRNAME_CHECK_SCANNER_BRIGHTNESS_QUALITY)){
            pcSetCheckScannerBrightnessQuality(this,(Long) valueIn);
        } else if (nameIn.equalsIgnoreCase(ATTRNAME_CHECK_SCANNER_CONTRAST_QUALITY)){
            pcSetCheckScannerContrastQuality(this,(Long) valueIn);
        } else if (nameIn.equalsIgnoreCase(ATTRNAME_CHECK_SCANNER_FOCUS_QUALITY)){
            pcSetCheckScannerFocusQuality(this,(Long) valueIn);
        } else
             super.setProperty(nameIn, valueIn);
    }
    
    /**
     * Adds a property value for a list-type property. (Ex. AssociatedResources)
     * @param nameIn Name of the list-type property. 
     * @param valueIn Value to be added to the list.
     */
    @Override
    public void addCollection(String nameIn, Collection valueIn) {
        // No list-type properties are added by this class, so every collection name goes to the
        // parent.
        super.addCollection(nameIn, valueIn);
    }

    /**
     * Deletes a property value from the list-type property. 
     * (Ex. AssociatedResources)
     * @param nameIn Name of the list-type property. 
     * @param valueIn Value to be deleted from the list.
     */
    @Override
    public void removeCollection(String nameIn, Collection valueIn) {
        // As with addCollection, removal is left entirely to the parent.
        super.removeCollection(nameIn, valueIn);
    }
    
    /**
     * This method returns a copy of the list of property names supported by
     * this class, including the inherited ones.
     * @return List of property names.
     */
    @Override
    public List<String> getPropertyNames() {
        // Each call returns a new ArrayList, so a caller may add or remove entries without
        // affecting PROPERTY_NAME_LIST or other callers.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    

    
    /**
     * This method returns the unmodifiable list of static property names of
     * this class, including the inherited ones.
     * @return List of property names corresponding to static
     * properties.
     */
    protected static List<String> getStaticPropertyNames() {
        // This returns the shared unmodifiable list itself, with no copy. A subclass extending the
        // list must copy it into a new list first, as the static block above does with the
        // parent's list.
        return PROPERTY_NAME_LIST;
    }    
    
    /*
     ***********************************************************************
     * Attributes for getters and setters
     ***********************************************************************
     */
    /**
     * This method gets the attribute CheckScannedCount.
     * 
     * @return CheckScannedCount
     */
    public Long getCheckScannedCount() {
        // Same path as getProperty with this name, minus the string comparison.
        return pcGetCheckScannedCount(this);
    }

    /**
     * This method sets the attribute CheckScannedCount.
     * 
     * @param CheckScannedCount to set
     */
    public void setCheckScannedCount(Long CheckScannedCount) {
        // A null argument is accepted and marks the count as unset.
        pcSetCheckScannedCount(this,CheckScannedCount);
    }

    /**
     * This method gets the attribute ChecksFailedQualityCount.
     * 
     * @return ChecksFailedQualityCount
     */
    public Long getChecksFailedQualityCount() {
        return pcGetChecksFailedQualityCount(this);
    }

    /**
     * This method sets the attribute ChecksFailedQualityCount.
     * 
     * @param ChecksFailedQualityCount to set
     */
    public void setChecksFailedQualityCount(Long ChecksFailedQualityCount) {
        pcSetChecksFailedQualityCount(this,ChecksFailedQualityCount);
    }

    /**
     * This method gets the attribute CheckScannerBrightnessQuality.
     * 
     * @return CheckScannerBrightnessQuality
     */
    public Long getCheckScannerBrightnessQuality() {
        return pcGetCheckScannerBrightnessQuality(this);
    }

    /**
     * This method sets the attribute CheckScannerBrightnessQuality.
     * 
     * @param CheckScannerBrightnessQuality to set
     */
    public void setCheckScannerBrightnessQuality(Long CheckScannerBrightnessQuality) {
        pcSetCheckScannerBrightnessQuality(this,CheckScannerBrightnessQuality);
    }

    /**
     * This method gets the attribute CheckScannerContrastQuality.
     * 
     * @return CheckScannerContrastQuality
     */
    public Long getCheckScannerContrastQuality() {
        return pcGetCheckScannerContrastQuality(this);
    }

    /**
     * This method sets the attribute CheckScannerContrastQuality.
     * 
     * @param CheckScannerContrastQuality to set
     */
    public void setCheckScannerContrastQuality(Long CheckScannerContrastQuality) {
        pcSetCheckScannerContrastQuality(this,CheckScannerContrastQuality);
    }

    /**
     * This method gets the attribute CheckScannerFocusQuality.
     * 
     * @return CheckScannerFocusQuality
     */
    public Long getCheckScannerFocusQuality() {
        return pcGetCheckScannerFocusQuality(this);
    }

    /**
     * This method sets the attribute CheckScannerFocusQuality.
     * 
     * @param CheckScannerFocusQuality to set
     */
    public void setCheckScannerFocusQuality(Long CheckScannerFocusQuality) {
        pcSetCheckScannerFocusQuality(this,CheckScannerFocusQuality);
    }

    /**
     * Produces the parent's text followed by one tab-indented line per local attribute, for
     * example a line of the form "\n\tCheckScannedCount: " followed by getPropertyString's result.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append("\n\t").append(ATTRNAME_CHECK_SCANNED_COUNT).append(": ").append(getPropertyString(ATTRNAME_CHECK_SCANNED_COUNT)); //$NON-NLS-1$
        sb.append("\n\t").append(ATTRNAME_CHECKS_FAILED_QUALITY_COUNT).append(": ").append(getPropertyString(ATTRNAME_CHECKS_FAILED_QUALITY_COUNT)); //$NON-NLS-1$
        sb.append("\n\t").append(ATTRNAME_CHECK_SCANNER_BRIGHTNESS_QUALITY).append(": ").append(getPropertyString(ATTRNAME_CHECK_SCANNER_BRIGHTNESS_QUALITY)); //$NON-NLS-1$
        sb.append("\n\t").append(ATTRNAME_CHECK_SCANNER_CONTRAST_QUALITY).append(": ").append(getPropertyString(ATTRNAME_CHECK_SCANNER_CONTRAST_QUALITY)); //$NON-NLS-1$
        sb.append("\n\t").append(ATTRNAME_CHECK_SCANNER_FOCUS_QUALITY).append(": ").append(getPropertyString(ATTRNAME_CHECK_SCANNER_FOCUS_QUALITY)); //$NON-NLS-1$
        return sb.toString();
    }

    /**
     * Reports which version of the PersistenceCapable contract these pc methods follow, so OpenJPA
     * can check it at runtime.
     */
    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    /**
     * Looks up a class by name and turns ClassNotFoundException into NoClassDefFoundError. The
     * Class-valued static fields below use it to fill their caches.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Resets inherited fields first, then nulls the five local ones, so a cleared instance carries
     * no stale readings.
     */
    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        CheckScannedCount = null;
        CheckScannerBrightnessQuality = null;
        CheckScannerContrastQuality = null;
        CheckScannerFocusQuality = null;
        ChecksFailedQualityCount = null;
    }

    /**
     * Builds the blank instance a state manager fills. With clear true every field starts null,
     * and the key fields are then copied from oid.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) 
     {
        POSCheckScanner result = new POSCheckScanner ();
        if (clear) result.pcClearFields();
        // The manager is attached before key fields are copied, and from this point every pc
        // accessor routes through it.
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other overload, but no object id is applied.
     */
    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) 
     {
        POSCheckScanner result = new POSCheckScanner ();
        if (clear) result.pcClearFields();
        result.pcStateManager = sm;
        return result;
    }

    /**
     * Subclasses use this total as their own inherited offset. For example, if the parent reports
     * 30, this returns 35, and a subclass's first field gets index 35.
     */
    protected static int pcGetManagedFieldCount () 
     {
        return 0 + POSLogicalDevice.pcGetManagedFieldCount() + 5;
    }

    /**
     * Sets one field to the value the state manager supplies. Local offsets follow pcFieldNames
     * order: 0 scanned count, 1 brightness, 2 contrast, 3 focus, 4 failed-quality count.
     */
    @Override
    public void pcReplaceField(int field) 
     {
        // With an example inherited count of 30, field 34 gives idx 4 and selects
        // ChecksFailedQualityCount, while field 12 gives a negative idx and goes to the parent.
        int idx = field - pcInheritedFieldCount;
        if (idx >= 0)
        {
            switch (idx)
            {
                case 0:
                    CheckScannedCount = (java.lang.Long) pcStateManager.replaceObjectField(this, field);
                    return;
                case 1:
                    CheckScannerBrightnessQuality = (java.lang.Long) pcStateManager.replaceObjectField(this, field);
                    return;
                case 2:
                    CheckScannerContrastQuality = (java.lang.Long) pcStateManager.replaceObjectField(this, field);
                    return;
                case 3:
                    CheckScannerFocusQuality = (java.lang.Long) pcStateManager.replaceObjectField(this, field);
                    return;
                case 4:
                    ChecksFailedQualityCount = (java.lang.Long) pcStateManager.replaceObjectField(this, field);
                    return;
            }
            // An idx of 5 or more is past this class's five fields and is rejected.
            throw new IllegalArgumentException ();
        }
        // Only negative offsets reach here, and the parent handles its own indices.
        super.pcReplaceField(field);
    }

    /**
     * Applies pcReplaceField to each index in array order. An invalid index throws partway,
     * leaving earlier fields already replaced.
     */
    @Override
    public void pcReplaceFields(int[] fields) 
     {
        int length = fields.length;
        for (int n=0;n<length;n++)
        {
            pcReplaceField(fields[n]);
        }
    }

    /**
     * The reverse of pcReplaceField: it hands the current field value to the state manager, using
     * the same index mapping and the same rejection of offsets above 4.
     */
    @Override
    public void pcProvideField(int field) 
     {
        int idx = field - pcInheritedFieldCount;
        if (idx >= 0)
        {
            switch (idx)
            {
                case 0:
                    pcStateManager.providedObjectField(this, field, CheckScannedCount);
                    return;
                case 1:
                    pcStateManager.providedObjectField(this, field, CheckScannerBrightnessQuality);
                    return;
                case 2:
                    pcStateManager.providedObjectField(this, field, CheckScannerContrastQuality);
                    return;
                case 3:
                    pcStateManager.providedObjectField(this, field, CheckScannerFocusQuality);
                    return;
                case 4:
                    pcStateManager.providedObjectField(this, field, ChecksFailedQualityCount);
                    return;
            }
            // Offsets 5 and above do not belong to this class.
            throw new IllegalArgumentException ();
        }
        super.pcProvideField(field);
    }

    @Override
    public void pcProvideFields(int[] fields) 
     {
        // Indices are provided one at a time in array order, and a bad entry stops the loop with
        // the earlier values already handed over.
        int length = fields.length;
        for (int n=0;n<length;n++)
        {
            pcProvideField(fields[n]);
        }
    }

    /**
     * Copies one field's raw value from another instance, reading the source field directly
     * without going through its accessor.
     */
    protected void pcCopyField(POSCheckScanner from, int field) 
     {
        int idx = field - pcInheritedFieldCount;
        if (idx >= 0)
        {
            switch (idx)
            {
                case 0:
                    CheckScannedCount = from.CheckScannedCount;
                    return;
                case 1:
                    CheckScannerBrightnessQuality = from.CheckScannerBrightnessQuality;
                    return;
                case 2:
                    CheckScannerContrastQuality = from.CheckScannerContrastQuality;
                    return;
                case 3:
                    CheckScannerFocusQuality = from.CheckScannerFocusQuality;
                    return;
                case 4:
                    ChecksFailedQualityCount = from.ChecksFailedQualityCount;
                    return;
            }
            throw new IllegalArgumentException ();
        }
        super.pcCopyField (from, field);
    }

    /**
     * Both instances must share one non-null state manager. The cast throws ClassCastException if
     * fromobj is not a POSCheckScanner.
     */
    @Override
    public void pcCopyFields(Object fromobj, int[] fields) 
     {
        POSCheckScanner from = (POSCheckScanner) fromobj;
        // Copying between instances owned by different managers is refused before any field
        // changes.
        if (from.pcStateManager != pcStateManager) throw new IllegalArgumentException ();
        // Since the managers are already equal, a null here means neither instance is managed.
        if (pcStateManager == null) throw new IllegalStateException ();
        int length = fields.length;
        for (int n=0;n<length;n++)
        {
            pcCopyField(from, fields[n]);
        }
    }

    /*
     **********************************************
     * field accessors routed through the state manager
     **********************************************/
    private static final Long pcGetCheckScannedCount(POSCheckScanner inst) 
     {
        // A detached or new instance has no manager, so the field is read as is.
        if (inst.pcStateManager == null) return inst.CheckScannedCount;
        // The manager is told which absolute field is being read before the read, so it can act
        // first, for example by loading it.
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return inst.CheckScannedCount;
    }

    /**
     * The setters differ from the getters: when managed, the field is not assigned here, and
     * settingObjectField gets the current value, the new value and the absolute index.
     */
    private static final void pcSetCheckScannedCount(POSCheckScanner inst, Long val) 
     {
        // With no manager, a plain assignment is the whole write.
        if (inst.pcStateManager == null) 
        {
            inst.CheckScannedCount = val;
            return;
        }
        // Offset 0 plus the inherited count is the same index that pcReplaceField maps back to
        // CheckScannedCount.
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.CheckScannedCount, val, 0);
    }

    /**
     * Offset 1 matches the second pcFieldNames entry.
     */
    private static final Long pcGetCheckScannerBrightnessQuality(POSCheckScanner inst) 
     {
        if (inst.pcStateManager == null) return inst.CheckScannerBrightnessQuality;
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return inst.CheckScannerBrightnessQuality;
    }

    /**
     * Writes at offset 1, the brightness slot, under the same no-manager and managed rules.
     */
    private static final void pcSetCheckScannerBrightnessQuality(POSCheckScanner inst, Long val) 
     {
        if (inst.pcStateManager == null) 
        {
            inst.CheckScannerBrightnessQuality = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 1, inst.CheckScannerBrightnessQuality, val, 0);
    }

    /**
     * Offset 2 is the contrast slot.
     */
    private static final Long pcGetCheckScannerContrastQuality(POSCheckScanner inst) 
     {
        if (inst.pcStateManager == null) return inst.CheckScannerContrastQuality;
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return inst.CheckScannerContrastQuality;
    }

    /**
     * Writes at offset 2, the contrast slot.
     */
    private static final void pcSetCheckScannerContrastQuality(POSCheckScanner inst, Long val) 
     {
        if (inst.pcStateManager == null) 
        {
            inst.CheckScannerContrastQuality = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 2, inst.CheckScannerContrastQuality, val, 0);
    }

    /**
     * Offset 3 is the focus slot.
     */
    private static final Long pcGetCheckScannerFocusQuality(POSCheckScanner inst) 
     {
        if (inst.pcStateManager == null) return inst.CheckScannerFocusQuality;
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return inst.CheckScannerFocusQuality;
    }

    /**
     * Writes at offset 3, the focus slot.
     */
    private static final void pcSetCheckScannerFocusQuality(POSCheckScanner inst, Long val) 
     {
        if (inst.pcStateManager == null) 
        {
            inst.CheckScannerFocusQuality = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 3, inst.CheckScannerFocusQuality, val, 0);
    }

    /**
     * Offset 4 is last, even though this field is declared second below. The offsets follow
     * pcFieldNames, not declaration order.
     */
    private static final Long pcGetChecksFailedQualityCount(POSCheckScanner inst) 
     {
        if (inst.pcStateManager == null) return inst.ChecksFailedQualityCount;
        inst.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return inst.ChecksFailedQualityCount;
    }

    /**
     * Writes at offset 4, the failed-quality slot.
     */
    private static final void pcSetChecksFailedQualityCount(POSCheckScanner inst, Long val) 
     {
        if (inst.pcStateManager == null) 
        {
            inst.ChecksFailedQualityCount = val;
            return;
        }
        inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 4, inst.ChecksFailedQualityCount, val, 0);
    }

    /*
     **********************************************
     * fields
     **********************************************/
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name="CheckScannedCount")
    private java.lang.Long CheckScannedCount;
    /**
     * Like the other four, this maps to its own column of the shared table, and null means no
     * value has been recorded.
     */
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name="ChecksFailedQualityCount")
    private java.lang.Long ChecksFailedQualityCount;
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name="CheckScannerBrightnessQuality")
    private java.lang.Long CheckScannerBrightnessQuality;
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name="CheckScannerContrastQuality")
    private java.lang.Long CheckScannerContrastQuality;
    @Basic
    @OriginalType("uint64")
    @Unsigned
    @Column(name="CheckScannerFocusQuality")
    private java.lang.Long CheckScannerFocusQuality;
    /**
     * The three Class caches start null and are filled the first time the ternaries below need
     * them.
     */
    static Class class$Lcom$ibm$usmi$datamodel$retail$POSLogicalDevice;
    static Class class$Ljava$lang$Long;
    static Class class$Lcom$ibm$usmi$datamodel$retail$POSCheckScanner;
    /**
     * Read once during class loading, so the parent's count must be fixed by then, because every
     * absolute field index here is offset by it.
     */
    private static int pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount ();
    /**
     * The array position of each name is its local offset, and pcReplaceField, pcProvideField,
     * pcCopyField and the accessors all depend on this order.
     */
    private static String[] pcFieldNames = { "CheckScannedCount", "CheckScannerBrightnessQuality", "CheckScannerContrastQuality", "CheckScannerFocusQuality", "ChecksFailedQualityCount" };
    /**
     * The first entry loads java.lang.Long and caches it, and the other four reuse the cached
     * Class. All five local fields are Long.
     */
    private static Class[] pcFieldTypes = new Class[] {
        (class$Ljava$lang$Long == null) ? (class$Ljava$lang$Long = class$ ("java.lang.Long")) : class$Ljava$lang$Long, 
        (class$Ljava$lang$Long == null) ? (class$Ljava$lang$Long = class$ ("java.lang.Long")) : class$Ljava$lang$Long, 
        (class$Ljava$lang$Long == null) ? (class$Ljava$lang$Long = class$ ("java.lang.Long")) : class$Ljava$lang$Long, 
        (class$Ljava$lang$Long == null) ? (class$Ljava$lang$Long = class$ ("java.lang.Long")) : class$Ljava$lang$Long, 
        (class$Ljava$lang$Long == null) ? (class$Ljava$lang$Long = class$ ("java.lang.Long")) : class$Ljava$lang$Long, 
        };
    /**
     * One flag byte per entry of pcFieldNames, in the same order, passed unchanged to PCRegistry.
     */
    private static byte[] pcFieldFlags = {
         26,
         26,
         26,
         26,
         26, };

    /**
     * Names the persistent parent so the registry can chain this class's fields after the
     * parent's.
     */
    private static Class pcPCSuperclass = 
            (class$Lcom$ibm$usmi$datamodel$retail$POSLogicalDevice == null) ? 
                    (class$Lcom$ibm$usmi$datamodel$retail$POSLogicalDevice = 
                        class$("com.ibm.usmi.datamodel.retail.POSLogicalDevice"))                               //$NON-NLS-1$
                : class$Lcom$ibm$usmi$datamodel$retail$POSLogicalDevice;

    /**
     * static initializations
     **/
    static
    {
         // Java runs static initializers in textual order, so this block must stay after the
         // metadata fields. If moved earlier, it would register null arrays. The instance passed
         // at the end is built with the constructor above.
         PCRegistry.register(
                 (class$Lcom$ibm$usmi$datamodel$retail$POSCheckScanner == null) ? 
                         (class$Lcom$ibm$usmi$datamodel$retail$POSCheckScanner = 
                             class$("com.ibm.usmi.datamodel.retail.POSCheckScanner"))                           //$NON-NLS-1$
                     : class$Lcom$ibm$usmi$datamodel$retail$POSCheckScanner, pcFieldNames, 
                 pcFieldTypes, pcFieldFlags, pcPCSuperclass, "POSCheckScanner", 
                 new POSCheckScanner());
    }
}
