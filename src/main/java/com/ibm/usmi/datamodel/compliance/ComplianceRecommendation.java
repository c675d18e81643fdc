/*
 * Maps a compliance recommendation to its own joined table under Compliance. It holds an approval
 * state, instructions text, two timestamps and optional many-to-one links to a System, a
 * TaskDefinition and a ComplianceIssue. Callers reach these values through the typed getters and
 * setters or through the name-keyed getProperty and setProperty, and for this class's seven values
 * both routes end in the private static pc accessors. Those accessors read or write the field
 * directly while no state manager is attached, and otherwise report each access and change to the
 * OpenJPA StateManager held in pcStateManager. Managed fields are numbered after the superclass's
 * own, and the registration arrays, the switches and the accessors all rely on that one numbering.
 */
package com.ibm.usmi.datamodel.compliance;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.mgmtapp.TaskDefinition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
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

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * 
 * Represents remediation-related attributes for compliance recommendations.
 * Stores information such as the state of approval and the time that remediate
 * is done.
 * 
 * 
 * 		<p>Description: Compliance Recommendation Object</p>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Experimental
@Hidden
@Entity(name = "ComplianceRecommendation")
@Table(name = "SM_ComplianceRecommendation")
@AbstractWithTable("false")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(discriminatorType = DiscriminatorType.INTEGER, name = "DTYPE")
@DiscriminatorValue(value = "251")
@NamingRules(namingRules = @NamingRule(name = "Name", superior = "ComplianceIssue_resolvesFrom", fields = "Name", excludeFields = {}))
@Category(value = "Compliance")
public class ComplianceRecommendation extends Compliance implements PersistenceCapable {

	/** 
	 * This object's object type: {@value}
	 */
	public static final String OBJECT_TYPE = "ComplianceRecommendation";

	/** 
	 * This object's classname: {@value}
	 */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.compliance.ComplianceRecommendation";

	/**
	 * Property name of the approval state. (Value of type String): {@value}
	 */
	public static final String ATTRNAME_APPROVAL_STATE = "ApprovalState";

	/**
	 * Property name of the instructions. (Value of type String): {@value}
	 */
	public static final String ATTRNAME_INSTRUCTIONS = "Instructions";

	/**
	 * Property name of the recommendation time. (Value of type Date):
	 * {@value}
	 */
	public static final String ATTRNAME_RECOMMENDATION_TIME = "RecommendationTime";

	/**
	 * Property name of the remediate done time. (Value of type Date):
	 * {@value}
	 */
	public static final String ATTRNAME_REMEDIATE_DONE_TIME = "RemediateDoneTime";

	/**
	 * The relationship to the System that this recommendation applies to.
	 * {@value}
	 */
	public static final String ATTRNAME_APPLIES_TO_SYSTEM = "appliesTo_System";

	/**
	 * The relationship to the TaskDefinition that this recommendation is based on.
	 * {@value}
	 */
	public static final String ATTRNAME_BASED_ON_TASK_DEFINITION = "basedOn_TaskDefinition";

	/**
	 * The relationship to the ComplianceIssue that this recommendation resolves
	 * from. {@value}
	 */
	public static final String ATTRNAME_COMPLIANCE_ISSUE_RESOLVES_FROM = "ComplianceIssue_resolvesFrom";

	/**
	 * This object type's list of property names.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// Inherited names come first, so this list extends the Compliance order. Only the four
		// scalar attributes are added here, so the three relationship names that getProperty and
		// setProperty accept are not listed.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(Compliance.getStaticPropertyNames());
		propNames.add(ATTRNAME_APPROVAL_STATE);
		propNames.add(ATTRNAME_INSTRUCTIONS);
		propNames.add(ATTRNAME_RECOMMENDATION_TIME);
		propNames.add(ATTRNAME_REMEDIATE_DONE_TIME);

		// Wrapping makes the shared static list read-only, so getStaticPropertyNames can hand it
		// to subclasses without copying; any add on it throws UnsupportedOperationException.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}

	// Stored in a 256-character column and numbered local managed field 0. The local numbering
	// follows the alphabetical order of pcFieldNames rather than the order of declaration.
	@Basic
	@Hidden
	@Column(name = "ApprovalState", length = 256)
	@OriginalType(value = "string")
	private String ApprovalState;

	/**
	 * Returns the approval state for this model.
	 * 
	 * @return the approval state for this model
	 */
	public String getApprovalState() {
		return pcGetApprovalState(this);
	}

	/**
	 * Sets the approval state for this model.
	 * 
	 * @param aApprovalState
	 *            the approval state for this model
	 */
	public void setApprovalState(String aApprovalState) {
		pcSetApprovalState(this, aApprovalState);
	}

	// Mapped to a 2000-character column and numbered local field 2, after
	// ComplianceIssue_resolvesFrom at 1, because the pc numbering is alphabetical.
	@Basic
	@Hidden
	@Column(name = "Instructions", length = 2000)
	@OriginalType(value = "string")
	private String Instructions;

	/**
	 * Returns the recommendation instructions for this model.
	 * 
	 * @return the recommendation instructions for this model
	 */
	public String getInstructions() {
		return pcGetInstructions(this);
	}

	/**
	 * Sets the recommendation instructions for this model.
	 * 
	 * @param aInstructions
	 *            the recommendation instructions for this model
	 */
	public void setInstructions(String aInstructions) {
		pcSetInstructions(this, aInstructions);
	}

	// Numbered local field 3, with RemediateDoneTime as field 4. Both are held as java.util.Date
	// and reach the state manager as object fields, since no separate date call is used.
	@Basic
	@Hidden
	@Column(name = "RecommendationTime")
	@OriginalType(value = "datetime")
	private Date RecommendationTime;

	/**
	 * Returns the recommendation time for this model.
	 * 
	 * @return the recommendation time for this model
	 */
	public Date getRecommendationTime() {
		return pcGetRecommendationTime(this);
	}

	/**
	 * Sets the recommendation time for this model.
	 * 
	 * @param aRecommendationTime
	 *            the recommendation time for this model
	 */
	public void setRecommendationTime(Date aRecommendationTime) {
		pcSetRecommendationTime(this, aRecommendationTime);
	}

	@Basic
	@Hidden
	@Column(name = "RemediateDoneTime")
	@OriginalType(value = "datetime")
	private Date RemediateDoneTime;

	/**
	 * Returns the remediate done time for this model.
	 * 
	 * @return the remediate done time for this model
	 */
	public Date getRemediateDoneTime() {
		return pcGetRemediateDoneTime(this);
	}

	/**
	 * Sets the remediate done time for this model.
	 * 
	 * @param aRemediateDoneTime
	 *            the remediate done time for this model
	 */
	public void setRemediateDoneTime(Date aRemediateDoneTime) {
		pcSetRemediateDoneTime(this, aRemediateDoneTime);
	}

	// Optional lazy link to a System, indexed on its join column, which refers to the target's
	// OID. Persist, merge and refresh cascade to the System but removal is not cascaded. Numbered
	// local field 5.
	@ManyToOne(optional = true, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@Experimental
	@JoinColumn(name = "appliesTo_System", referencedColumnName = "OID")
	@Hidden
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private com.ibm.usmi.datamodel.system.System appliesTo_System;

	// Goes through the pc accessor, so on a managed instance the state manager is told of the
	// access first and can load the lazy link before it is read.
	public com.ibm.usmi.datamodel.system.System getappliesTo_System() {
		return pcGetappliesTo_System(this);
	}

	public void setappliesTo_System(com.ibm.usmi.datamodel.system.System value) {
		pcSetappliesTo_System(this, value);
	}

	// Same cascade and lazy-fetch rules as appliesTo_System. Numbered local field 6, the last one,
	// which is why pcGetManagedFieldCount adds 7.
	@ManyToOne(optional = true, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@Experimental
	@JoinColumn(name = "basedOn_TaskDefinition", referencedColumnName = "OID")
	@Hidden
	@RelationshipMetaData(isSource = true, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private TaskDefinition basedOn_TaskDefinition;

	public TaskDefinition getbasedOn_TaskDefinition() {
		return pcGetbasedOn_TaskDefinition(this);
	}

	public void setbasedOn_TaskDefinition(TaskDefinition value) {
		pcSetbasedOn_TaskDefinition(this, value);
	}

	// Local field 1. Unlike the other two links, its relationship metadata marks this side as not
	// the source, while the join column still sits in this table.
	@ManyToOne(optional = true, cascade = { CascadeType.PERSIST,
			CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	@Experimental
	@JoinColumn(name = "ComplianceIssue_resolvesFrom", referencedColumnName = "OID")
	@Hidden
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = false, excludeFromMetaData = false)
	@Index
	private ComplianceIssue ComplianceIssue_resolvesFrom;

	public ComplianceIssue getComplianceIssue_resolvesFrom() {
		return pcGetComplianceIssue_resolvesFrom(this);
	}

	public void setComplianceIssue_resolvesFrom(ComplianceIssue value) {
		pcSetComplianceIssue_resolvesFrom(this, value);
	}

	/**
	 * Constructor for this class.
	 */
	public ComplianceRecommendation() {
		// The constructor runs for every instance, including the prototype given to PCRegistry and
		// each one made by pcNewInstance, so the two type properties are set before any clearing
		// happens.
		super();
		// Calls the superclass setter directly, so these names skip this class's dispatch and are
		// handled by Compliance.
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	@Override
	public Object getProperty(String propertyName) {
		// Names match case-insensitively, so "approvalstate" and "APPROVALSTATE" reach the same
		// field. A null name throws NullPointerException on the first comparison.
		if (propertyName.equalsIgnoreCase(ATTRNAME_APPROVAL_STATE)) {
			return pcGetApprovalState(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_INSTRUCTIONS)) {
			return pcGetInstructions(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_RECOMMENDATION_TIME)) {
			return pcGetRecommendationTime(this);
		} else if (propertyName
				.equalsIgnoreCase(ATTRNAME_REMEDIATE_DONE_TIME)) {
			return pcGetRemediateDoneTime(this);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM)) {
			return getappliesTo_System();
		} else if (propertyName
				.equalsIgnoreCase(ATTRNAME_BASED_ON_TASK_DEFINITION)) {
			return getbasedOn_TaskDefinition();
		} else if (propertyName
				.equalsIgnoreCase(ATTRNAME_COMPLIANCE_ISSUE_RESOLVES_FROM)) {
			return getComplianceIssue_resolvesFrom();
		} else {
			// Any name not matched here, inherited attributes included, is resolved by Compliance.
			return super.getProperty(propertyName);
		}
	}

	@Override
	public String getPropertyString(String propertyName) {
		// Adds nothing, so the string form of this class's attributes comes entirely from the
		// superclass implementation, which toString relies on.
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String propertyName, Object value) {
		// Values are cast to the field's type unchecked, so a value of the wrong class, such as a
		// String for RecommendationTime, throws ClassCastException. Null passes every cast and
		// clears the field or link.
		if (propertyName.equalsIgnoreCase(ATTRNAME_APPROVAL_STATE)) {
			pcSetApprovalState(this, (String) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_INSTRUCTIONS)) {
			pcSetInstructions(this, (String) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_RECOMMENDATION_TIME)) {
			pcSetRecommendationTime(this, (Date) value);
		} else if (propertyName
				.equalsIgnoreCase(ATTRNAME_REMEDIATE_DONE_TIME)) {
			pcSetRemediateDoneTime(this, (java.util.Date) value);
		} else if (propertyName.equalsIgnoreCase(ATTRNAME_APPLIES_TO_SYSTEM)) {
			setappliesTo_System((com.ibm.usmi.datamodel.system.System) value);
		} else if (propertyName
				.equalsIgnoreCase(ATTRNAME_BASED_ON_TASK_DEFINITION)) {
			setbasedOn_TaskDefinition((TaskDefinition) value);
		} else if (propertyName
				.equalsIgnoreCase(ATTRNAME_COMPLIANCE_ISSUE_RESOLVES_FROM)) {
			setComplianceIssue_resolvesFrom((ComplianceIssue) value);
		} else {
			super.setProperty(propertyName, value);
		}
	}

	@Override
	public void addCollection(String name, Collection values) {
		// There are no aggregations at this level.
		super.addCollection(name, values);
	}

	@Override
	public void removeCollection(String name, Collection values) {
		// There are no aggregations at this level.
		super.removeCollection(name, values);
	}

	@Override
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy on each call, so a caller may change its list without
		// touching the shared constant.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 * Returns the List of property names defined by this class.
	 * 
	 * @return The List holding the property names for this class.
	 */
	protected static List<String> getStaticPropertyNames() {
		// Hands out the unmodifiable constant itself, so a subclass can build its own list on top
		// of it the way the static block above builds on Compliance.
		return PROPERTY_NAME_LIST;
	}

	/**
	 * Return a String representation of this class
	 * 
	 * @return String
	 */
	@Override
	public String toString() {
		// The result is the superclass text followed by one tab-indented line per scalar
		// attribute: a newline, a tab, then "ApprovalState: " and the value from
		// getPropertyString. The three links are not printed.
		StringBuffer aStringBuffer = new StringBuffer();
		aStringBuffer.append(super.toString());
		aStringBuffer.append("\n\t").append(ATTRNAME_APPROVAL_STATE).append(
				": ").append(getPropertyString(ATTRNAME_APPROVAL_STATE));
		aStringBuffer.append("\n\t").append(ATTRNAME_INSTRUCTIONS).append(": ")
				.append(getPropertyString(ATTRNAME_INSTRUCTIONS));
		aStringBuffer.append("\n\t").append(ATTRNAME_RECOMMENDATION_TIME)
				.append(": ").append(
						getPropertyString(ATTRNAME_RECOMMENDATION_TIME));
		aStringBuffer.append("\n\t").append(ATTRNAME_REMEDIATE_DONE_TIME)
				.append(": ").append(
						getPropertyString(ATTRNAME_REMEDIATE_DONE_TIME));
		return aStringBuffer.toString();
	}

	/*****************************************************************************************
	 **************************** Bytecode enhancement code **********************************
	 ****************************************************************************************/
	@Override
	public int pcGetEnhancementContractVersion() {
		// Reports the version of the OpenJPA enhancement contract that the pc methods below
		// implement.
		return 2;
	}

	// Number of fields the Compliance hierarchy manages. Every local index is this offset plus 0
	// to 6; with 12 inherited fields, for example, ApprovalState is absolute field 12 and
	// basedOn_TaskDefinition is 18. It is set before the registration block because static
	// initializers run in textual order.
	private static int pcInheritedFieldCount = Compliance.pcGetManagedFieldCount();
	;
	// Starts empty and is filled by the static block below. The three arrays are parallel, so
	// position k of names, types and flags describes local field k.
	private static java.lang.String[] pcFieldNames = {};
	private static java.lang.Class[] pcFieldTypes = {};
	private static byte[] pcFieldFlags = {};
	private static java.lang.Class pcPCSuperclass;
    /** Cached class objects used for the enhancement registration.
     */  
    static java.lang.Class systemClass;
    // Each cache is filled the first time the static block needs it, so a type used twice, such as
    // String or Date, is looked up once.
    static java.lang.Class stringClass; 
    static java.lang.Class dateClass; 
    static java.lang.Class complianceIssueClass; 
    static java.lang.Class taskDefinitionClass;
    static java.lang.Class complianceClass;
    static java.lang.Class complianceRecommendationClass;
	static {
		// The superclass is resolved first because registration must name the persistent parent.
		pcPCSuperclass = complianceClass != null ? complianceClass
				: (complianceClass = loadClass("com.ibm.usmi.datamodel.compliance.Compliance"));

		// Names are sorted case-sensitively, so uppercase names come before lowercase ones. This
		// order sets the local index used by every switch and accessor, and any change to this
		// list shifts those indexes.
		pcFieldNames = new java.lang.String[] { 
				"ApprovalState",
				"ComplianceIssue_resolvesFrom", "Instructions",
				"RecommendationTime", "RemediateDoneTime",
				"appliesTo_System", "basedOn_TaskDefinition" };
		
		// Each type sits at the same position as its name. For example, position 1 is
		// ComplianceIssue for ComplianceIssue_resolvesFrom, and positions 3 and 4 are both Date.
		pcFieldTypes = new java.lang.Class[]{
				stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
				complianceIssueClass != null ? complianceIssueClass : (complianceIssueClass = loadClass("com.ibm.usmi.datamodel.compliance.ComplianceIssue")),
				stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")),
				dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")),
				dateClass != null ? dateClass : (dateClass = loadClass("java.util.Date")),
				systemClass != null ? systemClass : (systemClass = loadClass("com.ibm.usmi.datamodel.system.System")),
				taskDefinitionClass != null ? taskDefinitionClass : (taskDefinitionClass = loadClass("com.ibm.usmi.datamodel.mgmtapp.TaskDefinition")) };
		
		// One flag byte per field in the same order; the four scalar fields share one value and
		// the three links share another.
		pcFieldFlags = new byte[] { 26, 5, 26, 26, 26, 5, 5 };
		
		// Registers the class with OpenJPA's PCRegistry along with the parallel arrays, the parent
		// class, the entity alias and a prototype instance that is built here during class
		// initialization.
		org.apache.openjpa.enhance.PCRegistry.register(complianceRecommendationClass != null ? complianceRecommendationClass : (complianceRecommendationClass = loadClass("com.ibm.usmi.datamodel.compliance.ComplianceRecommendation")),
				pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
				"ComplianceRecommendation", new ComplianceRecommendation());
	}

	// Looks a type up by name and turns ClassNotFoundException into NoClassDefFoundError. A
	// missing class then stops class initialization with an error, since a static block cannot
	// throw a checked exception.
	static java.lang.Class loadClass(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	protected void pcClearFields() {
		// Clears inherited fields first, then sets all seven local fields to null by direct
		// assignment without notifying any state manager.
		super.pcClearFields();
		this.ApprovalState = null;
		this.ComplianceIssue_resolvesFrom = null;
		this.Instructions = null;
		this.RecommendationTime = null;
		this.RemediateDoneTime = null;
		this.appliesTo_System = null;
		this.basedOn_TaskDefinition = null;
	}

	@Override
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
			org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid,
			boolean clear) {
		// Built through the public constructor, so the type properties are set before the optional
		// clear.
		ComplianceRecommendation result = new ComplianceRecommendation();
		if (clear) {
			result.pcClearFields();
		}
		// The state manager is attached only after clearing, so the clear writes fields directly
		// rather than through it.
		result.pcStateManager = sm;
		// Copies key values from the given object id once the state manager is attached.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance(
			org.apache.openjpa.enhance.StateManager sm, boolean clear) {
		ComplianceRecommendation result = new ComplianceRecommendation();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	// Seven local fields on top of the inherited count. This total must match the length of
	// pcFieldNames and cases 0 to 6 in the switches, and a subclass uses it as its own inherited
	// count.
	protected static int pcGetManagedFieldCount() {
		return 7 + Compliance.pcGetManagedFieldCount();
	}

	@Override
	public void pcReplaceField(int index) {
		// Turns the absolute index the state manager uses into a local one; with 12 inherited
		// fields, index 15 gives 3, RecommendationTime.
		int i = index - pcInheritedFieldCount;

		// A negative local index belongs to Compliance and is handed up. A local index above 6
		// reaches the default branch and throws IllegalArgumentException.
		if (i < 0) {
			super.pcReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			// Asks the state manager for the new value and stores it directly. String fields use
			// the string call, and the rest use the object call with a cast.
			this.ApprovalState = pcStateManager.replaceStringField(
					this, index);
			return;
		case 1:
			this.ComplianceIssue_resolvesFrom = (ComplianceIssue) pcStateManager
					.replaceObjectField(this, index);
			return;
		case 2:
			this.Instructions = pcStateManager.replaceStringField(
					this, index);
			return;
		case 3:
			this.RecommendationTime = (java.util.Date) pcStateManager
					.replaceObjectField(this, index);
			return;
		case 4:
			this.RemediateDoneTime = (java.util.Date) pcStateManager
					.replaceObjectField(this, index);
			return;
		case 5:
			this.appliesTo_System = (com.ibm.usmi.datamodel.system.System) pcStateManager
					.replaceObjectField(this, index);
			return;
		case 6:
			this.basedOn_TaskDefinition = (TaskDefinition) pcStateManager
					.replaceObjectField(this, index);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcReplaceFields(int[] indexes) {
		// Replaces fields one at a time in array order; a duplicate index is simply replaced
		// again.
		for (int i = 0; i < indexes.length; i++) {
			pcReplaceField(indexes[i]);
		}
	}

	@Override
	public void pcProvideField(int index) {
		// Mirrors pcReplaceField, but passes each local field's current value out to the state
		// manager instead of taking one in.
		int i = index - pcInheritedFieldCount;

		if (i < 0) {
			super.pcProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			pcStateManager.providedStringField(this, index, this.ApprovalState);
			return;
		case 1:
			pcStateManager.providedObjectField(this, index,
					this.ComplianceIssue_resolvesFrom);
			return;
		case 2:
			pcStateManager.providedStringField(this, index, this.Instructions);
			return;
		case 3:
			pcStateManager.providedObjectField(this, index,
					this.RecommendationTime);
			return;
		case 4:
			pcStateManager.providedObjectField(this, index,
					this.RemediateDoneTime);
			return;
		case 5:
			pcStateManager.providedObjectField(this, index,
					this.appliesTo_System);
			return;
		case 6:
			pcStateManager.providedObjectField(this, index, this.basedOn_TaskDefinition);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcProvideFields(int[] indexes) {
		for (int i = 0; i < indexes.length; i++) {
			pcProvideField(indexes[i]);
		}
	}

	// Copies the raw field value from another instance of this class with no state manager call.
	// Inherited indexes go to the Compliance copy.
	protected void pcCopyField(ComplianceRecommendation other, int index) {
		int i = index - pcInheritedFieldCount;
		if (i < 0) {
			super.pcCopyField(other, index);
			return;
		}
		switch (i) {
		case 0:
			this.ApprovalState = other.ApprovalState;
			return;
		case 1:
			this.ComplianceIssue_resolvesFrom = other.ComplianceIssue_resolvesFrom;
			return;
		case 2:
			this.Instructions = other.Instructions;
			return;
		case 3:
			this.RecommendationTime = other.RecommendationTime;
			return;
		case 4:
			this.RemediateDoneTime = other.RemediateDoneTime;
			return;
		case 5:
			this.appliesTo_System = other.appliesTo_System;
			return;
		case 6:
			this.basedOn_TaskDefinition = other.basedOn_TaskDefinition;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcCopyFields(java.lang.Object fromObject, int[] indexes) {
		// The source must be a ComplianceRecommendation, or the cast throws ClassCastException. It
		// must also share this instance's state manager, or the next check throws
		// IllegalArgumentException.
		ComplianceRecommendation other = (ComplianceRecommendation) fromObject;
		if (other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		// Copying is refused with IllegalStateException when no state manager is attached, so two
		// detached instances with null managers cannot copy between themselves.
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < indexes.length; i++) {
			pcCopyField(other, indexes[i]);
		}
	}

	private static final String pcGetApprovalState(
			ComplianceRecommendation inst) {
		// With no state manager, as for a new or detached instance, the field is read directly.
		if (inst.pcStateManager == null)
			return inst.ApprovalState;
		// On a managed instance the access is reported first, using the absolute index, so the
		// field can be loaded before the read that follows.
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return inst.ApprovalState;
	}

	private static final void pcSetApprovalState(
			ComplianceRecommendation inst, String val) {
		if (inst.pcStateManager == null) {
			inst.ApprovalState = val;
			return;
		}
		// The field is not assigned here. The old and new values go to the state manager, which
		// records the change and is responsible for storing the new value.
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount
				+ 0, inst.ApprovalState, val, 0);
	}

	private static final ComplianceIssue pcGetComplianceIssue_resolvesFrom(
			ComplianceRecommendation inst) {
		if (inst.pcStateManager == null)
			return inst.ComplianceIssue_resolvesFrom;
		// Uses local offset 1, matching the position of ComplianceIssue_resolvesFrom in
		// pcFieldNames rather than its place in the class body.
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return inst.ComplianceIssue_resolvesFrom;
	}

	private static final void pcSetComplianceIssue_resolvesFrom(
			ComplianceRecommendation inst, ComplianceIssue val) {
		if (inst.pcStateManager == null) {
			inst.ComplianceIssue_resolvesFrom = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount
				+ 1, inst.ComplianceIssue_resolvesFrom, val, 0);
	}

	private static final String pcGetInstructions(ComplianceRecommendation inst) {
		if (inst.pcStateManager == null)
			return inst.Instructions;
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return inst.Instructions;
	}

	private static final void pcSetInstructions(
			ComplianceRecommendation inst, String val) {
		if (inst.pcStateManager == null) {
			inst.Instructions = val;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount
				+ 2, inst.Instructions, val, 0);
	}

	private static final java.util.Date pcGetRecommendationTime(
			ComplianceRecommendation inst) {
		if (inst.pcStateManager == null)
			return inst.RecommendationTime;
		// Each accessor pair adds its own fixed offset to pcInheritedFieldCount, and that offset
		// must agree with the switch cases; RecommendationTime, for example, uses 3 in both.
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 3);
		return inst.RecommendationTime;
	}

	private static final void pcSetRecommendationTime(
			ComplianceRecommendation inst, java.util.Date val) {
		if (inst.pcStateManager == null) {
			inst.RecommendationTime = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount
				+ 3, inst.RecommendationTime, val, 0);
	}

	private static final java.util.Date pcGetRemediateDoneTime(
			ComplianceRecommendation inst) {
		if (inst.pcStateManager == null)
			return inst.RemediateDoneTime;
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 4);
		return inst.RemediateDoneTime;
	}

	private static final void pcSetRemediateDoneTime(
			ComplianceRecommendation inst, java.util.Date val) {
		if (inst.pcStateManager == null) {
			inst.RemediateDoneTime = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount
				+ 4, inst.RemediateDoneTime, val, 0);
	}

	private static final com.ibm.usmi.datamodel.system.System pcGetappliesTo_System(
			ComplianceRecommendation inst) {
		if (inst.pcStateManager == null)
			return inst.appliesTo_System;
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 5);
		return inst.appliesTo_System;
	}

	private static final void pcSetappliesTo_System(
			ComplianceRecommendation inst, com.ibm.usmi.datamodel.system.System val) {
		if (inst.pcStateManager == null) {
			inst.appliesTo_System = val;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 5, 
				inst.appliesTo_System, val, 0);
	}

	private static final TaskDefinition pcGetbasedOn_TaskDefinition(
			ComplianceRecommendation inst) {
		if (inst.pcStateManager == null)
			return inst.basedOn_TaskDefinition;
		inst.pcStateManager.accessingField(pcInheritedFieldCount + 6);
		return inst.basedOn_TaskDefinition;
	}

	private static final void pcSetbasedOn_TaskDefinition(
			ComplianceRecommendation inst, TaskDefinition val) {
		if (inst.pcStateManager == null) {
			inst.basedOn_TaskDefinition = val;
			return;
		}
		// Local offset 6 is the last one. A field added later would need its own offset and a
		// larger managed-field count.
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 6,
				inst.basedOn_TaskDefinition, val, 0);
	}

}
