/*
 * Keeps all widget types and definitions in static memory, shared by every caller. Types live in a
 * map keyed by "widgetType-widgetVersion", and definitions in one list that find scans linearly.
 * Definitions are either "base" or one user's own; user lookups put a user's definition in place
 * of the matching base one. add refuses a definition whose keys are already taken unless asked to
 * overwrite. Public methods lock on the class, and importWidgets and registerWidgetDefinition take
 * the same lock in their inner steps.
 */
package com.ibm.tivoli.rest.widget;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.RestStringFetcher;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.tivoli.rest.navmodel.NavFilterAndSort;
import com.ibm.usmi.console.navigator.model.NavException;

import java.io.File;
import java.io.FileFilter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The widget types and widget definitions of the REST interface, kept in memory: imported from
 * the JSON files of a folder (a file with "widgetType" and "widgetVersion" is a type; one that also
 * has an "id" is a definition, with "version", "providerType", "datasourceType" and "groups"), and
 * registered through the REST interface.
 * <p>
 * A provider or datasource type "all" or "any" in a lookup, or "any" in a definition, matches
 * every type.
 */
public class WidgetRegistry
{
   /**
    * The key is widgetType + "-" + widgetVersion, for example "chart-2.0". A later type with the
    * same key replaces the earlier one, and insertion order is kept.
    */
   private static final Map<String, IWidgetType> s_types = new LinkedHashMap<String, IWidgetType>();
   /**
    * A replaced definition moves to the end of the list, because add removes the old one and
    * appends the new.
    */
   private static final List<IWidgetDefinition> s_definitions = new ArrayList<IWidgetDefinition>();

   /**
    * Used by filterAndSort: "id" comes from the stored keys, and every other property comes from
    * the JSON. A filter on "providerType" therefore sees the JSON value, not the "any" that
    * Definition stores for a missing type.
    */
   private static final NavFilterAndSort.ValueReader<IWidgetDefinition> READER = new NavFilterAndSort.ValueReader<IWidgetDefinition>()
   {
      public Object getValue(IWidgetDefinition item, String propertyId)
      {
         return propertyId.equals("id") ? item.getId() : item.getJSON().get(propertyId);
      }
   };

   private WidgetRegistry()
   {
   }

   /** Reads the widget types and definitions of the JSON files of the folder. */
   public static void importWidgets(String directory, FileFilter filter) throws WidgetRegistryException
   {
      // listFiles returns null when the path is not a readable folder; then nothing is imported
      // and no error is raised.
      File[] files = new File(directory).listFiles(filter);
      if (files == null)
      {
         return;
      }
      // Files are sorted by path, so which file wins on a duplicate key is the same on every run.
      Arrays.sort(files);
      for (File file : files)
      {
         // Beyond the caller's filter, only plain files ending in ".json" are read.
         if (!file.isFile() || !file.getName().endsWith(".json"))
         {
            continue;
         }
         try
         {
            JSONObject json = JSONUtils.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            // A file with no "id" becomes a type. A file lacking "widgetType" and "widgetVersion"
            // is stored under "null-null".
            if (json.get("id") == null)
            {
               Type type = new Type(json);
               // importWidgets itself is not synchronized, so the type map is locked here, on the
               // same lock the static synchronized methods use.
               synchronized (WidgetRegistry.class)
               {
                  s_types.put(type.getWidgetType() + "-" + type.getWidgetVersion(), type);
               }
            }
            else
            {
               // Imported definitions are "base" with no user, and overwrite is true, so a later
               // file replaces an earlier one with the same keys.
               add(new Definition(json, str(json, "providerType"), str(json, "datasourceType"), str(json, "widgetType"),
                                  str(json, "widgetVersion"), str(json, "id"), str(json, "version"), null, "base"), true);
            }
         }
         catch (Exception e)
         {
            // The first file that fails stops the import; definitions and types from earlier files
            // stay registered.
            throw new WidgetRegistryException(file.getPath(), e);
         }
      }
   }

   /** The widget types (a new list, which the caller may change). */
   public static synchronized List<IWidgetType> getWidgetTypes()
   {
      return new ArrayList<IWidgetType>(s_types.values());
   }

   public static synchronized IWidgetType getWidgetType(String widgetType, String widgetVersion) throws NavException
   {
      // A null type and version look up "null-null".
      IWidgetType type = s_types.get(widgetType + "-" + widgetVersion);
      if (type == null)
      {
         throw new NavException(RestStringFetcher.getLocalizedMessage("WIDGET_TYPE_ERROR",
                                                                      new Object[] { widgetType, widgetVersion }));
      }
      return type;
   }

   /**
    * The definitions that match: provider and datasource type, groups (any of them, or all
    * definitions for null), widget type and version (null for any), and level: "base" definitions,
    * or for "user" the user's own where there is one, else the base one.
    */
   public static synchronized List<IWidgetDefinition> getWidgetDefinitions(String providerType, String datasourceType,
                                                                         String[] groupIds, String widgetType,
                                                                         String widgetVersion, String user, String type,
                                                                         NavFilterAndSort filterAndSort)
   {
      List<IWidgetDefinition> result = new ArrayList<IWidgetDefinition>();
      for (IWidgetDefinition def : s_definitions)
      {
         // Only base definitions are walked; user definitions appear only in place of their base
         // one.
         if (matches(def, providerType, datasourceType, widgetType, widgetVersion) && def.getType().equals("base")
             && (groupIds == null || !java.util.Collections.disjoint(def.getGroupIds(), Arrays.asList(groupIds))))
         {
            // The user's definition is looked up with the base one's keys. For a user it returns
            // the user's own where there is one, else the base.
            IWidgetDefinition own = "user".equals(type) ? find(def.getProviderType(), def.getDatasourceType(), def.getWidgetType(),
                                                               def.getWidgetVersion(), def.getId(), def.getVersion(), user, "user") : null;
            result.add(own != null ? own : def);
         }
      }
      // Filtering runs after the substitution, so filters see a user's JSON where it replaced the
      // base one.
      return filterAndSort == null ? result : filterAndSort.apply(result, READER);
   }

   public static synchronized IWidgetDefinition getWidgetDefinition(String providerType, String datasourceType,
                                                                    String widgetType, String widgetVersion, String id,
                                                                    String version, String user, String type)
      throws NavException
   {
      // An exact match at the asked level comes first; only a "user" request falls back to the
      // base definition with the same keys.
      IWidgetDefinition def = find(providerType, datasourceType, widgetType, widgetVersion, id, version, user, type);
      if (def == null && "user".equals(type))
      {
         def = find(providerType, datasourceType, widgetType, widgetVersion, id, version, user, "base");
      }
      if (def == null)
      {
         throw new NavException(RestStringFetcher.getLocalizedMessage("WIDGET_DEFINITION_ID_ERROR", new Object[] {
            providerType, datasourceType, widgetType, widgetVersion, id, version }));
      }
      return def;
   }

   /** Stores a definition from its JSON; an existing one of the same key only with overwrite. */
   public static void registerWidgetDefinition(String providerType, String datasourceType, String widgetType,
                                               String widgetVersion, String id, String version, String data,
                                               String user, String type, boolean overwrite) throws NavException
   {
      // Throws when the widget type is not registered, before the data is parsed.
      getWidgetType(widgetType, widgetVersion);
      JSONObject json;
      try
      {
         // Any parse failure is reported as WIDGET_DEFINITION_JSON_ERROR with the definition's
         // keys.
         json = JSONUtils.parse(data);
      }
      catch (Exception e)
      {
         throw new NavException(RestStringFetcher.getLocalizedMessage("WIDGET_DEFINITION_JSON_ERROR", new Object[] {
            providerType, datasourceType, widgetType, widgetVersion, id, version }));
      }
      // A user name is stored only for "user" definitions; base ones keep null. This method is not
      // synchronized, but add is.
      if (!add(new Definition(json, providerType, datasourceType, widgetType, widgetVersion, id, version,
                              "user".equals(type) ? user : null, type), overwrite))
      {
         throw new NavException(RestStringFetcher.getLocalizedMessage("WIDGET_DEFINITION_ID_EXISTS_ERROR", new Object[] {
            providerType, datasourceType, widgetType, widgetVersion, id, version }));
      }
   }

   public static synchronized void unregisterWidgetDefinition(String providerType, String datasourceType,
                                                              String widgetType, String widgetVersion, String id,
                                                              String version, String user, String type)
      throws NavException
   {
      IWidgetDefinition def = find(providerType, datasourceType, widgetType, widgetVersion, id, version, user, type);
      if (def == null)
      {
         throw new NavException(RestStringFetcher.getLocalizedMessage("WIDGET_DEFINITION_ID_ERROR", new Object[] {
            providerType, datasourceType, widgetType, widgetVersion, id, version }));
      }
      // Only this one definition goes. Removing a user's definition lets that user's lookups fall
      // back to the base one.
      s_definitions.remove(def);
   }

   /** The groups of the base definitions of the provider and datasource type. */
   public static synchronized List<IWidgetDefinitionGroup> getWidgetDefinitionGroups(String providerType,
                                                                                    String datasourceType,
                                                                                    NavFilterAndSort filterAndSort)
   {
      // The LinkedHashMap keeps groups in the order each first appears in the definition list.
      Map<String, Group> groups = new LinkedHashMap<String, Group>();
      for (IWidgetDefinition def : s_definitions)
      {
         // Null widget type and version in matches accept every widget.
         if (def.getType().equals("base") && matches(def, providerType, datasourceType, null, null))
         {
            for (String groupId : def.getGroupIds())
            {
               if (!groups.containsKey(groupId))
               {
                  groups.put(groupId, new Group(groupId));
               }
               // A definition listed in two groups is added to both.
               groups.get(groupId).m_definitions.add(def);
            }
         }
      }
      return new ArrayList<IWidgetDefinitionGroup>(groups.values());
   }

   public static IWidgetDefinitionGroup getWidgetDefinitionGroup(String providerType, String datasourceType,
                                                                 String groupId) throws NavException
   {
      // The groups come from the synchronized call above, and the first with an equal id is
      // returned. No match throws WIDGET_DEFINITION_GROUP_ID_ERROR.
      for (IWidgetDefinitionGroup group : getWidgetDefinitionGroups(providerType, datasourceType, null))
      {
         if (group.getId().equals(groupId))
         {
            return group;
         }
      }
      throw new NavException(RestStringFetcher.getLocalizedMessage("WIDGET_DEFINITION_GROUP_ID_ERROR", new Object[] {
         providerType, datasourceType, groupId }));
   }

   private static synchronized boolean add(IWidgetDefinition def, boolean overwrite)
   {
      // Because matches treats "any" on either side as a wildcard, a new definition of provider
      // type "any" can find an old one of a specific type.
      IWidgetDefinition old = find(def.getProviderType(), def.getDatasourceType(), def.getWidgetType(), def.getWidgetVersion(),
                                   def.getId(), def.getVersion(), def.getUser(), def.getType());
      // Besides the no-overwrite case, this refuses when the found definition's types differ as
      // text. For example, old "x" and new "any" match in find but differ here, so even overwrite
      // returns false.
      if (old != null && (!overwrite || !old.getProviderType().equals(def.getProviderType())
                          || !old.getDatasourceType().equals(def.getDatasourceType())))
      {
         return false;
      }
      // When old is null, remove finds nothing and the list is unchanged.
      s_definitions.remove(old);
      s_definitions.add(def);
      return true;
   }

   private static IWidgetDefinition find(String providerType, String datasourceType, String widgetType,
                                         String widgetVersion, String id, String version, String user, String type)
   {
      for (IWidgetDefinition def : s_definitions)
      {
         // String.valueOf makes two null versions equal, since both become "null". For "user"
         // level, a null user becomes "null" and never equals a stored null user.
         if (matches(def, providerType, datasourceType, widgetType, widgetVersion) && def.getId().equals(id)
             && String.valueOf(def.getVersion()).equals(String.valueOf(version)) && def.getType().equals(type)
             && (!"user".equals(type) || String.valueOf(user).equals(def.getUser())))
         {
            // The first match in list order wins.
            return def;
         }
      }
      return null;
   }

   private static boolean matches(IWidgetDefinition def, String providerType, String datasourceType, String widgetType,
                                  String widgetVersion)
   {
      // A null widget type or version accepts any.
      return matchesType(def.getProviderType(), providerType) && matchesType(def.getDatasourceType(), datasourceType)
             && (widgetType == null || widgetType.equals(def.getWidgetType()))
             && (widgetVersion == null || widgetVersion.equals(def.getWidgetVersion()));
   }

   private static boolean matchesType(String defined, String asked)
   {
      // Null, "all" or "any" asked, or "any" defined, matches. For example, defined "any" matches
      // asked "typeA", but defined "x" does not match asked "y".
      return asked == null || asked.equals("all") || asked.equals("any") || "any".equals(defined) || asked.equals(defined);
   }

   private static String str(JSONObject json, String key)
   {
      Object value = json.get(key);
      // A non-string value is kept as its text, for example the number 2 as "2".
      return value == null ? null : value.toString();
   }

   /** A widget type read from its JSON. */
   private static class Type implements IWidgetType
   {
      private final JSONObject m_json;

      /**
       * The parsed object itself is kept, and the getters read it on each call.
       */
      Type(JSONObject json)
      {
         m_json = json;
      }

      public String getWidgetType()
      {
         return str(m_json, "widgetType");
      }

      public String getWidgetVersion()
      {
         return str(m_json, "widgetVersion");
      }

      public JSONObject getJSON()
      {
         return m_json;
      }
   }

   /** A widget definition and its JSON. */
   private static class Definition implements IWidgetDefinition
   {
      private final JSONObject m_json;
      private final String[] m_keys;
      private final List<String> m_groupIds = new ArrayList<String>();

      Definition(JSONObject json, String providerType, String datasourceType, String widgetType, String widgetVersion,
                 String id, String version, String user, String type)
      {
         m_json = json;
         // Missing provider or datasource types are stored as "any", which then matches every
         // asked type. The keys are fixed here, so later changes to the JSON do not move the
         // definition.
         m_keys = new String[] { providerType == null ? "any" : providerType, datasourceType == null ? "any" : datasourceType,
                                 widgetType, widgetVersion, id, version, user, type };
         // Groups are read once. A "groups" value that is not an array gives no groups, and each
         // element is kept as its text.
         Object groups = json.get("groups");
         if (groups instanceof JSONArray)
         {
            for (Object g : (JSONArray) groups)
            {
               m_groupIds.add(String.valueOf(g));
            }
         }
      }

      public String getProviderType()
      {
         return m_keys[0];
      }

      public String getDatasourceType()
      {
         return m_keys[1];
      }

      public String getWidgetType()
      {
         return m_keys[2];
      }

      public String getWidgetVersion()
      {
         return m_keys[3];
      }

      public String getId()
      {
         return m_keys[4];
      }

      public String getVersion()
      {
         return m_keys[5];
      }

      public String getUser()
      {
         return m_keys[6];
      }

      public String getType()
      {
         return m_keys[7];
      }

      public List<String> getGroupIds()
      {
         // This is the live list, not a copy.
         return m_groupIds;
      }

      public JSONObject getJSON()
      {
         return m_json;
      }
   }

   /** The definitions of one group. */
   private static class Group implements IWidgetDefinitionGroup
   {
      private final String m_id;
      /**
       * This list is filled by getWidgetDefinitionGroups after the group is made.
       */
      private final List<IWidgetDefinition> m_definitions = new ArrayList<IWidgetDefinition>();

      Group(String id)
      {
         m_id = id;
      }

      public String getId()
      {
         return m_id;
      }

      public List<IWidgetDefinition> getDefinitions()
      {
         return m_definitions;
      }
   }
}
