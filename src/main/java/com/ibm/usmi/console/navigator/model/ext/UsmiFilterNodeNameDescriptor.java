/*
 * Builds filter and search expressions on the DisplayName attribute. A case-insensitive comparison
 * wraps the attribute in upper() and uppercases the value. That happens only when the value
 * contains letters, because otherwise uppercasing changes nothing.
 */
package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.NavFilterStringDescriptor;
import com.ibm.usmi.console.navigator.model.NavLocale;

public class UsmiFilterNodeNameDescriptor extends NavFilterStringDescriptor {
    public UsmiFilterNodeNameDescriptor() {
        super("DisplayName",31);
    }
    
    @Override
    public String getFilterExpression() {
        StringBuilder buffer = new StringBuilder();
        
        // An inactive filter yields "".
        if (isActive()) {
            // For example, a case-insensitive value "10.0" has no letters, so the plain form
            // "DisplayName <op> '10.0'" is produced.
            if (!isCaseSensitive() && hasLetters(getValue())) {
                String valueToUpper = getValue().toUpperCase(NavLocale.current());
                buffer.append("upper(");
                buffer.append("DisplayName");
                buffer.append(") ");
                buffer.append(getOperatorString());
                buffer.append(" '");
                buffer.append(quoteLiteral(valueToUpper));
                buffer.append("'");
            } else {
                buffer.append("DisplayName");
                buffer.append(" ");
                buffer.append(getOperatorString());
                buffer.append(" '");
                buffer.append(quoteLiteral(getValue()));
                buffer.append("'");                
            }            
        }
        
        return buffer.toString();
    }

    @Override
    public String getSearchExpression(String searchString) {
        StringBuilder buffer = new StringBuilder();
        
        // Search always ignores case, whatever the descriptor's case-sensitivity setting is.
        if (hasLetters(searchString)) {
            String searchStringToUpper = searchString.toUpperCase(NavLocale.current());
            buffer.append("upper(");
            buffer.append("DisplayName");
            buffer.append(")");
            buffer.append(" contains '");
            buffer.append(quoteLiteral(searchStringToUpper));
            buffer.append("'");            
        } else {
            buffer.append("DisplayName");
            buffer.append(" contains '");
            buffer.append(quoteLiteral(searchString));
            buffer.append("'");
        }
        
        return buffer.toString();
    }

}
