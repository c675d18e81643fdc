// Stand-in for ProductNameComparison of the outside update client (its update server is a host): compares the productName of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class ProductNameComparison extends StringComparison {
    private String productName;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
