// Stand-in for ECCMessage of the outside update client (its update server is a host): a numbered message.
package com.ibm.ecc.common;

public class ECCMessage {
    private final String id;
    private final String text;

    public ECCMessage(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    /** The id as a number, or -1 where it is not one. */
    public int getIdAsInt() {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return id + ": " + text;
    }
}
