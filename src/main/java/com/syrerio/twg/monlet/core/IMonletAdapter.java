package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.container.Pair;

import java.util.Locale;

/**
 * What the monlet manager and the handle and stats tables ask of the layer that holds
 * the monlets: their attribute tree, handles on attribute paths, the data and type
 * behind a path id, and the refresh of live statistics.
 */
public interface IMonletAdapter {

    MonletAttributeNode[] getMonletsAsNodes(Locale aLocale) throws MonletException;

    MonletAttributeNode[] getNodes(TWGMonPath aPath) throws MonletException;

    MonletIndepCmd indepCmd(TWGMonPath aPath, MonletIndepCmd iCmd);

    boolean isLeaf(int aPathId);

    TWGMonData getData(int pathId);

    MonletMetaData getMetaData(int pathId);

    StatType getType(int pathId);

    MonletHandle acquireHandle(TWGMonPath aPath);

    MonletHandle releaseHandle(MonletHandle aBHandle);

    void refreshMonStats(MonStats aMs);

    Pair[] getDefaultThresholdPaths(Locale aLocale);

    boolean hasDefaultThresholds();

    boolean connect(String handle);

    void setDestination(Object destination);

    Object getId(String handle);
}
