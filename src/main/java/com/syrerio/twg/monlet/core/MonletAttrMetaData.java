package com.syrerio.twg.monlet.core;

/**
 * What a monlet tells about one of its attributes: the node data type (see
 * MonletAttributeNode), the print format, and the units as a label and as a number.
 */
public class MonletAttrMetaData {
    private byte dataType = MonletAttributeNode.INVALID_NODEDATA;
    private String formatStr = "";
    private String unitsLabel = "";
    private int unitsEnum;

    public byte getDataType() {
        return dataType;
    }

    public void setDataType(byte dataType) {
        this.dataType = dataType;
    }

    public String getFormatStr() {
        return formatStr;
    }

    public void setFormatStr(String formatStr) {
        this.formatStr = formatStr;
    }

    public String getUnitsLabel() {
        return unitsLabel;
    }

    public int getUnitsEnum() {
        return unitsEnum;
    }

    public String toString() {
        return "MonletAttrMetaData[type=" + dataType + " format=" + formatStr + " units=" + unitsLabel + "/" + unitsEnum + "]";
    }
}
