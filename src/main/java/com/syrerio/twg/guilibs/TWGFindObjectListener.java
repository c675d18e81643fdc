package com.syrerio.twg.guilibs;

import com.syrerio.uif.core.UFEventListener;

import java.awt.Point;

/**
 * Hears the find dialog (TWGFindObjectDialog): a find asked for, the dialog's last place when it
 * closes, and a find cancelled.
 */
public interface TWGFindObjectListener extends UFEventListener {
    void findObject(TWGFindObjectEvent evt);

    void lastFindPosition(Point location);

    void findCancelled();
}
