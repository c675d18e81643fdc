/*
 * Filters rows on ObjectType, using node styles as values. Each style's node type is mapped to a
 * resource type through UsmiMetaData and compared with ==. The filter ORs the selected styles
 * together. The search matches style labels against the search text, ignoring case, and falls back
 * to all possible styles when none are selected.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.INavCollection;
import com.ibm.usmi.console.navigator.model.INavNodeStyle;
import com.ibm.usmi.console.navigator.model.NavFilterNodeTypeDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;

import java.util.List;
import java.util.Locale;

public class UsmiFilterNodeTypeDescriptor extends NavFilterNodeTypeDescriptor {
    public UsmiFilterNodeTypeDescriptor(INavCollection collection) {
        super("ObjectType",collection);
    }
    
    public UsmiFilterNodeTypeDescriptor(List<INavNodeStyle> possibleValues) {
        super("ObjectType",possibleValues);
    }
        
    @Override
    public String getFilterExpression() {
        StringBuilder buffer = new StringBuilder();
        
        List<INavNodeStyle> values = getValues();
        // An inactive filter or an empty selection yields "". For example, two styles mapping to A
        // and B give "(ObjectType == 'A' || ObjectType == 'B')".
        if (isActive() && (values != null) && (values.size() > 0)) {
            buffer.append("(");
        
            int valueCount = 0;
            for(INavNodeStyle style: values) {
                buffer.append("ObjectType");
                buffer.append(" == '");
                buffer.append(UsmiMetaData.getInstance().nodeTypeToResourceType(style.getNodeType()));
                buffer.append("'");
                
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
        
        List<INavNodeStyle> values = getValues();
        // With no active selection, every possible style is a search candidate.
        if (!isActive() || (values == null) || (values.size() == 0))
            values = getPossibleValues();
        
        StringBuilder buffer = new StringBuilder();
        
        if ((values != null) && (values.size() > 0)) {
            int count = 0;            
            Locale locale = NavLocale.current();
            // Both the search text and the labels are uppercased in the current locale, so
            // matching ignores case.
            searchString = searchString.toUpperCase(locale);
            for(INavNodeStyle value: values) {
                String nodeStyleLabel = value.getLabel().toUpperCase(locale);
                if (nodeStyleLabel.contains(searchString)) {
                    ++count;
                    if (count > 1)
                        buffer.append(" || ");
                    buffer.append("ObjectType");
                    buffer.append(" == '");
                    buffer.append(UsmiMetaData.getInstance().nodeTypeToResourceType(value.getNodeType()));
                    buffer.append("'");
                }
            }
            
            // Parentheses are added only for two or more matches. One match stays bare, and none
            // returns null from the return below.
            if (count > 1) {
                buffer.insert(0,"(");
                buffer.append(")");
            }
        }
        
        return (buffer.length() > 0)? buffer.toString(): null;
    }
}
