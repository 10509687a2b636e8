/*
 * Receives either a structured event or a plain string message, and subclasses must implement
 * both.
 */
package unnamed;

public abstract class MessageHandler {
   public abstract void handleEvent(MessageEvent event);

   public abstract void handleMessage(String message);
}
