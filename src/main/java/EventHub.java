/** Hub that prints each event the worker hands it. */
public class EventHub {

  /** While true the worker holds its queue. */
  static boolean paused = false;

  /** Prints a selected index. */
  public static void selectIndex(int index) {
    System.out.println("selected " + index);
  }

  /** Prints an event. */
  public static void handleEvent(int event) {
    System.out.println("event " + event);
  }

  /** Prints that an event was handled. */
  public static void afterEvent(int event) {
    System.out.println("handled " + event);
  }

  /** Prints that the hub is paused. */
  public static void tickPaused() {
    System.out.println("paused");
  }
}
