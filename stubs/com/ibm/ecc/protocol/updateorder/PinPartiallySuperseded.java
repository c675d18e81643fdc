// Stand-in for PinPartiallySuperseded of the outside update client (its update server is a host): keeps partly superseded updates that the filters match.
package com.ibm.ecc.protocol.updateorder;

import com.ibm.ecc.protocol.updateorder.filter.Filter;

public class PinPartiallySuperseded extends SpecialInstruction {
    private Filter[] filter;

    public Filter[] getFilter() {
        return filter;
    }

    public void setFilter(Filter[] filter) {
        this.filter = filter;
    }
}
