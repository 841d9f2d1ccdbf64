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
    IntQueueWorker worker = new IntQueueWorker();
    worker.setDaemon(true);
    worker.start();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String line = in.nextLine().trim();
      String[] words = line.split(" +");
      try {
        if (line.equals("pause")) EventHub.paused = true;
        else if (line.equals("resume")) EventHub.paused = false;
        else if (words.length == 2 && words[0].equals("select")) IntQueueWorker.dispatchIndex(Integer.parseInt(words[1]));
        else if (!line.isEmpty()) IntQueueWorker.enqueue(Integer.parseInt(line));
      }
      catch (NumberFormatException e) {
        System.out.println("unknown command: " + line);
      }
    }
    while (!EventHub.paused && !(IntQueueWorker.ready && (IntQueueWorker.queue == null || IntQueueWorker.queue.isEmpty()))) Thread.sleep(10);
  }
}
