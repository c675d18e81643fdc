/*
 * Persistent JPA entity, extending Collection, that holds two Boolean attributes and four
 * relationships: one VLAN endpoint, a hosting Switch or PassThroughModule, and a set of member
 * SwitchPorts. Callers reach these through typed getters and setters or through the name-keyed
 * getProperty/setProperty API, which matches names case-insensitively and hands anything unknown
 * to Collection. Every read and write goes through the static pc accessors, which act directly
 * when no OpenJPA StateManager is attached and otherwise route through it. The static block
 * registers this class with PCRegistry using a fixed field order, and every index-based switch
 * below depends on that order.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.Collection;
import com.ibm.usmi.datamodel.network.SwitchPort;
import com.ibm.usmi.datamodel.network.VLANEndpoint;
import com.ibm.usmi.datamodel.system.PassThroughModule;
import com.ibm.usmi.datamodel.system.Switch;

import java.util.ArrayList;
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Mapped to its own table under joined inheritance, so a row here extends the Collection row, and
 * the integer DTYPE column tells subclasses apart; objects are named by their CollectionID field.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n")
@Entity(name = "VNICGroup")
@Table(name = "SM_VNICGroup")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorValue("304")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@AbstractWithTable("false")
@NamingRules(namingRules = @NamingRule(name = "CollectionID", superior = "", fields = {"CollectionID"}, excludeFields = {}))
@Since("3.2")
@Category(value="Device")
public class VNICGroup extends Collection implements PersistenceCapable {
	
	// The constructor stores this value and CLASSNAME as the ObjectType and Classname properties,
	// so every instance, including the registry prototype, carries them.
	public static final String OBJECT_TYPE = "VNICGroup";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.VNICGroup";
	
	/////////// Attributes /////////////
	public static final String ATTRNAME_VNICGROUP_ENABLED   = "VNICGroupEnabled";
    // Together with ATTRNAME_VNICGROUP_ENABLED, these are the only names this class adds to
    // PROPERTY_NAME_LIST.
    public static final String ATTRNAME_FAILOVER_STATE      = "FailoverState";
	
	////////// Relationships ///////////
    public static final String ATTRNAME_VLANENDPOINT_BINDS_TO = "VLANEndpoint_bindsTo";
    // The names from here down are relationship keys; getProperty and setProperty accept them, but
    // getPropertyNames does not list them.
    public static final String ATTRNAME_SWITCH_HOSTS = "Switch_hosts";
    public static final String ATTRNAME_PASS_THROUGH_MODULE_HOSTS = "PassThroughModule_hosts";
    public static final String ATTRNAME_SWITCH_PORT_MEMBER_OF = "SwitchPort_memberOf";
	
    // Collection's property names followed by the two Boolean attribute names, wrapped
    // unmodifiable so that subclasses can build on it through getStaticPropertyNames without
    // changing it.
    private static final List<String> PROPERTY_NAME_LIST;
    static {
        List<String> propNames = new ArrayList<String>();
        propNames.addAll(Collection.getStaticPropertyNames());
        propNames.add(ATTRNAME_VNICGROUP_ENABLED);
        propNames.add(ATTRNAME_FAILOVER_STATE);
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }

	// Starts as false for a new object, but pcClearFields sets it to null when OpenJPA asks for a
	// cleared instance.
	@Basic
	@OriginalType("boolean")
	@Column(name = "VNICGroupEnabled")
	@DefaultValue("false")
	private Boolean VNICGroupEnabled = new Boolean("false");

	@Basic
	@OriginalType("boolean")
	@Column(name = "FailoverState")
	@DefaultValue("false")
	private Boolean FailoverState = new Boolean("false");

    // The inverse side of a one-to-one: VLANEndpoint's bindsTo_VNICGroup field owns the link, so
    // setting only this field does not write the relationship.
    @OneToOne(
              mappedBy = "bindsTo_VNICGroup",
              optional = true,
              cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH },
              fetch = FetchType.LAZY
              )
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, isStrictLifeCycleDependency = true, excludeFromMetaData = false)
	private VLANEndpoint VLANEndpoint_bindsTo;

	// Owning side: the Switch OID is stored in the indexed Switch_hosts column of this entity's
	// table.
	@ManyToOne(
               optional = true,
               cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH },
               fetch = FetchType.LAZY
               )
    @JoinColumn(name="Switch_hosts", referencedColumnName="OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @Index
	private Switch Switch_hosts;

	@ManyToOne(
               optional = true,
               cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH },
               fetch = FetchType.LAZY
               )
    @JoinColumn(name="PassThroughModule_hosts", referencedColumnName="OID")
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private PassThroughModule PassThroughModule_hosts;

    // The inverse of SwitchPort's memberOf_VNICGroup; it starts as an empty HashSet so that
    // addCollection works on a new object.
    @RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
    @OneToMany(mappedBy = "memberOf_VNICGroup",
               cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH },
               fetch = FetchType.LAZY)
    private java.util.Collection<SwitchPort> SwitchPort_memberOf = new HashSet<SwitchPort>();

    public VNICGroup() {
		super(); 
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME); 
    }
    
	@Override
    public Object getProperty(String name ) {
		// Attribute names read through the pc accessors, relationship names through their public
		// getters; either way a lazy field is loaded before it is returned.
		if(name.equalsIgnoreCase(ATTRNAME_VNICGROUP_ENABLED)) return pcGetVNICGroupEnabled(this);
	    else if( name.equalsIgnoreCase( ATTRNAME_FAILOVER_STATE )) return pcGetFailoverState(this);
	    else if( name.equalsIgnoreCase( ATTRNAME_VLANENDPOINT_BINDS_TO ) ) return getVLANEndpoint_bindsTo();
	    else if( name.equalsIgnoreCase( ATTRNAME_SWITCH_HOSTS ) ) return getSwitch_hosts();
	    else if( name.equalsIgnoreCase( ATTRNAME_PASS_THROUGH_MODULE_HOSTS ) ) return getPassThroughModule_hosts();
	    else if( name.equalsIgnoreCase( ATTRNAME_SWITCH_PORT_MEMBER_OF ) ) return getSwitchPort_memberOf();
	    
	    // Any name not matched above, including Collection's own attributes, is resolved by the
	    // superclass.
	    return super.getProperty(name); 
	}

    @Override
    public String getPropertyString( String propertyName ) {
        return super.getPropertyString(propertyName);
    }

    @Override
    public void setProperty( String name, Object value ) {
        // The casts raise ClassCastException when the value has the wrong type; a null value
        // passes every cast.
        if( name.equalsIgnoreCase( ATTRNAME_VNICGROUP_ENABLED )) pcSetVNICGroupEnabled(this, (Boolean)value);
        else if( name.equalsIgnoreCase( ATTRNAME_FAILOVER_STATE )) pcSetFailoverState(this, (Boolean)value);
		else if( name.equalsIgnoreCase( ATTRNAME_VLANENDPOINT_BINDS_TO ) ) setVLANEndpoint_bindsTo( (VLANEndpoint) value );
        else if( name.equalsIgnoreCase( ATTRNAME_SWITCH_HOSTS ) ) setSwitch_hosts( (Switch) value );
        else if( name.equalsIgnoreCase( ATTRNAME_PASS_THROUGH_MODULE_HOSTS ) ) setPassThroughModule_hosts( (PassThroughModule) value );
        else if( name.equalsIgnoreCase( ATTRNAME_SWITCH_PORT_MEMBER_OF ) ) setSwitchPort_memberOf((java.util.Collection<SwitchPort>)value);
        else super.setProperty( name, value );
    }
    
    @Override @SuppressWarnings("unchecked")
    public void addCollection(String name, @SuppressWarnings("rawtypes") java.util.Collection value) {
        // Changes the collection held by the entity in place rather than replacing it, so members
        // that are already there stay. The read goes through the accessor so that the collection
        // is loaded first.
        if (name.equalsIgnoreCase(ATTRNAME_SWITCH_PORT_MEMBER_OF)) pcGetSwitchPort_memberOf(this).addAll(value);
        else super.addCollection(name, value);
    }

    @Override @SuppressWarnings("unchecked")
    public void removeCollection(String name, @SuppressWarnings("rawtypes") java.util.Collection value) {
        // Removes every element equal to one in value from the loaded member collection; names
        // other than the member relationship go to the superclass.
        if (name.equalsIgnoreCase(ATTRNAME_SWITCH_PORT_MEMBER_OF)) pcGetSwitchPort_memberOf(this).removeAll(value);
        else super.removeCollection(name, value);
    }

    
    //////////// Atributs Update ////////////////
    
	@Override /**						
	 * Return a list of exposed properties for this object type. 
	 */
	public List<String> getPropertyNames() {
		// Returns a fresh copy, so callers may change the list without touching the shared
		// unmodifiable one.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	public Boolean getVNICGroupEnabled() {
		return pcGetVNICGroupEnabled(this);
	}

	public void setVNICGroupEnabled(Boolean VNICGroupEnabled) {
		pcSetVNICGroupEnabled(this, VNICGroupEnabled);
	}

	public Boolean getFailoverState() {
		return pcGetFailoverState(this);
	}

	public void setFailoverState(Boolean FailoverState) {
		pcSetFailoverState(this, FailoverState);
	}

	///////////////// Relationship Update ////////////
    
	public VLANEndpoint getVLANEndpoint_bindsTo() {
		return pcGetVLANEndpoint_bindsTo(this);
	}

	
	public void setVLANEndpoint_bindsTo(VLANEndpoint VLANEndpoint_bindsTo) {
		pcSetVLANEndpoint_bindsTo(this, VLANEndpoint_bindsTo);
	}
	
	public Switch getSwitch_hosts() {
		return pcGetSwitch_hosts(this);
	}

	public void setSwitch_hosts(Switch Switch_hosts) {
		pcSetSwitch_hosts(this, Switch_hosts);
	}

	public PassThroughModule getPassThroughModule_hosts() {
		return pcGetPassThroughModule_hosts(this);
	}

	public void setPassThroughModule_hosts(PassThroughModule PassThroughModule_hosts) {
		pcSetPassThroughModule_hosts(this, PassThroughModule_hosts);
	}
	
    public java.util.Collection<SwitchPort> getSwitchPort_memberOf() {
        return pcGetSwitchPort_memberOf(this);
    }

    public void setSwitchPort_memberOf( java.util.Collection<SwitchPort> collection ) {
        // Stores a copy rather than the caller's collection, so later changes to the argument do
        // not reach the entity.
        pcSetSwitchPort_memberOf(this, new HashSet<SwitchPort>(collection));
    }
    
    @Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(super.toString());
		// Adds only the two Boolean attributes after Collection's text; relationships are left
		// out, so printing never loads them.
		buffer.append("\n\t").append(ATTRNAME_VNICGROUP_ENABLED).append(": ")
			  .append( getPropertyString(ATTRNAME_VNICGROUP_ENABLED));
		buffer.append("\n\t").append(ATTRNAME_FAILOVER_STATE).append(": ")
		      .append( getPropertyString(ATTRNAME_FAILOVER_STATE));
		return buffer.toString();
	}
    
    // Offset of this class's first managed field: field index f belongs to this class when f minus
    // this value is between 0 and 5. For example, if Collection manages 10 fields, FailoverState
    // is 10 and VNICGroupEnabled is 15.
    private static int pcInheritedFieldCount = Collection.pcGetManagedFieldCount();
    // Kept in alphabetical order. pcFieldTypes, pcFieldFlags, the switch cases and the
    // pcInheritedFieldCount+n offsets in the accessors must all follow this order.
    private static String[] pcFieldNames = {"FailoverState","PassThroughModule_hosts","SwitchPort_memberOf","Switch_hosts","VLANEndpoint_bindsTo","VNICGroupEnabled"};
    private static Class[] pcFieldTypes;
    private static byte[] pcFieldFlags;
    private static Class pcPCSuperclass;
	static Class collectionClass;
	static Class booleanClass;
	static Class passThroughModuleClass;
	static Class utilCollectionClass;
	static Class switchClass;
	static Class vlanEndpointClass;
	static Class vnicGroupClass;
    static  { 
    // Entries 0 and 5 are both Boolean, matching FailoverState and VNICGroupEnabled; each class is
    // looked up once and cached in its static field.
    pcFieldTypes = new Class[]{ (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")),  
                                (passThroughModuleClass != null) ? passThroughModuleClass : (passThroughModuleClass = classForName("com.ibm.usmi.datamodel.system.PassThroughModule")), 
                                (utilCollectionClass != null) ? utilCollectionClass : (utilCollectionClass = classForName("java.util.Collection")), 
                                (switchClass != null) ? switchClass : (switchClass = classForName("com.ibm.usmi.datamodel.system.Switch")),
                                (vlanEndpointClass != null) ? vlanEndpointClass : (vlanEndpointClass = classForName("com.ibm.usmi.datamodel.network.VLANEndpoint")),
                                (booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean"))
                                };
                                
    // One flag byte for each entry of pcFieldNames, in the same order.
    pcFieldFlags = new byte[]{26, 5, 5, 5, 5, 26};
    pcPCSuperclass = (collectionClass != null) ? collectionClass : (collectionClass = classForName("com.ibm.usmi.datamodel.core.Collection"));
    // Registers metadata for the six fields and the superclass with OpenJPA, along with a
    // prototype instance. Creating it runs the constructor, so this must come after
    // pcInheritedFieldCount and the arrays have been set.
    PCRegistry.register((vnicGroupClass != null) ? vnicGroupClass : (vnicGroupClass = classForName("com.ibm.usmi.datamodel.device.VNICGroup")),pcFieldNames,pcFieldTypes,pcFieldFlags,pcPCSuperclass,"VNICGroup",new VNICGroup());
    }
	@Override
	public int pcGetEnhancementContractVersion(){
		// Reports to OpenJPA which version of the PersistenceCapable contract this class
		// implements.
		return 2;
	}
	static Class classForName( String name ) {
		try{
			return Class.forName( name);		
		}catch( ClassNotFoundException e ){
			// Turns the checked exception into an Error so that static initializers can call this
			// without a try block; a missing class then fails class initialization.
			throw new NoClassDefFoundError( e.getMessage());

		}
	}
	protected void pcClearFields(){
		// Clears inherited fields first, then sets all six own fields to null, including the false
		// defaults and the empty member set.
		super.pcClearFields();
		FailoverState = null;
		PassThroughModule_hosts = null;
		SwitchPort_memberOf = null;
		Switch_hosts = null;
		VLANEndpoint_bindsTo = null;
		VNICGroupEnabled = null;

	}
	public PersistenceCapable pcNewInstance(StateManager pcStateManager_, Object oid, boolean param){
		VNICGroup result = new VNICGroup();
		// When param is true, the fields are cleared so that the state manager, not the
		// constructor's defaults, supplies every value.
		if(param){
			result.pcClearFields();
		}
		result.pcStateManager = pcStateManager_;
		// Fills the identity fields from oid, so the new instance stands for that stored object.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	public PersistenceCapable pcNewInstance(StateManager pcStateManager_, boolean param){
		VNICGroup result = new VNICGroup();
		if(param){
			result.pcClearFields();
		}
		result.pcStateManager = pcStateManager_;
		return result;
	}
	protected static int pcGetManagedFieldCount(){
		// Subclasses read this total as their own inherited count, so it must equal the length of
		// pcFieldNames plus Collection's count.
		return 6 + Collection.pcGetManagedFieldCount();
	}
	public void pcReplaceField(int f){
		// A negative offset means the field belongs to an ancestor and is passed up. An offset of
		// 6 or more is not a field of this class and throws.
		int i = f - pcInheritedFieldCount;
		if(i < 0){
			super.pcReplaceField(f);
			return;
		}
		switch(i){
		case 0:
			// The state manager supplies the new value, and the cast must match the type
			// registered at this index.
			FailoverState = (Boolean)pcStateManager.replaceObjectField(this,f);
			break;
		case 1:
			PassThroughModule_hosts = (PassThroughModule)pcStateManager.replaceObjectField(this,f);
			break;
		case 2:
			SwitchPort_memberOf = (java.util.Collection)pcStateManager.replaceObjectField(this,f);
			break;
		case 3:
			Switch_hosts = (Switch)pcStateManager.replaceObjectField(this,f);
			break;
		case 4:
			VLANEndpoint_bindsTo = (VLANEndpoint)pcStateManager.replaceObjectField(this,f);
			break;
		case 5:
			VNICGroupEnabled = (Boolean)pcStateManager.replaceObjectField(this,f);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcReplaceFields(int[] argIds){
		for(int i = 0; i < argIds.length; i++){
			pcReplaceField(argIds[i]);
		}
	}
	// Counterpart of pcReplaceField: hands the current value at index f to the state manager
	// without consulting it first.
	public void pcProvideField(int f){
		int i = f - pcInheritedFieldCount;
		if(i < 0){
			super.pcProvideField(f);
			return ;
		}
		switch(i){
		case 0:
			pcStateManager.providedObjectField(this,f,FailoverState);
			break;
		case 1:
			pcStateManager.providedObjectField(this,f,PassThroughModule_hosts);
			break;
		case 2:
			pcStateManager.providedObjectField(this,f,SwitchPort_memberOf);
			break;
		case 3:
			pcStateManager.providedObjectField(this,f,Switch_hosts);
			break;
		case 4:
			pcStateManager.providedObjectField(this,f,VLANEndpoint_bindsTo);
			break;
		case 5:
			pcStateManager.providedObjectField(this,f,VNICGroupEnabled);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcProvideFields(int[] argIds){
		for(int i = 0; i < argIds.length; i++){
			pcProvideField(argIds[i]);
		}
	}
	protected void pcCopyField(VNICGroup o, int f){
		int i = f - pcInheritedFieldCount;
		if(i < 0){
			super.pcCopyField(o,f);
			return;
		}
		switch(i){
		case 0:
			// Copies the reference directly with no state-manager call, so both objects then share
			// the same member collection or related object.
			FailoverState = o.FailoverState;
			break;
		case 1:
			PassThroughModule_hosts = o.PassThroughModule_hosts;
			break;
		case 2:
			SwitchPort_memberOf = o.SwitchPort_memberOf;
			break;
		case 3:
			Switch_hosts = o.Switch_hosts;
			break;
		case 4:
			VLANEndpoint_bindsTo = o.VLANEndpoint_bindsTo;
			break;
		case 5:
			VNICGroupEnabled = o.VNICGroupEnabled;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}
	public void pcCopyFields(Object other, int[] argIds){
		// Both objects must be managed by the same state manager, and that manager must not be
		// null; otherwise nothing is copied.
		if(((VNICGroup)other).pcStateManager != pcStateManager){
			throw new IllegalArgumentException();
		}
		if(pcStateManager == null){
			throw new IllegalStateException();
		}
		for(int i = 0; i < argIds.length; i++){
			pcCopyField((VNICGroup)other,argIds[i]);
		}
	}
	private static final Boolean pcGetFailoverState( VNICGroup instance ){
		// A detached or new instance returns the field directly. A managed one first calls
		// accessingField so that a lazily fetched field can be loaded before it is read.
		if(instance.pcStateManager == null){
			return instance.FailoverState;
		}
		else{
			instance.pcStateManager.accessingField(pcInheritedFieldCount+0);			
			return instance.FailoverState;
		}
	}
	private static final void pcSetFailoverState( VNICGroup instance, Boolean value){
		// Without a state manager the value is assigned directly. With one, this method does not
		// assign at all: settingObjectField receives the old and new values and writes the field
		// back through pcReplaceField.
		if(instance.pcStateManager == null){
			instance.FailoverState = value;
		}
		else{
			instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+0,instance.FailoverState,value,0);
		}
	}
	private static final PassThroughModule pcGetPassThroughModule_hosts( VNICGroup instance){
		if(instance.pcStateManager == null){
			return instance.PassThroughModule_hosts;
		}
		else{
			// Index 1 is PassThroughModule_hosts in pcFieldNames, and the same offset is used by
			// the setter below.
			instance.pcStateManager.accessingField(pcInheritedFieldCount+1);			
			return instance.PassThroughModule_hosts;
		}
	}
	private static final void pcSetPassThroughModule_hosts( VNICGroup instance, PassThroughModule value){
		if(instance.pcStateManager == null){
			instance.PassThroughModule_hosts = value;
		}
		else{
			instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+1,instance.PassThroughModule_hosts,value,0);
		}
	}
	private static final java.util.Collection pcGetSwitchPort_memberOf( VNICGroup instance ){
		if(instance.pcStateManager == null){
			return instance.SwitchPort_memberOf;
		}
		else{
			// Index 2 is the member collection; addCollection and removeCollection reach the live
			// set through this read.
			instance.pcStateManager.accessingField(pcInheritedFieldCount+2);			
			return instance.SwitchPort_memberOf;
		}
	}
	private static final void pcSetSwitchPort_memberOf( VNICGroup instance, java.util.Collection arg1){
		if(instance.pcStateManager == null){
			instance.SwitchPort_memberOf = arg1;
		}
		else{
			instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+2,instance.SwitchPort_memberOf,arg1,0);
		}
	}
	private static final Switch pcGetSwitch_hosts( VNICGroup instance ){
		if(instance.pcStateManager == null){
			return instance.Switch_hosts;
		}
		else{
			// Index 3 is Switch_hosts.
			instance.pcStateManager.accessingField(pcInheritedFieldCount+3);			
			return instance.Switch_hosts;
		}
	}
	private static final void pcSetSwitch_hosts( VNICGroup instance, Switch arg1){
		if(instance.pcStateManager == null){
			instance.Switch_hosts = arg1;
		}
		else{
			instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+3,instance.Switch_hosts,arg1,0);
		}
	}
	private static final VLANEndpoint pcGetVLANEndpoint_bindsTo( VNICGroup instance ){
		if(instance.pcStateManager == null){
			return instance.VLANEndpoint_bindsTo;
		}
		else{
			// Index 4 is VLANEndpoint_bindsTo.
			instance.pcStateManager.accessingField(pcInheritedFieldCount+4);			
			return instance.VLANEndpoint_bindsTo;
		}
	}
	private static final void pcSetVLANEndpoint_bindsTo( VNICGroup instance, VLANEndpoint arg1){
		if(instance.pcStateManager == null){
			instance.VLANEndpoint_bindsTo = arg1;
		}
		else{
			instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+4,instance.VLANEndpoint_bindsTo,arg1,0);
		}
	}
	private static final Boolean pcGetVNICGroupEnabled( VNICGroup instance){
		if(instance.pcStateManager == null){
			return instance.VNICGroupEnabled;
		}
		else{
			// Index 5, the last own field, is VNICGroupEnabled; pcGetManagedFieldCount adds 6
			// because of this.
			instance.pcStateManager.accessingField(pcInheritedFieldCount+5);			
			return instance.VNICGroupEnabled;
		}
	}
	private static final void pcSetVNICGroupEnabled( VNICGroup instance, Boolean value){
		if(instance.pcStateManager == null){
			instance.VNICGroupEnabled = value;
		}
		else{
			// Whatever value is passed is recorded with the old one, including null, which
			// overrides the false default.
			instance.pcStateManager.settingObjectField(instance,pcInheritedFieldCount+5,instance.VNICGroupEnabled,value,0);
		}
	}

}
