/*
 * Rebuilds a Div tree by replacing each node whose id has an entry in the patch's templates with
 * that entry's list of Divs, and otherwise rebuilds container-like nodes with their children
 * resolved the same way. apply enters resolve, which either substitutes by id or dispatches on the
 * node kind. Positions holding a list splice in every replacement, while single-slot positions
 * (tabs, gallery items) accept exactly one. Each consumed id goes into usedIds, which is never
 * cleared, so it accumulates across apply calls on one instance.
 */
package okhttp3.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DivPatchApplier {
    private final DivPatch patch;
    /**
     * Insertion-ordered set of template ids that were applied; duplicates collapse to one entry.
     */
    private final Set<String> usedIds;

    public DivPatchApplier(DivPatch patch) {
        Preconditions2.checkNotNullParameter(patch, "patch");
        this.patch = patch;
        this.usedIds = new LinkedHashSet();
    }

    public final List<Div> apply(Div div, ExpressionResolver resolver) {
        Preconditions2.checkNotNullParameter(div, "div");
        Preconditions2.checkNotNullParameter(resolver, "resolver");
        return resolve(div, resolver);
    }

    private final List<Div> resolve(Div div, ExpressionResolver resolver) {
        String id = div.getBase().getId();
        // A node is replaced only when it has an id and the patch holds a template under it, and a
        // replaced node is not recursed into. Node kinds not listed here come back unchanged in a
        // one-element list.
        return (id == null || !patch.getTemplates().containsKey(id)) ? CollectionUtils2.singletonList(div instanceof Div.Text ? resolveText(((Div.Text) div).getValue(), resolver) : div instanceof Div.Container ? resolveContainer(((Div.Container) div).getValue(), resolver) : div instanceof Div.Range ? resolveRange(((Div.Range) div).getValue(), resolver) : div instanceof Div.Item ? resolveItem(((Div.Item) div).getValue(), resolver) : div instanceof Div.Gallery ? resolveGallery(((Div.Gallery) div).getValue(), resolver) : div instanceof Div.Tabs ? resolveTabs(((Div.Tabs) div).getValue(), resolver) : div) : resolveById(div);
    }

    private final Div.Text resolveText(Text text, ExpressionResolver resolver) {
        return new Div.Text(text.copyWith(resolveList(text.children, resolver)));
    }

    private final Div.Range resolveRange(Range range, ExpressionResolver resolver) {
        return new Div.Range(range.copyWith(resolveList(range.children, resolver)));
    }

    private final Div.Container resolveContainer(Container container, ExpressionResolver resolver) {
        return new Div.Container(container.copyWith(resolveList(container.children, resolver)));
    }

    private final Div.Item resolveItem(Item item, ExpressionResolver resolver) {
        return new Div.Item(item.copyWith(resolveList(item.children, resolver)));
    }

    private final Div.Gallery resolveGallery(Gallery gallery, ExpressionResolver resolver) {
        return new Div.Gallery(gallery.copyWith(resolveGalleryItems(gallery.items, resolver)));
    }

    private final Div.Tabs resolveTabs(Tabs tabs, ExpressionResolver resolver) {
        ArrayList<Tabs.Tab> tabs2 = new ArrayList();
        for (Tabs.Tab tab : tabs.items) {
            List<Div> resolved = resolve(tab.div, resolver);
            // A tab slot takes exactly one Div, so a resolution to zero or to several Divs keeps
            // the original tab untouched.
            if (resolved.size() == 1) {
                tabs2.add(new Tabs.Tab(resolved.get(0), tab.title, tab.extra));
            } else {
                tabs2.add(tab);
            }
        }
        return new Div.Tabs(tabs.copyWith(tabs2));
    }

    private final List<Div> resolveList(List<? extends Div> list, ExpressionResolver resolver) {
        List<Div> output = new ArrayList<>();
        Iterator<? extends Div> it = list.iterator();
        while (it.hasNext()) {
            // addAll splices results in place. A child whose template is an empty list disappears,
            // and a child whose template holds three Divs becomes three siblings.
            output.addAll(resolve(it.next(), resolver));
        }
        return output;
    }

    private final List<Gallery.Item> resolveGalleryItems(List<? extends Gallery.Item> list, ExpressionResolver resolver) {
        List<Gallery.Item> output = new ArrayList<>();
        for (Gallery.Item item : list) {
            Div div = item.div;
            // A null div or null base yields no id, and the item is then resolved like an
            // unpatched one.
            String id = div != null && div.getBase() != null ? div.getBase().getId() : null;
            if (id != null) {
                List<Div> replacements = patch.getTemplates().get(id);
                // Exactly one replacement fills the slot directly and records the id as used.
                if (replacements != null && replacements.size() == 1) {
                    output.add(new Gallery.Item(item.title, item.key, replacements.get(0), item.index, item.visible));
                    usedIds.add(id);
                } else if (replacements == null || !replacements.isEmpty()) {
                    output.add(resolveGalleryItem(item, resolver));
                } else {
                    // An empty template list drops the gallery item entirely and still counts the
                    // id as used.
                    usedIds.add(id);
                }
            } else {
                output.add(resolveGalleryItem(item, resolver));
            }
        }
        return output;
    }

    /**
     * When called from resolve, a template for the id is already known to exist. The null and
     * missing branches therefore only return the node as it is.
     */
    private final List<Div> resolveById(Div div) {
        String id = div.getBase().getId();
        if (id == null) {
            return CollectionUtils2.singletonList(div);
        }
        List<Div> replacements = patch.getTemplates().get(id);
        if (replacements != null) {
            usedIds.add(id);
            return replacements;
        }
        return CollectionUtils2.singletonList(div);
    }

    private final Gallery.Item resolveGalleryItem(Gallery.Item item, ExpressionResolver resolver) {
        Div div = item.div;
        // A null div keeps the item. A resolution to exactly one Div replaces the item's div, and
        // any other count leaves the item as it was.
        List<Div> resolved = div == null ? null : resolve(div, resolver);
        return resolved != null && resolved.size() == 1 ? new Gallery.Item(item.title, item.key, resolved.get(0), item.index, item.visible) : item;
    }
}
