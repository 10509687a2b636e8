/*
 * Tracks how long the player has stayed in one wait reason. It measures with elapsed real time,
 * schedules handler message 4 delayMs ahead, and sends a timeout event carrying delayMs through
 * the session listener.
 */
package unnamed;

import android.os.SystemClock;

public final class ThrottleGate {
   public boolean pending;
   public final int delayMs;
   public final PlayerComponents holder;
   public long lastTime;
   public int lastState;

   public ThrottleGate(PlayerComponents holder, int delayMs) {
      this.holder = holder;
      this.delayMs = delayMs;
   }

   // Reports a timeout once the same wait state has lasted delayMs while playback is requested.
   public final void tick() {
      PlayerState player = (PlayerState)this.holder.player;
      HandlerWrapper handler = (HandlerWrapper)this.holder.handler;
      int state = player.getWaitReason();
      PlayerState player2 = (PlayerState)this.holder.player;
      if (player2.isPlayRequested() && player2.getPlaybackState() != 1 && player2.getPlaybackState() != 4 && state != 0 && state != 1) {
         long now = SystemClock.elapsedRealtime();
         // A new or changed wait reason restarts the clock: for example, reason 2 at time 0
         // followed by reason 3 at 500 ms moves the start to 500 ms and reschedules the message.
         if (!this.pending || this.lastState != state) {
            this.pending = true;
            this.lastTime = now;
            this.lastState = state;
            handler.removeMessages(4);
            handler.handler.sendEmptyMessageDelayed(4, (long)this.delayMs);
            return;
         }

         if (now - this.lastTime >= (long)this.delayMs) {
            PlayerSession session = (PlayerSession)this.holder.session;
            TimeoutError error = new TimeoutError(4, this.delayMs);
            // While the same reason persists, every tick at or past the deadline sends another
            // event, since pending stays true.
            session.listener.onEvent(new PlayerEvent(2, error, 1003));
         }

         return;
      }

      if (this.pending) {
         handler.removeMessages(4);
      }

      this.pending = false;
   }
}
