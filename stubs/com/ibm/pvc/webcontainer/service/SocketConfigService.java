// Stands in for com.ibm.pvc.webcontainer.service.SocketConfigService (Expeditor web container, offered by the host
// runtime as an OSGi service): serves the web container's requests on a further server socket.
package com.ibm.pvc.webcontainer.service;

import java.net.ServerSocket;

public interface SocketConfigService {

    void startTransport(ServerSocket socket) throws SocketConfigException;

    void stopTransport(ServerSocket socket);
}
