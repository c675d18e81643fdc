/*
 * Maps one persisted basedOn link from an ImageContainer source to a StoragePool target, adding
 * two managed fields to those ManyToManyRelationshipEntity already handles. String-keyed
 * getProperty and setProperty send the keys Source and Target to typed accessors. Those accessors
 * reach the fields only through loadSource, storeSource, loadTarget and storeTarget, which tell an
 * attached OpenJPA StateManager about each read and write and touch the fields directly when none
 * is attached. The static block registers both fields with PCRegistry, and the pc methods let the
 * persistence runtime clear, replace, provide and copy them by absolute index, passing lower
 * indices to the superclass.
 */
package com.ibm.usmi.datamodel.virtual;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.software.ImageContainer;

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
 * This class is meant to hold a relationship of type basedOn which starts
 * from Entity of type ImageContainer and ends at an Entity of type
 * StoragePool
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Table(name = "SM_IMG_CONT_STG_POOL_BASEDON")
@Entity
public class ImageContainer_basedOn_StoragePool extends
ManyToManyRelationshipEntity implements PersistenceCapable
{

   /** This variable holds the OBJECT_TYPE */
   public static final String OBJECT_TYPE = "ImageContainer_basedOn_StoragePool";

   /** This variable holds the CLASSNAME */
   public static final String CLASSNAME =
      "com.ibm.usmi.datamodel.virtual.ImageContainer_basedOn_StoragePool";

   /** This variable holds the ATTRNAME_SOURCE */
   public static final String ATTRNAME_SOURCE = "Source";

   /** This variable holds the ATTRNAME_TARGET */
   public static final String ATTRNAME_TARGET = "Target";

   /**
    * Filled once by the static block below and never changed afterwards; getPropertyNames hands
    * out copies of it.
    */
   private static final List<String> PROPERTY_NAME_LIST;

   /** The Constant RELATIONSHIP_TYPE. */
   public static final String RELATIONSHIP_TYPE = "basedOn";

   /** The Constant SOURCE_TYPE. */
   public static final String SOURCE_TYPE = "ImageContainer";

   /** The Constant TARGET_TYPE. */
   public static final String TARGET_TYPE = "StoragePool";

   /*
    * ( non-Javadoc ) This static block is just to use the super class variable
    * and append it to the local variable's list
    */
   static
   {

      // Copying into a new list keeps the superclass's own list apart, and the unmodifiable
      // wrapper lets getStaticPropertyNames share this list without callers changing it.
      final List<String> list = new ArrayList<String>();
      list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
      PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
   }

   /**
    * Lazily fetched and joined through SOURCEID to the ImageContainer's OID; go through loadSource
    * and storeSource so an attached state manager sees each access.
    */
   @ManyToOne(fetch = FetchType.LAZY)
   @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
   private ImageContainer Source;

   /**
    * Joined through the indexed TARGETID column to the StoragePool's OID; like Source, access it
    * through loadTarget and storeTarget.
    */
   @ManyToOne(fetch = FetchType.LAZY)
   @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
   @Index
   private StoragePool Target;

    // every instance records its object type, class name and the types
    // of both relationship ends as properties
   {
      // Runs on every construction, including the instance the static block passes to PCRegistry
      // and each one built by pcNewInstance.
      super.setProperty("ObjectType", OBJECT_TYPE);
      super.setProperty("Classname", CLASSNAME);
      super.setProperty("SourceType", SOURCE_TYPE);
      super.setProperty("TargetType", TARGET_TYPE);
   }


   /**
    * @return the value for the required key
   * @dms.internal
   */
   @Override
   public Object getProperty(final String key)
   {
      // Matching ignores case, so source or TARGET also reach the typed getters; a null key throws
      // NullPointerException because equalsIgnoreCase is called on it.
      if (key.equalsIgnoreCase(ATTRNAME_SOURCE))
      {
         return this.getSource();
      }
      else if (key.equalsIgnoreCase(ATTRNAME_TARGET))
      {
         return this.getTarget();
      }
      return super.getProperty(key);
   }

   @Override
   public String getPropertyString(final String ID)
   {
      return super.getPropertyString(ID);
   }

   /**
    * @param key
    * @param value
   * @dms.internal
    */
   @Override
   public void setProperty(final String key, final Object value)
   {
      // A value of the wrong type fails this cast with ClassCastException before anything is
      // stored.
      if (key.equalsIgnoreCase(ATTRNAME_SOURCE))
      {
         this.setSource((ImageContainer) value);
      }
      if (key.equalsIgnoreCase(ATTRNAME_TARGET))
      {
         this.setTarget((StoragePool) value);
      }
      // Runs for every key, Source and Target included, so the superclass receives the pair after
      // the typed setter has run.
      super.setProperty(key, value);
   }

   /**
    * @return the relationship type
   * @dms.internal
    */
   @Override
   public final String getRelationshipType()
   {
      return RELATIONSHIP_TYPE;
   }

   /**
    * @return list of property names
   * @dms.internal
    */
   @Override
   public List<String> getPropertyNames()
   {
      // we return a list so that original list can not be overwritten
      return new ArrayList<String>(PROPERTY_NAME_LIST);
   }

   /**
    * @return the property names
   * @dms.internal
    */
   protected static List<String> getStaticPropertyNames()
   {
      return PROPERTY_NAME_LIST;
   }


    /*
    * This method is used to get the source for this relationship
    */
   @Override
   public IEntity getSource()
   {
      // Reading through loadSource lets an attached state manager load the lazy field before its
      // value is returned.
      return loadSource(this);
   }


    /*
    * This method is used to set the source for this relationship; the source
    * id is only updated when the source has an OID
    */
   @Override
   public void setSource(final IEntity source)
   {
      // A source that has no OID yet leaves the inherited source id as it was.
      storeSource(this, (ImageContainer) source);
      // storeSource has already run, so the field changes even if this line throws because the OID
      // property is not a Long; a null source clears the field but keeps the old id.
      Long oid = source == null ? null : (Long) source.getProperty("OID");
      if (oid != null)
      {
         ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
      }
   }

   /*
    * This method is used to get the target of this relationship
    */
   @Override
   public IEntity getTarget()
   {
      return loadTarget(this);
   }


    /*
    * This method is used to set the target for this relationship; the target
    * id is only updated when the target has an OID
    */
   @Override
   public void setTarget(final IEntity target)
   {
      // A target without an OID leaves the inherited target id unchanged.
      storeTarget(this, (StoragePool) target);
      // As in setSource, the field is stored before the OID is read, and null clears the field
      // without touching the stored target id.
      Long oid = target == null ? null : (Long) target.getProperty("OID");
      if (oid != null)
      {
         ManyToManyRelationshipEntity.pcSettargetId(this, oid);
      }
   }

   public String toString()
   {
      final StringBuffer buf = new StringBuffer();

      buf.append(super.toString());
      return buf.toString();
   }

    static Class manyToManyEntityClass;
    static Class imageContainerClass;
    static Class storagePoolClass;
    static Class selfClass;
    private static Class persistentSuperclass;
    /**
     * Superclass managed-field count, read once at class initialization; Source and Target sit at
     * this value plus 0 and plus 1.
     */
    private static int inheritedFieldCount;
    private static String [] fieldNames;
    private static Class[] fieldTypes;
    private static byte[] fieldFlags;

    static {
        // initialize the constants
        inheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        // The class caches are still null during class initialization, so each ternary here takes
        // the classForName branch and stores its result.
        final Class persClass = (manyToManyEntityClass != null) ? manyToManyEntityClass : (manyToManyEntityClass = classForName ("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        persistentSuperclass = persClass;
        // Position 0 is Source and 1 is Target, matching the switch cases in the pc methods and
        // the offsets in the load and store helpers.
        fieldNames = new String [] {"Source", "Target"};
        fieldTypes = new Class [] {((imageContainerClass != null) ? imageContainerClass : (imageContainerClass = ImageContainer_basedOn_StoragePool.classForName("com.ibm.usmi.datamodel.software.ImageContainer"))), ((storagePoolClass != null) ? storagePoolClass : (storagePoolClass = ImageContainer_basedOn_StoragePool.classForName("com.ibm.usmi.datamodel.virtual.StoragePool")))};
        fieldFlags = new byte [] {5, 5};
        final Class pcClass = (selfClass != null) ? selfClass : (selfClass = classForName ("com.ibm.usmi.datamodel.virtual.ImageContainer_basedOn_StoragePool"));
        // The new instance passed here runs the instance initializer above; the registry also
        // receives the field arrays and the persistent superclass.
        PCRegistry.register(pcClass, fieldNames, fieldTypes, fieldFlags, persistentSuperclass, "ImageContainer_basedOn_StoragePool", new ImageContainer_basedOn_StoragePool ());
    }



    public int pcGetEnhancementContractVersion () {
        return 2;
    }




    /**
     * A missing class becomes NoClassDefFoundError, an Error, so a failed lookup in the static
     * block aborts initialization of this class.
     */
    static Class classForName (final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }



    public ImageContainer_basedOn_StoragePool () {}



    /**
     * Superclass fields are cleared first; Source and Target are then nulled directly, without
     * notifying any state manager.
     */
    protected void pcClearFields () {
        super.pcClearFields();
        this.Source = null;
        this.Target = null;
    }


    /**
     * Order: optionally clear, attach the given state manager, then fill key fields from oid
     * through the inherited pcCopyKeyFieldsFromObjectId.
     */
    public PersistenceCapable pcNewInstance (final StateManager stateManager, final Object oid, final boolean clear) {
        final ImageContainer_basedOn_StoragePool result = new ImageContainer_basedOn_StoragePool ();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = stateManager;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }


    public PersistenceCapable pcNewInstance (final StateManager stateManager, final boolean clear) {
        final ImageContainer_basedOn_StoragePool result = new ImageContainer_basedOn_StoragePool ();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = stateManager;
        return result;
    }


    /**
     * Worked case: if the superclass reports 6 managed fields, this returns 8, and Source and
     * Target take absolute indices 6 and 7.
     */
    protected static int pcGetManagedFieldCount() {
        return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }



    public void pcReplaceField(final int fieldIndex) {
        // With inheritedFieldCount 6, index 3 goes to the superclass, 6 is case 0, 7 is case 1,
        // and 8 or more throws IllegalArgumentException.
        final int i = fieldIndex - ImageContainer_basedOn_StoragePool.inheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(fieldIndex);
            return;
        }
        switch (i) {
            case 0: {
                this.Source = (ImageContainer)this.pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            }
            case 1: {
                this.Target = (StoragePool)this.pcStateManager.replaceObjectField(this, fieldIndex);
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }


    public void pcReplaceFields(final int[] fieldIndices) {
        // Indices are handled in array order; an invalid one throws after the earlier ones have
        // already been replaced.
        for (int length = fieldIndices.length, i = 0; i < length; ++i) {
            this.pcReplaceField(fieldIndices[i]);
        }
    }


    public void pcProvideField(final int fieldIndex) {
        final int i = fieldIndex - ImageContainer_basedOn_StoragePool.inheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(fieldIndex);
            return;
        }
        switch (i) {
            case 0: {
                // The raw field value is handed over without calling accessingField first.
                this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
                break;
            }
            case 1: {
                this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }


    public void pcProvideFields(final int[] fieldIndices) {
        for (int length = fieldIndices.length, i = 0; i < length; ++i) {
            this.pcProvideField(fieldIndices[i]);
        }
    }


    /**
     * Only references are copied, so both objects then share the same ImageContainer and
     * StoragePool instances.
     */
    protected void pcCopyField(final ImageContainer_basedOn_StoragePool objectToBeCopied, final int fieldIndex) {
        final int i = fieldIndex - ImageContainer_basedOn_StoragePool.inheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(objectToBeCopied, fieldIndex);
            return;
        }
        switch (i) {
            case 0: {
                this.Source = objectToBeCopied.Source;
                break;
            }
            case 1: {
                this.Target = objectToBeCopied.Target;
                break;
            }
            default: {
                throw new IllegalArgumentException();
            }
        }
    }

    public void pcCopyFields(final Object other, final int[] fieldIndices) {
        final ImageContainer_basedOn_StoragePool objectToBeCopied = (ImageContainer_basedOn_StoragePool)other;
        // Both objects must share one non-null state manager; these checks run before any field is
        // copied, and another class for other already fails the cast above.
        if (objectToBeCopied.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int length = fieldIndices.length, i = 0; i < length; ++i) {
            this.pcCopyField(objectToBeCopied, fieldIndices[i]);
        }
    }



    private static final ImageContainer loadSource (final ImageContainer_basedOn_StoragePool instance) {
        if (instance.pcStateManager == null) {
            return instance.Source;
        }
        // Reports absolute index inheritedFieldCount + 0 before reading, giving the state manager
        // the chance to load the lazy Source.
        instance.pcStateManager.accessingField(ImageContainer_basedOn_StoragePool.inheritedFieldCount + 0);
        return instance.Source;
    }


    private static final void storeSource (final ImageContainer_basedOn_StoragePool instance, final ImageContainer value) {
        if (instance.pcStateManager == null) {
            instance.Source = value;
        }
        else {
            // This branch does not assign the field itself; it passes the index, the current value
            // and the new value to settingObjectField.
            instance.pcStateManager.settingObjectField(instance, ImageContainer_basedOn_StoragePool.inheritedFieldCount + 0, instance.Source, value, 0);
        }
    }


    private static final StoragePool loadTarget (final ImageContainer_basedOn_StoragePool instance) {
        if (instance.pcStateManager == null) {
            return instance.Target;
        }
        instance.pcStateManager.accessingField(ImageContainer_basedOn_StoragePool.inheritedFieldCount + 1);
        return instance.Target;
    }


    private static final void storeTarget (final ImageContainer_basedOn_StoragePool instance, final StoragePool value) {
        if (instance.pcStateManager == null) {
            instance.Target = value;
        }
        else {
            // As in storeSource, the field is not assigned here; settingObjectField receives index
            // inheritedFieldCount + 1 with the old and new Target.
            instance.pcStateManager.settingObjectField(instance, ImageContainer_basedOn_StoragePool.inheritedFieldCount + 1, instance.Target, value, 0);
        }
    }
}
