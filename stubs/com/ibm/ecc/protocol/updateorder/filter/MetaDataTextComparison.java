// Stand-in for MetaDataTextComparison of the outside update client (its update server is a host): searches the text of an update.
package com.ibm.ecc.protocol.updateorder.filter;

public class MetaDataTextComparison extends FilterNode {
    private TextCompareOp compareOp;
    private String text;

    public TextCompareOp getCompareOp() {
        return compareOp;
    }

    public void setCompareOp(TextCompareOp compareOp) {
        this.compareOp = compareOp;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
