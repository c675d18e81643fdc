package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToOne;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * All classes in the hierarchy share one table. Rows of this type are told apart by the value 206
 * in the integer DTYPE column, so that value must stay unique within the hierarchy.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Since("3.0")
@Experimental
@Category("Device")
@AbstractWithTable("false")
@DiscriminatorValue("206")
@Entity(name = "PCIeSwitch")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
public class PCIeSwitch
    extends PCIDevice
    implements PersistenceCapable
{

    /**
     * DATA MODEL CLASS NAME and OBJECT CATEGORY
     */
    final public static String OBJECT_TYPE = "PCIeSwitch";
    final public static String CLASSNAME = "com.ibm.usmi.datamodel.device.PCIeSwitch";
    /*
     * Attribute names
     */
    public static final String ATTRNAME_HOSTS_REMOTE_SERVICE_ACCESS_POINT = "hosts_RemoteServiceAccessPoint";
    /**
     * Names of all properties. 
     */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// create a modifiable list
		ArrayList<String> nameList = new ArrayList<String>();
		nameList.addAll(PCIDevice.getStaticPropertyNames());
		// make the list readonly
		PROPERTY_NAME_LIST = Collections.unmodifiableList(nameList);
	}

    /**
     * This is the inverse side of a one-to-one link. The PCIeSwitch_hosts field of
     * RemoteServiceAccessPoint owns the stored key, so setting only this field does not change the
     * stored link. Persist, merge and refresh cascade to the access point; remove does not.
     */
    @Hidden
    @RelationshipMetaData(
        isSource=true,
        isManyToManyWithProperties=false,
        isStrictLifeCycleDependency=true,
        excludeFromMetaData=false
    )
    @Experimental
    @OneToOne(
        cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},
        optional=true,
        fetch=FetchType.LAZY,
        mappedBy="PCIeSwitch_hosts"
    )
    private RemoteServiceAccessPoint hosts_RemoteServiceAccessPoint;
    
    /**
     * CREATOR
     */
    public PCIeSwitch() {
    	// The two type properties go straight to the superclass setter, bypassing this class's
    	// name dispatch.
    	super();
    	// init the mandatory type properties in the super class
    	super.setProperty("ObjectType", OBJECT_TYPE);
    	super.setProperty("Classname", CLASSNAME);
    }
    
    /**
     * This is a generic getter that returns the value of the named property.
     */
	public Object getProperty(String propertyName) {
		Object result = null;
		// A null name throws NullPointerException. Matching ignores case, and any other name goes
		// to PCIDevice.
		if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTS_REMOTE_SERVICE_ACCESS_POINT)) {
			result = gethosts_RemoteServiceAccessPoint();
		} else {
			result = super.getProperty(propertyName);
		}
		return result;
	}

    /**
     * This is a generic getter that returns the named property as a string.
     */
    public String getPropertyString(String _propertyName) {
    	return super.getPropertyString(_propertyName);
    }

    /**
     * This is a generic setter that should be used with care (mostly not outside generated code) as the new value is copied in memory without further processing, especially
     */
	public void setProperty(String propertyName, Object propertyValue) {
		if (propertyName.equalsIgnoreCase(ATTRNAME_HOSTS_REMOTE_SERVICE_ACCESS_POINT)) {
			// A value that is not a RemoteServiceAccessPoint throws ClassCastException. Null
			// passes the cast and clears the reference.
			sethosts_RemoteServiceAccessPoint((RemoteServiceAccessPoint)propertyValue);
		} else {
			super.setProperty(propertyName, propertyValue);
		}
	}

    /**
     * Adds the given values to the named collection.
     */
	public void addCollection(String referenceName, Collection values) {
		super.addCollection(referenceName, values);
	}

    /**
     * Removes the given values from the named collection.
     */
	@SuppressWarnings("unchecked")
	public void removeCollection(String referenceName, Collection values) {
		super.removeCollection(referenceName, values);
	}

	public List<String> getPropertyNames() {
		List<String> result;
		// Each call returns a fresh copy that callers may change; the shared list stays read-only.
		result = new ArrayList<String>(PROPERTY_NAME_LIST);
	return result;
	}

    /**
     * List of all property names of this class
     */
	static protected List<String> getStaticPropertyNames()  {
        return PROPERTY_NAME_LIST;
    }

    public RemoteServiceAccessPoint gethosts_RemoteServiceAccessPoint() {
        return pcGethosts_RemoteServiceAccessPoint(this);
    }

    public void sethosts_RemoteServiceAccessPoint(RemoteServiceAccessPoint hosts_RemoteServiceAccessPoint) {
    	pcSethosts_RemoteServiceAccessPoint(this, hosts_RemoteServiceAccessPoint);
    }


    public String toString()    {
        StringBuffer result = new StringBuffer();
        result.append(super.toString());
        return result.toString();
    }
      
//-----------BEGIN ENHANCED CODE-------------

    public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError so it can be
	 * used in the static initializer. Only the message is kept.
	 */
	static Class loadClass(String name){ 
        try { 
            return Class.forName(name);
        } catch (ClassNotFoundException e) { 
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

	static Class pcidDeviceClass;
	static Class remoteServiceAccessPointClass;
	static Class pcieSwitchClass;
	
	private static int pcInheritedFieldCount;
	private static String pcFieldNames[];
	private static Class pcFieldTypes[];
	private static byte pcFieldFlags[];
	private static Class pcPCSuperclass;

static{
		// Managed field numbers count across the whole hierarchy. Superclass fields take 0 to
		// pcInheritedFieldCount-1, and this class's fields follow. If PCIDevice reports 12 fields,
		// hosts_RemoteServiceAccessPoint is field 12.
		pcInheritedFieldCount = PCIDevice.pcGetManagedFieldCount();
		// Each Class reference is loaded once and cached in a static field; null means not yet
		// loaded.
		pcPCSuperclass = (pcidDeviceClass != null ? pcidDeviceClass : (pcidDeviceClass = loadClass("com.ibm.usmi.datamodel.device.PCIDevice")));
        
        // pcFieldNames, pcFieldTypes and pcFieldFlags are parallel arrays indexed by local field
        // number, matching the case labels below. A new field needs an entry in all three and a
        // higher count in pcGetManagedFieldCount.
        pcFieldNames = new String[] {
        													ATTRNAME_HOSTS_REMOTE_SERVICE_ACCESS_POINT,
        };
        
        pcFieldTypes = new Class[] {
                remoteServiceAccessPointClass != null ? remoteServiceAccessPointClass : (remoteServiceAccessPointClass = loadClass("com.ibm.usmi.datamodel.network.RemoteServiceAccessPoint")), 
                };
        
        pcFieldFlags = new byte[] {
                5,  
                };
        
        // Registration comes after the three arrays are filled. It creates one instance while this
        // class is still being initialized.
        PCRegistry.register( 
        		(pcieSwitchClass != null ? pcieSwitchClass : (pcieSwitchClass = loadClass("com.ibm.usmi.datamodel.device.PCIeSwitch"))),
            pcFieldNames, // managed field names
            pcFieldTypes, // managed field types
            pcFieldFlags,
            pcPCSuperclass, // persistent superclass
            "PCIeSwitch", // entity alias
            new PCIeSwitch()
        );
    }
//---------- alocators start ----------

    /**
     * Creates and returns a new instance of the class   
     */ 
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean setDflts)   {
		// Defaults are cleared before the state manager is attached. Key fields are then copied
		// from the object id.
		PCIeSwitch result = new PCIeSwitch();
        if (setDflts){
            result.pcClearFields();
		}
        result.pcStateManager = stateManager;
        result.pcCopyKeyFieldsFromObjectId( oid );
        return result;
    }
    
    /** 
	 * Creates and returns a new instance of the class 
	 */
	public PersistenceCapable pcNewInstance(StateManager stateManager, boolean setDflts) {
		PCIeSwitch newObjectInstance = new PCIeSwitch();
		if (setDflts) {
			newObjectInstance.pcClearFields();
		}
		newObjectInstance.pcStateManager = stateManager;
		return newObjectInstance;
	}
    //---------- alocators end ----------   

    // PCIeSwitch:: hosts_RemoteServiceAccessPoint (0)
    protected static int pcGetManagedFieldCount(){
		// This must equal the superclass count plus the length of pcFieldNames, and subclasses use
		// it as their inherited count. With a superclass count of 12 it returns 13.
		return 1 + PCIDevice.pcGetManagedFieldCount();
	}
	
//---------- replace methods start ----------
	/**
     * Method used by OPENJPA  
     */ 
    public void pcReplaceField(int field) {
        // A negative index means a superclass field, which is delegated. Any index past the last
        // local field throws IllegalArgumentException.
        int index = field - pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(field);
            return;
        }
        switch (index) {
            case 0: // hosts_RemoteServiceAccessPoint
                this.hosts_RemoteServiceAccessPoint = (RemoteServiceAccessPoint)pcStateManager.replaceObjectField(this, field);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Method used by OPENJPA  
     */ 
    public void pcReplaceFields(int[] fields){
        for(int i=0;i<fields.length;i++){
            pcReplaceField(fields[i]);
        }
    }
//---------- replace methods end ----------

//---------- provide methods start ----------
	/**
     * Method used by OPENJPA  
     */ 
    public void pcProvideField(int field) {
        int index = field - pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(field);
            return;
        }
        switch (index) {
            case 0: // hosts_RemoteServiceAccessPoint
                pcStateManager.providedObjectField(this, field, this.hosts_RemoteServiceAccessPoint);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Method used by OPENJPA  
     */ 
    public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            pcProvideField(fields[i]);
        }
    }
//---------- provide methods end ----------

//---------- provide current fields state start ----------
	/**
     * Method used by OPENJPA 
     * Copies the field state from the other instance.
     */ 
    protected void pcCopyField(PCIeSwitch pcer, int field) {
        int index = field - pcInheritedFieldCount;
        if (index < 0) {
            super.pcCopyField(pcer, field);
            return;
        }
        switch (index) {
            case 0: // hosts_RemoteServiceAccessPoint
                this.hosts_RemoteServiceAccessPoint = pcer.hosts_RemoteServiceAccessPoint;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Method used by OPENJPA 
     * copies the given fields from the second PCIeSwitch to this one 
     */
    public void pcCopyFields(Object pc, int[] fields) {
        PCIeSwitch pcer = (PCIeSwitch) pc;
        // Both instances must share one state manager, and it must not be null; otherwise an
        // exception is thrown before anything is copied. An argument that is not a PCIeSwitch
        // fails with ClassCastException.
        if (pcer.pcStateManager != pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            pcCopyField(pcer, fields[i]);
        }
    }
    
//---------- provide current fields state end ----------

    private static final RemoteServiceAccessPoint pcGethosts_RemoteServiceAccessPoint(PCIeSwitch pcer) {

		// Without a state manager the field is read as it stands, which is null if it was never
		// set.
		if (pcer.pcStateManager == null) {
			return pcer.hosts_RemoteServiceAccessPoint;
		}

		int offset = pcInheritedFieldCount + 0;
		// The state manager is told which absolute field is being read, so it can load the lazily
		// fetched relation before the value is returned.
		pcer.pcStateManager.accessingField(offset);
		return pcer.hosts_RemoteServiceAccessPoint;
    }
    
    private static final void pcSethosts_RemoteServiceAccessPoint(PCIeSwitch pcer, RemoteServiceAccessPoint newValue) {

        if (pcer.pcStateManager == null) {
        	pcer.hosts_RemoteServiceAccessPoint = newValue;
            return;
        }
        
        // With a state manager present the field is not assigned here. The old and new values are
        // handed over together with the absolute field number.
        pcer.pcStateManager.settingObjectField(pcer, 
            pcInheritedFieldCount + 0, 
            pcer.hosts_RemoteServiceAccessPoint, 
            newValue, 
            0);
    }

	/** 
     * Resets the managed fields to null for OPENJPA
     */
    protected void pcClearFields()  {
        super.pcClearFields();
        this.hosts_RemoteServiceAccessPoint = (RemoteServiceAccessPoint)null;
    }

}
//----------END ENHANCED CODE---------------
