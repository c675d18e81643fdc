// Stand-in for And of the outside update client (its update server is a host): all operands must match.
package com.ibm.ecc.protocol.updateorder.filter;

public class And extends LogicalOpBinary {
}
