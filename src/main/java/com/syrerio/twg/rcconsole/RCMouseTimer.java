/*
 * Batches mouse events into 0x1f commands on an RCTransport and runs a background thread that
 * flushes leftovers. cacheMouseMessage appends one small record per event to a 2048-byte cache. It
 * sends the batch once more than 100 ms have passed since the batch's first event or once 16
 * events have piled up. The thread wakes at least every 500 ms; if mouse or key activity was
 * flagged since its last pass, it sends any cached records and then a 0x0c command. The object's
 * monitor guards the shared cache and flags.
 */
package com.syrerio.twg.rcconsole;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

class RCMouseTimer implements Runnable {
  private boolean done;
  private boolean mouse;
  private boolean key;
  private RCTransport transport;

  private byte[] mouseCache;
  private int mouseCacheLength; 
  private int mouseCacheCount;
  private long mouseCacheTime;

  /**
   * The thread starts during construction and runs until stop is called.
   */
  RCMouseTimer(RCTransport trans) {
     transport = trans;
     new Thread(this).start();
  }

  synchronized void mouse_message() {
     mouse = true;
     key = false;
  }

  /**
   * Moves and drags become a LONG code followed by x and y as SHORTs (8 bytes). Wheel events
   * become a code and the rotation as LONGs (8 bytes), and presses and releases a single LONG code
   * (4 bytes). Only these five event IDs set buffer. Returns the transport's result when a batch
   * is sent, otherwise 0.
   */
  synchronized long cacheMouseMessage(MouseEvent mouseEvent) {
     long sendRc = 0;
     IntelByteBuffer buffer = null;
     int bufferLength = 0;
     int flags;
     int commandCode;
     long time = System.currentTimeMillis();

     if(mouseCache == null) {
        mouseCache = new byte[2048];
        mouseCacheCount = 0;
        mouseCacheLength = 0;
     }

     if(mouseCacheCount == 0)
        mouseCacheTime = time;

     switch(mouseEvent.getID()) {
        case MouseEvent.MOUSE_MOVED:
        case MouseEvent.MOUSE_DRAGGED:
           bufferLength = 8;
           buffer = new IntelByteBuffer(bufferLength);
           buffer.WriteLONG(0x00000008);
           buffer.WriteSHORT(mouseEvent.getX());
           buffer.WriteSHORT(mouseEvent.getY());
           break;

       case MouseEvent.MOUSE_WHEEL:
           bufferLength = 8;
           buffer = new IntelByteBuffer(bufferLength);
           buffer.WriteLONG(0x0000001D);
           buffer.WriteLONG(((MouseWheelEvent)mouseEvent).getWheelRotation());
           break;

       case MouseEvent.MOUSE_PRESSED:
           flags = mouseEvent.getModifiers();
           // Button 1 is tested first and button 2 next, so an event with several buttons reports
           // the first match; anything else gets the third code.
           if((flags & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
              commandCode = 0x17;
           else if((flags & InputEvent.BUTTON2_MASK) == InputEvent.BUTTON2_MASK)
              commandCode = 0x1B;
           else
              commandCode = 0x19;
           bufferLength = 4;
           buffer = new IntelByteBuffer(bufferLength);
           buffer.WriteLONG(commandCode);
           break;

       case MouseEvent.MOUSE_RELEASED:
           flags = mouseEvent.getModifiers();
           if((flags & InputEvent.BUTTON1_MASK) == InputEvent.BUTTON1_MASK)
              commandCode = 0x18;
           else if((flags & InputEvent.BUTTON2_MASK) == InputEvent.BUTTON2_MASK)
              commandCode = 0x1C;
           else
              commandCode = 0x1A;
           bufferLength = 4;
           buffer = new IntelByteBuffer(bufferLength);
           buffer.WriteLONG(commandCode);

          break;
       default: break;
     }

     System.arraycopy(buffer.GetBuffer(),0,mouseCache,mouseCacheLength,buffer.GetBuffer().length);
     mouseCacheCount++;
     mouseCacheLength += bufferLength;

     // Example: events at 0, 40, 90 and 130 ms are all sent together at 130 ms, since 130 - 0 >
     // 100. At 8 bytes per record, 16 records use 128 bytes, well inside the cache.
     if(((time - mouseCacheTime) > 100) || (mouseCacheCount > 15)) {
        byte[] mouseMovedData = new byte[mouseCacheLength];
        System.arraycopy(mouseCache,0,mouseMovedData,0,mouseMovedData.length);
        sendRc=transport.SendCommandAndData(0x1f, mouseMovedData);
        mouseCacheCount = 0;
        mouseCacheLength = 0;
     }
     mouse_message();
     return sendRc;
  }

  synchronized void key_message() {
     mouse = false;
     key = true;
  }

  synchronized void stop() {
    done = true;
    notify();
  }

  /**
   * wait releases the monitor, letting cacheMouseMessage run between ticks, and stop's notify ends
   * the wait early. The 4-byte 0x0c payload, a zero LONG, is built once and reused.
   */
  private synchronized void start() {
    IntelByteBuffer buffer = new IntelByteBuffer(4);
    buffer.WriteLONG(0x00000000);

    while (!done) {
      try {
        wait(500);
      } catch (InterruptedException e) {}
      // Idle ticks send nothing; a tick acts only after mouse_message or key_message has set a
      // flag.
      if (!(mouse || key))
        continue;
      if (done)
        break;
      mouse = false;
      key = false;
      if(mouseCacheCount > 0) {
        byte[] mouseMovedData = new byte[mouseCacheLength];
        System.arraycopy(mouseCache,0,mouseMovedData,0,mouseMovedData.length);
        transport.SendCommandAndData(0x1f, mouseMovedData);
        mouseCacheCount = 0;
        mouseCacheLength = 0;
     }
    transport.SendCommandAndData(0x0c, buffer.GetBuffer());
    }
  }

   public void run() {
    start();
  }


}
