/*
 * Maps a task instance to table SM_TaskInstance as a JPA entity extending TaskContent, adding
 * eleven scalar attributes and two relationships: a collection of TaskJob and one TaskDefinition.
 * Callers read and write these through typed getters and setters or through case-insensitive
 * string-keyed getProperty and setProperty, and names not matched here are forwarded to
 * TaskContent. The typed and property accessors go through static pcGet and pcSet helpers. These
 * touch the field directly when no OpenJPA StateManager is attached, and otherwise report the
 * access or change to it by absolute index, which is the inherited field count plus a local
 * position 0 to 12. The static block near the end registers names, types, flags and a prototype
 * with PCRegistry, and the other pc methods use the same 0 to 12 order to replace, provide, copy
 * and clear fields.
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

/**
 * Rows of this type live in SM_TaskInstance, joined to the superclass table under JOINED
 * inheritance, and the integer DTYPE discriminator column holds 227 for them.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Corp.\n\n\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@NamingRules(namingRules=
{
 	@NamingRule(name="TaskInstance", superior="", 
		 	fields={
		 		"Name"
		 	},
		 	excludeFields={		 		
		 	})		
})
@Entity(name="TaskInstance")
@Table(name="SM_TaskInstance")
@DiscriminatorValue("227")
@Inheritance(strategy=InheritanceType.JOINED)
@Hidden
@Internal
@AbstractWithTable("false")
@Category("ManagementApplication")
public class TaskInstance extends TaskContent implements PersistenceCapable
{ 
 	// Builds the property name list from TaskContent's list followed by this class's eleven scalar
 	// names, then wraps it as unmodifiable. The two relationship names are not added, so
 	// getPropertyNames does not report them even though getProperty and setProperty accept them.
 	// Java lets this block assign PROPERTY_NAME_LIST although it is declared further down, and
 	// static code runs in textual order.
 	static 
	{
 		List<String>
			pntemp = new ArrayList();
		// Inherited names come first, so their positions are the same as in TaskContent's own
		// list.
		pntemp.addAll(TaskContent.getStaticPropertyNames());
		pntemp.add("CreatedByUser");
		pntemp.add("DmsJobId");
		pntemp.add("EndDate");
		pntemp.add("LastUpdatedByUser");
		pntemp.add("LastUpdatedDate");
		pntemp.add("NumberOfTargetsInParallel");
		pntemp.add("OutputMessage");
		pntemp.add("RequestId");
		pntemp.add("StartDate");
		pntemp.add("Status");
		pntemp.add("TimeOut");
		PROPERTY_NAME_LIST = Collections.unmodifiableList(pntemp);	
	}
	public static final String	OBJECT_TYPE = "TaskInstance";
	public static final String	CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.TaskInstance";
	public static final String	ATTRNAME_CREATED_BY_USER = "CreatedByUser";
	public static final String	ATTRNAME_DMS_JOB_ID = "DmsJobId";
	public static final String	ATTRNAME_END_DATE = "EndDate";
	public static final String	ATTRNAME_LAST_UPDATED_BY_USER = "LastUpdatedByUser";
	public static final String	ATTRNAME_LAST_UPDATED_DATE = "LastUpdatedDate";
	public static final String	ATTRNAME_NUMBER_OF_TARGETS_IN_PARALLEL = "NumberOfTargetsInParallel";
	public static final String	ATTRNAME_OUTPUT_MESSAGE = "OutputMessage";
	public static final String	ATTRNAME_REQUEST_ID = "RequestId";
	public static final String	ATTRNAME_START_DATE = "StartDate";
	public static final String	ATTRNAME_STATUS = "Status";
	public static final String	ATTRNAME_TIME_OUT = "TimeOut";
	// Status constants in ordinal order: fourteen in all, with the nine underscore-prefixed states
	// at ordinals 0 to 8 and five Padding constants at 9 to 13. Status is stored and exchanged as
	// its ordinal, so reordering or inserting constants changes the meaning of values already in
	// the database and of integers passed to setProperty.
	public enum ENUM_Status {                 	   _Scheduled,                         _Canceled,                         _Completed,                         _Failed,                         _Succeeded,                         _Time_Out,                         _In_Progress,                         _Submitted,                         _Canceled_by_Condition,  Padding1, Padding2, Padding3, Padding4, Padding5 };
	// Display strings aligned by index with the first nine ordinals; for example, index 5 is "Time
	// Out" for _Time_Out. The Padding constants have no entry, so indexing with ordinals 9 to 13
	// throws ArrayIndexOutOfBoundsException.
	public static String[] ENUM_Status_Values = { "Scheduled", "Canceled", "Completed", "Failed", "Succeeded", "Time Out", "In Progress", "Submitted", "Canceled by Condition" };
	// Property names of the two relationships, handled by getProperty, setProperty, addCollection
	// and removeCollection but left out of PROPERTY_NAME_LIST.
	public static final String	ATTRNAME_CONFIGURED_USING_TASK_JOB = "configuredUsing_TaskJob";
	public static final String	ATTRNAME_DERIVED_FROM_TASK_DEFINITION = "derivedFrom_TaskDefinition";
	// Assigned once by the static block at the top of the class and shared by every instance;
	// subclasses can reach it through getStaticPropertyNames.
	private static final List<String> 	PROPERTY_NAME_LIST;
	/**
	 * The default constructor
	 */
	public TaskInstance()
	{ 
		// Calls super.setProperty directly, so ObjectType and Classname go straight to TaskContent
		// instead of through this class's name checks, which would forward them there anyway.
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}
	 /**
	 * Get the pseudo attribute value for this field
 	 */
	public Object getProperty(String name) 
	{
		// Names are compared case-insensitively, so "status" and "STATUS" both reach the Status
		// branch, and any unmatched name falls through to TaskContent.getProperty.
		Object	value=null;
		// Status comes back as its ordinal Integer rather than the enum, in the same form
		// setProperty expects. For example, _In_Progress yields 6, and a null status yields null.
		// The relationship branches use the public getters, which report the access to an attached
		// state manager.
		if ( name.equalsIgnoreCase(ATTRNAME_CREATED_BY_USER) )				 				  value = (Object)pcGetCreatedByUser(this);  		 			else if ( name.equalsIgnoreCase(ATTRNAME_DMS_JOB_ID) )				 				  value = (Object)pcGetDmsJobId(this);  		 			else if ( name.equalsIgnoreCase(ATTRNAME_END_DATE) )				 				  value = (Object)pcGetEndDate(this);  		 			else if ( name.equalsIgnoreCase(ATTRNAME_LAST_UPDATED_BY_USER) )				 				  value = (Object)pcGetLastUpdatedByUser(this);  		 			else if ( name.equalsIgnoreCase(ATTRNAME_LAST_UPDATED_DATE) )				 				  value = (Object)pcGetLastUpdatedDate(this);  		 			else if ( name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_TARGETS_IN_PARALLEL) )				 				  value = (Object)pcGetNumberOfTargetsInParallel(this);  		 			else if ( name.equalsIgnoreCase(ATTRNAME_OUTPUT_MESSAGE) )				 				  value = (Object)pcGetOutputMessage(this);  		 			else if ( name.equalsIgnoreCase(ATTRNAME_REQUEST_ID) )				 				  value = (Object)pcGetRequestId(this);  		 			else if ( name.equalsIgnoreCase(ATTRNAME_START_DATE) )				 				  value = (Object)pcGetStartDate(this);  		 			else if ( name.equalsIgnoreCase(ATTRNAME_STATUS) )				 				  value = pcGetStatus(this)==null? null : pcGetStatus(this).ordinal();  		 			else if ( name.equalsIgnoreCase(ATTRNAME_TIME_OUT) )				 				  value = (Object)pcGetTimeOut(this);  		 			else if ( name.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_TASK_JOB) )				 				  value = (Object)getconfiguredUsing_TaskJob();  		 			else if ( name.equalsIgnoreCase(ATTRNAME_DERIVED_FROM_TASK_DEFINITION) )				 				  value = (Object)getderivedFrom_TaskDefinition();  		 		else
			value = super.getProperty(name);
		return value;
	}
	/**
	 * Get a pseudo attribute value via a string interface. Returns the value as a string.
 	 */		
	public String	getPropertyString(String propertyName) 
	{
		// Delegates entirely to TaskContent, so the string form of these attributes, including
		// what toString prints, is decided by the superclass.
		return super.getPropertyString(propertyName);
 }
 		// Free-text user name limited to 256 characters. It is read and written through
 		// pcGetCreatedByUser and pcSetCreatedByUser, so an attached state manager sees each
 		// access.
 		@Basic
 		@OriginalType("string")
 		@Column(name="CreatedByUser", length = 256)
 		@Hidden
 		private String
 			CreatedByUser;
	 /**
	 * Set the value for the pseudo attribute
 	 */
	public void setProperty(String name, Object value) 
	{

		// Each value is cast to the field's declared type before it is stored, so callers must
		// pass exactly String, Long or Date. For example, an Integer for DmsJobId throws
		// ClassCastException rather than being widened.
		if ( name.equalsIgnoreCase(ATTRNAME_CREATED_BY_USER) )				{ pcSetCreatedByUser(this, (String)value);  		}		else if ( name.equalsIgnoreCase(ATTRNAME_DMS_JOB_ID) )				{ pcSetDmsJobId(this, (Long)value);  		}		else if ( name.equalsIgnoreCase(ATTRNAME_END_DATE) )				{ 
					pcSetEndDate(this, (Date)value);  		}		else if ( name.equalsIgnoreCase(ATTRNAME_LAST_UPDATED_BY_USER) )				{ pcSetLastUpdatedByUser(this, (String)value);  		}		else if ( name.equalsIgnoreCase(ATTRNAME_LAST_UPDATED_DATE) )				{ 
					pcSetLastUpdatedDate(this, (Date)value);  		}		else if ( name.equalsIgnoreCase(ATTRNAME_NUMBER_OF_TARGETS_IN_PARALLEL) )				{ pcSetNumberOfTargetsInParallel(this, (Long)value);  		}		else if ( name.equalsIgnoreCase(ATTRNAME_OUTPUT_MESSAGE) )				{ pcSetOutputMessage(this, (String)value);  		}		else if ( name.equalsIgnoreCase(ATTRNAME_REQUEST_ID) )				{ pcSetRequestId(this, (Long)value);  		}		else if ( name.equalsIgnoreCase(ATTRNAME_START_DATE) )				{ 
					// Status takes an ordinal Integer, the inverse of getProperty, and maps it
					// through ENUM_Status.values(); setting 2 stores _Completed.
					pcSetStartDate(this, (Date)value);  		}		else if ( name.equalsIgnoreCase(ATTRNAME_STATUS) )				{         	       		if (value != null)
				{
					// A value of any other type, such as a Short or the enum constant itself,
					// throws ClassCastException here.
					Integer 
					ordinal = (Integer)value;
	       		// An ordinal outside 0 to 13 throws ArrayIndexOutOfBoundsException, while 9 to 13
	       		// are accepted and select Padding constants.
	       		pcSetStatus(this, ENUM_Status.values()[ordinal]);
				}
				else
				{
					// a null status is cleared here and also passed on to the superclass
					pcSetStatus(this, null);
					super.setProperty(name, value);
				}
 		}		else if ( name.equalsIgnoreCase(ATTRNAME_TIME_OUT) )				{ pcSetTimeOut(this, (Long)value);  		}		else if ( name.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_TASK_JOB) )				{ 
					// Goes through the public setter, which copies the given collection into a new
					// HashSet, so later changes to the caller's collection are not seen. A null
					// value throws NullPointerException from the HashSet constructor.
					setconfiguredUsing_TaskJob((Collection)value);  		}		else if ( name.equalsIgnoreCase(ATTRNAME_DERIVED_FROM_TASK_DEFINITION) )				{ 
					setderivedFrom_TaskDefinition((TaskDefinition)value);  		}		else
			super.setProperty(name, value);
	}
	/**
		Method to add values to any collection pseudo attribute
	*/
	public void	addCollection(String name, java.util.Collection values)
	{
		// Changes the entity's own collection in place, after pcGetconfiguredUsing_TaskJob has
		// reported the access to any attached state manager. Any other name goes to TaskContent.
		if ( name.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_TASK_JOB) )
					pcGetconfiguredUsing_TaskJob(this).addAll(values);
		else
			super.addCollection(name, values);	
	}
	/**
		Method to remove values from any collection pseudo attribute
	*/
	public void	removeCollection(String name, java.util.Collection values)
	{
		// Same lookup as addCollection. Each element the current collection contains is removed,
		// and elements not present are ignored by removeAll.
		if ( name.equalsIgnoreCase(ATTRNAME_CONFIGURED_USING_TASK_JOB) )
					pcGetconfiguredUsing_TaskJob(this).removeAll(values);
		else
			super.removeCollection(name, values);	
	}
	/**
		Method to return static property names
	*/
	public List<String>
	getPropertyNames() 
	{		
		// return a copy of the base list rather than that
		// list itself to prevent accidental modification 
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}
	// Returns the shared unmodifiable list itself, not a copy; this is the list a subclass can
	// build on in its own static setup, as this class does with TaskContent's.
	protected static List<String>
	getStaticPropertyNames() 
	{		
		return PROPERTY_NAME_LIST;
	}
	public String getCreatedByUser()
 {				return pcGetCreatedByUser(this);
 	}
	public void setCreatedByUser(String CreatedByUser)
 {				pcSetCreatedByUser(this, CreatedByUser);
 	}
 		// Marked unsigned with source type uint64 and held as a Long; setProperty accepts only a
 		// Long for it.
 		@Basic
 		@OriginalType("uint64")
 		@Column(name="DmsJobId")
 		@Unsigned
 		@Hidden
 		private Long
 			DmsJobId;
	public Long getDmsJobId()
 {				return pcGetDmsJobId(this);
 	}
	public void setDmsJobId(Long DmsJobId)
 {				pcSetDmsJobId(this, DmsJobId);
 	}
 		// Nullable timestamp; StartDate and LastUpdatedDate use the same mapping.
 		@Basic
 		@OriginalType("datetime")
 		@Column(name="EndDate")
 		@Hidden
 		private Date
 			EndDate;
	public Date getEndDate()
 {				return pcGetEndDate(this);
 	}
	public void setEndDate(Date EndDate)
 {				pcSetEndDate(this, EndDate);
 	}
 		@Basic
 		@OriginalType("string")
 		@Column(name="LastUpdatedByUser", length = 256)
 		@Hidden
 		private String
 			LastUpdatedByUser;
	public String getLastUpdatedByUser()
 {				return pcGetLastUpdatedByUser(this);
 	}
	public void setLastUpdatedByUser(String LastUpdatedByUser)
 {				pcSetLastUpdatedByUser(this, LastUpdatedByUser);
 	}
 		@Basic
 		@OriginalType("datetime")
 		@Column(name="LastUpdatedDate")
 		@Hidden
 		private Date
 			LastUpdatedDate;
	public Date getLastUpdatedDate()
 {				return pcGetLastUpdatedDate(this);
 	}
	public void setLastUpdatedDate(Date LastUpdatedDate)
 {				pcSetLastUpdatedDate(this, LastUpdatedDate);
 	}
 		// uint32 source values are held in a Long, which covers the whole unsigned 32-bit range;
 		// TimeOut uses the same mapping.
 		@Basic
 		@OriginalType("uint32")
 		@Column(name="NumberOfTargetsInParallel")
 		@Unsigned
 		@Hidden
 		private Long
 			NumberOfTargetsInParallel;
	public Long getNumberOfTargetsInParallel()
 {				return pcGetNumberOfTargetsInParallel(this);
 	}
	public void setNumberOfTargetsInParallel(Long NumberOfTargetsInParallel)
 {				pcSetNumberOfTargetsInParallel(this, NumberOfTargetsInParallel);
 	}
 		// Widest text column of this entity, up to 4000 characters.
 		@Basic
 		@OriginalType("string")
 		@Column(name="OutputMessage", length = 4000)
 		@Hidden
 		private String
 			OutputMessage;
	public String getOutputMessage()
 {				return pcGetOutputMessage(this);
 	}
	public void setOutputMessage(String OutputMessage)
 {				pcSetOutputMessage(this, OutputMessage);
 	}
 		@Basic
 		@OriginalType("uint64")
 		@Column(name="RequestId")
 		@Unsigned
 		@Hidden
 		private Long
 			RequestId;
	public Long getRequestId()
 {				return pcGetRequestId(this);
 	}
	public void setRequestId(Long RequestId)
 {				pcSetRequestId(this, RequestId);
 	}
 		@Basic
 		@OriginalType("datetime")
 		@Column(name="StartDate")
 		@Hidden
 		private Date
 			StartDate;
	public Date getStartDate()
 {				return pcGetStartDate(this);
 	}
	public void setStartDate(Date StartDate)
 {				pcSetStartDate(this, StartDate);
 	}
 		// Persisted as the enum ordinal, so the column holds 0 to 13 and matches the integer form
 		// used by getProperty and setProperty. The stored value is the constant's position, not
 		// its name.
 		@Basic
 		@OriginalType("uint16")
 		@Column(name="Status")
 		@Unsigned
 		@Enumerated(EnumType.ORDINAL)
 		@Hidden
 		private ENUM_Status
 			Status;
	// Returns the enum itself, unlike getProperty, which gives its ordinal.
	public ENUM_Status getStatus()
 {				return pcGetStatus(this);
 	}
	public void setStatus(ENUM_Status Status)
 {				pcSetStatus(this, Status);
 	}
 		@Basic
 		@OriginalType("uint32")
 		@Column(name="TimeOut")
 		@Unsigned
 		@Hidden
 		private Long
 			TimeOut;
	public Long getTimeOut()
 {				return pcGetTimeOut(this);
 	}
	public void setTimeOut(Long TimeOut)
 {				pcSetTimeOut(this, TimeOut);
 	}
 		// Inverse side of a one-to-many: mappedBy names TaskJob's TaskInstance_configuredUsing
 		// field as the owner, so the link is written from each TaskJob, and adding to this
 		// collection alone does not set it. Persist, merge and refresh cascade to the jobs but
 		// removal does not, and jobs load lazily. A new instance starts with an empty HashSet
 		// until pcClearFields or the state manager replaces it.
 		@Hidden
		@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
		@OneToMany(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch = FetchType.LAZY, mappedBy="TaskInstance_configuredUsing")
		@Internal()
 		private Collection<TaskJob>
 			configuredUsing_TaskJob = new HashSet();
	public Collection<TaskJob> getconfiguredUsing_TaskJob()
 {				return pcGetconfiguredUsing_TaskJob(this);
 	}
	// Stores a HashSet copy, which also merges jobs that are equal by equals; a null argument
	// throws NullPointerException.
	public void setconfiguredUsing_TaskJob(Collection<TaskJob> configuredUsing_TaskJob)
 {				pcSetconfiguredUsing_TaskJob(this, new HashSet<TaskJob>(configuredUsing_TaskJob));
 	}
 		// Owning side of an optional many-to-one, stored in the indexed derivedFrom_TaskDefinition
 		// foreign key column that refers to the definition's OID. Persist, merge and refresh
 		// cascade to the definition, which is fetched lazily.
 		@Hidden
		@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
 		@ManyToOne(optional=true, cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH}, fetch = FetchType.LAZY)
 		@Internal()
 		@JoinColumn(name="derivedFrom_TaskDefinition", referencedColumnName="OID")
		@Index
		private TaskDefinition
 			derivedFrom_TaskDefinition;
	public TaskDefinition getderivedFrom_TaskDefinition()
 {				return pcGetderivedFrom_TaskDefinition(this);
 	}
	public void setderivedFrom_TaskDefinition(TaskDefinition derivedFrom_TaskDefinition)
 {				pcSetderivedFrom_TaskDefinition(this, derivedFrom_TaskDefinition);
 	}
	public String toString()
	{
		StringBuffer
			retval = null;
		retval = new StringBuffer();
		retval.append(super.toString());
		// Appends one tab-indented line per scalar attribute after the superclass text, in the
		// same order as PROPERTY_NAME_LIST; the two relationships are not printed.
		retval.append("\n\t" + ATTRNAME_CREATED_BY_USER + ": " + getPropertyString(ATTRNAME_CREATED_BY_USER)  );		retval.append("\n\t" + ATTRNAME_DMS_JOB_ID + ": " + getPropertyString(ATTRNAME_DMS_JOB_ID)  );		retval.append("\n\t" + ATTRNAME_END_DATE + ": " + getPropertyString(ATTRNAME_END_DATE)  );		retval.append("\n\t" + ATTRNAME_LAST_UPDATED_BY_USER + ": " + getPropertyString(ATTRNAME_LAST_UPDATED_BY_USER)  );		retval.append("\n\t" + ATTRNAME_LAST_UPDATED_DATE + ": " + getPropertyString(ATTRNAME_LAST_UPDATED_DATE)  );		retval.append("\n\t" + ATTRNAME_NUMBER_OF_TARGETS_IN_PARALLEL + ": " + getPropertyString(ATTRNAME_NUMBER_OF_TARGETS_IN_PARALLEL)  );		retval.append("\n\t" + ATTRNAME_OUTPUT_MESSAGE + ": " + getPropertyString(ATTRNAME_OUTPUT_MESSAGE)  );		retval.append("\n\t" + ATTRNAME_REQUEST_ID + ": " + getPropertyString(ATTRNAME_REQUEST_ID)  );		retval.append("\n\t" + ATTRNAME_START_DATE + ": " + getPropertyString(ATTRNAME_START_DATE)  );		retval.append("\n\t" + ATTRNAME_STATUS + ": " + getPropertyString(ATTRNAME_STATUS)  );		retval.append("\n\t" + ATTRNAME_TIME_OUT + ": " + getPropertyString(ATTRNAME_TIME_OUT)  );		
		return	retval.toString();	
	}
	// Tells OpenJPA which version of the PersistenceCapable contract the pc methods of this class
	// follow.
	public int pcGetEnhancementContractVersion() { return 2; }
	// Class objects cached by the pcFieldTypes and pcPCSuperclass initializers below, so each name
	// is looked up once. For example, java.lang.String is loaded for the first String slot and
	// reused for the other two.
	static Class taskContentClass;
	static Class stringClass;
	static Class longClass;
	static Class dateClass;
	static Class statusEnumClass;
	static Class collectionClass;
	static Class taskDefinitionClass;
	// Number of managed fields declared by TaskContent and its ancestors. This class's fields take
	// absolute indexes from this value upward, so local position 9 (Status) is absolute index
	// pcInheritedFieldCount + 9.
	private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.mgmtapp.TaskContent.pcGetManagedFieldCount();
	// Names in local index order 0 to 12. pcFieldTypes, pcFieldFlags, every switch below and the
	// index each pc helper passes must keep this same order, or the state manager reads and writes
	// the wrong field.
	private static String[] pcFieldNames = { "CreatedByUser", "DmsJobId", "EndDate", "LastUpdatedByUser", "LastUpdatedDate", "NumberOfTargetsInParallel", "OutputMessage", "RequestId", "StartDate", "Status", "TimeOut", "configuredUsing_TaskJob", "derivedFrom_TaskDefinition" };
	private static Class[] pcFieldTypes = new Class[] { (stringClass != null)?stringClass:(stringClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("java.lang.String")), (longClass != null)?longClass:(longClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("java.lang.Long")), (dateClass != null)?dateClass:(dateClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("java.util.Date")), (stringClass != null)?stringClass:(stringClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("java.lang.String")), (dateClass != null)?dateClass:(dateClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("java.util.Date")), (longClass != null)?longClass:(longClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("java.lang.Long")), (stringClass != null)?stringClass:(stringClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("java.lang.String")), (longClass != null)?longClass:(longClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("java.lang.Long")), (dateClass != null)?dateClass:(dateClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("java.util.Date")), (statusEnumClass != null)?statusEnumClass:(statusEnumClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskInstance$ENUM_Status")), (longClass != null)?longClass:(longClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("java.lang.Long")), (collectionClass != null)?collectionClass:(collectionClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("java.util.Collection")), (taskDefinitionClass != null)?taskDefinitionClass:(taskDefinitionClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskDefinition")) };
	// One flag byte per field in the same order: the eleven scalar fields share one value and the
	// two relationships another.
	private static byte[] pcFieldFlags = { 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 26, 5, 5 };
	// Registered as the persistent superclass, so indexes below pcInheritedFieldCount are handled
	// through TaskContent.
	private static Class pcPCSuperclass = (taskContentClass != null)?taskContentClass:(taskContentClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskContent"));

	// Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the static
	// field initializers above can call this without a try block.
	static Class loadClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (java.lang.ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Nulls every managed field after the superclass clears its own. This includes the
	// relationship collection that field initialization set to an empty HashSet, giving the empty
	// state pcNewInstance uses when clear is true.
	protected void pcClearFields()
	{
		super.pcClearFields();
		this.CreatedByUser = null;
		this.DmsJobId = null;
		this.EndDate = null;
		this.LastUpdatedByUser = null;
		this.LastUpdatedDate = null;
		this.NumberOfTargetsInParallel = null;
		this.OutputMessage = null;
		this.RequestId = null;
		this.StartDate = null;
		this.Status = null;
		this.TimeOut = null;
		this.configuredUsing_TaskJob = null;
		this.derivedFrom_TaskDefinition = null;
	}

	// The constructor runs first, so its property settings happen before any clearing. The new
	// instance is then bound to sm and its key fields are filled from oid by
	// pcCopyKeyFieldsFromObjectId.
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		TaskInstance result = new TaskInstance();
		if (clear) { result.pcClearFields(); }
		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	// Same as the other overload but without an object id, so key fields keep whatever the
	// constructor or clearing left.
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		TaskInstance result = new TaskInstance();
		if (clear) { result.pcClearFields(); }
		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount()
	{
		// 13 matches the length of pcFieldNames, and the superclass count is added so indexes stay
		// unique across the hierarchy.
		return 13 + TaskContent.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int index)
	{
		// Converts an absolute index to a local one, and a negative result means the field belongs
		// to TaskContent. For example, if TaskContent manages 20 fields, index 29 gives local 9
		// and Status takes the state manager's value. Local values above 12 throw
		// IllegalArgumentException.
		int i = index - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcReplaceField(index);
			return;
		}
		switch (i)
		{
			// String fields use the string-specific replace call; every other type, the enum and
			// relationships included, comes back as Object and is cast.
			case 0: this.CreatedByUser = pcStateManager.replaceStringField(this, index); break;
			case 1: this.DmsJobId = (Long) pcStateManager.replaceObjectField(this, index); break;
			case 2: this.EndDate = (Date) pcStateManager.replaceObjectField(this, index); break;
			case 3: this.LastUpdatedByUser = pcStateManager.replaceStringField(this, index); break;
			case 4: this.LastUpdatedDate = (Date) pcStateManager.replaceObjectField(this, index); break;
			case 5: this.NumberOfTargetsInParallel = (Long) pcStateManager.replaceObjectField(this, index); break;
			case 6: this.OutputMessage = pcStateManager.replaceStringField(this, index); break;
			case 7: this.RequestId = (Long) pcStateManager.replaceObjectField(this, index); break;
			case 8: this.StartDate = (Date) pcStateManager.replaceObjectField(this, index); break;
			case 9: this.Status = (ENUM_Status) pcStateManager.replaceObjectField(this, index); break;
			case 10: this.TimeOut = (Long) pcStateManager.replaceObjectField(this, index); break;
			case 11: this.configuredUsing_TaskJob = (Collection) pcStateManager.replaceObjectField(this, index); break;
			case 12: this.derivedFrom_TaskDefinition = (TaskDefinition) pcStateManager.replaceObjectField(this, index); break;
			default: throw new IllegalArgumentException();
		}
	}

	public void pcReplaceFields(int[] indices)
	{
		// Replaces fields one index at a time in array order. An invalid index stops the loop with
		// pcReplaceField's exception, and the fields before it stay replaced.
		for (int i = 0; i < indices.length; i++)
		{
			pcReplaceField(indices[i]);
		}
	}

	public void pcProvideField(int index)
	{
		// Reverse of pcReplaceField: hands the raw value of the indexed field to the state manager
		// without calling accessingField.
		int i = index - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcProvideField(index);
			return;
		}
		switch (i)
		{
			case 0: pcStateManager.providedStringField(this, index, this.CreatedByUser); break;
			case 1: pcStateManager.providedObjectField(this, index, this.DmsJobId); break;
			case 2: pcStateManager.providedObjectField(this, index, this.EndDate); break;
			case 3: pcStateManager.providedStringField(this, index, this.LastUpdatedByUser); break;
			case 4: pcStateManager.providedObjectField(this, index, this.LastUpdatedDate); break;
			case 5: pcStateManager.providedObjectField(this, index, this.NumberOfTargetsInParallel); break;
			case 6: pcStateManager.providedStringField(this, index, this.OutputMessage); break;
			case 7: pcStateManager.providedObjectField(this, index, this.RequestId); break;
			case 8: pcStateManager.providedObjectField(this, index, this.StartDate); break;
			case 9: pcStateManager.providedObjectField(this, index, this.Status); break;
			case 10: pcStateManager.providedObjectField(this, index, this.TimeOut); break;
			case 11: pcStateManager.providedObjectField(this, index, this.configuredUsing_TaskJob); break;
			case 12: pcStateManager.providedObjectField(this, index, this.derivedFrom_TaskDefinition); break;
			default: throw new IllegalArgumentException();
		}
	}

	public void pcProvideFields(int[] indices)
	{
		for (int i = 0; i < indices.length; i++)
		{
			pcProvideField(indices[i]);
		}
	}

	protected void pcCopyField(TaskInstance from, int index)
	{
		// Copies field references, not contents, so after copying index 11 both instances share
		// one configuredUsing_TaskJob collection. Values are read directly from the other
		// instance, bypassing its pc accessors.
		int i = index - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcCopyField(from, index);
			return;
		}
		switch (i)
		{
			case 0: this.CreatedByUser = from.CreatedByUser; break;
			case 1: this.DmsJobId = from.DmsJobId; break;
			case 2: this.EndDate = from.EndDate; break;
			case 3: this.LastUpdatedByUser = from.LastUpdatedByUser; break;
			case 4: this.LastUpdatedDate = from.LastUpdatedDate; break;
			case 5: this.NumberOfTargetsInParallel = from.NumberOfTargetsInParallel; break;
			case 6: this.OutputMessage = from.OutputMessage; break;
			case 7: this.RequestId = from.RequestId; break;
			case 8: this.StartDate = from.StartDate; break;
			case 9: this.Status = from.Status; break;
			case 10: this.TimeOut = from.TimeOut; break;
			case 11: this.configuredUsing_TaskJob = from.configuredUsing_TaskJob; break;
			case 12: this.derivedFrom_TaskDefinition = from.derivedFrom_TaskDefinition; break;
			default: throw new IllegalArgumentException();
		}
	}

	public void pcCopyFields(Object from, int[] indices)
	{
		// A from that is not a TaskInstance throws ClassCastException. The identity check on the
		// state manager comes first, so two unmanaged instances pass it and then fail with
		// IllegalStateException.
		TaskInstance other = (TaskInstance)from;
		if (other.pcStateManager != pcStateManager) { throw new IllegalArgumentException(); }
		if (pcStateManager == null) { throw new IllegalStateException(); }
		for (int i = 0; i < indices.length; i++)
		{
			pcCopyField(other, indices[i]);
		}
	}

	// Unmanaged instances read the field directly. Managed ones first report the absolute index
	// through accessingField and then read the field.
	private static final String pcGetCreatedByUser(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.CreatedByUser;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return instance.CreatedByUser;
	}

	// Unmanaged instances assign directly. Managed ones do not assign here; the old and new values
	// go to the state manager, which is then in charge of the change.
	private static final void pcSetCreatedByUser(TaskInstance instance, String value)
	{
		if (instance.pcStateManager == null)
		{
			instance.CreatedByUser = value;
			return;
		}
		instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 0, instance.CreatedByUser, value, 0);
	}

	// Same pattern as the CreatedByUser pair with local index 1, and each later pair uses the next
	// index in pcFieldNames order.
	private static final Long pcGetDmsJobId(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.DmsJobId;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return instance.DmsJobId;
	}

	private static final void pcSetDmsJobId(TaskInstance instance, Long value)
	{
		if (instance.pcStateManager == null)
		{
			instance.DmsJobId = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 1, instance.DmsJobId, value, 0);
	}

	private static final Date pcGetEndDate(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.EndDate;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return instance.EndDate;
	}

	private static final void pcSetEndDate(TaskInstance instance, Date value)
	{
		if (instance.pcStateManager == null)
		{
			instance.EndDate = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 2, instance.EndDate, value, 0);
	}

	private static final String pcGetLastUpdatedByUser(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.LastUpdatedByUser;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 3);
		return instance.LastUpdatedByUser;
	}

	private static final void pcSetLastUpdatedByUser(TaskInstance instance, String value)
	{
		if (instance.pcStateManager == null)
		{
			instance.LastUpdatedByUser = value;
			return;
		}
		instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 3, instance.LastUpdatedByUser, value, 0);
	}

	private static final Date pcGetLastUpdatedDate(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.LastUpdatedDate;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 4);
		return instance.LastUpdatedDate;
	}

	private static final void pcSetLastUpdatedDate(TaskInstance instance, Date value)
	{
		if (instance.pcStateManager == null)
		{
			instance.LastUpdatedDate = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 4, instance.LastUpdatedDate, value, 0);
	}

	private static final Long pcGetNumberOfTargetsInParallel(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.NumberOfTargetsInParallel;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 5);
		return instance.NumberOfTargetsInParallel;
	}

	private static final void pcSetNumberOfTargetsInParallel(TaskInstance instance, Long value)
	{
		if (instance.pcStateManager == null)
		{
			instance.NumberOfTargetsInParallel = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 5, instance.NumberOfTargetsInParallel, value, 0);
	}

	private static final String pcGetOutputMessage(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.OutputMessage;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 6);
		return instance.OutputMessage;
	}

	private static final void pcSetOutputMessage(TaskInstance instance, String value)
	{
		if (instance.pcStateManager == null)
		{
			instance.OutputMessage = value;
			return;
		}
		instance.pcStateManager.settingStringField(instance, pcInheritedFieldCount + 6, instance.OutputMessage, value, 0);
	}

	private static final Long pcGetRequestId(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.RequestId;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 7);
		return instance.RequestId;
	}

	private static final void pcSetRequestId(TaskInstance instance, Long value)
	{
		if (instance.pcStateManager == null)
		{
			instance.RequestId = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 7, instance.RequestId, value, 0);
	}

	private static final Date pcGetStartDate(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.StartDate;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 8);
		return instance.StartDate;
	}

	private static final void pcSetStartDate(TaskInstance instance, Date value)
	{
		if (instance.pcStateManager == null)
		{
			instance.StartDate = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 8, instance.StartDate, value, 0);
	}

	private static final ENUM_Status pcGetStatus(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.Status;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 9);
		return instance.Status;
	}

	// Tracked through settingObjectField like the other non-String types.
	private static final void pcSetStatus(TaskInstance instance, ENUM_Status value)
	{
		if (instance.pcStateManager == null)
		{
			instance.Status = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 9, instance.Status, value, 0);
	}

	private static final Long pcGetTimeOut(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.TimeOut;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 10);
		return instance.TimeOut;
	}

	private static final void pcSetTimeOut(TaskInstance instance, Long value)
	{
		if (instance.pcStateManager == null)
		{
			instance.TimeOut = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 10, instance.TimeOut, value, 0);
	}

	// Returns the live collection, not a copy, which addCollection and removeCollection rely on to
	// change the relationship in place.
	private static final Collection pcGetconfiguredUsing_TaskJob(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.configuredUsing_TaskJob;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 11);
		return instance.configuredUsing_TaskJob;
	}

	// Unlike the public setter, this stores the given collection itself without copying it.
	private static final void pcSetconfiguredUsing_TaskJob(TaskInstance instance, Collection value)
	{
		if (instance.pcStateManager == null)
		{
			instance.configuredUsing_TaskJob = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 11, instance.configuredUsing_TaskJob, value, 0);
	}

	private static final TaskDefinition pcGetderivedFrom_TaskDefinition(TaskInstance instance)
	{
		if (instance.pcStateManager == null)
		{
			return instance.derivedFrom_TaskDefinition;
		}
		instance.pcStateManager.accessingField(pcInheritedFieldCount + 12);
		return instance.derivedFrom_TaskDefinition;
	}

	private static final void pcSetderivedFrom_TaskDefinition(TaskInstance instance, TaskDefinition value)
	{
		if (instance.pcStateManager == null)
		{
			instance.derivedFrom_TaskDefinition = value;
			return;
		}
		instance.pcStateManager.settingObjectField(instance, pcInheritedFieldCount + 12, instance.derivedFrom_TaskDefinition, value, 0);
	}
	/*
		 		Static initializer for registration with the OpenJPA PCRegistry
		*/
	static {
		// Runs after the static fields above it are set, because static code runs in textual
		// order, and registration needs pcFieldNames, pcFieldTypes, pcFieldFlags and
		// pcPCSuperclass already set. It also constructs a TaskInstance during class
		// initialization, which runs the constructor's setProperty calls.
		PCRegistry.register(
			TaskInstance.taskInstanceClass != null? TaskInstance.taskInstanceClass : (TaskInstance.taskInstanceClass = com.ibm.usmi.datamodel.mgmtapp.TaskInstance.loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskInstance")),
			pcFieldNames,
			pcFieldTypes,
			pcFieldFlags,
			pcPCSuperclass,
			"TaskInstance",
			new TaskInstance() );
	}
	// Declared after the registering block but without an initializer, so the value that block
	// stored is not reset to null when this declaration is reached.
	static Class taskInstanceClass;
}
