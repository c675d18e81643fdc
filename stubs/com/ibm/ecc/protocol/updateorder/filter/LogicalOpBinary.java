// Stand-in for LogicalOpBinary of the outside update client (its update server is a host): a node that joins its operands.
package com.ibm.ecc.protocol.updateorder.filter;

public abstract class LogicalOpBinary extends FilterNode {
    private FilterNode[] operand;

    public FilterNode[] getOperand() {
        return operand;
    }

    public void setOperand(FilterNode[] operand) {
        this.operand = operand;
    }

    public FilterNode getOperand(int i) {
        return operand[i];
    }
}
