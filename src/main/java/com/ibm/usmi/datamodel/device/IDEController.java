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

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

/**
 * Controller entity with no fields of its own. Single-table inheritance keeps it in the same table
 * as related types, and the DTYPE value 164 tells its rows apart.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@javax.persistence.Entity(name = "IDEController")
@javax.persistence.Inheritance(strategy = javax.persistence.InheritanceType.SINGLE_TABLE)
@javax.persistence.DiscriminatorValue(value="164")
@AbstractWithTable(value="false")
@Category(value="Device")
public class IDEController extends Controller implements PersistenceCapable {

	/**
	 * The object type for this object.
	 */
	public static final String OBJECT_TYPE = "IDEController";
	
	/**
	 * The Classname for this class.
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.IDEController";
	
	/**
	 * The static property name list
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	
	static{
		List<String> propertyNameList = new ArrayList<String>();
		
		
			// Only the parent's names are copied because this type adds none. The list equals
			// Controller's in content but is a separate instance.
			propertyNameList.addAll(Controller.getStaticPropertyNames());

		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
	}
	
	
	/**
	 * constructor - sets ObjectType and Classname
	 */
	public IDEController() {
		super();
		// Goes to the parent's setProperty, since this class handles no names of its own.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		
	}
	
	/**
	 * Gets the property of the specified name.
	 * @param name - the name of the property
	 * @return - the value of the property
	 */
	public Object getProperty(String name) {
		// There are no local properties, so every name, including unknown ones, is resolved by
		// Controller.
		return super.getProperty(name);
	}
	
	 public String getPropertyString(String sPropertyName)
	 {	 	
	 	return super.getPropertyString(sPropertyName);
	 	
	 }
	
	/**
	 * Sets a value on the specified property.
	 * @param name - the name of the property
	 * @param val - the value of the property
	 */
	public void setProperty(String name, Object val) {
			
		super.setProperty(name, val);
	}
    
    
	public void addCollection(String sName, Collection c)
	{
		super.addCollection(sName, c);
		}
	
	public void removeCollection(String sName, Collection c)
	{
		super.removeCollection(sName, c);
	}
	
	/**
	 * Returns the list of property names.
	 * @return the list of property names
	 */
	public List<String> getPropertyNames() {
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	/**
	 * Gets the static list of property names.
	 * @return the static list of property names
	 */
	protected static List<String> getStaticPropertyNames(){
		return PROPERTY_NAME_LIST;
	}
	
	
	
	
	
	

	
	
	public String toString() {
		StringBuffer outBuf = new StringBuffer();
		outBuf.append(super.toString());
		
		return outBuf.toString();
	}
	
	
    public int pcGetEnhancementContractVersion() 
    { return 2; }

    /**
     * Turns the checked ClassNotFoundException into an Error so that it can be thrown from the
     * static initializer.
     */
    static Class loadClass(String name) {
       try {
          return Class.forName(name);
       }
       catch(ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
       }
    }

    protected void pcClearFields() {
       super.pcClearFields();
    }

    public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
       IDEController result = new IDEController();
       // Clearing resets the inherited fields, including what the constructor just set, before sm
       // is attached.
       if(clear) {
           result.pcClearFields();
       }
       result.pcStateManager = sm;
       result.pcCopyKeyFieldsFromObjectId(oid);
       return result;
    }

    public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
       IDEController result = new IDEController();
       if(clear) {
           result.pcClearFields();
       }
       result.pcStateManager = sm;
       return result;
    }

    /*
     * Number of managed fields for this type.
     */
    protected static int pcGetManagedFieldCount() {
       // Adds zero, so the count equals Controller's and this type owns no field index.
       return 0 + Controller.pcGetManagedFieldCount();
    }

    //  The number of managed fieds of the super class;
    private static int inheritedFieldCount;

    /*
     *  This method is called by the state manager to notify us that
     *  a field has been modified and that we should store the new
     *  values in our instance.
     */
    public void pcReplaceField(int fieldIndex) {
       // Every valid index is below inheritedFieldCount and goes to the parent. Anything at or
       // above it reaches the default and throws, because the switch has no cases.
       int index = fieldIndex - inheritedFieldCount;
       if(index < 0) { 
          super.pcReplaceField(fieldIndex);
          return; 
       }
       switch(index) {
          default: throw new IllegalArgumentException();
       }
    }

    public void pcReplaceFields(int[] fieldIndices) { 
       int i = 0;
       for(i = 0; i < fieldIndices.length; i++) { 
          this.pcReplaceField(fieldIndices[i]); 
       }
    }

    /*
     * This method is called by the state manager to retrieve the value of
     * a particular field from our object.  This method should call the 
     * corresponding provideField on the state manager. 
     */
    public void pcProvideField(int fieldIndex) {
       int index = fieldIndex - inheritedFieldCount;
       if(index < 0) { 
          super.pcProvideField(fieldIndex);
          return; 
       }
       switch(index) {
          default: throw new IllegalArgumentException();
       }
    }

    public void pcProvideFields(int[] fieldIndices) { 
       int i = 0;
       for(i = 0; i < fieldIndices.length; i++) { 
          this.pcProvideField(fieldIndices[i]); 
       }
    }

    protected void pcCopyField(IDEController original, int fieldIndex) {
       int index = fieldIndex - inheritedFieldCount;
       if(index < 0) { 
          super.pcCopyField(original, fieldIndex);
          return; 
       }
       switch(index) {
          default: throw new IllegalArgumentException();
       }
    }

    public void pcCopyFields(Object fromObject, int[] fieldIndices) {
       int i = 0;
       IDEController original = (IDEController)fromObject;
       // Both instances must share one non-null state manager. A mismatch throws
       // IllegalArgumentException, and a shared null throws IllegalStateException.
       if(original.pcStateManager != this.pcStateManager) { 
          throw new IllegalArgumentException();
       }
       if(this.pcStateManager == null) {
          throw new IllegalStateException();
       }
       for(i = 0; i < fieldIndices.length; i++) { 
          this.pcCopyField(original, fieldIndices[i]); 
       }
    }

        
    private static Class controllerClass;
    private static String[] fieldNames;
    private static Class ideControllerClass;

    private static Class superclassType;
    private static Class[] fieldTypes;
    private static byte[] fieldFlags;

    // Registers the managed field metadata of this type with OpenJPA.
    static {
       // Set before the constructor call inside register below, so index arithmetic holds once
       // instances exist.
       inheritedFieldCount = Controller.pcGetManagedFieldCount();
       superclassType = controllerClass != null ? controllerClass : (controllerClass = loadClass("com.ibm.usmi.datamodel.device.Controller"));
       // Empty arrays record that this class declares no managed fields.
       fieldNames = new String[] {  };
       fieldTypes = new Class[] {  };
       fieldFlags = new byte[] {  };
       // Registers the type with OpenJPA under the alias IDEController, with Controller as its
       // persistent superclass and a sample instance for creating others.
       PCRegistry.register(ideControllerClass != null ? ideControllerClass : (ideControllerClass = loadClass("com.ibm.usmi.datamodel.device.IDEController")),  
              fieldNames, fieldTypes, fieldFlags, superclassType, "IDEController", new IDEController());
    }
	
}
