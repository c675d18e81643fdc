package com.syrerio.twg.itech;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems.\n\n\n")
public interface MessageProgressListener
{
    /**
     * Non-negative values are progress steps and negative values are failures. Deliverers return
     * the same negative numbers; for example, NNTPDeliverer returns -2 on an I/O error.
     */
    public static final int DISCONNECTED = 0;

    public static final int CONNECTED = 1;

    public static final int POST_OK = 2;

    public static final int POST_COMPLETE = 3;
    
    /**
     * -1 is not among the failure states; NNTPDeliverer's reply parser returns -1 when a reply has
     * no numeric code.
     */
    public static final int IO_EXCEPTION = -2;
    
    public static final int TIMEOUT = -3;

    public static final int VALID_SENDER = 4;

    public static final int ENTER_RECIPIENT = 5;

    public static final int SEND_DATA = 6;

    public static final int MAIL_COMPLETE = 7;

    /**
     * what is the current state of this delivery progress?
     */
    public abstract void setProgress(int state);

    /**
     * does this delivery put up some other dialog before starting and need to
     * know it?
     */
    public abstract boolean shouldCheckHerald();

    /**
     * tell engine that other dialog has been heralded, and thus does not need
     * to be waited for again
     */
    public abstract void setShouldCheckHerald(boolean shouldCheck);

    /**
     * which message object is this progress dialog deliviering?
     */
    public abstract void setCurrentMessage(MessageStruct currentMsg);
}
