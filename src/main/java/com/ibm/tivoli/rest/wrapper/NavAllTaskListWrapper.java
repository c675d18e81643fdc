package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.json.JSONException;
import com.ibm.tivoli.rest.json.JSONUtils;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavCMSParameters;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavKeyValue;
import com.ibm.usmi.console.navigator.model.NavTaskSeparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Navigation task list wrapper.
 * 
 */
public class NavAllTaskListWrapper extends AbstractWrapper {

   protected static final String C = "(c) Copyright International Business " +
         "Machines Corporation 2007, 2009";
   
   public static final String CMS_PARAMETERS_KEY = "cmsParameters";      
   public static final String LAUNCH_TYPES_KEY = "launchTypes";
   public static final String EXCLUDE_APP_IDS_KEY = "excludeApplicationIds";
   public static final String CONTEXT_FILTERS_KEY = "contextFilters";
   public static final String NAMING_ATTRIBUTES_KEY = "namingAttributes";
   public static final String SUBSTITUTIONS_KEY = "substitutions";
   public static final String OPTIONS_KEY = "options";
   public static final String NAME_KEY = "name";
   public static final String VALUE_KEY = "value";
   public static final String INDICATOR_KEY = "indicator";   

   private INavCollectionCache m_collection;
   private List<INavTask> m_tasks;
   private List<INavTask> m_globalTasks;
   private List<INavTask> m_breadcrumbTasks;
   private List<INavigationHint> m_hints;
   private List<INavigationHint> m_breadcrumbHints;
   private NavCMSParameters m_cmsParms;
   private boolean m_optimize;
   private double m_version;

   /**
    * Constructor.
    * 
    * @param collection  the model collection.
    * @param tasks  task nodes. 
    * @param globalTasks  global task nodes. 
    * @param breadcrumbTasks  task nodes for the breadcrumb. 
    * @param hints  hint nodes. 
    * @param breadcrumbHints  hint nodes for the breadcrumb. 
    * @param optimize if true, some fields are not emitted
    * @param version the JSON version
    */
   public NavAllTaskListWrapper(INavCollectionCache collection, 
                                List<INavTask> tasks,
                                List<INavTask> globalTasks,
                                List<INavTask> breadcrumbTasks,
                                List<INavigationHint> hints,
                                List<INavigationHint> breadcrumbHints,
                                boolean optimize,
                                double version) {
     
      // The lists are kept by reference, and mergeTasksAndGlobalTargetedTasks later edits the
      // tasks list in place.
      m_collection = collection;
      m_tasks = tasks;
      m_globalTasks = globalTasks;
      m_breadcrumbTasks = breadcrumbTasks;
      m_hints = hints;
      m_breadcrumbHints = breadcrumbHints;
      m_optimize = optimize;
      m_version = version;
   }
   
   public void setCMSParameters(NavCMSParameters cmsParms) {
      m_cmsParms = cmsParms;
   }

   /**
    * Get the JSON representation of the task list.
    *
    * @return JSONObject  the task list.
    * @throws NavException
    */
   @Override
   public JSONObject getJSON() throws NavException {
      JSONObject json = new JSONObject();
      JSONArray taskArray = getJSONArray();
      // All three counts equal the emitted array length, which includes hint entries and
      // separators; nothing is filtered or paged here.
      json.put("numRows", taskArray.size());
      json.put("filteredRows", taskArray.size());
      json.put("totalRows", taskArray.size());
      json.put("items", taskArray);
      json.put("identifier", "id");
      // This is emitted only after setCMSParameters has been given a non-null value.
      // getCMSParameters reads the same shape back.
      if(m_cmsParms != null) {
         json.put(CMS_PARAMETERS_KEY, getCMSParametersJSONObject());
      }
      return json;
   }

   /**
    * Get the JSON array of tasks.
    *
    * @return JSONArray  the array of tasks.
    * @throws NavException
    */
   public JSONArray getJSONArray() throws NavException
   {
      // Output order is navigation hints, a separator, context tasks, breadcrumb hints, a
      // separator, then breadcrumb tasks. Each separator is added only when hints come before it
      // and the matching task list is non-empty. When only global tasks follow the hints, no
      // separator is added.
      JSONArray array = new JSONArray();

      // First compute navigation hints, if any
      if ((m_hints != null) && (!m_hints.isEmpty())) {
         
         // Flatten out navigation hints into a list of tasks
         for (INavigationHint hint : m_hints) {
            NavTaskWrapper wrapper = new NavTaskWrapper(
                  m_collection, hint, "menu:navigation", m_optimize, m_version);
            array.add(wrapper.getJSON());
         }

         // Insert separator between navigation and regular tasks. 
         if ((m_tasks != null) && (!m_tasks.isEmpty())) {
            NavTaskWrapper wrapper = new NavTaskWrapper(
                  m_collection, new NavTaskSeparator(), "menu", 
                  m_optimize, m_version);
            array.add(wrapper.getJSON());
         }
      }

      // Compute context menu tasks
      if (((m_tasks != null) && (!m_tasks.isEmpty()))
          && ((m_globalTasks != null) && (!m_globalTasks.isEmpty())))
      {
         // Context menu has both regular and global tasks 
         // so merge into a single array
         mergeTasksAndGlobalTargetedTasks(m_tasks, m_globalTasks, array);
      }
      else if ((m_tasks != null) && (!m_tasks.isEmpty()))
      {
         // Context menu has regular tasks only
         for (INavTask task : m_tasks) {
            NavTaskWrapper wrapper = new NavTaskWrapper(
                  m_collection, task, "menu", m_optimize, m_version);
            array.add(wrapper.getJSON());
         }         
      }
      else if ((m_globalTasks != null) && (!m_globalTasks.isEmpty()))
      {
         // Context menu has global tasks only. 
         // Place all the global tasks in the toolbar area
         for (INavTask task : m_globalTasks) {
            NavTaskWrapper wrapper = new NavTaskWrapper(
                  m_collection, task, "toolbar", m_optimize, m_version);
            array.add(wrapper.getJSON());
         }         
      }

      // Then compute breadcrumb navigation hints as a list of tasks, if any 
      if ((m_breadcrumbHints != null) && (!m_breadcrumbHints.isEmpty())) {

         // Flatten out breadcrumb navigation hints into a list of tasks
         for (INavigationHint hint : m_breadcrumbHints) {
            NavTaskWrapper wrapper = new NavTaskWrapper(
                  m_collection, hint, "breadcrumb:navigation", m_optimize, m_version);
            array.add(wrapper.getJSON());
         }

         // Insert separator between navigation and regular tasks. 
         if ((m_breadcrumbTasks != null) && (!m_breadcrumbTasks.isEmpty())) {
            NavTaskWrapper wrapper = new NavTaskWrapper(
                  m_collection, new NavTaskSeparator(), "breadcrumb", 
                  m_optimize, m_version);
            array.add(wrapper.getJSON());
         }
      }
      
      // Then compute breadcrumb tasks
      if ((m_breadcrumbTasks != null) && (!m_breadcrumbTasks.isEmpty())) {
         for (INavTask task : m_breadcrumbTasks) {
            NavTaskWrapper wrapper = new NavTaskWrapper(
                  m_collection, task, "breadcrumb", m_optimize, m_version);
            array.add(wrapper.getJSON());
         }
      }

      return array;
   }
   
   /**
    * Converts the NavCMSParameters instance into JSON and returns
    * it as a JSONObject instance.
    *
    * @return JSONObject  the NavCMSParamters instance as a JSON instance.
    */
   private JSONObject getCMSParametersJSONObject() {
      JSONObject json = new JSONObject();
      // The launch types
      List<String> launchTypes = m_cmsParms.getLaunchTypes();
      // Null or empty lists are left out of the JSON. getCMSParameters turns a missing key back
      // into null, so an empty list comes back as null.
      if(launchTypes != null && !launchTypes.isEmpty()) {
         json.put(LAUNCH_TYPES_KEY, JSONUtils.toJSONArray(launchTypes));         
      }
      
      // The excluded application IDs
      List<NavKeyValue> excludeAppIds = m_cmsParms.getExcludeApplicationIds();
      if(excludeAppIds != null && !excludeAppIds.isEmpty()) {
         JSONArray excludeArray = new JSONArray();
         json.put(EXCLUDE_APP_IDS_KEY, excludeArray);
         for(NavKeyValue keyValue : excludeAppIds) {
            JSONObject exclude = new JSONObject();
            exclude.put("id", keyValue.getKey());
            // These literal keys, and the ones below, equal INDICATOR_KEY, NAME_KEY and VALUE_KEY
            // and the literals getCMSParameters reads; change them together.
            exclude.put("indicator", keyValue.getStringValue());
            excludeArray.add(exclude);
         }
      }      

      // The context filters
      List<List<NavKeyValue>> contextFilters = m_cmsParms.getContextFilters();
      if(contextFilters != null && !contextFilters.isEmpty()) {
         JSONArray contextFiltersArray = new JSONArray();
         json.put(CONTEXT_FILTERS_KEY, contextFiltersArray);
         for(List<NavKeyValue> filterList : contextFilters) {
            JSONArray contextArray = new JSONArray();
            contextFiltersArray.add(contextArray);
            // An empty inner filter list is still written as an empty JSON array, and
            // getCMSParameters reads it back as an empty list.
            for(NavKeyValue keyValue : filterList) {
               JSONObject context = new JSONObject();
               context.put("name", keyValue.getKey());
               context.put("value", keyValue.getStringValue());
               contextArray.add(context);
            }
         }
      }
      
      // The naming attributes
      List<List<NavKeyValue>> namingAttributes = m_cmsParms.getNamingAttributes();
      if(namingAttributes != null && !namingAttributes.isEmpty()) {
         JSONArray namingAttributesArray = new JSONArray();
         json.put(NAMING_ATTRIBUTES_KEY, namingAttributesArray);
         for(List<NavKeyValue> namingAttrList : namingAttributes) {
            JSONArray namingAttrArray = new JSONArray();
            namingAttributesArray.add(namingAttrArray);
            for(NavKeyValue keyValue : namingAttrList) {
               JSONObject namingAttr = new JSONObject();
               namingAttr.put("name", keyValue.getKey());
               namingAttr.put("value", keyValue.getStringValue());
               namingAttrArray.add(namingAttr);               
            }
         }
      }      

      // The substitutions
      List<NavKeyValue> substitutions = m_cmsParms.getSubstitutions();
      if(substitutions != null && !substitutions.isEmpty()) {
         JSONArray substitutionsArray = new JSONArray();
         json.put(SUBSTITUTIONS_KEY, substitutionsArray);
         for(NavKeyValue keyValue : substitutions) {
            JSONObject sub = new JSONObject();
            sub.put("name", keyValue.getKey());
            sub.put("value", keyValue.getStringValue());
            substitutionsArray.add(sub);
         }
      }      
      
      // The options
      Map<String,String> options = m_cmsParms.getOptions();
      if(options != null && !options.isEmpty()) {
         JSONObject opts = new JSONObject();
         json.put(OPTIONS_KEY, opts);
         
         for(Iterator<String> i=options.keySet().iterator(); i.hasNext(); ) {
            String key = i.next();
            // Option values are copied as-is, so an option with a null value is written with a
            // null value.
            opts.put(key, options.get(key));
         }
      }      
      return json;
   }
   
   /**
    * Converts JSON representation of the NavCMSParameters instance
    * to a NavCMSParameters instance. Removes the CMS_PARAMETERS_KEY object
    * from the passed-in json.
    *
    * @param json The JSON object.
    * @return NavCMSParameter instance. May be null.
    */   
   public static NavCMSParameters getCMSParameters(JSONObject json) {
      
      String methodName = "getCMSParameters";
      
      NavCMSParameters cmsParms = null;
      
      try {
         // json must not be null.
         if(json.containsKey(CMS_PARAMETERS_KEY)) {
            JSONObject jsonParms = JSONUtils.getJSONObject(json, CMS_PARAMETERS_KEY);
            
            // Get the launch types
            List<String> launchTypes = null;
            if(jsonParms.containsKey(LAUNCH_TYPES_KEY)) {
               JSONArray launchTypesArray = JSONUtils.getJSONArray(jsonParms, LAUNCH_TYPES_KEY);
               // An empty array leaves launchTypes null, the same as a missing key. This matches
               // the writer, which omits empty lists.
               if(!launchTypesArray.isEmpty()) {
                  launchTypes = new ArrayList<String>(launchTypesArray.size());
                  for(int index=0; index<launchTypesArray.size(); index++) {
                     launchTypes.add(JSONUtils.getString(launchTypesArray, index));
                  }
               }
            }
            
            // Get the exclude application IDs
            List<NavKeyValue> excludeAppIds = null;
            if(jsonParms.containsKey(EXCLUDE_APP_IDS_KEY)) {
               JSONArray excludeArray = JSONUtils.getJSONArray(jsonParms, EXCLUDE_APP_IDS_KEY);
               if(!excludeArray.isEmpty()) {
                  excludeAppIds = new ArrayList<NavKeyValue>(excludeArray.size());
                  for(int index=0; index<excludeArray.size(); index++) {
                     JSONObject exclude = JSONUtils.getJSONObject(excludeArray, index);
                     String id = JSONUtils.getString(exclude, "id");
                     String indicator = JSONUtils.getString(exclude, "indicator");
                     excludeAppIds.add(new NavKeyValue(id, indicator));
                  }
               }
            }

            // Get the context filters
            List<List<NavKeyValue>> contextFilters = null;
            if(jsonParms.containsKey(CONTEXT_FILTERS_KEY)) {
               JSONArray contextFiltersArray = JSONUtils.getJSONArray(jsonParms, CONTEXT_FILTERS_KEY);
               if(!contextFiltersArray.isEmpty()) {
                  contextFilters = new ArrayList<List<NavKeyValue>>(contextFiltersArray.size());
                  for(int index=0; index<contextFiltersArray.size(); index++) { 
                     JSONArray contextArray = JSONUtils.getJSONArray(contextFiltersArray, index);
                     // The inner list is added before it is filled, so an empty inner array keeps
                     // its position as an empty list.
                     List<NavKeyValue> filterList = new ArrayList<NavKeyValue>(contextArray.size());
                     contextFilters.add(filterList);
                     for(int ctxtIndex=0; ctxtIndex<contextArray.size(); ctxtIndex++) {
                        JSONObject context = JSONUtils.getJSONObject(contextArray, ctxtIndex);
                        String name = JSONUtils.getString(context, "name");
                        String value = JSONUtils.getString(context, "value");
                        filterList.add(new NavKeyValue(name, value));
                     }
                  }
               }
            }
            
            // Get the naming attributes
            List<List<NavKeyValue>> namingAttributes = null;
            if(jsonParms.containsKey(NAMING_ATTRIBUTES_KEY)) {
               JSONArray namingAttributesArray = JSONUtils.getJSONArray(jsonParms, NAMING_ATTRIBUTES_KEY);
               if(!namingAttributesArray.isEmpty()) {
                  namingAttributes = new ArrayList<List<NavKeyValue>>(namingAttributesArray.size());
                  for(int index=0; index<namingAttributesArray.size(); index++) {
                     JSONArray namingAttrArray = JSONUtils.getJSONArray(namingAttributesArray, index);
                     List<NavKeyValue> namingAttrList = new ArrayList<NavKeyValue>(namingAttrArray.size());
                     namingAttributes.add(namingAttrList);
                     for(int namingIndex=0; namingIndex<namingAttrArray.size(); namingIndex++) {
                        JSONObject namingAttr = JSONUtils.getJSONObject(namingAttrArray, namingIndex);
                        String name = JSONUtils.getString(namingAttr, "name");
                        String value = JSONUtils.getString(namingAttr, "value");
                        namingAttrList.add(new NavKeyValue(name, value));
                     }
                  }
               }
            }
            
            // Get the substitutions.
            List<NavKeyValue> substitutions = null;
            if(jsonParms.containsKey(SUBSTITUTIONS_KEY)) {
               JSONArray substitutionsArray = JSONUtils.getJSONArray(jsonParms, SUBSTITUTIONS_KEY);
               if(!substitutionsArray.isEmpty()) {
                  substitutions = new ArrayList<NavKeyValue>(substitutionsArray.size());
                  for(int index=0; index<substitutionsArray.size(); index++) {
                     JSONObject sub = JSONUtils.getJSONObject(substitutionsArray, index);
                     String name = JSONUtils.getString(sub, "name");
                     String value = JSONUtils.getString(sub, "value");
                     substitutions.add(new NavKeyValue(name, value));
                  }
               }
            }

            // Get the options
            Map<String,String> options = null;
            if(jsonParms.containsKey(OPTIONS_KEY)) {
               JSONObject optionsJson = JSONUtils.getJSONObject(jsonParms, OPTIONS_KEY);
               if(!optionsJson.isEmpty()) {
                  options = new HashMap<String,String>(optionsJson.size());
                  for(Iterator i=optionsJson.keySet().iterator(); i.hasNext(); ) {
                     String key = (String)i.next();
                     String value = JSONUtils.getString(optionsJson, key);
                     options.put(key, value);
                  }
               }
            }
            
            // Remove the CMS parameters from the incoming JSON wrapper
            json.remove(CMS_PARAMETERS_KEY);
            
            // Finally, create the NavCMSParameters that we want to return
            cmsParms = new NavCMSParameters(launchTypes, excludeAppIds, contextFilters, namingAttributes, substitutions, options);
            
         }
      }
      catch(JSONException je) {
         // Parse failures are logged, not rethrown. The caller gets only null, the same result as
         // when the key is absent.
         if (Log.logger.isLoggable(Level.SEVERE)) {
            Log.logger.logp(Level.SEVERE, NavAllTaskListWrapper.class.getName(),
                  methodName, "unexpected exception:", je);
         }         
      }
      
      return cmsParms;
   }
   
   /**
    * Merge tasks and global targeted tasks into an array passed in as
    * a parameter to this method.  Use this method when processing
    * the context menu.
    *
    * @param tasks List of regular tasks 
    * @param globalTasks List of global tasks
    * @param array JSONARray to merge tasks from both task lists
    *
    * @throws NavException 
    */
   public final void mergeTasksAndGlobalTargetedTasks(List<INavTask> tasks,
                                                      List<INavTask> globalTasks,
                                                      JSONArray array) throws NavException
   {
      // Both lists are local. The method never modifies globalTasks, only tasks.
      List<INavTask> globalTargeted = new ArrayList<INavTask>();
      List<INavTask> globalUntargeted = new ArrayList<INavTask>();
      
      // Partition global tasks into those that are both targeted 
      // and non-targeted vs. those that are untargeted.  Also remove 
      // any global tasks from "tasks" (regular) that are both targeted 
      // and non-targeted so they are not listed twice.
      for (INavTask task : globalTasks) {

         // Each global task goes to one of three places. Targeted-and-non-targeted tasks go to the
         // sorted toolbar block ahead of the menu and are removed from the regular list.
         // Untargeted tasks go to the toolbar block after the menu. Targeted-only tasks are not
         // emitted by this method.
         if (task.isTargetedAndNonTargeted()) {
            globalTargeted.add(task);
            if (tasks != null) {
               // indexOf matches by equals, and only the first match is removed. This edits the
               // caller's list, so the list passed in must be modifiable.
               int taskIndex = tasks.indexOf(task);
               if (taskIndex >= 0) {

                  // If removing a task creates an instance of two adjacent
                  // task separators (task type 10) remove one of them.
                  if ((taskIndex > 0) && (taskIndex < tasks.size()-1) &&
                       ((tasks.get(taskIndex-1).getTaskType() == 10) && 
                          (tasks.get(taskIndex+1).getTaskType() == 10))) {
                     // Remove the later element first. Removing taskIndex first would shift the
                     // following separator down to taskIndex, and taskIndex+1 would then point at
                     // the next task instead.
                     tasks.remove(taskIndex+1);
                  }
                  tasks.remove(taskIndex);
               }
            }
         }
         else if (!task.isTargeted()) {
            globalUntargeted.add(task);
         }
      }

      // The block below runs only when a targeted-and-non-targeted task was found; otherwise no
      // leading separator is added to tasks.
      int globalTaskSize = globalTargeted.size();
      if (globalTaskSize > 0) {
    
         // A list created here is empty, so the separator step below skips it and nothing is
         // emitted to the menu.
         if (tasks == null)
             tasks = new ArrayList<INavTask>(globalTaskSize);
           
         // If the first item of "tasks" (regular) is not a task separator,
         // then add one so the line separates the global items 
         // from the regular menu items.
         if ((tasks.size() > 0) &&
            (tasks.get(0).getTaskType() != 10))
             tasks.add(0, new NavTaskSeparator());

         // Sort the global targeted tasks
         Collections.sort(globalTargeted);

         for (INavTask task : globalTargeted) {
            NavTaskWrapper wrapper = new NavTaskWrapper(
                  m_collection, task, "toolbar", m_optimize, m_version);
            array.add(wrapper.getJSON());
         }
      }
      
      // Add the regular tasks to the menu area
      if ((tasks != null) && !tasks.isEmpty()) {
         for (INavTask task : tasks) {
            NavTaskWrapper wrapper = new NavTaskWrapper(
                  m_collection, task, "menu", m_optimize, m_version);
            array.add(wrapper.getJSON());
         }
      }
      
      // If both "tasks" (regular) and "globalUntargeted" are both not empty and 
      // the last item in tasks (regular) is not a task separator, then add one 
      // before the first item from globalUntargeted as the line provides a 
      // graphical break between regular and global menu items.  
      if ((globalUntargeted != null) && !globalUntargeted.isEmpty()) {
         
         // This separator goes into globalUntargeted, so it is emitted with the "toolbar" context,
         // not "menu", and tasks is left unchanged. It is added only when tasks is non-empty and
         // does not already end with a separator.
         if ((tasks != null) && !(tasks.isEmpty())) {
            if (tasks.get(tasks.size()-1).getTaskType() != 10) {
               globalUntargeted.add(0, new NavTaskSeparator()); 
            }
         }
         
         for (INavTask task : globalUntargeted) {
            NavTaskWrapper wrapper = new NavTaskWrapper(
                  m_collection, task, "toolbar", m_optimize, m_version);
            array.add(wrapper.getJSON());
         }
      }
   }
   
}
