import java.util.Scanner;

/** Starts the worker and hands it the commands typed on standard input. */
public class Main {

  /**
   * Starts one worker, reads commands to the end of input, then waits until the queue is handled.
   *
   * @param args unused
   * @throws InterruptedException if interrupted while waiting
   */
  public static void main(String[] args) throws InterruptedException {
    IntQueueWorker w = new IntQueueWorker();
    w.setDaemon(true);
    w.start();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String l = in.nextLine().trim();
      String[] a = l.split(" +");
      try {
        if (l.equals("pause")) EventHub.paused = true;
        else if (l.equals("resume")) EventHub.paused = false;
        else if (a.length == 2 && a[0].equals("select")) IntQueueWorker.dispatchIndex(Integer.parseInt(a[1]));
        else if (!l.isEmpty()) IntQueueWorker.enqueue(Integer.parseInt(l));
      }
      catch (NumberFormatException e) {
        System.out.println("unknown command: " + l);
      }
    }
    while (!EventHub.paused && !(IntQueueWorker.ready && (IntQueueWorker.queue == null || IntQueueWorker.queue.isEmpty()))) Thread.sleep(10);
  }
}
