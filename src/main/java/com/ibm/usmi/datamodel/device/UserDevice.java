/*
 * UserDevice adds one persisted Boolean lock-state property to LogicalDevice and exposes it
 * through a typed getter and setter and through the name-based property API. getProperty and
 * setProperty match "IsLocked" without regard to case and pass every other name to the parent.
 * Both routes go through pcGetIsLocked and pcSetIsLocked, which touch the field directly while no
 * StateManager is attached and go through the manager once one is. The remaining pc members let
 * OpenJPA address the field by an absolute index, the parent's managed field count plus zero, and
 * hand lower indexes to LogicalDevice; the static block registers this metadata with PCRegistry
 * when the class loads.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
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
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * <p>
 * <code>com.ibm.usmi.datamodel.device.UserDevice</code> represents a user.  UserDevice is a
 * {@link LogicalDevice} subclass.
 * </p>
 * <p>The UserDevice specific properties are:</p>
 * <table border=0 cellspacing=5>
 * <tr bgcolor="#ccccff" align="left">
 *   <th align="left" nowrap>Property Name&nbsp;&nbsp;</th>
 *   <th align="left" nowrap>Property Description&nbsp;&nbsp;</th>
 * </tr>
 * <tr valign="top">
 *   <td>{@link #ATTRNAME_IS_LOCKED}</td>
 *   <td>User account lock state.</td>
 * </tr>
 * </table>
 */
@Hidden
@Entity(name = "UserDevice")
@Table(name = "SM_UserDevice")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue(value="161")
@AbstractWithTable(value="true")
@Category("Device")
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UserDevice extends LogicalDevice implements PersistenceCapable {

    /* ------------------------------------------------------------------------
     * Fields
     * ------------------------------------------------------------------------ */

	/** Persistence classname of this object. */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.UserDevice";

    /** Object type of this object. */
	public static final String OBJECT_TYPE = "UserDevice";

    /**
     * <code>ATTRNAME_IS_LOCKED</code> is the property name String constant for the user
     * account lock state.
     */
    public static final String ATTRNAME_IS_LOCKED = "IsLocked";
    /**
     * Built once at class initialisation and wrapped unmodifiable, so the shared list returned by
     * getStaticPropertyNames cannot be altered by callers.
     */
    private static final List<String> PROPERTY_NAME_LIST;
    static {

    	final List<String> names = new ArrayList<String>();

        // The parent's names come first and IsLocked last, so the list follows the inheritance
        // order; Java initialises LogicalDevice before this class, so its static list is already
        // built here.
        names.addAll(LogicalDevice.getStaticPropertyNames());
        names.add(ATTRNAME_IS_LOCKED);

    	PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
    }


	/**
	 * Declared as the Boolean wrapper, so a user whose lock state was never set reads as null
	 * rather than false.
	 */
	@OriginalType("boolean")
    @Column(name = "IsLocked")
    @Basic
    private Boolean IsLocked;

    /* ------------------------------------------------------------------------
     * Constructor(s)
     * ------------------------------------------------------------------------ */

    /**
     * <p>
     * The <code>UserDevice</code> explicit constructor.
     * </p>
     */
    public UserDevice() {
        // These calls use the parent's setProperty directly, skipping this class's override, which
        // only handles IsLocked anyway.
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname",CLASSNAME);
    }

    /* ------------------------------------------------------------------------
     * Method(s)
     * ------------------------------------------------------------------------ */

    /** {@inheritDoc} */
    @Override
    public Object getProperty(final String propertyName) {
    	// Case-insensitive, so "islocked" also matches; a null name throws NullPointerException
    	// here before the parent is consulted.
    	if (propertyName.equalsIgnoreCase(ATTRNAME_IS_LOCKED)) {
            return pcGetIsLocked(this);
    	}

        return super.getProperty(propertyName);
    }

    /** {@inheritDoc} */
    @Override
    public String getPropertyString(final String propertyName) {
        // Adds no handling of its own, so how IsLocked is rendered as text, including in toString,
        // is decided by the parent.
        return super.getPropertyString(propertyName);
    }

    /** {@inheritDoc} */
    @Override
    public void setProperty(final String propertyName, final Object propertyValue) {
        if (propertyName.equalsIgnoreCase(ATTRNAME_IS_LOCKED)) {
            // A value that is not a Boolean throws ClassCastException; null is accepted and clears
            // the lock state.
            pcSetIsLocked(this, (Boolean) propertyValue);
            return;
        }

        super.setProperty(propertyName, propertyValue);
    }

    @Override
    public void addCollection(final String collectionName, final Collection collection) {
        super.addCollection(collectionName, collection);
    }

    @Override
    public void removeCollection(final String collectionName, final Collection collection) {
        super.removeCollection(collectionName, collection);
    }

    /** {@inheritDoc} */
    @Override
    public List<String> getPropertyNames() {
    	// Returns a fresh mutable copy, so callers may edit it without touching the shared static
    	// list.
    	return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    /**
     * <p>Return a <code>List</code> of the static names of the properties held by this class or its
     * parent classes.</p>
     * @return <code>List</code> - the static list of property names
     */
    protected static List<String> getStaticPropertyNames() {
    	// Returns the shared list itself; a subclass can prepend it to its own names the way this
    	// class uses LogicalDevice's.
    	return PROPERTY_NAME_LIST;
    }

    /**
     * <p>
     * Getter method for the user lock state property.
     * </p>
     *
     * @return <code>Boolean</code> - the user lock state
     */
    public Boolean getIsLocked() {
		return pcGetIsLocked(this);
	}

    /**
     * <p>
     * Setter method for the IsLocked (user account lock).
     * </p>
     *
     * @param IsLocked <code>Boolean</code> - the user account lock state
     */
    public void setIsLocked(Boolean IsLocked) {
		pcSetIsLocked(this, IsLocked);
	}

    @Override
	public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        // Appends one tab-indented "IsLocked: value" line after the parent's text.
        sb.append("\n\t").append(ATTRNAME_IS_LOCKED).append(": ").append(getPropertyString(ATTRNAME_IS_LOCKED));
        return sb.toString();
	}

	// OpenJPA enhancement members
	public int pcGetEnhancementContractVersion()
	    {
	        return 2;
	    }

	    static Class loadClass(String name)
	    {
	        try
	        {
	            return Class.forName(name);
	        }
	        catch(ClassNotFoundException e)
	        {
	            // Turns the checked exception into an Error so this helper can be called from the
	            // static initialiser below.
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	    }

	    protected void pcClearFields()
	    {
	        super.pcClearFields();
	        // The parent clears its fields first, so after this call every managed field,
	        // inherited or not, is back at its default.
	        IsLocked = null;
	    }

	    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	    {
	        UserDevice result = new UserDevice();
	        // When clear is true, the fields set by the constructor, including the parent's,
	        // are reset to their defaults.
	        if(clear)
	        {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        // The identity fields come from the object id after the state manager is attached.
	        result.pcCopyKeyFieldsFromObjectId(oid);
	        return result;
	    }

	    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	    {
	        UserDevice result = new UserDevice();
	        if(clear)
	        {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        return result;
	    }

	    protected static int pcGetManagedFieldCount()
	    {
	        // One field is added on top of the parent's count; if LogicalDevice managed 12 fields
	        // this returns 13, which a subclass would use as its inherited count.
	        return 1 + LogicalDevice.pcGetManagedFieldCount();
	    }

	    public void pcReplaceField(int index)
	    {
	        // Maps the absolute index to a local one: with an inherited count of 12, index 5 goes
	        // to the parent, index 12 gives j 0 for IsLocked, and index 13 throws
	        // IllegalArgumentException.
	        int j = index - pcInheritedFieldCount;
	        if(j < 0)
	        {
	            super.pcReplaceField(index);
	            return;
	        }
	        switch(j)
	        {
	        default:
	            throw new IllegalArgumentException();

	        case 0: // '\0'
	            // The state manager supplies the new value for the field at this absolute index.
	            IsLocked = (Boolean)pcStateManager.replaceObjectField(this, index);
	            break;
	        }
	    }

	    public void pcReplaceFields(int fields[])
	    {
	        for(int i = 0; i < fields.length; i++)
	        {
	            pcReplaceField(fields[i]);
	        }

	    }

	    public void pcProvideField(int index)
	    {
	        int j = index - pcInheritedFieldCount;
	        if(j < 0)
	        {
	            super.pcProvideField(index);
	            return;
	        }
	        switch(j)
	        {
	        default:
	            throw new IllegalArgumentException();

	        case 0: // '\0'
	            // Hands the current value to the state manager without any access notification.
	            pcStateManager.providedObjectField(this, index, IsLocked);
	            break;
	        }
	    }

	    public void pcProvideFields(int fields[])
	    {
	        for(int i = 0; i < fields.length; i++)
	        {
	            pcProvideField(fields[i]);
	        }

	    }

	    protected void pcCopyField(UserDevice other, int index)
	    {
	        int j = index - pcInheritedFieldCount;
	        if(j < 0)
	        {
	            super.pcCopyField(other, index);
	            return;
	        }
	        switch(j)
	        {
	        default:
	            throw new IllegalArgumentException();

	        case 0: // '\0'
	            // Plain field copy, so no state manager is told of the change.
	            IsLocked = other.IsLocked;
	            break;
	        }
	    }

	    public void pcCopyFields(Object fromObject, int fields[])
	    {
	        // A source that is not a UserDevice throws ClassCastException before any check runs.
	        UserDevice other = (UserDevice)fromObject;
	        // The mismatch check comes first, so two unmanaged instances pass it and fail with
	        // IllegalStateException on the next test instead.
	        if(other.pcStateManager != pcStateManager)
	        {
	            throw new IllegalArgumentException();
	        }
	        if(pcStateManager == null)
	        {
	            throw new IllegalStateException();
	        }
	        for(int i = 0; i < fields.length; i++)
	        {
	            pcCopyField(other, fields[i]);
	        }

	    }

	    private static final Boolean pcGetIsLocked(UserDevice instance)
	    {
	        if(instance.pcStateManager == null)
	        {
	            return instance.IsLocked;
	        } else
	        {
	            int i = pcInheritedFieldCount + 0;
	            // The manager is told of the access before the value is returned, so it can act on
	            // it first.
	            instance.pcStateManager.accessingField(i);
	            return instance.IsLocked;
	        }
	    }

	    private static final void pcSetIsLocked(UserDevice instance, Boolean val)
	    {
	        if(instance.pcStateManager == null)
	        {
	            instance.IsLocked = val;
	        } else
	        {
	            // The manager receives the old and new values and does the assignment itself; this
	            // branch never writes the field directly.
	            instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0, instance.IsLocked, val, 0);
	        }
	    }

	    /**
	     * Set once in the static block below and used as the offset between local and absolute
	     * field indexes.
	     */
	    private static int pcInheritedFieldCount;
	    private static String pcFieldNames[];
	    private static Class pcFieldTypes[];
	    private static byte pcFieldFlags[];
	    private static Class pcPCSuperclass;
		static Class logicalDeviceClass;
		static Class booleanClass;
		static Class userDeviceClass;

	    static 
	    {
	        pcInheritedFieldCount = LogicalDevice.pcGetManagedFieldCount();
	        // Each Class object is loaded on first use and cached in its static field, so later
	        // lookups skip loadClass.
	        pcPCSuperclass = logicalDeviceClass != null ? logicalDeviceClass : (logicalDeviceClass = loadClass("com.ibm.usmi.datamodel.device.LogicalDevice"));
	        pcFieldNames = (new String[] {
	            "IsLocked"
	        });
	        pcFieldTypes = (new Class[] {
	            booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean"))
	        });
	        pcFieldFlags = (new byte[] {
	            26
	        });
	        // Registration passes a prototype instance, so one UserDevice is constructed here,
	        // running the constructor's two setProperty calls during class initialisation.
	        PCRegistry.register(userDeviceClass != null ? userDeviceClass : (userDeviceClass = loadClass("com.ibm.usmi.datamodel.device.UserDevice")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "UserDevice", new UserDevice());
	    }
}
