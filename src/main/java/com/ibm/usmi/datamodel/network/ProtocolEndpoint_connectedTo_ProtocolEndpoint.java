/*
 * Represents a persisted "connectedTo" link from one ProtocolEndpoint to another as an OpenJPA
 * entity mapped to the SM_PEP_connectedTo_PEP table. The constructor stamps the type names into
 * the inherited property store. Generic getProperty and setProperty calls route the Source and
 * Target names to typed accessors. Those accessors go through static helpers that consult the
 * OpenJPA state manager when one is attached, so reads can be loaded and writes are tracked. The
 * pc* methods map absolute field indexes, offset by the superclass's managed field count, onto the
 * two local fields.
 */
package com.ibm.usmi.datamodel.network;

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
@Table(name = "SM_PEP_connectedTo_PEP")
public class ProtocolEndpoint_connectedTo_ProtocolEndpoint extends ManyToManyRelationshipEntity
        implements PersistenceCapable {

    public final static String OBJECT_TYPE = "ProtocolEndpoint_connectedTo_ProtocolEndpoint";
    public final static String CLASSNAME = "com.ibm.usmi.datamodel.network.ProtocolEndpoint_connectedTo_ProtocolEndpoint";

    public static final String ATTRNAME_SOURCE = "Source";    
    public static final String ATTRNAME_TARGET = "Target";    
                        
   /**
    * Holds only the superclass's property names, because nothing is added before it is wrapped, so
    * Source and Target are not listed here; it is unmodifiable and shared by every instance.
    */
   private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propList = new ArrayList<String>();
        propList.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());

        PROPERTY_NAME_LIST = Collections.unmodifiableList(propList);
    }
    
    public static final String RELATIONSHIP_TYPE = "connectedTo";
    public static final String SOURCE_TYPE = "ProtocolEndpoint";
    public static final String TARGET_TYPE = "ProtocolEndpoint";
        
    /**
     * Uses super.setProperty so the four fixed type properties go straight to the inherited store
     * and skip this class's Source/Target routing.
     */
    public ProtocolEndpoint_connectedTo_ProtocolEndpoint() {
        super();
        super.setProperty("ObjectType", OBJECT_TYPE);
        super.setProperty("Classname", CLASSNAME);
        super.setProperty("SourceType", SOURCE_TYPE);
        super.setProperty("TargetType", TARGET_TYPE);

    }
    
    /**
     * Matching ignores case, so "source" and "SOURCE" both return the related endpoint object; any
     * other name, including null handling, is left to the superclass.
     */
    public Object getProperty(String name) {
         if (name.equalsIgnoreCase(ATTRNAME_SOURCE) )
            return this.getSource();

         if (name.equalsIgnoreCase(ATTRNAME_TARGET) )
            return this.getTarget();

        return super.getProperty(name);
    }

    public String getPropertyString(String propertyName) {
        return super.getPropertyString(propertyName);
    }
    
    /**
     * A Source or Target value is applied twice: once through the typed setter, which needs a
     * ProtocolEndpoint and throws ClassCastException for any other type, and then again through
     * super.setProperty.
     */
    public void setProperty(String name, Object value ) {
        if (name.equalsIgnoreCase(ATTRNAME_SOURCE) )
            this.setSource((ProtocolEndpoint) value);

        if (name.equalsIgnoreCase(ATTRNAME_TARGET) )
            this.setTarget((ProtocolEndpoint) value);

        super.setProperty(name, value);
    }

    public final String getRelationshipType() {
        return RELATIONSHIP_TYPE;
    }
    
    /**
     * Returns a fresh copy so a caller can change its list without touching the shared
     * unmodifiable one.
     */
    public List<String> getPropertyNames() {
        return new ArrayList<String>(PROPERTY_NAME_LIST);
    }

    protected static List<String> getStaticPropertyNames() {
        return PROPERTY_NAME_LIST;
    }



    /**
     * Lazy fetch means the endpoint may not be loaded until pcGetSource asks the state manager for
     * it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
    private ProtocolEndpoint Source;


    public IEntity getSource() {
    return pcGetSource(this);
    }
    
    public void setSource(IEntity p) {
    // The value goes through the state manager, so the change is tracked.
    pcSetSource(this, (ProtocolEndpoint)p);
    // The OID is read from the new endpoint and copied into the inherited source id column; a null
    // endpoint clears the reference but leaves the stored id unchanged.
    Long oid = p == null ? null : (Long)p.getProperty("OID");
    if (oid != null)
        super.pcSetsourceId(this, oid);
    }



    
    /**
     * The extra index covers the target id column, which suits lookups of links by their target
     * endpoint.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
    @Index
    private ProtocolEndpoint Target;


    public IEntity getTarget() {
    return pcGetTarget(this);
    }
    
    public void setTarget(IEntity p) {
    pcSetTarget(this, (ProtocolEndpoint)p);
    Long oid = p == null ? null : (Long)p.getProperty("OID");
    if (oid != null)
        super.pcSettargetId(this, oid);
    }

    public String toString() {
        StringBuffer errorString = new StringBuffer();

        errorString.append(super.toString());

        return errorString.toString();
    }




    /**
     * Local fields sit after the inherited ones, so with N inherited fields Source is absolute
     * index N and Target is N+1. This must be set before the static block that registers the
     * class, which is why the static fields appear in this order.
     */
    private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
    private static Class pcPCSuperclass
  = com.ibm.usmi.datamodel.network.ProtocolEndpoint_connectedTo_ProtocolEndpoint.getPCSuperclass();
    private static Class getPCSuperclass() {
  return (manyToManyRelationshipEntityClass != null) ? manyToManyRelationshipEntityClass :
      (manyToManyRelationshipEntityClass = loadClass("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));
    }
    private static Class getProtocolEndpointClass() {
  return (protocolEndpointClass != null) ? protocolEndpointClass :
      (protocolEndpointClass = loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint"));
    }

    /**
     * Positions in these arrays match the local offsets 0 and 1 used in the switch statements
     * below.
     */
    private static String [] pcFieldNames = {  "Source", "Target" };
    private static java.lang.Class [] pcFieldTypes = { getProtocolEndpointClass(),  getProtocolEndpointClass() };
    private static byte[] pcFieldFlags = { 5, 5};

    static {
     registerStaticFields();
    }

	/**
	 * This method is for internal use only.
	 */
    protected void pcClearFields() {
     // Calls the superclass first so inherited managed fields are cleared too.
     super.pcClearFields();
     this.Source = null;    
     this.Target = null;    
    }

	/**
	 * This method is for internal use only.
	 */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager,
                        java.lang.Object oid, boolean clear) {
        ProtocolEndpoint_connectedTo_ProtocolEndpoint o = new ProtocolEndpoint_connectedTo_ProtocolEndpoint();
        if (clear) {
            o.pcClearFields();
        }
        o.pcStateManager = pcStateManager;
        // Copies the key values from the given object id into the new instance so it matches the
        // row it stands for.
        o.pcCopyKeyFieldsFromObjectId(oid);
        return o;
    }
    
	/**
	 * This method is for internal use only.
	 */
    public PersistenceCapable pcNewInstance(StateManager pcStateManager,
                        boolean clear) {
        ProtocolEndpoint_connectedTo_ProtocolEndpoint o = new ProtocolEndpoint_connectedTo_ProtocolEndpoint();
        if (clear) {
            o.pcClearFields();
        }
        o.pcStateManager = pcStateManager;
        return o;
    }

    static java.lang.Class manyToManyRelationshipEntityClass; 
	/**
	 * This method is for internal use only.
	 */
   protected static int pcGetManagedFieldCount() {
       // For example, if the superclass manages 5 fields this class reports 7, and a subclass
       // would use 7 as its own offset.
       return 2
 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount()
                                ;
   }

    static java.lang.Class protocolEndpointClass; 
    static java.lang.Class protocolEndpointConnectedToProtocolEndpointClass; 
	/**
	 * This method is for internal use only.
	 */
  private static void registerStaticFields() {
    // Registers the field metadata and a template instance with OpenJPA; the template's
    // constructor runs here, during class initialization.
    PCRegistry.register(
        (protocolEndpointConnectedToProtocolEndpointClass != null) ? protocolEndpointConnectedToProtocolEndpointClass :
        (protocolEndpointConnectedToProtocolEndpointClass = loadClass("com.ibm.usmi.datamodel.network.ProtocolEndpoint_connectedTo_ProtocolEndpoint")),
        pcFieldNames,
        pcFieldTypes,
        pcFieldFlags,
        pcPCSuperclass,
        "ProtocolEndpoint_connectedTo_ProtocolEndpoint",
        new ProtocolEndpoint_connectedTo_ProtocolEndpoint());
  }

	/**
	 * This method is for internal use only.
	 */
    public void pcReplaceField(int index) {
    // Any index below the inherited count belongs to the superclass; after subtracting, 0 is
    // Source, 1 is Target, and anything higher throws.
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
        super.pcReplaceField(index);
        return;
    }
    switch (i) {
        // The state manager supplies the value to store, which is how it writes back a change
        // announced through settingObjectField.
        case 0: this.Source = (ProtocolEndpoint) this.pcStateManager.replaceObjectField(this, index); return;
        case 1: this.Target = (ProtocolEndpoint) this.pcStateManager.replaceObjectField(this, index); return;
        default: throw new IllegalArgumentException();
    }
    }
	/**
	 * This method is for internal use only.
	 */
    public void pcReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) {
        pcReplaceField(indices[i]);
    }
    }
	/**
	 * This method is for internal use only.
	 */
    public void pcProvideField(int index) {
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
        super.pcProvideField(index);
        return;
    }
    switch (i) {
        // Hands the current field value to the state manager, for example when it flushes or
        // compares state.
        case 0: this.pcStateManager.providedObjectField(this, index, this.Source); return;
        case 1: this.pcStateManager.providedObjectField(this, index, this.Target); return;
        default: throw new IllegalArgumentException();
    }
    }
	/**
	 * This method is for internal use only.
	 */
    public void pcProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) {
        pcProvideField(indices[i]);
    }
    }
	/**
	 * This method is for internal use only.
	 */
    protected void pcCopyField(ProtocolEndpoint_connectedTo_ProtocolEndpoint toSM, int index) {
    // Despite its name, toSM is the instance copied from; its fields are written into this one.
    int i = index - pcInheritedFieldCount;
    if (i < 0) {
        super.pcCopyField(toSM, index);
        return;
    }
    switch (i) {
        case 0: this.Source = toSM.Source; break;
        case 1: this.Target = toSM.Target; break;
        default: throw new IllegalArgumentException();
    }
    }
	/**
	 * This method is for internal use only.
	 */
    public void pcCopyFields(Object fromObject, int[] indices) {
    ProtocolEndpoint_connectedTo_ProtocolEndpoint toSM = (ProtocolEndpoint_connectedTo_ProtocolEndpoint)fromObject;
    // Copying is allowed only between instances that share the same non-null state manager; a
    // different manager gives IllegalArgumentException and none gives IllegalStateException.
    if (toSM.pcStateManager != this.pcStateManager) 
        throw new IllegalArgumentException();
    if (this.pcStateManager == null) 
        throw new IllegalStateException();
    for (int i = 0; i < indices.length; i++) {
        pcCopyField(toSM, indices[i]);
    }
    }
    private static final ProtocolEndpoint pcGetSource(ProtocolEndpoint_connectedTo_ProtocolEndpoint o) {
        // Without a state manager the object is detached or new, so the field is read directly.
        if (o.pcStateManager == null) {
            return o.Source;
        }
        int field = pcInheritedFieldCount + 0;
        // Notifying the state manager first gives it a chance to load the lazily fetched Source
        // before the field is returned.
        o.pcStateManager.accessingField(field);
        return o.Source;
    }

    private static final void pcSetSource(ProtocolEndpoint_connectedTo_ProtocolEndpoint o, ProtocolEndpoint v) {
        if (o.pcStateManager == null) {
            o.Source = v;
        } else {
            // The field is not assigned here; the state manager records the old and new values and
            // then sets the field through pcReplaceField.
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 0, o.Source, v, 0);
        }
    }

    private static final ProtocolEndpoint pcGetTarget(ProtocolEndpoint_connectedTo_ProtocolEndpoint o) {
        if (o.pcStateManager == null) {
            return o.Target;
        }
        // Target uses offset 1, one past Source, in line with pcFieldNames.
        int field = pcInheritedFieldCount + 1;
        o.pcStateManager.accessingField(field);
        return o.Target;
    }

    private static final void pcSetTarget(ProtocolEndpoint_connectedTo_ProtocolEndpoint o, ProtocolEndpoint v) {
        if (o.pcStateManager == null) {
            o.Target = v;
        } else {
            o.pcStateManager.settingObjectField(o, pcInheritedFieldCount + 1, o.Target, v, 0);
        }
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError, which is an Error, so static
     * initialization that reaches this fails rather than continuing with a null class.
     */
    static java.lang.Class loadClass(String name) {
        try {
            return java.lang.Class.forName(name);
            } catch (java.lang.ClassNotFoundException x) {
              throw new NoClassDefFoundError(x.getMessage());
            }
    }
	/**
	 * This method is for internal use only.
	 */
   public int pcGetEnhancementContractVersion() {
       // OpenJPA reads this value to check which enhancement contract the class follows.
       return 2;
   }
}
