/*
 * Filters rows on severities within one status category. The constructor builds the choices from
 * the category's status sets. The filter expression either keeps the chosen severities inside the
 * category or, when OK is chosen, excludes the category's unchosen severities. Searching is not
 * supported.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

public class UsmiFilterStatusCategoryDescriptor extends NavFilterStatusDescriptor {
    private IStatusCategory m_category;
    
    public UsmiFilterStatusCategoryDescriptor(IStatusCategory statusCategory) {
        // The id carries the category id after the "STATUS_CAT:" prefix.
        super("STATUS_CAT:"+statusCategory.getCategoryID());
        m_category = statusCategory;
        
        // Possible values are the distinct severities (0..5) of this category plus 'OK' (-1), sorted.
        List<IStatusSet> statusSets = m_category.getStatusSets();
        // A category with no status sets gets no possible values from here.
        if ((statusSets != null) && (statusSets.size() > 0)) {
            SortedSet<Integer> severitySet = new TreeSet<Integer>();
            List<INavStatus> statusValues = new ArrayList<INavStatus>(statusSets.size());

            for(IStatusSet statusSet: statusSets) {
                int severity = statusSet.getSeverity();
                // Severities outside 0..5 are dropped, and severitySet only prevents duplicates:
                // sets with severities 3, 3 and 7 add a single 3.
                if ((severity >= 0) && (severity <= 5) && !severitySet.contains(severity)) {
                    severitySet.add(severity);
                    statusValues.add(new UsmiStatus(severity));
                }
                
            }
            
            // OK (-1) is added whether or not the category has any status set at that severity.
            statusValues.add(new UsmiStatus(-1));
            
            Collections.sort(statusValues);
            setPossibleValues(statusValues);            
        }
    }
        
    @Override
    public String getFilterExpression() {
        StringBuilder buffer = new StringBuilder();
        
        // If 'OK' is among the selected values, the expression negates the category and ORs in the
        // severities that are NOT selected:
        //
        //    !CategoryID = 'category' && (Severity = ... values ...)
        //
        // Otherwise it ORs together the selected severities within the category.
        
        List<INavStatus> values = getValues();
        List<INavStatus> possibleValues = getPossibleValues();
        // Selecting nothing, or every possible value, restricts nothing and yields "".
        if (isActive() && (values != null) && (values.size() > 0) && (values.size() < possibleValues.size())) {
            boolean okSelected = false;
            for(INavStatus status: values) {
                int severity = ((UsmiStatus)status).getSeverity();
                if (severity == -1) {
                    okSelected = true;
                    break;
                }
            }
            
            // Example: possible values [-1, 1, 3] with [-1, 1] selected give "!CategoryID = 'c' &&
            // (Severity = 3)". The parentheses are never empty, because fewer values are selected
            // than are possible and -1 is among those selected.
            if (okSelected) {
                buffer.append("!");
                buffer.append("CategoryID");
                buffer.append(" = '");
                buffer.append(m_category.getCategoryID());
                buffer.append("' && (");
                
                int valueCount = 0;
                for(INavStatus status: possibleValues) {
                    // Depends on UsmiStatus equality, so a selected status must compare equal to
                    // its entry among the possible values.
                    if (!values.contains(status)) {
                        if (valueCount > 0)
                            buffer.append(" || ");
                        buffer.append("Severity");
                        buffer.append(" = ");
                        buffer.append(((UsmiStatus)status).getSeverity());
                        ++valueCount;
                    }
                }
                buffer.append(")");         
            } else {
                buffer.append("CategoryID");
                buffer.append(" = '");
                buffer.append(m_category.getCategoryID());
                buffer.append("' && (");
                
                int valueCount = 0;
                for(INavStatus status: values) {
                    if (valueCount > 0)
                        buffer.append(" || ");
                    buffer.append("Severity");
                    buffer.append(" = ");
                    buffer.append(((UsmiStatus)status).getSeverity());
                    ++valueCount;
                }
                buffer.append(")");                
            }
        }

        return buffer.toString();
    }

    @Override
    public String getSearchExpression(String searchString) {
        // No search allowed
        return null;
    }
}
