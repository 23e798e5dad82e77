package app.ads.internal;

/**
 * Creates a {@link KeysetManager}.
 */
public interface ServiceFactory8 {
  /**
   * No checked exceptions are declared, so any failure must be unchecked.
   */
  KeysetManager create(
      KeysetMetadata keysetMetadata, String masterKeyUri, String prefFileName) ;
}
