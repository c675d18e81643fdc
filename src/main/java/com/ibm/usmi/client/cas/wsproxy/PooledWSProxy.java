package com.ibm.usmi.client.cas.wsproxy;

/**
 * A web service proxy borrowed from the proxy pool: the proxy itself, and the
 * pool's own object that WSProxyPoolUtil.returnProxy() hands back to the pool.
 */
public class PooledWSProxy {

    private final Object proxy;
    private final Object poolObject;

    public PooledWSProxy(Object proxy, Object poolObject) {
        this.proxy = proxy;
        this.poolObject = poolObject;
    }

    public Object getProxy() {
        return proxy;
    }

    public Object getPoolObject() {
        return poolObject;
    }
}
