// Stand-in for SpecialInstruction of the outside update client (its update server is a host): an instruction sent with an order.
package com.ibm.ecc.protocol.updateorder;

public class SpecialInstruction {
}
