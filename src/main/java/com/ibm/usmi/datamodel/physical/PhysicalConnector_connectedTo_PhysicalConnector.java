package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;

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

@Copyright(value = """


Licensed Materials - Property of Examplesoft

(C) Copyright Examplesoft Ltd. 2009, 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Examplesoft Ltd.


""" )

/**
 * A connected-to relationship between two physical connectors.
 */
@Table(name="SM_PhyConn_connectedTo_PhyConn")
@Entity
public class PhysicalConnector_connectedTo_PhysicalConnector extends com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity
     implements PersistenceCapable
{
     /** The object type name of this class */
     public static final String OBJECT_TYPE = "PhysicalConnector_connectedTo_PhysicalConnector";
     
     /** The class name for this class */
     public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.PhysicalConnector_connectedTo_PhysicalConnector";

     
     /** The attribute name (Source) to be used when getting the source object of the relationship. */
     public static final String ATTRNAME_SOURCE = "Source";
     
     /** The attribute name (Target) to be used when getting the target object of the relationship. */
     public static final String ATTRNAME_TARGET = "Target";
     
     /**
      * Holds only the names inherited from ManyToManyRelationshipEntity. Source and Target are not
      * added here; getProperty and setProperty match them by name instead.
      */
     private static final List<String> PROPERTY_NAME_LIST;
     
     static
     {
          List<String> list = new ArrayList<String>();
          
          list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
          
          // Made read-only because getStaticPropertyNames returns this shared list itself, not a
          // copy.
          PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
          
     }

     public static final String RELATIONSHIP_TYPE = "connectedTo";
     public static final String SOURCE_TYPE = "PhysicalConnector";
     public static final String TARGET_TYPE = "PhysicalConnector";
    
     /* The source object. */
     @ManyToOne(fetch=FetchType.LAZY)
     @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
     private PhysicalConnector Source;  
    
     /* The target object. */
     @ManyToOne(fetch=FetchType.LAZY)
     @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
     @Index
     private PhysicalConnector Target;
     
     /**
      * Creates a new instance of an object and sets the required properties.
      */
     public PhysicalConnector_connectedTo_PhysicalConnector()
     {
          super();

          // set the object type on the object
          super.setProperty("ObjectType", PhysicalConnector_connectedTo_PhysicalConnector.OBJECT_TYPE);    
          
          // set the class name in the object
          super.setProperty("Classname", PhysicalConnector_connectedTo_PhysicalConnector.CLASSNAME);
          
          // Same values as SOURCE_TYPE and TARGET_TYPE, since both ends of this relationship are
          // PhysicalConnector.
          super.setProperty("SourceType", "PhysicalConnector");
          super.setProperty("TargetType", "PhysicalConnector");
     }

     /**
      * Gets an object property.
      * @param propertyName name to use to get the property
      * @return the value of the specified property.
      */
     @Override
     public Object getProperty(String propertyName)
     {
          // Names match ignoring case, so "source" or "SOURCE" also reaches the relationship
          // field. A null propertyName throws NullPointerException here.
          if (propertyName.equalsIgnoreCase(PhysicalConnector_connectedTo_PhysicalConnector.ATTRNAME_SOURCE))
          {
               return this.getSource();
          }
          else if (propertyName.equalsIgnoreCase(PhysicalConnector_connectedTo_PhysicalConnector.ATTRNAME_TARGET))
          {
               return this.getTarget();
          }

          return super.getProperty(propertyName);
     }

     /**
      * {@inheritDoc}
      */
     @Override
     public String getPropertyString(String propertyName)
     {
          return super.getPropertyString(propertyName);
     }

     /**
      * Sets an object property with an object value.
      * 
      * @param propertyName the name of the property to be set
      * @param propertyValue the property value
      * 
      */
     @Override
     public void setProperty(String propertyName, Object propertyValue)
     {
          // These are two separate ifs, not else-if. After either branch, the same name and value
          // still go on to the superclass below. A value that is not a PhysicalConnector throws
          // ClassCastException before the superclass sees it.
          if (propertyName.equalsIgnoreCase(PhysicalConnector_connectedTo_PhysicalConnector.ATTRNAME_SOURCE))
          {
               this.setSource((PhysicalConnector)propertyValue);    
          }
          if (propertyName.equalsIgnoreCase(PhysicalConnector_connectedTo_PhysicalConnector.ATTRNAME_TARGET))
          {
               this.setTarget((PhysicalConnector)propertyValue);    
          }

          // then let the superclass(es) set the values.
          super.setProperty(propertyName, propertyValue);
     }

    /**
     * Returns the relationship type
     * @return the relationType as String
     */
    @Override
    public final String getRelationshipType()
    {
        // Same text as RELATIONSHIP_TYPE. The method is final, so a subclass cannot report another
        // type.
        return "connectedTo";
    }
     
     /** 
      * Returns a list of property names given onto which property values can be added or retrieved.
      * 
      * @see #getProperty(String)
      * @see #setProperty(String, Object)
      */
     @Override
     public List<String> getPropertyNames()
     {
          // Returns a new copy on each call, so callers may change it without touching the shared
          // list.
          return new ArrayList<String>(PROPERTY_NAME_LIST);
     }

     /**
      * Gets a list of property names given onto which property values can be set.
      */
     protected static List<String> getStaticPropertyNames()
     {
          return PROPERTY_NAME_LIST;
     }

     
     /**
      * Gets the source IEntity object of this relationship
      * @return the source object.
      */
     @Override
     public IEntity getSource()
     {
          // Goes through pcGetSource so the state manager can load the lazily fetched Source
          // first. Reading the field directly would skip that.
          return this.pcGetSource(this);
     }
     
     /**
      * Sets the source object to which this entity is linked.
      * @param Source the source object.
      */
     @Override
     public void setSource(IEntity Source)
     {
          // The cast throws ClassCastException for any IEntity that is not a PhysicalConnector.
          // The field is assigned first, and the OID lookup below then dereferences it.
          this.pcSetSource(this, (PhysicalConnector)Source);

          // Sets the sourceId property
          Long id = Source == null ? null : (Long)(Source).getProperty("OID");
          // An entity with no OID yet leaves sourceId at its previous value, while the Source
          // field already points at the new object.
          if (id != null)
          {
               ManyToManyRelationshipEntity.pcSetsourceId(this, id);
          }
     }
     
     /**
      * Gets the target IEntity object of this relationship
      * @return the target object.
      */
     @Override
     public IEntity getTarget()
     {
          return this.pcGetTarget(this);
     }
     
     /**
      * Sets the target object to which this entity is linked.
      * @param Target the Target object.
      */
     @Override
     public void setTarget(IEntity Target)
     {
          // Same rules as setSource. A missing OID leaves targetId unchanged.
          this.pcSetTarget(this, (PhysicalConnector)Target);

          // Sets the targetId property
          Long id = Target == null ? null : (Long)(Target).getProperty("OID");
          if (id != null)
          {
               ManyToManyRelationshipEntity.pcSettargetId(this, id);
          }
     }

     /**
      * Gets the String representation of this object
      */
     @Override
     public String toString()
     {
          StringBuffer sb = new StringBuffer();
          
          sb.append(super.toString());
          
          return sb.toString();
     }

     /**
      * {@inheritDoc}
      */
     @Override
     public int pcGetEnhancementContractVersion()
     {
          return 2;
     }

     // Functions added to assist with enhancing the class
     static Class classForName(String name) {
          // Turns the checked ClassNotFoundException into an Error so this can be called from the
          // static initializers below, which may not throw checked exceptions.
          try { return Class.forName(name); }
          catch (ClassNotFoundException cnfe)
          { throw new NoClassDefFoundError(cnfe.getMessage());}
     }

     // Cached class references used by the enhancement metadata
     static Class manyToManyRelationshipEntity;

     /**
      * Filled on first use by the ternaries below. Both pcFieldTypes entries share this cache, so
      * the second entry reuses the class loaded for the first.
      */
     static Class physicalConnector;

     static Class physicalConnectorConnectedToPhysicalConnector;

     // Number of managed fields declared by the superclasses
     private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
     // Class reflection object for parent class
     private static Class pcPCSuperclass = manyToManyRelationshipEntity == null ? (manyToManyRelationshipEntity = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")) : manyToManyRelationshipEntity;
     // Name of persistent fields without the PC prefix.
     private static String[] pcFieldNames = { "Source", "Target" };
     // Class references to the field types of the corresponding fields
     private static Class[] pcFieldTypes = new Class[] {
          physicalConnector == null ? (physicalConnector = classForName("com.ibm.usmi.datamodel.physical.PhysicalConnector")) : physicalConnector,
          physicalConnector == null ? (physicalConnector = classForName("com.ibm.usmi.datamodel.physical.PhysicalConnector")) : physicalConnector };
     // An indication of how each field is managed
     private static byte[] pcFieldFlags = new byte[] { (byte)5, (byte)5 };

     // Class preparations added by enhancement
     static {
          // Must stay after the pcFieldNames, pcFieldTypes and pcFieldFlags initializers. Static
          // initializers run in textual order, so those arrays would still be null here otherwise.
          // Registering also builds one instance, so the constructor runs during class
          // initialization.
          PCRegistry.register(physicalConnectorConnectedToPhysicalConnector == null ? (physicalConnectorConnectedToPhysicalConnector = classForName("com.ibm.usmi.datamodel.physical.PhysicalConnector_connectedTo_PhysicalConnector")) : physicalConnectorConnectedToPhysicalConnector, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PhysicalConnector_connectedTo_PhysicalConnector", new PhysicalConnector_connectedTo_PhysicalConnector());
     }

     // Customized method added by enhancement
     @Override
     protected void pcClearFields() {
          // Clears the superclass fields first, then Source and Target.
          super.pcClearFields();
          this.Source = null;
          this.Target = null;
     }

     // Created to create a persistent instance of this class.
     @Override
     public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
          PhysicalConnector_connectedTo_PhysicalConnector pc = new PhysicalConnector_connectedTo_PhysicalConnector();
          // When clear is true, managed fields are cleared before the state manager is attached.
          if (clear) {
               pc.pcClearFields();
          }
          // The state manager is attached before key fields are copied from the object id oid.
          pc.pcStateManager = sm;
          pc.pcCopyKeyFieldsFromObjectId(oid);
          return pc;
     }

     // Created to create a persistent instance of this class.
     @Override
     public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
          PhysicalConnector_connectedTo_PhysicalConnector pc = new PhysicalConnector_connectedTo_PhysicalConnector();
          if (clear) {
               pc.pcClearFields();
          }
          pc.pcStateManager = sm;
          return pc;
     }

     /** <p>Helper method to return the managed field count.</p> */
     protected static int pcGetManagedFieldCount() {
          return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
     }

     // Loads a managed field of this class from the state manager.
     @Override
     public void pcReplaceField(int index) {
          // Indices are absolute across the class hierarchy. Example: if the superclass manages 4
          // fields, index 3 goes to the superclass, 4 is Source, 5 is Target and 6 throws.
          int i = index - pcInheritedFieldCount;
          if (i < 0) {
               super.pcReplaceField(index);
               return;
          }
          switch (i) {
               case 0:
                    this.Source = (PhysicalConnector)this.pcStateManager.replaceObjectField(this, index);
                    return;
               case 1:
                    this.Target = (PhysicalConnector)this.pcStateManager.replaceObjectField(this, index);
                    return;
          }
          // Reached only for an index past this class's two fields.
          throw new IllegalArgumentException();
     }

     // Loads the given managed fields of this class from the state manager.
     @Override
     public void pcReplaceFields(int[] indices) {
          // Indices are applied in array order; a repeated index is simply reloaded.
          for (int i = 0; i < indices.length; i++) {
               this.pcReplaceField(indices[i]);
          }
     }

     // Hands a managed field of this class to the state manager.
     @Override
     public void pcProvideField(int index) {
          // Uses the same index offset as pcReplaceField. The state manager receives the current
          // field reference.
          int i = index - pcInheritedFieldCount;
          if (i < 0) {
               super.pcProvideField(index);
               return;
          }
          switch (i) {
               case 0:
                    this.pcStateManager.providedObjectField(this, index, this.Source);
                    return;
               case 1:
                    this.pcStateManager.providedObjectField(this, index, this.Target);
                    return;
          }
          throw new IllegalArgumentException();
     }

     // Hands the given managed fields of this class to the state manager.
     @Override
     public void pcProvideFields(int[] indices) {
          for (int i = 0; i < indices.length; i++) {
               this.pcProvideField(indices[i]);
          }
     }

     // Copies a managed field from another instance of this class.
     protected void pcCopyField(PhysicalConnector_connectedTo_PhysicalConnector o, int index) {
          // Copies the field straight from o, bypassing the state manager.
          int i = index - pcInheritedFieldCount;
          if (i < 0) {
               super.pcCopyField(o, index);
               return;
          }
          switch (i) {
               case 0:
                    this.Source = o.Source;
                    return;
               case 1:
                    this.Target = o.Target;
                    return;
          }
          throw new IllegalArgumentException();
     }

     // Copies the given managed fields from another instance sharing the same state manager.
     @Override
     public void pcCopyFields(Object fromObject, int[] indices) {
          // Any other type throws ClassCastException here.
          PhysicalConnector_connectedTo_PhysicalConnector other = (PhysicalConnector_connectedTo_PhysicalConnector)fromObject;
          // Both instances must share one state manager, compared by reference. Two instances with
          // no state manager pass this check and then fail below with IllegalStateException.
          if (other.pcStateManager != this.pcStateManager) {
               throw new IllegalArgumentException();
          }
          if (this.pcStateManager == null) {
               throw new IllegalStateException();
          }
          for (int i = 0; i < indices.length; i++) {
               this.pcCopyField(other, indices[i]);
          }
     }

     private static final PhysicalConnector pcGetSource(PhysicalConnector_connectedTo_PhysicalConnector o) {
          // With no state manager, as on a new or detached instance, the field is read as it is,
          // with no lazy load.
          if (o.pcStateManager == null) {
               return o.Source;
          }
          // Offset 0 past the inherited fields is Source. The state manager may load the lazy
          // field before it is read.
          o.pcStateManager.accessingField(o.pcInheritedFieldCount + 0);
          return o.Source;
     }

     private static final void pcSetSource(PhysicalConnector_connectedTo_PhysicalConnector o, PhysicalConnector value) {
          if (o.pcStateManager == null) {
               o.Source = value;
               return;
          }
          // With a state manager, the field is not assigned here. The state manager receives the
          // old value, the new value and the absolute index of Source.
          o.pcStateManager.settingObjectField(o, o.pcInheritedFieldCount + 0, o.Source, value, 0);
     }

     private static final PhysicalConnector pcGetTarget(PhysicalConnector_connectedTo_PhysicalConnector o) {
          if (o.pcStateManager == null) {
               return o.Target;
          }
          // Offset 1 past the inherited fields is Target.
          o.pcStateManager.accessingField(o.pcInheritedFieldCount + 1);
          return o.Target;
     }

     private static final void pcSetTarget(PhysicalConnector_connectedTo_PhysicalConnector o, PhysicalConnector value) {
          if (o.pcStateManager == null) {
               o.Target = value;
               return;
          }
          o.pcStateManager.settingObjectField(o, o.pcInheritedFieldCount + 1, o.Target, value, 0);
     }
}
