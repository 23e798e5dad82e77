package app.ads.internal;

/**
 * Interface for the class that will convert an Resource of type Z into a resource of type R.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Options are passed in on each call instead of being held by the transcoder.
     */
    Resource<R> transcode(Resource<Z> toTranscode, Options options);
}
