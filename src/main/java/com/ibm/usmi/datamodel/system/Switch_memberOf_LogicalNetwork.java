package com.ibm.usmi.datamodel.system;

import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity;
import com.ibm.usmi.datamodel.network.LogicalNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.openjpa.enhance.PersistenceCapable;
import org.apache.openjpa.persistence.jdbc.Index;

/**
 * Join entity recording that one Switch is memberOf one LogicalNetwork. Each row holds a SOURCEID
 * and a TARGETID, and only the TARGETID column is indexed. Both relations are fetched LAZY.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
@Entity
@Table(name = "SM_Switch_memberOf_LN")
public class Switch_memberOf_LogicalNetwork extends ManyToManyRelationshipEntity implements PersistenceCapable {
	public static final String OBJECT_TYPE = "Switch_memberOf_LogicalNetwork";
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.system.Switch_memberOf_LogicalNetwork";
	public static final String ATTRNAME_SOURCE = "Source";
	public static final String ATTRNAME_TARGET = "Target";
	private static final List<String> PROPERTY_NAME_LIST;
	public static final String RELATIONSHIP_TYPE = "memberOf";
	public final static String SOURCE_TYPE = "Switch";
	public final static String TARGET_TYPE = "LogicalNetwork";

	static {
		// The list holds only the superclass property names. Source and Target are handled by name
		// in getProperty and setProperty, not listed here.
		List<String> propNames = new ArrayList<String>();
		propNames.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		PROPERTY_NAME_LIST = Collections.unmodifiableList(propNames);
	}
	
	/** Source of the relationship */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="SOURCEID", referencedColumnName="OID")
	private Switch Source;
	
	/** Target of the relationship */
	@ManyToOne(fetch=FetchType.LAZY)
	@PrimaryKeyJoinColumn(name="TARGETID", referencedColumnName="OID")
	@Index
	private LogicalNetwork Target;

	
	public Switch_memberOf_LogicalNetwork() {
		// The type tags are set through super.setProperty, bypassing this class's Source/Target
		// branches.
		super.setProperty("ObjectType",OBJECT_TYPE);
		super.setProperty("Classname",CLASSNAME);
		super.setProperty("SourceType",SOURCE_TYPE);
		super.setProperty("TargetType",TARGET_TYPE);
	}
	
	@Override
	public Object getProperty(String name) {
		// Names are compared case-insensitively, so "source" or "TARGET" also return the typed
		// relations.
		if(name.equalsIgnoreCase(ATTRNAME_SOURCE)){
			return getSource();
		}
		if(name.equalsIgnoreCase(ATTRNAME_TARGET)){
			return getTarget();
		}
		return super.getProperty(name);
	}
	
	
	
	@Override
	public String getPropertyString(String propertyName) {
		return super.getPropertyString(propertyName);
	}

	@Override
	public void setProperty(String name, Object value) {
		
		// A value of the wrong type throws ClassCastException before super.setProperty runs.
		// Neither branch returns, so Source and Target values are also passed to
		// super.setProperty.
		if(name.equalsIgnoreCase(ATTRNAME_SOURCE)) {
			setSource((Switch)value);
		}
		if(name.equalsIgnoreCase(ATTRNAME_TARGET)){
			setTarget((LogicalNetwork)value);
		}
		super.setProperty(name, value);
	}

	@Override
	public final String getRelationshipType() {
		return RELATIONSHIP_TYPE;
	}

	@Override
	public List<String> getPropertyNames() {
		// Each call returns a new copy, so callers can change it without affecting the shared
		// unmodifiable list.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	/**
	 * @return Switch 
	 */
	public IEntity getSource() {
		return pcGetSource(this);
	}
	/**
	 * @param Source
	 */
	public void setSource(IEntity Source) {
		// sourceId changes only when the Switch already has an OID. Otherwise the previous
		// sourceId stays.
		pcSetSource(this, (Switch)Source);
		Long id = Source == null ? null : (Long)Source.getProperty("OID");
		if (id!= null) {
			ManyToManyRelationshipEntity.pcSetsourceId(this, id);
		}
	}

	/**
	 * @return LogicalNetwork 
	 */
	public IEntity getTarget() {
		return pcGetTarget(this);
	}
	/**
	 * @param Target
	 */
	public void setTarget(IEntity Target) {
		// Same rules as setSource: targetId changes only when the LogicalNetwork has an OID.
		pcSetTarget(this, (LogicalNetwork)Target);
		Long id = Target == null ? null : (Long)Target.getProperty("OID");
		if (id!= null) {
			ManyToManyRelationshipEntity.pcSettargetId(this, id);
		}
	}

	/**
	 * Provides a string representation of this object
	 *
	 * @return String representation of this object
	 */
	public String toString() {
		StringBuffer objString = new StringBuffer();
		objString.append(super.toString());
		return objString.toString();
	}
	
	// START OF BYTECODE ENHANCED CODE
	 

           
	  private static int pcInheritedFieldCount = com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	  /**
	   * The order fixes the relative indexes: Source is 0 and Target is 1, both offset by
	   * pcInheritedFieldCount. With 5 inherited fields, Source is absolute index 5 and Target is
	   * 6.
	   */
	  private static String[] pcFieldNames = { "Source", "Target", };
	  private static Class[] pcFieldTypes = { 
	    (class$("com.ibm.usmi.datamodel.system.Switch") != null ? class$("com.ibm.usmi.datamodel.system.Switch") : (class$("com.ibm.usmi.datamodel.system.Switch"))), (class$("com.ibm.usmi.datamodel.network.LogicalNetwork") != null ? class$("com.ibm.usmi.datamodel.network.LogicalNetwork") : (class$("com.ibm.usmi.datamodel.network.LogicalNetwork")))
	 };
	  private static byte[] pcFieldFlags = {5, 5 };
	  private static Class pcPCSuperclass = (class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity") != null ? class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity") : (class$("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity")));
	  static Class class$com$ibm$usmi$datamodel$core$ManyToManyRelationshipEntity;
	            static Class class$com$ibm$usmi$datamodel$system$Switch;
	          static Class class$com$ibm$usmi$datamodel$network$LogicalNetwork;
	          static Class class$com$ibm$usmi$datamodel$system$Switch_memberOf_LogicalNetwork;
	 static {

	    // This runs during class initialization and needs the field arrays above to be filled
	    // already. The registered instance comes from the public constructor.
	    org.apache.openjpa.enhance.PCRegistry.register(
	        (class$("com.ibm.usmi.datamodel.system.Switch_memberOf_LogicalNetwork") != null ? class$("com.ibm.usmi.datamodel.system.Switch_memberOf_LogicalNetwork") : (class$("com.ibm.usmi.datamodel.system.Switch_memberOf_LogicalNetwork"))), 
	        pcFieldNames, 
	        pcFieldTypes, 
	        pcFieldFlags, 
	        pcPCSuperclass, 
	        "Switch_memberOf_LogicalNetwork", 
	        new Switch_memberOf_LogicalNetwork());

	  }


	  /**
	   * This identifies the enhancement contract version used
	   * by this persistence capable class.  
	   *
	   * @return 2 - the version of the contract
	   */
	  public int pcGetEnhancementContractVersion () {
	    return 2;
	  }

	  /**
	   * Loads the class with the given name.
	   *
	   * @param className the fully qualified name of the class
	   */
	  static Class class$(String className) {
	    try {
	      // A missing class becomes NoClassDefFoundError, which aborts static initialization of
	      // this class.
	      return Class.forName(className);
	    } catch (ClassNotFoundException cnfe) {
	      throw new NoClassDefFoundError(cnfe.getMessage());
	    }
	  }

	  /**
	   * Used to clear all fields in this class associated with
	   * instance data.
	   */
	  protected void pcClearFields () {
	    super.pcClearFields();
	  
	    this.Source = null;
	    this.Target = null;
	  }

	  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance (
	      org.apache.openjpa.enhance.StateManager sm, boolean clear) {
	    // The state manager is attached only after construction and the optional clear.
	    Switch_memberOf_LogicalNetwork result = new Switch_memberOf_LogicalNetwork();
	    if (clear) {
	      result.pcClearFields();
	    }
	    result.pcStateManager = sm;
	    return result;
	  }

	  public org.apache.openjpa.enhance.PersistenceCapable pcNewInstance (
	      org.apache.openjpa.enhance.StateManager sm, java.lang.Object oid, boolean clear) {
	    Switch_memberOf_LogicalNetwork result = new Switch_memberOf_LogicalNetwork();
	    if (clear) {
	      result.pcClearFields();
	    }
	    result.pcStateManager = sm;
	    // This overload additionally copies the key fields out of oid once the state manager is
	    // attached.
	    result.pcCopyKeyFieldsFromObjectId(oid);
	    return result;
	  }

	  /**
	   * Returns the number of managed fields in this persistence
	   * capable class and its superclasses.
	   * 
	   * @return the number of managed fields in class and its superclasses
	   */
	  protected static int pcGetManagedFieldCount () {
	    // This must equal the inherited count plus pcFieldNames.length. The index offsets in the
	    // replace, provide and copy methods rely on it.
	    return 2 + com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity.pcGetManagedFieldCount();
	  }

	  /**
	   * This method is used to provide a single field for replacement
	   * into the provided pc object.
	   *
	   * @param index the 0-based position within the flags list
	   */
	  public void pcReplaceField (int index) {
	    // A negative relative index is delegated to the superclass. A relative index above 1
	    // throws IllegalArgumentException.
	    int i = index - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcReplaceField(index);
	      return;
	    }

	    switch (i) {

	    case 0: 
	      this.Source = (Switch) pcStateManager.replaceObjectField(this, index);
	      break;
	    case 1: 
	      this.Target = (LogicalNetwork) pcStateManager.replaceObjectField(this, index);
	      break;
	     default:
	      throw new IllegalArgumentException ();
	    }
	  }

	  /**
	   * Called to replace fields for a specific set of other field.
	   *
	   * @param fields the 0-based position within the flags list to look up * 
	   * @see org.apache.openjpa.enhance.PersistenceCapable#pcReplaceFields(int[])
	   */
	  public void pcReplaceFields (int[] fields) {
	    for (int i = 0; i < fields.length; i++) {
	      pcReplaceField(fields[i]);
	    }
	  }


	  /**
	   * Provides the current field position to the state manager * for the object indicated by the provided field. * @param index - the field position of the object to provide
	   */
	  public void pcProvideField (int index) {
	    int i = index - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcProvideField(index);
	      return;
	    }

	    switch (i) {
	    case 0: 
	      this.pcStateManager.providedObjectField(this, index, Source); 
	      break;
	    case 1: 
	      this.pcStateManager.providedObjectField(this, index, Target); 
	      break;
	     default:
	      throw new IllegalArgumentException ();
	    }
	  }

	  /**
	   * This method is used to provide multiple other fields into the
	   * provided pc object.
	   *
	   * @param fields the fields that should be used
	   */
	  public void pcProvideFields (int[] fields) {
	    for (int i = 0; i < fields.length; i++) {
	      pcProvideField(fields[i]);
	    }
	  }

	  /**
	   * Copies a single field from the provided pc instance into the
	   * instance on which this method is invoked.
	   */
	  protected void pcCopyField (
	    Switch_memberOf_LogicalNetwork from, int index) {
	    int i = index - pcInheritedFieldCount;
	    if (i < 0) {
	      super.pcCopyField(from, index);
	      return;
	    }


	    switch (i) {
	    case 0: 
	      this.Source = from.Source; 
	      break;
	    case 1: 
	      this.Target = from.Target; 
	      break;
	     default:
	      throw new IllegalArgumentException ();
	    }
	  }

	  /**
	   * Copies the specified field values from the persistence capable
	   * parameter into this instance.
	   */
	  public void pcCopyFields (Object from, int[] fields) {
	    Switch_memberOf_LogicalNetwork f = (Switch_memberOf_LogicalNetwork) from;
	    // Both instances must share one state manager, and it must be non-null. A mismatch is
	    // reported before the null check.
	    if (f.pcStateManager != this.pcStateManager) {
	      throw new IllegalArgumentException ();
	    }

	    if (this.pcStateManager == null) {
	      throw new IllegalStateException ();
	    }
	  
	    for (int i = 0; i < fields.length; i++) {
	      pcCopyField(f, fields[i]);
	    }
	  }

	  private static final Switch pcGetSource 
	      (Switch_memberOf_LogicalNetwork m) {
	      
	    // Without a state manager the field is returned directly. Otherwise accessingField is
	    // called first, so the LAZY relation can be loaded before the read.
	    if (m.pcStateManager == null) {
	     return m.Source;
	    }

	    int i = 0 + Switch_memberOf_LogicalNetwork.pcInheritedFieldCount;

	    m.pcStateManager.accessingField(i);

	    return m.Source;
	  }

	  private static final void pcSetSource (Switch_memberOf_LogicalNetwork m, Switch val) {
	    if (m.pcStateManager == null) {
	      m.Source = val;
	      return;
	    }

	    // With a state manager the field is not assigned here. The old and new values are handed
	    // to the state manager instead.
	    m.pcStateManager.settingObjectField(m, 0 + 
	    Switch_memberOf_LogicalNetwork.pcInheritedFieldCount, m.Source, val, 0);
	  }
	  private static final LogicalNetwork pcGetTarget 
	      (Switch_memberOf_LogicalNetwork m) {
	      
	    if (m.pcStateManager == null) {
	     return m.Target;
	    }

	    int i = 1 + Switch_memberOf_LogicalNetwork.pcInheritedFieldCount;

	    m.pcStateManager.accessingField(i);

	    return m.Target;
	  }

	  private static final void pcSetTarget (Switch_memberOf_LogicalNetwork m, LogicalNetwork val) {
	    if (m.pcStateManager == null) {
	      m.Target = val;
	      return;
	    }

	    m.pcStateManager.settingObjectField(m, 1 + 
	    Switch_memberOf_LogicalNetwork.pcInheritedFieldCount, m.Target, val, 0);
	  }
			

		   // END OF BYTECODE ENHANCED CODE

}
