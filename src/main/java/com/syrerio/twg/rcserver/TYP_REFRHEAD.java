/*
 * A refresh header with data type 10. After the first six bytes, which the superclass handles, it
 * packs one byte, eleven 16-bit values and one more byte: 6 + 1 + 22 + 1 = 30 bytes, the declared
 * size. The buffer constructor unpacks these fields from the given offset, and toByteArray packs
 * them back in the same order starting at byte 6.
 */
package com.syrerio.twg.rcserver;

import com.syrerio.twg.libs.IntelByteBuffer;

class TYP_REFRHEAD extends TYP_RC_DATABUFR {

    public TYP_REFRHEAD() {
        rc_buflngth = SIZEOF_TYP_REFRHEAD;
        rc_datatype = 10;
    }

    public TYP_REFRHEAD(byte[] b, int offset) {
        super(b, offset);
        // Fields are read one after another, so their order here must match toByteArray exactly.
        // rc_refrnum sits at offset+6, the 16-bit values span offset+7 to offset+28, and
        // rc_format_mode is at offset+29.
        IntelByteBuffer bb = new IntelByteBuffer(b, offset + 6);

        rc_refrnum = bb.ReadUCHAR();
        rc_refrlen = bb.ReadUSHORT();
        rc_refratt = bb.ReadUSHORT();
        rc_codepage = bb.ReadUSHORT();
        rc_screen_rows = bb.ReadUSHORT();
        rc_screen_cols = bb.ReadUSHORT();
        rc_vioreq_trow = bb.ReadUSHORT();
        rc_vioreq_lcol = bb.ReadUSHORT();
        rc_curset_strt = bb.ReadUSHORT();
        rc_screen_stop = bb.ReadUSHORT();
        rc_screen_wide = bb.ReadUSHORT();
        rc_screen_attr = bb.ReadUSHORT();
        rc_format_mode = bb.ReadUCHAR();
    }

    public int size() {
        return SIZEOF_TYP_REFRHEAD;
    }

    public static final int SIZEOF_TYP_REFRHEAD = 30;

    /**
     * The 16-bit fields are held in int and the single-byte fields in short, so unsigned values up
     * to 65535 and 255 fit without turning negative.
     */
    public short rc_refrnum;
    public int rc_refrlen;
    public int rc_refratt;
    public int rc_codepage;
    public int rc_screen_rows;
    public int rc_screen_cols;
    public int rc_vioreq_trow;
    public int rc_vioreq_lcol;
    public int rc_curset_strt;
    public int rc_screen_stop;
    public int rc_screen_wide;
    public int rc_screen_attr;
    public short rc_format_mode;

    public byte[] toByteArray() {
        byte[] b = super.toByteArray();
        // Writing starts at byte 6 no matter where the record was parsed from, and it needs the
        // superclass array to be at least 30 bytes long.
        IntelByteBuffer bb = new IntelByteBuffer(b, 6);

        bb.WriteUCHAR(rc_refrnum);
        bb.WriteUSHORT(rc_refrlen);
        bb.WriteUSHORT(rc_refratt);
        bb.WriteUSHORT(rc_codepage);
        bb.WriteUSHORT(rc_screen_rows);
        bb.WriteUSHORT(rc_screen_cols);
        bb.WriteUSHORT(rc_vioreq_trow);
        bb.WriteUSHORT(rc_vioreq_lcol);
        bb.WriteUSHORT(rc_curset_strt);
        bb.WriteUSHORT(rc_screen_stop);
        bb.WriteUSHORT(rc_screen_wide);
        bb.WriteUSHORT(rc_screen_attr);
        bb.WriteUCHAR(rc_format_mode);
        return b;
    }
}
