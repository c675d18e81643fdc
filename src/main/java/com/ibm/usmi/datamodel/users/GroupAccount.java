/*
 * Defines a group account entity. It is a kind of UserAccount stored in its parent's single table,
 * told apart by discriminator value 131, and it adds a GroupID string and a set of
 * federates_UserAccount link entities for which it is the source. Access by property name is
 * dispatched case-insensitively: GroupID and federates_UserAccount go to the typed accessors and
 * other names go to UserAccount, and addCollection/removeCollection do the same for bulk changes
 * to the link set. Field access runs through static pcGet/pcSet helpers that use the field
 * directly while no OpenJPA StateManager is attached and report to it otherwise.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;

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
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@Entity(name="GroupAccount")
@Since("2.1")
@Experimental
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("131")
@AbstractWithTable("false")
@Category("Users")
public class GroupAccount extends UserAccount implements PersistenceCapable
{

   public static final String OBJECT_TYPE = "GroupAccount";
   public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.GroupAccount";
   public static final String ATTRNAME_GROUP_ID = "GroupID";

   /**
    * getProperty and setProperty accept this name, but unlike GroupID it is not added to
    * PROPERTY_NAME_LIST, so getPropertyNames does not list it.
    */
   public static final String ATTRNAME_FEDERATES_USER_ACCOUNT = "federates_UserAccount";

   /**
    * The inherited UserAccount names followed by GroupID, built once when the class loads and
    * shared by all instances.
    */
   private static final List<String> PROPERTY_NAME_LIST;
   static {
      List<String> propertyNameList = new ArrayList<String>();
      propertyNameList.addAll(UserAccount.getStaticPropertyNames());
      propertyNameList.add(ATTRNAME_GROUP_ID);
      PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNameList); }

   /**
    * The GroupID column holds at most 128 characters.
    */
   @Basic
   @OriginalType("string")
   @Column(name="GroupID",length=128)
   private String GroupID; 


   /**
    * Links are mapped by their Source side; persist, merge and refresh cascade to them but remove
    * does not, and a new object starts with an empty set.
    */
   @Experimental
   @RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
   @OneToMany(mappedBy="Source",
         	 fetch=FetchType.LAZY,cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
   private Collection<GroupAccount_federates_UserAccount> federates_UserAccount = new HashSet<GroupAccount_federates_UserAccount>();

   /**
    * Calls super.setProperty, so the type tags go straight to UserAccount rather than through this
    * class's name dispatch.
    */
   public GroupAccount()
   {

      super.setProperty("ObjectType", OBJECT_TYPE);
      super.setProperty("Classname", CLASSNAME);
      
   }

   /**
    * The else chain lets at most one branch run. The collection returned is the entity's own set,
    * not a copy, so changes to it act on the mapped links.
    */
   @Override
   public Object getProperty(String attr)
   {
      if (attr.equalsIgnoreCase(ATTRNAME_GROUP_ID))
      return getGroupID();
       else 	
   
            if (attr.equalsIgnoreCase(ATTRNAME_FEDERATES_USER_ACCOUNT))
            return (getfederates_UserAccount());
       	    else
   	        
       	   
         return super.getProperty(attr);

   }

   /**
    * Adds no handling of its own; the text for every name, including the GroupID that toString
    * asks for, comes from UserAccount.
    */
   @Override
   public String getPropertyString(String attrName)
   {
      return super.getPropertyString(attrName);
   }

   /**
    * The branches are chained with else, so a name handled here is not forwarded to UserAccount. A
    * value that is not a Collection throws ClassCastException; a collection is copied into a new
    * HashSet by the typed setter.
    */
   @Override
   public void setProperty(String attr, Object value)
   {
      if (attr.equalsIgnoreCase(ATTRNAME_GROUP_ID))
      this.setGroupID((String)value);
       else     
		
   		if (attr.equalsIgnoreCase(ATTRNAME_FEDERATES_USER_ACCOUNT))
      		     		this.setfederates_UserAccount((Collection<GroupAccount_federates_UserAccount>)value);
   		else
      
                   super.setProperty(attr, value);
   }


   /**
    * Adds to the entity's own set returned by the getter, so elements equal to existing ones are
    * dropped; other names go to UserAccount.
    */
   public void addCollection(String attr, Collection value)
   {
      if (attr.equalsIgnoreCase(ATTRNAME_FEDERATES_USER_ACCOUNT))
         this.getfederates_UserAccount().addAll(value);
       else 		
   		      
        
        super.addCollection(attr, value);
         
   }

   /**
    * Removes elements equal to those given from the entity's own set; other names go to
    * UserAccount.
    */
   public void removeCollection(String attr, Collection value)
   {
      if (attr.equalsIgnoreCase(ATTRNAME_FEDERATES_USER_ACCOUNT))
         this.getfederates_UserAccount().removeAll(value);
      else          
         
         super.removeCollection(attr, value);
         
   }

   /**
    * Returns a new modifiable copy on each call, leaving the shared list untouched.
    */
   public List<String> getPropertyNames()
   {
      return new ArrayList<String>(PROPERTY_NAME_LIST);
   }

   protected static List<String> getStaticPropertyNames()
   {
      return PROPERTY_NAME_LIST;
   }

   /**
    * Goes through pcGetGroupID so that an attached StateManager is told of the read first.
    */
   public String getGroupID()
   {
      return pcGetGroupID(this);
   }

   public void setGroupID(String GroupID)
   {
      pcSetGroupID(this, GroupID);
   }
   public Collection<GroupAccount_federates_UserAccount> getfederates_UserAccount()
   {
      return pcGetfederates_UserAccount(this);
   }

   /**
    * Copies the argument into a new HashSet, so later changes to the caller's collection do not
    * reach the entity and duplicates collapse; null throws NullPointerException from the HashSet
    * constructor.
    */
   public void setfederates_UserAccount(Collection<GroupAccount_federates_UserAccount> federates_UserAccount)
   {
      pcSetfederates_UserAccount(this, new HashSet<GroupAccount_federates_UserAccount>(federates_UserAccount));
   }

   /**
    * Appends one line such as "\n\tGroupID: <value>" after the superclass text; the link set is
    * not read, so printing does not trigger its lazy load.
    */
   @Override
   public String toString()
   {
      StringBuffer sb = new StringBuffer();

      sb.append(super.toString());

      sb.append("\n\t").append(ATTRNAME_GROUP_ID).append(": ").append(getPropertyString(ATTRNAME_GROUP_ID));

      return sb.toString();
   }



// OpenJPA enhancement: field metadata and state manager accessors
static Class userAccountClass;
/**
 * Fields managed by UserAccount and its parents; GroupID sits at offset +0 and
 * federates_UserAccount at +1.
 */
private static int pcInheritedFieldCount;
private static String[] pcFieldNames;
private static Class[] pcFieldTypes;
private static byte[] pcFieldFlags;
private static Class pcPCSuperclass;
/**
 * Class objects cached by the conditional expressions in the static block, so each name is
 * resolved at most once.
 */
static Class stringClass;
static Class collectionClass;
static Class groupAccountClass;
/**
 * The inherited count is read first because all field indexes depend on it; registration then
 * records both fields in that same order, together with a new instance.
 */
static
{
pcInheritedFieldCount=UserAccount.pcGetManagedFieldCount();
pcFieldNames = new String[] {"GroupID", "federates_UserAccount", };
pcFieldTypes = new Class[] { (stringClass != null)?stringClass:(stringClass = classForName("java.lang.String")), (collectionClass != null)?collectionClass:(collectionClass = classForName("java.util.Collection")), };
pcFieldFlags = new byte[] { 26, 5, };
pcPCSuperclass = (userAccountClass != null)?userAccountClass:(userAccountClass = classForName("com.ibm.usmi.datamodel.users.UserAccount"));
PCRegistry.register((groupAccountClass != null)?groupAccountClass:(groupAccountClass = classForName("com.ibm.usmi.datamodel.users.GroupAccount")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "GroupAccount", new GroupAccount());
}
public int pcGetEnhancementContractVersion(){
return 2;
}
/**
 * A missing class becomes NoClassDefFoundError, so the failure shows up as an error during class
 * initialisation.
 */
static Class classForName(String name) {
try {
return Class.forName(name); } catch
(ClassNotFoundException e) { throw new
NoClassDefFoundError(e.getMessage()); } }
/**
 * After the superclass is cleared, both fields are null, including the link set that normally
 * starts as an empty HashSet.
 */
protected void pcClearFields(){
super.pcClearFields();
GroupID = null;
federates_UserAccount = null;
}
/**
 * Builds an instance, attaches the StateManager and copies the key fields from the object id; the
 * clear flag decides whether pcClearFields runs first.
 */
public PersistenceCapable pcNewInstance(StateManager sm,
Object oid, boolean clear){
GroupAccount result = new GroupAccount();
if (clear) { result.pcClearFields(); }
result.pcStateManager = sm;
result.pcCopyKeyFieldsFromObjectId(oid);
return result; }
public PersistenceCapable pcNewInstance(StateManager
sm, boolean clear){ GroupAccount result = new
GroupAccount(); if (clear) { result.pcClearFields(); }
result.pcStateManager = sm; return result; }
/**
 * Adds two to the inherited total, giving the offset a subclass would start from.
 */
protected static int pcGetManagedFieldCount(){
return 2+UserAccount.pcGetManagedFieldCount(); }
/**
 * With 20 inherited fields, index 20 reloads GroupID through replaceStringField, 21 reloads the
 * collection through replaceObjectField, 22 throws IllegalArgumentException, and indexes below 20
 * go to UserAccount.
 */
public void pcReplaceField(int index){
int field = index - pcInheritedFieldCount;
if (field < 0){
super.pcReplaceField(index);
return; }
switch (field){
case 0: GroupID = pcStateManager.replaceStringField(this, index); return;
case 1: federates_UserAccount = (Collection)pcStateManager.replaceObjectField(this, index);
return; }
throw new IllegalArgumentException(); }
public void pcReplaceFields(int[] indexes){
for (int index=0; index<indexes.length; index++){
pcReplaceField(indexes[index]);
}
}
/**
 * Mirrors pcReplaceField, handing current values to the StateManager, with the string-typed call
 * used for GroupID.
 */
public void pcProvideField(int index){
int field = index - pcInheritedFieldCount;
if (field < 0){
super.pcProvideField(index);
return; }
switch (field){
case 0: pcStateManager.providedStringField(this, index, GroupID); return;
case 1: pcStateManager.providedObjectField(this, index, federates_UserAccount);
return; }
throw new IllegalArgumentException(); }
public void pcProvideFields(int[] indexes){
for (int index=0; index<indexes.length; index++){
pcProvideField(indexes[index]);
}
}
/**
 * Copies by reference, so afterwards both instances share the same collection object.
 */
protected void pcCopyField(GroupAccount sm, int index){
int field = index - pcInheritedFieldCount;
if (field < 0){
super.pcCopyField(sm, index);
return; }
switch (field){
case 0: GroupID = sm.GroupID; return;
case 1: federates_UserAccount = sm.federates_UserAccount;
return; }
throw new IllegalArgumentException(); }
/**
 * The other instance must share a non-null StateManager with this one, or an exception is thrown
 * before any field is copied.
 */
public void pcCopyFields(Object other, int[]
fieldNumbers){
GroupAccount sm = (GroupAccount)other;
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
 * An unmanaged instance returns the field directly; a managed one calls accessingField first.
 */
private static final String pcGetGroupID(GroupAccount instance){
if (instance.pcStateManager == null){
return instance.GroupID; }
int inheritedFieldCount = pcInheritedFieldCount;
int field = inheritedFieldCount + 0;
instance.pcStateManager.accessingField(field);
return instance.GroupID; }
/**
 * When the instance is managed, the new value and the old one go to settingStringField and the
 * StateManager performs the write.
 */
private static final void pcSetGroupID(GroupAccount instance, String value){
if (instance.pcStateManager == null){
instance.GroupID = value;
return; }
int inheritedFieldCount = pcInheritedFieldCount;
instance.pcStateManager.settingStringField(instance,
inheritedFieldCount+0, instance.GroupID, value, 0);
}
/**
 * Same pattern as pcGetGroupID, for the collection at offset +1, which lets the lazy set be loaded
 * before it is returned.
 */
private static final Collection pcGetfederates_UserAccount(GroupAccount instance){
if (instance.pcStateManager == null){
return instance.federates_UserAccount; }
int inheritedFieldCount = pcInheritedFieldCount;
int field = inheritedFieldCount + 1;
instance.pcStateManager.accessingField(field);
return instance.federates_UserAccount; }
/**
 * When the instance is managed, the old set and the new one go to settingObjectField instead of
 * being assigned here.
 */
private static final void pcSetfederates_UserAccount(GroupAccount instance, Collection value){
if (instance.pcStateManager == null){
instance.federates_UserAccount = value;
return; }
int inheritedFieldCount = pcInheritedFieldCount;
instance.pcStateManager.settingObjectField(instance,
inheritedFieldCount+1, instance.federates_UserAccount,
value, 0); }

}
