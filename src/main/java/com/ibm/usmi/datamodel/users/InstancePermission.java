/*
 * Persists a permission record as a JPA entity in its own joined table under RelatedData. Its five
 * persistent fields can be reached through typed getters and setters or through a name-keyed
 * property API that matches names case-insensitively and hands unknown names to the parent. Both
 * routes go through static pcGet/pcSet helpers, which notify the OpenJPA StateManager when one is
 * attached and touch the field directly when not. The state manager moves values in and out
 * through pcReplaceField and pcProvideField, using absolute field numbers equal to a field's
 * position in pcFieldNames plus pcInheritedFieldCount. Static blocks build the property-name list
 * and register the field metadata with PCRegistry when the class loads.
 */
package com.ibm.usmi.datamodel.users;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;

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
import javax.persistence.JoinTable;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;

/**
 * Represents a record in a data model
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")

@Entity(name="InstancePermission")
@Table(name="SM_InstancePermission")
@Inheritance(strategy=InheritanceType.JOINED)
@DiscriminatorColumn(name="DTYPE", discriminatorType=DiscriminatorType.INTEGER)
@DiscriminatorValue("121")
@AbstractWithTable(value="false")
@NamingRules(namingRules={@NamingRule(name="PermissionId", superior="", fields = {"PermissionId"}, excludeFields = {})})

@Internal
@Hidden
@Category("Users")	
public class InstancePermission extends RelatedData implements PersistenceCapable
{
	// Stored as the ObjectType property by the constructor.
	public static final String OBJECT_TYPE = "InstancePermission";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.users.InstancePermission";
	
	// Holds the parent's property names followed by this class's four scalar names; built once in
	// the static block below and shared read-only.
	private static final List<String> PROPERTY_NAME_LIST;
  public static final String ATTRNAME_PERMISSION_ID="PermissionId";
  public static final String ATTRNAME_IS_HIDDEN="IsHidden";
  public static final String ATTRNAME_CATEGORY="Category";
  public static final String ATTRNAME_CATEGORIES="Categories";
  // Relationship name accepted by getProperty, setProperty, addCollection and removeCollection.
  public static final String ATTRNAME_INSTANCE_ACCESS_ROLE_BASED_ON="InstanceAccessRole_basedOn";
  static {
    List<String> propNameArray = new ArrayList<String>();
    // Parent names come first, so the list keeps RelatedData's order and a subclass can extend it
    // the same way through getStaticPropertyNames.
    propNameArray.addAll(RelatedData.getStaticPropertyNames());
    propNameArray.add(ATTRNAME_PERMISSION_ID);
    propNameArray.add(ATTRNAME_IS_HIDDEN);
    propNameArray.add(ATTRNAME_CATEGORY);
    propNameArray.add(ATTRNAME_CATEGORIES);
    // Wrapped as unmodifiable so that callers of getStaticPropertyNames cannot change the shared
    // list.
    PROPERTY_NAME_LIST = Collections.unmodifiableList(propNameArray);
  }
	  	  
    // Required, non-nullable column of up to 256 characters; the class-level naming rule lists it
    // as its only field.
    @Basic
    @Column(name="PermissionId", length=256, nullable=false)
    @OriginalType(value="string")
    @Required
    @Hidden
    private String PermissionId;
            
    @Basic
    @Column(name="IsHidden")
    @OriginalType(value="boolean")
    private Boolean IsHidden;
            
    @Deprecated
    @Basic
    @Column(name="Category", length=256)
    @OriginalType(value="string")
    @Hidden
    private String Category;


    // Kept in a separate join table with one row per element and loaded lazily.
    @PersistentCollection(fetch=FetchType.LAZY)
    @ElementColumn(name="Categories", length=256)
    @OriginalType(value="string[]")
    @JoinTable(name="SM_InstancePermission_Categor")
    @Hidden
    private String[] Categories;


        
    // Starts as an empty HashSet so addCollection works on a new unmanaged object; pcClearFields
    // sets it to null instead.
    @OneToMany(mappedBy="Target", fetch=FetchType.LAZY, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH})
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=true, excludeFromMetaData=false)
    @Internal
    private Collection<InstanceAccessRole_basedOn_InstancePermission> InstanceAccessRole_basedOn = new HashSet<InstanceAccessRole_basedOn_InstancePermission>();
        
    
	
	
	public InstancePermission()
	{
		super();
		// Calls super.setProperty directly, so these two names are stored by RelatedData and never
		// pass through this class's override.
		super.setProperty("ObjectType", this.OBJECT_TYPE);
		super.setProperty("Classname", this.CLASSNAME);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Object getProperty(String name) {
	    // Names are matched ignoring case, so "permissionid" lands here; a null name throws
	    // NullPointerException because it is the receiver of equalsIgnoreCase.
	    if (name.equalsIgnoreCase(ATTRNAME_PERMISSION_ID)) {
        return pcGetPermissionId(this);
    }
if (name.equalsIgnoreCase(ATTRNAME_IS_HIDDEN)) {
        return pcGetIsHidden(this);
    }
if (name.equalsIgnoreCase(ATTRNAME_CATEGORY)) {
        return pcGetCategory(this);
    }
if (name.equalsIgnoreCase(ATTRNAME_CATEGORIES)) {
        // An empty array is returned as null, the same as an unset one.
        if (pcGetCategories(this) != null && pcGetCategories(this).length > 0) {
          return pcGetCategories(this);
        } else {
            return null;
        }
    }
if (name.equalsIgnoreCase(ATTRNAME_INSTANCE_ACCESS_ROLE_BASED_ON)) {
	    	return getInstanceAccessRole_basedOn();
    }
 // Names not handled above, including ObjectType and Classname, are resolved by RelatedData.
 return super.getProperty(name);
    
	}
	
	@Override
  public String getPropertyString(String propertyName) {
		// Only Categories is formatted here, as a quoted, comma-separated list in braces:
		// {"a","b"} gives {'a','b'}.
		if (propertyName.equalsIgnoreCase(ATTRNAME_CATEGORIES)) {
		   if (pcGetCategories(this) != null && pcGetCategories(this).length > 0) {
			    StringBuffer sb = new StringBuffer("{");
        for (int i=0; i < pcGetCategories(this).length; i++) {
            if (i > 0 ) {
                sb.append(",");
            }
               sb.append("'").append(pcGetCategories(this)[i]).append("'");
        }
        sb.append("}");
        return sb.toString();
		   } else {
			   // Null and zero-length arrays both give null rather than "{}".
			   return null;
		   }
		} else {
		   return super.getPropertyString(propertyName);
		}
	}
	
	@Override
	public void setProperty(String name, Object value) {
		if (name.equalsIgnoreCase(ATTRNAME_PERMISSION_ID)) {
        // Each branch casts the value, so a value of the wrong type throws ClassCastException.
        pcSetPermissionId(this, (String)value);
		} else
      if (name.equalsIgnoreCase(ATTRNAME_IS_HIDDEN)) {
              pcSetIsHidden(this, (Boolean)value);
      } else
      if (name.equalsIgnoreCase(ATTRNAME_CATEGORY)) {
              pcSetCategory(this, (String)value);
      } else
      if (name.equalsIgnoreCase(ATTRNAME_CATEGORIES)) {
              pcSetCategories(this, (String[])value);
      } else
      if (name.equalsIgnoreCase(ATTRNAME_INSTANCE_ACCESS_ROLE_BASED_ON)) {
	              // Goes through the setter, which copies into a new HashSet; a null value
	              // therefore fails in the HashSet constructor with NullPointerException.
	              this.setInstanceAccessRole_basedOn((Collection)value);
      } else {
              super.setProperty(name, value);
	}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void addCollection(String name, @SuppressWarnings("rawtypes") Collection values) {
    if (name.equalsIgnoreCase(ATTRNAME_INSTANCE_ACCESS_ROLE_BASED_ON)) {
	    	// Adds to the entity's own collection returned by the accessor, not to a copy; with a
	    	// state manager attached, accessingField runs first.
	    	pcGetInstanceAccessRole_basedOn(this).addAll(values);
    } else {
            super.addCollection(name, values);
    }
	}
	
	@Override
	public void removeCollection(String name, @SuppressWarnings("rawtypes") Collection values) {
  if (name.equalsIgnoreCase(ATTRNAME_INSTANCE_ACCESS_ROLE_BASED_ON)) {
	    	// Removal matches elements by equals; values not present are ignored by removeAll.
	    	pcGetInstanceAccessRole_basedOn(this).removeAll(values);
    } else {
            super.removeCollection(name, values);
	}
	}
	
	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy on each call, so callers may change it without touching the
		// shared list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
  // Lets a subclass seed its own name list from this one, as the static block here does with
  // RelatedData.
  protected static List<String> getStaticPropertyNames() {
    return PROPERTY_NAME_LIST;
  }

	
	
	//-----------------------------------------------------
	//Start: Property PermissionId
	//-----------------------------------------------------
	/**
	 * Getter method for the <i>PermissionId</i> property.
	 * @return PermissionId
	 */
	public String getPermissionId() {
		return this.pcGetPermissionId(this);
	}
	
	/**
	 * Setter method for the <i>PermissionId</i> property.
	 * @param PermissionId
	 */
	public void setPermissionId(String PermissionId) {
		this.pcSetPermissionId(this, PermissionId);
	}
	
	
	//-----------------------------------------------------
	//Start: Property IsHidden
	//-----------------------------------------------------
	public Boolean getIsHidden() {
		return this.pcGetIsHidden(this);
	}
	
	/**
	 * Setter method for the <i>IsHidden</i> property.
	 * @param IsHidden
	 */
	public void setIsHidden(Boolean IsHidden) {
		this.pcSetIsHidden(this, IsHidden);
	}
	
	
	//-----------------------------------------------------
	//Start: Property Category
	//-----------------------------------------------------
	/**
	 * Getter method for the <i>Category</i> property.
	 * @return Category
	 */
	public String getCategory() {
		return this.pcGetCategory(this);
	}
	
	/**
	 * Setter method for the <i>Category</i> property.
	 * @param Category
	 */
	public void setCategory(String Category) {
		this.pcSetCategory(this, Category);
	}
	
	
	//-----------------------------------------------------
	//Start: Property Categories
	//-----------------------------------------------------
	/**
	 * Getter method for the <i>Categories</i> property.
	 * @return Categories
	 */
	public String[] getCategories() {
		// Returns the array held in the field itself, not a copy.
		return this.pcGetCategories(this);
	}
	
	/**
	 * Setter method for the <i>Categories</i> property.
	 * @param Categories
	 */
	public void setCategories(String[] Categories) {
		this.pcSetCategories(this, Categories);
	}
	
	/*Start: [0..N] Target <--> Source [0..N] For property InstanceAccessRole_basedOn*/
	public Collection<InstanceAccessRole_basedOn_InstancePermission> getInstanceAccessRole_basedOn() {
		return this.pcGetInstanceAccessRole_basedOn(this);
	}
	
	public void setInstanceAccessRole_basedOn(@SuppressWarnings("hiding") Collection<InstanceAccessRole_basedOn_InstancePermission> InstanceAccessRole_basedOn) {
		// Copying into a new HashSet collapses duplicates by equals and keeps later changes to the
		// caller's collection away from the entity.
		this.pcSetInstanceAccessRole_basedOn(this, new HashSet<InstanceAccessRole_basedOn_InstancePermission>(InstanceAccessRole_basedOn));
	}
	/*End: [0..N] Target <--> Source [0..N] For property InstanceAccessRole_basedOn*/
	
	@Override
  public String toString() {
    // Categories is printed in brace form through this class's getPropertyString, and the other
    // three names through the parent's; the relationship is not printed.
    StringBuffer sb = new StringBuffer();
    sb.append(super.toString());
    sb.append("\n\t").append(ATTRNAME_PERMISSION_ID).append(": ").append(getPropertyString(ATTRNAME_PERMISSION_ID));
            sb.append("\n\t").append(ATTRNAME_IS_HIDDEN).append(": ").append(getPropertyString(ATTRNAME_IS_HIDDEN));
            sb.append("\n\t").append(ATTRNAME_CATEGORY).append(": ").append(getPropertyString(ATTRNAME_CATEGORY));
            sb.append("\n\t").append(ATTRNAME_CATEGORIES).append(": ").append(getPropertyString(ATTRNAME_CATEGORIES));
            
            
            return sb.toString();
  }
	
	
	
	// OpenJPA enhancement metadata for the persistent fields of this class
	
	private static int pcInheritedFieldCount = 0;
	
  // Class caches that stay null until loadClass fills them during static initialization.
  static Class relatedDataClass;
  static Class stringArrayClass;
  static Class stringClass;
  static Class collectionClass;
  static Class booleanClass;
  static Class instancePermissionClass;
	
	// Position in this array is the local index used by every switch and by the count constants in
	// the pc helpers; pcFieldTypes and pcFieldFlags must list entries in the same order.
	private static String[] pcFieldNames =  {"Categories",
                                      "Category",
                                      "InstanceAccessRole_basedOn",
                                      "IsHidden",
                                      "PermissionId",
                                      
  };
	// String is loaded at position 1 and the cached class is reused at position 4.
	private static Class[] pcFieldTypes = { stringArrayClass != null ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")),
                                          stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                                          collectionClass != null ? collectionClass : (collectionClass = loadClass("java.util.Collection")),
                                          booleanClass != null ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),
                                          stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
                                          
  };
	
	// One entry per field, in the same order as pcFieldNames.
	private static byte[] pcFieldFlags =   { 21,
                                          26,
                                          5,
                                          26,
                                          26,
                                          
  };
	// Names RelatedData as the persistent superclass given to PCRegistry.
	private static Class pcPCSuperclass = relatedDataClass != null ? relatedDataClass : (relatedDataClass = loadClass("com.ibm.usmi.datamodel.core.RelatedData"));
	
	static {
		// Textual order makes this run after the field arrays above are built, so the offset is
		// set before any index arithmetic or registration.
		pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount();
		// Registers the field metadata under the alias InstancePermission together with a
		// prototype instance; building the prototype runs the constructor, which is safe because
		// PROPERTY_NAME_LIST was already initialized by the earlier static block.
		PCRegistry.register(instancePermissionClass != null ? instancePermissionClass : (instancePermissionClass = loadClass("com.ibm.usmi.datamodel.users.InstancePermission")),
					pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "InstancePermission", new InstancePermission());
	}
	
	// Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
	// static initialization with an Error.
	static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		} catch ( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
	
	@Override
	public int pcGetEnhancementContractVersion() {
		// Tells OpenJPA which enhancement contract this class implements.
		return 2;
	}
	
	
	
	
	@Override
	protected void pcClearFields( ) {
		// Parent fields are cleared first; the relationship ends up null, not an empty set.
		super.pcClearFields();
		Categories = null;
		Category = null;
		InstanceAccessRole_basedOn = null;
		IsHidden = null;
		PermissionId = null;
	}
	
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		// Built through the public constructor, so the ObjectType and Classname calls run before
		// any clearing.
		InstancePermission result = new InstancePermission();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		// Fills the key fields from the object id after the state manager is attached.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		InstancePermission result = new InstancePermission();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		return result;
	}
	
	
	protected static int pcGetManagedFieldCount() {
		// Five local fields plus all inherited ones; a subclass would count on top of this total.
		return 5 + RelatedData.pcGetManagedFieldCount();
	}
	
	@Override
	public void pcReplaceField(int field) {
		// Numbers below the offset belong to the parent; the rest map to local indexes. With an
		// offset of 12, field 15 maps to local 3, which is IsHidden.
		if ( field < pcInheritedFieldCount )
			super.pcReplaceField(field);
		else
				switch ((field - pcInheritedFieldCount)) {
					case 0: {
						// Pulls the value from the state manager into the field; String fields use
						// the string-specific call and the rest are cast from Object.
						Categories = (String[]) pcStateManager.replaceObjectField(this, field);
					} return;
												case 1: {
						Category = pcStateManager.replaceStringField(this, field);
					} return;
												case 2: {
						InstanceAccessRole_basedOn = (Collection) pcStateManager.replaceObjectField(this, field);
					} return;
												case 3: {
						IsHidden = (Boolean) pcStateManager.replaceObjectField(this, field);
					} return;
												case 4: {
						PermissionId = pcStateManager.replaceStringField(this, field);
					} return;
												default:
					// A local index outside 0 to 4 is rejected.
					throw new IllegalArgumentException();
				}
	}
	
	@Override
	public void pcReplaceFields(int[] fields) {
		// Fields are replaced in the order given in the array.
		for ( int i = 0; i < fields.length; i++ )
			pcReplaceField( fields[i] );
	}
	
	@Override
	public void pcProvideField(int field) {
		// Opposite direction to pcReplaceField: hands the field's current value to the state
		// manager.
		if ( field < pcInheritedFieldCount )
			super.pcProvideField(field);
		else
				switch ((field - pcInheritedFieldCount)) {
					case 0: {
						pcStateManager.providedObjectField(this, field, Categories);
					} return;
												case 1: {
						pcStateManager.providedStringField(this, field, Category);
					} return;
												case 2: {
						pcStateManager.providedObjectField(this, field, InstanceAccessRole_basedOn);
					} return;
												case 3: {
						pcStateManager.providedObjectField(this, field, IsHidden);
					} return;
												case 4: {
						pcStateManager.providedStringField(this, field, PermissionId);
					} return;
												default:
					throw new IllegalArgumentException();
				}
	}
	
	@Override
	public void pcProvideFields(int[] fields) {
		for ( int i = 0; i < fields.length; i++ )
			pcProvideField( fields[i] );
	}
	
	protected void pcCopyField(InstancePermission other, int field) {
		// Plain assignment with no state manager notification; arrays and collections are shared
		// by reference, not copied.
		if ( field < pcInheritedFieldCount )
			super.pcCopyField(other, field);
		else
				switch ((field - pcInheritedFieldCount)) {
					case 0: {
						Categories = other.Categories;
					} return;
												case 1: {
						Category = other.Category;
					} return;
												case 2: {
						InstanceAccessRole_basedOn = other.InstanceAccessRole_basedOn;
					} return;
												case 3: {
						IsHidden = other.IsHidden;
					} return;
												case 4: {
						PermissionId = other.PermissionId;
					} return;
												default:
					throw new IllegalArgumentException();
				}
	}
	
	@Override
	public void pcCopyFields(Object fromObj, int[] fields) {
		InstancePermission other = (InstancePermission) fromObj;
		// Both objects must share one state manager, and it must not be null; because of this
		// order, two unmanaged objects get IllegalStateException.
		if (other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for ( int i = 0; i < fields.length; i++ )
			pcCopyField( other, fields[i] );
	}
	
	
	
	
	 /*[0] Categories */
	private static final String[] pcGetCategories (InstancePermission entity) {
		// Without a state manager the field is read directly; otherwise accessingField runs first
		// so the state manager can load a lazy field before it is returned.
		if (entity.pcStateManager == null)
			return entity.Categories;
		int count = 0;
		int field = count + pcInheritedFieldCount;
		entity.pcStateManager.accessingField(field);
		return entity.Categories;
	}
	
	private static final void pcSetCategories (InstancePermission entity, String[] newValue) {
		// Unmanaged objects are assigned directly; when managed, the field is not written here,
		// and the state manager receives the field number with the old and new values.
		if (entity.pcStateManager == null) {
			entity.Categories = newValue;
			return;
		}
		int count = 0;
		entity.pcStateManager.settingObjectField(entity, count + pcInheritedFieldCount, entity.Categories, newValue, 0);
	}
													  /*[1] Category */
	private static final String pcGetCategory (InstancePermission entity) {
		// Same pattern at local index 1; each count constant must equal the field's position in
		// pcFieldNames.
		if (entity.pcStateManager == null)
			return entity.Category;
		int count = 1;
		int field = count + pcInheritedFieldCount;
		entity.pcStateManager.accessingField(field);
		return entity.Category;
	}
	
	private static final void pcSetCategory (InstancePermission entity, String newValue) {
		if (entity.pcStateManager == null) {
			entity.Category = newValue;
			return;
		}
		int count = 1;
		entity.pcStateManager.settingStringField(entity, count + pcInheritedFieldCount, entity.Category, newValue, 0);
	}
																/*[2] InstanceAccessRole_basedOn */
	private static final Collection pcGetInstanceAccessRole_basedOn (InstancePermission entity) {
		// Local index 2; the returned collection is what addCollection and removeCollection change
		// in place.
		if (entity.pcStateManager == null)
			return entity.InstanceAccessRole_basedOn;
		int count = 2;
		int field = count + pcInheritedFieldCount;
		entity.pcStateManager.accessingField(field);
		return entity.InstanceAccessRole_basedOn;
	}
	
	// Setting the relationship while managed goes through settingObjectField like the other
	// non-string fields.
	private static final void pcSetInstanceAccessRole_basedOn (InstancePermission entity, Collection newValue) {
		if (entity.pcStateManager == null) {
			entity.InstanceAccessRole_basedOn = newValue;
			return;
		}
		int count = 2;
		entity.pcStateManager.settingObjectField(entity, count + pcInheritedFieldCount, entity.InstanceAccessRole_basedOn, newValue, 0);
	}
																/*[3] IsHidden */
	private static final Boolean pcGetIsHidden (InstancePermission entity) {
		// Local index 3; IsHidden is a Boolean, so it uses the object accessors, not the string
		// ones.
		if (entity.pcStateManager == null)
			return entity.IsHidden;
		int count = 3;
		int field = count + pcInheritedFieldCount;
		entity.pcStateManager.accessingField(field);
		return entity.IsHidden;
	}
	
	private static final void pcSetIsHidden (InstancePermission entity, Boolean newValue) {
		if (entity.pcStateManager == null) {
			entity.IsHidden = newValue;
			return;
		}
		int count = 3;
		entity.pcStateManager.settingObjectField(entity, count + pcInheritedFieldCount, entity.IsHidden, newValue, 0);
	}
																/*[4] PermissionId */
	private static final String pcGetPermissionId (InstancePermission entity) {
		// Local index 4, the last field, so an offset of 12 gives absolute field 16.
		if (entity.pcStateManager == null)
			return entity.PermissionId;
		int count = 4;
		int field = count + pcInheritedFieldCount;
		entity.pcStateManager.accessingField(field);
		return entity.PermissionId;
	}
	
	private static final void pcSetPermissionId (InstancePermission entity, String newValue) {
		// String fields are reported through settingStringField instead of settingObjectField.
		if (entity.pcStateManager == null) {
			entity.PermissionId = newValue;
			return;
		}
		int count = 4;
		entity.pcStateManager.settingStringField(entity, count + pcInheritedFieldCount, entity.PermissionId, newValue, 0);
	}
										
	
}
