// Stand-in for ProductComparison of the outside update client (its update server is a host): compares the product of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class ProductComparison extends StringComparison {
    private String product;

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
