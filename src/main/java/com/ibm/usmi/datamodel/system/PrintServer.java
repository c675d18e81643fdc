/*
 * Defines the PrintServer entity, a ComputerSystem subtype stored in a single table with its
 * hierarchy and told apart by the DTYPE value in its annotations. It adds no persistent fields and
 * no property names: the constructor records ObjectType and Classname, and every property,
 * collection and toString call is handed to ComputerSystem unchanged. The OpenJPA methods pass any
 * field index below the inherited count to the parent and throw IllegalArgumentException for any
 * other, and a static block registers the class with PCRegistry using empty field arrays.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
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

/**
 * Print server object.
 *
 */
//------------------------------------------------------------
//Class definition
//------------------------------------------------------------
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Entity (name = PrintServer.OBJECT_TYPE)
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@javax.persistence.DiscriminatorValue("28")
@Experimental
@Hidden
@AbstractWithTable( value="false" )
@Category("System")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class PrintServer extends ComputerSystem implements PersistenceCapable
{
   public static final String OBJECT_TYPE = "PrintServer";
   public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.PrintServer";

   //------------------------------------------------------------
   //Class implementation
   //------------------------------------------------------------
   
   private static final List<String> PROPERTY_NAME_LIST;
   
   // The name list is a plain copy of ComputerSystem's, since this class adds no names of its own.
   static
   {
      final List<String> propertyNames = new ArrayList<String>();
      
      propertyNames.addAll(ComputerSystem.getStaticPropertyNames());
      
                  
      // Unmodifiable because getStaticPropertyNames returns this very list.
      PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
      
      
   }

   /**
    * Creates a new print server and sets its type properties.
    */
   public PrintServer()
   {
      super();
      
      // The type is recorded as generic properties through the parent, not as persistent fields of
      // this class.
      super.setProperty("ObjectType", OBJECT_TYPE);
      super.setProperty("Classname", CLASSNAME);
   }

   @Override
   public Object getProperty(final String propertyName)
   {
      Object value = null;
      
      value = super.getProperty(propertyName);
      
      return value;           
   }
   
   /**
    * Establish the value of the specified property as a String.
    *
    * @param propertyName Name of the property whose value is to be returned
    * @return String representation of the property
    */
   @Override
   public String getPropertyString(final String propertyName)
   {
      return super.getPropertyString(propertyName);  
   }

   /**
    * Establish the value of the specified property.
    *
    * @param propertyName Name of the property whose value is to be set
    * @param value Value to be used in setting the property
    */
   @Override
   public void setProperty(final String propertyName, final Object value)
   {
      super.setProperty(propertyName, value);   
   }

   @Override
   public void addCollection(final String name, final Collection values)
   {
      super.addCollection(name, values);
   }

   @Override
   public void removeCollection(final String name, final Collection values)
   {
      super.removeCollection(name, values);
   }

   // Each call returns a fresh modifiable list, so callers can change it without touching the
   // shared one.
   @Override
   public List<String> getPropertyNames()
   {
      //Return a copy of the list of all properties defined for this object.
      return new ArrayList<String>(PROPERTY_NAME_LIST);         
   }
   
   protected static List<String> getStaticPropertyNames()
   {
      return PROPERTY_NAME_LIST;
   }
   
  
   
   /**
    * Obtain a string representation of this object.
    *
    * @return String representation of this object
    */
   @Override
   public String toString()
   {
      final StringBuffer buffer = new StringBuffer();

      buffer.append(super.toString());

      return buffer.toString();
   }
   
   @Override
   public int pcGetEnhancementContractVersion()
   {
       return 2;
   }
   
   
   // Converts ClassNotFoundException into NoClassDefFoundError so the static initializer below can
   // fail with an unchecked error.
   static Class classForName(String name)
   {
	    try
	    {
	      return Class.forName(name);
	    }
	    catch (ClassNotFoundException e)
	    {
	      throw new NoClassDefFoundError(e.getMessage());
	    }
	  }
   
   
   
	  // ComputerSystem's managed field count; since this class declares none, every valid index
	  // lies below it.
	  private static int inheritedFieldCount = ComputerSystem.pcGetManagedFieldCount();
	  
	  private static Class superclass;
	  
	  // Zero-length arrays tell PCRegistry that this class declares no persistent fields of its
	  // own.
	  private static String[] fieldNames = new String[0];
	  static Class computerSystemClass;
	   static Class printServerClass;
	  private static Class[] fieldTypes = new Class[0];
	  private static byte[] fieldFlags = new byte[0];

	  // Runs after the arrays above are set, by textual order; registering a new PrintServer runs
	  // the constructor during class initialization.
	  static
	  {
	    superclass = (computerSystemClass != null ? computerSystemClass : (computerSystemClass = PrintServer.classForName("com.ibm.usmi.datamodel.system.ComputerSystem")));
	    PCRegistry.register(printServerClass != null ? printServerClass : (printServerClass = PrintServer.classForName("com.ibm.usmi.datamodel.system.PrintServer")), fieldNames, fieldTypes, fieldFlags, superclass, "PrintServer", new PrintServer());
	  }

	  // Only inherited fields exist, so clearing is left entirely to ComputerSystem.
	  @Override
	  protected void pcClearFields() {
	    super.pcClearFields();
	  }


	  // Built through the constructor, cleared if asked, then attached to the manager before the
	  // key fields are copied from oid.
	  public PersistenceCapable pcNewInstance(StateManager stateManager, Object oid, boolean clear)
	  {
	    PrintServer server = new PrintServer();
	    if (clear)
	      server.pcClearFields();
	    server.pcStateManager = stateManager;
	    server.pcCopyKeyFieldsFromObjectId(oid);
	    return server;
	  }
	 

	  public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clear)
	  {
	    PrintServer server = new PrintServer();
	    if (clear)
	    	server.pcClearFields();
	    server.pcStateManager = stateManager;
	    return server;
	  }
	  

	  // Adds zero, so any subclass sees the same inherited count as ComputerSystem reports.
	  protected static int pcGetManagedFieldCount() {
	    return 0 + ComputerSystem.pcGetManagedFieldCount();
	  }


	  public void pcReplaceField(int index) {
	    // For instance, with 10 inherited fields index 9 goes to the parent while index 10 throws
	    // below.
	    int i = index - this.inheritedFieldCount;
	    if (i < 0) {
	      super.pcReplaceField(index);
	      return;
	    }
	    // No index at or above the inherited count belongs to a field in this class.
	    throw new IllegalArgumentException();
	    
	  }

	  
	  public void pcReplaceFields(int[] fieldIndexes) {
	    // Replaces in array order; an index outside the parent's range throws part way, leaving
	    // the earlier indices already replaced.
	    for (int i = 0; i < fieldIndexes.length; i++)
	      pcReplaceField(fieldIndexes[i]);
	  }

	  
	  public void pcProvideField(int index) {
	    int i = index - this.inheritedFieldCount;
	    if (i < 0) {
	      super.pcProvideField(index);
	      return;
	    }
	    
	    throw new IllegalArgumentException();
	  }


	  public void pcProvideFields(int[] fieldIndexes)
	  {
	    for (int i = 0; i < fieldIndexes.length; i++)
	      pcProvideField(fieldIndexes[i]);
	  }


	  protected void pcCopyField(PrintServer other, int index) {
	    // Same split as pcReplaceField: only parent indices can be copied.
	    int i = index - this.inheritedFieldCount;
	    if (i < 0) {
	      super.pcCopyField(other, index);
	      return;
	    }
	    
	    throw new IllegalArgumentException();
	  }

	  public void pcCopyFields(Object otherObject, int[] fieldIndexes)
	  {
	    // A non-PrintServer argument fails this cast with ClassCastException before the manager
	    // checks.
	    PrintServer other = (PrintServer)otherObject;
	    if (other.pcStateManager != this.pcStateManager) {
	      throw new IllegalArgumentException();
	    }
	    // Reached only when the managers match, so this rejects copying between two unmanaged
	    // instances.
	    if (this.pcStateManager == null) {
	      throw new IllegalStateException();
	    }
	    for (int i = 0; i < fieldIndexes.length; i++)
	      pcCopyField(other, fieldIndexes[i]);
	  }

}
