package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.Refresher;

/** A Stat whose samples are strings. */
public class StringStat extends Stat {

    StringStat(Refresher aRefresher) {
        super(aRefresher);
    }

    public synchronized void reset() {
        setValue("");
    }
}
