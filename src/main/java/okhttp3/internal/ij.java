package okhttp3.internal;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 锚点，由其类型和所有者组成。
 */
public class ij {

    public enum b {
        NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE, CENTER, CENTER_X, CENTER_Y
    }
    /**
     * Constructor
     *
     * @param owner the owner
     * @param type  the type of the anchor
     */
    public ij(oj owner, b type) {
        this.d = owner;
        this.e = type;
    }


    am3 i;  // 由 r() 创建的变量
    public ij f;  // 锚连接
    /**
     * Anchors whose f points here. The set is created on first connect and set back to null when
     * the last one disconnects.
     */
    private HashSet<ij> a_5 = null;

    /************************************************* Margins **********************************************/
    public int g = 0;      // 锚点间距
    /**
     * Gone margin used by e() when the target owner's Q() is 8; -1 means none.
     */
    int h = -1;


    /************************************************* General **********************************************/
    public final oj d;  // 这个锚点所属的所有者
    public final b e;     // 锚点的类型

    /**
     * Return true if this anchor is connected
     *
     * @return true if connected, false if not.
     */
    public boolean n() {
        return f != null;
    }

    /**
     * @return true if, for some dependent anchor, the anchor returned by its f() is connected
     */
    public boolean k() {
        if (a_5 == null) {
            return false;
        }
        for (ij anchor : a_5) {
            // Checks the dependent's counterpart anchor on its own owner, not the dependent
            // itself.
            if (anchor.f().n()) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if at least one anchor depends on this one, false otherwise
     */
    public boolean l() {
        if (a_5 == null) {
            return false;
        }
        return a_5.size() > 0;
    }

    /**
     * @return 依赖此锚点的锚点集合，可能为 null
     */
    public HashSet<ij> c() {
        return a_5;
    }

    public ij i() {
        return f;
    }

    /**
     * Resets the anchor
     */
    public void p() {
        // Unregister from the target first, while f still refers to it; dropping an emptied set
        // keeps l() false.
        if (f != null && f.a_5 != null) {
            f.a_5.remove(this);
            if (f.a_5.size() == 0) {
                f.a_5 = null;
            }
        }
        a_5 = null;
        f = null;
        g = 0;
        h = -1;
        c = false;
        b_3 = 0;
    }

    /**
     * 描述此锚是否可以连接到另一个锚（验证类型）
     * @param anchor the anchor we reference
     * @return true if that connection is valid, false otherwise
     */
    public boolean o(ij anchor) {
        if (anchor == null) {
            return false;
        }
        b anchorType = anchor.j();
        // Same-type links are allowed, except that baseline needs both owners to report U().
        if (anchorType == e) {
            return e != b.BASELINE || (anchor.g().U() && g().U());
        }
        switch (e) {
            case BASELINE:
            case CENTER_X:
            case CENTER_Y:  // 不能创建这样的连接
            case NONE:      // 不能连接
                return false;
            case TOP:
            case BOTTOM:
                boolean isCompatible = (anchorType == b.TOP || anchorType == b.BOTTOM);
                // A k52 target also accepts a center anchor on the matching axis.
                if (anchor.g() instanceof k52) {
                    return isCompatible || anchorType == b.CENTER_Y;
                }
                return isCompatible;
            case LEFT:
            case RIGHT:
                boolean isCompatibleHorizontal = (anchorType == b.LEFT || anchorType == b.RIGHT);
                // 目标所有者为 k52 时也允许 CENTER_X
                if (anchor.g() instanceof k52) {
                    return isCompatibleHorizontal || anchorType == b.CENTER_X;
                }
                return isCompatibleHorizontal;
            case CENTER:
                return anchorType != b.BASELINE
                        && anchorType != b.CENTER_X
                        && anchorType != b.CENTER_Y;
            default:
                throw new AssertionError(e.name());
        }
    }

    /**
     * 使用定义了margin和目标消失时的margin的锚点建立连接；
     * 注意，如果目标等于空，我们将重置这个锚点，并从原目标的依赖项列表中删除它
     * @param target the target anchor we are wishing to connect to (or null if we are resetting)
     * @param margin the margin value between the two anchors
     * @param goneMargin the margin value between the two anchors when the target anchor goes missing.
     * @param forceConnection if true, doesn't check if a connection is valid
     * @return True if the connection has been made, false otherwise
     */
    public boolean a(ij target, int margin, int goneMargin, boolean forceConnection) {
        // A null target means disconnect, which always succeeds.
        if (target == null) {
            p();
            return true;
        }
        // With forceConnection set, o() is skipped and any type pairing is accepted.
        if (!forceConnection && !o(target)) {   // 有效性检查
            return false;
        }
        this.f = target;               // 目标锚点
        if (this.f.a_5 == null) {   // 保存我们有一个依赖
            this.f.a_5 = new HashSet<ij>();
        }
        if (this.f.a_5 != null) {
            this.f.a_5.add(this);
        }
        // Margins are never negative: a margin of -5 is stored as 0.
        if (margin > 0) {
            this.g = margin;
        } else {
            this.g = 0;
        }
        // The gone margin is stored unclamped; -1 keeps it disabled in e().
        this.h = goneMargin;
        return true;
    }

    /**
     * b_3 only counts while c is true. d() returns 0 otherwise, and p() and q() clear both.
     */
    private boolean c = false;
    private int b_3 = 0;

    /**
     * 在传递中收集它所有的依赖：对每个依赖锚点的所有者调用 i52.a
     */
    public void b(int orientation,
                  ArrayList<b84> group,
                  b84 wrapContent) {
        // No dependents means there is nothing to collect.
        HashSet<ij> dependents = this.a_5;
        if (dependents != null) {
            for (ij node : dependents) {
                i52.a(node.d,
                        orientation,
                        group,
                        wrapContent
                );
            }
        }
    }

    /**
     * @return 有效边距；所有者 Q() 为 8 时为 0，目标所有者 Q() 为 8 且设置了 h 时为 h
     */
    public int e() {
        // An owner whose Q() is 8 contributes no margin at all.
        if (d.Q() == 8) {
            return 0;
        }
        // Example: g 16, h 4 and target owner Q() 8 give 4; with h -1 the result is 16.
        if (h > -1 && f != null
                && f.d.Q() == 8
        ) {
            return h;
        }
        return g;
    }

    /**
     * @return 已通过 s() 设置时返回该值，否则为 0
     */
    public int d() {
        return c ? b_3 : 0;
    }

    /**
     * @return 所有者
     */
    public oj g() {
        return d;
    }

    public am3 h() {
        return i;
    }

    /**
     * @return 锚点约束类型
     */
    public b j() {
        return e;
    }

    public void s(int goneMargin) {
        b_3 = goneMargin;
        c = true;
    }

    public void q() {
        c = false;      // 不存在
        b_3 = 0;
    }

    /**
     * @return 是否已通过 s() 设置值
     */
    public boolean m() {
        return c;
    }

    /**
     * 创建变量，已存在时调用其 d() 重置
     */
    public void r(kb system) {
        am3 solverVariable = this.i;
        // Reusing keeps the same am3 instance rather than replacing it.
        if (solverVariable == null) {
            this.i = new am3(am3.a.UNRESTRICTED, null);
        } else {
            solverVariable.d();
        }
    }

    public final ij f() { // 返回所有者上与此类型对应的锚点，NONE 和中心类返回 null
        switch (e) {
            case NONE:
            case CENTER:
            case BASELINE:
            case CENTER_X:
            case CENTER_Y: {
                return null;
            }
            case LEFT:
                return d.J;
            case RIGHT:
                return d.H;
            case TOP:
                return d.K;
            case BOTTOM:
                return d.I;
        }
        // Reached only if an enum constant is added without a matching case.
        throw new AssertionError(e.name());
    }

    @Override
    public String toString() {
        return d.r() + ":" + e.toString();
    }
}
