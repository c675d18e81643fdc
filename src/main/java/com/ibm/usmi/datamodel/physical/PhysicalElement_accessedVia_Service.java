package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;
import com.ibm.usmi.datamodel.sysrelated.Service;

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
 * A relationship between a physical element and a service for accessing it.
 *
 *
 */
@Table(name="SM_Physic_accessedVia_Service")
@Entity
public class PhysicalElement_accessedVia_Service extends com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity
     implements PersistenceCapable
{
     /** The object type name of this class */
     public static final String OBJECT_TYPE = "PhysicalElement_accessedVia_Service";
     
     /** The class name for this class */
     public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.PhysicalElement_accessedVia_Service";

     
     /** The attribute name (Source) to be used when getting the source object of the relationship. */
     public static final String ATTRNAME_SOURCE = "Source";
     
     /** The attribute name (Target) to be used when getting the target object of the relationship. */
     public static final String ATTRNAME_TARGET = "Target";
     
     /**
      * Holds only the names inherited from ManyToManyRelationshipEntity. Source and Target are
      * matched by name in getProperty and setProperty rather than listed.
      */
     private static final List<String> PROPERTY_NAME_LIST;
     
     static
     {
          List<String> list = new ArrayList<String>();
          
          list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
          
          // Read-only because getStaticPropertyNames returns this shared list directly.
          PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
          
     }

     public static final String RELATIONSHIP_TYPE = "accessedVia";
     public static final String SOURCE_TYPE = "PhysicalElement";
     public static final String TARGET_TYPE = "Service";
    
     /* The source object. */
     @ManyToOne(fetch=FetchType.LAZY)
     @PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
     private PhysicalElement Source;  
    
     /* The target object. */
     @ManyToOne(fetch=FetchType.LAZY)
     @PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
     @Index
     private Service Target;
     
     /**
      * Creates a new instance of an object and sets the required properties.
      */
     public PhysicalElement_accessedVia_Service()
     {
          super();

          // set the object type on the object
          super.setProperty("ObjectType", PhysicalElement_accessedVia_Service.OBJECT_TYPE);    
          
          // set the class name in the object
          super.setProperty("Classname", PhysicalElement_accessedVia_Service.CLASSNAME);
          // Matches SOURCE_TYPE and TARGET_TYPE. The two ends have different types here.
          super.setProperty("SourceType", "PhysicalElement");
          super.setProperty("TargetType", "Service");
     }

     /**
      * Gets an object property.
      * @param propertyName name to use to get the property
      * @return the value of the specified property.
      */
     @Override
     public Object getProperty(String propertyName)
     {
          // The match ignores case. A null propertyName throws NullPointerException.
          if (propertyName.equalsIgnoreCase(PhysicalElement_accessedVia_Service.ATTRNAME_SOURCE))
          {
               return this.getSource();
          }
          else if (propertyName.equalsIgnoreCase(PhysicalElement_accessedVia_Service.ATTRNAME_TARGET))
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
          // These are independent ifs. The name and value still reach super.setProperty
          // afterwards. A Source value that is not a PhysicalElement, or a Target value that is
          // not a Service, throws ClassCastException first.
          if (propertyName.equalsIgnoreCase(PhysicalElement_accessedVia_Service.ATTRNAME_SOURCE))
          {
               this.setSource((PhysicalElement)propertyValue);    
          }
          if (propertyName.equalsIgnoreCase(PhysicalElement_accessedVia_Service.ATTRNAME_TARGET))
          {
               this.setTarget((Service)propertyValue);    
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
        // Same text as RELATIONSHIP_TYPE. Being final, it cannot be changed by a subclass.
        return "accessedVia";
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
          // Returns a new copy on each call, so callers cannot alter the shared list.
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
          // Reads through pcGetSource so a lazily fetched Source can be loaded by the state
          // manager.
          return this.pcGetSource(this);
     }
     
     /**
      * Sets the source object to which this entity is linked.
      * @param Source the source object.
      */
     @Override
     public void setSource(IEntity Source)
     {
          // Only a PhysicalElement passes the cast.
          this.pcSetSource(this, (PhysicalElement)Source);

          // Sets the sourceId property
          Long id = Source == null ? null : (Long)(Source).getProperty("OID");
          // Without an OID, sourceId keeps its previous value while the Source field already holds
          // the new object.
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
          // Only a Service passes the cast. A missing OID leaves targetId unchanged.
          this.pcSetTarget(this, (Service)Target);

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
          // Wraps the checked exception in an Error so the static initializers below can call
          // this.
          try { return Class.forName(name); }
          catch (ClassNotFoundException cnfe)
          { throw new NoClassDefFoundError(cnfe.getMessage());}
     }

     // Cached class references used by the enhancement metadata
     static Class manyToManyRelationshipEntity;

     /**
      * Each end type has its own cache, filled on first use by the ternaries below.
      */
     static Class physicalElement;

     static Class service;

     static Class physicalElementAccessedViaService;

     // Number of managed fields declared by the superclasses
     private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
     // Class reflection object for parent class
     private static Class pcPCSuperclass = manyToManyRelationshipEntity == null ? (manyToManyRelationshipEntity = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")) : manyToManyRelationshipEntity;
     // Name of persistent fields without the PC prefix.
     private static String[] pcFieldNames = { "Source", "Target" };
     // Class references to the field types of the corresponding fields
     private static Class[] pcFieldTypes = new Class[] {
          physicalElement == null ? (physicalElement = classForName("com.ibm.usmi.datamodel.core.PhysicalElement")) : physicalElement,
          service == null ? (service = classForName("com.ibm.usmi.datamodel.sysrelated.Service")) : service };
     // An indication of how each field is managed
     private static byte[] pcFieldFlags = new byte[] { (byte)5, (byte)5 };

     // Class preparations added by enhancement
     static {
          // Must follow the pcFieldNames, pcFieldTypes and pcFieldFlags initializers, which run in
          // textual order. Registration also constructs one instance during class initialization.
          PCRegistry.register(physicalElementAccessedViaService == null ? (physicalElementAccessedViaService = classForName("com.ibm.usmi.datamodel.physical.PhysicalElement_accessedVia_Service")) : physicalElementAccessedViaService, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "PhysicalElement_accessedVia_Service", new PhysicalElement_accessedVia_Service());
     }

     // Customized method added by enhancement
     @Override
     protected void pcClearFields() {
          // Clears the superclass fields before Source and Target.
          super.pcClearFields();
          this.Source = null;
          this.Target = null;
     }

     // Created to create a persistent instance of this class.
     @Override
     public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
          PhysicalElement_accessedVia_Service pc = new PhysicalElement_accessedVia_Service();
          // When clear is true, fields are cleared before the state manager is attached.
          if (clear) {
               pc.pcClearFields();
          }
          // Attached before key fields are copied from the object id oid.
          pc.pcStateManager = sm;
          pc.pcCopyKeyFieldsFromObjectId(oid);
          return pc;
     }

     // Created to create a persistent instance of this class.
     @Override
     public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
          PhysicalElement_accessedVia_Service pc = new PhysicalElement_accessedVia_Service();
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
          // Indices are absolute. Example: if the superclass manages 4 fields, index 3 is
          // delegated, 4 is Source (PhysicalElement), 5 is Target (Service) and 6 throws.
          int i = index - pcInheritedFieldCount;
          if (i < 0) {
               super.pcReplaceField(index);
               return;
          }
          switch (i) {
               case 0:
                    this.Source = (PhysicalElement)this.pcStateManager.replaceObjectField(this, index);
                    return;
               case 1:
                    this.Target = (Service)this.pcStateManager.replaceObjectField(this, index);
                    return;
          }
          // Reached only for an index past this class's two fields.
          throw new IllegalArgumentException();
     }

     // Loads the given managed fields of this class from the state manager.
     @Override
     public void pcReplaceFields(int[] indices) {
          // Applied in array order; a repeated index is reloaded again.
          for (int i = 0; i < indices.length; i++) {
               this.pcReplaceField(indices[i]);
          }
     }

     // Hands a managed field of this class to the state manager.
     @Override
     public void pcProvideField(int index) {
          // Uses the same offset scheme as pcReplaceField.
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
     protected void pcCopyField(PhysicalElement_accessedVia_Service o, int index) {
          // Copies the field directly from o, without the state manager.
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
          // A non-matching type throws ClassCastException here.
          PhysicalElement_accessedVia_Service other = (PhysicalElement_accessedVia_Service)fromObject;
          // Both instances must share one state manager, compared by reference. If both lack one,
          // this passes and the next check throws IllegalStateException.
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

     private static final PhysicalElement pcGetSource(PhysicalElement_accessedVia_Service o) {
          // With no state manager, the field is returned as it is, with no lazy load.
          if (o.pcStateManager == null) {
               return o.Source;
          }
          // Offset 0 past the inherited fields is Source.
          o.pcStateManager.accessingField(o.pcInheritedFieldCount + 0);
          return o.Source;
     }

     private static final void pcSetSource(PhysicalElement_accessedVia_Service o, PhysicalElement value) {
          if (o.pcStateManager == null) {
               o.Source = value;
               return;
          }
          // The field is not assigned here. The state manager receives the old value, the new
          // value and the absolute index of Source.
          o.pcStateManager.settingObjectField(o, o.pcInheritedFieldCount + 0, o.Source, value, 0);
     }

     private static final Service pcGetTarget(PhysicalElement_accessedVia_Service o) {
          if (o.pcStateManager == null) {
               return o.Target;
          }
          // Offset 1 past the inherited fields is Target.
          o.pcStateManager.accessingField(o.pcInheritedFieldCount + 1);
          return o.Target;
     }

     private static final void pcSetTarget(PhysicalElement_accessedVia_Service o, Service value) {
          if (o.pcStateManager == null) {
               o.Target = value;
               return;
          }
          o.pcStateManager.settingObjectField(o, o.pcInheritedFieldCount + 1, o.Target, value, 0);
     }
}
