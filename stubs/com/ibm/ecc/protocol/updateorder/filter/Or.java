// Stand-in for Or of the outside update client (its update server is a host): one operand must match.
package com.ibm.ecc.protocol.updateorder.filter;

public class Or extends LogicalOpBinary {
}
