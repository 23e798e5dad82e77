/*
 * Ad view holder whose only real work is delivering a callback. load wraps the callback in a
 * OnceRunnable over an AtomicReference and posts a DispatchTask to the executor. dispatch then
 * offers that wrapper to the remote AdService, and if the service throws RemoteException or
 * returns false, the callback runs locally instead. Every view-related method is empty or returns
 * null or 0.
 */
package app.ads.internal;

import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDispatcher extends AdViewHolder {
   private final AdService service;
   private final Runnable callback;
   private final Executor executor;

   public RunnableDispatcher(ViewParams params, AdService service, Runnable callback, Executor executor) {
      super(params);
      this.service = service;
      this.callback = callback;
      this.executor = executor;
   }

   @Override
   public final void load() {
      // Keeping the callback in an AtomicReference lets each fallback path claim it with
      // getAndSet(null), so a fallback runs it only if it is still there.
      AtomicReference reference = new AtomicReference(this.callback);
      OnceRunnable once = new OnceRunnable(reference);
      DispatchTask task = new DispatchTask(this, once);
      this.executor.execute(task);
   }

   @Override
   public final void destroy() {
   }

   @Override
   public final MediaControllerInterface getMediaView() {
      return null;
   }

   @Override
   public final void renderInto(ViewGroup container, zzq size) {
   }

   @Override
   public final int getAdType() {
      return 0;
   }

   @Override
   public final View getAdView() {
      return null;
   }

   @Override
   public final ViewOverlay getLeftOverlay() {
      return null;
   }

   @Override
   public final ViewOverlay getRightOverlay() {
      return null;
   }

   /**
    * Expects the OnceRunnable built in load; any other Runnable that reaches a fallback path fails
    * the cast.
    */
   final void dispatch(Runnable listener) {
      boolean submitted;
      try {
         submitted = this.service.submit(RemoteObjects.wrap(listener));
      } catch (RemoteException e) {
         // The service could not take the callback, so it runs here once.
         Runnable pending = (Runnable)((OnceRunnable)listener).pending.getAndSet(null);
         // Null means the callback has already been taken, so nothing runs.
         if (pending == null) {
            return;
         }

         pending.run();
         return;
      }

      // A false result falls back just as the exception does: the callback runs locally only if it
      // is still in the reference.
      if (!submitted) {
         Runnable pending = (Runnable)((OnceRunnable)listener).pending.getAndSet(null);
         if (pending != null) {
            pending.run();
         }
      }

   }
}
