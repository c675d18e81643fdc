/*
 * Bundles a received ping-ack buffer, its valid length and sender address so they can be queued
 * and processed together later.
 */
package com.syrerio.twg.netipc;

class AckProcessParam {
	private byte[] buf;
	private int len;
	private TWGNetAddress address;
	
	public AckProcessParam(byte[] buffer, int length, TWGNetAddress addr)
	{
		buf = buffer;
		len = length;
		address = addr;
	}
	
	public byte[] getBuffer()
	{
		return buf;
	}
	
	public int getLength()
	{
		return len;
	}
	
	public TWGNetAddress getAddress()
	{
		return address;
	}
}
