package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnConstants;

/**
 * Static helpers of the monlet layer: the translation of the monlet return codes
 * (0 ok, 1 program limit, 2 bad parameters, 3 element not found, 4 no such key,
 * 5 handle rejected, 6 path rejected, 7 no connection) into the monitor return codes
 * that handles, data and metadata carry, and server UID and object id forms.
 */
public abstract class MonletUtil implements CommonConstants {

    private static int xlate(int monletCode, int rejected) {
        switch (monletCode) {
        case 0:
            return TWGMonBsmnConstants.RC_OK;
        case 1:
            return TWGMonBsmnConstants.RC_MEMORY_FAILURE;
        case 2:
            return TWGMonBsmnConstants.RC_INVALID_PARMS;
        case 3:
            return TWGMonBsmnConstants.RC_INVALID_DATA;
        case 5:
            return rejected;
        case 6:
            return TWGMonBsmnConstants.RC_INVALID_PATH;
        case 7:
            return TWGMonBsmnConstants.RC_INVALID_HANDLE_TRANSIENT;
        default:
            return TWGMonBsmnConstants.RC_INVALID_HANDLE;
        }
    }

    /** Return code of an operation on a handle. */
    public static int xlateHandle(int monletCode) {
        return xlate(monletCode, TWGMonBsmnConstants.RC_INVALID_HANDLE);
    }

    /** Return code of an operation on a path; a rejected handle counts as a bad path. */
    public static int xlatePath(int monletCode) {
        return xlate(monletCode, TWGMonBsmnConstants.RC_INVALID_PATH);
    }

    /** The first 8 bytes of a server UID as a number (Intel byte order); 0 for none. */
    public static long xlateUID(byte[] uid) {
        if (uid == null || uid.length < 8) {
            return 0L;
        }
        return IntelByteBuffer.ReadLong64(uid, 0);
    }

    /** A short id for tracing an object. */
    public static String getId(Object anObj) {
        return Integer.toHexString(System.identityHashCode(anObj));
    }
}
