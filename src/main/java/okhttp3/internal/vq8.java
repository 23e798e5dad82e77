package okhttp3.internal;

import java.util.Iterator;

public final class vq8 implements qh9 {
    public final xq8 a;
    public final kx8 b;
    public final yy6 c;

    public vq8(xq8 dataProvider, kx8 collector, yy6 scheduler) {
        this.a = dataProvider;
        this.b = collector;
        this.c = scheduler;
    }

    /**
     * Stores the batch on the collector before any check, so it is kept even when rejected.
     */
    @Override
    public final vg2 a(Object responseBatch) {
        kx8 collector = this.b;
        zu8 batch = (zu8) responseBatch;
        collector.b = batch;
        boolean foundFirstPartyRenderer = false;
        // Every renderer string in every group must contain "FirstPartyRenderer". An empty batch
        // also gives a null result.
        Iterator it = batch.b.a.iterator();
        while (it.hasNext()) {
            Iterator iterator2 = ((ku8) it.next()).a.iterator();
            while (iterator2.hasNext()) {
                // A single renderer that is not first-party yields an empty result.
                if (!((String) iterator2.next()).contains("FirstPartyRenderer")) {
                    return li9.h(null);
                }
                foundFirstPartyRenderer = true;
            }
        }
        if (foundFirstPartyRenderer) {
            // Only fully first-party batches reach the scheduler.
            return c.i(li9.h(batch));
        }
        return li9.h(null);
    }
}
