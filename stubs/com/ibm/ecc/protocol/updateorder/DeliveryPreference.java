// Stand-in for DeliveryPreference of the outside update client (its update server is a host): how updates are to be delivered.
package com.ibm.ecc.protocol.updateorder;

import com.ibm.ecc.protocol.DataPortPreference;
import com.ibm.ecc.protocol.Medium;

public class DeliveryPreference {
    private Medium medium;
    private String packaging;
    private DataPortPreference dataPortPreference;

    public Medium getMedium() {
        return medium;
    }

    public void setMedium(Medium medium) {
        this.medium = medium;
    }

    public String getPackaging() {
        return packaging;
    }

    public void setPackaging(String packaging) {
        this.packaging = packaging;
    }

    public DataPortPreference getDataPortPreference() {
        return dataPortPreference;
    }

    public void setDataPortPreference(DataPortPreference dataPortPreference) {
        this.dataPortPreference = dataPortPreference;
    }
}
