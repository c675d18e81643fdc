/*
 * Maps a device port as a JPA entity in its own joined table, adding a speed, a maximum speed, an
 * NPIV flag and an optional containing port group to the fields of LogicalDevice. Callers reach
 * these fields through typed getters and setters or through the name-keyed getProperty and
 * setProperty. Both paths end in the static pcGet and pcSet helpers. Those helpers use the field
 * directly when no OpenJPA state manager is attached and otherwise report each read or change to
 * it. The pc methods and static tables describe the four fields to OpenJPA by index, placed after
 * the fields LogicalDevice manages, and the last static block registers that description.
 */
package com.ibm.usmi.datamodel.device;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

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
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Logical representation of a physical port on a device.
 */
@Copyright( "\n\n" + 
"Licensed Materials - Property of Example Vendor\n\n" + 
"(C) Copyright Example Vendor 2009, 2012 All Rights Reserved.\n\n" + 
"US Government Users Restricted Rights - Use, duplication or\n" + 
"disclosure restricted by GSA ADP Schedule Contract with\n" + 
"Example Vendor\n\n\n" )
@DiscriminatorColumn( discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE" )
@Entity( name = "LogicalPort" )
@Inheritance( strategy = InheritanceType.JOINED )
@Table( name = "SM_LogicalPort" )
@DiscriminatorValue( "154" )

	@Hidden
	@AbstractWithTable( "true" )
	@Category( "Device" )
public class LogicalPort extends com.ibm.usmi.datamodel.device.LogicalDevice implements PersistenceCapable {
	
	public static final String OBJECT_TYPE = "LogicalPort";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.device.LogicalPort";
	
	public static final String ATTRNAME_SPEED = "Speed";
	public static final String ATTRNAME_MAX_SPEED = "MaxSpeed";
	public static final String ATTRNAME_NPIVCAPABLE = "NPIVCapable";
	public static final String ATTRNAME_LOGICAL_PORT_GROUP_CONTAINS = "LogicalPortGroup_contains";
	
	/**
	 * Unmodifiable list of the inherited names followed by Speed, MaxSpeed and NPIVCapable. The
	 * group relationship name is not in it, so getPropertyNames leaves it out even though
	 * getProperty and setProperty accept it.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	
	static {
		List<String> pl = new ArrayList<String>();
		
		// Inherited names come first, so a subclass that builds on getStaticPropertyNames gets
		// every name from the whole hierarchy in order.
		pl.addAll( LogicalDevice.getStaticPropertyNames() );
		pl.add( ATTRNAME_SPEED );
		pl.add( ATTRNAME_MAX_SPEED );
		pl.add( ATTRNAME_NPIVCAPABLE );
		
		PROPERTY_NAME_LIST = Collections.unmodifiableList( pl );
	}

	public LogicalPort() {
		super();
		// No state manager is attached yet while the constructor runs, so these inherited values
		// are set on the plain fields.
		super.setProperty( "ObjectType", OBJECT_TYPE );
		super.setProperty( "Classname", CLASSNAME );
	}		
	
    	/**
    	 * Both speeds are in bits per second. Null means the value is unknown, because a boxed
    	 * Long is used.
    	 */
    	@Basic
    	@OriginalType( value = "uint64" )
    	@Units( value = "Bits per Second" )
    	@Unsigned
    	@Column( name="Speed")
    	private Long Speed;
    	
    	@Basic
    	@OriginalType( value = "uint64" )
    	@Units( value = "Bits per Second" )
    	@Unsigned
    	@Column( name="MaxSpeed")
    	private Long MaxSpeed;
    	
    	/**
    	 * Null-able Boolean, so the flag has three states: true, false and not set.
    	 */
    	@Basic
    	    @OriginalType( value = "boolean" )
    	    @Column( name="NPIVCapable")
    	private Boolean NPIVCapable;
    	
    	/**
     * Group that contains this port
	 */
    	@ManyToOne( 
    				cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH },
				optional = true,
				fetch = FetchType.LAZY )
		@JoinColumn(
    			name = "LogicalPortGroup_contains",
    			referencedColumnName = "OID" )
		@RelationshipMetaData(
    			isSource = false,
    			isManyToManyWithProperties = false,
				excludeFromMetaData = false )
    	@Index
    	private LogicalPortGroup LogicalPortGroup_contains;
    	

    	
	@Override
	public Object getProperty( final String name ) {
		// Names match without regard to case, so "speed" and "SPEED" both reach this branch. Any
		// name not matched here falls through to LogicalDevice.
		if ( name.equalsIgnoreCase( ATTRNAME_SPEED ) ) {
			return ( pcGetSpeed( this ) );
		}
		if ( name.equalsIgnoreCase( ATTRNAME_MAX_SPEED ) ) {
			return ( pcGetMaxSpeed( this ) );
		}
		if ( name.equalsIgnoreCase( ATTRNAME_NPIVCAPABLE ) ) {
			return ( pcGetNPIVCapable( this ) );
		}
    		if ( name.equalsIgnoreCase( ATTRNAME_LOGICAL_PORT_GROUP_CONTAINS ) ) {
    			// Goes through the public getter, which leads to the same access hook as the
    			// branches above.
    			return ( this.getLogicalPortGroup_contains() );
    		}
    			
    		return super.getProperty( name );
    	}
    	
    	@Override
    	public String getPropertyString( String propertyName ) {
    		return super.getPropertyString( propertyName );
    	}
    	
    	@Override
    	public void setProperty( final String name, final Object value ) {
    		// The value is cast without a check, so for example an Integer passed for Speed throws
    		// ClassCastException instead of being converted.
    		if ( name.equalsIgnoreCase( ATTRNAME_SPEED ) ) {
    			pcSetSpeed( this, ( Long ) value );
    			return;
    		}
    		if ( name.equalsIgnoreCase( ATTRNAME_MAX_SPEED ) ) {
    			pcSetMaxSpeed( this, ( Long ) value );
    			return;
    		}
    		if ( name.equalsIgnoreCase( ATTRNAME_NPIVCAPABLE ) ) {
    			pcSetNPIVCapable( this, ( Boolean ) value );
    			return;
    		}
    		if ( name.equalsIgnoreCase( ATTRNAME_LOGICAL_PORT_GROUP_CONTAINS ) ) {
    			this.setLogicalPortGroup_contains( ( LogicalPortGroup ) value );
    			return;
    		}
    		// Unmatched names go to the superclass, which also handles the ObjectType and
    		// Classname values set in the constructor.
    		super.setProperty( name, value );
    	}
    	
    	@SuppressWarnings ( { "unchecked" } )
	@Override
	public void addCollection( final String name, Collection value ) {
		super.addCollection( name, value );
	}
	
	@SuppressWarnings ( { "unchecked" } )
	@Override
	public void removeCollection( final String name, Collection value ) {
		super.removeCollection( name, value );
	}
	
	@Override
	public List<String> getPropertyNames() {
		//
		// Return a new instance of the list.
		//
		return new ArrayList<String>( PROPERTY_NAME_LIST );
	}
	
	protected static List<String> getStaticPropertyNames() {
		// Returns the shared unmodifiable list itself, so subclasses can copy it into their own
		// static lists without allocating here.
		return PROPERTY_NAME_LIST;
	}
	
	public Long getSpeed() {
		return pcGetSpeed( this );
	}

	public void setSpeed( final Long Speed ) {
		pcSetSpeed( this, Speed );
	}

	public Long getMaxSpeed() {
		return pcGetMaxSpeed( this );
	}

	public void setMaxSpeed( final Long MaxSpeed ) {
		pcSetMaxSpeed( this, MaxSpeed );
	}

	public Boolean getNPIVCapable() {
		return pcGetNPIVCapable( this );
	}

	public void setNPIVCapable( final Boolean NPIVCapable ) {
		pcSetNPIVCapable( this, NPIVCapable );
	}
	/**
     * Group that contains this port
	 * @return LogicalPortGroup
	 */
	public LogicalPortGroup getLogicalPortGroup_contains() {
		return pcGetLogicalPortGroup_contains( this );
	}
	/**
     * Group that contains this port
	 * @param LogicalPortGroup_contains the containing group
	 */
	public void setLogicalPortGroup_contains( final LogicalPortGroup LogicalPortGroup_contains ) {
		pcSetLogicalPortGroup_contains( this, LogicalPortGroup_contains );
	}
	
	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer();
        	
        	// Inherited lines come first. The containing group is not printed, which keeps a
        	// related object out of the text.
        	sb.append( super.toString() );
        		
        	sb.append( "\n\t" ).append( ATTRNAME_SPEED ).append( ": " ).append( this.getPropertyString( ATTRNAME_SPEED ) );
        	sb.append( "\n\t" ).append( ATTRNAME_MAX_SPEED ).append( ": " ).append( this.getPropertyString( ATTRNAME_MAX_SPEED ) );
        	sb.append( "\n\t" ).append( ATTRNAME_NPIVCAPABLE ).append( ": " ).append( this.getPropertyString( ATTRNAME_NPIVCAPABLE ) );
        		
        return sb.toString();
	}
	

	@Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}
	/**
	 * Offset of this class's first managed field. If LogicalDevice managed 20 fields, for example,
	 * the group would be index 20 and Speed index 23.
	 */
	private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.device.LogicalDevice.
			pcGetManagedFieldCount() + 0;

	/**
	 * Names are in alphabetical order, and their positions 0 to 3 are the local indices used by
	 * every switch below. pcFieldTypes and pcFieldFlags must keep the same order.
	 */
	private static String[] pcFieldNames = new String[] { "LogicalPortGroup_contains", "MaxSpeed",
			"NPIVCapable", "Speed" }; 

	private static Class[] pcFieldTypes = new Class[] {
			LogicalPort.class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup != null
				? LogicalPort.class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup
				: (LogicalPort.class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup
					= class$("com.ibm.usmi.datamodel.device.LogicalPortGroup")),
			LogicalPort.class$Ljava$lang$Long != null
				? LogicalPort.class$Ljava$lang$Long
				: (LogicalPort.class$Ljava$lang$Long = class$("java.lang.Long")),
			LogicalPort.class$Ljava$lang$Boolean != null
				? LogicalPort.class$Ljava$lang$Boolean
				: (LogicalPort.class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
			LogicalPort.class$Ljava$lang$Long != null
				? LogicalPort.class$Ljava$lang$Long
				: (LogicalPort.class$Ljava$lang$Long = class$("java.lang.Long")) }; 

	private static byte[] pcFieldFlags = new byte[] { 5, 26, 26, 26 }; 
	private static Class pcPCSuperclass =
			LogicalPort.class$Lcom$ibm$usmi$datamodel$device$LogicalDevice != null
				? LogicalPort.class$Lcom$ibm$usmi$datamodel$device$LogicalDevice
				: (LogicalPort.class$Lcom$ibm$usmi$datamodel$device$LogicalDevice
					= class$("com.ibm.usmi.datamodel.device.LogicalDevice")); 

	/**
	 * Resolves a class by name for the cached class$ fields, turning ClassNotFoundException into
	 * NoClassDefFoundError so it can be used inside static initializers.
	 */
	static Class class$(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	protected void pcClearFields() {
		// Clears the inherited fields first, then this class's four fields, which all become null.
		super.pcClearFields();
		this.LogicalPortGroup_contains = null;
		this.MaxSpeed = null;
		this.NPIVCapable = null;
		this.Speed = null;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
			boolean clear) {
		// The constructor runs before the state manager is set, so its property writes go straight
		// to the fields. When clear is true, those defaults are wiped afterwards.
		LogicalPort o = new LogicalPort();
		if (clear)
			o.pcClearFields();
		o.pcStateManager = sm;
		// Fills the key fields from the given object id after the state manager is attached.
		o.pcCopyKeyFieldsFromObjectId(oid);
		return o;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		LogicalPort o = new LogicalPort();
		if (clear)
			o.pcClearFields();
		o.pcStateManager = sm;
		return o;
	}

	protected static int pcGetManagedFieldCount() {
		return 4 + com.ibm.usmi.datamodel.device.LogicalDevice.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int index) {
		// Converts the absolute index to a local one. With 20 inherited fields, index 22 becomes 2
		// (NPIVCapable). Index 5 becomes -15, and the original 5 goes to the superclass.
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcReplaceField(index + pcInheritedFieldCount);
			return;
		}
		switch (index) {
		case 0:
			this.LogicalPortGroup_contains = (LogicalPortGroup) 
					this.pcStateManager.replaceObjectField(this, pcInheritedFieldCount + index);
			return;
		case 1:
			this.MaxSpeed = (Long) this.pcStateManager.replaceObjectField(this,
					pcInheritedFieldCount + index);
			return;
		case 2:
			this.NPIVCapable = (Boolean) this.pcStateManager.replaceObjectField(
					this, pcInheritedFieldCount + index);
			return;
		case 3:
			this.Speed = (Long) this.pcStateManager.replaceObjectField(this,
					pcInheritedFieldCount + index);
			return;
		default:
			// Local indices above 3 belong to no field of this class or of its supertypes.
			throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			this.pcReplaceField(indices[i]);
	}

	/**
	 * Gives the state manager the current value of one field, using the same index mapping as
	 * pcReplaceField.
	 */
	public void pcProvideField(int index) {
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcProvideField(index + pcInheritedFieldCount);
			return;
		}
		switch (index) {
		case 0:
			this.pcStateManager.providedObjectField(this, pcInheritedFieldCount + index, 
				this.LogicalPortGroup_contains);
			return;
		case 1:
			this.pcStateManager.providedObjectField(this, pcInheritedFieldCount + index,
					this.MaxSpeed);
			return;
		case 2:
			this.pcStateManager.providedObjectField(this, pcInheritedFieldCount + index,
					this.NPIVCapable);
			return;
		case 3:
			this.pcStateManager.providedObjectField(this, pcInheritedFieldCount + index,
					this.Speed);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++)
			this.pcProvideField(indices[i]);
	}

	/**
	 * Copies one field from another instance directly, with no state manager calls, so the caller
	 * must check both objects first.
	 */
	protected void pcCopyField(LogicalPort port, int index) {
		index -= pcInheritedFieldCount;
		if (index < 0) {
			super.pcCopyField(port, index + pcInheritedFieldCount);
			return;
		}
		switch (index) {
		case 0:
			this.LogicalPortGroup_contains = port.LogicalPortGroup_contains;
			return;
		case 1:
			this.MaxSpeed = port.MaxSpeed;
			return;
		case 2:
			this.NPIVCapable = port.NPIVCapable;
			return;
		case 3:
			this.Speed = port.Speed;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object fromObject, int[] indices) {
		LogicalPort o = (LogicalPort) fromObject;
		// Both instances must share one non-null state manager. Otherwise no field is copied. A
		// source that is not a LogicalPort throws ClassCastException at the cast above.
		if (o.pcStateManager != this.pcStateManager)
			throw new IllegalArgumentException();
		if (this.pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indices.length; i++)
			this.pcCopyField(o, indices[i]);
	}

	private static final LogicalPortGroup pcGetLogicalPortGroup_contains(LogicalPort logicalPort) {
		// When detached or transient, the field is read directly. When managed, the state manager
		// is told first, so a lazy group can be loaded before it is returned.
		if (logicalPort.pcStateManager == null)
			return logicalPort.LogicalPortGroup_contains;
		logicalPort.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return logicalPort.LogicalPortGroup_contains;
	}

	private static final void pcSetLogicalPortGroup_contains(LogicalPort logicalPort,
			LogicalPortGroup logicalPortGroup) {
		// When managed, the field is not assigned here. The state manager receives both the
		// current and the new value and decides how the change is applied.
		if (logicalPort.pcStateManager == null)
			logicalPort.LogicalPortGroup_contains = logicalPortGroup;
		else
			logicalPort.pcStateManager.settingObjectField(logicalPort, 
				pcInheritedFieldCount + 0, logicalPort.LogicalPortGroup_contains, 
				logicalPortGroup, 0);
	}

	/**
	 * Same pattern as the group getter, at local index 1.
	 */
	private static final Long pcGetMaxSpeed(LogicalPort logicalPort) {
		if (logicalPort.pcStateManager == null)
			return logicalPort.MaxSpeed;
		logicalPort.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return logicalPort.MaxSpeed;
	}

	/**
	 * Same pattern as the group setter, at local index 1.
	 */
	private static final void pcSetMaxSpeed(LogicalPort logicalPort, Long maxSpeed) {
		if (logicalPort.pcStateManager == null)
			logicalPort.MaxSpeed = maxSpeed;
		else
			logicalPort.pcStateManager.settingObjectField(logicalPort, 
				pcInheritedFieldCount + 1, logicalPort.MaxSpeed, maxSpeed, 0);
	}

	/**
	 * Local index 2 in pcFieldNames.
	 */
	private static final Boolean pcGetNPIVCapable(LogicalPort logicalPort) {
		if (logicalPort.pcStateManager == null)
			return logicalPort.NPIVCapable;
		logicalPort.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return logicalPort.NPIVCapable;
	}

	/**
	 * When managed, the old and new flag values go to the state manager instead of being written
	 * here.
	 */
	private static final void pcSetNPIVCapable(LogicalPort logicalPort,
			Boolean npivCapable) {
		if (logicalPort.pcStateManager == null)
			logicalPort.NPIVCapable = npivCapable;
		else
			logicalPort.pcStateManager.settingObjectField(logicalPort, 
				pcInheritedFieldCount + 2, logicalPort.NPIVCapable, npivCapable, 0);
	}

	/**
	 * Local index 3, the last of this class's fields.
	 */
	private static final Long pcGetSpeed(LogicalPort logicalPort) {
		if (logicalPort.pcStateManager == null)
			return logicalPort.Speed;
		logicalPort.pcStateManager.accessingField(pcInheritedFieldCount + 3);
		return logicalPort.Speed;
	}

	/**
	 * When no state manager is attached, a plain field write is used.
	 */
	private static final void pcSetSpeed(LogicalPort logicalPort, Long speed) {
		if (logicalPort.pcStateManager == null)
			logicalPort.Speed = speed;
		else
			logicalPort.pcStateManager.settingObjectField(logicalPort, 
				pcInheritedFieldCount + 3, logicalPort.Speed, speed, 0);
	}

	/**
	 * These cache fields have no initializer, so class initialization does not reset values
	 * already stored through class$ in the tables above.
	 */
	static Class class$Lcom$ibm$usmi$datamodel$device$LogicalDevice;
	static Class class$Lcom$ibm$usmi$datamodel$device$LogicalPortGroup;
	static Class class$Ljava$lang$Long;
	static Class class$Ljava$lang$Boolean;
	static Class class$Lcom$ibm$usmi$datamodel$device$LogicalPort;

	static {
		// Static blocks run in order of appearance, so the field tables and PROPERTY_NAME_LIST
		// already exist when this registration runs. It also builds one LogicalPort instance,
		// which runs the constructor during class initialization.
		PCRegistry.register(
				LogicalPort.class$Lcom$ibm$usmi$datamodel$device$LogicalPort 
					== null? 
						LogicalPort.class$Lcom$ibm$usmi$datamodel$device$LogicalPort 
							= LogicalPort.class$
								("com.ibm.usmi.datamodel.device.LogicalPort") 
					:
						LogicalPort.class$Lcom$ibm$usmi$datamodel$device$LogicalPort,
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"LogicalPort", new LogicalPort());
	}
}
