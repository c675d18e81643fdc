/*
 * Batches mouse input for one remote-control client into a byte cache and sends it as a single
 * data buffer of type 3. The four event methods drop the event and return 0 while the client is
 * busy; otherwise each builds one packet and passes it to CacheMouseMessage. CacheMouseMessage
 * writes the packet's first 9 bytes into the cache and calls SendMouseCache once the cache is
 * large enough or old enough. RCClient carries the shared state: the cache, its packet count and
 * start time, the held button and the last position.
 */
package com.syrerio.twg.rcserver;

import com.syrerio.twg.log.TWGRas;

public class RCMouse
{
    /*************************************************************************************
     * Purpose : Routine to send the accumulated mouse messages to the client.
     *
     * Input   : rc_client - data associated with remote control client
     *
     * Returns : result of the send.
     *************************************************************************************/
    static long SendMouseCache(RCClient rc_client)
    {
        long    rc = 0;

        // Returns 0 without sending when nothing has ever been cached.
        if(rc_client.mouse_cache != null)
        {
            TYP_RC_DATABUFR message = new TYP_RC_DATABUFR();

            message.rc_datatype     = 3;
            // Packets start at offset 7 after the header; for example, 3 cached packets give 7 +
            // 27 = 34 bytes to send.
            message.rc_buflngth     = 7 + (rc_client.mouse_cache_count * 9);

            byte[] md = message.toByteArray();

            // Writes the header over the start of the cache so the buffer can be sent as one block
            // without a second copy.
            System.arraycopy(md, 0, rc_client.mouse_cache, 0, message.size());

            if(TWGRas.isTraceREMOTE_CTL)
            {
                StringBuffer log_buffer = new StringBuffer();
                int i, j;

                for(i=0; i < rc_client.mouse_cache_count; i++)
                {
                    log_buffer.setLength(0);
                    log_buffer.append("Sending mouse package =");

                    for(j=0; j < 9; j++)
                    {
                        // Packet i, byte j sits at offset i*9 + j + 7, the same layout
                        // CacheMouseMessage writes.
                        String tempString = Integer.toHexString(rc_client.mouse_cache[i * 9 + j + 6 + 1] & 0xFF).toUpperCase();

                        if(tempString.length() < 2)
                        {
                            tempString = "0" + tempString;
                        }

                        log_buffer.append(" " + tempString);
                    }

                    TWGRas.debug(1024L, log_buffer.toString());
                }
            }

            rc = RCServerToClient.getServerToClient().Send( rc_client.target_system, rc_client.mouse_cache, message.rc_buflngth);

            // The count is reset whatever Send returned, so the next cached packet starts a new
            // batch and a new timer.
            rc_client.mouse_cache_count = 0;
        }

        return rc;
    }


    /*************************************************************************************
     * Purpose : Cache a mouse message to be sent to the client.
     *
     * Input   : rc_client - data associated with remote control client
     *           mousemonpkt - message to be cached
     *
     * Returns : result of the send if the cache was flushed, otherwise 0.
     *************************************************************************************/
    static long CacheMouseMessage(RCClient rc_client, TYP_RC_MOUSEMONSNDPKT mousemonpkt)
    {
        long    rc = 0;
        long    t = System.currentTimeMillis();

        // The 2048-byte cache is created on first use and kept for later batches.
        if(rc_client.mouse_cache == null)
        {
            rc_client.mouse_cache = new byte[2048];
            rc_client.mouse_cache_count = 0;
        }

        // The batch timer starts with the first packet after a flush, not with each packet.
        if(rc_client.mouse_cache_count == 0)
        {
            rc_client.mouse_cache_time = t;
        }

        byte[] md = mousemonpkt.toByteArray();

        int     i;

        for(i = 0; i < 9; i++)
        {
            rc_client.mouse_cache[rc_client.mouse_cache_count * 9 + i + 6 + 1] = md[i];
        }

        rc_client.mouse_cache_count++;

        if(TWGRas.isTraceREMOTE_CTL)
        {
            long cache_time = t - rc_client.mouse_cache_time;

            TWGRas.debug(1024L, "Cache time = " + cache_time);
        }

        // A flush happens only here, when a packet arrives: after the 114th packet (114 * 9 = 1026
        // bytes, 1033 with the header), or once more than 100 ms have passed since the batch
        // began.
        if((rc_client.mouse_cache_count * 9 > 1024) || (t - rc_client.mouse_cache_time > 100))
        {
            rc = SendMouseCache(rc_client);
        }

        return rc;
    }


    static long MouseMoved(RCClient rc_client, short row, short column)
    {
        if(rc_client.busy)
        {
            if(TWGRas.isTraceREMOTE_CTL)
            {
                TWGRas.debug(1024L, "Client busy... ignoring mouse move");
            }

            return 0;
        }

        TYP_RC_MOUSEMONSNDPKT mousemonpkt = new TYP_RC_MOUSEMONSNDPKT();

        // The held button chooses the mask: with button 2 held, a move is sent as a button 2 event
        // with motion, and with no button held (0) it is a plain motion event.
        switch(rc_client.mouse_button)
        {
            case 1:
                mousemonpkt.RC_SNDMOUSEEVENTMASK_rc_sndbutton1eventwithmotion  = true;
                break;

            case 2:
                mousemonpkt.RC_SNDMOUSEEVENTMASK_rc_sndbutton2eventwithmotion  = true;
                break;

            case 3:
                mousemonpkt.RC_SNDMOUSEEVENTMASK_rc_sndbutton3eventwithmotion  = true;
                break;

            default:
                mousemonpkt.RC_SNDMOUSEEVENTMASK_rc_sndmotionevent = true;
        }

        mousemonpkt.rc_sndhorizontalpos = column;
        mousemonpkt.rc_sndverticalpos   = row;

        // mouse_x keeps the row and mouse_y the column; the press and release methods read them
        // back in the same crossed order.
        rc_client.mouse_x = row;
        rc_client.mouse_y = column;

        return CacheMouseMessage(rc_client, mousemonpkt);
    }


    static long MouseButtonPressed(RCClient rc_client, int button)
    {
        if(rc_client.busy)
        {
            if(TWGRas.isTraceREMOTE_CTL)
            {
                TWGRas.debug(1024L, "Client busy... ignoring mouse button press");
            }

            return 0;
        }

        TYP_RC_MOUSEMONSNDPKT   mousemonpkt = new TYP_RC_MOUSEMONSNDPKT();

        // The button is stored before the switch so that later moves are reported as drags; a
        // button outside 1 to 3 sets no mask bit.
        rc_client.mouse_button = button;

        if(TWGRas.isTraceREMOTE_CTL)
        {
            TWGRas.debug(1024L, "Mouse button " + button + " pressed");
        }

        switch(rc_client.mouse_button)
        {
            case 1:
                mousemonpkt.RC_SNDMOUSEEVENTMASK_rc_sndbutton1eventnomotion  = true;
                break;

            case 2:
                mousemonpkt.RC_SNDMOUSEEVENTMASK_rc_sndbutton2eventnomotion  = true;
                break;

            case 3:
                mousemonpkt.RC_SNDMOUSEEVENTMASK_rc_sndbutton3eventnomotion  = true;
                break;
        }

        // A press carries no position of its own and reuses the last one from MouseMoved.
        mousemonpkt.rc_sndhorizontalpos = rc_client.mouse_y;
        mousemonpkt.rc_sndverticalpos   = rc_client.mouse_x;

        return CacheMouseMessage(rc_client, mousemonpkt);
    }


    static long MouseButtonReleased(RCClient rc_client, int button)
    {
        if(rc_client.busy)
        {
            if(TWGRas.isTraceREMOTE_CTL)
            {
                TWGRas.debug(1024L, "Client busy... ignoring mouse button release");
            }

            return 0;
        }

        TYP_RC_MOUSEMONSNDPKT   mousemonpkt = new TYP_RC_MOUSEMONSNDPKT();

        if(TWGRas.isTraceREMOTE_CTL)
        {
            TWGRas.debug(1024L, "Mouse button " + button + " released");
        }

        mousemonpkt.rc_sndhorizontalpos = rc_client.mouse_y;
        mousemonpkt.rc_sndverticalpos   = rc_client.mouse_x;

        // Clearing the held button makes later moves plain motion events again; the release packet
        // itself sets no mask bit.
        rc_client.mouse_button = 0;

        return CacheMouseMessage(rc_client, mousemonpkt);
    }


    static long MouseWheelMoved(RCClient rc_client, int wheelClicks)
    {
        if(rc_client.busy)
        {
            if(TWGRas.isTraceREMOTE_CTL)
            {
                TWGRas.debug(1024L, "Client busy... ignoring mouse wheel move");
            }

            return 0;
        }

        TYP_RC_MOUSEMONSNDPKT   mousemonpkt = new TYP_RC_MOUSEMONSNDPKT();

        mousemonpkt.RC_SNDMOUSEEVENTMASK_rc_sndwheelmotion = true;

        // Only the wheel mask and delta are set, so the packet's position fields are never
        // assigned here.
        mousemonpkt.rc_sndwheeldelta = wheelClicks;

        return CacheMouseMessage(rc_client, mousemonpkt);
    }

}
