/*
 * Persists a suppliesPowerTo link from a PowerUnit source to a PhysicalElement target as its own
 * entity row, holding both ends as lazily fetched many-to-one references. The generic property
 * interface maps the names Source and Target, matched without regard to case, onto typed
 * accessors, and every other name goes to ManyToManyRelationshipEntity. Those accessors reach the
 * fields only through readSource/writeSource and readTarget/writeTarget, which notify an attached
 * OpenJPA state manager; setSource and setTarget also copy the end's OID into the inherited source
 * or target id. The pc* methods expose the two fields to OpenJPA at indices just after the
 * parent's managed fields, and a static block registers the class with PCRegistry.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Relationship entity linking a power unit to the physical element
 * it supplies power to.
 */
//------------------------------------------------------------
//Class definition
//------------------------------------------------------------
@Entity
@Table ( name = "SM_Powe_suppliesPowerTo_Phys" )
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class PowerUnit_suppliesPowerTo_PhysicalElement extends ManyToManyRelationshipEntity
   implements PersistenceCapable
{
   //------------------------------------------------------------
   //Static definitions
   //------------------------------------------------------------
   public static final String OBJECT_TYPE = "PowerUnit_suppliesPowerTo_PhysicalElement";
   public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.PowerUnit_suppliesPowerTo_PhysicalElement";
   public static final String ATTRNAME_SOURCE = "Source";
   public static final String ATTRNAME_TARGET = "Target";
   public static final String RELATIONSHIP_TYPE = "suppliesPowerTo";
   public static final String SOURCE_TYPE = "PowerUnit";
   public static final String TARGET_TYPE = "PhysicalElement";


   //------------------------------------------------------------
   //Class implementation
   //------------------------------------------------------------
   
   private static final List<String> PROPERTY_NAME_LIST;
   
   // Builds the shared name list once at class load; only the parent's names are added, so the
   // list holds exactly what ManyToManyRelationshipEntity reports, without Source or Target.
   static
   {
      final List<String> propertyNames = new ArrayList<String>();
      
      propertyNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
                  
      // Made unmodifiable because getStaticPropertyNames hands out this same list rather than a
      // copy.
      PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
      
      
   }

   // LAZY fetching means the value may not be loaded yet, which is why getSource reads through
   // readSource rather than the field.
   @ManyToOne(fetch = FetchType.LAZY)
   @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
   private PowerUnit Source;

   // Unlike Source, the target join column also gets a database index through the OpenJPA @Index
   // annotation.
   @ManyToOne(fetch = FetchType.LAZY)
   @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
   @Index
   private PhysicalElement Target;
   
   /**
    * Creates a new relationship instance and sets its type properties.
    */
   public PowerUnit_suppliesPowerTo_PhysicalElement()
   {
      super();
      
      // These calls go straight to the parent, skipping this class's Source/Target checks, which
      // none of these names would match anyway.
      super.setProperty("ObjectType", OBJECT_TYPE);
      super.setProperty("Classname", CLASSNAME);
      super.setProperty("SourceType", "PowerUnit");
      super.setProperty("TargetType", "PhysicalElement");
      
   }
   
   @Override
   public Object getProperty(final String propertyName)
   {
      Object value = null;
      
      // Names are matched case-insensitively, so "source" or "SOURCE" also returns the Source
      // entity; a null propertyName throws NullPointerException here.
      if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
      {
         value = this.getSource();
      }
      else if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
      {
         value = this.getTarget();
      }
      else
      {
         // Any other name, including ObjectType and Classname set in the constructor, is answered
         // by the parent.
         value = super.getProperty(propertyName);
      }
      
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
      // Source and Target get no special string form here; the parent decides how every name is
      // rendered.
      return super.getPropertyString(propertyName);

   }
   /**
    * Establish the value of the specified property.
    *
    * @param propertyName Name of the property whose value is to be set
    * @param value Value to be used in setting the property
    */
   @Override
   public void setProperty(final String propertyName,
            final Object value)
   {
      // The two checks are separate ifs and the parent call below runs for every name, so setting
      // Source both updates the field and source id and passes the same value on to the parent.
      if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
      {
         // value must be a PowerUnit or null; anything else throws ClassCastException before the
         // field changes.
         this.setSource(((PowerUnit) value));
      }

      if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
      {
         this.setTarget(((PhysicalElement) value));
      }
      super.setProperty(propertyName, value);  
   }
   
   @Override
   public List<String> getPropertyNames()
   {
      //Return a copy of the list of all properties defined for this object.
      return new ArrayList<String>(PROPERTY_NAME_LIST);         
   }
   
   // Returns the shared unmodifiable list itself; any attempt to add to it throws
   // UnsupportedOperationException.
   protected static List<String> getStaticPropertyNames()
   {
      return PROPERTY_NAME_LIST;
   }
   
   // ************************************************************
   // Relationship specific methods
   // ************************************************************

   /**
    * <p> Returns the Source entity of the relationship. </p>
    *
    * @return IEntity The Source entity of the relationship
    */
   public IEntity getSource()
   {
      // Goes through readSource so an attached state manager sees the access before the lazily
      // fetched field is read.
      return PowerUnit_suppliesPowerTo_PhysicalElement.readSource(this);
   }

   /**
    * Sets the Source entity of the relationship.
    *
    * @param source The source entity
    */
   public void setSource(final IEntity source)
   {
      // source must be a PowerUnit. The cast rejects other entity types, and the OID is then
      // read from source.
      PowerUnit_suppliesPowerTo_PhysicalElement.writeSource(this, (PowerUnit)source);
      
      // set the dependent ids
      final Long oid = source == null ? null : (Long)source.getProperty("OID");
      // The id is written only when the end has a non-null OID, which must be a Long; passing null
      // clears Source but leaves the stored source id as it was.
      if (oid != null) {
         ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
      }
   }

   /**
    * <p> Returns the Target entity of the relationship. </p>
    *
    * @return IEntity The Target entity of the relationship
    */
   public IEntity getTarget()
   {
      // Goes through readTarget for the same state-manager notification as getSource.
      return PowerUnit_suppliesPowerTo_PhysicalElement.readTarget(this);
   }

   /**
    * Sets the Target entity of the relationship.
    *
    * @param target The target entity
    */
   public void setTarget(final IEntity target)
   {
      // Same rules as setSource: target must be a PhysicalElement.
      PowerUnit_suppliesPowerTo_PhysicalElement.writeTarget(this, (PhysicalElement)target);
      
      // set the dependent ids
      final Long oid = target == null ? null : (Long)target.getProperty("OID");
      // Same rule as for the source: a null target, or one without an OID, leaves the target id
      // unchanged.
      if (oid != null) {
         ManyToManyRelationshipEntity.pcSettargetId(this, oid);
      }
   }


   // Final, so every instance, including any subclass, reports suppliesPowerTo.
   public final String getRelationshipType()
   {
      return RELATIONSHIP_TYPE;
   }

   @Override
   public String toString()
   {
      final StringBuffer buffer = new StringBuffer();

      // The text is exactly the parent's toString; nothing about Source or Target is added here.
      buffer.append(super.toString());

      return buffer.toString();
   }

// Count of fields managed by ManyToManyRelationshipEntity; the pc* methods subtract it from an
// absolute field index to get this class's local offset, 0 for Source and 1 for Target.
private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();



/////////////////////////////////////////////////////////////////////////////////////////
///////////////////// OpenJPA persistence-capable support ///////////////////////////////

protected static int pcGetManagedFieldCount()
{
  // The two added fields are Source and Target; for instance, if the parent managed 10 fields this
  // returns 12 and absolute indices 10 and 11 belong to this class.
  return ManyToManyRelationshipEntity.pcGetManagedFieldCount() + 2;
}

public void pcProvideField(final int index)
{
  // With 10 inherited fields, index 11 gives absIndex 1 and selects Target, while index 4 gives -6
  // and is passed to the parent.
  final int absIndex = index - PowerUnit_suppliesPowerTo_PhysicalElement.pcInheritedFieldCount;
  
  if (absIndex < 0)
  {
    super.pcProvideField(index);

    return;
  }

  switch (absIndex)
  {
  case 0:
     // Hands the raw field value to the state manager, without the access notification that
     // readSource sends.
     this.pcStateManager.providedObjectField(this, index, this.Source);
    break;
  case 1:
     this.pcStateManager.providedObjectField(this, index, this.Target);
    break;
  default:
    // An index past Target matches no field known to this class.
    throw new IllegalArgumentException();
  }
}

public void pcProvideFields(final int[] fieldIndexes)
{

  // Provides each index in array order; an empty array does nothing.
  for (int i = 0; i < fieldIndexes.length; i++)
  {
     this.pcProvideField(fieldIndexes[i]);
  }
}

public void pcReplaceField(final int index)
{
  final int absIndex = index - PowerUnit_suppliesPowerTo_PhysicalElement.pcInheritedFieldCount;
  
  if (absIndex < 0)
  {
    super.pcReplaceField(index);

    return;
  }

  switch (absIndex)
  {
  case 0:
     // The state manager supplies the new value, and one of the wrong type throws
     // ClassCastException here.
     this.Source = (com.ibm.usmi.datamodel.system.PowerUnit) this.pcStateManager.replaceObjectField(this, index);
    break;
  case 1:
     this.Target = (com.ibm.usmi.datamodel.core.PhysicalElement) this.pcStateManager.replaceObjectField(this, index);
    break;
  default:
    throw new IllegalArgumentException();
  }
}

public void pcReplaceFields(final int[] fieldIndexes)
{
  
  for (int i = 0; i < fieldIndexes.length; i++)
  {
     this.pcReplaceField(fieldIndexes[i]);
  }
}

protected void pcCopyField(final PowerUnit_suppliesPowerTo_PhysicalElement other, final int index)
{
  // Same index split as pcProvideField: negative offsets belong to the parent.
  final int absIndex = index - PowerUnit_suppliesPowerTo_PhysicalElement.pcInheritedFieldCount;
  
  if (absIndex < 0)
  {
    super.pcCopyField(other, index);

    return;
  }

  switch (absIndex)
  {
  case 0:
     // Copies the reference directly with no state manager call, so both instances then point at
     // the same PowerUnit object.
     this.Source = other.Source;
    break;
  case 1:
     this.Target = other.Target;
    break;
  default:
    throw new IllegalArgumentException();
  }
}

protected void pcClearFields()
{
  // Parent fields are cleared first, then both relationship ends are set to null.
  super.pcClearFields();
   this.Source = null;
   this.Target = null;
}

public void pcCopyFields(final Object otherObject, final int[] fieldIndexes)
{
  // An object of another class fails this cast with ClassCastException before either check below.
  final PowerUnit_suppliesPowerTo_PhysicalElement other = (PowerUnit_suppliesPowerTo_PhysicalElement)otherObject;
  
  // Copying is allowed only between instances managed by the same state manager.
  if (other.pcStateManager != this.pcStateManager)
  {
    throw new IllegalArgumentException();
  }

  // Reached only when both managers are equal, so this rejects the case where both instances are
  // unmanaged.
  if (this.pcStateManager == null)
  {
    throw new IllegalStateException();
  }

  for (int i = 0; i < fieldIndexes.length; i++)
  {
     this.pcCopyField(other, fieldIndexes[i]);
  }
}

public PersistenceCapable pcNewInstance(final StateManager stateManager, final boolean clear)
{
  // Built through the public constructor, so the type properties are set before any clearing.
  final PowerUnit_suppliesPowerTo_PhysicalElement instance = new PowerUnit_suppliesPowerTo_PhysicalElement();

  if (clear)
  {
     instance.pcClearFields();
  }

   // The manager is attached only after clearing, so pcClearFields runs on an instance that is not
   // yet managed.
   instance.pcStateManager = stateManager;

  return  instance;
}

public PersistenceCapable pcNewInstance(final StateManager stateManager, final Object oid, final boolean clear)
{
  final PowerUnit_suppliesPowerTo_PhysicalElement instance = new PowerUnit_suppliesPowerTo_PhysicalElement();

  if (clear)
  {
     instance.pcClearFields();
  }

   instance.pcStateManager = stateManager;
   // Key fields are copied from the object id only after the manager is attached.
   instance.pcCopyKeyFieldsFromObjectId(oid);

  return  instance;
}

/**
 * Reads the Source field, notifying the state manager when one is attached.
 */
private static final PowerUnit readSource(final PowerUnit_suppliesPowerTo_PhysicalElement lhs)
{
  PowerUnit value;

  // An unmanaged instance reads the field directly with no notification.
  if (lhs.pcStateManager == null)
  {
    value = lhs.Source;
  }
  else
  {
    final int i = PowerUnit_suppliesPowerTo_PhysicalElement.pcInheritedFieldCount + 0;
     // accessingField lets the manager load the lazily fetched Source before the field is read.
     lhs.pcStateManager.accessingField(i);
    value = lhs.Source;
  }

  return value;
}

/**
 * Writes the Source field directly or through the attached state manager.
 */
private static final void writeSource(final PowerUnit_suppliesPowerTo_PhysicalElement lhs, final PowerUnit value)
{
  if (lhs.pcStateManager == null)
  {
     lhs.Source = value;

    return;
  }

  // With a manager attached the field is not assigned here; the manager receives Source's absolute
  // index together with the current and new values.
  lhs.pcStateManager.settingObjectField(lhs, PowerUnit_suppliesPowerTo_PhysicalElement.pcInheritedFieldCount + 0, lhs.Source, value, 0);
}

/**
 * Reads the Target field, notifying the state manager when one is attached.
 */
private static final PhysicalElement readTarget(final PowerUnit_suppliesPowerTo_PhysicalElement lhs)
{
  PhysicalElement value;

  if (lhs.pcStateManager == null)
  {
    value = lhs.Target;
  }
  else
  {
    // Offset 1 matches Target's position in fieldNames and fieldTypes.
    final int i = PowerUnit_suppliesPowerTo_PhysicalElement.pcInheritedFieldCount + 1;
     lhs.pcStateManager.accessingField(i);
    value = lhs.Target;
  }

  return value;
}

/**
 * Writes the Target field directly or through the attached state manager.
 */
private static final void writeTarget(final PowerUnit_suppliesPowerTo_PhysicalElement lhs, final PhysicalElement value)
{
  if (lhs.pcStateManager == null)
  {
     lhs.Target = value;

    return;
  }

  // As in writeSource, the manager gets Target's absolute index and the old and new values instead
  // of a direct assignment.
  lhs.pcStateManager.settingObjectField(lhs, PowerUnit_suppliesPowerTo_PhysicalElement.pcInheritedFieldCount + 1, lhs.Target, value, 0);
}


  private static Class superclass;
  // The order here fixes the local offsets, Source 0 and Target 1, and must match fieldTypes and
  // the switch cases above.
  private static String[] fieldNames = new String[] {
      "Source", "Target"
  };
  
  // Cached Class objects, each filled on first use by the conditional assignments below.
  static Class managedRelationshipClass;
  static Class powerUnitClass;
   static Class physicalElementClass;
   static Class ownClass;
  
  // Types listed in the same order as fieldNames, resolved through classForName while the class
  // loads.
  private static Class[] fieldTypes = new Class[] { (powerUnitClass != null ? powerUnitClass : (powerUnitClass = PowerUnit_suppliesPowerTo_PhysicalElement.classForName("com.ibm.usmi.datamodel.system.PowerUnit"))), (physicalElementClass != null ? physicalElementClass : (physicalElementClass = PowerUnit_suppliesPowerTo_PhysicalElement.classForName("com.ibm.usmi.datamodel.core.PhysicalElement"))) 
};

  private static byte[] fieldFlags = new byte[]{ 5, 5 
};


  // By textual order this runs after the static fields above, so fieldNames, fieldTypes and
  // fieldFlags are set when passed to PCRegistry.register; the registered instance is built by
  // running the constructor during class initialization.
  static
  {
     superclass = (managedRelationshipClass != null ? managedRelationshipClass : (managedRelationshipClass = PowerUnit_suppliesPowerTo_PhysicalElement.classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
        PCRegistry.register(ownClass != null ? ownClass : (ownClass = PowerUnit_suppliesPowerTo_PhysicalElement.classForName("com.ibm.usmi.datamodel.system.PowerUnit_suppliesPowerTo_PhysicalElement")), PowerUnit_suppliesPowerTo_PhysicalElement.fieldNames, PowerUnit_suppliesPowerTo_PhysicalElement.fieldTypes, PowerUnit_suppliesPowerTo_PhysicalElement.fieldFlags, superclass, "PowerUnit_suppliesPowerTo_PhysicalElement", new PowerUnit_suppliesPowerTo_PhysicalElement());
  }
  // Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked error a
  // static initializer can throw, keeping the original message.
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


  @Override
  public int pcGetEnhancementContractVersion()
  {
  	return 2;
  }

   
}
