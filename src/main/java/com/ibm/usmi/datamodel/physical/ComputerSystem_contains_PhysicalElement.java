/*
 * Defines a persistent many-to-many link recording that a ComputerSystem contains a
 * PhysicalElement, stored in table SM_CS_contains_PE with lazily loaded Source and Target
 * references. Callers set the ends by key through setProperty or directly through setSource and
 * setTarget. Those setters store the reference via the pc accessors and also record the end's OID
 * as the inherited source or target id when one is available. The constructor fills the object
 * type, class name and end type names in the inherited property store. The static initializer
 * registers both reference fields with OpenJPA's PCRegistry, and the pc* methods let the state
 * manager load, read, copy and clear them by absolute field index, passing lower indexes to
 * ManyToManyRelationshipEntity.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

@Copyright("\n\nLicensed Materials - Property of Example\n\n" + 
		"(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Example Corp.\n\n\n")
@Entity
@Table(name="SM_CS_contains_PE")
public class ComputerSystem_contains_PhysicalElement extends ManyToManyRelationshipEntity implements PersistenceCapable {
	public static final String OBJECT_TYPE = "ComputerSystem_contains_PhysicalElement";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.physical.ComputerSystem_contains_PhysicalElement";

    // Attributes
    public static final String ATTRNAME_SOURCE = "Source";
    /**
     * Keys for the two ends; getProperty and setProperty compare them ignoring case.
     */
    public static final String ATTRNAME_TARGET = "Target";

	/**
	 * Holds only the names inherited from ManyToManyRelationshipEntity; Source and Target are not
	 * added.
	 */
	private static final List<String> PROPERTY_NAME_LIST = createPropertyNameList();

	private static List<String> createPropertyNameList() {
		List<String> propertyNameList = new ArrayList<String>();
		propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		return Collections.unmodifiableList(propertyNameList);
	}

	// String representation of relation type
	public static final String RELATIONSHIP_TYPE = "contains";
	// String representation of the source entity type
	public static final String SOURCE_TYPE = "ComputerSystem";
	// String representation of the target entity type
	public static final String TARGET_TYPE = "PhysicalElement";
	
	/**
	 * With lazy fetch, the referenced entity is loaded on first access, which pcGetSource triggers
	 * by calling accessingField.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
    private ComputerSystem Source;
    
	/**
	 * Unlike Source, Target is indexed, so lookups of links by contained element can use an index
	 * on TARGETID.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
    @Index
    private PhysicalElement Target;
    
    
    /**
     * Besides the object type and class name, records the end type names, so the generic property
     * store describes what each end may hold.
     */
    public ComputerSystem_contains_PhysicalElement() 
    {
    	super.setProperty("ObjectType", OBJECT_TYPE);
    	super.setProperty("Classname", CLASSNAME);
    	super.setProperty("SourceType", SOURCE_TYPE);
    	super.setProperty("TargetType", TARGET_TYPE);
    }

    /**
     * For Source and Target, returns the referenced entity, which may trigger a lazy load. The
     * else belongs only to the Target check, but because the Source branch returns, every other
     * key still reaches the superclass.
     */
    public Object getProperty(String key)
   {
		if (key.equalsIgnoreCase(ATTRNAME_SOURCE))
	    {
			return this.getSource();
	    }
		if (key.equalsIgnoreCase(ATTRNAME_TARGET))
	    {
			return this.getTarget();
	    }
	    else
	    {
	    	return super.getProperty(key);
	    }
	}
    
    public String getPropertyString(String property)
    {
	return super.getPropertyString(property);
    }
    
	/**
	 * Source and Target are set through the typed setters and then also passed to the superclass.
	 * The value must be a ComputerSystem or PhysicalElement respectively, otherwise
	 * ClassCastException.
	 */
	public void setProperty(String key, Object value) 
	{
	    // A null value passes the cast and clears the reference, but setSource then leaves any
	    // earlier source id unchanged.
	    if (key.equalsIgnoreCase(ATTRNAME_SOURCE))
	    {
	    	this.setSource((ComputerSystem) value);
	    }
	    
	    if (key.equalsIgnoreCase(ATTRNAME_TARGET))
	    {
	    	this.setTarget((PhysicalElement) value);
	    }
	    
	    super.setProperty(key, value);
	}

	/**
	 * Declared final, so every subclass reports the same "contains" type.
	 */
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	} 
	
	@Override
	public List<String> getPropertyNames() {
		// Fresh copy so callers can change it without affecting the shared list.
		return new ArrayList<String>(ComputerSystem_contains_PhysicalElement.PROPERTY_NAME_LIST);
	}
	
	protected static List<String> getStaticPropertyNames() {
		return ComputerSystem_contains_PhysicalElement.PROPERTY_NAME_LIST;
	}
 
	/**
	 * Returned as IEntity although the field holds a ComputerSystem.
	 */
	public IEntity getSource() {
		return this.pcGetSource(this);
	}

	/**
	 * A non-ComputerSystem argument throws ClassCastException before anything changes. The OID is
	 * read from the entity's property store and must be a Long. If it is null, for instance on an
	 * entity not yet given one, only the reference is stored and the id keeps its old value.
	 */
	public void setSource(IEntity Source) {
	    this.pcSetSource(this,(ComputerSystem) Source);
	    Long sourceId = Source == null ? null : (Long)Source.getProperty("OID");
	    if(sourceId!=null){
	    	this.pcSetsourceId(this,sourceId);
	    }
	}

	public IEntity getTarget() {
		return this.pcGetTarget(this);
	}

	/**
	 * Same steps as setSource, using PhysicalElement and the target id; for example, a target
	 * whose OID property is 42L stores the reference and target id 42.
	 */
	public void setTarget(IEntity Target) {
	    this.pcSetTarget(this,(PhysicalElement) Target);
	    Long targetId = Target == null ? null : (Long)Target.getProperty("OID");
	    if(targetId!=null){
	    	this.pcSettargetId(this,targetId);
	    }
	}

	/**
	 * Adds nothing beyond the superclass text; Source and Target are not printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		
		return sb.toString();
	}


		/**
		 * Class caches that the static initializer fills lazily through classForName.
		 */
		static java.lang.Class manyToManyRelationshipEntityClass;

	static java.lang.Class computerSystemClass;

	static java.lang.Class physicalElementClass;

	static java.lang.Class computerSystemContainsPhysicalElementClass;

	/**
	 * Count of managed fields in ManyToManyRelationshipEntity; Source sits at this index plus 0
	 * and Target at this index plus 1.
	 */
	static private int pcInheritedFieldCount;
	static private java.lang.String[] pcFieldNames;
	static private Class[] pcFieldTypes;
	static private byte[] pcFieldFlags;
	static private java.lang.Class pcPCSuperclass;

	  static
	  {
			// Set before anything else because all the field index arithmetic here depends on it.
			pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
			
			pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass
					 : (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
	
			// Parallel arrays: position 0 describes Source and position 1 describes Target,
			// matching the relative indexes used by the switch statements.
			pcFieldNames = new java.lang.String[] {"Source", "Target"};
			
			pcFieldTypes = new java.lang.Class[] {
								(computerSystemClass != null) ? computerSystemClass	
				: (computerSystemClass = classForName("com.ibm.usmi.datamodel.system.ComputerSystem")),	
				(physicalElementClass != null) ? physicalElementClass	
				: (physicalElementClass = classForName("com.ibm.usmi.datamodel.core.PhysicalElement"))
						};

			// After the flags, the class is registered with OpenJPA together with a prototype
			// instance, so its constructor runs during class initialization.
			pcFieldFlags = new byte[] { (byte)5, (byte)5};

			// register the class metadata
			org.apache.openjpa.enhance.PCRegistry.register(
				(computerSystemContainsPhysicalElementClass != null) ? computerSystemContainsPhysicalElementClass : (computerSystemContainsPhysicalElementClass = classForName("com.ibm.usmi.datamodel.physical.ComputerSystem_contains_PhysicalElement")) ,
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "ComputerSystem_contains_PhysicalElement", new ComputerSystem_contains_PhysicalElement()
			);
	   }

    public int pcGetEnhancementContractVersion()
    {
        return 2;
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked error the static
     * initializer may throw.
     */
    static java.lang.Class classForName(java.lang.String s)
   {
      try
      {
         return java.lang.Class.forName(s);
      }
      catch(java.lang.ClassNotFoundException e)
      {
         throw new java.lang.NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Clears inherited fields first, then both references, writing them directly without state
    * manager calls.
    */
   protected void pcClearFields() {
      super.pcClearFields();
      Source = null;
      Target = null;

   }

   /**
    * Creates an instance and optionally clears it. It then attaches sm and copies key fields from
    * oid; the constructor's property settings run before the clear.
    */
   public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid, boolean clear)
   {
      ComputerSystem_contains_PhysicalElement result = new ComputerSystem_contains_PhysicalElement();

      if (clear) {
         result.pcClearFields();
      } 

      result.pcStateManager = sm;
      result.pcCopyKeyFieldsFromObjectId(oid);
      return (org.apache.openjpa.enhance.PersistenceCapable)result;
   }

  /**
   * Variant without an object id, so no key fields are copied.
   */
  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, boolean clear) 
   {
      ComputerSystem_contains_PhysicalElement result = new ComputerSystem_contains_PhysicalElement();

      if (clear) {
         result.pcClearFields();
      } 

      result.pcStateManager = sm;
      return (org.apache.openjpa.enhance.PersistenceCapable)result;
   }


	/**
	 * Adds the two fields declared here, so a subclass would number its first field after Target.
	 */
	protected static int pcGetManagedFieldCount() {
			return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	} 


   /**
    * Suppose the superclass managed 30 fields. Index 30 reloads Source and 31 reloads Target,
    * anything below 30 goes to the superclass, and 32 or more throws IllegalArgumentException.
    */
   public void pcReplaceField(int field) {

		int relativeField = field - pcInheritedFieldCount;

		if (relativeField < 0) {
			super.pcReplaceField(field);
			return;
		}

      switch(relativeField)
      {

        case 0:
           // replaceObjectField returns Object, so a value of another type fails this cast with
           // ClassCastException.
           this.Source = (ComputerSystem)this.pcStateManager.replaceObjectField(this, field);
         return;

        case 1:
           this.Target = (PhysicalElement)this.pcStateManager.replaceObjectField(this, field);
         return;

         default:
         throw new java.lang.IllegalArgumentException ();
      }
   }

   /**
    * Processes indexes in array order; an invalid index stops the loop with an exception and
    * leaves the earlier fields already replaced.
    */
   public void pcReplaceFields (int[] fields) {

      for (int i = 0; i < fields.length; i++) {
         pcReplaceField (fields[i]);
      }
   }

   /**
    * Gives the state manager the current reference for the requested index, using the same mapping
    * as pcReplaceField.
    */
   public void pcProvideField (int field) {

		int relativeField = field - pcInheritedFieldCount;

		if (relativeField < 0) {
			super.pcProvideField(field);
			return;
		}

      switch(relativeField)
      {

        case 0:
           pcStateManager.providedObjectField(this, field, this.Source
           );
         return;

        case 1:
           pcStateManager.providedObjectField(this, field, this.Target
           );
         return;

         default:
         throw new java.lang.IllegalArgumentException ();
      }
   }

   public void pcProvideFields (int[] fields) {

      for (int i = 0; i < fields.length; i++) {
         pcProvideField (fields[i]);
      }
   }

   /**
    * Copies the field directly from another link, with no state manager notification.
    */
   protected void pcCopyField (ComputerSystem_contains_PhysicalElement from, int field) {

		int relativeField = field - pcInheritedFieldCount;

		if (relativeField < 0) {
			super.pcCopyField (from, field);
			return;
		}

      switch(relativeField)
      {

        case 0:
         this.Source = from.Source;
         return;

        case 1:
         this.Target = from.Target;
         return;

         default:
         throw new java.lang.IllegalArgumentException ();
      }
   }

   /**
    * Requires both instances to share the same non-null state manager. Mismatched managers give
    * IllegalArgumentException, and a missing one gives IllegalStateException.
    */
   public void pcCopyFields (java.lang.Object from, int[] fields) {
      ComputerSystem_contains_PhysicalElement objectFrom = (ComputerSystem_contains_PhysicalElement) from;
      if (objectFrom.pcStateManager != this.pcStateManager)
      {
         throw new java.lang.IllegalArgumentException ();
      }
      if (this.pcStateManager == null)
      {
         throw new java.lang.IllegalStateException ();
      }

      for (int i = 0; i < fields.length; i++) {
         pcCopyField (objectFrom, fields[i]);
      }
   }


   /**
    * Reads directly when unmanaged; otherwise accessingField lets the state manager load the lazy
    * Source before it is returned.
    */
   private static final ComputerSystem pcGetSource (ComputerSystem_contains_PhysicalElement resIn)

   {
      if (resIn.pcStateManager == null)
      {
         return resIn.Source;
      }
      else {

         int field =  0 + pcInheritedFieldCount;
         resIn.pcStateManager.accessingField (field);
         return resIn.Source;
      }
   }


   /**
    * When managed, the field is not assigned here; the state manager receives the old and new
    * reference and stores the new one.
    */
   private static final void pcSetSource (ComputerSystem_contains_PhysicalElement resIn, final ComputerSystem o)

   {
      if (resIn.pcStateManager == null)
      {
         resIn.Source = o;
      }
      else {
          int field =  0 + pcInheritedFieldCount;
         resIn.pcStateManager.settingObjectField (resIn, field, resIn.Source, o, 0);
      }
   }

   /**
    * Target counterpart of pcGetSource, using relative index 1.
    */
   private static final PhysicalElement pcGetTarget (ComputerSystem_contains_PhysicalElement resIn)

   {
      if (resIn.pcStateManager == null)
      {
         return resIn.Target;
      }
      else {

         int field =  1 + pcInheritedFieldCount;
         resIn.pcStateManager.accessingField (field);
         return resIn.Target;
      }
   }


   /**
    * Target counterpart of pcSetSource; on unmanaged instances the reference is written directly.
    */
   private static final void pcSetTarget (ComputerSystem_contains_PhysicalElement resIn, final PhysicalElement o)

   {
      if (resIn.pcStateManager == null)
      {
         resIn.Target = o;
      }
      else {
          int field =  1 + pcInheritedFieldCount;
         resIn.pcStateManager.settingObjectField (resIn, field, resIn.Target, o, 0);
      }
   }
}
