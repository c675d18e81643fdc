/*
 * Declares the DisketteDrive persistent entity, a MediaAccessDevice subtype that adds no
 * persistent fields of its own. Its rows share a single table and are told apart by the integer
 * DTYPE discriminator column. The property and collection methods pass straight to
 * MediaAccessDevice. The StateManager field-index methods send each index below
 * pcInheritedFieldCount to the superclass and throw for the rest, since this class has no local
 * index.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.utils.Copyright;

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

@Copyright(
		"\n" +
		"\n" +
		"Licensed Materials - Property of Acme Systems\n" +
		"\n" +
	    "(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n" +
	    "\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "Acme Systems.\n" +
	    "\n" +
	    "\n")
@Entity(name = "DisketteDrive")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("185")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@AbstractWithTable("false")
@Category("Device")
public class DisketteDrive
extends
	MediaAccessDevice
implements
	PersistenceCapable
{

	public static final String OBJECT_TYPE = "DisketteDrive";
	public static final String CLASSNAME   = "com.ibm.usmi.datamodel.device.DisketteDrive";

    /**
     * Same contents as MediaAccessDevice's static list, fixed once at class initialization.
     */
    private static final List<String> PROPERTY_NAME_LIST; 

	/**
	 * Equals MediaAccessDevice.pcGetManagedFieldCount(); with no local fields it also equals this
	 * class's own managed count.
	 */
	private static int pcInheritedFieldCount;
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;

	// cached class lookups used during registration
	static Class classMediaAccessDevice;
	static Class classDisketteDrive;
	
    static {   
        List<String> propertyNameList = new ArrayList<String>();        
        propertyNameList.addAll(MediaAccessDevice.getStaticPropertyNames());  
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);  
        pcInheritedFieldCount = MediaAccessDevice.pcGetManagedFieldCount();
        pcPCSuperclass = classMediaAccessDevice != null
                ? classMediaAccessDevice
                : (classMediaAccessDevice = loadClass("com.ibm.usmi.datamodel.device.MediaAccessDevice"));
        // The empty name, type and flag arrays give PCRegistry no local fields; registration still
        // records the superclass and the DisketteDrive alias.
        pcFieldNames = new String[0];
        pcFieldTypes = new Class[0];
        pcFieldFlags = new byte[0];
        // The instance passed here runs the constructor while the class is still initializing.
        PCRegistry.register(classDisketteDrive != null
                ? classDisketteDrive
                : (classDisketteDrive = loadClass("com.ibm.usmi.datamodel.device.DisketteDrive")),
                pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DisketteDrive", new DisketteDrive());
    }
    
	public DisketteDrive()
	{
		super();
		// Only the type tags differ from the superclass; they are written through
		// super.setProperty.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	
	/**
	 * update property for one attribute
	 * @param name   - attribute name
	 * @param value - attribute value
	 * @return void
	 */
	public void setProperty(String name,Object value)
	{
		// Plain pass-through, because DisketteDrive has no attributes of its own to intercept.
		super.setProperty(name,value);
	}
	
	/**
	 * Overrides only to delegate, so collection handling is whatever MediaAccessDevice does.
	 */
	@Override
	public void addCollection(String propName,Collection values)
	{
		super.addCollection(propName,values);
	}

	
	@Override
	public void removeCollection(String propName,Collection values)
	{
		super.removeCollection(propName,values);
	}
	
	/**
	 * get property for one attribute
	 * @param name - attribute name
	 * @return Object  - vaule object
	 */
	public Object getProperty(String name)
	{
		return super.getProperty(name);
	}
	
	/**
	 * get property for one attribute
	 * @param propertyName - attribute name
	 * @return String  - vaule object in string format
	 */
	 public String getPropertyString(String propertyName) 
	 {	     
	      return( super.getPropertyString(propertyName) );
	   }
	 
	/**
	 * get property list for entity 
     * @return property name list
	 */
    public List<String> getPropertyNames() 
    {
		// Fresh mutable copy per call; the static list stays shared and unmodifiable.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}   
        
	/**
	 * get property list for entity 
     * @return property name list
	 */
    protected static List<String> getStaticPropertyNames() 
    {
    	return( PROPERTY_NAME_LIST );
    }
	
	/**
	 * toString method
     * @return String
	 */
	public String toString() 
	{
		// Produces exactly the superclass's text.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		
		return sb.toString();
	}
	
	  public int pcGetEnhancementContractVersion() {
	        return 2;
	    }

	    /**
	     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static
	     * initializer can call it.
	     */
	    static Class loadClass(String name) {
	        try {
	            return Class.forName(name);
	        } catch (java.lang.ClassNotFoundException ex) {
	            throw new NoClassDefFoundError(ex.getMessage());
	        }
	    }

	    protected void pcClearFields() {
	        // Nothing local to clear, so only the superclass fields are reset.
	        super.pcClearFields();

	    }

	    /**
	     * Creates and optionally clears a fresh instance, attaches sm, then loads key fields from
	     * oid.
	     */
	    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
	        DisketteDrive result = new DisketteDrive();
	        if (clear) {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        result.pcCopyKeyFieldsFromObjectId(oid);
	        return result;
	    }

	    /**
	     * Same as above without an object id, so key fields keep their constructed or cleared
	     * values.
	     */
	    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
	        DisketteDrive result = new DisketteDrive();
	        if (clear) {
	            result.pcClearFields();
	        }
	        result.pcStateManager = sm;
	        return result;
	    }

	    /**
	     * Adds 0, so a subclass of DisketteDrive would start its local indices at
	     * MediaAccessDevice's count.
	     */
	    protected static int pcGetManagedFieldCount() {
	        return 0 + MediaAccessDevice.pcGetManagedFieldCount();
	    }

	    public void pcReplaceField(int index) {
	        // Example: with 12 inherited fields, index 11 goes to the superclass, while index 12
	        // gives i = 0, falls to default and throws IllegalArgumentException.
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcReplaceField(index);
	            return;
	        }
	        switch (i) {
	            default:
	                throw new IllegalArgumentException();
	        }
	    }

	    public void pcReplaceFields(int[] indices) {
	        for (int i = 0; i < indices.length; i++) {
	            pcReplaceField(indices[i]);
	        }
	    }

	    public void pcProvideField(int index) {
	        // Same routing as pcReplaceField: only inherited indices are accepted.
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcProvideField(index);
	            return;
	        }
	        switch (i) {
	            default:
	                throw new IllegalArgumentException();
	        }
	    }

	    public void pcProvideFields(int[] indices) {
	        for (int i = 0; i < indices.length; i++) {
	            pcProvideField(indices[i]);
	        }
	    }

	    protected void pcCopyField(DisketteDrive other, int index) {
	        // Inherited indices are copied by the superclass, and any other index throws.
	        int i = index - pcInheritedFieldCount;
	        if (i < 0) {
	            super.pcCopyField(other, index);
	            return;
	        }
	        switch (i) {
	            default:
	                throw new IllegalArgumentException();
	        }
	    }

	    public void pcCopyFields(Object fromObj, int[] indices) {
	        DisketteDrive other = (DisketteDrive)fromObj;
	        // Both instances must share one non-null StateManager; two unattached instances get
	        // IllegalStateException from the second check.
	        if (other.pcStateManager != this.pcStateManager) {
	            throw new IllegalArgumentException();
	        }
	        if (this.pcStateManager == null) {
	            throw new IllegalStateException();
	        }
	        for (int i = 0; i < indices.length; i++) {
	            pcCopyField(other, indices[i]);
	        }
	    }
}
