/*
 * Stores one "federates" link from a CoolingDomain source to a PhysicalElement target as a row of
 * its own table, built on the many-to-many relationship base class. Callers use the generic
 * property methods or setSource/setTarget, and these route through the static pcGet/pcSet helpers.
 * Those helpers read or write the field directly when no OpenJPA state manager is attached, and
 * otherwise tell the manager about each access or change. The two managed fields sit after the
 * inherited ones, so every per-index method subtracts pcInheritedFieldCount and passes smaller
 * indexes to the superclass. The static initializers compute that offset and register the field
 * names, types and flags with PCRegistry when the class initializes.
 */
package com.ibm.usmi.datamodel.physical;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.core.PhysicalElement;
import com.ibm.usmi.datamodel.system.CoolingDomain;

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
 * Entity/bean for the federates relationship objects in a cooling domain
 * relationships in the data model.
 */

@Entity
@Table(name = "SM_CoolDomain_PE_federates")
@Copyright("\n\nLicensed Materials - Property of Example\n\n" + "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "Example Corp.\n\n\n")
public class CoolingDomain_federates_PhysicalElement extends
         ManyToManyRelationshipEntity implements PersistenceCapable {

   /**
    * Value the constructor stores under the "ObjectType" property, so each instance reports its
    * relationship kind through the generic property map.
    */
   public static final String OBJECT_TYPE =
            "CoolingDomain_federates_PhysicalElement";

   /**
    * Stored under "Classname" by the constructor; it is the same name that the static initializer
    * passes to classForName.
    */
   public static final String CLASSNAME =
            "com.ibm.usmi.datamodel.physical.CoolingDomain_federates_PhysicalElement";

   /**
    * getProperty and setProperty compare names against these two constants without regard to case,
    * to reach the typed Source and Target references instead of the generic map.
    */
   public static final String ATTRNAME_SOURCE = "Source";
   public static final String ATTRNAME_TARGET = "Target";
   
   /**
    * Built once during class initialization and wrapped so it cannot be modified; it holds only
    * the names the superclass reports, and none are added here.
    */
   private static final List<String> PROPERTY_NAME_LIST;
   static {
      final List<String> propNames = new ArrayList<String>();
      propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

      PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);

   }

   /** Relationships types used in the Data Physical layer **/
   public static final String RELATIONSHIP_TYPE = "federates";
   /** Source and Targets types between which this relation can exist **/
   public static final String SOURCE_TYPE = "CoolingDomain";
   public static final String TARGET_TYPE = "PhysicalElement";

   /**
    * Lazily fetched reference to the cooling domain, so reads must go through pcGetSource for an
    * attached state manager to see them.
    */
   @ManyToOne(fetch = FetchType.LAZY)
   @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
   private CoolingDomain Source;

   /**
    * Target reference, joined on TARGETID and indexed; like Source, it is lazy and is read through
    * pcGetTarget.
    */
   @ManyToOne(fetch = FetchType.LAZY)
   @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
   @Index
   private PhysicalElement Target;

   /**
    * Default constructor.
    */
   public CoolingDomain_federates_PhysicalElement() {
      super();
      // Calls the superclass setter directly, so these bookkeeping names skip this class's
      // Source/Target name checks.
      super.setProperty("ObjectType", OBJECT_TYPE);
      super.setProperty("Classname", CLASSNAME);
      super.setProperty("SourceType", SOURCE_TYPE);
      super.setProperty("TargetType", TARGET_TYPE);
   }

   /**
    * {@inheritDoc}
    */
   public Object getProperty(String name) {
      // Case does not matter, so "source" and "SOURCE" both return the reference; a null name
      // throws NullPointerException here.
      if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
         return getSource();
      }
      if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
         return getTarget();
      }

      // Every other name falls through to the superclass's generic properties.
      return super.getProperty(name);
   }
   
   /**
    * {@inheritDoc}
    */
   public String getPropertyString(String propertyName) {
      return super.getPropertyString(propertyName);
   }

   /**
    * {@inheritDoc}
    */
   public void setProperty(String name, Object value) {
      // If the value has the wrong type, Class.cast throws ClassCastException before anything is
      // stored; a null value passes and clears the reference.
      if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
         setSource(CoolingDomain.class.cast(value));
      }
      if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
         setTarget(PhysicalElement.class.cast(value));
      }

      // Runs for every name, including Source and Target, so those two also reach the superclass
      // after their typed setter has run.
      super.setProperty(name, value);
   }

   public final String getRelationshipType() {
      return RELATIONSHIP_TYPE;
   }

   @Override
   public List<String> getPropertyNames() {
      // Returns a fresh copy, so callers may change it without touching the shared unmodifiable
      // list.
      return new ArrayList<String>(PROPERTY_NAME_LIST);

   }

   /**
    * Static, so a subclass can build its own list from this one, the same way this class builds on
    * the superclass list.
    */
   protected static List<String> getStaticPropertyNames() {
      return PROPERTY_NAME_LIST;
   }

   /**
    * {@inheritDoc}
    */
   public IEntity getSource() {
      // Goes through the enhanced accessor so that an attached state manager can load the lazy
      // field first.
      return pcGetSource(this);
   }

   /**
    * {@inheritDoc}
    */
   public void setSource(IEntity Source) {
      // Stores the reference first, then copies the entity's OID into the source id. For example,
      // a domain whose "OID" is 42L sets Source and source id 42; an OID that is not a Long throws
      // ClassCastException.
      pcSetSource(this, CoolingDomain.class.cast(Source));
      // If the OID is null, pcSetsourceId is skipped and the source id keeps its earlier value.
      final Long sO = Source == null ? null : (Long) Source.getProperty("OID");
      if (sO != null) {
         pcSetsourceId(this, sO);
      }
   }

   /**
    * {@inheritDoc}
    */
   public IEntity getTarget() {
      // Reads through pcGetTarget, so the state manager is notified before the lazy field is
      // returned.
      return pcGetTarget(this);
   }

   /**
    * {@inheritDoc}
    */
   public void setTarget(IEntity Target) {
      // Mirrors setSource: the reference is set first, and then the OID, read as a Long, is copied
      // into the target id.
      pcSetTarget(this, PhysicalElement.class.cast(Target));
      // If the OID is null, the target id is left as it was.
      final Long tO = Target == null ? null : (Long) Target.getProperty("OID");
      if (tO != null) {
         pcSettargetId(this, tO);
      }
   }
   
   /**
    * Appends only the superclass's text, so the output says nothing about Source or Target.
    */
   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append(super.toString());
      return sb.toString();
   }

@Override
public int pcGetEnhancementContractVersion() {
	return 2;
}

	/**
	 * Utility method when loading classes.
	 * 
	 * @param className
	 *            the class name.
	 * 
	 * @return the class instance
	 */
	static Class classForName(String className) {
		// Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error,
		// so the static initializer can call this method without a catch block.
		try {
			return Class.forName(className);
		}
		catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcClearFields()
	 */
	@Override
	protected void pcClearFields() {
		// Clears the inherited managed fields first, then sets the two references to null.
		super.pcClearFields();
		Source = null;
		Target = null;
	}

	/**
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(
	 *      org.apache.openjpa.enhance.StateManager, java.lang.Object,
	 *      boolean)
	 */
	public PersistenceCapable pcNewInstance(final StateManager sm,
			final Object oid, final boolean explicit) {
		// The constructor has already set the bookkeeping properties; when explicit is true, the
		// managed fields are then wiped.
		final CoolingDomain_federates_PhysicalElement result = new CoolingDomain_federates_PhysicalElement();
		if (explicit) {
			result.pcClearFields();
		}
		// The state manager is attached before key fields are copied from the object id.
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcNewInstance(
	 *      org.apache.openjpa.enhance.StateManager, boolean)
	 */
	public PersistenceCapable pcNewInstance(final StateManager sm,
			final boolean explicit) {
		// Same as the other overload, except that no key fields are copied from an object id.
		final CoolingDomain_federates_PhysicalElement result = new CoolingDomain_federates_PhysicalElement();
		if (explicit) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}
	
	/**
	 * Number of managed fields of this class, including the inherited ones.
	 */
	protected static int pcGetManagedFieldCount() {
		// For example, if the superclass manages 5 fields this returns 7, and the two own fields
		// take absolute indexes 5 and 6.
		return 2
		+ ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	}

	/**
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceField(
	 *      int)
	 */
	public void pcReplaceField(final int index) {
		// Converts the absolute index to a local one. With 5 inherited fields, index 5 becomes 0
		// (Source), index 6 becomes 1 (Target), and index 4 goes to the superclass.
		final int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			// The state manager supplies the new value, which is cast to the declared field type.
			Source = (CoolingDomain) pcStateManager.replaceObjectField(this,
					index);
			return;
		case 1:
			Target = (PhysicalElement) pcStateManager.replaceObjectField(this,
					index);
			return;
		default:
			// Local indexes past the two own fields are rejected, for example absolute index 7
			// when 5 fields are inherited.
			throw new IllegalArgumentException();
		}
	}

	/**
	 * 
	 * @see 
	 *      org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(
	 *      int [])
	 */
	public void pcReplaceFields(final int[] indexes) {
		// Indexes are handled in array order. An empty array changes nothing, and a bad index
		// throws after the earlier ones have already been replaced.
		for (int i = 0; i < indexes.length; i++) {
			pcReplaceField(indexes[i]);
		}
	}

	/**
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideField(
	 *      int)
	 */
	public void pcProvideField(final int index) {
		// Uses the same index split as pcReplaceField, but hands the current value to the state
		// manager instead of overwriting it.
		final int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedObjectField(this, index, Source);
			return;
		case 1:
			pcStateManager.providedObjectField(this, index, Target);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcProvideFields(
	 *      int [])
	 */
	public void pcProvideFields(final int[] indexes) {
		for (int i = 0; i < indexes.length; i++) {
			pcProvideField(indexes[i]);
		}
	}

	/**
	 * Copies one managed field from the given instance.
	 */
	protected void pcCopyField(final CoolingDomain_federates_PhysicalElement from,
			final int index) {
		// Copies the raw field from the other instance without notifying the state manager;
		// pcCopyFields checks the managers beforehand.
		final int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(from, index);
			return;
		}
		switch (i) {
		case 0:
			Source = from.Source;
			return;
		case 1:
			Target = from.Target;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * 
	 * @see org.apache.openjpa.enhance.PersistenceCapable#pcCopyFields(
	 *      java.lang.Object, int [])
	 */
	public void pcCopyFields(final Object other, final int[] indexes) {
		// An object of any other type throws ClassCastException at this cast.
		final CoolingDomain_federates_PhysicalElement o = (CoolingDomain_federates_PhysicalElement) other;
		// Both instances must share one state manager. If neither has one, this check passes and
		// the next one throws IllegalStateException.
		if (o.pcStateManager != pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (pcStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indexes.length; i++) {
			pcCopyField(o, indexes[i]);
		}
	}

	// Generate methods to get and set the value of each field
	/**
	 * @return the Source
	 */
	@SuppressWarnings("static-method")
	private static CoolingDomain pcGetSource(final CoolingDomain_federates_PhysicalElement instance) {
		// An instance with no state manager reads the field directly.
		if (instance.pcStateManager == null) {
			return instance.Source;
		}

		final int index = pcInheritedFieldCount + 0;
		// Tells the state manager which field is about to be read, so it can load the lazy
		// reference before the return.
		instance.pcStateManager.accessingField(index);
		return instance.Source;

	}

	/**
	 * @param Source
	 *            the Source to set
	 */
	@SuppressWarnings("static-method")
	private static void pcSetSource(final CoolingDomain_federates_PhysicalElement instance, final CoolingDomain Source) {
		// Without a state manager, the field is written directly.
		if (instance.pcStateManager == null) {
			instance.Source = Source;
			return;
		}

		final int index = pcInheritedFieldCount + 0;
		// With a state manager, the field is not assigned here; the manager receives the old and
		// new values for this index and handles the change.
		instance.pcStateManager.settingObjectField(instance, index,
				instance.Source, Source, 0);

	}

	/**
	 * @return the Target
	 */
	@SuppressWarnings("static-method")
	private static PhysicalElement pcGetTarget(final CoolingDomain_federates_PhysicalElement instance) {
		// Same pattern as pcGetSource, at local index 1.
		if (instance.pcStateManager == null) {
			return instance.Target;
		}

		final int index = pcInheritedFieldCount + 1;
		instance.pcStateManager.accessingField(index);
		return instance.Target;

	}

	/**
	 * @param Target
	 *            the Target to set
	 */
	@SuppressWarnings("static-method")
	private static void pcSetTarget(final CoolingDomain_federates_PhysicalElement instance, final PhysicalElement Target) {
		// Same pattern as pcSetSource, for Target at local index 1.
		if (instance.pcStateManager == null) {
			instance.Target = Target;
			return;
		}

		final int index = pcInheritedFieldCount + 1;
		instance.pcStateManager.settingObjectField(instance, index,
				instance.Target, Target, 0);

	}
	// PCENHANCED
	/** Number of managed fields inherited from the superclass. */
	private static int pcInheritedFieldCount;
	/** PCENHANCED Array of managed field names for this class. */
	private static String[] pcFieldNames;
	/**
	 * PCENHANCED. Array of managed field types for this class.
	 */
	private static Class[] pcFieldTypes;
	/**
	 * PCENHANCED. Array of flags of the managed fields of this class.
	 */
	private static byte[] pcFieldFlags;
	/**
	 * PCENHANCED. For inherits=..., the PersistenceCapable superclass of
	 * this class.
	 */
	private static Class pcPCSuperclass;

	/**
	 * Class objects cached by the static initializer; each is looked up only while it is still
	 * null.
	 */
	static Class manyToManyRelationshipEntityClass;
	static Class coolingDomainClass;
	static Class physicalElementClass;
	static Class coolingDomainFederatesPhysicalElementClass;
	
	/** 
	 * Bytecode enhanced field initializer.
	 *
	 */
	static {
	    // Computed first, because every index calculation in this class is offset by it.
	    pcInheritedFieldCount = ManyToManyRelationshipEntity.
       		pcGetManagedFieldCount ();
		
	    // Records the superclass that is passed to PCRegistry.register below.
	    pcPCSuperclass = manyToManyRelationshipEntityClass != null ?
		    	   manyToManyRelationshipEntityClass :
		    	   (manyToManyRelationshipEntityClass =
	               classForName ("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
		// Initialize the managed field names array for this class
		pcFieldNames = new String[]
			{
				"Source", "Target"
			};
		// Initialize the managed field types array for this class
		pcFieldTypes = new Class[]
			{
					coolingDomainClass != null ?
							coolingDomainClass :
							(coolingDomainClass = classForName ("com.ibm.usmi.datamodel.system.CoolingDomain")), 
					physicalElementClass != null ?
							physicalElementClass :
							(physicalElementClass = classForName ("com.ibm.usmi.datamodel.core.PhysicalElement"))
			};
		// Initialize the managed field flags array for this class
		pcFieldFlags = new byte[]
			{
				5,
				5
			};
		// Registers the names, types and flags in matching order (Source, then Target), together
		// with a prototype instance that is created while the class is still initializing.
		PCRegistry.register (coolingDomainFederatesPhysicalElementClass != null ?
        		   coolingDomainFederatesPhysicalElementClass :
        		   (coolingDomainFederatesPhysicalElementClass =
                 classForName ("com.ibm.usmi.datamodel.physical.CoolingDomain_federates_PhysicalElement")),
        		   pcFieldNames, pcFieldTypes, pcFieldFlags,
          pcPCSuperclass, "CoolingDomain_federates_PhysicalElement", new CoolingDomain_federates_PhysicalElement ());

			    
	}
}
