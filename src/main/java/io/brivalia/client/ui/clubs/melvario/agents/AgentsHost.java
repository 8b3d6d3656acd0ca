/*
 * Holds one static Companion instance of an empty nested class.
 */
package io.brivalia.client.ui.clubs.melvario.agents;

public final class AgentsHost {
   public static final Companion Companion = new Companion();

   public static final class Companion {

   }
}
