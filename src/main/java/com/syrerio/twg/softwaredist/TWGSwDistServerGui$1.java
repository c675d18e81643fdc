package com.syrerio.twg.softwaredist;

/**
 * Declares no members, so it holds no state or behaviour of its own.
 */
class TWGSwDistServerGui$1
{
} // end of anonymous class
