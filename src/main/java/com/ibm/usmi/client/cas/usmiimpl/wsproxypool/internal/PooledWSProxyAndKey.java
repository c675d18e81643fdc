package com.ibm.usmi.client.cas.usmiimpl.wsproxypool.internal;

import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.AgentWSProxyKey;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.ServerWSProxyKey;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.WSProxyPoolUtil;

public class PooledWSProxyAndKey {

	private Object proxy;
	private Object key; // either the ServerWSProxyKey (all info needed to
						// create the server proxy) or AgentWSProxyKey (all info
						// needed to create the agent proxy)

	// constructor
	public PooledWSProxyAndKey(Object key) {
		this.key = key;
	}

	public Object getKey() {
		return this.key;
	}

	// Creates the proxy if it doesn't exist.
	// Note that only the desired proxy is initialized.
	// AgentWSProxyKey contains information used to initialize the Agent proxy.
	// ServerWSProxyKey contains information used to initialize the Server proxy.
	public Object getProxy() throws Exception {
		// Built on first call and cached; if the factory call throws, proxy stays null and the
		// next call tries again.
		if (proxy == null) {
			if (key instanceof ServerWSProxyKey) {
				proxy = WSProxyPoolUtil
						.getServerProxy((ServerWSProxyKey) key);
			} else {
				proxy = WSProxyPoolUtil.getAgentProxy((AgentWSProxyKey) key);
			}
		}
		return proxy;
	}

}
