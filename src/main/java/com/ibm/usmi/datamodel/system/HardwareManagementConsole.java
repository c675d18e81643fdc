/*
 * Defines a persistent entity for a hardware management console, stored in one inheritance table
 * under discriminator 35. It adds a string-array attribute and a one-to-many collection of
 * SystemPool to what HardwareControlPoint holds. The name-based property methods match names
 * case-insensitively, handle these two names, and pass any other name to the superclass. Every
 * read and write of the two fields goes through static pc accessors: with a StateManager attached,
 * reads notify it first and writes are routed through it; with none, the fields are used directly.
 * Field indices are offsets past the superclass's managed field count, so the order in
 * pcFieldNames, the switch cases and the accessors must agree.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;

/**
 * A hardware management console (HMC) is a dedicated server running a 
 * specialized operating system used for remote control, service, and 
 * monitoring of System p5® servers. 
 */

@Copyright
(
    "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n"
)

@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="HardwareManagementConsole")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value="35")
@AbstractWithTable(value="false") 
@Category("System")
public class HardwareManagementConsole 
extends com.ibm.usmi.datamodel.system.HardwareControlPoint implements PersistenceCapable {

	/**
	 * The object type of this object. This value is common to 
	 * all objects of the same type and different from other types.  
	 */
	public static final String OBJECT_TYPE = "HardwareManagementConsole";
	
	/**
	 * The fully qualified class name of this class. This value is 
	 * common to all objects of the same class and different from 
	 * other classes.  
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.HardwareManagementConsole";
	
	/**
	 * Name of the attribute used to store the architecture type of  
	 * the system pool managed by this HMC.
	 * @see #getArchitectureManaged()
	 * @see #setArchitectureManaged(String[])
	 */
	public static final String ATTRNAME_ARCHITECTURE_MANAGED = "ArchitectureManaged";

	/**
	 * Name used for the relationship {@link #getcontrols_SystemPool()}.
	 * @see #setcontrols_SystemPool(Collection)
	 */
	public static final String ATTRNAME_CONTROLS_SYSTEM_POOL = "controls_SystemPool";

	// Names returned by getPropertyNames: the superclass names followed by ArchitectureManaged;
	// only the attribute name, not the relationship name, is added here.
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propertyNameList = new ArrayList<String>();
		propertyNameList.addAll(HardwareControlPoint.getStaticPropertyNames());
		propertyNameList.add(ATTRNAME_ARCHITECTURE_MANAGED);
		// Made unmodifiable because getStaticPropertyNames hands out this shared list itself,
		// while getPropertyNames hands out copies.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}

	// Stored as an element collection in a join table, one row per value with a column of up to 64
	// characters, and loaded lazily.
	@OriginalType("string[]")
    @JoinTable(name="SM_HardwareManagementConsole_")
    @ElementColumn(name="ArchitectureManaged", length=64)
    @PersistentCollection(fetch=FetchType.LAZY)
	private String[] ArchitectureManaged;
	
    // SystemPool's HardwareManagementConsole_controls field maps this relationship. Persist, merge
    // and refresh cascade to the pools, but remove does not. The empty HashSet makes a new,
    // unmanaged instance return a non-null collection.
    @OneToMany(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY, mappedBy="HardwareManagementConsole_controls")
    @RelationshipMetaData(isSource=true,  isManyToManyWithProperties=false, isStrictLifeCycleDependency=true, excludeFromMetaData=false)
    private Collection<SystemPool> controls_SystemPool = new java.util.HashSet<SystemPool>();

	// Sets ObjectType and Classname through the superclass, so every instance carries them from
	// construction onward.
	public HardwareManagementConsole() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	@Override
    public Object getProperty(String propertyName) {
        boolean isProcessed = true;
        Object result = null;
        if (propertyName.equalsIgnoreCase(ATTRNAME_ARCHITECTURE_MANAGED)) {
            // A zero-length array is reported as null, so new String[0] and a null field both give
            // null.
            result = (getArchitectureManaged() == null || getArchitectureManaged().length <= 0) ? null : getArchitectureManaged();
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CONTROLS_SYSTEM_POOL)) {
            result = getcontrols_SystemPool();
        }
        else {
            isProcessed = false;
        }
        // A null propertyName throws NullPointerException at the first equalsIgnoreCase, before
        // the superclass is reached.
        return isProcessed? result : super.getProperty(propertyName);
    }

	@Override
    public String getPropertyString(String propertyName) {
		String result = null;
		
		// A null or empty array leaves result null. Only this name is handled here; the
		// relationship name falls to the superclass.
		if (propertyName.equalsIgnoreCase(ATTRNAME_ARCHITECTURE_MANAGED)) {
			if (getArchitectureManaged() != null && getArchitectureManaged().length > 0) {
				// Renders the values as {'a','b',...}
				StringBuffer sb = new StringBuffer("{");
				for (int i = 0; i < getArchitectureManaged().length; i++) {
					if (i > 0) {
						sb.append(",");
					}
					// Each value is quoted and comma-separated, so {"x","y"} renders as {'x','y'};
					// a null element prints as 'null'.
					sb.append("'").append(getArchitectureManaged()[i]).append("'");
				}
				sb.append("}");
				result = sb.toString();
			}
		} else {
			result = super.getPropertyString(propertyName);
		}
		
		return result;
	}

	@Override
    public void setProperty(String propertyName, Object value) {
        boolean isProcessed = true;
        if (propertyName.equalsIgnoreCase(ATTRNAME_ARCHITECTURE_MANAGED)) {
            // A value that is not a String[] throws ClassCastException; null is passed on as is.
            setArchitectureManaged((String[])value);
        }
        else if (propertyName.equalsIgnoreCase(ATTRNAME_CONTROLS_SYSTEM_POOL)) {
            // Goes through setcontrols_SystemPool, which copies the value into a new HashSet, so a
            // null value throws NullPointerException there.
            setcontrols_SystemPool((Collection<SystemPool>)value);
        }
        else {
            isProcessed = false;
        }
        if(!isProcessed) {
            super.setProperty(propertyName, value);
        }
    }
	
	@Override
	public void addCollection(String propertyName, Collection propertyValues) {
		boolean isProcessed = true;
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONTROLS_SYSTEM_POOL)) {
            // Adds to the collection held in the field in place, without the copy that
            // setcontrols_SystemPool makes.
            pcGetcontrols_SystemPool(this).addAll(propertyValues);
		} else {
			isProcessed = false;
		}
		if(!isProcessed) {
			super.addCollection(propertyName, propertyValues);
		}
	}

	@Override
	public void removeCollection(String propertyName, Collection propertyValues) {
		boolean isProcessed = true;
		if (propertyName.equalsIgnoreCase(ATTRNAME_CONTROLS_SYSTEM_POOL)) {
            // Removes from the collection held in the field in place; values that are not present
            // are ignored by removeAll.
            pcGetcontrols_SystemPool(this).removeAll(propertyValues);
		} else {
			isProcessed = false;
		}
		if(!isProcessed) {
			super.removeCollection(propertyName, propertyValues);
		}
	}

	@Override
	public java.util.List<String> getPropertyNames() {
		// Returns a new mutable list, so callers can change it without touching
		// PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	@SuppressWarnings( { "unchecked" })
	protected static java.util.List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}
	
	public String[] getArchitectureManaged() {
        return pcGetArchitectureManaged(this);
	}

    public void setArchitectureManaged(String[] ArchitectureManaged) {
        pcSetArchitectureManaged(this, ArchitectureManaged);
    }

	public Collection<SystemPool> getcontrols_SystemPool() {
        return pcGetcontrols_SystemPool(this);
	}

    public void setcontrols_SystemPool(Collection<SystemPool> controls_SystemPool) {
        // The copy collapses duplicates and isolates the field from later changes to the caller's
        // collection.
        pcSetcontrols_SystemPool(this, new HashSet<SystemPool>(controls_SystemPool));
    }

	@Override
	public String toString() {
		StringBuffer out = new StringBuffer();
		
		out.append(super.toString());
        out.append("\n"+"\t");
        out.append(ATTRNAME_ARCHITECTURE_MANAGED);
        out.append(": ");
        // An empty or null attribute gives null here, so the text reads "ArchitectureManaged:
        // null".
        out.append(getPropertyString(ATTRNAME_ARCHITECTURE_MANAGED));
		
		return out.toString();
	}

//-- start of added by enhancer
    private static int pcInheritedFieldCount = HardwareControlPoint.pcGetManagedFieldCount();
    private static Class pcPCSuperclass = null;
    private static String[] pcFieldNames = null;
    private static Class[] pcFieldTypes = null;
    private static byte[] pcFieldFlags = null;

    // Cached class lookups used during registration
    static Class hardwareControlPointClass;
    // Filled by classForName the first time the static block needs each class, then reused.
    static Class stringArrayClass;
    static Class collectionClass;
    static Class hardwareManagementConsoleClass;

    static {
        // Set the class type on PCRegistry
        pcPCSuperclass = (hardwareControlPointClass != null)
            ? hardwareControlPointClass
            : (hardwareControlPointClass = classForName(
                "com.ibm.usmi.datamodel.system.HardwareControlPoint"));

        // This order fixes each field's local index, 0 for ArchitectureManaged and 1 for
        // controls_SystemPool; pcFieldTypes, pcFieldFlags and every switch must use the same
        // order.
        pcFieldNames = new String[] {
            "ArchitectureManaged", "controls_SystemPool",
        };
        pcFieldTypes = new Class[] {
            (stringArrayClass != null)
                ? stringArrayClass
                : (stringArrayClass = classForName("[Ljava.lang.String;")),
            (collectionClass != null)
                ? collectionClass
                : (collectionClass = classForName("java.util.Collection")),
        };
        // One flag per field, in the same order as pcFieldNames, passed to PCRegistry unchanged.
        pcFieldFlags = new byte[] {
            21, 5
        };
        // Runs during class initialization and passes a sample instance built by the no-argument
        // constructor along with the field metadata.
        PCRegistry.register(
            (hardwareManagementConsoleClass != null)
                ? hardwareManagementConsoleClass
                : (hardwareManagementConsoleClass = classForName(
                    "com.ibm.usmi.datamodel.system.HardwareManagementConsole")),
            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, 
            "HardwareManagementConsole", new HardwareManagementConsole());
    }

    @Override
    public int pcGetEnhancementContractVersion() {
        return 2;
    }

    // Turns a missing class into NoClassDefFoundError, an unchecked Error, so it can escape the
    // static initializer.
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    @Override
    protected void pcClearFields() {
        super.pcClearFields();
        // This also replaces the empty HashSet from the field initializer, so the collection is
        // null after clearing.
        this.ArchitectureManaged = null;
        this.controls_SystemPool = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm,
        Object oid, boolean clear) {
        // The constructor runs first, so its ObjectType and Classname settings happen before any
        // clearing.
        HardwareManagementConsole result = new HardwareManagementConsole();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // Unlike the overload without an id, this one also fills key fields from the supplied
        // object id.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm,
        boolean clear) {
        HardwareManagementConsole result = new HardwareManagementConsole();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    protected static int pcGetManagedFieldCount() {
        // Counts the two fields declared here plus the inherited count, giving the offset at which
        // fields of any subclass would start.
        return 2
            + HardwareControlPoint.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int index) {
    // Converts a global index to a local one. For example, if the superclass chain manages 10
    // fields, index 10 gives 0 (ArchitectureManaged), index 11 gives 1, and index 4 is negative
    // and goes to the superclass.
    int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            this.ArchitectureManaged = (String[]) pcStateManager
                .replaceObjectField(this, index);
            return;
        case 1:
            this.controls_SystemPool = (java.util.Collection) pcStateManager
                .replaceObjectField(this, index);
            return;
        }
        // Any local index past 1, for example global 12 in the example above, is rejected here.
        throw new IllegalArgumentException();
    }

    @Override
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) 
            pcReplaceField(indices[i]);
    }

    @Override
    public void pcProvideField(int index) {
    // Uses the same offset scheme as pcReplaceField; the field's current value is handed to the
    // state manager rather than returned.
    int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            pcStateManager.providedObjectField(this, index, this.ArchitectureManaged);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index, this.controls_SystemPool);
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            pcProvideField(indices[i]);
    }

    protected void pcCopyField(HardwareManagementConsole val, int index) {
    // Copies by reference, so both instances share the same array or collection afterwards.
    int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(val, index);
            return;
        }
        switch (i) {
        case 0:
            this.ArchitectureManaged = val.ArchitectureManaged;
            return;
        case 1:
            this.controls_SystemPool = val.controls_SystemPool;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public void pcCopyFields(Object fromObject, int[] indices) {
        HardwareManagementConsole other = (HardwareManagementConsole) fromObject;
        // Both instances must share the same StateManager, and it must be non-null; two null
        // managers pass the first check but fail the second.
        if (other.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        StateManager sm = pcStateManager;
        if (sm == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            pcCopyField(other, indices[i]);
    }

    private static final String[] pcGetArchitectureManaged(HardwareManagementConsole o) {
        if (o.pcStateManager == null)
            return o.ArchitectureManaged;
        int i = pcInheritedFieldCount + 0;
        // Notifies the state manager before the read, so it can load a lazily fetched field first.
        o.pcStateManager.accessingField(i);
        return o.ArchitectureManaged;
    }
     
    private static final void pcSetArchitectureManaged(HardwareManagementConsole o, String[] val) {
        if (o.pcStateManager == null) {
            o.ArchitectureManaged = val;
            return;
        }
        // With a manager attached, the field is not assigned here. The manager receives the old
        // and new values and applies the change itself, for example through pcReplaceField.
        o.pcStateManager.settingObjectField(o,
            pcInheritedFieldCount + 0, o.ArchitectureManaged, val, 0);
    }

    private static final java.util.Collection pcGetcontrols_SystemPool(HardwareManagementConsole o) {
        if (o.pcStateManager == null)
            return o.controls_SystemPool;
        // Uses index 1 past the inherited count, matching the position of controls_SystemPool in
        // pcFieldNames.
        int i = pcInheritedFieldCount + 1;
        o.pcStateManager.accessingField(i);
        return (java.util.Collection)o.controls_SystemPool;
    }
     
    private static final void pcSetcontrols_SystemPool(HardwareManagementConsole o, java.util.Collection val) {
        if (o.pcStateManager == null) {
            o.controls_SystemPool = val;
            return;
        }
        // As with the array setter, the manager gets the old and new collection and performs the
        // replacement.
        o.pcStateManager.settingObjectField(o,
            pcInheritedFieldCount + 1, o.controls_SystemPool, val, 0);
    }

}
//-- end of added by enhancer
