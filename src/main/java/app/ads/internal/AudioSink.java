/*
 * Declares an audio output stage. It is configured from a TrackFormat, receives buffers through
 * writeBuffer with a presentation time and an access-unit count, and is driven by play, pause,
 * stop, flush, reset and release. Other members adjust speed, volume, output device, session and
 * effects, and report the playback position, pending data and whether the sink is initialized.
 */
package app.ads.internal;

import android.media.AudioDeviceInfo;

import java.nio.ByteBuffer;

public interface AudioSink {

  int getMinBufferSize(TrackFormat format);

  void setPreferredDevice(AudioDeviceInfo audioDeviceInfo);

  void play();

  void pause();

  void setAuxEffect(AuxEffect auxEffect);

  long getPlaybackPositionUs(boolean sourceEnded);

  void setPlaybackPaused(boolean playbackPaused);

  void setAudioSessionId(int audioSessionId);

  AudioOutputFormat getOutputFormat();

  void setPlaybackSpeed(float speed);

  boolean supportsFormat(TrackFormat format);

  void setPlaybackParameters(PlaybackParameterSet playbackParameters);

  void configureBuffers(int specifiedBufferSize, int outputBufferSize);

  void flush();

  void reset();

  void release();

  boolean hasPendingData();

  boolean isInitialized();

  void stop();

  void configure(TrackFormat inputFormat, int specifiedBufferSize,
      int[] outputChannels);

  void setListener(SinkListener listener);

  void setPlayerVolume(PlayerVolume volume);

  boolean writeBuffer(
      ByteBuffer buffer,
      long presentationTimeUs,
      int encodedAccessUnitCount);

  void setCallback(SinkCallback listener);

  void setAudioFormat(AudioOutputFormat audioSessionId);

  PositionHandler createPositionHandler(TrackFormat format);
}
