/*
 * Maps a persisted many-to-many link from a DomainRole (source) to a UserGroup (target), stored in
 * table SM_DR_UserGrp_Assoc with lazily fetched references. The generic getProperty/setProperty
 * pair sends the names Source and Target, matched case-insensitively, to the typed accessors and
 * passes other names to the inherited relationship entity. The typed setters also record the
 * related entity's OID when it has one. Every read and write of Source and Target goes through the
 * static pcGet/pcSet helpers, which use the field directly while no OpenJPA StateManager is
 * attached and report the access to it otherwise. The static block registers the two managed
 * fields with PCRegistry, numbered after the superclass's fields.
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

@Copyright("\n" + 
           "\n" + 
           "Licensed Materials - Property of Example Vendor\n" + 
           "\n" + 
           "(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n" + 
           "\n" + 
           "US Government Users Restricted Rights - Use, duplication or\n" + 
           "disclosure restricted by GSA ADP Schedule Contract with\n" + 
           "Example Vendor.\n" + 
           "\n" + 
           "\n")
@Table(name="SM_DR_UserGrp_Assoc")
@Internal@Entity
public class DomainRole_controlsAccessTo_UserGroup extends ManyToManyRelationshipEntity implements PersistenceCapable
{
   /**
    * The constructor writes these type tags into the inherited property store; RELATIONSHIP_TYPE
    * is instead returned by getRelationshipType.
    */
   public static final String OBJECT_TYPE = "DomainRole_controlsAccessTo_UserGroup";
   public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.DomainRole_controlsAccessTo_UserGroup";
   public static final String ATTRNAME_SOURCE = "Source";
   public static final String ATTRNAME_TARGET = "Target";
   /**
    * Holds only the names inherited from ManyToManyRelationshipEntity; Source and Target are not
    * added, so getPropertyNames does not list them even though getProperty accepts them.
    */
   private static final List<String> PROPERTY_NAME_LIST;
   static {
      List<String> propertyNameList = new ArrayList<String>();
      propertyNameList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
      PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList); }

   public static final String RELATIONSHIP_TYPE = "controlsAccessTo";
   public static final String SOURCE_TYPE = "DomainRole";
   public static final String TARGET_TYPE = "UserGroup";

   /**
    * Both ends are lazy ManyToOne references joined on SOURCEID or TARGETID against the related
    * entity's OID; only the target column carries an index.
    */
   @ManyToOne(fetch=FetchType.LAZY) 
   @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
   private DomainRole Source; 

   @ManyToOne(fetch=FetchType.LAZY) 
   @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
   @Index
   private UserGroup Target; 

   /**
    * Seeds the inherited properties so that a bare instance already reports its object, class and
    * end types, including the instance handed to PCRegistry during class initialisation.
    */
   public DomainRole_controlsAccessTo_UserGroup()
   {


      super.setProperty("ObjectType", OBJECT_TYPE);
      super.setProperty("Classname", CLASSNAME);
      super.setProperty("SourceType", SOURCE_TYPE);
      super.setProperty("TargetType", TARGET_TYPE);
      
   }

   /**
    * Names are matched without regard to case, so "source" also returns the DomainRole; any other
    * name, known or not, is answered by the superclass.
    */
   @Override
   public Object getProperty(String attr)
   {
      if (attr.equalsIgnoreCase(ATTRNAME_SOURCE))
         return getSource();
      if (attr.equalsIgnoreCase(ATTRNAME_TARGET))
      return getTarget();
      
          
        return super.getProperty(attr);      

   }

   @Override
   public String getPropertyString(String attrName)
   {
      return super.getPropertyString(attrName);
   }

   /**
    * Each if stands alone with no else, so a Source or Target value is cast and stored by the
    * typed setter and then also passed to super.setProperty; a value of the wrong type throws
    * ClassCastException before the superclass sees it.
    */
   @Override
   public void setProperty(String attr, Object value)
   {
      if (attr.equalsIgnoreCase(ATTRNAME_SOURCE))
         this.setSource((DomainRole)value);
      if (attr.equalsIgnoreCase(ATTRNAME_TARGET))
      this.setTarget((UserGroup)value);
      
        super.setProperty(attr, value);
   }

   /**
    * Final, so subclasses cannot report a type other than controlsAccessTo.
    */
   public final String getRelationshipType()
   {
      return RELATIONSHIP_TYPE;
   }

   /**
    * Returns a new modifiable copy on each call; changes to it do not reach the shared
    * unmodifiable list.
    */
   public List<String> getPropertyNames()
   {
      return new ArrayList<String>(PROPERTY_NAME_LIST);
   }

   /**
    * Static so that a subclass's static initialiser can build its own list on top of this one, in
    * the way this class builds on ManyToManyRelationshipEntity.
    */
   protected static List<String> getStaticPropertyNames()
   {
      return PROPERTY_NAME_LIST;
   }

      /**
       * Goes through pcGetSource so that an attached StateManager can load the lazy reference
       * before it is read.
       */
      public IEntity getSource()
      {
         return pcGetSource(this);
      }

      public void setSource(IEntity Source)
      {
         // The argument is declared IEntity but cast to DomainRole, so any other entity type
         // throws ClassCastException before anything is stored; null clears the reference.
         pcSetSource(this, (DomainRole)Source);
         // An entity whose OID is still null leaves the stored source id unchanged.
         Long sourceOid = Source == null ? null : (Long)Source.getProperty("OID");
         // The OID must come back as a Long or the cast above throws; for example, a DomainRole
         // with OID 42 sets Source and stores 42 as the source id.
         if (sourceOid != null)
         {
            pcSetsourceId(this, sourceOid);
         }
      }
      public IEntity getTarget()
      {
         return pcGetTarget(this);
      }

      public void setTarget(IEntity Target)
      {
         pcSetTarget(this, (UserGroup)Target);
         // Same rules as setSource: Target must be a UserGroup, and a null OID leaves the stored
         // target id unchanged.
         Long targetOid = Target == null ? null : (Long)Target.getProperty("OID");
         // For example, a saved UserGroup with OID 7 stores 7 as the target id, while a new one
         // whose OID is still null sets Target but keeps the earlier id.
         if (targetOid != null)
         {
            pcSettargetId(this, targetOid);
         }
      }


      /**
       * Adds nothing to the superclass text; Source and Target are not read, so printing does not
       * trigger their lazy load.
       */
      @Override
      public String toString()
      {
         StringBuffer sb = new StringBuffer();

         sb.append(super.toString());

         return sb.toString();
      }

// OpenJPA enhancement: field metadata and state manager accessors
static Class manyToManyRelationshipEntityClass;
/**
 * Number of fields the superclass chain manages; this class numbers its fields from this offset,
 * with Source at +0 and Target at +1.
 */
private static int pcInheritedFieldCount;
private static String[] pcFieldNames;
private static Class[] pcFieldTypes;
private static byte[] pcFieldFlags;
private static Class pcPCSuperclass;
/**
 * Class objects cached here by the conditional expressions in the static block, so each name is
 * resolved at most once.
 */
static Class domainRoleClass;
static Class userGroupClass;
static Class domainRoleControlsAccessToUserGroupClass;
/**
 * The inherited count is set first because every field index below is offset by it; register then
 * records the two names, their types, flags and superclass, together with a freshly built
 * instance.
 */
static
{
pcInheritedFieldCount=ManyToManyRelationshipEntity.pcGetManagedFieldCount();
pcFieldNames = new String[] {"Source", "Target", };
pcFieldTypes = new Class[] { (domainRoleClass != null)?domainRoleClass:(domainRoleClass = classForName("com.ibm.usmi.datamodel.users.DomainRole")), (userGroupClass != null)?userGroupClass:(userGroupClass = classForName("com.ibm.usmi.datamodel.users.UserGroup")), };
pcFieldFlags = new byte[] { 5, 5, };
pcPCSuperclass = (manyToManyRelationshipEntityClass != null)?manyToManyRelationshipEntityClass:(manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
PCRegistry.register((domainRoleControlsAccessToUserGroupClass != null)?domainRoleControlsAccessToUserGroupClass:(domainRoleControlsAccessToUserGroupClass = classForName("com.ibm.usmi.datamodel.users.DomainRole_controlsAccessTo_UserGroup")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "DomainRole_controlsAccessTo_UserGroup", new DomainRole_controlsAccessTo_UserGroup());
}
public int pcGetEnhancementContractVersion(){
return 2;
}
/**
 * A missing class is rethrown as NoClassDefFoundError, so the failure surfaces as an error during
 * class initialisation rather than as a checked exception.
 */
static Class classForName(String name) {
try {
return Class.forName(name); } catch
(ClassNotFoundException e) { throw new
NoClassDefFoundError(e.getMessage()); } }
/**
 * Clears the superclass fields first and then nulls both references; pcNewInstance calls it only
 * when clear is true.
 */
protected void pcClearFields(){
super.pcClearFields();
Source = null;
Target = null;
}
/**
 * Builds an instance, attaches the StateManager and copies the key fields from the given object
 * id; the overload below skips the id step.
 */
public PersistenceCapable pcNewInstance(StateManager sm,
Object oid, boolean clear){
DomainRole_controlsAccessTo_UserGroup result = new DomainRole_controlsAccessTo_UserGroup();
if (clear) { result.pcClearFields(); }
result.pcStateManager = sm;
result.pcCopyKeyFieldsFromObjectId(oid);
return result; }
public PersistenceCapable pcNewInstance(StateManager
sm, boolean clear){ DomainRole_controlsAccessTo_UserGroup
result = new DomainRole_controlsAccessTo_UserGroup();
if (clear) { result.pcClearFields(); }
result.pcStateManager = sm; return result; }
/**
 * Adds this class's two fields to the superclass total, which gives the offset a subclass would
 * start from.
 */
protected static int pcGetManagedFieldCount(){
return 2+ManyToManyRelationshipEntity.pcGetManagedFieldCount();
}
/**
 * Converts a global field index to a local one, and a negative result means an inherited field for
 * the superclass. With 10 inherited fields, index 10 reloads Source, 11 reloads Target and 12
 * throws IllegalArgumentException.
 */
public void pcReplaceField(int index){
int field = index - pcInheritedFieldCount;
if (field < 0){
super.pcReplaceField(index);
return; }
switch (field){
case 0: Source = (DomainRole)pcStateManager.replaceObjectField(this, index);
return;
case 1: Target = (UserGroup)pcStateManager.replaceObjectField(this, index);
return; }
throw new IllegalArgumentException(); }
public void pcReplaceFields(int[] indexes){
for (int index=0; index<indexes.length; index++){
pcReplaceField(indexes[index]);
}
}
/**
 * Mirrors pcReplaceField, but hands the current value of the indexed field to the StateManager
 * instead of taking one from it.
 */
public void pcProvideField(int index){
int field = index - pcInheritedFieldCount;
if (field < 0){
super.pcProvideField(index);
return; }
switch (field){
case 0: pcStateManager.providedObjectField(this, index, Source);
return;
case 1: pcStateManager.providedObjectField(this, index, Target);
return; }
throw new IllegalArgumentException(); }
public void pcProvideFields(int[] indexes){
for (int index=0; index<indexes.length; index++){
pcProvideField(indexes[index]);
}
}
/**
 * Copies one field by reference from another instance of this class, using the same offset rule as
 * pcReplaceField.
 */
protected void pcCopyField(DomainRole_controlsAccessTo_UserGroup sm, int index){
int field = index - pcInheritedFieldCount;
if (field < 0){
super.pcCopyField(sm, index);
return; }
switch (field){
case 0: Source = sm.Source;
return;
case 1: Target = sm.Target;
return; }
throw new IllegalArgumentException(); }
/**
 * Both instances must share one StateManager, and it must be non-null; otherwise
 * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
 */
public void pcCopyFields(Object other, int[]
fieldNumbers){
DomainRole_controlsAccessTo_UserGroup sm = (DomainRole_controlsAccessTo_UserGroup)other;
if (sm.pcStateManager != this.pcStateManager){
throw new IllegalArgumentException();
}
if (pcStateManager == null){ throw new
IllegalStateException(); }
for (int i=0; i<fieldNumbers.length; i++){
pcCopyField(sm, fieldNumbers[i]);
}
}
/**
 * An unmanaged instance returns the field as it is; a managed one first calls accessingField so
 * that the StateManager can load the lazy value before it is returned.
 */
private static final DomainRole pcGetSource(DomainRole_controlsAccessTo_UserGroup instance){
if (instance.pcStateManager == null){
return instance.Source; }
int inheritedFieldCount = pcInheritedFieldCount;
int field = inheritedFieldCount + 0;
instance.pcStateManager.accessingField(field);
return instance.Source; }
/**
 * When the instance is managed, the assignment is left to the StateManager, which receives both
 * the old and the new value.
 */
private static final void pcSetSource(DomainRole_controlsAccessTo_UserGroup instance, DomainRole value){
if (instance.pcStateManager == null){
instance.Source = value;
return; }
int inheritedFieldCount = pcInheritedFieldCount;
instance.pcStateManager.settingObjectField(instance,
inheritedFieldCount+0, instance.Source, value, 0);
}
/**
 * Same pattern as pcGetSource, for the field at offset +1.
 */
private static final UserGroup pcGetTarget(DomainRole_controlsAccessTo_UserGroup instance){
if (instance.pcStateManager == null){
return instance.Target; }
int inheritedFieldCount = pcInheritedFieldCount;
int field = inheritedFieldCount + 1;
instance.pcStateManager.accessingField(field);
return instance.Target; }
private static final void pcSetTarget(DomainRole_controlsAccessTo_UserGroup instance, UserGroup value){
if (instance.pcStateManager == null){
instance.Target = value;
return; }
int inheritedFieldCount = pcInheritedFieldCount;
instance.pcStateManager.settingObjectField(instance,
inheritedFieldCount+1, instance.Target, value, 0);
}

}
