import java.util.Vector;

/**
 * Worker thread that processes queued integer events.
 * <p>
 * Maintains an internal queue of integer values and periodically dispatches
 * queued events through the {@link EventHub}. Supports enqueueing integers
 * or dispatching an index directly, and processes the queue in cycles.
 * </p>
 *
 * @see EventHub
 */
public class IntQueueWorker extends Thread {

  /** Internal queue for holding integer values to be processed. */
  static volatile Vector queue;
  
  /** Flag set once the worker loop has begun running cycles. */
  static boolean started = false;
  
  /** Flag that is true while the worker sleeps between cycles. */
  static boolean ready = false;
  
  /** Counter for processing cycles. */
  static int cycleCount = 0;

  /**
   * Adds an integer value to the processing queue.
   * 
   * @param intval the integer value to enqueue
   */
  public static synchronized void enqueue(int intval) {
    // Created lazily on first enqueue, so run treats null as empty.
    if (queue == null) queue = new Vector(1, 1);
    if (ready) {
    }
    queue.addElement(new Integer(intval));
  }

  /**
   * Dispatches an indexed event.
   * <p>
   * Negative indices are ignored.
   * </p>
   *
   * @param index the index to dispatch
   */
  public static void dispatchIndex(int index) {
    if (index >= 0) EventHub.selectIndex(index);
  }

  /**
   * Main processing loop.
   * <p>
   * Continuously processes queued events, then sleeps for 100 milliseconds
   * before the next cycle. Integer values in the queue are processed through
   * {@link EventHub#handleEvent(int)} and {@link EventHub#afterEvent(int)}
   * unless the hub is paused; while paused, {@link EventHub#tickPaused()}
   * is called instead.
   * </p>
   */
  public void run() {
    for (;;) {
      try {
        cycleCount++;
        ready = false;
        started = true;
        // Size is read once per cycle, so values enqueued while this cycle runs wait for the next
        // one.
        int size = 0;
        if (queue != null) size = queue.size();
        if ((size > 0) && (!EventHub.paused)) {
          for (int i = 0; i < size; i++) {
            // If a hub call throws, the error is printed and the value still removed.
            int value = ((Integer) queue.elementAt(0)).intValue();
            try {
              EventHub.handleEvent(value);
              EventHub.afterEvent(value);
            }
            catch (Exception e) { e.printStackTrace(); }
            queue.removeElementAt(0);
          }
        }
        // Checked again after the batch, so a pause calls tickPaused once per roughly 100 ms
        // cycle.
        if (EventHub.paused) EventHub.tickPaused();
        ready = true;
        Thread.sleep(100);
      }
      catch (Exception e) {}
    }
  }
}
