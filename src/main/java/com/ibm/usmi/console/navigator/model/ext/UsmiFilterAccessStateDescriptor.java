/*
 * Filters rows on their AccessState status. Both filter and search expressions are built from each
 * selected UsmiAccessState's own expression, joined with " || ". The filter uses the selected
 * values. The search uses the selected values, or every possible value when none are selected, and
 * keeps only those whose label contains the search text, ignoring case.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavStatus;
import com.ibm.usmi.console.navigator.model.NavFilterStatusDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;

import java.util.List;
import java.util.Locale;

public class UsmiFilterAccessStateDescriptor extends NavFilterStatusDescriptor {
    public UsmiFilterAccessStateDescriptor() {
        super("AccessState",UsmiAccessState.getPossibleStatusValues(true));
    }
    
    @Override
    public String getFilterExpression() {
        StringBuilder buffer = new StringBuilder();
        
        List<INavStatus> values = getValues();
        // An inactive filter or an empty selection yields "" rather than null.
        if (isActive() && (values != null) && (values.size() > 0)) {
            buffer.append("(");
        
            int valueCount = 0;
            for(INavStatus status: values) {
                // The cast holds because the possible values come from
                // UsmiAccessState.getPossibleStatusValues.
                UsmiAccessState accessState = (UsmiAccessState)status;
                buffer.append(accessState.getExpression());                
                
                ++valueCount;
                if (valueCount < values.size())
                    buffer.append(" || ");
            }

            buffer.append(")");
        }
        
        return buffer.toString();
    }

    @Override
    public String getSearchExpression(String searchString) {
        // Search just returns all values that contain the search string
        
        List<INavStatus> values = getValues();
        // With no active selection, every possible value is a search candidate.
        if (!isActive() || (values == null) || (values.size() == 0))
            values = getPossibleValues();
        
        StringBuilder buffer = new StringBuilder();
        
        if ((values != null) && (values.size() > 0)) {
            int count = 0;            
            Locale locale = NavLocale.current();
            // Both sides are uppercased in the current locale, so the match ignores case.
            searchString = searchString.toUpperCase(locale);
            for(INavStatus status: values) {
                String statusStr = status.getLabel().toUpperCase(locale);
                if (statusStr.contains(searchString)) {
                    ++count;
                    if (count > 1)
                        buffer.append(" || ");
                    UsmiAccessState accessState = (UsmiAccessState)status;
                    buffer.append(accessState.getExpression());
                }
            }
            
            // Parentheses are added only for two or more terms. One match stays bare, and no match
            // returns null.
            if (count > 1) {
                buffer.insert(0,"(");
                buffer.append(")");
            }
        }
        
        return (buffer.length() > 0)? buffer.toString(): null;
    }
}
