/*
 * Persistent JPA entity recording that a LANEndpoint is a member of an EthernetLink; each row of
 * SM_LANEndp_memberOf_Etherne joins one source and one target by their OIDs through SOURCEID and
 * TARGETID. Generic callers read and write the two ends with getProperty/setProperty by
 * case-insensitive name, which route to the typed accessors. These go through static pc helpers
 * that consult the OpenJPA state manager when one is attached and touch the fields directly when
 * none is. Setting an end also copies its OID into the superclass's source or target id, but only
 * when the end already has one. The static initializer registers field names, types and flags with
 * PCRegistry, fixing the numbering (superclass fields first, then Source, then Target) that the
 * replace, provide and copy methods rely on.
 */
package com.ibm.usmi.datamodel.network;

import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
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

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@Entity
@Table(name = "SM_LANEndp_memberOf_Etherne")
@Experimental
public class LANEndpoint_memberOf_EthernetLink
	extends ManyToManyRelationshipEntity
	implements PersistenceCapable {

    //<editor-fold defaultstate="collapsed" desc="Static Fields">
    /******** Static Fields ********/
    public static final String OBJECT_TYPE = "LANEndpoint_memberOf_EthernetLink";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.network.LANEndpoint_memberOf_EthernetLink";

    // Define property names
    public static final String ATTRNAME_SOURCE = "Source";
    public static final String ATTRNAME_TARGET = "Target";

    /**
     * Shared unmodifiable list, filled once by the static initializer; getStaticPropertyNames
     * hands it out as is, while getPropertyNames hands out copies.
     */
    private static final List<String> PROPERTY_NAME_LIST;

    // Define relationship types
    public static final String RELATIONSHIP_TYPE = "memberOf";
    /**
     * The constructor stores SOURCE_TYPE and TARGET_TYPE as the SourceType and TargetType
     * properties.
     */
    public static final String SOURCE_TYPE = "LANEndpoint";
    public static final String TARGET_TYPE = "EthernetLink";
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Fields">
    /******** Fields ********/
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private LANEndpoint Source;

    /**
     * Lazily fetched, so it should be read through getTarget, which notifies the state manager
     * before the read; a direct field read skips that notice. Unlike Source, TARGETID carries an
     * index.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private EthernetLink Target;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Persistence-Capable Fields">
    /******** Persistence-Capable Fields *******/
    private static int pcInheritedFieldCount;
    /**
     * pcFieldNames, pcFieldTypes and pcFieldFlags are parallel arrays: position 0 describes Source
     * and position 1 Target, matching case 0 and case 1 in the switch methods below.
     */
    private static String[] pcFieldNames;
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
    // Lazily resolved class references
    static Class manyToManyRelationshipEntityClass;
    /**
     * Each reference starts null and is filled by loadClass the first time the static initializer
     * needs it.
     */
    static Class lanEndpointClass;
    static Class ethernetLinkClass;
    static Class lanEndpointMemberOfEthernetLinkClass;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Static Initializers">
    /******** Static Initializers ********/
    static {
        final List<String> propNames = new ArrayList<String>();
	// The list gets only the superclass's static names; Source and Target are not added to it.
	propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
	PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);

	// Persistence-capable initializer
	pcInheritedFieldCount = ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	// pcInheritedFieldCount is the offset where this class's field numbers begin: if the
	// superclass manages, say, 6 fields, Source is field 6 and Target field 7.
	pcPCSuperclass = (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass :
		(manyToManyRelationshipEntityClass = LANEndpoint_memberOf_EthernetLink.loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
	pcFieldNames = new String[]{"Source", "Target"};
	pcFieldTypes = new Class[]{(lanEndpointClass != null) ? lanEndpointClass : (lanEndpointClass = LANEndpoint_memberOf_EthernetLink.loadClass("com.ibm.usmi.datamodel.network.LANEndpoint")),
	    (ethernetLinkClass != null) ? ethernetLinkClass : (ethernetLinkClass = LANEndpoint_memberOf_EthernetLink.loadClass("com.ibm.usmi.datamodel.network.EthernetLink"))
	};
	// One flag per field, in the same order as pcFieldNames.
	pcFieldFlags = new byte[]{(byte) 5,
	    (byte) 5
	};
	// Registration comes last so the arrays and superclass passed in are already filled; the
	// instance built here runs the constructor's property setup.
	PCRegistry.register(
		(lanEndpointMemberOfEthernetLinkClass != null) ? lanEndpointMemberOfEthernetLinkClass :
			(lanEndpointMemberOfEthernetLinkClass = LANEndpoint_memberOf_EthernetLink.loadClass("com.ibm.usmi.datamodel" +
			".network.LANEndpoint_memberOf_EthernetLink")),
		pcFieldNames,
		pcFieldTypes,
		pcFieldFlags,
		pcPCSuperclass,
   LANEndpoint_memberOf_EthernetLink.OBJECT_TYPE,
		new LANEndpoint_memberOf_EthernetLink());
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructors">
    /******** Constructors ********/
    public LANEndpoint_memberOf_EthernetLink() {
	// The type attributes go through super.setProperty, so this class's Source/Target dispatch is
	// skipped.
	super();
	// Initialize TYPE attributes
	super.setProperty("ObjectType", OBJECT_TYPE);
	super.setProperty("Classname", CLASSNAME);
	super.setProperty("SourceType", SOURCE_TYPE);
	super.setProperty("TargetType", TARGET_TYPE);
    }
    //</editor-fold>

    @Override
    public Object getProperty(String name) {
	// Names match regardless of case, so "source" or "SOURCE" also return the lazily loaded end;
	// every other name goes to the superclass.
	if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
	    return this.getSource();
	}
	if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
	    return this.getTarget();
	}
	return super.getProperty(name);
    }

    @Override
    public String getPropertyString(String propertyName) {
	return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty(String name, Object value) {
	// Both checks are plain ifs with no return, so even for Source or Target the name and value
	// still reach super.setProperty afterwards. A value of the wrong type fails the cast with
	// ClassCastException before anything is stored.
	if (name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
	    this.setSource((LANEndpoint)value);
	}
	if (name.equalsIgnoreCase(ATTRNAME_TARGET)) {
	    this.setTarget((EthernetLink)value);
	}
	super.setProperty(name, value);
    }

    @Override
    public final String getRelationshipType() {
	return RELATIONSHIP_TYPE;
    }

    //region Methods overriding the superclass
    //<editor-fold defaultstate="collapsed" desc="Methods overriding the superclass">
    /**
     * @return the list of the names of properties in this entity.
     */
    @Override
    public List<String> getPropertyNames() {
	// A fresh copy per call lets callers change the result without touching the shared list.
	return new ArrayList<String>(PROPERTY_NAME_LIST);
    }
    //</editor-fold>
    //endregion
    //region Static Methods
    //<editor-fold defaultstate="collapsed" desc="Static Methods">
    /********	Static Methods	********/
    protected static List<String> getStaticPropertyNames() {
	return PROPERTY_NAME_LIST;
    }
    //</editor-fold>
    //endregion
    //region Accessor methods
    //<editor-fold defaultstate="collapsed" desc="Accessor methods">
    /********	Accessor methods	********/
    public IEntity getSource() {
	// Routed through pcGetSource so a managed instance tells its state manager before the lazy
	// field is read.
	return LANEndpoint_memberOf_EthernetLink.pcGetSource(this);
    }

    /**
     * Source must be a LANEndpoint.
     */
    public void setSource(IEntity Source) {
	LANEndpoint_memberOf_EthernetLink.pcSetSource(this, (LANEndpoint)Source);
	// OID must be a Long or the cast fails. With a null Source, or one without an OID yet, the
	// Source field is still replaced but sourceId keeps its old value, e.g. setSource(null) clears
	// Source and leaves sourceId unchanged.
	Long oid = Source == null ? null : (Long)Source.getProperty("OID");
	if (oid != null) {
	    ManyToManyRelationshipEntity.pcSetsourceId(this, oid);
	}
    }

    public IEntity getTarget() {
	return LANEndpoint_memberOf_EthernetLink.pcGetTarget(this);
    }

    /**
     * Same rules as setSource: Target must be an EthernetLink, and targetId changes only when the
     * target already has an OID.
     */
    public void setTarget(IEntity Target) {
	LANEndpoint_memberOf_EthernetLink.pcSetTarget(this, (EthernetLink)Target);
	Long oid = Target == null ? null : (Long)Target.getProperty("OID");
	if (oid != null) {
	    ManyToManyRelationshipEntity.pcSettargetId(this, oid);
	}
    }
    //</editor-fold>
    //endregion
    //region Overriding Object
    //<editor-fold defaultstate="collapsed" desc="Overriding Object">
    @Override
    public String toString() {
	StringBuffer sb = new StringBuffer();
	sb.append(super.toString());
	return sb.toString();
    }
    //</editor-fold>
    //endregion
    //region Persistence-Capable Code
    //<editor-fold defaultstate="collapsed" desc="Persistence-Capable code">
    /******** Utility methods ********/
    //<editor-fold defaultstate="collapsed" desc="Utility Methods">
    @Override
    public int pcGetEnhancementContractVersion() {
// Specify the ContractVersion level supported
	return 2;
    }

    /**
     * Converts the checked ClassNotFoundException into an Error so the lookup can sit inside
     * static initializer expressions, which may not throw checked exceptions; a missing class
     * therefore makes class initialization fail.
     */
    static Class loadClass(String className) {
	try {
	    return (Class.forName(className));
	} catch (ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    @Override
    protected void pcClearFields() {
	// Superclass fields are cleared first, then both ends are nulled directly without the state
	// manager.
	super.pcClearFields();
	Source = null;
	Target = null;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager pcStateManager, Object oID,
	    boolean clear) {
	// Clearing, when requested, runs before the state manager is attached, so pcClearFields writes
	// the fields directly; key fields from the object id are copied last.
	LANEndpoint_memberOf_EthernetLink result = new LANEndpoint_memberOf_EthernetLink();
	if (clear) {
	    result.pcClearFields();
	}
	result.pcStateManager = pcStateManager;
	result.pcCopyKeyFieldsFromObjectId(oID);
	return result;
    }

    @Override
    public PersistenceCapable pcNewInstance(StateManager pcStateManager,
	    boolean clear) {
	LANEndpoint_memberOf_EthernetLink result = new LANEndpoint_memberOf_EthernetLink();
	if (clear) {
	    result.pcClearFields();
	}
	result.pcStateManager = pcStateManager;
	return result;
    }

    /**
     * This class adds exactly its two ends to the superclass's count.
     */
    protected static int pcGetManagedFieldCount() {
	return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    }

    @Override
    public void pcReplaceField(int fieldNumber) {
	// Turns the global number into a local slot: with 6 inherited fields, 5 goes to the
	// superclass, 6 replaces Source, 7 replaces Target, and 8 or more throws
	// IllegalArgumentException.
	int index = fieldNumber - pcInheritedFieldCount;
	if (index < 0) {
	    super.pcReplaceField(fieldNumber);
	    return;
	}
	switch (index) {
	    case 0:
		// The state manager supplies the new value; it must be a LANEndpoint or the cast fails.
		this.Source = (LANEndpoint)pcStateManager.replaceObjectField(this, fieldNumber);
		return;
	    case 1:
		this.Target = (EthernetLink)pcStateManager.replaceObjectField(this, fieldNumber);
		return;
	}
	throw new IllegalArgumentException();
    }

    @Override
    public void pcReplaceFields(int[] fields) {
	int i = 0;
	// Fields are handled one at a time in array order; an empty array does nothing.
	while (i < fields.length) {
	    pcReplaceField(fields[i++]);
	}
    }

    @Override
    public void pcProvideField(int fieldNumber) {
	// Same numbering as pcReplaceField, but the current value is handed to the state manager
	// instead of taken from it.
	int index = fieldNumber - pcInheritedFieldCount;
	if (index < 0) {
	    super.pcProvideField(fieldNumber);
	    return;
	}
	switch (index) {
	    case 0:
		pcStateManager.providedObjectField(this, fieldNumber, this.Source);
		return;
	    case 1:
		pcStateManager.providedObjectField(this, fieldNumber, this.Target);
		return;
	}
	throw new IllegalArgumentException();
    }

    @Override
    public void pcProvideFields(int[] fields) {
	int i = 0;
	while (i < fields.length) {
	    pcProvideField(fields[i++]);
	}
    }

    /**
     * Copies from the given instance into this one, despite the parameter name, by direct
     * assignment without notifying the state manager; numbering as in pcReplaceField.
     */
    protected void pcCopyField(LANEndpoint_memberOf_EthernetLink result, int index) {
	int actualIndex = index - pcInheritedFieldCount;
	if (actualIndex < 0) {
	    super.pcCopyField(result, index);
	    return;
	}
	switch (actualIndex) {
	    case 0:
		this.Source = result.Source;
		return;
	    case 1:
		this.Target = result.Target;
		return;

	}
	throw new IllegalArgumentException();
    }

    @Override
    public void pcCopyFields(Object fromObject, int[] fields) {
	LANEndpoint_memberOf_EthernetLink value = (LANEndpoint_memberOf_EthernetLink)fromObject;
	// Both instances must share one non-null state manager, or nothing is copied; a fromObject of
	// another class fails the cast first.
	if (value.pcStateManager != pcStateManager) {
	    throw new IllegalArgumentException();
	}
	if (pcStateManager == null) {
	    throw new IllegalStateException();
	}
	int i = 0;
	while (i < fields.length) {
	    pcCopyField(value, fields[i++]);
	}
    }

    private static final LANEndpoint pcGetSource(LANEndpoint_memberOf_EthernetLink rc) {
	// Without a state manager the field is returned as is; with one, accessingField gets Source's
	// global number first so the lazy value can be loaded before the read.
	if (rc.pcStateManager == null) {
	    return rc.Source;
	}
	rc.pcStateManager.accessingField(LANEndpoint_memberOf_EthernetLink.pcInheritedFieldCount+(0));
	return rc.Source;
    }

    private static final void pcSetSource(LANEndpoint_memberOf_EthernetLink rc, LANEndpoint val) {
	if (rc.pcStateManager == null) {
	    rc.Source = val;
	    return;
	}
	// With a state manager the field is not assigned here; it changes only through
	// settingObjectField, which receives both the old and new values.
	rc.pcStateManager.settingObjectField(rc, LANEndpoint_memberOf_EthernetLink.pcInheritedFieldCount + (0), rc.Source, val, 0);
    }

    private static final EthernetLink pcGetTarget(LANEndpoint_memberOf_EthernetLink rc) {
	if (rc.pcStateManager == null) {
	    return rc.Target;
	}
	// Target's global number is pcInheritedFieldCount + 1, matching case 1 in the switch methods.
	rc.pcStateManager.accessingField(LANEndpoint_memberOf_EthernetLink.pcInheritedFieldCount+(1));
	return rc.Target;
    }

    private static final void pcSetTarget(LANEndpoint_memberOf_EthernetLink rc, EthernetLink val) {
	if (rc.pcStateManager == null) {
	    rc.Target = val;
	    return;
	}
	rc.pcStateManager.settingObjectField(rc, LANEndpoint_memberOf_EthernetLink.pcInheritedFieldCount + (1), rc.Target, val, 0);
    }

    //</editor-fold>
    //</editor-fold>
    //endregion Persistance-Capable Code

}
