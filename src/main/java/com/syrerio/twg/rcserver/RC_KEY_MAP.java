/*
 * Holds one remote-control key translation entry: an integer key with separate up and down byte
 * buffers.
 */
package com.syrerio.twg.rcserver;

/**
 * rcserver/RC_KEY_MAP: Remote Control key translation entry
 */
class RC_KEY_MAP implements Comparable {

    /**
     * Orders entries by key only, so two entries with equal keys compare as 0 whatever their
     * buffers hold. Any argument that is not an RC_KEY_MAP throws ClassCastException.
     */
    public int compareTo(Object obj) {
        if (obj instanceof RC_KEY_MAP) {
            RC_KEY_MAP temp = (RC_KEY_MAP) obj;

            if (this.key < temp.key) {
                return -1;
            } else if (this.key > temp.key) {
                return 1;
            } else {
                return 0;
            }
        } else {
            throw new ClassCastException();
        }
    }

    public int key;
    public byte[] up;
    public int up_size;
    public byte[] down;
    public int down_size;

    public RC_KEY_MAP() {
        this.up = new byte[100];
        this.down = new byte[100];
    }

    public static final int SIZEOF_RC_KEY_MAP = 120;
}
