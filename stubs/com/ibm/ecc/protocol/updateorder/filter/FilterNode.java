// Stand-in for FilterNode of the outside update client (its update server is a host): a node of a filter expression.
package com.ibm.ecc.protocol.updateorder.filter;

public abstract class FilterNode {
}
