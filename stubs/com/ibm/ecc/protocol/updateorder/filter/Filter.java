// Stand-in for Filter of the outside update client (its update server is a host): a filter with its expression.
package com.ibm.ecc.protocol.updateorder.filter;

public class Filter {
    private FilterNode expression;

    public FilterNode getExpression() {
        return expression;
    }

    public void setExpression(FilterNode expression) {
        this.expression = expression;
    }
}
