package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Template;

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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Hidden, internal type whose rows share the DTYPE column with other Template subclasses.
 * Discriminator 234 must differ from theirs, for example from LogicalNetworkTemplate's 248.
 */
@Internal()
@Copyright(value="\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@Entity(name = "NetworkTemplate")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue(value = "234")
@Hidden()
@AbstractWithTable(value="false")
@Category(value = "ManagementApplication")
public class NetworkTemplate extends Template
	implements PersistenceCapable {

	public static final String OBJECT_TYPE = "NetworkTemplate";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.NetworkTemplate";

	/**
	 * Adds no names of its own, so the list equals Template's names.
	 */
	private static final List<String> PROPERTY_NAME_LIST;

	static {
		List<String> tempList = new ArrayList<String>();
		tempList.addAll(Template.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(tempList);
	}

	
	/**
	 * Sets ObjectType and Classname on every instance, including the prototype registered in the
	 * static initializer.
	 */
	public NetworkTemplate() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
                
	}

	/**
	 * Return some of the properties for this object based on the property name.
	 * 
	 * @param name
	 *            the attribute name
	 * 
	 * @return the Object value for the given property name.
	 */
	@Override
	public Object getProperty(String name) {
		// No own properties. Lookup is fully delegated to Template.
		return super.getProperty(name);
	}

	/**
	 * The String representation for a property includes both the BaseObject
	 * attributes plus those of this entity.
	 */
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * Set the value for the attribute.
	 * 
	 * @param name
	 *            the attribute name
	 * @param value
	 *            the attribute object
	 */
	@Override
	public void setProperty(String name, Object value) {
		super.setProperty(name, value);
	}

	/**
	 * Support add Collection method
	 * 
	 * @param name
	 *            the collection name
	 * @param value
	 *            the objects
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void addCollection(String name, Collection value) {
		super.addCollection(name, value);
	}

	/**
	 * Support remove Collection method
	 * 
	 * @param name
	 *            the collection name
	 * @param value
	 *            the objects
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void removeCollection(String name, Collection value) {
		super.removeCollection(name, value);
	}

	/**
	 * Get the list of property names for this class.
	 * 
	 * @return The List of property names for this class.
	 */
	@Override
	public List<String> getPropertyNames() {
		// We return a list copy because we don't wish to allow the
		// caller to add or remove arbitrary items from the list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Get the property name List for this class. Note: This method is the
	 * static counterpart of the <code>public List<String> getPropertyNames()</code>
	 * method and returns the unmodifiable list itself.
	 * 
	 * @return The List of property names for this class.
	 */
	protected static List<String> getStaticPropertyNames() {
		// The attribute name list is initialized in a static initializer.
		return PROPERTY_NAME_LIST;
	}

        
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		return sb.toString();
	}
	/**
	 * Start of block of pregenerated code that supports PC inheritance.
	*/
	
	
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
	
	/**
	 * Declare PC inheritance support fields.
	 * Note: The static initializer for this class adds this class to the PCRegistry.
	*/
	private static int pcInheritedFieldCount;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;

	/**
	 * Class objects cached for the OpenJPA enhancer.
	*/
	static Class templateClass;
	static Class networkTemplateClass;

	/**
	 * Fills the PC metadata and registers this class with the PCRegistry.
	*/
	static {
	    pcInheritedFieldCount = Template.pcGetManagedFieldCount();
	    pcPCSuperclass = templateClass != null ? templateClass :
	    		(templateClass = classForName("com.ibm.usmi.datamodel.core.Template"));
	    // This class declares no managed fields, so all three metadata arrays are empty.
	    pcFieldNames = new String[0];
	    pcFieldTypes = new Class[0];
	    pcFieldFlags = new byte[0];
	    // Registers a prototype built during class initialisation, so the constructor must only
	    // rely on OBJECT_TYPE and CLASSNAME.
	    PCRegistry.register(networkTemplateClass != null ? networkTemplateClass :
	    		(networkTemplateClass = classForName("com.ibm.usmi.datamodel.mgmtapp.NetworkTemplate")),
	    		pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, OBJECT_TYPE,
	    		(PersistenceCapable) new NetworkTemplate());
	   
	}
	
	// End of block of pregenerated code that supports PC inheritance.
	/**
	 * Class lookup for the OpenJPA enhancer.
	*/
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			// Rewrapped as an Error so the failure can escape the static initializer.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
    protected void pcClearFields() {
    	// No own fields to clear.
    	super.pcClearFields();
	}
    public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clear) {
        NetworkTemplate result = new NetworkTemplate();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = stateManager;
        // Key fields come from the object id, as in the other pcNewInstance, but otherwise the
        // instance is the same.
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clear) {
        NetworkTemplate result = new NetworkTemplate();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = stateManager;
        return result;
    }
	protected static int pcGetManagedFieldCount() {
		// No own fields, so the count equals Template's and every valid index belongs to Template.
		return 0 + Template.pcGetManagedFieldCount();
	}
	public void pcReplaceField(int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		// Any index at or past Template's count is invalid here.
		throw (new IllegalArgumentException());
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
		throw (new IllegalArgumentException());
    }
    public void pcProvideFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            pcProvideField(index[i]);
        }
    }
    
    protected void pcCopyField(NetworkTemplate other, int index) {
        int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}
		throw (new IllegalArgumentException());
    }
    public void pcCopyFields(Object fromObj, int[] index) {
    	// A non-NetworkTemplate source fails with ClassCastException before the state manager
    	// checks.
    	NetworkTemplate other = (NetworkTemplate) fromObj;
        if (other.pcStateManager != this.pcStateManager)
            throw(new IllegalArgumentException());
        StateManager sm = this.pcStateManager;
        // Both instances must share this non-null state manager. Otherwise no field is copied.
        if (sm == null)
            throw(new IllegalStateException());
        for (int i = 0; i < index.length; i++)
            pcCopyField(other, index[i]);
    }

}
