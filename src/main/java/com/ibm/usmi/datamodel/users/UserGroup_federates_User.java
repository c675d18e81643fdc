/*
 * Persists one "federates" link from a UserGroup (Source) to a User (Target) as an OpenJPA entity
 * holding two lazily fetched many-to-one references. Generic callers reach the two ends by name
 * through getProperty and setProperty, which route to getSource/setSource and getTarget/setTarget.
 * Those methods go through the static pcGet/pcSet helpers, which touch the fields directly while
 * no state manager is attached and otherwise report each read or write to the manager. The pc*
 * contract methods let the manager create instances and move field values in and out by absolute
 * index. That index is offset past the fields the parent manages.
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

@Copyright("\n\n" + "Licensed Materials - Property of Acme Systems" + "\n\n" + 
		   "(C) Copyright Acme Systems 2009, 2012 All Rights Reserved." + "\n\n" + 
		   "US Government Users Restricted Rights - Use, duplication or" + "\n" + 
		   "disclosure restricted by GSA ADP Schedule Contract with" + "\n" + 
		   "Acme Systems." + "\n\n" + "\n")

  @Table(name="SM_UserGroup_federates_User")
  @Internal
  @Entity
  public class UserGroup_federates_User extends ManyToManyRelationshipEntity implements PersistenceCapable
  {

	/**
	 * The constructor stores OBJECT_TYPE under "ObjectType" and CLASSNAME under "Classname" in the
	 * parent's property store.
	 */
	public final static String OBJECT_TYPE = "UserGroup_federates_User";
  	public final static String CLASSNAME = "com.ibm.usmi.datamodel.users.UserGroup_federates_User";
    
    public final static String ATTRNAME_SOURCE = "Source";
    public final static String ATTRNAME_TARGET = "Target";
    
    public static final String RELATIONSHIP_TYPE = "federates";
    
    //******************** Static Property Related Logic **********************
    
    private static final List<String> PROPERTY_NAME_LIST;
    /**
     * Static initializers run in textual order, so this list exists before the registration block
     * at the end builds its prototype instance. The list holds only the parent's property names
     * and is wrapped read-only so the shared copy cannot change.
     */
    static
    {
      List<String>temp = new ArrayList<String>();
      // Add all parent's propertyNames
      temp.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

      PROPERTY_NAME_LIST = Collections.unmodifiableList(temp);
    }
    
    /**
     * Every instance stamps its type names into the parent's properties, including the prototype
     * made during registration and each one made by pcNewInstance. SOURCE_TYPE and TARGET_TYPE are
     * compile-time constants, so reading them here before their declaration is legal.
     */
    public UserGroup_federates_User()
    {
      super.setProperty("ObjectType", UserGroup_federates_User.OBJECT_TYPE);
      super.setProperty("Classname", UserGroup_federates_User.CLASSNAME);
      
      super.setProperty("SourceType", SOURCE_TYPE);
      super.setProperty("TargetType", TARGET_TYPE);
    }
    
    @Override
    public Object getProperty(String propertyName)
    {
      String tPropertyName = propertyName;
      // Matching ignores case, so "source" or "SOURCE" also returns the referenced group. A null
      // name throws NullPointerException here, and any other name falls through to
      // super.getProperty.
      if(tPropertyName.equalsIgnoreCase("Source"))
      {
        return getSource();
      }
      if(tPropertyName.equalsIgnoreCase("Target"))
      {
        return getTarget();
      }
      
      return super.getProperty(propertyName);
    }    
    
    @Override
    public String getPropertyString(String pName)
    {
      String result = super.getPropertyString(pName);
      
      return result;
    }
    
    @Override
    public void setProperty(String propertyName, Object value)  
    {
      String tPropertyName = propertyName;
      
      // These checks do not return. After setSource or setTarget, the same name and value are also
      // passed to super.setProperty. A value of the wrong type throws ClassCastException before
      // anything is stored.
      if(tPropertyName.equalsIgnoreCase("Source"))
      {
        setSource((UserGroup) value);
      }
      
      if(tPropertyName.equalsIgnoreCase("Target"))
      {
        setTarget((User) value);
      }
      
      super.setProperty(propertyName, value); 
    }
    
    @Override
    public final String getRelationshipType()
    {
    	return RELATIONSHIP_TYPE;
    }
    
    @Override
    public List<String> getPropertyNames()
    {
      // Returns a fresh mutable copy, so a caller can change it without touching the shared
      // unmodifiable list that getStaticPropertyNames returns.
      return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
    protected static List<String> getStaticPropertyNames()
    {
      return PROPERTY_NAME_LIST;
    }    
    //*********************************************************************** 

    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="SOURCEID",referencedColumnName="OID")
	private UserGroup Source;
    
    /**
     * Both ends are fetched lazily, so reads must go through pcGetSource or pcGetTarget to let the
     * state manager load them. Only the TARGETID join column is indexed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name="TARGETID",referencedColumnName="OID")
    @Index
    private User Target;
    
    // **********
    // PROPERTIES
    // **********

    public static final String SOURCE_TYPE = "UserGroup";
    public static final String TARGET_TYPE = "User";

    @Override 
    public IEntity getSource() 
    { 
      return pcGetSource(this); 
    }
    
    @Override 
    public void setSource(IEntity toValue) 
    { 
      // The reference is stored first. The OID is then read from the new value and passed to
      // pcSetsourceId only when present, so a null value, or one with no OID, sets the reference
      // but skips pcSetsourceId. A non-UserGroup argument, or an OID property that is not a Long,
      // throws ClassCastException.
      pcSetSource(this, (UserGroup) toValue);
      Long oID = toValue == null ? null : (Long) toValue.getProperty("OID");
      if (oID != null) pcSetsourceId(this, oID);
    }
    
    
    @Override 
    public IEntity getTarget() 
    { 
      return pcGetTarget(this); 
    }

    @Override 
    public void setTarget(IEntity toValue) 
    { 
      // Follows the same order as setSource: store the User reference, then forward its Long OID
      // to pcSettargetId only if it is non-null.
      pcSetTarget(this, (User) toValue); 
      Long oID = toValue == null ? null : (Long) toValue.getProperty("OID");
      if (oID != null) pcSettargetId(this, oID);
    }
    
    @Override
    public String toString() 
    {
    	StringBuffer sbToString = new StringBuffer();

    	sbToString.append(super.toString());

    	return sbToString.toString();
    }
  
  
  /**
   * enhancement contract methods
   */
  @Override
  public int pcGetEnhancementContractVersion() {
    return 2;
  }

  private static Class pcPCSuperclass;
  static Class class$Lcom$ibm$usmi$datamodel$users$UserGroup;
  static Class class$Lcom$ibm$usmi$datamodel$users$User;
  static Class class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
  static Class class$Lcom$ibm$usmi$datamodel$users$UserGroup_federates_User;
  private static String[] pcFieldNames;
  private static Class[] pcFieldTypes;
  private static byte[] pcFieldFlags;
  private static int pcInheritedFieldCount;
  
  /**
   * Resolves a class by name for the cached class$ fields. A missing class is rethrown as
   * NoClassDefFoundError, so the static initializer fails rather than registering a null type.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * Resets the parent's fields first, then both references to null. pcNewInstance calls this when
   * clearFields is true.
   */
  @Override
  protected void pcClearFields() {
    super.pcClearFields();
    this.Source = null;
    this.Target = null;
  }
  /**
   * Builds an instance through the public constructor and optionally clears it. Only then does it
   * attach stateManager, so the clearing writes happen unmanaged. The object id is then handed to
   * pcCopyKeyFieldsFromObjectId.
   */
  @Override
  public PersistenceCapable pcNewInstance(StateManager stateManager, Object objectId, boolean clearFields)
  {
    UserGroup_federates_User instance = new UserGroup_federates_User();
    if (clearFields) {
      instance.pcClearFields();
    }
    instance.pcStateManager = stateManager;
    instance.pcCopyKeyFieldsFromObjectId(objectId);
    return instance;
  }

  @Override
  public PersistenceCapable pcNewInstance(StateManager stateManager, boolean clearFields)
  {
    UserGroup_federates_User instance = new UserGroup_federates_User();


    if (clearFields) {
      instance.pcClearFields();
    }
    instance.pcStateManager = stateManager;
    return instance;
  }
  /**
   * Adds Source and Target to the parent's count, giving the total a subclass would use as its own
   * inherited offset.
   */
  protected static int pcGetManagedFieldCount() {
    return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
  }
  @Override
  public void pcReplaceField(int fieldIndex)
  {
    // Absolute indices below pcInheritedFieldCount belong to the parent. For example, if the
    // parent manages 5 fields, index 3 goes to super, 5 is Source, 6 is Target and 7 throws
    // IllegalArgumentException.
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0)
    {
      super.pcReplaceField(fieldIndex);
      return;
    }

    switch (localIndex)
    {
    case 0:
      // The state manager supplies the new value, which is cast to the field's declared type.
      this.Source = ((UserGroup)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    case 1:
      this.Target = ((User)this.pcStateManager.replaceObjectField(this, fieldIndex));
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcReplaceFields(int[] fieldIndices) {
    int count = fieldIndices.length;
    for (int index = 0; index < count; index++)
      pcReplaceField(fieldIndices[index]);
  }

  @Override
  public void pcProvideField(int fieldIndex)
  {
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0)
    {
      super.pcProvideField(fieldIndex);
      return;
    }

    switch (localIndex)
    {
    case 0:
      // Hands the current value straight to the manager, without the accessingField call that
      // pcGetSource makes.
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Source);
      return;
    case 1:
      this.pcStateManager.providedObjectField(this, fieldIndex, this.Target);
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcProvideFields(int[] fieldIndices) {
    int count = fieldIndices.length;
    for (int index = 0; index < count; index++)
      pcProvideField(fieldIndices[index]);
  }

  protected void pcCopyField(UserGroup_federates_User other, int fieldIndex)
  {
    int localIndex = fieldIndex - pcInheritedFieldCount;
    if (localIndex < 0)
    {
      super.pcCopyField(other, fieldIndex);
      return;
    }

    switch (localIndex)
    {
    case 0:
      // Copies the reference itself, so both instances then point to the same UserGroup object.
      this.Source = other.Source;
      return;
    case 1:
      this.Target = other.Target;
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void pcCopyFields(Object source, int[] fieldIndices)
  {
    UserGroup_federates_User other = (UserGroup_federates_User)source;

    // Both instances must share one non-null state manager. Two unmanaged instances pass this
    // first check and then fail the second with IllegalStateException.
    if (other.pcStateManager != this.pcStateManager)
      throw new IllegalArgumentException();
    if (this.pcStateManager == null) {
      throw new IllegalStateException();
    }
    int count = fieldIndices.length;
    for (int index = 0; index < count; index++)
      pcCopyField(other, fieldIndices[index]);
  }

  private static final UserGroup pcGetSource(UserGroup_federates_User entity)
  {
    // Unmanaged instances read the field directly. Managed ones first call accessingField with the
    // absolute index, so a lazily fetched Source can be loaded before it is returned.
    if (entity.pcStateManager == null)
      return entity.Source;
    entity.pcStateManager.accessingField(pcInheritedFieldCount + 0);
    return entity.Source;
  }

  private static final void pcSetSource(UserGroup_federates_User entity, UserGroup group)
  {
    if (entity.pcStateManager == null)
    {
      entity.Source = group;
      return;
    }
    // While managed, the field is not assigned here. The old and new values go to
    // settingObjectField, and under OpenJPA's contract the manager stores the value back through
    // pcReplaceField.
    entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 0, entity.Source, group, 0);
  }

  private static final User pcGetTarget(UserGroup_federates_User entity) {
    if (entity.pcStateManager == null)
      return entity.Target;
    // Target sits at offset 1 past the inherited fields, matching case 1 in the switches and the
    // second entry of pcFieldNames.
    entity.pcStateManager.accessingField(pcInheritedFieldCount + 1);
    return entity.Target;
  }

  private static final void pcSetTarget(UserGroup_federates_User entity, User user)
  {
    if (entity.pcStateManager == null)
    {
      entity.Target = user;
      return;
    }
    entity.pcStateManager.settingObjectField(entity, pcInheritedFieldCount + 1, entity.Target, user, 0);
  }

  // OpenJPA metadata for the two managed fields, registered with the enhancer registry
  static 
  {
    // Every pc* switch subtracts this count. The arrays below list Source then Target, in the same
    // order as local cases 0 and 1.
    pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    pcPCSuperclass = class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity==null?(class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity=class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")):class$Lcom$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
    pcFieldNames = new String[] { "Source", "Target" };
    pcFieldTypes = new Class[] { class$Lcom$ibm$usmi$datamodel$users$UserGroup==null?(class$Lcom$ibm$usmi$datamodel$users$UserGroup=class$("com.ibm.usmi.datamodel.users.UserGroup")):class$Lcom$ibm$usmi$datamodel$users$UserGroup, class$Lcom$ibm$usmi$datamodel$users$User==null?(class$Lcom$ibm$usmi$datamodel$users$User=class$("com.ibm.usmi.datamodel.users.User")):class$Lcom$ibm$usmi$datamodel$users$User };
    pcFieldFlags = new byte[] { 5, 5 };
    // Registers the metadata together with a prototype built by the public constructor, so
    // registration also runs the constructor's property writes.
    PCRegistry.register(class$Lcom$ibm$usmi$datamodel$users$UserGroup_federates_User==null?(class$Lcom$ibm$usmi$datamodel$users$UserGroup_federates_User=class$("com.ibm.usmi.datamodel.users.UserGroup_federates_User")):class$Lcom$ibm$usmi$datamodel$users$UserGroup_federates_User, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "UserGroup_federates_User", new UserGroup_federates_User());
  }
}
