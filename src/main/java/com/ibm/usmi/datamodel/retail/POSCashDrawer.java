/*
 * A JPA entity for a point-of-sale cash drawer, stored in the single table shared with
 * POSLogicalDevice under discriminator 279, that adds two nullable 64-bit counters to the
 * inherited properties. Name-based access through getProperty and setProperty and the typed
 * getters and setters all reach the counters through the same private static accessors. Those
 * accessors touch the fields directly when no StateManager is attached, and otherwise report each
 * read and write to OpenJPA. Each counter is addressed by its position after the inherited managed
 * fields, and the static initializer computes that offset and registers the class.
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

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="POSCashDrawer")
@Since("3.0")
@Experimental
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("279")
@AbstractWithTable("false")
@Category("Retail")
public class POSCashDrawer extends POSLogicalDevice implements PersistenceCapable {

    /**
     * Written into the ObjectType property by the constructor and also passed to PCRegistry as the
     * type alias.
     */
    public static final String OBJECT_TYPE = "POSCashDrawer";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.retail.POSCashDrawer";
    
    public static final String ATTRNAME_DRAWER_FAILED_OPEN_COUNT = "DrawerFailedOpenCount";
    public static final String ATTRNAME_DRAWER_OPEN_CLOSE_CYCLE_COUNT = "DrawerOpenCloseCycleCount";

    /**
     * Holds the superclass names first and then the two counter names; it is unmodifiable, so
     * callers get copies.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(POSLogicalDevice.getStaticPropertyNames());
        propNames.add(ATTRNAME_DRAWER_FAILED_OPEN_COUNT);
        propNames.add(ATTRNAME_DRAWER_OPEN_CLOSE_CYCLE_COUNT);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

    /**
     * The column name comes from the same constant that getProperty matches, so a generic property
     * name and its column stay aligned; null means the value has not been set.
     */
    @Basic
    @Column(name=ATTRNAME_DRAWER_FAILED_OPEN_COUNT, nullable=true, insertable=true, updatable=true)
    @Unsigned
    @OriginalType(value="uint64")
    private Long DrawerFailedOpenCount;

    @Basic
    @Column(name=ATTRNAME_DRAWER_OPEN_CLOSE_CYCLE_COUNT, nullable=true, insertable=true, updatable=true)
    @Unsigned
    @OriginalType(value="uint64")
    private Long DrawerOpenCloseCycleCount;
    
    
    /**
     * Calls super.setProperty directly, so the two type-identifying properties skip this class's
     * counter checks.
     */
    public POSCashDrawer() { 
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }

    /**
     * Names match case-insensitively, so "drawerfailedopencount" returns the failed-open counter;
     * any other name goes to the superclass. A null name throws NullPointerException at the first
     * comparison.
     */
    @Override
    public Object getProperty(String propertyName) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_DRAWER_FAILED_OPEN_COUNT)) {
            return pcGetDrawerFailedOpenCount(this);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_DRAWER_OPEN_CLOSE_CYCLE_COUNT)) {
            return pcGetDrawerOpenCloseCycleCount(this);
        }
        return super.getProperty(propertyName);
    }

    @Override
    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }

    /**
     * The value is cast to Long, so passing an Integer such as 5 throws ClassCastException; null
     * is accepted and clears the counter.
     */
    @Override
    public void setProperty(String propertyName, Object propertyValue) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_DRAWER_FAILED_OPEN_COUNT)) {
            pcSetDrawerFailedOpenCount(this, (Long) propertyValue);
        } else if (propertyName.equalsIgnoreCase(ATTRNAME_DRAWER_OPEN_CLOSE_CYCLE_COUNT)) {
            pcSetDrawerOpenCloseCycleCount(this, (Long) propertyValue);
        } else {
        	super.setProperty(propertyName, propertyValue);
        }
    }

    @Override
    public void addCollection(String propertyName, @SuppressWarnings("rawtypes") Collection c) {
        super.addCollection(propertyName, c);
    }

    @Override
    public void removeCollection(String propertyName, @SuppressWarnings("rawtypes") Collection c) {
        super.removeCollection(propertyName, c);
    }
    
    /**
     * Returns a new mutable list on each call, so a caller's edits never reach the shared
     * PROPERTY_NAME_LIST.
     */
    @Override
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    static protected List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }

    /**
     * Routed through the state-manager-aware accessor, so a managed instance can load the value
     * before it is returned.
     */
    public Long getDrawerFailedOpenCount() {
        return pcGetDrawerFailedOpenCount(this);
    }

    public void setDrawerFailedOpenCount(Long DrawerFailedOpenCount) {
        pcSetDrawerFailedOpenCount(this, DrawerFailedOpenCount);
    }

    public Long getDrawerOpenCloseCycleCount() {
        return pcGetDrawerOpenCloseCycleCount(this);
    }

    public void setDrawerOpenCloseCycleCount(Long DrawerOpenCloseCycleCount) {
        pcSetDrawerOpenCloseCycleCount(this, DrawerOpenCloseCycleCount);
    }
    
    /**
     * Appends each counter on its own tab-indented line after the superclass text, formatted by
     * getPropertyString.
     */
    @Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_DRAWER_FAILED_OPEN_COUNT).append(": ").append(getPropertyString(ATTRNAME_DRAWER_FAILED_OPEN_COUNT)); 
		sb.append("\n\t").append(ATTRNAME_DRAWER_OPEN_CLOSE_CYCLE_COUNT).append(": ").append(getPropertyString(ATTRNAME_DRAWER_OPEN_CLOSE_CYCLE_COUNT)); 
		return sb.toString();
	}


// Persistence-capable support; field access is routed through the OpenJPA state manager.

public int pcGetEnhancementContractVersion() {
	return 2;
}

/**
 * Turns the checked ClassNotFoundException into an Error, so it can be used inside the static
 * initializer's field expressions.
 */
static Class classForName(String className) {
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

/**
 * Set in the static initializer; this class's fields sit at indices pcInheritedFieldCount + 0 and
 * + 1.
 */
private static int pcInheritedFieldCount = 0;

private static String[] pcFieldNames = null;

private static Class[] pcFieldTypes = null;

private static byte[] pcFieldFlags = null;

private static Class pcPCSuperclass = null;

/**
 * Clears the superclass fields first, then resets both counters to null.
 */
protected void pcClearFields () {
	super.pcClearFields();
    this.DrawerFailedOpenCount = null;
    this.DrawerOpenCloseCycleCount = null;
}

/**
 * When locked, the fields are cleared before the state manager is attached; key fields are then
 * copied from the object id in val.
 */
public PersistenceCapable pcNewInstance (StateManager pcStateManager, Object val, boolean locked) {
	POSCashDrawer result = new POSCashDrawer();
	if (locked)
		result.pcClearFields();
	result.pcStateManager = pcStateManager;
	result.pcCopyKeyFieldsFromObjectId(val);
	return result;
}

public PersistenceCapable pcNewInstance (StateManager pcStateManager, boolean locked) {
	POSCashDrawer result = new POSCashDrawer();
	if (locked)
		result.pcClearFields();
	result.pcStateManager = pcStateManager;
	return result;
}

/**
 * Adds this class's two fields to the parent's count; if POSLogicalDevice managed 10, this returns
 * 12 and the counters use indices 10 and 11.
 */
protected static int pcGetManagedFieldCount () {
	return 2 + POSLogicalDevice.pcGetManagedFieldCount ();
}

/**
 * Indices below the inherited count go to the superclass; with an offset of 10, index 11 reloads
 * the cycle count from the state manager, and index 12 throws IllegalArgumentException.
 */
public void pcReplaceField (int index) {
	int relativeIndex = index - pcInheritedFieldCount;
	if (relativeIndex < 0) {
		super.pcReplaceField(index);
		return;
	}
	switch (relativeIndex) {
		case 0:
			this.DrawerFailedOpenCount = (Long) pcStateManager.replaceObjectField (this, index);
			return;
		case 1:
			this.DrawerOpenCloseCycleCount = (Long) pcStateManager.replaceObjectField (this, index);
			return;
		default:
			throw new IllegalArgumentException();
	}
}

public void pcReplaceFields (int[] ary) {
	for (int i = 0; i < ary.length; i++) 
		pcReplaceField (ary[i]);
}

/**
 * Hands the current raw field value to the state manager without calling accessingField.
 */
public void pcProvideField (int index) {
	int relativeIndex = index - pcInheritedFieldCount;
	if (relativeIndex < 0) {
		super.pcProvideField(index);
		return;
	}
	switch (relativeIndex) {
		case 0:
			pcStateManager.providedObjectField (this, index, (Object) (this.DrawerFailedOpenCount));
			return;
		case 1:
			pcStateManager.providedObjectField (this, index, (Object) (this.DrawerOpenCloseCycleCount));
			return;
		default:
			throw new IllegalArgumentException();
	}
}

public void pcProvideFields (int[] ary) {
	for (int i = 0; i < ary.length; i++) 
		pcProvideField(ary[i]);
}

/**
 * Copies the raw field from pcVal by the same offset rule, with no state-manager notification.
 */
protected void pcCopyField (POSCashDrawer pcVal, int index) {
	int relativeIndex = index - pcInheritedFieldCount;
	if (relativeIndex < 0) {
		super.pcCopyField (pcVal, index);
		return;
	}
	switch (relativeIndex) {
		case 0:
			this.DrawerFailedOpenCount = pcVal.DrawerFailedOpenCount;
			return;
		case 1:
			this.DrawerOpenCloseCycleCount = pcVal.DrawerOpenCloseCycleCount;
			return;
		default:
			throw new IllegalArgumentException();
	}
}

/**
 * Both instances must share one state manager: a mismatch throws IllegalArgumentException first,
 * and if both are null the second check throws IllegalStateException. A pc that is not a
 * POSCashDrawer fails the cast.
 */
public void pcCopyFields (Object pc, int[] ary) {
	POSCashDrawer other = (POSCashDrawer) pc;
	if (other.pcStateManager != pcStateManager)
		throw new IllegalArgumentException();
	if (pcStateManager == null)
		throw new IllegalStateException ();
	for (int i = 0; i < ary.length; i++) 
		pcCopyField (other, ary[i]);
}

static Class longClass = null;

/**
 * A detached instance returns the field as is; an attached one first calls accessingField so the
 * manager can load the value.
 */
private final static Long pcGetDrawerFailedOpenCount (POSCashDrawer inst) {
	if (inst.pcStateManager == null)
		return inst.DrawerFailedOpenCount;
	int fieldIndex = pcInheritedFieldCount + 0;
	inst.pcStateManager.accessingField (fieldIndex);
	return inst.DrawerFailedOpenCount;
}

/**
 * When attached, the field is not assigned here; the old and new values go to settingObjectField,
 * and the new value reaches the field only through the state manager.
 */
private final static void pcSetDrawerFailedOpenCount (POSCashDrawer inst, Long val) {
	if (inst.pcStateManager == null) {
		inst.DrawerFailedOpenCount = (val);
		return;
	}
	inst.pcStateManager.settingObjectField (inst, pcInheritedFieldCount + 0, inst.DrawerFailedOpenCount, (val), 0);
}

private final static Long pcGetDrawerOpenCloseCycleCount (POSCashDrawer inst) {
	if (inst.pcStateManager == null)
		return inst.DrawerOpenCloseCycleCount;
	int fieldIndex = pcInheritedFieldCount + 1;
	inst.pcStateManager.accessingField (fieldIndex);
	return inst.DrawerOpenCloseCycleCount;
}

private final static void pcSetDrawerOpenCloseCycleCount (POSCashDrawer inst, Long val) {
	if (inst.pcStateManager == null) {
		inst.DrawerOpenCloseCycleCount = (val);
		return;
	}
	inst.pcStateManager.settingObjectField (inst, pcInheritedFieldCount + 1, inst.DrawerOpenCloseCycleCount, (val), 0);
}

/**
 * These Class references start null and are filled on first use in the static initializer, so each
 * name is looked up once.
 */
static Class posLogicalDeviceClass = null;

static Class posCashDrawerClass = null;

static {
	// Must run before any index arithmetic, since every accessor and switch offsets from this
	// count.
	pcInheritedFieldCount = POSLogicalDevice.pcGetManagedFieldCount();
	pcPCSuperclass = posLogicalDeviceClass != null ? posLogicalDeviceClass : (posLogicalDeviceClass = classForName ("com.ibm.usmi.datamodel.retail.POSLogicalDevice"));
	// The order of these names must match case 0 and case 1 in the replace, provide and copy
	// switches.
	pcFieldNames = new String[] {"DrawerFailedOpenCount", "DrawerOpenCloseCycleCount"};
	pcFieldTypes = new Class[] {longClass != null ? longClass : (longClass = classForName ("java.lang.Long")), longClass != null ? longClass : (longClass = classForName ("java.lang.Long"))};
	pcFieldFlags = new byte[] {26, 26};
	// Registers the field metadata, the superclass and a prototype instance, which the registry
	// can use for pcNewInstance.
	PCRegistry.register (posCashDrawerClass != null ? posCashDrawerClass : (posCashDrawerClass = classForName ("com.ibm.usmi.datamodel.retail.POSCashDrawer")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE, new POSCashDrawer ());
}

}
