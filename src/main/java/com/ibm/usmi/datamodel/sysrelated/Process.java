/*
 * Maps one operating-system process to a JPA entity stored in table SM_Process, joined under the
 * SystemContent entity. Its attributes can be reached two ways: through typed getters and setters,
 * or through string-keyed getProperty/setProperty calls whose names are matched without regard to
 * case, with unknown names passed on to SystemContent. Every read and write goes through a private
 * static pc accessor. That accessor touches the field directly when no OpenJPA StateManager is
 * attached, and otherwise tells the manager, using an absolute field index equal to the local
 * index plus pcInheritedFieldCount. The manager uses the same indexes to replace, provide, copy
 * and clear fields. The last static block registers the field metadata with PCRegistry.
 */
package com.ibm.usmi.datamodel.sysrelated;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.system.ComputerSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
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
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/** ================================================================
 * This class represents a Process. A Process provides a context in which an
 * executable file is executed. A Process is the runtime instantiation of a file; 
 * that is, a Process executes operations. This entity exists only after an
 * executable file has been loaded and started. At that time, a process is created.
 *
 * A Process is a fully capable operating environment (within limits). It has 
 * memory, registers, and values of variables meaningful for its context. Generally, 
 * program execution can be interrupted (or pre-empted). When this happens, the state 
 * of a Process is captured by (at least) maintaining the content of memory and 
 * register values in the ProcessResource. When a Process is interrupted, 
 * the process context can be restored when it is re-scheduled for execution by 
 * restoring these values. A Process can be decomposed into Threads; such 
 * decomposition can be left to implementation, not necessarily manifested in the 
 * model.
 *
 * An operating system consists of one or more Processes. All of the resources reachable
 * by Processes are part of the System. A copy of a Process (a forked process) is a
 * duplicate of the original Process. A copy of a Process has a different ProcessID
 * than the original.
 *
 * 48
 *
 * ================================================================ */
@AbstractWithTable("false")
@Entity(name="Process")
@Table(name="SM_Process")
@DiscriminatorValue("48")
@Experimental
@DiscriminatorColumn(name="DTYPE", 
			discriminatorType=DiscriminatorType.INTEGER)
@NamingRules(namingRules={@NamingRule(name="ProcessID", superior="runsOn_ComputerSystem", 
	fields= {"ProcessID"}, 
	excludeFields= {})
})
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n" +
		"(C) Copyright Acme Systems 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Acme Systems.\n" +
		"\n" +
		"\n")
@Hidden
@Inheritance(strategy=InheritanceType.JOINED)
@Category("SystemRelated")
public class Process extends SystemContent implements PersistenceCapable {

    // The constructor writes these two values into the inherited ObjectType and Classname
    // properties. The ATTRNAME constants are the keys that the property methods accept.
    public static final String OBJECT_TYPE = "Process";
    public static final String CLASSNAME = "com.ibm.usmi.datamodel.sysrelated.Process";
    public static final String ATTRNAME_PROCESS_ID = "ProcessID";
    public static final String ATTRNAME_PRIORITY = "Priority";
    public static final String ATTRNAME_EXECUTION_STATE = "ExecutionState";
    public static final String ATTRNAME_CREATION_DATE = "CreationDate";
    public static final String ATTRNAME_TERMINATION_DATE = "TerminationDate";
    public static final String ATTRNAME_PARENT_PROCESS_ID = "ParentProcessID";
    public static final String ATTRNAME_USER = "User";
    // These two relation names are accepted by getProperty, setProperty and the collection
    // methods, but they are not added to PROPERTY_NAME_LIST.
    public static final String ATTRNAME_PERFORMS_SERVICE = "performs_Service";
    public static final String ATTRNAME_RUNS_ON_COMPUTER_SYSTEM = "runsOn_ComputerSystem";
    	
    // Holds SystemContent's property names followed by this class's seven basic attribute names.
    // It is wrapped as unmodifiable, so callers cannot change the shared list.
    private static final List<String> PROPERTY_NAME_LIST;
    	
    static {
    	// Static initializers run in the order they appear, so this list is built before the
    	// registration block at the end of the class calls new Process().
    	List<String> propNames = new ArrayList<String>();
    	
        propNames.addAll(SystemContent.getStaticPropertyNames());
        propNames.add(ATTRNAME_PROCESS_ID);
        propNames.add(ATTRNAME_PRIORITY);
        propNames.add(ATTRNAME_EXECUTION_STATE);
        propNames.add(ATTRNAME_CREATION_DATE);
        propNames.add(ATTRNAME_TERMINATION_DATE);
        propNames.add(ATTRNAME_PARENT_PROCESS_ID);
        propNames.add(ATTRNAME_USER);
        
        PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
    }
    
    // Sets the inherited properties through super.setProperty, so the values go straight to
    // SystemContent's handling and skip this class's name dispatch. The constructor also runs once
    // during class initialization, when the registration block creates an instance.
    public Process() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
    }
    
	// Tests the names one after another with equalsIgnoreCase, so "processid" finds ProcessID.
	// Each read goes through a pc accessor so an attached StateManager is told of the access. A
	// null attrName throws NullPointerException at the first test.
	@Override
	public Object getProperty(String attrName) {
		if(attrName.equalsIgnoreCase(ATTRNAME_PROCESS_ID)) { 
			return pcGetProcessID(this); 
		} else if(attrName.equalsIgnoreCase(ATTRNAME_PRIORITY)) { 
			return pcGetPriority(this); 
		} else if(attrName.equalsIgnoreCase(ATTRNAME_EXECUTION_STATE)) { 
			// Returns the ordinal as an Integer rather than the enum constant, for example 3 for
			// _Running, or null when no state is set. The getter is called twice, so the manager
			// is notified twice.
			return (pcGetExecutionState(this)!=null) ? pcGetExecutionState(this).ordinal() : null;
		} else if(attrName.equalsIgnoreCase(ATTRNAME_CREATION_DATE)) { 
			return pcGetCreationDate(this); 
		} else if(attrName.equalsIgnoreCase(ATTRNAME_TERMINATION_DATE)) { 
			return pcGetTerminationDate(this); 
		} else if(attrName.equalsIgnoreCase(ATTRNAME_PARENT_PROCESS_ID)) { 
			return pcGetParentProcessID(this); 
		} else if(attrName.equalsIgnoreCase(ATTRNAME_USER)) { 
			return pcGetUser(this); 
		} else if(attrName.equalsIgnoreCase(ATTRNAME_PERFORMS_SERVICE)) {
			// Returns the live collection held by the entity, not a copy.
			return this.getperforms_Service();
		} else if(attrName.equalsIgnoreCase(ATTRNAME_RUNS_ON_COMPUTER_SYSTEM)) {
			return this.getrunsOn_ComputerSystem();
		} else {
			return super.getProperty(attrName);
		}
	}
	
	@Override
	public String getPropertyString(String attrName) {
		return super.getPropertyString(attrName);
	}
	
	// Each value is cast to the field's type, so a value of the wrong type throws
	// ClassCastException before anything is stored.
	@Override
	public void setProperty(String attrName, Object value) {
		if(attrName.equalsIgnoreCase(ATTRNAME_PROCESS_ID)) { 
			pcSetProcessID(this, (String) value);
		} else if (attrName.equalsIgnoreCase(ATTRNAME_PRIORITY)) {
			// The value must be a Long; an Integer such as 5 fails the cast even though the number
			// fits.
			pcSetPriority(this, (Long) value);
		} else if (attrName.equalsIgnoreCase(ATTRNAME_EXECUTION_STATE)) {
			if(value != null) {
				Integer last = (Integer)value;
				// The Integer is used as an index into values(); for example, 6 selects
				// _Suspended_Ready. Anything outside 0 to 16 throws
				// ArrayIndexOutOfBoundsException.
				pcSetExecutionState(this, ENUM_ExecutionState.values()[last.intValue()]);
			} else {
				pcSetExecutionState(this, null);
				// a cleared state is passed on to the superclass as well
				super.setProperty(attrName, value);
			}
		} else if (attrName.equalsIgnoreCase(ATTRNAME_CREATION_DATE)) {
			pcSetCreationDate(this, (Date) value);
		} else if (attrName.equalsIgnoreCase(ATTRNAME_TERMINATION_DATE)) {
			pcSetTerminationDate(this, (Date) value);
		} else if (attrName.equalsIgnoreCase(ATTRNAME_PARENT_PROCESS_ID)) {
			pcSetParentProcessID(this, (String) value);
		} else if (attrName.equalsIgnoreCase(ATTRNAME_USER)) {
			pcSetUser(this, (String) value);
		} else if (attrName.equalsIgnoreCase(ATTRNAME_PERFORMS_SERVICE)) {
			// The unchecked cast is followed by a copy into a new HashSet inside
			// setperforms_Service.
			this.setperforms_Service((Collection<Process_performs_Service>) value);
		} else if (attrName.equalsIgnoreCase(ATTRNAME_RUNS_ON_COMPUTER_SYSTEM)) {
			this.setrunsOn_ComputerSystem((ComputerSystem) value);
		} else {
			super.setProperty(attrName, value);
		}
	}
	
    // Adds the given elements to the live performs_Service collection, so nothing is replaced. The
    // collection is read through the pc getter, so an attached manager sees the access. If the
    // field is null, for example after pcClearFields, addAll throws NullPointerException.
    @Override
    public void addCollection(String collectionName, Collection combColl) {
	  if(collectionName.equalsIgnoreCase(ATTRNAME_PERFORMS_SERVICE) ) {
	  	pcGetperforms_Service(this).addAll(combColl);
	  } else {
	  	super.addCollection(collectionName, combColl);
	  }
    }
    
    // Mirrors addCollection: removeAll takes out every element that is equal to one in combColl
    // and leaves the rest in place.
    @Override
    public void removeCollection(String collectionName, Collection combColl) {
	  if( collectionName.equalsIgnoreCase(ATTRNAME_PERFORMS_SERVICE) ) {
	  	pcGetperforms_Service(this).removeAll(combColl);
	  } else {
	  	super.removeCollection(collectionName, combColl);
	  }
    }
    
    // Builds a fresh mutable copy on each call, so a caller may change the result without
    // affecting PROPERTY_NAME_LIST.
    @Override
    public List<String> getPropertyNames() {
		List<String> allNames = new ArrayList<String>();
		allNames.addAll(PROPERTY_NAME_LIST);
		return allNames;
    }
    
    // Returns the shared unmodifiable list itself, so a subclass can build its own list the way
    // this class's static block builds from SystemContent's list.
    protected static List<String> getStaticPropertyNames() {
    	return PROPERTY_NAME_LIST;
    }
    
    // ======================== Basic Attributes ======================= 

    @Basic
    @OriginalType("string")
	@Column(name="ProcessID", length=256, nullable=false)
	@Required
    /**
     * The unique identifier of a Process Object in a computer system. The ProcessId
     * property should be used to distinguish each Process object. If the Caption
     * property is non-null, then it should contain the same value as the ProcessId 
     * property.
     *
     * No Applicable Default Value
     */

    private String ProcessID;
    
    // A uint32 can reach 4294967295, which is more than int holds, so the value is kept in a Long.
    @Basic
    @OriginalType("uint32")
	@Unsigned
	@Column(name="Priority")
    /**
     * The PriorityClass of the Process. This is a scheduling component that refers to 
     * relative importance of a Process to a ComputerSystem. An equivalent synonym is 
     * the WindowsNT term, Base Priority. PriorityClass is within the range 0 ...(2^32)-1. 
     * A Process that has no requirements to alter the priority cloass of a Process from
     * the default value should follow that convention.
     *
     * No Applicable Default Value
     */

    private Long Priority;
    
    // The value is persisted as its ordinal. Reordering or inserting enum constants would
    // therefore change what stored rows mean, and what the integers accepted by setProperty mean.
    @Basic
    @OriginalType("uint16")
	@Unsigned
	@Column(name="ExecutionState")
    @Enumerated(EnumType.ORDINAL)
    /**
     * The ExecutionState value for a Process. Applicable values are defined by an 
     * enumeration that follows.
     *
     * No Applicable Default Value
     */

    private ENUM_ExecutionState ExecutionState;
    
    @Basic
    @OriginalType("datetime")
	@Column(name="CreationDate")
    /**
     * The CreationDate property indicates when the Process was created.
     *
     * No Applicable Default Value
     */

    private Date CreationDate;
    
    @Basic
    @OriginalType("datetime")
	@Column(name="TerminationDate")
    /**
     * The TerminationDate property indicates when the termination of the Process 
     * occurred.
     *
     * No Applicable Default Value
     */

    private Date TerminationDate;
    
    @Basic
    @OriginalType("string")
	@Column(name="ParentProcessID", length=64)
    /**
     * The unique identifier of a Process Object in a Computer System ProcessID 
     * property should be used to distinguish each Process object. If the Caption property 
     * is non-null, then it should contain the same value as the ProcessId property. Process 
     * may be associated to a parent process (ParentProcessID), or not (null).
     *
     * No Applicable Default Value
     */

    private String ParentProcessID;
    
    // The database column is named ProcessUser, while the attribute and property name is User.
    @Basic
    @OriginalType("string")
	@Column(name="ProcessUser", length=128)
    /**
     * User that created, and is responsible for, the process; for a detailed 
     * description of privileges and capabilities related to a user, see UserOnOS.
     *
     * No Applicable Default Value
     */

    private String User;
    
    // There are 17 constants. Positions 0 to 11 line up with ENUM_ExecutionState_Values by index;
    // for example, ordinal 10 is "Ready But Relinquished Processor". Padding1 to Padding5 have no
    // entry in that array.
    public enum ENUM_ExecutionState {
		_Unknown, _Other, _Ready, _Running, _Blocked, _Suspended_Blocked, _Suspended_Ready, _Terminated, _Stopped, _Growing, _Ready_But_Relinquished_Processor, _Hung,Padding1,Padding2,Padding3,Padding4,Padding5
    }
    
	// Definition of the enumeration DataType
	public static String[] ENUM_ExecutionState_Values = new String[] {
		"Unknown",
		"Other",
		"Ready",
		"Running",
		"Blocked",
		"Suspended Blocked",
		"Suspended Ready",
		"Terminated",
		"Stopped",
		"Growing",
		"Ready But Relinquished Processor",
		"Hung"
	};

    
	///////////////////////
	// 
	//	Associations 
	//
	///////////////////////
	
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=true, excludeFromMetaData=false)
	@Experimental
	@OneToMany(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH}, 
				mappedBy = "Source",
				fetch=FetchType.LAZY)
    private Collection<Process_performs_Service> performs_Service = new HashSet<Process_performs_Service>();
	
	// This is an optional many-to-one link joined on the target's OID column, with an index. The
	// class-level naming rule names this relation as the superior for ProcessID.
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, excludeFromMetaData=false)
	@Experimental
	@ManyToOne(optional=true, 
				cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},
				fetch=FetchType.LAZY)
	@JoinColumn(name="runsOn_ComputerSystem", referencedColumnName="OID")
	@Index
	private ComputerSystem runsOn_ComputerSystem;

	
	// Each public accessor calls the matching private pc accessor, so reads and writes are seen by
	// an attached StateManager just as the property methods' are.
	public String getProcessID() {
		return this.pcGetProcessID(this);
	}
	
	public void setProcessID(String value) {
		this.pcSetProcessID(this, value);
	}
	
	public Long getPriority() {
		return this.pcGetPriority(this);
	}
	
	public void setPriority(Long value) {
		this.pcSetPriority(this, value);
	}
	
	public ENUM_ExecutionState getExecutionState() {
		return this.pcGetExecutionState(this);
	}
	
	public void setExecutionState(ENUM_ExecutionState value) {
		this.pcSetExecutionState(this, value);
	}
	
	public Date getCreationDate() {
		return this.pcGetCreationDate(this);
	}
	
	public void setCreationDate(Date value) {
		this.pcSetCreationDate(this, value);
	}
	
	public Date getTerminationDate() {
		return this.pcGetTerminationDate(this);
	}
	
	public void setTerminationDate(Date value) {
		this.pcSetTerminationDate(this, value);
	}
	
	public String getParentProcessID() {
		return this.pcGetParentProcessID(this);
	}
	
	public void setParentProcessID(String value) {
		this.pcSetParentProcessID(this, value);
	}
	
	public String getUser() {
		return this.pcGetUser(this);
	}
	
	public void setUser(String value) {
		this.pcSetUser(this, value);
	}
	
	// Returns the entity's own collection; changes made to it are changes to the relation.
	public Collection<Process_performs_Service> getperforms_Service() {
		return this.pcGetperforms_Service(this);
	}
	
	// Copies the argument into a new HashSet, so later changes to the caller's collection are not
	// seen and equal elements collapse into one. A null argument throws NullPointerException from
	// the HashSet constructor.
	public void setperforms_Service(Collection<Process_performs_Service> value) {
		Collection<Process_performs_Service> combColl = new HashSet<Process_performs_Service>(value);
		pcSetperforms_Service(this, combColl);
	}
	
	public ComputerSystem getrunsOn_ComputerSystem() {
		return this.pcGetrunsOn_ComputerSystem(this);
	}
	
	public void setrunsOn_ComputerSystem(ComputerSystem value) {
		this.pcSetrunsOn_ComputerSystem(this, value);
	}
	
	
   // ============================================= Debugging helpers

    @Override
	public String toString() {
    	// Appends only the seven basic attributes after SystemContent's text, each read through
    	// getPropertyString, which hands off to the superclass. The two relations are left out.
    	StringBuffer sb = new StringBuffer();
    	sb.append(super.toString());
    	
		sb.append("\n\t").append(ATTRNAME_PROCESS_ID).append(": ").append(this.getPropertyString(ATTRNAME_PROCESS_ID));
		sb.append("\n\t").append(ATTRNAME_PRIORITY).append(": ").append(this.getPropertyString(ATTRNAME_PRIORITY));
		sb.append("\n\t").append(ATTRNAME_EXECUTION_STATE).append(": ").append(this.getPropertyString(ATTRNAME_EXECUTION_STATE));
		sb.append("\n\t").append(ATTRNAME_CREATION_DATE).append(": ").append(this.getPropertyString(ATTRNAME_CREATION_DATE));
		sb.append("\n\t").append(ATTRNAME_TERMINATION_DATE).append(": ").append(this.getPropertyString(ATTRNAME_TERMINATION_DATE));
		sb.append("\n\t").append(ATTRNAME_PARENT_PROCESS_ID).append(": ").append(this.getPropertyString(ATTRNAME_PARENT_PROCESS_ID));
		sb.append("\n\t").append(ATTRNAME_USER).append(": ").append(this.getPropertyString(ATTRNAME_USER));
    	return sb.toString();
    }

    static Class systemContentClass;
    static Class dateClass;
    static Class processExecutionStateClass;
    static Class stringClass;
    static Class longClass;
    static Class collectionClass;
    static Class computerSystemClass;
    static Class processClass;
    // Read once during class initialization. It is the offset that turns this class's local field
    // numbers 0 to 8 into the manager's absolute indexes.
    private static int pcInheritedFieldCount = SystemContent.pcGetManagedFieldCount
        ();
    // The local index of each field is its position here. pcFieldTypes, pcFieldFlags and every
    // switch and accessor below depend on this exact order, so a field cannot be moved in one
    // place without moving it in all of them.
    private static String[] pcFieldNames = new String[]{
        "CreationDate", "ExecutionState", "ParentProcessID", "Priority", "ProcessID",
        "TerminationDate", "User", "performs_Service", "runsOn_ComputerSystem"};
    private static Class[] pcFieldTypes = new Class[]{
        java.util.Date.class, ENUM_ExecutionState.class, java.lang.String.class, 
        java.lang.Long.class, java.lang.String.class, java.util.Date.class,
        java.lang.String.class, java.util.Collection.class, com.ibm.usmi.datamodel.system.ComputerSystem.class};
    // Holds one flag byte for each entry in pcFieldNames, in the same order, and is passed
    // unchanged to PCRegistry.
    private static byte[] pcFieldFlags = new byte[]{26, 26, 26, 26, 26, 26, 26, 5, 5};
    // systemContentClass has no initializer, so it is still null here and loadClass is always
    // called.
    private static Class pcPCSuperclass = systemContentClass!=null?systemContentClass:(systemContentClass=loadClass("com.ibm.usmi.datamodel.sysrelated.SystemContent"));

    @Override
	public int pcGetEnhancementContractVersion() {
		return 2;
	}
	
    // Turns the checked ClassNotFoundException into an unchecked Error, which lets it be used
    // inside static field initializers.
    static Class loadClass(String c) {
		try {
			return Class.forName(c);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
    }

    // Clears the superclass fields first, then nulls all nine of this class's fields, including
    // the collection that the field initializer had created.
    @Override
	protected void pcClearFields() {
        super.pcClearFields();
        this.CreationDate = null;
        this.ExecutionState = null;
        this.ParentProcessID = null;
        this.Priority = null;
        this.ProcessID = null;
        this.TerminationDate = null;
        this.User = null;
        this.performs_Service = null;
        this.runsOn_ComputerSystem = null;
    }

    // Builds a new instance, optionally clears it, attaches the given manager and then fills its
    // key fields from oid, using the method inherited from the superclass.
    @Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean
        clear) {
        Process result = new Process();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        result.pcCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    // Same as the other overload but leaves the key fields untouched.
    @Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
        Process result = new Process();
        if (clear) {
            result.pcClearFields();
        }
        result.pcStateManager = sm;
        return result;
    }

    // Gives the total field count for the hierarchy: this class's nine fields plus all of
    // SystemContent's.
    protected static int pcGetManagedFieldCount() {
        return 9 + SystemContent.pcGetManagedFieldCount();
    }

    // Subtracts the inherited count to find the local index, and passes negative results up the
    // chain. For example, if SystemContent managed 20 fields, index 24 gives i = 4 and the
    // manager's value is stored into ProcessID.
    @Override
	public void pcReplaceField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcReplaceField(index);
            return;
        }
        switch (i) {
        case 0:
            this.CreationDate = (Date) this.pcStateManager.replaceObjectField(this,
                index);
            return;
        case 1:
            this.ExecutionState = (ENUM_ExecutionState) this.pcStateManager.replaceObjectField
                (this, index);
            return;
        case 2:
            this.ParentProcessID = this.pcStateManager.replaceStringField
                (this, index);
            return;
        case 3:
            this.Priority = (Long) this.pcStateManager.replaceObjectField(this,
                index);
            return;
        case 4:
            this.ProcessID = this.pcStateManager.replaceStringField(this,
                index);
            return;
        case 5:
            this.TerminationDate = (Date) this.pcStateManager.replaceObjectField(this,
                index);
            return;
        case 6:
            this.User = this.pcStateManager.replaceStringField(this, index);
                
            return;
        case 7:
            this.performs_Service = (Collection) this.pcStateManager.replaceObjectField
                (this, index);
            return;
        case 8:
            this.runsOn_ComputerSystem = (ComputerSystem) this.pcStateManager.replaceObjectField
                (this, index);
            return;
        default:
            // Any index of pcInheritedFieldCount + 9 or more falls here.
            throw new IllegalArgumentException();
        }
    }

    // Handles each index in array order, using the single-field dispatch.
    @Override
	public void pcReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            this.pcReplaceField(fields[i]);
        }
    }

    // Uses the same index arithmetic as pcReplaceField, but hands the current field value to the
    // manager instead of taking a new one.
    @Override
	public void pcProvideField(int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcProvideField(index);
            return;
        }
        switch (i) {
        case 0:
            this.pcStateManager.providedObjectField(this, index, this.CreationDate);
            return;
        case 1:
            this.pcStateManager.providedObjectField(this, index, this.ExecutionState);
            return;
        case 2:
            this.pcStateManager.providedStringField(this, index, this.ParentProcessID);
                
            return;
        case 3:
            this.pcStateManager.providedObjectField(this, index, this.Priority);
            return;
        case 4:
            this.pcStateManager.providedStringField(this, index, this.ProcessID);
            return;
        case 5:
            this.pcStateManager.providedObjectField(this, index, this.TerminationDate);
                
            return;
        case 6:
            this.pcStateManager.providedStringField(this, index, this.User);
            return;
        case 7:
            this.pcStateManager.providedObjectField(this, index, this.performs_Service);
                
            return;
        case 8:
            this.pcStateManager.providedObjectField(this, index, this.runsOn_ComputerSystem);
                
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    @Override
	public void pcProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            this.pcProvideField(fields[i]);
        }
    }

    // Copies plain references between instances, so after case 7 both objects share one collection
    // object.
    protected void pcCopyField(Process from, int index) {
        int i = index - pcInheritedFieldCount;
        if (i < 0) {
            super.pcCopyField(from, index);
            return;
        }
        switch (i) {
        case 0:
            this.CreationDate = from.CreationDate;
            return;
        case 1:
            this.ExecutionState = from.ExecutionState;
            return;
        case 2:
            this.ParentProcessID = from.ParentProcessID;
            return;
        case 3:
            this.Priority = from.Priority;
            return;
        case 4:
            this.ProcessID = from.ProcessID;
            return;
        case 5:
            this.TerminationDate = from.TerminationDate;
            return;
        case 6:
            this.User = from.User;
            return;
        case 7:
            this.performs_Service = from.performs_Service;
            return;
        case 8:
            this.runsOn_ComputerSystem = from.runsOn_ComputerSystem;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    // Both instances must share the same manager, or IllegalArgumentException is thrown. That
    // manager must not be null, or IllegalStateException is thrown; two detached instances
    // therefore end in IllegalStateException.
    @Override
	public void pcCopyFields(Object o, int[] fields) {
        Process other = (Process) o;
        if (other.pcStateManager != this.pcStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.pcStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            this.pcCopyField(other, fields[i]);
        }
    }

	// With no manager the field is returned directly. Otherwise the manager is told that absolute
	// index pcInheritedFieldCount + 0 is being read, and then the field is returned.
	private static final Date pcGetCreationDate(Process process) {
		if (process.pcStateManager == null) {
		  return process.CreationDate;
		}
		int field = 0 + pcInheritedFieldCount;
		process.pcStateManager.accessingField(field);
		return process.CreationDate;
    }

	// With a manager attached, the field is not assigned here; the old and new values go to
	// settingObjectField under the absolute index, and the manager handles the update.
	private static final void pcSetCreationDate(Process process, Date newValue) {
		if (process.pcStateManager == null) {
		  process.CreationDate = newValue;
		  return;
		}
		process.pcStateManager.settingObjectField(process, 0 + pcInheritedFieldCount, process.CreationDate, newValue, 0);
    }

	// Follows the same pattern with local index 1.
	private static final ENUM_ExecutionState pcGetExecutionState(Process process) {
		if (process.pcStateManager == null) {
		  return process.ExecutionState;
		}
		int field = 1 + pcInheritedFieldCount;
		process.pcStateManager.accessingField(field);
		return process.ExecutionState;
    }

	private static final void pcSetExecutionState(Process process, ENUM_ExecutionState newValue) {
		if (process.pcStateManager == null) {
		  process.ExecutionState = newValue;
		  return;
		}
		process.pcStateManager.settingObjectField(process, 1 + pcInheritedFieldCount, process.ExecutionState, newValue, 0);
    }

	private static final String pcGetParentProcessID(Process process) {
		if (process.pcStateManager == null) {
		  return process.ParentProcessID;
		}
		int field = 2 + pcInheritedFieldCount;
		process.pcStateManager.accessingField(field);
		return process.ParentProcessID;
    }

	// String fields use settingStringField, matching the replaceStringField and
	// providedStringField cases in the switches.
	private static final void pcSetParentProcessID(Process process, String newValue) {
		if (process.pcStateManager == null) {
		  process.ParentProcessID = newValue;
		  return;
		}
		process.pcStateManager.settingStringField(process, 2 + pcInheritedFieldCount, process.ParentProcessID, newValue, 0);
    }

	private static final Long pcGetPriority(Process process) {
		if (process.pcStateManager == null) {
		  return process.Priority;
		}
		int field = 3 + pcInheritedFieldCount;
		process.pcStateManager.accessingField(field);
		return process.Priority;
    }

	// Local index 3 matches case 3 in every switch and Priority's position in pcFieldNames.
	private static final void pcSetPriority(Process process, Long newValue) {
		if (process.pcStateManager == null) {
		  process.Priority = newValue;
		  return;
		}
		process.pcStateManager.settingObjectField(process, 3 + pcInheritedFieldCount, process.Priority, newValue, 0);
    }

	private static final String pcGetProcessID(Process process) {
		if (process.pcStateManager == null) {
		  return process.ProcessID;
		}
		int field = 4 + pcInheritedFieldCount;
		process.pcStateManager.accessingField(field);
		return process.ProcessID;
    }

	// ProcessID uses local index 4, which is also the index pcReplaceField uses.
	private static final void pcSetProcessID(Process process, String newValue) {
		if (process.pcStateManager == null) {
		  process.ProcessID = newValue;
		  return;
		}
		process.pcStateManager.settingStringField(process, 4 + pcInheritedFieldCount, process.ProcessID, newValue, 0);
    }

	private static final Date pcGetTerminationDate(Process process) {
		if (process.pcStateManager == null) {
		  return process.TerminationDate;
		}
		int field = 5 + pcInheritedFieldCount;
		process.pcStateManager.accessingField(field);
		return process.TerminationDate;
    }

	private static final void pcSetTerminationDate(Process process, Date newValue) {
		if (process.pcStateManager == null) {
		  process.TerminationDate = newValue;
		  return;
		}
		process.pcStateManager.settingObjectField(process, 5 + pcInheritedFieldCount, process.TerminationDate, newValue, 0);
    }

	private static final String pcGetUser(Process process) {
		if (process.pcStateManager == null) {
		  return process.User;
		}
		int field = 6 + pcInheritedFieldCount;
		process.pcStateManager.accessingField(field);
		return process.User;
    }

	private static final void pcSetUser(Process process, String newValue) {
		if (process.pcStateManager == null) {
		  process.User = newValue;
		  return;
		}
		process.pcStateManager.settingStringField(process, 6 + pcInheritedFieldCount, process.User, newValue, 0);
    }

	// Returns the field reference itself, so the collection methods above change the stored
	// collection in place.
	private static final Collection pcGetperforms_Service(Process process) {
		if (process.pcStateManager == null) {
		  return process.performs_Service;
		}
		int field = 7 + pcInheritedFieldCount;
		process.pcStateManager.accessingField(field);
		return process.performs_Service;
    }

	// Used by setperforms_Service after it makes its copy. Local index 7 is passed on to the
	// manager.
	private static final void pcSetperforms_Service(Process process, Collection newValue) {
		if (process.pcStateManager == null) {
		  process.performs_Service = newValue;
		  return;
		}
		process.pcStateManager.settingObjectField(process, 7 + pcInheritedFieldCount, process.performs_Service, newValue, 0);
    }

	private static final ComputerSystem pcGetrunsOn_ComputerSystem(Process process) {
		if (process.pcStateManager == null) {
		  return process.runsOn_ComputerSystem;
		}
		int field = 8 + pcInheritedFieldCount;
		process.pcStateManager.accessingField(field);
		return process.runsOn_ComputerSystem;
    }

	// Local index 8 is the last one; pcGetManagedFieldCount adds 9 because of it.
	private static final void pcSetrunsOn_ComputerSystem(Process process, ComputerSystem newValue) {
		if (process.pcStateManager == null) {
		  process.runsOn_ComputerSystem = newValue;
		  return;
		}
		process.pcStateManager.settingObjectField(process, 8 + pcInheritedFieldCount, process.runsOn_ComputerSystem, newValue, 0);
    }

    static {
    	// Must stay after every static field it reads, since static initializers run in the order
    	// they appear; moved earlier, pcFieldNames and the other arrays would still be null.
    	// Creating the Process instance here runs the constructor during class initialization.
    	PCRegistry.register(processClass != null ? processClass : (processClass = loadClass("com.ibm.usmi.datamodel.sysrelated.Process")), pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "Process", new Process());
    }
}
