/*
 * Persists AdminDomain, a System subtype stored in SM_AdminDomain under JOINED inheritance with
 * discriminator value "10". It owns a lazy one-to-many collection of
 * AdminDomain_accessedVia_Service relationship rows, mapped by their Source field. The generic
 * property API sends the name accessedVia_Service, in any case, to that collection for reading,
 * replacing, adding and removing, and passes other names to System. All access to the collection
 * goes through pcGetaccessedVia_Service and pcSetaccessedVia_Service, which inform the OpenJPA
 * StateManager when one is present. The static block registers this single field after System's
 * managed fields.
 */
package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.Collection;
import java.util.HashSet;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;

@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure " +
			"restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
@Category(value="System")
@Entity(name="AdminDomain")
@Hidden
@Table(name="SM_AdminDomain")
@AbstractWithTable(value="true")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.STRING, name = "DTYPE")
@NamingRules (namingRules = { @NamingRule (
		name ="SystemID" ,
		superior = "",
		fields = {"SystemId"},
		excludeFields = {}
)})
@DiscriminatorValue(value="10")
@Inheritance(strategy=InheritanceType.JOINED)
public class AdminDomain extends System implements PersistenceCapable {

	public static final String OBJECT_TYPE = "AdminDomain";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.AdminDomain";
	
	// This name is routed to the relationship collection and is also registered as the persistent
	// field name.
	public static final String ATTRNAME_ACCESSED_VIA_SERVICE = "accessedVia_Service";
	
	private static final java.util.List<String> PROPERTY_NAME_LIST;
    
    static {
        // Only System's names are copied; getPropertyNames returns a mutable copy, so this shared
        // list stays unmodifiable.
        java.util.List<String> propNames = new java.util.ArrayList<String>();
        propNames.addAll(System.getStaticPropertyNames());
        PROPERTY_NAME_LIST = java.util.Collections.unmodifiableList(propNames);
    }
    
    protected static java.util.List<String> getStaticPropertyNames(){
        return PROPERTY_NAME_LIST;
    }
    
    @Override
    public java.util.List<String> getPropertyNames(){
        return new java.util.ArrayList<String>(PROPERTY_NAME_LIST);
    }
    
	// Relationship
    	@OneToMany(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY, mappedBy="Source")
		@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true,excludeFromMetaData = false)
	    private Collection<AdminDomain_accessedVia_Service> accessedVia_Service = new HashSet<AdminDomain_accessedVia_Service>();
    
    // Reads through the StateManager-aware getter so a lazy collection is loaded first. The live
    // field is returned, so changes to it change the entity.
    public Collection<AdminDomain_accessedVia_Service> getaccessedVia_Service() {
		return pcGetaccessedVia_Service(this);
	}


	
	// This class's ObjectType and Classname are written after System's constructor has run.
	public AdminDomain() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	

	
	@Override
	public Object getProperty(String name) {
		// Matches any casing and returns the live collection, not a copy.
		if ( name.equalsIgnoreCase(ATTRNAME_ACCESSED_VIA_SERVICE) ) {
			return getaccessedVia_Service();
		}
		return super.getProperty(name);
	}
	
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}
	
	@Override
	public void setProperty(String name, Object value) {
		// Returns early, so System never sees this name. The unchecked cast does not check element
		// types.
		if ( name.equalsIgnoreCase(ATTRNAME_ACCESSED_VIA_SERVICE) ) {
			setaccessedVia_Service((Collection<AdminDomain_accessedVia_Service>)value); 
			return;
		}
		super.setProperty(name, value);
	}
	
	@Override
	public void addCollection(String name, Collection values) {
		// Mutates the current collection in place through the getter, so no settingObjectField
		// call is made. If the field is null, as after pcClearFields, addAll throws
		// NullPointerException.
		if (name.equalsIgnoreCase(ATTRNAME_ACCESSED_VIA_SERVICE) ) {
			pcGetaccessedVia_Service(this).addAll(values);
			return;
		}
		super.addCollection(name, values);
	}
	
	@Override
	public void removeCollection(String name, Collection values) {
		// removeAll drops every element equal to any element of values; names that do not match
		// pass to System.
		if ( name.equalsIgnoreCase(ATTRNAME_ACCESSED_VIA_SERVICE) ) {
			pcGetaccessedVia_Service(this).removeAll(values);
			return;
		}
		super.removeCollection(name, values);
	}
	
	// Always stores a new HashSet copy, so duplicates collapse and later edits to vals are not
	// seen; null vals throws NullPointerException.
	public void setaccessedVia_Service(Collection<AdminDomain_accessedVia_Service> vals) {
		pcSetaccessedVia_Service(this,new HashSet<AdminDomain_accessedVia_Service>(vals));
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Add the attributes of the parent class.
		sb.append(super.toString());
		return sb.toString();
	}

private static int pcInheritedFieldCount; 
	private static String[] pcFieldNames;
	private static Class[] pcFieldTypes;
	private static byte[] pcFieldFlags;
	private static Class pcPCSuperclass;
	@Override
	public int pcGetEnhancementContractVersion () { return 2; }
	static Class systemClass;
	static Class collectionClass;
	static Class adminDomainClass;
	static {
		// This must be computed before registration, since the collection's absolute index is
		// System's count plus 0.
		pcInheritedFieldCount = System.pcGetManagedFieldCount();
		pcPCSuperclass = (systemClass != null )? systemClass : (systemClass= loadClass("com.ibm.usmi.datamodel.system.System"));
		// The single managed field is local index 0, matching case 0 in the switches below.
		pcFieldNames = new String[] {
			AdminDomain.ATTRNAME_ACCESSED_VIA_SERVICE
		};
		pcFieldTypes = new Class[] {
		    (collectionClass != null) ? collectionClass : (collectionClass = loadClass ("java.util.Collection"))
		};
		pcFieldFlags = new byte[] {
			5
		};
		// Registers System as the persistent superclass, along with a sample instance built by the
		// constructor.
		org.apache.openjpa.enhance.PCRegistry.register(
		(adminDomainClass != null) ? adminDomainClass :(adminDomainClass = loadClass("com.ibm.usmi.datamodel.system.AdminDomain")),
		pcFieldNames,
		pcFieldTypes,
		pcFieldFlags,
		pcPCSuperclass,
		"AdminDomain",
		new AdminDomain ());
	}

	@Override
	protected void pcClearFields () {
		super.pcClearFields();
		// Sets the collection to null, not to an empty set, so a cleared instance holds null until
		// the StateManager replaces it.
		accessedVia_Service = null;
	}

	@Override
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance
		(org.apache.openjpa.enhance.StateManager sm, boolean clear) {
		// The new instance carries the constructor's type properties before any clearing and
		// before the StateManager is attached.
		AdminDomain result = new AdminDomain();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
		return result;
	}
	
	@Override
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance
		(org.apache.openjpa.enhance.StateManager sm,
		Object oid, boolean clear) {
		AdminDomain result = new AdminDomain();
		if (clear)
			result.pcClearFields();
		result.pcStateManager = sm;
			// Key fields are copied from the object id only after the StateManager is attached.
			result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	protected static int pcGetManagedFieldCount () {
		// Adds the collection field to System's count; with 20 System fields this returns 21 and
		// the collection sits at index 20.
		return 1 + System.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField (int index) {
		// With 20 inherited fields, index 20 gives i = 0 and replaces the collection from the
		// StateManager. Index 21 or above throws IllegalArgumentException, and lower indices go to
		// System.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
			case 0:
				this.accessedVia_Service = (Collection) pcStateManager.replaceObjectField(this, index);
				return;
			default:
				throw new IllegalArgumentException ();
		}
	}

	@Override
	public void pcReplaceFields (int[] indices) {
		for (int i = 0; i < indices.length; i++)
		pcReplaceField(indices[i]);
	}

	@Override
	public void pcProvideField (int index) {
		// Hands the current collection reference to the StateManager, using the same offset rule.
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
			case 0:
				pcStateManager.providedObjectField(this, index, this.accessedVia_Service);
				return;
			default:
				throw new IllegalArgumentException ();
		}
	}

	@Override
	public void pcProvideFields (int[] indices) {
		for (int i = 0; i < indices.length; i++)
			pcProvideField(indices[i]);
	}

	// Shares other's collection reference rather than copying its elements.
	protected void pcCopyField (AdminDomain other, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (i) {
			case 0:
				this.accessedVia_Service = other.accessedVia_Service;
				return;
			default:
				throw new IllegalArgumentException ();
		}
	}

	@Override
	public void pcCopyFields (Object from, int[] indices) {
		AdminDomain objTyped = (AdminDomain) from;
		// Both instances must share a single non-null StateManager.
		if (objTyped.pcStateManager != pcStateManager)
			throw new IllegalArgumentException ();
		if (pcStateManager == null)
			throw new IllegalStateException ();
		for (int i = 0; i < indices.length; i++) {
			pcCopyField(objTyped, indices[i]);
		}
	}

    // Without a StateManager the raw field is returned. Otherwise accessingField lets OpenJPA
    // fetch the lazy collection first.
    private static final Collection pcGetaccessedVia_Service (AdminDomain __sm) {
        if (__sm.pcStateManager == null)
            return __sm.accessedVia_Service;
        int __idx = pcInheritedFieldCount + 0;
        __sm.pcStateManager.accessingField(__idx);
        return __sm.accessedVia_Service;
    }
    private static final void pcSetaccessedVia_Service (AdminDomain __sm, Collection __val) {
        if (__sm.pcStateManager == null) {
            __sm.accessedVia_Service = __val;
            return;
        }
        // The managed path gives the old and new collections to the StateManager rather than
        // assigning the field here.
        __sm.pcStateManager.settingObjectField(__sm,
            pcInheritedFieldCount + 0, __sm.accessedVia_Service, __val, 0);
    }

// A missing class becomes NoClassDefFoundError, which fails class initialisation when it is thrown
// from the static block.
static Class loadClass(String name) { 
       try { 
            return Class.forName(name); 
         } catch (java.lang.ClassNotFoundException e) { 
         throw new NoClassDefFoundError(e.getMessage()); 
        } 
     } 
}
