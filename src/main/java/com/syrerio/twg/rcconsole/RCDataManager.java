/*
 * Puts commands that arrive out of order back into sequence. putData queues each command with its
 * reply postponed, and getData hands out their data strictly by command number starting at 1,
 * sending each postponed reply as its data is taken. When later commands are already queued, a
 * missing number is skipped after a bounded wait. Close answers every queued command and wakes
 * waiting readers, after which getData returns null.
 */
package com.syrerio.twg.rcconsole;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;

import java.util.Vector;

class RCDataManager {
    private byte[] data;
    private long data_length;
    private boolean close_in_progress;
    /**
     * Number of the next command whose data getData may return; it only ever increases.
     */
    private long next_cmd = 1;
    private Vector queue = new Vector(10,5);
    private ServiceNode serviceNode;

    public RCDataManager() {
    }

    void setServiceNode(ServiceNode svc) {
        serviceNode = svc;
    }

    synchronized boolean putData(Command cmd) {
        if(close_in_progress)
            return false;
        // Commands numbered below next_cmd are already passed and are dropped unqueued, yet the
        // call still returns true. A notify is needed only when the exact awaited number arrives.
        if(cmd.CommandCode() >= next_cmd) {
            queue.addElement(new RCDataElement(cmd));
            cmd.PostponeReply();
            if(cmd.CommandCode() == next_cmd)
                notify();
        }
        return true;
    }


    synchronized byte[] getData() {
        byte[] buffer = null;
        boolean pass_two = false;

        while(buffer == null && !close_in_progress) {
            for(int i=0; buffer == null && i<queue.size(); ) {
                RCDataElement data = (RCDataElement)queue.elementAt(i);
                if(data.getCommand() == next_cmd) {
                    buffer = data.getData();
                    queue.removeElementAt(i);
                    try {
                        serviceNode.SendPostponedReply(data.getCmd());
                    } catch(ServiceNodeClosedException snce) {
                    } catch(ServiceNodeException sne) {
                    }
                    next_cmd++;
                    i=0;
                } else {
                    i++;
                }
            }

            // On the first miss, getData waits up to a second and arms pass_two if anything is
            // queued; a second miss skips next_cmd. Example: with next_cmd 5 and commands 6 and 7
            // queued, it waits once, then moves to 6 and returns its data. An empty queue never
            // causes a skip.
            if(buffer == null) {
                if(!pass_two) {
                    if(queue.size() > 0)
                        pass_two = true;
                    try {
                        wait(1000);
                    } catch(InterruptedException ie) {
                    }
                } else {
                    next_cmd++;
                    pass_two = false;
                }
            }
        }

        if(close_in_progress)
            buffer = null;
        return buffer;
    }

    /**
     * serviceNode must already be set, as it is for getData, because each queued command's reply
     * is sent before close_in_progress is set.
     */
    synchronized boolean Close() {
        while(queue.size() > 0) {
            RCDataElement pending = (RCDataElement)queue.elementAt(0);
            queue.removeElementAt(0);
            try {
                serviceNode.SendPostponedReply(pending.getCmd());
            } catch(ServiceNodeClosedException snce) {
            } catch(ServiceNodeException sne) {
            }
        }

        close_in_progress = true;
        data=null;
        data_length=0;
        notifyAll();
        return true;
    }

}
