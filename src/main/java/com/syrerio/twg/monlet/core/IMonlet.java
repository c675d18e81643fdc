package com.syrerio.twg.monlet.core;

import java.util.Locale;
import java.util.Map;
import java.util.Vector;

/**
 * A server monlet, contributed through the director.services.metric.monlet extension
 * point and set up with its name and properties from there.
 */
public interface IMonlet {

    void initializeMonlet(String name, Map<String, String> properties);

    String MonletGetName();

    String getProperty(String key);

    String getNlsString(String key, Locale locale);

    MonletAttributeNode[] MonletGetNodes(Vector reqPath, Locale locale) throws MonletException;

    void MonletAssignHandle(Vector reqPath, int handle) throws MonletException;

    void MonletReleaseHandle(int handle) throws MonletException;

    MonletAttrMetaData MonletGetMetaData(int handle) throws MonletException;

    Object MonletGetData(int handle) throws MonletException;

    void GetDefaultThresholdPaths(Vector progNames, Vector dispNames, Locale locale);

    MonletIndepCmd MonletIndepCmd(TWGMonPath path, MonletIndepCmd iCmd);
}
