// Stand-in for Not of the outside update client (its update server is a host): the operand must not match.
package com.ibm.ecc.protocol.updateorder.filter;

public class Not extends FilterNode {
    private FilterNode operand;

    public FilterNode getOperand() {
        return operand;
    }

    public void setOperand(FilterNode operand) {
        this.operand = operand;
    }
}
