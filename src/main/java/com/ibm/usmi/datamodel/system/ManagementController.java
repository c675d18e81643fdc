/*
 * Defines a persistent entity that adds one string attribute, ControllerType, to
 * HardwareControlPoint and keeps it in the parent's single table, told apart by the integer DTYPE
 * discriminator. Generic property access by name (getProperty, setProperty, getPropertyNames)
 * sends the ControllerType name to this class and every other name to the superclass. Each read
 * and write of the field goes through pcGetControllerType and pcSetControllerType. These call the
 * OpenJPA StateManager when the instance is managed and use the field directly when it is not. The
 * static initializer at the end registers this class's field metadata with PCRegistry, offset by
 * the superclass's managed field count.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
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

@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="ManagementController")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value="37")
@AbstractWithTable("false")
@Category("System")
@Copyright(value="\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. " +
		"2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted " +
		"by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public class ManagementController extends HardwareControlPoint implements PersistenceCapable
{
	/** Object type. */
	public static final String OBJECT_TYPE = "ManagementController";
	/** Class. */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.ManagementController";
	
	/** Attribute name  - ControllerType*/
	public static final String ATTRNAME_CONTROLLER_TYPE = "ControllerType";

	/**A collection that stores all of the property names associated with this class.*/
	private static final List<String> PROPERTY_NAME_LIST;
	static{
		// Built once at class load with the inherited names first and ControllerType last, then
		// wrapped read-only so no caller can change the shared list.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(HardwareControlPoint.getStaticPropertyNames());
		propNames.add(ATTRNAME_CONTROLLER_TYPE);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	public ManagementController(){
		// Goes through super.setProperty, so the parent stores ObjectType and Classname on every
		// new instance, including those made by pcNewInstance and the one passed to PCRegistry.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	
	@Override
	public Object getProperty(String propertyName) {
		// The match ignores case, so "controllertype" also reaches the field; a null propertyName
		// throws NullPointerException here.
		if(propertyName.equalsIgnoreCase(ATTRNAME_CONTROLLER_TYPE))
			return pcGetControllerType(this);
		else 
			return super.getProperty(propertyName);
	}
	
	@Override
	public String getPropertyString(String propertyName) {
		
		return super.getPropertyString(propertyName);
	}
	

	@Override
	public void setProperty(String propertyName, Object propertyValue) {
		// The value is cast to String, so a value of another type throws ClassCastException; null
		// is accepted and clears the field.
		if(propertyName.equalsIgnoreCase(ATTRNAME_CONTROLLER_TYPE))
			pcSetControllerType(this, (String)propertyValue);
		else 
			super.setProperty(propertyName, propertyValue);
	}
	
	@Override
	public void addCollection(String propertyName, Collection prop) {
		super.addCollection(propertyName, prop);
	}
	
	@Override
	public void removeCollection(String propertyName, Collection prop) {
		super.removeCollection(propertyName, prop);
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy, so a caller can change it without touching
		// PROPERTY_NAME_LIST.
		return new ArrayList<String>(getStaticPropertyNames());	
	}
	
	static protected List<String> getStaticPropertyNames(){
		return PROPERTY_NAME_LIST;
	}
	
	/**
	 * Type of the management controller.
	 */
	@Basic
	@OriginalType(value="string")
	@Column(name="ControllerType",length=64)
	private String ControllerType;
	
	/**
	 * Both accessors use the static pc helpers rather than the field, so a managed instance
	 * records the access or change.
	 */
	public String getControllerType(){ return pcGetControllerType(this); }
	public void setControllerType(String controllerType){ pcSetControllerType(this, controllerType); }
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		// The attribute's text comes from getPropertyString, which this class passes straight to
		// the superclass.
		sb.append("\n\t").append(ATTRNAME_CONTROLLER_TYPE).append(": ").append(getPropertyString(ATTRNAME_CONTROLLER_TYPE));
		return sb.toString();
	}
	
	public int pcGetEnhancementContractVersion() {
        return 2;
    }
    /**
     * Resolves a class by name and turns ClassNotFoundException into NoClassDefFoundError, so a
     * static initializer that calls it fails at class load.
     */
    static Class class$(java.lang.String _str) {  
		try {
			return Class.forName(_str);
		}  catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	} 
	/**
	 * Resets the inherited fields first, then this class's one field.
	 */
	protected void pcClearFields() {
        super.pcClearFields();
        this.ControllerType = null;
    }
    public PersistenceCapable pcNewInstance(StateManager sm, Object cont, boolean clear) {
        // The state manager is attached only after the optional clear, so pcClearFields writes the
        // fields directly; cont is then used to fill the key fields from an object id.
        ManagementController o = new ManagementController();
        if (clear) {
            o.pcClearFields();
        }
        o.pcStateManager = sm;
        o.pcCopyKeyFieldsFromObjectId(cont);
        return o;
    }
    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        ManagementController o = new ManagementController();
        if (clear) {
            o.pcClearFields();
        }
        o.pcStateManager = sm;
        return o;
    }
    static Class class$com$ibm$usmi$datamodel$system$HardwareControlPoint;
    static Class class$java$lang$String;
    static Class class$com$ibm$usmi$datamodel$system$ManagementController;
    private static int pcInheritedFieldCount;
    private static String[] pcFieldNames = { ATTRNAME_CONTROLLER_TYPE };
    /**
     * Caches String's Class in class$java$lang$String on first use; it runs in textual order,
     * before the static block at the end.
     */
    private static Class[] pcFieldTypes = { class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")) };
    private static byte[] pcFieldFlags = { 26 };
    private static Class pcPCSuperclass;
    protected static int pcGetManagedFieldCount() {
        // This class's one field plus every inherited one; a subclass would use this total as its
        // own offset.
        return 1 + HardwareControlPoint.pcGetManagedFieldCount();
    }
    public void pcReplaceField(int index) {
        // Converts the absolute index to a local one: if HardwareControlPoint manages 10 fields,
        // index 10 gives i = 0 (ControllerType), index 3 goes to the superclass, and index 11 or
        // above throws IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        } 
        switch (i) {
            case 0: 
                // The value the state manager supplies is written straight to the field, with no
                // change recorded.
                this.ControllerType = pcStateManager.replaceStringField(this,index);
                return;
        } 
        throw new IllegalArgumentException();
    }
    public void pcReplaceFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            pcReplaceField(index[i]);
        }
    }
    public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        } 
        switch (i) {
            case 0: 
                // Hands over the raw field value without going through pcGetControllerType, so no
                // access is reported.
                pcStateManager.providedStringField(this,index,this.ControllerType);
                return;
        } 
        throw new IllegalArgumentException();
    }
    public void pcProvideFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            pcProvideField(index[i]);
        }
    }
    protected void pcCopyField(ManagementController other, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(other,index);
            return;
        } 
        switch (i) {
            case 0: 
                // Copies the reference directly; pcCopyFields has already required both instances
                // to share one state manager.
                this.ControllerType = other.ControllerType;
                return;
        } 
        throw new IllegalArgumentException();
    }
    public void pcCopyFields(Object from, int[] index) {
        // The equality test runs first, so two unmanaged instances pass it and then fail with
        // IllegalStateException. A from of another type throws ClassCastException.
        if (((ManagementController)from).pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        // Each index is dispatched on its own, so an out-of-range index throws after earlier
        // fields in the array have already been copied.
        for (int i = 0; i < index.length; i++) {
            pcCopyField((ManagementController)from,index[i]);
        }
    }
    private static final String pcGetControllerType(ManagementController inst) {

        // An unmanaged instance reads the field directly; a managed one first reports the access
        // at its absolute index so the state manager can load the value.
        if (inst.pcStateManager == null) {
            return inst.ControllerType;
        }

        inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return inst.ControllerType;
    }

    private static final void pcSetControllerType(ManagementController inst, String str) {
        if (inst.pcStateManager == null) {
            inst.ControllerType = str;
        } else {
            // When managed, this method does not assign the field; the state manager receives both
            // the old and the new value.
            inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 0, inst.ControllerType, str,0);
        }
    }

    static {
        // Must be set before any field index is computed, because every helper offsets by
        // pcInheritedFieldCount; calling the superclass's static method makes sure that class is
        // initialized first.
        pcInheritedFieldCount = com.ibm.usmi.datamodel.system.HardwareControlPoint.pcGetManagedFieldCount();
        pcPCSuperclass = (class$com$ibm$usmi$datamodel$system$HardwareControlPoint != null) ? class$com$ibm$usmi$datamodel$system$HardwareControlPoint : (class$com$ibm$usmi$datamodel$system$HardwareControlPoint = class$("com.ibm.usmi.datamodel.system.HardwareControlPoint"));
        // Registers the parallel names, types and flags arrays, whose positions are local indexes
        // starting at zero, together with the superclass and a sample instance.
        PCRegistry.register((class$com$ibm$usmi$datamodel$system$ManagementController != null) ? class$com$ibm$usmi$datamodel$system$ManagementController : (class$com$ibm$usmi$datamodel$system$ManagementController = class$("com.ibm.usmi.datamodel.system.ManagementController")),
		pcFieldNames,
		pcFieldTypes,
		pcFieldFlags,
		pcPCSuperclass,
		"ManagementController",
		new ManagementController());
    }
}
