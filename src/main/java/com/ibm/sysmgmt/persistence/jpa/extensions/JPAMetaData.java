/*
 * Builds and serves a catalogue of resource, property and relationship definitions by reflecting
 * over the persistent classes an OpenJPA configuration reports and reading their JPA and custom
 * annotations. initializeMetadata does the building in passes: per-class definitions and
 * relationships first, then parent links, child lists, join weights, naming-rule superior matches,
 * and a final depth-first reordering from the ManagedElement root. The results sit in static
 * collections shared by every instance, and the lookup methods read them afterwards. A separate
 * dynamic-property check, backed by two classpath property files loaded once by getInstance,
 * decides whether a named property may be set on a resource type.
 */
package com.ibm.sysmgmt.persistence.jpa.extensions;

import com.ibm.sysmgmt.persistence.jpa.annotations.AbstractWithTable;
import com.ibm.sysmgmt.persistence.jpa.annotations.BitMaskArray;
import com.ibm.sysmgmt.persistence.jpa.annotations.Bitmask;
import com.ibm.sysmgmt.persistence.jpa.annotations.Category;
import com.ibm.sysmgmt.persistence.jpa.annotations.DefaultValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.EnumeratedArray;
import com.ibm.sysmgmt.persistence.jpa.annotations.ExcludeFromMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Experimental;
import com.ibm.sysmgmt.persistence.jpa.annotations.ForceDataConsistency;
import com.ibm.sysmgmt.persistence.jpa.annotations.Hidden;
import com.ibm.sysmgmt.persistence.jpa.annotations.Internal;
import com.ibm.sysmgmt.persistence.jpa.annotations.MaximumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinLen;
import com.ibm.sysmgmt.persistence.jpa.annotations.MinimumValue;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRule;
import com.ibm.sysmgmt.persistence.jpa.annotations.NamingRules;
import com.ibm.sysmgmt.persistence.jpa.annotations.NonQueryable;
import com.ibm.sysmgmt.persistence.jpa.annotations.OriginalType;
import com.ibm.sysmgmt.persistence.jpa.annotations.RelationshipMetaData;
import com.ibm.sysmgmt.persistence.jpa.annotations.Required;
import com.ibm.sysmgmt.persistence.jpa.annotations.Sensitive;
import com.ibm.sysmgmt.persistence.jpa.annotations.Since;
import com.ibm.sysmgmt.persistence.jpa.annotations.Units;
import com.ibm.sysmgmt.persistence.jpa.annotations.Unsigned;
import com.ibm.sysmgmt.persistence.jpa.services.IDynamicProperty;
import com.ibm.sysmgmt.persistence.jpa.services.IEntity;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAMetaDataService;
import com.ibm.sysmgmt.persistence.jpa.services.IManyToManyRelationship;
import com.ibm.sysmgmt.persistence.jpa.services.JPAPropertyDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPARelationshipDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAResourceDefinition;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.AccessController;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.Column;
import javax.persistence.EntityManager;
import javax.persistence.Enumerated;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Version;

import org.apache.openjpa.conf.OpenJPAConfiguration;
import org.apache.openjpa.lib.util.J2DoPriv5Helper;
import org.apache.openjpa.meta.ClassMetaData;
import org.apache.openjpa.meta.FieldMetaData;
import org.apache.openjpa.persistence.PersistenceMetaDataDefaults;
import org.apache.openjpa.persistence.PersistenceStrategy;
import org.apache.openjpa.persistence.PersistentCollection;
import org.apache.openjpa.persistence.jdbc.ElementColumn;

/**
 * Implements the metadata service over static state: getInstance hands out one shared instance,
 * but initializeMetadata and every lookup read and write the static maps and lists, so any
 * instance sees the same data. Until initializeMetadata has run its passes, the lookups return
 * null, false, empty arrays or empty lists.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft\n\n\n")
public class JPAMetaData implements IJPAMetaDataService {

    /**
     * Every relationship definition found so far, in discovery order. Only initializeMetadata adds
     * to it, and getRelationshipDefinitions searches it linearly. A second field that matches an
     * existing entry reuses that entry rather than adding another.
     */
    private static List<JPARelationshipDefinition> relDefs = new ArrayList<JPARelationshipDefinition>();
    /**
     * Resource definitions keyed by entity type alias. During the first pass the order is
     * discovery order. At the end of initializeMetadata the field is replaced by a new map in
     * depth-first order from ROOT_ELEMENT, and getResourceDefinitions then returns that order.
     * Neither map is synchronized.
     */
    private static Map<String, JPAResourceDefinition> resDefMap = new LinkedHashMap<String, JPAResourceDefinition>();
    /**
     * Classes handed to initializeMetadata, keyed by class name; getClass consults this map before
     * falling back to Class.forName. Entries accumulate across calls, because putAll only adds or
     * replaces keys.
     */
    private static Map<String, Class<?>> extendedPersistentClassMap = new HashMap<String, Class<?>>();

    /**
     * Upper-cased dynamic property name mapped to the resource types it may be set on, read from
     * AllowedDynamicProperties.properties on the first getInstance call. The synchronized wrapper
     * serializes single get and put calls, but a get followed by a put is not one atomic step.
     */
    private static final Map<String, Set<String>> allowedDynamicPropertis = Collections.synchronizedMap(new HashMap<String, Set<String>>());
    /**
     * Resource type names, read line by line from ResourceTypesWithNoDynamicProperties.properties,
     * for which isDynamicPropertyAllowed returns false. They are matched by exact string, with no
     * subtype check.
     */
    private static final Set<String> resourceTypesWithNoDynamicProperties = Collections.synchronizedSet(new HashSet<String>());
    /**
     * Dynamic property names seen outside the allowed list, mapped to the resource types they were
     * seen on. Only trackDynamicPropertyUsage writes it. It holds a lock on the map itself so that
     * the check-then-add sequence is not interleaved between threads.
     */
    private static final Map<String, Set<String>> additionalDynamicPropertis = Collections.synchronizedMap(new HashMap<String, Set<String>>());

    /**
     * Root entity name that starts the final depth-first ordering. Entity types whose parent chain
     * doesn't lead back to it are left out of the reordered resDefMap.
     */
    private static final String ROOT_ELEMENT = "ManagedElement";
    /**
     * Shared instance, created lazily under the class lock in getInstance.
     */
    private static JPAMetaData metaDataService = null;
    /**
     * Column lengths for dynamic property values. Both are 4000 until initializeMetadata reads the
     * real lengths from an excluded IDynamicProperty class, and each is left unchanged if its read
     * fails. getDynamicPropertyColumnLength returns them.
     */
    private static int dynamicPropertyArrayElementLength = 4000;
    private static int dynamicPropertyLength = 4000;

    private static final String LOGGER = "com.ibm.sysmgmt.persistence.jpa.extensions";
    static Logger logger = Logger.getLogger(LOGGER);
    /**
     * Child logger for unexpected dynamic property names. trackDynamicPropertyUsage does nothing
     * unless this logger is enabled at INFO, so that level also controls whether
     * AdditionalDynamicProperties.txt is written.
     */
    static Logger dynamicPropertyLogger = Logger.getLogger(LOGGER + ".dynamicPropertyTracker");

    public static final String CLASSNAME = JPAMetaData.class.getName();

    /**
     * Retrieves the JPAMetaData instance, or creates one if it doesn't exist
     * 
     * @return The JPAMetaData instance
     */
    public static JPAMetaData getInstance() {
        // The null check and the creation run under the class lock, so concurrent first callers
        // end up with one instance and the two property files are loaded only once. Every call
        // takes the lock, including calls made after creation.
        synchronized (JPAMetaData.class) {
            if (metaDataService == null) {
                metaDataService = new JPAMetaData();

                // The dynamic-property lists are loaded here, after the instance is assigned.
                // initializeMetadata is not called from here, so resource and relationship
                // definitions stay empty until it is run with an OpenJPA configuration.
                JPAMetaData.loadAllowedDynamicProperties();
                JPAMetaData.loadResourceTypesWithNoDynamicProperties();
            }
        }
        return metaDataService;
    }

    /**
     * The following method will initialize the meta-data information
     */
    protected void initializeMetadata(OpenJPAConfiguration conf, Map<String, Class<?>> extPersistentClassMap) {
        // Runs all metadata passes over the classes OpenJPA reports. The first pass must finish
        // before the others, because they read the parents, qualifiers and relationships it
        // stores. An early return (no persistent classes, or two many-to-many link entities
        // sharing a table name) skips every later pass, including the final reordering.
        String method = "initializeMetadata";
        logger.entering(CLASSNAME, method);

        // Make sure we have all the latest extended classes available
        extendedPersistentClassMap.putAll(extPersistentClassMap);

        // Reassigned for each relationship field; it holds the entity named on the other end of
        // the relationship, taken from the field name.
        String tgtEntityName = null;

        // Keep track of any 'ManyToMany with properties' relationships, using
        // the associated table names as the key
        Map<String, String> manyToManyTableMap = new HashMap<String, String>();

        // Retrieve all persistent classes
        Collection<Class> persistentClasses = conf.getMetaDataRepositoryInstance().loadPersistentTypes(true, null);

        // A null or empty result leaves all static definitions as they were.
        if (persistentClasses == null || persistentClasses.size() == 0) {
            logger.logp(Level.SEVERE, CLASSNAME, method, "No persistent classes were found, unable to load meta-data");
            logger.exiting(CLASSNAME, method);
            return;
        }

        JPAUtilities.log(logger, Level.FINEST, CLASSNAME, method, "Persistent class count: " + persistentClasses.size());

        String msg = null, relType = null, srcType = null, tgtType = null;

        Iterator<Class> it = persistentClasses.iterator();
        while (it.hasNext()) {
            Class persistentClass = it.next();

            // Ignore extended classes
            if (persistentClass.getCanonicalName().startsWith("com.ibm.sysmgmt.persistence.jpa.extensions.")) {
                // Classes in this extensions package are skipped by package prefix alone, whatever
                // annotations they carry.
                continue;
            }

            // put any declared annotations (such as: custom @AbstractWithTable,
            // @ExcludeFromMetaData) in a map for reference later
            HashMap<String, Annotation> annotMap = new HashMap<String, Annotation>();
            // Only annotations declared directly on the class go into annotMap. Most class-level
            // checks below therefore ignore annotations on superclasses, even when the annotation
            // type is inheritable.
            Annotation[] annots = persistentClass.getDeclaredAnnotations();
            for (int i = 0; annots != null && i < annots.length; i++) {
                annotMap.put(annots[i].annotationType().getName(), annots[i]);
            }

            // Retrieve meta-data for the class
            ClassMetaData classMetaData = conf.getMetaDataRepositoryInstance().getMetaData(persistentClass, null, true);

            // Retrieve basic entity information from the meta-data
            String entityName = classMetaData.getTypeAlias();
            // The resource name is stored as the ClassName qualifier and later passed back to
            // getClass in the parent pass; if getClass can't resolve it there, this entity gets no
            // parent link.
            String entityClassName = classMetaData.getResourceName();

            // Check if the class should be processed
            ExcludeFromMetaData excludeEntity = (ExcludeFromMetaData) annotMap.get(ExcludeFromMetaData.class.getName());
            // An excluded class gets no resource definition. If it implements IDynamicProperty, it
            // supplies the dynamic property column lengths instead: the length of the @Column on
            // its field named value, and the length of the @ElementColumn on its field named
            // values.
            if (excludeEntity != null) {
                // determine dynamic property column lengths
                if (IDynamicProperty.class.isAssignableFrom(persistentClass)) {

                    try {
                        Field field = (Field) AccessController.doPrivileged(J2DoPriv5Helper.getDeclaredFieldAction(persistentClass, "value"));
                        Column valueColumn = field.getAnnotation(Column.class);
                        // A missing field or annotation throws here, for example when valueColumn
                        // is null. The exception is swallowed and the previous length stays in
                        // place.
                        dynamicPropertyLength = valueColumn.length();
                    } catch (Exception e) {
                        //eat the exception
                    }

                    try {
                        Field field = (Field) AccessController.doPrivileged(J2DoPriv5Helper.getDeclaredFieldAction(persistentClass, "values"));
                        ElementColumn valuesColumn = field.getAnnotation(ElementColumn.class);
                        dynamicPropertyArrayElementLength = valuesColumn.length();
                    } catch (Exception e) {
                        //eat the exception
                    }
                }
                continue;
            }

            // Many-to-many link entities get no resource definition of their own; their properties
            // are read later, from the entity fields that point at them. Only their table names
            // are recorded here, to catch two link entities that share one table.
            if (IManyToManyRelationship.class.isAssignableFrom(persistentClass)) {
                JPAUtilities.log(logger, Level.FINEST, CLASSNAME, method, new String[] { "Skipping ManyToManyRel entity: ",
                        entityName });

                // Keep track of 'ManyToMany with properties' relationships
                Table table = (Table) annotMap.get(Table.class.getName());
                if (table != null) {
                    // Map.put returns the entity stored earlier under the same table name, so a
                    // non-null result means a duplicate. For example, if links A and B both use
                    // table T, other holds A when B is seen.
                    String other = manyToManyTableMap.put(table.name(), entityName);
                    if (other != null) {
                        msg = "The DataModel is invalid: Two ManyToManyRelationships (" + other + " and " + entityName
                                + ") can not have the same tableName: " + table.name();
                        logger.logp(Level.SEVERE, CLASSNAME, method, msg);
                        logger.exiting(CLASSNAME, method);
                        // Returning here abandons the rest of initialization. Resource and
                        // relationship definitions added so far stay in the static collections,
                        // without parents or ordering.
                        return;
                    }
                }
                continue;
            }
            else if (!IEntity.class.isAssignableFrom(persistentClass)) {
                JPAUtilities.log(logger, Level.FINEST, CLASSNAME, method, new String[] { "Skipping non-USMi data model entity: ",
                        entityName });
                // Only IEntity implementations become resources.
                continue;
            }

            JPAUtilities.log(logger, Level.FINEST, CLASSNAME, method, "Entity found: " + entityName + ", entityClassname "
                    + entityClassName);

            // Entity should be tracked in meta-data: digest applicable
            // annotations
            String[] msgs = new String[] { "Creating ResourceDefinition for Entity: ", entityName, " with Classname: ",
                    entityClassName };
            JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, msgs);

            // Create a resource definition for the particular entity
            JPAResourceDefinition resDefn = new JPAResourceDefinition(entityName);
            // Store the associated class name
            resDefn.addQualifier("ClassName", entityClassName);
            // The resource is registered before its fields are read, because the relationship
            // lookup below goes through isResourceType, which returns false for a type not yet in
            // resDefMap.
            resDefMap.put(entityName, resDefn);

            // check if resource is abstract
            AbstractWithTable abstractWithTableAnnotation = (AbstractWithTable) annotMap.get(AbstractWithTable.class.getName());
            boolean isAbstractWithTable = false;
            // The annotation's value decides the abstract flag and is also stored unchanged as
            // RES_QUAL_ABSTRACT_WITH_TABLE.
            if (abstractWithTableAnnotation != null) {
                // resource is abstract from the custom annotation
                // (@AbstractWithTable)
                isAbstractWithTable = new Boolean(abstractWithTableAnnotation.value()).booleanValue();
                resDefn.addQualifier("RES_QUAL_ABSTRACT_WITH_TABLE", abstractWithTableAnnotation.value());
            }
            // resource is abstract from the declared java abstract
            boolean isAbstract = Modifier.isAbstract(persistentClass.getModifiers());
            // Abstract is the OR of the Java modifier and the annotation. Boolean.toString stores
            // it as true or false in lower case, unlike the True used for most other flags. For
            // example, a concrete class whose annotation value is true stores true.
            boolean z = isAbstract || isAbstractWithTable;
            resDefn.addQualifier("Abstract", new Boolean(z).toString());

            // The strategy name is stored only on the class that declares @Inheritance; the
            // join-weight pass later counts JOINED along the parent chain.
            Inheritance inheritanceAnnotation = (Inheritance) annotMap.get(Inheritance.class.getName());
            if (inheritanceAnnotation != null) {
                resDefn.addQualifier("InheritanceType", inheritanceAnnotation.strategy().name());
            }

            // Unlike the other class-level flags, Category is read with getAnnotation. If its
            // annotation type is marked inheritable, a subclass also gets its superclass's
            // category.
            Category cat = (Category) persistentClass.getAnnotation(Category.class);
            if (cat != null) {
                resDefn.addQualifier("Category", cat.value());

            }
            Since since = (Since) annotMap.get(Since.class.getName());
            if (since != null) {
                resDefn.addQualifier("Since", since.value());

            }
            Hidden hid = (Hidden) annotMap.get(Hidden.class.getName());
            if (hid != null) {
                resDefn.addQualifier("Hidden", "True");
            }
            Experimental expir = (Experimental) annotMap.get(Experimental.class.getName());
            if (expir != null) {
                resDefn.addQualifier("Experimental", "True");
            }
            Deprecated depr = (Deprecated) annotMap.get(Deprecated.class.getName());
            if (depr != null) {
                resDefn.addQualifier("Deprecated", "True");
            }
            Internal intr = (Internal) annotMap.get(Internal.class.getName());
            if (intr != null) {
                resDefn.addQualifier("Internal", "True");
            }

            Table table = (Table) annotMap.get(Table.class.getName());
            if (table != null) {
                resDefn.addQualifier("Table", table.name());
            }
            ForceDataConsistency force = (ForceDataConsistency) annotMap.get(ForceDataConsistency.class.getName());
            if (force != null) {
                resDefn.addQualifier("ForceDataConsistency", "True");
            }

            // figure out naming rules
            NamingRules namingRulesAnnotation = (NamingRules) annotMap.get(NamingRules.class.getName());
            // Rules are attached only when the annotation holds at least one. An empty rule list
            // is logged as SEVERE and leaves the definition without rules, so the entity
            // contributes nothing to getNamingRules or to the superior pass.
            NamingRule[] namingRules = null;
            if (namingRulesAnnotation != null) {
                namingRules = namingRulesAnnotation.namingRules();
                if (namingRules != null && namingRules.length != 0) {
                    resDefn.setNamingRules(namingRules);
                    JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, new String[] { "Setting NamingRules for Entity: ",
                            entityName });
                    if (logger.isLoggable(Level.FINER)) {
                        for (int i = 0; i < namingRules.length; ++i) {
                            JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, new String[] { i + "",
                                    JPAUtilities.toString(namingRules[i]) });
                        }
                    }
                }
                else {
                    msgs = new String[] { "NamingRules annotation was set, but without any rules for Entity: ", entityName };
                    JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, msgs);
                }
            }
            else {
                JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, new String[] { "No naming Rules were defined on: ",
                        entityName });
            }

            // Retrieve the fields of the class
            FieldMetaData[] fmd = classMetaData.getFields();
            // Each field is looked up with getDeclaredField on this class only. Any field not
            // declared on this class itself makes that lookup throw, and the field is skipped
            // rather than failing the pass.
            for (int i = 0; i < fmd.length; i++) {
                String fieldName = fmd[i].getName();
                JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, new String[] { "Checking field: ", fieldName });

                Field field = null;
                //Find the object
                try {
                    // The lookup runs as a privileged action, so the check uses this code's
                    // permissions when a security manager is installed.
                    field = (Field) AccessController.doPrivileged(J2DoPriv5Helper.getDeclaredFieldAction(persistentClass,
                                                                                                         fieldName));
                    if (field == null) {
                        continue;
                    }
                } catch (Exception e) {
                    continue;
                }

                // Fields with @RelationshipMetaData describe relationships and never produce
                // property definitions. When excludeFromMetaData is set, they are ignored
                // entirely.
                RelationshipMetaData fieldRMD = field.getAnnotation(RelationshipMetaData.class);
                if (fieldRMD != null) {
                    if (!fieldRMD.excludeFromMetaData()) {
                        JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, new String[] { "RelationshipMetaData is set on field: ",
                                fieldName });

                        // Pull the source/target entity types from the field
                        // name
                        String[] relInfo = fieldName.split("_");
                        // split never returns null and returns one element when there is no
                        // underscore. A name such as hosts is therefore logged and skipped; only
                        // the length test matters.
                        if (relInfo == null || relInfo.length < 2) {
                            JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, new String[] { "Can't map malformed rel field: ",
                                    fieldName });
                            continue;
                        }

                        // The field name encodes the relationship: relType_Target on the source
                        // side, Source_relType on the target side. For example, source field
                        // contains_Disk on entity Shelf gives relType contains, source Shelf and
                        // target Disk. Target field Shelf_contains on Disk yields the same triple.
                        // Only the first two parts are used, so a_b_c is read as a and b.
                        relType = fieldRMD.isSource() ? relInfo[0] : relInfo[1];
                        tgtEntityName = fieldRMD.isSource() ? relInfo[1] : relInfo[0];
                        // The strategy comes from OpenJPA's defaults for this field and sets the
                        // source and target strategy qualifiers below.
                        PersistenceStrategy strategy = PersistenceMetaDataDefaults.getPersistenceStrategy(fmd[i],
                                                                                                          fmd[i].getBackingMember());
                        JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, new String[] { "PersistenceStrategy is: ",
                                strategy.name() });

                        // If we have a many-to-many rel with properties...
                        if (fieldRMD.isManyToManyWithProperties()) {
                            // ...treat the persistence strategy as many-to-many
                            strategy = PersistenceStrategy.MANY_MANY;
                            msgs = new String[] { "Rel is ManyToMany, changing PersistenceStrategy to: ", strategy.name() };
                            JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, msgs);
                        }

                        srcType = fieldRMD.isSource() ? entityName : tgtEntityName;
                        tgtType = fieldRMD.isSource() ? tgtEntityName : entityName;
                        msgs = new String[] { "RelDefn is for source: ", srcType, " relType: ", relType, " target: ", tgtType };
                        JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, msgs);

                        JPARelationshipDefinition relDefn = null;

                        // Find existing, or create new rel defn in order to
                        // build it up as we digest the meta-data
                        boolean fNewRelDefn = true;
                        // Matching ignores case for relType and uses isResourceType for both ends
                        // rather than plain equality; only the first match is used. A hit means
                        // another field already created this relationship, so this field only adds
                        // the qualifiers for its own side.
                        JPARelationshipDefinition[] relDefns = getRelationshipDefinitions(relType, srcType, tgtType);
                        relDefn = relDefns.length > 0 ? relDefns[0] : null;

                        //If there is no existing relDefn
                        if (relDefn == null) {
                            JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, "RelDefn was not found, creating new one");
                            relDefn = new JPARelationshipDefinition(relType, srcType, tgtType);

                            // If the one-to-one, many-to-many?
                            if (strategy == PersistenceStrategy.MANY_MANY || strategy == PersistenceStrategy.ONE_ONE) {
                                // One-to-one and many-to-many are symmetric, so both ends get the
                                // same strategy name.
                                setQualifier(relDefn, "REL_QUAL_PERSISTENCE_STRATEGY_SRC", strategy.name());
                                setQualifier(relDefn, "REL_QUAL_PERSISTENCE_STRATEGY_TGT", strategy.name());

                                // For a many-to-many field declared as a generic type with one
                                // class argument, that class names the link entity, and its @Table
                                // name is stored as TABLE. A failure to load the class or read the
                                // annotation is logged and leaves TABLE unset.
                                if (strategy == PersistenceStrategy.MANY_MANY) {
                                    Type fieldType = field.getGenericType();
                                    if (fieldType instanceof ParameterizedType) {
                                        Type[] typeArgs = ((ParameterizedType) fieldType).getActualTypeArguments();
                                        if (typeArgs.length == 1 && typeArgs[0] instanceof Class) {
                                            String manyToManyClassName = ((Class) typeArgs[0]).getName();
                                            setQualifier(relDefn, "ClassName", manyToManyClassName);
                                            Class manytomanyclass = null;
                                            try {
                                                manytomanyclass = getClass(manyToManyClassName);
                                                if (manytomanyclass == null) {
                                                    JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Could not set table for "
                                                            + manyToManyClassName);

                                                }
                                                else {

                                                    Table tablename = (Table) manytomanyclass.getAnnotation(Table.class);
                                                    setQualifier(relDefn, "TABLE", tablename.name());
                                                }

                                            } catch (Exception e) {
                                                JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Could not set table for "
                                                        + manyToManyClassName, e);

                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                // If the strategy is one-to-many, then the
                                // opposite side will be many-to-one
                                String oppositeStrategy = strategy == PersistenceStrategy.ONE_MANY ? PersistenceStrategy.MANY_ONE.name()
                                        : PersistenceStrategy.ONE_MANY.name();
                                // The other end gets the mirrored strategy: ONE_MANY pairs with
                                // MANY_ONE, and any other strategy pairs with ONE_MANY. For
                                // example, a target-side field with MANY_ONE gives SRC ONE_MANY
                                // and TGT MANY_ONE.
                                setQualifier(relDefn, "REL_QUAL_PERSISTENCE_STRATEGY_SRC", fieldRMD.isSource() ? strategy.name()
                                        : oppositeStrategy);
                                setQualifier(relDefn, "REL_QUAL_PERSISTENCE_STRATEGY_TGT", fieldRMD.isSource() ? oppositeStrategy
                                        : strategy.name());
                            }
                            // Retrieve many-to-many property rel information
                            if (fieldRMD.isManyToManyWithProperties()) {

                                // This block also runs after the MANY_MANY block above, since the
                                // strategy was forced to MANY_MANY, so both blocks set ClassName
                                // to the same link class name. Here the link class's own fields
                                // become property definitions on the relationship.
                                Type fieldType = field.getGenericType();
                                if (fieldType instanceof ParameterizedType) {
                                    Type[] typeArgs = ((ParameterizedType) fieldType).getActualTypeArguments();
                                    if (typeArgs.length == 1 && typeArgs[0] instanceof Class) {
                                        String manyToManyClassName = ((Class) typeArgs[0]).getName();

                                        setQualifier(relDefn, "ClassName", manyToManyClassName);

                                        // Retrieve information for the many-to-many class associated with the relationship
                                        ClassMetaData relClassMetaData = conf.getMetaDataRepositoryInstance().getMetaData((Class) typeArgs[0],
                                                                                                                          null, true);
                                        if (relClassMetaData != null) {

                                            // Add the entity name to the relation
                                            // definition
                                            setQualifier(relDefn, "REL_QUAL_ENTITYNAME", relClassMetaData.getTypeAlias());

                                            // Walk the fields of the relationship to pull out property information
                                            FieldMetaData[] relFMD = relClassMetaData.getDeclaredFields();
                                            // getDeclaredFields limits this walk to fields the
                                            // link class declares itself.
                                            for (int j = 0; j < relFMD.length; j++) {
                                                PersistenceStrategy relStrategy = PersistenceMetaDataDefaults.getPersistenceStrategy(relFMD[j],
                                                                                                                                     relFMD[j].getBackingMember());
                                                // Fields that OpenJPA maps as MANY_ONE are treated
                                                // as relation information and get no property
                                                // definition; every other declared field gets one.
                                                if (relStrategy != null && relStrategy == PersistenceStrategy.MANY_ONE) {
                                                    // Ignore relation information
                                                    continue;
                                                }

                                                String name = relFMD[j].getName();
                                                String type = relFMD[j].getType().getSimpleName();

                                                Field relPropField = null;

                                                // The Field is looked up on the link class by its
                                                // metadata name; a field that can't be found is
                                                // skipped.
                                                try {
                                                    //Find the Field object
                                                    relPropField = (Field) AccessController.doPrivileged(J2DoPriv5Helper.getDeclaredFieldAction((Class) typeArgs[0],
                                                                                                                                                name));
                                                    if (relPropField == null) {
                                                        continue;
                                                    }
                                                } catch (Exception e) {
                                                    continue;
                                                }

                                                OriginalType originalTypeAnn = relPropField.getAnnotation(OriginalType.class);
                                                String originalType = "";
                                                if (originalTypeAnn != null) {
                                                    originalType = originalTypeAnn.value();
                                                }
                                                Enumerated enumerated = relPropField.getAnnotation(Enumerated.class);
                                                EnumeratedArray enumeratedArray = relPropField.getAnnotation(EnumeratedArray.class);
                                                Unsigned unsigned = relPropField.getAnnotation(Unsigned.class);
                                                int propertyTypeInt = 0;
                                                // The type code comes from getPropertyType for plain
                                                // fields. When either enum annotation is present it
                                                // comes from getPropertyTypeForEnum instead, and the
                                                // Java type is ignored. Here Unsigned only affects
                                                // the code; no Unsigned qualifier is written for
                                                // link properties.
                                                if (enumerated == null && enumeratedArray == null) {
                                                    propertyTypeInt = getPropertyType(type, (unsigned != null), originalType, relPropField);
                                                }
                                                else {
                                                    propertyTypeInt = getPropertyTypeForEnum(enumerated != null, enumeratedArray != null);
                                                }

                                                JPAPropertyDefinition relPropDefn = new JPAPropertyDefinition(name, propertyTypeInt);

                                                // Retrieve annotation information/qualifiers for the particular field
                                                Required required = relPropField.getAnnotation(Required.class);
                                                if (required != null) {
                                                    setQualifier(relPropDefn, "Required", "True");
                                                }

                                                if (enumerated != null) {
                                                    setQualifier(relPropDefn, "Enum", "True");
                                                    // The enum value names and constants are read from
                                                    // the link class, not from the entity that holds the
                                                    // relationship field.
                                                    setEnumOnPropDefn((Class) typeArgs[0], relPropDefn, relPropField.getType());
                                                }
                                                if (enumeratedArray != null) {
                                                    setQualifier(relPropDefn, "Enum", "True");
                                                    setQualifier(relPropDefn, "EnumValues", enumeratedArray.value().name());
                                                    setEnumOnPropDefn((Class) typeArgs[0], relPropDefn, relPropField.getType());
                                                }
                                                Column column = relPropField.getAnnotation(Column.class);
                                                if (column != null) {
                                                    // MaxLen is recorded only for type codes 1 and 20,
                                                    // which getPropertyType returns for String and
                                                    // String[]. Column is recorded only when the
                                                    // annotated name differs from the field name.
                                                    if (propertyTypeInt == 1 || propertyTypeInt == 20) {
                                                        setQualifier(relPropDefn, "MaxLen", Integer.toString(column.length()));
                                                    }
                                                    if (column.name() != null && !column.name().equals(relPropField.getName())) {
                                                        setQualifier(relPropDefn, "Column", column.name());
                                                    }
                                                }
                                                // This runs after Column, so when a field has both
                                                // annotations, the element column's length and name
                                                // are set second.
                                                ElementColumn elementColumn = relPropField.getAnnotation(ElementColumn.class);
                                                if (elementColumn != null) {
                                                    if (propertyTypeInt == 1 || propertyTypeInt == 20) {
                                                        setQualifier(relPropDefn, "MaxLen", Integer.toString(elementColumn.length()));
                                                    }
                                                    if (elementColumn.name() != null && !elementColumn.name().equals(relPropField.getName())) {
                                                        setQualifier(relPropDefn, "Column", elementColumn.name());
                                                    }
                                                }
                                                Hidden hidden = relPropField.getAnnotation(Hidden.class);
                                                if (hidden != null) {
                                                    setQualifier(relPropDefn, "Hidden", "True");
                                                }
                                                Experimental relPropExperimental = relPropField.getAnnotation(Experimental.class);
                                                if (relPropExperimental != null) {
                                                    setQualifier(relPropDefn, "Experimental", "True");
                                                }
                                                Deprecated relPropDeprecated = relPropField.getAnnotation(Deprecated.class);
                                                if (relPropDeprecated != null) {
                                                    setQualifier(relPropDefn, "Deprecated", "True");
                                                }
                                                Internal relPropInternal = relPropField.getAnnotation(Internal.class);
                                                if (relPropInternal != null) {
                                                    setQualifier(relPropDefn, "Internal", "True");
                                                }

                                                PersistentCollection persColl = relPropField.getAnnotation(PersistentCollection.class);
                                                if (persColl != null) {
                                                    setQualifier(relPropDefn, "PersistentCollection", Boolean.TRUE.toString());
                                                }

                                                // ArrayElement marks a field whose type's simple
                                                // name is List and whose code is 36, the code
                                                // getPropertyType returns only for @BitMaskArray
                                                // fields.
                                                if (type.equals(List.class.getSimpleName())
                                                        && (36 == propertyTypeInt)) {
                                                    setQualifier(relPropDefn, "ArrayElement", "True");
                                                }

                                                // Enum defaults are parsed as an Integer. Other
                                                // defaults go through the field type's public String
                                                // constructor; for example, an Integer field with
                                                // default 5 gets Integer 5. A reflection failure
                                                // prints a stack trace and leaves the value null,
                                                // and that null is still stored.
                                                DefaultValue defaultValue = relPropField.getAnnotation(DefaultValue.class);
                                                if (defaultValue != null) {
                                                    Object value = null;
                                                    if (enumerated != null) {
                                                        value = Integer.valueOf(defaultValue.value());
                                                    }
                                                    else {
                                                        try {
                                                            value = relPropField.getType().getConstructor(String.class).newInstance(defaultValue.value());
                                                        } catch (IllegalArgumentException e) {
                                                            e.printStackTrace();
                                                        } catch (SecurityException e) {
                                                            e.printStackTrace();
                                                        } catch (InstantiationException e) {
                                                            e.printStackTrace();
                                                        } catch (IllegalAccessException e) {
                                                            e.printStackTrace();
                                                        } catch (InvocationTargetException e) {
                                                            e.printStackTrace();
                                                        } catch (NoSuchMethodException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                    relPropDefn.setDefaultValue(value);
                                                }

                                                // The property is attached to the relationship
                                                // definition, not to any resource.
                                                setPropertyDefinition(relDefn, relPropDefn);
                                            }
                                        }
                                    }
                                }
                            }

                            /*
                             * Add the relationship to the core list before it
                             * has been updated with new information, now that
                             * it has been uniquely (but minimally) defined
                             */
                            relDefs.add(relDefn);
                        }
                        else {
                            JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, "RelDefn already existed, will just update it.");
                            // An existing definition keeps its earlier lifecycle setting unless
                            // this field declares one.
                            fNewRelDefn = false;
                        }

                        // Add our (possibly newly created) relationship definition to our resource definition
                        resDefn.addRelationshipDefinition(relDefn);

                        // With isCyclicalRel false, setRelQual writes only the qualifier for this
                        // field's side: REL_QUAL_SRC_FIELD for a source field, REL_QUAL_TGT_FIELD
                        // for a target field.
                        boolean isCyclicalRel = false;

                        // Defaulted from first setup
                        setRelQual(relDefn, new String[] { "REL_QUAL_SRC_FIELD", "REL_QUAL_TGT_FIELD" }, field.getName(),
                                   fieldRMD.isSource(), isCyclicalRel);

                        // The name order is reversed here. A join column on a source-side field is
                        // stored as REL_QUAL_TGT_COLUMN, and one on a target-side field as
                        // REL_QUAL_SRC_COLUMN.
                        JoinColumn jc = field.getAnnotation(JoinColumn.class);
                        if (jc != null) {
                            setRelQual(relDefn, new String[] { "REL_QUAL_TGT_COLUMN", "REL_QUAL_SRC_COLUMN" }, jc.name(),
                                       fieldRMD.isSource(), isCyclicalRel);
                        }
                        // Flags from either end's field are set on the shared relationship
                        // definition, so one annotated end marks the whole relationship.
                        Hidden hidden = field.getAnnotation(Hidden.class);
                        if (hidden != null) {
                            setQualifier(relDefn, "Hidden", "True");
                        }
                        Experimental fieldExperimental = field.getAnnotation(Experimental.class);
                        if (fieldExperimental != null) {
                            setQualifier(relDefn, "Experimental", "True");
                        }

                        Deprecated fieldDeprecated = field.getAnnotation(Deprecated.class);
                        if (fieldDeprecated != null) {
                            setQualifier(relDefn, "Deprecated", "True");
                        }
                        Internal fieldInternal = field.getAnnotation(Internal.class);
                        if (fieldInternal != null) {
                            setQualifier(relDefn, "Internal", "True");
                        }

                        // Relationship life-cycle dependency
                        if (fieldRMD.isLooseLifeCycleDependency()) {
                            // Loose is checked before strict, so a field that sets both gets
                            // loose. The per-side flag follows this field's side, while
                            // LifeCycleDependentSide names the opposite side: a source field makes
                            // the target the dependent side.
                            setRelQual(relDefn,
                                       new String[] { "REL_QUAL_SRC_LOOSE_LIFECYCLE_DEPENDENCY",
                                               "REL_QUAL_TGT_LOOSE_LIFECYCLE_DEPENDENCY" }, Boolean.TRUE.toString(),
                                       fieldRMD.isSource(), isCyclicalRel);

                            setQualifier(relDefn, "LifeCycleDependency", "Loose");
                            if (fieldRMD.isSource()) {
                                setQualifier(relDefn, "LifeCycleDependentSide", "Target");
                            }
                            else {
                                setQualifier(relDefn, "LifeCycleDependentSide", "Source");
                            }
                        }
                        else if (fieldRMD.isStrictLifeCycleDependency()) {
                            setRelQual(relDefn,
                                       new String[] { "REL_QUAL_SRC_STRICT_LIFECYCLE_DEPENDENCY",
                                               "REL_QUAL_TGT_STRICT_LIFECYCLE_DEPENDENCY" }, Boolean.TRUE.toString(),
                                       fieldRMD.isSource(), isCyclicalRel);

                            setQualifier(relDefn, "LifeCycleDependency", "Strict");
                            if (fieldRMD.isSource()) {
                                setQualifier(relDefn, "LifeCycleDependentSide", "Target");
                            }
                            else {
                                setQualifier(relDefn, "LifeCycleDependentSide", "Source");
                            }
                        }
                        else if (fNewRelDefn) {
                            // None is written only when this field created the definition; a later
                            // field without lifecycle flags leaves what the first field set.
                            setQualifier(relDefn, "LifeCycleDependency", "None");
                        }

                        // Reset field value if associations are cyclical
                        if (isCyclicalRel) {
                            // Rely on existing value
                            setQualifier(relDefn, "REL_QUAL_TGT_MAPPED_BY", "True");
                        }
                        else if (fmd[i].getMappedBy() != null) {
                            // mappedBy is stored under this field's side, for example
                            // REL_QUAL_TGT_MAPPED_BY for a target-side field.
                            setRelQual(relDefn, new String[] { "REL_QUAL_SRC_MAPPED_BY", "REL_QUAL_TGT_MAPPED_BY" },
                                       fmd[i].getMappedBy(), fieldRMD.isSource(), false);
                        }
                    }
                }
                else {

                    // Plain fields become property definitions on the resource, unless they carry
                    // @Version, in which case they are left out of the metadata.
                    Version version = field.getAnnotation(Version.class);
                    if (version == null) {
                        msgs = new String[] { "RelationshipMetaData is not set on field: ", fieldName, " creating PropDef" };
                        JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, msgs);

                        OriginalType originalTypeAnn = field.getAnnotation(OriginalType.class);
                        String originalType = "";
                        if (originalTypeAnn != null) {
                            originalType = originalTypeAnn.value();
                        }
                        Enumerated enumerated = field.getAnnotation(Enumerated.class);
                        EnumeratedArray enumeratedArray = field.getAnnotation(EnumeratedArray.class);
                        Unsigned unsigned = field.getAnnotation(Unsigned.class);
                        int propertyTypeInt = 0;
                        if (enumerated == null && enumeratedArray == null) {
                            propertyTypeInt = getPropertyType(fmd[i].getType().getSimpleName(), (unsigned != null), originalType,
                                                              field);

                        }
                        else {
                            propertyTypeInt = getPropertyTypeForEnum(enumerated != null, enumeratedArray != null);
                        }

                        JPAPropertyDefinition propDefn = new JPAPropertyDefinition(fieldName, propertyTypeInt);
                        // Retrieve annotation information/qualifiers for the particular field
                        Required required = field.getAnnotation(Required.class);
                        if (required != null) {
                            setQualifier(propDefn, "Required", "True");
                        }
                        // Entity properties also record Unsigned as a qualifier, in addition to
                        // its effect on the type code.
                        if (unsigned != null) {
                            setQualifier(propDefn, "Unsigned", "True");
                        }
                        NonQueryable nonQueryable = field.getAnnotation(NonQueryable.class);
                        if (nonQueryable != null) {
                            // NonQueryable is the only annotation here that writes False.
                            setQualifier(propDefn, "Queryable", "False");
                        }

                        if (enumerated != null) {
                            setQualifier(propDefn, "Enum", "True");
                            setEnumOnPropDefn(persistentClass, propDefn, fmd[i].getType());

                        }
                        if (enumeratedArray != null) {
                            setQualifier(propDefn, "Enum", "True");
                            setQualifier(propDefn, "EnumValues", enumeratedArray.value().name());
                            setEnumOnPropDefn(persistentClass, propDefn, fmd[i].getType());
                        }

                        MinimumValue minValue = field.getAnnotation(MinimumValue.class);
                        if (minValue != null) {
                            setQualifier(propDefn, "MinVaue", minValue.value());
                            setQualifier(propDefn, "MinValue", minValue.value());
                        }
                        MaximumValue maxValue = field.getAnnotation(MaximumValue.class);
                        if (maxValue != null) {
                            setQualifier(propDefn, "MaxValue", maxValue.value());
                        }
                        MinLen minLen = field.getAnnotation(MinLen.class);
                        if (minLen != null) {
                            setQualifier(propDefn, "MinLen", minLen.value());
                        }

                        // The MaxLen and Column rules match the link-property rules: MaxLen only
                        // for codes 1 and 20, and Column only when the name differs from the field
                        // name.
                        Column column = field.getAnnotation(Column.class);
                        if (column != null) {
                            if (propertyTypeInt == 1 || propertyTypeInt == 20) {
                                setQualifier(propDefn, "MaxLen", Integer.toString(column.length()));
                            }
                            if (column.name() != null && !column.name().equals(field.getName())) {
                                setQualifier(propDefn, "Column", column.name());
                            }
                        }
                        ElementColumn elementColumn = field.getAnnotation(ElementColumn.class);
                        if (elementColumn != null) {
                            if (propertyTypeInt == 1 || propertyTypeInt == 20) {
                                setQualifier(propDefn, "MaxLen", Integer.toString(elementColumn.length()));
                            }
                            if (elementColumn.name() != null && !elementColumn.name().equals(field.getName())) {
                                setQualifier(propDefn, "Column", elementColumn.name());
                            }
                        }
                        Units units = field.getAnnotation(Units.class);
                        if (units != null) {
                            setQualifier(propDefn, "Units", units.value());
                        }

                        PersistentCollection persColl = field.getAnnotation(PersistentCollection.class);
                        if (persColl != null) {
                            setQualifier(propDefn, "PersistentCollection", Boolean.TRUE.toString());
                        }
                        Hidden hidden = field.getAnnotation(Hidden.class);
                        if (hidden != null) {
                            setQualifier(propDefn, "Hidden", "True");
                        }
                        Experimental propExperimental = field.getAnnotation(Experimental.class);
                        if (propExperimental != null) {
                            setQualifier(propDefn, "Experimental", "True");
                        }
                        Deprecated propDeprecated = field.getAnnotation(Deprecated.class);
                        if (propDeprecated != null) {
                            setQualifier(propDefn, "Deprecated", "True");
                        }
                        Internal propInternal = field.getAnnotation(Internal.class);
                        if (propInternal != null) {
                            setQualifier(propDefn, "Internal", "True");
                        }

                        Sensitive sensitive = field.getAnnotation(Sensitive.class);
                        if (sensitive != null) {
                            setQualifier(propDefn, "Sensitive", "True");
                        }

                        // For an enum-array field the default is never parsed, so null is stored.
                        // Otherwise the link-property rules apply: Integer for @Enumerated, or
                        // else the field type's String constructor, with failures printed and null
                        // stored.
                        DefaultValue defaultValue = field.getAnnotation(DefaultValue.class);
                        if (defaultValue != null) {
                            Object value = null;
                            if (enumerated != null) {
                                value = Integer.valueOf(defaultValue.value());
                            }
                            else if (enumeratedArray == null) {
                                try {
                                    value = fmd[i].getType().getConstructor(String.class).newInstance(defaultValue.value());
                                } catch (SecurityException e) {
                                    e.printStackTrace();
                                } catch (NoSuchMethodException e) {
                                    e.printStackTrace();
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                } catch (InstantiationException e) {
                                    e.printStackTrace();
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                }
                            }

                            propDefn.setDefaultValue(value);
                        }

                        Lob lob = field.getAnnotation(Lob.class);
                        if (lob != null) {
                            setQualifier(propDefn, "Lob", "True");
                        }

                        // The simple name of the field type must be exactly List, so a field
                        // declared with another collection type does not get ArrayElement.
                        if (fmd[i].getType().getSimpleName().equals(List.class.getSimpleName())
                                && (36 == propertyTypeInt)) {
                            setQualifier(propDefn, "ArrayElement", "True");
                        }

                        // Every qualifier above is set on propDefn before it is attached here, so
                        // the definition is complete once added.
                        setPropertyDefinition(resDefn, propDefn);

                    }
                }
            }
        }

        // One entity manager is created from EntityManagerConnectionManager's static factory and
        // closed at once. getInstance is called before the factory is read. Any exception is only
        // printed, so the remaining passes still run.
        EntityManager em = null;
        try {
            JPAUtilities.log(logger, Level.FINEST, CLASSNAME, method, "Creating EM");
            EntityManagerConnectionManager.getInstance();
            em = EntityManagerConnectionManager.factory.createEntityManager();

            em.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Iterate over all entities and reset parents when applicable
        Iterator<String> resolveParentsIt = resDefMap.keySet().iterator();
        // Second pass: each resource gets its parent from OpenJPA's persistent superclass
        // metadata. The class is resolved again through its stored ClassName. A class getClass
        // can't resolve, a class with no superclass metadata, or a superclass without a resource
        // definition (excluded or not an IEntity) leaves the parent null.
        while (resolveParentsIt.hasNext()) {
            final String curEntityName = resolveParentsIt.next();
            JPAResourceDefinition resDefn = resDefMap.get(curEntityName);

            String classname = resDefn.qualMap.get("ClassName").toString();
            Class persistentClass = getClass(classname);
            if (persistentClass == null) {
                continue;
            }
            ClassMetaData classMetaData = conf.getMetaDataRepositoryInstance().getMetaData(persistentClass, null, true);
            final String entityName = classMetaData.getTypeAlias();

            ClassMetaData parentClassMetaData = classMetaData.getPCSuperclassMetaData();
            // If this particular definition has no parent class metadata available, then skip further processing
            if (parentClassMetaData == null) {
                JPAUtilities.log(logger, Level.FINEST, CLASSNAME, method, "No parent class metadata for: " + entityName);
                continue;
            }

            final String parentClassEntityName = parentClassMetaData.getTypeAlias();
            JPAResourceDefinition parentResourceDefinition = resDefMap.get(parentClassEntityName);
            resDefn.parent = parentResourceDefinition;
            JPAUtilities.log(logger, Level.FINEST, CLASSNAME, method, "Added parent class metadata: Parent " + parentClassEntityName
                    + " Child " + entityName);
        }

        // Iterate over all entities and add child entities as dependents of the
        // parent.
        Iterator<String> childrenIt = resDefMap.keySet().iterator();
        // Third pass, run after every parent is known: each resource's entity name is appended to
        // its parent's children.
        while (childrenIt.hasNext()) {
            final String curEntityName = childrenIt.next();
            JPAResourceDefinition resDefn = resDefMap.get(curEntityName);
            JPAResourceDefinition parentResourceDefinition = resDefn.parent;
            if (parentResourceDefinition != null) {
                JPAUtilities.log(logger, Level.FINEST, CLASSNAME, method, "Added child class metadata: Child "
                        + resDefn.getEntityName() + " Parent " + parentResourceDefinition.getEntityName());
                parentResourceDefinition.children.add(resDefn.entityName);
            }
        }

        // JoinWeight counts how many definitions on the chain from this resource up to its topmost
        // ancestor, itself included, declare InheritanceType JOINED. For example, if only the root
        // declares JOINED, the root, its child and its grandchild each get 1; a class declaring
        // nothing and having no parent gets 0.
        Iterator<String> joinWeightIt = resDefMap.keySet().iterator();
        while (joinWeightIt.hasNext()) {
            String curEntityName = joinWeightIt.next();
            JPAResourceDefinition resDefn = resDefMap.get(curEntityName);
            int joinWeight = 0;
            while (resDefn != null) {
                String q = resDefn.getQualifier("InheritanceType");
                if (q != null && q.equalsIgnoreCase(InheritanceType.JOINED.name())) {
                    joinWeight++;
                }
                resDefn = resDefn.parent;
            }
            resDefMap.get(curEntityName).addQualifier("JoinWeight", String.valueOf(joinWeight));
        }

        // determine parent relationship for each entity
        Iterator<String> namingRulesIt = resDefMap.keySet().iterator();
        // Fourth pass: for each resource whose naming rules name superiors, the relationships that
        // satisfy them are marked with SatisfiesSuperior=True.
        while (namingRulesIt.hasNext()) {
            String curEntityName = namingRulesIt.next();
            JPAResourceDefinition resDefn = resDefMap.get(curEntityName);
            NamingRule[] namingRules = resDefn.getNamingRules();
            if (namingRules == null) {
                continue;
            }

            // find out how many superiors need to be satisfied
            int numSuperiors = 0;
            // Counts the rules with a non-empty superior; the search below stops once that many
            // relationships have been marked.
            for (int ns = 0; ns < namingRules.length; ++ns) {
                if (namingRules[ns].superior() != null && namingRules[ns].superior().length() > 0) {
                    numSuperiors++;
                }
            }

            if (numSuperiors <= 0) {
                continue;
            }

            // walk through the rels to see if we can satisfy any
            List<JPARelationshipDefinition> rd = resDefn.getRelationshipDefinitions();
            if (rd == null || rd.isEmpty()) {
                continue;
            }
            // The break after a match lets each relationship satisfy at most one rule, while the
            // same rule can still be matched by a later relationship.
            for (int rdi = 0; rdi < rd.size() && numSuperiors > 0; ++rdi) {
                JPARelationshipDefinition curRD = rd.get(rdi);
                for (int nr = 0; nr < namingRules.length; ++nr) {
                    String nrSuperior = namingRules[nr].superior();
                    if (nrSuperior == null || nrSuperior.length() <= 0) {
                        continue;
                    }

                    // newEntityType_relType or relType_newEntityType
                    String[] nrSplit = nrSuperior.split("_");
                    String curSuperiorType = null;
                    String nrSuperiorType = null;
                    String nrRelType = null;
                    // A superior has the form Type_relType or relType_Type, and whichever part
                    // names a known resource is the type. With the type first it is compared with
                    // the relationship's source; with the type second, with its target. For
                    // example, superior Shelf_contains matches relType contains with srcType
                    // Shelf. These comparisons are case-sensitive.
                    if (getResourceDefinition(nrSplit[0]) != null) {
                        // superior type is first
                        nrSuperiorType = nrSplit[0];
                        nrRelType = nrSplit[1];
                        curSuperiorType = curRD.srcType;
                    }
                    else if (getResourceDefinition(nrSplit[1]) != null) {
                        // superior type is second
                        nrSuperiorType = nrSplit[1];
                        nrRelType = nrSplit[0];
                        curSuperiorType = curRD.tgtType;
                    }
                    else {
                        continue; // malformed superior value
                    }

                    if (nrSuperiorType.equals(curSuperiorType) && nrRelType.equals(curRD.relType)) {
                        setQualifier(curRD, "SatisfiesSuperior", "True");
                        numSuperiors--;
                        break;
                    }
                }
            }
        }

        // Final pass: ManagedElement comes first, then each subclass followed depth-first by its
        // own subclasses, in resDefMap order. Types outside that tree are dropped when resDefMap
        // is replaced below.
        List<String> orderedList = new LinkedList<String>();
        orderedList.add(ROOT_ELEMENT);
        getOrderedList(ROOT_ELEMENT, orderedList, resDefMap);
        Map<String, JPAResourceDefinition> linkedMap = new LinkedHashMap<String, JPAResourceDefinition>();

        Iterator<String> orderedIt = orderedList.iterator();
        while (orderedIt.hasNext()) {
            final String type = orderedIt.next();
            linkedMap.put(type, resDefMap.get(type));
        }

        // From here on, getResourceDefinition and getResourceDefinitions see only the reordered
        // map.
        resDefMap = linkedMap;

        // All metadata is properly digested, dump to log file for verification/debugging purposes
        dumpResourceDefinitions();
        // Both dumps build their text only when FINER logging is enabled.
        dumpRelationshipDefinitions();

        logger.exiting(CLASSNAME, method);
    }

    /**
     * Reads lines of the form name=type. A line starting with # is a comment; a line with no = or
     * nothing after it is skipped. Lines with the same name, compared after trimming and
     * upper-casing, accumulate types: foo=A and FOO=B give FOO mapped to A and B. A missing
     * resource only logs, and the map stays empty.
     */
    private static void loadAllowedDynamicProperties() {
        String path = "/com/ibm/usmi/datamodel/core/AllowedDynamicProperties.properties";
        InputStream is = JPAMetaData.class.getResourceAsStream(path);

        if (is == null) {
            JPAMetaData.logger.log(Level.SEVERE, "Error finding AllowedDynamicProperties.properties");
            return;
        }

        // InputStreamReader without a charset decodes with the platform default.
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader reader = new BufferedReader(isr);

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#")) continue; // then it is a comment

                // Every line not starting with "#" must have the form name=type. A line without
                // a name and a type separated by "=" is skipped.
                String[] splitLine = line.split("=");
                if (splitLine.length < 2) continue;
                // Only the first two parts of the split are used, so for a=b=c the type is b.
                String dpName = splitLine[0].trim().toUpperCase();
                String resType = splitLine[1].trim();
                logger.logp(Level.FINER, CLASSNAME, "loadAllowedDynamicProperties", "Loading: " + dpName + "->" + resType);

                Set<String> resTypes = JPAMetaData.allowedDynamicPropertis.get(dpName);
                if (resTypes == null) {
                    resTypes = new HashSet<String>();
                }
                resTypes.add(resType);
                JPAMetaData.allowedDynamicPropertis.put(dpName.toUpperCase(), resTypes);
            }
        } catch (IOException ioe) {
            JPAMetaData.logger.log(Level.SEVERE, "Error reading in AllowedDynamicProperties.properties", ioe);
        } finally {
            try {
                reader.close();
            } catch (IOException ioe) {
                JPAMetaData.logger.log(Level.SEVERE, "Error closing reader for AllowedDynamicProperties.properties", ioe);
            }
        }
    }

    /**
     * Each non-comment line is trimmed and added as one resource type name; unlike the other
     * loader, this one has no format check.
     */
    private static void loadResourceTypesWithNoDynamicProperties() {
        String path = "/com/ibm/usmi/datamodel/core/ResourceTypesWithNoDynamicProperties.properties";
        InputStream is = JPAMetaData.class.getResourceAsStream(path);

        if (is == null) {
            JPAMetaData.logger.log(Level.SEVERE, "Error finding ResourceTypesWithNoDynamicProperties.properties");
            return;
        }

        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader reader = new BufferedReader(isr);

        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#")) continue; // then it is a comment

                // Only lines whose first character is # are comments; a line with leading spaces
                // before # is stored as a name.
                String classname = line.trim();
                resourceTypesWithNoDynamicProperties.add(classname);
                logger.logp(Level.FINER, CLASSNAME, "loadResourceTypesWithNoDynamicProperties", "Loading: " + classname);
            }
        } catch (IOException ioe) {
            JPAMetaData.logger.log(Level.SEVERE, "Error reading in ResourceTypesWithNoDynamicProperties.properties", ioe);
        } finally {
            try {
                reader.close();
            } catch (IOException ioe) {
                JPAMetaData.logger.log(Level.SEVERE, "Error closing reader for ResourceTypesWithNoDynamicProperties.properties", ioe);
            }
        }
    }

    /**
     * Returns false only when resourceType is listed in ResourceTypesWithNoDynamicProperties.
     * Every other call returns true, including a null name. Names outside the allowed list are
     * only reported through trackDynamicPropertyUsage. The allowed-list keys were upper-cased on
     * load, and this lookup upper-cases the name to match. Both sets are filled only by getInstance, and the check below
     * reads them before getInstance is called, so until an instance exists nothing is refused.
     */
    public static boolean isDynamicPropertyAllowed(String resourceType, String dynamicPropertyName) {
        boolean isAllowed = false;
        if (!JPAMetaData.resourceTypesWithNoDynamicProperties.contains(resourceType)) {
            if (dynamicPropertyName == null) {
                // Allow null dynamicPropertyName.
                isAllowed = true;
            } else {
                // The name is upper-cased to match the stored keys, and resourceType is tested
                // against each allowed type through isResourceType, so an allowed type also covers
                // the types that isResourceType relates to it.
                Set<String> resTypes = JPAMetaData.allowedDynamicPropertis.get(dynamicPropertyName.toUpperCase());
                allowSearch: if (resTypes != null) {
                    for (String resType : resTypes) {
                        if (JPAMetaData.getInstance().isResourceType(resourceType, resType)) {
                            isAllowed = true;
                            break allowSearch;
                        }
                    }
                }

                // Unexpected dynamic properties are tracked, but still allowed
                if (!isAllowed) {
                    trackDynamicPropertyUsage(resourceType, dynamicPropertyName);
                }                
                
                isAllowed = true;
            }
        }

        return isAllowed;
    }

    /**
     * Records and logs a dynamic property name outside the allowed list, once per name and related
     * resource type. The name is used as passed, both for the allowed-list lookup and as the key
     * in additionalDynamicPropertis.
     */
    private static void trackDynamicPropertyUsage(String resourceType, String dpName) {
        // Everything here, including the file write, is skipped unless the tracker logger is
        // enabled at INFO.
        if (JPAMetaData.dynamicPropertyLogger.isLoggable(Level.INFO)) {
            boolean isAllowed = false;
            allowSearch: if (!JPAMetaData.resourceTypesWithNoDynamicProperties.contains(resourceType)) {
                Set<String> resTypes = JPAMetaData.allowedDynamicPropertis.get(dpName);
                if (resTypes != null) {
                    for (String resType : resTypes) {
                        if (JPAMetaData.getInstance().isResourceType(resourceType, resType)) {
                            isAllowed = true;
                            break allowSearch;
                        }
                    }
                }
            }

            if (!isAllowed) {
                // add to additional dynamic property list
                synchronized (JPAMetaData.additionalDynamicPropertis) {
                    boolean found = false;
                    // A name already recorded for a type that isResourceType relates this
                    // resourceType to counts as found, so it is not recorded or logged again.
                    Set<String> resTypes = JPAMetaData.additionalDynamicPropertis.get(dpName);
                    foundSearch: if (resTypes != null) {
                        for (String resType : resTypes) {
                            if (JPAMetaData.getInstance().isResourceType(resourceType, resType)) {
                                found = true;
                                break foundSearch;
                            }
                        }
                    }

                    if (!found) {
                        if (resTypes == null) {
                            resTypes = new HashSet<String>();
                        }
                        resTypes.add(resourceType);
                        JPAMetaData.additionalDynamicPropertis.put(dpName, resTypes);

                        String msg = "Unexpected DynamicProperty named " + dpName + " was set on Entity of type " + resourceType;
                        // The Exception passed with the message carries the caller's stack trace
                        // into the log.
                        JPAMetaData.dynamicPropertyLogger.log(Level.INFO, msg, new Exception("Unexpected DynamicProperty"));
                        try {
                            // The file name is relative, so the file is created in the process's
                            // working directory. Each new entry is appended as name=resourceType
                            // on its own line, and any failure is logged at SEVERE without
                            // rethrowing.
                            File f = new File("AdditionalDynamicProperties.txt");
                            if (!f.exists()) {
                                JPAMetaData.dynamicPropertyLogger.log(Level.INFO, "Creating AdditionalDynamicProperties.txt file: "
                                        + f.getAbsolutePath());
                                f.createNewFile();
                            }
                            BufferedWriter out = new BufferedWriter(new FileWriter(f, true));
                            out.write(dpName + "=" + resourceType + "\n");
                            out.close();
                        } catch (Exception e) {
                            JPAMetaData.dynamicPropertyLogger.log(Level.SEVERE, "Error writing to file");
                        }
                    }
                }
            }
        }
    }

    /*
     * This will get the Class object for a particular class name
     */
    public static Class getClass(String classname) {
        // Classes supplied by the caller win over Class.forName, which resolves through the
        // defining loader of this class. An unknown name logs SEVERE and returns null, so callers
        // must check for null.
        Class persistentClass = null;

        if (extendedPersistentClassMap.containsKey(classname)) {
            persistentClass = extendedPersistentClassMap.get(classname);
        }
        else {
            try {
                persistentClass = Class.forName(classname);
            } catch (ClassNotFoundException e) {
                String[] msgs = { "Unable to find class: ", classname };
                JPAUtilities.log(JPAMetaData.logger, Level.SEVERE, CLASSNAME, "getClass", msgs);
            }
        }
        return persistentClass;
    }

    /**
     * This will return the dynamic property column length
     */
    protected static int getDynamicPropertyColumnLength(boolean isArray) {
        // Until initializeMetadata reads the IDynamicProperty columns, both lengths are 4000.
        if (isArray) {
            return dynamicPropertyArrayElementLength;
        }
        return dynamicPropertyLength;
    }

    /**
     * Appends the descendants of parentType depth-first: each subclass is added, then its whole
     * subtree, before the next sibling. Each level rescans the whole map through getSubclasses, so
     * the cost is one full scan per visited type.
     */
    private static void getOrderedList(String parentType, List<String> orderedList, Map<String, JPAResourceDefinition> resDefMap) {
        List<String> subclasses = getSubclasses(parentType, resDefMap);

        if (subclasses.isEmpty()) {
            return;
        }

        Iterator<String> it = subclasses.iterator();
        while (it.hasNext()) {
            String subclass = it.next();
            orderedList.add(subclass);
            getOrderedList(subclass, orderedList, resDefMap);
        }
    }

    /**
     * Lists the entries whose parent definition has this entity name, in map iteration order.
     */
    private static List<String> getSubclasses(String parentType, Map<String, JPAResourceDefinition> resDefMap) {
        List<String> subclasses = new ArrayList<String>();

        Iterator<String> it = resDefMap.keySet().iterator();
        while (it.hasNext()) {
            String type = it.next();
            JPAResourceDefinition resDefn = resDefMap.get(type);
            JPAResourceDefinition parentDefn = resDefn.parent;
            if (parentDefn != null && parentDefn.getEntityName().equals(parentType)) {
                subclasses.add(type);
            }
        }

        return subclasses;
    }

    /*
     * This helper API is used to determine the source and target pieces of a particular relationship. This is based on if the
     * class is the source or not
     */
    private static void setRelQual(JPARelationshipDefinition relDefn, String[] qualNames, String qualValue, boolean useFirst,
                                   boolean isCyclical) {
        // useFirst picks qualNames[0], the source-side name, or otherwise qualNames[1], and
        // isCyclical writes both. For example, useFirst false and isCyclical false writes only
        // qualNames[1].
        if (useFirst || isCyclical) {
            // Use first qualifier when rel field class is source
            setQualifier((Object) relDefn, qualNames[0], qualValue);
        }
        if (!useFirst || isCyclical) {
            setQualifier((Object) relDefn, qualNames[1], qualValue);
        }
    }

    /*
     * The following method will set a name = value pair on a particular JPA Definition
     */
    private static void setQualifier(Object defn, String qualName, String qualValue) {
        // Dispatches on the definition's runtime type. Any other object is ignored, and the log
        // line then shows null in place of the type name.
        String[] msgs = { "Setting ", null, " qualifier: ", qualName, " to ", qualValue };

        if (defn instanceof JPAResourceDefinition) {
            ((JPAResourceDefinition) defn).addQualifier(qualName, qualValue);
            msgs[1] = "ResourceDefinition";
        }
        else if (defn instanceof JPARelationshipDefinition) {
            ((JPARelationshipDefinition) defn).setQualifier(qualName, qualValue);
            msgs[1] = "RelationshipDefinition";
        }
        else if (defn instanceof JPAPropertyDefinition) {
            ((JPAPropertyDefinition) defn).setQualifier(qualName, qualValue);
            msgs[1] = "PropertyDefinition";
        }

        JPAUtilities.log(logger, Level.FINER, CLASSNAME, "setQualifier", msgs);
    }

    /**
     * Fills enum metadata for a property from two places in persistentClass: a declared String[]
     * field named after the element type plus _Values, and a nested class whose simple name equals
     * the element type's. For example, type Status[] is reduced to Status, and then Status_Values
     * and a nested Status class are looked for.
     */
    private static void setEnumOnPropDefn(Class persistentClass, JPAPropertyDefinition propDefn, Class fieldType) {
        if (fieldType.isArray()) {
            fieldType = fieldType.getComponentType();
        }

        String fieldTypeName = fieldType.getSimpleName() + "_Values";
        Field tempClass = null;
        String[] enumStringValues = null;
        try {
            tempClass = persistentClass.getDeclaredField(fieldTypeName);
            // Field.get ignores its argument for a static field. A missing, non-static or
            // inaccessible field, or a value that is not a String[], throws; the exception is
            // swallowed and enumStringValues stays unset.
            enumStringValues = (String[]) tempClass.get(new String());
        } catch (Exception e2) {
            // do nothing
        }
        if (enumStringValues != null && enumStringValues.length > 0) {
            propDefn.enumStringValues = enumStringValues;
        }

        // getEnumConstants returns null for a nested class that is not an enum; when several
        // nested classes match, the last one found wins.
        Class[] possibleEnumClasses = persistentClass.getDeclaredClasses();
        for (int j = 0; j < possibleEnumClasses.length; j++) {
            String simpleClassName = possibleEnumClasses[j].getSimpleName();
            if (simpleClassName.equals(fieldType.getSimpleName())) {
                propDefn.enumValues = possibleEnumClasses[j].getEnumConstants();
            }
        }
    }

    /*
     * This helper API adds a new JPA Property definition object to a supplied resource or relationship definition.
     */
    private static void setPropertyDefinition(Object defn, JPAPropertyDefinition propDefn) {
        // Objects other than resource or relationship definitions are ignored.
        String[] msgs = { "Setting PropertyDefinition named: ", propDefn.propertyName, " on: ", null };

        if (defn instanceof JPAResourceDefinition) {
            ((JPAResourceDefinition) defn).addPropertyDefinition(propDefn);
            msgs[3] = "ResourceDefinition";
        }
        else if (defn instanceof JPARelationshipDefinition) {
            ((JPARelationshipDefinition) defn).setPropertyDefinition(propDefn);
            msgs[3] = "RelationshipDefinition";
        }

        JPAUtilities.log(logger, Level.FINER, CLASSNAME, "setPropertyDefinition", msgs);
    }

    /* SUPPORTED INTERFACE API */
    @Override
    public JPARelationshipDefinition[] getRelationshipDefinitions(String relationshipType, String sourceType, String targetType) {
        // Null arguments act as wildcards. relType is matched ignoring case, and both ends go
        // through isResourceType, which returns false for types without a resource definition.
        // Results keep the order of relDefs.
        List l = new ArrayList();

        for (int i = 0; i < relDefs.size(); i++) {
            JPARelationshipDefinition relDef = relDefs.get(i);
            if ((relationshipType == null || (relationshipType.equalsIgnoreCase(relDef.relType)))
                    && (sourceType == null || isResourceType(sourceType, relDef.srcType))
                    && (targetType == null || isResourceType(targetType, relDef.tgtType))) {
                l.add(relDef);
            }
        }

        JPARelationshipDefinition[] relDefns = new JPARelationshipDefinition[l.size()];
        return (JPARelationshipDefinition[]) l.toArray(relDefns);
    }

    /* SUPPORTED INTERFACE API */
    @Override
    public JPARelationshipDefinition[] getRelationshipDefinitions() {
        // All three arguments are null wildcards, so every stored definition is returned in a new
        // array.
        return getRelationshipDefinitions(null, null, null);
    }

    /* SUPPORTED INTERFACE API */
    @Override
    public JPAResourceDefinition getResourceDefinition(String resType) {
        // Returns null for unknown types; only exact entity names match.
        return resDefMap.get(resType);
    }

    @Override
    public JPAResourceDefinition[] getResourceDefinitions() {
        // Values come back in resDefMap order, which after initializeMetadata is depth-first from
        // ManagedElement.
        Object[] objects = resDefMap.values().toArray();
        JPAResourceDefinition[] result = new JPAResourceDefinition[objects.length];
        for (int index = 0; index < objects.length; index++) {
            result[index] = (JPAResourceDefinition) objects[index];
        }
        return result;
    }

    @Override
    public boolean isResourceType(String resourceType, String parentType) {
        // A null argument is logged as SEVERE and an unknown resourceType at FINER, and both cases
        // return false. Otherwise the answer comes from the resource definition's own
        // isResourceType.
        String method = "isResourceType";
        JPAUtilities.entering(logger, CLASSNAME, method, new Object[] { resourceType, parentType });
        // Validate input parameters
        if (resourceType != null && parentType != null) {
            // Retrieve respective resource definition
            JPAResourceDefinition defn = getResourceDefinition(resourceType);
            if (defn != null) {
                return defn.isResourceType(parentType);
            }
            else {
                String[] msgs = { "Unable to find ResourceDefinition for ResourceType: ", resourceType };
                JPAUtilities.log(logger, Level.FINER, CLASSNAME, method, msgs);
            }
        }
        else {
            JPAUtilities.log(logger, Level.SEVERE, CLASSNAME, method, "Both resourceType and parentType must not be null.");
        }

        return false;
    }

    @Override
    public List<NamingRule> getNamingRules(String resType) {
        // Collects the rules of the type first, then those of its parent, and so on up to the
        // topmost ancestor. An unknown type logs SEVERE with a stack trace and returns an empty
        // list.
        String method = "getNamingRulesForEntity";
        List<NamingRule> namingRules = new ArrayList<NamingRule>();

        JPAResourceDefinition resDef = getResourceDefinition(resType);
        if (resDef == null) {
            String[] msgs = { "Unable to get NamingRules for unknown ResourceType: ", resType };
            JPAUtilities.log(JPAMetaData.logger, Level.SEVERE, JPAMetaData.CLASSNAME, method, msgs, new Exception());
        }
        while (resDef != null) {
            NamingRule[] namingRulesPerEntity = resDef.namingRules;
            if (namingRulesPerEntity != null && namingRulesPerEntity.length > 0) {
                namingRules.addAll(Arrays.asList(namingRulesPerEntity));
            }

            resDef = resDef.getParent();
            JPAUtilities.exiting(logger, CLASSNAME, method, new Object[] { "Parent is ", resDef } );
        }
        return namingRules;
    }

    /**
     * Maps a field's simple type name to a numeric property type code; an unknown name or a null
     * name gives 0. The two bitmask annotations are checked before the type name, so they decide
     * the code whatever the Java type is.
     */
    private static int getPropertyType(String typeString, boolean isUnsignedType, String originalType, Field field) {
        int propertyTypeInt = 0;

        if (typeString == null) {
            return propertyTypeInt;
        }

        if (field.getAnnotation(BitMaskArray.class) != null) {
            return 36;
        }
        else if (field.getAnnotation(Bitmask.class) != null) {
            return 19;
        }
        else if (typeString.equals(String.class.getSimpleName())) {
            propertyTypeInt = 1;
        }
        else if (typeString.equals(Date.class.getSimpleName())) {
            // Types are compared by simple name only, so any class named Date, java.sql.Date
            // included, yields 3.
            propertyTypeInt = 3;
        }
        else if (typeString.equals(Time.class.getSimpleName())) {
            propertyTypeInt = 4;
        }
        else if (typeString.equals(byte.class.getSimpleName()) || typeString.equals(Byte.class.getSimpleName())) {
            // Unsigned byte and unsigned short share code 9, just as unsigned byte[] and short[]
            // share 31 below.
            propertyTypeInt = isUnsignedType ? 9 : 5;
        }
        else if (typeString.equals(short.class.getSimpleName()) || typeString.equals(Short.class.getSimpleName())) {
            propertyTypeInt = isUnsignedType ? 9 : 6;
        }
        else if (typeString.equals(int.class.getSimpleName()) || typeString.equals(Integer.class.getSimpleName())) {
            propertyTypeInt = isUnsignedType ? 10 : 7;
        }
        else if (typeString.equals(long.class.getSimpleName()) || typeString.equals(Long.class.getSimpleName())) {
            // originalType uint64 forces 12 on a long whatever @Unsigned says; otherwise Unsigned
            // selects 11 over 8.
            if (originalType.equals("uint64")) {
                propertyTypeInt = 12;
            }
            else {
                propertyTypeInt = isUnsignedType ? 11 : 8;
            }
        }
        else if (typeString.equals(float.class.getSimpleName()) || typeString.equals(Float.class.getSimpleName())) {
            propertyTypeInt = 13;
        }
        else if (typeString.equals(double.class.getSimpleName()) || typeString.equals(Double.class.getSimpleName())) {
            // A double whose originalType is real32 gets 13, the same code as float.
            if (originalType.equals("real32")) {
                propertyTypeInt = 13;
            }
            else {
                propertyTypeInt = 14;
            }
        }
        else if (typeString.equals(boolean.class.getSimpleName()) || typeString.equals(Boolean.class.getSimpleName())) {
            propertyTypeInt = 15;
        }
        else if (typeString.equals(String[].class.getSimpleName())) {
            propertyTypeInt = 20;
        }
        else if (typeString.equals(int[].class.getSimpleName()) || typeString.equals(Integer[].class.getSimpleName())) {
            propertyTypeInt = isUnsignedType ? 32 : 21;
        }
        else if (typeString.equals(long[].class.getSimpleName()) || typeString.equals(Long[].class.getSimpleName())) {
            propertyTypeInt = isUnsignedType ? 33 : 22;
        }
        else if (typeString.equals(byte[].class.getSimpleName()) || typeString.equals(Byte[].class.getSimpleName())) {
            propertyTypeInt = isUnsignedType ? 31 : 23;
        }
        else if (typeString.equals(short[].class.getSimpleName()) || typeString.equals(Short[].class.getSimpleName())) {
            propertyTypeInt = isUnsignedType ? 31 : 24;
        }
        else if (typeString.equals(boolean[].class.getSimpleName()) || typeString.equals(Boolean[].class.getSimpleName())) {
            propertyTypeInt = 25;
        }
        else if (typeString.equals(double[].class.getSimpleName()) || typeString.equals(Double[].class.getSimpleName())) {
            propertyTypeInt = 26;
        }
        else if (typeString.equals(float[].class.getSimpleName()) || typeString.equals(Float[].class.getSimpleName())) {
            propertyTypeInt = 27;
        }
        else if (typeString.equals(Date[].class.getSimpleName())) {
            propertyTypeInt = 29;
        }

        return propertyTypeInt;
    }

    /*
     * The following method determines the appropiate datatype value for an enumerated property
     */
    private static int getPropertyTypeForEnum(boolean enumerated, boolean enumeratedArray) {
        // Enum fields reuse numeric codes: a single enum gets 10 and an enum array gets 32, the
        // codes getPropertyType gives unsigned int and unsigned int[]. With neither flag set it
        // returns 0.
        int propertyTypeInt = 0;

        if (enumerated) {
            propertyTypeInt = 10;
        }
        else if (enumeratedArray) {
            propertyTypeInt = 32;
        }

        return propertyTypeInt;
    }

    /*
     * The following method is used to dump all defined resource definitions to the the normal logging framework for
     * verification/debugging purposes
     */
    private static void dumpResourceDefinitions() {
        // The whole dump is one FINER message, built in resDefMap order and only when that level
        // is enabled.
        if (logger.isLoggable(Level.FINER)) {
            String methodName = "dumpResourceDefinitions";
            StringBuffer sb = new StringBuffer();
            Iterator<String> it = resDefMap.keySet().iterator();
            while (it.hasNext()) {
                String entityName = it.next();
                sb.append(resDefMap.get(entityName).toString());
            }
            JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, sb.toString());
        }
    }

    /*
     * The following method is used to dump all defined relationship definitions to the the normal logging framework for
     * verification/debugging purposes
     */
    private static void dumpRelationshipDefinitions() {
        // Relationship definitions are dumped in the order they were added to relDefs, as one
        // FINER message.
        if (logger.isLoggable(Level.FINER)) {
            String methodName = "dumpRelationshipDefinitions";
            // Keep track of the logging message here
            StringBuffer sb = new StringBuffer();
            // Walk each relationship definition to generate log message
            Iterator<JPARelationshipDefinition> it = relDefs.iterator();
            while (it.hasNext()) {
                JPARelationshipDefinition relDef = it.next();
                sb.append(relDef.toString());
            }
            // Dump out relationship defintions to log
            JPAUtilities.log(logger, Level.FINER, CLASSNAME, methodName, sb.toString());
        }
    }
}
