package com.syrerio.uif.core;

import java.util.EventListener;

/**
 * A receiver of UFEvents; each event's deliver method calls the listener type it belongs to.
 */
public interface UFEventListener extends EventListener
{
}
