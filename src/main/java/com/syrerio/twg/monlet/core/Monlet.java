package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.Locale;
import java.util.Vector;

/**
 * An agent monlet: an agent extension that offers a tree of monitored attributes. Paths
 * are given as vectors of programmatic names; handles are numbers that the monlet
 * manager assigns.
 */
public interface Monlet {

    MonletAttributeNode[] MonletGetNodes(Vector reqPath, Locale locale) throws MonletException;

    void MonletAssignHandle(Vector reqPath, int handle) throws MonletException;

    void MonletReleaseHandle(int handle) throws MonletException;

    MonletAttrMetaData MonletGetMetaData(int handle) throws MonletException;

    Object MonletGetData(int handle) throws MonletException;

    /** Fills the programmatic and display paths of the attributes that get default thresholds. */
    void GetDefaultThresholdPaths(Vector progNames, Vector dispNames, Locale locale);

    MonletIndepCmd MonletIndepCmd(TWGMonPath path, MonletIndepCmd iCmd);

    String getProperty(String key);

    MultiLocaleBundle getResourceBundle();
}
