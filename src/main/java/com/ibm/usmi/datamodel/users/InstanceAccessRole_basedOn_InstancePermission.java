/*
 * Maps one "basedOn" link from an InstanceAccessRole (the source) to an InstancePermission (the
 * target) as a JPA entity that plugs into the OpenJPA PersistenceCapable contract. Generic
 * property access by name goes through getProperty and setProperty, which route "Source" and
 * "Target" to the typed accessors and hand everything else to ManyToManyRelationshipEntity. Those
 * accessors go through the static pcGet and pcSet helpers, which read or write the fields directly
 * when no StateManager is attached and otherwise report each access or change to it. The static
 * blocks must run in their textual order, because the registry call at the end reads the field
 * names, types, flags and superclass filled in above it.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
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

/**
 * Each instance is one row of SM_InstAccRole_basedOn_InstPrm, with the source and target foreign
 * keys joined to the related rows' OID columns.
 */
@Entity
@Table(name = "SM_InstAccRole_basedOn_InstPrm")
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
@Internal
public class InstanceAccessRole_basedOn_InstancePermission extends ManyToManyRelationshipEntity
        implements PersistenceCapable
{
        /**
         * The constructor stores these four type strings as ordinary properties, so they can be
         * read back through getProperty like any other attribute.
         */
        public static final String OBJECT_TYPE = "InstanceAccessRole_basedOn_InstancePermission";        
        public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.InstanceAccessRole_basedOn_InstancePermission";

        public static final String RELATIONSHIP_TYPE = "basedOn";
        public static final String SOURCE_TYPE = "InstanceAccessRole";
        public static final String TARGET_TYPE = "InstancePermission";
        
        /*
         * Source and Target CIMAttribute names.
         */ 
        public static final String ATTRNAME_SOURCE = "Source";
        public static final String ATTRNAME_TARGET = "Target";
        
        /*
         * The list of all property names managed by this class
         */ 
        private static final List<String> PROPERTY_NAME_LIST;
        static {  // The properties of our super class
                // Only the superclass's names are copied here; Source and Target are not added to
                // the list.
                List<String> list = new ArrayList<String>();
                list.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
                // The wrapper makes the shared static list read-only, which is what lets
                // getStaticPropertyNames return it without copying.
                PROPERTY_NAME_LIST = Collections.unmodifiableList(list);
        }
        
        // ---------- Attributes ----------
        @ManyToOne(fetch = FetchType.LAZY)
        @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
        private InstanceAccessRole Source;

        /**
         * Target is indexed as well as lazily fetched, while Source is only lazily fetched.
         */
        @ManyToOne(fetch = FetchType.LAZY)
        @Index
        @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
        private InstancePermission Target;

        // ---------- Constructors ----------

        public InstanceAccessRole_basedOn_InstancePermission()
        {
                // The type properties go through super.setProperty, so they skip this class's
                // Source and Target checks and go straight to the parent's storage.
                super();
                // Set the type and classname
                super.setProperty("ObjectType", OBJECT_TYPE);
                super.setProperty("Classname", CLASSNAME);

                super.setProperty("SourceType", SOURCE_TYPE);
                super.setProperty("TargetType", TARGET_TYPE);
        }

        @Override
        public Object getProperty(String propertyName)
        {
                // Names match case-insensitively, so "source" and "SOURCE" both reach getSource; a
                // null name throws NullPointerException here.
                if(propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
                        return this.getSource();
                }
                if(propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
                        return this.getTarget();
                }
                // If we're not asking for any of the properties above pass
                // things to the parent class for handling
                return super.getProperty(propertyName);
        }
        @Override
        public String getPropertyString(String propertyName)
        {
                // Adds nothing; the parent formats every property, including Source and Target.
                return super.getPropertyString(propertyName);
        }
        @Override
        public void setProperty(String propertyName, Object propertyValue)
        {
                // The two checks are separate ifs, not else-if, and the value is also passed on to
                // the parent below; a value of the wrong type fails this cast with
                // ClassCastException.
                if(propertyName.equalsIgnoreCase(ATTRNAME_SOURCE)) {
                        this.setSource((InstanceAccessRole)propertyValue);
                }
                if(propertyName.equalsIgnoreCase(ATTRNAME_TARGET)) {
                        this.setTarget((InstancePermission)propertyValue);
                }
                // Always pass the property to the parent class as well
                super.setProperty(propertyName, propertyValue);
        }

        /***********************************************************************
         * Methods overridden from our parent class
         **********************************************************************/

        @Override
        public final String getRelationshipType()
        {
                return RELATIONSHIP_TYPE;
        }

        @Override
        public List<String> getPropertyNames()
        {
                // Each call returns a new mutable copy, so callers can change it without touching
                // the shared static list.
                return new ArrayList<String>(PROPERTY_NAME_LIST);
        }

        protected static List<String> getStaticPropertyNames()
        {
                return PROPERTY_NAME_LIST;
        }
        
        @Override
        public IEntity getSource() {
                // Reading through pcGetSource lets an attached StateManager load the lazy
                // relationship before the field is returned.
                return pcGetSource(this);
        }

        @Override
        public void setSource(IEntity source) {
            // The cast throws ClassCastException for any entity that is not an InstanceAccessRole.
            pcSetSource(this, (InstanceAccessRole)source);
            // The OID is cast to Long, so a source whose OID holds another type throws here. For
            // example, a source with OID 42L leads to pcSetsourceId(this, 42L).
            Long sourceId = source == null ? null : (Long) source.getProperty("OID");
            // A null source, or one with no OID yet, leaves the previously stored source id
            // unchanged.
            if (sourceId != null) {
                pcSetsourceId(this, sourceId);
            }
        }

        @Override
        public IEntity getTarget() {
                return pcGetTarget(this);
        }

        @Override
        public void setTarget(IEntity target) {
            pcSetTarget(this, (InstancePermission)target);
            // Works the same way as in setSource: a target with OID 7L stores 7L as the target id,
            // and a null target keeps the old id.
            Long targetId = target == null ? null : (Long) target.getProperty("OID");
            if (targetId != null) {
                pcSettargetId(this, targetId);
            }
        }

        @Override
        public String toString() {
                // Only the parent's text is used; Source and Target add nothing to it.
                StringBuffer str = new StringBuffer();
                str.append(super.toString());
                return str.toString();
        }

        @Override
        public int pcGetEnhancementContractVersion() {
            return 2;
        }

        @Override
        protected void pcClearFields() {
            // The parent's fields are cleared first, then this class's two relationship fields.
            super.pcClearFields();
            this.Source = null;
            this.Target = null;
        }

        @Override
        public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
            // Building through the public constructor sets the type properties again; clear then
            // resets the managed fields, and the key fields are copied from oid last.
            InstanceAccessRole_basedOn_InstancePermission result = new InstanceAccessRole_basedOn_InstancePermission();
            if (clear) {
                result.pcClearFields();
            }
            result.pcStateManager = sm;
            result.pcCopyKeyFieldsFromObjectId(oid);
            return result;
        }

        @Override
        public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
            InstanceAccessRole_basedOn_InstancePermission result = new InstanceAccessRole_basedOn_InstancePermission();
            if (clear) {
                result.pcClearFields();
            }
            result.pcStateManager = sm;
            return result;
        }

        protected static int pcGetManagedFieldCount() {
            // The count is this class's two managed fields added on top of everything the
            // superclass manages.
            return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        }

        @Override
        public void pcReplaceField(int fieldIndex) {
            // Turns an absolute field index into a local one. If the superclass manages 5 fields,
            // index 3 goes to super, 5 is Source, 6 is Target, and 7 throws
            // IllegalArgumentException.
            int i = fieldIndex - pcInheritedFieldCount;
            if (i < 0) {
                super.pcReplaceField(fieldIndex);
                return;
            }
            switch (i) {
                case 0:
                    // The StateManager supplies the new value; a null StateManager here would
                    // throw NullPointerException.
                    this.Source = (InstanceAccessRole) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
                case 1:
                    this.Target = (InstancePermission) this.pcStateManager.replaceObjectField(this, fieldIndex);
                    return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public void pcReplaceFields(int[] fields) {
            for (int i = 0; i < fields.length; i++) {
                pcReplaceField(fields[i]);
            }
        }

        @Override
        public void pcProvideField(int fieldIndex) {
            int i = fieldIndex - pcInheritedFieldCount;
            if (i < 0) {
                super.pcProvideField(fieldIndex);
                return;
            }
            switch (i) {
                case 0:
                    // Hands the current field value to the StateManager without notifying it of
                    // any access.
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
                    return;
                case 1:
                    this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
                    return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public void pcProvideFields(int[] fields) {
            for (int i = 0; i < fields.length; i++) {
                pcProvideField(fields[i]);
            }
        }

        /**
         * Copies the raw field from another instance straight across, with no StateManager
         * notification; it uses the same local index scheme as pcReplaceField.
         */
        protected void pcCopyField(InstanceAccessRole_basedOn_InstancePermission other, int fieldIndex) {
            int i = fieldIndex - pcInheritedFieldCount;
            if (i < 0) {
                super.pcCopyField(other, fieldIndex);
                return;
            }
            switch (i) {
                case 0:
                    this.Source = other.Source;
                    return;
                case 1:
                    this.Target = other.Target;
                    return;
            }
            throw new IllegalArgumentException();
        }

        @Override
        public void pcCopyFields(Object source, int[] fields) {
            // A source of any other class fails this cast with ClassCastException.
            final InstanceAccessRole_basedOn_InstancePermission riistp = (InstanceAccessRole_basedOn_InstancePermission) source;
            // Both instances must share the same StateManager, and that StateManager must be
            // non-null, before any field is copied.
            if (riistp.pcStateManager != this.pcStateManager) {
                throw new IllegalArgumentException();
            }
            if (this.pcStateManager == null) {
                throw new IllegalStateException();
            }

            for (int i = 0; i < fields.length; i++) {
                pcCopyField(riistp, fields[i]);
            }
        }

        private static final InstanceAccessRole pcGetSource(InstanceAccessRole_basedOn_InstancePermission entity) {
            // With no StateManager attached (a new or transient object), the field is returned as
            // it stands.
            if (entity.pcStateManager == null) {
                return entity.Source;
            }
            int i = pcInheritedFieldCount + 0;
            // Reports the read first, so a lazily fetched field can be loaded before it is
            // returned.
            entity.pcStateManager.accessingField(i);

            return entity.Source;
        }

        private static final void pcSetSource(InstanceAccessRole_basedOn_InstancePermission entity, InstanceAccessRole val) {
            if (entity.pcStateManager == null) {
                entity.Source = val;
            } else {
                // The StateManager receives both the old and the new value and decides how to
                // assign the field, so the field is not written directly in this branch.
                entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, val, 0);
            }
        }

        private static final InstancePermission pcGetTarget(InstanceAccessRole_basedOn_InstancePermission entity) {
            if (entity.pcStateManager == null) {
                return entity.Target;
            }
            int i = pcInheritedFieldCount + 1;
            entity.pcStateManager.accessingField(i);

            return entity.Target;
        }

        private static final void pcSetTarget(InstanceAccessRole_basedOn_InstancePermission entity, InstancePermission val) {
            if (entity.pcStateManager == null) {
                entity.Target = val;
            } else {
                entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, val, 0);
            }
        }

        // The following code is all added by the openjpa enhancer plugin

        static Class manyToManyRelationshipEntityClass;
        /**
         * These cached Class references start as null and are filled the first time loadClass
         * resolves each name.
         */
        static Class instanceAccessRoleClass;
        static Class instancePermissionClass;
        static Class instanceAccessRoleBasedOnInstancePermissionClass;

        /**
         * Computed once, when the class is initialised; every local field index in this class is
         * offset by this count.
         */
        private static int pcInheritedFieldCount;

        static {
            pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
        }

        private static String[] pcFieldNames;

        static {
            // Position matters: index 0 is Source and index 1 is Target, matching the switch cases
            // and the pcGet and pcSet offsets.
            pcFieldNames = new String[] { "Source", "Target" };
        }

        private static Class[] pcFieldTypes;

        static {
            // The types follow the same order as pcFieldNames.
            pcFieldTypes = new Class[] {
                    instanceAccessRoleClass != null ? instanceAccessRoleClass
                            : (instanceAccessRoleClass = loadClass("com.ibm.usmi.datamodel.users.InstanceAccessRole")),
                    instancePermissionClass != null ? instancePermissionClass
                            : (instancePermissionClass = loadClass("com.ibm.usmi.datamodel.users.InstancePermission")) };
        }

        private static byte[] pcFieldFlags;

        static {
            // Holds one flag byte per managed field, in the same order as the names.
            pcFieldFlags = new byte[] { 5, 5 };
        }

        private static Class pcPCSuperclass;

        static {
            // Tells the registry which persistent superclass owns the inherited field indexes.
            pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
                    : (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
        }

        static {
            // Must stay the last static block, because it reads the arrays set above. Creating the
            // instance here runs the constructor while the class is still initialising.
            PCRegistry
                    .register(
                            instanceAccessRoleBasedOnInstancePermissionClass != null ? instanceAccessRoleBasedOnInstancePermissionClass
                                    : (instanceAccessRoleBasedOnInstancePermissionClass = loadClass("com.ibm.usmi.datamodel.users.InstanceAccessRole_basedOn_InstancePermission")),
                            pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
                            "InstanceAccessRole_basedOn_InstancePermission",
                            new InstanceAccessRole_basedOn_InstancePermission());
        }

        /**
         * A missing class is rethrown as NoClassDefFoundError carrying the original message, so
         * class initialisation fails instead of leaving a null type in the arrays.
         */
        static Class loadClass(String className) {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
}
