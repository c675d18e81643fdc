// Stand-in for the context menu service (com.ibm.tivoli.contextmenuservice): which resources a menu element is shown for: with operator 3 (or), a resource that has any of the
// name-value pairs; otherwise (and) all of them.
package com.ibm.tivoli.contextmenuservice.impl;

import com.ibm.tivoli.contextmenuservice.INameValue;
import java.util.List;
import java.util.Map;

public class CmsFilterExpressionImpl {
    static final int OR = 3;
    private final int operator;
    private final List<INameValue> terms;

    public CmsFilterExpressionImpl(int operator, List<INameValue> terms) {
        this.operator = operator;
        this.terms = terms;
    }

    boolean matches(Map<String, String> resource) {
        for (INameValue t : terms) {
            NameValueImpl nv = (NameValueImpl) t;
            boolean hit = nv.value.equals(resource.get(nv.name));
            if (hit == (operator == OR)) {
                return hit;
            }
        }
        return operator != OR;
    }
}
