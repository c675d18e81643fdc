package com.syrerio.uif.controls;

import com.syrerio.uif.core.UFEventListener;

/**
 * Told when a frame is added to, removed from or brought to the top of the frame manager's stack.
 */
public interface UFFrameManagerListener extends UFEventListener
{
    public void frameManagerEvent(UFFrameManagerEvent event);
}
