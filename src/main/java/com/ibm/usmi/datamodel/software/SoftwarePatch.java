/*
 * Stores a software patch as an OpenJPA entity in the single table shared with its SoftwareModule
 * hierarchy. It exposes ten attributes and three relationship collections in two ways: through
 * typed getters and setters, and through a string-keyed property interface. The generic
 * getProperty, setProperty, addCollection and removeCollection methods match names
 * case-insensitively, hand any name they do not own to the superclass, and pass enum attributes as
 * ordinal integers. Every read and write goes through the static pcGet and pcSet helpers, which
 * use the field directly when no StateManager is attached and report the access to it otherwise.
 * The pcReplaceField, pcProvideField and pcCopyField switches, the field name, type and flag
 * arrays, and the helper offsets all share one local index order, shifted by the superclass's
 * managed field count. This metadata is registered with PCRegistry when the class is initialized.
 */
package com.ibm.usmi.datamodel.software;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.usmi.datamodel.compliance.SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;

import org.apache.openjpa.enhance.PCRegistry;
import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.enhance.StateManager;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * The SoftwarePatch class extends a SoftwareModule.
 *
 */
@Entity(name = "SoftwarePatch")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorValue("SoftwarePatch")
@NamingRules(namingRules = {
		@NamingRule(name = "UpdateId", superior = "", fields = { "UpdateID", "ProviderType" }, excludeFields = {}) })
@AbstractWithTable(value = "false")
@Category(value = "Software")
@SuppressWarnings("unchecked")
public class SoftwarePatch extends SoftwareModule implements PersistenceCapable {

	/*
	 ******************************************************************************************************************************************************************************************************************/
	// Static variables - information about property
	/*
	 ******************************************************************************************************************************************************************************************************************/

	/** Object type */
	public static final String OBJECT_TYPE = "SoftwarePatch";
	/** Fully-qualified class name */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.software.SoftwarePatch";
	/** attribute name of the update identifier */
	public static final String ATTRNAME_UPDATE_ID = "UpdateID";

	/** attribute name of the patch type */
	public static final String ATTRNAME_UPDATE_TYPE = "UpdateType";
	/**
	 * attribute name of the problem record reference for the patch
	 */
	public static final String ATTRNAME_PROBLEM_RECORD_ID = "ProblemRecordID";
	/** Severity of the patch. */
	public static final String ATTRNAME_SEVERITY = "Severity";

	/** Indicates whether a restart is required */
	public static final String ATTRNAME_RESTART = "Restart";
	/** Indicates if this patch coexists with other versions of itself. */
	public static final String ATTRNAME_COEXIST = "Coexist";
	/** Status of the patch */
	public static final String ATTRNAME_STATUS = "Status";
	/** Provider type of the patch */
	public static final String ATTRNAME_PROVIDER_TYPE = "ProviderType";
	/** Provider subtype of the patch */
	public static final String ATTRNAME_PROVIDER_SUB_TYPE = "ProviderSubType";
	/** Impact statement for the patch */
	public static final String ATTRNAME_IMPACT_STATEMENT = "ImpactStatement";

	// Property name of the SoftwarePatchCollection_federates link collection, accepted by
	// getProperty, setProperty, addCollection and removeCollection but not listed by
	// getPropertyNames.
	public static final String ATTRNAME_SOFTWARE_PATCH_COLLECTION_FEDERATES = "SoftwarePatchCollection_federates";
	
	// Property name of the supersedes_SoftwareModule link collection, handled by the same four
	// generic methods as the other relationship names.
	public static final String ATTRNAME_SUPERSEDES_SOFTWARE_MODULE = "supersedes_SoftwareModule";
	

	// Property name of the SoftwarePatchDesiredStateElement_configuredUsing link collection; like
	// the other two relationship names, it is absent from getPropertyNames.
	public static final String ATTRNAME_SOFTWARE_PATCH_DESIRED_STATE_ELEMENT_CONFIGURED_USING = "SoftwarePatchDesiredStateElement_configuredUsing";

	/** cached list of property names */
	private static List<String> PROPERTY_NAME_LIST = null;

	/*
	 ******************************************************************************************************************************************************************************************************************/

	public static enum ENUM_UpdateType {
		/**
		 * Constants are stored by ordinal and exchanged as ordinals through getProperty and
		 * setProperty, so their order must not change. ENUM_UpdateType_Values labels only indices
		 * 0 to 6 and has no entries for the Padding constants at 7 to 11.
		 */
		_Other, _Unknown, _Fix_Pack, _Refresh_Pack, _Critical_Fix_Pack, _Delta_Fix_Pack, _Critical_Delta_Fix_Pack,
		Padding1, Padding2, Padding3, Padding4, Padding5
	}

	/** ENUM values for UpdateType property */
	public static String[] ENUM_UpdateType_Values = new String[] { //
			"Other", //
			"Unknown", //
			"Fix Pack", //
			"Refresh Pack", //
			"Critical Fix Pack", //
			"Delta Fix Pack", //
			"Critical Delta Fix Pack" //
	};

	/*
	 ******************************************************************************************************************************************************************************************************************/

	public static enum ENUM_Severity {
		/**
		 * The ordinal order is what the Severity column holds, so _Critical is 0 and _Unspecified
		 * is 4; ENUM_Severity_Values gives labels for indices 0 to 4 only.
		 */
		_Critical, _High, _Medium, _Low, _Unspecified, Padding1, Padding2
	}

	/** ENUM values for Severity property */
	public static String[] ENUM_Severity_Values = new String[] { //
			"Critical", //
			"High", //
			"Medium", //
			"Low", //
			"Unspecified" //
	};

	/*
	 ******************************************************************************************************************************************************************************************************************/

	public static enum ENUM_Status {
		/**
		 * Ordinal 0, _Not_Approved, is the starting value of the Status field and matches its
		 * DefaultValue of 0; ENUM_Status_Values covers indices 0 to 2.
		 */
		_Not_Approved, _Approved, _Discontinued, Padding1, Padding2
	}

	/** ENUM values for Status property */
	public static String[] ENUM_Status_Values = new String[] { //
			"Not Approved", //
			"Approved", //
			"Discontinued" //
	};

	/*
	 ******************************************************************************************************************************************************************************************************************/
	// Instance variables to support attributes
	/*
	 ******************************************************************************************************************************************************************************************************************/

	@Basic
	@OriginalType(value = "string")
	@Column(name = ATTRNAME_UPDATE_ID, length = 256)
	@Index
	@Required
	private String UpdateID;

	// EnumType.ORDINAL stores the constant's position, so the column holds 2 for _Fix_Pack;
	// inserting a constant before an existing one would change the meaning of rows already stored.
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Column(name = ATTRNAME_UPDATE_TYPE)
	@Enumerated(EnumType.ORDINAL)
	private ENUM_UpdateType UpdateType;

	// Optional, unlike UpdateID, and limited by the mapping to 64 characters; nothing in the
	// setters checks the length.
	@Basic
	@OriginalType(value = "string")
	@Column(name = ATTRNAME_PROBLEM_RECORD_ID, length = 64)
	private String ProblemRecordID;

	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Column(name = ATTRNAME_SEVERITY)
	@Enumerated(EnumType.ORDINAL)
	private ENUM_Severity Severity;

	// Mapped to the column RestartRequired rather than to ATTRNAME_RESTART, so SQL against the
	// table uses RestartRequired while the property interface uses Restart.
	@Basic
	@OriginalType(value = "boolean")
	@Column(name = "RestartRequired")
	private Boolean Restart;

	@Basic
	@OriginalType(value = "boolean")
	@Column(name = ATTRNAME_COEXIST)
	private Boolean Coexist;

	// Starts at ENUM_Status.values()[0], which is _Not_Approved, so a new patch has a status
	// before any setter runs; pcClearFields sets it back to null.
	@Basic
	@OriginalType(value = "uint16")
	@Unsigned
	@Column(name = ATTRNAME_STATUS)
	@DefaultValue(value = "0")
	@Enumerated(EnumType.ORDINAL)
	private ENUM_Status Status = ENUM_Status.values()[0];

	// Required, and paired with UpdateID in the UpdateId naming rule declared on the class.
	@Basic
	@OriginalType(value = "string")
	@Column(name = ATTRNAME_PROVIDER_TYPE, length = 64)
	@Required
	@Hidden
	private String ProviderType;

	@Basic
	@OriginalType(value = "string")
	@Column(name = ATTRNAME_PROVIDER_SUB_TYPE, length = 64)
	@Required
	@Hidden
	private String ProviderSubType;

	@Basic
	@OriginalType(value = "string")
	@Column(name = ATTRNAME_IMPACT_STATEMENT, length = 64)
	@Hidden
	private String ImpactStatement;
	
	
	

	/*
	 ******************************************************************************************************************************************************************************************************************/
	// Instance variables to support associations and aggregations
	/*
	 ******************************************************************************************************************************************************************************************************************/

	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "Target", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	private Collection<SoftwarePatchCollection_federates_SoftwarePatch> SoftwarePatchCollection_federates = new HashSet<SoftwarePatchCollection_federates_SoftwarePatch>();
	
	// This is the only relationship where the patch is the Source side of the link entity; the
	// other two are mapped by Target. Cascades cover persist, merge and refresh but not remove, so
	// removing a patch through JPA does not remove these link rows.
	@RelationshipMetaData(isSource=true, isManyToManyWithProperties =true, excludeFromMetaData = false)
	@OneToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY, mappedBy = "Source")
	private Collection<SoftwarePatch_supersedes_SoftwareModule> supersedes_SoftwareModule = new HashSet<SoftwarePatch_supersedes_SoftwareModule>();
	
	

	// Like the other two relationships, this starts as an empty HashSet, so a new unmanaged patch
	// returns an empty collection rather than null from its getter.
	@Experimental
	@Hidden
	@RelationshipMetaData(isSource = false, isManyToManyWithProperties = true, isStrictLifeCycleDependency=true, excludeFromMetaData = false)
	@OneToMany(mappedBy = "Target", cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH }, fetch = FetchType.LAZY)
	private Collection<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch> SoftwarePatchDesiredStateElement_configuredUsing = new HashSet<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch>();

	

	/* *****************************************************************************************************************************************************************************************************************/
	// Default Ctor
	/*
	 ******************************************************************************************************************************************************************************************************************/

	/**
	 * Default constructor
	 */
	public SoftwarePatch() {
		// super() runs first so the inherited state exists before ObjectType and Classname are
		// recorded. Those names go straight to SoftwareModule's setProperty, bypassing this
		// class's override.
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
	}

	/*
	 ******************************************************************************************************************************************************************************************************************/
	// Methods common to all Model Elements to support properties
	/*
	 ******************************************************************************************************************************************************************************************************************/

	@Override
	public Object getProperty(String property) {
		// All comparisons use equalsIgnoreCase, so "updateid" also reaches this field. A null
		// property name throws NullPointerException at this first comparison.
		if (property.equalsIgnoreCase(ATTRNAME_UPDATE_ID)) {
			return pcGetUpdateID(this);
		}

		// Enum attributes come back as an Integer ordinal rather than the enum, for example 2 for
		// _Fix_Pack, or null when unset. The helper is called twice, so a managed instance reports
		// the access twice.
		if (property.equalsIgnoreCase(ATTRNAME_UPDATE_TYPE)) {
			if (pcGetUpdateType(this) != null) {
				return pcGetUpdateType(this).ordinal();
			}
			return null;
		}

		if (property.equalsIgnoreCase(ATTRNAME_PROBLEM_RECORD_ID)) {
			return pcGetProblemRecordID(this);
		}

		if (property.equalsIgnoreCase(ATTRNAME_SEVERITY)) {
			if (pcGetSeverity(this) != null) {
				return pcGetSeverity(this).ordinal();
			}
			return null;
		}

		if (property.equalsIgnoreCase(ATTRNAME_RESTART)) {
			return pcGetRestart(this);
		}

		if (property.equalsIgnoreCase(ATTRNAME_COEXIST)) {
			return pcGetCoexist(this);
		}

		if (property.equalsIgnoreCase(ATTRNAME_STATUS)) {
			if (pcGetStatus(this) != null) {
				return pcGetStatus(this).ordinal();
			}
			return null;
		}

		if (property.equalsIgnoreCase(ATTRNAME_PROVIDER_TYPE)) {
			return pcGetProviderType(this);
		}

		if (property.equalsIgnoreCase(ATTRNAME_PROVIDER_SUB_TYPE)) {
			return pcGetProviderSubType(this);
		}

		if (property.equalsIgnoreCase(ATTRNAME_IMPACT_STATEMENT)) {
			return pcGetImpactStatement(this);
		}

		// Relationship names return the entity's own collection from the typed getter, not a copy,
		// so changing the result changes the entity.
		if (property.equalsIgnoreCase(ATTRNAME_SOFTWARE_PATCH_COLLECTION_FEDERATES)) {
			return getSoftwarePatchCollection_federates();
		}
		
		if(property.equalsIgnoreCase(ATTRNAME_SUPERSEDES_SOFTWARE_MODULE)) {
			return getsupersedes_SoftwareModule();
		}
		
		if (property.equalsIgnoreCase(ATTRNAME_SOFTWARE_PATCH_DESIRED_STATE_ELEMENT_CONFIGURED_USING)) {
			return getSoftwarePatchDesiredStateElement_configuredUsing();
		}

		

		// Any name not matched above is passed unchanged to SoftwareModule.
		return super.getProperty(property);
	}

	// Routes a named value to its field. Enum attributes take an Integer ordinal; relationship
	// names replace the whole collection through the typed setter; other names go to
	// SoftwareModule.
	@SuppressWarnings("rawtypes")
	@Override
	public void setProperty(String property, Object object) {
		// Values are cast without checks, so a value of the wrong type throws ClassCastException.
		if (property.equalsIgnoreCase(ATTRNAME_UPDATE_ID)) {
			pcSetUpdateID(this, (String) object);
			return;
		}

		if (property.equalsIgnoreCase(ATTRNAME_UPDATE_TYPE)) {

			if (object != null) {
				// The Integer indexes ENUM_UpdateType.values(), so 3 becomes _Refresh_Pack. An
				// index outside 0 to 11 throws ArrayIndexOutOfBoundsException, and a non-Integer
				// throws ClassCastException.
				Integer i = (Integer) object;
				pcSetUpdateType(this, ENUM_UpdateType.values()[i]);
				return;
			} else {
				pcSetUpdateType(this, null);
			}
		}

		if (property.equalsIgnoreCase(ATTRNAME_PROBLEM_RECORD_ID)) {
			pcSetProblemRecordID(this, (String) object);
			return;
		}

		if (property.equalsIgnoreCase(ATTRNAME_SEVERITY)) {

			if (object != null) {
				// Same ordinal conversion as UpdateType: 0 becomes _Critical, and only indices 0
				// to 6 are valid.
				Integer i = (Integer) object;
				pcSetSeverity(this, ENUM_Severity.values()[i]);
				return;
			} else {
				pcSetSeverity(this, null);
			}
		}

		if (property.equalsIgnoreCase(ATTRNAME_RESTART)) {
			pcSetRestart(this, (Boolean) object);
			return;
		}

		if (property.equalsIgnoreCase(ATTRNAME_COEXIST)) {
			pcSetCoexist(this, (Boolean) object);
			return;
		}

		if (property.equalsIgnoreCase(ATTRNAME_STATUS)) {

			if (object != null) {
				// 2 becomes _Discontinued; valid indices are 0 to 4.
				Integer i = (Integer) object;
				pcSetStatus(this, ENUM_Status.values()[i]);
				return;
			} else {
				pcSetStatus(this, null);
			}
		}

		if (property.equalsIgnoreCase(ATTRNAME_PROVIDER_TYPE)) {
			pcSetProviderType(this, (String) object);
			return;
		}

		if (property.equalsIgnoreCase(ATTRNAME_PROVIDER_SUB_TYPE)) {
			pcSetProviderSubType(this, (String) object);
			return;
		}

		if (property.equalsIgnoreCase(ATTRNAME_IMPACT_STATEMENT)) {
			pcSetImpactStatement(this, (String) object);
			return;
		}

		if (property.equalsIgnoreCase(ATTRNAME_SOFTWARE_PATCH_COLLECTION_FEDERATES)) {
			// The given collection is copied into a new HashSet by the typed setter. A null value
			// throws NullPointerException there, and the raw cast leaves element types unchecked.
			setSoftwarePatchCollection_federates((Collection) object);
			return;
		}

		if (property.equalsIgnoreCase(ATTRNAME_SUPERSEDES_SOFTWARE_MODULE)) {
			setsupersedes_SoftwareModule((Collection) object);
			return;
		}
		
		
		if (property.equalsIgnoreCase(ATTRNAME_SOFTWARE_PATCH_DESIRED_STATE_ELEMENT_CONFIGURED_USING)) {
			setSoftwarePatchDesiredStateElement_configuredUsing((Collection) object);
			return;
		}

		// Reached by names this class does not handle.
		super.setProperty(property, object);
	}

	// Adds elements to a named relationship in place instead of replacing it. As initialized, each
	// collection is a HashSet, so an element equal to one already present is not added twice.
	@SuppressWarnings("rawtypes")
	@Override
	public void addCollection(String property, Collection col) {
		if (property.equalsIgnoreCase(ATTRNAME_SOFTWARE_PATCH_COLLECTION_FEDERATES)) {
			pcGetSoftwarePatchCollection_federates(this).addAll(col);
			return;
		}

		
		if( property.equalsIgnoreCase(ATTRNAME_SUPERSEDES_SOFTWARE_MODULE)) {
			pcGetsupersedes_SoftwareModule(this).addAll(col);
			return;
		}
		
		if (property.equalsIgnoreCase(ATTRNAME_SOFTWARE_PATCH_DESIRED_STATE_ELEMENT_CONFIGURED_USING)) {
			pcGetSoftwarePatchDesiredStateElement_configuredUsing(this).addAll(col);
			return;
		}

		// Unknown names, including attribute names, are handed to SoftwareModule.
		super.addCollection(property, col);
	}

	// Removes, in place, every element of the named collection that equals one in col; elements of
	// col that are not present are ignored.
	@SuppressWarnings("rawtypes")
	@Override
	public void removeCollection(String property, Collection col) {
		if (property.equalsIgnoreCase(ATTRNAME_SOFTWARE_PATCH_COLLECTION_FEDERATES)) {
			pcGetSoftwarePatchCollection_federates(this).removeAll(col);
			return;
		}

		if (property.equalsIgnoreCase(ATTRNAME_SUPERSEDES_SOFTWARE_MODULE)) {
			pcGetsupersedes_SoftwareModule(this).removeAll(col);
			return;
		}
		
		if (property.equalsIgnoreCase(ATTRNAME_SOFTWARE_PATCH_DESIRED_STATE_ELEMENT_CONFIGURED_USING)) {
			pcGetSoftwarePatchDesiredStateElement_configuredUsing(this).removeAll(col);
			return;
		}

		super.removeCollection(property, col);
	}

	// Builds the combined name list once and then serves copies of it.
	@Override
	public List<String> getPropertyNames() {
		// Locking on the class makes the null check, the build and the copy one step, so two
		// threads cannot both see null and build the list twice.
		synchronized (SoftwarePatch.class) {
		if (PROPERTY_NAME_LIST == null) {
			PROPERTY_NAME_LIST = new ArrayList<String>();
			// Superclass names come first, then this class's ten attribute names in declaration
			// order. The three relationship names are not added, although getProperty accepts
			// them.
			for (String pp : super.getPropertyNames()) {
				PROPERTY_NAME_LIST.add(pp);
			}
			PROPERTY_NAME_LIST.add(ATTRNAME_UPDATE_ID);
			PROPERTY_NAME_LIST.add(ATTRNAME_UPDATE_TYPE);
			PROPERTY_NAME_LIST.add(ATTRNAME_PROBLEM_RECORD_ID);
			PROPERTY_NAME_LIST.add(ATTRNAME_SEVERITY);
			PROPERTY_NAME_LIST.add(ATTRNAME_RESTART);
			PROPERTY_NAME_LIST.add(ATTRNAME_COEXIST);
			PROPERTY_NAME_LIST.add(ATTRNAME_STATUS);
			PROPERTY_NAME_LIST.add(ATTRNAME_PROVIDER_TYPE);
			PROPERTY_NAME_LIST.add(ATTRNAME_PROVIDER_SUB_TYPE);
			PROPERTY_NAME_LIST.add(ATTRNAME_IMPACT_STATEMENT);
		}

		// A fresh copy is returned so a caller can modify its list without altering the shared
		// cache.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
		}
	}

	/*
	 ******************************************************************************************************************************************************************************************************************/
	// Getter and Setter Methods
	/*
	 ******************************************************************************************************************************************************************************************************************/

	/**
	 * Returns a value of UpdateID
	 *
	 * @return a value of UpdateID
	 */
	public String getUpdateID() {
		return pcGetUpdateID(this);
	}

	/**
	 * Sets a value of UpdateID
	 *
	 * @param UpdateID
	 *            a value of UpdateID
	 */
	public void setUpdateID(String UpdateID) {
		pcSetUpdateID(this, UpdateID);
	}

	/**
	 * Returns a value of UpdateType
	 *
	 * @return a value of UpdateType
	 */
	public ENUM_UpdateType getUpdateType() {
		// Returns the enum itself, whereas getProperty returns the ordinal of the same value.
		return pcGetUpdateType(this);
	}

	/**
	 * Sets a value of UpdateType
	 *
	 * @param UpdateType
	 *            a value of UpdateType
	 */
	public void setUpdateType(ENUM_UpdateType UpdateType) {
		pcSetUpdateType(this, UpdateType);
	}

	/**
	 * Returns a value of ProblemRecordID
	 *
	 * @return a value of ProblemRecordID
	 */
	public String getProblemRecordID() {
		return pcGetProblemRecordID(this);
	}

	/**
	 * Sets a value of ProblemRecordID
	 *
	 * @param ProblemRecordID
	 *            a value of ProblemRecordID
	 */
	public void setProblemRecordID(String ProblemRecordID) {
		pcSetProblemRecordID(this, ProblemRecordID);
	}

	/**
	 * Returns a value of Severity
	 *
	 * @return a value of Severity
	 */
	public ENUM_Severity getSeverity() {
		return pcGetSeverity(this);
	}

	/**
	 * Sets a value of Severity
	 *
	 * @param Severity
	 *            a value of Severity
	 */
	public void setSeverity(ENUM_Severity Severity) {
		pcSetSeverity(this, Severity);
	}

	/**
	 * Returns a value of Restart
	 *
	 * @return a value of Restart
	 */
	public Boolean getRestart() {
		return pcGetRestart(this);
	}

	/**
	 * Sets a value of Restart
	 *
	 * @param Restart
	 *            a value of Restart
	 */
	public void setRestart(Boolean Restart) {
		pcSetRestart(this, Restart);
	}

	/**
	 * Returns a value of Coexist
	 *
	 * @return a value of Coexist
	 */
	public Boolean getCoexist() {
		return pcGetCoexist(this);
	}

	/**
	 * Sets a value of Coexist
	 *
	 * @param Coexist
	 *            a value of Coexist
	 */
	public void setCoexist(Boolean Coexist) {
		pcSetCoexist(this, Coexist);
	}

	/**
	 * Returns a value of Status
	 *
	 * @return a value of Status
	 */
	public ENUM_Status getStatus() {
		return pcGetStatus(this);
	}

	/**
	 * Sets a value of Status
	 *
	 * @param Status
	 *            a value of Status
	 */
	public void setStatus(ENUM_Status Status) {
		pcSetStatus(this, Status);
	}

	/**
	 * Returns a value of ProviderType
	 *
	 * @return a value of ProviderType
	 */
	public String getProviderType() {
		return pcGetProviderType(this);
	}

	/**
	 * Sets a value of ProviderType
	 *
	 * @param ProviderType
	 *            a value of ProviderType
	 */
	public void setProviderType(String ProviderType) {
		pcSetProviderType(this, ProviderType);
	}

	/**
	 * Returns a value of ProviderSubType
	 *
	 * @return a value of ProviderSubType
	 */
	public String getProviderSubType() {
		return pcGetProviderSubType(this);
	}

	/**
	 * Sets a value of ProviderSubType
	 *
	 * @param ProviderSubType
	 *            a value of ProviderSubType
	 */
	public void setProviderSubType(String ProviderSubType) {
		pcSetProviderSubType(this, ProviderSubType);
	}

	/**
	 * Returns a value of ImpactStatement
	 *
	 * @return a value of ImpactStatement
	 */
	public String getImpactStatement() {
		return pcGetImpactStatement(this);
	}

	/**
	 * Sets a value of ImpactStatement
	 *
	 * @param ImpactStatement
	 *            a value of ImpactStatement
	 */
	public void setImpactStatement(String ImpactStatement) {
		pcSetImpactStatement(this, ImpactStatement);
	}

	// Returns the entity's own collection, so addAll or removeAll on the result changes the
	// relationship directly.
	public Collection<SoftwarePatchCollection_federates_SoftwarePatch> getSoftwarePatchCollection_federates() {
		return pcGetSoftwarePatchCollection_federates(this);
	}

	public void setSoftwarePatchCollection_federates(
			Collection<SoftwarePatchCollection_federates_SoftwarePatch> SoftwarePatchCollection_federates) {
		// A HashSet copy is stored, so later changes to the caller's collection do not reach the
		// entity. A null argument throws NullPointerException from the HashSet constructor. With a
		// StateManager attached, the copy is handed to it as the new value.
		pcSetSoftwarePatchCollection_federates(this,
				new HashSet<SoftwarePatchCollection_federates_SoftwarePatch>(SoftwarePatchCollection_federates));
	}
	
	
	public Collection<SoftwarePatch_supersedes_SoftwareModule> getsupersedes_SoftwareModule(){
		return pcGetsupersedes_SoftwareModule(this);
	}
	
	public void setsupersedes_SoftwareModule(Collection<SoftwarePatch_supersedes_SoftwareModule> supersedes_SoftwareModule) {
		// Same copy-on-set rule as the federates setter: duplicates collapse in the HashSet, and
		// null is not accepted.
		pcSetsupersedes_SoftwareModule(this, new HashSet<SoftwarePatch_supersedes_SoftwareModule>(supersedes_SoftwareModule));
	}


	public Collection<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch> getSoftwarePatchDesiredStateElement_configuredUsing() {
		return pcGetSoftwarePatchDesiredStateElement_configuredUsing(this);
	}

	public void setSoftwarePatchDesiredStateElement_configuredUsing(
			Collection<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch> SoftwarePatchDesiredStateElement_configuredUsing) {
		// Copies into a new HashSet before storing, like the other two relationship setters.
		pcSetSoftwarePatchDesiredStateElement_configuredUsing(this,
				new HashSet<SoftwarePatchDesiredStateElement_configuredUsing_SoftwarePatch>(
						SoftwarePatchDesiredStateElement_configuredUsing));
	}

	

	/*
	 ******************************************************************************************************************************************************************************************************************/
	// Miscellaneous Methods
	/*
	 ******************************************************************************************************************************************************************************************************************/

	/**
	 * Returns string representation of the object
	 *
	 * @return string representation of the object
	 */
	public String toString() {
		// Starts from the superclass text and appends one tab-indented line per attribute, in the
		// same order as getPropertyNames. The three relationship collections are not printed.
		StringBuffer sb = new StringBuffer();
		sb.append(super.toString());
		sb.append("\n\t").append(ATTRNAME_UPDATE_ID).append(": ").append(getPropertyString(ATTRNAME_UPDATE_ID));
		sb.append("\n\t").append(ATTRNAME_UPDATE_TYPE).append(": ").append(getPropertyString(ATTRNAME_UPDATE_TYPE));
		sb.append("\n\t").append(ATTRNAME_PROBLEM_RECORD_ID).append(": ")
				.append(getPropertyString(ATTRNAME_PROBLEM_RECORD_ID));
		sb.append("\n\t").append(ATTRNAME_SEVERITY).append(": ").append(getPropertyString(ATTRNAME_SEVERITY));
		sb.append("\n\t").append(ATTRNAME_RESTART).append(": ").append(getPropertyString(ATTRNAME_RESTART));
		sb.append("\n\t").append(ATTRNAME_COEXIST).append(": ").append(getPropertyString(ATTRNAME_COEXIST));
		sb.append("\n\t").append(ATTRNAME_STATUS).append(": ").append(getPropertyString(ATTRNAME_STATUS));
		sb.append("\n\t").append(ATTRNAME_PROVIDER_TYPE).append(": ").append(getPropertyString(ATTRNAME_PROVIDER_TYPE));
		sb.append("\n\t").append(ATTRNAME_PROVIDER_SUB_TYPE).append(": ")
				.append(getPropertyString(ATTRNAME_PROVIDER_SUB_TYPE));
		sb.append("\n\t").append(ATTRNAME_IMPACT_STATEMENT).append(": ")
				.append(getPropertyString(ATTRNAME_IMPACT_STATEMENT));

		return sb.toString();
	}

	/* ********************************************************************************************************************************* */
	// implements PersistenceCapable //
	/* ********************************************************************************************************************************* */

	@Override
	public int pcGetEnhancementContractVersion() {
		// Reports to the OpenJPA runtime which enhancement contract version this class implements.
		return 2;
	}

	@Override
	protected void pcClearFields() {
		// The superclass clears first so inherited fields are reset too. Afterwards all thirteen
		// fields here are null, including the collections and Status that their declarations had
		// initialized.
		super.pcClearFields();
		this.Coexist = null;
		this.ImpactStatement = null;
		this.ProblemRecordID = null;
		this.ProviderSubType = null;
		this.ProviderType = null;
		this.Restart = null;
		this.Severity = null;
		this.SoftwarePatchCollection_federates = null;
		this.SoftwarePatchDesiredStateElement_configuredUsing = null;
		this.Status = null;
		this.UpdateID = null;
		this.UpdateType = null;
		this.supersedes_SoftwareModule = null;
		
	}

	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear) {
		// The default constructor sets the initial values and the ObjectType and Classname
		// properties. When clear is true, pcClearFields then drops the values of the fields it
		// covers.
		SoftwarePatch result = new SoftwarePatch();
		if (clear) {
			result.pcClearFields();
		}
		// Attaching the manager makes every later pcGet and pcSet helper call report to it instead
		// of using the fields directly.
		result.pcStateManager = sm;
		// Fills the key fields from oid so the new instance carries the identity it was created
		// for.
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	// Same as the other factory, but no key fields are copied, so identity is left to the
	// StateManager.
	@Override
	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
		SoftwarePatch result = new SoftwarePatch();
		if (clear) {
			result.pcClearFields();
		}
		result.pcStateManager = sm;
		return result;
	}

	// The 13 must equal the length of pcFieldNames, pcFieldTypes and pcFieldFlags. A subclass
	// would use this total as its own inherited offset.
	protected static int pcGetManagedFieldCount() {
		// returns number of managed fields in this class and its superclasses
		return 13 + SoftwareModule.pcGetManagedFieldCount();
	}

	// Absolute indices count the superclass fields first. If SoftwareModule managed 20 fields,
	// index 26 would become local 6 and reload Severity, while index 5 would become -15 and be
	// passed up as 5.
	@Override
	public void pcReplaceField(int field) {
		// need to subtract amount of fields of selected superclass
		field -= pcInheritedFieldCount;
		// a negative index denotes a field that must be replaced in the superclass
		if (field < 0) {
			super.pcReplaceField(field + pcInheritedFieldCount);
			return;
		}
		// Cases follow pcFieldNames order. The StateManager supplies each value: String fields use
		// replaceStringField, and all others use replaceObjectField with a cast.
		switch (field) {
		case 0:
			this.Coexist = (Boolean) this.pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
			break;
		case 1:
			this.ImpactStatement = this.pcStateManager.replaceStringField(this,
					field + pcInheritedFieldCount);
			break;
		case 2:
			this.ProblemRecordID = this.pcStateManager.replaceStringField(this,
					field + pcInheritedFieldCount);
			break;
		case 3:
			this.ProviderSubType = this.pcStateManager.replaceStringField(this,
					field + pcInheritedFieldCount);
			break;
		case 4:
			this.ProviderType = this.pcStateManager.replaceStringField(this, field + pcInheritedFieldCount);
			break;
		case 5:
			this.Restart = (Boolean) this.pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
			break;
		case 6:
			this.Severity = (ENUM_Severity) this.pcStateManager.replaceObjectField(this,
					field + pcInheritedFieldCount);
			break;
		case 7:
			this.SoftwarePatchCollection_federates = (java.util.Collection) this.pcStateManager
					.replaceObjectField(this, field + pcInheritedFieldCount);
			break;
		case 8:
			this.SoftwarePatchDesiredStateElement_configuredUsing = (java.util.Collection) this.pcStateManager
					.replaceObjectField(this, field + pcInheritedFieldCount);
			break;
		case 9:
			this.Status = (ENUM_Status) this.pcStateManager.replaceObjectField(this, field + pcInheritedFieldCount);
			break;
		case 10:
			this.UpdateID = this.pcStateManager.replaceStringField(this, field + pcInheritedFieldCount);
			break;
		case 11:
			this.UpdateType = (ENUM_UpdateType) this.pcStateManager.replaceObjectField(this,
					field + pcInheritedFieldCount);
			break;
		case 12:
			this.supersedes_SoftwareModule = (java.util.Collection) this.pcStateManager
					.replaceObjectField(this, field + pcInheritedFieldCount);
			break;
		// A local index of 13 or more belongs to no field of this class and is rejected.
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcReplaceFields(int[] arr) {
		// call pcReplaceField repetitively
		for (int i = 0; i < arr.length; i++) {
			// Each index goes through pcReplaceField, so one array can mix superclass and local
			// indices.
			this.pcReplaceField(arr[i]);
		}
	}

	// Hands the raw field value to the StateManager. Unlike the pcGet helpers, it does not call
	// accessingField, so no load is triggered.
	@Override
	public void pcProvideField(int field) {
		field -= pcInheritedFieldCount;
		if (field < 0) {
			super.pcProvideField(field + pcInheritedFieldCount);
			return;
		}
		switch (field) {
		case 0:
			this.pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, this.Coexist);
			break;
		case 1:
			this.pcStateManager.providedStringField(this, field + pcInheritedFieldCount, this.ImpactStatement);
			break;
		case 2:
			this.pcStateManager.providedStringField(this, field + pcInheritedFieldCount, this.ProblemRecordID);
			break;
		case 3:
			this.pcStateManager.providedStringField(this, field + pcInheritedFieldCount, this.ProviderSubType);
			break;
		case 4:
			this.pcStateManager.providedStringField(this, field + pcInheritedFieldCount, this.ProviderType);
			break;
		case 5:
			this.pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, this.Restart);
			break;
		case 6:
			this.pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, this.Severity);
			break;
		case 7:
			this.pcStateManager.providedObjectField(this, field + pcInheritedFieldCount,
					this.SoftwarePatchCollection_federates);
			break;
		case 8:
			this.pcStateManager.providedObjectField(this, field + pcInheritedFieldCount,
					this.SoftwarePatchDesiredStateElement_configuredUsing);
			break;
		case 9:
			this.pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, this.Status);
			break;
		case 10:
			this.pcStateManager.providedStringField(this, field + pcInheritedFieldCount, this.UpdateID);
			break;
		case 11:
			this.pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, this.UpdateType);
			break;
		case 12:
			this.pcStateManager.providedObjectField(this, field + pcInheritedFieldCount, this.supersedes_SoftwareModule);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void pcProvideFields(int[] arr) {
		// call pcProvideField repetitively
		for (int i = 0; i < arr.length; i++) {
			this.pcProvideField(arr[i]);
		}
	}

	// Copies the raw field from inst. For cases 7, 8 and 12, both instances then share the same
	// collection object rather than holding separate copies.
	protected void pcCopyField(SoftwarePatch inst, int field) {
		field -= pcInheritedFieldCount;
		if (field < 0) {
			super.pcCopyField(inst, field + pcInheritedFieldCount);
			return;
		}
		switch (field) {
		case 0:
			this.Coexist = inst.Coexist;
			break;
		case 1:
			this.ImpactStatement = inst.ImpactStatement;
			break;
		case 2:
			this.ProblemRecordID = inst.ProblemRecordID;
			break;
		case 3:
			this.ProviderSubType = inst.ProviderSubType;
			break;
		case 4:
			this.ProviderType = inst.ProviderType;
			break;
		case 5:
			this.Restart = inst.Restart;
			break;
		case 6:
			this.Severity = inst.Severity;
			break;
		case 7:
			this.SoftwarePatchCollection_federates = inst.SoftwarePatchCollection_federates;
			break;
		case 8:
			this.SoftwarePatchDesiredStateElement_configuredUsing = inst.SoftwarePatchDesiredStateElement_configuredUsing;
			break;
		case 9:
			this.Status = inst.Status;
			break;
		case 10:
			this.UpdateID = inst.UpdateID;
			break;
		case 11:
			this.UpdateType = inst.UpdateType;
			break;
		case 12:
			this.supersedes_SoftwareModule = inst.supersedes_SoftwareModule;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Transfers the fields of the supplied instance into this instance.
	 */
	public void pcCopyFields(Object fromObject, int[] fields) {
		// A non-SoftwarePatch argument throws ClassCastException. Both instances must have the
		// same StateManager and it must be non-null; both checks run before any field is copied.
		final SoftwarePatch other = (SoftwarePatch) fromObject;
		if (other.pcStateManager != this.pcStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.pcStateManager == null) {
			throw new IllegalStateException();
		}
		// call pcCopyField repetitively
		for (int i = 0; i < fields.length; i++) {
			this.pcCopyField(other, fields[i]);
		}
	}

	// With no StateManager, the field is read directly. Otherwise accessingField receives the
	// absolute index first, so the manager can load the value before it is returned.
	private static final Boolean pcGetCoexist(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.Coexist;
		}
		// Local index 0 plus the inherited count gives the absolute index, the same one
		// pcReplaceField's case 0 handles.
		final int field = pcInheritedFieldCount + 0;
		inst.pcStateManager.accessingField(field);
		return inst.Coexist;
	}

	// With a StateManager, the field is not assigned here: the manager receives the old and new
	// values so it can record the change and store the value.
	private static final void pcSetCoexist(final SoftwarePatch inst, final Boolean newValue) {
		if (inst.pcStateManager == null) {
			inst.Coexist = newValue;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 0, inst.Coexist, newValue, 0);
	}

	private static final String pcGetImpactStatement(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.ImpactStatement;
		}
		final int field = pcInheritedFieldCount + 1;
		inst.pcStateManager.accessingField(field);
		return inst.ImpactStatement;
	}

	private static final void pcSetImpactStatement(final SoftwarePatch inst, final String newValue) {
		if (inst.pcStateManager == null) {
			inst.ImpactStatement = newValue;
			return;
		}
		// String fields use settingStringField rather than the object variant, matching the
		// replaceStringField calls in pcReplaceField.
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 1, inst.ImpactStatement, newValue, 0);
	}

	private static final String pcGetProblemRecordID(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.ProblemRecordID;
		}
		final int field = pcInheritedFieldCount + 2;
		inst.pcStateManager.accessingField(field);
		return inst.ProblemRecordID;
	}

	private static final void pcSetProblemRecordID(final SoftwarePatch inst, final String newValue) {
		if (inst.pcStateManager == null) {
			inst.ProblemRecordID = newValue;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 2, inst.ProblemRecordID, newValue, 0);
	}

	private static final String pcGetProviderSubType(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.ProviderSubType;
		}
		final int field = pcInheritedFieldCount + 3;
		inst.pcStateManager.accessingField(field);
		return inst.ProviderSubType;
	}

	private static final void pcSetProviderSubType(final SoftwarePatch inst, final String newValue) {
		if (inst.pcStateManager == null) {
			inst.ProviderSubType = newValue;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 3, inst.ProviderSubType, newValue, 0);
	}

	private static final String pcGetProviderType(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.ProviderType;
		}
		final int field = pcInheritedFieldCount + 4;
		inst.pcStateManager.accessingField(field);
		return inst.ProviderType;
	}

	private static final void pcSetProviderType(final SoftwarePatch inst, final String newValue) {
		if (inst.pcStateManager == null) {
			inst.ProviderType = newValue;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 4, inst.ProviderType, newValue, 0);
	}

	private static final Boolean pcGetRestart(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.Restart;
		}
		final int field = pcInheritedFieldCount + 5;
		inst.pcStateManager.accessingField(field);
		return inst.Restart;
	}

	private static final void pcSetRestart(final SoftwarePatch inst, final Boolean newValue) {
		if (inst.pcStateManager == null) {
			inst.Restart = newValue;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 5, inst.Restart, newValue, 0);
	}

	private static final ENUM_Severity pcGetSeverity(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.Severity;
		}
		final int field = pcInheritedFieldCount + 6;
		inst.pcStateManager.accessingField(field);
		return inst.Severity;
	}

	private static final void pcSetSeverity(final SoftwarePatch inst, final ENUM_Severity newValue) {
		if (inst.pcStateManager == null) {
			inst.Severity = newValue;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 6, inst.Severity, newValue, 0);
	}

	// Returns a raw Collection; the typed getters narrow it to the element type without a runtime
	// check.
	private static final java.util.Collection pcGetSoftwarePatchCollection_federates(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.SoftwarePatchCollection_federates;
		}
		final int field = pcInheritedFieldCount + 7;
		inst.pcStateManager.accessingField(field);
		return inst.SoftwarePatchCollection_federates;
	}

	// Replaces the collection reference as a whole; element-level changes go through addCollection
	// and removeCollection instead.
	private static final void pcSetSoftwarePatchCollection_federates(final SoftwarePatch inst,
			final java.util.Collection newValue) {
		if (inst.pcStateManager == null) {
			inst.SoftwarePatchCollection_federates = newValue;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 7, inst.SoftwarePatchCollection_federates,
				newValue, 0);
	}

	private static final java.util.Collection pcGetSoftwarePatchDesiredStateElement_configuredUsing(
			final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.SoftwarePatchDesiredStateElement_configuredUsing;
		}
		final int field = pcInheritedFieldCount + 8;
		inst.pcStateManager.accessingField(field);
		return inst.SoftwarePatchDesiredStateElement_configuredUsing;
	}

	private static final void pcSetSoftwarePatchDesiredStateElement_configuredUsing(final SoftwarePatch inst,
			final java.util.Collection newValue) {
		if (inst.pcStateManager == null) {
			inst.SoftwarePatchDesiredStateElement_configuredUsing = newValue;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 8,
				inst.SoftwarePatchDesiredStateElement_configuredUsing, newValue, 0);
	}

	private static final ENUM_Status pcGetStatus(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.Status;
		}
		final int field = pcInheritedFieldCount + 9;
		inst.pcStateManager.accessingField(field);
		return inst.Status;
	}

	private static final void pcSetStatus(final SoftwarePatch inst, final ENUM_Status newValue) {
		if (inst.pcStateManager == null) {
			inst.Status = newValue;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 9, inst.Status, newValue, 0);
	}

	private static final String pcGetUpdateID(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.UpdateID;
		}
		final int field = pcInheritedFieldCount + 10;
		inst.pcStateManager.accessingField(field);
		return inst.UpdateID;
	}

	private static final void pcSetUpdateID(final SoftwarePatch inst, final String newValue) {
		if (inst.pcStateManager == null) {
			inst.UpdateID = newValue;
			return;
		}
		inst.pcStateManager.settingStringField(inst, pcInheritedFieldCount + 10, inst.UpdateID, newValue, 0);
	}

	private static final ENUM_UpdateType pcGetUpdateType(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.UpdateType;
		}
		final int field = pcInheritedFieldCount + 11;
		inst.pcStateManager.accessingField(field);
		return inst.UpdateType;
	}

	private static final void pcSetUpdateType(final SoftwarePatch inst, final ENUM_UpdateType newValue) {
		if (inst.pcStateManager == null) {
			inst.UpdateType = newValue;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 11, inst.UpdateType, newValue, 0);
	}
	
	// Local index 12 is last because the field order is alphabetical by name, and the lowercase
	// supersedes_SoftwareModule sorts after every capitalized name.
	private static final java.util.Collection pcGetsupersedes_SoftwareModule(final SoftwarePatch inst) {
		if (inst.pcStateManager == null) {
			return inst.supersedes_SoftwareModule;
		}
		final int field = pcInheritedFieldCount + 12;
		inst.pcStateManager.accessingField(field);
		return inst.supersedes_SoftwareModule;
	}


	private static final void pcSetsupersedes_SoftwareModule(final SoftwarePatch inst, final java.util.Collection newValue) {
		if (inst.pcStateManager == null) {
			inst.supersedes_SoftwareModule = newValue;
			return;
		}
		inst.pcStateManager.settingObjectField(inst, pcInheritedFieldCount + 12, inst.supersedes_SoftwareModule, newValue, 0);
	}

	// cached Class objects used for the field type lookups
	static Class softwareModuleClass;
	// These caches are filled on first use by the conditional expressions in pcFieldTypes, so each
	// class is looked up once and reused by later entries.
	static Class booleanClass;
	static Class stringClass;
	static Class severityEnumClass;
	static Class collectionClass;
	

	static Class statusEnumClass;
	static Class updateTypeEnumClass;
	
	// Read from the superclass during class initialization and added to every local index in this
	// class. The pcFieldNames, pcFieldTypes and pcFieldFlags arrays below must keep the same
	// thirteen-entry order as the switch cases and helper offsets.
	private static int pcInheritedFieldCount = SoftwareModule.pcGetManagedFieldCount();
	// names of the managed fields of this class
	private static String[] pcFieldNames = new String[] { "Coexist", "ImpactStatement", "ProblemRecordID",
			"ProviderSubType", "ProviderType", "Restart", "Severity", "SoftwarePatchCollection_federates",
			"SoftwarePatchDesiredStateElement_configuredUsing", "Status", "UpdateID", "UpdateType",
			"supersedes_SoftwareModule" };
	// field type (instance of java.lang.Class) of corresponding
	// field
	private static Class[] pcFieldTypes = new Class[] {
			booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")),
			stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
			stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
			booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")),
			severityEnumClass != null ? severityEnumClass : (severityEnumClass = classForName(
					"com.ibm.usmi.datamodel.software.SoftwarePatch$ENUM_Severity")),
			collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")),
			collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection")),
			statusEnumClass != null ? statusEnumClass : (statusEnumClass = classForName(
					"com.ibm.usmi.datamodel.software.SoftwarePatch$ENUM_Status")),
			stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
			updateTypeEnumClass != null ? updateTypeEnumClass : (updateTypeEnumClass = classForName(
					"com.ibm.usmi.datamodel.software.SoftwarePatch$ENUM_UpdateType")),
	        collectionClass != null ? collectionClass : (collectionClass = classForName("java.util.Collection"))};
	// field flag (persistence modifier) of corresponding field
	private static byte[] pcFieldFlags = new byte[] { 26, 26, 26, 26, 26, 26, 26, 5, 5, 26, 26, 26, 5 };
	// persistence-capable superclass
	private static Class pcPCSuperclass = pcGetPCSuperclass();

	// Resolves SoftwareModule by name once and caches it. Its result becomes pcPCSuperclass, which
	// names the superclass to PCRegistry.
	private static Class pcGetPCSuperclass() {
		if (softwareModuleClass == null) {
			softwareModuleClass = classForName("com.ibm.usmi.datamodel.software.SoftwareModule");
		}
		return softwareModuleClass;
	}

	// A missing class becomes NoClassDefFoundError, an Error, so a failed lookup during static
	// initialization stops SoftwarePatch from loading.
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	// Cached Class of this entity, filled on first use by the registration below.
	static Class softwarePatchClass;
	static {
		// Static initializers run in textual order, so by this point the field arrays and
		// pcPCSuperclass are set. PCRegistry therefore receives complete metadata along with an
		// instance built by the default constructor.
		PCRegistry.register(softwarePatchClass != null ? softwarePatchClass : (softwarePatchClass = classForName("com.ibm.usmi.datamodel.software.SoftwarePatch")), pcFieldNames,
				pcFieldTypes, pcFieldFlags, pcPCSuperclass, "SoftwarePatch", new SoftwarePatch());
	}

}
