/*
 * Owns the lifecycle of one VideoRenderer, built by initialize and torn down by release, after
 * which it cannot be built again. Inputs and effects may be set before initialization; they are
 * stored and applied when the renderer is built, and after that each setter also forwards to the
 * renderer at once. Timestamp, surface, output and flush calls need a built renderer and fail the
 * Assertions check otherwise.
 */
package app.ads.internal;

import android.content.Context;
import android.view.Surface;

import java.util.List;

final class VideoRendererManager implements VideoRendererControl {
    private final Context context;
    private final VideoFrameProcessorFactory factory;
    /**
     * Last inputs and effects given, kept so initialize can apply them to a renderer created
     * later.
     */
    private List inputs;
    private Sink effects;

    private final Timeline timeline;
    private VideoRenderer renderer;
    private boolean released;

    VideoRendererManager(Context context, VideoFrameProcessorFactory factory, final Timeline timeline) {
        this.context = context;
        this.factory = factory;
        this.timeline = timeline;
    }

    @Override // app.ads.internal.VideoRendererControl
    public final void setInputs(List inputs) {
        this.inputs = inputs;
        if (isReady()) {
            VideoRenderer videoRenderer = this.renderer;
            Assertions.checkNotNull(videoRenderer);
            videoRenderer.setInputs(inputs);
        }
    }

    @Override // app.ads.internal.VideoRendererControl
    public final void setTimestamp(long timestamp) {
        VideoRenderer videoRenderer = this.renderer;
        Assertions.checkNotNull(videoRenderer);
        videoRenderer.setTimestamp(timestamp);
    }

    @Override // app.ads.internal.VideoRendererControl
    public final void setEffects(Sink effects) {
        this.effects = effects;
        if (isReady()) {
            VideoRenderer videoRenderer = this.renderer;
            Assertions.checkNotNull(videoRenderer);
            videoRenderer.setEffects(effects);
        }
    }

    @Override // app.ads.internal.VideoRendererControl
    public final void setSurface(Surface surface, SurfaceInfo surfaceInfo) {
        VideoRenderer videoRenderer = this.renderer;
        Assertions.checkNotNull(videoRenderer);
        videoRenderer.setSurface(surface, surfaceInfo);
    }

    @Override // app.ads.internal.VideoRendererControl
    public final void initialize(Format format) throws VideoRendererException {
        // The checkState condition is false once released or once a renderer exists, so
        // initialization succeeds at most once per renderer; inputs must already be set, effects
        // are optional.
        Assertions.checkState((this.released || this.renderer != null) ? false : true);
        Assertions.checkNotNull(this.inputs);
        VideoRenderer videoRenderer;
        try {
            // The renderer field is assigned only if the constructor returns, so on failure it
            // stays null, isReady stays false, and the InitializationException is rethrown wrapped
            // with the format.
            videoRenderer = this.renderer = new VideoRenderer(this.context, this.factory, this.timeline, format);
        } catch (InitializationException e) {
            throw new VideoRendererException(e, format);
        }
        Sink sink = this.effects;
        if (sink != null) {
            videoRenderer.setEffects(sink);
        }
        VideoRenderer videoRenderer2 = this.renderer;
        List list = this.inputs;
        list.getClass();
        videoRenderer2.setInputs(list);
    }

    @Override // app.ads.internal.VideoRendererControl
    public final boolean isReady() {
        return this.renderer != null;
    }

    /**
     * Repeated calls do nothing; after release the renderer is null, so isReady is false and
     * setInputs and setEffects only store their values.
     */
    @Override // app.ads.internal.VideoRendererControl
    public final void release() {
        if (this.released) {
            return;
        }
        VideoRenderer videoRenderer = this.renderer;
        if (videoRenderer != null) {
            videoRenderer.release();
            this.renderer = null;
        }
        this.released = true;
    }

    /**
     * The renderer itself serves as the RenderOutput.
     */
    @Override // app.ads.internal.VideoRendererControl
    public final RenderOutput getOutput() {
        VideoRenderer videoRenderer = this.renderer;
        Assertions.checkNotNull(videoRenderer);
        RenderOutput renderOutput = videoRenderer;
        return renderOutput;
    }

    @Override // app.ads.internal.VideoRendererControl
    public final void flush() {
        VideoRenderer videoRenderer = this.renderer;
        Assertions.checkNotNull(videoRenderer);
        videoRenderer.flush();
    }

}
