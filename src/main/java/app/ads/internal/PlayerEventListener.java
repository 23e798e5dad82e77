/*
 * Listener contract that combines Listener, PlaybackListener, OutputListener and LoadListener and
 * adds callbacks across a player's lifecycle. These cover enabling and disabling, decoder
 * selection, initialization and release, input and output format changes, counter set updates,
 * rendered output objects, position and time changes, cue lists, errors, and event sink attach and
 * detach. No method has a default body, so an implementation must provide all of them.
 */
package app.ads.internal;

import android.os.Looper;

import java.util.List;

public interface PlayerEventListener extends Listener, PlaybackListener, OutputListener, LoadListener {
    void onEnabled();

    void onDisabled();

    void onDecoderSelected(String s);

    void onInputFormatChanged(FormatDescriptor format);

    void onCountersEnabled(CounterSet counters);

    void onDecoderInitialized(String s, long time, long duration);

    void onCountersDisabled(CounterSet counters);

    void onError(Exception exception);

    void onSinkAttached(EventSink eventSink);

    void onSinkError(Exception exception);

    void onUnderrun(int size, long time, long elapsed);

    void onPositionChanged(long position);

    void onAttached(PlayerSource source, Looper looper);

    void onDecoderReleased(String s, long time, long duration);

    void onOutput(Object obj, long time);

    void onFormatChanged(FormatDescriptor format);

    void onCountersUpdated(CounterSet counters);

    void onCuesChanged(List list, PeriodId periodId);

    void onFailure(Exception exception);

    void onInputStarted(StreamFormat format, StreamEvaluation evaluation);

    void onInputEnded(StreamFormat format, StreamEvaluation evaluation);

    void onTimeAdvanced(long time, int count);

    void onCountChanged(int count, long time);

    void onMessage(String str);

    void onCountersReset(CounterSet counters);

    void onSinkDetached(EventSink eventSink);
}
