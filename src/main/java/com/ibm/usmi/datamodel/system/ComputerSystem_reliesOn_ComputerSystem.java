/*
 * Persists a directed "reliesOn" link from one ComputerSystem to another as a row of table
 * SM_CS_reliesOn_CS, with both endpoints held in lazily fetched many-to-one fields Source and
 * Target. The constructor stamps object, class and endpoint type names into the inherited property
 * store. getProperty and setProperty route the names "Source" and "Target", matched without regard
 * to case, to the typed accessors, and every other name falls through to the superclass. The
 * accessors reach the fields only through pcGetSource/pcSetSource and pcGetTarget/pcSetTarget,
 * which act directly when no OpenJPA state manager is attached and otherwise report to it. The
 * PersistenceCapable methods below let OpenJPA create instances and clear, load, read and copy the
 * two fields by absolute index, where pcInheritedFieldCount is Source and pcInheritedFieldCount +
 * 1 is Target.
 */
package com.ibm.usmi.datamodel.system;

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

@Copyright("\n\nLicensed Materials - Property of Sample Vendor Inc.\n\n(C) Copyright Sample Vendor Inc. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Inc.\n\n\n")
@Table(name = "SM_CS_reliesOn_CS")
@Entity
public class ComputerSystem_reliesOn_ComputerSystem extends ManyToManyRelationshipEntity
                                                    implements PersistenceCapable {
   /**
    * The constructor writes OBJECT_TYPE and CLASSNAME into the property store under "ObjectType"
    * and "Classname".
    */
   public static final String OBJECT_TYPE="ComputerSystem_reliesOn_ComputerSystem";
   public static final String CLASSNAME="com.ibm.usmi.datamodel.system.ComputerSystem_reliesOn_ComputerSystem";
   /**
    * getProperty and setProperty compare incoming names against these two ignoring case, so
    * "source" or "TARGET" also reach the typed endpoint fields.
    */
   public static final String ATTRNAME_SOURCE="Source";
   public static final String ATTRNAME_TARGET="Target";

   /**
    * Built once in the static block and read-only, so getStaticPropertyNames can share it while
    * getPropertyNames hands out a copy.
    */
   private static final List<String> PROPERTY_NAME_LIST;

   /**
    * getRelationshipType returns this value, and the constructor stores SOURCE_TYPE and
    * TARGET_TYPE as "SourceType" and "TargetType".
    */
   public static final String RELATIONSHIP_TYPE = "reliesOn";
   public static final String SOURCE_TYPE =   "ComputerSystem";
   public static final String TARGET_TYPE =   "ComputerSystem";

   static {
      // Only the superclass's names are copied; Source and Target are not added to the list even
      // though getProperty answers for them.
      List<String> propertyNameList = new ArrayList<String>();
      propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
      PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList);
   }

   public ComputerSystem_reliesOn_ComputerSystem() {
      super();

      // Calling super.setProperty skips this class's override, so these stamps never pass through
      // the Source/Target interception.
      super.setProperty("ObjectType", OBJECT_TYPE );
      super.setProperty("Classname", CLASSNAME);
      super.setProperty("SourceType", ComputerSystem_reliesOn_ComputerSystem.SOURCE_TYPE);
      super.setProperty("TargetType", ComputerSystem_reliesOn_ComputerSystem.TARGET_TYPE);
   }

   /**
    * Returns the value of an attribute.
    */
   @Override
   public Object getProperty(String propertyName) {

      // Example: getProperty("source") matches ATTRNAME_SOURCE and returns the endpoint through
      // the state-manager-aware getter. A null propertyName throws NullPointerException at this
      // call.
      if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
         return getSource();
      if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
         return getTarget();

      return super.getProperty(propertyName);
   }

   /**
    * Gets an attribute value as a string
    */
   @Override
   public String getPropertyString(String propertyName) {
      return super.getPropertyString(propertyName);
   }

   /**
    * Sets the value of an attribute.
    */
   @Override
   public void setProperty(String propertyName, Object value) {

      // The value must be a ComputerSystem or null, or the cast throws ClassCastException. There
      // is no early return, so after a match the value is also handed to super.setProperty.
      if (propertyName.equalsIgnoreCase(ATTRNAME_SOURCE))
         setSource((ComputerSystem)value);
      if (propertyName.equalsIgnoreCase(ATTRNAME_TARGET))
         setTarget((ComputerSystem)value);
      super.setProperty(propertyName, value);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final String getRelationshipType() {
      return RELATIONSHIP_TYPE;
   }

   @Override
   public List<String> getPropertyNames() {
     // A fresh ArrayList on each call, so callers may change the result without touching the
     // shared unmodifiable list.
     return new ArrayList<String>(PROPERTY_NAME_LIST);
   }

   protected static List<String> getStaticPropertyNames() {
      return PROPERTY_NAME_LIST;
   }

   ///////////////////////////////////////////////////////////////////////////
   // Source
   ///////////////////////////////////////////////////////////////////////////
   @ManyToOne(fetch=FetchType.LAZY)
   @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
   private ComputerSystem Source;

   /**
    * Reading through pcGetSource tells an attached state manager about the access first, which
    * lets the lazily fetched endpoint be loaded before it is returned.
    */
   @Override
   public IEntity getSource() {
      return pcGetSource(this);
   }

   @Override
   public void setSource(IEntity source) {
      // The cast runs first, so an IEntity of another type throws before Source or the source id
      // changes.
      pcSetSource(this, (ComputerSystem)source);

      // If the OID of the endpoint is known, set the sourceId
      Long endpointOid = source == null ? null : (Long)source.getProperty("OID");
      // Example: an endpoint whose "OID" property is 42 sets the source id to 42. A null endpoint,
      // or one with no OID yet, clears or replaces Source but leaves the earlier source id as it
      // was. A non-Long OID makes the cast throw.
      if (endpointOid != null) {
        pcSetsourceId(this, endpointOid);
      }
   }
   ///////////////////////////////////////////////////////////////////////////
   // Target
   ///////////////////////////////////////////////////////////////////////////
   @ManyToOne(fetch=FetchType.LAZY)
   @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
   @Index
   private ComputerSystem Target;

   @Override
   public IEntity getTarget() {
      // Same path as getSource, using field index pcInheritedFieldCount + 1.
      return pcGetTarget(this);
   }

   @Override
   public void setTarget(IEntity target) {
      // Same rules as setSource: a null OID leaves the stored target id unchanged.
      pcSetTarget(this, (ComputerSystem)target);

      // If the OID of the endpoint is known, set the targetId
      Long endpointOid = target == null ? null : (Long)target.getProperty("OID");
      if (endpointOid != null) {
         pcSettargetId(this, endpointOid);
      }
   }


   /**
    * Only the superclass text is emitted; the endpoints are not listed.
    */
   public String toString() {
      StringBuffer buffer = new StringBuffer();

      buffer.append(super.toString());

      return buffer.toString();
   }
// <editor-fold defaultstate="collapsed" desc=" openjpa bytecode enhancement">
// <editor-fold desc=" bcEnhancedInfo ">
    static Class manyToManyRelationshipEntityClass;
    /**
     * Filled on first use by the conditional expressions below, so each class name is looked up at
     * most once.
     */
    static Class computerSystemClass;
    static Class computerSystemReliesOnComputerSystemClass;
    /**
     * Number of managed fields owned by the superclass chain; this class numbers its own fields
     * after it. Example: if the superclass manages 5, Source is 5 and Target is 6.
     */
    private static int pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
    /**
     * Parallel to pcFieldTypes and pcFieldFlags and indexed by local number, 0 for Source and 1
     * for Target; the order must match the switch cases further down.
     */
    private static String[] pcFieldNames = new String[] {
        "Source",
        "Target",
    };
    private static Class[] pcFieldTypes = new Class[] {
        (computerSystemClass != null) ? computerSystemClass : (computerSystemClass = classForName ("com.ibm.usmi.datamodel.system.ComputerSystem")),
        (computerSystemClass != null) ? computerSystemClass : (computerSystemClass = classForName ("com.ibm.usmi.datamodel.system.ComputerSystem")),
    };
    private static byte[] pcFieldFlags = new byte[] {
        5,
        5,
    };
    /**
     * Handed to PCRegistry.register as the persistent superclass, so OpenJPA links this class's
     * two fields onto the inherited ones.
     */
    private static Class pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ?
      manyToManyRelationshipEntityClass :
      (manyToManyRelationshipEntityClass =
        classForName ("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
// </editor-fold>

    static {
        // Register with PCRegistry
        PCRegistry.register (
            (computerSystemReliesOnComputerSystemClass != null) ? computerSystemReliesOnComputerSystemClass : (computerSystemReliesOnComputerSystemClass = classForName ("com.ibm.usmi.datamodel.system.ComputerSystem_reliesOn_ComputerSystem")),
            pcFieldNames, pcFieldTypes, pcFieldFlags,
            pcPCSuperclass, "ComputerSystem_reliesOn_ComputerSystem", new ComputerSystem_reliesOn_ComputerSystem ());
    }

    @Override
    public int pcGetEnhancementContractVersion () {
        // Enhanced with contract version 2
        return 2;
    }

    /**
     * Static initializers cannot throw checked exceptions, so a missing class is rethrown as the
     * unchecked NoClassDefFoundError.
     */
    static Class classForName (String className) {
        try {
            return Class.forName (className);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError (ex.getMessage ());
        }
    }

    /**
     * Inherited fields are cleared first, then both endpoint references are nulled.
     */
    protected void pcClearFields () {
        super.pcClearFields ();
        Source = null;
        Target = null;
    }

    @Override
	public PersistenceCapable pcNewInstance (StateManager stateManager,
                                            Object oid, boolean clear) {
        // The constructor's setProperty calls and the optional clearing run before the state
        // manager is attached, so they are not reported to it; key fields are then copied from
        // oid.
        ComputerSystem_reliesOn_ComputerSystem result =
          new ComputerSystem_reliesOn_ComputerSystem ();
        if (clear) {
            result.pcClearFields ();
        }
        result.pcStateManager = stateManager;
        result.pcCopyKeyFieldsFromObjectId (oid);
        return result;
    }

    @Override
	public PersistenceCapable pcNewInstance (StateManager stateManager,
                                            boolean clear) {
        // Same as the oid variant but copies no key fields, leaving identity to the caller.
        ComputerSystem_reliesOn_ComputerSystem result =
          new ComputerSystem_reliesOn_ComputerSystem ();
        if (clear) {
            result.pcClearFields ();
        }
        result.pcStateManager = stateManager;
        return result;
    }

    protected static int pcGetManagedFieldCount () {
        // Example: with 5 inherited fields the total is 7.
        return 2
             + ManyToManyRelationshipEntity.pcGetManagedFieldCount ();
    }

    @Override
	public void pcReplaceField (int index) {
        // Indexes below the inherited count go to the superclass. After the offset, 0 reloads
        // Source and 1 reloads Target from the state manager, and anything higher throws
        // IllegalArgumentException.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField (index);
            return;
        }
        switch (i) {
            case 0:
                Source = (ComputerSystem) pcStateManager.replaceObjectField (this,
                    index);
                return;
            case 1:
                Target = (ComputerSystem) pcStateManager.replaceObjectField (this,
                    index);
                return;
            default: throw new IllegalArgumentException ();
        }
    }

    @Override
	public void pcReplaceFields (int[] indices) {
        // Indexes are processed in order, so a bad index stops the loop with the earlier fields
        // already replaced.
        for (int index = 0; index < indices.length; index++) {
            pcReplaceField (indices[index]);
        }
    }

    @Override
	public void pcProvideField (int index) {
        // Mirror of pcReplaceField: uses the same index split but hands the current value to the
        // state manager instead of taking one.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField (index);
            return;
        }
        switch (i) {
            case 0:
                pcStateManager.providedObjectField (this, index, Source);
                return;
            case 1:
                pcStateManager.providedObjectField (this, index, Target);
                return;
            default: throw new IllegalArgumentException ();
        }
    }

    @Override
	public void pcProvideFields (int[] indices) {
        for (int index = 0; index < indices.length; index++) {
            pcProvideField (indices[index]);
        }
    }

    protected void pcCopyField (ComputerSystem_reliesOn_ComputerSystem fromObject,
                                          int index) {
        // Copies straight from another instance's fields, with no state manager involved, using
        // the same index split.
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField (fromObject, index);
            return;
        }
        switch (i) {
            case 0:
                Source = fromObject.Source;
                return;
            case 1:
                Target = fromObject.Target;
                return;
            default: throw new IllegalArgumentException ();
        }
    }

    @Override
	public void pcCopyFields (Object fromObject, int[] indices) {
        ComputerSystem_reliesOn_ComputerSystem temp =
        (ComputerSystem_reliesOn_ComputerSystem) fromObject;
        // Both objects must share one non-null state manager; otherwise an exception is thrown
        // before any field is copied. A fromObject of another class fails the cast with
        // ClassCastException.
        if (temp.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException ();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException ();
        }
        for (int index = 0; index < indices.length; index++) {
            pcCopyField (temp, indices[index]);
        }
    }
// </editor-fold>

    // Field accessors mediated by the state manager
    private static final ComputerSystem pcGetSource (ComputerSystem_reliesOn_ComputerSystem instance) {
        // Without a state manager the field is read as is; a managed instance first reports
        // accessingField, which can load the lazy value.
        if (instance.pcStateManager == null)
            return instance.Source;
        int index = pcInheritedFieldCount + 0;
        instance.pcStateManager.accessingField (index);
        return instance.Source;
    }

    private static final void pcSetSource (ComputerSystem_reliesOn_ComputerSystem instance,
                                                        ComputerSystem value) {
        // Unmanaged instances assign directly. Managed ones pass the old and new values to the
        // state manager, and the field is not written here.
        if (instance.pcStateManager == null) {
            instance.Source = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 0,
            instance.Source, value, 0);
    }

    private static final ComputerSystem pcGetTarget (ComputerSystem_reliesOn_ComputerSystem instance) {
        // Same pattern as pcGetSource at the Target index.
        if (instance.pcStateManager == null)
            return instance.Target;
        int index = pcInheritedFieldCount + 1;
        instance.pcStateManager.accessingField (index);
        return instance.Target;
    }

    private static final void pcSetTarget (ComputerSystem_reliesOn_ComputerSystem instance,
                                                        ComputerSystem value) {
        // Same pattern as pcSetSource at the Target index.
        if (instance.pcStateManager == null) {
            instance.Target = value;
            return;
        }
        instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1,
            instance.Target, value, 0);
    }
}
