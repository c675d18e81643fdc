// Stand-in for CategoryComparison of the outside update client (its update server is a host): compares the category of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class CategoryComparison extends StringComparison {
    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
