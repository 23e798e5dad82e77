package app.ads.internal;

public final class ParallelRenderingFlags {

    /**
     * Long flag read under this key, with a default of 0.
     */
    public static final LongFlag MAX_RENDERERS = LongFlag.create("gads:parallel_rendering:max_renderers", 0L);
}
