package com.ibm.usmi.datamodel.device;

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

/**
 * All classes in the hierarchy share one table. Rows of this type carry 165 in the integer DTYPE
 * column, and that value must stay unique within the hierarchy.
 */
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@DiscriminatorValue("165")
@Entity(name="ParallelController")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@Category("Device")
@AbstractWithTable("false")
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ParallelController
    extends Controller
    implements PersistenceCapable
{

    /**
     * DATA MODEL CLASS NAME and OBJECT CATEGORY
     */
    final public static String OBJECT_TYPE = "ParallelController";
    final public static String CLASSNAME = "com.ibm.usmi.datamodel.device.ParallelController";
    /*
     * Attribute names
     */
    public static final String ATTRNAME_DMASUPPORT = "DMASupport";
    /**
     * Names of all properties. 
     */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// create a modifiable list
		ArrayList<String> nameList = new ArrayList<String>();
		// Inherited names come first, then DMASupport, so subclasses see the names in hierarchy
		// order.
		nameList.addAll(Controller.getStaticPropertyNames());
		nameList.add(ATTRNAME_DMASUPPORT);
		// make the list readonly
		PROPERTY_NAME_LIST = Collections.unmodifiableList(nameList);
	}
    /**
     * Boolean wrapper, so the value can be true, false or null for unset. The column takes its
     * name from the attribute constant.
     */
    @Basic
    @OriginalType("boolean")
    @Column(name=ATTRNAME_DMASUPPORT)
    private Boolean DMASupport;
    
    /**
     * CREATOR
     */
    public ParallelController() {
    	super();
    	// init the mandatory type properties in the super class
    	super.setProperty("ObjectType", OBJECT_TYPE);
    	super.setProperty("Classname", CLASSNAME);
    }
    
    /**
     * This is a generic getter: e.g. to build the string required for a web view.
     */
	public Object getProperty(String propertyName) {
		Object result = null;
		// A null name throws NullPointerException, and matching ignores case.
		if (propertyName.equalsIgnoreCase(ATTRNAME_DMASUPPORT)) {
			result = pcGetDMASupport(this);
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
		if (propertyName.equalsIgnoreCase(ATTRNAME_DMASUPPORT)) {
			// A non-Boolean value throws ClassCastException; null passes the cast and marks the
			// value as unset.
			pcSetDMASupport(this, (Boolean)propertyValue);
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
		// Returns a copy so callers can change it without touching the shared read-only list.
		result = new ArrayList<String>(PROPERTY_NAME_LIST);
	return result;
	}

    /**
     * List of all property names of this class
     */
	static protected List<String> getStaticPropertyNames()  {
        return PROPERTY_NAME_LIST;
    }

    public Boolean getDMASupport() {
        return pcGetDMASupport(this);
    }

    public void setDMASupport(Boolean DMASupport) {
        pcSetDMASupport(this, DMASupport);
    }


    public String toString()    {
        StringBuffer result = new StringBuffer();
        result.append(super.toString());
        result.append("\n\t").append("DMASupport").append(": ").append(getPropertyString("DMASupport"));
        return result.toString();
    }
      
//-----------BEGIN ENHANCED CODE-------------

    public int pcGetEnhancementContractVersion() {
		return 2;
	}

	/**
	 * Turns ClassNotFoundException into an unchecked error so the static initializer needs no
	 * checked handling.
	 */
	static Class loadClass(String name){ 
        try { 
            return Class.forName(name);
        } catch (ClassNotFoundException e) { 
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

	static Class controllerClass;
	static Class booleanClass;
	static Class parallelControllerClass;
	
	private static int pcInheritedFieldCount;
	private static String pcFieldNames[];
	private static Class pcFieldTypes[];
	private static byte pcFieldFlags[];
	private static Class pcPCSuperclass;

static{
		// Managed field numbers count across the hierarchy. If Controller reports 20 fields,
		// DMASupport is field 20 and pcGetManagedFieldCount returns 21.
		pcInheritedFieldCount = Controller.pcGetManagedFieldCount();
		pcPCSuperclass = (controllerClass != null ? controllerClass : (controllerClass = loadClass("com.ibm.usmi.datamodel.device.Controller")));
        
        // The names, types and flags arrays run in parallel by local field number and must match
        // the case labels in the switch methods below.
        pcFieldNames = new String[] {
        													ATTRNAME_DMASUPPORT,
        };
        
        pcFieldTypes = new Class[] {
                booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")), 
                };
        
        pcFieldFlags = new byte[] {
                26,  
                };
        
        PCRegistry.register( 
        		(parallelControllerClass != null ? parallelControllerClass : (parallelControllerClass = loadClass("com.ibm.usmi.datamodel.device.ParallelController"))),
            pcFieldNames, // managed field names
            pcFieldTypes, // managed field types
            pcFieldFlags,
            pcPCSuperclass, // persistent superclass
            "ParallelController", // entity alias
            new ParallelController()
        );
    }
//---------- alocators start ----------

    /**
     * Creates and returns a new instance of the class   
     */ 
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean setDflts)   {
		// Fields are cleared before the state manager is attached. Key fields are then taken from
		// the object id.
		ParallelController result = new ParallelController();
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
		ParallelController newObjectInstance = new ParallelController();
		if (setDflts) {
			newObjectInstance.pcClearFields();
		}
		newObjectInstance.pcStateManager = stateManager;
		return newObjectInstance;
	}
    //---------- alocators end ----------   

    // ParallelController:: DMASupport (0)
    protected static int pcGetManagedFieldCount(){
		// Subclasses use this value as their inherited count, so it must stay one more than
		// Controller's.
		return 1 + Controller.pcGetManagedFieldCount();
	}
	
//---------- replace methods start ----------
	/**
     * Method used by OPENJPA  
     */ 
    public void pcReplaceField(int field) {
        // A negative index goes to Controller. An index past DMASupport throws
        // IllegalArgumentException.
        int index = field - pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(field);
            return;
        }
        switch (index) {
            case 0: // DMASupport
                this.DMASupport = (Boolean)pcStateManager.replaceObjectField(this, field);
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
            case 0: // DMASupport
                pcStateManager.providedObjectField(this, field, this.DMASupport);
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
    protected void pcCopyField(ParallelController pcer, int field) {
        int index = field - pcInheritedFieldCount;
        if (index < 0) {
            super.pcCopyField(pcer, field);
            return;
        }
        switch (index) {
            case 0: // DMASupport
                this.DMASupport = pcer.DMASupport;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Method used by OPENJPA 
     * copies the given fields from the second ParallelController to this one 
     */
    public void pcCopyFields(Object pc, int[] fields) {
        ParallelController pcer = (ParallelController) pc;
        // Both instances must share the same non-null state manager; otherwise an exception is
        // thrown before any field is copied.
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

    private static final Boolean pcGetDMASupport(ParallelController pcer) {

		// With no state manager the field is read directly and may be null.
		if (pcer.pcStateManager == null) {
			return pcer.DMASupport;
		}

		int offset = pcInheritedFieldCount + 0;
		// The state manager is told of the read before the value is returned, so it can load the
		// field first if needed.
		pcer.pcStateManager.accessingField(offset);
		return pcer.DMASupport;
    }
    
    private static final void pcSetDMASupport(ParallelController pcer, Boolean newValue) {

        if (pcer.pcStateManager == null) {
        	pcer.DMASupport = newValue;
            return;
        }
        
        // With a state manager present the field is not assigned here. The old and new values go
        // to the state manager under the absolute field number.
        pcer.pcStateManager.settingObjectField(pcer, 
            pcInheritedFieldCount + 0, 
            pcer.DMASupport, 
            newValue, 
            0);
    }

	/** 
     * Resets the managed fields to null for OPENJPA
     */
    protected void pcClearFields()  {
        super.pcClearFields();
        this.DMASupport = (Boolean)null;
    }

}
//----------END ENHANCED CODE---------------
