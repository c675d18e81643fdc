package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEventSource;
import com.syrerio.uif.core.UFEventTracker;
import java.util.Vector;

/**
 * Keeps the managed frames as a stack, the most recently focused last, and tells its listeners
 * when a frame is added, removed or comes to the top. Frames are kept even before the manager is
 * started; events go out only once it is.
 */
public class UFFrameManager implements UFEventSource
{
    private static UFFrameManager ivManager;
    private static Vector ivFrames = new Vector();

    private UFEventTracker ivTracker = new UFEventTracker(this);

    public static synchronized void startFrameManager()
    {
        if (ivManager == null)
            ivManager = new UFFrameManager();
    }

    public static synchronized UFFrameManager getManager()
    {
        return ivManager;
    }

    /** A copy of the stack, bottom first. */
    public static synchronized Vector getWindowList()
    {
        return (Vector)ivFrames.clone();
    }

    public static void manageFrame(UFFrame frame)
    {
        synchronized (UFFrameManager.class)
        {
            if (ivFrames.contains(frame))
                return;
            ivFrames.addElement(frame);
        }
        UFFrameManagerEvent e = new UFFrameManagerEvent(frame);
        e.initFrameAdded(frame);
        send(e);
    }

    public static void unmanageFrame(UFFrame frame)
    {
        synchronized (UFFrameManager.class)
        {
            if (!ivFrames.removeElement(frame))
                return;
        }
        UFFrameManagerEvent e = new UFFrameManagerEvent(frame);
        e.initFrameDeleted(frame);
        send(e);
    }

    private static void send(UFFrameManagerEvent e)
    {
        UFFrameManager manager = getManager();
        if (manager != null)
            manager.ivTracker.broadcast(e);
    }

    public void moveToTopIndex(UFFrame frame)
    {
        synchronized (UFFrameManager.class)
        {
            if (!ivFrames.removeElement(frame))
                return;
            ivFrames.addElement(frame);
        }
    }

    public void sendReceivedFocusEvent(UFFrame frame)
    {
        moveToTopIndex(frame);
        UFFrameManagerEvent e = new UFFrameManagerEvent(frame);
        e.initFrameReceivedFocus(frame);
        send(e);
    }

    public void addUFFrameManagerListener(UFFrameManagerListener listener)
    {
        ivTracker.register(listener, UFFrameManagerEvent.class.getName());
    }

    public UFEventTracker getEventTracker()
    {
        return ivTracker;
    }
}
