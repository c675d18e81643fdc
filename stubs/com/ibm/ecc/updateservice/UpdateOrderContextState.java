// Stand-in for UpdateOrderContextState of the outside update client (its update server is a host): where an update order stands.
package com.ibm.ecc.updateservice;

public class UpdateOrderContextState {
    public static final UpdateOrderContextState created = new UpdateOrderContextState("created");
    public static final UpdateOrderContextState identifyingUpdates = new UpdateOrderContextState("identifyingUpdates");
    public static final UpdateOrderContextState identifiedUpdates = new UpdateOrderContextState("identifiedUpdates");
    public static final UpdateOrderContextState orderingUpdates = new UpdateOrderContextState("orderingUpdates");
    public static final UpdateOrderContextState orderedUpdates = new UpdateOrderContextState("orderedUpdates");
    public static final UpdateOrderContextState downloadingUpdates = new UpdateOrderContextState("downloadingUpdates");
    public static final UpdateOrderContextState downloadedUpdates = new UpdateOrderContextState("downloadedUpdates");
    public static final UpdateOrderContextState error = new UpdateOrderContextState("error");
    public static final UpdateOrderContextState closed = new UpdateOrderContextState("closed");

    private final String value;

    protected UpdateOrderContextState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
