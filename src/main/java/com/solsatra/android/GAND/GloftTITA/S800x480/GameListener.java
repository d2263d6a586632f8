/*
 * Declares an interface with no members, so an implementing class gains no methods to implement.
 */
package com.solsatra.android.GAND.GloftTITA.S800x480;

public interface GameListener {
}
