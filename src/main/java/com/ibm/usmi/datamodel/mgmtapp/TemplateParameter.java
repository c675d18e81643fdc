/*
 * Persistent JPA entity, managed through OpenJPA, that stores one parameter of a Template: a
 * string value of up to 2048 characters, enum-coded parameter and multiplicity types, two Boolean
 * flags and an optional lazy many-to-one link to the owning Template. Two access paths reach the
 * same six fields: typed getters and setters, and a name-keyed getProperty/setProperty pair that
 * matches names case-insensitively, exchanges enums as Integer ordinals and passes unknown names
 * to RelatedData. Every read and write goes through static pc accessors, which touch the field
 * directly when no StateManager is attached and otherwise route the access through the manager.
 * The manager in turn uses local indices 0 to 5, offset by the superclass field count, to replace,
 * provide and copy fields.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;
import com.ibm.usmi.datamodel.core.Template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Rows live in SM_TemplateParameter, joined to the superclass tables, with 221 as this type's
 * value in the integer DTYPE discriminator column.
 */
@Copyright(value="\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@DiscriminatorColumn (discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@Internal
@Entity(name="TemplateParameter")
@Inheritance (strategy = InheritanceType.JOINED)
@Table(name="SM_TemplateParameter")
@DiscriminatorValue(value="221")
@NamingRules(namingRules = {
@NamingRule(name="SRT", fields={"Name"}, superior="Template_configuredUsing", excludeFields={})
})
@Hidden
@AbstractWithTable(value="false")
@Category(value="ManagementApplication")
public class TemplateParameter extends RelatedData implements PersistenceCapable {
	// Values the constructor writes into the superclass ObjectType and Classname properties.
	public static final String OBJECT_TYPE = "TemplateParameter";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.TemplateParameter";

	// Property names accepted, case-insensitively, by getProperty and setProperty.
	public static final String ATTRNAME_VALUE = "Value";
	public static final String ATTRNAME_PARAMETER_TYPE = "ParameterType";
	public static final String ATTRNAME_CHANGEABLE = "Changeable";
	public static final String ATTRNAME_ENCRYPTED = "Encrypted";
	public static final String ATTRNAME_MULTIPLICITY_TYPE = "MultiplicityType";
	public static final String ATTRNAME_TEMPLATE_CONFIGURED_USING = "Template_configuredUsing";
	
	// Superclass property names followed by the five scalar names of this class.
	// Template_configuredUsing is handled by getProperty and setProperty but is not listed here,
	// so getPropertyNames omits it.
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		List<String> propNames = new ArrayList<String>();
		// Starts from RelatedData's shared list, the same way a subclass can extend this one
		// through getStaticPropertyNames.
		propNames.addAll(RelatedData.getStaticPropertyNames());
		
		propNames.add(ATTRNAME_VALUE);
		propNames.add(ATTRNAME_PARAMETER_TYPE);
		propNames.add(ATTRNAME_CHANGEABLE);
		propNames.add(ATTRNAME_ENCRYPTED);
		propNames.add(ATTRNAME_MULTIPLICITY_TYPE);
		
		// Made unmodifiable because getStaticPropertyNames hands out this shared instance itself.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
	
	/* Enumeration values of attribute ParameterType */
	public static String [] ENUM_ParameterType_Values = new String[]{
	"String",
	"Integer",
	"Boolean"};
	/* Enumeration of attribute ParameterType */
	public static enum ENUM_ParameterType {_String, _Integer, _Boolean, Padding1, Padding2}
	/* Enumeration values of attribute MultiplicityType */
	public static String [] ENUM_MultiplicityType_Values = new String[]{
	"One",
	"Zero or One",
	"Zero or More",
	"One or More",
	"Unlimited",
	"Unspecified"};
	/* Enumeration of attribute MultiplicityType */
	public static enum ENUM_MultiplicityType {_One, _Zero_or_One, _Zero_or_More, _One_or_More, _Unlimited, _Unspecified, Padding1, Padding2, Padding3, Padding4, Padding5, Padding6, Padding7, Padding8, Padding9, Padding10}
	
    // Persisted in column ParameterValue, not Value, and capped at 2048 characters.
    @Basic()
    @OriginalType(value = "string")
    @Column(name="ParameterValue", length=2048)
    @Hidden    private String Value;

    // Stored as the enum ordinal, so the order of the ENUM_ParameterType constants fixes what each
    // stored number means. ENUM_ParameterType_Values lines up with it by index: ordinal 1 is
    // _Integer, whose display string is "Integer".
    @Basic()
    @OriginalType(value = "uint16")
    @Unsigned
    @Column(name="ParameterType")
    @Enumerated(EnumType.ORDINAL)
    @Hidden    private  ENUM_ParameterType ParameterType;

    // A Boolean wrapper rather than a primitive, so null is a distinct unset state, and
    // pcClearFields restores it.
    @Basic()
    @OriginalType(value = "boolean")
    @Column(name="Changeable")
    @Hidden    private Boolean Changeable;

    @Basic()
    @OriginalType(value = "boolean")
    @Column(name="Encrypted")
    @Hidden    private Boolean Encrypted;

    // Uses the same ordinal mapping as ParameterType: ordinal 2 is _Zero_or_More, shown as "Zero
    // or More" in ENUM_MultiplicityType_Values.
    @Basic()
    @OriginalType(value = "uint16")
    @Unsigned
    @Column(name="MultiplicityType")
    @Enumerated(EnumType.ORDINAL)
    @Hidden    private  ENUM_MultiplicityType MultiplicityType;

    	    // Optional, lazily fetched link to the owning Template through the indexed
    	    // Template_configuredUsing column, which references the Template's OID. Persist, merge
    	    // and refresh cascade to the Template; removal does not.
    	    @ManyToOne(optional=true, cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, fetch=FetchType.LAZY)
    @Internal
    @JoinColumn(name="Template_configuredUsing", referencedColumnName="OID")
    @Hidden
    @RelationshipMetaData(isSource=false, isManyToManyWithProperties=false, excludeFromMetaData=false)
    @Index    private Template Template_configuredUsing;
    
	
	// Returns each enum field as its Integer ordinal, or null when unset, so the result can be
	// passed straight back to setProperty; for example, MultiplicityType _One_or_More gives 3.
	// Reads go through the pc accessors so that an attached manager sees them. Names not matched
	// here fall through to RelatedData.
	public Object getProperty(String name) {
		if (name.equalsIgnoreCase(ATTRNAME_VALUE)) return pcGetValue(this);
		else if (name.equalsIgnoreCase(ATTRNAME_PARAMETER_TYPE)) return (pcGetParameterType(this)!=null)?pcGetParameterType(this).ordinal():null;
		else if (name.equalsIgnoreCase(ATTRNAME_CHANGEABLE)) return pcGetChangeable(this);
		else if (name.equalsIgnoreCase(ATTRNAME_ENCRYPTED)) return pcGetEncrypted(this);
		else if (name.equalsIgnoreCase(ATTRNAME_MULTIPLICITY_TYPE)) return (pcGetMultiplicityType(this)!=null)?pcGetMultiplicityType(this).ordinal():null;
		else if (name.equalsIgnoreCase(ATTRNAME_TEMPLATE_CONFIGURED_USING)) return this.getTemplate_configuredUsing();
		else return super.getProperty(name);
	}

	// Handles no names itself; every lookup goes to RelatedData.
	public String getPropertyString(String propertyName) {
	      return super.getPropertyString(propertyName);
	}

	// Expects a String for Value, a Boolean for each flag, a Template for the link and an Integer
	// ordinal for each enum; any other type fails the cast with ClassCastException. The ordinal
	// indexes values(), so 2 gives ParameterType _Boolean, while 5 or more for ParameterType
	// throws ArrayIndexOutOfBoundsException. A null enum value clears the field and is also passed
	// to RelatedData.setProperty under the same name.
	@SuppressWarnings("unchecked")
	@Override
	public void setProperty(String name, Object value) {
		if (name.equalsIgnoreCase(ATTRNAME_VALUE)) pcSetValue(this, (String) value);
		else if (name.equalsIgnoreCase(ATTRNAME_PARAMETER_TYPE)) 
			if (value!=null) pcSetParameterType(this, ENUM_ParameterType.values()[((Integer)value).intValue()]);	
			else { pcSetParameterType(this, null); super.setProperty(name, value); }
		else if (name.equalsIgnoreCase(ATTRNAME_CHANGEABLE)) pcSetChangeable(this, (Boolean) value);
		else if (name.equalsIgnoreCase(ATTRNAME_ENCRYPTED)) pcSetEncrypted(this, (Boolean) value);
		else if (name.equalsIgnoreCase(ATTRNAME_MULTIPLICITY_TYPE)) 
			if (value!=null) pcSetMultiplicityType(this, ENUM_MultiplicityType.values()[((Integer)value).intValue()]);	
			else { pcSetMultiplicityType(this, null); super.setProperty(name, value); }
		else if (name.equalsIgnoreCase(ATTRNAME_TEMPLATE_CONFIGURED_USING)) this.setTemplate_configuredUsing((Template) value);
		else super.setProperty(name, value);
	}

	// No collection-valued property is declared in this class, so every call is passed to
	// RelatedData unchanged.
	@SuppressWarnings("unchecked")
    @Override
	 public void addCollection(String collectionPropertyName, Collection value) {
		 super.addCollection(collectionPropertyName, value);
	 }

	// The same pass-through as addCollection.
	@SuppressWarnings("unchecked")
    @Override
	 public void removeCollection(String collectionPropertyName, Collection value) {
		 super.removeCollection(collectionPropertyName, value);
	 }
     // Returns a new mutable copy on each call, so callers may edit it without changing the shared
     // list.
     @Override
     public List<String> getPropertyNames() {
 		return new ArrayList<String>(PROPERTY_NAME_LIST);
 	}
     // Returns the shared unmodifiable list itself, for subclasses building their own list the way
     // the static block above builds on RelatedData's.
     protected static List<String> getStaticPropertyNames() {
  		return PROPERTY_NAME_LIST;
  	}
	
	// The public accessors wrap the pc accessors so that changes on attached instances stay
	// tracked by the state manager.
	public String getValue(){
        return this.pcGetValue(this);
    }
	
	public void setValue(String Value){
        this.pcSetValue(this,Value);
    }
	// Returns the enum constant itself, unlike getProperty, which returns its ordinal.
	public TemplateParameter.ENUM_ParameterType getParameterType(){
        return this.pcGetParameterType(this);
    }
	
	public void setParameterType(TemplateParameter.ENUM_ParameterType ParameterType){
        this.pcSetParameterType(this,ParameterType);
    }
	public Boolean getChangeable(){
        return this.pcGetChangeable(this);
    }
	
	public void setChangeable(Boolean Changeable){
        this.pcSetChangeable(this,Changeable);
    }
	public Boolean getEncrypted(){
        return this.pcGetEncrypted(this);
    }
	
	public void setEncrypted(Boolean Encrypted){
        this.pcSetEncrypted(this,Encrypted);
    }
	public TemplateParameter.ENUM_MultiplicityType getMultiplicityType(){
        return this.pcGetMultiplicityType(this);
    }
	
	public void setMultiplicityType(TemplateParameter.ENUM_MultiplicityType MultiplicityType){
        this.pcSetMultiplicityType(this,MultiplicityType);
    }
	// Going through the accessor gives an attached manager the chance to load the lazily fetched
	// Template before it is returned.
	public Template getTemplate_configuredUsing(){
        return this.pcGetTemplate_configuredUsing(this);
    }
	
	public void setTemplate_configuredUsing(Template Template_configuredUsing){
        this.pcSetTemplate_configuredUsing(this,Template_configuredUsing);
    }
	
     /**
     * Default constructor
     * Sets the object type and class name properties.
     */
    public TemplateParameter(){
    	super();
		// Calls the superclass version directly and skips this class's name checks, since neither
		// name belongs to TemplateParameter.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	 }
    // Lists the five scalar attributes after the superclass text, one per line with a tab indent;
    // the Template link is not printed. Each value comes from getPropertyString, which here is
    // RelatedData's.
    public String toString() {
    	StringBuffer sb = new StringBuffer();
    	sb.append(super.toString());
    	sb.append("\n\t").append(ATTRNAME_VALUE).append(": ").append(getPropertyString(ATTRNAME_VALUE));
		sb.append("\n\t").append(ATTRNAME_PARAMETER_TYPE).append(": ").append(getPropertyString(ATTRNAME_PARAMETER_TYPE));
		sb.append("\n\t").append(ATTRNAME_CHANGEABLE).append(": ").append(getPropertyString(ATTRNAME_CHANGEABLE));
		sb.append("\n\t").append(ATTRNAME_ENCRYPTED).append(": ").append(getPropertyString(ATTRNAME_ENCRYPTED));
		sb.append("\n\t").append(ATTRNAME_MULTIPLICITY_TYPE).append(": ").append(getPropertyString(ATTRNAME_MULTIPLICITY_TYPE));
		return sb.toString();
    }

    // Number of fields RelatedData manages, added to the local indices 0 to 5 to form this class's
    // absolute field numbers. It is declared above the registering static block because static
    // initializers run in text order, so it is already set when registration creates an instance.
    private static int pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount ();
    // Metadata arrays filled during registration below; entries at the same position describe the
    // same field.
    private static java.lang.Class pcFieldTypes[];
    private static java.lang.String pcFieldNames[];
    private static java.lang.Class pcPCSuperclass;
    private static byte pcFieldFlags[];
    
    // Reports the fixed contract version 2 to OpenJPA.
    public int pcGetEnhancementContractVersion() {
        return 2;
    }
    
    // Turns ClassNotFoundException into NoClassDefFoundError with the same message, so a missing
    // class fails static initialization outright.
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        }
        catch (java.lang.ClassNotFoundException ee) { 
            throw new java.lang.NoClassDefFoundError(ee.getMessage()); }
    }
    
    static {
        // Registers this class with OpenJPA's PCRegistry. It passes the field names in
        // alphabetical order, which is the local numbering every switch below relies on, together
        // with their types, flags, the persistent superclass, the alias TemplateParameter and a
        // sample instance.
        Class taskClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.TemplateParameter");
        org.apache.openjpa.enhance.PCRegistry.register(taskClass, 
                pcFieldNames = (new String[] {
            "Changeable",
            "Encrypted",
            "MultiplicityType",
            "ParameterType",
            "Template_configuredUsing",
            "Value"
        }), 
               (pcFieldTypes = (new Class[] {
            loadClass("java.lang.Boolean"),
            loadClass("java.lang.Boolean"),
            loadClass("com.ibm.usmi.datamodel.mgmtapp.TemplateParameter$ENUM_MultiplicityType"),
            loadClass("com.ibm.usmi.datamodel.mgmtapp.TemplateParameter$ENUM_ParameterType"),
            loadClass("com.ibm.usmi.datamodel.core.Template"),
            loadClass("java.lang.String")
        })), 
               (pcFieldFlags = (new byte[] {
            26,
            26,
            26,
            26,
            5,
            26
        })), 
               pcPCSuperclass = 
            loadClass("com.ibm.usmi.datamodel.core.RelatedData"), "TemplateParameter", new TemplateParameter());
    }
    
    // Sets all six fields to null after the superclass clears its own, writing them directly so
    // that no manager is notified.
    protected void pcClearFields() {
        super.pcClearFields();
        Changeable = null;
        Encrypted = null;
        MultiplicityType = null;
        ParameterType = null;
        Template_configuredUsing = null;
        Value = null;
    }
    
    // Builds a fresh instance bound to the given manager. When clear is true its fields are first
    // reset by pcClearFields; the key fields are then taken from oid.
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
            org.apache.openjpa.enhance.StateManager sm, 
            java.lang.Object oid, boolean clear) {
        TemplateParameter vo = new TemplateParameter();
        if (clear) {
            vo.pcClearFields();
        }
        vo.pcStateManager = sm;
        vo.pcCopyKeyFieldsFromObjectId(oid);
        return vo;
    }
    
    // Same as the overload above, but no object id is applied.
    public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
            org.apache.openjpa.enhance.StateManager sm, boolean clear) {
        TemplateParameter vo = new TemplateParameter();
        if (clear) {
            vo.pcClearFields();
        }
        vo.pcStateManager = sm;
        return vo;
    }
    
    // Six own fields plus the superclass's count, so a subclass would number its fields after
    // Value.
    protected static int pcGetManagedFieldCount() {
        return 6 + RelatedData.pcGetManagedFieldCount();
    }
    
    // Takes a new value for one absolute field from the manager. For example, with an inherited
    // count of n, index n+3 becomes local 3 and sets ParameterType, while any index below n goes
    // back to RelatedData with its original number restored. A local number above 5 throws
    // IllegalArgumentException.
    public void pcReplaceField(int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcReplaceField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            this.Changeable = (java.lang.Boolean) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            return;
        case 1:
            this.Encrypted = (java.lang.Boolean) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            return;
        case 2:
            this.MultiplicityType = (com.ibm.usmi.datamodel.mgmtapp.TemplateParameter.ENUM_MultiplicityType) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            return;
        case 3:
            this.ParameterType = (com.ibm.usmi.datamodel.mgmtapp.TemplateParameter.ENUM_ParameterType) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            return;
        case 4:
            this.Template_configuredUsing = (com.ibm.usmi.datamodel.core.Template) pcStateManager.replaceObjectField(this, index + pcInheritedFieldCount);
            return;
        case 5:
            // Only Value uses the string-specific replace call; the other fields go through
            // replaceObjectField and a cast.
            this.Value = pcStateManager.replaceStringField(this, index + pcInheritedFieldCount);
            return;
        default:
            throw new java.lang.IllegalArgumentException();
        }
    }
    
    // Applies pcReplaceField to each index in turn; an invalid index stops the loop, leaving the
    // earlier fields already replaced.
    public void pcReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcReplaceField(indices[i]);
        }
    }
    
    // The reverse of pcReplaceField: hands the current value of one absolute field to the manager,
    // using the same offset and numbering.
    public void pcProvideField(int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcProvideField(index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.Changeable);
            return;
        case 1:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.Encrypted);
            return;
        case 2:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.MultiplicityType);
            return;
        case 3:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.ParameterType);
            return;
        case 4:
            pcStateManager.providedObjectField(this, index + pcInheritedFieldCount, this.Template_configuredUsing);
            return;
        case 5:
            pcStateManager.providedStringField(this, index + pcInheritedFieldCount, this.Value);
            return;
        default:
            throw new java.lang.IllegalArgumentException();
        }
    }
    
    // Provides each listed field in order, stopping at the first invalid index.
    public void pcProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            pcProvideField(indices[i]);
        }
    }
    
    // Copies one field directly from vo without notifying any manager, using the same numbering as
    // pcReplaceField.
    protected void pcCopyField(TemplateParameter vo, int index) {
        index -= pcInheritedFieldCount;
        if (index < 0) {
            super.pcCopyField(vo, index + pcInheritedFieldCount);
            return;
        }
        switch (index) {
        case 0:
            this.Changeable = vo.Changeable;
            return;
        case 1:
            this.Encrypted = vo.Encrypted;
            return;
        case 2:
            this.MultiplicityType = vo.MultiplicityType;
            return;
        case 3:
            this.ParameterType = vo.ParameterType;
            return;
        case 4:
            this.Template_configuredUsing = vo.Template_configuredUsing;
            return;
        case 5:
            this.Value = vo.Value;
            return;
        default:
            throw new java.lang.IllegalArgumentException();
        }
    }
    
    // Both instances must share the same manager, or IllegalArgumentException is thrown, and that
    // manager must not be null, or IllegalStateException is thrown. Two unmanaged instances
    // therefore pass the first check and fail the second. An argument that is not a
    // TemplateParameter fails the cast.
    public void pcCopyFields(Object vo, int[] indices) {
        TemplateParameter other = (TemplateParameter) vo;
        if (other.pcStateManager != pcStateManager) {
            throw new java.lang.IllegalArgumentException();
        }
        if (pcStateManager == null) {
            throw new java.lang.IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            pcCopyField(other, indices[i]);
        }
    }
    
    // An unmanaged instance reads the field directly; a managed one first reports access to local
    // field 0 so the manager can load it.
    private static final java.lang.Boolean pcGetChangeable(TemplateParameter vo) {
        if (vo.pcStateManager == null) {
            return vo.Changeable;
        }
        vo.pcStateManager.accessingField(pcInheritedFieldCount + 0);
        return vo.Changeable;
    }
    
    // An unmanaged instance assigns the field directly. A managed one does not assign it here: the
    // manager receives the old and new values, and the field changes only through the manager.
    private static final void pcSetChangeable(TemplateParameter vo, java.lang.Boolean val) {
        if (vo.pcStateManager == null) {
            vo.Changeable = val;
            return;
        }
        vo.pcStateManager.settingObjectField(vo, pcInheritedFieldCount + 0, vo.Changeable, val, 0);
    }
    
    // Same pattern as Changeable, for local field 1.
    private static final java.lang.Boolean pcGetEncrypted(TemplateParameter vo) {
        if (vo.pcStateManager == null) {
            return vo.Encrypted;
        }
        vo.pcStateManager.accessingField(pcInheritedFieldCount + 1);
        return vo.Encrypted;
    }
    
    private static final void pcSetEncrypted(TemplateParameter vo, java.lang.Boolean val) {
        if (vo.pcStateManager == null) {
            vo.Encrypted = val;
            return;
        }
        vo.pcStateManager.settingObjectField(vo, pcInheritedFieldCount + 1, vo.Encrypted, val, 0);
    }
    
    // Same pattern, for local field 2.
    private static final com.ibm.usmi.datamodel.mgmtapp.TemplateParameter.ENUM_MultiplicityType pcGetMultiplicityType(TemplateParameter vo) {
        if (vo.pcStateManager == null) {
            return vo.MultiplicityType;
        }
        vo.pcStateManager.accessingField(pcInheritedFieldCount + 2);
        return vo.MultiplicityType;
    }
    
    private static final void pcSetMultiplicityType(TemplateParameter vo, com.ibm.usmi.datamodel.mgmtapp.TemplateParameter.ENUM_MultiplicityType val) {
        if (vo.pcStateManager == null) {
            vo.MultiplicityType = val;
            return;
        }
        vo.pcStateManager.settingObjectField(vo, pcInheritedFieldCount + 2, vo.MultiplicityType, val, 0);
    }
    
    // Same pattern, for local field 3.
    private static final com.ibm.usmi.datamodel.mgmtapp.TemplateParameter.ENUM_ParameterType pcGetParameterType(TemplateParameter vo) {
        if (vo.pcStateManager == null) {
            return vo.ParameterType;
        }
        vo.pcStateManager.accessingField(pcInheritedFieldCount + 3);
        return vo.ParameterType;
    }
    
    private static final void pcSetParameterType(TemplateParameter vo, com.ibm.usmi.datamodel.mgmtapp.TemplateParameter.ENUM_ParameterType val) {
        if (vo.pcStateManager == null) {
            vo.ParameterType = val;
            return;
        }
        vo.pcStateManager.settingObjectField(vo, pcInheritedFieldCount + 3, vo.ParameterType, val, 0);
    }
    
    // Same pattern, for local field 4, the lazily fetched Template link.
    private static final com.ibm.usmi.datamodel.core.Template pcGetTemplate_configuredUsing(TemplateParameter vo) {
        if (vo.pcStateManager == null) {
            return vo.Template_configuredUsing;
        }
        vo.pcStateManager.accessingField(pcInheritedFieldCount + 4);
        return vo.Template_configuredUsing;
    }
    
    private static final void pcSetTemplate_configuredUsing(TemplateParameter vo, com.ibm.usmi.datamodel.core.Template val) {
        if (vo.pcStateManager == null) {
            vo.Template_configuredUsing = val;
            return;
        }
        vo.pcStateManager.settingObjectField(vo, pcInheritedFieldCount + 4, vo.Template_configuredUsing, val, 0);
    }
    
    // Same pattern, for local field 5.
    private static final java.lang.String pcGetValue(TemplateParameter vo) {
        if (vo.pcStateManager == null) {
            return vo.Value;
        }
        vo.pcStateManager.accessingField(pcInheritedFieldCount + 5);
        return vo.Value;
    }
    
    // Value is reported through settingStringField rather than settingObjectField, to match its
    // String type.
    private static final void pcSetValue(TemplateParameter vo, java.lang.String val) {
        if (vo.pcStateManager == null) {
            vo.Value = val;
            return;
        }
        vo.pcStateManager.settingStringField(vo, pcInheritedFieldCount + 5, vo.Value, val, 0);
    }

}
