package com.ibm.usmi.kernel.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Noninteractive task that only carries the display strings and categories of a remote task;
 * executing it locally does nothing.
 */
public class RemoteNoninteractiveTask
    extends DefaultNoninteractiveTask implements ITaskDisplayInfo {

    public static final String COPYRIGHT =
        "\n\n" + //$NON-NLS-1$
        "Licensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
        "(C) Copyright IBM Corp. 2011" + //$NON-NLS-1$
        " All Rights Reserved.\n" + //$NON-NLS-1$
        "\n" + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
        "IBM Corp.\n\n\n"; //$NON-NLS-1$

    private String taskId = null;
    private String displayName = null;
    private String description = null;
    private List<String> categories = new ArrayList<String>();
    private List<String> categoryDisplayNames = new ArrayList<String>();
    
    public RemoteNoninteractiveTask(String taskId) {
        this.taskId = taskId;
    }
    
    /**
     * The array must hold at least four entries in this order: title, description, category ID
     * list, category name list. An entry of another type makes the casts below throw
     * ClassCastException.
     */
    public RemoteNoninteractiveTask(String taskId, Object[] remoteTaskStrings) {
        Object[] remoteStrings = new Object[4];
        remoteStrings = remoteTaskStrings;
        
        this.taskId = taskId;
        this.displayName = (String)remoteStrings[0]; 
        this.description = (String)remoteStrings[1]; 
        List<String> catList = (List)remoteStrings[2];
        List<String> catNameList = (List)remoteStrings[3];
        // An index with a null or empty entry in either list is dropped from both lists, so the
        // two category lists stay lined up by index.
        if (catList != null && !catList.isEmpty()) {
            for (int i = 0; i < catList.size(); i++) {
                String cat = catList.get(i);
                // Example: catList ["a","","c"] and catNameList ["A","B"] give categories
                // ["a","c"], because index 2 has no name entry at all. They give names ["A"],
                // because "B" pairs with an empty ID.
                if (cat != null && cat.length() > 0 && isFilledOrAbsent(catNameList, i))
                categories.add(cat);
            }
        }
        if (catNameList != null && !catNameList.isEmpty()) { 
            for (int i = 0; i < catNameList.size(); i++) {
                String catName = catNameList.get(i);
                if (catName != null && catName.length() > 0 && isFilledOrAbsent(catList, i))
                categoryDisplayNames.add(catName);
            }
        }
    }

    /**
     * Only a present null or empty counterpart rejects an index. A null list or an index past its
     * end counts as acceptable.
     */
    private static boolean isFilledOrAbsent(List<String> list, int i) {
        if (list == null || i >= list.size()) {
            return true;
        }
        String entry = list.get(i);
        return entry != null && entry.length() > 0;
    }
    
    public ITaskDisplayInfo getDisplayInfo() {
        return this;
    }

    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    public String getTaskID() {
        return taskId;
    }

    public boolean isCustomTask() {
        return true;
    }

    public boolean isMultiTargeted() {
        return true;
    }

    public int isTargeted() {
        return 3;
    }

    public void execute(IActivationContext context) {
    }

    public void terminateExecution(IActivationContext context) {
    }
    
    public String getString(String key, Locale locale) {
        return super.getString(key, locale);
    }

    /**
     * Gives the raw task ID, so the result does not depend on the locale.
     */
    public String getContextChooserDescription(Locale loc) {
        return taskId;
    }

    /**
     * Returns null when the ID-only constructor was used, whatever the locale.
     */
    public String getDescription(Locale loc) {
        return description;
    }

    public String getTitle(Locale loc) {
        return displayName;
    }
    
    /**
     * Returns the internal list itself, so a caller that changes it changes this task's
     * categories.
     */
    public List<String> getCategories() {
        return categories;
    }
    
    public List<String> getCategoryNames() {
        return categoryDisplayNames;
    }
}
