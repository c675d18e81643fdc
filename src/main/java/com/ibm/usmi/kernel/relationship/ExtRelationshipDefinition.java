package com.ibm.usmi.kernel.relationship;

/**
 * The display settings of one source and target pair of a relationship type: whether its
 * relationships are shown. The metadata's isDisplayable qualifier sets it; a pair that has none
 * is shown.
 */
public class ExtRelationshipDefinition {
    private final String sourceType;
    private final String targetType;
    private boolean displayable = true;

    public ExtRelationshipDefinition(String sourceType, String targetType) {
        this.sourceType = sourceType;
        this.targetType = targetType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTargetType() {
        return targetType;
    }

    public boolean isDisplayable() {
        return displayable;
    }

    public void setDisplayble(boolean displayable) {
        this.displayable = displayable;
    }
}
