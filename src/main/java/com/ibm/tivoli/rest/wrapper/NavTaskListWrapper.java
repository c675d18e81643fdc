/*
 * Turns a list of tasks into a JSON object with a row count and an items array. Each item is built
 * by NavTaskWrapper with the same collection, category, optimize flag and version. getJSON builds
 * the array through getJSONArray, so the count always equals the number of items written.
 */
package com.ibm.tivoli.rest.wrapper;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.NavException;

import java.util.List;

/**
 * Tasks of one category of a dataset as JSON.
 */
public class NavTaskListWrapper extends AbstractWrapper
{
   private final INavCollectionCache m_collection;
   /**
    * May be null. getJSONArray then returns an empty array, so getJSON reports 0 rows.
    */
   private final List<INavTask> m_tasks;
   private final String m_category;
   private final boolean m_optimize;
   private final double m_version;

   public NavTaskListWrapper(INavCollectionCache collection, List<INavTask> tasks, String category, boolean optimize,
                             double version)
   {
      m_collection = collection;
      m_tasks = tasks;
      m_category = category;
      m_optimize = optimize;
      m_version = version;
   }

   @Override
   public JSONObject getJSON() throws NavException
   {
      JSONArray items = getJSONArray();
      JSONObject json = new JSONObject();
      json.put(NUM_ROWS_KEY, items.size());
      json.put(ITEMS_KEY, items);
      return json;
   }

   public JSONArray getJSONArray() throws NavException
   {
      JSONArray array = new JSONArray();
      if (m_tasks != null)
      {
         for (INavTask task : m_tasks)
         {
            // Tasks are written in list order. A task's subtasks are nested inside its own entry
            // rather than added as separate rows.
            array.add(new NavTaskWrapper(m_collection, task, m_category, m_optimize, m_version).getJSON());
         }
      }
      return array;
   }
}
