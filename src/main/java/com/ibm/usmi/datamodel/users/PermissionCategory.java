package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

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
 * Has its own table, SM_PermissionCategory, joined to RelatedData's table. The integer DTYPE value
 * identifies rows of this class and must not be shared with another class in the hierarchy.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
@NamingRules(namingRules={@NamingRule(name="PermissionCategoryName", superior="", fields={"Name"}, excludeFields={})})
@Table(name = "SM_PermissionCategory")
@AbstractWithTable(value = "false")
@Entity(name = "PermissionCategory")
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorColumn(name="DTYPE",discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue(value = "267")
@Internal
@Since("3.0")
@Hidden
@Category(value="Users")
public class PermissionCategory extends RelatedData implements PersistenceCapable
{
	public static final String OBJECT_TYPE = "PermissionCategory";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.PermissionCategory";

	private static final List<String> PROPERTY_NAME_LIST;
	static
	{
		final List<String> property_name_list = new ArrayList<String>();
		// Adds no properties, so this list holds exactly RelatedData's names.
		property_name_list.addAll(RelatedData.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(property_name_list);
	}

	public PermissionCategory()
	{
		// pcNewInstance also runs this constructor, before any pcClearFields call and before a
		// state manager is attached.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	
	/**
	 * Gets the value of the property.  
	 * 
	 * @param name the property name.
	 * @return the property value.
	 */
	@Override
	public Object getProperty(String name)
	{
		return super.getProperty(name);
	}
	
	/**
	 * Gets the value of the property as a String object.  If the property
	 * is a multi-valued type then the values of that property are
	 * concatenated and a String object is returned.
	 * 
	 * @param propertyName the property name.
	 * @return String.
	 */
	@Override
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}	
	
	/**
	 * Sets the value of the property.
	 * 
	 * @param name Name of the property.
	 * @param value Value of the property.
	 */
	@Override
	public void setProperty(String name, Object value)
	{
		super.setProperty(name, value);
	}
	
	/**
	 * Appends elements to the collection
	 * @param name the name of the collection to append to
	 * @param elementsToAdd the elements to append
	 */
	@Override
	public void addCollection(String name, Collection elementsToAdd)
	{
		super.addCollection(name, elementsToAdd);
	}
	
	/**
	 * Removes elements from the collection.
	 * @param name the name of the collection to remove from
	 * @param elementsToRemove the elements to remove
	 */
	@Override
	public void removeCollection(String name, Collection elementsToRemove)
	{
		super.removeCollection(name, elementsToRemove);
	}

	@Override
	public List<String> getPropertyNames()
	{
		// Returns a new mutable copy on every call. The shared list stays unmodifiable.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

    protected static List<String> getStaticPropertyNames()
    {
    	// Returns the shared list itself, for subclasses to copy and extend.
    	return PROPERTY_NAME_LIST;
    }
    
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append( super.toString() );
		return sb.toString();
	}	

    /**PC enhanced method declarations*/
    private static int pcInheritedFieldCount;

    private static String[] pcFieldNames;

    private static Class[] pcFieldTypes;

    private static byte[] pcFieldFlags;

    private static Class pcPCSuperclass;

    static Class relatedDataClass;

    static Class permissionCategoryClass;

    /**
     * <strong>This method should not be called by application code.</strong>
     * Returns the enhancement contract supported by this class.
     */
    @Override
	public int pcGetEnhancementContractVersion() {
        return 2;
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Method for clearing field values for this class and its superclasses.
     */
    @Override
	protected void pcClearFields() {
        // This class has no fields of its own, so only inherited fields are cleared.
        super.pcClearFields();
    }

    /**
     * Creates a new instance of this class from the specified state manager.
     */
    @Override
	public PersistenceCapable pcNewInstance(StateManager sm,
        Object oid, boolean clear) {
        PermissionCategory result = new PermissionCategory();
        if (clear) {
            result.pcClearFields();
        }
        // Attached after the optional clear, so the constructor's writes and the clear happen
        // while pcStateManager is still null.
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Creates a new instance of this class from the specified state manager.
     */
    @Override
	public PersistenceCapable pcNewInstance(StateManager sm,
        boolean clear) {
        PermissionCategory result = new PermissionCategory();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Returns the number of managed fields in this class (including any
     * superclasses).
     */
    protected static int pcGetManagedFieldCount() {
        // Adds no managed fields, so the count equals RelatedData's.
        return 0 + RelatedData.pcGetManagedFieldCount();
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Delegates inherited fields to the superclass; this class has no own fields.
     */
    @Override
	public void pcReplaceField(int fieldNumber) {
        // Every valid field number belongs to the superclass. For example, if RelatedData managed
        // 5 fields, numbers 0 to 4 would be delegated and 5 or more would throw
        // IllegalArgumentException.
        if (fieldNumber - pcInheritedFieldCount < 0) {
            super.pcReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Replaces the values of the fields corresponding to the given field
     * numbers with those supplied by the state manager.
     */
    @Override
	public void pcReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            pcReplaceField(fieldNumbers[i]);
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Delegates inherited fields to the superclass; this class has no own fields.
     */
    @Override
	public void pcProvideField(int fieldNumber) {
        // Same rule as pcReplaceField: only inherited field numbers are accepted.
        if (fieldNumber - pcInheritedFieldCount < 0) {
            super.pcProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Supplies the values of the fields corresponding to the given field
     * numbers. The values are provided to the state manager.
     */
    @Override
	public void pcProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++)
            pcProvideField(fieldNumbers[i]);
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Copy the value of the field specified by the given field number
     * from the given <code>PermissionCategory</code>.
     */
    protected void pcCopyField(PermissionCategory sv, int fieldNumber) {
        // Same rule as pcReplaceField: only inherited field numbers are accepted.
        if (fieldNumber - pcInheritedFieldCount < 0) {
            super.pcCopyField(sv, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * <strong>This method should not be called by application code.</strong>
     * Copy the values for the fields specified by the given field numbers.
     * Extract the values from the given <code>PermissionCategory</code>
     * and set them into the corresponding fields of this instance.
     */
    @Override
	public void pcCopyFields(Object other, int[] fieldNumbers) {
        // other must be a PermissionCategory that shares this instance's non-null state manager.
        // Otherwise this throws ClassCastException, IllegalArgumentException or
        // IllegalStateException.
        PermissionCategory sv = (PermissionCategory) other;
        if (sv.pcStateManager != pcStateManager)
            throw new IllegalArgumentException();
        if (pcStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            pcCopyField(sv, fieldNumbers[i]);
    }

    static {
        // Equals this class's own managed count, since the class adds no fields.
        pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount();
        if (relatedDataClass == null) {
            relatedDataClass = loadClass("com.ibm.usmi.datamodel.core.RelatedData");
        }
        pcPCSuperclass = relatedDataClass;
        // Empty arrays register the class with no persistent fields of its own.
        pcFieldNames = new String[0];
        pcFieldTypes = new Class[0];
        pcFieldFlags = new byte[0];
        if (permissionCategoryClass == null) {
            permissionCategoryClass = loadClass("com.ibm.usmi.datamodel.users.PermissionCategory");
        }
        // Registered under the entity name PermissionCategory, with RelatedData as its persistent
        // superclass.
        PCRegistry.register(
            permissionCategoryClass,
            pcFieldNames,
            pcFieldTypes,
            pcFieldFlags,
            pcPCSuperclass,
            "PermissionCategory",
            new com.ibm.usmi.datamodel.users.PermissionCategory());
    }
    
}
