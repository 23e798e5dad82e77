/*
 * Times task lifecycle callbacks and writes the results into the map returned by the sink's a
 * method. j records a start time from the clock d. o (success) and p (failure) each write the
 * elapsed time under "task.<name>" with an "s." or "f." prefix. Tasks registered through taskKeys
 * are also reported under "label.<label>", measured from the start time of the labelled task that
 * mq7 links them to.
 */
package okhttp3.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class nq7 implements vz8 {
  /**
   * Maps the task from mq7.a(key) back to its mq7 key. The keys come from the taskKeys set given
   * to the constructor.
   */
  private final Map e;
  
  private final je d;
  
  /**
   * Start times in clock units, keyed by task, written by j.
   */
  private final Map b;
  
  private final fq7 c;
  
  public nq7(fq7 sink, Set taskKeys, je clock) {
    this.c = sink;
    this.b = new HashMap<>();
    this.e = new HashMap<>();
    for (mq7 key : (Set<mq7>)taskKeys)
      this.e.put(mq7.a(key), key); 
    this.d = clock;
  }
  
  // Records the elapsed time of the task's labelled start point.
  private final void a(oz8 task, boolean succeeded) {
    // The elapsed time is measured from the labelled task's own start, not from this task's. If
    // that labelled task never passed through j, nothing is written.
    oz8 labelTask = mq7.b((mq7)this.e.get(task));
    if (this.b.containsKey(labelTask)) {
      String str = succeeded ? "s." : "f.";
      long elapsed = this.d.b() - ((Long)this.b.get(labelTask)).longValue();
      Map entries = this.c.a();
      String label = mq7.c((mq7)this.e.get(task));
      // For example, with a label start of 100 and a current clock of 350 on success, this writes
      // "label.<label>" = "s.250".
      entries.put("label.".concat(label), str.concat(Long.toString(elapsed)));
    } 
  }
  
  @Override
  public final void b(oz8 task, String taskName) {}
  
  @Override
  public final void j(oz8 task, String taskName) {
    Long start = this.d.b();
    this.b.put(task, start);
  }
  
  @Override
  public final void o(oz8 task, String taskName) {
    if (this.b.containsKey(task)) {
      // For example, with a start of 1000 and an end of 1250, "task.<name>" becomes "s.250". A
      // task that never went through j produces no task entry.
      long elapsed = this.d.b() - ((Long)this.b.get(task)).longValue();
      String str = String.valueOf(taskName);
      Map entries = this.c.a();
      entries.put("task.".concat(str), "s.".concat(Long.toString(elapsed)));
    } 
    // Only tasks registered through taskKeys also get a label entry.
    if (this.e.containsKey(task))
      a(task, true); 
  }
  
  @Override
  public final void p(oz8 task, String taskName, Throwable error) {
    if (this.b.containsKey(task)) {
      long elapsed = this.d.b() - ((Long)this.b.get(task)).longValue();
      String str = String.valueOf(taskName);
      Map entries = this.c.a();
      entries.put("task.".concat(str), "f.".concat(Long.toString(elapsed)));
    } 
    // Same as o, but both entries carry the "f." prefix and the error itself is not recorded.
    if (this.e.containsKey(task))
      a(task, false); 
  }
}
