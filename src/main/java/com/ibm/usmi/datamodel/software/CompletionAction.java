package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.LogicalElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Stored in SM_CompletionAction with Guid unique per row. The naming rule builds the name from
 * Name, scoped to the owning SoftwareInstallable_requires.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
@Hidden
@AbstractWithTable("false")
@Entity(name="CompletionAction")
@Table(name="SM_CompletionAction", uniqueConstraints=@UniqueConstraint(columnNames = { "Guid" }))
@Inheritance(strategy=InheritanceType.TABLE_PER_CLASS)
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@DiscriminatorValue("113")
@NamingRules(namingRules={
        @NamingRule(name = "CompletionName", superior = "SoftwareInstallable_requires", fields = { "Name" }, excludeFields = {})
})
@Category("Software")
public class CompletionAction extends LogicalElement implements PersistenceCapable {

    /**
     * Constant which identifies this class as an Entity.
     */
    public static final String OBJECT_TYPE = "CompletionAction";
    
    /**
     * The full classname of this class, including its package structure.
     */
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.CompletionAction";
    /**
     * The name of the attribute holding the operation commands.
     */
    public static final String ATTRNAME_OPERATION = "Operation";
    /**
     * The name of the attribute representing the restart type.
     */
    public static final String ATTRNAME_RESTART_TYPE = "RestartType";
    /**
     * The name of the attribute representing the order of execution with regard to other Install/Complete actions
     */
    public static final String ATTRNAME_ORDER_INDEX = "OrderIndex";
    /**
     * The name of the attribute representing the SoftwareInstallable that requires this CompletionAction.
     */
    public static final String ATTRNAME_SOFTWARE_INSTALLABLE_REQUIRES = "SoftwareInstallable_requires";       

    /**
     * Static list of property names for this class and all base classes.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    static {
        // The list holds the base names followed by Operation, RestartType and OrderIndex.
        // SoftwareInstallable_requires can be read and set by name but is not in this list.
        List<String> localNames = new ArrayList<String>();
        List<String> baseNames = LogicalElement.getStaticPropertyNames();
        localNames.addAll(baseNames);
        localNames.add(ATTRNAME_OPERATION);
        localNames.add(ATTRNAME_RESTART_TYPE);
        localNames.add(ATTRNAME_ORDER_INDEX);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(localNames);
    }
       
    /**
     * The commands run by this action.
     */
    @Basic(fetch=FetchType.LAZY)
    @OriginalType("string[]")
    @Column(name = "Operation", length = 256)
    @NonQueryable
    @Hidden
    private String[] Operation;   

    /**
     * The restart type for this action
     */
    @Basic
    @OriginalType("string")
    @Column(name = "RestartType", length = 32, nullable=false)
    @Required
    @Hidden
    private String RestartType;
    
     /**
     * The order index with reference to the other install/complete actions used to determine the order of
     * execution.
     */
    @Basic
    @Unsigned
    @OriginalType("uint16")
    @Column(name = "OrderIndex")
    @Hidden
    private Integer OrderIndex;

    /**
     * The SoftwareInstallable that requires this CompletionAction
     */
    @Hidden
    @ManyToOne(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY, optional=true)
    @JoinColumn(name="SoftwareInstallable_requires", referencedColumnName="OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
    private SoftwareInstallable SoftwareInstallable_requires;
   
    /***
     * Constructor; sets the objectType up to be the static value.
     */
    public CompletionAction() {
        // RestartType is left null here. Its column is non-null and required, so it must be set
        // before the entity is persisted.
        super();
        // These go straight to the base class, bypassing this class's setProperty override.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
    }
   
    /**
     * Generic interface for retrieving the property's value by requesting it by
     * name.
     *
     * @param propertyName String containing the property name of the
     * requested field
     * @return Object containing the retrieved value, or null if not found
     */
    @Override
    public Object getProperty(final String propertyName) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_OPERATION)) {
            // An empty Operation array is reported as null, the same as an unset one, so callers
            // cannot tell the two apart.
            if ((pcGetOperation(this) == null) || 
                    pcGetOperation(this).length == 0) {
                return null;
            } else {
                return pcGetOperation(this);
            }
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_RESTART_TYPE)) {
            return pcGetRestartType(this);
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_ORDER_INDEX )) {
            return pcGetOrderIndex(this);
        }
        if (propertyName.
                equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLABLE_REQUIRES)) {
            return this.getSoftwareInstallable_requires();
        }
        return super.getProperty(propertyName);
    }
   
    /**
     * Generic interface for retrieving the property's value as a String by
     * requesting it by name. Operation is rendered as {'a','b',...}.
     *
     * @param propertyName String containing the property name of the
     * requested field
     * @return String containing the retrieved value, or null if not found
     */
    @Override
    public String getPropertyString(final String propertyName) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_OPERATION)) {
            if (pcGetOperation(this) == null ||
                    pcGetOperation(this).length == 0) {
                return null;
            } else {
                // Each element is quoted and comma-separated with no escaping, so {"a","b"}
                // becomes {'a','b'}. A null element appears as 'null'.
                StringBuffer buff = new StringBuffer();
                buff.append("{");
                for (int i = 0; i < pcGetOperation(this).length; i++) {
                    if (i > 0) {
                        buff.append(",");
                    }
                    buff.append("'").append(pcGetOperation(this)[i]).append("'");
                }
                buff.append("}");
                return buff.toString();
            }
        }
        return super.getPropertyString(propertyName);
    }

    
    /**
     * Generic interface for setting the property's value by requesting it
     * by name.
     *
     * @param propertyName String containing the property name of the
     * requested field
     * @param propertyValue Object containing the value to set
     */
    @Override
     public void setProperty(final String propertyName, final Object propertyValue) {
        // Name matching ignores case. Names not handled here fall through to LogicalElement.
        if (propertyName.equalsIgnoreCase(ATTRNAME_OPERATION)) {
            // Casts fail with ClassCastException for a value of the wrong type. A null value
            // passes the cast and clears the field.
            String[] flag = (String[]) propertyValue;
            pcSetOperation(this, flag);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_RESTART_TYPE)) {
            pcSetRestartType(this, (String) propertyValue);
            return;
        }
        if (propertyName.equalsIgnoreCase(ATTRNAME_ORDER_INDEX )) {
            pcSetOrderIndex(this, (Integer) propertyValue);
            return;
        }      
        if (propertyName.
                equalsIgnoreCase(ATTRNAME_SOFTWARE_INSTALLABLE_REQUIRES)) {
            this.setSoftwareInstallable_requires((SoftwareInstallable) propertyValue);
            return;
        }
        super.setProperty(propertyName, propertyValue);
    }
    
    /**
     * Generic interface for adding to a collection the propertyValue.
     *
     * @param propertyName String containing the property name of the
     * collection to which to add the propertyValue
     * @param propertyValue Collection to add to the collection specified
     * by propertyName
     */
    @Override
    public void addCollection(final String propertyName, final Collection propertyValue) {
        // This class has no collection properties of its own, so every name is handled by the
        // superclass.
        super.addCollection(propertyName, propertyValue);
    }

    /**
     * Generic interface for removing the propertyValue from a collection.
     *
     * @param propertyName String containing the property name of the
     * collection from which to remove the propertyValue
     * @param propertyValue Collection to remove from the collection specified
     * by propertyName
     */
    @Override
    public void removeCollection(final String propertyName, final Collection propertyValue) {
        super.removeCollection(propertyName, propertyValue);
    }

    /**
     * Get the names of all the available properties associated with this class.
     *
     * @return List<String> containing the property names
     */
    @Override
    public List<String> getPropertyNames() {
        // Callers get a fresh mutable copy, so changing it does not affect the shared list.
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * Get the names of all the available properties associated with this class.
     *
     * @return List<String> containing the property names
     */
    protected static List<String> getStaticPropertyNames() {
        // This returns the shared unmodifiable list so subclasses can append their own names to it
        // in their static blocks.
        return PROPERTY_NAME_LIST;
    }
    
    /**
     * Returns the commands to be run for installation.
     *
     * @return the operation
     */
    public String[] getOperation() {
        return pcGetOperation(this);
    }

    /**
     * Sets the commands required to install this entry.
     *
     * @param Operation the operation to set
     */
    public void setOperation(final String[] Operation) {
        pcSetOperation(this, Operation);
    }
        
    /**
     * Returns the RestartType for this CompletionAction
     *
     * @return the restart type
     */
    public String getRestartType() {
        return pcGetRestartType(this);
    }

    /**
     * Sets the restart type for this CompletionAction
     *
     * @param RestartType the restart type to set
     */
    public void setRestartType(final String RestartType) {
        pcSetRestartType(this, RestartType);
    }

    /**
     * Returns a integer representing the order in which this CompletionAction should
     * be executed
     *
     * @return the orderIndex
     */
    public Integer getOrderIndex() {
        // OrderIndex is declared unsigned 16-bit (0 to 65535) and may be null. No range check is
        // made on get or set.
        return pcGetOrderIndex(this);
    }

    /**
     * Sets a integer representing the order in which this CompletionAction
     * should be executed.
     *
     * @param OrderIndex the orderIndex to set
     */
    public void setOrderIndex(final Integer OrderIndex) {
        // The value is stored as given, with no range check.
        pcSetOrderIndex(this, OrderIndex);
    }

    /**
     * Returns the SoftwareInstallable that requires this Entity
     *
     * @return the SoftwareInstallable_requires
     */
    public SoftwareInstallable getSoftwareInstallable_requires() {
        return pcGetSoftwareInstallable_requires(this);
    }

    /**
     * Sets the SoftwareInstallable that requires this Entity.
     *
     * @param SoftwareInstallable_requires the SoftwareInstallable_requires to set
     */
    public void setSoftwareInstallable_requires(
            final SoftwareInstallable SoftwareInstallable_requires) {
        pcSetSoftwareInstallable_requires(this, SoftwareInstallable_requires);
    }

     @Override
    public String toString() {
        StringBuffer buff = new StringBuffer();
        buff.append(super.toString());
        // RestartType and OrderIndex are rendered by the superclass's getPropertyString. Only
        // Operation uses the brace format.
        buff.append("\n\t").append(ATTRNAME_OPERATION).append(": ").append(
                this.getPropertyString(ATTRNAME_OPERATION));
        buff.append("\n\t").append(ATTRNAME_RESTART_TYPE).append(": ").append(
                this.getPropertyString(ATTRNAME_RESTART_TYPE));
        buff.append("\n\t").append(ATTRNAME_ORDER_INDEX ).append(": ").append(
                this.getPropertyString(ATTRNAME_ORDER_INDEX ));
        return buff.toString();
    }
    
    /** Persistence code follows **/

    @Override
    public int pcGetEnhancementContractVersion() {
    	return 2;
	}

    /*
     * OpenJPA enhancement metadata, registered with PCRegistry below.
     */
    static Class logicalElementClass;
    // Absolute field index equals this count plus the local index. For example, if LogicalElement
    // managed 10 fields, RestartType would be index 12. Static fields initialize in textual order,
    // so this and the arrays below must stay above the registration block.
    private static int pcInheritedFieldCount = LogicalElement.pcGetManagedFieldCount();
    private static Class pcPCSuperclass = logicalElementClass != null ? logicalElementClass : (logicalElementClass = loadClass("com.ibm.usmi.datamodel.core.LogicalElement"));
    
    // The order of these four names fixes each field's local index (0 to 3), and that index must
    // match pcFieldTypes, pcFieldFlags, the switch cases in pcReplaceField, pcProvideField and
    // pcCopyField, and the offsets in the pc accessors. The order is alphabetical, not declaration
    // order, so OrderIndex is 1 and RestartType is 2.
    private static String[] pcFieldNames =
        new String[] { "Operation", "OrderIndex", "RestartType", "SoftwareInstallable_requires" };

    static Class stringArrayClass;
    static Class integerClass;
    static Class stringClass;
    static Class softwareInstallableClass;
    // Each cache field is null during class initialization, so every entry is loaded once here.
    // The order must match pcFieldNames.
    private static Class[] pcFieldTypes =
        new Class[] { stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")),
                      integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")),
                      stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                      softwareInstallableClass != null ? softwareInstallableClass : (softwareInstallableClass = loadClass("com.ibm.usmi.datamodel.software.SoftwareInstallable")) };

    private static byte[] pcFieldFlags =
        new byte[] { 21, 26, 26, 5 };

    static Class completionActionClass;

    static {
        // Registration runs during class initialization and builds a prototype instance. Its
        // constructor relies on PROPERTY_NAME_LIST, which the first static block has already set.
        PCRegistry.register(
                completionActionClass != null ? completionActionClass : (completionActionClass = loadClass("com.ibm.usmi.datamodel.software.CompletionAction")),
                pcFieldNames,
                pcFieldTypes,
                pcFieldFlags,
                pcPCSuperclass,
                "CompletionAction",
                new CompletionAction());
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
        // The constructor sets ObjectType and Classname before any clearing. When clear is true,
        // pcClearFields then resets the fields declared here and in the superclasses.
        CompletionAction result = new CompletionAction();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        // Only the variant given an object id copies key fields from it.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        CompletionAction result = new CompletionAction();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

	protected static int pcGetManagedFieldCount() {
		// The 4 must equal the length of pcFieldNames, or base and subclass indices will overlap.
		return 4 + LogicalElement.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int fieldIndex) {
		// A negative local index belongs to a superclass field. Any index past 3 throws
		// IllegalArgumentException.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch(i) {
		case 0:
		{
			Operation = (String[])pcStateManager.replaceObjectField(this, fieldIndex);
		    return;
		}
		case 1:
		{
			OrderIndex = (Integer)pcStateManager.replaceObjectField(this, fieldIndex);
		    return;
		}
		case 2:
		{
			RestartType = pcStateManager.replaceStringField(this, fieldIndex);
		    return;
		}
		case 3:
		{
			SoftwareInstallable_requires = (SoftwareInstallable)pcStateManager.replaceObjectField(this, fieldIndex);
		    return;
		}
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcReplaceFields(int[] fields) {
		for(int i=0; i<fields.length; i++) 
			pcReplaceField(fields[i]);
	}

	@Override
	public void pcProvideField(int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(fieldIndex);
			return;
		}
		switch(i) {
		case 0:
		{
			pcStateManager.providedObjectField(this, fieldIndex, Operation);
		    return;
		}
		case 1:
		{
			pcStateManager.providedObjectField(this, fieldIndex, OrderIndex);
		    return;
		}
		case 2:
		{
			pcStateManager.providedStringField(this, fieldIndex, RestartType);
		    return;
		}
		case 3:
		{
			pcStateManager.providedObjectField(this, fieldIndex, SoftwareInstallable_requires);
		    return;
		}
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcProvideFields(int[] fields) {
		for(int i=0; i<fields.length; i++) 
			pcProvideField(fields[i]);
	}

	protected void pcCopyField(CompletionAction other, int fieldIndex) {
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, fieldIndex);
			return;
		}
		switch(i) {
		case 0:
		{
			// Only the reference is copied, so both instances share the same Operation array.
			Operation = other.Operation;
		    return;
		}
		case 1:
		{
			OrderIndex = other.OrderIndex;
		    return;
		}
		case 2:
		{
			RestartType = other.RestartType;
		    return;
		}
		case 3:
		{
			SoftwareInstallable_requires = other.SoftwareInstallable_requires;
		    return;
		}
		}
		throw new IllegalArgumentException();
	}

	@Override
	public void pcCopyFields(Object fromObject, int[] fields) {
		CompletionAction other = (CompletionAction) fromObject;
		// Both instances must share the same non-null state manager. A mismatch throws
		// IllegalArgumentException and a missing one throws IllegalStateException.
		if (other.pcStateManager != pcStateManager) 
			throw new IllegalArgumentException();
		StateManager sm = pcStateManager;
		if (sm == null) 
			throw new IllegalStateException();
		for (int i = 0; i < fields.length; i++) {
			pcCopyField(other, fields[i]);
		}
	}

	private static final String[] pcGetOperation(CompletionAction thisObject) {
		// With no state manager attached, the field is read directly. Otherwise the state manager
		// is told first, so it can load the lazily fetched Operation column before the read.
		if (thisObject.pcStateManager == null) return thisObject.Operation;
		thisObject.pcStateManager.accessingField(pcInheritedFieldCount + 0);
	    return thisObject.Operation;
	}

	private static final void pcSetOperation(CompletionAction thisObject, String[] value) {
		if (thisObject.pcStateManager == null) {
			thisObject.Operation = value;
		} else {
			// With a state manager attached, the field is not assigned here. The state manager
			// records the change and writes the value back through pcReplaceField.
			thisObject.pcStateManager.settingObjectField(thisObject, pcInheritedFieldCount + 0, thisObject.Operation, value, 0);
		}
	}

	private static final Integer pcGetOrderIndex(CompletionAction thisObject) {
		if (thisObject.pcStateManager == null) return thisObject.OrderIndex;
		thisObject.pcStateManager.accessingField(pcInheritedFieldCount + 1);
	    return thisObject.OrderIndex;
	}

	private static final void pcSetOrderIndex(CompletionAction thisObject, Integer value) {
		if (thisObject.pcStateManager == null) {
			thisObject.OrderIndex = value;
		} else {
			thisObject.pcStateManager.settingObjectField(thisObject, pcInheritedFieldCount + 1, thisObject.OrderIndex, value, 0);
		}
	}

	private static final String pcGetRestartType(CompletionAction thisObject) {
		if (thisObject.pcStateManager == null) return thisObject.RestartType;
		thisObject.pcStateManager.accessingField(pcInheritedFieldCount + 2);
	    return thisObject.RestartType;
	}

	private static final void pcSetRestartType(CompletionAction thisObject, String value) {
		if (thisObject.pcStateManager == null) {
			thisObject.RestartType = value;
		} else {
			thisObject.pcStateManager.settingStringField(thisObject, pcInheritedFieldCount + 2, thisObject.RestartType, value, 0);
		}
	}

	private static final SoftwareInstallable pcGetSoftwareInstallable_requires(CompletionAction thisObject) {
		if (thisObject.pcStateManager == null) return thisObject.SoftwareInstallable_requires;
		thisObject.pcStateManager.accessingField(pcInheritedFieldCount + 3);
	    return thisObject.SoftwareInstallable_requires;
	}

	private static final void pcSetSoftwareInstallable_requires(CompletionAction thisObject, SoftwareInstallable value) {
		if (thisObject.pcStateManager == null) {
			thisObject.SoftwareInstallable_requires = value;
		} else {
			thisObject.pcStateManager.settingObjectField(thisObject, pcInheritedFieldCount + 3, thisObject.SoftwareInstallable_requires, value, 0);
		}
	}

	// A missing class becomes NoClassDefFoundError. When thrown from a static initializer, it
	// makes this class fail to initialize.
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	@Override
	protected void pcClearFields() {
	    super.pcClearFields();
        // The superclass fields are cleared first, then the four fields owned by this class.
        Operation = null;
        OrderIndex = null;
        RestartType = null;
        SoftwareInstallable_requires = null;
	}

}
