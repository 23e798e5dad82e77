package okhttp3.internal;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import java.util.Objects;

final class z5a {

  private final w5a b;
  private final AudioManager a;
  private y5a c;
  // Focus state: 0 none, 1 held, 2 lost transiently, 3 lost transiently with ducking.
  private int d;
  private float e = 1.0f;

  /**
   * Creates an audio focus manager.
   *
   * @param context        A {@link Context}.
   * @param eventHandler   The handler given to the focus change listener.
   * @param playerListener A listener notified of focus and volume changes.
   */
  public z5a(
      Context context, Handler eventHandler, y5a playerListener) {
    // Keeping the application context means the manager holds no shorter-lived context.
    context = context.getApplicationContext();
    AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    a = Objects.requireNonNull(manager);
    c = playerListener;
    b = new w5a(this, eventHandler);
    d = 0;
  }

  /**
   * Returns the volume multiplier which the player should apply.
   */
  public float a() {
    return e;
  }

  /**
   * Abandons audio focus and returns the command for the player.
   *
   * @param playWhenReady The current {@code playWhenReady} state.
   * @param playbackState The current playback state.
   * @return {@code 1} if playback should start, {@code -1} otherwise.
   */
  public int b(boolean playWhenReady, int playbackState) {
    // Both branches abandon focus; the result depends only on playWhenReady, never on
    // playbackState.
    if (playWhenReady) {
      e();
      return 1;
    } else {
      // playWhenReady == false
      e();
      return -1;
    }
  }

  private void e() {
    // With no focus held there is nothing to abandon.
    if (d == 0) {
      return;
    }
    // Focus is given back to the system only when h89.a is below 26; either way the state drops to
    // 0.
    if (h89.a < 26) {
      a.abandonAudioFocus(b);
    }
    g(0);
  }

  /**
   * Drops the listener and abandons audio focus.
   */
  public void d() {
    // The listener is cleared first, so abandoning focus does not notify it.
    c = null;
    e();
  }

  static void c(z5a that, int focusChange) {
    switch (focusChange) {
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
        // A plain transient loss pauses with command 0; ducking keeps playing and only lowers the
        // volume through state 3.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
          that.f(0);
          that.g(2);
        } else {
          that.g(3);
        }
        break;
      case AudioManager.AUDIOFOCUS_LOSS:
        // A permanent loss stops playback with -1 before focus is released.
        that.f(-1);
        that.e();
        break;
      case AudioManager.AUDIOFOCUS_GAIN:
        // The state is set before the command so the 1.0 multiplier is restored before playback
        // resumes.
        that.g(1);
        that.f(1);
        break;
      default:
        xo8.f("AudioFocusManager", "Unknown focus change type: " + focusChange);
    }
  }

  private void f(int command) {
    y5a listener = c;
    if (listener != null) {
      y8a host = (y8a) listener;
      boolean playWhenReady = host.b.h();
      int playerCommand = e9a.u(playWhenReady, command);
      e9a.R(host.b, playWhenReady, command, playerCommand);
    }
  }

  private void g(int focusState) {
    // A repeated state does nothing, and the listener hears only real multiplier changes; for
    // example 2 to 1 keeps 1.0 and sends nothing.
    if (d != focusState) {
      d = focusState;
      float volumeMultiplier =
          focusState == 3 ? 0.2f : 1.0f;
      if (e != volumeMultiplier) {
        e = volumeMultiplier;
        y5a listener = c;
        if (listener != null) {
          e9a.N(((y8a) listener).b);
        }
      }
    }
  }
}
