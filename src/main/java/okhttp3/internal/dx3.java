/*
 * Builds an ImageView snapshot of a view. a() starts a matrix as a translation by minus variesBy's
 * scroll offsets and passes it to u64.i with overlayView and to u64.j with view. It then maps
 * overlayView's bounds through the matrix, renders a bitmap with b(), and lays the copy out at the
 * rounded bounds. b() temporarily moves a detached view into the parent's overlay so it can be
 * drawn, then puts it back at its old index. c() merges two animators.
 */
package okhttp3.internal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

class dx3
{
   private static final boolean a = true;
   private static final boolean b = true;
   /**
    * On API 28 and above the view is recorded into a Picture and converted by cx3.a. Older
    * versions draw straight into an ARGB_8888 bitmap.
    */
   private static final boolean c = Build.VERSION.SDK_INT >= 28;

   static View a(ViewGroup view, View overlayView, View variesBy) {
      Matrix matrix = new Matrix();
      matrix.setTranslate((float) (-variesBy.getScrollX()), (float) (-variesBy.getScrollY()));
      u64.i(overlayView, matrix);
      u64.j(view, matrix);
      RectF rectF = new RectF(0.0F, 0.0F, (float) overlayView.getWidth(), (float) overlayView.getHeight());
      matrix.mapRect(rectF);
      int left = Math.round(rectF.left);
      int top = Math.round(rectF.top);
      int right = Math.round(rectF.right);
      int bottom = Math.round(rectF.bottom);
      ImageView copy = new ImageView(overlayView.getContext());
      // The bitmap may be downscaled below the laid-out bounds, and CENTER_CROP makes it fill the
      // view.
      copy.setScaleType(ImageView.ScaleType.CENTER_CROP);
      Bitmap bitmap = b(overlayView, matrix, rectF, view);

      // A null bitmap, from empty bounds or a detached parent, leaves the copy blank, but it is
      // still measured and laid out.
      if (bitmap != null) {
         copy.setImageBitmap(bitmap);
      }

      // EXACTLY specs fix the copy to the rounded bounds, so the layout call at those coordinates
      // matches its measured size.
      int widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY);
      int heightSpec = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY);
      copy.measure(widthSpec, heightSpec);
      copy.layout(left, top, right, bottom);
      return copy;
   }

   private static Bitmap b(View view, Matrix transform, RectF boundary, ViewGroup parent) {
      boolean needsOverlay = false;
      boolean parentAttached = false;

      if (a) {
         // A view not attached to a window is drawn only after being moved into the parent's
         // overlay below.
         needsOverlay = !view.isAttachedToWindow();
         if (parent != null) {
            parentAttached = parent.isAttachedToWindow();
         }
      }

      // Temporarily add the view to the parent overlay so it can be drawn
      ViewGroup originalParent = null;
      int originalIndex = 0;

      if (b && needsOverlay) {
         if (!parentAttached) {
            // Parent is not attached to window, so we can't capture anything
            return null;
         }

         // Adding a view to an overlay removes it from its parent, so the parent and index are
         // saved first for the restore step. A view with no parent throws NullPointerException at
         // indexOfChild.
         originalParent = (ViewGroup) view.getParent();
         originalIndex = originalParent.indexOfChild(view);
         parent.getOverlay().add(view);
      }

      int naturalWidth = Math.round(boundary.width());
      int naturalHeight = Math.round(boundary.height());
      Bitmap bitmap = null;

      if (naturalWidth > 0 && naturalHeight > 0) {
         // The scale caps the bitmap at 1,048,576 pixels. For example, bounds of 2048×1024 are
         // 2,097,152 pixels, giving scale 0.5 and a 1024×512 bitmap. Bounds at or under the cap
         // keep scale 1.
         float scale = Math.min(1.0F, 1048576.0F / (float) (naturalWidth * naturalHeight));
         int scaledWidth = Math.round((float) naturalWidth * scale);
         int scaledHeight = Math.round((float) naturalHeight * scale);
         // These post operations apply after the existing transform. Content first moves so the
         // bounds' top-left sits at the origin, then shrinks to fit the scaled bitmap.
         transform.postTranslate(-boundary.left, -boundary.top);
         transform.postScale(scale, scale);

         if (c) {
            Picture picture = new Picture();
            Canvas canvas = picture.beginRecording(scaledWidth, scaledHeight);
            canvas.concat(transform);
            view.draw(canvas);
            picture.endRecording();
            bitmap = cx3.a(picture);
         } else {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.concat(transform);
            view.draw(canvas);
         }
      }

      // Restore original state of child view
      if (b && needsOverlay) {
         // Restore runs only on the same condition that moved the view, putting it back into its
         // original parent at the saved index.
         parent.getOverlay().remove(view);
         originalParent.addView(view, originalIndex);
      }

      return bitmap;
   }

   /**
    * Either argument may be null, and then the other is returned unchanged. Both null returns
    * null, and two non-null animators are wrapped to play together.
    */
   static Animator c(Animator first, Animator second) {
      if (first == null) {
         return second;
      } else if (second == null) {
         return first;
      } else {
         AnimatorSet animatorSet = new AnimatorSet();
         animatorSet.playTogether(new Animator[]{first, second});
         return animatorSet;
      }
   }
}
