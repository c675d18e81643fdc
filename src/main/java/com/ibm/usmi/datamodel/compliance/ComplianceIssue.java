/*
 * Models a compliance issue that OpenJPA persists: a severity stored by its ordinal, free-text
 * instructions, one link to a ComplianceResult and two collections of related objects. Name-based
 * access through getProperty, setProperty, addCollection and removeCollection matches the ATTRNAME
 * constants without regard to case and passes any other name to Compliance. The typed accessors
 * and the name-based methods both reach fields through the private static pcGet/pcSet helpers,
 * which use the field directly when no StateManager is attached and otherwise report each read or
 * write to it. The pc* methods number this class's five fields after those inherited from
 * Compliance, and the static block registers names, types and flags with PCRegistry in that same
 * order.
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
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collection;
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

@Copyright("\n\n" +
		   "Licensed Materials - Property of Northwind Software\n\n" +
		   "(C) Copyright Northwind Software 2009, 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Northwind Software.\n\n" +
		   "\n")
@DiscriminatorColumn(discriminatorType=DiscriminatorType.INTEGER, name="DTYPE")
@Entity(name="ComplianceIssue")
@Experimental
@Inheritance(strategy=InheritanceType.JOINED)
@Table(name="SM_ComplianceIssue")
@DiscriminatorValue("250")
@NamingRules(namingRules={@NamingRule(name="Name",superior="ComplianceResult_exposes",fields={"Name"},excludeFields={})})
@Hidden
@AbstractWithTable("false") 
@Category("Compliance")
public class ComplianceIssue extends Compliance implements PersistenceCapable{


	// The constructor writes these two values into the inherited ObjectType and Classname
	// properties.
	public final static String OBJECT_TYPE = "ComplianceIssue";
	public final static String CLASSNAME = "com.ibm.usmi.datamodel.compliance.ComplianceIssue";
	// Names accepted by the property methods below; they are compared with equalsIgnoreCase, so
	// "severity" selects the same branch as "Severity".
	public static final String ATTRNAME_SEVERITY="Severity";
	public static final String ATTRNAME_INSTRUCTIONS="Instructions";
	public static final String ATTRNAME_BASED_ON_SOFTWARE_MODULE="basedOn_SoftwareModule";
	public static final String ATTRNAME_COMPLIANCE_RESULT_EXPOSES="ComplianceResult_exposes";
	public static final String ATTRNAME_RESOLVES_FROM_COMPLIANCE_RECOMMENDATION="resolvesFrom_ComplianceRecommendation";

	//first the inherited property names, after that the specific ones
	private static final List<String> PROPERTY_NAME_LIST;
	static {
		// Inherited names come first so that subclasses can build their own lists the same way by
		// starting from getStaticPropertyNames.
		List<String> propertyNames = new ArrayList<String>();
		propertyNames.addAll(Compliance.getStaticPropertyNames());
		propertyNames.add(ATTRNAME_SEVERITY);
		propertyNames.add(ATTRNAME_INSTRUCTIONS);

		// Wrapped as unmodifiable because getStaticPropertyNames hands out this same instance to
		// callers.
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propertyNames);
	}


	/*
	 * ENUMS  
	 */
	public enum ENUM_Severity {
		
		/**
		 * Order matters: the column holds the ordinal and setProperty indexes values() with an
		 * Integer, so inserting or reordering constants changes what stored numbers mean.
		 */
		_Fatal,
		_Critical,
		_Minor,
		_Warning,
		_Harmless,
		_Unknown,
		_Initialized,
		_Compliant
		,Padding1,Padding2,Padding3,Padding4,Padding5
	};

	/**
	 * holds strings names of the enum
	 */
	public static String[] ENUM_Severity_Values = {
			"Fatal",
			"Critical",
			"Minor",
			"Warning",
			"Harmless",
			"Unknown",
			"Initialized",
			"Compliant"
	};

	/*
	 * ATTRIBUTES 
	 */ 
	/*
	 * severity of the issue, stored by its ordinal
	 */
	@Basic
	@OriginalType("uint16") 
	@Unsigned
	@Column(name = "Severity", nullable = false)
	@Required
	@Enumerated(EnumType.ORDINAL)
	@Hidden
	private ENUM_Severity Severity;

	/*
	 * actions to take to resolve the issue
	 */
	@Basic
	@OriginalType("string")
	@Column(name = "Instructions",  length = 2000)
	@Hidden
	private String Instructions;


	/*
	 * navigation
	 */

	@Experimental
	@RelationshipMetaData(isManyToManyWithProperties=true,isSource=true,excludeFromMetaData=false)
	@OneToMany(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},mappedBy="Source",fetch=FetchType.LAZY)
	private Collection<ComplianceIssue_basedOn_SoftwareModule> basedOn_SoftwareModule=new HashSet<ComplianceIssue_basedOn_SoftwareModule>();

	// Owning side of the link; the ComplianceResult_exposes column holds the related row's OID,
	// and the same name is the superior in the class's naming rule.
	@Experimental
	@RelationshipMetaData(isSource=false,isManyToManyWithProperties=false,excludeFromMetaData=false)
	@ManyToOne(optional=true,cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},fetch=FetchType.LAZY)
	@Index
	@JoinColumn(name="ComplianceResult_exposes",referencedColumnName="OID")
	@Hidden
	private ComplianceResult ComplianceResult_exposes;

	// Inverse side, mapped by ComplianceIssue_resolvesFrom on ComplianceRecommendation, so changes
	// there decide what is written.
	@Experimental
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties=false, isStrictLifeCycleDependency=true, excludeFromMetaData=false)
	@OneToMany(cascade={CascadeType.PERSIST,CascadeType.MERGE,CascadeType.REFRESH},mappedBy="ComplianceIssue_resolvesFrom",fetch=FetchType.LAZY)
	@Hidden
	private Collection<ComplianceRecommendation> resolvesFrom_ComplianceRecommendation=new HashSet<ComplianceRecommendation>();


	/**
	 * default ctor
	 */ 
	public ComplianceIssue() {
		// Goes through super.setProperty because this class's own setProperty does not handle
		// these names.
		super();
		super.setProperty("ObjectType",OBJECT_TYPE);
		super.setProperty("Classname",CLASSNAME);
	}


	/*
	 * standard implementations of super methods
	 */
	/**
	 * gets value of property, if the value is from a enumeration its ordinal is returned;
	 * related objects are returned as well
	 * @return value of property or null 
	 */
	public Object getProperty(String propertyName) {
		// Severity is returned as its ordinal, not the enum; for _Minor the result is Integer 2.
		if(propertyName.equalsIgnoreCase(ATTRNAME_SEVERITY)) {
			// Checks for null first because ordinal() on an unset severity would throw
			// NullPointerException.
			if(pcGetSeverity(this)!=null)
			return pcGetSeverity(this).ordinal();
			else return null;
		} else if(propertyName.equalsIgnoreCase(ATTRNAME_INSTRUCTIONS)) {
			return pcGetInstructions(this);		
		} else if(propertyName.equalsIgnoreCase(ATTRNAME_BASED_ON_SOFTWARE_MODULE)) {
			return getbasedOn_SoftwareModule();		
		} else if(propertyName.equalsIgnoreCase(ATTRNAME_COMPLIANCE_RESULT_EXPOSES)) {
			return getComplianceResult_exposes();		
		} else if(propertyName.equalsIgnoreCase(ATTRNAME_RESOLVES_FROM_COMPLIANCE_RECOMMENDATION)) {
			return getresolvesFrom_ComplianceRecommendation();	
		}	
			else {
			return super.getProperty(propertyName);
		}
	}		

	/**
	 * gets String rep of property, delegates to the superclass
	 * @param propertyName
	 * @return String value of property or null
	 */
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	/**
	 * set property
	 */
	public void setProperty(String propertyName, Object value) {
		// The value must be an Integer ordinal or null; any other type fails the cast with
		// ClassCastException.
		if(propertyName.equalsIgnoreCase(ATTRNAME_SEVERITY)) {
			if(value!=null){
				Integer num=(Integer)value;
				// Maps the number back by position, for example 1 becomes _Critical; a number
				// outside values() throws ArrayIndexOutOfBoundsException.
				pcSetSeverity(this,ENUM_Severity.values()[num]);
			}
			else pcSetSeverity(this,null);
		}
		if(propertyName.equalsIgnoreCase(ATTRNAME_INSTRUCTIONS)) {
			pcSetInstructions(this,(String)value);		
		} else if(propertyName.equalsIgnoreCase(ATTRNAME_BASED_ON_SOFTWARE_MODULE)) {
			setbasedOn_SoftwareModule((Collection<ComplianceIssue_basedOn_SoftwareModule>)value);		
		} else if(propertyName.equalsIgnoreCase(ATTRNAME_COMPLIANCE_RESULT_EXPOSES)) {
			setComplianceResult_exposes((ComplianceResult)value);		
		} else if(propertyName.equalsIgnoreCase(ATTRNAME_RESOLVES_FROM_COMPLIANCE_RECOMMENDATION)) {
			setresolvesFrom_ComplianceRecommendation((Collection)value);		
		}	
			else {
			super.setProperty(propertyName, value);
		}
	}
	
	/**
	 * add values to a collection 
	 * @param propertyName
	 * @param value 
	 */
	public void addCollection(final String propertyName, final Collection value) {
		// Adds into the live collection returned by the pc getter, so the StateManager, when
		// attached, has recorded the access first.
		if(propertyName.equalsIgnoreCase(ATTRNAME_BASED_ON_SOFTWARE_MODULE)) {
			pcGetbasedOn_SoftwareModule(this).addAll(value);		
		} else 
		if(propertyName.equalsIgnoreCase(ATTRNAME_RESOLVES_FROM_COMPLIANCE_RECOMMENDATION)) {
			pcGetresolvesFrom_ComplianceRecommendation(this).addAll(value);		
		} else super.addCollection(propertyName, value);
		
	} 
	/**
	 * remove values from a collection
	 * @param propertyName
	 * @param value 
	 */
	public void removeCollection(final String propertyName, final Collection value) {
		// Removal uses Collection.removeAll, so every element equal to one in value is taken out.
		if(propertyName.equalsIgnoreCase(ATTRNAME_BASED_ON_SOFTWARE_MODULE)) {
			pcGetbasedOn_SoftwareModule(this).removeAll(value);		
		} else 		
		if(propertyName.equalsIgnoreCase(ATTRNAME_RESOLVES_FROM_COMPLIANCE_RECOMMENDATION)) {
			pcGetresolvesFrom_ComplianceRecommendation(this).removeAll(value);		
		} 
		else super.removeCollection(propertyName, value);
		
	}
	
	/**
	 * @return list of property names
	 */
	public List<String> getPropertyNames() {
		// Returns a fresh mutable copy so callers can change their list without touching the
		// shared constant.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	// Used by subclasses to prefix their own property names with this class's list.
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}


	/**
	 *  getter/ setter 
	 */
	
	public ENUM_Severity getSeverity() {
		return pcGetSeverity(this);
	}
	public void setSeverity(ENUM_Severity severity) {
		pcSetSeverity(this,severity);
	}
	
	/**
	 * getter / setter
	 */
	public String getInstructions() {
		return pcGetInstructions(this);
	}
	public void setInstructions(String instructions) {
		pcSetInstructions(this,instructions);
	}

	// Returns the managed collection itself, not a copy, so changes made through it go straight
	// into the entity.
	public Collection<ComplianceIssue_basedOn_SoftwareModule> getbasedOn_SoftwareModule() {
		return pcGetbasedOn_SoftwareModule(this);
	}

	/**
	 * set basedOn_SoftwareModule
	 * @param basedOn_SoftwareModule
	 */
	public void setbasedOn_SoftwareModule(
			Collection<ComplianceIssue_basedOn_SoftwareModule> basedOn_SoftwareModule) {
		// Copies the argument into a new HashSet, so later changes to the caller's collection are
		// not seen; a null argument makes the HashSet constructor throw NullPointerException.
		pcSetbasedOn_SoftwareModule(this,new HashSet<ComplianceIssue_basedOn_SoftwareModule>(basedOn_SoftwareModule));
	}

	public ComplianceResult getComplianceResult_exposes() {
		return pcGetComplianceResult_exposes(this);
	}
	/**
	 * @param complianceResult_exposes
	 */
	public void setComplianceResult_exposes(
			ComplianceResult complianceResult_exposes) {
		pcSetComplianceResult_exposes(this,complianceResult_exposes);
	}

	public Collection<ComplianceRecommendation> getresolvesFrom_ComplianceRecommendation() {
		return pcGetresolvesFrom_ComplianceRecommendation(this);
	}
	/**
	 * @param resolvesFrom_ComplianceRecommendation
	 */
	public void setresolvesFrom_ComplianceRecommendation(
			Collection<ComplianceRecommendation> resolvesFrom_ComplianceRecommendation) {
		// Same copy rule as setbasedOn_SoftwareModule: a new HashSet is stored, and null is
		// rejected by its constructor.
		pcSetresolvesFrom_ComplianceRecommendation(this,new HashSet<ComplianceRecommendation>(resolvesFrom_ComplianceRecommendation));
	}



	//to string do all the required mapping for each attr 
	public String toString() {
		// Severity goes through getPropertyString, which this class leaves entirely to Compliance.
		StringBuffer ret = new StringBuffer();
		ret.append(super.toString());
		ret.append("\n\t").append(ATTRNAME_SEVERITY).append(": ").append(getPropertyString(ATTRNAME_SEVERITY));
		ret.append("\n\t").append(ATTRNAME_INSTRUCTIONS).append(": ").append(getPropertyString(ATTRNAME_INSTRUCTIONS));
		return ret.toString();
	}


/*
 * openjpa implements persistenceCapable
 */
public int pcGetEnhancementContractVersion() {
	return 2;
}

// Turns a missing class into NoClassDefFoundError so the static initializer fails with an Error
// rather than a checked exception.
static Class classForName(String name) {
	try {
		return Class.forName(name);
	} catch (ClassNotFoundException cnfe) {
		throw new java.lang.NoClassDefFoundError
		(cnfe.getMessage());
	}
}

protected void pcClearFields() {
	super.pcClearFields();

	// All five own fields become null, including the two collections that field initializers had
	// set to empty HashSets.
	this.ComplianceResult_exposes = null;
	this.Instructions = null;
	this.Severity = null;
	this.basedOn_SoftwareModule = null;
	this.resolvesFrom_ComplianceRecommendation = null;

}

// Builds an instance for OpenJPA: optionally clears fields, attaches the given StateManager, then
// fills key fields from the object id.
public PersistenceCapable pcNewInstance(StateManager stateManager,
		Object oid, boolean clear) {
	ComplianceIssue result = new ComplianceIssue();
	if (clear) {
		result.pcClearFields();
	}
	// Attached after clearing so pcClearFields assigns fields directly instead of going through a
	// StateManager.
	result.pcStateManager = stateManager;
	result.pcCopyKeyFieldsFromObjectId(oid);
	return result;
}

// Same as the other pcNewInstance but without copying key fields from an object id.
public PersistenceCapable pcNewInstance(StateManager stateManager,
		boolean clear) {
	ComplianceIssue result = new ComplianceIssue();
	if (clear) {
		result.pcClearFields();
	}
	result.pcStateManager = stateManager;
	return result;
}

// Five is the number of fields this class adds: ComplianceResult_exposes, Instructions, Severity
// and the two collections.
protected static int pcGetManagedFieldCount() {
	return 5 + Compliance.pcGetManagedFieldCount();
}

public void pcReplaceField(int index) {
	// Converts an absolute field index into this class's local slot; for example, if Compliance
	// managed 10 fields, index 12 gives i = 2, which is Severity.
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcReplaceField(index);
		return;
	}
	// Local slots follow pcFieldNames order, so the cases, the pc helper offsets and that array
	// must be kept in step.
	switch (i) {
	case 0:
		this.ComplianceResult_exposes = (ComplianceResult) this.pcStateManager
		.replaceObjectField(this, index);
		return;
	case 1:
		this.Instructions = this.pcStateManager.replaceStringField(this, index);
		return;
	case 2:
		this.Severity = (ENUM_Severity) this.pcStateManager.replaceObjectField(this, index);
		return;
	case 3:
		this.basedOn_SoftwareModule = (Collection) this.pcStateManager
		.replaceObjectField(this, index);
		return;
	case 4:
		this.resolvesFrom_ComplianceRecommendation = (Collection) this.pcStateManager
		.replaceObjectField(this, index);
		return;
	}
	// Reached only for a local slot of 5 or more, which this class does not manage.
	throw new IllegalArgumentException();
}

// Replaces each listed field in array order by delegating to pcReplaceField.
public void pcReplaceFields(int[] indices) {
	for (int i = 0; i < indices.length; i++) {
		pcReplaceField(indices[i]);
	}
}

// Hands the current value of one field to the StateManager, using the same local numbering as
// pcReplaceField.
public void pcProvideField(int index) {
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcProvideField(index);
		return;
	}
	switch (i) {
	case 0:
		this.pcStateManager.providedObjectField(this, index,
				this.ComplianceResult_exposes);
		return;
	case 1:
		this.pcStateManager.providedStringField(this, index,
				this.Instructions);
		return;
	case 2:
		this.pcStateManager.providedObjectField(this, index,
				this.Severity);
		return;
	case 3:
		this.pcStateManager.providedObjectField(this, index,
				this.basedOn_SoftwareModule);
		return;
	case 4:
		this.pcStateManager.providedObjectField(this, index,
				this.resolvesFrom_ComplianceRecommendation);
		return;
	}
	throw new IllegalArgumentException();
}

public void pcProvideFields(int[] indices) {
	for (int i = 0; i < indices.length; i++) {
		pcProvideField(indices[i]);
	}
}

// Copies one field straight from another instance, without telling any StateManager; pcCopyFields
// is the checked entry point.
protected void pcCopyField(ComplianceIssue other, int index) {
	int i = index - pcInheritedFieldCount;
	if (i < 0) {
		super.pcCopyField(other, index);
		return;
	}
	switch (i) {
	case 0:
		this.ComplianceResult_exposes = other.ComplianceResult_exposes;
		return;
	case 1:
		this.Instructions = other.Instructions;
		return;
	case 2:
		this.Severity = other.Severity;
		return;
	case 3:
		this.basedOn_SoftwareModule = other.basedOn_SoftwareModule;
		return;
	case 4:
		this.resolvesFrom_ComplianceRecommendation = other.resolvesFrom_ComplianceRecommendation;
		return;
	}
	throw new IllegalArgumentException();
}

// Cast first, so a source that is not a ComplianceIssue fails with ClassCastException.
public void pcCopyFields(Object source, int[] indices) {
	ComplianceIssue other = (ComplianceIssue) source;
	// Both instances must share one StateManager, or the copy is refused.
	if (other.pcStateManager != this.pcStateManager)
		throw new IllegalArgumentException();
	StateManager sm = this.pcStateManager;
	// A detached instance (no StateManager) cannot be copied into this way.
	if (sm == null)
		throw new IllegalStateException();
	for (int i = 0; i < indices.length; i++) {
		pcCopyField(other, indices[i]);
	}
}

// With no StateManager the field is read directly; otherwise accessingField runs first so a lazily
// fetched relation can be loaded before it is returned.
private static final ComplianceResult pcGetComplianceResult_exposes(ComplianceIssue instance) {
	StateManager sm = instance.pcStateManager;
	if (sm == null)
		return instance.ComplianceResult_exposes;

	// Offset 0 matches case 0 in pcReplaceField and pcProvideField.
	int i = pcInheritedFieldCount + 0;
	sm.accessingField(i);

	return instance.ComplianceResult_exposes;
}

// With no StateManager the field is assigned directly; otherwise the StateManager receives the old
// and new values and makes the assignment itself.
private static final void pcSetComplianceResult_exposes(ComplianceIssue instance,
		ComplianceResult val) {
	StateManager sm = instance.pcStateManager;
	if (sm == null) {
		instance.ComplianceResult_exposes = val;
		return;
	}
	// The StateManager does the assignment, so the field holds val only after settingObjectField
	// has run.
	sm.settingObjectField(instance, pcInheritedFieldCount + 0,
			instance.ComplianceResult_exposes, val, 0);

}


// Offset 1 is Instructions; read is reported to the StateManager when one is attached.
private static final String pcGetInstructions(ComplianceIssue instance) {
	StateManager sm = instance.pcStateManager;
	if (sm == null)
		return instance.Instructions;

	int i = pcInheritedFieldCount + 1;
	sm.accessingField(i);

	return instance.Instructions;
}

private static final void pcSetInstructions(ComplianceIssue instance, String val) {
	StateManager sm = instance.pcStateManager;
	if (sm == null) {
		instance.Instructions = val;
		return;
	}
	sm.settingStringField(instance, pcInheritedFieldCount + 1,
			instance.Instructions, val, 0);
}

// Offset 2 is Severity; getProperty and getSeverity both go through here.
private static final ENUM_Severity pcGetSeverity(ComplianceIssue instance) {
	StateManager sm = instance.pcStateManager;
	if (sm == null)
		return instance.Severity;

	int i = pcInheritedFieldCount + 2;
	sm.accessingField(i);

	return instance.Severity;
}

// Reports the change of Severity at offset 2 instead of assigning directly when managed.
private static final void pcSetSeverity(ComplianceIssue instance, ENUM_Severity val) {
	StateManager sm = instance.pcStateManager;
	if (sm == null) {
		instance.Severity = val;
		return;
	}
	sm.settingObjectField(instance, pcInheritedFieldCount + 2,
			instance.Severity, val, 0);
}

// Offset 3; the raw Collection returned here is what addCollection and removeCollection change.
private static final Collection pcGetbasedOn_SoftwareModule(ComplianceIssue instance) {
	StateManager sm = instance.pcStateManager;
	if (sm == null)
		return instance.basedOn_SoftwareModule;

	int i = pcInheritedFieldCount + 3;
	sm.accessingField(i);

	return instance.basedOn_SoftwareModule;
}

// Stores val itself; the defensive copy is made by the public setter before this is called.
private static final void pcSetbasedOn_SoftwareModule(ComplianceIssue instance, Collection val) {
	StateManager sm = instance.pcStateManager;
	if (sm == null) {
		instance.basedOn_SoftwareModule = val;
		return;
	}
	sm.settingObjectField(instance, pcInheritedFieldCount + 3,
			instance.basedOn_SoftwareModule, val, 0);
}

// Offset 4 for the recommendation collection.
private static final Collection pcGetresolvesFrom_ComplianceRecommendation(ComplianceIssue instance) {
	StateManager sm = instance.pcStateManager;
	if (sm == null)
		return instance.resolvesFrom_ComplianceRecommendation;

	int i = pcInheritedFieldCount + 4;
	sm.accessingField(i);

	return instance.resolvesFrom_ComplianceRecommendation;
}

// Like the other setters, writes directly only when the instance is not managed.
private static final void pcSetresolvesFrom_ComplianceRecommendation(ComplianceIssue instance,
		Collection val) {
	StateManager sm = instance.pcStateManager;
	if (sm == null) {
		instance.resolvesFrom_ComplianceRecommendation = val;
		return;
	}
	sm.settingObjectField(instance, pcInheritedFieldCount + 4,
			instance.resolvesFrom_ComplianceRecommendation, val, 0);
}

// array of meta data 
private static int pcInheritedFieldCount = Compliance.pcGetManagedFieldCount();
// These three arrays are parallel: position n describes local field n.
private static String[] pcFieldNames;
private static Class[] pcFieldTypes;
private static byte[] pcFieldFlags;
private static Class pcPCSuperclass;

// Cached Class lookups; each is null on first use, so the static block loads it by name and stores
// it.
static Class complianceClass;
static Class complianceResultClass;
static Class stringClass;
static Class severityEnumClass;
static Class collectionClass;
static Class complianceIssueClass;


static {
	// Tells OpenJPA which persistent superclass owns the fields that come before this class's.
	pcPCSuperclass = (complianceClass != null) ? complianceClass 
			: (complianceClass = classForName("com.ibm.usmi.datamodel.compliance.Compliance"));
	pcFieldNames = new String[] { "ComplianceResult_exposes", "Instructions","Severity",
			"basedOn_SoftwareModule", "resolvesFrom_ComplianceRecommendation" };
	// Types in the same order as pcFieldNames; both collection entries reuse collectionClass after
	// the first lookup fills it.
	pcFieldTypes = new Class[] {
			(complianceResultClass != null) ? complianceResultClass 
					: (complianceResultClass = classForName("com.ibm.usmi.datamodel.compliance.ComplianceResult")),
					(stringClass != null) ? stringClass 
							: (stringClass = classForName("java.lang.String")),
							(severityEnumClass != null) ? severityEnumClass 
									: (severityEnumClass = classForName("com.ibm.usmi.datamodel.compliance.ComplianceIssue$ENUM_Severity")),
									(collectionClass != null) ? collectionClass 
											: (collectionClass = classForName("java.util.Collection")),
											(collectionClass != null) ? collectionClass 
													: (collectionClass = classForName("java.util.Collection")) };
	// One flag byte per entry in pcFieldNames, passed to PCRegistry unchanged.
	pcFieldFlags = new byte[] { 5, 26, 26, 5, 5 };
	// Registers this class with OpenJPA and also builds one ComplianceIssue through the default
	// constructor as part of the call.
	PCRegistry.register((complianceIssueClass != null) ? complianceIssueClass 
			: (complianceIssueClass = classForName("com.ibm.usmi.datamodel.compliance.ComplianceIssue")),
			pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass,
			"ComplianceIssue", new ComplianceIssue());
}

}
