/*
 * Provides the abstract persistent base for managed elements: a numeric id, naming and descriptive
 * attributes, a set of source tokens and a map of DynamicProperty children keyed by name. Callers
 * can use the typed getters and setters, or read and write by string name through getProperty and
 * setProperty, which match names ignoring case and fall through to the dynamic-property map. Every
 * read and write, typed or by name, goes through a static pcGet/pcSet accessor. When no OpenJPA
 * StateManager is attached, that accessor touches the field directly; otherwise it tells the
 * manager, so lazy fields can be loaded and changes tracked. The pc members at the end implement
 * the PersistenceCapable contract by field index, and those indexes must stay aligned across
 * pcFieldNames, pcFieldTypes, pcFieldFlags, every switch and every accessor offset.
 */
package com.ibm.usmi.datamodel.core;

import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.extensions.CascadingDeleteHandler;
import com.ibm.sysmgmt.persistence.jpa.extensions.JPACorrelator;
import com.ibm.sysmgmt.persistence.jpa.extensions.JPAEntityListener;
import com.ibm.sysmgmt.persistence.jpa.extensions.JPANotificationHandler;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinTable;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.RedefinitionHelper;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;
import org.apache.openjpa.persistence.jdbc.Index;
import org.apache.openjpa.util.LongId;

/**
 * Abstract, so only subclasses can be instantiated and stored. Under TABLE_PER_CLASS each concrete
 * subclass maps to its own table that repeats these columns. Implements IEntity for the by-name
 * access below and PersistenceCapable for the index-based field exchange with OpenJPA.
 */
@Entity
@Category("Core")
@Inheritance(strategy = InheritanceType.TABLE_PER_CLASS)
@Table(name = "ManagedElement")
@EntityListeners( { JPACorrelator.class, JPAEntityListener.class, CascadingDeleteHandler.class,
		
		JPANotificationHandler.class })
public abstract class ManagedElement implements IEntity, PersistenceCapable {

    // Same text as the entity name passed to PCRegistry.register in the static block and as the
    // table name.
    public static final String OBJECT_TYPE = "ManagedElement";
    // Same string that the static block hands to loadClass to obtain this class's Class object.
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.core.ManagedElement";

    // names of all properties exposed through getProperty/setProperty, built lazily
    private static List<String> PROPERTY_NAME_LIST = null;  

    // These exposed names are what getPropertyNames returns, but getProperty and setProperty
    // compare against their own string literals rather than these constants, so a rename has to be
    // made in both places.
    public static final String ATTRNAME_OID = "OID";  
    public static final String ATTRNAME_NAME = "Name";  
    public static final String ATTRNAME_DISPLAY_NAME = "DisplayName";  
    public static final String ATTRNAME_OBJECT_TYPE = "ObjectType";  
    public static final String ATTRNAME_GUID = "Guid";       
    public static final String ATTRNAME_DESCRIPTION = "Description";  
    public static final String ATTRNAME_SOURCE_TOKENS = "SourceTokens";  
    public static final String ATTRNAME_LOCALE = "Locale";  
    public static final String ATTRNAME_HIDDEN = "Hidden";  
    public static final String ATTRNAME_CREATED_DATE = "CreatedDate";  
    public static final String ATTRNAME_CHANGED_DATE = "ChangedDate";  
    // Spelled with a lower-case n while the field is ClassName; since every lookup ignores case,
    // "ClassName" also reaches it.
    public static final String ATTRNAME_CLASSNAME = "Classname";   
    // Asking getProperty for this name returns every non-null DynamicProperty as a new collection
    // instead of a single value.
    public static final String ATTRNAME_ATTRNAME_DYNAMIC_PROPS = "DynamicProperty_appliesTo";   
    public static final String ATTRNAME_ELEMENT_TYPE = "ElementType";  
    // DeviceModel is deprecated but still listed, readable and writable by name.
    public static final String ATTRNAME_DEVICE_MODEL = "DeviceModel";  
	
    // Primary key; it sits at field index 12, which pcCopyKeyFieldsFromObjectId and the OID
    // accessors hard-code.
    @Id
    @Column(name = "OID", nullable = false)
    @Hidden
    private Long OID;

    // Required and indexed, so lookups by name can use the database index.
    @Basic
    @Index
    @Required
	@Column(name = "Name", length = 256)
    @Hidden
    private String Name;

	@Basic
	@Column(name = "DisplayName", length = 256)
	private String DisplayName;

    // Not nullable in the column, so it must be set before the entity is stored.
    @Basic
    @Required
    @Column(name = "ObjectType", nullable = false, length = 64)
    @Hidden
    private String ObjectType;

    // Not nullable and at most 32 characters.
    @Basic
    @Column(name = "Guid", nullable = false, length = 32)
    @Hidden
    private String Guid;

    @Basic
    @Column(name = "Description", length = 512)
    private String Description;

    // Held in a separate join table, one row per token, and fetched lazily, so it must be read
    // through pcGetSourceTokens for the manager to load it first.
    @PersistentCollection(fetch = FetchType.LAZY)
    @JoinTable(name = "SM_ME_SourceTokens")
    @ElementColumn(name = "SourceTokens", length = 1024)
    private String[] SourceTokens;

    @Basic
    @Column(name = "Locale", length = 32)
	private String Locale;

	// A Boolean rather than a boolean, so it can also be null when never set.
	@Basic
	@Column(name = "Hidden")
    @Hidden
	private Boolean Hidden;

	@Basic
	@Column(name = "CreatedDate")
	private Date CreatedDate;

	@Basic
	@Column(name = "ChangedDate")
	private Date ChangedDate;

    // Mapped to a column named ClassName, but exposed by name as "Classname".
    @Basic
    @Required
	@Column(name = "ClassName", nullable = false, length = 256)
    @Hidden
	private String ClassName;

    @Basic
    @Column(name = "ElementType", length = 128)
    @Hidden
    private String ElementType;

	// Still mapped and reachable through getProperty and setProperty, but toString does not print
	// it.
	@Basic
	@Column(name = "DeviceModel", length = 128)
	@Deprecated
    @Hidden
	private String DeviceModel;

	// Owned by DynamicProperty through its appliesTo_ManagedElement field and keyed by each
	// child's name attribute. The listed cascades mean that persisting, merging, refreshing or
	// removing this element does the same to its dynamic properties. It starts as an empty HashMap
	// so an unsaved element can take dynamic properties at once; pcClearFields resets it to null.
	@RelationshipMetaData( isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = true)
	@OneToMany(targetEntity = DynamicProperty.class, mappedBy = "appliesTo_ManagedElement", cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH, CascadeType.REMOVE })
	@MapKey(name = "name")
	private Map<String, DynamicProperty> DynamicProperty_appliesTo = new HashMap<String, DynamicProperty>();
	
 
	/**
	 * Returns the entity property by its exposed name.
	 * @param attrName a String key for the entity property.
	 * @return results an Object that is attrName in this entity.
	 */
	public Object getProperty(String attrName) {
		// attrName must not be null, since equalsIgnoreCase is called on it. Built-in names are
		// tried first, so a dynamic property called, say, "name" is shadowed by the Name
		// attribute.
		if (attrName.equalsIgnoreCase("OID")) {
			return pcGetOID(this);
		}
		if (attrName.equalsIgnoreCase("Name")) {
			return pcGetName(this);
		}
		if (attrName.equalsIgnoreCase("DisplayName")) {
			return pcGetDisplayName(this);
		}

		if (attrName.equalsIgnoreCase("ObjectType")) {
			return pcGetObjectType(this);
		}
		if (attrName.equalsIgnoreCase("Guid")) {
			return pcGetGuid(this);
		}
        if (attrName.equalsIgnoreCase("Description")) {
			return pcGetDescription(this);
		}
		// Returns the stored array itself, not a copy, through the lazy-loading accessor.
		if (attrName.equalsIgnoreCase("SourceTokens")) {
			return getSourceTokens();
		}
        if (attrName.equalsIgnoreCase("Locale")) {
			return pcGetLocale(this);
		}
		if (attrName.equalsIgnoreCase("Hidden")) {
			return pcGetHidden(this);
		}
		if (attrName.equalsIgnoreCase("CreatedDate")) {
			return pcGetCreatedDate(this);
		}
		if (attrName.equalsIgnoreCase("ChangedDate")) {
			return pcGetChangedDate(this);
		}
		// The field is ClassName, but matching ignores case, so "classname" also reaches it.
		if (attrName.equalsIgnoreCase("Classname")) {
			return pcGetClassName(this);
		}

        if ( attrName.equalsIgnoreCase("ElementType") ) {
			return pcGetElementType(this);
		}

		if (attrName.equalsIgnoreCase("DeviceModel")) {
			return pcGetDeviceModel(this);
		}
		// The map itself is never handed out. Non-null values are copied into a new ArrayList, so
		// changing the result does not alter the entity. A null map (after pcClearFields) gives
		// null.
		if (attrName.equalsIgnoreCase("DynamicProperty_appliesTo")) {
			if (pcGetDynamicProperty_appliesTo(this) == null) {
			    return null;
			}
			// if they ask for the collection then return that.
			Collection<DynamicProperty> c = new ArrayList<DynamicProperty>();
			Iterator<DynamicProperty> iter = pcGetDynamicProperty_appliesTo(this).values().iterator();
			while (iter.hasNext()) {
				DynamicProperty dp = iter.next();
				if (dp != null) {
					c.add(dp);
				}
			}
			return c;
		}
		// Fallback for names matching no attribute: scans the dynamic-property keys ignoring case
		// and returns the whole DynamicProperty, not just its value. For example, a key "CPUSPEED"
		// is found by getProperty("cpuSpeed").
		if (pcGetDynamicProperty_appliesTo(this) != null) {
			Iterator<String> it = pcGetDynamicProperty_appliesTo(this).keySet().iterator();
			while(it.hasNext()) {
				String key = it.next();
				if (key.equalsIgnoreCase(attrName)) {
					return pcGetDynamicProperty_appliesTo(this).get(key);
				}
			}
		}
		// unknown names, including dynamic properties not present here, yield null
		return null;
	}

	/**
	 * Returns the entity property by its exposed name as a String.
	 * @param attrName a String key for the returned entity property.
	 * @return results String attrName in this entity.
	 */
	public String getPropertyString(String attrName) {
		// Delegates to getProperty, so the same case-insensitive name rules apply. A missing
		// property and a property holding null both give null.
		Object obj = getProperty(attrName);
		if (obj == null) {
			return null;
		} else {
			return obj.toString();
		}
	}
	
	/**
	 * Sets values of entity properties based on its exposed name.
	 * NOTE: throws java.lang.ClassCastException if the wrong type (e.g. wrong class) of attrValue is provided.
	 * @param attrName the exposed name of the entity property to be set.
	 * @param attrValue the value for EntityProperty attrName 
	 */
	public void setProperty(String attrName, Object attrValue) {
		// attrName must not be null. When the name matches no attribute and the value is not a
		// DynamicProperty, the call returns without doing anything.
		if (attrName.equalsIgnoreCase("OID")) {
			// A null value is stored as null; any non-Long, such as an Integer 5, throws
			// ClassCastException.
			pcSetOID(this, (attrValue==null)? null : (Long)attrValue);
		} else if (attrName.equalsIgnoreCase("Name")) {
			pcSetName(this, (String)attrValue);
		} else if (attrName.equalsIgnoreCase("DisplayName")) {
			pcSetDisplayName(this, (String)attrValue);
		} else if (attrName.equalsIgnoreCase("ObjectType")) {
			pcSetObjectType(this, (String) attrValue);
		} else if (attrName.equalsIgnoreCase("Guid")) {
			pcSetGuid(this, (String)attrValue);
		} else if (attrName.equalsIgnoreCase("Description")) {
			pcSetDescription(this, (String)attrValue);
		} else if (attrName.equalsIgnoreCase("SourceTokens")) {
			// Goes through setSourceTokens, so a non-empty array is merged into the existing
			// tokens rather than replacing them.
			setSourceTokens((String[]) attrValue);
		} else if (attrName.equalsIgnoreCase("Locale")) {
			pcSetLocale(this, (String)attrValue);
		} else if (attrName.equalsIgnoreCase("Hidden")) {
			pcSetHidden(this, (Boolean)attrValue);
		} else if (attrName.equalsIgnoreCase("CreatedDate")) {
			pcSetCreatedDate(this, (Date)attrValue);
		} else if (attrName.equalsIgnoreCase("ChangedDate")) {
			pcSetChangedDate(this, (Date)attrValue);
		} else if (attrName.equalsIgnoreCase("Classname")) {
			pcSetClassName(this, (String)attrValue);
		} else if ( attrName.equalsIgnoreCase("ElementType") ) {
			pcSetElementType(this, (String)attrValue);
		} else if (attrName.equalsIgnoreCase("DeviceModel")) {
			pcSetDeviceModel(this, (String)attrValue);
		} else if (attrValue instanceof DynamicProperty) {
			// For dynamic properties attrName is not used at all; the entry's name comes from the
			// DynamicProperty itself. The back-link to this element is set before any branch, so
			// it is set even on the delete path.
			DynamicProperty dynProp = (DynamicProperty) attrValue;
			// This is a dynamic property. Find if it's already in this model.
			dynProp.setAppliesTo_ManagedElement(this);
			// Keys inserted here are upper-cased, for example "cpuSpeed" becomes "CPUSPEED". A
			// DynamicProperty with a null name throws NullPointerException.
			String key = dynProp.getName().toUpperCase();
			// Which value decides whether this is a store or a delete depends on the isArray flag:
			// getValues is checked for array properties and getValue for scalar ones.
			if ((DynamicProperty.pcGetisArray(dynProp) && (dynProp.getValues() != null))
					|| (!DynamicProperty.pcGetisArray(dynProp) && dynProp.getValue() != null)) { 
				// Existing keys are searched ignoring case, because entries already in the map may
				// be keyed by their stored name in another case. The loop stops at the first
				// match.
				String exchKey = null;
				Iterator<String> it = pcGetDynamicProperty_appliesTo(this).keySet().iterator();
				while (it.hasNext() && exchKey == null) {
					String tkey = it.next();
					if (tkey.equalsIgnoreCase(key)) {
						exchKey = tkey;
					}
				}
				
				// No entry by that name yet, so the incoming object itself becomes the map entry.
				if (exchKey == null) {
					pcGetDynamicProperty_appliesTo(this).put(key, dynProp);
				} else {
					// An existing entry is updated in place: its type and value are copied over
					// and the incoming object is not stored. The child already in the map
					// therefore keeps its identity.
					DynamicProperty existing = (DynamicProperty) pcGetDynamicProperty_appliesTo(this).get(exchKey);
					if (existing != null) {
						existing.setType(dynProp.getType());
						// The incoming object's isArray flag chooses whether values or value is
						// copied; the existing entry's own isArray flag is not changed here.
						if (dynProp.getIsArray()) {
							existing.setValues(dynProp.getValues());
						} else {
							existing.setValue(dynProp.getValue());
						}
					} else {
						// this is a null insertion so just stick it in here.
						pcGetDynamicProperty_appliesTo(this).put(exchKey, dynProp);
					}
				}
			} else {
				// treat a set value to null as a need to delete
				String exchKey = null;
				// The same case-insensitive search as above finds the key to delete.
				Iterator<String> it = pcGetDynamicProperty_appliesTo(this).keySet().iterator();
				while (it.hasNext() && exchKey == null) {
					String tkey = it.next();
					if (tkey.equalsIgnoreCase(key)) {
						exchKey = tkey;
					}
				}
				// Removing the entry from the map is how a null-valued set acts as a delete. When
				// no key matched, exchKey is still null when passed to remove.
				pcGetDynamicProperty_appliesTo(this).remove(exchKey);
			}
		}
	}


	// Accepts and ignores the call; neither collection method changes this entity.
	public void addCollection(String attrName, Collection attrValue) {
		// do nothing for a managed element.
	}

	public void removeCollection(String attrName, Collection attrValue) {
		// do nothing for a managed element.
	}

	// Qualifiers that a caller attaches to one update of this entity; they are not stored.
	private transient Map<String, String> qualifiers = new HashMap<String, String>();

	// Returns the live per-instance map, so changes a caller makes to it are seen by later
	// readers. Being transient, it is not part of the persisted state.
	public Map<String, String> getQualifiers() {
		return qualifiers;
	}

	// A second call with the same name replaces the earlier value.
	public void addQualifier(String name, String value) {
		qualifiers.put(name, value);
	}

  

    @Override
    public String toString() {
    	// Each built-in value is fetched through getPropertyString, so on a managed instance every
    	// read passes through the state manager. A null value appears as the text "null".
    	StringBuffer sb = new StringBuffer();
        sb.append("Entity Type: ").append(this.getPropertyString("ObjectType"));
        sb.append("\n\t").append("OID").append(": ").append(this.getPropertyString("OID"));
        sb.append("\n\t").append("Guid").append(": ").append(this.getPropertyString("Guid"));
        sb.append("\n\t").append("Name").append(": ").append(this.getPropertyString("Name"));
		sb.append("\n\t").append("DisplayName").append(": ").append(this.getPropertyString("DisplayName"));
		sb.append("\n\t").append("ObjectType").append(": ").append(this.getPropertyString("ObjectType"));
        sb.append("\n\t").append("Description").append(": ").append(this.getPropertyString("Description"));
		sb.append("\n\t").append("SourceTokens").append(": ").append(this.getPropertyString("SourceTokens"));
        sb.append("\n\t").append("Locale").append(": ").append(this.getPropertyString("Locale"));
		sb.append("\n\t").append("Hidden").append(": ").append(this.getPropertyString("Hidden"));
		sb.append("\n\t").append("CreatedDate").append(": ").append(this.getPropertyString("CreatedDate"));
		sb.append("\n\t").append("ChangedDate").append(": ").append(this.getPropertyString("ChangedDate"));
		sb.append("\n\t").append("Classname").append(": ").append(this.getPropertyString("Classname"));
		sb.append("\n\t").append("ElementType").append(": ").append(this.getPropertyString("ElementType"));
		// Dynamic properties follow in the map's iteration order, one line each, with null entries
		// skipped.
		if (pcGetDynamicProperty_appliesTo(this) != null && pcGetDynamicProperty_appliesTo(this).size() > 0) {
			Iterator<DynamicProperty> iter = pcGetDynamicProperty_appliesTo(this).values().iterator();
			while (iter.hasNext()) {
				DynamicProperty dp = iter.next();
				if (dp != null) {
					sb.append("\n\t").append(dp.getName()).append(": ").append(dp.getPropertyString());
				}
			}
		}
    	sb.append("\n");
        return sb.toString();
    }

	public Long getOID() {
		return pcGetOID(this);
	}

	public void setOID(Long OID) {
		pcSetOID(this, OID);
	}

	public String getName() {
		return pcGetName(this);
	}

	public void setName(String Name) {
		pcSetName(this, Name);
	}

	public String getDisplayName() {
		return pcGetDisplayName(this);
	}

	public void setDisplayName(String dispName) {
		pcSetDisplayName(this, dispName);
	}

    public String getClassName() {
        return pcGetClassName(this);
    }

    public void setClassName(String Classname) {
		pcSetClassName(this, Classname);
	}

    public String getElementType() {
        return pcGetElementType(this);
    }

    public void setElementType(String elementType) {
        pcSetElementType(this, elementType);
    }

    public String getObjectType() {
		return pcGetObjectType(this);
	}

	public void setObjectType(String ObjectType) {
		pcSetObjectType(this, ObjectType);
	}

	public String getGuid() {
		return pcGetGuid(this);
	}

	public void setGuid(String Guid) {
		pcSetGuid(this, Guid);
	}

	public String getDescription() {
		return pcGetDescription(this);
	}

	public void setDescription(String Description) {
		pcSetDescription(this, Description);
	}

	// The array returned is the stored one, and writing into its elements bypasses
	// pcSetSourceTokens, so the state manager is not told of the change.
	public String[] getSourceTokens() {
		return pcGetSourceTokens(this);
	}

	// Tokens are merged, never replaced: with existing {"a","b"}, setting {"b","c"} gives
	// {"a","b","c"}. Only null or an empty array clears the tokens, so replacing the whole set
	// takes a clearing call first.
	public void setSourceTokens(String[] sourceTokens) {
		if (sourceTokens != null && sourceTokens.length > 0) {
			addToSourceTokens(sourceTokens);
		} else {
			pcSetSourceTokens(this, null);
		}
	}
	
	// merges the given tokens into the existing ones, keeping order and dropping duplicates
	private void addToSourceTokens(String[] sourceTokens) {
		// Initial capacity is the existing count plus the new count, the most the set can hold,
		// e.g. 2 + 2 = 4 for the example above.
		int iniSize = (pcGetSourceTokens(this) != null) ? pcGetSourceTokens(this).length : 0;
		iniSize += sourceTokens.length;
		// LinkedHashSet drops duplicates while keeping first-seen order, so existing tokens stay
		// ahead of new ones.
		LinkedHashSet<String> tokens = new LinkedHashSet<String>(iniSize);
		if (pcGetSourceTokens(this) != null) {
			for (String str : pcGetSourceTokens(this)) {
				tokens.add(str);
			}
		}		
		for (String str : sourceTokens) {
			tokens.add(str);
		}
		// A new array of exactly the set's size is installed first and then filled in place by
		// toArray, which writes into a given array when it is large enough.
		pcSetSourceTokens(this, new String[tokens.size()]);
		tokens.toArray(pcGetSourceTokens(this));
	}

	public String getLocale() {
		return pcGetLocale(this);
	}

	public void setLocale(String Locale) {
		pcSetLocale(this, Locale);
	}

	public Boolean getHidden() {
		return pcGetHidden(this);
	}

	public void setHidden(Boolean Hidden) {
		pcSetHidden(this, Hidden);
	}

	public Date getCreatedDate() {
		return pcGetCreatedDate(this);
	}

	public void setCreatedDate(Date CreatedDate) {
		pcSetCreatedDate(this, CreatedDate);
	}

	public Date getChangedDate() {
		return pcGetChangedDate(this);
	}

	public void setChangedDate(Date ChangedDate) {
		pcSetChangedDate(this, ChangedDate);
	}

	public String getDeviceModel() {
		return pcGetDeviceModel(this);
	}

	public void setDeviceModel(String deviceModel) {
		pcSetDeviceModel(this, deviceModel);
	}

	// Turns an Object[] of Integers into an int[] of the same length and order, e.g. {1, 2, 3}
	// into [1, 2, 3].
	public static int[] convertToArray(Object data) {

		if (data instanceof Object[]) {
			Object[] objData = (Object[]) data;
			int[] result = new int[objData.length];
			for (int i = 0; i < objData.length; i++) {
				// Each element is unboxed: a null element throws NullPointerException and a
				// non-Integer throws ClassCastException.
				result[i] = (Integer) objData[i];
			}
			return result;

		}

		// Anything that is not an Object[], including null and a primitive int[], gives null.
		return null;

	}

	/**
	 * Returns the collection of attribute names for the entity.
	 * 
	 */
	public List<String> getPropertyNames() {
		// Returns the shared static list, so every instance reports the same fifteen names.
		return getStaticPropertyNames();
	}

	/**
	 * The attribute names of ManagedElement, for subclasses that add their own.
	 */
	protected static List<String> getStaticPropertyNames() {
		// Locking on the class object means concurrent first calls build the list only once.
		synchronized (ManagedElement.class) {
		if (PROPERTY_NAME_LIST == null) {
			PROPERTY_NAME_LIST = new ArrayList<>();
			PROPERTY_NAME_LIST.add(ATTRNAME_OID);
			PROPERTY_NAME_LIST.add(ATTRNAME_NAME);
			PROPERTY_NAME_LIST.add(ATTRNAME_DISPLAY_NAME);
    		PROPERTY_NAME_LIST.add(ATTRNAME_OBJECT_TYPE);         
    		PROPERTY_NAME_LIST.add(ATTRNAME_GUID);         
    		PROPERTY_NAME_LIST.add(ATTRNAME_DESCRIPTION);  
    		PROPERTY_NAME_LIST.add(ATTRNAME_SOURCE_TOKENS);       
    		PROPERTY_NAME_LIST.add(ATTRNAME_LOCALE);  
    		PROPERTY_NAME_LIST.add(ATTRNAME_HIDDEN);         
    		PROPERTY_NAME_LIST.add(ATTRNAME_CREATED_DATE);         
    		PROPERTY_NAME_LIST.add(ATTRNAME_CHANGED_DATE);  
    		PROPERTY_NAME_LIST.add(ATTRNAME_CLASSNAME);
    		PROPERTY_NAME_LIST.add(ATTRNAME_ELEMENT_TYPE);
    		PROPERTY_NAME_LIST.add(ATTRNAME_DEVICE_MODEL);  			
    		PROPERTY_NAME_LIST.add(ATTRNAME_ATTRNAME_DYNAMIC_PROPS);
    	}
    	// The same ArrayList instance is returned on every call, so any change a caller makes to
    	// it is seen by all later callers.
    	return PROPERTY_NAME_LIST;
		}
    }
	
// OpenJPA PersistenceCapable contract
		
	private transient java.lang.Object pcDetachedState;
		// Reports to OpenJPA which version of the PersistenceCapable contract this class
		// implements.
		public int pcGetEnhancementContractVersion(){
		return 2;
	}
		
	

// Null while the instance is unmanaged; every pc accessor and status query branches on it.
protected transient org.apache.openjpa.enhance.StateManager pcStateManager;
// Zero because pcPCSuperclass is null, so an absolute field index equals the local number 0 to 14
// used in the switches.
private static int pcInheritedFieldCount = 0;
private static java.lang.Class pcPCSuperclass = null;
    // field type classes, loaded on first use
    static java.lang.Class stringClass;
    static java.lang.Class booleanClass;
    static java.lang.Class mapClass;
    static java.lang.Class dateClass;
    static java.lang.Class longClass;
    static java.lang.Class stringArrayClass;
    static java.lang.Class managedElementClass;
    // Field names in alphabetical order. Position i is the index used by every switch and by the
    // pcInheritedFieldCount + i offsets, so inserting a name shifts all later fields.
    private static java.lang.String[] pcFieldNames = 
            new java.lang.String[] { "ChangedDate", "ClassName", "CreatedDate","Description","DeviceModel","DisplayName","DynamicProperty_appliesTo","ElementType","Guid","Hidden","Locale","Name","OID","ObjectType","SourceTokens" };
    // Types in the same order as pcFieldNames, e.g. position 6 is Map for
    // DynamicProperty_appliesTo and position 14 is String[] for SourceTokens.
    private static java.lang.Class[] pcFieldTypes = new
            java.lang.Class[] { (dateClass != null) ? dateClass : (dateClass = loadClass("java.util.Date")),(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),(dateClass != null) ? dateClass : (dateClass = loadClass("java.util.Date")),(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),(mapClass != null) ? mapClass : (mapClass = loadClass("java.util.Map")),(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),(booleanClass != null) ? booleanClass : (booleanClass = loadClass("java.lang.Boolean")),(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),(longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),(stringArrayClass != null) ? stringArrayClass : (stringArrayClass = loadClass("[Ljava.lang.String;")) };
    // One flag per field, in the same order as the names.
    private static byte[] pcFieldFlags = 
        { 26,26,26,26,26,26,5,26,26,26,26,26,26,26,21 };


    // Must equal the length of the three field tables and the number of switch cases, 15.
    protected static int pcGetManagedFieldCount()
    {
        return 15;
    }
 
    // The state manager pushes a value into one field by absolute index. After subtracting the
    // inherited count, anything outside 0 to 14 throws IllegalArgumentException.
    public void pcReplaceField(int index) {
        int field = index - pcInheritedFieldCount;
        if (field < 0)
            throw new java.lang.IllegalArgumentException();
        switch (field) {
        case 0:
            // Object-typed fields come through replaceObjectField and need a cast, while String
            // fields have a dedicated typed call.
            this.ChangedDate = (java.util.Date) pcStateManager.replaceObjectField(this, index);
            return;
        case 1:
            this.ClassName = pcStateManager.replaceStringField(this, index);
            return;
        case 2:
            this.CreatedDate = (java.util.Date) pcStateManager.replaceObjectField(this, index);
            return;
        case 3:
		    this.Description = pcStateManager.replaceStringField(this, index);
            return;
		case 4:
            this.DeviceModel = pcStateManager.replaceStringField(this, index);
            return;
		case 5:
            this.DisplayName = pcStateManager.replaceStringField(this, index);
            return;
		case 6:
            this.DynamicProperty_appliesTo = (java.util.Map) pcStateManager.replaceObjectField(this, index);
            return;
        case 7:
            this.ElementType = pcStateManager.replaceStringField(this, index);
            return;
        case 8:
            this.Guid = pcStateManager.replaceStringField(this, index);
            return;
        case 9:
            this.Hidden = (java.lang.Boolean) pcStateManager.replaceObjectField(this, index);
            return;
		case 10:
            this.Locale = pcStateManager.replaceStringField(this, index);
            return;
        case 11:
            this.Name = pcStateManager.replaceStringField(this, index);
            return;
        case 12:
            this.OID = (java.lang.Long) pcStateManager.replaceObjectField(this, index);
            return;
        case 13:
            this.ObjectType = pcStateManager.replaceStringField(this, index);
            return;
        case 14:
            this.SourceTokens = (java.lang.String[]) pcStateManager.replaceObjectField(this, index);
            return;
        default:
            throw new java.lang.IllegalArgumentException();
        }
    }

    // Replaces fields in the order given; a bad index stops the loop part-way with earlier fields
    // already replaced.
    public void pcReplaceFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++)
            pcReplaceField(indexes[i]);
    }

    // The reverse of pcReplaceField: hands the raw field value to the manager without calling
    // accessingField, so no lazy load is triggered.
    public void pcProvideField(int index) {
        int field = index - pcInheritedFieldCount;
        if (field < 0)
            throw new java.lang.IllegalArgumentException();
        switch (field) {
        case 0:
            pcStateManager.providedObjectField(this, index, ChangedDate);
            return;
        case 1:
            pcStateManager.providedStringField(this, index, ClassName);
            return;
        case 2:
            pcStateManager.providedObjectField(this, index, CreatedDate);
            return;
        case 3:
            pcStateManager.providedStringField(this, index, Description);
            return;
		case 4:
            pcStateManager.providedStringField(this, index, DeviceModel);
            return;
		case 5:
            pcStateManager.providedStringField(this, index, DisplayName);
            return;
		case 6:
            pcStateManager.providedObjectField(this, index, DynamicProperty_appliesTo);
            return;
        case 7:
            pcStateManager.providedStringField(this, index, ElementType);
            return;
        case 8:
            pcStateManager.providedStringField(this, index, Guid);
            return;
        case 9:
            pcStateManager.providedObjectField(this, index, Hidden);
            return;
        case 10:
            pcStateManager.providedStringField(this, index, Locale);
            return;
        case 11:
            pcStateManager.providedStringField(this, index, Name);
            return;
        case 12:
            pcStateManager.providedObjectField(this, index, OID);
            return;
        case 13:
            pcStateManager.providedStringField(this, index, ObjectType);
            return;
        case 14:
            pcStateManager.providedObjectField(this, index, SourceTokens);
            return;
        default:
            throw new java.lang.IllegalArgumentException();
        }
    }

    // Provides each listed field in turn, with the same index rules as pcProvideField.
    public void pcProvideFields(int[] indexes) {
        for (int i = 0; i < indexes.length; i++)
            pcProvideField(indexes[i]);
    }

    // Copies one raw field from another instance by plain assignment, so the map and the token
    // array end up shared by reference between both objects.
    protected void pcCopyField(ManagedElement objPC, int field) {
        int index = field - pcInheritedFieldCount;
        if (index < 0)
            throw new java.lang.IllegalArgumentException();
        switch (index) {
        case 0:
        	this.ChangedDate = objPC.ChangedDate;
            return;
        case 1:
        	this.ClassName = objPC.ClassName;
            return;
        case 2:
        	this.CreatedDate = objPC.CreatedDate;
            return;
        case 3:
        	this.Description = objPC.Description;
            return;
		case 4:
        	this.DeviceModel = objPC.DeviceModel;
            return;
		case 5:
        	this.DisplayName = objPC.DisplayName;
            return;
		case 6:
        	this.DynamicProperty_appliesTo = objPC.DynamicProperty_appliesTo;
            return;
        case 7:
        	this.ElementType = objPC.ElementType;
            return;
        case 8:
        	this.Guid = objPC.Guid;
            return;
        case 9:
        	this.Hidden = objPC.Hidden;
            return;
		case 10:
        	this.Locale = objPC.Locale;
            return;
        case 11:
        	this.Name = objPC.Name;
            return;
        case 12:
        	this.OID = objPC.OID;
            return;
        case 13:
        	this.ObjectType = objPC.ObjectType;
            return;
        case 14:
        	this.SourceTokens = objPC.SourceTokens;
            return;
        default:
            throw new java.lang.IllegalArgumentException();
        }
    }

    // The other object must be attached to this same state manager, and that manager must not be
    // null.
    public void pcCopyFields(java.lang.Object pc, int[] fields) {
        ManagedElement objPC = (ManagedElement)pc;
        // The shared-manager check runs first, so two unmanaged instances pass it and then fail
        // the null check with IllegalStateException.
        if (objPC.pcStateManager != pcStateManager)
            throw new java.lang.IllegalArgumentException();
        if (pcStateManager == null)
            throw new java.lang.IllegalStateException();
        for (int i = 0; i < fields.length; i++) {
            this.pcCopyField(objPC, fields[i]);
        }
    }

    // Like the status queries that follow, returns a neutral default, null or false, when no state
    // manager is attached, so an unmanaged instance reports not new, not persistent and not dirty.
    public java.lang.Object pcGetGenericContext() {
        return (pcStateManager == null) ? null : pcStateManager.getGenericContext();
    }


    public java.lang.Object pcFetchObjectId() {
        return (pcStateManager == null) ? null : pcStateManager.fetchObjectId();
    }
    
    public boolean pcIsDeleted() {
        return (pcStateManager == null) ? false : pcStateManager.isDeleted();
    }
    
    public boolean pcIsDirty() {
        if (pcStateManager == null)
            return false;
        // Asks RedefinitionHelper to check the manager for changes before the dirty flag is read.
        RedefinitionHelper.dirtyCheck(pcStateManager);
        return pcStateManager.isDirty();
    }
    
    public boolean pcIsNew() {
        return (pcStateManager == null) ? false : pcStateManager.isNew();
    }
    
    public boolean pcIsPersistent() {
        return (pcStateManager == null) ? false : pcStateManager.isPersistent();
    }
    
    public boolean pcIsTransactional() {
        return (pcStateManager == null) ? false : pcStateManager.isTransactional();
    }

	public boolean pcSerializing() {
	    return (pcStateManager == null) ? false : pcStateManager.serializing();
	}

    // Silently ignored on an unmanaged instance.
    public void pcDirty(String fieldName) {
        if (pcStateManager == null)
            return;
        pcStateManager.dirty(fieldName);
    }


	public StateManager pcGetStateManager() {
	    return pcStateManager;
	}

	public java.lang.Object pcGetVersion() {
		return (pcStateManager == null) ? null : pcStateManager.getVersion();
	}

	// Synchronized so two threads cannot swap managers at once. A current manager is asked which
	// manager to keep, and only an unmanaged instance takes sm directly.
	public synchronized void pcReplaceStateManager(org.apache.openjpa.enhance.StateManager sm)
		throws java.lang.SecurityException
	{

		{
			if (pcStateManager != null) {
				pcStateManager = pcStateManager.replaceStateManager(sm);
			}
			else
				pcStateManager = sm;
		}
	}

	// Both overloads throw InternalException rather than copying key fields into an id.
	public void pcCopyKeyFieldsToObjectId(org.apache.openjpa.enhance.FieldSupplier fs, java.lang.Object oid) {
		throw new org.apache.openjpa.util.InternalException();
	}

	public void pcCopyKeyFieldsToObjectId(java.lang.Object oid) {
		throw new org.apache.openjpa.util.InternalException();
	}

	// The id's long value is stored into absolute field 12, which is OID, so this offset must move
	// if OID's place in pcFieldNames changes.
	public void pcCopyKeyFieldsFromObjectId(org.apache.openjpa.enhance.FieldConsumer fc, java.lang.Object oid) {
		LongId o = (LongId) oid;
		fc.storeObjectField(12+pcInheritedFieldCount, new java.lang.Long(o.getId()));
	}

	// Assigns OID directly, bypassing the state manager, from a LongId; any other id type throws
	// ClassCastException.
	public void pcCopyKeyFieldsFromObjectId(java.lang.Object oid) {
		LongId o = (LongId) oid;
		this.OID = new java.lang.Long(o.getId());
	}

	// Builds a LongId for ManagedElement from the string form of an id.
	public java.lang.Object pcNewObjectIdInstance(java.lang.Object oid) {
		return new LongId(ManagedElement.class, (java.lang.String) oid);
	}

	// Builds the id from the current OID, which is null until an id has been assigned.
	public java.lang.Object pcNewObjectIdInstance() {
		return new LongId(ManagedElement.class, this.OID);
	}

	// Both overloads throw UserException; the class is abstract, so no instance of it can be
	// created here.
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid, boolean clear) {
		throw new org.apache.openjpa.util.UserException();
	}

	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance (org.apache.openjpa.enhance.StateManager sm, boolean clear) {
		throw new org.apache.openjpa.util.UserException();
	}

	// Nulls all fifteen fields, the dynamic-property map included, which is why getProperty and
	// toString check the map for null.
	protected void pcClearFields() {
		 ChangedDate = null;
		 ClassName = null;
		 CreatedDate = null;
		 Description = null;
		 DeviceModel = null;
		 DisplayName = null;
		 DynamicProperty_appliesTo = null;
		 ElementType = null;
		 Guid = null;
		 Hidden = null;
		 Locale = null;
		 Name = null;
		 OID = null;
		 ObjectType = null;
		 SourceTokens = null;
	}

    // Each getter follows this pattern: read directly when unmanaged; otherwise report the field's
    // absolute index (ChangedDate is 0) to accessingField so the manager can load it before the
    // value is returned.
    private static final java.util.Date pcGetChangedDate(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.ChangedDate;
        int i = pcInheritedFieldCount + 0;
        objPC.pcStateManager.accessingField(i);
        return objPC.ChangedDate;
    }

    // Each setter follows this pattern: assign directly when unmanaged; otherwise the manager is
    // given the current and new values and decides on the write, so this method does not assign
    // the field itself.
    private static final void pcSetChangedDate(ManagedElement objPC, java.util.Date val) {
        if (objPC.pcStateManager == null)
            objPC.ChangedDate = val;
        else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 0,
                        objPC.ChangedDate, val, 0);
        }
    }

    private static final java.lang.String pcGetClassName(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.ClassName;
        int i = pcInheritedFieldCount + 1;
        objPC.pcStateManager.accessingField(i);
        return objPC.ClassName;
    }

    // String fields use settingStringField; Date, Boolean, Long, Map and String[] fields use
    // settingObjectField.
    private static final void pcSetClassName(ManagedElement objPC, java.lang.String val) {
        if (objPC.pcStateManager == null)
            objPC.ClassName = val;
        else {
            objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 1,
                        objPC.ClassName, val, 0);
        }
    }

    private static final java.util.Date pcGetCreatedDate(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.CreatedDate;
        int i = pcInheritedFieldCount + 2;
        objPC.pcStateManager.accessingField(i);
        return objPC.CreatedDate;
    }

    private static final void pcSetCreatedDate(ManagedElement objPC, java.util.Date val) {
        if (objPC.pcStateManager == null)
            objPC.CreatedDate = val;
        else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 2,
                        objPC.CreatedDate, val, 0);
        }
    }
 
    private static final java.lang.String pcGetDescription(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.Description;
        int i = pcInheritedFieldCount + 3;
        objPC.pcStateManager.accessingField(i);
        return objPC.Description;
    }

    private static final void pcSetDescription(ManagedElement objPC, java.lang.String val) {
        if (objPC.pcStateManager == null)
            objPC.Description = val;
        else {
            objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 3,
                        objPC.Description, val, 0);
        }
    }

    private static final java.lang.String pcGetDeviceModel(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.DeviceModel;
        int i = pcInheritedFieldCount + 4;
        objPC.pcStateManager.accessingField(i);
        return objPC.DeviceModel;
    }

    private static final void pcSetDeviceModel(ManagedElement objPC, java.lang.String val) {
        if (objPC.pcStateManager == null)
            objPC.DeviceModel = val;
        else {
            objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 4,
                        objPC.DeviceModel, val, 0);
        }
    }

    private static final java.lang.String pcGetDisplayName(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.DisplayName;
        int i = pcInheritedFieldCount + 5;
        objPC.pcStateManager.accessingField(i);
        return objPC.DisplayName;
    }

    private static final void pcSetDisplayName(ManagedElement objPC, java.lang.String val) {
        if (objPC.pcStateManager == null)
            objPC.DisplayName = val;
        else {
            objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 5,
                        objPC.DisplayName, val, 0);
        }
    }

    // Index 6; when unmanaged this returns the field as is, which is null after pcClearFields.
    private static final java.util.Map pcGetDynamicProperty_appliesTo(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.DynamicProperty_appliesTo;
        int i = pcInheritedFieldCount + 6;
        objPC.pcStateManager.accessingField(i);
        return objPC.DynamicProperty_appliesTo;
    }

    private static final void pcSetDynamicProperty_appliesTo(ManagedElement objPC, java.util.Map val) {
        if (objPC.pcStateManager == null)
            objPC.DynamicProperty_appliesTo = val;
        else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 6,
                        objPC.DynamicProperty_appliesTo, val, 0);
        }
    }
    private static final java.lang.String pcGetElementType(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.ElementType;
        int i = pcInheritedFieldCount + 7;
        objPC.pcStateManager.accessingField(i);
        return objPC.ElementType;
    }

    private static final void pcSetElementType(ManagedElement objPC, java.lang.String val) {
        if (objPC.pcStateManager == null)
            objPC.ElementType = val;
        else {
            objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 7,
                        objPC.ElementType, val, 0);
        }
    }

    private static final java.lang.String pcGetGuid(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.Guid;
        int i = pcInheritedFieldCount + 8;
        objPC.pcStateManager.accessingField(i);
        return objPC.Guid;
    }

    private static final void pcSetGuid(ManagedElement objPC, java.lang.String val) {
        if (objPC.pcStateManager == null)
            objPC.Guid = val;
        else {
            objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 8,
                        objPC.Guid, val, 0);
        }
    }

    private static final java.lang.Boolean pcGetHidden(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.Hidden;
        int i = pcInheritedFieldCount + 9;
        objPC.pcStateManager.accessingField(i);
        return objPC.Hidden;
    }

    private static final void pcSetHidden(ManagedElement objPC, java.lang.Boolean val) {
        if (objPC.pcStateManager == null)
            objPC.Hidden = val;
        else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 9,
                        objPC.Hidden, val, 0);
        }
    }

    private static final java.lang.String pcGetLocale(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.Locale;
        int i = pcInheritedFieldCount + 10;
        objPC.pcStateManager.accessingField(i);
        return objPC.Locale;
    }

    private static final void pcSetLocale(ManagedElement objPC, java.lang.String val) {
        if (objPC.pcStateManager == null)
            objPC.Locale = val;
        else {
            objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 10,
                        objPC.Locale, val, 0);
        }
    }
    
    private static final java.lang.String pcGetName(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.Name;
        int i = pcInheritedFieldCount + 11;
        objPC.pcStateManager.accessingField(i);
        return objPC.Name;
    }

    private static final void pcSetName(ManagedElement objPC, java.lang.String val) {
        if (objPC.pcStateManager == null)
            objPC.Name = val;
        else {
            objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 11,
                        objPC.Name, val, 0);
        }
    }
    
    // Index 12, the same offset pcCopyKeyFieldsFromObjectId uses for OID.
    private static final java.lang.Long pcGetOID(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.OID;
        int i = pcInheritedFieldCount + 12;
        objPC.pcStateManager.accessingField(i);
        return objPC.OID;
    }

    private static final void pcSetOID(ManagedElement objPC, java.lang.Long val) {
        if (objPC.pcStateManager == null)
            objPC.OID = val;
        else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 12,
                        objPC.OID, val, 0);
        }
    }

    private static final java.lang.String pcGetObjectType(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.ObjectType;
        int i = pcInheritedFieldCount + 13;
        objPC.pcStateManager.accessingField(i);
        return objPC.ObjectType;
    }

    private static final void pcSetObjectType(ManagedElement objPC, java.lang.String val) {
        if (objPC.pcStateManager == null)
            objPC.ObjectType = val;
        else {
            objPC.pcStateManager.settingStringField(objPC, pcInheritedFieldCount + 13,
                        objPC.ObjectType, val, 0);
        }
    }
    // Index 14; for this lazily fetched collection, accessingField is what lets the manager load
    // the tokens before they are returned.
    private static final java.lang.String[] pcGetSourceTokens(ManagedElement objPC){
        if (objPC.pcStateManager == null)
            return objPC.SourceTokens;
        int i = pcInheritedFieldCount + 14;
        objPC.pcStateManager.accessingField(i);
        return objPC.SourceTokens;
    }

    private static final void pcSetSourceTokens(ManagedElement objPC, java.lang.String[] val) {
        if (objPC.pcStateManager == null)
            objPC.SourceTokens = val;
        else {
            objPC.pcStateManager.settingObjectField(objPC, pcInheritedFieldCount + 14,
                        objPC.SourceTokens, val, 0);
        }
    }
 
  // Returns a three-valued answer. With a manager, its isDetached answer is returned as TRUE or
  // FALSE. Without one, a stored detached state other than the DESERIALIZED marker means TRUE.
  // Otherwise the result is null, meaning undetermined, because pcisDetachedStateDefinitive
  // returns false.
  public Boolean pcIsDetached() {
        if(pcStateManager != null)	{
			if (pcStateManager.isDetached())
				return java.lang.Boolean.TRUE;
			else
				return java.lang.Boolean.FALSE;
		}
		if(pcGetDetachedState() != null && pcGetDetachedState()  != org.apache.openjpa.enhance.PersistenceCapable.DESERIALIZED)
			return java.lang.Boolean.TRUE;

		if(! pcisDetachedStateDefinitive())
			return null;

		return java.lang.Boolean.FALSE;
    }

	// Always false, so an unmanaged instance with no detached state is reported as undetermined
	// rather than not detached.
	private boolean pcisDetachedStateDefinitive() {
		return false;
	}


	// Plain field access with no involvement of the state manager.
	public java.lang.Object pcGetDetachedState()
	{
		return pcDetachedState;
	}

	public void pcSetDetachedState(java.lang.Object detachedState)
	{
		pcDetachedState = detachedState;

	}
	static {
		 // Runs after the static field initializers above it, so the name, type and flag tables
		 // are already built when they are registered with PCRegistry under the entity name and
		 // with no persistent superclass.
		 java.lang.Class thisClass =  (managedElementClass != null) ?  managedElementClass : (managedElementClass=loadClass("com.ibm.usmi.datamodel.core.ManagedElement"));
		 org.apache.openjpa.enhance.PCRegistry.register(thisClass,
			pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass , "ManagedElement", null);

	}

	// Turns a ClassNotFoundException into NoClassDefFoundError, so a missing class fails class
	// initialization with an unchecked error.
	static java.lang.Class loadClass(java.lang.String name){
		java.lang.Class cls;
		try{
		 cls = java.lang.Class.forName(name);
		}
		catch(java.lang.ClassNotFoundException e){
			throw new java.lang.NoClassDefFoundError(e.getMessage());
			}
		return cls;
	}

	
	
	
}
