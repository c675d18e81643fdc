package com.syrerio.twg.tier;

import com.ibm.tivoli.remoteaccess.RemoteAccessAuthException;
import com.ibm.tivoli.remoteaccess.WindowsProtocol;
import com.syrerio.twg.engine.AttributeHintList;
import com.syrerio.twg.engine.ProtocolModule;
import com.syrerio.twg.engine.TWGManagedObjectConstants;

import java.net.ConnectException;
import java.net.InetSocketAddress;

/**
 * Reaches a system over the Windows protocol (SMB), with the user and password given. A ping
 * answers with the connection state: 5 when a session could be opened, 4 when the system refused
 * the user, 3 when it could not be reached.
 */
public class TierModuleWindows extends ProtocolModule {

  public TierModuleWindows() {}

  @Override
  public byte getProtocolType() {
    return TWGManagedObjectConstants.WINDOWS_PROTOCOL;
  }

  @Override
  public int getDefaultPort() {
    return 445;
  }

  /**
   * Without a user no session can be opened, so the system counts as not reached.
   */
  @Override
  public int ping(InetSocketAddress addr, AttributeHintList attrs) {
    return ping(addr, null, null, null, attrs);
  }

  @Override
  public int ping(InetSocketAddress addr, String userId, char[] password, Object authData, AttributeHintList attrs) {
    if (userId == null || password == null)
      return 3;
    WindowsProtocol windowsProtocol = new WindowsProtocol(userId, String.valueOf(password).getBytes());
    try {
      windowsProtocol.setTimeout(getDefaultTimeout());
      windowsProtocol.beginSession(addr.getHostString());
      return 5;
    } catch (RemoteAccessAuthException exception) {
      return 4;
    } catch (ConnectException exception) {
      return 3;
    } finally {
      windowsProtocol.endSession();
    }
  }
}
