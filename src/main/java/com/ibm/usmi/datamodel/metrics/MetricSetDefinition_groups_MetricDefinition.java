/*
 * Stores one "groups" link from a MetricSetDefinition (Source) to a MetricDefinition (Target) as a
 * JPA entity in its own table, so that many-to-many pairs can be persisted row by row. Callers can
 * reach both ends through typed getters or through the generic, case-insensitive property methods,
 * and every path ends in the same static pcGet/pcSet helpers. Those helpers read the field
 * directly when no OpenJPA StateManager is attached, and otherwise report each access and change
 * to it. The class number the two fields after the fields its superclass manages, so every pc
 * method first subtracts pcInheritedFieldCount and hands lower indices to the superclass.
 */
package com.ibm.usmi.datamodel.metrics;

import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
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

/**
 * Source and Target are lazy many-to-one links, and the Target column is indexed so rows can be
 * found from the MetricDefinition end.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n" + "(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Example Corp.\n\n" + "\n")
@Table(name = "SM_MetricSe_groups_MetricDe")
@Internal
@Entity
public class MetricSetDefinition_groups_MetricDefinition extends ManyToManyRelationshipEntity
		implements PersistenceCapable
{
	public static final String		OBJECT_TYPE							= "MetricSetDefinition_groups_MetricDefinition";
	public static final String		CLASSNAME							= "com.ibm.usmi.datamodel.metrics.MetricSetDefinition_groups_MetricDefinition";
	
	public static final String		ATTRNAME_SOURCE						= "Source";
	public static final String		ATTRNAME_TARGET						= "Target";
	
	/**
	 * Built once in the static block below and never changed afterwards.
	 */
	private static final List<String> PROPERTY_NAME_LIST;
	public static final String		RELATIONSHIP_TYPE					= "groups";
	public static final String		SOURCE_TYPE							= "MetricSetDefinition";
	public static final String		TARGET_TYPE							= "MetricDefinition";
	
	/**
	 * Source end of the relationship
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "SOURCEID", referencedColumnName = "OID")
	private MetricSetDefinition			Source;
	
	/**
	 * Target end of the relationship
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn(name = "TARGETID", referencedColumnName = "OID")
	@Index
	private MetricDefinition			Target;
		
	/**
	 * Copies the superclass's static property names into a list and wraps it as unmodifiable, so
	 * the shared list cannot be altered through getStaticPropertyNames.
	 */
	static
	{
		List<String> map = new ArrayList<String>();
		map.addAll(ManyToManyRelationshipEntity.getStaticPropertyNames());
		
		PROPERTY_NAME_LIST = Collections.unmodifiableList(map);
	}
		
	/**
	 * Records the type names as base properties, so a new row carries its object type and end
	 * types before either end is set.
	 */
	public MetricSetDefinition_groups_MetricDefinition() {
		super();
		super.setProperty("ObjectType", OBJECT_TYPE);
		super.setProperty("Classname", CLASSNAME);
		super.setProperty("SourceType",SOURCE_TYPE);
		super.setProperty("TargetType",TARGET_TYPE);
	}
	
	@Override
	public String getPropertyString(String propertyName)
	{
		return super.getPropertyString(propertyName);
	}

	/**
	 * Matches "Source" and "Target" in any case, so "SOURCE" works too; name must not be null, and
	 * any other name falls through to the superclass.
	 */
	@Override
	public Object getProperty(String name)
	{
		if ( name.equalsIgnoreCase(ATTRNAME_SOURCE))
			return getSource();
		else if ( name.equalsIgnoreCase(ATTRNAME_TARGET))
			return getTarget();

		return super.getProperty(name);
	}
	
	/**
	 * A Source or Target value is stored in the typed field and is then still passed to
	 * super.setProperty. A value of the wrong type fails the cast with ClassCastException before
	 * anything is stored.
	 */
	@Override
	public void setProperty(String name, Object value)
	{
		if ( name.equalsIgnoreCase(ATTRNAME_SOURCE))
			setSource((MetricSetDefinition) value);
		
		if ( name.equalsIgnoreCase(ATTRNAME_TARGET))
			setTarget((MetricDefinition) value);
			
		super.setProperty(name, value);
	}
	
	@Override
	public final String getRelationshipType()
	{
		return RELATIONSHIP_TYPE;
	}
		
	
	/**
	 * Hands out a fresh mutable copy on each call, so callers can edit their list without touching
	 * the shared one.
	 */
	@Override
	public List<String> getPropertyNames()
	{
		return new ArrayList<String>(PROPERTY_NAME_LIST);
	}

	protected static List<String> getStaticPropertyNames()
	{
		return PROPERTY_NAME_LIST;
	}

	
	@Override
	public IEntity getSource()
	{
		return pcGetSource(this);
	}
	
	/**
	 * Source must be a MetricSetDefinition or null. A null source, or one whose "OID" property is
	 * still null, clears or sets the field but leaves the earlier sourceId as it was.
	 */
	@Override
	public void setSource(IEntity Source) {
		pcSetSource(this, (MetricSetDefinition) Source);
		/*
		 * Also set the base foreign key: when the source has a primary key,
		 * use it as the foreign key value in the many to many relationship
		 */
		Long id = Source == null ? null : (Long) Source.getProperty("OID");
		if (id != null)
			pcSetsourceId(this, id);
	}

	@Override
	public IEntity getTarget()
	{
		return pcGetTarget(this);
	}
	
	@Override
	public void setTarget(IEntity Target)
	{
		pcSetTarget(this, (MetricDefinition) Target);
		/*
		 * Also set the base foreign key: when the target has a primary key,
		 * use it as the foreign key value in the many to many relationship
		 */
		Long id = Target == null ? null : (Long) Target.getProperty("OID");
		// Same rule as setSource: the target id is only written when the target already has an
		// OID.
		if ( id != null )
			pcSettargetId(this, id);
	}
	
	@Override
	public String toString()
	{
		StringBuffer	sb = new StringBuffer();
		sb.append(super.toString());
		return(sb.toString());
	}

	// persistence capable methods and fields

		static java.lang.Class manyToManyRelationshipEntityClass;

		/**
		 * These caches are filled on first use by classForName, so each Class.forName lookup runs
		 * only once.
		 */
		static java.lang.Class metricSetDefinitionClass;

		static java.lang.Class metricDefinitionClass;

		static java.lang.Class metricSetDefinitionGroupsMetricDefinitionClass;

		/**
		 * Offset of this class's fields in the absolute numbering. If the superclass manages 5
		 * fields, Source is 5 and Target is 6.
		 */
		private static int pcInheritedFieldCount = ManyToManyRelationshipEntity
				.pcGetManagedFieldCount();

		private static String[] pcFieldNames = new String[] { "Source",
				"Target" };

		/**
		 * The field names, types and flags are kept in the same order, Source then Target,
		 * matching local indices 0 and 1.
		 */
		private static Class[] pcFieldTypes = new Class[] {
				(metricSetDefinitionClass != null ? metricSetDefinitionClass
						: (metricSetDefinitionClass = classForName("com.ibm.usmi.datamodel.metrics.MetricSetDefinition"))),
				(metricDefinitionClass != null ? metricDefinitionClass
						: (metricDefinitionClass = classForName("com.ibm.usmi.datamodel.metrics.MetricDefinition"))) };

		private static byte[] pcFieldFlags = new byte[] { 5, 5 };

		private static Class pcPCSuperclass = manyToManyRelationshipEntityClass != null ? manyToManyRelationshipEntityClass
				: (manyToManyRelationshipEntityClass = classForName("com.ibm.usmi.datamodel.core.ManyToManyRelationshipEntity"));

		static {
			// Static initializers run in text order, so the field arrays above already hold their
			// values when this registration runs. It also builds one instance during class
			// initialization.
			PCRegistry
					.register(
							metricSetDefinitionGroupsMetricDefinitionClass != null ? metricSetDefinitionGroupsMetricDefinitionClass
									: (metricSetDefinitionGroupsMetricDefinitionClass = classForName("com.ibm.usmi.datamodel.metrics.MetricSetDefinition_groups_MetricDefinition")),
							MetricSetDefinition_groups_MetricDefinition.pcFieldNames,
							pcFieldTypes,
							MetricSetDefinition_groups_MetricDefinition.pcFieldFlags,
							pcPCSuperclass,
							"MetricSetDefinition_groups_MetricDefinition",
							new MetricSetDefinition_groups_MetricDefinition());
		}

		/**
		 * Turns a missing class into NoClassDefFoundError, so the failure shows up as an Error
		 * while the class is being initialized.
		 */
		static Class classForName(String name) {
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}

		/**
		 * Clears the superclass fields first and then this class's two references.
		 */
		@Override
		protected void pcClearFields() {
			super.pcClearFields();
			Source = null;
			Target = null;
		}

		@Override
		public PersistenceCapable pcNewInstance(StateManager sm, Object oid,
				boolean clear) {
			MetricSetDefinition_groups_MetricDefinition result = new MetricSetDefinition_groups_MetricDefinition();
			if (clear) {
				result.pcClearFields();
			}
			result.pcStateManager = sm;
			// Copies the key fields from the given object id into the new instance after the state
			// manager is attached.
			result.pcCopyKeyFieldsFromObjectId(oid);
			return result;
		}

		@Override
		public PersistenceCapable pcNewInstance(StateManager sm, boolean clear) {
			MetricSetDefinition_groups_MetricDefinition result = new MetricSetDefinition_groups_MetricDefinition();
			if (clear) {
				result.pcClearFields();
			}
			result.pcStateManager = sm;
			return result;
		}

		/**
		 * Two own fields on top of the inherited count; subclasses would use this total as their
		 * own offset.
		 */
		protected static int pcGetManagedFieldCount() {
			return 2 + ManyToManyRelationshipEntity.pcGetManagedFieldCount();
		}

		@Override
		public void pcReplaceField(int index) {
			// With an offset of 5, index 3 becomes -2 and is handed back to super as 3, while
			// index 6 becomes local 1, which is Target.
			index -= pcInheritedFieldCount;
			if (index < 0) {
				super.pcReplaceField(index + pcInheritedFieldCount);
				return;
			}
			switch (index) {
			case 0:
				this.Source = ((MetricSetDefinition) this.pcStateManager
						.replaceObjectField(this, index
								+ pcInheritedFieldCount));
				return;

			case 1:
				this.Target = ((MetricDefinition) this.pcStateManager
						.replaceObjectField(this, index
								+ pcInheritedFieldCount));
				return;

			}

			// Reached only by an index beyond Target, which this class does not manage.
			throw new IllegalArgumentException();
		}

		@Override
		public void pcReplaceFields(int[] indices) {
			// Each index goes through pcReplaceField in array order; an unknown index stops the
			// loop partway through.
			for (int i = 0; i < indices.length; i++) {
				pcReplaceField(indices[i]);
			}
		}

		@Override
		public void pcProvideField(int index) {
			// Uses the same offset split as pcReplaceField, but pushes the current value out to
			// the state manager instead of taking a new one.
			index -= pcInheritedFieldCount;
			if (index < 0) {
				super.pcProvideField(index + pcInheritedFieldCount);
				return;
			}
			switch (index) {
			case 0:
				this.pcStateManager.providedObjectField(this, index
						+ pcInheritedFieldCount, this.Source);
				return;

			case 1:
				this.pcStateManager.providedObjectField(this, index
						+ pcInheritedFieldCount, this.Target);
				return;

			}
			throw new IllegalArgumentException();
		}

		@Override
		public void pcProvideFields(int[] indices) {
			for (int i = 0; i < indices.length; i++) {
				pcProvideField(indices[i]);
			}
		}

		/**
		 * Copies the reference as is, so both objects end up pointing at the same related entity.
		 */
		protected void pcCopyField(MetricSetDefinition_groups_MetricDefinition fromObject,
				int index) {
			index -= pcInheritedFieldCount;
			if (index < 0) {
				super.pcCopyField(fromObject, index + pcInheritedFieldCount);
				return;
			}
			switch (index) {
			case 0:
				this.Source = fromObject.Source;
				return;

			case 1:
				this.Target = fromObject.Target;
				return;

			}
			throw new IllegalArgumentException();
		}

		@Override
		public void pcCopyFields(Object fromObject, int[] indices) {
			MetricSetDefinition_groups_MetricDefinition typedPC = (MetricSetDefinition_groups_MetricDefinition) fromObject;
			// Both objects must share one state manager. If both are null this check passes, and
			// the next check then throws IllegalStateException.
			if (typedPC.pcStateManager != this.pcStateManager)
				throw new IllegalArgumentException();
			if (this.pcStateManager == null)
				throw new IllegalStateException();
			for (int i = 0; i < indices.length; i++) {
				pcCopyField(typedPC, indices[i]);
			}
		}

		private static final MetricSetDefinition pcGetSource(
				MetricSetDefinition_groups_MetricDefinition instance) {
			if (instance.pcStateManager == null) {
				return instance.Source;
			}
			// The accessingField call gives the state manager the chance to load the lazily
			// fetched Source before it is returned.
			int fieldIndex = 0 + pcInheritedFieldCount;
			instance.pcStateManager.accessingField(fieldIndex);
			return instance.Source;
		}

		private static final void pcSetSource(
				MetricSetDefinition_groups_MetricDefinition instance,
				MetricSetDefinition val) {
			if (instance.pcStateManager == null) {
				instance.Source = val;
				return;
			}
			// Passes the old and new value to the state manager, which handles change tracking,
			// instead of writing the field here.
			instance.pcStateManager
					.settingObjectField(
							instance,
							0 + pcInheritedFieldCount,
							instance.Source,
							val,
							0);
		}

		private static final MetricDefinition pcGetTarget(
				MetricSetDefinition_groups_MetricDefinition instance) {
			if (instance.pcStateManager == null) {
				return instance.Target;
			}
			// Target's absolute index is one past Source's, i.e. local 1 plus the offset.
			int fieldIndex = 1 + pcInheritedFieldCount;
			instance.pcStateManager.accessingField(fieldIndex);
			return instance.Target;
		}

		/**
		 * Mirrors pcSetSource, using Target's absolute index.
		 */
		private static final void pcSetTarget(
				MetricSetDefinition_groups_MetricDefinition instance,
				MetricDefinition val) {
			if (instance.pcStateManager == null) {
				instance.Target = val;
				return;
			}
			instance.pcStateManager
					.settingObjectField(
							instance,
							1 + pcInheritedFieldCount,
							instance.Target,
							val,
							0);
		}

		/**
		 * Tells OpenJPA which PersistenceCapable contract the pc methods in this class follow.
		 */
		@Override
		public int pcGetEnhancementContractVersion() {
			return 2;
		}
		
}
