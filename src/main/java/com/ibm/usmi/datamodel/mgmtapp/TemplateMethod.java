/*
 * Persists a management-application template method: a string type, an optional hosting cluster,
 * and a set of link objects that tie it to templates, on top of the properties inherited from
 * RelatedData. Callers reach the values through typed getters and setters or by name through
 * getProperty and setProperty, and names outside this class fall through to the parent. Each field
 * read and write goes through a private static pc accessor. With no OpenJPA StateManager attached,
 * that accessor touches the field directly. Once a StateManager is attached, the accessor reports
 * the access to it, and the StateManager pushes and pulls values by absolute field index through
 * pcReplaceField and pcProvideField.
 */
package com.ibm.usmi.datamodel.mgmtapp;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.core.RelatedData;
import com.ibm.usmi.datamodel.system.Cluster;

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
 * Mapped as entity TemplateMethod on table SM_TemplateMethod with JOINED inheritance, where rows
 * of exactly this type carry 245 in the integer DTYPE discriminator column. The naming rule builds
 * a name from the Name field under the Cluster_hosts superior.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
"(C) Copyright Sample Vendor 2009, 2012 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Sample Vendor.\n\n\n")
@NamingRules(
      namingRules={
            @NamingRule(name="Name",superior="Cluster_hosts",fields={"Name"},excludeFields={})
      }
)
@Entity(name="TemplateMethod")
@Table(name = "SM_TemplateMethod")
@DiscriminatorColumn(name = "DTYPE", discriminatorType = DiscriminatorType.INTEGER)
@DiscriminatorValue("245")
@Inheritance(strategy=InheritanceType.JOINED)
@Experimental
@Hidden
@Since("2.0")
@AbstractWithTable("false")
@Category("ManagementApplication")
public class TemplateMethod extends RelatedData implements PersistenceCapable {

	/** This constant indicates the name of this object type. */
	public static final String OBJECT_TYPE = "TemplateMethod";

	/** This constant indicates the className for this object type.  */
	public static final String CLASSNAME = "com.ibm.usmi.datamodel.mgmtapp.TemplateMethod";

	/** Attribute constants */
	public static final String ATTRNAME_TYPE             = "Type";
	// Cluster_hosts and Template_contains are matched by getProperty and setProperty but are not
	// added to PROPERTY_NAME_LIST, so getPropertyNames omits them.
	public static final String ATTRNAME_CLUSTER_HOSTS    = "Cluster_hosts";
	public static final String ATTRNAME_TEMPLATE_CONTAINS = "Template_contains";

	/** the list of property names */
	private static final List<String> PROPERTY_NAME_LIST;
	// Holds the parent's names followed by Type, wrapped read-only so the shared list cannot be
	// altered through getStaticPropertyNames.
	static
	{
		List<String> names = new ArrayList<String>();
		names.addAll(RelatedData.getStaticPropertyNames());
		names.add(ATTRNAME_TYPE);
		PROPERTY_NAME_LIST = Collections.unmodifiableList(names);
	}


	// Lazy, optional link stored in column Cluster_hosts, which refers to the cluster's OID.
	// Cascades cover persist, merge and refresh but not remove, so deleting this object leaves the
	// cluster in place.
	@ManyToOne (cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},
		optional= true,fetch=FetchType.LAZY)
	   @JoinColumn(name="Cluster_hosts", referencedColumnName="OID")
	   @Experimental
	   @Hidden
	   @RelationshipMetaData(excludeFromMetaData=false,isManyToManyWithProperties=false,isSource=false)
	   @Index
	   private Cluster Cluster_hosts;

	// The Target field of the link entity owns this relationship, so this side only mirrors it. It
	// starts as an empty HashSet so that the add and remove helpers have a collection to work on
	// before any load.
	@OneToMany(cascade={CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH},fetch=FetchType.LAZY,mappedBy="Target")
	@Experimental
	@Hidden
	@RelationshipMetaData(excludeFromMetaData=false,isManyToManyWithProperties=true,isSource=false)
	private Collection<Template_contains_TemplateMethod> Template_contains = new HashSet<Template_contains_TemplateMethod>() ;


	// Stored in column DDB_Type, which holds at most 64 characters.
	@Experimental
	@Hidden
	@Column(name="DDB_Type", length=64)
	@Basic
	@OriginalType("string")
	private String Type;



	/**
	 * Non-Persistent default constructor
	 */
	public TemplateMethod() {
		super();
		// Calls super.setProperty directly so these two parent properties are set without passing
		// through this class's name matching.
		super.setProperty("ObjectType", TemplateMethod.OBJECT_TYPE );
        super.setProperty("Classname", TemplateMethod.CLASSNAME );
	}


	/**
	 * Returns the value for the given property. Allows objects to be acquired via a string interface.
	 * @param propertyName The string representation of the property to get
	 * @return The value
	 */
	public Object getProperty(String propertyName){
		Object value=null;
		// Matching ignores case, so "type" or "TYPE" also select this branch; a null propertyName
		// throws NullPointerException here.
		if (propertyName.equalsIgnoreCase(TemplateMethod.ATTRNAME_TYPE)){
			value = getType();
		}
		else if (propertyName.equalsIgnoreCase(TemplateMethod.ATTRNAME_CLUSTER_HOSTS)){
         	  value = getCluster_hosts();
		}
		else if (propertyName.equalsIgnoreCase(TemplateMethod.ATTRNAME_TEMPLATE_CONTAINS)){
			  value = getTemplate_contains();
		}
		else{
			value = super.getProperty(propertyName);
		}
		return value;
	}

	/**
	 * Returns the string display value for the given attribute name
	 * @param propertyName The ldm name for the attribute
	 * @return The displayable string value
	 */
	public String getPropertyString(String propertyName){
		return super.getPropertyString(propertyName);
	}

	/**
	 * Sets the value for the supplied field name
	 * @param propertyName
	 * @param propertyValue
	 */
	public void setProperty(String propertyName, Object propertyValue) {
		if(propertyName.equalsIgnoreCase(TemplateMethod.ATTRNAME_TYPE)) {
			setType((String)propertyValue);
		} else if(propertyName.equalsIgnoreCase(TemplateMethod.ATTRNAME_CLUSTER_HOSTS)) {
			// The casts throw ClassCastException when the value has the wrong type. A null
			// Template_contains value makes the copy in setTemplate_contains throw
			// NullPointerException.
			setCluster_hosts((Cluster)propertyValue);
         }else if(propertyName.equalsIgnoreCase
		                 (TemplateMethod.ATTRNAME_TEMPLATE_CONTAINS)){
			setTemplate_contains((Collection)propertyValue);
		} else {
			super.setProperty(propertyName, propertyValue);
		}
	}
	
	@Override
    public void addCollection(String propertyName, @SuppressWarnings("rawtypes")
    Collection values)
    {
        // Changes the current collection in place instead of replacing it, so with the default
        // HashSet duplicate links are added only once.
        if( propertyName.equalsIgnoreCase(TemplateMethod.ATTRNAME_TEMPLATE_CONTAINS) )
	    	pcGetTemplate_contains(this).addAll(values);
        else
        	super.addCollection(propertyName, values);
    }

	@Override
	public void removeCollection(String propertyName, @SuppressWarnings("rawtypes")
	Collection values)
	{
	    if( propertyName.equalsIgnoreCase(TemplateMethod.ATTRNAME_TEMPLATE_CONTAINS) )
	    	pcGetTemplate_contains(this).removeAll(values);
	    else
	    	super.removeCollection(propertyName, values);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<String> getPropertyNames(){
		// Returns a fresh mutable copy on each call, so callers may change it without affecting
		// PROPERTY_NAME_LIST.
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	/**
	 *
	 * @return the list of property names
	 */
	protected static List<String> getStaticPropertyNames() {
		return PROPERTY_NAME_LIST;
	}

	 /**
     * Gets Type
     *
     * @uml.property  name="Type"
     */
    public String getType(){
		return pcGetType(this);
	}

	/**
	 * Sets Type
	 *
	 * @uml.property  name="Type"
	 */
	public void setType(String Type) {
		pcSetType(this, Type);
	}

    /**
     * Gets the hosting Cluster
     *
     * @uml.property  name="Cluster_hosts"
     */
    public Cluster getCluster_hosts() {
 		return pcGetCluster_hosts(this);
 	}

 	/**
 	 * Sets the hosting Cluster
 	 *
 	 * @uml.property  name="Cluster_hosts"
 	 */
 	public void setCluster_hosts(Cluster Cluster_hosts) {
 		pcSetCluster_hosts(this, Cluster_hosts);
 	}

 	/**
     * Gets the Template_contains relationships
     *
     * @uml.property  name="Template_contains"
     */
    public Collection<Template_contains_TemplateMethod> getTemplate_contains(){
      return pcGetTemplate_contains(this);
    }

    public void setTemplate_contains(Collection<Template_contains_TemplateMethod> Template_contains){
   	 // Copies the argument into a new HashSet, so later changes to the caller's collection do not
   	 // reach this object.
   	 pcSetTemplate_contains(this, new HashSet<Template_contains_TemplateMethod>(Template_contains));
    }

    /**
     * Returns the string representation of this TemplateMethod.
     * @return a string representation of this TemplateMethod.
     */
    public String toString(){
    	// Appends the parent's text, then a new line, a tab and "Type: " followed by the display
    	// string of Type.
    	StringBuffer sb = new StringBuffer();
    	sb.append(super.toString());
    	sb.append("\n\t").append(ATTRNAME_TYPE).append(": ")
    	  .append(getPropertyString(ATTRNAME_TYPE));
    	return sb.toString();
    }


	// Number of fields that RelatedData manages. Adding it to a local index 0 to 2 gives the
	// absolute index that the StateManager uses.
	private static int pcInheritedFieldCount = 0;

	// The three arrays are parallel and in local-index order: Cluster_hosts, Template_contains,
	// Type. The switch cases and accessors below use the same order, so reordering one without the
	// others mismatches fields.
	private static String[] pcFieldNames = { ATTRNAME_CLUSTER_HOSTS, ATTRNAME_TEMPLATE_CONTAINS, ATTRNAME_TYPE };
	private static Class[] pcFieldTypes = { Cluster.class, Collection.class, String.class };
	private static byte[] pcFieldFlags = {5, 5, 26};
	private static Class pcPCSuperclass = null;

	// This block runs after the array initializers above because static initializers run in
	// textual order. It registers the class metadata with OpenJPA's PCRegistry along with a sample
	// instance built by the normal constructor.
	static
	{
		pcInheritedFieldCount = RelatedData.pcGetManagedFieldCount();
		pcPCSuperclass = RelatedData.class;
		PCRegistry.register(TemplateMethod.class, pcFieldNames, pcFieldTypes, pcFieldFlags, pcPCSuperclass, "TemplateMethod", new TemplateMethod());
	}

	public int pcGetEnhancementContractVersion()
	{
		return 2;
	}

	// Calls super first so that inherited fields are also reset. After this, Template_contains is
	// null rather than an empty set.
	protected void pcClearFields()
	{
		super.pcClearFields();
		Cluster_hosts = null;
		Template_contains = null;
		Type = null;
	}

	// Clears the fields first when asked, then attaches the StateManager and copies the primary
	// key values from oid into the new instance.
	public PersistenceCapable pcNewInstance(StateManager sm, Object oid, boolean clear)
	{
		TemplateMethod result = new TemplateMethod();

		if (clear)
		{
			result.pcClearFields();
		}

		result.pcStateManager = sm;
		result.pcCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable pcNewInstance(StateManager sm, boolean clear)
	{
		TemplateMethod result = new TemplateMethod();

		if (clear)
		{
			result.pcClearFields();
		}

		result.pcStateManager = sm;
		return result;
	}

	protected static int pcGetManagedFieldCount()
	{
		// Subclasses use this total as their own inherited offset, so the 3 here must match the
		// number of entries in pcFieldNames.
		return 3 + RelatedData.pcGetManagedFieldCount();
	}

	public void pcReplaceField(int fieldIndex)
	{
		// Turns an absolute index into a local one. For example, if RelatedData manages 5 fields,
		// index 7 gives i = 2 and replaces Type, while index 4 gives i = -1 and goes to super.
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcReplaceField(fieldIndex);
			return;
		}
		switch (i)
		{
			case 0:
				Cluster_hosts = ((Cluster) (pcStateManager.replaceObjectField(this, fieldIndex)));
				break;
			case 1:
				Template_contains = ((Collection) (pcStateManager.replaceObjectField(this, fieldIndex)));
				break;
			case 2:
				Type = pcStateManager.replaceStringField(this, fieldIndex);
				break;
			default:
				throw new IllegalArgumentException();

		}
	}

	public void pcReplaceFields(int[] fieldIndices)
	{
		for (int i = 0; i < fieldIndices.length; i++)
			pcReplaceField(fieldIndices[i]);
	}

	// The reverse of pcReplaceField: it hands the current field value to the StateManager, using
	// the same index arithmetic and case order.
	public void pcProvideField(int fieldIndex)
	{
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcProvideField(fieldIndex);
			return;
		}
		switch (i)
		{
			case 0:
				pcStateManager.providedObjectField(this, fieldIndex, Cluster_hosts);
				break;
			case 1:
				pcStateManager.providedObjectField(this, fieldIndex, Template_contains);
				break;
			case 2:
				pcStateManager.providedStringField(this, fieldIndex, Type);
				break;
			default:
				throw new IllegalArgumentException();

		}
	}

	public void pcProvideFields(int[] fieldIndices)
	{
		for (int i = 0; i < fieldIndices.length; i++)
			pcProvideField(fieldIndices[i]);
	}

	// Copies the field references as they are, so afterwards both objects share the same Cluster
	// and the same collection instance.
	protected void pcCopyField(TemplateMethod objectToCopy, int fieldIndex)
	{
		int i = fieldIndex - pcInheritedFieldCount;
		if (i < 0)
		{
			super.pcCopyField(objectToCopy, fieldIndex);
			return;
		}
		switch (i)
		{
			case 0:
				Cluster_hosts = objectToCopy.Cluster_hosts;
				break;
			case 1:
				Template_contains = objectToCopy.Template_contains;
				break;
			case 2:
				Type = objectToCopy.Type;
				break;
			default:
				throw new IllegalArgumentException();

		}
	}

	public void pcCopyFields(Object source, int[] fieldIndices)
	{
		TemplateMethod other = (TemplateMethod) source;
		// Copying is allowed only between instances that share the same non-null StateManager. The
		// identity check comes first, so two detached instances fail with IllegalStateException.
		if (other.pcStateManager != pcStateManager)
			throw new IllegalArgumentException();
		if (pcStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldIndices.length; i++)
			pcCopyField(other, fieldIndices[i]);
	}

	private static final Cluster pcGetCluster_hosts(TemplateMethod tgt)
	{
		if (tgt.pcStateManager == null)
			return tgt.Cluster_hosts;
		// Notifies the StateManager before the read so that it can load the lazy value into the
		// field first.
		tgt.pcStateManager.accessingField(pcInheritedFieldCount + 0);
		return tgt.Cluster_hosts;
	}

	private static final void pcSetCluster_hosts(TemplateMethod tgt, Cluster src)
	{
		if (tgt.pcStateManager == null)
		{
			tgt.Cluster_hosts = src;
			return;
		} else
		{
			// With a StateManager attached, the field is not written here. The old and new values
			// go to settingObjectField at absolute index inherited count + 0.
			tgt.pcStateManager.settingObjectField(tgt, pcInheritedFieldCount + 0, tgt.Cluster_hosts, src, 0);
			return;
		}
	}

	private static final Collection pcGetTemplate_contains(TemplateMethod tgt)
	{
		if (tgt.pcStateManager == null)
			return tgt.Template_contains;
		// Same pattern at local index 1. The collection returned is the live field, which is why
		// addCollection and removeCollection can change it directly.
		tgt.pcStateManager.accessingField(pcInheritedFieldCount + 1);
		return tgt.Template_contains;
	}

	private static final void pcSetTemplate_contains(TemplateMethod tgt, Collection src)
	{
		if (tgt.pcStateManager == null)
		{
			tgt.Template_contains = src;
			return;
		} else
		{
			// Passes the collection object itself to the StateManager without copying it.
			tgt.pcStateManager.settingObjectField(tgt, pcInheritedFieldCount + 1, tgt.Template_contains, src, 0);
			return;
		}
	}

	private static final String pcGetType(TemplateMethod tgt)
	{
		if (tgt.pcStateManager == null)
			return tgt.Type;
		tgt.pcStateManager.accessingField(pcInheritedFieldCount + 2);
		return tgt.Type;
	}

	private static final void pcSetType(TemplateMethod tgt, String src)
	{
		if (tgt.pcStateManager == null)
		{
			tgt.Type = src;
			return;
		} else
		{
			// String fields use the string-specific StateManager calls, here at local index 2.
			tgt.pcStateManager.settingStringField(tgt, pcInheritedFieldCount + 2, tgt.Type, src, 0);
			return;
		}
	}


}
