package com.syrerio.uif.controls;

/**
 * Where a UI framework drag may be dropped; frames offer none.
 */
public class DropTarget
{
}
