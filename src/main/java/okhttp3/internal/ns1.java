/*
 * Wraps a TextView's InputConnection so that deleting text around the cursor is first offered to
 * EmojiCompat, falling back to the wrapped connection only when EmojiCompat does not handle it.
 * The constructor also lets EmojiCompat update the EditorInfo if EmojiCompat is configured. All
 * EmojiCompat calls go through the helper a, and the second constructor lets a different helper be
 * supplied.
 */
package okhttp3.internal;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

final class ns1 extends InputConnectionWrapper {
  private final TextView a;
  
  private final a b;
  
  ns1(TextView view, InputConnection connection, EditorInfo info) {
    this(view, connection, info, new a());
  }
  
  ns1(TextView view, InputConnection connection, EditorInfo info, a helper) {
    // Passing false makes the wrapper immutable, so setTarget cannot later swap the wrapped
    // connection.
    super(connection, false);
    this.a = view;
    this.b = helper;
    helper.b(info);
  }
  
  private Editable a() {
    return this.a.getEditableText();
  }
  
  @Override
  public boolean deleteSurroundingText(int beforeLength, int afterLength) {
    // The || short-circuits, so the default deletion runs only when the helper returns false. This
    // prevents a double delete.
    return (this.b.a(this, a(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength));
  }
  
  @Override
  public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
    // This is the same as deleteSurroundingText, except that true tells EmojiCompat the lengths
    // are counted in code points.
    return (this.b.a(this, a(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength));
  }
  
  public static class a {
    public boolean a(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
      return EmojiCompat.handleDeleteSurroundingText(connection, editable, beforeLength, afterLength, inCodePoints);
    }
    
    public void b(EditorInfo info) {
      // EmojiCompat.get() throws if EmojiCompat is not initialised, so the isConfigured check must
      // come first.
      if (EmojiCompat.isConfigured())
        EmojiCompat.get().updateEditorInfo(info); 
    }
  }
}
