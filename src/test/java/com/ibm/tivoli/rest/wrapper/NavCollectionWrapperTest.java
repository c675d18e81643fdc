package com.ibm.tivoli.rest.wrapper;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import com.ibm.json.java.JSONObject;
import com.ibm.tivoli.rest.navmodel.INavCollectionCache;

import org.junit.Test;

public class NavCollectionWrapperTest {

    /** A collection whose view type is the reverse tree is written with the plain tree view type. */
    @Test
    public void reverseTreeCollectionIsWrittenAsTree() throws Exception {
        INavCollectionCache collection = (INavCollectionCache) Proxy.newProxyInstance(
            INavCollectionCache.class.getClassLoader(), new Class[] {INavCollectionCache.class},
            new InvocationHandler() {
                public Object invoke(Object proxy, Method method, Object[] args) {
                    Class<?> type = method.getReturnType();
                    if (method.getName().equals("getViewType"))
                        return "TREE:REVERSE";
                    if (type == boolean.class)
                        return Boolean.FALSE;
                    if (type == int.class)
                        return Integer.valueOf(0);
                    if (type == long.class)
                        return Long.valueOf(0);
                    return null;
                }
            });

        JSONObject json = new NavCollectionWrapper(collection, true, 1.0).getJSON();

        assertEquals("tree", json.get(NavCollectionWrapper.VIEW_TYPE_KEY));
    }
}
