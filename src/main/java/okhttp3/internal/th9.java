/*
 * Base for combining several inputs into one result. It keeps a list with one slot per input and
 * stores each arriving value, wrapped in sh9, at its index. On complete it hands the list to the
 * subclass's buildResult. After onReset the list is dropped, so later items and completion are
 * ignored.
 */
package okhttp3.internal;

import java.util.Collections;
import java.util.List;

abstract class th9 extends ih9 {
    private List buffer;

    th9(zc9 futures, boolean allMustSucceed) {
        super(futures, allMustSucceed, true);
        List items = futures.isEmpty() ? Collections.emptyList() : sd9.newArrayList(futures.size());
        // Fills one null per input so later set(index) calls have a slot, since List.set requires
        // an index below the size.
        for (int size = 0; size < futures.size(); size++) {
            items.add(null);
        }
        this.buffer = items;
    }

    @Override
    final void setItem(int index, Object value) {
        List list = this.buffer;
        if (list != null) {
            list.set(index, new sh9(value));
        }
    }

    @Override
    final void complete() {
        List list = this.buffer;
        if (list != null) {
            setResult(buildResult(list));
        }
    }

    @Override
    final void onReset(int flags) {
        super.onReset(flags);
        this.buffer = null;
    }

    abstract Object buildResult(List list);
}
