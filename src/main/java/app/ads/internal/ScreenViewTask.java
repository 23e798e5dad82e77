/*
 * Task that reports a screen view for an activity to FirebaseAnalyticsProvider. It uses the
 * owner's context, the given screen name and class, and the baseStart time inherited from
 * TimedRunnable2.
 */
package app.ads.internal;

import android.app.Activity;

final class ScreenViewTask extends TimedRunnable2 {
  final ScreenOwner owner5;
  final Activity activity;
  final String screenName;
  final String screenClass;

  ScreenViewTask(
    ScreenOwner owner,
    Activity activity,
    String screenName,
    String screenClass
  ) {
    super(owner, true);
    this.owner5 = owner;
    this.activity = activity;
    this.screenName = screenName;
    this.screenClass = screenClass;
  }

  @Override
  final void execute() {
    FirebaseAnalyticsProvider
      .getInstance(ScreenOwner.getContext(this.owner5))
      .setCurrentScreen(WrapperFactory.wrap(this.activity), this.screenName, this.screenClass, this.baseStart);
  }
}
